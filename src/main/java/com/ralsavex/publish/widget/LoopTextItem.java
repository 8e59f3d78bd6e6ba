package com.ralsavex.publish.widget;

/**
 * One row of {@link SupperLoopTextView}: the text drawn for it and the value it stands for.
 */
public class LoopTextItem<T> {
    private final String content;
    private final T data;

    public LoopTextItem(String content, T data) {
        this.content = content;
        this.data = data;
    }

    /**
     * The text shown for this row; null is shown as "".
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public T getData() {
        return data;
    }
}
