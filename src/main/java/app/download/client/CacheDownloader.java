/*
 * Downloads a URL into a shared okhttp DiskLruCache and reports start, progress and completion to
 * listeners on the main thread. download first validates the URL, connectivity and free space, and
 * creates the static cache on first use. It then either answers from an existing cache entry or
 * streams the response body into a cache editor. Progress is reported through
 * DownloadProgressListener, ProgressNotifier and ProgressDispatcher, and lastPercent stops the
 * same percent from being posted twice. On success the result path is the cache file name plus
 * ".0", which is where DiskLruCache keeps value 0 of an entry.
 */
package app.download.client;

import android.os.StatFs;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.dortefen.wos.download.WSDownloadListener;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import app.cache.VideoCacheDirs;
import app.util.text.StringUtils2;
import app.util.thread.ThreadUtils;

import sink.BufferedSinkWriter;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.io.FileSystem;

import okio.Sink;

public class CacheDownloader {

  /**
   * 全局 diskCache
   */
  public static DiskLruCache diskCache;

  /**
   * 同一个下载最后一次的进度
   */
  public long lastPercent = -1;

  /**
   * Blocks on network and disk, so it must be called off the main thread. start is posted before
   * any validation, so listeners get start even when the call fails at once.
   */
  @WorkerThread
  public void download(String url, @NonNull DownloadConfig config) {
    long start = System.currentTimeMillis();

    final List<WSDownloadListener> listeners = config.listeners;
    ThreadUtils.postToMainThread(new Runnable() {
      public void run() {
        for (WSDownloadListener listener : listeners) {
          listener.start();
        }
      }
    });

    boolean isConnected = config.connected;

    File cacheDir = config.cacheDir;

    String errorMessage = null;

    // The lowercased URL must begin with "http", which also admits "https". Each later check
    // overwrites errorMessage, so when several checks fail only the last message is reported.
    if (TextUtils.isEmpty(url) || !url.toLowerCase().startsWith("http")) {
      errorMessage = StringUtils2.concatTwo("error url , ulr = ", url);
    }

    if (!isConnected) {
      errorMessage = "networkInfo is connected or connecting is false";
    }

    if (cacheDir == null) {
      errorMessage = "cacheDir is null or can't write null";
    } else {
      // Free space is block size times available blocks. For example, 4096 × 5000 = 20,480,000
      // bytes is below 20 MiB (20,971,520), so the call fails.
      StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
      long freeSize = statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
      long minSize = 20 * 1024 * 1024;
      if (freeSize < minSize) {
        errorMessage = cacheDir.getAbsolutePath() + " Not enough space for environment , free size = " + freeSize + " , need min size = " + minSize;
      }
    }

    try {
      // The class lock makes concurrent callers create the static cache only once. The first
      // caller's cacheDir and size limit then hold for every later call: 200 MiB with external
      // cache, otherwise 50 MiB, with one value per entry.
      synchronized (CacheDownloader.class) {
        if (diskCache == null && cacheDir != null) {
          diskCache = DiskLruCache.create(
              FileSystem.SYSTEM,
              cacheDir,
              1,
              1,
              VideoCacheDirs.useExternalCache ? 200 * 1024 * 1024 : 50 * 1024 * 1024);
        }
      }
    } catch (Exception e) {
      // A creation exception is appended after any earlier message and a newline separator.
      errorMessage = StringUtils2.appendExceptionToString(e, StringUtils2.concatTwoStringsNew(errorMessage, "\n"));
    }

    // A failed validation reports code -1000 and completes without any progress callback.
    if (!TextUtils.isEmpty(errorMessage)) {
      final DownloadResult result = new DownloadResult();
      result.code = -1000;
      result.error = errorMessage;
      result.duration = System.currentTimeMillis() - start;
      result.url = url;
      result.absolutePath = null;
      ThreadUtils.postToMainThread(new Runnable() {
        public void run() {
          for (WSDownloadListener listener : listeners) {
            listener.complete(result);
          }
        }
      });
      return;
    }

    OkHttpClient client = config.client;

    // The key names both the cache entry and its file. This assumes cacheDir is the directory the
    // shared cache was created with, since the path is built from it.
    final String cacheKey = config.keyFactory.getFileCacheKey(url);
    DownloadProgressListener progressListener = new DownloadProgressListener(this, listeners, cacheKey);
    final DownloadResult result = new DownloadResult();
    result.url = url;
    final File cacheFile = new File(cacheDir, cacheKey);

    DiskLruCache.Snapshot snapshot = null;
    boolean fileExist = false;
    try {
      // A hit requires an entry whose value 0 is longer than zero bytes. A lookup exception counts
      // as a miss, and the snapshot is closed in finally.
      snapshot = diskCache.get(cacheKey);
      fileExist = snapshot != null && snapshot.getLength(0) > 0;
      if (fileExist) {
        try {
          diskCache.flush();
        } catch (Exception e) {
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      fileExist = false;
    } finally {
      if (snapshot != null) {
        snapshot.close();
      }
    }
    if (fileExist) {
      result.code = 0;
      result.error = "SUCCESS";
      result.duration = System.currentTimeMillis() - start;
      result.absolutePath = cacheFile.getAbsolutePath() + ".0";
      // On a hit, listeners get one progress call at 1F, with both counts equal to the file length
      // read on the main thread, followed by complete.
      ThreadUtils.postToMainThread(new Runnable() {
        public void run() {
          long length = new File(result.absolutePath).length();
          for (WSDownloadListener listener : listeners) {
            listener.progress(cacheKey, length, length, 1F);
            listener.complete(result);
          }
        }
      });
      return;
    }

    BufferedSinkWriter bufferedWriteSink = null;
    DiskLruCache.Editor editor = null;

    Response response = null;
    try {

      String realUrl = url;
      // URLs on the storage host are sent to the CDN host instead, keeping the scheme as https.
      if (url.contains("storage.example")) {
        realUrl = url.replaceFirst("https?://storage\\.example", "https://storage-cdn.example");
      }

      response = client
          .newCall(new Request.Builder().url(realUrl).build())
          .execute();

      // A non-2xx status leaves the cache untouched and reports -1101 with the status code. The
      // finally block still closes the response and posts complete.
      if (response.isSuccessful()) {

        editor = diskCache.edit(cacheKey);
        Sink sink = editor.newSink(0);
        bufferedWriteSink = new BufferedSinkWriter(sink);

        ResponseBody responseBody = response.body();

        long bytesTotal = responseBody.contentLength();

        long bytesRead = 0;

        byte bytes[] = new byte[BUFFER_SIZE];
        int readCount;

        InputStream byteStream = responseBody.byteStream();
        while ((readCount = byteStream.read(bytes)) != -1) {
          bufferedWriteSink.write(bytes, 0, readCount);
          bufferedWriteSink.flush();

          bytesRead += readCount;

          // An unknown length (negative) gives 0 every time, so only the first chunk posts
          // progress. Otherwise, 16384 of 65536 bytes gives 25.
          long percent = bytesTotal < 0 ? 0 : (100 * bytesRead) / bytesTotal;
          if (CacheDownloader.this.lastPercent != percent) {
            CacheDownloader.this.lastPercent = percent;
            ThreadUtils.postToMainThread(new ProgressNotifier(
                progressListener,
                percent,
                bytesRead,
                bytesTotal
            ));
          }
        }

        // Commit makes the written entry readable under the key. The sink and response are then
        // closed and set to null, so finally does not close them again.
        editor.commit();

        try {
          diskCache.flush();
        } catch (Exception e) {
        }

        try {
          bufferedWriteSink.close();
        } catch (Exception e) {
        }
        try {
          response.close();
        } catch (Exception e) {
        }

        result.duration = System.currentTimeMillis() - start;
        result.code = 0;
        result.error = "SUCCESS";
        result.absolutePath = cacheFile.getAbsolutePath() + ".0";
        response = null;
        // already closed above
        bufferedWriteSink = null;
        return;
      } else {
        result.code = -1101;
        result.duration = System.currentTimeMillis() - start;
        result.error = "http response code = " + response.code();
        return;
      }
    } catch (Exception e) {
      // On any exception the editor is aborted, which discards the partial entry, and the call
      // reports -1102.
      String message = "bytesRead response 7 " + e;
      if (null != editor) {
        try {
          editor.abort();
        } catch (Exception e1) {
          e1.printStackTrace();
        }
      }
      result.code = -1102;
      result.duration = System.currentTimeMillis() - start;
      result.error = "wos download exception " + e.toString();
      return;
    } finally {
      try {
        if (bufferedWriteSink != null) {
          bufferedWriteSink.close();
        }
      } catch (Exception e) {
      }
      try {
        if (response != null) {
          response.close();
        }
      } catch (Exception e) {
      }
      // Runs for every cache-miss path, so complete is posted once with whatever result was filled
      // in before the return.
      ThreadUtils.postToMainThread(new Runnable() {
        public void run() {
          for (WSDownloadListener listener : listeners) {
            listener.complete(result);
          }
        }
      });
    }
  }

  /**
   * 16 KiB is read from the body per loop pass.
   */
  public static final int BUFFER_SIZE = 16 * 1024;
}
