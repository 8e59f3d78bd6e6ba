// Posted after the V4 my page C2B privilege section (MyselfC2BPrivilegeFragment) binds an active privilege: lays the row out again with its new content.
package core.app.main.ui.myself.child

import com.dortefen.ralsavex.fragment.myself.v4.MyselfC2BPrivilegeFragment

class ActiveRefreshRunnable(private val fragment: MyselfC2BPrivilegeFragment) : Runnable {

    override fun run() {
        fragment.layoutBinding.root.requestLayout()
    }
}
