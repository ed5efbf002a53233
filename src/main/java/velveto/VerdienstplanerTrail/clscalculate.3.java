package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class clscalculate extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public String _text_pause = "";
public String _text_schicht_s = "";
public String _text_keine_stundenberechnung = "";
public String _text_zeiten_s = "";
public String _text_minutes = "";
public String _text_uhr = "";
public String _text_brutto = "";
public String _text_netto = "";
public _strucresult _res = null;
public _strucmonth _month = null;
public List _tmpinfolist = null;
public List _tmpresultinfo = null;
public List _lsturlaubsschichten = null;
public clssql _mysql = null;
public clssql._struueberstunden _myuberstunden = null;
public List _komullist = null;
public clssql._strucalcsettings _calcvalue = null;
public clsprovision._strusettingprovision _settprovision = null;
public String _bruttoeuro = "";
public String _nettopluseuro = "";
public String _xtrabrutto = "";
public List _lstdayrulesignore = null;
public clsmonthdata _clsmonth = null;
public _strucalcschicht _dayact = null;
public Map _mapmonatsregel = null;
public Map _mapweekends = null;
public boolean _tiefnachtcalulated = false;
public boolean _shortinfocalc = false;
public boolean _wasfreesaturday = false;
public int _minsist_stundenkontotag = 0;
public main _main = null;
public global _global = null;
public dateutils _dateutils = null;
public oresults _oresults = null;

