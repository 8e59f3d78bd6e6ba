/*
 * Factory that returns a new QQ session share on every create call.
 */
package share.qq.channel

import com.ralsavex.module.share.ICreator
import com.ralsavex.module.share.channel.IAnonymousShare

class QQSessionShareCreator : ICreator<IAnonymousShare?> {
    override fun create(): IAnonymousShare = QQSessionShare()
}
