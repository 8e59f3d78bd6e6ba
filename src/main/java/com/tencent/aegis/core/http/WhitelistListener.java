package com.tencent.aegis.core.http;

/**
 * Told each time the whitelist status changes.
 */
public interface WhitelistListener {

    void invoke(WhitelistLoader.WhiteListStatus status);
}
