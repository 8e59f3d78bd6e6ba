/*
 * Reads a modify-evaluation message of type 12 by parsing the MessageVo extend JSON into a
 * ModifyEvaluation, whose seller text becomes the list preview.
 */
package com.ralsavex.module.im.vo.chat.adapter;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.sdk.db.bean.MessageVo;

import app.util.core.UtilExport;
public class ChatMsgModifyEvaluation extends ChatMsgBase {

    public static ChangeQuickRedirect changeQuickRedirect;

    public ChatMsgModifyEvaluation(MessageVo msgVo) {
        super(msgVo);
        // msgVo must be non-null here, since getExtend is called on it directly.
        this.modifyEvaluation = UtilExport.gson().fromJson(
                msgVo.getExtend(), ModifyEvaluation.class);
    }

    @Override
    public int getType() {
        return 12;
    }

    @Override
    public String getTextContentFormatted() {
        // Empty string when parsing produced no object.
        return modifyEvaluation != null ? modifyEvaluation.sellerText : "";
    }

    @Keep
    public static class ModifyEvaluation {
        public String buyerIcon;
        public String buyerName;
        public String evaluationTitle;
        public String evaluationText;
        public String evaluationTime;
        public String sellerText;
        public String modifyPrompt;
        public String jumpUrl;
    }

    public ModifyEvaluation modifyEvaluation;
}
