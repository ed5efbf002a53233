package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Calculation for one month: collects shift results, surcharges and time-account targets, and
 * writes them to the export via numbered slots.
 */
public class clscalculate extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public String _text_feiertagszuschlag = "";
public String _text_sonntagszuschlag = "";
public String _text_nachtschichtzuschlag = "";
public _strucresult _res = null;
public List _tmpinfolist = null;
public clssql _mysql = null;
public clssqlex _mysqlex = null;
public clssql._struueberstunden _myuberstunden = null;
public clssql._struzeitkonto _zeitkonto = null;
public String _zeitkonto_sollminuten = "";
public int _überstunden_sollminuten = 0;
public int _tmpurlaub = 0;
public int _tmpkrank = 0;
public int _tmppauseminuten = 0;
public List _lstdayrulesignore = null;
public clsmonthdata _clsmonth = null;
public _strucalcschicht _dayact = null;
public Map _mapschichtlist = null;
public Map _mapweekends = null;
public main _main = null;
public global _global = null;
public dateutils _dateutils = null;
/**
 * Writes the month's totals to export slots 30-65 for the statistics; always returns an empty
 * string.
 */
public String  _saveresultsforstat() throws Exception{
String _result1 = "";
String _result2 = "";
anywheresoftware.b4a.objects.collections.Map _map1 = null;
int _int_workfeiertag = 0;
int _lopi = 0;
String _sum_zuschlag = "";
String _zuschlag_name = "";
String _taxnumbers = "";
_result1 = "";
_result2 = "";
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_int_workfeiertag = 0;
// Weekday work counts Monday to Friday as one comma-separated string, in that fixed order, for
// slot 58.
_result1 = _result1+BA.ObjectToString(_mapweekends.Get((Object)("WorkMontag")))+","+BA.ObjectToString(_mapweekends.Get((Object)("WorkDienstag")))+","+BA.ObjectToString(_mapweekends.Get((Object)("WorkMittwoch")))+","+BA.ObjectToString(_mapweekends.Get((Object)("WorkDonnerstag")))+","+BA.ObjectToString(_mapweekends.Get((Object)("WorkFreitag")));
// Holiday, Saturday and Sunday counts, in that order, for slot 59.
_result2 = _result2+BA.ObjectToString(_mapweekends.Get((Object)("CountFeiertag")))+","+BA.ObjectToString(_mapweekends.Get((Object)("CountSamstag")))+","+BA.ObjectToString(_mapweekends.Get((Object)("CountSonntag")));
_map1.Initialize();
_int_workfeiertag = (int) (BA.ObjectToNumber(_mapweekends.Get((Object)("WorkFeiertag"))));
_sum_zuschlag = BA.NumberToString(0);
{
final int step175 = 1;
// An empty ZuschlagActiv gives a limit of -1, so the loop body never runs and the sum stays 0.
final int limit175 = (int) (_res.ZuschlagActiv.getSize()-1);
_lopi = (int) (0) ;
for (;_lopi <= limit175 ;_lopi = _lopi + step175 ) {
_zuschlag_name = "";
_zuschlag_name = BA.ObjectToString(_res.ZuschlagActiv.Get(_lopi));
// surcharge names are stored in German; use the translated names otherwise
if (__c.Not(_global._islanguagegerman(getActivityBA()))) { 
if ((_zuschlag_name).equals("Feiertagszuschlag :")) { 
_zuschlag_name = _text_feiertagszuschlag+" :";
 };
if ((_zuschlag_name).equals("Nachtschichtzuschlag :")) { 
_zuschlag_name = _text_nachtschichtzuschlag+" :";
 };
if ((_zuschlag_name).equals("Sonntagszuschlag :")) { 
_zuschlag_name = _text_sonntagszuschlag+" :";
 };
 };
// The running sum is kept as a string and parsed back each pass; ZuschlagWert must hold numbers at
// the same index as ZuschlagActiv.
_sum_zuschlag = BA.NumberToString((double)(Double.parseDouble(_sum_zuschlag))+(double)(BA.ObjectToNumber(_res.ZuschlagWert.Get(_lopi))));
// Names that are equal after translation share one key, so the later value replaces the earlier
// one in the map, while the sum still counts both.
_map1.Put((Object)(_zuschlag_name),_res.ZuschlagWert.Get(_lopi));
 }
};
_taxnumbers = "";
// The deductions total is only built for German language with the VP version; otherwise slot 37
// gets 0. Kirchensteuer is exported in slot 32 but not added here.
if (_global._islanguagegerman(getActivityBA()) && _main._isvpversion) { 
// Each deduction field must parse as a double; an empty string throws a NumberFormatException.
_taxnumbers = BA.NumberToString((double)(Double.parseDouble(_res.Steuern))+(double)(Double.parseDouble(_res.Soli))+(double)(Double.parseDouble(_res.Krankenversicherung))+(double)(Double.parseDouble(_res.Rentenversicherung))+(double)(Double.parseDouble(_res.Arbeitslosenversicherung))+(double)(Double.parseDouble(_res.Pflegeversicherung)));
 }else {
_taxnumbers = BA.NumberToString(0);
 };
_addtoexport2((int) (30),"",_res.Steuern);
_addtoexport2((int) (31),"",_res.Soli);
_addtoexport2((int) (32),"",_res.Kirchensteuer);
_addtoexport2((int) (33),"",_res.Krankenversicherung);
_addtoexport2((int) (34),"",_res.Rentenversicherung);
_addtoexport2((int) (35),"",_res.Arbeitslosenversicherung);
_addtoexport2((int) (36),"",_res.Pflegeversicherung);
_addtoexport2((int) (37),"",_taxnumbers);
_addtoexport2((int) (38),"",_sum_zuschlag);
_addtoexport3((int) (39),"",_map1);
_addtoexport2((int) (40),"",BA.NumberToString(_res.StundenZeitkontoRestIST));
_addtoexport2((int) (41),"",BA.NumberToString(_res.ZeitKontoMinuten));
_addtoexport2((int) (42),"",_res.ValueProvision);
_addtoexport3((int) (43),"",_mapschichtlist);
// Slot 50 is TageFrei plus TageC, while slots 51 and 53 hold each part alone.
_addtoexport2((int) (50),"",BA.NumberToString(_res.TageFrei+_res.TageC));
_addtoexport2((int) (51),"",BA.NumberToString(_res.TageC));
_addtoexport2((int) (52),"",BA.NumberToString(_res.MinutenGesamt));
_addtoexport2((int) (53),"",BA.NumberToString(_res.TageFrei));
_addtoexport2((int) (54),"",BA.NumberToString(_tmpurlaub));
_addtoexport2((int) (55),"",BA.NumberToString(_int_workfeiertag));
_addtoexport2((int) (56),"",BA.ObjectToString(_mapweekends.Get((Object)("WorkSamstag"))));
_addtoexport2((int) (57),"",BA.ObjectToString(_mapweekends.Get((Object)("WorkSonntag"))));
_addtoexport2((int) (58),"",_result1);
_addtoexport2((int) (59),"",_result2);
_addtoexport2((int) (61),"",BA.NumberToString(_tmpkrank));
_addtoexport2((int) (62),"",BA.NumberToString(_tmppauseminuten));
_addtoexport2((int) (63),"",_res.NettoVorZusatz);
_addtoexport2((int) (64),"",_res.Netto);
_addtoexport2((int) (65),"",_res.Brutto);
return "";
}
/**
 * Sorts in place by the Start time of each entry and returns the same list.
 */
