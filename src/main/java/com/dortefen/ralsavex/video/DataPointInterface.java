package com.dortefen.ralsavex.video;

/**
 * Receives the tracking points of the video recorder; the page that uses the recorder decides,
 * by event id, which of them it logs.
 */
public interface DataPointInterface {

    void onPostEventID(String eventId);

    /**
     * An event that carries one value, e.g. a duration or a "0"/"1" flag.
     */
    void onPostEventID(String eventId, String duration);

    void onEvent(String eventId, String label, String category);
}
