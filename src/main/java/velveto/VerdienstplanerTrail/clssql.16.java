package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.BA;

/**
 * Holds the record types used for stored settings; each nested type is a plain value holder whose
 * Initialize sets every field to a default and marks it usable.
 */
public class clssql extends anywheresoftware.b4a.B4AClass.ImplB4AClass implements BA.SubDelegator{

/**
 * Backup metadata; it is embedded in _strucalcsettings as DBBackupInfo, so its fields travel with
 * the calculation settings.
 */
public static class _strudbbackup{

public boolean IsInitialized;
public String LastDBVersion;
public String Pfad;
public String Username;
public String BackupZeit;
public String BackupNotiz;
public boolean BackupDB;
/**
 * Strings default to "" rather than null, so callers can compare or parse them without a null
 * check; BackupDB starts false.
 */
public void Initialize() {
IsInitialized = true;
LastDBVersion = "";
Pfad = "";
Username = "";
BackupZeit = "";
BackupNotiz = "";
BackupDB = false;
}
@Override
		public String toString() {
			// Renders every public field by reflection, so adding a field changes the text output
			// without further edits here.
			return BA.TypeToString(this, false);
		}
}public static class _struappsettings{

public boolean IsInitialized;
public String LastScreen;
public String LastListviewSetting;
public String LastListviewMode;
public String LayoutID;
public boolean ModulSwitch;
public String LayoutIDWidget;
public boolean Wechselschicht;
public String NormArbeitsName;
public boolean NachtschichtNeuerMonat;
public String NachtschichtNeuerMonatEx;
public anywheresoftware.b4a.objects.collections.List ReihenfolgeSchichten;
public anywheresoftware.b4a.objects.collections.List SchichtenZeitkonto;
public anywheresoftware.b4a.objects.collections.List SchichtenUberstunden;
public boolean SchichtkalenderOnly;
public boolean ShowFreeInCalendar;
public String Skalierungsfaktor;
public boolean PausenAnsichtSchicht;
public boolean UIVerstecken;
public long TimeAutoBackup;
public boolean ShowOldButtons;
public boolean SHIFTALARM;
public boolean NachfrageInternet;
public String Land;
public boolean IsFirstResettet;
public String AppID;
public String LastBackupMail;
public boolean ShowTerminInWidget;
public int Language;
public String Währung;
public boolean Is24HourFormat;
public boolean Zeilenumbruch_Schichtname;
public boolean Show_Zeitumstellung;
public boolean Grafische_Dialogsoptionen;
public int UIDBVersion;
public boolean WochenendenMarkieren;
public int ShowInfoInCalendar;
public boolean TageSchichtfarben;
public boolean FerienAnzeigen;
public String FerienBundesland;
public boolean ShownFullVersion;
public boolean ErstInstalltionErledigt;
public boolean Monat_Uhrzeit_statt_Namen;
/**
 * Every list is created fresh here, so each instance owns its own lists and two settings objects
 * never share one.
 */
public void Initialize() {
IsInitialized = true;
LastScreen = "";
LastListviewSetting = "";
LastListviewMode = "";
LayoutID = "";
ModulSwitch = false;
LayoutIDWidget = "";
Wechselschicht = false;
NormArbeitsName = "";
NachtschichtNeuerMonat = false;
NachtschichtNeuerMonatEx = "";
ReihenfolgeSchichten = new anywheresoftware.b4a.objects.collections.List();
SchichtenZeitkonto = new anywheresoftware.b4a.objects.collections.List();
SchichtenUberstunden = new anywheresoftware.b4a.objects.collections.List();
SchichtkalenderOnly = false;
ShowFreeInCalendar = false;
Skalierungsfaktor = "";
PausenAnsichtSchicht = false;
UIVerstecken = false;
// Zero means no automatic backup time has been recorded yet; the field is a long, so it can hold a
// millisecond timestamp without overflow.
TimeAutoBackup = 0L;
ShowOldButtons = false;
SHIFTALARM = false;
NachfrageInternet = false;
Land = "";
IsFirstResettet = false;
AppID = "";
LastBackupMail = "";
ShowTerminInWidget = false;
Language = 0;
Währung = "";
Is24HourFormat = false;
Zeilenumbruch_Schichtname = false;
Show_Zeitumstellung = false;
Grafische_Dialogsoptionen = false;
// Language, UIDBVersion and ShowInfoInCalendar start at 0; any code that treats 0 as a real choice
// cannot tell it apart from a fresh, never-loaded record.
UIDBVersion = 0;
WochenendenMarkieren = false;
ShowInfoInCalendar = 0;
TageSchichtfarben = false;
FerienAnzeigen = false;
FerienBundesland = "";
ShownFullVersion = false;
ErstInstalltionErledigt = false;
Monat_Uhrzeit_statt_Namen = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}public static class _strusynchronisation{

public boolean IsInitialized;
public boolean Aktiv;
public boolean SynchShifts;
public boolean SynchEvents;
public boolean Readyonly;
public anywheresoftware.b4a.objects.collections.List Ignorelist;
public boolean ShowNotizen;
public String StandardKalender;
public boolean Drive_Activated;
public boolean Drive_OnlyBackup;
public boolean Drive_OnlyWLAN;
public anywheresoftware.b4a.objects.collections.List lstgCalIgnoreShifts;
/**
 * This is an int, not a boolean, so it can hold more than two states; it starts at 0.
 */
public int WebSyncIsRequested;
public boolean WebSyncActiv;
public void Initialize() {
IsInitialized = true;
Aktiv = false;
SynchShifts = false;
SynchEvents = false;
Readyonly = false;
Ignorelist = new anywheresoftware.b4a.objects.collections.List();
ShowNotizen = false;
StandardKalender = "";
Drive_Activated = false;
Drive_OnlyBackup = false;
Drive_OnlyWLAN = false;
lstgCalIgnoreShifts = new anywheresoftware.b4a.objects.collections.List();
WebSyncIsRequested = 0;
WebSyncActiv = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}public static class _strushowsettings{

public boolean IsInitialized;
public boolean Benutzer;
public boolean Monatsplanung;
public boolean Importieren;
public boolean Zeiterfassung;
public boolean Beenden;
public anywheresoftware.b4a.objects.collections.List lstActivFeiertage;
public boolean FeiertageHervorheben;
public boolean FarblicheMarkierung;
public boolean Warnung_ExternerBereich;
public boolean FarbeSchichtZeitÄnderung;
public boolean IsShownTimeInMonthView;
public boolean WerbungAngezeigt;
public String ZeigeArbeitszeit;
public anywheresoftware.b4a.objects.collections.List lstFailures;
public boolean PromoWasClicked;
public boolean ShowUserName;
public boolean PromoHide;
public boolean PDFExport;
public boolean Hilfe_Anzeigen;
public int IDSchraffurFeiertag;
public boolean Wochennummern;
public boolean SchwarzerTrennstrich;
public boolean DontSortAfterTime;
public anywheresoftware.b4a.objects.collections.List IgnoreList;
public boolean TutFastPlan;
public boolean StartWithSunday;
public boolean OnStartToActMonth;
public boolean IsAgendaShown;
public boolean HideShiftInfo;
public boolean ShowBoldHolidayLine;
public boolean ZeigeSchichtnameSchichtfarbe;
public int LastLayoutID;
public boolean TermsWasConverted;
public boolean RequestForDeleteEvent;
public boolean SkalierungBegrenzen;
public boolean SwipeEffect;
public int SortierungGeburtstage;
public String lastWidgetDate;
public boolean ShowOldMainMenu;
public int IsPeroidRoundShiftStart;
public void Initialize() {
IsInitialized = true;
Benutzer = false;
Monatsplanung = false;
Importieren = false;
Zeiterfassung = false;
Beenden = false;
lstActivFeiertage = new anywheresoftware.b4a.objects.collections.List();
FeiertageHervorheben = false;
FarblicheMarkierung = false;
Warnung_ExternerBereich = false;
FarbeSchichtZeitÄnderung = false;
IsShownTimeInMonthView = false;
WerbungAngezeigt = false;
ZeigeArbeitszeit = "";
lstFailures = new anywheresoftware.b4a.objects.collections.List();
PromoWasClicked = false;
ShowUserName = false;
PromoHide = false;
PDFExport = false;
Hilfe_Anzeigen = false;
IDSchraffurFeiertag = 0;
Wochennummern = false;
SchwarzerTrennstrich = false;
DontSortAfterTime = false;
IgnoreList = new anywheresoftware.b4a.objects.collections.List();
TutFastPlan = false;
StartWithSunday = false;
OnStartToActMonth = false;
IsAgendaShown = false;
HideShiftInfo = false;
ShowBoldHolidayLine = false;
ZeigeSchichtnameSchichtfarbe = false;
LastLayoutID = 0;
TermsWasConverted = false;
RequestForDeleteEvent = false;
SkalierungBegrenzen = false;
SwipeEffect = false;
SortierungGeburtstage = 0;
lastWidgetDate = "";
ShowOldMainMenu = false;
IsPeroidRoundShiftStart = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}public static class _strucalcsettings{

public boolean IsInitialized;
public String ZuschlagVerschoben;
public clssql._strudbbackup DBBackupInfo;
public boolean ForcePauseEnabled;
public boolean ForcePauseBeforeNewDay;
public boolean CalcFutureUrlaub;
public boolean ÜbernahmeNacht;
public boolean Beamter;
public boolean Zeitumstellung;
public int BehindertenID;
/**
 * Money and percentage values are stored as strings, so "" means unset and must be handled before
 * numeric conversion.
 */
public String EinProzentBruttoPreis;
public String EinProzentKilometer;
public String KrankenZusatzBetrag;
public String VWL;
public String VWLEigenanteil;
public boolean VWLSteuerfrei;
public boolean PauseNichtBezahlt;
public String UhrzeitBisSchichtzuschlag;
public boolean MonatlicheBerechnung;
public String MonatlicheBerechnungStartTag;
public boolean SonntagKeinFeiertag;
public boolean Unter23Jahre;
public anywheresoftware.b4a.objects.collections.List ListeVollVersteuert;
public anywheresoftware.b4a.objects.collections.List lstIgnoreSchichten;
public String TaxFromGros;
public boolean TaxIncludedShiftallowance;
public boolean LeerschichtenZuGesamttagen;
public boolean SpesenEinmaligAmTag;
public String ValTiefeNacht;
public clssql._strusozis Sozis;
public boolean NachfrageBruttoStuLo;
public boolean ZuschlagBisMontagFrüh;
public boolean OwnShiftAllowanceHourActivated;
public String OwnShiftAllowanceHoursValue;
public String valAV;
public String valKV;
public String valPV;
public String valRV;
public String KK_Name;
public boolean TiefnachtKeinePause;
public boolean AppFreigeschalten;
public String JahresSteuerFreibetrag;
public boolean ActBereitschaftszeit;
public String BAV_AN;
public String BAV_AG;
public boolean HoheFeiertageBerechnen;
public boolean FeiertagNextTag;
public boolean MaxAchtNachtstunden;
public boolean AuszahlungProvisionFolgemonat;
public void Initialize() {
IsInitialized = true;
ZuschlagVerschoben = "";
// This is not initialized; reading Pfad or other strings here before calling
// DBBackupInfo.Initialize yields null, not "".
DBBackupInfo = new clssql._strudbbackup();
ForcePauseEnabled = false;
ForcePauseBeforeNewDay = false;
CalcFutureUrlaub = false;
ÜbernahmeNacht = false;
Beamter = false;
Zeitumstellung = false;
BehindertenID = 0;
EinProzentBruttoPreis = "";
EinProzentKilometer = "";
KrankenZusatzBetrag = "";
VWL = "";
VWLEigenanteil = "";
VWLSteuerfrei = false;
PauseNichtBezahlt = false;
UhrzeitBisSchichtzuschlag = "";
MonatlicheBerechnung = false;
MonatlicheBerechnungStartTag = "";
SonntagKeinFeiertag = false;
Unter23Jahre = false;
ListeVollVersteuert = new anywheresoftware.b4a.objects.collections.List();
lstIgnoreSchichten = new anywheresoftware.b4a.objects.collections.List();
TaxFromGros = "";
TaxIncludedShiftallowance = false;
LeerschichtenZuGesamttagen = false;
SpesenEinmaligAmTag = false;
ValTiefeNacht = "";
// Same as DBBackupInfo: the flags default to false by Java, but IsInitialized is false as well.
Sozis = new clssql._strusozis();
NachfrageBruttoStuLo = false;
ZuschlagBisMontagFrüh = false;
OwnShiftAllowanceHourActivated = false;
OwnShiftAllowanceHoursValue = "";
valAV = "";
valKV = "";
valPV = "";
valRV = "";
KK_Name = "";
TiefnachtKeinePause = false;
AppFreigeschalten = false;
JahresSteuerFreibetrag = "";
ActBereitschaftszeit = false;
BAV_AN = "";
BAV_AG = "";
HoheFeiertageBerechnen = false;
FeiertagNextTag = false;
MaxAchtNachtstunden = false;
AuszahlungProvisionFolgemonat = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}public static class _struweckersettings{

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
			return BA.TypeToString(this, false);
		}
}public static class _struzeitkonto{

public boolean IsInitialized;
public boolean Enabled;
public String Sollstunden;
public boolean ZuschlageWeiterbezahlt;
public String JahrBeginn;
public String MonatBeginn;
/**
 * This is an int mode rather than a flag; 0 is the default state.
 */
public int AutomatischesAuffuellen;
public String AutomatischAusgezahltBool;
public String AutomatischAusgezahltBetrag;
public String MaxZeitkontoStunden;
public boolean SollWerktTage_FeiertageBeachten;
public boolean Sollstunden_SamstagHalber;
public String AlternativerStundenlohn;
public boolean KernzeitActiv;
public String Kernzeit;
public boolean VersetztBezahlen;
public String BegrenzungProMonat;
public boolean SamstagIstWerktag;
public boolean Wochenarbeitszeit;
public String StandBeginn;
public void Initialize() {
IsInitialized = true;
Enabled = false;
Sollstunden = "";
ZuschlageWeiterbezahlt = false;
JahrBeginn = "";
MonatBeginn = "";
AutomatischesAuffuellen = 0;
AutomatischAusgezahltBool = "";
AutomatischAusgezahltBetrag = "";
MaxZeitkontoStunden = "";
SollWerktTage_FeiertageBeachten = false;
Sollstunden_SamstagHalber = false;
AlternativerStundenlohn = "";
KernzeitActiv = false;
Kernzeit = "";
VersetztBezahlen = false;
BegrenzungProMonat = "";
SamstagIstWerktag = false;
Wochenarbeitszeit = false;
StandBeginn = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}public static class _struueberstunden{

public boolean IsInitialized;
public boolean Enabled;
public String StundenMin;
public String Prozent;
public int Mode;
public String HelpString;
public String Datum;
public String KontoStart;
public String Stundenlohn;
public boolean Sollstunden_SamstagHalber;
public boolean Wochenarbeitszeit;
public boolean VersetztBezahlt;
public boolean SamstagIstWerktag;
public String UberstundenUhrzeit;
public boolean UberstundenUhrzeitOn;
public void Initialize() {
IsInitialized = true;
Enabled = false;
StundenMin = "";
Prozent = "";
Mode = 0;
HelpString = "";
Datum = "";
KontoStart = "";
Stundenlohn = "";
Sollstunden_SamstagHalber = false;
Wochenarbeitszeit = false;
VersetztBezahlt = false;
SamstagIstWerktag = false;
UberstundenUhrzeit = "";
UberstundenUhrzeitOn = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}public static class _strusozis{

public boolean IsInitialized;
public boolean KV;
public boolean AV;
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
		}
}public static class _strucspesenvorlage{

public boolean IsInitialized;
public String Name;
public String Wert;
public String Bild;
public String UID;
public void Initialize() {
IsInitialized = true;
Name = "";
Wert = "";
Bild = "";
UID = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}public static class _strusteuerzuschlag{

public boolean IsInitialized;
public String Name;
public String Wert;
public boolean Exists;
public void Initialize() {
IsInitialized = true;
Name = "";
Wert = "";
Exists = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}public static class _structerminvorlage{

public boolean IsInitialized;
public String Name;
public String Notiz;
public String Tag;
public String Bild;
public String DatumBis;
public String Textfarbe;
public String Hintergrundfarbe;
public boolean AutomatischGeplant;
public String Uhrzeit;
public String UhrzeitBis;
public String BlinkIntervall;
public String UID;
public String lngAlarm;
public String Temp2;
public void Initialize() {
IsInitialized = true;
Name = "";
Notiz = "";
Tag = "";
Bild = "";
DatumBis = "";
Textfarbe = "";
Hintergrundfarbe = "";
AutomatischGeplant = false;
Uhrzeit = "";
UhrzeitBis = "";
BlinkIntervall = "";
UID = "";
lngAlarm = "";
Temp2 = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}public static class _strulohnup{

public boolean IsInitialized;
public int ID;
public int AbMonat;
public int AbJahr;
public int Steuerklasse;
public boolean Kirchensteuer;
public String Kinderfreibetrag;
public String Behinderten;
public String Steuerfrei;
public String NeuerLohn;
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
			return BA.TypeToString(this, false);
		}
}}
