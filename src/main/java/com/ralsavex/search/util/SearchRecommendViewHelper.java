/*
 * Builds the hot-word recommendation block. getHotView inflates the block and caches its views,
 * and has to run before setHotWord, which uses those views. setHotWord fills a FlexboxLayout from
 * the SearchPage group and takes the line limit from it. A one-shot layout listener caps the
 * flexbox height once the line count is known. Clicks pass the tapped word to the registered
 * listener and report the words on the visible lines. hideView and showView record a hidden flag
 * that getHotView applies to a newly inflated block.
 */
package com.ralsavex.search.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.vo.search.SearchWordVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ZPMManager;

import app.search.model.SearchPage;
import lib.module.search.util.ChangeLayoutClickListener;
import lib.module.search.util.RecommendWordReporter;
import lib.module.search.util.TraceUtil;
import lib.module.tracking.ActionParams;
import com.dortefen.ralsavex.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门默认关键词辅助处理类
 */
public class SearchRecommendViewHelper implements ISearchRecommend {

    /**
     * Read by each PatchProxy.proxy check in this class; an isSupported result replaces the
     * guarded code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 互动行文字
     */
    public TextView changeDesc;
    /**
     * 互动行图标
     */
    public ZZSimpleDraweeView changeIcon;
    /**
     * 互动行容器
     */
    public ZZLinearLayout changeLayout;
    public TextView titleView;
    public FlexboxLayout hotWordLayout;
    /**
     * 默认规定最大行数
     */
    public int maxLines = 5;
    /**
     * Null until getHotView runs; hideView and showView then only update the flag.
     */
    public View rootView;
    /**
     * 首次布局时为true
     */
    public boolean firstLayout = true;
    /**
     * Held for callers; the code shown here never calls it.
     */
    public ChangeItemClickListener changeClickListener;
    // 热词点击事件
    public RecommendItemClickListener recommendClickListener;
    // item间距
    public int topMargin;
    // item的高度
    public int itemHeight;
    // 上边距跟item高度之和
    public int itemTotalHeight;
    // 上下文
    public Context context;
    // 隐藏状态
    public boolean hidden = false;

    public SearchRecommendViewHelper(Context context) {
        this.context = context;
        topMargin = DimenUtils.dp2px(12.0F);
        itemHeight = DimenUtils.dp2px(32.0F);
        // Height of one flex line including its top margin: 12dp + 32dp = 44dp, used to cap the
        // flexbox at maxLines lines.
        itemTotalHeight = topMargin + itemHeight;
    }

    /**
     * 互动行点击事件监听
     */
    public interface ChangeItemClickListener {
        /**
         * 互动行点击回调
         */
        void itemClick();
    }

    @Override
    public void hideView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76754, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Kept so that a later getHotView starts the new block hidden.
        hidden = true;
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76755, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hidden = false;
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View getHotView(ViewGroup root) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{root}, this, changeQuickRedirect, false, 76751, new Class[]{ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // 加载View
        rootView = LayoutInflater.from(context).inflate(2131560745, root, false);

        // 初始化热词容器
        titleView = rootView.findViewById(2131369981);
        // These views are cached in fields, and setHotWord needs them.
        hotWordLayout = rootView.findViewById(2131363615);
        // 初始化互动行
        changeLayout = rootView.findViewById(2131365670);
        changeIcon = rootView.findViewById(2131367644);
        changeDesc = rootView.findViewById(2131369081);

        // The listener is never removed, but firstLayout makes its body act only once per helper
        // instance, and nothing here resets the flag.
        hotWordLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (PatchProxy.proxy(new Object[]{v, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom), new Integer(oldLeft), new Integer(oldTop), new Integer(oldRight), new Integer(oldBottom)}, this, changeQuickRedirect, false, 76758, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (firstLayout) {
                    firstLayout = false;
                    // Posted so the check runs after the current layout pass, when the flex lines
                    // have been computed; maxLines is read when the runnable runs, so a value from
                    // setHotWord applies if it arrived earlier.
                    hotWordLayout.post(new Runnable() {

                        public static ChangeQuickRedirect changeQuickRedirect;
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76759, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // 控制热词输入框展示内容不能超过{最大限制行数}
                            if (hotWordLayout.getFlexLinesInternal().size() > maxLines) {
                                // More lines than allowed: the height is fixed to whole lines,
                                // e.g. 5 × 44dp = 220dp, and the extra lines are clipped.
                                hotWordLayout.getLayoutParams().height = itemTotalHeight * maxLines;
                            } else {
                                hotWordLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            }
                            // Needed because only the params object was changed; without it the
                            // new height would not take effect.
                            hotWordLayout.requestLayout();
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
                }
            }
        });
        // A hideView call made before inflation still takes effect here.
        if (hidden) {
            rootView.setVisibility(View.GONE);
        } else {
            rootView.setVisibility(View.VISIBLE);
        }
        // Tags the block with a fixed section id for exposure tracking.
        ZPMManager.INSTANCE.bindSectionId(rootView, "103");
        return rootView;
    }

