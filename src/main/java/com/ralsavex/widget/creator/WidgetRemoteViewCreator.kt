/*
 * Contract for builders that suspend while producing a widget's RemoteViews update, or null.
 */
package com.ralsavex.widget.creator

import android.content.Context
import android.widget.RemoteViews

interface WidgetRemoteViewCreator {
    suspend fun buildUpdate(context: Context): RemoteViews?
}
