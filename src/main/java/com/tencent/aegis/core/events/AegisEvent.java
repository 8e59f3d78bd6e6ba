package com.tencent.aegis.core.events;

/**
 * One custom event, sent as JSON in the events payload.
 */
public final class AegisEvent {

    private final String name;

    private final String ext;

    public AegisEvent(String name, String ext) {
        this.name = name;
        this.ext = ext;
    }

    public String getName() {
        return name;
    }

    public String getExt() {
        return ext;
    }
}
