/*
 * Handles the server's reply to an acknowledgement sent by MessageLogic.sendAck, and only logs,
 * under that logic's tag, whether both header and response arrived.
 */
package com.belnotec.logic;

import android.util.Log;

import com.belnotec.imcontrol.ResponseCallback;
import com.belnotec.imsocket.CSHeader;
import com.belnotec.protocol.ImBase$CProtocolServerResp;

/**
 * Ack回调，只记录回执结果
 */
class AckCallback implements ResponseCallback {

    final MessageLogic logic;

    AckCallback(MessageLogic logic) {
        this.logic = logic;
    }

    @Override
    public void onResponse(int responseCode, int sequence, CSHeader csHeader,
            ImBase$CProtocolServerResp response) {

        // No result reaches any caller; either branch only writes a debug line.
        if (csHeader == null || response == null) {
            Log.d(logic.logTag, "ack 失败");
        } else {
            Log.d(logic.logTag, "ack 成功");
        }
    }
}
