package com.ralsavex.check.base.config;

/**
 * Which app hosts the check pages. Some pages show the title bar or the platform (consign)
 * address only in CHECK.
 */
public enum HostApp {
    RALSAVEX,
    /**
     * 质检
     */
    CHECK
}
