package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import b4a.example.pdf_painter;

public class clspdfexport extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public anywheresoftware.b4a.keywords.Common __c = null;
public int _mymonth = 0;
public int _myyear = 0;
public String _text_brutto_netto = "";
public String _text_lohnnebenkosten = "";
public String _text_überstunden = "";
public String _text_zeitkonto = "";
public String _text_schichtzuschlage = "";
public String _text_schichtregeln = "";
public String _text_schichten = "";
public String _text_arbeitszeit = "";
public String _text_anzahl_arbeitszeiten = "";
public String _text_notiz = "";
public String _text_spesen = "";
public String _text_provision = "";
public String _text_lokal_speichern = "";
public String _text_versenden = "";
public String _text_email = "";
public String _text_exportvariante = "";
public String _text_versteckt = "";
public String _text_auflistung = "";
public String _text_auflistung_erweitert = "";
public String _text_balkendiagramm = "";
public String _text_liniendiagramm = "";
public String _text_monatsübersicht = "";
public String _text_anzeigen = "";
public String _text_tage = "";
public String _text_überstundenkonto = "";
public String _text_hochformat = "";
public String _text_querformat = "";
public String _text_auswertung = "";
public String _text_arbeitsweg = "";
public String _text_gehalt = "";
public String _text_monatsregeln = "";
public String _text_arbeitstage = "";
public String _text_stunden_gesamt = "";
public String _text_urlaub = "";
public String _text_daten_wählen = "";
public String _text_kalender = "";
public String _text_jahresbericht = "";
public anywheresoftware.b4a.objects.collections.List _lstoptions = null;
public anywheresoftware.b4a.objects.collections.List _lstpunkte = null;
public anywheresoftware.b4a.objects.collections.List _lstmonthpunkte = null;
public int _const_field_height = 0;
public anywheresoftware.b4a.objects.collections.Map _valmap = null;
public anywheresoftware.b4a.objects.collections.Map _loadsavemap = null;
public velveto.VerdienstplanerTrail.clscalculate._strucresult _result = null;
public boolean _vp = false;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
public String  _initval() throws Exception{
// The provision object is built for the current month and year before the lists, because its
// setting decides below whether the provision point is offered.
clsprovision _provisionobj = new clsprovision();
_provisionobj._initialize(ba,_mymonth,_myyear);
_lstoptions.Initialize();
_loadsavemap.Initialize();
_lstpunkte.Initialize();
_lstmonthpunkte.Initialize();
_text_provision = _global._gettranslateprovision(ba);
// The row height is taken from 8 or 12 percent of the screen height, chosen by
// convertdefaultvalue.
_const_field_height = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),ba));
// The order of these entries is the index scheme used by valmap and the saved map, so new options
// belong at the end.
_lstoptions.Add((Object)(_text_versteckt));
_lstoptions.Add((Object)(_text_auflistung));
_lstoptions.Add((Object)(_text_balkendiagramm));
_lstoptions.Add((Object)(_text_auflistung+" + "+_text_balkendiagramm));
_lstoptions.Add((Object)(_text_auflistung_erweitert));
_lstoptions.Add((Object)(_text_auflistung_erweitert+" + "+_text_balkendiagramm));
_lstoptions.Add((Object)(_text_liniendiagramm));
_lstoptions.Add((Object)(_text_auflistung+" + "+_text_liniendiagramm));
_lstoptions.Add((Object)(_text_anzeigen));
_lstoptions.Add((Object)(_text_lokal_speichern));
_lstoptions.Add((Object)(_text_email));
_lstoptions.Add((Object)(_text_versenden));
_lstoptions.Add((Object)(_text_hochformat));
_lstoptions.Add((Object)(_text_querformat));
_lstoptions.Add((Object)(_text_auswertung));
_lstoptions.Add((Object)(_text_auflistung+" + "+_text_auswertung));
_lstoptions.Add((Object)(_text_arbeitstage));
_lstoptions.Add((Object)(_text_stunden_gesamt));
_lstoptions.Add((Object)(_text_gehalt));
_lstoptions.Add((Object)(_text_spesen));
_lstoptions.Add((Object)(_text_provision));
_lstoptions.Add((Object)(_text_zeitkonto));
_lstoptions.Add((Object)(_text_überstundenkonto));
_lstoptions.Add((Object)(_text_arbeitsweg));
_lstoptions.Add((Object)(_text_monatsregeln));
_lstoptions.Add((Object)(_text_urlaub));
_lstoptions.Add((Object)(_text_kalender));
_lstoptions.Add((Object)(_text_jahresbericht));
_lstpunkte.Add((Object)(_text_exportvariante));
_lstpunkte.Add((Object)(_text_schichten));
// Pay-related points are listed only in the vp case; Lohnnebenkosten is added only for German,
// though valmap always holds a value for it.
if (_vp) { 
_lstpunkte.Add((Object)(_text_brutto_netto));
_lstpunkte.Add((Object)(_text_überstunden));
_lstpunkte.Add((Object)(_text_zeitkonto));
_lstpunkte.Add((Object)(_text_schichtzuschlage));
_lstpunkte.Add((Object)(_text_schichtregeln));
if (_global._islanguagegerman(ba)) { 
_lstpunkte.Add((Object)(_text_lohnnebenkosten));};
 };
