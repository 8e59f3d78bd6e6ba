/*
 * A fixed-height button with a title and an optional subtitle, whose text colors and background
 * follow an enabled flag and a selected flag. setData lays the text out on one or two title lines
 * and then calls updateStyle, which sets both the text colors and the background from the same two
 * flags. setSelected restyles the button with enabled taken as true.
 */
package com.ralsavex.searchfilter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;

public class SearchFilterTwoLineButton extends ConstraintLayout {


    public TextView titleView;
    public TextView subtitleView;
    public SearchFilterTwoLineButton(@NonNull Context context) {
        super(context);
        init();
    }

    public SearchFilterTwoLineButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchFilterTwoLineButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }



    public void setData(String title, String subtitle, boolean enabled, boolean selected) {
        // A non-empty subtitle limits the title to one line and shows the subtitle below it; an
        // empty one hides the subtitle and lets the title use two lines.
        if(!UtilExport.STRING.isEmpty(subtitle)) {
            titleView.setMaxLines(1);
            subtitleView.setVisibility(VISIBLE);
            subtitleView.setText(subtitle);
        }else{
            titleView.setMaxLines(2);
            subtitleView.setVisibility(GONE);
        }
        titleView.setText(title);
        updateStyle(enabled, selected);
    }

    public final void init() {
        // Width MATCH_PARENT and a 44 dp height are set before inflation; params given by a parent
        // or by XML inflation replace these.
        this.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilExport.MATH.dp2px(44)));
        inflate(getContext(), R.layout.au3, this);
        titleView = findViewById(R.id.elj);
        subtitleView = findViewById(R.id.eip);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // This path always passes enabled as true, so it uses only the selected or unselected
        // styles.
        updateStyle(true, selected);
    }

    /**
     * 刷新显示效果
     */
    public void updateStyle(boolean enabled, boolean selected) {
        updateTextStyle(enabled, selected);
        updateBackgroundStyle(enabled, selected);
    }

    /**
     * 更新文本字体颜色
     */
    private void updateTextStyle(boolean enabled, boolean selected) {
        // Disabled wins over selected: with enabled false, the disabled colors apply whatever
        // selected is.
        if(!enabled) {
            titleView.setTextColor(disabledTitleColor);
            subtitleView.setTextColor(disabledSubtitleColor);
        }else{
            if(selected) {
                titleView.setTextColor(activeTitleColor);
                subtitleView.setTextColor(activeSubtitleColor);
            }else{
                titleView.setTextColor(checkedTitleColor);
                subtitleView.setTextColor(checkedSubtitleColor);
            }
        }
    }

    /**
     * These are resolved per instance; Java runs field initializers after super() returns and
     * before the constructor body, so they are set before init or setData run.
     */
    public final int checkedTitleColor = UtilExport.APP.getColorById(com.dortefen.ralsavex.R.color.dc);
    public final int activeTitleColor = UtilExport.APP.getColorById(com.dortefen.ralsavex.R.color.wq);
    public final int disabledTitleColor = UtilExport.APP.getColorById(com.dortefen.ralsavex.R.color.wo);

    public final int checkedSubtitleColor = UtilExport.APP.getColorById(com.dortefen.ralsavex.R.color.wm);
    public final int activeSubtitleColor = UtilExport.APP.getColorById(com.dortefen.ralsavex.R.color.wn);
    public final int disabledSubtitleColor = UtilExport.APP.getColorById(com.dortefen.ralsavex.R.color.wl);

    private void updateBackgroundStyle(boolean enabled, boolean selected) {
        if(!enabled) {
            // Disabled and enabled-but-unselected share one background; only an enabled, selected
            // button gets a different one.
            setBackgroundResource(R.drawable.a6p);
        }else{
            if(selected) {
                setBackgroundResource(R.drawable.a6s);
            }else{
                setBackgroundResource(R.drawable.a6p);
            }
        }
    }
}
