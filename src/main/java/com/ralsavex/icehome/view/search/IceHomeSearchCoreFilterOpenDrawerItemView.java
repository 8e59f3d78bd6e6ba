/*
 * A clickable, focusable row inflated from a layout, holding a text and an icon whose colors show
 * whether the drawer-opening filter vo is in a selected state. Binding and refreshing both derive
 * that flag from the vo's own state and recolor the two child views.
 */
package com.ralsavex.icehome.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreOpenDrawerVo;

public class IceHomeSearchCoreFilterOpenDrawerItemView extends ConstraintLayout {
    private TextView mTextView;
    private ImageView mImageView;

    public IceHomeSearchCoreFilterOpenDrawerItemView(Context context) {
        super(context);
        initView(context, null);
    }

    public IceHomeSearchCoreFilterOpenDrawerItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public IceHomeSearchCoreFilterOpenDrawerItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setClickable(true);
        setFocusable(true);
        inflate(context, R.layout.anw, this);
        mTextView = (TextView) findViewById(R.id.dp_);
        mImageView = (ImageView) findViewById(R.id.b2s);
    }

    /**
     * In the selected state, text and icon get the same ARGB color; otherwise they get two
     * different colors, and setColorFilter tints the icon image.
     */
    private void setFilterSelected(boolean isSelected) {
        if (isSelected) {
            mTextView.setTextColor(0xfffb5329);
            mImageView.setColorFilter(0xfffb5329);
        } else {
            mTextView.setTextColor(0xff111111);
            mImageView.setColorFilter(0xff8e8e8e);
        }
    }

    public void bindView(@NonNull IceHomeCoreFilterView filterView, @NonNull SearchFilterCoreOpenDrawerVo openDrawerVo) {
        setFilterSelected(openDrawerVo.isSelected(openDrawerVo.getState()));
    }

    /**
     * Same recoloring as bindView, for when the vo's state changes after binding.
     */
    public void refreshData(@NonNull SearchFilterCoreOpenDrawerVo openDrawerVo) {
        setFilterSelected(openDrawerVo.isSelected(openDrawerVo.getState()));
    }
}
