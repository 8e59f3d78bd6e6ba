/*
 * Builds the editor's preview pipeline in the constructor: crop coordinates, filter resources, a
 * renderer given those coordinates, a filter selector bound to it, and then the player, which
 * starts playing at once. Playback state lives in three flags: paused, playStarted, and
 * needResume, which makes the next startPlay resume instead of reopening the source. Choosing a
 * filter stores it, sets the selector's selectedId and restarts playback. startVideoProcessing
 * exports with a fresh instance of the chosen filter, and export events reach the view as handler
 * messages 1, 2 and 3.
 */
package com.dortefen.recorder.effect;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.TrackBox;
import com.dortefen.api.filter.BaseFilterDes;
import com.dortefen.api.filter.filters.LensFilter;
import com.dortefen.recorder.controller.VideoRecordConfig;
import com.dortefen.recorder.effect.audio.AudioPlayer;
import com.dortefen.recorder.ui.CustomGLSurfaceView;
import com.dortefen.video.IWBVideoEditorView;

import java.util.Iterator;

import com.coremedia.iso.IsoFile;

/**
 * Plays the video through an AudioPlayer into an ImagePresenter (the effect renderer), applies the chosen filter and
 * starts the export. UI updates are routed through mHandler.
 */
public class VideoEditorModel {
    private static final String TAG = "VideoEditorModel";
    private CustomGLSurfaceView previewView;
    private IWBVideoEditorView editorView;
    private String videoPath;
    public boolean paused = true;
    private AudioPlayer player;
    private ImagePresenter renderer;
    private FilterSelector filterApplier;
    private int rotation;
    private BaseFilterDes currentFilter;
    private VideoRecordConfig mRecorderSize;
    /**
     * Set by pauses; the next startPlay then calls start on the player instead of opening the
     * source, and clears this flag.
     */
    private boolean needResume = false;
    /**
     * True from startPlay until playback completes; onResume disables the play control only while
     * this is set and playback is not paused.
     */
    private boolean playStarted = false;
    /**
     * Handed to the ImagePresenter constructor, so it must be computed before the renderer is
     * built.
     */
    private float[] cropCoords = null;
    private float[] flipCoords = null;

    /**
     * Order matters: the crop coordinates come before the renderer that receives them, and the
     * renderer before the FilterSelector and player that use it; setupPlayer then starts playback.
     */
    public VideoEditorModel(IWBVideoEditorView editorView, String videopath, VideoRecordConfig size) {
        currentFilter = new LensFilter();
        this.editorView = editorView;
        previewView = editorView.getPreview();
        this.videoPath = videopath;
        this.mRecorderSize = size;
        computeCropCoords();
        FilterLoader.applyResourceIds(createFilterResourceId());
        FilterLoader.init(editorView.getContext());
        if (renderer == null) {
            renderer = new ImagePresenter(false, cropCoords);
            renderer.setActivity((Activity) editorView.getContext());
        }
        filterApplier = new FilterSelector((Activity) editorView.getContext(), renderer);
        setupPlayer();
    }

    IWBVideoEditorView getEditorView() {
        return editorView;
    }

