/*
 * Turns the AbsFeed items in mDatas into RecyclerView rows for a home feed: goods cards, looping
 * banner cards, hot-word tag rows, three-slot subject cards, an empty-area tip row, and a loading
 * or spacer footer. getItemViewType maps each feed's type to a view type, buildViewHolder inflates
 * the matching holder (with alternate layouts when isLargeScreen is set), and bindItem routes each
 * holder to bindOperate, bindGoods, bindHotWords or bindSubject. The constructor computes pixel
 * sizes, colors, icon bounds and a shared item decoration that the binders and holders reuse.
 * Inherited state such as selectedPosition, guidePosition and the first/second/thirdGuidePosition
 * counters decides which goods row shows the more button or guide tip, and which show events are
 * tracked. Most methods first call PatchProxy.proxy and return its result early when it reports
 * the call as supported.
 */
package com.ralsavex.home.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.AppConfig2;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.lanrotix.utils.LanrotixHomePageUtil;
import com.dortefen.ralsavex.utils.DimenUtils;
import app.ad.AdShowTracer;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.ZZHeaderSimpleDraweeView;
import com.dortefen.ralsavex.view.home.RecommendItemMoreMainView;
import com.dortefen.ralsavex.view.home.RippleView;
import com.dortefen.ralsavex.vo.home.HomeItemImageVo;
import app.text.TextFormatUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.HomeBannerEntity;
import com.ralsavex.home.bean.feed.AbsFeed;
import com.ralsavex.home.bean.feed.FeedGoodsComment;
import com.ralsavex.home.bean.feed.FeedRecommend;
import com.ralsavex.home.bean.feed.FeedRecommendSubject;
import com.ralsavex.home.bean.feed.FeedRecommendSubjectInfo;
import com.ralsavex.home.bean.feed.HomeFeedHotWord;
import com.ralsavex.home.bean.feed.HomeFeedHotWordItem;
import com.ralsavex.home.util.HomeDimenUtils;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.home.view.FeedLoopBannerView;
import com.ralsavex.home.view.SpecialScrollCollisionRecyclerView;
import com.ralsavex.home.view.drawee.textview.SimpleDraweeSpanTextView;
import app.autoscroll.AutoScrollAdapter;
import com.ralsavex.uilib.autoscroll.IClickItemListener;
import com.ralsavex.uilib.autoscroll.ZZPositionView;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.LabelBinder;
import app.image.LabelImageLoader;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  信息流的adapter
 */
@Deprecated
public class FeedAdapter extends AbsFeedAdapter {
    /**
     * Redirect holder passed to every PatchProxy.proxy call in this class; each guarded method
     * runs its own body only when the proxy result is not supported. The anonymous classes and
     * holders declare their own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // 是否已经显示过strip
    protected boolean bannerShown = false;
    // 标签最大宽度
    protected int labelMaxWidth =  0;
    // dp
    protected int dp5,dp4,dp8,dp12,dp15,dp20;

    /**
     * Read once from dimension resource R.dimen.tg and converted to whole pixels by truncation.
     */
    protected final int fixedSpacing;
    /**
     * Used as the initial prefetch count of each goods card's horizontal thumbnail
     * LinearLayoutManager, so four thumbnails can be prepared ahead while the feed scrolls.
     */
    private final static int mBigThumbItemNum = 4;

    // recycler绑定需要的变量
    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Shared by every GoodsViewHolder's thumbnail strip; it depends only on the child's adapter
     * position and the parent's item count, so one instance can serve all rows.
     */
    private RecyclerView.ItemDecoration itemDecoration;
    /**
     * Extra top margin (10dp) given only to the first goods card on large screens, outside page
     * type 1.
     */
    private int firstItemTopMargin;
    /**
     * Base avatar top margin (20dp) on large screens; the first card adds firstItemTopMargin to
     * it.
     */
    private int imageTopMargin;
    /**
     * 5dp corner rounding handed to each thumbnail adapter in the GoodsViewHolder constructor;
     * bindOperate builds its own RoundingParams instead.
     */
    private RoundingParams roundingParams;
    /**
     * Both values are passed to bindHotWords as the tag width and height, not used for goods
     * thumbnails.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * Drawn to the right of the price text when a feed is marked happy-send; its bounds are fixed
     * at 18dp by 18dp in the constructor.
     */
    private Drawable happySendIcon;

    /**
     * Created lazily by loadEmptyIcon and then reused for every empty-tip view.
     */
    protected Drawable emptyIcon;
    /**
     * Used for price, original price and title on items whose status is 3; the other three colors
     * apply to all other statuses.
     */
    protected ColorStateList soldPriceColor;
    protected ColorStateList priceColor;
    protected ColorStateList titleColor;
    protected ColorStateList originalPriceColor;
    /**
     * Final because the constructor picks each icon once by screen size; bindGoods only chooses
     * between favoritedIcon and favoriteIcon per row.
     */
    protected final Drawable favoritedIcon;
    protected final Drawable favoriteIcon;
    protected final Drawable messageIcon;
    // 专题图片宽
    private static int subjectImageWidth;

