/*
 * A WidgetRemoteViewCreator whose buildUpdate always returns null and builds no views;
 * Widget.Unknown uses it as its builder.
 */
package com.ralsavex.widget.info

import android.content.Context
import android.widget.RemoteViews
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.widget.creator.WidgetRemoteViewCreator

class EmptyRemoteViewCreator : WidgetRemoteViewCreator {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override suspend fun buildUpdate(context: Context): RemoteViews? {
        return null
    }
}
