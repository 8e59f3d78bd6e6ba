package shared.module.system.hardware.info;

/**
 * Marks the handset information as read from android.os.Build: it holds no state of its own,
 * since Build's values do not change while the app runs.
 */
public enum HandsetInfoState {
    INSTANCE
}
