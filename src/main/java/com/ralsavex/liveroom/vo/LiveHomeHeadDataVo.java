/*
 * A kept data holder for the live home header with a top image, a banner list, and
 * customer-service and support entries. Every nested type pairs an image with a jump URL.
 */
package com.ralsavex.liveroom.vo;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LiveHomeHeadDataVo {
    public List<BannerInfo> banners;
    public String topImg;
    public CustomerServiceInfo customerService;
    public SupportServiceInfo supportService;

    public static class BannerInfo{
        public String img;
        public String jumpUrl;
    }

    public static class SupportServiceInfo{
        public  String img;
        public  String jumpUrl;

    }

    public static class CustomerServiceInfo{
        public  String img;
        public  String jumpUrl;
    }

}
