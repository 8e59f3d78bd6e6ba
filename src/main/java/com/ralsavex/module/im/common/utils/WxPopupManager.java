package com.ralsavex.module.im.common.utils;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.im.vo.WxOfficialAccountPopupVo;
import com.ralsavex.module.im.vo.message.CheatWarnVo;
import com.ralsavex.util.interf.CompleteCallback;
import com.ralsavex.util.interf.IResult;

import app.dialog.builder.DialogCallback;
import app.im.chat.support.FollowWechatManager;
import app.net.callback2.RequestNode;

/**
 * The guide popup that asks the user to turn on notifications or follow the official account,
 * as the pages outside IM call it. The work is FollowWechatManager's: the popup data is asked at
 * most once in 72 hours (a null CheatWarnVo comes back inside that window), and the popup shows
 * only for a live activity with both data objects present.
 */
public class WxPopupManager {

    private static final WxPopupManager INSTANCE = new WxPopupManager();

    public static WxPopupManager getInstance() {
        return INSTANCE;
    }

    /** Asks for the popup data; fromType tells the server which page asks. */
    public void requestCheatWarn(RequestNode node, final CompleteCallback callback, int fromType) {
        FollowWechatManager.getInstance().requestFollowPopup(node, new IResult<CheatWarnVo>() {
            @Override
            public void onComplete(CheatWarnVo result) {
                if (callback != null) {
                    callback.onComplete(result);
                }
            }
        }, fromType);
    }

    /** Shows the popup; false when it was not shown. */
    public boolean showWxOfficialAccountPopup(BaseActivity activity, WxOfficialAccountPopupVo popupVo, CheatWarnVo cheatWarnVo, String action, DialogCallback callback) {
        return FollowWechatManager.getInstance().showFollowWechatPopup(activity, popupVo, cheatWarnVo, action, callback);
    }
}
