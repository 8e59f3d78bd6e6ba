package app.common.core.event;

/**
 * Posted when the content above the category pager changes height; heightOffset is the change in
 * pixels (negative when it shrank), which the pager adds to its own height.
 */
public class CateHeightChangeEvent {

    public int heightOffset;
}
