/*
 * Supplies text children for the base switcher and writes a user's content into them. The base
 * constructor calls setFactory(this), so makeView runs during construction and builds the styled
 * TextViews. Clicks on a child go through notifyItemClick to the listener, and bindView fills
 * whichever child the base bind methods pass in.
 */
package com.ralsavex.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.DoveHomeCommunityStarUser;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.util.core.AppUtils;

/**
 * @Description: 文字浮层, 已废弃
 */
@Deprecated
public class StarGoodsVerticalTextView extends StarGoodsVerticalView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public StarGoodsVerticalTextView(Context context) {
        super(context);
    }

    public StarGoodsVerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View makeView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29336, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Each child shows at most two lines, ellipsized at the end, in 12dip text with 2 dp of
        // extra line spacing and multiplier 1. It sits in a full-width box 35 dp tall, so longer
        // content is cut to the second line.
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(ResourceUtils.getColor(R.color.ea));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.setClickable(true);
        textView.setLineSpacing(AppUtils.dimens().dp2px((float) 2), 1f);
        textView.setLayoutParams(new FrameLayout.LayoutParams(-1
                , DimenUtils.dp2px(35)));
        // Clicks reach the listener set through setViewSwitcher by way of notifyItemClick, and
        // nothing happens when no listener is set.
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29338, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                notifyItemClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return textView;
    }


    @Override
    public void bindView(DoveHomeCommunityStarUser user, View view) {
        if (PatchProxy.proxy(new Object[]{user, view}, this, changeQuickRedirect, false, 29337, new Class[]{DoveHomeCommunityStarUser.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        String content = user != null ? user.content : null;
        ((TextView) view).setText(content);
    }

}
