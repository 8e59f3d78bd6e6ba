package app.util;

import androidx.annotation.Nullable;

import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.launch.ConfigStore;
import app.log.ZLog;
import app.net.callback2.RequestTask;

/**
 * Keeps the configuration version the server answered, so the next launch sends it.
 * Failures keep the stored version.
 */
public class ConfigVersionCallback implements IReqWithEntityCaller<String> {

    @Override
    public void onSuccess(@Nullable String version, RequestTask requestTask) {
        ConfigStore store = ConfigStore.getInstance();
        if (store != null && version != null && !version.equals(store.getVersion())) {
            store.setVersion(version);
        }
    }

    @Override
    public void onFail(HttpResponse2 errorResp, RequestTask requestTask) {
        ZLog.info("ConfigVersionCallback fail " + errorResp);
    }

    @Override
    public void onError(ReqError errorCause, RequestTask requestTask) {
        ZLog.info("ConfigVersionCallback error " + errorCause);
    }
}
