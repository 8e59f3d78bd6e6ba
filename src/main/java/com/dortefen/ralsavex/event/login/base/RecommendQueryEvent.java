package com.dortefen.ralsavex.event.login.base;

/**
 * A recommend-page action left pending while the user signs in (TagRegistry.eventListener) and
 * posted again afterwards: follow the village (title) of the row at position.
 */
public class RecommendQueryEvent extends RecommendEventBase {

    private String title;
    private int position;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