_lstpunkte.Add((Object)(_text_monatsübersicht));
_lstpunkte.Add((Object)(_text_anzahl_arbeitszeiten));
_valmap.Initialize();
// Values are comma-separated indexes into lstoptions, e.g. "9,10" refers to the 10th and 11th
// entries (local save and e-mail); reordering lstoptions changes what every stored value means.
_valmap.Put((Object)(_text_exportvariante),(Object)("9,10"));
_valmap.Put((Object)(_text_schichten),(Object)("0,1,2,3"));
_valmap.Put((Object)(_text_lohnnebenkosten),(Object)("0,1,2,3"));
_valmap.Put((Object)(_text_brutto_netto),(Object)("0,1"));
_valmap.Put((Object)(_text_überstunden),(Object)("0,1"));
_valmap.Put((Object)(_text_zeitkonto),(Object)("0,1,14,15"));
_valmap.Put((Object)(_text_schichtzuschlage),(Object)("0,1,2,3"));
_valmap.Put((Object)(_text_schichtregeln),(Object)("0,1"));
_valmap.Put((Object)(_text_monatsübersicht),(Object)("0,8"));
_valmap.Put((Object)(_text_anzahl_arbeitszeiten),(Object)("0,1,2,3"));
_valmap.Put((Object)(_text_daten_wählen),(Object)("16,17,18,19,20,21,22,23,24,25,26,27"));
_lstmonthpunkte.Add((Object)(_text_arbeitszeit));
if (_vp) { 
// Spesen is offered only when the result holds a positive amount for the month.
if (_result.Spesen>0) { 
_lstmonthpunkte.Add((Object)(_text_spesen));};
if (_provisionobj._getsetting().Enabled) { 
_lstmonthpunkte.Add((Object)(_text_provision));};
 };
_lstmonthpunkte.Add((Object)(_text_notiz));
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExportMap.txt")) { 
_loadsavemap = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExportMap.txt");
 // Maps saved by older versions lack the newer keys; add them step by step
if (_loadsavemap.getSize()==10) { 
_loadsavemap.Put((Object)("10"),(Object)("0"));
_loadsavemap.Put((Object)("11"),(Object)("1,2"));
 };
// Falls through from the step above: a map with 12 keys, whether read that way or just brought up
// from 10, gains key "12" here.
if (_loadsavemap.getSize()==12) { 
_loadsavemap.Put((Object)("12"),(Object)("12"));
 };
if (_loadsavemap.getSize()==13) { 
_loadsavemap.Put((Object)("13"),(Object)("16"));
 };
if (_loadsavemap.getSize()==14) { 
_loadsavemap.Put((Object)("14"),(Object)("26"));
 };
if (_loadsavemap.getSize()==15) { 
_loadsavemap.Put((Object)("15"),(Object)("1"));
 };
 }else {
// The defaults fill all keys "0" to "15", the same set the upgrade steps produce for older files,
// so later lookups such as key "11" and "15" find a value.
_loadsavemap.Put((Object)("0"),(Object)("9"));
_loadsavemap.Put((Object)("1"),(Object)("1"));
_loadsavemap.Put((Object)("2"),(Object)("0"));
_loadsavemap.Put((Object)("3"),(Object)("0"));
_loadsavemap.Put((Object)("4"),(Object)("0"));
_loadsavemap.Put((Object)("5"),(Object)("0"));
_loadsavemap.Put((Object)("6"),(Object)("0"));
_loadsavemap.Put((Object)("7"),(Object)("0"));
_loadsavemap.Put((Object)("8"),(Object)("8"));
_loadsavemap.Put((Object)("9"),(Object)("0"));
_loadsavemap.Put((Object)("10"),(Object)("0"));
_loadsavemap.Put((Object)("11"),(Object)("1,2"));
_loadsavemap.Put((Object)("12"),(Object)("12"));
_loadsavemap.Put((Object)("13"),(Object)("16"));
_loadsavemap.Put((Object)("14"),(Object)("26"));
_loadsavemap.Put((Object)("15"),(Object)("1"));
// On first run the defaults are written out at once, so later calls read ExportMap.txt and take
// the upgrade path instead.
_saveoptions();
 };
