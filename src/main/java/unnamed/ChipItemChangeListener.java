package unnamed;

/**
 * Listener of a chip layout: told the position and text of each chip added or removed.
 */
public interface ChipItemChangeListener {
    void onChipAdded(int position, String text);

    void onChipRemoved(int position, String text);
}
