package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

public class dateutils {
private static dateutils mostCurrent = new dateutils();
public static boolean _temp_calc = false;
public static List _lstmonthgerman = null;
private static List _lstweekdays = null;
private static HashMap<String, TreeMap<Integer, ArrayList<String>>> _holidaycache = new HashMap<String, TreeMap<Integer, ArrayList<String>>>();
private static boolean _settingsloaded = false;
private static String _land = "";
private static boolean _festeaktiv = true;
private static boolean _hohefeiertage = false;
private static List _hidden = null;
private static String _eigenkey = "";
private static int _eigenindex = 0;
public Common __c = null;

// States per country: "code=name", in the order the pickers show them.
private static final String[] _states_de = {"BW=Baden-Württemberg", "BY=Bayern", "BE=Berlin", "BB=Brandenburg", "HB=Bremen", "HH=Hamburg", "HE=Hessen", "MV=Mecklenburg-Vorpommern", "NI=Niedersachsen", "NW=Nordrhein-Westfalen", "RP=Rheinland-Pfalz", "SL=Saarland", "SN=Sachsen", "ST=Sachsen-Anhalt", "SH=Schleswig-Holstein", "TH=Thüringen"};
private static final String[] _states_at = {"B=Burgenland", "K=Kärnten", "NOE=Niederösterreich", "OOE=Oberösterreich", "S=Salzburg", "STM=Steiermark", "T=Tirol", "V=Vorarlberg", "W=Wien"};
private static final String[] _states_ch = {"AG=Aargau", "AR=Appenzell Ausserrhoden", "AI=Appenzell Innerrhoden", "BL=Basel-Landschaft", "BS=Basel-Stadt", "BE=Bern", "FR=Freiburg", "GE=Genf", "GL=Glarus", "GR=Graubünden", "JU=Jura", "LU=Luzern", "NE=Neuenburg", "NW=Nidwalden", "OW=Obwalden", "SH=Schaffhausen", "SZ=Schwyz", "SO=Solothurn", "SG=St. Gallen", "TI=Tessin", "TG=Thurgau", "UR=Uri", "VD=Waadt", "VS=Wallis", "ZG=Zug", "ZH=Zürich"};
// Holidays: "name;date;states;fromYear;toYear;H". date is "dd.MM", "E+n" (days from Easter Sunday) or a
// named rule; states "*" = all, "-A,B" = all but A and B, "A,B" = only those; "H" = only with the
// Easter/Pentecost Sunday option.
private static final String[] _days_de = {"Neujahr;01.01;*", "Heilige Drei Könige;06.01;BW,BY,ST", "Internationaler Frauentag;08.03;BE;2019", "Internationaler Frauentag;08.03;MV;2023", "Karfreitag;E-2;*", "Ostersonntag;E+0;BB;;;H", "Ostermontag;E+1;*", "Tag der Arbeit;01.05;*", "Tag der Befreiung;08.05;BE;2020;2020", "Tag der Befreiung;08.05;BE;2025;2025", "Christi Himmelfahrt;E+39;*", "Pfingstsonntag;E+49;BB;;;H", "Pfingstmontag;E+50;*", "Fronleichnam;E+60;BW,BY,HE,NW,RP,SL", "Mariä Himmelfahrt;15.08;BY,SL", "Weltkindertag;20.09;TH;2019", "Tag der Deutschen Einheit;03.10;*;1990", "Reformationstag;31.10;BB,MV,SN,ST,TH", "Reformationstag;31.10;HB,HH,NI,SH;2018", "Reformationstag;31.10;*;2017;2017", "Allerheiligen;01.11;BW,BY,NW,RP,SL", "Buß- und Bettag;BUB;SN", "Buß- und Bettag;BUB;*;;1994", "1. Weihnachtstag;25.12;*", "2. Weihnachtstag;26.12;*"};
private static final String[] _days_at = {"Neujahr;01.01;*", "Heilige Drei Könige;06.01;*", "Ostermontag;E+1;*", "Staatsfeiertag;01.05;*", "Christi Himmelfahrt;E+39;*", "Pfingstmontag;E+50;*", "Fronleichnam;E+60;*", "Mariä Himmelfahrt;15.08;*", "Nationalfeiertag;26.10;*", "Allerheiligen;01.11;*", "Mariä Empfängnis;08.12;*", "Christtag;25.12;*", "Stefanitag;26.12;*"};
private static final String[] _days_ch = {"Neujahr;01.01;*", "Berchtoldstag;02.01;AG,BE,FR,GL,JU,LU,NE,OW,SH,SO,TG,VD,ZG,ZH", "Heilige Drei Könige;06.01;SZ,TI,UR", "Jahrestag der Republik;01.03;NE", "Josefstag;19.03;NW,SZ,TI,UR,VS", "Karfreitag;E-2;-TI,VS", "Ostermontag;E+1;-VS", "Näfelser Fahrt;NAF;GL", "Tag der Arbeit;01.05;BL,BS,JU,NE,SH,TG,TI,ZH", "Auffahrt;E+39;*", "Pfingstmontag;E+50;-VS", "Fronleichnam;E+60;AG,AI,FR,JU,LU,NW,OW,SO,SZ,TI,UR,VS,ZG", "Fest der Unabhängigkeit;23.06;JU", "Peter und Paul;29.06;TI", "Bundesfeiertag;01.08;*", "Mariä Himmelfahrt;15.08;AG,AI,FR,JU,LU,NW,OW,SO,SZ,TI,UR,VS,ZG", "Genfer Bettag;JGE;GE", "Bettagsmontag;BETM;VD", "Bruder Klaus;25.09;OW", "Allerheiligen;01.11;AG,AI,FR,GL,JU,LU,NW,OW,SG,SO,SZ,TI,UR,VS,ZG", "Mariä Empfängnis;08.12;AG,AI,FR,LU,NW,OW,SZ,TI,UR,VS,ZG", "Weihnachten;25.12;*", "Stephanstag;26.12;-GE,JU,NE,VD,VS", "Wiederherstellung der Republik;31.12;GE"};

public static class _period {
public boolean IsInitialized;
public int Years;
public int Months;
public int Days;
public int Hours;
public int Minutes;
public int Seconds;
public void Initialize() {
IsInitialized = true;
Years = 0;
Months = 0;
Days = 0;
Hours = 0;
Minutes = 0;
Seconds = 0;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}

public static String _process_globals() throws Exception {
_temp_calc = false;
_lstmonthgerman = new List();
_lstweekdays = new List();
_holidaycache = new HashMap<String, TreeMap<Integer, ArrayList<String>>>();
_settingsloaded = false;
_eigenkey = "";
_eigenindex = 0;
return "";
}

// ---------------------------------------------------------------- holidays

/** Drops the cached holidays and rereads country, switches and hidden names on the next query. */
public static String _preparefeiertage(BA _ba) throws Exception {
_holidaycache.clear();
_settingsloaded = false;
_loadsettings(_ba);
return "";
}

public static boolean _isfeiertag(BA _ba, String _day, String _month, String _bundesland, String _year) throws Exception {
return !_activenames(_ba, _toint(_day), _toint(_month), _bundesland, _toint(_year)).equals("");
}

/** All public holidays of the year (hidden ones included), "DD.MM : Name", in date order. */
public static List _getfeiertage(BA _ba, String _bundesland, String _year) throws Exception {
List _result = new List();
_result.Initialize();
for (java.util.Map.Entry<Integer, ArrayList<String>> _e : _holidays(_ba, _bundesland, _toint(_year)).entrySet()) {
for (String _name : _e.getValue()) {
_result.Add((Object) (_two(_e.getKey() % 100) + "." + _two(_e.getKey() / 100) + " : " + _name));
}
}
return _result;
}

/** Name of the active public holiday on that day, else of the first own holiday, else "". */
public static String _getfeiertagname(BA _ba, String _day, String _month, String _year) throws Exception {
int _d = _toint(_day), _m = _toint(_month), _y = _toint(_year);
String _name = _activenames(_ba, _d, _m, global._mysql(_ba)._getbundesland(), _y);
if (_name.equals("")) {
java.util.List<clssql._strufeiertage> _own = _eigene(_ba, _d, _m, _y);
if (_own.size() > 0) _name = _own.get(0).Name;
}
return _name;
}

/** hide = true adds the name to the switched-off holidays (lstActivFeiertage), false removes it. */
public static String _hidefeiertag(BA _ba, boolean _hide, String _name) throws Exception {
clssql._strushowsettings _show = global._mysql(_ba)._getshowsettings();
if (!_show.lstActivFeiertage.IsInitialized()) _show.lstActivFeiertage.Initialize();
while (!_hide && _show.lstActivFeiertage.IndexOf((Object) (_name)) > -1) {
_show.lstActivFeiertage.RemoveAt(_show.lstActivFeiertage.IndexOf((Object) (_name)));
}
if (_hide && _show.lstActivFeiertage.IndexOf((Object) (_name)) == -1) _show.lstActivFeiertage.Add((Object) (_name));
global._mysql(_ba)._setshowsettings(_show);
_settingsloaded = false;
return "";
}

public static List _getbundeslaender(BA _ba) throws Exception {
List _result = new List();
_result.Initialize();
for (String _s : _states(global._mysql(_ba)._getappsettings().Land)) {
_result.Add((Object) (_s.substring(_s.indexOf('=') + 1)));
}
return _result;
}

/** Own holiday on that date; the day is 0-based (day of month - 1). */
public static boolean _iseigenerfeiertagbool(BA _ba, String _day0, String _month, String _year) throws Exception {
return _eigene(_ba, _toint(_day0) + 1, _toint(_month), _toint(_year)).size() > 0;
}

/** Each call returns the next own holiday of that date (1-based day); Name "-1" when there is none left. */
public static clssql._strufeiertage _iseigenerfeiertag(BA _ba, String _day, String _month, String _year) throws Exception {
int _d = _toint(_day), _m = _toint(_month), _y = _toint(_year);
String _key = _d + "." + _m + "." + _y;
if (!_key.equals(_eigenkey)) {
_eigenkey = _key;
_eigenindex = 0;
}
java.util.List<clssql._strufeiertage> _own = _eigene(_ba, _d, _m, _y);
if (_eigenindex < _own.size()) {
_eigenindex = _eigenindex + 1;
return _own.get(_eigenindex - 1);
}
_resetrequestiseigenerfeiertag(_ba);
clssql._strufeiertage _none = new clssql._strufeiertage();
_none.Initialize();
_none.Name = "-1";
return _none;
}

public static String _resetrequestiseigenerfeiertag(BA _ba) throws Exception {
_eigenkey = "";
_eigenindex = 0;
return "";
}

// ---------------------------------------------------------------- weekdays, weeks, months

/** 1 = Monday ... 7 = Sunday. */
public static int _getwochentag3(BA _ba, int _d, int _m, int _y) throws Exception {
return _date(_d, _m, _y).getDayOfWeek().getValue();
}

/** Weekday counted from the configured first day of the week (Sunday = 1 with a Sunday start). */
public static int _getwochentagtagesansicht(BA _ba, int _d, int _m, int _y) throws Exception {
int _wd = _getwochentag3(_ba, _d, _m, _y);
if (global._isstartwithsunday(_ba)) return _wd % 7 + 1;
return _wd;
}

public static String _getwochentag(BA _ba, int _d, int _m, int _y) throws Exception {
_loadnames(_ba);
return BA.ObjectToString(_lstweekdays.Get(_getwochentag3(_ba, _d, _m, _y) - 1));
}

/** ISO calendar week. */
public static int _getwochennummer(BA _ba, int _d, int _m, int _y) throws Exception {
return _date(_d, _m, _y).get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
}

public static boolean _issonntag(BA _ba, String _d, String _m, String _y) throws Exception {
return _getwochentag3(_ba, _toint(_d), _toint(_m), _toint(_y)) == 7;
}

public static boolean _ismontag(BA _ba, String _d, String _m, String _y) throws Exception {
return _getwochentag3(_ba, _toint(_d), _toint(_m), _toint(_y)) == 1;
}

/** Day of the month's last Sunday, the day the clock changes in March and October. */
public static int _letztersonntag(BA _ba, int _m, int _y) throws Exception {
return _date(1, _m, _y).with(TemporalAdjusters.lastInMonth(DayOfWeek.SUNDAY)).getDayOfMonth();
}

public static int _tageimmonat(BA _ba, int _month, int _year) throws Exception {
return _date(1, _month, _year).lengthOfMonth();
}

/** Week rows the month needs in the calendar, starting on the configured first day of the week. */
public static int _getweeksinmonth(BA _ba, int _month, int _year) throws Exception {
int _cells = _getwochentagtagesansicht(_ba, 1, _month, _year) - 1 + _tageimmonat(_ba, _month, _year);
return (_cells + 6) / 7;
}

/** Monday to Friday of the month that are neither a public holiday of the state nor an own holiday. */
public static String _getwerktage(BA _ba, int _month, int _year) throws Exception {
String _bl = global._mysql(_ba)._getbundesland();
int _count = 0;
for (int _d = 1; _d <= _tageimmonat(_ba, _month, _year); _d++) {
if (_getwochentag3(_ba, _d, _month, _year) > 5) continue;
if (!_activenames(_ba, _d, _month, _bl, _year).equals("")) continue;
if (_eigene(_ba, _d, _month, _year).size() > 0) continue;
_count = _count + 1;
}
return BA.NumberToString(_count);
}

/** The 12 month names in the interface language; the cache is rebuilt when it was emptied. */
public static List _getmonthnamesgerman(BA _ba) throws Exception {
_loadnames(_ba);
return _lstmonthgerman;
}

// ---------------------------------------------------------------- date arithmetic

public static global._strudate _getthisdate(BA _ba) throws Exception {
long _now = DateTime.getNow();
return _strudate(LocalDate.of(DateTime.GetYear(_now), DateTime.GetMonth(_now), DateTime.GetDayOfMonth(_now)), null);
}

public static global._strudate _getnextday(BA _ba, global._strudate _dat) throws Exception {
return _strudate(_date(_dat.Day, _dat.MonthID, _dat.Year).plusDays(1), _dat);
}

public static global._strudate _getnextday2(BA _ba, int _d, int _m, int _y) throws Exception {
return _strudate(_date(_d, _m, _y).plusDays(1), null);
}

public static global._strudate _getlastday(BA _ba, global._strudate _dat) throws Exception {
return _strudate(_date(_dat.Day, _dat.MonthID, _dat.Year).minusDays(1), _dat);
}

public static global._strudate _getpreviousday(BA _ba, global._strudate _dat) throws Exception {
return _getlastday(_ba, _dat);
}

/** First day of the month before. */
public static global._strudate _getlastmonth(BA _ba, int _m, int _y) throws Exception {
return _strudate(_date(1, _m, _y).minusMonths(1), null);
}

/** First day of the month after. */
public static global._strudate _getnextmonth(BA _ba, int _m, int _y) throws Exception {
return _strudate(_date(1, _m, _y).plusMonths(1), null);
}

public static global._strudate _convertdatetostrudate(BA _ba, int _d, int _m, int _y) throws Exception {
return _strudate(_date(_d, _m, _y), null);
}

/** "dd.MM.yyyy" to a date structure. */
public static global._strudate _convertdatetostrudate2(BA _ba, String _datum) throws Exception {
return _strudate(_parse(_datum), null);
}

public static String _convertdatetostring(BA _ba, global._strudate _dat) throws Exception {
return _tostring(_date(_dat.Day, _dat.MonthID, _dat.Year));
}

/** True once cur has reached end. */
public static boolean _summarydate(BA _ba, global._strudate _end, global._strudate _cur) throws Exception {
return !_date(_cur.Day, _cur.MonthID, _cur.Year).isBefore(_date(_end.Day, _end.MonthID, _end.Year));
}

/** Adds days, hours, minutes and seconds (each may be negative) to "dd.MM.yyyy" 00:00; returns the new date. */
public static String _addtime(BA _ba, String _datum, int _days, int _h, int _min, int _s) throws Exception {
return _tostring(_add(_parse(_datum), _days, _h, _min, _s));
}

public static String _addtime2(BA _ba, global._strudate _dat, int _days, int _h, int _min, int _s) throws Exception {
return _tostring(_add(_date(_dat.Day, _dat.MonthID, _dat.Year), _days, _h, _min, _s));
}

/** Calendar period from start to end; every part is negative when end lies before start. */
public static _period _periodbetween(BA _ba, long _start, long _end) throws Exception {
_period _p = new _period();
_p.Initialize();
int _sign = _end < _start ? -1 : 1;
ZonedDateTime _a = Instant.ofEpochMilli(Math.min(_start, _end)).atZone(ZoneId.systemDefault());
ZonedDateTime _b = Instant.ofEpochMilli(Math.max(_start, _end)).atZone(ZoneId.systemDefault());
_p.Years = (int) _a.until(_b, ChronoUnit.YEARS);
_a = _a.plusYears(_p.Years);
_p.Months = (int) _a.until(_b, ChronoUnit.MONTHS);
_a = _a.plusMonths(_p.Months);
_p.Days = (int) _a.until(_b, ChronoUnit.DAYS);
_a = _a.plusDays(_p.Days);
long _rest = Duration.between(_a, _b).getSeconds();
_p.Hours = (int) (_rest / 3600);
_p.Minutes = (int) (_rest % 3600 / 60);
_p.Seconds = (int) (_rest % 60);
_p.Years *= _sign;
_p.Months *= _sign;
_p.Days *= _sign;
_p.Hours *= _sign;
_p.Minutes *= _sign;
_p.Seconds *= _sign;
return _p;
}

/** Whole minutes from from to to; negative when to lies in the past of from. */
public static long _getminutesbetween(BA _ba, long _from, long _to) throws Exception {
return (_to - _from) / 60000L;
}

/** Milliseconds from now to "dd.MM.yyyy" at "HH:mm"; negative when that lies in the past. */
public static long _timebetweendates3(BA _ba, long _now, String _time, String _datum) throws Exception {
int _mins = _minutes(_ba, _time);
LocalDateTime _t = _parse(_datum).atStartOfDay().plusMinutes(_mins);
return _t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() - _now;
}

// ---------------------------------------------------------------- misc

/** True when the end time ("HH:mm") lies before the start time, so the shift ends on the next day. */
public static boolean _isnextday(BA _ba, String _start, String _end) throws Exception {
return _minutes(_ba, _end) < _minutes(_ba, _start);
}

/** Replaces Arabic-Indic and Eastern Arabic-Indic digits with 0-9. */
public static String _convertarabic_helper(BA _ba, String _text) throws Exception {
StringBuilder _sb = new StringBuilder(_text.length());
for (int _i = 0; _i < _text.length(); _i++) {
char _c = _text.charAt(_i);
if (_c >= '\u0660' && _c <= '\u0669') _c = (char) ('0' + (_c - '\u0660'));
else if (_c >= '\u06F0' && _c <= '\u06F9') _c = (char) ('0' + (_c - '\u06F0'));
_sb.append(_c);
}
return _sb.toString();
}

public static int _convertarabic(BA _ba, String _numeric) throws Exception {
return (int) Double.parseDouble(_convertarabic_helper(_ba, _numeric));
}

/** Moon phase of the day: 0 new, 1 waxing crescent, 2 first quarter, 3 waxing gibbous, 4 full, 5 waning gibbous, 6 last quarter, 7 waning crescent. */
public static int _berechnemondphase(BA _ba, long _ticks) throws Exception {
double _synodic = 29.530588853;
// 06.01.2000 18:14 UTC was a new moon; the phase is taken at noon of the given day.
double _age = ((_ticks + 43200000L - 947182440000L) / (double) DateTime.TicksPerDay) % _synodic;
if (_age < 0) _age = _age + _synodic;
return (int) Math.floor(_age / _synodic * 8 + 0.5) % 8;
}

// ---------------------------------------------------------------- trial

/** The trial lasts one calendar month from the install time that the settings store. */
public static boolean _ismonthover(BA _ba) throws Exception {
return DateTime.getNow() >= _trialend(_ba);
}

public static int _daysleft(BA _ba) throws Exception {
long _rest = _trialend(_ba) - DateTime.getNow();
if (_rest <= 0) return 0;
return (int) ((_rest + 86400000L - 1) / 86400000L);
}

private static long _trialend(BA _ba) throws Exception {
return DateTime.Add(global._mysql(_ba)._getinstalltime(), 0, 1, 0);
}

// ---------------------------------------------------------------- helpers

private static void _loadnames(BA _ba) throws Exception {
if (_lstmonthgerman != null && _lstmonthgerman.IsInitialized() && _lstmonthgerman.getSize() > 0 && _lstweekdays != null && _lstweekdays.IsInitialized() && _lstweekdays.getSize() > 0) return;
_lstmonthgerman = Common.ArrayToList(Common.Regex.Split("-", global._gettranslate(_ba, "Setting", "SETT_MONATE")));
_lstweekdays = Common.ArrayToList(Common.Regex.Split("\\|", global._gettranslate(_ba, "oMain", "TEXT_TAGE_LANG")));
}

private static void _loadsettings(BA _ba) throws Exception {
if (_settingsloaded) return;
clssql _sql = global._mysql(_ba);
_land = _sql._getappsettings().Land;
_festeaktiv = _sql._getfestefeiertageaktiv();
_hohefeiertage = _sql._getcalcsettings().HoheFeiertageBerechnen;
_hidden = _sql._getshowsettings().lstActivFeiertage;
_settingsloaded = true;
}

/** Names of the switched-on public holidays on that day, joined by ", "; "" when there is none. */
private static String _activenames(BA _ba, int _d, int _m, String _bundesland, int _y) throws Exception {
_loadsettings(_ba);
if (!_festeaktiv) return "";
LocalDate _dat = _date(_d, _m, _y);
ArrayList<String> _names = _holidays(_ba, _bundesland, _dat.getYear()).get(_dat.getMonthValue() * 100 + _dat.getDayOfMonth());
String _result = "";
if (_names == null) return _result;
for (String _name : _names) {
if (_hidden != null && _hidden.IsInitialized() && _hidden.IndexOf((Object) (_name)) > -1) continue;
_result = _result.equals("") ? _name : _result + ", " + _name;
}
return _result;
}

/** Public holidays of country, state and year, keyed by month * 100 + day. */
private static TreeMap<Integer, ArrayList<String>> _holidays(BA _ba, String _bundesland, int _year) throws Exception {
_loadsettings(_ba);
String _key = _land + "|" + _bundesland + "|" + _year;
TreeMap<Integer, ArrayList<String>> _map = _holidaycache.get(_key);
if (_map != null) return _map;
_map = new TreeMap<Integer, ArrayList<String>>();
String _code = "";
for (String _s : _states(_land)) {
if (_s.substring(_s.indexOf('=') + 1).equals(_bundesland)) _code = _s.substring(0, _s.indexOf('='));
}
String[] _rows = "Österreich".equals(_land) ? _days_at : ("Schweiz".equals(_land) ? _days_ch : _days_de);
LocalDate _easter = _easter(_year);
for (String _row : _rows) {
String[] _f = (_row + ";;;").split(";", -1);
if (!_f[3].equals("") && _year < Integer.parseInt(_f[3])) continue;
if (!_f[4].equals("") && _year > Integer.parseInt(_f[4])) continue;
if (_f[5].equals("H") && !_hohefeiertage) continue;
if (!_instates(_f[2], _code)) continue;
LocalDate _dat = _ruledate(_f[1], _year, _easter);
int _k = _dat.getMonthValue() * 100 + _dat.getDayOfMonth();
if (!_map.containsKey(_k)) _map.put(_k, new ArrayList<String>());
if (!_map.get(_k).contains(_f[0])) _map.get(_k).add(_f[0]);
}
_holidaycache.put(_key, _map);
return _map;
}

private static boolean _instates(String _spec, String _code) {
if (_spec.equals("*")) return true;
boolean _except = _spec.startsWith("-");
boolean _listed = ("," + (_except ? _spec.substring(1) : _spec) + ",").contains("," + _code + ",") && !_code.equals("");
return _except != _listed;
}

private static LocalDate _ruledate(String _rule, int _year, LocalDate _easter) {
if (_rule.startsWith("E")) return _easter.plusDays(Integer.parseInt(_rule.substring(1).replace("+", "")));
if (_rule.equals("BUB")) return LocalDate.of(_year, 11, 22).with(TemporalAdjusters.previousOrSame(DayOfWeek.WEDNESDAY));
if (_rule.equals("JGE")) return LocalDate.of(_year, 9, 1).with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).plusDays(4);
if (_rule.equals("BETM")) return LocalDate.of(_year, 9, 1).with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).plusDays(15);
if (_rule.equals("NAF")) {
LocalDate _d = LocalDate.of(_year, 4, 1).with(TemporalAdjusters.nextOrSame(DayOfWeek.THURSDAY));
return _d.equals(_easter.minusDays(3)) ? _d.plusDays(7) : _d;
}
return LocalDate.of(_year, Integer.parseInt(_rule.substring(3)), Integer.parseInt(_rule.substring(0, 2)));
}

