/*
 * Holder for a float array; nothing here fixes its length.
 */
package garretix.types;

@ClassTag("CBC16DBDF")
public class Vector2 {
    public float[] data;
}
