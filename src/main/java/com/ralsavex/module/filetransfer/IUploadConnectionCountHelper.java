package com.ralsavex.module.filetransfer;

/**
 * 上传链接数量的计算。
 */
public interface IUploadConnectionCountHelper<T> {

    /**
     * 计算链接数量。
     *
     * @param filePath 要上传的文件。
     * @return 上传的链接数量。
     */
    T calculateConnectionCount(String filePath);
}
