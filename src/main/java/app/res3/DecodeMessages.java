package app.res3;

import app.news.url.ViewIds;

/**
 * The message ids the scanner's decode thread exchanges with the capture handler. They are the
 * same ids as ViewIds', which the capture handler uses, so both sides match.
 */
public final class DecodeMessages {

    public static final int decode = ViewIds.decode;
    public static final int decode_failed = ViewIds.decode_failed;
    public static final int decode_img = ViewIds.decode_img;
    public static final int decode_img_failed = ViewIds.decode_img_failed;
    public static final int decode_img_succeeded = ViewIds.decode_img_succeeded;
    public static final int decode_succeeded = ViewIds.decode_succeeded;
    public static final int quit = ViewIds.quit;

    private DecodeMessages() {
    }
}
