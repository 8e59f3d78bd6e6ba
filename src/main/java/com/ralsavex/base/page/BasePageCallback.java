package com.ralsavex.base.page;

/**
 * An event a page is told about through onPageEvent (deprecated: pages now get their events
 * through their own listeners, and onPageEvent receivers ignore it).
 */
@Deprecated
public class BasePageCallback {
}
