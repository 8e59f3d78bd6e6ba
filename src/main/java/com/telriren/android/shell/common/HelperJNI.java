package com.telriren.android.shell.common;

import com.telriren.Tags;
import com.telriren.ErrorReporter;

import org.json.JSONObject;

public abstract class HelperJNI {
    public static Object invoke(int opType, Object param1) {
        try {
            return n0(opType, param1);
        } catch (Throwable t) {
            // An UnsatisfiedLinkError means the native method is not bound yet, so the library is
            // loaded once and the call retried; any other failure is only reported.
            if (t instanceof UnsatisfiedLinkError) {
                try {
                    System.loadLibrary(decrypt("337d7c7d7c6b7a6864717d", 30));
                    decrypt("290f151d1f1306020d004c521709030e054453061600061600", 101);
                    return n0(opType, param1);
                } catch (Throwable t2) {
                    decrypt("292e343c3e3227232c216d733628222f246567262924", 68);
                    JSONObject error = ErrorReporter.toJson(t2);
                    ErrorReporter.report(Tags.LOG_TAG, error);
                }
            } else {
                decrypt("2938222a282431353a377b632b2d2a2f607676722a2c3122332a3136", 82);
                JSONObject error = ErrorReporter.toJson(t);
                ErrorReporter.report(Tags.LOG_TAG, error);
            }
        }
        // Every failure ends here, so callers must handle null.
        return null;
    }

    public static native Object n0(int opType, Object param1);

    // Decodes a hex string, then undoes a chained XOR keyed by index.
    public static  String decrypt(String data, int index){
        try {
            int len = data.length() / 2;
            char A[] = data.toCharArray();
            byte b[]=new byte[len];
            String c;
            for (int i = 0; i < len; i++) {
                c = "0123456789abcdef";
                // Only lowercase hex decodes; any other character gives indexOf -1, setting every
                // bit of that byte.
                b[i] = (byte) ((c.indexOf(A[i*2]) << 4) | c.indexOf(A[i*2+1]));
            }
            // Only the low byte of index counts: 30 gives 0x1E ^ 0x65 = 0x7B.
            byte D = (byte) (index ^ 0x65);
            b[0] = (byte)(b[0] ^ 0x47);
            for (int i = 1; i < len; i++) {
                // b[i-1] is already decoded, so bytes must be undone in order.
                b[i] = (byte)(b[i] ^ D ^ b[i-1]);
            }
            c = new String(b, "UTF-8");
            return c;
        } catch(Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
