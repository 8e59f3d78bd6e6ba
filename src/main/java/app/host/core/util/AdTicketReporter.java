package app.host.core.util;

import android.text.TextUtils;

import app.main.core.util.LegoUtils;

/**
 * Reports the click on an item that carries an ad ticket (the server's token that identifies the
 * ad placement), as a Lego trace with page type "adTicket", action "click" and the ticket under the
 * key "adTicket". An empty ticket is not reported.
 */
public final class AdTicketReporter {

    public static final AdTicketReporter INSTANCE = new AdTicketReporter();

    private AdTicketReporter() {
    }

    public void report(String adTicket) {
        if (TextUtils.isEmpty(adTicket)) {
            return;
        }
        LegoUtils.sendTraceWithParam("adTicket", "click", "adTicket", adTicket);
    }
}
