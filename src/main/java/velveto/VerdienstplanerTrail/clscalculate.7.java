package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;

public class clscalculate extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public String _text_datum = "";
public _strucresult _res = null;
public anywheresoftware.b4a.objects.collections.List _tmpinfolist = null;
public anywheresoftware.b4a.objects.collections.List _actnextday = null;
public clssql _mysql = null;
public clssqlex _mysqlex = null;
public clssql._struappsettings _appsettings = null;
public clsxtraday _clsxtra = null;
public String _nettopluseuro = "";
public String _xtrabrutto = "";
public clscalculate._strucalcschicht _dayact = null;
public anywheresoftware.b4a.objects.collections.Map _mapschichtlist = null;
public main _main = null;
public global _global = null;
public dateutils _dateutils = null;
/**
 * Builds a copy of a shift for reuse, leaving out day flat-rate rules so they are not applied
 * twice. Mode holds a numeric id as text and is parsed as a double, then truncated to int.
 */
public clscalculate._strucalcschicht  _copyitem(clscalculate._strucalcschicht _itm) throws Exception{
clscalculate._strucalcschicht _ret = null;
int _x = 0;
int _count = 0;
clsxtraday._strudayruleitem _reg = null;
_ret = new clscalculate._strucalcschicht();
_ret.Initialize();
_ret.lstRegeln.Initialize();
_ret.lstDelRegeln.Initialize();
_ret.Arbeitsort = _itm.Arbeitsort;
_ret.ArbeitszeitString = _itm.ArbeitszeitString;
_ret.ZeitkontoString = _itm.ZeitkontoString;
_ret.ÜberstundenString = _itm.ÜberstundenString;
_ret.IsÜberstunden = _itm.IsÜberstunden;
_ret.Name = _itm.Name;
_ret.Pause = _itm.Pause;
_ret.OriginalZeit = _itm.OriginalZeit;
_ret.Sozialabgaben = _itm.Sozialabgaben;
// Expenses are always reset on the copy, while Spesenwert is still carried over.
_ret.IsSpesen = __c.False;
_ret.Spesenwert = _itm.Spesenwert;
_ret.Stundenlohn = _itm.Stundenlohn;
_ret.Zeitkonto = _itm.Zeitkonto;
_ret.Zuschläge = _itm.Zuschläge;
// This replaces the list initialized above, so the copy and the source share one deleted-rules
// list. The same holds for lstDelZuschlaege below.
_ret.lstDelRegeln = _itm.lstDelRegeln;
_ret.IsUStundenkntMinus = _itm.IsUStundenkntMinus;
_ret.IsZeitkontoMinus = _itm.IsZeitkontoMinus;
_ret.lstDelZuschlaege = _itm.lstDelZuschlaege;
_count = _itm.lstRegeln.getSize();
for (_x = 0;_x < _count;_x++) {
_reg = (clsxtraday._strudayruleitem)(_itm.lstRegeln.Get(_x));
// day flat-rate rules are not carried over to the copy
if ((_clsxtra._getidtoname((int)(Double.parseDouble(_reg.Mode)))).equals(_clsxtra._text_tagespauschale) == false) { 
_ret.lstRegeln.Add((Object)(_reg));
 };
 }
return _ret;
}
public clssql._strucschichtzuschlagxtra  _copyzuschlag(clssql._strucschichtzuschlagxtra _itm) throws Exception{
clssql._strucschichtzuschlagxtra _ret = null;
_ret = new clssql._strucschichtzuschlagxtra();
_ret.Initialize();
_ret.Enabled = _itm.Enabled;
_ret.Ende = _itm.Ende;
_ret.Name = _itm.Name;
_ret.Start = _itm.Start;
_ret.Uhrzeitstring = _itm.Uhrzeitstring;
_ret.Value = _itm.Value;
_ret.Wochentag = _itm.Wochentag;
return _ret;
}
/**
 * Counts shifts per key in _mapschichtlist. The key is the original time instead of the name when
 * the month view is set to show times.
 */
