/*
 * Base for Java objects that stand for native ones. It keeps the native handle in cdata_, gives a
 * clone its own reference through _retain, and calls _dtor from dispose and from finalization. The
 * static half registers a wrapper class with native code: it reads the class's NetConfig value,
 * turns each declared method marked MethodAlias into a name, alias and JNI signature, and passes
 * the flat string list to _c or _t.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

import app.util.text.StringUtils2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class RefBase implements Cloneable
{

    /**
     * Maps a Class to its JVM descriptor: primitives to one letter, arrays to "[" plus the
     * component's descriptor by recursion, and other classes to "L", the binary name with dots
     * turned to slashes, then ";". For example int[][] gives "[[I" and String gives
     * "Ljava/lang/String;"; a nested class keeps its "$" from getName.
     */
    public static String typeDescriptor(Class<?> clazz)
    {
        if (clazz.isPrimitive()) {
            if (clazz == void.class) {
                return "V";
            } else if (clazz == boolean.class) {
                return "Z";
            } else if (clazz == byte.class) {
                return "B";
            } else if (clazz == char.class) {
                return "C";
            } else if (clazz == short.class) {
                return "S";
            } else if (clazz == int.class) {
                return "I";
            } else if (clazz == long.class) {
                return "J";
            } else if (clazz == float.class) {
                return "F";
            } else if (clazz == double.class) {
                return "D";
            } else {
                // All eight primitive types and void are matched above, so this branch is reached
                // only if the platform reports some other primitive class.
                throw new IllegalStateException("PrimitiveNotSupported");
            }
        } else if (clazz.isArray()) {
            return StringUtils2.newBuilderWithString("[").append(typeDescriptor(clazz.getComponentType())).toString();
        } else {
            return StringUtils2.newBuilderWithString("L").append(clazz.getName().replace('.', '/')).append(";").toString();
        }
    }

    /**
     * Puts the parameter descriptors inside parentheses and appends the return descriptor, the
     * form JNI method lookup uses. For example openWithSamplingPeriod(int) returning boolean gives
     * "(I)Z", and an empty args array gives "()" followed by the return part.
     */
    public static String buildMethodSignature(Class<?>[] args, Class<?> ret)
    {
        StringBuilder sb = StringUtils2.newBuilderWithString("(");
        for (Class<?> arg : args) {
            sb.append(typeDescriptor(arg));
        }
        return sb.append(")").append(typeDescriptor(ret)).toString();
    }

    /**
     * Builds the list that native code binds against. Entry 0 is the slash-separated class name,
     * entry 1 is the NetConfig value, then comes one triple of method name, alias and signature
     * for each declared method that carries MethodAlias. For Accelerometer the list starts with
     * "cn/garretix/Accelerometer" and holds triples for _ctor, since private static methods count,
     * and for each aliased native method; constructors never appear, because getDeclaredMethods
     * leaves them out.
     */
    public static void registerAnnotatedClass(Class<?> cls)
    {
        String mapping = cls.getName().replace('.', '/');
        String typeId = null;
        // getAnnotations can also return a class annotation inherited from a superclass when its
        // type is marked inherited; the first NetConfig found is used.
        for (Annotation ann : cls.getAnnotations()) {
            if (ann.annotationType() == NetConfig.class) {
                typeId = ((NetConfig)ann).value();
                break;
            }
        }
        // A class without NetConfig, RefBase itself included, fails here before any native call.
        if (typeId == null) {
            throw new IllegalStateException("MissingTypeId");
        }
        ArrayList<String> registerData = new ArrayList<String>();
        registerData.add(mapping);
        registerData.add(typeId);
        // getDeclaredMethods skips inherited methods and returns the rest in no fixed order, so
        // only the grouping in threes is fixed, not which method comes first. Methods with no
        // alias add nothing, so a value type such as AccelerometerResult yields a list of just two
        // entries.
        for (Method method : cls.getDeclaredMethods()) {
            // clsName holds the method's own name, not the class's.
            String clsName = method.getName();
            String alias = null;
            for (Annotation ann : method.getAnnotations()) {
                if (ann.annotationType() == MethodAlias.class) {
                    alias = ((MethodAlias)ann).value();
                    break;
                }
            }
            if (alias != null) {
                registerData.add(clsName);
                registerData.add(alias);
                registerData.add(buildMethodSignature(method.getParameterTypes(), method.getReturnType()));
            }
        }

        // The Java side keeps no record of earlier calls, so registering the same class twice
        // sends the same list twice.
        _c(cls, registerData);
    }

    /**
     * Builds the same list as registerAnnotatedClass, but only a NetConfig written on cls itself
     * counts, because the lookup uses getDeclaredAnnotations, and the list goes to _t instead of
     * _c.
     */
    public static void registerDeclaredAnnotatedClass(Class<?> cls)
    {
        String mapping = cls.getName().replace('.', '/');
        String typeId = null;
        for (Annotation ann : cls.getDeclaredAnnotations()) {
            if (ann.annotationType() == NetConfig.class) {
                typeId = ((NetConfig)ann).value();
                break;
            }
        }
        if (typeId == null) {
            throw new IllegalStateException("MissingTypeId");
        }
        ArrayList<String> registerData = new ArrayList<String>();
        registerData.add(mapping);
        registerData.add(typeId);
        for (Method method : cls.getDeclaredMethods()) {
            String clsName = method.getName();
            String alias = null;
            // For methods this returns the same set as getAnnotations, since method annotations
            // are never inherited.
            for (Annotation ann : method.getDeclaredAnnotations()) {
                if (ann.annotationType() == MethodAlias.class) {
                    alias = ((MethodAlias)ann).value();
                    break;
                }
            }
            if (alias != null) {
                registerData.add(clsName);
                registerData.add(alias);
                registerData.add(buildMethodSignature(method.getParameterTypes(), method.getReturnType()));
            }
        }

        _t(cls, registerData);
    }

    /** Short name the AR page registers its wrapper classes with: {@link #registerAnnotatedClass}. */
    public static void e(Class<?> cls)
    {
        registerAnnotatedClass(cls);
    }

    /** Short name the AR page registers its callback interfaces with: {@link #registerDeclaredAnnotatedClass}. */
    public static void d(Class<?> cls)
    {
        registerDeclaredAnnotatedClass(cls);
    }

    private static native void _c(Class<?> cls, ArrayList<String> registerData);

    private static native void _t(Class<?> cls, ArrayList<String> registerData);

    /**
     * clone stores the value this returns as the copy's handle.
     */
    private native long _retain();

    private native void _dtor();

    /**
     * Stores data as the handle in cdata_, which every instance method here works on.
     */
    public RefBase(long data, RefBase __ref)
    {
        cdata_ = data;
    }

    /**
     * Public, so any code can read or overwrite it; clone treats zero as a disposed object.
     */
    public long cdata_;

    public void dispose()
    {
        _dtor();
    }

    @Override
    public Object clone()
    {
        // A zero handle leaves nothing to share, so cloning throws instead of calling _retain.
        if (cdata_ == 0) {
            throw new IllegalStateException("ObjectDisposed");
        }
        try {
            // super.clone copies fields shallowly, so the copy starts with this object's handle
            // until the next line replaces it.
            RefBase ret = (RefBase)super.clone();
            ret.cdata_ = _retain();
            return ret;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs _dtor when the garbage collector finalizes the object, then runs the inherited
     * finalizer.
     */
    @Override
    public void finalize() throws Throwable
    {
        _dtor();
        super.finalize();
    }

}
