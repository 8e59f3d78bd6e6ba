/*
 * Hooks for packing and unpacking upload data; pack and unpack return their input unchanged unless
 * overridden.
 */
package app.tracking;

/**
 * 上报数据的编解码钩子，默认不做任何处理。
 */
public abstract class PayloadCodec {

    /**
     * 加密钩子，默认为空实现。
     */
    public void onEncrypt() {

    }

    public String pack(String data) {
        return data;
    }

    public String unpack(String data) {
        return data;
    }

    /**
     * Final entry point that runs the overridable onEncrypt hook.
     */
    public final void encrypt() {
        onEncrypt();
    }

}
