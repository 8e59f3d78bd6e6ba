package com.belnotec.imcontrol;

import static org.junit.Assert.assertEquals;

import com.belnotec.imsocket.CSHeader;
import com.belnotec.imsocket.ISocketCallbackListener;
import com.belnotec.protocol.ImBase$CProtocolServerResp;
import com.belnotec.protocol.ImBase$EConstPackTypes;
import com.belnotec.protocol.Msg$COfflineMsgData;
import com.google.protobuf.ByteString;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Offline IM messages: each packed server reply is parsed and handed to the app as a get_offline_msg push. */
@RunWith(RobolectricTestRunner.class)
public class IMControlManagerTest {

    @Test
    public void offlineMessagesReachTheAppAsOfflinePushes() throws Exception {
        List<ImBase$CProtocolServerResp> received = new ArrayList<>();
        IMControlManager manager = IMControlManager.getInstance();
        manager.init("localhost", 1, received::add, null);      // no connServer: nothing is dialled

        ImBase$CProtocolServerResp live = ImBase$CProtocolServerResp.newBuilder().setCmd("msg").setSubCmd("notify")
                .setSeq(7).setCode(200000).setType(ImBase$EConstPackTypes.PACK_TYPE_NOTIFY)
                .setProtocolContent(ByteString.copyFromUtf8("hello")).build();
        ImBase$CProtocolServerResp other = live.toBuilder().setSubCmd("recall").setSeq(8).build();
        manager.onReceiveOfflineMessages(Arrays.asList(
                offline(live.toByteString()),
                offline(ByteString.copyFrom(new byte[] {(byte) 0xff, 0x01})),   // unreadable: skipped
                offline(other.toByteString())));

        assertEquals(2, received.size());
        assertEquals("get_offline_msg", received.get(0).getSubCmd());
        assertEquals("hello", received.get(0).getProtocolContent().toStringUtf8());
        assertEquals(7, received.get(0).getSeq());
        assertEquals("recall", received.get(1).getSubCmd());
        manager.closeSocket();
    }

    @Test
    public void pushesHeldWhileClosedReachTheAppInArrivalOrder() throws Exception {
        List<ImBase$CProtocolServerResp> received = new ArrayList<>();
        IMControlManager manager = IMControlManager.getInstance();
        manager.init("localhost", 1, received::add, null);
        manager.closeReceiveNotifyCallback();
        Field field = IMControlManager.class.getDeclaredField("mSocketCallback");
        field.setAccessible(true);
        ISocketCallbackListener socket = (ISocketCallbackListener) field.get(manager);
        ImBase$CProtocolServerResp push = ImBase$CProtocolServerResp.newBuilder().setCmd("msg").setSubCmd("notify")
                .setSeq(1).setType(ImBase$EConstPackTypes.PACK_TYPE_NOTIFY).build();
        socket.onReceive(new CSHeader(), push.toByteArray());
        socket.onReceive(new CSHeader(), push.toBuilder().setSeq(2).build().toByteArray());
        ShadowLooper.idleMainLooper();
        assertEquals(0, received.size());

        manager.openReceiveNotifyCallback();
        assertEquals(2, received.size());
        assertEquals(1, received.get(0).getSeq());
        assertEquals(2, received.get(1).getSeq());
        manager.closeSocket();
    }

    private static Msg$COfflineMsgData offline(ByteString data) {
        return Msg$COfflineMsgData.newBuilder().setMsgLen(data.size()).setMsgData(data).build();
    }
}
