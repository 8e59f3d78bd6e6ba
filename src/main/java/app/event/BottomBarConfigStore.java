/*
 * Turns a list of key/value entries into a bottom-bar skin cache object and stores it in the app
 * cache under "bottomBarCache". It then prunes a directory of every file whose absolute path is
 * not one of the entries' values. The cache write happens before the pruning, so the stored object
 * is in place whatever the deletion does. The object is also kept in a public field, which each
 * call replaces.
 */
package app.event;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.KeyValueVo;
import com.ralsavex.maintab.bean.BottomBarCacheVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.event2.CallbackEvent;
import app.util.CacheStore;

public class BottomBarConfigStore extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public BottomBarCacheVo bottomBarCache;

    /**
     * 存储tab的换肤配置信息，并删除目录中未被使用的文件
     */
    public void saveBottomBarCache(List<KeyValueVo> list, String path, String pubBtnGifFrequency) {
        if (PatchProxy.proxy(new Object[]{list, path, pubBtnGifFrequency}, this, changeQuickRedirect, false, 12181, new Class[]{List.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Holds every non-empty value, including those of keys the switch ignores, so those files
        // survive the cleanup below.
        List<String> usedPaths = new ArrayList<>(10);
        // A fresh object is built on each call, so no setting from an earlier call carries over.
        bottomBarCache = new BottomBarCacheVo();
        bottomBarCache.setPubBtnGifFrequency(pubBtnGifFrequency);
        for (KeyValueVo keyValueVo : list) {
            String value = keyValueVo.getValue();
            String key = keyValueVo.getKey();
            // An entry with a null or empty key is skipped before its value is recorded, so that
            // value does not protect its file from deletion.
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            if (!TextUtils.isEmpty(value)) {
                usedPaths.add(value);
            }
            // Unknown keys match no case and set nothing. When a key repeats, the later entry
            // wins. An empty value for a known key is still passed to its setter.
            switch (key) {
                case "MINE_ICON":
                    bottomBarCache.setTabMineIconPath(value);
                    break;
                case "MINE_HL_ICON":
                    bottomBarCache.setTabMineHlIconPath(value);
                    break;
                case "MARKET_ICON":
                    bottomBarCache.setTabMarketTabIconPath(value);
                    break;
                case "MARKET_HL_ICON":
                    bottomBarCache.setTabMarketTabHlIconPath(value);
                    break;
                case "HOME_ICON":
                    bottomBarCache.setTabHomeIconPath(value);
                    break;
                case "HOME_HL_ICON":
                    bottomBarCache.setTabHomeHlIconPath(value);
                    break;
                case "TAB_BAR_BG":
                    bottomBarCache.setTabBgImgPath(value);
                    break;
                case "PUB_ICON_CONTINENT":
                    bottomBarCache.setPubButtonContinentPath(value);
                    bottomBarCache.setPubBtnIconType(keyValueVo.getExtra());
                    break;
                // Both continent icon entries write the icon type from their extra, so whichever
                // of them comes later in the list decides it.
                case "PUB_HL_ICON_CONTINENT":
                    bottomBarCache.setPubButtonHlContinentPath(value);
                    bottomBarCache.setPubBtnIconType(keyValueVo.getExtra());
                    break;
                // The gif entry sets the post id from the extra, separate from the icon type.
                case "PUB_ICON_CONTINENT_GIF":
                    bottomBarCache.setPubBtnContinentGifPath(value);
                    bottomBarCache.setPubGifPostId(keyValueVo.getExtra());
                    break;
                case "MSG_ICON":
                    bottomBarCache.setTabMsgIconPath(value);
                    break;
                case "MSG_HL_ICON":
                    bottomBarCache.setTabMsgHlIconPath(value);
                    break;
                case "HOME_SWITCH_ICON":
                    bottomBarCache.setSlidingPath(value);
                    break;
            }
        }
        CacheStore.getInstance(UtilExport.APP.getApplicationContext()).put("bottomBarCache", bottomBarCache);
        // An empty path, or one that is not an existing directory, skips the cleanup.
        if (!TextUtils.isEmpty(path)) {
            File dir = new File(path);
            if (dir.exists() && dir.isDirectory()) {
                File[] files = dir.listFiles();
                for (File f : files) {
                    // Matching is by exact string. With the value "/d/a.png" and the files a.png
                    // and b.png in /d, only b.png is deleted. A value written in another form,
                    // such as a relative path, protects nothing.
                    if (!usedPaths.contains(f.getAbsolutePath())) {
                        f.delete();
                    }
                }
            }
        }
    }
}
