package im.socket.listener;

import static org.junit.Assert.assertEquals;

import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.excep.ReopenException;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.interf.IMsgListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A broadcast error reaches every registered listener, whatever sequence number it is registered
 * under.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgListenerCenterImplTest {

    private int errors;

    private final IMsgListener listener = new IMsgListener() {
        @Override
        public boolean onGetMessage(BaseRespDataVo baseRespDataVo) {
            return false;
        }

        @Override
        public void onError(IException e) {
            errors++;
        }
    };

    @Test
    public void notifyAllExpReachesListenersUnderAnySequence() {
        MsgListenerCenterImpl center = new MsgListenerCenterImpl();
        center.registerMessageListener(5, listener);
        center.registerMessageListener(7, listener);

        center.notifyAllExp(new ReopenException("reopen"));

        assertEquals(2, errors);
    }
}
