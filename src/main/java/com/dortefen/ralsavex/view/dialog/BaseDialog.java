/*
 * Wraps a CoreDialog around a view that each subclass inflates, and exposes the ICommonDialog
 * setters as guarded calls on shared widget fields. The constructor fixes the order of steps.
 * First the subclass inflates the layout and fills the widget fields, then the view is wrapped in
 * a centered CoreDialog, then the subclass adjusts widgets for the type, and last it attaches
 * click handlers. Those handlers call onCancelClick, onOkClick or onCloseBtnClick, which read the
 * listener fields at click time, so listeners set after construction still take effect. A setter
 * whose widget the subclass did not assign does nothing.
 */
package com.dortefen.ralsavex.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.ralsavex.uilib.util.UIImageUtils;

/**
 * 所有Dialog的抽象基类，实现了所有ICommonDialog的抽象方法，封装了常用的控件
 * 定义了抽象的初始化dialog的view以及相关特殊控件单独进行事件绑定
 */
public abstract class BaseDialog implements ICommonDialog {
    /**
     * Created once in createDialog; every lifecycle and window method below forwards to it and
     * does nothing when it is null.
     */
    protected CoreDialog mDialog = null;       //底层显示dialog

    protected Context mContext; //上下文
    /**
     * Stored before initDialogView runs, so subclasses can read it while the constructor is still
     * in progress.
     */
    protected int mDialogType;

    //dialog的相关公共控件
    protected ZZTextView mTvTitle;
    protected ZZTextView mTvContent;
    protected ZZImageView mIvClose;
    /**
     * ContentDialog and ContentDialogStyleB leave this null, so the two image setters do nothing
     * for them.
     */
    protected SimpleDraweeView mSdvImage;

    protected ZZTextView mTvOperateOne;
    protected ZZTextView mTvOperateTwo;

    //相关点击事件
    protected View.OnClickListener mIvCloseClickListener;
    /**
     * Read at click time by onCancelClick and onOkClick; null means the click runs no listener.
     */
    protected View.OnClickListener mTvOperateOneOnClickListener;
    protected View.OnClickListener mTvOperateTwoOnClickListener;

    /**
     * 基类构造方法 初始化各个控件
     *
     * @param context    上下文
     * @param dialogType 弹出框类型
     */
    public BaseDialog(Context context, int dialogType) {
        mContext = context;
        mDialogType = dialogType;

        // Abstract calls made from this constructor run before the subclass's own field
        // initializers. A subclass field filled in initDialogView must therefore be declared
        // without an initializer, or it would be reset after this constructor returns.
        View view = initDialogView();
        // A subclass that returns no view fails construction here instead of producing a dialog
        // with nothing to show.
        if (view == null) {
            throw new NullPointerException("typeView is null");
        }

        createDialog(view);
        initViewByDialogType(dialogType);
        // This comes last because subclass implementations dereference the widgets found in
        // initDialogView directly, so a layout lacking one of those ids makes construction throw.
        bindAllListeners();
    }

