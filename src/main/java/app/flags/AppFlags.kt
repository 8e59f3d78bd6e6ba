/*
 * Global feature switch, off by default, read and written across threads.
 */
package app.flags

object AppFlags {

    /** 功能开关，默认关闭。 */
    @Volatile
    var enabled: Boolean = false
}
