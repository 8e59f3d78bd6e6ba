/*
 * Uploads a thumbnail image file as a raw JPEG POST body and returns the server's response text as
 * the thumb of a WSUploadResult, reusing an earlier response when one is cached under the same
 * key. thumbnails first checks that the file is readable, then prepares a properties file named
 * .thumbdata inside cacheDir and keeps it in cacheThumbFile, which readProperties and
 * writeProperties both use. A cache hit returns at once without any network call. Otherwise only a
 * successful, non-empty response body is written back to the cache under the key.
 */
package com.dortefen.wos.http;

import android.text.TextUtils;

import com.dortefen.wos.WSLog;
import com.dortefen.wos.common.WSUploadResult;
import com.dortefen.wos.util.WSFileUtil;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Properties;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Okio;

public class WSThumbUploader {
    /**
     * Set by thumbnails when cacheDir exists, and set to null if the file cannot be created; when
     * cacheDir is null the field keeps whatever an earlier call left in it.
     */
    private File cacheThumbFile;

    public WSUploadResult thumbnails(OkHttpClient client, File thumbFile, File cacheDir, String key) {
        WSUploadResult result;
        // The file is checked before any cache or network work, so a bad file returns an error
        // result and touches nothing else.
        if (!thumbFile.exists() || thumbFile.isDirectory() || !thumbFile.canRead()) {
            result = new WSUploadResult(-2147483631, "thumb file not exists or is dir or can't read", null);
        } else {
            if (cacheDir != null) {
                if (!cacheDir.exists()) {
                    // The mkdirs result is only logged; the exists check below decides whether the
                    // cache is used.
                    boolean success = cacheDir.mkdirs();
                    WSLog.d("mkdirs " + cacheDir + " " + success);
                }
                if (cacheDir.exists()) {
                    cacheThumbFile = new File(cacheDir, ".thumbdata");
                    if (!cacheThumbFile.exists()) {
                        try {
                            boolean success = cacheThumbFile.createNewFile();
                            WSLog.d("create new file " + cacheThumbFile.toString() + " " + success);
                        } catch (Exception e) {
                            cacheThumbFile = null;
                            WSLog.e(e);
                        }
                    }
                }
            }

            String strResponse = null;
            String strError = null;

            // previously uploaded thumbs are cached by key in the properties file
            Properties properties = readProperties();
            String thumbCache = null;
            // An empty or null key never reads the cache, and writeProperties also skips it, so
            // such uploads always go to the network.
            if (properties != null && !TextUtils.isEmpty(key) && properties.containsKey(key)) {
                thumbCache = properties.getProperty(key);
            }
            // A key stored with an empty value counts as a miss and falls through to a fresh
            // upload.
            if (!TextUtils.isEmpty(thumbCache)) {
                WSLog.d("cache thumb =" + thumbCache);
                strResponse = thumbCache;
                result = new WSUploadResult(0);
                result.setThumb(strResponse);
            } else {
                // The file bytes form the whole request body with media type image/jpeg.
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"),
                        thumbFile);

                Request requestThumb = new Request.Builder()
                        .header("Content-Type", "multipart/form-data")
                        .header("Pic-Flash", "1")
                        .header("Pic-Path", "/uploads/")
                        .header("Pic-Size", "0*0")
                        .header("Pic-Bulk", "0")
                        .header("Pic-dpi", "0")
                        .header("Pic-Cut", "0*0*0*0")
                        .header("Pic-IsAddWaterPic", "true")
                        .header("File-Extensions", "jpg")
                        .url("https://upload.cdn.example/")
                        .post(fileBody)
                        .build();

                Response response = null;
                try {
                    response = client.newCall(requestThumb).execute();
                    if (response.isSuccessful()) {
                        // The whole body is read as UTF-8, and that text itself becomes the thumb
                        // value and the cached value.
                        strResponse = Okio.buffer(response.body().source()).readUtf8();
                        WSLog.d("response thumb =" + strResponse);
                        if (TextUtils.isEmpty(strResponse)) {
                            strError = "response = " + strResponse;
                        } else {
                            // Caching happens only here, after a success with non-empty text, so
                            // failed or empty responses are never remembered.
                            writeProperties(properties, key, strResponse);
                        }
                    } else {
                        strError = "response code " + response.code();
                        WSLog.e(new Exception(strError));
                    }
                } catch (Exception e) {
                    WSLog.e(e);
                    strError = e.toString();
                } finally {
                    // Runs on every path, including exceptions from execute or reading the body.
                    WSFileUtil.closeQuietly(response);
                }
                WSLog.d("thumbnails = " + strResponse);
                // The result depends only on whether text was obtained: a non-success code, an
                // empty body or an exception all end here with the error code and strError.
                if (TextUtils.isEmpty(strResponse)) {
                    result = new WSUploadResult(-2147483629, "thumb " + strError, null);
                } else {
                    result = new WSUploadResult(0);
                    result.setThumb(strResponse);
                }
            }

        }
        return result;
    }

    /**
     * Returns null only when there is no cache file; if loading fails, the Properties created
     * before the failure is still returned, possibly empty, so a read error acts as a cache miss.
     */
    private Properties readProperties() {
        if (cacheThumbFile != null) {
            FileReader fileReader = null;
            Properties properties = null;
            try {
                properties = new Properties();
                fileReader = new FileReader(cacheThumbFile);
                properties.load(fileReader);
            } catch (Exception e) {
                WSLog.e(e);
            } finally {
                WSFileUtil.closeQuietly(fileReader);
            }
            return properties;
        }
        return null;
    }

    /**
     * Stores the whole given Properties plus the new entry, so entries loaded by readProperties
     * are kept; a null Properties starts from an empty set.
     */
    private void writeProperties(Properties properties, String key, String value) {
        if (cacheThumbFile != null && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            WSLog.d("save thumb key = [" + key + "], value = [" + value + "]");
            FileWriter fileWriter = null;
            try {
                if (properties == null) {
                    properties = new Properties();
                }
                properties.setProperty(key, value);
                // FileWriter truncates the file, so the store below must write every entry again.
                fileWriter = new FileWriter(cacheThumbFile);
                properties.store(fileWriter, null);
            } catch (Exception e) {
                WSLog.e(e);
            } finally {
                WSFileUtil.closeQuietly(fileWriter);
            }
        }
    }
}
