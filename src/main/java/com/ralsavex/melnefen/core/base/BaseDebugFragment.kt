/*
 * Base for fragments hosted by the debug activities. It builds its view from layoutId or, when
 * that returns -1, from createView, then passes the view to initView and later calls initData, so
 * subclasses override only those hooks. mView and mContext hold values from view creation until
 * onDestroy. finish and showContent route back to the host activity's fragment stack, and the
 * lifecycle overrides wrap the framework calls in NBS instrumentation hooks.
 */
package com.ralsavex.melnefen.core.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
abstract class BaseDebugFragment : Fragment() {
    var mView: View? = null
    var mContext: Context? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The begin and end calls bracket view creation on both branches, so the timed span closes
        // before either return.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        mContext = activity
        // -1 means no layout resource; createView then supplies the view, or null for no view.
        if (layoutId() != -1) {
            mView = inflater.inflate(layoutId(), container, false)
            NBSFragmentSession.fragmentOnCreateViewEnd(this)
            return mView
        } else {
            mView = createView(inflater, container)
            NBSFragmentSession.fragmentOnCreateViewEnd(this)
            return mView
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    override fun onDestroy() {
        super.onDestroy()
        mContext = null
        mView = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData(savedInstanceState)
    }

    /**
     * Valid only between onCreateView and onDestroy; while mView is null the !! throws
     * NullPointerException.
     */
    fun findViewById(id: Int): View {
        return mView!!.findViewById(id)
    }

    /**
     * Fragment拦截返回事件处理
     * @return  true消耗事件
     *          false不消耗
     */
    open fun onBackPressed(): Boolean {
        // 默认不处理
        return false
    }

    /**
     * Does nothing unless the host is a BaseDebugActivity, which then pops this fragment only if
     * it is still tracked in its stack.
     */
    fun finish() {
        val activity = activity
        if (activity is BaseDebugActivity) {
            activity.doBack(this)
        }
    }

    @LayoutRes
    open fun layoutId(): Int {
        return -1
    }

    open fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return null
    }

    open fun initView(rootView: View) {}
    /**
     * Runs from onActivityCreated, after initView has already received the view.
     */
    open fun initData(savedInstanceState: Bundle?) {}

    fun showContent(fragmentClass: Class<out BaseDebugFragment>?, bundle: Bundle?){
        // Only a DebugActivity host can show a new fragment; any other host or a null class makes
        // this a no-op.
        val activity = activity as? DebugActivity ?: return
        if (fragmentClass != null){
            activity.showContent(fragmentClass, bundle)
        }
    }

    @NBSInstrumented
    override fun onHiddenChanged(isHidden:Boolean) {
        super.onHiddenChanged(isHidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, isHidden);
    }

    @NBSInstrumented
    override fun setUserVisibleHint(isVisibleToUser:Boolean) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    @NBSInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }
}
