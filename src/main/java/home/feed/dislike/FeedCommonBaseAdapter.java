/*
 * Base list adapter for feed items that keeps the detail-entry callback, the fragment, the adapter
 * and the tab id. It adds a helper that tests whether a feed item carries a given type string.
 */
package home.feed.dislike;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.home.IEnterDetailCallback;
import com.ralsavex.home.bean.myselffeed.FeedItemVo;
import com.ralsavex.myself.adapter.MyselfFeedCommonAdapter;
import com.ralsavex.myself.fragment.MyselfCommonFeedFragment;

import app.community.base.adapter.BaseListAdapter;
import app.util.impl.UtilRegistry;

public abstract class FeedCommonBaseAdapter<I extends T, T, VH extends RecyclerView.ViewHolder> extends BaseListAdapter<I, T, VH> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public IEnterDetailCallback callback;
    public MyselfCommonFeedFragment fragment;
    public MyselfFeedCommonAdapter adapter;
    public String tabId;

    public FeedCommonBaseAdapter(IEnterDetailCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns false for a null item, or when StringUtil reports the expected type as null or
     * empty. Otherwise it compares with equals: expectedType "goods" against an item type of
     * "goods" gives true, and against a null type gives false.
     */
    public boolean matchesType(@NonNull FeedItemVo item, String expectedType) {
        boolean matches = false;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{item, expectedType}, this, changeQuickRedirect, false, 76936, new Class[]{FeedItemVo.class, String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }

        if (item != null && !UtilRegistry.getStringUtil().isNullOrEmpty(expectedType, true)) {
            if (expectedType.equals(item.getType())) {
                matches = true;
            }
        }
        return matches;
    }
}
