/*
 * Shows one picker item per filter, built from three arrays filled in initDefaults that share the
 * same index: display name, preview template and remembered mix level. populateItems inflates the
 * items into pickerContent and tags each preview with its index, so a click can run selectItem.
 * selectItem shows the overlay on the chosen item only and calls setPickerEffect, which restores
 * that filter's saved level on the seek bar. setFilter then decodes the matching filter bitmap and
 * sends it to paramsChangeListener. Seek bar moves arrive in onProgressChanged, which stores the
 * level for the selected index and sends it as a mix level.
 */
package com.ralsavex.shortvideo.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsavex.shortvideo.ShortVideoResIds;
import app.beauty.BeautyParams;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

public class FilterSettingPanel extends BaseSettingPanel {

    /**
     * Display names; the order must match filterTemplates and the cases in setFilter.
     */
    private String[] filterNames;
    /**
     * Starting level for every filter except index 0; with the maximum of 10 set in the
     * constructor, this is mid-scale.
     */
    private final int defaultProgress = 5;
    private int[] filterTemplates;
    /**
     * Level remembered per filter across selections; index 0 keeps its initial 0 because the fill
     * loop starts at 1.
     */
    private int[] progresses;
    /**
     * Kept so setItemTextUI can recolor the names after the items are built.
     */
    private List<TextView> nameViews;
    /**
     * When false, setPickerEffect and setFilter neither show nor move the seek bar, though
     * setFilter still hides it for index 0.
     */
    private boolean seekBarVisible = true;

    public FilterSettingPanel(Context context) {
        this(context, null);
    }

