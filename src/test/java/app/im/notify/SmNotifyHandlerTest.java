package app.im.notify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralsavex.im.module.api.sm.SmMsgNotifyVo;
import com.ralsavex.im.module.api.sm.SmMsgReadedNotifyVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMReadedMsgNotify;
import com.ralsavex.im.module.data.pb.zzsm.CSMSendMsgNotify;
import com.ralsavex.im.module.interf.IMsgListenerCenter;
import com.ralsavex.im.sdk.core.model.LoginParams;
import com.ralsavex.im.sdk.core.proxy.LoginProxy;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import im.command.CommandRegistry;
import im.listener.empty.EmptySmMessageListener;
import im.login.LoginListenerDelegate;
import im.sdk.facade.ImFacade;

/**
 * The IM login registers the push handlers; a short message the server pushes, and the other side's read receipt for
 * short messages, reach the short-message listeners the chat page adds through ImFacade (the message, and the
 * mother/son uids with the read time).
 */
@RunWith(RobolectricTestRunner.class)
public class SmNotifyHandlerTest {

    private final List<String> heard = new ArrayList<>();
    private final EmptySmMessageListener chatPage = new EmptySmMessageListener() {
        @Override
        public void onReceived(SmMessageVo vo) {
            heard.add("received " + vo.getMotherUid() + "/" + vo.getSonUid() + " " + vo.getData());
        }

        @Override
        public void onBeenRead(long motherUid, long sonUid, long time) {
            heard.add("read " + motherUid + "/" + sonUid + " " + time);
        }
    };

    @Before
    public void login() {
        // the login registers the notify handlers before it checks its parameters
        ImFacade.getLoginProxy().login(LoginParams.createBuilder().params, new LoginListenerDelegate(null));
        ImFacade.addSmMessageListener(chatPage);
    }

    @After
    public void clear() {
        ImFacade.removeSmMessageListener(chatPage);
        ImFacade.getLoginProxy().logout();
    }

    @Test
    public void aPushedShortMessageReachesTheChatPage() throws Exception {
        SmMsgNotifyVo vo = new SmMsgNotifyVo();
        vo.setCmd(CommandRegistry.SM_MSG_NOTIFY);
        vo.decode(CSMSendMsgNotify.ADAPTER.encode(new CSMSendMsgNotify.Builder().m_uid(11L).s_uid(22L).client_msg_id(5L)
                .msg_time(1000L).msg_type(1).msg_data("hello").build()));
        IMsgListenerCenter.MsgListenerCenterDefaults.defaultCenter.notify(CommandRegistry.SM_MSG_NOTIFY.serial, vo);
        waitForOne();
        assertEquals("[received 11/22 hello]", heard.toString());
    }

    @Test
    public void aShortMessageReadReceiptReachesTheChatPage() throws Exception {
        SmMsgReadedNotifyVo vo = new SmMsgReadedNotifyVo();
        vo.setCmd(CommandRegistry.SM_MSG_READED_NOTIFY);
        vo.decode(CSMReadedMsgNotify.ADAPTER.encode(new CSMReadedMsgNotify.Builder().m_uid(11L).s_uid(22L)
                .read_time(2000L).build()));
        IMsgListenerCenter.MsgListenerCenterDefaults.defaultCenter.notify(CommandRegistry.SM_MSG_READED_NOTIFY.serial, vo);
        waitForOne();
        assertEquals("[read 11/22 2000]", heard.toString());
    }

    private void waitForOne() throws InterruptedException {
        // the push is handled on the listener center's pool, the listeners hear of it on the main thread
        for (int i = 0; i < 100 && heard.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