    /**
     * 根据布局得到的view 创建dialog
     *
     * @param view view
     */
    protected void createDialog(View view) {
        // Guarded so a second call keeps the first dialog, and the view passed in is then ignored.
        if (mDialog == null) {
            mDialog = new CoreDialog(mContext, R.style.jt, view);
            mDialog.setPosition(Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 根据类型不同 初始化dialog的ui视图以及赋值
     *
     * @param DialogType dialog类型
     */
    public abstract void initViewByDialogType(int DialogType);

    /**
     * 绑定所有ui控件的事件处理方法
     */
    public abstract void bindAllListeners();

    /**
     * 获取初始化之后的view
     *
     * @return 初始化之后的view
     */
    public abstract View initDialogView();

    /**
     * 事件方法 --- 处理 类似  "取消" 按钮点击事件
     */
    public void onCancelClick(View view) {
        // Clicking the first button does not dismiss the dialog; the listener must call dismiss if
        // the dialog should close.
        if (mTvOperateOneOnClickListener != null) {
            mTvOperateOneOnClickListener.onClick(view);
        }
    }

    /**
     * 事件方法 --- 处理 类似  "确定" 按钮点击事件
     */
    public void onOkClick(View view) {
        // The same holds for the second button: only the stored listener runs.
        if (mTvOperateTwoOnClickListener != null) {
            mTvOperateTwoOnClickListener.onClick(view);
        }
    }

    /**
     * 事件方法 --- 处理 类似  "关闭" 按钮点击事件
     */
    public void onCloseBtnClick(View view) {
        if (mIvCloseClickListener != null) {
            mIvCloseClickListener.onClick(view);
        }
        // Unlike the two buttons, the close button always dismisses, after the listener, even when
        // no listener is set.
        dismiss();
    }

    /**
     * 设置标题的内容信息
     *
     * @param resourceId 标题内容
     */
    @Override
    public void setTitleText(int resourceId) {
        // Every text and style setter follows this pattern: if the subclass did not assign the
        // widget, the call does nothing and raises no error.
        if (mTvTitle != null) {
            mTvTitle.setText(resourceId);
        }
    }

    /**
     * 设置标题的内容信息
     *
     * @param contentTitleText 标题内容
     */
    @Override
    public void setTitleText(CharSequence contentTitleText) {
        if (mTvTitle != null) {
            mTvTitle.setText(contentTitleText);
        }
    }

    /**
     * 设置标题字体颜色
     *
     * @param titleColor 字体颜色
     */
    @Override
    public void setTitleTextColor(int titleColor) {
        if (mTvTitle != null) {
            mTvTitle.setTextColor(titleColor);
        }
    }

    /**
     * 设置标题字体大小
     */
    @Override
    public void setTitleTextSize(float titleSize) {
        if (mTvTitle != null) {
            mTvTitle.setTextSize(titleSize);
        }
    }

    /**
     * 设置正文的内容信息
     *
     * @param resourceId 正文内容
     */
    @Override
    public void setContentText(int resourceId) {
        if (mTvContent != null) {
            mTvContent.setText(resourceId);
        }
    }

    /**
     * 设置正文的内容信息
     *
     * @param contentTitleText 正文内容
     */
    @Override
    public void setContentText(CharSequence contentTitleText) {
        if (mTvContent != null) {
            mTvContent.setText(contentTitleText);
        }
    }

    @Override
    public void setContentTextColor(int titleColor) {
        if (mTvContent != null) {
            mTvContent.setTextColor(titleColor);
        }
    }

    @Override
    public void setContentTextSize(float contentSize) {
        if (mTvContent != null) {
            mTvContent.setTextSize(contentSize);
        }
    }

    /**
     * 给关闭按钮设置样式 以及关闭点击事件
     *
     * @param resource          关闭按钮样式
     * @param closeBtnClickLis 关闭按钮点击事件
     */
    @Override
    public void setCloseBtnImageResource(int resource, View.OnClickListener closeBtnClickLis) {
        if (mIvClose != null) {
            mIvClose.setImageResource(resource);
            // The listener is stored only when the close image view exists; with a null view the
            // previous listener stays.
            setCloseBtnClickListener(closeBtnClickLis);
        }
    }


    /**
     * 给关闭按钮设置样式 以及关闭点击事件
     *
     * @param drawable          关闭按钮图标
     * @param closeBtnClickLis 关闭按钮点击事件
     */
    @Override
    public void setCloseBtnImageDrawable(Drawable drawable, View.OnClickListener closeBtnClickLis) {
        if (mIvClose != null) {
            mIvClose.setImageDrawable(drawable);
            setCloseBtnClickListener(closeBtnClickLis);
        }
    }

    /**
     * 绑定关闭按钮点击事件
     */
    @Override
    public void setCloseBtnOnClickListener(View.OnClickListener closeBtnClickLis) {
        if (mIvClose != null) {
            // Passing null clears the stored listener, after which the close button only
            // dismisses.
            setCloseBtnClickListener(closeBtnClickLis);
        }
    }

    /**
     * 设置网络图片url
     */
    @Override
    public void setImageUrlToFresco(String url) {
        if (mSdvImage != null) {
            UIImageUtils.setImageByString(mSdvImage, url);
        }
    }

    /**
     * 设置uri图片
     */
    @Override
    public void setImageUriToFresco(Uri uri) {
        if (mSdvImage != null) {
            UIImageUtils.setImageByUri(mSdvImage, uri);
        }
    }

    /**
     * 设置第1个按钮属性
     *
     * @param resId      第1个按钮文字
     * @param listener 点击事件监听
     */
    @Override
    public void setOperateOneBtn(int resId, View.OnClickListener listener) {
        if (mTvOperateOne != null) {
            mTvOperateOne.setText(resId);
            // Replaces any earlier listener for this button, so a null listener makes later clicks
            // on it run nothing.
            setOnOperateOneClickListener(listener);
        }
    }

    /**
     * 设置第1个按钮属性
     *
     * @param title    第1个按钮文字
     * @param listener 点击事件监听
     */
    @Override
    public void setOperateOneBtn(CharSequence title, View.OnClickListener listener) {
        if (mTvOperateOne != null) {
            mTvOperateOne.setText(title);
            setOnOperateOneClickListener(listener);
        }
    }

    /**
     * 设置第1个按钮文字大小
     */
    @Override
    public void setOperateOneBtnTextSize(float textSize) {
        if (mTvOperateOne != null) {
            mTvOperateOne.setTextSize(textSize);
        }
    }

    /**
     * 设置第2个按钮属性
     *
     * @param resId      第2按钮文字
     * @param listener 点击事件监听
     */
    @Override
    public void setOperateTwoBtn(int resId, View.OnClickListener listener) {
        if (mTvOperateTwo != null) {
            mTvOperateTwo.setText(resId);
            setOnOperateTwoClickListener(listener);
        }
    }

    /**
     * 设置第2个按钮属性
     *
     * @param title    第2按钮文字
     * @param listener 点击事件监听
     */
    @Override
    public void setOperateTwoBtn(CharSequence title, View.OnClickListener listener) {
        if (mTvOperateTwo != null) {
            mTvOperateTwo.setText(title);
            setOnOperateTwoClickListener(listener);
        }
    }

    /**
     * 设置第1个按钮文字颜色
     *
     * @param color 颜色
     */
    @Override
    public void setOperateOneBtnTextColor(int color) {
        if (mTvOperateOne != null) {
            mTvOperateOne.setTextColor(color);
        }
    }

    /**
     * 设置第2个按钮文字颜色
     *
     * @param color 颜色
     */
    @Override
    public void setOperateTwoBtnTextColor(int color) {
        if (mTvOperateTwo != null) {
            mTvOperateTwo.setTextColor(color);
        }
    }

    /**
     * 设置第2个按钮文字大小
     */
    @Override
    public void setOperateTwoBtnTextSize(float textSize) {
        if (mTvOperateTwo != null) {
            mTvOperateTwo.setTextSize(textSize);
        }
    }

    /**
     * 给弹出框的第1个按钮绑定事件
     */
    public void setOnOperateOneClickListener(View.OnClickListener tvOperateOneClickListener) {
        // Only stores the listener and does not touch the view; the handler attached in
        // bindAllListeners picks it up on the next click, so this can be called before or after
        // show.
        mTvOperateOneOnClickListener = tvOperateOneClickListener;
    }

    /**
     * 给弹出框的第2个按钮绑定事件
     */
    public void setOnOperateTwoClickListener(View.OnClickListener tvOperateTwoClickListener) {
        mTvOperateTwoOnClickListener = tvOperateTwoClickListener;
    }

    /**
     * 给弹出框的关闭按钮绑定事件
     */
    public void setCloseBtnClickListener(View.OnClickListener ivCloseClickListener) {
        // The three close-button setters call this only when the close view exists, but a direct
        // call stores the listener regardless.
        mIvCloseClickListener = ivCloseClickListener;
    }

    /**
     * 点击空白处是否可以关闭弹出框
     */
    @Override
    public void setCanceledOnTouchOutside(boolean isAble) {
        // From here on each method forwards to mDialog and does nothing when it is null, which
        // after construction happens only if a subclass overrides createDialog without assigning
        // it.
        if (mDialog != null) {
            mDialog.setCanceledOnTouchOutside(isAble);
        }
    }

    /**
     * 设置弹出框的消失事件
     */
    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        if (mDialog != null) {
            mDialog.setOnDismissListener(listener);
        }
    }

    /**
     * 设置弹出框的显示事件
     */
    @Override
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        if (mDialog != null) {
            mDialog.setOnShowListener(listener);
        }
    }

    /**
     * 设置弹出框的按键事件
     */
    @Override
    public void setOnKeyListener(DialogInterface.OnKeyListener listener) {
        if (mDialog != null) {
            mDialog.setOnKeyListener(listener);
        }
    }

    /**
     * 设置弹出框是否可关闭
     */
    @Override
    public void setCancelable(boolean flag) {
        if (mDialog != null) {
            mDialog.setCancelable(flag);
        }
    }

    /**
     * 设置弹出框的取消事件
     */
    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        if (mDialog != null) {
            mDialog.setOnCancelListener(listener);
        }
    }

    @Override
    public boolean isShow() {
        // Returns false rather than failing when no dialog was created.
        return mDialog != null && mDialog.isShowing();
    }

    @Override
    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    @Override
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void cancel() {
        if (mDialog != null) {
            mDialog.cancel();
        }
    }

    /**
     * 得到底层dialog对象
     *
     * @return 返回底层dialog对象
     */
    @Override
    public CoreDialog getCoreDialog() {
        // Gives callers the same wrapped instance for settings these methods do not cover; this
        // class never replaces it after creation.
        return mDialog;
    }
}
