package com.tencent.gaya.foundation.api.comps.tools.logger;

/**
 * Tags of the SDK's own log lines: a main tag and, optionally, sub tags.
 */
public enum CommonLogTags {
    NET,
    NET_SERVICE,
    NET_URL_CONNECTOR
}
