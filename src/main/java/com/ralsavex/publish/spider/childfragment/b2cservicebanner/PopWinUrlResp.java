package com.ralsavex.publish.spider.childfragment.b2cservicebanner;

/**
 * Answer of the "getbmpopwinurl" request: the url of the page the B2C service banner opens.
 */
public class PopWinUrlResp {
    public String url;
}
