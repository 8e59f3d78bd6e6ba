/*
 * Abstract panel that builds itself during construction: it first lets the subclass fill its data
 * through initPanelData, then inflates the shared layout, binds the seek bar, scroll area and item
 * container, asks the subclass to create items with setupItems, and selects currentIndex. Every
 * seek bar progress change is forwarded to applyProgress, and subclasses report results through
 * the IOnParamsChangeListener set by the host. The abstract methods run inside the super
 * constructor, before subclass field initializers and constructor bodies, so they can rely only on
 * state they assign themselves.
 */
package com.ralsavex.uilib.videosettings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZLinearLayout;

import app.beauty.BeautyParams;
import app.media.view.LayoutIds;
import app.res5.ViewIds;
import app.util.impl.UtilRegistry;

/**
 * description: 美颜和滤镜面板的基类，封装主要的逻辑，包括seekbar变化监听等。
 */
public abstract class BaseSettingPanel extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    /**
     * Panel identifiers passed to onPanelItemClick, so one listener can tell which panel was
     * tapped.
     */
    public interface PanelType {
        int PANEL_BEAUTIFY = 2;
        int PANEL_FILTER = 1;
    }

    public SeekBar seekBar;
    public View scrollView;

    /**
     * Container that setupItems fills with item views and that selectItem scans by child index.
     */
    public ZZLinearLayout pickerContent;
    public IOnParamsChangeListener onParamsChangeListener; // 美颜或者滤镜的监听器

    /**
     * Item background and text color resource ids, read when setupItems builds item views;
     * setItemResources and setItemTextUI change them.
     */
    @DrawableRes
    public int itemBackgroundRes;
    @ColorRes
    public int textColorRes;
    /**
     * Index selected right after setupItems during construction; it stays 0 unless initPanelData
     * sets it.
     */
    public int currentIndex;

    /**
     * 基类视图
     *
     * @param context 自定生命周期的context，可以与宿主activity使用同一个。
     */
    public BaseSettingPanel(@NonNull Context context) {
        this(context, null);
    }

    /**
     * @param context 自定生命周期的context，可以与宿主activity使用同一个。
     * @param attrs   属性集
     */
    public BaseSettingPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 实际的构造函数
     *
     * @param context      context，可以与宿主activity使用同一个。
     * @param attrs        属性集
     */
    public BaseSettingPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Data must be ready before initViews, because setupItems and selectItem read it while
        // building and selecting the items.
        initPanelData();
        initViews();

    }

    private void initViews() {

        // Inflates the layout with this frame as parent, so the findViewById calls below find its
        // children.
        FrameLayout.inflate(getContext(), LayoutIds.layout_base_setting_panel, this);

        seekBar = findViewById(ViewIds.seek_bar);
        // Registers this panel as the listener, so both dragging and programmatic setProgress
        // calls reach applyProgress.
        seekBar.setOnSeekBarChangeListener(this);
        scrollView = findViewById(ViewIds.scroll_view);
        pickerContent = findViewById(ViewIds.picker_content);

        setupItems();
        selectItem(currentIndex);
    }

    /**
     * 初始化选项
     */
    public abstract void setupItems();

    /**
     * 初始化数据
     */
    public abstract void initPanelData();

    /**
     * 对应项进度变化
     *
     * @param progress 进度发生变化之后进度度
     */
    public abstract void applyProgress(int progress);

    /**
     * 选择对应项
     *
     * @param index 项索引
     */
    public abstract void selectItem(int index);


    /**
     * 项目资源设置
     *
     * @param itemRes  项目背景图片
     * @param colorRes 项目字体颜色
     */
    public void setItemResources(@DrawableRes int itemRes, @ColorRes int colorRes) {
        // The base version only stores the ids for item views built later; subclasses can override
        // it to restyle items that already exist.
        itemBackgroundRes = itemRes;
        textColorRes = colorRes;
    }

    /**
     * 应用控件的样式
     *
     * @param bgColor          背景颜色
     * @param itemColorRes     项目字体颜色
     * @param progressDrawable 滑动条进度条背景
     * @param thumbDrawable    滑动条进度圆点背景
     */
    public void applyPanelStyle(@ColorInt int bgColor,
                                @ColorRes int itemColorRes,
                                @DrawableRes int progressDrawable,
                                @DrawableRes int thumbDrawable) {
        scrollView.setBackgroundColor(bgColor);
        seekBar.setProgressDrawable(UtilRegistry.getAppUtil().getDrawable(progressDrawable));
        seekBar.setThumb(UtilRegistry.getAppUtil().getDrawable(thumbDrawable));
        // Only records the text color through setItemTextUI; item backgrounds and already built
        // item views are left as they are, unless a subclass overrides setItemTextUI.
        setItemTextUI(itemColorRes);
    }

    /**
     * 应用控件的样式
     *
     * @param bgColor          面板背景颜色
     * @param itemRes          项目背景
     * @param itemColorRes     项目字体颜色
     * @param progressDrawable 滑动条进度条背景
     * @param thumbDrawable    滑动条进度圆点背景
     */
    public void applyPanelStyleWithItems(@ColorInt int bgColor,
                                         @DrawableRes int itemRes,
                                         @ColorRes int itemColorRes,
                                         @DrawableRes int progressDrawable,
                                         @DrawableRes int thumbDrawable) {
        scrollView.setBackgroundColor(bgColor);
        seekBar.setProgressDrawable(UtilRegistry.getAppUtil().getDrawable(progressDrawable));
        seekBar.setThumb(UtilRegistry.getAppUtil().getDrawable(thumbDrawable));
        // Unlike applyPanelStyle, this goes through setItemResources, which a subclass can
        // override to restyle existing items.
        setItemResources(itemRes, itemColorRes);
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
        // Reports the finished drag to the auto-track SDK; subclasses that override this method
        // skip that report.
        AutoTrackClick.INSTANCE.autoTrackSeekBarOnStopTrackingTouch(seekBar);
    }

    /**
     * 字体颜色动态设置
     *
     * @param textColorRes 字体颜色
     */
    public void setItemTextUI(@ColorRes int textColorRes) {
        this.textColorRes = textColorRes;
    }

    /**
     * 设置参数改变的监听器
     *
     * @param listener 参数改变的监听器
     */
    public void setOnParamsChangeListener(IOnParamsChangeListener listener) {
        onParamsChangeListener = listener;
    }

    /**
     * 参数改变的监听器，封装美颜和滤镜的参数
     */
    public interface IOnParamsChangeListener {
        /**
         * 选项的点击事件
         *
         * @param type 美颜或者滤镜的标示 {@link PanelType#PANEL_BEAUTIFY}/{@link PanelType#PANEL_FILTER}
         */
        void onPanelItemClick(int type);

        /**
         * 美颜的参数发生变化
         *
         * @param beautyParams 美颜的参数
         * @param paramKey     参数的变化
         */
        void onBeautyParamsChange(BeautyParams beautyParams, int paramKey);
    }

}
