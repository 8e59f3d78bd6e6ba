/*
 * Fills a header above a search result list from a QueryTradeSearchResult. The layout is inflated
 * once at construction; after that, each setHeaderReference call either collapses the header
 * content to zero height or shows it. When shown, the item row is centred, or placed below a title
 * when one is given. The first two PriceTipInfo entries go to two item views, each also given the
 * total count, with a spacer shown only when a second item exists. A tracking event is sent at
 * most once per call when any entry has type 1.
 */
package com.dortefen.ralsavex.view.querytrade;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ActionTracker;
import com.dortefen.ralsavex.utils.ListUtils;
import app.popup.model.PriceTipInfo;
import com.dortefen.ralsavex.vo.querytrade.QueryTradeSearchResult;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.util.common.CollectionUtil;
import com.ralsavex.wormhole.WormholeHook;

import java.util.List;

/**
 * 描述：查档查询结果页面头部
 */
public class QueryTradeSearchResultHeaderView extends FrameLayout {
    private View layoutItem;
    private TextView tvSearchTitle;
    private QueryTradeHeaderItemView layoutItemOne;
    private QueryTradeHeaderItemView layoutItemTwo;
    private View itemSpace;
    private ZZRelativeLayout layoutHeaderContent;


    public QueryTradeSearchResultHeaderView(Context context) {
        this(context, null);
    }

    public QueryTradeSearchResultHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the child views are looked up once, before any
     * setHeaderReference call.
     */
    public QueryTradeSearchResultHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // When the hook reports this id as hooked, the context is dispatched to it, and inflation
        // still continues afterwards.
        if (WormholeHook.isHooked(1382259662)) {
            WormholeHook.dispatch("02830106ec0ff95eedc2768da3ac9e71", context);
        }
        // Inflates into this FrameLayout itself, so the findViewById calls below search the
        // inflated children.
        inflate(context, R.layout.aem, this);
        layoutHeaderContent = findViewById(R.id.ab7);
        layoutItem = findViewById(R.id.ap5);
        tvSearchTitle = findViewById(R.id.c8b);

        layoutItemOne = findViewById(R.id.ap_);
        layoutItemTwo = findViewById(R.id.apn);
        itemSpace = findViewById(R.id.apc);
    }

    /**
     * 设置标题栏
     *
     * @param searchResult 数据
     */
    public void setHeaderReference(QueryTradeSearchResult searchResult, boolean isPublishOpen) {
        if (WormholeHook.isHooked(2052375623)) {
            WormholeHook.dispatch("2d631b2b715eb88768837eadffca744c", searchResult, isPublishOpen);
        }
        // The cast expects the content view's parent to be a FrameLayout; with no params, the code
        // falls back to MATCH_PARENT width and WRAP_CONTENT height.
        FrameLayout.LayoutParams headerLayoutParams = (LayoutParams) layoutHeaderContent.getLayoutParams();
        if (headerLayoutParams == null) {
            headerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        // A null result or an empty header list sets the height to 0 instead of using GONE, and
        // returns before the title and items are touched, so they keep their state from an earlier
        // call.
        if (searchResult == null || CollectionUtil.getInstance().isEmpty(searchResult.headerInfos)) {
            headerLayoutParams.height = 0;
            layoutHeaderContent.setLayoutParams(headerLayoutParams);
            return;
        } else {
            // Restores WRAP_CONTENT so that a header collapsed by an earlier call shows again.
            headerLayoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            layoutHeaderContent.setLayoutParams(headerLayoutParams);
        }
        List<PriceTipInfo> headerInfos = searchResult.headerInfos;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutItem.getLayoutParams();
        // Without a title, the item row is centred in the parent, and the other two rules are
        // cleared with 0 so that rules set by an earlier titled call do not remain.
        if (TextUtils.isEmpty(searchResult.searchTitle)) {
            tvSearchTitle.setVisibility(GONE);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            layoutParams.addRule(RelativeLayout.BELOW, 0);
        } else {
            tvSearchTitle.setText(searchResult.searchTitle);
            tvSearchTitle.setVisibility(VISIBLE);
            // With a title, the row is centred horizontally below the title, and the full-centre
            // rule from an untitled call is cleared.
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
            layoutParams.addRule(RelativeLayout.BELOW, tvSearchTitle.getId());
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
        }
        layoutItem.setLayoutParams(layoutParams);
        int headerCount = ListUtils.getSize(headerInfos);
        if (headerCount >= 1) {
            layoutItemOne.setVisibility(VISIBLE);
            layoutItemOne.setQueryTradeItemHeader(headerInfos.get(0), headerCount, isPublishOpen);
        }
        // The spacer appears only with a second item; a count of 1 shows only layoutItemOne, with
        // the second item and spacer GONE, and a count of 5 still shows just the first two.
        if (headerCount >= 2) {
            layoutItemTwo.setVisibility(VISIBLE);
            itemSpace.setVisibility(VISIBLE);
            layoutItemTwo.setQueryTradeItemHeader(headerInfos.get(1), headerCount, isPublishOpen);
        } else {
            layoutItemTwo.setVisibility(GONE);
            itemSpace.setVisibility(GONE);
        }
        // Checks every entry, including ones past the two shown; the break keeps the trace to one
        // event even when several entries have type 1.
        for (int i = 0; i < headerCount; i++) {
            PriceTipInfo headerInfo = ListUtils.getItem(headerInfos, i);
            if (headerInfo != null && headerInfo.type == 1) {
                ActionTracker.trace("queryTrade", "Bmbuttonshow");
                break;
            }
        }
    }
}
