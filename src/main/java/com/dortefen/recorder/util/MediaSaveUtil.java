/*
 * Copies recorded video files to external storage and saves bitmaps as JPEG files. copyDICMFile
 * runs the copy on an AsyncTask background thread into the public DCIM/Camera folder, while
 * copyVideoFile(String) copies on the calling thread into a fixed folder under the external
 * storage root. Both go through the private copyVideoFile(File, boolean), which picks the
 * destination folder and hands the byte copy to copyVideoFile(File, File). savePicture builds a
 * timestamped path under a "pictures" folder and writes the bitmap there.
 */
package com.dortefen.recorder.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import app.util.FileUtil2;
import app.util.text.StringUtils2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 文件操作类
 */
public class MediaSaveUtil {

    /**
     * Relative to the external storage root and used only when the copy does not target DCIM.
     */
    private static final String SAVE_VIDEO_PATH = "wuba/videos";

    /**
     * 在后台线程拷贝文件到DCIM/Camera文件夹里面
     */
    public static void copyDICMFile(final String fromFile) {
        // doInBackground does the file copy off the main thread, and onPostExecute receives its
        // result on the main thread: an absolute path, or null.
        new AsyncTask<Integer, Integer, String>() {
            @Override
            protected String doInBackground(Integer... params) {
                return MediaSaveUtil.copyVideoFile(new File(fromFile), true);
            }

            @Override
            protected void onPostExecute(String s) {
                // The result is null when the source is unusable, storage is not mounted or the
                // copy fails, so only a copied file gets a scan intent built for it.
                if (!StringUtils.isBlank(s)) {
                    Intent intenet = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intenet.setData(Uri.fromFile(new File(s)));
                }
            }
        }.execute();
    }

    /**
     * 拷贝文件到配置的文件夹里面
     */
    public static String copyVideoFile(String fromFile) {
        // Does the file I/O on the calling thread and returns the absolute destination path, or
        // null.
        return MediaSaveUtil.copyVideoFile(new File(fromFile), false);
    }

    private static String createName(long dateTaken, Context context) {
        Date date = new Date(dateTaken);
        // Names carry the literal VID, then date and time to the second in the default time zone,
        // so two pictures saved in the same second get the same name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'VID'_yyyyMMdd_HHmmss");
        return dateFormat.format(date);
    }

    /**
     * 生成图片文件路径
     */
    private static String generatePictureFilename(Context context) {
        String completeFilename = StringUtils2.concatTwo(
                createName(System.currentTimeMillis(), context), ".jpg");
        File page = new File(MediaSaveUtil.getPicturePath(context));
        page.mkdirs();
        return new File(page, completeFilename).getPath();
    }

    private static String getPicturePath(Context context) {
        File file = new File(VideoFileUtil.getExternalFilesDir(context), "pictures");
        file.mkdirs();
        return file.getAbsolutePath();
    }

    /**
     * 保存图片为JPEG文件，需要自行在合适的线程中执行
     */
    public static String savePicture(Context context, Bitmap picBitmap) {
        if (picBitmap == null) {
            return "";
        }
        // An empty string, not null, means nothing was saved, both for a null bitmap and when the
        // file cannot be opened.
        Bitmap.CompressFormat outputFormat = Bitmap.CompressFormat.JPEG;
        String uri = generatePictureFilename(context);
        OutputStream outStream;
        try {
            outStream = new FileOutputStream(uri);
            // Quality 100 is the highest value compress accepts for JPEG.
            picBitmap.compress(outputFormat, 100, outStream);
            try {
                // A failure to close is only logged, and the path is still returned.
                outStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        return uri;
    }

    private static String copyVideoFile(File fromFile, boolean copyToDICM) {
        // All four checks must pass, or no copy is made and null is returned.
        if (fromFile.exists() && fromFile.isFile() && fromFile.canRead() && Environment
                .getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            File toDir = null;
            if (!copyToDICM) {
                File dir = Environment.getExternalStorageDirectory();
                toDir = new File(dir, SAVE_VIDEO_PATH);
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                toDir = new File(dir, "Camera");
            }

            if (!toDir.exists()) {
                toDir.mkdirs();
            }
            // Keeps the source file name, so a same-named file already in the destination is
            // replaced.
            File saveFile = new File(toDir, fromFile.getName());
            if (MediaSaveUtil.copyVideoFile(fromFile, saveFile)) {
                return saveFile.getAbsolutePath();
            }
        }
        return null;
    }

    public static boolean copyVideoFile(File fromFile, File toFile) {
        if (fromFile.exists() && fromFile.isFile() && fromFile.canRead() && toFile != null) {
            // The existing destination file is deleted before the output stream is opened.
            if (toFile.exists()) {
                toFile.getPath();
                toFile.delete();
            }
            FileInputStream fosfrom = null;
            FileOutputStream fosto = null;
            try {
                fosfrom = new FileInputStream(fromFile);
                fosto = new FileOutputStream(toFile);
                byte bt[] = new byte[1024];
                int c;
                // Copies in 1024-byte chunks until read reports end of file.
                while ((c = fosfrom.read(bt)) > 0) {
                    fosto.write(bt, 0, c);
                }
                // Closing before returning true sends close errors to the catch block, which leads
                // to the false result below.
                fosfrom.close();
                fosto.close();
                return true;
            } catch (Exception ex) {
                String error = ex + "copyVideoFile error: " + fromFile + "," + toFile;
            } finally {
                FileUtil2.closeQuietly(fosfrom);
                FileUtil2.closeQuietly(fosto);
            }
        }
        String error = "copyVideoFile error: " + fromFile + "," + toFile;
        return false;
    }
}
