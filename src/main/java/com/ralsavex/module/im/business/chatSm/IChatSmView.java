/*
 * Declares what a chat screen must offer to the code that drives it. This covers updating from
 * goods, draft and user data, refreshing and scrolling the message list, showing prompts, dialogs
 * and popups, jumping to verification screens, and finishing. It also hands out the host Activity,
 * a FragmentManager and a dialog callback, and answers state queries such as isAtListBottom and
 * isShown.
 */
package com.ralsavex.module.im.business.chatSm;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.ChatSpamPopupVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.vo.UserPunishVo;

import app.dialog.builder.DialogCallback;

import java.util.List;

public interface IChatSmView {
    void updateViewByInfoDetail(ChatGoodsVo infoDetailVo);
    void updateViewByDraft(String draft);

    void updateViewByUserDetail(UserBaseVo userDetail);

    void appendInputEditText(String content);

    void showLoading(boolean show);

    void showLoading(boolean show, boolean cancelable);

    /**
     * One overload takes a message list plus a scroll flag; the other takes only a ChatGoodsVo, so
     * the argument type selects the overload.
     */
    void refreshList(List<ChatMsgBase> itemList, boolean forceScroll2Bottom);

    void refreshList(ChatGoodsVo infoVo);

    void setAutoScrollToBottom(boolean force);

    void updateDataFinish(int totalDataCount);

    /**
     * Receives the whole message list together with the chosen message id and image URL, plus
     * three flags passed through unchanged.
     */
    void showBigImageExplorer(List<ChatMsgBase> list, long msgId, String imageUrl, boolean afterUpload, boolean isSensitiveImage, boolean isShowTip);

    void showSendVoiceDialog(String localPath);

    void showSelectContactCardDialog(String currentUid);

    void showContactCardConfirmDialog(String nickName,String headUrl, String[] userIds, DialogCallback callback);

    void showNewMessagePrompt(boolean isShow);

    void showNetworkFailedPrompt(boolean isShow);

    void showBlockOppositePrompt();

    void showBlockedByOppositePrompt();

    boolean isAtListBottom();

    void showUserPunishDialog(UserPunishVo userPunishVo);

    void showNoFollowWechatPopup();

    void showMiddleRiskTipPopup(ChatSpamPopupVo chatSpamPopupVo);

    void finish();

    boolean isShown();

    FragmentManager getFragmentManager();

    Activity getActivity();

    DialogCallback getShowPushOrWechatDialogCallBack();

    void jumpToRealPersonVerify();

    /**
     * 跳转到验证码界面
     */
    void jumpToCaptchaView();
}
