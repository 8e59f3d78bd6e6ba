/*
 * Supplies a new WeiboSuperGroupShare each time create is called, registered as
 * "weibo-superGroup".
 */
package app.share.weibo.channel

import com.ralsavex.module.share.ICreator
import com.ralsavex.module.share.channel.IAnonymousShare

internal class WeiboSuperGroupShareCreator : ICreator<IAnonymousShare> {
    override fun create(): IAnonymousShare = WeiboSuperGroupShare()
}
