/*
 * Downloads music files from URLs into an app-private music directory through ZZFileTransfer and
 * reports progress, success or failure to the caller's listener. downloadMusic checks the URL,
 * builds a local file name from the URL's MD5 plus its extension, and starts a transfer whose
 * events go through MusicDownloadListenerAdapter, which holds this instance and the listener. The
 * task ID it returns is what cancelDownload takes. The shared instance comes from getInstance, and
 * getMusicDir resolves the target directory once and caches it in musicDir.
 */
package com.ralsavex.shortvideo.utils;

import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.ralsavex.module.filetransfer.ZZFileTransfer;

import app.shortvideo.util.MusicDownloadListenerAdapter;
import app.log.ZLog;
import app.util.impl.UtilRegistry;

import java.io.File;

public class MusicDownloadUtil {

    /**
     * Cache for the resolved directory, ending in a separator; while it is empty getMusicDir
     * recomputes it, and any non-empty value stored here is returned as it is.
     */
    public String musicDir;

    /**
     * volatile, so a thread that sees a non-null reference in the unlocked check also sees a fully
     * built object.
     */
    public static volatile MusicDownloadUtil instance = null;

    /**
     * 获取单例对象
     */
    public static MusicDownloadUtil getInstance() {
        if (instance == null) {
            synchronized (MusicDownloadUtil.class) {
                // The second check under the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null) {
                    instance = new MusicDownloadUtil();
                }
            }
        }
        return instance;
    }

    public interface OnMusicDownloadListener{

        /**
         * 下载进度消息
         * */
        void onDownloadMusicProgress(int progrerss);

        /**
         * 下载成功消息
         * */
        void onDownloadMusicSuccess(String filePath,int result);

        /**
         * 下载失败
         * */
        void onDownloadMusicFail(String msg);
    }

    /**
     * Called by the download adapter at the end of every event: the adapter must still hold its
     * util, and the event is logged.
     */
    public static void requireUtil(MusicDownloadUtil util, String event) {
        if (util == null) {
            throw new NullPointerException("MusicDownloadUtil is null at " + event);
        }
        ZLog.debugFormat("MusicDownloadUtil#%s", event);
    }

    public String downloadMusic(String musicUrl,OnMusicDownloadListener listener){
        // Passes a null file name, so the custom-name branch is never reached through this public
        // entry point.
        return downloadMusic(musicUrl,null,listener);
    }

    private String downloadMusic(String musicUrl, String fileName, OnMusicDownloadListener listener){
        // A null or blank URL fails at once through the listener, with no task started and null
        // returned; the listener is called here without a null check.
        if(UtilRegistry.stringUtil().isNullOrEmpty(musicUrl,true)){
            listener.onDownloadMusicFail("url 为空");
            return null;
        }
        if(!UtilRegistry.stringUtil().isNullOrEmpty(fileName,true)){
            // 不支持自定义文件名
            throw new NullPointerException();
        }
        String musicExt = "";
        try {
            // Takes the text from the last dot of the last path segment onward, dot included, so
            // ".../song.mp3?x=1" gives ".mp3". With no segment or no dot, an exception is thrown
            // and the extension stays empty.
            String lastSegment = Uri.parse(musicUrl).getLastPathSegment();
            musicExt = lastSegment.substring(lastSegment.lastIndexOf("."));
        }catch (Exception e){

        }
        // An empty extension is reported as an invalid URL before any transfer starts.
        if(UtilRegistry.stringUtil().isNullOrEmpty(musicExt,true)){
            listener.onDownloadMusicFail("url 地址不合法");
            return null;
        }
        // The same URL always maps to the same file, for example md5(url) plus ".mp3"; the hash
        // covers the whole URL, so a different query string gives a different name.
        String filename = UtilRegistry.stringUtil().getMd5(musicUrl) + musicExt;
        String resultTaskID = ZZFileTransfer.start(musicUrl, new File(getMusicDir(), filename).getAbsolutePath(), new MusicDownloadListenerAdapter(this,listener));
        return resultTaskID;
    }


    public void cancelDownload(String taskId){

        // Null or empty IDs are ignored, including the null that downloadMusic returns when it
        // fails.
        if(TextUtils.isEmpty(taskId)) return;
        ZZFileTransfer.cancelTask(taskId);

    }


    /**
     * 获取音乐存储目录
     */
    public String getMusicDir() {
        if(UtilRegistry.stringUtil().isEmpty(musicDir,true)){
            boolean canUseSD = false;

            // A NullPointerException here leaves canUseSD false, which chooses internal storage.
            try {
                canUseSD = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            if (canUseSD) {
                // 优先使用SD卡路径
                File fileCacheDir = null;
                try{
                    fileCacheDir = UtilRegistry.appUtil().getApplicationContext().getExternalFilesDir(null);
                }catch (Exception e){
                    e.printStackTrace();
                }

                // The external path is used only when the external files directory exists and is a
                // directory, and its music subfolder is created if absent; otherwise the internal
                // files directory is used.
                if (fileCacheDir != null && fileCacheDir.isDirectory()) {
                    musicDir = fileCacheDir.getAbsolutePath() + File.separator + "music" + File.separator;
                    File destDirPath = new File(musicDir);
                    if (!destDirPath.exists()) {
                        destDirPath.mkdirs();
                    }
                } else {
                    musicDir = UtilRegistry.appUtil().getApplicationContext().getFilesDir().getPath() + File.separator + "music" + File.separator;
                }
            } else {
                //非SD卡，使用内置存储
                musicDir = UtilRegistry.appUtil().getApplicationContext().getFilesDir().getPath() + File.separator + "music" + File.separator;

            }
        }
        return musicDir;
    }
}
