/*
 * Maps names to fixed int values and nothing more. Fields appear in ASCII name order, where
 * uppercase sorts before underscore and underscore before lowercase, and the values rise strictly
 * with them, so all are distinct. Each is a compile-time constant inlined by javac into every
 * class reading it, so a changed value reaches such classes only when they are recompiled.
 */
package app.search.res;

/**
 * Only static members are declared, so code reads the fields through the class name and never
 * needs an instance.
 */
public final class ViewIds {
    /**
     * accessibility_action_clickable_span (2131361825) is four below the next entry, so adjacent
     * names need not hold adjacent values.
     */
    public final static int accessibility_action_clickable_span = 2131361825;

    /**
     * The 32 accessibility_custom_action names take consecutive values 2131361829 to 2131361860 in
     * text order, not numeric order: _0, _1, _10 through _19, then _2 at 2131361841. So _9 ends
     * the run at 2131361860, not _31, which sits at 2131361854.
     */
    public final static int accessibility_custom_action_0 = 2131361829;

    public final static int accessibility_custom_action_1 = 2131361830;

    public final static int accessibility_custom_action_10 = 2131361831;

    public final static int accessibility_custom_action_11 = 2131361832;

    public final static int accessibility_custom_action_12 = 2131361833;

    public final static int accessibility_custom_action_13 = 2131361834;

    public final static int accessibility_custom_action_14 = 2131361835;

    public final static int accessibility_custom_action_15 = 2131361836;

    public final static int accessibility_custom_action_16 = 2131361837;

    public final static int accessibility_custom_action_17 = 2131361838;

    public final static int accessibility_custom_action_18 = 2131361839;

    public final static int accessibility_custom_action_19 = 2131361840;

    public final static int accessibility_custom_action_2 = 2131361841;

    public final static int accessibility_custom_action_20 = 2131361842;

    public final static int accessibility_custom_action_21 = 2131361843;

    public final static int accessibility_custom_action_22 = 2131361844;

    public final static int accessibility_custom_action_23 = 2131361845;

    public final static int accessibility_custom_action_24 = 2131361846;

    public final static int accessibility_custom_action_25 = 2131361847;

    public final static int accessibility_custom_action_26 = 2131361848;

    public final static int accessibility_custom_action_27 = 2131361849;

    public final static int accessibility_custom_action_28 = 2131361850;

    public final static int accessibility_custom_action_29 = 2131361851;

    /**
     * _2 (2131361841) and _3 (2131361852) are eleven apart because _20 through _29 sit between
     * them, so a value minus 2131361829 gives a position in this list, not the suffix.
     */
    public final static int accessibility_custom_action_3 = 2131361852;

    public final static int accessibility_custom_action_30 = 2131361853;

    public final static int accessibility_custom_action_31 = 2131361854;

    public final static int accessibility_custom_action_4 = 2131361855;

    public final static int accessibility_custom_action_5 = 2131361856;

    public final static int accessibility_custom_action_6 = 2131361857;

    public final static int accessibility_custom_action_7 = 2131361858;

    public final static int accessibility_custom_action_8 = 2131361859;

    public final static int accessibility_custom_action_9 = 2131361860;

    /**
     * action_bar through action_bar_title are seven consecutive values, 2131361882 to 2131361888;
     * each extended name sorts after the bare action_bar.
     */
    public final static int action_bar = 2131361882;

    public final static int action_bar_activity_content = 2131361883;

    public final static int action_bar_container = 2131361884;

    public final static int action_bar_root = 2131361885;

    public final static int action_bar_spinner = 2131361886;

    public final static int action_bar_subtitle = 2131361887;

    public final static int action_bar_title = 2131361888;

    /**
     * action_container, action_context_bar and action_divider run 2131361897 to 2131361899;
     * action_image then skips to 2131361902.
     */
    public final static int action_container = 2131361897;

    public final static int action_context_bar = 2131361898;

