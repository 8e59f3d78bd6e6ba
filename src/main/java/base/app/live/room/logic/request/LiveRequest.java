package base.app.live.room.logic.request;

import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.net.callback2.RequestDefiner;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;

/**
 * Base of the live room's server requests: a subclass gives url() (the live server address plus
 * its action) and adds its parameters to entity; sending is that of {@link RequestDefiner}.
 */
public abstract class LiveRequest extends RequestDefiner {

    public LiveRequest setRole(String role) {
        if (entity != null && role != null) {
            entity.addParam("role", role);
        }
        return this;
    }

    public LiveRequest setInitFrom(String initFrom) {
        if (entity != null && initFrom != null) {
            entity.addParam("init_from", initFrom);
        }
        return this;
    }

    public void post(RequestNode parent) {
        send(parent, new IReqWithEntityCaller<Object>() {
            @Override
            public void onSuccess(Object respEntity, RequestTask request) {
            }

            @Override
            public void onFail(HttpResponse2 error, RequestTask request) {
            }

            @Override
            public void onError(ReqError error, RequestTask request) {
            }
        });
    }
}
