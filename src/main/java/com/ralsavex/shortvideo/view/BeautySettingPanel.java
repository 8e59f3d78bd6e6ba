/*
 * Beauty panel with eleven named items: three beauty styles followed by single adjustments, each
 * keeping its own level from 0 to 9. Tapping an item selects it, moves the seek bar to that item's
 * saved level and informs the listener. Dragging the bar saves the new level for the selected item
 * and sends a BeautyParams holding just that level, with a type code chosen by matching the item's
 * name. itemNames, itemLevels, itemViews and the picker's children are all parallel by index.
 */
package com.ralsavex.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.ralsavex.shortvideo.ShortVideoResIds;
import app.beauty.BeautyParams;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.util.common.UtilGetter;
import java.util.ArrayList;
import java.util.List;

public class BeautySettingPanel extends BaseSettingPanel {
    private String[] itemNames;
    /**
     * Saved level for each item, so switching items restores the slider position each one last
     * had.
     */
    private int[] itemLevels;
    /**
     * Shadows the base field of the same name; selectItem and onProgressChanged in this class use
     * this one.
     */
    private int selectedIndex;

    /**
     * Mirrors pickerContent's children; populateItems rebuilds it and setItemColors uses it to
     * restyle them.
     */
    private List<ZZTextView> itemViews;

    public BeautySettingPanel(Context context) {
        this(context, null);
    }

