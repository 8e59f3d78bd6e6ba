// Tool section of the V4 my page (listed by MyselfFragmentV4): the bar tools (buy, service, message, scan).
package base.app.core.fragment.myself.page

import com.dortefen.ralsavex.vo.myself.GetMyProfileVo

class MyselfToolFragment : MyselfPageSection() {
    override fun entriesOf(vo: GetMyProfileVo): List<Pair<String?, String?>> =
        vo.barFieldList.orEmpty().map { Pair(it?.title ?: it?.desc, it?.jumpUrl) }
}
