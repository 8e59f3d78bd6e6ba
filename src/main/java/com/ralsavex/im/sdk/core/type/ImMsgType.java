package com.ralsavex.im.sdk.core.type;

/**
 * The IM SDK's basic message type codes: text 1, image 2, face 3, video 4. Apps extend it with
 * their own local codes.
 */
public class ImMsgType {

    public static final int TEXT = 1;

    public static final int IMAGE = 2;

    public static final int FACE = 3;

    public static final int VIDEO = 4;
}
