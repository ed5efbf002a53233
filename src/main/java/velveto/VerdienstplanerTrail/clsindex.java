/*
 * Keeps an in-memory index, _mylist, of _structure_index entries, and each entry ties a piece of
 * text (a shift note, or an event name or note) to a day, month, year and the UID of the record it
 * came from. Callers can search the index by substring or look up one entry by its UID.
 * _initialize gets the SQL helpers from _global and then fills _mylist from a stored setting
 * string through _converttostruct. _startindexing rebuilds the list from every row of the data
 * table, and _savedata hands the result to svcbackground. _converttostring and _converttostruct
 * use the same two-delimiter format with the same field order, so a change to one must be matched
 * in the other.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.iimage;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Every callSub request is answered with SubNotFound.
 */
public class clsindex extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so the sub table is loaded once for the class and shared by every instance created
     * afterwards.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * The BA object is created only on the first call for this instance. Class globals run on
     * every call, which resets _tsql, _tsqlex, _mylist and the two type constants.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "velveto.VerdienstplanerTrail.clsindex");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", clsindex.class).invoke(this, new Object[] {null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }
	public Common __c = null;
	/**
	 * The helper objects created in _class_globals are replaced in _initialize by the ones
	 * returned from _global.
	 */
	public clssql _tsql = null;
	public clssqlex _tsqlex = null;
	/**
	 * The current index; it is replaced as a whole by _loaddata or _startindexing and is never
	 * edited in place.
	 */
	public List _mylist = null;
	/**
	 * Values stored in _structure_index.Typ: 1 marks an entry built from a shift day, 2 one built
	 * from an event.
	 */
	public int _const_shift = 0;
	public int _const_event = 0;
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
 * TargetUID holds the UniqueID of the shift day or the UID of the event that produced the entry,
 * while UID is the entry's own id.
 */
