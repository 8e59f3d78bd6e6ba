/*
 * Holder for one double array; data is null until assigned.
 */
package garretix.types;

@ClassTag("CE1515A54")
public class DoubleArrayData {
    public double[] data;
}
