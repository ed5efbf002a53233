package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public _struappsettings _myappsettings = null;
    public global _global = null;
public _struappsettings _getappsettings() throws Exception{
String _saktiveinstellungen = "";
List _li = null;
_struappsettings _sett = null;
// Once built, the settings object is cached, so later calls return the same instance without
// reading the stored setting again.
if (_myappsettings.IsInitialized) { 
return _myappsettings;
 }
_saktiveinstellungen = _getsetting("tmpfreefive");
_li = new List();
_li.Initialize();
// The pipe is escaped because Regex.Split takes a pattern, and a bare "|" would match the empty
// string.
_li.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(__c.Regex.Split("\\|",_saktiveinstellungen)));
_sett = new _struappsettings();
_sett.Initialize();
_sett.ReihenfolgeSchichten.Initialize();
global._addtolog(getActivityBA(),"clsSQL_getAppSettings : Initialisiert");
// Settings saved by older versions hold fewer entries; fill in the defaults of the missing ones
if (_li.getSize()==0) { 
_li.Add((Object)("o"));};
if (_li.getSize()==1) { 
_li.Add((Object)("0"));
_li.Add((Object)("1"));
 };
if (_li.getSize()==3) { 
_li.Add((Object)("11"));};
_sett.LastScreen /*String*/  = BA.ObjectToString(_li.Get((int) (0)));
_sett.LastListviewSetting /*String*/  = BA.ObjectToString(_li.Get((int) (1)));
_sett.LastListviewMode /*String*/  = BA.ObjectToString(_li.Get((int) (2)));
_sett.LayoutID /*String*/  = BA.ObjectToString(_li.Get((int) (3)));
// These checks must stay in this order and each may only add entries. Each one sees the size left
// by the one before, so a list of n entries is padded from index n up to 43. A new setting needs a
// new check for the next size, placed at the end.
if (_li.getSize()==4) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==5) { 
_li.Add((Object)(11));};
if (_li.getSize()==6) { 
_li.Add((Object)(_converttostring(_getschichtnames(),"$")));};
if (_li.getSize()==7) { 
_li.Add((Object)(__c.True));};
if (_li.getSize()==8) { 
_li.Add((Object)("Arbeit"));};
if (_li.getSize()==9) { 
_li.Add((Object)(__c.True));};
if (_li.getSize()==10) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==11) { 
// Two defaults are added at once because indices 11 and 12 are both new at this size.
_li.Add((Object)("0"));_li.Add((Object)("0"));};
if (_li.getSize()==13) { 
_li.Add((Object)("0"));};
if (_li.getSize()==14) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==15) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==16) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==17) { 
_li.Add((Object)(__c.DateTime.getNow()));};
if (_li.getSize()==18) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==19) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==20) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==21) { 
_li.Add((Object)("Deutschland"));};
if (_li.getSize()==22) { 
_li.Add((Object)(__c.True));};
if (_li.getSize()==23) { 
_li.Add((Object)(-1));};
if (_li.getSize()==24) { 
_li.Add((Object)(""));};
if (_li.getSize()==25) { 
_li.Add((Object)(__c.True));};
if (_li.getSize()==26) { 
_li.Add((Object)(0));};
if (_li.getSize()==27) { 
_li.Add((Object)("-1"));};
if (_li.getSize()==28) { 
_li.Add((Object)(__c.True));};
if (_li.getSize()==29) { 
_li.Add((Object)(__c.True));};
if (_li.getSize()==30) { 
_li.Add((Object)(__c.True));};
if (_li.getSize()==31) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==32) { 
_li.Add((Object)(0));};
if (_li.getSize()==33) { 
_li.Add((Object)(__c.True));};
if (_li.getSize()==34) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==35) { 
_li.Add((Object)(0));};
if (_li.getSize()==36) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==37) { 
_li.Add((Object)("0"));};
if (_li.getSize()==38) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==39) { 
_li.Add((Object)(__c.False));};
if (_li.getSize()==40) { 
_li.Add((Object)(0));};
if (_li.getSize()==41) { 
// The default for index 41 comes from the older flag at index 9. For example, True there gives 1
// here, and anything else gives 0.
_li.Add((Object)((_li.Get((int) (9)).equals((Object)(__c.True)) ? (1) : (0))));};
if (_li.getSize()==42) { 
_li.Add((Object)(__c.False));};
// Only a list of exactly 99 entries gets these five extra defaults. Sizes between 43 and 98 are
// left as they are.
if (_li.getSize()==99) { 
_li.Add((Object)("0"));
_li.Add((Object)("0"));
_li.Add((Object)("0"));
_li.Add((Object)("0"));
_li.Add((Object)("0"));
 };
