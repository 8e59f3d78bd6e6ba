/*
 * Keeps the live-room voice effect settings (voice changer, reverb, ear monitor on/off and ear
 * monitor volume) in state flows. It pushes each change to the audio effect manager of the
 * TRTCCloud behind the shared TUIRoomEngine. One lazily created instance is shared through
 * getInstance. Each setter logs the call, writes its flow, then calls the engine, so the flows
 * exposed through AudioEffectState reflect what was last requested. reset goes through the same
 * setters to restore the initial values.
 */
package io.trtc.tuikit.atomicxcore.impl.device;

import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.audio.TXAudioEffectManager.TXVoiceChangerType;
import com.tencent.liteav.audio.TXAudioEffectManager.TXVoiceReverbType;

import io.trtc.tuikit.atomicxcore.api.device.AudioChangerType;
import io.trtc.tuikit.atomicxcore.api.device.AudioEffectState;
import io.trtc.tuikit.atomicxcore.api.device.AudioEffectStore;
import io.trtc.tuikit.atomicxcore.api.device.AudioReverbType;
import io.trtc.tuikit.atomicxcore.api.view.ViewLoggerFactory;
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper;
import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AudioEffectStoreImpl extends AudioEffectStore {

    /**
     * Kotlin's lazy defaults to synchronized initialization, so concurrent first calls to
     * getInstance build one instance; the engine lookup in the initializer also happens on that
     * first call.
     */
    public static final Lazy<AudioEffectStore> instance$delegate =
            LazyKt.lazy(AudioEffectStoreImpl::new);

    public static AudioEffectStore getInstance() {
        return instance$delegate.getValue();
    }

    public final MutableStateFlow<AudioChangerType> audioChangerType =
            StateFlowKt.MutableStateFlow(AudioChangerType.NONE);

    public final MutableStateFlow<AudioReverbType> audioReverbType =
            StateFlowKt.MutableStateFlow(AudioReverbType.NONE);

    public final MutableStateFlow<Boolean> voiceEarMonitorEnabled =
            StateFlowKt.MutableStateFlow(false);

    /**
     * Starts at 100, the same value reset restores.
     */
    public final MutableStateFlow<Integer> voiceEarMonitorVolume =
            StateFlowKt.MutableStateFlow(100);

    public final AudioEffectState audioEffectState;

    public final TuikitLogSender logger =
            ViewLoggerFactory.createLogger("AudioEffectStoreImpl", "file", "AtomicXCore-Live", "AudioEffectStoreImpl");

    public final TXAudioEffectManager audioEffectManager;

    // ========== Initialization ==========

    {
        // Field initializers and this block run in textual order, so the four flows declared above
        // are already set when AudioEffectState is built from them; placing the block above those
        // fields would hand it nulls.
        audioEffectManager = TUIRoomEngine.sharedInstance().getTRTCCloud().getAudioEffectManager();

        audioEffectState = new AudioEffectState(
                audioChangerType,
                audioReverbType,
                voiceEarMonitorEnabled,
                voiceEarMonitorVolume
        );
    }

    // ========== Public / Override ==========

    @Override
    public final AudioEffectState getAudioEffectState() {
        return audioEffectState;
    }

    @Override
    public final void reset() {
        // Going through the public setters means each value is logged, published to its flow and
        // applied to the engine; the values match the flows' initial ones.
        BarrageLogHelper.log(logger, "API: reset called", "message", 0, "API: reset called");
        setAudioChangerType(AudioChangerType.NONE);
        setAudioReverbType(AudioReverbType.NONE);
        setVoiceEarMonitorEnable(false);
        setVoiceEarMonitorVolume(100);
    }

    @Override
    public final void setAudioChangerType(AudioChangerType type) {
        logger.logAt(0, "API: setAudioChangerType called with type=" + type + ", currentType=" + audioChangerType.getValue());
        // The flow is written before the mapping and the engine call, so observers see the new
        // type first; a null type makes the switch throw NullPointerException after the flow
        // already holds null.
        audioChangerType.setValue(type);
        TXAudioEffectManager audioEffectManager = this.audioEffectManager;
        TXAudioEffectManager.TXVoiceChangerType txVoiceChangerType;
        // Constants map by their position in this switch: NONE to type 0, CHILD to 1, and so on
        // through ETHEREAL to 11, e.g. COLD, the sixth case, becomes TXLiveVoiceChangerType_5.
        switch (type) {
            case NONE:
                txVoiceChangerType = TXVoiceChangerType.TXLiveVoiceChangerType_0;
                break;
            case CHILD:
                txVoiceChangerType = TXVoiceChangerType.TXLiveVoiceChangerType_1;
                break;
            case LITTLE_GIRL:
                txVoiceChangerType = TXVoiceChangerType.TXLiveVoiceChangerType_2;
                break;
            case MAN:
                txVoiceChangerType = TXVoiceChangerType.TXLiveVoiceChangerType_3;
                break;
            case HEAVY_METAL:
                txVoiceChangerType = TXVoiceChangerType.TXLiveVoiceChangerType_4;
                break;
            case COLD:
                txVoiceChangerType = TXVoiceChangerType.TXLiveVoiceChangerType_5;
                break;
            case FOREIGNER:
                txVoiceChangerType = TXVoiceChangerType.TXLiveVoiceChangerType_6;
                break;
            case TRAPPED_BEAST:
                txVoiceChangerType = TXVoiceChangerType.TXLiveVoiceChangerType_7;
                break;
            case FATSO:
                txVoiceChangerType = TXVoiceChangerType.TXLiveVoiceChangerType_8;
                break;
            case STRONG_CURRENT:
                txVoiceChangerType = TXVoiceChangerType.TXLiveVoiceChangerType_9;
                break;
            case HEAVY_MACHINERY:
                txVoiceChangerType = TXVoiceChangerType.TXLiveVoiceChangerType_10;
                break;
            case ETHEREAL:
                txVoiceChangerType = TXVoiceChangerType.TXLiveVoiceChangerType_11;
                break;
            default:
                // A constant not listed above throws NoWhenBranchMatchedException after the flow
                // was set, leaving the engine's changer unchanged.
                throw new NoWhenBranchMatchedException();
        }
        audioEffectManager.setVoiceChangerType(txVoiceChangerType);
    }

    @Override
    public final void setAudioReverbType(AudioReverbType type) {
        logger.logAt(0, "API: setAudioReverbType called with type=" + type + ", currentType=" + audioReverbType.getValue());
        audioReverbType.setValue(type);
        TXAudioEffectManager audioEffectManager = this.audioEffectManager;
        TXAudioEffectManager.TXVoiceReverbType txVoiceReverbType;
        // Same pattern as the voice changer: NONE to 0, KTV to 1, through MAGNETIC to 7, in the
        // order listed.
        switch (type) {
            case NONE:
                txVoiceReverbType = TXVoiceReverbType.TXLiveVoiceReverbType_0;
                break;
            case KTV:
                txVoiceReverbType = TXVoiceReverbType.TXLiveVoiceReverbType_1;
                break;
            case SMALL_ROOM:
                txVoiceReverbType = TXVoiceReverbType.TXLiveVoiceReverbType_2;
                break;
            case AUDITORIUM:
                txVoiceReverbType = TXVoiceReverbType.TXLiveVoiceReverbType_3;
                break;
            case DEEP:
                txVoiceReverbType = TXVoiceReverbType.TXLiveVoiceReverbType_4;
                break;
            case LOUD:
                txVoiceReverbType = TXVoiceReverbType.TXLiveVoiceReverbType_5;
                break;
            case METALLIC:
                txVoiceReverbType = TXVoiceReverbType.TXLiveVoiceReverbType_6;
                break;
            case MAGNETIC:
                txVoiceReverbType = TXVoiceReverbType.TXLiveVoiceReverbType_7;
                break;
            default:
                // An unlisted reverb constant throws here after the flow is already updated, so
                // the engine keeps its previous reverb.
                throw new NoWhenBranchMatchedException();
        }
        audioEffectManager.setVoiceReverbType(txVoiceReverbType);
    }

    @Override
    public final void setVoiceEarMonitorEnable(boolean enable) {
        logger.logAt(0, "API: setVoiceEarMonitorEnable called with enable=" + enable + ", currentEnable=" + voiceEarMonitorEnabled.getValue());
        voiceEarMonitorEnabled.setValue(enable);
        // Only the on/off state changes; the volume flow and the engine volume keep their last
        // values.
        audioEffectManager.enableVoiceEarMonitor(enable);
    }

    @Override
    public final void setVoiceEarMonitorVolume(int volume) {
        logger.logAt(0, "API: setVoiceEarMonitorVolume called with volume=" + volume + ", enable=" + voiceEarMonitorEnabled.getValue());
        voiceEarMonitorVolume.setValue(volume);
        // The volume goes to the engine unchecked; this store does no clamping, so the flow holds
        // exactly what the caller passed.
        audioEffectManager.setVoiceEarMonitorVolume(volume);
    }
}
