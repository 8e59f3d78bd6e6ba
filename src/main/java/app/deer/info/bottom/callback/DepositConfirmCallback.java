/*
 * On confirm code 1002 it starts hosting the current item. It marks the bar busy and sends an
 * InfoHostingRequest with the item's info id through the parent fragment's cancellable.
 * DepositResponseCallback then clears the busy flag and reports the result. The confirm event is
 * logged even when no request could be sent.
 */
package app.deer.info.bottom.callback;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.deer.bottom.DeerInfoDetailBottomBarView;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import address.suggest.InfoHostingRequest;
import app.http.HttpRequestBuilder;
import app.util.GoodsDetailHelper;

public class DepositConfirmCallback extends DialogCallback {
    /**
     * PATCH_TAG
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * bottom bar view
     */
    public final DeerInfoDetailBottomBarView bottomBarView;

    public DepositConfirmCallback(DeerInfoDetailBottomBarView bottomBarView) {
        this.bottomBarView = bottomBarView;
    }

    @Override
    public void callback(final DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 17356, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (result.code) {
            case 1002:
                // The info id is read from the detail data before the fragment check, so the
                // detail data must be set whenever this code arrives.
                long infoId = bottomBarView.infoDetailVo.getInfoId();
                // Without a parent fragment there is no cancellable to send with. The bar is then
                // never marked busy, so it is not left waiting for a callback that will never
                // come.
                if (bottomBarView.parentFragment != null) {
                    bottomBarView.setOnBusy(true);
                    HttpRequestBuilder.create().createDefiner(InfoHostingRequest.class).setInfoId(String.valueOf(infoId))
                            .send(bottomBarView.parentFragment.getCancellable(), new DepositResponseCallback(bottomBarView));
                }
                GoodsDetailHelper.trackFragmentEvent(bottomBarView.parentFragment, "pageGoodsDetail", "goodsDetailConfirmDepositClick");
                break;
            default:
                break;
        }
    }

}
