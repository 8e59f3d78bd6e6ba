package com.ralsavex.module.filetransfer;

/**
 * 用于终止传输的控制器。
 */
public interface TransferController {
    /**
     * 停止传输
     *
     * @param stopFirst 是否立即停止
     */
    void stop(boolean stopFirst);
}
