/*
 * Supplies COS credentials: it returns the credentials it was built with while they are valid, and
 * otherwise fetches a fresh federation token and converts it.
 */
package app.upload.video.cos

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.common.QCloudClientException
import com.ralsavex.module.media.upload.video.cos.MediaApiService

class CosCredentialProvider(
    private val credentials: QCloudLifecycleCredentials,
) : BasicLifecycleCredentialProvider() {

    /**
     * The constructor credentials are never replaced, so once they expire every call fetches a new
     * token. A missing or invalid token throws QCloudClientException instead of returning
     * credentials.
     */
    public override fun fetchNewCredentials(): QCloudLifecycleCredentials {
        if (credentials.isValid) {
            return credentials
        }
        val federationToken = MediaApiService.fetchFederationToken()
        if (federationToken == null || !federationToken.isValid()) {
            throw QCloudClientException("Federation token could not provide valid credentials")
        }
        return CosCredentialsFactory.toSessionCredentials(federationToken)
    }
}
