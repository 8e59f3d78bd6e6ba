/*
 * Renders the home page sell section: a left worry-free-sell panel filled from the sell info's
 * main info, and a right high-price card filled from the third-party card. setPageInfo is reached
 * directly or through onChanged. It passes the data to the base class, sets hasBanners only when
 * all required objects are present, and requests a rebind. createContentView inflates the layout
 * and stores a SellViewHolder in the view tag; bindView reads that tag, fills both panels, sends
 * show events and wires click routing, or hides the whole view when hasBanners is false. The left
 * holder observes the host fragment's lifecycle, so its marquee scrolls only while the host is
 * resumed.
 */
package com.ralsavex.jethome.fragment;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.UserGuideManager;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.JetHomeSellDescVo;
import com.ralsavex.home.bean.JetHomeSellZoneMarquee;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.jethome.JetHomeFragment;
import com.ralsavex.jethome.view.ParallelSwitcher;
import com.ralsavex.jethome.vo.JetHomeIndexPageInfoVo;
import com.ralsavex.jethome.vo.JetThirdPartCard;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import app.ui.text.AppFonts;
import com.ralsavex.util.common.AppUtils;
import com.ralsavex.zpm.ExposureTracker;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

/**
 * 首页子模块：无忧卖模块与高价卖机模块
 */
public class JetHomeSellFragment extends JetHomeBaseChildSingleFragment {

    /**
     * Robust redirect slot. Every method here first offers its call to PatchProxy and returns at
     * once, with the proxy's result where one is expected, when a registered redirect reports that
     * it handled the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * UI holder
     */
    public class SellViewHolder {
        /**
         * One holder is created per inflated view and reused on every bind through the view tag,
         * so these lookups run once per view.
         */
        TextView title;
        LeftViewHolder leftHolder;
        ThirdPartCardHolder thirdPartHolder;

        private SellViewHolder(View view) {
            title = view.findViewById(R.id.sell_title);
            leftHolder = new LeftViewHolder(view);
            thirdPartHolder = new ThirdPartCardHolder(view);
        }
    }

    /**
     * 左侧UI holder
     */
    public static class LeftViewHolder implements LifecycleObserver {
        public static ChangeQuickRedirect changeQuickRedirect;

        View layout;
        TextView firstTagText;
        TextView secondTagText;
        /**
         * Started and stopped only by the lifecycle callbacks below, which run once bindView
         * registers this holder as an observer.
         */
        ParallelSwitcher marqueeSwitcher;
        ZZSimpleDraweeView picView;

        private LeftViewHolder(View view) {
            layout = view.findViewById(R.id.sell_left_layout);
            firstTagText = view.findViewById(R.id.sell_left_first_tag);
            secondTagText = view.findViewById(R.id.sell_left_second_tag);
            marqueeSwitcher = view.findViewById(R.id.sell_left_marquee);
            picView = view.findViewById(R.id.sell_left_pic);
        }

        /**
         * Runs when the host reaches resumed. It also runs right after registration in bindView if
         * the host is already resumed, because a newly added observer is brought up to the current
         * state.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        private void startMarqueeFlipping() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33391, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            marqueeSwitcher.startScroll();
        }

        /**
         * Stops scrolling while the host is paused; startMarqueeFlipping restarts it on the next
         * resume.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        private void stopMarqueeFlipping() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33392, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            marqueeSwitcher.stopScroll();
        }
    }

    /**
     * 第三方卡片UI holder
     */
    public static class ThirdPartCardHolder {
        /**
         * Views of the right-hand card, looked up once from the shared root and rewritten on every
         * bindView.
         */
        View layout;
        TextView identifierText;
        View identifierDivider;
        TextView subTitleText;
        TextView extraDescText;
        TextView priceText;
        TextView tagText;
        ZZSimpleDraweeView picView;
        ZZSimpleDraweeView titlePicView;

        private ThirdPartCardHolder(View view) {
            layout = view.findViewById(R.id.sell_third_part_layout);
            identifierText = view.findViewById(R.id.sell_third_part_identifier);
            identifierDivider = view.findViewById(R.id.sell_third_part_identifier_divider);
            subTitleText = view.findViewById(R.id.sell_third_part_sub_title);
            extraDescText = view.findViewById(R.id.sell_third_part_extra_desc);
            priceText = view.findViewById(R.id.sell_third_part_price);
            tagText = view.findViewById(R.id.sell_third_part_tag);
            picView = view.findViewById(R.id.sell_third_part_pic);
            titlePicView = view.findViewById(R.id.sell_third_part_title_pic);
        }
    }

