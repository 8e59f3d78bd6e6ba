/*
 * Reports a choice in the popup menu back to the web page as a bridge callback with code "0", the
 * item's title and its operateId.
 */
package com.dortefen.ralsavex.webview.ability.app.titlebar

import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemVo
import com.dortefen.ralsavex.lanrotix.view.MorePopWindow
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

class MenuItemClickListener(private val req: BridgeRequest<out InvokeParam>?) : MorePopWindow.OnItemClickListener {
            override fun onItemClick(vo: PopWindowItemVo?) {
                // A null item or a null request sends nothing.
                if (vo != null) {
                    req?.callbackWithParam("0", vo.title,
                            "operateId", vo.operateId)
                }
            }
        }
