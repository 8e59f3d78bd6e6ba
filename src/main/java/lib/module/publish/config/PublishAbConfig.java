package lib.module.publish.config;

/**
 * Publish switches read from remote config and cached for the process.
 */
public class PublishAbConfig {

    /**
     * The "aiPubSelectCate" switch; empty until read. "1" picks the newer category and param
     * search dialogs.
     */
    public static String aiPubSelectCate;
}
