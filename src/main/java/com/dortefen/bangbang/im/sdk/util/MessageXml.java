package com.dortefen.bangbang.im.sdk.util;

import com.dortefen.bangbang.im.sdk.config.SDKConfig;
import com.dortefen.bangbang.im.sdk.core.chat.SendParams;
import com.dortefen.bangbang.im.sdk.utils.MessageXMLUtil;

import java.util.Map;

/**
 * Builds the XML content of an outgoing chat message from SendParams, in the same form as
 * MessageXMLUtil: a msg element named after the sender, the default font, the body, and the
 * params' extras as one userdata element.
 */
public class MessageXml {

    private static final String FONT = "<font n=\"宋体\" s=\"12\" b=\"0\" i=\"0\" ul=\"0\" c=\"#000000\"/>";

    /** A text message; a text that is exactly a face code is sent as that face. */
    public static String buildMessageXml(String fromName, SendParams params) {
        StringBuilder sb = new StringBuilder();
        sb.append("<msg n=\"").append(MessageXMLUtil.escapeSymbols(fromName)).append("\">");
        sb.append(FONT);
        String text = params == null || params.getText() == null ? "" : params.getText();
        if (SDKConfig.FACE_TEXT.containsKey(text)) {
            sb.append("<face n=\"").append(MessageXMLUtil.escapeSymbols(text)).append("\"/>");
        } else {
            sb.append("<text c=\"").append(MessageXMLUtil.escapeSymbols(text)).append("\"/>");
        }
        appendUserData(sb, params);
        sb.append("</msg>");
        return sb.toString();
    }

    /** An image message: the picture's md5 and its width and height. */
    public static String buildCaptureImageXml(String fromName, String md5, int width, int height, SendParams params) {
        StringBuilder sb = new StringBuilder();
        sb.append("<msg n=\"").append(MessageXMLUtil.escapeSymbols(fromName)).append("\">");
        sb.append(FONT);
        sb.append("<capimg");
        if (md5 != null && md5.length() > 0) {
            sb.append(" s=\"").append(md5).append("\"");
        }
        sb.append(" w=\"").append(width).append("\" h=\"").append(height).append("\" />");
        appendUserData(sb, params);
        sb.append("</msg>");
        return sb.toString();
    }

    private static void appendUserData(StringBuilder sb, SendParams params) {
        Map<?, ?> extras = params == null ? null : params.getExtras();
        if (extras == null || extras.isEmpty()) {
            return;
        }
        sb.append("<userdata");
        for (Map.Entry<?, ?> entry : extras.entrySet()) {
            sb.append(" ").append(entry.getKey()).append("=\"").append(MessageXMLUtil.escapeSymbols(String.valueOf(entry.getValue()))).append("\" ");
        }
        sb.append("/>");
    }
}
