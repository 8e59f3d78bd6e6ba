/*
 * Shows an info detail's parameter values as a horizontal RecyclerView row. The public bindView
 * casts the binding and hands it to a private overload, which stores the RecyclerView and then
 * calls initView. initView hides the list when there are no parameters; otherwise it attaches an
 * InfoDetailParameterAdapter over that list. The adapter sets each row's text to the item's
 * paramValue and shows a divider after every row but the last. Each method first offers the call
 * to PatchProxy under its own number and returns early when a patch reports it handled it.
 */
package com.dortefen.ralsavex.fragment.info.eagle.child

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.info.detail.bottom.EagleInfoDetailFragment
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.AdapterEagleInfoDetailParameterBinding
import com.dortefen.ralsavex.vo.info.InfoParamsVo

class EagleInfoDetailParameterFragment : EagleInfoDetailFragment<ViewDataBinding>() {
    /**
     * Set only in the private bindView; initView reads it, so calling initView before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var container: RecyclerView

    override fun getLayoutId(): Int {
        return R.layout.fw
    }

    override fun isChildNecessary(): Boolean {
        return false
    }

    /**
     * Entry point from the base class; the cast below throws ClassCastException if the binding is
     * not an AdapterEagleInfoDetailParameterBinding.
     */
    override fun bindView(binding: ViewDataBinding, view: View) {
        if (PatchProxy.proxy(
                arrayOf(binding, view),
                this,
                changeQuickRedirect,
                false,
                18979,
                arrayOf(ViewDataBinding::class.java, View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        bindView(binding as AdapterEagleInfoDetailParameterBinding, view)
    }

    private fun bindView(binding: AdapterEagleInfoDetailParameterBinding, view: View) {
        if (PatchProxy.proxy(
                arrayOf(binding, view),
                this,
                changeQuickRedirect,
                false,
                18976,
                arrayOf(
                    AdapterEagleInfoDetailParameterBinding::class.java,
                    View::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Must be assigned before initView runs, because initView reads the lateinit field.
        container = binding.layoutContainer
        initView()
    }

    private fun initView() {
        if (PatchProxy.proxy(
                arrayOf(),
                this, changeQuickRedirect, false, 18977, arrayOf(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // When the fragment has no activity, nothing is set: the list keeps its layout manager,
        // visibility and adapter unchanged.
        activity?.let {
            // Horizontal list of parameters, hidden when there are none
            container.layoutManager = LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
            // True when infoDetailVo is null, its param list is null, or the list has no items.
            val empty = infoDetailVo?.param.isNullOrEmpty()
            if (empty) {
                container.visibility = View.GONE
            } else {
                container.visibility = View.VISIBLE
                // The adapter keeps the same list reference and reads it again on each bind.
                container.adapter = InfoDetailParameterAdapter(infoDetailVo?.param)
            }
        }
    }

    /**
     * Null unless set elsewhere; it is passed to every PatchProxy call in this fragment, while the
     * adapter and holder each use their own companion field.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @NBSInstrumented
    class InfoDetailParameterAdapter(val paramList: List<InfoParamsVo>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            val patch = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 18982, arrayOf(), Int::class.javaPrimitiveType)
            if (patch.isSupported) {
                return patch.result as Int
            }
            // A null list yields zero rows.
            return paramList?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoDetailParameterHolder {
            val patch = PatchProxy.proxy(arrayOf(parent, viewType), this, changeQuickRedirect, false, 18980, arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType), InfoDetailParameterHolder::class.java)
            if (patch.isSupported) {
                return patch.result as InfoDetailParameterHolder
            }
            val rootView = StringUtils2.inflateViewWithAttach(parent, R.layout.ae6, parent, false)
            return InfoDetailParameterHolder(rootView)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (PatchProxy.proxy(arrayOf(holder, position), this, changeQuickRedirect, false, 18984, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                return
            }
            NBSActionInstrumentation.setRowTagForList(holder, position)
            // This cast holds because onCreateViewHolder only creates InfoDetailParameterHolder
            // instances.
            onBindViewHolder(holder as InfoDetailParameterHolder, position)
        }

        fun onBindViewHolder(holder: InfoDetailParameterHolder, position: Int) {
            if (PatchProxy.proxy(arrayOf(holder, position), this, changeQuickRedirect, false, 18981, arrayOf(InfoDetailParameterHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                return
            }
            paramList?.let {
                val info = it[position]
                info?.let { data ->
                    holder.paramDesc.text = data.paramValue
                }
                // Shows the divider on every row except the last; with 3 items, positions 0 and 1
                // show it and 2 hides it, and a single item never shows one. Both branches set
                // visibility, so recycled holders do not keep a stale state.
                if (it.size > 1 && position + 1 < it.size) {
                    holder.viewDivider.visibility = View.VISIBLE
                } else {
                    holder.viewDivider.visibility = View.GONE
                }
            }
        }

        /**
         * Looks up both views once, at construction; assigning either property later goes through
         * PatchProxy before storing the value.
         */
        class InfoDetailParameterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var paramDesc: TextView = itemView.findViewById(R.id.cv_)
                set(value) {
                    if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 18985, arrayOf(TextView::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    field = value
                }

            var viewDivider: View = itemView.findViewById(R.id.ftt)
                set(value) {
                    if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 18986, arrayOf(View::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    field = value
                }

            companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
