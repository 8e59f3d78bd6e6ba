/*
 * Room-leave hook: onWillLeaveRoom must be implemented, while onDidLeaveRoom defaults to doing
 * nothing.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

public abstract class RoomLeaveListener {
    public abstract void onWillLeaveRoom(String roomId);
    public void onDidLeaveRoom(String roomId) {}
}
