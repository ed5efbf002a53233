package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	
	public static class _strusonderzahlungen{
		public boolean IsInitialized;
		public boolean IsEnabled;
		public boolean Weihnachtsgeld;
		public String WeihnachtsgeldMonat;
		public String WeihnachtsgeldEuro;
		public boolean Urlaubsgeld;
		public String UrlaubsgeldMonat;
		public String UrlaubsgeldEuro;
		public boolean Prämie;
		public String PrämieMonat;
		public String PrämieEuro;
		public void Initialize() {
			IsInitialized = true;
			Weihnachtsgeld = false;
			WeihnachtsgeldMonat = "";
			WeihnachtsgeldEuro = "";
			Urlaubsgeld = false;
			UrlaubsgeldMonat = "";
			UrlaubsgeldEuro = "";
			Prämie = false;
			PrämieMonat = "";
			PrämieEuro = "";
			IsEnabled = false;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _struspesen{
		public boolean IsInitialized;
		public boolean Exists;
		public String GeldProTag;
		public String MinStunden;
		public boolean IsMinStunden;
		public String KMSatz;
		public void Initialize() {
			IsInitialized = true;
			Exists = false;
			GeldProTag = "";
			MinStunden = "";
			IsMinStunden = false;
			KMSatz = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _struspesenschichten{
		public boolean IsInitialized;
		public String Schichtname;
		public _strucspesenvorlage Vorlage;
		public String UniqueID;
		public void Initialize() {
			IsInitialized = true;
			Schichtname = "";
			Vorlage = new _strucspesenvorlage();
			UniqueID = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _strucspesenvorlage{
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
		}}
public static class _strusteuerzuschlag{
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
		}}
public Common __c = null;
public _strushowsettings _myshowsettings = null;
public anywheresoftware.b4a.objects.collections.List _mysteuerzuschlag = null;
public velveto.VerdienstplanerTrail.main _main = null;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;

/**
 * Returns the display settings, built once from the "tmpfreetwentythree" setting and then served
 * from _myshowsettings on every later call.
 */
public _strushowsettings  _getshowsettings() throws Exception{
anywheresoftware.b4a.objects.collections.List _mylst = null;
velveto.VerdienstplanerTrail.clssql._strushowsettings _result = null;
String _mystr = "";
_mystr = _getsetting("tmpfreetwentythree");
_mylst = new anywheresoftware.b4a.objects.collections.List();
_result = new velveto.VerdienstplanerTrail.clssql._strushowsettings();
_result.Initialize();
// Once cached, the stored setting is not read again, so changes to it only show up after
// _myshowsettings is reset.
if (_myshowsettings.IsInitialized==__c.True) { 
_result = _myshowsettings;
 }else {
if ((_mystr).equals("")) { 
// With nothing stored, only the first five flags get a value; every other field comes from the
// padding below.
_mystr = "true|true|true|true|true";
 };
_mylst = _converttolistsetting(_mystr,_global._seperator);
 // settings saved by older versions have fewer entries; pad them with the defaults
if (_mylst.getSize()==5) { 
_mylst.Add((Object)(""));
 };
if (_mylst.getSize()==6) { 
_mylst.Add((Object)(__c.True));
 };
if (_mylst.getSize()==7) { 
_mylst.Add((Object)(__c.True));
 };
if (_mylst.getSize()==8) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==9) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==10) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==11) { 
_mylst.Add((Object)(0));
 };
if (_mylst.getSize()==12) { 
// Index 12 (WerbungAngezeigt) defaults to false only when _main._isvpversion is false and
// _global._testversion is true; otherwise it defaults to true.
if (_main._isvpversion==__c.False && _global._testversion==__c.True) { 
_mylst.Add((Object)(__c.False));
 }else {
_mylst.Add((Object)(__c.True));
 };
 };
if (_mylst.getSize()==13) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==14) { 
_mylst.Add((Object)(""));
 };
if (_mylst.getSize()==15) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==16) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==17) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==18) { 
_mylst.Add((Object)(0));
 };
if (_mylst.getSize()==19) { 
_mylst.Add((Object)(__c.True));
 };
if (_mylst.getSize()==20) { 
_mylst.Add((Object)(__c.True));
 };
if (_mylst.getSize()==21) { 
_mylst.Add((Object)(__c.True));
 };
if (_mylst.getSize()==22) { 
_mylst.Add((Object)(""));
 };
if (_mylst.getSize()==23) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==24) { 
_mylst.Add((Object)(__c.True));
 };
