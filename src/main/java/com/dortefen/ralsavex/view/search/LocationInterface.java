/*
 * Callback contract: a no-argument location call and a click carrying one boolean.
 */
package com.dortefen.ralsavex.view.search;

/**
 * 定位接口
 *
 */
public interface LocationInterface {

    void location();

    void click(boolean stopLoc);
}
