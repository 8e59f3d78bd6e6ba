package com.dortefen.ralsavex.view.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

/**
 * 所有dialog的接口规范，对dialog需要提供的接口统一定义
 */
public interface ICommonDialog {

    /**
     * 设置标题的内容
     *
     * @param resourceId 标题内容
     */
    void setTitleText(int resourceId);

    /**
     * 设置标题的内容
     *
     * @param contentTitleText 标题内容
     */
    void setTitleText(CharSequence contentTitleText);

    /**
     * 设置标题字体颜色
     *
     * @param titleColor 内容标题颜色
     */
    void setTitleTextColor(int titleColor);

    /**
     * 设置标题字体大小
     *
     * @param titleSize 内容标题大小
     */
    void setTitleTextSize(float titleSize);

    /**
     * 设置正文的内容
     *
     * @param resourceId 正文内容
     */
    void setContentText(int resourceId);

    /**
     * 设置正文的内容
     *
     * @param contentTitleText 正文内容
     */
    void setContentText(CharSequence contentTitleText);

    /**
     * Takes a color value, as BaseDialog passes it to setTextColor, not a color resource id.
     */
    void setContentTextColor(int titleColor);

    /**
     * Size in sp, as TextView.setTextSize(float) interprets it.
     */
    void setContentTextSize(float contentSize);

    /**
     * 给关闭按钮设置样式 以及关闭点击事件
     *
     * @param resource          关闭按钮样式
     * @param closeBtnClickLis 关闭按钮点击事件
     */
    void setCloseBtnImageResource(int resource, View.OnClickListener closeBtnClickLis);

    /**
     * Same as setCloseBtnImageResource but with a drawable. In BaseDialog the listener is stored
     * only if the close view exists.
     */
    void setCloseBtnImageDrawable(Drawable drawable, View.OnClickListener closeBtnClickLis);

    /**
     * 绑定关闭按钮点击事件
     */
    void setCloseBtnOnClickListener(View.OnClickListener closeBtnClickLis);

    /**
     * 设置网络图片url
     */
    void setImageUrlToFresco(String url);

    /**
     * 设置资源图片uri
     */
    void setImageUriToFresco(Uri uri);

    /**
     * 设置第1个按钮属性
     *
     * @param resId      第1个按钮文字
     * @param listener 点击事件监听
     */
    void setOperateOneBtn(int resId, View.OnClickListener listener);

    /**
     * 设置第1个按钮属性
     *
     * @param title    第1个按钮文相关text
     * @param listener 点击事件监听
     */
    void setOperateOneBtn(CharSequence title, View.OnClickListener listener);

    /**
     * Size in sp for the first button's text.
     */
    void setOperateOneBtnTextSize(float titleSize);

    /**
     * 设置第2个按钮属性
     *
     * @param resId      第2按钮文字
     * @param listener 点击事件监听
     */
    void setOperateTwoBtn(int resId, View.OnClickListener listener);

    /**
     * 设置第2个按钮属性
     *
     * @param title    第2按钮相关言
     * @param listener 点击事件监听
     */
    void setOperateTwoBtn(CharSequence title, View.OnClickListener listener);

    /**
     * This and the next method take color values, not resource ids, for the first and second
     * button text.
     */
    void setOperateOneBtnTextColor(int color);

    void setOperateTwoBtnTextColor(int color);

    /**
     * Size in sp for the second button's text.
     */
    void setOperateTwoBtnTextSize(float titleSize);

    /**
     * 点击弹出框弹出后，空白处是否关闭弹出框
     */
    void setCanceledOnTouchOutside(boolean isAble);

    /**
     * 弹出框消失后的事件
     */
    void setOnDismissListener(DialogInterface.OnDismissListener listener);

    /**
     * 显示dialog的监听事件
     */
    void setOnShowListener(DialogInterface.OnShowListener listener);

    /**
     * 物理按键key的监听事件
     */
    void setOnKeyListener(DialogInterface.OnKeyListener listener);

    /**
     * 设置dialog是否可被取消
     */
    void setCancelable(boolean flag);

    /**
     * 设置dialog取消后的监听事件
     */
    void setOnCancelListener(DialogInterface.OnCancelListener listener);

    /**
     * dialog是否正在显示
     */
    boolean isShow();

    /**
     * dialog开始显示
     */
    void show();

    /**
     * dialog消除
     */
    void dismiss();

    /**
     * dialog取消
     */
    void cancel();

    /**
     * 得到最原生的dialog对象
     */
    CoreDialog getCoreDialog();
}