public List  _sortlistex(anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
clssql._strucschichtzuschlagxtra _a1 = null;
clssql._strucschichtzuschlagxtra _a2 = null;
boolean _done = false;
int _count = 0;
int _i = 0;
// bubble sort by start time; lists with fewer than 2 entries stay as they are
if (_lst.getSize()>=2) { 
_done = false;
_count = _lst.getSize()-1;
// Each pass swaps neighbours that are out of order and repeats until a pass makes no swap.
while (_done!=__c.True) {
_done = __c.True;
{
final int step10 = 1;
final int limit10 = _count;
_i = (int) (1) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_a1 = (clssql._strucschichtzuschlagxtra)(_lst.Get((int) (_i-1)));
_a2 = (clssql._strucschichtzuschlagxtra)(_lst.Get(_i));
if ((_formattimetomins(_a1.Start)>_formattimetomins(_a2.Start))) { 
_lst.Set((int) (_i-1),(Object)(_a2));
_lst.Set(_i,(Object)(_a1));
_done = __c.False;
 };
 }
};
 }
;
 };
return _lst;
}
/**
 * Sets the overtime target as whole minutes and the time-account target as a minutes string, from
 * the month value or, failing that, from the stored settings.
 */
public String  _startuberstundenzeitkonto() throws Exception{
String _tmp = "";
String _tmp2 = "";
boolean _überstunden_sollgeteilt = false;
boolean _zeitkonto_sollgeteilt = false;
String _zeitkonto_solltemp = "";
_tmp = _clsmonth._getsollstundenuberstunden();
_tmp2 = _myuberstunden.StundenMin.replace(",",".");
// An empty month value is treated as -1, which means "use the overtime settings".
if ((_tmp).equals("")) { 
_tmp = BA.NumberToString(-1);};
if ((_tmp2).equals("")) { 
_tmp2 = BA.NumberToString(0);};
if ((_tmp).equals("-1") || _tmp.startsWith("v")) { 
_überstunden_sollgeteilt = false;
// "v" prefix: hours per working day
if (_tmp2.startsWith("v")) { 
_tmp = _tmp2.replace("v","");
// Example: "v8" with 20 working days gives 8*20*60 = 9600 minutes.
_überstunden_sollminuten = (int) ((double)(Double.parseDouble(_tmp))*(double)(Double.parseDouble(_dateutils._getwerktage(getActivityBA(),_res.Monat,_res.Jahr)))*60);
_überstunden_sollgeteilt = __c.True;
 };
if (_tmp2.startsWith("x")) { 
// An "x" prefix sets the target to 999999 minutes.
_überstunden_sollminuten = (int) (999999);
_überstunden_sollgeteilt = __c.True;
_tmp2 = _tmp2.replace("x","");
 };
// Weekly working time overrides the "v" and "x" results above, because it is checked after them.
if (_myuberstunden.Wochenarbeitszeit) { 
_überstunden_sollminuten = (int) ((double)(Double.parseDouble(_getwochenstunden(_myuberstunden.SamstagIstWerktag,_tmp2,_myuberstunden.Sollstunden_SamstagHalber)))*60);
_überstunden_sollgeteilt = __c.True;
 };
// Plain hours are used only when no rule above has set the target; a value that still has a "v" in
// it will not parse.
if (_überstunden_sollgeteilt==__c.False) { 
_überstunden_sollminuten = (int) ((double)(Double.parseDouble(_tmp2))*60);
 };
 }else {
_tmp = _clsmonth._getsollstundenuberstunden().replace(",",".");
// A lone "." left from converting "," would not parse, so it counts as 0.
if ((_tmp).equals(".")) { 
_tmp = BA.NumberToString(0);};
_tmp = BA.NumberToString((double)(Double.parseDouble(_tmp))*60);
_überstunden_sollminuten = (int) (Double.parseDouble(_tmp));
 };
// The month's own time-account target wins unless it is "-1".
if ((_clsmonth._getsollstundenzeitkonto()).equals("-1") == false) { 
_tmp = _clsmonth._getsollstundenzeitkonto();
if ((_tmp).equals("")) { 
_tmp = BA.NumberToString(0);};
_tmp = _tmp.replace(",",".");
if ((_tmp).equals(".")) { 
_tmp = BA.NumberToString(0);};
_tmp = BA.NumberToString((double)(Double.parseDouble(_tmp))*60);
_tmp = _tmp.replace(",",".");
_zeitkonto_sollminuten = _tmp;
 }else {
_tmp = _zeitkonto.Sollstunden;
_tmp = _tmp.replace(",",".");
if ((_tmp).equals("")) { 
_tmp = BA.NumberToString(0);};
// "v" prefix: hours per working day
if (_tmp.startsWith("v")) { 
_zeitkonto_solltemp = _tmp.replace("v","");
if ((_zeitkonto_solltemp).equals("")) { 
_zeitkonto_solltemp = BA.NumberToString(0);};
// Rounded to two decimals, so the string may hold a fraction such as "9600.0".
_zeitkonto_sollminuten = BA.NumberToString(__c.Round2((double)(Double.parseDouble(_dateutils._getwerktage(getActivityBA(),_res.Monat,_res.Jahr)))*(double)(Double.parseDouble(_zeitkonto_solltemp))*60,((int)(2))));
_zeitkonto_sollgeteilt = __c.True;
 };
if (_tmp.startsWith("x")) { 
_tmp = _tmp.replace("x","");
// An "x" prefix means no time-account target, i.e. 0 minutes.
_zeitkonto_sollminuten = BA.NumberToString(0);
_zeitkonto_sollgeteilt = __c.True;
 };
if (_zeitkonto.Wochenarbeitszeit) { 
_zeitkonto_sollminuten = BA.NumberToString((double)(Double.parseDouble(_getwochenstunden(_zeitkonto.SamstagIstWerktag,_tmp,_zeitkonto.Sollstunden_SamstagHalber)))*60);
_zeitkonto_sollgeteilt = __c.True;
 };
if (_zeitkonto_sollgeteilt==__c.False) { 
_zeitkonto_sollminuten = BA.NumberToString((double)(Double.parseDouble(_tmp))*60);
 };
 };
return "";
}
/**
 * Returns the minutes between the "HH:mm-HH:mm" start and end, corrected for a clock change that
 * falls inside the range.
 */
