/*
 * Calculates one pay period from the stored shift entries and returns a _strucresult with hours,
 * surcharges, gross and net pay, time-account and overtime figures, info lines and export records.
 * The caller runs _initialize first and then _calc. _calc loads the settings (_initdbdata), resets
 * the result and counters (_initalizeall), walks every date of the period (_everyday, which calls
 * _calcthisday for each date) and finishes with _calcsummary. For each date, _getdayschichten
 * builds one _strucalcschicht per shift, and a shift running past midnight becomes two parts. Each
 * part is then passed through _dorules, _rechneex, _calczuschlagex and the rule and expense
 * helpers. These methods share state only through instance fields: _dayact is the shift in work,
 * and _bruttoeuro, _xtrabrutto and the other money totals are decimal-point strings that are
 * parsed and rewritten at every step.
 */
package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.iimage;
import java.util.Arrays;

/**
 * Holds the whole calculation as one stateful object, so one instance serves one calculation at a
 * time. callSub returns SubNotFound, so no method here can be reached by name through the BA event
 * mechanism.
 */
public class clscalculate extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Shared by all instances: the first innerInitialize fills it through loadHtSubs, and later
     * instances reuse the same map.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA wrapper once per instance. It then always runs _class_globals, by reflection
     * in shell mode and as an event otherwise, so each call resets every field below to its
     * default.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clscalculate");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", clscalculate.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
/**
 * Holds the month totals. _rechneex adds worked minutes to Minuten, and _calcsummary derives
 * Stunden from them. _getworktime appends every time range it measures to Zeiten, and _calcthisday
 * adds each shift name to SchichtList the first time it appears on a day.
 */
