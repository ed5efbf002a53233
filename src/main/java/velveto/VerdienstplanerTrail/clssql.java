package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA object and the shared sub table are created once, and the table is then reused by
        // later instances.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clssql");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        
        // Runs class_globals so every field gets its start value before use.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", velveto.VerdienstplanerTrail.clssql.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _dbversion = "";
public boolean _create_templates = false;
public String _version = "";
public boolean _dontsyncwebsync = false;
public boolean _wait_for_sync = false;
public int _const_websync_all_ok = 0;
public int _const_websync_registered = 0;
public anywheresoftware.b4a.sql.SQL _mysql = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _mycursor = null;
public String _tabledata = "";
public String _tablesettings = "";
public boolean _dont_mark_as_changed = false;
public velveto.VerdienstplanerTrail.clssql._struappsettings _myappsettings = null;
public velveto.VerdienstplanerTrail.clssql._strushowsettings _myshowsettings = null;
public velveto.VerdienstplanerTrail.clssql._struweckersettings _myweckersettings = null;
public velveto.VerdienstplanerTrail.clssql._strucalcsettings _mycalcsettings = null;
public anywheresoftware.b4a.objects.collections.List _myschichtzeiten = null;
public anywheresoftware.b4a.objects.collections.List _myschichtnamenclear = null;
public anywheresoftware.b4a.objects.collections.List _mysteuerzuschlag = null;
public velveto.VerdienstplanerTrail.clssql._struzeitkonto _myzeitkonto = null;
public anywheresoftware.b4a.objects.collections.List _mytermine = null;
public String _myterminemonthyear = "";
public anywheresoftware.b4a.objects.collections.List _mylstspalten = null;
public anywheresoftware.b4a.objects.collections.List _myvollversteuert = null;
public velveto.VerdienstplanerTrail.clssql._struueberstunden _myuberstunden = null;
public anywheresoftware.b4a.objects.collections.List _mytempurlaubstage = null;
public boolean _fastload = false;
public anywheresoftware.b4a.objects.collections.List _lstfastload = null;
public anywheresoftware.b4a.objects.collections.List _lstfastloadval = null;
public String _delimitermain = "";
public String _delimitersub = "";
public b4a.example.iimage _iimage = null;
public velveto.VerdienstplanerTrail.main _main = null;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.oupdatelog _oupdatelog = null;
public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
public velveto.VerdienstplanerTrail.emusic _emusic = null;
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
 * Adds a name to the hidden list only once. Empty names are ignored.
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
 * Adds a new entry only when no entry has the same name; an existing entry keeps its old value.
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
 * Adds a vacation shift name only once and always saves the vacation settings again, even when
 * nothing changed.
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
 * Adds a shift name only once; the list is saved only when a name was added.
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
 * Returns the vacation days left for the given year: the starting allowance minus every day entry
 * whose shift name is a vacation shift, using the cached per-month counts where they exist.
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
// Without named vacation shifts there is nothing to count, so 0 is returned before any date
// parsing.
if (_urlaub.NamenUrlaubsschichten.getSize()==0) { 
if (true) return (int) (0);};
_uniq = new anywheresoftware.b4a.objects.collections.List();
_uniq = _removeduplicated(_urlaub.NamenUrlaubsschichten);
_names = new anywheresoftware.b4a.objects.collections.List();
_names.Initialize();
_futurecalc = false;
_futurecalc = _getcalcsettings().CalcFutureUrlaub;
_mysqlex = global._mysqlex /*velveto.VerdienstplanerTrail.clssqlex*/ (getActivityBA());
_month_entry = 0;
_counted = 0;
_day = 0;
_row = 0;
_lastday = 0;
_firsttime = false;
// -999 marks a missing start year or start month, as opposed to 0, which means no vacation shifts
// are configured.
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
// In the start year, the remaining days start from UrlaubstageJetzt.
if ((_year).equals(_urlaub.JahrBeginn)) { 
_counted = _urlaub.UrlaubstageJetzt;
 }else if(Double.parseDouble(_year)>Double.parseDouble(_urlaub.JahrBeginn)) { 
if (_urlaub.UrlaubsTageVerfallen) { 
_counted = _urlaub.UrlaubstageJahr;
 }else {
_counted = (int) (_urlaub.UrlaubstageJetzt+((Double.parseDouble(_year)-Double.parseDouble(_urlaub.JahrBeginn))*_urlaub.UrlaubstageJahr));
 };
 }else {
// Years before the start year have no vacation, so 0 is returned.
if (true) return (int) (0);
 };
{
final int step44 = 1;
final int limit44 = (int) (_umorstlist.getSize()-1);
_month_entry = (int) (0) ;
for (;_month_entry <= limit44 ;_month_entry = _month_entry + step44 ) {
// "0|0" entries hold no real month and are skipped.
if ((_umorstlist.Get(_month_entry)).equals((Object)("0|0"))) { 
if (true) continue;};
_s = __c.Regex.Split("\\|",BA.ObjectToString(_umorstlist.Get(_month_entry)));
_daysinmonth = 0;
// Month entries are "month|year" strings, so s[0] is the month and s[1] the year; the
// days-in-month call takes the month first, then the year.
_daysinmonth = dateutils._tageimmonat /*int*/ (getActivityBA(),(int)(Double.parseDouble(_s[(int) (0)])),(int)(Double.parseDouble(_s[(int) (1)])));
// When days expire, only months of the requested year are counted; otherwise all months up to that
// year are counted.
if (_urlaub.UrlaubsTageVerfallen==__c.False || (_s[(int) (1)]).equals(_year)) { 
 }else {
if (true) continue;};
// Months in years after the requested one are never counted.
if (Double.parseDouble(_s[(int) (1)])>Double.parseDouble(_year)) { 
if (true) continue;};
_allmonths = 0;
// Months are flattened to year*12+month so they compare in one number; for example, March 2023
// gives 2023*12+3 = 24279, which is greater than any month of 2022.
_allmonths = (int) (Double.parseDouble(_s[(int) (1)])*12+Double.parseDouble(_s[(int) (0)]));
_alldays = 0;
// The current month uses the same year*12+month scale, so months after today can be skipped when
// CalcFutureUrlaub is set.
_alldays = (int) (global._date.Year*12+global._date.MonthID);
_allstartdays = 0;
_allstartdays = (int) (Double.parseDouble(_urlaub.JahrBeginn)*12+Double.parseDouble(_urlaub.MonatBeginn));
// Future months are skipped only when CalcFutureUrlaub is true.
if (_allmonths>_alldays && _futurecalc==__c.True) { 
if (true) continue;};
// The first-month flag is set only when this month equals the configured start month and year.
if (_allstartdays==_allmonths) { 
_firsttime = __c.True;} else { 
_firsttime = __c.False;};
// Months before the configured start month are never counted.
if (_allmonths<_allstartdays) { 
if (true) continue;};
_tempurlaubcalc = _gettempurlaubcalc((int)(Double.parseDouble(_s[(int) (0)])),(int)(Double.parseDouble(_s[(int) (1)])));
// cached day count of this month: > 0 is used directly, -1 means no vacation days
if (_tempurlaubcalc.Tage>0) { 
_counted = (int) (_counted-_tempurlaubcalc.Tage);
if (true) continue;};
if (_tempurlaubcalc.Tage==-1) { 
if (true) continue;};
// Fast read is opened for this one month and closed after the day loop, so every day query in
// between reads the same month.
_mysqlex._beginfastread /*String*/ (_s[(int) (0)],_s[(int) (1)]);
_lastday = 0;
// lastday starts at -1 and is raised by one per vacation entry, then by one more after the loop; a
// month with no vacation days therefore stores -1, and one with 3 entries stores 4.
_lastday = (int) (-1);
{
final int step77 = 1;
final int limit77 = _daysinmonth;
_day = (int) (1) ;
for (;_day <= limit77 ;_day = _day + step77 ) {
_days = new anywheresoftware.b4a.objects.collections.List();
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
// A shift only counts if its name is in the filtered list of vacation shift names that still exist
// as shift names.
_z = _names.IndexOf((Object)(_entry.Schichtname));
if (_z>-1) { 
if ((_names.Get(_z)).equals((Object)(_entry.Schichtname))) { 
_used = __c.True;
 };
 };
if (_used) { 
if (_firsttime==__c.True) { 
// Day numbers run from 1, so this test is always true and the first month counts the same as any
// other.
if (_day>=1) { 
// Each matching day entry costs one vacation day, so two matching entries on the same day subtract
// two.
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
// Only months that had at least one vacation entry get the extra +1 before the value is cached.
if (_lastday>-1) { 
_lastday = (int) (_lastday+1);};
// The cached value is what the Tage checks above read on later calls, so a month is scanned from
// the database only once.
_settempurlaubcalc((int)(Double.parseDouble(_s[(int) (0)])),(int)(Double.parseDouble(_s[(int) (1)])),_lastday);
 }
};
if (true) return _counted;
return 0;
}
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
// Both delimiters are unusual characters, so they are unlikely to appear in user text that gets
// joined with them.
_delimitermain = BA.ObjectToString(__c.Chr((int) (188)));
_delimitersub = BA.ObjectToString(__c.Chr((int) (9557)));
return "";
}
public String  _closedatabase() throws Exception{
return "";
}
/**
 * The database is opened without creating it, then the schema update runs before anything else
 * uses the connection.
 */
public String  _connecttouser(String _dir,String _filename) throws Exception{
_mysql.Initialize(_dir,_filename,__c.False);
_updatedbv1();
global._addtolog /*String*/ (getActivityBA(),"clsSQL_ConnectToUser : Initialisiert von "+_filename);
return "";
}
/**
 * Moves each month's old event string into event template records and stores them through
 * _settermine. Months whose Info field starts with "X" are left alone.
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
_query = "SELECT * FROM "+_tabledata+" WHERE Monat="+_s[(int) (0)]+" AND Jahr="+_s[(int) (1)];
_list.Initialize();
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_query)));
_c.setPosition((int) (0));
// If the month's row cannot be read, the whole conversion stops and the months after it are not
// converted.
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
_monthlist = _getmonthterminelist((int)(Double.parseDouble(_s[(int) (0)])),(int)(Double.parseDouble(_s[(int) (1)])));
_iend = (int) (_monthlist.getSize()-1);
{
final int step18 = 1;
final int limit18 = _iend;
_i = (int) (0) ;
for (;_i <= limit18 ;_i = _i + step18 ) {
// A month's event string holds one "$§"-separated record per day, and each record is split into
// fields.
_ts = __c.Regex.Split("\\$§",BA.ObjectToString(_monthlist.Get(_i)));
if (_ts.length>0) { 
// Days with an empty record or only the default time pair have no events.
if ((_ts[(int) (0)]).equals("00:00-00:00$00:00-00:00") || (_ts[(int) (0)]).equals("")) { 
if (true) continue;};};
// A single field holds no event data, so that day is skipped.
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
// The break stops before a record that holds only a name, since the later fields would not exist.
// A record shorter than 10 fields is caught by the catch below and only logged.
if (_p+1==_ts.length) { 
if (true) break;};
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
// The "|" sign is put back in place of "▀", because "|" also separates month and year.
if (_ist.Name.indexOf("▀")>-1) { 
_ist.Name = _ist.Name.replace("▀","|");};
// Days are counted from 0 in the list, so the day number is i+1.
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
// The list is built up again for every month, so only that month's events are saved here.
_settermine((int)(Double.parseDouble(_s[(int) (0)])),(int)(Double.parseDouble(_s[(int) (1)])),_list);
 };
 }
};
return "";
}
/**
 * The list gets "-1" as its first item, so the split values start at index 1, for example "a|b"
 * becomes ["-1","a","b"].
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
 * Same as _converttolist but without the "-1" first item, so values start at index 0.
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
 * Joins items with the delimiter after removing backslashes, so a regex delimiter such as "\\|"
 * can be passed in. Empty items are written as "0".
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
}
