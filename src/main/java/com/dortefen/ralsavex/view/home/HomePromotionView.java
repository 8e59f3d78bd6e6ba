/*
 * Renders one home-page promotion slot from a HomePromotionVo as up to three stacked parts: an
 * optional top image banner, a middle grid of 2 to 9 tappable module cells held in a
 * FlexboxLayout, and an optional bottom banner with a description and a countdown. initView
 * computes every size once from the screen width, scaling cell dimensions from fixed design
 * widths, and each bind reuses those sizes. bindData must be called to show anything; it stops the
 * bottom countdown and then binds the top, middle and bottom parts in turn. Taps navigate through
 * RouterBuilder when a jump URI is present. Impression traces and cell click traces are skipped
 * when the data came from cache, but the top and bottom banner click traces are always sent.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.vo.home.PromotionModuleVo;
import com.dortefen.ralsavex.vo.home.HomePromotionVo;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.util.ImageLoadUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

/**
 * 首页广告坑位view
 */
public class HomePromotionView extends ZZRelativeLayout {

    private static final String TAG = "HomePromotionView";
    /**
     * 上部图片
     */
    private ZZSimpleDraweeView mTopBanner;
    /**
     * 中部布局容器
     */
    private FlexboxLayout mMidContainer;
    /**
     * 中部布局背景
     */
    private ZZSimpleDraweeView mMidContainerBg;
    /**
     * 底部布局容器
     */
    private ZZRelativeLayout mBottomBanner;
    /**
     * 底部图片
     */
    private ZZSimpleDraweeView mBottomBannerBg;
    /**
     * 底部文字描述
     */
    private TextView mBottomDescriptTv;
    /**
     * 倒计时
     */
    private CountDownView mCountDownView;

    /**
     * 子元素分割宽度
     */
    private int mDividerSpace;

    /**
     * 15dp converted to pixels by truncation, e.g. 30 at density 2; it is the grid's side padding
     * and the extra gap above or below the middle section when a neighbouring banner is hidden.
     */
    private int dp15;

    /**
     * 内容宽度
     */
    private int mContentWidth;

    /**
     * 屏幕宽度
     */
    private int mScreenWidth;
    /**
     * 中部布局子元素大小2宽,宽度3
     */
    private int mCellWidthSize2, mCellWidthSize3;
    /**
     * 中部布局子元素大小2高,高度3
     */
    private int mCellHeightSize2, mCellHeightSize3;
    /**
     * 子元素相对设计图的缩放比例
     */
    private float scaleSize2W = 1, scaleSize2H = 1, scaleSize3W = 1, scaleSize3H = 1;


    /**
     * 上部Banner高度,按屏幕宽度比例缩放
     */
    private int mTopBannerHeight;
    /**
     * 底部Banner高度
     */
    private int mBottomBannerHeight;
    /**
     * Left margin of the first cell in each grid row; it equals dp15 and is subtracted on both
     * sides when mContentWidth is derived.
     */
    private int mMidBannerPaddingLeft;
    /**
     * 大小2子元素的样式信息
     */
    private int mCellSize2ImgWidth, mCellSize2ImgHeight, mCellSize2MainTitleWidth, mCellSize2MainTitleMarginLeft,
            mCellSize2MainTitleColor, mCellSize2SubTitleColor;
    /**
     * 大小3子元素的样式信息
     */
    private int mCellSize3ImgWidth, mCellSize3ImgHeight;
    /**
     * 倒计时的位置
     */
    private int countDownOffsetX, countDownOffsetY;

    /**
     * Set on every bindData call; the banner click listeners read this field at click time rather
     * than capturing a copy, so they always act on the most recently bound data.
     */
    private HomePromotionVo mPromotionData;
    /**
     * 坑位数索引，从1开始
     */
    private int mPromotionIndex = -1;
    /**
     * 坑位总数,用于埋点
     */
    private int mPromotionCount = 0;
    /**
     * 标记是否是缓存数据,用此字段判断trace的埋点是否发送
     */
    private boolean mIsCache = false;

    /**
     * Delegates with null attributes; topMargin ends up as the top margin of the layout params
     * that initView sets on this view.
     */
    public HomePromotionView(Context context, int topMargin) {
        this(context, null, topMargin);
    }

    /**
     * All sizing happens in initView, so the screen width seen at construction is used for the
     * life of this view.
     */
    public HomePromotionView(Context context, AttributeSet attrs, int topMargin) {
        super(context, attrs);
        initView(context, topMargin);
    }

