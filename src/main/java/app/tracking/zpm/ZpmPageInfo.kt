/*
 * Holds twelve nullable page-tracking strings as public Java fields, fixed once the object is
 * built.
 */
package app.tracking.zpm

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * Arguments map one to one onto the same-named fields in the init block, so callers must pass them
 * in exactly this order.
 */
class ZpmPageInfo(
  infoId: String?,
  video: String?,
  isShare: String?,
  shareUid: String?,
  parentCateId: String?,
  cateId: String?,
  childCateId: String?,
  fullPath: String?,
  brandId: String?,
  modelId: String?,
  sellerUid: String?,
  isBack: String?
) {
  @JvmField
  val infoId: String?

  @JvmField
  val video: String?

  @JvmField
  val isShare: String?

  @JvmField
  val shareUid: String?

  @JvmField
  val parentCateId: String?

  @JvmField
  val cateId: String?

  @JvmField
  val childCateId: String?

  @JvmField
  val fullPath: String?

  @JvmField
  val brandId: String?

  @JvmField
  val modelId: String?

  @JvmField
  val sellerUid: String?

  @JvmField
  val isBack: String?

  init {
    this.infoId = infoId
    this.video = video
    this.isShare = isShare
    this.shareUid = shareUid
    this.parentCateId = parentCateId
    this.cateId = cateId
    this.childCateId = childCateId
    this.fullPath = fullPath
    this.brandId = brandId
    this.modelId = modelId
    this.sellerUid = sellerUid
    this.isBack = isBack
  }

  /**
   * The no-argument form leaves every field null.
   */
  constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null)

  /**
   * Only infoId and isBack can be set here; the other ten fields of the built object are always
   * null.
   */
  class Builder {
    @JvmField
    var infoId: String? = null

    @JvmField
    var isBack: String? = null

    fun build(): ZpmPageInfo {
      val patchProxyResult: PatchProxyResult = PatchProxy.proxy(
        arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 94657,
        arrayOfNulls<Class<*>>(0), ZpmPageInfo::class.java
      )
      // A redirect in the companion's changeQuickRedirect can return its own ZpmPageInfo;
      // otherwise infoId goes first and isBack last, matching the primary constructor's order.
      return if (patchProxyResult.isSupported) patchProxyResult.result as ZpmPageInfo else ZpmPageInfo(
        infoId,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        isBack
      )
    }

    // Redirect checked by build; while null, the normal construction runs.
    companion object {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null
    }
  }
}
