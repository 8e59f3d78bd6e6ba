package app.common.live.room.page;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.liveroom.ZZLiveCommon;
import com.ralsavex.module.live.liveroom.core.control.ILiveRoomMsgListener;

/** Debug panel of the live room (message log, send box); built by ProfitableLiveFragment when debugging is on. */
public class LiveDebugPanel implements ILiveRoomMsgListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int MAX_LINES = 500;
    public View rootView;
    public TextView controlPanelText;
    public ListView msgListView;
    public Button clearButton;
    public EditText msgInput;
    public Button sendButton;
    public ArrayAdapter<String> msgAdapter;

    public void addLine(String line) {
        if (msgAdapter == null) {
            return;
        }
        if (msgAdapter.getCount() >= MAX_LINES) {
            msgAdapter.remove(msgAdapter.getItem(0));
        }
        msgAdapter.add(line);
        msgListView.setSelection(msgAdapter.getCount() - 1);
    }

    @Override
    public void onEnterRoomResult(ZZLiveCommon.LiveErrorInfo error) {
        addLine("enterRoomResult: " + (error == null ? "null" : error.errorCode));
    }

    @Override
    public void onEnterRoom(String roomId) {
        addLine("enterRoom: " + roomId);
    }

    @Override
    public void onLeaveRoomEvent() {
        addLine("leaveRoom");
    }

    @Override
    public void onRoomDeleteEvent() {
        addLine("roomDelete");
    }

    @Override
    public void onLiveRecvInfo(String type, Object data, String fromUserId) {
        addLine(type + " <" + fromUserId + ">: " + data);
    }
}
