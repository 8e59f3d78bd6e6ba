// Observer of the V4 my page's desktop-widget data: shows the widget guide dialog (MyselfFragmentV4.registerLiveData).
package base.app.core.fragment.myself.page

import androidx.lifecycle.Observer
import com.dortefen.ralsavex.fragment.myself.v4.MyselfFragmentV4
import com.ralsavex.myself.vo.MyselfDesktopModuleWindowVo

class InfoObserver(private val fragment: MyselfFragmentV4) : Observer<MyselfDesktopModuleWindowVo?> {
    override fun onChanged(value: MyselfDesktopModuleWindowVo?) {
        fragment.showDesktopWidgetGuide(value)
    }
}
