/*
 * Declares the suspending source from which bundle configuration is fetched.
 */
package com.ralsavex.module.rn.bundle

import java.io.IOException

interface IBundleConfigSource {
	@Throws(IOException::class)
	suspend fun fetchConfig(from: String): BundleConfigRespData?
}
