/*
 * Compresses chat photos to JPEG files cached under an MD5 name, builds upload and download URLs
 * for the picture server, and downloads a chat image to a local file, reporting the outcome
 * through a listener. compressChatImage hashes the original file, scales it with BitmapUtils and
 * writes the JPEG to getLocalImagePath(md5). It returns that MD5 and the byte count, which
 * getUploadImageUrl then takes as arguments. SERVER_URL is static state shared by both URL
 * builders.
 */
package com.dortefen.bangbang.im.sdk.utils;

import android.graphics.Bitmap;

import com.belnotec.protocol.ImBase;
import com.belnotec.protocol.ImBase$EConstSourceTypes;
import com.dortefen.bangbang.im.sdk.config.SDKConfig;
import com.dortefen.bangbang.im.sdk.core.common.info.UserInfo;
import com.dortefen.bangbang.im.sdk.logger.Logger;
import com.dortefen.ralsavex.support.zlog.main.ZLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatImageUtils {

    private static final String TAG = "ChatImageUtils";

    public static final String MESSAGE_MD5_KEY_URL = "url";
    public static final String MESSAGE_MD5_KEY_MD5 = "md5";

    private static final String DEFAULT_UPLOAD_URL = "http://upload.cdn.example/";
    private static final String SERVER_URL_DEFAULT = "pic.im.example";

    /**
     * This is the host read by getUploadImageUrl and getDownloadImageUrl, and only setServerUrl
     * changes it.
     */
    private static String SERVER_URL = SERVER_URL_DEFAULT;


    /**
     * Outside debug mode the call has no effect. In debug mode an empty value restores the default
     * host.
     */
    public static void setServerUrl(String server_url) {
        if (SDKConfig.isDebug()) {
            if (StringUtils.isEmpty(server_url)) {
                SERVER_URL = SERVER_URL_DEFAULT;
            } else {
                SERVER_URL = server_url;
            }
        }
    }

    public static String getServerUrl() {
        return SERVER_URL;
    }

    // 返回 {压缩后图片 md5, 压缩后字节数}，失败时返回 null；
    // 本地路径为 getLocalImagePath(md5)
    public static Object [] compressChatImage(String photoPath) {
        // The defaults are quality 100 and an 800x800 box.
        return compressChatImage(photoPath, 100, 800, 800);
    }

    /**
     * Out-of-range arguments are replaced rather than rejected. Example: quality 150 with width 0
     * and height -1 compresses at quality 80 into a 240x320 box.
     */
    public static Object [] compressChatImage(String photoPath, int quality, int picWidth, int picHeight) {
        File photoFile = new File(photoPath);
        if (photoFile == null) {
            Logger.d(TAG, "压缩时原始图片文件为null");
            return null;
        }
        if (!photoFile.exists()) {
            Logger.d(TAG, "压缩时图片文件不存在");
            return null;
        }

        if (quality < 0 || quality > 100) { // 默认80
            quality = 80;
        }

        if (picWidth <= 0) { // 默认240x320
            picWidth = 240;
        }

        if (picHeight <= 0) {
            picHeight = 320;
        }


        // The MD5 comes from the original file before scaling, so the cache file name depends on
        // the source picture and not on the compressed bytes.
        final String md5 = FileUtils.getMD5(photoFile);
        ZLog.d("Source Picture MD5 is " + md5);
        final Bitmap imageBitmap = BitmapUtils.getSmallBitmap(photoFile.getAbsolutePath(), picWidth, picHeight);
        if (imageBitmap == null) {
            Logger.d(TAG, "压缩时图片失败");
            return null;
        }

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Compressing into memory first means the byte count is known even if writing the file
        // fails afterwards.
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        final byte[] bytes = baos.toByteArray();

        String localPath = ChatImageUtils.getLocalImagePath(md5);
        try {
            FileUtils.writeBytesToFile(new File(localPath), bytes);
            baos.close();
        } catch (Exception e) {
            Logger.d(TAG, "compressChatImage Exception:" + e);
            // When the write fails, element 0 is null but the length is still returned. Callers
            // must check element 0 before using it as a path or URL part.
            return new Object[]{null, bytes.length};
        }

        return new Object[]{md5, bytes.length};
    }

    public static String getUploadImageUrl(long did, String md5, int picLen) {
        // sid is the current user's uid, and tm is the current millisecond time. The uploaded name
        // is the MD5 plus ".jpg", and len should be the compressed byte count from
        // compressChatImage.
        return "http://" + SERVER_URL + "/upload?"
                + "sid=" + UserInfo.getInstance().getUid()
                + "&did=" + did
                + "&dtp=1"
                + "&tm=" + System.currentTimeMillis()
                + "&md5=" + md5
                + "&name=" + md5 + ".jpg"
                + "&len=" + picLen
                + "&source=" + ImBase$EConstSourceTypes.CLIENT_TYPE_MOBILE_VALUE;
    }

    public static String getDownloadImageUrl(long did, String md5) {
        return  "http://"+ SERVER_URL + "/download?"+
                "did=" + did +
                "&dtp=1" +
                "&md5=" +md5 +
                "&source=" + ImBase$EConstSourceTypes.CLIENT_TYPE_MOBILE_VALUE;
    }

    /**
     * Both callbacks carry the caller's local_id back, so a result can be matched to the message
     * that asked for it.
     */
    public interface ILoadChatImageListener {
        void onImageLoadedSuccess(long local_id);

        void onImageLoadedFailed(long local_id, int err_code);
    }

    /**
     * This runs the blocking HTTP download on the calling thread and then calls exactly one
     * listener method; a failure is always reported with code -1.
     */
    public void loadChatImage(long local_id, long did, String md5, String localImagePath, ILoadChatImageListener listener) {
        if (loadChatImage(did, md5, localImagePath)) {
            listener.onImageLoadedSuccess(local_id);
        } else {
            listener.onImageLoadedFailed(local_id, -1);
        }
    }

    /**
     * Returns true only after an HTTP 200 response has been streamed into localImagePath. The file
     * and its parent directories are created before the request, and any exception deletes the
     * file and returns false.
     */
    private boolean loadChatImage(long did, String md5, String localImagePath) {
        File localImageFile = null;
        FileOutputStream fileOutputStream = null;
        try {
            localImageFile = new File(localImagePath);
            if (!FileUtils.createNewFileAndParentDir(localImageFile)) {
                return false;
            }
            String url = "http://pic.im.example/download";
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            StringBuilder builder = new StringBuilder();
            // The form body looks like did=7&dtp=1&md5=abc, written as the raw bytes of the
            // string.
            builder.append("did").append("=").append(did).append("&");
            builder.append("dtp").append("=").append(1).append("&");
            builder.append("md5").append("=").append(md5);
            byte[] params = builder.toString().getBytes();
            conn.getOutputStream().write(params);
            if (conn.getResponseCode() == 200) {
                InputStream is = conn.getInputStream();
                // The nested finally blocks close the response stream and then disconnect, and the
                // disconnect happens even if closing throws.
                try {
                    fileOutputStream = new FileOutputStream(localImageFile);
                    byte bytes[] = new byte[1024];
                    for (int n; (n = is.read(bytes)) != -1; ) {
                        fileOutputStream.write(bytes, 0, n);
                    }
                    fileOutputStream.flush();
                } finally {
                    try {
                        is.close();
                    } finally {
                        conn.disconnect();
                    }
                }
                return true;
            } else {
                conn.disconnect();
                return false;
            }
        } catch (Exception e) {
            Logger.e(TAG, "下载图片异常：", e);
            if (localImageFile != null)
                FileUtils.deleteFile(localImageFile);
            return false;
        } finally {
            // The file stream is closed here on both the success path and the exception path. A
            // close error is only printed.
            if (fileOutputStream != null)
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    public static String getLocalImagePath(String md5) {
        // The cache file is the bare MD5 with no extension, placed in the chat image directory.
        return FileUtils.getChatImageDir() + File.separator + md5;
    }

    public static String generateMd5Json(String md5, String url) {
        String json = "";
        try {
            // Produces an object with "md5" and "url" keys. On JSONException the empty string
            // initialised above is returned.
            json = new JSONObject().put(MESSAGE_MD5_KEY_MD5, md5).put(MESSAGE_MD5_KEY_URL, url).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

}
