/*
 * Sends a user to the order comment screen, or to the login screen when no user is logged in,
 * using ids from a parsed JumpEvaluateVo.
 */
package com.dortefen.ralsavex.function.window.dealers;

import android.content.Intent;

import com.dortefen.ralsavex.activity.DealCommentActivity;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.dialog.JumpEvaluateVo;

/**
 * 类处理跳转到评价订单的逻辑
 */
public class JumpEvaluateDealer extends AbsDialogDealer<JumpEvaluateVo> {

    @Override
    public JumpEvaluateVo convertParam(String paramJson) {
        if (Wormhole.check(427383196)) {
            Wormhole.hook("a34836c23fdee7f2e8dd361ea2f95f47");
        }
        return (JumpEvaluateVo) ConvertJsonParamUtil.getParamObj(paramJson, JumpEvaluateVo.class);
    }

    @Override
    public void deal(BaseActivity activity, JumpEvaluateVo vo) {
        if (Wormhole.check(-2034329501)) {
            Wormhole.hook("384840f1ea51f008b951262b1792908d");
        }
        // Both activity and vo must be non-null; otherwise neither screen is opened.
        if (activity != null && vo != null) {
            // The login screen is started when the user is not logged in, and the method then
            // returns, so the comment screen below is launched only for a logged-in user.
            if (!LoginInfo.getInstance().haveLogged()) {
                Intent toLogin = new Intent(activity,
                        LoginActivity.class);
                activity.startActivity(toLogin);
                return;
            }

            // The extras pair up as follows: key_fro_uid takes getInfoUid, key_fro_infouid takes
            // getInfoId, key_fro_orderuid takes the order id and key_fro_touid takes the target
            // uid, and key_fro_from carries a fixed marker naming the home page popup window as
            // the source.
            Intent intent = new Intent(activity, DealCommentActivity.class);
            intent.putExtra("key_fro_uid", vo.getInfoUid());
            intent.putExtra("key_fro_infouid", vo.getInfoId());
            intent.putExtra("key_fro_orderuid", vo.getOrderId());
            intent.putExtra("key_fro_touid", vo.getToUid());
            intent.putExtra("key_fro_from", "fromHomePagePopupWindow");
            activity.startActivity(intent);
        }
    }
}
