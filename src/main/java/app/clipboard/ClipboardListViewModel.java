/*
 * Holds the list screen's state: database items as LiveData, a sorted copy for display, a LiveData
 * for the button state, and one-shot share and snackbar events. sortItems reads the current items,
 * applies the sort settings and publishes the result to sortedItems. It does nothing until items
 * has a value. Each read-only LiveData field refers to the same object as its mutable partner, so
 * observers of one see values set on the other.
 */
package app.clipboard;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.clipboard2.AppSettings;
import app.clipboard2.ClipboardSortState;
import app.clipboard2.Event;
import app.clipboard.db.ClipboardDao;
import app.clipboard.db.ClipboardItem;
import app.clipboard.db.ClipboardItemSummary;
import app.clipboard.db.MemoDao;
import io.github.dorvazo.cliptank.MyApplication;
import kotlin.Pair;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ClipboardListViewModel extends AndroidViewModel {

    public final ClipboardDao clipboardRepository;
    public final MemoDao memoRepository;
    public final LiveData<List<ClipboardItemSummary>> items;
    public final MutableLiveData<List<ClipboardItemSummary>> sortedItems;
    public final MutableLiveData<Event<ClipboardItem>> shareEvent;
    /**
     * Same object as shareEvent; buttonEnabled and snackbarEvents alias liveData and snackbarEvent
     * in the same way.
     */
    public final LiveData<Event<ClipboardItem>> shareEvents;
    public final MutableLiveData<Integer> liveData;
    public final LiveData<Integer> buttonEnabled;
    public final MutableLiveData<Event<Pair<Integer, Integer>>> snackbarEvent;
    public final LiveData<Event<Pair<Integer, Integer>>> snackbarEvents;

    public ClipboardListViewModel(Application application) {
        super(application);
        // The application must be MyApplication, or this cast throws.
        clipboardRepository = ((MyApplication) application).getDatabase().clipboardDao();
        memoRepository = ((MyApplication) application).getDatabase().memoDao();
        // asLiveData collects the DAO flow only while the LiveData has an active observer, so
        // items.getValue() stays null until something observes it and the first row set arrives.
        items = FlowLiveDataConversions.asLiveData(clipboardRepository.getAllItems());
        sortedItems = new MutableLiveData<>();
        shareEvent = new MutableLiveData<>();
        shareEvents = shareEvent;
        liveData = new MutableLiveData<>();
        buttonEnabled = liveData;
        snackbarEvent = new MutableLiveData<>();
        snackbarEvents = snackbarEvent;
    }

    public final void sortItems() {
        ClipboardSortState sortState = AppSettings.getSortState();
        // Null before the first emission; sortItems then returns without touching sortedItems.
        List<ClipboardItemSummary> currentItems = items.getValue();
        if (currentItems != null) {
            // Sorts a copy so the list held by items keeps its original order.
            List<ClipboardItemSummary> sorted = new ArrayList<>(currentItems);
            // Sorts are stable, so each later sort takes precedence over the earlier ones
            if (sorted.size() > 1) {
                // The base order is newest registered first; later stable sorts keep this order
                // among their ties.
                Collections.sort(sorted, new CreatedAtComparator());
            }

            // Sort type 2 reorders by update time, e.g. A updated 9:00 and B updated 10:00 give B,
            // A; items with equal update times stay newest-registered first.
            if (sortState.sortType == 2 && sorted.size() > 1) {
                Collections.sort(sorted, new UpdatedAtComparator());
            }

            // Pin order is applied last so it outranks the others: orderIndex 2, then 0, then all
            // -1 items, which keep the order from the earlier sorts.
            if (sortState.pinFirst && sorted.size() > 1) {
                Collections.sort(sorted, new PinnedComparator());
            }

            // Publishes a fresh list instance on every sort.
            sortedItems.setValue(new ArrayList<>(sorted));
        }
    }

    // Newest creation time first
    public static final class CreatedAtComparator implements Comparator<ClipboardItemSummary> {
        @Override
        public final int compare(ClipboardItemSummary a, ClipboardItemSummary b) {
            // Swapping a and b gives descending order, e.g. 10:00 before 9:00, and because
            // nullsFirst now sees b first, a null registered time ends up last.
            return Comparator.nullsFirst(Comparator.<LocalDateTime>naturalOrder()).compare(b.registered, a.registered);
        }

    }

    // Highest pin index first
    public static final class PinnedComparator implements Comparator<ClipboardItemSummary> {
        @Override
        public final int compare(ClipboardItemSummary a, ClipboardItemSummary b) {
            // Descending by index with the arguments swapped, so -1 sorts after every non-negative
            // index.
            return Integer.compare(b.orderIndex, a.orderIndex);
        }

    }

    // Newest update time first
    public static final class UpdatedAtComparator implements Comparator<ClipboardItemSummary> {
        @Override
        public final int compare(ClipboardItemSummary a, ClipboardItemSummary b) {
            // Same swap as for registered: a null update time sorts last.
            return Comparator.nullsFirst(Comparator.<LocalDateTime>naturalOrder()).compare(b.updated, a.updated);
        }

    }
}
