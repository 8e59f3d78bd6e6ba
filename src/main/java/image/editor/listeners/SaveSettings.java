package image.editor.listeners;

/**
 * How the photo editor saves the edited picture: whether the transparent parts stay transparent
 * (else they are saved white) and whether the added views are cleared once the file is written.
 */
public class SaveSettings {

    private final boolean transparencyEnabled;
    private final boolean clearViewsEnabled;

    private SaveSettings(Builder builder) {
        this.transparencyEnabled = builder.transparencyEnabled;
        this.clearViewsEnabled = builder.clearViewsEnabled;
    }

    public boolean isTransparencyEnabled() {
        return transparencyEnabled;
    }

    public boolean isClearViewsEnabled() {
        return clearViewsEnabled;
    }

    public static class Builder {
        private boolean transparencyEnabled = true;
        private boolean clearViewsEnabled = true;

        public boolean isTransparencyEnabled() {
            return transparencyEnabled;
        }

        public void setTransparencyEnabled(boolean transparencyEnabled) {
            this.transparencyEnabled = transparencyEnabled;
        }

        public boolean isClearViewsEnabled() {
            return clearViewsEnabled;
        }

        public void setClearViewsEnabled(boolean clearViewsEnabled) {
            this.clearViewsEnabled = clearViewsEnabled;
        }

        public SaveSettings build() {
            return new SaveSettings(this);
        }
    }
}
