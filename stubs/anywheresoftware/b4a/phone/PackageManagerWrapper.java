// Stand-in for the B4A Phone library's PackageManager, written from this app's calls: the installed package names.
package anywheresoftware.b4a.phone;

import android.content.pm.PackageInfo;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class PackageManagerWrapper {
    public List GetInstalledPackages() {
        List l = new List();
        l.Initialize();
        for (PackageInfo p : BA.applicationContext.getPackageManager().getInstalledPackages(0)) l.Add(p.packageName);
        return l;
    }
}
