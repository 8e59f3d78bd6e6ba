package com.ralsavex.module.network.retrofitzz

import app.network.retrofit.service.creator.ServiceCreator

/**
 * The shared entry for creating the app's Retrofit services, whose calls come back as ZZCall.
 */
class ServiceCenter private constructor() {

    /** Creates an implementation of the service interface on the app's server. */
    fun <T> create(service: Class<T>): T = ServiceCreator.create(service)

    companion object {
        @JvmStatic
        val instance: ServiceCenter by lazy { ServiceCenter() }
    }
}
