package com.ralsavex.base.page;

/**
 * Receives information back from a web dialog and is handed the command used to send information
 * to it.
 */
@Deprecated
public interface ITransferInfoByWebDialogCallback {

    /**
     * 从Web传递信息回来的接口
     *
     * @param info 信息
     */
    void transferInfoByWebDialog(String info);

    /**
     * 获取与Web交互信息的设置API
     *
     * @param command 交互API
     */
    void setTransferInfoToWebDialog(ITransferInfoToWebDialogCommand command);

}