public static class _structure_index{
public boolean IsInitialized;
public long UID;
public int Typ;
public int Day;
public int Month;
public int Year;
public String Text;
public long TargetUID;
public void Initialize() {
IsInitialized = true;
UID = 0L;
Typ = 0;
Day = 0;
Month = 0;
Year = 0;
Text = "";
TargetUID = 0L;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public String  _class_globals() throws Exception{
_tsql = new clssql();
_tsqlex = new clssqlex();
_mylist = new List();
_const_shift = (int) (1);
_const_event = (int) (2);
return "";
}
/**
 * Entries are joined with _delimitermain and fields with _delimitersub, in the order UID, Typ,
 * Day, Month, Year, Text, TargetUID. With S as the sub delimiter, the entry 7, 1, 5, 3, 2020,
 * "Late", 9 becomes "7S1S5S3S2020SLateS9". An empty list gives "".
 */
public String  _converttostring(anywheresoftware.b4a.objects.collections.List _mylisttmp) throws Exception{
String _temp = "";
_structure_index _tmp = null;
String _separate = "";
int _minx = 0;
_temp = "";
_separate = _tsql._delimitersub;
{
final int step5 = 1;
final int limit5 = (int) (_mylisttmp.getSize()-1);
_minx = (int) (0) ;
for (;_minx <= limit5 ;_minx = _minx + step5 ) {
_tmp = (_structure_index)(_mylisttmp.Get(_minx));
// The main delimiter goes only between entries, never before the first one.
if ((_temp).equals("") == false) { 
_temp = _temp+_tsql._delimitermain;};
// Delimiter characters inside Text are replaced by a space so the fields of that entry stay in
// place when it is read back.
_temp = _temp+BA.NumberToString(_tmp.UID)+_separate+BA.NumberToString(_tmp.Typ)+_separate+BA.NumberToString(_tmp.Day)+_separate+BA.NumberToString(_tmp.Month)+_separate+BA.NumberToString(_tmp.Year)+_separate+_tmp.Text.replace(_tsql._delimitermain," ").replace(_separate," ")+_separate+BA.NumberToString(_tmp.TargetUID);
 }
};
// Logs the number of entries written.
anywheresoftware.b4a.keywords.Common.LogImpl("870713357",BA.NumberToString(_mylisttmp.getSize()),0);
return _temp;
}
/**
 * Parses the string format of _converttostring back into a new initialized list; an empty string
 * gives an empty list.
 */
public List  _converttostruct(String _stringvalue) throws Exception{
List _tmptlist = null;
String[] _myparts = null;
String[] _separate = null;
int _minx = 0;
String _splitnow = "";
_structure_index _tmp = null;
_tmptlist = new List();
_tmptlist.Initialize();
if ((_stringvalue).equals("") == false) { 
// Each delimiter is given a backslash prefix to escape it for the regex split.
_myparts = anywheresoftware.b4a.keywords.Common.Regex.Split("\\"+_tsql._delimitermain,_stringvalue);
{
final int step10 = 1;
final int limit10 = (int) (_myparts.length-1);
_minx = (int) (0) ;
for (;_minx <= limit10 ;_minx = _minx + step10 ) {
_splitnow = _myparts[_minx];
_separate = anywheresoftware.b4a.keywords.Common.Regex.Split("\\"+_tsql._delimitersub,_splitnow);
_tmp = new _structure_index();
_tmp.Initialize();
// A part with fewer than seven fields or a non-numeric number throws here. Only that entry is
// logged and skipped, and the others are still added.
try {
// Numbers are parsed as double and then truncated, so "12.0" reads as 12.
_tmp.UID = (long) (Double.parseDouble(_separate[(int) (0)]));
_tmp.Typ = (int) (Double.parseDouble(_separate[(int) (1)]));
_tmp.Day = (int) (Double.parseDouble(_separate[(int) (2)]));
_tmp.Month = (int) (Double.parseDouble(_separate[(int) (3)]));
_tmp.Year = (int) (Double.parseDouble(_separate[(int) (4)]));
_tmp.Text = _separate[(int) (5)];
_tmp.TargetUID = (long) (Double.parseDouble(_separate[(int) (6)]));
_tmptlist.Add((Object)(_tmp));
 } 
       catch (Exception e19) {
			ba.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("870778896",_splitnow,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (0),(int) (0)));
anywheresoftware.b4a.keywords.Common.LogImpl("870778897",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
 }
};
 };
return _tmptlist;
}
public _structure_index  _createstructure_index(int _typ,int _day,int _month,int _year,String _text,long _targetuid) throws Exception{
_structure_index _tmp = null;
_tmp = new _structure_index();
_tmp.Initialize();
// Each new entry gets a fresh id from _tsqlex._getuniqueid, and an id that is not numeric throws
// out of this method.
_tmp.UID = (long) (Double.parseDouble(_tsqlex._getuniqueid()));
_tmp.Typ = _typ;
_tmp.Day = _day;
_tmp.Month = _month;
_tmp.Year = _year;
_tmp.Text = _text;
_tmp.TargetUID = _targetuid;
return _tmp;
}
/**
 * Linear scan of _mylist comparing against the numeric value of _uid. With no match, including an
 * empty list, it returns a new struct whose IsInitialized is false, so callers can test that flag.
 */
public _structure_index  _getitemafteruid(String _uid) throws Exception{
_structure_index _tmp = null;
int _minx = 0;
_structure_index _tmpsearch = null;
_tmp = new _structure_index();
{
final int step2 = 1;
final int limit2 = (int) (_mylist.getSize()-1);
_minx = (int) (0) ;
for (;_minx <= limit2 ;_minx = _minx + step2 ) {
_tmpsearch = (_structure_index)(_mylist.Get(_minx));
if (_tmpsearch.UID==(double)(Double.parseDouble(_uid))) { 
return _tmpsearch;
 };
 }
};
return _tmp;
}
/**
 * innerInitialize must come first because it reruns class globals. The helpers must be in place
 * before _loaddata, which reads through _tsql.
 */
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
_tsql = _global._mysql(getActivityBA());
_tsqlex = _global._mysqlex(getActivityBA());
_mylist = _loaddata();
return "";
}
public List  _loaddata() throws Exception{
// Parses the setting string stored under this key, so the index is available without re-reading
// the data table.
return _converttostruct(_tsql._getsetting("tmpfreethirtythree"));
}
public String  _savedata(anywheresoftware.b4a.objects.collections.List _data) throws Exception{
// the background service stores the index list
svcbackground._tmplstindex = _data;
// Only the List object is passed on through the static field, and the service is started with the
// wakeup flag true.
anywheresoftware.b4a.keywords.Common.StartServiceAtExact(ba,svcbackground.getObject(),5500L,true);
return "";
}
/**
 * Case-insensitive substring match over every entry's Text. An empty search text matches every
 * entry, and the result holds the same objects as _mylist.
 */
public List  _searchfor(String _text) throws Exception{
List _tmplst = null;
int _minx = 0;
_structure_index _tmp = null;
_tmplst = new List();
_tmplst.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_mylist.getSize()-1);
_minx = (int) (0) ;
for (;_minx <= limit3 ;_minx = _minx + step3 ) {
_tmp = (_structure_index)(_mylist.Get(_minx));
if (_tmp.Text.toLowerCase().indexOf(_text.toLowerCase())>-1) { 
_tmplst.Add((Object)(_tmp));
 };
 }
};
return _tmplst;
}
/**
 * Rebuilds the whole index from the data table. Every entry gets a new UID, so UIDs from an
 * earlier build will not be found by _getitemafteruid afterwards.
 */
