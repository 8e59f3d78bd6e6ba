package com.dortefen.ralsavex.request.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.net.callback2.RequestNode;
import app.net.callback2.TypedRequestDefiner;

/**
 * A request whose address is not fixed: it comes from server configuration (for example an order
 * button's url), and the caller sets it on the entity after creating the request. The response
 * may carry a text to show to the user.
 */
public class DynamicCustomRequest extends TypedRequestDefiner<DynamicCustomRequest.RespData> {
    // Referenced by callers; this class itself adds no patch hooks.
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        // The url is not known when the entity is attached; the caller sets entity.url afterwards.
        return entity != null ? entity.url : null;
    }

    /** Sends the request with the url set on its entity. */
    public void sendWithEntity(RequestNode parent, IReqWithEntityCaller<RespData> caller) {
        dispatch(parent, caller);
    }

    /** Response body: an optional text to show. */
    public static class RespData {
        private String toast;

        public String getToast() {
            return toast;
        }

        public void setToast(String toast) {
            this.toast = toast;
        }
    }
}
