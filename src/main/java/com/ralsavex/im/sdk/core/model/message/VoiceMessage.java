/*
 * Message of type 9 carrying sender and receiver status text, a status type and an extend string,
 * all copied unchanged after the base fields.
 */
package com.ralsavex.im.sdk.core.model.message;

import com.ralsavex.im.sdk.db.bean.MessageVo;

/**
 *
 * 语音消息
 */
public class VoiceMessage extends BaseMessage {

    private String voiceFromStatusText;
    private String voiceToStatusText;
    private String voiceStatusType;
    private String voiceExtend;

    @Override
    public MessageVo toMessageVo() {
        MessageVo vo = super.toMessageVo();
        vo.setVoiceFromStatusText(voiceFromStatusText);
        vo.setVoiceToStatusText(voiceToStatusText);
        vo.setVoiceStatusType(voiceStatusType);
        vo.setVoiceExtend(voiceExtend);
        // Overwrites the base code 1 set by super.toMessageVo.
        vo.setType(9);
        return vo;
    }

    public void setVoiceFromStatusText(String voiceFromStatusText) {
        this.voiceFromStatusText = voiceFromStatusText;
    }

    public void setVoiceToStatusText(String voiceToStatusText) {
        this.voiceToStatusText = voiceToStatusText;
    }

    public void setVoiceStatusType(String voiceStatusType) {
        this.voiceStatusType = voiceStatusType;
    }

    public void setVoiceExtend(String voiceExtend) {
        this.voiceExtend = voiceExtend;
    }
}
