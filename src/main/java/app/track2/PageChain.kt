/*
 * Pairs a fixed list of page descriptors with a mutable linked list of page boxes whose head
 * firstPage returns.
 */
package app.track2

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.util.LinkedList

class PageChain(val originalChain:List<PageDescriptor>) {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    val pages = LinkedList<PageBox>()

    fun firstPage(): PageBox? {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 94613, arrayOf<Class<*>?>(), PageBox::class.java)
        if (result.isSupported) {
            return result.result as PageBox?
        }
        // Null when no box has been added yet.
        return pages.firstOrNull()
    }
}
