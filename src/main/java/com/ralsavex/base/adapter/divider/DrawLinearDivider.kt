/*
 * Per-holder gap sizes and colours that LinearLayoutDivider reads along the main axis.
 */
package com.ralsavex.base.adapter.divider

interface DrawLinearDivider {

    val mainAxisStartSpace: Int

    val mainAxisEndSpace: Int

    val mainAxisStartSpaceColor: Int

    val mainAxisEndSpaceColor: Int

}
