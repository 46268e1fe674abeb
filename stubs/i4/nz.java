// Stand-in for the ads SDK's mediation adapter factory (obfuscated name i4.nz): no adapters.
package i4;

public class nz {
}
