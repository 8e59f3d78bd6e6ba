package com.ralsavex.module.live.liveroom;

import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.ralsavex.module.live.liveroom.core.LiveRoomCache;
import com.ralsavex.module.live.liveroom.core.control.ZZLiveManager;

/** AuctionLiveFragment's debug line (debuggable builds only) showing role and room, in place of its ViewStub. */
public class DebugPanelController {

    private ViewStub stub;
    private TextView panel;

    public static DebugPanelController create() {
        return new DebugPanelController();
    }

    public void init(ViewStub stub) {
        this.stub = stub;
    }

    public void show() {
        if (panel == null) {
            if (stub == null || !(stub.getParent() instanceof ViewGroup)
                    || (stub.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
                return;
            }
            ViewGroup parent = (ViewGroup) stub.getParent();
            panel = new TextView(stub.getContext());
            panel.setTextColor(Color.WHITE);
            panel.setTextSize(10);
            panel.setLayoutParams(stub.getLayoutParams());
            int index = parent.indexOfChild(stub);
            parent.removeViewInLayout(stub);
            parent.addView(panel, index);
        }
        LiveRoomCache cache = LiveRoomCache.getInstance();
        panel.setText("role=" + ZZLiveManager.getInstance().roleType
                + " room=" + (cache.currentRoom != null ? cache.currentRoom.roomId : null)
                + " push=" + ZZLiveManager.getInstance().isPushStream());
    }

    public void release() {
        if (panel != null && panel.getParent() instanceof ViewGroup) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
        panel = null;
        stub = null;
    }
}
