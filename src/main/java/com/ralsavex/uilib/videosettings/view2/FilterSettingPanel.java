/*
 * Builds a row of colour filters, each with a name and a preview icon, and reports the chosen
 * lookup bitmap and its mix strength to the listener. initData fills parallel name, icon and level
 * arrays that initView reads, so it has to run first. Tapping an icon calls selectItem, which
 * stores selectedPosition, highlights that item and calls setPickerEffect; that restores the saved
 * level on the seek bar, then setFilter decodes the item's lookup image and sends it.
 * applyProgress later sends only the mix level for the selected item, and seekBarVisible decides
 * whether a selection may show the bar.
 */
package com.ralsavex.uilib.videosettings.view2;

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

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZStateView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.media.view.DrawableIds;
import app.news.url.ViewIds;
import app.core.media.view.DialogBuilder;
import app.media.view.StringIds;
import app.beauty.BeautyParams;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class FilterSettingPanel extends BaseSettingPanel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String[] filterNames;
    /**
     * Saved mix level per filter, 0 to 10; the no-filter item starts at 0 and every other at 5.
     */
    public int[] filterLevels;
    public int[] filterIcons;
    public List<TextView> itemViews;
    /**
     * When false, selecting a filter neither shows nor moves the seek bar, yet the filter is still
     * applied, and setFilter can still hide the bar for item 0.
     */
    public boolean seekBarVisible = true;

    public FilterSettingPanel(@NonNull Context context) {
        this(context, null);
    }

    public FilterSettingPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterSettingPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A maximum of 10 bounds both filterLevels and the filterMixLevel values this panel sends.
        seekBar.setMax(10);
    }

    @Override
    public String getPanelName() {
        return "滤镜";
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92998, new Class[0], void.class).isSupported) {
            return;
        }
        // Clearing first lets initView run again without duplicating items.
        itemContainer.removeAllViews();
        if (itemViews == null) {
            itemViews = new ArrayList<>();
        }else{
            itemViews.clear();
        }
        int width = UtilRegistry.getMathUtil().dp2px(57f);
        int margin = UtilRegistry.getMathUtil().dp2px(11f);
        // len is read once from filterNames, and filterIcons is read with the same index, so the
        // two arrays must match in length; both hold ten entries here.
        for (int i = 0, len = filterNames.length; i < len; i++) {
            View rootView = LayoutInflater.from(getContext()).inflate(DialogBuilder.layout_filter_item_v2, itemContainer, false);
            itemContainer.addView(rootView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            // With ten items, only item 9 gets 11dp on its right as well as its left, so every
            // gap, including both ends, is 11dp.
            layoutParams.setMargins(margin, 0, i == len - 1 ? margin : 0, 0);
            rootView.setLayoutParams(layoutParams);
            ZZStateView stateView = rootView.findViewById(ViewIds.foreground);
            stateView.setComplete(true);
            stateView.setVisibility(View.INVISIBLE);
            ZZTextView filterName = rootView.findViewById(ViewIds.filter_name);
            itemViews.add(filterName);
            filterName.setText(filterNames[i]);

            ZZSimpleDraweeView item = rootView.findViewById(ViewIds.filter_template);
            item.setImageDrawableId(filterIcons[i]);
            item.setTag(Integer.valueOf(i));
            item.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 93005,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (v.getTag() instanceof Integer) {
                        int position = (Integer) v.getTag();
                        selectItem(position);
                        // Sent after the selection is applied, with code 1 for this panel where
                        // the beauty panel sends 2.
                        if (listener != null){
                            listener.onPanelItemClick(1);
                        }
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92997, new Class[0], void.class).isSupported) {
            return;
        }
        // Position in this array fixes which switch case in setFilter picks the lookup image, so
        // names, icons and cases must keep the same order.
        filterNames = new String[]{
                getResources().getString(StringIds.beauty_setting_pannel_filter_none),
                getResources().getString(StringIds.beauty_setting_pannel_filter_white),
                getResources().getString(StringIds.beauty_setting_pannel_filter_romantic),
                getResources().getString(StringIds.beauty_setting_pannel_filter_fresh),
                getResources().getString(StringIds.beauty_setting_pannel_filter_beautiful),
                getResources().getString(StringIds.beauty_setting_pannel_filter_pink),
                getResources().getString(StringIds.beauty_setting_pannel_filter_reminiscence),
                getResources().getString(StringIds.beauty_setting_pannel_filter_blues),
                getResources().getString(StringIds.beauty_setting_pannel_filter_cool),
                getResources().getString(StringIds.beauty_setting_pannel_filter_Japanese)};

        filterIcons = new int[]{
                DrawableIds.filter_orginal_template,
                DrawableIds.filter_white_template,
                DrawableIds.filter_langman_template,
                DrawableIds.filter_qingxin_template,
                DrawableIds.filter_weimei_template,
                DrawableIds.filter_fennen_template,
                DrawableIds.filter_huaijiu_template,
                DrawableIds.filter_landiao_template,
                DrawableIds.filter_qingliang_template,
                DrawableIds.filter_rixi_template
        };

        filterLevels = new int[filterNames.length];
        // The loop starts at 1 so the no-filter item keeps 0 while every real filter starts at 5
        // out of 10.
        for (int i = 1; i < filterLevels.length; i++){
            filterLevels[i] = 5;
        }
    }

    @Override
    public void applyProgress(int progress) {
        if (PatchProxy.proxy(new Object[]{new Integer(progress)}, this, changeQuickRedirect, false, 93004,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // Writes to the inherited selectedPosition that selectItem sets, storing the level first
        // so reselecting the item restores it. Only filterMixLevel goes out, with code 6, so a
        // strength change does not decode the bitmap again.
        filterLevels[selectedPosition] = progress;
        if(null != listener){
            BeautyParams params = new BeautyParams();
            params.filterMixLevel = progress;
            listener.onBeautyParamsChange(params, 6);
        }
    }

    @Override
    public void selectItem(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 93000,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // Stored before the loop so setPickerEffect and later applyProgress calls both use the new
        // position.
        this.selectedPosition = position;
        int childCount = itemContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View rootView = itemContainer.getChildAt(i);
            if(rootView == null){
                continue;
            }
            View stateView = rootView.findViewById(ViewIds.foreground);
            // A child without the foreground view ends the loop early, leaving later items as they
            // were.
            if (stateView == null) {
                return;
            }
            if (i == position) {
                setPickerEffect(position);
                stateView.setVisibility(View.VISIBLE);
                stateView.setSelected(true);
            }else{
                stateView.setVisibility(View.INVISIBLE);
                stateView.setSelected(false);
            };
        }
    }


    private void setPickerEffect(int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 93001,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // The bar is moved to the saved level before setFilter runs, and setFilter may then hide
        // it again for item 0 or an unknown position.
        if (seekBarVisible) {
            seekBar.setVisibility(View.VISIBLE);
            seekBar.setProgress(filterLevels[type]);
        }
        setFilter(type);
    }

    private void setFilter(int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 93002,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // The bar is shown again first, so going from item 0, which hid it, back to a real filter
        // brings it back.
        if (seekBarVisible) {
            seekBar.setVisibility(View.VISIBLE);
        }
        Bitmap filterBitmap = null;
        // Positions 1 to 9 map to lookup images in the same order as filterNames; position 0 and
        // any other value leave filterBitmap null and hide the bar. Example: position 2 decodes
        // the langman image and sends it with code 5.
        switch (type) {
            case 0:   //original
                seekBar.setVisibility(View.GONE);
                break;

            case 1:
                filterBitmap = decodeFilterBitmap(getResources(), DrawableIds.filter_white);
                break;

            case 2:
                filterBitmap = decodeFilterBitmap(getResources(), DrawableIds.filter_langman);
                break;

            case 3:
                filterBitmap = decodeFilterBitmap(getResources(), DrawableIds.filter_qingxin);
                break;

            case 4:
                filterBitmap = decodeFilterBitmap(getResources(), DrawableIds.filter_weimei);
                break;

            case 5:
                filterBitmap = decodeFilterBitmap(getResources(), DrawableIds.filter_fennen);
                break;

            case 6:
                filterBitmap = decodeFilterBitmap(getResources(), DrawableIds.filter_huaijiu);
                break;

            case 7:
                filterBitmap = decodeFilterBitmap(getResources(), DrawableIds.filter_landiao);
                break;

            case 8:
                filterBitmap = decodeFilterBitmap(getResources(), DrawableIds.filter_qingliang);
                break;

            case 9:
                filterBitmap = decodeFilterBitmap(getResources(), DrawableIds.filter_rixi);
                break;
            default:
                seekBar.setVisibility(View.GONE);
                break;
        }
        // Also runs for position 0, so choosing no filter still sends an update, one whose
        // filterBmp is null.
        if (null != listener) {
            BeautyParams params = new BeautyParams();
            params.filterBmp = filterBitmap;
            listener.onBeautyParamsChange(params, 5);
        }
    }

    /**
     * Decodes a filter lookup image at its stored pixel size. getValue fills value.density with
     * the density of the resource's folder, without opening a stream that would need closing.
     * Using that density as inTargetDensity means decodeResource does not scale the image for the
     * screen.
     */
    public final Bitmap decodeFilterBitmap(Resources res, int id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{res, new Integer(id)}, this, changeQuickRedirect,
                false, 93003, new Class[]{Resources.class, int.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        TypedValue value = new TypedValue();
        res.getValue(id, value, true);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inTargetDensity = value.density;
        return NBSBitmapFactoryInstrumentation.decodeResource(res, id, options);
    }

    @Override
    public void setItemTextUI(@ColorRes int selectColorId) {
        if (PatchProxy.proxy(new Object[]{new Integer(selectColorId)}, this, changeQuickRedirect, false, 92999,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        for (TextView itemView : itemViews) {

        }
    }

    public void setSeekBarVisibility(boolean visible) {
        // The flag is only stored here; it takes effect at the next selection and does not change
        // the bar as it is shown now.
        seekBarVisible = visible;
    }
}
