/*
 * Shared holders for home page index and diamond label results wrapped in UiResult; as JVM fields
 * on a singleton, every observer in the process sees the same instances.
 */
package i.p0.b0.n.homedata

import androidx.lifecycle.MutableLiveData
import app.home.UiResult
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.home.lemon.vo.LemonHomePageIndexVo
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondLabelVo

object HomeLiveData {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    val homeIndexLiveData = MutableLiveData<UiResult<LemonHomePageIndexVo?>>()

    @JvmField
    val diamondLabelLiveData = MutableLiveData<UiResult<LemonDiamondLabelVo?>>()
}
