// Base of the V4 my page's profile sections (MyselfHeaderFragment ... MyselfFloorTabFragment): one row of the entries a section picks from the page's profile.
package base.app.core.fragment.myself.page

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.subscription.view.MyselfBaseFragment
import com.dortefen.ralsavex.fragment.myself.v4.MyselfViewModel
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo
import com.ralsavex.uilib.common.ZZTextView

abstract class MyselfPageSection : MyselfBaseFragment() {

    var viewModel: MyselfViewModel? = null

    /** Shown text and the URL a click opens (null: no jump) of each entry in the row. */
    var entries: List<Pair<String, String?>> = emptyList()
        private set

    /** The section's entries in the page profile. */
    abstract fun entriesOf(vo: GetMyProfileVo): List<Pair<String?, String?>>

    override fun onCreateView() {
        val host = parentFragment
        viewModel = ViewModelProviders.of(host).get(MyselfViewModel::class.java)
        viewModel?.myProfileLiveData?.observe(host, Observer { vo -> showProfile(vo) })
        super.onCreateView()
    }

    /**
     * The row is in the list only while the profile has entries for this section; otherwise its slot holds the blank row.
     */
    private fun showProfile(vo: GetMyProfileVo?) {
        entries = (if (vo == null) emptyList() else entriesOf(vo))
            .filter { !it.first.isNullOrEmpty() }.map { Pair(it.first!!, it.second) }
        if (useBaseAdapter == entries.isNotEmpty()) {
            notifyChildChanged()
        } else {
            useBaseAdapter = entries.isNotEmpty()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): View {
        val row = LinearLayout(parent!!.context)
        row.orientation = LinearLayout.HORIZONTAL
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return row
    }

    override fun onBindViewHolder(holder: View?) {
        val row = holder as? LinearLayout ?: return
        row.removeAllViews()
        for ((text, url) in entries) {
            val item = ZZTextView(row.context)
            item.text = text
            item.gravity = Gravity.CENTER
            item.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            if (!url.isNullOrEmpty()) {
                item.setOnClickListener { viewModel?.jump(url) }
            }
            row.addView(item)
        }
    }

    override fun isChildNecessary(): Boolean {
        return false
    }
}
