package com.ralsavex.module.publish;

import com.dortefen.ralsavex.R;

/**
 * The app's resource ids under the names these files use, one nested class per kind: each field is the R value of the same name.
 */
public final class ModuleResources {

    public static final class color {
        public static final int colorTextFirst = R.color.colorTextFirst;

        private color() {
        }
    }

    public static final class drawable {
        public static final int publish_search_result_subitem_bg = R.drawable.publish_search_result_subitem_bg;

        private drawable() {
        }
    }

    public static final class id {
        public static final int search_suggest_lab = R.id.search_suggest_lab;
        public static final int search_suggest_tv_title = R.id.search_suggest_tv_title;

        private id() {
        }
    }

    public static final class layout {
        public static final int adapter_publish_search_suggest_item = R.layout.adapter_publish_search_suggest_item;

        private layout() {
        }
    }

    private ModuleResources() {
    }
}
