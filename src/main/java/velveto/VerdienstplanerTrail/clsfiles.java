/*
 * Collects file or folder paths below a starting directory, "mnt" by default, filtered by a search
 * phrase. _searchdevicefiles and _searchdevicefolders both go through _dosearch to the recursive
 * _find, which walks directories depth-first and hands each accepted file to _raiseevent to build
 * its result entry. Shared fields steer the walk: _issubfolder decides whether subdirectories are
 * entered, _onlyfolders whether the file path or its folder is returned, and _phrase and
 * _mysearchdeep filter files. Setters must run before a search, since _find reads these fields on
 * every level.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.iimage;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsfiles extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public Common __c = null;
/**
 * Compared with _find's local match counter. The default -1 never equals it, since that counter
 * starts at 0 and only grows.
 */
public int _mysearchdeep = 0;
public String _phrase = "";
public boolean _onlyfolders = false;
public String _current = "";
public anywheresoftware.b4a.objects.collections.List _resultlist = null;
public boolean _issubfolder = false;
public iimage _iimage = null;
public main _main = null;
public global _global = null;
public oupdatelog _oupdatelog = null;
public dateutils _dateutils = null;
public mcontrols _mcontrols = null;
public mnumain _mnumain = null;
public mnuschichten _mnuschichten = null;
public modafterevent _modafterevent = null;
public modlayout _modlayout = null;
public modwidget _modwidget = null;
public ocolor _ocolor = null;
public odayedit _odayedit = null;
public odayrulesedit _odayrulesedit = null;
public odayrulesoverview _odayrulesoverview = null;
public ofailure _ofailure = null;
public ofeiertage _ofeiertage = null;
public ofeiertageedit _ofeiertageedit = null;
public ofinanzeinstellungen _ofinanzeinstellungen = null;
public ohelp _ohelp = null;
public ointerval _ointerval = null;
public okumulative _okumulative = null;
public olayoutedit _olayoutedit = null;
public omusicchoose _omusicchoose = null;
public opdfexport _opdfexport = null;
public oprovision _oprovision = null;
public oresults _oresults = null;
public oschichtedit _oschichtedit = null;
public oschichtzuschlag _oschichtzuschlag = null;
public osonderzahlungen _osonderzahlungen = null;
public ospesen _ospesen = null;
public ospesenvorlage _ospesenvorlage = null;
public ospeziellesachen _ospeziellesachen = null;
public ostatistik _ostatistik = null;
public osupport _osupport = null;
public osynchronisation _osynchronisation = null;
public ouberstunden _ouberstunden = null;
public ourlaubstage _ourlaubstage = null;
public owizard _owizard = null;
public oxinfo _oxinfo = null;
public oxtraschichtedit _oxtraschichtedit = null;
public oxtraschichtzuschlaegeubersicht _oxtraschichtzuschlaegeubersicht = null;
public oxtrasetting _oxtrasetting = null;
public oxubersicht _oxubersicht = null;
public ozeitkonto _ozeitkonto = null;
public starter _starter = null;
public svcbackground _svcbackground = null;
public svcgcal _svcgcal = null;
public svcschichtwecker _svcschichtwecker = null;
public svcshowchangelog _svcshowchangelog = null;
public svcwebsync _svcwebsync = null;
public uihelper _uihelper = null;
public uusers _uusers = null;
public uusersetting _uusersetting = null;
public widgetservice _widgetservice = null;
public widgetservice1 _widgetservice1 = null;
public wringtoneedit _wringtoneedit = null;
public wringtoneoverview _wringtoneoverview = null;
public wscreenwecker _wscreenwecker = null;
public wweckeroverview _wweckeroverview = null;
public wweckersettings _wweckersettings = null;
public wweckervorlage _wweckervorlage = null;
public xbackup _xbackup = null;
public xhelp _xhelp = null;
public xnumberdialog _xnumberdialog = null;
public xshiftstart _xshiftstart = null;
public xtagesansicht _xtagesansicht = null;
public httputils2service _httputils2service = null;

/**
 * Creates the BA wrapper once per instance and caches the sub lookup table in the static htSubs on
 * first use, so later instances reuse it. It then runs _class_globals, by reflection in shell mode
 * or as an event otherwise.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsfiles");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
        
    }
    if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clsfiles.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
}

public String  _class_globals() throws Exception{
_mysearchdeep = -1;
_phrase = "";
_onlyfolders = false;
// Starting directory used by every search and listing.
_current = "mnt";
_resultlist = new anywheresoftware.b4a.objects.collections.List();
_issubfolder = __c.True;
return "";
}
public anywheresoftware.b4a.objects.collections.List  _currentfiles() throws Exception{
// Clearing _issubfolder limits this _find call to the given folder only; it is set back to true
// afterwards.
_issubfolder = __c.False;
try {
return _find(_current);
} finally {
_issubfolder = __c.True;
}
}
/**
 * Lists only the direct subdirectories of _current, without recursion and without applying
 * _phrase. A listing that comes back uninitialized gives an empty list.
 */
public anywheresoftware.b4a.objects.collections.List  _currentfolders() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.List _templist = null;
int _i = 0;
Object _value = null;
_l = new anywheresoftware.b4a.objects.collections.List();
_l = __c.File.ListFiles(_current);
_templist = new anywheresoftware.b4a.objects.collections.List();
_templist.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (_l.IsInitialized() ? _l.getSize()-1 : -1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_value = _l.Get(_i);
if (__c.File.IsDirectory(_current,BA.ObjectToString(_value))) { 
_templist.Add(_value);};
 }
};
return _templist;
}
public anywheresoftware.b4a.objects.collections.List  _dosearch() throws Exception{
anywheresoftware.b4a.objects.collections.List _f = null;
_f = new anywheresoftware.b4a.objects.collections.List();
return _find(_current);
}
/**
 * Results of a subdirectory are appended when it is met in the listing, so files of a nested
 * folder come before later entries of its parent. _count counts only matches of the "|" branch in
 * this one folder, because every recursive call has its own counter.
 */
