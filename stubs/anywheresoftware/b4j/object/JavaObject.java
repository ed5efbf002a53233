// Stand-in for the JavaObject library, written from this app's calls: calls methods, constructors and fields by name
// through java.lang.reflect. InitializeContext gives the current activity of the module (else the BA's context).
package anywheresoftware.b4j.object;

import android.content.Context;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Covers only the calls below; the library's JavaObject also has SetField, InitializeArray and
 * CreateEvent, which this stub lacks.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
    private Class<?> staticClass;

    public JavaObject InitializeContext(BA ba) {
        BA a = ba.getActivityBA();
        Context c = a != null && a.activity != null ? a.activity : ba.context;
        setObject(c);
        staticClass = null;
        return this;
    }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        staticClass = Class.forName(className);
        setObject(staticClass);
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (Constructor<?> c : Class.forName(className).getConstructors()) {
            if (matches(c.getParameterTypes(), a)) {
                try {
                    setObject(c.newInstance(a));
                } catch (InvocationTargetException e) {
                    throw rethrow(e);
                }
                staticClass = null;
                return this;
            }
        }
        throw new NoSuchMethodException("No constructor of " + className + " for these arguments");
    }

    public Object GetField(String name) throws Exception {
        Class<?> c = staticClass != null ? staticClass : getObject().getClass();
        return c.getField(name).get(staticClass != null ? null : getObject());
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        Class<?> c = staticClass != null ? staticClass : getObject().getClass();
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            for (Method m : k.getDeclaredMethods()) {
                if (!m.getName().equals(name) || !matches(m.getParameterTypes(), a)) continue;
                if (staticClass != null && !Modifier.isStatic(m.getModifiers())) continue;
                m.setAccessible(true);
                try {
                    return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : getObject(), a);
                } catch (InvocationTargetException e) {
                    throw rethrow(e);
                }
            }
        }
        throw new NoSuchMethodException(c.getName() + "." + name + " for these arguments");
    }

    private static boolean matches(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = box(types[i]);
            if (args[i] == null ? types[i].isPrimitive() : !t.isInstance(args[i])) return false;
        }
        return true;
    }

    private static Class<?> box(Class<?> t) {
        if (!t.isPrimitive()) return t;
        if (t == int.class) return Integer.class;
        if (t == long.class) return Long.class;
        if (t == boolean.class) return Boolean.class;
        if (t == double.class) return Double.class;
        if (t == float.class) return Float.class;
        if (t == short.class) return Short.class;
        if (t == byte.class) return Byte.class;
        return Character.class;
    }

    private static Exception rethrow(InvocationTargetException e) {
        Throwable t = e.getCause();
        if (t instanceof Exception) return (Exception) t;
        if (t instanceof Error) throw (Error) t;
        return e;
    }
}
