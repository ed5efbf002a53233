package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

/**
 * The stored results and manual overrides of one month (set by _setmonth). They live in the
 * month's row of the data table: column Monatinfo holds "Key=Value" pairs joined by "|", column
 * ZahlungNachster the amounts that the previous month hands on for payment in this month.
 * Setters change the loaded values; _save writes them. The two "...premonth" setters write at once.
 */
public class clsmonthdata extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
	    if (ba == null) {
			ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsmonthdata");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", clsmonthdata.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The selected month (1-12) and year; 0 until _setmonth runs.
 */
public int _month = 0;
public int _year = 0;
public Map _info = null;
public Map _nextpay = null;
public String  _class_globals() throws Exception{
_month = 0;
_year = 0;
_info = new Map();
_info.Initialize();
_nextpay = new Map();
_nextpay.Initialize();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _setmonth(int _m,int _y) throws Exception{
_month = _m;
_year = _y;
String[] _row = _readrow(_m,_y);
_info = _parse(_row[0]);
_nextpay = _parse(_row[1]);
return "";
}
public String  _setnextmonth(int _m,int _y) throws Exception{
if (_m==12) {
return _setmonth(1,_y+1);}
return _setmonth(_m+1,_y);
}
/**
 * Writes Monatinfo. Unless the database suppresses it, the row is marked changed for web sync.
 */
public String  _save() throws Exception{
_ensuremonth();
clssql _sql = global._mysql(ba);
String _mark = (_sql._dont_mark_as_changed==false && _sql._isupdatewebsyncsqlcommandok("UPDATE ")) ? ", changed='x'" : "";
_write("UPDATE "+_sql._tabledata+" SET Monatinfo=?"+_mark+" WHERE Jahr=? AND Monat=?",_join(_info));
return "";
}
public String  _setbrutto(String _v) throws Exception{ return _put("Brutto",_v); }
public String  _setnetto(String _v) throws Exception{ return _put("Netto",_v); }
public String  _setkontostandende(String _v) throws Exception{ return _put("KontostandEnde",_v); }
public String  _seturlaubstagegenommen(String _v) throws Exception{ return _put("UrlaubstageGenommen",_v); }
public String  _setkrankheitstage(String _v) throws Exception{ return _put("Krankheitstage",_v); }
public String  _setzeitkontostunden(String _v) throws Exception{ return _put("ZeitkontoStunden",_v); }
public String  _setuberstunden(String _v) throws Exception{ return _put("Uberstunden",_v); }
public String  _setfahrtweg(String _v) throws Exception{ return _put("Fahrtweg",_v); }
public String  _setfahrtzeit(String _v) throws Exception{ return _put("Fahrtzeit",_v); }
public String  _setfahrtliter(String _v) throws Exception{ return _put("Fahrtliter",_v); }
public String  _setzuschlagletzermonat(String _v) throws Exception{ return _put("ZuschlagLetzterMonat",_v); }
public String  _setzuschlagletzermonatversteuert(String _v) throws Exception{ return _put("ZuschlagLetzterMonatVersteuert",_v); }
public String  _setuberstundenabgezogen(String _v) throws Exception{ return _put("UberstundenAbgezogen",_v); }
public String  _setzeitkontoabgezogen(String _v) throws Exception{ return _put("ZeitkontoAbgezogen",_v); }
public String  _getuberstundenabgezogen() throws Exception{ return _get(_info,"UberstundenAbgezogen","0"); }
public String  _getzeitkontoabgezogen() throws Exception{ return _get(_info,"ZeitkontoAbgezogen","0"); }
/**
 * Real net entered for the month; "" when none.
 */
public String  _getnettoreal() throws Exception{ return _get(_info,"NettoReal",""); }
/**
 * The month's own wage or salary; "-1" when the general one applies.
 */
public String  _getlohngehalt() throws Exception{ return _get(_info,"LohnGehalt","-1"); }
/**
 * Overtime target of the month in hours (or "v" + hours per working day); "" when the settings apply.
 */
public String  _getsollstundenuberstunden() throws Exception{ return _get(_info,"SollstundenUberstunden",""); }
/**
 * Time-account target of the month in hours; "-1" when the settings apply.
 */
public String  _getsollstundenzeitkonto() throws Exception{ return _get(_info,"SollstundenZeitkonto","-1"); }
/**
 * After the fixed salary changed, the month drops its own salary so the new one applies.
 */
public String  _setfestgehaltchange() throws Exception{
_ensuremonth();
_info.Remove((Object)("LohnGehalt"));
return _save();
}
/**
 * The account balance at the start of the month: the end balance stored for the month before.
 */
public String  _getkontostandbeginn() throws Exception{
_ensuremonth();
int _k = _year*12+_month-1;
return _get(_parse(_readrow(_monthof(_k),_yearof(_k))[0]),"KontostandEnde","0");
}
/**
 * The surcharge ("amount|tax") of the month before (m, y), paid in (m, y). "-5" when that month has
 * none and no earlier month was calculated either; "0|0" when only that month is missing.
 */
public String  _getlastzuschlag(int _m,int _y) throws Exception{
java.util.TreeMap<Integer, Map> _all = _allmonths();
int _prev = _y*12+_m-1;
boolean _found = false;
for (java.util.Map.Entry<Integer, Map> _e : _all.headMap(_prev,true).entrySet()) {
String _z = _get(_e.getValue(),"ZuschlagLetzterMonat","");
if (_z.equals("") || _z.equals("-1")) {
continue;}
if (_e.getKey()==_prev) {
return _z+"|"+_get(_e.getValue(),"ZuschlagLetzterMonatVersteuert","0");}
_found = true;
}
return _found ? "0|0" : "-5";
}
/**
 * Overtime minutes on the account at the end of the month.
 */
public String  _getuberstundeninsgesamt() throws Exception{
_ensuremonth();
double _v = Double.parseDouble(_getuberstundeninsgesamt2())+_num(_get(_info,"Uberstunden","0"))-_num(_getuberstundenabgezogen());
return BA.NumberToString(_v);
}
/**
 * Overtime minutes on the account at the start of the month: the start value of the overtime
 * settings (hours, from month "MM$YYYY") plus each earlier month's overtime minus what was paid;
 * 0 before the start month.
 */
public String  _getuberstundeninsgesamt2() throws Exception{
_ensuremonth();
clssql._struueberstunden _u = global._mysql(ba)._getueberstunden();
String[] _d = anywheresoftware.b4a.keywords.Regex.Split("\\$",_u.Datum);
int _start = _d.length==2 ? (int)(_num(_d[1])*12+_num(_d[0])) : _year*12+_month;
if (_start>_year*12+_month) {
return "0";}
double _v = _num(_u.KontoStart)*60;
for (java.util.Map.Entry<Integer, Map> _e : _allmonths().subMap(_start,true,_year*12+_month,false).entrySet()) {
_v = _v+_num(_get(_e.getValue(),"Uberstunden","0"))-_num(_get(_e.getValue(),"UberstundenAbgezogen","0"));
}
return BA.NumberToString(_v);
}
public String  _getuberstundenpremonth() throws Exception{ return _get(_nextpay,"Uberstunden","0"); }
public String  _getzeitkontopremonth() throws Exception{ return _get(_nextpay,"Zeitkonto","0"); }
public String  _setuberstundenpremonth(String _v) throws Exception{ return _putnext("Uberstunden",_v); }
public String  _setzeitkontopremonth(String _v) throws Exception{ return _putnext("Zeitkonto",_v); }
/**
 * Time-account minutes at the start of the month: the start balance of the settings (hours) plus
 * the stored minutes of each month from the start month on; 0 before the start month.
 */
public String  _getzeitkontostundeninsgesamt() throws Exception{
_ensuremonth();
clssql._struzeitkonto _z = global._mysql(ba)._getzeitkonto();
int _start = (int)(_num(_z.JahrBeginn)*12+_num(_z.MonatBeginn));
if (_start>_year*12+_month) {
return "0";}
double _v = _num(_z.StandBeginn)*60;
for (java.util.Map.Entry<Integer, Map> _e : _allmonths().subMap(_start,true,_year*12+_month,false).entrySet()) {
_v = _v+_num(_get(_e.getValue(),"ZeitkontoStunden","0"));
}
return BA.NumberToString(_v);
}
/**
 * "Month Year" -> "balance at month end|hours of the month" (hours, formatted) for every calculated
 * month from the start of the time account on, in date order.
 */
public Map  _getzeitkontoubersicht() throws Exception{
Map _res = new Map();
_res.Initialize();
clssql._struzeitkonto _z = global._mysql(ba)._getzeitkonto();
int _start = (int)(_num(_z.JahrBeginn)*12+_num(_z.MonatBeginn));
double _v = _num(_z.StandBeginn)*60;
for (java.util.Map.Entry<Integer, Map> _e : _allmonths().tailMap(_start,true).entrySet()) {
String _h = _get(_e.getValue(),"ZeitkontoStunden","");
if (_h.equals("")) {
continue;}
_v = _v+_num(_h);
int _k = _e.getKey();
_res.Put((Object)(BA.ObjectToString(global._date.Monate.Get(_monthof(_k)-1))+" "+BA.NumberToString(_yearof(_k))),(Object)(global._formatvalue(ba,BA.NumberToString(_v/60))+"|"+global._formatvalue(ba,BA.NumberToString(_num(_h)/60))));
}
return _res;
}
private String  _put(String _key,String _v) throws Exception{
_ensuremonth();
_info.Put((Object)(_key),(Object)(_v));
return "";
}
private String  _putnext(String _key,String _v) throws Exception{
_ensuremonth();
_nextpay.Put((Object)(_key),(Object)(_v));
_write("UPDATE "+global._mysql(ba)._tabledata+" SET ZahlungNachster=? WHERE Jahr=? AND Monat=?",_join(_nextpay));
return "";
}
private void _ensuremonth() throws Exception{
if (_month==0) {
_setmonth(global._date.MonthID,global._date.Year);}
}
/**
 * Runs an UPDATE of the selected month's row with (value, year, month), creating the row first if
 * the month has none.
 */
private void _write(String _sqlcmd,String _value) throws Exception{
clssql _sql = global._mysql(ba);
if (_readrow(_month,_year)[2]==null) {
_sql._createdummymonth(_month,_year);}
List _args = new List();
_args.Initialize();
_args.Add((Object)(_value));
_args.Add((Object)(BA.NumberToString(_year)));
_args.Add((Object)(BA.NumberToString(_month)));
_sql._mysql.ExecNonQuery2(_sqlcmd,_args);
}
/**
 * Monatinfo, ZahlungNachster and a non-null marker when the row exists.
 */
private String[] _readrow(int _m,int _y) throws Exception{
clssql _sql = global._mysql(ba);
SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql._mysql.ExecQuery2("SELECT Monatinfo, ZahlungNachster FROM "+_sql._tabledata+" WHERE Monat=? AND Jahr=?",new String[] {BA.NumberToString(_m),BA.NumberToString(_y)}));
String[] _r = new String[] {"","",null};
if (_cur.getRowCount()>0) {
_cur.setPosition(0);
_r[0] = _cur.GetString("Monatinfo");
_r[1] = _cur.GetString("ZahlungNachster");
_r[2] = "x";
}
_cur.Close();
return _r;
}
/**
 * The parsed Monatinfo of every stored month, keyed by year*12+month.
 */
private java.util.TreeMap<Integer, Map> _allmonths() throws Exception{
clssql _sql = global._mysql(ba);
java.util.TreeMap<Integer, Map> _all = new java.util.TreeMap<Integer, Map>();
SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql._mysql.ExecQuery("SELECT Jahr, Monat, Monatinfo FROM "+_sql._tabledata));
for (int _i = 0; _i < _cur.getRowCount(); _i++) {
_cur.setPosition(_i);
try {
int _m = (int) Double.parseDouble(_cur.GetString("Monat"));
int _y = (int) Double.parseDouble(_cur.GetString("Jahr"));
if (_m>=1 && _m<=12) {
_all.put(_y*12+_m,_parse(_cur.GetString("Monatinfo")));}
} catch (Exception e) {
ba.setLastException(e);
}
}
_cur.Close();
return _all;
}
private static int _monthof(int _k) { return (_k-1)%12+1; }
private static int _yearof(int _k) { return (_k-1)/12; }
private static Map _parse(String _s) {
Map _m = new Map();
_m.Initialize();
if (_s==null) {
return _m;}
for (String _p : _s.split("\\|")) {
int _i = _p.indexOf('=');
if (_i>0) {
_m.Put((Object)(_p.substring(0,_i)),(Object)(_p.substring(_i+1)));}
}
return _m;
}
private static String _join(Map _m) {
StringBuilder _sb = new StringBuilder();
for (java.util.Map.Entry<Object, Object> _e : _m.getObject().entrySet()) {
if (_sb.length()>0) {
_sb.append('|');}
_sb.append(BA.ObjectToString(_e.getKey())).append('=').append(BA.ObjectToString(_e.getValue()));
}
return _sb.toString();
}
private static String _get(Map _m,String _key,String _def) {
String _v = BA.ObjectToString(_m.GetDefault((Object)(_key),(Object)(_def)));
return _v.equals("") ? _def : _v;
}
/**
 * A stored number; "," is read as decimal point, an "a" (automatic) mark is dropped, empty is 0.
 */
private static double _num(String _s) {
_s = _s.replace(",",".").replace("a","").trim();
return _s.equals("") ? 0 : Double.parseDouble(_s);
}
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
