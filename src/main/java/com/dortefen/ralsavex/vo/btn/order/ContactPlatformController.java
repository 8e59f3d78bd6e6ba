/*
 * Lets the user contact the platform about an order. It first tries to open an IM chat with the
 * user described by the button arg, tied to the order's goods through its info id. If that is not
 * possible it falls back to a phone dialog for the arg's tel. One combined condition in contactUs
 * decides which path runs.
 */
package com.dortefen.ralsavex.vo.btn.order;

import android.view.View;

import com.dortefen.ralsavex.im.chat.ChatFragment;
import com.dortefen.ralsavex.framework.a.LegacyBaseEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.GoodsBaseVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.order.OrderBtnArg;

public class ContactPlatformController extends BaseOrderBtnController {
    public ContactPlatformController() {
        // Keeps a reference to the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void dealClickEvent(View view) {
        contactUs();
    }

    private void contactUs() {
        // IM is tried only when StringUtil.isNullOrEmpty(uid) is false. The phone dialog opens when
        // that check is true or jumpToIM fails, and only if StringUtil.isNullOrEmpty(tel) is false.
        // A successful IM jump shows no dialog.
        if (this.mOrderDetailBtnVo != null && this.mActivity != null && this.mOrderDetailBtnVo.getArg() != null && ((StringUtil.isNullOrEmpty(this.mOrderDetailBtnVo.getArg().getUid()) || !jumpToIM(this.mOrderDetailBtnVo.getArg())) && !StringUtil.isNullOrEmpty(this.mOrderDetailBtnVo.getArg().getTel()))) {
            openContactTelDialog(this.mOrderDetailBtnVo.getArg().getTel());
        }
    }

    /**
     * Uses mActivity without a check; contactUs calls this only after confirming the activity is
     * present.
     */
    private void openContactTelDialog(String tel) {
        AppUtils.showTelDialog(this.mActivity, tel);
    }

    /**
     * Returns false on any exception, which makes contactUs fall back to the phone dialog. For
     * example, a uid of "abc" makes Long.parseLong throw NumberFormatException, and a null held
     * order fails at getInfoId.
     */
    private boolean jumpToIM(OrderBtnArg arg) {
        try {
            UserBaseVo userBaseVo = new UserBaseVo();
            // The uid must parse as a long, while the name and head picture are set as given.
            userBaseVo.setUserId(Long.parseLong(arg.getUid()));
            userBaseVo.setUserName(arg.getName());
            userBaseVo.setUserIconUrl(arg.getHeadPic());
            GoodsBaseVo goodsBaseVo = new GoodsBaseVo();
            goodsBaseVo.setGoodsId(this.mOrderDetailVo.getInfoId());
            ChatFragment.startChatWithoutHello(this.mActivity, userBaseVo, goodsBaseVo);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void eventCallBack(LegacyBaseEvent event) {
    }

    @Override
    public void eventCallBackMainThread(LegacyBaseEvent event) {
    }
}
