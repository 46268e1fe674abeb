// Stand-in for the ads SDK's ad listener: the app's listeners override nothing, so it has no calls.
package ads;

public abstract class AdListener {
}
