package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public int _const_websync_all_ok = 0;
public anywheresoftware.b4a.sql.SQL _mysql = null;
public String _tabledata = "";
public _struweckersettings _myweckersettings = null;
public anywheresoftware.b4a.objects.collections.List _mytermine = null;
public String _myterminemonthyear = "";
public _struueberstunden _myuberstunden = null;
public anywheresoftware.b4a.objects.collections.List _mytempurlaubstage = null;
public velveto.VerdienstplanerTrail.global _global = null;
public static class _struweckersettings{
public boolean IsInitialized;
public boolean Aktiv;
public boolean ShowInCalendar;
public boolean Deact_Kalender;
public boolean ShowIconInCalendar;
public String SnoozeDuration;
public boolean LongClick;
public void Initialize() {
IsInitialized = true;
Aktiv = false;
ShowInCalendar = false;
Deact_Kalender = false;
ShowIconInCalendar = false;
SnoozeDuration = "";
LongClick = false;
}
@Override
 public String toString() {
   return BA.TypeToString(this, false);}
}
public static class _strutemporaryurlaub{
public boolean IsInitialized;
public int Monat;
public int Jahr;
public int Tage;
public void Initialize() {
IsInitialized = true;
Monat = 0;
Jahr = 0;
Tage = 0;
}
@Override
 public String toString() {
   return BA.TypeToString(this, false);}
}

/**
 * Reads the sync settings stored as a "|"-separated string with "'" escaped. Missing or empty
 * settings give defaults for all 13 fields.
 */
public _strusynchronisation _getsynchsettings() throws Exception{
String _result = "";
anywheresoftware.b4a.objects.collections.List _tmp = null;
_strusynchronisation _data = null;
_result = "";
_tmp = new anywheresoftware.b4a.objects.collections.List();
_data = new _strusynchronisation();
try { _result = _getsetting("tmpfreenineteen");
// Restores apostrophes that were stored escaped.
_result = _result.replace("$%apostring%$","'");
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("810878982",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
_tmp.Initialize();
_data.Initialize();
_data.lstgCalIgnoreShifts.Initialize();
if ((_result).equals("") == false) { 
_tmp.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_result)));
 // settings saved in older formats hold fewer entries: fill up the missing ones with defaults
if ((_tmp.Get((int) (0))).equals((Object)("")) == true) { 
_tmp.Set((int) (0),(Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_tmp.getSize()==1) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_tmp.getSize()==2) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_tmp.getSize()==3) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_tmp.getSize()==4) { 
_tmp.Add((Object)(""));};
if (_tmp.getSize()==5) { 
_tmp.Add((Object)(""));};
if (_tmp.getSize()==6) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_tmp.getSize()==7) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_tmp.getSize()==8) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_tmp.getSize()==9) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_tmp.getSize()==10) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_tmp.getSize()==11) { 
_tmp.Add((Object)(""));};
if (_tmp.getSize()==12) { 
_tmp.Add((Object)(_const_websync_all_ok));};
 }else {
 // Aktiv
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
 // SynchShifts
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.True));
 // SynchEvents
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.True));
 // Readyonly
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
 // Ignorelist
_tmp.Add((Object)(""));
 // StandardKalender
_tmp.Add((Object)(""));
 // ShowNotizen
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.True));
 // Drive_Activated
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
 // Drive_OnlyBackup
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
 // Drive_OnlyWLAN
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
 // WebSyncActiv
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
 // lstgCalIgnoreShifts
_tmp.Add((Object)(""));
 // WebSyncIsRequested
_tmp.Add((Object)(_const_websync_all_ok));
 };
