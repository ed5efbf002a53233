/*
 * Stores one user's settings and month data in two SQLite tables through the B4A SQL wrapper, and
 * turns the stored strings into typed structs and lists. Settings are Option/Value rows in
 * _tablesettings; most values pack several fields joined by "|", "$" or other separators, which
 * the getters split, pad with defaults when a stored value has fewer fields than the current
 * layout, and cache in fields such as _myappsettings until the matching setter puts an
 * uninitialized object in the cache. Month rows in _tabledata are keyed by Jahr and Monat and hold
 * one entry per day. Writes go through _savesetting and _exec, which add websync changed='x'
 * markers unless _dont_mark_as_changed or _dontsyncwebsync is set. _initialize, then _opendatabase
 * or _createdatabase, must run first, because they set the table names and the connection.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Runs as a B4A class object: _initialize builds its BA context, and BA.SubDelegator lets the
 * runtime ask callSub for subs by name, which here reports every name as not found, so all work
 * happens through direct calls to the methods below.
 */
public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table of the subs, shared by every instance through the static field; the first
     * instance to initialize fills it with loadHtSubs and later instances hand the filled map to
     * their own BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA context only once per instance, then runs class_globals (by reflection in
     * shell mode, through raiseEvent2 otherwise) so every field gets its starting value before
     * other methods run. A second call keeps the existing BA but still resets every field, which
     * drops all caches and the connection reference.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clssql");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", velveto.VerdienstplanerTrail.clssql.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Schema version string. _createsettings stores it as the DB option, and _createdatabase and
 * _resetdatabase parse it; since "1955" parses to a value above -1, both turn template creation
 * on.
 */
public String _dbversion = "";
/**
 * When true, _initializedatabase overwrites eighteen freshly inserted settings with the default
 * shift templates. _createdatabase and _resetdatabase set it to true, and no code in this class
 * sets it back to false.
 */
public boolean _create_templates = false;
/**
 * App version from main. _createsettings stores it in IDT as "ticks|version", and _showupdatetext
 * compares IDT's second field with it to record a new version once.
 */
public String _version = "";
/**
 * While true, _isupdatewebsyncsqlcommandok answers false, so _exec adds no marker UPDATE, and
 * _savesetting writes the value without changed='x'. _exec2, _savesetting2 and _updatedbv1 set it
 * around their own work and set it to false afterwards, and _opendatabase sets it when the user's
 * sync setting is off.
 */
public boolean _dontsyncwebsync = false;
public boolean _wait_for_sync = false;
/**
 * Value 0 is the default WebSyncIsRequested that _getsynchsettings fills in when the stored sync
 * string lacks that field or cannot be parsed.
 */
public int _const_websync_all_ok = 0;
public int _const_websync_registered = 0;
/**
 * Connection used by every query. _class_globals gives it an uninitialized wrapper, _opendatabase
 * and _resetdatabase take the user object's connection, _createdatabase takes the one passed in,
 * and _connecttouser opens a file itself. Several readers reopen through _opendatabase when it is
 * not initialized.
 */
public anywheresoftware.b4a.sql.SQL _mysql = null;
/**
 * Cursor shared by _getmontharbeitsort, _getmontharbeitszeiten, _getmonthregeln, _ifnewdatabase
 * and _updatedbv1. Each of them closes or replaces it before its own query, so no caller may keep
 * it open across a call to another of these methods.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _mycursor = null;
/**
 * Table names start as these bare names; _opendatabase, _createdatabase and _resetdatabase replace
 * them with "tabData_" or "tabSettings_" plus the user's table name, and every SQL string in this
 * class is built from the current values.
 */
public String _tabledata = "";
public String _tablesettings = "";
/**
 * While true, _savesetting leaves out changed='x' and _exec skips its marker UPDATE.
 * _createsettings, _initializedatabase and _showupdatetext turn it on for writes that only set
 * defaults or bookkeeping, and each sets it to false afterwards rather than restoring its earlier
 * value.
 */
public boolean _dont_mark_as_changed = false;
/**
 * Cached settings structs and lists. A cache counts as loaded when its IsInitialized is true; each
 * matching setter puts a new uninitialized object here and _opendatabase resets all of them, so
 * the next getter parses the stored string again.
 */
public velveto.VerdienstplanerTrail.clssql._struappsettings _myappsettings = null;
public velveto.VerdienstplanerTrail.clssql._strushowsettings _myshowsettings = null;
public velveto.VerdienstplanerTrail.clssql._struweckersettings _myweckersettings = null;
public velveto.VerdienstplanerTrail.clssql._strucalcsettings _mycalcsettings = null;
public anywheresoftware.b4a.objects.collections.List _myschichtzeiten = null;
public anywheresoftware.b4a.objects.collections.List _myschichtnamenclear = null;
public anywheresoftware.b4a.objects.collections.List _mysteuerzuschlag = null;
public velveto.VerdienstplanerTrail.clssql._struzeitkonto _myzeitkonto = null;
public anywheresoftware.b4a.objects.collections.List _mytermine = null;
/**
 * Key of the month held in _mytermine: month and year numbers concatenated, so month 5 of 2023
 * gives "52023". _settermine and _opendatabase clear it, which makes the next _gettermine load
 * from the table again.
 */
public String _myterminemonthyear = "";
public anywheresoftware.b4a.objects.collections.List _mylstspalten = null;
public anywheresoftware.b4a.objects.collections.List _myvollversteuert = null;
public velveto.VerdienstplanerTrail.clssql._struueberstunden _myuberstunden = null;
/**
 * Per-month results of _calcurlaubdays as _strutemporaryurlaub items; _settempurlaubcalc appends,
 * _gettempurlaubcalc returns the first match, and _resettempurlaub or _opendatabase empties the
 * list.
 */
public anywheresoftware.b4a.objects.collections.List _mytempurlaubstage = null;
/**
 * When true, _getsetting keeps every value it reads in the parallel lists _lstfastload (option
 * names) and _lstfastloadval (values) and answers repeated reads from them by position.
 * _savesetting replaces the name list with an uninitialized one, so the next fastload read
 * initializes both lists and queries again.
 */
public boolean _fastload = false;
public anywheresoftware.b4a.objects.collections.List _lstfastload = null;
public anywheresoftware.b4a.objects.collections.List _lstfastloadval = null;
/**
 * Separators of the Info column layout: _delimitermain between events and _delimitersub between
 * the fields of one event, both made with Chr in _class_globals and used by _settermine and
 * _splittermine.
 */
public String _delimitermain = "";
public String _delimitersub = "";
public b4a.example.iimage _iimage = null;
/**
 * References to the app's other modules. The code reaches their members both through the class
 * name and through these fields, as with global._seperator and _global._seperator, which name the
 * same static member.
 */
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
 * Adds a shift name to the hidden-names setting. An empty name returns at once. A name already
 * present is not added twice, but the list is written back in both cases, so _sethidenames also
 * blanks any "-1" or "0" entries and the saved string drops them.
 */
public String  _addhidename(String _name) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
if ((_name).equals("")) { 
if (true) return "";};
_list = new anywheresoftware.b4a.objects.collections.List();
_list = _gethidenames();
if (_list.IndexOf((Object)(_name))==-1) { 
_list.Add((Object)(_name));
 };
_sethidenames(_list);
return "";
}
/**
 * Adds a tax surcharge with the given value unless an entry with that Name exists. The list is the
 * cached _mysteuerzuschlag object, so the append changes the cache first; _setsteuerzuschlag then
 * writes the whole list and resets the cache. Nothing is written when the name exists.
 */
public String  _addsteuerzuschlag(String _name,String _wert) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
boolean _found = false;
int _i = 0;
velveto.VerdienstplanerTrail.clssql._strusteuerzuschlag _z = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _getsteuerzuschlag();
_found = false;
_found = __c.False;
{
final int step5 = 1;
final int limit5 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
if ((((_strusteuerzuschlag)(_lst.Get(_i))).Name).equals(_name)) { 
_found = true;
if (true) break;
 };
 }
};
if (_found==__c.False) { 
_z = new velveto.VerdienstplanerTrail.clssql._strusteuerzuschlag();
_z.Initialize();
_z.Name = _name;
_z.Wert = _wert;
_lst.Add((Object)(_z));
_setsteuerzuschlag(_lst);
 };
return "";
}
/**
 * Adds a vacation shift name to the vacation setting obtained through global._geturlaubsetting
 * when it is missing, and stores the setting through _seturlaub even when the name was already
 * present.
 */
public String  _addurlaubschicht(String _name) throws Exception{
velveto.VerdienstplanerTrail.clssql._struurlaub _urlaub = null;
_urlaub = global._geturlaubsetting /*velveto.VerdienstplanerTrail.clssql._struurlaub*/ (getActivityBA());
if (_urlaub.NamenUrlaubsschichten.IndexOf((Object)(_name))==-1) { 
_urlaub.NamenUrlaubsschichten.Add((Object)(_name));
 };
_seturlaub(_urlaub);
return "";
}
/**
 * Adds a shift to the list of fully taxed shifts unless it is already there. The list is the same
 * object held by the cached calc settings, so the append changes that cache;
 * _setlisteschichtenvollversteuert then writes the calc settings and drops both caches. Nothing is
 * written for an existing name.
 */
public String  _addvollversteuert(String _name) throws Exception{
boolean _found = false;
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
_found = false;
_found = __c.False;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _getlisteschichtenvollversteuert();
{
final int step3 = 1;
final int limit3 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if (BA.ObjectToString(_lst.Get(_i)).equals(_name)) { 
_found = __c.True;
if (true) break;
 };
 }
};
if (_found==__c.False) { 
_lst.Add((Object)(_name));
_setlisteschichtenvollversteuert(_lst);
 };
return "";
}
/**
 * Returns the vacation days left for a year: it starts from the entitlement and subtracts one for
 * each day entry whose shift name is a vacation shift that still exists. It returns 0 without
 * vacation shift names or for a year before JahrBeginn, and -999 when the start year or month is
 * unset. Without expiry, later years add UrlaubstageJahr per year: UrlaubstageJetzt 10,
 * UrlaubstageJahr 30, start 2020 and year 2022 give 10 + 2 * 30 = 70 before deductions. Each
 * month's count is cached through _settempurlaubcalc.
 */
public int  _calcurlaubdays(String _year) throws Exception{
anywheresoftware.b4a.objects.collections.List _umorstlist = null;
velveto.VerdienstplanerTrail.clssql._struurlaub _urlaub = null;
anywheresoftware.b4a.objects.collections.List _uniq = null;
anywheresoftware.b4a.objects.collections.List _names = null;
anywheresoftware.b4a.objects.collections.List _schichtnames = null;
boolean _futurecalc = false;
velveto.VerdienstplanerTrail.clssqlex _mysqlex = null;
int _month_entry = 0;
int _counted = 0;
int _day = 0;
int _row = 0;
int _lastday = 0;
int _i = 0;
int _z = 0;
boolean _firsttime = false;
String[] _s = null;
int _daysinmonth = 0;
boolean _used = false;
int _allmonths = 0;
int _alldays = 0;
int _allstartdays = 0;
anywheresoftware.b4a.objects.collections.List _days = null;
String _dayuniqueid = "";
velveto.VerdienstplanerTrail.clssqlex._strucdayentry _entry = null;
velveto.VerdienstplanerTrail.clssql._strutemporaryurlaub _tempurlaubcalc = null;
_umorstlist = new anywheresoftware.b4a.objects.collections.List();
_umorstlist = _getmonth();
_urlaub = _geturlaub();
// Without vacation shift names the result is 0, and no month is read.
if (_urlaub.NamenUrlaubsschichten.getSize()==0) { 
if (true) return (int) (0);};
_uniq = new anywheresoftware.b4a.objects.collections.List();
// _removeduplicated also writes the deduplicated names into the global vacation setting when their
// count differs from the stored one.
_uniq = _removeduplicated(_urlaub.NamenUrlaubsschichten);
_names = new anywheresoftware.b4a.objects.collections.List();
_names.Initialize();
_futurecalc = false;
// When CalcFutureUrlaub is true, months after the current one are skipped further down, so only
// days up to now are deducted.
_futurecalc = _getcalcsettings().CalcFutureUrlaub;
// Day entries are read through the clssqlex object from global; _beginfastread and _stopfastread
// bracket the reads of each month.
_mysqlex = global._mysqlex /*velveto.VerdienstplanerTrail.clssqlex*/ (getActivityBA());
_month_entry = 0;
_counted = 0;
_day = 0;
_row = 0;
_lastday = 0;
_firsttime = false;
// "0" or "" as start year or start month yields -999, a value outside any real day count.
if ((_urlaub.JahrBeginn).equals("0") || (_urlaub.JahrBeginn).equals("")) { 
if (true) return (int) (-999);};
if ((_urlaub.MonatBeginn).equals("0") || (_urlaub.MonatBeginn).equals("")) { 
if (true) return (int) (-999);};
_schichtnames = new anywheresoftware.b4a.objects.collections.List();
_schichtnames = _getschichtnames();
// only vacation shifts that still exist as shift names are counted
{
final int step33 = 1;
final int limit33 = (int) (_uniq.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit33 ;_i = _i + step33 ) {
if (_schichtnames.IndexOf(_uniq.Get(_i))>-1) { 
_names.Add(_uniq.Get(_i));
 };
}
};
if ((_year).equals(_urlaub.JahrBeginn)) { 
_counted = _urlaub.UrlaubstageJetzt;
 }else if(Double.parseDouble(_year)>Double.parseDouble(_urlaub.JahrBeginn)) { 
// With expiring days each later year starts fresh from UrlaubstageJahr; days left from earlier
// years are not carried over.
if (_urlaub.UrlaubsTageVerfallen) { 
_counted = _urlaub.UrlaubstageJahr;
 }else {
_counted = (int) (_urlaub.UrlaubstageJetzt+((Double.parseDouble(_year)-Double.parseDouble(_urlaub.JahrBeginn))*_urlaub.UrlaubstageJahr));
 };
 }else {
if (true) return (int) (0);
 };
{
final int step44 = 1;
final int limit44 = (int) (_umorstlist.getSize()-1);
_month_entry = (int) (0) ;
for (;_month_entry <= limit44 ;_month_entry = _month_entry + step44 ) {
// _getmonth entries read "month|year"; a "0|0" row carries no real month and is skipped.
if ((_umorstlist.Get(_month_entry)).equals((Object)("0|0"))) { 
if (true) continue;};
_s = __c.Regex.Split("\\|",BA.ObjectToString(_umorstlist.Get(_month_entry)));
_daysinmonth = 0;
_daysinmonth = dateutils._tageimmonat /*int*/ (getActivityBA(),(int)(Double.parseDouble(_s[(int) (0)])),(int)(Double.parseDouble(_s[(int) (1)])));
// With expiring days only months of the requested year count; without expiry every month up to
// that year counts, matching the accumulated start value above. Months after the requested year
// are skipped next.
if (_urlaub.UrlaubsTageVerfallen==__c.False || (_s[(int) (1)]).equals(_year)) { 
 }else {
if (true) continue;};
if (Double.parseDouble(_s[(int) (1)])>Double.parseDouble(_year)) { 
if (true) continue;};
_allmonths = 0;
// Months are compared as year * 12 + month: May 2023 is 2023 * 12 + 5 = 24281, comparable with the
// current month from global._date and the start month from JahrBeginn and MonatBeginn.
_allmonths = (int) (Double.parseDouble(_s[(int) (1)])*12+Double.parseDouble(_s[(int) (0)]));
_alldays = 0;
_alldays = (int) (global._date.Year*12+global._date.MonthID);
_allstartdays = 0;
_allstartdays = (int) (Double.parseDouble(_urlaub.JahrBeginn)*12+Double.parseDouble(_urlaub.MonatBeginn));
// Months after the current one are skipped only when the CalcFutureUrlaub setting is on.
if (_allmonths>_alldays && _futurecalc==__c.True) { 
if (true) continue;};
if (_allstartdays==_allmonths) { 
_firsttime = __c.True;} else { 
_firsttime = __c.False;};
// Months before the vacation start are not counted.
if (_allmonths<_allstartdays) { 
if (true) continue;};
// _gettempurlaubcalc returns Tage -2 when this month has no cached entry, which falls through to
// the day-by-day count below.
_tempurlaubcalc = _gettempurlaubcalc((int)(Double.parseDouble(_s[(int) (0)])),(int)(Double.parseDouble(_s[(int) (1)])));
// cached day count of this month: > 0 is used directly, -1 means no vacation days
if (_tempurlaubcalc.Tage>0) { 
_counted = (int) (_counted-_tempurlaubcalc.Tage);
if (true) continue;};
if (_tempurlaubcalc.Tage==-1) { 
if (true) continue;};
_mysqlex._beginfastread /*String*/ (_s[(int) (0)],_s[(int) (1)]);
_lastday = 0;
// _lastday counts the vacation days of this month, starting at -1 so a month without any keeps -1
// after the fix-up after the day loop.
_lastday = (int) (-1);
{
final int step77 = 1;
final int limit77 = _daysinmonth;
_day = (int) (1) ;
for (;_day <= limit77 ;_day = _day + step77 ) {
_days = new anywheresoftware.b4a.objects.collections.List();
// A day can hold several entries, listed by unique ID; each entry with a vacation shift name
// subtracts one day, so two vacation entries on one day count twice.
_days = _mysqlex._tageseintrag_getuniqueids /*anywheresoftware.b4a.objects.collections.List*/ (_s[(int) (0)],_s[(int) (1)],_day);
{
final int step81 = 1;
final int limit81 = (int) (_days.getSize()-1);
_row = (int) (0) ;
for (;_row <= limit81 ;_row = _row + step81 ) {
_dayuniqueid = "";
_dayuniqueid = BA.ObjectToString(_days.Get(_row));
_entry = _mysqlex._tageseintrag_get /*velveto.VerdienstplanerTrail.clssqlex._strucdayentry*/ (_s[(int) (0)],_s[(int) (1)],_dayuniqueid);
_used = false;
_used = __c.False;
_z = 0;
_z = (int) (-1);
_z = _names.IndexOf((Object)(_entry.Schichtname));
if (_z>-1) { 
if ((_names.Get(_z)).equals((Object)(_entry.Schichtname))) { 
_used = __c.True;
 };
 };
if (_used) { 
if (_firsttime==__c.True) { 
if (_day>=1) { 
_counted = (int) (_counted-1);
_lastday = (int) (_lastday+1);
 };
 }else {
_counted = (int) (_counted-1);
_lastday = (int) (_lastday+1);
 };
 };
 }
};
 }
};
_mysqlex._stopfastread /*String*/ ();
// Turns the count into the cached value: three vacation days leave _lastday at -1 + 3 = 2, stored
// as 3; a month without any keeps -1, which later calls read as "no vacation in this month".
if (_lastday>-1) { 
_lastday = (int) (_lastday+1);};
// Caches the month so later calls subtract the stored count without reading the days again;
// _resettempurlaub clears these entries.
_settempurlaubcalc((int)(Double.parseDouble(_s[(int) (0)])),(int)(Double.parseDouble(_s[(int) (1)])),_lastday);
 }
};
if (true) return _counted;
return 0;
}
/**
 * Gives every field its starting value. innerInitialize runs it, so a second _initialize also
 * drops every cache, the connection reference and the chosen table names.
 */
public String  _class_globals() throws Exception{
_dbversion = "1955";
_create_templates = __c.False;
_version = main._version;
_dontsyncwebsync = false;
_wait_for_sync = false;
_const_websync_all_ok = (int) (0);
_const_websync_registered = (int) (2);
_mysql = new anywheresoftware.b4a.sql.SQL();
_mycursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tabledata = "tabData";
_tablesettings = "tabSettings";
_dont_mark_as_changed = false;
_myappsettings = new velveto.VerdienstplanerTrail.clssql._struappsettings();
_myshowsettings = new velveto.VerdienstplanerTrail.clssql._strushowsettings();
_myweckersettings = new velveto.VerdienstplanerTrail.clssql._struweckersettings();
_mycalcsettings = new velveto.VerdienstplanerTrail.clssql._strucalcsettings();
_myschichtzeiten = new anywheresoftware.b4a.objects.collections.List();
_myschichtnamenclear = new anywheresoftware.b4a.objects.collections.List();
_mysteuerzuschlag = new anywheresoftware.b4a.objects.collections.List();
_myzeitkonto = new velveto.VerdienstplanerTrail.clssql._struzeitkonto();
_mytermine = new anywheresoftware.b4a.objects.collections.List();
_myterminemonthyear = "";
_mylstspalten = new anywheresoftware.b4a.objects.collections.List();
_myvollversteuert = new anywheresoftware.b4a.objects.collections.List();
_myuberstunden = new velveto.VerdienstplanerTrail.clssql._struueberstunden();
_mytempurlaubstage = new anywheresoftware.b4a.objects.collections.List();
_fastload = false;
_lstfastload = new anywheresoftware.b4a.objects.collections.List();
_lstfastloadval = new anywheresoftware.b4a.objects.collections.List();
_delimitermain = BA.ObjectToString(__c.Chr((int) (188)));
_delimitersub = BA.ObjectToString(__c.Chr((int) (9557)));
return "";
}
/**
 * Does no work; the connection in _mysql is not closed by it.
 */
public String  _closedatabase() throws Exception{
return "";
}
/**
 * Opens the database file directly without creating it (the last argument is false) and runs
 * _updatedbv1 against the current table names, so those must already name the user's tables.
 */
public String  _connecttouser(String _dir,String _filename) throws Exception{
_mysql.Initialize(_dir,_filename,__c.False);
_updatedbv1();
global._addtolog /*String*/ (getActivityBA(),"clsSQL_ConnectToUser : Initialisiert von "+_filename);
return "";
}
/**
 * Converts the events of every month whose Info column is still in the old layout. Each old day
 * entry is split on "$§" into groups of ten fields per event, turned into _structerminvorlage
 * items with Tag set to the day number, and written through _settermine, whose "X" prefix marks
 * the month as converted. A month whose Info cannot be read ends the whole run at once, leaving
 * later months unconverted.
 */
public String  _convertterminetonew() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.collections.List _monthlist = null;
int _iend = 0;
int _i = 0;
int _t = 0;
int _p = 0;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _ist = null;
String[] _s = null;
String[] _ts = null;
String _query = "";
String _info = "";
String _uhrzeit = "";
String _notiz = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_l = new anywheresoftware.b4a.objects.collections.List();
_l = _getmonth();
_list = new anywheresoftware.b4a.objects.collections.List();
{
final int step5 = 1;
final int limit5 = (int) (_l.getSize()-1);
_t = (int) (0) ;
for (;_t <= limit5 ;_t = _t + step5 ) {
_s = __c.Regex.Split("\\|",BA.ObjectToString(_l.Get(_t)));
_query = "";
// Month and year are pasted into the SQL text from the "month|year" entry of _getmonth.
_query = "SELECT * FROM "+_tabledata+" WHERE Monat="+_s[(int) (0)]+" AND Jahr="+_s[(int) (1)];
_list.Initialize();
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_query)));
// The cursor is placed on the first row; when the month has no row, reading Info throws and the
// method returns.
_c.setPosition((int) (0));
try {
_info = _c.GetString("Info");
} 
       catch (Exception e111) {
			ba.setLastException(e111);
if (true) return "";
 };
_c.Close();
// months whose info starts with "X" are already converted
if (_info.startsWith("X")==__c.False) { 
// _getmonthterminelist splits Info on "|" into one entry per day, so list index 0 is day 1.
_monthlist = _getmonthterminelist((int)(Double.parseDouble(_s[(int) (0)])),(int)(Double.parseDouble(_s[(int) (1)])));
_iend = (int) (_monthlist.getSize()-1);
{
final int step18 = 1;
final int limit18 = _iend;
_i = (int) (0) ;
for (;_i <= limit18 ;_i = _i + step18 ) {
_ts = __c.Regex.Split("\\$§",BA.ObjectToString(_monthlist.Get(_i)));
if (_ts.length>0) { 
// A day holding only the default hours placeholder, or nothing, has no events.
if ((_ts[(int) (0)]).equals("00:00-00:00$00:00-00:00") || (_ts[(int) (0)]).equals("")) { 
if (true) continue;};};
if (_ts.length==1) { 
if (true) continue;};
if (_ts.length>1) { 
// each event occupies 10 consecutive fields
{
final int step40 = (int) (10);
final int limit40 = (int) (_ts.length-1);
_p = (int) (0) ;
for (;_p <= limit40 ;_p = _p + step40 ) {
if ((_ts[_p]).equals("")) { 
if (true) continue;};
try {
_ist = new velveto.VerdienstplanerTrail.clssql._structerminvorlage();
_ist.Initialize();
_ist.Name = _ts[_p];
// A name with no fields after it ends this day's entries. A group with fewer than ten fields
// throws on an index, the catch below logs it, and the loop goes on with the next group.
if (_p+1==_ts.length) { 
if (true) break;};
// Field layout of one old event: 0 name, 1 note, 2 image, 3 end date, 4 text color, 5 background
// color, 6 planned flag, 7 time, 8 blink interval, 9 Temp2. An empty time becomes "00:00" and a
// note stored as "null" becomes empty.
_uhrzeit = _ts[(int) (_p+7)];
if ((_uhrzeit).equals("")) { 
_uhrzeit = "00:00";};
_notiz = _ts[(int) (_p+1)];
if ((_notiz).equals("null")) { 
_notiz = "";};
_ist.Notiz = _notiz;
_ist.Bild = _ts[(int) (_p+2)];
_ist.DatumBis = _ts[(int) (_p+3)];
_ist.Textfarbe = _ts[(int) (_p+4)];
_ist.Hintergrundfarbe = _ts[(int) (_p+5)];
_ist.AutomatischGeplant = BA.ObjectToBoolean(_ts[(int) (_p+6)]);
_ist.Uhrzeit = _uhrzeit;
_ist.BlinkIntervall = _ts[(int) (_p+8)];
_ist.Temp2 = _ts[(int) (_p+9)];
// Names stored with "▀" get it turned back into "|".
if (_ist.Name.indexOf("▀")>-1) { 
_ist.Name = _ist.Name.replace("▀","|");};
// Day number from the list position: the entry at index 4 becomes Tag "5".
_ist.Tag = BA.NumberToString((_i+1));
_list.Add((Object)(_ist));
 } 
       catch (Exception e154) {
			ba.setLastException(e154);
__c.LogImpl("812714049","ConvertTermineToNew : "+BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
 }
};
 };
 }
};
__c.LogImpl("812714060","Converted Events",0);
// Writes the converted list for this month only; months already in the new layout are left alone.
_settermine((int)(Double.parseDouble(_s[(int) (0)])),(int)(Double.parseDouble(_s[(int) (1)])),_list);
 };
 }
};
return "";
}
/**
 * Splits text on the regex del and puts "-1" in front, so real entries start at index 1: "A|B"
 * with "\\|" gives ["-1", "A", "B"]. The Schichten and FarbenSchichten lists come through here,
 * which is why callers subtract 1 from positions found in them to index the per-shift settings
 * that are read without the "-1".
 */
public anywheresoftware.b4a.objects.collections.List  _converttolist(String _text,String _del) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.List _l1 = null;
_l = new anywheresoftware.b4a.objects.collections.List();
_l = __c.ArrayToList(__c.Regex.Split(_del,_text));
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l1.Initialize();
_l1.Add((Object)("-1"));
_l1.AddAll(_l);
if (true) return _l1;
return null;
}
/**
 * Splits text on the regex del without an extra entry in front. Because del is a regex, "|" must
 * be passed as "\\|"; callers pass either such a literal or global._seperator.
 */
public anywheresoftware.b4a.objects.collections.List  _converttolistsetting(String _text,String _del) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_l.AddAll(__c.ArrayToList(__c.Regex.Split(_del,_text)));
if (true) return _l;
return null;
}
/**
 * Joins the list with del after removing backslashes, so the regex form "\\|" writes a plain "|".
 * Empty entries are written as "0": ["a", "", "b"] gives "a|0|b". Values go through
 * BA.ObjectToString, so Booleans become "true" or "false" and numbers their text form.
 */
public String  _converttostring(anywheresoftware.b4a.objects.collections.List _list,String _del) throws Exception{
String _string = "";
int _i = 0;
Object _data = null;
_string = "";
_string = "";
_del = _del.replace("\\","");
{
final int step4 = 1;
final int limit4 = (int) (_list.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_data = _list.Get(_i);
if ((_data).equals((Object)(""))) { 
_data = (Object)("0");};
if ((_string).equals("")) { 
_string = BA.ObjectToString(_data);
 }else {
_string = _string+_del+BA.ObjectToString(_data);
 };
 }
};
if (true) return _string;
return "";
}
/**
 * Cached vacation count of one month. Tage holds the number of vacation days, -1 when the month
 * has none, and -2 in the struct _gettempurlaubcalc returns when the month was not counted yet.
 */
