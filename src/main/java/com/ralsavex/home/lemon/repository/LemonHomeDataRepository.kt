/*
 * Exposes home index and diamond label results as LiveData, each merged from a remote source and a
 * shared source, and fetches the new-user benefits zone on demand. Each merged value is whatever
 * its sources emitted last, so remote and shared updates overwrite each other in arrival order.
 * The suspend function awaits the API call and converts any response into a tab model.
 */
package com.ralsavex.home.lemon.repository

import androidx.lifecycle.MediatorLiveData
import app.home.UiResult
import i.p0.b0.n.homedata.HomeLiveData
import app.adapter.state.IdentifiedModel
import com.ralsavex.extensions.await
import com.ralsavex.home.lemon.vo.LemonHomePageIndexVo
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondLabelVo
import com.ralsavex.home.lemon.vo.newcomer.NewUserBenefitsResponse
import home.lemon.newuser.buildTab

/**
 * 首页数据仓库
 *
 */
class LemonHomeDataRepository {

    var isFirstLoad: Boolean = true

    val homeData: MediatorLiveData<UiResult<LemonHomePageIndexVo>> =
        MediatorLiveData<UiResult<LemonHomePageIndexVo>>().apply {
            // Forward both the remote and the shared home index results
            val remoteData = LemonHomeRemoteDataSource.homePageIndexData
            // MediatorLiveData subscribes to these sources only while homeData itself has an
            // active observer.
            addSource(remoteData) {
                value = it
            }

            val localData = HomeLiveData.homeIndexLiveData
            addSource(localData) {
                value = it as UiResult<LemonHomePageIndexVo>?
            }
        }

    var isLabelLoaded = true

    val labelData: MediatorLiveData<UiResult<LemonDiamondLabelVo>> =
        MediatorLiveData<UiResult<LemonDiamondLabelVo>>().apply {
            val remoteData = LemonHomeRemoteDataSource.diamondLabelData
            addSource(remoteData) {
                value = it
            }

            val localData = HomeLiveData.diamondLabelLiveData
            addSource(localData) {
                value = it as UiResult<LemonDiamondLabelVo>?
            }
        }

    /**
     * Returns null when the awaited call yields no response; otherwise buildTab converts it.
     */
    suspend fun getNewUserBenefitsZoneData(): IdentifiedModel? {
        val originResult: NewUserBenefitsResponse? =
            LemonHomeRemoteDataSource.api.getNewUserBenefitsZone("homePage").await()
        return originResult?.buildTab()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
