/*
 * Decides when to add one-time tip messages to a chat, each built from a received or sent message.
 * Tips for received text containing a web address, received images and received videos are tied to
 * the first qualifying message by storing its client id in shared preferences. Later calls for
 * that same message build the tip again, and calls for other messages build none. Each tip's own
 * client id is stored too, so a rebuilt tip keeps the id it got first. A separate one-shot
 * preference flag drives the tip after the user's first sent image. addGuideMsgInMemory only
 * builds the tip, while addGuideMsgInDb also saves it through the chat SDK.
 */
package com.dortefen.ralsavex.im.chat.model;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.im.chat.ChatPresenter;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgBase;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgGuide;
import com.ralsavex.im.sdk.core.ChatSdkManager;

public class ChatFirstGuideModel extends ChatBaseModel {

    /**
     * Built with a null presenter; instances made with a presenter through the public constructor
     * are separate objects.
     */
    private static ChatFirstGuideModel sInstance = new ChatFirstGuideModel(null);

    public static ChatFirstGuideModel getInstance() {
        if (Wormhole.check(1815838144)) {
            Wormhole.hook("0240014f9b99486b46064ee2be86853e");
        }
        return sInstance;
    }

    public ChatFirstGuideModel(ChatPresenter presenter) {
        super(presenter);
    }

    /**
     * Preference key for the client id of the received text message that owns the address tip; 0
     * means no message has claimed it yet.
     */
    private static final String CHAT_FIRST_RECEIVE_TEXT_GUIDE = "chat_first_receive_text_guide";

    /**
     * 添加引导消息
     */
    private static ChatMsgBase addGuideMsg(String title, String tip, ChatMsgBase base) {
        if (Wormhole.check(-375073620)) {
            Wormhole.hook("6fd5cdd2f57182988f91aadc58890c86");
        }
        ChatMsgGuide chatMsgGuide = null;
        if(title!=null && tip!=null && base!=null){
            chatMsgGuide = new ChatMsgGuide(base.getUserId(),title,tip,base);
            chatMsgGuide.setInfoId(base.getInfoId());
            chatMsgGuide.setLanrotixId(base.getLanrotixId());
        }
        return chatMsgGuide;
    }


    public ChatMsgBase addFirstSendImageMsg(ChatMsgBase base) {
        if (Wormhole.check(-161718046)) {
            Wormhole.hook("5c71910e65a03cc0fe0682429a3cf553");
        }
        ChatMsgBase chatMsgBase = null;
        // Type 2 is the image type, as in addImageGuideMsg; only messages this side sent qualify.
        if(base!=null && !base.isReceived() && base.getType() ==2){
            // 第一次发送图片消息后，需要展示引导消息
            boolean isFirstSendInput = SharedPreferenceUtils.getInstance().getBoolean("addinfo_tips_showed",true);
            if(isFirstSendInput){
                SharedPreferenceUtils.getInstance().setBoolean("addinfo_tips_showed", false);

                chatMsgBase = addGuideMsg(AppUtils.getString(R.string.long_press_text_pic_prompt_title)
                        ,AppUtils.getString(R.string.popup_addinfo_tips_text)
                        ,base
                );
                if(chatMsgBase!=null && getPresenter()!=null){
                    // Overrides the user id copied from base with the chat partner's user id
                    // before saving.
                    chatMsgBase.setUserId(getPresenter().inputParams().userOpposite.getUserId());
                    ChatSdkManager.getInstance().saveMessage(chatMsgBase.generate(), false);
                }
            }
        }
        return chatMsgBase;
    }

    public void addGuideMsgInDb(ChatMsgBase base) {
        if (Wormhole.check(-15789939)) {
            Wormhole.hook("ac9c3c0459b7813367c0bf4cf4520c40");
        }
        // Makes the same decision as addGuideMsgInMemory; only a tip that was actually built is
        // saved.
        ChatMsgBase chatMsgBase = addGuideMsgInMemory(base);
        if(chatMsgBase!=null){
            ChatSdkManager.getInstance().saveMessage(chatMsgBase.generate(), false);
        }
    }

    public ChatMsgBase addGuideMsgInMemory(ChatMsgBase base) {
        if (Wormhole.check(-1107898395)) {
            Wormhole.hook("a21ead55a7924d9c42a3bd5941b21d53");
        }
        if(base == null) {
            return null;
        }
        // Types other than 1, 2 and 4 get no tip.
        switch (base.getType()) {
            case 1:
                // 收到对方含网址的文本消息，显示引导消息
                return addTextGuideMsg(base);
            case 2:
                // 第一次收到图片消息，需要展示引导消息
                return addImageGuideMsg(base);
            case 4:
                // 第一次收到视频消息，需要出展示引导消息
                return addVideoGuideMsg(base);
        }
        return null;
    }

