/*
 * When the entry reports that it became invisible, the stored entry expiry is reset to 0 through
 * MelneFenEntryTrigger. Changes to visible are ignored.
 */
package app.melnefen.entry

import com.ralsavex.melnefen.entry.MelneFen
import com.ralsavex.melnefen.entry.trigger.MelneFenEntryTrigger

/**
 * ZZKit入口显隐状态监听器
 */
class EntryVisibilityListener : MelneFen.EntryVisibleChangeListener {
    
    override fun onEntryVisibleChanged(visible: Boolean) {
        if (!visible) {
            // 入口不可见时，有效期置为0
            MelneFenEntryTrigger.saveExpiryTime(0L)
        }
    }
}