public static class _strutemporaryurlaub{
public boolean IsInitialized;
public int Monat;
public int Jahr;
public int Tage;
public void Initialize() {
IsInitialized = true;
Monat = 0;
Jahr = 0;
Tage = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One event or event template. Templates are stored by _savealleterminvorlagen as ten "$§" fields;
 * month events are stored by _settermine as fourteen fields that also carry UID, UhrzeitBis and
 * lngAlarm.
 */
public static class _structerminvorlage{
public boolean IsInitialized;
public String Name;
public String Notiz;
public String Tag;
public String Bild;
public String DatumBis;
public String Textfarbe;
public String Hintergrundfarbe;
public boolean AutomatischGeplant;
public String Uhrzeit;
public String UhrzeitBis;
public String BlinkIntervall;
public String UID;
public String lngAlarm;
public String Temp2;
public void Initialize() {
IsInitialized = true;
Name = "";
Notiz = "";
Tag = "";
Bild = "";
DatumBis = "";
Textfarbe = "";
Hintergrundfarbe = "";
AutomatischGeplant = false;
Uhrzeit = "";
UhrzeitBis = "";
BlinkIntervall = "";
UID = "";
lngAlarm = "";
Temp2 = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Tax surcharge name and value, stored as Name$Wert in tmpfreetwenty. Exists is set only by
 * _getsteuerzuschlagname when it finds the name.
 */
public static class _strusteuerzuschlag{
public boolean IsInitialized;
public String Name;
public String Wert;
public boolean Exists;
public void Initialize() {
IsInitialized = true;
Name = "";
Wert = "";
Exists = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Alarm options; _setweckersettings writes the six fields in declaration order to tmpfreeseventeen
 * and _getweckersettings reads them back in the same order.
 */
public static class _struweckersettings{
public boolean IsInitialized;
public boolean Aktiv;
public boolean ShowInCalendar;
public boolean Deact_Kalender;
public boolean ShowIconInCalendar;
public String SnoozeDuration;
public boolean LongClick;
public void Initialize() {
IsInitialized = true;
Aktiv = false;
ShowInCalendar = false;
Deact_Kalender = false;
ShowIconInCalendar = false;
SnoozeDuration = "";
LongClick = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

    /**
     * Per-shift flags gathered by _fillschichteinstellungen, with SchichtID as the position in the
     * clean shift list and DirtyID as the position in the list that still holds "-1" and deleted
     * "-$-" slots.
     */
    public static class _struschichteinstellungen {
        public boolean IsInitialized;
        public boolean Schichtzuschläge;
        public boolean Sozialabgaben;
        public boolean Zeitkonto;
        public boolean Überstunden;
        public boolean Spesen;
        public boolean Zulagen;
        public boolean Abzüge;
        public int SchichtID;
        public long DirtyID;

        public void Initialize() {
            IsInitialized = true;
            Schichtzuschläge = false;
            Sozialabgaben = false;
            Zeitkonto = false;
            Überstunden = false;
            Spesen = false;
            Zulagen = false;
            Abzüge = false;
            SchichtID = 0;
            DirtyID = 0L;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
// Joins the non-empty entries; backslashes are stripped from the separator.
public String  _converttostringempty(anywheresoftware.b4a.objects.collections.List _list1,String _sep) throws Exception{
String _temp = "";
int _i = 0;
Object _temp2 = null;
_sep = _sep.replace("\\", "");
_temp = "";
{
final int step3 = 1;
final int limit3 = (int) (_list1.getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_temp2 = (_list1.Get(_i));
// Unlike _converttostring, empty entries are dropped instead of written as "0": ["a", "", "b"]
// with "|" gives "a|b", and a list with only empty entries gives "".
if ((_temp2).equals((Object)("")) == false) { 
if ((_temp).equals("")) { 
_temp = BA.ObjectToString(_temp2);
 }else {
_temp = _temp+_sep+BA.ObjectToString(_temp2);
 };
 };
 }
};
return _temp;
}
/**
 * Copies an event for reuse. UID stays empty so _settermine assigns a fresh one when the copy is
 * saved, and lngAlarm is not copied, so the copy starts with an empty alarm field.
 */
public _structerminvorlage  _copyterm(_structerminvorlage _t) throws Exception{
_structerminvorlage _new = null;
_new = new _structerminvorlage();
_new.Initialize();
_new.AutomatischGeplant = _t.AutomatischGeplant;
_new.Bild = _t.Bild;
_new.BlinkIntervall = _t.BlinkIntervall;
_new.DatumBis = _t.DatumBis;
_new.Hintergrundfarbe = _t.Hintergrundfarbe;
_new.Name = _t.Name;
_new.Notiz = _t.Notiz;
_new.Tag = _t.Tag;
_new.Temp2 = _t.Temp2;
_new.Textfarbe = _t.Textfarbe;
_new.Uhrzeit = _t.Uhrzeit;
_new.UhrzeitBis = _t.UhrzeitBis;
_new.UID = "";
return _new;
}
/**
 * Adds a TEXT column. Any failure, including a column that already exists, is caught and only
 * logged, so the upgrade steps can call it on every start. The statement begins with "ALTER ",
 * which _isupdatewebsyncsqlcommandok rejects, so no websync marker is attempted.
 */
public String  _createcolumn(String _name,String _table) throws Exception{
String _qry = "";
_qry = ("ALTER TABLE "+_table+" ADD COLUMN "+_name+" TEXT");
try { 
_exec(_qry);
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("823199749","OK",0);
 };
return "";
}
/**
 * Creates the tables for a new user named by dbname on the given connection, writes the default
 * settings and templates, and runs the upgrade steps. The table names get the same "tabData_" and
 * "tabSettings_" prefixes that _opendatabase uses.
 */
public String  _createdatabase(String _dbname,anywheresoftware.b4a.sql.SQL _sqldatabase) throws Exception{
global._addtolog(getActivityBA(),"clsSQL_CreateDatabase : Aufgerufen");
_tabledata = ("tabData_"+_dbname);
_tablesettings = ("tabSettings_"+_dbname);
_mysql = _sqldatabase;
// _dbversion is "1955", so this test passes and the templates are written.
if ((double)(Double.parseDouble(_dbversion))>-1) { 
_create_templates = anywheresoftware.b4a.keywords.Common.True;
 };
_initializedatabase();
_updatedbv1();
_writelog("Database created");
global._addtolog(getActivityBA(),"clsSQL_CreateDatabase : Abgeschlossen");
return "";
}
/**
 * Inserts an empty month row. Info is 'X', the marker of the new event layout, so _gettermine
 * needs no conversion for it, and changed is set to 'x' in the row itself. _exec2 keeps the marker
 * step out, and svcwebsync._only_export is set to true afterwards.
 */
public String  _createdummymonth(int _month,int _year) throws Exception{
String _hourlist = "";
int _i = 0;
String _sql = "";
_hourlist = "";
{
final int step3 = 1;
final int limit3 = (int) (31);
for (_i = (int) (1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
if ((_hourlist).equals("")) { 
_hourlist = "00:00-00:00$00:00-00:00";
 }else {
_hourlist = (""+_hourlist+"|00:00-00:00$00:00-00:00");
 };
 }
};
_sql = ("('"+BA.NumberToString(_year)+"','"+BA.NumberToString(_month)+"','X','','','','x')");
_exec2(("INSERT INTO "+_tabledata+" (Jahr, Monat, Info, TagZusatz, Stunden, Wecker, changed) VALUES "+_sql));
anywheresoftware.b4a.keywords.Common.LogImpl("823265298","Add Dummy",0);
svcwebsync._only_export = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Adds a shift: its name goes to the end of Schichten and one value for it goes to the end of each
 * per-shift list, so position n in every list belongs to the n-th stored shift. XtraSettings gets
 * "false" for the new shift. The shift's times are stored elsewhere, through _setschichtzeiten.
 */
public String  _createnewschicht(_struschicht _schicht) throws Exception{
anywheresoftware.b4a.objects.collections.List _schichten = null;
anywheresoftware.b4a.objects.collections.List _farben = null;
anywheresoftware.b4a.objects.collections.List _arbeitsorte = null;
anywheresoftware.b4a.objects.collections.List _sozialabgaben = null;
anywheresoftware.b4a.objects.collections.List _is_über = null;
anywheresoftware.b4a.objects.collections.List _is_spesen = null;
anywheresoftware.b4a.objects.collections.List _is_zuschläge = null;
anywheresoftware.b4a.objects.collections.List _zeitkonto = null;
anywheresoftware.b4a.objects.collections.List _schichtlohn = null;
anywheresoftware.b4a.objects.collections.List _xtralist = null;
_schichten = _getschichtnamen();
_schichten.Add((Object)(_schicht.Name));
// Removes the "-1" that _getschichtnamen puts first, so it is not written into the stored list.
_schichten.RemoveAt((int) (0));
_setschichten(_schichten);
_farben = _converttolistsetting(_getsetting("FarbenSchichten"),global._seperator);
_farben.Add((Object)(_schicht.Farbe));
_savesetting("FarbenSchichten",_converttostring(_farben,"\\|"));
_arbeitsorte = _converttolistsetting(_getsetting("Arbeitsorte"),global._seperator);
_arbeitsorte.Add((Object)(_schicht.Arbeitsort));
_savesetting("Arbeitsorte",_converttostring(_arbeitsorte,"\\|"));
_sozialabgaben = _converttolistsetting(_getsetting("Sozialabgaben"),global._seperator);
_sozialabgaben.Add(_schicht.Sozialabgaben);
_savesetting("Sozialabgaben",_converttostring(_sozialabgaben,"\\|"));
_is_über = _converttolistsetting(_getsetting("ÜberstundenSchicht"),global._seperator);
_is_über.Add(_schicht.IsÜberstunden);
_savesetting("ÜberstundenSchicht",_converttostring(_is_über,global._seperator));
_is_spesen = _converttolistsetting(_getsetting("SpesenSchicht"),global._seperator);
_is_spesen.Add(_schicht.Spesen);
_savesetting("SpesenSchicht",_converttostring(_is_spesen,global._seperator));
_is_zuschläge = _converttolistsetting(_getsetting("SchichtzuschlägeSchichten"),global._seperator);
_is_zuschläge.Add(_schicht.Zuschläge);
_savesetting("SchichtzuschlägeSchichten",_converttostring(_is_zuschläge,global._seperator));
_zeitkonto = _converttolistsetting(_getsetting("ZeitkontoSchichten"),global._seperator);
_zeitkonto.Add(_schicht.Zeitkonto);
_savesetting("ZeitkontoSchichten",_converttostring(_zeitkonto,global._seperator));
_schichtlohn = _converttolistsetting(_getsetting("StundenlohnSchicht"),"\\|");
_schichtlohn.Add(_schicht.Stundenlohn);
_savesetting("StundenlohnSchicht",_converttostring(_schichtlohn,global._seperator));
_xtralist = _converttolistsetting(_getsetting("XtraSettings"),"\\|");
_xtralist.Add((Object)("false"));
_savesetting("XtraSettings",_converttostring(_xtralist,global._seperator));
return "";
}
/**
 * Inserts a new Option row with changed='x'. Calling it for an option that already exists adds a
 * second row, and _getsetting reads the first row the query returns.
 */
public String  _createsetting(String _option,String _value) throws Exception{
// Single quotes are doubled so the values stay inside their SQL literals
_exec(("INSERT INTO "+_tablesettings+" (Option, Value, changed) VALUES ('"+String.valueOf(_option).replace("'", "''")+"','"+String.valueOf(_value).replace("'", "''")+"', 'x')"));
return "";
}
/**
 * Inserts every known option with its starting value. _savesetting only updates existing rows, so
 * an option not created here or by _updatedbv1 cannot be saved later.
 */
public String  _createsettings() throws Exception{
// Default settings are written without marking them as changed for websync
_dont_mark_as_changed = anywheresoftware.b4a.keywords.Common.True;
_createsetting("DB",_dbversion);
_createsetting("Farben","");
_createsetting("PresetsInterval","-1");
_createsetting("Schichten","");
_createsetting("ZeitenSchichten","");
_createsetting("PauseSchichten","");
_createsetting("FarbenSchichten","");
_createsetting("Arbeitsorte","");
_createsetting("Sozialabgaben","");
_createsetting("ÜberstundenSchicht","");
_createsetting("SpesenSchicht","");
_createsetting("StundenlohnSchicht","");
_createsetting("SchichtzuschlägeSchichten","");
_createsetting("ZeitkontoSchichten","0|0|0|0");
_createsetting("Steuerklasse","1");
_createsetting("Kirchensteuer","false");
_createsetting("Bundesland","Bayern");
_createsetting("Sonderzahlungen","false");
_createsetting("Spesen","-1");
_createsetting("Einkommen","0");
_createsetting("Einkommensetting","0");
_createsetting("Überstunden","false|0|0");
_createsetting("Zeitkonto","false|0|0|0");
_createsetting("XtraSettings","");
_createsetting("XtraValues","");
_createsetting("XtraMonth","-1");
_createsetting("BezahlteFeiertage","");
_createsetting("IsSchichtzuschläge","");
_createsetting("FeiertagePlanung","");
_createsetting("Schichtzuschläge","");
_createsetting("tmpfreeone","");
_createsetting("tmpfreetwo","");
_createsetting("tmpfreethree","");
_createsetting("tmpfreefour","");
_createsetting("tmpfreefive","");
_createsetting("tmpfreesix","");
_createsetting("tmpfreeseven","");
_createsetting("tmpfreeeight","");
_createsetting("tmpfreenine","");
_createsetting("tmpfreeten","");
_createsetting("tmpfreeelf","");
_createsetting("tmpfreetwelve","");
_createsetting("tmpfreethirteen","");
_createsetting("tmpfreefourteen","");
_createsetting("tmpfreefifteen","");
_createsetting("tmpfreesixteen","");
_createsetting("tmpfreeseventeen","");
_createsetting("tmpfreeeighteen","");
_createsetting("tmpfreenineteen","");
_createsetting("tmpfreetwenty","");
_createsetting("tmpfreetwentyone","");
_createsetting("tmpfreetwentytwo","");
// Starting value of the show settings: five "true" fields, the same default _getshowsettings uses
// for an empty value.
_createsetting("tmpfreetwentythree","true|true|true|true|true");
_createsetting("tmpfreetwentyfour","");
_createsetting("tmpfreetwentyfive","");
_createsetting("tmpfreetwentysix","");
_createsetting("tmpfreetwentyseven","");
_createsetting("tmpfreetwentyeight","");
_createsetting("tmpfreetwentynine","");
_createsetting("tmpfreethirty","");
// The install-time key depends on global._isvpversion; _getinstalltime reads the same key.
if (global._isvpversion) { 
_createsetting("IDT_VP",BA.NumberToString(DateTime.getNow()));
 }else {
_createsetting("IDT_SP",BA.NumberToString(DateTime.getNow()));
 };
// IDT holds "install ticks|version"; _getinstalltimeold reads the first field and _showupdatetext
// the second.
_createsetting("IDT",BA.NumberToString(DateTime.getNow())+"|"+_version);
_dont_mark_as_changed = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Marks a shift as deleted without removing its slot, so the per-shift lists stay aligned by
 * position. When the name appears more than once, the last match is marked; an unknown name
 * changes nothing and nothing is written.
 */
public String  _deleteschicht(String _schichtname) throws Exception{
anywheresoftware.b4a.objects.collections.List _schichten = null;
int _id = 0;
int _i = 0;
_id = (int) (-1);
_schichten = _getschichtnamen();
// _converttolist puts "-1" first in every list _getschichtnamen returns, so it is removed here
// before the position is taken and before the list is saved.
if ((_schichten.Get((int) (0))).equals((Object)("-1"))) { 
_schichten.RemoveAt((int) (0));};
{
final int step4 = 1;
final int limit4 = (int) ((_schichten.getSize()-1));
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
if ((BA.ObjectToString(_schichten.Get(_i)).equals(_schichtname))) { 
_id = _i;
 };
 }
};
if (_id!=-1) { 
// The shift keeps its slot and is marked as deleted
_schichten.Set(_id,(Object)("-$-"));
_setschichten(_schichten);
 };
return "";
}
/**
 * Removes the first expense link of the shift and saves the rest. _loadspesenschichten returns an
 * uninitialized list when nothing is stored, hence the IsInitialized test before the search.
 */
public String  _deletespesenschichten(String _schichtname) throws Exception{
anywheresoftware.b4a.objects.collections.List _spesen = null;
int _id = 0;
int _i = 0;
_struspesenschichten _temp = null;
_spesen = _loadspesenschichten();
if (_spesen.IsInitialized()) { 
_id = (int) (-1);
{
final int step6 = 1;
final int limit6 = (int) (_spesen.getSize()-1);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_temp = (_struspesenschichten)(_spesen.Get(_i));
if ((_temp.Schichtname).equals(_schichtname)) { 
_id = _i;
break;};
 }
};
if (_id>-1) { 
_spesen.RemoveAt(_id);
_savespesenschichten(_spesen);
 };
 };
return "";
}
/**
 * Updates a shift's color, place and flags. The position is the shift's index in _getschichtnamen
 * minus the leading "-1": for ["-1", "A", "B"], "B" has position 1. A position equal to the list
 * size appends; an unknown name gives -2, Set throws, and the shift is created with
 * _createnewschicht instead.
 */
public String  _editschicht(_struschicht _schicht) throws Exception{
anywheresoftware.b4a.objects.collections.List _schichten = null;
int _id = 0;
anywheresoftware.b4a.objects.collections.List _farben = null;
anywheresoftware.b4a.objects.collections.List _arbeitsorte = null;
_schichten = _getschichtnamen();
_id = (int) (_schichten.IndexOf((Object)(_schicht.Name))-1);
_farben = _converttolistsetting(_getsetting("FarbenSchichten"),global._seperator);
if (_id==_farben.getSize()) { 
_farben.Add((Object)(_schicht.Farbe));
 }else {
try { 
_farben.Set(_id,(Object)(_schicht.Farbe));
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
// Unknown shift: create it instead
_createnewschicht(_schicht);
return "";
 };
 };
_setfarbenschichten(_farben);
_arbeitsorte = _converttolistsetting(_getsetting("Arbeitsorte"),global._seperator);
// An empty place becomes "0", the same value _converttostring writes for empty entries.
if ((_schicht.Arbeitsort).equals("")) { 
_schicht.Arbeitsort = "0";};
if (_id==_arbeitsorte.getSize()) { 
_arbeitsorte.Add((Object)(_schicht.Arbeitsort));
 }else {
_arbeitsorte.Set(_id,(Object)(_schicht.Arbeitsort));
 };
// Each flag setter finds the position again from the shift name through _getschichtennamesname.
_setissozialabgaben(_schicht.Name,BA.ObjectToString(_schicht.Sozialabgaben));
_setisuberstunden(_schicht.Name,BA.ObjectToString(_schicht.IsÜberstunden));
_setisspesen(_schicht.Name,BA.ObjectToString(_schicht.Spesen));
_setisschichtzuschlaege(_schicht.Name,BA.ObjectToString(_schicht.Zuschläge));
_setiszeitkonto(_schicht.Name,BA.ObjectToString(_schicht.Zeitkonto));
return "";
}
/**
 * Runs one SQL statement, first marking the affected row changed='x' for websync when
 * _isupdatewebsyncsqlcommandok allows it and _dont_mark_as_changed is false. The row is found by
 * parsing the statement text, so writers keep the form "UPDATE table SET ... WHERE Jahr='y' AND
 * Monat='m'" or "... WHERE Option='o'" with that key last. A parse failure is logged and the
 * statement still runs.
 */
public String  _exec(String _sql) throws Exception{
String[] _found_changed = null;
String _table_changed = "";
String _mark_sql = "";
String _year = "";
String _month = "";
String _option = "";
_found_changed = new String[(int) (0)];
Arrays.fill(_found_changed,"");
try { 
if (_isupdatewebsyncsqlcommandok(_sql)) { 
if ((_dont_mark_as_changed==anywheresoftware.b4a.keywords.Common.False)) { 
// Mark the row touched by the UPDATE as changed for websync
_table_changed = anywheresoftware.b4a.keywords.Common.Regex.Split("UPDATE ",_sql)[(int) (1)];
// The table name is the word right after "UPDATE ".
_table_changed = _table_changed.substring((int) (0),_table_changed.indexOf(" "));
if ((_table_changed).equals(_tabledata)) { 
_found_changed = anywheresoftware.b4a.keywords.Common.Regex.Split("Jahr='",_sql);
// The year is the four characters after "Jahr='", the month is the text after "Monat='" without
// its closing quote: "... WHERE Jahr='2023' AND Monat='5'" gives 2023 and 5.
_year = _found_changed[(int) (1)].substring((int) (0),(int) (4));
_found_changed = anywheresoftware.b4a.keywords.Common.Regex.Split("Monat='",_found_changed[(int) (1)]);
_month = _found_changed[(int) (1)];
_month = _month.substring((int) (0),_month.length()-1);
_mark_sql = ("UPDATE "+_table_changed+" SET changed='x' WHERE Jahr='"+_year+"' AND Monat='"+_month+"'");
// A month of "0" returns before the statement at the end runs, so while marking is active such an
// UPDATE is not executed.
if (((_month).equals("0"))) { 
return "";
 };
 }else {
// For the settings table the option is the text after "Option='" without the closing quote, so
// that condition must be last. Statements without it, such as those of _setallsync, throw here and
// are only logged.
_found_changed = anywheresoftware.b4a.keywords.Common.Regex.Split("Option='",_sql);
_option = _found_changed[(int) (1)];
_option = _option.substring((int) (0),_option.length()-1);
_mark_sql = ("UPDATE "+_table_changed+" SET changed='x' WHERE Option='"+_option+"'");
 };
_mysql.ExecNonQuery(_mark_sql);
 };
 };
 } 
       catch (Exception e23) {
			ba.setLastException(e23);
anywheresoftware.b4a.keywords.Common.LogImpl("823330859","Error write Updatedata for Websync",0);
 };
_mysql.ExecNonQuery(_sql);
return "";
}
/**
 * Runs a statement with websync marking off; the flag is set to false afterwards, even if it was
 * true before the call.
 */
public String  _exec2(String _sql) throws Exception{
_dontsyncwebsync = anywheresoftware.b4a.keywords.Common.True;
_exec(_sql);
_dontsyncwebsync = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Collects a shift's flags and two positions. For stored names "A|-$-|B", "B" gets SchichtID 1
 * from the clean list of _getschichtnames and DirtyID 3 from the list of _getschichtnamen with
 * "-1" in front.
 */
public _struschichteinstellungen  _fillschichteinstellungen(String _name) throws Exception{
_struschichteinstellungen _setting = null;
_setting = new _struschichteinstellungen();
_setting.Initialize();
_setting.SchichtID = _getschichtnames().IndexOf((Object)(_name));
_setting.Spesen = _getisspesen(_name);
_setting.Schichtzuschläge = _getisschichtzuschlaegeschichten(_name);
_setting.Überstunden = _getisuberstunden(_name);
_setting.Zeitkonto = _getiszeitkonto(_name);
_setting.Sozialabgaben = _getissozialabgaben(_name);
_setting.DirtyID = _getschichtennamesname(_name);
return _setting;
}
/**
 * Returns the entries of mylist that are not in the hidden list, keeping their order; repeated
 * visible names are all kept. Comparison uses equals on the stored objects, so a hidden "A"
 * matches only the string "A".
 */
public anywheresoftware.b4a.objects.collections.List  _filterhidednames(anywheresoftware.b4a.objects.collections.List _mylist) throws Exception{
anywheresoftware.b4a.objects.collections.List _t = null;
anywheresoftware.b4a.objects.collections.List _l = null;
boolean _hidden = false;
Object _name = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _group;
int _index;
int _grouplen;
_t = new anywheresoftware.b4a.objects.collections.List();
_t.Initialize();
_t.AddAll(_gethidenames());
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_group = _mylist;
_index = 0;
_grouplen = _group.getSize();
while (_index < _grouplen) {
_name = _group.Get(_index);
_index++;
_hidden = anywheresoftware.b4a.keywords.Common.False;
{
final int step4 = 1;
final int limit4 = (int) (_t.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
if ((_t.Get(_i)).equals(_name)) { 
_hidden = anywheresoftware.b4a.keywords.Common.True;};
 }
};
if (_hidden==anywheresoftware.b4a.keywords.Common.False) { 
_l.Add(_name);
 };
 }
;
return _l;
}
/**
 * Returns the UniqueID of the first ringtone whose Name equals name, or "" when none does;
 * _recreatealarms keeps the old name in that case.
 */
public String  _findringtone(String _name,anywheresoftware.b4a.objects.collections.List _ringtonelist) throws Exception{
int _i = 0;
_struringtonefile _temp = null;
String _id = "";
_id = "";
{
final int step2 = 1;
final int limit2 = (int) (_ringtonelist.getSize()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_temp = (_struringtonefile)(_ringtonelist.Get(_i));
if ((_temp.Name).equals(_name)) { 
_id = _temp.UniqueID;
break;};
 }
};
return _id;
}
public anywheresoftware.b4a.objects.collections.List  _getallspesenschichten() throws Exception{
return _loadspesenschichten();
}
/**
 * Ringtone entry. The stored order is Name, Pfad, Starttime, Endtime, Duration, Fading, Volume,
 * UniqueID, which differs from the declaration order here.
 */
public static class _struringtonefile {
public boolean IsInitialized;
public String Name;
public String Pfad;
public String Starttime;
public String Duration;
public String Endtime;
public boolean Fading;
public String UniqueID;
public String Volume;

public void Initialize() {
IsInitialized = true;
Name = "";
Pfad = "";
Starttime = "";
Duration = "";
Endtime = "";
Fading = false;
UniqueID = "";
Volume = "";
}
@Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
/**
 * Link from a shift to an expense template, stored as Schichtname$template name$UniqueID in
 * tmpfreetwentytwo; loading looks the template up again by name.
 */
public static class _struspesenschichten {
public boolean IsInitialized;
public String Schichtname;
public _strucspesenvorlage Vorlage;
public String UniqueID;

public void Initialize() {
IsInitialized = true;
Schichtname = "";
Vorlage = new _strucspesenvorlage();
UniqueID = "";
}
@Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
/**
 * Returns the app settings from tmpfreefive, parsed once and cached in _myappsettings until
 * _setappsettings or _opendatabase resets it. Each padding test runs after the previous one may
 * have appended, so a short stored list grows step by step: five stored fields get "11", then the
 * shift order, and so on until every slot up to index 42 exists.
 */
public _struappsettings _getappsettings() throws Exception{
String _saktiveinstellungen = "";
List _li = null;
_struappsettings _sett = null;
if (_myappsettings.IsInitialized) { 
return _myappsettings;
 }
_saktiveinstellungen = _getsetting("tmpfreefive");
_li = new List();
_li.Initialize();
// Fields are split on "|" and read by fixed position, so new fields can only be added at the end
// of the layout.
_li.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(__c.Regex.Split("\\|",_saktiveinstellungen)));
_sett = new _struappsettings();
_sett.Initialize();
_sett.ReihenfolgeSchichten.Initialize();
global._addtolog(getActivityBA(),"clsSQL_getAppSettings : Initialisiert");
// Settings saved by older versions hold fewer entries; fill in the defaults of the missing ones
if (_li.getSize()==0) { 
_li.Add((Object)("o"));};
if (_li.getSize()==1) { 
_li.Add((Object)("0"));
_li.Add((Object)("1"));
 };
if (_li.getSize()==3) { 
_li.Add((Object)("11"));};
_sett.LastScreen /*String*/  = BA.ObjectToString(_li.Get((int) (0)));
_sett.LastListviewSetting /*String*/  = BA.ObjectToString(_li.Get((int) (1)));
_sett.LastListviewMode /*String*/  = BA.ObjectToString(_li.Get((int) (2)));
_sett.LayoutID /*String*/  = BA.ObjectToString(_li.Get((int) (3)));
if (_li.getSize()==4) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==5) { 
_li.Add((Object)(11));};
if (_li.getSize()==6) { 
// The default shift order is the current clean shift names joined by "$", read back at index 6.
_li.Add((Object)(_converttostring(_getschichtnames(),"$")));};
if (_li.getSize()==7) { 
_li.Add((Object)(__c.True));};
if (_li.getSize()==8) { 
_li.Add((Object)("Arbeit"));};
if (_li.getSize()==9) { 
_li.Add((Object)(__c.True));};
if (_li.getSize()==10) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==11) { 
// Size 11 gets two entries at once, so size 12 has no step of its own.
_li.Add((Object)("0"));_li.Add((Object)("0"));};
if (_li.getSize()==13) { 
_li.Add((Object)("0"));};
if (_li.getSize()==14) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==15) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==16) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==17) { 
_li.Add((Object)(__c.DateTime.getNow()));};
if (_li.getSize()==18) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==19) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==20) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==21) { 
_li.Add((Object)("Deutschland"));};
if (_li.getSize()==22) { 
_li.Add((Object)(__c.True));};
if (_li.getSize()==23) { 
_li.Add((Object)(-1));};
if (_li.getSize()==24) { 
_li.Add((Object)(""));};
if (_li.getSize()==25) { 
_li.Add((Object)(__c.True));};
if (_li.getSize()==26) { 
_li.Add((Object)(0));};
if (_li.getSize()==27) { 
_li.Add((Object)("-1"));};
if (_li.getSize()==28) { 
_li.Add((Object)(__c.True));};
if (_li.getSize()==29) { 
_li.Add((Object)(__c.True));};
if (_li.getSize()==30) { 
_li.Add((Object)(__c.True));};
if (_li.getSize()==31) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==32) { 
_li.Add((Object)(0));};
if (_li.getSize()==33) { 
_li.Add((Object)(__c.True));};
if (_li.getSize()==34) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==35) { 
_li.Add((Object)(0));};
if (_li.getSize()==36) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==37) { 
_li.Add((Object)("0"));};
if (_li.getSize()==38) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==39) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==40) { 
_li.Add((Object)(0));};
if (_li.getSize()==41) { 
// Slot 41 starts from slot 9: 1 when slot 9 equals Boolean True, 0 otherwise.
_li.Add((Object)((_li.Get((int) (9)).equals((Object)(__c.True)) ? (1) : (0))));};
if (_li.getSize()==42) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==99) { 
_li.Add((Object)("0"));
_li.Add((Object)("0"));
_li.Add((Object)("0"));
_li.Add((Object)("0"));
_li.Add((Object)("0"));
 };
_sett.ModulSwitch /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (4)));
_sett.LayoutIDWidget /*String*/  = BA.ObjectToString(_li.Get((int) (5)));
_sett.ReihenfolgeSchichten.AddAll(_converttolistsetting(BA.ObjectToString(_li.Get((int) (6))),"\\$"));
_sett.Wechselschicht /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (7)));
_sett.NormArbeitsName /*String*/  = BA.ObjectToString(_li.Get((int) (8)));
_sett.NachtschichtNeuerMonat /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (9)));
_sett.SchichtkalenderOnly /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (10)));
_sett.SchichtenZeitkonto /*List*/  = _converttolistsetting(BA.ObjectToString(_li.Get((int) (11))),"\\$");
_sett.SchichtenUberstunden /*List*/  = _converttolistsetting(BA.ObjectToString(_li.Get((int) (12))),"\\$");
_sett.Skalierungsfaktor /*String*/  = BA.ObjectToString(_li.Get((int) (13)));
_sett.ShowFreeInCalendar /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (14)));
_sett.PausenAnsichtSchicht /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (15)));
_sett.UIVerstecken /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (16)));
_sett.TimeAutoBackup /*long*/  = BA.ObjectToLongNumber(_li.Get((int) (17)));
_sett.ShowOldButtons /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (18)));
_sett.SHIFTALARM /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (19)));
_sett.NachfrageInternet /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (20)));
_sett.Land /*String*/  = BA.ObjectToString(_li.Get((int) (21)));
_sett.IsFirstResettet /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (22)));
_sett.AppID /*String*/  = BA.ObjectToString(_li.Get((int) (23)));
_sett.LastBackupMail /*String*/  = BA.ObjectToString(_li.Get((int) (24)));
_sett.ShowTerminInWidget /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (25)));
_sett.Language /*int*/  = (int) (BA.ObjectToNumber(_li.Get((int) (26))));
_sett.Währung /*String*/  = BA.ObjectToString(_li.Get((int) (27)));
_sett.Is24HourFormat /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (28)));
_sett.Show_Zeitumstellung /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (29)));
_sett.Grafische_Dialogsoptionen /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (30)));
_sett.Zeilenumbruch_Schichtname /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (31)));
// Slot 32 is skipped here; _setappsettings stores UIDBVersion in it.
_sett.WochenendenMarkieren /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (33)));
_sett.TageSchichtfarben /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (34)));
_sett.ShowInfoInCalendar /*int*/  = (int) (BA.ObjectToNumber(_li.Get((int) (35))));
_sett.FerienAnzeigen /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (36)));
_sett.FerienBundesland /*String*/  = BA.ObjectToString(_li.Get((int) (37)));
_sett.Monat_Uhrzeit_statt_Namen /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (38)));
_sett.ShownFullVersion /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (39)));
_sett.NachtschichtNeuerMonatEx /*String*/  = BA.ObjectToString(_li.Get((int) (41)));
_sett.ErstInstalltionErledigt /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (42)));
// A stored shift order of "0" is replaced with the current clean shift names.
if ((_sett.ReihenfolgeSchichten /*List*/ .Get((int) (0))).equals((Object)("0"))) { 
_sett.ReihenfolgeSchichten /*List*/ .Clear();
_sett.ReihenfolgeSchichten /*List*/ .AddAll(_getschichtnames());
 };
// A missing app id is replaced by the current time and stored
if ((_sett.AppID /*String*/ ).equals(BA.NumberToString(-1))) { 
// _setappsettings resets _myappsettings, but the parsed struct is cached again at the end of this
// method.
_sett.AppID /*String*/  = BA.NumberToString(__c.DateTime.getNow());
_setappsettings(_sett);
 };
if ((_sett.NachtschichtNeuerMonatEx /*String*/ ).equals("false")) { 
_sett.NachtschichtNeuerMonatEx /*String*/  = BA.NumberToString(0);
 };
_myappsettings = _sett;
return _sett;
}
/**
 * Backup info lives inside the calc settings, in field 1 of tmpfreeeight.
 */
public _strudbbackup _getbackupinfo() throws Exception{
return _getcalcsettings().DBBackupInfo;
}
/**
 * Returns the wage used for calculations with a dot as decimal mark: the NeuerLohn of the raise
 * found by _getlastlohnup when that struct is initialized, else the first field of
 * Einkommensetting. "12,50" becomes "12.50".
 */
public String _getberechnungsgehalt(int _jahr,int _monat) throws Exception{
_strulohnup _up = null;
String _sreturn = "";
_up = _getlastlohnup(_jahr,_monat);
if (_up.IsInitialized) { 
_sreturn = _up.NeuerLohn /*String*/ .replace(",",".");
 }else {
_sreturn = _getlohngehaltwert().replace(",",".");
 };
_sreturn = _sreturn.replace(",",".");
return _sreturn;
}
public String _getbundesland() throws Exception{
return _getsetting("Bundesland");
}
/**
 * Backup info stored in field 1 of the calc settings as "BackupDB$BackupNotiz$BackupZeit", or just
 * "false" when backup is off. LastDBVersion is not stored there; it is read from the second field
 * of IDT.
 */
public static class _strudbbackup{
        public boolean IsInitialized;
        public boolean BackupDB;
        public String BackupZeit;
        public String BackupNotiz;
        public String LastDBVersion;
        public String Pfad;
        public String Username;
public void Initialize() {
            IsInitialized = true;
            BackupDB = false;
            BackupZeit = "";
            BackupNotiz = "";
            LastDBVersion = "";
            Pfad = "";
            Username = "";
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One wage raise, stored by _setlohnuplist as
 * ID$AbMonat$AbJahr$NeuerLohn$Kirchensteuer$Kinderfreibetrag$Behinderten$Steuerfrei$Steuerklasse.
 */
public static class _strulohnup{
public boolean IsInitialized;
public int ID;
public int AbMonat;
public int AbJahr;
public int Steuerklasse;
public boolean Kirchensteuer;
public String Kinderfreibetrag;
public String Behinderten;
public String Steuerfrei;
public String NeuerLohn;
public void Initialize() {
IsInitialized = true;
ID = 0;
AbMonat = 0;
AbJahr = 0;
Steuerklasse = 0;
Kirchensteuer = false;
Kinderfreibetrag = "";
Behinderten = "";
Steuerfrei = "";
NeuerLohn = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}
/**
 * Four flags stored together as "AV$KV$PV$RV" in field 25 of the calc settings.
 */
public static class _strusozis{
public boolean AV;
public boolean IsInitialized;
public boolean KV;
public boolean PV;
public boolean RV;
public void Initialize() {
IsInitialized = true;
KV = false;
AV = false;
PV = false;
RV = false;
}
@Override
public String toString() {
    return BA.TypeToString(this, false);
}}
/**
 * Returns the calc settings from tmpfreeeight, split on "|", parsed once and cached in
 * _mycalcsettings until _setcalcsettings or _opendatabase resets it. Field 1 holds the backup info
 * and field 25 the four social flags, both split on "$"; fields 19 and 34 are "$"-separated shift
 * lists. Field 5 is not read and ÜbernahmeNacht is set to false.
 */
public velveto.VerdienstplanerTrail.clssql._strucalcsettings  _getcalcsettings() throws Exception{
velveto.VerdienstplanerTrail.clssql._strucalcsettings _csettings = null;
List _liste = null;
List _liste2 = null;
velveto.VerdienstplanerTrail.clssql._strudbbackup _dbbackup = null;
List _idlist = null;
velveto.VerdienstplanerTrail.clssql._strusozis _ssb = null;
String[] _sozisparts = null;
if (_mycalcsettings.IsInitialized==__c.True) { 
return _mycalcsettings;
 }else {
_liste = new List();
_liste.Initialize();
_liste.AddAll(__c.ArrayToList(__c.Regex.Split("\\|",_getsetting("tmpfreeeight"))));
_csettings = new velveto.VerdienstplanerTrail.clssql._strucalcsettings();
_csettings.Initialize();
 // Settings strings stored by older versions are shorter; pad them with default values
if (_liste.getSize()==0) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==1) { 
_liste.Add((Object)(__c.False+"$0$0"));};
// Size 2 gets two fields at once, so size 3 has no step of its own.
if (_liste.getSize()==2) { 
_liste.Add((Object)(__c.False));
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==4) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==5) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==6) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==7) { 
_liste.Add((Object)(__c.True));};
if (_liste.getSize()==8) { 
_liste.Add((Object)(0));};
if (_liste.getSize()==9) { 
_liste.Add((Object)("0"));};
if (_liste.getSize()==10) { 
_liste.Add((Object)("0"));};
if (_liste.getSize()==11) { 
_liste.Add((Object)("1.5"));};
if (_liste.getSize()==12) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==13) { 
_liste.Add((Object)(0));};
if (_liste.getSize()==14) { 
_liste.Add((Object)(0));};
if (_liste.getSize()==15) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==16) { 
_liste.Add((Object)("00:00"));};
if (_liste.getSize()==17) { 
_liste.Add((Object)(__c.True));};
if (_liste.getSize()==18) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==19) { 
_liste.Add((Object)(""));};
if (_liste.getSize()==20) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==21) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==22) { 
_liste.Add((Object)("0"));};
if (_liste.getSize()==23) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==24) { 
_liste.Add((Object)(__c.True));};
if (_liste.getSize()==25) { 
_liste.Add((Object)(__c.True+"$"+BA.ObjectToString(__c.True)+"$"+BA.ObjectToString(__c.True)+"$"+BA.ObjectToString(__c.True)));};
if (_liste.getSize()==26) { 
_liste.Add((Object)(0));};
if (_liste.getSize()==27) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==28) { 
_liste.Add((Object)(15));};
if (_liste.getSize()==29) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==30) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==31) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==32) { 
_liste.Add((Object)(""));};
if (_liste.getSize()==33) { 
_liste.Add((Object)("0"));};
if (_liste.getSize()==34) { 
_liste.Add((Object)(""));};
if (_liste.getSize()==35) { 
_liste.Add((Object)(""));};
if (_liste.getSize()==36) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==37) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==38) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==39) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==40) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==41) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==42) { 
_liste.Add((Object)("0"));};
if (_liste.getSize()==43) { 
_liste.Add((Object)("0"));};
_csettings.ZuschlagVerschoben = BA.ObjectToString(_liste.Get((int)(0)));
_liste2 = new List();
_liste2 = __c.ArrayToList(__c.Regex.Split("\\$",BA.ObjectToString(_liste.Get((int)(1)))));
_dbbackup = new velveto.VerdienstplanerTrail.clssql._strudbbackup();
_dbbackup.Initialize();
_idlist = new List();
_idlist.Initialize();
_idlist.AddAll(__c.ArrayToList(__c.Regex.Split("\\|",_getsetting("IDT"))));
// Backup details are read only when the first "$" part of field 1 is not "false"; LastDBVersion
// then comes from the second field of IDT.
if ((_liste2.Get((int)(0))).equals((Object)(("false")))==false) { 
_dbbackup.BackupDB = BA.ObjectToBoolean(_liste2.Get((int)(0)));
_dbbackup.BackupNotiz = BA.ObjectToString(_liste2.Get((int)(1)));
_dbbackup.BackupZeit = BA.ObjectToString(_liste2.Get((int)(2)));
_dbbackup.LastDBVersion = BA.ObjectToString(_idlist.Get((int)(1)));
 }else {
_dbbackup.BackupDB = __c.False;
_dbbackup.BackupNotiz = "";
_dbbackup.LastDBVersion = "";
 };
_csettings.DBBackupInfo = _dbbackup;
_csettings.ForcePauseEnabled = BA.ObjectToBoolean(_liste.Get((int)(2)));
_csettings.ForcePauseBeforeNewDay = BA.ObjectToBoolean(_liste.Get((int)(3)));
_csettings.CalcFutureUrlaub = BA.ObjectToBoolean(_liste.Get((int)(4)));
// Field 5 is skipped and this flag is fixed to false; _setcalcsettings still writes the flag into
// field 5.
_csettings.ÜbernahmeNacht = __c.False;
_csettings.Beamter = BA.ObjectToBoolean(_liste.Get((int)(6)));
_csettings.Zeitumstellung = BA.ObjectToBoolean(_liste.Get((int)(7)));
_csettings.BehindertenID = (int) (BA.ObjectToNumber(_liste.Get((int)(8))));
_csettings.EinProzentBruttoPreis = BA.ObjectToString(_liste.Get((int)(9)));
_csettings.EinProzentKilometer = BA.ObjectToString(_liste.Get((int)(10)));
_csettings.KrankenZusatzBetrag = BA.ObjectToString(_liste.Get((int)(11)));
_csettings.VWLSteuerfrei = BA.ObjectToBoolean(_liste.Get((int)(12)));
_csettings.VWL = BA.ObjectToString(_liste.Get((int)(13)));
_csettings.VWLEigenanteil = BA.ObjectToString(_liste.Get((int)(14)));
_csettings.PauseNichtBezahlt = BA.ObjectToBoolean(_liste.Get((int)(15)));
_csettings.UhrzeitBisSchichtzuschlag = BA.ObjectToString(_liste.Get((int)(16)));
_csettings.MonatlicheBerechnung = BA.ObjectToBoolean(_liste.Get((int)(17)));
_csettings.SonntagKeinFeiertag = BA.ObjectToBoolean(_liste.Get((int)(18)));
_csettings.ListeVollVersteuert = _converttolistsetting(BA.ObjectToString(_liste.Get((int)(19))),"\\$");
_csettings.Unter23Jahre = BA.ObjectToBoolean(_liste.Get((int)(20)));
_csettings.LeerschichtenZuGesamttagen = BA.ObjectToBoolean(_liste.Get((int)(21)));
_csettings.TaxFromGros = BA.ObjectToString(_liste.Get((int)(22)));
_csettings.TaxIncludedShiftallowance = BA.ObjectToBoolean(_liste.Get((int)(23)));
_csettings.SpesenEinmaligAmTag = BA.ObjectToBoolean(_liste.Get((int)(24)));
_ssb = new velveto.VerdienstplanerTrail.clssql._strusozis();
_ssb.Initialize();
// The four social flags are read by position, so field 25 needs all four parts; the padding
// default supplies four "true" values.
_sozisparts = __c.Regex.Split("\\$",BA.ObjectToString(_liste.Get((int)(25))));
_ssb.AV = BA.ObjectToBoolean(_sozisparts[(int)(0)]);
_ssb.KV = BA.ObjectToBoolean(_sozisparts[(int)(1)]);
_ssb.PV = BA.ObjectToBoolean(_sozisparts[(int)(2)]);
_ssb.RV = BA.ObjectToBoolean(_sozisparts[(int)(3)]);
_csettings.Sozis = _ssb;
_csettings.ValTiefeNacht = BA.ObjectToString(_liste.Get((int)(26)));
_csettings.NachfrageBruttoStuLo = BA.ObjectToBoolean(_liste.Get((int)(27)));
_csettings.MonatlicheBerechnungStartTag = BA.ObjectToString(_liste.Get((int)(28)));
_csettings.AuszahlungProvisionFolgemonat = BA.ObjectToBoolean(_liste.Get((int)(29)));
_csettings.ZuschlagBisMontagFrüh = BA.ObjectToBoolean(_liste.Get((int)(30)));
_csettings.OwnShiftAllowanceHourActivated = BA.ObjectToBoolean(_liste.Get((int)(31)));
_csettings.OwnShiftAllowanceHoursValue = BA.ObjectToString(_liste.Get((int)(32)));
_csettings.JahresSteuerFreibetrag = BA.ObjectToString(_liste.Get((int)(33)));
_csettings.lstIgnoreSchichten = _converttolistsetting(BA.ObjectToString(_liste.Get((int)(34))),"\\$");
_csettings.KK_Name = BA.ObjectToString(_liste.Get((int)(35)));
_csettings.TiefnachtKeinePause = BA.ObjectToBoolean(_liste.Get((int)(36)));
_csettings.ActBereitschaftszeit = BA.ObjectToBoolean(_liste.Get((int)(37)));
_csettings.HoheFeiertageBerechnen = BA.ObjectToBoolean(_liste.Get((int)(38)));
_csettings.AppFreigeschalten = BA.ObjectToBoolean(_liste.Get((int)(39)));
_csettings.FeiertagNextTag = BA.ObjectToBoolean(_liste.Get((int)(40)));
_csettings.MaxAchtNachtstunden = BA.ObjectToBoolean(_liste.Get((int)(41)));
_csettings.BAV_AN = BA.ObjectToString(_liste.Get((int)(42)));
_csettings.BAV_AG = BA.ObjectToString(_liste.Get((int)(43)));
_mycalcsettings = _csettings;
return _csettings;
 }
}
/**
 * Returns the display colors from the Farben setting, one color per "|" entry at fixed positions.
 * An empty first entry writes a "Rettungsprogramm" marker file to the internal folder and shows a
 * toast. Shorter stored lists are padded from 14 up to 24 entries, and zero values for the current
 * day and the note colors get defaults.
 */
