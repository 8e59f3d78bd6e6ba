package com.ralsavex.module.media.store.videocapture.txcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortefen.ralsavex.R;
import com.ralsavex.module.media.store.picker.business.videocapture.view.RecordProgressView;
import com.ralsavex.module.media.store.picker.business.videocapture.view.RecordVideoButton;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * View binding of the media_store_fragment_video_capture layout (the video capture tab of the media
 * picker): the views with an id that VideoCaptureFragment uses.
 */
public final class MediaStoreFragmentVideoCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cameraSettingContainer;

  @NonNull
  public final TextView deleteVideoClip;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final RecordProgressView recordProgress;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final RecordVideoButton recordVideoBtn;

  @NonNull
  public final ConstraintLayout templateSample;

  @NonNull
  public final ImageView templateSampleImg;

  @NonNull
  public final TextView textSwitchCamera;

  @NonNull
  public final TextView textSwitchTorch;

  @NonNull
  public final AppCompatImageView titleBarClose;

  @NonNull
  public final ConstraintLayout titleBarContainer;

  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final ImageView videoTemplateRecommendArea;

  private MediaStoreFragmentVideoCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cameraSettingContainer, @NonNull TextView deleteVideoClip,
      @NonNull TextView nextStep, @NonNull RecordProgressView recordProgress,
      @NonNull TextView recordTime, @NonNull RecordVideoButton recordVideoBtn,
      @NonNull ConstraintLayout templateSample, @NonNull ImageView templateSampleImg,
      @NonNull TextView textSwitchCamera, @NonNull TextView textSwitchTorch,
      @NonNull AppCompatImageView titleBarClose, @NonNull ConstraintLayout titleBarContainer,
      @NonNull TXCloudVideoView videoView, @NonNull ImageView videoTemplateRecommendArea) {
    this.rootView = rootView;
    this.cameraSettingContainer = cameraSettingContainer;
    this.deleteVideoClip = deleteVideoClip;
    this.nextStep = nextStep;
    this.recordProgress = recordProgress;
    this.recordTime = recordTime;
    this.recordVideoBtn = recordVideoBtn;
    this.templateSample = templateSample;
    this.templateSampleImg = templateSampleImg;
    this.textSwitchCamera = textSwitchCamera;
    this.textSwitchTorch = textSwitchTorch;
    this.titleBarClose = titleBarClose;
    this.titleBarContainer = titleBarContainer;
    this.videoView = videoView;
    this.videoTemplateRecommendArea = videoTemplateRecommendArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaStoreFragmentVideoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaStoreFragmentVideoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added below only when asked.
    View root = inflater.inflate(R.layout.media_store_fragment_video_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaStoreFragmentVideoCaptureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.camera_setting_container;
      LinearLayout cameraSettingContainer = rootView.findViewById(id);
      if (cameraSettingContainer == null) {
        break missingId;
      }
      id = R.id.delete_video_clip;
      TextView deleteVideoClip = rootView.findViewById(id);
      if (deleteVideoClip == null) {
        break missingId;
      }
      id = R.id.next_step;
      TextView nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }
      id = R.id.record_progress;
      RecordProgressView recordProgress = rootView.findViewById(id);
      if (recordProgress == null) {
        break missingId;
      }
      id = R.id.record_time;
      TextView recordTime = rootView.findViewById(id);
      if (recordTime == null) {
        break missingId;
      }
      id = R.id.record_video_btn;
      RecordVideoButton recordVideoBtn = rootView.findViewById(id);
      if (recordVideoBtn == null) {
        break missingId;
      }
      id = R.id.template_sample;
      ConstraintLayout templateSample = rootView.findViewById(id);
      if (templateSample == null) {
        break missingId;
      }
      id = R.id.template_sample_img;
      ImageView templateSampleImg = rootView.findViewById(id);
      if (templateSampleImg == null) {
        break missingId;
      }
      id = R.id.text_switch_camera;
      TextView textSwitchCamera = rootView.findViewById(id);
      if (textSwitchCamera == null) {
        break missingId;
      }
      id = R.id.text_switch_torch;
      TextView textSwitchTorch = rootView.findViewById(id);
      if (textSwitchTorch == null) {
        break missingId;
      }
      id = R.id.title_bar_close;
      AppCompatImageView titleBarClose = rootView.findViewById(id);
      if (titleBarClose == null) {
        break missingId;
      }
      id = R.id.title_bar_container;
      ConstraintLayout titleBarContainer = rootView.findViewById(id);
      if (titleBarContainer == null) {
        break missingId;
      }
      id = R.id.video_view;
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }
      id = R.id.video_template_recommend_area;
      ImageView videoTemplateRecommendArea = rootView.findViewById(id);
      if (videoTemplateRecommendArea == null) {
        break missingId;
      }
      return new MediaStoreFragmentVideoCaptureBinding((ConstraintLayout) rootView,
          cameraSettingContainer, deleteVideoClip, nextStep, recordProgress, recordTime,
          recordVideoBtn, templateSample, templateSampleImg, textSwitchCamera, textSwitchTorch,
          titleBarClose, titleBarContainer, videoView, videoTemplateRecommendArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
