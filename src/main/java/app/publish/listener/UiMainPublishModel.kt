/*
 * Combines the publish page data: a title image, the on-sale line, the entrance block and a list
 * of popular categories, each nullable.
 */
package app.publish.listener

import app.adapter.state.IdentifiedModel

/**
 * Unlike Category and Entrance, it passes no key to IdentifiedModel. The category list is mutable,
 * so it can be changed in place.
 */
data class UiMainPublishModel(
    val titleImgUrl: String?,
    //在售将售
    val soldDesc: SoldDesc?,
    //发布入口
    val publishEntrance: PublishEntrance?,
    //流行分类
    val popularCategories: MutableList<Category>?
) : IdentifiedModel() {
        override fun toString(): String {
            return "UiMainPublishModel(titleImgUrl=${titleImgUrl}, soldDesc=${soldDesc}, publishEntrance=${publishEntrance}, popularCategories=${popularCategories})"
        }
}
