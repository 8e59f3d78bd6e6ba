/*
 * Image-load callback for the top banner. On success it shows the bitmap in the controller's
 * topBannerView, INVISIBLE in compare mode and VISIBLE otherwise. It then attaches a
 * BannerJumpClickListener that routes to the npsElement's jump URL, and reports an area exposure
 * carrying the tab's cateId and the search keyword. When either the activity-level
 * SearchResultParams or the tab's SearchResultTabState is missing, the bitmap is dropped and
 * nothing is shown or tracked. Load failures are ignored.
 */
package app.search.result.listener;

import android.graphics.Bitmap;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import app.search.feed.request.SearchResultParams;
import app.tracking.zpm.ZpmTracker;
import java.util.HashMap;

public class SearchBannerImageListener implements UIImageUtils.IProxyListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final SearchBannerCateController controller;

    public SearchBannerImageListener(SearchBannerCateController controller) {
        this.controller = controller;
    }

    @Override
    public void onRespSuccess(Object payload) {
        if (PatchProxy.proxy(new Object[]{payload}, this, changeQuickRedirect, false, 85822, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{payload}, this, changeQuickRedirect, false, 85821, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        Bitmap bitmap = (Bitmap) payload;
        SearchResultParams searchResultActivityManager = controller.fragment.getSearchResultActivityManager(SearchResultParams.class);
        SearchResultTabState tabFragmentManager = controller.fragment.getSearchResultFragmentManager(SearchResultTabState.class);
        if (tabFragmentManager == null || searchResultActivityManager == null) {
            return;
        }
        if (tabFragmentManager.compareMode.isCompareMode()) {
            controller.topBannerView.setVisibility(View.INVISIBLE);
        } else {
            controller.topBannerView.setVisibility(View.VISIBLE);
        }
        controller.topBannerView.setImageBitmap(bitmap);
        // 设置点击事件，点击跳链接
        BannerJumpClickListener clickListener = new BannerJumpClickListener(SearchBannerImageListener.this);
        controller.topBannerView.setOnClickListener(clickListener);

        // 曝光埋点
        HashMap<String, String> customParams = new HashMap<>();
        // tabId and keyWord are read at load time from the two managers checked above.
        customParams.put("tabId", tabFragmentManager.cateId);
        customParams.put("keyWord", searchResultActivityManager.getKeyword());
        AreaExposureCommonParams exposureData = new AreaExposureCommonParams()
                .setSectionId("121")
                .setExtraCustomParams(customParams);
        ZpmTracker.INSTANCE.trackExposure(controller.topBannerView.getContext(), exposureData);
    }

    @Override
    public void onRespFailed(Exception e) {
    }
}
