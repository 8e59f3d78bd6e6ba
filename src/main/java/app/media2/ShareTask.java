/*
 * Pairs a cache key with the download config queued under it.
 */
package app.media2;

import app.download.client.DownloadConfig;

/**
 * @Description 分享任务
 */
public class ShareTask {
    public String key;
    public DownloadConfig request;
}
