// Read-only views of KickAutoResourceCardVo's private fields under their own names, as KickFeedAutoResourceCardDelegate reads them.
package com.ralsavex.kickhome.delegate

import com.ralsavex.kickhome.vo.feed.KickAutoResourceCardVo

val KickAutoResourceCardVo.imgUrl: String? get() = getImgUrl()
val KickAutoResourceCardVo.title: String? get() = getTitle()
val KickAutoResourceCardVo.text: String? get() = getText()
val KickAutoResourceCardVo.jumpUrl: String? get() = getJumpUrl()
val KickAutoResourceCardVo.postId: String? get() = getPostId()
