package app.login;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class LayoutIds {

    public static final int activity_bind = R.layout.activity_bind;
    public static final int activity_bind_wechat = R.layout.activity_bind_wechat;
    public static final int activity_identity_verify = R.layout.activity_identity_verify;
    public static final int activity_login_once = R.layout.activity_login_once;
    public static final int dialog_login_info_verify = R.layout.dialog_login_info_verify;
    public static final int dialog_login_with_img = R.layout.dialog_login_with_img;
    public static final int fragment_bind_wechat = R.layout.fragment_bind_wechat;
    public static final int fragment_identity_verify = R.layout.fragment_identity_verify;
    public static final int fragment_login_verify = R.layout.fragment_login_verify;
    public static final int layout_agreement_dialog = R.layout.layout_agreement_dialog;
    public static final int layout_oauth_dialog = R.layout.layout_oauth_dialog;
    public static final int layout_oauth_dialog_new_user = R.layout.layout_oauth_dialog_new_user;
    public static final int layout_oauth_dialog_new_user_fallback = R.layout.layout_oauth_dialog_new_user_fallback;
    public static final int layout_oauth_dialog_new_user_one_key_login = R.layout.layout_oauth_dialog_new_user_one_key_login;
    public static final int layout_oauth_root_view = R.layout.layout_oauth_root_view;
    public static final int layout_privacy_title = R.layout.layout_privacy_title;
    public static final int layout_register_platform_dialog = R.layout.layout_register_platform_dialog;
    public static final int loginlib_activity_login = R.layout.loginlib_activity_login;
    public static final int loginlib_fragment_account_login = R.layout.loginlib_fragment_account_login;
    public static final int loginlib_fragment_login = R.layout.loginlib_fragment_login;
    public static final int loginlib_fragment_login_bind = R.layout.loginlib_fragment_login_bind;
    public static final int loginlib_get_capture_fail = R.layout.loginlib_get_capture_fail;
    public static final int loginlib_view_red_package = R.layout.loginlib_view_red_package;
    public static final int other_login_item_view = R.layout.other_login_item_view;

    private LayoutIds() {
    }
}
