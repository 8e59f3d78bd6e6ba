/*
 * A utility class whose only member is a private static method with an empty body.
 */
package com.dortefen.ralsavex.utils.chat;

public class ChatPrivatePhoneUtils {

    private static void displayDialog() {}

}
