/*
 * Keeps views that have left the pager so they can be reused. Views are stored in one SparseArray
 * per view type, keyed by the page position they came from. getScrapView prefers a view from the
 * same position, and otherwise takes the view with the highest key. Entries are removed as they
 * are handed out. setViewTypeCount must be called before any other method, because it creates the
 * arrays that the other methods read.
 */
package com.dortefen.ralsavex.adapter;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

public class ViewRecycler {
    /**
     * defaultViews is the same array as viewsByType[0], used directly when there is only one type.
     */
    private SparseArray<View> defaultViews;
    private SparseArray<View>[] viewsByType;
    private View[] scrapViews;
    private int[] scrapPositions;
    private int viewTypeCount;

    public ViewRecycler() {
        this.scrapViews = new View[0];
        this.scrapPositions = new int[0];
    }

    @SuppressWarnings("unchecked")
    public void setViewTypeCount(int viewTypeCount) {
        if(viewTypeCount < 1) {
            throw new IllegalArgumentException("Can\'t have a viewTypeCount < 1");
        } else {
            // One SparseArray is made per type. A count below 1 is rejected, so viewsByType[0]
            // always exists.
            SparseArray[] viewsByType = new SparseArray[viewTypeCount];

            for(int firstView = 0; firstView < viewTypeCount; ++firstView) {
                viewsByType[firstView] = new SparseArray();
            }

            this.viewTypeCount = viewTypeCount;
            this.defaultViews = viewsByType[0];
            this.viewsByType = viewsByType;
        }
    }
    
    protected boolean isValidType(int viewType) {
        return viewType >= 0;
    }

    /**
     * With a single type, the type argument is ignored. With several types, an out-of-range type
     * returns null instead of throwing.
     */
    View getScrapView(int position, int type) {
        if(this.viewTypeCount == 1) {
            return retrieveFromScrap(this.defaultViews, position);
        } else {
            return type >= 0 && type < this.viewsByType.length? retrieveFromScrap(this.viewsByType[type], position): null;
        }
    }

    void addScrapView(View scrap, int position, int type) {
        if(this.viewTypeCount == 1) {
            // A SparseArray holds one view per position, so parking a second view under the same
            // position replaces the first.
            this.defaultViews.put(position, scrap);
        } else {
            this.viewsByType[type].put(position, scrap);
        }

        // Clears any accessibility delegate left on the parked view. The call is guarded because
        // View.setAccessibilityDelegate exists only from API level 14.
        if(Build.VERSION.SDK_INT >= 14) {
            scrap.setAccessibilityDelegate((View.AccessibilityDelegate)null);
        }

    }

    void clearScrap() {
        View[] scrapViews = this.scrapViews;
        int[] scrapPositions = this.scrapPositions;
        int typeCount = this.viewTypeCount;
        boolean multipleScraps = typeCount > 1;
        SparseArray scrapLocal = this.defaultViews;

        // Walks the scrapViews array from the end and moves each non-null entry into the cache for
        // its recorded type. Entries with a negative type are dropped. Each moved slot is reset to
        // null and -1.
        for(int i = scrapViews.length - 1; i >= 0; --i) {
            View victim = scrapViews[i];
            if(victim != null) {
                int which = scrapPositions[i];
                scrapViews[i] = null;
                scrapPositions[i] = -1;
                if(this.isValidType(which)) {
                    if(multipleScraps) {
                        scrapLocal = this.viewsByType[which];
                    }

                    scrapLocal.put(i, victim);
                    if(Build.VERSION.SDK_INT >= 14) {
                        victim.setAccessibilityDelegate((View.AccessibilityDelegate)null);
                    }
                }
            }
        }

        this.trimScrap();
    }

    /**
     * Trims each type's cache down to the length of scrapViews, removing the highest keys first.
     * While scrapViews has length zero, every cache is emptied.
     */
    private void trimScrap() {
        int capacity = this.scrapViews.length;
        int typeCount = this.viewTypeCount;
        SparseArray[] victimTypes = this.viewsByType;

        for(int trimTotal = 0; trimTotal < typeCount; ++trimTotal) {
            SparseArray cache = victimTypes[trimTotal];
            // trimCount is zero or negative when a cache is already within capacity, so the inner
            // loop then does nothing.
            int trimCount = cache.size() - capacity;
            int last = cache.size() - 1;

            for(int i = 0; i < trimCount; ++i) {
                cache.remove(cache.keyAt(last));
                --last;
            }
        }

    }

    /**
     * An exact position match is returned first. Otherwise the last entry is taken, which has the
     * highest key because SparseArray keeps its keys sorted. For example, with keys {1, 4} and
     * position 2, the view from 4 is returned. The returned view is removed from the array, so it
     * cannot be handed out twice.
     */
    static View retrieveFromScrap(SparseArray<View> scrapViews, int position) {
        int size = scrapViews.size();
        if(size > 0) {
            for (int i = 0; i < size; ++i) {
                View view = scrapViews.get(scrapViews.keyAt(i));
                int fromPosition = scrapViews.keyAt(i);
                if(fromPosition == position) {
                    scrapViews.remove(fromPosition);
                    return view;
                }
            }

            int lastIndex = size - 1;
            View lastView = scrapViews.valueAt(lastIndex);
            scrapViews.remove(scrapViews.keyAt(lastIndex));
            return lastView;
        } else {
            return null;
        }
    }
}
