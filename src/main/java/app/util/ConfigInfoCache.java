/*
 * Loads a ConfigInfoVo once from an app-private file holding a serialized JSON string and keeps it
 * in memory. It also answers the tab jump URL, taking it from an override config when one is set
 * and from the cached config otherwise.
 */
package app.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.vo.ConfigInfoVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

public class ConfigInfoCache {
    /** Read by the callers' PatchProxy hooks (MainInterfaceFragment); no patch is set. */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    public static ConfigInfoVo cachedConfig = null;
    /**
     * Never assigned in this class; when non-null it takes precedence over cachedConfig in
     * getTabJumpUrl.
     */
    public static ConfigInfoVo overrideConfig = null;

    /**
     * Once the config is cached, it is returned without reading the file. A missing, empty or
     * non-string file leaves it null, so the next call tries the file again.
     */
    public static ConfigInfoVo loadConfigInfo() {
        if (cachedConfig != null) {
            return cachedConfig;
        }
        File file = AppHelper.appContext.getFileStreamPath("configInfos.vo");
        FileInputStream fileIn = null;
        ObjectInputStream in = null;
        String dbContent = null;
        try {
            if (file.exists() && file.isFile() && file.length() > 0) {
                fileIn = new FileInputStream(file);
                in = new ObjectInputStream(fileIn);
                Object o = in.readObject();
                if (o != null && o instanceof String) {
                    dbContent = (String) o;
                    cachedConfig = JsonUtils2.getGson2().fromJson(dbContent, ConfigInfoVo.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (file != null && file.exists()) {
                file.delete();
            }
            if (!TextUtils.isEmpty(dbContent)) {
                AppUtil2.reportCatchException("configInfos.vo", dbContent);
            }
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileIn != null) {
                try {
                    fileIn.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return cachedConfig;
    }

    @Nullable
    public static String getTabJumpUrl() {
        // An override wins even when its URL is null. Without one, only an already loaded cache is
        // used, because this method never loads the file itself.
        if (overrideConfig == null) {
            return cachedConfig != null ? cachedConfig.tabOperationJumpUrl : null;
        } else {
            return overrideConfig.tabOperationJumpUrl;
        }
    }

    public static boolean hasTabJumpUrl() {
        return !UtilExport.STRING.isEmpty(getTabJumpUrl());
    }
}
