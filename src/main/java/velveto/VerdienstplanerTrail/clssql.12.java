package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Reads and writes the app's settings as delimited strings through _getsetting and _savesetting.
 * Each setter packs a structure or list into a fixed field order that the readers split again by
 * position.
 */
public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public String _tabledata = "";
public velveto.VerdienstplanerTrail.clssql._strucalcsettings _mycalcsettings = null;
public anywheresoftware.b4a.objects.collections.List _myschichtzeiten = null;
public anywheresoftware.b4a.objects.collections.List _myschichtnamenclear = null;
public anywheresoftware.b4a.objects.collections.List _myvollversteuert = null;
public velveto.VerdienstplanerTrail.global _global = null;
/**
 * One extra shift allowance. _setschichtzuschlaege stores it as five consecutive list entries.
 */
public static class _strucschichtzuschlagxtra{
public boolean IsInitialized;
public String Name;
public String Start;
public String Ende;
public String Uhrzeitstring;
public String Value;
public boolean Enabled;
public String Wochentag;

public void Initialize() {
IsInitialized = true;
Name = "";
Start = "";
Ende = "";
Uhrzeitstring = "";
Value = "";
Enabled = false;
Wochentag = "";
}
@Override
 public String toString() {
      return BA.TypeToString(this, false);}}
public static class _strulohn{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.collections.List SchichtArray;
public boolean Exists;

public void Initialize() {
IsInitialized = true;
Exists = false;
SchichtArray = new anywheresoftware.b4a.objects.collections.List();
}
@Override
 public String toString() {
      return BA.TypeToString(this, false);}}
public static class _strudbbackup{
public boolean IsInitialized;
public boolean BackupDB;
public String BackupZeit;
public String BackupNotiz;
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
      return BA.TypeToString(this, false);}}
public static class _strufeiertage{
public boolean IsInitialized;
public String Name;
public String Datum;
public String Zuschlag;
public String AbUhrzeit;
public String BisUhrzeit;
public String Jahr;

public void Initialize() {
IsInitialized = true;
Name = "";
Datum = "";
Zuschlag = "";
AbUhrzeit = "";
BisUhrzeit = "";
Jahr = "";
}
@Override
 public String toString() {
      return BA.TypeToString(this, false);}}
/**
 * One wage change taking effect from AbMonat/AbJahr. _setlohnuplist writes its fields in
 * declaration order, separated by "$".
 */
public static class _strulohnup{
public boolean IsInitialized;
public int ID;
public int AbMonat;
public int AbJahr;
public String NeuerLohn;
public boolean Kirchensteuer;
public String Kinderfreibetrag;
public String Behinderten;
public String Steuerfrei;
public int Steuerklasse;

public void Initialize() {
IsInitialized = true;
ID = 0;
AbMonat = 0;
AbJahr = 0;
Steuerklasse = 0;
Kirchensteuer = false;
Kinderfreibetrag = "";
Behinderten = "";
Steuerfrei = "";
NeuerLohn = "";
}
@Override
 public String toString() {
      return BA.TypeToString(this, false);}}
/**
 * Packs all calculation settings into one "|"-joined string under "tmpfreeeight". Each field's
 * position in this list is its position in the stored string. Inserting, removing or reordering an
 * Add shifts every later field for the reader.
 */
