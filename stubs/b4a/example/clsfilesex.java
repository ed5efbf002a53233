// Stand-in for the clsFilesEx library class, written from this app's calls: splits a full path into folder and name.
package b4a.example;

import anywheresoftware.b4a.BA;

public class clsfilesex {
    public String _initialize(BA ba) {
        return "";
    }

    /** "/a/b/c.jpg" gives "c.jpg". */
    public String _getfilename(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** "/a/b/c.jpg" gives "/a/b"; a bare name gives "". */
    public String _getpath(String path) {
        int i = path.lastIndexOf('/');
        return i < 0 ? "" : i == 0 ? "/" : path.substring(0, i);
    }
}
