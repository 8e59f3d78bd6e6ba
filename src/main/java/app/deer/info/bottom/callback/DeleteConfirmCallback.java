/*
 * Handles the delete-confirmation popup from the bottom bar. Code 1002 logs a confirm event and,
 * when the button data carries a jump URL, parses it into a route and navigates from the bar's
 * activity. Code 1001 logs a cancel event. A null result and any other code do nothing.
 */
package app.deer.info.bottom.callback;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.deer.bottom.DeerInfoDetailBottomBarView;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarButtonVo;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.router.RouteHelper;
import app.util.GoodsDetailHelper;
import app.util.impl.UtilRegistry;

public class DeleteConfirmCallback extends DialogCallback {

    /**
     * PATCH_TAG
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * bottom bar view
     */
    public final DeerInfoDetailBottomBarView bottomBarView;
    /**
     * button vo
     */
    public final InfoDetailBottomBarButtonVo buttonVo;

    public DeleteConfirmCallback(DeerInfoDetailBottomBarView bottomBarView, InfoDetailBottomBarButtonVo buttonVo) {
        this.bottomBarView = bottomBarView;
        // The button data is kept so its jump URL can be read when the confirm code arrives.
        this.buttonVo = buttonVo;
    }

    @Override
    public void callback(final DialogResult dialogResult) {
        if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 17355, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null result is ignored before its code is read.
        if (dialogResult == null) {
            return;
        }
        switch (dialogResult.code) {
            case 1002:
                GoodsDetailHelper.trackFragmentEvent(bottomBarView.parentFragment, "pageGoodsDetail", "youpinDeletePopupConfirmClick");
                // The confirm event is logged before this check, so it is recorded even when a
                // blank URL stops navigation.
                if (UtilRegistry.getStringUtil().isNullOrEmpty(buttonVo.getJumpUrl(), true)) {
                    return;
                }
                // The URL string is parsed into a route, which navigates from the bar's activity.
                RouteHelper.parseRouteBusFromString(buttonVo.getJumpUrl()).navigate(bottomBarView.getActivity());
                break;
            case 1001:
                GoodsDetailHelper.trackFragmentEvent(bottomBarView.parentFragment, "pageGoodsDetail", "youpinDeletePopupCancelClick");
                break;
            default:
                break;

        }
    }

}
