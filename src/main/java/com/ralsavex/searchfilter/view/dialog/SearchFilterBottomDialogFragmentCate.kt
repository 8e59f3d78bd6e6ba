/*
 * Bottom dialog for picking a category. bindData stores the filter group and the manager, and
 * onCreateView inflates the layout and keeps its SearchFilterCateView. onViewCreated binds that
 * view, routes its reset, close and item-change events to dismissal, and loads categories. When
 * loading finishes, calculateHeight picks halfHeight or maxHeight from the shape of the current
 * left group. On any dismissal, processCateInfo compares the view's selection with originalCate
 * and, if they differ, writes the selection into the manager's drawer data and notifies the
 * manager. The lifecycle overrides also report to NBSFragmentSession around their super calls.
 */
package com.ralsavex.searchfilter.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.searchfilter.ISearchFilterManager
import com.ralsavex.searchfilter.view.cateview.SearchFilterCateView
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelGroupV5Vo
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemRightVo
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelLeftGroupVo
import com.ralsavex.searchresult.vo.SearchPgNameCate
import shared.common.filter.SearchFilterCate as PgCateSelection
import java.util.LinkedList

@NBSInstrumented
class SearchFilterBottomDialogFragmentCate : BaseSearchFilterBottomDialogFragment() {

    companion object {
        /**
         * Separate from the base class field; every PatchProxy check in this class and in
         * calculateHeight reads this one.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        // <editor-fold defaultstate="collapsed" desc="辅助方法">
        @JvmStatic
        fun SearchFilterBottomDialogFragmentCate.calculateHeight(vo: SearchFilterCoreModelLeftGroupVo?) {
            // First check offers the call as a static one, with the receiver placed in the
            // argument array; the second check below offers it as an instance call on this.
            if (PatchProxy.proxy(
                    arrayOf<Any?>(this, vo),
                    null,
                    changeQuickRedirect,
                    true,
                    61264,
                    arrayOf(
                        SearchFilterBottomDialogFragmentCate::class.java,
                        SearchFilterCoreModelLeftGroupVo::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            if (PatchProxy.proxy(
                    arrayOf<Any?>(vo),
                    this,
                    changeQuickRedirect,
                    false,
                    61262,
                    arrayOf(SearchFilterCoreModelLeftGroupVo::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            if (vo == null) {
                currentHeight = maxHeight
                return
            }
            // More than one right-hand child takes the full height without looking at its items.
            if ((vo.child?.size ?: 0) > 1) {
                currentHeight = maxHeight
                return
            }
            // getOrNull covers both a null child list and an empty one, and both fall back to
            // maxHeight.
            val subCateRightVo = vo.child?.getOrNull(0)
            if (subCateRightVo == null) {
                currentHeight = maxHeight
                return
            }
            val defaultLimit = 6
            // When the child has a cate name, both item limits below are lowered.
            val hasCateName = !subCateRightVo.cateName.isNullOrEmpty()

            // Groups available items by seriesName, and LinkedHashMap keeps first-seen order, so
            // the first key is the series of the first available item. seriesMap is filled only
            // through getOrDefault, so the height branches run only if that call stores the new
            // list under the key.
            val seriesMap = LinkedHashMap<String?, MutableList<SearchFilterCoreModelItemRightVo>>()
            subCateRightVo.availableChild.forEach {
                val list = UtilExport.MAP.getOrDefault(
                    seriesMap,
                    it.seriesName,
                    LinkedList<SearchFilterCoreModelItemRightVo>(),
                    true
                )
                list.add(it)
            }

            // Only the first key is judged, because forEach is inline and the return at the end of
            // the lambda leaves calculateHeight. An empty map runs no iteration and leaves
            // currentHeight as it was.
            seriesMap.keys.forEach {
                if (it.isNullOrEmpty()) {
                    // First key has no series name: the limit is 5 with a cate name and 6 without.
                    // With a cate name, 4 items give 4 < 5, so halfHeight; 5 items give maxHeight.
                    val limit = if (hasCateName) {
                        defaultLimit - 1
                    } else {
                        defaultLimit
                    }
                    val list = seriesMap[it]
                    if ((list?.size ?: 0) < limit) {
                        currentHeight = halfHeight
                    } else {
                        currentHeight = maxHeight
                    }
                } else {
                    // 不为空
                    if (seriesMap.keys.size > 1) {
                        currentHeight = maxHeight
                    } else {
                        // Single named series: the limit is 3 with a cate name and 6 without, and
                        // the test is strictly greater. With a cate name, 3 items stay at
                        // halfHeight and 4 reach maxHeight; without one, 6 stay half and 7 go
                        // full.
                        val limit = if (hasCateName) {
                            defaultLimit - 3
                        } else {
                            defaultLimit
                        }
                        val list = seriesMap[it]
                        if ((list?.size ?: 0) > limit) {
                            currentHeight = maxHeight
                        } else {
                            currentHeight = halfHeight
                        }
                    }
                }
                return
            }
        }

        // </editor-fold>
    }

    // <editor-fold defaultstate="collapsed" desc="属性">

    lateinit var cateView: SearchFilterCateView
    /**
     * Passed to cateView.bind in onViewCreated, so bindData must run before the view is created
     * for the bind to see it.
     */
    @JvmField
    var groupVo: SearchFilterCoreModelGroupV5Vo? = null

    /**
     * Baseline for processCateInfo, compared with equals. While it is null, any non-null selection
     * counts as a change and a null selection does not.
     */
    @JvmField
    var originalCate: SearchFilterCoreModelItemRightVo? = null
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="公开方法">
    fun bindData(
        searchFilterViewVo: SearchFilterCoreModelGroupV5Vo,
        searchFilterManager: ISearchFilterManager
    ) {
        if (PatchProxy.proxy(
                arrayOf(searchFilterViewVo, searchFilterManager),
                this,
                changeQuickRedirect, false, 61260, arrayOf(
                    SearchFilterCoreModelGroupV5Vo::class.java,
                    ISearchFilterManager::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Both values are only stored here. onViewCreated reads them and skips binding if the
        // manager is still null.
        groupVo = searchFilterViewVo
        this.searchFilterManager = searchFilterManager
    }
    // </editor-fold>

    //<editor-fold  defaultstate="collapsed" desc="生命周期">
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This method returns a View, so the patch result is cast and returned in place of
        // inflating.
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(
                inflater,
                container,
                savedInstanceState
            ), this, changeQuickRedirect, false, 61256, arrayOf(
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Bundle::class.java
            ), View::class.java
        )
        if (result.isSupported) {
            return result.result as View?
        }
        // The inflate and the view lookup are bracketed by NBSFragmentSession begin and end calls.
        NBSFragmentSession.fragmentOnCreateViewBegin(
            SearchFilterBottomDialogFragmentCate::class.java.name,
            "com.ralsavex.searchfilter.view.dialog.SearchFilterBottomDialogFragmentCate",
            container
        )
        val v = inflater.inflate(R.layout.search_filter_bottom_dialog_cate, container, false)
        // Assigns the lateinit field; reading cateView before this assignment throws
        // UninitializedPropertyAccessException.
        cateView = v.findViewById(R.id.cate_select_view)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            SearchFilterBottomDialogFragmentCate::class.java.name,
            "com.ralsavex.searchfilter.view.dialog.SearchFilterBottomDialogFragmentCate"
        )
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(view, savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                61257,
                arrayOf(
                    View::class.java,
                    Bundle::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        // Without a manager the view is neither bound nor loaded, and the dialog keeps whatever
        // height it already had.
        if (searchFilterManager != null) {
            cateView.bind(
                searchFilterManager!!,
                groupVo,
                object : SearchFilterCateView.OnCateViewEventListener {

                    // The anonymous listener has its own redirect field, which the PatchProxy
                    // checks in its methods read.
                    @JvmField
                    var changeQuickRedirect: ChangeQuickRedirect? = null

                    //<editor-fold  defaultstate="collapsed" desc="功能性方法">
                    override fun onCateViewResetClick() {
                        if (PatchProxy.proxy(
                                arrayOf<Any>(),
                                this,
                                changeQuickRedirect,
                                false,
                                61274,
                                arrayOf<Class<*>>(),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                        // Reset only closes the dialog; onDismiss still runs processCateInfo,
                        // which applies whatever selection cateView holds at that point.
                        dismissAllowingStateLoss()
                    }

                    // Back has no action in this dialog.
                    override fun onCateViewBackClick() {
                    }

                    override fun onCateViewCloseClick() {
                        if (PatchProxy.proxy(
                                arrayOf<Any>(),
                                this,
                                changeQuickRedirect,
                                false,
                                61273,
                                arrayOf<Class<*>>(),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                        // Close also dismisses, so it takes the same onDismiss path as reset.
                        dismissAllowingStateLoss()
                    }

                    override fun onCateItemChanged(zenneNexInfo: SearchFilterCoreModelItemRightVo) {
                        if (PatchProxy.proxy(
                                arrayOf<Any?>(zenneNexInfo),
                                this,
                                changeQuickRedirect,
                                false,
                                61272,
                                arrayOf(SearchFilterCoreModelItemRightVo::class.java),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                        // Dismiss comes first. The trace calls after it only read zenneNexInfo
                        // and groupVo.
                        dismissAllowingStateLoss()
                        // Both events carry the picked name, its pg cate as JSON and its type. The
                        // first marks the source as core, and the second adds the group's menu
                        // name.
                        if (searchFilterManager != null) {
                            searchFilterManager?.trace(
                                "pageListing", "cateFilterItemSelected",
                                "selectedName", zenneNexInfo.cateName,
                                "selectedPgCate", zenneNexInfo.getPgCate()?.toJsonString(),
                                "selectedType", zenneNexInfo.getPgCate()?.type,
                                "from", "core"
                            )
                            searchFilterManager?.trace(
                                "pageListing", "coreFilterBarSelected",
                                "selectedName", zenneNexInfo.cateName,
                                "selectedPgCate", zenneNexInfo.getPgCate()?.toJsonString(),
                                "selectedType", zenneNexInfo.getPgCate()?.type,
                                "menuName", groupVo?.menuName
                            )
                        }
                    }
                    //</editor-fold>
                })
            // Recomputes the dialog height for the left group the cate view has loaded
            cateView.loadCates { calculateHeight(cateView.currentLeftGroup) }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(dialog),
                this,
                changeQuickRedirect,
                false,
                61258,
                arrayOf(DialogInterface::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // processCateInfo runs before the base dismissal handling, so every dismissal path reports
        // a changed category to the manager, whether it comes from reset, close, item change or a
        // cancel.
        processCateInfo()
        super.onDismiss(dialog)
    }

    override fun onCreate(bundle: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(bundle),
                this,
                changeQuickRedirect,
                false,
                61269,
                arrayOf(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Tracing starts before super.onCreate, which runs the base class's setStyle, and the
        // create-end mark follows it.
        NBSTraceEngine.startTracingInFragment(SearchFilterBottomDialogFragmentCate::class.java.name)
        super.onCreate(bundle)
        NBSFragmentSession.fragmentOnCreateEnd(SearchFilterBottomDialogFragmentCate::class.java.name)
    }

    override fun onPause() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                61268,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Pause is reported before the super call, while start and resume bracket theirs.
        NBSFragmentSession.getInstance()
            .fragmentSessionPause(SearchFilterBottomDialogFragmentCate::class.java.name, this)
        super.onPause()
    }

    override fun onResume() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                61266,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSFragmentSession.fragmentSessionResumeBegin(
            SearchFilterBottomDialogFragmentCate::class.java.name,
            "com.ralsavex.searchfilter.view.dialog.SearchFilterBottomDialogFragmentCate"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            SearchFilterBottomDialogFragmentCate::class.java.name,
            "com.ralsavex.searchfilter.view.dialog.SearchFilterBottomDialogFragmentCate"
        )
    }

    override fun onStart() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                61265,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            SearchFilterBottomDialogFragmentCate::class.java.name,
            "com.ralsavex.searchfilter.view.dialog.SearchFilterBottomDialogFragmentCate",
            this
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            SearchFilterBottomDialogFragmentCate::class.java.name,
            "com.ralsavex.searchfilter.view.dialog.SearchFilterBottomDialogFragmentCate"
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The boolean is passed to PatchProxy as a byte, 1 for true and 0 for false, with
        // Boolean.TYPE as its declared type.
        if (PatchProxy.proxy(
                arrayOf<Any>((if (isVisibleToUser) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                61267,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, SearchFilterBottomDialogFragmentCate::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
    //</editor-fold>

    // <editor-fold defaultstate="collapsed" desc="辅助方法">
    private fun processCateInfo() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                61259,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Before loading finishes the selection is not read, so an early dismissal changes nothing
        // in the manager.
        if (!cateView.loaded) {
            //未加载完成不处理
            return
        }
        val selectedCate = cateView.getSelectedCate()
        // 和原始选中Cate不一致
        if (selectedCate != originalCate) {
            // drawerGroupVo may be null, and then only the notifications below run. From here on
            // searchFilterManager must be set, because the !! calls throw if it is null.
            searchFilterManager!!.searchFilterDataManager.drawerGroupVo?.setCate(
                searchFilterManager,
                selectedCate,
                cateView.getSelectedCateWrapper(),
                true
            )
            // A cleared selection is reported as the 全部 (all) entry built from
            // SearchPgNameCate.makeAll(), with no cmd.
            if (selectedCate == null) {
                searchFilterManager!!.onSearchFilterCateChange(
                    PgCateSelection("全部", SearchPgNameCate.makeAll().cate, null)
                )
            } else {
                searchFilterManager!!.onSearchFilterCateChange(
                    PgCateSelection(
                        selectedCate.cateName,
                        selectedCate.pgCate, selectedCate.cmd
                    )
                )
                // Goods tracking is sent only for a concrete selection, never for the all entry.
                searchFilterManager?.trackFilterGoods("123")
            }
            // Runs in both branches, after the cate change has been reported.
            searchFilterManager!!.searchFilterChangeListener.onSearchFilterChanged("3")
        }
    }
    //</editor-fold>
}
