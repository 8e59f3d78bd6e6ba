/*
 * Debug helpers that point the app at another server host. Every method first offers its arguments
 * to Robust's PatchProxy, and when a patch reports the call as supported it returns the patched
 * result instead of running its own body. The companion derives the current transfer host and
 * validates an IM address typed as host:port. saveServerConfig rewrites the stored server config
 * for a new host. It logs out when the switch crosses the default host, and it clears cached
 * data-version keys so later loads fetch again.
 */
package app.debug.netswitch

import android.app.Activity
import app.apibridge.ServerEnvironments
import app.abtest.AppInfoCache
import app.abtest.PropertyCache
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.debug.ZZTestUtils
import com.dortefen.ralsavex.debug.netswitch.NetSwitchDomainPickVo
import com.dortefen.ralsavex.debug.vo.ServerAndIpListVo
import com.dortefen.ralsavex.utils.LoginInfo
import app.toast.ToastStyle
import app.toast.Toaster
import java.io.File

internal class NetSwitchHelper(val activity: Activity) {

  fun pickDomainVo(
      lists: List<NetSwitchDomainPickVo>
  ): NetSwitchDomainPickVo? {
    val result = PatchProxy.proxy(
        arrayOf<Any>(lists),
        this,
        changeQuickRedirect,
        false,
        11946,
        arrayOf<Class<*>>(MutableList::class.java),
        NetSwitchDomainPickVo::class.java
    )
    if (result.isSupported) {
      return result.result as NetSwitchDomainPickVo?
    }
    // Without a patch, this picks the first entry that has a domain suffix; an empty list, or one
    // where every suffix is null, yields null.
    return lists.firstOrNull { it.domainSuffix != null }
  }

  companion object Endpoints {
    @JvmStatic var changeQuickRedirect: ChangeQuickRedirect? = null

    fun getTransferHost(): String {
      val result = PatchProxy.proxy(
          arrayOf<Any>(),
          this,
          changeQuickRedirect,
          false,
          11949,
          arrayOf<Class<*>>(),
          String::class.java
      )
      if (result.isSupported) {
        return result.result as String
      }
      // host part between the scheme and the "/zz" path
      return "https://api.shop.example/zz/transfer/".let {
        // The start index is the position of the scheme plus its 8 characters, so with the scheme
        // at 0 the host begins at 8 and ends just before the first "/zz".
        it.substring(it.indexOf("https://") + "https://".length, it.indexOf("/zz"))
      }
    }

    fun parseImAddress(
        im: String?
    ): Pair<String, Int>? {
      val result = PatchProxy.proxy(
          arrayOf<Any?>(im),
          this,
          changeQuickRedirect,
          false,
          11951,
          arrayOf<Class<*>>(String::class.java),
          Pair::class.java
      )
      if (result.isSupported) {
        @Suppress("UNCHECKED_CAST")
        return result.result as Pair<String, Int>?
      }
      // A null, empty or whitespace-only string stops here; each failure below also shows a toast
      // before returning null.
      if (im.isNullOrBlank()) {
        Toaster.makeText("im数据为空, code 1", ToastStyle.DEFAULT).show()
        return null
      }

      // Exactly one colon is required, so "host:8080" splits into two parts, while a host-only
      // string or one with several colons is rejected.
      val parseIm = im.split(':')
      if (parseIm.size != 2) {
        Toaster.makeText("im数据异常，需要有且仅有一个:", ToastStyle.DEFAULT).show()
        return null
      }

      val ip = parseIm.getOrNull(0)?.trim()
      if (ip.isNullOrBlank()) {
        Toaster.makeText("im domain 为空", ToastStyle.DEFAULT).show()
        return null
      }

      // Both parts are trimmed, so " host : 8080" yields ("host", 8080); a port that is blank or
      // not an Int takes this same toast-and-null path.
      val port = parseIm.getOrNull(1)?.trim()?.toIntOrNull() ?: run {
        Toaster.makeText("im 端口为空", ToastStyle.DEFAULT).show()
        return null
      }
      return ip to port
    }

    fun saveServerConfig(host: String, currIM: String, currIMPort: Int) {
      if (PatchProxy.proxy(
              arrayOf<Any>(host, currIM, currIMPort),
              this,
              changeQuickRedirect,
              false,
              11950,
              arrayOf<Class<*>>(
                String::class.java,
                String::class.java,
                Integer.TYPE
              ),
              Void.TYPE
          ).isSupported
      ) {
        return
      }
      // Removes the file at the config path, if one resolves, before loading; a null load result
      // falls back to a fresh ServerAndIpListVo.
      ZZTestUtils.getConfigPath("ServerAndIpListVo.lxc")?.let {
        File(it).delete()
      }
      val vo = ZZTestUtils.loadConfig(
          "ServerAndIpListVo.lxc",
          ServerAndIpListVo::class.java
      ) ?: ServerAndIpListVo()

      // Whether the config pointed at the first default host must be read before the URLs below
      // are overwritten, since newDef is compared against it.
      val isDef = vo.currHttpurl != null && vo.currHttpsurl.contains(
          ServerEnvironments.defaultHosts[0]
      )

      // Every endpoint is rebuilt from the same host with a fixed path, so any previous
      // per-endpoint host is discarded.
      vo.currHttpurl = "https://" + host + "/zz/transfer/"
      vo.currHttpsurl = "https://" + host + "/zzx/transfer/"
      vo.currHttpsurlV2InfoShow = "https://" + host + "/zz/v2/zzinfoshow/"
      vo.currHttpsurlV2ZZPost = "https://" + host + "/zz/v2/zzpost/"
      vo.currHttpsurlV2 = "https://" + host + "/zz/v2/"
      vo.currOpenHttpsurl = "https://" + host + "/zzopen/bizportallogic/"
      vo.currRedirecturl = "https://" + host + "/zz/redirect/"
      vo.currVerticalHttp = "https://" + host + "/zz/zzcz/"
      vo.currRedirecturl = "https://" + host + "/zz/redirect/"
      vo.currMuyingServer = "https://" + host + "/zzczapp/"
      vo.currGiftServer = "https://" + host + "/zzgift/"
      vo.currCheckHttpurl = "https://" + host + "/zzopen/"

      vo.currIM = currIM
      vo.currIMPort = currIMPort
      vo.ChangeNetWork = true
      val newDef = vo.currHttpurl != null && vo.currHttpsurl.contains(
          ServerEnvironments.defaultHosts[0]
      )
      // switching to or from the default host invalidates the login state
      if (isDef != newDef) {
        LoginInfo.getInstance().logout(true, "NetSwitchHelper")
      }
      ZZTestUtils.saveConfig(vo, "ServerAndIpListVo.lxc")

      // drop cached data versions so the data is loaded again from the new server
      PropertyCache.getInstance().deleteMassProperties("labInfoDataVersionLocal")
      AppInfoCache.getInstance().removeByKey("MASS_CITY_DATA_VERSION_KEY_NET")
      PropertyCache.getInstance().deleteMassProperties("mass_cate_v3")
      AppInfoCache.getInstance().removeByKey("MASS_SERVICES_DATA_VERSION_KEY_NET")
      AppInfoCache.getInstance()
          .removeByKey("MARQUEE_DATA_VERSION_KEY_NET")
      AppInfoCache.getInstance().removeByKey("LAB_DATA_VERSION_KEY_NET")
      AppInfoCache.getInstance()
          .removeByKey("STATICCONFIG_DATA_VERSION_KEY_LOCAL2")
      AppInfoCache.getInstance()
          .removeByKey("ROUTER_CONFIG_VERSION_KEY_LOCAL")
    }
  }
}
