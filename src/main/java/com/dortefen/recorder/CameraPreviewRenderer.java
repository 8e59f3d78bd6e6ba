/*
 * Draws camera preview frames onto a GL surface view and passes them through a filter chain. The
 * camera writes into a SurfaceTexture bound to a GL texture, and onFrameAvailable asks the view to
 * render. Other threads hand GL work to queueEvent. onDrawFrame runs that work on the render
 * thread before it latches the newest frame and renders it with the current texture coordinates.
 * updateVertices fits the video size into the surface size for the current rotation, flip and
 * scale type, and stores the resulting quad and texture coordinates for drawing.
 */
package com.dortefen.recorder;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.os.Build;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.api.filter.BaseFilter;
import com.dortefen.api.filter.GLFrame;
import com.dortefen.api.filter.common.RendererUtils;
import com.dortefen.api.filter.filters.LensFilter;
import com.dortefen.recorder.effect.EglImageFilter;
import com.dortefen.recorder.ui.CustomGLSurfaceView;
import com.dortefen.recorder.util.TextureRotationUtil;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.LinkedList;
import java.util.Queue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.util.text.StringUtils2;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class CameraPreviewRenderer implements SurfaceTexture.OnFrameAvailableListener, 
        CustomGLSurfaceView.Renderer {
    
    /**
     * Four corners of a full-screen quad in clip space, ordered bottom-left, top-left, top-right,
     * bottom-right.
     */
    public static final float[] CUBE_VERTICES = new float[]{
            -1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
            1.0f, -1.0f,
    };

    /**
     * FIFO of work that must run with the GL context current; it is filled by queueEvent and
     * emptied in onDrawFrame.
     */
    private final Queue<Runnable> pendingTasks;
    private final FloatBuffer vertexBuffer;

    private Context mContext;
    private CustomGLSurfaceView glSurfaceView;
    private BaseFilter baseFilter;
    private BaseFilter mFilter;
    /**
     * Threads waiting on this monitor are woken each time the surface size changes.
     */
    public final Object frameLock = new Object();

    /**
     * Texture coordinates handed to the filter on every frame; updateVertices replaces the whole
     * array.
     */
    private float[] textureCoords = new float[8];
    private final float[] transformMatrix = new float[16];

    /**
     * -1 means no texture exists; attachCamera creates the texture and releaseTextures resets it.
     */
    private int textureId = -1;
    private int outputTextureId = -1;
    /**
     * Starts as the rotated camera size, but updateVertices overwrites it with the size fitted to
     * the surface, so later calls start from the fitted size.
     */
    private int videoWidth;
    private int videoHeight;
    private int surfaceWidth;
    private int surfaceHeight;
    private SurfaceTexture surfaceTexture = null;
    private Rotation rotation;
    private boolean flipHorizontal;
    private boolean flipVertical;
    private ScaleType scaleType = ScaleType.TOP_CROP;
    
    public boolean renderEnabled = true;
    public RendererUtils.RenderContext renderContext = null;
    private GLFrame glFrame;

    public CameraPreviewRenderer(Context context, CustomGLSurfaceView glSurfaceView) {
        this.mContext = context;
        this.glSurfaceView = glSurfaceView;
        this.baseFilter = new EglImageFilter(true);
        this.pendingTasks = new LinkedList<>();
        // Direct buffer sized at 4 bytes per float for the 8 vertex coordinates.
        this.vertexBuffer = StringUtils2.floatBufferFromBytes(ByteBuffer.allocateDirect(CUBE_VERTICES.length * 4));
        this.vertexBuffer.put(CUBE_VERTICES).position(0);
        setRotationAndFlip(Rotation.NORMAL, false, false);
    }

    private void updateVertices() {
        int imageWidth = videoWidth;
        int imageHeight = videoHeight;
        float targetWidth = surfaceWidth;
        float targetHeight = surfaceHeight;

        // At 90 or 270 degrees the surface is measured sideways, so width and height are swapped
        // before the video is fitted.
        if (rotation == Rotation.ROTATION_270 || rotation == Rotation.ROTATION_90) {
            targetWidth = surfaceHeight;
            targetHeight = surfaceWidth;
        }
        // Example: surface 1080x2160 and video 720x1280 give scale min(1.5, 1.6875) = 1.5, so the
        // fitted size is 1080x1920. Each side is rounded to the nearest pixel.
        float scale = Math.min(targetWidth / imageWidth, targetHeight / imageHeight);
        imageWidth = Math.round(imageWidth * scale);
        imageHeight = Math.round(imageHeight * scale);
        // The fitted size is written back into the video fields, so a second call with unchanged
        // sizes gives a scale of 1.
        videoHeight = imageHeight;
        videoWidth = imageWidth;

        float scaleHeight = 1.0f;
        float scaleWidth = 1.0f;
        // Because scale is the smaller ratio, at most one side falls short, and only that side
        // gets a factor below 1; continuing the example, 1920/2160 gives a height factor of about
        // 0.889 and a width factor of 1.
        if (imageWidth != targetWidth) {
            scaleWidth = imageWidth / targetWidth;
        } else if (imageHeight != targetHeight) {
            scaleHeight = imageHeight / targetHeight;
        }
        float[] vertices = CUBE_VERTICES;
        float[] textures = TextureRotationUtil.getRotation(rotation, flipHorizontal, flipVertical);
        // CENTER_CROP trims the shortfall equally from both ends, for example (1 - 0.889) / 2 ≈
        // 0.056, so coordinates run from 0.056 to 0.944.
        if (scaleType == ScaleType.CENTER_CROP) {
            float scaleH = (1 - scaleHeight) / 2;
            float scaleW = (1 - scaleWidth) / 2;
            textures = new float[]{
                    flipCoordinate((textures[0]), scaleH), flipCoordinate((textures[1]), scaleW),
                    flipCoordinate((textures[2]), scaleH), flipCoordinate((textures[3]), scaleW),
                    flipCoordinate((textures[4]), scaleH), flipCoordinate((textures[5]), scaleW),
                    flipCoordinate((textures[6]), scaleH), flipCoordinate((textures[7]), scaleW),};
        } else if (scaleType == ScaleType.TOP_CROP) {
            // TOP_CROP takes the whole shortfall from the 0 end, so with 0.111 the coordinate 0
            // becomes 0.111 and 1 stays 1; even indices use the height factor and odd indices use
            // the width factor.
            float scaleH = (1 - scaleHeight);
            float scaleW = (1 - scaleWidth);
            textures = new float[]{
                    topCropCoordinate((textures[0]), scaleH), topCropCoordinate((textures[1]), scaleW),
                    topCropCoordinate((textures[2]), scaleH), topCropCoordinate((textures[3]), scaleW),
                    topCropCoordinate((textures[4]), scaleH), topCropCoordinate((textures[5]), scaleW),
                    topCropCoordinate((textures[6]), scaleH), topCropCoordinate((textures[7]), scaleW),};
        } else {
            // CENTER_INSIDE leaves the texture whole and shrinks the quad instead, so a height
            // factor of 0.889 puts the y corners at ±0.889 and leaves cleared bands.
            vertices = new float[]{
                    vertices[0] * scaleWidth, vertices[1] * scaleHeight,
                    vertices[2] * scaleWidth, vertices[3] * scaleHeight,
                    vertices[4] * scaleWidth, vertices[5] * scaleHeight,
                    vertices[6] * scaleWidth, vertices[7] * scaleHeight,};
        }

        // clear resets position and limit before the refill, and position(0) rewinds the buffer
        // for reading.
        vertexBuffer.clear();
        vertexBuffer.put(vertices).position(0);
        textureCoords = textures;
    }

    /**
     * Deletion is queued so it runs in onDrawFrame, where the GL context is current.
     */
    public void releaseTextures() {
        queueEvent(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                GLES20.glDeleteTextures(2, new int[]{textureId, outputTextureId}, 0);
                textureId = -1;
                outputTextureId = -1;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                surfaceTexture = null;
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Maps any nonzero coordinate to 1 minus the margin and zero to the margin, which pulls both
     * ends in equally.
     */
    private float flipCoordinate(float value, float scaleValue) {
        if (value != 0) {
            return 1.0f - scaleValue;
        }
        return scaleValue;
    }

    /**
     * Keeps 1 at 1 and moves every other value to the margin.
     */
    private float topCropCoordinate(float value, float scaleValue) {
        if (value == 1) {
            return 1.0f;
        }
        return scaleValue;
    }

    public void attachCamera(final Camera camera) {
        // The release is queued before the creation, so in one drain of the FIFO the old textures
        // and SurfaceTexture are freed before new ones are made.
        releaseTextures();
        queueEvent(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                int[] textures = new int[2];
                GLES20.glGenTextures(2, textures, 0);
                textureId = textures[0];
                outputTextureId = textures[1];
                surfaceTexture = new SurfaceTexture(textureId);
                surfaceTexture.setOnFrameAvailableListener(CameraPreviewRenderer.this);
                try {
                    // A failure here is printed and swallowed; the new SurfaceTexture stays in
                    // place but receives no frames.
                    camera.setPreviewTexture(surfaceTexture);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Runs on the render thread through the queue, so the size and vertices change between frames
     * and not during one.
     */
    public void setVideoSize(final int width, final int height, final int rotateDegree) {
        queueEvent(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                videoWidth = width;
                videoHeight = height;
                // A sideways camera swaps the dimensions; for example, 1280x720 at 90 degrees
                // becomes 720x1280.
                if (rotateDegree == 90 || rotateDegree == 270) {
                    videoWidth = height;
                    videoHeight = width;
                }
                updateVertices();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Unlike setVideoSize, this updates the fields and vertices right away on the calling thread.
     */
    public void setRotationAndFlip(final Rotation rotation, final boolean flipHorizontal,
                                   final boolean flipVertical) {
        this.rotation = rotation;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
        updateVertices();
    }

    /**
     * Locked because callers are on other threads; the task runs only when onDrawFrame next runs.
     */
    public void queueEvent(Runnable task) {
        synchronized (pendingTasks) {
            pendingTasks.add(task);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl10) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // This clear colour takes effect on the next frame's glClear; onSurfaceCreated sets the
        // same colour before the first frame.
        GLES20.glClearColor(0.07f, 0.07f, 0.07f, 1);

        // execute all pending tasks
        synchronized (pendingTasks) {
            // The lock is held while tasks run, so queueEvent callers on other threads block until
            // the drain ends, and tasks queued by a running task run in the same drain.
            while (!pendingTasks.isEmpty()) {
                pendingTasks.poll().run();
            }
        }

        // update surface texture
        if (surfaceTexture != null) {
            // Latches the newest camera image into textureId; the transform matrix belongs to that
            // image and goes to the filter with it.
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(transformMatrix);
            if (baseFilter != null) {
                baseFilter.nativeUpdateMatrix(transformMatrix);
            }
        }
        
        // render frame
        if (baseFilter != null && textureCoords != null) {
            baseFilter.nativeUpdateTexCoord(textureCoords);
            baseFilter.RenderProcess(textureId, surfaceWidth, surfaceHeight, 0, 0.0, glFrame);
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture2) {
        // Each camera frame triggers a render, which also drains the queued tasks.
        glSurfaceView.requestRender();
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        GLES20.glViewport(0, 0, width, height);
        // Waiters are woken before updateVertices runs, so they see the new surface size but
        // perhaps not the new vertices.
        synchronized (frameLock) {
            frameLock.notifyAll();
        }
        // Runs on the render thread with the new size, recomputing the fit for the current video
        // size.
        updateVertices();
    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        GLES20.glClearColor(0.07f, 0.07f, 0.07f, 1);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        
        // The lens filter is created once and kept; when the surface is recreated, the same filter
        // is linked again after baseFilter and applied again.
        if (mFilter == null) {
            mFilter = new LensFilter().newFilter();
        }
        if (baseFilter != null) {
            if (mFilter != null) {
                baseFilter.setNextFilter(mFilter, null);
            }
            baseFilter.ApplyGLSLFilter(true);
        }
        
        // One GLFrame is created and reused for every RenderProcess call.
        if (glFrame == null) {
            glFrame = new GLFrame();
        }
    }

    /**
     * Selects whether updateVertices shrinks the quad or crops the texture, either centred or from
     * one end.
     */
    public enum ScaleType {
        CENTER_INSIDE,
        CENTER_CROP,
        TOP_CROP
    }
}
