package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import java.util.Arrays;

public class clscalculate extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public boolean _dont_search_pre_month = false;
public String _text_alle_wochentage = "";
public String _text_alle = "";
public String _text_datum = "";
public String _text_brutto = "";
public String _text_netto = "";
public _strucresult _res = null;
public _strucmonth _month = null;
public List _schichtlist = null;
public List _schichtlistnamen = null;
public List _tmpinfolist = null;
public List _tmpresultinfo = null;
public List _actnextday = null;
public List _lsturlaubsschichten = null;
public clssql _mysql = null;
public clssqlex _mysqlex = null;
public clssql._struueberstunden _myuberstunden = null;
public clssql._struschichtzuschlag _schichtzuschlag = null;
public clssql._struspesen _spesen = null;
public clssql._struzeitkonto _zeitkonto = null;
public clssql._struzuschlagverschoben _calcsettings = null;
public clssql._struappsettings _appsettings = null;
public clssql._struurlaub _urlaub = null;
public List _komullist = null;
public List _clearlist = null;
public List _lstzeitkontominus = null;
public List _lstustndkntominus = null;
public String _bundesland = "";
public clsxtraday _clsxtra = null;
public clssql._strucalcsettings _calcvalue = null;
public clsprovision _clspro = null;
public clsprovision._strusettingprovision _settprovision = null;
public boolean _isschichtzuschlage = false;
public String _nettopluseuro = "";
public String _bruttofestgehalt = "";
public String _xtrabrutto = "";
public String _wochentag_namen = "";
public List _lstwochentage_lang = null;
public int _tmppauseminuten = 0;
public clsmonthdata _clsmonth = null;
public _strucalcschicht _dayact = null;
public Map _mapschichtlist = null;
public Map _mapshifthours = null;
public List _foundnextshift = null;
public Map _mapweekends = null;
public String _übernahme_nacht_zeit = "";
public boolean _pausenichtbezahlt = false;
public List _logentrys = null;
public boolean _forcepausenottiefnacht = false;
public _strresarbeitsweg _resarbeitsweg = null;
public global _global = null;
public dateutils _dateutils = null;

/**
 * Looks up by index: _schichtlist and _schichtlistnamen are filled pairwise in _initalizeall, so
 * index i in one matches index i in the other. An unknown name gets a fresh, uninitialized
 * template instead of null.
 */
