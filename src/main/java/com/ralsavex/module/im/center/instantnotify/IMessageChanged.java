package com.ralsavex.module.im.center.instantnotify;

import androidx.annotation.Nullable;

import com.ralsavex.im.sdk.db.bean.SystemMessageVo;
import com.ralsavex.module.im.vo.GetSpecialUserContactInfoRespVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import java.util.List;

/**
 * Receives changes of the message-center counts: system messages, left messages, private
 * messages, praises and the special HTTP contacts. Registered through MessageListenerRegistry.
 */
public interface IMessageChanged {

    void onSystemMessageChanged(int newCount, int displayCount, SystemMessageVo vo, String content,
                                String title, String subContent, String extra);

    void onLeftMessageChanged(int newCount, int displayCount, String displayText);

    void onPrivateMessageChanged(int newCount, int displayCount, ChatMsgBase vo);

    void onPraiseMsgChanged(int newCount, int displayCount, String displayText);

    void onCommonHttpContactsChanged(@Nullable List<GetSpecialUserContactInfoRespVo.SpecialUser> users);
}
