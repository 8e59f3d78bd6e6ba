package com.ralsavex.uilib.videosettings.view2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.beauty.BeautyParams;
import app.media.view.LayoutIds;
import app.res5.ViewIds;
import app.util.impl.UtilRegistry;

/**
 * The beauty and filter panels of the recorder: a row of items over a seek bar. The base builds
 * both from the shared panel layout, then lets the panel fill its data (initData), build its items
 * (initView) and select the first one. Seek bar moves go to applyProgress; the panel tells its
 * {@link IOnParamsChangeListener} about item clicks and changed beauty params.
 */
public abstract class BaseSettingPanel extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    public SeekBar seekBar;

    public View scrollView;

    /** The row the panel's items are added to. */
    public ViewGroup itemContainer;

    public IOnParamsChangeListener listener;

    /** Index of the selected item, kept by panels that track it here. */
    public int selectedPosition;

    public BaseSettingPanel(@NonNull Context context) {
        this(context, null);
    }

    public BaseSettingPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseSettingPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FrameLayout.inflate(context, LayoutIds.layout_base_setting_panel, this);
        seekBar = findViewById(ViewIds.seek_bar);
        seekBar.setOnSeekBarChangeListener(this);
        scrollView = findViewById(ViewIds.scroll_view);
        itemContainer = findViewById(ViewIds.picker_content);
        // These run inside this constructor, before the subclass's field initialisers.
        initData();
        initView();
        selectItem(0);
    }

    /** The panel's title. */
    public abstract String getPanelName();

    /** Builds the items into {@link #itemContainer}. */
    public abstract void initView();

    /** Fills the panel's item names, icons and levels. */
    public abstract void initData();

    /** The selected item's level has moved to progress. */
    public abstract void applyProgress(int progress);

    /** Marks the item at index as selected and applies it. */
    public abstract void selectItem(int index);

    /** Item background and text colour; panels that restyle their items override this. */
    public void setItemUI(@DrawableRes int itemRes, @ColorRes int textColorRes) {
        setItemTextUI(textColorRes);
    }

    /** Item text colour; panels that restyle their items override this. */
    public void setItemTextUI(@ColorRes int textColorRes) {
    }

    /**
     * Panel background colour, item text colour, and the seek bar's progress and thumb drawables.
     */
    public void setPanelStyle(@ColorInt int bgColor, @ColorRes int itemColorRes,
                              @DrawableRes int progressDrawable, @DrawableRes int thumbDrawable) {
        applySeekBarStyle(bgColor, progressDrawable, thumbDrawable);
        setItemTextUI(itemColorRes);
    }

    /** As the four-argument form, with the items' background too. */
    public void setPanelStyle(@ColorInt int bgColor, @DrawableRes int itemRes, @ColorRes int itemColorRes,
                              @DrawableRes int progressDrawable, @DrawableRes int thumbDrawable) {
        applySeekBarStyle(bgColor, progressDrawable, thumbDrawable);
        setItemUI(itemRes, itemColorRes);
    }

    /** The same as {@link #setPanelStyle(int, int, int, int)}. */
    public void setThemeColors(@ColorInt int bgColor, @ColorRes int itemColorRes,
                               @DrawableRes int progressDrawable, @DrawableRes int thumbDrawable) {
        setPanelStyle(bgColor, itemColorRes, progressDrawable, thumbDrawable);
    }

    private void applySeekBarStyle(@ColorInt int bgColor, @DrawableRes int progressDrawable,
                                   @DrawableRes int thumbDrawable) {
        if (scrollView != null) {
            scrollView.setBackgroundColor(bgColor);
        }
        seekBar.setProgressDrawable(UtilRegistry.getAppUtil().getDrawable(progressDrawable));
        seekBar.setThumb(UtilRegistry.getAppUtil().getDrawable(thumbDrawable));
    }

    public void setOnParamsChangeListener(IOnParamsChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        applyProgress(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        AutoTrackClick.INSTANCE.autoTrackSeekBarOnStopTrackingTouch(seekBar);
    }

    /**
     * Hears the panel: an item click (1 from the filter panel, 2 from the beauty panel) and a changed
     * beauty param (the key says which).
     */
    public interface IOnParamsChangeListener {

        void onPanelItemClick(int type);

        void onBeautyParamsChange(BeautyParams beautyParams, int paramKey);
    }
}
