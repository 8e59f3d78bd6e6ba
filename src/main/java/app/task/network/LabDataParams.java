package app.task.network;

import app.event.TextModel;

/**
 * The task and the model one label response belongs to, as the save and finish steps read them.
 * The model's text carries the remote label data version.
 */
public class LabDataParams {
    public final LabelsFetchTask taskOwner;
    public final TextModel model;

    public LabDataParams(LabelsFetchTask taskOwner, TextModel model) {
        this.taskOwner = taskOwner;
        this.model = model;
    }
}
