/*
 * Tip title made of ordered text segments, each with a color string, plus an optional jump URL.
 */
package search.suggest.model

import app.adapter.state.IdentifiedModel

data class BuySuggestTipTitle(val segments: List<Segment>,
    val jumpUrl: String?) : IdentifiedModel(){
    data class Segment(val text: String?, val colorStr: String)
}
