/*
 * Base child page for an info detail view: it holds the latest InfoDetailExtraVo passed through
 * refreshArguments and supplies a placeholder adapter on request. initArguments must run with
 * exactly one InfoDetailVo argument, and adapterHidden decides whether getAdapter returns nothing
 * or the shared empty adapter.
 */
package app.info.detail.bottom

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailEmptyAdapter
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo
import com.dortefen.ralsavex.vo.info.InfoDetailVo
import com.ralsavex.neko.child.ChildAdapter
import com.ralsavex.neko.parent.ParentFragment
import app.util.text.StringUtils2
import child.page.ChildPage
import java.util.Arrays

abstract class BaseInfoDetailFragment : ChildPage() {
    @JvmField
    var extraVo: InfoDetailExtraVo? = null
    @JvmField
    var deerEmptyAdapter: DeerInfoDetailEmptyAdapter? = null
    /**
     * Starts true, so getAdapter returns null until this is set to false.
     */
    @JvmField
    var adapterHidden = true

    override fun getAdapter(): ChildAdapter<*>? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 18250,
                arrayOf<Class<*>>(), ChildAdapter::class.java)
        if (result.isSupported) {
            return result.result as ChildAdapter<*>?
        }
        // The empty adapter is created once and reused on later calls; its mark is set again on
        // every call.
        val adapter = if (adapterHidden) null else {
            if (deerEmptyAdapter == null) {
                deerEmptyAdapter = DeerInfoDetailEmptyAdapter()
            }
            deerEmptyAdapter
        }
        adapter?.setMark(getMark())
        return adapter
    }

    public override fun initArguments(parent: ParentFragment, index: Int, vararg arguments: Any?) {
        if (PatchProxy.proxy(arrayOf<Any?>(parent, Integer.valueOf(index), arguments), this, changeQuickRedirect, false, 18247,
                arrayOf<Class<*>?>(ParentFragment::class.java, Int::class.javaPrimitiveType, Array<Any>::class.java), Void.TYPE).isSupported) {
            return
        }
        // super receives a copy of the arguments before the count is checked, so it runs even when
        // the call then fails.
        super.initArguments(parent, index, *Arrays.copyOf(arguments, arguments.size))
        // With two arguments the message reads "initArguments() arguments length is 2"; the single
        // argument must be an InfoDetailVo, or the cast throws ClassCastException.
        if (arguments.size != 1) {
            throw IllegalArgumentException(
                StringUtils2.newBuilderWithString("initArguments() arguments length is ")
                    .append(arguments.size).toString())
        }
        val vo = arguments[0] as InfoDetailVo
    }

    public override fun refreshArguments(vararg arguments: Any?) {
        if (PatchProxy.proxy(arrayOf<Any?>(arguments), this, changeQuickRedirect, false, 18248,
                arrayOf<Class<*>>(Array<Any>::class.java), Void.TYPE).isSupported) {
            return
        }
        super.refreshArguments(*Arrays.copyOf(arguments, arguments.size))
        // Other argument shapes only reach super; passing the same extraVo instance again is a
        // no-op, since the comparison is by identity, not equals.
        if (arguments.size == 1 && arguments[0] is InfoDetailExtraVo) {
            val vo = arguments[0] as InfoDetailExtraVo
            if (vo === extraVo) {
                return
            }
            extraVo = vo
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
