/*
 * Builds a PopupMessage for a window id from the popup configuration cached on
 * StaticConfigDataUtils.INSTANCE. If no configuration is cached yet, it tries three sources in
 * order: a JSON file in the app's external files directory, a bundled asset, and finally an empty
 * configuration with an empty priority list. The result is stored back on the shared utils object
 * and passed to updatePopupWindowConfig. The priority list is then scanned, and the first entry
 * whose window id matches has its flags, description, priority and type copied into a new message.
 * An empty id or no match returns a freshly created default message.
 */
package app.abtest;

import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.stream.JsonReader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.ralsavex.config.vo.PopupWindowConfigVo;
import com.ralsavex.uilib.manager.PopupWindowConfig;

import app.popup2.PopupMessage;
import app.util.AppHelper;
import app.util.FileUtil2;
import app.util.JsonUtils2;
import app.util.LegoUtils2;
import app.util.impl.UtilRegistry;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * DESC: 弹窗配置读取工具
 */
public class PopupWindowConfigLoader {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public static PopupMessage getPopupWindowInfo(@NonNull String windowId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{windowId}, null, changeQuickRedirect, true, 29149, new Class[]{String.class}, PopupMessage.class);
        if (result.isSupported) {
            return (PopupMessage) result.result;
        }
        // A null or empty id skips loading and scanning and falls through to the default message
        // at the end.
        if (!TextUtils.isEmpty(windowId)) {
            StaticConfigDataUtils utils = StaticConfigDataUtils.INSTANCE;
            PopupWindowConfigVo vo;
            PatchProxyResult configResult = PatchProxy.proxy(new Object[0], utils, changeQuickRedirect, false, 29167, new Class[0], PopupWindowConfigVo.class);
            if (configResult.isSupported) {
                vo = (PopupWindowConfigVo) configResult.result;
            } else {
                // Loading happens only while the cached configuration is null. Once any source
                // succeeds, or the empty fallback is set, later calls reuse that object.
                if (utils.popupWindowConfig == null) {
                    // 先读取外部存储中缓存的配置文件
                    PatchProxyResult fileResult = PatchProxy.proxy(new Object[0], utils, changeQuickRedirect, false, 29169, new Class[0], PopupWindowConfigVo.class);
                    PopupWindowConfigVo fileVo;
                    if (fileResult.isSupported) {
                        fileVo = (PopupWindowConfigVo) fileResult.result;
                    } else if ("mounted".equals(Environment.getExternalStorageState())) {
                        try {
                            File file = new File(AppHelper.appContext.getExternalFilesDir("ZZCache"), "popupwindowconfig.json");
                            if (file.exists()) {
                                byte[] bytes = FileUtil2.readBytes(file);
                                if (bytes != null) {
                                    // new String(bytes) decodes with the platform default charset
                                    // before Gson parses the text.
                                    fileVo = JsonUtils2.getGson().fromJson(new String(bytes), PopupWindowConfigVo.class);
                                    utils.popupWindowConfig = fileVo;
                                } else {
                                    fileVo = null;
                                }
                            } else {
                                fileVo = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LegoUtils2.trace("ralsavex", "popupwindowconfig", "readfilefail", e.getMessage());
                            fileVo = null;
                        }
                    } else {
                        fileVo = null;
                    }
                    // fileVo may be null here, which leaves the field null and lets the asset step
                    // below run.
                    utils.popupWindowConfig = fileVo;
                }
                if (utils.popupWindowConfig == null) {
                    // 再读取assets中的默认配置
                    PatchProxyResult assetsResult = PatchProxy.proxy(new Object[0], utils, changeQuickRedirect, false, 29168, new Class[0], PopupWindowConfigVo.class);
                    PopupWindowConfigVo assetsVo;
                    if (assetsResult.isSupported) {
                        assetsVo = (PopupWindowConfigVo) assetsResult.result;
                    } else {
                        JsonReader reader = null;
                        try {
                            InputStream stream = AppHelper.appContext.getAssets().open("popupwindowconfig.json");
                            reader = new JsonReader(new InputStreamReader(stream));
                            utils.popupWindowConfig = JsonUtils2.fromJson(reader, PopupWindowConfigVo.class);
                            LegoUtils2.trace("ralsavex", "popupWindowVo", "readassetsfile", "success");
                        } catch (Exception e) {
                            e.printStackTrace();
                            LegoUtils2.trace("ralsavex", "popupWindowVo", "readassetsfile", "fail");
                        } finally {
                            // The reader is closed in finally whether or not parsing succeeded.
                            FileUtil2.close(reader);
                        }
                        // On an asset failure the field is still null, so assetsVo is null and the
                        // empty fallback below applies.
                        assetsVo = utils.popupWindowConfig;
                    }
                    utils.popupWindowConfig = assetsVo;
                }
                if (utils.popupWindowConfig == null) {
                    // 都读取失败时使用空配置
                    PopupWindowConfigVo defaultVo = utils.popupWindowConfig = new PopupWindowConfigVo();
                    PopupWindowConfig.Companion companion = PopupWindowConfig.Companion;
                    PatchProxyResult listResult = PatchProxy.proxy(new Object[0], companion, changeQuickRedirect, false, 91860, new Class[0], List.class);
                    // With an empty priority list nothing matches below, and every id gets the
                    // default message.
                    defaultVo.setPriorityList(listResult.isSupported ? (List) listResult.result : CollectionsKt.emptyList());
                }
                // This runs on every lookup that is not patched, including lookups where the
                // configuration was already cached.
                utils.updatePopupWindowConfig(utils.popupWindowConfig);
                vo = utils.popupWindowConfig;
            }
            if (vo != null && vo.getPriorityList() != null) {
                for (PopupWindowConfig config : vo.getPriorityList()) {
                    if (config == null) {
                        continue;
                    }
                    // The first matching entry wins, and later entries with the same window id are
                    // ignored. Calling equals on windowId copes with a null config id.
                    if (windowId.equals(config.getWindowId())) {
                        PopupMessage message = PopupMessage.factory.create();
                        message.setDelayShow(config.isDelayShow());
                        // The message's show flag takes the config's always-show value.
                        message.setShow(config.isAlwaysShow());
                        message.setDescription(config.getDesc());
                        message.setGeneralWindow(config.isGeneralWindow());
                        message.setPopupId(config.getWindowId());
                        // Priority and window type are stored as strings in the config and are
                        // converted to int through the shared parse utility.
                        message.setPriority(UtilRegistry.getParseUtil().parseInt(config.getPriority()));
                        message.setPopupType(UtilRegistry.getParseUtil().parseInt(config.getWindowType()));
                        return message;
                    }
                }
            }
        }
        // Reached for an empty id, a missing priority list or no matching entry.
        return PopupMessage.factory.create();
    }
}
