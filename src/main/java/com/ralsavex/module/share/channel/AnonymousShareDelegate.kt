package com.ralsavex.module.share.channel

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.share.ICreator

/**
 * 分享通道注册表: each share channel (scene such as "weixin-session", "qq-zone", "native-share")
 * registers the creator of its [IAnonymousShare] at boot; a share request looks the creator up by
 * scene in [creators]. Registering a scene again replaces its creator.
 */
class AnonymousShareDelegate private constructor() {

    companion object {
        /** Read by callers that guard a dispatch with a hot-patch check; nothing is set here. */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /** scene -> creator of the share for that scene. */
        @JvmStatic
        val creators: MutableMap<String, ICreator<IAnonymousShare?>> = java.util.concurrent.ConcurrentHashMap()

        @JvmStatic
        fun registerShareChannel(scene: String, creator: ICreator<IAnonymousShare?>) {
            creators[scene] = creator
        }

        @JvmStatic
        fun registerFactory(scene: String, creator: ICreator<IAnonymousShare?>) = registerShareChannel(scene, creator)

        @JvmStatic
        fun register(scene: String, creator: ICreator<IAnonymousShare?>) = registerShareChannel(scene, creator)

        @JvmStatic
        fun registerAnonymousShare(scene: String, creator: ICreator<IAnonymousShare?>) = registerShareChannel(scene, creator)
    }
}
