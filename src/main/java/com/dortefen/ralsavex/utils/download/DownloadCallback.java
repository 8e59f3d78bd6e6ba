/*
 * Receives BatchDownloader events: onStart once, then onSuccess or onError per entry.
 */
package com.dortefen.ralsavex.utils.download;

import com.dortefen.ralsavex.vo.KeyValueVo;

public interface DownloadCallback {

    void onStart();

    void onError(KeyValueVo keyValue);

    void onSuccess(KeyValueVo keyValue, String absolutePath);

}
