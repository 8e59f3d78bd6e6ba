/*
 * Dispatches actions from a chat item's popup menu to the fragment. Action 6 uses the
 * conversation's goods order and needs no list item. Every other action first fetches the message
 * at adapter position i2 and stops if that message is null. From there, actions resend a message,
 * open the sender's home page, report or block the chat partner through requests on the fragment's
 * queue, or preview or reset an image download.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;
import android.widget.Toast;

import com.dortefen.ralsavex.activity.HomePageActivityRestructure;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.ChatImageDownloader;
import com.dortefen.ralsavex.utils.chat.ChatRiskTipsUtils;
import com.dortefen.ralsavex.utils.PhoneDialPresenter;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMessageVo;
import com.dortefen.ralsavex.vo.UserBaseVo;

class ChatMenuItemListener implements IMpwItemListener {
    final ChatFragment chatFragment;
    
    ChatMenuItemListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onItemClick(View view, int i, int i2) {
        switch (i) {
            case 6:
                // The phone presenter is created on first use and stored on the fragment, so later
                // taps reuse it.
                if (this.chatFragment.phoneDialPresenter == null) {
                    this.chatFragment.phoneDialPresenter = new PhoneDialPresenter(this.chatFragment);
                }
                this.chatFragment.phoneDialPresenter.requestSellerPhone(this.chatFragment.goodsVo.getOrderId());
                return;
            default:
                // i is the action id and i2 the item's position in the adapter.
                ChatMessageVo chatMessageVo = (ChatMessageVo) this.chatFragment.mAdapter.getItem(i2);
                if (chatMessageVo == null) {
                    return;
                }
                switch (i) {
                    case 1:
                        // The resend path depends on the message type. Type 22 only calls
                        // retryMessage; every other type ends in resendMessage.
                        switch (chatMessageVo.getMessageType()) {
                            case 22:
                                this.chatFragment.retryMessage(chatMessageVo);
                                return;
                            case 23:
                                // falls through to resendMessage as well
                                this.chatFragment.resendChatMessage(chatMessageVo);
                            default:
                                this.chatFragment.resendMessage(chatMessageVo);
                                return;
                        }
                    case 2:
                        if (this.chatFragment.getActivity() != null) {
                            HomePageActivityRestructure.start(this.chatFragment.getActivity(), new UserBaseVo(chatMessageVo));
                            return;
                        }
                        return;
                    case 3:
                        // Report and block both use mChatUser's id rather than a value from the
                        // clicked message. The report also passes the message's notice text and
                        // body text.
                        ChatRiskTipsUtils.complainUser(this.chatFragment.mChatUser.getUserId(), chatMessageVo.getNoticeContent(), chatMessageVo.getMessageContent(), this.chatFragment.getRequestQueue(), this.chatFragment);
                        Logger.d(this.chatFragment.TAG, "点击举报");
                        return;
                    case 4:
                        ChatRiskTipsUtils.blockUser(this.chatFragment.mChatUser.getUserId(), this.chatFragment.getRequestQueue(), this.chatFragment);
                        Logger.d(this.chatFragment.TAG, "点击屏蔽");
                        return;
                    case 5:
                        // If the image download has failed, it is cancelled and the list is
                        // redrawn. Otherwise, a null path shows a short toast saying the image is
                        // still downloading, and a set path opens the preview.
                        if (!ChatImageDownloader.getInstance().isFailed(chatMessageVo.getMd5())) {
                            if (chatMessageVo.getImagePath() == null) {
                                Toast.makeText(this.chatFragment.getActivity(), "图片正在下载中", 0).show();
                                return;
                            } else {
                                this.chatFragment.showImagePreview(chatMessageVo.getMessageId(), chatMessageVo.getImagePath());
                                return;
                            }
                        } else {
                            ChatImageDownloader.getInstance().cancelDownload(chatMessageVo.getMd5());
                            this.chatFragment.setDataToAdapter(this.chatFragment.mDataList, false);
                            return;
                        }
                    default:
                        return;
                }
        }
    }
}
