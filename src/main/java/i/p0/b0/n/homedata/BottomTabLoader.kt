/*
 * Fetches the bottom tab list from the home service and publishes the outcome through
 * bottomTabLiveData as an error, fail or success UiResult. loadBottomTabs enqueues the request
 * with the order page group flag and hands the home index object to the callback, which copies its
 * cache flag onto the received tabs. On success with non-null tabs, they are also written to the
 * local CacheStore. Each method first asks PatchProxy and returns early when it reports
 * isSupported.
 */
package i.p0.b0.n.homedata

import androidx.lifecycle.MutableLiveData
import app.apibridge.AbTestFlags
import app.util.CacheStore
import app.home.UiResult
import network.callback.NetworkHolder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.home.lemon.service.IHomeService
import com.ralsavex.home.lemon.vo.LemonHomePageIndexVo
import com.ralsavex.home.lemon.vo.feedtab.LemonBottomTabVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZCallback

object BottomTabLoader {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * BottomTabCallback writes it with setValue, which LiveData allows only on the main thread.
     */
    val bottomTabLiveData = MutableLiveData<UiResult<LemonBottomTabVo?>>()

    fun loadBottomTabs(vo: LemonHomePageIndexVo) {
        if (PatchProxy.proxy(arrayOf(vo), this, changeQuickRedirect, false, 41775, arrayOf(LemonHomePageIndexVo::class.java), Void.TYPE).isSupported) {
            return
        }
        NetworkHolder.client.createService(IHomeService::class.java).getTabList(AbTestFlags.getOrderPageGroup())
            .enqueue(BottomTabCallback(vo))
    }

    /**
     * homeVo may be null, in which case cached is set to null on the received tabs.
     */
    class BottomTabCallback(private val homeVo: LemonHomePageIndexVo?) : ZZCallback<LemonBottomTabVo>() {
        override fun onError(t: Throwable?) {
            if (PatchProxy.proxy(arrayOf(t), this, changeQuickRedirect, false, 41778, arrayOf(Throwable::class.java), Void.TYPE).isSupported) {
                return
            }
            bottomTabLiveData.setValue(UiResult.ErrorResult())
        }

        override fun onFail(code: Int, message: String?) {
            if (PatchProxy.proxy(arrayOf(code, message), this, changeQuickRedirect, false, 41777,
                    arrayOf(Int::class.java, String::class.java), Void.TYPE).isSupported
            ) {
                return
            }
            bottomTabLiveData.setValue(
                UiResult.FailResult2(
                    code,
                    if (message.isNullOrBlank()) "服务端错误，请稍后重试" else message
                )
            )
        }

        override fun onSuccess(tab: LemonBottomTabVo?) {
            if (PatchProxy.proxy(arrayOf(tab), this, changeQuickRedirect, false, 41776, arrayOf(LemonBottomTabVo::class.java), Void.TYPE).isSupported) {
                return
            }
            // The also block runs before setValue, so observers already see the cached flag copied
            // from the home index object.
            bottomTabLiveData.setValue(UiResult.SuccessResult(tab).also {
                tab?.cached = homeVo?.isCache
            })
            // A null body is still published as a success but is not cached.
            tab ?: return
            // Store the received tabs in the local cache
            if (!PatchProxy.proxy(arrayOf(tab), BottomTabCache, BottomTabCache.changeQuickRedirect, false, 41773,
                    arrayOf(LemonBottomTabVo::class.java), Void.TYPE).isSupported
            ) {
                CacheStore.getInstance(UtilExport.APP.getApplicationContext())
                    .put("zzinfoshow/mycontinentfeedkeywords", tab)
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
