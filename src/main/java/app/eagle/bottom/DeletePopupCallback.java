/*
 * Handles the result of the delete-confirmation popup for one bottom-bar button. A 1002 result
 * records a confirm event and, if the button has a jump URL, parses it into a route and jumps from
 * the bar's activity. A 1001 result records a cancel event. Other codes and a null result do
 * nothing.
 */
package app.eagle.bottom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.eagle.bottom.EagleInfoDetailBottomBarView;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarButtonVo;

import app.router.RouteHelper;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;
import app.util.GoodsDetailHelper;

public class DeletePopupCallback extends DialogCallback<DialogResult> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final EagleInfoDetailBottomBarView barView;
    /**
     * This is the button whose jump URL is followed on confirm.
     */
    public final InfoDetailBottomBarButtonVo buttonVo;

    public DeletePopupCallback(EagleInfoDetailBottomBarView barView, InfoDetailBottomBarButtonVo buttonVo) {
        this.barView = barView;
        this.buttonVo = buttonVo;
    }

    @Override
    public void callback(DialogResult event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18744, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null result is ignored rather than dereferenced.
        if (event != null) {
            switch (event.code) {
                case 1002://确认
                    GoodsDetailHelper.trackFragmentEvent(barView.parentFragment, "pageGoodsDetail", "youpinDeletePopupConfirmClick");
                    // A null or empty jump URL skips navigation, but the confirm event is still
                    // recorded.
                    if (!UtilRegistry.getStringUtil().isNullOrEmpty(buttonVo.getJumpUrl(), true)) {
                        // jump3 receives the bar's current activity.
                        RouteHelper.parseRouteBusFromString(buttonVo.getJumpUrl())
                                .jump3(barView.getActivity());
                    }
                    break;
                case 1001://取消
                    GoodsDetailHelper.trackFragmentEvent(barView.parentFragment, "pageGoodsDetail", "youpinDeletePopupCancelClick");
                    break;
                default:
                    break;
            }
        }
    }
}
