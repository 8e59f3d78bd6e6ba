/*
 * Integer result codes: zero means success and -66 means the file already exists.
 */
package com.dortefen.wos.common;

public class WSResultCode {

    /**
     * 成功
     */
    public static final int SUCCESS = 0;

    /**
     * 文件已存在
     */
    public static final int FILE_EXIST = -66;

}
