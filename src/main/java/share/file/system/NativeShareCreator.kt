/*
 * Factory for the system anonymous share. It returns a new NativeAnonymousShare on each create
 * call unless the patch proxy supplies the object.
 */
package share.file.system

import com.ralsavex.module.share.ICreator
import com.ralsavex.module.share.channel.IAnonymousShare

/**
 * [NativeAnonymousShare]创建器。
 *
 */
class NativeShareCreator : ICreator<IAnonymousShare?> {

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
    /**
     * 创建具体的分享执行单元。
     * @return [IAnonymousShare] 对象。
     */
    override fun create(): IAnonymousShare {
        // A supported patch result is returned in place of a new instance.
        val proxy = com.meituan.robust.PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 72827, arrayOf<Class<*>>(), IAnonymousShare::class.java)
        if (proxy.isSupported) {
            return proxy.result as IAnonymousShare
        }
        return NativeAnonymousShare()
    }
}
