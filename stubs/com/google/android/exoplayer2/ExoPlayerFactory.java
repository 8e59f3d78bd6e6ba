// Stand-in for ExoPlayer's legacy ExoPlayerFactory (removed before 2.14.2, the served version).
// newSimpleInstance builds the player with SimpleExoPlayer.Builder. The 2.14.2 player needs a
// Context, which the old signature does not pass: it is the one the DefaultRenderersFactory was
// created with.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.lang.reflect.Field;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(RenderersFactory renderersFactory, TrackSelector trackSelector,
                                                    LoadControl loadControl) {
        return new SimpleExoPlayer.Builder(contextOf(renderersFactory), renderersFactory)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .build();
    }

    private static Context contextOf(RenderersFactory renderersFactory) {
        if (renderersFactory instanceof DefaultRenderersFactory) {
            try {
                Field field = DefaultRenderersFactory.class.getDeclaredField("context");
                field.setAccessible(true);
                return (Context) field.get(renderersFactory);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no Context in the renderers factory", e);
            }
        }
        throw new IllegalArgumentException("a DefaultRenderersFactory is needed for its Context");
    }
}
