/*
 * Shows a "see again" recommendation strip on the goods detail page and logs how it is used.
 * onCreateView posts a SeeAgainEvent for the current item's infoId and metric. The result arrives
 * in eventCallBackMainThread, which drops lists with fewer than three entries, resizes image URLs,
 * caches the SeeAgainVo and reports the load result through sendLoadFinishEvent.
 * onCreateViewHolder builds the view once and rebinds the cached data on every call. onPause and
 * onImageReviewShow log which page of the strip was last reached, and a click on an item opens
 * that item's detail page.
 */
package com.dortefen.ralsavex.fragment.goods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.event.goodsdetail.SeeAgainEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.goods.GoodsDetailSeeAgainView;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainItemVo;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 详情页猜你喜欢
 */
public class GoodsDetailSeeAgainFragment extends GoodsDetailSingleItemFragment implements IEventCallBack {

    /**
     * Inflated once by initView and reused by every later onCreateViewHolder call; null means the
     * view has not been built yet.
     */
    private View mView;
    private ZZTextView mTvTitle;
    private GoodsDetailSeeAgainView mSeeAgainView;
    /**
     * Set only after a response with at least three items and stays null otherwise, which makes
     * onCreateViewHolder skip binding and makes sendLegoLog return early.
     */
    private SeeAgainVo mSeeAgainVo;

    @Override
    public int getAdapterType() {
        if (Wormhole.check(-268874152)) {Wormhole.hook("8ea7c7e209879e5fda6169e062b5d26b");};
        // Overrides the base class value of 0 so this module reports its own adapter type, 6.
        return 6;
    }

    @Override
    public boolean isNecessary() {
        if (Wormhole.check(-880637405)) {Wormhole.hook("1b4ec7f28c9658374b247b3ba3c82454");};
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(-636021891)) {Wormhole.hook("65061cac6307c7f60a10437db3e033bf");};
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateView() {
        if (Wormhole.check(-413924001)) {Wormhole.hook("08dba6ba4da7c19f70a598c7fb59f40f");};
        super.onCreateView();
        // The event carries the request queue and this fragment as its callback, so the response
        // comes back through eventCallBackMainThread; mGoodsDetailVo must be non-null here because
        // its infoId and metric are read directly.
        SeeAgainEvent seeAgainEvent = new SeeAgainEvent();
        seeAgainEvent.setRequestQueue(getRequestQueue());
        seeAgainEvent.setCallBack(this);
        seeAgainEvent.setInfoid(String.valueOf(mGoodsDetailVo.getInfoId()));
        seeAgainEvent.setMetric(mGoodsDetailVo.getMetric());
        EventProxy.postEventToModule(seeAgainEvent);
    }

    @Override
    public View onCreateViewHolder(ViewGroup viewGroup) {
        if (Wormhole.check(158251616)) {Wormhole.hook("a760a56efe62aa66d2403014ecd329c7");};
        // A reused view may still be attached to the previous container, so it is detached first,
        // because Android refuses to add a view that already has a parent.
        if (mView != null) {
            if (mView.getParent() != null) {
                ((ViewGroup) mView.getParent()).removeView(mView);
            }
        } else {
            initView();
        }
        // When no response has been cached yet, the view is returned unbound and gets its data on
        // a later call.
        if (mSeeAgainVo != null) {
            mTvTitle.setText(mSeeAgainVo.getRecTitle());
            mSeeAgainView.bindData(mSeeAgainVo);
        }
        return mView;
    }

    private void initView() {
        if (Wormhole.check(-1607882869)) {Wormhole.hook("628bb7c9f0cb366d5e615078c6021bd7");};
        // Inflating with a null root returns the layout's own root view, unattached, so it can be
        // handed to whichever container asks for it.
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_goods_detail_see_again, null);
        mTvTitle = (ZZTextView) mView.findViewById(R.id.tv_title);
        mSeeAgainView = (GoodsDetailSeeAgainView) mView.findViewById(R.id.goods_detail_see_again_view);
        mSeeAgainView.setCallBack(new GoodsDetailSeeAgainView.CallBack() {
            @Override
            public void onGoodsItemClick(SeeAgainItemVo vo) {
                if (Wormhole.check(233847352)) {Wormhole.hook("584d766bd9e736d414a554f281860ba6");};
                // Parameters for the next detail page are the clicked item's id, a fixed FROM
                // value and its metric, with a null metric sent as an empty string; the click is
                // then logged with that metric as v0.
                Map<String, String> map = new HashMap<>();
                map.put("infoId", String.valueOf(vo.getInfoId()));
                map.put("FROM", "31");
                map.put("metric", vo.getMetric() != null ? vo.getMetric() : "");
                GoodsDetailActivityRestructure.jumpGoodsDetailActivity(getActivity(), map, false);
                InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "recommendGoodsClicked", "v0", vo.getMetric());
            }

            @Override
            public void onShow() {
                if (Wormhole.check(-1662139683)) {Wormhole.hook("f8ddcbd71b29ea1857bbaaa9ba93424a");};
                // onShow and onSlideToLeft only log events and change no state.
                InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "activeSeeAgain");
            }

