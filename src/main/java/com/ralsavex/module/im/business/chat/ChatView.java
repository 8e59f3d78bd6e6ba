/*
 * Declares the operations a chat screen offers to the code that drives it. These cover loading and
 * refresh state, appending or replacing the message list, input and keyboard control, title and
 * subtitle, and toasts, errors and dialogs. It also exposes the screen's Activity and
 * FragmentManager.
 */
package com.ralsavex.module.im.business.chat;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.module.im.vo.ClickPokeMessageResp;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.ChatSpamPopupVo;
import com.ralsavex.module.im.vo.chat.PrivatePhoneDialogVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.dialog.base.DialogCallback;
import com.ralsavex.uilib.vo.UserPunishVo;

import java.util.List;

public interface ChatView {

    Activity getActivity();

    FragmentManager getFragmentManager();

    void hideLoading();

    void setRefreshing(boolean b);

    boolean isShown();

    /**
     * Adds messages to those already shown, where showMessages below hands over a whole list.
     */
    void appendMessages(List<ChatMsgBase> newMessages, boolean direction);

    void setUnreadCount(int unreadCount);

    void hideKeyboard();

    void refreshGoods();

    void clearInput();

    void showInputPanel();

    void showToast(String msg);

    void showError(String errorMessage);

    void updateTitle(String title);

    void showPunishDialog(UserPunishVo vo);

    void showUserInfo(UserBaseVo data);

    void setSubtitle(String subtitle);

    void showMelteVio(ChatGoodsVo data);

    void finish();

    void setInputEnabled(boolean enableInput);

    void showDialSellerDialog(PrivatePhoneDialogVo data);

    void setTitleBarVisible(boolean visible);

    /**
     * One call carries the message list, the oldest message's timestamp, the metric string,
     * whether input is allowed and two scrolling flags.
     */
    void showMessages(List<ChatMsgBase> newMessages, long oldestMsgTimeStamp, String metric, boolean enableInput, boolean forceScrollToBottom, boolean smoothScroll);

    /**
     * Lets the caller ask whether a dialog is still waiting before it opens another.
     */
    boolean hasPendingDialog();

    DialogCallback getDialogHelper();

    void showOptionsDialog(String dialogId, String message, String[] options, DialogCallback callBack);

    void updatePokeMessage(ChatMsgBase chat, ClickPokeMessageResp resp);

    void showSpamPopup(ChatSpamPopupVo vo);

    void scrollToBottom();
}
