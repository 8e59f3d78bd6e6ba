/*
 * Feeds a two-column recommendation section of a RecyclerView: position 0 is a title row, each
 * later position maps to entry position minus one of the SeeAgainVo info list, and an optional
 * last row links to more results. Each entry's item type string selects a goods, hot-word feed,
 * four-slot goods-recommend, coupon or native ad card, while an empty placeholder row stands in
 * when there is no data. setData evens out the list, attaches one DetailRecAdLoader per ad entry
 * through a shared AdTaskCache, and notifies; setIsLoading and setIsLoaded decide whether any rows
 * exist at all. Binding records the furthest goods index shown and, once binding passes 70% of the
 * list, posts a one-time event asking the parent page to load its next module. getItemOffsets
 * reserves margins around grid cells by position parity and onDrawItemDecoration paints those same
 * strips.
 */
package com.dortefen.ralsavex.fragment.info.deer.child;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.miui.zeus.mimo.sdk.NativeAd;
import com.miui.zeus.mimo.sdk.NativeAdData;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.databinding.ItemDetailRecMimoAdCardBinding;
import com.dortefen.ralsavex.fragment.info.deer.utils.DeerGoodsRecommendParamLabelRecycler;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.view.home.DraweeSpan;
import com.dortefen.ralsavex.view.search.HotWordLayout;
import com.dortefen.ralsavex.vo.goodsdetail.BizCouponBeanVo;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainItemVo;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.vo.search.GoodsRecommendItemVo;
import com.dortefen.ralsavex.vo.search.GoodsRecommendVo;
import com.dortefen.ralsavex.vo.search.HotWordItemVo;
import com.dortefen.ralsavex.vo.search.HotWordVo;
import com.ralsavex.ad.mimoad.vo.MimoAdVo;
import com.ralsavex.ad.mimoad.vo.MimoGameAdVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.neko.child.ChildAdapter;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;

import app.ad.task.AdTaskCache;
import app.image.LabelControllerFactory;
import app.image.LabelFilter;
import app.image.LabelRepository;
import app.image.NormalLabelController;
import app.router.RouteHelper;
import app.search.hotwords.HotWordLimiter;
import app.text.TextFormatUtils;
import app.home.util.ScreenUtils;
import app.util.impl.UtilRegistry;
import app.apibridge.AppConfig;
import app.event2.EventProxy;
import info.deer.detail.DetailRecAdLoader;
import app.goods.detail.info.MimoGameAdClickListener;
import app.goods.detail.info.SeeAgainFragment;
import app.log.ZLog;
import app.util.AdTraceUtils;
import app.main.base.util.AppHelper;
import app.util.DisplayUtils;
import app.util.LegoUtils2;
import app.util.PriceFormatter;
import app.util.TextSpanUtils;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 相关推荐模块adapter
 */
@NBSInstrumented
public class DeerInfoDetailRecGoodsAdapter extends ChildAdapter {
    /**
     * Module type picks which parent event onBindViewHolder posts at the 70% mark: RECOMMEND posts
     * the SeeAgainFragment event, any other value goes through requestLoadRelationModule; setData
     * also checks for CHIOCE when deciding whether an empty list should trigger the request at
     * once.
     */
    public static final int MODULE_TYPE_RECOMMEND = 1;
    public static final int MODULE_TYPE_CHIOCE = 2;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Largest data index (adapter position minus one) bound so far by onBindGoods; stays -1 until
     * a goods row is bound, and other row types never move it.
     */
    public int mExposedGoodsPos = -1;
    /**
     * Snapshot of mExposedGoodsPos taken by getDiffPosition; for example, with 3 stored here and 7
     * exposed now, the next getDiffPosition returns 4 and stores 7.
     */
    public int mLastExposedGoodsPos = -1;
    /**
     * Created lazily in onCreateViewHolder from the first parent's context; onBindPropertyLabels
     * uses it, which works because RecyclerView creates a holder before it binds one.
     */
    private DeerGoodsRecommendParamLabelRecycler mParamLabelRecycler;
    private SeeAgainVo mSeeAgainVo;
    private long pageId;
    private LegoCallback mLegoCallback;
    private int mModuleType;
    /**
     * True only when the last setData saw both a non-blank more text and a non-blank more URL; it
     * adds the trailing more row and changes how setData trims the list.
     */
    private boolean hasMore = false;
    /**
     * While loading, the title row and the empty placeholder are laid out but made INVISIBLE; with
     * this and mIsLoaded both false the adapter reports zero rows.
     */
    private boolean mIsLoading;
    private boolean mIsLoaded;
    /**
     * One-shot flag for the load-next-module request; it is set in setData and onBindViewHolder
     * and no code in this class sets it back to false, so the request goes out at most once per
     * adapter.
     */
    private boolean hasLoadRecGoods = false;
    private int mItemMarginOuter; // 左右边距
    private int mItemMarginInner; // 两列之间的距离
    private int mItemMarginBottom; // 每个item底部的距离
    /**
     * Fills the margin strips around grid cells in onDrawItemDecoration; its color is set once in
     * the constructor.
     */
    private Paint mDividerPaint;
    /**
     * Reused for every strip drawn in onDrawItemDecoration, so its value between calls is just the
     * last strip painted.
     */
    private Rect mRect = new Rect();
    private int dp10;
    private int dp_4;
    private int dp_14;
    /**
     * Adapter positions whose hot-word feed has already been reported through feedWordShow;
     * nothing here clears it, so a position reports once even after setData swaps the list.
     */
    private Map<Integer, Boolean> mFeedIsShowMap;
    private Callback mCallback;
    /**
     * Pixel width budget for label images in front of a goods title, recomputed in initDpData and
     * passed to getTitleSpan.
     */
    private float maxWidth;

    /**
     * Maps each ad entry to its loader: setData fills it, MimoAdCardViewHolder.bind looks loaders
     * up, and onDestory releases them all.
     */
    private final AdTaskCache<SeeAgainItemVo, DetailRecAdLoader> adLoadManager;

