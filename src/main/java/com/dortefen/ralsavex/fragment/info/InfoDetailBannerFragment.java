/*
 * Shows an image carousel as a single header row in a detail page's list, built from the banner
 * entries of the page's extra data. refreshArguments converts those banners into CarouselVo items,
 * onCreateViewHolder inflates and sizes the carousel and wires click and page-change tracking, and
 * onBindViewHolder pushes new items into the view only when extraUpdated is set. Auto-scrolling is
 * started and stopped from RecyclerView child attach and detach events and from the onPause and
 * onResume lifecycle calls.
 */
package com.dortefen.ralsavex.fragment.info;

import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.carousel.CarouselView;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.home.CenterViewPager;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.goodsdetail.BannerFooterVo;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.ralsavex.base.page.interfaces.IMpwItemListener;

import info.detail.bottom.InfoDetailHeaderAdapter;
import app.main.core.util.TextEmptyChecker;
import app.util.GoodsDetailHelper;
import lib.base.ui.core.UiUtil;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.Locale;

public class InfoDetailBannerFragment extends InfoDetailHeaderAdapter {
    /**
     * Every method first passes its arguments through PatchProxy.proxy with this redirect; when
     * the result reports isSupported, that result is used and the method body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 轮播控件.
     */
    public CarouselView carouselView;

    /**
     * Holds the items shown by the carousel; it is rebuilt as a new list on each extras update and
     * also supplies the total in the tracked "rate" values.
     */
    public ArrayList<CarouselVo> carouselVos;

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16664, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The header is one row when there is at least one banner item and no row otherwise, so an
        // empty banner list hides the carousel entirely.
        return !ListUtils.isEmpty(carouselVos) ? 1 : 0;
    }

    /**
     * 监听view attachWindow和detachWindow.
     * 在view被Attacted的时候设置自动轮播,在view detached的时候关闭自动轮播
     */
    @Override
    public void onPrepare() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16659, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        moduleType = 1;
        // Ties auto-scrolling to whether the carousel is on screen, so it does not keep paging
        // while scrolled out of the list.
        RecyclerView.OnChildAttachStateChangeListener listener = new RecyclerView.OnChildAttachStateChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onChildViewAttachedToWindow(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16667, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The check is by identity, so attach and detach events for other rows of the list
                // are ignored.
                if (view == carouselView) {
                    if (carouselView != null) {
                        carouselView.startAutoScroll();
                    }
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16668, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (view == carouselView) {
                    if (carouselView != null) {
                        carouselView.stopCarousel();
                    }
                }
            }
        };
        parentFragment.addOnAttachStateChangeListener(listener);
    }

    /**
     * 停止banner轮播.
     */
    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16666, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (carouselView != null) {
            carouselView.stopCarousel();
        }
    }

    /**
     * 恢复banner.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16665, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The attach check keeps a resumed page from restarting the carousel while it is scrolled
        // off screen; re-attachment is handled by the listener set in onPrepare.
        if (carouselView != null && carouselView.isAttachedToWindow()) {
            carouselView.startCarousel();
        }
    }

    @Override
    public void onBindViewHolder(View itemView) {
        if (PatchProxy.proxy(new Object[]{itemView}, this, changeQuickRedirect, false, 16663, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The flag is cleared first so the same data is set only once per update; later rebinds of
        // the row leave the running carousel untouched.
        if (extraUpdated) {
            extraUpdated = false;
            if (carouselView != null) {
                carouselView.setCarouselDatas(carouselVos);
                carouselView.startAutoScroll();
            }
        }
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 16662, new Class[]{ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // With a null root, the layout_ attributes of the inflated root are not applied, so the
        // carousel's size is set explicitly below.
        View view = LayoutInflater.from(getGoodsDetailActivity()).inflate(R.layout.zk, null);
        carouselView = view.findViewById(R.id.bh7);
        carouselView.setCornersRadius(UiUtil.dp2px(1.5f));
        DisplayMetrics dm = parent.getResources().getDisplayMetrics();
        // The width is the screen width minus 24dp, and the height is 23.2% of that; for example,
        // 1080 px at density 3 gives 1080 − 72 = 1008 wide and (int)(1008 × 0.232) = 233 high.
        int bannerWidth = (int) (dm.widthPixels - 24 * dm.density);
        int bannerHeight = (int) (bannerWidth * 0.232f);
        carouselView.setWH(bannerWidth, bannerHeight);
        carouselView.showFlipHorizontalPageView();
        carouselView.setItemClickListener(new IMpwItemListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(View view, int screenIndex, int picturePointer) {
                if (PatchProxy.proxy(new Object[]{view, screenIndex, picturePointer}, this, changeQuickRedirect, false, 16669, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The index is checked against extraVo's banner list, because the target URL is
                // read from there rather than from carouselVos.
                if (extraVo == null || ListUtils.isEmpty(extraVo.getBanner()) || extraVo.getBanner().size() <= picturePointer) {
                    return;
                }
                final String goUrl = extraVo.getBanner().get(picturePointer).getUrl();
                if (TextEmptyChecker.notBlank(goUrl)) {
                    // The "rate" value joins the zero-based index and the item count, so the third
                    // of five items is logged as "2/5".
                    GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bannerClick", "url", goUrl, "rate", picturePointer + "/" + carouselVos.size());
                    // The URL is parsed as a route and opened from the host activity, so any route
                    // understood by RouteHelper can be a banner target.
                    RouteHelper.parseRouteBus(Uri.parse(goUrl)).navigate(getGoodsDetailActivity());
                }
            }
        }, -1);
        carouselView.setPageChangeListener(new CenterViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                if (PatchProxy.proxy(new Object[]{i}, this, changeQuickRedirect, false, 16670, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (extraVo == null || ListUtils.isEmpty(extraVo.getBanner()) || extraVo.getBanner().size() <= i) {
                    return;
                }
                final String goUrl = extraVo.getBanner().get(i).getUrl();
                if (TextEmptyChecker.notBlank(goUrl)) {
                    // Logs each page that becomes selected, using the same "index/total" form as
                    // the click event but built with the default locale.
                    GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bannerShow", "url", goUrl, "rate", String.format(Locale.getDefault(), "%d/%d", i, carouselVos.size()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        return view;
    }

    @Override
    public void refreshArguments(Object... args) {
        if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 16660, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.refreshArguments(args);
        // extraUpdated is read only after super.refreshArguments has run, so any change that call
        // makes is seen here.
        if (extraUpdated) {
            // The banner list read from extraVo feeds both the carousel items here and the later
            // click and page-selection lookups.
            ArrayList<BannerFooterVo> bannerFootVos = extraVo.getBanner();
            setCarouselVos(bannerFootVos);
        }
    }

    private void setCarouselVos(ArrayList<BannerFooterVo> bannerFootVos) {
        if (PatchProxy.proxy(new Object[]{bannerFootVos}, this, changeQuickRedirect, false, 16661, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        // A new list is always created, even for empty input, so an update with no banners leaves
        // an empty list and getItemCount returns 0.
        carouselVos = new ArrayList<>();
        if (!ListUtils.isEmpty(bannerFootVos)) {
            // Each banner keeps its position, so carousel index i corresponds to banner index i in
            // the click and page-selection handlers.
            for (BannerFooterVo item : bannerFootVos) {
                CarouselVo carouselVo = new CarouselVo();
                carouselVo.setImageUrl(item.getImage());
                carouselVo.setGoUrl(item.getUrl());
                carouselVos.add(carouselVo);
            }
        }
    }
}
