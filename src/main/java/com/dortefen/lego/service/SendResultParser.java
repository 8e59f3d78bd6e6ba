/*
 * Treats an upload reply as success only when it is exactly "true".
 */
package com.dortefen.lego.service;

public class SendResultParser {
    public static boolean parse(String result) {
        //解析返回的result，是否成功
        if("true".equals(result)){
            return true;
        }else {
            return false;
        }
    }
}
