/*
 * Single-method callback that delivers a value of any type together with the message ID it belongs
 * to.
 */
package io.trtc.tuikit.atomicxcore.impl.common;

public interface ValueListener {
    public void onValue(String msgID, Object value);
}