public static class _strucmonth {
public boolean IsInitialized;
public List SchichtList;
public List Zeiten;
public List IsNextDay;
public List IsFeiertag;
public long Minuten;
public float Stunden;
public void Initialize() {
this.IsInitialized = true;
SchichtList = new List();
Zeiten = new List();
IsNextDay = new List();
IsFeiertag = new List();
Minuten = 0L;
Stunden = 0f;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * When true, _calcsummary skips the time account, overtime, commute, special payments and month
 * rules. _initalizeall then also skips the lookup of the previous month's surcharges.
 */
public boolean _dont_search_pre_month = false;
/**
 * _class_globals sets these display texts. The surcharge names (_text_nachtschichtzuschlag,
 * _text_sonntagszuschlag, _text_feiertagszuschlag) are compared with stored surcharge names, so
 * changing them changes which surcharges are matched.
 */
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
/**
 * _initialize re-creates the result for each calculation, and _calc returns it. Nearly every
 * method reads or adds to its fields.
 */
public clscalculate._strucresult _res = null;
public clscalculate._strucmonth _month = null;
/**
 * Runs in parallel with _schichtlistnamen: index i in both lists refers to the same shift
 * template. _initalizeall fills them, and _getschichtitem searches the names to return the
 * template.
 */
public List _schichtlist = null;
public List _schichtlistnamen = null;
/**
 * Collects the info lines of the current day. At the end of _calcthisday the list is appended to
 * _res.InfoList and replaced by a fresh one, so each day gets its own list.
 */
public List _tmpinfolist = null;
/**
 * Collects info lines for the whole month, such as overtime or time-account pay. _calcsummary
 * appends it once as the last entry of _res.InfoList.
 */
public List _tmpresultinfo = null;
/**
 * Holds the second parts of shifts that cross midnight. The next _getdayschichten call puts them
 * first in its result and clears this list. _everyday may still find one here after the last date.
 */
public List _actnextday = null;
public List _lsturlaubsschichten = null;
/**
 * Holds the export records; each _addtoexport variant initializes it on first use.
 */
public List _lstexportinfo = null;
public clssql _mysql = null;
public clssqlex _mysqlex = null;
public clssql._struueberstunden _myuberstunden = null;
public clssql._struschichtzuschlag _schichtzuschlag = null;
public clssql._struspesen _spesen = null;
public clssql._struzeitkonto _zeitkonto = null;
public clssql._struzuschlagverschoben _calcsettings = null;
public clssql._struappsettings _appsettings = null;
public clssql._struurlaub _urlaub = null;
/**
 * Names of the cumulative surcharges. _calcthisday reloads it for every shift, and
 * _loaddayschichtzuschlaege adds and removes holiday entries while building a day's list.
 */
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
public boolean _forcestatistik = false;
/**
 * These money totals are strings with a decimal point and start at "0". Every update parses them
 * with Double.parseDouble, so each must stay a parseable number.
 */
public String _bruttoeuro = "";
public String _steuerzuschlageuro = "";
public String _nettopluseuro = "";
public String _nettopluseuroschicht = "";
public String _bruttofestgehalt = "";
public String _xtrabrutto = "";
public String _myspesen = "";
/**
 * Monthly target minutes for the time account, as a string. _startuberstundenzeitkonto sets it.
 */
public String _zeitkonto_sollminuten = "";
public String _wochentag_namen = "";
public List _lstwochentage_lang = null;
/**
 * Monthly target minutes for overtime. _startuberstundenzeitkonto sets it, and _checkuberstunden
 * compares it with _res.MinutenVersteuert.
 */
public int _überstunden_sollminuten = 0;
public int _tmpurlaub = 0;
public int _tmpkrank = 0;
/**
 * Sum of the pause minutes that _getworktime subtracted; _getworktimequiet restores it, and it is
 * exported under code 62.
 */
public int _tmppauseminuten = 0;
public int _tmpminpausevontiefnacht = 0;
/**
 * Night-surcharge minutes of the first part of a shift. _calczuschlagex uses them to cap the night
 * minutes of the second part when MaxAchtNachtstunden is set.
 */
public int _tmpnachtvortagminuten = 0;
/**
 * Names of per-day shift rules already applied on the current day. _calcthisday clears it for each
 * date, so such a rule counts once per day even when the day has several shifts.
 */
public List _lstdayrulesignore = null;
public clsmonthdata _clsmonth = null;
/**
 * The shift being calculated. Many helpers read it directly instead of taking it as a parameter,
 * so it must be set before _rechneex, _checkzeitkonto, _getpausetime and similar methods run.
 */
public clscalculate._strucalcschicht _dayact = null;
/**
 * Counts shifts per name, or per original time when Monat_Uhrzeit_statt_Namen is set; exported
 * under code 43.
 */
public Map _mapschichtlist = null;
/**
 * Worked minutes per shift name, stored as strings, filled by _rechneex.
 */
public Map _mapshifthours = null;
/**
 * Totals of the month rules, keyed "name (gross text)" or "name (net text)", filled by _calcxtraex
 * and exported under code 22.
 */
public Map _mapmonatsregel = null;
/**
 * Cached result of _checkfornextworktime: [shift id, milliseconds until start, start time, end
 * time]. _calctime is when it was found.
 */
public List _foundnextshift = null;
/**
 * Weekday, weekend and holiday counters, reset in _initalizeall and updated in _calcthisday; the
 * Work* keys count working days.
 */
public Map _mapweekends = null;
public long _calctime = 0L;
/**
 * When true, surcharges that run past midnight are cut off at _übernahme_nacht_zeit, and the next
 * day's surcharges start from that time (see _changeallowance and
 * _convertshiftallowancefrompreday).
 */
public boolean _übernahme_nacht = false;
/**
 * Set once the split at 00:00-04:00 has been applied to a shift; _calcthisday clears it for every
 * shift.
 */
public boolean _tiefnachtcalulated = false;
public String _übernahme_nacht_zeit = "";
/**
 * When true, _getdayschichten replaces every pause with "00:00-00:00", so no pause time is
 * subtracted.
 */
public boolean _pausenichtbezahlt = false;
/**
 * When true, the calculation skips info lines, day rules, surcharges, commute, expenses, provision
 * and saving of month data, and only hours and day counts are built.
 */
public boolean _shortinfocalc = false;
/**
 * Running total of minutes that count toward the time account. _checkzeitkonto adds to it, and
 * _calczeitkonto compares it with the month target.
 */
public int _zeitkontorelevanteminuten = 0;
/**
 * Filled by _logg, and only while global._logcalculation is true.
 */
public List _logentrys = null;
/**
 * Free-weekend flag: a free Saturday or Monday sets it, and a worked Saturday clears it. A Sunday
 * with the flag set counts as a free weekend.
 */
public boolean _wasfreesaturday = false;
public boolean _forcepausenottiefnacht = false;
/**
 * Daily minutes counted toward an "x" daily cap. _calcthisday resets it, and it is shared by
 * _checkzeitkonto and _checkuberstunden.
 */
public int _minsist_stundenkontotag = 0;
public int _lastdayminuteszeitkonto = 0;
/**
 * Commute totals as decimal-point strings, summed over the working days. IsResult becomes true in
 * _calcsummary when any total differs from "0".
 */
public static class _strresarbeitsweg {
public boolean IsInitialized;
public String gesEntfernung;
public String gesFahrzeit;
public String gesKosten;
public String gesStauzeit;
public boolean IsResult;
public boolean IsPKW;
public void Initialize() {
this.IsInitialized = true;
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
public clscalculate._strresarbeitsweg _resarbeitsweg = null;
/**
 * References to other modules of the app. They are never assigned here and stay null. Calls
 * through them, such as _global._mysql, rely on static members, as the class-qualified calls like
 * global._mysql elsewhere show.
 */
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
 * Keeps _res.lstXTraActiv and _res.lstXTraWert in step. A new id appends the value string as
 * given; an existing id replaces the stored value with a Double sum. For example, adding 5 and
 * then 2.5 for the same id leaves 7.5, so the value list can hold both Strings and Doubles.
 */
public String  _addruleresulttolist(String _ruleid,String _wert) throws Exception{
int _i = 0;
String _vorhanden = "";
_i = _res.lstXTraActiv.IndexOf((Object)(_ruleid));
if (_i==-1) { 
_res.lstXTraActiv.Add((Object)(_ruleid));
_res.lstXTraWert.Add((Object)(_wert));
 }else {
// existing value may use a decimal comma
_vorhanden = BA.ObjectToString(_res.lstXTraWert.Get(_i)).replace(",",".");
// Only the stored value has its comma replaced. The new value is parsed as given.
_res.lstXTraWert.Set(_i,(Object)(Double.parseDouble(_vorhanden)+Double.parseDouble(_wert)));
 };
return "";
}
/**
 * Adds a day-level export record dated from _dayact. An empty value is exported as "0".
 */
public String  _addtoexport(int _typ,String _name,String _wert) throws Exception{
clscalculate._struexportinfo _struinfo = null;
if (_wert.equals("")) { 
_wert = BA.NumberToString(0);};
if (_lstexportinfo.IsInitialized()==__c.False) { 
_lstexportinfo.Initialize();};
_struinfo = new clscalculate._struexportinfo();
_struinfo.Initialize();
_struinfo.Typ = _typ;
_struinfo.Name = _name;
_struinfo.Wert = _wert;
_struinfo.Tag = _dayact.Tag;
_struinfo.Monat = _dayact.Monat;
_struinfo.Jahr = _dayact.Jahr;
_lstexportinfo.Add((Object)(_struinfo));
return "";
}
/**
 * Adds a month-level export record: Tag is 0 and the month and year come from _res.
 */
public String  _addtoexport2(int _typ,String _name,String _wert) throws Exception{
clscalculate._struexportinfo _struinfo = null;
if (_wert.equals("")) { 
_wert = BA.NumberToString(0);};
if (_lstexportinfo.IsInitialized()==__c.False) { 
_lstexportinfo.Initialize();};
_struinfo = new clscalculate._struexportinfo();
_struinfo.Initialize();
_struinfo.Typ = _typ;
_struinfo.Name = _name;
_struinfo.Wert = _wert;
_struinfo.Tag = (int) (0);
_struinfo.Monat = _res.Monat;
_struinfo.Jahr = _res.Jahr;
_lstexportinfo.Add((Object)(_struinfo));
return "";
}
/**
 * Adds a month-level record whose payload is a Map; Wert keeps the empty default from Initialize.
 */
public String  _addtoexport3(int _typ,String _name,anywheresoftware.b4a.objects.collections.Map _wert) throws Exception{
clscalculate._struexportinfo _struinfo = null;
if (_lstexportinfo.IsInitialized()==__c.False) { 
_lstexportinfo.Initialize();};
_struinfo = new clscalculate._struexportinfo();
_struinfo.Initialize();
_struinfo.Typ = _typ;
_struinfo.Name = _name;
_struinfo.myMap = _wert;
_struinfo.Tag = (int) (0);
_struinfo.Monat = _res.Monat;
_struinfo.Jahr = _res.Jahr;
_lstexportinfo.Add((Object)(_struinfo));
return "";
}
/**
 * Adds an export record with an explicit date. The day, month and year strings are parsed through
 * Double, so "5.0" gives 5. Empty values become "0" except for type 14, which is used below for
 * the entry's Notiz.
 */
public String  _addtoexportwithday(int _typ,String _name,String _wert,String _tag,String _month,String _year) throws Exception{
clscalculate._struexportinfo _struinfo = null;
if (_wert.equals("") && _typ!=14) { 
_wert = BA.NumberToString(0);};
// an expenses line without an amount is exported empty
if (_typ==13) { 
if ((_wert).equals("Spesen :  \u20ac|")) { 
_wert = "";
 };
 };
if (_lstexportinfo.IsInitialized()==__c.False) { 
_lstexportinfo.Initialize();};
_struinfo = new clscalculate._struexportinfo();
_struinfo.Initialize();
_struinfo.Typ = _typ;
_struinfo.Name = _name;
_struinfo.Wert = _wert;
_struinfo.Tag = (int) (Double.parseDouble(_tag));
_struinfo.Monat = (int) (Double.parseDouble(_month));
_struinfo.Jahr = (int) (Double.parseDouble(_year));
_lstexportinfo.Add((Object)(_struinfo));
return "";
}
/**
 * Adds overtime pay that an earlier month moved into this one. _calcuberstunden stores that amount
 * in the following month's data when VersetztBezahlt is set. Only a positive value is added to
 * gross; otherwise the result shows "0".
 */
public String  _adduberstundenprevmonth() throws Exception{
String _uval = "";
_uval = _clsmonth._getuberstundenpremonth();
if (Double.parseDouble(_uval)>0) { 
_res.LetzterMonatUberstunden = _uval;
_bruttoeuro = BA.NumberToString(Double.parseDouble(_bruttoeuro)+Double.parseDouble(_uval));
 }else {
_res.LetzterMonatUberstunden = BA.NumberToString(0);
 };
return "";
}
/**
 * Adds time-account pay that an earlier month moved into this one. _calczeitkontoberechnung stores
 * it when VersetztBezahlen is set. With the time account disabled, or a value of 0 or less, gross
 * stays unchanged.
 */
public String  _addzeitkontoprevmonth() throws Exception{
String _zeitkontowert = "";
if (_zeitkonto.Enabled==__c.False) { 
_res.LetzterMonatZeitkonto = BA.NumberToString(0);
 }else {
_zeitkontowert = _clsmonth._getzeitkontopremonth();
if (Double.parseDouble(_zeitkontowert)>0) { 
_res.LetzterMonatZeitkonto = _zeitkontowert;
_bruttoeuro = BA.NumberToString(Double.parseDouble(_bruttoeuro)+Double.parseDouble(_zeitkontowert));
 }else {
_res.LetzterMonatZeitkonto = BA.NumberToString(0);
 };
 };
return "";
}
/**
 * Sums surcharges by the key "name :" in three parallel lists of _res: ZuschlagActiv, ZuschlagWert
 * and ZuschlagMinute. Only the exact value "0" is skipped. For example, 90 minutes worth 12.5 and
 * then 30 minutes worth 4 under the same name give 16.5 and 120 minutes.
 */
public String  _addzuschlagex(String _name,String _minuten,String _wert) throws Exception{
int _i = 0;
String _neuwert = "";
int _neues_minuten = 0;
int _gespeichertes_minuten = 0;
if ((_wert).equals("0") == false) { 
_i = _res.ZuschlagActiv.IndexOf((Object)(_name+" "+BA.ObjectToString(":")));
_tmpinfolist.Add((Object)("Zuschlag "+_name+"  h : "+_formatvalue(BA.NumberToString(Double.parseDouble(_minuten)/(double)60))));
_tmpinfolist.Add((Object)("Zuschlag "+_name+"  \u20ac : "+_formatvalue(_wert)+" \u20ac"));
if (_i>-1) { 
_neuwert = BA.NumberToString(BA.ObjectToNumber(_res.ZuschlagWert.Get(_i))+Double.parseDouble(_wert));
_res.ZuschlagWert.Set(_i,(Object)(_neuwert));
// Minutes are stored as int, so fractional minutes are cut off.
_neues_minuten = (int) ((int) BA.ObjectToNumber(_res.ZuschlagMinute.Get(_i))+Double.parseDouble(_minuten));
_res.ZuschlagMinute.Set(_i,(Object)(_neues_minuten));
 }else {
_res.ZuschlagActiv.Add((Object)(_name+" "+BA.ObjectToString(":")));
_res.ZuschlagWert.Add((Object)(_wert));
_gespeichertes_minuten = (int) (Double.parseDouble(_minuten));
_res.ZuschlagMinute.Add((Object)(_gespeichertes_minuten));
 };
 };
return "";
}
/**
 * Runs the steps in the order they need: settings first, then the result reset, then the dates,
 * then the totals. It finally turns off _fastload, which _initialize turned on.
 */
public clscalculate._strucresult  _calc() throws Exception{
_initdbdata();
_initalizeall();
_everyday();
_calcsummary();
_writelog();
_mysql._fastload = __c.False;
return _res;
}
/**
 * Adds one day's commute to the totals. Next-day parts of a shift are skipped, so a night shift
 * counts once. Shifts that _iskrankschicht or _isurlaubsschicht match by name are skipped too.
 */
public String  _calcarbeitsweg() throws Exception{
String _sname = "";
clssqlex._strufahrtweg _fahrtweg = null;
String _entfernung = "";
_sname = _dayact.Name;
if (_dayact.IsNextDay==__c.True || _iskrankschicht(_sname)==__c.True || _isurlaubsschicht(_sname)==__c.True) { 
return "";
 };
_fahrtweg = _global._mysqlex(getActivityBA())._getfahrtweg();
if (Double.parseDouble(_fahrtweg.FahrzeitTag)>0) { 
_resarbeitsweg.gesFahrzeit = BA.NumberToString(Double.parseDouble(_resarbeitsweg.gesFahrzeit)+Double.parseDouble(_fahrtweg.FahrzeitTag));
 };
if (Double.parseDouble(_fahrtweg.KMTag)>0) { 
// there and back
_entfernung = BA.NumberToString(Double.parseDouble(_fahrtweg.KMTag)*2.0);
_resarbeitsweg.gesEntfernung = BA.NumberToString(Double.parseDouble(_resarbeitsweg.gesEntfernung)+Double.parseDouble(_entfernung));
_addtoexportwithday((int) (17),_dayact.Name,_entfernung,BA.NumberToString(_dayact.Tag),BA.NumberToString(_dayact.Monat),BA.NumberToString(_dayact.Jahr));
 };
if (Double.parseDouble(_fahrtweg.StauTag)>0) { 
_resarbeitsweg.gesStauzeit = BA.NumberToString(Double.parseDouble(_resarbeitsweg.gesStauzeit)+Double.parseDouble(_fahrtweg.StauTag));
 };
return "";
}
/**
 * Applies commission to gross when it is enabled and set to gross. A percentage other than "100"
 * scales the amount: 500 at 80 gives 400. With AuszahlungProvisionFolgemonat, this month's amount
 * is stored for the next month, and the amount stored earlier for this month is added instead.
 */
public String  _calcprovisionbrutto() throws Exception{
String _newnettowert = "";
if (_settprovision.Enabled && _settprovision.Brutto) { 
if (_settprovision.Prozent.equals("100")==__c.False) { 
_res.ValueProvision = BA.NumberToString(Double.parseDouble(_res.ValueProvision)/(double)100*Double.parseDouble(_settprovision.Prozent));
 };
_newnettowert = _res.ValueProvision;
if (_calcvalue.AuszahlungProvisionFolgemonat==__c.True) { 
_clspro._setmonatvalueinnextmonth(_res.Monat,_res.Jahr,_res.ValueProvision);
_res.ValueProvisionLastMonth = _clspro._getmonthvalue(_res.Monat,_res.Jahr);
_newnettowert = _res.ValueProvisionLastMonth;
 };
// A "$" is removed so the stored value parses as a number.
_newnettowert = _newnettowert.replace("$","");
if (_settprovision.Brutto==__c.True) { 
_res.Brutto = BA.NumberToString(Double.parseDouble(_res.Brutto)+Double.parseDouble(_newnettowert));};
 };
return "";
}
/**
 * Net counterpart of _calcprovisionbrutto. It runs only when commission is enabled, not set to
 * gross, and AufNetto is set, and it adds to _res.Netto after the net has been calculated.
 */
public String  _calcprovisionnetto() throws Exception{
String _newnettowert = "";
if (_settprovision.Enabled && _settprovision.Brutto==__c.False) { 
if (_settprovision.AufNetto==__c.True && _settprovision.Brutto==__c.False) { 
if (_settprovision.Prozent.equals("100")==__c.False) { 
_res.ValueProvision = BA.NumberToString(Double.parseDouble(_res.ValueProvision)/(double)100*Double.parseDouble(_settprovision.Prozent));
 };
_newnettowert = _res.ValueProvision;
if (_calcvalue.AuszahlungProvisionFolgemonat==__c.True) { 
_clspro._setmonatvalueinnextmonth(_res.Monat,_res.Jahr,_res.ValueProvision);
_res.ValueProvisionLastMonth = _clspro._getmonthvalue(_res.Monat,_res.Jahr);
_newnettowert = _res.ValueProvisionLastMonth;
 };
_newnettowert = _newnettowert.replace("$","");
_res.Netto = BA.NumberToString(Double.parseDouble(_res.Netto)+Double.parseDouble(_newnettowert));
 };
 };
return "";
}
/**
 * Decides how the surcharge total reaches net pay; the return value tells _calcsummary whether to
 * skip adding _res.ZuschlagGesamt to net. Without deferral settings in monthly mode, the total
 * stays and false is returned. In deferred mode, the total is replaced by the previous month's
 * amount.
 */
public boolean  _calcschichtzuschlagaufnetto() throws Exception{
global._strudate _dat1 = null;
BA.IterableList _lstzuschlaege = null;
int _i = 0;
clssql._struzuschlagverschobenitem _zuschlag = null;
boolean _zuschlageaufnetto = false;
String _vormonatzuschlag = "";
_zuschlageaufnetto = __c.False;
if (_calcsettings.Aktiv==__c.False) { 
if (_schichtzuschlag.ZahlungsmodusMonatlich==__c.True) { 
_zuschlageaufnetto = __c.False;
_res.ZuschlagGesamt = _res.ZuschlagGesamt;
 }else {
_zuschlageaufnetto = __c.False;
_vormonatzuschlag = _res.ZuschlagVorMonat;
if (_vormonatzuschlag.equals("")) { 
_vormonatzuschlag = BA.NumberToString(0);
 };
_res.ZuschlagGesamt = _vormonatzuschlag;
_res.ZuschlagVorMonat = _vormonatzuschlag;
 };
 }else {
// Deferral active: the items moved from last month are added one by one to the surcharge lists and
// totals.
_dat1 = new global._strudate();
_dat1.Initialize();
_dat1 = _dateutils._getlastmonth(getActivityBA(),_res.Monat,_res.Jahr);
_lstzuschlaege = _global._mysql(getActivityBA())._getzuschlagverschobenlist(_dat1.MonthID,_dat1.Year);
_vormonatzuschlag = _res.ZuschlagGesamt;
{
final int step29 = 1;
final int limit29 = (int) (_lstzuschlaege.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit29 ;_i = _i + step29 ) {
_zuschlag = (clssql._struzuschlagverschobenitem)(_lstzuschlaege.Get(_i));
_zuschlageaufnetto = __c.True;
_addzuschlagex(BA.ObjectToString(_global._date.Monate.Get((int)(Double.parseDouble(_zuschlag.MonatUrsprung))))+" "+_zuschlag.JahrUrsprung,_zuschlag.Minuten,_zuschlag.Betrag);
_res.ZuschlagGesamt = BA.NumberToString(Double.parseDouble(_res.ZuschlagGesamt)+Double.parseDouble(_zuschlag.Betrag));
_res.ZuschlagMinutenGesamt = BA.NumberToString(Double.parseDouble(_res.ZuschlagMinutenGesamt)+Double.parseDouble(_zuschlag.Minuten));
 }
};
if ((_global._mysql(getActivityBA())._getzuschlagverschobenitem(_dat1.MonthID,_dat1.Year).Betrag).equals("-101010")) { 
if (_zuschlageaufnetto==__c.True) { 
_res.ZuschlagGesamt = _res.ZuschlagGesamt;
 }else {
_res.ZuschlagGesamt = _res.ZuschlagGesamt;
 };
_zuschlageaufnetto = __c.False;
 }else {
// If deferred items were added, this month's own total (_vormonatzuschlag) is subtracted, so only
// the deferred items remain and false is returned. If no item was added, the method returns true
// and the caller does not add the surcharges to net.
if (_zuschlageaufnetto==__c.True) { 
_res.ZuschlagGesamt = (BA.NumberToString(Double.parseDouble(_res.ZuschlagGesamt)-Double.parseDouble(_vormonatzuschlag)));
_zuschlageaufnetto = __c.False;
 }else {
_zuschlageaufnetto = __c.True;
 };
 };
 };
return _zuschlageaufnetto;
}
/**
 * One export record. Typ is a numeric code chosen by the callers. Tag is 0 for month-level
 * records, and myMap carries map payloads from _addtoexport3.
 */
public static class _struexportinfo{
public boolean IsInitialized;
public int Typ;
public String Name;
public int Tag;
public int Monat;
public int Jahr;
public String Wert;
public Map myMap;
public void Initialize() {
this.IsInitialized = true;
Typ = 0;
Name = "";
Tag = 0;
Monat = 0;
Jahr = 0;
myMap = new Map();
Wert = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

	//Sonderzahlungen (Prämie, Urlaubsgeld, Weihnachtsgeld) im passenden Monat zum Brutto addieren
	public String _calcsonderzahlungen() throws Exception{ 
		// Each payment type is added only in the month whose German name (_res.Monatsname) equals
		// the configured month. Amounts with a decimal comma are converted before parsing.
		clssql._strusonderzahlungen sonderzahl = _mysql._getsonderzahlungen();
		if (sonderzahl.IsEnabled){
			if (sonderzahl.Prämie && _res.Monatsname.equals(sonderzahl.PrämieMonat)){
				_bruttoeuro = BA.NumberToString(Double.parseDouble(_bruttoeuro) +  Double.parseDouble(sonderzahl.PrämieEuro.replace(",",".")));
				_tmpresultinfo.Add(_text_prämie +" : " + _formatvalue(sonderzahl.PrämieEuro));
				_res.JahresZusatz.Add(_text_prämie +" : ");
				_res.JahresZusatzWert.Add( sonderzahl.PrämieEuro);
			}
			if (sonderzahl.Urlaubsgeld && _res.Monatsname.equals(sonderzahl.UrlaubsgeldMonat)){
				_bruttoeuro = BA.NumberToString(Double.parseDouble(_bruttoeuro) + Double.parseDouble(sonderzahl.UrlaubsgeldEuro.replace(",",".")));
				_tmpresultinfo.Add(_text_urlaubsgeld +" : " + _formatvalue(sonderzahl.UrlaubsgeldEuro));
				_res.JahresZusatz.Add(_text_urlaubsgeld +" : ");
				_res.JahresZusatzWert.Add(sonderzahl.UrlaubsgeldEuro);
			}
			if (sonderzahl.Weihnachtsgeld && _res.Monatsname.equals(sonderzahl.WeihnachtsgeldMonat)){
				_bruttoeuro = BA.NumberToString(Double.parseDouble(_bruttoeuro) + Double.parseDouble(sonderzahl.WeihnachtsgeldEuro.replace(",",".")));
				_tmpresultinfo.Add(_text_weihnachtsgeld+" : " + _formatvalue(sonderzahl.WeihnachtsgeldEuro));
				_res.JahresZusatz.Add(_text_weihnachtsgeld +" : ");
				_res.JahresZusatzWert.Add(sonderzahl.WeihnachtsgeldEuro);
			}
		}
		return "";
	}

	/**
	 * Adds one shift's expenses. _dayact.Spesenwert is built in _getdayschichten as "text|amount"
	 * with a decimal point; for example "…|14" adds 14 to _myspesen and _res.Spesen and is
	 * exported under code 13.
	 */
	public String _calcspesenex() throws Exception{
			if (_spesen.GeldProTag.equals("")==false){
				if (_dayact.Spesenwert.equals("")==false){
					//Spesenwert hat die Form "Text|Betrag"
					String[] teile = Regex.Split("\\|", _dayact.Spesenwert);
					String col12 = teile[0];
					String betrag = teile[1];
					_myspesen = BA.NumberToString(Double.parseDouble(_myspesen) +  Double.parseDouble(betrag));
					_tmpinfolist.Add(col12);
					_res.Spesen += Double.parseDouble(betrag);
					_addtoexportwithday(13,"",betrag,BA.NumberToString(_dayact.Tag),BA.NumberToString(_dayact.Monat),BA.NumberToString(_dayact.Jahr));
				}
			}
		return "";
	}

	public String _calcsummary() throws Exception{
		// Captured before _calcschichtzuschlagaufnetto may replace the total, so the saved
		// "surcharge last month" is this month's own total from the days.
		String ergeb= _res.ZuschlagGesamt;
		 
		// For example, 450 minutes give 7.5 hours, rounded to two places.
		_month.Stunden  = (float)Common.Round2(_month.Minuten/60.0,2);
		if (main._isvpversion ==true){
			// On a fixed salary, the month's own salary value is used. If it is "-1", the salary
			// from the settings for this month applies, and an empty result becomes "0".
			if (_mysql._getislohn()==false){
				_bruttoeuro = _clsmonth._getlohngehalt();
				if (_bruttoeuro.equals("-1")){
					_bruttoeuro = _mysql._getberechnungsgehalt(_res.Monat,_res.Jahr);
				}		
				if (_bruttoeuro.equals("")==true){
					_bruttoeuro = "0";
				}
			}	
			if (_dont_search_pre_month ==false){
				// Order matters: _calczeitkonto can overwrite _bruttoeuro with target hours times
				// wage, so the amounts carried in from earlier months are added after it.
				_calczeitkonto();
				if (_shortinfocalc ==false){
					_addzeitkontoprevmonth();
				}
				 
				_calcuberstunden(); 
				if (_shortinfocalc ==false){
					_adduberstundenprevmonth();
				}
		
				if (_resarbeitsweg.IsPKW){
					//Verbrauch pro 100 km
					String verbrauch = global._mysqlex(getActivityBA())._getfahrtweg().Verbrauch.replace(",",".");
					if (Double.parseDouble(verbrauch) > 0){
						// Consumption is given per 100 km: 240 km at 6.5 gives 15.6, stored in
						// gesKosten.
						_resarbeitsweg.gesKosten = BA.NumberToString((Double.parseDouble(_resarbeitsweg.gesEntfernung) / 100) * Double.parseDouble(verbrauch)) ;
					}
				}	
				else{
					// Without a car, distance is set to 0 and the monthly ticket price is used as
					// the cost.
					_resarbeitsweg.gesEntfernung = BA.NumberToString(0);
					_resarbeitsweg.gesKosten = global._mysqlex(getActivityBA())._getfahrtweg().PreisMonatskarte;
				}
		
				if (_resarbeitsweg.gesEntfernung.equals(BA.NumberToString(0)) == false ||
					_resarbeitsweg.gesFahrzeit.equals(BA.NumberToString(0)) == false ||
					_resarbeitsweg.gesKosten.equals(BA.NumberToString(0)) == false ||
					_resarbeitsweg.gesStauzeit.equals(BA.NumberToString(0)) == false){
					_resarbeitsweg.IsResult = true;
				}
				_calcsonderzahlungen();
			}
			// Gross-side rule amounts collected in _xtrabrutto during the days are added here.
			_bruttoeuro =BA.NumberToString( Double.parseDouble(_bruttoeuro) + Double.parseDouble(_xtrabrutto));
			// In monthly mode, the taxed surcharge part of this month goes into gross; otherwise
			// the part carried from last month is used.
			if (_schichtzuschlag.ZahlungsmodusMonatlich){
				_res.Brutto = BA.NumberToString(Double.parseDouble(_bruttoeuro) + Double.parseDouble( _steuerzuschlageuro));
			}
			else{
				if(_res.SteuerZuschlagLetzerMonat.equals("")){
					_res.SteuerZuschlagLetzerMonat = "0";
				}
				_res.Brutto = BA.NumberToString( Double.parseDouble(_bruttoeuro) + Double.parseDouble(_res.SteuerZuschlagLetzerMonat));
			}
			_res.Krankheitstage = _tmpkrank;
			_res.SteuerZuschlag = _steuerzuschlageuro;
			_res.effStunden = BA.NumberToString(_month.Stunden);
			// Commission on gross must be added before the net calculation, which reads
			// _res.Brutto.
			_calcprovisionbrutto();

			boolean zuschlagAufNetto = _calcschichtzuschlagaufnetto();
			if (_dont_search_pre_month ==false){
				List zuschlgelist = new List();
				// Month rules run after gross is final, because percentage rules in _calcxtraex
				// take a share of _res.Brutto.
				zuschlgelist = global._mysqlex(getActivityBA())._getmonthruleaftermonth(_res.Monat,_res.Jahr);
				if (zuschlgelist.IsInitialized()){
					for (int i = 0;i<=zuschlgelist.getSize()-1;i++){ 
						clssqlex._strushiftrule regel = (clssqlex._strushiftrule)zuschlgelist.Get(i);
						_calcxtraex(regel);
						_tmpinfolist.Add("Monatsregel " + regel.Name + " : " + regel.Value + " " + global._währung);
					}
				}
			}
			
			if ( global._islanguagegerman(getActivityBA())){
				// NettoVorZusatz keeps the net before surcharges, expenses and rule amounts are
				// added.
				_getnetto();
				_res.NettoVorZusatz= _res.Netto;
				if (zuschlagAufNetto ==false){
					_res.Netto =  BA.NumberToString(Double.parseDouble(_res.Netto)+Double.parseDouble(_res.ZuschlagGesamt));
				}
			}
			else{
				_getnetto();
			}
			
			// Expenses, net-side rule amounts and net-paid shift hours are always added to net
			// after the tax step.
			_res.Netto = BA.NumberToString(Double.parseDouble(_res.Netto) + Double.parseDouble(_myspesen) + Double.parseDouble(_nettopluseuro)+ Double.parseDouble(_nettopluseuroschicht));
		
			_res.NettoRegeln =  _nettopluseuro;
			_res.NettoRegelnSchichten = _nettopluseuroschicht;
			_calcprovisionnetto();
			int tage = _res.TageC;
			//Monatsdaten werden nicht gespeichert, wenn keine Tage vorhanden sind und nach Lohn gerechnet wird
			if (tage > 0 || _mysql._getislohn() == false){
				 
				if (_shortinfocalc ==false){
					// Saves the month's figures so later months can read balances and carried
					// amounts; the closing balance is the opening balance plus this net.
					_clsmonth._setbrutto(_res.Brutto);
					_clsmonth._setnetto(_res.Netto);
					_clsmonth._setkontostandende(BA.NumberToString((Double.parseDouble(_clsmonth._getkontostandbeginn()) + Double.parseDouble(_res.Netto))));
					_clsmonth._seturlaubstagegenommen(BA.NumberToString(_tmpurlaub));
					_clsmonth._setkrankheitstage(BA.NumberToString(_tmpkrank));
					_clsmonth._setzeitkontostunden(BA.NumberToString(_res.ZeitKontoMinuten));
					_clsmonth._setuberstunden(BA.NumberToString(_res.Uberstunden));
					if (_resarbeitsweg.IsResult){
						_clsmonth._setfahrtweg(_resarbeitsweg.gesEntfernung);
						_clsmonth._setfahrtzeit(_resarbeitsweg.gesFahrzeit);
						_clsmonth._setfahrtliter(_resarbeitsweg.gesKosten);
					}
					
					// The taxed surcharge part is saved only when the month has working days;
					// otherwise both carried values are saved as 0.
					String col12 =   BA.NumberToString(0);
					if (tage > 0){
						 col12 =_res.SteuerZuschlag;
					}
					else{
						ergeb = BA.NumberToString(0);
					}
			
					_clsmonth._setzuschlagletzermonat(ergeb);
				 	_clsmonth._setzuschlagletzermonatversteuert(col12);
					_clsmonth._save();
				}
			}
		
			// If a real net has been entered for the month, it is exported under code 66 as
			// "real". Otherwise, including "0", "0.0", empty or "Infinity", the calculated net is
			// exported as "calc".
			ergeb = _clsmonth._getnettoreal();
		 
			if (ergeb.equals("0.0")==true ||
				ergeb.equals("")==true || 
				ergeb.equals("Infinity")==true || 
				ergeb.equals(BA.NumberToString(0))==true){
				_addtoexport2(66,"calc",_res.Netto);
			}
			else{
				_addtoexport2(66,"real",_clsmonth._getnettoreal());
			}
			_addtoexport3(22,"",_mapmonatsregel);
		}
		
		// Runs for every version and also when the block above is skipped, so the statistic
		// exports always exist.
		_saveresultsforstat();
		_res.Urlaubstage = _tmpurlaub;
		_res.InfoList.Add(_tmpresultinfo.getObject());
		return "";
	}

/**
 * Calculates one date. It gets the date's shifts (carried next-day parts first) and, for each one,
 * sets _dayact, applies day rules, hours, wage, surcharges, commute, rules and expenses. It then
 * updates the working, free, weekend and holiday counters and moves the day's info lines into
 * _res.InfoList. _freiflag comes from _everyday: "1" or "2" mark the previous month's last day.
 */
public String  _calcthisday(int _day,int _monat,int _year,String _freiflag) throws Exception{
boolean _hadspesen = false;
// Names of this day's own shifts already counted, so a second shift with the same name is not
// counted again.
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
// Reloaded for every shift because _loaddayschichtzuschlaege adds entries to it and removes them
// again.
_komullist.Initialize();
_komullist.AddAll(_mysql._getkumulativeschichten());
_tiefnachtcalulated = false;
_dayact = _itschicht;
_dayact.lstRegeln = _itschicht.lstRegeln;
_dayact.Tag = _day;
// A next-day part never makes a working day. With LeerschichtenZuGesamttagen any shift counts;
// otherwise only a shift with hours or a vacation shift does.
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
// Next-day parts are not added to _list, so the same name starting later on this day still counts.
if (!_dayact.IsNextDay) {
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
if (global._new_pause_mode) {
// In the new pause mode, the pause shown is the pause minutes that overlap the shift time;
// otherwise the stored pause string is converted directly.
_tmpinfolist.Add(_text_pause + BA.NumberToString(_countschichten) + " : " + BA.NumberToString(_getpausetime(_dayact.ArbeitszeitString)) + " " + _text_minutes);
} else {
_tmpinfolist.Add(_text_pause + BA.NumberToString(_countschichten) + " : " + global._converthourtomins(getActivityBA(), _dayact.Pause) + " " + _text_minutes);
}
}
// Day rules can change the wage, surcharges and windows of _dayact, so they run before _rechneex
// and _calczuschlagex.
_dorules();
if (_settprovision.Enabled) {
if (!_dayact.Provision.equals("")) {
// Commission per shift is summed as a number string, and an empty value is exported as " ".
double _valueprovision = Double.parseDouble(_res.ValueProvision);
_res.ValueProvision = BA.NumberToString(Double.parseDouble(_dayact.Provision) + _valueprovision);
_addtoexport(16, "", _dayact.Provision);
} else {
_addtoexport(16, "", " ");
}
}
}
// "00:00-00:00" means a shift without hours, so no wage or surcharges are calculated.
if (!_dayact.ArbeitszeitString.equals("00:00-00:00")) {
_rechneex(false);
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
// Own holidays are looked up with _day - 1 and public holidays with _day, the same pairing used in
// _getwochenstunden.
boolean _feiertag = dateutils._iseigenerfeiertagbool(getActivityBA(), BA.NumberToString(_day - 1), BA.NumberToString(_monat), BA.NumberToString(_year))
|| dateutils._isfeiertag(getActivityBA(), BA.NumberToString(_day), BA.NumberToString(_monat), global._mysql(getActivityBA())._getbundesland(), BA.NumberToString(_year));
// Weekday numbers run from 1 for Monday to 7 for Sunday, as the Work* keys below show.
int _wochentag = dateutils._getwochentag3(getActivityBA(), _day, _monat, _year);
int _countsamstag = (int) BA.ObjectToNumber(_mapweekends.Get("CountSamstag"));
int _countsonntag = (int) BA.ObjectToNumber(_mapweekends.Get("CountSonntag"));
int _countfeiertag = (int) BA.ObjectToNumber(_mapweekends.Get("CountFeiertag"));
// These counters count calendar days, worked or not.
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
// TageC counts working days; it gates the saving of month data in _calcsummary and is exported
// under code 51.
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
_wasfreesaturday = false;
}
if (_wochentag == 7) {
_mapweekends.Put("WorkSonntag", _worksonntag + 1);
}
if (_feiertag) {
_mapweekends.Put("WorkFeiertag", BA.ObjectToNumber(_mapweekends.Get("WorkFeiertag")) + 1.0);
}
} else {
// The previous month's last day, calculated with flag "1", is not counted as a free day of this
// month.
if (!_freiflag.equals("1")) {
_res.TageFrei = _res.TageFrei + 1;
}
if (_wochentag == 6) {
_wasfreesaturday = true;
}
// A Sunday counts as a free weekend only if the flag was set on an earlier free Saturday (or free
// Monday); a worked Saturday clears the flag again.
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
// The day's info list becomes one entry of _res.InfoList, and a fresh list is started for the next
// date.
_res.InfoList.Add(_tmpinfolist.getObject());
_tmpinfolist.Initialize();
return "";
}
/**
 * Turns the month's overtime minutes (_res.Uberstunden) into gross pay according to Mode. Mode 0
 * pays all overtime, and mode 1 pays none and subtracts minutes already paid per shift. Mode 2
 * pays a manual amount from oresults. Mode 3 pays either a manual amount or the part of the
 * running balance above a target.
 */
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
_res.Uberstunden = (int) (_res.Uberstunden - Double.parseDouble(_uberstundenzahlung));
_clsmonth._setuberstundenabgezogen(oresults._paramminusuberstunden.replace(",", "."));
break; }
case 2: {
// A leading "a" on the manual value is removed, and a decimal comma becomes a point.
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
// Automatic case: stored balance plus this month minus target (HelpString hours × 60) minus
// minutes paid per shift. For example 600 + 300 − 600 − 0 = 300 minutes, which are paid and saved
// as "a300".
int _iuberstunden = (int) Double.parseDouble(_clsmonth._getuberstundeninsgesamt2());
int _act = _res.Uberstunden;
int _sol = (int) (Double.parseDouble(_myuberstunden.HelpString.replace(",", ".")) * 60.0);
int _diff = (int) (_iuberstunden + _act - _sol - Double.parseDouble(_uberstundenzahlung));
if (_diff > 0) {
_uberstunden = BA.NumberToString(_diff);
_clsmonth._setuberstundenabgezogen("a" + BA.NumberToString(_diff));
// Saving this month record is kept out of web sync by _dontsyncwebsync.
global._mysql(getActivityBA())._dontsyncwebsync = true;
_clsmonth._save();
global._mysql(getActivityBA())._dontsyncwebsync = false;
} else {
_keinezahlung = true;
}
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
// Pay equals hours times rate: 300 minutes at 18 gives 90. With a Prozent and an hourly wage, the
// rate becomes wage plus that percentage: 20 at 25 gives 25.
if (!_keinezahlung && Double.parseDouble(_uberstunden) > 0.0) {
String _stunden = BA.NumberToString(Double.parseDouble(_uberstunden) / 60.0);
String _stundenlohn = _myuberstunden.Stundenlohn.replace(",", ".");
String _lohn = _mysql._getberechnungsgehalt(_res.Monat, _res.Jahr);
if (!_clsmonth._getlohngehalt().equals("-1")) {
_lohn = _clsmonth._getlohngehalt().replace(",", ".");
}
if (!_myuberstunden.Prozent.equals("0") && _mysql._getislohn()) {
double _px = Double.parseDouble(_lohn) / 100.0 * Double.parseDouble(_myuberstunden.Prozent);
_stundenlohn = BA.NumberToString(Double.parseDouble(_lohn.replace(",", ".")) + _px);
}
double _ups = Double.parseDouble(_uberstunden) / 60.0;
String _uberstundenbrutto = BA.NumberToString(Double.parseDouble(_stundenlohn) * _ups);
// With VersetztBezahlt, the amount is written into next month's data, where
// _adduberstundenprevmonth adds it; otherwise it goes into gross now.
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
 * Applies a shift rule amount: Abzug negates it, gross rules add to _xtrabrutto, and net rules add
 * to _nettopluseuro. It then records the amount under the rule name in the lstXTra lists, summing
 * repeated names.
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
_res.lstXTraWert.Set(_idx, Double.parseDouble(_alterwert) + Double.parseDouble(_wert));
}
return "";
}
/**
 * Applies one month rule after gross is known. A Prozent of "1" makes Value a percentage of
 * _res.Brutto: 2 on 3000 gives 60. Gross rules change _res.Brutto directly because _xtrabrutto has
 * already been added by this point.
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
// Map values start as strings and become numbers after the second amount for the same key.
if (_mapmonatsregel.ContainsKey(_bt)) {
_mapmonatsregel.Put(_bt, BA.ObjectToNumber(_mapmonatsregel.Get(_bt)) + Double.parseDouble(_wert));
} else {
_mapmonatsregel.Put(_bt, _wert);
}
return "";
}

    /**
     * Settles the time account for the month. It compares the relevant minutes with the target,
     * applies automatic filling, the monthly limit and the payout threshold, and then a manual
     * deduction. The final number of minutes to pay (_abzugminuten) goes to
     * _calczeitkontoberechnung. Without a limit, that number is the minutes paid per shift.
     */
    public String _calczeitkonto() throws Exception {
        if (main._isvpversion) {
            _res.StundenZeitkontoAbgezogen = 0;
            oresults._paramminuszeitkonto = oresults._paramminuszeitkonto.replace(",", ".");
            if (_zeitkonto.Enabled) {
                String _lohnaktuell = _dayact.Stundenlohn;
                // Balance before this month, read from the month data.
                int _zeitkontoalt = (int) Double.parseDouble(_clsmonth._getzeitkontostundeninsgesamt().replace(",", "."));
                int _sollmonat = (int) Double.parseDouble(_zeitkonto_sollminuten);
                String _sichtzahlungzeitkonto = BA.NumberToString(_res.ZeitkontoSchichtZahlung);
                // relevant minutes before a possible core-time override
                int _difzeitkonto = _zeitkontorelevanteminuten;
                int _abzugminuten = _res.ZeitkontoSchichtZahlung;
                // Remainder = account minutes of the month − minutes paid per shift − target; only
                // a positive remainder reaches the limit step below.
                String _restminutenzeitkonto = BA.NumberToString(
                        _res.ZeitKontoMinuten - Double.parseDouble(_sichtzahlungzeitkonto) - _sollmonat);
                if (_getzeitkontolohn().equals("")) {
                    BA.NumberToString(0);
                }
                if (_sichtzahlungzeitkonto.equals("")) {
                    _sichtzahlungzeitkonto = BA.NumberToString(0);
                }
                if (_lohnaktuell.equals("")) {
                    _lohnaktuell = BA.NumberToString(0);
                }
                // With core time, no target applies and all account minutes count.
                if (_zeitkonto.KernzeitActiv) {
                    _sollmonat = 0;
                    _zeitkontorelevanteminuten = _res.ZeitKontoMinuten;
                    _restminutenzeitkonto = BA.NumberToString(0);
                }
                _res.StundenZeitkontoStandLetzerMonat = _zeitkontoalt;
                _res.ZeitkontoIST = _zeitkontorelevanteminuten;
                // Below target: a plus of at most 0 is kept. For example relevant 9000, target
                // 9600, paid 0: the balance stays at the old value and ZeitKontoMinuten becomes 0.
                if (!(_zeitkontorelevanteminuten - Double.parseDouble(_sichtzahlungzeitkonto) >= _sollmonat)
                        && !_zeitkonto.KernzeitActiv) {
                    int _plusminuten = _zeitkontorelevanteminuten - _sollmonat;
                    int _plusminutenpositiv = _plusminuten < 0 ? 0 : _plusminuten;
                    _res.StundenZeitkontoRestIST = (int) (_plusminutenpositiv + _zeitkontoalt + 0
                            - Double.parseDouble(_sichtzahlungzeitkonto));
                    _res.ZeitKontoMinuten = (int) (0.0 - Double.parseDouble(_sichtzahlungzeitkonto));
                } else {
                    // At or above target: relevant 10000, target 9600, paid 60 give 340 minutes
                    // for the month, added to the old balance.
                    int _w = (int) (_zeitkontorelevanteminuten - _sollmonat - Double.parseDouble(_sichtzahlungzeitkonto));
                    _res.ZeitKontoMinuten = (int) (_zeitkontorelevanteminuten
                            - Double.parseDouble(_sichtzahlungzeitkonto) - _sollmonat);
                    _res.StundenZeitkontoRestIST = _w + _zeitkontoalt;
                    if (_mysql._getislohn()) {
                        if (!_shortinfocalc) {
                            if (!_zeitkonto.Sollstunden.startsWith("x") && !_zeitkonto.KernzeitActiv) {
                                // This assigns rather than adds: gross becomes target hours times
                                // wage, so it must run before amounts are added to _bruttoeuro.
                                _bruttoeuro = BA.NumberToString(
                                        _sollmonat / 60.0 * Double.parseDouble(_lohnaktuell.replace(",", ".")));
                            }
                        }
                    }
                }
                // Automatic filling takes the shortfall from the account: relevant 9000 and target
                // 9600 give −600 minutes, and the balance drops by 600.
                if (_zeitkonto.AutomatischesAuffuellen == 1) {
                    if (!_zeitkonto.KernzeitActiv
                            && _difzeitkonto - Double.parseDouble(_sichtzahlungzeitkonto) < _sollmonat) {
                        _abzugminuten = _sollmonat - _difzeitkonto;
                        _res.ZeitkontoAutoFill = _abzugminuten;
                        _res.StundenZeitkontoAbgezogen = (int) (0 - Common.Abs(_abzugminuten));
                        _res.StundenZeitkontoRestIST = _res.StundenZeitkontoAbgezogen + _zeitkontoalt;
                        _res.ZeitKontoMinuten = 0 - _abzugminuten;
                        if (_zeitkonto.AutomatischAusgezahltBool.equals(BA.ObjectToString(false))) {
                        }
                    }
                }
                // Monthly limit: with 10 hours (600 minutes) and a remainder of 800, 200 minutes
                // are paid out and 600 stay in the account.
                if (Double.parseDouble(_restminutenzeitkonto) > 0.0) {
                    String _begrenzungstunden = _zeitkonto.BegrenzungProMonat;
                    if (_begrenzungstunden.equals("")) {
                        _begrenzungstunden = BA.NumberToString(0);
                    }
                    int _begrenzungminuten = (int) (Double.parseDouble(_begrenzungstunden) * 60.0);
                    int _minuten = _res.ZeitKontoMinuten;
                    int _ausbezahltminuten = (int) (Double.parseDouble(
                            _zeitkonto.AutomatischAusgezahltBetrag.replace(",", ".")) * 60.0);
                    int _aktuellepluszeitkonto = _zeitkontorelevanteminuten - _sollmonat;
                    if (BA.ObjectToBoolean(_zeitkonto.AutomatischAusgezahltBool)) {
                        if ((int) (_aktuellepluszeitkonto + _zeitkontoalt - Double.parseDouble(_begrenzungstunden) * 60.0) > _ausbezahltminuten
                                && _ausbezahltminuten > 0) {
                            int _abzahlstunden = _ausbezahltminuten - _zeitkontoalt;
                            if (_abzahlstunden > 0) {
                                _restminutenzeitkonto = BA.NumberToString(_res.ZeitkontoBegrenzteStunden + _abzahlstunden);
                                _abzugminuten = _minuten - _abzahlstunden;
                            }
                        } else if (!_begrenzungstunden.equals(BA.NumberToString(0))
                                && Double.parseDouble(_restminutenzeitkonto) > _begrenzungminuten) {
                            _abzugminuten = (int) (Double.parseDouble(_restminutenzeitkonto) - _begrenzungminuten);
                            _restminutenzeitkonto = BA.NumberToString(_begrenzungminuten);
                            _res.ZeitkontoBegrenzteStunden = (int) (_begrenzungminuten / 60.0);
                        }
                    } else if (!_begrenzungstunden.equals(BA.NumberToString(0))
                            && Double.parseDouble(_restminutenzeitkonto) > _begrenzungminuten) {
                        _abzugminuten = (int) (Double.parseDouble(_restminutenzeitkonto) - _begrenzungminuten);
                        _restminutenzeitkonto = BA.NumberToString(_begrenzungminuten);
                        _res.ZeitkontoBegrenzteStunden = (int) (_begrenzungminuten / 60.0);
                    }
                    _res.StundenZeitkontoAbgezogen = (int) Double.parseDouble(_restminutenzeitkonto);
                    _res.StundenZeitkontoRestIST = (int) (_zeitkontoalt + Double.parseDouble(_restminutenzeitkonto));
                    _res.ZeitKontoMinuten = (int) Double.parseDouble(_restminutenzeitkonto);
                } else {
                    _res.StundenZeitkontoAbgezogen = (int) (0.0 - Double.parseDouble(_sichtzahlungzeitkonto));
                    _res.StundenZeitkontoRestIST = _res.StundenZeitkontoRestIST;
                }
                // When automatic payout is on, a balance above the threshold is set back to the
                // threshold, and the month's minutes are adjusted so the new balance matches.
                if (_zeitkonto.AutomatischAusgezahltBool.equals(BA.ObjectToString(true))) {
                    int _auszahlenform = (int) (Double.parseDouble(
                            _zeitkonto.AutomatischAusgezahltBetrag.replace(",", ".")) * 60.0);
                    int _reststand = _res.StundenZeitkontoRestIST;
                    if (_reststand > _auszahlenform) {
                        _abzugminuten = _reststand - _auszahlenform;
                        if (_zeitkontoalt != _auszahlenform) {
                            if (_abzugminuten > 0) {
                                _res.ZeitKontoMinuten = _auszahlenform - _zeitkontoalt;
                            } else {
                                _res.ZeitKontoMinuten = _abzugminuten;
                            }
                        } else {
                            _res.ZeitKontoMinuten = 0;
                        }
                        _res.StundenZeitkontoRestIST = _auszahlenform;
                    }
                }
                // A manual deduction from oresults (leading "a" removed) overrides the minutes to
                // pay and is saved in the month data.
                if (!oresults._paramminuszeitkonto.equals("0")) {
                    _abzugminuten = (int) Double.parseDouble(oresults._paramminuszeitkonto.replace("a", ""));
                    if (_difzeitkonto < _sollmonat) {
                        // Below target, the deducted minutes are added to the month's hours as
                        // well.
                        _month.Stunden = (float) (_month.Stunden + _abzugminuten / 60.0);
                        _clsmonth._setzeitkontoabgezogen(BA.NumberToString(_abzugminuten));
                        _res.StundenZeitkontoAbgezogen = _abzugminuten;
                        _res.ZeitKontoMinuten = _res.ZeitKontoMinuten - _abzugminuten;
                        _res.StundenZeitkontoRestIST = _res.StundenZeitkontoRestIST + (0 - _abzugminuten);
                    } else {
                        int _reststandvorher = _res.StundenZeitkontoRestIST;
                        _clsmonth._setzeitkontoabgezogen(oresults._paramminuszeitkonto);
                        _res.StundenZeitkontoAbgezogen = (int) Double.parseDouble(_clsmonth._getzeitkontoabgezogen());
                        _res.ZeitKontoMinuten = _res.ZeitKontoMinuten - _abzugminuten;
                        _res.StundenZeitkontoRestIST = _res.StundenZeitkontoRestIST - _abzugminuten;
                    }
                }
                _calczeitkontoberechnung(_sichtzahlungzeitkonto, BA.NumberToString(_abzugminuten));
            }
        }
        return "";
    }

    /**
     * Converts the minutes to pay into money: rate × minutes / 60, so 15 and 120 minutes give 30.
     * With VersetztBezahlen, the amount goes into next month's data for _addzeitkontoprevmonth;
     * otherwise it is added to _bruttoeuro.
     */
    public String _calczeitkontoberechnung(String _sichtzahlungzeitkonto, String _abzaklzeitkonto) throws Exception {
        clsmonthdata _cls = null;
        String _lohnaktuell = _getzeitkontolohn();
        if (_lohnaktuell.equals("")) {
            _lohnaktuell = BA.NumberToString(0);
        }
        boolean _versetztbezahlen = global._mysql(getActivityBA())._getzeitkonto().VersetztBezahlen;
        if (_versetztbezahlen) {
            _cls = new clsmonthdata();
            _cls._initialize(ba);
            _cls._setnextmonth(_res.Monat, _res.Jahr);
        }
        // An alternative hourly rate pays for every wage type. Without it, only the hourly-wage
        // type is paid, and only that path writes the info line and ZeitkontoAusgezahltBrutto.
        if (!_zeitkonto.AlternativerStundenlohn.equals("0")) {
            if ((_sichtzahlungzeitkonto.equals(BA.NumberToString(0)) || !_zeitkonto.KernzeitActiv)
                    && !_sichtzahlungzeitkonto.equals(_abzaklzeitkonto)) {
                _res.ZeitkontoAusgezahltStunden = BA.NumberToString(Double.parseDouble(_abzaklzeitkonto) / 60.0);
            }
            String _premonth = BA.NumberToString(Double.parseDouble(_lohnaktuell) * (Double.parseDouble(_abzaklzeitkonto) / 60.0));
            if (_versetztbezahlen) {
                _cls._setzeitkontopremonth(_premonth);
            } else {
                double _brutto = Double.parseDouble(_bruttoeuro);
                _bruttoeuro = BA.NumberToString(Double.parseDouble(_premonth) + _brutto);
            }
        } else {
            if (global._mysql(getActivityBA())._getislohn()) {
                String _premonth = BA.NumberToString(Double.parseDouble(_lohnaktuell) * (Double.parseDouble(_abzaklzeitkonto) / 60.0));
                if (_versetztbezahlen) {
                    _cls._setzeitkontopremonth(_premonth);
                } else {
                    _bruttoeuro = BA.NumberToString(Double.parseDouble(_bruttoeuro) + Double.parseDouble(_premonth));
                    _res.ZeitkontoAusgezahltBrutto = _premonth;
                    _res.ZeitkontoAusgezahltStunden = BA.NumberToString(Double.parseDouble(_abzaklzeitkonto) / 60.0);
                    _tmpresultinfo.Add("Zeitkonto auf Brutto : " + _formatvalue(_premonth) + "€ ("
                            + _formatvalue(BA.NumberToString(Double.parseDouble(_abzaklzeitkonto) / 60.0)) + " h)");
                }
            }
        }
        // The target shown in hours; the value 999999 is shown as 0.
        _res.Zeitkonto_SOLLSTUNDEN = BA.NumberToString(Double.parseDouble(_zeitkonto_sollminuten) / 60.0);
        if (_zeitkonto_sollminuten.equals(BA.NumberToString(999999))) {
            _res.Zeitkonto_SOLLSTUNDEN = BA.NumberToString(0);
        }
        return "";
    }

    /**
     * Prices one surcharge for a number of minutes and adds it to the totals. A value starting
     * with "€" is a fixed amount per hour; otherwise it is a percentage of the base wage. A
     * percentage above the tax-free limit is split into a tax-free part in ZuschlagGesamt and a
     * taxed part in _steuerzuschlageuro.
     */
    public String _calczuschlag(int _minuten, clssql._strucschichtzuschlagxtra _zuschlag, boolean _bisher10euro)
            throws Exception {
        String _stundenzahlung = _dayact.Stundenlohn.replace(",", ".");
        String _zuschlagwert = _zuschlag.Value.replace(",", ".");
        String _streuer = _mysql._getsteuerzuschlagname(_zuschlag.Name).Wert.replace(",", ".");
        String _lohn = _clsmonth._getlohngehalt().replace(",", ".");
        // An empty limit becomes 99999, so the split applies only to percentages above that.
        if (_streuer.equals("")) {
            _streuer = "99999";
        }
        // The base is the fixed salary base on a salary, the month's own wage if set, or the wage
        // for this month and shift; a shift's own Berechnungslohn overrides it.
        if (!_mysql._getislohn()) {
            _lohn = _bruttofestgehalt.replace(",", ".");
        } else if (_lohn.equals("-1")) {
            _lohn = _mysqlex._getzuschlagsstundenlohnmonatschicht(_res.Monat, _res.Jahr, _dayact.Name, _stundenzahlung);
            if (!Common.IsNumber(_lohn)) {
                _lohn = _stundenzahlung;
            }
            if (_mysqlex._schichtschichtzuschlag_isexists(_dayact.Name)) {
                clssqlex._strucschichtschichtzuschlue4ge _g = global._mysqlex(getActivityBA())
                        ._schichtschichtzuschlag_get(_dayact.Name);
                if (!_g.Berechnungslohn.equals("")) {
                    _lohn = _g.Berechnungslohn;
                }
            }
        }
        _res.ZuschlagMinutenGesamt = BA.NumberToString(Double.parseDouble(_res.ZuschlagMinutenGesamt) + _minuten);
        // Feiertage receives the minutes of every surcharge priced here, whatever its name.
        _res.Feiertage = _res.Feiertage + _minuten;
        String _diff = BA.NumberToString(_minuten / 60.0);
        String _euro;
        String _versteuert;
        if (_zuschlagwert.startsWith("€")) {
            _euro = _zuschlagwert.replace("€", "");
            _versteuert = "0";
        } else {
            BA.NumberToString(Double.parseDouble(_lohn) / 100.0 * Double.parseDouble(_zuschlagwert));
            BA.NumberToString(10000000);
            if (_bisher10euro) {
                _streuer = BA.NumberToString(40);
            } else {
                if (_streuer.startsWith("€")) {
                    // A limit in € becomes a percentage of the wage: €5 on a wage of 20 gives 25.
                    _streuer = BA.NumberToString(Double.parseDouble(_streuer.replace("€", "")) * 100.0 / Double.parseDouble(_lohn));
                }
                // On these dates the limit is fixed at 150; a fully taxed shift sets it to 0, and
                // other languages lift it to 10000000 so no split happens.
                if (_dayact.Monat == 12 && (_dayact.Tag == 25 || _dayact.Tag == 26)) {
                    _streuer = BA.NumberToString(150);
                }
                if (_dayact.Tag == 1 && _dayact.Monat == 5) {
                    _streuer = BA.NumberToString(150);
                }
                if (global._mysql(getActivityBA())._isvollversteuert(_dayact.Name)) {
                    _streuer = BA.NumberToString(0);
                }
            }
            if (!global._islanguagegerman(getActivityBA())) {
                _streuer = BA.NumberToString(10000000);
            }
            // Split example: wage 20, 50 %, limit 25 give 5 per hour tax-free and 5 per hour
            // taxed, so 120 minutes yield 10 and 10.
            if (Double.parseDouble(_zuschlagwert) > Double.parseDouble(_streuer)) {
                _euro = BA.NumberToString(Double.parseDouble(_lohn) / 100.0 * Double.parseDouble(_streuer));
                double _prozentlohn = Double.parseDouble(_lohn) / 100.0;
                _versteuert = BA.NumberToString((Double.parseDouble(_zuschlagwert) - Double.parseDouble(_streuer)) * _prozentlohn);
            } else {
                _euro = BA.NumberToString(Double.parseDouble(_lohn) / 100.0 * Double.parseDouble(_zuschlagwert));
                _versteuert = "0";
            }
        }
        String _gesamteuro;
        if (_zuschlag.Value.startsWith("€")) {
            String _betrag = _zuschlag.Value.replace("€", "").replace(",", ".");
            _gesamteuro = BA.NumberToString(Double.parseDouble(_diff) * Double.parseDouble(_betrag));
        } else {
            _gesamteuro = BA.NumberToString(Double.parseDouble(_diff) * Double.parseDouble(_euro));
        }
        _addzuschlagex(_zuschlag.Name, BA.NumberToString(_minuten), _gesamteuro);
        if (!_versteuert.equals("0")) {
            String _versteuerteuro = BA.NumberToString(Double.parseDouble(_diff) * Double.parseDouble(_versteuert));
            _steuerzuschlageuro = BA.NumberToString(Double.parseDouble(_steuerzuschlageuro) + Double.parseDouble(_versteuerteuro));
            _addzuschlagex(_zuschlag.Name + " versteuert", BA.NumberToString(_minuten), _versteuerteuro);
        }
        _res.ZuschlagGesamt = BA.NumberToString(Double.parseDouble(_res.ZuschlagGesamt) + Double.parseDouble(_gesamteuro));
        return "";
    }

    /**
     * Prices the surcharge list of _dayact. Zero values are skipped, and the 00:00-04:00 split is
     * handled first. A window "00:00-00:00" covers the whole net shift time. Other windows count
     * the overlap with the shift minus pauses that lie in both the shift and the window.
     */
    public String _calczuschlagex() throws Exception {
        if (_dayact.Zuschläge) {
            _tmpminpausevontiefnacht = 0;
            final int limit = _dayact.lstZuschlaege.getSize();
            for (int _izuschlag = 0; _izuschlag < limit; _izuschlag++) {
                clssql._strucschichtzuschlagxtra _zuschlag = (clssql._strucschichtzuschlagxtra) _dayact.lstZuschlaege.Get(_izuschlag);
                String _s = _zuschlag.Name;
                _dayact.lstZuschlaege.getSize();
                try {
                    // With ZuschlagBisMontagFrüh, every surcharge on a Monday is moved to
                    // 00:00-06:00.
                    if (_calcvalue.ZuschlagBisMontagFrüh) {
                        if (dateutils._ismontag(getActivityBA(), BA.NumberToString(_dayact.Tag),
                                BA.NumberToString(_dayact.Monat), BA.NumberToString(_dayact.Jahr))) {
                            _zuschlag.Start = "00:00";
                            _zuschlag.Uhrzeitstring = "00:00-06:00";
                        }
                    }
                } catch (Exception e) {
                    ba.setLastException(e);
                    Common.LogImpl("855705618", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
                }
                if (_zuschlag.Value.equals("0")) {
                    continue;
                }
                if (_calczuschlagtiefnacht(_zuschlag)) {
                    continue;
                }
                int _minuten;
                if (_zuschlag.Uhrzeitstring.equals("00:00-00:00")) {
                    _minuten = _getworktimequiet(_dayact.ArbeitszeitString);
                } else {
                    String[] _p = Regex.Split("\\§", _dayact.Pause);
                    _minuten = _zuschlagzeiten(_dayact.ArbeitszeitString, _zuschlag.Uhrzeitstring);
                    if (!_p[0].equals("00:00-00:00")) {
                        int _minpause = 0;
                        for (String _st : _p) {
                            _st = BA.ObjectToString(_st);
                            if (_st.length() < 11) {
                                _st = "00:00-00:00";
                            }
                            int _inarbeitszeit = _zuschlagzeiten(_dayact.ArbeitszeitString, _st);
                            int _inzuschlagzeit = _zuschlagzeiten(_st, _zuschlag.Uhrzeitstring);
                            // A pause counts only if it overlaps both the working time and the
                            // surcharge window.
                            if (_inarbeitszeit > 0 && _inzuschlagzeit > 0) {
                                _minpause = _minpause + _inarbeitszeit;
                            }
                        }
                        _minuten = _minuten - _minpause - _tmpminpausevontiefnacht;
                        _tmpminpausevontiefnacht = 0;
                    }
                }
                if (_minuten < 0) {
                    continue;
                }
                if (_minuten > 0) {
                    if (_zuschlag.Name.equals(_text_nachtschichtzuschlag)) {
                        if (!_dayact.IsNextDay) {
                            // Night minutes of a first part are kept, so the matching next-day
                            // part can be capped.
                            _tmpnachtvortagminuten = _minuten;
                        }
                    }
                    if (_zuschlag.Name.equals(_text_nachtschichtzuschlag) && _calcvalue.MaxAchtNachtstunden) {
                        if (_dayact.IsNextDay) {
                            // limit night minutes of both days to 8 hours
                            if (_tmpnachtvortagminuten + _minuten > 480) {
                                // For example, 300 night minutes on the first part and 240 on the
                                // second leave 180, so both parts together reach 480.
                                _minuten = 480 - _tmpnachtvortagminuten;
                            }
                        }
                    }
                    _calczuschlag(_minuten, _zuschlag, false);
                }
            }
        }
        return "";
    }

    /**
     * For a next-day part with ValTiefeNacht set and a windowed surcharge, it splits the time into
     * 00:00-04:00 at the deep-night value and the rest at the surcharge's value, pricing both. It
     * returns true when handled, so the caller skips normal pricing. Once the flag is set, every
     * later windowed surcharge of the same part returns true at once.
     */
    public boolean _calczuschlagtiefnacht(clssql._strucschichtzuschlagxtra _zuschlag) throws Exception {
        boolean result;
        if (_dayact.IsNextDay && !_calcvalue.ValTiefeNacht.equals("0")
                && !_zuschlag.Uhrzeitstring.equals("00:00-00:00")) {
            int tiefnachtMinuten = _zuschlagzeiten(_dayact.ArbeitszeitString, "00:00-04:00");
            int zuschlagMinuten = _zuschlagzeiten(_dayact.ArbeitszeitString,
                    _zuschlag.Start + "-" + _zuschlag.Ende);
            // Minutes of 00:00-04:00 minus pauses inside that range, so the difference below is
            // the pause time in the deep-night part.
            int tiefnachtArbeitszeit = _getworktimequiet("00:00-04:00");
            boolean pauseNichtTiefnacht = _forcepausenottiefnacht;
            clssql._strucschichtzuschlagxtra tiefnachtZuschlag = new clssql._strucschichtzuschlagxtra();
            tiefnachtZuschlag.Initialize();
            tiefnachtZuschlag.Enabled = true;
            tiefnachtZuschlag.Name = "Nachtschichtzuschlag 0-4 Uhr";
            tiefnachtZuschlag.Value = _calcvalue.ValTiefeNacht;
            if (_tiefnachtcalulated) {
                result = true;
            } else {
                // Example: work 00:00-06:00, pause 02:00-02:30, surcharge 20:00-06:00 give an
                // overlap of 360 and a difference of 30. Without TiefnachtKeinePause: rest 120,
                // deep 210. With it: rest 90, deep 240.
                int differenz = tiefnachtMinuten - tiefnachtArbeitszeit;
                int restMinuten;
                if (differenz > 0) {
                    if (pauseNichtTiefnacht) {
                        restMinuten = zuschlagMinuten - tiefnachtMinuten - differenz;
                    } else {
                        restMinuten = zuschlagMinuten - tiefnachtMinuten;
                        tiefnachtMinuten -= differenz;
                    }
                } else {
                    restMinuten = _zuschlagzeiten(_dayact.ArbeitszeitString,
                            _zuschlag.Start + "-" + _zuschlag.Ende)
                            - _getpausetime(_dayact.ArbeitszeitString) - tiefnachtMinuten;
                }
                if (_isiteminlist(_komullist, _text_nachtschichtzuschlag)
                        && _isiteminlist(_komullist, _zuschlag.Name)
                        && !_zuschlag.Name.equals(_text_nachtschichtzuschlag)) {}
                if (restMinuten >= 0 && tiefnachtMinuten != 0) {
                    _calczuschlag(restMinuten, _zuschlag, false);
                    _calczuschlag(tiefnachtMinuten, tiefnachtZuschlag, true);
                    _tiefnachtcalulated = true;
                    result = true;
                } else {
                    result = false;
                }
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Rebuilds the surcharges of a next-day part when the takeover time is used. Previous-day
     * surcharges that run past midnight, or cover the whole day, are cut to 00:00 up to the
     * takeover time. The new day's surcharges that start before it (Sunday and holiday always)
     * start at it instead. A same-name entry replaces the cut one, and entries crossing midnight
     * are dropped.
     */
    public _strucalcschicht _changeallowance(_strucalcschicht _schicht, global._strudate _datum)
            throws Exception {
        String uebernahmeZeit = _übernahme_nacht_zeit;
        List lstZuschlaege = _schicht.lstZuschlaege;
        List neueZuschlaege = new List();
        neueZuschlaege.Initialize();
        List neueNamen = new List();
        neueNamen.Initialize();
        // Surcharges running into the next day are cut to 00:00 until the takeover time
        int letzterIndex = lstZuschlaege.getSize() - 1;
        for (int index = 0; index <= letzterIndex; index++) {
            clssql._strucschichtzuschlagxtra zuschlag = (clssql._strucschichtzuschlagxtra) lstZuschlaege.Get(index);
            if (_isnextday(zuschlag.Uhrzeitstring)
                    || zuschlag.Uhrzeitstring.equals("00:00-00:00")) {
                zuschlag.Start = "00:00";
                zuschlag.Uhrzeitstring = "00:00-" + uebernahmeZeit;
                zuschlag.Ende = uebernahmeZeit;
                neueZuschlaege.Add(zuschlag);
                neueNamen.Add(zuschlag.Name);
            }
        }
        // The new day's list is loaded fresh, so moving its start times does not touch other
        // lists.
        List tagesZuschlaege = _loaddayschichtzuschlaege(_datum.Day, lstZuschlaege, _datum.MonthID, _datum.Year,
                _schicht.Name);
        int letzterTagesIndex = tagesZuschlaege.getSize() - 1;
        for (int index = 0; index <= letzterTagesIndex; index++) {
            clssql._strucschichtzuschlagxtra zuschlag = (clssql._strucschichtzuschlagxtra) tagesZuschlaege.Get(index);
            String[] startTeile = Regex.Split(":", zuschlag.Start);
            String[] uebernahmeTeile = Regex.Split(":", _übernahme_nacht_zeit);
            if (Double.parseDouble(startTeile[0]) < Double.parseDouble(uebernahmeTeile[0])
                    && !zuschlag.Start.equals("00:00")
                    || zuschlag.Name.equals(_text_sonntagszuschlag)
                    || zuschlag.Name.equals(_text_feiertagszuschlag)) {
                zuschlag.Start = uebernahmeZeit;
                if (zuschlag.Ende.equals(zuschlag.Start)) {
                    zuschlag.Ende = _übernahme_nacht_zeit;
                }
                zuschlag.Uhrzeitstring = zuschlag.Start + "-" + zuschlag.Ende;
            }
            int position = neueNamen.IndexOf(zuschlag.Name);
            if (position == -1) {
                if (!_isnextday2(zuschlag.Uhrzeitstring)) {
                    neueZuschlaege.Add(zuschlag);
                }
            } else {
                neueZuschlaege.Set(position, zuschlag);
            }
        }
        _schicht.lstZuschlaege = neueZuschlaege;
        return _schicht;
    }

    /**
     * Returns [display name, time until start, start, end] of the next planned shift, or an
     * uninitialized list. The cached search is reused unless _neuBerechnen is true. The time left
     * is the period from the elapsed time since the search to the stored interval: for 3 hours
     * found 1 hour ago, it is 2 hours.
     */
    public List _checkfornextschicht(boolean _neuBerechnen) throws Exception {
        List result = new List();
        if (!_neuBerechnen) {
            if (!_foundnextshift.IsInitialized()) {
                _checkfornextworktime();
            }
        } else {
            _checkfornextworktime();
        }
        List schichtNamen = _mysql._getschichtnamen();
        if (_foundnextshift.IsInitialized()) {
            // The stored shift id is used as an index into the list of shift names.
            String schichtName = BA.ObjectToString(schichtNamen.Get((int) BA.ObjectToNumber(_foundnextshift.Get(0))));
            long now = DateTime.getNow();
            dateutils._period zeitraum = dateutils._periodbetween(getActivityBA(), now - _calctime,
                    BA.ObjectToLongNumber(_foundnextshift.Get(1)));
            result.Initialize();
            result.Add(global._convertshiftname(getActivityBA(), schichtName));
            result.Add(zeitraum);
            result.Add(_foundnextshift.Get(2));
            result.Add(_foundnextshift.Get(3));
        }
        return result;
    }

    /**
     * Looks for the next shift from now: first in the current month from today on, then across all
     * stored later months. In the later months, the candidate with the shortest time to its start
     * wins. Month entries have the form "month|year".
     */
    public String _checkfornextworktime() throws Exception {
        if (!_mysql.IsInitialized()) {
            _initdbdata();
        }
        BA.IterableList monate = _mysql._getmonth();
        int aktuellerMonat = DateTime.GetMonth(DateTime.getNow());
        int aktuellesJahr = DateTime.GetYear(DateTime.getNow());
        List gefunden = new List();
        int anzahl = monate.getSize();
        for (int index = 0; index < anzahl; index++) {
            String eintrag = BA.ObjectToString(monate.Get(index));
            String[] teile = Regex.Split("\\|", eintrag);
            if (_isthismonth(aktuellerMonat, aktuellesJahr, (int) Double.parseDouble(teile[0]), (int) Double.parseDouble(teile[1]))) {
                int monat = (int) Double.parseDouble(teile[0]);
                int jahr = (int) Double.parseDouble(teile[1]);
                gefunden = _checkforrange(monat, jahr, true);
            }
        }
        if (gefunden.IsInitialized()) {
            _foundnextshift = gefunden;
            _calctime = DateTime.getNow();
        } else {
            int anzahlMonate = monate.getSize();
            for (int index = 0; index < anzahlMonate; index++) {
                String eintrag = BA.ObjectToString(monate.Get(index));
                String[] teile = Regex.Split("\\|", eintrag);
                if (_isfuturemonth(aktuellerMonat, aktuellesJahr, (int) Double.parseDouble(teile[0]), (int) Double.parseDouble(teile[1]))) {
                    int monat = (int) Double.parseDouble(teile[0]);
                    int jahr = (int) Double.parseDouble(teile[1]);
                    List kandidat = _checkforrange(monat, jahr, false);
                    if (kandidat.IsInitialized()) {
                        if (!gefunden.IsInitialized()) {
                            gefunden.Initialize();
                            gefunden.Add(kandidat.Get(0));
                            gefunden.Add(kandidat.Get(1));
                            gefunden.Add(kandidat.Get(2));
                            gefunden.Add(kandidat.Get(3));
                        } else if (BA.ObjectToNumber(kandidat.Get(1)) < BA.ObjectToNumber(gefunden.Get(1))) {
                            // keep the shift that starts earliest
                            gefunden.Set(0, kandidat.Get(0));
                            gefunden.Set(1, kandidat.Get(1));
                            gefunden.Set(2, kandidat.Get(2));
                            gefunden.Set(3, kandidat.Get(3));
                        }
                    }
                }
            }
            if (gefunden.IsInitialized()) {
                _foundnextshift = gefunden;
                _calctime = DateTime.getNow();
            }
        }
        return "";
    }

    /**
     * Scans the days of one month from today or from day 1. For each day, it takes the first entry
     * whose start lies ahead and is sooner than the best so far. It returns [SchichtID,
     * milliseconds, start, end], or an uninitialized list if nothing lies ahead.
     */
    public List _checkforrange(int _monat, int _jahr, boolean _abHeute) throws Exception {
        long naechsteZeit = 0L;
        List result = new List();
        int tag;
        if (_abHeute) {
            tag = DateTime.GetDayOfMonth(DateTime.getNow());
        } else {
            tag = 1;
        }
        int tageImMonat = dateutils._tageimmonat(getActivityBA(), _monat, _jahr);
        String ende = "";
        String start = "";
        int schichtId = 0;
        for (; tag <= tageImMonat; tag++) {
            if (naechsteZeit == 0L) {
                // The large starting value means "nothing found yet"; the result is built only if
                // a smaller time replaced it.
                naechsteZeit = 9000000000000000000L;
            }
            List ids = global._mysqlex(getActivityBA())
                    ._tageseintrag_getuniqueids(BA.NumberToString(_monat), BA.NumberToString(_jahr), tag);
            if (ids.getSize() != 0) {
                int anzahl = ids.getSize();
                for (int index = 0; index < anzahl; index++) {
                    String id = BA.ObjectToString(ids.Get(index));
                    clssqlex._strucdayentry tagesEintrag = global._mysqlex(getActivityBA())
                            ._tageseintrag_get(BA.NumberToString(_monat), BA.NumberToString(_jahr), id);
                    String[] zeiten = Regex.Split("-", tagesEintrag.Arbeitszeit);
                    long abstand = _checkforrangetime(tag, _monat, _jahr, zeiten[0]);
                    if (abstand > 0L && abstand < naechsteZeit) {
                        schichtId = (int) Double.parseDouble(tagesEintrag.SchichtID);
                        start = zeiten[0];
                        ende = zeiten[1];
                        naechsteZeit = abstand;
                        break;
                    }
                }
            }
        }
        if (naechsteZeit < 9000000000000000000L) {
            result.Initialize();
            result.Add(schichtId);
            result.Add(naechsteZeit);
            result.Add(start);
            result.Add(ende);
        }
        return result;
    }

    public long _checkforrangetime(int _tag, int _monat, int _jahr, String _uhrzeit) throws Exception {
        String datum = global._format(getActivityBA(), _tag) + "." + _format(_monat) + "." + BA.NumberToString(_jahr);
        BA activityBA = getActivityBA();
        long abstand = dateutils._timebetweendates3(activityBA, DateTime.getNow(), _uhrzeit, datum);
        // Times in the past become 0, which the caller's check for a value above 0 rejects.
        return abstand >= 0L ? abstand : 0L;
    }

    public int _checkresultfor0(int _wert) throws Exception {
        return _wert < 0 ? 0 : _wert;
    }

    /**
     * Returns the time unchanged if _timedifference can handle it; any failure turns it into
     * "00:00-00:00", so the entry counts as having no hours.
     */
    public String _checktimeforplausibility(String _zeitString) throws Exception {
        try {
            _timedifference(_zeitString);
        } catch (Exception e) {
            ba.setLastException(e);
            _zeitString = "00:00-00:00";
        }
        return _zeitString;
    }

    /**
     * Splits the day's minutes into normally paid minutes (returned) and overtime
     * (_res.Uberstunden). An "x" target caps each day, for example x8 allows 480. A day with 540
     * minutes then adds 60 overtime and returns 480. For shifts paid per shift, all minutes go to
     * UberstundenSchichtZahlung and 0 is returned.
     */
    public int _checkuberstunden(int _minuten) throws Exception {
        int sollMinuten = 0;
        if (main._isvpversion) {
            String stundenMin = _myuberstunden.StundenMin;
            if (_myuberstunden.Enabled) {
                if (_dayact.IsÜberstunden) {
                    String ueberMinuten = BA.NumberToString(_zuschlagzeiten(_dayact.ArbeitszeitString, _dayact.ÜberstundenString));
                    if (!Regex.Split("\\\u00a7", _dayact.Pause)[0].equals("00:00-00:00")) {
                        int pause = _getpausetime(_dayact.ArbeitszeitString);
                        ueberMinuten = BA.NumberToString(Double.parseDouble(ueberMinuten) - pause);
                    }
                    if (stundenMin.startsWith("x")) {
                        String stunden = stundenMin.replace("x", "").replace(",", ".").replace("v", "").replace("vv", "");
                        String maxMinuten = BA.NumberToString(Double.parseDouble(stunden) * 60.0);
                        if (_dayact.IsUStundenkntMinus) {
                            String bisherigeZahlung = BA.NumberToString(_res.UberstundenSchichtZahlung);
                            String zahlung = ueberMinuten.equals(BA.NumberToString(_minuten)) ? BA.NumberToString(_minuten)
                                    : BA.NumberToString(_minuten + Double.parseDouble(ueberMinuten));
                            _res.UberstundenSchichtZahlung = (int) (Double.parseDouble(zahlung) + Double.parseDouble(bisherigeZahlung));
                            _minuten = 0;
                        } else {
                            _minsist_stundenkontotag = (int) (_minsist_stundenkontotag + Double.parseDouble(ueberMinuten));
                            String zusatzMinuten;
                            if (_minsist_stundenkontotag > Double.parseDouble(maxMinuten)) {
                                zusatzMinuten = BA.NumberToString(_minsist_stundenkontotag - Double.parseDouble(maxMinuten));
                                _minuten = (int) Double.parseDouble(maxMinuten);
                                _tmpinfolist.Add("\u00dcberstunden +h : "
                                        + _formatvalue(BA.NumberToString(Double.parseDouble(zusatzMinuten) / 60.0)));
                            } else {
                                _minuten = (int) Double.parseDouble(ueberMinuten);
                                zusatzMinuten = BA.NumberToString(0);
                            }
                            _res.Uberstunden = (int) (_res.Uberstunden + Double.parseDouble(zusatzMinuten));
                        }
                    } else {
                        boolean ueberstundenGebucht;
                        // Monthly target: with 9600 target, 9500 already counted and 480 today,
                        // 100 minutes are returned and 380 become overtime.
                        if (_res.MinutenVersteuert + Double.parseDouble(ueberMinuten) > _überstunden_sollminuten) {
                            if (_res.MinutenVersteuert < _überstunden_sollminuten) {
                                String restSoll = BA.NumberToString(_überstunden_sollminuten - _res.MinutenVersteuert);
                                ueberMinuten = BA.NumberToString(_res.MinutenVersteuert + Double.parseDouble(ueberMinuten)
                                        - _überstunden_sollminuten);
                                sollMinuten = (int) Double.parseDouble(restSoll);
                                _tmpinfolist.Add("\u00dcberstunden +h : "
                                        + _formatvalue(BA.NumberToString(Double.parseDouble(ueberMinuten) / 60.0)));
                                _res.Uberstunden = (int) (_res.Uberstunden + Double.parseDouble(ueberMinuten));
                                ueberstundenGebucht = true;
                            } else {
                                _res.Uberstunden = (int) (_res.Uberstunden + Double.parseDouble(ueberMinuten));
                                _tmpinfolist.Add("\u00dcberstunden +h : "
                                        + _formatvalue(BA.NumberToString(Double.parseDouble(ueberMinuten) / 60.0)));
                                ueberstundenGebucht = true;
                            }
                        } else {
                            ueberstundenGebucht = false;
                            sollMinuten = _minuten;
                        }
                        // Below the target, minutes inside a separate overtime window still count
                        // as overtime and are removed from the returned minutes.
                        if (!_dayact.ArbeitszeitString.equals(_dayact.ÜberstundenString)) {
                            if (!ueberstundenGebucht) {
                                sollMinuten = (int) (sollMinuten - Double.parseDouble(ueberMinuten));
                                _res.Uberstunden = (int) (_res.Uberstunden + Double.parseDouble(ueberMinuten));
                                _tmpinfolist.Add("\u00dcberstunden +h : "
                                        + _formatvalue(BA.NumberToString(Double.parseDouble(ueberMinuten) / 60.0)));
                            }
                        }
                        if (_dayact.IsUStundenkntMinus) {
                            String bisherigeZahlung = BA.NumberToString(_res.UberstundenSchichtZahlung);
                            String zahlung = ueberMinuten.equals(BA.NumberToString(sollMinuten)) ? BA.NumberToString(sollMinuten)
                                    : BA.NumberToString(sollMinuten + Double.parseDouble(ueberMinuten));
                            _res.Uberstunden = (int) (_res.Uberstunden - Double.parseDouble(ueberMinuten));
                            _res.UberstundenSchichtZahlung = (int) (Double.parseDouble(bisherigeZahlung) + Double.parseDouble(zahlung));
                        }
                        _minuten = sollMinuten;
                    }
                }
            }
        }
        return _minuten;
    }

    /**
     * Tells whether a rule applies in _dayact's month. Empty VonBis means always. A single entry
     * compares positions 0–1 with the day's month minus one and positions 3–6 with the year. A
     * range "MMYYYY-MMYYYY", with underscores removed, is compared as year × 12 + month, both ends
     * included.
     */
    public boolean _checkxtradate(clssqlex._strushiftrule _regel) throws Exception {
        boolean result = false;
        if (!_regel.IsInitialized) {
            // rule not set: no match
        } else if (_regel.VonBis.equals("")) {
            result = true;
        } else if (_regel.VonBis.indexOf("-") == -1) {
            // single month: MM?YYYY
            String monat = _format(_dayact.Monat - 1);
            String jahr = BA.NumberToString(_dayact.Jahr);
            String regelMonat = _regel.VonBis.substring(0, 2);
            String regelJahr = _regel.VonBis.substring(3, 7);
            if (monat.equals(regelMonat) && regelJahr.equals(jahr)) {
                result = true;
            }
        } else {
            // range: MMYYYY-MMYYYY, compared as month counts
            String[] bereich = Regex.Split("-", _regel.VonBis.replace("_", ""));
            int aktuell = _dayact.Jahr * 12 + _dayact.Monat;
            String vonMonat = bereich[0].substring(0, 2);
            String vonJahr = bereich[0].substring(2, 6);
            String bisMonat = bereich[1].substring(0, 2);
            String bisJahr = bereich[1].substring(2, 6);
            double vonJahrMonate = Double.parseDouble(vonJahr) * 12.0;
            int von = (int) (Double.parseDouble(vonMonat) + vonJahrMonate);
            double bisJahrMonate = Double.parseDouble(bisJahr) * 12.0;
            int bis = (int) (Double.parseDouble(bisMonat) + bisJahrMonate);
            if (aktuell >= von && aktuell <= bis) {
                result = true;
            }
        }
        return result;
    }
/**
 * Splits the day's minutes between normal pay (returned) and the time account. Shifts marked as
 * account-minus move their window minutes to ZeitkontoSchichtZahlung. An "x" target caps each day
 * and puts the excess into the account. Otherwise window minutes net of pauses go to
 * ZeitKontoMinuten. With core time, minutes outside the core time go to the account.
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
_tmptmin = BA.NumberToString(_zeitkontorelevanteminuten);
_zeitkontorelevanteminuten = (int) (_zeitkontorelevanteminuten+_min);
if (_zeitkonto.KernzeitActiv==__c.False) { 
if (_dayact.IsZeitkontoMinus) { 
_tmpz = _res.ZeitkontoSchichtZahlung;
_tmpwert = BA.NumberToString(_zuschlagzeiten(_arbeitszeit,_zeiten));
_res.ZeitkontoSchichtZahlung = (int) (_tmpz+(double)(Double.parseDouble(_tmpwert)));
// Minutes paid per shift do not count toward the relevant minutes.
_zeitkontorelevanteminuten = (int) (_zeitkontorelevanteminuten-_min);
 }else {
_tmpsoll = BA.NumberToString(_zuschlagzeiten(_arbeitszeit,_zeiten));
if (_zeitkonto.Sollstunden.startsWith("x")) { 
// daily target minutes from the hours value following the "x"
_faktor = BA.NumberToString((double)(Double.parseDouble(_zeitkonto.Sollstunden.replace("x","").replace(",",".")))*60);
_tmptext = BA.NumberToString(0);
if (_dayact.IsNextDay) { 
// For a next-day part, the first part's minutes are added first, so the cap applies to both parts
// together.
_minsist_stundenkontotag = (int) (_minsist_stundenkontotag+_lastdayminuteszeitkonto);};
// restore the value from before adding the current minutes
_zeitkontorelevanteminuten = (int) ((double)(Double.parseDouble(_tmptmin)));
// subtract the pause only when one is set
if ((__c.Regex.Split("\\§",_dayact.Pause)[(int) (0)]).equals("00:00-00:00") == false) { 
_pausetime = _getpausetime(_dayact.ArbeitszeitString);
_tmpsoll = BA.NumberToString((double)(Double.parseDouble(_tmpsoll))-_pausetime);
 };
_minsist_stundenkontotag = (int) (_minsist_stundenkontotag+(double)(Double.parseDouble(_tmpsoll)));
// For example, an x8 cap (480) with 540 minutes today returns 480 and adds 60 to the relevant
// minutes.
if (_minsist_stundenkontotag>(double)(Double.parseDouble(_faktor))) { 
_tmptext = BA.NumberToString(_minsist_stundenkontotag-(double)(Double.parseDouble(_faktor)));
_min = (int) ((double)(Double.parseDouble(_faktor)));
_tmpinfolist.Add((Object)("Zeitkonto +h : "+_formatvalue(BA.NumberToString((double)(Double.parseDouble(_tmptext))/(double)60))));
 }else {
_min = (int) ((double)(Double.parseDouble(_tmpsoll)));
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
// Minutes in a window smaller than the shift are taken out of normal pay.
if ((_arbeitszeit).equals(_zeiten) == false) { 
_min = (int) (_min-(double)(Double.parseDouble(_tmpsoll)));
_tmpinfolist.Add((Object)("Zeitkonto +h : "+_formatvalue(BA.NumberToString((double)(Double.parseDouble(_tmpsoll))/(double)60))));
 };
 };
 };
 }else {
// Core time has the form "HH:mm-HH:mm": time from 00:00 to its start and from its end to 00:00
// goes to the account.
_zeitkontoabvon = __c.Regex.Split("-",_zeitkonto.Kernzeit)[(int) (0)];
_zeitkontoabbis = __c.Regex.Split("-",_zeitkonto.Kernzeit)[(int) (1)];
if (_dayact.IsZeitkontoMinus) { 
_res.ZeitkontoSchichtZahlung = (int) (_res.ZeitkontoSchichtZahlung+(_zuschlagzeiten(_arbeitszeit,"00:00-00:00")-_getpausetimekernzeit("00:00-00:00")));
_min = (int) (0);
 }else {
// minutes worked outside the core time
_kernzeitminuten = (int) ((_zuschlagzeiten(_arbeitszeit,"00:00-"+_zeitkontoabvon)-_getpausetimekernzeit("00:00-"+_zeitkontoabvon)));
// For example, core 08:00-16:00 and work 06:00-17:00 without pause put 180 minutes into the
// account and leave 480 of 660 for pay.
_kernzeitminuten = (int) (_kernzeitminuten+(_zuschlagzeiten(_arbeitszeit,_zeitkontoabbis+"-00:00")-_getpausetimekernzeit(_zeitkontoabbis+"-00:00")));
_min = (int) (_min-_kernzeitminuten);
_tmpminvontag = _kernzeitminuten;
_res.ZeitKontoMinuten = (int) (_res.ZeitKontoMinuten+_tmpminvontag);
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
 * Returns 1 on the October change day, 2 on the March change day and 0 otherwise, only when
 * Zeitumstellung is set. It reads the month from _res and the day and year from _dayact.
 */
public int  _checkzeitumstellung() throws Exception{
int _ret = 0;
int _tag = 0;
int _tagsommer = 0;
_ret = (int) (0);
if (_res.Monat==10 || _res.Monat==3) { 
if (_calcvalue.Zeitumstellung) { 
// day of the clock change in October (Tag) and March (TagSommer)
_tag = dateutils._letztersonntag(getActivityBA(),10,_dayact.Jahr);
_tagsommer = dateutils._letztersonntag(getActivityBA(),3,_dayact.Jahr);
if (_dayact.Tag==_tag && _res.Monat==10) { 
_ret = (int) (1);};
if (_dayact.Tag==_tagsommer && _res.Monat==3) { 
_ret = (int) (2);};
 };
 };
return _ret;
}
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
 * Sets every field to its default; innerInitialize runs it on each _initialize, so one instance
 * can be reused. _bundesland is replaced by the stored state in _initdbdata.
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
 * Builds the "§"-joined pause ranges of a shift template. Entries without "-" are in the older
 * format and are converted using the template's start and end time.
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
 * The parameter shadows the field _dayact, so this changes the shift passed in. If the previous
 * day has surcharges running past midnight, they are cut to 00:00 up to the takeover time. This
 * day's surcharges that start before it are moved to start at it, and the cut entries are added to
 * the end of the list.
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
_previousday = _dateutils._getlastday(getActivityBA(),_day);
_lsttmp = _loaddayschichtzuschlaege(_previousday.Day,_dayact.lstDelZuschlaege,_previousday.MonthID,_previousday.Year,_dayact.Name);
// allowances of the previous day reaching into this day
{
final int step6 = 1;
final int limit6 = (int) (_lsttmp.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_xtra = (velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra)(_lsttmp.Get(_i));
if (_isnextday(_xtra.Uhrzeitstring) || _xtra.Uhrzeitstring.equals("00:00-00:00")) { 
_myxtra = _xtra;
_myxtra.Start = "00:00";
_myxtra.Ende = _übernahme_nacht_zeit;
_myxtra.Uhrzeitstring = _myxtra.Start+"-"+_myxtra.Ende;
_lstxtra.Add((Object)(_myxtra));
 };
 }
};
// Nothing changes when the previous day has no surcharges or none reaches into this day.
if (_lsttmp.getSize()==0 || _lstxtra.getSize()==0) { 
return "";};
{
final int step15 = 1;
final int limit15 = (int) (_dayact.lstZuschlaege.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit15 ;_i = _i + step15 ) {
_xtra = (velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra)(_dayact.lstZuschlaege.Get(_i));
_zeit1 = __c.Regex.Split(":",_xtra.Start)[(int) (0)];
_zeit2 = __c.Regex.Split(":",_übernahme_nacht_zeit)[(int) (0)];
if ((double)(Double.parseDouble(_zeit1))<(double)(Double.parseDouble(_zeit2))) { 
_xtra.Start = _übernahme_nacht_zeit;
if ((_xtra.Ende).equals(_xtra.Start)) { 
_xtra.Ende = _übernahme_nacht_zeit;};
_xtra.Uhrzeitstring = _xtra.Start+"-"+_xtra.Ende;
 };
// Surcharges that cross midnight are dropped from this day's list.
if (_isnextday2(_xtra.Uhrzeitstring)==__c.False) { 
_lstresult.Add((Object)(_xtra));};
 }
};
_lstresult.AddAll(_lstxtra);
_dayact.lstZuschlaege = _lstresult;
return "";
}
/**
 * Makes new surcharge items with the same field values, so _changeallowance can change the
 * next-day part's times without touching the first part's list.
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
/**
 * Builds the next-day part of a shift. IsSpesen is false, so expenses are counted once, and
 * flat-rate day rules are not copied, so they also apply once. The lstDel lists are shared with
 * the original, not copied, and surcharges and date are set by the caller.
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
_ret.IsSpesen = __c.False;
_ret.Spesenwert = _itm.Spesenwert;
_ret.Stundenlohn = _itm.Stundenlohn;
_ret.Zeitkonto = _itm.Zeitkonto;
_ret.Zuschläge = _itm.Zuschläge;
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
 * Counts a shift under its name, or under its original time if Monat_Uhrzeit_statt_Namen is set.
 * Next-day parts are not counted, so a night shift counts once.
 */
public String  _countshifts() throws Exception{
String _schichtname = "";
_schichtname = _dayact.Name;
if (_appsettings.Monat_Uhrzeit_statt_Namen==__c.True) { 
_schichtname = _dayact.OriginalZeit;
 };
if (_dayact.IsNextDay==__c.False) { 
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
 * Applies the day rules of _dayact in list order, skipping rules named "DEL". Each rule's Mode id
 * is mapped to a rule-type name, and the switch acts on that type: wage override, flat rate, add,
 * remove or change a surcharge, overtime or account window, no overtime or no account, expenses,
 * or turning off a shift rule.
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
switch (BA.switchObjectToInt(_clsxtra._getidtoname((int)(Double.parseDouble(_reg.Mode))),_clsxtra._text_stundenlohn_uberschreiben,_clsxtra._text_tagespauschale,_clsxtra._text_schichtzuschlag_hinzufuegen,_clsxtra._text_kein_schichtzuschlag,_clsxtra._text_schichtzuschlag_veraendern,_clsxtra._text_uberstunden_uhrzeit,_clsxtra._text_nicht_uberstunden,_clsxtra._text_zeitkonto_uhrzeit,_clsxtra._text_nicht_zeitkonto,_clsxtra._text_spesen,_clsxtra._text_schichtregel)) {
case 0: {
_dayact.Stundenlohn = _reg.Value;
_tmpinfolist.Add((Object)("Tagesregel : "+_reg.Name));
_addtoexport((int) (2),_reg.Name,BA.NumberToString(0));
 break; }
case 1: {
// The gross or net label is shown only when Mode is "1"; the flat-rate amount itself goes by
// ValueMode, "true" for gross and anything else for net.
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
if (_reg.ValueMode.equals("Alle")) { 
// "Alle" clears the list. Otherwise the list is rebuilt from the stored data without the named
// surcharge, which also drops surcharges added by earlier rules in this loop.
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
// A value of "0" turns expenses off for the shift; any other value replaces the expense string.
if (_reg.Value.equals(BA.NumberToString(0))) { 
_dayact.IsSpesen = __c.False;
 }else {
_dayact.Spesenwert = _reg.Value;
 };
_tmpinfolist.Add((Object)("Tagesregel "+_reg.Name+" : Spesenwert verändert"));
_addtoexport((int) (8),_reg.Name,_reg.Value);
 break; }
case 10: {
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
 * Builds the list of dates as "day|month|year|flag" and calculates them in order, opening a fast
 * read per month. Without monthly calculation, the period starts on the start day in the previous
 * month. Afterwards, a pending next-day part from the last date can be added to this month.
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
// If the start day exceeds the previous month's length, the period starts on that month's last
// day.
if (_dstart<=_daysinlastmonth) { 
_daysinlastmonth = _dstart;};
_lm.Day = _daysinlastmonth;
_lastmonth = _lm.MonthID;
_lastyear = _lm.Year;
_lastmonthdates.Initialize();
_previousday = _daysinlastmonth;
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
// A year of 0 is replaced by the current year before stepping on.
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
while (_isfinished==false) {
_dates.Add((Object)(BA.NumberToString(_datevar.Day)+"|"+BA.NumberToString(_datevar.MonthID)+"|"+BA.NumberToString(_datevar.Year)+"|0"));
_datevar = _dateutils._getnextday(getActivityBA(),_datevar);
if (_datevar.Day==1) { 
_isfinished = __c.True;};
 }
;
_logg("From 01."+_format(_res.Monat)+"."+BA.NumberToString(_res.Jahr));
 };
// Modes 0 and 2 also calculate the previous month's last day with flag "1" or "2".
// _getdayschichten then keeps only shifts crossing midnight: flag "1" returns just their next-day
// part, and flag "2" keeps the first part and queues the second.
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
// In mode 1, a next-day part left over from the last date is calculated into this month and
// written into the last day's info list.
if (_actnextday.getSize()>0 && _global._mysql(getActivityBA())._getappsettings().NachtschichtNeuerMonatEx.equals(BA.NumberToString(1))) {
if (_isfrommonthlystart==__c.False) { 
_tmpinfolist = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_res.InfoList.Get((int) (_res.InfoList.getSize()-1)))));
_dayact = (_strucalcschicht)(_actnextday.Get((int) (0)));
_tmpinfolist.Add((Object)(_global._gettranslate(getActivityBA(),"clsCalculate","TEXT_NACHTSCHICHT_NÄCHSTER_MONAT")+":"));
_rechneex(__c.False);
if (_dayact.tmp.equals("")) { 
_calczuschlagex();
 };
 };
 };
return "";
}
/**
 * Pads to two digits: 5 gives "05", 12 gives "12".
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
 * Converts "HH:mm" to minutes, so "07:30" gives 450. A value without ":" is taken as minutes, and
 * any parse error gives 0.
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
 * Formats a number with two decimals and a decimal comma: "3.456" gives "3,46", "2.5" gives
 * "2,50", "3" gives "3,00".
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
/**
 * Builds the _strucalcschicht items for one date from its stored entries, with carried next-day
 * parts first. It skips ignored shifts and unknown templates, fills times, pauses, flags,
 * expenses, commission, surcharges and rules, and splits shifts that cross midnight. _modeid "1"
 * and "2" keep only crossing shifts (see _everyday).
 */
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
// An entry whose template is missing is logged and left out.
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
// Times are converted to 24-hour form; unreadable times become "00:00-00:00".
_zeit = _checktimeforplausibility(_global._convertimestring12to24(getActivityBA(),_zeit));
_tmppause = BA.ObjectToString(_lstpause.Get((int) (0)));
// An older pause value of "30" is converted to a range inside the shift time.
if (_tmppause.equals("30"))
 { 
_lstpause.Set((int) (0),_global._convertoldpausetonew(getActivityBA(),_zeit,_tmppause));
};
if (_modeid.equals("1") && _isnextday(_entry.Arbeitszeit)==__c.False)
 { 
}else {
if (_modeid.equals("2") && _isnextday(_entry.Arbeitszeit)==__c.False)
 { 
}else {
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
// Commission entries are indexed from 0, hence _tag - 1.
_value = _clspro._getentryvalue((int) (_tag-1),_global._convertshiftname(getActivityBA(),_res.Name));
if (_value.equals("-1")==false)
 { 
_res.Provision = _value;
};
};
boolean _getspesen = __c.True;
// With SpesenEinmaligAmTag, only the first added shift of the day can get expenses.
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
// "!" or an empty km rate gives the per-day amount, or the template amount if the shift has one. A
// name starting with "+" means kilometres: 40 km at 0.3 gives 12.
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
// Only a non-zero amount marks the shift, and the stored form is "text|amount", read by
// _calcspesenex.
if (_value.equals(BA.NumberToString(0))==false)
 { 
_res.IsSpesen = __c.True;
_res.Spesenwert = _text+"|"+_value;
};
if (_schichtitem.Spesen)
 { 
// _dayact is reset and filled with this shift's pause and time because _isspesen measures through
// _getworktime, which reads _dayact; _calcthisday sets _dayact again afterwards.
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
// With the takeover time, a shift starting before it on this day gets the previous day's
// surcharges that reach into it.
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
// Each rule id is resolved through its name; rules named "DEL" or "-1" are left out, and errors
// are logged and skipped.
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
// Vacation and sick days are counted by name substring, once per entry.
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
// For example, 22:00-06:00 becomes 22:00-00:00 and 00:00-06:00. Both keep this date, and the
// second is marked IsNextDay.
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
if (_übernahme_nacht==__c.True)
 { 
// With the takeover time, the second part starts from a copy of the first part's surcharges;
// otherwise it loads the next date's surcharges.
_res2.lstZuschlaege = _copyallowance(_res.lstZuschlaege);
_res2 = _changeallowance(_res2,_next);
}else {
_res2.lstZuschlaege = _loaddayschichtzuschlaege(_next.Day,_res2.lstDelZuschlaege,_next.MonthID,_next.Year,_res2.Name);
};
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
 * Computes net pay from _res.Brutto. For other languages, a flat tax percentage applies: gross
 * 2000, surcharges 200, 20 % give 1760 if surcharges are taxed and 1800 if they are added after
 * tax. Without a percentage, net is gross plus surcharges. In German, clsnetto computes all
 * deductions, and the latest change of tax class, allowance and church tax for the month overrides
 * the stored values.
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
// A gross of "0" or "" leaves net at its previous value.
return "";
};
if (_itsa==__c.False)
 { 
_val = BA.NumberToString(Double.parseDouble(_val)+Double.parseDouble(_res.ZuschlagGesamt));
};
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
 * Sums, over all "§"-separated pauses of _dayact, the minutes each overlaps the given range.
 * Pauses 12:00-12:30 and 18:00-18:15 on 08:00-16:00 give 30. Errors are logged and give the sum
 * reached so far.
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
 * Same sum as _getpausetime but without catching errors; _checkzeitkonto uses it for the ranges
 * outside core time.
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

/**
 * Returns the first template whose name matches the entry, or a new uninitialized one, which the
 * caller checks with IsInitialized.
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
/**
 * Turns weekly hours into a month target: hours per day times the working days of _res's month.
 * Holidays and free weekdays are skipped, and half Saturdays count 0.5. For example, 40 hours, a
 * 5-day week and 21 working days give 168.
 */
public String _getwochenstunden(boolean _sechstagewoche, String _wochenstunden, boolean _halbersamstag) throws Exception{
// Weekly hours keep their fraction, so "38.5" counts as 38.5.
double _stunden = Double.parseDouble(_wochenstunden);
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
// Hours per day keep their fraction: 40 / 5 gives 8, and 38 / 5 gives 7.6.
double _stundenprotag = _stunden / Double.parseDouble(_tageprowoche);
int _tageimmonat = dateutils._tageimmonat(getActivityBA(), _res.Monat, _res.Jahr);
for (int _tag = 1; _tag <= _tageimmonat; _tag++){
if (!dateutils._isfeiertag(getActivityBA(), BA.NumberToString(_tag), BA.NumberToString(_res.Monat), _land,
BA.NumberToString(_res.Jahr))) {
if (!dateutils._iseigenerfeiertagbool(getActivityBA(), BA.NumberToString(_tag - 1),
BA.NumberToString(_res.Monat), BA.NumberToString(_res.Jahr))) {
int _wochentag = dateutils._getwochentag3(getActivityBA(), _tag, _res.Monat, _res.Jahr);
if (_freietage.IndexOf(Integer.valueOf(_wochentag)) == -1) {
String _anteil = BA.NumberToString(1);
if (_halbersamstag && _wochentag == 6) {
_anteil = BA.NumberToString(0.5);
}
_arbeitstage = Double.parseDouble(_anteil) + _arbeitstage;
}
}
}
}
return BA.NumberToString(_arbeitstage * _stundenprotag);
}
/**
 * Returns the net minutes of a time range and records the range in _month.Zeiten. It also adds the
 * pause to _tmppauseminuten. For example, 06:00-14:30 with a 30-minute pause gives 480, and ranges
 * past midnight use _timerdifferencenextday.
 */
public int _getworktime(String _zeit) throws Exception{
int _minuten = 0;
int _pause;
_month.Zeiten.Add(_zeit);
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
_minuten = _isnextday(_zeit) ? _timerdifferencenextday(_zeit) - _pause : (int) (_timedifference(_zeit) - _pause);
_tmppauseminuten = _pause + _tmppauseminuten;
}
return _minuten;
}
/**
 * Measures like _getworktime but undoes both side effects, so the range is neither listed nor
 * counted as pause.
 */
private int _getworktimequiet(String _zeit) throws Exception{
int _pauseminuten = _tmppauseminuten;
int _minuten = _getworktime(_zeit);
_tmppauseminuten = _pauseminuten;
_month.Zeiten.RemoveAt(_month.Zeiten.getSize() - 1);
return _minuten;
}
/**
 * Returns the rate for time-account pay: the alternative rate if set; for the hourly-wage type,
 * the month's own wage or the configured one; otherwise "0".
 */
public String _getzeitkontolohn() throws Exception{
String _lohn = "0";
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
 * Lists the night surcharge from the settings first, then every active extra surcharge as stored.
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
 * Resets the result lists, totals, weekend counters and month data before the dates are walked,
 * and loads the shift templates. It also sets the fixed-salary base and target minutes. Unless
 * _dont_search_pre_month is set, it reads last month's surcharge values.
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
// A template that fails to load is logged and left out, so later entries with that name are
// treated as unknown.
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
if (_mysql._getislohn()==Common.False) {
_bruttofestgehalt = _mysql._getzuschlagsbruttolohn();
if (_bruttofestgehalt.equals("")) {
_bruttofestgehalt = BA.NumberToString(0);}
 }
_startuberstundenzeitkonto();
if (_dont_search_pre_month==Common.False) {
if (_schichtzuschlag.ZahlungsmodusMonatlich==Common.False) {
// Last month's surcharge record has the form "amount|taxed amount".
String[] _teile = Regex.Split("\\|",_clsmonth._getlastzuschlag(_res.Monat,_res.Jahr));
// "-5": no previous month with values
if (_teile[0].equals("-5")) {
_res.FEHLER = "nocalc";
_res.ZuschlagVorMonat = "0";
_res.SteuerZuschlagLetzerMonat = "0";
 }else {
_res.ZuschlagVorMonat = _teile[0].replace(",",".");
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
/**
 * Reads every setting the calculation uses from the database helpers into fields. _calc runs it
 * first, so later steps read the fields, not the database.
 */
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
 * Must run before _calc. innerInitialize resets every field through _class_globals, and then the
 * database helpers, the result period and the commute settings are set. The month and year come
 * from the "from" date; the "to" values are only stored.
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
/**
 * Called as (current month, current year, stored month, stored year): true for a later month in
 * the same year, or for any month of a later year.
 */
public boolean  _isfuturemonth(int _year,int _month,int _setyear,int _setmonth) throws Exception{
boolean _ret = Common.False;
if (_setyear>_year && _setmonth==_month) {
_ret = Common.True;
 }
if (_setmonth>_month) {
_ret = Common.True;
 }
return _ret;
}
public boolean  _isignoreshift(String _schichtv) throws Exception{
int _index = global._mysql(getActivityBA())._getcalcsettings().lstIgnoreSchichten.IndexOf((Object)(_schichtv));
if (_index==-1) {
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
/**
 * Matches "krank" anywhere in the name, ignoring case.
 */
public boolean  _iskrankschicht(String _name) throws Exception{
if (_name.toLowerCase().indexOf("krank")>-1) {
return Common.True;}
return Common.False;
}
public boolean  _ismonthempty() throws Exception{
return _mysqlex._ismonthempty(BA.NumberToString(_res.Monat),BA.NumberToString(_res.Jahr));
}
/**
 * Tells whether a "start-end" range ends on the next day. "0" and "00:00-00:00" are treated as
 * empty, and "30 PM" as 00:00-00:30. Equal start and end count as next day.
 */
public boolean  _isnextday(String _ifvon) throws Exception{
String _sz = "";
boolean _isnextday = false;
String[] _iz = null;
_sz = _ifvon;
if ((_sz).equals(BA.NumberToString(0))) {
_sz = "00:00-00:00";}
if ((_sz).equals("00:00-00:00")) {
return Common.False;
 }else {
if ((_sz).equals("30 PM")) {
_sz = "00:00-00:30";}
_sz = global._converttime12to24(getActivityBA(),_sz);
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
 * Like _isnextday, but a range ending exactly at 00:00 does not count as next day.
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
/**
 * Decides whether a shift earns expenses. Without an expense setting it does not; without a
 * minimum it always does. With a minimum given as "hours:minutes" or "hours,minutes", the net time
 * must reach it, so "7:30" needs 450 minutes.
 */
public boolean  _isspesen(String _dayval) throws Exception{
String[] _teile = null;
boolean _mitminuten = false;
int _imin = 0;
int _minminuten = 0;
if (_spesen.Exists==Common.False) {
return Common.False;}
// expenses only from a minimum working time on
if (_spesen.IsMinStunden==Common.True) {
// This measures the time without keeping it in _month.Zeiten or its pause in the pause
// total.
_imin = _getworktimequiet(global._converttime12to24(getActivityBA(),_dayval));
_teile = new String[0];
Arrays.fill(_teile,"");
_mitminuten = Common.False;
if (_spesen.MinStunden.indexOf(",")>-1) {
_teile = Regex.Split(",",_spesen.MinStunden);
_mitminuten = Common.True;
 }
if (_spesen.MinStunden.indexOf(":")>-1) {
_teile = Regex.Split(":",_spesen.MinStunden);
_mitminuten = Common.True;
 }
if (_mitminuten==Common.False) {
_minminuten = (int) Double.parseDouble(_spesen.MinStunden);
 }else {
_minminuten = (int) ((Double.parseDouble(_teile[0])*60.0)+(Double.parseDouble(_teile[1])));
 }
if (_imin>=_minminuten) {
return Common.True;
 }else {
return Common.False;
 }
 }else {
return Common.True;
 }
}
/**
 * Both years pass through _format, so the comparison is on their string form.
 */
public boolean  _isthismonth(int _year,int _month,int _setyear,int _setmonth) throws Exception{
boolean _ret = Common.False;
if ((_format(_setyear)).equals(_format(_year)) && _setmonth==_month) {
_ret = Common.True;
 }
return _ret;
}
public boolean  _isurlaubsschicht(String _name) throws Exception{
String _checkname = "";
_checkname = _name.toLowerCase();
if (global._mysql(getActivityBA())._isurlaubschicht(_name)==Common.True) {
return Common.True;}
if (_checkname.indexOf("urlaub")>-1) {
return Common.True;}
if (_checkname.indexOf("ferien")>-1) {
return Common.True;}
return Common.False;
}
/**
 * Builds the surcharge list for one date and shift, sorted by start time. It adds own holidays,
 * public holiday, Monday early, holiday carried from the previous day, Sunday, night and active
 * extra surcharges. A holiday or Sunday blocks the later night and extra surcharges unless they
 * are cumulative. Names in _lstshifteigen are left out, and per-shift settings replace the general
 * values.
 */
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
dateutils._temp_calc = __c.True;
_isfeiertag = _dateutils._isfeiertag(getActivityBA(),BA.NumberToString(_iday),BA.NumberToString(_month),_bundesland,BA.NumberToString(_year));
_issonntag = _dateutils._issonntag(getActivityBA(),BA.NumberToString(_iday),BA.NumberToString(_month),BA.NumberToString(_year));
_eigenerfeiertag = _dateutils._iseigenerfeiertag(getActivityBA(),BA.NumberToString(_iday),BA.NumberToString(_month),BA.NumberToString(_year));
_lstzuschlage = new anywheresoftware.b4a.objects.collections.List();
_lstzuschlage.Initialize();
_tmp2 = new velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra();
_tmp2.Initialize();
if (_lstshifteigen.IsInitialized()==__c.False) { 
_lstshifteigen.Initialize();};
if (_isschichtzuschlage) { 
if (velveto.VerdienstplanerTrail.main._isvpversion) { 
_zuschlagbismontag = _calcvalue.ZuschlagBisMontagFrüh;
_feiertagnexttag = _calcvalue.FeiertagNextTag;
// A surcharge value of "0" in the settings turns that day type off.
if ((_schichtzuschlag.ValueFeiertag).equals("0")) { 
_isfeiertag = __c.False;};
if ((_schichtzuschlag.ValueSonntag).equals("0")) { 
_issonntag = __c.False;};
if (_eigenerfeiertag.Name.equals("-1")==__c.False) { 
_isend = false;
_countfeiertag = (int) (0);
_counteigenerfeiertag = (int) (0);
// walk through all own holidays of this day until "-1" is returned
while (_isend==__c.False) {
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
_eigenerfeiertag = _dateutils._iseigenerfeiertag(getActivityBA(),BA.NumberToString(_iday),BA.NumberToString(_month),BA.NumberToString(_year));
if (_eigenerfeiertag.Name.equals("-1")) { 
_isend = __c.True;};
 }
;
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
// With SonntagKeinFeiertag, neither holiday nor Sunday surcharge applies on a Sunday.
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
// If both holiday and Sunday surcharges are cumulative, the holiday does not block the surcharges
// added later.
if (_komullist.getSize()>0 && _isfeiertag==__c.True && _komullist.IndexOf(_text_feiertagszuschlag)>-1 && _komullist.IndexOf(_text_sonntagszuschlag)>-1) { 
_countfeiertag = (int) (0);
 };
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
// Night applies when no holiday or Sunday surcharge was added, or when night is cumulative, and
// only if its value is not "0".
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
_wtagtext = BA.ObjectToString(_lstwochentage_lang.Get((int) (_wtagnum-1)));
_lstwtage = new anywheresoftware.b4a.objects.collections.List();
_lstwtage = __c.ArrayToList(__c.Regex.Split("-",_tmp.Wochentag));
_poskomul = (int) (-1);
_chkkomull = __c.False;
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
// Extras limited to other weekdays still apply on own holidays, and on public holidays when their
// first weekday entry is the holiday text.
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
_lstzuschlage = _sortlistex(_lstzuschlage);
 };
 };
return _lstzuschlage;
}
/**
 * Keeps log lines only while calculation logging is on.
 */
public String  _logg(String _text) throws Exception{
if (_global._logcalculation) { 
_logentrys.Add((Object)(_text));};
return "";
}
public String  _prooftimeforenglishformat(String _stime) throws Exception{
if (_stime.indexOf("PM")>-1 || _stime.indexOf("AM")>-1) { 
_stime = _global._converttime12to24(getActivityBA(),_stime);
 };
return _stime;
}
/**
 * Calculates the hours and pay of _dayact. It counts net minutes into month totals unless vacation
 * or a shift setting excludes them, and runs per-hour rules on the full minutes. _checkzeitkonto
 * and then _checkuberstunden take their share, and the remaining minutes are paid: to gross with
 * social contributions, otherwise to net. For example, 480 minutes at 15 add 120.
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
// With GesamtstundenAbziehen, vacation shifts do not count toward total hours.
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
if ((_tmp).equals("null")) { 
_tmp = BA.NumberToString(0);};
_tmp = BA.NumberToString(Double.parseDouble(_tmp)+Double.parseDouble(_arbeitszeit));
_mapshifthours.Put((Object)(_dayact.Name),(Object)(_tmp));
_tmpinfolist.Add((Object)("Arbeitsstunden : "+_formatvalue(BA.NumberToString(Double.parseDouble(_arbeitszeit)/(double)60))+" ("+_global._convertshiftname(getActivityBA(),_dayact.Name)+")"));
 };
// Per-hour rules see all minutes, before the time account and overtime reduce them.
_xtrahourcalcex(_arbeitszeit);
_arbeitszeit = BA.NumberToString(_checkzeitkonto((int)(Double.parseDouble(_arbeitszeit))));
_arbeitszeit = BA.NumberToString(_checkuberstunden((int)(Double.parseDouble(_arbeitszeit))));
_res.MinutenVersteuert = (int) (_res.MinutenVersteuert+Double.parseDouble(_arbeitszeit));
if (_shortinfocalc==__c.False) { 
if (_dayact.Sozialabgaben) { 
_lohn = BA.NumberToString(Double.parseDouble(_arbeitszeit)/(double)60*Double.parseDouble(_gehalt));
if (_lsturlaubsschichten.IndexOf(_dayact.Name)>-1) { 
_tmpurlaub = _mysql._geturlaub().GeldProTag.replace(",",".");
if (_tmpurlaub.equals("0")==false && _tmpurlaub.equals("")==false) { 
// Vacation money per day is scaled to the paid minutes: 100 for an 8-hour shift gives 12.5 per
// hour, so 240 paid minutes give 50. The method then returns without adding hourly wage.
_sstd = BA.NumberToString(_getworktimequiet(_dayact.ArbeitszeitString)/(double)60);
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
_bruttoeuro = BA.NumberToString(Double.parseDouble(_bruttoeuro.replace(",","."))+Double.parseDouble(_lohn.replace(",",".")));
 };
if (_lohn.equals("0") == false && _mysql._getislohn()) { 
_lohn = BA.NumberToString(Double.parseDouble(_arbeitszeit)/(double)60*Double.parseDouble(_gehalt));
_lohn = _formatvalue(_lohn);
_tmpinfolist.Add((Object)("Auf Brutto gerechnet : "+_lohn+" €"));
_addtoexport((int) (1),"Arbeitstag",_lohn);
 };
 }else {
// Shifts without social contributions pay minutes × the shift wage into _nettopluseuroschicht,
// added to net in _calcsummary.
_nettopluseuroschicht = BA.NumberToString(Double.parseDouble(_nettopluseuroschicht)+Double.parseDouble(_arbeitszeit)/(double)60*Double.parseDouble(_dayact.Stundenlohn.replace(",",".")));
_tmpinfolist.Add((Object)("Auf Netto gerechnet : "+_formatvalue(BA.NumberToString(Double.parseDouble(_arbeitszeit)/(double)60*Double.parseDouble(_dayact.Stundenlohn.replace(",","."))))+" €"));
 };
 };
return "";
}
/**
 * Writes the month statistics as export records with fixed numeric codes: deductions, surcharge
 * totals and their map, account and commission values, day counts, weekday and weekend counts,
 * pauses, and net and gross.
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
_result1 = _result1+BA.ObjectToString(_mapweekends.Get((Object)("WorkMontag")))+","+BA.ObjectToString(_mapweekends.Get((Object)("WorkDienstag")))+","+BA.ObjectToString(_mapweekends.Get((Object)("WorkMittwoch")))+","+BA.ObjectToString(_mapweekends.Get((Object)("WorkDonnerstag")))+","+BA.ObjectToString(_mapweekends.Get((Object)("WorkFreitag")));
_result2 = _result2+BA.ObjectToString(_mapweekends.Get((Object)("CountFeiertag")))+","+BA.ObjectToString(_mapweekends.Get((Object)("CountSamstag")))+","+BA.ObjectToString(_mapweekends.Get((Object)("CountSonntag")));
_map1.Initialize();
_int_workfeiertag = (int) (BA.ObjectToNumber(_mapweekends.Get((Object)("WorkFeiertag"))));
_sum_zuschlag = BA.NumberToString(0);
{
final int step175 = 1;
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
_sum_zuschlag = BA.NumberToString((double)(Double.parseDouble(_sum_zuschlag))+(double)(BA.ObjectToNumber(_res.ZuschlagWert.Get(_lopi))));
_map1.Put((Object)(_zuschlag_name),_res.ZuschlagWert.Get(_lopi));
 }
};
_taxnumbers = "";
// The deductions total is only built for German language with the VP version; otherwise slot 37
// gets 0. Kirchensteuer is exported in slot 32 and also added here.
if (_global._islanguagegerman(getActivityBA()) && _main._isvpversion) { 
// Code 37 is the sum of all deductions, built only for German with the VP version.
_taxnumbers = BA.NumberToString((double)(Double.parseDouble(_res.Steuern))+(double)(Double.parseDouble(_res.Soli))+(double)(Double.parseDouble(_res.Kirchensteuer))+(double)(Double.parseDouble(_res.Krankenversicherung))+(double)(Double.parseDouble(_res.Rentenversicherung))+(double)(Double.parseDouble(_res.Arbeitslosenversicherung))+(double)(Double.parseDouble(_res.Pflegeversicherung)));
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
 * Sorts the surcharges by start minutes using _formattimetomins, repeating passes until no swap
 * happens; the list is changed in place and returned.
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
 * Sets the overtime and time-account target minutes, each from the month's own value if present.
 * Otherwise a "v" value means hours per working day (8 with 21 days gives 10080), and an "x" value
 * uses a daily cap instead of a monthly target. Wochenarbeitszeit converts weekly hours through
 * _getwochenstunden, and a plain value means hours per month.
 */
public String  _startuberstundenzeitkonto() throws Exception{
String _tmp = "";
String _tmp2 = "";
boolean _überstunden_sollgeteilt = false;
boolean _zeitkonto_sollgeteilt = false;
String _zeitkonto_solltemp = "";
_tmp = _clsmonth._getsollstundenuberstunden();
_tmp2 = _myuberstunden.StundenMin.replace(",",".");
if ((_tmp).equals("")) { 
_tmp = BA.NumberToString(-1);};
if ((_tmp2).equals("")) { 
_tmp2 = BA.NumberToString(0);};
if ((_tmp).equals("-1") || _tmp.startsWith("v")) { 
_überstunden_sollgeteilt = false;
// "v" prefix: hours per working day
if (_tmp2.startsWith("v")) { 
_tmp = _tmp2.replace("v","");
_überstunden_sollminuten = (int) ((double)(Double.parseDouble(_tmp))*(double)(Double.parseDouble(_dateutils._getwerktage(getActivityBA(),_res.Monat,_res.Jahr)))*60);
_überstunden_sollgeteilt = __c.True;
 };
if (_tmp2.startsWith("x")) { 
_überstunden_sollminuten = (int) (999999);
_überstunden_sollgeteilt = __c.True;
_tmp2 = _tmp2.replace("x","");
 };
if (_myuberstunden.Wochenarbeitszeit) { 
_überstunden_sollminuten = (int) __c.Round((double)(Double.parseDouble(_getwochenstunden(_myuberstunden.SamstagIstWerktag,_tmp2,_myuberstunden.Sollstunden_SamstagHalber)))*60);
_überstunden_sollgeteilt = __c.True;
 };
if (_überstunden_sollgeteilt==__c.False) { 
_überstunden_sollminuten = (int) ((double)(Double.parseDouble(_tmp2))*60);
 };
 }else {
_tmp = _clsmonth._getsollstundenuberstunden().replace(",",".");
if ((_tmp).equals(".")) { 
_tmp = BA.NumberToString(0);};
_tmp = BA.NumberToString((double)(Double.parseDouble(_tmp))*60);
_überstunden_sollminuten = (int) (Double.parseDouble(_tmp));
 };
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
_zeitkonto_sollminuten = BA.NumberToString(__c.Round2((double)(Double.parseDouble(_dateutils._getwerktage(getActivityBA(),_res.Monat,_res.Jahr)))*(double)(Double.parseDouble(_zeitkonto_solltemp))*60,((int)(2))));
_zeitkonto_sollgeteilt = __c.True;
 };
if (_tmp.startsWith("x")) { 
_tmp = _tmp.replace("x","");
_zeitkonto_sollminuten = BA.NumberToString(0);
_zeitkonto_sollgeteilt = __c.True;
 };
if (_zeitkonto.Wochenarbeitszeit) { 
_zeitkonto_sollminuten = BA.NumberToString(__c.Round((double)(Double.parseDouble(_getwochenstunden(_zeitkonto.SamstagIstWerktag,_tmp,_zeitkonto.Sollstunden_SamstagHalber)))*60));
_zeitkonto_sollgeteilt = __c.True;
 };
if (_zeitkonto_sollgeteilt==__c.False) { 
_zeitkonto_sollminuten = BA.NumberToString((double)(Double.parseDouble(_tmp))*60);
 };
 };
return "";
}
/**
 * Returns the minutes of a same-day range: 08:00-16:30 gives 510. On a clock-change day, a range
 * touching 02:00-03:00 gets one hour more in October and one hour less in March, never below 0
 * hours.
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
 * Returns the minutes of a range ending on the next day: 22:00-06:00 gives 1440 + 360 − 1320 =
 * 480. Clock-change days adjust it by 60 like _timedifference. It reads fixed positions, so times
 * must be "HH:mm".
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
// The correction is one hour, 60 minutes, in the same unit as the value.
_diff = (int) (_diff+60);
 };
 };
if (_zeitumstellung==2) { 
if (_zuschlagzeiten(_time,"02:00-03:00")>0) { 
_diff = (int) (_diff-60);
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
 * Applies per-day shift rules (Quelle 1) for _dayact's name once per day and only on the first
 * part of a shift. An entry of "-1", "0", "false" or "-2" ends the method, and errors are logged.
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
 * Applies per-hour shift rules (Quelle 0): minutes / 60 × value, so 450 minutes at 2 give 15. An
 * empty or "0" minute value does nothing, and the same end markers as in _xtradaycalcex stop the
 * loop.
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
 * Adds minutes to WorktimeToYet. A finished shift adds the given minutes, a running shift adds the
 * minutes worked up to now, and a future shift adds 0. It runs when the current month or year
 * matches the shift's; errors are ignored.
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
if (_tmptime<=_endtime) { 
_minuten = (int) (0);
 };
// shift is running: count the minutes worked so far
if (_tmptime>_starttime && _tmptime<_endtime) { 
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
// Returns the minutes in which the range "zeit" overlaps the range "tag" (both "HH:mm-HH:mm"),
// taking ranges that run past midnight into account.
public int _zuschlagzeiten(String _tag,String _zeit) throws Exception{
int _anzahlmin = 0;
String[] _ze = null;
String[] _startzeit = null;
String[] _startzeit1 = null;
int _starthour = 0;
int _endhour = 0;
String[] _start = null;
int _starttag = 0;
int _endtag = 0;
_tag = _dateutils._convertarabic_helper(getActivityBA(),_tag);
// "00:00-23:59" and "00:00" are read as the whole day, and pause values in the older format are
// converted first.
if ((_zeit).equals("00:00-23:59")) { 
_zeit = "00:00-00:00";};
if ((_zeit).equals("00:00")) { 
_zeit = "00:00-00:00";};
if (_zeit.indexOf("-")==-1 || _zeit.length()==5) { 
_zeit = _global._convertoldpausetonew(getActivityBA(),_tag,_zeit);
 };
if ((_tag).equals("00:00")) { 
_tag = "00:00-00:00";};
_ze = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_zeit);
_ze[(int) (0)] = _prooftimeforenglishformat(_ze[(int) (0)]);
_ze[(int) (1)] = _prooftimeforenglishformat(_ze[(int) (1)]);
_startzeit = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_ze[(int) (0)]);
_startzeit1 = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_ze[(int) (1)]);
// start and end of "zeit" in minutes since midnight
_starthour = _dateutils._convertarabic(getActivityBA(),BA.NumberToString(Double.parseDouble(_startzeit[(int) (0)])*60+Double.parseDouble(_startzeit[(int) (1)])));
_endhour = _dateutils._convertarabic(getActivityBA(),BA.NumberToString(Double.parseDouble(_startzeit1[(int) (0)])*60+Double.parseDouble(_startzeit1[(int) (1)])));
_start = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_tag);
_start[(int) (0)] = _prooftimeforenglishformat(_start[(int) (0)]);
_start[(int) (1)] = _prooftimeforenglishformat(_start[(int) (1)]);
// start and end of "tag" in minutes since midnight
_starttag = (int) (Double.parseDouble(_start[(int) (0)].substring(0,2))*60+Double.parseDouble(_start[(int) (0)].substring(3,5)));
_endtag = (int) (Double.parseDouble(_start[(int) (1)].substring(0,2))*60+Double.parseDouble(_start[(int) (1)].substring(3,5)));
// A range ending at 00:00 ends at minute 1440.
if (_starttag>0 && _endtag==0) { 
_endtag = (int) (Double.parseDouble(_start[(int) (1)].substring(3,5))+1440);};
if ((_ze[(int) (0)]).equals("00:00") && (_ze[(int) (1)]).equals("00:00")) { 
_endhour = (int) (24*60+0);};
// A range that crosses midnight gets its end moved by a day, and the window moves along when it
// starts earlier.
if (_starttag>_endtag) { 
_endtag = (int) (_endtag+(24*60));
if (_starthour<_starttag) { 
_starthour = (int) (_starthour+24*60);
_endhour = (int) (_endhour+(24*60));
 };
 };
// The window itself crosses midnight, so its end is compared as end + 1440.
if (_endhour<_starthour) { 
if (_starttag<_endtag && _endtag<_starthour) { 
_starttag = (int) (_starttag+24*60);
 };
if (_endtag<_starttag) { 
_endtag = (int) (_endtag+24*60);
 };
if (_starttag>=_starthour && _endtag<=_endhour+24*60) { 
_anzahlmin = _checkresultfor0((int) (_endtag-_starttag));
 }else if(_starttag<_starthour && _endtag<=_endhour+24*60) { 
_anzahlmin = _checkresultfor0((int) (_endtag-_starthour));
 }else if(_starttag>=_starthour && _endtag>=_endhour+24*60) { 
_anzahlmin = _checkresultfor0((int) (_endhour+24*60-_starttag));
 }else if(_starttag<_starthour && _endtag>_endhour+24*60) { 
_anzahlmin = _checkresultfor0((int) ((_endhour+24*60)-_starthour));
 }else { 
_anzahlmin = (int) (0);
 };
 }else { 
if (_starttag>=_endhour && _endtag<=_starthour) { 
_anzahlmin = (int) (0);
 }else { 
_anzahlmin = (int) (0);
 };
if (_starttag>=_starthour && _endtag<=_endhour) { 
_anzahlmin = _checkresultfor0((int) (_endtag-_starttag));
 }else if(_starttag>=_starthour && _endtag>=_starthour) { 
if (_endhour-_starttag>0) { 
_anzahlmin = (int) (_endhour-_starttag);};
_anzahlmin = _checkresultfor0(_anzahlmin);
 }else if(_starttag<_starthour && _endtag<=_endhour && _endtag>=_starthour) { 
_anzahlmin = _checkresultfor0((int) (_endtag-_starthour));
 }else if(_starttag<=_starthour && _endtag>=_endhour) { 
_anzahlmin = _checkresultfor0((int) (_endhour-_starthour));
 };
 };
return _anzahlmin;
}
/**
 * No method is reachable by name; the sender is stored and SubNotFound is returned.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * The result of one calculation. Money values are decimal-point strings and time values are
 * minutes unless named in hours. ZuschlagActiv, ZuschlagWert and ZuschlagMinute are parallel lists
 * keyed "name :", and so are lstXTraActiv and lstXTraWert.
 */
public static class _strucresult{
public boolean IsInitialized;
public String Netto;
public String effStunden;
public int Uberstunden;
public float ZuschlagNacht;
public float ZuschlagFeier;
public float ZuschlagSonn;
public String ZuschlagMinutenGesamt;
public float ZuschlagUberstunden;
public float Spesen;
public String Result;
public int TageC;
public int TageFrei;
public int Monat;
public String Monatsname;
public int Jahr;
public String Brutto;
/**
 * Receives the minutes of every surcharge priced in _calczuschlag.
 */
public int Feiertage;
public String ZuschlagGesamt;
public int Sonntage;
public String Steuern;
public String Kirchensteuer;
public String Krankenversicherung;
public String Rentenversicherung;
public String Arbeitslosenversicherung;
public String Pflegeversicherung;
/**
 * Running total of paid minutes after the time account and overtime took their share;
 * _checkuberstunden compares it with the monthly target.
 */
public int MinutenVersteuert;
public int MinutenGesamt;
public String Soli;
public anywheresoftware.b4a.objects.collections.List lstXTraActiv;
public anywheresoftware.b4a.objects.collections.List lstXTraWert;
public anywheresoftware.b4a.objects.collections.List ZuschlagActiv;
public anywheresoftware.b4a.objects.collections.List ZuschlagWert;
public anywheresoftware.b4a.objects.collections.List ZuschlagMinute;
public anywheresoftware.b4a.objects.collections.List JahresZusatz;
public anywheresoftware.b4a.objects.collections.List JahresZusatzWert;
public int ZeitKontoMinuten;
public String NettoVorZusatz;
public int Urlaubstage;
public int Krankheitstage;
public String ZuschlagVorMonat;
public String FEHLER;
public String CountUrlaub;
public String SteuerZuschlag;
public String SteuerZuschlagLetzerMonat;
public String NettoRegeln;
public String NettoRegelnSchichten;
public String Zeitkonto_SOLLSTUNDEN;
public int UberstundenSchichtZahlung;
public String UberstundenManuellStunden;
public int ZeitkontoSchichtZahlung;
/**
 * One list of info lines per date, plus the month's info list as the last entry.
 */
public anywheresoftware.b4a.objects.collections.List InfoList;
public String Behindertenfreibetrag;
public String EinProzent;
public int WorktimeToYet;
public int StundenZeitkontoAbgezogen;
public int StundenZeitkontoInsgesamtBerechnet;
public int StundenZeitkontoRestIST;
public int StundenZeitkontoStandLetzerMonat;
public String ZeitkontoAusgezahltBrutto;
public String ValueProvision;
public String ValueProvisionLastMonth;
public int FreieWochenenden;
public int FromDay;
public int FromMonth;
public int FromYear;
public int ToDay;
public int ToMonth;
public int ToYear;
public int ZeitkontoIST;
public int ZeitkontoAutoFill;
public int ZeitkontoBegrenzteStunden;
public String LetzterMonatZeitkonto;
public String LetzterMonatUberstunden;
public int IgnorierteSchichten;
public String ZeitkontoAusgezahltStunden;
public void Initialize() {
IsInitialized = true;
Netto = "";
effStunden = "";
Uberstunden = 0;
ZuschlagNacht = 0f;
ZuschlagFeier = 0f;
ZuschlagSonn = 0f;
ZuschlagMinutenGesamt = "";
ZuschlagUberstunden = 0f;
Spesen = 0f;
Result = "";
TageC = 0;
TageFrei = 0;
Monat = 0;
Monatsname = "";
Jahr = 0;
Brutto = "";
Feiertage = 0;
ZuschlagGesamt = "";
Sonntage = 0;
Steuern = "";
Kirchensteuer = "";
Krankenversicherung = "";
Rentenversicherung = "";
Arbeitslosenversicherung = "";
Pflegeversicherung = "";
MinutenVersteuert = 0;
MinutenGesamt = 0;
Soli = "";
lstXTraActiv = new anywheresoftware.b4a.objects.collections.List();
lstXTraWert = new anywheresoftware.b4a.objects.collections.List();
ZuschlagActiv = new anywheresoftware.b4a.objects.collections.List();
ZuschlagWert = new anywheresoftware.b4a.objects.collections.List();
ZuschlagMinute = new anywheresoftware.b4a.objects.collections.List();
JahresZusatz = new anywheresoftware.b4a.objects.collections.List();
JahresZusatzWert = new anywheresoftware.b4a.objects.collections.List();
ZeitKontoMinuten = 0;
NettoVorZusatz = "";
Urlaubstage = 0;
Krankheitstage = 0;
ZuschlagVorMonat = "";
FEHLER = "";
CountUrlaub = "";
SteuerZuschlag = "";
SteuerZuschlagLetzerMonat = "";
NettoRegeln = "";
NettoRegelnSchichten = "";
Zeitkonto_SOLLSTUNDEN = "";
UberstundenSchichtZahlung = 0;
UberstundenManuellStunden = "";
ZeitkontoSchichtZahlung = 0;
InfoList = new anywheresoftware.b4a.objects.collections.List();
Behindertenfreibetrag = "";
EinProzent = "";
WorktimeToYet = 0;
StundenZeitkontoAbgezogen = 0;
StundenZeitkontoInsgesamtBerechnet = 0;
StundenZeitkontoRestIST = 0;
StundenZeitkontoStandLetzerMonat = 0;
ZeitkontoAusgezahltBrutto = "";
ValueProvision = "";
ValueProvisionLastMonth = "";
FreieWochenenden = 0;
FromDay = 0;
FromMonth = 0;
FromYear = 0;
ToDay = 0;
ToMonth = 0;
ToYear = 0;
ZeitkontoIST = 0;
ZeitkontoAutoFill = 0;
ZeitkontoBegrenzteStunden = 0;
LetzterMonatZeitkonto = "";
LetzterMonatUberstunden = "";
IgnorierteSchichten = 0;
ZeitkontoAusgezahltStunden = "";
}
@Override
 public String toString() {
   return BA.TypeToString(this, false);
 }}
/**
 * One shift part being calculated. Times are "HH:mm-HH:mm", with "00:00-00:00" meaning no hours.
 * Pause holds "§"-separated ranges, and IsNextDay marks the part after midnight. The window
 * strings start equal to the working time and can be narrowed by day rules.
 */
public static class _strucalcschicht{
public boolean IsInitialized;
public String Name;
public String Farbe;
public String ArbeitszeitString;
public String ÜberstundenString;
public String ZeitkontoString;
public String Pause;
public String Arbeitsort;
public boolean Sozialabgaben;
public boolean IsÜberstunden;
public boolean Zuschläge;
public boolean Zeitkonto;
public String tmp;
public anywheresoftware.b4a.objects.collections.List lstRegeln;
public anywheresoftware.b4a.objects.collections.List lstZuschlaege;
public anywheresoftware.b4a.objects.collections.List lstDelRegeln;
public anywheresoftware.b4a.objects.collections.List lstDelZuschlaege;
public String Stundenlohn;
public boolean IsZeitkontoMinus;
public String OriginalZeit;
public boolean IsUStundenkntMinus;
public boolean IsNextDay;
public boolean IsSpesen;
public boolean IsUrlaubSchicht;
/**
 * Expense entry as "text|amount", split in _calcspesenex.
 */
public String Spesenwert;
public String Provision;
public int Tag;
public int Monat;
public int Jahr;
public void Initialize() {
IsInitialized = true;
Name = "";
Farbe = "";
ArbeitszeitString = "";
ÜberstundenString = "";
ZeitkontoString = "";
Pause = "";
Arbeitsort = "";
Sozialabgaben = false;
IsÜberstunden = false;
Zuschläge = false;
Zeitkonto = false;
tmp = "";
lstRegeln = new anywheresoftware.b4a.objects.collections.List();
lstZuschlaege = new anywheresoftware.b4a.objects.collections.List();
lstDelRegeln = new anywheresoftware.b4a.objects.collections.List();
lstDelZuschlaege = new anywheresoftware.b4a.objects.collections.List();
Stundenlohn = "";
IsZeitkontoMinus = false;
OriginalZeit = "";
IsUStundenkntMinus = false;
IsNextDay = false;
IsSpesen = false;
IsUrlaubSchicht = false;
Spesenwert = "";
Provision = "";
Tag = 0;
Monat = 0;
Jahr = 0;
}
@Override
 public String toString() {
   return BA.TypeToString(this, false);
 }}
}
