/*
 * Loads translated UI texts from a spreadsheet in the app's assets and answers lookups by a
 * section key (act) plus an identification key. _initialize picks the language from the stored app
 * setting or, failing that, from the device locale, and turns it into _langid, which selects the
 * text column. _gettext has _loaddata copy the rows of one section into the parallel lists
 * _lstindentification and _lstresult, and reuses them until a different section is asked for.
 * _fillids separately records, once, the first row index of each distinct section name.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.WorkbookWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.iimage;

import java.lang.reflect.Method;
import java.util.HashMap;

import jxl.Sheet;

public class clslanguage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by all instances: the first instance fills it from its BA and later
     * instances are built with the filled map.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public String _language = "";
    /**
     * 1 for German, 2 for the other language; _loaddata reads its text from column _langid+1.
     */
    public int _langid = 0;
    public anywheresoftware.b4a.objects.collections.List _lstidnames = null;
    public anywheresoftware.b4a.objects.collections.List _lstid = null;
    /**
     * Workbook and sheet are kept open in these fields, so switching sections in _loaddata does
     * not reopen the file.
     */
    public anywheresoftware.b4a.objects.WorkbookWrapper _rexc = null;
    public anywheresoftware.b4a.objects.WorkbookWrapper.SheetWrapper _rtable = null;
    public boolean _lang_de = false;
    /**
     * Parallel to _lstresult: the text at index i of _lstresult belongs to the key at index i of
     * this list.
     */
    public anywheresoftware.b4a.objects.collections.List _lstindentification = null;
    public anywheresoftware.b4a.objects.collections.List _lstresult = null;
    /**
     * Section currently held in the two lists; it stays "" until the first _loaddata.
     */
    public String _oldact = "";
    public boolean _is24format = false;
    public String _strpath = "";
    public iimage _iimage = null;
    public velveto.VerdienstplanerTrail.main _main = null;
    public velveto.VerdienstplanerTrail.global _global = null;
    public velveto.VerdienstplanerTrail.oupdatelog _oupdatelog = null;
    public velveto.VerdienstplanerTrail.ointerval _ointerval = null;
    public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
    public velveto.VerdienstplanerTrail.mcontrols _mcontrols = null;
    public velveto.VerdienstplanerTrail.mnumain _mnumain = null;
    public velveto.VerdienstplanerTrail.mnuschichten _mnuschichten = null;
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
    public velveto.VerdienstplanerTrail.okumulative _okumulative = null;
    public velveto.VerdienstplanerTrail.olayoutedit _olayoutedit = null;
    public velveto.VerdienstplanerTrail.omusicchoose _omusicchoose = null;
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
 * Creates the BA once per instance, then sets the field defaults through _class_globals, by
 * reflection in shell mode and otherwise as a raised event.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (this.ba == null) {
        this.ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clslanguage");
        if (htSubs == null) {
            this.ba.loadHtSubs(this.getClass());
            htSubs = this.ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(this.ba)) {
        this.getClass().getMethod("_class_globals", clslanguage.class).invoke(this, new Object[]{null});
    } else {
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }
}

/**
 * Creates the lists and wrappers that the other methods use, so it has to run before any of them.
 */
public String _class_globals() throws Exception{
_language = "de";
_langid = (int) (1);
_lstidnames = new anywheresoftware.b4a.objects.collections.List();
_lstid = new anywheresoftware.b4a.objects.collections.List();
_rexc = new anywheresoftware.b4a.objects.WorkbookWrapper();
_rtable = new anywheresoftware.b4a.objects.WorkbookWrapper.SheetWrapper();
_lang_de = __c.False;
_lstindentification = new anywheresoftware.b4a.objects.collections.List();
_lstresult = new anywheresoftware.b4a.objects.collections.List();
_oldact = "";
_is24format = __c.False;
_strpath = "xls/language.xls";
return "";
}
public String  _fillids() throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper _lreader = null;
anywheresoftware.b4a.objects.WorkbookWrapper.SheetWrapper _ltable = null;
int _z = 0;
String _tmpval = "";
anywheresoftware.b4a.objects.WorkbookWrapper.SheetWrapper _mysheetwrapper = null;
// Only the first call reads the sheet; after that _lstid is initialized and the method returns at
// once.
if (_lstid.IsInitialized()==__c.False) { 
_lreader = new anywheresoftware.b4a.objects.WorkbookWrapper();
_ltable = new anywheresoftware.b4a.objects.WorkbookWrapper.SheetWrapper();
_lstid.Initialize();
_lstidnames.Initialize();
_lreader.Initialize(__c.File.getDirAssets(),_strpath);
_ltable = _lreader.GetSheet((int) (0));
// remember the first row of every id name
{
final int step9 = 1;
final int limit9 = (int) (_ltable.getRowsCount()-1);
_z = (int) (0) ;
// Example: if column 0 holds "a", "a", "b" on rows 0 to 2, the loop gives names [a, b] and ids [0,
// 2].
for (;_z <= limit9 ;_z = _z + step9 ) {
_tmpval = "";
_tmpval = _ltable.GetCellValue((int) (0),_z);
if (_lstidnames.IndexOf((Object)(_tmpval))==-1) { 
_lstidnames.Add((Object)(_tmpval));
_lstid.Add((Object)(_z));
 };
 }
};
_mysheetwrapper = new anywheresoftware.b4a.objects.WorkbookWrapper.SheetWrapper();
// The sheet reference is dropped before the reader is closed; the lists keep only strings and row
// numbers.
_ltable = (WorkbookWrapper.SheetWrapper) AbsObjectWrapper.ConvertToWrapper(_mysheetwrapper, (Sheet) __c.Null);
_lreader.Close();
 };
