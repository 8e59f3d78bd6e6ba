/*
 * Handles the result of the take-video confirm dialog for a MyselfProfileHeader host: it traces
 * the user's choice and, on confirm, opens the user video's post-icon URL.
 */
package app.myself;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.myself.UserVideoVo;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.util.LegoUtils2;
import app.router.RouteHelper;

public class TakeVideoDialogCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final MyselfProfileHeader host;
    public final UserVideoVo userVideo;

    public TakeVideoDialogCallback(MyselfProfileHeader header,UserVideoVo userVideo) {
        this.host = header;
        this.userVideo = userVideo;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 20008, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // Codes 1000 and 1001 are both traced as a cancel; only 1002 navigates, and any other code
        // is ignored.
        switch (result.code) {
            case 1000:
            case 1001:
                LegoUtils2.sendTraceWithParam("PAGEMYSELF", "takeVideoClick", "clickStatus", "showAlertAndCancel");
                break;
            case 1002:
                LegoUtils2.sendTraceWithParam("PAGEMYSELF", "takeVideoClick", "clickStatus", "showAlertAndTakeVideo");
                // The host activity is read when the result arrives, not when this callback is
                // built.
                RouteHelper.parseRouteBusFromString(userVideo.getPostIconJumpUrl()).navigate(host.getHostActivity());
                break;
        }
    }
}