public String  _setcalcsettings(velveto.VerdienstplanerTrail.clssql._strucalcsettings _mycalcsettings) throws Exception{
anywheresoftware.b4a.objects.collections.List _einstellungen = null;
_einstellungen = new anywheresoftware.b4a.objects.collections.List();
_einstellungen.Initialize();
// An empty ZuschlagVerschoben is written as the False string so the field is never blank in the
// stored string.
if ((_mycalcsettings.ZuschlagVerschoben).equals("")) { 
_mycalcsettings.ZuschlagVerschoben = BA.ObjectToString(__c.False);};
_einstellungen.Add((Object)(_mycalcsettings.ZuschlagVerschoben));
// With backup off, the field is only the False string. With backup on, it holds three
// "$"-separated parts: BackupDB$BackupNotiz$BackupZeit.
if (_mycalcsettings.DBBackupInfo.BackupDB==__c.False) { 
_einstellungen.Add((Object)(BA.ObjectToString(__c.False)));
 }else {
_einstellungen.Add((Object)(_mycalcsettings.DBBackupInfo.BackupDB+"$"+_mycalcsettings.DBBackupInfo.BackupNotiz+"$"+_mycalcsettings.DBBackupInfo.BackupZeit));
 };
_einstellungen.Add((Object)(_mycalcsettings.ForcePauseEnabled));
_einstellungen.Add((Object)(_mycalcsettings.ForcePauseBeforeNewDay));
_einstellungen.Add((Object)(_mycalcsettings.CalcFutureUrlaub));
_einstellungen.Add((Object)(_mycalcsettings.ÜbernahmeNacht));
_einstellungen.Add((Object)(_mycalcsettings.Beamter));
_einstellungen.Add((Object)(_mycalcsettings.Zeitumstellung));
_einstellungen.Add((Object)(_mycalcsettings.BehindertenID));
_einstellungen.Add((Object)(_mycalcsettings.EinProzentBruttoPreis));
_einstellungen.Add((Object)(_mycalcsettings.EinProzentKilometer));
_einstellungen.Add((Object)(_mycalcsettings.KrankenZusatzBetrag));
_einstellungen.Add((Object)(_mycalcsettings.VWLSteuerfrei));
_einstellungen.Add((Object)(_mycalcsettings.VWL));
_einstellungen.Add((Object)(_mycalcsettings.VWLEigenanteil));
_einstellungen.Add((Object)(_mycalcsettings.PauseNichtBezahlt));
_einstellungen.Add((Object)(_mycalcsettings.UhrzeitBisSchichtzuschlag));
_einstellungen.Add((Object)(_mycalcsettings.MonatlicheBerechnung));
_einstellungen.Add((Object)(_mycalcsettings.SonntagKeinFeiertag));
// List-valued fields are joined with "$" so they stay one "|" field. Entries holding "|" would
// split the outer string.
_einstellungen.Add((Object)(_converttostring(_mycalcsettings.ListeVollVersteuert,"$")));
_einstellungen.Add((Object)(_mycalcsettings.Unter23Jahre));
_einstellungen.Add((Object)(_mycalcsettings.LeerschichtenZuGesamttagen));
_einstellungen.Add((Object)(_mycalcsettings.TaxFromGros));
_einstellungen.Add((Object)(_mycalcsettings.TaxIncludedShiftallowance));
_einstellungen.Add((Object)(_mycalcsettings.SpesenEinmaligAmTag));
_einstellungen.Add((Object)(BA.ObjectToString(_mycalcsettings.Sozis.AV)+"$"+BA.ObjectToString(_mycalcsettings.Sozis.KV)+"$"+BA.ObjectToString(_mycalcsettings.Sozis.PV)+"$"+BA.ObjectToString(_mycalcsettings.Sozis.RV)));
_einstellungen.Add((Object)(_mycalcsettings.ValTiefeNacht));
_einstellungen.Add((Object)(_mycalcsettings.NachfrageBruttoStuLo));
_einstellungen.Add((Object)(_mycalcsettings.MonatlicheBerechnungStartTag));
_einstellungen.Add((Object)(_mycalcsettings.AuszahlungProvisionFolgemonat));
_einstellungen.Add((Object)(_mycalcsettings.ZuschlagBisMontagFrüh));
_einstellungen.Add((Object)(_mycalcsettings.OwnShiftAllowanceHourActivated));
_einstellungen.Add((Object)(_mycalcsettings.OwnShiftAllowanceHoursValue));
_einstellungen.Add((Object)(_mycalcsettings.JahresSteuerFreibetrag));
_einstellungen.Add((Object)(_converttostringempty(_mycalcsettings.lstIgnoreSchichten,"$")));
_einstellungen.Add((Object)(_mycalcsettings.KK_Name));
_einstellungen.Add((Object)(_mycalcsettings.TiefnachtKeinePause));
_einstellungen.Add((Object)(_mycalcsettings.ActBereitschaftszeit));
_einstellungen.Add((Object)(_mycalcsettings.HoheFeiertageBerechnen));
_einstellungen.Add((Object)(_mycalcsettings.AppFreigeschalten));
_einstellungen.Add((Object)(_mycalcsettings.FeiertagNextTag));
_einstellungen.Add((Object)(_mycalcsettings.MaxAchtNachtstunden));
_einstellungen.Add((Object)(_mycalcsettings.BAV_AN));
_einstellungen.Add((Object)(_mycalcsettings.BAV_AG));
// The outer separator is "|". Any field value containing "|" would shift all following positions.
_savesetting("tmpfreeeight",_converttostring(_einstellungen,"|"));
// reset the cached settings so they are read again
this._mycalcsettings = new velveto.VerdienstplanerTrail.clssql._strucalcsettings();
return "";
}
public String  _setcolors(velveto.VerdienstplanerTrail.clssql._struccolors colors) throws Exception{
anywheresoftware.b4a.objects.collections.List _myfarben = null;
_myfarben = new anywheresoftware.b4a.objects.collections.List();
_myfarben.Initialize();
_myfarben.Add((Object)(colors.Liste_Hintergrund));
_myfarben.Add((Object)(colors.Liste_Infobalken));
_myfarben.Add((Object)(colors.Liste_InfobalkenText));
_myfarben.Add((Object)(colors.Liste_SchichtNotiz));
_myfarben.Add((Object)(colors.Liste_MonatsbalkenSchrift));
_myfarben.Add((Object)(colors.Liste_Samstag));
_myfarben.Add((Object)(colors.Liste_Schriftfarbe));
_myfarben.Add((Object)(colors.Liste_Sonntag));
_myfarben.Add((Object)(colors.Liste_Trennfarbe));
_myfarben.Add((Object)(colors.Menu_Schrift));
_myfarben.Add((Object)(colors.Menu_SchriftExplain));
_myfarben.Add((Object)(colors.Balken_Hintergrundfarbe));
_myfarben.Add((Object)(colors.Balken_Schriftfarbe));
_myfarben.Add((Object)(colors.Menu_Hintergrund));
_myfarben.Add((Object)(colors.Feiertage_Farben));
_myfarben.Add((Object)(colors.Liste_InfoFarbe));
_myfarben.Add((Object)(colors.Monat_Schriftfarbe));
_myfarben.Add((Object)(colors.Monat_SchriftfarbeSaSo));
_myfarben.Add((Object)(colors.Monat_Samstag));
_myfarben.Add((Object)(colors.Monat_Sonntag));
_myfarben.Add((Object)(colors.ActualDay));
_myfarben.Add((Object)(colors.Notiz_BG));
_myfarben.Add((Object)(colors.Notiz_Font));
_myfarben.Add((Object)(colors.Ferien));
_savesetting("Farben",_converttostring(_myfarben,"|"));
return "";
}
/**
 * Saves an already ordered colour list as is. Its order must match the one built by _setcolors.
 */
