/*
 * Shows a row of three media tabs for album, photo capture and video capture, and keeps that row
 * in step with two view models scoped to the activity. A tab click only posts a tab number from 1
 * to 3 to MediaStoreViewModel.currentTab. The observer of that value then restyles the tabs and
 * slides the indicator, so the visual switch always goes through the LiveData.
 * MediaPickerViewModel decides which tabs exist and when the whole row is hidden, and it unselects
 * template media that leave the selection. Every method and listener first asks PatchProxy whether
 * changeQuickRedirect supplies a replacement; if it does, the method returns early, with the
 * replacement result where one is needed.
 */
package com.ralsavex.module.media.store.picker.business

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.media.model.MediaPickerParams
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.media.store.picker.business.mediapicker.viewmodel.MediaPickerViewModel
import com.ralsavex.module.media.store.picker.databinding.MediaStoreFragmentMediaTabsBinding

@NBSInstrumented
class MediaTabsFragment : Fragment() {

    /**
     * Sets each tab's visibility once from the picker options. Hidden tabs use GONE, so they take
     * no space in the row.
     */
    private fun initTabVisible(binding: MediaStoreFragmentMediaTabsBinding, options: MediaPickerParams) {
        if (PatchProxy.proxy(arrayOf<Any?>(binding, options), this, changeQuickRedirect, false, 66032,
                arrayOf<Class<*>>(MediaStoreFragmentMediaTabsBinding::class.java, MediaPickerParams::class.java),
                Void.TYPE).isSupported) {
            return
        }
        val supportAlbum = options.config.supportAlbum
        val supportCorp = options.options.enableCrop

        val supportImageCapture = options.config.supportCapture
        val supportVideoCapture = options.options.enableCompress

        binding.imageCapture.visibility = if (supportImageCapture) View.VISIBLE else View.GONE
        binding.videoCapture.visibility = if (supportVideoCapture) View.VISIBLE else View.GONE
        // The album tab stays visible if either album support or enableCrop is set. It is hidden
        // only when both are false.
        binding.mediaPicker.visibility = if (supportAlbum || supportCorp) View.VISIBLE else View.GONE
    }


    /**
     * Returns all three tabs to 14dp and unselected. It is called just before switchTab, so that
     * afterwards exactly one tab is selected at 17dp.
     */
    private fun resetTabText(viewDataBinding: MediaStoreFragmentMediaTabsBinding) {
        if (PatchProxy.proxy(arrayOf<Any?>(viewDataBinding), this, changeQuickRedirect, false, 66033,
                arrayOf<Class<*>>(MediaStoreFragmentMediaTabsBinding::class.java), Void.TYPE).isSupported) {
            return
        }
        viewDataBinding.mediaPicker.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        viewDataBinding.imageCapture.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        viewDataBinding.videoCapture.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)

