/*
 * Loads a Mimo native ad for one item and notifies its adapter. startLoad must come first: it
 * stores the item, its MimoAdVo and the adapter, then loads by positionId with this object as the
 * listener.
 */
package app.home

import com.miui.zeus.mimo.sdk.NativeAdData
import com.ralsavex.ad.IAdTaskAdapter
import com.ralsavex.ad.mimoad.IMimoAd
import com.ralsavex.ad.mimoad.MimoAdBaseTask
import com.ralsavex.ad.mimoad.vo.MimoAdVo

class MimoAdLoader<T : IMimoAd> : MimoAdBaseTask(), MimoAdBaseTask.AdLoadListener {
    private var ad: T? = null
    private var adapter: IAdTaskAdapter<T>? = null
    private var adVo: MimoAdVo? = null

    fun startLoad(ad: T, adapter: IAdTaskAdapter<T>) {
        this.ad = ad
        adVo = ad.getMimoAd()
        this.adapter = adapter
        super.loadAd(adVo?.positionId, this)
    }

    override fun loadSuccess(data: NativeAdData?) {
        adVo?.nativeAd = data
        // Success stores the data on the vo and notifies with false; failure notifies with true.
        adapter?.notifyItem(ad ?: return, false)
    }

    override fun loadFail(errorCode: Int, message: String?) {
        adapter?.notifyItem(ad ?: return, true)
    }

}
