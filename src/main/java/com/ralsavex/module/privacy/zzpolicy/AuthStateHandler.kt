/*
 * Keeps the privacy policy authorization state and the granted timestamp in preferences. attach
 * loads the saved state into ZZPrivacyPolicy without notifying listeners, then registers a
 * listener so each later change is written back.
 */
package com.ralsavex.module.privacy.zzpolicy

import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.coreutils.interf.SharePreferenceUtil
import com.ralsavex.module.privacy.policy.AuthState
import com.ralsavex.module.privacy.policy.OnAuthStateChangeListener
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy
import kotlin.jvm.JvmStatic

/**
 * @Dec 监听隐私政策开关，存储授权状态和授权时间戳
 */
object AuthStateHandler {

    val sharePreference: SharePreferenceUtil by lazy { UtilExport.SHARE_PREFERENCE_NOT_DEL }
    private val listener = object : OnAuthStateChangeListener {
        override fun onAuthStateChange(authState: AuthState) {
            AuthStateHandler.saveAuthState(authState)
        }
    }

    private var attached = false

    /**
     * Restores the state saved by the last run into ZZPrivacyPolicy, then saves every later change.
     * Runs once; ZZPrivacyPolicyExt calls it before its first answer.
     */
    @Synchronized
    fun attach() {
        if (attached) {
            return
        }
        // The flag is set before the work, so under the lock any repeated call returns at once.
        attached = true
        val saved = sharePreference.getInt("key_privacy_policy_auth_state", AuthState.UNDETERMINED.state)
        // An unknown stored int, or no stored value, falls back to UNDETERMINED.
        ZZPrivacyPolicy.restoreAuthState(AuthState.values().firstOrNull { it.state == saved } ?: AuthState.UNDETERMINED)
        // The listener is added after the restore, so the restored state is not saved again.
        ZZPrivacyPolicy.addListener(listener)
    }

    @JvmStatic
    fun getGrantedTimestamp(): Long {
        return AuthStateHandler.sharePreference.getLong("key_privacy_permission_granted_timestamp", 0L)
    }

    fun saveAuthState(state: AuthState) {
        sharePreference.setInt("key_privacy_policy_auth_state", state.state)
    }

    fun saveGrantedTimestamp(timestamp: Long) {
        // Only a later time is kept: with 500 stored, passing 300 changes nothing; an unsaved
        // value reads 0.
        if (timestamp > getGrantedTimestamp()) {
            sharePreference.apply {
                setLong("key_privacy_permission_granted_timestamp", timestamp)
            }
        }
    }
}
