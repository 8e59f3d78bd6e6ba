package app.task.network;

import app.event.NoteModel;

/**
 * The model one router config response belongs to. Its note carries the config version that is
 * stored as the local version once the config is saved.
 */
public class ConfigSource {
    public final NoteModel source;

    public ConfigSource(NoteModel source) {
        this.source = source;
    }
}
