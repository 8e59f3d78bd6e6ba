/*
 * Starts a fire-and-forget batch download. The constructor prepares the target directory, hands
 * every non-null entry to a three-thread pool as a KeyValueDownloadTask and returns at once. Tasks
 * report back through the shared callback from pool threads.
 */
package com.dortefen.ralsavex.utils.download;

import com.dortefen.ralsavex.vo.KeyValueVo;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BatchDownloader {

    final DownloadCallback callback;

    public static BatchDownloader startDownload(List<KeyValueVo> downloadList, String savePath, DownloadCallback callback) {
        return new BatchDownloader(downloadList, savePath, callback);
    }

    private BatchDownloader(List<KeyValueVo> downloadList, String savePath, DownloadCallback callback) {
        this.callback = callback;
        if(callback != null){
            callback.onStart();
        }
        File saveDir = new File(savePath);

        // A plain file at the save path is replaced by a directory of that name.
        if(saveDir.exists() && saveDir.isFile()){
            saveDir.delete();
            saveDir.mkdirs();
        }

        if(!saveDir.exists()){
            saveDir.mkdirs();
        }

        ExecutorService exec = Executors.newFixedThreadPool(3);
        for (KeyValueVo keyValue : downloadList) {
            if(keyValue != null){
                exec.execute(new KeyValueDownloadTask(this, keyValue, savePath));
            }
        }
        // Already submitted tasks still run after shutdown; nothing here waits for them.
        exec.shutdown();
    }

}
