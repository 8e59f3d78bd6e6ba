/*
 * Downloads a list of sticker URLs into the directory given by StickerCacheFileHelper.getSDPATH()
 * and reports a map from each URL to its local path to a listener. Files already present under the
 * URL's last path segment are reused. doInBackground starts the base timer and runs downFile. For
 * each URL not yet on disk, downFile opens a stream with getInputStreamFromURL and copies it with
 * write2SDFromInput, which adds each chunk's share to the inherited mProgressLong and mProgress
 * fields. After the loop, downFile keeps reporting 100 until the timer stops, then onPostExecute
 * hands the result and mLocalPaths to the listener.
 */
package com.dortefen.cache.download;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.cache.rule.StickerCacheFileHelper;
import com.dortefen.cache.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
public class StickerDownloadAsyncTask  extends DownloadAsyncTaskBase {

    /**
     * 下载监听
     */
    public interface DownLoadListener {

        /**
         * 下载进度
         *
         * @param percent
         */
        void onLoading(int percent);

        /**
         * 下载结束
         *
         * @param result     是否下载成功
         * @param targetPath 获取存储路径
         */
        void onLoadEnd(boolean result, Map<String, String> targetPath);
    }

    /**
     * Holds the URL currently being processed; downFile sets it before getInputStreamFromURL and
     * getStickerLength read it, so those calls must come after the assignment.
     */
    private URL mUrl = null;
    private String mOutPath = null;
    private DownLoadListener mDownLoadListener;
    /**
     * Keyed by the original URL string; it is passed to the listener even on failure, holding the
     * URLs finished before the error.
     */
    private Map<String, String> mLocalPaths = new HashMap<>();

    @Override
    public Boolean doInBackground(String... paramss) {
        startTimer();
        return downFile(paramss);

    }


    /**
     * Number of entries in the batch, null ones included; it divides each file's share so a full
     * batch adds up to 100, e.g. with 2 URLs each file contributes 50.
     */
    public int urlLength = 1;

    /**
     * 下载文件，返回状态
     *
     * @param urls
     */
    public boolean downFile(String[] urls) {
        urlLength = urls.length;
        for (int i = 0; i < urls.length; i++) {
            if (urls[i] == null) {
                continue;
            }
            String path = StickerCacheFileHelper.getSDPATH();
            try {
                String fileName = urls[i].substring((urls[i].lastIndexOf('/') + 1));
                mUrl = new URL(urls[i]);
                mOutPath = path + fileName;
                // A cached file adds nothing to progress and is not re-downloaded.
                if (FileUtils.isFileExist(mOutPath)) {
                    mLocalPaths.put(urls[i], mOutPath);
                } else {
                    StickerCacheFileHelper.createSDDir(path);
                    // Null means the target file was missing, the remote length was not positive
                    // or the copy failed; the whole batch stops with false and later URLs are not
                    // processed.
                    if (null == write2SDFromInput(StickerCacheFileHelper.createSDFile(mOutPath), getInputStreamFromURL())) {
                        return false;
                    }
                    mLocalPaths.put(urls[i], mOutPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        // Holds the task until the base timer finishes, re-sending 100 every 100 ms so the
        // listener sees completion; an interrupt is only logged and the loop goes on.
        while (timerIsRunning()) {
            setProgress(100);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    /**
     * 获取连接地址文件输入流
     *
     * @return
     */
    public InputStream getInputStreamFromURL() {

        HttpURLConnection urlConn = null;
        InputStream in = null;
        try {
            urlConn = (HttpURLConnection) NBSInstrumentation.openConnection(mUrl.openConnection());
            // Asking for identity encoding keeps the body uncompressed, so the bytes read match
            // the content length that getStickerLength fetches for the progress maths.
            urlConn.setRequestProperty("accept-encoding", "identity");
            in = urlConn.getInputStream();
            return in;
        } catch (MalformedURLException e1) {
            e1.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The connection is closed only when no stream was obtained; on success it stays open
            // for the caller, who reads and closes the stream.
            if (in == null && urlConn != null) urlConn.disconnect();
        }
        return null;
    }

    private static void closeQuietly(InputStream in) {
        if (in == null) {
            return;
        }
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * 获取文件大小
     *
     * @return
     */
    private long getStickerLength() {
        long length = 0;
        HttpURLConnection conn = null;

        try {
            conn = (HttpURLConnection) NBSInstrumentation.openConnection(mUrl.openConnection());
            conn.setRequestProperty("accept-encoding", "identity");
            conn.connect();
            // Returns -2 for HTTP 400, the reported content length otherwise (-1 when the server
            // gives none), and 0 after an exception; write2SDFromInput treats every value up to 0
            // as failure.
            if (conn.getResponseCode() == 400) {
                length = -2;
            } else {
                length = conn.getContentLength();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) conn.disconnect();
        }
        return length;
    }


    public void setOnDonLoadListener(DownLoadListener downLoadListener) {
        mDownLoadListener = downLoadListener;
    }

    @Override
    public void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        if (null != mDownLoadListener) {
            mDownLoadListener.onLoadEnd(result, mLocalPaths);
        }
    }

    /**
     * 设置当前下载进度的百分比。
     *
     * @param value 百分比。
     */
    public void setProgress(int value) {
        // Without a listener nothing happens, not even storing mProgress.
        if (null != mDownLoadListener) {
            mProgress = value;

            computeProgress(mProgress);

            mDownLoadListener.onLoading(mProgress);
        }
    }

    /**
     * 将输入流的数据写入到SD卡
     *
     * @param file        文件对象
     * @param inputStream 数据输入流
     * @return 写入到SD卡的文件对象。如果文件不存在或无法获取文件长度，将返回null。
     */
    public File write2SDFromInput(File file, InputStream inputStream) {
        // The file is expected to have been created already by
        // StickerCacheFileHelper.createSDFile; the stream is closed here because no copy will
        // consume it.
        if (null == file || !file.exists()) {
            closeQuietly(inputStream);
            return null;
        }
        OutputStream output = null;
        boolean done = false;
        try {
            output = new FileOutputStream(file);
            final int BUFZISE = 1024 * 4;
            byte[] buffer = new byte[BUFZISE];
            // The length comes from a second request made after the output file is opened;
            // returning null here leaves done false, so the finally block deletes the empty file.
            long stickerLenth = getStickerLength();
            if (stickerLenth <= 0) {
                return null;
            }
            float lenth = 0;
            int offset = 0;
            while ((offset = inputStream.read(buffer)) > 0) {
                output.write(buffer, 0, offset);
                // Each chunk's share of the batch: with a 40960-byte file, 2 URLs and a 4096-byte
                // chunk this gives 4096*100/40960/2 = 5, so ten chunks add 50; mProgressLong
                // accumulates across all files of the batch.
                lenth = ((float) offset) * (float) 100 / (float) stickerLenth / urlLength;
                mProgressLong += lenth;
                mProgress = (int) mProgressLong;
                setProgress(mProgress);
            }
            output.flush();
            done = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            closeQuietly(inputStream);
            // Removing a partial file keeps the isFileExist check in downFile from taking it as
            // already downloaded on a later run.
            if (!done) {
                file.delete();
            }
        }
        return done ? file : null;
    }

}
