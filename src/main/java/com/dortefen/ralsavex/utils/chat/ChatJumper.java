/*
 * Holds string constants "1" to "3" that mark which screen a chat data flow came from.
 */
package com.dortefen.ralsavex.utils.chat;

public class ChatJumper {

    /** 数据流来源1 */
    public static final String VALUE_SOURCE_LANROTIX_HOME = "1";
    /** 数据流来源2 */
    public static final String VALUE_SOURCE_LANROTIX_INFO_DETAIL = "2";
    /** 数据流来源3 */
    public static final String VALUE_SOURCE_CONVERSATION_LIST = "3";


}
