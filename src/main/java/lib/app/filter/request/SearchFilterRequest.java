package lib.app.filter.request;

import com.ralsavex.netcontroller.interfaces.BaseSender;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

/**
 * A search filter request whose address the caller gives (setUrl) and whose filter parameters
 * travel as one JSON string under "filterItemParams" (setParams).
 */
public class SearchFilterRequest extends BaseSender {

    private String url;

    @Override
    public String getApiPath() {
        return url;
    }

    public SearchFilterRequest setUrl(String url) {
        this.url = url;
        if (executor != null) {
            executor.setUrl(url);
        }
        return this;
    }

    public SearchFilterRequest setParams(String filterItemParams) {
        if (executor != null) {
            executor.addParam("filterItemParams", filterItemParams);
        }
        return this;
    }

    /** One more parameter; a null value is left out. */
    public SearchFilterRequest addParam(String key, String value) {
        if (executor != null && value != null) {
            executor.addParam(key, value);
        }
        return this;
    }

    public <T> void sendWithType(Cancellable cancellable, IReqWithEntityCaller<T> caller) {
        send(cancellable, caller);
    }
}
