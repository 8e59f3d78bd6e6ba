/*
 * Turns byte counts into a whole percent and posts a ProgressNotifier only when that percent
 * differs from the downloader's lastPercent. It also carries the listeners and cache key that
 * ProgressDispatcher reads.
 */
package app.download.client;

import com.dortefen.wos.download.ProgressListener;
import com.dortefen.wos.download.WSDownloadListener;

import java.util.List;

import app.util.thread.ThreadUtils;

/**
 * 下载进度监听器
 */
public class DownloadProgressListener implements ProgressListener {

  public final CacheDownloader downloader;
  public final List<WSDownloadListener> listeners;
  public final String cacheKey;

  public DownloadProgressListener(CacheDownloader downloader, List<WSDownloadListener> listeners, String cacheKey) {
    this.downloader = downloader;
    this.listeners = listeners;
    this.cacheKey = cacheKey;
  }

  @Override
  public void update(long bytesRead, long contentLength) {
    // Integer percent: 512 of 2048 gives 25. contentLength must be nonzero, or the division throws
    // ArithmeticException.
    long percent = (100 * bytesRead) / contentLength;
    if (downloader.lastPercent != percent) {
      downloader.lastPercent = percent;
      ThreadUtils.postToMainThread(new ProgressNotifier(
          this,
          percent,
          bytesRead,
          contentLength
      ));
    }
  }
}
