package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Content URIs for files that other apps may read (PDF export, backup by mail). Files are copied
 * into _sharedfolder, the folder "shared" under DirInternal. A URI reads
 * content://<package>.provider/shared/<file>, the form a FileProvider with that authority and the
 * path entry files-path name="shared" path="shared/" (as the manifest declares) serves;
 * global._createfileprovideruri gets it from androidx's FileProvider.
 */
public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
	    if (ba == null) {
			ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.fileprovider");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", fileprovider.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public String _sharedfolder = "";
public String  _class_globals() throws Exception{
_sharedfolder = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_sharedfolder = anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/shared";
new java.io.File(_sharedfolder).mkdirs();
return "";
}
/**
 * The content URI (android.net.Uri) of a file in _sharedfolder.
 */
public Object  _getfileuri(String _filename) throws Exception{
return global._createfileprovideruri(ba,_sharedfolder,_filename);
}
/**
 * Sets the file's URI as the intent's data (keeping its type) and lets the receiver read it.
 */
public String  _setfileuriasintentdata(anywheresoftware.b4a.objects.IntentWrapper _intent,String _filename) throws Exception{
android.content.Intent _i = (android.content.Intent)(_intent.getObject());
_i.setDataAndType((android.net.Uri)(_getfileuri(_filename)),_i.getType());
_i.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
return "";
}
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
