package com.ralsavex.module.im;

import com.dortefen.ralsavex.R;

/**
 * The app's resource ids under the names these files use, one nested class per kind: each field is the R value of the same name.
 */
public final class ImResources {

    public static final class ColorResources {
        public static final int zzBlackColorForText = R.color.zzBlackColorForText;
        public static final int zzGrayColorForSeparatorLine = R.color.zzGrayColorForSeparatorLine;
        public static final int zzLightGrayColorForText = R.color.zzLightGrayColorForText;

        private ColorResources() {
        }
    }

    public static final class DrawableIds {
        public static final int ic_auto_reply = R.drawable.ic_auto_reply;
        public static final int ic_indent_msg = R.drawable.ic_indent_msg;
        public static final int ic_leave_words = R.drawable.ic_leave_words;
        public static final int ic_private_letter = R.drawable.ic_private_letter;
        public static final int ic_system_msg = R.drawable.ic_system_msg;
        public static final int ic_total_station_voice_msg = R.drawable.ic_total_station_voice_msg;

        private DrawableIds() {
        }
    }

    public static final class IdResources {
        public static final int btn_later = R.id.btn_later;
        public static final int btn_open = R.id.btn_open;
        public static final int cancel = R.id.cancel;
        public static final int sure_btn = R.id.sure_btn;
        public static final int template_Message = R.id.template_Message;
        public static final int time_picker = R.id.time_picker;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_title = R.id.tv_title;
        public static final int view_close = R.id.view_close;

        private IdResources() {
        }
    }

    public static final class ImStrings {
        public static final int chat_business_card_text_received = R.string.chat_business_card_text_received;
        public static final int chat_business_card_text_send = R.string.chat_business_card_text_send;
        public static final int chat_contact_card_text_received = R.string.chat_contact_card_text_received;
        public static final int chat_contact_card_text_send = R.string.chat_contact_card_text_send;
        public static final int chat_poke_receive_title_phone = R.string.chat_poke_receive_title_phone;
        public static final int chat_poke_receive_title_phone_chat = R.string.chat_poke_receive_title_phone_chat;
        public static final int chat_poke_receive_title_sms = R.string.chat_poke_receive_title_sms;
        public static final int chat_poke_receive_title_sms_chat = R.string.chat_poke_receive_title_sms_chat;
        public static final int goods_info_message_content_received = R.string.goods_info_message_content_received;
        public static final int goods_info_message_content_send = R.string.goods_info_message_content_send;
        public static final int location_message_content = R.string.location_message_content;
        public static final int modify_evaluation_message_content = R.string.modify_evaluation_message_content;
        public static final int voice_msg_prefix = R.string.voice_msg_prefix;

        private ImStrings() {
        }
    }

    public static final class LayoutResources {
        public static final int module_poke_remind_reason = R.layout.module_poke_remind_reason;
        public static final int module_poke_time_select = R.layout.module_poke_time_select;
        public static final int popup_wx_official_account_bravo = R.layout.popup_wx_official_account_bravo;

        private LayoutResources() {
        }
    }

    public static final class raw {
        public static final int playend = R.raw.playend;

        private raw() {
        }
    }

    private ImResources() {
    }
}
