// Stand-in for ThumbPlayer's com.tencent.thumbplayer.tcmedia.core.downloadproxy.utils.TPDLProxyLog (not
// served): writes to logcat.
package com.tencent.thumbplayer.tcmedia.core.downloadproxy.utils;

import android.util.Log;

public class TPDLProxyLog {
    public static void e(String tag, int line, String name, String msg) { Log.e(tag, name + ":" + line + " " + msg); }
    public static void i(String tag, int line, String name, String msg) { Log.i(tag, name + ":" + line + " " + msg); }
}