public String  _startindexing() throws Exception{
SQL.CursorWrapper _c1 = null;
List _ltmp = null;
List _leventtmp = null;
List _temp = null;
int _i1 = 0;
int _jahr = 0;
int _monat = 0;
String _text = "";
String _info = "";
int _tmpint = 0;
String _search1 = "";
clssqlex._strucdayentry _newlohn = null;
clssql._structerminvorlage _termin = null;
_search1 = "SELECT "+"Jahr"+","+"Monat"+","+"Stunden"+","+"Info"+" FROM "+_tsql._tabledata;
_temp = new List();
_temp.Initialize();
_c1 = new SQL.CursorWrapper();
_c1.setObject((android.database.Cursor)(_tsql._mysql.ExecQuery(_search1)));
{
final int step10 = 1;
final int limit10 = (int) (_c1.getRowCount()-1);
_i1 = (int) (0) ;
for (;_i1 <= limit10 ;_i1 = _i1 + step10 ) {
// A row that fails is logged and skipped, but entries already added from that row stay in the new
// list.
try {
_c1.setPosition(_i1);
_jahr = (int) (Double.parseDouble(_c1.GetString("Jahr")));
_monat = (int) (Double.parseDouble(_c1.GetString("Monat")));
_text = _c1.GetString("Stunden");
_info = _c1.GetString("Info");
_ltmp = _tsqlex._splitshifts(_text,_monat,_jahr);
_leventtmp = _tsql._splittermine(_info);
{
final int step17 = 1;
final int limit17 = (int) (_ltmp.getSize()-1);
_tmpint = (int) (0) ;
for (;_tmpint <= limit17 ;_tmpint = _tmpint + step17 ) {
_newlohn = (clssqlex._strucdayentry)(_ltmp.Get(_tmpint));
// Only shift days with a non-empty note produce an entry.
if ((_newlohn.Notiz).equals("") == false) { 
_temp.Add((Object)(_createstructure_index(_const_shift,_newlohn.Tag,_newlohn.Monat,_newlohn.Jahr,_newlohn.Notiz,(long) (Double.parseDouble(_newlohn.UniqueID)))));
 };
 }
};
{
final int step28 = 1;
final int limit28 = (int) (_leventtmp.getSize()-1);
_tmpint = (int) (0) ;
for (;_tmpint <= limit28 ;_tmpint = _tmpint + step28 ) {
_termin = (clssql._structerminvorlage)(_leventtmp.Get(_tmpint));
// An event with both a name and a note gives two entries with the same TargetUID. The day comes
// from the event, while month and year come from the row.
if ((_termin.Name).equals("") == false) { 
_temp.Add((Object)(_createstructure_index(_const_event,(int) (Double.parseDouble(_termin.Tag)),_monat,_jahr,_termin.Name,(long) (Double.parseDouble(_termin.UID)))));
 };
if ((_termin.Notiz).equals("") == false) { 
_temp.Add((Object)(_createstructure_index(_const_event,(int) (Double.parseDouble(_termin.Tag)),_monat,_jahr,_termin.Notiz,(long) (Double.parseDouble(_termin.UID)))));
 };
 }
};
 } 
       catch (Exception e52) {
			ba.setLastException(e52);
anywheresoftware.b4a.keywords.Common.LogImpl("870647847","GetMonth : "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
 }
};
// The cursor is closed only after the loop, and per-row failures are caught inside it.
_c1.Close();
// The old index is replaced, not merged, and then passed to _savedata.
_mylist = _temp;
_savedata(_mylist);
return "";
}
public String  _updatedata() throws Exception{
// Both update subs end in a full rebuild through _startindexing.
_updatenow();
return "";
}
public String  _updatenow() throws Exception{
_startindexing();
return "";
}
/**
 * Records the sender, then reports every sub name as not found.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
