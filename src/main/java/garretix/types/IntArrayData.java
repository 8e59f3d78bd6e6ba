/*
 * Holder for one int array; data is null until assigned.
 */
package garretix.types;

@ClassTag("CB6D31246")
public class IntArrayData {
    public int[] data;
}
