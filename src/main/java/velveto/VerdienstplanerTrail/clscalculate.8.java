package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class clscalculate extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public String _text_spesen = "";
public _strucresult _res = null;
public anywheresoftware.b4a.objects.collections.List _actnextday = null;
public velveto.VerdienstplanerTrail.clssql _mysql = null;
public velveto.VerdienstplanerTrail.clssqlex _mysqlex = null;
public velveto.VerdienstplanerTrail.clssql._struspesen _spesen = null;
public velveto.VerdienstplanerTrail.clssql._struurlaub _urlaub = null;
public anywheresoftware.b4a.objects.collections.List _lstzeitkontominus = null;
public anywheresoftware.b4a.objects.collections.List _lstustndkntominus = null;
public velveto.VerdienstplanerTrail.clsxtraday _clsxtra = null;
public velveto.VerdienstplanerTrail.clssql._strucalcsettings _calcvalue = null;
public velveto.VerdienstplanerTrail.clsprovision _clspro = null;
public velveto.VerdienstplanerTrail.clsprovision._strusettingprovision _settprovision = null;
public int _tmpurlaub = 0;
public int _tmpkrank = 0;
public velveto.VerdienstplanerTrail.clscalculate._strucalcschicht _dayact = null;
public boolean _übernahme_nacht = false;
public String _übernahme_nacht_zeit = "";
public boolean _pausenichtbezahlt = false;
public boolean _shortinfocalc = false;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
/**
 * Pads only single digits, for example 5 gives "05"; negative numbers are also prefixed with "0".
 */
public String  _format(int _number) throws Exception{
String _ret = "";
if (_number<10)
 { 
_ret = "0"+BA.NumberToString(_number);
}else {
_ret = BA.NumberToString(_number);
};
return _ret;
}
/**
 * Converts "H:MM" to minutes, for example "7:30" gives 450; a value without a colon is read as
 * plain minutes, fractions are dropped, and any text that cannot be parsed gives 0.
 */
public int  _formattimetomins(String _time) throws Exception{
int _tmp = 0;
String[] _arr = null;
double _tmphour = 0;
try {
if (_time.indexOf(":")>-1)
 { 
_arr = __c.Regex.Split(":",_time);
_tmphour = (double)(Double.parseDouble(_arr[(int) (0)])*60);
_tmp = (int) (_tmphour+Double.parseDouble(_arr[(int) (1)]));
}else {
_tmp = (int) (Double.parseDouble(_time));
};
 } 
       catch (Exception e7) {
			ba.setLastException(e7); 
_tmp = 0;
__c.LogImpl("858195977",__c.LastException(getActivityBA()).getMessage(),0);
 };
return _tmp;
}
/**
 * Formats to two decimals with a comma, for example "3.5" gives "3,50" and "1,234" gives "1,23";
 * the input must parse as a number after the comma is replaced by a dot.
 */
