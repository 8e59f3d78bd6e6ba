/*
 * Formats one trace event as a single query-string line and handles it when run. If external
 * storage is mounted, the line is appended to a local trace file; otherwise it is sent straight to
 * the report server as a GET request. The constructor only stores the event fields, and all
 * formatting and I/O happen in run, so the object can be handed to an executor or thread.
 * formatTraceMsg puts fixed device, app, user and channel fields ahead of the event key. log2File
 * and log2Server are the two sinks, and any exception from either is logged and not rethrown.
 */
package com.dortefen.ralsavex.log.trace;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.LoginInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.OkUrlFactory;

public class WriteFileRunnable implements Runnable {

    private final String TAG = "WriteFileRunnable";

    private Context mContext = null;
    /**
     * The channel is read once, when the object is built, not when run executes.
     */
    private final String channelId = AppUtils.getChannel();

    private final String key;
    private final String value;
    private final String extendParam1;
    private final String extendValue1;
    private final String extendParam2;
    private final String extendValue2;

    public WriteFileRunnable(Context context, String key, String value, String extendParam1, String extendValue1, String extendParam2, String extendValue2) {
        this.mContext = context;
        this.key = key;
        this.value = value;
        this.extendParam1 = extendParam1;
        this.extendValue1 = extendValue1;
        this.extendParam2 = extendParam2;
        this.extendValue2 = extendValue2;
    }

    /**
     * 格式化上报内容 添加固定的公共字段
     */
    private String formatTraceMsg(String key, String value, String extendParams1,
                                  String extendValues1, String extendParams2,
                                  String extendValues2) {

        StringBuilder msgBuilder = new StringBuilder();
        msgBuilder.append("t=");
        msgBuilder.append("android");
        msgBuilder.append("&os=");
        msgBuilder.append(AppUtils.getSystemVersion());
        msgBuilder.append("&v=");
        msgBuilder.append(AppUtils.getAppVersion());
        msgBuilder.append("&model=");
        msgBuilder.append(AppUtils.getModel());
        msgBuilder.append("&mac=");
        msgBuilder.append(AndroidUtil.getDeviceID());
        msgBuilder.append("&uid=");
        msgBuilder.append(LoginInfo.getInstance().getUid());
        msgBuilder.append("&fromid=");
        msgBuilder.append(channelId);
        msgBuilder.append("&k=");
        msgBuilder.append(key);

        // Optional fields are added only when they are non-empty. For example, key "open", value
        // "", extendParams1 "src" and extendValues1 "push" end in "&k=open&src=push\n". An extend
        // value is appended whenever its name is present, and a null value becomes the text
        // "null".
        if (!TextUtils.isEmpty(value)) {
            msgBuilder.append("&v0=");
            msgBuilder.append(value);
        }

        if (!TextUtils.isEmpty(extendParams1)) {
            msgBuilder.append("&");
            msgBuilder.append(extendParams1);
            msgBuilder.append("=");
            msgBuilder.append(extendValues1);
        }

        if (!TextUtils.isEmpty(extendParams2)) {
            msgBuilder.append("&");
            msgBuilder.append(extendParams2);
            msgBuilder.append("=");
            msgBuilder.append(extendValues2);
        }

        // Each record ends with a newline, so the appended file holds one record per line.
        msgBuilder.append("\n");
        return msgBuilder.toString();
    }

    /**
     * 把日志写入本地文件缓存
     */
    private void log2File(String msg) throws Exception {
        // If the path is missing or is a directory, it is deleted and recreated as an empty file,
        // with its parent directories, before appending.
        File traceFile = new File(TraceConfig.getTraceFilePath(mContext));
        if (!traceFile.exists() || traceFile.isDirectory()) {
            FileUtil.deleteFileDir(traceFile);
            FileUtil.createNewFileAndParentDir(traceFile);
        }

        // The file is opened in append mode so earlier records are kept. fos is closed in the
        // finally block even if writing throws.
        FileOutputStream fos = new FileOutputStream(traceFile, true);
        try {
            OutputStreamWriter oStreamWriter = new OutputStreamWriter(fos, "utf-8");
            oStreamWriter.write(msg);
            oStreamWriter.flush();
            fos.flush();
            oStreamWriter.close();
        } finally {
            fos.close();
        }
    }

    /**
     * 外部存储不可用时 直接上报到服务器
     */
    private void log2Server(String msg) throws Exception {
        // The formatted message is appended after the fixed parameters as further query
        // parameters, for example "...up?s=1&t=android&os=...".
        StringBuilder logUrl = new StringBuilder("https://trace.example/logreport/up?s=1&");
        logUrl.append(msg);
        URL traceServerUrl = new URL(logUrl.toString());
        HttpURLConnection urlConnection = null;
        InputStreamReader iStreamReader = null;

        // The connection comes from the shared OkHttp client through OkUrlFactory, so it goes
        // through that client's configuration while exposing the HttpURLConnection API.
        OkUrlFactory urlFactory = new OkUrlFactory(OkHttpClientFactory.getOkHttpClient());
        urlConnection = urlFactory.open(traceServerUrl);
        try {
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Charset", "utf-8");
            // 获取返回信息
            iStreamReader = new InputStreamReader(urlConnection.getInputStream());
            BufferedReader reader = new BufferedReader(iStreamReader);
            StringBuilder result = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
            Logger.d(TAG, "服务器返回结果", result.toString());
        } finally {
            // The connection is disconnected before the reader is closed. Errors while closing are
            // printed and ignored.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (iStreamReader != null) {
                try {
                    iStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void run() {
        String msg = formatTraceMsg(key, value, extendParam1, extendValue1, extendParam2, extendValue2);

        // With a null context the event is dropped and nothing is written or sent.
        if (mContext != null) {
            Logger.d(TAG, "  写入日志：", msg);
            try {
                // Only the exact MEDIA_MOUNTED state picks the file. Any other state, including
                // read-only mounts, sends the record to the server instead.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    log2File(msg);
                } else {
                    log2Server(msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.e(TAG, "线程写入日志异常", e);
            }

        }
    }
}
