/*
 * Shows the home page's top banner carousel as a single item that appears only when the latest
 * home data holds at least one banner. refreshArguments takes the banner list from a HomeVo and
 * marks it changed; onBindViewHolder then pushes it into the carousel built by onCreateViewHolder.
 * Auto-scroll follows both the host list (start on attach, stop on detach) and the page lifecycle
 * (stop on pause, restart on resume only while attached). Clicks route through the banner's jump
 * URI, or open its web URL, and are traced.
 */
package com.dortefen.ralsavex.fragment.home;

import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.carousel.CarouselView;
import com.dortefen.ralsavex.fragment.neko.ChildSingleFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StatusBarUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.home.HomeVo;
import app.router.RouteHelper;

import java.util.List;

public class HomeBannerFragment extends ChildSingleFragment {
    private static final String TAG = "HomeBannerFragment";

    /**
     * The list from the latest HomeVo; changes are found by reference, so a new list with equal
     * contents still counts as a change.
     */
    private List<CarouselVo> datas;

    private boolean isShow = false;

    private boolean mDataHasChanged = false;

    private CarouselView mCarouselView;

    /**
     * Set from the optional second refresh argument; when true, a rebind does not record a banner
     * page view.
     */
    private boolean isUserCache = false;

    private void enterMHtml(String url, String postName) {
        if (Wormhole.check(2136927358)) {
            Wormhole.hook("6a2d01995595f517446f5923ab1616f5");
        }
        // An empty or null URL does nothing, so a banner with neither URL ignores the click.
        if (!StringUtils.isNullOrEmpty(url)) {
            RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump")
                    .putString("url", url)
                    .navigate(getActivity());
        }
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(2007131331)) {
            Wormhole.hook("ac9002b22924cac5896b7e41fcc86160");
        }
        // Either one carousel item or none, from isShow as set by refreshArguments.
        return isShow ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(View convertView) {
        if (Wormhole.check(1514050549)) {
            Wormhole.hook("789182e7c530c3008c600b86f877ff7a");
        }
        super.onBindViewHolder(convertView);
        // The carousel gets data and the page view is traced once per change, not on every rebind;
        // the flag is cleared first.
        if (mDataHasChanged) {
            mDataHasChanged = false;
            if (mCarouselView != null) {
                mCarouselView.setCarouselDatas(datas);
            }
            if (!isUserCache){
                LegoUtils.trace("homePage","bannerPV");
            }
        }
    }

    @Override
    public void onCreateView() {
        if (Wormhole.check(1111893760)) {
            Wormhole.hook("55911aaaa621b4d14d5cd2e1d8c6bb06");
        }
        super.onCreateView();
        onInitFinish(1);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        if (Wormhole.check(-901997596)) {
            Wormhole.hook("3d19d68c6f7cea0a0e72235ba679353a");
        }
        // The layout's root must be a CarouselView, or this cast fails.
        mCarouselView = (CarouselView) LayoutInflater.from(parent.getContext()).inflate(R.layout.home_top_banner, null);
        mCarouselView.setInterval(4000);
        if (!StatusBarUtils.isStatusBarCanChange) {
            mCarouselView.setScaleTypeFocusCrop(1f);
        }
        mCarouselView.showCircleToHorizontalRoundRectView();
        if (!StatusBarUtils.isStatusBarCanChange) {
            mCarouselView.setScaleTypeFocusCrop(1f);
        }
        mCarouselView.setItemClickListener(new IMpwItemListener() {
            @Override
            public void onItemClick(View view, int page, int index) {
                if (Wormhole.check(-491631217)) {
                    Wormhole.hook("dd8a1b650aa6e9c97a263f8095b65d8f");
                }
                // Assumed to give null for a missing list or an index out of range, so such a
                // click does nothing.
                CarouselVo vo = ListUtils.getItem(datas, index);
                if (vo != null) {
                    // A non-empty jump URI wins and is routed as given; only without it does the
                    // web URL open.
                    if (!TextUtils.isEmpty(vo.getJumpUrl())) {
                        RouteHelper.parseRouteBus(Uri.parse(vo.getJumpUrl()))
                                .navigate(getActivity());
                    } else {
                        enterMHtml(vo.getGoUrl(), vo.getPostName());
                    }
                    // Null URLs are traced as empty strings; picNumber is one-based, so index 0 is
                    // reported as "1".
                    LegoUtils.trace("homePage", "bannerClicked",
                            "postId", vo.getPostId(),
                            "picUrl", vo.getImageUrl(),
                            "jumpUrl", vo.getGoUrl() == null ? "" : vo.getGoUrl(),
                            "jump", vo.getJumpUrl() == null ? "" : vo.getJumpUrl(),
                            "sum", mCarouselView.getItemCount() + "",
                            "picNumber", (index + 1) + ""
                    );
                }
            }
        }, -1);
        // Listens on the host list, which reports every child, so only the carousel's own view is
        // acted on.
        mFragment.addOnAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                if (Wormhole.check(-829519259)) {
                    Wormhole.hook("62eb101257c7a4817c8d5e080e4cd604");
                }
                if (view == mCarouselView && mCarouselView != null) {
                    mCarouselView.startAutoScroll();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                if (Wormhole.check(-824752416)) {
                    Wormhole.hook("51d20f215a4a0b674d74d56c03d42d49");
                }
                if (view == mCarouselView && mCarouselView != null) {
                    mCarouselView.stopCarousel();
                }
            }
        });
        return mCarouselView;
    }

    @Override
    public void onPause() {
        if (Wormhole.check(-1827272743)) {
            Wormhole.hook("1f76486c6b7e39c559057f02aae89c7b");
        }
        super.onPause();
        if (mCarouselView != null) {
            mCarouselView.stopCarousel();
        }
    }

    @Override
    public void onResume() {
        if (Wormhole.check(-263792041)) {
            Wormhole.hook("e15dc9338f454adb8fd048b2320dd4fa");
        }
        super.onResume();
        // Without the attach check, resuming would restart a carousel that is scrolled off screen.
        if (mCarouselView != null && mCarouselView.isAttachedToWindow()) {
            mCarouselView.startCarousel();
        }
    }

    @Override
    public void refreshArguments(Object... obj) {
        if (Wormhole.check(490024036)) {
            Wormhole.hook("c5db66c14ddd952f67095607056b3666");
        }
        // Any other argument, including none, clears the data and so hides the item.
        if (obj != null && obj.length > 0 && obj[0] != null && obj[0] instanceof HomeVo) {
            List<CarouselVo> o = ((HomeVo) obj[0]).getTopBanners();
            if (o != datas) {
                datas = o;
                mDataHasChanged = true;
            }
            // isUserCache keeps its last value when no Boolean is passed.
            if (obj.length > 1 && obj[1] instanceof Boolean) {
                isUserCache = (Boolean) obj[1];
            }
        } else {
            datas = null;
        }
        isShow = ListUtils.getSize(datas) > 0;
    }
}
