/*
 * Keeps one peer user's one-to-one chat settings as mutable flows, exposed read-only through
 * c2cSettingState. Each public operation either calls the IM SDK directly with a result callback
 * or launches a coroutine on the main-thread scope that awaits the SDK and then writes the
 * matching flow. Construction registers a conversation listener and a mute observer, so mute
 * changes made elsewhere also reach the muted flow. The companion holds the suspending SDK
 * wrappers and the mute-event parser these paths share.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.contact.C2CSettingState
import io.trtc.tuikit.atomicxcore.api.contact.C2CSettingStore
import io.trtc.tuikit.atomicxcore.api.contact.ReceiveMessageOpt
import io.trtc.tuikit.atomicxcore.impl.common.ConversationListenerProxy
import io.trtc.tuikit.atomicxcore.impl.common.FeatureUsageCallback
import io.trtc.tuikit.atomicxcore.impl.common.ValueListener
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class C2CSettingStoreImpl(override val userID: String) : C2CSettingStore(userID) {
  companion object {
    const val INITIAL_VALUE: Int = 0

    @JvmStatic
    suspend fun updateFriendRemark(store: C2CSettingStoreImpl, friendUserID: String, remark: String) {
      // Suspends until the SDK callback resumes cont; only the user ID and remark are filled in,
      // so no other friend field is set.
      suspendCancellableCoroutine<Unit> { cont ->
        val friendInfo = V2TIMFriendInfo()
        friendInfo.userID = friendUserID
        friendInfo.friendRemark = remark
        V2TIMManager.getFriendshipManager().setFriendInfo(friendInfo, UnitResumeCallback(cont))
      }
    }

    @JvmStatic
    suspend fun updateReceiveMessageOpt(store: C2CSettingStoreImpl, opt: ReceiveMessageOpt) {
      suspendCancellableCoroutine<Unit> { cont ->
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(listOf(store.userID), opt.value,
          ReceiveMessageOptCallback(store, opt, cont))
      }
    }

    @JvmStatic
    fun onConversationMutedChanged(store: C2CSettingStoreImpl, key: String, value: Any?) {
      // Events whose value isn't a map with a string conversationID are dropped; key isn't read. A
      // missing or non-boolean mute flag also leaves state untouched.
      val map = value as? Map<*, *> ?: return
      val conversationID = map["conversationID"] as? String ?: return
      val mute = map["mute"] as? Boolean

      // Only this peer's event applies: for userID "alice" the ID must equal "c2c_alice".
      if (mute != null && conversationID == "c2c_${store.userID}") {
        store.muted.value = mute
      }
    }
  }

  /**
   * Main dispatcher, so launched work and the flow writes it makes run on the main thread.
   */
  val scope = CoroutineScope(Dispatchers.Main)

  val nickname = MutableStateFlow("")
  val avatarURL = MutableStateFlow("")
  val signature = MutableStateFlow("")
  val userRemark = MutableStateFlow("")
  val muted = MutableStateFlow(false)
  val pinned = MutableStateFlow(false)
  val isContact = MutableStateFlow(false)
  val isInBlacklist = MutableStateFlow(false)
  val receiveOpt = MutableStateFlow(ReceiveMessageOpt.RECEIVE)

  @Volatile
  var listener: C2CConversationListener = C2CConversationListener(this)
  @Volatile
  var conversationMuteHandler: ValueListener = ValueListener { key, value ->
    onConversationMutedChanged(this, key, value)
  }

  override val c2cSettingState: C2CSettingState = C2CSettingState(
    nickname.asStateFlow(),
    avatarURL.asStateFlow(),
    signature.asStateFlow(),
    userRemark.asStateFlow(),
    muted.asStateFlow(),
    pinned.asStateFlow(),
    isContact.asStateFlow(),
    isInBlacklist.asStateFlow(),
    receiveOpt.asStateFlow(),
  )

  /**
   * Runs after the fields above are set, since Kotlin initializes in declaration order; placed
   * above listener or conversationMuteHandler, it would register null.
   */
  init {
    val conversationListener = ConversationListenerProxy(listener)
    V2TIMManager.getConversationManager().addConversationListener(conversationListener)
    WeakListenerRegistry.addObserver("onConversationMutedChanged", conversationMuteHandler)
  }

  // 用户资料加载与属性变更
  override fun fetchUserInfo(callback: CompletionHandler?) {
    // Report component usage before loading the profile
    val usageInfo = JSONObject()
    usageInfo.put("UIComponentType", 1009L)
    // The usage report isn't awaited: loading starts right away, whatever the report's outcome.
    V2TIMManager.getInstance()
      .callExperimentalAPI("reportTUIFeatureUsage", usageInfo.toString(), FeatureUsageCallback())
    scope.launch { C2CSettingCoroutines.fetchUserInfo(this@C2CSettingStoreImpl, callback) }
    return
  }

  override fun setUserRemark(remark: String, completion: CompletionHandler?) {
    // userRemark changes only after the SDK call succeeds; see SetUserRemarkLambda.
    scope.launch { SetUserRemarkLambda(this@C2CSettingStoreImpl, remark, completion).run() }
  }

  // 消息免打扰
  override fun setReceiveMessageOpt(option: ReceiveMessageOpt, completion: CompletionHandler?) {
    scope.launch { setReceiveMessageOptCoroutine(this@C2CSettingStoreImpl, option, completion) }
    return
  }

  // 好友与黑名单操作
  override fun checkBlacklistStatus(completion: CompletionHandler?) {
    // Unlike the other operations, this goes straight to the SDK on the calling thread, leaving
    // the result to BlacklistStatusCallback.
    V2TIMManager.getFriendshipManager().getBlackList(
      BlacklistStatusCallback(this, completion)
    )
    return
  }

  override fun deleteFriend(completion: CompletionHandler?) {
    scope.launch { C2CSettingCoroutines.deleteFriend(this@C2CSettingStoreImpl, completion) }
    return
  }

  override fun addToBlacklist(completion: CompletionHandler?) {
    scope.launch { C2CSettingCoroutines.addToBlacklist(this@C2CSettingStoreImpl, completion) }
    return
  }

  override fun removeFromBlacklist(completion: CompletionHandler?) {
    scope.launch { removeFromBlacklistCoroutine(this@C2CSettingStoreImpl, completion) }
    return
  }

}
