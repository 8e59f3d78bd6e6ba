/*
 * Holds one progress step. When run, it posts a ProgressDispatcher to the main thread, so each
 * step goes through two main-thread posts before listeners see it.
 */
package app.download.client;

import app.util.thread.ThreadUtils;

public class ProgressNotifier implements Runnable {

  public final DownloadProgressListener progressListener;

  /**
   * 回调百分比 [0,100]
   */
  public final long percent;

  /**
   * 截止当前已下载字节
   */
  public final long bytesRead;

  /**
   * 总得字节数
   */
  public final long contentLength;

  public ProgressNotifier(
      DownloadProgressListener progressListener,
      long percent,
      long bytesRead,
      long contentLength) {
    this.progressListener = progressListener;
    this.percent = percent;
    this.bytesRead = bytesRead;
    this.contentLength = contentLength;
  }

  @Override
  public void run() {
    long lastPercent = progressListener.downloader.lastPercent;
    // All captured values are final, so later progress cannot change a step that is already
    // queued.
    ThreadUtils.postToMainThread(new ProgressDispatcher(this));
  }
}
