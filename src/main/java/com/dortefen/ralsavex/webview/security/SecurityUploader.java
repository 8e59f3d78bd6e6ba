/*
 * Uploads a file as a multipart POST and reports its lifecycle to an UploadCallback on the main
 * thread. run() wraps the constructor's file in a one-element list and calls updateFile.
 * updateFile builds the request and wraps its body so write progress is reported. It then enqueues
 * the request on a copy of the shared OkHttp client. Every event, whether start, progress, success
 * or failure, travels as a Message through one UploadHandler bound to the main looper. That
 * handler turns the success payload into a SecurityUploadVo before calling the listener.
 */
package com.dortefen.ralsavex.webview.security;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.utils.LoginInfo;

import app.upload.progress.ProgressRequestBody;
import app.util.LegoUtils2;
import app.lib.utils.export.UtilExport;
import app.module.base.network.client.HttpClientHolder;
import app.lib.net.okhttp.client.body.multipart.MultipartRequest;
import app.session.HttpSetup;
import app.log.ZLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

@NBSInstrumented
public class SecurityUploader implements Runnable {
    /**
     * The two format slots take the current time in milliseconds and a fixed source tag, so each
     * request gets a distinct URL.
     */
    private static final String UPLOAD_URL = "https://appeal.service.example/upload?tm=%s&from=%s";
    /**
     * Message codes shared by the network callbacks that send messages and by UploadHandler, which
     * switches on them.
     */
    public static final int UPDATE = 0x1;
    public static final int SUCCESS = 0x2;
    public static final int FAILE = 0x3;
    public static final int START = 0x4;
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    /**
     * Both fields are fixed at construction and read only by run().
     */
    private UploadCallback callback;
    private File file;

    public SecurityUploader(File file, UploadCallback callback, String fileCode) {
        this.file = file;
        this.callback = callback;
    }

