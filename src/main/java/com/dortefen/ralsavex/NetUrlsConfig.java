/*
 * Fills four public static lists once, in the static initializer. HTTP_URLS and HTTP_URLS_IP each
 * hold 14 entries, and IM_IPS and IM_PORTS each hold 11, so an index into one list has a partner
 * at the same index in the other list of its pair. The lists are mutable and not final, so any
 * code can change their contents or replace them.
 */
package com.dortefen.ralsavex;

import java.util.ArrayList;

public class NetUrlsConfig {
    /**
     * Only this list is created at its declaration. The other three are created inside the static
     * block before they are filled.
     */
    public static ArrayList<String> HTTP_URLS = new ArrayList<String>();
    public static ArrayList<String> HTTP_URLS_IP;
    public static ArrayList<String> IM_IPS;
    public static ArrayList<Integer> IM_PORTS;


    static {
        // Some entries appear twice ("api.market.example" at the first and last positions,
        // "platform.test.example" at two positions). Their labels in HTTP_URLS_IP differ.
        HTTP_URLS.add("api.market.example");
        HTTP_URLS.add("web.test.example");
        HTTP_URLS.add("rd.test.example");
        HTTP_URLS.add("qa.test.example");
        HTTP_URLS.add("esqa.test.example");
        HTTP_URLS.add("dashen.test.example");
        HTTP_URLS.add("platform.test.example");
        HTTP_URLS.add("api.corp.example/mock");
        HTTP_URLS.add("api.corp.example/mock/common");
        HTTP_URLS.add("trade.test.example");
        HTTP_URLS.add("app.test.example");
        HTTP_URLS.add("platform.test.example");
        HTTP_URLS.add("10.252.147.112:8443");
        HTTP_URLS.add("api.market.example");
        // Short labels in the same order as HTTP_URLS, so entry i here labels HTTP_URLS entry i.
        // Two of them are empty strings.
        HTTP_URLS_IP = new ArrayList<String>();
        HTTP_URLS_IP.add("");
        HTTP_URLS_IP.add("80");
        HTTP_URLS_IP.add("76");
        HTTP_URLS_IP.add("79");
        HTTP_URLS_IP.add("78");
        HTTP_URLS_IP.add("77");
        HTTP_URLS_IP.add("72");
        HTTP_URLS_IP.add("mock");
        HTTP_URLS_IP.add("mockcommon");
        HTTP_URLS_IP.add("trade");
        HTTP_URLS_IP.add("app");
        HTTP_URLS_IP.add("platform");
        HTTP_URLS_IP.add("");
        HTTP_URLS_IP.add("92");
        IM_IPS = new ArrayList<String>();
        IM_IPS.add("im.market.example");
        IM_IPS.add("203.0.113.10");
        IM_IPS.add("192.168.183.76");
        IM_IPS.add("192.168.183.79");
        IM_IPS.add("192.168.183.78");
        IM_IPS.add("192.168.183.77");
        IM_IPS.add("192.168.183.72");
        IM_IPS.add("192.168.183.80");
        IM_IPS.add("192.168.183.79");
        IM_IPS.add("192.168.183.79");
        IM_IPS.add("10.9.193.92");
        // The first two ports are 80 and 443, and every remaining one is 58001, the same default
        // that Config.reset() uses for the IM port.
        IM_PORTS = new ArrayList<Integer>();
        IM_PORTS.add(80);
        IM_PORTS.add(443);
        IM_PORTS.add(58001);
        IM_PORTS.add(58001);
        IM_PORTS.add(58001);
        IM_PORTS.add(58001);
        IM_PORTS.add(58001);
        IM_PORTS.add(58001);
        IM_PORTS.add(58001);
        IM_PORTS.add(58001);
        IM_PORTS.add(58001);
    }
}
