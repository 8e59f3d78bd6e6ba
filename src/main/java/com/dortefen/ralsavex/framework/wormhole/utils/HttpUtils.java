/*
 * Downloads a URL with an HTTP GET into a local file. Returns true only when the server answered
 * 200 and the whole body was copied.
 */
package com.dortefen.ralsavex.framework.wormhole.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {
    public static boolean downFile(String urlStr, File savedFile) {
        // An empty URL or a null target returns false without any network access.
        if (!TextUtils.isEmpty(urlStr) && savedFile != null) {
            InputStream in = null;
            FileOutputStream out = null;
            try {
                URL url = new URL(urlStr);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // Both timeouts are 60 seconds, given in milliseconds.
                conn.setReadTimeout(60000);
                conn.setConnectTimeout(60000);
                conn.setRequestMethod("GET");
                // Any other status returns false without creating the file. Timeouts and I/O
                // errors are caught below and also yield false.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    in = conn.getInputStream();
                    out = new FileOutputStream(savedFile);
                    byte[] b = new byte[1024];
                    int count = -1;
                    while ((count = in.read(b)) != -1) {
                        out.write(b, 0, count);
                    }
                    out.flush();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (in != null) in.close();
                    if (out != null) out.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return false;
    }
}
