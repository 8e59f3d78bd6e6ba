@file:JvmName("ViewTrace")

package app.main.base.trace

import app.util.LegoUtils2

/**
 * Sends a view (click or show) trace for this page type, for example
 * "PAGEMYSELF".sendViewTrace("cActivityClick"), with optional key/value pairs after the action.
 */
fun String.sendViewTrace(action: String, vararg params: String?) {
    LegoUtils2.trace(this, action, *params)
}
