package app.media.model;

import com.dortefen.ralsavex.R;

/**
 * The app's id resource ids under the names these files use: each field is the R value of the same name.
 */
public final class ViewIds {

    public static final int bottom_layout_content = R.id.bottom_layout_content;
    public static final int camera_preview = R.id.camera_preview;
    public static final int camera_recommend_area = R.id.camera_recommend_area;
    public static final int camera_recommend_area_text = R.id.camera_recommend_area_text;
    public static final int camera_template_recommend_area = R.id.camera_template_recommend_area;
    public static final int capture_button = R.id.capture_button;
    public static final int cl_tips = R.id.cl_tips;
    public static final int content_container = R.id.content_container;
    public static final int description_text = R.id.description_text;
    public static final int files_container = R.id.files_container;
    public static final int focus_point_view = R.id.focus_point_view;
    public static final int group_next_button = R.id.group_next_button;
    public static final int group_next_button_group_name = R.id.group_next_button_group_name;
    public static final int group_next_button_title = R.id.group_next_button_title;
    public static final int group_prev_button = R.id.group_prev_button;
    public static final int group_prev_button_group_name = R.id.group_prev_button_group_name;
    public static final int group_prev_button_title = R.id.group_prev_button_title;
    public static final int multi_shot_hint = R.id.multi_shot_hint;
    public static final int save_button = R.id.save_button;
    public static final int selected_container = R.id.selected_container;
    public static final int submit_button = R.id.submit_button;
    public static final int switch_button_container = R.id.switch_button_container;
    public static final int switch_camera_button = R.id.switch_camera_button;
    public static final int switch_torch_button = R.id.switch_torch_button;
    public static final int tabs_container = R.id.tabs_container;
    public static final int template_media_container = R.id.template_media_container;
    public static final int template_sample = R.id.template_sample;
    public static final int template_sample_bottom_text = R.id.template_sample_bottom_text;
    public static final int template_sample_des = R.id.template_sample_des;
    public static final int template_sample_img = R.id.template_sample_img;
    public static final int tips = R.id.tips;
    public static final int title_bar_close = R.id.title_bar_close;
    public static final int title_bar_container = R.id.title_bar_container;
    public static final int title_bar_text = R.id.title_bar_text;

    private ViewIds() {
    }
}
