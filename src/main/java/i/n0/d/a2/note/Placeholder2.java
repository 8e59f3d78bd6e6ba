/*
 * Declares an empty public class with no fields or methods.
 */
package i.n0.d.a2.note;

public class Placeholder2 {
}
