/*
 * Writes a quick-hint element for messages of type 7 that have a non-empty needGuide and a
 * non-empty question.
 */
package app.im.message.format;

import com.ralsavex.im.sdk.db.bean.MessageVo;

import im.support.StringUtils2;

/**
 * 描述：快捷交流--问 vo to xml
 */
public class QuickHintSerializer extends MessageSerializer {
    @Override
    public String toXml(MessageVo vo) {
        if (vo != null && vo.getType() != null && 7 == vo.getType() &&
                !StringUtils2.isEmptyString(vo.getQuickHintNeedGuide()) &&
                !StringUtils2.isEmptyString(vo.getQuickHintQuestion())) {
            // Only needGuide and question are checked. Answers and the two reply fields may be
            // null, and format then prints them as empty attributes.
            return format(
                    "<zzquickhint needGuide=\"%1$s\" question=\"%2$s\" answers=\"%3$s\" answerReplys=\"%4$s\" selectAnswerReply=\"%5$s\" />",
                    vo.getQuickHintNeedGuide(), vo.getQuickHintQuestion(), vo.getQuickHintAnswers(),
                    vo.getQuickHintAnswerReplys(), vo.getQuickHintSelectAnswerReply());
        }
        return "";
    }
}