    public BeautySettingPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautySettingPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        // By the time this runs, the base constructor has already built and selected the items.
        // The 0-9 maximum applies from here on, and this causes no problem because every saved
        // level is still 0.
        super(context, attrs, defStyleAttr);
        //美颜程度范围 0-9
        seekBar.setMax(9);
    }

    @Override
    public void initDefaults() {
        // Runs from the base constructor before this class's constructor body, and sets the
        // resource ids and names that populateItems reads right after. The order of the names
        // fixes indices 0 to 10.
        itemTextColor = ShortVideoResIds.color.bg_sv_white_text_color;
        itemBackground = ShortVideoResIds.drawable.bg_beauty_item;
        itemNames = new String[]{
                UtilGetter.resUtil().getString(ShortVideoResIds.string.beauty_setting_pannel_style_smooth),
                UtilGetter.resUtil().getString(ShortVideoResIds.string.beauty_setting_pannel_style_natural),
                UtilGetter.resUtil().getString(ShortVideoResIds.string.beauty_setting_pannel_style_hazy),
                UtilGetter.resUtil().getString(ShortVideoResIds.string.beauty_setting_pannel_beauty_whitening),
                UtilGetter.resUtil().getString(ShortVideoResIds.string.beauty_setting_pannel_beauty_ruddy),
                UtilGetter.resUtil().getString(ShortVideoResIds.string.beauty_setting_pannel_beauty_big_eye),
                UtilGetter.resUtil().getString(ShortVideoResIds.string.beauty_setting_pannel_beauty_thin_face),
                UtilGetter.resUtil().getString(ShortVideoResIds.string.beauty_setting_pannel_beauty_v_face),
                UtilGetter.resUtil().getString(ShortVideoResIds.string.beauty_setting_pannel_beauty_chin),
                UtilGetter.resUtil().getString(ShortVideoResIds.string.beauty_setting_pannel_beauty_short_face),
                UtilGetter.resUtil().getString(ShortVideoResIds.string.beauty_setting_pannel_beauty_small_nose)
        };
        // Every level starts at 0, with one entry per name.
        final int length = itemNames.length;
        itemLevels = new int[length];
        for (int i = 0; i < length; i++) {
            itemLevels[i] = 0;
        }
    }

    @Override
    public void populateItems() {
        pickerContent.removeAllViews();
        if (itemViews == null) {
            itemViews = new ArrayList<>();
        } else {
            itemViews.clear();
        }
        // Each item is a 49dp square with a 16dp left margin and 26dp top and bottom margins. Only
        // the last item also gets a 16dp right margin, so the row has equal padding at both ends.
        int itemSize = UtilGetter.mathUtil().dp2px(49);
        int sideMargin = UtilGetter.mathUtil().dp2px(16);
        int topMargin = UtilGetter.mathUtil().dp2px(26);

        final int size = UtilGetter.listUtil().getSize(itemNames);
        for (int i = 0; i < size; i++) {
            ZZTextView itemView = new ZZTextView(getContext());
            itemViews.add(itemView);
            pickerContent.addView(itemView);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemSize, itemSize);
            lp.setMargins(sideMargin, topMargin, i == size - 1 ? sideMargin : 0, topMargin);
            itemView.setLayoutParams(lp);
            // The tag carries the item's position, which the click listener reads back.
            itemView.setTag(i);
            itemView.setText(itemNames[i]);
            itemView.setGravity(Gravity.CENTER);
            itemView.setTextColor(getResources().getColorStateList(itemTextColor));
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            itemView.setBackground(UtilGetter.resUtil().getDrawable(itemBackground));
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping selects the item, which pushes its saved level to the seek bar and
                    // the listener, and then reports the fixed value 2 through onItemSelected,
                    // whichever item was tapped.
                    Object indexTag = v.getTag();
                    if (indexTag instanceof Integer) {
                        int index = (int) indexTag;
                        selectItem(index);
                        if (paramsChangeListener != null) {
                            paramsChangeListener.onItemSelected(2);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void setItemColors(int itemBackground, int itemTextColor) {
        super.setItemColors(itemBackground, itemTextColor);
        for (ZZTextView textView : itemViews) {
            if (textView != null) {
                textView.setTextColor(getResources().getColorStateList(itemTextColor));
                textView.setBackground(UtilGetter.resUtil().getDrawable(itemBackground));
            }
        }
    }

    @Override
    public void selectItem(int index) {
        // Set before setPickerEffect so that the onProgressChanged fired by setProgress writes
        // into the newly selected item's slot. An index with no matching child deselects every
        // item but is still stored, and onProgressChanged would then index the arrays with it, so
        // callers pass 0 to 10.
        selectedIndex = index;
        final int count = pickerContent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = pickerContent.getChildAt(i);
            if (view instanceof ZZTextView) {
                if (i == index) {
                    setPickerEffect(index);
                    view.setSelected(true);
                } else {
                    view.setSelected(false);
                }
            }
        }
    }

    /**
     * Example: picking index 1 with a saved level of 4 while the bar shows 7 makes setProgress
     * fire onProgressChanged(4), which sends style 1 at level 4, and then notifyParamChanged sends
     * the same values again. If the bar already shows the level, only notifyParamChanged reports,
     * so items 3 to 10 send nothing in that case.
     */
    private void setPickerEffect(int index) {
        seekBar.setVisibility(VISIBLE);
        seekBar.setProgress(itemLevels[index]);
        notifyParamChanged(index, itemLevels[index]);
    }

    private void notifyParamChanged(int index, int level) {
        if (index < 3) {
            //前三项为美颜风格
            if (paramsChangeListener != null) {
                BeautyParams beautyParams = new BeautyParams();
                // The index itself is the style number, matching the 0, 1 and 2 that
                // onProgressChanged uses for the same items; the type is 1.
                beautyParams.beautyStyle = index;
                beautyParams.beautyLevel = level;
                paramsChangeListener.onBeautyParamsUpdated(beautyParams, 1);
            }
        }
    }

    @Override
    public void onProgressChanged(int value) {
        // The level is saved before it is sent, so it survives switching to another item and back.
        itemLevels[selectedIndex] = value;
        // The item is found by comparing its name with each resource string, so the first matching
        // branch wins if two names are equal; a name that matches none only saves the level.
        String itemName = itemNames[selectedIndex];
        // Style items send type 1 with style 0, 1 or 2. The other items send only their own field,
        // with types as follows: whitening 2, ruddy 10, big eye 4, thin face 3, V face 13, chin
        // 12, short face 14 and small nose 11.
        if (itemName.equals(UtilGetter.resUtil().getString(ShortVideoResIds.string.beauty_setting_pannel_style_smooth))) {
            if (paramsChangeListener != null) {
                BeautyParams beautyParams = new BeautyParams();
                beautyParams.beautyLevel = value;
                beautyParams.beautyStyle = 0;
                paramsChangeListener.onBeautyParamsUpdated(beautyParams, 1);
            }
        } else if (itemName.equals(UtilGetter.resUtil().getString(ShortVideoResIds.string.beauty_setting_pannel_style_natural))) {
            if (paramsChangeListener != null) {
                BeautyParams beautyParams = new BeautyParams();
                beautyParams.beautyLevel = value;
                beautyParams.beautyStyle = 1;
                paramsChangeListener.onBeautyParamsUpdated(beautyParams, 1);
            }
        } else if (itemName.equals(UtilGetter.resUtil().getString(ShortVideoResIds.string.beauty_setting_pannel_style_hazy))) {
            if (paramsChangeListener != null) {
                BeautyParams beautyParams = new BeautyParams();
                beautyParams.beautyLevel = value;
                beautyParams.beautyStyle = 2;
                paramsChangeListener.onBeautyParamsUpdated(beautyParams, 1);
            }
        } else if (itemName.equals(UtilGetter.resUtil().getString(ShortVideoResIds.string.beauty_setting_pannel_beauty_whitening))) {
            if (paramsChangeListener != null) {
                BeautyParams beautyParams = new BeautyParams();
                beautyParams.whiteLevel = value;
                paramsChangeListener.onBeautyParamsUpdated(beautyParams, 2);
            }
        } else if (itemName.equals(UtilGetter.resUtil().getString(ShortVideoResIds.string.beauty_setting_pannel_beauty_ruddy))) {
            if (paramsChangeListener != null) {
                BeautyParams beautyParams = new BeautyParams();
                beautyParams.ruddyLevel = value;
                paramsChangeListener.onBeautyParamsUpdated(beautyParams, 10);
            }
        } else if (itemName.equals(UtilGetter.resUtil().getString(ShortVideoResIds.string.beauty_setting_pannel_beauty_big_eye))) {
            if (paramsChangeListener != null) {
                BeautyParams beautyParams = new BeautyParams();
                beautyParams.bigEyeLevel = value;
                paramsChangeListener.onBeautyParamsUpdated(beautyParams, 4);
            }
        } else if (itemName.equals(UtilGetter.resUtil().getString(ShortVideoResIds.string.beauty_setting_pannel_beauty_thin_face))) {
            if (paramsChangeListener != null) {
                BeautyParams beautyParams = new BeautyParams();
                beautyParams.faceSlimLevel = value;
                paramsChangeListener.onBeautyParamsUpdated(beautyParams, 3);
            }
        } else if (itemName.equals(getResources().getString(ShortVideoResIds.string.beauty_setting_pannel_beauty_v_face))) {
            if (paramsChangeListener != null) {
                BeautyParams beautyParams = new BeautyParams();
                beautyParams.faceVLevel = value;
                paramsChangeListener.onBeautyParamsUpdated(beautyParams, 13);
            }
        } else if (itemName.equals(UtilGetter.resUtil().getString(ShortVideoResIds.string.beauty_setting_pannel_beauty_chin))) {
            if (paramsChangeListener != null) {
                BeautyParams beautyParams = new BeautyParams();
                beautyParams.chinSlimLevel = value;
                paramsChangeListener.onBeautyParamsUpdated(beautyParams, 12);
            }
        } else if (itemName.equals(UtilGetter.resUtil().getString(ShortVideoResIds.string.beauty_setting_pannel_beauty_short_face))) {
            if (paramsChangeListener != null) {
                BeautyParams beautyParams = new BeautyParams();
                beautyParams.faceShortLevel = value;
                paramsChangeListener.onBeautyParamsUpdated(beautyParams, 14);
            }
        } else if (itemName.equals(UtilGetter.resUtil().getString(ShortVideoResIds.string.beauty_setting_pannel_beauty_small_nose))) {
            if (paramsChangeListener != null) {
                BeautyParams beautyParams = new BeautyParams();
                beautyParams.noseScaleLevel = value;
                paramsChangeListener.onBeautyParamsUpdated(beautyParams, 11);
            }
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