    /**
     * 初始化view 布局
     *
     * @param context
     */
    private void initView(Context context, int topMargin) {
        // When a patch is registered for this method, it is invoked first; the normal body below
        // still runs in either case, and the same check opens every method in this class.
        if (WormholeHelper.hasPatch(-855192899)) {
            WormholeHelper.invokePatch("5cb21d20323b8059fb757d2313f83627");
        }
        // Inflates into this view itself; the lookups below need the layout to contain every one
        // of these ids, or later calls on the fields fail.
        LayoutInflater.from(context).inflate(R.layout.a5v, this);
        mTopBanner = findViewById(R.id.ch1);
        mMidContainer = findViewById(R.id.ch3);
        // FLEX_START on both axes keeps each cell at its fixed height and packs the rows from the
        // top, so the explicit container height set by the layout methods matches the cells.
        mMidContainer.setAlignItems(com.google.android.flexbox.AlignItems.FLEX_START);
        mMidContainer.setAlignContent(com.google.android.flexbox.AlignContent.FLEX_START);
        mMidContainerBg = findViewById(R.id.ch2);
        mBottomBanner = findViewById(R.id.ch4);
        mBottomBannerBg = findViewById(R.id.ch5);
        mBottomDescriptTv = findViewById(R.id.ch6);
        mCountDownView = findViewById(R.id.ch7);

        // Worked example for a 720px screen at density 2: dp15 = 30, mDividerSpace = (int)(10 +
        // 0.5) = 10, mContentWidth = 720 - 60 = 660, and both banner heights = (int)(90.216 + 0.5)
        // = 90.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        //间距15dp
        dp15 = (int) (15 * metrics.density);
        //子view之间的距离
        mDividerSpace = (int) (5 * metrics.density + 0.5);
        //设备屏宽度像素：如720（px）
        mScreenWidth = metrics.widthPixels;
        //content左边距
        mMidBannerPaddingLeft = dp15;
        //按屏幕宽度比例计算
        mTopBannerHeight = (int) (mScreenWidth * 0.1253f + 0.5);
        //按屏幕宽度比例计算
        mBottomBannerHeight = (int) (mScreenWidth * 0.1253f + 0.5);
        //左右两边各减去边距
        mContentWidth = mScreenWidth - mMidBannerPaddingLeft * 2;

        // Integer division drops remainders: (660 - 10) / 2 = 325 and (660 - 20) / 3 = 213, so a
        // three-cell row can end a pixel or so short of the right padding.
        mCellWidthSize2 = (mContentWidth - mDividerSpace) / 2;
        mCellWidthSize3 = (mContentWidth - mDividerSpace * 2) / 3;
        //按设计图宽度计算缩放比例
        scaleSize2W = mCellWidthSize2 / 340f;
        // Scale factors compare real cell widths with design widths of 340 and 224, e.g. 325 / 340
        // ≈ 0.956 and 213 / 224 ≈ 0.951; every design measurement below is multiplied by one of
        // them.
        scaleSize3W = mCellWidthSize3 / 224f;

        // Both cell kinds use a design height of 164, truncated: 0.956 × 164 gives 156 and 0.951 ×
        // 164 gives 155, so the cells keep the design aspect ratio.
        mCellHeightSize2 = (int) (scaleSize2W * 164);
        mCellHeightSize3 = (int) (scaleSize3W * 164);

        // The height scales simply copy the width scales, so vertical offsets inside cells grow
        // with the screen width and not with the screen height.
        scaleSize2H = scaleSize2W;
        scaleSize3H = scaleSize3W;

        // Image box of a titled size-2 cell, anchored at its bottom-right corner: 140 × 150 design
        // units, giving 133 × 143 in the example.
        mCellSize2ImgWidth = (int) (scaleSize2W * 140);
        mCellSize2ImgHeight = (int) (scaleSize2W * 150);

        mCellSize2MainTitleMarginLeft = (int) (scaleSize2W * 20);
        // The title gets what is left of the cell after the image, its left margin and a 3dp gap:
        // 325 - 133 - 19 - 6 = 167 in the example.
        mCellSize2MainTitleWidth = mCellWidthSize2 - mCellSize2ImgWidth - mCellSize2MainTitleMarginLeft - (int) (metrics.density * 3);

        // In a titled size-3 cell the image spans the full cell width and a 72-unit band at the
        // bottom, (int)(0.951 × 72) = 68 in the example.
        mCellSize3ImgWidth = mCellWidthSize3;
        mCellSize3ImgHeight = (int) (scaleSize3H * 72);

        // Countdown views start at the title's left margin and about halfway down a size-2 cell:
        // (int)(156 × 0.5122) = 79 in the example.
        countDownOffsetX = mCellSize2MainTitleMarginLeft;
        countDownOffsetY = (int) (mCellHeightSize2 * 0.5122f);

        mCellSize2MainTitleColor = Color.parseColor("#404448");
        mCellSize2SubTitleColor = Color.parseColor("#8c909c");

        // Full screen width and content-wrapping height; the constructor's topMargin separates
        // this slot from whatever sits above it.
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(mScreenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootParams.setMargins(0, topMargin, 0, 0);
        setLayoutParams(rootParams);
    }

    /**
     * 绑定数据
     *
     * @param promotionVo 数据
     * @param index       坑位索引
     * @param sum         坑位总数
     */
    public void bindData(HomePromotionVo promotionVo, int index, int sum, boolean isCache) {
        if (WormholeHelper.hasPatch(435187568)) {
            WormholeHelper.invokePatch("3ec38d53d4853ce32f96f09c537373ca");
        }
        // The cache flag is stored before any part is bound, because every impression trace sent
        // during the bind checks it.
        mIsCache = isCache;
        // Stored one-based, so index 0 is reported as whichVenue "1" in every trace this view
        // sends.
        mPromotionIndex = index + 1;
        mPromotionCount = sum;
        mPromotionData = promotionVo;
        // Stops the bottom banner's countdown before rebinding; cell countdowns are fresh views
        // created on every bind and are not touched here.
        stopCountDown();
        // A null slot hides the whole view and skips all part binding, so the bind methods below
        // may assume mPromotionData is non-null.
        if (mPromotionData == null) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            bindTopBanner();
            bindMidBanner();
            bindBottomBanner();
        }
    }

