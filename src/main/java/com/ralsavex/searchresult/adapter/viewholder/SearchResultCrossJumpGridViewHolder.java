/*
 * Binds a grid-style navigation card: a background image, a title with a subtitle icon, an item
 * picture, joined description text and a button label, all read from a NavCardVo. Tapping the row
 * routes to the card's jump URL through a route chain that carries a SearchTabRouteHandler built
 * from this holder's data provider, and then sends a click trace. A show trace is sent once per
 * card object, guarded by a flag stored on the card. Both traces go through trace with the card's
 * index and type.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchresult.vo.SearchFloatWinVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.search.trace.SearchTraceReporter;
import app.search.subscribe.SearchTabRouteHandler;
import app.router.RouteHelper;

public class SearchResultCrossJumpGridViewHolder extends AbsSearchResultBaseViewHolder {

    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZSimpleDraweeView subtitleIcon;
    public ZZSimpleDraweeView goodsImg; // 商品图
    public ZZTextView goodsTitle;   // 商品标题
    public ZZTextView jumpBtn;  //   跳转按钮

    public ZZTextView title;
    private ZZSimpleDraweeView mViewBg; // 背景图


    public SearchResultCrossJumpGridViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
        super(dataProvider, itemView);

        mViewBg = (ZZSimpleDraweeView) itemView.findViewById(R.id.ft_);
        title = (ZZTextView) itemView.findViewById(R.id.title);
        subtitleIcon = (ZZSimpleDraweeView) itemView.findViewById(R.id.e9t);

        goodsImg = (ZZSimpleDraweeView) itemView.findViewById(R.id.awh);
        goodsTitle = (ZZTextView) itemView.findViewById(R.id.axk);
        jumpBtn = (ZZTextView) itemView.findViewById(R.id.bu3);

    }

    @Override
    public void onBind(int position, Object data) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), data}, this, changeQuickRedirect, false, 85245, new Class[]{int.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null item returns before anything is reset, so the views and the click listener from
        // the previous bind are left as they were.
        if (data == null) {
            return;
        }
        SearchFloatWinVo.NavCardVo info = (SearchFloatWinVo.NavCardVo) data;
        //点击事件
        itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 85248, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // The listener captures this bind's info and is replaced on each non-null bind, so
                // a recycled row routes to the card it currently shows; the route is parsed from
                // the jump URL at tap time, and the click trace is sent after navigate.
                RouteHelper
                        .parseRouteBusFromString(info.getJumpUrl())
                        .addInterceptor(new SearchTabRouteHandler(mDataProvider))
                        .navigate(view.getContext());
                trace("navCardClick",
                        info.getIndex(), info.getType());
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // An empty bgPic skips the load and clears mViewBg.
        if (!TextUtils.isEmpty(info.getBgPic())) {
            UIImageUtils.loadImageNoAutoPlay(mViewBg, UIImageUtils.getImageUrl(info.getBgPic(), 0));
        } else {
            mViewBg.setImageURI((Uri) null);
        }
        //头部标题信息
        title.setText(info.getTitle());
        // Unlike the background, the subtitle icon and the item picture are passed to the loader
        // without an empty check.
        UIImageUtils.loadImageWithFrescoListener(subtitleIcon, UIImageUtils.getImageUrl(info.getSubtitlePic(), 0));

        UIImageUtils.loadImageNoAutoPlay(goodsImg, UIImageUtils.getImageUrl(info.getInfoPic(), 0));

        // Description parts are joined with no separator, so ["Fast", "Cheap"] becomes
        // "FastCheap"; an empty list leaves descText null.
        StringBuilder descText = null;
        if(!UtilExport.ARRAY.isEmpty(info.getDesc())) {
            descText = new StringBuilder();
            for(String desc : info.getDesc()) {
                descText.append(desc);
            }
        }
        // A null descText sets null text, which clears whatever a previous bind showed.
        goodsTitle.setText(descText != null ? descText.toString() : null);

        jumpBtn.setText(info.getButtonDesc());

        // The flag lives on the card object, so rebinding the same card does not report the show
        // again; it is set before the trace is sent.
        if (!info.isLegoReportedShow()) {
            //曝光埋点
            info.setLegoReportedShow(true);
            trace("navCardShow",
                    info.getIndex(), info.getType());
        }
    }

    /**
     * Sends a pageListing event named by cateAction, with the card index under "index" and the
     * card type under "viewType".
     */
    private void trace(String cateAction, String index, String type) {
        if (PatchProxy.proxy(new Object[]{cateAction, index, type}, this, changeQuickRedirect, false, 85246, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        SearchTraceReporter.sendTraceFromProvider(mDataProvider.getSearchResultManagerProvider(),
                "pageListing",
                cateAction,
                "index",
                index,
                "viewType", type);
    }
}