    /**
     * A null size is replaced by a default VideoRecordConfig. The crop is computed only when the
     * ratio is not 1 and rotation is not a multiple of 180. It uses the first track box in the
     * file whose width and height are both positive; if the file cannot be parsed, the coordinates
     * are left as they are.
     */
    private void computeCropCoords() {
        double vw, vh;

        // Make sure that recorder size is always set
        if (mRecorderSize == null) {
            mRecorderSize = new VideoRecordConfig();
        }

        if (mRecorderSize != null && mRecorderSize.getRatio() != 1.0f && rotation %180!=0) {
            vw = 0;
            vh = 0;
            try {
                IsoFile isoFile = new IsoFile(videoPath);
                for (Iterator<Box> it = isoFile.getMovieBox().getBoxes().iterator(); it.hasNext(); ) {
                    Box b = it.next();
                    if (b instanceof TrackBox) {
                        vw = ((TrackBox) b).getTrackHeaderBox().getWidth();
                        vh = ((TrackBox) b).getTrackHeaderBox().getHeight();

                        if (vw > 0 && vh > 0) {
                            break;
                        }
                    }
                }

                isoFile.close();
            } catch (Exception e) {
                // MP4 file format can't be parsed, use default crop coordinates
            }

            if (vw > 0 && vh > 0) {
                if (vw / vh >= 4.0f / 3) {
                    // Wide video is trimmed on the right to 4:3. For 1920x1080, tmpW = (1920 -
                    // 1080*4/3) / 1920 = 480/1920 = 0.25, so the right edge moves to 0.75.
                    float tmpW = ((float) vw - (float) vh * 4.0f / 3.0f) / (float) vw;

                    cropCoords[0] = 0.0f;
                    cropCoords[1] = 0.0f;
                    cropCoords[2] = 0.0f;
                    cropCoords[3] = 1.0f;
                    cropCoords[4] = 1.0f - tmpW;
                    cropCoords[5] = 1.0f;
                    cropCoords[6] = cropCoords[4];
                    cropCoords[7] = 0.0f;
                } else {
                    // Tall video is trimmed to 4:3 by height. For 1080x1920, tmpH = (1920 - 810) /
                    // 1920, about 0.578, so the y range becomes 0.578 to 1.
                    float tmpH = ((float) vh - (float) vw * 3.0f / 4.0f) / (float) vh;

                    cropCoords[0] = 0.0f;
                    cropCoords[1] = tmpH;
                    cropCoords[2] = 0.0f;
                    cropCoords[3] = 1.0f;
                    cropCoords[4] = 1.0f;
                    cropCoords[5] = 1.0f;
                    cropCoords[6] = 1.0f;
                    cropCoords[7] = tmpH;
                }
            }
        }
    }

