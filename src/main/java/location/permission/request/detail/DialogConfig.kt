/*
 * Mutable dialog settings: title, message, button labels, a typed payload, positive and negative
 * click callbacks, and a cancelable flag that defaults to true.
 */
package location.permission.request.detail

internal class DialogConfig<T> {
    var title: CharSequence? = null
    var message: CharSequence? = null
    var buttons: Array<String>? = null
    var payload: T? = null

    /** 按钮点击回调 */
    var onPositive: (() -> Unit)? = null
    var onNegative: (() -> Unit)? = null

    /** 是否可取消 */
    var cancelable: Boolean = true
}
