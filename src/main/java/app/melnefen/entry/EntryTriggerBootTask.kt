/*
 * Sets up the entry trigger at boot on the main process and main dispatcher. On the first call
 * only, it stores the application, the debug flag and a preferences file on MelneFenEntryTrigger,
 * registers a visibility listener, and then sets or loads the entry expiry time. Every call, the
 * first one included, initializes the kit and checks the egg only while the expiry check passes.
 */
package app.melnefen.entry

import com.ralsavex.module.core.boot.BootDispatcher
import com.ralsavex.module.core.boot.BootProcess
import com.ralsavex.module.core.boot.IBoot
import com.ralsavex.melnefen.entry.MelneFen
import com.ralsavex.melnefen.entry.trigger.MelneFenEntryTrigger
import app.boot2.ModuleConfig
import app.boot.annotation.BootComponent
import app.log.ZLog

/**
 * ZZKit入口触发器启动任务
 *
 */
@BootComponent(
    name = "MelneFenEntryTrigger初始化",
    process = BootProcess.MAIN,
    dispatcher = BootDispatcher.MAIN
)
class EntryTriggerBootTask : IBoot {
    
    override fun execute(config: ModuleConfig) {
        val trigger = MelneFenEntryTrigger
        val application = config.application
        val isDebug = config.debug
        
        // 初始化触发器，只执行一次
        if (MelneFenEntryTrigger.initialized.compareAndSet(false, true)) {
            // compareAndSet lets only the first caller run this block, so a repeated execute skips
            // straight to the expiry check.
            MelneFenEntryTrigger.application = application
            MelneFenEntryTrigger.debug = isDebug
            // Mode 0 is the value of Context.MODE_PRIVATE.
            MelneFenEntryTrigger.preferences = application.getSharedPreferences("melnefen_entry_trigger", 0)
            MelneFen.addListener(EntryVisibilityListener())

            // 初始化入口有效期
            val sharedPreferences = MelneFenEntryTrigger.preferences
            if (sharedPreferences != null) {
                // A new expiry is written only in debug mode while the first-launch flag is still
                // unset (it defaults to true). Otherwise the stored expiry is read back.
                if (MelneFenEntryTrigger.debug && sharedPreferences.getBoolean("melnefen_is_first_launch_app", true)) {
                    // 首次启动时有效期为30天
                    val expiryTime = System.currentTimeMillis() + 2592000000L
                    // 2592000000 ms is 30 days (30 × 86,400,000). The flag is cleared in the same
                    // edit, so this window is written only once.
                    sharedPreferences.edit().putBoolean("melnefen_is_first_launch_app", false)
                        .putLong("melnefen_entry_expiry_time", expiryTime).apply()
                    MelneFenEntryTrigger.expiryTime = expiryTime
                } else {
                    // When no expiry has been stored, the expiry becomes 0.
                    MelneFenEntryTrigger.expiryTime = sharedPreferences.getLong("melnefen_entry_expiry_time", 0L)
                }
                ZLog.log("[KitEntryTrigger] initEntryExpiryTime ${MelneFenEntryTrigger.expiryTime}")
            }
        }
        
        // 如果触发有效期内，初始化整个kit和检查彩蛋
        if (MelneFenEntryTrigger.isWithinExpiry()) {
            // This runs on every execute call, not only the first, so each boot checks the expiry
            // again.
            trigger.initKit()
            MelneFenEntryTrigger.checkEgg()
        }
    }
}