        viewDataBinding.mediaPicker.setSelected(false)
        viewDataBinding.imageCapture.setSelected(false)
        viewDataBinding.videoCapture.setSelected(false)
    }

    /**
     * Marks the target tab as selected and enlarges it. After 30ms it animates the indicator so
     * that the indicator's horizontal centre moves to the tab's centre.
     */
    private fun switchTab(targetTab: TextView, tabIndicator: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(targetTab, tabIndicator), this, changeQuickRedirect, false, 66034,
                arrayOf<Class<*>>(TextView::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        targetTab.isSelected = true
        targetTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
        // 延迟 30ms 后将指示器平移到目标 tab 的中心
        tabIndicator.postOnAnimationDelayed({
            if (PatchProxy.proxy(arrayOf<Any?>(this@MediaTabsFragment, targetTab, tabIndicator), null,
                    changeQuickRedirect, true, 66039,
                    arrayOf<Class<*>>(MediaTabsFragment::class.java, TextView::class.java, View::class.java),
                    Void.TYPE).isSupported) {
                return@postOnAnimationDelayed
            }
            // Positions and widths are read when the delayed action runs, not when switchTab is
            // called. For example, a tab at screen x 300 with width 100 has its centre at 350, and
            // an indicator at x 120 with width 40 has its centre at 140, so the indicator moves by
            // 210.
            val newTargetX = targetTab.getViewX() + targetTab.measuredWidth / 2
            val currentTargetX = tabIndicator.getViewX() + tabIndicator.measuredWidth / 2
            // translationXBy is relative to the indicator's current offset, so each switch adds to
            // the shift left by the previous one.
            tabIndicator.animate().translationXBy((newTargetX - currentTargetX).toFloat()).setDuration(200).start()
        }, 30L)
    }

    /**
     * Returns the view's left edge in screen coordinates. Both views in switchTab are measured
     * this way, so their difference is consistent even though they have different parents.
     */
    private fun View.getViewX(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(this), this@MediaTabsFragment,
            changeQuickRedirect, false, 66035, arrayOf<Class<*>>(View::class.java), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        val loc = IntArray(2)
        this.getLocationOnScreen(loc)
        return loc[0]
    }

    /**
     * Shows the view or sets it to GONE, and writes visibility only when it actually changes.
     */
    private fun switchViewVisibility(view: View, visible: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>(view, (if (visible) 1 else 0).toByte()), this, changeQuickRedirect,
                false, 66031, arrayOf<Class<*>>(View::class.java, Boolean::class.javaPrimitiveType!!),
                Void.TYPE).isSupported) {
            return
        }
        if (visible) {
            if (view.visibility != View.VISIBLE) {
                view.visibility = View.VISIBLE
            }
        } else {
            if (view.visibility != View.GONE) {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Inflates the tab row and wires three observers plus three click listeners. The currentTab
     * observer is the only path that changes which tab is selected.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(inflater, container, savedInstanceState),
            this, changeQuickRedirect, false, 66030,
            arrayOf<Class<*>>(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java),
            View::class.java)
        if (result.isSupported) {
            return result.result as View
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        val binding = MediaStoreFragmentMediaTabsBinding.inflate(inflater, container, false)
        // Both view models come from the activity's store, so this fragment shares them with other
        // fragments of the same activity.
        val provider = ViewModelProvider(requireActivity())
        val viewModel: MediaPickerViewModel = provider.get(MediaPickerViewModel::class.java)
        val tabViewModel: MediaStoreViewModel = provider.get(MediaStoreViewModel::class.java)

        viewModel.selectedMediaFiles.observe(getViewLifecycleOwner()) { list ->
            if (PatchProxy.proxy(arrayOf<Any?>(list), this, changeQuickRedirect, false, 66047,
                    arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
                return@observe
            }
            // Outside template mode the row is shown only while no media is selected. In template
            // mode the rule is reversed, so the row is shown only while something is selected.
            var visible = !list.isNullOrEmpty()
            if (viewModel.supportTemplate()) {
                visible = !visible
            }
            // 根据是否已选媒体切换 tabs 的显示（模板模式下相反）
            switchViewVisibility(binding.root, !visible)
            // A null template list is treated as empty. Each template item is converted with
            // toMediaFile so it can be compared with the selected files.
            val templateMedia = viewModel.templateMediaList.value ?: arrayListOf()
            val originMedia = ArrayList(templateMedia.map {
                it.toMediaFile()
            })

            // If the counts match, nothing is unselected, even when the contents differ.
            if (originMedia.size == list.size) {
                return@observe
            }
            // 取消选中已不在选中列表中的模板媒体
            (originMedia.subtract(list.toSet()).filterNotNull()).forEach {
                viewModel.onImageUnSelected(it)
            }
        }
        // While recording is reported as started, the whole row is hidden; it is shown again when
        // the value is false.
        viewModel.videoRecordStarted.observe(getViewLifecycleOwner(), Observer<Boolean> { aBoolean ->
            if (PatchProxy.proxy(arrayOf<Any?>(aBoolean), this, changeQuickRedirect, false, 66049,
                    arrayOf<Class<*>>(Boolean::class.javaObjectType), Void.TYPE).isSupported) {
                return@Observer
            }
            // 录像时不展示tab
            switchViewVisibility(binding.root, !aBoolean)
        })
        // 根据配置决定各 tab 是否可见
        initTabVisible(binding, viewModel.mediaPickerOptions)
        tabViewModel.currentTab.observe(getViewLifecycleOwner(), Observer<Int?> { type ->
            if (PatchProxy.proxy(arrayOf<Any?>(type), this, changeQuickRedirect, false, 66051,
                    arrayOf<Class<*>>(Int::class.javaObjectType), Void.TYPE).isSupported) {
                return@Observer
            }
            // The restyle is queued on tabContainer rather than run directly inside the observer.
            binding.tabContainer.post {
                if (PatchProxy.proxy(arrayOf<Any?>(type, binding, this@MediaTabsFragment), null,
                        changeQuickRedirect, true, 66052,
                        arrayOf<Class<*>>(Int::class.javaObjectType, MediaStoreFragmentMediaTabsBinding::class.java,
                            MediaTabsFragment::class.java), Void.TYPE).isSupported) {
                    return@post
                }
                // 1: 相册，2: 拍照，3: 录像
                val targetTab = when (type) {
                    1 -> binding.mediaPicker
                    2 -> binding.imageCapture
                    3 -> binding.videoCapture
                    else -> null
                }
                if (targetTab == null) {
                    return@post
                }
                // Reselecting the tab that is already selected is skipped, so the indicator is not
                // animated twice.
                if (targetTab.isSelected) {
                    return@post
                }

                resetTabText(binding)
                switchTab(targetTab, binding.indicator)
            }
        })
        // Each click listener reports the click to the tracking helpers, then posts its tab number
        // only if it differs from the current value. Because postValue is asynchronous, the
        // observer reacts later on the main thread.
        binding.mediaPicker.setOnClickListener { view ->
            if (PatchProxy.proxy(arrayOf<Any?>(tabViewModel, view), null, changeQuickRedirect, true, 66036,
                    arrayOf<Class<*>>(MediaStoreViewModel::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            val value = tabViewModel.currentTab.value
            if (value == null || value != 1) {
                tabViewModel.currentTab.postValue(1)
            }
            NBSActionInstrumentation.onClickEventExit()
        }
        binding.imageCapture.setOnClickListener { view ->
            if (PatchProxy.proxy(arrayOf<Any?>(tabViewModel, view), null, changeQuickRedirect, true, 66037,
                    arrayOf<Class<*>>(MediaStoreViewModel::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            val value = tabViewModel.currentTab.value
            if (value == null || value != 2) {
                tabViewModel.currentTab.postValue(2)
            }
            NBSActionInstrumentation.onClickEventExit()
        }
        binding.videoCapture.setOnClickListener { view ->
            if (PatchProxy.proxy(arrayOf<Any?>(tabViewModel, view), null, changeQuickRedirect, true, 66038,
                    arrayOf<Class<*>>(MediaStoreViewModel::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            val value = tabViewModel.currentTab.value
            if (value == null || value != 3) {
                tabViewModel.currentTab.postValue(3)
            }
            NBSActionInstrumentation.onClickEventExit()
        }
        // The session-end call is made before returning, so it brackets the whole of inflation and
        // wiring.
        val root = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return root
    }

    /**
     * Runs the normal hidden-state handling and then reports the change to FragmentTrackHelper.
     */
    @NBSInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>((if (hidden) 1 else 0).toByte()), this, changeQuickRedirect, false,
                66043, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    /**
     * Pauses as usual, then reports the pause to FragmentTrackHelper.
     */
    @NBSInstrumented
    override fun onPause() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 66045, arrayOf<Class<*>>(),
                Void.TYPE).isSupported) {
            return
        }
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    /**
     * The begin and end session calls wrap super.onResume, so the time the tracker records covers
     * only the superclass work.
     */
    override fun onResume() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 66029, arrayOf<Class<*>>(),
                Void.TYPE).isSupported) {
            return
        }
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    /**
     * Wraps super.onStart in begin and end session calls in the same way as onResume.
     */
    override fun onStart() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 66028, arrayOf<Class<*>>(),
                Void.TYPE).isSupported) {
            return
        }
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    /**
     * Passes the created view on to FragmentTrackHelper after the superclass handling.
     */
    @NBSInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(view, savedInstanceState), this, changeQuickRedirect, false, 66046,
                arrayOf<Class<*>>(View::class.java, Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Forwards the visibility hint to the superclass and then to FragmentTrackHelper.
     */
    @NBSInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>((if (isVisibleToUser) 1 else 0).toByte()), this, changeQuickRedirect,
                false, 66044, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * changeQuickRedirect starts as null and is shared by all instances. Every PatchProxy check in
     * the class reads this one field.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
