/*
 * Copies a FederationToken's temporary id, key, session token and time window into
 * SessionQCloudCredentials for the COS SDK.
 */
package app.upload.video.cos

import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import com.ralsavex.module.media.upload.video.cos.FederationToken

object CosCredentialsFactory {

    fun toSessionCredentials(federationToken: FederationToken?): SessionQCloudCredentials {
        val tmpSecretId = federationToken?.tmpSecretId
        val tmpSecretKey = federationToken?.tmpSecretKey
        val sessionToken = federationToken?.token
        // A null token gives null id, key and session token, and start and expiry times of 0L.
        val startTime = federationToken?.startTime ?: 0L
        val expiredTime = federationToken?.expiredTime ?: 0L
        return SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime)
    }
}
