package app.legacy.main.search;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.activity.SearchActivity;
import com.dortefen.ralsavex.vo.search.SearchJumpUrlResultVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

/**
 * Answer of the keyword intercept request sent by toSearch: a non-empty jumpUrl opens that route,
 * anything else (no jumpUrl, an error, a failure) opens the result list. Either way the page then
 * finishes or stays as its entry asks.
 */
public class SearchJumpCallback implements IReqWithEntityCaller<SearchJumpUrlResultVo> {

    public final SearchActivity activity;
    public final String keyword;
    public final CharSequence keywords;

    public SearchJumpCallback(SearchActivity activity, String keyword, CharSequence keywords) {
        this.activity = activity;
        this.keyword = keyword;
        this.keywords = keywords;
    }

    @Override
    public void onSuccess(@Nullable SearchJumpUrlResultVo result, RequestTask reqResponse) {
        activity.setOnBusyDelay(false);
        if (result != null && !TextUtils.isEmpty(result.getJumpUrl())) {
            RouteBus routeBus = RouterBuilder.fromUrl(result.getJumpUrl());
            SearchActivity.appendPassParamToBus(activity, routeBus);
            routeBus.start(activity);
        } else {
            SearchActivity.routeToResult(activity, keyword, keywords);
        }
        SearchActivity.finishOrReturn(activity);
    }

    @Override
    public void onError(ReqError reqError, RequestTask reqResponse) {
        activity.setOnBusyDelay(false);
        SearchActivity.routeToResult(activity, keyword, keywords);
        SearchActivity.finishOrReturn(activity);
    }

    @Override
    public void onFail(HttpResponse2 reqFailure, RequestTask reqResponse) {
        activity.setOnBusyDelay(false);
        SearchActivity.routeToResult(activity, keyword, keywords);
        SearchActivity.finishOrReturn(activity);
    }
}
