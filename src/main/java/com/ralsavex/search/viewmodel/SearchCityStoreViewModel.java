/*
 * Fetches store information for a city and category and shows at most one of two store views in a
 * container, each found again later by its class tag. setActivity must be called before
 * loadCityStore, because a null or finishing activity stops both the request and the rendering. In
 * the response, a city store wins over a phone store: the other view is removed and a show event
 * is logged. A response with neither store removes both views.
 */
package com.ralsavex.search.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.view.View;
import android.widget.LinearLayout;

import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.search.NativeSearchResultActivityV2;
import com.ralsavex.search.request.CityStoreRequest;
import com.ralsavex.search.trace.PageEventTracker;
import com.ralsavex.search.entity.SearchCityStoreVo;
import com.ralsavex.search.view.PhoneStoreViewGroup;
import com.ralsavex.search.view.SearchCityStoreView;
import com.ralsavex.util.interf.IResult;

public class SearchCityStoreViewModel extends ViewModel {

    private final LinearLayout container;
    private View coverView;
    private Cancellable cancellable;
    private NativeSearchResultActivityV2 activity;

    public SearchCityStoreViewModel(final LinearLayout container, final View coverView) {
        this.container = container;
        this.coverView = coverView;
    }

    public void setCancellable(final Cancellable cancellable) {
        this.cancellable = cancellable;
    }

    public void setActivity(final NativeSearchResultActivityV2 activity) {
        this.activity = activity;
    }

    public void loadCityStore(final String cityId, final String cateId) {
        // Checked before sending, so no request goes out without a live activity.
        if (isActivityGone()) {
            return;
        }
        NetEntityManager.getInstance().create(CityStoreRequest.class).setCityId(cityId).setCateId(cateId)
                .setSearchFrom(activity == null ? "" : activity.getSearchFrom())
                .send(cancellable, new IResult<SearchCityStoreVo>() {
                    @Override
                    public void onComplete(final SearchCityStoreVo vo) {
                        // Delegates to showStore on this same callback object.
                        showStore(vo);
                    }

                    public void showStore(final SearchCityStoreVo vo) {
                        // Checked again because the activity may have finished while the request
                        // was in flight.
                        if (isActivityGone()) {
                            return;
                        }
                        // The tags are class objects, so at most one of each view is found and
                        // reused across loads.
                        SearchCityStoreView storeView = (SearchCityStoreView) container.findViewWithTag(SearchCityStoreView.class);
                        PhoneStoreViewGroup phoneStoreView = (PhoneStoreViewGroup) container.findViewWithTag(PhoneStoreViewGroup.class);
                        // A response with neither a phone store nor a city store is handled the
                        // same way as a null response.
                        if (vo != null && (vo.getPhoneStoreVo() != null || vo.getCityStore() != null)) {
                            // A city store takes precedence over a phone store; only one is shown at a time.
                            if (vo.getCityStore() != null) {
                                if (phoneStoreView != null) {
                                    container.removeView(phoneStoreView);
                                }
                                if (storeView == null) {
                                    storeView = new SearchCityStoreView(activity);
                                    storeView.setTag(SearchCityStoreView.class);
                                    // addView without an index appends the store view after the
                                    // container's existing children.
                                    container.addView(storeView);
                                }
                                // The whole response is passed here, while the phone branch passes
                                // only its sub-object.
                                storeView.setCityStoreData(vo);
                                // The event fires on every response that shows a city store,
                                // including when an existing view is reused.
                                PageEventTracker.trace(activity,
                                        "pageListing", "cityshopshow",
                                        new String[]{"locationCityId", activity.getLocationCityId()});
                            } else if (vo.getPhoneStoreVo() != null) {
                                // This branch runs only when the city store is null, so the city
                                // view is removed to keep a single store visible.
                                if (storeView != null) {
                                    container.removeView(storeView);
                                }
                                if (phoneStoreView == null) {
                                    phoneStoreView = new PhoneStoreViewGroup(activity);
                                    phoneStoreView.setTag(PhoneStoreViewGroup.class);
                                    container.addView(phoneStoreView);
                                }
                                phoneStoreView.setPhoneStoreData(vo.getPhoneStoreVo());
                                PageEventTracker.trace(
                                        activity,
                                        "pageListing",
                                        "phoneStoreShow",
                                        new String[]{"locationCityId", activity.getLocationCityId()});
                            }
                        } else {
                            // With nothing to show, both possible views are removed; removing an
                            // absent view is skipped by the null checks.
                            if (phoneStoreView != null) {
                                container.removeView(phoneStoreView);
                            }
                            if (storeView != null) {
                                container.removeView(storeView);
                            }
                        }
                    }
                });
    }

    /**
     * True for a null activity or once finish() has been called, e.g. after the user leaves the
     * page mid-request.
     */
    private boolean isActivityGone() {
        return activity == null || activity.isFinishing();
    }

}
