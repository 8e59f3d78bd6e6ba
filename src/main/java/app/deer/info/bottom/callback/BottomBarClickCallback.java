/*
 * Handles the result of a dialog opened from the goods-detail bottom bar. Codes 1000 and 1001 only
 * log a close-button event. Code 1002 marks the bar busy, sends a GetPrivatePhoneRequest for the
 * current item's uid and info id, and logs a dial-button event. Any other code does nothing. The
 * bottom bar view supplies the activity, the detail data, the busy flag and the parent fragment's
 * cancellable that the request is sent with.
 */
package app.deer.info.bottom.callback;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.deer.bottom.DeerInfoDetailBottomBarView;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.http.HttpRequestBuilder;
import app.util.GoodsDetailHelper;
import im.chat.request.GetPrivatePhoneRequest;

public class BottomBarClickCallback extends DialogCallback {
    /**
     * PATCH_TAG
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * bottom bar view
     */
    public final DeerInfoDetailBottomBarView bottomBarView;

    public BottomBarClickCallback(DeerInfoDetailBottomBarView bottomBarView) {
        this.bottomBarView = bottomBarView;
    }

    @Override
    public void callback(final DialogResult result) {
        // When a runtime patch loaded through Robust's PatchProxy reports support for this method,
        // the patch handles the call and the logic below is skipped.
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 17369, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (result.code) {
            case 1000:
            case 1001:
                // The info id is sent as an empty string when the detail data is null, so the
                // event is still logged.
                GoodsDetailHelper.trackGoodsEvent(bottomBarView.getActivity(), "pageChatDialPopup", "closeBtnClick", "sourceType", "2", "infoId", bottomBarView.infoDetailVo == null ? "" : String.valueOf(bottomBarView.infoDetailVo.getInfoId()));
                return;
            case 1002:
                // The bar is marked busy before the request goes out, and PrivatePhoneCallback
                // (ImagePresenter) receives the view to handle the response.
                bottomBarView.setOnBusy(true);
                // The uid and info id go out as decimal strings through String.valueOf, and the
                // response is handed to an ImagePresenter built on the same bar view.
                HttpRequestBuilder.create().createDefiner(GetPrivatePhoneRequest.class)
                        .setUid(String.valueOf(bottomBarView.infoDetailVo.getUid()))
                        .setInfoId(String.valueOf(bottomBarView.infoDetailVo.getInfoId()))
                        .send(bottomBarView.parentFragment.getCancellable(), new ImagePresenter(bottomBarView));
                // The dial event is logged right after the request is sent, so it is recorded
                // whatever the request's outcome.
                GoodsDetailHelper.trackGoodsEvent(bottomBarView.getActivity(), "pageChatDialPopup", "dialBtnClick", "sourceType", "2", "infoId", bottomBarView.infoDetailVo == null ? "" : String.valueOf(bottomBarView.infoDetailVo.getInfoId()));
                return;
            default:

                return;

        }
    }

}
