package app.module.network.client.factory

import app.network.retrofit.service.creator.ServiceCreator

/**
 * Creates Retrofit services for the app's own server (ServiceCreator's shared factory; calls come
 * back as ZZCall).
 */
object ApiFactory {

    @JvmStatic
    val instance: ApiFactory
        get() = this

    fun <T> create(service: Class<T>): T = ServiceCreator.create(service)
}
