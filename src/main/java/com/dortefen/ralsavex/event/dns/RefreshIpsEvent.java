package com.dortefen.ralsavex.event.dns;

/**
 * Posted by DNSHelper.refreshIPs when the direct-connect IP list should be fetched again; carries
 * nothing.
 */
public class RefreshIpsEvent {
}
