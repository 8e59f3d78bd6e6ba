/*
 * Holds scrap-view storage keyed by view type and position, and provides a static helper that
 * takes one view out of a SparseArray of scrap views. The helper prefers the view stored under the
 * requested position and otherwise returns the last entry, removing the returned entry from the
 * array in both cases.
 */
package app.ui.adapter;

import android.util.SparseArray;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ViewRecycler2 {

    public SparseArray<View>[] scrapViewsByType;
    public SparseArray<View> transientViews;
    public int viewTypeCount;

    public static ChangeQuickRedirect changeQuickRedirect;
    public View[] views = new View[0];
    public int[] viewIds = new int[0];

    /**
     * Takes the scrap view stored under the given position, or else the last scrap view.
     *
     * @param scrapViews
     * @param position
     * @return the removed view, or null if there is none
     */
    public static View takeRecycledView(SparseArray<View> scrapViews, int position) {
        Object[] objects = new Object[]{scrapViews, position};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objects, null, changeQuickRedirect, true, 2665, new Class[]{SparseArray.class, int.class}, View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        // An empty array returns null without searching.
        int size = scrapViews.size();
        if (size > 0) {
            for (int index = 0; index < size; ++index) {
                // SparseArray中的index，并不是它的key
                final int viewId = scrapViews.keyAt(index);
                View view = scrapViews.get(viewId);
                // The loop compares each key, not the index, with the position; on a match, that
                // entry is removed and its view returned.
                if (viewId == position) {
                    scrapViews.remove(viewId);
                    return view;
                }
            }
            // With no match, the last index, which holds the largest key in a SparseArray, is
            // removed and returned. Example: with keys 3, 7 and 9, position 7 returns the view
            // under key 7, and position 5 returns the view under key 9.
            int index = size - 1;
            View view = scrapViews.valueAt(index);
            scrapViews.remove(scrapViews.keyAt(index));
            return view;
        }
        return null;
    }

}
