/*
 * Feeds every event from messageEventFlow into a MessageEventCollector bound to this store.
 */
package io.trtc.tuikit.atomicxcore.impl.message

internal suspend fun MessageListStoreImpl.collectMessageEvents() {
    messageEventFlow.collect(MessageEventCollector(this))
}
