/*
 * Builds a quick-hint message with type code 7. It carries a guide flag, a question, its answers,
 * the per-answer reply texts and the reply text of the picked answer, all as plain strings copied
 * onto the object.
 */
package app.im.message.build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;

/**
 * 构造一条快速回复消息消息体
 */
public class QuickHintMessage extends MessageBuilder {

     public static ChangeQuickRedirect changeQuickRedirect;
    public String quickHintNeedGuide;				// 是否需要回复引导
    public String quickHintQuestion;				// 快速回复的题目
    public String quickHintAnswers;				// 快速回复问题的回答
    public String quickHintAnswerReplys;			// 问题对应的答案的回复文本
    public String quickHintSelectAnswerReply;		// 用户选中的答案的回复文本

    @Override
    public MessageVo buildMessageVo() {
        // patch代码
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48189, new Class[0],
                MessageVo.class);
        if (proxy.isSupported) {
            return (MessageVo) proxy.result;
        }
        MessageVo vo = super.buildMessageVo();

        // No check ties the answers string to the reply strings; each is copied exactly as set on
        // the builder.
        vo.setQuickHintNeedGuide(quickHintNeedGuide);
        vo.setQuickHintQuestion(quickHintQuestion);
        vo.setQuickHintAnswers(quickHintAnswers);
        vo.setQuickHintAnswerReplys(quickHintAnswerReplys);
        vo.setQuickHintSelectAnswerReply(quickHintSelectAnswerReply);
        vo.setType(7);
        return vo;
    }

}
