/*
 * Shows the device's photos in a bottom-sheet panel that switches between a four-column photo grid
 * and a one-column list of album groups, and passes a picked photo to a listener. Data comes from
 * an activity-scoped MediaPickerViewModel: observers push allMediaFiles, mediaDirs and
 * currentMediaDir into the AlbumAdapter, and taps on groups or photos go back to the view model,
 * whose LiveData then update the list. currentDisplayMode is shared by the adapter, the layout
 * manager choice and the spacing decoration, and only switchDisplayMode changes it after setup.
 * Each expand or collapse of the sheet checks storage permission again and chooses between the
 * permission prompts and the album list with its group header.
 */
package com.ralsavex.imagepricelookup.camera.fragment

import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.imagepricelookup.base.PricelookupBaseFragment
import com.ralsavex.imagepricelookup.camera.adapter.AlbumAdapter
import com.ralsavex.imagepricelookup.camera.viewmodel.MediaPickerViewModel
import com.ralsavex.imagepricelookup.databinding.PricelookupFragmentAlbumBinding
import com.ralsavex.imagepricelookup.model.AlbumDisplayMode
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import app.album.AlbumGroup
import app.album.MediaItem as MediaItem2
import app.imagelookup.ui.StoragePermissionHelper
import app.resource.ids.PricelookupResources
import app.track2.LegoTracker

/**
 * The host can register an image listener, call refreshData after returning from elsewhere, and
 * route back presses through backToGroupView, which reports whether it consumed the press.
 */
class MediaAlbumFragment : PricelookupBaseFragment() {

    companion object {
        private const val TAG = "MediaAlbumFragment"
    }
    
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so every helper below must run while the view exists.
     */
    private var _binding: PricelookupFragmentAlbumBinding? = null
    private val binding get() = _binding!!
    
    /**
     * Assigned in onViewCreated; every use is null-safe, so calls made before then do nothing.
     */
    private var viewModel: MediaPickerViewModel? = null
    /**
     * Created in setupRecyclerView; observers and switchDisplayMode use it, so they must not act
     * before that setup has run.
     */
    private lateinit var adapter: AlbumAdapter
    /**
     * Invoked from the selectedMediaItem observer, so a pick reaches the host only while the view
     * lifecycle is active.
     */
    private var onImageSelectedListener: ((MediaItem2) -> Unit)? = null
    
    // 当前显示模式（快速切换 vs 分组管理）
    private var currentDisplayMode = AlbumDisplayMode.GRID
    
    // 当前选中的相册组
    private var currentAlbumGroup: AlbumGroup? = null

    // Hide animations still running, per view.
    private val runningHides = mutableMapOf<View, List<ObjectAnimator>>()
    
    /**
     * 获取当前显示模式
     */
    fun getCurrentDisplayMode(): AlbumDisplayMode {
        return currentDisplayMode
    }
    
    // peek height
    private val peekHeight = 151f
    
    override val needStatusBarPadding: Boolean
        get() = true
    
    /**
     * 执行视图显示动画
     */
    private fun animateViewVisibility(view: View, show: Boolean) {
        // A view that is still fading out keeps VISIBLE until its hide ends, so the runningHides
        // entry is what lets a show interrupt it. Cancelling those animators must come before
        // setting VISIBLE: cancel() also fires onAnimationEnd, whose listener sets the view GONE
        // and resets translationY. Done in the other order, the listener would hide the view just
        // shown. A view already visible with no pending hide is left alone.
        if (show && (view.visibility != View.VISIBLE || runningHides.containsKey(view))) {
            runningHides.remove(view)?.forEach { it.cancel() }
            // 显示动画
            view.alpha = 0f
            view.visibility = View.VISIBLE
            
            // Fades in over 300 ms while sliding up from 20 px below its resting spot;
            // translationY is in pixels, not dp.
            val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
                duration = 300
                interpolator = DecelerateInterpolator()
            }
            
            val slideUp = ObjectAnimator.ofFloat(view, "translationY", 20f, 0f).apply {
                duration = 300
                interpolator = DecelerateInterpolator()
            }
            
            // The two animators are started one after the other rather than grouped, so each one
            // has to be cancelled on its own.
            fadeIn.start()
            slideUp.start()
        } else if (!show && view.visibility != View.GONE) {
            // 隐藏动画
            val fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
                duration = 200
                interpolator = AccelerateDecelerateInterpolator()
            }
            
