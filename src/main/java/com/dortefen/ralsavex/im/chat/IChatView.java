/*
 * Operations a presenter needs from the chat screen: access to the host Activity, FragmentManager
 * and network RequestQueue, checks on visibility and list scroll position, and updates for header
 * details, draft text, the message list, prompts, dialogs, loading state and the full-size image
 * viewer.
 */
package com.dortefen.ralsavex.im.chat;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.ralsavex.uilib.vo.UserPunishVo;
import com.dortefen.ralsavex.vo.chat.ChatSpamPopupVo;
import com.dortefen.ralsavex.vo.chat.PrivatePhoneDialogVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgBase;

import java.util.List;

public interface IChatView {

    FragmentManager getFragmentManager();

    Activity getActivity();

    RequestQueue getRequestQueue();

    boolean isShown();

    boolean isAtListBottom();

    void finish();

    void updateViewByUserDetail(UserBaseVo userBaseVo);

    void updateViewByInfoDetail(ChatGoodsVo chatGoodsVo);

    void updateViewByDraft(String inputMessage);

    void updateDataFinish(int hadNoReadCount);

    /**
     * One overload refreshes from a message list with a smooth-scroll flag; the next takes goods
     * details only.
     */
    void refreshList(List<ChatMsgBase> list, boolean isSmooth);

    void refreshList(ChatGoodsVo vo);

    void setAutoScrollToBottom(boolean autoScrollToBottom);

    void showNetworkFailedPrompt(boolean isVisible);

    void showNewMessagePrompt(boolean isVisible);

    void showUserBlockDialog();

    void showUserPunishDialog(UserPunishVo punishVo);

    void showDialSellerDialog(PrivatePhoneDialogVo privatePhoneDialogVo);

    void hideDialSellerDialog();

    void showMiddleRiskTipPopup(ChatSpamPopupVo chatSpamPopupVo);

    void showBigImageExplorer(List<ChatMsgBase> messages, long userId, String url, boolean show, boolean save, boolean deletable);

    void showLoading(boolean show);

    /**
     * Same as showLoading(boolean), plus a flag saying whether the user may cancel the loading
     * indicator.
     */
    void showLoading(boolean show, boolean cancelable);

    boolean showNoFollowWechatPopup();

    void checkShowFirstChatPrompt();
}
