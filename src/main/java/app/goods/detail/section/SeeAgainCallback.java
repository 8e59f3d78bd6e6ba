/*
 * Handles the recommendation strip's callbacks for SeeAgainPresenter. Showing and swiping left are
 * only tracked, while a click opens that item's detail page and then tracks the click with the
 * item's metric.
 */
package app.goods.detail.section;

import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.view.goods.GoodsDetailSeeAgainView;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainItemVo;

import app.util.GoodsDetailHelper;

import java.util.HashMap;

public class SeeAgainCallback implements GoodsDetailSeeAgainView.CallBack {

    public final SeeAgainPresenter presenter;

    public SeeAgainCallback(SeeAgainPresenter seeAgainPresenter) {
        this.presenter = seeAgainPresenter;
    }

    @Override
    public void onShow() {
        GoodsDetailHelper.trackFragmentEvent(presenter.parentFragment, "pageGoodsDetail", "activeSeeAgain");
    }

    @Override
    public void onSlideToLeft() {
        GoodsDetailHelper.trackFragmentEvent(presenter.parentFragment, "pageGoodsDetail", "actionLeftSlide");
    }

    @Override
    public void onGoodsItemClick(SeeAgainItemVo vo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("infoId", String.valueOf(vo.getInfoId()));
        params.put("FROM", "31");
        // A null metric is sent as an empty string, so the params map always holds the infoId,
        // FROM and metric keys.
        if (vo.getMetric() != null) {
            params.put("metric", vo.getMetric());
        } else {
            params.put("metric", "");
        }
        EagleGoodsDetailActivityRestructure.jumpGoodsDetailActivity(presenter.getActivity(), params, false);

        // Unlike the params map, the tracked v0 value is the raw metric and may be null.
        GoodsDetailHelper.trackFragmentEvent(presenter.parentFragment, "pageGoodsDetail", "recommendGoodsClicked", "v0",
                vo.getMetric());
    }
}
