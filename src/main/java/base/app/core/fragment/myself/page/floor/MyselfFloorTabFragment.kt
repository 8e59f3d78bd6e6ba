// Floor tab section of the V4 my page (listed by MyselfFragmentV4): the label tabs.
package base.app.core.fragment.myself.page.floor

import base.app.core.fragment.myself.page.MyselfPageSection
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo

class MyselfFloorTabFragment : MyselfPageSection() {
    override fun entriesOf(vo: GetMyProfileVo): List<Pair<String?, String?>> =
        vo.labelField?.desc.orEmpty().map { Pair(it, vo.labelField?.jumpUrl) }
}
