/*
 * Uploads one file as a multipart POST and reports start, progress, success and failure to an
 * UploadCallback on the main thread. run wraps the file in a list and calls upload. upload builds
 * a body from the .jpg and .mp4 files only, wraps it in ProgressRequestBody and enqueues it on
 * OkHttp. No listener method is called from the worker or OkHttp threads. Every event is posted as
 * a Message (1 progress, 2 response body, 3 failure, 4 start) to UploadHandler, which runs on the
 * main looper and calls the listener.
 */
package com.ralsavex.zzofflineresource.security;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.http.HttpClientFactory;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.zzofflineresource.utils.OfflineManager;
import com.ralsavex.zzofflineresource.utils.OfflineResourceLegoUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Description: 文件上传
 */
public class FileUploader implements Runnable {

    /**
     * The single file that run uploads.
     */
    private File file;

    /**
     * Receives every callback; if it is null, upload returns before doing anything.
     */
    private UploadCallback listener;

    FileUploader(File file, final UploadCallback inListener, String fileToken) {

        this.file = file;
        this.listener = inListener;

    }


    /**
     * After a successful build, onStart arrives first, then onProgress, then onSuccess or
     * onFailed. If no part could be added, only onFailed arrives.
     */
    public interface UploadCallback {
        void onSuccess(SecurityUploadVo securityUploadVo);

        void onFailed();

        void onProgress(int progress);

        void onStart();
    }

    /**
     * Bound to the main looper, so callbacks run on the UI thread in the order their messages were
     * posted, whichever thread sent them.
     */
    class UploadHandler extends Handler {
        private UploadCallback listener;

        public UploadHandler(UploadCallback listener) {
            super(Looper.getMainLooper());
            this.listener = listener;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // obj is the boxed whole percent: 0 to 100, or -100 when the body length is
                    // unknown.
                    listener.onProgress(ServiceRegistry.getNumberParser().toInt(msg.obj));
                    break;
                case 2:
                    // If the body lacks a "respData" object, the stack trace is printed and
                    // onFailed is called.
                    String result = (String) msg.obj;
                    SecurityUploadVo vo;
                    try {
                        JSONObject jsonObject = new JSONObject(result)
                                .getJSONObject("respData");
                        // For example, a body of {"respData":{"rst":"x"}} yields a
                        // SecurityUploadVo whose rst is "x". Malformed JSON or a failed mapping
                        // also reaches the catch.
                        vo = ServiceRegistry.getJsonUtils().fromJson(jsonObject.toString(), SecurityUploadVo.class);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        listener.onFailed();
                        break;
                    }
                    listener.onSuccess(vo);
                    break;
                case 3:
                    listener.onFailed();
                    break;
                case 4:
                    listener.onStart();
                    break;
            }
        }
    }

    private void upload(List<File> fileList, UploadCallback inListener) {
        if (fileList == null || inListener == null) {
            return;
        }

        final UploadHandler handler = new UploadHandler(inListener);
        OkHttpClient client = HttpClientFactory.getClient();

        // A random UUID gives each request its own multipart boundary.
        String boundary = "---" + UUID.randomUUID();

        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder(boundary)
                .setType(MultipartBody.FORM);
        MediaType legoType1 = MediaType.parse("image/jpeg");
        MediaType legoType2 = MediaType.parse("video/mp4");

        // The suffix match is case-sensitive. A name such as "a.JPG" or "a.png" is skipped without
        // notice, so a list with only such files adds no part.
        for (File f : fileList) {
            if (f.getName().endsWith(".jpg")) {
                RequestBody requestBody = RequestBody.create(legoType1, f);
                multipartBodyBuilder.addFormDataPart("file", f.getName(), requestBody);
            } else if (f.getName().endsWith(".mp4")) {
                RequestBody requestBody = RequestBody.create(legoType2, f);
                multipartBodyBuilder.addFormDataPart("file", f.getName(), requestBody);
            }

        }

        // OkHttp's build() throws IllegalStateException when no part was added; that is reported
        // as a failure.
        MultipartBody requestParams;
        try {
            requestParams = multipartBodyBuilder.build();
        } catch (IllegalStateException e) {
            Message message = Message.obtain();
            message.what = 3;
            handler.sendMessage(message);
            return;
        }


        // The Cookie header carries the user id from OfflineManager. The tm query parameter takes
        // the current time, so each request URL differs.
        Request request = new Request.Builder()
                .addHeader("Accept", "*/*")
                .addHeader("Accept-Encoding", "gzip,deflate,br")
                .addHeader("Accept-Language", "en-US,en;q=0.0,zh-CN;q=0.8,zh;q=0.7")
                .addHeader("Cookie", OfflineManager.getUserId())
                .addHeader("User-Agent", System.getProperty("http.agent"))
                .url("https://appeal.example/upload?tm=" + System.currentTimeMillis())
                .post(new ProgressRequestBody(requestParams, new ProgressListener() {
                    @Override
                    public void onProgress(long soFar, long total, float percent) {
                        Message message = Message.obtain();
                        message.what = 1;
                        // Scales the 0–1 fraction to a whole percent. For example, 0.375 becomes
                        // 37 and the unknown-length -1 becomes -100.
                        message.obj = (int) (percent * 100);
                        handler.sendMessage(message);
                    }
                }))
                .build();



        // Posted after the body builds and before enqueue, so onStart is handled ahead of every
        // progress message.
        Message message = Message.obtain();
        message.what = 4;
        handler.sendMessage(message);

        // newBuilder keeps the shared client's configuration and sets a 5-second read timeout for
        // this call only.
        OkHttpClient _client = client.newBuilder()
                .readTimeout(5000, TimeUnit.MILLISECONDS)
                .build();


        //异步请求
        _client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Logger.warn("upload onFailure");
                OfflineResourceLegoUtils.sendTraceParams("securityUpload"
                        , "securityUploadFailed", "response");
                Message message = Message.obtain();
                message.what = 3;
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    Logger.debug(response.toString());
                    // A non-2xx status or a missing body counts as failure. The response is closed
                    // to release its connection.
                    if (!response.isSuccessful() || response.body() == null) {
                        OfflineResourceLegoUtils.sendTraceParams("securityUpload"
                                , "securityUploadFailed", "response", response.toString());
                        response.close();
                        Message message = Message.obtain();
                        message.what = 3;
                        handler.sendMessage(message);
                    } else {
                        // string() reads the entire body. The text is handed to the main thread,
                        // where it is parsed.
                        String result = response.body().string();
                        Message message = Message.obtain();
                        message.what = 2;
                        message.obj = result;
                        handler.sendMessage(message);
                    }
                } else {
                    OfflineResourceLegoUtils.sendTraceParams("securityUpload"
                            , "securityUploadFailed", "response", response.toString());
                    Message message = Message.obtain();
                    message.what = 3;
                    handler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public void run() {
        // Runs on the thread started by UploadStarter. upload only builds and enqueues the
        // request, so this thread ends before the response arrives.
        List<File> fileList = new ArrayList<>();
        fileList.add(file);
        upload(fileList, listener);
    }

}
