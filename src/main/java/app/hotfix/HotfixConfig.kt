/*
 * Bundles the application, debug flag, key, channel and reporter that the hotfix utilities read.
 */
package app.hotfix

import android.app.Application
import app.hotfix.delegates.HotfixDelegates

class HotfixConfig(val application: Application, val debugMode: Boolean, val appKey: String, val channel: String, val reporter: HotfixDelegates)