public velveto.VerdienstplanerTrail.clssql._struccolors  _getcolors() throws Exception{
List _liste = null;
velveto.VerdienstplanerTrail.clssql._struccolors _farben = null;
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _twist = null;
int _ne = 0;
_liste = new List();
_liste = _converttolistsetting(_getsetting("Farben"),"\\|");
_farben = new velveto.VerdienstplanerTrail.clssql._struccolors();
_farben.Initialize();
 // Default color for the current day
_ne = __c.Colors.RGB((int) (135),(int) (206),(int) (250));
if ((_liste.Get((int)(0))).equals((Object)(""))) { 
_twist = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
// The third argument true opens the marker file for appending.
_twist.Initialize(__c.File.OpenOutput(__c.File.getDirInternal(),"Rettungsprogramm",__c.True).getObject());
_twist.WriteLine("Starte Reparaturmodus");
_twist.Close();
global._addtolog(getActivityBA(),"clsSQL_getColors : Rettungsprogramm gestartet");
__c.ToastMessageShow(BA.ObjectToCharSequence("Sorry. Datenbank wird repariert und die App beendet. Bitte neu starten."),__c.True);
 };
 // If the first entries cannot be read, the colors are reset to their defaults
try {
BA.ObjectToString(_liste.Get((int)(0)));
BA.ObjectToString(_liste.Get((int)(1)));
BA.ObjectToString(_liste.Get((int)(2)));
} 
catch (Exception e) {
ba.setLastException(e);
// _initcolors writes the defaults through _setcolors, and the list is read again from the stored
// setting.
_initcolors();
_liste = _converttolistsetting(_getsetting("Farben"),"\\|");
global._addtolog(getActivityBA(),"clsSQL_getColors : Daten zurücksetzen");
};
_farben.Liste_Hintergrund = BA.ObjectToString(_liste.Get((int)(0)));
_farben.Liste_Infobalken = BA.ObjectToString(_liste.Get((int)(1)));
_farben.Liste_InfobalkenText = BA.ObjectToString(_liste.Get((int)(2)));
_farben.Liste_SchichtNotiz = BA.ObjectToString(_liste.Get((int)(3)));
_farben.Liste_MonatsbalkenSchrift = BA.ObjectToString(_liste.Get((int)(4)));
_farben.Liste_Samstag = BA.ObjectToString(_liste.Get((int)(5)));
_farben.Liste_Schriftfarbe = BA.ObjectToString(_liste.Get((int)(6)));
_farben.Liste_Sonntag = BA.ObjectToString(_liste.Get((int)(7)));
_farben.Liste_Trennfarbe = BA.ObjectToString(_liste.Get((int)(8)));
_farben.Menu_Hintergrund = BA.ObjectToString(_liste.Get((int)(9)));
_farben.Menu_Schrift = BA.ObjectToString(_liste.Get((int)(10)));
_farben.Menu_SchriftExplain = BA.ObjectToString(_liste.Get((int)(11)));
_farben.Balken_Hintergrundfarbe = BA.ObjectToString(_liste.Get((int)(12)));
_farben.Balken_Schriftfarbe = BA.ObjectToString(_liste.Get((int)(13)));
// Shift colors come from FarbenSchichten, with "-1" in front, not from this list.
_farben.arrSchichtFarbe = _getfarbenschichten();
 // Color lists stored by older versions are shorter; pad them with default colors
if (_liste.getSize()==14) { 
_liste.Add((Object)(__c.Colors.Cyan));
_liste.Add((Object)(__c.Colors.RGB((int) (255),(int) (222),(int) (173))));
_liste.Add((Object)(__c.Colors.Black));
_liste.Add((Object)(__c.Colors.White));
_liste.Add((Object)(__c.Colors.ARGB((int) (255),(int) (0),(int) (70),(int) (0))));
_liste.Add((Object)(__c.Colors.ARGB((int) (255),(int) (0),(int) (102),(int) (51))));
 };
// These steps run in order, so a 14-entry list grows to 20, then 21, then 23 entries before slot
// 23 is padded below.
if (_liste.getSize()==20) { 
_liste.Add((Object)(_ne));
 };
if (_liste.getSize()==21) { 
_liste.Add((Object)("255,255,0"));
_liste.Add((Object)("0,7,0"));
 };
_farben.Feiertage_Farben = BA.ObjectToString(_liste.Get((int)(14)));
_farben.Liste_InfoFarbe = BA.ObjectToString(_liste.Get((int)(15)));
_farben.Monat_Schriftfarbe = BA.ObjectToString(_liste.Get((int)(16)));
_farben.Monat_SchriftfarbeSaSo = BA.ObjectToString(_liste.Get((int)(17)));
_farben.Monat_Samstag = BA.ObjectToString(_liste.Get((int)(18)));
_farben.Monat_Sonntag = BA.ObjectToString(_liste.Get((int)(19)));
_farben.ActualDay = BA.ObjectToString(_liste.Get((int)(20)));
// A stored "0" note background, which _initcolors produces by leaving the field empty, is replaced
// together with the note font entry.
if ((_liste.Get((int)(21))).equals((Object)("0"))) { 
_liste.Set((int)(21),(Object)("-2894893"));
_liste.Set((int)(22),(Object)("0,7,0"));
 };
if (_liste.getSize()==23) { 
_liste.Add((Object)(__c.Colors.RGB((int) (255),(int) (140),(int) (0))));
 };
_farben.Notiz_BG = BA.ObjectToString(_liste.Get((int)(21)));
_farben.Notiz_Font = BA.ObjectToString(_liste.Get((int)(22)));
_farben.Ferien = BA.ObjectToString(_liste.Get((int)(23)));
// A current-day color of "0", the value written for an empty field, falls back to _ne.
if ((_farben.ActualDay).equals(BA.NumberToString(0))) { 
_farben.ActualDay = BA.NumberToString(_ne);};
return _farben;
}
public List  _getcolorsocolor() throws Exception{
return _converttolistsetting(_getsetting("Farben"),"\\|");
}
public List  _getfarbenschichten() throws Exception{
return _converttolist(_getsetting("FarbenSchichten"),global._seperator);
}
/**
 * Returns the color of shift position wert from FarbenSchichten, read without "-1" in front. A
 * position equal to the size reads the last entry: with three colors, 3 reads index 2. A position
 * further out throws, Colors.Green is stored for one more shift, and green is returned.
 */
public String  _getfarbenschichtenid(int _wert) throws Exception{
List _liste = null;
int _test = 0;
_liste = new List();
_liste = _converttolistsetting(_getsetting("FarbenSchichten"),global._seperator);
_test = _wert;
if (_wert==_liste.getSize()) { 
_test = (int) (_liste.getSize()-1);};
try {
return BA.ObjectToString(_liste.Get(_test));
 } 
       catch (Exception e) {
			ba.setLastException(e);
 // Missing shift color: store green for it and return green
if (_test>_liste.getSize()-1) { 
_liste.Add((Object)(__c.Colors.Green));
_setfarbenschichten(_liste);
 };
return BA.NumberToString(__c.Colors.Green);
 }
}
/**
 * An empty value means true; _setfestefeiertageaktiv writes the setting.
 */
public boolean  _getfestefeiertageaktiv() throws Exception{
String _t = "";
_t = _getsetting("tmpfreesixteen");
if ((_t).equals("")) { 
_t = BA.ObjectToString(__c.True);};
return BA.ObjectToBoolean(_t);
}
/**
 * Returns the second "|" field of Einkommensetting, or "" when only one field exists.
 */
public String  _getfestgehaltnetto() throws Exception{
List _liste = null;
_liste = new List();
_liste.Initialize();
_liste.AddAll(__c.ArrayToList(__c.Regex.Split("\\|",_getsetting("Einkommensetting"))));
if (_liste.getSize()==1) { 
_liste.Add((Object)(""));};
return BA.ObjectToString(_liste.Get((int)(1)));
}
/**
 * Hidden shift names, stored in tmpfreeeighteen and split on global._seperator.
 */
public List  _gethidenames() throws Exception{
return _converttolistsetting(_getsetting("tmpfreeeighteen"),global._seperator);
}
/**
 * Returns the install time in ticks. Besides reading, it sets the DateTime date and time formats,
 * which stay set for later DateTime calls, and it creates and saves IDT_SP or IDT_VP when that
 * value is missing or not a number.
 */
public long  _getinstalltime() throws Exception{
long _installtime = 0L;
long _checkdate = 0L;
String _key = "";
boolean _p = false;
__c.DateTime.setTimeFormat("HH:mm");
__c.DateTime.setDateFormat("dd.MM.yyyy");
_checkdate = __c.DateTime.DateTimeParse("10.03.2016","00:00");
 // Installations before the cutoff date keep the time from the old IDT setting
if (_getinstalltimeold()<_checkdate) { 
_installtime = _getinstalltimeold();
 }else {
_key = "IDT_SP";
if (global._isvpversion) { 
_key = "IDT_VP";};
try {
_installtime = (long) (Double.parseDouble(_getsetting(_key)));
_p = __c.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
_p = __c.False;
};
// A missing or unparsable value is replaced by now, or by the old IDT time when now is not after
// the cutoff date, and saved.
if (_p==__c.False) { 
_createsetting(_key,BA.NumberToString(__c.DateTime.getNow()));
if (__c.DateTime.getNow()>_checkdate) { 
_installtime = __c.DateTime.getNow();
 }else {
_installtime = _getinstalltimeold();};
_savesetting(_key,BA.NumberToString(_installtime));
 }else {
_installtime = (long) (Double.parseDouble(_getsetting(_key)));
 };
 };
return _installtime;
}
/**
 * Returns the first field of IDT as ticks. A non-numeric first field is replaced by now and IDT is
 * rewritten as "now|version", dropping any other fields.
 */
public long  _getinstalltimeold() throws Exception{
List _liste = null;
_liste = new List();
_liste.Initialize();
_liste.AddAll(__c.ArrayToList(__c.Regex.Split("\\|",_getsetting("IDT"))));
if (__c.Not(__c.IsNumber(BA.ObjectToString(_liste.Get((int)(0)))))) { 
_liste.Set((int)(0),(Object)(__c.DateTime.getNow()));
_savesetting("IDT",BA.NumberToString(__c.DateTime.getNow())+"|"+_version);
 };
return BA.ObjectToLongNumber(_liste.Get((int)(0)));
}
/**
 * First "|" field of BezahlteFeiertage as a boolean; the same setting holds the vacation settings
 * in its second field.
 */
public boolean  _getisbezahltefeiertage() throws Exception{
List _liste = null;
_liste = new List();
_liste.Initialize();
_liste.AddAll(__c.ArrayToList(__c.Regex.Split("\\|",_getsetting("BezahlteFeiertage"))));
return BA.ObjectToBoolean(_liste.Get((int)(0)));
}
/**
 * Own holiday entry; _setlistefeiertage stores it as
 * Name¤Datum¤AbUhrzeit¤BisUhrzeit¤Jahr¤Zuschlag, an order that differs from the fields here.
 */
public static class _strufeiertage{
public boolean IsInitialized;
public String Name;
public String Datum;
public String Zuschlag;
public String AbUhrzeit;
public String BisUhrzeit;
public String Jahr;
public void Initialize() {
IsInitialized = true;
Name = "";
Datum = "";
Zuschlag = "";
AbUhrzeit = "";
BisUhrzeit = "";
Jahr = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}
/**
 * Per-shift wages: Exists stays false when nothing or a leading "-1" is stored, and SchichtArray
 * holds the "|" entries otherwise.
 */
public static class _strulohn{
public boolean IsInitialized;
public boolean Exists;
public anywheresoftware.b4a.objects.collections.List SchichtArray;
public void Initialize() {
IsInitialized = true;
Exists = false;
SchichtArray = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}
/**
 * An empty value means false.
 */
public boolean  _getisgleitzone() throws Exception{
String _gleitzone = "";
_gleitzone = _getsetting("tmpfreethirteen");
if ((_gleitzone).equals("")) { 
_gleitzone = BA.ObjectToString(__c.False);};
return BA.ObjectToBoolean(_gleitzone);
}
/**
 * True when the first "|" field of Einkommen is 0; _setislohn stores "0" for true and "1" for
 * false. A non-numeric first field throws to the caller.
 */
public boolean  _getislohn() throws Exception{
anywheresoftware.b4a.objects.collections.List _lohnarray = null;
_lohnarray = new anywheresoftware.b4a.objects.collections.List();
boolean _lohn = false;
int _lohntyp = 0;
_lohnarray = anywheresoftware.b4a.keywords.Common.ArrayToList(__c.Regex.Split("\\|",_getsetting("Einkommen")));
_lohntyp = (int)(BA.ObjectToNumber(_lohnarray.Get((int)(0))));
if (_lohntyp==0) { 
_lohn = __c.True;
 }else {
_lohn = __c.False;
 };
return _lohn;
}
/**
 * Reads the shift's surcharge flag from SchichtzuschlägeSchichten. The position is the index in
 * _getschichtnamen minus 1, and a position equal to the list size reads the last entry. An unknown
 * name gives -1, Get throws, and the catch logs it and returns false.
 */
public boolean  _getisschichtzuschlaegeschichten(String _schichtname) throws Exception{
anywheresoftware.b4a.objects.collections.List _schicht = null;
int _index = 0;
boolean _iszuschlag = false;
_schicht = new anywheresoftware.b4a.objects.collections.List();
_index = 0;
_iszuschlag = false;
try {
_schicht = _converttolistsetting(_getsetting("Schichtzuschl\u00e4geSchichten"),_global._seperator);
_index = _getschichtennamesname(_schichtname)-1;
if (_index==_schicht.getSize()) { 
_index = (int) (_schicht.getSize()-1);};
_iszuschlag = BA.ObjectToBoolean(_schicht.Get(_index));
 } 
       catch (Exception e28) {
			ba.setLastException(e28);
__c.LogImpl("815990791","GetIsSchichtzuschlaegeSchichten : "+BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return _iszuschlag;
}
public boolean  _getisschichtzuschlage() throws Exception{
return BA.ObjectToBoolean(_getsetting("IsSchichtzuschl\u00e4ge"));
}
/**
 * Reads the shift's social-contribution flag. An unknown name gives position -1 and false. A
 * position past the end throws, one false entry is appended and saved joined by "|", and false is
 * returned.
 */
public boolean  _getissozialabgaben(String _schichtname) throws Exception{
anywheresoftware.b4a.objects.collections.List _schicht = null;
boolean _iszuschlag = false;
int _index = 0;
_schicht = new anywheresoftware.b4a.objects.collections.List();
_iszuschlag = false;
_index = 0;
_iszuschlag = __c.False;
_schicht = _converttolistsetting(_getsetting("Sozialabgaben"),"\\|");
_index = _getschichtennamesname(_schichtname)-1;
if (_index==_schicht.getSize()) { 
_index = (int) (_schicht.getSize()-1);};
if (_index<0) { 
_iszuschlag = __c.False;
 }else {
try {
_iszuschlag = BA.ObjectToBoolean(_schicht.Get(_index));
 } 
       catch (Exception e17) {
			ba.setLastException(e17);
// Missing entry for this shift: extend the setting with a default
if (_index>_schicht.getSize()-1) { 
_schicht.Add((Object)(__c.False));
_savesetting("Sozialabgaben",_converttostring(_schicht,"|"));
 };
 };
 };
return _iszuschlag;
}
/**
 * Same lookup as _getissozialabgaben for SpesenSchicht; an extended list is saved joined by
 * global._seperator.
 */
public boolean  _getisspesen(String _schichtname) throws Exception{
anywheresoftware.b4a.objects.collections.List _schicht = null;
boolean _iszuschlag = false;
int _index = 0;
_schicht = new anywheresoftware.b4a.objects.collections.List();
_iszuschlag = false;
_index = 0;
_iszuschlag = __c.False;
_schicht = _converttolistsetting(_getsetting("SpesenSchicht"),_global._seperator);
_index = _getschichtennamesname(_schichtname)-1;
if (_index==_schicht.getSize()) { 
_index = (int) (_schicht.getSize()-1);};
if (_index<0) { 
_iszuschlag = __c.False;
 }else {
try {
_iszuschlag = BA.ObjectToBoolean(_schicht.Get(_index));
 } 
       catch (Exception e17) {
			ba.setLastException(e17);
// Missing entry for this shift: extend the setting with a default
if (_index>_schicht.getSize()-1) { 
_schicht.Add((Object)(__c.False));
_savesetting("SpesenSchicht",_converttostring(_schicht,_global._seperator));
 };
 };
 };
return _iszuschlag;
}
/**
 * Reads the shift's overtime flag. An unknown name gives position -1; Get(-1) throws, and the
 * catch returns false without extending the list. A position past the end appends one false entry
 * and saves it.
 */
public boolean  _getisuberstunden(String _schichtname) throws Exception{
anywheresoftware.b4a.objects.collections.List _schicht = null;
int _index = 0;
_schicht = new anywheresoftware.b4a.objects.collections.List();
_index = 0;
try {
_schicht = _converttolistsetting(_getsetting("\u00dcberstundenSchicht"),_global._seperator);
_index = _getschichtennamesname(_schichtname)-1;
if (_index==_schicht.getSize()) { 
_index = (int) (_schicht.getSize()-1);};
if (_index==-2) { 
return __c.False;
 }else {
return BA.ObjectToBoolean(_schicht.Get(_index));
 }
 } 
       catch (Exception e21) {
			ba.setLastException(e21);
// Missing entry for this shift: extend the setting with a default
if (_index>_schicht.getSize()-1) { 
_schicht.Add((Object)(__c.False));
_savesetting("\u00dcberstundenSchicht",_converttostring(_schicht,_global._seperator));
 };
 };
return __c.False;
}
/**
 * Reads the shift's time-account flag; an unknown name or a short list throws and gives false, and
 * nothing is written.
 */
public boolean  _getiszeitkonto(String _schichtname) throws Exception{
anywheresoftware.b4a.objects.collections.List _schicht = null;
int _index = 0;
_schicht = new anywheresoftware.b4a.objects.collections.List();
_index = 0;
try {
_schicht = _converttolistsetting(_getsetting("ZeitkontoSchichten"),_global._seperator);
_index = _getschichtennamesname(_schichtname)-1;
if (_index==_schicht.getSize()) { 
_index = (int) (_schicht.getSize()-1);};
return BA.ObjectToBoolean(_schicht.Get(_index));
 } 
       catch (Exception e14) {
			ba.setLastException(e14);
return __c.False;
 }
}
/**
 * An empty value becomes "0.0".
 */
public String  _getkinderfreibetrag() throws Exception{
String _einstellung = "";
_einstellung = _getsetting("tmpfreetwelve");
if ((_einstellung).equals("")) { 
_einstellung = "0.0";};
return _einstellung;
}
public boolean  _getkirchensteuer() throws Exception{
boolean _einstellung = false;
_einstellung = BA.ObjectToBoolean(_getsetting("Kirchensteuer"));
return _einstellung;
}
/**
 * Returns the entries of the first "|" group of tmpfreesix, split on "$"; _setkumulativeschichten
 * writes that group.
 */
public anywheresoftware.b4a.objects.collections.List  _getkumulativeschichten() throws Exception{
anywheresoftware.b4a.objects.collections.List _result = null;
anywheresoftware.b4a.objects.collections.List _subresult = null;
_result = new anywheresoftware.b4a.objects.collections.List();
_result = _converttolistsetting(_getsetting("tmpfreesix"),"\\|");
// Only the first "|" group is used; it holds "$"-separated entries
if (_result.getSize()!=0) { 
_subresult = new anywheresoftware.b4a.objects.collections.List();
_subresult.Initialize();
_subresult.AddAll(_converttolistsetting(BA.ObjectToString(_result.Get((int)(0))),"\\$"));
_result = _subresult;
 };
return _result;
}
/**
 * Finds the wage raise that applies before a month. Each raise starts at AbJahr * 12 + AbMonat,
 * and the raise with the smallest positive distance to jahr * 12 + monat wins: for June 2023,
 * raises from March 2023 (distance 3) and January 2023 (distance 5) give March. A raise starting
 * in the same month has distance 0 and is not taken; with none found, an uninitialized struct is
 * returned.
 */
public velveto.VerdienstplanerTrail.clssql._strulohnup  _getlastlohnup(int _monat,int _jahr) throws Exception{
anywheresoftware.b4a.objects.collections.List _listofup = null;
int _datbefore = 0;
int _i = 0;
int _datum = 0;
velveto.VerdienstplanerTrail.clssql._strulohnup _strmyup = null;
velveto.VerdienstplanerTrail.clssql._strulohnup _myup = null;
_listofup = new anywheresoftware.b4a.objects.collections.List();
_datbefore = (int) (99999);
_i = 0;
_datum = 0;
_strmyup = new velveto.VerdienstplanerTrail.clssql._strulohnup();
_listofup = _getlohnuplist();
_datum = (int) (_jahr*12+_monat);
// Pick the raise with the smallest positive month distance before the given month
{
final anywheresoftware.b4a.BA.IterableList group11 = _listofup;
final int groupLen11 = group11.getSize()
;int index11 = 0;
;
for (; index11 < groupLen11;index11++){
_myup = (velveto.VerdienstplanerTrail.clssql._strulohnup)(group11.Get(index11));
_i = (int) (_myup.AbJahr*12+_myup.AbMonat);
if (_datum-_i<_datbefore && _datum-_i>0) { 
_datbefore = (int) (_datum-_i);
_strmyup = _myup;
 };
 }
};
return _strmyup;
}
/**
 * Returns the own holidays from FeiertagePlanung and hands them to global._setfeiertageeigene. An
 * empty value, "true" or "true|" give an empty list and leave global unchanged; the template
 * default is "true". Otherwise each "|" entry is split into six fields on the same separator
 * _setlistefeiertage writes.
 */
public anywheresoftware.b4a.objects.collections.List  _getlistefeiertage() throws Exception{
anywheresoftware.b4a.objects.collections.List _neuefeiertage = null;
String _rawsplittedlisteold = "";
anywheresoftware.b4a.objects.collections.List _splitlistevorzuruck = null;
anywheresoftware.b4a.objects.collections.List _rawsrichtig = null;
anywheresoftware.b4a.objects.collections.List _myfeiertage = null;
anywheresoftware.b4a.objects.collections.List _feiertagelist = null;
int _i = 0;
velveto.VerdienstplanerTrail.clssql._strufeiertage _rufeiertag = null;
_rawsplittedlisteold = _getsetting("FeiertagePlanung");
_neuefeiertage = new anywheresoftware.b4a.objects.collections.List();
_neuefeiertage.Initialize();
if (!((_rawsplittedlisteold).equals("") || (_rawsplittedlisteold).equals(BA.ObjectToString(__c.True)) || (_rawsplittedlisteold).equals("true|"))) { 
_rawsplittedlisteold = _rawsplittedlisteold.replace("\u00c2","");
// Old storage format without the \u00a4 field separator: rewrite it first
if (_rawsplittedlisteold.indexOf("\u00a4")==-1) { 
// _getoldownfeiertage reads the old five-field layout, _setlistefeiertage writes it in the new
// layout, and the setting is read again.
_splitlistevorzuruck = _getoldownfeiertage();
_rawsrichtig = new anywheresoftware.b4a.objects.collections.List();
_rawsrichtig.Initialize();
{
final int step30 = 1;
final int limit30 = (int) (_splitlistevorzuruck.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit30 ;_i = _i + step30 ) {
_rawsrichtig.Add((Object)((velveto.VerdienstplanerTrail.clssql._strufeiertage)(_splitlistevorzuruck.Get(_i))));
 }
};
_setlistefeiertage(_rawsrichtig);
_rawsplittedlisteold = _getsetting("FeiertagePlanung");
 };
// Each "|" entry is one holiday.
_myfeiertage = anywheresoftware.b4a.keywords.Common.ArrayToList(__c.Regex.Split("\\|",_rawsplittedlisteold));
{
final int step38 = 1;
final int limit38 = (int) (_myfeiertage.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit38 ;_i = _i + step38 ) {
// Fields per holiday: Name, Datum, AbUhrzeit, BisUhrzeit, Jahr, Zuschlag; an entry with fewer than
// six fields throws to the caller.
_feiertagelist = anywheresoftware.b4a.keywords.Common.ArrayToList(__c.Regex.Split("\\"+BA.ObjectToString(__c.Chr((int) (164))),BA.ObjectToString(_myfeiertage.Get(_i))));
_rufeiertag = new velveto.VerdienstplanerTrail.clssql._strufeiertage();
_rufeiertag.Initialize();
_rufeiertag.Name = BA.ObjectToString(_feiertagelist.Get((int)(0)));
_rufeiertag.Datum = BA.ObjectToString(_feiertagelist.Get((int)(1)));
_rufeiertag.AbUhrzeit = BA.ObjectToString(_feiertagelist.Get((int)(2)));
_rufeiertag.BisUhrzeit = BA.ObjectToString(_feiertagelist.Get((int)(3)));
_rufeiertag.Jahr = BA.ObjectToString(_feiertagelist.Get((int)(4)));
_rufeiertag.Zuschlag = BA.ObjectToString(_feiertagelist.Get((int)(5)));
_neuefeiertage.Add((Object)(_rufeiertag));
 }
};
_global._setfeiertageeigene(getActivityBA(),_neuefeiertage);
 };
return _neuefeiertage;
}
/**
 * Returns the fully taxed shift list, the same object as ListeVollVersteuert in the cached calc
 * settings, so changes to it also change that cache.
 */
public anywheresoftware.b4a.objects.collections.List  _getlisteschichtenvollversteuert() throws Exception{
if (_myvollversteuert.IsInitialized()==__c.False) { 
_myvollversteuert = _getcalcsettings().ListeVollVersteuert;};
return _myvollversteuert;
}
/**
 * Returns the per-shift wages from StundenlohnSchicht. A first entry of "-1" leaves Exists false
 * and SchichtArray empty.
 */
public velveto.VerdienstplanerTrail.clssql._strulohn  _getlohn() throws Exception{
anywheresoftware.b4a.objects.collections.List _lohnliste = null;
velveto.VerdienstplanerTrail.clssql._strulohn _mylohn = null;
_lohnliste = new anywheresoftware.b4a.objects.collections.List();
_lohnliste = _converttolistsetting(_getsetting("StundenlohnSchicht"),"\\|");
_mylohn = new velveto.VerdienstplanerTrail.clssql._strulohn();
_mylohn.Initialize();
_mylohn.SchichtArray.Initialize();
if (_lohnliste.getSize()==0) { 
_mylohn.Exists = __c.False;
 }else if(_lohnliste.Get((int)(0)).equals("-1") == false) { 
_mylohn.Exists = __c.True;
_mylohn.SchichtArray.AddAll(_lohnliste);
 };
return _mylohn;
}
/**
 * First "|" field of Einkommensetting.
 */
public String  _getlohngehaltwert() throws Exception{
return __c.Regex.Split("\\|",_getsetting("Einkommensetting"))[(int) (0)];
}
/**
 * Returns the wage for a clean shift position, reading the last entry when id equals the list
 * size.
 */
public String  _getlohnnachid(int _id) throws Exception{
velveto.VerdienstplanerTrail.clssql._strulohn _mylohn = null;
int _posint = 0;
_mylohn = _getlohn();
_posint = _id;
if (_id==_mylohn.SchichtArray.getSize()) { 
_posint = (int) (_id-1);};
return BA.ObjectToString(_mylohn.SchichtArray.Get(_posint));
}
/**
 * Parses the raise list from tmpfreetwentyfour: entries split on global._seperator, fields on "$".
 * An empty value gives an empty list. Entries with four fields get the tax fields and entries with
 * eight get the tax class from the current settings, but these additions are not written back.
 */
public anywheresoftware.b4a.objects.collections.List  _getlohnuplist() throws Exception{
String _uplohnlist = "";
anywheresoftware.b4a.objects.collections.List _mylohnup = null;
anywheresoftware.b4a.objects.collections.List _tmplohn = null;
velveto.VerdienstplanerTrail.clssql._strulohnup _myup = null;
int _i = 0;
String _arr = "";
anywheresoftware.b4a.objects.collections.List _arrlist = null;
_uplohnlist = _getsetting("tmpfreetwentyfour");
_tmplohn = new anywheresoftware.b4a.objects.collections.List();
_mylohnup = new anywheresoftware.b4a.objects.collections.List();
_mylohnup.Initialize();
if (_uplohnlist.equals("")==__c.False) { 
_tmplohn = _converttolistsetting(_uplohnlist,_global._seperator);
{
final int step10 = 1;
final int limit10 = (int) (_tmplohn.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_arr = BA.ObjectToString(_tmplohn.Get(_i));
_arrlist = new anywheresoftware.b4a.objects.collections.List();
_arrlist.Initialize();
_arrlist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(__c.Regex.Split("\\$",_arr)));
_myup = new velveto.VerdienstplanerTrail.clssql._strulohnup();
_myup.Initialize();
_myup.ID = (int) (BA.ObjectToNumber(_arrlist.Get((int)(0))));
_myup.AbMonat = (int) (BA.ObjectToNumber(_arrlist.Get((int)(1))));
_myup.AbJahr = (int) (BA.ObjectToNumber(_arrlist.Get((int)(2))));
_myup.NeuerLohn = BA.ObjectToString(_arrlist.Get((int)(3)));
// Older entries lack the tax fields: fill them from the current settings
if (_arrlist.getSize()==4) { 
_arrlist.Add((Object)(_getkirchensteuer()));
_arrlist.Add((Object)(_getkinderfreibetrag()));
_arrlist.Add((Object)(_getcalcsettings().BehindertenID));
_arrlist.Add((Object)(_getcalcsettings().JahresSteuerFreibetrag));
 };
_myup.Kirchensteuer = BA.ObjectToBoolean(_arrlist.Get((int)(4)));
_myup.Kinderfreibetrag = BA.ObjectToString(_arrlist.Get((int)(5)));
_myup.Behinderten = BA.ObjectToString(_arrlist.Get((int)(6)));
_myup.Steuerfrei = BA.ObjectToString(_arrlist.Get((int)(7)));
// Eight fields lack the tax class, which comes from _getsteuerklasse.
if (_arrlist.getSize()==8) { 
_arrlist.Add((Object)(_getsteuerklasse()));};
_myup.Steuerklasse = (int) (BA.ObjectToNumber(_arrlist.Get((int)(8))));
_mylohnup.Add((Object)(_myup));
 }
};
 };
return _mylohnup;
}
/**
 * Lists every month that has a data row as "month|year", ordered by time. Each row gives
 * "year*12+month|year|month", for example "24281|2023|5"; the list is sorted and the key dropped,
 * leaving "5|2023". Rows whose Jahr or Monat are not numbers are logged and skipped.
 */
public anywheresoftware.b4a.objects.collections.List  _getmonth() throws Exception{
String _sql1 = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _curdata = null;
int _i = 0;
int _jahr = 0;
int _monat = 0;
anywheresoftware.b4a.objects.collections.List _lmin = null;
anywheresoftware.b4a.objects.collections.List _lmyreturn = null;
String[] _sr = null;
_sql1 = "SELECT * FROM "+_tabledata;
_lmin = new anywheresoftware.b4a.objects.collections.List();
_lmin.Initialize();
_lmyreturn = new anywheresoftware.b4a.objects.collections.List();
_lmyreturn.Initialize();
_curdata = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// An uninitialized connection is reopened through _opendatabase with global's user object and its
// current user.
if (_mysql.IsInitialized()==__c.False) { 
__c.LogImpl("822020103","ReOpen Database",0);
_opendatabase(_global._getusercls(getActivityBA()),"");
 };
_curdata = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_sql1));
{
final int step9 = 1;
final int limit9 = (int) (_curdata.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
try {
_curdata.setPosition(_i);
_jahr = (int) (Double.parseDouble(_curdata.GetString("Jahr")));
_monat = (int) (Double.parseDouble(_curdata.GetString("Monat")));
// Entry "sortkey|year|month" with sortkey = year * 12 + month
if (_jahr!=-1 && _monat!=-1) { 
_lmin.Add((Object)(BA.NumberToString(_jahr*12+_monat)+"|"+BA.NumberToString(_jahr)+"|"+BA.NumberToString(_monat)));};
 } 
       catch (Exception e13) {
			ba.setLastException(e13);
__c.LogImpl("822020119","GetMonth : "+BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
 }
};
_curdata.Close();
// The sort compares strings; five-digit keys such as 24281 sort in time order, and a 0|0 row with
// key "0" sorts first.
_lmin.Sort(__c.True);
{
final int step20 = 1;
final int limit20 = (int) (_lmin.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
_sr = __c.Regex.Split("\\|",BA.ObjectToString(_lmin.Get(_i)));
_lmyreturn.Add((Object)(_sr[2]+"|"+_sr[1]));
 }
};
return _lmyreturn;
}
/**
 * Same as _getmonth, but only for rows whose Stunden column is not empty.
 */
public anywheresoftware.b4a.objects.collections.List  _getmonth2() throws Exception{
String _sql1 = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _curdata = null;
int _i = 0;
int _jahr = 0;
int _monat = 0;
anywheresoftware.b4a.objects.collections.List _lmin = null;
anywheresoftware.b4a.objects.collections.List _lmyreturn = null;
String[] _sr = null;
_sql1 = "SELECT * FROM "+_tabledata+" WHERE Stunden!=''";
_lmin = new anywheresoftware.b4a.objects.collections.List();
_lmin.Initialize();
_lmyreturn = new anywheresoftware.b4a.objects.collections.List();
_lmyreturn.Initialize();
_curdata = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (_mysql.IsInitialized()==__c.False) { 
__c.LogImpl("822085639","ReOpen Database",0);
_opendatabase(_global._getusercls(getActivityBA()),"");
 };
_curdata = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_sql1));
{
final int step9 = 1;
final int limit9 = (int) (_curdata.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
try {
_curdata.setPosition(_i);
_jahr = (int) (Double.parseDouble(_curdata.GetString("Jahr")));
_monat = (int) (Double.parseDouble(_curdata.GetString("Monat")));
// Entry "sortkey|year|month" with sortkey = year * 12 + month
if (_jahr!=-1 && _monat!=-1) { 
_lmin.Add((Object)(BA.NumberToString(_jahr*12+_monat)+"|"+BA.NumberToString(_jahr)+"|"+BA.NumberToString(_monat)));};
 } 
       catch (Exception e13) {
			ba.setLastException(e13);
__c.LogImpl("822085655","GetMonth : "+BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
 }
};
_curdata.Close();
_lmin.Sort(__c.True);
{
final int step20 = 1;
final int limit20 = (int) (_lmin.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
_sr = __c.Regex.Split("\\|",BA.ObjectToString(_lmin.Get(_i)));
_lmyreturn.Add((Object)(_sr[2]+"|"+_sr[1]));
 }
};
return _lmyreturn;
}
/**
 * Returns the "|" entries of the Arbeitsort column for a month. Any read error, including a
 * missing row, is logged in red and gives an empty list. The shared cursor is closed before and
 * after the query.
 */
public anywheresoftware.b4a.objects.collections.List  _getmontharbeitsort(int _monat,int _jahr) throws Exception{
String _sql1 = "";
anywheresoftware.b4a.objects.collections.List _divider = null;
String _arbeitsort = "";
_sql1 = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_monat)+" AND Jahr="+BA.NumberToString(_jahr);
_divider = new anywheresoftware.b4a.objects.collections.List();
_divider.Initialize();
_mycursor.Close();
_mycursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_sql1));
_mycursor.setPosition((int) (0));
try {
_arbeitsort = _mycursor.GetString("Arbeitsort");
_divider = anywheresoftware.b4a.keywords.Common.ArrayToList(__c.Regex.Split("\\|",_arbeitsort));
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
__c.LogImpl("822347791","Fehler : GetMonthArbeitsort -> "+__c.LastException(getActivityBA()).getMessage(),__c.Colors.Red);
 };
_mycursor.Close();
return _divider;
}
/**
 * Returns the month's Arbeitszeit entries split on "|". There is no catch, so a missing row or
 * column throws to the caller.
 */
public anywheresoftware.b4a.objects.collections.List  _getmontharbeitszeiten(int _monat,int _jahr) throws Exception{
String _sql1 = "";
String _arbeitszeitarray = "";
anywheresoftware.b4a.objects.collections.List _returndivider = null;
anywheresoftware.b4a.objects.collections.List _divider = null;
_sql1 = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_monat)+" AND Jahr="+BA.NumberToString(_jahr);
_divider = new anywheresoftware.b4a.objects.collections.List();
_divider.Initialize();
if (_mycursor.IsInitialized()) { 
_mycursor.Close();};
_mycursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_sql1));
_mycursor.setPosition((int) (0));
// " PM" and " AM" are removed from the whole text, so "08:00 AM" becomes "08:00".
_arbeitszeitarray = _mycursor.GetString("Arbeitszeit").replace(" PM","").replace(" AM","");
_divider = anywheresoftware.b4a.keywords.Common.ArrayToList(__c.Regex.Split("\\|",_arbeitszeitarray));
_returndivider = _divider;
_mycursor.Close();
return _returndivider;
}
/**
 * Returns the month's Schicht column split on "|", empty when the column is empty or the month has
 * no row. Errors are logged in red, and the connection is reopened when it is not initialized.
 */
public anywheresoftware.b4a.objects.collections.List  _getmonthdata(int _monat,int _jahr) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _returncursor = null;
String _sql1 = "";
anywheresoftware.b4a.objects.collections.List _divider = null;
_returncursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sql1 = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_monat)+" AND Jahr="+BA.NumberToString(_jahr);
_divider = new anywheresoftware.b4a.objects.collections.List();
_divider.Initialize();
if (_mysql.IsInitialized()==__c.False) { 
__c.LogImpl("822151174","ReOpen Database",0);
_opendatabase(_global._getusercls(getActivityBA()),"");
 };
try {
_returncursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_sql1));
_returncursor.setPosition((int) (0));
// An empty result closes the cursor and returns an empty list.
if (_returncursor.getRowCount()==0) { 
_returncursor.Close();
return _divider;};
if ((_returncursor.GetString("Schicht")).equals("") == false) { 
_divider = anywheresoftware.b4a.keywords.Common.ArrayToList(__c.Regex.Split("\\|",_returncursor.GetString("Schicht")));
 };
 } 
       catch (Exception e18) {
			ba.setLastException(e18);
__c.LogImpl("822151185","Fehler : GetMonthData -> "+__c.LastException(getActivityBA()).getMessage(),__c.Colors.Red);
 };
_returncursor.Close();
return _divider;
}
public anywheresoftware.b4a.objects.collections.List  _getmonthregeln(int _monat,int _jahr) throws Exception{
String _sql1 = "";
anywheresoftware.b4a.objects.collections.List _divider = null;
String _tagzusatz = "";
_sql1 = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_monat)+" AND Jahr="+BA.NumberToString(_jahr);
_divider = new anywheresoftware.b4a.objects.collections.List();
_divider.Initialize();
_mycursor.Close();
_mycursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_sql1));
_mycursor.setPosition((int) (0));
_tagzusatz = _mycursor.GetString("TagZusatz");
_divider = anywheresoftware.b4a.keywords.Common.ArrayToList(__c.Regex.Split("\\|",_tagzusatz));
_mycursor.Close();
return _divider;
}
public static class _strucschichtzuschlagxtra{
public boolean IsInitialized;
public String Name;
public String Start;
public String Ende;
public String Uhrzeitstring;
public String Value;
public boolean Enabled;
public String Wochentag;
public void Initialize() {
IsInitialized = true;
Name = "";
Start = "";
Ende = "";
Uhrzeitstring = "";
Value = "";
Enabled = false;
Wochentag = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public anywheresoftware.b4a.objects.collections.List  _getmonthspesenlist(int _monat,int _jahr) throws Exception{
final String _sqls = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_monat)+" AND Jahr="+BA.NumberToString(_jahr);
final anywheresoftware.b4a.objects.collections.List _tmp = new anywheresoftware.b4a.objects.collections.List();
_tmp.Initialize();
final SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _mysql.ExecQuery(_sqls));
_cur.setPosition((int) (0));
try {
_tmp.AddAll(Common.ArrayToList(Regex.Split("\\|",_cur.GetString("Spesen"))));
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
 // no expenses stored: two zero entries
_tmp.Add((Object)(0));
_tmp.Add((Object)(0));
 };
_cur.Close();
return _tmp;
}
public anywheresoftware.b4a.objects.collections.List  _getmonthterminelist(int _monat,int _jahr) throws Exception{
final String _sqls = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_monat)+" AND Jahr="+BA.NumberToString(_jahr);
final anywheresoftware.b4a.objects.collections.List _tmp = new anywheresoftware.b4a.objects.collections.List();
_tmp.Initialize();
SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _mysql.ExecQuery(_sqls));
_cur.setPosition((int) (0));
if (_cur.getRowCount()==0) { 
 // month missing: create it, then read it again
_createdummymonth(_monat,_jahr);
_getmonthterminelist(_monat,_jahr);
_cur.Close();
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _mysql.ExecQuery(_sqls));
_cur.setPosition((int) (0));
 };
try {
_tmp.AddAll(Common.ArrayToList(Regex.Split("\\|",_cur.GetString("Info"))));
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
Common.ToastMessageShow(BA.ObjectToCharSequence("Fehler bei Zugriff auf Termine(Info)"),anywheresoftware.b4a.keywords.Common.True);
 };
_cur.Close();
return _tmp;
}
public String  _getmonthwecker(int _monat,int _jahr) throws Exception{
final String _sqls = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_monat)+" AND Jahr="+BA.NumberToString(_jahr);
String _tmp;
try {
final SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _mysql.ExecQuery(_sqls));
_cur.setPosition((int) (0));
_tmp = _cur.GetString("Wecker");
_cur.Close();
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
_tmp = "null";
 };
if ((_tmp).equals("null")) { 
_tmp = "";
 }else if((_tmp).startsWith("00:00-00:00$")) { 
 // an empty alarm entry counts as no alarm
_tmp = "";
 };
