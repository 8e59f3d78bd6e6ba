/*
 * Exposes the single village-id field of a MessageVo whose type is 5, storing it in the message's
 * pokeId column. getInstance yields a wrapper only when the message is non-null and of type 5. The
 * getter and setter then consult PatchProxy through the static redirect before reading or writing
 * pokeId on the wrapped message.
 */
package com.ralsavex.im.sdk.db.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class MessageVoWrapperLocation {

    /**
     * Static hook passed to PatchProxy by all three methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private MessageVo messageVo;

    private MessageVoWrapperLocation(@NonNull MessageVo messageVo) {
        this.messageVo = messageVo;
    }

    @Nullable
    public static MessageVoWrapperLocation getInstance(MessageVo messageVo) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{messageVo}, null, changeQuickRedirect, true, 48701, new Class[]{MessageVo.class}, MessageVoWrapperLocation.class);
        if (proxy.isSupported) {
            return (MessageVoWrapperLocation) proxy.result;
        } else if (messageVo != null && messageVo.getType() != null && 5 == messageVo.getType().intValue()) {
            return new MessageVoWrapperLocation(messageVo);
        }
        // Null is returned for a null message, a null type or any type other than 5.
        return null;
    }

    /**
     * 村庄id
     */
    public String getVillageId() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48703, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // pokeId holds the village id, and any String set, null included, is returned unchanged.
        return messageVo.getPokeId();
    }

    /**
     * 村庄id
     */
    public void setVillageId(String villageId) {
        if (PatchProxy.proxy(new Object[]{villageId}, this, changeQuickRedirect, false, 48702, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messageVo.setPokeId(villageId);
    }
}
