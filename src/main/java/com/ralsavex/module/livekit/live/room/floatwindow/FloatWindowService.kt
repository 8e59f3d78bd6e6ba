/*
 * Keeps a started service alive while the floating live window is up, and tears that window down
 * when the service ends. A hide request is sent as an intent back into onStartCommand, which stops
 * the service, and onDestroy then hides the FloatWindowManager window if it is showing.
 */
package com.ralsavex.module.livekit.live.room.floatwindow

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import app.live.floatwindow.listener.FloatWindowManager

/**
 * 悬浮窗 Service
 */
class FloatWindowService : Service() {

    companion object {
        private const val ACTION_SHOW = "action_show"
        private const val ACTION_HIDE = "action_hide"
        private const val EXTRA_ROOM_ID = "extra_room_id"

        fun hide(context: Context) {
            val intent = Intent(context, FloatWindowService::class.java).apply {
                action = ACTION_HIDE
            }
            // Uses startService rather than stopService, so the hide action goes through
            // onStartCommand before the service stops.
            context.startService(intent)
        }
    }

    private var roomId: String? = null

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_SHOW -> {
                roomId = intent.getStringExtra(EXTRA_ROOM_ID)
            }
            ACTION_HIDE -> {
                stopSelf()
            }
        }
        // With START_NOT_STICKY, the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        // 确保悬浮窗被清理
        if (FloatWindowManager.isShowing) {
            FloatWindowManager.hide()
        }
    }
}
