/*
 * Stateless class that exposes a single shared instance, created eagerly when the companion
 * initializes.
 */
package im.conversation.response

import com.meituan.robust.ChangeQuickRedirect

class ConversationRespInstances {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val instance = ConversationRespInstances()
    }
}
