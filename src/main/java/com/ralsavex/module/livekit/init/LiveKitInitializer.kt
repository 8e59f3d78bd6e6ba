package com.ralsavex.module.livekit.init

import com.ralsavex.module.livekit.core.controller.ILiveRoomController

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet

/**
 * LiveKit SDK 初始化入口。
 * 使用前必须先完成初始化。
 */
object LiveKitInitializer {

    /**
     * SDK AppId，未初始化时读取会抛出异常
     */
    var sdkAppId: Int = 0
        get() {
            // Reading the id before initialization throws IllegalStateException instead of
            // returning the default 0.
            check(initialized) { "LiveKit 未初始化，请先调用 LiveKitInitializer.init()" }
            return field
        }
        private set

    private var initialized: Boolean = false

    /** True once init() has run. */
    val isInitialized: Boolean
        get() = initialized

    /** UserSig 生成策略 */
    var userSigGenerator: IUserSigGenerator? = null
        private set

    /** 登录回调 */
    var loginCallback: ILoginCallback? = null
        private set

    /** 登录成功监听器列表 */
    internal val loginSuccessListeners = CopyOnWriteArraySet<ILoginSuccessListener>()

    /** 直播间控制器弱引用 */
    internal var roomControllerRef: WeakReference<ILiveRoomController>? = null

    /**
     * Sets up LiveKit with the SDK app id, how UserSigs are made and how login is asked for; must
     * run before any live room is built.
     */
    fun init(sdkAppId: Int, userSigGenerator: IUserSigGenerator, loginCallback: ILoginCallback) {
        this.sdkAppId = sdkAppId
        this.userSigGenerator = userSigGenerator
        this.loginCallback = loginCallback
        initialized = true
    }

    /**
     * 以弱引用保存直播间控制器
     */
    fun setRoomController(controller: ILiveRoomController) {
        // Held weakly so this process-wide object does not keep a closed room's controller alive;
        // the reference may later yield null.
        roomControllerRef = WeakReference(controller)
    }


    /**
     * 清理房间控制器引用
     */
    fun clearRoomController() {
        roomControllerRef = null
    }



    // ======== 内部接口定义 ========

    /**
     * UserSig 生成策略接口
     */
    interface IUserSigGenerator {
        fun generateUserSig(userId: String): String
    }

    /**
     * 登录回调接口
     */
    interface ILoginCallback {
        /** 当前是否已登录 */
        fun isLoggedIn(): Boolean
        /** 触发登录流程 */
        fun triggerLogin()
        /** 获取当前用户 ID */
        fun getUserId(): String
    }

    /**
     * 登录成功监听器。
     */
    interface ILoginSuccessListener {
        fun onLoginSuccess()
    }
}