    @Override
    public void setHotWord(SearchWordVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 76752, new Class[]{SearchWordVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // 绘制热词
        SearchPage group = vo.getRecommendword();
        // Throws if getHotView has not run, because titleView would still be null.
        titleView.setText(group.getWordname());
        // 获取流式布局最大行数的限制
        maxLines = group.getLimitLines();
        // One listener is shared by all word views; the tag tells which word was tapped.
        View.OnClickListener listener = new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 76760, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                Object tag = v.getTag();
                // Views whose tag is not a SearchWordItem get no callback and no report.
                if (tag instanceof SearchWordVo.SearchWordItem) {
                    if (recommendClickListener != null) {
                        recommendClickListener.itemClick((SearchWordVo.SearchWordItem) tag);
                    }
                    // The visible words are rebuilt in display order: for each of the first
                    // maxLines flex lines, one data item per view, indexed by how many have been
                    // collected so far. Example: lines of 3, 4 and 2 items with maxLines 2 collect
                    // data[0..6].
                    List tempData = group.getData();
                    ArrayList<SearchWordVo.SearchWordItem> displayedData = new ArrayList<>();
                    List<FlexLine> lines = hotWordLayout.getFlexLines();
                    for (int i = 0; i < lines.size(); i++) {
                        FlexLine line = lines.get(i);
                        // 只统计最大行数以内的item
                        if (i >= maxLines)
                            break;
                        // 按展示顺序收集当前行的item
                        for (int j = 0; j < line.getItemCount(); j++) {
                            // This assumes data order matches child order, as the loop below adds
                            // them.
                            SearchWordVo.SearchWordItem word = (SearchWordVo.SearchWordItem) UtilExport.ARRAY.getItem(tempData, displayedData.size());
                            if (word != null) {
                                displayedData.add(word);
                            }
                        }
                    }
                    // Reports the full list, the visible subset and the tapped word together.
                    RecommendWordReporter.getInstance().reportClick(tempData, displayedData, (SearchWordVo.SearchWordItem) tag);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        };


        // One LayoutParams object is shared by every word view, so changing it on one changes them
        // all; it has a 12dp top margin and an 8dp right gap.
        ViewGroup.MarginLayoutParams marginLayoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, itemHeight);
        marginLayoutParams.setMargins(0, topMargin, DimenUtils.dp2px(8.0F), 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        int index = 0;
        for (SearchWordVo.SearchWordItem data : (List<SearchWordVo.SearchWordItem>) group.getData()) {
            // 为热门关键词设置样式
            FlexboxLayout parent = hotWordLayout;
            // 绘制热词item
            View hotWordView;
            // If the per-item proxy supports this call, its view is used as is, with no tag,
            // listener or styling added here.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, data, listener, marginLayoutParams}, this, changeQuickRedirect, false, 76756, new Class[]{LayoutInflater.class, FlexboxLayout.class, SearchWordVo.SearchWordItem.class, View.OnClickListener.class, ViewGroup.LayoutParams.class}, View.class);
            if (result.isSupported) {
                hotWordView = (View) result.result;
            } else {
                // Inflated with attachToRoot false so the view can be configured before addView.
                hotWordView = inflater.inflate(2131559970, parent, false);
                hotWordView.setTag(data);
                hotWordView.setOnClickListener(listener);
                // 外边距需要跟前一个item预留
                hotWordView.setLayoutParams(marginLayoutParams);
                TextView hotTitleText = hotWordView.findViewById(2131367931);
                hotTitleText.setText(data.getSearchWord());
                // Words without an icon URL use the default text color and keep the icon view as
                // the layout leaves it; words with one get the other color and a visible icon.
                if (UtilExport.STRING.isEmpty(data.getIconUrl())) {
                    hotTitleText.setTextColor(context.getResources().getColor(2131099862));
                } else {
                    hotTitleText.setTextColor(context.getResources().getColor(2131099830));
                    // 设置图标
                    ZZSimpleDraweeView view = hotWordView.findViewById(2131367840);
                    view.setVisibility(View.VISIBLE);
                    UIImageUtils.setImageUrl(view, data.getIconUrl());
                }
            }
            // Appended after any existing children; callers rebuilding the list should call
            // clearHotWordView first.
            hotWordLayout.addView(hotWordView);

            ZPMManager zpmManager = ZPMManager.INSTANCE;
            // Index is the 0-based order in the data list and matches the child order.
            zpmManager.bindItemPosition(hotWordView, index, data.sf);

            // zpm点击添加
            ActionParams.ActionParamsBuilder paramsBuilder = new ActionParams.ActionParamsBuilder();
            paramsBuilder.targetUrl = data.jumpUrl;
            paramsBuilder.name = data.searchWord;
            // Unlike the history items, the shared trace map is passed as is, with no per-item
            // sortId.
            paramsBuilder.trace = TraceUtil.getTraceParams();
            zpmManager.bindClickCommonParams(hotWordView, paramsBuilder.build());

            index++;
        }

        // 绘制互动行，本质改变内容区数据和icon
        if (PatchProxy.proxy(new Object[]{group}, this, changeQuickRedirect, false, 76757, new Class[]{SearchPage.class}, Void.TYPE).isSupported) {
            return;
        }
        // The change row stays hidden unless the change object, its picture and its description
        // are all present.
        if (group.getChange() == null || TextUtils.isEmpty(group.getChange().getChangePic()) || TextUtils.isEmpty(group.getChange().getChangeDesc())) {
            changeLayout.setVisibility(View.GONE);
            return;
        }
        changeDesc.setText(group.getChange().getChangeDesc());
        UIImageUtils.setImageUrl(changeIcon, group.getChange().getChangePic());
        changeLayout.setVisibility(View.GONE);
        // The listener gets this helper, so it can call back into it.
        changeLayout.setOnClickListener(new ChangeLayoutClickListener(this));
    }

    @Override
    public void clearHotWordView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76753, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only removes the word views; firstLayout is not reset, so the height cap is not worked
        // out again on refill.
        if (null != hotWordLayout) {
            hotWordLayout.removeAllViews();
        }
    }

    /**
     * 热词点击事件监听
     */
    @Override
    public void setRecommendItemClickListener(RecommendItemClickListener listener) {
        // Read at click time, so setting it after setHotWord still takes effect.
        recommendClickListener = listener;
    }
}
