/*
 * Shows one evaluation entry from a QueryTradeMarqueeVo: an avatar image, a nickname and two text
 * lines. The child views are looked up only after inflation finishes. setQueryTradeMarqueeVo
 * writes straight into those children, so it needs them to exist already. Data that arrives before
 * inflation goes into the public marqueeVo field, and initView applies it once the children are
 * found.
 */
package com.dortefen.ralsavex.view.querytrade;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZHeaderSimpleDraweeView;
import com.dortefen.ralsavex.vo.querytrade.QueryTradeMarqueeVo;

public class QueryTradeEvaluationItemView extends RelativeLayout {
    private ZZHeaderSimpleDraweeView icon;
    private TextView name;
    private TextView desc;
    private TextView content;
    public QueryTradeMarqueeVo marqueeVo;
    public static ChangeQuickRedirect changeQuickRedirect;

    public QueryTradeEvaluationItemView(Context context) {
        super(context);
    }

    public QueryTradeEvaluationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QueryTradeEvaluationItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        // When the Robust patch proxy reports the call as supported, a patch has handled it and
        // the method body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32373, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        icon = findViewById(R.id.d67);
        name = findViewById(R.id.d69);
        desc = findViewById(R.id.d65);
        content = findViewById(R.id.d63);
        // Replays data that was stored in marqueeVo before the children existed.
        if (marqueeVo != null) {
            setQueryTradeMarqueeVo(marqueeVo);
        }

    }

    public void setQueryTradeMarqueeVo(QueryTradeMarqueeVo queryTradeMarqueeVo) {
        if (PatchProxy.proxy(new Object[]{queryTradeMarqueeVo}, this, changeQuickRedirect, false, 32374, new Class[]{QueryTradeMarqueeVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Kept so that a later initView can apply the same data again.
        marqueeVo = queryTradeMarqueeVo;
        icon.setImageUrlWithSmallSize(queryTradeMarqueeVo.avatar);
        name.setText(queryTradeMarqueeVo.nick);
        content.setText(queryTradeMarqueeVo.desc);
        desc.setText(queryTradeMarqueeVo.comment);
    }

    @Override
    public void onFinishInflate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32372, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The superclass runs first so the inflated children are attached before they are looked
        // up.
        super.onFinishInflate();
        initView();
    }
}
