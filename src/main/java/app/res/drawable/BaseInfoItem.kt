/*
 * Builds the subtitle text for a text kit in the root group. The text holds the app's base info
 * and the current system HTTP proxy state. bindAdapter rebuilds the text on each bind, and
 * getSubtitle returns it, so the subtitle stays empty until the first bind.
 */
package app.res.drawable

import android.content.Context
import app.kit.annotation.KitInfo
import app.kit.core.AbstractKit
import app.kit.core.RootKitGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.melnefen.core.kit.KitType
import com.ralsavex.melnefen.core.ui.WelsaTixAdapter
import com.ralsavex.melnefen.tool.zz.base.api.MAPIZZKitToolCommonService
import welsatix.info.proxy.ProxySettings
import alrator.AlraTor

@KitInfo(type = KitType.TEXT, name = "基本信息", sortNum = 0, group = RootKitGroup::class)
class BaseInfoItem : AbstractKit() {

    /**
     * Returns the text from the latest bindAdapter call, or an empty string before any bind.
     */
    override fun getSubtitle(): String {
        return info
    }
    
    private var info:String = ""
    
    override fun bindAdapter(adapter: WelsaTixAdapter, position: Int) {
        // When PatchProxy reports the call as supported, the method returns at once and the rest
        // of the body is skipped.
        if(PatchProxy.proxy(arrayOf(adapter,position),this,changeQuickRedirect,false,96816,arrayOf(WelsaTixAdapter::class.java,Int::class.javaPrimitiveType),Void.TYPE).isSupported){
            return
        }
        super.bindAdapter(adapter, position)
        // The text is reassigned here rather than appended to, so proxy lines from earlier binds
        // do not pile up. A null base info becomes an empty string.
        info = AlraTor.getInstance().createCaller(
            MAPIZZKitToolCommonService::class.java).getAppBaseInfo() ?:""

        val systemProxy = ProxySettings.getSystemProxy(adapter.context)
        info +="\n是否使用代理 ："+ (null != systemProxy);
        // The host and port line is added only when a proxy was found. For example, host h on port
        // 8888 adds a line with h and 8888 after the yes/no line.
        if(null != systemProxy){
            info += "\n主机名 ："+systemProxy.host + "    " + "端口 ："+systemProxy.port
        }
    }
    
    /**
     * Apart from the patch check, attaching does nothing.
     */
    override fun onAttach(context: Context) {
        if(PatchProxy.proxy(arrayOf(context),this,changeQuickRedirect,false,96817,arrayOf(Context::class.java),Void.TYPE).isSupported){
            return
        }
    }

    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
