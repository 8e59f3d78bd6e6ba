package app.util;

import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.vo.BannedVo;
import com.meituan.robust.ChangeQuickRedirect;

import app.event.ErrorInfoVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;

/**
 * A brand the user typed is checked for banned words before it is used: the check goes out as an
 * ErrorInfoVo module event (text in name, source in desc) and comes back to the callback holding a
 * BannedVo as its data.
 */
public final class BrandRequestHelper {

    public static ChangeQuickRedirect changeQuickRedirect;

    private BrandRequestHelper() {
    }

    /**
     * opSource: the page asking, "1001" publish, "1002" subscription.
     */
    public static void requestBrand(String input, String opSource, IEventCallBack callBack, RequestQueue requestQueue) {
        ErrorInfoVo event = new ErrorInfoVo();
        event.name = input;
        event.desc = opSource;
        event.setRequestQueue(requestQueue);
        event.setCallBack(callBack);
        EventProxy.postModuleEvent(event);
    }

    public static void requestBrands(String input, String opSource, IEventCallBack callBack, RequestQueue requestQueue) {
        requestBrand(input, opSource, callBack, requestQueue);
    }

    /**
     * The check's answer, null when the request failed or the event is no brand check.
     */
    public static BannedVo parseBannedVo(CallbackEvent event) {
        if (event instanceof ErrorInfoVo && event.getData() instanceof BannedVo) {
            return (BannedVo) event.getData();
        }
        return null;
    }

    public static BannedVo getBrandResult(CallbackEvent event) {
        return parseBannedVo(event);
    }

    /**
     * The text that was checked.
     */
    public static String getInputText(CallbackEvent event) {
        return event instanceof ErrorInfoVo ? ((ErrorInfoVo) event).name : null;
    }
}
