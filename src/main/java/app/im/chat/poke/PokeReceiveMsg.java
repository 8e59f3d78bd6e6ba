/*
 * Chat message model for a received poke: it reads the poke type, scene, title and a "1"/"0" flag
 * from a MessageVo, writes them back in generate, and picks a localized one-line summary by poke
 * type. fromChatMsg narrows a generic ChatMsgBase to this class by type code 996, the code getType
 * reports. Each non-trivial method first asks Robust's PatchProxy whether a patched body is
 * registered, and returns that result instead when isSupported is set.
 */
package app.im.chat.poke;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import app.activity.tracker.StringRes2;
import app.util.impl.UtilRegistry;

public class PokeReceiveMsg extends ChatMsgBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 戳一戳类型
     */
    public int pokeType;

    /**
     * 戳一戳场景
     */
    public String pokeSceneType;

    public String pokeTitle;

    public boolean faceGid;

    public PokeReceiveMsg() {
    }

    public PokeReceiveMsg(MessageVo messageVo) {
        super(messageVo);
        this.pokeType = valueOf(messageVo.getPokeType());
        this.pokeSceneType = messageVo.getPokeSceneType();
        this.pokeTitle = messageVo.getPokeTitle();
        // Only the exact string "1" makes faceGid true; null, "0" or any other value gives false,
        // and generate writes it back as "1" or "0".
        this.faceGid = "1".equals(messageVo.getFaceGid());
    }

    @Nullable
    public static PokeReceiveMsg fromChatMsg(ChatMsgBase chatMsg) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{chatMsg}, null, changeQuickRedirect, true, 62585, new Class[]{ChatMsgBase.class}, PokeReceiveMsg.class);
        if (result.isSupported) {
            return (PokeReceiveMsg) result.result;
        }
        // Every message that reports type 996 must be a PokeReceiveMsg, or the cast throws
        // ClassCastException; null input or any other type yields null.
        return chatMsg != null && chatMsg.getType() == 996
                ? (PokeReceiveMsg) chatMsg : null;
    }

    @Override
    public MessageVo generate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62586, new Class[0], MessageVo.class);
        if (result.isSupported) {
            return (MessageVo) result.result;
        }
        MessageVo messageVo = super.generate();
        messageVo.setPokeType(pokeType);
        messageVo.setPokeSceneType(pokeSceneType);
        messageVo.setPokeTitle(pokeTitle);
        messageVo.setFaceGid(faceGid ? "1" : "0");
        return messageVo;
    }


    @Override
    public int getType() {
        return 996;
    }

    @Override
    public String getTextContentFormatted() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62587, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        int strResId;
        // pokeType 1 picks the phone title; 0 and every other value fall through to the SMS title.
        switch (this.pokeType) {
            case 1:
                strResId = StringRes2.chat_poke_receive_title_phone;
                break;
            case 0:
            default:
                strResId = StringRes2.chat_poke_receive_title_sms;
        }
        return UtilRegistry.getAppUtil().getStringById(strResId);
    }
}