public clssql._struschicht _getschichtitem(clssqlex._strucdayentry _dayentry) throws Exception{
clssql._struschicht _schicht;
for (int _i = 0; _i <= _schichtlistnamen.getSize() - 1; _i++){
if (_schichtlistnamen.Get(_i).equals(_dayentry.Schichtname)) {
_schicht = (clssql._struschicht) _schichtlist.Get(_i);
return _schicht;
}
}
// no shift template with this name: return an empty one
_schicht = new clssql._struschicht();
return _schicht;
}
public Map _getweekends() throws Exception{
return _mapweekends;
}
public String _getwochenstunden(boolean _sechstagewoche, String _wochenstunden, boolean _halbersamstag) throws Exception{
// Weekly hours are cut to whole hours before dividing, so "38.5" counts as 38.
int _stunden = (int) Double.parseDouble(_wochenstunden);
double _arbeitstage = 0;
List _freietage = new List();
_freietage.Initialize();
String _land = global._mysql(getActivityBA())._getbundesland();
// weekdays that are never counted as working days
_freietage.Add(7);
String _tageprowoche;
if (_sechstagewoche) {
_tageprowoche = _halbersamstag ? BA.NumberToString(5.5) : BA.NumberToString(6);
} else {
_tageprowoche = BA.NumberToString(5);
_freietage.Add(6);
}
// Hours per day are also truncated: 40 / 5 gives 8, but 38 / 5 = 7.6 gives 7.
int _stundenprotag = (int) (_stunden / Double.parseDouble(_tageprowoche));
int _tageimmonat = dateutils._tageimmonat(getActivityBA(), _res.Monat, _res.Jahr);
for (int _tag = 1; _tag <= _tageimmonat; _tag++){
if (!dateutils._isfeiertag(getActivityBA(), BA.NumberToString(_tag), BA.NumberToString(_res.Monat), _land,
BA.NumberToString(_res.Jahr))) {
if (!dateutils._iseigenerfeiertagbool(getActivityBA(), BA.NumberToString(_tag - 1),
BA.NumberToString(_res.Monat), BA.NumberToString(_res.Jahr))) {
int _wochentag = dateutils._getwochentag3(getActivityBA(), _tag, _res.Monat, _res.Jahr);
// A day counts only if it is not a public holiday, not an own holiday, and its weekday is not in
// _freietage.
if (_freietage.IndexOf(Integer.valueOf(_wochentag)) == -1) {
String _anteil = BA.NumberToString(1);
// With a half Saturday, weekday 6 counts as half a day, matching the 5.5 divisor above.
if (_halbersamstag && _wochentag == 6) {
_anteil = BA.NumberToString(0.5);
}
_arbeitstage = Double.parseDouble(_anteil) + _arbeitstage;
}
}
}
}
// Example: 21 full days plus 4 half Saturdays is 23 days, and 23 * 7 gives "161".
return BA.NumberToString(_arbeitstage * _stundenprotag);
}
/**
 * Side effects: every call appends _zeit to _month.Zeiten, even the empty "00:00-00:00", and adds
 * the pause to _tmppauseminuten. Calling it twice for one entry counts both twice.
 */
public int _getworktime(String _zeit) throws Exception{
int _minuten = 0;
int _pause;
_month.Zeiten.Add(_zeit);
// In the new pause mode the pause is derived from the time range. Otherwise the current shift's
// fixed pause (_dayact.Pause) is used.
if (global._new_pause_mode) {
if (!_zeit.equals("00:00-00:00")) {
_pause = _getpausetime(_zeit);
} else {
_pause = 0;
}
} else {
_pause = _formattimetomins(_dayact.Pause);
}
if (!_zeit.equals("00:00-00:00")) {
// Shifts that pass midnight use the next-day difference. The pause is subtracted in both cases, so
// a pause longer than the shift gives negative minutes.
_minuten = _isnextday(_zeit) ? _timerdifferencenextday(_zeit) - _pause : (int) (_timedifference(_zeit) - _pause);
_tmppauseminuten = _pause + _tmppauseminuten;
}
return _minuten;
}
public String _getzeitkontolohn() throws Exception{
String _lohn = "0";
// Priority: an alternative hourly wage other than "0" wins, with commas turned into dots for
// parsing. Otherwise, in wage mode, a monthly override other than "-1" replaces the stored
// calculation wage. If neither applies the result stays "0".
if (!_zeitkonto.AlternativerStundenlohn.equals("0")) {
_lohn = _zeitkonto.AlternativerStundenlohn.replace(",", ".");
} else if (global._mysql(getActivityBA())._getislohn()) {
_lohn = _mysql._getberechnungsgehalt(_res.Monat, _res.Jahr);
if (!_clsmonth._getlohngehalt().equals("-1")) {
_lohn = _clsmonth._getlohngehalt();
}
}
return _lohn;
}
/**
 * The night shift surcharge is always the first entry and always enabled. It is followed by each
 * active extra surcharge in the order the database returns them.
 */
