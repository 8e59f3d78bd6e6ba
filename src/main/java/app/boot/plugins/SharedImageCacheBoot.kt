/*
 * Runs at boot to set up the shared image cache. execute first opens the Room database through
 * SharedImageCacheHolder, gives its DAO to ImageUrlNormalizer and launches a background trim. It
 * then adds the Fresco adapter's request listener to MultiRequestListener's shared list if it is
 * not already there. Each stage checks a patch hook first and skips its own code when a patch
 * handles it. Repeated calls open no second database and add no duplicate listener, but the DAO is
 * reassigned and a trim is launched each time.
 */
package app.boot.plugins

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.facebook.imagepipeline.listener.BaseRequestListener2
import com.facebook.imagepipeline.listener.RequestListener2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.core.boot.IBoot
import com.ralsavex.module.shared_image_cache.trimSharedImageCache
import com.ralsavex.module.shared_image_cache.SharedImageCacheDatabase
import com.ralsavex.module.shared_image_cache.fresco_adapter.SharedImageCacheFrescoAdapter
import app.boot.annotation.BootComponent
import app.boot2.ModuleConfig
import app.imagepipeline.MultiRequestListener
import app.sharedimage.ImageUrlNormalizer
import app.sharedimage.SharedImageCacheHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 图片缓存共享组件 Boot：初始化共享图片缓存数据库，并向图片请求链路注册共享缓存监听。
 */
@BootComponent(name = "图片缓存共享组件")
class SharedImageCacheBoot : IBoot {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun execute(appBoot: ModuleConfig) {
        if (PatchProxy.proxy(arrayOf<Any?>(appBoot), this, changeQuickRedirect, false, 22931, arrayOf<Class<*>>(ModuleConfig::class.java), Void.TYPE).isSupported) {
            return
        }
        val app = appBoot.application

        // 1) 打开共享图片缓存数据库（仅一次），绑定 DAO 并启动后台初始化协程
        if (!PatchProxy.proxy(arrayOf<Any?>(app), null, ImageUrlNormalizer.changeQuickRedirect, true, 73135, arrayOf<Class<*>>(Application::class.java), Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(arrayOf<Any?>(app), null, SharedImageCacheHolder.changeQuickRedirect, true, 73163, arrayOf<Class<*>>(Context::class.java), Void.TYPE).isSupported) {
                val initialized = SharedImageCacheHolder.initialized
                if (!initialized.get()) {
                    initialized.set(true)
                    val holder = SharedImageCacheHolder
                    // allowMainThreadQueries lets the DAO run on the calling thread, including the
                    // main thread, without Room throwing.
                    val newDatabase = Room.databaseBuilder(app, SharedImageCacheDatabase::class.java, "shared_image_cache")
                        .allowMainThreadQueries()
                        .build()
                    // The holder is assigned only when no patch handles the setter.
                    if (!PatchProxy.proxy(arrayOf<Any?>(newDatabase), holder, SharedImageCacheHolder.changeQuickRedirect, false, 73162, arrayOf<Class<*>>(SharedImageCacheDatabase::class.java), Void.TYPE).isSupported) {
                        SharedImageCacheHolder.database = newDatabase
                    }
                }
            }
            val holder = SharedImageCacheHolder
            val databaseResult = PatchProxy.proxy(arrayOf<Any?>(), holder, SharedImageCacheHolder.changeQuickRedirect, false, 73161, arrayOf<Class<*>>(), SharedImageCacheDatabase::class.java)
            // A null database throws here, which ends execute before the listener step below.
            val database: SharedImageCacheDatabase = if (databaseResult.isSupported) {
                databaseResult.result as SharedImageCacheDatabase
            } else {
                SharedImageCacheHolder.database
                    ?: throw UninitializedPropertyAccessException("lateinit property database has not been initialized")
            }
            ImageUrlNormalizer.dao = database.sharedImageCacheDao()
            // The trim runs on the IO dispatcher in GlobalScope, so it is tied to no lifecycle and
            // execute does not wait for it.
            GlobalScope.launch(Dispatchers.IO) { trimSharedImageCache() }
        }

        // 2) 注册共享缓存的图片请求监听（已注册则跳过）
        val listenerResult = PatchProxy.proxy(arrayOf<Any?>(), null, SharedImageCacheFrescoAdapter.changeQuickRedirect, true, 73181, arrayOf<Class<*>>(), BaseRequestListener2::class.java)
        // The adapter's listener is used unless a patch supplies another one.
        val listener: BaseRequestListener2 = if (listenerResult.isSupported) {
            listenerResult.result as BaseRequestListener2
        } else {
            SharedImageCacheFrescoAdapter.frescoImageRequestListener
        }
        if (!PatchProxy.proxy(arrayOf<Any?>(listener), null, MultiRequestListener.changeQuickRedirect, true, 91297, arrayOf<Class<*>>(RequestListener2::class.java), Void.TYPE).isSupported) {
            val listeners = MultiRequestListener.listeners
            // The contains check stops the same listener from being added twice, and it compares
            // using the listener's equals.
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }
}
