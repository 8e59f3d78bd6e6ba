package com.ralsavex.uilib.video.ijkplayer;

/**
 * One track (video, audio, subtitle, ...) of the media a player has open.
 */
public interface ITrackInfo {

    /** The track's format, or null when the track reports none. */
    IMediaFormat getFormat();

    /** ISO-639 language code of the track, "und" when unknown. */
    String getLanguage();

    /** The track type, as MediaPlayer.TrackInfo numbers it (0 unknown, 1 video, 2 audio, ...). */
    int getTrackType();

    /** A one-line description of the track. */
    String getInfoInline();
}