            val slideDown = ObjectAnimator.ofFloat(view, "translationY", 0f, 10f).apply {
                duration = 200
                interpolator = AccelerateDecelerateInterpolator()
            }
            
            // Only the fade carries the end listener; the slide has the same 200 ms length, so
            // both finish together. Resetting translationY to 0 after hiding means the next show
            // slides from a known place.
            fadeOut.addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    view.visibility = View.GONE
                    view.translationY = 0f
                    runningHides.remove(view)
                }
            })
            
            // Recorded before starting so a show arriving mid-hide can find and cancel both
            // animators.
            runningHides[view] = listOf(fadeOut, slideDown)
            fadeOut.start()
            slideDown.start()
        }
        // 如果已经是目标状态，不执行任何操作
    }



    /**
     * 检查权限并加载数据
     */
    private fun checkPermissionAndLoadData() {
        // 检查存储权限
        val hasPermission = StoragePermissionHelper.hasStoragePermission(requireContext())
        
        // Loading needs permission, but the view refresh always runs so that, without permission,
        // the prompt layouts replace the list.
        if (hasPermission) {
            loadAlbumData()
        }
        refreshPermissionView()
    }
    
    /**
     * 加载相册数据
     */
    private fun loadAlbumData() {
        // Checks permission again because it is also called from the permission callback, not only
        // after checkPermissionAndLoadData has checked.
        if (StoragePermissionHelper.hasStoragePermission(requireContext())) {
            // 已有权限，直接加载数据
            viewModel?.loadMediaData(requireContext())
        }
    }

    /**
     * 刷新权限视图显示
     */
    private fun refreshPermissionView() {
        val sliding = binding.root
        // Reapplies the layout for the sheet's current state, so a change in permission shows at
        // once without waiting for a drag.
        if(sliding.isBottomSheetExpanded()) {
            onExpanded()
        } else {
            onCollapsed()
        }
    }

    
    /**
     * 请求存储权限
     */
    private fun requestStoragePermission() {
        // Only a granted result does anything; on denial the prompt layouts stay as they are.
        StoragePermissionHelper.requestStoragePermission(requireActivity(), object : OnPermissionResultCallback<Boolean> {
            override fun onResult(result: Boolean) {
                if (result) {
                    // 权限获得后直接加载数据
                    loadAlbumData()
                    refreshPermissionView()
                }
            }
        })
    }

    /**
     * 设置点击监听器
     */
    private fun setupClickListeners() {
        // 允许访问相册按钮点击
        binding.tvPermissionDesc.setOnClickListener {

            AutoTrackClick.autoTrackOnClick(it)
            // Logs a click event with a fixed payload before asking for permission; the other
            // prompt button below sends the same payload.
            val params = LinkedHashMap<String, String>()
            params["sectionId"] = "102"
            params["sortId"] = "0"
            params["sortName"] = "开启权限"
            LegoTracker.track("zpmclick", "O6574", params)
            requestStoragePermission()
        }
        binding.tvPermissionBtnDown.setOnClickListener {
            AutoTrackClick.autoTrackOnClick(it)
            val params = LinkedHashMap<String, String>()
            params["sectionId"] = "102"
            params["sortId"] = "0"
            params["sortName"] = "开启权限"
            LegoTracker.track("zpmclick", "O6574", params)
            requestStoragePermission()
        }
        
        // 拖拽指示器点击
        binding.dragIndicator.setOnClickListener {

            AutoTrackClick.autoTrackOnClick(it)
            val sliding = binding.root

            sliding.isBottomSheetExpanded()
            // Toggles the sheet; the state listener set in setupSlidingLayout then updates the
            // views and the arrow icon.
            if(sliding.isBottomSheetExpanded()) {
                sliding.collapseBottomSheetProgrammatically()
            } else {
                sliding.expandBottomSheetProgrammatically()
            }
        }
        
        // 相册组名点击（切换显示模式）
        binding.llPhoneGroup.setOnClickListener {

            AutoTrackClick.autoTrackOnClick(it)
            // The header works as a toggle: from the grid it opens the group list, and from the
            // group list it returns to all photos rather than to the album last chosen.
            if (currentDisplayMode == AlbumDisplayMode.GRID) {
                // 切换到分组模式
                switchDisplayMode(AlbumDisplayMode.GROUPED)
                val viewModel = viewModel
                val allImages = viewModel?.allMediaFiles?.value ?: emptyList()
                val groups = viewModel?.mediaDirs?.value ?: emptyList()
                // The mode was switched first, so the adapter, already in GROUPED mode, decides
                // how to render both lists.
                adapter.setData(allImages, groups)
                
                // 更新文字显示为当前选中的相册名
                val currentGroup = viewModel?.currentMediaDir?.value
                // The label depends on bucketId: the "all_photos" id gets a fixed caption, and any
                // other group shows its own name.
                if (currentGroup != null) {
                    // 如果是"所有照片"，显示为"所有照片"，否则显示相册名
                    binding.phoneGroupName.setText(
                        if (currentGroup.bucketId == "all_photos") "所有照片" 
                        else currentGroup.name.toString()
                    )
                }
            } else {
                // 切换到快速模式，显示所有照片
                switchToAllPhotos()
            }
        }
    }

    /**
     * 设置观察者
     */
    private fun setupObservers() {
        // The view model is fetched just before this runs; if it is missing, no observers are
        // attached and the panel stays empty.
        val viewModel = viewModel ?: return
        
        // 观察所有照片变化
        viewModel.mediaDirs?.observe(viewLifecycleOwner) { groups ->
            groups.size
            // 加载所有照片和分组数据到适配器
            val allPhotos = viewModel.allMediaFiles?.value ?: emptyList()
            // Group changes reload the adapter with whatever allMediaFiles holds right now; that
            // list is read here, not observed, so a change to it alone does not refresh the list.
            adapter.setData(allPhotos, groups)
            // 更新当前选中相册组的显示
            updatePhoneGroupDisplay()
        }
        
        // 观察当前选中的相册组
        viewModel.currentMediaDir?.observe(viewLifecycleOwner) { group ->
            if (group != null && currentDisplayMode == AlbumDisplayMode.GRID) {
                // 快速模式下，更新当前显示的图片网格为选中相册组的图片
                adapter.setData(group.items, emptyList())
                // 更新文字显示为选中的相册名称
                if (group.bucketId == "all_photos") {
                    // This observer only acts in GRID mode, fills the grid with the group's own
                    // items and an empty group list, and ignores directory changes while the group
                    // list is shown.
                    binding.phoneGroupName.text = "全部照片"
                } else {
                    binding.phoneGroupName.text = group.name.toString()
                }
            }
        }
        
        // 观察选中的图片
        viewModel.selectedMediaItem?.observe(viewLifecycleOwner) { mediaItem ->
            mediaItem?.let {

                // Null emissions are skipped; each non-null pick logs a click event and then goes
                // to the host listener.
                val params = LinkedHashMap<String, String>()
                params["sectionId"] = "102"
                params["sortId"] = "0"
                params["sortName"] = "选择照片"
                LegoTracker.track("zpmclick", "O6574", params)
                onImageSelectedListener?.invoke(it)
            }
        }
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        // Built with the current mode; later mode changes reach it through setDisplayMode in
        // switchDisplayMode.
        adapter = AlbumAdapter(currentDisplayMode)
        binding.rvAlbum.adapter = adapter
        
        // 设置布局管理器
        updateLayoutManager()

        // decoration
        val gridSpacingPx = UtilExport.MATH.dp2px(1f)
        // Sizes are converted to pixels once; the decoration picks between them by the mode in
        // force when offsets are measured.
        val groupedSpacingPx = UtilExport.MATH.dp2px(24f)
        binding.rvAlbum.addItemDecoration(
            ItemSpacingDecoration(
                gridSpacingPx,
                groupedSpacingPx
            )
        )

        // 设置点击监听
        adapter.setOnItemClickListener { item ->
            viewModel?.selectMediaItem(item)
        }
        
        // 设置分组点击监听
        adapter.setOnGroupClickListener { group ->
            currentAlbumGroup = group
            // 点击相册组时，切换到快速模式并显示该相册组的图片
            showGroupImages(group)
        }
    }
    
    /**
     * 设置滑动面板
     */
    private fun setupSlidingLayout() {
        // 设置默认收起高度
        binding.bottomSheetContainer.setPeekHeight(UtilExport.MATH.dp2px(peekHeight).toFloat())

        // 设置滚动监听，实现RecyclerView可见且支持列表滚动的效果
        binding.root.setRecyclerView(binding.rvAlbum)
        
        // 设置初始位置：默认收起状态
        binding.root.setupInitialPosition()

        // update on init
        binding.root.setOnStateChangeListener {
            // true means expanded; the first layout is applied by the direct calls below, because
            // the sheet starts collapsed after setupInitialPosition.
            if(it) {
                onExpanded()
            } else {
                onCollapsed()
            }
            // 根据状态更新拖拽指示器的样式
            updateDragIndicator(it)
        }
        onCollapsed()
        updateDragIndicator(false) // 默认收起状态
    }

    /**
     * 显示某个相册组的图片
     */
    private fun showGroupImages(group: AlbumGroup) {
        // 切换到快速模式
        switchDisplayMode(AlbumDisplayMode.GRID)
        // 加载该相册组的图片
        viewModel?.switchToAlbum(group)
    }
    
    /**
     * 设置展开时的状态 - 展开状态:RecyclerView覆盖bottomSheetContainer中的系统容器
     */
    fun onExpanded() {
        // With permission the group header animates in; without it the expanded prompt layout is
        // shown and the list and header are hidden at once, with no animation.
        val hasPermission = StoragePermissionHelper.hasStoragePermission(requireContext())
        
        if (hasPermission) {
            // 有权限：显示群组选择下拉
            animateViewVisibility(binding.llPhoneGroup, true)
            binding.rvAlbum.visibility = View.VISIBLE
            binding.layoutNoPermission.visibility = View.GONE
            binding.layoutNoPermissionDown.visibility = View.GONE
        } else {
            binding.layoutNoPermission.visibility = View.VISIBLE
            binding.layoutNoPermissionDown.visibility = View.GONE
            binding.rvAlbum.visibility = View.GONE
            binding.llPhoneGroup.visibility = View.GONE
        }
    }
    
    /**
     * 设置收起时的状态 - 收起状态:RecyclerView收起在bottomSheetContainer的系统容器下
     */
    fun onCollapsed() {
        val hasPermission = StoragePermissionHelper.hasStoragePermission(requireContext())
        
        // Collapsing re-applies currentAlbumGroup, which forces GRID and reloads that album. Until
        // a group has been tapped, or after returning to all photos, mode and data stay as they are.
        if (hasPermission) {
            // 有权限：收起时隐藏群组选择下拉，回到快速模式
            binding.rvAlbum.visibility = View.VISIBLE
            binding.layoutNoPermission.visibility = View.GONE
            binding.layoutNoPermissionDown.visibility = View.GONE
            
            // 隐藏群组选择UI元素，回到快速模式
            animateViewVisibility(binding.llPhoneGroup, false)
            
            // 切换回快速模式，显示当前选中相册组的图片
            currentAlbumGroup?.let { group -> showGroupImages(group) }
        } else {
            // The collapsed prompt layout is the counterpart of layoutNoPermission in onExpanded;
            // exactly one of the two prompts is visible without permission.
            binding.layoutNoPermissionDown.visibility = View.VISIBLE
            binding.layoutNoPermission.visibility = View.GONE
            binding.rvAlbum.visibility = View.GONE
            binding.llPhoneGroup.visibility = View.GONE
        }
    }
    
    /**
     * 根据状态更新拖拽指示器的样式
     */
    private fun updateDragIndicator(isExpanded: Boolean) {
        // The arrow shows the direction the next tap on the indicator will move the sheet.
        if (isExpanded) {
            // 展开状态：显示向下箭头（点击收起）
            binding.dragIndicator.setImageResource(PricelookupResources.pricelookup_drag_down)
        } else {
            // 收起状态：显示向上箭头（点击展开）
            binding.dragIndicator.setImageResource(PricelookupResources.pricelookup_drag_up)
        }
    }

    /**
     * 切换显示模式
     */
    private fun switchDisplayMode(mode: AlbumDisplayMode) {
        // Calling again with the current mode leaves the adapter, layout manager and arrow
        // untouched. Callers switch to GRID before asking the view model for a new album, because
        // the currentMediaDir observer fills the grid only in GRID mode.
        if (currentDisplayMode != mode) {
            currentDisplayMode = mode
            adapter.setDisplayMode(mode)
            
            // 重新设置布局管理器
            updateLayoutManager()
            
            // 更新箭头状态
            updateGroupArrow()
        }
    }
    
    /**
     * 切换到快速模式，显示所有照片
     */
    private fun switchToAllPhotos() {
        // Clearing the stored group keeps onCollapsed from reopening the album that was chosen
        // earlier.
        currentAlbumGroup = null
        // 切换到快速模式
        switchDisplayMode(AlbumDisplayMode.GRID)
        
        // 切换到所有照片模式
        viewModel?.switchToAllPhotos()
    }

    /**
     * 更新箭头图标状态
     */
    private fun updateGroupArrow() {
        // Both modes use the same drawable; only the 180° rotation in GROUPED mode tells them
        // apart.
        when (currentDisplayMode) {
            AlbumDisplayMode.GRID -> {
                // 快速模式：向下箭头，不旋转
                binding.ivGroupArrow.setImageResource(PricelookupResources.pricelookup_ic_group_down)
                binding.ivGroupArrow.rotation = 0f
            }
            AlbumDisplayMode.GROUPED -> {
                // 分组模式：向下箭头，旋转180度
                binding.ivGroupArrow.setImageResource(PricelookupResources.pricelookup_ic_group_down)
                binding.ivGroupArrow.rotation = 180f
            }
        }
    }

    /**
     * 更新布局管理器
     */
    private fun updateLayoutManager() {
        // A new layout manager is made on every mode switch, since the grid and the list need
        // different kinds.
        binding.rvAlbum.layoutManager = when (currentDisplayMode) {
            AlbumDisplayMode.GRID -> {
                // 4列网格布局
                GridLayoutManager(requireContext(), 4)
            }
            AlbumDisplayMode.GROUPED -> {
                // 单列垂直列表
                LinearLayoutManager(requireContext())
            }
        }
        // 重新绑定装饰器以适应新的布局
        binding.rvAlbum.invalidateItemDecorations()
    }
    
    /**
     * 列表项间距装饰器（支持GridLayoutManager）
     */
    inner class ItemSpacingDecoration(
        private val gridSpacingPx: Int,
        private val groupedSpacingPx: Int
    ) : RecyclerView.ItemDecoration() {
        
        /**
         * RecyclerView clears outRect before each call, so any side not set here stays 0.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The column is worked out from the adapter position, which holds because the grid
            // uses one span per item. With four columns, position 7 gives 7 % 4 = 3, the last
            // column, so it gets no right gap, while position 5 gets a 1 dp right gap. A view with
            // no adapter position gives -1, and -1 % 4 is -1 in Kotlin, so it gets the right gap.
            val position = parent.getChildAdapterPosition(view)
            
            when (currentDisplayMode) {
                AlbumDisplayMode.GRID -> {
                    val layoutManager = parent.layoutManager as? GridLayoutManager
                    // Falls back to four columns if the layout manager is not a grid at the moment
                    // offsets are asked for.
                    val spanCount = layoutManager?.spanCount ?: 4
                    
                    // GridLayoutManager的正确间距计算
                    // 水平间距：不是每列都有右边距，避免边缘过宽
                    if (position % spanCount == spanCount - 1) {
                        // 每行最后一个item不需要右边距
                        outRect.right = 0
                    } else {
                        outRect.right = gridSpacingPx
                    }
                    
                    // 垂直间距：图片间有1dp间距
                    outRect.bottom = gridSpacingPx
                }
                // Only a bottom gap is added between group rows.
                AlbumDisplayMode.GROUPED -> {
                    // 分组模式：每个相册项之间有固定间距
                    outRect.bottom = groupedSpacingPx
                }
            }
        }
    }

    /**
     * 更新相册组文字显示
     * 基于当前模式和选中状态
     */
    private fun updatePhoneGroupDisplay() {
        val allPhotos = viewModel?.allMediaFiles?.value?.size ?: 0
        
        // 根据当前显示模式决定文字显示
        when (currentDisplayMode) {
            AlbumDisplayMode.GRID -> {
                // 快速模式：选中所有照片时更新文字

                // 检查当前选中的相册
                val currentDir = viewModel?.currentMediaDir?.value
                // In the grid only the all-photos case is labelled here; names of other albums are
                // set by the currentMediaDir observer.
                if(currentDir?.bucketId  ==  "all_photos") {
                    binding.phoneGroupName.text = "所有照片"
                }
            }
            AlbumDisplayMode.GROUPED -> {
                // 分组模式：不做处理
            }
        }
    }
    
    /**
     * 返回上一级视图
     * @return true 如果成功返回上一级，false 如果已经在最顶级
     */
    fun backToGroupView(): Boolean {
        // Back goes up one level each time: a single album in the grid leads to the group list,
        // and the group list leads to all photos. For example, viewing an album other than all
        // photos returns true and shows the groups; pressing again returns true and shows all
        // photos; a third press returns false.
        val currentDir = viewModel?.currentMediaDir?.value
        val allPhotos = viewModel?.allMediaFiles?.value?.size ?: 0
        
        // 如果当前选中的不是"所有照片"，则返回到相册列表视图
        if (currentDisplayMode == AlbumDisplayMode.GRID && 
            currentDir != null && 
            currentDir.bucketId != "all_photos") {
            // 切换到相册列表模式
            switchDisplayMode(AlbumDisplayMode.GROUPED)
            
            // 更新adapter数据为相册列表
            val allImages = viewModel?.allMediaFiles?.value ?: emptyList()
            val groups = viewModel?.mediaDirs?.value ?: emptyList()
            // Loads both lists into the adapter, which is now in GROUPED mode, just as the header
            // tap does.
            adapter.setData(allImages, groups)
            
            // 更新顶部按钮文字为"选择相册"
            binding.phoneGroupName.text = "选择相册"
            
            return true
        }
        
        // 如果已经在相册列表视图，切换到所有照片
        if (currentDisplayMode == AlbumDisplayMode.GROUPED) {
            // From the group list, back leads to all photos and the press counts as handled.
            switchToAllPhotos()
            return true
        }
        
        // 如果已经在所有照片视图，不处理返回事件
        return false
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the container adds the returned root, which is also the
        // sliding layout used throughout.
        _binding = PricelookupFragmentAlbumBinding.inflate(inflater, container, false)
        // 设置默认文字为"所有照片"
        binding.phoneGroupName.text = "所有照片"
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so later binding access throws instead of touching a destroyed view.
        _binding = null
    }



    override fun onResume() {
        super.onResume()
        // The exposure event records permission state: sortId 2 with "权限全部开放" when granted, 0 with
        // "无权限" otherwise.
        val sortId = if (StoragePermissionHelper.hasStoragePermission(requireContext())) 2 else 0
        val sortName = if (StoragePermissionHelper.hasStoragePermission(requireContext())) "权限全部开放" else "无权限"
        
        // 区域曝光埋点
        val params = AreaExposureCommonParams().setSectionId("102")
            .setExtraCustomParams(mapOf("sortId" to sortId.toString(), "sortName" to sortName))
        // sectionId is always sent; postid and isdot are added only when non-empty, and the extra
        // custom params set just above supply sortId and sortName.
        val exposureParams = mutableMapOf<String, String?>("sectionId" to params.getSectionId())
        if (!params.getPostid().isNullOrEmpty()) {
            exposureParams["postid"] = params.getPostid()
        }
        if (!params.getIsdot().isNullOrEmpty()) {
            exposureParams["isdot"] = params.getIsdot()
        }
        if (!params.getExtraCustomParams().isNullOrEmpty()) {
            exposureParams.putAll(params.getExtraCustomParams()!!)
        }
        LegoTracker.track("Areaexposure", "O6574", exposureParams)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so the view model and its LiveData outlive this fragment's view
        // and are shared with anything else using the same activity.
        viewModel = ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
        
        // Observers are attached before the adapter exists; this works because LiveData delivers
        // only once the view lifecycle is started, which is after setupRecyclerView has run.
        setupObservers()
        setupRecyclerView()
        setupClickListeners()
        setupSlidingLayout()
        // Runs last because refreshPermissionView reads the sheet state that setupSlidingLayout
        // has just set up.
        checkPermissionAndLoadData()
    }

    /**
     * 刷新数据（供外部调用）
     */
    fun refreshData() {
        // Re-runs the permission check and data load, for example after the user returns from
        // granting access elsewhere.
        checkPermissionAndLoadData()
    }

    /**
     * 设置图片选择监听器
     * @param listener 图片选择回调函数
     */
    fun setOnImageSelectedListener(listener: (MediaItem2) -> Unit) {
        // Only one listener is kept; a new call replaces the previous one.
        this.onImageSelectedListener = listener
    }
    
    override fun onStart() {
        super.onStart()
    }
    

}
