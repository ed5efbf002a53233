package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public String _version = "";
public velveto.VerdienstplanerTrail.clssql._strucalcsettings _mycalcsettings = null;
public velveto.VerdienstplanerTrail.global _global = null;
public static class _strudbbackup{
public boolean BackupDB;
public String BackupNotiz;
public String BackupZeit;
public boolean IsInitialized;
public String LastDBVersion;
public String Pfad;
public String Username;
public void Initialize() {
IsInitialized = true;
BackupDB = false;
BackupZeit = "";
BackupNotiz = "";
LastDBVersion = "";
Pfad = "";
Username = "";
}
@Override
public String toString() {
    return BA.TypeToString(this, false);
}}
public static class _strusozis{
public boolean AV;
public boolean IsInitialized;
public boolean KV;
public boolean PV;
public boolean RV;
public void Initialize() {
IsInitialized = true;
KV = false;
AV = false;
PV = false;
RV = false;
}
@Override
public String toString() {
    return BA.TypeToString(this, false);
}}
public velveto.VerdienstplanerTrail.clssql._strucalcsettings  _getcalcsettings() throws Exception{
velveto.VerdienstplanerTrail.clssql._strucalcsettings _csettings = null;
List _liste = null;
List _liste2 = null;
velveto.VerdienstplanerTrail.clssql._strudbbackup _dbbackup = null;
List _idlist = null;
velveto.VerdienstplanerTrail.clssql._strusozis _ssb = null;
String[] _sozisparts = null;
// The parsed settings are cached in _mycalcsettings after the first call, so later changes to the
// stored string are not seen until the cache is reset.
if (_mycalcsettings.IsInitialized==__c.True) { 
return _mycalcsettings;
 }else {
_liste = new List();
_liste.Initialize();
// Split on a regex, so the pipe must be escaped; the stored string holds one field per index read
// below, from 0 to 43.
_liste.AddAll(__c.ArrayToList(__c.Regex.Split("\\|",_getsetting("tmpfreeeight"))));
_csettings = new velveto.VerdienstplanerTrail.clssql._strucalcsettings();
_csettings.Initialize();
 // Settings strings stored by older versions are shorter; pad them with default values
if (_liste.getSize()==0) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==1) { 
_liste.Add((Object)(__c.False+"$0$0"));};
if (_liste.getSize()==2) { 
_liste.Add((Object)(__c.False));
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==4) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==5) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==6) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==7) { 
_liste.Add((Object)(__c.True));};
if (_liste.getSize()==8) { 
_liste.Add((Object)(0));};
if (_liste.getSize()==9) { 
_liste.Add((Object)("0"));};
if (_liste.getSize()==10) { 
_liste.Add((Object)("0"));};
if (_liste.getSize()==11) { 
_liste.Add((Object)("1.5"));};
if (_liste.getSize()==12) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==13) { 
_liste.Add((Object)(0));};
if (_liste.getSize()==14) { 
_liste.Add((Object)(0));};
if (_liste.getSize()==15) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==16) { 
_liste.Add((Object)("00:00"));};
if (_liste.getSize()==17) { 
_liste.Add((Object)(__c.True));};
if (_liste.getSize()==18) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==19) { 
_liste.Add((Object)(""));};
if (_liste.getSize()==20) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==21) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==22) { 
_liste.Add((Object)("0"));};
if (_liste.getSize()==23) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==24) { 
_liste.Add((Object)(__c.True));};
if (_liste.getSize()==25) { 
// Index 25 holds four flags joined by "$", read back below as AV, KV, PV and RV in that order; the
// default turns all four on.
_liste.Add((Object)(__c.True+"$"+BA.ObjectToString(__c.True)+"$"+BA.ObjectToString(__c.True)+"$"+BA.ObjectToString(__c.True)));};
if (_liste.getSize()==26) { 
_liste.Add((Object)(0));};
if (_liste.getSize()==27) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==28) { 
_liste.Add((Object)(15));};
if (_liste.getSize()==29) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==30) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==31) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==32) { 
_liste.Add((Object)(""));};
if (_liste.getSize()==33) { 
_liste.Add((Object)("0"));};
if (_liste.getSize()==34) { 
_liste.Add((Object)(""));};
if (_liste.getSize()==35) { 
_liste.Add((Object)(""));};
if (_liste.getSize()==36) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==37) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==38) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==39) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==40) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==41) { 
_liste.Add((Object)(__c.False));};
if (_liste.getSize()==42) { 
_liste.Add((Object)("0"));};
if (_liste.getSize()==43) { 
_liste.Add((Object)("0"));};
_csettings.ZuschlagVerschoben = BA.ObjectToString(_liste.Get((int)(0)));
_liste2 = new List();
_liste2 = __c.ArrayToList(__c.Regex.Split("\\$",BA.ObjectToString(_liste.Get((int)(1)))));
_dbbackup = new velveto.VerdienstplanerTrail.clssql._strudbbackup();
_dbbackup.Initialize();
_idlist = new List();
_idlist.Initialize();
_idlist.AddAll(__c.ArrayToList(__c.Regex.Split("\\|",_getsetting("IDT"))));
// Index 1 is "flag$note$time"; only a value other than the literal "false" is split further, so
// the default "false$0$0" skips reading the backup note and time.
if ((_liste2.Get((int)(0))).equals((Object)(("false")))==false) { 
_dbbackup.BackupDB = BA.ObjectToBoolean(_liste2.Get((int)(0)));
_dbbackup.BackupNotiz = BA.ObjectToString(_liste2.Get((int)(1)));
_dbbackup.BackupZeit = BA.ObjectToString(_liste2.Get((int)(2)));
// The last DB version comes from the second field of the IDT setting, not from this settings
// string, so IDT must hold at least two "|"-separated fields here.
_dbbackup.LastDBVersion = BA.ObjectToString(_idlist.Get((int)(1)));
 }else {
_dbbackup.BackupDB = __c.False;
_dbbackup.BackupNotiz = "";
_dbbackup.LastDBVersion = "";
 };
