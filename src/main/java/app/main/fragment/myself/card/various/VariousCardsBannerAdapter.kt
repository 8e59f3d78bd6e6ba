// Pages of the V4 my page card banner (MyselfVariousFragment): binds one card per banner page.
package app.main.fragment.myself.card.various

import android.view.View
import android.widget.TextView
import com.dortefen.ralsavex.R
import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.myself.vo.VariousCardsVoV2
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.dortefen.ralsavex.fragment.myself.v4.banner.Banner

class VariousCardsBannerAdapter(
    private val list: List<VariousCardsVoV2>?,
    private val fragment: BaseAdapterFragment
) : Banner.BannerAdapter {

    override fun getCount(): Int {
        return list?.size ?: 0
    }

    override fun bindView(itemView: View, position: Int) {
        val item = list?.getOrNull(position) ?: return
        itemView.findViewById<SimpleDraweeView>(R.id.don)?.let { UIImageUtils.setImageUrl(it, item.img) }
        itemView.findViewById<TextView>(R.id.eyt)?.text = item.title
        itemView.findViewById<TextView>(R.id.fdx)?.text = item.desc
        ZPMManager.bindSortBoxWithParams(itemView, position, null, ClickCommonParams(item.title))
    }
}
