/*
 * Static helpers that decode, scale, blur, round and save Android bitmaps. decodeFile is the entry
 * point for a path. A network URL is streamed through an OkHttp-backed HttpURLConnection and
 * decoded as it is. A local path goes through createImage, which reads the bounds first to choose
 * a sample size. blur shrinks the image before it calls FastBlurUtils, toRoundBitmap masks a
 * scaled square copy into a circle, and both zoom overloads apply a scale matrix.
 */
package com.dortefen.ralsavex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.support.zlog.main.ZLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.OkUrlFactory;

public class BitmapUtils {
	/**
	 * 模糊效果
	 * 
	 * @param bitmap
	 * @return
	 */
	public static Bitmap blur(Bitmap bitmap) {
		Bitmap blured;
		final float BITMAP_SCALE = 0.125f;
		final int BLUR_RADIUS = 2;
		// The canvas is scaled to one eighth, so an 800x600 source is drawn into a 100x75 bitmap
		// with filtering. The blur then runs on that small copy, and the result keeps the reduced
		// size. It is also RGB_565, so any alpha is dropped.
		int width = (int) (bitmap.getWidth() * BITMAP_SCALE);
		int height = (int) (bitmap.getHeight() * BITMAP_SCALE);
		blured = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(blured);
		canvas.scale(BITMAP_SCALE, BITMAP_SCALE);
		Paint paint = new Paint();
		paint.setFlags(Paint.FILTER_BITMAP_FLAG);
		canvas.drawBitmap(bitmap, 0, 0, paint);
		blured = FastBlurUtils.doBlur(blured, BLUR_RADIUS, true);
		return blured;
	}

