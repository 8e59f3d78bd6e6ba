/*
 * Keeps a ConfigInfoVo as a JSON string, written with Java serialization to an app-private file,
 * and caches it after the first successful load. Picks a launch ad at random in proportion to each
 * entry's weight. saveConfig does not touch the in-memory cache, so within a process a saved
 * config reaches loadConfig only if nothing was cached before.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.ConfigInfoVo;
import com.dortefen.ralsavex.vo.LaunchAdVo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.Random;

public class LaunchAdConfigStore {
    /**
     * Set by the first successful loadConfig and never reset in this class; null means no load has
     * succeeded yet.
     */
    private static ConfigInfoVo cachedConfig = null;

    static {
        Class<Hack> hackClass = Hack.class;
    }

    public static LaunchAdVo getLaunchAd() {
        int winningIndex;
        Random rd;
        ConfigInfoVo configInfoVo = loadConfig();
        if (configInfoVo != null) {
            List<LaunchAdVo> items = configInfoVo.getLaunchAdInfo();
            if (items != null && items.size() > 0) {
                int totalWeight = 0;
                for (LaunchAdVo adVo : items) {
                    totalWeight += adVo.getAdWeight();
                }
                // Random.nextInt throws on a zero or negative bound, so such lists yield no ad.
                if (totalWeight <= 0) {
                    return null;
                }
                rd = new Random();
                winningIndex = 0;
                // Draws a value in [0, totalWeight), and the loop takes the first item whose
                // running weight sum exceeds it. Weights 2, 3, 5 give sums 2, 5, 10, so a draw of
                // 4 picks index 1 and a draw of 7 picks index 2.
                int currentWeight = rd.nextInt(totalWeight);
                int k = 0;
                for (int i = 0; i < items.size(); i++) {
                    // Reset to -1 on each pass, so null is returned only if no running sum exceeds
                    // the draw.
                    winningIndex = -1;
                    k += items.get(i).getAdWeight();
                    if (currentWeight < k) {
                        winningIndex = i;
                        break;
                    }
                }
                if (winningIndex != -1) {
                    return items.get(winningIndex);
                }
            }
        }
        return null;
    }


    public static ConfigInfoVo loadConfig() {
        if (cachedConfig != null) {
            return cachedConfig;
        }

        InputStream is = null;
        ObjectInputStream oi = null;
        try {
            File file = AppUtils.appContext.getFileStreamPath("configInfos.vo");
            // A missing, non-regular or empty file returns null without caching anything, so a
            // later call checks the file again.
            if (!file.exists() || !file.isFile() || file.length() <= 0) {
                return null;
            }
            is = new FileInputStream(file);
            oi = new ObjectInputStream(is);
            Gson gson = new Gson();
            // The file holds one serialized String of JSON, matching what saveConfig writes. A
            // failed cast or a Gson parse error is not caught here and reaches the caller.
            String result = (String) oi.readObject();
            cachedConfig = gson.fromJson(result, ConfigInfoVo.class);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (oi != null) {
                try {
                    oi.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return cachedConfig;
    }

    public static boolean saveConfig(ConfigInfoVo config) {
        Gson gson = new Gson();
        // A null config is stored as an empty string, which Gson reads back as a null config on
        // load.
        final String configJsonString = config != null ? gson.toJson(config) : "";

        FileOutputStream fo = null;
        try {
            fo = AppUtils.appContext.openFileOutput("configInfos.vo", Context.MODE_PRIVATE);
            ObjectOutputStream os = new ObjectOutputStream(fo);
            os.writeObject(configJsonString);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (fo != null) {
                try {
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }
}
