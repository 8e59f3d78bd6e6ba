/*
 * Shows the media directory list as an overlay page above the picker, fed by the activity-scoped
 * MediaPickerViewModel.mediaDirs list through MediaDirAdapter and its change callback. Tapping a
 * directory stores it and pops the back stack, and tapping the title or the close button also pops
 * it. On exit, onCreateAnimation starts a slide-out and a fade on the views and returns a 360 ms
 * alpha animation that changes nothing. onDestroyView then detaches the callback, posts the chosen
 * directory to currentMediaDir if it differs, and resets every field so the same instance can
 * build a new view later.
 */
package com.ralsavex.module.media.store.picker.business.mediapicker.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.media.query.MediaDir
import app.image.util.StatusBarHelper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.module.media.store.base.widget.recyclerview.MediaStoreOnItemClickListener
import com.ralsavex.module.media.store.picker.R
import com.ralsavex.module.media.store.picker.business.mediapicker.adapter.MediaDirAdapter
import com.ralsavex.module.media.store.picker.business.mediapicker.adapter.MediaDirViewHolder
import com.ralsavex.module.media.store.picker.business.mediapicker.viewmodel.MediaPickerViewModel
import com.ralsavex.module.media.store.picker.databinding.MediaStoreFragmentMediaDirsBinding

