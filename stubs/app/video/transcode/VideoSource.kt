// Stand-in for the media SDK's transcoder input (see QrShareInfo.kt): the video file a transcode reads from.
package app.video.transcode

class VideoSource(val path: String)
