package com.ralsavex.modulecheckpublish;

import com.dortefen.ralsavex.R;

/**
 * This module's resource ids under the names its files use: each field is the app R value of the
 * same type and name (ModuleColorRes holds colors).
 */
public final class ModuleCheckPublishResource {

    public static final class ModuleColorRes {
        public static final int black = R.color.black;
        public static final int check_publish_half_gray = R.color.check_publish_half_gray;
        public static final int colorMain = R.color.colorMain;
        public static final int transparent = R.color.transparent;

        private ModuleColorRes() {
        }
    }

    public static final class color {
        public static final int colorViewBgGray = R.color.colorViewBgGray;

        private color() {
        }
    }

    public static final class dimen {
        public static final int selling_bottom_bar_height = R.dimen.selling_bottom_bar_height;


        private dimen() {
        }
    }

    public static final class drawable {
        public static final int check_publish_size_block_black_selector = R.drawable.check_publish_size_block_black_selector;
        public static final int check_dialog_right_button_background = R.drawable.check_dialog_right_button_background;

        private drawable() {
        }
    }

    public static final class id {
        public static final int deposit_hint_tv = R.id.deposit_hint_tv;
        public static final int dialog_close = R.id.dialog_close;
        public static final int dialog_size_box = R.id.dialog_size_box;
        public static final int dialog_title_text = R.id.dialog_title_text;
        public static final int entry_container = R.id.entry_container;
        public static final int entry_icon = R.id.entry_icon;
        public static final int entry_name = R.id.entry_name;
        public static final int exchange_cash_button = R.id.exchange_cash_button;
        public static final int exchange_cash_desc = R.id.exchange_cash_desc;
        public static final int exchange_cash_title = R.id.exchange_cash_title;
        public static final int my_selling_tab_layout = R.id.my_selling_tab_layout;
        public static final int my_selling_viewpager = R.id.my_selling_viewpager;
        public static final int common_dialog_close_btn = R.id.common_dialog_close_btn;
        public static final int common_dialog_content_text = R.id.common_dialog_content_text;
        public static final int common_dialog_operate_one_btn = R.id.common_dialog_operate_one_btn;
        public static final int common_dialog_operate_two_btn = R.id.common_dialog_operate_two_btn;
        public static final int common_dialog_title_text = R.id.common_dialog_title_text;
        public static final int consignee = R.id.consignee;
        public static final int container = R.id.container;
        public static final int discount_tip = R.id.discount_tip;
        public static final int expected_income_price_tv = R.id.expected_income_price_tv;
        public static final int expected_income_tv = R.id.expected_income_tv;
        public static final int goods_sv = R.id.goods_sv;
        public static final int layout_exchange_cash = R.id.layout_exchange_cash;
        public static final int phone_number = R.id.phone_number;
        public static final int price_desc1 = R.id.price_desc1;
        public static final int price_desc2 = R.id.price_desc2;
        public static final int price_desc3 = R.id.price_desc3;
        public static final int price_et = R.id.price_et;
        public static final int price_flag_tv = R.id.price_flag_tv;
        public static final int price_layout1 = R.id.price_layout1;
        public static final int price_layout2 = R.id.price_layout2;
        public static final int price_layout3 = R.id.price_layout3;
        public static final int price_tv = R.id.price_tv;
        public static final int price_tv1 = R.id.price_tv1;
        public static final int price_tv2 = R.id.price_tv2;
        public static final int price_tv3 = R.id.price_tv3;
        public static final int property_desc = R.id.property_desc;
        public static final int receiver_address = R.id.receiver_address;
        public static final int security_deposit_tv = R.id.security_deposit_tv;
        public static final int send_back_address_desc = R.id.send_back_address_desc;
        public static final int service_fee_layout = R.id.service_fee_layout;
        public static final int title_tv = R.id.title_tv;

        private id() {
        }
    }

    public static final class layout {
        public static final int check_publish_adapter_second_hand_publish_entry_dialog = R.layout.check_publish_adapter_second_hand_publish_entry_dialog;
        public static final int check_publish_dialog_choose_size = R.layout.check_publish_dialog_choose_size;
        public static final int check_publish_dialog_second_hand_publish_entry = R.layout.check_publish_dialog_second_hand_publish_entry;
        public static final int check_publish_fragment_my_selling_content_list = R.layout.check_publish_fragment_my_selling_content_list;
        public static final int check_publish_second_hand_publish_child_head = R.layout.check_publish_second_hand_publish_child_head;
        public static final int check_dialog_layout_content = R.layout.check_dialog_layout_content;
        public static final int check_publish_publish_child_address = R.layout.check_publish_publish_child_address;
        public static final int check_publish_publish_child_fix_price = R.layout.check_publish_publish_child_fix_price;

        private layout() {
        }
    }

    public static final class string {
        public static final int check_publish_my_selling_tab_offshelves = R.string.check_publish_my_selling_tab_offshelves;
        public static final int check_publish_my_selling_tab_selling = R.string.check_publish_my_selling_tab_selling;
        public static final int check_publish_publish_fix_price_limit_desc = R.string.check_publish_publish_fix_price_limit_desc;
        public static final int network_error_please_retry = R.string.network_error_please_retry;

        private string() {
        }
    }

    private ModuleCheckPublishResource() {
    }
}
