/*
 * Sends a list of files to the server one after another as multipart POST requests on a background
 * thread, and reports results through a listener. upload starts the thread, and for each file
 * uploadFile opens a connection through createConnection, writes three form fields and then the
 * file body, and reads a JSON reply. A reply with respCode 0 counts as success; any other outcome
 * goes to retry, which calls uploadFile again until the attempt limit is reached. Listener calls
 * arrive through mHandler, so they run on the thread that built the Uploader and not on the upload
 * thread.
 */
package com.dortefen.ralsavex.framework.zlog;

import android.os.Handler;
import android.os.Message;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;

import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.MD5Util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.UUID;


import okhttp3.OkUrlFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class Uploader {

    private final String TAG;
    /**
     * Chunk size in bytes for copying the file into the request body.
     */
    private final int MAX_BUFFER_LENGTH = 256;
    /**
     * retry increments the counter before comparing it, so a file gets at most three attempts in
     * all: the first attempt plus two retries.
     */
    private final int MAX_RETRY_COUNT = 3;

    /**
     * Message codes for mHandler; the obj of the one-file message carries the uploaded File.
     */
    private final int MESSAGE_UPLOAD_ONE_FILE = 0;
    private final int MESSAGE_UPLOAD_COMPLETED = 1;

    /**
     * Each multipart part starts with "--" + boundary + CRLF, and the body ends with "--" +
     * boundary + "--" + CRLF.
     */
    private final String PREFIX = "--";
    private final String LINE_END = "\r\n";

    public interface UploadListener {
        void onUploadedFile(File file);

        void onComplete();
    }

    private List<File> mFiles;
    private Handler mHandler;
    private UploadListener mUploadListener;

    /**
     * Endpoint made from the configured server base plus the path "sky".
     */
    private String URL = Config.SERVER_URL + "sky";

    /**
     * Shared attempt counter for the current file; upload resets it to 0 before each file.
     */
    private int mRetryCount = 0;

    public Uploader(List<File> files, UploadListener listener) {
        TAG = getClass().getSimpleName();

        // Handler(Callback) binds to the Looper of the constructing thread, so the constructor
        // must run on a thread that has one.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // mUploadListener is read when a message is handled, so assigning it after the
                // Handler is created still works.
                if (mUploadListener != null) {
                    switch (msg.what) {
                        case MESSAGE_UPLOAD_ONE_FILE:
                            mUploadListener.onUploadedFile((File) msg.obj);
                            break;
                        case MESSAGE_UPLOAD_COMPLETED:
                            mUploadListener.onComplete();
                            break;
                    }
                }
                return true;
            }
        });

        mFiles = files;
        mUploadListener = listener;
    }

    /**
     * Debug builds use the platform URL connection, while other builds go through OkUrlFactory
     * over the shared OkHttp client. Both get 90 second timeouts, the login cookie and a multipart
     * content type whose boundary must match the delimiters that uploadFile writes.
     */
    private HttpURLConnection createConnection(String boundary) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        HttpURLConnection conn;
        if (Config.DEBUG) {
            conn = (HttpURLConnection) new URL(URL).openConnection();
        } else {
            conn = new OkUrlFactory(OkHttpClientFactory.getOkHttpClient()).open(new URL(URL));
        }

        conn.setReadTimeout(90000);
        conn.setConnectTimeout(90000);
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setUseCaches(false);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Charset", "utf-8");
        conn.setRequestProperty("Connection", "keep-alive");
        conn.setRequestProperty("Cookie", LoginInfo.getCookieString());
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        return conn;
    }

    /**
     * Runs uploadFile again on the same thread, so the recursion depth is bounded by
     * MAX_RETRY_COUNT.
     */
    private void retry(File file) {
        if (++mRetryCount < MAX_RETRY_COUNT) {
            uploadFile(file);
        }
    }

    /**
     * Uploads one file synchronously. A null, missing or directory file returns at once, with no
     * retry and no listener call. A non-200 status, an empty or other reply, or any exception
     * falls through the finally block to retry.
     */
    private void uploadFile(File file) {
        if (file == null || !file.exists() || file.isDirectory()) {
            return;
        }

        // A fresh random boundary is made for each attempt.
        String boundary = UUID.randomUUID().toString();

        HttpURLConnection conn = null;
        DataOutputStream out = null;
        FileInputStream fis = null;
        BufferedReader br = null;
        try {
            conn = createConnection(boundary);
            out = new DataOutputStream(conn.getOutputStream());

            /***
             * "token",  设备id
             * "ts",     当前时间戳,毫秒
             * "scode",  设备id:当前时间戳的秒(即毫秒去掉后3位)并且MD5后转为小写字符串
             */

            String token = AndroidUtil.getDeviceID();
            String ts = String.valueOf(System.currentTimeMillis());

            // ts is in milliseconds, so dropping its last three digits gives seconds: for ts
            // "12345678" the hashed string is token + ":12345".
            String scode = token + ":" + ts.substring(0, ts.length() - 3);
            String md5 = MD5Util.MD5Encode(scode, "utf-8");
            String md5Lower = md5.toLowerCase();
            // The names carry their own quotes because they are appended straight after name= in
            // the header.
            String[] name = new String[]{"\"token\"", "\"ts\"", "\"scode\""};
            String[] values = new String[]{token, ts, md5Lower};
            // Each field part is written as a delimiter line, a Content-Disposition header, a
            // blank line, the value and a CRLF.
            for(int i = 0; i < name.length;i++) {
                StringBuilder sb = new StringBuilder();
                sb.append(PREFIX).append(boundary).append(LINE_END);
                sb.append("Content-Disposition: form-data; name=").append(name[i]).append(LINE_END)
                        .append(LINE_END);
                sb.append(values[i]).append(LINE_END);
                // getBytes() encodes with the platform default charset.
                out.write(sb.toString().getBytes());
            }

            StringBuilder sb = new StringBuilder();
            sb.append(PREFIX).append(boundary).append(LINE_END);
            sb.append("Content-Disposition: form-data; name=\"file\"; filename=\"")
                    .append(file.getName()).append("\"").append(LINE_END);

            // This blank line ends the file part's headers, and raw file bytes follow; no
            // Content-Type header is written for this part.
            sb.append(LINE_END);
            out.write(sb.toString().getBytes());

            fis = new FileInputStream(file);
            byte[] buf = new byte[MAX_BUFFER_LENGTH];
            int len;
            while ((len = fis.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            // The stream is closed again in finally; a second close of a FileInputStream has no
            // effect.
            fis.close();

            // A CRLF ends the file data before the closing delimiter.
            out.write(LINE_END.getBytes());
            String end = PREFIX + boundary + "--" + LINE_END;
            out.write(end.getBytes());
            out.flush();

            // getResponseCode sends the request and blocks until the status arrives.
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder result = new StringBuilder();
                int ch;
                while ((ch = br.read()) != -1) {
                    result.append("" + (char) ch);
                }
                br.close();

                if (result.length() > 0) {
                    Logger.d(TAG, result.toString());
                    JSONObject resJson = new JSONObject(result.toString());
                    // Only a present respCode equal to 0 posts the success message; the return
                    // skips the retry, but the finally block still runs.
                    if (resJson.has("respCode") && resJson.getInt("respCode") == 0) {
                        mHandler.obtainMessage(MESSAGE_UPLOAD_ONE_FILE, file).sendToTarget();
                        return;
                    }
                }
            }
        } catch (FileNotFoundException e) {
            Logger.d(TAG, e.getMessage());
        } catch (JSONException e) {
            Logger.d(TAG, e.getMessage());
        } catch (IOException e) {
            Logger.d(TAG, e.getMessage());
        } catch (Exception e) {
            Logger.d(TAG, e.getMessage());
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        // This point is reached only after a failed attempt.
        retry(file);
    }

    /**
     * A null or empty list reports completion through the Handler at once, without starting a
     * thread. Otherwise a new thread uploads the files in list order and sends completion after
     * the last one, whether or not each upload succeeded.
     */
    public void upload() {
        if (mFiles == null || mFiles.isEmpty()) {
            mHandler.sendEmptyMessage(MESSAGE_UPLOAD_COMPLETED);
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                for (File file : mFiles) {
                    mRetryCount = 0;
                    uploadFile(file);
                }
                mHandler.sendEmptyMessage(MESSAGE_UPLOAD_COMPLETED);
            }
        }).start();
    }
}
