package com.ralsavex.im.module.data.pb;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A chat message's content as it arrives from the socket: its bytes decode into the message. */
@RunWith(RobolectricTestRunner.class)
public class CMsgPBContentTest {

    @Test
    public void receivedBytesDecodeIntoTheMessage() throws Exception {
        // msgid (tag 4) = 7, msg_data (tag 5) = "hi"
        CMsgPBContent content = CMsgPBContent.ADAPTER.decode(new byte[]{0x20, 7, 0x2A, 2, 'h', 'i'});

        assertEquals(Long.valueOf(7L), content.msgid);
        assertEquals("hi", content.msg_data);
    }
}
