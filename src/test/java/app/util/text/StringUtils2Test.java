package app.util.text;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;

import org.junit.Test;

/** Length prefix and tag of an embedded message written through protobuf's BinaryWriter. */
public class StringUtils2Test {

    @Test
    public void writeVarintAndTagPrefixesTheBodyWithItsLengthAndTag() throws Exception {
        Class<?> writerClass = Class.forName("com.google.protobuf.BinaryWriter");
        Class<?> allocatorClass = Class.forName("com.google.protobuf.BufferAllocator");
        Object allocator = call(allocatorClass, null, "unpooled");
        Method newHeap = writerClass.getMethod("newHeapInstance", allocatorClass);
        newHeap.setAccessible(true);
        Object writer = newHeap.invoke(null, allocator);
        // The body: field 1, the string "hi" (4 bytes).
        Method writeString = Class.forName("com.google.protobuf.Writer").getMethod("writeString", int.class, String.class);
        writeString.setAccessible(true);
        writeString.invoke(writer, 1, "hi");

        StringUtils2.writeVarintAndTag(writer, 0, 2, 2);

        // Length 4, then field 2 as length-delimited: 2 more bytes.
        assertEquals(6, call(writerClass, writer, "getTotalBytesWritten"));
    }

    private static Object call(Class<?> c, Object target, String name) throws Exception {
        Method m = c.getMethod(name);
        m.setAccessible(true);
        return m.invoke(target);
    }
}