public String  _calcthisday(int _day,int _monat,int _year,String _freiflag) throws Exception{
boolean _hadspesen = false;
List _list = new List();
_minsist_stundenkontotag = 0;
_list.Initialize();
new List();
BA.IterableList _schichten = _getdayschichten(_day,_monat,_year,_freiflag);
_lstdayrulesignore.Initialize();
int _size = _schichten.getSize();
int _countschichten = 0;
boolean _arbeitstag = false;
for (int _index = 0; _index < _size; _index++) {
_strucalcschicht _itschicht = (_strucalcschicht) _schichten.Get(_index);
// The cumulative shift list is reloaded for every shift so each shift starts from the stored list.
_komullist.Initialize();
_komullist.AddAll(_mysql._getkumulativeschichten());
_tiefnachtcalulated = false;
_dayact = _itschicht;
_dayact.lstRegeln = _itschicht.lstRegeln;
_dayact.Tag = _day;
// Only shifts starting on this day decide whether it is a working day; continuations from the
// previous day are ignored. Empty 00:00-00:00 shifts count only if the setting allows them or they
// are holiday shifts.
if (!_dayact.IsNextDay) {
if (_calcvalue.LeerschichtenZuGesamttagen) {
_arbeitstag = true;
} else {
if (!_dayact.ArbeitszeitString.equals("00:00-00:00")) {
_arbeitstag = true;
}
if (_dayact.IsUrlaubSchicht) {
_arbeitstag = true;
}
}
}
_countschichten++;
// A shift name already listed for this day is not counted again
boolean _sameday = false;
int _listsize = _list.getSize();
for (int _i = 0; _i < _listsize; _i++) {
String _s = BA.ObjectToString(_list.Get(_i));
if (_dayact.Name.equals(_s)) {
_sameday = true;
}
}
if (!_sameday) {
_month.SchichtList.Add(_dayact.Name);
_countshifts();
if (!_dayact.IsNextDay) {
// Continuation shifts are not remembered, so a same-named shift starting this day is still
// counted.
_list.Add(_dayact.Name);
}
}
if (!_shortinfocalc) {
String _nextdayin = " (" + _dayact.ArbeitszeitString + ")";
if (_dayact.ArbeitszeitString.equals("00:00-00:00")) {
_nextdayin = _text_keine_stundenberechnung;
}
_tmpinfolist.Add(_text_schicht_s + BA.NumberToString(_countschichten) + " : " + _dayact.Name + _nextdayin);
if (!_dayact.ArbeitszeitString.equals("00:00-00:00")) {
_tmpinfolist.Add(_text_zeiten_s + BA.NumberToString(_countschichten) + " : " + _dayact.ArbeitszeitString + " " + _text_uhr);
// The pause source depends on the global mode: derived from the time range, or taken from the
// stored pause in hours.
if (global._new_pause_mode) {
_tmpinfolist.Add(_text_pause + BA.NumberToString(_countschichten) + " : " + BA.NumberToString(_getpausetime(_dayact.ArbeitszeitString)) + " " + _text_minutes);
} else {
_tmpinfolist.Add(_text_pause + BA.NumberToString(_countschichten) + " : " + global._converthourtomins(getActivityBA(), _dayact.Pause) + " " + _text_minutes);
}
}
_dorules();
if (_settprovision.Enabled) {
if (!_dayact.Provision.equals("")) {
// ValueProvision must already hold a parseable number; commission strings are summed as doubles.
double _valueprovision = Double.parseDouble(_res.ValueProvision);
_res.ValueProvision = BA.NumberToString(Double.parseDouble(_dayact.Provision) + _valueprovision);
_addtoexport(16, "", _dayact.Provision);
} else {
_addtoexport(16, "", " ");
}
}
}
if (!_dayact.ArbeitszeitString.equals("00:00-00:00")) {
_rechneex(false);
// Surcharges are computed only when tmp is empty, the shift allows surcharges and a full
// calculation is running.
if (_dayact.tmp.equals("") && _dayact.Zuschläge && !_shortinfocalc) {
_calczuschlagex();
}
if (!_shortinfocalc) {
_calcarbeitsweg();
}
} else if (!_shortinfocalc && _dayact.Sozialabgaben && _lsturlaubsschichten.IndexOf(_dayact.Name) > -1) {
String _geldprotag = _mysql._geturlaub().GeldProTag;
if (!_geldprotag.equals("0")) {
_bruttoeuro = BA.NumberToString(Double.parseDouble(_bruttoeuro) + Double.parseDouble(_geldprotag));
_tmpinfolist.Add("Auf Brutto gerechnet : " + _geldprotag + " \u20ac");
_addtoexport(1, "Urlaubsgeld", _geldprotag);
}
}
if (!_shortinfocalc) {
_xtradaycalcex();
if (_dayact.IsSpesen) {
_hadspesen = true;
_calcspesenex();
} else if (_hadspesen) {
_addtoexportwithday(13, "", BA.NumberToString(0), BA.NumberToString(_dayact.Tag), BA.NumberToString(_dayact.Monat), BA.NumberToString(_dayact.Jahr));
}
}
}
boolean _feiertag = dateutils._iseigenerfeiertagbool(getActivityBA(), BA.NumberToString(_day), BA.NumberToString(_monat), BA.NumberToString(_year))
|| dateutils._isfeiertag(getActivityBA(), BA.NumberToString(_day), BA.NumberToString(_monat), global._mysql(getActivityBA())._getbundesland(), BA.NumberToString(_year));
int _wochentag = dateutils._getwochentag3(getActivityBA(), _day, _monat, _year);
int _countsamstag = (int) BA.ObjectToNumber(_mapweekends.Get("CountSamstag"));
int _countsonntag = (int) BA.ObjectToNumber(_mapweekends.Get("CountSonntag"));
int _countfeiertag = (int) BA.ObjectToNumber(_mapweekends.Get("CountFeiertag"));
if (_wochentag == 6) {
_mapweekends.Put("CountSamstag", _countsamstag + 1);
}
if (_wochentag == 7) {
_mapweekends.Put("CountSonntag", _countsonntag + 1);
}
if (_feiertag) {
_mapweekends.Put("CountFeiertag", _countfeiertag + 1);
}
if (_arbeitstag) {
_res.TageC = _res.TageC + 1;
int _worksamstag = (int) BA.ObjectToNumber(_mapweekends.Get("WorkSamstag"));
int _worksonntag = (int) BA.ObjectToNumber(_mapweekends.Get("WorkSonntag"));
if (_wochentag == 1) {
_mapweekends.Put("WorkMontag", BA.ObjectToNumber(_mapweekends.Get("WorkMontag")) + 1.0);
}
if (_wochentag == 2) {
_mapweekends.Put("WorkDienstag", BA.ObjectToNumber(_mapweekends.Get("WorkDienstag")) + 1.0);
}
if (_wochentag == 3) {
_mapweekends.Put("WorkMittwoch", BA.ObjectToNumber(_mapweekends.Get("WorkMittwoch")) + 1.0);
}
if (_wochentag == 4) {
_mapweekends.Put("WorkDonnerstag", BA.ObjectToNumber(_mapweekends.Get("WorkDonnerstag")) + 1.0);
}
if (_wochentag == 5) {
_mapweekends.Put("WorkFreitag", BA.ObjectToNumber(_mapweekends.Get("WorkFreitag")) + 1.0);
}
if (_wochentag == 6) {
_mapweekends.Put("WorkSamstag", _worksamstag + 1);
}
if (_wochentag == 7) {
_mapweekends.Put("WorkSonntag", _worksonntag + 1);
}
if (_feiertag) {
_mapweekends.Put("WorkFeiertag", BA.ObjectToNumber(_mapweekends.Get("WorkFeiertag")) + 1.0);
}
} else {
// Days with freiflag "1" are not counted as free days.
if (!_freiflag.equals("1")) {
_res.TageFrei = _res.TageFrei + 1;
}
if (_wochentag == 6) {
_wasfreesaturday = true;
}
// A Sunday counts as a free weekend only if the flag was set on an earlier free Saturday (or free
// Monday); the flag is never cleared here, so it stays true for later Sundays too.
if (_wochentag == 7 && _wasfreesaturday) {
_res.FreieWochenenden = _res.FreieWochenenden + 1;
}
if (_wochentag == 1) {
_wasfreesaturday = true;
}
}
// 30.10.2017 in Sachsen is not counted as a holiday
if (global._mysql(getActivityBA())._getbundesland().equals("Sachsen") && _day == 30 && _monat == 10 && _year == 2017) {
_mapweekends.Put("CountFeiertag", _countfeiertag);
if (_feiertag) {
_mapweekends.Put("WorkFeiertag", BA.ObjectToNumber(_mapweekends.Get("WorkFeiertag")) - 1.0);
}
}
// The day's info lines are stored as one entry, and the buffer is reset for the next day.
_res.InfoList.Add(_tmpinfolist.getObject());
_tmpinfolist.Initialize();
return "";
}
public String  _calcuberstunden() throws Exception{
if (main._isvpversion) {
boolean _keinezahlung = false;
String _uberstunden = BA.NumberToString(0);
String _uberstundenzahlung = BA.NumberToString(_res.UberstundenSchichtZahlung);
if (_myuberstunden.Enabled) {
switch (BA.switchObjectToInt(_myuberstunden.Mode, 0, 1, 2, 3)) {
case 0: {
_uberstunden = BA.NumberToString(_res.Uberstunden);
break; }
case 1: {
_keinezahlung = true;
// Mode 1 pays nothing and only lowers the stored overtime minutes by the amount already paid per
// shift.
_res.Uberstunden = (int) (_res.Uberstunden - Double.parseDouble(_uberstundenzahlung));
_clsmonth._setuberstundenabgezogen(oresults._paramminusuberstunden.replace(",", "."));
break; }
case 2: {
_uberstunden = oresults._paramminusuberstunden.replace(",", ".").replace("a", "");
_clsmonth._setuberstundenabgezogen(oresults._paramminusuberstunden.replace(",", "."));
_res.Uberstunden = (int) (_res.Uberstunden - Double.parseDouble(_uberstundenzahlung));
break; }
case 3: {
if (!oresults._paramminusuberstunden.equals("0")) {
try {
_uberstunden = oresults._paramminusuberstunden.replace(",", ".").replace("a", "");
_clsmonth._setuberstundenabgezogen(oresults._paramminusuberstunden.replace(",", "."));
} catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("856492069", "Fehler clsCalculate : CalcUberstunden manuell\n" + Common.LastException(getActivityBA()).getMessage(), 0);
}
} else {
// Mode 3 with no manual value: the overtime to pay is whatever the running total plus this month's
// overtime exceeds the target, in minutes. Example: 300 carried + 200 this month - 7.5 h target
// (450) - 0 already paid = 50 minutes.
int _iuberstunden = (int) Double.parseDouble(_clsmonth._getuberstundeninsgesamt2());
int _act = _res.Uberstunden;
int _sol = (int) (Double.parseDouble(_myuberstunden.HelpString.replace(",", ".")) * 60.0);
int _diff = (int) (_iuberstunden + _act - _sol - Double.parseDouble(_uberstundenzahlung));
if (_diff > 0) {
_uberstunden = BA.NumberToString(_diff);
_clsmonth._setuberstundenabgezogen("a" + BA.NumberToString(_diff));
// The sync suppression flag is set only around the save and is reset right after it, so that only
// this automatic write is kept out of the web sync.
global._mysql(getActivityBA())._dontsyncwebsync = true;
_clsmonth._save();
global._mysql(getActivityBA())._dontsyncwebsync = false;
} else {
_keinezahlung = true;
}
// When shift-based overtime payment exists, the payable amount is the excess without subtracting
// that payment, and payment is enabled again even if the earlier difference was not positive.
if (Double.parseDouble(_uberstundenzahlung) > 0.0 && _iuberstunden + _act > _sol) {
_keinezahlung = false;
_uberstunden = BA.NumberToString(_iuberstunden + _act - _sol);
_clsmonth._setuberstundenabgezogen("a" + _uberstunden);
global._mysql(getActivityBA())._dontsyncwebsync = true;
_clsmonth._save();
global._mysql(getActivityBA())._dontsyncwebsync = false;
}
}
break; }
default:
break;
}
if (!_keinezahlung && Double.parseDouble(_uberstunden) > 0.0) {
// Overtime is kept in minutes; the hours shown are minutes / 60, e.g. 90 -> 1.5.
String _stunden = BA.NumberToString(Double.parseDouble(_uberstunden) / 60.0);
String _stundenlohn = _myuberstunden.Stundenlohn.replace(",", ".");
String _lohn = _mysql._getberechnungsgehalt(_res.Monat, _res.Jahr);
if (!_clsmonth._getlohngehalt().equals("-1")) {
_lohn = _clsmonth._getlohngehalt().replace(",", ".");
}
if (!_myuberstunden.Prozent.equals("0") && _mysql._getislohn()) {
// With a percentage set on an hourly wage, the rate becomes wage plus that percent, e.g. 20 + 25 %
// = 25.
double _px = Double.parseDouble(_lohn) / 100.0 * Double.parseDouble(_myuberstunden.Prozent);
_stundenlohn = BA.NumberToString(Double.parseDouble(_lohn.replace(",", ".")) + _px);
}
double _ups = Double.parseDouble(_uberstunden) / 60.0;
String _uberstundenbrutto = BA.NumberToString(Double.parseDouble(_stundenlohn) * _ups);
// If payment is deferred, the gross amount is stored on the following month's data and not added
// to this month's gross.
if (global._mysql(getActivityBA())._getueberstunden().VersetztBezahlt) {
clsmonthdata _nextmonth = new clsmonthdata();
_nextmonth._initialize(ba);
_nextmonth._setnextmonth(_res.Monat, _res.Jahr);
_nextmonth._setuberstundenpremonth(_uberstundenbrutto);
} else {
_bruttoeuro = BA.NumberToString(Double.parseDouble(_bruttoeuro) + Double.parseDouble(_uberstundenbrutto));
_tmpresultinfo.Add("\u00dcberstunden auf Brutto : " + _formatvalue(_uberstundenbrutto) + " (" + _stunden.replace(".", ",") + ")");
}
}
}
}
return "";
}
/**
 * Adds a rule value to the extra gross or the net add-on, negated for deductions, and accumulates
 * it per rule name. lstXTraActiv and lstXTraWert stay parallel by index.
 */
