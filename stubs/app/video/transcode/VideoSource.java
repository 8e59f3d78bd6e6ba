// Stand-in for the input of the media SDK's video transcoder (shrunk name VideoSource), which no registry serves.
package app.video.transcode;

/**
 * The input of a transcode: the path of the video file to read.
 */
public final class VideoSource {
    public final String path;

    public VideoSource(String path) {
        this.path = path;
    }
}