	/**
	 * 将文件文件转换成bitmap对象
	 * @return
	 */
    public static Bitmap createImage(final BitmapFactory.Options options, final String path) {
        Bitmap bitmap = null;
        
        // The first decode only fills outWidth and outHeight. The caller's options object is
        // changed in place, so inSampleSize and inJustDecodeBounds are still set after the method
        // returns.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // 指定压缩比例
        Logger.d("asdf", "outWidth:" + options.outWidth);
        // Integer division against a width of 1080. A 4000-wide image gives 3, which the decoder
        // rounds down to the power of two 2. Anything narrower than 2160, or a failed bounds read,
        // clamps to 1.
        options.inSampleSize = options.outWidth / 1080;
        if (options.inSampleSize <= 1) {
            options.inSampleSize = 1;
        }

        Logger.d("asdf", "inSampleSize:" + options.inSampleSize);

        options.inJustDecodeBounds = false;

        // An out-of-memory error is logged and swallowed, so the caller gets null, as it also does
        // when the file cannot be decoded.
        try {
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (final OutOfMemoryError e) {
            Logger.d("asdf", "发生内存溢出");
        }

        return bitmap;
    }
    
    public static Bitmap decodeFile(String picPath) {

        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Both branches below use these options: RGB_565 at two bytes per pixel with no alpha.
        options.inPurgeable = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (AppUtils.isNetWorkUrl(picPath)) { // 如果是网络图片
            URL imageUrl;
            try {
                imageUrl = new URL(picPath);
            } catch (MalformedURLException e1) {
                imageUrl = null;
                e1.printStackTrace();
            }
            HttpURLConnection connect = null;
            InputStream input = null;
            try {
                // Unlike the local branch, the stream is decoded at full size with no bounds pass
                // or sampling. IO and out-of-memory errors are printed and leave bitmap null.
                connect = new OkUrlFactory(
                		OkHttpClientFactory.getOkHttpClient()).open(imageUrl);
                connect.setDoInput(true);
                connect.connect();
                input = connect.getInputStream();
                bitmap = BitmapFactory.decodeStream(input, null, options);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (final OutOfMemoryError e) {
                e.printStackTrace();
            } finally {
                FileUtil.closeQuietly(input);
                if (connect != null) {
                    connect.disconnect();
                }
            }

        } else {// 如果显示本地图片

            try {
                // inNativeAlloc is set by reflection. If the field is missing or inaccessible, the
                // exception is printed and decoding goes on without it.
                Class class1 = options.getClass();
                Field field = class1.getField("inNativeAlloc");
                boolean flag = true;
                field.setBoolean(options, flag);
            } catch (IllegalArgumentException e1) {
                e1.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (NoSuchMethodError e) {
                e.printStackTrace();
            }

            if (picPath != null) {
                bitmap = createImage(options, picPath);
            }
        }
        return bitmap;
    }
	
	/**
	 * 保存Bitmap，返回空字符串表示失败
	 * @param bitmap
	 * @param rootPath
	 * @param fileName
	 * @return
	 */
	public static String saveBitmapFile(Bitmap bitmap, String rootPath, String fileName) {
		// ret is assigned only after compress and flush finish, so an exception at any earlier
		// step returns the empty string. The output is always JPEG at quality 80, whatever
		// extension fileName has.
		String ret = "";
		BufferedOutputStream bos = null;
		try {
			File dirFile = new File(rootPath);
			// mkdir creates only the last directory level. If a parent of rootPath is missing,
			// opening the stream throws and the result is empty.
			if (!dirFile.exists()) {
				ZLog.d("mk dir " + dirFile + " " + dirFile.mkdir());
			}
			File file = new File(rootPath + "/" + fileName);
			bos = new BufferedOutputStream(new FileOutputStream(file));
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
			bos.flush();
			ret = file.getPath();
		} catch (Exception e) {
			// 失败时返回空字符串
		} finally {
		    FileUtil.closeQuietly(bos);
		}
		return ret;
	}

	/**
	 * 获取圆角
	 * @param bitmap
	 * @param max_width
	 * @return
	 */
	public static Bitmap toRoundBitmap(Bitmap bitmap, int max_width) {
		Bitmap ret = null;
		int borderWidthHalf = DimensUtil.dip2px(0.0F);// 白色的边框
		int shadowWidth = DimensUtil.dip2px(0.0F);// 阴影的宽度
		int width;// 缩小后图片的宽度
		// 去掉边框宽度和阴影宽度，图片的实际可绘制区域大小
		int paddingWidth = max_width - (borderWidthHalf + shadowWidth) * 2;
		int paddingHeight = max_width - (borderWidthHalf + shadowWidth) * 2;

		if (bitmap == null || bitmap.isRecycled()) {
			return null;
		}
		// 缩小图片
		Bitmap temp;
		try {
			// The source is stretched to a square without keeping its aspect ratio. A non-positive
			// size throws, and the catch returns null.
			temp = Bitmap.createScaledBitmap(bitmap, paddingWidth, paddingHeight, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		Bitmap output = null;
		float offset;

		if (paddingWidth <= paddingHeight) {
			offset = 0;
			width = paddingWidth;
		} else {
			offset = (paddingWidth - paddingHeight) / 2;
			width = paddingHeight;
		}
		float roundPx = width / 2 + borderWidthHalf + shadowWidth;

		float left = 0;
		float right = width;
		float top = 0;
		float bottom = width;
		left = left + borderWidthHalf + shadowWidth;
		top = top + borderWidthHalf + shadowWidth;
		right = right + borderWidthHalf + shadowWidth;
		bottom = bottom + borderWidthHalf + shadowWidth;

		output = Bitmap.createBitmap(width + (borderWidthHalf + shadowWidth) * 2,
				width + (borderWidthHalf + shadowWidth) * 2, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final Rect src = new Rect(
				(int) (borderWidthHalf + shadowWidth + offset),
				(borderWidthHalf + shadowWidth),
				(int) (width - offset - borderWidthHalf - shadowWidth),
				(width - borderWidthHalf - shadowWidth));
		final Rect dst = new Rect((int) left, (int) top, (int) right, (int) bottom);
		final RectF rectF = new RectF(left, top, right, bottom);
		
		final Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(0xff424242);
		// Order matters. The canvas is cleared to transparent, then the opaque circle is drawn as
		// a mask, then SRC_IN keeps photo pixels only where that mask already lies, which leaves
		// the corners transparent.
		canvas.drawARGB(0, 0, 0, 0);
		
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
		
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(temp, src, dst, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

		Paint mPaint = new Paint();
		mPaint.setColor(Color.WHITE);
		mPaint.setAntiAlias(true);
		mPaint.setStrokeWidth(borderWidthHalf);
		mPaint.setStyle(Paint.Style.STROKE);
		// The ring and the gradient shadow are drawn only when their widths are non-zero. The
		// stroke is centred on the radius, which is why half widths are added.
		if (borderWidthHalf != 0) {
			canvas.drawCircle(roundPx, roundPx, width / 2 + borderWidthHalf / 2, mPaint);
		}
		
		if (shadowWidth != 0) {
			// 画阴影
			int colors[] = new int[3];
			colors[0] = 0xff436eee;
			colors[1] = 0xff5caeee;
			colors[2] = 0x0063b8ff;
			float stops[] = new float[3];
			stops[0] = 0.0f;
			stops[1] = 0.6f;
			stops[2] = 1.0f;
			mPaint.setShader(new RadialGradient(roundPx, roundPx, width / 2 + borderWidthHalf
					+ shadowWidth + shadowWidth / 2, colors, stops, Shader.TileMode.CLAMP));
			mPaint.setStrokeWidth(shadowWidth);
			canvas.drawCircle(roundPx, roundPx, width / 2 + (borderWidthHalf + shadowWidth) / 2
					+ borderWidthHalf / 2, mPaint);
		}

		// temp is recycled only when createScaledBitmap made a new bitmap. When the sizes already
		// match it can return the caller's bitmap, and that bitmap is never recycled here.
		ret = Bitmap.createScaledBitmap(output, max_width, max_width, false);

		// 释放内存
		if (temp != bitmap) {
			temp.recycle();
		}
		return ret;
	}

    /**
     * 方法描述：缩放Bitmap
     * 
     * @param bitmap
     * @param width
     * @param height
     * @return
     */
    public static Bitmap zoom(Bitmap bitmap, float width, float height) {
        // width and height are scale factors, not pixel sizes: 0.5f and 0.5f turn 200x100 into
        // 100x50. A null source or an out-of-memory error returns null.
        Bitmap zoombitmap = null;
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.postScale(width, height);
            try {
                zoombitmap = Bitmap.createBitmap(bitmap, 0, 0,
                        bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                zoombitmap = null;
            }
        }
        return zoombitmap;
    }

	/**
	 * 缩放Bitmap
	 * @param bitmap
	 * @param wScaling
	 * @param hScaling
	 * @return
	 */
	public static Bitmap zoom(Bitmap bitmap, float wScaling, float hScaling, boolean recycleSource) {
		Bitmap zoombitmap = null;
		if (bitmap == null) {
			return null;
		}
		Matrix matrix = new Matrix();
		matrix.postScale(wScaling, hScaling);
		// Unlike the other overload, an out-of-memory error here reaches the caller.
		zoombitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
				matrix, true);
		// When true, the source is recycled unless it is the returned bitmap, and must not be used
		// again by the caller.
		if(recycleSource && zoombitmap != bitmap){
			bitmap.recycle();
		}
		return zoombitmap;
	}
}
