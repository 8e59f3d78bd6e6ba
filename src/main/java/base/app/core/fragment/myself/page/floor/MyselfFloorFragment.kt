// Floor section of the V4 my page (listed by MyselfFragmentV4): the left bar entries.
package base.app.core.fragment.myself.page.floor

import base.app.core.fragment.myself.page.MyselfPageSection
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo

class MyselfFloorFragment : MyselfPageSection() {
    override fun entriesOf(vo: GetMyProfileVo): List<Pair<String?, String?>> =
        vo.leftBarFieldList.orEmpty().map { Pair(it?.title ?: it?.desc, it?.jumpUrl) }
}
