/*
 * Shows one tab fragment at a time in a container, using the tab id as the fragment tag. A switch
 * hides the fragment tagged with the current id if it is visible, then shows the fragment already
 * tagged with the new id or creates one from the given class, records the new id and commits.
 */
package app.homecategory

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ralsavex.homecategory.AbsHomeCateFragment

class FragmentSwitcher(val fragmentManager: FragmentManager, val containerId: Int) {
    private var currentTabId: String? = null
    fun <T : AbsHomeCateFragment> switchFragment(clazz: Class<T>, tabId: String?, showPlaceHolder: Boolean) {
        // Asking again for the current non-empty id does nothing, while a null or empty current id
        // always goes on to switch.
        if (!TextUtils.isEmpty(currentTabId) && currentTabId == tabId) {
            return
        }
        val transaction = fragmentManager.beginTransaction()
        val oldFragment = fragmentManager.findFragmentByTag(currentTabId)
        hideIfVisible(oldFragment, transaction)
        var fragment: AbsHomeCateFragment? = fragmentManager.findFragmentByTag(tabId) as AbsHomeCateFragment?
        if (fragment != null) {
            transaction.show(fragment)
        } else {
            try {
                fragment = clazz.newInstance()
                fragment.tabId = tabId.orEmpty()
                fragment.showPlaceHolder = showPlaceHolder
                // Tab "0" gives G1010_1 and "1" gives G1010_2, while any other id, such as "5",
                // gives G1010_ERROR_5.
                fragment.subpageID = if ("0" == tabId) "G1010_1" else if ("1" == tabId) "G1010_2" else "G1010_ERROR_$tabId"
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            transaction.add(containerId, fragment!!, tabId)
        }
        currentTabId = tabId
        transaction.commitAllowingStateLoss()
    }

    private fun hideIfVisible(fragment: Fragment?, transaction: FragmentTransaction) {
        fragment ?: return
        if (fragment.isVisible) transaction.hide(fragment)
    }
}