@NBSInstrumented
class MediaDirsFragment : BaseFragment(), MediaStoreOnItemClickListener<Any?, Any?> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Obtained from the activity's ViewModelProvider, so it is the instance shared with the other
     * picker screens. It is set in onCreateView and cleared in onDestroyView.
     */
    private var mediaPickerViewModel: MediaPickerViewModel? = null
    /**
     * Holds the directory tapped on this page. It is handed to the view model only in
     * onDestroyView, after the exit transition has run.
     */
    private var selectedMediaDir: MediaDir? = null

    private var viewDataBinding: MediaStoreFragmentMediaDirsBinding? = null
    private var adapter: MediaDirAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val proxyResult = PatchProxy.proxy(arrayOf(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 66417, arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
        if (proxyResult.isSupported) return proxyResult.result as View?
        NBSFragmentSession.fragmentOnCreateViewBegin(this@MediaDirsFragment,container)
        val adapter = MediaDirAdapter(this)
        val mediaPickerViewModel = ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
        adapter.data = mediaPickerViewModel.mediaDirs
        // The view model lives longer than this view, so this callback has to be removed in
        // onDestroyView. If it were left in place, the list would keep notifying a detached
        // adapter.
        mediaPickerViewModel.mediaDirs.addOnListChangedCallback(adapter.dataChangedCallback)
        this.adapter = adapter
        this.mediaPickerViewModel = mediaPickerViewModel

        val viewDataBinding = MediaStoreFragmentMediaDirsBinding.inflate(inflater, container, false)
        this.viewDataBinding = viewDataBinding
        // Ties data-binding observers to the view lifecycle, so they stop when the view is
        // destroyed even if the fragment instance is kept.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        // 拦截点击，避免穿透到下层页面
        viewDataBinding.root.setOnClickListener {
            if (PatchProxy.proxy(arrayOf<Any?>(it), null, changeQuickRedirect, true, 66423, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) return@setOnClickListener
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            NBSActionInstrumentation.onClickEventExit()
        }
        // Adds top padding equal to the status bar height so the title bar content sits below the
        // status bar.
        viewDataBinding.titleBar.setPadding(0, StatusBarHelper.getStatusBarHeight(requireActivity()), 0, 0)
        viewDataBinding.titleBarTitleContainer.setOnClickListener {
            if (PatchProxy.proxy(arrayOf<Any?>(this@MediaDirsFragment, it), null, changeQuickRedirect, true, 66424, arrayOf<Class<*>>(MediaDirsFragment::class.java, View::class.java), Void.TYPE).isSupported) return@setOnClickListener
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            popBackStack()
            NBSActionInstrumentation.onClickEventExit()
        }
        viewDataBinding.titleBarClose.setOnClickListener {
            if (PatchProxy.proxy(arrayOf<Any?>(this@MediaDirsFragment, it), null, changeQuickRedirect, true, 66425, arrayOf<Class<*>>(MediaDirsFragment::class.java, View::class.java), Void.TYPE).isSupported) return@setOnClickListener
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            popBackStack()
            NBSActionInstrumentation.onClickEventExit()
        }
        // Shows the directory currently in effect, not one being chosen. The text is set once and
        // is not updated while this page is open.
        viewDataBinding.titleBarTitle.text = mediaPickerViewModel.currentMediaDir.value?.name
        (viewDataBinding.mediaDirsContainer.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        viewDataBinding.mediaDirsContainer.layoutManager = LinearLayoutManager(context)
        viewDataBinding.mediaDirsContainer.adapter = adapter

        // Cancels any animation still running on the list, so the slide-in starts from its first
        // frame.
        viewDataBinding.mediaDirsContainer.animation?.cancel()
        viewDataBinding.mediaDirsContainer.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.media_store_slide_in_from_top
            )
        )
        viewDataBinding.mediaDirsBackground.startAnimation(AnimationUtils.loadAnimation(context, R.anim.media_store_alpha_enter))
        return viewDataBinding.root.also { NBSFragmentSession.fragmentOnCreateViewEnd(this@MediaDirsFragment) }
    }

    /**
     * Makes sure the closing animations start only once, even if onCreateAnimation reports an exit
     * more than once.
     */
    private var isClosing = false

    private fun shrinkListAndDismiss() {
        val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 66421, arrayOf<Class<*>>(), Void.TYPE)
        if (proxyResult.isSupported) return
        if (isClosing) return
        isClosing = true
        viewDataBinding?.run {
            mediaDirsContainer.animation?.cancel()
            mediaDirsContainer.startAnimation(AnimationUtils.loadAnimation(context, R.anim.media_store_slide_out_to_top))
            mediaDirsBackground.startAnimation(AnimationUtils.loadAnimation(context, R.anim.media_store_alpha_exit))
        }
    }

    /**
     * Stops repeated taps on the title, the close button or a row from popping more than once. A
     * second pop would also remove the entry below this page.
     */
    private var isPopBackStack = false

    private fun popBackStack() {
        val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 66419, arrayOf<Class<*>>(), Void.TYPE)
        if (proxyResult.isSupported) return
        if (isPopBackStack) return
        isPopBackStack = true
        // If the fragment is no longer attached, nothing is popped, but the flag stays true until
        // onDestroyView resets it.
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val proxyResult = PatchProxy.proxy(arrayOf<Any?>(transit, (if (enter) 1 else 0).toByte(), nextAnim), this, changeQuickRedirect, false, 66420, arrayOf(Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType), Animation::class.java)
        if (proxyResult.isSupported) return proxyResult.result as Animation?
        if (!enter) {
            shrinkListAndDismiss()
            return AlphaAnimation(1.0f, 1.0f).apply { duration = 360 }
        }
        // Entering falls back to the default handling; the entry animations are started in
        // onCreateView.
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onResume() {
        val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 66416, arrayOf<Class<*>>(), Void.TYPE)
        if (proxyResult.isSupported) return
        NBSFragmentSession.fragmentResumeBegin(this@MediaDirsFragment)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this@MediaDirsFragment)
    }
    override fun onStart() {
        val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 66415, arrayOf<Class<*>>(), Void.TYPE)
        if (proxyResult.isSupported) return
        NBSFragmentSession.fragmentStartBegin(this@MediaDirsFragment)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this@MediaDirsFragment)
    }

    override fun onDestroyView() {
        val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 66422, arrayOf<Class<*>>(), Void.TYPE)
        if (proxyResult.isSupported) return
        super.onDestroyView()
        // The change is published only here, after the exit transition. Comparing with != uses
        // equals, so choosing the directory already in effect posts nothing.
        mediaPickerViewModel?.run {
            adapter?.let {
                mediaDirs.removeOnListChangedCallback(it.dataChangedCallback)
            }
            selectedMediaDir?.let {
                if (currentMediaDir.value != it) {
                    // postValue delivers the new value on the main thread at a later time, not
                    // during this call.
                    currentMediaDir.postValue(it)
                }
            }
        }
        // Clearing every field and flag lets a reused instance rebuild its view from a clean
        // state, with no stale binding, adapter or choice.
        mediaPickerViewModel = null
        adapter = null
        viewDataBinding = null
        isPopBackStack = false
        isClosing = false
        selectedMediaDir = null
    }

    override fun onItemClick(position: Int, item: Any?, holder: Any?) {
        val proxyResult = PatchProxy.proxy(arrayOf(position, item, holder), this, changeQuickRedirect, false, 66426, arrayOf(Int::class.javaPrimitiveType, Any::class.java, Any::class.java), Void.TYPE)
        if (proxyResult.isSupported) return
        // Forwards to the typed overload. An item that is not a MediaDir causes a
        // ClassCastException here.
        onItemClick(position, item as MediaDir?, holder as MediaDirViewHolder?)
    }

    fun onItemClick(position: Int, selectedMediaDir: MediaDir?, holder: MediaDirViewHolder?) {
        val proxyResult = PatchProxy.proxy(arrayOf(position, selectedMediaDir, holder), this, changeQuickRedirect, false, 66418, arrayOf(Int::class.javaPrimitiveType, MediaDir::class.java, MediaDirViewHolder::class.java), Void.TYPE)
        if (proxyResult.isSupported) return
        // A null item is ignored: nothing is stored and the page stays open.
        if (null == selectedMediaDir) return
        this.selectedMediaDir = selectedMediaDir
        popBackStack()
    }
}
