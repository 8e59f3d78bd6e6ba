/*
 * Collects the accumulated trace log and uploads it to a log server on the service's worker thread
 * each time the service is started. onHandleIntent calls start. start stops at once without a
 * network connection. It then resends any temp file left by an earlier failed run. Only if that
 * resend and its deletion both succeed does it move the live trace file to the temp path and
 * upload it. The temp path is the hand-off point: a file there is deleted only after a successful
 * upload, and a successful reply also rewrites the shared TraceLoggerConfig.LOG_UPLOAD_INTERVAL.
 */
package com.dortefen.ralsavex.log.trace.logger;

import android.app.IntentService;
import android.content.Intent;

import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.NetworkDetection;
import com.dortefen.ralsavex.utils.ZipUtil;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import okhttp3.OkUrlFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传日志服务
 */

public class TraceLoggerUploadService extends IntentService {
    private final String TAG = "TraceLoggerUploadService";

    /**
     * IntentService requires a no-argument constructor; the name passed up is used for the worker
     * thread that runs onHandleIntent.
     */
    public TraceLoggerUploadService() {
        super("TraceLoggerUploadService");
    }


    /**
     * 检测网络
     */
    private boolean checkNet() {
        return NetworkDetection.getIsNetworkConnected(this);
    }

    /**
     * 删除上传成功的文件
     */
    private boolean deleteTempFile(File file) {
        return FileUtil.deleteFile(file);
    }

    /**
     * Returns the file left at the temp path by an earlier run so it can be retried, or null when
     * there is none; a directory found there is deleted and treated as absent, which frees the
     * path for the next rename.
     */
    private File getTempFile() {
        String tempFilePath = TraceLoggerConfig.getTempTraceFilePath(this);
        File tempFile = new File(tempFilePath);
        //上次上传发生故障，还遗留临时文件
        if (tempFile.exists()) {
            if (!tempFile.isDirectory()) {
                return tempFile;
            } else {
                FileUtil.deleteFileDir(tempFile);
            }
        }
        return null;
    }

    /**
     * 日志文件重命名为待上传文件
     */
    private File renameTraceFile2TempFile() {
        // Moves the live trace file to the temp path and returns it, or returns null when there is
        // nothing to send: no file, a directory (deleted), an empty file, or a failed rename.
        String logFilePath = TraceLoggerConfig.getTraceFilePath(this);
        File logFile = new File(logFilePath);
        if (logFile.exists()) {
            //异常情况
            if (logFile.isDirectory()) {
                FileUtil.deleteFileDir(logFile);
                Logger.e(TAG, "日志文件为目录，除非人为否则不应出现");
            } else {//正常情况
                //重命名为待上传文件
                String tempFilePath = TraceLoggerConfig.getTempTraceFilePath(this);
                File tempFile = new File(tempFilePath);
                //有内容才上传
                if (logFile.length() > 0) {
                    boolean result = logFile.renameTo(tempFile);
                    if (result) {
                        return tempFile;
                    } else {
                        // On a failed rename the live file is left untouched and will be tried
                        // again on the next start.
                        Logger.e(TAG, "日志文件重命名失败");
                    }
                }
            }
        } else {
            Logger.d(TAG, "没有待上传的日志", logFilePath);
        }
        return null;
    }

    /**
     * If the resend fails or its file cannot be deleted, the new log is not moved, so the unsent
     * temp file is not replaced by it.
     */
    private void start() {
        //检测网络
        if (!checkNet()) {
            Logger.d(TAG, "网络未连接退出本次日志上传");
            return;
        }
        //检测上次上传遗留的临时文件,如果上传成功，则删除临时文件，继续上传新的日志文件
        File tempFile = getTempFile();
        if (tempFile != null) {
            Logger.d(TAG, "存在未上传的日志，开始重传");
            boolean result = upload(tempFile);
            if (result) {
                boolean delResult = deleteTempFile(tempFile);
                if (delResult) {
                    uploadNewLog();
                }
            }
        } else {
            uploadNewLog();
        }
    }

    /**
     * The temp file is deleted only after a successful upload; otherwise it stays in place and
     * getTempFile picks it up on the next start.
     */
    private void uploadNewLog() {
        //日志文件重命名为待上传文件
        File exitTempFile = renameTraceFile2TempFile();
        //上传,上传成功，则删除临时文件
        if (exitTempFile != null) {
            boolean result = upload(exitTempFile);
            if (result) {
                deleteTempFile(exitTempFile);
            }
        }

    }