return _tmp;
}
public anywheresoftware.b4a.objects.collections.List  _getoldownfeiertage() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
String _str = "";
anywheresoftware.b4a.objects.collections.List _templst = null;
int _x = 0;
velveto.VerdienstplanerTrail.clssql._strufeiertage _help = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_str = _getsetting("FeiertagePlanung");
_templst = Common.ArrayToList(Regex.Split("\\|",_str));
try {
 // five fields per holiday, starting at index 1
{
final int step8 = 5;
final int limit8 = (int) (_templst.getSize()-1);
_x = (int) (1) ;
for (;(step8 > 0 && _x <= limit8) || (step8 < 0 && _x >= limit8) ;_x = ((int)(0 + _x + step8))  ) {
_help = new velveto.VerdienstplanerTrail.clssql._strufeiertage();
_help.Initialize();
_help.Name = BA.ObjectToString(_templst.Get(_x));
_help.Datum = BA.ObjectToString(_templst.Get((int) (_x+1)));
_help.Zuschlag = BA.ObjectToString(_templst.Get((int) (_x+2)));
_help.AbUhrzeit = BA.ObjectToString(_templst.Get((int) (_x+3)));
_help.BisUhrzeit = BA.ObjectToString(_templst.Get((int) (_x+4)));
_lst.Add((Object)(_help));
 }
};
 } 
       catch (Exception e20) {
			ba.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("821037074","Fehler mysql:GetOldOwnFeiertage",0);
 };
return _lst;
}
public anywheresoftware.b4a.objects.collections.List  _getplannedpausen(int _monat,int _jahr) throws Exception{
String _sqls = "";
anywheresoftware.b4a.objects.collections.List _lst = null;
String _ret = "";
int _x = 0;
SQL.CursorWrapper _cur = null;
if (_jahr==0) { 
_jahr = velveto.VerdienstplanerTrail.global._date.Year;};
_sqls = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_monat)+" AND Jahr="+BA.NumberToString(_jahr);
_lst = new anywheresoftware.b4a.objects.collections.List();
_ret = "";
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _mysql.ExecQuery(_sqls));
if (_cur.getColumnCount()==0) { 
_cur.Close();
}else {
_cur.setPosition((int) (0));
try {
if (_cur.getRowCount()>0) { 
_ret = _cur.GetString("PausenNeu");};
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("822675473","GetPlannedPausen : "+anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
 // column missing: add it and read again
_updatepausen();
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _mysql.ExecQuery(_sqls));
_cur.setPosition((int) (0));
_ret = _cur.GetString("PausenNeu");
 };
_cur.setPosition((int) (0));
if (_ret== null) { 
_ret = "";};
if ((_ret).equals("")) { 
 // no breaks planned: one empty entry per day
_ret = "";
{
final int step32 = 1;
final int limit32 = (int) (31);
_x = (int) (1) ;
for (;(step32 > 0 && _x <= limit32) || (step32 < 0 && _x >= limit32) ;_x = ((int)(0 + _x + step32))  ) {
if ((_ret).equals("") == false) { 
_ret = _ret+"|";};
_ret = _ret+"x$x";
 }
};
 };
_lst = Common.ArrayToList(Regex.Split("\\|",_ret));
_cur.Close();
 };
return _lst;
}
public velveto.VerdienstplanerTrail.clssql._struringtonefile  _getringtonefileunique(String _uniqueid) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylst = null;
anywheresoftware.b4a.BA.IterableList group3;
int index3;
int groupLen3;
velveto.VerdienstplanerTrail.clssql._struringtonefile _enttr = null;
_mylst = _loadringtonetypes();
group3 = _mylst;
index3 = 0;
groupLen3 = group3.getSize();
while (index3 < groupLen3) {
_enttr = (velveto.VerdienstplanerTrail.clssql._struringtonefile)(group3.Get(index3));
index3 = index3 + 1 + 0;
anywheresoftware.b4a.keywords.Common.LogImpl("819922948",_enttr.UniqueID,0);
if ((_enttr.UniqueID).equals(_uniqueid)) { 
return _enttr;};
 }
;
 // not found: marker entry
_enttr = new velveto.VerdienstplanerTrail.clssql._struringtonefile();
_enttr.Name = "--11";
return _enttr;
}
public int  _getschichtennamesname(String _name) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylst = null;
int _x = 0;
_mylst = new anywheresoftware.b4a.objects.collections.List();
_mylst = _getschichtnamen();
{
final int step2 = 1;
final int limit2 = (int) (_mylst.getSize()-1);
_x = (int) (0) ;
for (;(step2 > 0 && _x <= limit2) || (step2 < 0 && _x >= limit2) ;_x = ((int)(0 + _x + step2))  ) {
if (BA.ObjectToString(_mylst.Get(_x)).equals(_name)) { 
return _x;};
 }
};
return 0;
}
public anywheresoftware.b4a.objects.collections.List  _getschichtnamen() throws Exception{
String _strig = "";
anywheresoftware.b4a.objects.collections.List _mylst = null;
int _x = 0;
_strig = _getsetting("Schichten");
_mylst = new anywheresoftware.b4a.objects.collections.List();
_mylst = _converttolist(_strig,velveto.VerdienstplanerTrail.global._seperator);
{
final int step3 = 1;
final int limit3 = (int) (_mylst.getSize()-1);
_x = (int) (0) ;
for (;(step3 > 0 && _x <= limit3) || (step3 < 0 && _x >= limit3) ;_x = ((int)(0 + _x + step3))  ) {
_mylst.Set(_x,_mylst.Get(_x));
 }
};
return _mylst;
}
public anywheresoftware.b4a.objects.collections.List  _getschichtnames() throws Exception{
anywheresoftware.b4a.objects.collections.List _tmp = null;
anywheresoftware.b4a.objects.collections.List _mystr = null;
anywheresoftware.b4a.BA.IterableList group4;
int index4;
int groupLen4;
_tmp = new anywheresoftware.b4a.objects.collections.List();
if (_myschichtnamenclear.IsInitialized()) { 
_tmp = _myschichtnamenclear;
 }else {
_repairshifts();
_tmp.Initialize();
_mystr = new anywheresoftware.b4a.objects.collections.List();
_mystr = _getschichtnamen();
 // keep only real shift names
group4 = _mystr;
index4 = 0;
groupLen4 = group4.getSize();
while (index4 < groupLen4) {
Object _str = group4.Get(index4);
index4 = index4 + 1 + 0;
if ((_str).equals("-$-") == false && (_str).equals("-1") == false && (_str).equals("") == false) { 
_tmp.Add(_str);
 };
 }
;
_myschichtnamenclear = _tmp;
 };
return _tmp;
}
public int  _getschichtnamesname(String _name) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylst = null;
int _x = 0;
_mylst = new anywheresoftware.b4a.objects.collections.List();
_mylst = _getschichtnames();
{
final int step2 = 1;
final int limit2 = (int) (_mylst.getSize()-1);
_x = (int) (0) ;
for (;(step2 > 0 && _x <= limit2) || (step2 < 0 && _x >= limit2) ;_x = ((int)(0 + _x + step2))  ) {
if (BA.ObjectToString(_mylst.Get(_x)).equals(_name)) { 
return _x;};
 }
};
return 0;
}
public velveto.VerdienstplanerTrail.clsschicht._struschichtzeiten  _getschichtzeiten(String _schichtname) throws Exception{
anywheresoftware.b4a.objects.collections.List _schichtzeiten = null;
velveto.VerdienstplanerTrail.clsschicht._struschichtzeiten _cnc = null;
int _x = 0;
velveto.VerdienstplanerTrail.clsschicht._struschichtzeiten _dummy = null;
velveto.VerdienstplanerTrail.clsschicht._struschichtzeititem _itemdummy = null;
_schichtzeiten = _getschichtzeitendb();
{
final int step4 = 1;
final int limit4 = (int) (_schichtzeiten.getSize()-1);
_x = (int) (0) ;
for (;(step4 > 0 && _x <= limit4) || (step4 < 0 && _x >= limit4) ;_x = ((int)(0 + _x + step4))  ) {
_cnc = (velveto.VerdienstplanerTrail.clsschicht._struschichtzeiten)(_schichtzeiten.Get(_x));
if ((_cnc.Name).equals(_schichtname)) { 
return _cnc;
 };
 }
};
 // unknown shift: placeholder with one empty time item
_dummy = new velveto.VerdienstplanerTrail.clsschicht._struschichtzeiten();
_dummy.Initialize();
_dummy.Name = "-1";
_dummy.lstZeiten.Initialize();
_itemdummy = new velveto.VerdienstplanerTrail.clsschicht._struschichtzeititem();
_itemdummy.Initialize();
_itemdummy.Startzeit = "00:00";
_itemdummy.Endezeit = "00:00";
_itemdummy.Pausezeit = "00:00-00:00";
_dummy.lstZeiten.Add((Object)(_itemdummy));
return _dummy;
}
public anywheresoftware.b4a.objects.collections.List  _getschichtzeitendb() throws Exception{
anywheresoftware.b4a.objects.collections.List _tmp = null;
anywheresoftware.b4a.objects.collections.List _cur = null;
int _absolutchanged = 0;
int _x = 0;
anywheresoftware.b4a.objects.collections.List _curtempstringlst = null;
int _maxzj = 0;
int _zj = 0;
velveto.VerdienstplanerTrail.clsschicht._struschichtzeiten _curtempstruschichtzeiten = null;
velveto.VerdienstplanerTrail.clsschicht._struschichtzeititem _curtempstruschichtzeititem = null;
if (_myschichtzeiten.IsInitialized()) { 
return _myschichtzeiten;
 }else {
_tmp = new anywheresoftware.b4a.objects.collections.List();
_tmp.Initialize();
_cur = Common.ArrayToList(Regex.Split("\\|",_getsetting("tmpfreeelf")));
_absolutchanged = 0;
{
final int step6 = 1;
final int limit6 = (int) (_cur.getSize()-1);
_x = (int) (0) ;
for (;(step6 > 0 && _x <= limit6) || (step6 < 0 && _x >= limit6) ;_x = ((int)(0 + _x + step6))  ) {
final String _s = BA.ObjectToString(_cur.Get(_x)).replace(" PM","").replace(" AM","");
if ((_s).equals("") == false) { 
 // format: Name$Start$Ende$Pause$Minuten[$Start$Ende$Pause$Minuten...]
_curtempstringlst = new anywheresoftware.b4a.objects.collections.List();
_curtempstringlst.Initialize();
_curtempstringlst.AddAll(Common.ArrayToList(Regex.Split("\\$",_s)));
_maxzj = (int) (_curtempstringlst.getSize()-1);
_zj = 0;
_curtempstruschichtzeiten = new velveto.VerdienstplanerTrail.clsschicht._struschichtzeiten();
_curtempstruschichtzeiten.Initialize();
_curtempstruschichtzeiten.lstZeiten.Initialize();
_curtempstruschichtzeiten.Name = BA.ObjectToString(_curtempstringlst.Get(_zj));
if ((_curtempstruschichtzeiten.Name).equals("-1")) { 
continue;};
{
final int step65 = 4;
final int limit65 = _maxzj;
_zj = (int) (1) ;
for (;(step65 > 0 && _zj <= limit65) || (step65 < 0 && _zj >= limit65) ;_zj = ((int)(0 + _zj + step65))  ) {
_curtempstruschichtzeititem = new velveto.VerdienstplanerTrail.clsschicht._struschichtzeititem();
_curtempstruschichtzeititem.Initialize();
_curtempstruschichtzeititem.Startzeit = BA.ObjectToString(_curtempstringlst.Get(_zj));
_curtempstruschichtzeititem.Endezeit = BA.ObjectToString(_curtempstringlst.Get((int) (_zj+1)));
_curtempstruschichtzeititem.Pausezeit = BA.ObjectToString(_curtempstringlst.Get((int) (_zj+2)));
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_curtempstringlst.Get((int) (_zj+2))))) { 
 // old format stored the break in minutes
_curtempstruschichtzeititem.Pausezeit = _global._convertoldpausetonew(getActivityBA(),_curtempstruschichtzeititem.Startzeit+"-"+_curtempstruschichtzeititem.Endezeit,BA.ObjectToString(_curtempstringlst.Get((int) (_zj+2))));
_absolutchanged = 1;
 };
if ((_curtempstruschichtzeititem.Pausezeit).equals("00:00")) { 
_curtempstruschichtzeititem.Pausezeit = "00:00-00:00";};
if ((_curtempstruschichtzeititem.Pausezeit).equals("00:30")) { 
_curtempstruschichtzeititem.Pausezeit = _global._convertoldpausetonew(getActivityBA(),_curtempstruschichtzeititem.Startzeit+"-"+_curtempstruschichtzeititem.Endezeit,_curtempstruschichtzeititem.Pausezeit);};
 // last item without minutes field
if (_maxzj==_zj+2) { 
_curtempstringlst.Add((Object)("0"));};
_curtempstruschichtzeititem.Minuten = BA.ObjectToString(_curtempstringlst.Get((int) (_zj+3)));
_curtempstruschichtzeiten.lstZeiten.Add((Object)(_curtempstruschichtzeititem));
 }
};
_tmp.Add((Object)(_curtempstruschichtzeiten));
 };
 }
};
 // write converted entries back
if (_absolutchanged!=0) { 
_setschichtzeitendb(_tmp);
 };
_myschichtzeiten = _tmp;
 };
return _tmp;
}
public velveto.VerdienstplanerTrail.clssql._struschichtzuschlag  _getschichtzuschlaege() throws Exception{
velveto.VerdienstplanerTrail.clssql._struschichtzuschlag _retval = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
String[] _tmplst = null;
String[] _modus = null;
int _x = 0;
velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra _entzxtra = null;
_retval = new velveto.VerdienstplanerTrail.clssql._struschichtzuschlag();
_retval.Initialize();
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _converttolistsetting(_getsetting("Schichtzuschläge"),"\\|");
_tmplst = Regex.Split("-",BA.ObjectToString(_lst.Get((int) (3))));
_retval.ValueNachtschicht = BA.ObjectToString(_lst.Get((int) (0)));
_retval.ValueSonntag = BA.ObjectToString(_lst.Get((int) (1)));
_retval.ValueFeiertag = BA.ObjectToString(_lst.Get((int) (2)));
if ((_retval.ValueFeiertag).equals("0") == false) { 
_retval.IsFeiertag = anywheresoftware.b4a.keywords.Common.True;};
if ((_retval.ValueSonntag).equals("0") == false) { 
_retval.IsSonntag = anywheresoftware.b4a.keywords.Common.True;};
if ((_retval.ValueNachtschicht).equals("0") == false) { 
_retval.IsNachtschichtzuschlag = anywheresoftware.b4a.keywords.Common.True;};
_modus = Regex.Split("\\$",BA.ObjectToString(_lst.Get((int) (4))));
if (_modus.length==1) { 
 // old format: only the Sonntag/Feiertag flag
_retval.SonntagFeiertag = BA.ObjectToBoolean(_lst.Get((int) (4)));
_retval.ZahlungsmodusMonatlich = anywheresoftware.b4a.keywords.Common.True;
_retval.Startwert = "-1";
 }else {
_retval.SonntagFeiertag = BA.ObjectToBoolean(_modus[(int) (0)]);
_retval.ZahlungsmodusMonatlich = BA.ObjectToBoolean(_modus[(int) (1)]);
_retval.Startwert = _modus[(int) (2)];
 };
_retval.Nachtschicht_Von = _tmplst[(int) (0)];
_retval.Nachtschicht_Bis = _tmplst[(int) (1)];
_retval.XTraZuschlag.Initialize();
if (_lst.getSize()>5) { 
 // extra surcharges: five fields each
{
final int step37 = (int) (5);
final int limit37 = (int) (_lst.getSize()-1);
_x = (int) (5) ;
for (;(step37 > 0 && _x <= limit37) || (step37 < 0 && _x >= limit37) ;_x = ((int)(0 + _x + step37))  ) {
_entzxtra = new velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra();
_entzxtra.Initialize();
_entzxtra.Name = BA.ObjectToString(_lst.Get(_x));
_entzxtra.Uhrzeitstring = BA.ObjectToString(_lst.Get((int) (_x+1)));
_entzxtra.Value = BA.ObjectToString(_lst.Get((int) (_x+2)));
_entzxtra.Enabled = BA.ObjectToBoolean(_lst.Get((int) (_x+3)));
_entzxtra.Wochentag = BA.ObjectToString(_lst.Get((int) (_x+4)));
_tmplst = Regex.Split("-",_entzxtra.Uhrzeitstring);
_entzxtra.Start = _tmplst[(int) (0)];
_entzxtra.Ende = _tmplst[(int) (1)];
_retval.XTraZuschlag.Add((Object)(_entzxtra));
 }
};
 };
_retval.IsSchichtzuschlag = _getisschichtzuschlage();
return _retval;
}
public velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra  _getschichtzuschlaegextra(String _name) throws Exception{
velveto.VerdienstplanerTrail.clssql._struschichtzuschlag _sz = null;
int _id = 0;
_sz = _getschichtzuschlaege();
_id = _schichtzuschlaegextragetid(_name);
return (velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra)(_sz.XTraZuschlag.Get(_id));
}
public String  _getsetting(String _option) throws Exception{
String _stmt = "";
String _ret = "";
SQL.CursorWrapper _cur = null;
int _x = 0;
_stmt = "SELECT Value FROM "+_tablesettings+" WHERE Option=?";
_ret = "";
try {
if (_fastload) { 
 // cache already read settings
if (_lstfastload.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_lstfastload.Initialize();
_lstfastloadval.Initialize();
 };
if (_lstfastload.IsInitialized()) { 
{
final int step9 = 1;
final int limit9 = (int) (_lstfastload.getSize()-1);
_x = (int) (0) ;
for (;(step9 > 0 && _x <= limit9) || (step9 < 0 && _x >= limit9) ;_x = ((int)(0 + _x + step9))  ) {
if ((_lstfastload.Get(_x)).equals((Object)(_option))) { 
return BA.ObjectToString(_lstfastloadval.Get(_x));
 };
 }
};
 };
 }else {
if (_lstfastload.IsInitialized()) { 
_lstfastload = new anywheresoftware.b4a.objects.collections.List();
 };
 };
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _mysql.ExecQuery2(_stmt, new String[] {_option}));
_cur.setPosition((int) (0));
 // undo the placeholders used when storing
_ret = _cur.GetString("Value").replace("%%%apostroph%%%%","'").replace("%%%apostroph%%%","'").replace("%%%and%%%%","&").replace("%%%and%%%","&").replace("%%%question%%%%","?").replace("%%%AND%%%%","AND");
_cur.Close();
if (_fastload) { 
_lstfastload.Add((Object)(_option));
_lstfastloadval.Add((Object)(_ret));
 };
 } 
       catch (Exception e42) {
			ba.setLastException(e42);
_global._addtolog(getActivityBA(),"clsSQL_getSetting : Setting nicht gefunden= "+_option);
_ret = "";
 };
return _ret;
}

	
	public static class _strusonderzahlungen{
		public boolean IsInitialized;
		public boolean IsEnabled;
		public boolean Weihnachtsgeld;
		public String WeihnachtsgeldMonat;
		public String WeihnachtsgeldEuro;
		public boolean Urlaubsgeld;
		public String UrlaubsgeldMonat;
		public String UrlaubsgeldEuro;
		public boolean Prämie;
		public String PrämieMonat;
		public String PrämieEuro;
		public void Initialize() {
			IsInitialized = true;
			Weihnachtsgeld = false;
			WeihnachtsgeldMonat = "";
			WeihnachtsgeldEuro = "";
			Urlaubsgeld = false;
			UrlaubsgeldMonat = "";
			UrlaubsgeldEuro = "";
			Prämie = false;
			PrämieMonat = "";
			PrämieEuro = "";
			IsEnabled = false;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _struspesen{
		public boolean IsInitialized;
		public boolean Exists;
		public String GeldProTag;
		public String MinStunden;
		public boolean IsMinStunden;
		public String KMSatz;
		public void Initialize() {
			IsInitialized = true;
			Exists = false;
			GeldProTag = "";
			MinStunden = "";
			IsMinStunden = false;
			KMSatz = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _strucspesenvorlage{
		public boolean IsInitialized;
		public String Name;
		public String Wert;
		public String Bild;
		public String UID;
		public void Initialize() {
			IsInitialized = true;
			Name = "";
			Wert = "";
			Bild = "";
			UID = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

public _strushowsettings  _getshowsettings() throws Exception{
anywheresoftware.b4a.objects.collections.List _mylst = null;
velveto.VerdienstplanerTrail.clssql._strushowsettings _result = null;
String _mystr = "";
_mystr = _getsetting("tmpfreetwentythree");
_mylst = new anywheresoftware.b4a.objects.collections.List();
_result = new velveto.VerdienstplanerTrail.clssql._strushowsettings();
_result.Initialize();
if (_myshowsettings.IsInitialized==__c.True) { 
_result = _myshowsettings;
 }else {
if ((_mystr).equals("")) { 
_mystr = "true|true|true|true|true";
 };
_mylst = _converttolistsetting(_mystr,_global._seperator);
 // settings saved by older versions have fewer entries; pad them with the defaults
if (_mylst.getSize()==5) { 
_mylst.Add((Object)(""));
 };
if (_mylst.getSize()==6) { 
_mylst.Add((Object)(__c.True));
 };
if (_mylst.getSize()==7) { 
_mylst.Add((Object)(__c.True));
 };
if (_mylst.getSize()==8) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==9) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==10) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==11) { 
_mylst.Add((Object)(0));
 };
if (_mylst.getSize()==12) { 
if (_main._isvpversion==__c.False && _global._testversion==__c.True) { 
_mylst.Add((Object)(__c.False));
 }else {
_mylst.Add((Object)(__c.True));
 };
 };
if (_mylst.getSize()==13) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==14) { 
_mylst.Add((Object)(""));
 };
if (_mylst.getSize()==15) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==16) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==17) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==18) { 
_mylst.Add((Object)(0));
 };
if (_mylst.getSize()==19) { 
_mylst.Add((Object)(__c.True));
 };
if (_mylst.getSize()==20) { 
_mylst.Add((Object)(__c.True));
 };
if (_mylst.getSize()==21) { 
_mylst.Add((Object)(__c.True));
 };
if (_mylst.getSize()==22) { 
_mylst.Add((Object)(""));
 };
if (_mylst.getSize()==23) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==24) { 
_mylst.Add((Object)(__c.True));
 };
if (_mylst.getSize()==25) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==26) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==27) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==28) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==29) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==30) { 
_mylst.Add((Object)(__c.True));
 };
if (_mylst.getSize()==31) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==32) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==33) { 
_mylst.Add((Object)(__c.True));
 };
if (_mylst.getSize()==34) { 
_mylst.Add((Object)(_modlayout._actlayoutid));
 };
if (_mylst.getSize()==35) { 
_mylst.Add((Object)(__c.True));
 };
if (_mylst.getSize()==36) { 
_mylst.Add((Object)(__c.True));
 };
if (_mylst.getSize()==37) { 
_mylst.Add((Object)(0));
 };
if (_mylst.getSize()==38) { 
_mylst.Add((Object)(""));
 };
if (_mylst.getSize()==39) { 
_mylst.Add((Object)(__c.False));
 };
_result.lstActivFeiertage.Initialize();
_result.Beenden = BA.ObjectToBoolean(_mylst.Get((int) (0)));
_result.Benutzer = BA.ObjectToBoolean(_mylst.Get((int) (1)));
_result.Importieren = BA.ObjectToBoolean(_mylst.Get((int) (2)));
_result.Monatsplanung = BA.ObjectToBoolean(_mylst.Get((int) (3)));
_result.Zeiterfassung = BA.ObjectToBoolean(_mylst.Get((int) (4)));
_result.lstActivFeiertage.AddAll(__c.ArrayToList(__c.Regex.Split("\\$",BA.ObjectToString(_mylst.Get((int) (5))))));
_result.FeiertageHervorheben = BA.ObjectToBoolean(_mylst.Get((int) (6)));
_result.FarblicheMarkierung = BA.ObjectToBoolean(_mylst.Get((int) (7)));
_result.Warnung_ExternerBereich = BA.ObjectToBoolean(_mylst.Get((int) (8)));
_result.FarbeSchichtZeitÄnderung = BA.ObjectToBoolean(_mylst.Get((int) (9)));
_result.IsShownTimeInMonthView = BA.ObjectToBoolean(_mylst.Get((int) (10)));
_result.IsPeroidRoundShiftStart = (int) (BA.ObjectToNumber(_mylst.Get((int) (11))));
_result.WerbungAngezeigt = BA.ObjectToBoolean(_mylst.Get((int) (12)));
_result.ZeigeArbeitszeit = BA.ObjectToString(_mylst.Get((int) (13)));
_result.lstFailures = _converttolistsetting(BA.ObjectToString(_mylst.Get((int) (14))),"\\$");
_result.PromoWasClicked = BA.ObjectToBoolean(_mylst.Get((int) (15)));
_result.PromoHide = BA.ObjectToBoolean(_mylst.Get((int) (16)));
_result.ShowUserName = BA.ObjectToBoolean(_mylst.Get((int) (17)));
_result.IDSchraffurFeiertag = (int) (BA.ObjectToNumber(_mylst.Get((int) (18))));
_result.Hilfe_Anzeigen = BA.ObjectToBoolean(_mylst.Get((int) (19)));
_result.Wochennummern = BA.ObjectToBoolean(_mylst.Get((int) (20)));
_result.SchwarzerTrennstrich = BA.ObjectToBoolean(_mylst.Get((int) (21)));
_result.IgnoreList = _converttolist(BA.ObjectToString(_mylst.Get((int) (22))),"\\"+"\u255c");
_result.StartWithSunday = BA.ObjectToBoolean(_mylst.Get((int) (23)));
_result.PDFExport = BA.ObjectToBoolean(_mylst.Get((int) (24)));
_result.DontSortAfterTime = BA.ObjectToBoolean(_mylst.Get((int) (25)));
_result.TutFastPlan = BA.ObjectToBoolean(_mylst.Get((int) (26)));
_result.OnStartToActMonth = BA.ObjectToBoolean(_mylst.Get((int) (27)));
_result.IsAgendaShown = BA.ObjectToBoolean(_mylst.Get((int) (28)));
_result.ShowBoldHolidayLine = BA.ObjectToBoolean(_mylst.Get((int) (29)));
_result.ZeigeSchichtnameSchichtfarbe = BA.ObjectToBoolean(_mylst.Get((int) (30)));
_result.TermsWasConverted = BA.ObjectToBoolean(_mylst.Get((int) (31)));
_result.HideShiftInfo = BA.ObjectToBoolean(_mylst.Get((int) (32)));
_result.RequestForDeleteEvent = BA.ObjectToBoolean(_mylst.Get((int) (33)));
_result.LastLayoutID = (int) (BA.ObjectToNumber(_mylst.Get((int) (34))));
_result.SkalierungBegrenzen = BA.ObjectToBoolean(_mylst.Get((int) (35)));
_result.SwipeEffect = BA.ObjectToBoolean(_mylst.Get((int) (36)));
_result.SortierungGeburtstage = (int) (BA.ObjectToNumber(_mylst.Get((int) (37))));
_result.lastWidgetDate = BA.ObjectToString(_mylst.Get((int) (38)));
_result.ShowOldMainMenu = BA.ObjectToBoolean(_mylst.Get((int) (39)));
 // ZeigeArbeitszeit was once stored as a boolean; map it to "0"/"1"
if (_result.ZeigeArbeitszeit.equals(BA.ObjectToString(__c.False))) { 
_result.ZeigeArbeitszeit = "0";
 };
if (_result.ZeigeArbeitszeit.equals(BA.ObjectToString(__c.True))) { 
_result.ZeigeArbeitszeit = "1";
 };
_myshowsettings = _result;
 };
return _result;
}
public _strusonderzahlungen  _getsonderzahlungen() throws Exception{
velveto.VerdienstplanerTrail.clssql._strusonderzahlungen _myres = null;
anywheresoftware.b4a.objects.collections.List _lstmytime = null;
_myres = new velveto.VerdienstplanerTrail.clssql._strusonderzahlungen();
_myres.Initialize();
_lstmytime = new anywheresoftware.b4a.objects.collections.List();
_lstmytime = _converttolistsetting(_getsetting("Sonderzahlungen"),"\\|");
if (_lstmytime.Get((int) (0)).equals((Object)(__c.False)) == false && _lstmytime.Get((int) (0)).equals((Object)("false")) == false) { 
_myres.IsEnabled = BA.ObjectToBoolean(_lstmytime.Get((int) (0)));
_myres.Weihnachtsgeld = BA.ObjectToBoolean(_lstmytime.Get((int) (1)));
if (_myres.Weihnachtsgeld==__c.True) { 
_myres.WeihnachtsgeldMonat = BA.ObjectToString(_lstmytime.Get((int) (2)));
_myres.WeihnachtsgeldEuro = BA.ObjectToString(_lstmytime.Get((int) (3)));
 };
_myres.Urlaubsgeld = BA.ObjectToBoolean(_lstmytime.Get((int) (4)));
if (_myres.Urlaubsgeld==__c.True) { 
_myres.UrlaubsgeldMonat = BA.ObjectToString(_lstmytime.Get((int) (5)));
_myres.UrlaubsgeldEuro = BA.ObjectToString(_lstmytime.Get((int) (6)));
 };
_myres.Prämie = BA.ObjectToBoolean(_lstmytime.Get((int) (7)));
if (_myres.Prämie==__c.True) { 
_myres.PrämieMonat = BA.ObjectToString(_lstmytime.Get((int) (8)));
_myres.PrämieEuro = BA.ObjectToString(_lstmytime.Get((int) (9)));
 };
 };
return _myres;
}
public _strucspesenvorlage  _getspesenitem(String _name) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstvorlagen = null;
velveto.VerdienstplanerTrail.clssql._strucspesenvorlage _myres = null;
Object _myobj = null;
velveto.VerdienstplanerTrail.clssql._strucspesenvorlage _myvorlage = null;
_lstvorlagen = new anywheresoftware.b4a.objects.collections.List();
_lstvorlagen = _loadallespesenvorlagen();
_myres = new velveto.VerdienstplanerTrail.clssql._strucspesenvorlage();
_myres.Initialize();
{
final anywheresoftware.b4a.BA.IterableList group4 = _lstvorlagen;
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
_myobj = group4.Get(index4);
if (_myobj.equals((Object)("")) == false) { 
_myvorlage = (_strucspesenvorlage)(_myobj);
if ((_myvorlage.Name).equals(_name)) { 
return _myvorlage;
 };
 };
 }
};
 // not found: the name "-$-" marks the empty result
_myres.Name = "-$-";
return _myres;
}
public anywheresoftware.b4a.objects.collections.List  _getspesennamen() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstvorlagen = null;
anywheresoftware.b4a.objects.collections.List _lstnamen = null;
_lstvorlagen = new anywheresoftware.b4a.objects.collections.List();
_lstvorlagen = _loadallespesenvorlagen();
_lstnamen = new anywheresoftware.b4a.objects.collections.List();
_lstnamen.Initialize();
if (_lstvorlagen.getSize()!=0) { 
{
final int groupLen3 = _lstvorlagen.getSize();
for (int index3 = 0; index3 < groupLen3;index3++){
_lstnamen.Add((Object)(((_strucspesenvorlage)(_lstvorlagen.Get(index3))).Name));
 }
};
 };
return _lstnamen;
}
public _struspesenschichten  _getspesenschichten(String _schichtname) throws Exception{
anywheresoftware.b4a.objects.collections.List _myres = null;
velveto.VerdienstplanerTrail.clssql._struspesenschichten _myvorlage = null;
velveto.VerdienstplanerTrail.clssql._struspesenschichten _mystr = null;
boolean _found = false;
_myres = new anywheresoftware.b4a.objects.collections.List();
_myres = _loadspesenschichten();
_myvorlage = new velveto.VerdienstplanerTrail.clssql._struspesenschichten();
if (_myres.IsInitialized()==__c.True) { 
{
final anywheresoftware.b4a.BA.IterableList group5 = _myres;
final int groupLen5 = group5.getSize()
;int index5 = 0;
;
for (; index5 < groupLen5;index5++){
_mystr = (_struspesenschichten)(group5.Get(index5));
if ((_mystr.Schichtname).equals(_schichtname)) { 
_found = true;
if ((_mystr.Vorlage.Name).equals("-$-") == false) { 
_myvorlage = _mystr;
_schichtname = "";
 };
break;
 };
 }
};
 // only an entry without a valid template is deleted below
if (_found == false) { 
_schichtname = "";
 };
 }else {
return _myvorlage;
 };
if ((_schichtname).equals("") == false) { 
_deletespesenschichten(_schichtname);
 };
return _myvorlage;
}
/**
 * The "Spesen" setting is first|money per day|minimum hours|minimum-hours flag|km rate. A first
 * entry of "-1" leaves the fields empty. With the other fields after it, "-1" means expenses were
 * switched off; a lone "-1", as a new database stores it, counts as switched on.
 */
public _struspesen  _getspesensetting() throws Exception{
velveto.VerdienstplanerTrail.clssql._struspesen _myres = null;
anywheresoftware.b4a.objects.collections.List _lstspesen = null;
_myres = new velveto.VerdienstplanerTrail.clssql._struspesen();
_myres.Initialize();
_myres.Exists = __c.True;
try {
_lstspesen = new anywheresoftware.b4a.objects.collections.List();
_lstspesen = _converttolistsetting(_getsetting("Spesen"),"\\|");
if (_lstspesen.getSize()==4) { 
_lstspesen.Add((Object)("0"));
 };
if (_lstspesen.Get((int) (0)).equals((Object)("-1")) == false) { 
_myres.Exists = __c.True;
_myres.GeldProTag = BA.ObjectToString(_lstspesen.Get((int) (1)));
_myres.MinStunden = BA.ObjectToString(_lstspesen.Get((int) (2)));
_myres.IsMinStunden = BA.ObjectToBoolean(_lstspesen.Get((int) (3)));
_myres.KMSatz = BA.ObjectToString(_lstspesen.Get((int) (4)));
 }else if (_lstspesen.getSize()>1) { 
_myres.Exists = __c.False;
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
_myres.Initialize();
_myres.Exists = __c.True;
__c.LogImpl("817498129",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return _myres;
}
public String  _getsteuerklasse() throws Exception{
String _myres = "";
_myres = _getsetting("Steuerklasse");
if ((_myres).equals("")) { 
_myres = BA.NumberToString(1);
_setsteuerklasse(BA.NumberToString(1));
 };
return _myres;
}
public anywheresoftware.b4a.objects.collections.List  _getsteuerzuschlag() throws Exception{
anywheresoftware.b4a.objects.collections.List _myres = null;
anywheresoftware.b4a.objects.collections.List _lstextra = null;
anywheresoftware.b4a.objects.collections.List _lsteintraege = null;
String _mystr = "";
String[] _werte = null;
velveto.VerdienstplanerTrail.clssql._strusteuerzuschlag _zuschlag = null;
if (_mysteuerzuschlag.IsInitialized()==__c.True) { 
_myres = _mysteuerzuschlag;
 }else {
_mystr = _getsetting("tmpfreetwenty");
_myres = new anywheresoftware.b4a.objects.collections.List();
_myres.Initialize();
if ((_mystr).equals("")) { 
 // defaults, extra shift surcharges get the placeholder value 999
_mystr = "Nachtschichtzuschlag$25|Sonntagszuschlag$50|Feiertagszuschlag$125";
_lstextra = new anywheresoftware.b4a.objects.collections.List();
_lstextra = _schichtzuschlaegextranamen();
{
final anywheresoftware.b4a.BA.IterableList group8 = _lstextra;
final int groupLen8 = group8.getSize()
;int index8 = 0;
;
for (; index8 < groupLen8;index8++){
_mystr = _mystr+"|"+BA.ObjectToString(group8.Get(index8))+"$999";
 }
};
 };
_lsteintraege = new anywheresoftware.b4a.objects.collections.List();
_lsteintraege = __c.ArrayToList(__c.Regex.Split("\\|",_mystr));
{
final anywheresoftware.b4a.BA.IterableList group13 = _lsteintraege;
final int groupLen13 = group13.getSize()
;int index13 = 0;
;
for (; index13 < groupLen13;index13++){
_werte = __c.Regex.Split("\\$",BA.ObjectToString(group13.Get(index13)));
_zuschlag = new velveto.VerdienstplanerTrail.clssql._strusteuerzuschlag();
_zuschlag.Initialize();
_zuschlag.Name = _werte[0];
_zuschlag.Wert = _werte[1];
_myres.Add((Object)(_zuschlag));
 }
};
_mysteuerzuschlag = _myres;
 };
return _myres;
}
public velveto.VerdienstplanerTrail.clssql._strusteuerzuschlag  _getsteuerzuschlagname(String _name) throws Exception{
anywheresoftware.b4a.objects.collections.List _listzuschlag = null;
velveto.VerdienstplanerTrail.clssql._strusteuerzuschlag _myres = null;
velveto.VerdienstplanerTrail.clssql._strusteuerzuschlag _mystr = null;
_listzuschlag = new anywheresoftware.b4a.objects.collections.List();
_listzuschlag = _getsteuerzuschlag();
_myres = new velveto.VerdienstplanerTrail.clssql._strusteuerzuschlag();
_myres.Initialize();
{
final anywheresoftware.b4a.BA.IterableList group4 = _listzuschlag;
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
_mystr = (_strusteuerzuschlag)(group4.Get(index4));
if ((_mystr.Name).equals(_name)) { 
_mystr.Exists = __c.True;
return _mystr;
 };
 }
};
return _myres;
}

public _strusynchronisation _getsynchsettings() throws Exception{
String _result = "";
anywheresoftware.b4a.objects.collections.List _tmp = null;
_strusynchronisation _data = null;
_result = "";
_tmp = new anywheresoftware.b4a.objects.collections.List();
_data = new _strusynchronisation();
try { _result = _getsetting("tmpfreenineteen");
_result = _result.replace("$%apostring%$","'");
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("810878982",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
_tmp.Initialize();
_data.Initialize();
_data.lstgCalIgnoreShifts.Initialize();
if ((_result).equals("") == false) { 
_tmp.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_result)));
 // settings saved in older formats hold fewer entries: fill up the missing ones with defaults
if ((_tmp.Get((int) (0))).equals((Object)("")) == true) { 
_tmp.Set((int) (0),(Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_tmp.getSize()==1) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_tmp.getSize()==2) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_tmp.getSize()==3) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_tmp.getSize()==4) { 
_tmp.Add((Object)(""));};
if (_tmp.getSize()==5) { 
_tmp.Add((Object)(""));};
if (_tmp.getSize()==6) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_tmp.getSize()==7) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_tmp.getSize()==8) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_tmp.getSize()==9) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_tmp.getSize()==10) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_tmp.getSize()==11) { 
_tmp.Add((Object)(""));};
if (_tmp.getSize()==12) { 
_tmp.Add((Object)(_const_websync_all_ok));};
 }else {
 // Aktiv
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
 // SynchShifts
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.True));
 // SynchEvents
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.True));
 // Readyonly
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
 // Ignorelist
_tmp.Add((Object)(""));
 // StandardKalender
_tmp.Add((Object)(""));
 // ShowNotizen
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.True));
 // Drive_Activated
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
 // Drive_OnlyBackup
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
 // Drive_OnlyWLAN
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
 // WebSyncActiv
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
 // lstgCalIgnoreShifts
_tmp.Add((Object)(""));
 // WebSyncIsRequested
_tmp.Add((Object)(_const_websync_all_ok));
 };
