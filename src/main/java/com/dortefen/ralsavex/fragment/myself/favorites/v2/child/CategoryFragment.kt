/*
 * Shows a horizontal row of category tabs as one child page, fed by the FavoritesViewModel that is
 * scoped to the parent fragment. onCreate registers this page as an observer of cateTab. Each
 * emission is stored in items without its nulls, and notifyChildChanged is then called.
 * getItemCount reports one row only while tabs exist. onCreateViewHolder builds the horizontal
 * RecyclerView with an ItemAdapter, and onBindViewHolder passes items to that adapter with a
 * callback that loads the favorites list for the tapped category. The adapter hides tabs with an
 * empty title and fires the callback only for a tab that is not already selected. Every method
 * first consults PatchProxy and returns its result when supported.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.v2.child

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import child.page.SingleItemChildPage
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.fragment.myself.favorites.respository.TabInfosItem
import com.dortefen.ralsavex.fragment.myself.favorites.v2.FavoritesViewModel
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import kotlin.jvm.functions.Function1

class CategoryFragment : SingleItemChildPage(), Observer<List<TabInfosItem?>?> {
    /**
     * Lazy, so the ViewModelProvider lookup in createViewModel runs on the first getViewModel
     * call, and every later call reuses that same instance.
     */
    private val viewModelDelegate = lazy { createViewModel() }
    /**
     * Latest cateTab emission with null entries removed. It stays null until the first emission,
     * and both getItemCount and onBindViewHolder read it.
     */
    var items: List<TabInfosItem>? = null

    fun getViewModel(): FavoritesViewModel {
        val proxyResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            20444,
            arrayOf<Class<*>>(),
            FavoritesViewModel::class.java
        )
        return if (proxyResult.isSupported) {
            proxyResult.result as FavoritesViewModel
        } else viewModelDelegate.value
    }

    /**
     * Uses parentFragment as the ViewModelStoreOwner. This page therefore gets the same
     * FavoritesViewModel instance that the parent and its other children get for this class.
     */
    private fun createViewModel(): FavoritesViewModel {
        val proxyResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            20466,
            arrayOf<Class<*>>(),
            FavoritesViewModel::class.java
        )
        return if (proxyResult.isSupported) {
            proxyResult.result as FavoritesViewModel
        } else ViewModelProvider(parentFragment).get(FavoritesViewModel::class.java)
    }

    /**
     * The whole tab row counts as a single item. Example: items null or empty gives 0, and items
     * [a, b] gives 1.
     */
    override fun getItemCount(): Int {
        val proxyResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            20449,
            arrayOf<Class<*>>(),
            Int::class.java
        )
        return if (proxyResult.isSupported) {
            proxyResult.result as Int
        } else if (items.isNullOrEmpty()) 0 else 1
    }

    override fun onBindViewHolder(holder: View) {
        val proxyResult = PatchProxy.proxy(
            arrayOf<Any>(holder),
            this,
            changeQuickRedirect,
            false,
            20447,
            arrayOf<Class<*>>(View::class.java),
            Void.TYPE
        )
        if (proxyResult.isSupported) {
            return
        }

        // Only a RecyclerView from createRecyclerView is bound. The adapter cast depends on
        // createRecyclerView always installing an ItemAdapter. The mutable items property is
        // copied to a local so it cannot change mid-bind, and binding stops if it is still null.
        if (holder is RecyclerView) {
            val items = items ?: return
            (holder.adapter as ItemAdapter).initData(items) {
                val proxyResult = PatchProxy.proxy(
                    arrayOf<Any>(it),
                    this,
                    changeQuickRedirect,
                    false,
                    20463,
                    arrayOf<Class<*>>(TabInfosItem::class.java),
                    Void.TYPE
                )
                if (proxyResult.isSupported) {
                    return@initData
                }

                // A tab without a cateId requests the list for "0".
                getViewModel().loadFavoritesList(it.cateId ?: "0")
            }
        }
    }

    /**
     * Order matters: the first emission reports initialization finished once, guarded by
     * isInitFinish, then items is replaced, and only then is notifyChildChanged called, so
     * anything it triggers reads the new list. Example: [a, null, b] becomes [a, b], and a null
     * emission leaves items null, so getItemCount returns 0.
     */
    override fun onChanged(newItems: List<TabInfosItem?>?) {
        val proxyResult = PatchProxy.proxy(
            arrayOf<Any?>(newItems),
            this,
            changeQuickRedirect,
            false,
            20448,
            arrayOf<Class<*>>(List::class.java),
            Void.TYPE
        )
        if (proxyResult.isSupported) {
            return
        }

        if (!isInitFinish) {
            notifyInitializeFinish(1)
        }
        items = newItems?.filterNotNull()
        notifyChildChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val proxyResult = PatchProxy.proxy(
            arrayOf<Any?>(savedInstanceState),
            this,
            changeQuickRedirect,
            false,
            20445,
            arrayOf<Class<*>>(Bundle::class.java),
            Void.TYPE
        )
        if (proxyResult.isSupported) {
            return
        }

        // super.onCreate runs before observing. The parent fragment is passed as the
        // LifecycleOwner, so delivery follows the parent's lifecycle, and this page itself is the
        // Observer that receives onChanged.
        super.onCreate(savedInstanceState)
        getViewModel().cateTab.observe(parentFragment, this)
    }

    override fun onCreateViewHolder(parent: ViewGroup): View {
        val proxyResult = PatchProxy.proxy(
            arrayOf<Any>(parent),
            this,
            changeQuickRedirect,
            false,
            20450,
            arrayOf<Class<*>>(ViewGroup::class.java),
            View::class.java
        )
        return if (proxyResult.isSupported) {
            proxyResult.result as View
        } else createRecyclerView(parent)
    }

    /**
     * Builds a horizontally scrolling list sized to its content. Its tab spacing comes from an
     * inline item decoration.
     */
    fun createRecyclerView(viewGroup: ViewGroup): RecyclerView {
        val proxyResult = PatchProxy.proxy(
            arrayOf<Any>(viewGroup),
            this,
            changeQuickRedirect,
            false,
            20446,
            arrayOf<Class<*>>(ViewGroup::class.java),
            RecyclerView::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as RecyclerView
        }

        var recyclerView = RecyclerView(viewGroup.context)
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // Matches CateTabItemDecoration: an 8dp left gap for every visible item except position 0,
        // and none for GONE views.
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val proxyResult = PatchProxy.proxy(
                    arrayOf<Any>(outRect, view, parent, state),
                    this,
                    changeQuickRedirect,
                    false,
                    20465,
                    arrayOf<Class<*>>(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java),
                    Void.TYPE
                )
                if (proxyResult.isSupported) {
                    return
                }

                if (view.visibility == View.GONE || parent.getChildAdapterPosition(view) == 0) {
                    // Kotlin's indexed-set operator calls Rect.set(left, top, right, bottom), so
                    // this clears all four offsets.
                    outRect[0, 0, 0] = 0
                } else {
                    outRect[UtilExport.MATH.dp2px(8f), 0, 0] = 0
                }
            }
        })
        // The padding is 16dp left and right and 6dp top and bottom. With clipToPadding off, tabs
        // scrolling past the edges are drawn through the padding area instead of being cut at it.
        UtilExport.MATH.run {
            recyclerView.setPadding(
                dp2px(16f),
                dp2px(6f),
                dp2px(16f),
                dp2px(6f)
            )
        }
        recyclerView.clipToPadding = false
        // Full width; the height wraps the single line of tab text views.
        recyclerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // onBindViewHolder casts holder.adapter to ItemAdapter, so this must stay an ItemAdapter.
        recyclerView.adapter = ItemAdapter()
        return recyclerView
    }

    override fun isChildNecessary(): Boolean {
        return false
    }

    /**
     * Lists tabs as TextViews through ListAdapter diffing. The row-tap callback is supplied by
     * initData, not the constructor.
     */
    @NBSInstrumented
    class ItemAdapter :
        ListAdapter<TabInfosItem, ItemAdapter.ViewHolder>(ItemCallback()) {
        /**
         * Null until initData runs; until then, taps on a row reach no callback.
         */
        private var onSelect: ((TabInfosItem) -> Unit)? = null

        /**
         * Same count ListAdapter would report itself: the size of the list most recently applied
         * by submitList.
         */
        override fun getItemCount(): Int {
            val proxyResult = PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20454,
                arrayOf<Class<*>>(),
                Int::class.java
            )
            return if (proxyResult.isSupported) {
                proxyResult.result as Int
            } else currentList.size
        }

        fun initData(data: List<TabInfosItem>, onSelect: (TabInfosItem) -> Unit) {
            val proxyResult = PatchProxy.proxy(
                arrayOf<Any>(data, onSelect),
                this,
                changeQuickRedirect,
                false,
                20455,
                arrayOf<Class<*>>(List::class.java, Function1::class.java),
                Void.TYPE
            )
            if (proxyResult.isSupported) {
                return
            }

            // The callback is stored before submitList, so rows from the new list call back
            // through the newest lambda. The list diff runs asynchronously, and currentList
            // changes only when it completes.
            this.onSelect = onSelect
            submitList(data)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val proxyResult = PatchProxy.proxy(
                arrayOf<Any?>(holder, position),
                this,
                changeQuickRedirect,
                false,
                20453,
                arrayOf<Class<*>>(ViewHolder::class.java, Int::class.javaPrimitiveType!!),
                Void.TYPE
            )
            if (proxyResult.isSupported) {
                return
            }

            // getOrNull returns null for a position outside currentList. A null entry then yields
            // a null title and a hidden view.
            val data = currentList.getOrNull(position)
            val title = data?.title
            // Missing cateId or hitCount become empty strings, so the tracking map never holds
            // nulls.
            val cateId = data?.cateId ?: ""
            val displayNumbers = data?.hitCount ?: ""
            // Only the exact string "1" means selected; null or any other value leaves the tab
            // unselected. The flag drives the TextView's selected state.
            val isSelected = "1" == data?.selected
            holder.view.run {
                // A null or empty title hides the tab, and the decoration then gives it no gap.
                if (title.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = title
                }
                this.isSelected = isSelected
                // Tracking parameters are rebound on every bind because holders are recycled
                // across positions. Each view carries the position, title, cateId and hit count of
                // its current data.
                ZPMManager.bindSectionSortParamsLegacy(
                    holder.view,
                    "5",
                    position,
                    "",
                    ClickCommonParams(
                        title,
                        null,
                        null,
                        null,
                        null,
                        mapOf(
                            "cateId" to cateId,
                            "displayNumbers" to displayNumbers
                        )
                    )
                )
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val proxyResult = PatchProxy.proxy(
                arrayOf<Any>(parent, viewType),
                this,
                changeQuickRedirect,
                false,
                20452,
                arrayOf<Class<*>>(ViewGroup::class.java, Int::class.javaPrimitiveType!!),
                ViewHolder::class.java
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as ViewHolder
            }

            // The four-argument constructor applies R.style.yw as the default style resource, with
            // no default style attribute.
            val holder = ViewHolder(
                TextView(parent.context, null, 0, R.style.yw)
            )
            // Set once per holder. The position is read from adapterPosition when the tap happens,
            // because a recycled holder may show different data than at creation.
            holder.itemView.setOnClickListener {
                val clickProxyResult = PatchProxy.proxy(
                    arrayOf<Any?>(this, holder, it),
                    null,
                    changeQuickRedirect,
                    true,
                    20456,
                    arrayOf<Class<*>>(ItemAdapter::class.java, ViewHolder::class.java, View::class.java),
                    Void.TYPE
                )
                if (clickProxyResult.isSupported) {
                    return@setOnClickListener
                }

                // The enter and exit instrumentation calls bracket all selection logic, so exit
                // runs on every path that passes enter.
                NBSActionInstrumentation.onClickEventEnter(it)
                AutoTrackClick.autoTrackOnClick(it)
                val current = currentList
                val count = current.size
                val position = holder.adapterPosition
                // adapterPosition can be -1 (NO_POSITION) while an update is pending, and a stale
                // one can exceed the list. Example: count 3 with position -1 or 3 ignores the tap.
                if (position in 0 until count) {
                    if (it is TextView) {
                        // Tapping the already selected tab does nothing, so the same category is
                        // not loaded again.
                        if (!it.isSelected) {
                            onSelect?.invoke(current[holder.adapterPosition])
                        }
                    } else {
                        onSelect?.invoke(current[holder.adapterPosition])
                    }
                }
                NBSActionInstrumentation.onClickEventExit()
            }
            return holder
        }

        class ViewHolder(
            val view: TextView
        ) : RecyclerView.ViewHolder(view) {
            companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
            }
        }

        /**
         * areItemsTheSame treats every old item as the same item as every new one, so DiffUtil
         * relies on areContentsTheSame alone to decide which rows rebind.
         */
        class ItemCallback : DiffUtil.ItemCallback<TabInfosItem>() {
            companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
            }

            override fun areItemsTheSame(oldItem: TabInfosItem, newItem: TabInfosItem): Boolean {
                val proxyResult = PatchProxy.proxy(
                    arrayOf<Any>(oldItem, newItem),
                    this,
                    changeQuickRedirect,
                    false,
                    20459,
                    arrayOf<Class<*>>(TabInfosItem::class.java, TabInfosItem::class.java),
                    Boolean::class.javaPrimitiveType
                )
                return if (proxyResult.isSupported) {
                    proxyResult.result as Boolean
                } else true
            }

            override fun areContentsTheSame(oldItem: TabInfosItem, newItem: TabInfosItem): Boolean {
                val proxyResult = PatchProxy.proxy(
                    arrayOf<Any>(oldItem, newItem),
                    this,
                    changeQuickRedirect,
                    false,
                    20460,
                    arrayOf<Class<*>>(TabInfosItem::class.java, TabInfosItem::class.java),
                    Boolean::class.javaPrimitiveType
                )
                return if (proxyResult.isSupported) {
                    proxyResult.result as Boolean
                } else {
                    // Contents match only when both cateId and selected are equal. A change to
                    // title or hitCount alone does not rebind the row. Example: the same cateId
                    // with selected changing from "0" to "1" returns false, and the row rebinds to
                    // show its selected state.
                    !(oldItem.cateId != newItem.cateId || oldItem.selected != newItem.selected)
                }
            }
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
