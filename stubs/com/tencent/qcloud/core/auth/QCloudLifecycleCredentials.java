// Stand-in for the Tencent Cloud core library (com.tencent.qcloud.core, not served by any registry).
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
    String getSecretId();

    boolean isValid();
}