/** Easter Sunday (Gregorian calendar, Gauss/Meeus). */
private static LocalDate _easter(int _y) {
int _a = _y % 19, _b = _y / 100, _c = _y % 100, _d = _b / 4, _e = _b % 4;
int _f = (_b + 8) / 25, _g = (_b - _f + 1) / 3, _h = (19 * _a + _b - _d - _g + 15) % 30;
int _i = _c / 4, _k = _c % 4, _l = (32 + 2 * _e + 2 * _i - _h - _k) % 7, _m = (_a + 11 * _h + 22 * _l) / 451;
int _n = _h + _l - 7 * _m + 114;
return LocalDate.of(_y, _n / 31, _n % 31 + 1);
}

private static String[] _states(String _land) {
if ("Österreich".equals(_land)) return _states_at;
if ("Schweiz".equals(_land)) return _states_ch;
return _states_de;
}

/** Own holidays (global._getfeiertageeigene) on that date: "DD.MM", Jahr "-1" = every year. */
private static java.util.List<clssql._strufeiertage> _eigene(BA _ba, int _d, int _m, int _y) throws Exception {
java.util.List<clssql._strufeiertage> _result = new ArrayList<clssql._strufeiertage>();
List _all = global._getfeiertageeigene(_ba);
if (_all == null || !_all.IsInitialized()) return _result;
LocalDate _dat = _date(_d, _m, _y);
for (int _i = 0; _i < _all.getSize(); _i++) {
clssql._strufeiertage _f = (clssql._strufeiertage) _all.Get(_i);
String[] _dm = _f.Datum.split("\\.");
if (_dm.length < 2 || !Common.IsNumber(_dm[0]) || !Common.IsNumber(_dm[1])) continue;
if (_toint(_dm[0]) != _dat.getDayOfMonth() || _toint(_dm[1]) != _dat.getMonthValue()) continue;
int _jahr = Common.IsNumber(_f.Jahr) ? _toint(_f.Jahr) : -1;
if (_jahr > 0 && _jahr != _dat.getYear()) continue;
_result.add(_f);
}
return _result;
}