    public final static int action_divider = 2131361899;

    public final static int action_image = 2131361902;

    /**
     * action_menu_divider through action_mode_close_button are five consecutive values, 2131361905
     * to 2131361909, with action_mode_bar sorting before its _stub extension.
     */
    public final static int action_menu_divider = 2131361905;

    public final static int action_menu_presenter = 2131361906;

    public final static int action_mode_bar = 2131361907;

    public final static int action_mode_bar_stub = 2131361908;

    public final static int action_mode_close_button = 2131361909;

    public final static int action_text = 2131361912;

    public final static int actions = 2131361915;

    public final static int activity_chooser_view_content = 2131361931;

    public final static int add = 2131361976;

    /**
     * Mixed-case names sort by character code: uppercase T (84) is below underscore (95) and
     * lowercase a (97), so alertTitle would precede any alert_ or alerta name.
     */
    public final static int alertTitle = 2131362017;

    public final static int async = 2131362126;

    public final static int blocking = 2131362290;

    public final static int buttonPanel = 2131362523;

    public final static int checkbox = 2131362678;

    public final static int checked = 2131362679;

    public final static int chronometer = 2131362706;

    /**
     * content and contentPanel are consecutive, 2131363036 and 2131363037; the bare name comes
     * first, as with custom and customPanel at 2131363149 and 2131363150.
     */
    public final static int content = 2131363036;

    public final static int contentPanel = 2131363037;

    public final static int custom = 2131363149;

    public final static int customPanel = 2131363150;

    public final static int decor_content_parent = 2131363178;

    public final static int default_activity_button = 2131363181;

    public final static int dialog_button = 2131363281;

    public final static int edit_query = 2131363444;

    public final static int expand_activities_button = 2131363595;

    public final static int expanded_menu = 2131363597;

    public final static int forever = 2131363810;

    public final static int fragment_container_view_tag = 2131363815;

    public final static int frmBorder = 2131363849;

    public final static int group_divider = 2131364074;

    public final static int home = 2131364255;

    public final static int icon = 2131364453;

    public final static int icon_group = 2131364470;

    public final static int image = 2131364506;

    /**
     * imgPhotoEditorClose and imgPhotoEditorImage, 2131364557 and 2131364558, follow image because
     * 'a' sorts before 'g' at the third character.
     */
    public final static int imgPhotoEditorClose = 2131364557;

    public final static int imgPhotoEditorImage = 2131364558;

    public final static int info = 2131364743;

    public final static int italic = 2131364880;

    public final static int line1 = 2131365682;

    public final static int line3 = 2131365683;

    public final static int listMode = 2131365705;

    public final static int list_item = 2131365711;

    public final static int message = 2131366223;

    public final static int multiply = 2131366451;

    public final static int none = 2131366573;

    public final static int normal = 2131366577;

    public final static int notification_background = 2131366588;

    public final static int notification_main_column = 2131366591;

    public final static int notification_main_column_container = 2131366592;

    public final static int off = 2131366626;

    public final static int on = 2131366641;

    public final static int parentPanel = 2131366851;

    public final static int progress_circular = 2131367076;

    public final static int progress_horizontal = 2131367077;

    public final static int radio = 2131367281;

    public final static int right_icon = 2131367518;

    public final static int right_side = 2131367524;

    /**
     * screen sorts before scrollIndicatorDown because 'e' precedes 'o'. scrollIndicatorDown,
     * scrollIndicatorUp and scrollView then run 2131367808 to 2131367810, because uppercase D, U
     * and V rise in that order.
     */
    public final static int screen = 2131367806;

    public final static int scrollIndicatorDown = 2131367808;

    public final static int scrollIndicatorUp = 2131367809;

    public final static int scrollView = 2131367810;

    /**
     * The search_ entries start here at 2131368200 and keep ascending with gaps: search_badge and
     * search_bar differ by one, search_bar and search_button by five.
     */
    public final static int search_badge = 2131368200;

