package app.util;

import java.io.IOException;

import app.log.ZLog;
import lib.util.UtilExport;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Outcome of the activation report sent by ActivationReporter. A successful response records that
 * the report was made and for which oaid, so it is sent again only when the oaid changes; a failure
 * records nothing, so the next start tries again.
 */
public class ActivationCallback implements Callback {

    public final String oaid;

    public ActivationCallback(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ZLog.traceError("ztu upload failed", e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                UtilExport.PREFERENCE.setBoolean("zlj_trace_status", true);
                UtilExport.PREFERENCE.setString("zlj_trace_status_oaid", oaid == null ? "" : oaid);
            }
            ZLog.traceFormat("ztu upload code=%s", response.code());
        } finally {
            response.close();
        }
    }
}
