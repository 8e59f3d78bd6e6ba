/*
 * Shows a bottom-anchored, full-screen audience dialog with a title carrying the total user count,
 * one tab per level group, and a list of the users in the selected tab. Data arrives through
 * setData, which may be called before or after the view exists. renderGroup runs both when the
 * view is created and on later setData calls while the binding is set. selectedTabIndex is shared
 * by tab clicks, rendering and restyling. tabViews keeps the current tabs in index order, so a
 * selection change only restyles them rather than rebuilding them.
 */
package com.ralsavex.module.livekit.live.room.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.livekit.databinding.LivekitDialogAudienceGroupBinding
import com.ralsavex.module.livekit.live.room.adapter.AudienceUserAdapter
import com.ralsavex.module.livekit.live.room.model.AudienceGroup
import com.ralsavex.module.livekit.live.room.model.AudienceLevelGroup
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

import com.dortefen.ralsavex.utils.DensityUtils
import lib.base.livekit.res.LiveKitDrawables
import lib.base.livekit.res.LiveKitStrings
import lib.base.livekit.res.LiveKitStyles

/**
 * 观众列表弹窗
 */
@NBSInstrumented
class AudienceGroupDialog : DialogFragment() {
    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so every render path must run only while it is non-null.
     */
    private var _binding: LivekitDialogAudienceGroupBinding? = null
    private var audienceGroup: AudienceGroup? = null
    /**
     * Index into group.groups; setData resets it to 0 and renderTabs pulls it back to 0 when it is
     * out of range for the current groups.
     */
    private var selectedTabIndex: Int = 0
    private val userAdapter = AudienceUserAdapter()
    /**
     * Kept parallel to the children of llAudienceTabs, so entry i is tab i and refreshTabSelection
     * can match a tab to selectedTabIndex by position.
     */
    private val tabViews = mutableListOf<ExcludeFontPaddingTextView>()

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, LiveKitStyles.LiveKitFullScreenDialogNoAnim)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // With dimming cleared and a transparent background, nothing behind the dialog is
            // darkened; the layout itself draws whatever backdrop appears.
            clearFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND
            )
            // 让dialog占满整个屏幕
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            setGravity(Gravity.BOTTOM)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LivekitDialogAudienceGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 点击根布局关闭弹窗
        binding.clRoot.setOnClickListener {
            dismissImmediately()
        }

        binding.ivAudienceClose.setOnClickListener {
            dismissImmediately()
        }

        // The adapter instance outlives view recreation, so it is reattached to each newly
        // inflated RecyclerView.
        binding.rvAudienceUsers.layoutManager = LinearLayoutManager(context)
        binding.rvAudienceUsers.adapter = userAdapter

        // Renders data that setData stored before the view existed; if no data was set yet,
        // renderGroup returns early and the views stay as inflated.
        renderGroup()
    }

    /**
     * Always returns to the first tab; when the view is not created yet, only the data is stored
     * and drawing waits for onViewCreated.
     */
    fun setData(group: AudienceGroup) {
        audienceGroup = group
        selectedTabIndex = 0
        if (_binding != null) {
            renderGroup()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, setData only stores data because the binding check fails, until a new view
        // is created.
        _binding = null
    }

    private fun renderGroup() {
        val group = audienceGroup ?: return
        binding.tvAudienceTitle.text = getString(
            LiveKitStrings.livekit_audience_count_title, group.totalUserCount,
        )
        renderTabs(group.groups)
        renderUserList(group.groups)
    }

    private fun renderTabs(groups: List<AudienceLevelGroup>) {
        // Clearing first keeps repeated renderGroup calls from stacking duplicate tabs or leaving
        // stale entries in tabViews.
        binding.llAudienceTabs.removeAllViews()
        tabViews.clear()

        // For example, a stored index of 3 with only 2 groups becomes 0. With no groups at all, 0
        // >= 0 also yields 0.
        if (selectedTabIndex >= groups.size) {
            selectedTabIndex = 0
        }

        groups.forEachIndexed { index, levelGroup ->
            val tab = buildTabView(levelGroup.tabName, index == selectedTabIndex)
            // Each listener captures this render's groups list. Clicking the selected tab does
            // nothing; any other tab restyles the existing tabs and swaps the list without
            // rebuilding them.
            tab.setOnClickListener {
                if (selectedTabIndex == index) {
                    return@setOnClickListener
                }
                selectedTabIndex = index
                refreshTabSelection()
                renderUserList(groups)
            }
            // Adjusts the params created in buildTabView, so the first tab sits flush and each
            // later tab starts 8dp after the previous one.
            if (index > 0) {
                (tab.layoutParams as? LinearLayout.LayoutParams)?.marginStart = DensityUtils.dp2px(8f)
            }
            binding.llAudienceTabs.addView(tab)
            tabViews.add(tab)
        }
    }

    private fun renderUserList(groups: List<AudienceLevelGroup>) {
        // An empty groups list or an out-of-range index yields an empty list, which shows the
        // empty text and hides the RecyclerView.
        val users = groups.getOrNull(selectedTabIndex)?.users.orEmpty()
        val isEmpty = users.isEmpty()
        binding.tvAudienceEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.rvAudienceUsers.visibility = if (isEmpty) View.GONE else View.VISIBLE
        userAdapter.setUsers(users)
    }

    private fun buildTabView(tabName: String, selected: Boolean): ExcludeFontPaddingTextView {
        val tabView = ExcludeFontPaddingTextView(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DensityUtils.dp2px(28f),
            )
            gravity = Gravity.CENTER
            maxLines = 1
            setPadding(DensityUtils.dp2px(20f), 0, DensityUtils.dp2px(20f), 0)
            textSize = 12f
            // 文案字重：300（API28+ 支持）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Requests weight 300 from the current typeface; on older API levels the default
                // weight is kept.
                typeface = Typeface.create(typeface, 300, false)
            }
            text = tabName
        }
        // Styles the new tab for its initial selection state before it is added, so it never shows
        // unstyled.
        applyTabStyle(tabView, selected)
        return tabView
    }

    private fun refreshTabSelection() {
        tabViews.forEachIndexed { index, tabView ->
            applyTabStyle(tabView, index == selectedTabIndex)
        }
    }

    private fun applyTabStyle(tabView: ExcludeFontPaddingTextView, selected: Boolean) {
        if (selected) {
            tabView.setBackgroundResource(LiveKitDrawables.livekit_bg_audience_tab_selected)
            tabView.setTextColor(Color.parseColor("#FFFF1027"))
        } else {
            tabView.setBackgroundResource(LiveKitDrawables.livekit_bg_audience_tab_unselected)
            tabView.setTextColor(Color.parseColor("#FF000000"))
        }
    }

    private fun dismissImmediately() {
        // Clicks can arrive after the fragment is detached, when parentFragmentManager would
        // throw, so they are ignored.
        if (!isAdded) {
            return
        }
        // Once the manager's state is saved, a plain dismiss throws IllegalStateException, so that
        // case dismisses while allowing state loss.
        if (parentFragmentManager.isStateSaved) {
            dismissAllowingStateLoss()
        } else {
            dismiss()
        }
    }

    companion object {
        private const val TAG = "AudienceGroupDialog"
    }
}
