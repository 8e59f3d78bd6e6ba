/*
 * Shows selected pictures and videos as square grid cells with upload progress, a cover tag and a
 * quality label, and reports taps back as adapter positions. ListAdapter keeps the list and diffs
 * each submitted list with ItemCallback, so only cells whose identity or shown fields changed are
 * rebound. onCreateViewHolder sizes each cell and wires its click listeners once. onBindViewHolder
 * passes the entity to bindMediaViewHolder, which branches on mediaType to the picture or video
 * binder, and both binders end in setLoadingStatus. Every method first calls PatchProxy and
 * returns the patched result instead when the redirect in changeQuickRedirect supports it.
 */
package com.ralsavex.publish.spider.childfragment.media

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.picservcie.entity.MediaSelectedEntity
import com.ralsavex.module.picservcie.entity.PicUploadEntity
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.vo.VideoVo

import app.publish.module.res.R
import app.publish.spider.child.media.loadPicThumbnail

import kotlin.math.roundToInt

/**
 * Each callback receives the adapter position of the tapped cell; only onItemClick and
 * onRetryClick are attached below.
 */
@NBSInstrumented
class MediaAdapter(val onItemClick: (Int) -> Unit,
                   val onRemoveClick: (Int) -> Unit,
                   val onRetryClick: (Int) -> Unit,
                   val onQualityFailureClick: (Int) -> Unit)
    : ListAdapter<MediaSelectedEntity, MediaAdapter.MediaViewHolder>(ItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        // When changeQuickRedirect holds a patch that supports this method, isSupported is true
        // and its result replaces the body below; otherwise the normal path runs.
        PatchProxy.proxy(arrayOf(parent, viewType),
                this, changeQuickRedirect, false, 82101,
                arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE), MediaViewHolder::class.java)
                .apply {
                    if (isSupported) return result as MediaViewHolder
                }

        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_spider_publish_media, parent, false)

        // Reassigning layoutParams makes the view take the new size, not just mutate the inflated
        // object.
        view.layoutParams.apply {
            // The cell is a square of 29% of the display width, e.g. 1080 px gives 313.2, rounded
            // to 313.
            height = (UtilExport.DEVICE.displayWidth * 0.29).roundToInt()
            width = (UtilExport.DEVICE.displayWidth * 0.29).roundToInt()
        }.let { view.layoutParams = it }

        val holder = MediaViewHolder(view)

        // The position is read at click time because the holder is reused for other rows;
        // NO_POSITION (row removed or not yet laid out) is ignored.
        holder.itemView.setOnClickListener {
            holder.adapterPosition.takeIf { adapterPosition -> adapterPosition != RecyclerView.NO_POSITION }
                    ?.let(onItemClick)
        }

        // setLoadingStatus enables this view only after an upload failure, and a disabled view
        // does not fire its click listener, so retry is reachable only then.
        holder.loadingStatus.setOnClickListener {
            holder.adapterPosition.takeIf { adapterPosition -> adapterPosition != RecyclerView.NO_POSITION }
                    ?.let(onRetryClick)
        }

        return holder
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        PatchProxy.proxy(arrayOf(holder, position),
                this, changeQuickRedirect, false, 82102,
                arrayOf<Class<*>>(MediaViewHolder::class.java, Integer.TYPE), Void.TYPE)
                .apply {
                    if (isSupported) return
                }

        val currentMediaVo = getItem(position)

        // Forces the cell visible on every bind, whatever state a recycled view was left in.
        holder.itemView.visibility = View.VISIBLE

        bindMediaViewHolder(holder, currentMediaVo)
    }

    override fun getItemCount(): Int {
        PatchProxy.proxy(arrayOf<Any>(),
                this, changeQuickRedirect, false, 82107,
                arrayOf<Class<*>>(), Integer.TYPE)
                .apply {
                    if (isSupported) return result as Int
                }

        // Matches the size of the list last submitted to ListAdapter.
        return currentList.size
    }

    private fun bindMediaViewHolder(viewHolder: MediaViewHolder, mediaVo: MediaSelectedEntity) {
        PatchProxy.proxy(arrayOf(viewHolder, mediaVo),
                this, changeQuickRedirect, false, 82103,
                arrayOf<Class<*>>(MediaViewHolder::class.java, MediaSelectedEntity::class.java), Void.TYPE)
                .apply {
                    if (isSupported) return
                }

        // Type 2 binds as a picture and 1 as a video; any other type skips the thumbnail and
        // loading status but still sets the cover tag and quality tip below.
        when (mediaVo.mediaType) {
            //图片
            2 -> bindPictureViewHolder(viewHolder, mediaVo.imageUploadEntity)

            //视频
            1 -> bindVideoViewHolder(viewHolder, mediaVo.videoVo)
        }

        // INVISIBLE keeps the tag's space in the layout, unlike GONE.
        viewHolder.firstMediaTag.visibility = if (mediaVo.isCover) View.VISIBLE else View.INVISIBLE

        viewHolder.qualityTip.run {
            // The tip shows only when qualified is exactly true and the label is non-empty; a null
            // picQuality hides it.
            if (mediaVo.picQuality?.qualified == true && !mediaVo.picQuality?.qualityLabel.isNullOrEmpty()) {
                visibility = View.VISIBLE
                text = mediaVo.picQuality?.qualityLabel
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun bindPictureViewHolder(viewHolder: MediaViewHolder, imageUploadEntity: PicUploadEntity) {
        PatchProxy.proxy(arrayOf(viewHolder, imageUploadEntity),
                this, changeQuickRedirect, false, 82105,
                arrayOf<Class<*>>(MediaViewHolder::class.java, PicUploadEntity::class.java), Void.TYPE)
                .apply {
                    if (isSupported) return
                }

        with(viewHolder) {
            //播放按钮
            playVideoIcon.visibility = View.GONE
            //缩略图
            viewHolder.previewImg.loadPicThumbnail(imageUploadEntity.localImagePath)
            //加载状态
            setLoadingStatus(viewHolder.loadingStatus, imageUploadEntity.isCodeSuccess, (imageUploadEntity.per * 100).toInt())
        }

    }

    private fun bindVideoViewHolder(viewHolder: MediaViewHolder, videoVo: VideoVo) {
        PatchProxy.proxy(arrayOf(viewHolder, videoVo),
                this, changeQuickRedirect, false, 82104,
                arrayOf<Class<*>>(MediaViewHolder::class.java, VideoVo::class.java), Void.TYPE)
                .apply {
                    if (isSupported) return
                }

        with(viewHolder) {
            //播放按钮
            playVideoIcon.visibility = if (videoVo.percent < 100) View.GONE else View.VISIBLE
            //缩略图
            previewImg.loadPicThumbnail(videoVo.picLocalPath ?: videoVo.picUrl)
            //加载状态
            setLoadingStatus(loadingStatus, videoVo.isUploadFail, videoVo.percent.toInt())
        }
    }

    /**
     * Three states: failure shows the retry text and enables the view; exactly 100 hides it; any
     * other percent shows the progress text. A value above 100 still shows progress.
     */
    private fun setLoadingStatus(loadingStatus: TextView, uploadFail: Boolean, percent: Int) {
        PatchProxy.proxy(arrayOf(loadingStatus, if (uploadFail) 1.toByte() else 0.toByte(), percent),
                this, changeQuickRedirect, false, 82106,
                arrayOf<Class<*>>(TextView::class.java, java.lang.Boolean.TYPE, Integer.TYPE), Void.TYPE)
                .apply {
                    if (isSupported) return
                }

        if (uploadFail) {
            loadingStatus.text = UtilExport.APP.getStringById(R.string.upload_fail_and_retry)
            loadingStatus.visibility = View.VISIBLE
            loadingStatus.isEnabled = true
        } else {
            if (percent == 100) {
                loadingStatus.visibility = View.GONE
                // Text is cleared so a recycled cell carries no stale percentage.
                loadingStatus.text = ""
            } else {
                loadingStatus.visibility = View.VISIBLE
                loadingStatus.text = UtilExport.APP.getStringById(R.string.pic_upload_percent, percent)
            }
            loadingStatus.isEnabled = false
        }
    }

    /**
     * Views are looked up once per holder, so binding does no findViewById calls.
     */
    class MediaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val playVideoIcon: ImageView = view.findViewById(R.id.img_play_video)
        val firstMediaTag: TextView = view.findViewById(R.id.tv_first_media_tag)
        val previewImg: ZZSimpleDraweeView = view.findViewById(R.id.img_preview)
        val loadingStatus: TextView = view.findViewById(R.id.tv_loading_status)
        val qualityTip: TextView = view.findViewById(R.id.spider_media_quality_tip)
    }

    /**
     * Identity and content rules used by ListAdapter when a new list is submitted.
     */
    class ItemCallback : DiffUtil.ItemCallback<MediaSelectedEntity>() {
        override fun areItemsTheSame(oldItem: MediaSelectedEntity, newItem: MediaSelectedEntity): Boolean {
            PatchProxy.proxy(arrayOf(oldItem, newItem),
                    this, changeQuickRedirect, false, 82112,
                    arrayOf<Class<*>>(MediaSelectedEntity::class.java, MediaSelectedEntity::class.java),
                    java.lang.Boolean.TYPE)
                    .apply {
                        if (isSupported) return result as Boolean
                    }

            // A picture and a video are never the same item, even at the same position.
            if (oldItem.mediaType != newItem.mediaType) {
                return false
            }
            // Pictures are identified by local path plus token and videos by local thumbnail path
            // plus picUrl; unknown types are never equal, so they are always treated as new rows.
            return when (oldItem.mediaType) {
                //图片
                2 -> oldItem.imageUploadEntity.localImagePath == newItem.imageUploadEntity.localImagePath
                        && oldItem.imageUploadEntity.token == newItem.imageUploadEntity.token

                //视频
                1 -> oldItem.videoVo.picLocalPath == newItem.videoVo.picLocalPath
                        && oldItem.videoVo.picUrl == newItem.videoVo.picUrl

                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: MediaSelectedEntity, newItem: MediaSelectedEntity): Boolean {
            PatchProxy.proxy(arrayOf(oldItem, newItem),
                    this, changeQuickRedirect, false, 82113,
                    arrayOf<Class<*>>(MediaSelectedEntity::class.java, MediaSelectedEntity::class.java),
                    java.lang.Boolean.TYPE)
                    .apply {
                        if (isSupported) return result as Boolean
                    }

            // Called only after areItemsTheSame is true; it compares the fields the binders show,
            // so a change in progress, failure, cover or quality triggers a rebind, while changes
            // elsewhere do not.
            return when (oldItem.mediaType) {

                //图片
                2 -> oldItem.imageUploadEntity.localImagePath == newItem.imageUploadEntity.localImagePath
                        && oldItem.isCover == newItem.isCover
                        && oldItem.imageUploadEntity.per == newItem.imageUploadEntity.per
                        && oldItem.imageUploadEntity.isCodeSuccess == newItem.imageUploadEntity.isCodeSuccess
                        && oldItem.picQuality?.qualified == newItem.picQuality?.qualified //图片质量
                        && oldItem.picQuality?.qualityLabel == newItem.picQuality?.qualityLabel

                //视频
                1 -> oldItem.videoVo.picLocalPath == newItem.videoVo.picLocalPath
                        && oldItem.isCover == newItem.isCover
                        && oldItem.videoVo.percent == newItem.videoVo.percent
                        && oldItem.videoVo.isUploadFail == newItem.videoVo.isUploadFail
                        && oldItem.picQuality?.qualified == newItem.picQuality?.qualified //图片质量
                        && oldItem.picQuality?.qualityLabel == newItem.picQuality?.qualityLabel

                else -> false
            }

        }

        /**
         * Patch slot for ItemCallback's own methods, separate from the adapter's.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

    }

    /**
     * Holds the patch consulted by each adapter method through PatchProxy; null means every method
     * runs its own body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