_csettings.DBBackupInfo = _dbbackup;
_csettings.ForcePauseEnabled = BA.ObjectToBoolean(_liste.Get((int)(2)));
_csettings.ForcePauseBeforeNewDay = BA.ObjectToBoolean(_liste.Get((int)(3)));
_csettings.CalcFutureUrlaub = BA.ObjectToBoolean(_liste.Get((int)(4)));
// Index 5 is padded and stored but never read; this flag is always false.
_csettings.ÜbernahmeNacht = __c.False;
_csettings.Beamter = BA.ObjectToBoolean(_liste.Get((int)(6)));
_csettings.Zeitumstellung = BA.ObjectToBoolean(_liste.Get((int)(7)));
_csettings.BehindertenID = (int) (BA.ObjectToNumber(_liste.Get((int)(8))));
_csettings.EinProzentBruttoPreis = BA.ObjectToString(_liste.Get((int)(9)));
_csettings.EinProzentKilometer = BA.ObjectToString(_liste.Get((int)(10)));
_csettings.KrankenZusatzBetrag = BA.ObjectToString(_liste.Get((int)(11)));
_csettings.VWLSteuerfrei = BA.ObjectToBoolean(_liste.Get((int)(12)));
_csettings.VWL = BA.ObjectToString(_liste.Get((int)(13)));
_csettings.VWLEigenanteil = BA.ObjectToString(_liste.Get((int)(14)));
_csettings.PauseNichtBezahlt = BA.ObjectToBoolean(_liste.Get((int)(15)));
_csettings.UhrzeitBisSchichtzuschlag = BA.ObjectToString(_liste.Get((int)(16)));
_csettings.MonatlicheBerechnung = BA.ObjectToBoolean(_liste.Get((int)(17)));
_csettings.SonntagKeinFeiertag = BA.ObjectToBoolean(_liste.Get((int)(18)));
_csettings.ListeVollVersteuert = _converttolistsetting(BA.ObjectToString(_liste.Get((int)(19))),"\\$");
_csettings.Unter23Jahre = BA.ObjectToBoolean(_liste.Get((int)(20)));
_csettings.LeerschichtenZuGesamttagen = BA.ObjectToBoolean(_liste.Get((int)(21)));
_csettings.TaxFromGros = BA.ObjectToString(_liste.Get((int)(22)));
_csettings.TaxIncludedShiftallowance = BA.ObjectToBoolean(_liste.Get((int)(23)));
_csettings.SpesenEinmaligAmTag = BA.ObjectToBoolean(_liste.Get((int)(24)));
_ssb = new velveto.VerdienstplanerTrail.clssql._strusozis();
_ssb.Initialize();
// A stored value at index 25 with fewer than four "$" parts makes the array reads below throw.
_sozisparts = __c.Regex.Split("\\$",BA.ObjectToString(_liste.Get((int)(25))));
_ssb.AV = BA.ObjectToBoolean(_sozisparts[(int)(0)]);
_ssb.KV = BA.ObjectToBoolean(_sozisparts[(int)(1)]);
_ssb.PV = BA.ObjectToBoolean(_sozisparts[(int)(2)]);
_ssb.RV = BA.ObjectToBoolean(_sozisparts[(int)(3)]);
_csettings.Sozis = _ssb;
_csettings.ValTiefeNacht = BA.ObjectToString(_liste.Get((int)(26)));
_csettings.NachfrageBruttoStuLo = BA.ObjectToBoolean(_liste.Get((int)(27)));
_csettings.MonatlicheBerechnungStartTag = BA.ObjectToString(_liste.Get((int)(28)));
_csettings.AuszahlungProvisionFolgemonat = BA.ObjectToBoolean(_liste.Get((int)(29)));
_csettings.ZuschlagBisMontagFrüh = BA.ObjectToBoolean(_liste.Get((int)(30)));
_csettings.OwnShiftAllowanceHourActivated = BA.ObjectToBoolean(_liste.Get((int)(31)));
_csettings.OwnShiftAllowanceHoursValue = BA.ObjectToString(_liste.Get((int)(32)));
_csettings.JahresSteuerFreibetrag = BA.ObjectToString(_liste.Get((int)(33)));
_csettings.lstIgnoreSchichten = _converttolistsetting(BA.ObjectToString(_liste.Get((int)(34))),"\\$");
_csettings.KK_Name = BA.ObjectToString(_liste.Get((int)(35)));
_csettings.TiefnachtKeinePause = BA.ObjectToBoolean(_liste.Get((int)(36)));
_csettings.ActBereitschaftszeit = BA.ObjectToBoolean(_liste.Get((int)(37)));
_csettings.HoheFeiertageBerechnen = BA.ObjectToBoolean(_liste.Get((int)(38)));
_csettings.AppFreigeschalten = BA.ObjectToBoolean(_liste.Get((int)(39)));
_csettings.FeiertagNextTag = BA.ObjectToBoolean(_liste.Get((int)(40)));
_csettings.MaxAchtNachtstunden = BA.ObjectToBoolean(_liste.Get((int)(41)));
_csettings.BAV_AN = BA.ObjectToString(_liste.Get((int)(42)));
_csettings.BAV_AG = BA.ObjectToString(_liste.Get((int)(43)));
// Cache the result so the next call returns it without parsing again.
_mycalcsettings = _csettings;
return _csettings;
 }
}
/**
 * Reads the "Farben" setting as a "|"-separated list and maps fixed indices to named colors,
 * padding older, shorter lists with defaults.
 */
