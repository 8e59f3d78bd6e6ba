package com.ralsavex.module.live;

import com.dortefen.ralsavex.R;

/**
 * The app's resource ids under the names these files use, one nested class per kind: each field is the R value of the same name.
 */
public final class LiveResources {

    public static final class Color2 {
        public static final int colorMain = R.color.colorMain;

        private Color2() {
        }
    }

    public static final class Id {
        public static final int common_dialog_top_ico = R.id.common_dialog_top_ico;
        public static final int live_chat_answer_desc = R.id.live_chat_answer_desc;
        public static final int live_chat_clock = R.id.live_chat_clock;
        public static final int live_chat_count_down_tv = R.id.live_chat_count_down_tv;
        public static final int live_chat_left_winner_header = R.id.live_chat_left_winner_header;
        public static final int live_chat_left_winner_money = R.id.live_chat_left_winner_money;
        public static final int live_chat_left_winner_name = R.id.live_chat_left_winner_name;
        public static final int live_chat_question_answer_item = R.id.live_chat_question_answer_item;
        public static final int live_chat_question_answer_lv = R.id.live_chat_question_answer_lv;
        public static final int live_chat_question_title = R.id.live_chat_question_title;
        public static final int live_chat_right_winner_header = R.id.live_chat_right_winner_header;
        public static final int live_chat_right_winner_money = R.id.live_chat_right_winner_money;
        public static final int live_chat_right_winner_name = R.id.live_chat_right_winner_name;
        public static final int live_chat_user_out_tip = R.id.live_chat_user_out_tip;
        public static final int live_chat_winner_money_desc = R.id.live_chat_winner_money_desc;
        public static final int live_chat_winner_news = R.id.live_chat_winner_news;
        public static final int live_chat_winner_other_desc = R.id.live_chat_winner_other_desc;
        public static final int live_chat_winner_other_title = R.id.live_chat_winner_other_title;
        public static final int live_chat_winner_share = R.id.live_chat_winner_share;

        private Id() {
        }
    }

    public static final class Layout2 {
        public static final int dialog_live_room_exit_alert = R.layout.dialog_live_room_exit_alert;
        public static final int live_chat_i_win_result_dialog = R.layout.live_chat_i_win_result_dialog;
        public static final int live_chat_question_item = R.layout.live_chat_question_item;
        public static final int live_chat_winner_other_dialog = R.layout.live_chat_winner_other_dialog;
        public static final int module_live_question_dialog = R.layout.module_live_question_dialog;

        private Layout2() {
        }
    }

    public static final class Styleable {
        public static final int[] LiveStickerOperationView = R.styleable.LiveStickerOperationView;
        public static final int LiveStickerOperationView_control_drawable = R.styleable.LiveStickerOperationView_control_drawable;
        public static final int LiveStickerOperationView_control_location = R.styleable.LiveStickerOperationView_control_location;
        public static final int LiveStickerOperationView_degree = R.styleable.LiveStickerOperationView_degree;
        public static final int LiveStickerOperationView_delete_drawable = R.styleable.LiveStickerOperationView_delete_drawable;
        public static final int LiveStickerOperationView_delete_location = R.styleable.LiveStickerOperationView_delete_location;
        public static final int LiveStickerOperationView_edit_drawable = R.styleable.LiveStickerOperationView_edit_drawable;
        public static final int LiveStickerOperationView_edit_location = R.styleable.LiveStickerOperationView_edit_location;
        public static final int LiveStickerOperationView_editable = R.styleable.LiveStickerOperationView_editable;
        public static final int LiveStickerOperationView_frameColor = R.styleable.LiveStickerOperationView_frameColor;
        public static final int LiveStickerOperationView_framePadding = R.styleable.LiveStickerOperationView_framePadding;
        public static final int LiveStickerOperationView_frameWidth = R.styleable.LiveStickerOperationView_frameWidth;
        public static final int LiveStickerOperationView_scale = R.styleable.LiveStickerOperationView_scale;
        public static final int LiveStickerOperationView_src = R.styleable.LiveStickerOperationView_src;

