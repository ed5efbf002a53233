package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;

public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
	public String  _tabledata = "";
public static class _structerminvorlage{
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
		}}
public static class _strusonderzahlungen{
		public boolean IsInitialized;
		public boolean Weihnachtsgeld;
		public String WeihnachtsgeldMonat;
		public String WeihnachtsgeldEuro;
		public boolean Urlaubsgeld;
		public String UrlaubsgeldMonat;
		public String UrlaubsgeldEuro;
		public boolean Prämie;
		public String PrämieMonat;
		public String PrämieEuro;
		public boolean IsEnabled;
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
			return BA.TypeToString(this, false);
		}}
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
public static class _struspesenschichten{
		public boolean IsInitialized;
		public String Schichtname;
		public _strucspesenvorlage Vorlage;
		public String UniqueID;
		public void Initialize() {
			IsInitialized = true;
			Schichtname = "";
			Vorlage = new velveto.VerdienstplanerTrail.clssql._strucspesenvorlage();
			UniqueID = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	public velveto.VerdienstplanerTrail.clssql._strushowsettings _myshowsettings = null;
	public velveto.VerdienstplanerTrail.clssql._struweckersettings _myweckersettings = null;
	public anywheresoftware.b4a.objects.collections.List _mysteuerzuschlag = null;
	public String _myterminemonthyear = "";
	public velveto.VerdienstplanerTrail.clssql._struueberstunden _myuberstunden = null;
	public anywheresoftware.b4a.objects.collections.List _mytempurlaubstage = null;
	public String _delimitermain = "";
	public String _delimitersub = "";
	public velveto.VerdienstplanerTrail.global _global = null;
public String  _setschichtzuschlaegextra(clssql._strucschichtzuschlagxtra _value) throws Exception{
velveto.VerdienstplanerTrail.clssql._struschichtzuschlag _sy = null;
int _id = 0;
_sy = _getschichtzuschlaege();
_id = _schichtzuschlaegextragetid(_value.Name);
// The entry is replaced at the index that _schichtzuschlaegextragetid returns for the name, so an
// extra surcharge is only overwritten in place and never appended here. The whole surcharge set is
// then written back.
_sy.XTraZuschlag.Set(_id,(Object)(_value));
_setschichtzuschlaege(_sy);
return "";
}
public String  _setshowsettings(clssql._strushowsettings _value) throws Exception{
anywheresoftware.b4a.objects.collections.List _mysetting = null;
_mysetting = new anywheresoftware.b4a.objects.collections.List();
_mysetting.Initialize();
// The position in this list is the storage format. Readers take fields by index, so new fields go
// at the end and existing ones must not be reordered.
_mysetting.Add((Object)(_value.Beenden));
_mysetting.Add((Object)(_value.Benutzer));
_mysetting.Add((Object)(_value.Importieren));
_mysetting.Add((Object)(_value.Monatsplanung));
_mysetting.Add((Object)(_value.Zeiterfassung));
_mysetting.Add((Object)(_converttostring(_value.lstActivFeiertage,"$")));
_mysetting.Add((Object)(_value.FeiertageHervorheben));
_mysetting.Add((Object)(_value.FarblicheMarkierung));
_mysetting.Add((Object)(_value.Warnung_ExternerBereich));
_mysetting.Add((Object)(_value.FarbeSchichtZeitÄnderung));
_mysetting.Add((Object)(_value.IsShownTimeInMonthView));
_mysetting.Add((Object)(_value.IsPeroidRoundShiftStart));
_mysetting.Add((Object)(_value.WerbungAngezeigt));
_mysetting.Add((Object)(_value.ZeigeArbeitszeit));
_mysetting.Add((Object)(_converttostring(_value.lstFailures,"$")));
_mysetting.Add((Object)(_value.PromoWasClicked));
_mysetting.Add((Object)(_value.PromoHide));
_mysetting.Add((Object)(_value.ShowUserName));
_mysetting.Add((Object)(_value.IDSchraffurFeiertag));
_mysetting.Add((Object)(_value.Hilfe_Anzeigen));
_mysetting.Add((Object)(_value.Wochennummern));
_mysetting.Add((Object)(_value.SchwarzerTrennstrich));
// IgnoreList uses its own separator, unlike the "$" lists above, so its items can contain "$".
_mysetting.Add((Object)(_converttostring(_value.IgnoreList,"\u255c")));
_mysetting.Add((Object)(_value.StartWithSunday));
_mysetting.Add((Object)(_value.PDFExport));
_mysetting.Add((Object)(_value.DontSortAfterTime));
_mysetting.Add((Object)(_value.TutFastPlan));
_mysetting.Add((Object)(_value.OnStartToActMonth));
_mysetting.Add((Object)(_value.IsAgendaShown));
_mysetting.Add((Object)(_value.ShowBoldHolidayLine));
_mysetting.Add((Object)(_value.ZeigeSchichtnameSchichtfarbe));
_mysetting.Add((Object)(_value.TermsWasConverted));
_mysetting.Add((Object)(_value.HideShiftInfo));
_mysetting.Add((Object)(_value.RequestForDeleteEvent));
_mysetting.Add((Object)(_value.LastLayoutID));
_mysetting.Add((Object)(_value.SkalierungBegrenzen));
_mysetting.Add((Object)(_value.SwipeEffect));
_mysetting.Add((Object)(_value.SortierungGeburtstage));
_mysetting.Add((Object)(_value.lastWidgetDate));
_mysetting.Add((Object)(_value.ShowOldMainMenu));
// The fields are joined with _global._seperator, so none of the values may contain that separator.
_savesetting("tmpfreetwentythree",_converttostring(_mysetting,_global._seperator));
// reset the cached settings so they are reloaded on next access
_myshowsettings = new velveto.VerdienstplanerTrail.clssql._strushowsettings();
return "";
}
public String  _setsonderzahlungen(clssql._strusonderzahlungen _value) throws Exception{
String _myval = "";
_myval = "";
// A disabled setting is stored as just "false" with no other fields. Readers must handle this
// shorter form.
if (anywheresoftware.b4a.keywords.Common.Not(_value.IsEnabled)) { 
_myval = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);}
else {
// An empty PrämieMonat is stored as "false" instead of an empty field. This also changes the
// caller's object.
if ((_value.PrämieMonat).equals("")) { 
_value.PrämieMonat = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);};
// There are ten fields separated by "|", plus a trailing "|", so splitting yields an extra empty
// last element.
_myval = BA.ObjectToString(_value.IsEnabled)+"|"+BA.ObjectToString(_value.Weihnachtsgeld)+"|"+_value.WeihnachtsgeldMonat+"|"+_value.WeihnachtsgeldEuro+"|"+BA.ObjectToString(_value.Urlaubsgeld)+"|"+_value.UrlaubsgeldMonat+"|"+_value.UrlaubsgeldEuro+"|"+BA.ObjectToString(_value.Prämie)+"|"+_value.PrämieMonat+"|"+_value.PrämieEuro+"|";
};
_savesetting("Sonderzahlungen",_myval);
return "";
}
public String  _setspesenitem(clssql._strucspesenvorlage _value) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
int _i = 0;
int _thisposition = 0;
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.Initialize();
_mylist.AddAll(_loadallespesenvorlagen());
if ((_value.UID).equals("")) { 
_value.UID = _getuniqueid();};
_i = 0;
_thisposition = (int) (-1);
// the last entry with the same name gets replaced
{
final int _step = 1;
final int _limit = (int) (_mylist.getSize()-1);
_i = (int) (0) ;
for (;_i <= _limit ;_i = _i + _step ) {
// Entries equal to "" are skipped. Because the loop does not stop at a match, a name present
// several times is resolved to its last index.
if ((_mylist.Get(_i)).equals("") == false && (((velveto.VerdienstplanerTrail.clssql._strucspesenvorlage)_mylist.Get(_i)).Name).equals(_value.Name)) { 
_thisposition = _i;};
 }
};
if (_thisposition==-1) { 
_mylist.Add((Object)(_value));
 }else {
_mylist.Set(_thisposition,(Object)(_value));
 };
