/*
 * Adapts IABTestMockData to static methods of ABTestDebugFragment, so both overrides forward there
 * unless a patch takes over. A null mock object read from the file is returned to the caller
 * unchanged.
 */
package app.boot.plugins

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import com.ralsavex.base.abtest.ABTestDebugFragment
import com.ralsavex.base.abtest.ABTestMockVo
import com.ralsavex.base.abtest.IABTestMockData

class ABTestMockData : IABTestMockData {
    override fun getMockVoFromFile(): ABTestMockVo? {
        val patch = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 22899, arrayOfNulls(0), ABTestMockVo::class.java)
        if (patch.isSupported) {
            // The patched path casts its result to a non-null ABTestMockVo.
            return patch.result as ABTestMockVo
        }
        return ABTestDebugFragment.getMockVoFromFile()
    }

    override fun synchronizeABTestMockValue2() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 22898, arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        ABTestDebugFragment.synchronizeABTestMockValue2()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
