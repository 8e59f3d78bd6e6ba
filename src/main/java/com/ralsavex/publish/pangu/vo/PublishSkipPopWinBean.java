/*
 * Data for a pop-up with a title, body text and buttons, each button carrying its text and a type.
 */
package com.ralsavex.publish.pangu.vo;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Description : 弹窗数据带按钮类型
 */
@Keep
public class PublishSkipPopWinBean {

    /**
     * 弹窗标题
     */
    public String title;

    /**
     * 弹窗内容
     */
    public String content;

    /**
     * 按钮
     */
    public List<ButtonBean> buttons;

    /**
     * Non-static inner class, so each instance refers to an enclosing PublishSkipPopWinBean.
     */
    @Keep
    public class ButtonBean {

        /**
         * 按钮显示文案
         */
        public String text;

        /**
         * 按钮类型 value为“cancel”or”submit”
         */
        public String type;
    }
}