if (_mylst.getSize()==25) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==26) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==27) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==28) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==29) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==30) { 
_mylst.Add((Object)(__c.True));
 };
if (_mylst.getSize()==31) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==32) { 
_mylst.Add((Object)(__c.False));
 };
if (_mylst.getSize()==33) { 
_mylst.Add((Object)(__c.True));
 };
if (_mylst.getSize()==34) { 
// Index 34 (LastLayoutID) takes its default from the current layout id, not from a constant.
_mylst.Add((Object)(_modlayout._actlayoutid));
 };
if (_mylst.getSize()==35) { 
_mylst.Add((Object)(__c.True));
 };
if (_mylst.getSize()==36) { 
_mylst.Add((Object)(__c.True));
 };
if (_mylst.getSize()==37) { 
_mylst.Add((Object)(0));
 };
if (_mylst.getSize()==38) { 
_mylst.Add((Object)(""));
 };
if (_mylst.getSize()==39) { 
_mylst.Add((Object)(__c.False));
 };
// Indexes 0 to 39 below must match the order in which the padding adds entries. A list with fewer
// than five entries is not padded, so these reads need at least five stored values.
_result.lstActivFeiertage.Initialize();
_result.Beenden = BA.ObjectToBoolean(_mylst.Get((int) (0)));
_result.Benutzer = BA.ObjectToBoolean(_mylst.Get((int) (1)));
_result.Importieren = BA.ObjectToBoolean(_mylst.Get((int) (2)));
_result.Monatsplanung = BA.ObjectToBoolean(_mylst.Get((int) (3)));
_result.Zeiterfassung = BA.ObjectToBoolean(_mylst.Get((int) (4)));
// Index 5 holds the active holidays joined by "$". An empty entry still gives a one-element list.
_result.lstActivFeiertage.AddAll(__c.ArrayToList(__c.Regex.Split("\\$",BA.ObjectToString(_mylst.Get((int) (5))))));
_result.FeiertageHervorheben = BA.ObjectToBoolean(_mylst.Get((int) (6)));
_result.FarblicheMarkierung = BA.ObjectToBoolean(_mylst.Get((int) (7)));
_result.Warnung_ExternerBereich = BA.ObjectToBoolean(_mylst.Get((int) (8)));
_result.FarbeSchichtZeitÄnderung = BA.ObjectToBoolean(_mylst.Get((int) (9)));
_result.IsShownTimeInMonthView = BA.ObjectToBoolean(_mylst.Get((int) (10)));
_result.IsPeroidRoundShiftStart = (int) (BA.ObjectToNumber(_mylst.Get((int) (11))));
_result.WerbungAngezeigt = BA.ObjectToBoolean(_mylst.Get((int) (12)));
_result.ZeigeArbeitszeit = BA.ObjectToString(_mylst.Get((int) (13)));
_result.lstFailures = _converttolistsetting(BA.ObjectToString(_mylst.Get((int) (14))),"\\$");
_result.PromoWasClicked = BA.ObjectToBoolean(_mylst.Get((int) (15)));
_result.PromoHide = BA.ObjectToBoolean(_mylst.Get((int) (16)));
_result.ShowUserName = BA.ObjectToBoolean(_mylst.Get((int) (17)));
_result.IDSchraffurFeiertag = (int) (BA.ObjectToNumber(_mylst.Get((int) (18))));
_result.Hilfe_Anzeigen = BA.ObjectToBoolean(_mylst.Get((int) (19)));
_result.Wochennummern = BA.ObjectToBoolean(_mylst.Get((int) (20)));
_result.SchwarzerTrennstrich = BA.ObjectToBoolean(_mylst.Get((int) (21)));
// The ignore list is split on the box-drawing character U+255C, escaped so that Regex.Split reads
// it literally.
_result.IgnoreList = _converttolist(BA.ObjectToString(_mylst.Get((int) (22))),"\\"+"\u255c");
_result.StartWithSunday = BA.ObjectToBoolean(_mylst.Get((int) (23)));
_result.PDFExport = BA.ObjectToBoolean(_mylst.Get((int) (24)));
_result.DontSortAfterTime = BA.ObjectToBoolean(_mylst.Get((int) (25)));
_result.TutFastPlan = BA.ObjectToBoolean(_mylst.Get((int) (26)));
_result.OnStartToActMonth = BA.ObjectToBoolean(_mylst.Get((int) (27)));
_result.IsAgendaShown = BA.ObjectToBoolean(_mylst.Get((int) (28)));
_result.ShowBoldHolidayLine = BA.ObjectToBoolean(_mylst.Get((int) (29)));
_result.ZeigeSchichtnameSchichtfarbe = BA.ObjectToBoolean(_mylst.Get((int) (30)));
_result.TermsWasConverted = BA.ObjectToBoolean(_mylst.Get((int) (31)));
_result.HideShiftInfo = BA.ObjectToBoolean(_mylst.Get((int) (32)));
_result.RequestForDeleteEvent = BA.ObjectToBoolean(_mylst.Get((int) (33)));
_result.LastLayoutID = (int) (BA.ObjectToNumber(_mylst.Get((int) (34))));
_result.SkalierungBegrenzen = BA.ObjectToBoolean(_mylst.Get((int) (35)));
_result.SwipeEffect = BA.ObjectToBoolean(_mylst.Get((int) (36)));
_result.SortierungGeburtstage = (int) (BA.ObjectToNumber(_mylst.Get((int) (37))));
_result.lastWidgetDate = BA.ObjectToString(_mylst.Get((int) (38)));
_result.ShowOldMainMenu = BA.ObjectToBoolean(_mylst.Get((int) (39)));
 // ZeigeArbeitszeit was once stored as a boolean; map it to "0"/"1"