public List _getzuschlaege() throws Exception{
List _liste = new List();
_liste.Initialize();
clssql._strucschichtzuschlagxtra _nacht = new clssql._strucschichtzuschlagxtra();
_nacht.Initialize();
_nacht.Name = "Nachtschichtzuschlag";
_nacht.Start = _schichtzuschlag.Nachtschicht_Von;
_nacht.Ende = _schichtzuschlag.Nachtschicht_Bis;
_nacht.Uhrzeitstring = _nacht.Start + "-" + _nacht.Ende;
_nacht.Value = _schichtzuschlag.ValueNachtschicht;
_nacht.Wochentag = global._text_wochentag_alle;
_nacht.Enabled = true;
_liste.Add(_nacht);
final BA.IterableList _namen = _mysql._schichtzuschlaegextranamenactiv();
final int _anzahl = _namen.getSize();
for (int _i = 0; _i < _anzahl; _i++){
_liste.Add(_mysql._getschichtzuschlaegextra(BA.ObjectToString(_namen.Get(_i))));
}
return _liste;
}
/**
 * Expects _initialize and _initdbdata to have run first, since it reads _mysql, _calcvalue,
 * _clearlist and _schichtzuschlag.
 */
public String  _initalizeall() throws Exception{
DateTime.setTimeFormat("HH:mm");
_foundnextshift = new List();
_mapschichtlist.Initialize();
_clsmonth._initialize(ba);
_text_datum = global._gettranslate(getActivityBA(), "oFeiertageEdit", "TEXT_DATUM");
_res.lstXTraActiv.Initialize();
_res.lstXTraWert.Initialize();
_res.ZuschlagActiv.Initialize();
_res.ZuschlagWert.Initialize();
_res.JahresZusatz.Initialize();
_res.JahresZusatzWert.Initialize();
_res.ZuschlagMinute.Initialize();
_res.ZuschlagMinutenGesamt = "0";
_res.InfoList.Initialize();
_res.ZuschlagGesamt = "0";
_res.ValueProvision = "0";
_res.Netto = "0";
_res.NettoVorZusatz = "0";
_res.UberstundenManuellStunden = BA.NumberToString(0);
_xtrabrutto = "0";
_nettopluseuro = "0";
_clsmonth._setmonth(_res.Monat,_res.Jahr);
_clsmonth._setuberstunden(BA.NumberToString(0));
_clsmonth._setuberstundenabgezogen(BA.NumberToString(0));
_clsmonth._setzeitkontoabgezogen(BA.NumberToString(0));
_clsmonth._setzeitkontostunden(BA.NumberToString(0));
_pausenichtbezahlt = _mysql._getcalcsettings().PauseNichtBezahlt;
// All weekday and weekend counters are reset to 0, so _getweekends reflects only the latest run.
_mapweekends.Initialize();
_mapweekends.Put((Object)("CountSamstag"),(Object)(0));
_mapweekends.Put((Object)("WorkSamstag"),(Object)(0));
_mapweekends.Put((Object)("CountSonntag"),(Object)(0));
_mapweekends.Put((Object)("WorkSonntag"),(Object)(0));
_mapweekends.Put((Object)("CountFeiertag"),(Object)(0));
_mapweekends.Put((Object)("WorkFeiertag"),(Object)(0));
_mapweekends.Put((Object)("WorkMontag"),(Object)(0));
_mapweekends.Put((Object)("WorkDienstag"),(Object)(0));
_mapweekends.Put((Object)("WorkMittwoch"),(Object)(0));
_mapweekends.Put((Object)("WorkDonnerstag"),(Object)(0));
_mapweekends.Put((Object)("WorkFreitag"),(Object)(0));
_mapshifthours.Initialize();
_forcepausenottiefnacht = _calcvalue.TiefnachtKeinePause;
{
final BA.IterableList _gruppe = _clearlist;
final int _gruppelen = _gruppe.getSize();
for (int _index = 0; _index < _gruppelen; _index++){
Object _name = _gruppe.Get(_index);
try {
// A template that fails to load is logged and left out of both lists together, which keeps their
// indices aligned for _getschichtitem.
clssql._struschicht _schicht = _mysql._schichtgetcalculate(BA.ObjectToString(_name));
_schichtlist.Add(_schicht);
_schichtlistnamen.Add(_schicht.Name);
}
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("854919224","Fehlerhafte Schichtvorlage",0);
 }
 }
}
// Without wage mode the surcharge base is the fixed gross salary. An empty setting becomes "0" so
// later number parsing does not fail.
if (_mysql._getislohn()==Common.False) {
_bruttofestgehalt = _mysql._getzuschlagsbruttolohn();
if (_bruttofestgehalt.equals("")) {
_bruttofestgehalt = BA.NumberToString(0);}
 }
