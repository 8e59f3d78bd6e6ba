/*
 * Binds three native methods from the VoAACEncoder library, loaded once when the class
 * initializes.
 */
package com.dortefen.wbencoder;

public class VoAacEncoder {

    static{
        System.loadLibrary("VoAACEncoder");
    }

    public native int Init(int sampleRate, int bitRate, short channels, short adtsUsed);

    public native int Uninit();

    public native byte[] Enc(byte[] pcm);
}
