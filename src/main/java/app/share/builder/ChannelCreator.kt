/*
 * Creates a channel by reflection and attaches this creator plus a reporter built from scene and
 * type.
 */
package app.share.builder

import com.ralsavex.module.share.ICreator
import com.ralsavex.module.share.ShareReport

/**
 * 渠道构造器
 *
 */
class ChannelCreator<T: ShareChannel>(val scene: String, val type: String, val channelClass: Class<T>): ICreator<T> {
    fun createChannel(): T {
        // Needs a concrete class with an accessible no-argument constructor, or newInstance fails.
        val channel = channelClass.newInstance()
        channel.creator = this
        channel.channelReporter = ShareReport.ChannelReport(scene, type)
        return channel
    }
    override fun create() = this.createChannel()
}
