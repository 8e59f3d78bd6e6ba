// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served by any registry).
// A send reports its upload progress in percent before the final result.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {

    void onProgress(int progress);
}