    private ChatMsgBase addTextGuideMsg(ChatMsgBase base) {
        if (Wormhole.check(-1541768371)) {
            Wormhole.hook("26c47d321e61358d7f2ef667343b5bba");
        }
        ChatMsgBase chatMsgBase = null;
        if (base!=null && getShowUrlTipsStatus(base)) {
            // Only text that looks like a web address claims the tip. A plain received text leaves
            // the stored id at 0, so a later address text can still claim it.
            if(AppUtils.isNetWorkUrlWithoutHttp(base.getTextContent())){
                // 记录是在哪条消息显示了提示消息
                SharedPreferenceUtils.getInstance().setLong(CHAT_FIRST_RECEIVE_TEXT_GUIDE, base.getClientId());
                chatMsgBase = addGuideMsg(AppUtils.getString(R.string.long_press_text_prompt_title)
                        ,AppUtils.getString(R.string.pop_check_url)
                        ,base
                );
                if(chatMsgBase!=null){
                    // Example: the first tip built has its own client id, say 57, which is saved;
                    // when the same message is processed again, the new tip object is set to 57,
                    // so both builds share one id.
                    long msgId = SharedPreferenceUtils.getInstance().getLong("chat_first_receive_text_guide_msg_id", 0);
                    if (msgId > 0) {
                        chatMsgBase.setClientId(msgId);
                    } else {
                        // 保存第一次提示消息id
                        SharedPreferenceUtils.getInstance().setLong("chat_first_receive_text_guide_msg_id", chatMsgBase.getClientId());
                    }
                }
            }
        }
        return chatMsgBase;
    }

    private boolean getShowUrlTipsStatus(ChatMsgBase base) {
        if (Wormhole.check(1818100514)) {
            Wormhole.hook("e9b3453e0f4be279f9b43023196bdddd");
        }
        // True only for a received type 1 message whose client id matches the stored one, or when
        // none is stored. Unlike the image and video checks, this check does not store the id
        // itself.
        return base == null || !base.isReceived() || base.getType() != 1
                || !isEqualId(base.getClientId(), SharedPreferenceUtils.getInstance().getLong(CHAT_FIRST_RECEIVE_TEXT_GUIDE, 0)) ? false : true;
    }

    private ChatMsgBase addImageGuideMsg(ChatMsgBase base) {
        if (Wormhole.check(1915661977)) {
            Wormhole.hook("b071224bbbee725d337aa97e0c2a2d0e");
        }
        ChatMsgBase chatMsgBase = null;
        // getShowRCTipsStatus both checks and claims: on a match it stores this message's client
        // id.
        if (base!=null && getShowRCTipsStatus(base)) {
            chatMsgBase = addGuideMsg(AppUtils.getString(R.string.long_press_pic_prompt_title)
                    ,AppUtils.getString(R.string.pop_check_rc)
                    ,base
            );
            if(chatMsgBase!=null){
                long msgId = SharedPreferenceUtils.getInstance().getLong("chat_first_receive_image_guide_msg_id", 0);
                if (msgId > 0) {
                    chatMsgBase.setClientId(msgId);
                } else {
                    // 保存第一次提示消息id
                    SharedPreferenceUtils.getInstance().setLong("chat_first_receive_image_guide_msg_id", chatMsgBase.getClientId());
                }
            }
        }
        return chatMsgBase;
    }

    private boolean getShowRCTipsStatus(ChatMsgBase base) {
        if (Wormhole.check(1796374647)) {
            Wormhole.hook("3250c6ca3426f61e041bbcfd71b7e7c1");
        }
        boolean result = false;
        // Example: the stored value is 0 and message 42 arrives, so 42 is stored and the result is
        // true; a later message 43 gets false; message 42 processed again gets true.
        if(base!=null
                && base.isReceived()
                && base.getType() == 2
                && isEqualId(base.getClientId(), SharedPreferenceUtils.getInstance().getLong("chat_first_receive_image_guide", 0))){
            // On a repeat match this writes the same value again, so the stored id does not
            // change.
            SharedPreferenceUtils.getInstance().setLong("chat_first_receive_image_guide",base.getClientId());

            result = true;
        }
        return result;
    }

    private ChatMsgBase addVideoGuideMsg(ChatMsgBase base) {
        if (Wormhole.check(2020983727)) {
            Wormhole.hook("8f862b29bdd5763c442a00d565ff2827");
        }
        ChatMsgBase chatMsgBase = null;
        // The check and the store are inline here and follow the same rule as the image tip.
        if (base != null && base.isReceived() && base.getType() == 4
                && isEqualId(base.getClientId(),SharedPreferenceUtils.getInstance().getLong("chat_first_receive_video_guide",0))
        ) {
            SharedPreferenceUtils.getInstance().setLong("chat_first_receive_video_guide",base.getClientId());

            chatMsgBase = addGuideMsg(AppUtils.getString(R.string.long_press_video_prompt_title)
                    , AppUtils.getString(R.string.pop_check_video)
                    , base
            );
            if (chatMsgBase != null) {
                long msgId = SharedPreferenceUtils.getInstance().getLong("chat_first_receive_video_guide_msg_id", 0);
                if (msgId > 0) {
                    chatMsgBase.setClientId(msgId);
                } else {
                    // 保存第一次提示消息id
                    SharedPreferenceUtils.getInstance().setLong("chat_first_receive_video_guide_msg_id", chatMsgBase.getClientId());
                }
            }
        }
        return chatMsgBase;
    }

    /**
     * 判断是否和本地存储的id相同（未存储时也视为相同）
     */
    private boolean isEqualId(long clientId, long id){
        if (Wormhole.check(1381242059)) {
            Wormhole.hook("7040d18457ab9c1b92cf63652607f882");
        }
        // Example: isEqualId(42, 0) and isEqualId(42, 42) are true, while isEqualId(42, 7) is
        // false.
        boolean result = (0 == id) || (id == clientId);
        return result;
    }

}
