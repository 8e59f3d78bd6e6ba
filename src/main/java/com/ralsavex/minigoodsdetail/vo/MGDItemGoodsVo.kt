/*
 * Models one goods item of the mini detail page and turns its video, cover images and detail
 * images into one ordered list of pager pages. The list is built once, on the first read of
 * mediaList, and that build also fills tabItemCount with the size of the cover group and of the
 * detail group. videoUrl, hasVideo and currentMediaVideo all read mediaList, so any of them can
 * trigger the build. The derived members and the tabItemCount setter first ask the Robust redirect
 * in changeQuickRedirect whether to answer in their place.
 */
package com.ralsavex.minigoodsdetail.vo

import android.net.Uri
import androidx.annotation.Keep
import androidx.annotation.Size
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.view.mediaviewpager.MediaViewImgPagerItemVo
import com.dortefen.ralsavex.view.mediaviewpager.MediaViewPagerTypeDataVo
import com.dortefen.ralsavex.view.mediaviewpager.MediaViewVideoPagerItemVo
import com.ralsavex.home.lemon.vo.feed.FeedBackInfoVo
import com.ralsavex.module.meltevio.data.BillionSubsidiesInfo

/**
 * 视频的VO、图片的VO
 * [商详迷你化]业务方定义此vo接住接口返回数据
 */
@Keep
class MGDItemGoodsVo : MGDItemMetricProvider {

    /**
     * 视频相关信息
     */
    var video: MGDItemGoodsVideoVo? = null
        /**
         * The video is read only by the media list build, where it becomes the first page, with
         * type 2, if MediaViewVideoPagerItemVo.create returns non-null.
         */
        private set

    /**
     * 详细信息滑动位置
     */
    var currentMoreViewPosition: Int = 0

    /**
     * 多媒体滑动位置
     */
    var currentMediaPosition: Int = 0

    /**
     * 多媒体的Tab模块分的位置
     */
    @Size(2)
    var tabItemCount = intArrayOf(0, 0)
        set(value) {
            // When the redirect reports isSupported, the assignment is skipped and the old array
            // stays. The media list build writes the array's elements in place, which never
            // reaches this setter.
            PatchProxy.proxy(arrayOf(value),this,changeQuickRedirect,false,51709, arrayOf(IntArray::class.java), Void.TYPE).run stop@{
                if (isSupported) {
                    return                
                }
            }
            field = value
        }
    
    var type: String? = null
        private set
    
    /**
     * Cover images. Null entries are dropped, and each remaining one becomes a page of type 3 for
     * a book item or type 1 otherwise.
     */
    private var infoCoverList: List<MGDItemGoodsImageVo?>? = null
    
    /**
     * Detail images, appended after the covers as type 1 pages and counted in tabItemCount[1].
     */
    private var detailedDrawing: List<MGDItemGoodsImageVo?>? = null

    var billionSubsidiesInfo: BillionSubsidiesInfo? = null
        private set

    var buttonInfo: MGDItemGoodsButtonVo? = null
        private set

    var collection: MGDItemGoodsCollectVo? = null
        private set

    var discountInfos: MGDItemGoodsDiscountInfoVo? = null
        private set

    var evaluationScore: String? = null
        private set

    var extraPriceInfo: MGDItemGoodsExtraPriceVo? = null
        private set

    var feedbackInfo: FeedBackInfoVo? = null
        private set

    var goodsIndex: String? = null
        private set

    var goodsPage: String? = null
        private set

    var grandCateId: String? = null
        private set

    var infoDesc: String? = null
        private set

    var infoId: String? = null
        private set

    var infoPrice: String? = null
        private set

    var infoPriceDesc: String? = null
        private set

    var isPinkage: String? = null
        private set

    var jumpUrl: String? = null
        private set

    var metric: String? = null
        private set

    var officialPic: String? = null
        private set

    var parames: List<String>? = null
        private set

    var qualityReport: MGDItemGoodsQualityReportVo? = null
        private set

    var qualityScore: MGDItemGoodsQualityScoreVo? = null
        private set

    var redList: String? = null
        private set

    var uid: String? = null
        private set

    var userInfo: List<String>? = null
        private set

    var userPhoto: String? = null
        private set
    
    /**
     * 多媒体类型对象集合
     */
    
