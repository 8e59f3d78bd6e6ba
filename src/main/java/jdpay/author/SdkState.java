/*
 * Static state shared across the process; AuthorLauncher sets appContext once, and deviceProduct
 * copies Build.PRODUCT when the class loads.
 */
package jdpay.author;

import android.content.Context;
import android.os.Build;

public class SdkState {
    public static Context appContext;

    public static int stateCode;

    public static int errorCode;

    public static int retryCount;

    public static String deviceProduct = Build.PRODUCT;
}
