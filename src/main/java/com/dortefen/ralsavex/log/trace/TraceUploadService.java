/*
 * Runs on the IntentService worker thread and posts the trace log to the batch upload address.
 * With a network connection it first resends a leftover temp file from an earlier failed attempt,
 * and only if that upload and its deletion both succeed does it move the current trace file to the
 * temp name and upload it. A file is deleted only after upload reports success, so data from a
 * failed attempt stays on disk as the temp file for the next run.
 */
package com.dortefen.ralsavex.log.trace;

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

public class TraceUploadService extends IntentService {
    private final String TAG = "TraceUploadService";

    public TraceUploadService() {
        super("TraceUploadService");
    }

    private boolean checkNet() {
        return NetworkDetection.getIsNetworkConnected(this);
    }

    /**
     * Returns the leftover temp file only if it exists as a regular file; a directory at that path
     * is deleted, and both that case and a missing file give null.
     */
    private File getTempFile() {
        String path = TraceConfig.getTempTraceFilePath(this);
        File file = new File(path);
        if (file.exists()) {
            if (!file.isDirectory()) {
                return file;
            } else {
                FileUtil.deleteFileDir(file);
            }
        }
        return null;
    }

    /**
     * Moves the current trace file to the temp path so it can be uploaded while new entries start
     * a fresh file. Returns null when there is no trace file, when the path was a directory (which
     * gets deleted), when the file is empty (it is left in place), or when renaming fails.
     */
    private File renameTraceFile2TempFile() {
        String path = TraceConfig.getTraceFilePath(this);
        File tempFile = null;
        File traceFile = new File(path);
        if (traceFile.exists()) {
            if (traceFile.isDirectory()) {
                FileUtil.deleteFileDir(traceFile);
                Logger.e(TAG, "日志文件为目录，除非人为否则不应出现");
            } else {
                String tempPath = TraceConfig.getTempTraceFilePath(this);
                tempFile = new File(tempPath);
                if (traceFile.length() > 0) {
                    if (!traceFile.renameTo(tempFile)) {
                        tempFile = null;
                        Logger.e(TAG, "日志文件重命名失败");
                    }
                } else {
                    tempFile = null;
                }
            }
        } else {
            Logger.d(TAG, "没有待上传的日志", path);
        }
        return tempFile;
    }

    private boolean deleteTempFile(File file) {
        return FileUtil.deleteFile(file);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        start();
    }

    /**
     * A pending temp file takes priority: if its upload or deletion fails, the current trace file
     * is left untouched until a later run. With no temp file the new log is uploaded directly.
     */
    private void start() {
        if (checkNet()) {
            File tempFile = getTempFile();
            if (tempFile != null) {
                Logger.d(TAG, "存在未上传的日志，开始重传");
            }
            if (tempFile != null) {
                if (upload(tempFile)) {
                    if (deleteTempFile(tempFile)) {
                        uploadNewLog();
                    }
                }
            } else {
                uploadNewLog();
            }
        } else {
            Logger.d(TAG, "网络未连接退出本次日志上传");
        }
    }

    private void uploadNewLog() {
        File tempFile = renameTraceFile2TempFile();
        if (tempFile != null) {
            if (upload(tempFile)) {
                deleteTempFile(tempFile);
            }
        }
    }

    /**
     * Reads the whole file, compresses it and posts it. Returns true only when the server's reply
     * holds a positive intertime, which also becomes the new upload interval, or when the
     * compressed data exceeds 5,000,000 bytes. An empty or unreadable file, an empty reply, a
     * missing or non-positive intertime, or any exception gives false, which keeps the file for
     * retry.
     */
    private boolean upload(File file) {
        boolean returnValue = false;
        InputStreamReader isr = null;
        HttpURLConnection connection = null;
        try {
            byte[] buffer = FileUtil.readFileToBytes(file);
            if (buffer != null && buffer.length > 0) {
                Logger.d(TAG, "压缩前：", buffer.length);
                buffer = ZipUtil.compress(buffer);
                Logger.d(TAG, "压缩后：", buffer.length);
                if (buffer.length <= 5000000) {
                    URL url = new URL(TraceConfig.LOG_BAT_UPLOAD_URL);
                    HttpURLConnection httpURLConnection = new OkUrlFactory(OkHttpClientFactory.getOkHttpClient()).open(url);
                    connection = httpURLConnection;
                    connection.setConnectTimeout(6 * 1000);
                    connection.setDoInput(true);
                    connection.setDoOutput(true);
                    connection.setUseCaches(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("connection", "keep-alive");
                    connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
                    connection.setRequestProperty("Charset", "UTF-8");
                    // The length is that of the compressed bytes, since only those are written to
                    // the body.
                    connection.setRequestProperty("Content-Length", String.valueOf(buffer.length));
                    DataOutputStream os = new DataOutputStream(connection.getOutputStream());
                    os.write(buffer);
                    os.flush();
                    os.close();

                    // Response lines are joined without separators before the text is parsed as
                    // JSON.
                    isr = new InputStreamReader(connection.getInputStream());
                    BufferedReader rd = new BufferedReader(isr);
                    StringBuilder result = new StringBuilder();
                    String line = "";
                    while ((line = rd.readLine()) != null) {
                        result.append(line);
                    }
                    String rgs = result.toString();
                    Logger.d(TAG, "日志服务器返回结果", rgs);
                    JSONObject jsonObject;
                    if (rgs != null && rgs.length() > 0) {
                        jsonObject = new JSONObject(rgs);
                        if (jsonObject.has("intertime")) {
                            // intertime is fetched as a string and parsed, so a non-numeric value
                            // ends in the NumberFormatException handler. For example a reply of
                            // {"intertime":"600"} sets LOG_UPLOAD_INTERVAL to 600000 ms, which
                            // TraceImpl picks up on its next trace call.
                            int interval = Integer.parseInt(jsonObject.getString("intertime"));
                            if (interval > 0) {
                                TraceConfig.LOG_UPLOAD_INTERVAL = interval * 1000;
                                Logger.d(TAG, "重置日志上传线程休眠时间为：", TraceConfig.LOG_UPLOAD_INTERVAL);
                                returnValue = true;
                            }
                        }
                    }
                } else {
                    // Oversized logs are treated as handled so the file gets dropped
                    returnValue = true;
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
            // The connection and reader are released on every path, including after an exception.
            if (connection != null) {
                connection.disconnect();
            }
            if (isr != null) {
                try {
                    isr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return returnValue;
    }
}
