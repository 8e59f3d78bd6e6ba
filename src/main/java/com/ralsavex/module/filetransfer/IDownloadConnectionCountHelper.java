package com.ralsavex.module.filetransfer;

/**
 * 下载的链接数量计算。
 */
public interface IDownloadConnectionCountHelper {

    /**
     * 计算链接数量。
     *
     * @param contentLength 需要下载的内容的长度。
     * @return 需要使用的链接数量。
     */
    int calculateConnectionCount(long contentLength);
}