return "";
}
public boolean  _isshowninmonthlist(String _monthpoint) throws Exception{
anywheresoftware.b4a.objects.collections.List _ausw = null;
boolean _return = false;
_ausw = new anywheresoftware.b4a.objects.collections.List();
_ausw.Initialize();
// Key "11" holds a comma-separated list such as "1,2"; a month point counts as shown only when it
// equals one of its parts exactly.
String _val = BA.ObjectToString(_loadsavemap.Get((Object)("11")));
_ausw = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_val));
_return = anywheresoftware.b4a.keywords.Common.False;
{
final int step4 = 1;
final int limit4 = (int) (_ausw.getSize()-1);
// With an empty list from Split the limit is -1 and the loop does not run, so the result stays
// false.
for (int _i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
if (BA.ObjectToString(_ausw.Get(_i)).equals(_monthpoint)) { 
_return = anywheresoftware.b4a.keywords.Common.True;
break;
 };
 }
};
return _return;
}
/**
 * Builds the calendar model for mymonth/myyear in portrait: one day object per day of the month
 * holding shifts, birthdays and, when enabled, appointments, and a footer with day counts.
 */
public pdf_painter._pdf_writer_calendar  _loadcaltest() throws Exception{
pdf_painter._pdf_writer_calendar _caltest = null;
velveto.VerdienstplanerTrail.clssqlex _myobj = null;
String _text_jahre = "";
String _label_arbeitstage = "";
String _text_frei = "";
velveto.VerdienstplanerTrail.clssql._struappsettings _appsettings = null;
int _anztage = 0;
_caltest = new pdf_painter._pdf_writer_calendar();
_caltest.Initialize();
_caltest.Entrys.Initialize();
_caltest.Fußzeile.Initialize();
_myobj = new velveto.VerdienstplanerTrail.clssqlex();
_myobj._initialize(ba);
_text_jahre = _global._gettranslate(ba,"Setting","SETT_JAHRE");
_label_arbeitstage = _global._gettranslate(ba,"Setting","SETT_ARBEITSTAGE");
_text_frei = _global._gettranslate(ba,"oResults","TEXT_TAGE_FREI");
_appsettings = _global._mysql(ba)._getappsettings();
_caltest.Querformat = anywheresoftware.b4a.keywords.Common.False;
_caltest.Monat = _mymonth;
_caltest.Jahr = _myyear;
_caltest.AbkürzungenWochentage = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_global._gettranslate(ba,"oMain","TEXT_TAGE_KURZ")));
_anztage = _dateutils._tageimmonat(ba,_caltest.Monat,_caltest.Jahr);
{
final int step19 = 1;
final int limit19 = _anztage;
// Days run from 1 to the day count of the month inclusive, so February of a leap year gets 29
// entries.
for (int _i = (int) (1) ; (step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19); _i = ((int)(0 + _i + step19)) ) {
pdf_painter._pdf_writer_calendar_day _calday = new pdf_painter._pdf_writer_calendar_day();
_calday.Initialize();
_calday.lstEntrys.Initialize();
_calday.Datum = _global._format(ba,_i);
_calday.WochentagID = _dateutils._getwochentag3(ba,_i,_caltest.Monat,_caltest.Jahr);
_dateutils._preparefeiertage(ba);
if (_dateutils._isfeiertag(ba,_calday.Datum,_global._format(ba,_caltest.Monat),_global._mysql(ba)._getbundesland(),BA.NumberToString(_caltest.Jahr))==anywheresoftware.b4a.keywords.Common.False) { 
// A day counts as an own holiday when the entry for the previous day number (Datum minus 1)
// matches, yet the name below is looked up with the day itself; Datum must parse as a number.
if (_dateutils._iseigenerfeiertagbool(ba,BA.NumberToString((double)(Double.parseDouble(_calday.Datum)-1)),BA.NumberToString(_caltest.Monat),BA.NumberToString(_caltest.Jahr))) { 
_calday.FeiertagName = _dateutils._getfeiertagname(ba,BA.NumberToString(_i),BA.NumberToString(_caltest.Monat),BA.NumberToString(_caltest.Jahr));
 };
 }else {
_calday.FeiertagName = _dateutils._getfeiertagname(ba,BA.NumberToString(_i),BA.NumberToString(_caltest.Monat),BA.NumberToString(_caltest.Jahr));
 };
// The clock change and birthday checks take the month and year from global._date, while shifts and
// appointments use mymonth/myyear.
String _zeitcheck = _global._proofzeitumstellung(ba,(int)(Double.parseDouble(_calday.Datum)),_global._date.MonthID,_global._date.Year);
if ((_zeitcheck).equals("") == false) { 
 // the entry for the clock change is built but not added to the day
pdf_painter._pdf_writer_calendar_entry _mentry = new pdf_painter._pdf_writer_calendar_entry();
_mentry.Initialize();
_mentry.Name = _zeitcheck;
_mentry.Farbe = "0,178,238";
 };
BA.IterableList _aktenries = _myobj._tageseintrag_getuniqueids(BA.NumberToString(_mymonth),BA.NumberToString(_myyear),_i);
{
final int step56 = 1;
final int limit56 = (int) (_aktenries.getSize()-1);
for (int _a = (int) (0) ; (step56 > 0 && _a <= limit56) || (step56 < 0 && _a >= limit56); _a = ((int)(0 + _a + step56)) ) {
String _aktentry = BA.ObjectToString(_aktenries.Get(_a));
velveto.VerdienstplanerTrail.clssqlex._strucdayentry _daten = _myobj._tageseintrag_get(BA.NumberToString(_mymonth),BA.NumberToString(_myyear),_aktentry);
pdf_painter._pdf_writer_calendar_entry _mentry = new pdf_painter._pdf_writer_calendar_entry();
_mentry.Initialize();
// With the time-instead-of-name setting the working time is shown as the name and the time field
// stays empty.
if (_appsettings.Monat_Uhrzeit_statt_Namen) { 
_mentry.Name = _global._convertshiftname(ba,_daten.Arbeitszeit);
_mentry.Time = "";
 }else {
_mentry.Name = _global._convertshiftname(ba,_daten.Schichtname);
_mentry.Time = _daten.Arbeitszeit;
 };
_mentry.Farbe = _daten.Schichtfarbe;
_calday.lstEntrys.Add((Object)(_mentry));
 }
};
anywheresoftware.b4a.objects.collections.List _lstbirthday = _global._mysqlex(ba)._proofbirthday((int)(Double.parseDouble(_calday.Datum)),_global._date.MonthID);
if (_lstbirthday.getSize()>0) { 
{
final int step78 = 1;
final int limit78 = (int) (_lstbirthday.getSize()-1);
for (int _x = (int) (0) ; (step78 > 0 && _x <= limit78) || (step78 < 0 && _x >= limit78); _x = ((int)(0 + _x + step78)) ) {
velveto.VerdienstplanerTrail.clssqlex._strucbirthday _data = (velveto.VerdienstplanerTrail.clssqlex._strucbirthday)(_lstbirthday.Get(_x));
pdf_painter._pdf_writer_calendar_entry _entry = new pdf_painter._pdf_writer_calendar_entry();
_entry.Initialize();
String _age = _global._mysqlex(ba)._calcbirthday(_data,_global._date.Year);
_entry.Name = _data.Name;
if ((_age).equals("") == false) { 
// The age is only added when calcbirthday returns a non-empty text, e.g. "30 Jahre".
_entry.Time = _age+" "+_text_jahre;};
_entry.Farbe = "0,178,238";
_calday.lstEntrys.Add((Object)(_entry));
 }
};
 };
 // key "15" of the export options switches the day's appointments on
if (_loadsavemap.Get((Object)("15")).equals((Object)("1"))) { 
anywheresoftware.b4a.objects.collections.List _lst = _global._mysql(ba)._terminegetamtagex((int)(Double.parseDouble(_calday.Datum)),_mymonth,_myyear);
BA.IterableList _lstsorted = _global._sortlisttermine(ba,_lst);
{
final int step87 = 1;
final int limit87 = (int) (_lstsorted.getSize()-1);
for (int _q = (int) (0) ; (step87 > 0 && _q <= limit87) || (step87 < 0 && _q >= limit87); _q = ((int)(0 + _q + step87)) ) {
velveto.VerdienstplanerTrail.clssql._structerminvorlage _data = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_lstsorted.Get(_q));
pdf_painter._pdf_writer_calendar_entry _entry = new pdf_painter._pdf_writer_calendar_entry();
_entry.Initialize();
_entry.Name = _data.Name;
// Appointments at "00:00" are listed without a time.
if ((_data.Uhrzeit).equals("00:00") == false) { 
_entry.Time = _data.Uhrzeit;};
_entry.Farbe = _data.Textfarbe;
_calday.lstEntrys.Add((Object)(_entry));
 }
};
 };
_caltest.Entrys.Add((Object)(_calday));
 }
};
// The footer is only filled when at least one working day is counted, so a month without work days
// gets an empty footer.
if (_result.TageC>0) { 
String _daten = "";
_daten = _label_arbeitstage+": "+BA.NumberToString(_result.TageC)+" "+_text_tage+"      ";
_daten = _daten+_text_frei+": "+BA.NumberToString(_result.TageFrei);
String _fehler = "";
if (_global._testversion_over) { 
// The leading comma makes the Split below put the expired-trial text on its own footer line, after
// the working and free day line.
_fehler = ","+_global._gettranslate(ba,"Setting","SETT_TESTPERIODE_ABGELAUFEN");};
_daten = _daten+_fehler;
_caltest.Fußzeile.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_daten)));
 };
return _caltest;
}
}