// A malformed value anywhere resets every field to its default, not just the bad one.
try { _data.Aktiv = BA.ObjectToBoolean(_tmp.Get((int) (0)));
_data.SynchShifts = BA.ObjectToBoolean(_tmp.Get((int) (1)));
_data.SynchEvents = BA.ObjectToBoolean(_tmp.Get((int) (2)));
_data.Readyonly = BA.ObjectToBoolean(_tmp.Get((int) (3)));
_data.Ignorelist = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",BA.ObjectToString(_tmp.Get((int) (4)))));
_data.StandardKalender = BA.ObjectToString(_tmp.Get((int) (5)));
_data.ShowNotizen = BA.ObjectToBoolean(_tmp.Get((int) (6)));
_data.Drive_Activated = BA.ObjectToBoolean(_tmp.Get((int) (7)));
_data.Drive_OnlyBackup = BA.ObjectToBoolean(_tmp.Get((int) (8)));
_data.Drive_OnlyWLAN = BA.ObjectToBoolean(_tmp.Get((int) (9)));
_data.WebSyncActiv = BA.ObjectToBoolean(_tmp.Get((int) (10)));
_data.lstgCalIgnoreShifts.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",BA.ObjectToString(_tmp.Get((int) (11))))));
_data.WebSyncIsRequested = (int) (BA.ObjectToNumber(_tmp.Get((int) (12))));
 } 
       catch (Exception e) {
			ba.setLastException(e);
_data.Aktiv = anywheresoftware.b4a.keywords.Common.False;
_data.SynchShifts = anywheresoftware.b4a.keywords.Common.True;
_data.SynchEvents = anywheresoftware.b4a.keywords.Common.True;
_data.Readyonly = anywheresoftware.b4a.keywords.Common.False;
_data.Ignorelist = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",""));
_data.StandardKalender = "";
_data.ShowNotizen = anywheresoftware.b4a.keywords.Common.True;
_data.Drive_Activated = anywheresoftware.b4a.keywords.Common.False;
_data.Drive_OnlyBackup = anywheresoftware.b4a.keywords.Common.False;
_data.Drive_OnlyWLAN = anywheresoftware.b4a.keywords.Common.False;
_data.WebSyncActiv = anywheresoftware.b4a.keywords.Common.False;
_data.lstgCalIgnoreShifts.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$","")));
_data.WebSyncIsRequested = _const_websync_all_ok;
anywheresoftware.b4a.keywords.Common.LogImpl("810879051",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return _data;
}
/**
 * Looks up the cached temporary vacation entry for a month and year and returns the stored object
 * itself, not a copy.
 */
public _strutemporaryurlaub  _gettempurlaubcalc(int _monat,int _jahr) throws Exception{
_strutemporaryurlaub _tmpret = null;
_strutemporaryurlaub _tmp = null;
int _i = 0;
_tmpret = new _strutemporaryurlaub();
_tmp = new _strutemporaryurlaub();
if (_mytempurlaubstage.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_mytempurlaubstage.Initialize();};
{
final int step = 1;
// An empty list gives limit -1, so the loop body never runs.
final int limit = (int) (_mytempurlaubstage.getSize()-1);
_i = 0 ;
for (;_i <= limit ;_i = _i + step ) {
_tmp = (_strutemporaryurlaub)(_mytempurlaubstage.Get(_i));
if (_tmp.Monat==_monat && _tmp.Jahr==_jahr) { 
_tmpret = _tmp;
return _tmpret;
 };
 }
};
 // no entry for this month: -2 marks "not calculated"
_tmpret.Initialize();
_tmpret.Tage = (int) (-2);
return _tmpret;
}
public anywheresoftware.b4a.objects.collections.List  _gettermine(int _monat,int _jahr) throws Exception{
anywheresoftware.b4a.objects.collections.List _ret = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _iaborad = 0;
String _result = "";
int _tmp = 0;
_ret = new anywheresoftware.b4a.objects.collections.List();
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_iaborad = 0;
_result = "";
_tmp = 0;
// The cache holds one month only, keyed as month digits followed by year digits. A different month
// replaces it with an uninitialized list, so the IsInitialized check below falls through to a
// database read.
if ((_myterminemonthyear).equals(BA.NumberToString(_monat)+BA.NumberToString(_jahr)) == false) { 
_mytermine = new anywheresoftware.b4a.objects.collections.List();};
if (_mytermine.IsInitialized()) { 
return _mytermine;
 }else {
_ret.Initialize();
_iaborad = (int) (0);
 // read the month's data until it is in the new format (starts with "X")
while (_iaborad==0) {
try { _cursor.setObject((android.database.Cursor)(_mysql.ExecQuery("SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_monat)+" AND Jahr="+BA.NumberToString(_jahr))));
_cursor.setPosition((int) (0));
_result = _cursor.GetString("Info");
_cursor.Close();
if (_result.startsWith("X")) { 
_iaborad = (int) (1);
 }else {
_convertterminetonew();
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
if (_tmp==0) { 
_convertterminetonew();
anywheresoftware.b4a.keywords.Common.LogImpl("812517404","GetTermine : "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
_tmp = (int) (1);
 }else {
break;
 };
 };
 }
;
// The result is cached for this month even when the read failed, so later calls for the same month
// return it without querying again.
_ret = _splittermine(_result);
_myterminemonthyear = BA.NumberToString(_monat)+BA.NumberToString(_jahr);
_mytermine = _ret;
return _mytermine;
 }
}
public _struueberstunden  _getueberstunden() throws Exception{
anywheresoftware.b4a.objects.collections.List _tmp = null;
_struueberstunden _tmpuberstunden = null;
String _month = "";
_tmp = new anywheresoftware.b4a.objects.collections.List();
_tmpuberstunden = new _struueberstunden();
// The overtime settings are cached after the first full parse; later changes to the stored setting
// are not seen until _myuberstunden is replaced.
if (_myuberstunden.IsInitialized) { 
return _myuberstunden;
 }else {
_tmp.Initialize();
// Index 0 is the enabled flag. Further values are only read when it is not "false".
_tmp = _converttolistsetting(_getsetting("Überstunden"),_global._seperator);
_tmpuberstunden.Initialize();
if ((_tmp.Get((int) (0))).equals((Object)("false"))) { 
_tmpuberstunden.Enabled = anywheresoftware.b4a.keywords.Common.False;
_tmpuberstunden.StundenMin = "0";
_tmpuberstunden.Prozent = "0";
_tmpuberstunden.Mode = (int) (0);
_tmpuberstunden.HelpString = "0";
 }else {
_tmpuberstunden.Enabled = BA.ObjectToBoolean(_tmp.Get((int) (0)));
_tmpuberstunden.StundenMin = BA.ObjectToString(_tmp.Get((int) (1)));
_tmpuberstunden.Prozent = BA.ObjectToString(_tmp.Get((int) (2)));
// A three-entry setting comes from the oldest format and gets all later fields as defaults. Datum
// is built from the current month and year.
if (_tmp.getSize()==3) { 
_tmpuberstunden.Mode = (int) (0);
_tmpuberstunden.HelpString = "0";
 // Datum as two-digit month "$" year
_month = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// Pads the month to two digits, e.g. 3 becomes "03", so Datum reads like "03$2024".
if (_month.length()==1) { 
_month = "0"+_month;};
_tmpuberstunden.Datum = _month+"$"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_tmpuberstunden.KontoStart = "0";
_tmpuberstunden.Stundenlohn = "0";
_tmpuberstunden.Wochenarbeitszeit = anywheresoftware.b4a.keywords.Common.False;
_tmpuberstunden.SamstagIstWerktag = anywheresoftware.b4a.keywords.Common.False;
 }else {
try { _tmpuberstunden.Mode = (int) (BA.ObjectToNumber(_tmp.Get((int) (3))));
_tmpuberstunden.HelpString = BA.ObjectToString(_tmp.Get((int) (4)));
_tmpuberstunden.Datum = BA.ObjectToString(_tmp.Get((int) (5)));
_tmpuberstunden.KontoStart = BA.ObjectToString(_tmp.Get((int) (6)));
// Seven entries lack Stundenlohn; "0" is appended so index 7 can be read.
if (_tmp.getSize()==7) { 
_tmp.Add((Object)("0"));};
_tmpuberstunden.Stundenlohn = BA.ObjectToString(_tmp.Get((int) (7)));
 } 
       catch (Exception e) {
			ba.setLastException(e);
// A parse failure only shows a toast. Fields not yet assigned keep their Initialize values, and
// the padding below still runs.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Fehler : Bitte die Überstunden in den Optionen neu einstellen."),anywheresoftware.b4a.keywords.Common.True);
 };
 // settings saved in older formats hold fewer entries: fill up the missing ones with defaults
if (_tmp.getSize()==8) { 
_tmp.Add((Object)(""));};
if (_tmp.getSize()==9) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_tmp.getSize()==10) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_tmp.getSize()==11) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_tmp.getSize()==12) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
_tmpuberstunden.Wochenarbeitszeit = BA.ObjectToBoolean(_tmp.Get((int) (9)));
_tmpuberstunden.SamstagIstWerktag = BA.ObjectToBoolean(_tmp.Get((int) (10)));
_tmpuberstunden.VersetztBezahlt = BA.ObjectToBoolean(_tmp.Get((int) (11)));
_tmpuberstunden.Sollstunden_SamstagHalber = BA.ObjectToBoolean(_tmp.Get((int) (12)));
// Only a fully parsed enabled setting is cached. The disabled case returns a fresh object each
// call without caching.
_myuberstunden = _tmpuberstunden;
 };
 };
return _tmpuberstunden;
 }
}
public String  _getuniqueid() throws Exception{
String _uniqueid = "";
_uniqueid = "";
 // last five digits of the current time plus a random number
_uniqueid = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Takes the last five characters of the millisecond clock, e.g. 1700000012345 gives "12345". A
// random 0..9999 is appended unpadded, so the length varies from 6 to 9 characters.
_uniqueid = _uniqueid.substring((int) (_uniqueid.length()-5));
_uniqueid = _uniqueid+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (9999)));
return _uniqueid;
}
public _struurlaub  _geturlaub() throws Exception{
_struurlaub _tmpurl = null;
anywheresoftware.b4a.objects.collections.List _tmpurlaub = null;
anywheresoftware.b4a.objects.collections.List _tmp = null;
anywheresoftware.b4a.objects.collections.List _nurlbsch = null;
_tmpurl = new _struurlaub();
_tmpurlaub = new anywheresoftware.b4a.objects.collections.List();
_tmpurlaub.Initialize();
_tmp = new anywheresoftware.b4a.objects.collections.List();
_tmp.Initialize();
_nurlbsch = new anywheresoftware.b4a.objects.collections.List();
_nurlbsch.Initialize();
_tmpurl.Initialize();
_tmpurl.NamenUrlaubsschichten.Initialize();
_tmp.Initialize();
_tmp.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_getsetting("BezahlteFeiertage"))));
// Splitting an empty setting yields one element, so size 1 means nothing usable is stored.
if (_tmp.getSize()==1) { 
 // nothing stored yet: use defaults
_tmpurl.JahrBeginn = BA.NumberToString(_global._date.Year);
_tmpurl.NamenUrlaubsschichten.Add((Object)("Urlaub"));
_tmpurl.UrlaubstageJahr = (int) (30);
_tmpurl.UrlaubstageJetzt = (int) (30);
_tmpurl.MonatBeginn = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_tmpurl.JahrBeginn = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_tmpurl.TagBeginn = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_tmpurl.UrlaubsTageVerfallen = anywheresoftware.b4a.keywords.Common.False;
_tmpurl.UrlaubsTageVerfallenMonat = BA.NumberToString(0);
_tmpurl.GesamtstundenAbziehen = anywheresoftware.b4a.keywords.Common.False;
_tmpurl.IsCreated = anywheresoftware.b4a.keywords.Common.False;
_tmpurl.GeldProTag = "0";
 }else {
_tmpurlaub.Initialize();
// The second "|" field holds the "$"-separated values. Index 1 of that list holds the vacation
// shift names separated by "-".
_tmpurlaub.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",BA.ObjectToString(_tmp.Get((int) (1))))));
_nurlbsch.Initialize();
_nurlbsch.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("-",BA.ObjectToString(_tmpurlaub.Get((int) (1))))));
 // settings saved in older formats hold fewer entries: fill up the missing ones with defaults
