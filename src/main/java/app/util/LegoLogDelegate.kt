/*
 * Provides a log delegate in which all seven methods, including both throwable overloads, have
 * empty bodies, so nothing passed to it is written anywhere.
 */
package app.util

import com.ralsavex.module.lego.realtime.log.LogDelegate

class LegoLogDelegate : LogDelegate {
    override fun v(tag: String, msg: String) {
    }

    override fun d(tag: String, msg: String) {
    }

    override fun i(tag: String, msg: String) {
    }

    override fun w(tag: String, msg: String) {
    }

    override fun e(tag: String, msg: String) {
    }

    override fun w(tag: String, msg: String, throwable: Throwable) {
    }

    override fun e(tag: String, msg: String, throwable: Throwable) {
    }
}
