/*
 * Supplies temporary COS credentials built from a secret ID, secret key, session token and
 * validity window given at construction. The base lifecycle provider calls fetchNewCredentials
 * when it needs credentials. Each call builds a fresh SessionQCloudCredentials from the current
 * field values, so changing the public fields changes what the next fetch returns.
 */
package video.upload.tencent.cos;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

public class SessionCredentialProvider extends BasicLifecycleCredentialProvider {
    public static ChangeQuickRedirect changeQuickRedirect;
    public long expiredTime;
    public String secretId;
    public String secretKey;
    public long startTime;
    public String token;

    public SessionCredentialProvider(String secretId2, String secretKey2, String token2, long startTime2, long expiredTime2) {
        this.secretId = secretId2;
        this.secretKey = secretKey2;
        this.token = token2;
        this.startTime = startTime2;
        this.expiredTime = expiredTime2;
    }

    @Override // com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
    public QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93937, new Class[0], QCloudLifecycleCredentials.class);
        if (result.isSupported) {
            return (QCloudLifecycleCredentials) result.result;
        }
        // The token travels with the key pair, and startTime and expiredTime pass through
        // unchanged as the credential's validity bounds.
        return new SessionQCloudCredentials(this.secretId, this.secretKey, this.token, this.startTime, this.expiredTime);
    }
}
