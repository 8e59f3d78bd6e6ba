/*
 * Models the fixed 48-byte binary header that precedes each packet and converts it to and from
 * bytes. getBytes writes four ints, four single bytes and seven more ints in big-endian order.
 * wapper reads the same layout back into the public fields, so the two methods must keep the same
 * field order. The two-argument constructor fills in the command and sets all three length fields
 * to the same value.
 */
package com.ralsavex.im.module.data.inner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;

import java.io.Serializable;

/**
 * 消息头
 *
 */
public class PackagerHeader implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 头部绝对长度
     */
    public static final int ABSOLUTE_LENGTH = 0x00000030;

    public static final int CS_HEADER_MAGIC = 0x20110708;

    public static final int CS_HEADER_VERSION = 0x00000002;

    private static final long serialVersionUID = 8930511447685778601L;
    /**
     * 版本
     */
    public int version = CS_HEADER_VERSION;
    public int magic_num = CS_HEADER_MAGIC;
    public int cmd = -1;
    /**
     * cSubCmd
     */
    public int sub_cmd = 0;
    public byte connectStatus = 5;
    public byte unsymMethod = 1;
    public byte symMethod = 1;
    public byte compactMethod = 1;
    /**
     * org_len
     */
    public int org_len = -1;
    public int zip_len = -1;
    public int enc_len = -1;
    /**
     * reserved1
     */
    public int reserved1 = 2;
    public int reserved2 = 0;
    public int reserved3 = 1;
    /**
     * reserved4
     */
    public int reserved4 = 4;

    /**
     * the constructor for instance
     */
    public PackagerHeader() {
    }

    /**
     * append byte to bytes
     * @param bytes byte's
     * @param targetIndex target index
     * @param chars chars
     * @return new index
     */
    private static int appendByteToBytes(byte[] bytes, int targetIndex, byte... chars) {
        // Copies each byte in order and returns the index just past the last one; an array too
        // short for them throws ArrayIndexOutOfBoundsException.
        int len = chars.length;
        for (int i = 0; i < len; i++) {
            bytes[targetIndex] = chars[i];
            targetIndex++;
        }
        return targetIndex;
    }

    /**
     * append int to bytes
     * @param bytes bytes
     * @param targetIndex target index
     * @param ints ints
     * @return new index
     */
    private static int appendIntToBytes(byte[] bytes, int targetIndex, int... ints) {
        for (int anInt : ints) {
            // 拼接数据
            bytes[targetIndex] = (byte) (anInt >> 24 & 0xFF);
            bytes[targetIndex + 1] = (byte) (anInt >> 16 & 0xFF);
            bytes[targetIndex + 2] = (byte) (anInt >> 8 & 0xFF);
            bytes[targetIndex + 3] = (byte) (anInt & 0xFF);
            //游标后移
            targetIndex += 4;
        }
        return targetIndex;
    }

    /**
     * 将指定字节数组中的四个字节转换为一个int值
     */
    private static int byte2int(byte[] res, int start) {
        // Reassembles a big-endian int from four bytes starting at start. Masking the low two
        // bytes, and shifting the second byte left and then logically right, stops sign extension
        // from corrupting the upper bits. For example, 0x00, 0x00, 0x01, 0x2C gives 300, and 0xFF,
        // 0xFF, 0xFF, 0xFF gives -1.
        int targets = (res[start + 3] & 0xff) | ((res[start + 2] << 8) & 0xff00) // | 表示按位或
                | ((res[start + 1] << 24) >>> 8) | (res[start] << 24);
        return targets;
    }

    /**
     * 获取头部字节
     * 按顺序转化，拼接byte数组
     * @return byte[]
     */
    public byte[] getBytes() {
        // A supported patch proxy result replaces the serialisation below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46767, new Class[]{}, byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        }
        byte[] bs = new byte[ABSOLUTE_LENGTH];
        int cursorProgress = 0;
        // Ints fill offsets 0 to 15, the four method and status bytes fill 16 to 19, and the last
        // seven ints fill 20 to 47, exactly filling the array; the final cursor value is not
        // needed.
        cursorProgress = appendIntToBytes(bs, cursorProgress, version, magic_num, cmd, sub_cmd);
        cursorProgress = appendByteToBytes(bs, cursorProgress, connectStatus, unsymMethod, symMethod, compactMethod);
        appendIntToBytes(bs, cursorProgress, org_len, zip_len, enc_len, reserved1, reserved2, reserved3, reserved4);

        return bs;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46766, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Lists every field in declaration order; the last value and the closing bracket are
        // handed to the helper separately.
        return StringUtils2.appendAndFinish(StringUtils2.newBuilder("IMHeader [version=")
                .append(version).append(", magic_num=").append(magic_num).append(", cmd=")
                .append(cmd).append(", sub_cmd=").append(sub_cmd).append(", connectStatus=")
                .append(connectStatus).append(", unsymMethod=").append(unsymMethod)
                .append(", symMethod=").append(symMethod).append(", compactMethod=")
                .append(compactMethod).append(", org_len=").append(org_len).append(", zip_len=")
                .append(zip_len).append(", enc_len=").append(enc_len)
                .append(", reserved1=").append(reserved1).append(", reserved2=").append(reserved2)
                .append(", reserved3=").append(reserved3).append(", reserved4="), reserved4, "]");
    }

    /**
     * 从指定的字节数组填充IMHeader属性值
     *
     * @param bs
     *            byte[]
     * @return boolean
     */
    public boolean wapper(byte[] bs) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bs}, this, changeQuickRedirect, false, 46768, new Class[]{byte[].class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Null or shorter input returns false and leaves every field unchanged; bytes past the
        // 48th are ignored.
        if (bs == null || bs.length < 48) {
            return false;
        }
        int start = 0;
        // Fields are read at the same offsets getBytes writes them, so a header round-trips
        // through getBytes and wapper unchanged.
        version = byte2int(bs, start);
        start += 4;
        magic_num = byte2int(bs, start);
        start += 4;
        cmd = byte2int(bs, start);
        start += 4;
        sub_cmd = byte2int(bs, start);
        start += 4;
        connectStatus = bs[start];
        start += 1;
        unsymMethod = bs[start];
        start += 1;
        symMethod = bs[start];
        start += 1;
        compactMethod = bs[start];
        start += 1;
        org_len = byte2int(bs, start);
        start += 4;
        zip_len = byte2int(bs, start);
        start += 4;
        enc_len = byte2int(bs, start);
        start += 4;
        reserved1 = byte2int(bs, start);
        start += 4;
        reserved2 = byte2int(bs, start);
        start += 4;
        reserved3 = byte2int(bs, start);
        start += 4;
        reserved4 = byte2int(bs, start);
        return true;
    }


    /**
     * 构造函数
     *
     * @param cmd     指令
     * @param org_len 数据包的总长度
     */
    public PackagerHeader(int cmd, int org_len) {
        this.cmd = cmd;
        this.org_len = org_len;
        // All three lengths start equal: for example, cmd 2 with org_len 120 yields zip_len and
        // enc_len of 120 too.
        this.zip_len = org_len;
        this.enc_len = org_len;
    }

}
