/*
 * Shows card entries two per row in a BaseAdapter. getCount halves the list, rounding up. getItem
 * returns a row's pair as a two-element list whose second slot is null at the end of an odd-sized
 * list. getView fills a recycled data-binding row's left and right image and text slots from that
 * pair. Every overridden method except getItemId first offers the call to PatchProxy and returns
 * the patched result when supported. items must be non-null whenever getItem or getView runs,
 * since both dereference it with !!.
 */
package flipper.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import app.util.PriceFormatter
import app.resources.dimen.DimenUtil
import app.ui.text.AppFonts
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ItemViewFlipperCardBinding
import com.ralsavex.bestchoice.vo.CardInfoItemVo
import com.ralsavex.uilib.util.UIImageUtils

class FlipperCardAdapter : BaseAdapter() {
    /**
     * A null list reports 0 rows from getCount.
     */
    var items: List<CardInfoItemVo>? = null
    override fun getCount(): Int {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 39066, arrayOf<Class<*>>(), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        // A null list gives 0 rows. Otherwise the count is (size + 1) / 2, so an empty list gives
        // 0 rows, one item gives one row, 4 items give 2 rows and 5 items give 3.
        return items?.let { (it.size + 1) / 2 } ?: 0
    }

    override fun getItem(position: Int): Any? {
        val result = PatchProxy.proxy(arrayOf(position), this, changeQuickRedirect, false, 39067, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Any::class.java)
        if (result.isSupported) {
            return result.result
        }
        // Row 2 maps to indices 4 and 5. With 5 items, index 5 is past the end, so the second slot
        // becomes null.
        val firstIndex = position * 2
        val secondIndex = firstIndex + 1
        // For any position below getCount the first index is in range, because (size + 1) / 2 rows
        // never start past the last item.
        return arrayListOf<CardInfoItemVo?>(items!![firstIndex], items!!.let {
            if (secondIndex < it.size) it[secondIndex] else null
        })
    }

    override fun getItemId(position: Int): Long {
        // Not routed through PatchProxy. The id is just the row position.
        return position.toLong()
    }

    override fun getView(position: Int, innerView: View?, parent: ViewGroup?): View {
        val result = PatchProxy.proxy(
            arrayOf(position, innerView, parent),
            this,
            changeQuickRedirect,
            false,
            39068,
            arrayOf<Class<*>>(
                Int::class.javaPrimitiveType!!,
                View::class.java,
                ViewGroup::class.java
            ),
            View::class.java
        )
        if (result.isSupported) {
            return result.result as View
        }
        val binding: ItemViewFlipperCardBinding
        var view: View? = innerView
        // A new row is inflated and its binding stored in the view tag. A recycled view reads that
        // tag back, so every convertView must come from this adapter.
        if (view == null) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(
                    parent!!.context
                ), R.layout.ahi, parent, false
            )
            view = binding.root
            view.tag = binding
        } else {
            binding = view.tag as ItemViewFlipperCardBinding
        }
        // The unchecked cast relies on getItem's shape: index 1 always exists but may hold null.
        val cardInfos = getItem(position) as List<CardInfoItemVo?>
        val firstCard = cardInfos[0]
        val secondCard = cardInfos[1]
        // All four slots are reset first, because a recycled row may still show the previous row's
        // cards. Images become INVISIBLE so they keep their space, while texts collapse with GONE.
        binding.sdvFlipperLeft.visibility = View.INVISIBLE
        binding.tvFlipperLeft.visibility = View.GONE
        binding.sdvFlipperRight.visibility = View.INVISIBLE
        binding.tvFlipperRight.visibility = View.GONE
        // The bold face is set again on every bind, because the non-price branch below switches a
        // text view to the default face and that would otherwise carry into a recycled row.
        binding.tvFlipperLeft.typeface = AppFonts.akrobatExtraBoldFont
        binding.tvFlipperRight.typeface = AppFonts.akrobatExtraBoldFont
        firstCard?.let {
            binding.sdvFlipperLeft.visibility = View.VISIBLE
            UIImageUtils.setImageByString(
                binding.sdvFlipperLeft,
                UIImageUtils.getImageUrl(it.picUrl, 0)
            )
            // Text is shown only when it is non-null and non-empty. Inside run, it still refers to
            // the card, not to the string.
            it.text?.takeIf { content -> content.isNotEmpty() }?.run {
                binding.tvFlipperLeft.visibility = View.VISIBLE
                // Price text goes through PriceFormatter.formatSpanned with the arguments 9 and
                // 14. Other text is shown plainly at 12dp, converted to pixels.
                if (it.isPriceTrue()) {
                    binding.tvFlipperLeft.text =
                        PriceFormatter.formatSpanned(it.text, 9, 14, false)
                } else {
                    binding.tvFlipperLeft.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    binding.tvFlipperLeft.text = it.text
                    binding.tvFlipperLeft.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(
                            12f
                        )
                    )
                }
            }
        }
        // Mirrors the left slot. The right card is null only for the last row of an odd-sized
        // list, which leaves that half hidden by the reset above.
        secondCard?.let {
            binding.sdvFlipperRight.visibility = View.VISIBLE
            UIImageUtils.setImageByString(
                binding.sdvFlipperRight,
                UIImageUtils.getImageUrl(it.picUrl, 0)
            )
            it.text?.takeIf { content -> content.isNotEmpty() }?.run {
                binding.tvFlipperRight.visibility = View.VISIBLE
                if (it.isPriceTrue()) {
                    binding.tvFlipperRight.text =
                        PriceFormatter.formatSpanned(it.text, 9, 14, false)
                } else {
                    binding.tvFlipperRight.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    binding.tvFlipperRight.text = it.text
                    binding.tvFlipperRight.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(
                            12f
                        )
                    )
                }
            }
        }
        // Both branches above assign view, so it is non-null here.
        return view!!
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
