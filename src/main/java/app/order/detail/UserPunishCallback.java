/*
 * Handles a button press in the user punishment dialog for an order. It first reports the click
 * with the dialog's trade line and the button text. It then acts on the button type: starting
 * face-to-face delivery, just closing, opening a route, or finishing the order activity. It
 * returns true once it has handled a press and false when the dialog or button is missing.
 */
package app.order.detail;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.dialog.HandleUserPunishDialogV2;
import com.ralsavex.uilib.vo.UserPunishBtnVo;
import com.ralsavex.uilib.vo.UserPunishVo;

import app.util.LegoUtils2;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

public class UserPunishCallback implements HandleUserPunishDialogV2.CallBack {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final OrderDetailPresenter presenter;
    public final UserPunishVo punishVo;

    public UserPunishCallback(OrderDetailPresenter presenter, UserPunishVo punishVo) {
        this.presenter = presenter;
        this.punishVo = punishVo;
    }

    @Override
    public boolean callBack(@NonNull HandleUserPunishDialogV2 v, @NonNull UserPunishBtnVo userPunishBtnVo, int code) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v, userPunishBtnVo, new Integer(code)}, this, changeQuickRedirect, false, 29561, new Class[]{HandleUserPunishDialogV2.class, UserPunishBtnVo.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Although the parameters are marked @NonNull, null is still checked here, and the method
        // returns false without reporting or acting.
        if (v == null || userPunishBtnVo == null) {
            return false;
        }

        {
            // 上报交互
            String tradeLine = punishVo.getTradeLine();
            String buttonDesc = userPunishBtnVo.getButtonDesc();
            LegoUtils2.sendTraceWith3Params("deliverGoodDialog", "buttonClick", "type", "1", "tradeLine", tradeLine, "buttonDesc", buttonDesc);
        }

        int type = userPunishBtnVo.getType();
        switch (type) {
            case 6:
                // Type 6 starts delivery before dismissing the dialog.
                OrderDetailPresenter.deliverFaceToFace(this.presenter);
                v.dismissAlert();
                break;
            case 2:
                v.dismissAlert();
                break;
            case 1:
                // The route opens only for a non-empty URL; the dialog is dismissed either way.
                if (!UtilRegistry.getStringUtil().isEmpty(userPunishBtnVo.getmUrl(), false)) {
                    RouteHelper.parseRouteBusFromString(userPunishBtnVo.getmUrl()).navigate(OrderDetailPresenter.getActivityOf(this.presenter));
                }
                v.dismissAlert();
                break;
            case 0:
                // 关闭当前activity
                if (OrderDetailPresenter.getActivityOf(this.presenter) != null) {
                    OrderDetailPresenter.getActivityOf(this.presenter).finish();
                }
                break;
            default:
                break;
        }

        // Every press that passed the null check returns true, including unknown types, which do
        // nothing.
        return true;
    }
}