_startuberstundenzeitkonto();
// The previous month's surcharge is carried over only when surcharges are not paid monthly and the
// search has not been switched off.
if (_dont_search_pre_month==Common.False) {
if (_schichtzuschlag.ZahlungsmodusMonatlich==Common.False) {
// The stored value has the form "amount|tax". The "|" is escaped because Regex.Split takes a
// pattern.
String[] _teile = Regex.Split("\\|",_clsmonth._getlastzuschlag(_res.Monat,_res.Jahr));
// "-5": no previous month with values
if (_teile[0].equals("-5")) {
_res.FEHLER = "nocalc";
_res.ZuschlagVorMonat = "0";
_res.SteuerZuschlagLetzerMonat = "0";
 }else {
_res.ZuschlagVorMonat = _teile[0].replace(",",".");
// If the value has no "|" part, reading _teile[1] throws. The catch then sets the tax to "0".
try {
if (_teile[1].equals("") == false) {
_res.SteuerZuschlagLetzerMonat = _teile[1];
 }else {
_res.SteuerZuschlagLetzerMonat = "0";
 }
 }
       catch (Exception e) {
			ba.setLastException(e);
_res.SteuerZuschlagLetzerMonat = "0";
 }
 }
 }
 }
return "";
}
public String  _initdbdata() throws Exception{
_myuberstunden = _mysql._getueberstunden();
_schichtzuschlag = _mysql._getschichtzuschlaege();
_isschichtzuschlage = _mysql._getisschichtzuschlage();
_spesen = _mysql._getspesensetting();
_zeitkonto = _mysql._getzeitkonto();
_komullist = _mysql._getkumulativeschichten();
_calcsettings = _mysql._getzuschlagverschoben();
_clearlist = _mysql._getschichtnames();
_bundesland = _mysql._getbundesland();
_appsettings = global._mysql(getActivityBA())._getappsettings();
_calcvalue = global._mysql(getActivityBA())._getcalcsettings();
_lstzeitkontominus = _appsettings.SchichtenZeitkonto;
_lstustndkntominus = _appsettings.SchichtenUberstunden;
_übernahme_nacht_zeit = _mysql._getcalcsettings().UhrzeitBisSchichtzuschlag;
_lsturlaubsschichten = _mysql._geturlaub().NamenUrlaubsschichten;
_clspro._initialize(ba,_res.Monat,_res.Jahr);
_settprovision = _clspro._getsetting();
_clsxtra._initialize(ba);
_text_alle_wochentage = global._gettranslate(getActivityBA(),"Setting","SETT_ALLE_WOCHENTAGE");
_text_alle = global._gettranslate(getActivityBA(),"Setting","SETT_ALLE");
_wochentag_namen = global._gettranslate(getActivityBA(),"oMain","TEXT_TAGE_LANG");
_lstwochentage_lang = Common.ArrayToList(Regex.Split("\\|",_wochentag_namen));
return "";
}
/**
 * Resets all collections and the result. The month and year for the calculation come from the
 * "from" date.
 */