public String  _formatvalue(String _value) throws Exception{
String[] _arr = null;
String _ret = "";
_value = _value.replace(",",".");
String _val = BA.NumberToString(__c.Round2(Double.parseDouble(_value),2));
_arr = __c.Regex.Split("\\.",_val);
if (_arr.length==1)
 { 
_ret = _val+",00";
}else {
_ret = _arr[(int) (0)];
if (_arr[(int) (1)].length()>=1)
 { 
if (_arr[(int) (1)].length()>1)
 { 
_arr[(int) (1)] = _arr[(int) (1)].substring((int) (0),(int) (2));
}else {
_arr[(int) (1)] = _arr[(int) (1)]+"0";
};
_ret = _ret+","+_arr[(int) (1)];
};
if (_ret.indexOf(",")==-1)
 { 
_ret = _ret+",00";
};
};
return _ret;
}
public List  _getdayschichten(int _tag,int _monat,int _jahr,String _modeid) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.collections.List _timemin = null;
BA.IterableList _listuniqueto = null;
int _i = 0;
int _j = 0;
velveto.VerdienstplanerTrail.clssqlex._strucdayentry _entry = null;
velveto.VerdienstplanerTrail.clssql._struschicht _schichtitem = null;
velveto.VerdienstplanerTrail.clscalculate._strucalcschicht _res = null;
anywheresoftware.b4a.objects.collections.List _lstpause = null;
String _zeit = "";
String _name = "";
String _tmppause = "";
String _value = "";
String[] _arr = null;
velveto.VerdienstplanerTrail.clssql._struspesenschichten _spsc = null;
//set once a shift of this day has been added, used for SpesenEinmaligAmTag
boolean _added = false;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_timemin = new anywheresoftware.b4a.objects.collections.List();
_timemin.Initialize();
// Shifts carried over from the previous day's split come first in the result, and the carry list
// is emptied so they are returned only once.
if (_actnextday.getSize()>0)
 { 
_lst.AddAll(_actnextday);
_actnextday.Clear();
};
_listuniqueto = _mysqlex._tageseintrag_getuniqueids(BA.NumberToString(_monat),BA.NumberToString(_jahr),_tag);
for (_i = 0; _i<_listuniqueto.getSize(); _i++){
_schichtitem = new velveto.VerdienstplanerTrail.clssql._struschicht();
_entry = _mysqlex._tageseintrag_get(BA.NumberToString(_monat),BA.NumberToString(_jahr),BA.ObjectToString(_listuniqueto.Get(_i)));
_schichtitem = _getschichtitem(_entry);
if (_schichtitem.IsInitialized==__c.False)
 { 
__c.LogImpl("855312403","clsCalculate : GetDaySchichten Entry nicht gefunden",0);
}else {
_res = new velveto.VerdienstplanerTrail.clscalculate._strucalcschicht();
_res.Initialize();
_res.lstRegeln.Initialize();
_res.lstDelZuschlaege.Initialize();
_res.lstDelRegeln.Initialize();
_lstpause = new anywheresoftware.b4a.objects.collections.List();
_lstpause = _entry.Pausen;
_zeit = _entry.Arbeitszeit;
_name = _entry.Schichtname;
if (_isignoreshift(_name)==__c.True)
 { 
this._res.IgnorierteSchichten = this._res.IgnorierteSchichten+1;
}else {
_zeit = _checktimeforplausibility(_global._convertimestring12to24(getActivityBA(),_zeit));
_tmppause = BA.ObjectToString(_lstpause.Get((int) (0)));
// A stored break of "30" is converted to the newer time-range form based on the shift's working
// hours.
if (_tmppause.equals("30"))
 { 
_lstpause.Set((int) (0),_global._convertoldpausetonew(getActivityBA(),_zeit,_tmppause));
};
// In modes "1" and "2" only shifts that run past midnight are processed further; other shifts
// still count toward the holiday and sick totals and the export, but are not added to the list.
if (_modeid.equals("1") && _isnextday(_entry.Arbeitszeit)==__c.False)
 { 
}else {
if (_modeid.equals("2") && _isnextday(_entry.Arbeitszeit)==__c.False)
 { 
}else {
// When breaks are unpaid, the shift's breaks are replaced by one empty break, so no break time is
// deducted.
if (_pausenichtbezahlt)
 { 
_lstpause = new anywheresoftware.b4a.objects.collections.List();
_lstpause.Initialize();
_lstpause.Add((Object)("00:00-00:00"));
};
if (_lstpause.IsInitialized())
 { 
{
final int step55 = 1;
final int limit55 = (int) (_lstpause.getSize()-1);
_j = 0 ;
for (;_j <= limit55 ;_j = _j + step55 ) {
_lstpause.Set(_j,_global._convertimestring12to24(getActivityBA(),BA.ObjectToString(_lstpause.Get(_j))));
}
};
};
_res.Tag = _tag;
_res.Arbeitsort = _schichtitem.Arbeitsort;
_res.ArbeitszeitString = _zeit;
_res.OriginalZeit = _zeit;
_res.ÜberstundenString = _zeit;
_res.ZeitkontoString = _zeit;
_res.IsÜberstunden = _schichtitem.IsÜberstunden;
_res.Name = _name;
_res.Pause = _mysqlex._converttostring(_lstpause,"§");
// An empty break list falls back to the break set up for the shift name.
if (_res.Pause.equals("00:00"))
 { 
_res.Pause = _convert_getpause(_name);
};
_res.Sozialabgaben = _schichtitem.Sozialabgaben;
_res.Monat = _monat;
_res.Jahr = _jahr;
_res.Tag = _tag;
if (_urlaub.NamenUrlaubsschichten.IndexOf(_res.Name)>-1)
 { 
_res.IsUrlaubSchicht = __c.True;
_addtoexportwithday(18,_res.Name,BA.NumberToString(1),BA.NumberToString(_res.Tag),BA.NumberToString(_res.Monat),BA.NumberToString(_res.Jahr));
};
_res.Zeitkonto = _schichtitem.Zeitkonto;
if (_lstustndkntominus.IndexOf(_res.Name)>-1)
 { 
_res.IsUStundenkntMinus = __c.True;
};
if (_lstzeitkontominus.IndexOf(_res.Name)>-1)
 { 
_res.IsZeitkontoMinus = __c.True;
};
if (_shortinfocalc==__c.False)
 { 
if (_settprovision.Enabled)
 { 
_value = _clspro._getentryvalue((int) (_tag-1),_global._convertshiftname(getActivityBA(),_res.Name));
if (_value.equals("-1")==false)
 { 
_res.Provision = _value;
};
};
boolean _getspesen = __c.True;
// With SpesenEinmaligAmTag, expenses are given only to the first shift added for this day; _added
// is set only after a shift is stored.
if (_calcvalue.SpesenEinmaligAmTag==__c.True && _added)
 { 
_getspesen = __c.False;
};
if (_mysql._getisspesen(_res.Name)==__c.False)
 { 
_getspesen = __c.False;
};
if (_getspesen==__c.True)
 { 
_value = _entry.Spesen.Name;
String _text = "";
// The entry name "!", or an empty per-km rate, selects the flat daily amount; a shift template
// value, if present, overrides that amount.
if (_value.equals("!") || _spesen.KMSatz.equals(""))
 { 
_value = _spesen.GeldProTag.replace(",",".");
String _tmpvalue = _spesen.GeldProTag;
_text = _text_spesen+" : "+_tmpvalue.replace(".",",")+" €";
_spsc = new velveto.VerdienstplanerTrail.clssql._struspesenschichten();
_spsc = _global._mysql(getActivityBA())._getspesenschichten(_res.Name);
if (_spsc.IsInitialized && _spsc.Vorlage.IsInitialized)
 { 
_value = _spsc.Vorlage.Wert.replace(",",".");
_text = _text_spesen+" : "+_spsc.Vorlage.Wert.replace(".",",")+" €";
};
}else {
_value = _entry.Spesen.Wert.replace(",",".");
// A name starting with "+" stores kilometres in Wert; the amount is km times KMSatz, for example
// 40 km at 0.30 gives 12,00 €.
if (_entry.Spesen.Name.startsWith("+"))
 { 
String _km = _entry.Spesen.Wert;
_entry.Spesen.Name = _entry.Spesen.Name.replace("+","");
_value = BA.NumberToString(Double.parseDouble(_entry.Spesen.Wert)*Double.parseDouble(_spesen.KMSatz));
_text = _text_spesen+" : "+_formatvalue(_value)+" € ( "+_km+" km)";
}else if(_entry.Spesen.Name.equals("Manuell")){
_text = _text_spesen+" : "+_entry.Spesen.Wert+" € (Manuell)";
}else {
_text = _text_spesen+" : "+_entry.Spesen.Wert+" € ("+_entry.Spesen.Name+")";
};
};
// The value is compared as text with "0", so a zero stored in another form, such as "0.0", still
// counts as expenses.
if (_value.equals(BA.NumberToString(0))==false)
 { 
_res.IsSpesen = __c.True;
_res.Spesenwert = _text+"|"+_value;
};
if (_schichtitem.Spesen)
 { 
_dayact.Initialize();
_dayact.Pause = _res.Pause;
_dayact.ArbeitszeitString = _zeit;
_res.IsSpesen = _isspesen(_zeit);
};
if (_zeit.equals("00:00-00:00"))
 { 
};
};
_res.Stundenlohn = _schichtitem.Stundenlohn;
_res.Zuschläge = _schichtitem.Zuschläge;
_res.lstZuschlaege = _loaddayschichtzuschlaege(_tag,_res.lstDelZuschlaege,_monat,_jahr,_res.Name);
// A shift that starts after midnight and overlaps the window from 00:00 to the takeover time is
// given the previous day's allowances.
if (_isnextday(_res.ArbeitszeitString)==__c.False && _übernahme_nacht==__c.True)
 { 
if (_zuschlagzeiten(_res.ArbeitszeitString,"00:00-"+_übernahme_nacht_zeit)>0)
 { 
_convertshiftallowancefrompreday(_res);
};
};
{
final int step153 = 1;
final int limit153 = _entry.Regeln.getSize()-1;
_j = 0 ;
for (;_j <= limit153 ;_j = _j + step153 ) {
if (_entry.Regeln.Get(_j).equals("")==false)
 { 
try {
// The rule is looked up by id and then by name; rules named "DEL" or "-1" are not kept, and a
// failed lookup is only logged, so the remaining rules are still processed.
velveto.VerdienstplanerTrail.clsxtraday._strudayruleitem _regel = _clsxtra._getregel(_clsxtra._getregelfromid((int) (BA.ObjectToNumber(_entry.Regeln.Get(_j)))).Name);
if (_regel.Name.equals("DEL")==false && _regel.Name.equals("-1")==false)
 { 
_res.lstRegeln.Add((Object)(_regel));
};
} 
       catch (Exception e135) {
			ba.setLastException(e135); 
__c.LogImpl("855312576","Fehler Tagesregeln",__c.Colors.Red);
 };
};
}
};
};
if (_res.Name.contains(_global._text_urlaub))
 { 
_tmpurlaub = _tmpurlaub+1;
};
if (_res.Name.indexOf(_global._text_krank)>-1)
 { 
_tmpkrank = _tmpkrank+1;
};
_logg("Name : "+_res.Name);
_logg("Pause : "+_res.Pause);
_logg("Sozialabgaben : "+BA.ObjectToString(_res.Sozialabgaben));
_logg("Überstunden : "+BA.ObjectToString(_res.IsÜberstunden));
_logg("Stundenlohn : "+_res.Stundenlohn);
_logg("Zeitkonto : "+BA.ObjectToString(_res.Zeitkonto));
_logg("Zuschläge : "+BA.ObjectToString(_res.Zuschläge));
_addtoexportwithday(10,"",_res.Name,BA.NumberToString(_res.Tag),BA.NumberToString(_res.Monat),BA.NumberToString(_res.Jahr));
_addtoexportwithday(11,"",_res.ArbeitszeitString,BA.NumberToString(_res.Tag),BA.NumberToString(_res.Monat),BA.NumberToString(_res.Jahr));
_addtoexportwithday(14,"",_entry.Notiz,BA.NumberToString(_res.Tag),BA.NumberToString(_res.Monat),BA.NumberToString(_res.Jahr));
//shift runs past midnight: split into the part until 00:00 and a next-day part
if (_isnextday(_res.ArbeitszeitString)==__c.True)
 { 
_arr = __c.Regex.Split("-",_res.ArbeitszeitString);
velveto.VerdienstplanerTrail.clscalculate._strucalcschicht _res2 = new velveto.VerdienstplanerTrail.clscalculate._strucalcschicht();_res2.Initialize();
_res2.lstDelZuschlaege.Initialize();
_res2.lstDelRegeln.Initialize();
_res2 = _copyitem(_res);
_res2.Monat = _monat;
_res2.Jahr = _jahr;
_res2.Tag = _tag;
_res.ArbeitszeitString = _arr[(int) (0)]+"-00:00";
_res.ÜberstundenString = _res.ArbeitszeitString;
_res.ZeitkontoString = _res.ArbeitszeitString;
_res2.ArbeitszeitString = "00:00-"+_arr[(int) (1)];
_res2.ÜberstundenString = _res2.ArbeitszeitString;
_res2.ZeitkontoString = _res2.ArbeitszeitString;
_res.lstDelRegeln = _res2.lstDelRegeln;
_res2.IsNextDay = __c.True;
_res2.Pause = _res.Pause;
velveto.VerdienstplanerTrail.global._strudate _old = new velveto.VerdienstplanerTrail.global._strudate();
_old.Day = _tag;
_old.MonthID = _monat;
_old.Year = _jahr;
velveto.VerdienstplanerTrail.global._strudate _next = new velveto.VerdienstplanerTrail.global._strudate();
_next = _dateutils._getnextday(getActivityBA(),_old);
// With night takeover the next-day part keeps this day's allowances, adjusted for the next date;
// without it the allowances are loaded from the next date's own settings.
if (_übernahme_nacht==__c.True)
 { 
_res2.lstZuschlaege = _copyallowance(_res.lstZuschlaege);
_res2 = _changeallowance(_res2,_next);
}else {
_res2.lstZuschlaege = _loaddayschichtzuschlaege(_next.Day,_res2.lstDelZuschlaege,_next.MonthID,_next.Year,_res2.Name);
};
// In mode "1" the call returns only the next-day part, replacing everything gathered so far and
// skipping this day's own part; otherwise the part waits in _actnextday for the next day's call.
if (_modeid.equals("1"))
 { 
_lst.Initialize();
_lst.Add((Object)(_res2));
return _lst;
}else {
_actnextday.Add((Object)(_res2));
};
};
_lst.Add((Object)(_res));
_added = true;
}
}
}
}
}
return _lst;
}
/**
 * Outside German mode, a flat percentage is deducted, either from the gross pay alone or from
 * gross pay plus allowances, depending on TaxIncludedShiftallowance. With a zero rate, net pay is
 * gross pay plus allowances. German mode uses the full payroll calculation. The results are
 * written into _res, and the method always returns "".
 */
