/*
 * Shows recommended groups for a goods item as one module of the goods detail page, in a looping
 * view pager. onCreateView asks for suggested groups for the current info id, with this fragment
 * as the callback. eventCallBackMainThread stores the returned list and reports the load as
 * finished with true only when at least two groups came back, and with false otherwise.
 * onCreateViewHolder inflates the layout, sets up the pager and its adapter over the stored list,
 * and makes the guide image open the group page. Each method starts with a Wormhole check that,
 * when it passes, calls Wormhole.hook with a fixed key before the normal body.
 */
package com.dortefen.ralsavex.fragment.goods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.GoodsdetailRecommendLanrotixAdapter;
import com.dortefen.ralsavex.event.home.SuggestGroupEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.home.LoopCenterViewPager;
import com.dortefen.ralsavex.vo.home.SuggestGroupVo;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

/**
 * Description:宝贝详情-相关圈子模块
 * <p>
 */
public class GoodsDetailRecommendQuanziFragment extends GoodsDetailSingleItemFragment implements IEventCallBack {

    private GoodsdetailRecommendLanrotixAdapter quanZiAdapter;
    /**
     * Groups from the last SuggestGroupEvent reply; null until a reply arrives, and set back to
     * null before each reply is read.
     */
    private List<SuggestGroupVo> quanziDatas;
    private LoopCenterViewPager quanziViewPagerView;

    private ImageView gotoLanrotixList;
    private int currentPage = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(1394073110)) {
            Wormhole.hook("b385da012b6acd3270cf92ad64af5f25");
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Only the Wormhole check runs here; showing the image review changes nothing in this module.
     */
    @Override
    public void onImageReviewShow() {
        if (Wormhole.check(5173081)) {
            Wormhole.hook("35342f63238a96a041b989824fa1cc75");
        }
    }

    @Override
    public void onCreateView() {
        if (Wormhole.check(-1996386512)) {
            Wormhole.hook("2e4b9738813bfe081413ae7a26dc3318");
        }
        super.onCreateView();
        // The reply comes back through eventCallBackMainThread because this fragment is set as the
        // callback; the flag "singlepage" and the info id go with the request.
        SuggestGroupEvent suggestGroupEvent = new SuggestGroupEvent();
        suggestGroupEvent.setSuggestFlag("singlepage");
        // mGoodsDetailVo must already be set here, since its info id is read without a null check.
        suggestGroupEvent.setInfoid(String.valueOf(mGoodsDetailVo.getInfoId()));
        suggestGroupEvent.setRequestQueue(getRequestQueue());
        suggestGroupEvent.setCallBack(this);
        EventProxy.postEventToModule(suggestGroupEvent);
    }

    @Override
    public View onCreateViewHolder(ViewGroup container) {
        if (Wormhole.check(-281150585)) {
            Wormhole.hook("ae5a9058a045e98b59a2a23d8d8bea06");
        }
        // The view is inflated with attachToRoot false so the caller can add the returned view
        // itself.
        View container1 = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_goods_detail_recommend_quanzi, container, false);
        container1.setVisibility(View.VISIBLE);
        quanziViewPagerView = (LoopCenterViewPager) container1.findViewById(R.id.vp_quanzi);
        // The 10 dp gap between pages is converted to pixels; the offscreen limit of 2 keeps two
        // pages on each side built, so the neighbours of the centered page are already drawn.
        quanziViewPagerView.setPageMargin(DimensUtil.dip2px(10));
        quanziViewPagerView.setOffscreenPageLimit(2);
        // The adapter is built over whatever list quanziDatas references at this moment, passed
        // through a raw List cast.
        quanZiAdapter = new GoodsdetailRecommendLanrotixAdapter(container.getContext(), (List) quanziDatas);
        quanziViewPagerView.setAdapter(quanZiAdapter);
        gotoLanrotixList = (ImageView) container1.findViewById(R.id.tv_quanzi_guide);
        gotoLanrotixList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Wormhole.check(946468232)) {
                    Wormhole.hook("5266d46a1d61e3c2e7197ba021efc752");
                }
                // The click is traced first, then the router opens the group trade line's
                // "dynamicMsg" page with request code 1, so a result can come back to the
                // activity.
                InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "moreGroupsClick");
                RouterBuilder.newRequest()
                        .setTradeLine("group")
                        .setPageType("dynamicMsg")
                        .setAction("jump")
                .setRequestCode(1)
                        .start(getActivity());
            }
        });
        return container1;
    }

    @Override
    public boolean isNecessary() {
        if (Wormhole.check(-2065769763)) {
            Wormhole.hook("e4ec93ff006c31526d18711c47ccb590");
        }
        // Returns false, so this module is not marked as necessary.
        return false;
    }

    @Override
    public int getAdapterType() {
        if (Wormhole.check(82656247)) {
            Wormhole.hook("4299cd735515e21a6aee0c1d0d3aae59");
        }
        return 7;
    }

    @Override
    public void onPause() {
        if (Wormhole.check(1994358159)) {
            Wormhole.hook("81095c5382e7f22ae63422823accda47");
        }
        super.onPause();
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(1970871650)) {
            Wormhole.hook("5810682b042b0315d2e160a53f625683");
        }
        //需要在子线程中处理的事件
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(632587105)) {
            Wormhole.hook("e11af1137eb7992edf85049fda0fee54");
        }
        if (event instanceof SuggestGroupEvent) {
            // When the fragment has no activity, the load is reported as failed and the reply's
            // data is not read.
            if (getActivity() == null) {
                sendLoadFinishEvent(false);
                return;
            }
            SuggestGroupEvent suggestGroupEvent = (SuggestGroupEvent) event;
            // Resetting first means a reply without data leaves the list null rather than keeping
            // an earlier result.
            quanziDatas = null;
            if (suggestGroupEvent.getData() != null) {
                quanziDatas = (List<SuggestGroupVo>) suggestGroupEvent.getData();
            }
            if (quanziDatas != null) {
                // The module needs at least two groups: an empty list or one with one group gives
                // false, and two or more give true.
                if (ListUtils.getSize(quanziDatas) < 2) { //少于2个推荐圈子不展示模块
                    sendLoadFinishEvent(false);
                    return;
                } else {
                    sendLoadFinishEvent(true);
                }
            } else {
                sendLoadFinishEvent(false);
            }
        }
    }

    private void sendLegoLog() {
        if (Wormhole.check(767882817)) {
            Wormhole.hook("ec04d12301d9aa893067ab219c8527d4");
        }

        if (ListUtils.isEmpty(quanziDatas) || currentPage < 0) {
            return;
        }
        int size = quanziDatas.size();
        int index;
        int len = (currentPage + 1) * 3;
        index = len > size ? size : len;
        SuggestGroupVo vo = ListUtils.getItem(quanziDatas, index - 1);
        if (null != vo && !TextUtils.isEmpty(vo.getMetric())) {
                //埋点：当前页最后一个圈子的曝光
                InfoDetailUtils.trace(mFragment, "pageGoodsDetail",
                        "recommendGroupExposure", "metric",
                        vo.getMetric(),
                        "v0", mGoodsDetailVo.getMetric());
            }
    }

}