public String  _initialize(BA _ba,int _fromday,int _frommonth,int _fromyear,int _today,int _tomonth,int _toyear) throws Exception{
innerInitialize(_ba);
_mysql = global._mysql(getActivityBA());
_mysqlex = global._mysqlex(getActivityBA());
_mysql._fastload = Common.True;
_logentrys.Initialize();
_month.Initialize();
_month.SchichtList.Initialize();
_month.Zeiten.Initialize();
_month.IsFeiertag.Initialize();
_month.IsNextDay.Initialize();
_schichtlist.Initialize();
_schichtlistnamen.Initialize();
_tmpinfolist.Initialize();
_tmpresultinfo.Initialize();
_dayact.Initialize();
_dayact.lstDelZuschlaege.Initialize();
dateutils._preparefeiertage(getActivityBA());
_res.ZeitkontoSchichtZahlung = 0;
_urlaub = global._geturlaubsetting(getActivityBA());
_actnextday.Initialize();
_res.Initialize();
_res.FromDay = _fromday;
_res.FromMonth = _frommonth;
_res.FromYear = _fromyear;
_res.ToDay = _today;
_res.ToMonth = _tomonth;
_res.ToYear = _toyear;
_res.Monat = _frommonth;
try {
// _res.Monat is 1-based, while the month name list is indexed from 0.
_res.Monatsname = BA.ObjectToString(dateutils._getmonthnamesgerman(getActivityBA()).Get(_res.Monat-1));
 }
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("854788131","Fehler",0);
 }
_res.Jahr = _fromyear;
_resarbeitsweg.Initialize();
_resarbeitsweg.gesEntfernung = BA.NumberToString(0);
_resarbeitsweg.gesFahrzeit = BA.NumberToString(0);
_resarbeitsweg.gesKosten = BA.NumberToString(0);
_resarbeitsweg.gesStauzeit = BA.NumberToString(0);
_resarbeitsweg.IsPKW = global._mysqlex(getActivityBA())._getfahrtweg().IsPKW;
_text_brutto = global._gettranslate(getActivityBA(),"oResults","TEXT_BRUTTO");
_text_netto = global._gettranslate(getActivityBA(),"oResults","TEXT_NETTO");
return "";
}
public boolean  _isfuturemonth(int _year,int _month,int _setyear,int _setmonth) throws Exception{
boolean _ret = Common.False;
// True for the same month in a later year, or when _setmonth is greater than _month.
if (_setyear>_year && _setmonth==_month) {
_ret = Common.True;
 }
if (_setmonth>_month) {
_ret = Common.True;
 }
return _ret;
}
public boolean  _isignoreshift(String _schichtv) throws Exception{
int _xx = global._mysql(getActivityBA())._getcalcsettings().lstIgnoreSchichten.IndexOf((Object)(_schichtv));
if (_xx==-1) {
return Common.False;
 }else {
return Common.True;
 }
}
public boolean  _isiteminlist(List _lst,String _wert) throws Exception{
String _p = "";
{
final BA.IterableList group2 = _lst;
final int groupLen2 = group2.getSize();
for (int index2 = 0; index2 < groupLen2;index2++){
_p = BA.ObjectToString(group2.Get(index2));
if ((_p).equals(_wert)) {
return Common.True;}
 }
}
return Common.False;
}
public boolean  _iskrankschicht(String _name) throws Exception{
// Matches any shift name containing "krank", in any letter case.
if (_name.toLowerCase().indexOf("krank")>-1) {
return Common.True;}
return Common.False;
}
public boolean  _ismonthempty() throws Exception{
return _mysqlex._ismonthempty(BA.NumberToString(_res.Monat),BA.NumberToString(_res.Jahr));
}
public boolean  _isnextday(String _ifvon) throws Exception{
String _sz = "";
boolean _isnextday = false;
String[] _iz = null;
_sz = _ifvon;
// A bare "0" is treated as an empty range.
if ((_sz).equals(BA.NumberToString(0))) {
_sz = "00:00-00:00";}
if ((_sz).equals("00:00-00:00")) {
return Common.False;
 }else {
// The text "30 PM" is mapped to a half-hour range before the 12h to 24h conversion.
if ((_sz).equals("30 PM")) {
_sz = "00:00-00:30";}
_sz = global._converttime12to24(getActivityBA(),_sz);
// After conversion the range must have the form "HH:mm-HH:mm", so the split gives start and end.
_iz = Regex.Split("-",_sz);
// identical start and end time: full day shift (Sundays/holidays)
if ((_iz[0]).equals(_iz[1])) {
return Common.True;
 }
_isnextday = dateutils._isnextday(getActivityBA(),_iz[0],_iz[1]);
return _isnextday;
 }
}
/**
 * Same as _isnextday, except that a range ending at "00:00" stays on the same day and "0" is not
 * mapped to an empty range.
 */
