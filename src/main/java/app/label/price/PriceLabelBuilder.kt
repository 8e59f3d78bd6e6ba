package app.label.price

import androidx.annotation.Size
import androidx.core.util.Pools
import com.ralsavex.module.meltevio.data.ExtraPriceInfo
import com.ralsavex.module.meltevio.data.PriceInfo

internal class PriceLabelBuilder {
    @Size(2)
    fun buildPriceItems(price: PriceInfo?, extraPrice: ExtraPriceInfo?): Array<PriceItem> {
        // The array may be a reused one and should go back through recycleItems.
        val result = pool.obtain()
        // When the price is valid, only items[0] is filled and the extra price is ignored.
        if (price.hasPrice(result)) return result
        // Here items[0] keeps null text and items[1] holds the old price.
        extraPrice.hasExtraPrice(result)
        return result
    }

    fun recycleItems(@Size(2) items: Array<PriceItem>) {
        pool.recycle(items)
    }

    private val pool = ItemPool()

    private class ItemPool {
        // Keeps at most 20 released arrays and drops any beyond that. Releasing an array that is
        // already pooled throws.
        private val pool = Pools.SimplePool<Array<PriceItem>>(ITEM_POOL_SIZE)

        fun obtain(): Array<PriceItem> {
            // When the pool is empty, a fresh pair is built.
            return pool.acquire() ?: arrayOf(PriceItem(), PriceItem())
        }

        fun recycle(@Size(2) items: Array<PriceItem>) {
            items.forEach {
                // hasExtraPrice only ever sets lineFlag to 1, so both fields are cleared here to
                // keep stale values out of the next build.
                it.text = null; it.lineFlag = 0
            }
            pool.release(items)
        }

        companion object {
            private const val ITEM_POOL_SIZE = 20
        }
    }

    class PriceItem {
        /**
         * price text
         */
        var text: String? = null

        /**
         * 1 when the old price needs a line, else 0
         */
        var lineFlag: Int = 0
    }

    companion object {

        /**
         *
         * Fill [PriceItem] when price is valid.
         *
         * @receiver [PriceInfo]
         * @param items See [PriceItem]
         *
         * Return true when price is valid.
         */
        private fun PriceInfo?.hasPrice(@Size(2) items: Array<PriceItem>): Boolean {
            if (this == null) return false
            if (!isValid) return false
            with(items[0]) {
                text = this@hasPrice.text
                return true
            }
        }

        /**
         *
         * Fill [PriceItem] when extra price is present.
         *
         * @receiver [ExtraPriceInfo]
         * @param items See [PriceItem]
         *
         * Return true when extra price is not null.
         */
        private fun ExtraPriceInfo?.hasExtraPrice(@Size(2) items: Array<PriceItem>): Boolean {
            if (this == null) return false
            with(items[1]) {
                text = oldPrice
                if (needLine()) {
                    lineFlag = 1
                }
            }
            return true
        }
    }
}
