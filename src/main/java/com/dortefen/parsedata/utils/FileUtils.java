package com.dortefen.parsedata.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * File helpers of the video-effect data parser: where a downloaded config file lives, whether it
 * exists, its text and its MD5.
 */
public final class FileUtils {

    /** The folder, under the app's files folder, that downloaded configs are kept in. */
    private static final String CONFIG_DIR = "config";

    private FileUtils() {
    }

    /** Whether a file exists at the path. */
    public static boolean isFileExist(String path) {
        return path != null && !path.isEmpty() && new File(path).isFile();
    }

    /** The path of the named config file in the app's config folder (null without a context). */
    public static String getConfigPath(Context context, String fileName) {
        if (context == null || fileName == null) {
            return null;
        }
        return new File(new File(context.getFilesDir(), CONFIG_DIR), fileName).getAbsolutePath();
    }

    /** The file's text in the charset, lines joined with "\n"; empty when it can't be read. */
    public static StringBuilder readFile(String path, String charsetName) {
        StringBuilder sb = new StringBuilder();
        if (!isFileExist(path)) {
            return sb;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(path),
                    charsetName == null ? "UTF-8" : charsetName));
            String line;
            while ((line = reader.readLine()) != null) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(line);
            }
        } catch (IOException e) {
            sb.setLength(0);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                    // the text is read already
                }
            }
        }
        return sb;
    }

    /** The file's MD5 in lower-case hex; null when it can't be read. */
    public static String getMD5(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                    // the digest is done
                }
            }
        }
    }
}
