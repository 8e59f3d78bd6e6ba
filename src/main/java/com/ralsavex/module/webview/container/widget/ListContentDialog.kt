/*
 * Shows a dialog listing the items carried in a DialogParam, with a cancel button. create wraps
 * the param, onCreateView inflates the shared dialog layout, initView finds the list and cancel
 * views in it, and initData binds an Adapter over the items and makes cancel dismiss the dialog.
 * The Adapter builds one row per item, fills its title and hides an empty subtitle, and on a tap
 * passes the row position to the param's itemClickListener, then dismisses only if
 * dismissOnItemClick is set. Every method first calls PatchProxy.proxy with the companion's
 * changeQuickRedirect and skips its own body when the result is supported.
 */
package com.ralsavex.module.webview.container.widget

import com.ralsavex.module.webview.container.widget.BottomSelectedVo as ListItem
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.webview.res.resource.Resources
import app.ui.ids.ViewIds

/**
 * The constructor is private, so instances come only from create; the same param is kept as
 * listDialogParam and also handed to BaseDialogFragment.
 */
@NBSInstrumented
internal class ListContentDialog private constructor(private val listDialogParam: DialogParam<Array<ListItem>>) :
        BaseDialogFragment(listDialogParam) {

    /**
     * Root of the inflated layout, set in onCreateView; initView and initData read it, so it must
     * be assigned before they run.
     */
    private var contentView: View? = null

    /**
     * 选择列表
     */
    private var selectedView: RecyclerView? = null

    /**
     * 取消
     */
    private var cancelView: View? = null

    /**
     * Returns the constructor param with its concrete item type, so initData and the Adapter can
     * read dataResource, itemClickListener and dismissOnItemClick without casts.
     */
    override val dialogParam: DialogParam<Array<ListItem>>
        get() = listDialogParam

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The arguments, their classes and a numeric key go to PatchProxy; when the result is
        // supported, its value is returned in place of the normal body.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 46471, arrayOf<Class<*>?>(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        } else {
            NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name, "com.ralsavex.module.webview.container.widget.ListContentDialog", container)
            // attachToRoot is false because the fragment attaches the returned view itself;
            // container only supplies layout params.
            contentView = inflater.inflate(Resources.layout2.webcontainer_dialog_common, container, false)
            // initView must run before initData, because initData uses selectedView and
            // force-unwraps cancelView, and only initView fills them from contentView.
            initView()
            initData()
            // contentView was assigned just above from inflate, which returns a non-null view, so
            // this assertion holds.
            val view: View = contentView!!
            NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, "com.ralsavex.module.webview.container.widget.ListContentDialog")
            return view
        }
    }

    private fun initView() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 46472, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        } else {
            // Both lookups run only when contentView is set; if the layout lacks an id, that field
            // stays null.
            contentView?.run {
                selectedView = findViewById(ViewIds.menu_action_lv)
                cancelView = findViewById(ViewIds.menu_module_cancel_btn)
            }
        }
    }

    /**
     * Sets text and shows the view, or sets it GONE when text is null or empty (TextUtils.isEmpty
     * treats both alike), so a row with subText "" loses the subtitle's space; a null textView is
     * ignored.
     */
    private fun setTextOrHide(textView: TextView?, text: CharSequence?) {
        if (PatchProxy.proxy(arrayOf<Any?>(textView, text), this, changeQuickRedirect, false, 46473, arrayOf<Class<*>?>(TextView::class.java, CharSequence::class.java), Void.TYPE).isSupported) {
            return
        } else {
            if (textView != null) {
                if (TextUtils.isEmpty(text)) {
                    textView.visibility = View.GONE
                } else {
                    textView.text = text
                    textView.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initData() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 46474, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        } else {
            // 加载数据
            val items = dialogParam.dataResource
            // 初始化数据
            val adapter = Adapter(requireContext(), items)
            // RecyclerView lays out no rows until it has a layout manager; LinearLayoutManager
            // defaults to a vertical list.
            selectedView?.run {
                layoutManager = LinearLayoutManager(this@ListContentDialog.context)
            }
            selectedView?.run {
                this.adapter = adapter
            }

            // Unlike the list view, the cancel view is required: the non-null assertion throws if
            // the layout has no view with the cancel id.
            cancelView!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, 46491, arrayOf<Class<*>?>(View::class.java), Void.TYPE).isSupported) {
                        return
                    } else {
                        NBSActionInstrumentation.onClickEventEnter(view, this)
                        AutoTrackClick.autoTrackOnClick(view)
                        // dismissAllowingStateLoss still dismisses when the host state is already
                        // saved, where a plain dismiss would throw.
                        dismissAllowingStateLoss()
                        NBSActionInstrumentation.onClickEventExit()
                    }
                }
            })
        }
    }

    override fun onPause() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 46482, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        } else {
            // The pause record is sent before super.onPause, with isVisible as it is at that
            // moment.
            NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name, this.isVisible)
            super.onPause()
        }
    }

    override fun onResume() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 46480, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        } else {
            // The begin and end records bracket super.onResume, so together they span the base
            // class's resume.
            NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name, "com.ralsavex.module.webview.container.widget.ListContentDialog")
            super.onResume()
            NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name, "com.ralsavex.module.webview.container.widget.ListContentDialog")
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The Boolean goes to PatchProxy as the Byte 1 or 0, while the class array still names the
        // primitive boolean type.
        if (PatchProxy.proxy(arrayOf<Any?>((if (isVisibleToUser) 1 else 0).toByte()), this, changeQuickRedirect, false, 46481, arrayOf<Class<*>?>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        } else {
            NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.name)
            super.setUserVisibleHint(isVisibleToUser)
        }
    }

    override fun onStart() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 46479, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        } else {
            NBSFragmentSession.getInstance().fragmentSessionStarted(this.javaClass.name, "com.ralsavex.module.webview.container.widget.ListContentDialog")
            super.onStart()
            NBSFragmentSession.fragmentStartEnd(this.javaClass.name, "com.ralsavex.module.webview.container.widget.ListContentDialog")
        }
    }

    override fun onDestroyView() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 46478, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        } else {
            super.onDestroyView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 46483, arrayOf<Class<*>?>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        } else {
            // Tracing starts before super.onCreate and the end record follows it, so the two
            // bracket the base class's create step.
            NBSTraceEngine.startTracingInFragment(this.javaClass.name)
            super.onCreate(savedInstanceState)
            NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
        }
    }

    /**
     * Inner class, so rows can reach the dialog's dialogParam, setTextOrHide and
     * dismissAllowingStateLoss; a null items array means an empty list.
     */
    internal inner class Adapter(private val context: Context, private val items: Array<ListItem>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(parent, viewType), this, changeQuickRedirect, false, 46484, arrayOf<Class<*>?>(ViewGroup::class.java, Integer.TYPE), ViewHolder::class.java)
            if (result.isSupported) {
                return result.result as ViewHolder
            } else {
                // Inflating with parent but attachToRoot false gives the row the list's layout
                // params, and the RecyclerView adds the row itself.
                val view = LayoutInflater.from(context)
                        .inflate(Resources.layout2.webcontainer_item_bottom_selected_dialog, parent, false)
                return ViewHolder(view)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (PatchProxy.proxy(arrayOf<Any?>(holder, position), this, changeQuickRedirect, false, 46487, arrayOf<Class<*>?>(RecyclerView.ViewHolder::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                return
            } else {
                // 绑定数据
                bindItem(holder as ViewHolder, position)
            }
        }

        override fun getItemCount(): Int {
            // A null array gives 0 rows; an array of 3 items gives 3 rows.
            return items?.size ?: 0
        }

        fun bindItem(holder: ViewHolder, position: Int) {
            if (PatchProxy.proxy(arrayOf<Any?>(holder, position), this, changeQuickRedirect, false, 46486, arrayOf<Class<*>?>(ViewHolder::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                return
            } else {
                items?.also { items ->
                    if (items.size > position) {
                        val item = items[position]
                        // A new listener is set on each bind and replaces the one left by the item
                        // this recycled row showed before. It captures the bound position, so
                        // tapping the third row calls onItemClick(2).
                        holder.itemView.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                if (PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, 46488, arrayOf<Class<*>?>(View::class.java), Void.TYPE).isSupported) {
                                    return
                                } else {
                                    NBSActionInstrumentation.onClickEventEnter(view, this)
                                    AutoTrackClick.autoTrackOnClick(view)
                                    // The listener is called before any dismissal, while the
                                    // dialog is still showing; with no listener set, a tap can
                                    // still dismiss the dialog.
                                    dialogParam.itemClickListener?.onItemClick(position)
                                    if (dialogParam.dismissOnItemClick)
                                        dismissAllowingStateLoss()
                                    NBSActionInstrumentation.onClickEventExit()
                                }
                            }
                        })
                        // A null text becomes an empty title, but the title view stays visible,
                        // unlike the subtitle.
                        holder.titleView.text = item.text ?: ""
                        setTextOrHide(holder.subTextView, item.subText)
                    }

                }
            }
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Both views are looked up once per holder; since both fields are non-null TextViews,
             * a row layout missing either id fails when the holder is built.
             */
            val titleView: TextView = itemView.findViewById(ViewIds.bottom_selected_item_text)
            val subTextView: TextView = itemView.findViewById(ViewIds.bottom_selected_item_sub_text)
        }

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private val TAG = ListContentDialog::class.java.name

        /**
         * This is the only way to build the dialog, because the constructor is private; when
         * PatchProxy supports the call, its instance is returned instead of a new one.
         */
        fun create(dialogParam: DialogParam<Array<ListItem>>): ListContentDialog {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(dialogParam), this, changeQuickRedirect, false, 46490, arrayOf<Class<*>?>(DialogParam::class.java), ListContentDialog::class.java)
            return if (result.isSupported) {
                result.result as ListContentDialog
            } else ListContentDialog(dialogParam)

        }
    }

}
