package com.ralsavex.module.im.business.contacts.candy

import app.chat.config.ChatMsgExpander

/**
 * A null status is passed on as the text "null".
 */
object DeleteContactsLogger : Function1<Long?, Unit> {
    override fun invoke(updateStatus: Long?) {
        ChatMsgExpander.expand(updateStatus.toString())
    }
}
