package com.ralsavex.module.share.platform.wechat

import androidx.core.content.FileProvider

/**
 * 微信分享使用的FileProvider
 */
class WeChatShareFileProvider : FileProvider() {
}
