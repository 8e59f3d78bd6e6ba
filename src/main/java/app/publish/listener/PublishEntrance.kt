/*
 * Groups the entrance block: an optional heading, an optional list of entrances and an optional
 * extra entrance. Any of them can be null, so readers must check each one.
 */
package app.publish.listener

data class PublishEntrance(
    //发布入口模块描述
    val title: EntranceTitle?,
    //发布入口
    val entranceList: List<Entrance>?,
    //更多发布入口
    val moreEntrance: Entrance?
) {
        override fun toString(): String {
            return "PublishEntrance(title=${title}, entranceList=${entranceList}, moreEntrance=${moreEntrance})"
        }
}
