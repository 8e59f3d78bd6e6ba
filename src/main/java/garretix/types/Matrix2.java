/*
 * Holder for a float array; nothing here fixes its length.
 */
package garretix.types;

@ClassTag("CEB062711")
public class Matrix2 {
    public float[] data;
}
