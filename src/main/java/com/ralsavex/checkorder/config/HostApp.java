/*
 * Kinds of host app; only CHECK shows the platform consign address.
 */
package com.ralsavex.checkorder.config;

public enum HostApp
{
    RALSAVEX,
    /**
     * 质检
     */
    CHECK
}
