// The data a dialog opened through DialogBuilder shows; KickHomeViewPagerFragment passes the tab-edit items in it.
package shared.lib.uilib.dialog.params

class DialogParam<T> {
    var data: T? = null
}
