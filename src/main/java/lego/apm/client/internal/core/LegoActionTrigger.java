package lego.apm.client.internal.core;

import android.content.Context;
import android.content.Intent;

import com.ralsavex.module.lego4apm.logger.Logger;
import com.ralsavex.module.lego4apm.service.LegoSendAndWriteService;

/**
 * Starts an upload of the cached logs in LegoSendAndWriteService (action 291). The source says
 * what triggered it (24: the network came back) and travels as the "sourse" extra.
 */
public final class LegoActionTrigger {
    public static final int ACTION_SEND = 291;

    private LegoActionTrigger() {
    }

    public static void trigger(Context context, int source) {
        if (context == null) {
            return;
        }
        try {
            Intent intent = new Intent(context, LegoSendAndWriteService.class);
            intent.putExtra("action_name", ACTION_SEND);
            intent.putExtra("sourse", source);
            context.startService(intent);
        } catch (Exception e) {
            // A background start can be refused by the system; the next trigger tries again.
            Logger.logWarning(e, "LegoActionTrigger", "trigger");
        }
    }
}
