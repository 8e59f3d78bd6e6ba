/*
 * Handles one trace event as a Runnable. The constructor captures the key, the value, two
 * extension pairs and the channel id. run builds the message with formatTraceMsg. When external
 * storage is mounted, run appends the message as a line to the trace file that
 * TraceLoggerUploadService later renames and uploads; otherwise it sends it at once as a GET
 * request. Exceptions from either path are caught and logged inside run, so they never reach the
 * executing thread.
 */
package com.dortefen.ralsavex.log.trace.logger;

import android.content.Context;
import android.os.Environment;

import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.FileUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.OkUrlFactory;

public class WriteLoggerFileRunnable implements Runnable {
    private final Context mContext;
    private final String k;
    private final String v;
    private final String extendParam1;
    private final String extendValue1;
    private final String extendParam2;
    private final String extendValue2;
    private final String TAG = "WriteLoggerFileRunnable";
    /**
     * 渠道id
     */
    private final String channelId;

    /**
     * The channel id is read once here, on the constructing thread, not when run executes.
     */
    public WriteLoggerFileRunnable(Context context,
                                   String k, String v, String extendParam1, String extendValue1, String extendParam2, String extendValue2) {
        this.mContext = context;
        this.k = k;
        this.v = v;
        this.extendParam1 = extendParam1;
        this.extendValue1 = extendValue1;
        this.extendParam2 = extendParam2;
        this.extendValue2 = extendValue2;
        channelId = AppUtils.getChannel();
    }

    /**
     * 格式化跟踪日志
     */
    private String formatTraceMsg(String kStr, String vStr, String extendParam1, String extendValue1,
                                  String extendParam2, String extendValue2) {
        Logger.d("BUGFIX", "formatTraceMsg " + mContext);
        StringBuffer buffer = new StringBuffer();

        return buffer.toString();
    }

    /**
     * 写入日志到文件
     */
    private void log2File(String msg) throws Exception {
        // Appends one message plus a line separator to the trace file; a missing path or a
        // directory there is deleted and recreated with its parent directories first, and append
        // mode keeps earlier entries.
        String fileName = TraceLoggerConfig.getTraceFilePath(mContext);
        File f = new File(fileName);
        //不存在或是是目录删除，则重新创建文件
        if (!f.exists() || f.isDirectory()) {
            FileUtil.deleteFileDir(f);
            FileUtil.createNewFileAndParentDir(f);
        }
        String lineSeparator = System.getProperty("line.separator");
        if (lineSeparator == null) {
            // Falls back to "\n" when the system property is not set.
            lineSeparator = "\n";
        }
        FileOutputStream fis = new FileOutputStream(f, true);
        OutputStreamWriter os = null;
        try {
            os = new OutputStreamWriter(fis, "utf-8");
            os.write(msg + lineSeparator);
            os.flush();
            fis.flush();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Also closes the file stream when the writer could not be created; closing it again
            // after the writer has closed it has no further effect.
            fis.close();
        }
    }

    /**
     * 写入日志到服务器
     */
    private void log2Server(String msg) throws Exception {
        // msg follows "s=1&" in the query string.
        msg = "https://trace.example/logreport/up?s=1&" + msg;
        URL url = new URL(msg);
        OkUrlFactory urlFactory = new OkUrlFactory(OkHttpClientFactory.getOkHttpClient());
        // The reply is read only to be logged; its content does not affect the result, and
        // exceptions propagate to run.
        HttpURLConnection conn = urlFactory.open(url);
        InputStreamReader reader = null;
        try {
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Charset", "utf-8");
            reader = new InputStreamReader(conn.getInputStream());
            BufferedReader bReader = new BufferedReader(reader);
            StringBuffer sb = new StringBuffer();
            String readline = "";
            while ((readline = bReader.readLine()) != null) {
                sb.append(readline);
            }
            String backMsg = sb.toString();
            Logger.d(TAG, "服务器返回结果", backMsg);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 是否需要从后台取数据
     */
    private boolean shouldReloadData(String msg) {
        return true;
    }


    @Override
    public void run() {

        String msg = formatTraceMsg(k, v, extendParam1, extendValue1, extendParam2, extendValue2);
        // With a null context nothing is written or sent.
        if (mContext != null) {
            Logger.d(TAG, "  写入日志：", msg);
            Logger.w("BUGFIX", msg);

            try {
                // Mounted external storage selects the file, which is uploaded later in batches;
                // any other storage state sends this single event to the server at once.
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
