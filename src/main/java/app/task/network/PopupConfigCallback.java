/*
 * Receives the popup window configuration response and, on success, stores it in the shared
 * StaticConfigDataUtils instance and caches it as JSON under the app's external files directory.
 * onError and onFail only log a message with the error or response text and change no state.
 * onSuccess is marked to run on the main thread. It replaces the in-memory popupWindowConfig and
 * calls handlePopupWindowConfig on it. It then writes popupwindowconfig.json when serialization
 * yields text and external storage is mounted.
 */
package app.task.network;

import android.os.Environment;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.ralsavex.config.vo.PopupWindowConfigVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import com.dortefen.ralsavex.utils.JsonHelper;
import app.log.ZLog;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.main.common.storage.file.FileUtils2;
import app.util.text.StringUtils2;
import app.init.annotation.MainThread2;
import app.util.AppHelper;
import java.io.File;

public class PopupConfigCallback implements IReqWithEntityCaller<PopupWindowConfigVo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public PopupConfigCallback(LegoConfigLoader handler) {
    }

    @Override
    public void onError(ReqError reqError, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 24813, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        StringBuilder builder = StringUtils2.newBuilderWithString("requestPopWindowConfig error");
        // A null reqError is logged with an empty suffix rather than dereferenced.
        StringUtils2.appendAndLog(builder, (reqError != null ? reqError.getMessage() : ""));
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 24812, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        StringBuilder builder = StringUtils2.newBuilderWithString("requestPopWindowConfig fail");
        // As in onError, a null response is logged with an empty suffix.
        StringUtils2.appendAndLog(builder, (response != null ? response.respMsg : ""));
    }

    @MainThread2
    @Override
    public void onSuccess(@Nullable PopupWindowConfigVo resultEntity, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{resultEntity, task}, this, changeQuickRedirect, false, 24811, new Class[]{PopupWindowConfigVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        if (resultEntity != null) {
            StaticConfigDataUtils configDataUtils = StaticConfigDataUtils.INSTANCE;
            // When PatchProxy handles this step, its Boolean result is discarded and neither the
            // field update nor the file write happens here.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{resultEntity}, configDataUtils, StaticConfigDataUtils.changeQuickRedirect, false, 29164, new Class[]{PopupWindowConfigVo.class}, Boolean.TYPE);
            if (result.isSupported) {
                ((Boolean) result.result).booleanValue();
            } else {
                configDataUtils.popupWindowConfig = resultEntity;
                configDataUtils.handlePopupWindowConfig(resultEntity);
                // 配置以 JSON 写入外部存储缓存
                String json = JsonHelper.toJson(resultEntity);
                // The file is written only when JSON serialization returned text and external
                // storage reports the mounted state; otherwise the in-memory config is still
                // updated but nothing is cached on disk.
                if (json != null && "mounted".equals(Environment.getExternalStorageState())) {
                    File file = new File(AppHelper.appContext.getExternalFilesDir("ZZCache"), "popupwindowconfig.json");
                    // Any earlier cache file is deleted before the new JSON is written in its
                    // place.
                    if (file.exists()) {
                        file.delete();
                    }
                    // getBytes without a charset encodes with the platform default charset.
                    FileUtils2.writeBytes(file, json.getBytes());
                }
            }
            // The success message is logged on both branches, including when PatchProxy took over
            // the update.
            ZLog.traceMessage("requestPopWindowConfig request success");
        } else {
            ZLog.traceMessage("requestPopWindowConfig is null");
        }
    }


}
