/*
 * Builds a full-screen filter panel from SearchTabData, with channel tabs in one wrapping flexbox
 * and hot topics in another, each item being a TextView created in code. initView injects the
 * views, pads the container for the status bar and computes the pixel sizes that
 * getChannelItemView, getTopicItemView and formatMargin read, so it has to run before initData
 * adds items. A channel tap posts a NameVo carrying the tab id through EventProxy, and a topic tap
 * opens the topic's jump URL through RouteHelper. Both taps log the click and close the dialog, as
 * the close button and callBack() also do.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.flexbox.FlexboxAverageItemParams;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.shortvideo.home.bean.ShortVideoHotTopicVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoTabItem;

import app.dialog.builder.BaseDialog;
import app.event.request.NameVo;
import app.event2.EventProxy;
import app.home.util.LogUtils;
import app.home.util.ScreenUtils;
import app.router.RouteHelper;
import app.search.tabs.data.SearchTabData;
import app.ui.inject.InjectView;
import app.ui.text.StatusBarHelper;
import app.main.core.util.AppHelper;
import app.util.ViewInjector;
import app.util.text.StringUtils2;

/**
 * <p>
 * 视频Tab筛选弹窗
 */
@NBSInstrumented
public class VideoTabMoreDialog extends BaseDialog<SearchTabData> implements View.OnClickListener {
    /**
     * Handed to each PatchProxy.proxy call here; a supported proxy result makes the method return
     * early, with the proxy's result where a value is expected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @InjectView(id = R.id.a3w, needClickListener = true)
    private View mCloseIv;
    @InjectView(id = R.id.x0)
    private FlexboxLayout mChannelLayout;
    @InjectView(id = R.id.eiu)
    private FlexboxLayout mTopicLayout;
    @InjectView(id = R.id.eiz)
    private TextView mTopicTitleTv;
    @InjectView(id = R.id.x2)
    private TextView mChannelTitleTv;
    @InjectView(id = R.id.a6n)
    private View mContainer;

    /**
     * Id of the channel to show as selected, copied from the data's title; null or empty selects
     * none.
     */
    private String selTabId = null;
    private int mItemWidth;
    private int mItemHeight;
    /**
     * Outer horizontal padding and the gap between columns, both in pixels; set in initView and
     * used by formatMargin and FlexboxAverageItemParams.
     */
    private int lfPadding;
    private int itemSpace;
    /**
     * Column count for the channel grid, stored as a float so the width division keeps its
     * fraction until the int cast.
     */
    private float lineCount = 4.f;

