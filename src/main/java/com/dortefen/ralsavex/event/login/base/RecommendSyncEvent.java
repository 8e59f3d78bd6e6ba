package com.dortefen.ralsavex.event.login.base;

/**
 * Left pending while the user signs in from a user's home page; posted again afterwards (count 1 =
 * signed in), it starts the zhima credit flow there.
 */
public class RecommendSyncEvent extends RecommendEventBase {
}
