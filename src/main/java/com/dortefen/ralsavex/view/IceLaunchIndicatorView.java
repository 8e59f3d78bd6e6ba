/*
 * Row of dot images used as a page indicator. setmCount rebuilds the dots, all showing the
 * unselected drawable with a margin between them, and selects the first; onPageSelected moves the
 * selection. lastCheckIndex remembers the selected dot, so each change repaints only the old dot
 * and the new one.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZImageView;

import app.util.impl.UtilRegistry;

public class IceLaunchIndicatorView extends LinearLayout implements ViewPager.OnPageChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Static, so every instance shares one count, and setmCount overwrites it.
     */
    private static int mCount = 3;

    private int lastCheckIndex = 0;

    public IceLaunchIndicatorView(Context context) {
        this(context,null);
    }

    public IceLaunchIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public IceLaunchIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this,changeQuickRedirect, false,30145, new Class[]{Context.class},Void.TYPE).isSupported)
            return;
        setOrientation(HORIZONTAL);
    }

    public void setChecked(int index){
        if (PatchProxy.proxy(new Object[]{index}, this,changeQuickRedirect, false,30146, new Class[]{int.class},Void.TYPE).isSupported)
            return;
        // An index outside the current children makes getChildAt return null, and the call returns
        // without change. When index equals lastCheckIndex, both lookups give the same view, which
        // ends up selected because its drawable is set last.
        View lastView = getChildAt(lastCheckIndex);
        View currentView = getChildAt(index);
        if(lastView == null || currentView==null)return;
        ((ImageView)lastView).setImageDrawable(getResources().getDrawable(R.drawable.azc));
        ((ImageView)currentView).setImageDrawable(getResources().getDrawable(R.drawable.azb));
        lastCheckIndex = index;
    }

    public void setmCount(int count){
        if (PatchProxy.proxy(new Object[]{count}, this,changeQuickRedirect, false,30147, new Class[]{int.class},Void.TYPE).isSupported)
            return;
        IceLaunchIndicatorView.mCount = count;
        // lastCheckIndex is reset here, so the setChecked(0) below selects the first new dot.
        lastCheckIndex = 0;
        if(getChildCount() != 0){
            removeAllViews();
        }

        // Every dot except the last gets the right margin from R.dimen.la, so a count of 3 gives
        // two gaps. A count of 0 or less adds no dots, and setChecked(0) then does nothing.
        for (int i = 0; i < mCount; i++) {
            ImageView imageView = new ZZImageView(getContext());
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.azc));
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if(i < mCount-1){
                layoutParams.rightMargin = (int) UtilRegistry.getAppUtil().getDimension(R.dimen.la);
            }
            layoutParams.gravity=Gravity.BOTTOM;
            addView(imageView, layoutParams);
        }
        setChecked(0);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (PatchProxy.proxy(new Object[]{position}, this,changeQuickRedirect, false,30148, new Class[]{int.class},Void.TYPE).isSupported)
            return;
        // The pager position is used directly as the dot index, so a position beyond the dot count
        // leaves the selection unchanged.
        setChecked(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
