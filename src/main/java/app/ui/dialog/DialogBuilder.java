package app.ui.dialog;

/**
 * Collects what a dialog shows before it is built; so far only its description text.
 */
public class DialogBuilder {

    private String description;

    public DialogBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getDescription() {
        return description;
    }
}
