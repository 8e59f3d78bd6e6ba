/*
 * Downloads one KeyValueVo for BatchDownloader: the value is the URL, and the file is saved in
 * savePath under the MD5 of key plus URL. A file counts as cached only when it exists, is
 * non-empty and the preference stored under the key holds that same name. Otherwise it GETs the
 * URL, checks the byte count against the content length, reports to the owner's callback and then
 * records the name. Failures delete the file and retry.
 */
package com.dortefen.ralsavex.utils.download;

import android.text.TextUtils;

import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.PreferenceHelper;
import com.dortefen.ralsavex.utils.digest.Md5Utils;
import com.dortefen.ralsavex.vo.KeyValueVo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class KeyValueDownloadTask implements Runnable{

    /**
     * Retries used so far; the first attempt plus three retries makes four attempts before
     * onError.
     */
    public int retryCount;
    private final KeyValueVo keyValue;
    private final String savePath;

    final BatchDownloader owner;

    public KeyValueDownloadTask(BatchDownloader batchDownloader, KeyValueVo keyValue, String savePath) {
        this.owner= batchDownloader;
        this.keyValue = keyValue;
        this.savePath = savePath;
    }

    @Override
    public void run() {
        if (!Thread.currentThread().isInterrupted()){
            download();
        }
    }

    private void download() {
        String url = keyValue.getValue();
        if(TextUtils.isEmpty(url)){
            // An empty URL fails at once with no retry.
            if(owner.callback != null){
                owner.callback.onError(keyValue);
            }
            return;
        }
        // A changed URL or key leads to a different file name.
        String md5FileName = Md5Utils.md5(keyValue.getKey() + url, "utf-8");
        File file = new File(savePath, md5FileName);
        if(file.exists() && file.isFile() && file.length() > 0){
            // A file left without its preference entry, such as one from an interrupted run, is
            // downloaded again.
            if (PreferenceHelper.getInstance().getString(keyValue.getKey(), "").equals(md5FileName)){
                if(owner.callback != null){
                    owner.callback.onSuccess(keyValue, file.getAbsolutePath());
                }
                return;
            }
        }
        if(file.exists() && file.isDirectory()){
            // A directory at the target name would make FileOutputStream fail, so it is removed
            // first.
            FileUtil.deleteFileDir(file);
        }
        HttpURLConnection conn = null;
        InputStream in = null;
        FileOutputStream out = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            int length = conn.getContentLength();
            if(conn.getResponseCode() == 200){
                out = new FileOutputStream(file);
                in = conn.getInputStream();
                byte[] buf = new byte[32768];
                int realLength;

                while ((realLength = in.read(buf)) != -1) {
                    out.write(buf, 0, realLength);
                    out.flush();
                }
                // A length of -1 means unknown and skips the check; a mismatch goes to the catch,
                // which deletes the file and retries.
                if(length != -1 && length != file.length()){
                    throw new Exception("下载文件长度不等");
                }
                if(owner.callback != null){
                    owner.callback.onSuccess(keyValue, file.getAbsolutePath());
                }
                // Written only after onSuccess, so the callback runs before the cache entry
                // exists.
                PreferenceHelper.getInstance().putString2(keyValue.getKey(), md5FileName);
            }else{
                file.delete();
                retry();
            }
        }catch (Exception e){
            file.delete();
            // retry recurses before finally closes this attempt's connection and streams.
            retry();
            e.printStackTrace();
        }finally {
            if( conn != null){
                conn.disconnect();
            }
            if(out != null){
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(in != null){
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


    }

    private void retry() {
        if(retryCount < 3){
            retryCount++;
            DebugLog.log("重试" + retryCount + "次,url ="+ keyValue.getValue());
            download();
        }else{
            if(owner.callback != null){
                owner.callback.onError(keyValue);
            }
        }
    }
}
