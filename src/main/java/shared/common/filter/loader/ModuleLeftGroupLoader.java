package shared.common.filter.loader;

import com.dortefen.ralsavex.vo.search.FilterItemParams;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.searchfilter.SearchFilterHashSet;
import com.ralsavex.searchfilter.request.IOnRefreshModelLeftGroupFinishedListener;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelLeftGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterRequestItemVo;
import com.ralsavex.searchresult.vo.FenroVan;
import com.ralsavex.searchresult.vo.ZenneNexWall;

import java.util.List;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import lib.app.filter.request.SearchFilterRequest;
import shared.common.filter.SearchFilterDataManager;

/**
 * Requests the left group of the model menu. The selections sent are the page's category wall,
 * its standard properties and, when one is given, the chosen item (style, key, value, cmd); the
 * filter parameters go to the address the request source names (the page's 210 source). The
 * answer, or the failure, goes to the listener; an empty answer counts as a failure.
 */
public class ModuleLeftGroupLoader {

    /**
     * The category wall's left group, for the page's category dialog.
     */
    public void load(String keyword,
                     String tabId,
                     String searchStandardPropertiesAB,
                     ZenneNexWall zenneNexWall,
                     List<ZenneNexWall> cateWallStandardPropertiesList,
                     String filterExtParam,
                     FenroVan pgCate,
                     String feedWord,
                     String areaId,
                     String queryKeySuffix,
                     String requestFrom,
                     String requestFromV2,
                     Cancellable cancellable,
                     IOnRefreshModelLeftGroupFinishedListener listener) {
        send(tabId, keyword, feedWord, zenneNexWall, cateWallStandardPropertiesList, filterExtParam,
                searchStandardPropertiesAB, areaId, pgCate, null, requestFrom, cancellable, listener);
    }

    /**
     * The left group of a chosen bar item of the model menu.
     */
    public void refreshModelLeftGroup(String tabId,
                                      String keyword,
                                      String feedWord,
                                      ZenneNexWall zenneNexWall,
                                      List<ZenneNexWall> cateWallStandardPropertiesList,
                                      String filterExtParam,
                                      FenroVan pgCate,
                                      String style,
                                      String key,
                                      String value,
                                      String cmd,
                                      String url,
                                      Cancellable cancellable,
                                      IOnRefreshModelLeftGroupFinishedListener listener) {
        SearchFilterRequestItemVo chosen = new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, value, cmd,
                System.currentTimeMillis()).build();
        send(tabId, keyword, feedWord, zenneNexWall, cateWallStandardPropertiesList, filterExtParam,
                null, null, pgCate, chosen, url, cancellable, listener);
    }

    private void send(String tabId,
                      String keyword,
                      String feedWord,
                      ZenneNexWall zenneNexWall,
                      List<ZenneNexWall> cateWallStandardPropertiesList,
                      String filterExtParam,
                      String searchStandardPropertiesAB,
                      String areaId,
                      FenroVan pgCate,
                      SearchFilterRequestItemVo chosen,
                      String url,
                      Cancellable cancellable,
                      IOnRefreshModelLeftGroupFinishedListener listener) {
        SearchFilterHashSet set = new SearchFilterHashSet();
        if (zenneNexWall != null) {
            set.add(toRequestItem(zenneNexWall));
        }
        if (cateWallStandardPropertiesList != null) {
            for (ZenneNexWall wall : cateWallStandardPropertiesList) {
                if (wall != null) {
                    set.add(toRequestItem(wall));
                }
            }
        }
        if (chosen != null) {
            set.add(chosen);
        }
        FilterItemParams params = new FilterItemParams(tabId, keyword, feedWord, SearchFilterDataManager.toFilterMap(set), null, areaId);
        RequestBuilder entity = RequestBuilder.create();
        entity.tag = pgCate;
        entity.method = ReqMethod.GET;
        entity.create(SearchFilterRequest.class).setParams(params.toJson())
                .addParam("searchStandardPropertiesAB", searchStandardPropertiesAB)
                .addParam("filterExtParam", filterExtParam)
                .setUrl(url)
                .sendWithType(cancellable, new LeftGroupCaller(listener));
    }

    private static SearchFilterRequestItemVo toRequestItem(ZenneNexWall wall) {
        return new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(wall.getStyle(), wall.getKey(),
                wall.getValue(), wall.getCmd(), wall.getOrder()).build();
    }

    /** Hands the answer, or the failure, to the listener; an empty answer counts as a failure. */
    private static class LeftGroupCaller implements IReqWithEntityCaller<SearchFilterCoreModelLeftGroupVo> {

        private final IOnRefreshModelLeftGroupFinishedListener listener;

        LeftGroupCaller(IOnRefreshModelLeftGroupFinishedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(SearchFilterCoreModelLeftGroupVo respData, RequestTask reqEntity) {
            if (respData == null) {
                listener.onRefreshModelLeftGroupFailed();
            } else {
                listener.onRefreshModelLeftGroupSuccess(respData);
            }
        }

        @Override
        public void onFail(HttpResponse2 errorResp, RequestTask reqEntity) {
            listener.onRefreshModelLeftGroupFailed();
        }

        @Override
        public void onError(ReqError errorCause, RequestTask reqEntity) {
            listener.onRefreshModelLeftGroupFailed();
        }
    }
}
