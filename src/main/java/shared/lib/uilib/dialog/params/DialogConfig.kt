// How a dialog opened through DialogBuilder is shown (animations, show type, caching); set by KickHomeViewPagerFragment.
package shared.lib.uilib.dialog.params

class DialogConfig {
    var needCache = true
    var quickShow = true
    var enterAnim = 0
    var exitAnim = 0
    var showType = 0
}
