/*
 * Holds the state of one media-picker launch. It loads media folders off the main thread, tracks
 * plain selections and template cells, and enforces selection limits from that launch's options.
 * Options are looked up from MediaPicker by launchUniqueId, so the id must be set before any
 * options-dependent member is read, including the lazily created currentGroupIndex. In multi-group
 * mode, templateMediaList holds only the current group's cells, and each group's cells are cached
 * by index on switch or submit. On submit, every group's cells are merged into one TemplateFile
 * list, returned through MediaPicker's callback, and the activity is finished.
 */
package com.ralsavex.module.media.store.picker.business.mediapicker.viewmodel

import android.app.Activity
import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.log.ZLog
import app.media.model.MediaPickerImageGroup
import app.media.model.MediaPickerParams
import app.media.query.MediaDir
import com.ralsavex.module.media.store.base.MediaFile
import com.ralsavex.module.media.store.base.MediaProvider
import com.ralsavex.module.media.store.base.TemplateFile
import com.ralsavex.module.media.store.base.TemplateModel
import com.ralsavex.module.media.store.picker.MediaPicker
import com.ralsavex.module.media.store.picker.business.medialist.TemplateMediaData
import com.ralsavex.module.privacy.permission.UsageScene
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class MediaPickerViewModel(application: Application) : AndroidViewModel(application) {

    companion object {

        private const val TAG = "MediaPicker"
    }

    /**
     * Key for findOptions, showMaxSelectedTip and invokeCallbackResult, so every options lookup
     * depends on it.
     */
    var launchUniqueId = 0L

    // 加载锁, 防止重复加载
    private val loadingFiles by lazy { AtomicBoolean(false) }

    // 首次进入自动弹出模板的记录, 每次进入只弹出一次
    private val autoPopUpShownGroupIndexes = mutableSetOf<Int>()

    // 多组模板的缓存
    private val groupTemplateCache = mutableMapOf<Int, List<TemplateMediaData>>()

    // 多组选中媒体文件的缓存
    private val groupSelectedMediaCache = mutableMapOf<Int, List<MediaFile>>()

    // 自身维护素材库使用的属性
    // 图片媒体文件夹列表
    val mediaDirs by lazy { ObservableArrayList<MediaDir>() }

    // 预览选中文件夹的数据
    val currentMediaDir by lazy { MutableLiveData<MediaDir>() }

    // 选中媒体文件集合 - 无模板拍摄使用
    val selectedMediaFiles by lazy { MutableLiveData<List<MediaFile>>() }

    // 模板媒体文件集合 - 有模板拍摄 图文列表 使用
    val templateMediaList = MutableLiveData<List<TemplateMediaData>>()
    /**
     * Counts only cells that have a mediaFile or a non-empty realPic. As a switchMap result, it is
     * only recomputed while observed.
     */
    val templateMediaCount: LiveData<Int> = templateMediaList.switchMap { map2Count(it) }

    /**
     * Starts at 0 until updateCaptureTemplateListHeight is called.
     */
    private val _captureTemplateListContainerHeight = MutableLiveData<Int>(0)

    // 自动添加的模板
    var autoAddTemplate: TemplateModel? = null

    // 选中图片的事件 - 无模板
    private val _selectMediaFile by lazy { MutableLiveData<MediaFile>() }

    // 当前选中的模板 - 有模板的选中图片有此属性
    private val _selectedTemplate by lazy { MutableLiveData<TemplateMediaData>() }

    // 取消选择图片事件 - 无模板
    private val _unSelectMediaFile by lazy { MutableLiveData<MediaFile>() }

    // 录制视频开始状态 - 视频录制逻辑
    private val _videoRecordStarted by lazy { MutableLiveData<Boolean>() }

    // 当前选中的图片组索引
    val currentGroupIndex by lazy { MutableLiveData(resolveInitialGroupIndex()) }

    // 异步加载媒体文件夹列表
    fun loadMediaData(mediaType: Int) {
        // Returns early while a folder query is still in flight, so overlapping calls are dropped
        // rather than queued.
        if (loadingFiles.get()) {
            return
        }
        loadingFiles.set(true)
        viewModelScope.launch(Dispatchers.IO) {
            ZLog.traceMessage("[MediaPicker] -> loadMediaFiles start, mediaType=$mediaType")
            val mediaDirList = MediaProvider.queryMediaDirs(getApplication(), mediaType)
            // The flag is cleared on the IO thread as soon as the query returns, before the list
            // is applied on the main thread.
            loadingFiles.set(false)
            // The observable list and setValue must be touched on the main thread.
            withContext(Dispatchers.Main) {
                ZLog.traceMessage("[MediaPicker] -> loadMediaFiles end, mediaDirCount=${mediaDirList.size}")
                mediaDirs.clear()
                mediaDirs.addAll(mediaDirList)
                // An empty result clears mediaDirs but leaves currentMediaDir as it was.
                mediaDirList.firstOrNull()?.let {
                    currentMediaDir.value = it
                }
            }
        }
    }

    /**
     * 无模板图片选中事件
     */
    val selectMediaFile: LiveData<MediaFile> get() = _selectMediaFile

    val selectedTemplate: LiveData<TemplateMediaData> get() = _selectedTemplate

    /**
     * 无模板图片取消选中事件
     */
    val unSelectMediaFile: LiveData<MediaFile> get() = _unSelectMediaFile

    /**
     * 视频录制状态
     */
    val videoRecordStarted: LiveData<Boolean> get() = _videoRecordStarted

    val captureTemplateListContainerHeight:LiveData<Int> get() = _captureTemplateListContainerHeight

    fun changeVideoStarted(started: Boolean) {
        _videoRecordStarted.postValue(started)
    }

    /**
     * A file already in a filled cell may always be picked again. Only a new file is checked
     * against the limit, e.g. max 3 with 3 filled cells gives the tip and false. A null list
     * allows selection. Cells filled only by realPic contribute a null mediaFile to the match.
     */
    fun checkImageTemplateAllowSelect(mediaFile: MediaFile): Boolean {
        templateMediaList.value?.let {
            if (!it.filter { item -> item.mediaFile != null || !item.template.realPic.isNullOrEmpty() }
                    .map { item -> item.mediaFile }.contains(mediaFile)) {
                if (isReachTemplateMaxSelectedCount()) {
                    showImageMaxSelectedCountTip()
                    return false
                }
            }
        }

        return true
    }

    /**
     * 检查无模板素材是否允许选中
     */
    fun checkImageAllowSelect(mediaFile: MediaFile): Boolean {
        // A null selection list or an already-selected file is allowed. Only a new file is checked
        // against the limit.
        selectedMediaFiles.value?.let {
            if (!it.contains(mediaFile)) {
                if (isReachImageMaxSelectedCount()) {
                    showImageMaxSelectedCountTip()
                    return false
                }
            }
        } ?: return true
        return true
    }


    /**
     * 显示无模板素材到达最大选中数量的提示
     */
    fun showImageMaxSelectedCountTip() {
        MediaPicker.instance.showMaxSelectedTip(getApplication(), launchUniqueId, currentMaxSelectedCount())
    }

    /**
     * 无模板是否到达最大选中数量
     */
    fun isReachImageMaxSelectedCount(): Boolean {
        // A null list counts as not reached. For example, 9 selected with a max of 9 returns true.
        return selectedMediaFiles.value?.size?.let { currentSelectedCount ->
            currentSelectedCount >= currentMaxSelectedCount()
        } ?: false
    }

    /**
     * 有模板是否到达最大选中数量
     */
    fun isReachTemplateMaxSelectedCount(): Boolean {
        // A missing count is treated as 0, so the check then only fails when the max is 0 or less.
        return (templateMediaCount.value ?: 0) >= currentMaxSelectedCount()
    }

    /**
     * 选择图片完成事件
     * 1. 发布选中事件
     * 2. 预上传
     */
    fun onImageSelected(mediaFile: MediaFile) {
        // Uses setValue, so it must be called on the main thread. Pre-upload runs only when the
        // options supply an uploader.
        _selectMediaFile.value = mediaFile
        mediaPickerOptions.uploader?.preUpload(getApplication(), mediaFile)
    }

    /**
     * 发布取消选中事件
     */
    fun onImageUnSelected(imageFile: MediaFile) {
        _unSelectMediaFile.value = imageFile
    }

    // 当前组的模板, 无分组时使用配置中的模板
    fun currentTemplates() = currentGroup()?.templates ?: mediaPickerOptions.config.templates

    // 当前启动对应的配置
    val mediaPickerOptions: MediaPickerParams get() = MediaPicker.instance.findOptions(launchUniqueId)

    // 有效的模板文件: 有模板 id 且已有图片
    val templateFiles: List<TemplateFile>? get() {
        val currentGroupId = currentGroup()?.groupId
        return templateMediaList.value
            ?.filter { it.template.templateId != null && (it.mediaFile != null || !it.template.realPic.isNullOrEmpty()) }
            ?.map { TemplateFile(it.template.templateId ?: "", it.mediaFile, it.template.realPic.orEmpty(), it.template.imageMD5.orEmpty(), currentGroupId.orEmpty()) }
    }

    /**
     * Builds cells only when the list is null or empty, so a second call keeps existing
     * selections. autoAddTemplate is taken from the first template whose autoAdd is true, after
     * copy and reset.
     */
    fun fillTemplateMediaFiles() {
        if (templateMediaList.value.isNullOrEmpty()) {
            val templates = currentTemplates()
            autoAddTemplate = templates?.firstOrNull { it.autoAdd == true }?.copy()?.also { it.reset() }
            templates?.let {
                templateMediaList.value =
                    it.map { m -> TemplateMediaData(m) }
            }
        }
    }

    /**
     * 业务来源标识
     */
    fun businessSourceCode() = mediaPickerOptions.config.businessSourceCode

    /**
     * Falls back to UNKNOWN when the options carry no scene.
     */
    val permissionScene: UsageScene get() = mediaPickerOptions.usageScene ?: UsageScene.UNKNOWN

    /**
     * <p>提交图片并返回结果</p>
     *
     * 1. 发布图片回调结果
     * 2. 结束媒体库开始页
     *
     * @param activity 活动实例
     */

    fun submitImagesAndFinish(activity: Activity, mediaFiles: List<MediaFile>?) {
        // The callback is invoked before the activity finishes.
        MediaPicker.instance.invokeCallbackResult(activity.applicationContext, launchUniqueId, mediaFiles)
        activity.finish()
    }

    /**
     * True when the current group, or else the config, has a non-empty template list.
     */
    fun supportTemplate(): Boolean {
        return !currentTemplates().isNullOrEmpty()
    }

    /**
     * Builds a new LiveData per list. For example, 4 cells with 2 media files and 1 realPic-only
     * cell gives 3.
     */
    private fun map2Count(templateList: List<TemplateMediaData>): LiveData<Int> {
        val filterList = templateList.filter {
            it.mediaFile != null || !it.template.realPic.isNullOrEmpty()
        }
        return MutableLiveData<Int>(filterList.size)
    }

    /*
    有模板拍摄相关
    */
    // 更新当前选中的模板
    fun updateSelectedTemplate(template: TemplateMediaData?) {
        // A null template is ignored, so the previous selection stays published.
        if (template == null) {
            return
        }
        _selectedTemplate.value = template
    }

    fun updateCaptureTemplateListHeight(templateTop: Int) {
        _captureTemplateListContainerHeight.value = templateTop
    }

    fun submitVideoAndFinish(activity: Activity, mediaFiles: List<MediaFile>?) {
        // 结束开始页并发布回调
        MediaPicker.instance.invokeCallbackResult(activity.applicationContext, launchUniqueId, mediaFiles)
        activity.finish()
    }

    // ==================== 多组图片相关 ====================

    fun imageGroups(): List<MediaPickerImageGroup>? = mediaPickerOptions.config.imageGroups

    /**
     * True only when the config has at least one image group.
     */
    val isMultiGroupMode: Boolean get() = !imageGroups().isNullOrEmpty()

    /**
     * Picks the first group flagged selected, e.g. flags [false, true, false] give 1. Falls back
     * to 0 when no group is flagged or there are no groups.
     */
    private fun resolveInitialGroupIndex(): Int {
        val groups = imageGroups() ?: return 0
        val index = groups.indexOfFirst { it.selected }
        return if (index >= 0) index else 0
    }

    /**
     * An out-of-range index yields null, so callers fall back to config-level templates and
     * limits.
     */
    fun currentGroup(): MediaPickerImageGroup? {
        val groups = imageGroups() ?: return null
        val index = currentGroupIndex.value ?: 0
        return groups.getOrNull(index)
    }

    /**
     * A group's maxSelectedCount overrides the config's maxPhotoCount.
     */
    fun currentMaxSelectedCount(): Int = currentGroup()?.maxSelectedCount ?: mediaPickerOptions.config.maxPhotoCount

    /**
     * Out-of-range or unchanged indexes are ignored, so nothing is saved or reset.
     */
    fun switchToGroup(targetIndex: Int) {
        val groups = imageGroups() ?: return
        if (targetIndex < 0 || targetIndex >= groups.size) return
        val currentIndex = currentGroupIndex.value ?: 0
        if (targetIndex == currentIndex) return
        // 保存当前组数据
        saveCurrentGroup()
        // 切换到新组
        currentGroupIndex.value = targetIndex
        val targetGroup = groups[targetIndex]
        // 恢复新组的模板数据
        val cachedTemplates = groupTemplateCache[targetIndex]
        // Restores the cached cells if the group was visited before; otherwise builds fresh cells
        // from the group's templates.
        templateMediaList.value = cachedTemplates ?: targetGroup.templates?.map { TemplateMediaData(it) }
        // Recomputed from the target group on every switch, replacing the previous group's
        // auto-add template.
        autoAddTemplate = targetGroup.templates?.firstOrNull { it.autoAdd == true }?.copy()?.also { it.reset() }
        // 自动选中第一个 cell（没有图片的优先，否则选中第一个）
        val list = templateMediaList.value
        // Prefers the first cell without a picture, e.g. [filled, empty, empty] selects the
        // second. Falls back to the first cell when all are filled.
        val firstUnfilled = list?.firstOrNull { !it.hasPicture() }
        val targetCell = firstUnfilled ?: list?.firstOrNull()
        if (targetCell != null) {
            updateSelectedTemplate(targetCell)
        }
    }

    /**
     * Caching happens only in multi-group mode; a null list leaves any earlier cache entry in
     * place.
     */
    fun saveCurrentGroup() {
        if (!isMultiGroupMode) return
        val index = currentGroupIndex.value ?: 0
        templateMediaList.value?.let { groupTemplateCache[index] = it }
    }

    fun saveCurrentGroupAndSubmit(activity: Activity) {
        // Saving first puts the current group's latest edits into the cache that the merge below
        // reads.
        saveCurrentGroup()
        val groups = imageGroups()
        if (groups.isNullOrEmpty()) {
            // 非多组模式，直接提交当前模板文件
            submitImagesAndFinish(activity, templateFiles)
            return
        }
        // 合并所有组的 TemplateFile
        val allFiles = mutableListOf<TemplateFile>()
        groups.forEachIndexed { index, group ->
            val cached = groupTemplateCache[index] ?: group.templates?.map { TemplateMediaData(it) }
            if (cached != null) {
                val validList = cached.filter {
                    it.template.templateId != null && (it.mediaFile != null || !it.template.realPic.isNullOrEmpty())
                }
                validList.forEach {
                    allFiles.add(
                        TemplateFile(it.template.templateId ?: "", it.mediaFile, it.template.realPic.orEmpty(), it.template.imageMD5.orEmpty(), group.groupId)
                    )
                }
            }
        }
        // Submits the merged list, each file tagged with its own group's id, even when the list is
        // empty.
        submitImagesAndFinish(activity, allFiles)
    }

    /**
     * Returns true only on the first call for each group index during this ViewModel's life, and
     * always false outside multi-group mode.
     */
    fun consumeAutoPopUpForCurrentGroup(): Boolean {
        if (!isMultiGroupMode) return false
        val index = currentGroupIndex.value ?: 0
        if (index in autoPopUpShownGroupIndexes) return false
        autoPopUpShownGroupIndexes.add(index)
        return true
    }
}
