package listeners;

/**
 * Told the position of a tapped menu row.
 */
public interface MenuListener {
    void onMenuItemClick(int position);
}