    public final static int search_bar = 2131368201;

    public final static int search_button = 2131368206;

    public final static int search_close_btn = 2131368207;

    public final static int search_edit_frame = 2131368211;

    public final static int search_go_btn = 2131368215;

    public final static int search_mag_icon = 2131368225;

    public final static int search_plate = 2131368227;

    public final static int search_src_text = 2131368251;

    public final static int search_voice_btn = 2131368271;

    public final static int select_dialog_listview = 2131368311;

    public final static int shortcut = 2131368561;

    public final static int spacer = 2131368619;

    public final static int special_effects_controller_view_tag = 2131368623;

    public final static int split_action_bar = 2131368633;

    /**
     * src_atop, src_in and src_over are 2131368641 to 2131368643, ordered letter by letter after
     * the shared src_ prefix.
     */
    public final static int src_atop = 2131368641;

    public final static int src_in = 2131368642;

    public final static int src_over = 2131368643;

    public final static int submenuarrow = 2131368734;

    public final static int submit_area = 2131368737;

    public final static int tabMode = 2131368822;

    /**
     * The tag_ entries form short consecutive runs. tag_accessibility_actions through
     * tag_accessibility_pane_title is 2131368849 to 2131368852, and tag_state_description through
     * tag_window_insets_animation_callback is 2131368871 to 2131368875.
     */
    public final static int tag_accessibility_actions = 2131368849;

    public final static int tag_accessibility_clickable_spans = 2131368850;

    public final static int tag_accessibility_heading = 2131368851;

    public final static int tag_accessibility_pane_title = 2131368852;

    public final static int tag_on_apply_window_listener = 2131368861;

    public final static int tag_on_receive_content_listener = 2131368862;

    public final static int tag_on_receive_content_mime_types = 2131368863;

    public final static int tag_screen_reader_focusable = 2131368869;

    public final static int tag_state_description = 2131368871;

    public final static int tag_transition_group = 2131368872;

    public final static int tag_unhandled_key_event_manager = 2131368873;

    public final static int tag_unhandled_key_listeners = 2131368874;

    public final static int tag_window_insets_animation_callback = 2131368875;

    public final static int text = 2131368904;

    /**
     * text2 (2131368905) sorts before textSpacerNoButtons (2131368907) because the digit 2 is
     * below uppercase S.
     */
    public final static int text2 = 2131368905;

    public final static int textSpacerNoButtons = 2131368907;

    public final static int textSpacerNoTitle = 2131368908;

    public final static int time = 2131368967;

    public final static int title = 2131368994;

    /**
     * titleDividerNoCustom (2131368998) precedes title_template (2131369052) because uppercase D
     * is below underscore, which is below lowercase letters.
     */
    public final static int titleDividerNoCustom = 2131368998;

    public final static int title_template = 2131369052;

    public final static int topPanel = 2131369080;

    public final static int tvPhotoEditorText = 2131369243;

    /**
     * unchecked jumps to 2131370714 from tvPhotoEditorText at 2131369243, the widest gap between
     * neighbours in this class, yet the ascending order is unbroken.
     */
    public final static int unchecked = 2131370714;

    public final static int uniform = 2131370716;

    public final static int up = 2131370723;

    /**
     * The three view_tree_ entries run 2131371007 to 2131371009, ordered lifecycle, saved_state,
     * view_model by their first differing letters.
     */
    public final static int view_tree_lifecycle_owner = 2131371007;

    public final static int view_tree_saved_state_registry_owner = 2131371008;

    public final static int view_tree_view_model_store_owner = 2131371009;

    public final static int visible_removing_fragment_view_tag = 2131371030;

    /**
     * wrap_content holds the largest value, 2131371231, and closes the class; a new name sorting
     * after it would need a larger value to keep the order.
     */
    public final static int wrap_content = 2131371231;
}
