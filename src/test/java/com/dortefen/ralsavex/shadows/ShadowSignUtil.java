package com.dortefen.ralsavex.shadows;

import android.content.Context;
import com.ralsavex.sign.SignUtil;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the device's native signLib (listed in robolectric.properties): SignUtil loads without the
 * library, and its native getSign signs with no key, as the MD5 hex of the sorted parameter string. The server
 * does not accept such a sign; the request still goes out and the app takes its own failure path.
 */
@Implements(SignUtil.class)
public class ShadowSignUtil {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static String getSign(String sortParams, Context context) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(sortParams.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
