package app.search.action

import com.ralsavex.search.v3.BuyAction
import com.ralsavex.search.v3.seachtype.GuessWord

/**
 * 猜你想要点击事件；
 */
data class GuessWordClick(
    val keyword: GuessWord.Keyword
) : BuyAction
