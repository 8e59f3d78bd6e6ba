/*
 * Builds the view model for a merchant business-card chat message, type 11, from a stored
 * MessageVo. The constructor reads flat profile fields through MessageVoWrapperBusinessCard. When
 * the wrapper also carries a raw JSON payload, it parses that into RespGetBusinessContactInfoVo to
 * pick up the description, extra lines and call button. Callers holding a ChatMsgBase narrow it
 * with check, and the preview text comes from getTextContentFormatted.
 */
package com.ralsavex.module.im.vo.chat.adapter;

import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperBusinessCard;
import com.ralsavex.module.im.ImResources;
import com.ralsavex.module.im.vo.RespGetBusinessContactInfoVo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

/**
 * 商家名片消息
 */

public class ChatMsgBusinessCard extends ChatMsgBase {
    private String nickname;
    private String headImgUrl;
    private String userLevelImgUrl;
    private List<String> userIdLabels;
    private String salesInfo;
    private String catesInfo;
    private String wechat;
    private String mobile;
    private String avgScore;
    private String descScore;
    private String attitudeScore;
    private RespGetBusinessContactInfoVo.Descript descript;
    private List<String> extList;
    private RespGetBusinessContactInfoVo.CallButton callButton;

    /**
     * 由组合的基类强转自身
     */
    public static ChatMsgBusinessCard check(ChatMsgBase targetVo) {
        // Returns the same object cast to this class when its type is 11, otherwise null,
        // including for null input; the cast holds only while no other ChatMsgBase subclass
        // reports type 11.
        if (targetVo != null && 11 == targetVo.getType()) {
            return (ChatMsgBusinessCard) targetVo;
        }
        return null;
    }

    /**
     * Every field stays null when the wrapper yields nothing for this message, so any getter may
     * return null.
     */
    public ChatMsgBusinessCard(MessageVo messageVo) {
        super(messageVo);

        MessageVoWrapperBusinessCard businessCard = MessageVoWrapperBusinessCard.getInstance(messageVo);

        if (businessCard != null) {
            nickname = businessCard.getNickname();
            headImgUrl = businessCard.getHeadImgUrl();
            userLevelImgUrl = businessCard.getUserLevelImgUrl();
            // The labels arrive as one stored string and are split on the escaped pipe separator
            // into a list.
            userIdLabels = ServiceRegistry.getCollectionUtils().split(businessCard.getUserIdLabels(), "\\|");
            salesInfo = businessCard.getSalesInfo();
            catesInfo = businessCard.getCatesInfo();
            wechat = businessCard.getWechat();
            mobile = businessCard.getMobile();
            avgScore = businessCard.getAvgScore();
            descScore = businessCard.getDescScore();
            attitudeScore = businessCard.getAttitudeScore();

            // The JSON fields are optional: parsing runs only when the raw text is non-empty, and
            // a null parse result leaves descript, extList and callButton null while the flat
            // fields above are kept.
            if (!ServiceRegistry.getTextHelper().isEmpty(businessCard.getRaw(), false)) {
                RespGetBusinessContactInfoVo vo = ServiceRegistry.getJsonUtils().fromJson(businessCard.getRaw(), RespGetBusinessContactInfoVo.class);
                if (vo != null) {
                    this.descript = vo.descript;
                    this.extList = vo.extList;
                    this.callButton = vo.callButton;
                }
            }
        }
    }

    @Override
    public int getType() {
        return 11;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getUserLevelImgUrl() {
        return userLevelImgUrl;
    }

    public List<String> getUserIdLabels() {
        return userIdLabels;
    }

    public String getSalesInfo() {
        return salesInfo;
    }

    public String getCatesInfo() {
        return catesInfo;
    }

    public String getWechat() {
        return wechat;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public String getDescScore() {
        return descScore;
    }

    public String getAttitudeScore() {
        return attitudeScore;
    }

    public RespGetBusinessContactInfoVo.Descript getDescript() {
        return descript;
    }

    public List<String> getExtList() {
        return extList;
    }

    public RespGetBusinessContactInfoVo.CallButton getCallButton() {
        return callButton;
    }

    @Override
    public String getTextContentFormatted() {
        // Chooses the received or sent wording by message direction, so an incoming card shows the
        // received string and an outgoing one the send string.
        return ServiceRegistry.getAppInfo()
                .getStringById(isReceived() ? ImResources.ImStrings.chat_business_card_text_received : ImResources.ImStrings.chat_business_card_text_send);
    }
}
