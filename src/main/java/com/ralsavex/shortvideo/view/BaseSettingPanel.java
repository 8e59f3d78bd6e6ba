/*
 * Abstract settings panel made of a seek bar and a row of picker items, with a listener that
 * receives parameter changes. The constructor runs initDefaults, inflates the layout, and then
 * calls the subclass's populateItems and selectItem, so all of these run before any subclass field
 * initializer or constructor body. Seek bar changes go to the abstract onProgressChanged(int), and
 * the theme methods restyle the scroll area and seek bar and store item colors.
 */
package com.ralsavex.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.ralsavex.shortvideo.ShortVideoResIds;
import app.beauty.BeautyParams;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.util.common.UtilGetter;
/**
 * 滤镜、美颜、动效设置
 */
public abstract class BaseSettingPanel extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    protected SeekBar seekBar;
    protected ZZLinearLayout pickerContent;
    private View scrollView;

    /**
     * The index passed to selectItem during construction; it stays 0 unless initDefaults changes
     * it.
     */
    protected int selectedIndex;

    /**
     * These hold resource ids, not color values; the subclass resolves them with getColorStateList
     * and getDrawable.
     */
    protected int itemTextColor;
    protected int itemBackground;

    public ParamsChangeListener paramsChangeListener;

    public BaseSettingPanel(Context context) {
        this(context, null);
    }

    public BaseSettingPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseSettingPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
        initView();
    }

    protected abstract void initDefaults();

    private void initView() {
        inflate(getContext(), ShortVideoResIds.layout.layout_base_setting_panel, this);
        seekBar = findViewById(ShortVideoResIds.id.seek_bar);
        seekBar.setOnSeekBarChangeListener(this);
        scrollView = findViewById(ShortVideoResIds.id.scroll_view);
        pickerContent = findViewById(ShortVideoResIds.id.picker_content);
        populateItems();
        selectItem(selectedIndex);
    }

    /**
     * 应用主题
     *
     * @param backgroundColor
     * @param itemTextColor
     * @param progressDrawable 未滑动的背景
     * @param thumb            滑块样式
     */
    public void applyPanelTheme(int backgroundColor, int itemTextColor, int progressDrawable, int thumb) {
        scrollView.setBackgroundColor(backgroundColor);
        seekBar.setProgressDrawable(UtilGetter.resUtil().getDrawable(progressDrawable));
        seekBar.setThumb(UtilGetter.resUtil().getDrawable(thumb));
        // Only stores the text color id, so items already built keep their old color unless a
        // subclass overrides setItemTextUI.
        setItemTextUI(itemTextColor);
    }

    /**
     * 应用主题
     *
     * @param backgroundColor
     * @param itemBackground
     * @param itemTextColor
     * @param progressDrawable 未滑动的背景
     * @param thumb            滑块样式
     */
    public void applyPanelThemeWithItems(int backgroundColor, int itemBackground, int itemTextColor, int progressDrawable, int thumb) {
        scrollView.setBackgroundColor(backgroundColor);
        seekBar.setProgressDrawable(UtilGetter.resUtil().getDrawable(progressDrawable));
        seekBar.setThumb(UtilGetter.resUtil().getDrawable(thumb));
        // Goes through the overridable setItemColors, which a subclass can use to restyle items
        // that already exist.
        setItemColors(itemBackground, itemTextColor);
    }

    /**
     * These are package-private, so implementations must live in this package.
     */
    abstract void populateItems();

    abstract void onProgressChanged(int value);

    abstract void selectItem(int index);

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Forwarded whether or not the user made the change, so a programmatic setProgress that
        // changes the value also reaches it.
        onProgressChanged(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public void setOnParamsChangeListener(ParamsChangeListener paramsChangeListener) {
        this.paramsChangeListener = paramsChangeListener;
    }

    public void setItemColors(int itemBackground, int itemTextColor) {
        this.itemBackground = itemBackground;
        this.itemTextColor = itemTextColor;
    }

    public void setItemTextUI(int itemUI) {
        this.itemTextColor = itemUI;
    }

    /**
     * Receives the panel's changes: the int type tells which field of BeautyParams is set, and
     * onItemSelected gets a value chosen by the panel.
     */
    public interface ParamsChangeListener {

        void onBeautyParamsUpdated(BeautyParams params, int type);

        void onItemSelected(int index);
    }
}
