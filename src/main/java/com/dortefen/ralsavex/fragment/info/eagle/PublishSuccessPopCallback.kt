/*
 * Handles the publish-success dialog's result by its result code. Each handled code sends trace
 * events, and some also route or share depending on the popup's type. Code 1004 traces, then
 * shares through the host activity for type "6" or jumps to jumpUrl for any other type. Code 1000
 * only traces. Code 2000 jumps to moreJumpUrl and then traces. Code 1003 acts only for type "7".
 * Other codes do nothing beyond the superclass call.
 */
package com.dortefen.ralsavex.fragment.info.eagle

import app.util.LegoUtils2 as LegoUtils
import app.util.LegoUtils2
import app.router.RouteHelper
import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure
import com.ralsavex.publish.pangu.vo.PubSuccessPopWindowVo

/**
 * mGroupId may be null and is passed unchanged into the panguPublish traces.
 */
class PublishSuccessPopCallback(private val mPopWindowVo: PubSuccessPopWindowVo, private val mGroupId: String?,
    private val fragment: EagleInfoDetailParentFragment) : DialogCallback<PubSuccessPopWindowVo>() {

    override fun callback(result: DialogResult, vo: PubSuccessPopWindowVo?) {
        super.callback(result, vo)
        when (result.code) {
            1004 -> {
                // Type "7" adds a PopupClick trace with sortId "1" before the common trace; other
                // types skip it.
                if ("7" == mPopWindowVo.type) {
                    LegoUtils.sendTraceWithPairs("PopupClick",
                        "O1046",
                        "sectionId",
                        "10002",
                        "postid",
                        mPopWindowVo.tokenId,
                        "popupname",
                        mPopWindowVo.title,
                        "sortId",
                        "1",
                        "sortName",
                        "再发一件")
                }
                // This trace is sent for every 1004 result, whatever the type.
                LegoUtils.sendTraceWith3Params("panguPublish",
                    "publishSuccessDialogConfirmClick",
                    "tokenId",
                    mPopWindowVo.tokenId,
                    "groupId",
                    mGroupId,
                    "abgroup",
                    "0")
                // For type "6", share(6) runs only when the host is an
                // EagleGoodsDetailActivityRestructure; with any other host nothing happens, and no
                // jump is made.
                if ("6" == mPopWindowVo.type) {
                    if (fragment.activity is EagleGoodsDetailActivityRestructure) {
                        (fragment.activity as EagleGoodsDetailActivityRestructure?)?.share(6)
                    }

                }else{
                    // Every type other than "6", including "7", jumps to jumpUrl in the fragment's
                    // context.
                    RouteHelper.parseRouteBusFromString(mPopWindowVo.jumpUrl).jump(fragment.context)
                }
            }
            1000 -> LegoUtils.sendTraceWith2Params("panguPublish",
                "publishSuccessDialogCloseClick",
                "tokenId",
                mPopWindowVo.tokenId,
                "groupId",
                mGroupId)
            2000 -> {
                // The jump happens before the trace is sent.
                RouteHelper.parseRouteBusFromString(mPopWindowVo.moreJumpUrl).jump(fragment.context)
                LegoUtils2.sendPageTrace("panguPublish", "publishSuccessDialogMoreButtonClick")
            }
            1003 -> {
                // A 1003 result does nothing for any type other than "7". For "7", it traces
                // sortId "0" and then calls shareForFrom(0, "pub_success") if the host activity
                // matches.
                if ("7" == mPopWindowVo.type) {
                    if ("7" == mPopWindowVo.type) {
                        LegoUtils.sendTraceWithPairs("PopupClick",
                            "O1046",
                            "sectionId",
                            "10002",
                            "postid",
                            mPopWindowVo.tokenId,
                            "popupname",
                            mPopWindowVo.title,
                            "sortId",
                            "0",
                            "sortName",
                            "分享宝贝")
                    }

                    if (fragment.activity is EagleGoodsDetailActivityRestructure) {
                        (fragment.activity as EagleGoodsDetailActivityRestructure?)?.shareForFrom(0, "pub_success")
                    }
                }
            }
        }
    }
}