public long  _timedifference(String _time) throws Exception{
long _diff = 0L;
dateutils._period _pd = null;
String[] _temp = null;
int _zeitumstellung = 0;
int _t = 0;
__c.DateTime.setTimeFormat("HH:mm");
_temp = __c.Regex.Split("-",_time);
_pd = _dateutils._periodbetween(getActivityBA(),__c.DateTime.TimeParse(_temp[(int) (0)]),__c.DateTime.TimeParse(_temp[(int) (1)]));
_zeitumstellung = _checkzeitumstellung();
// daylight saving change: the hour 02:00-03:00 counts twice
if (_zeitumstellung==1) { 
if (_zuschlagzeiten(_time,"02:00-03:00")>0) { 
// Mode 1 adds the hour, mode 2 takes it away but never lets Hours go below 0.
_pd.Hours = (int) (_pd.Hours+1);
 };
 };
// daylight saving change: the hour 02:00-03:00 does not exist
if (_zeitumstellung==2) { 
if (_zuschlagzeiten(_time,"02:00-03:00")>0) { 
_pd.Hours = (int) (_pd.Hours-1);
if (_pd.Hours<0) { 
_pd.Hours = (int) (0);};
 };
 };
_t = (int) (_pd.Hours*60);
_diff = (long) (_pd.Minutes+_t);
return _diff;
}
/**
 * For shifts over midnight: end plus 1440 minus start. Example: "22:00-06:00" gives 1440+360-1320
 * = 480 minutes.
 */
