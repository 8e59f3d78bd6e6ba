package app.webcontainer.dialog.params

import android.content.DialogInterface
import androidx.annotation.RestrictTo
import com.ralsavex.module.webview.container.widget.InternalDialogOnButtonClickListener
import com.ralsavex.module.webview.container.widget.InternalDialogOnItemClickListener

/**
 * @Description 对话框 Builder
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class DialogBuilder<T> {
    //region ==================================== 字段参数 ====================================
    /**
     * 标题
     */
    var title: CharSequence? = null
    /**
     * 内容
     */
    var content: CharSequence? = null
    /**
     * 按钮文案
     */
    var buttons: List<String>? = null
    /**
     * 附加数据
     */
    var data: T? = null

    /**
     * 左边按钮事件
     */
    var leftButtonListener: InternalDialogOnButtonClickListener? = null
    /**
     * 右边按钮事件
     */
    var rightButtonListener: InternalDialogOnButtonClickListener? = null

    /**
     * 列表事件回调
     */
    var itemListener: InternalDialogOnItemClickListener? = null
    /**
     * 消失监听器
     */
    var dismissListener: DialogInterface.OnDismissListener? = null
    //endregion

    //region ==================================== 字段设置方法 ====================================
    /**
     * 设置按钮文案
     * @param buttons 按钮文案
     */
    fun setButtons(buttons: MutableList<String>?) = apply {
        // The caller's list is stored as given, not copied, so later changes to it show up in the
        // builder.
        this.buttons = buttons
    }

    /**
     * 设置左边按钮事件
     * @param leftButtonListener 左边按钮回调
     */
    fun setLeftButtonListener(leftButtonListener: InternalDialogOnButtonClickListener?) = apply {
        // Each setter returns this builder for chaining, and passing null clears the listener.
        this.leftButtonListener = leftButtonListener
    }

    /**
     * 设置右边按钮事件
     * @param rightButtonListener 右边按钮回调
     */
    fun setRightButtonListener(rightButtonListener: InternalDialogOnButtonClickListener?) = apply {
        this.rightButtonListener = rightButtonListener
    }

    /** Sets the title; returns this builder for chaining. */
    fun title(title: CharSequence?) = apply { this.title = title }

    /** Sets the content; returns this builder for chaining. */
    fun content(content: CharSequence?) = apply { this.content = content }

    /** Sets the button texts (an empty list shows no button); returns this builder for chaining. */
    fun buttons(buttons: List<String>?) = apply { this.buttons = buttons }
    //endregion

    companion object {
        /**
         * 创建实例
         * @return Builder
         */
        fun <T> create(): DialogBuilder<T> {
            // Each call returns a new builder with every field null; T only types the data field.
            return DialogBuilder()
        }

        /**
         * A new builder with every field null, for callers that carry no extra data.
         */
        fun newBuilder(): DialogBuilder<Any?> = DialogBuilder()
    }
}
