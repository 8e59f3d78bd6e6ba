// Header section of the V4 my page (listed by MyselfFragmentV4): the user's nickname.
package base.app.core.fragment.myself.page

import com.dortefen.ralsavex.vo.myself.GetMyProfileVo

class MyselfHeaderFragment : MyselfPageSection() {
    override fun entriesOf(vo: GetMyProfileVo): List<Pair<String?, String?>> =
        listOf(Pair(vo.userInfo?.nickname, null))
}
