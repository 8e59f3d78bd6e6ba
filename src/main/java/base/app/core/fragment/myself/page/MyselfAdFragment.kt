// Ad section of the V4 my page (listed by MyselfFragmentV4): the promoted bar entry.
package base.app.core.fragment.myself.page

import com.dortefen.ralsavex.vo.myself.GetMyProfileVo

class MyselfAdFragment : MyselfPageSection() {
    override fun entriesOf(vo: GetMyProfileVo): List<Pair<String?, String?>> =
        listOf(Pair(vo.barField?.desc, vo.barField?.jumpUrl))
}
