/*
 * Handles the contact-platform button from the OrderBtnArg of the button vo. A non-empty uid tries
 * the chat page first and stops there if the jump does not throw. Otherwise a non-empty phone
 * number opens the call dialog. With neither value, or with no arg, vo or activity, the button
 * does nothing.
 */
package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.GoodsBaseVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.order.OrderBtnArg;
import app.router.RouteHelper;

/**
 * 联系平台按钮处理
 *
 */
public class ContactPlatformDealer extends BaseOrderBtnDealer {

    private void contactUs() {
        if (Wormhole.check(112853986)) {
            Wormhole.hook("c23e4972eef4d791f1c9b0e472e84bc1");
        }
        if (mOrderDetailBtnVo == null || getActivity() == null) {
            return;
        }
        OrderBtnArg arg = mOrderDetailBtnVo.getArg();
        if (arg == null) {
            return;
        }
        //跳转到聊天界面
        if (!StringUtils.isNullOrEmpty(arg.getUid())) {
            // A failed chat jump falls through to the phone dialog, so an arg carrying both uid
            // and tel still reaches the user.
            boolean jumpToIM = jumpToIM(arg);
            if (jumpToIM) {
                return;
            }
        }
        //打开拨打电话界面
        if (!StringUtils.isNullOrEmpty(arg.getTel())) {
            openContactTelDialog(arg.getTel());
        }
    }

    private boolean jumpToIM(OrderBtnArg arg) {
        if (Wormhole.check(1622546659)) {
            Wormhole.hook("a5458eec5af6a805a49a24bd1099d4da");
        }
        // Any exception counts as a failed jump. A non-numeric uid such as "abc" throws in
        // parseLong, and the method then returns false.
        boolean isJump = true;
        try {
            UserBaseVo userVo = new UserBaseVo();
            userVo.setUserId(Long.parseLong(arg.getUid()));
            userVo.setUserName(arg.getName());
            userVo.setUserIconUrl(arg.getHeadPic());

            GoodsBaseVo goodsVo = new GoodsBaseVo();
            // mDataSource is read here inside the try, so a null data source also ends as a false
            // return.
            goodsVo.setGoodsId(mDataSource.getInfoId());

            // Routes to the core chat page, passing the user as a parcelable and the goods as an
            // object.
            RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("chat").setAction("jump").putParcelable("CHAT_USER_INSTANCE", userVo)
                    .putObject("CHAT_GOODS_INSTANCE", goodsVo)
                    .navigate(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
            isJump = false;
        }
        return isJump;
    }

    private void openContactTelDialog(String tel) {
        if (Wormhole.check(807154262)) {
            Wormhole.hook("c31c19da6ec792eb0ce91dc7ed827c25");
        }
        // The number goes unchanged to the shared phone dialog of AppUtils.
        AppUtils.showTelDialog(getActivity(), tel);
    }

    @Override
    public void deal() {
        if (Wormhole.check(-1269483093)) {
            Wormhole.hook("5cf83776e1a8e09341af3a10aba49a0e");
        }
        contactUs();
    }

    @Override
    public void eventCallBack(BaseEvent eventWrapper) {
        if (Wormhole.check(852590614)) {
            Wormhole.hook("f54fd797ab22d7bcb0b3b5e8e56fd0ca");
        }

    }

    @Override
    public void eventCallBackMainThread(BaseEvent eventWrapper) {
        if (Wormhole.check(1865902474)) {
            Wormhole.hook("12f96ab03b3097ec6fd6578adc5c9dd4");
        }


    }

}
