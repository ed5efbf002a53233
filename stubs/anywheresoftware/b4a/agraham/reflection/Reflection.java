// Stand-in for the Reflection library (agraham), written from this app's calls: fields and methods of Target by name
// through java.lang.reflect, the current activity, and a touch listener raised as a sub.
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    public Object GetActivity(BA ba) {
        BA a = ba.getActivityBA();
        if (a != null && a.activity != null) return a.activity;
        return ba.activity != null ? (Activity) ba.activity : BA.currentActivity();
    }

    /** A field of Target (also private or inherited). */
    public Object GetField(String name) throws Exception {
        for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(Target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    public Object GetStaticField(String className, String name) throws Exception {
        Field f = Class.forName(className).getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    public Object RunMethod(String name) throws Exception {
        return invoke(Target.getClass(), Target, name, new Object[0], new Class<?>[0]);
    }

    /** Calls a one-argument method; the argument is given as a string and converted to the named type. */
    public Object RunMethod2(String name, String arg, String type) throws Exception {
        Class<?> t = type(type);
        return invoke(Target.getClass(), Target, name, new Object[]{convert(arg, t)}, new Class<?>[]{t});
    }

    public Object RunStaticMethod(String className, String name, Object[] args, String[] types) throws Exception {
        Class<?>[] t = new Class<?>[types == null ? 0 : types.length];
        for (int i = 0; i < t.length; i++) t[i] = type(types[i]);
        return invoke(Class.forName(className), null, name, args == null ? new Object[0] : args, t);
    }

    /** Target is a view; the sub gets (viewTag, action, x, y, motionEvent) and returns whether the touch is consumed. */
    public void SetOnTouchListener(final BA ba, String sub) {
        final String event = sub.toLowerCase(BA.cul);
        ((View) Target).setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent e) {
                Object r = ba.raiseEvent(v, event, v.getTag(), e.getAction(), e.getX(), e.getY(), e);
                return Boolean.TRUE.equals(r);
            }
        });
    }

    private static Object invoke(Class<?> cls, Object target, String name, Object[] args, Class<?>[] types) throws Exception {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(name, types);
                m.setAccessible(true);
                return m.invoke(target, args);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (InvocationTargetException e) {
                Throwable t = e.getCause();
                if (t instanceof Exception) throw (Exception) t;
                throw e;
            }
        }
        return cls.getMethod(name, types).invoke(target, args);
    }

    private static Class<?> type(String name) throws ClassNotFoundException {
        switch (name.replace("java.lang.", "")) {
            case "int": return int.class;
            case "long": return long.class;
            case "float": return float.class;
            case "double": return double.class;
            case "boolean": return boolean.class;
            case "short": return short.class;
            case "byte": return byte.class;
            case "char": return char.class;
            default: return Class.forName(name);
        }
    }

    private static Object convert(String s, Class<?> t) {
        if (t == int.class) return (int) Double.parseDouble(s);
        if (t == long.class) return (long) Double.parseDouble(s);
        if (t == float.class) return Float.parseFloat(s);
        if (t == double.class) return Double.parseDouble(s);
        if (t == boolean.class) return Boolean.parseBoolean(s);
        if (t == short.class) return Short.parseShort(s);
        if (t == byte.class) return Byte.parseByte(s);
        if (t == char.class) return s.charAt(0);
        return s;
    }
}