public String  _countshifts() throws Exception{
String _schichtname = "";
_schichtname = _dayact.Name;
if (_appsettings.Monat_Uhrzeit_statt_Namen==__c.True) { 
_schichtname = _dayact.OriginalZeit;
 };
// Continuations of a shift from the previous day are not counted again.
if (_dayact.IsNextDay==__c.False) { 
// An empty default marks a key that is not in the map yet, so it starts at 1.
if ((_mapschichtlist.GetDefault((Object)(_schichtname),(Object)(""))).equals("")) { 
_mapschichtlist.Put((Object)(_schichtname),(Object)(1));
 }else {
int _i = (int) (BA.ObjectToNumber(_mapschichtlist.Get((Object)(_schichtname))));
_i = (int) (_i+1);
_mapschichtlist.Put((Object)(_schichtname),(Object)(_i));
 };
 };
return "";
}
/**
 * Applies the day rules of the current shift to _dayact and the running totals. This only runs in
 * the VP version and only when the rule list is initialized.
 */
public String  _dorules() throws Exception{
int _x = 0;
int _count = 0;
int _i = 0;
int _zcount = 0;
clsxtraday._strudayruleitem _reg = null;
clssql._strucschichtzuschlagxtra _z = null;
clssql._strucschichtzuschlagxtra _z2 = null;
String[] _da = null;
String _item = "";
String _mode = "";
if (main._isvpversion==__c.False) { 
return "";};
_item = "";
if (_dayact.lstRegeln.IsInitialized()==__c.False) { 
return "";
 };
_count = _dayact.lstRegeln.getSize();
for (_x = 0;_x < _count;_x++) {
_reg = (clsxtraday._strudayruleitem)(_dayact.lstRegeln.Get(_x));
// rules marked as deleted are skipped
if ((_reg.Name).equals("DEL")) { 
continue;
 };
// The case index follows the order of the names in this list. Reordering the names changes which
// case each rule reaches.
switch (BA.switchObjectToInt(_clsxtra._getidtoname((int)(Double.parseDouble(_reg.Mode))),_clsxtra._text_stundenlohn_uberschreiben,_clsxtra._text_tagespauschale,_clsxtra._text_schichtzuschlag_hinzufuegen,_clsxtra._text_kein_schichtzuschlag,_clsxtra._text_schichtzuschlag_veraendern,_clsxtra._text_uberstunden_uhrzeit,_clsxtra._text_nicht_uberstunden,_clsxtra._text_zeitkonto_uhrzeit,_clsxtra._text_nicht_zeitkonto,_clsxtra._text_spesen,_clsxtra._text_schichtregel)) {
case 0: {
_dayact.Stundenlohn = _reg.Value;
_tmpinfolist.Add((Object)("Tagesregel : "+_reg.Name));
_addtoexport((int) (2),_reg.Name,BA.NumberToString(0));
 break; }
case 1: {
// Only mode 1 shows a net or gross label. ValueMode is compared against the text form of the
// booleans.
if (_reg.Mode.equals(BA.NumberToString(1))) { 
if (_reg.ValueMode.equals(BA.ObjectToString(__c.False))) { 
_mode = _global._gettranslate(getActivityBA(),"Setting","SETT_NETTO");
 }else {
_mode = _global._gettranslate(getActivityBA(),"Setting","SETT_BRUTTO");
 };
}else {
_mode = "";
 };
_tmpinfolist.Add((Object)("Tagesregel : "+_reg.Name+"  ("+_mode+")"));
if (_reg.ValueMode.equals(BA.ObjectToString(__c.True))) { 
// Totals are kept as numeric strings, so _xtrabrutto and _nettopluseuro must already hold
// parseable numbers, for example "0".
_xtrabrutto = BA.NumberToString(Double.parseDouble(_xtrabrutto)+Double.parseDouble(_reg.Value));
_item = "Tagesregel "+_reg.Name+"(b)";
_tmpinfolist.Add((Object)("Auf Brutto gerechnet : "+_reg.Value+" €"));
_addtoexport((int) (3),_reg.Name,_reg.Value);
 }else {
_nettopluseuro = BA.NumberToString(Double.parseDouble(_nettopluseuro)+Double.parseDouble(_reg.Value));
_item = "Tagesregel "+_reg.Name+"(n)";
_tmpinfolist.Add((Object)("Auf Netto gerechnet : "+_reg.Value+" €"));
_addtoexport((int) (4),_reg.Name,_reg.Value);
 };
_addruleresulttolist(_item,_reg.Value);
 break; }
case 2: {
_z = new clssql._strucschichtzuschlagxtra();
_z.Initialize();
_z.Enabled = __c.True;
_z.Name = "Tagesregel "+_reg.Name;
_z.Value = _reg.Value;
_z.Uhrzeitstring = _reg.Time;
// Time must look like "start-end", for example "22:00-06:00". Without a dash, index 1 is out of
// range.
_da = Regex.Split("-",_reg.Time);
_z.Start = _da[(int) (0)];
_z.Ende = _da[(int) (1)];
_dayact.lstZuschlaege.Add((Object)(_z));
_addtoexport((int) (5),_z.Name,_z.Value);
 break; }
case 3: {
if (_dayact.lstDelZuschlaege.IsInitialized()==__c.False) { 
_dayact.lstDelZuschlaege.Initialize();
 };
// "Alle" drops every surcharge. Any other value is added to the deleted list, and the day's
// surcharges are then reloaded without the entries on that list.
if (_reg.ValueMode.equals("Alle")) { 
_dayact.lstZuschlaege.Clear();
 }else {
_dayact.lstDelZuschlaege.Add((Object)(_reg.ValueMode));
_dayact.lstZuschlaege = _loaddayschichtzuschlaege(_dayact.Tag,_dayact.lstDelZuschlaege,_dayact.Monat,_dayact.Jahr,_dayact.Name);
 };
_tmpinfolist.Add((Object)("Tagesregel "+_reg.Name+" : Zuschlag -"+_reg.ValueMode+"- deaktiviert"));
_addtoexport((int) (6),_reg.Name,_reg.ValueMode);
 break; }
case 4: {
_zcount = _dayact.lstZuschlaege.getSize();
// Every surcharge whose name matches is changed, not just the first one.
for (_i = 0;_i < _zcount;_i++) {
_z2 = (clssql._strucschichtzuschlagxtra)(_dayact.lstZuschlaege.Get(_i));
if (_z2.Name.equals(_reg.ValueMode)) { 
_z2.Uhrzeitstring = _reg.Time;
_da = Regex.Split("-",_reg.Time);
_z2.Start = _da[(int) (0)];
_z2.Ende = _da[(int) (1)];
_z2.Value = _reg.Value;
_tmpinfolist.Add((Object)("Tagesregel "+_reg.Name+" : Zuschlag -"+_reg.ValueMode+"- verändert"));
_addtoexport((int) (7),_reg.Name,_reg.ValueMode);
 };
 }
 break; }
case 5: {
_dayact.ÜberstundenString = _reg.Time;
_tmpinfolist.Add((Object)("Tagesregel "+_reg.Name+" : Überstunden zwischen "+_reg.Time));
 break; }
case 6: {
_dayact.IsÜberstunden = __c.False;
_tmpinfolist.Add((Object)("Tagesregel "+_reg.Name+" : Keine Überstunden"));
 break; }
case 7: {
_dayact.ZeitkontoString = _reg.Time;
_tmpinfolist.Add((Object)("Tagesregel "+_reg.Name+" : Zeitkontostunden zwischen "+_reg.Time));
 break; }
case 8: {
_dayact.Zeitkonto = __c.False;
_tmpinfolist.Add((Object)("Tagesregel "+_reg.Name+" : Keine Zeitkontostunden"));
 break; }
case 9: {
// A value of "0" turns expenses off. Any other value replaces the amount and leaves the flag as it
// is.
if (_reg.Value.equals(BA.NumberToString(0))) { 
_dayact.IsSpesen = __c.False;
 }else {
_dayact.Spesenwert = _reg.Value;
 };
_tmpinfolist.Add((Object)("Tagesregel "+_reg.Name+" : Spesenwert verändert"));
_addtoexport((int) (8),_reg.Name,_reg.Value);
 break; }
case 10: {
// The name is trimmed so it matches when the shift rules are filtered later.
_dayact.lstDelRegeln.Add((Object)(_reg.Value.trim()));
_tmpinfolist.Add((Object)("Tagesregel "+_reg.Name+" : Schichtregel "+_reg.Value+" deaktiviert"));
_addtoexport((int) (9),_reg.Name,_reg.Value);
 break; }
}
;
 }
if (_item.equals("")) { 
 };
return "";
}
/**
 * Collects the dates of the period, each as "day|month|year|flag", and calculates them in order.
 * Date and time formats are set first because later parsing depends on them.
 */
