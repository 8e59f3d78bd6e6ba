package com.ralsavex.netcontroller.debug.host;

import android.net.Uri;
import android.text.TextUtils;

import com.dortefen.ralsavex.HostConfig;

import app.util.core.UtilExport;

/**
 * The debug host switch. Once a QR login has a ticket from the custom ticket server (the stored
 * key_ticket_url, used only when LoginConfig.useDebugTicketUrl is on), that server's host becomes the
 * app's API host, so the login that follows goes to the same server. Without a stored URL nothing
 * changes.
 */
public final class DebugHostManager {

    private DebugHostManager() {
    }

    public static void applyCustomHost() {
        String url = UtilExport.getSharedPreferencesUtil().getString("key_ticket_url", null);
        String host = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
        if (!TextUtils.isEmpty(host)) {
            HostConfig.apiHosts = host;
        }
    }
}
