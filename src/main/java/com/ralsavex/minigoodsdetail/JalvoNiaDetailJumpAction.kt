/*
 * No-argument callback that parses a text item's jump URL into a route and navigates with the
 * fragment's context.
 */
package com.ralsavex.minigoodsdetail

import operation.model.RightOperationModel
import app.router.RouteHelper

import kotlin.Unit
import kotlin.jvm.functions.Function0

class JalvoNiaDetailJumpAction(
    private val text : RightOperationModel.TextItem,
    private val fragment: JalvoNiaDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        RouteHelper.parseRouteBusFromString(
            text.jumpUrl
        ).navigate(fragment.context)
    }
}