public velveto.VerdienstplanerTrail.clssql._struccolors  _getcolors() throws Exception{
List _liste = null;
velveto.VerdienstplanerTrail.clssql._struccolors _farben = null;
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _twist = null;
int _ne = 0;
_liste = new List();
_liste = _converttolistsetting(_getsetting("Farben"),"\\|");
_farben = new velveto.VerdienstplanerTrail.clssql._struccolors();
_farben.Initialize();
 // Default color for the current day
_ne = __c.Colors.RGB((int) (135),(int) (206),(int) (250));
// An empty first entry marks a damaged color setting; a marker file is appended to internal
// storage and the user is told the app will repair itself and close.
if ((_liste.Get((int)(0))).equals((Object)(""))) { 
_twist = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_twist.Initialize(__c.File.OpenOutput(__c.File.getDirInternal(),"Rettungsprogramm",__c.True).getObject());
_twist.WriteLine("Starte Reparaturmodus");
_twist.Close();
global._addtolog(getActivityBA(),"clsSQL_getColors : Rettungsprogramm gestartet");
__c.ToastMessageShow(BA.ObjectToCharSequence("Sorry. Datenbank wird repariert und die App beendet. Bitte neu starten."),__c.True);
 };
 // If the first entries cannot be read, the colors are reset to their defaults
try {
BA.ObjectToString(_liste.Get((int)(0)));
BA.ObjectToString(_liste.Get((int)(1)));
BA.ObjectToString(_liste.Get((int)(2)));
} 
catch (Exception e) {
ba.setLastException(e);
_initcolors();
_liste = _converttolistsetting(_getsetting("Farben"),"\\|");
global._addtolog(getActivityBA(),"clsSQL_getColors : Daten zurücksetzen");
};
_farben.Liste_Hintergrund = BA.ObjectToString(_liste.Get((int)(0)));
_farben.Liste_Infobalken = BA.ObjectToString(_liste.Get((int)(1)));
_farben.Liste_InfobalkenText = BA.ObjectToString(_liste.Get((int)(2)));
_farben.Liste_SchichtNotiz = BA.ObjectToString(_liste.Get((int)(3)));
_farben.Liste_MonatsbalkenSchrift = BA.ObjectToString(_liste.Get((int)(4)));
_farben.Liste_Samstag = BA.ObjectToString(_liste.Get((int)(5)));
_farben.Liste_Schriftfarbe = BA.ObjectToString(_liste.Get((int)(6)));
_farben.Liste_Sonntag = BA.ObjectToString(_liste.Get((int)(7)));
_farben.Liste_Trennfarbe = BA.ObjectToString(_liste.Get((int)(8)));
_farben.Menu_Hintergrund = BA.ObjectToString(_liste.Get((int)(9)));
_farben.Menu_Schrift = BA.ObjectToString(_liste.Get((int)(10)));
_farben.Menu_SchriftExplain = BA.ObjectToString(_liste.Get((int)(11)));
_farben.Balken_Hintergrundfarbe = BA.ObjectToString(_liste.Get((int)(12)));
_farben.Balken_Schriftfarbe = BA.ObjectToString(_liste.Get((int)(13)));
_farben.arrSchichtFarbe = _getfarbenschichten();
 // Color lists stored by older versions are shorter; pad them with default colors
if (_liste.getSize()==14) { 
_liste.Add((Object)(__c.Colors.Cyan));
_liste.Add((Object)(__c.Colors.RGB((int) (255),(int) (222),(int) (173))));
_liste.Add((Object)(__c.Colors.Black));
_liste.Add((Object)(__c.Colors.White));
_liste.Add((Object)(__c.Colors.ARGB((int) (255),(int) (0),(int) (70),(int) (0))));
_liste.Add((Object)(__c.Colors.ARGB((int) (255),(int) (0),(int) (102),(int) (51))));
 };
if (_liste.getSize()==20) { 
_liste.Add((Object)(_ne));
 };
if (_liste.getSize()==21) { 
_liste.Add((Object)("255,255,0"));
_liste.Add((Object)("0,7,0"));
 };
_farben.Feiertage_Farben = BA.ObjectToString(_liste.Get((int)(14)));
_farben.Liste_InfoFarbe = BA.ObjectToString(_liste.Get((int)(15)));
_farben.Monat_Schriftfarbe = BA.ObjectToString(_liste.Get((int)(16)));
_farben.Monat_SchriftfarbeSaSo = BA.ObjectToString(_liste.Get((int)(17)));
_farben.Monat_Samstag = BA.ObjectToString(_liste.Get((int)(18)));
_farben.Monat_Sonntag = BA.ObjectToString(_liste.Get((int)(19)));
_farben.ActualDay = BA.ObjectToString(_liste.Get((int)(20)));
// A note background stored as "0" is replaced with fixed default values for slots 21 and 22.
if ((_liste.Get((int)(21))).equals((Object)("0"))) { 
_liste.Set((int)(21),(Object)("-2894893"));
_liste.Set((int)(22),(Object)("0,7,0"));
 };
// The holiday color at slot 23 is added only after slot 21 and 22 are fixed, so a 23-entry list
// grows to 24.
if (_liste.getSize()==23) { 
_liste.Add((Object)(__c.Colors.RGB((int) (255),(int) (140),(int) (0))));
 };
_farben.Notiz_BG = BA.ObjectToString(_liste.Get((int)(21)));
_farben.Notiz_Font = BA.ObjectToString(_liste.Get((int)(22)));
_farben.Ferien = BA.ObjectToString(_liste.Get((int)(23)));
// An actual-day color of 0 is swapped for the light-blue default computed above.
if ((_farben.ActualDay).equals(BA.NumberToString(0))) { 
_farben.ActualDay = BA.NumberToString(_ne);};
return _farben;
}
public List  _getcolorsocolor() throws Exception{
return _converttolistsetting(_getsetting("Farben"),"\\|");
}
public List  _getfarbenschichten() throws Exception{
return _converttolist(_getsetting("FarbenSchichten"),global._seperator);
}
/**
 * Returns the shift color for an index; an index equal to the list size is clamped to the last
 * entry.
 */
