package com.ralsavex.modulecheckpublish.begbuy.detail.model;

import android.widget.TextView;

import com.ralsavex.check.base.bean.BaseBean;

import java.lang.ref.WeakReference;

/**
 * Module : 求购中心
 * Description : 带 TextView 引用的文本数据实体
 */
public class BegBuyTextItem extends BaseBean {

    /**
     * 显示文本
     */
    private String text;

    /**
     * 额外信息
     */
    private String extraText;

    /**
     * 显示文本归属的 TextView
     */
    private transient WeakReference<TextView> textViewRef;

    /**
     * 获取显示文本
     *
     * @return 显示文本
     */
    public String getText() {
        return text;
    }

    /**
     * 设置显示文本
     *
     * @param text 显示文本
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * 获取显示文本归属的 TextView
     *
     * @return 所属 TextView 的弱引用
     */
    public WeakReference<TextView> getTextViewRef() {
        // May be null if never set, and get() returns null once the TextView is collected, so
        // check both. The field is transient and is left out when serialized.
        return textViewRef;
    }

    /**
     * 设置显示文本归属的 TextView
     *
     * @param textViewRef 所属 TextView 的弱引用
     */
    public void setTextViewRef(WeakReference<TextView> textViewRef) {
        // Held weakly so this item does not keep the view alive.
        this.textViewRef = textViewRef;
    }

    /**
     * 获取额外信息
     *
     * @return 额外信息
     */
    public String getExtraText() {
        return extraText;
    }

    /**
     * 设置额外信息
     *
     * @param extraText 额外信息
     */
    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

}
