/*
 * Mirrors bundled assets into the app's extended cache directory and reads cached text files back.
 * The cache directory is resolved in the constructor and kept in a field. copyAssets writes under
 * that directory, and getCachePath builds dir/name paths under the shared instance's directory.
 * readFile loads such a file as one string, so a path from getCachePath holds data only after
 * copyAssets has copied it there.
 */
package com.ralsavex.shortvideo.utils.effect;

import android.text.TextUtils;

import com.ralsavex.shortvideo.vo.VideoEffectVo;

import app.util.core.UtilExport;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Summary: 短视频录制过程中特效信息缓存的一些操作类
 */

public class SVEffectCacheHelper {
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    public interface Holder {
        /**
         * Eager shared instance; getCachePath reads its cache directory.
         */
        SVEffectCacheHelper INSTANCE = new SVEffectCacheHelper();
    }

    public String cacheDir;
    public OnGetEffectInfosListener listener;

    public SVEffectCacheHelper() {
        // Resolves and stores the cache directory at construction, so later calls usually return
        // the field.
        getCacheDir();
    }

    /**
     * Mirrors an assets path into the cache directory, recursing into folders. A path that lists
     * entries is a folder; anything else is opened as a file, so an empty assets folder fails to
     * open. Errors are printed and rethrown, so the load fails rather than reading a partial copy.
     */
    public final void copyAssets(String filePath) {
        String cacheDir = getCacheDir();
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            // The destination mirrors the assets-relative path inside the cache directory.
            File desFile = new File(cacheDir, filePath);
            //查找指定文件夹下所有的文件列表 ， 遍历list ，
            String[] list = UtilExport.getApp().getApplicationContext().getAssets().list(filePath);
            if (!UtilExport.getList().isEmpty(list)) {
                // Creates the folder before recursing, so child files have a parent to write into.
                desFile.mkdirs();
                for (String path : list) {
                    // Children are addressed by their full assets-relative path: "paster" plus
                    // "a.png" gives "paster/a.png" with a '/' separator.
                    copyAssets(filePath + File.separator + path);
                }
            } else {
                inputStream = UtilExport.getApp().getApplicationContext().getAssets().open(filePath);
                //将assets文件 纳入到流中
                outputStream = new FileOutputStream(new File(cacheDir, filePath));
                int byteCount = 0;
                byte[] buffer = new byte[1024];
                //用一个流拿走
                while ((byteCount = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, byteCount);
                }
                outputStream.flush();

            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            UtilExport.getFile().closeStream(inputStream);
            UtilExport.getFile().closeStream(outputStream);
        }
    }

    public final String getCacheDir() {
        // A null or empty field triggers a fresh lookup, and the result is stored for the next
        // call.
        if (!TextUtils.isEmpty(cacheDir)) {
            return cacheDir;
        }
        cacheDir = UtilExport.getApp().getAppExtendCache();
        return cacheDir;
    }

    public final String getCachePath(String dir, String assetJsonName) {
        getCacheDir();
        StringBuilder builder = new StringBuilder();
        // Uses the shared instance's directory, not this one's; for ("paster", "paster.json") the
        // result is <cache>/paster/paster.json.
        builder.append(Holder.INSTANCE.getCacheDir())
               .append(File.separator)
               .append(dir)
               .append(File.separator)
               .append(assetJsonName)
        ;
        return builder.toString();
    }

    public final String readFile(String path) {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            FileInputStream FileInputStream = new FileInputStream(path);
            InputStreamReader inputStreamReader = new InputStreamReader(FileInputStream);
            reader = new BufferedReader(inputStreamReader);
            String bufff = "";
            // Lines are joined with no separator, so line breaks are dropped; this suits a single
            // JSON document.
            while ((bufff = reader.readLine()) != null) {
                builder.append(bufff);
            }
        } catch (IOException e) {
            // On an open or read failure, the text read so far is returned, possibly an empty
            // string.
            e.printStackTrace();
        } finally {
            UtilExport.getFile().closeStream(reader);
        }
        return builder.toString();
    }

    public interface OnGetEffectInfosListener {
        void onGetEffectInfos(List<VideoEffectVo> effectVos);
    }

}