public String  _getnetto() throws Exception{
if (_global._islanguagegerman(getActivityBA())==__c.False)
 { 
if (_calcvalue.TaxFromGros.equals("0")==false)
 { 
String _val = _res.Brutto;
boolean _itsa = _calcvalue.TaxIncludedShiftallowance;
if (_val.equals("0") || _val.equals(""))
 { 
return "";
};
if (_itsa==__c.False)
 { 
_val = BA.NumberToString(Double.parseDouble(_val)+Double.parseDouble(_res.ZuschlagGesamt));
};
// Example: 2000 gross at a rate of 20 gives 400 tax and 1600 net.
_res.Steuern = BA.NumberToString(Double.parseDouble(_val)/100*Double.parseDouble(_calcvalue.TaxFromGros));
_res.Netto = BA.NumberToString(Double.parseDouble(_val)-Double.parseDouble(_res.Steuern));
if (_itsa==__c.True)
 { 
_res.Netto = BA.NumberToString(Double.parseDouble(_res.Netto)+Double.parseDouble(_res.ZuschlagGesamt));
};
}else {
_res.Netto = BA.NumberToString(Double.parseDouble(_res.Brutto)+Double.parseDouble(_res.ZuschlagGesamt));
};
}else {
String _bundesl = _mysql._getbundesland();
velveto.VerdienstplanerTrail.clsnetto _clsnet = new velveto.VerdienstplanerTrail.clsnetto();
_clsnet._initialize(ba);
velveto.VerdienstplanerTrail.clssql._strucalcsettings _calc = new velveto.VerdienstplanerTrail.clssql._strucalcsettings();
_calc = _mysql._getcalcsettings();
String _steuer = _mysql._getsteuerklasse();
String _kinder = _mysql._getkinderfreibetrag();
boolean _church = _mysql._getkirchensteuer();
velveto.VerdienstplanerTrail.clssql._strulohnup _lup = _mysql._getlastlohnup(_res.Monat,_res.Jahr);
// A wage change recorded for this month or earlier takes priority over the stored tax class, child
// allowance and church tax settings.
if (_lup.IsInitialized)
 { 
_steuer = BA.NumberToString(_lup.Steuerklasse);
_kinder = _lup.Kinderfreibetrag;
_church = _lup.Kirchensteuer;
};
_clsnet._getnetto(_res.Brutto,(int) (Double.parseDouble(_steuer)),_kinder,_bundesl,_church,_mysql._getisgleitzone(),_calc.Unter23Jahre,_res.Jahr,_res.Monat);
_res.Steuern = _clsnet._lohnsteuer;
_res.Kirchensteuer = _clsnet._kirchensteuer;
_res.Krankenversicherung = _clsnet._kv;
_res.Rentenversicherung = _clsnet._rv;
_res.Arbeitslosenversicherung = _clsnet._av;
_res.Pflegeversicherung = _clsnet._pv;
_res.Soli = _clsnet._soli;
_res.Behindertenfreibetrag = _clsnet._behinderten;
_res.EinProzent = _clsnet._prozentregelung;
_res.Netto = _clsnet._netto;
};
return "";
}
/**
 * Sums the overlap, in the units returned by _zuschlagzeiten, of each "§"-separated break in
 * _dayact with the given time range. Empty values count as "00:00-00:00", and a leading
 * "00:00-00:00" means no breaks at all.
 */
