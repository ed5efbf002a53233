// Stand-in for the B4A RuntimePermissions library, written from this app's calls: checks the real grant state and asks
// the user through the activity; the answer arrives as activity_permissionresult(permission, granted) through the
// activity's onRequestPermissionsResult (an already granted permission is answered at once).
package anywheresoftware.b4a.objects;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public final String PERMISSION_WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public final String PERMISSION_WRITE_CALENDAR = Manifest.permission.WRITE_CALENDAR;
    private static int requestCode = 1;

    public boolean Check(String permission) {
        return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void CheckAndRequest(BA ba, String permission) {
        Activity act = IME.activityOf(ba);
        if (Check(permission) || act == null) {
            ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", false, new Object[]{permission, Check(permission)});
            return;
        }
        act.requestPermissions(new String[]{permission}, requestCode++);
    }
}
