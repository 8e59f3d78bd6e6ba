/*
 * Shows a list of IdentifiedModel items in a RecyclerView and picks a view for each model class
 * through registered ItemDelegates. Models reach StateModelDiffer in two ways: through
 * submitState, or by collecting stateSource.state while the RecyclerView is attached to a window.
 * The differ reports changes back to this adapter through AdapterListUpdateCallback. register
 * fills class2Type (model class to view type) and type2Delegate (view type to delegate), which
 * getItemViewType and onCreateViewHolder read in turn.
 */
package com.ralsavex.base.adapter

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import app.adapter.state.IdentifiedModel
import app.adapter.state.ModelState
import app.adapter.state.NoOpActionHandler
import app.ui.adapter2.BaseAction
import app.ui.adapter2.ItemDelegate
import app.ui.util.AppCoroutineScope
import app.core.adapter.state.util.getActivity
import app.util.text.StringUtils2
import com.ralsavex.base.adapter.exposure.ItemShowTracker
import com.ralsavex.base.adapter.view.FallbackView
import com.ralsavex.base.adapter.view.Holder
import com.ralsavex.base.adapter.view.Placeholder
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MultipleModelAdapter(
    private val coroutineScope: CoroutineScope = AppCoroutineScope,
    private val stateSource: MultipleModelStateSource? = null,
    private val actionHandler: ActionHandler = NoOpActionHandler,
    stateChangePolicy: StateChangePolicy = StateChangePolicy.IMMEDIATELY
) : RecyclerView.Adapter<Holder<out IdentifiedModel>>(),
    View.OnAttachStateChangeListener {

    /**
     * Read by the exposure tracker lambdas; it is null after detaching, so their holder lookups
     * yield null.
     */
    internal var ownerRecyclerView: RecyclerView? = null
        private set
    private var collect: Job? = null

    private fun onAttached(recyclerView: RecyclerView, lifecycleOwner: LifecycleOwner?) {
        // Cancelling first keeps only one collector submitting at a time, since both
        // onAttachedToRecyclerView and the window-attach callback call this method.
        if (collect?.isActive == true) {
            collect?.cancel()
        }

        stateSource?.state?.let {
            if (lifecycleOwner == null) {
                collect = coroutineScope.launch(Dispatchers.Main.immediate) {
                    it.collect { state -> differ.submitList2(state) }
                }
            } else {
                collect = coroutineScope.launch(Dispatchers.Main.immediate) {
                    // With an owner, collection runs only while it is at least STARTED and
                    // restarts on each return to that state.
                    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        it.collect { state -> differ.submitList2(state) }
                    }
                }
            }
        }

        itemShowTracker.attachToRecyclerView(recyclerView)
    }

    private fun onDetached() {
        collect?.cancel()
        itemShowTracker.detachFromRecyclerView()
    }

    internal val differ = StateModelDiffer(
        coroutineScope, AdapterListUpdateCallback(this), stateChangePolicy
    )

    private val itemShowTracker: ItemShowTracker by lazy {
        ItemShowTracker(
            { position ->
                (ownerRecyclerView?.findViewHolderForAdapterPosition(position) as? Holder<*>)?.onExposure()
            },
            { position ->
                (ownerRecyclerView?.findViewHolderForAdapterPosition(position) as? Holder<*>)
                    ?.itemShowPercentage
            })
    }

    /**
     * The count always follows the differ's current list, so changes must go through the differ,
     * not a direct edit of a list.
     */
    override fun getItemCount() = differ.currentList.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // If the RecyclerView is not yet on a window, collection waits for the
        // onViewAttachedToWindow(View) callback registered below.
        if (recyclerView.isAttachedToWindow) {
            onAttached(recyclerView, recyclerView.getActivity())
        }
        recyclerView.addOnAttachStateChangeListener(this)
        ownerRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnAttachStateChangeListener(this)
        ownerRecyclerView = null
        onDetached()
    }

    override fun getItemViewType(position: Int): Int {
        val model = differ.currentList[position]
        // Unregistered models are shown by the placeholder or the fallback view
        return class2Type[model::class] ?: if (model is BaseAction) {
            Int.MAX_VALUE
        } else FALLBACK_VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<out IdentifiedModel> {
        val delegate = when (viewType) {
            PLACE_HOLDER_VIEW_TYPE -> Placeholder()
            FALLBACK_VIEW_TYPE -> FallbackView()
            else -> type2Delegate[viewType]!!
        }
        // The handler is reassigned on every holder creation, so a shared delegate always carries
        // this adapter's handler.
        delegate.actionHandler = actionHandler
        return delegate.createHolder(parent)
    }

    override fun onBindViewHolder(holder: Holder<out IdentifiedModel>, position: Int) {
        (holder as Holder<IdentifiedModel>).bindModel(differ.currentList[position])
    }

    override fun onViewAttachedToWindow(holder: Holder<out IdentifiedModel>) {
        holder.onAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: Holder<out IdentifiedModel>) {
        holder.onDetachedToWindow()
    }

    override fun onViewAttachedToWindow(view: View) {
        onAttached(view as RecyclerView, view.getActivity())
    }

    /**
     * Stops collection and exposure tracking while off-window. ownerRecyclerView stays set, so a
     * later reattach restarts collection.
     */
    override fun onViewDetachedFromWindow(view: View) {
        onDetached()
    }

    val type2Delegate = SparseArray<ItemDelegate<out IdentifiedModel, *>>()
    val class2Type: MutableMap<KClass<out IdentifiedModel>, Int> = mutableMapOf()

    inline fun <reified M : IdentifiedModel> register(
        delegate: ItemDelegate<M, *>
    ) {
        val key = M::class
        // A class that is already registered keeps its type, so registering it again only replaces
        // the delegate stored under that type.
        val type = class2Type[key] ?: StringUtils2.adapterTypeSize(this, 1, class2Type, key)
        type2Delegate.put(type, delegate)
    }

    /** Registers the delegate for items of type M, as register does. */
    inline fun <reified M : IdentifiedModel> bind(delegate: ItemDelegate<M, *>) = register(delegate)

    /** Registers items of type M shown by the inflated binding VB; binder fills it on every bind. */
    inline fun <reified M : IdentifiedModel, VB : androidx.viewbinding.ViewBinding> bind(
        noinline inflater: (android.view.LayoutInflater, ViewGroup, Boolean) -> VB,
        noinline binder: (VB, M) -> Unit
    ) = register(object : com.ralsavex.base.adapter.view.ViewBindingDelegate<M, VB>(inflater) {
        override fun bindView(binding: VB, model: M) = binder(binding, model)
    })

    internal fun submitState(state: ModelState<List<IdentifiedModel>>, function: (() -> Unit)? = null) {
        // The optional callback is handed to the differ together with the state.
        differ.submitList2(state, function)
    }

    companion object {
        /**
         * These checks come before type2Delegate lookups in onCreateViewHolder, so a registered
         * type equal to either value would never reach its delegate.
         */
        private const val PLACE_HOLDER_VIEW_TYPE = Int.MAX_VALUE
        private const val FALLBACK_VIEW_TYPE = Int.MAX_VALUE - 1
    }
}
