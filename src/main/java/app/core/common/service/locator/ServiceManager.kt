package app.core.common.service.locator

import app.network.retrofit.service.creator.ServiceCreator

/**
 * Hands out the app's server APIs: a Retrofit service interface is created through
 * [ServiceCreator], which shares one factory on the app's server url.
 */
object ServiceManager {

    @JvmStatic
    fun <T> getService(service: Class<T>): T = ServiceCreator.create(service)
}
