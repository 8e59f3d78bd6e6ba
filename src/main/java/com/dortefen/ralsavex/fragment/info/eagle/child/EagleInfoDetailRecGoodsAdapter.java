/*
 * Backs a RecyclerView section that shows a title row, then a two-column grid of recommended
 * entries, then an optional "more" cell, or a title and an empty placeholder when there is no
 * data. setData trims the list so the grid cells pair up evenly, starts or re-binds one ad loader
 * per native-ad entry, and refreshes the list. getItemViewType maps each entry's server type to a
 * view type, and onCreateViewHolder and onBindViewHolder dispatch on it; adapter positions are
 * always one ahead of list indices because of the title row. Nothing is shown until setIsLoading
 * or setIsLoaded is called with true, since getItemCount returns 0 before that. Binding also
 * records the furthest goods index seen, fires a one-time load event near the end of the list, and
 * tags views for exposure tracking. getItemOffsets and onDrawItemDecoration add and paint the grid
 * margins.
 */
package com.dortefen.ralsavex.fragment.info.eagle.child;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.miui.zeus.mimo.sdk.NativeAd;
import com.miui.zeus.mimo.sdk.NativeAdData;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.databinding.ItemEagleDetailRecMimoAdCardBinding;
import com.dortefen.ralsavex.fragment.info.deer.utils.DeerGoodsRecommendParamLabelRecycler;
import com.dortefen.ralsavex.fragment.info.eagle.adapter.EagleChildAdapter;
import com.dortefen.ralsavex.fragment.info.eagle.view.OperationCardViewHolder;
import com.dortefen.ralsavex.fragment.info.eagle.vo.EagleSeeAgainVo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.home.DraweeSpan;
import com.dortefen.ralsavex.vo.search.GoodsRecommendItemVo;
import com.dortefen.ralsavex.vo.search.GoodsRecommendVo;
import com.dortefen.ralsavex.vo.search.PicInfoVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.abtest.MetricAb;
import com.ralsavex.ad.mimoad.MimoAdBaseTask;
import com.ralsavex.ad.mimoad.vo.MimoAdVo;
import com.ralsavex.ad.mimoad.vo.MimoGameAdVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.shopcard.view.IBaseMelteVioViewHolder;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.explosuregoods.ExposureTracer;

