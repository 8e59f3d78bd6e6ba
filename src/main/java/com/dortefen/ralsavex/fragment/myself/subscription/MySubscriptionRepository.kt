/*
 * Wraps a lazily created service for listing, deleting and adding subscriptions. Only list pages
 * go through loadSubscriptions, which runs asynchronously. subscriptionResult is the LiveData the
 * view model observes for list outcomes, and the view model also calls getService directly to send
 * deletes.
 */
package com.dortefen.ralsavex.fragment.myself.subscription

import androidx.lifecycle.MutableLiveData
import app.home.UiResult
import app.subscription.model.SubscriptionListCallback
import com.dortefen.ralsavex.vo.subscription.MainCategorySubscribeDelResultVo
import com.dortefen.ralsavex.vo.subscription.MainCategorySubscribeModifyResultVo
import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.module.network.retrofitzz.ZZRetrofit
import retrofit2.http.GET
import retrofit2.http.Query

class MySubscriptionRepository {

    /**
     * Created on the first getService call and reused afterwards, so nothing is built until a
     * request is made.
     */
    private val serviceLazy = lazy { ZZRetrofit.create(SubscriptionService::class.java) }

    val subscriptionResult = MutableLiveData<UiResult<MySubscriptionVo>>()

    /**
     * Returns at once, and the page arrives later through SubscriptionListCallback, which is given
     * this repository. Callers pass a 1-based pageNum.
     */
    fun loadSubscriptions(type: Int = 2, pageNum: Int, pageSize: Int = 10) {
        getService().getSubscription(type, pageNum, pageSize)
            .enqueue(SubscriptionListCallback(this))
    }

    fun getService() = serviceLazy.value

    /**
     * Every endpoint here is a GET that carries its arguments as query parameters, including the
     * ten fields of the add request.
     */
    interface SubscriptionService {

        //获取我的订阅列表
        @GET("/zz/transfer/dingyuelist")
        fun getSubscription(
            @Query("type") type: Int,
            @Query("pageNo") pageNum: Int,
            @Query("pageSize") pageSize: Int,
        ): ZZCall<MySubscriptionVo>

        //删除订阅
        @GET("/zz/transfer/dingyuedel")
        fun deleteSubscription(
            @Query("dingyueid") id: String
        ): ZZCall<MainCategorySubscribeDelResultVo>

        //新增订阅
        @GET("/zz/transfer/dingyueupdate")
        fun addSubscription(
            @Query("priceMin") priceMin: String,
            @Query("priceMax") priceMax: String,
            @Query("cityId") cityId: String,
            @Query("cateId") cateId: String,
            @Query("cateName") cateName: String,
            @Query("key") key: String,
            @Query("subscriptionId") subscriptionId: String,
            @Query("title") title: String,
            @Query("extra") extra: String,
            @Query("service") service: String
        ): ZZCall<MainCategorySubscribeModifyResultVo>

    }
}
