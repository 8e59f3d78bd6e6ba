package searchfilter.module.multiselect.adapter.support.item

import android.view.View
import com.ralsavex.module.searchfilter.module.multiselect.MultiSelectAdapter

/**
 * Click on an option row: flips the option's selection, redraws its button and tells the
 * holder's listener. Disabled options and rows without button data ignore the click.
 */
class ItemViewClickListener(private val holder: MultiSelectAdapter.ItemViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = holder.bindingAdapter as? MultiSelectAdapter ?: return
        val position = holder.boundPosition
        val item = adapter.items.getOrNull(position) ?: return
        val vo = item.menuItem ?: return
        if (!vo.isEnabled()) return
        val selected = !vo.isSelected
        vo.isSelected = selected
        holder.button.setData(vo.getText(), vo.getSubText(), vo.isEnabled(), selected)
        holder.listener?.onItemSelected(position, item.type, selected, vo.value ?: "", vo)
    }
}
