/*
 * Dialog callback that handles the result of the personal page's take-video alert. It is built
 * with the header presenter and the user's video data. Depending on the result code, it either
 * sends a cancel trace, or sends a take-video trace and routes to the video's post icon URL.
 */
package app.myself;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.myself.UserVideoVo;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.router.RouteHelper;
import app.util.LegoUtils2;

public class BuyGroupGoodsItem extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final MyselfHeaderPresenter controller;

    public final UserVideoVo videoVo;

    public BuyGroupGoodsItem(MyselfHeaderPresenter controller, UserVideoVo videoVo) {
        this.controller = controller;
        this.videoVo = videoVo;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 19977, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // Codes 1000 and 1001 share one branch and only send a trace. Every other code except 1002
        // is ignored.
        switch (result.code) {
            case 1000:
            case 1001:
                // Both traces use the event name takeVideoClick and differ only in the clickStatus
                // value.
                LegoUtils2.sendTraceWithParam("PAGEMYSELF", "takeVideoClick", "clickStatus", "showAlertAndCancel");
                break;
            case 1002:
                LegoUtils2.sendTraceWithParam("PAGEMYSELF", "takeVideoClick", "clickStatus", "showAlertAndTakeVideo");
                // The trace is sent before navigation. The target URL comes from the UserVideoVo
                // captured when this callback was built.
                RouteHelper.parseRouteBusFromString(videoVo.getPostIconJumpUrl()).navigate(controller.getHostActivity());
                break;
            default:
                break;
        }
    }
}
