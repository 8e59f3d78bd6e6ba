package com.ixlelor.net.impl;

import android.content.Context;

/**
 * Contract for a Context-based initializer and a string signer that takes a key, a protocol and
 * data.
 */
public interface JNIImpl {

    void init(Context context);

    String sign(String secretKey, String protocol, String data);
}
