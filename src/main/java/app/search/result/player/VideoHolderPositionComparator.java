/*
 * Orders search result video player holders by layout position, ascending, through one shared
 * INSTANCE. Unless the hot-patch redirect on the enabled manager supplies the result, compare
 * returns the difference of the two positions.
 */
package app.search.result.player;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchresult.adapter.viewholder.ISearchResultVideoPlayerViewHolder;
import com.ralsavex.searchresult.manager.playermanager.SearchResultVideoPlayerViewHolderEnabledManager;

import java.util.Comparator;

public final class VideoHolderPositionComparator implements Comparator {
    public static final VideoHolderPositionComparator INSTANCE = new VideoHolderPositionComparator();

    @Override
    public final int compare(Object o, Object o2) {
        ISearchResultVideoPlayerViewHolder holder1 = ((ISearchResultVideoPlayerViewHolder) o);
        ISearchResultVideoPlayerViewHolder holder2 = (ISearchResultVideoPlayerViewHolder) o2;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{holder1, holder2}, null, SearchResultVideoPlayerViewHolderEnabledManager.changeQuickRedirect, true, 85847, new Class[]{ISearchResultVideoPlayerViewHolder.class, ISearchResultVideoPlayerViewHolder.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // For positions 3 and 7 this gives -4, so the holder at 3 sorts first; equal positions
        // give 0.
        return holder1.getLayoutPosition() - holder2.getLayoutPosition();
    }
}
