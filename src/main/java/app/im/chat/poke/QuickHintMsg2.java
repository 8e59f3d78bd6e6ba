/*
 * Chat message model for a quick-hint prompt. The constructor fixes type 7 and parses the poke
 * permission, title, scene flag and two "/"-separated answer lists from a MessageVo. generate
 * writes only the three scalar fields back into the MessageVo held by the base class rather than
 * building a new one, so the answer lists never flow back. The summary text is the question, read
 * live from that MessageVo.
 */
package app.im.chat.poke;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

public class QuickHintMsg2 extends ChatMsgBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String pokeTitle;
    public List<String> quickHintAnswers;
    public List<String> quickHintAnswerReplys;
    public boolean canPoke;
    public boolean sceneTypeIsText;


    /**
     * 解析快捷消息数据
     */
    public QuickHintMsg2(MessageVo messageVo) {
        super(messageVo);
        setType(7);
        // A missing canPoke value defaults to true; when it is present, only 1 allows poking.
        canPoke = messageVo.getCanPoke() == null || 1 == valueOf(messageVo.getCanPoke());
        pokeTitle = messageVo.getPokeTitle();
        sceneTypeIsText = "1".equals(messageVo.getPokeSceneType());
        // Null results from split are replaced with empty lists below, so callers can iterate both
        // lists without null checks. The two lists are parsed independently, and nothing makes
        // their sizes match.
        quickHintAnswers = UtilRegistry.getListUtil().split(messageVo.getQuickHintAnswers(), "/");
        quickHintAnswerReplys = UtilRegistry.getListUtil().split(messageVo.getQuickHintAnswerReplys(), "/");
        if (quickHintAnswers == null) {
            quickHintAnswers = new ArrayList<>();
        }
        if (quickHintAnswerReplys == null) {
            quickHintAnswerReplys = new ArrayList<>();
        }
    }

    /**
     * 标题是否为空
     */
    public boolean isTitleEmpty() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62596, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return UtilRegistry.getStringUtil().isEmpty(pokeTitle, false);
    }


    /**
     * 获取问题内文字
     */
    public String getQuickHintQuestion2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62595, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return getMessageVo() == null ? null : getMessageVo().getQuickHintQuestion();
    }


    @Override
    public MessageVo generate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62592, new Class[0], MessageVo.class);
        if (result.isSupported) {
            return (MessageVo) result.result;
        }
        // Changes the held MessageVo in place; when none is held, nothing is written and null is
        // returned.
        MessageVo messageVo = getMessageVo();
        if (messageVo != null) {
            messageVo.setCanPoke(canPoke ? 1 : 0);
            messageVo.setPokeTitle(pokeTitle);
            messageVo.setPokeSceneType(sceneTypeIsText ? "1" : "0");
        }
        return messageVo;
    }

    @Override
    public String getTextContentFormatted() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62593, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns null when no MessageVo is held.
        return getQuickHintQuestion2();
    }
}
