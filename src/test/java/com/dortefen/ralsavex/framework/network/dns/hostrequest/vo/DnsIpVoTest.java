package com.dortefen.ralsavex.framework.network.dns.hostrequest.vo;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The direct-IP reply as the DNS fetch turns it into host data. */
@RunWith(RobolectricTestRunner.class)
public class DnsIpVoTest {

    @Test
    public void aHostWithoutAnIpListIsSkippedAndTheOthersKept() {
        DnsIpVo reply = new Gson().fromJson("{\"hosts\":[{\"host\":\"a.example\"},"
                + "{\"host\":\"b.example\",\"ips\":[{\"ip\":\"10.0.0.1\"}]}]}", DnsIpVo.class);
        assertEquals("[b.example]", reply.asHostData().getHostMap().keySet().toString());
    }
}
