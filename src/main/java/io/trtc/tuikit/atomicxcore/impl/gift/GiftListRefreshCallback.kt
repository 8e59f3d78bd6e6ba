/*
 * Handles the gift manager's answer to a refresh of usable gifts. On failure it logs, then passes
 * the engine's numeric code and message to the optional completion handler. On success it converts
 * engine categories and their gifts into API types, replaces the store's gift list and then
 * reports completion.
 */
package io.trtc.tuikit.atomicxcore.impl.gift

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.extension.TUILiveGiftManager

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.gift.Gift
import io.trtc.tuikit.atomicxcore.api.gift.GiftCategory

class GiftListRefreshCallback(
    private val store: GiftStoreImpl,
    private val handler: CompletionHandler?
) : TUILiveGiftManager.GetGiftListCallback {

    override fun onError(error: TUICommonDefine.Error, message: String) {
        val msg = "Response: refreshUsableGifts failed code=${error.value}, message=${message}"
        store.logger.error(msg)
        handler?.onFailure(error.value, message)
    }

    override fun onSuccess(data: List<TUILiveGiftManager.GiftCategory?>?) {
        val msg = "Response: refreshUsableGifts success"
        store.logger.info(msg)
        // Null categories are dropped, and a null list becomes an empty list, so the flow always
        // receives a non-null list that replaces the old one in full. The flow is set before
        // onSuccess runs, so the handler already sees the new list.
        store.giftListFlow.value =
            data?.filterNotNull()?.map {
                // Fields are copied one to one, except coins, which is widened to Long.
                GiftCategory(
                    categoryID = it.categoryId,
                    name = it.name,
                    desc = it.desc,
                    extensionInfo = it.extensionInfo,
                    giftList = it.giftList.map { gift ->
                        Gift(
                            giftID = gift.giftId,
                            name = gift.name,
                            desc = gift.desc,
                            iconURL = gift.iconUrl,
                            resourceURL = gift.resourceUrl,
                            level = gift.level,
                            coins = gift.coins.toLong(),
                            extensionInfo = gift.extensionInfo
                        )
                    }
                )
            } ?: emptyList()
        handler?.onSuccess()
    }
}
