/*
 * Serves as a single-item child page that hands out either the base adapter or a lazily made empty
 * adapter, depending on useBaseAdapter, and keeps the latest profile passed in through
 * refreshArguments. Creating the view and each real change of useBaseAdapter call
 * notifyInitializeFinish(1).
 */
package app.subscription.view

import com.dortefen.ralsavex.fragment.myself.v4.MyselfEmptyAdapter
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo
import com.ralsavex.neko.child.ChildAdapter
import child.page.SingleItemChildPage

abstract class MyselfBaseFragment : SingleItemChildPage() {
    // 个人信息
    var profileVo: GetMyProfileVo? = null

    var useBaseAdapter = false
        set(useBaseAdapter) {
            // Setting the same value returns early, so notifyInitializeFinish(1) runs only on an
            // actual change.
            if (field == useBaseAdapter) {
                return
            }
            field = useBaseAdapter
            notifyInitializeFinish(1)
        }

    var emptyAdapter: MyselfEmptyAdapter? = null

    override fun getAdapter(): ChildAdapter<*> {
        val adapter = if (useBaseAdapter) {
            super.getAdapter()
        } else {
            // The empty adapter is created on first use and reused afterwards; whichever adapter
            // is chosen gets the page's mark before it is returned.
            if (emptyAdapter == null) {
                emptyAdapter = MyselfEmptyAdapter()
            }
            emptyAdapter
        }?.apply { setMark(mark) }

        // If the base adapter is null, the ?.apply chain carries that null here and the !! throws.
        return adapter!!
    }

    override fun onCreateView() {
        super.onCreateView()
        notifyInitializeFinish(1)
    }

    override fun refreshArguments(vararg arguments: Any?) {
        super.refreshArguments(*arguments)
        // Only a single argument that is a GetMyProfileVo is handled; any other argument list
        // reaches just the super call.
        if (arguments.size == 1) {
            if (arguments[0] is GetMyProfileVo) {
                // 假如返回的Vo不同，则更新profileVo
                val vo = arguments[0] as GetMyProfileVo
                if (vo !== profileVo) {
                    profileVo = vo
                }
                // After the assignment profileVo equals vo, which the type check shows is
                // non-null, so the callback runs on every such call, even when the same object is
                // passed again.
                if (profileVo != null) {
                    onProfileRefreshed(profileVo!!)
                }
            }
        }
    }

    // 收到个人信息后的回调，目前不做处理
    private fun onProfileRefreshed(profileVo: GetMyProfileVo) {
    }

    override fun getItemCount(): Int {
        return 1
    }
}
