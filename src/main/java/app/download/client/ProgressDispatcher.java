/*
 * Runs on the main thread and hands one progress step to every listener, turning the whole percent
 * into a fraction: 25 becomes 0.25F.
 */
package app.download.client;

import com.dortefen.wos.download.WSDownloadListener;

public class ProgressDispatcher implements Runnable {

  public final ProgressNotifier notifier;

  public ProgressDispatcher(ProgressNotifier notifier) {
    this.notifier = notifier;
  }

  @Override
  public void run() {
    long percent = notifier.percent;
    DownloadProgressListener progressListener = notifier.progressListener;
    CacheDownloader downloader = progressListener.downloader;
    long lastPercent = downloader.lastPercent;
    // Listeners and key come from the progress listener, so each step reaches the list the
    // download was started with.
    for (WSDownloadListener listener : progressListener.listeners) {
      listener.progress(
          notifier.progressListener.cacheKey,
          notifier.bytesRead,
          notifier.contentLength,
          0.01F * notifier.percent);
    }
  }
}
