package com.ralsavex.module.im.business.contacts.candy.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.contacts.candy.vo.CandyContactOfficialRespVo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

/**
 * Files of the official contacts list under the app's cache directory: the last list as JSON, and
 * a directory for the contacts' head images, of which only the current day's are kept.
 */
public final class CacheFileHelper {

    private static final String DIR_NAME = "candy_contacts";
    private static final String FILE_NAME = "official_contacts.json";
    private static final String AVATAR_DIR_NAME = "avatar";

    private static volatile CacheFileHelper sInstance;

    private final Gson gson = new Gson();

    private CacheFileHelper() {
    }

    public static CacheFileHelper getInstance() {
        if (sInstance == null) {
            synchronized (CacheFileHelper.class) {
                if (sInstance == null) {
                    sInstance = new CacheFileHelper();
                }
            }
        }
        return sInstance;
    }

    /** Null while no context is known yet. */
    private File getRootDir() {
        Context context = UtilExport.APP.getApplicationContext();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), DIR_NAME);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    /** The head image directory, created on first use; null when it cannot be created. */
    public File getAvatarViewCacheDir() {
        File root = getRootDir();
        if (root == null) {
            return null;
        }
        File dir = new File(root, AVATAR_DIR_NAME);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    /** Writes the list through a temporary file, so a failed write keeps the previous file. */
    public synchronized void saveToFile(CandyContactOfficialRespVo contacts) {
        File root = getRootDir();
        if (root == null || contacts == null) {
            return;
        }
        File tmp = new File(root, FILE_NAME + ".tmp");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
            gson.toJson(contacts, writer);
        } catch (IOException | RuntimeException e) {
            tmp.delete();
            return;
        }
        File target = new File(root, FILE_NAME);
        if (!tmp.renameTo(target)) {
            tmp.delete();
        }
    }

    /** The saved list, or null when there is none or it cannot be read. */
    public synchronized CandyContactOfficialRespVo readFromFile() {
        File root = getRootDir();
        if (root == null) {
            return null;
        }
        File file = new File(root, FILE_NAME);
        if (!file.isFile()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, CandyContactOfficialRespVo.class);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public synchronized void deleteFile() {
        File root = getRootDir();
        if (root != null) {
            new File(root, FILE_NAME).delete();
        }
    }

    /** Deletes the head images written before today, so the directory holds only today's. */
    public void refreshTodayImg() {
        File dir = getAvatarViewCacheDir();
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long startOfDay = today.getTimeInMillis();
        for (File file : files) {
            if (file.isFile() && file.lastModified() < startOfDay) {
                file.delete();
            }
        }
    }

    /**
     * Makes sure the head image directory exists, with a .nomedia marker so the images stay out
     * of the gallery, before the head images of the new list are written there.
     */
    public void refreshHeadImageToLocal() {
        File dir = getAvatarViewCacheDir();
        if (dir == null) {
            return;
        }
        File marker = new File(dir, ".nomedia");
        if (!marker.exists()) {
            try {
                marker.createNewFile();
            } catch (IOException ignored) {
                // Without the marker the images may show in the gallery; they are still cached.
            }
        }
    }
}