import app.apibridge.AppConfig;
import app.event2.EventProxy;
import app.eagle.comment.RecGoodsAdLoader;
import app.eagle.detail.top.MimoGameClickListener;
import app.eagle.detail.top.RecGoodsExposeFragment;
import app.log.ZLog;
import app.host.core.util.AdTicketReporter;
import app.util.AdTraceUtils;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.main.core.util.LegoUtils;
import app.util.TextSpanUtils;
import app.ad.task.AdTaskCache;
import app.goods.label.SearchResultViewHolder;
import app.image.LabelFilter;
import app.image.LabelRepository;
import app.router.RouteHelper;
import app.home.util.ScreenUtils;
import app.util.impl.UtilRegistry;
import app.exposure.ExposureInfo;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EagleInfoDetailRecGoodsAdapter extends EagleChildAdapter {
    /**
     * View types returned by getItemViewType; they are local to this adapter and differ from the
     * SERVER_TYPE values sent with each entry.
     */
    private static final int ITEM_TYPE_TITLE = 1; // 猜你喜欢 标题
    private static final int ITEM_TYPE_GOODS = 2; // goods 商品
    private static final int ITEM_TYPE_MORE = 3; // 查看更多
    private static final int ITEM_TYPE_EMPTY = 5; // 空链接没内容时
    private static final int ITEM_TYPE_OPERATION_CARD = 6; // 运营卡片
    private static final int ITEM_TYPE_GOODS_RECOMMEND = 7;  // 商品推荐标签

    private static final int ITEM_TYPE_MIMO_AD = 10; // 小米广告

    private static final int ITEM_TYPE_RESOURCE_IMG = 11; // 图片资源

    /**
     * Server-side item types read from SearchResultVo.getItemType(); getItemViewType maps each one
     * to an ITEM_TYPE constant, and any other value is shown as a plain goods cell.
     */
    public static final int SERVER_TYPE_COMMON_GOODS = 0;   // 默认商品
    public static final int SERVER_TYPE_GOODS_RECOMMEND = 17;   // 商品推荐标签
    public static final int SERVER_TYPE_OPERATION_CARD = 19;   // 运营卡片
    public static final int SERVER_TYPE_MIMO_AD = 14;   // 小米广告
    public static final int SERVER_TYPE_RESOURCE_IMG = 12;   // 图片资源

    /**
     * 推荐模块
     */
    public static final int MODULE_TYPE_RECOMMEND = 1;
    /**
     * 精选模块
     */
    public static final int MODULE_TYPE_CHIOCE = 2;

    /**
     * Field read by PatchProxy; when it reports a call as supported, the guarded method returns
     * the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Current data. It is null until setData is called, and most bind and lookup methods return
     * early or fall back to defaults while it is null.
     */
    private EagleSeeAgainVo mSeeAgainVo;
    /**
     * Highest list index, not adapter position, bound as a goods cell so far; -1 until the first
     * goods cell is bound. onBindGoods only ever raises it.
     */
    public int mExposedGoodsPos = -1;
    /**
     * Second exposure cursor. It is public and is not written anywhere in this class; it is only
     * read by getDiffPositionNew and getExposedItemVoNew.
     */
    public int mExposedGoodsPosNew = -1;
    /**
     * Value of mExposedGoodsPos at the last getDiffPosition call, so the next call can report how
     * far exposure has advanced since then.
     */
    public int mLastExposedGoodsPos = -1;
    /**
     * Value of mExposedGoodsPosNew at the last getDiffPositionNew call.
     */
    public int mLastExposedGoodsPosNew = -1;
    /**
     * Click callback handed to every holder in onCreateViewHolder, so it must be set before
     * holders are created for them to see it.
     */
    private Callback mCallback;
    /**
     * Optional tracking callback; the goods-recommend binding calls it on show and on click, and
     * it is null-checked each time.
     */
    private LegoCallback mLegoCallback;

    @Nullable
    public ExposureInfo mMax;
    private DeerGoodsRecommendParamLabelRecycler mParamLabelRecycler;

    /**
     * True when both the "more" text and the "more" url are non-blank. It then adds a trailing
     * ITEM_TYPE_MORE cell to the count and the view type lookup.
     */
    private boolean hasMore = false;
    /**
     * Reused for every divider rectangle in onDrawItemDecoration so that drawing allocates nothing
     * per frame.
     */
    private Rect mRect = new Rect();
    private Paint mDividerPaint = new Paint();
    /**
     * Ensures the load-more event in onBindViewHolder fires at most once for the lifetime of this
     * adapter.
     */
    private boolean hasLoadRecGoods = false;

    /**
     * While true, the title and empty placeholder are bound invisible. Either this flag or
     * mIsLoaded must be true for getItemCount to report any rows.
     */
    private boolean mIsLoading;
    private boolean mIsLoaded;

    private final ExposureTracer mExposureTracer;
    private int mModuleType;
    /**
     * Created in the constructor but not read elsewhere in this class.
     */
    private Map<Integer, Boolean> mFeedIsShowMap;

    // =====================================以下为dp2px====================================
    private int dp30;
    private int dp12;
    private int dp10;
    private int dp8;
    private int dp5;
    private int dp2;
    // =====================================以上为dp2px====================================


    private float maxWidth;

    /**
     * 初始化dp转px数据
     */
    private void initDpData() {
        // As in the other guarded methods here, a supported PatchProxy result replaces the method
        // body.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19062, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        dp2 = ScreenUtils.dipToPx(2);
        dp5 = ScreenUtils.dipToPx(5);
        dp8 = ScreenUtils.dipToPx(8);
        dp10 = ScreenUtils.dipToPx(10);
        dp12 = ScreenUtils.dipToPx(12);
        dp30 = ScreenUtils.dipToPx(30);
        // Grid margins used by getItemOffsets and onDrawItemDecoration: 16dp on the outer screen
        // edge, 7dp between the two columns, and 20dp below each cell.
        mItemMarginOuter = UtilRegistry.math().dp2px(16);
        mItemMarginInner = UtilRegistry.math().dp2px(7);
        mItemMarginBottom = UtilRegistry.math().dp2px(20);
        // Label span sizes for getTitleSpan: 4dp gap after each label and a fixed 14dp label
        // height.
        dp_4 = UtilRegistry.math().dp2px(4);
        dp_14 = UtilRegistry.math().dp2px(14);

        // Starts from half the display width and applies dpMinusFromInt four times, with 12, 3, 9
        // and 9 dp, from the innermost call outward.
        maxWidth = StringUtils2.dpMinusFromInt(9.0F, StringUtils2.dpMinusFromInt(9.0F, StringUtils2.dpMinusFromInt(3.0F, StringUtils2.dpMinusFromInt(12.0F, UtilRegistry.device().getDisplayWidth() / 2))));
    }

    private int mItemMarginOuter;
    private int mItemMarginInner;
    private int mItemMarginBottom;
    private int dp_4;
    private int dp_14;


    /**
     * @param moduleType 用与ZPM上报模块标识
     */
    public EagleInfoDetailRecGoodsAdapter(int moduleType, ExposureTracer exposureTracer) {
        // The divider paint uses the white color resource, so the margins painted in
        // onDrawItemDecoration match a white background.
        mDividerPaint.setColor(UtilRegistry.app().getColorById(R.color.white));
        mFeedIsShowMap = new HashMap<>();
        mModuleType = moduleType;
        mExposureTracer = exposureTracer;
        // Holds one RecGoodsAdLoader per ad entry. setData fills it, MimoAdCardViewHolder.bind
        // reads from it, and onDestory destroys it.
        adLoadManager = new AdTaskCache<>();
        initDpData();

        // The observer re-runs initDpData on every notifyDataSetChanged, which setData,
        // setIsLoading and setIsLoaded all trigger.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                initDpData();
            }
        });
    }

    /**
     * 构建贴着标签的商品标题
     *
     * @param labIds label
     * @param title  商品标题
     * @param labWidth 标签可占用的最大宽度
     */
    private SpannableStringBuilder getTitleSpan(List<String> labIds, CharSequence title, float labWidth) {
        PatchProxyResult prryResult = PatchProxy.proxy(new Object[]{labIds, title, new Float(labWidth)}, this, changeQuickRedirect, false, 19087, new Class[]{List.class, CharSequence.class, Float.TYPE}, SpannableStringBuilder.class);
        if (prryResult.isSupported) {
            return (SpannableStringBuilder) prryResult.result;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();

        if (labIds != null) {
            // 生成label
            List<LabInfo> labInfos = LabelRepository.getInstance().loadLabels(labIds, true);
            // Invalid labels are dropped before measuring, so they take no width.
            LabelFilter.removeInvalid(labInfos);
            if (!ListUtils.isEmpty(labInfos)) {

                int labHeight = dp_14;
                int labRightMargin = dp_4;
                int width = 0;

                for (LabInfo labInfo : labInfos) {
                    // 按标签宽高比换算成固定高度下的宽度
                    float labWidthNew = (float) StringUtils2.getLabelWidth(labInfo) * labHeight / StringUtils2.getLabelHeight(labInfo);

                    width = (int) (width + labWidthNew + labRightMargin);
                    // The label that overflows is not added, and the loop stops, so no later,
                    // shorter label can fill the gap.
                    if (width > labWidth) {
                        break;
                    }

                    builder.append("[img]");
                    // The span covers exactly the five characters of "[img]" just appended, so the
                    // image replaces that placeholder text.
                    builder.setSpan(new DraweeSpan.Builder(labInfo.getLabelUrl()).setShowAnimaImmediately(true)
                            .setLayout((int) labWidthNew, labHeight).setMargin(0, 0, labRightMargin).build(), builder.length() - 5, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
            }
        }

        // A null or empty title leaves a builder holding only the labels, or an empty builder.
        if (!TextUtils.isEmpty(title)) {
            builder.append(title);
        }
        return builder;
    }

    /**
     * Replaces the data and refreshes the whole list. A null argument clears the data, so the
     * adapter falls back to the title plus empty placeholder layout.
     */
    public void setData(EagleSeeAgainVo seeAgainVo) {
        if (PatchProxy.proxy(new Object[]{seeAgainVo}, this, changeQuickRedirect, false, 19063, new Class[]{EagleSeeAgainVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (seeAgainVo != null) {
            List<SearchResultVo> infos = seeAgainVo.getInfos();
            // Trims the grid so cells pair up across two columns. With a "more" cell, an even
            // count drops its last entry: 6 entries become 5, and 5 plus the "more" cell fill 3
            // rows. Without one, an odd count drops its last entry: 7 become 6. The last entry is
            // removed from the list returned by getInfos.
            if (TextSpanUtils.notBlank(seeAgainVo.getNowMoreTxt()) && TextSpanUtils.notBlank(seeAgainVo.getMoreUrl())) {
                hasMore = true;
                // The size check keeps an empty list from reaching remove(-1); a null list has
                // size 0 here, so it never reaches remove either.
                if (ListUtils.size(infos) % 2 == 0 && infos.size() > 0) {
                    infos.remove(infos.size() - 1);
                }
            } else {
                hasMore = false;
                // An odd size is at least 1, so the list here is non-null and has an element to
                // remove.
                if (ListUtils.size(infos) % 2 == 1) {
                    infos.remove(infos.size() - 1);
                }
            }

            if (!UtilExport.ARRAY.isEmpty(infos)) {
                for (SearchResultVo vo : infos) {
                    if (vo == null) continue;
                    // Native-ad entries get a loader. An existing loader that has not started
                    // loading is re-bound, and one already loading is left alone, so the same
                    // entry is never loaded twice.
                    if (SERVER_TYPE_MIMO_AD == vo.getItemType()) {
                        final MimoAdVo adVo = vo.getMiAd();
                        if (adVo == null) continue;

                        //透传信息
                        adVo.setAdIndex(adIndex);

                        final RecGoodsAdLoader loader = adLoadManager.getTask(vo);
                        if (loader == null) {
                            final RecGoodsAdLoader newAdLoader = new RecGoodsAdLoader();
                            adLoadManager.addTask(vo, newAdLoader);
                            newAdLoader.bindAd(vo, EagleInfoDetailRecGoodsAdapter.this);
                        } else if (!loader.loadStarted) {
                            loader.bindAd(vo, EagleInfoDetailRecGoodsAdapter.this);
                        }

                        adIndex++;
                    }
                }
            }
        }

        mSeeAgainVo = seeAgainVo;
        notifyDataSetChanged();
    }

    /**
     * Running count of ad entries seen by setData; each one gets the current value before it is
     * incremented.
     */
    private int adIndex;
    private final AdTaskCache<SearchResultVo, RecGoodsAdLoader> adLoadManager;

    /**
     * With data, position 0 is the title, the last position is the "more" cell when hasMore is
     * set, and every other position maps the server type of infos[position - 1]. A null entry or
     * an unknown type becomes a goods cell. Without data, position 0 is the title and position 1
     * is the empty placeholder.
     */
    @Override
    public int getItemViewType(int position) {
        PatchProxyResult prryResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 19078, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (prryResult.isSupported) {
            return (int) prryResult.result;
        }

        if (mSeeAgainVo != null && !ListUtils.isEmpty(mSeeAgainVo.getInfos())) {
            if (position == 0) {
                return ITEM_TYPE_TITLE;
            } else if (hasMore && position == getItemCount() - 1) {
                return ITEM_TYPE_MORE;
            } else {
                SearchResultVo vo = ListUtils.getItem(mSeeAgainVo.getInfos(), position - 1);
                if (vo != null) {
                    if (vo.getItemType() == SERVER_TYPE_COMMON_GOODS) {
                        return ITEM_TYPE_GOODS;
                    } else if (SERVER_TYPE_GOODS_RECOMMEND == vo.getItemType()) {
                        return ITEM_TYPE_GOODS_RECOMMEND;
                    } else if (SERVER_TYPE_MIMO_AD == vo.getItemType()) {
                        return ITEM_TYPE_MIMO_AD;
                    } else if (SERVER_TYPE_OPERATION_CARD == vo.getItemType()) {
                        return ITEM_TYPE_OPERATION_CARD;
                    } else if (SERVER_TYPE_RESOURCE_IMG == vo.getItemType()) {
                        return ITEM_TYPE_RESOURCE_IMG;
                    }
                }
            }
            return ITEM_TYPE_GOODS;
        }
        if (position == 0) {
            return ITEM_TYPE_TITLE;
        }
        if (position == 1) {
            return ITEM_TYPE_EMPTY;
        }
        // getItemCount reports at most 2 rows without data, so this fallback only covers positions
        // past that.
        return ITEM_TYPE_TITLE;
    }

    /**
     * Returns how far the furthest exposed goods index has moved since the previous call, then
     * records the current value. With mExposedGoodsPos at 7 and the last value at 3, it returns 4
     * and the next call returns 0 unless more goods were bound.
     */
    public int getDiffPosition() {
        int diff = mExposedGoodsPos - mLastExposedGoodsPos;
        mLastExposedGoodsPos = mExposedGoodsPos;
        return diff;
    }

    /**
     * Same as getDiffPosition, but for the second exposure cursor.
     */
    public int getDiffPositionNew() {
        int diff = mExposedGoodsPosNew - mLastExposedGoodsPosNew;
        mLastExposedGoodsPosNew = mExposedGoodsPosNew;
        return diff;
    }

    /**
     * Converts an adapter position to its list entry by subtracting the title row. It returns null
     * before loading starts, when there is no data, or when the position is out of range.
     */
    public SearchResultVo getDataInPosition(int position) {
        PatchProxyResult prryResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 19074, new Class[]{Integer.TYPE}, SearchResultVo.class);
        if (prryResult.isSupported) {
            return (SearchResultVo) prryResult.result;
        }
        if (mIsLoading || mIsLoaded) {
            if (mSeeAgainVo != null && !ListUtils.isEmpty(mSeeAgainVo.getInfos())) {
                SearchResultVo vo = ListUtils.getItem(mSeeAgainVo.getInfos(), position - 1);
                return vo;
            }
        }
        return null;
    }

    /**
     * Metric of the furthest exposed entry, or an empty string when nothing has been exposed yet
     * or the index is beyond the current list.
     */
    public String getExposedMetric() {
        PatchProxyResult prryResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 19080, new Class[]{}, String.class);
        if (prryResult.isSupported) {
            return (String) prryResult.result;
        }
        // mExposedGoodsPos is already a list index, so it is used without the title offset.
        if (mExposedGoodsPos != -1 && mSeeAgainVo != null && mSeeAgainVo.getInfos() != null) {
            if (mExposedGoodsPos < mSeeAgainVo.getInfos().size()) {
                return mSeeAgainVo.getInfos().get(mExposedGoodsPos).getMetric();
            }
        }
        return "";
    }


    /**
     * Furthest exposed entry, or null when nothing has been exposed yet or the index no longer
     * fits the list.
     */
    public SearchResultVo getExposedItemVo() {
        PatchProxyResult prryResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 19081, new Class[]{}, SearchResultVo.class);
        if (prryResult.isSupported) {
            return (SearchResultVo) prryResult.result;
        }
        SearchResultVo vo = null;
        if (mExposedGoodsPos != -1 && mSeeAgainVo != null && mSeeAgainVo.getInfos() != null) {
            if (mExposedGoodsPos < mSeeAgainVo.getInfos().size()) {
                vo = mSeeAgainVo.getInfos().get(mExposedGoodsPos);
            }
        }
        return vo;
    }

    /**
     * Entry at the second exposure cursor, with the same -1 and size checks as getExposedItemVo.
     */
    public SearchResultVo getExposedItemVoNew() {
        PatchProxyResult prryResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 19082, new Class[]{}, SearchResultVo.class);
        if (prryResult.isSupported) {
            return (SearchResultVo) prryResult.result;
        }
        SearchResultVo vo = null;
        if (mExposedGoodsPosNew != -1 && mSeeAgainVo != null && mSeeAgainVo.getInfos() != null) {
            if (mExposedGoodsPosNew < mSeeAgainVo.getInfos().size()) {
                vo = mSeeAgainVo.getInfos().get(mExposedGoodsPosNew);
            }
        }
        return vo;
    }

    /**
     * Entry recorded at the last getDiffPosition call; ListUtils.getItem is relied on for the -1
     * and out-of-range indices.
     */
    public SearchResultVo getLastExposedItemVo() {
        PatchProxyResult prryResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 19083, new Class[]{}, SearchResultVo.class);
        if (prryResult.isSupported) {
            return (SearchResultVo) prryResult.result;
        }
        return mSeeAgainVo == null ? null : ListUtils.getItem(mSeeAgainVo.getInfos(), mLastExposedGoodsPos);
    }

    /**
     * Entry recorded at the last getDiffPositionNew call.
     */
    public SearchResultVo getLastExposedItemVoNew() {
        PatchProxyResult prryResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 19084, new Class[]{}, SearchResultVo.class);
        if (prryResult.isSupported) {
            return (SearchResultVo) prryResult.result;
        }
        return ListUtils.getItem(mSeeAgainVo.getInfos(), mLastExposedGoodsPosNew);
    }

    /**
     * Returns 0 until loading has started or finished, 2 (title and empty placeholder) when there
     * is no data, and otherwise the entry count plus 1 for the title and 1 more for the "more"
     * cell. For example, 5 entries with hasMore gives 7.
     */
    @Override
    public int getItemCount() {
        PatchProxyResult prryResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 19073, new Class[]{}, Integer.TYPE);
        if (prryResult.isSupported) {
            return (int) prryResult.result;
        }
        if (mIsLoading || mIsLoaded) {
            if (mSeeAgainVo != null && !ListUtils.isEmpty(mSeeAgainVo.getInfos())) {
                return (hasMore ? 2 : 1) + mSeeAgainVo.getInfos().size();
            } else {
                return 2;
            }
        } else {
            return 0;
        }
    }

    /**
     * Builds the holder for each view type and hands it the current click callback. The label
     * recycler is created on first use from the parent's context.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult prryResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 19064, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (prryResult.isSupported) {
            return (ViewHolder) prryResult.result;
        }
        ViewHolder holder = null;
        switch (viewType) {
            case ITEM_TYPE_TITLE:
                holder = new TitleViewHolder(StringUtils2.inflate(parent, R.layout.fy, null));
                break;
            case ITEM_TYPE_GOODS: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int outsideDp = IBaseMelteVioViewHolder.OUTSIDE_DP;
                View view = inflater.inflate(R.layout.b37, null);
                holder = new GoodsViewHolder(view, mModuleType);
                break;
            }
            case ITEM_TYPE_MORE:
                holder = new MoreViewHolder(StringUtils2.inflate(parent, R.layout.ji, null));
                break;
            case ITEM_TYPE_EMPTY:
                holder = new EmptyViewHolder(StringUtils2.inflate(parent, R.layout.b31, null));
                break;
            case ITEM_TYPE_OPERATION_CARD:
                holder = OperationCardViewHolder.getViewHolder(parent.getContext());
                break;
            case ITEM_TYPE_GOODS_RECOMMEND:
                holder = new GoodsRecommendViewHolder(StringUtils2.inflate(parent, R.layout.a6p, null));
                break;
            case ITEM_TYPE_MIMO_AD:
                holder = MimoAdCardViewHolder.from(parent);
                break;
            case ITEM_TYPE_RESOURCE_IMG:
                // Unlike the other layouts here, this one is inflated against the parent without
                // attaching, so the image view gets layout params from the RecyclerView.
                holder = new ResourceImgViewHolder(StringUtils2.inflate(parent, R.layout.gd, parent, false));
                break;
        }
        if (holder != null) {
            holder.setCallback(mCallback);
        }
        if (mParamLabelRecycler == null) {
            Context context = parent.getContext();
            mParamLabelRecycler = new DeerGoodsRecommendParamLabelRecycler(context);
        }
        return holder;
    }

    /**
     * Typed bind entry point, reached from the RecyclerView override at the end of the class.
     */
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 19065, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (!hasLoadRecGoods) {
            // Fires once binding reaches 70% of the entry count: with 10 entries, the first bind
            // at position 7 or later. Only the recommend module posts the event, but the flag is
            // set for every module, so the check never repeats.
            if (mSeeAgainVo != null && !ListUtils.isEmpty(mSeeAgainVo.getInfos()) && position >= (int) (ListUtils.size(mSeeAgainVo.getInfos()) * 0.7)) {

                if (mModuleType == MODULE_TYPE_RECOMMEND) {
                    // [猜你喜欢]模块的首次曝光触发及加载
                    RecGoodsExposeFragment.ParentPageEvent event = new RecGoodsExposeFragment.ParentPageEvent();
                    // The event carries the page id from setPageId, so that must be set before
                    // binding for listeners to receive the right page.
                    event.pageId = mPageId;
                    EventProxy.postEvent(event);
                }
                hasLoadRecGoods = true;

            }
        }

        switch (getItemViewType(position)) {
            case ITEM_TYPE_TITLE:
                onBindTitle((TitleViewHolder) holder);
                break;
            //展示广告
            case ITEM_TYPE_MIMO_AD:
                onBindMimoCard((MimoAdCardViewHolder) holder, position);
                break;
            case ITEM_TYPE_OPERATION_CARD:
                OperationCardViewHolder mimoHolder = (OperationCardViewHolder) holder;
                // Operation cards bind themselves from the whole data object and a list index,
                // which is the adapter position minus the title.
                mimoHolder.bindView(mSeeAgainVo, position - 1);
                break;
            case ITEM_TYPE_GOODS:
                onBindGoods((GoodsViewHolder) holder, position);
                break;
            case ITEM_TYPE_GOODS_RECOMMEND:
                onBindGoodsRecommend((GoodsRecommendViewHolder) holder, position);
                break;
            case ITEM_TYPE_MORE:
                onBindMore((MoreViewHolder) holder);
                break;
            case ITEM_TYPE_EMPTY:
                onBindEmpty((EmptyViewHolder) holder);
                break;
            case ITEM_TYPE_RESOURCE_IMG:
                onBindResourceImg((ResourceImgViewHolder) holder, position);
                break;
        }
    }

    /**
     * Binds a full image entry: applies the entry's aspect ratio unless it is -1, loads the image
     * without autoplay, and stores the entry as the view tag for ResourceImgViewHolder's click
     * handler.
     */
    private void onBindResourceImg(final ResourceImgViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 19066, new Class[]{ResourceImgViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (holder == null) {
            return;
        }
        if (mSeeAgainVo == null) {
            return;
        }

        SearchResultVo vo = ListUtils.getItem(mSeeAgainVo.getInfos(), position - 1);
        if (vo == null || vo.picInfo == null) {
            return;
        }
        // The holder's root view is itself the drawee view inflated from the layout.
        ZZSimpleDraweeView sdv = (ZZSimpleDraweeView) holder.itemView;
        final float picAspectRatio = vo.picInfo.getPicAspectRatio();
        // -1 is treated as "no ratio", which leaves the view's own aspect setting in place.
        if (picAspectRatio != -1.0F) {
            sdv.setAspectRatio(picAspectRatio);
        }
        UIImageUtils.loadImageNoAutoPlay(sdv, (UIImageUtils.getImageUrl(vo.picInfo.showPic, 0)));
        holder.itemView.setTag(vo);
    }

    /**
     * 初始化空数据列表部分视图 {@link #ITEM_TYPE_EMPTY}
     *
     * @param holder 空数据
     */
    private void onBindEmpty(EmptyViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 19068, new Class[]{EmptyViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        //数据为空
        if (holder == null) {
            return;
        }
        int proxy = DisplayUtils.dpToPx(50);
        ViewGroup.LayoutParams layoutParams = holder.defaultPlaceHolderLayout.getLayoutParams();
        int height = (int) (DisplayUtils.getScreenHeight(AppHelper.appContext) - DisplayUtils.getStatusBarHeight(AppHelper.appContext)
                - AppHelper.getDimension(R.dimen.aa0) - AppHelper.getDimension(R.dimen.dt) - proxy - AppHelper.getDimension(R.dimen.a_z));
        if (layoutParams != null) {
            layoutParams.height = height;
        } else {
            layoutParams = new RecyclerView.LayoutParams(DisplayUtils.getScreenWidth(AppHelper.appContext), height);
        }
        holder.defaultPlaceHolderLayout.setLayoutParams(layoutParams);
        holder.defaultPlaceHolderLayout.showEmpty();
        if ((mIsLoading)) {
            holder.defaultPlaceHolderLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.defaultPlaceHolderLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * "更多" 按钮 {@link #ITEM_TYPE_MORE}
     *
     * @param holder 更多
     */
    private void onBindMore(MoreViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 19072, new Class[]{MoreViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (holder == null || holder.mFindMoreText == null) {
            return;
        }
        if (mSeeAgainVo == null) {
            return;
        }
        holder.mFindMoreText.setText(mSeeAgainVo.getNowMoreTxt());
    }

    /**
     * 普通商品列表 {@link #ITEM_TYPE_GOODS}
     *
     * @param holder   普通商品列表
     * @param position position
     */
    private void onBindGoods(GoodsViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 19071, new Class[]{GoodsViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int realPos = position - 1;
        // Only moves forward, so scrolling back up does not lower the exposure cursor.
        if (realPos > mExposedGoodsPos) {
            mExposedGoodsPos = realPos;
        }

        SearchResultVo vo = mSeeAgainVo.getInfos().get(realPos);
        if (vo == null) {
            return;
        }
        // GoodsViewHolder's click listener subtracts one from this tag to report a list index.
        holder.itemView.setTag(position);
        holder.mViewHolderProxy.bindData(vo);
        HashMap<String, String> params = new HashMap<>();
        params.put("metric", vo.getMetric());
        ClickCommonParams.ClickCommonParamsBuilder paramsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
        paramsBuilder.sortName = vo.title;
        paramsBuilder.infoId = String.valueOf(vo.infoId);
        paramsBuilder.extraCustomParams = params;
        ZPMManager.INSTANCE.bindSortBoxWithParams(holder.itemView, realPos, vo.title, paramsBuilder.build());
        String sectionId = null;
        // When MetricAb.isDetailEnabled() is true, the exposure tag carries a section id chosen by
        // module type. Otherwise, or for an unknown module, the tag omits it.
        if (MetricAb.isDetailEnabled()) {
            if (mModuleType == MODULE_TYPE_RECOMMEND) {
                sectionId = "125";
            } else {
                if (mModuleType == MODULE_TYPE_CHIOCE) {
                    sectionId = "131";
                }
            }

        }
        if (sectionId == null) {
            mExposureTracer.setExposureTag(holder.itemView, String.valueOf(vo.getInfoId()), vo.getMetric());
        } else {
            mExposureTracer.setExposureTag(holder.itemView, String.valueOf(vo.getInfoId()), vo.getMetric(), sectionId);
        }
    }

    /**
     * 商品推荐标签 {@link #ITEM_TYPE_GOODS_RECOMMEND}
     *
     * @param holder   商品推荐标签
     * @param position position
     */
    private void onBindGoodsRecommend(GoodsRecommendViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 19069, new Class[]{GoodsRecommendViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mSeeAgainVo == null) {
            return;
        }
        SearchResultVo vo = ListUtils.getItem(mSeeAgainVo.getInfos(), position - 1);
        if (vo == null) {
            return;
        }
        GoodsRecommendVo recommendInfo = vo.getGoodsRecommendInfo();
        if (recommendInfo == null) {
            return;
        }
        List<GoodsRecommendItemVo> recommendItems = recommendInfo.getGoodsRecommend();
        if (recommendItems == null) {
            return;
        }
        if (mLegoCallback != null) {
            // Called on every bind of this cell, so recycling it back into view reports another
            // show.
            mLegoCallback.goodsRecommendShow();
        }
        holder.tvTitle.setText(recommendInfo.getTitle());
        // 最多展示4个推荐项
        int count = Math.min(recommendItems.size(), 4);
        for (int index = 0; index < 4; index++) {
            // Unused slots become INVISIBLE rather than GONE so the four-slot layout keeps its
            // spacing. With 2 items, slots 2 and 3 are hidden.
            int visibility = index < count ? View.VISIBLE : View.INVISIBLE;
            holder.tvImage[index].setVisibility(visibility);
            holder.sdvImage[index].setVisibility(visibility);
        }
        for (int index = 0; index < count; index++) {
            final GoodsRecommendItemVo item = recommendItems.get(index);
            holder.tvImage[index].setText(item.getShowWord());
            UIImageUtils.loadImageNoAutoPlay(holder.sdvImage[index], UIImageUtils.getImageUrl(item.getImgUrl(), AppConfig.pageWidth));
            // Replaces, for the visible slots, the tag-based listener set in the holder's
            // constructor; it routes to the item's jump url and reports the shown word.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RouteHelper.parseRouteBusFromString(item.getJumpUrl()).navigate(view.getContext());
                    if (mLegoCallback != null) {
                        mLegoCallback.goodsRecommendClick(item.getShowWord());
                    }
                }
            };
            holder.tvImage[index].setOnClickListener(listener);
            holder.sdvImage[index].setOnClickListener(listener);
        }
    }

    /**
     * 标题
     *
     * @param holder
     */
    private void onBindTitle(TitleViewHolder holder) {

        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 19070, new Class[]{TitleViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }

        holder.mTitle.setText(mSeeAgainVo == null ? UtilExport.APP.getStringById(R.string.bh_) : mSeeAgainVo.getRecTitle());
        holder.itemView.setVisibility(mIsLoading ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Binds an ad card from infos[position - 1] and passes the loader cache so the card can attach
     * the loaded ad view.
     */
    private void onBindMimoCard(MimoAdCardViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 19067, new Class[]{MimoAdCardViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (holder == null) return;
        if (mSeeAgainVo == null) return;
        final SearchResultVo vo = mSeeAgainVo.getInfos().get(position - 1);
        if ((vo == null || vo.getMiAd() == null)) return;
        holder.bind(vo, position, adLoadManager);
    }

    /**
     * Only grid cell types get margins; the title and empty rows get none. Each grid cell gets the
     * bottom gap. A non-full-span cell in span 0 gets the outer margin on its left and the inner
     * one on its right, and the other span is mirrored, so the two columns sit symmetrically.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, View view) {
        if (PatchProxy.proxy(new Object[]{outRect, new Integer(itemPosition), view}, this, changeQuickRedirect, false, 19076, new Class[]{Rect.class, Integer.TYPE, View.class}, Void.TYPE).isSupported || view == null) {
            return;
        }

        final int itemType = getItemViewType(itemPosition);
        switch (itemType) {
            case ITEM_TYPE_OPERATION_CARD:
                //复用相同的间距
            case ITEM_TYPE_MIMO_AD:
                //复用相同的间距
            case ITEM_TYPE_GOODS:
                //复用相同的间距
            case ITEM_TYPE_MORE:
                //复用相同的间距
            case ITEM_TYPE_GOODS_RECOMMEND:
                //复用相同的间距
            case ITEM_TYPE_RESOURCE_IMG:
                //图片资源
                final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (layoutParams == null) return;
                outRect.bottom = mItemMarginBottom;
                if ((layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
                    final StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                    final int spanIndex = lp.getSpanIndex();
                    if (!lp.isFullSpan()) {
                        if (spanIndex == 0) {//Span.BEGIN
                            outRect.left = mItemMarginOuter;
                            outRect.right = mItemMarginInner;
                        } else {
                            outRect.left = mItemMarginInner;
                            outRect.right = mItemMarginOuter;
                        }
                    }
                }
                break;
        }

    }


    /**
     * Paints the margins added by getItemOffsets with the white paint: one strip on each side of
     * the cell, then one strip under the cell spanning both side margins.
     */
    @Override
    public void onDrawItemDecoration(Canvas canvas, int itemPosition, View view) {
        if (PatchProxy.proxy(new Object[]{canvas, new Integer(itemPosition), view}, this, changeQuickRedirect, false, 19077, new Class[]{Canvas.class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        final int itemType = getItemViewType(itemPosition);
        switch (itemType) {
            case ITEM_TYPE_OPERATION_CARD:
                //复用逻辑
            case ITEM_TYPE_MIMO_AD:
                //复用相同的间距
            case ITEM_TYPE_GOODS:
                //复用相同的间距
            case ITEM_TYPE_MORE:
                //复用相同的间距
            case ITEM_TYPE_GOODS_RECOMMEND:
                //复用相同的间距
            case ITEM_TYPE_RESOURCE_IMG:
                //图片资源
                mRect.top = view.getTop();
                mRect.bottom = view.getBottom();

                // Column is chosen by position parity. Position 0 is the title, so odd positions
                // are treated as the left column, with outer margin left and inner right, and even
                // positions as the right column, matching getItemOffsets when cells alternate
                // columns.
                if (itemPosition % 2 == 0) {
                    mRect.left = view.getLeft() - mItemMarginInner;
                    mRect.right = view.getLeft();
                    canvas.drawRect(mRect, mDividerPaint);

                    mRect.left = view.getRight();
                    mRect.right = view.getRight() + mItemMarginOuter;
                    canvas.drawRect(mRect, mDividerPaint);

                    mRect.left = view.getLeft() - mItemMarginInner;
                    mRect.right = view.getRight() + mItemMarginOuter;
                } else {
                    mRect.left = view.getLeft() - mItemMarginOuter;
                    mRect.right = view.getLeft();
                    canvas.drawRect(mRect, mDividerPaint);

                    mRect.left = view.getRight();
                    mRect.right = view.getRight() + mItemMarginInner;
                    canvas.drawRect(mRect, mDividerPaint);

                    mRect.left = view.getLeft() - mItemMarginOuter;
                    mRect.right = view.getRight() + mItemMarginInner;
                }
                // The bottom strip starts at the cell's bottom and is one bottom margin tall; left
                // and right are already set to cover both side strips.
                mRect.top = mRect.bottom;
                mRect.bottom = mRect.top + mItemMarginBottom;
                canvas.drawRect(mRect, mDividerPaint);
                break;

        }

    }

    /**
     * Returns 1 for the title row and for every row when there is no data, and 2 for all other
     * rows.
     */
    @Override
    public int getColumnSize(int position) {
        PatchProxyResult prryResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 19075, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (prryResult.isSupported) {
            return (int) prryResult.result;
        }
        if (mSeeAgainVo == null || ListUtils.isEmpty(mSeeAgainVo.getInfos())) {
            return 1;
        }
        if (position == 0) {
            return 1;
        }
        return 2;
    }

    /**
     * Each call refreshes the whole list because this flag changes both the row count and the
     * visibility of the title and placeholder.
     */
    public void setIsLoading(boolean isLoading) {
        if (PatchProxy.proxy(new Object[]{new Byte(isLoading ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 19085, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        mIsLoading = isLoading;
        notifyDataSetChanged();
    }


    /**
     * Either this flag or the loading flag is enough for getItemCount to report rows.
     */
    public void setIsLoaded(boolean isLoaded) {
        if (PatchProxy.proxy(new Object[]{new Byte(isLoaded ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 19086, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        mIsLoaded = isLoaded;
        notifyDataSetChanged();
    }

    /**
     * 更新数据状态
     *
     * @param noticeChange true时移除该条数据, 否则仅刷新该条
     */
    public void notifyItem(SearchResultVo data, boolean noticeChange) {
        if (PatchProxy.proxy(new Object[]{data, new Byte(noticeChange ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 19079, new Class[]{SearchResultVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mSeeAgainVo == null || UtilExport.ARRAY.isEmpty(mSeeAgainVo.getInfos()) || data == null) {
            return;
        }
        final List<SearchResultVo> items = mSeeAgainVo.getInfos();
        final int index = items.indexOf(data);
        if (index != -1) {
            if (noticeChange) {
                items.remove(index);
                notifyItemRemoved(index + 1);
            } else {
                notifyItemChanged(index + 1);
            }

            ZLog.traceMessage("MimoAd--> onNext: index" + index);
        }
    }

    /**
     * Returns the exposure value recorded by the last getDiffPosition call.
     */
    public int getLastPositon() {
        return mLastExposedGoodsPos;
    }

    /**
     * Only when MetricAb.isDetailEnabled() is true: stops the tracer's calculation and then
     * reports the collected exposures.
     */
    public void trackExposure() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19061, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (MetricAb.isDetailEnabled()) {
            if (mExposureTracer == null) {
                return;
            }
            mExposureTracer.stopCalculator();
            mExposureTracer.trackExposure();

        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    private long mPageId;

    public void setPageId(long pageId) {
        mPageId = pageId;
    }

    /**
     * Positions given to onClickGoods are list indices, already reduced by one for the title row.
     */
    public interface Callback {
        void onClickGoods(int position);

        void onClickMore();
    }

    /**
     * lego业务类埋点回调
     */
    public void setLegoCallback(LegoCallback legoCallback) {
        mLegoCallback = legoCallback;
    }

    public interface LegoCallback {

        void feedWordShow(int position);

        void feedWordClick(String word, int position, String muid);

        void goodsRecommendShow();

        void goodsRecommendClick(String goodsTag);
    }

    /**
     * Title row; its text and visibility are set in onBindTitle.
     */
    public static class TitleViewHolder extends ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZTextView mTitle;

        public TitleViewHolder(View itemView) {
            super(itemView);
            mTitle = (ZZTextView) itemView.findViewById(R.id.title);
        }
    }

    /**
     * Placeholder row fixed in the empty state with a white background; onBindEmpty only adjusts
     * its height and visibility.
     */
    public static class EmptyViewHolder extends ViewHolder {

        public DefaultPlaceHolderLayout defaultPlaceHolderLayout;


        public EmptyViewHolder(View itemView) {
            super(itemView);
            defaultPlaceHolderLayout = itemView.findViewById(R.id.cyq);
            DefaultPlaceHolderVo defaultPlaceHolderVo = new DefaultPlaceHolderVo();
            defaultPlaceHolderVo.setEmptyText(AppHelper.getString(R.string.a2s));
            defaultPlaceHolderLayout.setDefaultPlaceHolderVo(defaultPlaceHolderVo);
            defaultPlaceHolderLayout.setState(IPlaceHolderLayout.State.EMPTY);
            defaultPlaceHolderLayout.setPlaceHolderBackgroundColor(Color.WHITE);
        }
    }

    /**
     * "More" cell whose image is a square half the screen width minus 28dp; on a 1080px screen at
     * 3x density, that is (1080 - 84) / 2 = 498px.
     */
    public static class MoreViewHolder extends ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 商品图宽度
         */
        public int mGoodsImgWidth = 0;
        private View mSdvImage;
        private TextView mFindMoreText;

        public MoreViewHolder(View itemView) {
            super(itemView);
            mFindMoreText = (TextView) itemView.findViewById(R.id.amx);
            mSdvImage = itemView.findViewById(R.id.don);
            // The listener reads mCallback at click time, so the callback assigned by
            // onCreateViewHolder after construction is the one used.
            mSdvImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback callback = mCallback;
                    if (callback != null) {
                        callback.onClickMore();
                    }
                }
            });

            if (mGoodsImgWidth == 0) {
                mGoodsImgWidth = (itemView.getResources().getDisplayMetrics().widthPixels - UtilExport.MATH.dp2px(28.0F)) / 2;
            }
            mSdvImage.setLayoutParams(new RelativeLayout.LayoutParams(mGoodsImgWidth, mGoodsImgWidth));

        }
    }

    /**
     * Destroys every cached ad loader; the host should call this when the page goes away.
     */
    public void onDestory() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19088, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 销毁广告
        if (adLoadManager != null) {
            adLoadManager.destroyAll();
        }
    }

    /**
     * Goods cell that delegates drawing to SearchResultViewHolder and registers a ZPM section box
     * chosen by module type; other module types get none.
     */
    public static class GoodsViewHolder extends ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * 从哪一个模块点进来，根据ZPM的规则，进行上报
         */
        public final int mModuleType;

        private final SearchResultViewHolder mViewHolderProxy;

        public GoodsViewHolder(View v, int moduleType) {
            super(v);
            mModuleType = moduleType;
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the adapter position set in onBindGoods; a view never bound has
                    // no tag and is ignored.
                    if (mCallback != null && v.getTag() != null) {
                        final int realPos = (int) v.getTag();
                        mCallback.onClickGoods(realPos - 1);
                    }
                }
            });
            mViewHolderProxy = new SearchResultViewHolder(v);

            if (mModuleType == MODULE_TYPE_RECOMMEND) {
                ZPMManager.INSTANCE.bindSectionBox(v, "125");
            } else {

                if (mModuleType == MODULE_TYPE_CHIOCE) {
                    ZPMManager.INSTANCE.bindSectionBox(v, "131");
                }
            }

        }
    }

    /**
     * Four fixed slots, each a title and an image. The constructor's listener follows a String tag
     * as a route; onBindGoodsRecommend replaces it on the slots it shows.
     */
    public static class GoodsRecommendViewHolder extends ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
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

            for (int index = 0; index < sdvImage.length; index++) {
                sdvImage[index].setOnClickListener(this);
                tvImage[index].setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 19094, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }

            if (v.getTag() instanceof String) {
                RouteHelper.parseRouteBusFromString((String) v.getTag()).navigate(v.getContext());
            }
        }
    }

    /**
     * Clicking follows the entry's image jump url and, when the entry has an ad ticket, reports
     * that ticket.
     */
    public static class ResourceImgViewHolder extends ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ResourceImgViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 19103, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }

            if (v.getTag() instanceof SearchResultVo) {
                SearchResultVo vo = (SearchResultVo) v.getTag();
                PicInfoVo picInfo = vo.picInfo;
                if (picInfo != null) {
                    RouteHelper.parseRouteBusFromString(picInfo.showPicJumpUrl).navigate(v.getContext());
                }
                if (!UtilExport.STRING.isEmpty(vo.getAdTicket())) {
                    AdTicketReporter.INSTANCE.report(vo.getAdTicket());
                }
            }
        }
    }

    /**
     * Native ad card built with data binding. It registers itself as the ad's interaction listener
     * when a loaded ad view is attached, and it reports clicks and shows using the bound entry's
     * ad ticket.
     */
    public static class MimoAdCardViewHolder extends ViewHolder implements NativeAd.NativeAdInteractionListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final ItemEagleDetailRecMimoAdCardBinding mBinding;

        /**
         * Data binding adapter for the layout attribute; a null game entry leaves any listener
         * already on the view in place.
         */
        @BindingAdapter("detailEagleMimoGameClick")
        public static void detailEagleMimoGameClick(View view, @Nullable MimoGameAdVo gameVo) {
            if (PatchProxy.proxy(new Object[]{view, gameVo}, null, changeQuickRedirect, true, 19100, new Class[]{View.class, MimoGameAdVo.class}, Void.TYPE).isSupported) {
                return;
            }
            if (gameVo != null) {
                //设置点击事件
                view.setOnClickListener(new MimoGameClickListener(gameVo));
            }
        }

        public MimoAdCardViewHolder(ItemEagleDetailRecMimoAdCardBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public static MimoAdCardViewHolder from(ViewGroup parent) {
            PatchProxyResult prryResult = PatchProxy.proxy(new Object[]{parent}, null, changeQuickRedirect, true, 19096, new Class[]{ViewGroup.class}, MimoAdCardViewHolder.class);
            if (prryResult.isSupported) {
                return (MimoAdCardViewHolder) prryResult.result;
            }
            ItemEagleDetailRecMimoAdCardBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.ac7,
                    parent,
                    false);
            return new MimoAdCardViewHolder(binding);
        }

        /**
         * Sets the entry and game values on the binding. When a native ad is loaded, it also sets
         * the ad value and attaches the cached task's ad view, with this holder as the listener.
         * Without a loaded ad, it clears the ad value so a recycled card does not keep the
         * previous ad.
         */
        public void bind(SearchResultVo vo, int position, final AdTaskCache<SearchResultVo, RecGoodsAdLoader> adTaskCache) {
            if (PatchProxy.proxy(new Object[]{vo, new Integer(position), adTaskCache}, this, changeQuickRedirect, false, 19097, new Class[]{SearchResultVo.class, Integer.TYPE, AdTaskCache.class}, Void.TYPE).isSupported) {
                return;
            }
            if (vo == null || vo.getMiAd() == null) return;

            final MimoAdVo adVo = vo.getMiAd();
            final MimoGameAdVo miAdPadding = adVo.getMiAdPadding();
            final NativeAdData nativeAd = adVo.getNativeAd();
            mBinding.setItemVo(vo);
            mBinding.setGameVo(miAdPadding);
            if (nativeAd != null) {// 小米信息流
                mBinding.setMiAdVo(adVo);

                if (adTaskCache != null) {
                    final MimoAdBaseTask task = adTaskCache.getTask(vo);

                    if (task != null) {
                        task.bindAdView(mBinding.clMimoAdTop, this);
                    }
                }
            } else {
                mBinding.setMiAdVo(null);
            }

            // Applies the bindings right away so the recycled view shows this entry's values in
            // the same frame.
            mBinding.executePendingBindings();
        }

        @Override
        public void onAdClick() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19098, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Reads the entry from the binding, so it reports on whatever entry this card was last
            // bound to.
            final SearchResultVo vo = mBinding.getItemVo();
            if (vo != null) {
                LegoUtils.sendTraceWithParam("pageGoodsDetail", "mimoAdClick", "adTickets", vo.getAdTicket());

                AdTaskCache.sendGetRequest(vo.metric, vo.getAdTicket());
            }
        }

        @Override
        public void onAdShow() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19099, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            final SearchResultVo searchResultVo = mBinding.getItemVo();
            if (searchResultVo != null && searchResultVo.getMiAd() != null) {
                LegoUtils.sendTraceWithParam("pageGoodsDetail", "mimoAdPerTimeShow", "adTickets", searchResultVo.getAdTicket());
                AdTraceUtils.logAdShow(searchResultVo.getMiAd(), "pageGoodsDetail", searchResultVo.getAdTicket());
            }
        }
    }

    /**
     * Base holder that carries the click callback; every subclass here reads it from this field.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Callback mCallback;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void setCallback(Callback callback) {
            mCallback = callback;
        }
    }


    /**
     * RecyclerView entry point: tags the row for NBSActionInstrumentation, then delegates to the
     * typed overload above.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 19089, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((ViewHolder) holder, position);
    }
}
