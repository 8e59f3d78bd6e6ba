/*
 * Holds floats in data; the four-argument constructor stores them in x, y, z, w order.
 */
package garretix.types;

@ClassTag("C3ECAE7E3")
public class Vector4 {
    public float[] data;

    public Vector4() {
    }

    public Vector4(float x, float y, float z, float w) {
        this.data = new float[]{x, y, z, w};
    }
}