    /**
     * Every RecyclerView holder created here is a BaseViewHolder, so the cast in the body holds
     * for all view types that buildViewHolder returns.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // When the proxy reports support the bind is skipped entirely and nothing is drawn for
        // this row.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 28026, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        bindItem((BaseViewHolder) holder, position);
    }

    /**
     * Holder creation is delegated to buildViewHolder so subclasses and the proxy share one
     * factory.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 28027, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return buildViewHolder(parent, viewType);
    }

    /**
     * Sizes, colors and drawables are resolved once here rather than per bind; a screen-size or
     * density change needs a new adapter to take effect.
     */
    public FeedAdapter(Context context, int pageType) {
        super(context, pageType);

        // 初始化dp元素
        float scale = ResourceUtils.getContext().getResources().getDisplayMetrics().density;
        // Rounds dp to pixels by adding 0.5 before truncating; at density 3.0, dp5 = (int)(15.5) =
        // 15 and dp12 = (int)(36.5) = 36.
        dp5 = (int) (5 * scale + 0.5f);
        dp4 = (int) (4 * scale + 0.5f);
        dp8 = (int) (8 * scale + 0.5f);
        dp12 = (int) (12 * scale + 0.5f);
        dp15 = (int) (15 * scale + 0.5f);
        dp20  = (int) (20 * scale + 0.5f);

        fixedSpacing = (int) ResourceUtils.getContext().getResources().getDimension(R.dimen.tg);

        // 初始化recyclerView绑定需要的变量
        itemDecoration = new RecyclerView.ItemDecoration() {
            // The decoration is an anonymous class, so it carries its own redirect field for its
            // PatchProxy guard.
            public static ChangeQuickRedirect changeQuickRedirect;

            // Gives the first thumbnail a 12dp left inset, every later one a 4dp gap, and the last
            // one a 12dp right inset, so the strip lines up with the card edges.
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 28035, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // getChildAdapterPosition can return NO_POSITION (-1) for a view being removed;
                // that case falls into the else branch and gets the 4dp left gap.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.left = dp12;
                } else {
                    outRect.left = dp4;
                    if (position == parent.getAdapter().getItemCount() - 1)
                        outRect.right = dp12;
                }
            }
        };
        // Converted here through HomeDimenUtils rather than the dp fields, so the value does not
        // depend on the rounding used above.
        firstItemTopMargin = HomeDimenUtils.dpToPx(10);
        imageTopMargin = HomeDimenUtils.dpToPx(20);
        soldPriceColor = ContextCompat.getColorStateList(mContext, R.color.u_);
        priceColor = ContextCompat.getColorStateList(mContext, R.color.a3b);
        titleColor = ContextCompat.getColorStateList(mContext, R.color.a2e);
        originalPriceColor = ContextCompat.getColorStateList(mContext,R.color.a34);
        // Large screens use fixed 14dp by 12dp bounds for all three icons; other screens size each
        // icon from its own minimum width and height.
        if( isLargeScreen){
            favoritedIcon = ContextCompat.getDrawable(mContext,R.drawable.agn);
            favoritedIcon.setBounds(0, 0, HomeDimenUtils.dpToPx(14), HomeDimenUtils.dpToPx(12));
            favoriteIcon = ContextCompat.getDrawable(mContext,R.drawable.agp);
            favoriteIcon.setBounds(0, 0, HomeDimenUtils.dpToPx(14), HomeDimenUtils.dpToPx(12));
            messageIcon = ContextCompat.getDrawable(mContext, R.drawable.ago);
            messageIcon.setBounds(0, 0, HomeDimenUtils.dpToPx(14), HomeDimenUtils.dpToPx(12));
        }else {
            favoritedIcon = ContextCompat.getDrawable(mContext,R.drawable.agu);
            favoritedIcon.setBounds(0, 0, favoritedIcon.getMinimumWidth(), favoritedIcon.getMinimumHeight());

            favoriteIcon = ContextCompat.getDrawable(mContext,R.drawable.agw);
            favoriteIcon.setBounds(0, 0, favoriteIcon.getMinimumWidth(), favoriteIcon.getMinimumHeight());

            messageIcon = ContextCompat.getDrawable(mContext, R.drawable.agv);
            messageIcon.setBounds(0, 0, messageIcon.getMinimumWidth(), messageIcon.getMinimumHeight());
        }
        // Bounds must be set because setCompoundDrawables, unlike the intrinsic-bounds variant,
        // draws a drawable with the bounds it already has.
        happySendIcon = ContextCompat.getDrawable(mContext, R.drawable.agz);
        happySendIcon.setBounds(0, 0, HomeDimenUtils.dpToPx(18), HomeDimenUtils.dpToPx(18));
        // Built once and shared; bindOperate creates its own RoundingParams instance for banners.
        roundingParams = RoundingParams.fromCornersRadius(dp5);
        recycledViewPool = new RecyclerView.RecycledViewPool();

        // The left image margin comes from a different dimension resource per screen size and is
        // subtracted from the width nicknames and labels may use.
        int imageMarginLeft = isLargeScreen?(int)ResourceUtils.getDimension(R.dimen.j3):(int)ResourceUtils.getDimension(R.dimen.qr);
        // Keeps room on the right of the header row for the price, 37dp on large screens and 58dp
        // otherwise.
        int priceMarginRight = HomeDimenUtils.dpToPx(isLargeScreen?37:58);//保证价格出现
        // Upper bound for nickname plus user labels in bindGoods; at screen width 1080, margin 48,
        // R.dimen.qv 30, dp12 36 and 174 for the price margin, labelMaxWidth = 1080 - 48 - 30 - 36
        // - 174 = 792.
        labelMaxWidth = screenWidth - imageMarginLeft - (int)ResourceUtils.getDimension(R.dimen.qv) - dp12 - priceMarginRight;

        // 缩略图宽高
        if (isLargeScreen) {
            // Splits the usable width into four slots and takes 2 more pixels off each; with
            // screenWidth 1080, dividerHeight 12 and dp8 24, this is (1080 - 48 - 96) / 4 - 2 =
            // 232.
            imageWidth = (screenWidth - dividerHeight * 2 * 2 - (dp8 * 4)) / 4 - 2;
        } else {
            // Same four-slot split, but only one divider is subtracted on each side; with the
            // numbers above it gives (1080 - 24 - 96) / 4 - 2 = 238.
            imageWidth = (screenWidth - dividerHeight * 2 - (dp8 * 4)) / 4 - 2;
        }
        // Fixed 32dp height for hot-word tags, independent of imageWidth.
        imageHeight = HomeDimenUtils.dpToPx(32);

    }


    /**
     * Feed types 0 and 10 give view type 1 (goods), 3 gives 3 (banner), 8 gives 5 (hot words),
     * 10000 gives 4 (empty tip), 9 gives 6 (subject), and any other type gives -1, which builds a
     * blank holder.
     */
    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 28011, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else if (position != 0 && position == ListUtils.size(mDatas)) {
            return this.isLoading ? 10000 : 10001;
        } else {
            // Feed types 10000 and view type 10000 are different things: a feed of type 10000
            // becomes view type 4, while view type 10000 is reserved for the loading footer.
            int type = mDatas.get(position).getType();
            if (type != 0 && 10 != type) {
                if (3 == type) {
                    return 3;
                } else if (8 == type) {
                    return 5;
                } else if (10000 == type) {
                    return 4;
                }else if(9 == type){
                    return 6;
                }else {
                    return -1;
                }
            } else {
                return 1;
            }
        }
    }

    /**
     * Each view type from getItemViewType has a matching branch; large screens inflate a different
     * layout for the banner, goods, hot-word and subject holders.
     */
    public BaseViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 28012, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class);
        if (result.isSupported) {
            return (BaseViewHolder) result.result;
        } else if (viewType == 3) {
            if(!isLargeScreen){
                return new OperateHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.k9, null));
            }else {
                return new OperateHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a0d, null));
            }
        } else if (viewType == 1) {
            if(!isLargeScreen){
                return new GoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a24, null));
            }else {
                return new GoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a1t, null));
            }
        } else if (viewType == 4) {
            // The empty-tip row is built in code by createEmptyView, not inflated from a layout.
            return new TipHolder(this.createEmptyView(parent.getContext(),isLargeScreen));
        } else if (viewType == 10000) {
            // The loading footer is inflated against the parent without attaching, so its XML
            // layout params are kept.
            return new LoadMoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ac8, parent, false));
        } else if (viewType == 10001) {
            // Spacer footer shown once loading stops; its view comes from createTipView.
            return new SpaceHolder(this.createTipView(parent.getContext()));
        } else if (viewType == 5) {
            if(!isLargeScreen){
                return new HotWordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a25, parent, false));
            }else{
                return new HotWordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a1u, parent, false));
            }
        }else  if (viewType == 6) {
            if(!isLargeScreen){
                return new SubjectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a2c, parent, false));
            }else{
                return new SubjectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a1w, parent, false));
            }
        }
        else {
            // View type -1 and any other unmatched type get a bare View holder, so an unknown feed
            // type takes a row but shows nothing.
            return new BaseViewHolder(new View(parent.getContext())) {};
        }
    }

    /**
     * View types 4, 10000, 10001 and -1 are not bound here; their views are fully set up when they
     * are created.
     */
    public void bindItem(BaseViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 28013, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The view type is recomputed through toAdapterPosition so the dispatch matches the holder
        // that buildViewHolder created for this row.
        int viewType = this.getItemViewType(this.toAdapterPosition(position));
        if (viewType == 3) {
            bindOperate((OperateHolder)holder, position);
        } else if (viewType == 1) {
            bindGoods((GoodsViewHolder)holder, position);
        } else if (viewType == 5){
            bindHotWords((HotWordViewHolder)holder, position,imageWidth,imageHeight,mDatas.get(position));
        } else if (viewType == 6) {
            bindSubject((SubjectViewHolder)holder, position);
        }
    }

    /**
     * Rebuilds the whole banner for every bind: one drawee per HomeBannerEntity, a page indicator,
     * a click forwarder and the scroll tracking callbacks.
     */
    public void bindOperate(final OperateHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 28014, new Class[]{OperateHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final AbsFeed feed = this.mDatas.get(position);
        // A null feed or an empty banner list leaves the holder exactly as it was last bound.
        if (feed != null && ListUtils.size(feed.getBanners()) != 0) {
            final List<HomeBannerEntity> bannerEntities = feed.getBanners();
            int sum = ListUtils.size(bannerEntities);
            //发送埋点
            if(firstGuidePosition < position) {
                // firstGuidePosition only grows, so the banner show event is sent once per
                // position, the first time a banner further down the list is bound; scrolling back
                // up does not send it again.
                firstGuidePosition = position;
                String jumpUrl = sum > 0 ? bannerEntities.get(0).getJumpUrl() : null;
                HomeTrackUtils.track("homeTab", this.pageType == 1 ? "nearByFeedBannerShowPV" : "recommendFeedBannerShowPV", "url", jumpUrl == null ? "" : jumpUrl);
            }
            // A single banner hides the indicator; two or more show it with a dot count equal to
            // the banner count.
            if (sum <= 1) {
                setVisibilityIfChanged(holder.positionIndicator,View.GONE);
            } else {
                setVisibilityIfChanged(holder.positionIndicator,View.VISIBLE);
                holder.positionIndicator.setCount(sum);
                holder.positionIndicator.invalidate();
            }

            // 创建views
            ArrayList<View> views = new ArrayList<View>();
            // Fresh rounding params with a 5dp radius, applied to every banner drawee in the loop
            // below.
            RoundingParams roundingParams = new RoundingParams();
            roundingParams.setCornersRadius(dp5);
            ViewGroup.LayoutParams bannerLayoutParams = holder.banner.getLayoutParams();
            // One LayoutParams instance, copied from the banner's size, is shared by all page
            // views, so each page matches the banner container exactly.
            ViewGroup.LayoutParams imageLayoutParams = new ViewGroup.LayoutParams(bannerLayoutParams.width , bannerLayoutParams.height);
            HomeBannerEntity bannerEntity;
            ZZSimpleDraweeView bannerView;
            // A new ZZSimpleDraweeView is created per banner on each bind; the index tag lets
            // click handling identify the page.
            for (int i = 0; i < sum; i++) {
                bannerEntity = bannerEntities.get(i);
                bannerView = new ZZSimpleDraweeView(holder.positionIndicator.getContext());
                if(!isLargeScreen){
                    // On normal screens the page is inset horizontally by dividerHeight on both
                    // sides; large screens get no padding.
                    bannerView.setPadding(dividerHeight, 0, dividerHeight, 0);
                }
                bannerView.setLayoutParams(imageLayoutParams);
                bannerView.setTag(i);
                GenericDraweeHierarchy hierarchy = bannerView.getHierarchy();
                if (hierarchy != null) {
                    hierarchy.setRoundingParams(roundingParams);
                    hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                    hierarchy.setPlaceholderImage(R.color.a1i);
                }

                // The image URL is first passed through ImageUtils.getResizedUrl with 640 as the
                // size before loading.
                ImageUtils.display(bannerView, ImageUtils.getResizedUrl(bannerEntity.getImageUrl(), 640));
                views.add(bannerView);
            }

            // A banner tap is forwarded to itemClickDispatcher with the card's itemView, the feed
            // position and the tapped page index, so the outer listener can tell pages apart.
            holder.banner.setOnClickItemListener(new IClickItemListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClickItem(int position1) {
                    if (PatchProxy.proxy(new Object[]{new Integer(position1)}, this, changeQuickRedirect, false, 28028, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // position is the captured adapter position of the banner card, while
                    // position1 is the page index reported by the banner view.
                    itemClickDispatcher.onItemClick(holder.itemView,position,position1);
                }
            });

            // Passes the feed, the showRecommend flag and the page type to the banner view before
            // its pages are set.
            holder.banner.setFeed(feed, showRecommend, pageType);

            // setItems installs the page views together with callbacks that keep the indicator in
            // step with scrolling and send page-show events.
            holder.banner.setItems(views, new AutoScrollAdapter() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onScroll(float position, float positionOffset) {
                    if (PatchProxy.proxy(new Object[]{new Float(position), new Float(positionOffset)}, this, changeQuickRedirect, false, 28029, new Class[]{Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onScroll(position, positionOffset);
                    // The indicator follows the scroll offset directly, so it moves while the user
                    // drags, not only when a page settles.
                    holder.positionIndicator.setCurrentPercent(positionOffset);
                }

                @Override
                public boolean isDealTouchEvent() {
                    // Returning true makes this adapter claim touch events for the banner.
                    return true;
                }

                @Override
                public void onScrollEnd(int position) {
                    if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 28030, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onScrollEnd(position);
                    //滚动埋点
                    if(holder.banner.isWindowVisible() && !showRecommend) {
                        //多个才统计埋点
                        if (ListUtils.size(bannerEntities) > 1) {
                            // The scroll position can exceed the list size, so it is reduced with
                            // %; with three banners, position 4 tracks entity 1 while curNum below
                            // reports 5.
                            HomeBannerEntity entity = ListUtils.getItem(bannerEntities, position % bannerEntities.size());
                            if (entity != null) {
                                // The event name depends on page type 1, and resType joins a fixed
                                // prefix with getGoodsAboveCount() from the feed.
                                HomeTrackUtils.track("homeTab",pageType == 1 ? "nearByFeedMulBannerShowPV":"recommendFeedMulBannerShowPV",
                                        "postId", entity.getPostId(),
                                        "picUrl",entity.getImageUrl(),
                                        "jumpUrl",entity.getJumpUrl() == null ? "" : entity.getJumpUrl(),
                                        "sum", bannerEntities.size() + "",
                                        "curNum", (position + 1)+"",
                                        "resType", "feed流" + feed.getGoodsAboveCount());
                            }
                        }
                    }
                }

            });
        }
    }

    /**
     * Binds every part of a goods card from its AbsFeed: avatar, thumbnails, price block, counts,
     * comments, labels, parameters, title, the more button, the guide tip, divider and margins,
     * and finally the view tags used by the shared click listeners.
     */
    public void bindGoods(GoodsViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 28015, new Class[]{GoodsViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final AbsFeed feed = this.mDatas.get(position);
        // Read once and reused by the more button, guide tip and divider, so all three agree on
        // whether the bottom line is drawn.
        boolean bottomLineShow = feed.isBottomLineShow();
        holder.avatarView.setImageUrlDirect(feed.getSellerPhoto());

        List<HomeItemImageVo> goodsImages = feed.getInfoImageList();
        // 更新价格颜色以及缩略图显示情况
        if(goodsImages != null && goodsImages.size()>0) {
            // The thumbnail strip is shown and rebound only when the feed has at least one image;
            // otherwise it is hidden.
            setVisibilityIfChanged(holder.imagesRecycler,View.VISIBLE);
            bindGoodsImages(holder.imagesRecycler, goodsImages, position);
        } else {
            setVisibilityIfChanged(holder.imagesRecycler,View.GONE);
        }

        // Status 3 gives the sold style: smaller 16sp price, sold colors on price, original price
        // and title, and the sold icon; other statuses use 20sp and the normal colors.
        if ( feed.getStatus() == 3) {
            holder.priceView.setTextColor(soldPriceColor);
            holder.priceView.setTextSize(16f);
            holder.priceView.setText(feed.getInfoPriceSpanned());
            // The original price is hidden when its raw value is empty or exactly "0"; the
            // displayed text comes from a different getter, getInfoOriginalPrice.
            if (StringUtils.isEmpty(feed.getInfoOriginalPrice_f()) || "0".equals(feed.getInfoOriginalPrice_f())) {
                setVisibilityIfChanged(holder.originalPriceView,View.GONE);
            } else {
                setVisibilityIfChanged(holder.originalPriceView,View.VISIBLE);
                holder.originalPriceView.setText(feed.getInfoOriginalPrice());
                holder.originalPriceView.setTextColor(soldPriceColor);
            }
            setVisibilityIfChanged(holder.soldIcon,View.VISIBLE);
            holder.titleText.setTextColor(soldPriceColor);
        } else {
            holder.priceView.setTextColor(priceColor);
            holder.priceView.setTextSize(20f);
            holder.priceView.setText(feed.getInfoPriceSpanned());
            if (StringUtils.isEmpty(feed.getInfoOriginalPrice_f()) || "0".equals(feed.getInfoOriginalPrice_f())) {
                setVisibilityIfChanged(holder.originalPriceView,View.GONE);
            } else {
                setVisibilityIfChanged(holder.originalPriceView,View.VISIBLE);
                holder.originalPriceView.setText(feed.getInfoOriginalPrice());
                holder.originalPriceView.setTextColor(originalPriceColor);
            }
            setVisibilityIfChanged(holder.soldIcon,View.GONE);
            holder.titleText.setTextColor(titleColor);
        }

        // 开心送
        if (feed.isHappySend()) {
            // Clearing the drawables in the else branch is needed because holders are recycled and
            // could still show the icon from an earlier happy-send item.
            holder.priceView.setCompoundDrawables(null, null, happySendIcon, null);
        } else {
            holder.priceView.setCompoundDrawables(null, null, null, null);
        }

        // 收藏数
        if (feed.getFavoriteNum() > 0) {
            // The icon shows the favorited or plain variant depending on isFavorite, and the
            // number is formatted by LanrotixHomePageUtil.formatNumber.
            setVisibilityIfChanged(holder.favoriteCountView,View.VISIBLE);
            holder.favoriteCountView.setCompoundDrawables(feed.isFavorite() ? favoritedIcon : favoriteIcon, null, null, null);
            holder.favoriteCountView.setText(LanrotixHomePageUtil.formatNumber(feed.getFavoriteNum()));
        } else {
            setVisibilityIfChanged(holder.favoriteCountView,View.GONE);
        }

        // 未读消息数
        if (feed.getMessageNum() > 0) {
            setVisibilityIfChanged(holder.messageCountView,View.VISIBLE);
            // Unlike the favorite count, the message count is shown as a plain integer without
            // formatting.
            holder.messageCountView.setText(String.valueOf(feed.getMessageNum()));
        } else {
            setVisibilityIfChanged(holder.messageCountView,View.GONE);
        }

        // 商品评论
        holder.bindComments(feed.getGoodsComments());

        // 处理参数标签
        LabInfo labInfo = feed.getHeadLabels();
        // A head label is drawn at half its declared size in dp; a label declared 60 by 30 is
        // shown at 30dp by 15dp.
        if (labInfo != null) {
            ViewGroup.LayoutParams layoutParams = holder.labelImage.getLayoutParams();
            // The width and height are written into the existing layout params and the image load
            // follows in the next lines.
            layoutParams.height = AppUtils.getDimensionConverter().dpToPx((float)labInfo.getHeight() * 1.0f / 2);
            layoutParams.width =AppUtils.getDimensionConverter().dpToPx((float)labInfo.getWidth() * 1.0f / 2);
            LabelImageLoader.loadImage(holder.labelImage, labInfo.getLabelUrl());
            setVisibilityIfChanged(holder.labelImage,View.VISIBLE);
        } else {
            setVisibilityIfChanged(holder.labelImage,View.GONE);
        }

        // 昵称，头像标签
        List<LabInfo> labels = feed.getUserLabels();
        // Only the first two user labels are shown, and only when the first one is non-null; each
        // label that is shown takes its width plus 5dp from the space for the nickname.
        if (!ListUtils.isEmpty(labels) && labels.get(0) != null) {
            int labelCount = labels.size();
            int nameWidth;
            int labelUseWidth = 0;
            // With labelMaxWidth 792, dp5 15 and a left label 90px wide, the nickname may use 792
            // - 105 = 687; a 60px right label reduces that to 687 - 75 = 612.
            int lWidth = bindLabel(holder.labelImageLeft, labels.get(0));
            labelUseWidth += lWidth;
            labelUseWidth += dp5;
            nameWidth = labelMaxWidth - labelUseWidth;

            // A single label hides the right image so a recycled holder does not keep a second
            // label from another item.
            if (labelCount > 1) {
                int rWidth = bindLabel(holder.labelImageRight, labels.get(1));
                labelUseWidth += rWidth;
                labelUseWidth += dp5;
                nameWidth = labelMaxWidth - labelUseWidth;
            } else {
                setVisibilityIfChanged(holder.labelImageRight,View.GONE);
            }
            // The nickname's maximum width is set from the labels bound in this pass, so the
            // nickname and labels fit within labelMaxWidth together.
            holder.nicknameView.setMaxWidth(nameWidth);
        } else {
            setVisibilityIfChanged(holder.labelImageLeft,View.GONE);
            setVisibilityIfChanged(holder.labelImageRight,View.GONE);
            // Without labels the nickname may use the whole labelMaxWidth and both label images
            // are hidden.
            holder.nicknameView.setMaxWidth(labelMaxWidth);
        }
        // City and time text is a precomputed field of the feed.
        holder.cityTimeView.setText(feed.getCityTimeShow());

        // 商品参数,标签
        if (feed.isLabelNeedShow()) {
            // Info labels take priority over goods parameters; the shared container stays visible
            // while only one of its two children is shown.
            setVisibilityIfChanged(holder.paramContainer,View.VISIBLE);
            setVisibilityIfChanged(holder.labelsLayout,View.VISIBLE);
            setVisibilityIfChanged(holder.paramLayout,View.GONE);

            // LabelBinder shows at most five of the feed's info-id labels.
            LabelBinder.with(holder.labelsLayout)
                    .setLabels(feed.getLabelPosition().getInfoIdLabels())
                    .setMaxCount(5)
                    .show();
        } else if (!TextUtils.isEmpty(feed.getParaNames())) {
            // Parameters are shown only when there are no info labels and getParaNames() is
            // non-empty.
            setVisibilityIfChanged(holder.paramContainer,View.VISIBLE);
            setVisibilityIfChanged(holder.labelsLayout,View.GONE);
            setVisibilityIfChanged(holder.paramLayout,View.VISIBLE);

            // bindGoodsParams splits and caches the parameter list on the feed on the first bind.
            bindGoodsParams(holder, feed);
        } else {
            setVisibilityIfChanged(holder.paramContainer,View.GONE);
            setVisibilityIfChanged(holder.labelsLayout,View.GONE);
            setVisibilityIfChanged(holder.paramLayout,View.GONE);
        }

        // 标题
        if (feed.isTitleLabelNeedShow()) {
            // Title labels are rendered as drawee spans at 15dp; otherwise the title is the
            // description formatted together with the ad ticket.
            holder.titleText.setDraweeSpanStringBuilder(feed.getTitleLabelSpan(mContext, dp15));
        } else {
            holder.titleText.setText(TextFormatUtils.format(feed.getAdTicket(), feed.getDescription()));
        }

        // 显示更多按钮
        if (selectedPosition == position) {
            // Only the row at selectedPosition shows the more button; any other row that once
            // inflated it hides it, while rows that never inflated it skip the step.
            showMoreButton(holder, position, bottomLineShow);
        } else if (holder.moreView != null) {
            setVisibilityIfChanged(holder.moreView,View.GONE);
        }

        // 引导tip
        if (guidePosition == position) {
            // 展现guideView
            showFeedTip(holder, position, bottomLineShow, feed);
        } else if (holder.tipView != null) {
            setVisibilityIfChanged(holder.tipView,View.GONE);
        }

        // The nickname is set after its maximum width has been computed above.
        holder.nicknameView.setText(feed.getSellerNickname());

        // On normal screens the divider is made INVISIBLE and collapsed to zero height when the
        // bottom line is off, and 8dp tall when it is on; setLayoutParams is called only when the
        // height changes.
        if(!isLargeScreen){
            setVisibilityIfChanged(holder.divider,bottomLineShow?View.VISIBLE : View.INVISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.divider.getLayoutParams();
            if (!bottomLineShow) {
                if (params.height != 0) {
                    params.height = 0;
                    holder.divider.setLayoutParams(params);
                }
            } else {
                if (params.height != dp8) {
                    params.height = dp8;
                    holder.divider.setLayoutParams(params);
                }
            }
        }

        // Large screens outside page type 1 push the first card down by firstItemTopMargin and
        // move its avatar by the same amount; later cards reset both to the base values.
        if(isLargeScreen && holder.marginView != null && pageType != 1){
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)holder.marginView.getLayoutParams();
            ViewGroup.MarginLayoutParams imageLayoutParms = (ViewGroup.MarginLayoutParams)holder.avatarView.getLayoutParams();
            // For the first card the avatar top margin becomes imageTopMargin +
            // firstItemTopMargin, 20dp + 10dp = 30dp.
            if(position == 0){
                if(marginLayoutParams.topMargin != firstItemTopMargin){
                    marginLayoutParams.setMargins(marginLayoutParams.leftMargin,firstItemTopMargin,marginLayoutParams.rightMargin,marginLayoutParams.bottomMargin);
                }

                if(imageLayoutParms.topMargin != imageTopMargin + firstItemTopMargin){
                    imageLayoutParms.topMargin = imageTopMargin + firstItemTopMargin;
                }
            }else{
                // Recycled holders can carry the first-card margins, so every other position
                // resets them to 0 and imageTopMargin.
                if(marginLayoutParams.topMargin != 0){
                    marginLayoutParams.setMargins(marginLayoutParams.leftMargin,0,marginLayoutParams.rightMargin,marginLayoutParams.bottomMargin);
                }
                if(imageLayoutParms.topMargin != imageTopMargin){
                    imageLayoutParms.topMargin = imageTopMargin;
                }
            }
        }

        // The shared viewClickListener and viewLongClickListener read the position from these
        // tags, so each clickable child must be tagged on every bind.
        holder.itemView.setTag(position);
        holder.avatarView.setTag(position);
        holder.nicknameView.setTag(position);
        holder.cityTimeView.setTag(position);
        holder.favoriteCountView.setTag(position);
        holder.messageCountView.setTag(position);
        holder.shareIcon.setTag(position);
        holder.imagesRecycler.setTag(position);

        // Records an ad show for this feed with its ad ticket on each bind.
        AdShowTracer.recordAdShow(feed, feed.getAdTicket());
    }

    /**
     * Makes the three subject images square using the measured width of the first image, then
     * fills up to three slots from the subject's infos and tracks the first show at each new
     * furthest position.
     */
    private void bindSubject(SubjectViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 28016, new Class[]{SubjectViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Before the first layout the width is 0, so the estimate made in the SubjectViewHolder
        // constructor stays in use.
        if (holder.imageViews[0].getWidth() > 0) {
            subjectImageWidth = holder.imageViews[0].getWidth();
            // The measured width is stored in the static field and, when it differs from the
            // height, every slot image's height is set to it and relaid out, making the images
            // square.
            if (subjectImageWidth != holder.imageViews[0].getHeight() && subjectImageWidth > 0) {
                for (View imageView : holder.imageViews ) {
                    if (imageView.getLayoutParams() != null) {
                        imageView.getLayoutParams().height = subjectImageWidth;
                        imageView.requestLayout();
                    }
                }
                ZLog.d( "bindSubject subjectImageWh = %s", subjectImageWidth);
            }
        }

        // The item is fetched through a list helper and checked to be a FeedRecommend before it is
        // cast.
        AbsFeed absFeed =  AppUtils.getListHelper().getItem(mDatas, position);
        if (absFeed instanceof FeedRecommend && holder != null) {
            FeedRecommend feedRecommend = (FeedRecommend)absFeed;
            FeedRecommendSubject feedSubject = feedRecommend.getSubject();
            if (null != feedSubject) { //bind subject data
                holder.titleView.setText(feedSubject.getTitle());
                holder.layout.setTag(position);
                if (feedSubject.getSubjectInfos() != null) {
                    // At most three infos are bound, one per slot; when fewer are given, the
                    // remaining slots keep whatever a previous bind left in them.
                    for (int i = 0; i < feedSubject.getSubjectInfos().size() && i < 3; i++) {
                        try {
                            FeedRecommendSubjectInfo subjectInfo = feedSubject.getSubjectInfos().get((i));
                            if (subjectInfo != null) {
                                ImageUtils.display(holder.imageViews[i], ImageUtils.getResizedUrl(subjectInfo.getPic(), AppConfig2.imageSize));
                                holder.subTitleViews[i].setText(subjectInfo.getTitle());
                                holder.priceViews[i].setText(AppUtils.getPriceFormatter().formatPrice(subjectInfo.getPrice_f(), 12, 14));
                                holder.imageViews[i].setTag(position);
                                holder.subTitleViews[i].setTag(position);
                                holder.priceViews[i].setTag(position);
                            }
                        } catch (Exception e) {
                            // A failure while binding one slot is logged and the loop moves on to
                            // the next slot.
                            e.printStackTrace();
                        }
                    }
                }

                // thirdGuidePosition only grows, so the subject show event is sent at most once
                // per position as the list scrolls down.
                if (thirdGuidePosition < position) {
                    thirdGuidePosition = position;
                    HomeTrackUtils.track("homeTab", "recommendSubjectShow","subjectId",feedSubject.getSubjectId());
                }
            }
        }
    }

    /**
     * Shows the more panel on a goods card, inflating its stub only on the first call, then runs a
     * 230ms ripple that grows from 0 to the ripple's maximum radius.
     */
    public void showMoreButton(final GoodsViewHolder holder, final int position, boolean bottomLineShow) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position), new Byte((byte)(bottomLineShow ? 1 : 0))}, this, changeQuickRedirect, false, 28017, new Class[]{GoodsViewHolder.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // moreView stays null until the stub is inflated, so this branch also looks up moreText
        // and rippleView and sets the listeners, exactly once per holder.
        if (holder.moreView == null) {
            holder.moreView = (RecommendItemMoreMainView)holder.moreStub.inflate();
            // The panel's bottom margin follows the bottom line: 0 without it and 8dp with it, so
            // the panel stays clear of the divider drawn in bindGoods.
            if (!bottomLineShow) {
                RelativeLayout.LayoutParams moreLayoutParams = (RelativeLayout.LayoutParams) holder.moreView.getLayoutParams();
                moreLayoutParams.bottomMargin = 0;
                holder.moreView.setLayoutParams(moreLayoutParams);
            } else {
                RelativeLayout.LayoutParams moreLayoutParams = (RelativeLayout.LayoutParams) holder.moreView.getLayoutParams();
                moreLayoutParams.bottomMargin = dp8;
                holder.moreView.setLayoutParams(moreLayoutParams);
            }
            // Both views belong to the inflated panel and are found through itemView, so they
            // exist only after the inflate above.
            holder.moreText = (ZZTextView) holder.itemView.findViewById(R.id.ao4);
            holder.rippleView = (RippleView) holder.itemView.findViewById(R.id.ao2);
            holder.moreText.setOnClickListener(viewClickListener);
            // Tapping the panel outside its text clears both the selection and the guide.
            holder.moreView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 28031, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    clearSelection();//点击取消按钮
                    clearGuide();//消除提示
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            // Recycled holders may change between items with and without a bottom line, so the
            // margin is set again before the panel is made visible.
            if (!bottomLineShow) {
                RelativeLayout.LayoutParams moreLayoutParams = (RelativeLayout.LayoutParams) holder.moreView.getLayoutParams();
                moreLayoutParams.bottomMargin = 0;
                holder.moreView.setLayoutParams(moreLayoutParams);
            } else {
                RelativeLayout.LayoutParams moreLayoutParams = (RelativeLayout.LayoutParams) holder.moreView.getLayoutParams();
                moreLayoutParams.bottomMargin = dp8;
                holder.moreView.setLayoutParams(moreLayoutParams);
            }
            setVisibilityIfChanged(holder.moreView,View.VISIBLE);
        }

        // The ripple radius is driven by the animated fraction with accelerate-decelerate easing;
        // at fraction 0.5 the radius is half of getMaxRadius().
        ValueAnimator va = ValueAnimator.ofFloat(0, 1.0f);
        va.setDuration(230);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 28032, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Radius updates are applied only while moreView.isLayout() returns true.
                if (holder.moreView.isLayout()) {
                    float percent = animation.getAnimatedFraction();
                    holder.rippleView.setRadius((int) (percent * holder.rippleView.getMaxRadius()));
                }
            }

        });
        va.setInterpolator(new AccelerateDecelerateInterpolator());
        va.start();

        // The text and the position tag are set on every call, so the shared viewClickListener
        // knows which item the similar action refers to.
        holder.moreText.setText(similarText);
        holder.moreText.setTag(position);
    }

    /**
     * Sizes a user-label image to a 15dp height, keeping the label's aspect ratio, loads it, and
     * returns the resulting width so bindGoods can reserve space for the nickname.
     */
    private int bindLabel(SimpleDraweeView labelView, LabInfo info) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{labelView, info}, this, changeQuickRedirect, false, 28018, new Class[]{SimpleDraweeView.class, LabInfo.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            int labelHeight = info.getHeight();
            int labelWidth = info.getWidth();
            if (labelHeight != 0) {
                // A 120 by 40 label at dp15 = 45 gets 120 * 45 / 40 = 135px; integer division
                // truncates the result.
                labelWidth = labelWidth * this.dp15 / labelHeight;
            }

            setVisibilityIfChanged(labelView,View.VISIBLE);
            // The width is written only when it changes, but no layout is requested here.
            if (labelView.getLayoutParams().width != labelWidth) {
                labelView.getLayoutParams().width = labelWidth;
            }

            LabelImageLoader.loadImage(labelView, info.getLabelUrl());
            // When the label height is 0, the raw width is returned unscaled.
            return labelWidth;
        }
    }

    /**
     *  展示信息流引导
     */
    public void showFeedTip(final GoodsViewHolder holder, final int position, boolean bottomLineShow, final AbsFeed feed) {

        // Shows the long-press guide on a goods card: it marks the guide as locked and shown,
        // inflates the tip stub on first use, and stores in preferences that the guide has been
        // seen.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position), new Byte((byte)(bottomLineShow ? 1 : 0)), feed}, this, changeQuickRedirect, false, 28019, new Class[]{GoodsViewHolder.class, Integer.TYPE, Boolean.TYPE, AbsFeed.class}, Void.TYPE).isSupported) {
            return;
        }

        // bannerShown is set on the first tip and is never cleared in this class.
        if (!bannerShown) {
            bannerShown = true;
        }
        // Set on every call, including when the tip view already exists.
        guideLocked = true;

        // First use inflates the stub and sets up the arrow, the text and the click and long-click
        // listeners; later calls only fix the margin and make the tip visible.
        if (holder.tipView == null) {
            holder.tipView = holder.tipStub.inflate();
            if (!bottomLineShow) {
                RelativeLayout.LayoutParams tipLayoutParams = (RelativeLayout.LayoutParams) holder.tipView.getLayoutParams();
                tipLayoutParams.bottomMargin = 0;
                holder.tipView.setLayoutParams(tipLayoutParams);
            } else {
                RelativeLayout.LayoutParams tipLayoutParams = (RelativeLayout.LayoutParams) holder.tipView.getLayoutParams();
                tipLayoutParams.bottomMargin = dp8;
                holder.tipView.setLayoutParams(tipLayoutParams);
            }
            holder.tipArrow = (ZZImageView) holder.itemView.findViewById(R.id.ao5);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The arrow's left margin puts it 50dp left of the screen's center line.
            layoutParams.setMargins(screenWidth / 2 - DimenUtils.dip2px(50), 0, 0, 0);
            holder.tipArrow.setLayoutParams(layoutParams);

            TextView text1 = (TextView) holder.itemView.findViewById(R.id.ao7);
            text1.setText(mContext.getString(R.string.a1i));
            // The tag is set only when the tip is inflated, so a holder reused for another guide
            // row keeps its first position in this tag.
            holder.tipView.setTag(position);

            holder.tipView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 28033, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    clearGuide();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            // A long press on the tip ends the guide and selects the guided item, which makes the
            // next bind show the more button on that row.
            holder.tipView.setOnLongClickListener(new View.OnLongClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean onLongClick(View v) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 28034, new Class[]{View.class}, Boolean.TYPE);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    } else {
                        NBSActionInstrumentation.onLongClickEventEnter(v, this);
                        // guidePosition is read into pos before clearGuide() runs, so
                        // setSelectedPosition receives the position that held the guide when the
                        // press happened.
                        int pos = guidePosition;
                        // 先清除引导状态
                        clearGuide();
                        // 再设置点击位置为选中
                        setSelectedPosition(pos, feed);
                        NBSActionInstrumentation.onLongClickEventExit();
                        return true;
                    }
                }
            });
        } else {
            // Recycled holders may change bottom-line state, so the tip margin is set again before
            // the tip is made visible.
            if (!bottomLineShow) {
                RelativeLayout.LayoutParams tipLayoutParams = (RelativeLayout.LayoutParams) holder.tipView.getLayoutParams();
                tipLayoutParams.bottomMargin = 0;
                holder.tipView.setLayoutParams(tipLayoutParams);
            } else {
                RelativeLayout.LayoutParams tipLayoutParams = (RelativeLayout.LayoutParams) holder.tipView.getLayoutParams();
                tipLayoutParams.bottomMargin = dp8;
                holder.tipView.setLayoutParams(tipLayoutParams);
            }
            setVisibilityIfChanged(holder.tipView,View.VISIBLE);
        }
        // 进入过引导页，储存状态
        if (!guideShown) {
            // The in-memory flag stops the preference from being written on every bind after the
            // first.
            guideShown = true;
            // Persists under recommendMoreGuideKey that the guide has been shown.
            PreferenceUtils.getInstance().setBoolean(recommendMoreGuideKey,true);
        }
    }

    /**
     * Fills the parameter row from the feed's cached parameter list, computing and caching the
     * list on first bind, then styles each pooled text view.
     */
    public void bindGoodsParams(GoodsViewHolder holder, AbsFeed feed) {
        if(PatchProxy.proxy(new Object[]{holder,feed},this,changeQuickRedirect,false,28020,new Class[]{GoodsViewHolder.class, AbsFeed.class},Void.TYPE).isSupported) {
            return;
        }
        // Makes sure textRecycler exists before views are taken from it or added from it.
        getTextRecycler(mContext);
        List<String> goodsParams = feed.getGoodsParams();
        // 参数分割
        if(goodsParams == null) {
            // 没有缓存的商品参数时，用一个textView测量并拆分
            TextView paramView = (TextView) textRecycler.get();
            // A pooled text view is borrowed and styled exactly like the real parameter views, so
            // its measurements match what will be shown.
            bindTextView(paramView,null,originalPriceColor,10,R.drawable.e7,dp4);
            // splitParams keeps only the parameters that fit on one line; storing the result on
            // the feed means later binds skip measuring.
            goodsParams = splitParams(paramView,holder.paramLayout,feed.getParaNames());
            feed.setGoodsParams(goodsParams);
            // The measuring view goes back into the pool for reuse.
            textRecycler.add(paramView);
        }
        // Adjusts the row's child count to match the number of parameters, using views from
        // textRecycler.
        textRecycler.addViewToParent(holder.paramLayout,ListUtils.size(goodsParams));
        int count = holder.paramLayout.getChildCount();
        TextView tmp;
        ViewGroup.MarginLayoutParams params;
        for(int i = 0;i < count;i ++) {
            tmp = (TextView) holder.paramLayout.getChildAt(i);
            params = (ViewGroup.MarginLayoutParams) tmp.getLayoutParams();
            // Layout params are reset on each child because pooled views may carry hot-word sizes
            // and margins.
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = dp15;
            params.setMargins(0, 0, dp4, 0);
            bindTextView(tmp,goodsParams.get(i),originalPriceColor,10,R.drawable.e7,dp4);
        }
    }

    /**
     * 获取商品参数中能放进父布局宽度的部分
     * @param tempParamView 用来测量长度
     * @param paramLayout 参数父布局
     */
    private List<String> splitParams(TextView tempParamView, LinearLayout paramLayout, String paraNames) {
        // Splits the '|'-separated parameter string and keeps the longest leading run whose
        // measured widths fit in the row; returns null when the string is empty.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tempParamView, paramLayout, paraNames}, this, changeQuickRedirect,
                false, 28021, new Class[]{TextView.class, LinearLayout.class, String.class}, List.class);
        if (result.isSupported) {
            return (List<String>) result.result;
        } else if (TextUtils.isEmpty(paraNames)) {
            return null;
        } else {
            // The bar is escaped because String.split takes a regular expression, where an
            // unescaped bar means alternation.
            String[] names = paraNames.split("\\|");
            if (names != null) {
                List<String> resultNames = new ArrayList<String>();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) paramLayout.getLayoutParams();
                // The available width is the screen width minus the parameter row's own left and
                // right margins.
                int maxWidth = screenWidth - params.leftMargin - params.rightMargin;

                float currentWidth = 0;
                for (String temp : names) {
                    // Each parameter adds its measured text width, the measuring view's horizontal
                    // padding and the 4dp gap that bindGoodsParams gives every child.
                    currentWidth = currentWidth + tempParamView.getPaint().measureText(temp)
                            + tempParamView.getPaddingLeft() + tempParamView.getPaddingRight() + dp4;

                    // Stops at the first parameter that overflows; with maxWidth 900 and items
                    // that add 342, 342 and 392, the running totals are 342, 684 and 1076, so the
                    // first two are kept.
                    if (currentWidth > maxWidth) {
                        break;
                    } else {
                        resultNames.add(temp);
                    }
                }

                // If even the first parameter is too wide it is kept anyway, so a non-empty string
                // always yields at least one parameter.
                if (resultNames.size() == 0) {
                    resultNames.add(names[0]);
                }
                return resultNames;
            } else {
                return null;
            }
        }
    }

    /**
     * 绑定的缩略图的recyclerView
     */
    public void bindGoodsImages(RecyclerView imagesRecycler, List<HomeItemImageVo> goodsImages, int position) {
        // Rebinds a goods card's thumbnail strip in place through the FeedGoodsImgAdapter set in
        // the holder constructor, and resets the strip to its first image.
        if (PatchProxy.proxy(new Object[]{imagesRecycler, goodsImages, new Integer(position)}, this, changeQuickRedirect, false, 28022, new Class[]{RecyclerView.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The cast relies on the GoodsViewHolder constructor having installed a
        // FeedGoodsImgAdapter on every thumbnail strip.
        FeedGoodsImgAdapter adapter = (FeedGoodsImgAdapter)imagesRecycler.getAdapter();
        adapter.setItemClickListener(viewClickListener, position);
        adapter.setItemLongClickListener(viewLongClickListener, position);
        // setDatas on the same adapter instance avoids creating a new adapter per bind.
        adapter.setDatas(goodsImages);
        // When the adapter has no registered observers it is attached to the RecyclerView again
        // and notified, so the new data is drawn.
        if (!adapter.hasObservers()) {
            imagesRecycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        // A recycled strip could still be scrolled from a previous item, so each bind starts from
        // the first thumbnail.
        imagesRecycler.scrollToPosition(0);
    }

    /**
     * Builds the empty-tip row in code: one single-line, auto-resizing text with an icon on its
     * left, 102dp tall with a background color on normal screens and 40dp tall on large screens.
     */
    public LinearLayout createEmptyView(Context context,boolean isLargeScreen) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context,new Byte((byte)(isLargeScreen ? 1 : 0))},this,changeQuickRedirect,false,28023,new Class[]{Context.class,Boolean.TYPE},LinearLayout.class);
        if(result.isSupported) {
            return (LinearLayout) result.result;
        }
        LinearLayout emptyLayout = new LinearLayout(context);
        emptyLayout.setOrientation(LinearLayout.VERTICAL);
        AutoResizeTextView emptyTextView = new AutoResizeTextView(context);
        // The text width leaves room for the icon (its bounds are square, using its minimum
        // height), a 24dp inset and an 8dp gap: with width 1080, icon 48 and density 3, 1080 - 48
        // - 72 - 24 = 936.
        int textWidth = screenWidth - this.loadEmptyIcon(context).getMinimumHeight() - DimenUtils.dip2px(24) - DimenUtils.dip2px(8);
        emptyTextView.setMaxTextLength(textWidth);
        emptyTextView.setCompoundDrawables(this.loadEmptyIcon(context), null, null, null);
        emptyTextView.setCompoundDrawablePadding(DimenUtils.dip2px(3));
        emptyTextView.setTextColor(ResourceUtils.getColor(R.color.a34));
        emptyTextView.setGravity(Gravity.CENTER);
        emptyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
        emptyTextView.setSingleLine();
        // Height 0 with weight 1 makes the text take the layout's full height, and the centered
        // gravity puts it in the middle of that band.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,0);
        params.weight = 1.0F;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        emptyTextView.setLayoutParams(params);
        emptyTextView.setText("附近没有更多商品了，看看其他城市的好货吧~");
        emptyLayout.addView(emptyTextView);

        // Only normal screens set a background color.
        if(!isLargeScreen){
            emptyLayout.setBackgroundColor(ResourceUtils.getColor(R.color.v9));
            emptyLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dip2px(102)));
        }else {
            emptyLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dip2px(40)));
        }
        return emptyLayout;
    }

    /**
     * Returns the empty-tip icon, creating and caching it in emptyIcon on first use.
     */
    private Drawable loadEmptyIcon(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context},this,changeQuickRedirect,false,28024,new Class[]{Context.class},Drawable.class);
        if(result.isSupported) {
            return (Drawable) result.result;
        }
        if (emptyIcon == null) {
            emptyIcon = ContextCompat.getDrawable(context, R.drawable.ao5);
            // Both bounds use the minimum height, so the icon is drawn square whatever its own
            // width.
            emptyIcon.setBounds(0, 0, emptyIcon.getMinimumHeight(), emptyIcon.getMinimumHeight());
        }
        return emptyIcon;
    }

    /**
     * Fills the hot-word row with one pooled, fixed-size text tag per word, tags each by its
     * index, and tracks the shown words once per new furthest position.
     */
    public void bindHotWords(HotWordViewHolder holder, int position,int tagWidth,int tagHeight,AbsFeed feed) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position),new Integer(tagWidth),new Integer(tagHeight), feed}, this, changeQuickRedirect, false, 28025, new Class[]{HotWordViewHolder.class, Integer.TYPE, Integer.TYPE, Integer.TYPE,AbsFeed.class}, Void.TYPE).isSupported) {
            return;
        }
        HomeFeedHotWord hotWords = feed.getHotWords();
        holder.tagLayout.setTag(position);
        // Missing or empty hot words clear the title and remove all tags, so a recycled row shows
        // nothing from its previous item.
        if(hotWords != null && hotWords.hotWord != null && hotWords.hotWord.size() > 0) {
            getTextRecycler(holder.itemView.getContext());
            // Sets the tag layout's child count to the number of words, reusing pooled text views.
            textRecycler.addViewToParent(holder.tagLayout,hotWords.hotWord.size());
            int count = holder.tagLayout.getChildCount();
            HomeFeedHotWordItem item;
            StringBuffer hotWordTrackStr = new StringBuffer();

            // Each tag gets the width and height passed in (imageWidth and imageHeight from
            // bindItem), so all tags in a row are the same size.
            for(int i = 0;i < count;i ++) {
                item = hotWords.hotWord.get(i);
                if(item != null) {

                    TextView view = (TextView) holder.tagLayout.getChildAt(i);
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    params.width = tagWidth;
                    params.height = tagHeight;
                    // Compact spacing uses 3dp side margins instead of 4dp; the 8dp bottom margin
                    // is the same in both cases.
                    if(AppConfig.useCompactSpacing()){
                        params.setMargins(HomeDimenUtils.dpToPx(3), 0,  HomeDimenUtils.dpToPx(3), HomeDimenUtils.dpToPx(8));
                    }else{
                        params.setMargins(HomeDimenUtils.dpToPx(4), 0, HomeDimenUtils.dpToPx(4), HomeDimenUtils.dpToPx(8));
                    }

                    // Large and normal screens use different tag background drawables; text size
                    // and padding are the same.
                    if(isLargeScreen){
                        bindTextView(view, item.word, tagTextColor, 14, R.drawable.qc, HomeDimenUtils.dpToPx(4));
                    }else {
                        bindTextView(view, item.word, tagTextColor, 14, R.drawable.qk, HomeDimenUtils.dpToPx(4));
                    }

                    view.setTag(i);
                    // Words are joined with '|' for tracking, e.g. three words a, b and c give
                    // "a|b|c".
                    if (i == 0) {
                        hotWordTrackStr.append(item.word);
                    } else {
                        hotWordTrackStr.append("|");
                        hotWordTrackStr.append(item.word);
                    }
                }
            }
            holder.title.setText(hotWords.title);
            //发送埋点
            if(secondGuidePosition < position) {
                // secondGuidePosition only grows, so the hot-word event is sent once per position
                // as the list scrolls down.
                secondGuidePosition = position;
                HomeTrackUtils.track("homeTab", this.pageType == 1 ? "hotWordShowNearBy" : "hotWordShow", "texts", hotWordTrackStr.toString(), "type", hotWords.type);
            }
        } else {
            // removeAllViews clears every tag left on a recycled row.
            holder.title.setText(null);
            holder.tagLayout.removeAllViews();
        }
    }

    /**
     * Operate View Holder
     */
    public class OperateHolder extends BaseViewHolder {
        /**
         * Holder for banner rows; sizes the banner from the screen width once at creation.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private FeedLoopBannerView banner;
        private ZZPositionView positionIndicator;

        /**
         * The banner keeps the same size across binds, so bindOperate can copy the container's
         * layout params onto each page.
         */
        public OperateHolder(View view) {
            super(view);
            int width = screenWidth;
            banner = (FeedLoopBannerView)view.findViewById(R.id.ot);
            RelativeLayout.LayoutParams bannerLayoutParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
            if(!isLargeScreen){
                view.setPadding(0,dp20,0,dp20);
                // Normal screens: full-width banner with a height of 160/700 of the width less two
                // dividers; with width 1080 and divider 12, (1056 * 160 / 700) = 241.37, truncated
                // to 241.
                int height = (int)((width - dividerHeight * 2) * 160f / 700f);
                bannerLayoutParams.height = height;
                bannerLayoutParams.width = width;
            }else{
                // Large screens inset the banner 8dp on each side and use a 150/688 height ratio;
                // at density 3, 1080 - 48 = 1032 wide and 1032 * 150 / 688 = 225 tall.
                bannerLayoutParams.width = width - HomeDimenUtils.dpToPx(8) * 2;
                bannerLayoutParams.height = (int) ((float) bannerLayoutParams.width * 150f / 688f);
            }
            // Margins are cleared so the size computed above is the banner's full footprint.
            bannerLayoutParams.setMargins(0, 0, 0, 0);
            banner.setLayoutParams(bannerLayoutParams);
            positionIndicator = (ZZPositionView) view.findViewById(R.id.os);
            // Sets the indicator's fill and background colors once per holder.
            positionIndicator.setPercentColor(0xffe7563c);
            positionIndicator.setBgColor(0xffffffff);
        }
    }

    /**
     * Holder for goods cards; finds all views once, sets up the thumbnail strip, and attaches the
     * adapter-wide click and long-click listeners that read each view's position tag.
     */
    public class GoodsViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        // header
        private ZZHeaderSimpleDraweeView avatarView;
        private SimpleDraweeView labelImage;
        private SimpleDraweeView labelImageLeft;
        private SimpleDraweeView labelImageRight;
        private ZZTextView nicknameView;
        private ZZTextView cityTimeView;
        // mid
        private SimpleDraweeSpanTextView titleText;
        private ZZTextView priceView;
        private ZZTextView originalPriceView;
        // footer
        private ZZTextView messageCountView;
        private ZZTextView favoriteCountView;
        // bottom area
        private ZZImageView soldIcon;
        private ZZImageView shareIcon;
        private FrameLayout paramContainer;
        // info标签
        private ZZLabelsNormalLayout labelsLayout;
        // 参数父view
        private ZZLinearLayout paramLayout;
        /**
         * The thumbnail strip reports taps and long presses on its blank areas through separate
         * listeners, so those areas behave like the rest of the card.
         */
        private SpecialScrollCollisionRecyclerView imagesRecycler;
        // more样式
        private ViewStub moreStub;
        /**
         * These three stay null until showMoreButton inflates moreStub; code outside that method
         * must null-check moreView before using it.
         */
        private RecommendItemMoreMainView moreView;
        private ZZTextView moreText;
        private RippleView rippleView;

        // guide tip 样式
        private ViewStub tipStub;
        private View tipView;
        private ZZImageView tipArrow;

        // 评论布局
        protected TextView commentView1;
        protected TextView commentView2;
        // 评论列表容器
        protected View commentContainer;

        /**
         * Present in both layouts, but its size and visibility are managed only on normal screens.
         */
        private View divider;
        /**
         * Looked up only on large screens, so it is null on normal screens; bindGoods checks for
         * that.
         */
        private View marginView;

        /**
         * All lookups and listener setup happen once here; bindGoods only changes content,
         * visibility, sizes and tags.
         */
        public GoodsViewHolder(View view) {
            super(view);
            // bind id
            // header
            avatarView = (ZZHeaderSimpleDraweeView) view.findViewById(R.id.aky);
            labelImage = (SimpleDraweeView) view.findViewById(R.id.akf);
            labelImageLeft = (SimpleDraweeView) view.findViewById(R.id.akz);
            labelImageRight = (SimpleDraweeView) view.findViewById(R.id.cla);
            nicknameView = (ZZTextView) view.findViewById(R.id.al0);
            cityTimeView = (ZZTextView) view.findViewById(R.id.akb);
            // mid
            titleText = (SimpleDraweeSpanTextView) view.findViewById(R.id.akg);
            priceView = (ZZTextView) view.findViewById(R.id.akv);
            originalPriceView = (ZZTextView) view.findViewById(R.id.akt);
            // footer
            messageCountView = (ZZTextView) view.findViewById(R.id.akq);
            favoriteCountView = (ZZTextView) view.findViewById(R.id.akh);
            // bottom
            soldIcon = (ZZImageView) view.findViewById(R.id.akx);
            shareIcon = (ZZImageView) view.findViewById(R.id.akw);
            labelsLayout = (ZZLabelsNormalLayout) view.findViewById(R.id.ako);
            paramContainer = (FrameLayout) view.findViewById(R.id.akn);
            paramLayout = (ZZLinearLayout) view.findViewById(R.id.aku);
            tipStub = (ViewStub) view.findViewById(R.id.akj);

            // bindView
            divider = view.findViewById(R.id.aka);
            // marginView exists only in the large-screen layout.
            if(isLargeScreen){
                marginView  = view.findViewById(R.id.ak_);
            }
            // 评论
            commentContainer = view.findViewById(R.id.ake);
            commentView1 = (TextView) view.findViewById(R.id.akc);
            commentView2 = (TextView) view.findViewById(R.id.akd);
            // 图片
            imagesRecycler = (SpecialScrollCollisionRecyclerView) view.findViewById(R.id.akm);
            // Not focusable, so the nested list cannot take focus from the card.
            imagesRecycler.setFocusable(false);
            // Horizontal, not reversed.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            layoutManager.setInitialPrefetchItemCount(mBigThumbItemNum);
            imagesRecycler.setLayoutManager(layoutManager);
            // Shares the adapter-wide decoration for the 12dp edge and 4dp gap spacing.
            imagesRecycler.addItemDecoration(itemDecoration);
            FeedGoodsImgAdapter adapter = new FeedGoodsImgAdapter(mContext);
            // Each thumbnail gets the adapter's default background as placeholder and the shared
            // 5dp rounding.
            adapter.setPicPlaceholderImageAndRoundingParams(defaultBackground, roundingParams);

            // Large screens tell the thumbnail adapter to use page type 1.
            if(isLargeScreen){
                adapter.setPageType(1);
            }
            imagesRecycler.setAdapter(adapter);

            moreStub = (ViewStub) view.findViewById(R.id.akr);
            messageCountView.setCompoundDrawables(messageIcon, null, null, null);

            // bindListener
            view.setOnClickListener(viewClickListener);
            avatarView.setOnClickListener(viewClickListener);
            nicknameView.setOnClickListener(viewClickListener);
            cityTimeView.setOnClickListener(viewClickListener);
            messageCountView.setOnClickListener(viewClickListener);
            shareIcon.setOnClickListener(viewClickListener);
            // A tap on the strip's empty area is passed to the card's click listener with the view
            // it reports.
            imagesRecycler.setBlankListener(new SpecialScrollCollisionRecyclerView.BlankListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onBlankClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 28038, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // viewClickListener reads the position tag that bindGoods set on
                    // imagesRecycler.
                    viewClickListener.onClick(view);
                }
            });

            // bindLongListener
            view.setOnLongClickListener(viewLongClickListener);
            avatarView.setOnLongClickListener(viewLongClickListener);
            nicknameView.setOnLongClickListener(viewLongClickListener);
            cityTimeView.setOnLongClickListener(viewLongClickListener);
            messageCountView.setOnLongClickListener(viewLongClickListener);
            imagesRecycler.setOnLongClickListener(viewLongClickListener);
            // Long presses on blank strip areas go to the same long-click listener as the rest of
            // the card.
            imagesRecycler.setBlankLongListener(new SpecialScrollCollisionRecyclerView.BlankListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onBlankClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 28039, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    viewLongClickListener.onLongClick(view);
                }
            });

        }

        /**
         * 评论绑定
         * @param comments
         */
        public void bindComments(List<FeedGoodsComment> comments) {
            // Shows the first two comments only when at least two exist; with fewer, the container
            // and both lines are hidden.
            if (PatchProxy.proxy(new Object[]{comments}, this, changeQuickRedirect, false, 28036, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            // A single comment is hidden like none at all, since the view holds exactly two lines.
            if (comments == null || comments.isEmpty() || comments.size() < 2) {

                setVisibilityIfChanged(commentContainer,View.GONE);
                setVisibilityIfChanged(commentView1, View.GONE);
                setVisibilityIfChanged(commentView2,View.GONE);
            } else {
                setVisibilityIfChanged(commentContainer,View.VISIBLE);
                setVisibilityIfChanged(commentView1, View.VISIBLE);
                setVisibilityIfChanged(commentView2,View.VISIBLE);
                commentView1.setText(this.formatComment(comments.get(0)));
                commentView2.setText(this.formatComment(comments.get(1)));
            }
        }
        /**
         * Returns "nickname：content" as a span, or null when the comment, its content or its
         * nickname is missing, which leaves that line blank.
         */
        private SpannableString formatComment(FeedGoodsComment comment) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{comment}, this, changeQuickRedirect, false, 28037, new Class[]{FeedGoodsComment.class}, SpannableString.class);
            if (result.isSupported) {
                return (SpannableString) result.result;
            } else if (comment == null || TextUtils.isEmpty(comment.getCommentContent()) || TextUtils.isEmpty(comment.getNickName())) {
                return null;
            } else {
                // The separator is a full-width colon.
                String content = comment.getNickName() + "：" + comment.getCommentContent();
                return new SpannableString(content);
            }
        }


    }

    /**
     * 专题 ViewHolder
     */
    @NBSInstrumented
    public class SubjectViewHolder extends BaseViewHolder implements View.OnClickListener {
        /**
         * Holder for subject rows with three fixed slots (image, subtitle, price) that all report
         * to one click handler.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        private ZZTextView titleView;
        private ZZSimpleDraweeView[] imageViews;
        private ZZTextView[] subTitleViews;
        private ZZTextView[] priceViews;
        private View layout;
        /**
         * Arrays are filled in slot order 0 to 2, and onClick maps each view id back to the same
         * index.
         */
        public SubjectViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.ank);
            titleView = (ZZTextView) view.findViewById(R.id.anl);
            // Exactly three slots, matching the limit of three in bindSubject.
            imageViews = new ZZSimpleDraweeView[3];
            subTitleViews = new ZZTextView[3];
            priceViews = new ZZTextView[3];

            imageViews[0] = (ZZSimpleDraweeView) view.findViewById(R.id.cjp);
            subTitleViews[0] = (ZZTextView) view.findViewById(R.id.dfu);
            priceViews[0] = (ZZTextView) view.findViewById(R.id.dfm);

            imageViews[1] = (ZZSimpleDraweeView) view.findViewById(R.id.cjq);
            subTitleViews[1] = (ZZTextView) view.findViewById(R.id.dfv);
            priceViews[1] = (ZZTextView) view.findViewById(R.id.dfn);

            imageViews[2] = (ZZSimpleDraweeView) view.findViewById(R.id.cjr);
            subTitleViews[2] = (ZZTextView) view.findViewById(R.id.dfw);
            priceViews[2] = (ZZTextView) view.findViewById(R.id.dfo);

            layout.setOnClickListener(this);

            // Only the first holder computes the estimate; later ones reuse the static value,
            // which bindSubject replaces with the measured width.
            if (subjectImageWidth <= 0) {
                // Estimates the square image size as one third of the screen width less 36dp, or
                // 68dp on large screens; at density 3 and width 1080, (1080 - 108) / 3 = 324.
                subjectImageWidth = (AppUtils.getScreenHelper().getScreenWidth() - AppUtils.getDimensionConverter().dpToPx((isLargeScreen?32:0) + 36)) / 3;
                ZLog.d( "createSubject subjectImageWh = %s", subjectImageWidth);
            }

            for (int i = 0; i < imageViews.length; i++) {
                imageViews[i].setOnClickListener(this);
                subTitleViews[i].setOnClickListener(this);
                priceViews[i].setOnClickListener(this);
                // Heights are set before the first layout so the images start roughly square,
                // without waiting for bindSubject to measure.
                if (imageViews[i].getLayoutParams() != null && subjectImageWidth > 0 && subjectImageWidth != imageViews[i].getLayoutParams().height) {
                    imageViews[i].getLayoutParams().height = subjectImageWidth;
                }
            }
        }

        /**
         * Maps the tapped view to its slot index and forwards it with the row position to
         * itemClickDispatcher, always passing layout as the clicked view.
         */
        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 28040, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(view, this);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // The position comes from the tag bindSubject set; an untagged view gives -1.
            int pos = view.getTag() instanceof Integer ? ((Integer) view.getTag()).intValue() : -1;
            int itemIndex = -1;
            // Image, price and subtitle views of the same slot give the same index; the whole-row
            // layout and any other view give -1.
            switch (view.getId()) {
                case R.id.cjp:
                    itemIndex = 0;
                    break;
                case R.id.cjq:
                    itemIndex = 1;
                    break;
                case R.id.cjr:
                    itemIndex = 2;
                    break;
                case R.id.dfm:
                    itemIndex = 0;
                    break;
                case R.id.dfn:
                    itemIndex = 1;
                    break;
                case R.id.dfo:
                    itemIndex = 2;
                    break;
                case R.id.dfu:
                    itemIndex = 0;
                    break;
                case R.id.dfv:
                    itemIndex = 1;
                    break;
                case R.id.dfw:
                    itemIndex = 2;
                    break;
                case R.id.ank:
                    itemIndex = -1;
                    break;
                default:
                    itemIndex = -1;
                    break;
            }
            // Nothing is dispatched when no dispatcher is set.
            if (itemClickDispatcher != null) {
                if (layout != null) {
                    itemClickDispatcher.onItemClick(layout, pos, itemIndex);
                }
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

}