        private Styleable() {
        }
    }

    public static final class drawable {
        public static final int ic_game_live_danmaku_off = R.drawable.ic_game_live_danmaku_off;
        public static final int ic_game_live_danmaku_on = R.drawable.ic_game_live_danmaku_on;
        public static final int live_ico_answer_error = R.drawable.live_ico_answer_error;
        public static final int live_ico_timeout_bg = R.drawable.live_ico_timeout_bg;
        public static final int live_icon_online = R.drawable.live_icon_online;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bottom_layout = R.id.bottom_layout;
        public static final int close = R.id.close;
        public static final int copy_link = R.id.copy_link;
        public static final int et_input = R.id.et_input;
        public static final int friend_circle = R.id.friend_circle;
        public static final int layout_input_bar = R.id.layout_input_bar;
        public static final int layout_live_header = R.id.layout_live_header;
        public static final int live_poster = R.id.live_poster;
        public static final int poster_friend_circle = R.id.poster_friend_circle;
        public static final int poster_save_to_gallery = R.id.poster_save_to_gallery;
        public static final int poster_wechat_friend = R.id.poster_wechat_friend;
        public static final int recycler_view = R.id.recycler_view;
        public static final int share_group = R.id.share_group;
        public static final int share_poster = R.id.share_poster;
        public static final int share_poster_group = R.id.share_poster_group;
        public static final int tv_comment = R.id.tv_comment;
        public static final int tv_live_online_number = R.id.tv_live_online_number;
        public static final int tv_live_title = R.id.tv_live_title;
        public static final int tv_odds_of_winning = R.id.tv_odds_of_winning;
        public static final int tv_prompt_text = R.id.tv_prompt_text;
        public static final int view_back = R.id.view_back;
        public static final int view_comments = R.id.view_comments;
        public static final int view_connecting = R.id.view_connecting;
        public static final int view_danmaku = R.id.view_danmaku;
        public static final int view_hotwords = R.id.view_hotwords;
        public static final int view_place_holder = R.id.view_place_holder;
        public static final int view_player = R.id.view_player;
        public static final int view_refresh = R.id.view_refresh;
        public static final int view_send = R.id.view_send;
        public static final int view_share = R.id.view_share;
        public static final int view_status_bar_place_holder = R.id.view_status_bar_place_holder;
        public static final int wechat_friend = R.id.wechat_friend;

        private id() {
        }
    }

    public static final class layout {
        public static final int adapter_game_live_hot_words = R.layout.adapter_game_live_hot_words;
        public static final int dialog_game_live_hot_words = R.layout.dialog_game_live_hot_words;
        public static final int dialog_live_share = R.layout.dialog_live_share;
        public static final int fragment_game_live = R.layout.fragment_game_live;

        private layout() {
        }
    }

    public static final class raw {
        public static final int live_chat_question_common_beep = R.raw.live_chat_question_common_beep;
        public static final int live_chat_question_last_beep = R.raw.live_chat_question_last_beep;

        private raw() {
        }
    }

    public static final class string {
        public static final int game_live_error = R.string.game_live_error;
        public static final int game_live_finish = R.string.game_live_finish;
        public static final int has_out = R.string.has_out;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] EdgeTransparentView = R.styleable.EdgeTransparentView;
        public static final int EdgeTransparentView_edge_position = R.styleable.EdgeTransparentView_edge_position;
        public static final int EdgeTransparentView_edge_width = R.styleable.EdgeTransparentView_edge_width;
        public static final int[] RoundRelativeLayout = R.styleable.RoundRelativeLayout;
        public static final int RoundRelativeLayout_roundLayoutRadius = R.styleable.RoundRelativeLayout_roundLayoutRadius;

        private styleable() {
        }
    }

    private LiveResources() {
    }
}