public int  _timerdifferencenextday(String _time) throws Exception{
int _diff = 0;
String[] _temp = null;
int _time1 = 0;
int _time2 = 0;
int _zeitumstellung = 0;
_temp = __c.Regex.Split("-",_time);
// end time lies on the following day
_time1 = (int) ((Double.parseDouble(_temp[(int) (0)].substring((int) (0),(int) (2)))*60)+(Double.parseDouble(_temp[(int) (0)].substring((int) (3),(int) (5)))));
_time2 = (int) ((1440+(Double.parseDouble(_temp[(int) (1)].substring((int) (0),(int) (2)))*60)+(Double.parseDouble(_temp[(int) (1)].substring((int) (3),(int) (5)))))-_time1);
_diff = _time2;
_zeitumstellung = _checkzeitumstellung();
if (_zeitumstellung==1) { 
if (_zuschlagzeiten(_time,"02:00-03:00")>0) { 
// This correction is 3,600,000 (an hour in milliseconds), added to a value that is in minutes.
_diff = (int) (_diff+(1000*60*60));
 };
 };
if (_zeitumstellung==2) { 
if (_zuschlagzeiten(_time,"02:00-03:00")>0) { 
_diff = (int) (_diff-(1000*60*60));
 };
 };
return _diff;
}
public String  _writelog() throws Exception{
if (_global._logcalculation) { 
 };
return "";
}
/**
 * Applies the per-day shift rules (Quelle 1) once per rule name; errors are logged and not passed
 * on.
 */