public String  _getfarbenschichtenid(int _wert) throws Exception{
List _liste = null;
int _test = 0;
_liste = new List();
_liste = _converttolistsetting(_getsetting("FarbenSchichten"),global._seperator);
_test = _wert;
// Example: with 5 colors, index 5 reads entry 4; index 6 still fails and goes to the catch.
if (_wert==_liste.getSize()) { 
_test = (int) (_liste.getSize()-1);};
try {
return BA.ObjectToString(_liste.Get(_test));
 } 
       catch (Exception e) {
			ba.setLastException(e);
 // Missing shift color: store green for it and return green
if (_test>_liste.getSize()-1) { 
_liste.Add((Object)(__c.Colors.Green));
_setfarbenschichten(_liste);
 };
return BA.NumberToString(__c.Colors.Green);
 }
}
public boolean  _getfestefeiertageaktiv() throws Exception{
String _t = "";
_t = _getsetting("tmpfreesixteen");
// An unset value counts as enabled.
if ((_t).equals("")) { 
_t = BA.ObjectToString(__c.True);};
return BA.ObjectToBoolean(_t);
}
public String  _getfestgehaltnetto() throws Exception{
List _liste = null;
_liste = new List();
_liste.Initialize();
_liste.AddAll(__c.ArrayToList(__c.Regex.Split("\\|",_getsetting("Einkommensetting"))));
// A setting without a "|" gets an empty second field, so the net salary reads as "" instead of
// failing.
if (_liste.getSize()==1) { 
_liste.Add((Object)(""));};
return BA.ObjectToString(_liste.Get((int)(1)));
}
public List  _gethidenames() throws Exception{
return _converttolistsetting(_getsetting("tmpfreeeighteen"),global._seperator);
}
/**
 * Returns the install time in milliseconds; installs before 10.03.2016 use the old IDT value,
 * later ones a per-variant key.
 */
