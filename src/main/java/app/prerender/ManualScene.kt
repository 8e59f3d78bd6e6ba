/*
 * Acts as a template key scene whose name passed to the base is null, and every ManualScene equals
 * every other one, so all instances behave as one key with a single class-based hash. Each
 * override first calls PatchProxy.proxy with changeQuickRedirect and returns the proxied result
 * when isSupported is true; otherwise it runs its own body.
 */
package app.prerender

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Carries no name.
 */
class ManualScene protected constructor() : TemplateKeyBase(null) {
    override fun toString(): String {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 76213, arrayOf<Class<*>?>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        return "ManualScene(name=null)"
    }

    override fun equals(o: Any?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(o), this, changeQuickRedirect, false, 76215, arrayOf<Class<*>?>(Any::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (this === o) return true
        // There is no field to compare, so any ManualScene, including an instance of a subclass,
        // counts as equal.
        if (o !is ManualScene) return false
        return true
    }

    override fun hashCode(): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 76214, arrayOf<Class<*>?>(), Int::class.java)
        if (result.isSupported) {
            return (result.result as Int?)!!
        }
        // name 恒为 null，所有实例相等，返回按类计算的固定哈希
        return ManualScene::class.java.hashCode()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
