package com.ralsavex.module.filetransfer.netmonitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import com.ralsavex.module.filetransfer.ZZFileTransfer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The receiver ZZFileTransfer.init registers tells each monitor of a connectivity change once: connected (with the type) or gone. */
@RunWith(RobolectricTestRunner.class)
public class NetStateReceiverTest {

    @Test
    public void monitorsHearEachChangeOnce() {
        Application app = RuntimeEnvironment.getApplication();
        ZZFileTransfer.started.set(false);   // as in a new process, whatever ran before in this JVM
        ZZFileTransfer.init(app);
        List<String> heard = new ArrayList<>();
        NetStateReceiver.netMonitors = new ArrayList<>();
        NetStateReceiver.netMonitors.add(new INetMonitor() {
            @Override public void onNetDisconnected() { heard.add("gone"); }
            @Override public void onNetConnected(NetUtils.NetType netType) { heard.add(netType.name()); }
        });

        broadcast(app);
        shadowOf((ConnectivityManager) app.getSystemService("connectivity")).setActiveNetworkInfo(null);
        broadcast(app);
        assertEquals(Arrays.asList("MOBILE", "gone"), heard);
    }

    private static void broadcast(Application app) {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
