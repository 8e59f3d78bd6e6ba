/*
 * Runnable that records a connect event for a LegoClient. It fills a new map with the client's
 * base parameters for page "main" and action "connect", then writes a record built from the client
 * uid through the timeout helper.
 */
package app.lego.client.task;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.lego.logic.core.LegoClient;

import java.util.LinkedHashMap;

public final class LegoConnectTask implements Runnable {
    public final LegoClient client;

    public LegoConnectTask(LegoClient client) {
        this.client = client;
    }


    @Override
    public final void run() {
        ChangeQuickRedirect changeQuickRedirect = LegoClient.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{client}, null, changeQuickRedirect, true, 63412,
                new Class[]{LegoClient.class}, Void.TYPE).isSupported) {
            return;
        }
        // LinkedHashMap keeps the parameters in the order appendBaseParams inserts them.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        this.client.appendBaseParams(params, "main", "connect");
        this.client.getTimeoutHelper().writeLog(LogRecord.Companion.factory(this.client.getUid(), "main", "connect", null, params, true));
    }
}
