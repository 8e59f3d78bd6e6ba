// Order section of the V4 my page (listed by MyselfFragmentV4): the entries of the order group (groupType 12: to pay, to ship, ...).
package base.app.core.fragment.myself.page

import com.dortefen.ralsavex.vo.myself.GetMyProfileVo

class MyselfOrderFragment : MyselfPageSection() {
    override fun entriesOf(vo: GetMyProfileVo): List<Pair<String?, String?>> =
        vo.itemGroupList.orEmpty().filter { it?.groupType == "12" }.flatMap { it.itemList.orEmpty() }.map { Pair(it?.name, it?.targetURL) }
}