return "";
}
/**
 * Calls Locale.getDefault().getLanguage() through reflection and returns the language code, for
 * example "de" or "en".
 */
public String  _getdefaultlanguage() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(__c.Null),(String[])(__c.Null));
return BA.ObjectToString(_r.RunMethod("getLanguage"));
}
public String  _gettext(String _act,String _identification) throws Exception{
String _tmpval = "";
int _index = 0;
// The section is reloaded only when it changes, so repeated lookups within one section read the
// cached lists.
if ((_oldact).equals(_act) == false) { 
_loaddata(_act);
 };
_index = _lstindentification.IndexOf((Object)(_identification));
// Two different markers come back: "notext" when the key is missing from the section,
// "notranslation" when the row exists but its language cell is empty.
if (_index==-1) { 
_tmpval = "notext";
 }else {
_tmpval = BA.ObjectToString(_lstresult.Get(_index));
if ((_tmpval).equals("")) { 
_tmpval = "notranslation";
 };
 };
return _tmpval;
}
public String  _initialize(BA _ba) throws Exception{
// innerInitialize must come first because it creates the fields used below.
innerInitialize(_ba);
// The device language is the starting value, and it stays in place when the stored setting is
// neither 1 nor 2.
_language = _getdefaultlanguage();
try {
global._addtolog(getActivityBA(),"clsLanguage_Initialize : Initialisieren");
// Opens the shared database if needed, because the language setting is read from it.
if (global._mysql(getActivityBA()).IsInitialized()==__c.False) { 
global._addtolog(getActivityBA(),"clsLanguage_Initialize : Global.Mysql neu initialisieren");
global._mysql(getActivityBA())._initialize(ba);
global._mysql(getActivityBA())._opendatabase(global._getusercls(getActivityBA()),"");
 };
clssql._struappsettings _strappsettings = global._mysql(getActivityBA())._getappsettings();
// 0 = not set yet: derive the setting from the device language
if (_strappsettings.Language==0) { 
if ((_language).equals("de")) { 
_strappsettings.Language = (int) (1);
 }else {
_strappsettings.Language = (int) (2);
 };
 };
// Example: device language "en" with a stored 0 becomes 2 above, so _language becomes "int" and
// _langid ends up as 2.
if (_strappsettings.Language==1) { 
_language = "de";
 };
if (_strappsettings.Language==2) { 
_language = "int";
 };
 } 
       catch (Exception e) {
			// Any failure while logging, opening the database or reading the settings falls back
			// to German, and the exception is logged.
			ba.setLastException(e);
_language = "de";
__c.LogImpl("249217571",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
// Every value other than "de", such as "int" or a device code like "fr", takes the default branch.
switch (BA.switchObjectToInt(_language,"de")) {
case 0: {
_langid = (int) (1);
_lang_de = __c.True;
_is24format = __c.True;
 break; }
default: {
_langid = (int) (2);
_lang_de = __c.False;
_is24format = __c.False;
// Changes the process-wide default locale, not just this object's state.
_setenglish();
 break; }
}
;
// Runs after the language is chosen, although it reads only column 0 and does not depend on
// _langid.
_fillids();
global._addtolog(getActivityBA(),"clsLanguage_Initialize : Initialisieren fertig");
return "";
}
public String  _loaddata(String _act) throws Exception{
int _z = 0;
// Opens the workbook lazily on first use or when either field has been set to null.
if (_rtable== null || _rexc== null) { 
_rexc = new anywheresoftware.b4a.objects.WorkbookWrapper();
_rtable = new anywheresoftware.b4a.objects.WorkbookWrapper.SheetWrapper();
_rexc.Initialize(__c.File.getDirAssets(),_strpath);
_rtable = _rexc.GetSheet((int) (0));
 };
// Reopens the file when a sheet wrapper exists but holds no sheet.
if (_rtable.IsInitialized()==__c.False) { 
_rexc.Initialize(__c.File.getDirAssets(),_strpath);
_rtable = _rexc.GetSheet((int) (0));
 };
if (_lstindentification.IsInitialized()==__c.False) { 
_lstindentification.Initialize();
 };
if (_lstresult.IsInitialized()==__c.False) { 
_lstresult.Initialize();
 };
// The lists are cleared first, so a section never keeps entries from the previous one.
_lstindentification.Clear();
_lstresult.Clear();
// column 0: act, column 1: identification, column langid+1: translated text
{
final int step8 = 1;
final int limit8 = (int) (_rtable.getRowsCount()-1);
_z = (int) (0) ;
for (;_z <= limit8 ;_z = _z + step8 ) {
// Example: with _langid 2, a row ("main", "title", "Titel", "Title") for act "main" adds "title"
// as the key and "Title" as the text.
if ((_rtable.GetCellValue((int) (0),_z)).equals(_act)) { 
_lstindentification.Add((Object)(_rtable.GetCellValue((int) (1),_z)));
_lstresult.Add((Object)(_rtable.GetCellValue((int) (_langid+1),_z)));
 };
 }
};
// Set only after the loop finishes, so if reading throws, the next _gettext reloads and clears the
// lists again.
_oldact = _act;
return "";
}
/**
 * Sets the JVM default locale to Locale.US, which affects locale-dependent formatting everywhere
 * in the process from then on.
 */
public String  _setenglish() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.InitializeStatic("java.util.Locale");
_jo.RunMethod("setDefault",new Object[]{_jo.GetField("US")});
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
