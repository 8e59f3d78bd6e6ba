/*
 * Decides from a numeric code whether a failed operation may be retried.
 */
package com.dortefen.bangbang.im.sdk.core.login;

public interface RetryPolicy {

	boolean isRetryableCode(int code);
}
