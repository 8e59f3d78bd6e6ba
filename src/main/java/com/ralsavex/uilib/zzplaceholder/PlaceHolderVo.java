/*
 * Carries the icons and texts for one placeholder. Each field starts from the PlaceHolderDefaults
 * value current at construction, and the setters return this so overrides can be chained, as in
 * new PlaceHolderVo().setEmptyText(a).setErrorIcon(r).
 */
package com.ralsavex.uilib.zzplaceholder;

/**
 * Des:占位配置
 */
public class PlaceHolderVo {
    /**
     * No code here assigns it, so it stays 0 unless a caller writes it.
     */
    public int placeholderType;

    /**
     * 空数据资源文件
     */
    public int emptyIcon = PlaceHolderDefaults.emptyIconRes;
    /**
     * 请求失败资源文件
     */
    public int errorIcon = PlaceHolderDefaults.errorIconRes;

    /**
     * 加载中 文字
     */
    public String loadingText = PlaceHolderDefaults.loadingTextDefault;

    /**
     * 空数据文字
     */
    public String emptyText = PlaceHolderDefaults.emptyTextDefault;

    /**
     * 请求失败文字
     */
    public String errorText = PlaceHolderDefaults.errorTextDefault;

    public String blankText = PlaceHolderDefaults.blankTextDefault;

    public String defaultErrorText = PlaceHolderDefaults.defaultErrorTextDefault;

    public PlaceHolderVo() {
    }

    /**
     * Overrides only the empty and error texts; the icons and the loading, blank and default-error
     * texts keep their defaults.
     */
    public PlaceHolderVo(String emptyText, String errorText) {
        this.emptyText = emptyText;
        this.errorText = errorText;
    }

    /**
     * Icon values are drawable resource ids, like the emptyIconRes and errorIconRes defaults.
     */
    public PlaceHolderVo setEmptyIcon(int emptyIcon) {
        this.emptyIcon = emptyIcon;
        return this;
    }

    public PlaceHolderVo setErrorIcon(int errorIcon) {
        this.errorIcon = errorIcon;
        return this;
    }

    public PlaceHolderVo setLoadingText(String loadingText) {
        this.loadingText = loadingText;
        return this;
    }

    public PlaceHolderVo setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        return this;
    }

    public PlaceHolderVo setErrorText(String errorText) {
        this.errorText = errorText;
        return this;
    }

    public PlaceHolderVo setBlankText(String blankText) {
        this.blankText = blankText;
        return this;
    }

    public PlaceHolderVo setDefaultErrorText(String defaultErrorText) {
        this.defaultErrorText = defaultErrorText;
        return this;
    }
}
