/*
 * Factory that returns a new Qzone share on every create call.
 */
package share.qq.channel

import com.ralsavex.module.share.ICreator
import com.ralsavex.module.share.channel.IAnonymousShare

class QZoneShareCreator : ICreator<IAnonymousShare?> {
    override fun create(): IAnonymousShare = QZoneShare()
}
