// First-layout check of a wallet card's tag in the V4 my page wallet section (MySelfMyWalletFragment): hides a tag whose text does not fit.
package app.main.core.ui.page.myself

import android.view.View
import android.view.ViewTreeObserver
import com.dortefen.ralsavex.databinding.LayoutMyselfItemMyWalletContainerItemBinding

class CardTagLayoutListener(
    private val binding: LayoutMyselfItemMyWalletContainerItemBinding
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val tag = binding.descText
        tag.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val layout = tag.layout ?: return
        if (tag.visibility == View.VISIBLE && layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0) {
            tag.visibility = View.GONE
        }
    }
}
