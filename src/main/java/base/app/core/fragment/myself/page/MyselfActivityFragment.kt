// Activity section of the V4 my page (listed by MyselfFragmentV4): the activity entry.
package base.app.core.fragment.myself.page

import com.dortefen.ralsavex.vo.myself.GetMyProfileVo

class MyselfActivityFragment : MyselfPageSection() {
    override fun entriesOf(vo: GetMyProfileVo): List<Pair<String?, String?>> =
        listOf(Pair(vo.activityField?.desc, vo.activityField?.jumpUrl))
}
