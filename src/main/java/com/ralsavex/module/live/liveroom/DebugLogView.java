/*
 * On-screen debug log for chat room IM events. inflateView builds the panel from a ViewStub, and
 * registerListener attaches it to the current session's room helper. Each RoomEventListener
 * callback then appends a timestamped line. Everything is skipped while LiveConfig2.betaMode is
 * true, and appends are ignored until the view is inflated.
 */
package com.ralsavex.module.live.liveroom;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.ralsavex.module.live.R;
import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.module.live.liveroom.core.room.LiveRoomHelper;
import com.ralsavex.module.live.liveroom.core.room.LiveRoomSession;
import com.ralsavex.module.live.liveroom.core.room.RoomEventListener;

import java.text.SimpleDateFormat;
import java.util.Date;

//用于打印聊天室全局调试日志
public class DebugLogView implements RoomEventListener {

    private View mRootView;

    private TextView controlPanel;
    private TextView logView;
    private View logContainer;

    /**
     * Formats the current wall-clock time for each log line, e.g. "14:05:09".
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    public static DebugLogView create() {
        return new DebugLogView();
    }

    public void inflateView(ViewStub viewStub) {

        // Inflating only once matters because a ViewStub cannot be inflated a second time. It also
        // leaves the panel absent whenever logging is off.
        if (mRootView != null || !shouldLog()) {
            return;
        }

        mRootView = viewStub.inflate();


        controlPanel  = (TextView) mRootView.findViewById(R.id.control_panel);
        controlPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state tracks whether the log is shown. logContainer is assigned
                // further down, but a click can only arrive after inflateView returns.
                if (controlPanel.isSelected()) {
                    controlPanel.setSelected(false);
                    logContainer.setVisibility(View.INVISIBLE);
                } else {
                    controlPanel.setSelected(true);
                    logContainer.setVisibility(View.VISIBLE);
                }
            }
        });

        logContainer = mRootView.findViewById(R.id.liveroom_global_log_container);
        logView = (TextView) mRootView.findViewById(R.id.liveroom_global_log_textview);

        logView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long press clears the log. Returning false leaves the long click unconsumed.
                logView.setText("");
                return false;
            }
        });

        controlPanel.setText("DEBUG");
        controlPanel.setSelected(false);
        // The log starts GONE. The first tap sets the selected state and shows the log, and later
        // taps switch it between INVISIBLE and VISIBLE.
        logContainer.setVisibility(View.GONE);

    }

    private boolean shouldLog() {
        return !LiveConfig2.betaMode;
    }

    public void registerListener() {

        // Without a room helper in the session, nothing is registered and no events arrive.
        if (!shouldLog()) {
            return;
        }

        LiveRoomHelper roomHelper = LiveRoomSession.getInstance().getRoomHelper();
        if (roomHelper != null) {
            roomHelper.addListener(this);
        }
    }

    public void unregisterListener() {
        if (!shouldLog()) {
            return;
        }

        LiveRoomHelper roomHelper = LiveRoomSession.getInstance().getRoomHelper();
        if (roomHelper != null) {
            roomHelper.dispatchEvent(this);
        }
    }

    @Override
    public void onRoomMessage(String roomId) {
        // This null check, repeated in each callback, drops events that come before inflation or
        // while logging is disabled.
        if (logView != null) {
            String str = String.format("%s \n[%s] [IM] 开始进入群组 %s \n\n ", "------------------------------>", getTimeText(), roomId);
            logView.append(str);
        }
    }

    @Override
    public void onGroupJoined(LiveRoomResultDefs.ResultInfo resultInfo) {
        if (logView != null) {
            String str = String.format("[%s] [IM] 群组加入 %s \n\n ", getTimeText(), resultInfo);
            logView.append(str);
        }
    }

    @Override
    public void dispatchMessage(String type, Object eventData, String des) {
        if (logView != null) {
            String str = String.format("[%s] [IM] 群组消息 %s\n\n", getTimeText(), des);
            logView.append(str);
        }

    }

    private String getTimeText() {
        return timeFormat.format(new Date());
    }


    @Override
    public void onRoomDeleteEvent() {
        if (logView != null) {
            String str = String.format("[%s] [IM] 群组解散\n\n", getTimeText());
            logView.append(str);
        }
    }

    @Override
    public void onLeaveRoomEvent() {
        if (logView != null) {
            String str = String.format("[%s] [IM] 退出群组 \n\n", getTimeText());
            logView.append(str);
        }
    }
}