public String  _everyday() throws Exception{
boolean _isfinished = false;
boolean _isfrommonthlystart = false;
anywheresoftware.b4a.objects.collections.List _dates = null;
anywheresoftware.b4a.objects.collections.List _lastmonthdates = null;
int _lastmonth = 0;
int _lastyear = 0;
int _dstart = 0;
int _daysinlastmonth = 0;
int _previousday = 0;
boolean _lastmonthfinished = false;
boolean _innewmonth = false;
global._strudate _lm = null;
global._strudate _datevar = null;
String[] _da = null;
int _x = 0;
int _count = 0;
DateTime.setDateFormat("dd.MM.yyyy");
DateTime.setTimeFormat("HH:mm");
_dates = new anywheresoftware.b4a.objects.collections.List();
_dates.Initialize();
_lastmonthdates = new anywheresoftware.b4a.objects.collections.List();
_logg("Calc Prefetch");
if (_mysql._getcalcsettings().MonatlicheBerechnung==__c.False) { 
// the period starts on the configured start day in the previous month
_dstart = (int) (Double.parseDouble(_mysql._getcalcsettings().MonatlicheBerechnungStartTag));
_lm = _dateutils._getlastmonth(getActivityBA(),_res.Monat,_res.Jahr);
_daysinlastmonth = _dateutils._tageimmonat(getActivityBA(),_lm.MonthID,_lm.Year);
if (_dstart<=_daysinlastmonth) { 
_daysinlastmonth = _dstart;};
_lm.Day = _daysinlastmonth;
_lastmonth = _lm.MonthID;
_lastyear = _lm.Year;
_lastmonthdates.Initialize();
_previousday = _daysinlastmonth;
// Walks day by day from the start day in the previous month until the same day number comes up
// again. With start 15, that is the 15th to the end of the previous month, then the 1st to the
// 14th of this month.
while (_lastmonthfinished==false) {
// a smaller day number means the walk has crossed into the current month
if (_lm.Day<_previousday) { 
_innewmonth = __c.True;
 };
if (_innewmonth) { 
_dates.Add((Object)(BA.NumberToString(_lm.Day)+"|"+BA.NumberToString(_res.Monat)+"|"+BA.NumberToString(_res.Jahr)+"|0"));
 }else {
_lastmonthdates.Add((Object)(BA.NumberToString(_lm.Day)+"|"+BA.NumberToString(_lm.MonthID)+"|"+BA.NumberToString(_lm.Year)+"|0"));
 };
_previousday = _lm.Day;
// A year of 0 falls back to the current year so the next-day step still works.
if (_lm.Year==0) { 
_lm.Year = DateTime.GetYear(DateTime.getNow());};
_lm = _dateutils._getnextday(getActivityBA(),_lm);
if (_lm.Day==_daysinlastmonth) { 
_lastmonthfinished = __c.True;};
 }
;
_logg("From "+BA.NumberToString(_daysinlastmonth)+"."+_format(_res.Monat)+"."+BA.NumberToString(_res.Jahr));
_isfrommonthlystart = __c.True;
 }else {
_datevar = new global._strudate();
_datevar.Initialize();
_datevar.Day = (int) (1);
_datevar.MonthID = _res.Monat;
_datevar.Year = _res.Jahr;
// A calendar month runs from the 1st until the next-day step wraps back to day 1.
while (_isfinished==false) {
_dates.Add((Object)(BA.NumberToString(_datevar.Day)+"|"+BA.NumberToString(_datevar.MonthID)+"|"+BA.NumberToString(_datevar.Year)+"|0"));
_datevar = _dateutils._getnextday(getActivityBA(),_datevar);
if (_datevar.Day==1) { 
_isfinished = __c.True;};
 }
;
_logg("From 01."+_format(_res.Monat)+"."+BA.NumberToString(_res.Jahr));
 };
// Modes 0 and 2 first calculate the last day of the previous month, passing the mode as the flag.
// This lets a night shift that runs into this month be taken into account. It applies only to
// calendar months.
if (_appsettings.NachtschichtNeuerMonatEx.equals(BA.NumberToString(0))) {
if (_isfrommonthlystart==__c.False) { 
_lm = _dateutils._getlastmonth(getActivityBA(),_res.Monat,_res.Jahr);
_lm.Day = _dateutils._tageimmonat(getActivityBA(),_lm.MonthID,_lm.Year);
_calcthisday(_lm.Day,_lm.MonthID,_lm.Year,"1");
 };
};
if (_appsettings.NachtschichtNeuerMonatEx.equals(BA.NumberToString(2))) {
if (_isfrommonthlystart==__c.False) { 
_lm = _dateutils._getlastmonth(getActivityBA(),_res.Monat,_res.Jahr);
_lm.Day = _dateutils._tageimmonat(getActivityBA(),_lm.MonthID,_lm.Year);
_calcthisday(_lm.Day,_lm.MonthID,_lm.Year,"2");
 };
};
if (_lastmonthdates.IsInitialized()) { 
// Each month's dates are read inside their own fast-read bracket. Previous-month dates are read
// before this month's dates, so day order is kept.
_mysqlex._beginfastread(BA.NumberToString(_lastmonth),BA.NumberToString(_lastyear));
_count = _lastmonthdates.getSize();
for (_x = 0;_x < _count;_x++) {
_da = Regex.Split("\\|",BA.ObjectToString(_lastmonthdates.Get(_x)));
_logg("Datum : "+_format((int)(Double.parseDouble(_da[(int) (0)])))+"."+_format((int)(Double.parseDouble(_da[(int) (1)])))+"."+_da[(int) (2)]);
_tmpinfolist.Add((Object)(_text_datum+" :"+_format((int)(Double.parseDouble(_da[(int) (0)])))+"|"+_format((int)(Double.parseDouble(_da[(int) (1)])))+"|"+_da[(int) (2)]));
_calcthisday((int)(Double.parseDouble(_da[(int) (0)])),(int)(Double.parseDouble(_da[(int) (1)])),(int)(Double.parseDouble(_da[(int) (2)])),_da[(int) (3)]);
 }
_mysqlex._stopfastread();
 };
_mysqlex._beginfastread(BA.NumberToString(_res.Monat),BA.NumberToString(_res.Jahr));
_count = _dates.getSize();
for (_x = 0;_x < _count;_x++) {
_da = Regex.Split("\\|",BA.ObjectToString(_dates.Get(_x)));
_logg("Datum : "+_format((int)(Double.parseDouble(_da[(int) (0)])))+"."+_format((int)(Double.parseDouble(_da[(int) (1)])))+"."+_da[(int) (2)]);
_tmpinfolist.Add((Object)(_text_datum+" :"+_format((int)(Double.parseDouble(_da[(int) (0)])))+"|"+_format((int)(Double.parseDouble(_da[(int) (1)])))+"|"+_da[(int) (2)]));
_calcthisday((int)(Double.parseDouble(_da[(int) (0)])),(int)(Double.parseDouble(_da[(int) (1)])),(int)(Double.parseDouble(_da[(int) (2)])),_da[(int) (3)]);
 }
_mysqlex._stopfastread();
// In mode 1, the first pending next-day shift is calculated last. Its details are appended to the
// info list of the last calculated day.
if (_actnextday.getSize()>0 && _global._mysql(getActivityBA())._getappsettings().NachtschichtNeuerMonatEx.equals(BA.NumberToString(1))) {
if (_isfrommonthlystart==__c.False) { 
_tmpinfolist = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_res.InfoList.Get((int) (_res.InfoList.getSize()-1)))));
_dayact = (_strucalcschicht)(_actnextday.Get((int) (0)));
_tmpinfolist.Add((Object)(_global._gettranslate(getActivityBA(),"clsCalculate","TEXT_NACHTSCHICHT_NÄCHSTER_MONAT")+":"));
_rechneex(__c.False);
// Surcharges are calculated only when tmp is empty.
if (_dayact.tmp.equals("")) { 
_calczuschlagex();
 };
 };
 };
return "";
}
}
