/*
 * Builds the header shown above a market-quote list: a praise-rate figure, a deal-count figure, an
 * auto-scrolling comment strip and a row of up to three hot-goods cards. initView inflates the
 * layout, caches child views and pre-builds exactly three card views. Callers then push data
 * through setTradeInfo and setHotGoodsView, which fill those cached views in place. Heights are
 * recorded for callers: the full view height after each layout, and the background height once it
 * has been measured. A single outside listener receives clicks on one header area; card buttons
 * route themselves using a URL stored in the button's tag.
 */
package com.dortefen.ralsavex.view.querytrade;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.home.AutoScrollTopToBottomView;
import com.dortefen.ralsavex.vo.querytrade.QueryTradeHotGoodsVo;
import com.dortefen.ralsavex.vo.querytrade.QueryTradeInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.LegoUtils2;
import app.home.util.ScreenUtils;
import app.util.text.StringUtils2;
import app.router.RouteHelper;

import java.util.List;

/**
 * 查行情的列表头
 */
public class QueryTradeHeaderView extends FrameLayout {
    /**
     * When PatchProxy reports a call on this field as supported, each method below returns right
     * after the check without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String TAG = "QueryTradeHeaderView";
    /**
     * Placeholder returned by getBottomViewHeight until the runnable posted in initView replaces
     * it with bgView's measured height; a caller that reads it before that runs gets 500.
     */
    private int bgViewHeight = 500;
    private AutoScrollTopToBottomView evaView;
    private TextView praiseRate;
    private TextView dealCount;
    private LinearLayout hotGoodsView;
    private View bgView;


    /* 记录View的高度 */
    private int viewHeight;

    /**
     * Returns the background height, not this view's height; see bgViewHeight for when it becomes
     * real.
     */
    public int getBottomViewHeight() {
        return bgViewHeight;
    }