_sett.ModulSwitch /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (4)));
_sett.LayoutIDWidget /*String*/  = BA.ObjectToString(_li.Get((int) (5)));
// The order list is stored joined with "$", matching the default at index 6. The dollar sign is
// escaped because the separator is read as a regex.
_sett.ReihenfolgeSchichten.AddAll(_converttolistsetting(BA.ObjectToString(_li.Get((int) (6))),"\\$"));
_sett.Wechselschicht /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (7)));
_sett.NormArbeitsName /*String*/  = BA.ObjectToString(_li.Get((int) (8)));
_sett.NachtschichtNeuerMonat /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (9)));
_sett.SchichtkalenderOnly /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (10)));
_sett.SchichtenZeitkonto /*List*/  = _converttolistsetting(BA.ObjectToString(_li.Get((int) (11))),"\\$");
_sett.SchichtenUberstunden /*List*/  = _converttolistsetting(BA.ObjectToString(_li.Get((int) (12))),"\\$");
_sett.Skalierungsfaktor /*String*/  = BA.ObjectToString(_li.Get((int) (13)));
_sett.ShowFreeInCalendar /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (14)));
_sett.PausenAnsichtSchicht /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (15)));
_sett.UIVerstecken /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (16)));
_sett.TimeAutoBackup /*long*/  = BA.ObjectToLongNumber(_li.Get((int) (17)));
_sett.ShowOldButtons /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (18)));
_sett.SHIFTALARM /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (19)));
_sett.NachfrageInternet /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (20)));
_sett.Land /*String*/  = BA.ObjectToString(_li.Get((int) (21)));
_sett.IsFirstResettet /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (22)));
_sett.AppID /*String*/  = BA.ObjectToString(_li.Get((int) (23)));
_sett.LastBackupMail /*String*/  = BA.ObjectToString(_li.Get((int) (24)));
_sett.ShowTerminInWidget /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (25)));
_sett.Language /*int*/  = (int) (BA.ObjectToNumber(_li.Get((int) (26))));
_sett.Währung /*String*/  = BA.ObjectToString(_li.Get((int) (27)));
_sett.Is24HourFormat /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (28)));
_sett.Show_Zeitumstellung /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (29)));
_sett.Grafische_Dialogsoptionen /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (30)));
_sett.Zeilenumbruch_Schichtname /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (31)));
_sett.WochenendenMarkieren /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (33)));
_sett.TageSchichtfarben /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (34)));
_sett.ShowInfoInCalendar /*int*/  = (int) (BA.ObjectToNumber(_li.Get((int) (35))));
_sett.FerienAnzeigen /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (36)));
_sett.FerienBundesland /*String*/  = BA.ObjectToString(_li.Get((int) (37)));
_sett.Monat_Uhrzeit_statt_Namen /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (38)));
_sett.ShownFullVersion /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (39)));
_sett.NachtschichtNeuerMonatEx /*String*/  = BA.ObjectToString(_li.Get((int) (41)));
_sett.ErstInstalltionErledigt /*boolean*/  = BA.ObjectToBoolean(_li.Get((int) (42)));
// A first entry of "0" means no custom order was saved, so the order falls back to the full list
// of shift names.
if ((_sett.ReihenfolgeSchichten /*List*/ .Get((int) (0))).equals((Object)("0"))) { 
_sett.ReihenfolgeSchichten /*List*/ .Clear();
_sett.ReihenfolgeSchichten /*List*/ .AddAll(_getschichtnames());
 };
// A missing app id is replaced by the current time and stored
if ((_sett.AppID /*String*/ ).equals(BA.NumberToString(-1))) { 
_sett.AppID /*String*/  = BA.NumberToString(__c.DateTime.getNow());
_setappsettings(_sett);
 };
// Index 41 may still hold the text "false" from older data. That value is turned into the numeric
// form "0".
if ((_sett.NachtschichtNeuerMonatEx /*String*/ ).equals("false")) { 
_sett.NachtschichtNeuerMonatEx /*String*/  = BA.NumberToString(0);
 };
_myappsettings = _sett;
return _sett;
}
/**
 * The backup info has no storage of its own here; it is read through the calculation settings.
 */
public _strudbbackup _getbackupinfo() throws Exception{
return _getcalcsettings().DBBackupInfo;
}
/**
 * A salary change valid for the given month takes precedence over the base salary. Commas are
 * turned into dots so the value can be parsed as a decimal number with a dot separator.
 */
public String _getberechnungsgehalt(int _jahr,int _monat) throws Exception{
_strulohnup _up = null;
String _sreturn = "";
_up = _getlastlohnup(_jahr,_monat);
// This check relies on the lookup returning an object whose IsInitialized flag is false when no
// salary change applies.
if (_up.IsInitialized) { 
_sreturn = _up.NeuerLohn /*String*/ .replace(",",".");
 }else {
_sreturn = _getlohngehaltwert().replace(",",".");
 };
_sreturn = _sreturn.replace(",",".");
return _sreturn;
}
public String _getbundesland() throws Exception{
return _getsetting("Bundesland");
}
/**
 * IsInitialized stays false until Initialize is called. Callers use that flag to tell an empty
 * result from a loaded one.
 */
public static class  _strudbbackup{
		public boolean IsInitialized;
		public boolean BackupDB;
		public String BackupZeit,BackupNotiz,LastDBVersion,Pfad,Username;
		public void Initialize() {
			IsInitialized = true;
			BackupDB=false;
			BackupZeit="";
			BackupNotiz="";
			LastDBVersion="";
			Pfad="";
			Username="";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * NeuerLohn holds the amount as text and may use a comma as the decimal separator.
 */
public static class  _strulohnup{
		public boolean IsInitialized;
		public int ID;
		public int AbMonat,AbJahr;
		public int Steuerklasse;
		public boolean Kirchensteuer;
		public String Kinderfreibetrag,Behinderten,Steuerfrei,NeuerLohn;
		public void Initialize() {
			IsInitialized = true;
			ID=0;
			AbMonat=0;
			AbJahr=0;
			Steuerklasse=0;
			Kirchensteuer=false;
			Kinderfreibetrag="";
			Behinderten="";
			Steuerfrei="";
			NeuerLohn="";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
