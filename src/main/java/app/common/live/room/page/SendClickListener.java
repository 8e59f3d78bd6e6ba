package app.common.live.room.page;

import android.text.TextUtils;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import app.module.live.room.sdk.stream.tim.TimManager;

/** Sends the debug panel's input as a text message to the current room group; set by ProfitableLiveFragment. */
public class SendClickListener implements View.OnClickListener {
    public static final int PRIORITY_NORMAL = 2;
    public final LiveDebugPanel panel;

    public SendClickListener(LiveDebugPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        final String text = panel.msgInput.getText().toString();
        String groupId = TimManager.getInstance().groupId;
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(groupId)) {
            return;
        }
        V2TIMManager.getInstance().sendGroupTextMessage(text, groupId, PRIORITY_NORMAL,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        panel.addLine("sent: " + text);
                        panel.msgInput.setText("");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        panel.addLine("send failed " + code + ": " + desc);
                    }
                });
    }
}
