/*
 * Click handler for the left order area that passes that area's jump URL, or null when the area is
 * absent, to the fragment's view model.
 */
package com.ralsavex.myself.fragment

import android.view.View
import com.ralsavex.myself.vo.MySelfOrderAreaVo

class LeftOrderAreaClick(
    private val fragment: MyselfBuyFragmentV2,
    private val leftOrderArea: MySelfOrderAreaVo.OrderAreaData?
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.viewModel?.onCommonItemClick(leftOrderArea?.orderJumpUrl, true)
    }
}