    /**
     * The renderer is attached to the preview before the source is set. Exceptions from
     * createPlayer are swallowed, and startPlay runs anyway.
     */
    private void setupPlayer() {
        player = new AudioPlayer(editorView.getContext(), renderer);
        renderer.attachGlSurfaceView(previewView);
        player.setEditorView(editorView);
        player.setDataSource(videoPath);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion, play is marked not started and paused, the renderer is told to
                // reset, one frame is redrawn and the play control is enabled again.
                playStarted = false;
                renderer.setResetPending(true);
                renderer.onCompletion(mp);
                previewView.requestRender();
                paused = true;
                editorView.setPlayingViewEnable(true);
            }
        });
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The chosen filter is applied once the media is prepared; only then does playback
                // count as unpaused.
                applyCurrentFilter();
                paused = false;
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false makes MediaPlayer call the completion listener after an error.
                return false;
            }
        });
        try {
            player.createPlayer();
        } catch (IllegalArgumentException e) {

        } catch (SecurityException e) {
            e.getMessage();
        } catch (IllegalStateException e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        }
        startPlay();

    }

    /**
     * The editor view fills in the resource ids; the constructor hands them to FilterLoader before
     * init.
     */
    public FilterResourceID createFilterResourceId() {
        FilterResourceID filterResourceID = new FilterResourceID();
        editorView.setFilterIconAndSelectId(filterResourceID);
        return filterResourceID;
    }

    public void applyCurrentFilter() {
        filterApplier.selectFilter(currentFilter);
    }

    public void pausePlayback() {
        if (player != null) {
            player.pause();
        }
        paused = true;
        editorView.setPlayingViewEnable(true);
    }

    /**
     * newFilter gives the encoder its own filter instance, apart from the one used by the preview;
     * playback is paused once export has started.
     */
    public void startVideoProcessing() {
        new EffectVideoEncoder(editorView.getContext(), editorView.getStickModel(), new VideoProcessorCallback(), videoPath, currentFilter.newFilter())
                .startRecording(mRecorderSize);
        pausePlayback(); //停止播放
    }

    public void selectDefaultFilter() {
        // Needs at least two filter groups, with a filter in the second; the first filter of group
        // 1 becomes current, and its id goes to seekTo, which restarts playback.
        currentFilter = FilterLoader.getGroups().get(1).filters.get(0);
        seekTo(currentFilter.getId());
        applyCurrentFilter();
    }

    public class OnEffectItemClickListener implements AdapterView.OnItemClickListener {

        public OnEffectItemClickListener() {
        }

        /**
         * Ignores views without a BaseFilterDes tag and clicks on the filter already current.
         * Otherwise it updates the adapter selection and restarts playback through seekTo. It also
         * calls removeView on the stick model, if there is one, and reports the filter's id, label
         * and description.
         */
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Object obj = view.getTag();
            if (obj == null) {
                return;
            }

            if (!(obj instanceof BaseFilterDes)) {
                return;
            }
            BaseFilterDes effect = (BaseFilterDes) obj;

            int filterId = effect.getId();
            if (currentFilter.getId() == filterId) {
                return;
            }
            currentFilter = effect;
            // The adapter is cast to FilterAdapter, so this listener expects that adapter type.
            if (adapterView.getAdapter() != null) {
                ((FilterAdapter) adapterView.getAdapter()).updateSelection(view, position);
            }
            currentFilter.getId();
            seekTo(currentFilter.getId());
            view.setSelected(true);
            if(editorView.getStickModel() != null){
                editorView.getStickModel().removeView();
            }
            editorView.setOnItemClick(currentFilter.id,currentFilter.label, currentFilter.description);

        }
    }


    /**
     * Toggles playback; pausing sets needResume, so the following startPlay calls start instead of
     * openSource.
     */
    public void controlPlay() {
        if (!paused) {
            paused = true;
            needResume = true;
            pausePlayback();
        } else {
            paused = false;
            startPlay();
        }
    }

    /**
     * What codes 1 and 2 match the cases in EditorHandler; progress is boxed as an Integer for its
     * cast there.
     */
    public void sendProgress(int progress) {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = progress;
        mHandler.sendMessage(msg);
    }

    public void sendResultPath(String path) {
        Message msg = new Message();
        msg.what = 2;
        msg.obj = path;
        mHandler.sendMessage(msg);
    }

    /**
     * The preview, renderer and player are released in that order and their fields nulled, so a
     * second call does nothing; any exception is printed.
     */
    public void onDestroy() {
        try {
            if (previewView != null) {
                previewView.onDestroy();
                previewView = null;
            }
            if (renderer != null) {
                renderer.release();
                renderer = null;
            }
            if (player != null) {
                player.release();
                player = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public void onPause() {
        paused = true;
        // needResume makes the following startPlay resume the player instead of reopening the
        // source.
        needResume = true;
        pausePlayback();
    }


    public void onResume() {

        // The player is attached to the renderer again on the handler's looper; failures are only
        // printed.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    renderer.attachMediaPlayer(player.getPlayer());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        previewView.onResume();

        if (!paused && playStarted) {
            editorView.setPlayingViewEnable(false);
        }
    }

    /**
     * Also runs from the constructor through setupPlayer, so mHandler must already exist. Both
     * branches clear needResume, so only the first startPlay after a pause resumes.
     */
    public void startPlay() {
        paused = false;
        playStarted = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                editorView.setPlayingViewEnable(false);
            }
        });
        if (!needResume) {
            if (player != null) {
                player.openSource();
            }

            needResume = false;
        } else {
            if (player != null) {
                player.start();
            }

            needResume = false;
        }
    }


    public void seekTo(int time) {
        // The value goes into filterApplier.selectedId, and callers pass a filter id; clearing
        // needResume makes startPlay reopen the source.
        filterApplier.selectedId = time;
        try {
            needResume = false;
            startPlay();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Instance field initializers run before the constructor body, so this handler exists by the
     * time the constructor reaches startPlay.
     */
    public Handler mHandler = new EditorHandler(this);

    /**
     * Maps export events to handler messages (error to 3, progress to 1, success to 2), so
     * EditorHandler updates the view.
     */
    public class VideoProcessorCallback implements EffectVideoEncoder.ProgressListener2 {

        @Override
        public void onError(int ret) {
            mHandler.sendEmptyMessage(3);
        }

        @Override
        public void onProgressChanged(int percent) {
            sendProgress(percent);

        }

        @Override
        public void onSuccess(String path) {
            sendResultPath(path);


        }
    }

}