try { _data.Aktiv = BA.ObjectToBoolean(_tmp.Get((int) (0)));
_data.SynchShifts = BA.ObjectToBoolean(_tmp.Get((int) (1)));
_data.SynchEvents = BA.ObjectToBoolean(_tmp.Get((int) (2)));
_data.Readyonly = BA.ObjectToBoolean(_tmp.Get((int) (3)));
_data.Ignorelist = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",BA.ObjectToString(_tmp.Get((int) (4)))));
_data.StandardKalender = BA.ObjectToString(_tmp.Get((int) (5)));
_data.ShowNotizen = BA.ObjectToBoolean(_tmp.Get((int) (6)));
_data.Drive_Activated = BA.ObjectToBoolean(_tmp.Get((int) (7)));
_data.Drive_OnlyBackup = BA.ObjectToBoolean(_tmp.Get((int) (8)));
_data.Drive_OnlyWLAN = BA.ObjectToBoolean(_tmp.Get((int) (9)));
_data.WebSyncActiv = BA.ObjectToBoolean(_tmp.Get((int) (10)));
_data.lstgCalIgnoreShifts.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",BA.ObjectToString(_tmp.Get((int) (11))))));
_data.WebSyncIsRequested = (int) (BA.ObjectToNumber(_tmp.Get((int) (12))));
 } 
       catch (Exception e) {
			ba.setLastException(e);
_data.Aktiv = anywheresoftware.b4a.keywords.Common.False;
_data.SynchShifts = anywheresoftware.b4a.keywords.Common.True;
_data.SynchEvents = anywheresoftware.b4a.keywords.Common.True;
_data.Readyonly = anywheresoftware.b4a.keywords.Common.False;
_data.Ignorelist = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",""));
_data.StandardKalender = "";
_data.ShowNotizen = anywheresoftware.b4a.keywords.Common.True;
_data.Drive_Activated = anywheresoftware.b4a.keywords.Common.False;
_data.Drive_OnlyBackup = anywheresoftware.b4a.keywords.Common.False;
_data.Drive_OnlyWLAN = anywheresoftware.b4a.keywords.Common.False;
_data.WebSyncActiv = anywheresoftware.b4a.keywords.Common.False;
_data.lstgCalIgnoreShifts.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$","")));
_data.WebSyncIsRequested = _const_websync_all_ok;
anywheresoftware.b4a.keywords.Common.LogImpl("810879051",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return _data;
}
public _strutemporaryurlaub  _gettempurlaubcalc(int _monat,int _jahr) throws Exception{
_strutemporaryurlaub _tmpret = null;
_strutemporaryurlaub _tmp = null;
int _i = 0;
_tmpret = new _strutemporaryurlaub();
_tmp = new _strutemporaryurlaub();
if (_mytempurlaubstage.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_mytempurlaubstage.Initialize();};
{
final int step = 1;
final int limit = (int) (_mytempurlaubstage.getSize()-1);
_i = 0 ;
for (;_i <= limit ;_i = _i + step ) {
_tmp = (_strutemporaryurlaub)(_mytempurlaubstage.Get(_i));
if (_tmp.Monat==_monat && _tmp.Jahr==_jahr) { 
_tmpret = _tmp;
return _tmpret;
 };
 }
};
 // no entry for this month: -2 marks "not calculated"
_tmpret.Initialize();
_tmpret.Tage = (int) (-2);
return _tmpret;
}
public anywheresoftware.b4a.objects.collections.List  _gettermine(int _monat,int _jahr) throws Exception{
anywheresoftware.b4a.objects.collections.List _ret = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _iaborad = 0;
String _result = "";
int _tmp = 0;
_ret = new anywheresoftware.b4a.objects.collections.List();
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_iaborad = 0;
_result = "";
_tmp = 0;
if ((_myterminemonthyear).equals(BA.NumberToString(_monat)+BA.NumberToString(_jahr)) == false) { 
_mytermine = new anywheresoftware.b4a.objects.collections.List();};
if (_mytermine.IsInitialized()) { 
return _mytermine;
 }else {
_ret.Initialize();
_iaborad = (int) (0);
 // read the month's data until it is in the new format (starts with "X")
while (_iaborad==0) {
try { _cursor.setObject((android.database.Cursor)(_mysql.ExecQuery("SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_monat)+" AND Jahr="+BA.NumberToString(_jahr))));
_cursor.setPosition((int) (0));
_result = _cursor.GetString("Info");
_cursor.Close();
if (_result.startsWith("X")) { 
_iaborad = (int) (1);
 }else {
_convertterminetonew();
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
if (_tmp==0) { 
_convertterminetonew();
anywheresoftware.b4a.keywords.Common.LogImpl("812517404","GetTermine : "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
_tmp = (int) (1);
 }else {
break;
 };
 };
 }
;
_ret = _splittermine(_result);
_myterminemonthyear = BA.NumberToString(_monat)+BA.NumberToString(_jahr);
_mytermine = _ret;
return _mytermine;
 }
}
public _struueberstunden  _getueberstunden() throws Exception{
anywheresoftware.b4a.objects.collections.List _tmp = null;
_struueberstunden _tmpuberstunden = null;
String _month = "";
_tmp = new anywheresoftware.b4a.objects.collections.List();
_tmpuberstunden = new _struueberstunden();
if (_myuberstunden.IsInitialized) { 
return _myuberstunden;
 }else {
_tmp.Initialize();
_tmp = _converttolistsetting(_getsetting("Überstunden"),_global._seperator);
_tmpuberstunden.Initialize();
if ((_tmp.Get((int) (0))).equals((Object)("false"))) { 
_tmpuberstunden.Enabled = anywheresoftware.b4a.keywords.Common.False;
_tmpuberstunden.StundenMin = "0";
_tmpuberstunden.Prozent = "0";
_tmpuberstunden.Mode = (int) (0);
_tmpuberstunden.HelpString = "0";
 }else {
_tmpuberstunden.Enabled = BA.ObjectToBoolean(_tmp.Get((int) (0)));
_tmpuberstunden.StundenMin = BA.ObjectToString(_tmp.Get((int) (1)));
_tmpuberstunden.Prozent = BA.ObjectToString(_tmp.Get((int) (2)));
if (_tmp.getSize()==3) { 
_tmpuberstunden.Mode = (int) (0);
_tmpuberstunden.HelpString = "0";
 // Datum as two-digit month "$" year
_month = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_month.length()==1) { 
_month = "0"+_month;};
_tmpuberstunden.Datum = _month+"$"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_tmpuberstunden.KontoStart = "0";
_tmpuberstunden.Stundenlohn = "0";
_tmpuberstunden.Wochenarbeitszeit = anywheresoftware.b4a.keywords.Common.False;
_tmpuberstunden.SamstagIstWerktag = anywheresoftware.b4a.keywords.Common.False;
 }else {
try { _tmpuberstunden.Mode = (int) (BA.ObjectToNumber(_tmp.Get((int) (3))));
_tmpuberstunden.HelpString = BA.ObjectToString(_tmp.Get((int) (4)));
_tmpuberstunden.Datum = BA.ObjectToString(_tmp.Get((int) (5)));
_tmpuberstunden.KontoStart = BA.ObjectToString(_tmp.Get((int) (6)));
if (_tmp.getSize()==7) { 
_tmp.Add((Object)("0"));};
_tmpuberstunden.Stundenlohn = BA.ObjectToString(_tmp.Get((int) (7)));
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Fehler : Bitte die Überstunden in den Optionen neu einstellen."),anywheresoftware.b4a.keywords.Common.True);
 };
 // settings saved in older formats hold fewer entries: fill up the missing ones with defaults
if (_tmp.getSize()==8) { 
_tmp.Add((Object)(""));};
if (_tmp.getSize()==9) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_tmp.getSize()==10) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_tmp.getSize()==11) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_tmp.getSize()==12) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
_tmpuberstunden.Wochenarbeitszeit = BA.ObjectToBoolean(_tmp.Get((int) (9)));
_tmpuberstunden.SamstagIstWerktag = BA.ObjectToBoolean(_tmp.Get((int) (10)));
_tmpuberstunden.VersetztBezahlt = BA.ObjectToBoolean(_tmp.Get((int) (11)));
_tmpuberstunden.Sollstunden_SamstagHalber = BA.ObjectToBoolean(_tmp.Get((int) (12)));
_myuberstunden = _tmpuberstunden;
 };
 };
return _tmpuberstunden;
 }
}
public String  _getuniqueid() throws Exception{
String _uniqueid = "";
_uniqueid = "";
 // last five digits of the current time plus a random number
_uniqueid = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_uniqueid = _uniqueid.substring((int) (_uniqueid.length()-5));
_uniqueid = _uniqueid+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (9999)));
return _uniqueid;
}
public _struurlaub  _geturlaub() throws Exception{
_struurlaub _tmpurl = null;
anywheresoftware.b4a.objects.collections.List _tmpurlaub = null;
anywheresoftware.b4a.objects.collections.List _tmp = null;
anywheresoftware.b4a.objects.collections.List _nurlbsch = null;
_tmpurl = new _struurlaub();
_tmpurlaub = new anywheresoftware.b4a.objects.collections.List();
_tmpurlaub.Initialize();
_tmp = new anywheresoftware.b4a.objects.collections.List();
_tmp.Initialize();
_nurlbsch = new anywheresoftware.b4a.objects.collections.List();
_nurlbsch.Initialize();
_tmpurl.Initialize();
_tmpurl.NamenUrlaubsschichten.Initialize();
_tmp.Initialize();
_tmp.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_getsetting("BezahlteFeiertage"))));
if (_tmp.getSize()==1) { 
 // nothing stored yet: use defaults
_tmpurl.JahrBeginn = BA.NumberToString(_global._date.Year);
_tmpurl.NamenUrlaubsschichten.Add((Object)("Urlaub"));
_tmpurl.UrlaubstageJahr = (int) (30);
_tmpurl.UrlaubstageJetzt = (int) (30);
_tmpurl.MonatBeginn = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_tmpurl.JahrBeginn = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_tmpurl.TagBeginn = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_tmpurl.UrlaubsTageVerfallen = anywheresoftware.b4a.keywords.Common.False;
_tmpurl.UrlaubsTageVerfallenMonat = BA.NumberToString(0);
_tmpurl.GesamtstundenAbziehen = anywheresoftware.b4a.keywords.Common.False;
_tmpurl.IsCreated = anywheresoftware.b4a.keywords.Common.False;
_tmpurl.GeldProTag = "0";
 }else {
_tmpurlaub.Initialize();
_tmpurlaub.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",BA.ObjectToString(_tmp.Get((int) (1))))));
_nurlbsch.Initialize();
_nurlbsch.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("-",BA.ObjectToString(_tmpurlaub.Get((int) (1))))));
 // settings saved in older formats hold fewer entries: fill up the missing ones with defaults
if (_tmpurlaub.getSize()==8) { 
_tmpurlaub.Add((Object)("0"));};
if (_tmpurlaub.getSize()==9) { 
_tmpurlaub.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
try { _tmpurl.JahrBeginn = BA.ObjectToString(_tmpurlaub.Get((int) (0)));
_tmpurl.NamenUrlaubsschichten = _nurlbsch;
_tmpurl.UrlaubstageJahr = (int) (BA.ObjectToNumber(_tmpurlaub.Get((int) (2))));
_tmpurl.UrlaubstageJetzt = (int) (BA.ObjectToNumber(_tmpurlaub.Get((int) (3))));
_tmpurl.MonatBeginn = BA.ObjectToString(_tmpurlaub.Get((int) (4)));
_tmpurl.TagBeginn = (int) (BA.ObjectToNumber(_tmpurlaub.Get((int) (5))));
_tmpurl.UrlaubsTageVerfallen = BA.ObjectToBoolean(_tmpurlaub.Get((int) (6)));
_tmpurl.UrlaubsTageVerfallenMonat = BA.ObjectToString(_tmpurlaub.Get((int) (7)));
_tmpurl.IsCreated = anywheresoftware.b4a.keywords.Common.True;
_tmpurl.GeldProTag = BA.ObjectToString(_tmpurlaub.Get((int) (8)));
_tmpurl.GesamtstundenAbziehen = BA.ObjectToBoolean(_tmpurlaub.Get((int) (9)));
_tmpurl.GeldProTag = _tmpurl.GeldProTag.replace(",",".");
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("814090277",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),anywheresoftware.b4a.keywords.Common.Colors.Red);
 // reset the broken setting and load the defaults
_savesetting("BezahlteFeiertage",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
_tmpurl = _geturlaub();
 };
 };
if (_tmpurl.NamenUrlaubsschichten.IndexOf((Object)("Urlaub"))==-1) { 
_tmpurl.NamenUrlaubsschichten.Add((Object)("Urlaub"));};
if ((_tmpurl.JahrBeginn).equals("")) { 
_tmpurl.JahrBeginn = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));};
if ((_tmpurl.GeldProTag).equals("")) { 
_tmpurl.GeldProTag = BA.NumberToString(0);};
return _tmpurl;
}
public _struweckersettings  _getweckersettings() throws Exception{
String _result = "";
anywheresoftware.b4a.objects.collections.List _tmp = null;
_struweckersettings _data = null;
if (_myweckersettings.IsInitialized) { 
return _myweckersettings;
 }else {
_data = new _struweckersettings();
_tmp = new anywheresoftware.b4a.objects.collections.List();
_result = "";
_result = _getsetting("tmpfreeseventeen");
_tmp.Initialize();
_tmp.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_result)));
_data.Initialize();
if ((_result).equals("")) { 
_tmp.Initialize();
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.True));
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.True));}
;
 // settings saved in older formats hold fewer entries: fill up the missing ones with defaults
if (_tmp.getSize()==2) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_tmp.getSize()==3) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_tmp.getSize()==4) { 
_tmp.Add((Object)("8"));};
if (_tmp.getSize()==5) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
_data.Aktiv = BA.ObjectToBoolean(_tmp.Get((int) (0)));
_data.ShowInCalendar = BA.ObjectToBoolean(_tmp.Get((int) (1)));
_data.Deact_Kalender = BA.ObjectToBoolean(_tmp.Get((int) (2)));
_data.ShowIconInCalendar = BA.ObjectToBoolean(_tmp.Get((int) (3)));
_data.SnoozeDuration = BA.ObjectToString(_tmp.Get((int) (4)));
_data.LongClick = BA.ObjectToBoolean(_tmp.Get((int) (5)));
_myweckersettings = _data;
return _myweckersettings;
 }
}
public static class _struzuschlagverschoben {
		public boolean IsInitialized;
public boolean Aktiv;
public anywheresoftware.b4a.objects.collections.List Items;
public void Initialize() {
            IsInitialized = true;
            Aktiv = false;
            Items = new anywheresoftware.b4a.objects.collections.List();
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _struzuschlagverschobenitem {
		public boolean IsInitialized;
public String MonatUrsprung;
public String JahrUrsprung;
public String Betrag;
public String MonatZiel;
public String JahrZiel;
public String Minuten;
public String tmp1;
public void Initialize() {
            IsInitialized = true;
            MonatUrsprung = "";
            JahrUrsprung = "";
            Betrag = "";
            Minuten = "";
            MonatZiel = "";
            JahrZiel = "";
            tmp1 = "";
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public anywheresoftware.b4a.objects.collections.List  _getxtralist() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.List _new = null;
anywheresoftware.b4a.objects.collections.List _tmp = null;
velveto.VerdienstplanerTrail.clssqlex._struxinfo _o = null;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_new = new anywheresoftware.b4a.objects.collections.List();
_new.Initialize();
// entries are separated by "$", the fields of one entry by "|"
_l.AddAll(__c.ArrayToList(__c.Regex.Split("\\$",_getsetting("XtraValues"))));
if ((_l.Get((int) (0))).equals("") == false) { 
{
final int limit5 = (int) (_l.getSize()-1);
for (int i = (int) (0); i <= limit5; i++) {
_tmp = new anywheresoftware.b4a.objects.collections.List();
_tmp = __c.ArrayToList(__c.Regex.Split("\\|",BA.ObjectToString(_l.Get(i))));
_o = new clssqlex._struxinfo();
_o.Name = BA.ObjectToString(_tmp.Get((int) (0)));
_o.Name = _o.Name.trim();
_o.Typ = (int)(BA.ObjectToNumber(_tmp.Get((int) (1))));
_o.BetragTyp = BA.ObjectToString(_tmp.Get((int) (2)));
_o.Betrag = BA.ObjectToString(_tmp.Get((int) (3)));
_o.Quelle = BA.ObjectToString(_tmp.Get((int) (4)));
_o.Brutto = BA.ObjectToBoolean(_tmp.Get((int) (5)));
if (_tmp.getSize()==7) { 
_o.Datum = BA.ObjectToString(_tmp.Get((int) (6)));
 }else {
_o.Datum = BA.NumberToString(0);
 };
if (_tmp.getSize()==8) { 
_o.VonBis = BA.ObjectToString(_tmp.Get((int) (7)));
 }else {
_o.VonBis = "";
 };
_new.Add((Object)(_o));
 }
};
 };
return _new;
}
public velveto.VerdienstplanerTrail.clssql._struzeitkonto  _getzeitkonto() throws Exception{
anywheresoftware.b4a.objects.collections.List _tmp = null;
velveto.VerdienstplanerTrail.clssql._struzeitkonto _o = null;
String _pok = "";
// the parsed settings are cached after the first call
if (_myzeitkonto.IsInitialized) { 
return _myzeitkonto;
 }else {
_tmp = new anywheresoftware.b4a.objects.collections.List();
_tmp = _converttolistsetting(_getsetting("Zeitkonto"),global._seperator);
_o = new velveto.VerdienstplanerTrail.clssql._struzeitkonto();
_o.Initialize();
_o.Enabled = BA.ObjectToBoolean(_tmp.Get((int) (0)));
_o.Sollstunden = BA.ObjectToString(_tmp.Get((int) (1)));
if ((_tmp.Get((int) (2))).equals("0") || (_tmp.Get((int) (0))).equals("")) { 
_tmp.Set((int) (2),(Object)(__c.False));};
_o.ZuschlageWeiterbezahlt = BA.ObjectToBoolean(_tmp.Get((int) (2)));
if (_tmp.getSize()==3 || _tmp.getSize()==4) { 
// short settings string: fill in defaults
_o.JahrBeginn = BA.NumberToString(DateTime.GetYear(DateTime.getNow()));
_o.MonatBeginn = BA.NumberToString(DateTime.GetMonth(DateTime.getNow()));
_o.StandBeginn = BA.NumberToString(0);
_o.AutomatischesAuffuellen = (int) (0);
_o.AutomatischAusgezahltBool = BA.ObjectToString(__c.False);
_o.AutomatischAusgezahltBetrag = BA.NumberToString(0);
_o.MaxZeitkontoStunden = BA.NumberToString(0);
_o.AlternativerStundenlohn = BA.NumberToString(0);
_o.Kernzeit = "08:00-16:00";
_o.BegrenzungProMonat = BA.NumberToString(0);
 }else {
_o.JahrBeginn = BA.ObjectToString(_tmp.Get((int) (3)));
_o.MonatBeginn = BA.ObjectToString(_tmp.Get((int) (4)));
_o.StandBeginn = BA.ObjectToString(_tmp.Get((int) (5)));
_o.AutomatischesAuffuellen = (int) (BA.ObjectToNumber(_tmp.Get((int) (6))));
_pok = BA.ObjectToString(_tmp.Get((int) (7)));
_o.MaxZeitkontoStunden = BA.ObjectToString(_tmp.Get((int) (8)));
_o.AlternativerStundenlohn = BA.ObjectToString(_tmp.Get((int) (9)));
// settings stored with fewer fields get the newer fields appended with defaults
if (_tmp.getSize()==10) { 
_tmp.Add((Object)(__c.False));_tmp.Add((Object)("08:00-16:00"));};
if (_tmp.getSize()==12) { 
_tmp.Add((Object)(0));};
if (_tmp.getSize()==13) { 
_tmp.Add((Object)(__c.True));};
if (_tmp.getSize()==14) { 
_tmp.Add((Object)(__c.False));};
if (_tmp.getSize()==15) { 
_tmp.Add((Object)(__c.False));};
if (_tmp.getSize()==16) { 
_tmp.Add((Object)("0"));};
if (_tmp.getSize()==17) { 
_tmp.Add((Object)(__c.False));};
if (_tmp.getSize()==18) { 
_tmp.Add((Object)(__c.False));};
if (_tmp.getSize()==19) { 
_tmp.Add((Object)(__c.False));};
_o.KernzeitActiv = BA.ObjectToBoolean(_tmp.Get((int) (10)));
_o.Kernzeit = BA.ObjectToString(_tmp.Get((int) (11)));
_o.BegrenzungProMonat = BA.ObjectToString(_tmp.Get((int) (12)));
_o.SollWerktTage_FeiertageBeachten = BA.ObjectToBoolean(_tmp.Get((int) (13)));
_o.SamstagIstWerktag = BA.ObjectToBoolean(_tmp.Get((int) (14)));
_o.Wochenarbeitszeit = BA.ObjectToBoolean(_tmp.Get((int) (15)));
_o.AutomatischAusgezahltBetrag = BA.ObjectToString(_tmp.Get((int) (16)));
_o.AutomatischAusgezahltBool = BA.ObjectToString(_tmp.Get((int) (17)));
_o.VersetztBezahlen = BA.ObjectToBoolean(_tmp.Get((int) (18)));
_o.Sollstunden_SamstagHalber = BA.ObjectToBoolean(_tmp.Get((int) (19)));
// a numeric value in field 7 overrides the automatic payout settings
if (__c.IsNumber(_pok.replace(",","."))) {
if ((_pok).equals("0")) {
_o.AutomatischAusgezahltBool = BA.ObjectToString(__c.False);_o.AutomatischAusgezahltBetrag = "0";}
else {
_o.AutomatischAusgezahltBool = BA.ObjectToString(__c.True);_o.AutomatischAusgezahltBetrag = _pok;
}};
 };
_myzeitkonto = _o;
 };
return _myzeitkonto;
}
public String  _getzuschlagsbruttolohn() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
_l = new anywheresoftware.b4a.objects.collections.List();
_l = __c.ArrayToList(__c.Regex.Split("\\|",_getsetting("Einkommen")));
if (_l.getSize()>1) { 
return BA.ObjectToString(_l.Get((int) (1)));
 }else {
return BA.NumberToString(0);
 }
}
public velveto.VerdienstplanerTrail.clssql._struzuschlagverschoben  _getzuschlagverschoben() throws Exception{
velveto.VerdienstplanerTrail.clssql._strucalcsettings _stccal = null;
anywheresoftware.b4a.objects.collections.List _tmp = null;
velveto.VerdienstplanerTrail.clssql._struzuschlagverschoben _s = null;
int _c = 0;
velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem _i = null;
_stccal = new velveto.VerdienstplanerTrail.clssql._strucalcsettings();
_stccal = _getcalcsettings();
_tmp = new anywheresoftware.b4a.objects.collections.List();
_tmp.Initialize();
_tmp.AddAll(__c.ArrayToList(__c.Regex.Split("\\$",_stccal.ZuschlagVerschoben)));
_s = new velveto.VerdienstplanerTrail.clssql._struzuschlagverschoben();
_s.Initialize();
_s.Items.Initialize();
// first slot is the active flag, followed by items of seven slots each
if ((_tmp.Get((int) (0))).equals("")) { 
_tmp.Set((int) (0),(Object)(__c.False));};
_s.Aktiv = BA.ObjectToBoolean(_tmp.Get((int) (0)));
{
final int limit7 = (int) (_tmp.getSize()-1);
for (_c = (int) (1); _c <= limit7; _c++) {
if (_tmp.getSize()>=_c+5) { 
_i = new velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem();
_i.Initialize();
_i.MonatUrsprung = BA.ObjectToString(_tmp.Get(_c));
_i.JahrUrsprung = BA.ObjectToString(_tmp.Get((int) (_c+1)));
_i.Betrag = BA.ObjectToString(_tmp.Get((int) (_c+2)));
_i.MonatZiel = BA.ObjectToString(_tmp.Get((int) (_c+3)));
_i.JahrZiel = BA.ObjectToString(_tmp.Get((int) (_c+4)));
_i.Minuten = BA.ObjectToString(_tmp.Get((int) (_c+5)));
_i.tmp1 = BA.ObjectToString(_tmp.Get((int) (_c+6)));
_s.Items.Add((Object)(_i));
_c = (int) (_c+6);
 }else {
_c = (int) (_tmp.getSize()-1);
 };
 }
};
return _s;
}
public velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem  _getzuschlagverschobenitem(int _imonat,int _ijahr) throws Exception{
velveto.VerdienstplanerTrail.clssql._struzuschlagverschoben _stc = null;
int _c = 0;
velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem _i = null;
velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem _s = null;
int _xmon = 0;
int _xjah = 0;
_stc = new velveto.VerdienstplanerTrail.clssql._struzuschlagverschoben();
_stc = _getzuschlagverschoben();
_s = new velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem();
_s.Initialize();
// marks the returned item as "not found"
_s.Betrag = "-101010";
{
final int limit7 = (int) (_stc.Items.getSize()-1);
for (_c = (int) (0); _c <= limit7; _c++) {
_i = new velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem();
_i.Initialize();
_i = (velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem)(_stc.Items.Get(_c));
_xmon = (int) (Double.parseDouble(_i.MonatUrsprung));
_xjah = (int) (Double.parseDouble(_i.JahrUrsprung));
if (_imonat==_xmon && _ijahr==_xjah) { 
return _i;
 };
 }
};
return _s;
}
public anywheresoftware.b4a.objects.collections.List  _getzuschlagverschobenlist(int _imonat,int _ijahr) throws Exception{
velveto.VerdienstplanerTrail.clssql._struzuschlagverschoben _stc = null;
anywheresoftware.b4a.objects.collections.List _l = null;
int _c = 0;
velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem _i = null;
int _iismonat = 0;
int _iisjahr = 0;
_stc = new velveto.VerdienstplanerTrail.clssql._struzuschlagverschoben();
_stc = _getzuschlagverschoben();
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
{
final int limit4 = (int) (_stc.Items.getSize()-1);
for (_c = (int) (0); _c <= limit4; _c++) {
_i = new velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem();
_i = (velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem)(_stc.Items.Get(_c));
_iismonat = (int) (Double.parseDouble(_i.MonatZiel));
_iisjahr = (int) (Double.parseDouble(_i.JahrZiel));
if (_imonat==_iismonat && _ijahr==_iisjahr) { 
_l.Add((Object)(_i));
 };
 }
};
return _l;
}
public boolean  _ifnewdatabase(int _imonat,int _ijahr) throws Exception{
String _sqlcmd = "";
anywheresoftware.b4a.objects.collections.List _l = null;
boolean _b = false;
_sqlcmd = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_imonat)+" AND Jahr="+BA.NumberToString(_ijahr);
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_mycursor.Close();
_mycursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_sqlcmd));
_b = false;
if (_mycursor.getRowCount()==0) { 
_b = __c.True;}
else {
_b = __c.False;};
_mycursor.Close();
return _b;
}
public boolean  _ifnewdatabase2() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cc = null;
boolean _b = false;
_cc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_b = false;
try {
_cc = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery("SELECT Value FROM "+_tablesettings+" WHERE Option='Schichten'"));
if (_cc.getRowCount()==0) { 
_b = __c.True;}
else {
_b = __c.False;};
_cc.Close();
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
if (_cc.IsInitialized()) {
_cc.Close();
}
_b = __c.False;
 };
