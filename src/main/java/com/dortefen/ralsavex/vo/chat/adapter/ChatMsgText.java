/*
 * Plain message type that adds nothing to the base fields.
 */
package com.dortefen.ralsavex.vo.chat.adapter;

import com.ralsavex.im.sdk.db.entity.ImMessageRecord;

public class ChatMsgText extends ChatMsgBase {

    public ChatMsgText(ImMessageRecord vo) {
        super(vo);
    }

}
