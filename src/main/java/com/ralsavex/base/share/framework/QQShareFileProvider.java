/*
 * An empty FileProvider subclass whose own class name lets the manifest declare a separate
 * provider entry.
 */
package com.ralsavex.base.share.framework;

import androidx.core.content.FileProvider;

public class QQShareFileProvider extends FileProvider {
}
