package com.ralsavex.netcontroller.interfaces;

import android.os.Bundle;

/**
 * 回调里交回的请求信息：调用方用它分辨是哪一次请求的结果
 * （标签、地址，以及发请求时放进去的附加参数，如分页的 offset）。
 */
public interface RequestInfo {

    /** 发请求时设的标签 */
    String getTag();

    /** 请求地址 */
    String getUrl();

    /** 发请求时附带的参数 */
    Bundle getExtras();
}
