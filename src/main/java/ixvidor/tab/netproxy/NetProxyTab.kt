/*
 * Supplies the proxied request tab, whose fragment receives this tab and reports data only when
 * NetProxyAbility holds records for its container.
 */
package ixvidor.tab.netproxy

import com.ralsavex.module.webview.common.ability.app.netproxy.NetProxyAbility
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.debugger.plugin.IIxviDorFragment
import com.ralsavex.module.webview.debugger.plugin.IIxviDorHost
import com.ralsavex.module.webview.debugger.plugin.netproxy.WebNetProxyDebuggerFragment
import app.webcontainer.debugger.model.IxviDorTab

class NetProxyTab(
    host: IIxviDorHost,
    container: WebContainerLayout
) : IxviDorTab(host, container) {

    override fun getTitle(): String {
        return "代理请求"
    }

    override fun getPriority(): Int {
        return 500
    }

    override fun createFragment(): IIxviDorFragment {
        return WebNetProxyDebuggerFragment(this)
    }

    /**
     * Records are found by the container's uniqueId, so requests proxied for other containers are
     * ignored.
     */
    override fun hasData(): Boolean {
        // 检查是否有代理请求数据
        val source = NetProxyAbility.findRecords(container.uniqueId)
        // Both a null result and an empty collection yield false.
        return !source.isNullOrEmpty()
    }
}
