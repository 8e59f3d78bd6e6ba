package app.lib.shortvideo;

import com.dortefen.ralsavex.R;

/**
 * The app's id resource ids under the names these files use: each field is the R value of the same name.
 */
public final class ViewIds {

    public static final int beauty = R.id.beauty;
    public static final int beauty_setting_panel = R.id.beauty_setting_panel;
    public static final int choose_media = R.id.choose_media;
    public static final int close_page = R.id.close_page;
    public static final int delete_video_clip = R.id.delete_video_clip;
    public static final int delete_video_clip_layout = R.id.delete_video_clip_layout;
    public static final int editor_container = R.id.editor_container;
    public static final int example_video = R.id.example_video;
    public static final int filter_layout = R.id.filter_layout;
    public static final int filter_setting_panel = R.id.filter_setting_panel;
    public static final int introduce_guide_layout = R.id.introduce_guide_layout;
    public static final int next_step = R.id.next_step;
    public static final int next_step_layout = R.id.next_step_layout;
    public static final int record_btn = R.id.record_btn;
    public static final int record_progress = R.id.record_progress;
    public static final int record_time = R.id.record_time;
    public static final int right_setting_layout = R.id.right_setting_layout;
    public static final int sdv_publish_rule = R.id.sdv_publish_rule;
    public static final int select_filter = R.id.select_filter;
    public static final int sound_effect = R.id.sound_effect;
    public static final int sound_effect_setting_panel = R.id.sound_effect_setting_panel;
    public static final int switch_camera = R.id.switch_camera;
    public static final int switch_torch = R.id.switch_torch;
    public static final int topic_info = R.id.topic_info;
    public static final int video_background_view = R.id.video_background_view;
    public static final int video_view = R.id.video_view;
    public static final int wave_view = R.id.wave_view;

    private ViewIds() {
    }
}
