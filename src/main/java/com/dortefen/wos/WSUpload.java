/*
 * Runs one file upload from start to finish, given a path and a WSUploadConfig. It checks the path
 * and connectivity, hashes the file into a WSFile and uploads an optional thumbnail. It then asks
 * the token endpoint for a server file name and signature, and hands off to a slice or single
 * uploader. Any failure before the hand-off posts a WSUploadResult with an error code to the
 * config's progress handler on the UI thread and returns; with no handler it returns silently. The
 * HTTP calls here use OkHttp's blocking execute on the calling thread.
 */
package com.dortefen.wos;

import android.text.TextUtils;
import android.util.Base64;

import com.dortefen.wos.cache.WSFile;
import com.dortefen.wos.cache.WSProgressHandler;
import com.dortefen.wos.cache.WSUploadConfig;
import com.dortefen.wos.common.WSUploadResult;
import com.dortefen.wos.http.WSResponse;
import com.dortefen.wos.http.WSThumbUploader;
import com.dortefen.wos.http.WSUploader;
import com.dortefen.wos.http.WSingleUploader;
import com.dortefen.wos.http.WSliceUploader;
import com.dortefen.wos.util.WSFileUtil;
import com.dortefen.wos.util.WSResponseParse;
import com.dortefen.wos.util.WSchedulers;

