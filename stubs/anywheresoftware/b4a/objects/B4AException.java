// Stand-in for the B4A runtime's B4AException, written from this app's calls: the wrapper of the last caught exception.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
    public String getMessage() {
        Exception e = getObjectOrNull();
        return e == null ? "" : String.valueOf(e.getMessage());
    }

    /** "(SimpleClassName) exception text", the form the app's error filters look for. */
    @Override
    public String toString() {
        Exception e = getObjectOrNull();
        return e == null ? "null" : "(" + e.getClass().getSimpleName() + ") " + e;
    }
}