    @Override
    public void callBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31618, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        closeDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.apw;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31614, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getParams() == null) {
            return;
        }
        // With no data the panel keeps its layout state and no items are added.
        if (getParams().data != null) {
            SearchTabData data = getParams().data;
            selTabId = data.title;

            // An empty tab list hides the channel grid; the channel title view is not touched
            // here.
            if (ListUtils.isEmpty(data.tabItems)) {
                mChannelLayout.setVisibility(View.GONE);
            } else {
                mChannelLayout.setVisibility(View.VISIBLE);
                int count = ListUtils.size(data.tabItems);
                // Items are added in list order, and the index passed along decides the column
                // margins in formatMargin.
                for (int i = 0; i < count; i++) {

                    ShortVideoTabItem item = ListUtils.getItem(data.tabItems, i);
                    TextView view = getChannelItemView(item, i);
                    mChannelLayout.addView(view);
                }
            }

            // Unlike channels, topics hide both their title and their flexbox when the list is
            // empty.
            if (ListUtils.isEmpty(data.hotTopics)) {
                mTopicTitleTv.setVisibility(View.GONE);
                mTopicLayout.setVisibility(View.GONE);
            } else {
                mTopicTitleTv.setVisibility(View.VISIBLE);
                mTopicLayout.setVisibility(View.VISIBLE);
                int topicCount = ListUtils.size(data.hotTopics);
                for (int i = 0; i < topicCount; i++) {
                    ShortVideoHotTopicVo item = ListUtils.getItem(data.hotTopics, i);
                    TextView view = getTopicItemView(item, i);
                    mTopicLayout.addView(view);
                }
            }
        }
    }

    /**
     * Creates one clickable topic pill sized to its text, or returns null for a null topic.
     */
    private TextView getTopicItemView(final ShortVideoHotTopicVo topic, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{topic, new Integer(position)}, this, changeQuickRedirect, false, 31616, new Class[]{ShortVideoHotTopicVo.class, Integer.TYPE}, TextView.class);
        if (proxyResult.isSupported) {
            return (TextView) proxyResult.result;
        }

        if (topic == null) {
            return null;
        }
        TextView tv = new TextView(getContext());
        tv.setText(topic.getTitle());
        tv.setTextColor(AppHelper.getColorStateList2(R.color.a67));
        tv.setBackgroundResource(R.drawable.afo);
        tv.setClickable(true);
        tv.setFocusable(true);
        tv.setGravity(Gravity.CENTER);
        tv.setMaxLines(1);
        // Topics have 16dp side padding and wrap-content width; only their height is fixed, to
        // mItemHeight.
        tv.setPadding(ScreenUtils.dipToPx(16.0F), 0, ScreenUtils.dipToPx(16.0F), 0);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(14.0F));

        // Plain flexbox params with no margins; the spacing between topics comes from the divider
        // drawable set in initView.
        FlexboxLayout.LayoutParams param = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, mItemHeight);
        tv.setLayoutParams(param);
        tv.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31621, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                com.ralsavex.autotrack.sdk.AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // 处理点击事件
                String jumpUrl = topic.getJumpUrl();
                TextView tvCurrent = (TextView) v;
                // Logs the text shown on the tapped view, which is the topic title set above.
                LogUtils.logEventArray("videoTab", "filterTopicClick", "title", StringUtils2.newBuilderWithString("").append(tvCurrent.getText()).toString());
                // Without a jump URL the tap only logs and closes.
                if (!TextUtils.isEmpty(jumpUrl)) {
                    RouteHelper.parseRouteBusFromString(jumpUrl).navigation(getContext());
                }
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return tv;
    }

    /**
     * Creates one channel cell for the given index, or returns null for a null tab item.
     */
    private TextView getChannelItemView(final ShortVideoTabItem tabItem, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tabItem, new Integer(position)}, this, changeQuickRedirect, false, 31615, new Class[]{ShortVideoTabItem.class, Integer.TYPE}, TextView.class);
        if (proxyResult.isSupported) {
            return (TextView) proxyResult.result;
        }

        if(tabItem == null)
        {
            return  null;
        }

        TextView tv = new TextView(getContext());
        tv.setText(tabItem.tabName);
        tv.setTextColor(AppHelper.getColorStateList2(R.color.a67));
        tv.setBackgroundResource(R.drawable.afo);
        // The tab whose id equals selTabId starts in the selected state; with no selTabId no tab
        // is selected.
        if (!TextUtils.isEmpty(selTabId) && selTabId.equals(tabItem.tabId)) {
            tv.setSelected(true);
        }
        tv.setClickable(true);
        tv.setFocusable(true);
        tv.setGravity(Gravity.CENTER);
        tv.setMaxLines(1);
        tv.setPadding(ScreenUtils.dipToPx(8.0F), 0, ScreenUtils.dipToPx(8.0F), 0);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(14.0F));

        // Channel cells use FlexboxAverageItemParams with a column count of (int) lineCount, plus
        // the spacing and padding values and the margins formatMargin computes for this index.
        FlexboxAverageItemParams param = new FlexboxAverageItemParams(ViewGroup.LayoutParams.WRAP_CONTENT, mItemHeight, (int) lineCount);
        param.setItemSpaceAndPadding(itemSpace, lfPadding);
        int[] margins = new int[4];
        formatMargin(margins, position, 4);
        param.setMargins(margins[0], margins[1], margins[2], margins[3]);
        tv.setLayoutParams(param);

        tv.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31620, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                com.ralsavex.autotrack.sdk.AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // 处理点击事件
                // 各视频tab间切换
                // 发送事件
                NameVo nameVo = new NameVo();
                // The dialog does not switch tabs itself; it only posts a NameVo whose name is the
                // tapped tab's id.
                nameVo.name = tabItem.tabId;
                EventProxy.postEvent(nameVo);

                LogUtils.logEventArray("videoTab", "filterTabClick", "tabId", StringUtils2.newBuilderWithString("").append(tabItem.tabId).toString());
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return tv;
    }

    /**
     * 设置边距
     *
     * @param parentSpanCount 列数
     * @param position        当前索引
     * @param margins         边距设置 参数顺序 左 上 右 下
     */
    private void formatMargin(int[] margins, int position, int parentSpanCount) {
        if (PatchProxy.proxy(new Object[]{margins, new Integer(position), new Integer(parentSpanCount)}, this, changeQuickRedirect, false, 31617, new Class[]{int[].class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The column is position modulo the span; e.g. with span 4, index 0 gets left lfPadding
        // (16dp) and top 0, index 3 gets left itemSpace, top 0 and right 16dp, and index 5 (column
        // 1, second row) gets left itemSpace (10dp), top 12dp and right 0.
        int leftIndex = position % parentSpanCount;

        //左
        if (leftIndex == 0) {
            margins[0] = lfPadding;
        } else {
            margins[0] = itemSpace;
        }
        //上
        if (position < parentSpanCount) {
            margins[1] = 0;
        } else {
            margins[1] = ScreenUtils.dipToPx(12.0F);
        }
        //右
        boolean isRight = (leftIndex == (parentSpanCount - 1));
        if (isRight) {
            margins[2] = ScreenUtils.dipToPx(16.0F);
        } else {
            margins[2] = 0;
        }
        //下
        margins[3] = 0;
    }

    @Override
    public void initView(BaseDialog dialog, View v) {
        if (PatchProxy.proxy(new Object[]{dialog, v}, this, changeQuickRedirect, false, 31613, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Views are injected first, because the setup below dereferences the injected fields; the
        // container's top padding then grows by the status bar height on top of its current value,
        // so running initView again would add it twice.
        ViewInjector.injectViews(dialog, v);
        // 顶部留出状态栏高度
        mContainer.setPadding(mContainer.getPaddingLeft(), StatusBarHelper.getStatusBarHeight() + mContainer.getPaddingTop(),
                mContainer.getPaddingRight(), mContainer.getPaddingBottom());

        // Pixel sizes converted from dp: 16dp outer padding, 10dp gaps and a 32dp item height.
        lfPadding = ScreenUtils.dipToPx(16.0F);
        itemSpace = ScreenUtils.dipToPx(10.0F);
        mItemHeight = ScreenUtils.dipToPx(32.0F);
        // Screen width minus both outer paddings and three inner gaps, split over lineCount
        // columns; e.g. a 1080px screen at 3x density gives (1080 - 96 - 90) / 4 = 223.5,
        // truncated to 223.
        mItemWidth = (int) ((ScreenUtils.getScreenWidth() - lfPadding * 2 - 3 * itemSpace) / lineCount);

        mChannelLayout.setFlexWrap(FlexWrap.WRAP);
        mChannelLayout.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);

        mTopicLayout.setFlexWrap(FlexWrap.WRAP);
        // Topic spacing comes from this divider drawable, shown only between items, because topic
        // params carry no margins.
        mTopicLayout.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ajw));
        mTopicLayout.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31619, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        com.ralsavex.autotrack.sdk.AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Only the close view is injected with a click listener, so this is the one id handled
        // here.
        if (v.getId() == R.id.a3w) {
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