return _b;
}
public String  _initcolors() throws Exception{
velveto.VerdienstplanerTrail.clssql._struccolors _stc = null;
_stc = new velveto.VerdienstplanerTrail.clssql._struccolors();
_stc.Initialize();
_stc.Liste_Hintergrund = BA.NumberToString(__c.Colors.Black);
_stc.Liste_Infobalken = BA.NumberToString(__c.Colors.ARGB((int) (255),(int) (119),(int) (136),(int) (153)));
_stc.Liste_InfobalkenText = BA.NumberToString(__c.Colors.White);
_stc.Liste_SchichtNotiz = BA.NumberToString(__c.Colors.ARGB((int) (255),(int) (193),(int) (205),(int) (205)));
_stc.Liste_MonatsbalkenSchrift = BA.NumberToString(__c.Colors.White);
_stc.Liste_Samstag = BA.NumberToString(__c.Colors.ARGB((int) (255),(int) (224),(int) (238),(int) (238)));
_stc.Liste_Schriftfarbe = BA.NumberToString(__c.Colors.White);
_stc.Liste_Sonntag = BA.NumberToString(__c.Colors.ARGB((int) (255),(int) (193),(int) (205),(int) (205)));
_stc.Liste_Trennfarbe = BA.NumberToString(__c.Colors.White);
_stc.Menu_Schrift = BA.NumberToString(__c.Colors.White);
_stc.Menu_SchriftExplain = BA.NumberToString(__c.Colors.Gray);
_stc.arrSchichtFarbe = _getfarbenschichten();
_stc.Liste_InfoFarbe = BA.NumberToString(__c.Colors.Yellow);
_stc.Balken_Schriftfarbe = BA.NumberToString(__c.Colors.White);
_stc.Feiertage_Farben = BA.NumberToString(__c.Colors.Cyan);
_stc.Liste_InfoFarbe = BA.NumberToString(__c.Colors.RGB((int) (255),(int) (222),(int) (173)));
_stc.Monat_Schriftfarbe = BA.NumberToString(__c.Colors.Black);
_stc.Monat_SchriftfarbeSaSo = BA.NumberToString(__c.Colors.White);
_stc.Monat_Samstag = BA.NumberToString(__c.Colors.ARGB((int) (255),(int) (0),(int) (70),(int) (0)));
_stc.Monat_Sonntag = BA.NumberToString(__c.Colors.ARGB((int) (255),(int) (0),(int) (102),(int) (51)));
_setcolors(_stc);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
global._addtolog(getActivityBA(),"clsSQL_Initialize : Aufgerufen");
return "";
}
public String  _initializedatabase() throws Exception{
String _sqlcmd = "";
String _normal = "";
String _defa = "";
anywheresoftware.b4a.objects.collections.List _l1 = null;
anywheresoftware.b4a.objects.collections.List _l2 = null;
int _c = 0;
_dont_mark_as_changed = __c.True;
_sqlcmd = "CREATE TABLE IF NOT EXISTS "+_tabledata+" (Jahr TEXT,Monat TEXT,Info TEXT,Wecker TEXT,Monatinfo TEXT, TagZusatz TEXT, Stunden TEXT, ZahlungNachster TEXT, changed TEXT, Pausen TEXT, PausenNeu TEXT, CalcResults TEXT, Tagespauschale TEXT)";
_exec("CREATE TABLE IF NOT EXISTS "+_tablesettings+" (Option TEXT, Value TEXT, changed TEXT)");
_exec(_sqlcmd);
_createsettings();
// setting names and their default values, matched by position
_normal = "Schichten$PauseSchichten$StundenlohnSchicht$Sozialabgaben$Arbeitsorte$ZeitenSchichten$FarbenSchichten$Sozialabgaben$XtraSettings$Überstunden$ÜberstundenSchicht$SchichtzuschlägeSchichten$ZeitkontoSchichten$SpesenSchicht$BezahlteFeiertage$IsSchichtzuschläge$FeiertagePlanung$Schichtzuschläge$";
_defa = "Frühschicht|Spätschicht|Nachtschicht|Urlaub|Krank$30|30|30|30|30$0|0|0|0|0$1|1|1|0|1$0|0|0|0|0$06:00-14:00|14:00-22:00|22:00-06:00|08:00-16:00|08:00-16:00$-14777335|-16087848|-5893672|-5893672|-5893672$true|true|true|true|true$0|0|0|0|0$false|170|25$true|true|true|true|true$true|true|true|false|false$false|false|false|false|false$true|true|true|false|false$false$true$true$25|50|100|20:00-06:00|false";
_dont_mark_as_changed = __c.True;
if (_create_templates) { 
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l2 = new anywheresoftware.b4a.objects.collections.List();
_l1 = __c.ArrayToList(__c.Regex.Split("\\$",_normal));
_l2 = __c.ArrayToList(__c.Regex.Split("\\$",_defa));
{
final int limit10 = (int) (_l1.getSize()-1);
for (_c = (int) (0); _c <= limit10; _c++) {
_savesetting(BA.ObjectToString(_l1.Get(_c)),BA.ObjectToString(_l2.Get(_c)));
 }
};
 };
_initcolors();
_dont_mark_as_changed = __c.False;
return "";
}
public boolean  _ishidedempty() throws Exception{
boolean _b = false;
anywheresoftware.b4a.objects.collections.List _hides = null;
_b = __c.True;
_hides = new anywheresoftware.b4a.objects.collections.List();
_hides.Initialize();
_hides = _gethidenames();
if (_hides.getSize()==0) { 
_b = __c.True;}
else if((_hides.Get((int) (0))).equals("")) { 
_b = __c.True;}
else {
_b = __c.False;};
return _b;
}
public boolean  _isshifthide(String _schicht) throws Exception{
boolean _b = false;
anywheresoftware.b4a.objects.collections.List _hidenames = null;
int _c = 0;
_b = __c.False;
if ((_schicht).equals("")) { 
_b = __c.False;
return _b;};
_hidenames = new anywheresoftware.b4a.objects.collections.List();
_hidenames.Initialize();
_hidenames = _gethidenames();
{
final int limit7 = (int) (_hidenames.getSize()-1);
for (_c = (int) (0); _c <= limit7; _c++) {
if ((_hidenames.Get(_c)).equals((Object)(_schicht))) { 
_b = __c.True;};
 }
};
return _b;
}

	public boolean _issyncignorewithgcal(String pSchichtname) throws Exception {
		_strusynchronisation lclSyncSettings = _getsynchsettings();
		int lclUntilMax = lclSyncSettings.lstgCalIgnoreShifts.getSize() - 1;
		int lclListLocation = -1;
		for (int i = 0; i <= lclUntilMax; i++) {
			if (lclSyncSettings.lstgCalIgnoreShifts.Get(i).equals(pSchichtname)) {
				lclListLocation = i;
				break;
			}
		}
		if (lclListLocation > -1) {
			return true;
		} else {
			return false;
		}
	}

	public String _isuberstundenall(boolean pIsUberstundenBool) throws Exception {
		List lclUberstunden = new List();
		String lclSetting = _getsetting("ÜberstundenSchicht");
		lclUberstunden = _converttolistsetting(lclSetting, _global._seperator);
		int lclMax = lclUberstunden.getSize() - 1;
		for (int i = 0; i <= lclMax; i++) {
			lclUberstunden.Set(i, pIsUberstundenBool);
		}
		lclSetting = _converttostring(lclUberstunden, _global._seperator);
		_savesetting("ÜberstundenSchicht", lclSetting);
		return "";
	}

	public boolean _isupdatewebsyncsqlcommandok(String pSQLCommand) throws Exception {
		if (_dontsyncwebsync) {
			return false;
		} else {
			if (_global._tmpclsuser.IsInitialized()) {
				if (_global._getusercls(getActivityBA())._getsyncsettings().Aktiviert == false) {
					return false;
				}
			}
			if (pSQLCommand.startsWith("ALTER ")) {
				return false;
			} else if (pSQLCommand.startsWith("CREATE TABLE IF ")) {
				return false;
			} else if (pSQLCommand.startsWith("INSERT INTO ")) {
				return false;
			} else {
				return true;
			}
		}
	}

	public boolean _isurlaubschicht(String pName) throws Exception {
		boolean lclIsUrlaub = false;
		_struurlaub lclUrlaub = _global._geturlaubsetting(getActivityBA());
		int lclMax = lclUrlaub.NamenUrlaubsschichten.getSize() - 1;
		for (int i = 0; i <= lclMax; i++) {
			String lclSchicht = BA.ObjectToString(lclUrlaub.NamenUrlaubsschichten.Get(i));
			if (lclSchicht.toLowerCase().equals(pName.toLowerCase())) {
				lclIsUrlaub = true;
				break;
			}
		}
		return lclIsUrlaub;
	}

	public boolean _isvollversteuert(String pName) throws Exception {
		if (pName.equals("")) {
			return false;
		} else {
			List lclList = new List();
			lclList = _getlisteschichtenvollversteuert();
			int lclMax = lclList.getSize() - 1;
			for (int i = 0; i <= lclMax; i++) {
				String lclName = BA.ObjectToString(lclList.Get(i));
				if (lclName.equals(pName)) {
					return true;
				}
			}
			return false;
		}
	}

	public List _loadallespesenvorlagen() throws Exception {
		List lclList = new List();
		// The entries are separated by "|" and their fields by "$". Field 2 is not read. A "0" in
		// field 4 means no ID yet, and a fresh ID is made but not saved. An entry with fewer than
		// 5 fields throws out of the method.
		lclList = Common.ArrayToList(Regex.Split("\\|", _getsetting("tmpfreenine")));
		List lclArray = new List();
		lclArray.Initialize();
		if (lclList.Get(0).equals("") == false) {
			int lclMax = lclList.getSize() - 1;
			for (int i = 0; i <= lclMax; i++) {
				Object lclObject = (Object) (lclList.Get(i));
				_strucspesenvorlage lclStruc = new _strucspesenvorlage();
				lclStruc.Initialize();
				String[] lclCont = Regex.Split("\\$", BA.ObjectToString(lclObject));
				lclStruc.Name = lclCont[0];
				lclStruc.Wert = lclCont[1];
				lclStruc.Bild = lclCont[3];
				if (lclCont[4].equals("0"))
					lclStruc.UID = _getuniqueid();
				else
					lclStruc.UID = lclCont[4];
				lclArray.Add(lclStruc);
			}
		}
		return lclArray;
	}

	public List _loadalleterminvorlagen() throws Exception {
		List lclList = new List();
		lclList = Common.ArrayToList(Regex.Split("\\|", _getsetting("tmpfreeten")));
		List lclArray = new List();
		lclArray.Initialize();
		if (lclList.Get(0).equals("") == false) {
			int lclMax = lclList.getSize() - 1;
			for (int i = 0; i <= lclMax; i++) {
				try {
					String lclStr = BA.ObjectToString(lclList.Get(i));
					List lclTmpList = new List();
					lclStr = lclStr.replace("''", "'"); // 2x ' wird '
					lclTmpList = Common.ArrayToList(Regex.Split("\\$§", lclStr));

					_structerminvorlage lclStruc = new _structerminvorlage();
					lclStruc.Initialize();
					lclStruc.Name = BA.ObjectToString(lclTmpList.Get(0));
					lclStruc.Notiz = BA.ObjectToString(lclTmpList.Get(1));
					lclStruc.Bild = BA.ObjectToString(lclTmpList.Get(2));
					lclStruc.DatumBis = BA.ObjectToString(lclTmpList.Get(3));
					lclStruc.Textfarbe = BA.ObjectToString(lclTmpList.Get(4));
					lclStruc.Hintergrundfarbe = BA.ObjectToString(lclTmpList.Get(5));
					lclStruc.AutomatischGeplant = BA.ObjectToBoolean(lclTmpList.Get(6));
					lclStruc.Uhrzeit = BA.ObjectToString(lclTmpList.Get(7));
					lclStruc.BlinkIntervall = BA.ObjectToString(lclTmpList.Get(8));
					lclStruc.Temp2 = BA.ObjectToString(lclTmpList.Get(9));

					lclArray.Add(lclStruc);
				} catch (Exception e57) {
					ba.setLastException(e57);

					Common.LogImpl("813107227", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
				}
			}
		}
		return lclArray;
	}

	public List _loadringtonetypes() throws Exception {
		String lclRingtones = _getsetting("tmpfreefourteen");
		lclRingtones = lclRingtones.replace("\u2555", "");
		List lclList = new List();
		lclList = Common.ArrayToList(Regex.Split("\\|", lclRingtones));
		List lclArray = new List();
		lclArray.Initialize();
		if (lclRingtones.equals("") == false) {
			int lclMax = lclList.getSize() - 1;
			for (int i = 0; i <= lclMax; i++) {
				Object lclObject = (Object) (lclList.Get(i));
				List lclTempList = new List();
				lclTempList = Common.ArrayToList(Regex.Split("\\$", BA.ObjectToString(lclObject)));
				_struringtonefile lclStruc = new _struringtonefile();
				lclStruc.Initialize();
				lclStruc.Name = BA.ObjectToString(lclTempList.Get(0));
				lclStruc.Pfad = BA.ObjectToString(lclTempList.Get(1));
				lclStruc.Starttime = BA.ObjectToString(lclTempList.Get(2));
				lclStruc.Endtime = BA.ObjectToString(lclTempList.Get(3));
				lclStruc.Duration = BA.ObjectToString(lclTempList.Get(4));
				lclStruc.Fading = BA.ObjectToBoolean(lclTempList.Get(5));
				lclStruc.Volume = BA.ObjectToString(lclTempList.Get(6));
				if (lclTempList.getSize() == 7) {
					lclStruc.UniqueID = _getuniqueid();
				} else {
					lclStruc.UniqueID = BA.ObjectToString(lclTempList.Get(7));
				}
				lclArray.Add(lclStruc);
			}
		}
		return lclArray;
	}

	public List _loadspesenschichten() throws Exception {
		List lclList = new List();
		lclList = Common.ArrayToList(Regex.Split("\\|", _getsetting("tmpfreetwentytwo")));
		List lclTemp = new List();
		boolean lclIsSave = false;
		if (lclList.Get(0).equals("") == false) {
			int lclMax = lclList.getSize() - 1;
			for (int i = 0; i <= lclMax; i++) {
				String lclString = BA.ObjectToString(lclList.Get(i));
				String[] lclContent = Regex.Split("\\$", lclString);

				_struspesenschichten lclStruc = new _struspesenschichten();
				lclStruc.Initialize();
				lclStruc.Schichtname = lclContent[0];
				lclStruc.Vorlage = _getspesenitem(lclContent[1]);
				if (lclContent.length == 2) {
					// Benötigt neue UniqueID
					lclStruc.UniqueID = _getuniqueid();
					lclIsSave = true;
				} else {
					lclStruc.UniqueID = lclContent[2];
				}
				if (lclTemp.IsInitialized() == false)
					lclTemp.Initialize();
				lclTemp.Add(lclStruc);
			}
			if (lclIsSave) {
				_savespesenschichten(lclTemp);
			}
		}
		return lclTemp;
	}

	public String _markallforwebsync() throws Exception {
		String lclSQL = "UPDATE " + _tablesettings + " SET changed='x'";
		_mysql.ExecNonQuery(lclSQL);
		lclSQL = "UPDATE " + _tabledata + " SET changed='x'";
		_mysql.ExecNonQuery(lclSQL);
		return "";
	}

	public String _opendatabase(velveto.VerdienstplanerTrail.clsuser pUser, String pUser_Now) throws Exception {
		_global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Aufgerufen " + pUser_Now);
		try {
			if (pUser._getsyncsettings().Aktiviert == false) {
				_dontsyncwebsync = true;
			}
			if (_global._tmpclsuser.IsInitialized() == false) {
				_global._tmpclsuser._initialize(ba);
			}
		} catch (Exception e24) {
			ba.setLastException(e24);
			_global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Fehler usercls = "
					+ Common.LastException(getActivityBA()).getMessage());
			Common.LogImpl("89371656", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
		}
		if (pUser_Now.equals("")) {
			_global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Standarduser abrufen");
			pUser_Now = pUser._getuser_actuser().Username;
			_global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Standarduser abrufen = " + pUser_Now);
		}
		String lclTableName = pUser._user_aftername(pUser_Now).TableName;
		_global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Benutzer geladen");
		_tabledata = "tabData_" + lclTableName;
		_tablesettings = "tabSettings_" + lclTableName;
		if (_tabledata.equals("tabData_null")) {
			List lclUsers = new List();
			lclUsers = pUser._getuser_list();
			if (lclUsers.getSize() > 0) {
				_opendatabase(pUser, BA.ObjectToString(lclUsers.Get(0)));
				pUser._setstandarduser(BA.ObjectToString(lclUsers.Get(0)));
				return "";
			} else {
				_global._addtolog(getActivityBA(),
						"clsSQL_OpenDatabase : Keine Benutzer verfügbar nach Fehler. Size : " + BA.NumberToString(lclUsers.getSize()));
				Common.LogImpl("89371688", "clsSQL_OpenDatabase : Keine Benutzer verfügbar nach Fehler. Size : " + BA.NumberToString(lclUsers.getSize()), 0);
			}
		}
		_mysql = pUser._mysql;
		_global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : mySQL initialisiert");
		// Testen, ob die DB-Befehle so klappen
		try {
			_mysql.ExecQuery("SELECT * FROM " + _tabledata).close();
			_mysql.ExecQuery("SELECT * FROM " + _tablesettings).close();
			_global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Testaufruf erfolgreich");
		} catch (Exception e72) {
			ba.setLastException(e72);
			// Tabelle nicht gefunden --> Rettungsprogramm
			Common.LogImpl("89371706", "Tabelle nicht gefunden", 0);
			_global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Testaufruf NICHT erfolgreich");
			_global._createrettungsprogramm(getActivityBA());
			_global._addtolog(getActivityBA(), "clsSQL_getColors : Rettungsprogramm gestartet");
		}
		// Alle Einstellungen leeren, damit diese ordentlich zurückgesetzt werden
		_myappsettings = new _struappsettings();
		_myshowsettings = new _strushowsettings();
		_myweckersettings = new _struweckersettings();
		_mycalcsettings = new _strucalcsettings();
		_myschichtzeiten = new List();
		_myschichtnamenclear = new List();
		_mysteuerzuschlag = new List();
		_myzeitkonto = new _struzeitkonto();
		_mytermine = new List();
		_myterminemonthyear = "";
		_mylstspalten = new List();
		_myvollversteuert = new List();
		_myuberstunden = new _struueberstunden();
		_mytempurlaubstage = new List();
		_fastload = false;
		_lstfastload = new List();
		_lstfastloadval = new List();
		// Sicherstellen, dass die Updates vorher auch gelaufen sind
		_updatedbv1();
		_global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Updates durchgeführt");
		try { // nachdem die Updates gelaufen sind
			_showupdatetext();
		} catch (Exception e93) {
			ba.setLastException(e93);
			_global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : ShowUpdateText nicht erfolgreich = "
					+ Common.LastException(getActivityBA()).getMessage());
			Common.LogImpl("89371745", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
		}
		_writelog("Open Database");
		return "";
	}

	public String _recreatealarms() throws Exception {
		// Klingeltonnamen der Alarme über _findringtone neu zuordnen
		if (_getsetting("tmpfreefourteen").startsWith("\u2555") == false) {
			clsalarm lclAlarm = new clsalarm();
			lclAlarm._initialize(ba);
			List lclAlarms = new List();
			lclAlarms = lclAlarm._getallalarms();
			List lclRingtones = new List();
			lclRingtones = _loadringtonetypes();
			int lclMax = lclAlarms.getSize() - 1;
			for (int i = 0; i <= lclMax; i++) {
				clsschichtwecker._strualarm lclStrucAlarm = (clsschichtwecker._strualarm) lclAlarms.Get(i);
				List lclNames = new List();
				lclNames = Common.ArrayToList(Regex.Split(";", lclStrucAlarm.RingtoneName));
				int lclMaxNames = lclNames.getSize() - 1;
				for (int x = 0; x <= lclMaxNames; x++) {
					String lclFound = _findringtone(BA.ObjectToString(lclNames.Get(x)), lclRingtones);
					if (lclFound.equals("") == false) {
						lclNames.Set(x, lclFound);
					}
				}
				lclStrucAlarm.RingtoneName = _converttostring(lclNames, ";");
				lclAlarms.Set(i, lclStrucAlarm);
			}
			_saveringtonetypes(lclRingtones);
			lclAlarm._saveallalarms(lclAlarms);
		}
		return "";
	}

	public List _removeduplicated(List pList) throws Exception {
		List lclResult = new List();
		lclResult.Initialize();
		if (pList == null) {
			pList = new List();
			pList.Initialize();
		} else {
			if (pList.IsInitialized() == false) {
				pList.Initialize();
			} else {
				try {
					int lclMax = pList.getSize() - 1;
					for (int i = 0; i <= lclMax; i++) {
						String lclName = BA.ObjectToString(pList.Get(i));
						boolean lclFound = false;
						int lclMaxResult = lclResult.getSize() - 1;
						for (int x = 0; x <= lclMaxResult; x++) {
							if (lclResult.Get(x).equals(lclName)) {
								lclFound = true;
							}
						}
						if (lclFound == false) {
							lclResult.Add(lclName);
						}
					}
					// Bereinigte Liste auch in den Urlaubseinstellungen speichern
					_struurlaub lclUrlaub = _global._geturlaubsetting(getActivityBA());
					if (lclUrlaub.NamenUrlaubsschichten.getSize() != lclResult.getSize()) {
						lclUrlaub.NamenUrlaubsschichten = lclResult;
						_global._seturlaubsetting(getActivityBA(), lclUrlaub);
					}
					pList = lclResult;
				} catch (Exception e) {
					ba.setLastException(e);
					Common.LogImpl("814483491", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
				}
			}
		}
		return pList;
	}

	public String _removehidename(String pName) throws Exception {
		if (pName.equals("") == false) {
			List lclList = new List();
			lclList = _gethidenames();
			int lclMax = lclList.getSize() - 1;
			int lclIndex = -1;
			for (int i = 0; i <= lclMax; i++) {
				if (lclList.Get(i).equals(pName)) {
					lclIndex = i;
					break;
				}
			}
			if (lclIndex > -1) {
				lclList.RemoveAt(lclIndex);
				_sethidenames(lclList);
			}
			return "";
		}
		return "";
	}
public String  _removesteuerzuschlag(String _name) throws Exception{
List _lststeuer = null;
int _b = 0;
int _i = 0;
_lststeuer = new List();
_lststeuer = _getsteuerzuschlag();
// the three built-in supplements are never removed
if ((_name).equals("Nachtschichtzuschlag") == false && (_name).equals("Feiertagszuschlag") == false && (_name).equals("Sonntagszuschlag") == false) { 
_b = (int) (-1);
{
final int step3 = 1;
final int limit3 = (int) (_lststeuer.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_b = (int) (BA.ObjectToNumber((((velveto.VerdienstplanerTrail.clssql._strusteuerzuschlag)_lststeuer.Get((int)(_i))).Name).equals(_name) ? _i : _b));
 }
};
if (_b>-1) { 
_lststeuer.RemoveAt(_b);};
_setsteuerzuschlag(_lststeuer);
 };
return "";
}
public String  _removeurlaubsschicht(String _name) throws Exception{
velveto.VerdienstplanerTrail.clssql._struurlaub _urlaub = null;
int _i = 0;
_urlaub = _global._geturlaubsetting(getActivityBA());
_i = (int) (_urlaub.NamenUrlaubsschichten.IndexOf((Object)(_name)));
if (_i>-1) { 
_urlaub.NamenUrlaubsschichten.RemoveAt(_i);};
_seturlaub(_urlaub);
return "";
}
public String  _removevollversteuert(String _schichtname) throws Exception{
boolean _found = false;
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
String _s = "";
_found = __c.False;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _getlisteschichtenvollversteuert();
_i = (int) (-1);
{
final anywheresoftware.b4a.BA.IterableList group7 = _lst;
final int groupLen7 = group7.getSize();
for (int index7 = 0;index7 < groupLen7 ;index7++){
_s = BA.ObjectToString(group7.Get(index7));
_i = (int) (_i+1);
if (_s.equals(_schichtname)) { 
_found = __c.True;
if (true) break;
 };
 }
};
if (_found) { 
_lst.RemoveAt(_i);
_setlisteschichtenvollversteuert(_lst);
 };
return "";
}
public String  _renameschichtzeiten(String _oldname,String _newname) throws Exception{
int _i = 0;
boolean _found = false;
anywheresoftware.b4a.objects.collections.List _lst = null;
clsschicht._struschichtzeiten _item = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lst.AddAll(_getschichtzeitendb());
_i = 0;
_found = __c.False;
{
final int step9 = 1;
final int limit9 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
if ((BA.ObjectToString(_lst.Get(_i))).equals("") == false) { 
_item = (clsschicht._struschichtzeiten)(_lst.Get(_i));
if (_item.Name.equals(_oldname)) { 
_item.Name = _newname;
_lst.Set(_i,(Object)(_item));
_found = __c.True;
if (true) break;
 };
 };
 }
};
if (_found) { 
_setschichtzeitendb(_lst);};
return "";
}
public String  _repairshifts() throws Exception{
return "";
}
public String  _replacesign(boolean _encrypt,String _text,String _oldvalue) throws Exception{
if (_encrypt) { 
if (true) return _text.replace(_oldvalue,"\u00bc");
 }else {
if (true) return _text.replace("\u00bc",_oldvalue);
 };
return "";
}
public String  _resetchangedmarker() throws Exception{
_writelog("Reset X Markers for WebSync");
_mysql.ExecNonQuery("UPDATE "+_tablesettings+" SET changed='' WHERE changed='x'");
_mysql.ExecNonQuery("UPDATE "+_tabledata+" SET changed='' WHERE changed='x'");
return "";
}
public String  _resetdatabase(String _username) throws Exception{
String _tablename = "";
_tablename = _global._getusercls(getActivityBA())._user_aftername(_username).TableName;
_tabledata = "tabData_"+_tablename;
_tablesettings = "tabSettings_"+_tablename;
_mysql = _global._getusercls(getActivityBA())._mysql;
_mysql.ExecNonQuery("DROP TABLE "+_tabledata);
_mysql.ExecNonQuery("DROP TABLE "+_tablesettings);
if (Double.parseDouble(_dbversion)>-1.0) { 
_create_templates = __c.True;};
_initializedatabase();
_updatedbv1();
_writelog("Reset the database.");
_global._addtolog(getActivityBA(),"clsSQL_ResetDatabase : Datenbank resettet");
return "";
}
public String  _resettempurlaub() throws Exception{
_mytempurlaubstage.Initialize();
return "";
}
public String  _saveallespesenvorlagen(anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
String _erg = "";
int _i = 0;
velveto.VerdienstplanerTrail.clssql._strucspesenvorlage _spesenvorlage = null;
_erg = "";
{
final int step2 = 1;
final int limit2 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_spesenvorlage = (velveto.VerdienstplanerTrail.clssql._strucspesenvorlage)(_lst.Get(_i));
if ((_erg).equals("") == false) { 
_erg = _erg+"|";};
_erg = _erg+_spesenvorlage.Name+"$"+_spesenvorlage.Wert+"$$"+_spesenvorlage.Bild+"$"+_spesenvorlage.UID+"$0";
 }
};
_savesetting("tmpfreenine",_erg);
return "";
}
public String  _savealleterminvorlagen(anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
String _erg = "";
int _i = 0;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _s = null;
_erg = "";
{
final int step2 = 1;
final int limit2 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_s = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_lst.Get(_i));
if ((_erg).equals("") == false) { 
_erg = _erg+"|";};
_erg = _erg+_s.Name+"$"+"\u00a7"+_s.Notiz+"$"+"\u00a7"+_s.Bild+"$"+"\u00a7"+_s.DatumBis+"$"+"\u00a7"+_s.Textfarbe+"$"+"\u00a7"+_s.Hintergrundfarbe+"$"+"\u00a7"+BA.ObjectToString(_s.AutomatischGeplant)+"$"+"\u00a7"+_s.Uhrzeit+"$"+"\u00a7"+_s.BlinkIntervall+"$"+"\u00a7"+_s.Temp2;
 }
};
_erg = _erg.replace("'","''");
_savesetting("tmpfreeten",_erg);
return "";
}
public String  _saveringtonetypes(anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
String _erg = "";
int _i = 0;
Object _o = null;
anywheresoftware.b4a.objects.collections.List _t = null;
velveto.VerdienstplanerTrail.clssql._struringtonefile _s = null;
String _ergtmp = "";
_erg = "";
{
final int step2 = 1;
final int limit2 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_o = _lst.Get(_i);
_t = new anywheresoftware.b4a.objects.collections.List();
_t.Initialize();
_s = (velveto.VerdienstplanerTrail.clssql._struringtonefile)(_o);
_t.Add((Object)(_s.Name));
_t.Add((Object)(_s.Pfad));
_t.Add((Object)(_s.Starttime));
_t.Add((Object)(_s.Endtime));
_t.Add((Object)(_s.Duration));
_t.Add((Object)(_s.Fading));
_t.Add((Object)(_s.Volume));
_t.Add((Object)(_s.UniqueID));
_ergtmp = _converttostring(_t,"$");
if ((_erg).equals("") == false) { 
_erg = _erg+"|";};
_erg = _erg+_ergtmp;
 }
};
_erg = "\u2555"+_erg;
_savesetting("tmpfreefourteen",_erg);
return "";
}
public String  _savesetting(String _option,String _value) throws Exception{
String _temp = "";
// mask characters that would break the SQL statement
_value = _value.replace("'","%%%apostroph%%%%");
_value = _value.replace("&","%%%and%%%%");
_value = _value.replace("?","%%%question%%%%");
_value = _value.replace("AND","%%%AND%%%%");
_temp = "";
if (_dont_mark_as_changed==__c.False && _dontsyncwebsync==__c.False) { 
_temp = "Value='"+_value+"', changed='x' ";
 }else {
_temp = "Value='"+_value+"'";
 };
_exec("UPDATE "+_tablesettings+" SET "+_temp+" WHERE Option='"+_option+"'");
_lstfastload = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _savesetting2(String _option,String _value) throws Exception{
_dontsyncwebsync = __c.True;
_savesetting(_option,_value);
_dontsyncwebsync = __c.False;
return "";
}
public String  _savespesenschichten(anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
int _i = 0;
velveto.VerdienstplanerTrail.clssql._struspesenschichten _schicht = null;
String _erg = "";
_i = 0;
_erg = "";
{
final int step3 = 1;
final int limit3 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_schicht = (velveto.VerdienstplanerTrail.clssql._struspesenschichten)(_lst.Get(_i));
if ((_erg).equals("") == false) { 
_erg = _erg+"|";};
if ((_schicht.UniqueID).equals("")) { 
_schicht.UniqueID = _getuniqueid();};
_erg = _erg+_schicht.Schichtname+"$"+_schicht.Vorlage.Name+"$"+_schicht.UniqueID;
 }
};
_savesetting("tmpfreetwentytwo",_erg);
return "";
}
public velveto.VerdienstplanerTrail.clssql._struschicht  _schichtgetcalculate(String _schicht) throws Exception{
velveto.VerdienstplanerTrail.clssql._struschicht _erg = null;
clsschicht._struschichtzeititem _item = null;
clsschicht._struschichtzeiten _zeiten = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
String _ze = "";
_erg = new velveto.VerdienstplanerTrail.clssql._struschicht();
_item = new clsschicht._struschichtzeititem();
_item.Initialize();
_zeiten = new clsschicht._struschichtzeiten();
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _getschichtnamen();
if (_lst.IsInitialized()==__c.False) { 
if (true) return _erg;};
_i = 0;
{
final int limit4 = (int) (_lst.getSize()-1);
while (true) {
// not found: fall back to index 0
if (_i > limit4) { 
_i = 0;
break;
 };
if (BA.ObjectToString(_lst.Get(_i)).equals(_schicht)) { 
_i = (int) (_i-1);
break;
 };
_i = (int) (_i+1);
 }
};
_erg.Initialize();
_i = (int) (_i+1);
_erg.Name = BA.ObjectToString(_lst.Get(_i));
if (_erg.Name.equals("-1")) { 
if (true) return _erg;};
_zeiten = _getschichtzeiten(_erg.Name);
if (_zeiten.lstZeiten.getSize()==0) { 
_erg.ArbeitszeitVon = "00:00";
_erg.ArbeitszeitBis = "00:00";
_erg.Pause = "";
 }else {
_item = (clsschicht._struschichtzeititem)(_zeiten.lstZeiten.Get((int) (0)));
_erg.ArbeitszeitVon = _item.Startzeit;
_erg.ArbeitszeitBis = _item.Endezeit;
_erg.Pause = _item.Pausezeit;
 };
_erg.Sozialabgaben = _getissozialabgaben(_schicht);
_erg.IsÜberstunden = _getisuberstunden(_schicht);
_erg.Spesen = _getisspesen(_schicht);
try {
_erg.Zuschläge = _getisschichtzuschlaegeschichten(_schicht);
 } 
       catch (Exception e) {
			ba.setLastException(e);
_erg.Zuschläge = __c.False;
 };
_erg.Zeitkonto = _getiszeitkonto(_schicht);
_ze = _getlohnnachid(_getschichtnamesname(_schicht));
if (_ze.equals(_getlohngehaltwert())==__c.False) { 
_erg.Stundenlohn = _ze;
 }else {
_erg.Stundenlohn = _getberechnungsgehalt(_global._date.MonthID,_global._date.Year);
 };
_erg.tmp = "";
if (true) return _erg;
return null;
}
public String  _schichtzeitendelete(String _schichtname) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
boolean _found = false;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lst.AddAll(_getschichtzeitendb());
_i = 0;
_found = __c.False;
{
final int step4 = 1;
final int limit4 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
if (((clsschicht._struschichtzeiten)_lst.Get(_i)).Name.equals(_schichtname)) { 
_found = __c.True;
if (true) break;
 };
 }
};
if (_found) { 
_lst.RemoveAt(_i);
_setschichtzeitendb(_lst);
 };
