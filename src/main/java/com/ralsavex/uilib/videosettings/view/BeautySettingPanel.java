/*
 * Beauty panel offering eleven items: three beauty styles followed by whitening, ruddy, big eye,
 * thin face, V face, chin, short face and small nose. Each item keeps its own level in itemValues,
 * starting at 0, and the seek bar is limited to 0..9. Selecting an item moves the seek bar to that
 * item's stored level. Moving the seek bar stores the new level for the selected item and sends a
 * BeautyParams with the matching key to the listener. The three style items share the
 * BEAUTYPARAM_BEAUTY key and differ only by beautyStyle.
 */
package com.ralsavex.uilib.videosettings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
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
 * description: 美颜设置的面板
 */
public class BeautySettingPanel extends BaseSettingPanel {
    /**
     * Item views in display order, rebuilt by setupItems and restyled by setItemResources.
     */
    public List<ZZTextView> itemViews;

    /**
     * Display names from string resources; applyProgress also matches on them to pick the
     * parameter, so if two resolved to the same text the earlier branch there would win.
     */
    public String[] itemNames;

    /**
     * Last level per item, indexed like itemNames, and restored to the seek bar when the item is
     * selected.
     */
    public int[] itemValues;
    /**
     * Index of the item that applyProgress writes to; selectItem sets it before the seek bar is
     * moved.
     */
    public int selectedIndex;

    public BeautySettingPanel(@NonNull Context context) {
        this(context, null);
    }