import java.io.File;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WSUpload {
    /**
     * The steps must run in this order because each needs the one before it: the token request
     * sends the MD5 that WSFile computes, and the uploader is built from the file name and
     * signature the token reply returns. Android refuses network work on the main thread, so
     * callers must run this on a background thread.
     */
    public static void uploadSliceFile(final String filePath, final WSUploadConfig config) {
        // A non-empty string means the path or network check failed; null means the upload goes
        // ahead.
        String filter = filterRequest(filePath, config.isConnected());
        if (!TextUtils.isEmpty(filter)) {
            final WSProgressHandler progressHandler = config.getProgressHandler();
            if (progressHandler != null) {
                final String errorMsg = filter;
                // Results are delivered on the UI thread so the handler can touch views, and the
                // path is set so the caller can tell which upload ended.
                WSchedulers.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final WSUploadResult result = new WSUploadResult(-2147483636, errorMsg, null);
                        result.setAbsolutePath(filePath);
                        progressHandler.complete(result);
                    }
                });
            }
            return;
        }

        final WSFile wsFile;
        try {
            // Building a WSFile reads the whole file to hash it, so I/O errors surface here and
            // end the upload with the exception text.
            wsFile = new WSFile(filePath);
        } catch (final Exception e) {
            final WSProgressHandler progressHandler = config.getProgressHandler();
            if (progressHandler != null) {
                WSchedulers.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final WSUploadResult result = new WSUploadResult(-2147483631, e.toString(), null);
                        result.setAbsolutePath(filePath);
                        progressHandler.complete(result);
                    }
                });
            }
            return;
        }

        //如果有缩略图需要先提交缩略图
        final String thumbnails = config.getThumbnails();
        String tmpThumbMd5 = null;
        String tmpThumbName = null;
        // When a thumbnail is configured it must upload first and succeed; its MD5 and server name
        // then travel with the main upload and into every later result.
        if (!TextUtils.isEmpty(thumbnails)) {
            File thumbnailFile = new File(thumbnails);
            tmpThumbMd5 = WSFileUtil.md5(thumbnailFile);
            final WSUploadResult thumbResult = new WSThumbUploader().thumbnails(config.getClient(), thumbnailFile,
                    config.getCacheDir(), tmpThumbMd5);
            if (thumbResult.getCode() == 0) {
                tmpThumbName = thumbResult.getThumbName();
            }
            // Covers both a non-zero code and a zero code with no name. Either way, the thumbnail
            // result is reported as the final outcome, stamped with the main file's path, MD5 and
            // size.
            if (TextUtils.isEmpty(tmpThumbName)) {
                final WSProgressHandler progressHandler = config.getProgressHandler();
                if (progressHandler != null) {
                    WSchedulers.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            thumbResult.setAbsolutePath(wsFile.getFilePath());
                            thumbResult.setMd5(wsFile.getMd5());
                            thumbResult.setLength(wsFile.getSize());
                            progressHandler.complete(thumbResult);
                        }
                    });
                }
                return;
            }
        }

        // These final copies let the anonymous Runnable and the uploader capture the thumbnail
        // values, which are null when no thumbnail was configured.
        final String thumb = tmpThumbName;
        final String thumbMd5 = tmpThumbMd5;
        // The cache-key name only appears in the log line below; on success it is replaced by the
        // file name the server returns.
        wsFile.setUniqueName(config.getCacheKeyFactory().getFileCacheKey(wsFile));
        WSLog.d("WSFile = " + wsFile.toString());
        final WSResponse response = authZhuan(config.getClient(), "https://api.example/zz/transfer/getwostoken",
                config.getHeader(), wsFile.getMd5(), wsFile.getExtension());
        if (response.getCode() != 0) {
            final WSProgressHandler progressHandler = config.getProgressHandler();
            if (progressHandler != null) {
                WSchedulers.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final WSUploadResult result = new WSUploadResult(response.getCode(), response.getError(), null);
                        result.setAbsolutePath(wsFile.getFilePath());
                        result.setThumb(thumb);
                        result.setThumbMd5(thumbMd5);
                        result.setMd5(wsFile.getMd5());
                        result.setLength(wsFile.getSize());
                        progressHandler.complete(result);
                    }
                });
            }
        } else {
            // The upload URL is built from the server-assigned name, not from the local hash name.
            wsFile.setUniqueName(response.getFileName());
            String url = config.getUploadUrl(wsFile.getUniqueName());
            WSUploader uploader;
            // The comparison is strictly greater, so a file exactly at the threshold goes up in
            // one request. With the default 1,048,576-byte threshold, a 1,048,577-byte file is
            // sliced.
            if (wsFile.getSize() > config.getBlockThreshold()) {//超过设置的单次上传的大小的使用分片上传
                WSLog.d("start upload slice file");
                uploader = new WSliceUploader(url, wsFile, config, response.getSig());
            } else {
                WSLog.d("start upload single file");
                uploader = new WSingleUploader(url, wsFile, config, response.getSig());
            }
            uploader.setThumb(thumb, thumbMd5);
            uploader.execute();
        }
    }

    /**
     * Posts a multipart form with the bucket, the file MD5, a fixed expire value and the
     * extension, plus any caller headers. It returns the parsed reply on HTTP success. A non-2xx
     * status or any exception instead yields a WSResponse carrying an error code and message, so
     * callers only check getCode and never see an exception.
     */
    private static WSResponse authZhuan(final OkHttpClient client, String url, Map<String, String> head,
                                        String md5, String extension) {
        WSResponse response;

        try {
            WSLog.d("url = [" + url + "], MD5 = [" + md5 + "], ext = [" + extension + "]");
            MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
            bodyBuilder.addFormDataPart("bucket", "ralsavex");
            bodyBuilder.addFormDataPart("md5", md5);
            bodyBuilder.addFormDataPart("expire", "1200");
            // An empty extension falls back to mp4, so a file whose name has no dot is still sent
            // with an extension.
            bodyBuilder.addFormDataPart("extension", TextUtils.isEmpty(extension) ? "mp4" : extension);
            MultipartBody body = bodyBuilder.build();
            Request.Builder builder = new Request.Builder();
            if (head != null && head.size() > 0) {
                for (Map.Entry<String, String> entry :
                        head.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // header() replaces any earlier value under the same name.
                    builder.header(key, value);
                    WSLog.d("key = [" + key + "], value = [" + value + "]");
                }
            }
            Request request = builder.url(url).post(body).build();

            Response execute = client.newCall(request).execute();
            if (execute.isSuccessful()) {
                // On success the open response is passed to the parser, which then owns reading
                // and closing it.
                response = WSResponseParse.parseZSig(execute);
            } else {
                response = new WSResponse();
                response.setCode(-2147483646);
                response.setError("request auth getwostoken response code is " + execute.code());
                // The body is not read on this path, so the response is closed here to release the
                // connection.
                execute.close();
            }
        } catch (Exception e) {
            WSLog.e(e);
            response = new WSResponse();
            response.setCode(-2147483645);
            response.setError(e.toString());
        }
        return response;
    }

    /**
     * 鉴权请求
     *
     * @param client HTTP操作客户端
     * @param url    请求地址
     * @param appId  分配的AppId
     * @param bucket 指定的存储空间
     **/
    private static WSResponse authorization(final OkHttpClient client, String url, String appId, String bucket) {
        WSResponse response;

        try {
            WSLog.d("url = " + url);
            String user = appId + ":" + bucket;
            WSLog.d("source = " + user);
            // URL_SAFE uses - and _ in place of + and /, and NO_WRAP keeps the value on one line
            // as a header value requires; for appId a and bucket b the encoded input is "a:b".
            String sourceBase64 = Base64.encodeToString(user.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
            WSLog.d("source base64 = " + sourceBase64);
            String authorization = "Basic " + sourceBase64;
            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("Authorization", authorization)
                    .build();

            Response execute = client.newCall(request).execute();
            // Unlike authZhuan, the reply is parsed whatever its HTTP status.
            response = WSResponseParse.parseSig(execute);
        } catch (Exception e) {
            WSLog.e(e);
            response = new WSResponse();
            response.setCode(-2147483647);
            response.setError(e.toString());
        }

        return response;
    }


    /**
     * Returns null when the upload may proceed, otherwise a message. The network check runs last
     * and overwrites any path message, so an unreadable file on a disconnected device reports only
     * the network error.
     */
    private static String filterRequest(String filePath, boolean isConnected) {
        String error = null;
        if (TextUtils.isEmpty(filePath)) {
            error = "error file path , path = " + filePath;
        } else {
            File file = new File(filePath);
            boolean isExist = file.exists();
            boolean isFile = file.isFile();
            boolean canRead = file.canRead();
            // Missing files, directories and unreadable files are all rejected before any hashing
            // is attempted.
            if (!isExist || !isFile || !canRead) {
                error = "file not exist or not file or can't read , path = " + filePath;
            }
        }

        if (!isConnected) {
            error = "networkInfo is connected or connecting is false";
        }

        return error;
    }
}