public String  _xtradaycalcex() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
clssqlex._strushiftrule _strushift = null;
clssqlex._strushiftrule _str = null;
int _i = 0;
String _unikid = "";
String _vorzeichen = "";
try { _lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _mysql._xtragetitemsfromschicht(_dayact.Name);
_strushift = new clssqlex._strushiftrule();
{
final int step89 = 1;
final int limit89 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit89 ;_i = _i + step89 ) {
_unikid = "";
_unikid = BA.ObjectToString(_lst.Get(_i));
// A marker value ends the whole loop, so rules listed after it are not applied.
if ((_unikid).equals("-1") || (_unikid).equals("0") || (_unikid).equals("false") || (_unikid).equals("-2")) { 
return "";
 };
_str = _mysqlex._getrulewithunique(_unikid);
if (_checkxtradate(_str) && _dayact.lstDelRegeln.IndexOf((Object)(_str.Name))==-1 && _lstdayrulesignore.IndexOf((Object)(_str.Name))==-1 && _str.Quelle==(double)(Double.parseDouble("1"))) { 
// no break into the next day
if (_dayact.IsNextDay==__c.False) { 
_vorzeichen = "";
_vorzeichen = "+";
if (_str.Abzug) { 
_vorzeichen = "-";
 };
_calcxtra(_str,_str.Value);
// Recording the name stops the same day rule from being applied again through _lstdayrulesignore.
_lstdayrulesignore.Add((Object)(_str.Name));
String _br = "";
_br = " ("+_vorzeichen+"b) ";
if (_str.Brutto==__c.False) { 
_br = " ("+_vorzeichen+"n) ";};
_addtoexport((int) (12),_str.Name,_vorzeichen+_str.Value);
_tmpinfolist.Add((Object)("Schichtregel (Tag)"+_br+_str.Name+" : "+_vorzeichen+_formatvalue(_str.Value)+" €"));
 };
 };
 }
};
 } 
       catch (Exception e53) {
			ba.setLastException(e53);
__c.LogImpl("856688678","Fehler XTraDayCalc",0);
 };
return "";
}
/**
 * Applies the hourly shift rules (Quelle 0) to the given minutes; only in the VP version, and not
 * for empty or zero minutes.
 */
public String  _xtrahourcalcex(String _min) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
clssqlex._strushiftrule _strushift = null;
clssqlex._strushiftrule _str = null;
int _i = 0;
String _unikid = "";
String _vorzeichen = "";
String _t = "";
if (_main._isvpversion==__c.False) { 
return "";
 };
