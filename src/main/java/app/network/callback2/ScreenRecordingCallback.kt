package app.network.callback2

import android.view.WindowManager
import java.util.function.Consumer

/**
 * Screen recording listener that ScreenCaptureStateImpl hands to WindowManager on API 35+. Each
 * state change is written into the impl's screenCaptured flag: true while the app's windows are
 * visible in a recording.
 */
class ScreenRecordingCallback(private val impl: ScreenCaptureStateImpl) : Consumer<Int> {
    override fun accept(state: Int) {
        impl.screenCaptured.set(state == WindowManager.SCREEN_RECORDING_STATE_VISIBLE)
    }
}
