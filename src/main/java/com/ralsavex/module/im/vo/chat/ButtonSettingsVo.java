package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

/**
 * Which buttons of the chat's plus panel the server turns on for this conversation (ChatGoodsVo /
 * InfoSimpleDetailResp's buttonSettings), with the input box's hint. A button left out (null) keeps
 * the panel's default.
 */
@Keep
public class ButtonSettingsVo {

    public Button voice;
    public ButtonAlbum album;
    public Button location;
    public Button goodsShare;
    public ContactCard contactCard;
    public ExchangeVo exchange;
    public String defaultChatInputText;

    public Button getVoice() {
        return voice;
    }

    public Button getLocation() {
        return location;
    }

    public Button getGoodsShare() {
        return goodsShare;
    }

    public ContactCard getContactCard() {
        return contactCard;
    }

    public String getDefaultChatInputText() {
        return defaultChatInputText;
    }

    /** One button: whether it works at all, and whether it shows without being asked for. */
    @Keep
    public static class Button {
        public boolean enable;
        public boolean enableDefaultShow;

        public boolean isEnable() {
            return enable;
        }

        public boolean isEnableDefaultShow() {
            return enableDefaultShow;
        }
    }

    /** The album button, with the longest video (milliseconds) and the largest (bytes) it may pick. */
    @Keep
    public static class ButtonAlbum extends Button {
        public int videoMaxTime;
        public int videoMaxByte;
    }

    /** The business-card button: the card's status ("1" to "4", empty when none) and its tip. */
    @Keep
    public static class ContactCard extends Button {
        public String status;
        public String tip;

        public String getStatus() {
            return status;
        }

        public String getTip() {
            return tip;
        }
    }

    /** The exchange button: a toast to show instead, or the page it opens. */
    @Keep
    public static class ExchangeVo extends Button {
        public String toast;
        public String jumpUrl;
    }
}