    val mediaList: List<MediaViewPagerTypeDataVo> get() {
        // Without a supporting redirect this returns the lazily built list. The first read runs
        // the build, and before that tabItemCount still reads 0 and 0.
        PatchProxy.proxy(arrayOf(),this,changeQuickRedirect,false,51710, arrayOf(), MutableList::class.java).run stop@{
            if (isSupported) {
                return result as MutableList<MediaViewPagerTypeDataVo>            
            }
        }
        return mediaListDelegate.value
    }
    
    // 多媒体类型对象集合
    private val mediaListDelegate = lazy {
        // Runs once per object, in the order video, covers, detail images. For example, one video,
        // three covers and four detail images give 8 pages and tabItemCount of 4 and 4. If the
        // redirect answers here, its list is used and tabItemCount is left untouched.
        PatchProxy.proxy(arrayOf(),this,changeQuickRedirect,false,51715, arrayOf(), ArrayList::class.java).run stop@{
            if (isSupported) {
                return@lazy result as ArrayList<MediaViewPagerTypeDataVo>            
            }
        }
        ArrayList<MediaViewPagerTypeDataVo>().apply {
            video?.let { video ->
                MediaViewVideoPagerItemVo.create(video)?.let{ vo ->
                    add(MediaViewPagerTypeDataVo(2, vo))
                }
            }
            infoCoverList?.filterNotNull()?.forEach {
                MediaViewImgPagerItemVo.create(it)?.let { vo ->
                    val type = if (isBookGood()) {
                        3
                    } else {
                        1
                    }
                    add(MediaViewPagerTypeDataVo(type, vo))
                }
            }
            // 计算更多图片的标记点
            tabItemCount[0] = this.size
            detailedDrawing?.filterNotNull()?.forEach {
                MediaViewImgPagerItemVo.create(it)?.let { vo ->
                    add(MediaViewPagerTypeDataVo(1, vo))
                }
            }
            // 计算更多图片的标记点
            tabItemCount[1] = this.size - tabItemCount[0]
        }
    }
    
    /**
     * 视频的播放定位
     */
    
    val videoUrl: Uri? get() {
        PatchProxy.proxy(arrayOf(),this,changeQuickRedirect,false,51713, arrayOf(), Uri::class.java).run stop@{
            if (isSupported) {
                return result as Uri?            
            }
        }
        // Only the video is built with type 2, so this gives its URL, or null when no video page
        // exists. The cast relies on type 2 pages carrying MediaViewVideoPagerItemVo.
        return mediaList.firstOrNull { it.type == 2 }?.let{ vo ->
            (vo.data as MediaViewVideoPagerItemVo).videoUrl
        }
    }

    /**
     * 当前滑动的媒体是一个视频
     */
    
    fun currentMediaVideo(): Boolean {
        PatchProxy.proxy(arrayOf(),this,changeQuickRedirect,false,51714, arrayOf(), Boolean::class.javaPrimitiveType).run stop@{
            if (isSupported) {
                return result as Boolean            
            }
        }
        // currentMediaPosition must be a valid index into mediaList; with an empty list even the
        // default 0 throws IndexOutOfBoundsException.
        return mediaList[currentMediaPosition].type == 2
    }

    /**
     * 定位的资源里是否有视频
     */
    
    fun hasVideo(): Boolean {
        PatchProxy.proxy(arrayOf(),this,changeQuickRedirect,false,51712, arrayOf(), Boolean::class.javaPrimitiveType).run stop@{
            if (isSupported) {
                return result as Boolean            
            }
        }
        // True exactly when a video page was built, which needs both a video and a non-null create
        // result.
        return mediaList.firstOrNull { it.type == 2 }?.let { true } ?: false
    }

    /**
     *  是否是书籍类型的商品
     */
    
    fun isBookGood(): Boolean {
        PatchProxy.proxy(arrayOf(),this,changeQuickRedirect,false,51711, arrayOf(), Boolean::class.javaPrimitiveType).run stop@{
            if (isSupported) {
                return result as Boolean            
            }
        }
        // A null type or any value other than "3" is not a book. This choice also sets every cover
        // page to type 3 in the media build.
        return type == "3"
    }

    /**
     * The five provider getters return the stored fields directly and, unlike the members above,
     * skip the redirect.
     */
    override fun getItemGoodsIndex():String?{
        return goodsIndex
    }

    override fun getItemGoodsPage():String?{
        return goodsPage
    }

    override fun getItemInfoId():String?{
        return infoId
    }

    override fun getItemMetric():String?{
        return metric
    }

    override fun getItemUId():String?{
        return uid
    }
    
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
