/*
 * Goods detail item that shows the detail's footer banners in an auto-scrolling carousel. Its data
 * comes from the already loaded GoodsDetailVo, so it reports a successful load in onCreate without
 * any request. onCreateViewHolder converts the banner entries into carousel items, builds the view
 * once and hands the same view back on later calls. Click and page-selection listeners log trace
 * events and route the clicked banner's URL. Carousel positions are used directly as indexes into
 * getBannerfooter, because the carousel list is built from it in the same order.
 */
package com.dortefen.ralsavex.fragment.goods;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.carousel.CarouselView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.dortefen.ralsavex.view.home.CenterViewPager;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.goodsdetail.BannerFooterVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import app.router.RouteHelper;

import java.util.ArrayList;

public class GoodsDetailFootBannerFragment extends GoodsDetailSingleItemFragment {
    private CarouselView mCarouselView;
    /**
     * Carousel items built from the detail's banner list, one per entry in order; empty when the
     * detail has none.
     */
    private ArrayList<CarouselVo> mFootBannerVo;
    private View mView;

    @Override
    public int getAdapterType() {
        if(Wormhole.check(-1046838707)){Wormhole.hook("88790808536d8529c6fc786bdaf3b76e");}
        return 10;
    }

    /**
     * Rebuilds mFootBannerVo from scratch on each call, so repeated calls don't duplicate items. A
     * null banner list leaves it empty and logs nothing; otherwise a show event is traced for the
     * first banner only. The info id comes from mGoodsDetailVo, the same object onCreateViewHolder
     * passes in.
     */
    private void initData(GoodsDetailVo vo) {
        if(Wormhole.check(-2100138092)){Wormhole.hook("549e91919a1588dc3653b8145d4b7d9c");}
        mFootBannerVo = new ArrayList<>();
        ArrayList<BannerFooterVo> bannerFooterVoList = vo.getBannerfooter();
        if (bannerFooterVoList != null) {
            for (BannerFooterVo footerVo : bannerFooterVoList) {
                CarouselVo carouselVo = new CarouselVo();
                carouselVo.setImageUrl(footerVo.getImage());
                carouselVo.setGoUrl(footerVo.getUrl());
                mFootBannerVo.add(carouselVo);
            }
            if (!bannerFooterVoList.isEmpty() && bannerFooterVoList.get(0) != null) {
                InfoDetailUtils.trace(mFragment, "PAGEDETAIL", "FootBannerShow", "url", bannerFooterVoList.get(0).getUrl(), "infoid", String.valueOf(mGoodsDetailVo.getInfoId()));
            }
        }
    }

    @Override
    public boolean isNecessary() {
        if(Wormhole.check(356812282)){Wormhole.hook("27e89163b7edab8da2c61a5b77723bab");}
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(Wormhole.check(-657456770)){Wormhole.hook("fef654426a299183ec5b3b0706b8424f");}
        super.onCreate(savedInstanceState);
        // Nothing is fetched, so the load finish event is sent at creation with success.
        sendLoadFinishEvent(true);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        if(Wormhole.check(558874347)){Wormhole.hook("cd0c047173f245a67a0ad4140fd71566");}
        initData(mGoodsDetailVo);
        // The view is built once and reused. Before it is returned again it is detached from its
        // old parent, because Android does not allow adding a view that already has one.
        if(mView != null){
            if(mView.getParent() != null){
                ((ViewGroup)mView.getParent()).removeView(mView);
            }
        }else{
            initView();
        }
        return mView;
    }


    @Override
    public void onStart() {
        if(Wormhole.check(-303762342)){Wormhole.hook("eeca17eb39210efc809ff3403a8fed92");}
        super.onStart();
        if (mCarouselView != null) {
            mCarouselView.startAutoScroll();
        }
    }

    @Override
    public void onStop() {
        if(Wormhole.check(-450388011)){Wormhole.hook("a199897f73a824a31463ebac11dbde2b");}
        super.onStop();
    }

    private void initView() {
        if(Wormhole.check(-380182961)){Wormhole.hook("7010eb35a4dc0ba45ecc11c175142db2");}
        // Inflated without a parent; the caller attaches the returned view.
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_goods_detail_footbanner, null);
        mCarouselView = (CarouselView) mView.findViewById(R.id.goodsdetail_foot_banner);
        mCarouselView.setCarouselDatas(mFootBannerVo);
        mCarouselView.showFlipHorizontalPageView();
        mCarouselView.setItemClickListener(new IMpwItemListener() {
            @Override
            public void onItemClick(View view, int viewPosition, int dataPosition) {
                if(Wormhole.check(832238394)){Wormhole.hook("b5ecb2abfefc5f9b24f5caf0aeb9fc3d");}
                // dataPosition indexes the detail's banner list directly. Entries with an empty
                // URL are ignored; otherwise the click is traced and the URL is parsed and routed
                // from the host activity.
                if (StringUtils.isNotEmpty(mGoodsDetailVo.getBannerfooter().get(dataPosition).getUrl())) {
                    InfoDetailUtils.trace(mFragment,"PAGEDETAIL","FootBannerClick", "url", mGoodsDetailVo.getBannerfooter().get(dataPosition).getUrl(), "infoid", String.valueOf(mGoodsDetailVo.getInfoId()));
                    RouteHelper.parseRouteBus(Uri.parse(mGoodsDetailVo.getBannerfooter().get(dataPosition).getUrl())).navigate(getActivity());
                }
            }
        }, -1);
        mCarouselView.setPageChangeListener(new CenterViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                if(Wormhole.check(518938296)){Wormhole.hook("3ddfcd2132fff6ab540f035c1dc30606");}

            }

            @Override
            public void onPageSelected(int arg0) {
                if(Wormhole.check(125417580)){Wormhole.hook("b0f0d1cebb90fa0fdf066ba38b7224c3");}
                // Traces a show event each time a page becomes selected, so every banner scrolled
                // into view is logged, not just the first one logged in initData.
                if (StringUtils.isNotEmpty(mGoodsDetailVo.getBannerfooter().get(arg0).getUrl())) {
                    InfoDetailUtils.trace(mFragment,"PAGEDETAIL","FootBannerShow", "url", mGoodsDetailVo.getBannerfooter().get(arg0).getUrl(), "infoid", String.valueOf(mGoodsDetailVo.getInfoId()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
                if(Wormhole.check(-1883623530)){Wormhole.hook("749b71eed92ff4156df7a1466ac0bc0a");}

            }
        });
        // Auto-scroll starts right after building; onStart also starts it again when the item
        // restarts.
        mCarouselView.startAutoScroll();
    }

}
