// Bottom section of the V4 my page (listed by MyselfFragmentV4): the bottom table titles.
package base.app.core.fragment.myself.page

import com.dortefen.ralsavex.vo.myself.GetMyProfileVo

class MyselfBottomFragment : MyselfPageSection() {
    override fun entriesOf(vo: GetMyProfileVo): List<Pair<String?, String?>> =
        vo.bottomTable.orEmpty().map { Pair(it?.tableTitle, null) }
}
