/*
 * Chat message object whose getType returns 1007. It is built either from a stored MessageVo or
 * from a dialog id plus goods data, and the static check downcasts a generic ChatMsgBase to this
 * class when its type is 1007.
 */
package com.ralsavex.module.im.vo.chat.adapter;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;

@Keep
public class ChatMsgVoiceGuide extends ChatMsgBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static ChatMsgVoiceGuide check(ChatMsgBase vo) {
        // Robust's PatchProxy may answer the call itself; when isSupported is set, the patched
        // result is returned and the body is skipped, as in every PatchProxy call below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, null, changeQuickRedirect, true, 62624,
                new Class[]{ChatMsgBase.class}, ChatMsgVoiceGuide.class);
        if (result.isSupported) {
            return (ChatMsgVoiceGuide) result.result;
        }
        // A null vo gives null; the cast assumes every message reporting 1007 is an instance of
        // this class.
        if (vo != null && vo.getType() == 1007) {
            return (ChatMsgVoiceGuide) vo;
        }
        return null;
    }

    public ChatMsgVoiceGuide(final MessageVo vo) {
        super(vo);
    }

    public ChatMsgVoiceGuide(long dialogId, ChatGoodsVo chatGoodsVo) {
        // Fills the dialog id and goods fields through the base class's static helper rather than
        // through a super constructor.
        ChatMsgBase.addBaseParams(this, dialogId, chatGoodsVo);
    }

    @Override
    public int getType() {
        return 1007;
    }
}
