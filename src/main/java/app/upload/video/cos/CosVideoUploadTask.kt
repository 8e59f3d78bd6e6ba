/*
 * Uploads a local video file to Tencent COS and reports progress, success or failure through the
 * UploadTask callbacks. run() works in order: it checks the file, fetches a federation token, asks
 * the media API for a remote file name, builds a COS service from the token's region, bucket and
 * credentials, and then starts a transfer whose listeners report back. run() and cancel() share
 * taskLock and the uploadTask field. As a result, a cancel either stops run() before the transfer
 * exists or cancels the transfer that run() created.
 */
package app.upload.video.cos

import android.net.Uri
import app.log.ZLog
import app.util.text.StringUtils2
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.tencent.cos.xml.transfer.COSUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferService
import com.ralsavex.module.media.upload.base.UploadException
import com.ralsavex.module.media.upload.base.UploadTask
import com.ralsavex.module.media.upload.video.cos.CosFileName
import com.ralsavex.module.media.upload.video.cos.CosUploadException
import com.ralsavex.module.media.upload.video.cos.MediaApiService
import media.upload.base.MediaUploadTagFormatter
import media.upload.base.UploadRequest
import media.upload.base.UploadResult
import network.callback.NetworkHolder
import org.json.JSONObject
import referer.lifecycle.RefererState

class CosVideoUploadTask(uploadRequest: UploadRequest) : UploadTask<UploadRequest, UploadResult>(uploadRequest) {
    private val TAG = MediaUploadTagFormatter.formatTag("Video-Cos")

    /**
     * Written by run() under taskLock and read by cancel(), so cancel can stop a transfer that is
     * already running.
     */
    private var uploadTask: COSUploadTask? = null
    override fun run() {
        // A canceled or interrupted run only logs and returns; no failure callback is sent.
        if (isCanceled() || Thread.currentThread().isInterrupted) {
            StringUtils2.appendAndSend(StringBuilder(), TAG, " ---> is canceled")
            return
        }

        val videoFile = request.uploadFile
        // A missing path or a directory fails at once with code -10000, before any network call.
        if (!videoFile.isFile || !videoFile.exists()) {
            onUploadFail(UploadException("-10000", "file not exist"))
            return
        }

        // 1. 获取上传凭证
        val federationToken = MediaApiService.fetchFederationToken()
        // Each blocking network step is followed by a cancel check, which returns silently.
        if (isCanceled()) return
        if (federationToken == null || !federationToken.isValid()) {
            onUploadFail(UploadException("-10205", "get federation token failed"))
            return
        }

        // 2. 生成文件路径
        val cosFileName: CosFileName? = try {
            // This runs a synchronous call on the current thread with the local file name and byte
            // size. Any thrown error becomes null, which leads to the -10206 failure below.
            NetworkHolder.client.createService(MediaApiService::class.java).generateFileName(JSONObject().put("fileName", videoFile.name).put("size", videoFile.length()).toString()).execute().body()?.respData
        } catch (e: Throwable) {
            ZLog.infoError("VideoUploader -> ZZMediaApiService fetchCosFileNameAsync err", e)
            null
        }
        if (isCanceled()) return

        val cosFilePath = cosFileName?.fileName
        if (cosFilePath.isNullOrEmpty()) {
            onUploadFail(UploadException("-10206", "generate remote file name failed"))
            return
        }

        val localFilePath = videoFile.absolutePath
        // 3. 上传cos
        val path = federationToken.generateCosPath(cosFilePath, videoFile)
        val cosServiceConfig = CosXmlServiceConfig.Builder()
            .setRegion(federationToken.region)
            .isHttps(true)
            .addHeader("zzreferer", RefererState.buildReferer())
            .addHeader("referer", RefererState.buildReferer())
            .builder()
        // The provider starts with this token's credentials. After they expire, it fetches a new
        // token through MediaApiService.
        val cosCredentialProvider = CosCredentialProvider(CosCredentialsFactory.toSessionCredentials(federationToken))
        val service = CosXmlService(request.context, cosServiceConfig, cosCredentialProvider)
        val transferConfig = TransferConfig.Builder().build()
        val transferService = TransferService(service, transferConfig)
        var uploadTask: COSUploadTask? = null
        // If cancel() took the lock first, isCanceled() is true here and no transfer is created.
        // Otherwise cancel() will see the stored task and cancel it.
        synchronized(taskLock) {
            if (isCanceled()) return
            uploadTask = transferService.upload(PutObjectRequest(federationToken.bucket, path, localFilePath))
            this.uploadTask = uploadTask
        }

        // The fraction comes from bytes done over total, with 1.0 forcing floating division. For
        // example, 512 of 2048 gives 0.25.
        uploadTask?.setCosXmlProgressListener { complete, target ->
            if (!isCanceled()) onUploadProgress(complete * 1.0 / target)
        }

        this.uploadTask?.setCosXmlResultListener(
            object : CosXmlResultListener {
                override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                    if (isCanceled()) return
                    val accessUrl = result.accessUrl
                    if (accessUrl.isNullOrEmpty()) {
                        onUploadFail(UploadException("-10203", "accessUrl is empty"))
                        return
                    }
                    // Every occurrence of the host h in accessUrl is replaced with originDomain d.
                    // If either h or d is empty, the URL is returned unchanged.
                    val path = Uri.parse(accessUrl).host
                    val originDomain = federationToken.originDomain
                    if (path.isNullOrEmpty() || originDomain.isNullOrEmpty()) {
                        ZLog.info("$TAG ---> upload success, replace host: $path -> $originDomain")
                        onUploadSuccess(UploadResult(accessUrl))
                    } else {
                        val resultUrl = accessUrl.replace(path, originDomain)
                        onUploadSuccess(UploadResult(resultUrl))
                    }
                }

                override fun onFail(
                    request: CosXmlRequest,
                    exception: CosXmlClientException?,
                    serviceException: CosXmlServiceException?,
                ) {
                    if (isCanceled()) return
                    // The client exception message is preferred, then the service exception
                    // message, then "unknown". Both exceptions are wrapped with code -10203.
                    val errorMsg: String = exception?.message ?: serviceException?.message ?: "unknown"
                    onUploadFail(CosUploadException("-10203", errorMsg, exception, serviceException))
                }
            }
        )
    }

    /**
     * This field is initialized at construction, so it exists before run() or cancel() can use it.
     */
    private val taskLock = Object()
    override fun cancel() {
        synchronized(taskLock) {
            // The flag is set and the transfer is canceled under the same lock that run() holds
            // while creating the transfer.
            super.cancel()
            uploadTask?.cancel()
        }
    }
}