    public BeautySettingPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautySettingPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the super constructor has already selected item 0 and set the seek bar to 0,
        // so the range narrows to 0..9 only now. No listener can be attached yet, so that first
        // selection notifies nobody.
        seekBar.setMax(9);
    }

    /**
     * Called for the newly selected index after selectedIndex is updated. setProgress fires
     * onProgressChanged when the value differs, which runs applyProgress for the new item with its
     * own stored level, so that level is rewritten unchanged. Example: whitening at 5, ruddy at 0
     * and the seek bar at 5; selecting ruddy sets progress 0, and applyProgress(0) stores 0 at
     * index 4 and sends ruddyLevel 0.
     */
    private void setPickerEffect(int selectIndex) {
        seekBar.setVisibility(VISIBLE);
        seekBar.setProgress(itemValues[selectIndex]);
        int currentValue = itemValues[selectIndex];
        // 前三项为美颜风格，选中时同步当前风格和强度
        if (selectIndex < 3) {
            // The index itself is used as beautyStyle, so the first three names must stay in
            // BeautyStyle order. When setProgress above changed the value, applyProgress has
            // already sent the same style and level, so the listener receives it a second time.
            if (onParamsChangeListener != null) {
                BeautyParams beautyParams = new BeautyParams();
                beautyParams.beautyStyle = selectIndex;
                beautyParams.beautyLevel = currentValue;
                onParamsChangeListener.onBeautyParamsChange(beautyParams, Constants.BeautyKey.BEAUTYPARAM_BEAUTY);
            }
        }
    }

    /**
     * Clears views from an earlier build, so calling this again replaces the items instead of
     * appending to them.
     */
    @Override
    public void setupItems() {
        pickerContent.removeAllViews();
        if (itemViews == null) {
            itemViews = new ArrayList<>();
        } else {
            itemViews.clear();
        }
        // Items are 49dp squares with 26dp above and below and 16dp on the left; only the last
        // item also gets 16dp on the right, so the row has equal margins at both ends.
        int itemSize = UtilRegistry.getMathUtil().dp2px(49);
        int sideMargin = UtilRegistry.getMathUtil().dp2px(16);
        int topMargin = UtilRegistry.getMathUtil().dp2px(26);
        int itemCount = UtilRegistry.getCollectionUtil().getSize(itemNames);
        for (int i = 0; i < itemCount; i++) {
            ZZTextView textView = new ZZTextView(getContext());
            itemViews.add(textView);
            pickerContent.addView(textView);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemSize, itemSize);
            lp.setMargins(sideMargin, topMargin, i == itemCount - 1 ? sideMargin : 0, topMargin);
            textView.setLayoutParams(lp);
            // The tag carries the item index for the click handler, which ignores views whose tag
            // is not an Integer.
            textView.setTag(i);
            textView.setText(itemNames[i]);
            textView.setGravity(Gravity.CENTER);
            // Uses a color state list, so the text color follows the selected state that
            // selectItem sets.
            textView.setTextColor(getResources().getColorStateList(textColorRes));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilRegistry.getMathUtil().dp2px(14));
            textView.setBackground(UtilRegistry.getAppUtil().getDrawable(itemBackgroundRes));
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The instrumentation enter and exit calls bracket the handling, so the item
                    // change and the listener call happen between them.
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (v.getTag() instanceof Integer) {
                        int index = (int) v.getTag();
                        // Selection happens before the listener hears of the click, so the new
                        // item's level is already on the seek bar when the listener runs.
                        selectItem(index);
                        if (onParamsChangeListener != null) {
                            onParamsChangeListener.onPanelItemClick(PanelType.PANEL_BEAUTIFY);
                        }
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    @Override
    public void initPanelData() {
        // Runs from the super constructor before the layout is inflated, so only data is set here;
        // these are the default color and background that setupItems uses.
        textColorRes = ColorIds.bg_sv_white_text_color;
        itemBackgroundRes = DrawableIds.bg_beauty_item;
        itemNames = new String[]{UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_style_smooth),
                UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_style_natural),
                UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_style_hazy),
                UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_beauty_whitening),
                UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_beauty_ruddy),
                UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_beauty_big_eye),
                UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_beauty_thin_face),
                UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_beauty_v_face),
                UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_beauty_chin),
                UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_beauty_short_face),
                UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_beauty_small_nose),
        };
        // One level per name, every level starting at 0.
        itemValues = new int[itemNames.length];
        for (int i = 0; i < itemValues.length; i++) {
            itemValues[i] = 0;
        }
    }

    /**
     * Stores the level for the selected item, then identifies the parameter by comparing the
     * item's name with each resource string in turn. The first match builds a fresh BeautyParams
     * with only that one level set and sends it with its key. Example: with whitening selected,
     * dragging to 6 stores itemValues[3] = 6 and sends whiteLevel 6 with BEAUTYPARAM_WHITE. A name
     * that matches no branch only stores the value.
     */
    @Override
    public void applyProgress(int progress) {
        // Stored even when no listener is set, so reselecting the item later restores this level.
        itemValues[selectedIndex] = progress;
        String itemName = itemNames[selectedIndex];
        // The three style branches differ only in beautyStyle; each sends beautyLevel with the
        // BEAUTYPARAM_BEAUTY key.
        if (itemName.equals(UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_style_smooth))) {
            if (onParamsChangeListener != null) {
                BeautyParams beautyParams = new BeautyParams();
                beautyParams.beautyLevel = progress;
                beautyParams.beautyStyle = Constants.BeautyStyle.BEAUTYPARAM_BEAUTY_STYLE_SMOOTH;
                onParamsChangeListener.onBeautyParamsChange(beautyParams, Constants.BeautyKey.BEAUTYPARAM_BEAUTY);
            }
        } else if (itemName.equals(UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_style_natural))) {
            if (onParamsChangeListener != null) {
                BeautyParams beautyParams = new BeautyParams();
                beautyParams.beautyLevel = progress;
                beautyParams.beautyStyle = Constants.BeautyStyle.BEAUTYPARAM_BEAUTY_STYLE_NATURAL;
                onParamsChangeListener.onBeautyParamsChange(beautyParams, Constants.BeautyKey.BEAUTYPARAM_BEAUTY);
            }
        } else if (itemName.equals(UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_style_hazy))) {
            if (onParamsChangeListener != null) {
                BeautyParams beautyParams = new BeautyParams();
                beautyParams.beautyLevel = progress;
                beautyParams.beautyStyle = Constants.BeautyStyle.BEAUTYPARAM_BEAUTY_STYLE_HAZY;
                onParamsChangeListener.onBeautyParamsChange(beautyParams, Constants.BeautyKey.BEAUTYPARAM_BEAUTY);
            }
        } else if (itemName.equals(UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_beauty_whitening))) {
            if (onParamsChangeListener != null) {
                BeautyParams beautyParams = new BeautyParams();
                beautyParams.whiteLevel = progress;
                onParamsChangeListener.onBeautyParamsChange(beautyParams, Constants.BeautyKey.BEAUTYPARAM_WHITE);
            }
        } else if (itemName.equals(UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_beauty_ruddy))) {
            if (onParamsChangeListener != null) {
                BeautyParams beautyParams = new BeautyParams();
                beautyParams.ruddyLevel = progress;
                onParamsChangeListener.onBeautyParamsChange(beautyParams, Constants.BeautyKey.BEAUTYPARAM_RUDDY);
            }
        } else if (itemName.equals(UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_beauty_big_eye))) {
            if (onParamsChangeListener != null) {
                BeautyParams beautyParams = new BeautyParams();
                beautyParams.bigEyeLevel = progress;
                onParamsChangeListener.onBeautyParamsChange(beautyParams, Constants.BeautyKey.BEAUTYPARAM_BIG_EYE);
            }
        } else if (itemName.equals(UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_beauty_thin_face))) {
            if (onParamsChangeListener != null) {
                BeautyParams beautyParams = new BeautyParams();
                beautyParams.faceSlimLevel = progress;
                onParamsChangeListener.onBeautyParamsChange(beautyParams, Constants.BeautyKey.BEAUTYPARAM_FACE_LIFT);
            }
        } else if (itemName.equals(getResources().getString(StringIds.beauty_setting_pannel_beauty_v_face))) {
            if (onParamsChangeListener != null) {
                BeautyParams beautyParams = new BeautyParams();
                beautyParams.faceVLevel = progress;
                onParamsChangeListener.onBeautyParamsChange(beautyParams, Constants.BeautyKey.BEAUTYPARAM_FACEV);
            }
        } else if (itemName.equals(UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_beauty_chin))) {
            if (onParamsChangeListener != null) {
                BeautyParams beautyParams = new BeautyParams();
                beautyParams.chinSlimLevel = progress;
                onParamsChangeListener.onBeautyParamsChange(beautyParams, Constants.BeautyKey.BEAUTYPARAM_CHINSLIME);
            }
        } else if (itemName.equals(UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_beauty_short_face))) {
            if (onParamsChangeListener != null) {
                BeautyParams beautyParams = new BeautyParams();
                beautyParams.faceShortLevel = progress;
                onParamsChangeListener.onBeautyParamsChange(beautyParams, Constants.BeautyKey.BEAUTYPARAM_FACESHORT);
            }
        } else if (itemName.equals(UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_beauty_small_nose))) {
            if (onParamsChangeListener != null) {
                BeautyParams beautyParams = new BeautyParams();
                beautyParams.noseScaleLevel = progress;
                onParamsChangeListener.onBeautyParamsChange(beautyParams, Constants.BeautyKey.BEAUTYPARAM_NOSESCALE);
            }
        }
    }

    /**
     * Marks only the child at index as selected and syncs the seek bar to it; an index with no
     * matching child leaves every item deselected and the seek bar unchanged.
     */
    @Override
    public void selectItem(int index) {
        selectedIndex = index;
        int count = pickerContent.getChildCount();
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
     * Restyles the items already built as well as storing the ids for later builds. It relies on
     * itemViews, which setupItems creates during construction, and skips null entries.
     */
    @Override
    public void setItemResources(@DrawableRes int itemRes, @ColorRes int colorRes) {
        itemBackgroundRes = itemRes;
        textColorRes = colorRes;
        for (ZZTextView itemView : itemViews) {
            if (itemView == null) {
                continue;
            }
            itemView.setTextColor(getResources().getColorStateList(colorRes));
            itemView.setBackground(UtilRegistry.getAppUtil().getDrawable(itemRes));
        }
    }


    /**
     * Both overrides are empty, so this panel does not forward finished drags to the auto-track
     * SDK as the base class does.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