public anywheresoftware.b4a.objects.collections.List  _find(String _path) throws Exception{
anywheresoftware.b4a.objects.collections.List _templist = null;
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
int _count = 0;
String _value = "";
anywheresoftware.b4a.objects.collections.List _subfiles = null;
int _ii = 0;
String[] _b = null;
String[] _b2 = null;
anywheresoftware.b4a.objects.collections.List _templistp = null;
_templist = new anywheresoftware.b4a.objects.collections.List();
_templist.Initialize();
_l = __c.File.ListFiles(_path);
if (_l.IsInitialized()) {
final int step6 = 1;
final int limit6 = (int) (_l.getSize()-1);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_value = BA.ObjectToString(_l.Get(_i));
if (__c.File.IsDirectory(_path,_value)) { 
_subfiles = new anywheresoftware.b4a.objects.collections.List();
// With _issubfolder false, directories are skipped entirely and produce no entry.
if (_issubfolder==__c.True) { 
_subfiles = _find(_path+"/"+_value);
if (_subfiles.getSize()>0) { 
{
final int step13 = 1;
final int limit13 = (int) (_subfiles.getSize()-1);
for (_ii = (int) (0) ; (step13 > 0 && _ii <= limit13) || (step13 < 0 && _ii >= limit13); _ii = ((int)(0 + _ii + step13)) ) {
_templist.Add(_subfiles.Get(_ii));
 }
};
 };
 };
 }else if (_count!=_mysearchdeep) { 
// An empty phrase accepts every file. This case does not arise after _setsearchstring, since it
// stores "*" for an empty value.
if ((_phrase).equals("")) { 
_templist.Add(_raiseevent(_path,_value));
 }else {
if (_phrase.indexOf("*")>-1) { 
// every "*"-separated part has to occur in the file name
if (_value.indexOf("-journal")==-1) { 
_b2 = __c.Regex.Split("\\*",_phrase);
_templistp = new anywheresoftware.b4a.objects.collections.List();
_templistp.Initialize();
for (String _search : _b2) {
if (_value.indexOf(_search)>-1) { 
_templistp.Add((Object)(__c.True));}
else {
_templistp.Add((Object)(__c.False));};
 }
;
// A file is accepted only when no part produced False.
if (_templistp.IndexOf((Object)(__c.False))==-1) { 
_templist.Add(_raiseevent(_path,_value));};
_templistp = (anywheresoftware.b4a.objects.collections.List) (__c.Null);
 };
 }else {
// any "|"-separated part matching the full path is enough
_b = __c.Regex.Split("\\|",_phrase);
for (String _search : _b) {
// Matching is case-insensitive, so "DB|xls" accepts "/mnt/data/plan.db". The break stops after the
// first matching part, so a file is added at most once.
if (((_path+"/"+_value).toLowerCase()).indexOf(_search.toLowerCase())>-1) { 
_templist.Add(_raiseevent(_path,_value));
// Only this branch counts matches toward _mysearchdeep.
if (_count>-1) { 
_count = (int) (_count+1);};
break;
 };
 }
;
 };
 };
 };
 }
};
return _templist;
}
public String  _getcurrentdir() throws Exception{
return _current;
}
public int  _getdeepoffiles() throws Exception{
return _mysearchdeep;
}
/**
 * Strips everything up to and including the last "/", so "/mnt/sdcard/a.txt" gives "a.txt". A name
 * without "/" is returned unchanged.
 */
public String  _getfilename(String _file) throws Exception{
return _file.replace(_file.substring((int) (0),_file.lastIndexOf("/")+1),"");
}
/**
 * Returns the text before the last "/", so "/mnt/sdcard/a.txt" gives "/mnt/sdcard". The argument
 * must contain a "/", otherwise substring throws.
 */
public String  _getpath(String _file) throws Exception{
return _file.substring((int) (0),_file.lastIndexOf("/"));
}
public String  _getsearchstring() throws Exception{
return _phrase;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Builds one result entry: the full path normally, or only the containing folder when _onlyfolders
 * is set. In that mode a folder appears once per accepted file in it.
 */
public String  _raiseevent(String _pfad,String _value) throws Exception{
String _tempdir = "";
_tempdir = "";
if (_onlyfolders==__c.False) { 
_tempdir = _pfad+"/"+_value;
 }else {
_tempdir = _pfad;
 };
return _tempdir;
}
public anywheresoftware.b4a.objects.collections.List  _searchdevicefiles() throws Exception{
return _dosearch();
}
/**
 * Switches _onlyfolders on for this one search and back off once it returns.
 */
public anywheresoftware.b4a.objects.collections.List  _searchdevicefolders() throws Exception{
anywheresoftware.b4a.objects.collections.List _templist = null;
_onlyfolders = __c.True;
_templist = new anywheresoftware.b4a.objects.collections.List();
_templist = _dosearch();
_onlyfolders = __c.False;
return _templist;
}
public String  _setcurrentdir(String _value) throws Exception{
return "";
}
public String  _setdeepoffiles(int _value) throws Exception{
_mysearchdeep = _value;
return "";
}
/**
 * An empty phrase is stored as "*", which routes later searches through the "*" branch of _find.
 */
public String  _setsearchstring(String _value) throws Exception{
if ((_value).equals("")) { 
_value = "*";};
_phrase = _value;
return "";
}

/**
 * No subs are dispatched here: the sender is stored and SubNotFound is returned for every name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
