// Stand-in for the iImage library activity, written from this app's calls: main initialises its process globals and
// counts it in isAnyActivityVisible; the app never starts it, so it has no screen of its own.
package b4a.example;

import android.app.Activity;

public class iimage extends Activity {
    public static iimage mostCurrent;

    public static String _process_globals() {
        return "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        mostCurrent = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mostCurrent = null;
    }
}
