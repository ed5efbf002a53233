/*
 * Looks up school-holiday names for a given day in a spreadsheet from the app's assets.
 * _initialize opens the workbook, takes its first sheet and calls _setbundesland, which finds the
 * row whose first column matches the state name and stores it in _linebl. _checkdate maps the year
 * to a first column and stores day, month and year in fields. _checkcols then scans that year's
 * cells in the state row through _checkcolumn and _isinrange, which read those fields. The result
 * is the label from row 1 of the first matching column, or "" when nothing matches.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.WorkbookWrapper;

import b4a.example.iimage;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsferien extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public Common __c = null;
public WorkbookWrapper _rexc = null;
public WorkbookWrapper.SheetWrapper _sheet = null;
/**
 * Row of the selected state in the sheet; -1 when the name was not found.
 */
public int _linebl = 0;
/**
 * Column where the current year's block starts, set by _checkdate.
 */
public int _startcol = 0;
public int _actmonth = 0;
public int _actyear = 0;
public int _actday = 0;
public boolean _isdeutschland = false;
public boolean _show = false;
public int _year = 0;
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
        ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsferien");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
        
    }
    if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clsferien.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
}

public String  _checkcols() throws Exception{
int _number = 0;
int _i = 0;
String _a = "";
// from 2016 on a year spans one more column in the sheet
_number = (int) (5);
// For example, 2016 with start column 7 scans columns 7 to 13 inclusive, while 2015 with start
// column 1 scans 1 to 6.
if (_year>2015) { 
_number = (int) (6);
 };
{
final int step6 = 1;
final int limit6 = (int) (_startcol+_number);
for (_i = _startcol ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
// The first column giving a non-empty result wins, and later columns of the year are not checked.
_a = _checkcolumn(_i);
if ((_a).equals("") == false) { 
return _a;
 };
 }
};
return "";
}
/**
 * Reads the cell at the state row and the given column and handles three forms. "date|text"
 * returns the text when the date or range matches. "a/b/..." returns the row 1 header when any
 * part matches. A plain date or range returns the row 1 header with "XXX" removed.
 */
public String  _checkcolumn(int _col) throws Exception{
String _value = "";
String[] _b = null;
String _tmpitem = "";
_value = "";
_value = _sheet.GetCellValue(_col,_linebl);
if (_value.indexOf("|")>-1) { 
_b = __c.Regex.Split("\\|",_value);
_tmpitem = _b[1];
if (_isinrange(_b[0])) { 
return _tmpitem;
 };
 };
// Also reached when a "|" cell did not match, and its full text is then tested again below.
if (_value.indexOf("/")>-1) { 
_b = __c.Regex.Split("\\/",_value);
for (String _c : _b) {
if (_isinrange(_c)) { 
return _sheet.GetCellValue(_col,(int) (1));
 }else {
// Clearing the value makes the final check return "" when no part of the list matched.
_value = "";
 };
 }
};
if ((_value).equals("")) { 
return "";
 }else {
if (_isinrange(_value)==__c.True) { 
return _sheet.GetCellValue(_col,(int) (1)).replace("XXX","");
 }else {
return "";
 }
 }
}
public String  _checkdate(int _day,int _month,int _year) throws Exception{
// Both gates must be on; otherwise no lookup happens.
if (_show==__c.False || _isdeutschland==__c.False) { 
return "";};
// Only years 2015 to 2023 have a column block. Each later year starts 7 columns after the previous
// one, except 2016, which starts 6 after 2015.
if (_year>2023 || _year<2015) { 
return "";};
if (_year==2015) { 
_startcol = (int) (1);};
if (_year==2016) { 
_startcol = (int) (7);};
if (_year==2017) { 
_startcol = (int) (14);};
if (_year==2018) { 
_startcol = (int) (21);};
if (_year==2019) { 
_startcol = (int) (28);};
if (_year==2020) { 
_startcol = (int) (35);};
if (_year==2021) { 
_startcol = (int) (42);};
if (_year==2022) { 
_startcol = (int) (49);};
if (_year==2023) { 
_startcol = (int) (56);};
// The fields are set before the scan because _isinrange and _gettime read them instead of taking
// parameters.
this._year = _year;
_actmonth = _month;
_actyear = _year;
_actday = _day;
return _checkcols();
}
public String  _class_globals() throws Exception{
_rexc = new WorkbookWrapper();
_sheet = new WorkbookWrapper.SheetWrapper();
_linebl = (int) (0);
_startcol = (int) (0);
_actmonth = (int) (0);
_actyear = (int) (0);
_actday = (int) (0);
_isdeutschland = __c.False;
_show = __c.False;
_year = (int) (0);
return "";
}
/**
 * Pads to two digits for the dd.MM.yyyy format, so 5 gives "05" and 12 gives "12".
 */
