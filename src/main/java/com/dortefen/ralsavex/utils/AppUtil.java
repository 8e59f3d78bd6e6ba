package com.dortefen.ralsavex.utils;

/**
 * The application context and its resources under the name the main tab pages use; the static
 * getContext, getString and getDrawable are ResourceUtils'.
 */
public class AppUtil extends ResourceUtils {
}