    /**
     * When PatchProxy reports a call as supported, this method and the others here return at once
     * without running their bodies.
     */
    private void updateFile(List<File> files, final UploadCallback listener) {
        if (PatchProxy.proxy(new Object[]{files, listener}, this, changeQuickRedirect, false, 35063, new Class[]{List.class, UploadCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null list or listener returns without sending any message, so the listener never hears
        // onStart or any result.
        if (files == null || listener == null) return;
        final UploadHandler handler = new UploadHandler(listener);
        final OkHttpClient client = HttpClientHolder.getClient();
        // The boundary tag is "---" followed by a random UUID, which keeps it unique for each
        // request.
        String mFileTag = new StringBuilder("---")
                .append(UUID.randomUUID()).toString();
        MultipartRequest.MultipartRequestBuilder multipartBuilder = new MultipartRequest.MultipartRequestBuilder(mFileTag)
                .setType(MultipartBody.FORM);
        for (File f : files) {
            if (f.getName().endsWith(".jpg")) {
                RequestBody bd = RequestBody.create(MediaType.parse("image/jpeg"), f);
                multipartBuilder.addFormDataPart("file", f.getName(), bd);
            } else if (f.getName().endsWith(".mp4")) {
                RequestBody bd = RequestBody.create(MediaType.parse("video/mp4"), f);
                multipartBuilder.addFormDataPart("file", f.getName(), bd);
            } else if (f.getName().endsWith(".jpeg")) {
                RequestBody bd = RequestBody.create(MediaType.parse("image/jpeg"), f);
                multipartBuilder.addFormDataPart("file", f.getName(), bd);
            } else if (f.getName().endsWith(".png")) {
                RequestBody bd = RequestBody.create(MediaType.parse("image/png"), f);
                multipartBuilder.addFormDataPart("file", f.getName(), bd);
            } else if (f.getName().endsWith(".gif")) {
                RequestBody bd = RequestBody.create(MediaType.parse("image/gif"), f);
                multipartBuilder.addFormDataPart("file", f.getName(), bd);
            } else {
                RequestBody bd = RequestBody.create(MediaType.parse("image/*"), f);
                multipartBuilder.addFormDataPart("file", f.getName(), bd);
            }
        }
        final MultipartRequest uploadRequest = multipartBuilder.build();
        String upLoadUrl = String.format(UPLOAD_URL, System.currentTimeMillis(),"zzandroid");
        // The login headers go in first, and the Accept, Accept-Language and User-Agent headers
        // are added after them.
        final Request request = new Request.Builder()
                .headers(Headers.of(LoginInfo.getHeaders()))
                .addHeader("Accept", "*/*")
                .addHeader("Accept-Language", "en-US,en;q=0.0,zh-CN;q=0.8,zh;q=0.7")
                .addHeader("User-Agent", HttpSetup.getUserAgent())
                .url(upLoadUrl)
                .post(new ProgressRequestBody(uploadRequest, new ProgressCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onProgressChanged(long current, long total, float percent) {
                        if (PatchProxy.proxy(new Object[]{new Long(current), new Long(total), new Float(percent)}, this, changeQuickRedirect, false, 35065, new Class[]{Long.TYPE, Long.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        Message msg = Message.obtain();
                        msg.what = UPDATE;
                        // The float percent is multiplied by 100 and truncated to an int, so a
                        // value of 0.257 becomes 25.
                        msg.obj = (int) (percent * 100);
                        handler.sendMessage(msg);
                    }
                }))
                .build();
        // START is queued on the handler before the request is enqueued, so onStart runs ahead of
        // any progress or result message from the same handler.
        Message msg = Message.obtain();
        msg.what = START;
        handler.sendMessage(msg);
        // newBuilder gives a derived client with a 5000 ms read timeout, leaving the shared
        // client's settings as they were.
        OkHttpClient.Builder newBuilder = client.newBuilder()
                .readTimeout(5000, TimeUnit.MILLISECONDS);
        (!(newBuilder instanceof OkHttpClient.Builder) ?newBuilder.build():
                NBSOkHttp3Instrumentation.builderInit(newBuilder)).newCall(request).enqueue(new Callback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFailure(Call call, IOException e) {
                if (PatchProxy.proxy(new Object[]{call, e}, this, changeQuickRedirect, false, 35066, new Class[]{Call.class, IOException.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Network or I/O failures are logged and traced with the exception text, then
                // turned into a FAILE message.
                ZLog.info("SecurityUploader upload onFailure");
                LegoUtils2.sendTraceWithParam("securityUpload", "securityUploadFailed","errMsg", e.toString());
                Message msg = Message.obtain();
                msg.what = FAILE;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (PatchProxy.proxy(new Object[]{call, response}, this, changeQuickRedirect, false, 35067, new Class[]{Call.class, Response.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (response == null) {
                    LegoUtils2.sendTraceWithParam("securityUpload", "securityUploadFailed", "response", response.toString());
                    Message msg = Message.obtain();
                    msg.what = FAILE;
                    handler.sendMessage(msg);
                    return;
                }
                ZLog.traceMessage(new StringBuilder("SecurityUploader ").append(response.toString()).toString()
                        );
                // Success needs both an HTTP 2xx status and a non-null body; anything else takes
                // the failure branch.
                if (response.isSuccessful() == true && response.body() != null) {
                    // string() reads the whole body into memory and closes it; the text is handed
                    // to the main thread as the message object.
                    String strContent = response.body().string();
                    Message msg = Message.obtain();
                    msg.what = SUCCESS;
                    msg.obj = strContent;
                    handler.sendMessage(msg);
                } else {
                    LegoUtils2.sendTraceWithParam("securityUpload", "securityUploadFailed", "response", response.toString());
                    // The response is closed here because its body is not consumed on the failure
                    // path.
                    response.close();
                    Message msg = Message.obtain();
                    msg.what = FAILE;
                    handler.sendMessage(msg);
                }
            }
        });
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35064, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The instrumentation pre and post calls bracket the work, and the upload itself runs
        // asynchronously once updateFile returns.
        NBSRunnableInstrumentation.preRunMethod(this);
        // The single file is wrapped in a list because updateFile accepts several files, each
        // added as one part.
        List<File> files = new ArrayList<>();
        files.add(file);
        updateFile(files, callback);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    // Delivers upload events to the callback on the main thread.
    @NBSInstrumented
    public class UploadHandler extends Handler {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private UploadCallback mListener;

        /**
         * Binding to the main looper makes every listener method run on the main thread, whatever
         * thread sent the message.
         */
        public UploadHandler(UploadCallback listener) {
            super(Looper.getMainLooper());
            mListener = listener;
        }

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 35068, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSRunnableInstrumentation.preRunMethod(this);
            switch (msg.what) {

                case START:
                    mListener.onStart();
                    break;
                case UPDATE:
                    // The message object is the boxed progress int from onProgressChanged and is
                    // parsed back into an int for the listener.
                    mListener.onProgress(UtilExport.parse().parseInt(msg.obj));
                    break;
                case SUCCESS:
                    String object = (String) msg.obj;
                    SecurityUploadVo vo;
                    try {
                        // The success payload must contain a "respData" object. Without it, or if
                        // JSON parsing fails, the exception is printed and onFailed is called.
                        JSONObject jsonObject = new JSONObject(object).getJSONObject("respData");
                        // The respData object is serialized back to a string so Gson can map it
                        // into a SecurityUploadVo.
                        vo = UtilExport.gson().fromJson(jsonObject.toString(),SecurityUploadVo.class);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        mListener.onFailed();
                        break;
                    }
                    // onComplete is reached only when the payload parsed; otherwise the catch
                    // block has already reported onFailed.
                    mListener.onComplete(vo);
                    break;
                case FAILE:
                    mListener.onFailed();
                    break;
                default:
                    break;
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    /**
     * Within one upload, listener events arrive in the order onStart, onProgress updates, then
     * onComplete or onFailed.
     */
    public interface UploadCallback {
        void onProgress(int progress);

        void onFailed();

        void onStart();

        void onComplete(SecurityUploadVo vo);
    }
}
