/*
 * Plain record of three integer coordinates, a version, and vertex and index start points and
 * counts.
 */
package garretix.types;

@ClassTag("C5FAEF6A9")
public class MeshInfo {
    public int x;
    public int y;
    public int z;
    public int version;
    public int startPointOfVertex;
    public int startPointOfIndex;
    public int numOfVertex;
    public int numOfIndex;
}
