package app.main.biz.util.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks the server for the configuration of a page (for example the buttons of the order detail
 * page): the config keys wanted, the page, and the page's parameters. The answer comes to the
 * callback as a {@link PageConfigRequest} whose data holds the config.
 */
public final class PageConfigLoader {

    private PageConfigLoader() {
    }

    public static void load(List<String> configKeys, String page, Map<String, String> params,
                            IEventCallBack callback, RequestQueue requestQueue) {
        PageConfigRequest request = new PageConfigRequest();
        request.configKeys = configKeys == null ? new ArrayList<String>() : new ArrayList<>(configKeys);
        request.page = page;
        request.params = params == null ? new HashMap<String, String>() : new HashMap<>(params);
        request.setRequestQueue(requestQueue);
        request.setCallBack(callback);
        EventProxy.postEventToModule(request);
    }

    /** The request event of a page's configuration. */
    public static class PageConfigRequest extends BaseEvent {
        public ArrayList<String> configKeys;
        public String page;
        public HashMap<String, String> params;
    }
}
