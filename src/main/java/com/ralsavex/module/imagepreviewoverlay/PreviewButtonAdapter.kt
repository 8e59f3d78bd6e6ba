/*
 * Shows the overlay's buttons in a RecyclerView, side by side. submitList replaces the whole list
 * and redraws every row. Each bound row sizes itself from the button count. Each click reports the
 * button and its current position to the callback given at construction.
 */
package com.ralsavex.module.imagepreviewoverlay

import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.core.imagepreview.overlay.DimenRes

import com.ralsavex.module.imagepreviewoverlay.databinding.ImagepreviewoverlayItemButtonBinding

class PreviewButtonAdapter(
	private val onButtonClick: (ButtonVo, Int) -> Unit,
) : RecyclerView.Adapter<PreviewButtonAdapter.ButtonViewHolder>() {
	private val data: MutableList<ButtonVo> = mutableListOf()

	/**
	 * Copies newData into the adapter's own list, so later changes to the caller's list don't
	 * show. An empty list shows no rows.
	 */
	fun submitList(newData: List<ButtonVo>) {
		data.clear()
		data.addAll(newData)
		notifyDataSetChanged()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {
		val binding = ImagepreviewoverlayItemButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ButtonViewHolder(binding, onButtonClick)
	}

	override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
		holder.bind(
			button = data.getOrNull(position),
			isLast = position == data.lastIndex,
			buttonCount = data.size,
		)
	}

	override fun getItemCount(): Int = data.size

	class ButtonViewHolder(
		private val binding: ImagepreviewoverlayItemButtonBinding,
		private val onButtonClick: (ButtonVo, Int) -> Unit,
	) : RecyclerView.ViewHolder(binding.root) {
		fun bind(button: ButtonVo?, isLast: Boolean, buttonCount: Int) {
			binding.tvButton.text = button?.text ?: ""
			binding.tvButton.typeface = createTypeface(weight = 500)
			(binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
				layoutParams.width = if (buttonCount == 1) {
					ViewGroup.LayoutParams.MATCH_PARENT
				} else {
					// Share the screen width between the buttons, capped at the maximum button width
					val resources = binding.root.resources
					// For example, with a 1080px screen, 24px padding per side, a 12px gap and
					// three buttons: (1080 - 48 - 24) / 3 = 336. That result is then capped at
					// maxWidth and floored at zero.
					val horizontalPadding = resources.getDimensionPixelSize(DimenRes.dp12) * 2
					val gap = resources.getDimensionPixelSize(DimenRes.dp6)
					val maxWidth = resources.getDimensionPixelSize(DimenRes.dp172_5)
					((resources.displayMetrics.widthPixels - horizontalPadding - gap * (buttonCount - 1))
						/ buttonCount)
						.coerceAtMost(maxWidth)
						.coerceAtLeast(0)
				}
				// Only the last button has no end margin, so the gaps fall between buttons and
				// match the gap total subtracted from the width above.
				layoutParams.marginEnd = if (isLast) 0 else binding.root.resources.getDimensionPixelSize(DimenRes.dp6)
				binding.root.layoutParams = layoutParams
			}
			binding.root.setOnClickListener {
				// The position is read at click time rather than at bind time, so a moved item
				// reports its current index. NO_POSITION, as when the item is detached or pending,
				// is ignored.
				val adapterPosition = adapterPosition
				if (button != null && adapterPosition != RecyclerView.NO_POSITION) {
					onButtonClick(button, adapterPosition)
				}
			}
		}

		private fun createTypeface(weight: Int): Typeface {
			// Typeface.create with a weight needs API 28. Older versions fall back to bold for
			// weights above 400, so weight 500 becomes bold.
			return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				Typeface.create(Typeface.DEFAULT, weight, false)
			} else {
				if (weight > 400) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
			}
		}
	}
}
