// Asset section of the V4 my page (listed by MyselfFragmentV4): credit score and user level.
package base.app.core.fragment.myself.page

import com.dortefen.ralsavex.vo.myself.GetMyProfileVo

class MyselfAssetFragment : MyselfPageSection() {
    override fun entriesOf(vo: GetMyProfileVo): List<Pair<String?, String?>> =
        listOf(Pair(vo.zhimaInfo?.zhimaScore, vo.zhimaInfo?.zhimaUrl), Pair(vo.userLevelVO?.levelDesc, vo.userLevelVO?.jumpUrl))
}
