package com.dortefen.ralsavex.event.login.base;

/**
 * Left pending while the user signs in from the mine tab; posted again afterwards (count 1 = signed
 * in), it opens the mine page.
 */
public class RecommendAckEvent extends RecommendEventBase {
}
