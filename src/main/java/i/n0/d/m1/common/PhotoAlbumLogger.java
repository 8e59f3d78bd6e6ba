/*
 * Client-log helper for photo album events that appends a fixed version parameter pair to the
 * caller's parameters and sends them with the application context.
 */
package i.n0.d.m1.common;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.lego4apm.clientlog.LegoClientLog;
import com.ralsavex.module.coreutils.impl.UtilExport;

public class PhotoAlbumLogger {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static void logPhotoAlbumEvent(String content,String value,String... params){
        if (PatchProxy.proxy(new Object[]{content,value,params}, null, changeQuickRedirect, true, 23933, new Class[]{String.class, String.class,String[].class}, Void.TYPE).isSupported) {
            return;
        }
        final String[] logParam = {"photoAlbumVersion","3"};
        // Caller params come first, then the fixed pair: passing "a","b" yields
        // "a","b","photoAlbumVersion","3"; with no params, the array holds just the pair.
        String[] param = new String[params.length + logParam.length];
        System.arraycopy(params,0,param,0,params.length);
        System.arraycopy(logParam,0,param,params.length,logParam.length);
        LegoClientLog.log(UtilExport.APP.getApplicationContext(),content,value,param);
    }
}