public String  _setcolorsocolor(anywheresoftware.b4a.objects.collections.List mylist) throws Exception{
_savesetting("Farben",_converttostring(mylist,"|"));
return "";
}
public String  _setfarbenschichten(anywheresoftware.b4a.objects.collections.List mylist) throws Exception{
_savesetting("FarbenSchichten",_converttostring(mylist,_global._seperator));
return "";
}
public String  _setfestefeiertageaktiv(boolean value) throws Exception{
_savesetting("tmpfreesixteen",BA.ObjectToString(value));
return "";
}
/**
 * Keeps the first stored field and replaces everything after it with the value. For example,
 * "1500|200" with value "250" becomes "1500|250".
 */
public String  _setfestgehaltnetto(String value) throws Exception{
anywheresoftware.b4a.objects.collections.List _einkommen = null;
_einkommen = new anywheresoftware.b4a.objects.collections.List();
_einkommen.Initialize();
_einkommen.AddAll(__c.ArrayToList(__c.Regex.Split("\\|",_getsetting("Einkommensetting"))));
_savesetting("Einkommensetting",BA.ObjectToString(_einkommen.Get((int) (0)))+"|"+value);
return "";
}
public String  _sethidenames(anywheresoftware.b4a.objects.collections.List _mylist) throws Exception{
int _mc = 0;
{
final int step1 = 1;
final int limit1 = (int) (_mylist.getSize()-1);
_mc = (int) (0) ;
for (;_mc <= limit1 ;_mc = _mc + step1 ) {
// "-1" and "0" are blanked rather than removed, so every entry keeps its index.
if ((_mylist.Get(_mc)).equals((Object)("-1"))) { 
_mylist.Set(_mc,(Object)(""));};
if ((_mylist.Get(_mc)).equals((Object)("0"))) { 
_mylist.Set(_mc,(Object)(""));};
 }
};
_savesetting("tmpfreeeighteen",_converttostringempty(_mylist,_global._seperator));
return "";
}
public String  _setisbezahltefeiertage(boolean value) throws Exception{
anywheresoftware.b4a.objects.collections.List _einstellungen = null;
_einstellungen = new anywheresoftware.b4a.objects.collections.List();
_einstellungen.Initialize();
_einstellungen.AddAll(__c.ArrayToList(__c.Regex.Split("\\|",_getsetting("BezahlteFeiertage"))));
// Only the first field changes. Any further stored fields are written back unchanged.
_einstellungen.Set((int) (0),(Object)(value));
_savesetting("BezahlteFeiertage",_converttostring(_einstellungen,"|"));
return "";
}
public String  _setisgleitzone(boolean value) throws Exception{
_savesetting("tmpfreethirteen",BA.ObjectToString(value));
return "";
}
public String  _setislohn(boolean value) throws Exception{
anywheresoftware.b4a.objects.collections.List _einstellungen = null;
_einstellungen = new anywheresoftware.b4a.objects.collections.List();
_einstellungen = __c.ArrayToList(__c.Regex.Split("\\|",_getsetting("Einkommen")));
// stored as "0" for hourly wage, "1" otherwise
_einstellungen.Set((int) (0),(Object)(value==__c.True ? BA.NumberToString(0) : BA.NumberToString(1)));
// Writes only when the stored flag differs from the requested one.
if (_getislohn()!=value) { 
_savesetting("Einkommen",_converttostringempty(_einstellungen,"|"));};
return "";
}
public String  _setisschichtzuschlaege(String schichtenname,String isschichtzuschlag) throws Exception{
anywheresoftware.b4a.objects.collections.List _schichtenzuschlagseinstellungen = null;
int _z = 0;
_schichtenzuschlagseinstellungen = new anywheresoftware.b4a.objects.collections.List();
_schichtenzuschlagseinstellungen = _converttolistsetting(_getsetting("Schichtzuschläge"+"Schichten"),_global._seperator);
// The shift's position minus one is used as the list index.
_z = (int) (_getschichtennamesname(schichtenname)-1);
// Appends when the index equals the size or lies past the end. A shift beyond the stored length
// therefore lands at the end, not at its own index.
if (_schichtenzuschlagseinstellungen.getSize()==_z || _z>_schichtenzuschlagseinstellungen.getSize()-1) { 
_schichtenzuschlagseinstellungen.Add((Object)(isschichtzuschlag));
 }else {
_schichtenzuschlagseinstellungen.Set(_z,(Object)(isschichtzuschlag));
 };
_savesetting("Schichtzuschläge"+"Schichten",_converttostring(_schichtenzuschlagseinstellungen,_global._seperator));
return "";
}
public String  _setisschichtzuschlage(boolean value) throws Exception{
_savesetting("IsSchichtzuschläge",BA.ObjectToString(value));
return "";
}
public String  _setissozialabgaben(String schichtenname,String issozabgaben) throws Exception{
anywheresoftware.b4a.objects.collections.List _sozialabgabensettings = null;
int _s = 0;
_sozialabgabensettings = new anywheresoftware.b4a.objects.collections.List();
_sozialabgabensettings = _converttolistsetting(_getsetting("Sozialabgaben"),_global._seperator);
_s = (int) (_getschichtennamesname(schichtenname)-1);
// Appends only when the index is exactly one past the last entry. Otherwise an existing slot is
// overwritten.
if (_sozialabgabensettings.getSize()==_s) { 
_sozialabgabensettings.Add((Object)(issozabgaben));
 }else {
_sozialabgabensettings.Set(_s,(Object)(issozabgaben));
 };
_savesetting("Sozialabgaben",_converttostring(_sozialabgabensettings,"\\|"));
return "";
}
public String  _setisspesen(String schichtenname,String isspesen) throws Exception{
anywheresoftware.b4a.objects.collections.List _spesenschichten = null;
int _s = 0;
_spesenschichten = new anywheresoftware.b4a.objects.collections.List();
_spesenschichten = _converttolistsetting(_getsetting("SpesenSchicht"),_global._seperator);
_s = (int) (_getschichtennamesname(schichtenname)-1);
if (_spesenschichten.getSize()==_s) { 
_spesenschichten.Add((Object)(isspesen));
 }else {
_spesenschichten.Set(_s,(Object)(isspesen));
 };
_savesetting("SpesenSchicht",_converttostring(_spesenschichten,_global._seperator));
return "";
}
public String  _setisuberstunden(String schichtenname,String isuberstunden) throws Exception{
anywheresoftware.b4a.objects.collections.List _uberstundenschichten = null;
int _s = 0;
_uberstundenschichten = new anywheresoftware.b4a.objects.collections.List();
_uberstundenschichten = _converttolistsetting(_getsetting("ÜberstundenSchicht"),_global._seperator);
_s = (int) (_getschichtennamesname(schichtenname)-1);
if (_uberstundenschichten.getSize()==_s) { 
_uberstundenschichten.Add((Object)(isuberstunden));
 }else {
_uberstundenschichten.Set(_s,(Object)(isuberstunden));
 };
_savesetting("ÜberstundenSchicht",_converttostring(_uberstundenschichten,_global._seperator));
return "";
}
public String  _setiszeitkonto(String schichtenname,String iszeitkonto) throws Exception{
anywheresoftware.b4a.objects.collections.List _iszeitschichten = null;
int _s = 0;
_iszeitschichten = new anywheresoftware.b4a.objects.collections.List();
_iszeitschichten = _converttolistsetting(_getsetting("Zeitkonto"+"Schichten"),_global._seperator);
_s = (int) (_getschichtennamesname(schichtenname)-1);
if (_iszeitschichten.getSize()==_s || _s>_iszeitschichten.getSize()-1) { 
_iszeitschichten.Add((Object)(iszeitkonto));
 }else {
_iszeitschichten.Set(_s,(Object)(iszeitkonto));
 };
_savesetting("Zeitkonto"+"Schichten",_converttostring(_iszeitschichten,_global._seperator));
return "";
}
public String  _setkinderfreibetrag(String value) throws Exception{
_savesetting("tmpfreetwelve",value);
return "";
}
public String  _setkirchensteuer(boolean value) throws Exception{
_savesetting("Kirchensteuer",BA.ObjectToString(value));
return "";
}
public String  _setkumulativeschichten(anywheresoftware.b4a.objects.collections.List _kumulativeschichten) throws Exception{
anywheresoftware.b4a.objects.collections.List _listsnew = null;
String _wert = "";
_listsnew = new anywheresoftware.b4a.objects.collections.List();
_listsnew = _converttolistsetting(_getsetting("tmpfreesix"),"\\|");
_wert = _converttostring(_kumulativeschichten,"$");
// Slot 0 of "tmpfreesix" holds the cumulative shifts joined by "$". If the setting is empty, the
// slot is created. Other slots are kept.
if (_listsnew.getSize()==0) { 
_listsnew.Add((Object)(_wert));}
else {
_listsnew.Set((int) (0),(Object)(_wert));};
_savesetting("tmpfreesix",_converttostringempty(_listsnew,"|"));
return "";
}
/**
 * Each holiday becomes Name¤Datum¤AbUhrzeit¤BisUhrzeit¤Jahr¤Zuschlag. Holidays are separated by
 * "|", for example "A¤01.01¤00:00¤24:00¤2020¤100|B¤…".
 */
