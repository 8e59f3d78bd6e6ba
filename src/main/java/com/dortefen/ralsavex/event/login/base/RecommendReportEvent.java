package com.dortefen.ralsavex.event.login.base;

/**
 * A recommend-page action left pending while the user signs in (TagRegistry.eventListener) and
 * posted again afterwards: show the preference settings.
 */
public class RecommendReportEvent extends RecommendEventBase {
}