    /**
     * Starts with no data and zero rows; moduleType is kept for choosing the parent event later.
     */
    public DeerInfoDetailRecGoodsAdapter(int moduleType) {
        mDividerPaint = new Paint();
        mDividerPaint.setColor(UtilRegistry.getAppUtil().getColorById(R.color.ahp));
        mFeedIsShowMap = new HashMap<>();
        mModuleType = moduleType;

        adLoadManager = new AdTaskCache<>();

        initDpData();

        // Recomputes pixel sizes and maxWidth on every notifyDataSetChanged, so they follow the
        // current display width; range notifications such as notifyItemChanged do not reach
        // onChanged.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                initDpData();
            }
        });
    }

    /**
     * 获取带有标签的标题
     * @param bottomIdLabels id标签集合
     * @param title  原标题
     * @param maxWidth 最大宽度
     * @return  返回标题
     */
    private SpannableStringBuilder getTitleSpan(List<String> bottomIdLabels, CharSequence title, float maxWidth) {
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        //id 标签添加
        if (bottomIdLabels != null) {
            // Resolves label ids to label objects, after which LabelFilter drops those with no
            // local definition; an empty result leaves only the title.
            List<LabInfo> labInfos = LabelRepository.getInstance().loadLabels(bottomIdLabels, true);
            //过滤掉本地不存在的标签
            LabelFilter.removeInvalid(labInfos);
            if (!ListUtils.isEmpty(labInfos)) {
                //如果有标签对象
                int height = dp_14;
                int margin = dp_4;
                int width = 0;
                for (LabInfo labInfo : labInfos) {
                    // Scales each label image to the fixed height dp_14 while keeping its aspect
                    // ratio; for example, a width scale of 3 and height scale of 1 at a height of
                    // 42 px gives a 126 px label.
                    float labelWidth = (float) StringUtils2.labInfoWidthScale(labInfo) * height / StringUtils2.labInfoHeightScale(labInfo);
                    // The running total counts each label plus its right margin, and the loop
                    // stops at the first label that would exceed maxWidth, so any labels after it
                    // are dropped even if they are narrower.
                    width = (int) (width + labelWidth + margin);
                    if (width > maxWidth) {
                        break;
                    }
                    // The placeholder text is five characters long, so the span set over the last
                    // five characters covers exactly this placeholder and the image draws in its
                    // place.
                    spanStr.append("[img]");
                    DraweeSpan draweeSpan = new DraweeSpan.Builder(labInfo.getLabelUrl())
                            .setShowAnimaImmediately(true)
                            .setLayout((int) labelWidth, height)
                            .setMargin(0, 0, margin)
                            .build();
                    spanStr.setSpan(draweeSpan, spanStr.length() - 5, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        //追加原标题
        if (!TextUtils.isEmpty(title)) {
            // The title follows the labels; an empty title yields a span holding only the label
            // images.
            spanStr.append(title);
        }

        return spanStr;
    }

    /**
     * Converts the fixed dp sizes used by binding, decoration and title labels into pixels for the
     * current display.
     */
    private void initDpData() {
        dp2 = ScreenUtils.dipToPx(2);
        dp5 = ScreenUtils.dipToPx(5);
        dp8 = ScreenUtils.dipToPx(8);
        dp10 = ScreenUtils.dipToPx(10);
        dp12 = ScreenUtils.dipToPx(12);
        dp30 = ScreenUtils.dipToPx(30);
        mItemMarginOuter = UtilRegistry.getMathUtil().dp2px(12);
        mItemMarginInner = UtilRegistry.getMathUtil().dp2px(3);
        mItemMarginBottom = UtilRegistry.getMathUtil().dp2px(8);
        dp_4 = UtilRegistry.getMathUtil().dp2px(4);
        dp_14 = UtilRegistry.getMathUtil().dp2px(14);
        // Starts from half the display width, i.e. one grid column, and passes it through four
        // nested dpMinusFromInt calls with 12, 3, 9 and 9 to get the title label budget.
        maxWidth = StringUtils2.dpMinusFromInt(9, StringUtils2.dpMinusFromInt(9, StringUtils2.dpMinusFromInt(3, StringUtils2.dpMinusFromInt(12, (UtilRegistry.getDeviceUtil().getDisplayWidth() / 2)))));
    }

    /**
     * Fills the two coupon slots of a coupon card from the entry at position minus one; it returns
     * early if data, entry or coupon list is missing.
     */
    private void onBindCoupon(CouponViewHolder holder, int position) {
        if (holder == null || mSeeAgainVo == null) {
            return;
        }
        // Uses a direct get, relying on getItemViewType having returned the coupon type only for a
        // position that has an entry.
        SeeAgainItemVo seeAgainItemVo = mSeeAgainVo.getInfos().get(position - 1);
        if (seeAgainItemVo == null) {
            return;
        }
        if (seeAgainItemVo.bizCoupon == null || ListUtils.isEmpty(seeAgainItemVo.bizCoupon.items)) {
            return;
        }
        // Each filled slot stores its coupon as the tag, which the holder's shared click listener
        // reads to build the route.
        if (seeAgainItemVo.bizCoupon.items.get(0) != null) {
            BizCouponBeanVo vo = seeAgainItemVo.bizCoupon.items.get(0);
            holder.tvCouponTitleOne.setText(vo.content);
            holder.tvGetRedpacketOne.setText(vo.btnDesc);
            holder.tvRedpacketRluesOne.setText(vo.disCountDesc);
            holder.tvRedpacketStoreRluesOne.setText(vo.storeDesc);
            holder.tvRedpacketValueOne.setText(vo.money);
            holder.rlCouponOne.setTag(vo);
        }

        // The second slot shows only when a second, non-null coupon exists; otherwise it turns
        // INVISIBLE so the card keeps its size, and its null tag makes clicks on it do nothing.
        if (seeAgainItemVo.bizCoupon.items.size() > 1 && seeAgainItemVo.bizCoupon.items.get(1) != null) {
            BizCouponBeanVo vo = seeAgainItemVo.bizCoupon.items.get(1);
            holder.rlCouponTwo.setVisibility(View.VISIBLE);
            holder.tvCouponTitleTwo.setVisibility(View.VISIBLE);
            holder.tvCouponTitleTwo.setText(vo.content);
            holder.tvGetRedpacketTwo.setText(vo.btnDesc);
            holder.tvRedpacketRluesTwo.setText(vo.disCountDesc);
            holder.tvRedpacketStoreRluesTwo.setText(vo.storeDesc);
            holder.tvRedpacketValueTwo.setText(vo.money);
            holder.rlCouponTwo.setTag(vo);
        } else {
            holder.rlCouponTwo.setVisibility(View.INVISIBLE);
            holder.tvCouponTitleTwo.setVisibility(View.INVISIBLE);
            holder.rlCouponTwo.setTag(null);
        }
    }

    private void onBindEmpty(EmptyViewHolder holder) {
        if (holder == null) {
            return;
        }
        // Placeholder height is the screen height minus the status bar, three dimension resources
        // and a 50 dp loading area, so the empty state fills the rest of the page.
        int loadingHeight = DisplayUtils.dpToPx(50);
        ViewGroup.LayoutParams layoutParams = holder.defaultPlaceHolderLayout.getLayoutParams();
        int h = (int) (DisplayUtils.getScreenHeight(AppHelper.appContext) - DisplayUtils.getStatusBarHeight(AppHelper.appContext) - AppHelper.getDimension2(R.dimen.aa0) - AppHelper.getDimension2(R.dimen.dt) - loadingHeight - AppHelper.getDimension2(R.dimen.a_z));
        if (layoutParams != null) {
            layoutParams.height = h;
        } else {
            // With no existing layout params it creates RecyclerView params at full screen width
            // and the computed height.
            layoutParams = new RecyclerView.LayoutParams(DisplayUtils.getScreenWidth(AppHelper.appContext), h);
        }
        holder.defaultPlaceHolderLayout.setLayoutParams(layoutParams);
        holder.defaultPlaceHolderLayout.showEmpty();

        // INVISIBLE rather than GONE keeps the placeholder's height while loading, so the page
        // does not jump when loading ends.
        if (mIsLoading) {
            holder.defaultPlaceHolderLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.defaultPlaceHolderLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * feed
     */
    private void onBindFeed(FeedViewHolder holder, int position) {
        // Binds a hot-word feed cell: title plus a limited set of hot words, with show and click
        // reports sent through LegoCallback.
        if (holder == null || mSeeAgainVo == null) {
            return;
        }
        SeeAgainItemVo itemVo = ListUtils.getItem(mSeeAgainVo.getInfos(), position - 1);
        if (itemVo == null) {
            return;
        }
        HotWordVo hotWordInfo = itemVo.getHotWordInfo();
        if (hotWordInfo == null) {
            return;
        }
        TextView titleTv = holder.titleTv;
        if (titleTv == null) {
            return;
        }

        HotWordLayout hotWordLayout = holder.hotWordLayout;
        if (hotWordLayout == null) {
            return;
        }

        //监测上报
        if (!mFeedIsShowMap.containsKey(position)) {
            mFeedIsShowMap.put(position, true);
            if (mLegoCallback != null) {
                mLegoCallback.feedWordShow(position);
            }
        }


        holder.itemView.setBackgroundColor(AppHelper.getColor2(R.color.ahp));
        // Odd positions get the wider dp12 padding on the left and even ones on the right, the
        // same parity getItemOffsets uses for outer and inner margins.
        if (position % 2 == 0) {
            holder.itemView.setPadding(dp5, 0, dp12, dp10);
        } else {
            holder.itemView.setPadding(dp12, 0, dp5, dp10);
        }
        //设置title
        titleTv.setText(hotWordInfo.getTitle());
        //写单列布局
        int width;

        int defaultWidth = dp30 + dp8;
        // Title width is half the screen minus the cell paddings, less two 38 dp blocks; at
        // density 3 on a 1080 px screen that is 540 - 15 - 36 - 228 = 261 px.
        width = (ScreenUtils.getScreenWidth() / 2 - dp5 - dp12) - defaultWidth * 2;
        titleTv.setMaxWidth(width);

        // The hot-word layout may use up to five lines.
        int lineCount = 5;

        int count = ListUtils.size(hotWordInfo.getHotWord());
        List<HotWordItemVo> hotWords = new ArrayList<>();
        // Copies the hot words into a new list before HotWordLimiter trims it, so limiting works
        // on the copy.
        for (int i = 0; i < count; i++) {
            hotWords.add(ListUtils.getItem(hotWordInfo.getHotWord(), i));
        }
        hotWords = HotWordLimiter.limitHotWords(hotWords);
        hotWordLayout.showHotwords(hotWords, true, ScreenUtils.getScreenWidth() / 2 - dp5 - dp12, lineCount);
        // The listener is replaced on every bind, so a click reports the position this holder was
        // last bound to.
        hotWordLayout.setHotWordLegoTraceListener(new HotWordLayout.OnHotWordLegoTraceListener() {
            @Override
            public void onLegoTrace(HotWordItemVo hotWord) {
                String word = hotWord.getRequestWord();
                String sf = hotWord.getSf();
                if (mLegoCallback != null) {
                    mLegoCallback.feedWordClick(sf, position, word);
                }
            }
        });
    }

    /**
     * Binds a goods cell: image, property row, title with optional label images, price, and either
     * a red-packet text or info labels.
     */
    private void onBindGoods(GoodsViewHolder holder, int position) {
        int index = position - 1;
        // Only ever grows, so it marks the deepest goods row bound, not the one on screen now.
        if (index > mExposedGoodsPos) {
            mExposedGoodsPos = index;
        }
        SeeAgainItemVo itemVo = mSeeAgainVo.getInfos().get(index);
        if (itemVo == null) {
            holder.itemView.setTag(null);
            return;
        }


        // The adapter position stored here is what GoodsViewHolder's click reads; it subtracts one
        // to pass a data index to Callback.onClickGoods, and a null entry clears the tag so the
        // click is ignored.
        holder.itemView.setTag(Integer.valueOf(position));

        holder.mSdvImage.setImageUrl(itemVo.getPic());
        LabelModelVo labelPosition = itemVo.getLabelPosition();

        // The property row and title share the space: with properties shown the title keeps one
        // line, without them it gets two.
        boolean structureSuccess = onBindPropertyLabels(holder.mPropertyLayout, itemVo);

        if (structureSuccess) {
            holder.mTvTitle.setMaxLines(1);
        } else {
            holder.mTvTitle.setMaxLines(2);
        }
        String res = TextFormatUtils.format(itemVo.getAdTicket(), itemVo.getTitle()).toString();

        // Label images go before the title only when the entry has bottom id labels; otherwise the
        // formatted title is set as plain text.
        if (labelPosition != null) {
            List<String> bottomIdLabels = labelPosition.getBottomIdLabels();
            if (!UtilRegistry.getCollectionUtil().isEmpty(bottomIdLabels)) {
                //有id标签时，需要划分新的title
                SpannableStringBuilder spanStr = getTitleSpan(bottomIdLabels, res, maxWidth);
                holder.mTvTitle.setText(spanStr);
            } else {
                //无标签，直接设置title
                holder.mTvTitle.setText(res);
            }
        } else {
            //无标签，直接设置title
            holder.mTvTitle.setText(res);
        }
        // A non-positive price hides the price view with INVISIBLE, keeping the cell height;
        // otherwise the formatted price value is shown.
        if (itemVo.getNowPrice() <= 0) {
            holder.mTvPrice.setVisibility(View.INVISIBLE);
        } else {
            holder.mTvPrice.setVisibility(View.VISIBLE);
            holder.mTvPrice.setText(PriceFormatter.formatSmallSpanned(itemVo.getNowPrice_f()));
        }
        String redPacketDesc = itemVo.getRedPacketDesc();
        // Red-packet text and info labels exclude each other: with text present the labels are
        // hidden, and without it up to two info labels show if the entry has any.
        if (UtilRegistry.getStringUtil().isEmpty(redPacketDesc)) {
            holder.mTvRedPacketDesc.setVisibility(View.GONE);
            if (labelPosition != null && !ListUtils.isEmpty(labelPosition.getInfoIdLabels())) {
                NormalLabelController displayer = LabelControllerFactory.createNormal(holder.mInfoLabel);
                displayer.labelNames = labelPosition.getInfoIdLabels();
                displayer.setMaxCount(2);
                displayer.forceRefresh = false;
                displayer.show();
                holder.mInfoLabel.setVisibility(View.VISIBLE);
            } else {
                holder.mInfoLabel.setVisibility(View.GONE);
            }
        } else {
            holder.mTvRedPacketDesc.setVisibility(View.VISIBLE);
            holder.mTvRedPacketDesc.setText(redPacketDesc);
            holder.mInfoLabel.setVisibility(View.GONE);
        }
    }

    /**
     * 相关推荐
     */
    private void onBindGoodsRecommend(GoodsRecommendViewHolder holder, int position) {
        if (mSeeAgainVo == null) {
            return;
        }
        // Binds the four-slot recommend card; it returns early when data, entry, recommend info or
        // its list is missing.
        SeeAgainItemVo seeAgainItemVo = ListUtils.getItem(mSeeAgainVo.getInfos(), position - 1);
        if (seeAgainItemVo == null) {
            return;
        }
        GoodsRecommendVo goodsRecommendInfo = seeAgainItemVo.getGoodsRecommendInfo();
        if (goodsRecommendInfo == null) {
            return;
        }

        List<GoodsRecommendItemVo> goodsRecommends = goodsRecommendInfo.getGoodsRecommend();
        if (goodsRecommends == null) {
            return;
        }

        //监测上报
        if (mLegoCallback != null) {
            mLegoCallback.goodsRecommendShow();
        }

        holder.tvTitle.setText(goodsRecommendInfo.getTitle());

        //最多展示四个
        int maxSize = Math.min(goodsRecommends.size(), 4);

        for (int i = 0; i < maxSize; i++) {
            GoodsRecommendItemVo item = goodsRecommends.get(i);
            holder.tvImage[i].setVisibility(View.VISIBLE);
            holder.sdvImage[i].setVisibility(View.VISIBLE);
            holder.tvImage[i].setText(item.getShowWord());
            // Image URL is resized to AppConfig.pageWidth before loading.
            UIImageUtils.loadImage(holder.sdvImage[i], UIImageUtils.getSizedImageUrl(item.getImgUrl(), AppConfig.pageWidth));

            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // A click first navigates to the item's jump URL, then reports the item's show
                    // word through LegoCallback.
                    RouteHelper.parseRouteBusFromString(item.getJumpUrl()).navigate(v.getContext());
                    if (mLegoCallback != null) {
                        mLegoCallback.goodsRecommendClick(item.getShowWord());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            };

            // These listeners replace the ones the holder set on itself in its constructor. Slots
            // not filled here are hidden below.
            holder.tvImage[i].setOnClickListener(onClickListener);
            holder.sdvImage[i].setOnClickListener(onClickListener);
        }
        // Slots beyond the item count turn INVISIBLE, keeping the grid of four in place.
        for (int i = maxSize; i < 4; i++) {
            holder.tvImage[i].setVisibility(View.INVISIBLE);
            holder.sdvImage[i].setVisibility(View.INVISIBLE);
        }
    }

    private void onBindMimoCard(MimoAdCardViewHolder holder, int position) {
        if (holder == null || mSeeAgainVo == null) {
            return;
        }

        SeeAgainItemVo seeAgainItemVo = mSeeAgainVo.getInfos().get(position - 1);
        if (seeAgainItemVo == null) {
            return;
        }

        // Binds only when the entry carries ad data; the shared loader cache is passed so the
        // holder can find the loader that setData created for this entry.
        if (seeAgainItemVo.getMiAd() != null) {
            holder.bind(seeAgainItemVo, position, adLoadManager);
        }
    }

    private void onBindMore(MoreViewHolder holder) {
        if (holder == null || holder.mFindMoreText == null || mSeeAgainVo == null) {
            return;
        }

        // Only the text is set here; the click goes through the holder's callback set at creation.
        holder.mFindMoreText.setText(mSeeAgainVo.getNowMoreTxt());
    }

    /**
     * 绑定该商品备注信息
     */

    private boolean onBindPropertyLabels(FlexboxLayout propertyLayout, SeeAgainItemVo vo) {
        // Returns whether a property row was shown, which onBindGoods uses to choose the title's
        // line count.
        if (UtilRegistry.getCollectionUtil().isEmpty(vo.getStructureProperty())) {
            propertyLayout.setVisibility(View.GONE);
            return false;
        } else {
            // Hands the layout and the property count to the label recycler before the children
            // are filled by index below.
            mParamLabelRecycler.addViewToParent(propertyLayout, ListUtils.arrayLength(vo.getStructureProperty()));
            String[] tags = vo.getStructureProperty();

            for (int i = 0; i < tags.length; i++) {
                String infoLabel = tags[i];
                // Only TextView children are filled; an index with no TextView child is skipped.
                if (propertyLayout.getChildAt(i) instanceof TextView) {
                    TextView childAt = (TextView) propertyLayout.getChildAt(i);
                    childAt.setText(infoLabel);
                    // The first label has no left padding and later ones get dp5, so the row
                    // starts flush with the cell.
                    childAt.setPadding(i == 0 ? 0 : dp5, 0, 0, 0);
                    ViewGroup.LayoutParams params = childAt.getLayoutParams();
                    if (params instanceof FlexboxLayout.LayoutParams) {
                        FlexboxLayout.LayoutParams marginLayoutParams = (FlexboxLayout.LayoutParams) params;
                        marginLayoutParams.setMargins(0, 0, dp5, 0);
                        // -1 is MATCH_PARENT, making each label as tall as the row.
                        params.height = -1;
                        childAt.setLayoutParams(marginLayoutParams);
                    }
                }

            }
            propertyLayout.setVisibility(View.VISIBLE);
            return true;
        }
    }

    private void onBindTitle(TitleViewHolder holder) {
        TextView mTitle = holder.mTitle;
        // Falls back to a fixed title when no data has been set; title visibility follows the
        // loading flag just like the empty placeholder.
        mTitle.setText(mSeeAgainVo == null ? "相关推荐" : mSeeAgainVo.getRecTitle());
        holder.itemView.setVisibility(mIsLoading ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Returns 1 for every position when there is no data and for the title row, and 2 for every
     * other row.
     */
    @Override
    public int getColumnSize(int position) {
        if (mSeeAgainVo == null || ListUtils.isEmpty(mSeeAgainVo.getInfos())) {
            return 1;
        }

        if (position == 0) {
            return 1;
        }
        return 2;
    }

    public SeeAgainItemVo getDataInPosition(int position) {
        // Uses the same gate as getItemCount, and maps adapter position to data index by
        // subtracting one for the title row.
        if (!mIsLoading && !mIsLoaded) {
            return null;
        }
        if (mSeeAgainVo == null || ListUtils.isEmpty(mSeeAgainVo.getInfos())) {
            return null;
        }
        return ListUtils.getItem(mSeeAgainVo.getInfos(), position - 1);
    }

    @Override
    public int getItemCount() {
        //需要加上第一条title以及最后的更多，从第二条开始
        if (!mIsLoading && !mIsLoaded) {
            // Nothing is shown until loading has started or finished.
            return 0;
        }
        if (mSeeAgainVo == null || ListUtils.isEmpty(mSeeAgainVo.getInfos())) {
            // No entries means two rows: the title and the empty placeholder.
            return 2;
        }
        // For example, 9 entries with a more row give 11 rows (title, 9 cells, more); 8 entries
        // without give 9.
        int size = hasMore ? 2 : 1;
        return mSeeAgainVo.getInfos().size() + size;
    }

    @Override
    public void getItemOffsets(Rect outRect, int position) {
        // Only grid cells (goods, ad, more, coupon, recommend) get offsets; title, empty and feed
        // rows get none, and feed cells set their own padding instead.
        final int viewType = getItemViewType(position);
        if (viewType == ITEM_TYPE_GOODS || viewType == ITEM_TYPE_MIMO_AD || viewType == ITEM_TYPE_MORE || viewType == ITEM_TYPE_COUPON || viewType == ITEM_TYPE_GOODS_RECOMMEND) {
            //间隔等
            outRect.bottom = mItemMarginBottom;
            // Even positions get the inner margin on the left and the outer margin on the right,
            // odd positions the reverse, matching the parity used by onBindFeed and
            // onDrawItemDecoration.
            if (position % 2 == 0) {
                outRect.left = mItemMarginInner;
                outRect.right = mItemMarginOuter;
            } else {
                outRect.left = mItemMarginOuter;
                outRect.right = mItemMarginInner;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With no entries position 0 is the title and position 1 the placeholder; getItemCount
        // reports only these two rows in that case.
        if (mSeeAgainVo == null || ListUtils.isEmpty(mSeeAgainVo.getInfos())) {
            if (position == 0) {
                return ITEM_TYPE_TITLE;
            } else if (position == 1) {
                return ITEM_TYPE_EMPTY;
            } else {
                return ITEM_TYPE_TITLE;
            }
        }

        if (position == 0) {
            return ITEM_TYPE_TITLE;
        }
        // The last row is the more row only when hasMore is set; otherwise it maps to an entry.
        if (hasMore && position == getItemCount() - 1) {
            return ITEM_TYPE_MORE;
        }

        SeeAgainItemVo seeAgainItemVo = ListUtils.getItem(mSeeAgainVo.getInfos(), position - 1);
        if (seeAgainItemVo != null) {
            // The entry's item type string selects the card: "0" goods, "1" hot-word feed, "9"
            // goods recommend, "8" coupon, "10" native ad.
            if ("0".equals(seeAgainItemVo.getItemType())) {
                return ITEM_TYPE_GOODS;
            }
            if ("1".equals(seeAgainItemVo.getItemType())) {
                return ITEM_TYPE_FEED;
            }
            if ("9".equals(seeAgainItemVo.getItemType())) {
                return ITEM_TYPE_GOODS_RECOMMEND;
            }
            if ("8".equals(seeAgainItemVo.getItemType())) {
                return ITEM_TYPE_COUPON;
            }
            if ("10".equals(seeAgainItemVo.getItemType())) {
                return ITEM_TYPE_MIMO_AD;
            }
        }
        // Null entries and unmatched item types fall back to a goods cell.
        return ITEM_TYPE_GOODS;
    }

    public SeeAgainItemVo getLastExposedItemVo() {
        // Reads the data index saved by the last getDiffPosition call.
        return ListUtils.getItem(mSeeAgainVo.getInfos(), mLastExposedGoodsPos);
    }

    public SeeAgainItemVo getExposedItemVo() {
        // Bounds-checked lookup of the deepest goods entry bound; returns null before any goods
        // row has been bound.
        if (mExposedGoodsPos != -1 && mSeeAgainVo != null && mSeeAgainVo.getInfos() != null
                && mExposedGoodsPos < mSeeAgainVo.getInfos().size()) {
            return mSeeAgainVo.getInfos().get(mExposedGoodsPos);
        } else {
            return null;
        }
    }

    public String getExposedMetric() {
        // Returns an empty string when no goods row has been bound or the index is outside the
        // current list.
        if (mExposedGoodsPos >= 0 && mSeeAgainVo != null && mSeeAgainVo.getInfos() != null
                && mExposedGoodsPos < mSeeAgainVo.getInfos().size()) {
            return mSeeAgainVo.getInfos().get(mExposedGoodsPos).getMetric();
        }
        return "";
    }

    /**
     * Has a side effect: it advances the stored snapshot, so a second call returns 0 unless more
     * goods rows were bound in between.
     */
    public int getDiffPosition() {
        int diff = mExposedGoodsPos - mLastExposedGoodsPos;
        mLastExposedGoodsPos = mExposedGoodsPos;
        return diff;
    }

    public int getLastPositon() {
        return mLastExposedGoodsPos;
    }

    /**
     * Refreshes or removes the row of an entry after its ad state changes; it does nothing for an
     * unknown entry or empty data.
     */
    public void notifyItem(final SeeAgainItemVo adCardVo, boolean needRemove) {
        if (mSeeAgainVo == null || UtilExport.ARRAY.isEmpty(mSeeAgainVo.getInfos()) || adCardVo == null) {
            return;
        }

        ArrayList<SeeAgainItemVo> infos = mSeeAgainVo.getInfos();

        // Finds the entry by equals; its adapter position is index + 1 because of the title row.
        int indexOf = infos.indexOf(adCardVo);


        if (indexOf != -1) {
            if (needRemove) {
                // The entry leaves the list before notifyItemRemoved, so the row count
                // RecyclerView reads afterwards already matches the new size.
                infos.remove(indexOf);
                notifyItemRemoved(indexOf + 1);
            } else {
                notifyItemChanged(indexOf + 1);
            }
            ZLog.traceMessage("MimoAd--> onNext: index" + indexOf);
        }
    }


    /**
     * Releases every ad loader held by the cache; the loaders are not rebuilt unless setData runs
     * again.
     */
    public void onDestory() {
        if (adLoadManager != null) {
            adLoadManager.destroyAll();
        }
    }

    @Override
    public void onDrawItemDecoration(Canvas c, int position, View curChild) {
        // Paints the margins reserved by getItemOffsets with the divider color for the same
        // grid-cell types.
        final int viewType = getItemViewType(position);
        if (viewType == ITEM_TYPE_GOODS || viewType == ITEM_TYPE_MIMO_AD || viewType == ITEM_TYPE_MORE || viewType == ITEM_TYPE_COUPON || viewType == ITEM_TYPE_GOODS_RECOMMEND) {
            mRect.top = curChild.getTop();
            mRect.bottom = curChild.getBottom();
            // For an even position with a cell from 100 to 500 px, inner 9 and outer 36 px, it
            // paints 91 to 100 and 500 to 536, then the bottom strip from 91 to 536.
            if (position % 2 == 0) {
                mRect.left = curChild.getLeft() - mItemMarginInner;
                mRect.right = curChild.getLeft();
                c.drawRect(mRect, mDividerPaint);
                mRect.left = curChild.getRight();
                mRect.right = curChild.getRight() + mItemMarginOuter;
                c.drawRect(mRect, mDividerPaint);
                mRect.left = curChild.getLeft() - mItemMarginInner;
                mRect.right = curChild.getRight() + mItemMarginOuter;
            } else {
                mRect.left = curChild.getLeft() - mItemMarginOuter;
                mRect.right = curChild.getLeft();
                c.drawRect(mRect, mDividerPaint);
                mRect.left = curChild.getRight();
                mRect.right = curChild.getRight() + mItemMarginInner;
                c.drawRect(mRect, mDividerPaint);
                mRect.left = curChild.getLeft() - mItemMarginOuter;
                mRect.right = curChild.getRight() + mItemMarginInner;
            }

            // The bottom strip runs from the cell's bottom down by mItemMarginBottom across the
            // cell plus both side margins, covering the corners too.
            mRect.top = mRect.bottom;
            mRect.bottom += mItemMarginBottom;
            c.drawRect(mRect, mDividerPaint);
        }
    }

    /**
     * Posts a ParentPageEvent carrying this adapter's pageId through EventProxy.
     */
    public void requestLoadRelationModule() {
        DeerInfoDetailRelationGoodsFragment.ParentPageEvent event = new DeerInfoDetailRelationGoodsFragment.ParentPageEvent();
        event.pageId = pageId;
        EventProxy.postEvent(event);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Prepares new data before showing it: trims the list so the grid fills evenly, starts ad
     * loaders for ad entries, then swaps the data and refreshes.
     */
    public void setData(SeeAgainVo seeAgainVo) {
        if (seeAgainVo != null) {
            ArrayList<SeeAgainItemVo> infos = seeAgainVo.getInfos();
            // A more row exists only when both the more text and the more URL are non-blank.
            if (TextSpanUtils.notBlank(seeAgainVo.getNowMoreTxt()) && TextSpanUtils.notBlank(seeAgainVo.getMoreUrl())) {
                hasMore = true;
                // Trims the caller's list in place so the cells after the title form full pairs:
                // 10 entries with a more row become 9 plus the more cell, and 7 entries without
                // one become 6.
                if (ListUtils.size(infos) % 2 == 0 && infos.size() > 0) {
                    infos.remove(infos.size() - 1);
                }
            } else {
                hasMore = false;
                if (ListUtils.size(infos) % 2 == 1) {
                    infos.remove(infos.size() - 1);
                }
            }
            //无数据时直接请求相关商品模块
            if (mModuleType == MODULE_TYPE_CHIOCE && !hasLoadRecGoods && ListUtils.isEmpty(infos)) {
                requestLoadRelationModule();
                hasLoadRecGoods = true;
            }

            if (!UtilExport.ARRAY.isEmpty(infos)) {
                for (SeeAgainItemVo tempItemVo: infos) {
                    // Ad entries get sequential indexes from adIndex, which keeps counting across
                    // setData calls.
                    if ("10".equals(tempItemVo.getItemType()) && tempItemVo.getMiAd() != null) {
                        tempItemVo.getMiAd().setAdIndex(adIndex);
                        // A loader already cached for this entry is reused; a new one is cached
                        // first and then bound to the entry and this adapter.
                        DetailRecAdLoader adLoader = adLoadManager.getTask(tempItemVo);
                        if (adLoader == null) {
                            adLoader = new DetailRecAdLoader();
                            adLoadManager.addTask(tempItemVo, adLoader);
                            adLoader.bind(tempItemVo, this);
                        } else if (adLoader.seeAgainItem == null) {
                            adLoader.bind(tempItemVo, this);
                        }
                        adIndex++;

                    }
                }
            }
        }
        // Set even when null, which returns the adapter to its empty title-plus-placeholder state.
        mSeeAgainVo = seeAgainVo;
        // Also fires the registered observer, so initDpData recomputes pixel sizes before the rows
        // rebind.
        notifyDataSetChanged();
    }

    public void setIsLoaded(boolean isLoaded) {
        mIsLoaded = isLoaded;
        // A full refresh is needed because this flag decides whether any rows exist.
        notifyDataSetChanged();
    }

    public void setIsLoading(boolean isLoading) {
        mIsLoading = isLoading;
        // A full refresh is needed because loading hides the title and the placeholder.
        notifyDataSetChanged();
    }

    public void setLegoCallback(LegoCallback legoCallback) {
        mLegoCallback = legoCallback;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Tags the row for NBS instrumentation, then delegates to the typed overload.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((ViewHolder) holder, position);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        if (!hasLoadRecGoods && mSeeAgainVo != null && !ListUtils.isEmpty(mSeeAgainVo.getInfos())) {
            // The threshold counts adapter positions against the entry count; with 10 entries it
            // fires when position 7 or later binds.
            if (position >= (int) (ListUtils.size(mSeeAgainVo.getInfos()) * 0.7)) {
                if (mModuleType == MODULE_TYPE_RECOMMEND) {
                    SeeAgainFragment.ParentPageEvent event = new SeeAgainFragment.ParentPageEvent();
                    event.pageId = pageId;
                    EventProxy.postEvent(event);
                } else {
                    requestLoadRelationModule();
                }

                // Set after posting so the event goes out once even though later rows also pass
                // the threshold.
                hasLoadRecGoods = true;
            }
        }
        // The cast in each case relies on onCreateViewHolder having created the matching holder
        // for the same view type.
        final int viewType = getItemViewType(position);
        switch (viewType) {
            case ITEM_TYPE_TITLE:
                onBindTitle((TitleViewHolder) holder);
                break;
            case ITEM_TYPE_GOODS:
                onBindGoods((GoodsViewHolder) holder, position);
                break;
            case ITEM_TYPE_MORE:
                onBindMore((MoreViewHolder) holder);
                break;
            case ITEM_TYPE_FEED:
                onBindFeed((FeedViewHolder) holder, position);
                break;
            case ITEM_TYPE_COUPON:
                onBindCoupon((CouponViewHolder) holder, position);
                break;
            case ITEM_TYPE_EMPTY:
                onBindEmpty((EmptyViewHolder) holder);
                break;
            case ITEM_TYPE_GOODS_RECOMMEND:
                onBindGoodsRecommend((GoodsRecommendViewHolder) holder, position);
                break;
            case ITEM_TYPE_MIMO_AD:
                onBindMimoCard((MimoAdCardViewHolder) holder, position);
                break;
            default:
                break;
        }
    }


    /**
     * An unknown view type yields a null holder.
     */
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder retHolder = null;
        switch (viewType) {
            case ITEM_TYPE_TITLE:
                retHolder = new TitleViewHolder(StringUtils2.inflateViewGroup(parent, R.layout.fy, null));
                break;
            case ITEM_TYPE_GOODS:
                retHolder = new GoodsViewHolder(StringUtils2.inflateViewGroup(parent, R.layout.fa, null));
                break;
            case ITEM_TYPE_MORE:
                retHolder = new MoreViewHolder(StringUtils2.inflateViewGroup(parent, R.layout.ji, null));
                break;
            case ITEM_TYPE_FEED:
                retHolder = new FeedViewHolder(StringUtils2.inflateViewGroup(parent, R.layout.b34, null));
                break;
            case ITEM_TYPE_EMPTY:
                retHolder = new EmptyViewHolder(StringUtils2.inflateViewGroup(parent, R.layout.b31, null));
                break;
            case ITEM_TYPE_COUPON:
                retHolder = new CouponViewHolder(StringUtils2.inflateViewGroup(parent, R.layout.jg, null));
                break;
            case ITEM_TYPE_GOODS_RECOMMEND:
                retHolder = new GoodsRecommendViewHolder(StringUtils2.inflateViewGroup(parent, R.layout.b36, null));
                break;
            case ITEM_TYPE_MIMO_AD:
                retHolder = MimoAdCardViewHolder.from(parent);
                break;
            default:
                break;
        }
        if (retHolder != null) {
            // The callback is copied into each holder when it is created, so calling setCallback
            // later does not reach holders that already exist.
            retHolder.setCallback(mCallback);
        }
        if (mParamLabelRecycler == null) {
            mParamLabelRecycler = new DeerGoodsRecommendParamLabelRecycler(parent.getContext());
        }

        return retHolder;
    }

    /**
     * Row type ids shared by getItemViewType, onCreateViewHolder and the decoration checks; they
     * must stay distinct.
     */
    private static final int ITEM_TYPE_TITLE = 1;
    private static final int ITEM_TYPE_GOODS = 2;
    private static final int ITEM_TYPE_MORE = 3;
    private static final int ITEM_TYPE_FEED = 4;
    private static final int ITEM_TYPE_EMPTY = 5;
    private static final int ITEM_TYPE_COUPON = 6;
    private static final int ITEM_TYPE_GOODS_RECOMMEND = 7;
    private static final int ITEM_TYPE_MIMO_AD = 10;
    private int dp2; // 2dp的像素
    private int dp5;
    private int dp12;
    private int dp30;
    private int dp8;
    /**
     * Next index handed to an ad entry in setData; no code in this class resets it.
     */
    private int adIndex;

    /**
     * Holds the trailing more cell, whose square image reports clicks through
     * Callback.onClickMore.
     */
    public static class MoreViewHolder extends ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private TextView mFindMoreText;
        private View mSdvImage;
        public int mGoodsImgWidth = 0;

        public MoreViewHolder(View itemView) {
            super(itemView);
            mFindMoreText = itemView.findViewById(R.id.amx);
            mSdvImage = itemView.findViewById(R.id.don);

            mSdvImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Reads the holder's callback at click time, so it uses whatever callback the
                    // adapter set when creating the holder.
                    Callback callback = MoreViewHolder.this.mCallback;
                    if (callback != null) {
                        callback.onClickMore();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            if (mGoodsImgWidth == 0) {
                DisplayMetrics metrics = itemView.getResources().getDisplayMetrics();
                // Side length of the square image is derived from display density and width
                // through affineFloatSub.
                mGoodsImgWidth = (int) StringUtils2.affineFloatSub(metrics.density, 28, (float) metrics.widthPixels, 2.0F);
            }
            mSdvImage.setLayoutParams(new RelativeLayout.LayoutParams(mGoodsImgWidth, mGoodsImgWidth));
        }
    }

    public static class GoodsViewHolder extends ViewHolder {
        public ZZListPicSimpleDraweeView mSdvImage;
        public TextView mTvTitle;
        public FlexboxLayout mPropertyLayout;
        public TextView mTvRedPacketDesc;
        public AutoResizeTextView mTvPrice;
        public ZZLabelsNormalLayout mInfoLabel;

        /**
         * Clicks read the Integer tag written by onBindGoods and pass position minus one to
         * Callback.onClickGoods; a missing tag means no callback.
         */
        public GoodsViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (mCallback != null && v.getTag() instanceof Integer) {
                        Integer position = (Integer) v.getTag();
                        mCallback.onClickGoods(position - 1);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            mSdvImage = itemView.findViewById(R.id.don);
            mTvTitle = itemView.findViewById(R.id.eyy);
            mPropertyLayout = itemView.findViewById(R.id.d1w);
            mTvRedPacketDesc = itemView.findViewById(R.id.fdx);
            mTvPrice = itemView.findViewById(R.id.eyt);


            // Price text width is capped at half of one column less 25 dp; at density 3 on a 1080
            // px screen that is (540 - 75) / 2 = 232 px.
            int maxWidth = (ScreenUtils.getScreenWidth() / 2 - ScreenUtils.dipToPx(25)) / 2;
            mTvPrice.setMaxTextLength(maxWidth);
            mInfoLabel = itemView.findViewById(R.id.bv5);
        }
    }

    public static class TitleViewHolder extends ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZTextView mTitle;

        public TitleViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.title);
        }
    }

    /**
     * Base holder for every row type, carrying the adapter Callback assigned in
     * onCreateViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public Callback mCallback;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void setCallback(Callback callback) {
            this.mCallback = callback;
        }
    }

    /**
     * onClickGoods receives a data index, already shifted past the title row, and onClickMore the
     * more row click.
     */
    public interface Callback {
        void onClickGoods(int position);

        void onClickMore();
    }

    public static class EmptyViewHolder extends ViewHolder {
        public DefaultPlaceHolderLayout defaultPlaceHolderLayout;

        /**
         * Puts the placeholder into its empty state with empty text and a white background once at
         * creation; onBindEmpty then only sizes and shows it.
         */
        public EmptyViewHolder(View itemView) {
            super(itemView);
            defaultPlaceHolderLayout = itemView.findViewById(R.id.cyq);
            DefaultPlaceHolderVo emptyVo = new DefaultPlaceHolderVo();
            emptyVo.setEmptyText(AppHelper.getString4(R.string.a2s));
            defaultPlaceHolderLayout.setDefaultPlaceHolderVo(emptyVo);
            defaultPlaceHolderLayout.setState(IPlaceHolderLayout.State.EMPTY);
            defaultPlaceHolderLayout.setPlaceHolderBackgroundColor(Color.WHITE);
        }
    }

    public static class FeedViewHolder extends ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private HotWordLayout hotWordLayout;
        private TextView titleTv;

        public FeedViewHolder(View itemView) {
            super(itemView);
            hotWordLayout = itemView.findViewById(R.id.b7q);
            titleTv = itemView.findViewById(R.id.efh);
        }
    }

    /**
     * Holds the two-slot coupon card; both slots share one click listener that routes using the
     * coupon stored in the clicked slot's tag.
     */
    public static class CouponViewHolder extends ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final TextView tvCouponTitleOne;
        private final RelativeLayout rlCouponOne;
        private final LinearLayout llRedpacketValueOne;
        private final TextView tvRedpacketValueOne;
        private final TextView tvRedpacketRluesOne;
        private final TextView tvGetRedpacketOne;
        private final TextView tvRedpacketStoreRluesOne;

        private final TextView tvCouponTitleTwo;
        private final RelativeLayout rlCouponTwo;
        private final LinearLayout llRedpacketValueTwo;
        private final TextView tvRedpacketValueTwo;
        private final TextView tvRedpacketRluesTwo;
        private final TextView tvGetRedpacketTwo;
        private final TextView tvRedpacketStoreRluesTwo;

        public int mCouponWidth = 0;
        /**
         * A click opens the person-home page through the router, passing the coupon's uid, ad
         * ticket, group id and coupon id with an anchor of "1".
         */
        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (v.getTag() instanceof BizCouponBeanVo) {
                    BizCouponBeanVo bizCouponBeanVo = (BizCouponBeanVo) v.getTag();
                    RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("personHome")
                            .setAction("jump")
                            .setParam("uid", bizCouponBeanVo.uid)
                            .setParam("couponAdTicket", bizCouponBeanVo.couponAdTicket)
                            .setParam("groupId", bizCouponBeanVo.groupId)
                            .setParam("couponId", bizCouponBeanVo.couponId)
                            .setParam("anchor", "1").navigate(v.getContext());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        };

        public CouponViewHolder(View itemView) {
            super(itemView);
            tvCouponTitleOne = itemView.findViewById(R.id.ekr);
            rlCouponOne = itemView.findViewById(R.id.dcv);
            llRedpacketValueOne = itemView.findViewById(R.id.c4_);
            tvRedpacketValueOne = itemView.findViewById(R.id.emf);
            tvRedpacketRluesOne = itemView.findViewById(R.id.emb);
            tvGetRedpacketOne = itemView.findViewById(R.id.el0);
            tvRedpacketStoreRluesOne = itemView.findViewById(R.id.emd);

            rlCouponOne.setOnClickListener(onClickListener);

            tvCouponTitleTwo = itemView.findViewById(R.id.eks);
            rlCouponTwo = itemView.findViewById(R.id.dcw);
            llRedpacketValueTwo = itemView.findViewById(R.id.c4a);
            tvRedpacketValueTwo = itemView.findViewById(R.id.emg);
            tvRedpacketRluesTwo = itemView.findViewById(R.id.emc);
            tvGetRedpacketTwo = itemView.findViewById(R.id.el1);
            tvRedpacketStoreRluesTwo = itemView.findViewById(R.id.eme);

            rlCouponTwo.setOnClickListener(onClickListener);

            // Coupon width is derived from display density and width through affineFloatSub.
            if (mCouponWidth == 0) {
                DisplayMetrics metrics = itemView.getResources().getDisplayMetrics();
                mCouponWidth = (int) StringUtils2.affineFloatSub(metrics.density, 28, (float) metrics.widthPixels, 2.0F);
            }
            // Each value column gets half of the coupon width minus 24 dp, while the titles span
            // the full coupon width.
            llRedpacketValueOne.getLayoutParams().width = (mCouponWidth - UtilRegistry.getMathUtil().dp2px(24)) / 2;
            llRedpacketValueTwo.getLayoutParams().width = (mCouponWidth - UtilRegistry.getMathUtil().dp2px(24)) / 2;
            ViewGroup.LayoutParams layoutParams0 = tvCouponTitleOne.getLayoutParams();
            layoutParams0.width = mCouponWidth;
            tvCouponTitleOne.setLayoutParams(layoutParams0);
            ViewGroup.LayoutParams layoutParams1 = tvCouponTitleTwo.getLayoutParams();
            layoutParams1.width = mCouponWidth;
            tvCouponTitleTwo.setLayoutParams(layoutParams1);
        }
    }

    /**
     * Inner (non-static) class, so each instance holds a reference to the adapter.
     */
    @NBSInstrumented
    public class GoodsRecommendViewHolder extends ViewHolder implements View.OnClickListener {
        private ZZTextView tvTitle;
        private ZZTextView[] tvImage;
        private ZZSimpleDraweeView[] sdvImage;

        public GoodsRecommendViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.fjz);

            sdvImage = new ZZSimpleDraweeView[4];
            tvImage = new ZZTextView[4];

            sdvImage[0] = itemView.findViewById(R.id.dpd);
            sdvImage[1] = itemView.findViewById(R.id.dpe);
            sdvImage[2] = itemView.findViewById(R.id.dpf);
            sdvImage[3] = itemView.findViewById(R.id.dpg);

            tvImage[0] = itemView.findViewById(R.id.f10);
            tvImage[1] = itemView.findViewById(R.id.f11);
            tvImage[2] = itemView.findViewById(R.id.f12);
            tvImage[3] = itemView.findViewById(R.id.f13);

            // Installs the holder as the default click handler for all eight views; it acts only
            // when a view's tag is a String, which it treats as a route.
            for (int i = 0; i < sdvImage.length; i++) {
                sdvImage[i].setOnClickListener(this);
                tvImage[i].setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (v.getTag() instanceof String) {
                RouteHelper.parseRouteBusFromString((String) v.getTag()).navigate(v.getContext());
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * Hosts a native ad card through data binding and reports ad shows and clicks as the ad SDK's
     * interaction listener.
     */
    @NBSInstrumented
    public static class MimoAdCardViewHolder extends ViewHolder implements NativeAd.NativeAdInteractionListener {

        public static ChangeQuickRedirect changeQuickRedirect;
        private final ItemDetailRecMimoAdCardBinding mBinding;

        public MimoAdCardViewHolder (ItemDetailRecMimoAdCardBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public static MimoAdCardViewHolder from(ViewGroup parent) {
            // Each method here first asks PatchProxy; when the result says the call is supported,
            // that result is used and the method's own body is skipped.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, null, changeQuickRedirect, true, 17748, new Class[]{ViewGroup.class}, MimoAdCardViewHolder.class);
            if (result.isSupported) {
                return (MimoAdCardViewHolder) result.result;
            }
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
            ItemDetailRecMimoAdCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.aby, parent, false);
            return new MimoAdCardViewHolder(binding);
        }


        /**
         * Data binding adapter for the detailMimoGameClick layout attribute; a null game ad leaves
         * any earlier listener on the view unchanged.
         */
        @BindingAdapter({"detailMimoGameClick"})
        public static void detailMimoGameClick(View view, MimoGameAdVo mimoGameAdVo) {
            if (PatchProxy.proxy(new Object[]{view, mimoGameAdVo}, null, changeQuickRedirect, true, 17752, new Class[]{View.class, MimoGameAdVo.class}, Void.TYPE).isSupported) {
                return;
            }

            if (mimoGameAdVo != null) {
                view.setOnClickListener(new MimoGameAdClickListener(mimoGameAdVo));
            }
        }

        /**
         * Binds the item and its game ad vo, and hands the ad area to the cached loader only when
         * native ad data exists; without it the ad vo is cleared.
         */
        public void bind(SeeAgainItemVo adCardVo, int position, AdTaskCache<SeeAgainItemVo, DetailRecAdLoader> loadManager) {
            if (PatchProxy.proxy(new Object[]{adCardVo, new Integer(position), loadManager}, this, changeQuickRedirect, false, 17749, new Class[]{SeeAgainItemVo.class, Integer.TYPE, AdTaskCache.class}, Void.TYPE).isSupported) {
                return;
            }
            if (adCardVo == null || adCardVo.getMiAd() == null) {
                return;
            }
            MimoAdVo miAdVo = adCardVo.getMiAd();
            MimoGameAdVo gameAdVo = miAdVo.getMiAdPadding();
            NativeAdData ad = miAdVo.getNativeAd();
            mBinding.setItemVo(adCardVo);
            mBinding.setGameVo(gameAdVo);
            if (ad != null) {
                mBinding.setMiAdVo(miAdVo);
                if (loadManager != null) {
                    DetailRecAdLoader loader = loadManager.getTask(adCardVo);
                    if (loader != null) {
                        loader.bindAdView(mBinding.clMimoAdTop, this);
                    }
                }
            } else {
                mBinding.setMiAdVo(null);
            }
            // Runs the pending binding updates now, so the views show this item before the row is
            // displayed.
            mBinding.executePendingBindings();
        }

        @Override
        public void onAdClick() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17750, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            // Reads the item from the binding, so the click is reported for whichever entry the
            // holder was last bound to.
            SeeAgainItemVo itemVo = mBinding.getItemVo();
            if (itemVo != null) {
                LegoUtils2.sendTraceWithParam("pageGoodsDetail", "mimoAdClick", "adTickets", itemVo.getAdTicket());
                AdTaskCache.sendGetRequest(itemVo.metric, itemVo.getAdTicket());
            }
        }


        @Override
        public void onAdShow() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17751, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Reports only when the bound item still carries ad data, sending both a trace and the
            // ad show log.
            SeeAgainItemVo itemVo = mBinding.getItemVo();
            if (itemVo != null && itemVo.getMiAd() != null) {
                LegoUtils2.sendTraceWithParam("pageGoodsDetail", "mimoAdPerTimeShow", "adTickets", itemVo.getAdTicket());
                AdTraceUtils.logAdShow(itemVo.getMiAd(), "pageGoodsDetail", itemVo.getAdTicket());
            }
        }


    }

    /**
     * Reporting hooks: feedWordShow fires once per position, while goodsRecommendShow fires on
     * every bind of the recommend card.
     */
    public interface LegoCallback {
        public void feedWordShow(int position);

        public void feedWordClick(String sf, int position, String keyword);

        public void goodsRecommendShow();

        public void goodsRecommendClick(String showWord);
    }
}
