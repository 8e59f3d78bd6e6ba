package app.share.manager.option;

/**
 * Poster options of a share: whether the poster share dialog is shown once the share completes.
 * Without options (null) the dialog counts as needed.
 */
public class PosterOption {

    /** Show the poster share dialog after the share; on by default. */
    public boolean needShowDialog = true;

    public PosterOption() {
    }

    public PosterOption(boolean needShowDialog) {
        this.needShowDialog = needShowDialog;
    }
}
