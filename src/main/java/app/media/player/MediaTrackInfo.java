/*
 * Adapts a platform MediaPlayer.TrackInfo to the player library's ITrackInfo interface. Each
 * method first lets a Robust patch supply the result, then reads the wrapped track. When the track
 * is null, each falls back to a fixed value: no format, language "und", type 0, or the text
 * "null". The format is wrapped in a new MediaFormatWrapper on every call.
 */
package app.media.player;

import android.annotation.TargetApi;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.video.ijkplayer.IMediaFormat;
import com.ralsavex.uilib.video.ijkplayer.ITrackInfo;

/**
 * 统一的媒体轨道信息实现。
 */
public class MediaTrackInfo implements ITrackInfo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * May be null, because the constructor stores whatever it is given; every accessor checks it
     * before use.
     */
    public final MediaPlayer.TrackInfo trackInfo;

    public MediaTrackInfo(MediaPlayer.TrackInfo trackInfo) {
        this.trackInfo = trackInfo;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public IMediaFormat getFormat() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92936,
                new Class[0], IMediaFormat.class);
        if (proxyResult.isSupported) {
            return (IMediaFormat) proxyResult.result;
        }
        // TrackInfo.getFormat exists from API 19, hence the KITKAT target. A null track and a null
        // platform format both give null rather than an empty wrapper.
        if (this.trackInfo == null) {
            return null;
        }

        final MediaFormat mediaFormat = this.trackInfo.getFormat();
        if (mediaFormat == null) {
            return null;
        }

        // A new wrapper is made per call, so two calls never return the same object.
        return new MediaFormatWrapper(mediaFormat);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public String getLanguage() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92937,
                new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // TrackInfo itself exists from API 16, hence the JELLY_BEAN target here. "und" is the ISO
        // 639 code for an undetermined language.
        if (this.trackInfo == null) {
            return "und";
        }

        return this.trackInfo.getLanguage();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public int getTrackType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92938,
                new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        if (this.trackInfo == null) {
            // 0 matches the platform's MEDIA_TRACK_TYPE_UNKNOWN, so a null track reads as an
            // unknown type.
            return 0;
        }

        return this.trackInfo.getTrackType();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92939,
                new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // 128 is only the starting capacity, and the builder grows for longer descriptions.
        // Example: a null track gives "MediaTrackInfo{null}".
        StringBuilder sb = new StringBuilder(128);
        sb.append(MediaTrackInfo.class.getSimpleName());
        sb.append('{');

        if (this.trackInfo != null) {
            sb.append(this.trackInfo.toString());
        } else {
            sb.append("null");
        }

        sb.append('}');
        return sb.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public String getInfoInline() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92940,
                new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Same text as toString, without the class name and braces.
        if (this.trackInfo != null) {
            return this.trackInfo.toString();
        }

        return "null";
    }
}
