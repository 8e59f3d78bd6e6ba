/*
 * Callback for the result of building a chat message: it gets the message or a failure.
 */
package com.ralsavex.module.im.business.selectContacts;

import androidx.annotation.NonNull;

import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

public interface ISendMsgFeedback {

    void onMsgGeneratedSuccess(@NonNull ChatMsgBase msg);

    void onMsgGeneratedFail();

}
