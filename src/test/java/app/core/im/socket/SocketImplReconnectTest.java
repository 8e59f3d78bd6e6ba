package app.core.im.socket;

import static org.junit.Assert.assertTrue;

import im.socket.ImSocketHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A delayed reconnect fires while the socket still counts as connecting (as after a successful connect): nothing is
 * queued any more, so the next delayed reconnect of the same delay must be taken.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketImplReconnectTest {

    private final SocketImpl socket = new SocketImpl();
    private boolean wasStarted;

    @After
    public void clear() {
        if (socket.getHandler() != null) {
            socket.getHandler().removeCallbacksAndMessages(null);
        }
        ImSocketHandler.InstanceHolder.instance.started = wasStarted;
    }

    @Test
    public void aReconnectAfterAFiredOneIsTaken() {
        wasStarted = ImSocketHandler.InstanceHolder.instance.started;
        ImSocketHandler.InstanceHolder.instance.started = true;   // as open() leaves the IM thread
        socket.initialized = true;
        SocketImpl.setConnecting(socket, true);

        assertTrue(socket.connectDelay(5000L, "first"));
        SocketImpl.realConnect(socket, "first");                 // the queued connect message runs
        assertTrue(socket.connectDelay(5000L, "second"));
    }
}