    /**
     * 设置首页接口数据
     */
    @Override
    public void onChanged(Object o) {
        // The observed value must be a JetHomeIndexPageInfoVo or null; any other type fails the
        // cast.
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 33388, new Class[]{Object.class},
                Void.TYPE).isSupported) {
            return;
        }
        setPageInfo((JetHomeIndexPageInfoVo) o);
    }

    /**
     * 设置首页接口数据
     */
    @Override
    public void setPageInfo(JetHomeIndexPageInfoVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 33384,
                new Class[]{JetHomeIndexPageInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setPageInfo(vo);
        // Both panels are always bound together, so the section counts as having content only when
        // all of these exist. bindView relies on this to dereference getSellInfo().mainInfo and
        // getThirdPartCard() without further null checks.
        this.hasBanners = vo != null && vo.getThirdPartCard() != null && vo.getSellInfo() != null
                && vo.getSellInfo().mainInfo != null;
        // Triggers a rebind so bindView sees the new flag and data.
        notifyDataChanged();
    }

    @Override
    public void onPageShow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33385, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPageShow();
        // Sends the section's exposure report through the base class each time the page is shown.
        reportExposure(1);
    }

    /**
     * 初始化卖模块View
     */
    @Override
    public View createContentView(ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 33386,
                new Class[]{ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // With attachToRoot false, the inflated root itself is returned rather than parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jet_home_sell_layout, parent, false);
        view.setTag(new SellViewHolder(view));
        return view;
    }

    @Override
    public void bindView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 33387, new Class[]{View.class},
                Void.TYPE).isSupported) {
            return;
        }
        // When hasBanners is false, the whole section is hidden and none of its views are touched.
        if (hasBanners) {
            setViewVisibility(view, true);
            // A view without a SellViewHolder tag is only made visible; the guide check further
            // down still runs.
            if (view.getTag() instanceof SellViewHolder) {
                SellViewHolder tag = (SellViewHolder) view.getTag();

                JetHomeSellDescVo sellDesc = getPageInfo().getSellInfo().mainInfo;
                tag.title.setText(sellDesc.title);

                // The left panel is registered with the exposure tracker under key "17" at slot 0.
                // The card below uses "18" with its post id.
                ExposureTracker.instance.bindExposure(tag.leftHolder.layout, "17");
                ExposureTracker.instance.setExposure(tag.leftHolder.layout, 0, "0");

                // 埋点曝光，JetHomeSellDescVo，包含无忧卖模块相关数据
                HomeTrackUtils.trackEvent("homeTab", "homeDOperationWorryFreeSellShow",
                        "AbType", sellDesc.abType);
                // Slots 0 and 1 of tagList fill the two tag texts through the util helper.
                tag.leftHolder.firstTagText.setText(AppUtils.getUtil().getTagName(sellDesc.tagList, 0));
                tag.leftHolder.secondTagText.setText(AppUtils.getUtil().getTagName(sellDesc.tagList, 1));
                if (sellDesc.marqueeList == null) {
                    // INVISIBLE rather than GONE keeps the marquee's space, so the panel does not
                    // reflow when the list is absent.
                    tag.leftHolder.marqueeSwitcher.setVisibility(View.INVISIBLE);
                } else {
                    tag.leftHolder.marqueeSwitcher.setVisibility(View.VISIBLE);
                    List<JetHomeSellZoneMarquee> marqueeList = sellDesc.marqueeList;
                    tag.leftHolder.marqueeSwitcher.setMarqueeData(marqueeList, sellDesc.abType);
                    // Removing before adding keeps a single registration across rebinds. The fresh
                    // add replays lifecycle events up to the current state, so a resumed host
                    // starts scrolling the new data immediately.
                    getActivityHolder().getLifecycle().removeObserver(tag.leftHolder);
                    getActivityHolder().getLifecycle().addObserver(tag.leftHolder);
                    ImageUtils.loadImage(tag.leftHolder.picView, ImageUtils.getResizedUrl(sellDesc.picUrl, 0));
                }

                // The listener captures this bind's sellDesc; a later bind replaces it with one
                // holding the new data. An empty jumpUrl still records the click but opens
                // nothing.
                tag.leftHolder.layout.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 33389, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The instrumentation enter and exit calls bracket the handler body.
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        HomeTrackUtils.trackEvent("homeTab", "homeDOperationWorryFreeSellClick", "AbType", sellDesc.abType);
                        if (!TextUtils.isEmpty(sellDesc.jumpUrl)) {
                            RouterBuilder.build(sellDesc.jumpUrl).open(v.getContext());
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });

                // card is non-null here because hasBanners requires it.
                JetThirdPartCard card = getPageInfo().getThirdPartCard();
                ExposureTracker.instance.bindExposure(tag.thirdPartHolder.layout, "18");
                ExposureTracker.instance.setExposure(tag.thirdPartHolder.layout, 0, card.getPostId());
                /** 高价卖机模块 */
                HomeTrackUtils.trackEvent("homeTab", "homeDOperationHighPriceSellPhoneShow",
                        "postId", card.getPostId(), "type", card.getType());
                // The identifier text and its divider are hidden or shown together, so the divider
                // never appears without its text.
                if (AppUtils.getUtil2().isIdentifierHidden(card.getIdentifier(), false)) {
                    tag.thirdPartHolder.identifierText.setVisibility(View.GONE);
                    tag.thirdPartHolder.identifierDivider.setVisibility(View.GONE);
                } else {
                    tag.thirdPartHolder.identifierText.setVisibility(View.VISIBLE);
                    tag.thirdPartHolder.identifierDivider.setVisibility(View.VISIBLE);
                    tag.thirdPartHolder.identifierText.setText(card.getIdentifier());
                }
                tag.thirdPartHolder.subTitleText.setText(card.getSubTitle());
                // The extra description collapses completely when empty instead of leaving a blank
                // line.
                if (!TextUtils.isEmpty(card.getExtraDesc())) {
                    tag.thirdPartHolder.extraDescText.setVisibility(View.VISIBLE);
                    tag.thirdPartHolder.extraDescText.setText(card.getExtraDesc());
                } else {
                    tag.thirdPartHolder.extraDescText.setVisibility(View.GONE);
                }
                tag.thirdPartHolder.priceText.setTypeface(AppFonts.typeface);
                // Example for a price desc of "199": it becomes "￥199" with len 4, the symbol span
                // covers [0,1) at 10dp and [1,4) is 20dp bold. A desc that is only "￥" has len 1
                // and shows empty. A desc that is not a price is shown as plain text, and one the
                // util reports empty clears the view.
                String desc = card.getDesc();
                CharSequence ss = desc;
                if (!AppUtils.getUtil2().isEmpty(ss)) {
                    if (card.isPrice()) {
                        if (!desc.startsWith("￥")) {
                            desc = "￥" + desc;
                            ss = desc;
                        }
                        int len = desc.length();
                        if (len > 1) {
                            SpannableString spannableString = new SpannableString(ss);
                            spannableString.setSpan(new AbsoluteSizeSpan(10, true), 0, 1,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new AbsoluteSizeSpan(20, true), 1, len,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 1, len,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            ss = spannableString;
                        } else {
                            ss = "";
                        }
                    }
                } else {
                    ss = "";
                }
                tag.thirdPartHolder.priceText.setText(ss);
                tag.thirdPartHolder.tagText.setText(card.getTagText());
                // The main picture is always loaded. The title picture below is loaded only when
                // its URL is non-empty and is otherwise hidden.
                ImageUtils.loadImage(tag.thirdPartHolder.picView, ImageUtils.getResizedUrl(card.getPicUrl(), 0));
                if (AppUtils.getUtil2().isEmpty(card.getTitlePicUrl())) {
                    tag.thirdPartHolder.titlePicView.setVisibility(View.GONE);
                } else {
                    ImageUtils.loadImage(tag.thirdPartHolder.titlePicView, ImageUtils.getResizedUrl(card.getTitlePicUrl(), 0));
                    tag.thirdPartHolder.titlePicView.setVisibility(View.VISIBLE);
                }
                // Same capture rule as the left listener, but the route is opened with the
                // fragment's activity instead of the clicked view's context.
                tag.thirdPartHolder.layout.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 33390, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        HomeTrackUtils.trackEvent("homeTab", "homeDOperationHighPriceSellPhoneClick",
                                "postId", card.getPostId(), "type", card.getType());
                        if (!AppUtils.getUtil2().isEmpty(card.getJumpUrl())) {
                            RouterBuilder.build(card.getJumpUrl()).open(getActivity());
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }

            // On every bind that has content, a host that is a JetHomeFragment is asked to post
            // its mantle guide while the new-user guide is due.
            if (UserGuideManager.getInstance().isShowNewUserGuide()) {
                ParentFragment fragment = getActivityHolder();
                if (fragment instanceof JetHomeFragment) {
                    ((JetHomeFragment) fragment).postMantleGuide();
                }
            }
        } else {
            setViewVisibility(view, false);
        }
    }
}
