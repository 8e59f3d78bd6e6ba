/*
 * Single channel for kraken traffic with Flutter: its name "kraken" prefixes every method sent
 * through BaseChannel.send.
 */
package app.kraken;

import com.meituan.robust.ChangeQuickRedirect;

import app.channel.BaseChannel;

/**
 * 用以处理跟kraken相关的channel事件,跟flutter的通信
 *
 */
public class KrakenChannel extends BaseChannel {

    public static ChangeQuickRedirect changeQuickRedirect;

    private KrakenChannel() {
    }

    @Override
    public String getChannelName() {
        return "kraken";
    }

    public static class KrakenChannelHolder {
        /**
         * This is the only instance, since the constructor is private.
         */
        public final static KrakenChannel instance = new KrakenChannel();
    }


}