public String  _format(int _value) throws Exception{
if (_value<10) { 
return "0"+BA.NumberToString(_value);
 }else {
return BA.NumberToString(_value);
 }
}
/**
 * Takes day and month from a "dd.MM" text and adds _actyear, so "24.12" with year 2020 parses as
 * 24.12.2020. Fewer than two dot-separated parts make the array index throw. It also sets the
 * shared DateTime date format.
 */
public long  _gettime(String _value) throws Exception{
String[] _b = null;
__c.DateTime.setDateFormat("dd.MM.yyyy");
_b = __c.Regex.Split("\\.",_value);
return __c.DateTime.DateParse(_b[0]+"."+_b[1]+"."+BA.NumberToString(_actyear));
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _file,String _bundesland) throws Exception{
innerInitialize(_ba);
_rexc.Initialize(__c.File.getDirAssets(),_file);
_sheet = _rexc.GetSheet((int) (0));
_setbundesland(_bundesland);
return "";
}
/**
 * Compares the stored day with a single date or with an inclusive "from-to" range, after stripping
 * spaces. For example, "21.12-04.01" in 2020 gives an end before the start, so the range becomes
 * 21.12.2020 to 31.12.2020. Any parsing error is recorded on ba and yields false.
 */
public boolean  _isinrange(String _value) throws Exception{
String[] _a = null;
long _tbegin = 0L;
long _tend = 0L;
long _scheck = 0L;
__c.DateTime.setDateFormat("dd.MM.yyyy");
try {
_value = _value.replace(" ","");
if ((_value.indexOf("-")>-1)==__c.False) { 
_scheck = _gettime(_value);
return (_scheck==__c.DateTime.DateParse(_format(_actday)+"."+_format(_actmonth)+"."+BA.NumberToString(_actyear)));
 }else {
_a = __c.Regex.Split("-",_value);
_tbegin = _gettime(_a[0]);
_tend = _gettime(_a[1]);
// a range running past the year end is cut off at 31.12
if (_tend<_tbegin) { 
_tend = _gettime("31.12");};
_scheck = __c.DateTime.DateParse(_format(_actday)+"."+_format(_actmonth)+"."+BA.NumberToString(_actyear));
return (_scheck>=_tbegin && _scheck<=_tend);
 }
} 
       catch (Exception e) {
			ba.setLastException(e);
return __c.False;
 }
}
/**
 * Rows 0 and 1 are skipped. The search runs from row 2 to the last row and stops at the first
 * exact, case-sensitive match in column 0.
 */
public String  _setbundesland(String _value) throws Exception{
int _i = 0;
_linebl = (int) (-1);
if (_sheet.IsInitialized()==__c.False) { 
_rexc.Initialize(__c.File.getDirAssets(),"xls/feriendeutschland.xls");
 };
{
final int step3 = 1;
final int limit3 = (int) (_sheet.getRowsCount()-1);
for (_i = (int) (2) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
if (_sheet.GetCellValue((int) (0),_i).equals(_value)) { 
_linebl = _i;
break;
 };
 }
};
// Germany mode is on exactly when a row was found.
_isdeutschland = __c.True;
if (_linebl==-1) { 
_isdeutschland = __c.False;
 };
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
