/*
 * Singleton object whose only state is a changeQuickRedirect field.
 */
package app.membership.popup.listener

object VipPopupStateHolder {
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
}