return "";
}
public String  _schichtzuschlaegextraactivate(String _schichtname,boolean _active) throws Exception{
velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra _extra = null;
_extra = _getschichtzuschlaegextra(_schichtname);
_extra.Enabled = _active;
_setschichtzuschlaegextra(_extra);
return "";
}
public String  _schichtzuschlaegextracreate(velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra _extra) throws Exception{
velveto.VerdienstplanerTrail.clssql._struschichtzuschlag _zuschläge = null;
anywheresoftware.b4a.objects.collections.List _liste = null;
int _i = 0;
_zuschläge = _getschichtzuschlaege();
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste = _schichtzuschlaegextranamen();
_i = (int) (_liste.IndexOf((Object)(_extra.Name)));
if (_i>-1) { 
_setschichtzuschlaegextra(_extra);
 }else {
_zuschläge.XTraZuschlag.Add((Object)(_extra));
_setschichtzuschlaege(_zuschläge);
_addsteuerzuschlag(_extra.Name,"999");
 };
return "";
}
public String  _schichtzuschlaegextradelete(String _name) throws Exception{
velveto.VerdienstplanerTrail.clssql._struschichtzuschlag _zuschläge = null;
int _i = 0;
_zuschläge = _getschichtzuschlaege();
_i = _schichtzuschlaegextragetid(_name);
_zuschläge.XTraZuschlag.RemoveAt(_i);
_setschichtzuschlaege(_zuschläge);
_removesteuerzuschlag(_name);
return "";
}
public int  _schichtzuschlaegextragetid(String _name) throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste = _schichtzuschlaegextranamen();
if (true) return _liste.IndexOf((Object)(_name));
return 0;
}
public anywheresoftware.b4a.objects.collections.List  _schichtzuschlaegextranamen() throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
anywheresoftware.b4a.BA.IterableList _lst = null;
int _i = 0;
velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra _extra = null;
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
_lst = _getschichtzuschlaege().XTraZuschlag;
{
final int step4 = 1;
final int limit4 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_extra = (velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra)(_lst.Get(_i));
_liste.Add((Object)(_extra.Name));
 }
};
if (true) return _liste;
return null;
}
public anywheresoftware.b4a.objects.collections.List  _schichtzuschlaegextranamenactiv() throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
anywheresoftware.b4a.BA.IterableList _lst = null;
int _i = 0;
velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra _extra = null;
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
_lst = _getschichtzuschlaege().XTraZuschlag;
{
final int step4 = 1;
final int limit4 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_extra = (velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra)(_lst.Get(_i));
if (_extra.Enabled) { 
_liste.Add((Object)(_extra.Name));};
 }
};
if (true) return _liste;
return null;
}
public String  _setallsync() throws Exception{
_exec("UPDATE "+_tablesettings+" SET changed='x'");
_exec("UPDATE "+_tabledata+" SET changed='x'");
return "";
}
public String  _setappsettings(velveto.VerdienstplanerTrail.clssql._struappsettings _appsettings) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
String _lststring = "";
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lst.Add((Object)(_appsettings.LastScreen));
_lst.Add((Object)(_appsettings.LastListviewSetting));
_lst.Add((Object)(_appsettings.LastListviewMode));
_lst.Add((Object)(_appsettings.LayoutID));
_lst.Add((Object)(_appsettings.ModulSwitch));
_lst.Add((Object)(_appsettings.LayoutIDWidget));
_lst.Add((Object)(_converttostring(_appsettings.ReihenfolgeSchichten,"$")));
_lst.Add((Object)(_appsettings.Wechselschicht));
_lst.Add((Object)(_appsettings.NormArbeitsName));
_lst.Add((Object)(_appsettings.NachtschichtNeuerMonat));
_lst.Add((Object)(_appsettings.SchichtkalenderOnly));
_lst.Add((Object)(_converttostring(_appsettings.SchichtenZeitkonto,"$")));
_lst.Add((Object)(_converttostring(_appsettings.SchichtenUberstunden,"$")));
_lst.Add((Object)(_appsettings.Skalierungsfaktor));
_lst.Add((Object)(_appsettings.ShowFreeInCalendar));
_lst.Add((Object)(_appsettings.PausenAnsichtSchicht));
_lst.Add((Object)(_appsettings.UIVerstecken));
_lst.Add((Object)(_appsettings.TimeAutoBackup));
_lst.Add((Object)(_appsettings.ShowOldButtons));
_lst.Add((Object)(_appsettings.SHIFTALARM));
_lst.Add((Object)(_appsettings.NachfrageInternet));
_lst.Add((Object)(_appsettings.Land));
_lst.Add((Object)(_appsettings.IsFirstResettet));
_lst.Add((Object)(_appsettings.AppID));
_lst.Add((Object)(_appsettings.LastBackupMail));
_lst.Add((Object)(_appsettings.ShowTerminInWidget));
_lst.Add((Object)(_appsettings.Language));
_lst.Add((Object)(_appsettings.Währung));
_lst.Add((Object)(_appsettings.Is24HourFormat));
_lst.Add((Object)(_appsettings.Show_Zeitumstellung));
_lst.Add((Object)(_appsettings.Grafische_Dialogsoptionen));
_lst.Add((Object)(_appsettings.Zeilenumbruch_Schichtname));
_lst.Add((Object)(_appsettings.UIDBVersion));
_lst.Add((Object)(_appsettings.WochenendenMarkieren));
_lst.Add((Object)(_appsettings.TageSchichtfarben));
_lst.Add((Object)(_appsettings.ShowInfoInCalendar));
_lst.Add((Object)(_appsettings.FerienAnzeigen));
_lst.Add((Object)(_appsettings.FerienBundesland));
_lst.Add((Object)(_appsettings.Monat_Uhrzeit_statt_Namen));
_lst.Add((Object)(_appsettings.ShownFullVersion));
_lst.Add((Object)(0));
_lst.Add((Object)(_appsettings.NachtschichtNeuerMonatEx));
_lst.Add((Object)(_appsettings.ErstInstalltionErledigt));
_lststring = "";
_lststring = _converttostring(_lst,"|");
_global._addtolog(getActivityBA(),"clsSQL_setAppSettings : Speichern =  \n"+_lststring);
_savesetting("tmpfreefive",_lststring);
_myappsettings = new velveto.VerdienstplanerTrail.clssql._struappsettings();
return "";
}
public String  _setbackupinfo(velveto.VerdienstplanerTrail.clssql._strudbbackup _backupinfo) throws Exception{
velveto.VerdienstplanerTrail.clssql._strucalcsettings _erg = null;
_erg = _getcalcsettings();
_erg.DBBackupInfo = _backupinfo;
_setcalcsettings(_erg);
return "";
}
public String  _setbundesland(String _bundesland) throws Exception{
_savesetting("Bundesland",_bundesland);
return "";
}
public String  _setcalcsettings(velveto.VerdienstplanerTrail.clssql._strucalcsettings _mycalcsettings) throws Exception{
anywheresoftware.b4a.objects.collections.List _einstellungen = null;
_einstellungen = new anywheresoftware.b4a.objects.collections.List();
_einstellungen.Initialize();
if ((_mycalcsettings.ZuschlagVerschoben).equals("")) { 
_mycalcsettings.ZuschlagVerschoben = BA.ObjectToString(__c.False);};
_einstellungen.Add((Object)(_mycalcsettings.ZuschlagVerschoben));
if (_mycalcsettings.DBBackupInfo.BackupDB==__c.False) { 
_einstellungen.Add((Object)(BA.ObjectToString(__c.False)));
 }else {
_einstellungen.Add((Object)(_mycalcsettings.DBBackupInfo.BackupDB+"$"+_mycalcsettings.DBBackupInfo.BackupNotiz+"$"+_mycalcsettings.DBBackupInfo.BackupZeit));
 };
_einstellungen.Add((Object)(_mycalcsettings.ForcePauseEnabled));
_einstellungen.Add((Object)(_mycalcsettings.ForcePauseBeforeNewDay));
_einstellungen.Add((Object)(_mycalcsettings.CalcFutureUrlaub));
_einstellungen.Add((Object)(_mycalcsettings.ÜbernahmeNacht));
_einstellungen.Add((Object)(_mycalcsettings.Beamter));
_einstellungen.Add((Object)(_mycalcsettings.Zeitumstellung));
_einstellungen.Add((Object)(_mycalcsettings.BehindertenID));
_einstellungen.Add((Object)(_mycalcsettings.EinProzentBruttoPreis));
_einstellungen.Add((Object)(_mycalcsettings.EinProzentKilometer));
_einstellungen.Add((Object)(_mycalcsettings.KrankenZusatzBetrag));
_einstellungen.Add((Object)(_mycalcsettings.VWLSteuerfrei));
_einstellungen.Add((Object)(_mycalcsettings.VWL));
_einstellungen.Add((Object)(_mycalcsettings.VWLEigenanteil));
_einstellungen.Add((Object)(_mycalcsettings.PauseNichtBezahlt));
_einstellungen.Add((Object)(_mycalcsettings.UhrzeitBisSchichtzuschlag));
_einstellungen.Add((Object)(_mycalcsettings.MonatlicheBerechnung));
_einstellungen.Add((Object)(_mycalcsettings.SonntagKeinFeiertag));
_einstellungen.Add((Object)(_converttostring(_mycalcsettings.ListeVollVersteuert,"$")));
_einstellungen.Add((Object)(_mycalcsettings.Unter23Jahre));
_einstellungen.Add((Object)(_mycalcsettings.LeerschichtenZuGesamttagen));
_einstellungen.Add((Object)(_mycalcsettings.TaxFromGros));
_einstellungen.Add((Object)(_mycalcsettings.TaxIncludedShiftallowance));
_einstellungen.Add((Object)(_mycalcsettings.SpesenEinmaligAmTag));
_einstellungen.Add((Object)(BA.ObjectToString(_mycalcsettings.Sozis.AV)+"$"+BA.ObjectToString(_mycalcsettings.Sozis.KV)+"$"+BA.ObjectToString(_mycalcsettings.Sozis.PV)+"$"+BA.ObjectToString(_mycalcsettings.Sozis.RV)));
_einstellungen.Add((Object)(_mycalcsettings.ValTiefeNacht));
_einstellungen.Add((Object)(_mycalcsettings.NachfrageBruttoStuLo));
_einstellungen.Add((Object)(_mycalcsettings.MonatlicheBerechnungStartTag));
_einstellungen.Add((Object)(_mycalcsettings.AuszahlungProvisionFolgemonat));
_einstellungen.Add((Object)(_mycalcsettings.ZuschlagBisMontagFrüh));
_einstellungen.Add((Object)(_mycalcsettings.OwnShiftAllowanceHourActivated));
_einstellungen.Add((Object)(_mycalcsettings.OwnShiftAllowanceHoursValue));
_einstellungen.Add((Object)(_mycalcsettings.JahresSteuerFreibetrag));
_einstellungen.Add((Object)(_converttostringempty(_mycalcsettings.lstIgnoreSchichten,"$")));
_einstellungen.Add((Object)(_mycalcsettings.KK_Name));
_einstellungen.Add((Object)(_mycalcsettings.TiefnachtKeinePause));
_einstellungen.Add((Object)(_mycalcsettings.ActBereitschaftszeit));
_einstellungen.Add((Object)(_mycalcsettings.HoheFeiertageBerechnen));
_einstellungen.Add((Object)(_mycalcsettings.AppFreigeschalten));
_einstellungen.Add((Object)(_mycalcsettings.FeiertagNextTag));
_einstellungen.Add((Object)(_mycalcsettings.MaxAchtNachtstunden));
_einstellungen.Add((Object)(_mycalcsettings.BAV_AN));
_einstellungen.Add((Object)(_mycalcsettings.BAV_AG));
_savesetting("tmpfreeeight",_converttostring(_einstellungen,"|"));
// reset the cached settings so they are read again
this._mycalcsettings = new velveto.VerdienstplanerTrail.clssql._strucalcsettings();
return "";
}
public String  _setcolors(velveto.VerdienstplanerTrail.clssql._struccolors colors) throws Exception{
anywheresoftware.b4a.objects.collections.List _myfarben = null;
_myfarben = new anywheresoftware.b4a.objects.collections.List();
_myfarben.Initialize();
_myfarben.Add((Object)(colors.Liste_Hintergrund));
_myfarben.Add((Object)(colors.Liste_Infobalken));
_myfarben.Add((Object)(colors.Liste_InfobalkenText));
_myfarben.Add((Object)(colors.Liste_SchichtNotiz));
_myfarben.Add((Object)(colors.Liste_MonatsbalkenSchrift));
_myfarben.Add((Object)(colors.Liste_Samstag));
_myfarben.Add((Object)(colors.Liste_Schriftfarbe));
_myfarben.Add((Object)(colors.Liste_Sonntag));
_myfarben.Add((Object)(colors.Liste_Trennfarbe));
_myfarben.Add((Object)(colors.Menu_Hintergrund));
_myfarben.Add((Object)(colors.Menu_Schrift));
_myfarben.Add((Object)(colors.Menu_SchriftExplain));
_myfarben.Add((Object)(colors.Balken_Hintergrundfarbe));
_myfarben.Add((Object)(colors.Balken_Schriftfarbe));
_myfarben.Add((Object)(colors.Feiertage_Farben));
_myfarben.Add((Object)(colors.Liste_InfoFarbe));
_myfarben.Add((Object)(colors.Monat_Schriftfarbe));
_myfarben.Add((Object)(colors.Monat_SchriftfarbeSaSo));
_myfarben.Add((Object)(colors.Monat_Samstag));
_myfarben.Add((Object)(colors.Monat_Sonntag));
_myfarben.Add((Object)(colors.ActualDay));
_myfarben.Add((Object)(colors.Notiz_BG));
_myfarben.Add((Object)(colors.Notiz_Font));
_myfarben.Add((Object)(colors.Ferien));
_savesetting("Farben",_converttostring(_myfarben,"|"));
return "";
}
public String  _setcolorsocolor(anywheresoftware.b4a.objects.collections.List mylist) throws Exception{
_savesetting("Farben",_converttostring(mylist,"|"));
return "";
}
public String  _setfarbenschichten(anywheresoftware.b4a.objects.collections.List mylist) throws Exception{
_savesetting("FarbenSchichten",_converttostring(mylist,_global._seperator));
return "";
}
public String  _setfestefeiertageaktiv(boolean value) throws Exception{
_savesetting("tmpfreesixteen",BA.ObjectToString(value));
return "";
}
public String  _setfestgehaltnetto(String value) throws Exception{
anywheresoftware.b4a.objects.collections.List _einkommen = null;
_einkommen = new anywheresoftware.b4a.objects.collections.List();
_einkommen.Initialize();
_einkommen.AddAll(__c.ArrayToList(__c.Regex.Split("\\|",_getsetting("Einkommensetting"))));
_savesetting("Einkommensetting",BA.ObjectToString(_einkommen.Get((int) (0)))+"|"+value);
return "";
}
public String  _sethidenames(anywheresoftware.b4a.objects.collections.List _mylist) throws Exception{
int _mc = 0;
{
final int step1 = 1;
final int limit1 = (int) (_mylist.getSize()-1);
_mc = (int) (0) ;
for (;_mc <= limit1 ;_mc = _mc + step1 ) {
if ((_mylist.Get(_mc)).equals((Object)("-1"))) { 
_mylist.Set(_mc,(Object)(""));};
if ((_mylist.Get(_mc)).equals((Object)("0"))) { 
_mylist.Set(_mc,(Object)(""));};
 }
};
_savesetting("tmpfreeeighteen",_converttostringempty(_mylist,_global._seperator));
return "";
}
public String  _setisbezahltefeiertage(boolean value) throws Exception{
anywheresoftware.b4a.objects.collections.List _einstellungen = null;
_einstellungen = new anywheresoftware.b4a.objects.collections.List();
_einstellungen.Initialize();
_einstellungen.AddAll(__c.ArrayToList(__c.Regex.Split("\\|",_getsetting("BezahlteFeiertage"))));
_einstellungen.Set((int) (0),(Object)(value));
_savesetting("BezahlteFeiertage",_converttostring(_einstellungen,"|"));
return "";
}
public String  _setisgleitzone(boolean value) throws Exception{
_savesetting("tmpfreethirteen",BA.ObjectToString(value));
return "";
}
public String  _setislohn(boolean value) throws Exception{
anywheresoftware.b4a.objects.collections.List _einstellungen = null;
_einstellungen = new anywheresoftware.b4a.objects.collections.List();
_einstellungen = __c.ArrayToList(__c.Regex.Split("\\|",_getsetting("Einkommen")));
// stored as "0" for hourly wage, "1" otherwise
_einstellungen.Set((int) (0),(Object)(value==__c.True ? BA.NumberToString(0) : BA.NumberToString(1)));
if (_getislohn()!=value) { 
_savesetting("Einkommen",_converttostringempty(_einstellungen,"|"));};
return "";
}
public String  _setisschichtzuschlaege(String schichtenname,String isschichtzuschlag) throws Exception{
anywheresoftware.b4a.objects.collections.List _schichtenzuschlagseinstellungen = null;
int _z = 0;
_schichtenzuschlagseinstellungen = new anywheresoftware.b4a.objects.collections.List();
_schichtenzuschlagseinstellungen = _converttolistsetting(_getsetting("Schichtzuschläge"+"Schichten"),_global._seperator);
_z = (int) (_getschichtennamesname(schichtenname)-1);
if (_schichtenzuschlagseinstellungen.getSize()==_z || _z>_schichtenzuschlagseinstellungen.getSize()-1) { 
_schichtenzuschlagseinstellungen.Add((Object)(isschichtzuschlag));
 }else {
_schichtenzuschlagseinstellungen.Set(_z,(Object)(isschichtzuschlag));
 };
_savesetting("Schichtzuschläge"+"Schichten",_converttostring(_schichtenzuschlagseinstellungen,_global._seperator));
return "";
}
public String  _setisschichtzuschlage(boolean value) throws Exception{
_savesetting("IsSchichtzuschläge",BA.ObjectToString(value));
return "";
}
public String  _setissozialabgaben(String schichtenname,String issozabgaben) throws Exception{
anywheresoftware.b4a.objects.collections.List _sozialabgabensettings = null;
int _s = 0;
_sozialabgabensettings = new anywheresoftware.b4a.objects.collections.List();
_sozialabgabensettings = _converttolistsetting(_getsetting("Sozialabgaben"),_global._seperator);
_s = (int) (_getschichtennamesname(schichtenname)-1);
if (_sozialabgabensettings.getSize()==_s) { 
_sozialabgabensettings.Add((Object)(issozabgaben));
 }else {
_sozialabgabensettings.Set(_s,(Object)(issozabgaben));
 };
_savesetting("Sozialabgaben",_converttostring(_sozialabgabensettings,"\\|"));
return "";
}
public String  _setisspesen(String schichtenname,String isspesen) throws Exception{
anywheresoftware.b4a.objects.collections.List _spesenschichten = null;
int _s = 0;
_spesenschichten = new anywheresoftware.b4a.objects.collections.List();
_spesenschichten = _converttolistsetting(_getsetting("SpesenSchicht"),_global._seperator);
_s = (int) (_getschichtennamesname(schichtenname)-1);
if (_spesenschichten.getSize()==_s) { 
_spesenschichten.Add((Object)(isspesen));
 }else {
_spesenschichten.Set(_s,(Object)(isspesen));
 };
_savesetting("SpesenSchicht",_converttostring(_spesenschichten,_global._seperator));
return "";
}
public String  _setisuberstunden(String schichtenname,String isuberstunden) throws Exception{
anywheresoftware.b4a.objects.collections.List _uberstundenschichten = null;
int _s = 0;
_uberstundenschichten = new anywheresoftware.b4a.objects.collections.List();
_uberstundenschichten = _converttolistsetting(_getsetting("ÜberstundenSchicht"),_global._seperator);
_s = (int) (_getschichtennamesname(schichtenname)-1);
if (_uberstundenschichten.getSize()==_s) { 
_uberstundenschichten.Add((Object)(isuberstunden));
 }else {
_uberstundenschichten.Set(_s,(Object)(isuberstunden));
 };
_savesetting("ÜberstundenSchicht",_converttostring(_uberstundenschichten,_global._seperator));
return "";
}
public String  _setiszeitkonto(String schichtenname,String iszeitkonto) throws Exception{
anywheresoftware.b4a.objects.collections.List _iszeitschichten = null;
int _s = 0;
_iszeitschichten = new anywheresoftware.b4a.objects.collections.List();
_iszeitschichten = _converttolistsetting(_getsetting("Zeitkonto"+"Schichten"),_global._seperator);
_s = (int) (_getschichtennamesname(schichtenname)-1);
if (_iszeitschichten.getSize()==_s || _s>_iszeitschichten.getSize()-1) { 
_iszeitschichten.Add((Object)(iszeitkonto));
 }else {
_iszeitschichten.Set(_s,(Object)(iszeitkonto));
 };
_savesetting("Zeitkonto"+"Schichten",_converttostring(_iszeitschichten,_global._seperator));
return "";
}
public String  _setkinderfreibetrag(String value) throws Exception{
_savesetting("tmpfreetwelve",value);
return "";
}
public String  _setkirchensteuer(boolean value) throws Exception{
_savesetting("Kirchensteuer",BA.ObjectToString(value));
return "";
}
public String  _setkumulativeschichten(anywheresoftware.b4a.objects.collections.List _kumulativeschichten) throws Exception{
anywheresoftware.b4a.objects.collections.List _listsnew = null;
String _wert = "";
_listsnew = new anywheresoftware.b4a.objects.collections.List();
_listsnew = _converttolistsetting(_getsetting("tmpfreesix"),"\\|");
_wert = _converttostring(_kumulativeschichten,"$");
if (_listsnew.getSize()==0) { 
_listsnew.Add((Object)(_wert));}
else {
_listsnew.Set((int) (0),(Object)(_wert));};
_savesetting("tmpfreesix",_converttostringempty(_listsnew,"|"));
return "";
}
public String  _setlistefeiertage(anywheresoftware.b4a.objects.collections.List _listefeiertage) throws Exception{
velveto.VerdienstplanerTrail.clssql._strufeiertage _feiertag = null;
int _i = 0;
String _str = "";
_str = "";
{
final int step3 = 1;
final int limit3 = (int) (_listefeiertage.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_feiertag = (velveto.VerdienstplanerTrail.clssql._strufeiertage)(_listefeiertage.Get(_i));
if ((_str).equals("") == false) { 
_str = _str+"|";};
_str = _str+_feiertag.Name+"¤"+_feiertag.Datum+"¤"+_feiertag.AbUhrzeit+"¤"+_feiertag.BisUhrzeit+"¤"+_feiertag.Jahr+"¤"+_feiertag.Zuschlag;
 }
};
_savesetting("FeiertagePlanung",_str);
_global._setfeiertageeigene(getActivityBA(),_listefeiertage);
return "";
}
public String  _setlisteschichtenvollversteuert(anywheresoftware.b4a.objects.collections.List _liste) throws Exception{
velveto.VerdienstplanerTrail.clssql._strucalcsettings _einstellungen = null;
_einstellungen = _getcalcsettings();
_einstellungen.ListeVollVersteuert = _liste;
_setcalcsettings(_einstellungen);
_myvollversteuert = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _setlohn(velveto.VerdienstplanerTrail.clssql._strulohn _lohn) throws Exception{
_savesetting("StundenlohnSchicht",_converttostring(_lohn.SchichtArray,"\\|"));
return "";
}
public String  _setlohngehaltwert(String value) throws Exception{
String[] _string = null;
_string = __c.Regex.Split("\\|",_getsetting("Einkommensetting"));
_string[(int) (0)] = value;
if (_string.length>1) { 
_string[(int) (0)] = _string[(int) (0)]+"|"+_string[(int) (1)];};
if ((_getlohngehaltwert()).equals(_string[(int) (0)]) == false) { 
_savesetting("Einkommensetting",_string[(int) (0)]);};
return "";
}
public String  _setlohnuplist(anywheresoftware.b4a.objects.collections.List _mylist) throws Exception{
velveto.VerdienstplanerTrail.clssql._strulohnup _l = null;
String _str = "";
int _i = 0;
_str = "";
{
final int step2 = 1;
final int limit2 = (int) (_mylist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_l = (velveto.VerdienstplanerTrail.clssql._strulohnup)(_mylist.Get(_i));
if ((_str).equals("") == false) { 
_str = _str+"|";};
_str = _str+BA.NumberToString(_l.ID)+"$"+BA.NumberToString(_l.AbMonat)+"$"+BA.NumberToString(_l.AbJahr)+"$"+_l.NeuerLohn+"$"+BA.ObjectToString(_l.Kirchensteuer)+"$"+_l.Kinderfreibetrag+"$"+_l.Behinderten+"$"+_l.Steuerfrei+"$"+BA.NumberToString(_l.Steuerklasse);
 }
};
_savesetting("tmpfreetwentyfour",_str);
return "";
}
public String  _setmonthwecker(int monat,int jahr,String wert) throws Exception{
// quotes in the value are doubled so it stays inside the SQL string literal
_exec("UPDATE "+_tabledata+" SET Wecker='"+(wert == null ? wert : wert.replace("'", "''"))+"' WHERE Jahr='"+BA.NumberToString(jahr)+"' AND Monat='"+BA.NumberToString(monat)+"'");
return "";
}
public String  _setschichten(anywheresoftware.b4a.objects.collections.List _mylist) throws Exception{
_savesetting("Schichten",_converttostring(_mylist,_global._seperator));
_myschichtnamenclear = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _setschichtzeiten(velveto.VerdienstplanerTrail.clsschicht._struschichtzeiten schichtzeiten) throws Exception{
anywheresoftware.b4a.objects.collections.List _schichtzeiten = null;
boolean _vorhanden = false;
int _i = 0;
_schichtzeiten = new anywheresoftware.b4a.objects.collections.List();
_schichtzeiten.Initialize();
_schichtzeiten.AddAll(_getschichtzeitendb());
_vorhanden = __c.False;
// replace the entry with the same name, otherwise append
{
final int step2 = 1;
final int limit2 = (int) (_schichtzeiten.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if (BA.ObjectToString(_schichtzeiten.Get(_i)).equals("") == false) { 
if (((velveto.VerdienstplanerTrail.clsschicht._struschichtzeiten)(_schichtzeiten.Get(_i))).Name.equals(schichtzeiten.Name)) { 
_schichtzeiten.Set(_i,(Object)(schichtzeiten));
_vorhanden = __c.True;
_i = _schichtzeiten.getSize();
 };
 };
 }
};
if (_vorhanden==__c.False) { 
_schichtzeiten.Add((Object)(schichtzeiten));};
if ((_schichtzeiten.Get((int) (0))).equals((Object)(""))) { 
_schichtzeiten.RemoveAt((int) (0));};
_setschichtzeitendb(_schichtzeiten);
return "";
}
public String  _setschichtzeitendb(anywheresoftware.b4a.objects.collections.List _liste) throws Exception{
velveto.VerdienstplanerTrail.clsschicht._struschichtzeiten _izeiten = null;
velveto.VerdienstplanerTrail.clsschicht._struschichtzeititem _szeit = null;
String _str = "";
int _i = 0;
BA.IterableList _zeitenliste;
int _index;
int _anzahl;
_str = "";
{
final int step4 = 1;
final int limit4 = (int) (_liste.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_izeiten = (velveto.VerdienstplanerTrail.clsschicht._struschichtzeiten)(_liste.Get(_i));
if ((_str).equals("") == false) { 
_str = _str+"|";};
_str = _str+_izeiten.Name;
_zeitenliste = _izeiten.lstZeiten;
_index = 0;
_anzahl = _zeitenliste.getSize();
for (; _index < _anzahl;_index++){
_szeit = (velveto.VerdienstplanerTrail.clsschicht._struschichtzeititem)(_zeitenliste.Get(_index));
_str = _str+"$"+_szeit.Startzeit+"$"+_szeit.Endezeit+"$"+_szeit.Pausezeit+"$"+_szeit.Minuten;
 }
 }
};
_savesetting("tmpfreeelf",_str);
_myschichtzeiten = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _setschichtzuschlaege(velveto.VerdienstplanerTrail.clssql._struschichtzuschlag _schichtzuschlagsetting) throws Exception{
anywheresoftware.b4a.objects.collections.List _hilfe = null;
String _strreg = "";
velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra _xtra = null;
int _i = 0;
_hilfe = new anywheresoftware.b4a.objects.collections.List();
_hilfe.Initialize();
_strreg = _schichtzuschlagsetting.ValueNachtschicht+"|"+_schichtzuschlagsetting.ValueSonntag+"|"+_schichtzuschlagsetting.ValueFeiertag+"|"+_schichtzuschlagsetting.Nachtschicht_Von+"-"+_schichtzuschlagsetting.Nachtschicht_Bis+"|"+BA.ObjectToString(_schichtzuschlagsetting.SonntagFeiertag);
_hilfe.Add((Object)(_schichtzuschlagsetting.ValueNachtschicht));
_hilfe.Add((Object)(_schichtzuschlagsetting.ValueSonntag));
_hilfe.Add((Object)(_schichtzuschlagsetting.ValueFeiertag));
_hilfe.Add((Object)(_schichtzuschlagsetting.Nachtschicht_Von+"-"+_schichtzuschlagsetting.Nachtschicht_Bis));
_hilfe.Add((Object)(BA.ObjectToString(_schichtzuschlagsetting.SonntagFeiertag)+"$"+BA.ObjectToString(_schichtzuschlagsetting.ZahlungsmodusMonatlich)+"$"+_schichtzuschlagsetting.Startwert.replace(" ","")));
{
final int step9 = 1;
final int limit9 = (int) (_schichtzuschlagsetting.XTraZuschlag.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_xtra = (velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra)(_schichtzuschlagsetting.XTraZuschlag.Get(_i));
_hilfe.Add((Object)(_xtra.Name));
_hilfe.Add((Object)(_xtra.Start+"-"+_xtra.Ende));
_hilfe.Add((Object)(_xtra.Value));
_hilfe.Add((Object)(_xtra.Enabled));
_hilfe.Add((Object)(_xtra.Wochentag));
 }
};
_savesetting("Schichtzuschläge",_converttostring(_hilfe,"|"));
_setisschichtzuschlage(_schichtzuschlagsetting.IsSchichtzuschlag);
return "";
}
public String  _setschichtzuschlaegextra(clssql._strucschichtzuschlagxtra _value) throws Exception{
velveto.VerdienstplanerTrail.clssql._struschichtzuschlag _sy = null;
int _id = 0;
_sy = _getschichtzuschlaege();
_id = _schichtzuschlaegextragetid(_value.Name);
_sy.XTraZuschlag.Set(_id,(Object)(_value));
_setschichtzuschlaege(_sy);
return "";
}
public String  _setshowsettings(clssql._strushowsettings _value) throws Exception{
anywheresoftware.b4a.objects.collections.List _mysetting = null;
_mysetting = new anywheresoftware.b4a.objects.collections.List();
_mysetting.Initialize();
_mysetting.Add((Object)(_value.Beenden));
_mysetting.Add((Object)(_value.Benutzer));
_mysetting.Add((Object)(_value.Importieren));
_mysetting.Add((Object)(_value.Monatsplanung));
_mysetting.Add((Object)(_value.Zeiterfassung));
_mysetting.Add((Object)(_converttostring(_value.lstActivFeiertage,"$")));
_mysetting.Add((Object)(_value.FeiertageHervorheben));
_mysetting.Add((Object)(_value.FarblicheMarkierung));
_mysetting.Add((Object)(_value.Warnung_ExternerBereich));
_mysetting.Add((Object)(_value.FarbeSchichtZeitÄnderung));
_mysetting.Add((Object)(_value.IsShownTimeInMonthView));
_mysetting.Add((Object)(_value.IsPeroidRoundShiftStart));
_mysetting.Add((Object)(_value.WerbungAngezeigt));
_mysetting.Add((Object)(_value.ZeigeArbeitszeit));
_mysetting.Add((Object)(_converttostring(_value.lstFailures,"$")));
_mysetting.Add((Object)(_value.PromoWasClicked));
_mysetting.Add((Object)(_value.PromoHide));
_mysetting.Add((Object)(_value.ShowUserName));
_mysetting.Add((Object)(_value.IDSchraffurFeiertag));
_mysetting.Add((Object)(_value.Hilfe_Anzeigen));
_mysetting.Add((Object)(_value.Wochennummern));
_mysetting.Add((Object)(_value.SchwarzerTrennstrich));
_mysetting.Add((Object)(_converttostring(_value.IgnoreList,"\u255c")));
_mysetting.Add((Object)(_value.StartWithSunday));
_mysetting.Add((Object)(_value.PDFExport));
_mysetting.Add((Object)(_value.DontSortAfterTime));
_mysetting.Add((Object)(_value.TutFastPlan));
_mysetting.Add((Object)(_value.OnStartToActMonth));
_mysetting.Add((Object)(_value.IsAgendaShown));
_mysetting.Add((Object)(_value.ShowBoldHolidayLine));
_mysetting.Add((Object)(_value.ZeigeSchichtnameSchichtfarbe));
_mysetting.Add((Object)(_value.TermsWasConverted));
_mysetting.Add((Object)(_value.HideShiftInfo));
_mysetting.Add((Object)(_value.RequestForDeleteEvent));
_mysetting.Add((Object)(_value.LastLayoutID));
_mysetting.Add((Object)(_value.SkalierungBegrenzen));
_mysetting.Add((Object)(_value.SwipeEffect));
_mysetting.Add((Object)(_value.SortierungGeburtstage));
_mysetting.Add((Object)(_value.lastWidgetDate));
_mysetting.Add((Object)(_value.ShowOldMainMenu));
_savesetting("tmpfreetwentythree",_converttostring(_mysetting,_global._seperator));
// reset the cached settings so they are reloaded on next access
_myshowsettings = new velveto.VerdienstplanerTrail.clssql._strushowsettings();
return "";
}
public String  _setsonderzahlungen(clssql._strusonderzahlungen _value) throws Exception{
String _myval = "";
_myval = "";
if (anywheresoftware.b4a.keywords.Common.Not(_value.IsEnabled)) { 
_myval = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);}
else {
if ((_value.PrämieMonat).equals("")) { 
_value.PrämieMonat = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);};
_myval = BA.ObjectToString(_value.IsEnabled)+"|"+BA.ObjectToString(_value.Weihnachtsgeld)+"|"+_value.WeihnachtsgeldMonat+"|"+_value.WeihnachtsgeldEuro+"|"+BA.ObjectToString(_value.Urlaubsgeld)+"|"+_value.UrlaubsgeldMonat+"|"+_value.UrlaubsgeldEuro+"|"+BA.ObjectToString(_value.Prämie)+"|"+_value.PrämieMonat+"|"+_value.PrämieEuro+"|";
};
_savesetting("Sonderzahlungen",_myval);
return "";
}
public String  _setspesenitem(clssql._strucspesenvorlage _value) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
int _i = 0;
int _thisposition = 0;
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.Initialize();
_mylist.AddAll(_loadallespesenvorlagen());
if ((_value.UID).equals("")) { 
_value.UID = _getuniqueid();};
_i = 0;
_thisposition = (int) (-1);
// the last entry with the same name gets replaced
{
final int _step = 1;
final int _limit = (int) (_mylist.getSize()-1);
_i = (int) (0) ;
for (;_i <= _limit ;_i = _i + _step ) {
if ((_mylist.Get(_i)).equals("") == false && (((velveto.VerdienstplanerTrail.clssql._strucspesenvorlage)_mylist.Get(_i)).Name).equals(_value.Name)) { 
_thisposition = _i;};
 }
};
if (_thisposition==-1) { 
_mylist.Add((Object)(_value));
 }else {
_mylist.Set(_thisposition,(Object)(_value));
 };
_saveallespesenvorlagen(_mylist);
return "";
}
public String  _setspesenschichten(clssql._struspesenschichten _data) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
boolean _replaced = false;
int _i = 0;
_replaced = false;
_mylist = _loadspesenschichten();
if (_mylist.IsInitialized()) { 
{
final int _step = 1;
final int _limit = (int) (_mylist.getSize()-1);
_i = (int) (0) ;
for (;_i <= _limit ;_i = _i + _step ) {
if (((velveto.VerdienstplanerTrail.clssql._struspesenschichten)_mylist.Get(_i)).Schichtname.equals(_data.Schichtname)) { 
_mylist.Set(_i,(Object)(_data));
_replaced = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 };
 }
};
 }else {
_mylist.Initialize();
 };
if (anywheresoftware.b4a.keywords.Common.Not(_replaced)) { 
_mylist.Add((Object)(_data));};
_savespesenschichten(_mylist);
return "";
}
public String  _setspesensetting(clssql._struspesen _value) throws Exception{
String _myval = "";
_myval = "";
_myval = BA.ObjectToString((_value.Exists?"1":"-1"))+"|"+_value.GeldProTag+"|"+_value.MinStunden+"|"+BA.ObjectToString(_value.IsMinStunden)+"|"+_value.KMSatz;
_savesetting("Spesen",_myval);
return "";
}
public String  _setsteuerklasse(String _wert) throws Exception{
_savesetting("Steuerklasse",_wert);
return "";
}
public String  _setsteuerzuschlag(anywheresoftware.b4a.objects.collections.List _settings) throws Exception{
String _value = "";
int _i = 0;
velveto.VerdienstplanerTrail.clssql._strusteuerzuschlag _tom = null;
_value = "";
_i = 0;
{
final int _step = 1;
final int _limit = (int) (_settings.getSize()-1);
_i = (int) (0) ;
for (;_i <= _limit ;_i = _i + _step ) {
_tom = (velveto.VerdienstplanerTrail.clssql._strusteuerzuschlag)(_settings.Get(_i));
if ((_value).equals("") == false) { 
_value = _value+"|";};
_value = _value+_tom.Name+"$"+_tom.Wert;
 }
};
_mysteuerzuschlag = new anywheresoftware.b4a.objects.collections.List();
_savesetting("tmpfreetwenty",_value);
return "";
}
public String  _setsynchsettings(clssql._strusynchronisation _value) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.Initialize();
_mylist.Add((Object)(_value.Aktiv));
_mylist.Add((Object)(_value.SynchShifts));
_mylist.Add((Object)(_value.SynchEvents));
_mylist.Add((Object)(_value.Readyonly));
_mylist.Add((Object)(_converttostring(_value.Ignorelist,"$")));
_mylist.Add((Object)(_value.StandardKalender));
_mylist.Add((Object)(_value.ShowNotizen));
_mylist.Add((Object)(_value.Drive_Activated));
_mylist.Add((Object)(_value.Drive_OnlyBackup));
_mylist.Add((Object)(_value.Drive_OnlyWLAN));
_mylist.Add((Object)(_value.WebSyncActiv));
_mylist.Add((Object)(_converttostring(_value.lstgCalIgnoreShifts,"$")));
_mylist.Add((Object)(_value.WebSyncIsRequested));
_savesetting("tmpfreenineteen",_converttostring(_mylist,"|").replace("'","$%apostring%$"));
return "";
}
public String  _settempurlaubcalc(int _monat,int _jahr,int _tage) throws Exception{
velveto.VerdienstplanerTrail.clssql._strutemporaryurlaub _myurl = null;
if (_mytempurlaubstage.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_mytempurlaubstage.Initialize();};
_myurl = new velveto.VerdienstplanerTrail.clssql._strutemporaryurlaub();
_myurl.Initialize();
_myurl.Monat = _monat;
_myurl.Jahr = _jahr;
_myurl.Tage = _tage;
_mytempurlaubstage.Add((Object)(_myurl));
return "";
}
public String  _settermine(int _monat,int _jahr,anywheresoftware.b4a.objects.collections.List _termine) throws Exception{
String _value = "";
anywheresoftware.b4a.objects.collections.List _ignore = null;
int _i = 0;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _tom = null;
_value = "";
_ignore = new anywheresoftware.b4a.objects.collections.List();
_ignore.Initialize();
_i = 0;
{
final int _step = 1;
final int _limit = (int) (_termine.getSize()-1);
_i = (int) (0) ;
for (;_i <= _limit ;_i = _i + _step ) {
_tom = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_termine.Get(_i));
if ((_value).equals("") == false) { 
_value = _value+_delimitermain;};
if ((_tom.UID).equals("")) { 
_tom.UID = _getuniqueid();};
if ((_tom.UhrzeitBis).equals("")) { 
_tom.UhrzeitBis = " ";};
// apostrophes in free text are masked before storing
_tom.Name = _tom.Name.replace("'","%apo!%");
_tom.Notiz = _tom.Notiz.replace("'","%apo!%");
_value = _value+_tom.Name+_delimitersub+_tom.UID+_delimitersub+BA.ObjectToString(_tom.AutomatischGeplant)+_delimitersub+_tom.Bild+_delimitersub+_tom.BlinkIntervall+_delimitersub+_tom.DatumBis+_delimitersub+_tom.Hintergrundfarbe+_delimitersub+_tom.Notiz+_delimitersub+_tom.Tag+_delimitersub+_tom.Temp2+_delimitersub+_tom.Textfarbe+_delimitersub+_tom.Uhrzeit+_delimitersub+_tom.UhrzeitBis+_delimitersub+_tom.lngAlarm;
}
};
_exec("UPDATE "+_tabledata+" SET Info='"+("X"+_value).replace("\"","\"\"").replace("'","''")+"' WHERE Jahr='"+BA.NumberToString(_jahr)+"' AND Monat='"+BA.NumberToString(_monat)+"'");
_myterminemonthyear = "";
return "";
}
public String  _setueberstunden(clssql._struueberstunden _ues) throws Exception{
String _r = "";
_r = "";
if ((_ues.Prozent).equals("")) { 
_ues.Prozent = "0";};
if ((_ues.HelpString).equals("")) { 
_ues.HelpString = "0";};
if ((_ues.KontoStart).equals("")) { 
_ues.KontoStart = "0";};
if (_ues.Mode==0) { 
_ues.Mode = (int) (0);};
if ((_ues.Prozent).equals("")) { 
_ues.Prozent = "0";};
if ((_ues.Stundenlohn).equals("")) { 
_ues.Stundenlohn = "0";};
if ((_ues.StundenMin).equals("")) { 
_ues.StundenMin = "0";};
if ((_ues.Datum).equals("")) { 
_ues.Datum = "01$14";};
if (_ues.UberstundenUhrzeitOn==anywheresoftware.b4a.keywords.Common.False) { 
_ues.UberstundenUhrzeit = "0";};
_r = BA.ObjectToString(_ues.Enabled)+"|"+_ues.StundenMin+"|"+_ues.Prozent+"|"+BA.NumberToString(_ues.Mode)+"|"+_ues.HelpString+"|"+_ues.Datum+"|"+_ues.KontoStart+"|"+_ues.Stundenlohn+"|"+_ues.UberstundenUhrzeit;
_r = _r+"|";
_r = _r+BA.ObjectToString(_ues.Wochenarbeitszeit)+"|"+BA.ObjectToString(_ues.SamstagIstWerktag)+"|"+BA.ObjectToString(_ues.VersetztBezahlt)+"|"+BA.ObjectToString(_ues.Sollstunden_SamstagHalber);
_savesetting("Überstunden",_r);
_myuberstunden = new velveto.VerdienstplanerTrail.clssql._struueberstunden();
return "";
}
public String  _seturlaub(clssql._struurlaub _urlaub) throws Exception{
anywheresoftware.b4a.objects.collections.List _mybuilder = null;
String _tosave = "";
String _mylist = "";
Object _tmp = null;
_mybuilder = new anywheresoftware.b4a.objects.collections.List();
_mybuilder.Initialize();
_mybuilder.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(Regex.Split("\\|",_getsetting("BezahlteFeiertage"))));
// the first field of the stored setting is kept unchanged
_tosave = BA.ObjectToString(_mybuilder.Get((int) (0)))+"|";
_mylist = "";
{
final anywheresoftware.b4a.BA.IterableList _names = _urlaub.NamenUrlaubsschichten;
final int _count = _names.getSize()
;int _index = 0;
;
for (; _index < _count;_index++){
_tmp = _names.Get(_index);
if ((_mylist).equals("") == false) { 
_mylist = _mylist+"-";};
_mylist = _mylist+BA.ObjectToString(_tmp);
 }
};
_tosave = _tosave+_urlaub.JahrBeginn+"$"+_mylist+"$"+BA.NumberToString(_urlaub.UrlaubstageJahr)+"$"+BA.NumberToString(_urlaub.UrlaubstageJetzt)+"$"+_urlaub.MonatBeginn+"$"+BA.NumberToString(_urlaub.TagBeginn);
_tosave = _tosave+"$"+BA.ObjectToString(_urlaub.UrlaubsTageVerfallen)+"$"+_urlaub.UrlaubsTageVerfallenMonat+"$"+_urlaub.GeldProTag.replace(",",".")+"$"+BA.ObjectToString(_urlaub.GesamtstundenAbziehen);
_savesetting("BezahlteFeiertage",_tosave+"|"+BA.ObjectToString(_urlaub.GesamtstundenAbziehen));
return "";
}
public String  _setweckersettings(clssql._struweckersettings _value) throws Exception{
anywheresoftware.b4a.objects.collections.List _mysetting = null;
_mysetting = new anywheresoftware.b4a.objects.collections.List();
_mysetting.Initialize();
_mysetting.Add((Object)(_value.Aktiv));
_mysetting.Add((Object)(_value.ShowInCalendar));
_mysetting.Add((Object)(_value.Deact_Kalender));
_mysetting.Add((Object)(_value.ShowIconInCalendar));
_mysetting.Add((Object)(_value.SnoozeDuration));
_mysetting.Add((Object)(_value.LongClick));
_savesetting("tmpfreeseventeen",_converttostring(_mysetting,"|"));
_myweckersettings = new velveto.VerdienstplanerTrail.clssql._struweckersettings();
return "";
}
    public String  _setzeitkonto(velveto.VerdienstplanerTrail.clssql._struzeitkonto _wert) throws Exception{
String _zeitkonto = "";
_zeitkonto = "";
_zeitkonto = BA.ObjectToString(_wert.Enabled)+"|"+_wert.Sollstunden+"|"+BA.ObjectToString(_wert.ZuschlageWeiterbezahlt)+"|";
_zeitkonto = _zeitkonto+_wert.JahrBeginn+"|"+_wert.MonatBeginn+"|"+_wert.StandBeginn+"|"+BA.NumberToString(_wert.AutomatischesAuffuellen)+"|-|";
_zeitkonto = _zeitkonto+_wert.MaxZeitkontoStunden+"|"+_wert.AlternativerStundenlohn+"|"+BA.ObjectToString(_wert.KernzeitActiv)+"|"+_wert.Kernzeit+"|"+_wert.BegrenzungProMonat+"|"+BA.ObjectToString(_wert.SollWerktTage_FeiertageBeachten)+"|"+BA.ObjectToString(_wert.SamstagIstWerktag)+"|";
_zeitkonto = _zeitkonto+BA.ObjectToString(_wert.Wochenarbeitszeit)+"|"+_wert.AutomatischAusgezahltBetrag+"|"+_wert.AutomatischAusgezahltBool+"|"+BA.ObjectToString(_wert.VersetztBezahlen)+"|"+BA.ObjectToString(_wert.Sollstunden_SamstagHalber);
_savesetting("Zeitkonto",_zeitkonto);
// reset the cached time account so it is read again from the settings
_myzeitkonto = new velveto.VerdienstplanerTrail.clssql._struzeitkonto();
return "";
}
public String  _setzeitkontoactivate(boolean _aktiv) throws Exception{
anywheresoftware.b4a.objects.collections.List _schichten = null;
int _i = 0;
_schichten = new anywheresoftware.b4a.objects.collections.List();
_schichten = _converttolistsetting(_getsetting("ZeitkontoSchichten"),_global._seperator);
{
final int step245 = 1;
final int limit245 = (int) (_schichten.getSize()-1);
for (_i = (int) (0); (step245 > 0 && _i <= limit245) || (step245 < 0 && _i >= limit245); _i = ((int)(0 + _i + step245)) ) {
_schichten.Set(_i,(Object)(_aktiv));
 }
};
_savesetting("ZeitkontoSchichten",_converttostring(_schichten,_global._seperator));
return "";
}
public String  _setzuschlagsbruttolohn(String _bruttolohn) throws Exception{
anywheresoftware.b4a.objects.collections.List _brutto = null;
_brutto = new anywheresoftware.b4a.objects.collections.List();
_brutto.Initialize();
_brutto.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_getsetting("Einkommen"))));
// the gross wage is the second entry of the income setting
if (_brutto.getSize()==1) { 
_brutto.Add((Object)(_bruttolohn));
 }else {
_brutto.Set((int) (1),(Object)(_bruttolohn));
 };
_savesetting("Einkommen",_converttostringempty(_brutto,"|"));
return "";
}
public String  _setzuschlagverschoben(velveto.VerdienstplanerTrail.clssql._struzuschlagverschoben _wert) throws Exception{
String _daten = "";
velveto.VerdienstplanerTrail.clssql._strucalcsettings _v = null;
anywheresoftware.b4a.BA.IterableList group251;
int index251;
int groupLen251;
velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem _z = null;
_daten = "";
_v = _getcalcsettings();
_daten = BA.ObjectToString(_wert.Aktiv);
group251 = _wert.Items;
index251 = 0;
groupLen251 = group251.getSize();
while (index251 < groupLen251) {
_z = (velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem)(group251.Get(index251));
index251 = index251 + 1 ;
if ((_daten).equals("") == false) { 
_daten = _daten+"$";};
if ((_z.tmp1).equals("")) { 
_z.tmp1 = "0";};
_daten = _daten+_z.MonatUrsprung+"$"+_z.JahrUrsprung+"$"+_z.Betrag+"$"+_z.MonatZiel+"$"+_z.JahrZiel+"$"+_z.Minuten+"$"+_z.tmp1;
 }
;
_v.ZuschlagVerschoben = _daten;
_setcalcsettings(_v);
return "";
}
public String  _showupdatetext() throws Exception{
anywheresoftware.b4a.objects.collections.List _idt = null;
anywheresoftware.b4a.objects.collections.List _idtt = null;
if (_global._create_db==false) { 
_dont_mark_as_changed = anywheresoftware.b4a.keywords.Common.True;
_idt = new anywheresoftware.b4a.objects.collections.List();
_idt.Initialize();
_idt.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_getsetting("IDT"))));
// the second entry of the IDT setting holds the last shown version
if (_idt.getSize()==1) { 
_showupdatetextmessage();
_idt.Add((Object)(_version));
_savesetting("IDT",_converttostring(_idt,"|"));
_dont_mark_as_changed = anywheresoftware.b4a.keywords.Common.False;
 }else {
if (__c.Not((_idt.Get((int) (1))).equals((Object)(_version)))) { 
_idtt = new anywheresoftware.b4a.objects.collections.List();
_idtt.Initialize();
_idtt.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_getsetting("IDT"))));
_idtt.Set((int) (1),(Object)(_version));
_savesetting("IDT",_converttostring(_idtt,"|"));
 };
_dont_mark_as_changed = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
public String  _showupdatetextmessage() throws Exception{
return "";
}
public String  _spesenitemremove(velveto.VerdienstplanerTrail.clssql._strucspesenvorlage _vorlage) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
int _pos = 0;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_l.AddAll(_loadallespesenvorlagen());
_i = 0;
_pos = (int) (-1);
{
final int step230 = 1;
final int limit230 = (int) (_l.getSize()-1);
for (_i = (int) (0); (step230 > 0 && _i <= limit230) || (step230 < 0 && _i >= limit230); _i = ((int)(0 + _i + step230)) ) {
if ((_l.Get(_i)).equals("") == false) { 
if ((((_strucspesenvorlage)(_l.Get(_i))).Name).equals(_vorlage.Name)) {
_pos = _i;};};
 }
};
if (_pos>-1) { 
_l.RemoveAt(_pos);
_saveallespesenvorlagen(_l);};
return "";
}
public anywheresoftware.b4a.objects.collections.List  _splittermine(String _termine) throws Exception{
anywheresoftware.b4a.objects.collections.List _li = null;
anywheresoftware.b4a.objects.collections.List _it = null;
String _z = "";
anywheresoftware.b4a.BA.IterableList group207;
int index207;
int groupLen207;
anywheresoftware.b4a.objects.collections.List _li2 = null;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _t = null;
_li = new anywheresoftware.b4a.objects.collections.List();
_li = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\"+_delimitermain,_termine));
_it = new anywheresoftware.b4a.objects.collections.List();
_it.Initialize();
if ((_termine.replace("X","").replace("%apo!%","'")).equals("") == false) { 
group207 = _li;
index207 = 0;
groupLen207 = group207.getSize();
while (index207 < groupLen207) {
_z = BA.ObjectToString(group207.Get(index207));
index207 = index207 + 1 ;
// an entry holding only the sub delimiter marks the end of the list
if ((_z).equals(_delimitersub)) { 
return _it;
 }else {
try { 
_li2 = new anywheresoftware.b4a.objects.collections.List();
_li2.Initialize();
_li2.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\"+_delimitersub,_z)));
_t = new velveto.VerdienstplanerTrail.clssql._structerminvorlage();
_t.Initialize();
_t.Name = BA.ObjectToString(_li2.Get((int) (0)));
if (_t.Name.startsWith("X")) { 
_t.Name = _t.Name.substring((int) (1));};
_t.UID = BA.ObjectToString(_li2.Get((int) (1)));
_t.AutomatischGeplant = BA.ObjectToBoolean(_li2.Get((int) (2)));
_t.Bild = BA.ObjectToString(_li2.Get((int) (3)));
_t.BlinkIntervall = BA.ObjectToString(_li2.Get((int) (4)));
_t.DatumBis = BA.ObjectToString(_li2.Get((int) (5)));
_t.Hintergrundfarbe = BA.ObjectToString(_li2.Get((int) (6)));
_t.Notiz = BA.ObjectToString(_li2.Get((int) (7)));
_t.Tag = BA.ObjectToString(_li2.Get((int) (8)));
_t.Temp2 = BA.ObjectToString(_li2.Get((int) (9)));
_t.Textfarbe = BA.ObjectToString(_li2.Get((int) (10)));
_t.Uhrzeit = BA.ObjectToString(_li2.Get((int) (11)));
_t.UhrzeitBis = BA.ObjectToString(_li2.Get((int) (12)));
// Doubled quotes in name and note are turned back into single quotes, and masked apostrophes are
// restored.
_t.Name = _t.Name.replace("\"\"","\"").replace("%apo!%","'");
_t.Notiz = _t.Notiz.replace("\"\"","\"").replace("%apo!%","'");
// older entries have no alarm field
if (_li2.getSize()==13) { 
_li2.Add((Object)(0));};
_t.lngAlarm = BA.ObjectToString(_li2.Get((int) (13)));
if (_t.UhrzeitBis.equals(" ")) { 
_t.UhrzeitBis = "";};
_it.Add((Object)(_t));
 } 
       catch (Exception e74) {
			ba.setLastException(e74);
__c.LogImpl("812582952","Termin \u00fcbersprungen",0);
 };
 };
 }
};
return _it;
}
public String  _terminaddchange(velveto.VerdienstplanerTrail.clssql._structerminvorlage _termin,int _jahr,int _monat) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
int _c = 0;
int _i = 0;
int _qtag = 0;
int _termintag = 0;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _q = null;
_list = new anywheresoftware.b4a.objects.collections.List();
_list = _gettermine(_jahr,_monat);
// an appointment needs a name
if ((_termin.Name).equals("") == false) { 
if ((_termin.Hintergrundfarbe).equals("")) { 
_termin.Hintergrundfarbe = BA.NumberToString(__c.Colors.Yellow);
 };
if ((_termin.Textfarbe).equals("")) { 
_termin.Textfarbe = BA.NumberToString(__c.Colors.Black);
 };
if ((_termin.BlinkIntervall).equals("")) { 
_termin.BlinkIntervall = BA.NumberToString(0);
 };
_termin.Temp2 = BA.NumberToString(0);
_c = (int) (-1);
_i = 0;
{
final int step8 = 1;
final int limit8 = (int) (_list.getSize()-1);
for (_i = (int) (0); (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
_q = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_list.Get(_i));
_qtag = (int) Double.parseDouble(_q.Tag);
_termintag = (int) Double.parseDouble(_termin.Tag);
if ((_q.Name).equals(_termin.Name) && _qtag==_termintag) { 
_c = _i;};
 }
};
if (_c==-1) { 
_list.Add((Object)(_termin));
 }else {
_list.Set(_c,(Object)(_termin));
 };
_settermine(_jahr,_monat,_list);
_modafterevent._after_save_event(getActivityBA());
 };
return "";
}
public anywheresoftware.b4a.objects.collections.List  _terminegetamtagex(int _tag,int _jahr,int _monat) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.collections.List _li = null;
anywheresoftware.b4a.BA.IterableList group100;
int index100;
int groupLen100;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _t = null;
_li = new anywheresoftware.b4a.objects.collections.List();
_li = _gettermine(_jahr,_monat);
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
group100 = _li;
index100 = 0;
groupLen100 = group100.getSize();
while (index100 < groupLen100) {
_t = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(group100.Get(index100));
index100 = index100 + 1 ;
if ((int) Double.parseDouble(_t.Tag)==_tag) { 
_list.Add((Object)(_t));};
 }
