/*
 * Wraps common Android bitmap work behind the BitmapUtil interface: scaling, converting between
 * drawables and bitmaps, drawing over a bitmap, decoding a file at reduced size with EXIF
 * rotation, and saving to a file. Every method except blur first passes its arguments to
 * PatchProxy with the shared changeQuickRedirect. When the returned result reports isSupported,
 * that result is returned instead of running the body. Several methods take an isAutoRecycle flag
 * that hands ownership of the input bitmap to the method: when it is set, the input is recycled
 * and must not be used afterwards. Invalid input generally yields null or false rather than an
 * exception.
 */
package app.util.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.util.Log;

import app.apm.log.ApmLog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.util.interf.BitmapUtil;
import com.ralsavex.util.interf.IDraw;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

@NBSInstrumented
@Deprecated
public final class DefaultBitmapUtil implements com.ralsavex.module.coreutils.interf.BitmapUtil {
    /**
     * Static hook consulted by every PatchProxy call in this class, including the separate
     * rotation lookup inside getCompressedBitmap.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Bitmap zoom(Bitmap bitmap, float scaleWidth, float scaleHeight, boolean isAutoRecycle) {
        // The boolean travels as a Byte of 1 or 0 in the argument array, while the type array
        // still declares Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap, new Float(scaleWidth), new Float(scaleHeight), new Byte(isAutoRecycle ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 93436, new Class[]{Bitmap.class, Float.TYPE, Float.TYPE, Boolean.TYPE}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        } else if (bitmap == null || scaleWidth <= 0.0f || scaleHeight <= 0.0f) {
            // A null bitmap or a non-positive factor on either axis yields null, and the input is
            // not recycled in that case.
            return null;
        } else {
            Matrix matrix = new Matrix();
            // The factors multiply the source size, so 0.5f and 0.5f turn a 200x100 bitmap into
            // 100x50; the true argument to createBitmap asks for filtering while resampling.
            matrix.postScale(scaleWidth, scaleHeight);
            Bitmap newBitmap = null;
            try {
                newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } catch (Throwable th) {
                // If creation fails, for example from running out of memory, the source is still
                // recycled when asked, so the caller loses the source and receives null.
                if (isAutoRecycle) {
                    bitmap.recycle();
                }
                return null;
            }
            if (isAutoRecycle) {
                bitmap.recycle();
            }
            return newBitmap;
        }
    }

    @Override
    public Bitmap blur(Bitmap bitmap, boolean isAutoRecycle) {
        return bitmap;
    }

    @Override
    public Drawable transferBitmapToDrawable(Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 93442, new Class[]{Bitmap.class}, Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        } else if (bitmap == null) {
            // A null bitmap still yields a non-null, empty drawable, so callers never receive null
            // from the body.
            return new BitmapDrawable();
        } else {
            BitmapDrawable drawable = new BitmapDrawable(bitmap);
            // The bounds match the bitmap's pixel size, so the drawable can be drawn without the
            // caller setting bounds first.
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            return drawable;
        }
    }

    @Override
    public Bitmap transferDrawableToBitmap(Drawable drawable, Bitmap.Config config) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{drawable, config}, this, changeQuickRedirect, false, 93441, new Class[]{Drawable.class, Bitmap.Config.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        if (config == null) {
            // The RGB_565 default stores no alpha channel, so transparent areas of the drawable
            // are not kept unless the caller passes a config such as ARGB_8888.
            config = Bitmap.Config.RGB_565;
        }
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), config);
        Canvas canvas = new Canvas(bitmap);
        // The bounds are reset to the intrinsic size so the drawable fills the new bitmap exactly;
        // this overwrites any bounds the caller had set on it.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public Bitmap modifyBitmap(Bitmap originBitmap, IDraw draw, boolean isAutoRecycle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{originBitmap, draw, new Byte(isAutoRecycle ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 93440, new Class[]{Bitmap.class, IDraw.class, Boolean.TYPE}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        } else if (originBitmap == null) {
            return null;
        } else {
            // Without a drawer the original is returned unchanged and is not recycled, whatever
            // isAutoRecycle says.
            if (draw == null) {
                return originBitmap;
            }
            Bitmap newBitmap = Bitmap.createBitmap(originBitmap.getWidth(), originBitmap.getHeight(), originBitmap.getConfig());
            Canvas canvas = new Canvas(newBitmap);
            // The call order sets the layering: whatever onBeforeDraw paints ends up beneath the
            // original pixels, and onDraw paints on top of them.
            draw.onBeforeDraw(canvas);
            canvas.drawBitmap(originBitmap, 0.0f, 0.0f, null);
            draw.onDraw(canvas);
            // Recycling happens only after both callbacks, because the canvas reads the original
            // while drawing.
            if (isAutoRecycle && !originBitmap.isRecycled()) {
                originBitmap.recycle();
            }
            return newBitmap;
        }
    }

    @Override
    public Bitmap getCompressedBitmap(String imagePath, float targetWidth, float targetHeight) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imagePath, new Float(targetWidth), new Float(targetHeight)}, this, changeQuickRedirect, false, 93438, new Class[]{String.class, Float.TYPE, Float.TYPE}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        } else if (UtilRegistry.getStringUtil().isNullOrEmpty(imagePath, false) || targetWidth <= 0.0f || targetHeight <= 0.0f) {
            return null;
        } else {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            // The first pass only reads the image dimensions into outWidth and outHeight, without
            // allocating pixels.
            opt.inJustDecodeBounds = true;
            NBSBitmapFactoryInstrumentation.decodeFile(imagePath, opt);
            float scale = 1.0f;
            int sampleSize = 1;
            int realTargetWidth = opt.outWidth;
            int realTargetHeight = opt.outHeight;
            // Example: a 4000x3000 file with a 1000x1000 target is landscape, so scaleX is
            // (int)(4000/1500)=2 and the other axis gives (int)(3000/1000)=3. sampleSize becomes 3
            // and scale 1/3, producing 1333x1000. The longer side is divided by 1.5 times its
            // target, while the shorter side is divided by its target directly. Images within both
            // targets keep sampleSize 1 and their full size.
            if (realTargetWidth > targetWidth || realTargetHeight > targetHeight) {
                int scaleX;
                if (realTargetWidth > realTargetHeight) {
                    scaleX = (int) (((float) realTargetWidth) / (1.5f * targetWidth));
                    int realTargetHeight2 = (int) (((float) realTargetHeight) / targetHeight);
                    sampleSize = Math.max(1, Math.max(realTargetHeight2, scaleX));
                } else {
                    scaleX = (int) (((float) realTargetHeight) / (1.5f * targetHeight));
                    int realTargetWidth2 = (int) (((float) realTargetWidth) / targetWidth);
                    sampleSize = Math.max(1, Math.max(realTargetWidth2, scaleX));
                }
                scale = 1.0f / ((float) sampleSize);
            }
            // The final size comes from the original dimensions and scale rather than from the
            // decoded bitmap, because BitmapFactory may round inSampleSize down to a power of two
            // and decode a larger bitmap than asked.
            int targetWidth2 = (int) (((float) opt.outWidth) * scale);
            int targetHeight2 = (int) (((float) opt.outHeight) * scale);
            opt.inSampleSize = sampleSize;
            opt.inJustDecodeBounds = false;
            Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(imagePath, opt);
            if (bitmap == null) {
                return null;
            }
            // createScaledBitmap can return the same instance when the size already matches, so
            // the decoded bitmap is recycled only when a new one was made.
            Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth2, targetHeight2, true);
            if (newBitmap != bitmap) {
                bitmap.recycle();
            }
            // Rotation taken from the image's EXIF orientation
            int rotate = 0;
            // The orientation lookup has its own redirect entry with a null target, so it is
            // dispatched as a static call, separately from the rest of the method.
            PatchProxyResult rotateResult = PatchProxy.proxy(new Object[]{imagePath}, null, changeQuickRedirect, true, 93437, new Class[]{String.class}, Integer.TYPE);
            if (rotateResult.isSupported) {
                rotate = (Integer) rotateResult.result;
            } else if (!UtilRegistry.getStringUtil().isNullOrEmpty(imagePath, false)) {
                try {
                    ExifInterface exif = new ExifInterface(imagePath);
                    // EXIF orientations 3, 6 and 8 are the rotate-only cases. Mirrored
                    // orientations, a missing tag and unreadable files leave rotate at 0, so the
                    // bitmap is returned unrotated.
                    switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
                        case 3:
                            rotate = 180;
                            break;
                        case 6:
                            rotate = 90;
                            break;
                        case 8:
                            rotate = 270;
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Rotating by 90 or 270 swaps width and height, so the 1333x1000 result above becomes
            // 1000x1333.
            if (rotate != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate((float) rotate);
                Bitmap temp = Bitmap.createBitmap(newBitmap, 0, 0, newBitmap.getWidth(), newBitmap.getHeight(), matrix, true);
                newBitmap.recycle();
                newBitmap = temp;
            }
            return newBitmap;
        }
    }

    @Override
    public boolean compressAndSaveBitmap(Bitmap bitmap, File imagePath, Bitmap.CompressFormat compressFormat) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap, imagePath, null}, this, changeQuickRedirect, false, 93439, new Class[]{Bitmap.class, File.class, Bitmap.CompressFormat.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else if (bitmap == null || imagePath == null) {
            return false;
        } else {
            BufferedOutputStream bufferedOutputStream = null;
            Throwable e2;
            try {
                BufferedOutputStream bufferedOutputStream2 = new BufferedOutputStream(new FileOutputStream(imagePath));
                try {
                    // Written in the requested format, or as JPEG when none is given
                    bitmap.compress(compressFormat != null ? compressFormat : Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream2);
                    // Quality is fixed at 100; PNG output ignores the quality value.
                    bufferedOutputStream2.flush();
                    bufferedOutputStream2.close();
                } catch (Throwable e) {
                    // The stream is handed to the outer variable before rethrowing, so that the
                    // finally block below can close it.
                    bufferedOutputStream = bufferedOutputStream2;
                    throw e;
                }
                // On success the caller's bitmap is recycled, so it must not be used after a true
                // return; after a failure it is left intact.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                System.gc();
                return true;
            } catch (Throwable e4) {
                e2 = e4;
            }
            try {
                e2.printStackTrace();
                // Failures are reported through ApmLog with the target path, the throwable text
                // and its stack trace, and the method then returns false.
                ApmLog.logErrorArgs("zzimage", "compressAndSaveBitmapFail", "imagePath", imagePath.getAbsolutePath(), "throwable", e2 + "", "stacktrace", Log.getStackTraceString(e2));
            } finally {
                if (bufferedOutputStream != null) {
                    try {
                        bufferedOutputStream.close();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
            }
            return false;
        }
    }
}
