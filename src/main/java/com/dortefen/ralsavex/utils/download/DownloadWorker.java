/*
 * Downloads one DownloadInfo at a time by POSTing its device fields, streaming the response to a
 * temp file named by task id and renaming it to the task's file path. Although it extends Thread,
 * it is submitted to an executor as a Runnable, and DownloadQueue reuses one instance for several
 * tasks through setTask. Progress, success and error go to the listener on the executor thread;
 * failures retry by recursion until three attempts have failed.
 */
package com.dortefen.ralsavex.utils.download;

import android.os.Process;

import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;

public class DownloadWorker extends Thread {

    /**
     * Failed attempts on the current task; reset with each new task.
     */
    private int retryCount;
    private DownloadWorkerListener listener;
    private DownloadInfo task;

    public void setTask(DownloadInfo task) {
        this.task = task;
        retryCount = 0;
    }

    public DownloadWorker(DownloadInfo task,DownloadWorkerListener listener) {
        this.task = task;
        this.listener = listener;
    }

    public void execute(ExecutorService executor) {
        if (executor != null) {
            executor.execute(this);
        }
    }

    @Override
    public void run() {
        // If the pool thread is already interrupted, the worker returns without any callback.
        if (!Thread.currentThread().isInterrupted()){
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            if (this.listener != null){
                this.listener.onStart(task);
            }
            if (task == null){
                if (this.listener != null){
                    this.listener.onError(this, null);
                }
                return;
            }
            // An existing non-empty file at the task's path counts as success with no request and
            // no progress event.
            if(isAlreadyDownloaded()){
                if (this.listener != null){
                    this.listener.onSuccess(this, task);
                }
            }else{
                download();
            }
        }
    }

    private boolean isAlreadyDownloaded() {
        if (task == null || StringUtils.isEmpty(task.getFilePath())){
            return false;
        }
        File file = new File(task.getFilePath());
        return file.exists() && file.length() > 0;
    }

    private void download(){
        if (Thread.currentThread().isInterrupted()){
            return;
        }
        File tempFile = createTempFile();
        HttpURLConnection conn = null;
        FileOutputStream out = null;
        try {
            conn = (HttpURLConnection) new URL(resolveUrl()).openConnection();
            // The body must be written before getResponseCode, which sends the request.
            writePostBody(conn);
            int status = conn.getResponseCode();
            // A length of 0 or an unknown length (-1) falls back to half the expected size: size
            // 2000 gives 1000.
            float length = conn.getContentLength();

            if(length <= 0){
                length = 0.5f * task.getSize();
            }

            if ( status == 200) {
                InputStream in = conn.getInputStream();
                out = new FileOutputStream(tempFile);
                byte[] buf = new byte[1024];
                int realLength;
                // Progress is reported each time it passes the next 5% step: with length 10240 and
                // 1024-byte reads each chunk adds 0.1, so every chunk is reported, and once
                // progress reaches 1.0, as an estimated length allows, every later chunk is too.
                int nextProgress = 5;
                float progress = 0;

                while ((realLength = in.read(buf)) != -1) {
                    out.write(buf, 0, realLength);
                    // With no usable length at all, bytes are written but no progress is reported.
                    if(length == 0){
                        continue;
                    }
                    progress += (float) realLength / length;
                    if(progress >= 1.0f || progress * 100 > nextProgress){
                        nextProgress += 5;
                        if(this.listener != null){
                            this.listener.onProgress(progress, this, task);
                        }
                    }
                }
                in.close();
                out.flush();
                out.close();
                // createTargetFile also stores the chosen path in the task, so the listener sees
                // where the file went.
                tempFile.renameTo(createTargetFile());
                if(this.listener != null){
                    this.listener.onSuccess(this, task);
                }
            }else{
                // Retries run inside this attempt, before the finally block closes its connection
                // and stream.
                handleFailure(tempFile);
            }
        }catch(Exception e){
            handleFailure(tempFile);
        }finally {
            if( conn != null){
                conn.disconnect();
            }
            if(out != null){
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    private void handleFailure(File tempFile) {
        retryCount++;
        FileUtil.deleteFile(tempFile);

        // Counts 1 and 2 retry and count 3 reports onError: three attempts in all, each starting
        // from progress 0.
        if (retryCount < 3){
            task.setProgress(0.0f);
            download();
        }else{
            this.listener.onError(this, task);
        }
    }

    private void writePostBody(HttpURLConnection conn) throws IOException {
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        StringBuilder string = new StringBuilder();
        // Values are appended as they are, giving a body of the form did=<id>&dtp=<type>&md5=<md5>
        // in the platform default charset.
        string.append("did").append("=").append(task.getDeviceId()).append("&");
        string.append("dtp").append("=").append(task.getDeviceType()).append("&");
        string.append("md5").append("=").append(task.getMd5());
        byte[] postData = string.toString().getBytes();
        conn.getOutputStream().write(postData);
    }

    private String resolveUrl(){
        // An empty task URL falls back to the fixed endpoint from getDefaultUrl.
        return  StringUtils.isEmpty(task.getUrl())? getDefaultUrl(): task.getUrl();
    }

    public String getDefaultUrl(){
        return "http://pic.service.example/download";
    }

    public File createTargetFile() {
        String targetPath;
        if(StringUtils.isEmpty(task.getFilePath())){
            // Without a path, the file gets a nanoTime-based .jpg name in the cache directory,
            // which is then saved to the task.
            targetPath = AppUtils.getCachePath() + "/" + System.nanoTime() + ".jpg";
        }else{
            targetPath = task.getFilePath();
        }
        task.setFilePath(targetPath);
        File result = new File(targetPath);
        FileUtil.createNewFileAndParentDir(result);
        return result;
    }

    private File createTempFile(){
        // The temp name depends only on the task id, so a retry reuses the same name after
        // handleFailure deletes the file.
        String taskTempDir = AppUtils.getCachePath() + "/"+ task.getId() +".temp";
        File result = new File(taskTempDir);
        FileUtil.createNewFileAndParentDir(result);
        return result;
    }
}
