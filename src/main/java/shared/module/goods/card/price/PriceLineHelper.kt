package shared.module.goods.card.price

import androidx.core.util.Pools

/**
 * The texts to the right of a card's price. Each card element takes a pair of [LineInfo] from
 * [infoPool], fills and shows them, then clears them and puts them back.
 */
class PriceLineHelper {

    /** One text: [lineStyle] 1 strikes it through, 0 leaves it plain. */
    class LineInfo {
        var text: String? = null
        var lineStyle: Int = 0
    }

    /** Keeps released pairs for reuse; acquire gives null when none is kept. */
    class InfoPool(maxPoolSize: Int) {
        val pool: Pools.SimplePool<Array<LineInfo>> = Pools.SimplePool(maxPoolSize)
    }

    val infoPool: InfoPool = InfoPool(2)
}
