package com.ralsavex.base.page;

/**
 * The return value reports whether the info was handled for the given url.
 */
@Deprecated
public interface ITransferInfoToWebDialogCommand {


    /**
     * 传递信息给Web
     *
     * @param url  页面
     * @param info 信息
     * @return 是否处理
     */
    boolean transferInfoToWebDialog(String url, Object info);
}
