/*
 * Runs with a message after an item is added to the collection: it shows the message as a success
 * toast, updates the shared collect state, notifies the view model and rebinds the holder so the
 * new state shows at once.
 */
package com.ralsavex.minigoodsdetail.adapter

import app.toast.ToastStyle
import app.toast.Toaster
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.minigoodsdetail.viewmodel.MGDViewModel
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsCollectVo
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsVo

class CollectionAddedAction(
  private val collectVo: MGDItemGoodsCollectVo,
  private val viewModel: MGDViewModel?,
  private val holder: MGDGoodsViewHolder,
  private val goodsVo: MGDItemGoodsVo,
) : (String) -> Unit {

  override fun invoke(it: String) {
    // A patch in changeQuickRedirect that claims the call skips the body.
    if (PatchProxy.proxy(
        arrayOf<Any>(it),
        this,
        changeQuickRedirect,
        false,
        51490,
        arrayOf(String::class.java),
        Void.TYPE
      ).isSupported
    ) {
      return
    }
    Toaster.makeWithStyle(it, ToastStyle.SUCCESS).show3()
    //设置状态
    collectVo.countInt++
    collectVo.collected.set(true)
    viewModel?.favoriteChangeAction(true)
    // The count text is rebuilt after countInt was incremented, so it shows the new total.
    collectVo.countText.set(collectVo.makeCountText())
    holder.binding.goodsVo = goodsVo
    // Executing pending bindings now applies the reassigned goodsVo immediately rather than on the
    // next frame.
    holder.binding.executePendingBindings()
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

}
