/*
 * Holds the state of a paged subscription list and turns item clicks into navigation, login and
 * delete-dialog events. The observer registered in init merges each page into currentViewData and
 * publishes the list, load-more pair, placeholder state and refresh flag. Reading subscriptionData
 * first creates its lazy backing LiveData, which starts the first load. Deleting takes two calls:
 * a click stores curItem and asks for the dialog, then onDeleteClick sends the request.
 */
package com.dortefen.ralsavex.fragment.myself.subscription

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.home.UiResult
import app.router.RouteHelper
import app.subscription.model.MainCategorySubscribeDelCallback
import app.subscription.model.Subscription
import app.toast.ToastStyle
import com.dortefen.ralsavex.R
import androidx.core.view.ViewCompat
import com.dortefen.ralsavex.utils.LoginInfo
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout
import com.ralsavex.zzrouter.vo.RouteBus

class MySubscriptionViewModel : ViewModel() {
    private val repository = MySubscriptionRepository()

    /**
     * Null until the first successful page. Later pages append to its list, and a refresh resets
     * it so the next page replaces everything.
     */
    private var currentViewData: MySubscriptionVo? = null
    private var nowPageNum = 1
    private val pageSize = 10
    /**
     * Set on each success to whether that page came back full, with at least pageSize items.
     */
    private var canLoadMore = true
    // True while a load-more request is out; a failed delete also posts a failure result.
    private var loadingMore = false

    //订阅数量上限
    private val MAX_ALLOW_SIZE = 6

    //添加订阅
    private val loginGoAdd = 3

    //跳转去登录
    private var loginGo = -1

    //当前操作的item
    private var curItem: Subscription? = null


    //region LiveData
    private val _subscriptionData: MutableLiveData<List<Subscription>> by lazy {
        // Runs initData while the LiveData is being created, so merely reading subscriptionData
        // starts the first load.
        MutableLiveData<List<Subscription>>().also {
            initData()
        }
    }
    val subscriptionData: LiveData<List<Subscription>>
        get() = _subscriptionData

    /**
     * The second value mirrors canLoadMore. The first is true only when no more pages are expected
     * and the accumulated list holds at least pageSize items.
     */
    private val _loadMore = MutableLiveData<Pair<Boolean, Boolean>>()
    val loadMore: LiveData<Pair<Boolean, Boolean>>
        get() = _loadMore

    private val _placeHolder = MutableLiveData<IPlaceHolderLayout.State>()
    val placeHolder: LiveData<IPlaceHolderLayout.State>
        get() = _placeHolder

    private val _refresh = MutableLiveData<Boolean>()
    val refresh: LiveData<Boolean>
        get() = _refresh

    private val _toast = MutableLiveData<Pair<String, ToastStyle>>()
    val toast: LiveData<Pair<String, ToastStyle>>
        get() = _toast

    private val _jump = MutableLiveData<RouteBus>()
    val jump: LiveData<RouteBus>
        get() = _jump

    private val _showDeleteDialog = MutableLiveData<Boolean>()
    val showDeleteDialog: LiveData<Boolean>
        get() = _showDeleteDialog


    //endregion

    init {
        repository.subscriptionResult.observeForever { g ->
            when (g) {
                is UiResult.SuccessResult -> {
                    g.data?.let { vo ->
                        canLoadMore = vo.list.size >= pageSize
                        if (currentViewData == null) {
                            currentViewData = vo
                        } else {
                            currentViewData!!.list.addAll(vo.list)
                        }
                        // Nulls are dropped only from the published copy. currentViewData keeps
                        // them, so its size checks below count them.
                        _subscriptionData.postValue(currentViewData!!.list.filterNotNull())
                        if (canLoadMore) {
                            _loadMore.value = Pair(false, true)
                        } else {
                            // With no more pages, a first page of 7 gives (false, false). A page
                            // of 10 followed by a page of 3 totals 13 and gives (true, false).
                            if (currentViewData!!.list.size < pageSize) {
                                _loadMore.value = Pair(false, false)
                            } else {
                                _loadMore.value = Pair(true, false)
                            }
                        }

                        // Judged on the whole accumulated list, so an empty later page leaves the
                        // earlier items showing.
                        if (currentViewData!!.list.isEmpty()) {
                            _placeHolder.value = IPlaceHolderLayout.State.EMPTY
                        } else {
                            _placeHolder.value = IPlaceHolderLayout.State.SUCCESS
                        }
                    }
                }
                is UiResult.FailResult2 -> {
                    _toast.value = Pair(g.message, ToastStyle.NORMAL)
                    // Undoes the increment from getMoreData so the next call asks for the same
                    // page again.
                    if (loadingMore) nowPageNum -= 1
                    // The error placeholder covers the screen only when nothing has been loaded.
                    // If items are already shown, only the toast appears.
                    if (currentViewData != null) {
                        if (currentViewData!!.list.isEmpty()) {
                            _placeHolder.value = IPlaceHolderLayout.State.ERROR
                        }
                    } else {
                        _placeHolder.value = IPlaceHolderLayout.State.ERROR
                    }
                }
                is UiResult.ErrorResult -> {
                    _toast.value = Pair(g.message, ToastStyle.ERROR)
                    if (loadingMore) nowPageNum -= 1
                    if (currentViewData != null) {
                        if (currentViewData!!.list.isEmpty()) {
                            _placeHolder.value = IPlaceHolderLayout.State.ERROR
                        }
                    } else {
                        _placeHolder.value = IPlaceHolderLayout.State.ERROR
                    }
                }
                // A page without a body changes nothing shown.
                UiResult.LoadingResult -> {}
            }
            // Every result, loading included, clears the refresh flag and loadingMore.
            _refresh.value = false
            loadingMore = false
        }
    }

