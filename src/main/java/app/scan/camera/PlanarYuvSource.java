package app.scan.camera;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;

/**
 * A camera preview frame (YUV, luminance first) cropped to the scan area, for zxing's decoders.
 * The frame is never mirrored; the work is done by zxing's PlanarYUVLuminanceSource.
 */
public final class PlanarYuvSource extends LuminanceSource {

    private final PlanarYUVLuminanceSource source;

    public PlanarYuvSource(byte[] yuvData, int dataWidth, int dataHeight, int left, int top, int width, int height) {
        this(new PlanarYUVLuminanceSource(yuvData, dataWidth, dataHeight, left, top, width, height, false));
    }

    private PlanarYuvSource(PlanarYUVLuminanceSource source) {
        super(source.getWidth(), source.getHeight());
        this.source = source;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return source.getMatrix();
    }

    @Override
    public boolean isCropSupported() {
        return true;
    }

    @Override
    public LuminanceSource crop(int left, int top, int width, int height) {
        return new PlanarYuvSource((PlanarYUVLuminanceSource) source.crop(left, top, width, height));
    }
}