public String  _calcxtra(clssqlex._strushiftrule _xtra,String _wert) throws Exception{
if (_xtra.Abzug) {
_wert = BA.NumberToString(0.0 - Double.parseDouble(_wert));
}
switch (BA.switchObjectToInt(_xtra.Brutto, true, false)) {
case 0: {
_xtrabrutto = BA.NumberToString(Double.parseDouble(_xtrabrutto) + Double.parseDouble(_wert));
break; }
case 1: {
_nettopluseuro = BA.NumberToString(Double.parseDouble(_nettopluseuro) + Double.parseDouble(_wert));
break; }
default:
break;
}
int _idx = _res.lstXTraActiv.IndexOf(_xtra.Name);
if (_idx == -1) {
_res.lstXTraActiv.Add(_xtra.Name);
_res.lstXTraWert.Add(_wert);
} else {
String _alterwert = BA.ObjectToString(_res.lstXTraWert.Get(_idx)).replace(",", ".");
// Stored values may be strings with comma decimals from the first add, so they are normalised
// before summing.
_res.lstXTraWert.Set(_idx, Double.parseDouble(_alterwert) + Double.parseDouble(_wert));
}
return "";
}
/**
 * Like _calcxtra, but a percent rule takes that percent of the current gross (e.g. 2000 at 5 =
 * 100) and gross rules change Brutto directly. Rules applied earlier therefore change the base of
 * later percent rules.
 */
