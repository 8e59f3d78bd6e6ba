// Service section of the V4 my page (listed by MyselfFragmentV4): the certified sub-apps the user manages.
package base.app.core.fragment.myself.page

import com.dortefen.ralsavex.vo.myself.GetMyProfileVo

class MyselfServiceFragment : MyselfPageSection() {
    override fun entriesOf(vo: GetMyProfileVo): List<Pair<String?, String?>> =
        vo.certificationInfo?.subAppList.orEmpty().map { Pair(it?.title, it?.jumpUrl) }
}
