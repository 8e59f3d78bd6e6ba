package internal.lego.core.client;

import android.content.Context;
import android.content.Intent;

import com.dortefen.lego.clientlog.ReportManager;
import com.dortefen.lego.service.LegoSendAndWriteService;

/**
 * Asks the lego send-and-write service to run one action (its "action_name" extra).
 */
public final class LegoActionSender {
    private LegoActionSender() {
    }

    public static void sendAction(Context context, int action) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LegoSendAndWriteService.class);
        intent.putExtra("action_name", action);
        ReportManager.startService(context, intent);
    }
}