            @Override
            public void onSlideToLeft() {
                if (Wormhole.check(-1124424371)) {Wormhole.hook("0995b1ac78dc8d1fc72be2ad3d9588a6");};
                InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "actionLeftSlide");
            }
        });
    }

    // 图片大图显示的时候发送
    @Override
    public void onImageReviewShow() {
        if (Wormhole.check(1352376403)) {Wormhole.hook("23836d3ce6a46116b4133f50a4127fd4");};
        sendLegoLog();
    }

    @Override
    public void onPause() {
        if (Wormhole.check(621735072)) {Wormhole.hook("91dbff7a69c8d98302da15134ea6655c");};
        super.onPause();
        sendLegoLog();
    }

    private void sendLegoLog() {
        if (Wormhole.check(-174752464)) {Wormhole.hook("8740793d563dd57353aaaae94d12be41");};
        // -1 stands for "no view yet"; that case, like a missing SeeAgainVo, stops the method
        // before the list is read.
        int currentPage = -1;
        if (mSeeAgainView != null) {
            currentPage = mSeeAgainView.getCurrentPage();
        }
        if (mSeeAgainVo == null || currentPage < 0) {
            return;
        }
        ArrayList<SeeAgainItemVo> list = mSeeAgainVo.getInfos();
        if (list == null || list.size() <= 0) {
            return;
        }
        // Treats each page as three items and picks the last item of the current page, clamped to
        // the list length: page 0 of 10 items gives position 3 and index 2, and page 3 gives 12,
        // clamped to 10, and index 9.
        int position = (currentPage + 1) * 3;
        int size = list.size();
        position = position > size ? size : position;
        SeeAgainItemVo seeAgainItemVo = ListUtils.getItem(list, position - 1);
        // Logged only when that item has a non-empty metric; the host activity's metric goes along
        // as v0, so the cast requires mFragment's activity to be a GoodsDetailActivityRestructure.
        if (seeAgainItemVo != null && !TextUtils.isEmpty(seeAgainItemVo.metric)) {
            InfoDetailUtils.trace(mFragment, "METRIC", "METRICGOODSBANNER", "metric", seeAgainItemVo.metric,
                    "v0", ((GoodsDetailActivityRestructure) mFragment.getActivity()).metric);
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        // All response handling is done in the main-thread callback below, so this one stays
        // empty.
        if (Wormhole.check(-1407339338)) {Wormhole.hook("332e91344fc4ffb7dab6d7ae433b9cf8");};

    }

    @Override
    public void eventCallBackMainThread(BaseEvent e) {
        if (Wormhole.check(1038473090)) {Wormhole.hook("6a48d756280be3d411760503b9764cda");};
        if (e instanceof SeeAgainEvent) {
            // With no activity there is nothing to show the strip or dialog in, so the load is
            // reported as failed.
            if (getActivity() == null) {
                sendLoadFinishEvent(false);
            } else {
                SeeAgainVo seeAgainVo = ((SeeAgainEvent) e).getSeeAgainVo();
                // A null VO or null list fails the load; combined with the size check below, the
                // strip appears only when at least one full page of three items exists.
                if (seeAgainVo != null && seeAgainVo.getInfos() != null) {
                    if (ListUtils.getSize(seeAgainVo.getInfos()) < 3) {//增加判断，传递过来的数据不够三个，直接不显示
                        sendLoadFinishEvent(false);
                    } else {
                        for (SeeAgainItemVo vo : seeAgainVo.getInfos()) {
                            // Each picture URL is rewritten to the list image size before caching,
                            // so bindData receives the resized URLs.
                            vo.setPic(ImageUtils.convertImageUrlSpecifiedSize(vo.getPic(), Config.LIST_INFO_IMAGE_WH));
                        }
                        mSeeAgainVo = seeAgainVo;
                        // For a sold or off-shelf item, the same recommendations also pop up as a
                        // dialog built from the item's type and status.
                        if (InfoDetailUtils.hasSoldOrOffShelve(mGoodsDetailVo)) {
                            MenuFactory.showRecommendDialog(getActivity(), mSeeAgainVo, mGoodsDetailVo.getType(), mGoodsDetailVo.getStatus());
                        }
                        // Called last, so the parent creates its adapter only after mSeeAgainVo is
                        // set.
                        sendLoadFinishEvent(true);
                    }
                } else {
                    sendLoadFinishEvent(false);
                }
            }
        }
    }

    // 10条数据的假数据
    public SeeAgainVo addTestData() {
        if (Wormhole.check(-498427653)) {Wormhole.hook("79eb17f2a536b6daacd445bdbfa0d14a");};
        // Builds ten items whose id, metric and title are the index as a string and whose price is
        // the index; for example, item 4 has id "4" and price 4.
        SeeAgainVo vo = new SeeAgainVo();
        ArrayList<SeeAgainItemVo> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            SeeAgainItemVo seeAgainItemVo = new SeeAgainItemVo();
            seeAgainItemVo.setInfoId(String.valueOf(i));
            seeAgainItemVo.setMetric(String.valueOf(i));
            seeAgainItemVo.setTitle(String.valueOf(i));
            seeAgainItemVo.setNowPrice(i);
            list.add(seeAgainItemVo);
        }
        vo.setInfos(list);
        return vo;
    }
}
