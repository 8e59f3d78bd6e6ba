/*
 * Provides the detail page's recommendation section as a single adapter item. onReset requests the
 * list for the current goods. The main-thread callback reports failure through requestData(false)
 * when there is no activity, no list, or fewer than 3 items. Otherwise it resizes the image URLs,
 * stores the list, may show a recommendation dialog, and reports success, which builds the
 * adapter. onCreateViewHolder inflates the view once and reuses it. Both click hooks report the
 * metric of the item that ends the currently shown page of three.
 */
package app.goods.detail.section;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.goods.GoodsDetailSeeAgainView;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainItemVo;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.apibridge.AppConfig;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.request.goods.SeeAgainRequest;
import app.util.GoodsDetailHelper;

import java.util.ArrayList;

public class SeeAgainPresenter extends SingleItemAdapterHolder
        implements IEventCallBack {
    public View container;
    public ZZTextView titleView;
    public GoodsDetailSeeAgainView seeAgainView;
    public SeeAgainVo seeAgainVo;

    @Override
    public int getAdapterType() {
        return 6;
    }

    @Override
    public void onCreate(Bundle bundle) {

    }

    @Override
    public void onReset() {
        SeeAgainRequest request = new SeeAgainRequest();
        request.type = 1;
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(SeeAgainPresenter.this);
        // goodsDetailVo must be set before onReset, because it supplies both the info id and the
        // metric.
        request.infoId = String.valueOf(goodsDetailVo.getInfoId());
        if (parentFragment != null) {
            request.activityFrom = parentFragment.activityFrom;
        }
        request.metric = goodsDetailVo.getMetric();
        EventProxy.postModuleEvent(request);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        // The view is created once. On later calls it is detached from its old parent so it can be
        // added again, since Android refuses to add a child that already has a parent.
        if (container != null) {
            if (container.getParent() != null) {
                ((ViewGroup) container.getParent()).removeView(container);
            }
        } else {
            container = LayoutInflater.from(getActivity()).inflate(R.layout.z0, null);
            titleView = container.findViewById(R.id.fjz);
            seeAgainView = container.findViewById(R.id.avq);
            seeAgainView.setCallBack(new SeeAgainCallback(SeeAgainPresenter.this));
        }
        // Data is bound on every call when present, so a view built before the response arrives
        // stays empty until this method runs again.
        if (seeAgainVo != null) {
            titleView.setText(seeAgainVo.getRecTitle());
            seeAgainView.bindData(seeAgainVo);
        }
        return container;
    }

    @Override
    public void onIWantedClick() {
        reportBannerMetric();
    }

    @Override
    public void onReportClick() {
        reportBannerMetric();
    }

    @Override
    public boolean isFootBanner() {
        return false;
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (event instanceof SeeAgainRequest) {
            // Without an activity the response is dropped and reported as a failure.
            if (getActivity() == null) {
                requestData(false);
                return;
            }
            SeeAgainVo seeAgainVo = ((SeeAgainRequest) event).seeAgainVo;
            if (seeAgainVo == null || seeAgainVo.getInfos() == null) {
                requestData(false);
                return;
            }

            // Lists of 0 to 2 items count as failure; for example, 2 items reports false and the
            // section is not built.
            if (ListUtils.size(seeAgainVo.getInfos()) < 3) {
                requestData(false);
                return;
            }

            for (SeeAgainItemVo item : seeAgainVo.getInfos()) {
                // Each picture URL is rewritten in place for the page width before the list is
                // stored.
                item.setPic(UIImageUtils.getImageUrl(item.getPic(), AppConfig.pageWidth));
            }

            this.seeAgainVo = seeAgainVo;
            boolean showDialog = false;
            // The dialog shows only for another user's listing that the helper reports as
            // unavailable; the user's own listings never trigger it.
            if (!GoodsDetailHelper.isOwnInfo(this.goodsDetailVo)) {
                showDialog = GoodsDetailHelper.isUnavailable(this.goodsDetailVo);
            }
            if (showDialog) {
                MenuFactory.showRecommendDialog(getActivity(), this.seeAgainVo, this.goodsDetailVo.getType(), this.goodsDetailVo.getStatus());
            }
            // Success makes SingleItemAdapterHolder create the single-item adapter.
            requestData(true);
        }
    }

    public final void reportBannerMetric() {
        // The value -1 stands for no strip view yet, and it skips reporting.
        int currentPageIndex = -1;
        if (seeAgainView != null) {
            currentPageIndex = seeAgainView.getCurrentPage();
        }
        if (seeAgainVo != null && currentPageIndex >= 0) {
            ArrayList<SeeAgainItemVo> recommendInfos = seeAgainVo.getInfos();
            if (recommendInfos != null && recommendInfos.size() > 0) {
                int itemsSize = recommendInfos.size();
                // Picks the last item of the current page of three, capped at the list end. With 7
                // items, page 0 gives index 2, and page 2 gives min(9, 7) = 7, so index 6.
                int currentItemIndex = (currentPageIndex + 1) * 3;
                if (currentItemIndex > itemsSize) {
                    currentItemIndex = itemsSize;
                }
                SeeAgainItemVo itemVo = ListUtils.getItem(recommendInfos, currentItemIndex - 1);
                if (itemVo != null && !TextUtils.isEmpty(itemVo.metric)) {
                    // The parent fragment's activity must be a GoodsDetailActivityRestructure,
                    // because it is cast to read metricReturnByServer.
                    GoodsDetailHelper.trackFragmentEvent(parentFragment, "METRIC", "METRICGOODSBANNER", "metric", itemVo.metric,
                            "v0", ((GoodsDetailActivityRestructure) parentFragment.getActivity()).metricReturnByServer);
                }
            }
        }
    }
}
