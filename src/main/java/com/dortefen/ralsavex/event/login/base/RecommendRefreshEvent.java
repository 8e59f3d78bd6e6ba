package com.dortefen.ralsavex.event.login.base;

/**
 * Left pending while the user signs in from the message tab; posted again afterwards (count 1 = signed
 * in), it opens the message page.
 */
public class RecommendRefreshEvent extends RecommendEventBase {
}
