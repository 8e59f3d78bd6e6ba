/*
 * Shows a text row inflated from R.layout.b3h: an optional left label that hides itself when its
 * text is empty, and a value text.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

import app.util.impl.UtilRegistry;

public class SearchResultItemRedPacketView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    public TextView leftTextView;
    public TextView valueTextView;

    public SearchResultItemRedPacketView(Context context) {
        super(context);
        initViews();
    }

    public SearchResultItemRedPacketView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SearchResultItemRedPacketView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86344, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflates with this view as the root, so the layout's views become children of this
        // LinearLayout; every constructor calls this, so both text views exist before any setter
        // runs.
        View inflate = inflate(getContext(), R.layout.b3h, this);
        leftTextView = inflate.findViewById(R.id.f4c);
        valueTextView = inflate.findViewById(R.id.ess);
    }

    public void setLeftTextAutoVisibility(String left) {
        if (PatchProxy.proxy(new Object[]{left}, this, changeQuickRedirect, false, 86346, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Empty input hides the label but keeps its old text; non-empty input sets the text and
        // shows the label again, undoing an earlier hide.
        if (UtilRegistry.getStringUtil().isEmpty(left)) {
            leftTextView.setVisibility(View.GONE);
            return;
        }
        leftTextView.setText(left);
        leftTextView.setVisibility(View.VISIBLE);
    }

    public void setText(String rightText) {
        if (PatchProxy.proxy(new Object[]{rightText}, this, changeQuickRedirect, false, 86345, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the text changes; the value view keeps whatever visibility the layout gave it.
        valueTextView.setText(rightText);
    }
}
