/*
 * Turns a pipe-separated string into a row of styled text labels inside this flex container, with
 * an 8dp-wide image view between each pair of neighbours. setFlowLayout rebuilds all children on
 * each call and relies on the two private factories for each label and spacer. Each method first
 * hands its arguments to WormholeHook.dispatch when WormholeHook.isEnabled returns true for that
 * method's id, and then runs its own body.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.ralsavex.wormhole.WormholeHook;

import org.apmem.tools.layouts.FlowLayout;

public class YPFlowLayout extends FlexboxLayout {

    public YPFlowLayout(Context context) {
        super(context);
    }

    public YPFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setFlowLayout(String names) {
        if (WormholeHook.isEnabled(1038023630)) {
            WormholeHook.dispatch("50af75b0cdb7a4bda781b62b32e33c18", names);
        }
        if (StringUtils.isNotEmpty(names)) {
            removeAllViews();
            // The bar is escaped because split takes a regex, where a bare "|" means alternation.
            // Java's split drops trailing empty strings, so "a|" yields one label.
            String[] narr = names.split("\\|");
            int len = narr.length;
            for (int i = 0; i < len; i++) {
                addView(getFlowTextView(narr[i]));
                // Spacers go only between labels, so "a|b|c" gives five children: label, spacer,
                // label, spacer, label.
                if (i < len - 1) {
                    addView(getArrowImageView());
                }
            }
            setVisibility(VISIBLE);
        } else {
            // The old children are not removed in this branch; they are only hidden.
            setVisibility(GONE);
        }
    }

    private View getFlowTextView(String name) {
        if (WormholeHook.isEnabled(416339256)) {
            WormholeHook.dispatch("b5e02909cae3f57a10a5e899609f93db", name);
        }
        TextView textView = new TextView(getContext());
        FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 7dp top margin separates labels when the row wraps onto further lines.
        lp.setMargins(0, DensityUtils.dip2px(7.0F), 0, 0);
        textView.setLayoutParams(lp);
        textView.setBackgroundResource(R.drawable.d6);
        textView.setPadding(DensityUtils.dip2px(8.0F), 0, DensityUtils.dip2px(8.0F), 0);
        textView.setTextColor(ResourceUtils.getColor(R.color.xv));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,11);
        textView.setText(name);
        textView.setIncludeFontPadding(false);
        return textView;
    }

    private View getArrowImageView() {
        if (WormholeHook.isEnabled(-2138320718)) {
            WormholeHook.dispatch("4017013f8d8115eccf8c767267e51c9c");
        }
        ImageView imageView = new ImageView(getContext());
        // No drawable is set here, so this view only reserves a fixed 8dp of width.
        imageView.setLayoutParams(new FlowLayout.LayoutParams(DensityUtils.dip2px(8.0F), ViewGroup.LayoutParams.WRAP_CONTENT));
        return imageView;
    }

}
