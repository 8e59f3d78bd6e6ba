/*
 * Handles the final callback of a COS transfer for a VideoUploader. Both outcomes send a result
 * report of type 20001 with the start time, elapsed time, file size, path and MD5 taken from the
 * uploader's uploadFileInfo. On success the COS result is then passed to handleResult; on failure
 * error 1004 is reported to the uploader first.
 */
package video.upload.tencent.cos;

import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

public class CosResultListener implements CosXmlResultListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final VideoUploader uploader;

    public CosResultListener(VideoUploader uploader2) {
        this.uploader = uploader2;
    }

    @Override // com.tencent.cos.xml.listener.CosXmlResultListener
    public void onSuccess(CosXmlRequest cosRequest, CosXmlResult cosResult) {
        if (!PatchProxy.proxy(new Object[]{cosRequest, cosResult}, this, changeQuickRedirect, false, 93935, new Class[]{CosXmlRequest.class, CosXmlResult.class}, Void.TYPE).isSupported) {
            VideoUploader videoUploader = this.uploader;
            // Elapsed time is the current time minus startTime, so a startTime of 1000 and a
            // current time of 4500 give 3500. Code 0 and an empty message mark success.
            videoUploader.reportResult(20001, 0, "", videoUploader.startTime, System.currentTimeMillis() - this.uploader.startTime, this.uploader.uploadFileInfo.getFileSize(), this.uploader.uploadFileInfo.filePath, this.uploader.uploadFileInfo.getMd5());
            VideoUploader resultUploader = this.uploader;
            // handleResult runs only after the result report, so the report has already gone out
            // whatever handling does.
            if (!PatchProxy.proxy(new Object[]{resultUploader, cosResult}, null, VideoUploader.changeQuickRedirect, true, 93917, new Class[]{VideoUploader.class, CosXmlResult.class}, Void.TYPE).isSupported) {
                resultUploader.handleResult(cosResult);
            }
        }
    }

    @Override // com.tencent.cos.xml.listener.CosXmlResultListener
    public void onFail(CosXmlRequest cosRequest, CosXmlClientException clientException, CosXmlServiceException serviceException) {
        if (!PatchProxy.proxy(new Object[]{cosRequest, clientException, serviceException}, this, changeQuickRedirect, false, 93936, new Class[]{CosXmlRequest.class, CosXmlClientException.class, CosXmlServiceException.class}, Void.TYPE).isSupported) {
            StringBuilder errMsg = new StringBuilder();
            // A client exception takes priority, and the service exception is read only when the
            // client one is null; at least one must be non-null, or toString throws
            // NullPointerException.
            if (clientException != null) {
                errMsg.append(clientException.getMessage());
            } else {
                errMsg.append(serviceException.toString());
            }
            // The error callback gets the message with a "cos upload error:" prefix, while the
            // result report below gets it without one.
            VideoUploader.reportError(this.uploader, 1004, StringUtils2.newBuilderWithString("cos upload error:").append(errMsg.toString()).toString());
            VideoUploader videoUploader = this.uploader;
            videoUploader.reportResult(20001, 1004, errMsg.toString(), videoUploader.startTime, System.currentTimeMillis() - this.uploader.startTime, this.uploader.uploadFileInfo.getFileSize(), this.uploader.uploadFileInfo.filePath, this.uploader.uploadFileInfo.getMd5());
        }
    }
}