if (_result.ZeigeArbeitszeit.equals(BA.ObjectToString(__c.False))) { 
_result.ZeigeArbeitszeit = "0";
 };
if (_result.ZeigeArbeitszeit.equals(BA.ObjectToString(__c.True))) { 
_result.ZeigeArbeitszeit = "1";
 };
_myshowsettings = _result;
 };
return _result;
}
/**
 * The "Sonderzahlungen" setting has the layout enabled|xmas flag|month|euro|holiday-pay
 * flag|month|euro|bonus flag|month|euro, ten entries in all.
 */
public _strusonderzahlungen  _getsonderzahlungen() throws Exception{
velveto.VerdienstplanerTrail.clssql._strusonderzahlungen _myres = null;
anywheresoftware.b4a.objects.collections.List _lstmytime = null;
_myres = new velveto.VerdienstplanerTrail.clssql._strusonderzahlungen();
_myres.Initialize();
_lstmytime = new anywheresoftware.b4a.objects.collections.List();
_lstmytime = _converttolistsetting(_getsetting("Sonderzahlungen"),"\\|");
// A first entry of false, given either as a Boolean or as the text "false", leaves every field at
// its default, and the other entries are not read. Otherwise all ten entries must be present.
if (_lstmytime.Get((int) (0)).equals((Object)(__c.False)) == false && _lstmytime.Get((int) (0)).equals((Object)("false")) == false) { 
_myres.IsEnabled = BA.ObjectToBoolean(_lstmytime.Get((int) (0)));
_myres.Weihnachtsgeld = BA.ObjectToBoolean(_lstmytime.Get((int) (1)));
// Month and amount are only taken when their flag is set, so a cleared flag always leaves them
// empty.
if (_myres.Weihnachtsgeld==__c.True) { 
_myres.WeihnachtsgeldMonat = BA.ObjectToString(_lstmytime.Get((int) (2)));
_myres.WeihnachtsgeldEuro = BA.ObjectToString(_lstmytime.Get((int) (3)));
 };
_myres.Urlaubsgeld = BA.ObjectToBoolean(_lstmytime.Get((int) (4)));
if (_myres.Urlaubsgeld==__c.True) { 
_myres.UrlaubsgeldMonat = BA.ObjectToString(_lstmytime.Get((int) (5)));
_myres.UrlaubsgeldEuro = BA.ObjectToString(_lstmytime.Get((int) (6)));
 };
_myres.Prämie = BA.ObjectToBoolean(_lstmytime.Get((int) (7)));
if (_myres.Prämie==__c.True) { 
_myres.PrämieMonat = BA.ObjectToString(_lstmytime.Get((int) (8)));
_myres.PrämieEuro = BA.ObjectToString(_lstmytime.Get((int) (9)));
 };
 };
return _myres;
}
/**
 * Returns the first template whose Name equals _name, as the element taken from the list rather
 * than a new object.
 */
