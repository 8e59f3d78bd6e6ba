// Profile section of the V4 my page (listed by MyselfFragmentV4): the entries of the profile group (groupType 2: favourites, fans, follows).
package base.app.core.fragment.myself.page

import com.dortefen.ralsavex.vo.myself.GetMyProfileVo

class MyselfProfileFragment : MyselfPageSection() {
    override fun entriesOf(vo: GetMyProfileVo): List<Pair<String?, String?>> =
        vo.itemGroupList.orEmpty().filter { it?.groupType == "2" }.flatMap { it.itemList.orEmpty() }.map { Pair(it?.name, it?.targetURL) }
}
