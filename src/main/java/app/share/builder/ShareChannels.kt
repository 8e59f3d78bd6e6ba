package app.share.builder

/**
 * Going through the creator ensures creator and channelReporter are initialised.
 */
object ShareChannels {
    /**
     * 创建分享渠道
     */
    @JvmStatic
    fun <T: ShareChannel> create(creator: ChannelCreator<T>): T = creator.createChannel()
}

/**
 * 创建分享渠道 (top-level form of [ShareChannels.create]; Java calls it as ShareChannelsKt.create).
 */
fun <T: ShareChannel> create(creator: ChannelCreator<T>): T = creator.createChannel()
