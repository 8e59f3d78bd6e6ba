/*
 * Returns an MP4's duration in microseconds, worked out as the movie header's duration divided by
 * its timescale times 1E06. Any exception yields -1.
 */
package com.dortefen.wbvideocodec;

import com.coremedia.iso.IsoFile;

public class Mp4ParserUtils {

	private static final String TAG = "MP4ParserUtil";
	
	public static long getDuration(final IsoFile isoFile) {

	    try {
	        // For example, a duration of 90000 at timescale 1000 is 90 seconds, which gives
	        // 90000000.
	        double lengthInSeconds = (double) isoFile.getMovieBox().getMovieHeaderBox().getDuration() /
	        		(double) isoFile.getMovieBox().getMovieHeaderBox().getTimescale() * 1E06;
	        return (long) lengthInSeconds;
	    } catch (Exception e) {
	    	String error = "" + e;
	    }
	    return -1;
	}
}
