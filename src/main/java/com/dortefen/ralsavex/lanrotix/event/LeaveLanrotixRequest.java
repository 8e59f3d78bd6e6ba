package com.dortefen.ralsavex.lanrotix.event;

/**
 * The request to leave a lanrotix (params carry "groupid"): a {@link QuitLanrotixEvent}, so its
 * module answers with result and msg, under the name the home page fragments use.
 */
public class LeaveLanrotixRequest extends QuitLanrotixEvent {
}
