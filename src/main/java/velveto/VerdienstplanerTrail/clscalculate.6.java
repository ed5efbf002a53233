package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class clscalculate extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public Common __c = null;
	public boolean _dont_search_pre_month = false;
	public String _text_pause = "";
	public String _text_schicht_s = "";
	public String _text_keine_stundenberechnung = "";
	public String _text_zeiten_s = "";
	public String _text_minutes = "";
	public String _text_uhr = "";
	public String _text_feiertagszuschlag = "";
	public String _text_sonntagszuschlag = "";
	public String _text_nachtschichtzuschlag = "";
	public String _text_spesen = "";
	public String _text_alle_wochentage = "";
	public String _text_alle = "";
	public String _text_datum = "";
	public String _text_prämie = "";
	public String _text_urlaubsgeld = "";
	public String _text_weihnachtsgeld = "";
	public String _text_brutto = "";
	public String _text_netto = "";
	public clscalculate._strucresult _res = null;
	public clscalculate._strucmonth _month = null;
	public anywheresoftware.b4a.objects.collections.List _schichtlist = null;
	public anywheresoftware.b4a.objects.collections.List _schichtlistnamen = null;
	public anywheresoftware.b4a.objects.collections.List _tmpinfolist = null;
	public anywheresoftware.b4a.objects.collections.List _tmpresultinfo = null;
	public anywheresoftware.b4a.objects.collections.List _actnextday = null;
	public anywheresoftware.b4a.objects.collections.List _lsturlaubsschichten = null;
	public anywheresoftware.b4a.objects.collections.List _lstexportinfo = null;
	public velveto.VerdienstplanerTrail.clssql _mysql = null;
	public velveto.VerdienstplanerTrail.clssqlex _mysqlex = null;
	public velveto.VerdienstplanerTrail.clssql._struueberstunden _myuberstunden = null;
	public velveto.VerdienstplanerTrail.clssql._struschichtzuschlag _schichtzuschlag = null;
	public velveto.VerdienstplanerTrail.clssql._struspesen _spesen = null;
	public velveto.VerdienstplanerTrail.clssql._struzeitkonto _zeitkonto = null;
	public velveto.VerdienstplanerTrail.clssql._struzuschlagverschoben _calcsettings = null;
	public velveto.VerdienstplanerTrail.clssql._struappsettings _appsettings = null;
	public velveto.VerdienstplanerTrail.clssql._struurlaub _urlaub = null;
	public anywheresoftware.b4a.objects.collections.List _komullist = null;
	public anywheresoftware.b4a.objects.collections.List _clearlist = null;
	public anywheresoftware.b4a.objects.collections.List _lstzeitkontominus = null;
	public anywheresoftware.b4a.objects.collections.List _lstustndkntominus = null;
	public String _bundesland = "";
	public velveto.VerdienstplanerTrail.clsxtraday _clsxtra = null;
	public velveto.VerdienstplanerTrail.clssql._strucalcsettings _calcvalue = null;
	public velveto.VerdienstplanerTrail.clsprovision _clspro = null;
	public velveto.VerdienstplanerTrail.clsprovision._strusettingprovision _settprovision = null;
	public boolean _isschichtzuschlage = false;
	public boolean _forcestatistik = false;
	public String _bruttoeuro = "";
	public String _steuerzuschlageuro = "";
	public String _nettopluseuro = "";
	public String _nettopluseuroschicht = "";
	public String _bruttofestgehalt = "";
	public String _xtrabrutto = "";
	public String _myspesen = "";
	public String _zeitkonto_sollminuten = "";
	public String _wochentag_namen = "";
	public anywheresoftware.b4a.objects.collections.List _lstwochentage_lang = null;
	public int _überstunden_sollminuten = 0;
	public int _tmpurlaub = 0;
	public int _tmpkrank = 0;
	public int _tmppauseminuten = 0;
	public int _tmpminpausevontiefnacht = 0;
	public int _tmpnachtvortagminuten = 0;
	public anywheresoftware.b4a.objects.collections.List _lstdayrulesignore = null;
	public velveto.VerdienstplanerTrail.clsmonthdata _clsmonth = null;
	public clscalculate._strucalcschicht _dayact = null;
	public anywheresoftware.b4a.objects.collections.Map _mapschichtlist = null;
	public anywheresoftware.b4a.objects.collections.Map _mapshifthours = null;
	public anywheresoftware.b4a.objects.collections.Map _mapmonatsregel = null;
	public anywheresoftware.b4a.objects.collections.List _foundnextshift = null;
	public anywheresoftware.b4a.objects.collections.Map _mapweekends = null;
	public long _calctime = 0L;
	public boolean _übernahme_nacht = false;
	public boolean _tiefnachtcalulated = false;
	public String _übernahme_nacht_zeit = "";
	public boolean _pausenichtbezahlt = false;
	public boolean _shortinfocalc = false;
	public int _zeitkontorelevanteminuten = 0;
	public anywheresoftware.b4a.objects.collections.List _logentrys = null;
	public boolean _wasfreesaturday = false;
	public boolean _forcepausenottiefnacht = false;
	public int _minsist_stundenkontotag = 0;
	public int _lastdayminuteszeitkonto = 0;
	public clscalculate._strresarbeitsweg _resarbeitsweg = null;
	public velveto.VerdienstplanerTrail.main _main = null;
	public velveto.VerdienstplanerTrail.global _global = null;
	public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
	public static class _strucmonth{
		public boolean IsInitialized;
		public anywheresoftware.b4a.objects.collections.List SchichtList;
		public anywheresoftware.b4a.objects.collections.List Zeiten;
		public anywheresoftware.b4a.objects.collections.List IsNextDay;
		public anywheresoftware.b4a.objects.collections.List IsFeiertag;
		public long Minuten;
		public float Stunden;
		public void Initialize() {
			IsInitialized = true;
			SchichtList = new anywheresoftware.b4a.objects.collections.List();
			Zeiten = new anywheresoftware.b4a.objects.collections.List();
			IsNextDay = new anywheresoftware.b4a.objects.collections.List();
			IsFeiertag = new anywheresoftware.b4a.objects.collections.List();
			Minuten = 0L;
			Stunden = 0f;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

	public static class _strresarbeitsweg{
		public boolean IsInitialized;
		public String gesStauzeit;
		public String gesFahrzeit;
		public String gesEntfernung;
		public String gesKosten;
		public boolean IsResult;
		public boolean IsPKW;
		public void Initialize() {
			IsInitialized = true;
			gesStauzeit = "";
			gesFahrzeit = "";
			gesEntfernung = "";
			gesKosten = "";
			IsResult = false;
			IsPKW = false;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Returns the minutes still to be counted for the current day after the time-account share is
 * taken out. This only happens when _main._isvpversion is set and the time account is enabled. In
 * every other case _min comes back unchanged.
 */
public int  _checkzeitkonto(int _min) throws Exception{
String _zeiten = "";
String _arbeitszeit = "";
String _tmptmin = "";
int _tmpz = 0;
String _tmpwert = "";
String _tmpsoll = "";
String _faktor = "";
String _tmptext = "";
int _pausetime = 0;
String _zeitkontoabvon = "";
String _zeitkontoabbis = "";
int _kernzeitminuten = 0;
int _tmpminvontag = 0;
if (_main._isvpversion) { 
_zeiten = _dayact.ZeitkontoString;
_arbeitszeit = _dayact.ArbeitszeitString;
if (_zeitkonto.Enabled) { 
if (_dayact.Zeitkonto==__c.False) { 
_tmpinfolist.Add((Object)("x : 1"));
 }else {
// The running total is kept as a string from before _min is added, so the "x" branch can restore
// it further down.
_tmptmin = BA.NumberToString(_zeitkontorelevanteminuten);
// _min is added before the branches split. The minus branch takes it off again, and the "x" branch
// overwrites the total from _tmptmin.
_zeitkontorelevanteminuten = (int) (_zeitkontorelevanteminuten+_min);
if (_zeitkonto.KernzeitActiv==__c.False) { 
if (_dayact.IsZeitkontoMinus) { 
_tmpz = _res.ZeitkontoSchichtZahlung;
_tmpwert = BA.NumberToString(_zuschlagzeiten(_arbeitszeit,_zeiten));
_res.ZeitkontoSchichtZahlung = (int) (_tmpz+(double)(Double.parseDouble(_tmpwert)));
// On a minus day the minutes go into ZeitkontoSchichtZahlung and not into the relevant total, so
// the earlier addition is undone.
_zeitkontorelevanteminuten = (int) (_zeitkontorelevanteminuten-_min);
 }else {
_tmpsoll = BA.NumberToString(_zuschlagzeiten(_arbeitszeit,_zeiten));
// A Sollstunden value starting with "x" sets a daily target. Only the minutes above that target go
// into the account. For example, "x7,5" gives 450 target minutes; with 510 minutes counted for the
// day, 60 go to the account, _min is capped at 450, and the info reads +1 h.
if (_zeitkonto.Sollstunden.startsWith("x")) { 
// daily target minutes from the hours value following the "x"
_faktor = BA.NumberToString((double)(Double.parseDouble(_zeitkonto.Sollstunden.replace("x","").replace(",",".")))*60);
_tmptext = BA.NumberToString(0);
// For a shift continuing from the previous day, the minutes stored for that earlier part are added
// first. This way both parts are measured against one daily target.
if (_dayact.IsNextDay) { 
_minsist_stundenkontotag = (int) (_minsist_stundenkontotag+_lastdayminuteszeitkonto);};
// restore the value from before adding the current minutes
_zeitkontorelevanteminuten = (int) ((double)(Double.parseDouble(_tmptmin)));
// subtract the pause only when one is set
if ((__c.Regex.Split("\\§",_dayact.Pause)[(int) (0)]).equals("00:00-00:00") == false) { 
_pausetime = _getpausetime(_dayact.ArbeitszeitString);
_tmpsoll = BA.NumberToString((double)(Double.parseDouble(_tmpsoll))-_pausetime);
 };
_minsist_stundenkontotag = (int) (_minsist_stundenkontotag+(double)(Double.parseDouble(_tmpsoll)));
// The comparison is strictly greater. A day exactly on the target adds nothing to the account.
if (_minsist_stundenkontotag>(double)(Double.parseDouble(_faktor))) { 
_tmptext = BA.NumberToString(_minsist_stundenkontotag-(double)(Double.parseDouble(_faktor)));
_min = (int) ((double)(Double.parseDouble(_faktor)));
_tmpinfolist.Add((Object)("Zeitkonto +h : "+_formatvalue(BA.NumberToString((double)(Double.parseDouble(_tmptext))/(double)60))));
 }else {
_min = (int) ((double)(Double.parseDouble(_tmpsoll)));
// This is stored only when the day stays at or under the target. The next day's continuation then
// adds it back in.
_lastdayminuteszeitkonto = (int) ((double)(Double.parseDouble(_tmpsoll)));
_tmptext = BA.NumberToString(0);
 };
_zeitkontorelevanteminuten = (int) (_zeitkontorelevanteminuten+(double)(Double.parseDouble(_tmptext)));
 }else {
// subtract the pause only when one is set
if ((__c.Regex.Split("\\§",_dayact.Pause)[(int) (0)]).equals("00:00-00:00") == false) { 
_pausetime = _getpausetime(_dayact.ArbeitszeitString);
_tmpsoll = BA.NumberToString((double)(Double.parseDouble(_tmpsoll))-_pausetime);
 };
_res.ZeitKontoMinuten = (int) (_res.ZeitKontoMinuten+(double)(Double.parseDouble(_tmpsoll)));
// Minutes are moved out of _min only when the account window differs from the working time string.
if ((_arbeitszeit).equals(_zeiten) == false) { 
_min = (int) (_min-(double)(Double.parseDouble(_tmpsoll)));
_res.ZeitKontoMinuten = (int) (_res.ZeitKontoMinuten+(double)(Double.parseDouble(_tmpsoll)));
_tmpinfolist.Add((Object)("Zeitkonto +h : "+_formatvalue(BA.NumberToString((double)(Double.parseDouble(_tmpsoll))/(double)60))));
 };
 };
 };
 }else {
// Kernzeit must hold "start-end". Both parts of the split are read, so a value without "-" throws
// here.
_zeitkontoabvon = __c.Regex.Split("-",_zeitkonto.Kernzeit)[(int) (0)];
_zeitkontoabbis = __c.Regex.Split("-",_zeitkonto.Kernzeit)[(int) (1)];
if (_dayact.IsZeitkontoMinus) { 
// On a minus day with a core time, the whole working time minus its pause is booked as
// ZeitkontoSchichtZahlung. No minutes are returned.
_res.ZeitkontoSchichtZahlung = (int) ((_zuschlagzeiten(_arbeitszeit,"00:00-00:00")-_getpausetimekernzeit("00:00-00:00")));
_min = (int) (0);
 }else {
// minutes worked outside the core time
_kernzeitminuten = (int) ((_zuschlagzeiten(_arbeitszeit,"00:00-"+_zeitkontoabvon)-_getpausetimekernzeit("00:00-"+_zeitkontoabvon)));
// This adds the minutes from the core-time end up to midnight to those before the core-time start.
_kernzeitminuten = (int) (_kernzeitminuten+(_zuschlagzeiten(_arbeitszeit,_zeitkontoabbis+"-00:00")-_getpausetimekernzeit(_zeitkontoabbis+"-00:00")));
_min = (int) (_min-_kernzeitminuten);
_tmpminvontag = _kernzeitminuten;
_res.ZeitKontoMinuten = (int) (_res.ZeitKontoMinuten+_tmpminvontag);
// The info line is written only when some time fell outside the core time.
if (_kernzeitminuten>0) { 
_tmpinfolist.Add((Object)("Zeitkonto +h : "+_formatvalue(BA.NumberToString(_kernzeitminuten/(double)60))));
 };
 };
 };
 };
 };
 };
return _min;
}
/**
 * Returns 1 on the October clock-change day, 2 on the March one, and 0 otherwise. This only
 * applies when _res.Monat is 10 or 3 and Zeitumstellung is enabled.
 */
public int  _checkzeitumstellung() throws Exception{
int _ret = 0;
int _tag = 0;
int _tagsommer = 0;
_ret = (int) (0);
if (_res.Monat==10 || _res.Monat==3) { 
if (_calcvalue.Zeitumstellung) { 
// day of the clock change in October (Tag) and March (TagSommer)
_tag = (int) (28);
_tagsommer = (int) (29);
if (_dayact.Jahr==2016) { 
_tag = (int) (30);
_tagsommer = (int) (27);};
if (_dayact.Jahr==2017) { 
_tag = (int) (29);
_tagsommer = (int) (26);};
if (_dayact.Jahr==2018) { 
_tag = (int) (28);
_tagsommer = (int) (25);};
if (_dayact.Jahr==2019) { 
_tag = (int) (27);
_tagsommer = (int) (31);};
if (_dayact.Jahr==2021) { 
_tag = (int) (31);
_tagsommer = (int) (28);};
if (_dayact.Jahr==2022) { 
_tag = (int) (30);
_tagsommer = (int) (27);};
if (_dayact.Jahr==2023) { 
_tag = (int) (29);
_tagsommer = (int) (26);};
if (_dayact.Jahr==2024) { 
_tag = (int) (27);
_tagsommer = (int) (31);};
if (_dayact.Jahr==2025) { 
_tag = (int) (26);
_tagsommer = (int) (30);};
if (_dayact.Jahr==2026) { 
_tag = (int) (25);
_tagsommer = (int) (29);};
if (_dayact.Jahr==2027) { 
_tag = (int) (31);
_tagsommer = (int) (28);};
if (_dayact.Jahr==2028) { 
_tag = (int) (29);
_tagsommer = (int) (26);};
if (_dayact.Jahr==2029) { 
_tag = (int) (28);
_tagsommer = (int) (25);};
if (_dayact.Tag==_tag && _res.Monat==10) { 
_ret = (int) (1);};
if (_dayact.Tag==_tagsommer && _res.Monat==3) { 
_ret = (int) (2);};
 };
 };
return _ret;
}
/**
 * True only when the name is in _komullist. An empty list always gives false.
 */
public boolean  _chkzuschlagnextex(String _zuschlagname) throws Exception{
boolean _ret = false;
_ret = __c.False;
if (_komullist.getSize()>0) { 
if (_komullist.IndexOf((Object)(_zuschlagname))>-1) { 
_ret = __c.True;
 };
 };
return _ret;
}
/**
 * Sets every field to its starting value. Several texts start empty and the region defaults to
 * "Bayern".
 */
public String  _class_globals() throws Exception{
_dont_search_pre_month = __c.False;
_text_pause = "Pause";
_text_schicht_s = "Schicht S";
_text_keine_stundenberechnung = " (Keine Stundenberechnung)";
_text_zeiten_s = "Zeiten S";
_text_minutes = "Minuten";
_text_uhr = "Uhr";
_text_feiertagszuschlag = "Feiertagszuschlag";
_text_sonntagszuschlag = "Sonntagszuschlag";
_text_nachtschichtzuschlag = "Nachtschichtzuschlag";
_text_spesen = "Spesen";
_text_alle_wochentage = "";
_text_alle = "";
_text_datum = "";
_text_prämie = "Prämie";
_text_urlaubsgeld = "Urlaubsgeld";
_text_weihnachtsgeld = "Weihnachtsgeld";
_text_brutto = "";
_text_netto = "";
_res = new clscalculate._strucresult();
_month = new clscalculate._strucmonth();
_schichtlist = new anywheresoftware.b4a.objects.collections.List();
_schichtlistnamen = new anywheresoftware.b4a.objects.collections.List();
_tmpinfolist = new anywheresoftware.b4a.objects.collections.List();
_tmpresultinfo = new anywheresoftware.b4a.objects.collections.List();
_actnextday = new anywheresoftware.b4a.objects.collections.List();
_lsturlaubsschichten = new anywheresoftware.b4a.objects.collections.List();
_lstexportinfo = new anywheresoftware.b4a.objects.collections.List();
_mysql = new velveto.VerdienstplanerTrail.clssql();
_mysqlex = new velveto.VerdienstplanerTrail.clssqlex();
_myuberstunden = new velveto.VerdienstplanerTrail.clssql._struueberstunden();
_schichtzuschlag = new velveto.VerdienstplanerTrail.clssql._struschichtzuschlag();
_spesen = new velveto.VerdienstplanerTrail.clssql._struspesen();
_zeitkonto = new velveto.VerdienstplanerTrail.clssql._struzeitkonto();
_calcsettings = new velveto.VerdienstplanerTrail.clssql._struzuschlagverschoben();
_appsettings = new velveto.VerdienstplanerTrail.clssql._struappsettings();
_urlaub = new velveto.VerdienstplanerTrail.clssql._struurlaub();
_komullist = new anywheresoftware.b4a.objects.collections.List();
_clearlist = new anywheresoftware.b4a.objects.collections.List();
_lstzeitkontominus = new anywheresoftware.b4a.objects.collections.List();
_lstustndkntominus = new anywheresoftware.b4a.objects.collections.List();
_bundesland = "Bayern";
_clsxtra = new velveto.VerdienstplanerTrail.clsxtraday();
_calcvalue = new velveto.VerdienstplanerTrail.clssql._strucalcsettings();
_clspro = new velveto.VerdienstplanerTrail.clsprovision();
_settprovision = new velveto.VerdienstplanerTrail.clsprovision._strusettingprovision();
_isschichtzuschlage = __c.False;
_forcestatistik = __c.False;
_bruttoeuro = "0";
_steuerzuschlageuro = "0";
_nettopluseuro = "0";
_nettopluseuroschicht = BA.NumberToString(0);
_bruttofestgehalt = "0";
_xtrabrutto = "0";
_myspesen = "0";
_zeitkonto_sollminuten = "0";
_wochentag_namen = "";
_lstwochentage_lang = new anywheresoftware.b4a.objects.collections.List();
_überstunden_sollminuten = (int) (0);
_tmpurlaub = (int) (0);
_tmpkrank = (int) (0);
_tmppauseminuten = (int) (0);
_tmpminpausevontiefnacht = (int) (0);
_tmpnachtvortagminuten = (int) (0);
_lstdayrulesignore = new anywheresoftware.b4a.objects.collections.List();
_clsmonth = new velveto.VerdienstplanerTrail.clsmonthdata();
_dayact = new clscalculate._strucalcschicht();
_mapschichtlist = new anywheresoftware.b4a.objects.collections.Map();
_mapshifthours = new anywheresoftware.b4a.objects.collections.Map();
_mapmonatsregel = new anywheresoftware.b4a.objects.collections.Map();
_foundnextshift = new anywheresoftware.b4a.objects.collections.List();
_mapweekends = new anywheresoftware.b4a.objects.collections.Map();
_calctime = 0L;
_übernahme_nacht = __c.False;
_tiefnachtcalulated = __c.False;
_übernahme_nacht_zeit = "";
_pausenichtbezahlt = __c.False;
_shortinfocalc = __c.False;
_zeitkontorelevanteminuten = (int) (0);
_logentrys = new anywheresoftware.b4a.objects.collections.List();
_wasfreesaturday = __c.False;
_forcepausenottiefnacht = __c.False;
_minsist_stundenkontotag = (int) (0);
_lastdayminuteszeitkonto = (int) (0);
_resarbeitsweg = new clscalculate._strresarbeitsweg();
return "";
}
/**
 * Joins the pause of each time item of the shift with "§". This is the separator the pause is
 * split on in _checkzeitkonto, which reads only the first part. A shift with no time items gives
 * "".
 */
public String  _convert_getpause(String _schichtname) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstzeiten = null;
int _n = 0;
velveto.VerdienstplanerTrail.clsschicht._struschichtzeititem _zeititem = null;
String _ret = "";
_lstzeiten = _global._mysql(getActivityBA())._getschichtzeiten(_schichtname).lstZeiten;
_n = (int) (0);
_ret = "";
{
final int step4 = 1;
final int limit4 = (int) (_lstzeiten.getSize()-1);
_n = (int) (0) ;
for (;_n <= limit4 ;_n = _n + step4 ) {
_zeititem = (velveto.VerdienstplanerTrail.clsschicht._struschichtzeititem)(_lstzeiten.Get(_n));
// The separator goes only between entries, never in front of the first one.
if ((_ret).equals("") == false) { 
_ret = _ret+"§";};
// pause without "-" is in the old format
if (_zeititem.Pausezeit.indexOf("-")==-1) { 
_ret = _ret+_global._convertoldpausetonew(getActivityBA(),_zeititem.Startzeit+"-"+_zeititem.Endezeit,_zeititem.Pausezeit);
 }else {
_ret = _ret+_zeititem.Pausezeit;
 };
 }
};
return _ret;
}
/**
 * Rebuilds lstZuschlaege of the given day. Allowances of the previous day that run past midnight
 * are carried in as "00:00" up to _übernahme_nacht_zeit. Today's allowances starting before that
 * time are moved to start there. The result is written to the parameter, and the return value is
 * always "".
 */
public String  _convertshiftallowancefrompreday(clscalculate._strucalcschicht _dayact) throws Exception{
velveto.VerdienstplanerTrail.global._strudate _day = null;
velveto.VerdienstplanerTrail.global._strudate _previousday = null;
anywheresoftware.b4a.objects.collections.List _lstxtra = null;
anywheresoftware.b4a.objects.collections.List _lsttmp = null;
anywheresoftware.b4a.objects.collections.List _lstresult = null;
int _i = 0;
velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra _xtra = null;
velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra _myxtra = null;
String _zeit1 = "";
String _zeit2 = "";
_previousday = new velveto.VerdienstplanerTrail.global._strudate();
_day = new velveto.VerdienstplanerTrail.global._strudate();
_day.Initialize();
_lstxtra = new anywheresoftware.b4a.objects.collections.List();
_lsttmp = new anywheresoftware.b4a.objects.collections.List();
_lstxtra.Initialize();
_lstresult = new anywheresoftware.b4a.objects.collections.List();
_lstresult.Initialize();
_day.Day = _dayact.Tag;
_day.MonthID = _dayact.Monat;
_day.Year = _dayact.Jahr;
// The previous day comes from _getlastday, so the first of a month looks up the last day of the
// month before.
_previousday = _dateutils._getlastday(getActivityBA(),_day);
_lsttmp = _loaddayschichtzuschlaege(_previousday.Day,_dayact.lstDelZuschlaege,_previousday.MonthID,_previousday.Year,_dayact.Name);
// allowances of the previous day reaching into this day
{
final int step6 = 1;
final int limit6 = (int) (_lsttmp.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_xtra = (velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra)(_lsttmp.Get(_i));
// "00:00-00:00" entries are carried over as well as those crossing midnight.
if (_isnextday(_xtra.Uhrzeitstring) || _xtra.Uhrzeitstring.equals("00:00-00:00")) { 
// _myxtra is the same object as the loaded entry, not a copy. The entries in _lsttmp are changed
// in place.
_myxtra = _xtra;
_myxtra.Start = "00:00";
_myxtra.Ende = _übernahme_nacht_zeit;
_myxtra.Uhrzeitstring = _myxtra.Start+"-"+_myxtra.Ende;
_lstxtra.Add((Object)(_myxtra));
 };
 }
};
// When the previous day has nothing to carry over, the day's list is left as it was.
if (_lsttmp.getSize()==0 || _lstxtra.getSize()==0) { 
return "";};
{
final int step15 = 1;
final int limit15 = (int) (_dayact.lstZuschlaege.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit15 ;_i = _i + step15 ) {
_xtra = (velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra)(_dayact.lstZuschlaege.Get(_i));
_zeit1 = __c.Regex.Split(":",_xtra.Start)[(int) (0)];
// _übernahme_nacht_zeit must contain ":", since its hour part is parsed as a number.
_zeit2 = __c.Regex.Split(":",_übernahme_nacht_zeit)[(int) (0)];
// Only the hour parts are compared. 06:30 against 06:00 compares 6 with 6, so that entry is not
// moved.
if ((double)(Double.parseDouble(_zeit1))<(double)(Double.parseDouble(_zeit2))) { 
_xtra.Start = _übernahme_nacht_zeit;
if ((_xtra.Ende).equals(_xtra.Start)) { 
_xtra.Ende = _übernahme_nacht_zeit;};
_xtra.Uhrzeitstring = _xtra.Start+"-"+_xtra.Ende;
 };
// Today's entries that reach into the next day are left out of the result.
if (_isnextday2(_xtra.Uhrzeitstring)==__c.False) { 
_lstresult.Add((Object)(_xtra));};
 }
};
// Carried-over entries go after today's own entries.
_lstresult.AddAll(_lstxtra);
_dayact.lstZuschlaege = _lstresult;
return "";
}
/**
 * Copies each allowance field by field into new objects, so changes to the result leave the source
 * entries untouched. An uninitialized list gives an empty, initialized list.
 */
public anywheresoftware.b4a.objects.collections.List  _copyallowance(anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
anywheresoftware.b4a.objects.collections.List _lsttmp = null;
int _j = 0;
velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra _xt = null;
velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra _xt2 = null;
_lsttmp = new anywheresoftware.b4a.objects.collections.List();
_lsttmp.Initialize();
if (_lst.IsInitialized()) { 
_j = (int) (0);
{
final int step4 = 1;
final int limit4 = (int) (_lst.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit4 ;_j = _j + step4 ) {
_xt = (velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra)(_lst.Get(_j));
_xt2 = new velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra();
_xt2.Initialize();
_xt2.Enabled = _xt.Enabled;
_xt2.Ende = _xt.Ende;
_xt2.Name = _xt.Name;
_xt2.Start = _xt.Start;
_xt2.Uhrzeitstring = _xt.Uhrzeitstring;
_xt2.Value = _xt.Value;
_xt2.Wochentag = _xt.Wochentag;
_lsttmp.Add((Object)(_xt2));
 }
};
 };
return _lsttmp;
}
}
