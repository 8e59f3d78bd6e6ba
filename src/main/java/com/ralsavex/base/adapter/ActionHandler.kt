/*
 * Declares a single-method contract for handing an Action to be dispatched.
 */
package com.ralsavex.base.adapter

interface ActionHandler {

    fun dispatch(action: Action)
}
