/*
 * Declares the presenter contract for the chat screen, and extends IChatPresenterBase so resending
 * and the cancellable request handle are part of the same contract. It groups callbacks named
 * after the Android lifecycle, loading and refreshing of conversation data, blocking state, and
 * one send method per message kind: text, image, location, business card, video, face, goods info
 * and poke. It also covers list-item clicks, the contact card entrance, and a boolean beforeExit
 * check.
 */
package com.ralsavex.module.im.business.chat.presenter;

import android.os.Bundle;

import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.base.bean.VillageVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsShareParams;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.VideoVo;

import chat.listeners.ChatSessionInfo;

import java.util.List;

public interface IChatPresenter extends IChatPresenterBase {
	void create(Bundle savedInstanceState);

	void destroy();

	void onStart();

	void onPause();

	void onStop();

	void updateData(boolean initFirstData);

	void getFirstData();

	void updateIsBlockOpposite(boolean isBlockOpposite);

	/**
	 * 是否拦截发送消息
	 */
	boolean isBlockingSendMsg();

	void reStart(UserBaseVo fromUserVo, UserBaseVo toUserVo, ChatGoodsVo goodsVo);

	void notifyCaptchaVerifyResult(int result);

	void getDialSellerPopup();

	void dialSeller();

	void saveDraft(String draft);

	boolean sendTextMessage(int type, String text);

	/**
	 * Images arrive in three forms: one path, ImageViewVo entries with the isSendOri flag, or a
	 * list of path strings.
	 */
	void sendImageMessage(String path);

	void sendImageMessage(List<ImageViewVo> imageViewVos, boolean isSendOri);

	void sendImageMessage(List<String> imgList);

	void sendLocationMessage(VillageVo villageVo, int teleBuyType, String address);

	void sendBusinessCardMessage();

	void sendVideoMessage(VideoVo videoVo, boolean videoNeedUpload);

	void sendFaceMessage(ChatFaceGroupVo emotionGroup, ChatFaceVo emotionItem);

	void sendGoodsInfoMessage(ChatGoodsShareParams chatGoodsShareParams);

	void onClickListItem(int eventType, int itemType, Object data);

	void sendPokeMessage(Bundle data);

	void confirmPoke(ChatMsgBase msg);

	List<ChatMsgBase> getSendMessageList();

	ChatSessionInfo inputParams();

	void onClickNetworkFailedView();

	@Deprecated
	void clickContactCardEntrance(int entrance, String extInfo);

	void showContactCardEntrance(String fromBusiness);

	boolean beforeExit();
}
