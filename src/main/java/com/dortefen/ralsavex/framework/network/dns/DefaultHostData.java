package com.dortefen.ralsavex.framework.network.dns;

import com.ralsavex.module.httpdns.host.vo.HostData;
import com.ralsavex.module.httpdns.host.vo.IpData;

/**
 * 默认 HostData 数据 <br>
 */
public class DefaultHostData {

    /**
     * 默认 HostData 数据
     */
    public static final HostData HOST_DATA = new HostData.Builder()
            .add("", IpData.create(""))
            .build();
}
