package com.dortefen.ralsavex.utils.data;

import android.text.TextUtils;

import com.dortefen.ralsavex.dao.BrandInfo;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.dao.SearchBrandInfo;
import com.dortefen.ralsavex.dao.SearchParamsInfo;
import com.dortefen.ralsavex.utils.cache.SearchParamDaoUtil;
import com.dortefen.ralsavex.vo.publish.BrandInfoWrapper;
import com.dortefen.ralsavex.vo.search.SearchParamsResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Reads the search params and brands of a result list from the local search-params tables.
 */
public final class SearchDataManager {

    private static final SearchDataManager INSTANCE = new SearchDataManager();

    private SearchDataManager() {
    }

    public static SearchDataManager getInstance() {
        return INSTANCE;
    }

    /**
     * Reads, off the main thread, the searchable params whose ids are given (joined by "|" or ",")
     * and the brands stored under brandId, and delivers them on the main thread. The result is
     * null when neither is found.
     */
    public Observable<SearchParamsResult> querySearchParams(final String paramIds, final String brandId) {
        return Observable.fromCallable(new Callable<SearchParamsResult>() {
            @Override
            public SearchParamsResult call() {
                return readSearchParams(paramIds, brandId);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    SearchParamsResult readSearchParams(String paramIds, String brandId) {
        List<SearchParamsInfo> params = null;
        if (!TextUtils.isEmpty(paramIds)) {
            List<ParamsInfo> found = SearchParamDaoUtil.getInstance().queryParams(paramIds.split("[|,]"));
            if (found != null && !found.isEmpty()) {
                params = new ArrayList<>(found.size());
                for (ParamsInfo p : found) {
                    params.add(new SearchParamsInfo(p.getV(), p.getCateId(), p.getParamId(), p.getParamName(),
                            p.getNecessary(), p.getParamParentId(), p.getGroupId(), p.getMultiSelect(),
                            p.getIsSearchable(), p.getMaxSelectNum(), p.getParamProperty(), null));
                }
            }
        }
        List<BrandInfoWrapper> brands = null;
        if (!TextUtils.isEmpty(brandId)) {
            List<BrandInfo> found = SearchParamDaoUtil.getInstance().queryBrand(brandId);
            if (found != null && !found.isEmpty()) {
                brands = new ArrayList<>(found.size());
                // The result pages read the search-side brand of each wrapper.
                for (BrandInfo b : found) {
                    brands.add(new BrandInfoWrapper(new SearchBrandInfo(b.getId(), b.getCateId(), b.getBrandId(),
                            b.getBrandName(), b.getBrandEnName(), b.getBrandPic(), b.getBrandOrder())));
                }
            }
        }
        if (params == null && brands == null) {
            return null;
        }
        return new SearchParamsResult(params, brands);
    }
}
