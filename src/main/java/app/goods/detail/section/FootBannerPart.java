/*
 * Builds a footer carousel of banner images from the bannerfooter list of goodsDetailVo. onCreate
 * requests detail data at once. Each onCreateViewHolder call rebuilds carouselVos and records a
 * FootBannerShow event for the first banner. It then returns one shared bannerView, detaching it
 * from any previous parent so it can be added again. The carousel is created only once, and onShow
 * restarts its auto-scroll.
 */
package app.goods.detail.section;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.carousel.CarouselView;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.goodsdetail.BannerFooterVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;

import app.util.GoodsDetailHelper;

import java.util.ArrayList;

/**
 * Function: 底部广告位
 */
public class FootBannerPart extends SingleItemAdapterHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CarouselView carousel;
    public View bannerView;
    public ArrayList<CarouselVo> carouselVos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 15661, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        requestData(true);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 15662, new Class[]{ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // goodsDetailVo must be non-null here, since convertData calls getBannerfooter on it.
        convertData(goodsDetailVo);
        if (bannerView != null) {
            // A view can have only one parent, so the cached banner is removed from its old
            // container before it is returned for reuse.
            if (bannerView.getParent() != null) {
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            }
        } else {
            createBannerView();
        }
        return bannerView;
    }

    @Override
    public int getAdapterType() {
        return 10;
    }

    @Override
    public void onShow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15664, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // carousel stays null until the first createBannerView, so showing before any view exists
        // does nothing.
        if (carousel != null) {
            carousel.startAutoScroll();
        }
    }

    @Override
    public void onHide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15665, new Class[0], Void.TYPE).isSupported) {
            return;
        }
    }

    /**
     * Maps each banner's image and url into a new CarouselVo, keeping their order; a null list
     * leaves carouselVos empty. For example, two banners give two carousel items and one show
     * event, carrying the first banner's url and the info id.
     */
    private void convertData(GoodsDetailVo detailVo) {
        if (PatchProxy.proxy(new Object[]{detailVo}, this, changeQuickRedirect, false, 15663, new Class[]{GoodsDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        carouselVos = new ArrayList<>();
        ArrayList<BannerFooterVo> bannerFooterVos = detailVo.getBannerfooter();
        if (bannerFooterVos != null) {
            for (BannerFooterVo vo : bannerFooterVos) {
                CarouselVo carouselVo = new CarouselVo();
                carouselVo.setImageUrl(vo.getImage());
                carouselVo.setGoUrl(vo.getUrl());
                carouselVos.add(carouselVo);
            }
            // The show event needs a non-empty list with a non-null first entry; otherwise no
            // event is sent.
            if (!bannerFooterVos.isEmpty() && bannerFooterVos.get(0) != null) {
                GoodsDetailHelper.trackFragmentEvent(
                        parentFragment,
                        "PAGEDETAIL",
                        "FootBannerShow",
                        "url", bannerFooterVos.get(0).getUrl(),
                        "infoid", String.valueOf(goodsDetailVo.getInfoId())
                );
            }
        }
    }

    /**
     * Inflates the layout with no parent, so it can be attached wherever the adapter places it.
     * Hands the carousel the current carouselVos, sets horizontal flip paging and attaches item
     * and page listeners bound to this part. Scrolling then starts straight away.
     */
    private void createBannerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15666, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        bannerView = inflater.inflate(R.layout.yy, null);
        carousel = bannerView.findViewById(R.id.axq);
        carousel.setCarouselDatas(carouselVos);
        carousel.showFlipHorizontalPageView();
        carousel.setItemClickListener(new BannerFooterItemListener(this), -1);
        carousel.setPageChangeListener(new BannerFooterPageListener(this));
        carousel.startAutoScroll();
    }
}
