/*
 * Exposes an OkHttp client and a Retrofit service factory to networking callers.
 */
package com.ralsavex.module.lego.realtime.network

import network.retrofit.RetrofitServiceFactory
import okhttp3.OkHttpClient

/**
 * 网络相关
 *
 */
interface INetwork {


    fun okHttpClient(): OkHttpClient

    fun retrofit(): RetrofitServiceFactory

}
