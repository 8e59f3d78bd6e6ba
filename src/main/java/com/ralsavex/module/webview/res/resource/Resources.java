package com.ralsavex.module.webview.res.resource;

import com.dortefen.ralsavex.R;

/**
 * Resource ids of the web container's dialogs, by resource type. Each field is the app's R field
 * of the same type and name. Layout and layout2 hold the same kind of ids; the dialogs read one or
 * the other.
 */
public final class Resources {

    private Resources() {
    }

    public static final class Layout {
        public static final int webcontainer_dialog_common = R.layout.webcontainer_dialog_common;

        private Layout() {
        }
    }

    public static final class layout2 {
        public static final int webcontainer_dialog_common = R.layout.webcontainer_dialog_common;
        public static final int webcontainer_item_bottom_selected_dialog = R.layout.webcontainer_item_bottom_selected_dialog;

        private layout2() {
        }
    }

    public static final class Drawable {
        public static final int webcontainer_dialog_bottom_button_background = R.drawable.webcontainer_dialog_bottom_button_background;

        private Drawable() {
        }
    }

    public static final class Id {
        public static final int webcontainer_dialog_btn_middle_divider = R.id.webcontainer_dialog_btn_middle_divider;
        public static final int webcontainer_dialog_close_btn = R.id.webcontainer_dialog_close_btn;
        public static final int webcontainer_dialog_content_text = R.id.webcontainer_dialog_content_text;
        public static final int webcontainer_dialog_operate_one_btn = R.id.webcontainer_dialog_operate_one_btn;
        public static final int webcontainer_dialog_operate_two_btn = R.id.webcontainer_dialog_operate_two_btn;
        public static final int webcontainer_dialog_title_text = R.id.webcontainer_dialog_title_text;

        private Id() {
        }
    }
}
