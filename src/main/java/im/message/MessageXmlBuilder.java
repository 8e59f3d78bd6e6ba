/*
 * Builds the full XML for an outgoing message. The sender's name is stripped of control
 * characters, escaped, and placed on an opening msg element. Each of thirteen serializers then
 * runs on the same message in a fixed order, and every non-empty result is appended. The element
 * is then closed. The list is rebuilt on every call, so the elements always come out in the order
 * getSerializers adds them.
 */
package im.message;

import com.ralsavex.im.sdk.db.bean.MessageVo;

import app.im.message.format.BusinessCardSerializer;
import app.im.message.format.ContactCardSerializer;
import app.im.message.format.FaceSerializer;
import app.im.message.format.GoodsSerializer;
import app.im.message.format.ImageSerializer;
import app.im.message.format.LocationSerializer;
import app.im.message.format.MessageSerializer;
import app.im.message.format.ModifyEvaluationSerializer;
import app.im.message.format.QuickHintReplySerializer;
import app.im.message.format.QuickHintSerializer;
import app.im.message.format.TextSerializer;
import app.im.message.format.UserDataSerializer;
import app.im.message.format.VideoSerializer;
import app.im.message.format.VoiceXmlFormatter;
import app.log.ZLog;
import im.support.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：新的消息格式解析器 messageVo to xml
 */

public class MessageXmlBuilder {
    /**
     * build xml
     */
    public static String buildMessageXml(MessageVo messageVo) {
        // A null message yields an empty string and no msg element at all.
        if (messageVo == null) return "";
        StringBuilder sb = new StringBuilder();
        String fromName = messageVo.getFromName();
        String senderName = "";
        if (!StringUtils2.isEmptyString(fromName)) {
            // 去掉昵称中的控制字符
            StringBuilder nameBuilder = new StringBuilder();
            for (char ch : fromName.toCharArray()) {
                // Characters below a space are dropped; these are the control characters, so
                // "A\tB" becomes "AB". Everything else, including non-ASCII letters, is kept.
                if (ch >= ' ') {
                    nameBuilder.append(ch);
                }
            }
            senderName = nameBuilder.toString();
        }
        // The cleaned name is escaped before it goes into the attribute, so a quote in a nickname
        // cannot end the value early.
        sb.append(String.format("<msg n=\"%s\">", MessageSerializer.escapeXml(senderName)));
        for (MessageSerializer serializer : getSerializers()) {
            String xmlElement = serializer.toXml(messageVo);
            // Serializers with nothing to contribute return empty, so a plain text message usually
            // carries only text and userdata elements.
            if (StringUtils2.isNotEmpty(xmlElement)) sb.append(xmlElement);
        }
        sb.append("</msg>");
        // The trace is written only after the logger is set up, so building XML before logging
        // exists does not reach it here.
        if (ZLog.isInitialized()) {
            ZLog.traceFormat("imsdk sendMessage:\n %s", sb.toString());
        }
        return sb.toString();
    }

    /**
     * Reordering these lines changes the order of elements inside msg, since buildMessageXml
     * appends them in list order.
     */
    private static List<MessageSerializer> getSerializers() {
        List<MessageSerializer> result = new ArrayList<>();
        result.add(new TextSerializer());
        result.add(new ImageSerializer());
        result.add(new FaceSerializer());
        result.add(new UserDataSerializer());
        result.add(new VideoSerializer());
        result.add(new LocationSerializer());
        result.add(new GoodsSerializer());
        result.add(new QuickHintSerializer());
        result.add(new QuickHintReplySerializer());
        result.add(new VoiceXmlFormatter());
        result.add(new ContactCardSerializer());
        result.add(new BusinessCardSerializer());
        result.add(new ModifyEvaluationSerializer());
        return result;
    }
}
