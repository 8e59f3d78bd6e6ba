/*
 * Models a poke message of type 1006. Its canPoke flag, scene type, title and text come straight
 * from matching MessageVo columns. generate writes the same four values back, and cast narrows a
 * ChatMsgBase by that type code.
 */
package app.im.chat.poke;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

/**
 * 类说明：poke消息
 *
 */

public class PokeMsg extends ChatMsgBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean canPoke = false;// 能否戳
    public String sceneType;
    public String title;
    public String textContent;

    public PokeMsg(MessageVo b) {
        super(b);
        // canPoke is true only when the stored value converts to exactly 1. Any other value, such
        // as 0 or 2, reads as false.
        this.canPoke = valueOf(b.getCanPoke()) == 1;
        this.sceneType = b.getPokeSceneType();
        this.title = b.getPokeTitle();
        this.textContent = b.getTextContent();
    }

    @Nullable
    public static PokeMsg cast(ChatMsgBase base) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{base}, null, changeQuickRedirect, true, 62583, new Class[]{ChatMsgBase.class}, PokeMsg.class);
        if (result.isSupported) {
            return (PokeMsg) result.result;
        }
        // Returns null for a null base or any other type code, so callers must handle null.
        return base != null && base.getType() == 1006 ? (PokeMsg) base : null;
    }

    @Override
    public MessageVo generate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62584, new Class[0], MessageVo.class);
        if (result.isSupported) {
            return (MessageVo) result.result;
        }
        MessageVo xMessageVo = super.generate();
        // The boolean is stored as 1 or 0, and the constructor maps it back by comparing with 1.
        xMessageVo.setCanPoke(this.canPoke ? 1 : 0);
        xMessageVo.setPokeSceneType(this.sceneType);
        xMessageVo.setPokeTitle(this.title);
        xMessageVo.setTextContent(this.textContent);
        return xMessageVo;
    }

    /**
     * Leaves canPoke false and the strings null. The caller has to fill them in before calling
     * generate.
     */
    public PokeMsg() {
    }

    @Override
    public int getType() {
        return 1006;
    }
}
