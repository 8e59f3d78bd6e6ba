/*
 * Reacts to the dial popup shown from the bottom bar. Codes 1000 and 1001 only log a close click.
 * Code 1002 marks the bar busy, asks for the private phone number for the item's uid and infoId,
 * and logs a dial click. The number request's reply goes to PrivatePhoneCallback, which clears the
 * busy flag and dials. Any other code does nothing.
 */
package app.eagle.bottom;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.http.HttpRequestBuilder;
import im.chat.request.GetPrivatePhoneRequest;
import app.util.GoodsDetailHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.eagle.bottom.EagleInfoDetailBottomBarView;

public class ButtonClickHandler extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final EagleInfoDetailBottomBarView bottomBar;

    public ButtonClickHandler(EagleInfoDetailBottomBarView self) {

        bottomBar = self;

    }

    @Override
    public void callback(DialogResult result) {

        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 18702, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {

            return;

        }

        // The code comes from the dialog result.
        switch (result.code) {

            case 1000:

            // 1000 falls through to 1001, so both log the same closeBtnClick event with sourceType
            // "2". infoId is logged as an empty string when detailVo is null.
            case 1001:

                GoodsDetailHelper.trackEagleEvent(bottomBar.getActivity(), "pageChatDialPopup", "closeBtnClick", new String[]{"sourceType", "2", "infoId", bottomBar.detailVo != null ? String.valueOf(bottomBar.detailVo.getInfoId()) : ""});

                break;

            case 1002:

                // The busy flag is set before sending; PrivatePhoneCallback clears it on error,
                // failure and success.
                bottomBar.setOnBusy(true);

                // request the private phone number of the seller, then dial it in the callback
                if (!PatchProxy.proxy(new Object[]{bottomBar}, null, EagleInfoDetailBottomBarView.changeQuickRedirect, true, 18693, new Class[]{EagleInfoDetailBottomBarView.class}, Void.TYPE).isSupported) {

                    if (!PatchProxy.proxy(new Object[0], bottomBar, EagleInfoDetailBottomBarView.changeQuickRedirect, false, 18659, new Class[0], Void.TYPE).isSupported) {

                        // This request reads detailVo without a null check, so detailVo must be
                        // set when 1002 arrives. It is bound to the parent fragment's cancellable.
                        HttpRequestBuilder.create().createDefiner(GetPrivatePhoneRequest.class).setUid(String.valueOf(bottomBar.detailVo.getUid()))
                                .setInfoId(String.valueOf(bottomBar.detailVo.getInfoId())).send(bottomBar.parentFragment.getCancellable(), new PrivatePhoneCallback(bottomBar));

                    }

                }

                // The dial click is logged right after the request is sent, whatever its later
                // outcome.
                GoodsDetailHelper.trackEagleEvent(bottomBar.getActivity(), "pageChatDialPopup", "dialBtnClick", new String[]{"sourceType", "2", "infoId", bottomBar.detailVo != null ? String.valueOf(bottomBar.detailVo.getInfoId()) : ""});

                break;

            default:

                break;

        }

    }

}
