// Banner section of the V4 my page (listed by MyselfFragmentV4): the welcome banner.
package base.app.core.fragment.myself.page

import com.dortefen.ralsavex.vo.myself.GetMyProfileVo

class MyselfBannerFragment : MyselfPageSection() {
    override fun entriesOf(vo: GetMyProfileVo): List<Pair<String?, String?>> =
        listOf(Pair(vo.welcomeInfo?.content, vo.welcomeInfo?.jumpUrl))
}
