package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clscalculate extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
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
// A whole-day shift given as "00:00-23:59" or a bare "00:00" is turned into "00:00-00:00". The
// block at line 49 then widens its end to 1440, so the full day counts and not 1439 minutes.
if ((_zeit).equals("00:00-23:59")) { 
_zeit = "00:00-00:00";};
if ((_zeit).equals("00:00")) { 
_zeit = "00:00-00:00";};
// A value with no dash, or only five characters long (a single "HH:mm"), is passed to the global
// converter first. Otherwise the split below would leave no second element.
if (_zeit.indexOf("-")==-1 || _zeit.length()==5) { 
_zeit = _global._convertoldpausetonew(getActivityBA(),_tag,_zeit);
 };
if ((_tag).equals("00:00")) { 
_tag = "00:00-00:00";};
// The split "zeit" is parsed with Regex.Split on ":", so unpadded hours such as "7:30" still parse
// here, unlike "tag".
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
// A "tag" range that ends exactly at midnight is moved to the end of the same day. For example,
// "22:00-00:00" becomes 1320..1440 instead of 1320..0.
if (_starttag>0 && _endtag==0) { 
_endtag = (int) (Double.parseDouble(_start[(int) (1)].substring(3,5))+1440);};
if ((_ze[(int) (0)]).equals("00:00") && (_ze[(int) (1)]).equals("00:00")) { 
_endhour = (int) (24*60+0);};
// The "tag" range crosses midnight, for example "22:00-06:00" = 1320..360, which becomes
// 1320..1800. A "zeit" that starts earlier than "tag" is then moved to the next day as well. For
// example, 02:00-05:00 becomes 1560..1740 and overlaps for 180 minutes.
if (_starttag>_endtag) { 
_endtag = (int) (_endtag+(24*60));
if (_starthour<_starttag) { 
_starthour = (int) (_starthour+24*60);
_endhour = (int) (_endhour+(24*60));
 };
 };
// The "zeit" range crosses midnight, so its real end is _endhour+1440. Each branch below measures
// the overlap against that shifted end.
if (_endhour<_starthour) { 
// A "tag" range lying wholly before the start of "zeit" is compared on the following day. For
// example, "tag" 01:00-05:00 against "zeit" 22:00-06:00 becomes 1500..1740, giving 240 minutes.
if (_starttag<_endtag && _endtag<_starthour) { 
_starttag = (int) (_starttag+24*60);
 };
if (_endtag<_starttag) { 
_endtag = (int) (_endtag+24*60);
 };
// Case: "tag" lies fully inside "zeit", so the overlap is the length of "tag".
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
// Neither range crosses midnight here, so plain minute comparisons on a single day apply.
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
// The result is 0 when the ranges do not touch or when no branch matches.
return _anzahlmin;
}
/**
 * No sub of this class is dispatched by name. The sender is still stored, and the caller always
 * gets SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Record of travel-route totals. Initialize must be called before use: it sets empty strings and
 * false flags, so fields are never null afterwards.
 */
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
/**
 * Record for one export entry. Initialize creates an empty Map, so myMap must not be shared
 * between entries unless replaced.
 */
public static class _struexportinfo{
public boolean IsInitialized;
public int Typ;
public String Name;
public int Tag;
public int Monat;
public int Jahr;
public anywheresoftware.b4a.objects.collections.Map myMap;
public String Wert;
public void Initialize() {
IsInitialized = true;
Typ = 0;
Name = "";
Tag = 0;
Monat = 0;
Jahr = 0;
myMap = new anywheresoftware.b4a.objects.collections.Map();
Wert = "";
}
@Override
 public String toString() {
   return BA.TypeToString(this, false);
 }}
/**
 * Per-month collection of shifts. The four lists are created empty by Initialize and are meant to
 * be filled in step, one element per shift.
 */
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
/**
 * Monthly calculation result. Many amounts are kept as strings and start as "", so readers must
 * handle an empty value as well as a number. Initialize also creates every list empty.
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
public int Feiertage;
public String ZuschlagGesamt;
public int Sonntage;
public String Steuern;
public String Kirchensteuer;
public String Krankenversicherung;
public String Rentenversicherung;
public String Arbeitslosenversicherung;
public String Pflegeversicherung;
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
 * Working copy of one shift as used during calculation. Initialize gives empty strings, false
 * flags, new empty lists and a date of 0/0/0 until the fields are set.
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