public boolean  _isnextday2(String _ifvon) throws Exception{
String _sz = "";
boolean _isnextday = false;
String[] _iz = null;
_sz = _ifvon;
if ((_sz).equals("00:00-00:00")) {
return Common.False;
 }else {
_sz = global._converttime12to24(getActivityBA(),_sz);
_iz = Regex.Split("-",_sz);
// ending exactly at midnight does not count as the next day
if ((_iz[1]).equals("00:00")) {
return Common.False;
 }
// identical start and end time: full day shift (Sundays/holidays)
if ((_iz[0]).equals(_iz[1])) {
return Common.True;
 }
_isnextday = dateutils._isnextday(getActivityBA(),_iz[0],_iz[1]);
return _isnextday;
 }
}
public boolean  _isspesen(String _dayval) throws Exception{
String[] _x = null;
boolean _xx = false;
int _imin = 0;
int _y = 0;
if (_spesen.Exists==Common.False) {
return Common.False;}
// expenses only from a minimum working time on
if (_spesen.IsMinStunden==Common.True) {
// This goes through _getworktime, so checking expenses also appends the time to _month.Zeiten and
// adds its pause.
_imin = _getworktime(global._converttime12to24(getActivityBA(),_dayval));
_x = new String[0];
Arrays.fill(_x,"");
_xx = Common.False;
// MinStunden may be "h,m" or "h:m", which becomes hours * 60 + minutes, so "7:30" gives 450. A
// plain number is used as minutes directly.
if (_spesen.MinStunden.indexOf(",")>-1) {
_x = Regex.Split(",",_spesen.MinStunden);
_xx = Common.True;
 }
if (_spesen.MinStunden.indexOf(":")>-1) {
_x = Regex.Split(":",_spesen.MinStunden);
_xx = Common.True;
 }
if (_xx==Common.False) {
_y = (int) Double.parseDouble(_spesen.MinStunden);
 }else {
_y = (int) ((Double.parseDouble(_x[0])*60.0)+(Double.parseDouble(_x[1])));
 }
// The limit is inclusive: worked minutes equal to the minimum qualify.
if (_imin>=_y) {
return Common.True;
 }else {
return Common.False;
 }
 }else {
return Common.True;
 }
}
public boolean  _isthismonth(int _year,int _month,int _setyear,int _setmonth) throws Exception{
boolean _ret = Common.False;
// Years are compared as formatted text, and months as numbers.
if ((_format(_setyear)).equals(_format(_year)) && _setmonth==_month) {
_ret = Common.True;
 }
return _ret;
}
public boolean  _isurlaubsschicht(String _name) throws Exception{
String _checkname = "";
_checkname = _name.toLowerCase();
// A shift counts as vacation if it is stored as a vacation shift, or if its name contains "urlaub"
// or "ferien" in any letter case.
if (global._mysql(getActivityBA())._isurlaubschicht(_name)==Common.True) {
return Common.True;}
if (_checkname.indexOf("urlaub")>-1) {
return Common.True;}
if (_checkname.indexOf("ferien")>-1) {
return Common.True;}
return Common.False;
}
public static class _strresarbeitsweg{
public boolean IsInitialized;
public String gesEntfernung;
public String gesFahrzeit;
public String gesKosten;
public String gesStauzeit;
public boolean IsResult;
public boolean IsPKW;

public void Initialize() {
IsInitialized = true;
gesEntfernung = "";
gesFahrzeit = "";
gesKosten = "";
gesStauzeit = "";
IsResult = false;
IsPKW = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