_saveallespesenvorlagen(_mylist);
return "";
}
public String  _setspesenschichten(clssql._struspesenschichten _data) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
boolean _replaced = false;
int _i = 0;
_replaced = false;
_mylist = _loadspesenschichten();
if (_mylist.IsInitialized()) { 
{
final int _step = 1;
final int _limit = (int) (_mylist.getSize()-1);
_i = (int) (0) ;
for (;_i <= _limit ;_i = _i + _step ) {
if (((velveto.VerdienstplanerTrail.clssql._struspesenschichten)_mylist.Get(_i)).Schichtname.equals(_data.Schichtname)) { 
_mylist.Set(_i,(Object)(_data));
_replaced = anywheresoftware.b4a.keywords.Common.True;
// Only the first entry with the same Schichtname is replaced. Later duplicates stay in the list
// unchanged.
if (true) break;
 };
 }
};
 }else {
// With no stored list, a new one is created and the data is appended below, since _replaced stays
// false.
_mylist.Initialize();
 };
if (anywheresoftware.b4a.keywords.Common.Not(_replaced)) { 
_mylist.Add((Object)(_data));};
_savespesenschichten(_mylist);
return "";
}
public String  _setspesensetting(clssql._struspesen _value) throws Exception{
String _myval = "";
_myval = "";
// Exists is stored as "1" or "-1", not as true/false, while IsMinStunden is stored as a boolean
// string.
_myval = BA.ObjectToString((_value.Exists?"1":"-1"))+"|"+_value.GeldProTag+"|"+_value.MinStunden+"|"+BA.ObjectToString(_value.IsMinStunden)+"|"+_value.KMSatz;
_savesetting("Spesen",_myval);
return "";
}
public String  _setsteuerklasse(String _wert) throws Exception{
_savesetting("Steuerklasse",_wert);
return "";
}
public String  _setsteuerzuschlag(anywheresoftware.b4a.objects.collections.List _settings) throws Exception{
String _value = "";
int _i = 0;
velveto.VerdienstplanerTrail.clssql._strusteuerzuschlag _tom = null;
_value = "";
_i = 0;
{
final int _step = 1;
final int _limit = (int) (_settings.getSize()-1);
_i = (int) (0) ;
for (;_i <= _limit ;_i = _i + _step ) {
_tom = (velveto.VerdienstplanerTrail.clssql._strusteuerzuschlag)(_settings.Get(_i));
// This builds "Name$Wert" pairs joined by "|". For example, two items A=5 and B=10 give
// "A$5|B$10". An empty list stores "".
if ((_value).equals("") == false) { 
_value = _value+"|";};
_value = _value+_tom.Name+"$"+_tom.Wert;
 }
};
// The cached list is replaced by a new, uninitialized list, so cached surcharges are not reused
// after a save.
_mysteuerzuschlag = new anywheresoftware.b4a.objects.collections.List();
_savesetting("tmpfreetwenty",_value);
return "";
}
public String  _setsynchsettings(clssql._strusynchronisation _value) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.Initialize();
_mylist.Add((Object)(_value.Aktiv));
_mylist.Add((Object)(_value.SynchShifts));
_mylist.Add((Object)(_value.SynchEvents));
_mylist.Add((Object)(_value.Readyonly));
_mylist.Add((Object)(_converttostring(_value.Ignorelist,"$")));
_mylist.Add((Object)(_value.StandardKalender));
_mylist.Add((Object)(_value.ShowNotizen));
_mylist.Add((Object)(_value.Drive_Activated));
_mylist.Add((Object)(_value.Drive_OnlyBackup));
_mylist.Add((Object)(_value.Drive_OnlyWLAN));
_mylist.Add((Object)(_value.WebSyncActiv));
_mylist.Add((Object)(_converttostring(_value.lstgCalIgnoreShifts,"$")));
_mylist.Add((Object)(_value.WebSyncIsRequested));
// Apostrophes are masked with a marker after joining, so a reader must unmask them before
// splitting.
_savesetting("tmpfreenineteen",_converttostring(_mylist,"|").replace("'","$%apostring%$"));
return "";
}
public String  _settempurlaubcalc(int _monat,int _jahr,int _tage) throws Exception{
velveto.VerdienstplanerTrail.clssql._strutemporaryurlaub _myurl = null;
// The list is initialized lazily. Each call appends, so the same Monat/Jahr added twice gives two
// entries.
if (_mytempurlaubstage.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_mytempurlaubstage.Initialize();};
_myurl = new velveto.VerdienstplanerTrail.clssql._strutemporaryurlaub();
_myurl.Initialize();
_myurl.Monat = _monat;
_myurl.Jahr = _jahr;
_myurl.Tage = _tage;
_mytempurlaubstage.Add((Object)(_myurl));
return "";
}
public String  _settermine(int _monat,int _jahr,anywheresoftware.b4a.objects.collections.List _termine) throws Exception{
String _value = "";
anywheresoftware.b4a.objects.collections.List _ignore = null;
int _i = 0;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _tom = null;
_value = "";
_ignore = new anywheresoftware.b4a.objects.collections.List();
_ignore.Initialize();
_i = 0;
{
final int _step = 1;
final int _limit = (int) (_termine.getSize()-1);
_i = (int) (0) ;
for (;_i <= _limit ;_i = _i + _step ) {
_tom = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_termine.Get(_i));
if ((_value).equals("") == false) { 
_value = _value+_delimitermain;};
// Entries without a UID get a fresh one. This mutates the caller's objects, so they keep the new
// UID after the call.
if ((_tom.UID).equals("")) { 
_tom.UID = _getuniqueid();};
// An empty UhrzeitBis is stored as a single space, so the field is never empty in the stored
// string.
if ((_tom.UhrzeitBis).equals("")) { 
_tom.UhrzeitBis = " ";};
// apostrophes in free text are masked before storing
_tom.Name = _tom.Name.replace("'","%apo!%");
_tom.Notiz = _tom.Notiz.replace("'","%apo!%");
// There are 14 fields per entry in fixed order, joined by _delimitersub. Entries are joined by
// _delimitermain. Free text containing either delimiter would shift the fields for readers.
_value = _value+_tom.Name+_delimitersub+_tom.UID+_delimitersub+BA.ObjectToString(_tom.AutomatischGeplant)+_delimitersub+_tom.Bild+_delimitersub+_tom.BlinkIntervall+_delimitersub+_tom.DatumBis+_delimitersub+_tom.Hintergrundfarbe+_delimitersub+_tom.Notiz+_delimitersub+_tom.Tag+_delimitersub+_tom.Temp2+_delimitersub+_tom.Textfarbe+_delimitersub+_tom.Uhrzeit+_delimitersub+_tom.UhrzeitBis+_delimitersub+_tom.lngAlarm;
}
};
// The whole month is one string starting with "X". Double quotes are doubled, and single quotes
// are doubled so the text fits inside the SQL string literal. Jahr and Monat are compared as text,
// e.g. Jahr='2024' AND Monat='3'.
_exec("UPDATE "+_tabledata+" SET Info='"+("X"+_value).replace("\"","\"\"").replace("'","''")+"' WHERE Jahr='"+BA.NumberToString(_jahr)+"' AND Monat='"+BA.NumberToString(_monat)+"'");
// Clears the cached month/year marker so the next read goes to the database again.
_myterminemonthyear = "";
return "";
}
public String  _setueberstunden(clssql._struueberstunden _ues) throws Exception{
String _r = "";
_r = "";
if ((_ues.Prozent).equals("")) { 
_ues.Prozent = "0";};
if ((_ues.HelpString).equals("")) { 
_ues.HelpString = "0";};
if ((_ues.KontoStart).equals("")) { 
_ues.KontoStart = "0";};
// Mode stays 0 either way. Only the string fields are defaulted here.
if (_ues.Mode==0) { 
_ues.Mode = (int) (0);};
if ((_ues.Prozent).equals("")) { 
_ues.Prozent = "0";};
if ((_ues.Stundenlohn).equals("")) { 
_ues.Stundenlohn = "0";};
if ((_ues.StundenMin).equals("")) { 
_ues.StundenMin = "0";};
// An empty Datum is given a fixed default value before saving.
if ((_ues.Datum).equals("")) { 
_ues.Datum = "01$14";};
// When the time option is off, UberstundenUhrzeit is forced to "0", whatever value it held.
if (_ues.UberstundenUhrzeitOn==anywheresoftware.b4a.keywords.Common.False) { 
_ues.UberstundenUhrzeit = "0";};
// There are nine fields, then "|", then four boolean fields, 13 fields in all. Readers depend on
// this order.
_r = BA.ObjectToString(_ues.Enabled)+"|"+_ues.StundenMin+"|"+_ues.Prozent+"|"+BA.NumberToString(_ues.Mode)+"|"+_ues.HelpString+"|"+_ues.Datum+"|"+_ues.KontoStart+"|"+_ues.Stundenlohn+"|"+_ues.UberstundenUhrzeit;
_r = _r+"|";
_r = _r+BA.ObjectToString(_ues.Wochenarbeitszeit)+"|"+BA.ObjectToString(_ues.SamstagIstWerktag)+"|"+BA.ObjectToString(_ues.VersetztBezahlt)+"|"+BA.ObjectToString(_ues.Sollstunden_SamstagHalber);
_savesetting("Überstunden",_r);
// The cached overtime settings are reset so the next access reloads what was just saved.
_myuberstunden = new velveto.VerdienstplanerTrail.clssql._struueberstunden();
return "";
}
public String  _seturlaub(clssql._struurlaub _urlaub) throws Exception{
anywheresoftware.b4a.objects.collections.List _mybuilder = null;
String _tosave = "";
String _mylist = "";
Object _tmp = null;
_mybuilder = new anywheresoftware.b4a.objects.collections.List();
_mybuilder.Initialize();
// The existing setting is split on "|" so its first field can be carried over. Get(0) needs the
// split to yield at least one element.
_mybuilder.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(Regex.Split("\\|",_getsetting("BezahlteFeiertage"))));
// the first field of the stored setting is kept unchanged
_tosave = BA.ObjectToString(_mybuilder.Get((int) (0)))+"|";
_mylist = "";
{
final anywheresoftware.b4a.BA.IterableList _names = _urlaub.NamenUrlaubsschichten;
final int _count = _names.getSize()
;int _index = 0;
;
for (; _index < _count;_index++){
_tmp = _names.Get(_index);
if ((_mylist).equals("") == false) { 
// Shift names are joined with "-", so a name containing "-" would split into two on reading.
_mylist = _mylist+"-";};
_mylist = _mylist+BA.ObjectToString(_tmp);
 }
};
// The fields inside this group are separated by "$". The order of the fields is what readers rely
// on.
_tosave = _tosave+_urlaub.JahrBeginn+"$"+_mylist+"$"+BA.NumberToString(_urlaub.UrlaubstageJahr)+"$"+BA.NumberToString(_urlaub.UrlaubstageJetzt)+"$"+_urlaub.MonatBeginn+"$"+BA.NumberToString(_urlaub.TagBeginn);
// A comma in GeldProTag becomes a dot, e.g. "12,50" is stored as "12.50".
_tosave = _tosave+"$"+BA.ObjectToString(_urlaub.UrlaubsTageVerfallen)+"$"+_urlaub.UrlaubsTageVerfallenMonat+"$"+_urlaub.GeldProTag.replace(",",".")+"$"+BA.ObjectToString(_urlaub.GesamtstundenAbziehen);
// GesamtstundenAbziehen is written twice: as the last "$" field and again as a separate "|" field.
_savesetting("BezahlteFeiertage",_tosave+"|"+BA.ObjectToString(_urlaub.GesamtstundenAbziehen));
return "";
}
public String  _setweckersettings(clssql._struweckersettings _value) throws Exception{
anywheresoftware.b4a.objects.collections.List _mysetting = null;
_mysetting = new anywheresoftware.b4a.objects.collections.List();
_mysetting.Initialize();
_mysetting.Add((Object)(_value.Aktiv));
_mysetting.Add((Object)(_value.ShowInCalendar));
_mysetting.Add((Object)(_value.Deact_Kalender));
_mysetting.Add((Object)(_value.ShowIconInCalendar));
_mysetting.Add((Object)(_value.SnoozeDuration));
_mysetting.Add((Object)(_value.LongClick));
// Six alarm settings are joined with "|" in fixed order. The cache is then reset so the next
// access reloads them.
_savesetting("tmpfreeseventeen",_converttostring(_mysetting,"|"));
_myweckersettings = new velveto.VerdienstplanerTrail.clssql._struweckersettings();
return "";
}
}
