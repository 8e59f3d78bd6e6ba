/*
 * Opens the goods publish screen and starts the login screen first when no user is logged in. The
 * parsed JumpPublishGoodsVo is never read by deal.
 */
package com.dortefen.ralsavex.function.window.dealers;

import android.content.Intent;

import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.activity.PublishActivityVersionTwo;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.publish.PublishUtil;
import com.dortefen.ralsavex.vo.dialog.JumpPublishGoodsVo;

/**
 * 类处理跳转到发布商品页面的逻辑
 */
public class JumpPublishGoodsDealer extends AbsDialogDealer<JumpPublishGoodsVo> {

    @Override
    public JumpPublishGoodsVo convertParam(String paramJson) {
        if (Wormhole.check(346798549)) {
            Wormhole.hook("49a6fb82cf923a09c9b5d333370eaaef");
        }
        return (JumpPublishGoodsVo) ConvertJsonParamUtil.getParamObj(paramJson, JumpPublishGoodsVo.class);
    }

    @Override
    public void deal(BaseActivity activity, JumpPublishGoodsVo vo) {
        if (Wormhole.check(-241129738)) {
            Wormhole.hook("5a3f4e34f73e0a37ce18495c7f9fa017");
        }
        if (activity != null) {
            // After the login screen is started, execution continues, so the publish step below
            // runs whether or not the user is logged in.
            if (!LoginInfo.getInstance().haveLogged()) {
                Intent toLogin = new Intent(activity,
                        LoginActivity.class);
                activity.startActivity(toLogin);
            }

            // The intent is handed to PublishUtil.enterPublishActivity instead of being started
            // here, so how the publish screen opens depends on that helper.
            Intent fastPublish = new Intent(activity,
                    PublishActivityVersionTwo.class);
            PublishUtil.enterPublishActivity(activity, fastPublish);
        }

    }
}
