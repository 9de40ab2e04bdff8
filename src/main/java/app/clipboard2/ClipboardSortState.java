package app.clipboard2;

/**
 * Sort state of a list, stored as JSON in the settings. sortType: 1 = by registered time, 2 = by updated time.
 */
public final class ClipboardSortState {
    public boolean pinFirst;
    public int sortType;

    public ClipboardSortState(boolean pinFirst, int sortType) {
        this.pinFirst = pinFirst;
        this.sortType = sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }
}