public _strucspesenvorlage  _getspesenitem(String _name) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstvorlagen = null;
velveto.VerdienstplanerTrail.clssql._strucspesenvorlage _myres = null;
Object _myobj = null;
velveto.VerdienstplanerTrail.clssql._strucspesenvorlage _myvorlage = null;
_lstvorlagen = new anywheresoftware.b4a.objects.collections.List();
_lstvorlagen = _loadallespesenvorlagen();
_myres = new velveto.VerdienstplanerTrail.clssql._strucspesenvorlage();
_myres.Initialize();
{
final anywheresoftware.b4a.BA.IterableList group4 = _lstvorlagen;
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
_myobj = group4.Get(index4);
// Empty-string entries in the template list are skipped rather than cast.
if (_myobj.equals((Object)("")) == false) { 
_myvorlage = (_strucspesenvorlage)(_myobj);
if ((_myvorlage.Name).equals(_name)) { 
return _myvorlage;
 };
 };
 }
};
 // not found: the name "-$-" marks the empty result
_myres.Name = "-$-";
return _myres;
}
public anywheresoftware.b4a.objects.collections.List  _getspesennamen() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstvorlagen = null;
anywheresoftware.b4a.objects.collections.List _lstnamen = null;
_lstvorlagen = new anywheresoftware.b4a.objects.collections.List();
_lstvorlagen = _loadallespesenvorlagen();
_lstnamen = new anywheresoftware.b4a.objects.collections.List();
_lstnamen.Initialize();
if (_lstvorlagen.getSize()!=0) { 
{
final int groupLen3 = _lstvorlagen.getSize();
for (int index3 = 0; index3 < groupLen3;index3++){
// Every entry is cast to _strucspesenvorlage here. Unlike _getspesenitem, empty-string entries are
// not skipped.
_lstnamen.Add((Object)(((_strucspesenvorlage)(_lstvorlagen.Get(index3))).Name));
 }
};
 };
return _lstnamen;
}
/**
 * Looks up the expense entry for a shift and deletes a stored entry for that shift when its
 * template is the "-$-" placeholder.
 */
public _struspesenschichten  _getspesenschichten(String _schichtname) throws Exception{
anywheresoftware.b4a.objects.collections.List _myres = null;
velveto.VerdienstplanerTrail.clssql._struspesenschichten _myvorlage = null;
velveto.VerdienstplanerTrail.clssql._struspesenschichten _mystr = null;
boolean _found = false;
_myres = new anywheresoftware.b4a.objects.collections.List();
_myres = _loadspesenschichten();
_myvorlage = new velveto.VerdienstplanerTrail.clssql._struspesenschichten();
// When the list is not initialized, the result is returned without Initialize having been called,
// so IsInitialized stays false.
if (_myres.IsInitialized()==__c.True) { 
{
final anywheresoftware.b4a.BA.IterableList group5 = _myres;
final int groupLen5 = group5.getSize()
;int index5 = 0;
;
for (; index5 < groupLen5;index5++){
_mystr = (_struspesenschichten)(group5.Get(index5));
if ((_mystr.Schichtname).equals(_schichtname)) { 
_found = true;
// A match whose template is "-$-" keeps _schichtname set, so that shift entry gets deleted below,
// and an empty result is returned.
if ((_mystr.Vorlage.Name).equals("-$-") == false) { 
_myvorlage = _mystr;
_schichtname = "";
 };
break;
 };
 }
};
 // only an entry without a valid template is deleted below
if (_found == false) { 
_schichtname = "";
 };
 }else {
return _myvorlage;
 };
if ((_schichtname).equals("") == false) { 
_deletespesenschichten(_schichtname);
 };
return _myvorlage;
}
/**
 * The "Spesen" setting is first|money per day|minimum hours|minimum-hours flag|km rate. A first
 * entry of "-1" leaves the fields empty.
 */