    /**
     * 上传数据服务器 成功返回 true
     */
    private boolean upload(File file) {
        // Reads the file, compresses it with ZipUtil, POSTs the compressed bytes and parses the
        // reply as JSON. It returns true only when the reply holds a positive "intertime" or the
        // payload is oversize; an exception, an empty reply, or a missing or non-positive value
        // gives false, so the caller keeps the file for retry.
        HttpURLConnection conn = null;
        InputStreamReader reader = null;
        boolean resultOk = false;
        try {
            byte[] content = FileUtil.readFileToBytes(file);
            // A null or empty read skips the request and falls through to return false.
            if (content != null && content.length > 0) {
                Logger.d(TAG, "压缩前：", content.length);
                content = ZipUtil.compress(content);
                Logger.d(TAG, "压缩后：", content.length);
                // A compressed payload over 5,000,000 bytes is never sent; returning true makes
                // the caller delete it, so an oversize log is dropped rather than retried on every
                // start.
                if (content.length <= 5000000) {//5M
                    URL url = new URL("https://logs.example/logreport/batup");
                    OkUrlFactory urlFactory = new OkUrlFactory(OkHttpClientFactory.getOkHttpClient());
                    conn = urlFactory.open(url);
                    conn.setConnectTimeout(1000 * 6);
                    conn.setDoInput(true);
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("connection", "keep-alive");
                    conn.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
                    conn.setRequestProperty("Charset", "UTF-8");
                    // Content-Length is the compressed size, matching exactly the bytes written
                    // below.
                    conn.setRequestProperty("Content-Length", String.valueOf(content.length));

                    DataOutputStream outStream = new DataOutputStream(conn.getOutputStream());
                    // 将流通过输出流写给服务器
                    outStream.write(content);
                    outStream.flush();
                    outStream.close();

                    // Reply lines are joined without separators before JSON parsing.
                    reader = new InputStreamReader(conn.getInputStream());
                    BufferedReader bReader = new BufferedReader(reader);
                    StringBuffer sb = new StringBuffer();
                    String readline = "";
                    while ((readline = bReader.readLine()) != null) {
                        sb.append(readline);
                    }
                    String backMsg = sb.toString();
                    Logger.d(TAG, "日志服务器返回结果", backMsg);

                    //后台返回的重置时间
                    if (backMsg != null && backMsg.length() > 0) {
                        JSONObject json = new JSONObject(backMsg);
                        if (json.has("intertime")) {
                            // A non-numeric value throws NumberFormatException, which is caught
                            // below and yields false.
                            int interTimeLog = Integer.parseInt(json.getString("intertime"));
                            if (interTimeLog > 0) {
                                // The value is multiplied by 1000 before it is stored, e.g. "300"
                                // stores 300000; this is a static field, so the change is seen by
                                // every reader of TraceLoggerConfig.
                                TraceLoggerConfig.LOG_UPLOAD_INTERVAL = 1000 * interTimeLog;
                                Logger.d(TAG, "重置日志上传线程休眠时间为：", TraceLoggerConfig.LOG_UPLOAD_INTERVAL);
                                resultOk = true;
                            }
                        }
                    }
                } else {
                    return true;
                }
            }
        } catch (MalformedURLException e) {
            Logger.e(TAG, "上传失败 MalformedURLException ", e);
        } catch (ProtocolException e) {
            Logger.e(TAG, "上传失败 ProtocolException ", e);
        } catch (IOException e) {
            Logger.e(TAG, "上传失败 IOException ", e);
        } catch (NumberFormatException e) {
            Logger.e(TAG, "结果解析失败 ", e);
        } catch (JSONException e) {
            Logger.e(TAG, "结果解析失败 ", e);
        } catch (Exception e) {
            Logger.e(TAG, "上传发生未知异常 ", e);
        } finally {
            // Runs on every exit, including the oversize return, where conn is still null and
            // nothing is disconnected.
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
        return resultOk;
    }

    /**
     * Runs on the IntentService worker thread, so the file and network work in start stays off the
     * main thread; the intent's contents are not read.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        start();
    }
}
