/*
 * Uploads one image for ImageUploadManager and reports through UploadListener2; the manager reuses
 * one task object for several images through resetWithPath(). run() returns early for null paths
 * (given up), remote paths and cached results; otherwise it compresses the image to a temporary
 * file and POSTs it. A reply ending in .jpg becomes the result and is cached under a key built
 * from the path and the image size. A failed upload is tried three times in all, after which
 * onTaskStart() tells the listener to move on.
 */
package com.dortefen.ralsavex.utils;

import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

/**
 * Extends Thread but runs as a Runnable on the manager's pool, so Thread.currentThread() inside
 * run() is the pool worker, not this object.
 */
public class UploadTask extends Thread {
  private String imagePath;

  private File compressedFile;


  private String uploadUrl;

  private UploadListener2 listener;

  /**
   * 重发次数
   */
  private int maxRetries;

  /**
   * Failed attempts for the current path; resetWithPath() sets it back to zero.
   */
  private int retryCount;

  public UploadTask(String path, UploadListener2 listener) {
    this.uploadUrl = defaultUploadUrl();
    this.maxRetries = 3;
    this.imagePath = path;
    this.listener = listener;
  }

  private static String defaultUploadUrl() {
    return "http://upload.cdn.example/";
  }

  public String getUploadPath() {
    return "/zhuanzh/";
  }

  private void saveUploadedUrl(String value) {
    // Stores the server result so a later upload of the same unchanged image skips the network.
    PreferenceHelper.getInstance().putString2(buildCacheKey(imagePath), value);
  }

  private String loadCachedUrl() {
    return PreferenceHelper.getInstance().getString(buildCacheKey(imagePath), null);
  }

  // 由图片宽高和路径哈希得出的签名
  private int computeImageSignature(String path) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(path, options);
    int w = options.outWidth;
    int h = options.outHeight;

    // The int arithmetic wraps on overflow. Example: a 100x200 image gives 20000, which is then
    // multiplied by the path's hash, so a resized file at the same path gets a different key.
    int sum = w * h;

    sum *= path.hashCode();

