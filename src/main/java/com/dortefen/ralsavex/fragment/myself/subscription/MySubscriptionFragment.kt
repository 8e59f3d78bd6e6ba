/*
 * Shows the subscription list in a pull-to-refresh recycler view and forwards user actions to
 * MySubscriptionViewModel, which answers through LiveData. onCreateView wires the add button,
 * adapter, footer proxy and placeholder, then observes on viewLifecycleOwner, so each new view
 * subscribes again. Taps, pulls, retries and nearing the list end call the view model, and its
 * emissions drive the list, spinner, footer, placeholder, toasts and navigation. A delete request
 * opens a confirm dialog that calls back through DeleteConfirmCallback.
 */
package com.dortefen.ralsavex.fragment.myself.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.FragmentMySubscription91Binding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.base.adapter.exposure.ItemShowTracker
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy
import com.ralsavex.uilib.bottombar.ButtonsBar
import com.ralsavex.uilib.common.BaseRecyclerView
import com.ralsavex.uilib.interfacedef.IFooterCreator
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderVo
import com.ralsavex.zzrouter.vo.RouteBus
import app.util.text.StringUtils2
import app.subscription.model.Subscription
import app.main.base.util.AppHelper
import app.util.LegoUtils2
import app.log.ZLog
import ui.placeholder.PlaceHolderAttacher
import app.toast.Toaster
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.builder.DialogLauncher
import app.util.impl.UtilRegistry

class MySubscriptionFragment : BaseFragment() {
    private lateinit var binding: FragmentMySubscription91Binding
    /**
     * Built with the fragment, before any view exists; the lambda reads viewModel only when an
     * item is clicked, so this does not create the lazy view model at construction.
     */
    private val adapter = SubscriptionsAdapter1{ holder: View, item: Subscription, position: Int ->
        viewModel.onItemClick(holder, item, position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, so recreating only the view does not log the show event
        // again.
        LegoUtils2.trace("cateSub", "subscriptionManagementShow")
    }

    /**
     * Created in onCreateView for each new view, because binding is only assigned there; touching
     * this proxy earlier would throw for an uninitialized lateinit property.
     */
    private lateinit var loadMoreProxy: FooterLoadMoreProxy
    /**
     * Scoped to this fragment, so it outlives view recreation; observers added in a new
     * onCreateView get its latest LiveData values again.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this)[MySubscriptionViewModel::class.java]
    }
    /**
     * requireContext throws if the fragment is detached, so this must first be touched while
     * attached, as onCreateView does.
     */
    private val placeHolderLayout by lazy {
        DefaultPlaceHolderLayout(requireContext()).apply {
            this.defaultPlaceHolderVo = DefaultPlaceHolderVo().apply {
                setEmptyText(AppHelper.getString4(R.string.ap7))
                    .setErrorText(AppHelper.getString4(R.string.anv))
                    .setEmptyImageResource(R.drawable.b2v)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMySubscription91Binding.inflate(layoutInflater, container, false)
        binding.imgHeadBarBack.setOnClickListener {
            AutoTrackClick.autoTrackOnClick(it)
            // Does nothing if the fragment is no longer attached to an activity.
            activity?.finish()
        }
        binding.btAddSubscription.setButtons(
            *arrayOf(
                ButtonsBar.ButtonItem2().apply {
                    withText(UtilRegistry.getAppUtil().getStringById(R.string.iv))
                    strongStyle = true
                    // The cast requires the tracking helper to return a RouteBus; any other type
                    // throws ClassCastException when the button is clicked.
                    listener = View.OnClickListener {
                        (StringUtils2.autoTrackSetTradeLine(
                            AutoTrackClick,
                            it,
                            "core"
                        ) as RouteBus)
                            .setPageType("addSubscription").setAction(
                                "jump"
                            ).jump2(this@MySubscriptionFragment)
                    }
                }
            ))
        (binding.pullToRefreshView.refreshableView as BaseRecyclerView).layoutManager =
            LinearLayoutManager(context)
        (binding.pullToRefreshView.refreshableView as BaseRecyclerView).adapter = adapter
        loadMoreProxy =
            FooterLoadMoreProxy(binding.pullToRefreshView.refreshableView as IFooterCreator, true)
        binding.pullToRefreshView.setOnRefreshListener {
            viewModel.refresh()
        }
        // Load the next page once the second-to-last item is shown
        val itemShowTracker = ItemShowTracker({ position ->
            if (position == adapter.currentList.size - 2) {
                // With 20 items this fires when position 18 is shown; with one item the target is
                // -1 and with none it is -2, so such lists never request more from here.
                viewModel.getMoreData()
            }
        })
        itemShowTracker.attachToRecyclerView(binding.pullToRefreshView.refreshableView as RecyclerView)
        // The placeholder's retry action uses the same refresh call as a pull.
        PlaceHolderAttacher.attachToView(binding.pullToRefreshView, placeHolderLayout) {
            viewModel.refresh()
        }
        // Each emission builds and shows a new two-button dialog that a touch outside cannot
        // dismiss; only the confirming result reaches onDeleteClick, through a callback holding
        // this fragment.
        viewModel.showDeleteDialog.observe(viewLifecycleOwner) {
            DialogLauncher.create().apply {
                this.token = "titleContentLeftAndRightTwoBtnType"
                this.params = ArgsBuilder<Any>().apply {
                    title = ""
                    message = "确定要删除这条订阅么"
                    items = arrayOf(
                        AppHelper.getString4(R.string.nq),
                        AppHelper.getString4(R.string.tc)
                    )
                }
                this.config = DialogConfig().apply {
                    this.canceledOnTouch = false
                    this.showMask = true
                    this.type = 0
                }
                this.callback = DeleteConfirmCallback(this@MySubscriptionFragment)
            }.show(parentFragmentManager)
        }
        viewModel.subscriptionData.observe(viewLifecycleOwner) {
            ZLog.traceMessage(StringUtils2.newBuilderWithString("it.size").append(it.size).toString())
            adapter.submitList(
                it
            )
        }
        viewModel.refresh.observe(viewLifecycleOwner) {
            // Any emission ends the refresh animation; the emitted value is ignored.
            binding.pullToRefreshView.onRefreshComplete()
        }
        viewModel.jump.observe(viewLifecycleOwner) {
            it.jump2(this@MySubscriptionFragment)
        }
        viewModel.toast.observe(viewLifecycleOwner) {
            // The pair's first and second values go to the toaster in that order.
            Toaster.makeWithStyle(it.first, it.second).isShowing()
        }
        viewModel.loadMore.observe(viewLifecycleOwner) {
            // The pair sets two footer states on their own: the first value controls state 1, the
            // second controls state 0.
            loadMoreProxy.setStateShown(1, it.first)
            loadMoreProxy.setStateShown(0, it.second)
        }
        viewModel.placeHolder.observe(viewLifecycleOwner) {
            // Applies the view model's state to the placeholder layout that holds the empty and
            // error texts set above.
            placeHolderLayout.state = it
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }
}