    /**
     * Resets paging to page 1 so the next success replaces the list. canLoadMore keeps its old
     * value until that success sets it.
     */
    private fun initData() {
        currentViewData = null
        nowPageNum = 1
        loadingMore = false
        repository.loadSubscriptions(pageNum = nowPageNum, pageSize = pageSize)
    }


    fun getMoreData() {
        // Only canLoadMore gates this call. The page number advances before the request, and the
        // observer rolls it back on failure.
        if (canLoadMore) {
            nowPageNum += 1
            loadingMore = true
            repository.loadSubscriptions(pageNum = nowPageNum, pageSize = pageSize)
        }
    }

    fun refresh() {
        initData()
    }

    fun onItemClick(view: View, data: Subscription, position: Int) {
        when (view.id) {
            //跳转关联页
            R.id.c0z -> {
                val routeBus: RouteBus =
                    RouteHelper.parseRouteBusFromString(data.relatedLink.jumpUrl)
                _jump.value = routeBus
            }
            //跳转二级列表
            R.id.bjw -> {
                val tvTag: TextView = view.findViewById(R.id.cdm)
                val tag: String? = tvTag.tag as String?
                val tagType3: String = "3"
                //清除标签，除非条目类型为二或标签为"3"
                if (data.isTypeTwo() || tagType3 == tag) {

                } else {
                    ViewCompat.setBackground(tvTag, null)
                    tvTag.text = null
                }
                goMySubPage(data)
            }
            //点击添加
            R.id.cdm -> {
                // Stores the item, and when the user is logged out, records loginGoAdd in loginGo
                // before the login page is requested.
                curItem = data
                checkLoginState(loginGoAdd)
            }
            //修改订阅
            R.id.f6m -> {
                modifySubscription(data)
            }
            //删除订阅
            R.id.eul -> {
                deleteSubscription(data)
            }

        }
    }

    /**
     * When logged in, clears loginGo to -1 and returns true. Otherwise it stores requestCode in
     * loginGo, emits a route to the login page with LOGIN_SOURCE 2 and returns false.
     */
    private fun checkLoginState(requestCode: Int): Boolean {
        return if (LoginInfo.getInstance().isLoggedIn()) {
            loginGo = -1
            true
        } else {
            loginGo = requestCode
            _jump.value = RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("login")
                .setAction("jump")
                .putInt("LOGIN_SOURCE", 2)
            false
        }
    }

    /**
     * Sends nothing yet: it stores the item and asks for the confirmation dialog, and
     * onDeleteClick later deletes curItem.
     */
    private fun deleteSubscription(data: Subscription) {
        curItem = data
        _showDeleteDialog.value = true
    }

    fun onDeleteClick() {
        // Does nothing if no item was chosen. The callback receives the repository, not this
        // ViewModel.
        curItem?.let {
            repository.getService().deleteSubscription(it.id)
                .enqueue(MainCategorySubscribeDelCallback(repository))
        }
    }


    private fun modifySubscription(data: Subscription) {
        _jump.value = RouteHelper.newJumpRouteBus()
            .setTradeLine("core")
            .setPageType("addSubscription")
            .setAction("jump")
            .putParcelable("mySubscriptionsInfo", data.toCategoryItemVo())
    }

    private fun goMySubPage(data: Subscription) {
        val vo = data.toCategoryItemVo()
        // Navigates only when the conversion gives an item with a non-empty id. Otherwise the
        // click has no further effect.
        if (vo != null && vo.id.length > 0) {
            _jump.value = RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("mySubscriptions")
                .setAction("jump")
                .putParcelable("mySubscriptionsInfo", vo)

        }
    }

}
