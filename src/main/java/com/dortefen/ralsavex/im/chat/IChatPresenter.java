/*
 * Contract between a chat screen and its presenter: lifecycle callbacks that begin with create
 * taking a Bundle, sending text, image, video and face messages, saving drafts, loading and paging
 * history, and the dial-seller flow. inputParams() exposes the shared ChatInputParams that model
 * classes read the two users from.
 */
package com.dortefen.ralsavex.im.chat;

import android.os.Bundle;

import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgBase;
import com.dortefen.ralsavex.vo.publish.VideoVo;

import java.util.List;

public interface IChatPresenter {

    void destroy();

    void reStart(UserBaseVo userBaseMe, UserBaseVo userBaseOpposite, ChatGoodsVo chatGoodsVo);

    void beforeExit();

    void create(Bundle bundle);

    void onPause();

    void onStart();

    void onStop();

    ChatInputParams inputParams();

    void onClickNetworkFailedView();

    void sendTextMessage(String text);

    List<ChatMsgBase> getSendMessageList();

    void getDialSellerPopup();

    void dialSeller();

    /**
     * Overloaded: this one takes a list of image paths, the next one a single temporary file path.
     */
    void sendImageMessage(List<String> imagePathList);

    void sendImageMessage(String tempFilePath);

    void sendVideoMessage(VideoVo vo);

    void sendFaceMessage(ChatFaceGroupVo chatFaceGroupVo, ChatFaceVo vo);

    void saveDraft(String inputMessage);

    void updateData(boolean isLeftMessage);

    void getFirstData();

    void onClickListItem(int commandId, int contentType, Object obj);
}
