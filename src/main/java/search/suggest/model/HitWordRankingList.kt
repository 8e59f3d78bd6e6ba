/*
 * Immutable data holding a hint text and a list of ranking cards, where each card lists items with
 * text, images, jump URLs and parameters.
 */
package search.suggest.model

import app.adapter.state.IdentifiedModel

data class HitWordRankingList(
    val hintText: String?,
    val rankingList: List<HitCard>?
) : IdentifiedModel(){
    /**
     * Each card passes titleImg to IdentifiedModel; its items list is non-nullable, unlike the
     * outer rankingList.
     */
    data class HitCard(val titleImg: String?,
        val items: List<Item>,
        val zpmParam: Map<String, String>?,
        val startSpace: Int): IdentifiedModel(titleImg){
        data class Item(val text: String?,
            val rankingNumImg: String?,
            val descImg: String?,
            val jumpUrl: String?,
            val sf: String?,
            val zpmParam: Map<String, String>?)
    }
}
