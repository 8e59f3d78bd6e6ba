/*
 * Opens a media viewer when a top media item is tapped. It logs a click, builds one list with
 * every video first and every picture after, and shows an EagleInfoMediaView at the tapped
 * position. It then attaches a page listener that knows how many videos lead the list. A tap on
 * the first item also reports its exposure, and a parent of type EagleInfoDetailParentFragment is
 * told that the review opened.
 */
package app.eagle.detail.top

import app.util.GoodsDetailHelper
import com.dortefen.ralsavex.fragment.info.eagle.EagleInfoDetailParentFragment
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailTopAdapter
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailTopFragment
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailTopFragment.ReviewPageChangeListener
import com.dortefen.ralsavex.fragment.info.eagle.media.EagleInfoMediaView
import com.dortefen.ralsavex.vo.info.InfoDetailVo
import com.ralsavex.base.preview.PicInfoVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.vo.MediaVo
import com.ralsavex.uilib.vo.VideoVo

class ImageReviewClickListener(val fragment: EagleInfoDetailTopFragment, val infoVo: InfoDetailVo) : EagleInfoDetailTopAdapter.OnMediaClickListener {
    override fun onMediaClick(position: Int) {
        GoodsDetailHelper.trackFragmentEvent(fragment.parentFragment, "pageGoodsDetail", "deerTopPicClick")
        val fragmentManager = fragment.fragmentManager
        val videos = infoVo.videos
        val pictures = infoVo.picInfos
        val listMedia = mutableListOf<MediaVo>()
        if (null != videos) {
            for (i in videos.indices) {
                val v: com.dortefen.ralsavex.vo.info.VideoVo = videos[i]
                // Each video is copied field by field into the viewer's own VideoVo type and added
                // with type 1.
                val videoVo = VideoVo()
                videoVo.fromLocal = v.fromLocal
                videoVo.picUrl = v.picUrl
                videoVo.recordTime = v.recordTime
                videoVo.videoUrl = v.videoUrl
                videoVo.width = v.width
                videoVo.videoSize = v.videoSize
                videoVo.createTime = v.createTime
                videoVo.height = v.height
                listMedia += MediaVo(1, videoVo)
            }
        }
        if (null != pictures) {
            for (i in pictures.indices) {
                var picture: PicInfoVo? = null
                try {
                    // The picture is cloned so that rewriting pic through getImageUrl with 1080
                    // leaves the entry in infoVo unchanged. If either step throws, the original
                    // picture is used with its URL as it was.
                    picture = pictures[i].clone() as PicInfoVo
                    picture.pic = UIImageUtils.getImageUrl(picture.pic, 1080)
                } catch (e: Exception) {
                    e.printStackTrace()
                    picture = pictures[i]
                }
                listMedia += MediaVo(3, picture)
            }
        }
        // Since videos come first, positions below videosSize are videos. For example, with 2
        // videos and 3 pictures, position 2 is the first picture.
        val videosSize = UtilExport.ARRAY.getSize(infoVo.videos)
        val mediaView = EagleInfoMediaView()
        mediaView.setMediaList(listMedia)
        mediaView.setInitPosition(position)
        mediaView.show(fragmentManager)
        mediaView.setOnPageChangeListener(ReviewPageChangeListener(fragment, videosSize))
        if (position == 0) {
            fragment.reportSortExposure(position, videosSize)
        }
        val parent = fragment.parentFragment
        if (parent is EagleInfoDetailParentFragment) {
            parent.onImageReviewShow()
        }
    }

}