    public FilterSettingPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterSettingPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Seek bar range becomes 0..10, which bounds both progresses and filterMixLevel.
        seekBar.setMax(10);
    }

    @Override
    protected void initDefaults() {
        filterNames = new String[]{
                getResources().getString(
                        ShortVideoResIds.string.beauty_setting_pannel_filter_none),
                getResources().getString(
                        ShortVideoResIds.string.beauty_setting_pannel_filter_white),
                getResources().getString(
                        ShortVideoResIds.string.beauty_setting_pannel_filter_romantic),
                getResources().getString(
                        ShortVideoResIds.string.beauty_setting_pannel_filter_fresh),
                getResources().getString(
                        ShortVideoResIds.string.beauty_setting_pannel_filter_beautiful),
                getResources().getString(
                        ShortVideoResIds.string.beauty_setting_pannel_filter_pink),
                getResources().getString(
                        ShortVideoResIds.string.beauty_setting_pannel_filter_reminiscence),
                getResources().getString(
                        ShortVideoResIds.string.beauty_setting_pannel_filter_blues),
                getResources().getString(
                        ShortVideoResIds.string.beauty_setting_pannel_filter_cool),
                getResources().getString(
                        ShortVideoResIds.string.beauty_setting_pannel_filter_Japanese)};
        filterTemplates = new int[]{
                ShortVideoResIds.drawable.filter_orginal_template,
                ShortVideoResIds.drawable.filter_white_template,
                ShortVideoResIds.drawable.filter_langman_template,
                ShortVideoResIds.drawable.filter_qingxin_template,
                ShortVideoResIds.drawable.filter_weimei_template,
                ShortVideoResIds.drawable.filter_fennen_template,
                ShortVideoResIds.drawable.filter_huaijiu_template,
                ShortVideoResIds.drawable.filter_landiao_template,
                ShortVideoResIds.drawable.filter_qingliang_template,
                ShortVideoResIds.drawable.filter_rixi_template};
        // Sized from filterNames so names and levels line up; populateItems also reads
        // filterTemplates[i] for each name, so that array needs at least as many entries.
        progresses = new int[filterNames.length];
        for (int i = 1; i < progresses.length; i++) {
            progresses[i] = defaultProgress;
        }

    }

    @Override
    void populateItems() {
        // Clearing both the container and nameViews lets this run again without duplicating items
        // or recoloring stale views.
        pickerContent.removeAllViews();
        if (nameViews == null) {
            nameViews = new ArrayList<>();
        } else {
            nameViews.clear();
        }

        // Each item is 49dp wide, and 16dp is used for every margin, both converted to pixels.
        int imageWidth = UtilRegistry.dimen().dp2px(49.0F);
        int marginOrPadding = UtilRegistry.dimen().dp2px(16.0F);
        int len = filterNames.length;
        for (int i = 0; i < len; i++) {
            View view = LayoutInflater.from(getContext()).inflate(ShortVideoResIds.layout.layout_filter_item, pickerContent, false);
            pickerContent.addView(view);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every item gets left, top and bottom margins, and only the last gets a right margin,
            // so neighbours sit 16dp apart. With 10 items, item 9 gets (16, 16, 16, 16) and the
            // others (16, 16, 0, 16).
            params.setMargins(marginOrPadding, marginOrPadding, i == len - 1 ? marginOrPadding: 0, marginOrPadding);
            view.setLayoutParams(params);

            ZZStateView stateView = (ZZStateView) view.findViewById(ShortVideoResIds.id.foreground);
            // The overlay starts in the complete state and hidden; selectItem makes it visible
            // only on the chosen item.
            stateView.setComplete(true);
            stateView.setVisibility(View.GONE);
            ZZTextView tv = (ZZTextView) view.findViewById(ShortVideoResIds.id.filter_name);
            nameViews.add(tv);
            tv.setText(filterNames[i]);
            ZZSimpleDraweeView draweeView = (ZZSimpleDraweeView) view.findViewById(
                    ShortVideoResIds.id.filter_template);
            draweeView.setImageDrawableId(filterTemplates[i]);
            // The tag carries the index, so the click handler can recover the position; the
            // instanceof check ignores any other tag.
            draweeView.setTag(i);
            draweeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getTag() instanceof Integer) {
                        int position = (int) v.getTag();
                        selectItem(position);
                        if (paramsChangeListener != null) {
                            // Always passes the fixed value 1, whichever filter was picked.
                            paramsChangeListener.onItemSelected(1);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void setItemTextUI(int color) {
        // Depends on populateItems having run, since nameViews is only created there; color is a
        // resource id resolved on each call.
        for (TextView view : nameViews) {
            if (view != null) {
                view.setTextColor(UtilRegistry.res().getColor(color));
            }
        }
    }

    @Override
    void selectItem(int position) {
        // Stored before the loop, so the index is updated even when the position matches no child;
        // onProgressChanged writes levels to this index.
        selectedIndex = position;
        int childCount = pickerContent.getChildCount();
        for (int i=0; i<childCount; i++) {
            View child = pickerContent.getChildAt(i);
            // A null child is skipped and the loop goes on with the next one.
            if (child == null) {
                continue;
            }
            View view = child.findViewById(ShortVideoResIds.id.foreground);
            if (view == null) {
                return;
            }
            if (i == position) {
                // 选中的状态
                setPickerEffect(position);
                view.setVisibility(View.VISIBLE);
                view.setSelected(true);
            } else {
                view.setVisibility(View.GONE);
                view.setSelected(false);
            }
        }
    }

    private void setPickerEffect(int position) {
        if (seekBarVisible) {
            seekBar.setVisibility(View.VISIBLE);
            // Restores this filter's saved level. For example, if filter 3 was moved to 8 before
            // another filter was picked, choosing filter 3 again shows 8.
            seekBar.setProgress(progresses[position]);
        }
        setFilter(position);
    }

    public void setSeekBarVisibility(boolean visible) {
        this.seekBarVisible = visible;
    }

    /**
     * Position 0 gives a null bitmap and hides the seek bar, and 1 to 9 each decode their filter
     * drawable. Any other position is handled like 0. The result, null or not, is sent with the
     * fixed code 5.
     */
    private void setFilter(int position) {
        if (seekBarVisible) {
            seekBar.setVisibility(View.VISIBLE);
        }

        Bitmap bitmap;
        switch (position) {
            case 0: {
                bitmap = null;
                seekBar.setVisibility(View.GONE);
                break;
            }
            case 1: {
                bitmap = decodeResource(getResources(), ShortVideoResIds.drawable.filter_white);
                break;
            }
            case 2: {
                bitmap = decodeResource(getResources(), ShortVideoResIds.drawable.filter_langman);
                break;
            }
            case 3: {
                bitmap = decodeResource(getResources(), ShortVideoResIds.drawable.filter_qingxin);
                break;
            }
            case 4: {
                bitmap = decodeResource(getResources(), ShortVideoResIds.drawable.filter_weimei);
                break;
            }
            case 5: {
                bitmap = decodeResource(getResources(), ShortVideoResIds.drawable.filter_fennen);
                break;
            }
            case 6: {
                bitmap = decodeResource(getResources(), ShortVideoResIds.drawable.filter_huaijiu);
                break;
            }
            case 7: {
                bitmap = decodeResource(getResources(), ShortVideoResIds.drawable.filter_landiao);
                break;
            }
            case 8: {
                bitmap = decodeResource(getResources(), ShortVideoResIds.drawable.filter_qingliang);
                break;
            }
            case 9: {
                bitmap = decodeResource(getResources(), ShortVideoResIds.drawable.filter_rixi);
                break;
            }
            default: {
                bitmap = null;
                seekBar.setVisibility(View.GONE);
            }
        }

        if (paramsChangeListener != null) {
            BeautyParams params = new BeautyParams();
            params.filterBmp = bitmap;
            paramsChangeListener.onBeautyParamsUpdated(params, 5);
        }
    }

    /**
     * Reads the resource's density and uses it as the target density, so the decoder is not told
     * to scale the bitmap to the screen's density.
     */
    private Bitmap decodeResource(Resources resources, int id) {
        TypedValue value = new TypedValue();
        resources.getValue(id, value, true);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inTargetDensity = value.density;
        return BitmapFactory.decodeResource(resources, id, opts);
    }

    @Override
    void onProgressChanged(int progress) {
        // Stores the level under the current selection, then sends a params object that sets only
        // filterMixLevel, with the fixed code 6.
        progresses[selectedIndex] = progress;
        if (paramsChangeListener != null) {
            BeautyParams params = new BeautyParams();
            params.filterMixLevel = progress;
            paramsChangeListener.onBeautyParamsUpdated(params, 6);
        }
    }
}