public _struspesen  _getspesensetting() throws Exception{
velveto.VerdienstplanerTrail.clssql._struspesen _myres = null;
anywheresoftware.b4a.objects.collections.List _lstspesen = null;
_myres = new velveto.VerdienstplanerTrail.clssql._struspesen();
_myres.Initialize();
_myres.Exists = __c.True;
try {
_lstspesen = new anywheresoftware.b4a.objects.collections.List();
_lstspesen = _converttolistsetting(_getsetting("Spesen"),"\\|");
// Four stored entries get a km rate of "0" appended, so index 4 can be read.
if (_lstspesen.getSize()==4) { 
_lstspesen.Add((Object)("0"));
 };
if (_lstspesen.Get((int) (0)).equals((Object)("-1")) == false) { 
_myres.Exists = __c.True;
_myres.GeldProTag = BA.ObjectToString(_lstspesen.Get((int) (1)));
_myres.MinStunden = BA.ObjectToString(_lstspesen.Get((int) (2)));
_myres.IsMinStunden = BA.ObjectToBoolean(_lstspesen.Get((int) (3)));
_myres.KMSatz = BA.ObjectToString(_lstspesen.Get((int) (4)));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
// On any failure the fields go back to their defaults, while Exists stays true.
_myres.Initialize();
_myres.Exists = __c.True;
__c.LogImpl("817498129",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return _myres;
}
public String  _getsteuerklasse() throws Exception{
String _myres = "";
_myres = _getsetting("Steuerklasse");
// An empty setting becomes tax class 1, and that value is saved so later calls read it back.
if ((_myres).equals("")) { 
_myres = BA.NumberToString(1);
_setsteuerklasse(BA.NumberToString(1));
 };
return _myres;
}
/**
 * Returns the surcharge list, parsed once from "tmpfreetwenty" and then served from
 * _mysteuerzuschlag.
 */
public anywheresoftware.b4a.objects.collections.List  _getsteuerzuschlag() throws Exception{
anywheresoftware.b4a.objects.collections.List _myres = null;
anywheresoftware.b4a.objects.collections.List _lstextra = null;
anywheresoftware.b4a.objects.collections.List _lsteintraege = null;
String _mystr = "";
String[] _werte = null;
velveto.VerdienstplanerTrail.clssql._strusteuerzuschlag _zuschlag = null;
if (_mysteuerzuschlag.IsInitialized()==__c.True) { 
_myres = _mysteuerzuschlag;
 }else {
_mystr = _getsetting("tmpfreetwenty");
_myres = new anywheresoftware.b4a.objects.collections.List();
_myres.Initialize();
if ((_mystr).equals("")) { 
 // defaults, extra shift surcharges get the placeholder value 999
_mystr = "Nachtschichtzuschlag$25|Sonntagszuschlag$50|Feiertagszuschlag$125";
_lstextra = new anywheresoftware.b4a.objects.collections.List();
_lstextra = _schichtzuschlaegextranamen();
{
final anywheresoftware.b4a.BA.IterableList group8 = _lstextra;
final int groupLen8 = group8.getSize()
;int index8 = 0;
;
for (; index8 < groupLen8;index8++){
_mystr = _mystr+"|"+BA.ObjectToString(group8.Get(index8))+"$999";
 }
};
 };
_lsteintraege = new anywheresoftware.b4a.objects.collections.List();
_lsteintraege = __c.ArrayToList(__c.Regex.Split("\\|",_mystr));
{
final anywheresoftware.b4a.BA.IterableList group13 = _lsteintraege;
final int groupLen13 = group13.getSize()
;int index13 = 0;
;
for (; index13 < groupLen13;index13++){
// Every entry needs a "$", because _werte[1] is read without a length check.
_werte = __c.Regex.Split("\\$",BA.ObjectToString(group13.Get(index13)));
_zuschlag = new velveto.VerdienstplanerTrail.clssql._strusteuerzuschlag();
_zuschlag.Initialize();
_zuschlag.Name = _werte[0];
_zuschlag.Wert = _werte[1];
_myres.Add((Object)(_zuschlag));
 }
};
_mysteuerzuschlag = _myres;
 };
return _myres;
}
/**
 * Returns the surcharge named _name with Exists set to true. An unknown name returns a new entry
 * with Exists false and empty Name and Wert.
 */
public velveto.VerdienstplanerTrail.clssql._strusteuerzuschlag  _getsteuerzuschlagname(String _name) throws Exception{
anywheresoftware.b4a.objects.collections.List _listzuschlag = null;
velveto.VerdienstplanerTrail.clssql._strusteuerzuschlag _myres = null;
velveto.VerdienstplanerTrail.clssql._strusteuerzuschlag _mystr = null;
_listzuschlag = new anywheresoftware.b4a.objects.collections.List();
_listzuschlag = _getsteuerzuschlag();
_myres = new velveto.VerdienstplanerTrail.clssql._strusteuerzuschlag();
_myres.Initialize();
{
final anywheresoftware.b4a.BA.IterableList group4 = _listzuschlag;
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
_mystr = (_strusteuerzuschlag)(group4.Get(index4));
if ((_mystr.Name).equals(_name)) { 
// The element comes from the cached list, so setting Exists here also changes the copy that later
// calls to _getsteuerzuschlag return.
_mystr.Exists = __c.True;
return _mystr;
 };
 }
};
return _myres;
}
}
