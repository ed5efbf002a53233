/*
 * Recursively walks a folder tree from "sdcard", collects files whose names match a search phrase,
 * and hands the list to a named sub once the walk is done. _search2 stores the match options and
 * the phrase in instance fields, and _find reads them at every level of the recursion. _isnameok
 * prunes hidden entries and some system and map folders before a file is matched or a folder is
 * entered. The instance must go through _initialize first, because that builds the BA used for
 * logging and for the delayed callback.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A B4A class instance whose subs are found through the shared sub table and dispatched by the BA
 * runtime.
 */
public class search extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
	/**
	 * Static, so every instance shares one map of sub names to methods, built by reflection only
	 * the first time any instance initializes.
	 */
	private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.search");
            // Building the sub map is costly reflection over the class, so later instances reuse
            // the stored map instead of loading it again.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called directly by reflection; otherwise it is raised as
        // an event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", velveto.VerdienstplanerTrail.search.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Gives access to the runtime keywords used here: File, Regex, logging and the delayed sub call.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mymodule = null;
/**
 * Set by _search2 and read by _find; when the search ignores case it is already lowercased, which
 * lets _find compare it against lowercased names.
 */
public String _phrase = "";
public boolean _isexact = false;
public boolean _iscase = false;
public b4a.example.iimage _iimage = null;
public velveto.VerdienstplanerTrail.main _main = null;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.oupdatelog _oupdatelog = null;
public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
public velveto.VerdienstplanerTrail.mcontrols _mcontrols = null;
public velveto.VerdienstplanerTrail.mnumain _mnumain = null;
public velveto.VerdienstplanerTrail.mnuschichten _mnuschichten = null;
public velveto.VerdienstplanerTrail.modafterevent _modafterevent = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
public velveto.VerdienstplanerTrail.modwidget _modwidget = null;
public velveto.VerdienstplanerTrail.ocolor _ocolor = null;
public velveto.VerdienstplanerTrail.odayedit _odayedit = null;
public velveto.VerdienstplanerTrail.odayrulesedit _odayrulesedit = null;
public velveto.VerdienstplanerTrail.odayrulesoverview _odayrulesoverview = null;
public velveto.VerdienstplanerTrail.ofailure _ofailure = null;
public velveto.VerdienstplanerTrail.ofeiertage _ofeiertage = null;
public velveto.VerdienstplanerTrail.ofeiertageedit _ofeiertageedit = null;
public velveto.VerdienstplanerTrail.ofinanzeinstellungen _ofinanzeinstellungen = null;
public velveto.VerdienstplanerTrail.ohelp _ohelp = null;
public velveto.VerdienstplanerTrail.ointerval _ointerval = null;
public velveto.VerdienstplanerTrail.okumulative _okumulative = null;
public velveto.VerdienstplanerTrail.olayoutedit _olayoutedit = null;
public velveto.VerdienstplanerTrail.omusicchoose _omusicchoose = null;
public velveto.VerdienstplanerTrail.opdfexport _opdfexport = null;
public velveto.VerdienstplanerTrail.oprovision _oprovision = null;
public velveto.VerdienstplanerTrail.oresults _oresults = null;
public velveto.VerdienstplanerTrail.oschichtedit _oschichtedit = null;
public velveto.VerdienstplanerTrail.oschichtzuschlag _oschichtzuschlag = null;
public velveto.VerdienstplanerTrail.osonderzahlungen _osonderzahlungen = null;
public velveto.VerdienstplanerTrail.ospesen _ospesen = null;
public velveto.VerdienstplanerTrail.ospesenvorlage _ospesenvorlage = null;
public velveto.VerdienstplanerTrail.ospeziellesachen _ospeziellesachen = null;
public velveto.VerdienstplanerTrail.ostatistik _ostatistik = null;
public velveto.VerdienstplanerTrail.osupport _osupport = null;
public velveto.VerdienstplanerTrail.osynchronisation _osynchronisation = null;
public velveto.VerdienstplanerTrail.ouberstunden _ouberstunden = null;
public velveto.VerdienstplanerTrail.ourlaubstage _ourlaubstage = null;
public velveto.VerdienstplanerTrail.owizard _owizard = null;
public velveto.VerdienstplanerTrail.oxinfo _oxinfo = null;
public velveto.VerdienstplanerTrail.oxtraschichtedit _oxtraschichtedit = null;
public velveto.VerdienstplanerTrail.oxtraschichtzuschlaegeubersicht _oxtraschichtzuschlaegeubersicht = null;
public velveto.VerdienstplanerTrail.oxtrasetting _oxtrasetting = null;
public velveto.VerdienstplanerTrail.oxubersicht _oxubersicht = null;
public velveto.VerdienstplanerTrail.ozeitkonto _ozeitkonto = null;
public velveto.VerdienstplanerTrail.starter _starter = null;
public velveto.VerdienstplanerTrail.svcbackground _svcbackground = null;
public velveto.VerdienstplanerTrail.svcgcal _svcgcal = null;
public velveto.VerdienstplanerTrail.svcschichtwecker _svcschichtwecker = null;
public velveto.VerdienstplanerTrail.svcshowchangelog _svcshowchangelog = null;
public velveto.VerdienstplanerTrail.svcwebsync _svcwebsync = null;
public velveto.VerdienstplanerTrail.uihelper _uihelper = null;
public velveto.VerdienstplanerTrail.uusers _uusers = null;
public velveto.VerdienstplanerTrail.uusersetting _uusersetting = null;
public velveto.VerdienstplanerTrail.widgetservice _widgetservice = null;
public velveto.VerdienstplanerTrail.widgetservice1 _widgetservice1 = null;
public velveto.VerdienstplanerTrail.wringtoneedit _wringtoneedit = null;
public velveto.VerdienstplanerTrail.wringtoneoverview _wringtoneoverview = null;
public velveto.VerdienstplanerTrail.wscreenwecker _wscreenwecker = null;
public velveto.VerdienstplanerTrail.wweckeroverview _wweckeroverview = null;
public velveto.VerdienstplanerTrail.wweckersettings _wweckersettings = null;
public velveto.VerdienstplanerTrail.wweckervorlage _wweckervorlage = null;
public velveto.VerdienstplanerTrail.xbackup _xbackup = null;
public velveto.VerdienstplanerTrail.xhelp _xhelp = null;
public velveto.VerdienstplanerTrail.xnumberdialog _xnumberdialog = null;
public velveto.VerdienstplanerTrail.xshiftstart _xshiftstart = null;
public velveto.VerdienstplanerTrail.xtagesansicht _xtagesansicht = null;
public velveto.VerdienstplanerTrail.httputils2service _httputils2service = null;
/**
 * Resets the search state, so a fresh instance matches every name until _search2 sets a phrase.
 */