    /**
     * 绑定上部Banner
     */
    private void bindTopBanner() {
        if (WormholeHelper.hasPatch(1445707108)) {
            WormholeHelper.invokePatch("a4055a2be4acc62b4ba4f5aeace8ef0b");
        }
        if (!mPromotionData.needShowTopBanner()) {
            mTopBanner.setVisibility(View.GONE);
        } else {
            mTopBanner.setVisibility(View.VISIBLE);
            // New params replace those from the layout file: full screen width and the ratio-based
            // height, e.g. 720 × 90.
            LayoutParams layoutParams = new LayoutParams(mScreenWidth, mTopBannerHeight);
            mTopBanner.setLayoutParams(layoutParams);
            // The image URL is converted for the screen width, so the requested image matches the
            // banner's pixel width.
            ImageLoadUtils.displayImage(mTopBanner, ImageLoadUtils.convertImageUrl(mPromotionData.getHeadPic(), mScreenWidth));
            mTopBanner.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.hasPatch(1205622042)) {
                        WormholeHelper.invokePatch("f792615fec71e0816d478344133fa4c7");
                    }
                    // An empty jump skips navigation, but the click trace below is still sent.
                    if (StringUtils.isNotEmpty(mPromotionData.getHeadJump())) {
                        RouterBuilder.from(Uri.parse(mPromotionData.getHeadJump())).navigate(HomePromotionView.this.getContext());
                    }
                    TraceUtils.trace("homePage", "venueTitleClicked",
                            "whichVenue", String.valueOf(mPromotionIndex),
                            "sum", String.valueOf(mPromotionCount),
                            "picUrl", mPromotionData.getHeadPic(),
                            "jumpUrl", mPromotionData.getHeadJump());
                }
            });
            // The impression trace is sent only for data not taken from cache; the click trace
            // above is sent either way.
            if (!mIsCache) {
                TraceUtils.trace("homePage", "venueTitlePV",
                        "whichVenue", String.valueOf(mPromotionIndex),
                        "sum", String.valueOf(mPromotionCount),
                        "picUrl", mPromotionData.getHeadPic(),
                        "jumpUrl", mPromotionData.getHeadJump());
            }
        }
    }

    /**
     * 绑定中部Banner
     */
    private void bindMidBanner() {
        if (WormholeHelper.hasPatch(-714161500)) {
            WormholeHelper.invokePatch("0ca221390b6e627ea169372290140e8b");
        }
        // Old cells are cleared on every bind, even when the middle part is then skipped, so a
        // rebind never stacks cells from earlier data.
        mMidContainer.removeAllViews();
        if (!mPromotionData.needShowMidBanner()) {
            return;
        }
        int topMargin = 0, bottomMargin = 0;
        // A background image with no top banner gets a dp15 gap above the first row so cells do
        // not touch the background's top edge; otherwise the first row starts at 0.
        topMargin = !StringUtils.isNullOrEmpty(mPromotionData.getBackgroundPic()) && !mPromotionData.needShowTopBanner() ? dp15 : 0;
        // Without a bottom banner the grid gets a dp15 gap below its last row; with one, the
        // bottom banner sits directly under the cells.
        bottomMargin = mPromotionData.needShowBottomBanner() ? 0 : dp15;
        List<PromotionModuleVo> cellList = mPromotionData.getBannerModules();
        // The module count picks the grid arrangement: counts 2 to 9 map to inflaterLayout1 to
        // inflaterLayout8, and any other count adds no cells and leaves the container height as it
        // was.
        switch (cellList.size()) {
            case 2:
                inflaterLayout1(cellList, topMargin, bottomMargin);
                break;
            case 3:
                inflaterLayout2(cellList, topMargin, bottomMargin);
                break;
            case 4:
                inflaterLayout3(cellList, topMargin, bottomMargin);
                break;
            case 5:
                inflaterLayout4(cellList, topMargin, bottomMargin);
                break;
            case 6:
                inflaterLayout5(cellList, topMargin, bottomMargin);
                break;
            case 7:
                inflaterLayout6(cellList, topMargin, bottomMargin);
                break;
            case 8:
                inflaterLayout7(cellList, topMargin, bottomMargin);
                break;
            case 9:
                inflaterLayout8(cellList, topMargin, bottomMargin);
                break;
            default:
        }

        // The background is sized from the container height just set by the layout method, plus
        // dp15 when there is no top banner. Example: two cells, background present, no top banner,
        // bottom banner shown: container 156 + 30 + 0 = 186, background 186 + 30 = 216.
        if (!StringUtils.isNullOrEmpty(mPromotionData.getBackgroundPic())) {
            mMidContainerBg.setVisibility(View.VISIBLE);
            mMidContainerBg.getLayoutParams().width = mScreenWidth;
            mMidContainerBg.getLayoutParams().height = mMidContainer.getLayoutParams().height + (mPromotionData.needShowTopBanner() ? 0 : dp15);
            ImageLoadUtils.displayImage(mMidContainerBg, ImageLoadUtils.convertImageUrl(mPromotionData.getBackgroundPic(), mScreenWidth));
        } else {
            mMidContainerBg.setVisibility(View.GONE);
        }

    }

    /**
     * 具体的布局实现
     *
     * @param modules
     * @param topMargin
     */
    private void inflaterLayout1(List<PromotionModuleVo> modules, int topMargin, int bottomMargin) {
        // Each layout method adds its cells in row order and then sets the container height by
        // hand. The first cell of a row gets the side padding as its left margin and later cells
        // get the divider; the first row gets topMargin and later rows get the divider as their
        // top margin. Each cell gets the total count and its zero-based position for tracing.
        if (WormholeHelper.hasPatch(281208717)) {
            WormholeHelper.invokePatch("efb887b260e92a80e031761b9fbc1947");
        }
        //第一行，两列
        mMidContainer.addView(createCellSize2(modules.get(0), mMidBannerPaddingLeft, topMargin, 2, 0));
        mMidContainer.addView(createCellSize2(modules.get(1), mDividerSpace, topMargin, 2, 1));
        mMidContainer.getLayoutParams().width = mScreenWidth;
        // One row of size-2 cells plus the outer gaps: 156 + topMargin + bottomMargin in the
        // example.
        mMidContainer.getLayoutParams().height = mCellHeightSize2 + topMargin + bottomMargin;
    }

    private void inflaterLayout2(List<PromotionModuleVo> modules, int topMargin, int bottomMargin) {
        if (WormholeHelper.hasPatch(1937233342)) {
            WormholeHelper.invokePatch("77716ac1872c966483a5d6c9df0a16b3");
        }
        //第一行，三列
        mMidContainer.addView(createCellSize3(modules.get(0), mMidBannerPaddingLeft, topMargin, 3, 0));
        mMidContainer.addView(createCellSize3(modules.get(1), mDividerSpace, topMargin, 3, 1));
        mMidContainer.addView(createCellSize3(modules.get(2), mDividerSpace, topMargin, 3, 2));

        mMidContainer.getLayoutParams().width = mScreenWidth;
        // One row of size-3 cells: 155 + topMargin + bottomMargin in the example.
        mMidContainer.getLayoutParams().height = mCellHeightSize3 + topMargin + bottomMargin;
    }

    private void inflaterLayout3(List<PromotionModuleVo> modules, int topMargin, int bottomMargin) {
        if (WormholeHelper.hasPatch(2083625908)) {
            WormholeHelper.invokePatch("70d394a2c33cab43f328fb575ef8435c");
        }
        //第一行，2列，第二行两列
        //第一行，两列
        mMidContainer.addView(createCellSize2(modules.get(0), mMidBannerPaddingLeft, topMargin, 4, 0));
        mMidContainer.addView(createCellSize2(modules.get(1), mDividerSpace, topMargin, 4, 1));

        //第二行，两列
        mMidContainer.addView(createCellSize2(modules.get(2), mMidBannerPaddingLeft, mDividerSpace, 4, 2));
        mMidContainer.addView(createCellSize2(modules.get(3), mDividerSpace, mDividerSpace, 4, 3));

        mMidContainer.getLayoutParams().width = mScreenWidth;
        // Two size-2 rows and one divider between them: 2 × 156 + 10 = 322 plus the outer gaps.
        mMidContainer.getLayoutParams().height = mCellHeightSize2 * 2 + 1 * mDividerSpace + topMargin + bottomMargin;
    }

    private void inflaterLayout4(List<PromotionModuleVo> modules, int topMargin, int bottomMargin) {
        if (WormholeHelper.hasPatch(-868851665)) {
            WormholeHelper.invokePatch("0386dca6095ebeb8f47071fe5e847fe2");
        }
        //第一行两列，第二行三列
        //第一行，两列
        mMidContainer.addView(createCellSize2(modules.get(0), mMidBannerPaddingLeft, topMargin, 5, 0));
        mMidContainer.addView(createCellSize2(modules.get(1), mDividerSpace, topMargin, 5, 1));

        //第二行，三列
        mMidContainer.addView(createCellSize3(modules.get(2), mMidBannerPaddingLeft, mDividerSpace, 5, 2));
        mMidContainer.addView(createCellSize3(modules.get(3), mDividerSpace, mDividerSpace, 5, 3));
        mMidContainer.addView(createCellSize3(modules.get(4), mDividerSpace, mDividerSpace, 5, 4));

        mMidContainer.getLayoutParams().width = mScreenWidth;
        // A size-2 row above a size-3 row: 156 + 155 + 10 = 321 plus the outer gaps.
        mMidContainer.getLayoutParams().height = mCellHeightSize2 + mCellHeightSize3 + 1 * mDividerSpace + topMargin + bottomMargin;
    }

    private void inflaterLayout5(List<PromotionModuleVo> modules, int topMargin, int bottomMargin) {
        if (WormholeHelper.hasPatch(1317466266)) {
            WormholeHelper.invokePatch("e287c9f862260b16bfcc54f4f4886e89");
        }
        //第一行、二行三列

        mMidContainer.addView(createCellSize3(modules.get(0), mMidBannerPaddingLeft, topMargin, 6, 0));
        mMidContainer.addView(createCellSize3(modules.get(1), mDividerSpace, topMargin, 6, 1));
        mMidContainer.addView(createCellSize3(modules.get(2), mDividerSpace, topMargin, 6, 2));

        mMidContainer.addView(createCellSize3(modules.get(3), mMidBannerPaddingLeft, mDividerSpace, 6, 3));
        mMidContainer.addView(createCellSize3(modules.get(4), mDividerSpace, mDividerSpace, 6, 4));
        mMidContainer.addView(createCellSize3(modules.get(5), mDividerSpace, mDividerSpace, 6, 5));

        mMidContainer.getLayoutParams().width = mScreenWidth;
        // Two size-3 rows: 2 × 155 + 10 = 320 plus the outer gaps.
        mMidContainer.getLayoutParams().height = mCellHeightSize3 * 2 + mDividerSpace + topMargin + bottomMargin;
    }

    private void inflaterLayout6(List<PromotionModuleVo> modules, int topMargin, int bottomMargin) {
        if (WormholeHelper.hasPatch(-1713750253)) {
            WormholeHelper.invokePatch("3ffa1098587177649a1e2a59e4f7e77b");
        }
        //第一行到第三行,前两行两列，第三行三列
        mMidContainer.addView(createCellSize2(modules.get(0), mMidBannerPaddingLeft, topMargin, 7, 0));
        mMidContainer.addView(createCellSize2(modules.get(1), mDividerSpace, topMargin, 7, 1));

        mMidContainer.addView(createCellSize2(modules.get(2), mMidBannerPaddingLeft, mDividerSpace, 7, 2));
        mMidContainer.addView(createCellSize2(modules.get(3), mDividerSpace, mDividerSpace, 7, 3));


        mMidContainer.addView(createCellSize3(modules.get(4), mMidBannerPaddingLeft, mDividerSpace, 7, 4));
        mMidContainer.addView(createCellSize3(modules.get(5), mDividerSpace, mDividerSpace, 7, 5));
        mMidContainer.addView(createCellSize3(modules.get(6), mDividerSpace, mDividerSpace, 7, 6));

        mMidContainer.getLayoutParams().width = mScreenWidth;
        // Two size-2 rows then one size-3 row, with two dividers: 312 + 155 + 20 = 487 plus the
        // outer gaps.
        mMidContainer.getLayoutParams().height = mCellHeightSize2 * 2 + mCellHeightSize3 + mDividerSpace * 2 + topMargin + bottomMargin;
    }

    private void inflaterLayout7(List<PromotionModuleVo> modules, int topMargin, int bottomMargin) {
        if (WormholeHelper.hasPatch(-117592442)) {
            WormholeHelper.invokePatch("dc56a12bdc94014fb33647f5a5f3179e");
        }
        //第一行两列、第二行、三行三列

        mMidContainer.addView(createCellSize2(modules.get(0), mMidBannerPaddingLeft, topMargin, 8, 0));
        mMidContainer.addView(createCellSize2(modules.get(1), mDividerSpace, topMargin, 8, 1));

        mMidContainer.addView(createCellSize3(modules.get(2), mMidBannerPaddingLeft, mDividerSpace, 8, 2));
        mMidContainer.addView(createCellSize3(modules.get(3), mDividerSpace, mDividerSpace, 8, 3));
        mMidContainer.addView(createCellSize3(modules.get(4), mDividerSpace, mDividerSpace, 8, 4));

        mMidContainer.addView(createCellSize3(modules.get(5), mMidBannerPaddingLeft, mDividerSpace, 8, 5));
        mMidContainer.addView(createCellSize3(modules.get(6), mDividerSpace, mDividerSpace, 8, 6));
        mMidContainer.addView(createCellSize3(modules.get(7), mDividerSpace, mDividerSpace, 8, 7));

        mMidContainer.getLayoutParams().width = mScreenWidth;
        // One size-2 row then two size-3 rows: 156 + 310 + 20 = 486 plus the outer gaps.
        mMidContainer.getLayoutParams().height = mCellHeightSize2 + mCellHeightSize3 * 2 + mDividerSpace * 2 + topMargin + bottomMargin;
    }

    private void inflaterLayout8(List<PromotionModuleVo> modules, int topMargin, int bottomMargin) {
        if (WormholeHelper.hasPatch(-40964950)) {
            WormholeHelper.invokePatch("84d6fb8f9ce4e76d34a4405ad2b20054");
        }
        //第一行到第三行,三列

        mMidContainer.addView(createCellSize3(modules.get(0), mMidBannerPaddingLeft, topMargin, 9, 0));
        mMidContainer.addView(createCellSize3(modules.get(1), mDividerSpace, topMargin, 9, 1));
        mMidContainer.addView(createCellSize3(modules.get(2), mDividerSpace, topMargin, 9, 2));

        mMidContainer.addView(createCellSize3(modules.get(3), mMidBannerPaddingLeft, mDividerSpace, 9, 3));
        mMidContainer.addView(createCellSize3(modules.get(4), mDividerSpace, mDividerSpace, 9, 4));
        mMidContainer.addView(createCellSize3(modules.get(5), mDividerSpace, mDividerSpace, 9, 5));

        mMidContainer.addView(createCellSize3(modules.get(6), mMidBannerPaddingLeft, mDividerSpace, 9, 6));
        mMidContainer.addView(createCellSize3(modules.get(7), mDividerSpace, mDividerSpace, 9, 7));
        mMidContainer.addView(createCellSize3(modules.get(8), mDividerSpace, mDividerSpace, 9, 8));

        mMidContainer.getLayoutParams().width = mScreenWidth;
        // Three size-3 rows: 465 + 20 = 485 plus the outer gaps.
        mMidContainer.getLayoutParams().height = mCellHeightSize3 * 3 + mDividerSpace * 2 + topMargin + bottomMargin;
    }

    /**
     * Builds a half-width cell. Without a title, the image fills the whole cell. With a title, the
     * cell is light grey, the image sits in the bottom-right box and the title text is on the
     * left. An optional countdown label and timer are added when the module has a countdown time.
     * An impression trace is sent as the cell is built, so every bind re-reports all cells unless
     * the data is cached.
     */
    private View createCellSize2(final PromotionModuleVo module, int leftMargin, int topMargin, final int sum, final int index) {
        if (WormholeHelper.hasPatch(1342449908)) {
            WormholeHelper.invokePatch("0f6ce0dd72417da779b4695dd2617ca1");
        }
        ZZRelativeLayout singleLayout = new ZZRelativeLayout(getContext());
        FlexboxLayout.LayoutParams singleParams = new FlexboxLayout.LayoutParams(mCellWidthSize2, mCellHeightSize2);
        singleParams.leftMargin = leftMargin;
        singleParams.topMargin = topMargin;
        singleLayout.setLayoutParams(singleParams);

        ZZSimpleDraweeView drawView = new ZZSimpleDraweeView(getContext());
        GenericDraweeHierarchy hierarchy = drawView.getHierarchy();
        if (hierarchy != null) {
            // An untitled image crops to fill the whole cell; a titled image fits inside its
            // smaller box without cropping.
            if (!module.hasTitle()) {
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            } else {
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            }

            hierarchy.setPlaceholderImage(R.color.ou);
        }
        RelativeLayout.LayoutParams singleImgViewParams;
        if (!module.hasTitle()) {
            singleImgViewParams = new LayoutParams(mCellWidthSize2, mCellHeightSize2);
        } else {
            //特殊处理参照设计图
            singleLayout.setBackgroundColor(Color.parseColor("#f8f8f9"));
            singleImgViewParams = new LayoutParams(mCellSize2ImgWidth, mCellSize2ImgHeight);
            singleImgViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            singleImgViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        drawView.setLayoutParams(singleImgViewParams);
        // Requests the image at the larger side of its box, e.g. max(325, 156) = 325 untitled or
        // max(133, 143) = 143 titled in the example.
        ImageLoadUtils.loadImage(drawView, ImageLoadUtils.convertImageUrl(module.getModulePic(), Math.max(singleImgViewParams.width, singleImgViewParams.height)));
        singleLayout.addView(drawView);

        //添加倒计时
        boolean isCountDown = !StringUtils.isNullOrEmpty(module.getModuleCountDownTime());
        int countDownColor;
        if (isCountDown) {
            try {
                // Any color string that parseColor rejects falls back to a resource color instead
                // of failing the bind.
                countDownColor = Color.parseColor(module.getModuleCountDownColor());
            } catch (Exception e) {
                countDownColor = ContextCompat.getColor(getContext(), R.color.pt);
            }
            if (!TextUtils.isEmpty(module.getModuleCountDownTitle())) {
                TextView countDownTitleTv = new TextView(getContext());
                LayoutParams tvTipsParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tvTipsParams.leftMargin = countDownOffsetX;
                // The label sits at the countdown anchor and the timer 13dp below it, both inside
                // the left text column.
                tvTipsParams.topMargin = countDownOffsetY;
                countDownTitleTv.setLayoutParams(tvTipsParams);
                countDownTitleTv.setTextSize(9);
                countDownTitleTv.setText(module.getModuleCountDownTitle());
                countDownTitleTv.setTextColor(countDownColor);
                singleLayout.addView(countDownTitleTv);
            }
            try {
                // A non-numeric time ends up in the empty catch, so no timer is added; the label
                // above, if any, stays.
                long countDownSeconds = Long.parseLong(module.getModuleCountDownTime());
                CountDownView countDownView = new CountDownView(getContext());
                LayoutParams countDownParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                countDownParams.leftMargin = countDownOffsetX;
                countDownParams.topMargin = countDownOffsetY + DensityUtils.dip2px(13);
                countDownView.setLayoutParams(countDownParams);
                countDownView.setCountDownTextColor(Color.WHITE);
                countDownView.setCountDownBgColor(ContextCompat.getColor(getContext(), R.color.pj));
                countDownView.setUnitTextColor(countDownColor);
                countDownView.setSecondInFuture(countDownSeconds);
                singleLayout.addView(countDownView);
            } catch (Exception e) {
            }

        }
        //添加主标题
        if (module.hasTitle()) {
            if (!TextUtils.isEmpty(module.getMainTitle())) {
                TextView mainTitleTv = new TextView(getContext());
                mainTitleTv.setText(module.getMainTitle());
                mainTitleTv.setTextColor(mCellSize2MainTitleColor);
                mainTitleTv.setTextSize(16);
                mainTitleTv.setMaxLines(1);
                mainTitleTv.setSingleLine();
                mainTitleTv.setEllipsize(TextUtils.TruncateAt.END);
                RelativeLayout.LayoutParams lyttParams = new LayoutParams(mCellSize2MainTitleWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

                // The title sits higher in countdown cells to leave room beneath it: 30 design
                // units (28px in the example) instead of 50 (47px).
                if (isCountDown) {
                    lyttParams.setMargins(mCellSize2MainTitleMarginLeft, (int) (30 * scaleSize2H), 0, 0);
                } else {
                    lyttParams.setMargins(mCellSize2MainTitleMarginLeft, (int) (50 * scaleSize2H), 0, 0);
                }
                mainTitleTv.setLayoutParams(lyttParams);
                singleLayout.addView(mainTitleTv);
            }

            //副标题
            if (!TextUtils.isEmpty(module.getSubTitle()) && !isCountDown) {
                TextView subTitle = new TextView(getContext());
                subTitle.setText(module.getSubTitle());
                subTitle.setTextColor(mCellSize2SubTitleColor);
                subTitle.setTextSize(12);
                subTitle.setMaxLines(1);
                subTitle.setSingleLine();
                subTitle.setLines(1);
                subTitle.setEllipsize(TextUtils.TruncateAt.END);
                RelativeLayout.LayoutParams lyttParams = new LayoutParams(mCellSize2MainTitleWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                lyttParams.setMargins(mCellSize2MainTitleMarginLeft, (int) (90 * scaleSize2H), 0, 0);
                subTitle.setLayoutParams(lyttParams);
                singleLayout.addView(subTitle);
            }

        }
        // The listener captures this module's data, count, position and countdown flag; the shared
        // mIsCache is read only when the trace is sent.
        singleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.hasPatch(1381189160)) {
                    WormholeHelper.invokePatch("c6d3b5fda6ad025008356e0fd297a54e");
                }
                if (!StringUtils.isNullOrEmpty(module.getModuleJump())) {
                    RouterBuilder.from(Uri.parse(module.getModuleJump())).navigate(HomePromotionView.this.getContext());
                }
                trace("venueSingleClicked", sum, index, isCountDown,
                        module.getModulePic(), module.getModuleJump());
            }
        });
        // Impression trace for this cell, gated by mIsCache inside trace.
        trace("venueSinglePV", sum, index, isCountDown,
                module.getModulePic(), module.getModuleJump());
        return singleLayout;
    }

    /**
     * Builds a third-width cell: a bare cropped image when untitled, or a light-grey container
     * with a centred title and subtitle above a full-width image at the bottom. The impression
     * trace always reports isCount as false, since these cells have no countdown.
     */
    private View createCellSize3(final PromotionModuleVo module, int leftMargin, int topMargin, final int sum, final int index) {
        if (WormholeHelper.hasPatch(882415762)) {
            WormholeHelper.invokePatch("f8cc283b6bbb43d02edbb7d0ae203300");
        }
        View singleLayout;
        trace("venueSinglePV", sum, index, false,
                module.getModulePic(), module.getModuleJump());

        //无标题时直接使用图片
        if (!module.hasTitle()) {
            // The image view is used directly as the cell; it receives its flexbox params at the
            // end of this method.
            singleLayout = getSimpleDraweeView(module.getModulePic(), mCellWidthSize3, mCellHeightSize3, ScalingUtils.ScaleType.CENTER_CROP);
        } else {
            ZZSimpleDraweeView drawView = getSimpleDraweeView(module.getModulePic(), mCellSize3ImgWidth, mCellSize3ImgHeight, ScalingUtils.ScaleType.FIT_CENTER);
            LayoutParams singleImgViewParams = new LayoutParams(mCellSize3ImgWidth, mCellSize3ImgHeight);
            singleImgViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            drawView.setLayoutParams(singleImgViewParams);
            RelativeLayout layout = new RelativeLayout(getContext());
            //底部灰色背景色
            layout.setBackgroundColor(Color.parseColor("#f8f8f9"));
            singleLayout = layout;
            if (!TextUtils.isEmpty(module.getMainTitle())) {
                TextView mainTitle = new TextView(getContext());
                mainTitle.setText(module.getMainTitle());
                mainTitle.setTextColor(mCellSize2MainTitleColor);
                mainTitle.setTextSize(15);
                mainTitle.setMaxLines(1);
                mainTitle.setEllipsize(TextUtils.TruncateAt.END);
                mainTitle.setGravity(Gravity.CENTER);
                RelativeLayout.LayoutParams lyttParams = new LayoutParams(mCellWidthSize3, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Fixed 10px side margins; the top offset is 14 design units scaled by
                // scaleSize2H, 13px in the example.
                lyttParams.setMargins(10,(int)(14*scaleSize2H), 10, 0);
                mainTitle.setLayoutParams(lyttParams);
                layout.addView(mainTitle);
            }

            if (!TextUtils.isEmpty(module.getSubTitle())) {
                TextView subTitle = new TextView(getContext());
                subTitle.setText(module.getSubTitle());
                subTitle.setTextColor(mCellSize2SubTitleColor);
                subTitle.setTextSize(11);
                subTitle.setMaxLines(1);
                subTitle.setEllipsize(TextUtils.TruncateAt.END);
                subTitle.setGravity(Gravity.CENTER);
                RelativeLayout.LayoutParams lyttParams = new LayoutParams(mCellWidthSize3, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The subtitle starts 54 design units down, 51px in the example, above the image
                // band that begins at 155 - 68 = 87px.
                lyttParams.setMargins(10, (int) (54 * scaleSize2H), 10, 0);
                subTitle.setLayoutParams(lyttParams);
                layout.addView(subTitle);
            }

            // Added last, so the image is drawn over the texts wherever they overlap.
            layout.addView(drawView);
        }

        // Flexbox params replace any params set so far, on either kind of cell, giving the fixed
        // cell size and the row margins chosen by the caller.
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(mCellWidthSize3, mCellHeightSize3);
        layoutParams.leftMargin = leftMargin;
        layoutParams.topMargin = topMargin;
        singleLayout.setLayoutParams(layoutParams);
        singleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.hasPatch(-483987449)) {
                    WormholeHelper.invokePatch("371cae6c892057b98a8f5150847db058");
                }
                if (!StringUtils.isNullOrEmpty(module.getModuleJump())) {
                    RouterBuilder.from(Uri.parse(module.getModuleJump())).navigate(HomePromotionView.this.getContext());
                }
                trace("venueSingleClicked", sum, index, false,
                        module.getModulePic(), module.getModuleJump());
            }
        });

        return singleLayout;
    }

    /**
     * Creates an image view with the given scale type and the shared placeholder color, and starts
     * loading the URL converted for the larger of the given sides. Layout params are left to the
     * caller.
     */
    private ZZSimpleDraweeView getSimpleDraweeView(String url, int width, int height, ScalingUtils.ScaleType scale) {
        if (WormholeHelper.hasPatch(-1826377283)) {
            WormholeHelper.invokePatch("a75aaca77b47644b3598607918a399f9");
        }
        ZZSimpleDraweeView drawView = new ZZSimpleDraweeView(getContext());
        GenericDraweeHierarchy hierarchy = drawView.getHierarchy();
        if (hierarchy != null) {
            hierarchy.setActualImageScaleType(scale);
            hierarchy.setPlaceholderImage(R.color.ou);
        }

        ImageLoadUtils.loadImage(drawView, ImageLoadUtils.convertImageUrl(url, Math.max(width, height)));
        return drawView;
    }


    /**
     * 绑定底部Banner
     */
    private void bindBottomBanner() {
        if (WormholeHelper.hasPatch(-132937682)) {
            WormholeHelper.invokePatch("1f5b0c04a8d22c9f6ee5845596e05d22");
        }
        if (!mPromotionData.needShowBottomBanner()) {
            mBottomBanner.setVisibility(View.GONE);
        } else {
            mBottomBanner.setVisibility(View.VISIBLE);
            // The fixed size goes on the background image, not on the clickable container, so the
            // container takes its size from the layout file and this image.
            LayoutParams layoutParams = new LayoutParams(mScreenWidth, mBottomBannerHeight);
            mBottomBannerBg.setLayoutParams(layoutParams);
            ImageLoadUtils.loadImage(mBottomBannerBg, ImageLoadUtils.convertImageUrl(mPromotionData.getBottomPic(), mScreenWidth));
            // The whole bottom container is clickable; its click trace is sent without checking
            // mIsCache.
            mBottomBanner.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.hasPatch(-1626606782)) {
                        WormholeHelper.invokePatch("5a2d32e0cff351c46292097d16a49850");
                    }
                    if (StringUtils.isNotEmpty(mPromotionData.getBottomJump())) {
                        RouterBuilder.from(Uri.parse(mPromotionData.getBottomJump())).navigate(HomePromotionView.this.getContext());
                    }
                    TraceUtils.trace("homePage", "venueCountDownClicked",
                            "whichVenue", String.valueOf(mPromotionIndex),
                            "sum", String.valueOf(mPromotionCount),
                            "picUrl", mPromotionData.getBottomPic(),
                            "jumpUrl", mPromotionData.getBottomJump());
                }
            });
            // The text is cleared when there is no title, so a recycled view does not keep text
            // from an earlier bind.
            if (!StringUtils.isNullOrEmpty(mPromotionData.getCountDownTitle())) {
                mBottomDescriptTv.setText(mPromotionData.getCountDownTitle());
            } else {
                mBottomDescriptTv.setText("");
            }

            // The color is set only when one is given; otherwise the text keeps whatever color it
            // had before, from the layout or from an earlier bind.
            if (!StringUtils.isNullOrEmpty(mPromotionData.getCountDownColor())) {
                int countDownColor;
                try {
                    countDownColor = Color.parseColor(mPromotionData.getCountDownColor());
                } catch (Exception e) {
                    countDownColor = ContextCompat.getColor(getContext(), R.color.pt);
                }
                mBottomDescriptTv.setTextColor(countDownColor);
            }
            if (StringUtils.isNullOrEmpty(mPromotionData.getCountDownTime())) {
                // INVISIBLE rather than GONE, so the timer keeps its space and the bottom banner
                // layout does not shift.
                mCountDownView.setVisibility(View.INVISIBLE);
            } else {
                try {
                    // Parsed as seconds. A non-numeric value hides the view, and the timer was
                    // already stopped in bindData.
                    long countDownSeconds = Long.parseLong(mPromotionData.getCountDownTime());
                    mCountDownView.setSecondInFuture(countDownSeconds);
                    mCountDownView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    mCountDownView.setVisibility(View.INVISIBLE);
                }
            }
            // Impression trace for the bottom banner, skipped for cached data like the top
            // banner's.
            if (!mIsCache) {
                TraceUtils.trace("homePage", "venueCountDownPV",
                        "whichVenue", String.valueOf(mPromotionIndex),
                        "sum", String.valueOf(mPromotionCount),
                        "picUrl", mPromotionData.getBottomPic(),
                        "jumpUrl", mPromotionData.getBottomJump());
            }
        }
    }

    /**
     * 停止倒计时
     */
    public void stopCountDown() {
        if (WormholeHelper.hasPatch(-1708960724)) {
            WormholeHelper.invokePatch("ae5fd17533e29dab001e0f8c0d8c53ef");
        }
        mCountDownView.stopCountDown();
    }


    /**
     * Reports one cell. sum is the module count of this slot, not mPromotionCount, and picNumber
     * is the zero-based position while whichVenue is one-based: the third of four cells in slot 0
     * sends whichVenue "1", sum "4", picNumber "2". Null URLs are sent as empty strings, and
     * nothing is sent for cached data.
     */
    private void trace(String action, int sum, int index, boolean isCount, String picUrl, String jumpUrl) {
        if (WormholeHelper.hasPatch(-1581973262)) {
            WormholeHelper.invokePatch("f18e8d381a02bc16565ae4cf8dde3f0b");
        }
        if (!mIsCache) {
            TraceUtils.trace("homePage", action,
                    "whichVenue", String.valueOf(mPromotionIndex),
                    "sum", String.valueOf(sum),
                    "picNumber", String.valueOf(index),
                    "isCount", isCount ? "1" : "0",
                    "picUrl", picUrl == null ? "" : picUrl,
                    "jumpUrl", jumpUrl == null ? "" : jumpUrl);
        }
    }

}
