package com.dortefen.recorder.util;

import android.content.Context;
import android.util.Log;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.boxes.Container;
import com.coremedia.iso.boxes.MovieHeaderBox;
import com.coremedia.iso.boxes.TrackBox;
import com.coremedia.iso.boxes.TrackHeaderBox;
import com.dortefen.recorder.controller.VideoRecorder;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;
import com.googlecode.mp4parser.util.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 录制分段的 MP4 处理（mp4parser）：时长、旋转角度、拼接分段和改写旋转角度。
 */
public final class MP4ParserUtil {

    private static final String TAG = "MP4ParserUtil";

    /** stitchVideo2 的结果：成功 */
    public static final int STITCH_OK = 0;
    /** stitchVideo2 的结果：没有可拼接的分段 */
    public static final int STITCH_NO_CLIP = 1;
    /** stitchVideo2 的结果：读写失败 */
    public static final int STITCH_IO_ERROR = 2;

    private MP4ParserUtil() {
    }

    /**
     * 视频时长（秒）；读不出时为 0。
     */
    public static double getDuration(String path) {
        IsoFile isoFile = null;
        try {
            isoFile = new IsoFile(path);
            MovieHeaderBox header = isoFile.getMovieBox().getMovieHeaderBox();
            return header.getTimescale() == 0 ? 0 : (double) header.getDuration() / header.getTimescale();
        } catch (Exception e) {
            Log.w(TAG, "getDuration failed: " + path, e);
            return 0;
        } finally {
            closeQuietly(isoFile);
        }
    }

    /**
     * 视频轨的旋转角度（0、90、180、270），由轨道矩阵得出；读不出时为 0。
     */
    public static int getVideoOrientation(String path) {
        IsoFile isoFile = null;
        try {
            isoFile = new IsoFile(path);
            for (TrackBox track : isoFile.getMovieBox().getBoxes(TrackBox.class)) {
                if (!"vide".equals(track.getMediaBox().getHandlerBox().getHandlerType())) {
                    continue;
                }
                TrackHeaderBox header = track.getTrackHeaderBox();
                Matrix matrix = header.getMatrix();
                if (Matrix.ROTATE_90.equals(matrix)) {
                    return 90;
                } else if (Matrix.ROTATE_180.equals(matrix)) {
                    return 180;
                } else if (Matrix.ROTATE_270.equals(matrix)) {
                    return 270;
                }
                return 0;
            }
        } catch (Exception e) {
            Log.w(TAG, "getVideoOrientation failed: " + path, e);
        } finally {
            closeQuietly(isoFile);
        }
        return 0;
    }

    /**
     * 把分段按顺序拼成一个文件（音视频轨分别首尾相接）。
     *
     * @return 成功时为 true
     */
    public static boolean stitchMovies(String[] paths, String outputPath) {
        List<Track> openedTracks = new ArrayList<>();
        try {
            List<Track> videoTracks = new ArrayList<>();
            List<Track> audioTracks = new ArrayList<>();
            for (String path : paths) {
                Movie movie = MovieCreator.build(path);
                openedTracks.addAll(movie.getTracks());
                for (Track track : movie.getTracks()) {
                    if ("vide".equals(track.getHandler())) {
                        videoTracks.add(track);
                    } else if ("soun".equals(track.getHandler())) {
                        audioTracks.add(track);
                    }
                }
            }
            Movie result = new Movie();
            if (!videoTracks.isEmpty()) {
                result.addTrack(new AppendTrack(videoTracks.toArray(new Track[0])));
            }
            if (!audioTracks.isEmpty()) {
                result.addTrack(new AppendTrack(audioTracks.toArray(new Track[0])));
            }
            write(result, outputPath);
            return true;
        } catch (Exception e) {
            Log.w(TAG, "stitchMovies failed", e);
            return false;
        } finally {
            closeTracks(openedTracks);
        }
    }

    /**
     * 复制视频并把旋转角度写成 rotation（0、90、180、270）。
     *
     * @return 成功时为 true
     */
    public static boolean rotateVideo(String inputPath, String outputPath, int rotation) {
        Movie movie = null;
        try {
            movie = MovieCreator.build(inputPath);
            Matrix matrix;
            switch (((rotation % 360) + 360) % 360) {
                case 90:
                    matrix = Matrix.ROTATE_90;
                    break;
                case 180:
                    matrix = Matrix.ROTATE_180;
                    break;
                case 270:
                    matrix = Matrix.ROTATE_270;
                    break;
                default:
                    matrix = Matrix.ROTATE_0;
                    break;
            }
            for (Track track : movie.getTracks()) {
                if ("vide".equals(track.getHandler())) {
                    track.getTrackMetaData().setMatrix(matrix);
                }
            }
            write(movie, outputPath);
            return true;
        } catch (Exception e) {
            Log.w(TAG, "rotateVideo failed", e);
            return false;
        } finally {
            if (movie != null) {
                closeTracks(movie.getTracks());
            }
        }
    }

    /**
     * 把录制的分段拼成 outputPath。失败时先调用 callback.onStitchFailed()。
     *
     * @param deleteClips true 时拼接成功后删除分段文件
     * @return {@link #STITCH_OK}、{@link #STITCH_NO_CLIP} 或 {@link #STITCH_IO_ERROR}
     */
    public static int stitchVideo2(Context context, List<String> clipPaths, String outputPath,
                                   boolean deleteClips, VideoRecorder.StitchCallback callback) {
        if (clipPaths == null || clipPaths.isEmpty()) {
            if (callback != null) {
                callback.onStitchFailed();
            }
            return STITCH_NO_CLIP;
        }
        if (!stitchMovies(clipPaths.toArray(new String[0]), outputPath)) {
            if (callback != null) {
                callback.onStitchFailed();
            }
            return STITCH_IO_ERROR;
        }
        if (deleteClips) {
            for (String path : clipPaths) {
                new File(path).delete();
            }
        }
        return STITCH_OK;
    }

    private static void write(Movie movie, String outputPath) throws IOException {
        Container container = new DefaultMp4Builder().build(movie);
        try (FileOutputStream out = new FileOutputStream(outputPath)) {
            container.writeContainer(out.getChannel());
        }
    }

    private static void closeTracks(List<Track> tracks) {
        for (Track track : tracks) {
            try {
                track.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void closeQuietly(IsoFile isoFile) {
        if (isoFile != null) {
            try {
                isoFile.close();
            } catch (IOException ignored) {
            }
        }
    }
}
