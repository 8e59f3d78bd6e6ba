/*
 * Immutable pair of an OkHttp Dns resolver and a DnsConnectionListener, so both can be passed
 * around as one value.
 */
package app.service;

import app.events.DnsConnectionListener;
import okhttp3.Dns;

public class DnsBundle {

    public final Dns dns;
    public final DnsConnectionListener connectionListener;

    public DnsBundle(Dns dns, DnsConnectionListener connectionListener) {
        this.dns = dns;
        this.connectionListener = connectionListener;
    }
}
