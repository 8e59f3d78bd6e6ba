/*
 * Loads second-level categories for a search and shows, updates or removes one category view
 * inside the given container. loadLevelIICate sends a CateIconListRequest built from the category
 * id, keyword, extra parameters and the activity's search source, and its callback renders the
 * response. The category view is found again through its tag LevelIICateView.class, so later loads
 * reuse that view instead of adding another. The callback also writes the chosen style into the
 * activity's levelIICateStyle, and the activity may be null.
 */
package com.ralsavex.search.viewmodel;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.search.NativeSearchResultActivityV2;
import com.ralsavex.search.entity.LevelIICate;
import com.ralsavex.search.request.CateIconListRequest;
import com.ralsavex.search.view.ILevelIICateView;
import com.ralsavex.search.view.LevelIICateView;
import com.ralsavex.search.view.LevelIICateViewVA;
import com.ralsavex.search.view.LevelIICateViewVB;
import com.ralsavex.util.interf.Callback2;

import java.util.Map;

public class LevelIICateViewModel {
    /**
     * Passed to the request so the caller can cancel it; it is read when loadLevelIICate sends the
     * request.
     */
    private Cancellable cancellable;
    @SuppressLint("StaticFieldLeak")
    private final LinearLayout container;
    private NativeSearchResultActivityV2 activity;

    /**
     * Converted once at construction; this becomes the placeholder height whenever categories are
     * shown.
     */
    private int dp12 = DisplayUtils.dip2px(12f);

    private View placeholderView;

    public LevelIICateViewModel(LinearLayout container, View placeholderView) {
        this.container = container;
        this.placeholderView = placeholderView;
    }

    public void setCancellable(Cancellable cancellable) {
        this.cancellable = cancellable;
    }

    public void setActivity(NativeSearchResultActivityV2 activity) {
        this.activity = activity;
    }

    public void loadLevelIICate(String cateId, String keyword, Map<String, String> extendParams) {
        RequestBuilder.getInstance()
                .createRequest(CateIconListRequest.class)
                .setCateId(cateId)
                .setKeyword(keyword)
                .setExtraParams(extendParams)
                .setPushCode(activity == null ? "" : activity.getSearchFrom())
                .requestCateIcons(cancellable, new Callback2() {
                    @Override
                    public void onComplete(Object response) {
                        showCate((LevelIICate) response);
                    }

                    public void showCate(LevelIICate cates) {
                        // The count is zero for a null response, so both a null response and an
                        // empty category list take the removal branch.
                        int count = cates == null ? 0 : ListUtils.size(cates.getCateList());
                        // The tag is the class object LevelIICateView.class, which both variants
                        // set when added, so either variant is found by this lookup.
                        ILevelIICateView cateView = (ILevelIICateView) container.findViewWithTag(LevelIICateView.class);
                        if (count > 0) {
                            if (activity!=null) {
                                activity.levelIICateStyle = cates.getStyle();
                            }
                            // Style "1" selects the VB view and any other value selects VA. The
                            // variant is chosen only when no view exists yet, so an existing view
                            // is reused whatever the new style.
                            boolean isB = "1".equals(cates.getStyle());
                            if (cateView == null) {
                                if (isB) {
                                    LevelIICateViewVB cvb = new LevelIICateViewVB(container.getContext());
                                    cateView = cvb;
                                    cvb.setActivity(activity);
                                    cvb.setTag(LevelIICateView.class);
                                    container.addView(cvb);
                                } else {
                                    LevelIICateViewVA cva = new LevelIICateViewVA(container.getContext());
                                    cateView = cva;
                                    cva.setActivity(activity);
                                    cva.setTag(LevelIICateView.class);
                                    container.addView(cva);
                                }
                            }
                            cateView.setViewData(cates);

                            // lp is taken from the placeholder's current layout params and changed
                            // in place, then set back so the new height is applied.
                            if (placeholderView != null) {
                                ViewGroup.LayoutParams lp = placeholderView.getLayoutParams();
                                lp.height = dp12;
                                placeholderView.setLayoutParams(lp);
                            }
                        } else {
                            if (activity!=null) {
                                // "-1" is stored as the style when there are no categories to
                                // show.
                                activity.levelIICateStyle = "-1";
                            }
                            // cateView has the interface type, so it must be checked as a View
                            // before it can be removed from the container.
                            if (cateView != null && cateView instanceof View) {
                                container.removeView((View) cateView);
                            }
                        }
                    }
                });
    }
}
