package listeners;

/**
 * The screen that owns a contact list; CallListAdapter hands taps to it.
 */
public interface ContactListener {
}
