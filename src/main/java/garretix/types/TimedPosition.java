/*
 * Plain record of a float x, y, z position with a double timestamp.
 */
package garretix.types;

@ClassTag("CB6FC99EA")
public class TimedPosition {
    public float x;
    public float y;
    public float z;
    public double timestamp;
}
