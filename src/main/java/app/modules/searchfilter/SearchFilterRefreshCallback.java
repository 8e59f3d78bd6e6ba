package app.modules.searchfilter;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.searchfilter.SearchFilterRefreshManager;
import com.ralsavex.searchfilter.request.FilterConfigVo;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

/**
 * Hands the answer of a drawer filter request to the refresh manager's callback: the filter list
 * (the answer's "filterResponse", or the whole answer when it has none) and its "filterConfig".
 * An empty answer, a failure or an error is a failure.
 */
public class SearchFilterRefreshCallback implements IReqWithEntityCaller<JsonElement> {

    private final SearchFilterRefreshManager refreshManager;

    public SearchFilterRefreshCallback(SearchFilterRefreshManager refreshManager) {
        this.refreshManager = refreshManager;
    }

    @Override
    public void onSuccess(@Nullable JsonElement respData, RequestTask reqEntity) {
        if (refreshManager.callback == null) {
            return;
        }
        if (respData == null || respData.isJsonNull()) {
            refreshManager.callback.onSearchFilterRefreshFailure();
            return;
        }
        JsonElement filters = respData;
        FilterConfigVo config = null;
        if (respData.isJsonObject()) {
            JsonObject object = respData.getAsJsonObject();
            if (object.has("filterResponse")) {
                filters = object.get("filterResponse");
            }
            if (object.has("filterConfig") && object.get("filterConfig").isJsonObject()) {
                config = new Gson().fromJson(object.get("filterConfig"), FilterConfigVo.class);
            }
        }
        if (filters == null || filters.isJsonNull()) {
            refreshManager.callback.onSearchFilterRefreshFailure();
            return;
        }
        refreshManager.callback.onSearchFilterRefreshSucceed(filters, config);
    }

    @Override
    public void onFail(HttpResponse2 errorResp, RequestTask reqEntity) {
        if (refreshManager.callback != null) {
            refreshManager.callback.onSearchFilterRefreshFailure();
        }
    }

    @Override
    public void onError(ReqError errorCause, RequestTask reqEntity) {
        if (refreshManager.callback != null) {
            refreshManager.callback.onSearchFilterRefreshFailure();
        }
    }
}
