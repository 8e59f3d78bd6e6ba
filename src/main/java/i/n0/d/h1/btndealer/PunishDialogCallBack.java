/*
 * Handles a button press in the punishment warning dialog opened by PunishBtnDealer. Each press
 * that has both a dialog and a button is traced with the trade line and button text. The button
 * type then picks the action: 1 routes to the button's URL when one is set and closes the dialog,
 * 2 only closes it, 6 resubmits the delivery request through the owner and closes it, 0 finishes
 * the owner's activity, and any other type does nothing.
 */
package i.n0.d.h1.btndealer;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.dialog.HandleUserPunishDialogV2;
import com.ralsavex.uilib.vo.UserPunishBtnVo;
import com.ralsavex.uilib.vo.UserPunishVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.router.RouteHelper;
import app.util.LegoUtils2;
import app.util.impl.UtilRegistry;

/**
 * <p>
 * 处罚弹窗按钮回调
 * </p>
 */
public class PunishDialogCallBack implements HandleUserPunishDialogV2.CallBack {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * @description "父类"实例
     */
    public final PunishBtnDealer owner;

    /**
     * @description 处罚弹框组件数据
     */
    public final UserPunishVo punishVo;

    public PunishDialogCallBack(PunishBtnDealer owner, UserPunishVo punishVo) {
        this.owner = owner;
        this.punishVo = punishVo;
    }

    @Override
    public boolean callBack(@NonNull HandleUserPunishDialogV2 dialogV2, @NonNull UserPunishBtnVo userPunishBtnVo, int which) {
        // When a loaded patch handles the call, its boolean result is returned in place of this
        // body's.
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{dialogV2, userPunishBtnVo, new Integer(which)}, this, changeQuickRedirect,
                false, 22273, new Class[]{HandleUserPunishDialogV2.class, UserPunishBtnVo.class, int.class},
                boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (dialogV2 == null || userPunishBtnVo == null) {
            // False is returned only for a missing dialog or button; every other path, unknown
            // types included, returns true.
            return false;
        }
        // The trace always sends type 1, whichever button was pressed.
        LegoUtils2.sendTraceWith3Params("deliverGoodDialog", "buttonClick",
                "type", "1",
                "tradeLine", punishVo.getTradeLine(),
                "buttonDesc", userPunishBtnVo.getButtonDesc());
        switch (userPunishBtnVo.getType()) {
            case 1:
                // 点击跳转
                if (!UtilRegistry.getStringUtil().isEmpty(userPunishBtnVo.getmUrl(), false)) {
                    RouteBus routeBus = RouteHelper.parseRouteBusFromString(userPunishBtnVo.getmUrl());
                    routeBus.jump3(owner.getActivity());
                }
                dialogV2.dismissAlert();
                break;
            case 2:
                // 关闭弹窗
                dialogV2.dismissAlert();
                break;
            case 6:
                // 重新提交面交发货
                owner.submitPunishRequest();
                dialogV2.dismissAlert();
                break;
            case 0:
                // 关闭页面
                if (owner.getActivity() != null) {
                    owner.getActivity().finish();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
