package com.ralsavex.uilib.videosettings.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.videosettings.Constants;

import app.beauty.BeautyParams;
import app.media.view.ColorIds;
import app.media.view.DrawableIds;
import app.media.view.StringIds;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter panel: a row of filter names over a strength slider. Choosing a filter sends its
 * lookup image (none for the first item, "original") with key BEAUTYPARAM_FILTER; moving the slider
 * sends the strength with key BEAUTYPARAM_FILTER_MIX_LEVEL. Each filter keeps its own strength.
 */
public class FilterSettingPanel extends BaseSettingPanel {

    /** Lookup images of the filters, indexed like itemNames; 0 for "original". */
    private static final int[] FILTER_IMAGES = {
            0,
            DrawableIds.filter_white,
            DrawableIds.filter_langman,
            DrawableIds.filter_qingxin,
            DrawableIds.filter_weimei,
            DrawableIds.filter_fennen,
            DrawableIds.filter_huaijiu,
            DrawableIds.filter_landiao,
            DrawableIds.filter_qingliang,
            DrawableIds.filter_rixi};

    // No initialisers: initPanelData runs inside the super constructor (see BaseSettingPanel).
    public List<ZZTextView> itemViews;
    public String[] itemNames;
    public int[] itemValues;
    public int selectedIndex;
    /** Cleared by setSeekBarVisibility(false): the slider then stays hidden. */
    public boolean seekBarHidden;

    public FilterSettingPanel(@NonNull Context context) {
        this(context, null);
    }

    public FilterSettingPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterSettingPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        seekBar.setMax(10);
    }

    @Override
    public void initPanelData() {
        textColorRes = ColorIds.bg_sv_white_text_color;
        itemBackgroundRes = DrawableIds.bg_beauty_item;
        int[] names = {
                StringIds.beauty_setting_pannel_filter_none,
                StringIds.beauty_setting_pannel_filter_white,
                StringIds.beauty_setting_pannel_filter_romantic,
                StringIds.beauty_setting_pannel_filter_fresh,
                StringIds.beauty_setting_pannel_filter_beautiful,
                StringIds.beauty_setting_pannel_filter_pink,
                StringIds.beauty_setting_pannel_filter_reminiscence,
                StringIds.beauty_setting_pannel_filter_blues,
                StringIds.beauty_setting_pannel_filter_cool,
                StringIds.beauty_setting_pannel_filter_Japanese};
        itemNames = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            itemNames[i] = UtilRegistry.getAppUtil().getStringById(names[i]);
        }
        // Every real filter starts at half strength; "original" has none.
        itemValues = new int[itemNames.length];
        for (int i = 1; i < itemValues.length; i++) {
            itemValues[i] = 5;
        }
    }

    @Override
    public void setupItems() {
        pickerContent.removeAllViews();
        if (itemViews == null) {
            itemViews = new ArrayList<>();
        } else {
            itemViews.clear();
        }
        int itemSize = UtilRegistry.getMathUtil().dp2px(49);
        int sideMargin = UtilRegistry.getMathUtil().dp2px(16);
        int topMargin = UtilRegistry.getMathUtil().dp2px(26);
        for (int i = 0; i < itemNames.length; i++) {
            ZZTextView textView = new ZZTextView(getContext());
            itemViews.add(textView);
            pickerContent.addView(textView);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemSize, itemSize);
            lp.setMargins(sideMargin, topMargin, i == itemNames.length - 1 ? sideMargin : 0, topMargin);
            textView.setLayoutParams(lp);
            textView.setTag(i);
            textView.setText(itemNames[i]);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(getResources().getColorStateList(textColorRes));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilRegistry.getMathUtil().dp2px(14));
            textView.setBackground(UtilRegistry.getAppUtil().getDrawable(itemBackgroundRes));
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getTag() instanceof Integer) {
                        selectItem((int) v.getTag());
                        if (onParamsChangeListener != null) {
                            onParamsChangeListener.onPanelItemClick(PanelType.PANEL_FILTER);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void selectItem(int index) {
        if (itemNames == null || index < 0 || index >= itemNames.length) {
            return;
        }
        selectedIndex = index;
        if (itemViews != null) {
            for (int i = 0; i < itemViews.size(); i++) {
                itemViews.get(i).setSelected(i == index);
            }
        }
        // "original" has no strength to set.
        seekBar.setVisibility(index == 0 || seekBarHidden ? GONE : VISIBLE);
        seekBar.setProgress(itemValues[index]);
        if (onParamsChangeListener != null) {
            BeautyParams params = new BeautyParams();
            params.filterBmp = index == 0 ? null : decodeFilterBitmap(getResources(), FILTER_IMAGES[index]);
            params.filterMixLevel = itemValues[index];
            onParamsChangeListener.onBeautyParamsChange(params, Constants.BeautyKey.BEAUTYPARAM_FILTER);
        }
    }

    @Override
    public void applyProgress(int progress) {
        itemValues[selectedIndex] = progress;
        if (onParamsChangeListener != null) {
            BeautyParams params = new BeautyParams();
            params.filterMixLevel = progress;
            onParamsChangeListener.onBeautyParamsChange(params, Constants.BeautyKey.BEAUTYPARAM_FILTER_MIX_LEVEL);
        }
    }

    /** Shows or hides the strength slider for the filters that have one. */
    public void setSeekBarVisibility(boolean visible) {
        seekBarHidden = !visible;
        seekBar.setVisibility(visible && selectedIndex != 0 ? VISIBLE : GONE);
    }

    /** Decodes a lookup image at its stored pixel size, without scaling for the screen. */
    private Bitmap decodeFilterBitmap(Resources res, int id) {
        TypedValue value = new TypedValue();
        res.getValue(id, value, true);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inTargetDensity = value.density;
        return BitmapFactory.decodeResource(res, id, options);
    }
}
