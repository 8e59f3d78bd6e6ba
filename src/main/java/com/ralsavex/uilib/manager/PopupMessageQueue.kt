/*
 * Keeps popup messages in a list ordered by priority, re-sorted on each offer, with peek reading
 * and poll removing the head.
 */
package com.ralsavex.uilib.manager

import app.popup2.PopupMessage
import java.util.Collections

class PopupMessageQueue : ArrayList<PopupMessage>(DEFAULT_INITIAL_CAPACITY) {
    companion object {
        const val DEFAULT_INITIAL_CAPACITY = 6
    }

    /**
     * 插入到队列中
     */
    fun offer(message: PopupMessage?): Boolean {
        return if (message != null) {
            val result = add(message)
            // Ascending and stable, so equal priorities keep offer order; offering priorities 3
            // then 1 leaves 1 at the head.
            Collections.sort(this) { o1: PopupMessage, o2: PopupMessage -> o1.priority - o2.priority }
            result
        } else false
    }

    /**
     * 读取队列第一个头部元素，如果队列为空，则返回null
     */
    fun peek(): PopupMessage? {
        return if (size > 0) {
            this[0]
        } else null
    }

    /**
     * 从队列中移除第一个元素，如果队列为空，则返回null
     */
    fun poll(): PopupMessage? {
        return if (size > 0) {
            removeAt(0)
        } else null
    }

    override fun clear() {
        super.clear()
    }
}