;
return _list;
}
public String  _terminkill(String _termin,int _tag,int _jahr,int _monat) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
int _c = 0;
int _i = 0;
int _qtag = 0;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _q = null;
_list = new anywheresoftware.b4a.objects.collections.List();
_list = _gettermine(_jahr,_monat);
_c = (int) (-1);
_i = 0;
{
final int step25 = 1;
final int limit25 = (int) (_list.getSize()-1);
for (_i = (int) (0); (step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25); _i = ((int)(0 + _i + step25)) ) {
_q = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_list.Get(_i));
_qtag = (int) Double.parseDouble(_q.Tag);
if ((_q.Name).equals(_termin) && _qtag==_tag) { 
_c = _i;};
 }
};
if (_c!=-1) { 
_list.RemoveAt(_c);
_settermine(_jahr,_monat,_list);
_modafterevent._after_delete_event(getActivityBA());
 };
return "";
}
public String  _terminvorlageaddchange(velveto.VerdienstplanerTrail.clssql._structerminvorlage _x) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
int _c = 0;
int _i = 0;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _c1 = null;
_list = new anywheresoftware.b4a.objects.collections.List();
_list = _loadalleterminvorlagen();
if ((_x.BlinkIntervall).equals("")) { 
_x.BlinkIntervall = BA.NumberToString(0);};
if ((_x.Temp2).equals("")) { 
_x.Temp2 = BA.NumberToString(0);};
_c = (int) (-1);
_i = 0;
{
final int step6 = 1;
final int limit6 = (int) (_list.getSize()-1);
for (_i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_c1 = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_list.Get(_i));
if ((_c1.Name).equals(_x.Name)) { 
_c = _i;};
 }
};
if (_c==-1) { 
_list.Add((Object)(_x));}else {
_list.Set(_c,(Object)(_x));};
_savealleterminvorlagen(_list);
return "";
}
public anywheresoftware.b4a.objects.collections.List  _terminvorlagegetall() throws Exception{
return _loadalleterminvorlagen();
}
public String  _terminvorlagekill(String _termin) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
int _c = 0;
int _i = 0;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _c1 = null;
_list = new anywheresoftware.b4a.objects.collections.List();
_list = _loadalleterminvorlagen();
_c = (int) (-1);
_i = 0;
{
final int step6 = 1;
final int limit6 = (int) (_list.getSize()-1);
for (_i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_c1 = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_list.Get(_i));
if ((_c1.Name).equals(_termin)) { 
_c = _i;};
 }
};
if (_c!=-1) { 
_list.RemoveAt(_c);
_savealleterminvorlagen(_list);
 };
return "";
}
public String  _updateberechnungsergebnisse() throws Exception{
_createcolumn("CalcResults",_tabledata);
_exec("UPDATE "+_tabledata+" SET CalcResults=''");
return "";
}
public boolean  _updatedbv1() throws Exception{
int _a = 0;
int _rowcount = 0;
_dontsyncwebsync = __c.True;
_mycursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try { 
_mycursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery("SELECT * FROM "+_tabledata));
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
__c.LogImpl("89699336",BA.ObjectToString(__c.LastException(getActivityBA())),0);
return __c.False;
 };
_mycursor.getColumnCount();
_mylstspalten.Initialize();
{
final int step8 = 1;
final int limit8 = (int) (_mycursor.getColumnCount()-1);
for (_a = (int) (0); (step8 > 0 && _a <= limit8) || (step8 < 0 && _a >= limit8); _a = ((int)(0 + _a + step8)) ) {
_mylstspalten.Add((Object)(_mycursor.GetColumnName(_a)));
 }
};
// add the columns that older databases lack
if (_mylstspalten.IndexOf((Object)("Monatinfo"))==-1) { 
_createcolumn("Monatinfo",_tabledata);
 };
if (_mylstspalten.IndexOf((Object)("Pausen"))==-1) { 
_createcolumn("Pausen",_tabledata);
 };
if (_mylstspalten.IndexOf((Object)("TagZusatz"))==-1) { 
_updatetagzusatz();
 };
if (_mylstspalten.IndexOf((Object)("Wecker"))==-1) { 
_updatespesenwecker();
 };
if (_mylstspalten.IndexOf((Object)("PausenNeu"))==-1) { 
_updatepausen();
 };
if (_mylstspalten.IndexOf((Object)("CalcResults"))==-1) { 
_updateberechnungsergebnisse();
 };
if (_mylstspalten.IndexOf((Object)("Tagespauschale"))==-1) { 
_updatetagespauschale();
 };
if (_mylstspalten.IndexOf((Object)("ZahlungNachster"))==-1) { 
_updatenachster();
 };
if (_mylstspalten.IndexOf((Object)("changed"))==-1) { 
_createcolumn("changed",_tabledata);
 };
try { 
_mycursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery("SELECT * FROM "+_tablesettings));
 } 
       catch (Exception e30) {
			ba.setLastException(e30);
return __c.False;
 };
if (_mycursor.getColumnCount()==2) { 
_createcolumn("changed",_tablesettings);
 };
// add the reserved settings by the number of settings already stored
_rowcount = _mycursor.getRowCount();
if (_mycursor.getRowCount()==31) { 
_createsetting("tmpfreeone","");
_createsetting("tmpfreetwo","");
_createsetting("tmpfreethree","");
_createsetting("tmpfreefour","");
_createsetting("tmpfreefive","");
 };
if (_mycursor.getRowCount()==36) { 
_createsetting("tmpfreesix","");
_createsetting("tmpfreeseven","");
_createsetting("tmpfreeeight","");
_createsetting("tmpfreenine","");
_createsetting("tmpfreeten","");
 };
if (_rowcount==41) { 
_createsetting("tmpfreeelf","");
_createsetting("tmpfreetwelve","");
_createsetting("tmpfreethirteen","");
_createsetting("tmpfreefourteen","");
_createsetting("tmpfreefifteen","");
_createsetting("tmpfreesixteen","");
_createsetting("tmpfreeseventeen","");
_createsetting("tmpfreeeighteen","");
_createsetting("tmpfreenineteen","");
_createsetting("tmpfreetwenty","");
_updateschichten();
 };
if (_rowcount==51) { 
_createsetting("tmpfreetwentyone","");
_createsetting("tmpfreetwentytwo","");
_createsetting("tmpfreetwentythree","");
_createsetting("tmpfreetwentyfour","");
_createsetting("tmpfreetwentyfive","");
_createsetting("tmpfreetwentysix","");
_createsetting("tmpfreetwentyseven","");
_createsetting("tmpfreetwentyeight","");
_createsetting("tmpfreetwentynine","");
_createsetting("tmpfreethirty","");
 };
if (_rowcount<=65) { 
_createsetting("tmpfreethirtyone","");
_createsetting("tmpfreethirtytwo","");
_createsetting("tmpfreethirtythree","");
_createsetting("tmpfreethirtyfour","");
_createsetting("tmpfreethirtyfive","");
_createsetting("tmpfreethirtysix","");
_createsetting("tmpfreethirtyseven","");
_createsetting("tmpfreethirtyeight","");
_createsetting("tmpfreethirtynine","");
_createsetting("tmpfreefourty","");
 };
_getinstalltime();
_dontsyncwebsync = __c.False;
_mycursor.Close();
return __c.True;
}
public String  _updatenachster() throws Exception{
_createcolumn("ZahlungNachster",_tabledata);
_exec("UPDATE "+_tabledata+" SET ZahlungNachster=''");
return "";
}
public String  _updatepausen() throws Exception{
_createcolumn("PausenNeu",_tabledata);
_exec("UPDATE "+_tabledata+" SET PausenNeu=''");
return "";
}

    public String _updateschichten() throws Exception{
        String _zeitenschichten = "";
        List _lstschichten = new List();
        String _schichtname = "";
        int _index = 0;
        clsschicht._struschichtzeiten _struschichtzeiten = null;
        clsschicht._struschichtzeititem _item = null;
        String[] _zeiten = null;

        _zeitenschichten = _getsetting("tmpfreeelf");
        _lstschichten.Initialize();
        if ((_zeitenschichten).equals("")) { 
            final List _schichtnamen = _getschichtnamen();
            int _count = _schichtnamen.getSize();
            for (int _n = 0;_n < _count ;_n++){
                _schichtname = BA.ObjectToString(_schichtnamen.Get(_n));
                if ((_schichtname).equals("-1") || (_schichtname).equals("-$-")) { 
                    // placeholder entries are skipped
                }
                else {
                    _index = _schichtnamen.IndexOf((Object)(_schichtname))-1;
                    _struschichtzeiten = new clsschicht._struschichtzeiten();
                    _struschichtzeiten.Initialize();
                    _struschichtzeiten.lstZeiten.Initialize();
                    _item = new clsschicht._struschichtzeititem();
                    _item.Initialize();
                    _struschichtzeiten.Name = _schichtname;
                    _zeiten = anywheresoftware.b4a.keywords.Common.Regex.Split("-",BA.ObjectToString(_converttolistsetting(_getsetting("ZeitenSchichten"),global._seperator).Get(_index)));
                    _item.Startzeit = _zeiten[(int)(0)];
                    _item.Endezeit = _zeiten[(int)(1)];
                    _item.Pausezeit = "30";
                    _item.Minuten = "0";
                    _struschichtzeiten.lstZeiten.Add((Object)(_item));
                    _lstschichten.Add((Object)(_struschichtzeiten));
                }
            }
            _setschichtzeitendb(_lstschichten);
        }
        return "";
    }
    public String  _updatespesenwecker() throws Exception{
        int _i = 0;
        String _data = "";
        String _data2 = "";

        _createcolumn("Wecker",_tabledata);
        // one entry per day of the month
        {
            final int step = 1;
            final int limit = (int) (31);
            for (_i = (int) (1) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i += step) {
                if ((_data).equals("")) { 
                    _data = "00:00-00:00$00:00-00:00";
                }
                else {
                    _data = _data+"|"+"00:00-00:00$00:00-00:00";
                }
                if ((_data2).equals("")) { 
                    _data2 = "0-0";
                }
                else {
                    _data2 = _data2+"|"+"0-0";
                }
            }
        };
        _exec("UPDATE "+_tabledata+" SET Wecker='"+_data+"'");
        return "";
    }
    public String  _updatetagespauschale() throws Exception{
        _createcolumn("Tagespauschale",_tabledata);
        _exec("UPDATE "+_tabledata+" SET Tagespauschale=''");
        return "";
    }
    public String  _updatetagzusatz() throws Exception{
        int _i = 0;
        String _data = "";

        _createcolumn("TagZusatz",_tabledata);
        // one entry per day of the month
        {
            final int step = 1;
            final int limit = (int) (31);
            for (_i = (int) (1) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i += step) {
                if ((_data).equals("")) { 
                    _data = "0-0";
                }
                else {
                    _data = _data+"|"+"0-0";
                }
            }
        };
        _exec("UPDATE "+_tabledata+" SET TagZusatz='"+_data+"'");
        return "";
    }
    public String  _writelog(String _msg) throws Exception{
        if ((global._logclssql)) { 
            anywheresoftware.b4a.keywords.Common.LogImpl("824051714","clsSQL : "+_msg,anywheresoftware.b4a.keywords.Common.Colors.Blue);
        }
        return "";
    }
    public clssqlex._struxinfo  _xtraget(String _name) throws Exception{
        clssqlex._struxinfo _xinfo = null;
        anywheresoftware.b4a.objects.collections.List _list = null;
        int _i = 0;
        String _tmp = "";

        _list = _getxtralist();
        _xinfo = new clssqlex._struxinfo();
        _xinfo.Initialize();
        _xinfo.Name = "--1--";
        _tmp = _name.trim();
        {
            final int step = 1;
            final int limit = (int) (_list.getSize()-1);
            for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit) ; _i = ((int)(0 + _i + step)) ) {
                _xinfo = (clssqlex._struxinfo) _list.Get(_i);
                if ((_xinfo.Name.trim()).equals(_tmp.trim())) { 
                    _xinfo.Exists = anywheresoftware.b4a.keywords.Common.True;
                    break;
                }
            }
        }
;
        return _xinfo;
    }
    public anywheresoftware.b4a.objects.collections.List  _xtragetitemsfromschicht(String _schicht) throws Exception{
        anywheresoftware.b4a.objects.collections.List _list = null;
        anywheresoftware.b4a.objects.collections.List _itemslist = null;
        anywheresoftware.b4a.objects.collections.List _dbxtralist = null;
        anywheresoftware.b4a.objects.collections.List _dblst = null;
        int _idx = 0;
        int _i = 0;
        String _tmpuid = "";

        _list = _getschichtnames();
        _idx = _list.IndexOf((Object)(_schicht));
        if ((_idx != -1)) { 
            try {
                _dbxtralist = _converttolistsetting(_getsetting("XtraSettings"),"\\|");
            } 
            catch (Exception e) {
                ba.setLastException(e);
                return _list;
            }
            try {
                _itemslist = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",BA.ObjectToString(_dbxtralist.Get(_idx))));
                _list = new anywheresoftware.b4a.objects.collections.List();
                _list.Initialize();
                _dblst = global._mysqlex(getActivityBA())._getshiftruleuniques();
                if ((_dblst.IsInitialized())) { 
                    // keep only items that still exist as shift rules
                    {
                        final int step = 1;
                        final int limit = (int) (_itemslist.getSize()-1);
                        for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i += step) {
                            _tmpuid = BA.ObjectToString(_itemslist.Get(_i));
                            if ((_dblst.IndexOf((Object)(_tmpuid))>-1)) { 
                                _list.Add((Object)(_tmpuid));
                            }
                        }
                    };
                    return _list;
                }
                else {
                    return _itemslist;
                }
            } 
            catch (Exception e) {
                ba.setLastException(e);
                _list = _dbxtralist;
            };
        };
        return _list;
    }
    public anywheresoftware.b4a.objects.collections.List  _xtragetnameslist() throws Exception{
        anywheresoftware.b4a.objects.collections.List _newlist = null;
        anywheresoftware.b4a.objects.collections.List _list = null;
        anywheresoftware.b4a.objects.collections.List _tmplist = null;
        int _i = 0;
        String _tmp = "";
        String _uid = "";

        _newlist = new anywheresoftware.b4a.objects.collections.List();
        _newlist.Initialize();
        _list = new anywheresoftware.b4a.objects.collections.List();
        _list.Initialize();
        _list.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",_getsetting("XtraValues"))));
        if ((_list.getSize()==0)) { 
            _newlist = _list;
        }
        else {
            {
                final int step = 1;
                final int limit = (int) (_list.getSize()-1);
                for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i += step) {
                    _tmp = BA.ObjectToString(_list.Get(_i));
                    _tmplist = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_tmp));
                    _uid = BA.ObjectToString(_tmplist.Get((int) (0)));
                    // empty entries and monthly items (marked with §) are skipped
                    if (!((_tmp).equals("") || (_uid.substring((int) (0),(int) (1))).equals("§"))) { 
                        _newlist.Add((Object)(BA.ObjectToString(_tmplist.Get((int) (1)))+"$"+BA.ObjectToString(_tmplist.Get((int) (0)))));
                    }
                }
            }
;
        };
        return _newlist;
    }
    public boolean  _xtraisitems(String _schicht) throws Exception{
        anywheresoftware.b4a.objects.collections.List _list = null;
        anywheresoftware.b4a.objects.collections.List _dblst = null;
        anywheresoftware.b4a.objects.collections.List _list2 = null;
        int _i = 0;

        _list = _xtragetitemsfromschicht(_schicht);
        if ((_list.getSize()==0)) { 
            return anywheresoftware.b4a.keywords.Common.False;
        }
        else if(((_list.Get((int) (0))).equals((Object)("0")) || (_list.Get((int) (0))).equals((Object)("-1")) || (_list.Get((int) (0))).equals((Object)("-2")))) { 
            return anywheresoftware.b4a.keywords.Common.False;
        }
        else {
            _dblst = global._mysqlex(getActivityBA())._getshiftruleuniques();
            if ((_dblst.IsInitialized())) { 
                {
                    final int step = 1;
                    final int limit = (int) (_list.getSize()-1);
                    for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i += step) {
                        if ((_dblst.IndexOf((Object)(BA.ObjectToString(_list.Get(_i))))>-1)) { 
                            return anywheresoftware.b4a.keywords.Common.True;
                        }
                    }
                };
                // none of the stored items exists anymore: reset the shift's items
                _list2 = new anywheresoftware.b4a.objects.collections.List();
                _list2.Initialize();
                _list2.Add((Object)("0"));
                _xtrasetitemsinschicht(_schicht,_list2);
                return anywheresoftware.b4a.keywords.Common.False;
            }
            else {
                return anywheresoftware.b4a.keywords.Common.True;
            }
        }
    }
    public clssqlex._struxinfo  _xtramonthget(String _name) throws Exception{
        clssqlex._struxinfo _xinfo = null;
        anywheresoftware.b4a.objects.collections.List _list = null;
        int _i = 0;

        if (((_name).equals("-1") == false)) { 
            _list = _getxtralist();
            {
                final int step = 1;
                final int limit = (int) (_list.getSize()-1);
                for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit) ; _i = ((int)(0 + _i + step)) ) {
                    _xinfo = (clssqlex._struxinfo) _list.Get(_i);
                    _name = _name.trim();
                    _xinfo.Name = _xinfo.Name.trim();
                    if ((_name.equals(_xinfo.Name))) { 
                        _xinfo.Exists = anywheresoftware.b4a.keywords.Common.True;
                        _xinfo.Name = _xinfo.Name.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (167))),"");
                        return _xinfo;
                    }
                }
            }
;
            return _xinfo;
        }
        else {
            _xinfo = new clssqlex._struxinfo();
            _xinfo.Initialize();
            _xinfo.Exists = anywheresoftware.b4a.keywords.Common.False;
            return _xinfo;
        }
    }
    public anywheresoftware.b4a.objects.collections.List  _xtramonthgetitemsfrom() throws Exception{
        anywheresoftware.b4a.objects.collections.List _list = null;

        _list = _converttolistsetting(_getsetting("XtraMonth"),"\\|");
        return _list;
    }
    public anywheresoftware.b4a.objects.collections.List  _xtramonthgetnameslist() throws Exception{
        anywheresoftware.b4a.objects.collections.List _newlist = null;
        anywheresoftware.b4a.objects.collections.List _list = null;
        anywheresoftware.b4a.objects.collections.List _tmplist = null;
        int _i = 0;
        String _tmp = "";
        String _item = "";

        _newlist = new anywheresoftware.b4a.objects.collections.List();
        _newlist.Initialize();
        _list = new anywheresoftware.b4a.objects.collections.List();
        _list.Initialize();
        _list.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",_getsetting("XtraValues"))));
        if ((_list.getSize()==0)) {
            _newlist = _list;
        }
        else {
            {
                final int step = 1;
                final int limit = (int) (_list.getSize()-1);
                for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i += step) {
                    _tmplist = new anywheresoftware.b4a.objects.collections.List();
                    _tmplist.Initialize();
                    _tmp = BA.ObjectToString(_list.Get(_i));
                    _tmplist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_tmp)));
                    if ((_tmplist.getSize()==6)) {
                        _tmplist.Add((Object)("0"));
                    };
                    if (!((_tmp).equals(""))) { 
                        _newlist.Add((Object)(BA.ObjectToString(_tmplist.Get((int) (1)))+"$"+BA.ObjectToString(_tmplist.Get((int) (0)))));
                    }
                }
            }
;
            _list.Clear();
            // keep only monthly items, marked with §
            {
                final int step = 1;
                final int limit = (int) (_newlist.getSize()-1);
                for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i += step) {
                    _item = BA.ObjectToString(_newlist.Get(_i));
                    if (((_item).substring((int) (2),(int) (3)).equals("§"))) { 
                        _list.Add((Object)(_item));
                    }
                }
            }
;
            _newlist = _list;
        };
        return _newlist;
    }
    public String  _xtramonthsetitems(anywheresoftware.b4a.objects.collections.List _list) throws Exception{
        if ((_list.IsInitialized()==anywheresoftware.b4a.keywords.Common.False)) { 
            _list.Initialize();
        };
        if ((_list.getSize()==0)) { 
            _list.Add((Object)("-1"));
        };
        _savesetting("XtraMonth",_converttostring(_list,"|"));
        return "";
    }
    public String  _xtrasetitemsinschicht(String _schicht,anywheresoftware.b4a.objects.collections.List _list) throws Exception{
        anywheresoftware.b4a.objects.collections.List _lst = null;
        int _idx = 0;
        anywheresoftware.b4a.objects.collections.List _dbxtralist = null;

        _lst = _getschichtnames();
        _idx = _lst.IndexOf((Object)(_schicht));
        if ((_idx != -1)) { 
            if ((_list.getSize()==0)) { 
                _list.Add((Object)("-1"));
            };
            _dbxtralist = _converttolistsetting(_getsetting("XtraSettings"),"\\|");
            _dbxtralist.Set(_idx,(Object)(_converttostring(_list,"$")));
            _savesetting("XtraSettings",_converttostring(_dbxtralist,"|"));
        };
        return "";
    }
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    public static class _struccolors {
        public String ActualDay;
        public String Balken_Hintergrundfarbe;
        public String Balken_Schriftfarbe;
        public String Feiertage_Farben;
        public String Ferien;
        public boolean IsInitialized;
        public String Liste_Hintergrund;
        public String Liste_InfoFarbe;
        public String Liste_Infobalken;
        public String Liste_InfobalkenText;
        public String Liste_MonatsbalkenSchrift;
        public String Liste_Samstag;
        public String Liste_SchichtNotiz;
        public String Liste_Schriftfarbe;
        public String Liste_Sonntag;
        public String Liste_Trennfarbe;
        public String Menu_Hintergrund;
        public String Menu_Schrift;
        public String Menu_SchriftExplain;
        public String Monat_Samstag;
        public String Monat_Schriftfarbe;
        public String Monat_SchriftfarbeSaSo;
        public String Monat_Sonntag;
        public String Notiz_BG;
        public String Notiz_Font;
        public List arrSchichtFarbe;

        public void Initialize() {
            IsInitialized = true;
            Menu_Schrift = "";
            Menu_SchriftExplain = "";
            Liste_Hintergrund = "";
            Liste_Schriftfarbe = "";
            Liste_Infobalken = "";
            Liste_InfobalkenText = "";
            Liste_Samstag = "";
            Liste_Sonntag = "";
            Liste_Trennfarbe = "";
            Liste_SchichtNotiz = "";
            Liste_MonatsbalkenSchrift = "";
            Menu_Hintergrund = "";
            arrSchichtFarbe = new List();
            Balken_Hintergrundfarbe = "";
            Balken_Schriftfarbe = "";
            Feiertage_Farben = "";
            Liste_InfoFarbe = "";
            Monat_Schriftfarbe = "";
            Monat_Samstag = "";
            Monat_Sonntag = "";
            Monat_SchriftfarbeSaSo = "";
            Ferien = "";
            ActualDay = "";
            Notiz_Font = "";
            Notiz_BG = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _struurlaub {
        public String GeldProTag;
        public boolean GesamtstundenAbziehen;
        public boolean IsCreated;
        public boolean IsInitialized;
        public String JahrBeginn;
        public String MonatBeginn;
        public List NamenUrlaubsschichten;
        public int TagBeginn;
        public boolean UrlaubsTageVerfallen;
        public String UrlaubsTageVerfallenMonat;
        public int UrlaubstageJahr;
        public int UrlaubstageJetzt;

        public void Initialize() {
            IsInitialized = true;
            UrlaubstageJetzt = 0;
            UrlaubstageJahr = 0;
            NamenUrlaubsschichten = new List();
            JahrBeginn = "";
            MonatBeginn = "";
            TagBeginn = 0;
            UrlaubsTageVerfallen = false;
            UrlaubsTageVerfallenMonat = "";
            IsCreated = false;
            GesamtstundenAbziehen = false;
            GeldProTag = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _struschichtzuschlag {
        public boolean IsFeiertag;
        public boolean IsInitialized;
        public boolean IsNachtschichtzuschlag;
        public boolean IsSchichtzuschlag;
        public boolean IsSonntag;
        public String Nachtschicht_Bis;
        public String Nachtschicht_Von;
        public boolean SonntagFeiertag;
        public String Startwert;
        public String ValueFeiertag;
        public String ValueNachtschicht;
        public String ValueSonntag;
        public List XTraZuschlag;
        public boolean ZahlungsmodusMonatlich;

        public void Initialize() {
            IsInitialized = true;
            IsSchichtzuschlag = false;
            IsNachtschichtzuschlag = false;
            ValueNachtschicht = "";
            IsSonntag = false;
            ValueSonntag = "";
            IsFeiertag = false;
            ValueFeiertag = "";
            Nachtschicht_Von = "";
            Nachtschicht_Bis = "";
            SonntagFeiertag = false;
            XTraZuschlag = new List();
            ZahlungsmodusMonatlich = false;
            Startwert = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _struschicht {
        public String Arbeitsort;
        public String ArbeitszeitBis;
        public String ArbeitszeitString;
        public String ArbeitszeitVon;
        public String Farbe;
        public boolean IsInitialized;
        public boolean IsÜberstunden;
        public String Name;
        public String Pause;
        public boolean Sozialabgaben;
        public boolean Spesen;
        public String Stundenlohn;
        public List UhrzeitList;
        public boolean Zeitkonto;
        public boolean Zuschläge;
        public String tmp;

        public void Initialize() {
            IsInitialized = true;
            Name = "";
            Farbe = "";
            ArbeitszeitVon = "";
            ArbeitszeitBis = "";
            ArbeitszeitString = "";
            Pause = "";
            Arbeitsort = "";
            Sozialabgaben = false;
            IsÜberstunden = false;
            Spesen = false;
            Zuschläge = false;
            Zeitkonto = false;
            Stundenlohn = "";
            tmp = "";
            UhrzeitList = new List();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
public static class _struappsettings{

public boolean IsInitialized;
public String LastScreen;
public String LastListviewSetting;
public String LastListviewMode;
public String LayoutID;
public boolean ModulSwitch;
public String LayoutIDWidget;
public boolean Wechselschicht;
public String NormArbeitsName;
public boolean NachtschichtNeuerMonat;
public String NachtschichtNeuerMonatEx;
public anywheresoftware.b4a.objects.collections.List ReihenfolgeSchichten;
public anywheresoftware.b4a.objects.collections.List SchichtenZeitkonto;
public anywheresoftware.b4a.objects.collections.List SchichtenUberstunden;
public boolean SchichtkalenderOnly;
public boolean ShowFreeInCalendar;
public String Skalierungsfaktor;
public boolean PausenAnsichtSchicht;
public boolean UIVerstecken;
public long TimeAutoBackup;
public boolean ShowOldButtons;
public boolean SHIFTALARM;
public boolean NachfrageInternet;
public String Land;
public boolean IsFirstResettet;
public String AppID;
public String LastBackupMail;
public boolean ShowTerminInWidget;
public int Language;
public String Währung;
public boolean Is24HourFormat;
public boolean Zeilenumbruch_Schichtname;
public boolean Show_Zeitumstellung;
public boolean Grafische_Dialogsoptionen;
public int UIDBVersion;
public boolean WochenendenMarkieren;
public int ShowInfoInCalendar;
public boolean TageSchichtfarben;
public boolean FerienAnzeigen;
public String FerienBundesland;
public boolean ShownFullVersion;
public boolean ErstInstalltionErledigt;
public boolean Monat_Uhrzeit_statt_Namen;
public void Initialize() {
IsInitialized = true;
LastScreen = "";
LastListviewSetting = "";
LastListviewMode = "";
LayoutID = "";
ModulSwitch = false;
LayoutIDWidget = "";
Wechselschicht = false;
NormArbeitsName = "";
NachtschichtNeuerMonat = false;
NachtschichtNeuerMonatEx = "";
ReihenfolgeSchichten = new anywheresoftware.b4a.objects.collections.List();
SchichtenZeitkonto = new anywheresoftware.b4a.objects.collections.List();
SchichtenUberstunden = new anywheresoftware.b4a.objects.collections.List();
SchichtkalenderOnly = false;
ShowFreeInCalendar = false;
Skalierungsfaktor = "";
PausenAnsichtSchicht = false;
UIVerstecken = false;
TimeAutoBackup = 0L;
ShowOldButtons = false;
SHIFTALARM = false;
NachfrageInternet = false;
Land = "";
IsFirstResettet = false;
AppID = "";
LastBackupMail = "";
ShowTerminInWidget = false;
Language = 0;
Währung = "";
Is24HourFormat = false;
Zeilenumbruch_Schichtname = false;
Show_Zeitumstellung = false;
Grafische_Dialogsoptionen = false;
UIDBVersion = 0;
WochenendenMarkieren = false;
ShowInfoInCalendar = 0;
TageSchichtfarben = false;
FerienAnzeigen = false;
FerienBundesland = "";
ShownFullVersion = false;
ErstInstalltionErledigt = false;
Monat_Uhrzeit_statt_Namen = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}
public static class _strusynchronisation{

public boolean IsInitialized;
public boolean Aktiv;
public boolean SynchShifts;
public boolean SynchEvents;
public boolean Readyonly;
public anywheresoftware.b4a.objects.collections.List Ignorelist;
public boolean ShowNotizen;
public String StandardKalender;
public boolean Drive_Activated;
public boolean Drive_OnlyBackup;
public boolean Drive_OnlyWLAN;
public anywheresoftware.b4a.objects.collections.List lstgCalIgnoreShifts;
public int WebSyncIsRequested;
public boolean WebSyncActiv;
public void Initialize() {
IsInitialized = true;
Aktiv = false;
SynchShifts = false;
SynchEvents = false;
Readyonly = false;
Ignorelist = new anywheresoftware.b4a.objects.collections.List();
ShowNotizen = false;
StandardKalender = "";
Drive_Activated = false;
Drive_OnlyBackup = false;
Drive_OnlyWLAN = false;
lstgCalIgnoreShifts = new anywheresoftware.b4a.objects.collections.List();
WebSyncIsRequested = 0;
WebSyncActiv = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}
public static class _strushowsettings{

public boolean IsInitialized;
public boolean Benutzer;
public boolean Monatsplanung;
public boolean Importieren;
public boolean Zeiterfassung;
public boolean Beenden;
public anywheresoftware.b4a.objects.collections.List lstActivFeiertage;
public boolean FeiertageHervorheben;
public boolean FarblicheMarkierung;
public boolean Warnung_ExternerBereich;
public boolean FarbeSchichtZeitÄnderung;
public boolean IsShownTimeInMonthView;
public boolean WerbungAngezeigt;
public String ZeigeArbeitszeit;
public anywheresoftware.b4a.objects.collections.List lstFailures;
public boolean PromoWasClicked;
public boolean ShowUserName;
public boolean PromoHide;
public boolean PDFExport;
public boolean Hilfe_Anzeigen;
public int IDSchraffurFeiertag;
public boolean Wochennummern;
public boolean SchwarzerTrennstrich;
public boolean DontSortAfterTime;
public anywheresoftware.b4a.objects.collections.List IgnoreList;
public boolean TutFastPlan;
public boolean StartWithSunday;
public boolean OnStartToActMonth;
public boolean IsAgendaShown;
public boolean HideShiftInfo;
public boolean ShowBoldHolidayLine;
public boolean ZeigeSchichtnameSchichtfarbe;
public int LastLayoutID;
public boolean TermsWasConverted;
public boolean RequestForDeleteEvent;
public boolean SkalierungBegrenzen;
public boolean SwipeEffect;
public int SortierungGeburtstage;
public String lastWidgetDate;
public boolean ShowOldMainMenu;
public int IsPeroidRoundShiftStart;
public void Initialize() {
IsInitialized = true;
Benutzer = false;
Monatsplanung = false;
Importieren = false;
Zeiterfassung = false;
Beenden = false;
lstActivFeiertage = new anywheresoftware.b4a.objects.collections.List();
FeiertageHervorheben = false;
FarblicheMarkierung = false;
Warnung_ExternerBereich = false;
FarbeSchichtZeitÄnderung = false;
IsShownTimeInMonthView = false;
WerbungAngezeigt = false;
ZeigeArbeitszeit = "";
lstFailures = new anywheresoftware.b4a.objects.collections.List();
PromoWasClicked = false;
ShowUserName = false;
PromoHide = false;
PDFExport = false;
Hilfe_Anzeigen = false;
IDSchraffurFeiertag = 0;
Wochennummern = false;
SchwarzerTrennstrich = false;
DontSortAfterTime = false;
IgnoreList = new anywheresoftware.b4a.objects.collections.List();
TutFastPlan = false;
StartWithSunday = false;
OnStartToActMonth = false;
IsAgendaShown = false;
HideShiftInfo = false;
ShowBoldHolidayLine = false;
ZeigeSchichtnameSchichtfarbe = false;
LastLayoutID = 0;
TermsWasConverted = false;
RequestForDeleteEvent = false;
SkalierungBegrenzen = false;
SwipeEffect = false;
SortierungGeburtstage = 0;
lastWidgetDate = "";
ShowOldMainMenu = false;
IsPeroidRoundShiftStart = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}
public static class _strucalcsettings{

public boolean IsInitialized;
public String ZuschlagVerschoben;
public clssql._strudbbackup DBBackupInfo;
public boolean ForcePauseEnabled;
public boolean ForcePauseBeforeNewDay;
public boolean CalcFutureUrlaub;
public boolean ÜbernahmeNacht;
public boolean Beamter;
public boolean Zeitumstellung;
public int BehindertenID;
public String EinProzentBruttoPreis;
public String EinProzentKilometer;
public String KrankenZusatzBetrag;
public String VWL;
public String VWLEigenanteil;
public boolean VWLSteuerfrei;
public boolean PauseNichtBezahlt;
public String UhrzeitBisSchichtzuschlag;
public boolean MonatlicheBerechnung;
public String MonatlicheBerechnungStartTag;
public boolean SonntagKeinFeiertag;
public boolean Unter23Jahre;
public anywheresoftware.b4a.objects.collections.List ListeVollVersteuert;
public anywheresoftware.b4a.objects.collections.List lstIgnoreSchichten;
public String TaxFromGros;
public boolean TaxIncludedShiftallowance;
public boolean LeerschichtenZuGesamttagen;
public boolean SpesenEinmaligAmTag;
public String ValTiefeNacht;
public clssql._strusozis Sozis;
public boolean NachfrageBruttoStuLo;
public boolean ZuschlagBisMontagFrüh;
public boolean OwnShiftAllowanceHourActivated;
public String OwnShiftAllowanceHoursValue;
public String valAV;
public String valKV;
public String valPV;
public String valRV;
public String KK_Name;
public boolean TiefnachtKeinePause;
public boolean AppFreigeschalten;
public String JahresSteuerFreibetrag;
public boolean ActBereitschaftszeit;
public String BAV_AN;
public String BAV_AG;
public boolean HoheFeiertageBerechnen;
public boolean FeiertagNextTag;
public boolean MaxAchtNachtstunden;
public boolean AuszahlungProvisionFolgemonat;
public void Initialize() {
IsInitialized = true;
ZuschlagVerschoben = "";
DBBackupInfo = new clssql._strudbbackup();
ForcePauseEnabled = false;
ForcePauseBeforeNewDay = false;
CalcFutureUrlaub = false;
ÜbernahmeNacht = false;
Beamter = false;
Zeitumstellung = false;
BehindertenID = 0;
EinProzentBruttoPreis = "";
EinProzentKilometer = "";
KrankenZusatzBetrag = "";
VWL = "";
VWLEigenanteil = "";
VWLSteuerfrei = false;
PauseNichtBezahlt = false;
UhrzeitBisSchichtzuschlag = "";
MonatlicheBerechnung = false;
MonatlicheBerechnungStartTag = "";
SonntagKeinFeiertag = false;
Unter23Jahre = false;
ListeVollVersteuert = new anywheresoftware.b4a.objects.collections.List();
lstIgnoreSchichten = new anywheresoftware.b4a.objects.collections.List();
TaxFromGros = "";
TaxIncludedShiftallowance = false;
LeerschichtenZuGesamttagen = false;
SpesenEinmaligAmTag = false;
ValTiefeNacht = "";
Sozis = new clssql._strusozis();
NachfrageBruttoStuLo = false;
ZuschlagBisMontagFrüh = false;
OwnShiftAllowanceHourActivated = false;
OwnShiftAllowanceHoursValue = "";
valAV = "";
valKV = "";
valPV = "";
valRV = "";
KK_Name = "";
TiefnachtKeinePause = false;
AppFreigeschalten = false;
JahresSteuerFreibetrag = "";
ActBereitschaftszeit = false;
BAV_AN = "";
BAV_AG = "";
HoheFeiertageBerechnen = false;
FeiertagNextTag = false;
MaxAchtNachtstunden = false;
AuszahlungProvisionFolgemonat = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}
public static class _struzeitkonto{

public boolean IsInitialized;
public boolean Enabled;
public String Sollstunden;
public boolean ZuschlageWeiterbezahlt;
public String JahrBeginn;
public String MonatBeginn;
public int AutomatischesAuffuellen;
public String AutomatischAusgezahltBool;
public String AutomatischAusgezahltBetrag;
public String MaxZeitkontoStunden;
public boolean SollWerktTage_FeiertageBeachten;
public boolean Sollstunden_SamstagHalber;
public String AlternativerStundenlohn;
public boolean KernzeitActiv;
public String Kernzeit;
public boolean VersetztBezahlen;
public String BegrenzungProMonat;
public boolean SamstagIstWerktag;
public boolean Wochenarbeitszeit;
public String StandBeginn;
public void Initialize() {
IsInitialized = true;
Enabled = false;
Sollstunden = "";
ZuschlageWeiterbezahlt = false;
JahrBeginn = "";
MonatBeginn = "";
AutomatischesAuffuellen = 0;
AutomatischAusgezahltBool = "";
AutomatischAusgezahltBetrag = "";
MaxZeitkontoStunden = "";
SollWerktTage_FeiertageBeachten = false;
Sollstunden_SamstagHalber = false;
AlternativerStundenlohn = "";
KernzeitActiv = false;
Kernzeit = "";
VersetztBezahlen = false;
BegrenzungProMonat = "";
SamstagIstWerktag = false;
Wochenarbeitszeit = false;
StandBeginn = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}
public static class _struueberstunden{

public boolean IsInitialized;
public boolean Enabled;
public String StundenMin;
public String Prozent;
public int Mode;
public String HelpString;
public String Datum;
public String KontoStart;
public String Stundenlohn;
public boolean Sollstunden_SamstagHalber;
public boolean Wochenarbeitszeit;
public boolean VersetztBezahlt;
public boolean SamstagIstWerktag;
public String UberstundenUhrzeit;
public boolean UberstundenUhrzeitOn;
public void Initialize() {
IsInitialized = true;
Enabled = false;
StundenMin = "";
Prozent = "";
Mode = 0;
HelpString = "";
Datum = "";
KontoStart = "";
Stundenlohn = "";
Sollstunden_SamstagHalber = false;
Wochenarbeitszeit = false;
VersetztBezahlt = false;
SamstagIstWerktag = false;
UberstundenUhrzeit = "";
UberstundenUhrzeitOn = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}}
