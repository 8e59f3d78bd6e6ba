/*
 * Signals a DNS resolution failure as an IOException whose message is what and desc joined by ":
 * ".
 */
package com.ralsavex.module.net.diagnosis.localdns;

import java.io.IOException;

/**
 * dns 解析异常
 */
public class DnsException extends IOException {

    public DnsException(String what, String desc) {
        super(what + ": " + desc);
    }

}
