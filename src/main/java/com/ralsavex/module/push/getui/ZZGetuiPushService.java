/*
 * Subclasses the push SDK's PushService without overriding anything, inheriting all behaviour.
 */
package com.ralsavex.module.push.getui;

import com.igexin.sdk.PushService;

public class ZZGetuiPushService extends PushService {
}
