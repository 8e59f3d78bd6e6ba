/*
 * Handles the result of the confirm-deposit dialog. On code 1002 it reads the info id from the
 * bar's detail data, marks the bar busy and sends an InfoHostingRequest for that id. An
 * EagleBottomBarRequestCallback handles the reply. Other codes do nothing.
 */
package app.eagle.bottom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.eagle.bottom.EagleInfoDetailBottomBarView;

import app.http.HttpRequestBuilder;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import address.suggest.InfoHostingRequest;
import app.util.GoodsDetailHelper;

public class ConfirmDepositCallback extends DialogCallback<DialogResult> {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final EagleInfoDetailBottomBarView barView;

    public ConfirmDepositCallback(EagleInfoDetailBottomBarView barView) {
        this.barView = barView;
    }

    @Override
    public void callback(DialogResult event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18745, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only 1002 acts; every other code is ignored, including tracking.
        if (event.code == 1002) {
            long infoId = barView.detailVo.getInfoId();
            // The request is sent only if neither patch check (static, then instance on the bar
            // view) takes over and the bar still has a parent fragment. The fragment is needed
            // because the request is tied to its cancellable.
            if (!PatchProxy.proxy(new Object[]{barView, infoId}, null, EagleInfoDetailBottomBarView.changeQuickRedirect, true, 18691,
                    new Class[]{EagleInfoDetailBottomBarView.class, long.class}, Void.TYPE).isSupported
                    && !PatchProxy.proxy(new Object[]{infoId}, barView, EagleInfoDetailBottomBarView.changeQuickRedirect, false, 18647,
                    new Class[]{long.class}, Void.TYPE).isSupported
                    && barView.parentFragment != null) {
                // Busy is set before sending, and this method never clears it.
                barView.setOnBusy(true);
                HttpRequestBuilder.create()
                        .createDefiner(InfoHostingRequest.class)
                        .setInfoId(String.valueOf(infoId))
                        .send(barView.parentFragment.getCancellable(), new EagleBottomBarRequestCallback(barView));
            }
            // Tracking runs for every 1002 result, whether or not the request was sent.
            GoodsDetailHelper.trackFragmentEvent(barView.parentFragment, "pageGoodsDetail", "goodsDetailConfirmDepositClick");
        }
    }
}
