/*
 * Holds the basic beauty levels (smoothing, whiteness, ruddiness) as state flows exposed through
 * BaseBeautyState. It forwards each change to the TXBeautyManager of the shared TUIRoomEngine. A
 * single lazily created instance is reached through getInstance. Each setter logs the call, stores
 * the level in its flow, then applies it to the engine; reset zeroes both sides.
 */
package io.trtc.tuikit.atomicxcore.impl.device;

import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;
import com.tencent.liteav.beauty.TXBeautyManager;

import io.trtc.tuikit.atomicxcore.api.device.BaseBeautyState;
import io.trtc.tuikit.atomicxcore.api.device.BaseBeautyStore;
import io.trtc.tuikit.atomicxcore.api.view.ViewLoggerFactory;
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper;
import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BaseBeautyStoreImpl extends BaseBeautyStore {

    /**
     * Built on the first getInstance call under Kotlin's default synchronized lazy, which is also
     * when the engine's beauty manager is first fetched.
     */
    public static final Lazy<BaseBeautyStore> instance$delegate =
            LazyKt.lazy(BaseBeautyStoreImpl::new);

    public static BaseBeautyStore getInstance() {
        return instance$delegate.getValue();
    }

    public final MutableStateFlow<Float> smoothLevel =
            StateFlowKt.MutableStateFlow(0.0f);

    public final MutableStateFlow<Float> whitenessLevel =
            StateFlowKt.MutableStateFlow(0.0f);

    public final MutableStateFlow<Float> ruddyLevel =
            StateFlowKt.MutableStateFlow(0.0f);

    public final BaseBeautyState beautyState;

    public final TuikitLogSender logger =
            ViewLoggerFactory.createLogger("BaseBeautyStoreImpl", "file", "AtomicXCore-Live", "BaseBeautyStoreImpl");

    public final TXBeautyManager beautyManager;

    // ========== Initialization ==========

    {
        // Runs after the flow initializers above it, so BaseBeautyState receives the three live
        // flows, not nulls.
        beautyManager = TUIRoomEngine.sharedInstance().getBeautyManager();
        beautyState = new BaseBeautyState(smoothLevel, whitenessLevel, ruddyLevel);
    }

    // ========== Public / Override ==========

    @Override
    public final BaseBeautyState getBaseBeautyState() {
        return beautyState;
    }

    @Override
    public final void reset() {
        BarrageLogHelper.log(logger, "API: reset called", "message", 0, "API: reset called");
        // The engine and the three level flows are zeroed; the beauty style is not changed.
        smoothLevel.setValue(0.0f);
        whitenessLevel.setValue(0.0f);
        ruddyLevel.setValue(0.0f);
        beautyManager.setBeautyLevel(0.0f);
        beautyManager.setWhitenessLevel(0.0f);
        beautyManager.setRuddyLevel(0.0f);
    }

    @Override
    public final void setSmoothLevel(float level) {
        logger.logAt(0, "API: setSmoothLevel called with smoothLevel=" + level);
        MutableStateFlow<Float> mutableStateFlow = smoothLevel;
        // A compare-and-set retry loop: it rereads the current value and retries until no other
        // writer changed it in between, so the flow ends up holding level, e.g. 0.5f.
        while (true) {
            Float prevValue = mutableStateFlow.getValue();
            Float newValue = Float.valueOf(level);
            prevValue.floatValue();
            if (mutableStateFlow.compareAndSet(prevValue, newValue)) {
                break;
            }
        }
        // Only the smoothing setter sets the beauty style, to 0, before the level, so the style is
        // reapplied on every smoothing change while whiteness and ruddiness leave it alone.
        beautyManager.setBeautyStyle(0);
        beautyManager.setBeautyLevel(level);
    }

    @Override
    public final void setWhitenessLevel(float level) {
        logger.logAt(0, "API: setWhitenessLevel called with whitenessLevel=" + level);
        MutableStateFlow<Float> mutableStateFlow = whitenessLevel;
        // Same retry loop as setSmoothLevel; the engine is updated only after the flow holds the
        // new level.
        while (true) {
            Float prevValue = mutableStateFlow.getValue();
            Float newValue = Float.valueOf(level);
            prevValue.floatValue();
            if (mutableStateFlow.compareAndSet(prevValue, newValue)) {
                break;
            }
        }
        beautyManager.setWhitenessLevel(level);
    }

    @Override
    public final void setRuddyLevel(float level) {
        logger.logAt(0, "API: setRuddyLevel called with ruddyLevel=" + level);
        MutableStateFlow<Float> mutableStateFlow = ruddyLevel;
        while (true) {
            Float prevValue = mutableStateFlow.getValue();
            Float newValue = Float.valueOf(level);
            prevValue.floatValue();
            if (mutableStateFlow.compareAndSet(prevValue, newValue)) {
                break;
            }
        }
        // As with whiteness, there is no style change and no range check; the value goes to the
        // engine as given.
        beautyManager.setRuddyLevel(level);
    }
}