public String  _class_globals() throws Exception{
_mymodule = new Object();
_phrase = "";
_isexact = false;
_iscase = false;
return "";
}
/**
 * Returns every match below _start, using "/" to join parent and child into each path. Subfolder
 * results are merged in at the point where that folder is listed, so the result keeps the order of
 * the walk.
 */
public anywheresoftware.b4a.objects.collections.List  _find(String _start) throws Exception{
anywheresoftware.b4a.objects.collections.List _res = null;
anywheresoftware.b4a.objects.collections.List _dir = null;
String _item = "";
anywheresoftware.b4a.objects.collections.List _csv = null;
anywheresoftware.b4a.objects.collections.List _x = null;
_res = new anywheresoftware.b4a.objects.collections.List();
_res.Initialize();
try {
_dir = new anywheresoftware.b4a.objects.collections.List();
_dir = __c.File.ListFiles(_start);
// Only an initialized listing is walked; otherwise this level adds nothing and returns the empty
// list.
if (_dir.IsInitialized()) { 
for (int _i = (int) (0); _i<=_dir.getSize()-1 ;_i = _i + 1) {
_item = BA.ObjectToString(_dir.Get(_i));
if (_isnameok(_start,_item)) { 
if (__c.File.IsDirectory(_start,_item)) { 
_x = new anywheresoftware.b4a.objects.collections.List();
// Recursion passes the joined path, so matches from deep folders come back with their full path
// from the root.
_x = _find(_start+"/"+_item);
if (_x.getSize()>0) { 
for (int _j = (int) (0); _j<=_x.getSize()-1; _j++) {
_res.Add(_x.Get(_j));
            }
        };
 }else {
// With no phrase every file is kept, but only its bare name is added, not the joined path used by
// the other branches.
if (_phrase.equals("")) { 
_res.Add(_item);
 }else if(_phrase.indexOf("*")>-1) { 
// journal files are skipped for wildcard searches
if (_item.indexOf("-journal")<=-1) { 
_csv = new anywheresoftware.b4a.objects.collections.List();
_csv.Initialize();
{
// Each part between stars must occur somewhere in the name, in any order. Example: "sch*plan"
// splits into ["sch","plan"]; "Schichtplan.db" lowercases to "schichtplan.db" and gives [True,
// True], so it is kept, while "Schicht.db" gives [True, False] and is not.
final String[] group26 = __c.Regex.Split("\\*",_phrase);
final int groupLen26 = group26.length
;int index26 = 0;
;
for (; index26 < groupLen26;index26++){
if ((_iscase ? _item : _item.toLowerCase()).indexOf(group26[index26])>-1) { 
_csv.Add((Object)(__c.True));
 }else {
_csv.Add((Object)(__c.False));
 };
            }
        };
// The file is kept only when no part recorded False, that is, when all parts matched.
if (_csv.IndexOf((Object)(__c.False))==-1) { 
_res.Add(_start+"/"+_item);
 };
// The flag list is dropped after each file; a new one is made for the next name.
_csv = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(__c.Null));
 };
 }else {
{
// Without a star the phrase is split on "|" into alternatives, and each one is tested on its own.
// A name that matches two alternatives is added twice.
final String[] group34 = __c.Regex.Split("\\|",_phrase);
final int groupLen34 = group34.length
;int index34 = 0;
;
for (; index34 < groupLen34;index34++){
// Exact mode compares the whole name, and contains mode checks for a substring. The
// case-insensitive contains branch lowercases only the name, because the phrase was lowercased
// earlier.
if (_isexact) { 
if (_iscase) { 
if (_item.equals(group34[index34])) { 
_res.Add(_start+"/"+_item);};
 }else {
if (_item.equalsIgnoreCase(group34[index34])) { 
_res.Add(_start+"/"+_item);};
 };
 }else {
if (_iscase) { 
if (_item.contains(group34[index34])) { 
_res.Add(_start+"/"+_item);};
 }else {
if (_item.toLowerCase().contains(group34[index34])) { 
_res.Add(_start+"/"+_item);};
 };
 };
            }
        };
 };
 };
 };
    }
        };
 } 
       catch (Exception e46) {
			// Any failure during the walk is recorded and logged, and whatever was collected up to
			// that point is still returned.
			ba.setLastException(e46);
__c.LogImpl("8223150139",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return _res;
}
/**
 * Sets up the BA and the globals, then keeps the caller-supplied module object.
 */
public String  _initialize(anywheresoftware.b4a.BA ba,Object _module) throws Exception{
innerInitialize(ba);
_mymodule = _module;
return "";
}
/**
 * Rejects a name when the path contains "Android/", "/Google" or "osmdroid", or when the name
 * starts with "."; any other name is accepted.
 */
public boolean  _isnameok(String _path,String _name) throws Exception{
boolean _ok = false;
_ok = __c.False;
if (_path.indexOf("Android/")>-1) { 
}else if(_name.substring((int) (0),(int) (1)).equals(".")) { 
}else if(_name.substring((int) (0),(int) (1)).equals("/.")) { 
}else if(_path.indexOf("/Google")>-1) { 
}else if(_path.indexOf("osmdroid")>-1) { 
}else {
_ok = __c.True;
 };
return _ok;
}
public String  _search(String _evloader,String _s,boolean _exact,boolean _case) throws Exception{
return "";
}
/**
 * Stores the exact and case flags and the phrase before the walk, because _find reads them as
 * fields rather than taking them as parameters.
 */
public String  _search2(String _evloader,String _s,boolean _exact,boolean _case,String _ev,String _ro) throws Exception{
anywheresoftware.b4a.objects.collections.List _res = null;
_isexact = _exact;
_iscase = _case;
if (_case) { 
_phrase = _s;
 }else {
_phrase = _s.toLowerCase();
 };
_res = new anywheresoftware.b4a.objects.collections.List();
// The walk starts at the relative path "sdcard", so each returned path begins with that prefix.
_res = _find("sdcard");
// The finished list is delivered through CallSubDelayed2, with _ev as the target and _ro as the
// sub name, after the walk has completed.
__c.CallSubDelayed2(ba,_ev,_ro,(Object)(_res));
return "";
}

/**
 * Records the sender and reports that no sub is handled here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
