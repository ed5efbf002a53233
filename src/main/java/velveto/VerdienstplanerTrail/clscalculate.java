package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.iimage;

public class clscalculate extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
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
public static class _strucmonth {
public boolean IsInitialized;
public List SchichtList;
public List Zeiten;
public List IsNextDay;
public List IsFeiertag;
public long Minuten;
public float Stunden;
/**
 * The four lists are created together and are appended to per shift, so they are expected to stay
 * the same length.
 */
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
public List _schichtlist = null;
public List _schichtlistnamen = null;
public List _tmpinfolist = null;
public List _tmpresultinfo = null;
public List _actnextday = null;
public List _lsturlaubsschichten = null;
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
public String _bruttoeuro = "";
public String _steuerzuschlageuro = "";
public String _nettopluseuro = "";
public String _nettopluseuroschicht = "";
public String _bruttofestgehalt = "";
public String _xtrabrutto = "";
public String _myspesen = "";
public String _zeitkonto_sollminuten = "";
public String _wochentag_namen = "";
public List _lstwochentage_lang = null;
public int _überstunden_sollminuten = 0;
public int _tmpurlaub = 0;
public int _tmpkrank = 0;
public int _tmppauseminuten = 0;
public int _tmpminpausevontiefnacht = 0;
public int _tmpnachtvortagminuten = 0;
public List _lstdayrulesignore = null;
public clsmonthdata _clsmonth = null;
public clscalculate._strucalcschicht _dayact = null;
public Map _mapschichtlist = null;
public Map _mapshifthours = null;
public Map _mapmonatsregel = null;
public List _foundnextshift = null;
public Map _mapweekends = null;
public long _calctime = 0L;
public boolean _übernahme_nacht = false;
public boolean _tiefnachtcalulated = false;
public String _übernahme_nacht_zeit = "";
public boolean _pausenichtbezahlt = false;
public boolean _shortinfocalc = false;
public int _zeitkontorelevanteminuten = 0;
public List _logentrys = null;
public boolean _wasfreesaturday = false;
public boolean _forcepausenottiefnacht = false;
public int _minsist_stundenkontotag = 0;
public int _lastdayminuteszeitkonto = 0;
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
public iimage _iimage = null;
public main _main = null;
public global _global = null;
public oupdatelog _oupdatelog = null;
public dateutils _dateutils = null;
public emusic _emusic = null;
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
public String  _addruleresulttolist(String _ruleid,String _wert) throws Exception{
int _i = 0;
String _vorhanden = "";
// lstXTraActiv and lstXTraWert are parallel lists, and index i in one must match index i in the
// other.
_i = _res.lstXTraActiv.IndexOf((Object)(_ruleid));
if (_i==-1) { 
_res.lstXTraActiv.Add((Object)(_ruleid));
_res.lstXTraWert.Add((Object)(_wert));
 }else {
// existing value may use a decimal comma
_vorhanden = BA.ObjectToString(_res.lstXTraWert.Get(_i)).replace(",",".");
// A repeated rule id adds to the stored value and turns it into a Double, so the list may hold a
// mix of the original strings and summed numbers. Example: "1,5" then "2" gives 3.5.
_res.lstXTraWert.Set(_i,(Object)(Double.parseDouble(_vorhanden)+Double.parseDouble(_wert)));
 };
return "";
}
public String  _addtoexport(int _typ,String _name,String _wert) throws Exception{
clscalculate._struexportinfo _struinfo = null;
if (_wert.equals("")) { 
_wert = BA.NumberToString(0);};
// The export list is created on first use, so it must not be replaced between days or earlier
// entries would be lost.
if (_lstexportinfo.IsInitialized()==__c.False) { 
_lstexportinfo.Initialize();};
_struinfo = new clscalculate._struexportinfo();
_struinfo.Initialize();
_struinfo.Typ = _typ;
_struinfo.Name = _name;
_struinfo.Wert = _wert;
// The export entry is dated from the current day being calculated, so dayact must already be set.
_struinfo.Tag = _dayact.Tag;
_struinfo.Monat = _dayact.Monat;
_struinfo.Jahr = _dayact.Jahr;
_lstexportinfo.Add((Object)(_struinfo));
return "";
}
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
// A day of 0 marks an entry that belongs to the whole month of the result.
_struinfo.Tag = (int) (0);
_struinfo.Monat = _res.Monat;
_struinfo.Jahr = _res.Jahr;
_lstexportinfo.Add((Object)(_struinfo));
return "";
}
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
public String  _addtoexportwithday(int _typ,String _name,String _wert,String _tag,String _month,String _year) throws Exception{
clscalculate._struexportinfo _struinfo = null;
// An empty value becomes "0" for every type except 14, which may stay empty.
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
// Day, month and year arrive as numeric strings such as "5.0", so they are parsed as double and
// then truncated. A non-numeric string throws.
_struinfo.Tag = (int) (Double.parseDouble(_tag));
_struinfo.Monat = (int) (Double.parseDouble(_month));
_struinfo.Jahr = (int) (Double.parseDouble(_year));
_lstexportinfo.Add((Object)(_struinfo));
return "";
}
public String  _adduberstundenprevmonth() throws Exception{
String _uval = "";
_uval = _clsmonth._getuberstundenpremonth();
// Only positive carry-over values are added to the gross amount, and zero or negative values are
// recorded as 0.
if (Double.parseDouble(_uval)>0) { 
_res.LetzterMonatUberstunden = _uval;
_bruttoeuro = BA.NumberToString(Double.parseDouble(_bruttoeuro)+Double.parseDouble(_uval));
 }else {
_res.LetzterMonatUberstunden = BA.NumberToString(0);
 };
return "";
}
public String  _addzeitkontoprevmonth() throws Exception{
String _zeitkontowert = "";
// With the time account disabled, the previous month's value is always 0 and the gross amount is
// left unchanged.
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
public String  _addzuschlagex(String _name,String _minuten,String _wert) throws Exception{
int _i = 0;
String _neuwert = "";
int _neues_minuten = 0;
int _gespeichertes_minuten = 0;
// A value of exactly "0" is skipped completely, with no info lines and no entry. A value such as
// "0.0" still gets added.
if ((_wert).equals("0") == false) { 
// Surcharge entries are keyed by name plus " :", and ZuschlagActiv, ZuschlagWert and
// ZuschlagMinute stay aligned by index.
_i = _res.ZuschlagActiv.IndexOf((Object)(_name+" "+BA.ObjectToString(":")));
// Minutes are shown as hours. Example: "90" gives 1.5 h.
_tmpinfolist.Add((Object)("Zuschlag "+_name+"  h : "+_formatvalue(BA.NumberToString(Double.parseDouble(_minuten)/(double)60))));
_tmpinfolist.Add((Object)("Zuschlag "+_name+"  \u20ac : "+_formatvalue(_wert)+" \u20ac"));
if (_i>-1) { 
_neuwert = BA.NumberToString(BA.ObjectToNumber(_res.ZuschlagWert.Get(_i))+Double.parseDouble(_wert));
_res.ZuschlagWert.Set(_i,(Object)(_neuwert));
// Minutes are truncated to int after adding, so fractional minutes are lost. Example: 90 stored
// plus "30.7" gives 120.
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
 * The order matters. Settings are loaded first, then state is reset, then the days are processed,
 * and only after that are the totals built and the log written. The fast-load flag is cleared at
 * the end.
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
public String  _calcarbeitsweg() throws Exception{
String _sname = "";
clssqlex._strufahrtweg _fahrtweg = null;
String _entfernung = "";
_sname = _dayact.Name;
// Follow-on days, sick shifts and holiday shifts add no commute.
if (_dayact.IsNextDay==__c.True || _iskrankschicht(_sname)==__c.True || _isurlaubsschicht(_sname)==__c.True) { 
return "";
 };
_fahrtweg = _global._mysqlex(getActivityBA())._getfahrtweg();
if (Double.parseDouble(_fahrtweg.FahrzeitTag)>0) { 
_resarbeitsweg.gesFahrzeit = BA.NumberToString(Double.parseDouble(_resarbeitsweg.gesFahrzeit)+Double.parseDouble(_fahrtweg.FahrzeitTag));
 };
// Distance is booked and exported only when the daily distance is above 0. Travel time and
// congestion time are added without an export entry.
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
public String  _calcprovisionbrutto() throws Exception{
String _newnettowert = "";
if (_settprovision.Enabled && _settprovision.Brutto) { 
_newnettowert = _res.ValueProvision;
// A percentage of "100" leaves the commission as it is. Otherwise the commission is scaled.
// Example: 400 at "25" becomes 100.
if (_settprovision.Prozent.equals("100")==__c.False) { 
_res.ValueProvision = BA.NumberToString(Double.parseDouble(_res.ValueProvision)/(double)100*Double.parseDouble(_settprovision.Prozent));
 };
// When commission is paid in the following month, the scaled value is stored for that month, and
// the amount added here is the one read back for the current month, not this month's own value.
if (_calcvalue.AuszahlungProvisionFolgemonat==__c.True) { 
_clspro._setmonatvalueinnextmonth(_res.Monat,_res.Jahr,_res.ValueProvision);
_res.ValueProvisionLastMonth = _clspro._getmonthvalue(_res.Monat,_res.Jahr);
_newnettowert = _res.ValueProvisionLastMonth;
 };
// A "$" sign is removed before parsing, because it would break Double.parseDouble.
_newnettowert = _newnettowert.replace("$","");
if (_settprovision.Brutto==__c.True) { 
_res.Brutto = BA.NumberToString(Double.parseDouble(_res.Brutto)+Double.parseDouble(_newnettowert));};
 };
return "";
}
public String  _calcprovisionnetto() throws Exception{
String _newnettowert = "";
// The net path runs only for non-gross commission, and it changes Netto only when AufNetto is set.
// The gross method handles the other case, so each setting affects just one of the two totals.
if (_settprovision.Enabled && _settprovision.Brutto==__c.False) { 
_newnettowert = _res.ValueProvision;
if (_settprovision.AufNetto==__c.True && _settprovision.Brutto==__c.False) { 
if (_settprovision.Prozent.equals("100")==__c.False) { 
_res.ValueProvision = BA.NumberToString(Double.parseDouble(_res.ValueProvision)/(double)100*Double.parseDouble(_settprovision.Prozent));
 };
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
public boolean  _calcschichtzuschlagaufnetto() throws Exception{
global._strudate _dat1 = null;
BA.IterableList _lstzuschlaege = null;
int _i = 0;
clssql._struzuschlagverschobenitem _zuschlag = null;
boolean _zuschlageaufnetto = false;
String _vormonatzuschlag = "";
_zuschlageaufnetto = __c.False;
// Without deferred-surcharge settings, monthly payment keeps the current total, while any other
// mode replaces it with the previous month's surcharge, with an empty value read as 0. Both paths
// return false.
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
_dat1 = new global._strudate();
_dat1.Initialize();
_dat1 = _dateutils._getlastmonth(getActivityBA(),_res.Monat,_res.Jahr);
_lstzuschlaege = _global._mysql(getActivityBA())._getzuschlagverschobenlist(_dat1.MonthID,_dat1.Year);
// The total before deferred items are added is kept, so it can be subtracted again further down.
_vormonatzuschlag = _res.ZuschlagGesamt;
{
final int step29 = 1;
final int limit29 = (int) (_lstzuschlaege.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit29 ;_i = _i + step29 ) {
_zuschlag = (clssql._struzuschlagverschobenitem)(_lstzuschlaege.Get(_i));
_zuschlageaufnetto = __c.True;
// Each deferred item is booked under its month name and origin year, so items from different
// source months stay separate in the result lists.
_addzuschlagex(BA.ObjectToString(_global._date.Monate.Get((int)(Double.parseDouble(_zuschlag.MonatUrsprung))))+" "+_zuschlag.JahrUrsprung,_zuschlag.Minuten,_zuschlag.Betrag);
_res.ZuschlagGesamt = BA.NumberToString(Double.parseDouble(_res.ZuschlagGesamt)+Double.parseDouble(_zuschlag.Betrag));
_res.ZuschlagMinutenGesamt = BA.NumberToString(Double.parseDouble(_res.ZuschlagMinutenGesamt)+Double.parseDouble(_zuschlag.Minuten));
 }
};
// A stored Betrag of "-101010" for the previous month leaves ZuschlagGesamt as summed and returns
// false; any other value either subtracts the starting total when deferred items were added, or
// returns true when none were.
if ((_global._mysql(getActivityBA())._getzuschlagverschobenitem(_res.Monat-1,_res.Jahr).Betrag).equals("-101010")) { 
if (_zuschlageaufnetto==__c.True) { 
_res.ZuschlagGesamt = _res.ZuschlagGesamt;
 }else {
_res.ZuschlagGesamt = _res.ZuschlagGesamt;
 };
_zuschlageaufnetto = __c.False;
 }else {
if (_zuschlageaufnetto==__c.True) { 
// Only the deferred items remain in ZuschlagGesamt here. Example: a starting total of 120 plus
// deferred items of 30 and 50 gives 200, minus 120 leaves 80.
_res.ZuschlagGesamt = (BA.NumberToString(Double.parseDouble(_res.ZuschlagGesamt)-Double.parseDouble(_vormonatzuschlag)));
_zuschlageaufnetto = __c.False;
 }else {
_zuschlageaufnetto = __c.True;
 };
 };
 };
return _zuschlageaufnetto;
}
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
}
