/*
 * Keeps launch-tracking state: optional params, a last time, a 500 ms timeout and a first-launch
 * flag read from the private "zpm" SharedPreferences. It also fetches the ActivityLaunchViewModel
 * scoped to a ViewModelStoreOwner.
 */
package app.zpm.launch

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.appstart.ActivityLaunchViewModel

class ZpmLaunchState {
  @JvmField
  var params: MutableMap<String, String>? = null

  @JvmField
  var lastTime:Long = 0L

  /**
   * Constructing this class needs ZPMManager.instance.application to be set, since the preferences
   * are opened here.
   */
  @JvmField
  var prefs: SharedPreferences =
    ZPMManager.instance.application.getSharedPreferences("zpm", Context.MODE_PRIVATE)

  /**
   * Declared after prefs because property initializers run in order; read once at construction and
   * true when the key is absent.
   */
  @JvmField
  var firstTime = prefs.getBoolean("firstTime", true)

  @JvmField
  val timeoutMs:Long = 500

  fun obtainViewModel(owner: ViewModelStoreOwner): ActivityLaunchViewModel {
    val patchProxyResult: PatchProxyResult = PatchProxy.proxy(
      arrayOf<Any?>(owner), this, changeQuickRedirect, false, 94642,
      arrayOf<Class<*>>(ViewModelStoreOwner::class.java), ActivityLaunchViewModel::class.java
    )
    if (patchProxyResult.isSupported) {
      return patchProxyResult.result as ActivityLaunchViewModel
    }
    // ViewModelProvider returns the owner's stored instance if one exists, so repeated calls share
    // state.
    return ViewModelProvider(owner).get(ActivityLaunchViewModel::class.java)
  }

  fun reportPage(tag: String) {
    val patchProxyResult: PatchProxyResult = PatchProxy.proxy(
      arrayOf<Any?>(tag), this, changeQuickRedirect, false, 94647,
      arrayOf<Class<*>>(String::class.java), Void.TYPE
    )
    if (patchProxyResult.isSupported) {
      return
    }

  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
