package config.state

import com.meituan.robust.ChangeQuickRedirect

/**
 * 应用环境状态管理类
 * 职责：纯粹管理应用内环境开关的状态，不包含业务逻辑
 */
object AppEnvState {

    /**
     * 切换开关（线程安全）
     * @see `@Volatile` 使用了这个注解后，所有线程对该变量的修改都立即对其他线程可见
     * 1. 一个线程对 变量 的写入操作，对后续所有读取该变量的线程都是可见的
     * 2. 编译器和处理器会严格禁止对 变量 的读写操作进行指令重排
     */
    @Volatile
    var isEnabled = false

    /**
     * Each field is volatile on its own, so reading envUrl and then envName may mix values from
     * two different updates.
     */
    @Volatile
    var envUrl: String? = null

    @Volatile
    var envName: String? = null

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
