package com.dortefen.ralsavex.event.login.base;

/**
 * Left pending while the user signs in from the publish tab; posted again afterwards (count 1 = signed
 * in), it opens the publish menu.
 */
public class RecommendLoadEvent extends RecommendEventBase {
}
