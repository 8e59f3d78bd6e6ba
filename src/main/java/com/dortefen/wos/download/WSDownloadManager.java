/*
 * Downloads a URL into an on-disk DiskLruCache and reports start, progress and completion to the
 * config's listeners on the UI thread. download runs the HTTP call synchronously on the calling
 * thread: it validates the request, lazily creates the cache shared by all instances, serves cache
 * hits without a network call, and otherwise streams the response body into a cache entry. The
 * result is a DownloadResult whose code is 0 on success or negative on failure. getInstance
 * returns a new object each time, so the progress state belongs to one download while the cache is
 * static.
 */
package com.dortefen.wos.download;

import android.content.Context;
import android.os.Build;
import android.os.StatFs;
import android.text.TextUtils;

import com.dortefen.wos.common.WSConstants;
import com.dortefen.wos.http.ProgressHandler;
import com.dortefen.wos.util.WSFileUtil;
import com.dortefen.wos.util.WSchedulers;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.io.FileSystem;

import okio.BufferedSink;
import okio.Okio;

import app.download.client.DownloadResult;

public class WSDownloadManager {

    /**
     * Created once, under the class lock, from the first non-null cacheDir seen; later configs
     * with a different directory still use this cache.
     */
    private static DiskLruCache mDiskLruCache;
    /**
     * Last percent sent to listeners, so progress fires only when the integer percent changes; -1
     * lets the first callback through.
     */
    private long lastPercent = -1;
    /**
     * Appended to the entry path to form the reported file. DiskLruCache stores value index 0 of a
     * key as the key plus ".0".
     */
    private String extension = ".0";

    private WSDownloadManager() {

    }

    public static WSDownloadManager getInstance() {
        return new WSDownloadManager();
    }