if (_tmpurlaub.getSize()==8) { 
_tmpurlaub.Add((Object)("0"));};
if (_tmpurlaub.getSize()==9) { 
_tmpurlaub.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
try { _tmpurl.JahrBeginn = BA.ObjectToString(_tmpurlaub.Get((int) (0)));
_tmpurl.NamenUrlaubsschichten = _nurlbsch;
_tmpurl.UrlaubstageJahr = (int) (BA.ObjectToNumber(_tmpurlaub.Get((int) (2))));
_tmpurl.UrlaubstageJetzt = (int) (BA.ObjectToNumber(_tmpurlaub.Get((int) (3))));
_tmpurl.MonatBeginn = BA.ObjectToString(_tmpurlaub.Get((int) (4)));
_tmpurl.TagBeginn = (int) (BA.ObjectToNumber(_tmpurlaub.Get((int) (5))));
_tmpurl.UrlaubsTageVerfallen = BA.ObjectToBoolean(_tmpurlaub.Get((int) (6)));
_tmpurl.UrlaubsTageVerfallenMonat = BA.ObjectToString(_tmpurlaub.Get((int) (7)));
_tmpurl.IsCreated = anywheresoftware.b4a.keywords.Common.True;
_tmpurl.GeldProTag = BA.ObjectToString(_tmpurlaub.Get((int) (8)));
_tmpurl.GesamtstundenAbziehen = BA.ObjectToBoolean(_tmpurlaub.Get((int) (9)));
_tmpurl.GeldProTag = _tmpurl.GeldProTag.replace(",",".");
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("814090277",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),anywheresoftware.b4a.keywords.Common.Colors.Red);
 // reset the broken setting and load the defaults
_savesetting("BezahlteFeiertage",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
_tmpurl = _geturlaub();
 };
 };