public String  _setlistefeiertage(anywheresoftware.b4a.objects.collections.List _listefeiertage) throws Exception{
velveto.VerdienstplanerTrail.clssql._strufeiertage _feiertag = null;
int _i = 0;
String _str = "";
_str = "";
{
final int step3 = 1;
final int limit3 = (int) (_listefeiertage.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_feiertag = (velveto.VerdienstplanerTrail.clssql._strufeiertage)(_listefeiertage.Get(_i));
// A "|" goes in only before the second and later records, so the string has no leading separator.
// An empty list stores "".
if ((_str).equals("") == false) { 
_str = _str+"|";};
_str = _str+_feiertag.Name+"¤"+_feiertag.Datum+"¤"+_feiertag.AbUhrzeit+"¤"+_feiertag.BisUhrzeit+"¤"+_feiertag.Jahr+"¤"+_feiertag.Zuschlag;
 }
};
_savesetting("FeiertagePlanung",_str);
// Also hands the list to the global holder, so the in-memory copy matches what was saved.
_global._setfeiertageeigene(getActivityBA(),_listefeiertage);
return "";
}
/**
 * Goes through the full calculation settings, so every other setting is rewritten together with
 * this list.
 */
public String  _setlisteschichtenvollversteuert(anywheresoftware.b4a.objects.collections.List _liste) throws Exception{
velveto.VerdienstplanerTrail.clssql._strucalcsettings _einstellungen = null;
_einstellungen = _getcalcsettings();
_einstellungen.ListeVollVersteuert = _liste;
_setcalcsettings(_einstellungen);
// The cached list is replaced by a new, uninitialized list, dropping the previous content.
_myvollversteuert = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _setlohn(velveto.VerdienstplanerTrail.clssql._strulohn _lohn) throws Exception{
_savesetting("StundenlohnSchicht",_converttostring(_lohn.SchichtArray,"\\|"));
return "";
}
/**
 * Puts the value into the first field and keeps the second if there is one. For example, stored
 * "1500|Netto" with value "1800" gives "1800|Netto". A stored value with one field becomes just
 * the value.
 */
public String  _setlohngehaltwert(String value) throws Exception{
String[] _string = null;
_string = __c.Regex.Split("\\|",_getsetting("Einkommensetting"));
_string[(int) (0)] = value;
if (_string.length>1) { 
_string[(int) (0)] = _string[(int) (0)]+"|"+_string[(int) (1)];};
// Saves only when the result differs from the current value.
if ((_getlohngehaltwert()).equals(_string[(int) (0)]) == false) { 
_savesetting("Einkommensetting",_string[(int) (0)]);};
return "";
}
public String  _setlohnuplist(anywheresoftware.b4a.objects.collections.List _mylist) throws Exception{
velveto.VerdienstplanerTrail.clssql._strulohnup _l = null;
String _str = "";
int _i = 0;
_str = "";
{
final int step2 = 1;
final int limit2 = (int) (_mylist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_l = (velveto.VerdienstplanerTrail.clssql._strulohnup)(_mylist.Get(_i));
if ((_str).equals("") == false) { 
_str = _str+"|";};
// One record is
// ID$AbMonat$AbJahr$NeuerLohn$Kirchensteuer$Kinderfreibetrag$Behinderten$Steuerfrei$Steuerklasse.
// For example: "1$3$2021$15.50$false$0$0$0$1".
_str = _str+BA.NumberToString(_l.ID)+"$"+BA.NumberToString(_l.AbMonat)+"$"+BA.NumberToString(_l.AbJahr)+"$"+_l.NeuerLohn+"$"+BA.ObjectToString(_l.Kirchensteuer)+"$"+_l.Kinderfreibetrag+"$"+_l.Behinderten+"$"+_l.Steuerfrei+"$"+BA.NumberToString(_l.Steuerklasse);
 }
};
_savesetting("tmpfreetwentyfour",_str);
return "";
}
public String  _setmonthwecker(int monat,int jahr,String wert) throws Exception{
// quotes in the value are doubled so it stays inside the SQL string literal
_exec("UPDATE "+_tabledata+" SET Wecker='"+(wert == null ? wert : wert.replace("'", "''"))+"' WHERE Jahr='"+BA.NumberToString(jahr)+"' AND Monat='"+BA.NumberToString(monat)+"'");
return "";
}
public String  _setschichten(anywheresoftware.b4a.objects.collections.List _mylist) throws Exception{
_savesetting("Schichten",_converttostring(_mylist,_global._seperator));
// The cached shift names are replaced with a new list after the names change.
_myschichtnamenclear = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Adds or replaces one shift time entry by Name, then rewrites the whole list.
 */
public String  _setschichtzeiten(velveto.VerdienstplanerTrail.clsschicht._struschichtzeiten schichtzeiten) throws Exception{
anywheresoftware.b4a.objects.collections.List _schichtzeiten = null;
boolean _vorhanden = false;
int _i = 0;
_schichtzeiten = new anywheresoftware.b4a.objects.collections.List();
_schichtzeiten.Initialize();
_schichtzeiten.AddAll(_getschichtzeitendb());
_vorhanden = __c.False;
// replace the entry with the same name, otherwise append
{
final int step2 = 1;
final int limit2 = (int) (_schichtzeiten.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Empty entries are skipped before the cast, since they are plain strings and not shift time
// records.
if (BA.ObjectToString(_schichtzeiten.Get(_i)).equals("") == false) { 
if (((velveto.VerdienstplanerTrail.clsschicht._struschichtzeiten)(_schichtzeiten.Get(_i))).Name.equals(schichtzeiten.Name)) { 
_schichtzeiten.Set(_i,(Object)(schichtzeiten));
_vorhanden = __c.True;
// Setting the index to the size ends the loop after the first name match, so only one entry is
// replaced.
_i = _schichtzeiten.getSize();
 };
 };
 }
};
if (_vorhanden==__c.False) { 
_schichtzeiten.Add((Object)(schichtzeiten));};
// A leading empty entry is dropped before saving, so the stored string does not start with an
// empty record.
if ((_schichtzeiten.Get((int) (0))).equals((Object)(""))) { 
_schichtzeiten.RemoveAt((int) (0));};
_setschichtzeitendb(_schichtzeiten);
return "";
}
/**
 * Each shift is written as its name followed by four "$" fields per time item. For example:
 * "Früh$06:00$14:00$30$450|Spät$…". Shifts are separated by "|".
 */
public String  _setschichtzeitendb(anywheresoftware.b4a.objects.collections.List _liste) throws Exception{
velveto.VerdienstplanerTrail.clsschicht._struschichtzeiten _izeiten = null;
velveto.VerdienstplanerTrail.clsschicht._struschichtzeititem _szeit = null;
String _str = "";
int _i = 0;
BA.IterableList _zeitenliste;
int _index;
int _anzahl;
_str = "";
{
final int step4 = 1;
final int limit4 = (int) (_liste.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_izeiten = (velveto.VerdienstplanerTrail.clsschicht._struschichtzeiten)(_liste.Get(_i));
if ((_str).equals("") == false) { 
_str = _str+"|";};
_str = _str+_izeiten.Name;
_zeitenliste = _izeiten.lstZeiten;
_index = 0;
_anzahl = _zeitenliste.getSize();
for (; _index < _anzahl;_index++){
_szeit = (velveto.VerdienstplanerTrail.clsschicht._struschichtzeititem)(_zeitenliste.Get(_index));
_str = _str+"$"+_szeit.Startzeit+"$"+_szeit.Endezeit+"$"+_szeit.Pausezeit+"$"+_szeit.Minuten;
 }
 }
};
_savesetting("tmpfreeelf",_str);
// The cached shift times are replaced with a new list after saving.
_myschichtzeiten = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _setschichtzuschlaege(velveto.VerdienstplanerTrail.clssql._struschichtzuschlag _schichtzuschlagsetting) throws Exception{
anywheresoftware.b4a.objects.collections.List _hilfe = null;
String _strreg = "";
velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra _xtra = null;
int _i = 0;
_hilfe = new anywheresoftware.b4a.objects.collections.List();
_hilfe.Initialize();
_strreg = _schichtzuschlagsetting.ValueNachtschicht+"|"+_schichtzuschlagsetting.ValueSonntag+"|"+_schichtzuschlagsetting.ValueFeiertag+"|"+_schichtzuschlagsetting.Nachtschicht_Von+"-"+_schichtzuschlagsetting.Nachtschicht_Bis+"|"+BA.ObjectToString(_schichtzuschlagsetting.SonntagFeiertag);
_hilfe.Add((Object)(_schichtzuschlagsetting.ValueNachtschicht));
_hilfe.Add((Object)(_schichtzuschlagsetting.ValueSonntag));
_hilfe.Add((Object)(_schichtzuschlagsetting.ValueFeiertag));
_hilfe.Add((Object)(_schichtzuschlagsetting.Nachtschicht_Von+"-"+_schichtzuschlagsetting.Nachtschicht_Bis));
// The fifth entry packs SonntagFeiertag$ZahlungsmodusMonatlich$Startwert, with spaces removed from
// Startwert.
_hilfe.Add((Object)(BA.ObjectToString(_schichtzuschlagsetting.SonntagFeiertag)+"$"+BA.ObjectToString(_schichtzuschlagsetting.ZahlungsmodusMonatlich)+"$"+_schichtzuschlagsetting.Startwert.replace(" ","")));
{
final int step9 = 1;
final int limit9 = (int) (_schichtzuschlagsetting.XTraZuschlag.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
// Each extra allowance adds five entries after the five base entries: Name, Start-Ende, Value,
// Enabled, Wochentag. With two extras the list has 15 entries.
_xtra = (velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra)(_schichtzuschlagsetting.XTraZuschlag.Get(_i));
_hilfe.Add((Object)(_xtra.Name));
_hilfe.Add((Object)(_xtra.Start+"-"+_xtra.Ende));
_hilfe.Add((Object)(_xtra.Value));
_hilfe.Add((Object)(_xtra.Enabled));
_hilfe.Add((Object)(_xtra.Wochentag));
 }
};
_savesetting("Schichtzuschläge",_converttostring(_hilfe,"|"));
// The on/off flag is kept under its own key, apart from the allowance values.
_setisschichtzuschlage(_schichtzuschlagsetting.IsSchichtzuschlag);
return "";
}
}