    /**
     * Is 0 until the first onLayout, then tracks the latest laid-out height.
     */
    public int getViewHeight() {
        return viewHeight;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{changed ? (byte) 1 : (byte) 0, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 32385, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        // Updated on every layout pass, so it follows size changes, not only the first layout.
        viewHeight = bottom - top;
    }

    public QueryTradeHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public QueryTradeHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QueryTradeHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Called by all three constructors, so every instance has the cached views and the three card
     * slots before any setter runs.
     */
    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 32381, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        inflate(context, R.layout.b1a, this);
        praiseRate = findViewById(R.id.d6b);
        dealCount = findViewById(R.id.d6a);
        evaView = findViewById(R.id.d62);
        // Sets the interval passed to the scrolling comment strip; the unit is defined by
        // AutoScrollTopToBottomView.
        evaView.setSwitchTime(5000);
        hotGoodsView = findViewById(R.id.d5y);
        // Only builds cards when the container starts empty; setHotGoodsView relies on there being
        // exactly three children, indexed 0 to 2.
        if (hotGoodsView.getChildCount() == 0) {
            for (int i = 0; i < 3; i++) {
                View thisView = getHotGoodsView();
                hotGoodsView.addView(thisView);
            }
        }
        // Forwards the click to the registered ViewClickListener, if any; with none set, the click
        // is only tracked.
        findViewById(R.id.d5f).setOnClickListener(new OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 32386, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The click work is bracketed by the instrumentation enter and exit calls; both
                // run on every path that gets past the proxy check.
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (clickCallBack != null) clickCallBack.onZyzClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        bgView = findViewById(R.id.d61);
        // Measured height is only known after a layout pass, so the read is posted to run later on
        // the view's message queue rather than read at once.
        bgView.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32387, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                bgViewHeight = bgView.getMeasuredHeight();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Builds one card as a vertical LinearLayout whose child order is fixed: image at index 0,
     * text at 1, button at 2. setHotGoodsView casts children by these indices, so reordering here
     * breaks it.
     */
    private View getHotGoodsView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32384, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        // A zero width with weight 1 lets the three cards share the container width equally.
        linearLayoutParams.weight = 1;
        linearLayoutParams.setMargins(DisplayUtils.dpToPx(4f), 0, DisplayUtils.dpToPx(4f), 0);
        linearLayout.setLayoutParams(linearLayoutParams);
        ZZSimpleDraweeView zSimpleImageView = new ZZSimpleDraweeView(getContext());
        // Splits the screen width minus 32dp of padding into three and keeps a 228:171 aspect
        // ratio; e.g. a 1080px screen at density 3 gives (1080 - 96) / 3 = 328px wide and 328 *
        // 171 / 228 = 246px high.
        int width = (ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(16 * 2)) / 3;
        int height = width * 171 / 228;
        LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(width, height);
        zSimpleImageView.setBackgroundResource(R.drawable.ho);
        zSimpleImageView.setLayoutParams(imageViewLayoutParams);
        GenericDraweeHierarchy gdh = zSimpleImageView.getHierarchy();
        // Builds and sets a default hierarchy if the view has none, so the scale type can always
        // be applied.
        if (gdh == null) {
            gdh = new GenericDraweeHierarchyBuilder(getResources()).build();
            zSimpleImageView.setHierarchy(gdh);
        }
        gdh.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        linearLayout.addView(zSimpleImageView);

        TextView title = new TextView(getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(12f));
        title.setTextColor(0xff969696);
        title.setSingleLine();
        title.setMaxLines(1);
        title.setGravity(Gravity.CENTER);
        title.setPadding(DisplayUtils.dpToPx(3f), 0, DisplayUtils.dpToPx(3f), 0);
        title.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DisplayUtils.dpToPx(9f), 0, DisplayUtils.dpToPx(9f));
        linearLayout.addView(title, layoutParams);

        TextView btn = new TextView(getContext());
        btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(12f));
        btn.setTextColor(AppHelper.getColor2(R.color.ah9));
        btn.setSingleLine();
        btn.setMaxLines(1);
        btn.setGravity(Gravity.CENTER);
        btn.setBackgroundResource(R.drawable.ado);
        btn.setEllipsize(TextUtils.TruncateAt.END);
        // The button has a fixed 93dp by 24dp size; longer labels are cut with an ellipsis.
        linearLayout.addView(btn, new LinearLayout.LayoutParams(DisplayUtils.dpToPx(93f), DisplayUtils.dpToPx(24f)));
        btn.setOnClickListener(new OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 32391, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The tag is the jump URL set by setHotGoodsView; while it is null, as before any
                // data arrives, a tap only records the click and does nothing else.
                Object obj = v.getTag();
                if (obj != null) {
                    String url = (String) obj;
                    LegoUtils2.sendPageTrace("queryTrade", "qtClickSuggestInfo");
                    RouteHelper.parseRouteBusFromString(url).navigate(v.getContext());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return linearLayout;
    }

    /**
     * Single listener slot; setting a new one replaces the old, and null disables forwarding.
     */
    private ViewClickListener clickCallBack;

    public interface ViewClickListener {
        void onZyzClick(View v);
    }

    public void setClickCallBack(ViewClickListener clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    /**
     * Fills the pre-built cards from the first three items. A null or empty list returns early and
     * leaves whatever the cards showed before.
     */
    public void setHotGoodsView(List<QueryTradeHotGoodsVo> goodsVoList) {
        if (PatchProxy.proxy(new Object[]{goodsVoList}, this, changeQuickRedirect, false, 32383, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (ListUtils.isEmpty(goodsVoList) || hotGoodsView == null) {
            return;
        }
        int size = goodsVoList.size();
        // Lists longer than three are cut to three. Shorter lists hide the unused slots: size 2
        // hides slot 2, size 1 hides slots 1 and 2. For size 3, slot 2 is hidden here and made
        // visible again in the loop.
        if (size > 3) {
            size = 3;
        } else {
            // INVISIBLE rather than GONE keeps the empty slot's weight, so the remaining cards
            // keep their one-third width.
            hotGoodsView.getChildAt(2).setVisibility(View.INVISIBLE);
            if (size == 1) {
                hotGoodsView.getChildAt(1).setVisibility(View.INVISIBLE);
            }
        }
        for (int i = 0; i < size; i++) {
            QueryTradeHotGoodsVo queryTradeHotGoodsVo = goodsVoList.get(i);
            LinearLayout thisView = (LinearLayout) hotGoodsView.getChildAt(i);
            // Re-shows each filled slot, undoing any hiding left over from an earlier, shorter
            // list.
            thisView.setVisibility(View.VISIBLE);
            SimpleDraweeView image = (SimpleDraweeView) thisView.getChildAt(0);
            UIImageUtils.loadImageSized(image, queryTradeHotGoodsVo.catePic, 0, 0);
            TextView price = (TextView) thisView.getChildAt(1);
            // The text view at index 1 receives the average price.
            price.setText(queryTradeHotGoodsVo.averagePrice);
            TextView btn = (TextView) thisView.getChildAt(2);
            btn.setText(queryTradeHotGoodsVo.btn.text);
            // Stores the jump URL on the button for its click listener to read.
            btn.setTag(queryTradeHotGoodsVo.btn.jumpUrl);
        }
    }

    /**
     * Formats the two figures and sets up the comment strip. Each call replaces the strip's
     * listeners, which capture this info object. A null info returns without changing anything.
     */
    public void setTradeInfo(final QueryTradeInfoVo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 32382, new Class[]{QueryTradeInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (info == null) {
            return;
        }
        String rate = info.praiseRate;
        // An empty or null rate clears the text instead of showing the suffix alone.
        if (!TextUtils.isEmpty(rate)) {
            int rateL = rate.length();
            SpannableString spannableString = new SpannableString(StringUtils2.concatTwo(rate,
                    " %\n示例成交好评率"));
            // The number is drawn at 25dp bold and the suffix at 12dp. E.g. rate "98" gives rateL
            // 2, so characters 0 to 2 are large and bold, and from 2 to the end, " %" and the
            // caption line, are small.
            spannableString.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(25f)), 0, rateL, Spanned
                    .SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, rateL, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(12f)), rateL,
                    spannableString.length(), Spanned
                    .SPAN_EXCLUSIVE_INCLUSIVE);
            praiseRate.setText(spannableString);
        } else {
            praiseRate.setText(null);
        }
        String deal = info.dealCount;
        // Same layout as the rate: bold 25dp number, 12dp suffix, cleared when empty.
        if (!TextUtils.isEmpty(deal)) {
            int dealL = deal.length();
            SpannableString spannableString = new SpannableString(StringUtils2.concatTwo(deal,
                    " 件\n上周成交宝贝数"));
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, dealL, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(25f)), 0, dealL, Spanned
                    .SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(12f)), dealL,
                    spannableString.length(), Spanned
                    .SPAN_EXCLUSIVE_INCLUSIVE);
            dealCount.setText(spannableString);
        } else {
            dealCount.setText(null);
        }
        /* 滚动评论*/
        evaView.setItemViewResAndAnimViewCountInItem(R.layout.b1b, 1, "QueryTradeHeaderView");
        // Fills each page view as the strip advances.
        evaView.setOnPageChangeListener(new AutoScrollTopToBottomView.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void pageChange(View view, int curPos) {
                if (PatchProxy.proxy(new Object[]{view, curPos}, this, changeQuickRedirect, false, 32388, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The size check guards the modulo below against division by zero. The instanceof
                // check skips views the item layout did not produce as
                // QueryTradeEvaluationItemView.
                if (view instanceof QueryTradeEvaluationItemView && ListUtils.size(info.marquee) > 0) {
                    QueryTradeEvaluationItemView thisView = (QueryTradeEvaluationItemView) view;
                    // Wraps the page position around the marquee list; e.g. with 5 entries, curPos
                    // 7 shows entry 7 % 5 = 2.
                    thisView.setQueryTradeMarqueeVo(info.marquee.get(curPos % info.marquee.size()));
                }
            }
        });
        // Clicking the strip only sends a page trace; it does not navigate.
        evaView.setOnClickListener(new OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 32389, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                LegoUtils2.sendPageTrace("queryTrade", "qtClickTradeComment");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Starting is posted so it runs after the strip has been laid out.
        evaView.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32390, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // Passes true only when there are at least two marquee entries; with one or none,
                // the flag is false.
                evaView.startAutoScroll(ListUtils.size(info.marquee) > 1);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }
}