// "Urlaub" is always present in the shift names, whichever branch filled them.
if (_tmpurl.NamenUrlaubsschichten.IndexOf((Object)("Urlaub"))==-1) { 
_tmpurl.NamenUrlaubsschichten.Add((Object)("Urlaub"));};
if ((_tmpurl.JahrBeginn).equals("")) { 
_tmpurl.JahrBeginn = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));};
if ((_tmpurl.GeldProTag).equals("")) { 
_tmpurl.GeldProTag = BA.NumberToString(0);};
return _tmpurl;
}
public _struweckersettings  _getweckersettings() throws Exception{
String _result = "";
anywheresoftware.b4a.objects.collections.List _tmp = null;
_struweckersettings _data = null;
// Cached after the first read, like the overtime settings.
if (_myweckersettings.IsInitialized) { 
return _myweckersettings;
 }else {
_data = new _struweckersettings();
_tmp = new anywheresoftware.b4a.objects.collections.List();
_result = "";
_result = _getsetting("tmpfreeseventeen");
_tmp.Initialize();
_tmp.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_result)));
_data.Initialize();
// An empty setting starts from two true entries, then padding supplies the rest: defaults are
// Aktiv true, ShowInCalendar true, Deact_Kalender false, ShowIconInCalendar true, snooze "8",
// LongClick false.
if ((_result).equals("")) { 
_tmp.Initialize();
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.True));
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.True));}
;
 // settings saved in older formats hold fewer entries: fill up the missing ones with defaults
if (_tmp.getSize()==2) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_tmp.getSize()==3) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_tmp.getSize()==4) { 
_tmp.Add((Object)("8"));};
if (_tmp.getSize()==5) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
_data.Aktiv = BA.ObjectToBoolean(_tmp.Get((int) (0)));
_data.ShowInCalendar = BA.ObjectToBoolean(_tmp.Get((int) (1)));
_data.Deact_Kalender = BA.ObjectToBoolean(_tmp.Get((int) (2)));
_data.ShowIconInCalendar = BA.ObjectToBoolean(_tmp.Get((int) (3)));
_data.SnoozeDuration = BA.ObjectToString(_tmp.Get((int) (4)));
_data.LongClick = BA.ObjectToBoolean(_tmp.Get((int) (5)));
_myweckersettings = _data;
return _myweckersettings;
 }
}
}