public long  _getinstalltime() throws Exception{
long _installtime = 0L;
long _checkdate = 0L;
String _key = "";
boolean _p = false;
// These calls change the global date and time formats so the cutoff string parses; later parsing
// elsewhere uses these formats too.
__c.DateTime.setTimeFormat("HH:mm");
__c.DateTime.setDateFormat("dd.MM.yyyy");
_checkdate = __c.DateTime.DateTimeParse("10.03.2016","00:00");
 // Installations before the cutoff date keep the time from the old IDT setting
if (_getinstalltimeold()<_checkdate) { 
_installtime = _getinstalltimeold();
 }else {
// The key differs by app variant so each keeps its own install time.
_key = "IDT_SP";
if (global._isvpversion) { 
_key = "IDT_VP";};
try {
_installtime = (long) (Double.parseDouble(_getsetting(_key)));
_p = __c.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
_p = __c.False;
};
// When the key is missing or not a number, it is created with the current time and then
// overwritten with the chosen install time.
if (_p==__c.False) { 
_createsetting(_key,BA.NumberToString(__c.DateTime.getNow()));
if (__c.DateTime.getNow()>_checkdate) { 
_installtime = __c.DateTime.getNow();
 }else {
_installtime = _getinstalltimeold();};
_savesetting(_key,BA.NumberToString(_installtime));
 }else {
_installtime = (long) (Double.parseDouble(_getsetting(_key)));
 };
 };
return _installtime;
}
public long  _getinstalltimeold() throws Exception{
List _liste = null;
_liste = new List();
_liste.Initialize();
_liste.AddAll(__c.ArrayToList(__c.Regex.Split("\\|",_getsetting("IDT"))));
// A non-numeric first field in IDT is replaced with now and saved together with the current
// version, so the first call sets the install time.
if (__c.Not(__c.IsNumber(BA.ObjectToString(_liste.Get((int)(0)))))) { 
_liste.Set((int)(0),(Object)(__c.DateTime.getNow()));
_savesetting("IDT",BA.NumberToString(__c.DateTime.getNow())+"|"+_version);
 };
return BA.ObjectToLongNumber(_liste.Get((int)(0)));
}
public boolean  _getisbezahltefeiertage() throws Exception{
List _liste = null;
_liste = new List();
_liste.Initialize();
_liste.AddAll(__c.ArrayToList(__c.Regex.Split("\\|",_getsetting("BezahlteFeiertage"))));
return BA.ObjectToBoolean(_liste.Get((int)(0)));
}
}
