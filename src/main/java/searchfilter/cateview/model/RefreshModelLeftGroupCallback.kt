/*
 * Turns the result of the model left-group network request into a success or failure call on a
 * listener. Fail responses, errors, a null response or a missing filterResponse all end in
 * onRefreshModelLeftGroupFailed. So does any exception while building the left-group object. Only
 * a fully built FilterCoreModelLeftGroupVo reaches onRefreshModelLeftGroupSuccess, and the owner
 * is passed on to the ZZCallback base.
 */
package searchfilter.cateview.model

import androidx.lifecycle.LifecycleOwner
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.module.searchfilter.module.cateview.IOnRefreshModelLeftGroupFinishedListener
import com.ralsavex.module.searchfilter.net.vo.GetModelFilterItemDTO
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreModelLeftGroupVo

/**
 * 刷新型号左侧分组的接口回调
 */
class RefreshModelLeftGroupCallback(
    owner: LifecycleOwner,
    private val listener: IOnRefreshModelLeftGroupFinishedListener
) : ZZCallback<GetModelFilterItemDTO>(owner) {
    /**
     * respCode and errMsg are not forwarded, so the listener sees every failure kind the same way.
     */
    override fun onFail(respCode: Int, errMsg: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(respCode, errMsg), this, changeQuickRedirect, false, 71443, arrayOf<Class<*>?>(Int::class.javaPrimitiveType, String::class.java), Void.TYPE).isSupported) {
            return
        }
        listener.onRefreshModelLeftGroupFailed()
    }

    /**
     * The throwable is dropped too, so the listener gets the same failure call as for a fail
     * response.
     */
    override fun onError(throwable: Throwable?) {
        if (PatchProxy.proxy(arrayOf<Any?>(throwable), this, changeQuickRedirect, false, 71444, arrayOf<Class<*>?>(Throwable::class.java), Void.TYPE).isSupported) {
            return
        }
        listener.onRefreshModelLeftGroupFailed()
    }

    /**
     * If a hook reports the call as handled at either proxy check, the method returns without
     * telling the listener anything.
     */
    override fun onSuccess(data: GetModelFilterItemDTO?) {
        if (PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 71445, arrayOf<Class<*>?>(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        val getModelFilterItemListDTO = data as GetModelFilterItemDTO?
        if (PatchProxy.proxy(arrayOf<Any?>(getModelFilterItemListDTO), this, changeQuickRedirect, false, 71442, arrayOf<Class<*>?>(GetModelFilterItemDTO::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null data and a null filterResponse are both failures. The return inside let exits
        // onSuccess itself, not just the block.
        val filterResponse = getModelFilterItemListDTO?.filterResponse ?: let {
            listener.onRefreshModelLeftGroupFailed()
            return
        }
        val modelLeftGroupVo: FilterCoreModelLeftGroupVo
        // Building the group object from the response can throw. Catching Throwable turns a
        // malformed response into a failure call instead of an exception inside the callback.
        try {
            modelLeftGroupVo = FilterCoreModelLeftGroupVo(filterResponse)
        }catch (e:Throwable) {
            listener.onRefreshModelLeftGroupFailed()
            return
        }
        // This call sits outside the try, so an exception thrown by the listener's own success
        // handler is not turned into a failure call.
        listener.onRefreshModelLeftGroupSuccess(modelLeftGroupVo)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
