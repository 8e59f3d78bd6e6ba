/*
 * Models a quick-reply hint message of type 1010. The MessageVo constructor and generate copy the
 * same six quick-hint and poke-scene columns in both directions, so a message can be stored and
 * read back without loss. A second constructor builds a local outgoing reply to a trigger message
 * and records only the chosen answer. hasAnswers tells whether any answer options are present.
 */
package app.im.chat.poke;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import app.util.impl.UtilRegistry;

/**
 * 类说明：快捷回复提示消息
 *
 */

public class QuickHintMsg extends ChatMsgBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String hintTag;
    // 问题选项回复
    public String answerReplys;
    // 可选答案
    public String answers;
    // 问题内容
    public String question;
    public String needGuide;
    // 选中的回复项
    public String selectAnswerReply;
    public String pokeSceneType;

    public QuickHintMsg(MessageVo b) {
        super(b);
        this.answerReplys = b.getQuickHintAnswerReplys();
        this.answers = b.getQuickHintAnswers();
        this.question = b.getQuickHintQuestion();
        this.needGuide = b.getQuickHintNeedGuide();
        this.selectAnswerReply = b.getQuickHintSelectAnswerReply();
        this.pokeSceneType = b.getPokeSceneType();
    }

    public boolean hasAnswers() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62559, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // True when answerReplys is not empty. The other fields are not checked.
        return !UtilRegistry.getStringUtil().isEmpty(answerReplys, false);
    }

    @Override
    public MessageVo generate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62558, new Class[0], MessageVo.class);
        if (result.isSupported) {
            return (MessageVo) result.result;
        }
        // Each field goes back to the same column it was read from in the MessageVo constructor.
        MessageVo xMessageVo = super.generate();
        xMessageVo.setQuickHintAnswerReplys(answerReplys);
        xMessageVo.setQuickHintAnswers(answers);
        xMessageVo.setQuickHintQuestion(question);
        xMessageVo.setQuickHintNeedGuide(needGuide);
        xMessageVo.setQuickHintSelectAnswerReply(selectAnswerReply);
        xMessageVo.setPokeSceneType(pokeSceneType);
        return xMessageVo;
    }

    /**
     * Builds a sent reply aimed at the trigger's target uid and info id, and links it through the
     * trigger's server id.
     */
    public QuickHintMsg(@NonNull ChatMsgBase trigger, String answerReplys) {
        ChatMsgBase.addBaseParams(this, trigger.getTargetUid(), null);
        this.setTriggerMsgServerId(trigger.getServerId());
        // The time is set 2 above the trigger's time, so a trigger at 1000 gets a reply at 1002
        // and the reply orders after it.
        this.setTime(trigger.getTime() + 2);
        this.setInfoId(trigger.getInfoId());
        this.setReceived(false);
        // Only the chosen reply is set here. The question, answers, guide flag and scene type stay
        // null.
        this.selectAnswerReply = answerReplys;
    }

    @Override
    public int getType() {
        return 1010;
    }
}