public String  _calcxtraex(clssqlex._strushiftrule _xtra) throws Exception{
String _wert = _xtra.Value.replace(",", ".");
if (_xtra.Prozent.equals("1")) {
_wert = BA.NumberToString(Double.parseDouble(_res.Brutto) / 100.0 * Double.parseDouble(_xtra.Value));
}
if (_xtra.Abzug) {
_wert = BA.NumberToString(0.0 - Double.parseDouble(_wert));
}
switch (BA.switchObjectToInt(_xtra.Brutto, true, false)) {
case 0: {
_res.Brutto = BA.NumberToString(Double.parseDouble(_res.Brutto) + Double.parseDouble(_wert));
break; }
case 1: {
_nettopluseuro = BA.NumberToString(Double.parseDouble(_nettopluseuro) + Double.parseDouble(_wert));
break; }
default:
break;
}
int _idx = _res.lstXTraActiv.IndexOf(_xtra.Name);
if (_idx == -1) {
_res.lstXTraActiv.Add(_xtra.Name);
_res.lstXTraWert.Add(_wert);
} else {
String _alterwert = BA.ObjectToString(_res.lstXTraWert.Get(_idx)).replace(",", ".");
_res.lstXTraWert.Set(_idx, Double.parseDouble(_alterwert) + Double.parseDouble(_wert));
}
if (!_mapmonatsregel.IsInitialized()) {
_mapmonatsregel.Initialize();
}
String _name = _xtra.Name;
String _bt;
if (_xtra.Brutto) {
_bt = _name + " (" + _text_brutto + ")";
} else {
_bt = _name + " (" + _text_netto + ")";
}
// The monthly totals are keyed by name plus gross/net label, so one rule name can appear as two
// separate entries.
if (_mapmonatsregel.ContainsKey(_bt)) {
_mapmonatsregel.Put(_bt, BA.ObjectToNumber(_mapmonatsregel.Get(_bt)) + Double.parseDouble(_wert));
} else {
_mapmonatsregel.Put(_bt, _wert);
}
return "";
}
}