public int  _getpausetime(String _actdaytime) throws Exception{
String[] _arr = null;
String _item = "";
int _pausecount = 0;
_arr = __c.Regex.Split("\\§",_dayact.Pause);
_pausecount = 0;
try {
if (_arr[(int) (0)].equals(""))
 { 
_arr[(int) (0)] = "00:00-00:00";
};
if (_actdaytime.equals(""))
 { 
_actdaytime = "00:00-00:00";
};
if (_arr[(int) (0)].equals("00:00-00:00")==false)
 { 
{
final String[] group13 = _arr;
final int groupLen13 = group13.length
;int index13 = 0;
;
for (; index13 < groupLen13;index13++){
_item = group13[index13];
_pausecount = (int) (_pausecount+_zuschlagzeiten(_actdaytime,BA.ObjectToString(_item)));
}
};
}else {
_pausecount = 0;
};
 } 
       catch (Exception e16) {
			ba.setLastException(e16); 
__c.LogImpl("858327054",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return _pausecount;
}
/**
 * Same as _getpausetime, except that errors are not caught here and propagate to the caller.
 */
public int  _getpausetimekernzeit(String _actdaytime) throws Exception{
String[] _arr = null;
String _item = "";
int _pausecount = 0;
_arr = __c.Regex.Split("\\§",_dayact.Pause);
_pausecount = 0;
if (_arr[(int) (0)].equals(""))
 { 
_arr[(int) (0)] = "00:00-00:00";
};
if (_actdaytime.equals(""))
 { 
_actdaytime = "00:00-00:00";
};
if (_arr[(int) (0)].equals("00:00-00:00")==false)
 { 
{
final String[] group12 = _arr;
final int groupLen12 = group12.length
;int index12 = 0;
;
for (; index12 < groupLen12;index12++){
_item = group12[index12];
_pausecount = (int) (_pausecount+_zuschlagzeiten(_actdaytime,BA.ObjectToString(_item)));
}
};
};
return _pausecount;
}
}
