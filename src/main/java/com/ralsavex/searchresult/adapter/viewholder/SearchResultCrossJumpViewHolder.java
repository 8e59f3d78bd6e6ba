/*
 * Binds a list-style navigation card: an item picture, a title, a button label and a row of
 * description texts separated by thin vertical dividers, all read from a NavCardVo. Tapping the
 * row routes to the card's jump URL with a SearchTabRouteHandler interceptor built from this
 * holder's data provider, and then sends a click trace. The description row is emptied and rebuilt
 * on each bind from views made by createTextView and createDivideView. A show trace is sent once
 * per card object, guarded by a flag stored on the card.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchresult.vo.SearchFloatWinVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.search.trace.SearchTraceReporter;
import app.search.subscribe.SearchTabRouteHandler;
import app.router.RouteHelper;

public class SearchResultCrossJumpViewHolder extends AbsSearchResultBaseViewHolder {

    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZSimpleDraweeView sdvCrossJumpPicture;
    public ZZTextView tvCrossJumpTitle;
    public ZZLinearLayout llCrossJumpDesc;
    public ZZTextView tvCrossJumpBtn;

    public SearchResultCrossJumpViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
        super(dataProvider, itemView);

        sdvCrossJumpPicture = itemView.findViewById(R.id.dnr);
        tvCrossJumpTitle = itemView.findViewById(R.id.etq);
        llCrossJumpDesc = itemView.findViewById(R.id.c5k);
        tvCrossJumpBtn = itemView.findViewById(R.id.etp);
    }

    @Override
    public void onBind(int position, Object data) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), data}, this, changeQuickRedirect, false, 85249, new Class[]{int.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null item returns before anything is reset, so the previous bind's views, description
        // children and click listener stay in place.
        if (data == null) {
            return;
        }
        SearchFloatWinVo.NavCardVo info = (SearchFloatWinVo.NavCardVo) data;
        //点击事件
        itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 85254, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // The listener captures this bind's info and is replaced on each non-null bind, so
                // a recycled row routes to its current card; the click trace is sent after
                // navigate is called.
                RouteHelper
                        .parseRouteBusFromString(info.getJumpUrl())
                        .addInterceptor(new SearchTabRouteHandler(mDataProvider))
                        .navigate(view.getContext());
                trace("navCardClick",
                        info.getIndex(), info.getType());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // 头部信息图
        UIImageUtils.loadImageNoAutoPlay(sdvCrossJumpPicture, UIImageUtils.getImageUrl(info.getInfoPic(), 0));
        tvCrossJumpTitle.setText(info.getTitle());
        tvCrossJumpBtn.setText(info.getButtonDesc());
        // 描述内容
        llCrossJumpDesc.removeAllViews();
        if(!UtilExport.ARRAY.isEmpty(info.getDesc())) {
            // A divider is added before every item except the first, so ["A", "B", "C"] gives five
            // children: A, divider, B, divider, C.
            for(int i = 0; i < info.getDesc().size(); i++) {
                if(i > 0) {
                    llCrossJumpDesc.addView(createDivideView(itemView.getContext(), UtilExport.MATH.dp2px(1.0f)));
                }
                String desc = info.getDesc().get(i);
                // Every description uses the same fixed size of 13 and the same fixed colour; only
                // the text varies.
                llCrossJumpDesc.addView(createTextView(itemView.getContext(), 13, 0xFFD14D29, desc));
            }
        }

        if (!info.isLegoReportedShow()) {
            //曝光埋点
            info.setLegoReportedShow(true);
            // The flag lives on the card object, so rebinding the same card sends no second show
            // trace; it is set before the trace is sent.
            trace("navCardShow",
                    info.getIndex(), info.getType());
        }
    }

    /**
     * Builds a divider 0.5dp wide and 10dp tall with 5dp margins on the left and right; the top
     * margin is passed in as pixels, and onBind passes 1dp.
     */
    private View createDivideView(Context context, int marginTop) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(marginTop)}, this, changeQuickRedirect, false, 85250, new Class[]{Context.class, Integer.TYPE}, View.class);
        if(result.isSupported) {
            return (View) result.result;
        } else {
            View divideView = new View(context);
            divideView.setBackgroundColor(0xFFF8D7CE);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(UtilExport.MATH.dp2px(0.5f),
                    UtilExport.MATH.dp2px(10.0f));
            lp.setMargins(UtilExport.MATH.dp2px(5.0f), marginTop, UtilExport.MATH.dp2px(5.0f), 0);
            divideView.setLayoutParams(lp);
            return divideView;
        }
    }

    /**
     * textSize is taken in dp, converted to pixels and applied with COMPLEX_UNIT_PX, so 13 gives
     * 13dp of text that follows screen density but not the user's font scale.
     */
    private TextView createTextView(Context context, int textSize, @ColorInt int textColor, String text) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(textSize), new Integer(textColor), text}, this, changeQuickRedirect, false, 85251, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, String.class}, TextView.class);
        if(result.isSupported) {
            return (TextView) result.result;
        } else {
            TextView tvDesc = new TextView(context);
            tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(textSize));
            tvDesc.setTextColor(textColor);
            tvDesc.setText(text);
            tvDesc.setGravity(Gravity.CENTER);
            return tvDesc;
        }
    }

    /**
     * Sends a pageListing event named by cateAction, with the card index under "index" and the
     * card type under "viewType", using the same keys as the grid card.
     */
    private void trace(String cateAction, String index, String type) {
        if (PatchProxy.proxy(new Object[]{cateAction, index, type}, this, changeQuickRedirect, false, 85252, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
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
