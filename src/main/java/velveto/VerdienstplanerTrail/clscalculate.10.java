package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clscalculate extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public String _text_feiertagszuschlag = "";
public String _text_sonntagszuschlag = "";
public String _text_nachtschichtzuschlag = "";
public String _text_alle_wochentage = "";
public String _text_alle = "";
public velveto.VerdienstplanerTrail.clscalculate._strucresult _res = null;
public velveto.VerdienstplanerTrail.clscalculate._strucmonth _month = null;
public anywheresoftware.b4a.objects.collections.List _tmpinfolist = null;
public anywheresoftware.b4a.objects.collections.List _lsturlaubsschichten = null;
public velveto.VerdienstplanerTrail.clssql _mysql = null;
public velveto.VerdienstplanerTrail.clssqlex _mysqlex = null;
public velveto.VerdienstplanerTrail.clssql._struschichtzuschlag _schichtzuschlag = null;
public velveto.VerdienstplanerTrail.clssql._struurlaub _urlaub = null;
public anywheresoftware.b4a.objects.collections.List _komullist = null;
public String _bundesland = "";
public velveto.VerdienstplanerTrail.clssql._strucalcsettings _calcvalue = null;
public boolean _isschichtzuschlage = false;
public String _bruttoeuro = "";
public String _nettopluseuroschicht = "";
public anywheresoftware.b4a.objects.collections.List _lstwochentage_lang = null;
public velveto.VerdienstplanerTrail.clsmonthdata _clsmonth = null;
public velveto.VerdienstplanerTrail.clscalculate._strucalcschicht _dayact = null;
public anywheresoftware.b4a.objects.collections.Map _mapshifthours = null;
public boolean _shortinfocalc = false;
public anywheresoftware.b4a.objects.collections.List _logentrys = null;
public velveto.VerdienstplanerTrail.main _main = null;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
public anywheresoftware.b4a.objects.collections.List  _loaddayschichtzuschlaege(int _iday,anywheresoftware.b4a.objects.collections.List _lstshifteigen,int _month,int _year,String _shiftname) throws Exception{
boolean _isfeiertag = false;
boolean _issonntag = false;
velveto.VerdienstplanerTrail.clssql._strufeiertage _eigenerfeiertag = null;
anywheresoftware.b4a.objects.collections.List _lstzuschlage = null;
velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra _tmp2 = null;
boolean _isend = false;
boolean _zuschlagbismontag = false;
boolean _feiertagnexttag = false;
int _counteigenerfeiertag = 0;
int _countfeiertag = 0;
String _fwer = "";
String _sonntagwert = "";
String _wertnachtschicht = "";
String _wertnachts = "";
String _wertnachte = "";
velveto.VerdienstplanerTrail.clssqlex._strucschichtschichtzuschlue4ge _tmpstruc = null;
BA.IterableList _lstastemp = null;
int _i = 0;
global._strudate _tmpdate = null;
BA.IterableList _lstaktiv = null;
velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra _tmp = null;
int _wtagnum = 0;
String _wtagtext = "";
anywheresoftware.b4a.objects.collections.List _lstwtage = null;
int _poskomul = 0;
boolean _chkkomull = false;
int _j = 0;
// Set before the date queries below; the flag lives in dateutils, so every holiday and Sunday
// lookup made after this point sees it as true.
dateutils._temp_calc = __c.True;
_isfeiertag = _dateutils._isfeiertag(getActivityBA(),BA.NumberToString(_iday),BA.NumberToString(_month),_bundesland,BA.NumberToString(_year));
_issonntag = _dateutils._issonntag(getActivityBA(),BA.NumberToString(_iday),BA.NumberToString(_month),BA.NumberToString(_year));
_eigenerfeiertag = _dateutils._iseigenerfeiertag(getActivityBA(),BA.NumberToString(_iday),BA.NumberToString(_month),BA.NumberToString(_year));
_lstzuschlage = new anywheresoftware.b4a.objects.collections.List();
_lstzuschlage.Initialize();
_tmp2 = new velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra();
_tmp2.Initialize();
// The caller's exclusion list is filled in place: inactive shift surcharges and the Sunday/holiday
// entries below are appended to it, so the caller sees those additions after the call.
if (_lstshifteigen.IsInitialized()==__c.False) { 
_lstshifteigen.Initialize();};
if (_isschichtzuschlage) { 
if (velveto.VerdienstplanerTrail.main._isvpversion) { 
_zuschlagbismontag = _calcvalue.ZuschlagBisMontagFrüh;
_feiertagnexttag = _calcvalue.FeiertagNextTag;
if ((_schichtzuschlag.ValueFeiertag).equals("0")) { 
_isfeiertag = __c.False;};
if ((_schichtzuschlag.ValueSonntag).equals("0")) { 
_issonntag = __c.False;};
// A name of "-1" means dateutils found no own holiday for this date.
if (_eigenerfeiertag.Name.equals("-1")==__c.False) { 
_isend = false;
_countfeiertag = (int) (0);
_counteigenerfeiertag = (int) (0);
// walk through all own holidays of this day until "-1" is returned
while (_isend==__c.False) {
// Once the holiday surcharge is excluded for this shift, own holidays are still read to the end
// but none is added, and the public holiday flag stays set.
if (_eigenerfeiertag.Name.equals("-1")==__c.False && _lstshifteigen.IndexOf(_text_feiertagszuschlag)==-1) { 
_tmp2 = new velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra();
_tmp2.Initialize();
_tmp2.Enabled = __c.True;
_tmp2.Uhrzeitstring = _eigenerfeiertag.AbUhrzeit+"-"+_eigenerfeiertag.BisUhrzeit;
_tmp2.Start = _eigenerfeiertag.AbUhrzeit;
_tmp2.Ende = _eigenerfeiertag.BisUhrzeit;
_tmp2.Name = _text_feiertagszuschlag;
_tmp2.Value = _eigenerfeiertag.Zuschlag;
_tmp2.Wochentag = _text_alle;
_lstzuschlage.Add((Object)(_tmp2));
_isfeiertag = __c.False;
_counteigenerfeiertag = (int) (1);
_countfeiertag = (int) (1);
 };
// Each call returns the next own holiday for the same date; the loop depends on this and ends only
// when "-1" comes back.
_eigenerfeiertag = _dateutils._iseigenerfeiertag(getActivityBA(),BA.NumberToString(_iday),BA.NumberToString(_month),BA.NumberToString(_year));
if (_eigenerfeiertag.Name.equals("-1")) { 
_isend = __c.True;};
 }
;
// Resets the iteration state so the next day's first query starts again from its first own
// holiday.
_dateutils._resetrequestiseigenerfeiertag(getActivityBA());
 }else {
_countfeiertag = (int) (0);
_counteigenerfeiertag = (int) (0);
 };
_fwer = _schichtzuschlag.ValueFeiertag;
_sonntagwert = _schichtzuschlag.ValueSonntag;
_wertnachtschicht = _schichtzuschlag.ValueNachtschicht;
_wertnachts = _schichtzuschlag.Nachtschicht_Von;
_wertnachte = _schichtzuschlag.Nachtschicht_Bis;
// Per-shift settings replace the general night, Sunday and holiday values completely, including
// the night window, and add the shift's inactive surcharges to the exclusions.
if (_mysqlex._schichtschichtzuschlag_isexists(_shiftname)) { 
_tmpstruc = _mysqlex._schichtschichtzuschlag_get(_shiftname);
_wertnachts = _tmpstruc.Nacht_Von;
_wertnachte = _tmpstruc.Nacht_Bis;
_wertnachtschicht = _tmpstruc.Nacht_Wert;
_sonntagwert = _tmpstruc.Sonntag_Wert;
_fwer = _tmpstruc.Feiertag_Wert;
_lstastemp = _tmpstruc.lstEigeneInaktiv;
{
final int limit56 = _lstastemp.getSize();
for (_i = (int) (0) ;_i < limit56 ;_i++ ) {
_lstshifteigen.Add((Object)(_lstastemp.Get(_i)));
 }
};
 };
// With "Sunday is not a holiday" set, both surcharges are excluded on Sundays, so no holiday or
// Sunday entry is created below.
if (_calcvalue.SonntagKeinFeiertag==__c.True && _issonntag==__c.True) { 
_lstshifteigen.Add((Object)(_text_feiertagszuschlag));
_lstshifteigen.Add((Object)(_text_sonntagszuschlag));
 };
if (_isfeiertag && _lstshifteigen.IndexOf(_text_feiertagszuschlag)==-1) { 
_tmp2 = new velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra();
_tmp2.Initialize();
_tmp2.Enabled = __c.True;
_tmp2.Uhrzeitstring = "00:00-00:00";
_tmp2.Start = "00:00";
_tmp2.Ende = "00:00";
_tmp2.Name = _text_feiertagszuschlag;
_tmp2.Value = _fwer;
_tmp2.Wochentag = _text_alle;
_lstzuschlage.Add((Object)(_tmp2));
_countfeiertag = (int) (1);
 };
// When both holiday and Sunday surcharges are in the cumulative list they may stack, so the
// counter is cleared and the Sunday surcharge can still be added on a holiday.
if (_komullist.getSize()>0 && _isfeiertag==__c.True && _komullist.IndexOf(_text_feiertagszuschlag)>-1 && _komullist.IndexOf(_text_sonntagszuschlag)>-1) { 
_countfeiertag = (int) (0);
 };
// A Monday gets the Sunday rate from 00:00 to 06:00, for a Sunday night shift running into the
// morning.
if (_zuschlagbismontag) { 
if (_dateutils._ismontag(getActivityBA(),BA.NumberToString(_iday),BA.NumberToString(_month),BA.NumberToString(_year))) { 
_tmp2 = new velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra();
_tmp2.Initialize();
_tmp2.Enabled = __c.True;
_tmp2.Uhrzeitstring = "00:00-06:00";
_tmp2.Start = "00:00";
_tmp2.Ende = "06:00";
_tmp2.Name = _text_sonntagszuschlag;
_tmp2.Value = _sonntagwert;
_tmp2.Wochentag = _text_alle;
_lstzuschlage.Add((Object)(_tmp2));
_countfeiertag = (int) (1);
 };
 };
if (_feiertagnexttag && _lstshifteigen.IndexOf(_text_feiertagszuschlag)==-1) { 
if (_isfeiertag==__c.False) { 
// holiday surcharge until 06:00 when the previous day was a holiday
_tmpdate = new global._strudate();
_tmpdate.Initialize();
_tmpdate.Day = _iday;
_tmpdate.MonthID = _month;
_tmpdate.Year = _year;
_tmpdate = _dateutils._getlastday(getActivityBA(),_tmpdate);
if (_dateutils._isfeiertag(getActivityBA(),BA.NumberToString(_tmpdate.Day),BA.NumberToString(_tmpdate.MonthID),_bundesland,BA.NumberToString(_tmpdate.Year))) { 
_tmp2 = new velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra();
_tmp2.Initialize();
_tmp2.Enabled = __c.True;
_tmp2.Uhrzeitstring = "00:00-06:00";
_tmp2.Start = "00:00";
_tmp2.Ende = "06:00";
_tmp2.Name = _text_feiertagszuschlag;
_tmp2.Value = _fwer;
_tmp2.Wochentag = _text_alle;
_lstzuschlage.Add((Object)(_tmp2));
_countfeiertag = (int) (1);
 };
 };
 };
if (_issonntag) { 
// The Sunday surcharge is skipped once a holiday or Monday-morning entry set the counter to 1, so
// the two are not stacked.
if (_countfeiertag==0 && _lstshifteigen.IndexOf(_text_sonntagszuschlag)==-1) { 
_tmp2 = new velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra();
_tmp2.Initialize();
_tmp2.Enabled = __c.True;
_tmp2.Uhrzeitstring = "00:00-00:00";
_tmp2.Start = "00:00";
_tmp2.Ende = "00:00";
_tmp2.Name = _text_sonntagszuschlag;
_tmp2.Value = _sonntagwert;
_tmp2.Wochentag = _text_alle;
_lstzuschlage.Add((Object)(_tmp2));
_countfeiertag = (int) (1);
 };
 };
// Night surcharge only on plain days, unless it is marked as combinable with the holiday or Sunday
// rate; a value of "0" disables it.
if ((_countfeiertag==0 || _chkzuschlagnextex(_text_nachtschichtzuschlag)) && _lstshifteigen.IndexOf(_text_nachtschichtzuschlag)==-1 && (_wertnachtschicht).equals("0")==false) { 
_tmp2 = new velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra();
_tmp2.Initialize();
_tmp2.Name = _text_nachtschichtzuschlag;
_tmp2.Start = _wertnachts;
_tmp2.Ende = _wertnachte;
_tmp2.Uhrzeitstring = _tmp2.Start+"-"+_tmp2.Ende;
_tmp2.Value = _wertnachtschicht;
_tmp2.Wochentag = _text_alle;
_tmp2.Enabled = __c.True;
_lstzuschlage.Add((Object)(_tmp2));
 };
_lstaktiv = _mysql._schichtzuschlaegextranamenactiv();
{
final int limit120 = _lstaktiv.getSize();
for (_i = (int) (0) ;_i < limit120 ;_i++ ) {
_tmp = _mysql._getschichtzuschlaegextra(BA.ObjectToString(_lstaktiv.Get(_i)));
_wtagnum = _dateutils._getwochentag3(getActivityBA(),_iday,_month,_year);
// The weekday number is 1-based, hence the -1 when indexing the long weekday names.
_wtagtext = BA.ObjectToString(_lstwochentage_lang.Get((int) (_wtagnum-1)));
_lstwtage = new anywheresoftware.b4a.objects.collections.List();
_lstwtage = __c.ArrayToList(__c.Regex.Split("-",_tmp.Wochentag));
_poskomul = (int) (-1);
_chkkomull = __c.False;
// Only entries restricted to exactly the holiday keyword are put into the cumulative list for this
// check; the added name is removed again after the check if it was already present.
if (_isiteminlist(_lstwtage,_global._text_feiertag) && (_tmp.Wochentag).equals(_global._text_feiertag)) { 
{
final int step130 = 1;
final int limit130 = (int) (_komullist.getSize()-1);
for (_j = (int) (0) ;_j <= limit130 ;_j = _j + step130 ) {
if (_komullist.Get(_j).equals((Object)(_tmp.Name))) { 
_chkkomull = __c.True;
_poskomul = _j;
if (true) break;
 };
 }
};
if (_poskomul==-1) { 
_komullist.Add((Object)(_tmp.Name));};
 };
if (_isiteminlist(_lstshifteigen,_tmp.Name)==__c.False && (_countfeiertag==0 || _chkzuschlagnextex(_tmp.Name))) { 
// A restriction of "alle", all weekdays or this weekday skips the holiday check; other
// restrictions apply only on a real holiday when no own holiday was found, unless an own holiday
// was found, in which case the surcharge is always added.
if (_isiteminlist(_lstwtage,_text_alle)==false && _isiteminlist(_lstwtage,_text_alle_wochentage)==false && _isiteminlist(_lstwtage,_wtagtext)==false) { 
if (_counteigenerfeiertag==0) { 
if (_isfeiertag && _lstwtage.Get(0).equals((Object)(_global._text_feiertag))) { 
_lstzuschlage.Add((Object)(_copyzuschlag(_tmp)));
 };
 }else {
_lstzuschlage.Add((Object)(_copyzuschlag(_tmp)));
 };
 }else {
_lstzuschlage.Add((Object)(_copyzuschlag(_tmp)));
 };
 };
if (_poskomul>-1 && _chkkomull) { 
_komullist.RemoveAt((int) (_poskomul));
 };
 }
};
// The result is sorted only in the shift-surcharge version; otherwise an empty list is returned.
_lstzuschlage = _sortlistex(_lstzuschlage);
 };
 };
return _lstzuschlage;
}
/**
 * Always returns an empty string; entries are collected only while calculation logging is on.
 */
