/*
 * Singleton object that is both a BaseAction and an Action.
 */
package app.ui.adapter2

import com.ralsavex.base.adapter.Action

object PlainAction : BaseAction(), Action