/** Day, month and year to a date; values outside their range roll over (day 0 = last day of the month before). */
private static LocalDate _date(int _d, int _m, int _y) {
return LocalDate.of(_y, 1, 1).plusMonths(_m - 1).plusDays(_d - 1);
}

private static LocalDate _parse(String _datum) {
String[] _p = _datum.trim().split("\\.");
return _date(_toint(_p[0]), _toint(_p[1]), _toint(_p[2]));
}

private static LocalDate _add(LocalDate _dat, int _days, int _h, int _min, int _s) {
return _dat.atStartOfDay().plusDays(_days).plusHours(_h).plusMinutes(_min).plusSeconds(_s).toLocalDate();
}

private static String _tostring(LocalDate _dat) {
return _two(_dat.getDayOfMonth()) + "." + _two(_dat.getMonthValue()) + "." + _dat.getYear();
}

private static global._strudate _strudate(LocalDate _dat, global._strudate _like) {
global._strudate _r = new global._strudate();
_r.Initialize();
_r.Day = _dat.getDayOfMonth();
_r.MonthID = _dat.getMonthValue();
_r.Year = _dat.getYear();
if (_like != null && _like.Monate != null && _like.Monate.IsInitialized() && _like.Monate.getSize() >= 12) {
_r.Monate = _like.Monate;
_r.MonthString = BA.ObjectToString(_like.Monate.Get(_r.MonthID - 1));
}
return _r;
}

/** "HH:mm" (or a 12-hour time) to minutes after midnight. */
private static int _minutes(BA _ba, String _time) throws Exception {
String[] _p = global._converttime12to24(_ba, _convertarabic_helper(_ba, _time.trim())).split(":");
return _toint(_p[0]) * 60 + (_p.length > 1 ? _toint(_p[1]) : 0);
}

/** Numeric text ("5", "05", "4.0") to int. */
private static int _toint(String _s) {
return (int) Double.parseDouble(_s.trim());
}

private static String _two(int _v) {
return _v < 10 ? "0" + _v : String.valueOf(_v);
}
}