    return sum;
  }

  private String buildCacheKey(String path) {
    return "save_file_key_" + path + computeImageSignature(path);
  }

  public void submitTo(ExecutorService executor) {
    if (executor != null) {
      executor.execute(this);
    }
  }

  private String stripUrlPrefix(final String url) {
    String result = url;
    if (url.contains("http://") && url.indexOf("cdn.example/zhuanzh/") >= 0) {
      result = url.substring(url.indexOf("cdn.example/zhuanzh/") + "cdn.example/zhuanzh/".length());
    }
    return result;
  }

  @Override
  public void run() {
    // An interrupt from the manager's shutdownNow() stops the task before any work.
    if (Thread.currentThread().isInterrupted()) {
      return;
    }

    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

    listener.onPrepare();

    // A null path is reported as a give-up, so the manager advances without storing a result.
    if (this.imagePath == null) {
      listener.onTaskStart(this);
      return;
    }

    // Remote images are already uploaded, so it reports full progress and the stripped path as the
    // result.
    if (this.imagePath.contains("http://")) {
      listener.onProgress(1, this);
      listener.onUploadSuccess(stripUrlPrefix(this.imagePath), this);
      return;
    }

    String cachingPath = loadCachedUrl();
    if (!StringUtils.isEmpty(cachingPath)) {
      listener.onProgress(1, this);
      listener.onUploadSuccess(cachingPath, this);
      return;
    }

    if (compressedFile == null) {
      // Compresses to at most 800x800; resetWithPath() clears this field so each new path is
      // compressed again.
      this.compressedFile = ImageCompressUtils.compressToFile(imagePath, 800.0F, 800.0F);
    }

    if (compressedFile == null) {
      listener.onTaskStart(this);
      return;
    }

    uploadFile();
  }

  private void uploadFile() {
    if (Thread.currentThread().isInterrupted()) {
      return;
    }

    if (compressedFile == null) {
      retryOrFail();
    }

    HttpURLConnection conn = null;
    FileInputStream in = null;
    try {
      conn = (HttpURLConnection) new URL(this.uploadUrl).openConnection();
      setRequestHeaders(conn, getUploadPath());
      // Fixed-length streaming sends the file size up front, so the body is not buffered in memory
      // first.
      conn.setFixedLengthStreamingMode((int) compressedFile.length());
      BufferedOutputStream out = new BufferedOutputStream(conn.getOutputStream());
      int bufferSize = 256;
      byte[] buffer = new byte[bufferSize];
      int len = 0;
      in = new FileInputStream(compressedFile);
      float totalUploaded = 0;
      int uploadPercent = 0;
      float progress = 0;
      // Stops mid-file on interrupt; the check after the loop then disconnects without reporting.
      while ((len = in.read(buffer, 0, bufferSize)) > 0 && !Thread.currentThread().isInterrupted()) {
        out.flush();
        out.write(buffer, 0, len);
        totalUploaded += len;
        progress = totalUploaded / (float) compressedFile.length();

        // Reports about every 5 percent: the first chunk always reports, then one report per chunk
        // while progress is past the next 5 percent step; progress == 1 forces the final report.
        if (progress * 100f > uploadPercent * 5 || progress == 1) {
          listener.onProgress(progress, this);
          uploadPercent++;
        }
      }

      out.flush();
      out.close();
      in.close();

      if (Thread.currentThread().isInterrupted()) {
        conn.disconnect();
        return;
      }

      if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
        InputStream is = conn.getInputStream();
        BufferedReader bis = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = bis.read()) != -1) {
          sb.append((char) c);
        }
        // Only a non-empty body ending in .jpg counts as success; it is cached, the temporary file
        // deleted, and then the listener told.
        if (!StringUtils.isEmpty(sb.toString()) && sb.toString().endsWith(".jpg")) {
          saveUploadedUrl(sb.toString());
          conn.disconnect();
          bis.close();
          is.close();

          compressedFile.delete();
          listener.onUploadSuccess(sb.toString(), this);
        } else {
          conn.disconnect();
          bis.close();
          is.close();
          retryOrFail();
        }
      } else {
        conn.disconnect();
        retryOrFail();
      }
    } catch (Exception ex) {
      FileUtil.closeQuietly(in);
      if (conn != null) {
        conn.disconnect();
      }
      retryOrFail();
    }
  }

  private void retryOrFail() {
    // Example: the first failure makes retryCount 1 and the second 2, and both retry; the third
    // makes 3 and gives up, so three attempts run in all. Retries recurse into uploadFile().
    retryCount++;
    if (retryCount < maxRetries) {
      uploadFile();
    } else {
      listener.onTaskStart(this);
    }
  }

  public void resetWithPath(String path) {
    // Prepares the same task for the next path: a new image, a fresh retry count and a new
    // compression on the next run.
    this.imagePath = path;
    this.retryCount = 0;
    this.compressedFile = null;
  }

  private static void setRequestHeaders(HttpURLConnection conn, String uploadpath) throws ProtocolException {
    // Both timeouts are 90 000 ms.
    conn.setReadTimeout(10 * 9 * 1000);
    conn.setConnectTimeout(10 * 9 * 1000);
    conn.setDoInput(true);
    conn.setDoOutput(true);
    conn.setUseCaches(false);
    conn.setRequestMethod("POST");
    // Custom headers for the upload server; Pic-Path carries getUploadPath().
    conn.setRequestProperty("Pic-Flash", "1");
    conn.setRequestProperty("Charset", "utf-8");
    conn.setRequestProperty("connection", "keep-alive");
    conn.setRequestProperty("Content-Type", "multipart/form-data;" + "boundary=" + UUID.randomUUID().toString());
    conn.setRequestProperty("Pic-Path", uploadpath);
    conn.setRequestProperty("Pic-Size", "0*0");
    conn.setRequestProperty("Pic-Bulk", "0");
    conn.setRequestProperty("Pic-dpi", "0");
    conn.setRequestProperty("Pic-Cut", "0*0*0*0");
    conn.setRequestProperty("Pic-IsAddWaterPic", "true");
    conn.setRequestProperty("File-Extensions", "jpg");
  }
}
