/*
 * Lists what the chat page must provide to the code that drives it. That covers updating and
 * scrolling the message list and prompts for network failure, new messages and blocking. It also
 * covers dialogs and popups for contact cards, phone calls, voice, poke settings, spam and
 * punishment, plus jumps to captcha and real-person verification. A few methods return page state,
 * such as whether the list is at the bottom or the page is shown.
 */
package com.ralsavex.module.im.business.chat;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.module.im.vo.ClickPokeMessageResp;
import com.ralsavex.module.im.vo.chat.ChatCopyCheckVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.ChatSpamFakeDeliveryVo;
import com.ralsavex.module.im.vo.chat.ChatSpamPopupVo;
import com.ralsavex.module.im.vo.chat.GetUserWechatResponse;
import com.ralsavex.module.im.vo.chat.PrivatePhoneDialogVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.vo.UserPunishVo;

import app.dialog.builder.DialogCallback;

import java.util.List;

/**
 * 对话页面view接口
 */

public interface IChatView {

    Activity getActivity();

    FragmentManager getFragmentManager();

    void updateDataFinish(int loadDirection);

    void setAutoScrollToBottom(boolean autoScrollToBottom);

    boolean isAtListBottom();

    /**
     * Of the two refreshList overloads, this one takes goods info; the next takes the message list
     * itself along with a focusBottom flag.
     */
    void refreshList(ChatGoodsVo info);

    void refreshList(List<ChatMsgBase> list, boolean focusBottom);

    void showBigImageExplorer(List<ChatMsgBase> list, long currentMsgId, String currentUrl,
                              boolean showPhoneCheckDialog, boolean canForward, boolean canCollect);

    boolean isShown();

    void appendInputEditText(String extra);

    void showNetworkFailedPrompt(boolean show);

    void showNewMessagePrompt(boolean show);

    void showBlockOppositePrompt();

    void showBlockedByOppositePrompt();

    void copyChecked(ChatMsgBase msg, ChatCopyCheckVo vo);

    void updateViewByInfoDetail(ChatGoodsVo vo);

    void updateViewByUserDetail(UserBaseVo vo);

    void updateViewByDraft(String draft);

    void showContactCardConfirmDialog(String sMsg, String phoneNumber, String[] privatePhone,
                                      DialogCallback callback);

    void showSelectContactCardDialog(String cardType);

    void showSelectContactCardDialog2(GetUserWechatResponse response, DialogCallback callback2Reject);

    void hideDialSellerDialog();

    void showDialSellerDialog(PrivatePhoneDialogVo data);

    void showSendVoiceDialog(String currentAudioPath);

    void showMiddleRiskTipPopup(ChatSpamPopupVo spamPopupVo);

    void showNoFollowWechatPopup();

    void jumpToCaptchaView();

    void showPokeSettingDialog(ChatMsgBase msg, ClickPokeMessageResp resp);

    void hidePokeSettingDialog();

    void finish();

    /**
     * showLoading comes in two forms: this one carries only the loading flag, and the other adds
     * an alpha flag.
     */
    void showLoading(boolean loading);

    void showLoading(boolean visible, boolean alpha);

    void showSpamFakeDeliveryDialog(@NonNull ChatSpamFakeDeliveryVo vo);

    void showUserPunishDialog(UserPunishVo userPunishVo);

    DialogCallback getShowPushOrWechatDialogCallBack();

    void jumpToRealPersonVerify();
}