    public void download(final String url, WSDownloadConfig config) {

        final long startTime = System.currentTimeMillis();

        final File cacheDir = config.getCacheDir();
        final List<WSDownloadListener> listeners = config.getListener();
        WSchedulers.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (WSDownloadListener listener : listeners) {
                    listener.start();
                }
            }
        });

        // Returns null when the request may proceed, otherwise a message; cache creation errors
        // are appended to it below.
        String error = filterRequest(url, config.isConnected(), cacheDir);

        try {
            synchronized (WSDownloadManager.class) {
                // Maximum size is 200 MiB when WSFileUtil.EXTERNAL_ENABLE is set, else 50 MiB,
                // with one value per entry.
                if (mDiskLruCache == null && cacheDir != null) {
                    mDiskLruCache = DiskLruCache.create(FileSystem.SYSTEM, cacheDir, 1, 1,
                            WSFileUtil.EXTERNAL_ENABLE ? 200 * 1024 * 1024 : 50 * 1024 * 1024);
                }
            }
        } catch (Exception e) {
            // If filterRequest returned null, the text starts with "null". Either way it is
            // non-empty, so the early return below runs.
            error += "\n" + e.toString();
        }

        // 检测错误,直接返回
        if (!TextUtils.isEmpty(error)) {
            final DownloadResult result = new DownloadResult();
            // Integer.MIN_VALUE marks a request rejected before any cache lookup or network call.
            result.code = Integer.MIN_VALUE;
            result.error = error;
            result.duration = System.currentTimeMillis() - startTime;
            result.url = url;
            result.absolutePath = null;
            WSchedulers.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (WSDownloadListener listener : listeners) {
                        listener.complete(result);
                    }
                }
            });
            return;
        }

        OkHttpClient client = config.getClient();
        // The same key names the DiskLruCache entry and the progress callbacks, so a listener can
        // match progress to a download.
        final String cacheKey = config.getCacheKeyFactory().getFileCacheKey(url);
        ProgressHandler progressCallback = new ProgressHandler() {

            @Override
            public void onProgress(final long bytesRead, final long contentLength) {

                System.out.println("bytesRead = [" + bytesRead + "], contentLength = [" + contentLength + "]");
                // Example: 300 of 1200 bytes gives 100*300/1200 = 25, reported as 0.25f. An
                // unknown length (-1) always gives 0.
                final long percent = contentLength < 0 ? 0 : 100 * bytesRead / contentLength;
                if (lastPercent != percent) {
                    lastPercent = percent;
                    WSchedulers.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WSchedulers.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    for (WSDownloadListener listener : listeners) {
                                        listener.progress(cacheKey, bytesRead, contentLength, percent * 0.01f);
                                    }
                                }
                            });

                        }
                    });
                }
            }
        };

        final DownloadResult result = new DownloadResult();
        result.url = url;

        // The entry's file lives directly in the cache directory under the key; the value file
        // adds the extension.
        final File cacheFile = new File(mDiskLruCache.getDirectory(), cacheKey);
        // A hit needs an entry whose first value is non-empty; it then reports full progress and
        // completion without any request.
        if (checkExists(cacheKey)) {

            result.code = 0;
            result.error = "SUCCESS";
            result.duration = System.currentTimeMillis() - startTime;
            result.absolutePath = cacheFile.getAbsolutePath() + extension;
            WSchedulers.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The length is read from disk on the UI thread, and progress is reported as
                    // 100% before complete.
                    long length = new File(result.absolutePath).length();
                    for (WSDownloadListener listener : listeners) {
                        listener.progress(cacheKey, length, length, 1.0f);
                        listener.complete(result);
                    }
                }
            });
            return;
        }

        DiskLruCache.Editor edit = null;
        Response response = null;
        BufferedSink bufferedSink = null;
        try {
            Request request = new Request.Builder()
                    .url(url)
                    .build();

            Call call = client.newCall(request);

            response = call.execute();
            // isSuccessful covers status codes 200 to 299; other codes skip the cache write.
            if (response.isSuccessful()) {

                edit = mDiskLruCache.edit(cacheKey);
                bufferedSink = Okio.buffer(edit.newSink(0));
                ResponseBody body = response.body();
                long contentLength = body.contentLength();
                InputStream inputStream = body.byteStream();

                long bytesRead = 0L;
                byte[] buf = new byte[16 * 1024];
                while (true) {
                    int read = inputStream.read(buf);
                    if (read == -1) {
                        break;
                    }
                    // Flushing after each 16 KiB chunk puts the bytes in the entry file before
                    // progress for them is reported.
                    bufferedSink.write(buf, 0, read);

                    bufferedSink.flush(); // 将缓冲区写入
                    bytesRead += read;
                    progressCallback.onProgress(bytesRead, contentLength);
                }

                // commit publishes the entry so later checkExists calls find it; flushing writes
                // the journal.
                edit.commit();
                try {
                    mDiskLruCache.flush();
                } catch (Exception e) {
                    // ignore
                }

                WSFileUtil.closeQuietly(bufferedSink);
                WSFileUtil.closeQuietly(response);
                // Nulled after closing so the finally block does not close them a second time.
                bufferedSink = null;
                response = null;
                result.duration = System.currentTimeMillis() - startTime;
                result.code = 0;
                result.error = "SUCCESS";
                result.absolutePath = cacheFile.getAbsolutePath() + extension;

            } else {
                // Distinct from the exception code below, so callers can tell a non-2xx reply from
                // a thrown error.
                result.code = -2147483633;
                result.duration = System.currentTimeMillis() - startTime;
                result.error = "http response code = " + response.code();
            }
        } catch (Exception e) {
            if (edit != null) {
                try {
                    // Aborting discards the partly written entry, so a failed download leaves no
                    // cache hit.
                    edit.abort();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }

            result.code = -2147483632;
            result.duration = System.currentTimeMillis() - startTime;
            result.error = "wos download exception " + e.toString();

        } finally {
            WSFileUtil.closeQuietly(bufferedSink);
            WSFileUtil.closeQuietly(response);
            // listeners are notified on every path, also when an error is rethrown
            WSchedulers.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (WSDownloadListener listener : listeners) {
                        listener.complete(result);
                    }
                }
            });
        }

    }

    /**
     * True only when the entry exists and its first value has more than zero bytes. The snapshot
     * is always closed, and any exception counts as a miss.
     */
    private boolean checkExists(String cacheKey) {

        boolean exists = false;

        DiskLruCache.Snapshot snapshot = null;
        try {
            snapshot = mDiskLruCache.get(cacheKey);
            if (snapshot == null) {
                return false;
            }
            long length = snapshot.getLength(0);
            if (length <= 0) {
                return false;
            }

            exists = true;

            try {
                // get records a read in the journal; flushing writes it out.
                mDiskLruCache.flush();
            } catch (Exception e) {
                // ignore
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (snapshot != null) {
                snapshot.close();
            }
        }
        return exists;
    }

    /**
     * Static check that needs no config: it looks in the default directory for a file named
     * exactly the MD5 of the URL, without opening the DiskLruCache, and returns true only if that
     * file exists and is non-empty.
     */
    public static boolean isInDiskCache(Context context, String url) {

        File cacheDir = WSFileUtil.getDefaultDir(context);
        if (cacheDir != null && cacheDir.exists()) {

            if (TextUtils.isEmpty(url)) {
                return false;
            }

            String cacheKey = WSFileUtil.md5(url);
            if (TextUtils.isEmpty(cacheKey)) {
                return false;
            }

            File file = new File(cacheDir, cacheKey);
            return file.exists() && file.length() > 0;
        }

        return false;
    }

    /**
     * Each failing check overwrites the earlier message, so only the last one is returned. For
     * example, a bad URL and no network yield the network message, and a cache problem outranks
     * both.
     */
    private String filterRequest(String url, boolean isConnected, File cacheDir) {
        String error = null;
        // Lowercasing before the prefix test accepts "HTTP" and "https" alike.
        if (TextUtils.isEmpty(url) || !url.toLowerCase().startsWith("http")) {
            error = "error url , ulr = " + url;
        }

        if (!isConnected) {
            error = "networkInfo is connected or connecting is false";
        }

        if (cacheDir == null) {
            error = "cacheDir is null or can't write null";
        } else {
            StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
            long blockSizeLong;
            long availableBlocksLong;

            // The long variants exist from API 18; older devices use the int getters.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSizeLong = statFs.getBlockSizeLong();
                availableBlocksLong = statFs.getAvailableBlocksLong();
            } else {
                blockSizeLong = statFs.getBlockSize();
                availableBlocksLong = statFs.getAvailableBlocks();
            }

            // Example: 4096-byte blocks times 1000 free blocks gives 4,096,000 bytes, below
            // 20,971,520, so the request is refused.
            long size = blockSizeLong * availableBlocksLong;
            long minSize = WSConstants.MIN_BLOCK_SIZE;
            if (size < minSize) {
                error = cacheDir.getAbsolutePath() + " Not enough space for environment ," +
                        " free size = " + size +
                        " , need min size = " + minSize;
            }
        }
        return error;
    }

}
