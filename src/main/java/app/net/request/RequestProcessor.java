package app.net.request;

import core.net.model.HttpResponse;

/**
 * <p>请求处理器</p>
 */

public interface RequestProcessor {

    /**
     * 执行http请求
     */
    HttpResponse process(HttpRequest request);

}