public String  _logg(String _text) throws Exception{
if (_global._logcalculation) { 
_logentrys.Add((Object)(_text));};
return "";
}
/**
 * 12-hour times such as "10:00 PM" become 24-hour strings; any other input is returned unchanged.
 */
public String  _prooftimeforenglishformat(String _stime) throws Exception{
if (_stime.indexOf("PM")>-1 || _stime.indexOf("AM")>-1) { 
_stime = _global._converttime12to24(getActivityBA(),_stime);
 };
return _stime;
}
/**
 * Adds the current shift's minutes to the month and result totals and books its wage either on
 * gross or, without social contributions, on net.
 */
public String  _rechneex(boolean _nomonth) throws Exception{
String _stundenlohn = "";
String _gehalt = "";
boolean _add = false;
String _arbeitszeit = "";
String _tmp = "";
String _lohn = "";
String _tmpurlaub = "";
String _sstd = "";
_stundenlohn = _dayact.Stundenlohn.replace(",",".");
// the monthly wage replaces the shift's hourly wage unless it is "-1"
_gehalt = (_clsmonth._getlohngehalt().equals("-1")==false ? _clsmonth._getlohngehalt().replace(",",".") : _stundenlohn).replace(",",".");
_add = __c.True;
// Holiday shifts and shifts flagged as not counting still pass through the extra hours, time
// account and overtime checks below; they are only left out of the totals.
if (_urlaub.GesamtstundenAbziehen) { 
if (_isurlaubsschicht(_dayact.Name)) { 
_add = __c.False;};
 };
if (_global._mysqlex(getActivityBA())._getschichtbezeinstellungen(_dayact.Name).NichtZuGesamtstundenBerechnen) { 
_add = __c.False;};
_arbeitszeit = BA.NumberToString(_getworktime(_dayact.ArbeitszeitString));
_arbeitszeit = _arbeitszeit.replace(",",".");
if (_add) { 
if (_nomonth==__c.False) { 
_month.Minuten = (long) (_month.Minuten+Double.parseDouble(_arbeitszeit));};
_res.MinutenGesamt = (int) (_res.MinutenGesamt+Double.parseDouble(_arbeitszeit));
_yettime((int)(Double.parseDouble(_arbeitszeit)));
_tmp = BA.ObjectToString(_mapshifthours.Get((Object)(_dayact.Name)));
// A map miss is turned into the text "null" by ObjectToString, so the running hours per shift
// start from 0.
if ((_tmp).equals("null")) { 
_tmp = BA.NumberToString(0);};
_tmp = BA.NumberToString(Double.parseDouble(_tmp)+Double.parseDouble(_arbeitszeit));
_mapshifthours.Put((Object)(_dayact.Name),(Object)(_tmp));
_tmpinfolist.Add((Object)("Arbeitsstunden : "+_formatvalue(BA.NumberToString(Double.parseDouble(_arbeitszeit)/(double)60))+" ("+_global._convertshiftname(getActivityBA(),_dayact.Name)+")"));
 };
_xtrahourcalcex(_arbeitszeit);
// Time account and overtime may both reduce the minutes; only what remains is taxed and paid
// below.
_arbeitszeit = BA.NumberToString(_checkzeitkonto((int)(Double.parseDouble(_arbeitszeit))));
_arbeitszeit = BA.NumberToString(_checkuberstunden((int)(Double.parseDouble(_arbeitszeit))));
_res.MinutenVersteuert = (int) (_res.MinutenVersteuert+Double.parseDouble(_arbeitszeit));
if (_shortinfocalc==__c.False) { 
if (_dayact.Sozialabgaben) { 
_lohn = BA.NumberToString(Double.parseDouble(_arbeitszeit)/(double)60*Double.parseDouble(_gehalt));
// For holiday shifts with a daily holiday pay set, that pay replaces the hourly wage and the
// method returns early. If the minutes differ from the shift length, it is scaled, e.g. 80 per 8 h
// shift = 10 per hour, times 6 h left = 60.
if (_lsturlaubsschichten.IndexOf(_dayact.Name)>-1) { 
_tmpurlaub = _mysql._geturlaub().GeldProTag.replace(",",".");
if (_tmpurlaub.equals("0")==false && _tmpurlaub.equals("")==false) { 
_sstd = BA.NumberToString(_getworktime(_dayact.ArbeitszeitString)/(double)60);
if ((_sstd).equals(_arbeitszeit)==false) { 
_sstd = BA.NumberToString((double)(Double.parseDouble(_tmpurlaub)/(double)(Double.parseDouble(_sstd))));
_tmpurlaub = BA.NumberToString(Double.parseDouble(_arbeitszeit)/(double)60*(double)(Double.parseDouble(_sstd)));
_bruttoeuro = BA.NumberToString((double)(Double.parseDouble(_bruttoeuro)+Double.parseDouble(_tmpurlaub)));
 }else {
_bruttoeuro = BA.NumberToString((double)(Double.parseDouble(_bruttoeuro)+Double.parseDouble(_tmpurlaub)));
 };
_tmpinfolist.Add((Object)("Urlaub auf Brutto gerechnet : "+_tmpurlaub+" €"));
_addtoexport((int) (1),"Urlaubsgeld",_tmpurlaub);
return "";
 };
 };
if (_gehalt.equals("")==__c.False) { 
// Gross is always increased here; the next block only formats the amount for the info list and
// export when wage booking is on.
_bruttoeuro = BA.NumberToString(Double.parseDouble(_bruttoeuro.replace(",","."))+Double.parseDouble(_lohn.replace(",",".")));
 };
if (_lohn.equals("0") == false && _mysql._getislohn()) { 
_lohn = BA.NumberToString(Double.parseDouble(_arbeitszeit)/(double)60*Double.parseDouble(_gehalt));
_lohn = _formatvalue(_lohn);
_tmpinfolist.Add((Object)("Auf Brutto gerechnet : "+_lohn+" €"));
_addtoexport((int) (1),"Arbeitstag",_lohn);
 };
 }else {
// Without social contributions the shift's own hourly wage is used, not the monthly wage, e.g. 90
// min at 12.00 adds 18.00 to net.
_nettopluseuroschicht = BA.NumberToString(Double.parseDouble(_nettopluseuroschicht)+Double.parseDouble(_arbeitszeit)/(double)60*Double.parseDouble(_dayact.Stundenlohn.replace(",",".")));
_tmpinfolist.Add((Object)("Auf Netto gerechnet : "+_formatvalue(BA.NumberToString(Double.parseDouble(_arbeitszeit)/(double)60*Double.parseDouble(_dayact.Stundenlohn.replace(",","."))))+" €"));
 };
 };
return "";
}
}
