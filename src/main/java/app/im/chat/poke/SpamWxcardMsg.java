/*
 * Models a message of type 1011 that asks the user to send a contact card. It has no columns of
 * its own. Instead, its five fields are stored in the quick-hint and poke-scene columns of
 * MessageVo, and the constructor and generate must keep the same column for each field. The
 * trigger constructor builds a local sent message from a ChatSpamWxcardVo and picks one contact
 * channel.
 */
package app.im.chat.poke;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.ChatSpamWxcardVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import app.util.impl.UtilRegistry;

/**
 * 类说明：疑似诈骗引导发名片
 *
 */

public class SpamWxcardMsg extends ChatMsgBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String contactName;
    public String contactChannel;
    public String guideUrl;
    public String editTip;
    public String sendTip;

    public SpamWxcardMsg(MessageVo b) {
        super(b);
        // The contact name is kept in the answer-replies column and the channel in the poke-scene
        // column. The guide URL, edit tip and send tip use the answers, question and need-guide
        // columns.
        this.contactName = b.getQuickHintAnswerReplys();
        this.contactChannel = b.getPokeSceneType();
        this.guideUrl = b.getQuickHintAnswers();
        this.editTip = b.getQuickHintQuestion();
        this.sendTip = b.getQuickHintNeedGuide();
    }

    @Override
    public MessageVo generate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62561, new Class[0], MessageVo.class);
        if (result.isSupported) {
            return (MessageVo) result.result;
        }
        MessageVo xMessageVo = super.generate();
        // This mirrors the column mapping in the MessageVo constructor, and changing one side
        // without the other would shift fields after a reload.
        xMessageVo.setQuickHintAnswerReplys(contactName);
        xMessageVo.setPokeSceneType(contactChannel);
        xMessageVo.setQuickHintAnswers(guideUrl);
        xMessageVo.setQuickHintQuestion(editTip);
        xMessageVo.setQuickHintNeedGuide(sendTip);
        return xMessageVo;
    }

    /**
     * Links the message to its trigger by server id and info id, and gives it the trigger's time
     * plus 2 so it orders right after the trigger.
     */
    public SpamWxcardMsg(@NonNull ChatMsgBase trigger, @NonNull ChatSpamWxcardVo vo) {
        ChatMsgBase.addBaseParams(this, trigger.getTargetUid(), null);
        this.setTriggerMsgServerId(trigger.getServerId());
        this.setTime(trigger.getTime() + 2);
        this.setInfoId(trigger.getInfoId());
        this.setReceived(false);
        // 按微信->手机号->qq的顺序取第一个非空的联系方式
        String newContactChannel = null;
        String newContactName = null;
        // The first non-empty name wins. For example, with an empty WeChat name and a mobile name
        // of "A", the result is channel "mobile" and name "A". With all three empty, both stay
        // null.
        if(!UtilRegistry.getStringUtil().isEmpty(vo.getWxName(), false)){
            newContactChannel = "wechat";
            newContactName = vo.getWxName();
        } else if(!UtilRegistry.getStringUtil().isEmpty(vo.getMobileName(), false)){
            newContactChannel = "mobile";
            newContactName = vo.getMobileName();
        } else if(!UtilRegistry.getStringUtil().isEmpty(vo.getQqName(), false)){
            newContactChannel = "qq";
            newContactName = vo.getQqName();
        }
        this.contactName = newContactName;
        this.contactChannel = newContactChannel;
        this.guideUrl = vo.getGuideUrl();
        this.editTip = vo.getEditWxcardTip();
        this.sendTip = vo.getSendWxcardTip();
    }

    @Override
    public int getType() {
        return 1011;
    }
}
