/*
 * Mode 0 selects the light style and any other value selects the dark one; each getStyle call
 * builds a new instance.
 */
package i.n0.d.m1.a.picker.style;

public class PickerStyleFactory {

    public int mode;
    public PickerStyleFactory(int mode) {
        this.mode = mode;
    }
    public static PickerStyleFactory forMode(int mode) {
        return new PickerStyleFactory(mode);
    }
    public PickerStyle getStyle() {
        if (mode == 0) {
            return new LightPickerStyle();
        } else {
            return new DarkPickerStyle();
        }
    }
}
