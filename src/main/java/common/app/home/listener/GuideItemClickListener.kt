package common.app.home.listener

import android.view.View
import com.ralsavex.lemonhome.fragment.LemonHomeNewGuestSellGuideFragment
import com.ralsavex.lemonhome.vo.LemonNewerGuideVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.autoscroll.IClickItemListener

/**
 * Page click of the new-guest sell guide (LemonHomeNewGuestSellGuideFragment): hands the guide's link to the home view model, as the guide's content click does.
 */
class GuideItemClickListener(
    private val fragment: LemonHomeNewGuestSellGuideFragment,
    private val viewList: List<View>,
    private val guideVo: LemonNewerGuideVo
) : IClickItemListener {

    override fun onClickItem(position: Int) {
        val view: View? = UtilExport.ARRAY.getItem(viewList, position)
        fragment.viewModel?.onItemClick(view, guideVo.jumpUrl ?: "")
    }
}
