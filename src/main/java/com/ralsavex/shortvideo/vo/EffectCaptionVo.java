package com.ralsavex.shortvideo.vo;

import androidx.annotation.Keep;

/**
 * 包 com.ralsavex.shortvideo.vo
 * 描述 气泡文字（字幕）特效 单元模型
 */
@Keep
@SuppressWarnings("unused")
public class EffectCaptionVo implements Cloneable {

    /**
     * id	气泡id
     */
    private String id;
    /**
     * icon	图标
     */
    private String icon;
    /**
     * caption	气泡背景图（下载后为本地文件路径）
     */
    private String caption;
    /**
     * 气泡文字的位置、尺寸和长度限制
     */
    private BubbleTextConfigVo config;
    /**
     * 气泡内的文字
     */
    private String text;
    /**
     * 文字颜色，-1 表示未设置（使用默认颜色）
     */
    private int textColor = -1;
    /**
     * 是否是本地缓存
     */
    private boolean formCache = false;

    /**
     * 复制一份，配置也一并复制，编辑一个气泡不影响另一个
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        EffectCaptionVo copy = (EffectCaptionVo) super.clone();
        if (config != null) {
            copy.config = (BubbleTextConfigVo) config.clone();
        }
        return copy;
    }

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * 配置缺失时给默认配置
     */
    public BubbleTextConfigVo getConfig() {
        if (config == null) {
            config = new BubbleTextConfigVo();
        }
        return config;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public boolean isFormCache() {
        return formCache;
    }

    public void setFormCache(boolean formCache) {
        this.formCache = formCache;
    }

    @Override
    public String toString() {
        return "EffectCaptionVo{id='" + id + "', icon='" + icon + "', caption='" + caption + "', text='" + text
                + "', textColor=" + textColor + ", formCache=" + formCache + ", config=" + config + "}";
    }
}
