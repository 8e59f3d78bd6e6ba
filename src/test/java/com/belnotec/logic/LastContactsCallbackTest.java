package com.belnotec.logic;

import static org.junit.Assert.assertEquals;

import com.belnotec.bean.BaseCallbackEntity;
import com.belnotec.imsocket.CSHeader;
import com.belnotec.protocol.ImBase$CProtocolServerResp;
import com.google.protobuf.ByteString;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** A last-contacts reply whose body cannot be read is reported as an error, not as an empty contact list. */
public class LastContactsCallbackTest {

    @Test
    public void anUnreadableReplyIsAnError() {
        List<String> calls = new ArrayList<>();
        LastContactsCallback callback = new LastContactsCallback(null, new ResultCallback() {
            @Override
            public void onSuccess(BaseCallbackEntity response) {
                calls.add("success " + response);
            }

            @Override
            public void onError(int responseCode) {
                calls.add("error " + responseCode);
            }
        });
        ImBase$CProtocolServerResp reply = ImBase$CProtocolServerResp.newBuilder()
                .setProtocolContent(ByteString.copyFrom(new byte[] {(byte) 0xff, 0x01})).build();
        callback.onResponse(200000, 5, new CSHeader(), reply);
        assertEquals(List.of("error 200000"), calls);
    }
}
