package com.ralsavex.searchresult.pgcatelist;

import android.os.Handler;
import android.os.Looper;

import com.ralsavex.searchpgcatedao.FenroVanInfo;
import com.ralsavex.searchresult.category.SelectionHub;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows the category list shows, in order, and the selected row. The first-level rows are read
 * once from the stored tree; the listener is told on the main thread when they have been read.
 */
public class PgCateTreeStore {

    private final Runnable onRootsLoaded;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<PgCateItem> items = new ArrayList<>();
    private List<PgCateItem> roots;
    private PgCateItem selected;

    public PgCateTreeStore(Runnable onRootsLoaded) {
        this.onRootsLoaded = onRootsLoaded;
    }

    /** Replaces the shown rows; null is ignored. */
    public synchronized void setItems(List<PgCateItem> newItems) {
        if (newItems != null) {
            items = new ArrayList<>(newItems);
        }
    }

    /**
     * A new list of the first-level rows, read from the stored tree the first time (so call it off
     * the main thread).
     */
    public List<PgCateItem> getRootItems() {
        boolean firstLoad;
        synchronized (this) {
            firstLoad = roots == null;
            if (firstLoad) {
                roots = PgCateItem.fromInfos(1, null, SelectionHub.getInstance().queryRoots());
            }
        }
        if (firstLoad && onRootsLoaded != null) {
            mainHandler.post(onRootsLoaded);
        }
        synchronized (this) {
            return new ArrayList<>(roots);
        }
    }

    /** Collapses the given first-level rows and clears the selection before a rebuild. */
    public synchronized void prepareRoots(List<PgCateItem> rootItems) {
        if (rootItems != null) {
            for (PgCateItem item : rootItems) {
                item.setExpand(false);
            }
        }
        selected = null;
    }

    /** True when the given category is already the selected row. */
    public synchronized boolean isSameAsCurrent(FenroVanInfo info) {
        if (info == null || selected == null) {
            return false;
        }
        return selected.isSameCate(info);
    }

    /** The row of the given category in the list, or null. */
    public PgCateItem findItem(List<PgCateItem> list, FenroVanInfo info) {
        if (list == null || info == null) {
            return null;
        }
        for (PgCateItem item : list) {
            if (item.isSameCate(info)) {
                return item;
            }
        }
        return null;
    }

    /**
     * The row of the given category in the list; when missing, a new row at the given level is
     * added, at the end when last is true and at the start otherwise. Null for a null category.
     */
    public PgCateItem findOrAddItem(int level, List<PgCateItem> list, FenroVanInfo info, boolean last) {
        if (list == null || info == null) {
            return null;
        }
        PgCateItem found = findItem(list, info);
        if (found != null) {
            return found;
        }
        PgCateItem item = new PgCateItem(level, null, info);
        if (last) {
            list.add(item);
        } else {
            list.add(0, item);
        }
        return item;
    }

    /** Marks every row above the given one as expanded. */
    public void expandPath(PgCateItem item) {
        if (item == null) {
            return;
        }
        PgCateItem parent = item.getParent();
        while (parent != null) {
            parent.setExpand(true);
            parent = parent.getParent();
        }
    }

    public int indexOf(List<PgCateItem> list, PgCateItem item) {
        return list == null ? -1 : list.indexOf(item);
    }

    public synchronized void select(PgCateItem item) {
        selected = item;
    }

    /** True for the selected row and the rows above it. */
    public synchronized boolean isSelected(PgCateItem item) {
        PgCateItem current = selected;
        while (current != null) {
            if (current == item) {
                return true;
            }
            current = current.getParent();
        }
        return false;
    }

    public synchronized PgCateItem getItemAt(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    /** The level of the row (1, 2 or 3), or 0 for a position outside the list. */
    public synchronized int getViewType(int position) {
        PgCateItem item = getItemAt(position);
        return item == null ? 0 : item.getLevel();
    }

    public synchronized int getCount() {
        return items.size();
    }

    public synchronized int positionOf(PgCateItem item) {
        return items.indexOf(item);
    }

    public synchronized void collapse(PgCateItem item) {
        if (item != null) {
            item.setExpand(false);
        }
    }

    public synchronized void markExpanded(PgCateItem item) {
        if (item != null) {
            item.setExpand(true);
        }
    }

    /** Removes the rows shown below the given row that descend from it. */
    public synchronized void removeChildren(PgCateItem item) {
        int index = items.indexOf(item);
        if (index < 0) {
            return;
        }
        int next = index + 1;
        while (next < items.size() && isDescendant(items.get(next), item)) {
            items.remove(next);
        }
    }

    private static boolean isDescendant(PgCateItem row, PgCateItem ancestor) {
        PgCateItem parent = row.getParent();
        while (parent != null) {
            if (parent == ancestor) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }

    /** Inserts rows at the given position, clamped to the list. */
    public synchronized void insertItems(int position, List<PgCateItem> newItems) {
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        int at = Math.max(0, Math.min(position, items.size()));
        items.addAll(at, newItems);
    }
}
