// Stand-in for the Tencent COS upload SDK (com.tencent.cos.xml, not served by any registry).
// No COS connection: the upload fails with a client exception "not available", reported to the
// result listener as soon as one is set.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;

public class COSUploadTask {
    public static final int NOT_AVAILABLE = -10000;

    private final CosXmlRequest request;
    private boolean canceled;

    COSUploadTask(CosXmlRequest request) {
        this.request = request;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        if (listener != null && !canceled) {
            listener.onFail(request, new CosXmlClientException(NOT_AVAILABLE, "COS upload not available"), null);
        }
    }

    public void cancel() {
        canceled = true;
    }

    public void pause() {
    }
}
