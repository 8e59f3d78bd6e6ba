/*
 * An abstract AppWidgetProvider whose subclasses supply only widget, which every callback uses.
 * onEnabled and onDisabled mark when the first instance is added and the last one removed: they
 * start or cancel the periodic refresh, send a RequestWorker action and report the event. onUpdate
 * makes sure the periodic schedule exists and queues an immediate expedited refresh. onReceive
 * handles two custom trace actions and passes every other action to super, so the standard
 * broadcasts still reach these callbacks.
 */
package com.ralsavex.widget.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.work.WorkManager
import widget.view.WidgetClickHelper
import widget.view.WidgetReporter
import com.ralsavex.widget.info.Widget
import com.ralsavex.widget.networker.RequestWorker
import com.ralsavex.widget.networker.WidgetUpdaterWorker

abstract class ZZWidgetProvider : AppWidgetProvider() {

    abstract val widget: Widget

    override fun onEnabled(context: Context) {
        WidgetUpdaterWorker.schedulePeriodic(context, widget)
        RequestWorker.enqueueWork(context,
            "com.ralsavex.net.action.WIDGET_ENABLED",
            widget)
        WidgetReporter.trackAction(("addComponent"),
            mapOf(
                "widgetTypeId" to "${widget.type}"
            ))
    }

    /**
     * The cancelled name must equal the one schedulePeriodic registered, which is
     * uniqueWorkName(widget.name).
     */
    override fun onDisabled(context: Context) {
        // Stop the periodic refresh of this widget type
        WidgetUpdaterWorker.run {
            // run only scopes the companion so that uniqueWorkName resolves.
            WorkManager.getInstance(context.applicationContext)
                .cancelUniqueWork(uniqueWorkName(widget.name))
        }
        RequestWorker.enqueueWork(context,
            "com.ralsavex.net.action.WIDGET_DISABLED",
            widget)
        WidgetReporter.trackAction("removeComponent",
            mapOf("widgetTypeId" to "${widget.type}"))
    }

    /**
     * appWidgetIds is not used, because the worker redraws every id of this widget type.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // Calling this again leaves an existing schedule in place, because schedulePeriodic uses
        // the KEEP policy.
        WidgetUpdaterWorker.schedulePeriodic(context, widget)

        WidgetUpdaterWorker.enqueueRefresh(context, widget, true)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent gives a null action, which falls through to super.
        when (intent?.action) {
            "com.ralsavex.widget.action.CLICK_JUMP_AND_TRACE" -> {
                val extras = intent.extras
                val actionType =
                    extras?.getString("com.ralsavex.widget.extra.EXTRA_LEGO_PARAM_ACTION_TYPE")
                actionType?.let {
                    // Only String values are copied, because getString returns null for entries of
                    // other types.
                    val paramsMap = mutableMapOf<String, String>()
                    extras?.getBundle("com.ralsavex.widget.extra.LEGO_PARAMS_BUNDLE")?.let {
                        it.keySet()?.forEach { key ->
                            it.getString(key)?.let {
                                paramsMap[key] = it
                            }
                        }
                    }
                    WidgetReporter.trackAction(actionType, paramsMap)
                    // The toast appears only for this action type and only when a context is
                    // present.
                    if (actionType == "requestAddComponentSuccess" && context != null) {
                        WidgetClickHelper.showToast("\u6dfb\u52a0\u6210\u529f", context)
                    }
                }

                // The URL is handled apart from actionType, so a click can report without
                // navigating or navigate without reporting.
                val jumpUrl = extras?.getString("com.ralsavex.widget.extra.CLICK_JUMP_URL")
                jumpUrl?.let {
                    val commitIntent = Intent().apply {
                        // This is an implicit VIEW intent, and the BROWSABLE category limits it to
                        // activities that accept browsable links.
                        action = Intent.ACTION_VIEW
                        addCategory(Intent.CATEGORY_DEFAULT)
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        data = Uri.parse(jumpUrl)
                        // Started from a receiver, so a new task is required
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        this.putExtra("com.ralsavex.widget.extra.WIDGET_CLICK",
                            jumpUrl)
                        this.putExtra("com.ralsavex.widget.extra.WIDGET_TYPE", widget.type)
                    }
                    // With a null context nothing is started.
                    context?.startActivity(commitIntent)
                }


            }
            "com.ralsavex.widget.action.LEGO_TRACE" -> {
                val extras = intent.extras
                val actionType =
                    extras?.getString("com.ralsavex.widget.extra.EXTRA_LEGO_PARAM_ACTION_TYPE") ?: return
                val paramsMap = mutableMapOf<String, String>()
                extras.getBundle("com.ralsavex.widget.extra.LEGO_PARAMS_BUNDLE")?.let {
                    it.keySet()?.forEach { key ->
                        it.getString(key)?.let {
                            paramsMap[key] = it
                        }
                    }
                }
                WidgetReporter.trackAction(actionType, paramsMap)
                if (actionType == "requestAddComponentSuccess" && context != null) {
                    WidgetClickHelper.showToast("\u6dfb\u52a0\u6210\u529f", context)
                }
            }
            else -> {
                // Standard widget broadcasts reach super here, which dispatches onUpdate,
                // onEnabled and onDisabled.
                super.onReceive(context, intent)
            }
        }
    }


}
