package app.media.player;

/**
 * 空占位类。
 */
public class EmptyHolder {
}
