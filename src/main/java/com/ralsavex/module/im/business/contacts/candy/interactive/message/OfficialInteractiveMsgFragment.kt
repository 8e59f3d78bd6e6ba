package com.ralsavex.module.im.business.contacts.candy.interactive.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.base.page.JumpingEntrancePublicActivity
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.im.business.contacts.candy.ContactsListAdapterCandy
import com.ralsavex.module.im.business.contacts.candy.manager.CandyHttpContactsManager
import com.ralsavex.module.im.business.contacts.candy.manager.HttpContactsChangeListener
import com.ralsavex.module.im.business.contacts.candy.vo.CandyContactOfficialVo
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZImageView
import com.ralsavex.uilib.swipemenu.RecyclerViewSwipeAdapterWrapper
import com.ralsavex.uilib.swipemenu.SwipeMenuRecyclerView
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout
import com.ralsavex.zzrouter.IRouteJumper
import com.ralsavex.zzrouter.annotation.Route
import com.ralsavex.zzrouter.annotation.RouteParam
import com.ralsavex.zzrouter.vo.RouteBus
import app.activity.tracker.LayoutRes2
import app.activity.tracker.ViewIds
import app.router.RouteHelper
import app.track2.LegoTracker
import app.track2.PageTrack
import im.contacts.candy.callback.official.OfficialContactItem
import ui.placeholder.PlaceHolderAttacher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Route(
    action = "jump",
    tradeLine = "core",
    pageType = "officialInteractiveMsg"
)
@RouteParam
@PageTrack(id = "Q8538", level = 2)
class OfficialInteractiveMsgFragment : BaseFragment(), IRouteJumper,
    HttpContactsChangeListener {

    private var mPlaceHolderLayout: LottiePlaceHolderLayout? = null // 列表空占位图

    private var mRecyclerView: SwipeMenuRecyclerView? = null
    private var mAdapter: ContactsListAdapterCandy? = null

    private var mTitleTv: ZZTextView? = null

    @RouteParam(name = "uid")
    private var msgUid: String? = null

    @RouteParam(name = "title")
    private var title: String? = null
    var mDataList: MutableList<OfficialContactItem> = ArrayList()
    private var mMsgUidLong: Long = -1

    /**
     * Any value of 0 or below falls back to the "uid" route param; a null or unparseable param
     * gives -1.
     */
    private val msgUidLong: Long
        get() {
            // 未设置时从路由参数解析
            return if (mMsgUidLong <= 0) {
                UtilExport.PARSE.parseLong(msgUid, -1)
            } else {
                mMsgUidLong
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(LayoutRes2.fragment_candy_interactive_msg, container, false)
        initView(rootView)
        initData()
        // Registers after initView so change callbacks find the views ready. The key must match
        // the one used in onDestroyView.
        CandyHttpContactsManager.getInstance()
            .registerListenerForSecondClass(msgUidLong, this)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters with the same msgUidLong key used in onCreateView.
        CandyHttpContactsManager.getInstance()
            .unregisterListenerForSecondClass(msgUidLong, this)
    }

    private fun initData() {
        // Loading shows until setData switches to success or empty.
        mPlaceHolderLayout?.showLoading()
        loadContactsFromCache()
    }

    private fun initView(rootView: View) {
        rootView.findViewById<ZZImageView>(ViewIds.img_head_bar_left).setOnClickListener {
            activity?.finish()
        }
        mTitleTv = rootView.findViewById(ViewIds.tv_title)
        mTitleTv?.text = title

        mRecyclerView = rootView.findViewById<SwipeMenuRecyclerView>(ViewIds.recycler_view)
        mRecyclerView?.layoutManager = LinearLayoutManager(activity)
        //创建适配器
        mAdapter = ContactsListAdapterCandy()

        val swipeMenuPresenter =
            SwipeMenuPresenter()
        val wrapper = RecyclerViewSwipeAdapterWrapper(mAdapter!!, swipeMenuPresenter)
        mRecyclerView?.adapter = wrapper
        mRecyclerView?.setSwipeEnabled(true)
        // The clicked position is looked up in mDataList, not in the wrapper adapter.
        mRecyclerView?.setOnItemClickListener { parent, view, position, id ->
            UtilExport.ARRAY.getItem(mDataList, position)?.let { adapterVo ->
                adapterVo.contactVo?.uid?.let {
                    // The unread count is cleared before jumping, so the list shows it as read on
                    // return.
                    CandyHttpContactsManager.getInstance().unreadCountManager.clearUnreadCount(it.toLong())
                }
                RouteHelper.parseRouteBusFromString(adapterVo.contactVo?.jumpUrl)
                    .jump2(this@OfficialInteractiveMsgFragment)
                val contactParams = hashMapOf<String, String?>(
                    "sortName" to adapterVo.contactVo?.userName,
                    "oppositeUid" to adapterVo.contactVo?.uid.toString(),
                    "jumpUrl" to adapterVo.contactVo?.jumpUrl
                )
                LegoTracker.log(
                    "zpmclick",
                    "Q8538",
                    mutableMapOf<String, String?>(
                        "sectionId" to "101"
                    ).also {
                        // sortId records the clicked row position.
                        it["sortId"] = position.toString()
                        it.putAll(contactParams)
                    }
                )
            }
        }
        mPlaceHolderLayout = LottiePlaceHolderLayout(requireActivity())
        mPlaceHolderLayout!!.setAvailableStateForClick(
            arrayOf(IPlaceHolderLayout.State.ERROR, IPlaceHolderLayout.State.EMPTY)
        )
        // Taps on the ERROR or EMPTY placeholder reload from the local cache.
        PlaceHolderAttacher.attachToView(mRecyclerView!!, mPlaceHolderLayout!!) { state ->
            if (state != IPlaceHolderLayout.State.SUCCESS) {
                loadContactsFromCache()
            }
        }
    }

    private fun loadContactsFromCache() {
        // Runs on Main so setData can update views directly.
        CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
            val resultVo =
                CandyHttpContactsManager.getInstance().fetchLocal(msgUidLong)
            setData(resultVo)
        }
    }

    private fun showEmptyData() {
        // A list that is already shown stays visible when a reload returns nothing.
        if (!UtilExport.ARRAY.isEmpty(mAdapter?.list)) {
            return
        }
        mPlaceHolderLayout?.showEmpty()
    }

    override fun jump(context: Context, routeBus: RouteBus): Intent {
        val jump =
            JumpingEntrancePublicActivity.Builder()
                .setTarget(context, OfficialInteractiveMsgFragment::class.java)
        // Forwards the route extras so injectFromFragment can read uid and title.
        jump.intent.putExtras(routeBus.extras)
        jump.setIgnoreLogin(false)
        jump.setUseHeadBar(false)
        return jump.intent
    }

    /**
     * Each add, change or delete reloads the whole list from cache instead of applying the delta.
     */
    override fun onAdded(contacts: List<CandyContactOfficialVo>) {
        loadContactsFromCache()
    }

    override fun onChanged(contacts: List<CandyContactOfficialVo>) {
        loadContactsFromCache()
    }

    override fun onDeleted(contacts: List<CandyContactOfficialVo>) {
        loadContactsFromCache()
    }

    /**
     * 设置适配器数据源式
     */
    fun setData(resultVo: CandyContactOfficialVo?) {
        // On a null or empty result mDataList is left as it was, and the empty state only shows if
        // the adapter has no rows.
        if (resultVo == null || UtilExport.ARRAY.isEmpty(resultVo.subContacts)) {
            showEmptyData()
        } else {
            mPlaceHolderLayout?.showSuccess()
            // The route title is replaced by the userName of the loaded contact.
            mTitleTv?.text = resultVo.userName.toString()
            // mDataList is rebuilt in adapter order, so click positions index into it directly.
            mDataList.clear()
            mDataList.addAll(resultVo.subContacts!!.map {
                OfficialContactItem(it)
            })
            mAdapter?.submitData(mDataList)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Route params are injected here, before onCreateView reads title and msgUid.
        RouteHelper.injectFromFragment(this)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Syncs with the remote on every resume; the tag names the caller.
        CandyHttpContactsManager.getInstance()
            .syncWithRemote("CONTACTS_LIST_SECOND_ACTIVITY_ON_RESUME")
    }

}
