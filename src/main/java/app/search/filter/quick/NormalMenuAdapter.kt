/*
 * Supplies TwoLineButton views for a list of filter menu button items. The count comes from items
 * and is zero when items is null. getVo, getItem and getView index items directly, so they throw
 * if it is null or the position is out of range. Every method except getItemId first asks the
 * patch proxy and returns its result when the proxy reports the call handled.
 */
package app.search.filter.quick

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.view.TwoLineButton
import com.ralsavex.module.searchfilter.vo.filter.FilterMenuButtonItemVo

class NormalMenuAdapter : BaseAdapter() {
    /**
     * Assigning a new list does not notify observers here, so the view keeps its old rows until
     * the data set is reported changed.
     */
    var items: List<FilterMenuButtonItemVo>? = null

    var extraItems: List<FilterMenuButtonItemVo>? = null

    fun getVo(position: Int): FilterMenuButtonItemVo {
        val result = PatchProxy.proxy(arrayOf<Any?>(position), this, changeQuickRedirect, false, 71844,
            arrayOf<Class<*>?>(Int::class.javaPrimitiveType), FilterMenuButtonItemVo::class.java)
        if (result.isSupported) {
            return result.result as FilterMenuButtonItemVo
        }
        // The non-null assertion throws if items was never set, even though getCount reports 0 in
        // that case.
        return items!![position]
    }

    override fun getCount(): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 71843,
            arrayOf<Class<*>?>(), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        return items?.size ?: 0
    }

    override fun getItem(position: Int): Any? {
        val result = PatchProxy.proxy(arrayOf<Any?>(position), this, changeQuickRedirect, false, 71846,
            arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Any::class.java)
        return if (result.isSupported) {
            // A handled call returns the proxy's value; otherwise the item comes from getVo.
            result.result
        } else getVo(position)
    }

    override fun getItemId(position: Int): Long {
        // Every position reports id 0, so ids do not tell rows apart.
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val result = PatchProxy.proxy(arrayOf<Any?>(position, convertView, parent), this, changeQuickRedirect, false, 71841,
            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, View::class.java, ViewGroup::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View
        }
        // A recycled view is reused only if it is already a TwoLineButton. Anything else is
        // replaced by a new button, and either way it is rebound with the item's text, sub-text,
        // enabled state and selected state.
        val button = if (convertView is TwoLineButton) convertView else TwoLineButton(parent.context)
        val vo = items!![position]
        button.setData(vo.text, vo.subText, vo.isEnabled(), vo.isSelected, true)
        return button
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