try { if ((_min).equals("") || (_min).equals("0")) { 
return "";};
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _mysql._xtragetitemsfromschicht(_dayact.Name);
_strushift = new clssqlex._strushiftrule();
{
final int step72 = 1;
final int limit72 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit72 ;_i = _i + step72 ) {
_unikid = "";
_unikid = BA.ObjectToString(_lst.Get(_i));
if ((_unikid).equals("-1") || (_unikid).equals("0") || (_unikid).equals("-2") || (_unikid).equals("false")) { 
return "";
 };
_str = _mysqlex._getrulewithunique(_unikid);
if (_checkxtradate(_str) && _dayact.lstDelRegeln.IndexOf((Object)(_str.Name))==-1 && _str.Quelle==(double)(Double.parseDouble("0"))) {
_vorzeichen = "";
_t = "";
// hourly rate applied to the worked minutes
_t = BA.NumberToString((Double.parseDouble(_min)/(double)60)*(double)(Double.parseDouble(_str.Value.replace(",","."))));
_calcxtra(_str,_t);
_vorzeichen = "+";
if (_str.Abzug) { 
_vorzeichen = "-";
 };
String _br = "";
_br = " ("+_vorzeichen+"b) ";
if (_str.Brutto==__c.False) { 
_br = " ("+_vorzeichen+"n) ";};
_addtoexport((int) (15),_str.Name,_vorzeichen+_t);
_tmpinfolist.Add((Object)("Schichtregel (h)"+_br+_str.Name+" : "+_vorzeichen+_formatvalue(_t)+" €"));
 };
 }
};
 } 
       catch (Exception e66) {
			ba.setLastException(e66);
__c.LogImpl("856754216","Fehler XTraHourCalc",0);
 };
return "";
}
/**
 * Adds the minutes worked so far in today's shift to WorktimeToYet.
 */
public String  _yettime(int _minuten) throws Exception{
long _starttime = 0L;
long _endtime = 0L;
long _tmptime = 0L;
String _nowdate = "";
String _nowtime = "";
String[] _datepart = null;
String[] _worktime = null;
global._strudate _d = null;
String _t = "";
String _tt = "";
__c.DateTime.setDateFormat("dd.MM.yyyy");
__c.DateTime.setTimeFormat("HH:mm");
try { _nowdate = __c.DateTime.Date(__c.DateTime.getNow());
_nowtime = __c.DateTime.Time(__c.DateTime.getNow());
_datepart = __c.Regex.Split("\\.",_nowdate);
// Either the month or the year matching is enough to go on.
if ((_datepart[(int) (1)]).equals(_global._format(getActivityBA(),_dayact.Monat)) || (_datepart[(int) (2)]).equals(BA.NumberToString(_dayact.Jahr))) { 
_worktime = __c.Regex.Split("-",_dayact.ArbeitszeitString);
_d = new global._strudate();
_d.Day = _dayact.Tag;
_d.MonthID = _dayact.Monat;
_d.Year = _dayact.Jahr;
_t = _global._format(getActivityBA(),_d.Day)+"."+_global._format(getActivityBA(),_d.MonthID)+"."+BA.NumberToString(_d.Year);
_tt = _t;
// shift ending at midnight ends on the next day
if ((_worktime[(int) (1)]).equals("00:00")) { 
_d = _dateutils._getnextday(getActivityBA(),_d);
_tt = _global._format(getActivityBA(),_d.Day)+"."+_global._format(getActivityBA(),_d.MonthID)+"."+BA.NumberToString(_d.Year);
 };
_starttime = __c.DateTime.DateTimeParse(_t,_worktime[(int) (0)]);
_tmptime = __c.DateTime.DateTimeParse(_nowdate,_nowtime);
_endtime = __c.DateTime.DateTimeParse(_tt,_worktime[(int) (1)]);
// Before the shift ends, the passed-in minutes are cleared; after the end they are kept and added.
if (_tmptime<=_endtime) { 
_minuten = (int) (0);
 };
// shift is running: count the minutes worked so far
if (_tmptime>_starttime && _tmptime<_endtime) { 
// Milliseconds since the shift started, converted to whole minutes.
_minuten = (int) (((_tmptime-_starttime)/(double)1000)/(double)60);
if (_minuten<0) { 
_minuten = (int) (0);
 };
 };
_res.WorktimeToYet = (int) (_res.WorktimeToYet+_minuten);
 };
 } 
       catch (Exception e38) {
			ba.setLastException(e38);
 };
return "";
}
}
