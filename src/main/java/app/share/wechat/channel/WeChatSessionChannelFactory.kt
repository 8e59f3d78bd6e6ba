/*
 * Factory whose create call returns a new WeChatSessionChannel each time, unless PatchProxy
 * reports a replacement, whose result is returned instead. No state is kept between calls.
 */
package app.share.wechat.channel

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.share.ICreator
import com.ralsavex.module.share.channel.IAnonymousShare

/**
 * 微信好友分享工厂
 */
class WeChatSessionChannelFactory : ICreator<IAnonymousShare?> {
    /**
     * 创建对象
     */
    override fun create(): IAnonymousShare? {
        val patch = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 72896, arrayOf<Class<*>>(), IAnonymousShare::class.java)
        return if (patch.isSupported) {
            patch.result as IAnonymousShare
        } else WeChatSessionChannel()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
