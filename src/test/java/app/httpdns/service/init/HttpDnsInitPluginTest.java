package app.httpdns.service.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ralsavex.module.httpdns.host.vo.HostData;
import com.ralsavex.module.httpdns.host.vo.IpData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.Collections;

import app.httpdns.core.HttpDnsManager;
import app.httpdns.state.HttpDnsServiceState;
import app.lib.module.network.okhttp.HttpClientHolder;
import okhttp3.Dns;

/**
 * HttpDns starts with the app before the privacy check (ZZApplicationDelegate), ahead of the network plugin that
 * depends on it, so the app's OkHttp client resolves through its resolver.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpDnsInitPluginTest {

    @Test
    public void theAppsClientResolvesAHostFromTheHostListThroughHttpDns() throws Exception {
        RuntimeEnvironment.getApplication();
        // a local host list, handed over as a fetched one is (HostDataFetchListener)
        HttpDnsServiceState.getInstance().updateHostData(new HostData.Builder().add("svc.test", IpData.create("10.1.2.3")).build());

        Dns dns = HttpClientHolder.getClient().dns();
        assertSame(HttpDnsManager.settings, dns);
        assertEquals(Collections.singletonList(InetAddress.getByName("10.1.2.3")), dns.lookup("SVC.test"));
    }
}
