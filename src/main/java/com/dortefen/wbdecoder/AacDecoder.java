/*
 * Binds three native methods from the faad library, loaded once when the class initializes.
 */
package com.dortefen.wbdecoder;

public class AacDecoder {

    static {
        System.loadLibrary("faad");
    }

    public native int initAACDecoder(); //初始化

    public native int stopAACDecoder(); //停止解码

    public native byte[] startAACDecoder(byte[] accBuf, int sizeIn);// 解码
}
