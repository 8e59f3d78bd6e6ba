package com.ralsavex.module.share.platform.qq;

import androidx.core.content.FileProvider;

/**
 * QQ分享中单独使用的FileProvider
 */

public class QQShareFileProvider extends FileProvider {
}
