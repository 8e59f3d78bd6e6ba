/*
 * Runs start requests on one background HandlerThread named after the service. onStartCommand
 * hands each intent to onStart, which posts it as a message, and ServiceHandler calls handleIntent
 * for each one in arrival order, one at a time.
 */
package com.ralsavex.module.lego.logic.core

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message

abstract class BaseService(val serviceName: String) : Service() {

    @Volatile
    var looper: Looper? = null

    @Volatile
    var handler: ServiceHandler? = null

    override fun onCreate() {
        super.onCreate()

        val thread = HandlerThread("Service[$serviceName]")
        thread.start()

        //获取HandlerThread的Looper
        looper = thread.looper

        handler = ServiceHandler(looper!!)
    }

    /**
     * Quitting the looper ends the worker thread and drops any messages not yet handled.
     */
    override fun onDestroy() {
        //释放HandlerThread的Looper
        looper!!.quit()
    }

    @Deprecated("Deprecated in Java")
    override fun onStart(intent: Intent, startId: Int) {
        //发送消息
        val msg = handler!!.obtainMessage()
        msg.arg1 = startId
        msg.obj = intent
        handler!!.sendMessage(msg)
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        onStart(intent, startId)
        // START_NOT_STICKY means that if the process is killed, the service is not recreated for
        // this request unless new start intents are pending.
        return Service.START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    abstract fun handleIntent(intent: Intent)

    inner class ServiceHandler(looper: Looper) : Handler(looper){

        override fun handleMessage(msg: Message) {
            handleIntent(msg.obj as Intent)
        }
    }
}
