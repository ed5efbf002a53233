// Stand-in for the B4A runtime's B4AClass, written from this app's calls: the base of the app's classes.
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        public BA ba;

        /** The BA of the activity that the creating module shows now, or null. */
        public BA getActivityBA() {
            return ba == null ? null : ba.getActivityBA();
        }

        public boolean IsInitialized() {
            return ba != null;
        }
    }
}
