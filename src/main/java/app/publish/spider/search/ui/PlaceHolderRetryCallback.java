/*
 * Reloads the search recommendation data of a SpiderPublishSearchParamWithGroupDialogV2 when its
 * placeholder layout fires a retry, by calling the dialog's getSearchRecommendData.
 */
package app.publish.spider.search.ui;

import com.meituan.robust.PatchProxy;
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamWithGroupDialogV2;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

/**
 * 弹窗PlaceHolder重试回调
 */
public final class PlaceHolderRetryCallback implements PlaceHolderCallback {
    /**
     * The dialog whose data is reloaded; set once in the constructor.
     */
    public final SpiderPublishSearchParamWithGroupDialogV2 dialog;

    public PlaceHolderRetryCallback(SpiderPublishSearchParamWithGroupDialogV2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onRetry(IPlaceHolderLayout.State state) {
        SpiderPublishSearchParamWithGroupDialogV2 dialog = this.dialog;
        // The patch check uses the dialog class's static redirect and takes the dialog and state
        // as arguments. If it reports the call as supported, the reload is skipped. The state is
        // not used otherwise, so every placeholder state triggers the same reload.
        if (!PatchProxy.proxy(new Object[]{dialog, state}, null,
                SpiderPublishSearchParamWithGroupDialogV2.changeQuickRedirect, true, 82636,
                new Class[]{SpiderPublishSearchParamWithGroupDialogV2.class, IPlaceHolderLayout.State.class},
                Void.TYPE).isSupported) {
            dialog.getSearchRecommendData();
        }
    }
}
