/*
 * A ConstraintLayout that inflates the tile pair layout into itself when built, then fills an
 * image, name and price from a TileItemVo.
 */
package com.ralsavex.home.mango.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralsavex.uilib.util.UIImageUtils
import com.dortefen.ralsavex.databinding.LayoutTilePairItemBinding
import com.ralsavex.home.mango.vo.TileItemVo

/**
 *
 * describe：
 * 1.九宫格 上下卡片展示View
 */
class TilePairItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    val binding = LayoutTilePairItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindTilePairData(tileVo: TileItemVo?) {
        // A null tile returns early, so the views keep whatever they showed before.
        if (tileVo == null) return
        UIImageUtils.setImageUrl(binding.sdvGood, tileVo.picUrl)
        binding.tvGoodName.text = tileVo.title
        binding.tvGoodPrice.text = tileVo.priceDesc
    }
}
