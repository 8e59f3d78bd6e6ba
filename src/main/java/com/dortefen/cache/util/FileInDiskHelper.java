/*
 * Resolves filter and music resource names to files on local storage, copying bundled data there
 * when needed. getFilterResourcePath maps URLs to a path in the filter cache by their last segment
 * without checking that it exists. For plain names it tries, in order, an .avi twin of an mp4 in
 * the per-app cache, an existing copy in the filter cache, and a fresh copy from assets for mp4 or
 * from raw resources otherwise. resourceHadDownload builds on it to confirm a non-empty local file
 * and record its path in a ResourceItem. getLocalFilePath and copyRawToCache do the same kind of
 * copy for raw mp3 resources.
 */
package com.dortefen.cache.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dortefen.cache.rule.FilterCacheFileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileInDiskHelper {

    public static class ResourceItem {
        public String localPath;
    }

    public static String getFilterResourcePath(Context context, String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        if (fileName.startsWith("http") || fileName.startsWith("Http")) {
            String path = fileName.substring(fileName.lastIndexOf('/') + 1);
            fileName = FilterCacheFileHelper.getSDPATH() + path;
            return fileName;
        } else {
            if (!fileName.contains(".")) {
                return null;
            }

            // The name splits at every dot: "a.mp4" gives rawName "a" and rawType "mp4", while
            // "a.b.mp4" gives rawType "b" and skips both mp4 branches.
            String[] nameSlice = fileName.split("\\.");

            String packageName = context.getPackageName();
            String rawName = nameSlice[0];
            String rawType = nameSlice[1];

            File aviDir = StorageUtils.getIndividualCacheDirectory(context);
            if (TextUtils.equals(rawType,"mp4")) {
                File avi = new File(aviDir.getAbsolutePath(), rawName+".avi");
                if (avi.exists()) {
                    return avi.getAbsolutePath();
                }
            }


            File outName = new File(FilterCacheFileHelper.getSDPATH(), fileName);

            if (outName.exists()) {
                return outName.getAbsolutePath();
            } else if (TextUtils.equals(rawType,"mp4")) {
                OutputStream myOutput = null;
                InputStream is = null;
                byte[] buffer = new byte[1024];
                int length;
                try {
                    is = context.getAssets().open(fileName);

                    myOutput = new FileOutputStream(outName);
                    while ((length = is.read(buffer)) > 0) {
                        myOutput.write(buffer, 0, length);
                    }
                    myOutput.close();
                    is.close();
                    return outName.getAbsolutePath();
                } catch (IOException e) {
                    try {
                        if (is != null) is.close();
                        if (myOutput != null) myOutput.close();
                    } catch (IOException ignored) {
                    }
                    if (myOutput != null) outName.delete();
                    return null;
                }
            } else {
                int sourceID = 0;

                try {
                    // The raw resource is found by the name before the first dot; an ID of 0 means
                    // there is none, and other failures are logged before null is returned.
                    sourceID = context.getResources().getIdentifier(rawName, "raw", packageName);
                    if (sourceID == 0) {
                        return null;
                    }
                    OutputStream myOutput = new FileOutputStream(outName);
                    InputStream is = context.getResources().openRawResource(sourceID);
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = is.read(buffer)) > 0) {
                        myOutput.write(buffer, 0, length);
                    }
                    myOutput.close();
                    is.close();
                    return outName.getAbsolutePath();
                } catch (Exception e) {
                    Log.e("", "copy raw resource Exception:" + e);
                }
            }
        }
        return null;
    }

    /**
     * Returns true at once when outItem already has a path, and for any name without "http" in it
     * (case-insensitive). For URLs, only the last segment is passed on, so getFilterResourcePath
     * treats it as a plain name and may copy it from assets or raw resources; success needs a
     * non-empty file, whose path is then stored in outItem.
     */
    public static boolean resourceHadDownload(Context context, String fileName, ResourceItem outItem) {
        if (!TextUtils.isEmpty(outItem.localPath)) {
            return true;
        }
        if (!TextUtils.isEmpty(fileName) && fileName.toLowerCase().contains("http")) {
            String k = fileName.substring(fileName.lastIndexOf('/') + 1);
            String filterPathKey = getFilterResourcePath(context, k);
            if (TextUtils.isEmpty(filterPathKey)) {
                return false;
            } else {
                File file = new File(filterPathKey);
                if (file.exists() && file.length() > 0) {
                    outItem.localPath = filterPathKey;
                    return true;
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    public static String getLocalFilePath(String path, Context context) {

        if (TextUtils.isEmpty(path)) return "";

        // A path containing "resource" maps to an mp3 in the per-app cache, e.g. "x/resource/song"
        // becomes "song.mp3", copied from raw "song" when missing; the cache path is returned
        // whether or not a copy happened.
        if (path.contains("resource")) {
            if (context != null) {
                String rawRes = getRawName(path);
                if (!TextUtils.isEmpty(rawRes) && !rawRes.contains("mp3")) {
                    rawRes += ".mp3";
                }
                File musicDir = StorageUtils.getIndividualCacheDirectory(context);
                File music = new File(musicDir.getAbsolutePath(), rawRes);
                if (!music.exists()) {
                    copyRawToCache(music, rawRes, context);
                }
                path = music.getAbsolutePath();
            } else {
                return "";
            }
        }

        return path;
    }

    /**
     * Strips ".mp3" to get the raw resource name and returns without creating dst when no resource
     * has that name; IO errors are logged and both streams are then closed.
     */
    public static void copyRawToCache(File dst, String rawRes, Context context) {
        int sourceId;
        OutputStream myOutput = null;
        InputStream is = null;
        try {
            rawRes = rawRes.replace(".mp3", "");
            String packageName = context.getPackageName();
            sourceId = context.getResources().getIdentifier(rawRes, "raw", packageName);
            if (sourceId == 0) {
                return;
            }
            myOutput = new FileOutputStream(dst);
            is = context.getResources().openRawResource(sourceId);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            if (is != null)
                is.close();

            if (myOutput != null)
                myOutput.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Needs a '/' after index 0: "/song", "song" and a path ending in '/' all return "".
     */
    public static String getRawName(String path) {
        int start = path.lastIndexOf('/');
        if (start > 0 && start < path.length()) {
            return path.substring(start + 1, path.length());
        } else {
            return "";
        }
    }

}
