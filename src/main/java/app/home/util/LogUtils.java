/*
 * Static entry points for sending client log events. logEvent forwards a page, an event and an
 * optional map to LegoUtils2.sendTraceWithMap. logEventArray passes varargs strings to
 * LegoClientLog.log, together with the application context from UtilRegistry.
 */
package app.home.util;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.lego.clientlog.LegoClientLog;

import app.util.LegoUtils2;
import app.util.impl.UtilRegistry;

import java.util.Map;

public class LogUtils {

    public static void logEvent(String page,String event,@Nullable Map<String,String> map){
        if (PatchProxy.proxy(new Object[]{page,event,map}, null, changeQuickRedirect, true, 45714, new Class[]{String.class,String.class,Map.class}, Void.TYPE).isSupported) {
            return;
        }
        // map is annotated @Nullable, so callers may log an event with no extra fields.
        LegoUtils2.sendTraceWithMap(page,event,map);
    }

    public static void logEventArray(String page,String event,String... params){
        if (PatchProxy.proxy(new Object[]{page,event,params}, null, changeQuickRedirect, true, 45713, new Class[]{String.class,String.class,String[].class}, Void.TYPE).isSupported) {
            return;
        }
        // The arguments are copied into a new array before logging, so the logger never holds the
        // caller's array itself.
        String[] temp=new String[params.length];
        // With no varargs, params is an empty array, the copy is skipped, and an empty array is
        // logged.
        if(params.length>0){
            System.arraycopy(params,0,temp,0,params.length);
        }
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(),page,event,temp);
    }
    public static ChangeQuickRedirect changeQuickRedirect;
}
