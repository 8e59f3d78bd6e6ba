/*
 * Supplies the ReactPackage list for a React Native host. Each read of packages builds a fresh
 * list of fresh package instances, starting with a MainReactPackage set up from
 * RNContainerManager.mainPackConfig.
 */
package rn.module.info

import com.facebook.react.ReactPackage
import com.facebook.react.shell.MainReactPackage
import com.horcrux.svg.SvgPackage
import com.swmansion.reanimated.ReanimatedPackage
import com.ralsavex.module.rn.RNContainerManager
import i.c.a.a.a.j_2
import i.h0.a.a.d_2
import i.i0.c.s
import app.react.modules.h_2
import app.pag.animation.AnimationEventPackage
import java.util.concurrent.CopyOnWriteArrayList

object RNPackageList {

    private val replacedPackageList: MutableList<Class<out ReactPackage>> =
        CopyOnWriteArrayList()
    private val addPackageCreatorList: MutableList<() -> ReactPackage> =
        CopyOnWriteArrayList()

    /**
     * 自定义的PackList 对外的暴露出去的
     */
    val packages: List<ReactPackage>
        get() {
            // The order of this list is the order in which callers receive the packages. Two reads
            // never share package objects, because every entry is constructed anew.
            return listOf(
                MainReactPackage(RNContainerManager.mainPackConfig),
                i.g0.a.a_2(),
                p.i.a.a_2(),
                j_2(),
                i.i0.a.a_2(),
                i.a.a.a_2(),
                ReanimatedPackage(),
                h_2(),
                s(),
                SvgPackage(),
                i.i.a.a_2(),
                AnimationEventPackage(),
                d_2()
            )
        }
}
