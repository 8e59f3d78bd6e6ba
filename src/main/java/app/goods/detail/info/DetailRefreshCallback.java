/*
 * Dialog callback that, whenever a dialog reports its result, refreshes the counters of the given
 * top-video fragment through InfoDetailTopVideoFragment.refreshCounters; the result itself is not
 * read.
 */
package app.goods.detail.info;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/**
 * 弹窗关闭后刷新视频详情
 */
public class DetailRefreshCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 有参构造方法
     *
     * @param detailFragment 详情页面
     */
    public DetailRefreshCallback(InfoDetailTopVideoFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    public final InfoDetailTopVideoFragment detailFragment;

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 17965, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // Passes the stored fragment to the static refresh helper instead of calling a method on
        // the fragment directly.
        InfoDetailTopVideoFragment.refreshCounters(detailFragment);
    }

}
