/*
 * Shows a bottom dialog listing the entries of the SearchMoreVo held by searchMoreManager, one
 * tappable icon-and-title cell per entry, plus a cancel view. onViewCreated wires the cancel view
 * and calls wrapItemsView, which inflates each cell, gives it a generated id and adds it to both
 * the ConstraintLayout and its Flow helper. Taps are reported to itemClickListener, and its
 * Boolean return decides whether the dialog stays open. searchMoreManager must be assigned before
 * the view is created. Every override offers the call to PatchProxy first and wraps its super call
 * in NBS session tracing calls.
 */
package com.ralsavex.searchresult.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.search.SearchMoreItemVo
import com.dortefen.ralsavex.vo.search.SearchMoreVo
import com.ralsavex.searchresult.manager.gettable.activity.SearchMoreManager
import com.ralsavex.uilib.util.UIImageUtils

@NBSInstrumented
class SearchResultMoreDialogFragment : SearchBottomDialogFragment() {
    /**
     * Read in wrapItemsView; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchMoreManager: SearchMoreManager
    /**
     * Optional; when null, every item tap and cancel tap simply dismisses the dialog.
     */
    var itemClickListener: OnMoreDialogItemClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When a patch handles the call, its result is returned as the view, and the inflation and
        // tracing below are skipped.
        val patchRedirect: PatchProxyResult =
            PatchProxy.proxy(
                arrayOf<Any?>(inflater, container, savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                62708,
                arrayOf<Class<*>>(
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Bundle::class.java
                ),
                View::class.java
            )
        if (patchRedirect.isSupported) {
            return patchRedirect.result as View?
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(
            this.javaClass.name,
            "com.ralsavex.searchresult.view.dialog.SearchResultMoreDialogFragment",
            container
        )
        // The begin and end trace calls bracket only this inflation.
        val view = inflater.inflate(R.layout.t_, container)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            this.javaClass.name,
            "com.ralsavex.searchresult.view.dialog.SearchResultMoreDialogFragment"
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(view, savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                62709,
                arrayOf<Class<*>>(View::class.java, Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        view.findViewById<View>(R.id.dvb).setOnClickListener {
            dismissAllowingStateLoss()
        }
        val vgItemsContainer = view.findViewById<ConstraintLayout>(R.id.ub)
        val flowLine = view.findViewById<Flow>(R.id.afp)
        wrapItemsView(vgItemsContainer, flowLine)
        // Registered after the cells are built; setOnClickListener replaces the listener set
        // above, so a cancel tap dismisses only when the listener is absent or
        // onMoreDialogCancelClick returns false.
        view.findViewById<View>(R.id.dvb).setOnClickListener {
            if (itemClickListener == null || itemClickListener?.onMoreDialogCancelClick() != true) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The Boolean is passed to the proxy as a Byte of 1 or 0, alongside the primitive boolean
        // type in the signature array.
        if (PatchProxy.proxy(
                arrayOf<Any?>((if (isVisibleToUser) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                62717,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSFragmentSession.setUserVisibleHint(
            isVisibleToUser,
            this@SearchResultMoreDialogFragment.javaClass.name
        )
        super.setUserVisibleHint(isVisibleToUser)
    }

    private fun wrapItemsView(vgItemsContainer: ViewGroup, referencedIdsFlow: Flow) {
        if (PatchProxy.proxy(
                arrayOf(vgItemsContainer, referencedIdsFlow),
                this,
                changeQuickRedirect,
                false,
                62711,
                arrayOf(ViewGroup::class.java, Flow::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Reads the manager's SearchMoreVo, honouring a hot patch of its getter
        val moreVoRedirect: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            searchMoreManager,
            SearchMoreManager.changeQuickRedirect,
            false,
            62098,
            arrayOf<Class<*>>(),
            SearchMoreVo::class.java
        )
        // If the manager holds no SearchMoreVo and no patch supplies one, the !! throws a
        // NullPointerException; a null itemList instead adds no cells.
        val searchMoreVo: SearchMoreVo = if (moreVoRedirect.isSupported) {
            moreVoRedirect.result as SearchMoreVo
        } else {
            searchMoreManager.searchMoreVo!!
        }
        searchMoreVo.itemList?.forEachIndexed { index, item ->
            val itemView = LayoutInflater.from(vgItemsContainer.context)
                .inflate(R.layout.aby, vgItemsContainer, false)
            // Flow tracks its members by view id, so each inflated cell gets a unique generated id
            // before it is added to the Flow.
            itemView.id = View.generateViewId()
            val ivIcon = itemView.findViewById<SimpleDraweeView>(R.id.d21)
            val tvName = itemView.findViewById<TextView>(R.id.elj)
            UIImageUtils.setImageUrl(ivIcon, UIImageUtils.convertImageUrl(item.icon, 0))
            tvName.text = item.title
            // Returning true from onMoreDialogItemClick keeps the dialog open; false, or having no
            // listener, dismisses it. index is the item's position in itemList.
            itemView.setOnClickListener {
                itemClickListener?.let {
                    if (!it.onMoreDialogItemClick(index, item)) {
                        dismissAllowingStateLoss()
                    }
                } ?: run {
                    dismissAllowingStateLoss()
                }
            }
            // A width of 0 combined with a 0.2 percent width makes each cell one fifth of the
            // container's width, for example 216px in a 1080px container.
            val layoutParams =
                ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.matchConstraintPercentWidth = 0.2f
            itemView.layoutParams = layoutParams
            // The cell is first added as a child of the container, and then its id is registered
            // with the Flow, which positions it.
            vgItemsContainer.addView(itemView)
            referencedIdsFlow.addView(itemView)
        }
    }

    /**
     * If a patch handles the call, super.onStart is not called either; otherwise the session-start
     * and start-end trace calls bracket it.
     */
    override fun onStart() {
        if (!PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 62715, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            NBSFragmentSession.getInstance().fragmentSessionStarted(
                this.javaClass.name,
                "com.ralsavex.searchresult.view.dialog.SearchResultMoreDialogFragment",
                this
            )
            super.onStart()
            NBSFragmentSession.fragmentStartEnd(
                this.javaClass.name,
                "com.ralsavex.searchresult.view.dialog.SearchResultMoreDialogFragment"
            )
        }
    }

    override fun onResume() {
        if (!PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 62716, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            NBSFragmentSession.fragmentSessionResumeBegin(
                this.javaClass.name,
                "com.ralsavex.searchresult.view.dialog.SearchResultMoreDialogFragment"
            )
            super.onResume()
            NBSFragmentSession.fragmentSessionResumeEnd(
                this.javaClass.name,
                "com.ralsavex.searchresult.view.dialog.SearchResultMoreDialogFragment"
            )
        }
    }

    override fun onPause() {
        if (!PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 62718, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name, this)
            super.onPause()
        }
    }

    /**
     * Calls through to SearchBottomDialogFragment.onCreate, which sets the dialog style; tracing
     * starts before that call and ends after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (!PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 62719, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            NBSTraceEngine.startTracingInFragment(this.javaClass.name)
            super.onCreate(savedInstanceState)
            NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
        }
    }

    /**
     * Both callbacks return true when they have handled the tap and the dialog should stay open.
     */
    interface OnMoreDialogItemClickListener {

        fun onMoreDialogItemClick(index: Int, data: SearchMoreItemVo): Boolean

        fun onMoreDialogCancelClick(): Boolean
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
