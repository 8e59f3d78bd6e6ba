/*
 * Plain holder pairing a dex file's install index and length with a string.
 */
package com.dortefen.ralsavex.vo;

/**
 * 分Dex相对应的参数
 */
public class PatchDexVo {

    /**
     * 安装的位置
     */
    public int index = 0;

    /**
     * 这个dex文件的长度
     */
    public int length = 0;

    /**
     * Left null by default, unlike the zero-initialised int fields.
     */
    public String sk;

}
