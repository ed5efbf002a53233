/*
 * Stores every shift definition as one delimited string in a single setting, and converts between
 * that string and _strucschichtitem records. _loadshifts reads the setting. It splits records on
 * delimiter1, record fields on delimiter2, list fields and time segments on delimiter3, and
 * time-segment fields on delimiter4, then caches the result in _mylist. _saveshifts builds the
 * string back in the same field order, writes it, and resets that cache. The add, delete, get and
 * rename methods each load the whole list, change it in memory and save all of it. The
 * EigeneSchichtzuschläge and SpesenSchichtItem members are not kept in the string; they are read
 * and written through _mysqlex and _mysql keyed by shift name.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.iimage;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsschicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Maps sub names to reflected methods; it is static, so it is shared by all instances and
     * filled only by the first innerInitialize that finds it null.
     */
    private static HashMap<String, Method> htSubs;

	  public Common __c = null;
/**
 * Set to a fresh instance in _class_globals, then replaced in _initialize by the instance global
 * supplies, so the shared one is used once initialization finishes.
 */
public clssql _mysql = null;
public clssqlex _mysqlex = null;
/**
 * The four delimiters nest: delimiter1 between shift records, delimiter2 between fields of one
 * record, delimiter3 between list entries and time segments, and delimiter4 before each field
 * inside a time segment.
 */
public String _delimiter1 = "";
public String _delimiter2 = "";
public String _delimiter3 = "";
public String _delimiter4 = "";
/**
 * Holds the parsed shift list between a load and the next save; an uninitialized list means the
 * stored string must be parsed again.
 */
public List _mylist = null;
public iimage _iimage = null;
public velveto.VerdienstplanerTrail.main _main = null;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.oupdatelog _oupdatelog = null;
public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
public velveto.VerdienstplanerTrail.mcontrols _mcontrols = null;
public velveto.VerdienstplanerTrail.mnumain _mnumain = null;
public velveto.VerdienstplanerTrail.mnuschichten _mnuschichten = null;
public velveto.VerdienstplanerTrail.modafterevent _modafterevent = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
public velveto.VerdienstplanerTrail.modwidget _modwidget = null;
public velveto.VerdienstplanerTrail.ocolor _ocolor = null;
public velveto.VerdienstplanerTrail.odayedit _odayedit = null;
public velveto.VerdienstplanerTrail.odayrulesedit _odayrulesedit = null;
public velveto.VerdienstplanerTrail.odayrulesoverview _odayrulesoverview = null;
public velveto.VerdienstplanerTrail.ofailure _ofailure = null;
public velveto.VerdienstplanerTrail.ofeiertage _ofeiertage = null;
public velveto.VerdienstplanerTrail.ofeiertageedit _ofeiertageedit = null;
public velveto.VerdienstplanerTrail.ofinanzeinstellungen _ofinanzeinstellungen = null;
public velveto.VerdienstplanerTrail.ohelp _ohelp = null;
public velveto.VerdienstplanerTrail.ointerval _ointerval = null;
public velveto.VerdienstplanerTrail.okumulative _okumulative = null;
public velveto.VerdienstplanerTrail.olayoutedit _olayoutedit = null;
public velveto.VerdienstplanerTrail.omusicchoose _omusicchoose = null;
public velveto.VerdienstplanerTrail.opdfexport _opdfexport = null;
public velveto.VerdienstplanerTrail.oprovision _oprovision = null;
public velveto.VerdienstplanerTrail.oresults _oresults = null;
public velveto.VerdienstplanerTrail.oschichtedit _oschichtedit = null;
public velveto.VerdienstplanerTrail.oschichtzuschlag _oschichtzuschlag = null;
public velveto.VerdienstplanerTrail.osonderzahlungen _osonderzahlungen = null;
public velveto.VerdienstplanerTrail.ospesen _ospesen = null;
public velveto.VerdienstplanerTrail.ospesenvorlage _ospesenvorlage = null;
public velveto.VerdienstplanerTrail.ospeziellesachen _ospeziellesachen = null;
public velveto.VerdienstplanerTrail.ostatistik _ostatistik = null;
public velveto.VerdienstplanerTrail.osupport _osupport = null;
public velveto.VerdienstplanerTrail.osynchronisation _osynchronisation = null;
public velveto.VerdienstplanerTrail.ouberstunden _ouberstunden = null;
public velveto.VerdienstplanerTrail.ourlaubstage _ourlaubstage = null;
public velveto.VerdienstplanerTrail.owizard _owizard = null;
public velveto.VerdienstplanerTrail.oxinfo _oxinfo = null;
public velveto.VerdienstplanerTrail.oxtraschichtedit _oxtraschichtedit = null;
public velveto.VerdienstplanerTrail.oxtraschichtzuschlaegeubersicht _oxtraschichtzuschlaegeubersicht = null;
public velveto.VerdienstplanerTrail.oxtrasetting _oxtrasetting = null;
public velveto.VerdienstplanerTrail.oxubersicht _oxubersicht = null;
public velveto.VerdienstplanerTrail.ozeitkonto _ozeitkonto = null;
public velveto.VerdienstplanerTrail.starter _starter = null;
public velveto.VerdienstplanerTrail.svcbackground _svcbackground = null;
public velveto.VerdienstplanerTrail.svcgcal _svcgcal = null;
public velveto.VerdienstplanerTrail.svcschichtwecker _svcschichtwecker = null;
public velveto.VerdienstplanerTrail.svcshowchangelog _svcshowchangelog = null;
public velveto.VerdienstplanerTrail.svcwebsync _svcwebsync = null;
public velveto.VerdienstplanerTrail.uihelper _uihelper = null;
public velveto.VerdienstplanerTrail.uusers _uusers = null;
public velveto.VerdienstplanerTrail.uusersetting _uusersetting = null;
public velveto.VerdienstplanerTrail.widgetservice _widgetservice = null;
public velveto.VerdienstplanerTrail.widgetservice1 _widgetservice1 = null;
public velveto.VerdienstplanerTrail.wringtoneedit _wringtoneedit = null;
public velveto.VerdienstplanerTrail.wringtoneoverview _wringtoneoverview = null;
public velveto.VerdienstplanerTrail.wscreenwecker _wscreenwecker = null;
public velveto.VerdienstplanerTrail.wweckeroverview _wweckeroverview = null;
public velveto.VerdienstplanerTrail.wweckersettings _wweckersettings = null;
public velveto.VerdienstplanerTrail.wweckervorlage _wweckervorlage = null;
public velveto.VerdienstplanerTrail.xbackup _xbackup = null;
public velveto.VerdienstplanerTrail.xhelp _xhelp = null;
public velveto.VerdienstplanerTrail.xnumberdialog _xnumberdialog = null;
public velveto.VerdienstplanerTrail.xshiftstart _xshiftstart = null;
public velveto.VerdienstplanerTrail.xtagesansicht _xtagesansicht = null;
public velveto.VerdienstplanerTrail.httputils2service _httputils2service = null;
/**
 * Creates the BA wrapper only once per instance and loads the sub table only once per process,
 * then runs _class_globals. In shell mode it is invoked by reflection; otherwise it is raised as
 * an event.
 */
private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsschicht");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", velveto.VerdienstplanerTrail.clsschicht.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * Runs at the start of every _loadshifts. Because of the short-circuit, _ifnewdatabase2 is only
 * consulted when the stored string is empty, and defaults are written only when both conditions
 * hold.
 */
public String  _checkconvert() throws Exception{
if ((_getdatastring()).equals("") && _mysql._ifnewdatabase2()) {
_createcompletlynew();
}
return "";
}
/**
 * Assigns the delimiter characters that every split and join in this class depends on; changing
 * them makes previously saved strings unreadable.
 */
public String  _class_globals() throws Exception{
_mysql = new clssql();
_mysqlex = new clssqlex();
_delimiter1 = "┌";
_delimiter2 = "◙";
_delimiter3 = "τ";
_delimiter4 = "◄";
_mylist = new List();
return "";
}
/**
 * Builds five default shifts from parallel pipe-separated lists that are all indexed by the same
 * position u. Every list must have as many entries as _schichtnamen, because the loop bound comes
 * from that list alone.
 */
public String  _createcompletlynew() throws Exception{
List _schichtnamen = null;
List _sozialabgaben = null;
List _schichtzeiten = null;
List _farben = null;
List _istueberstunden = null;
List _schichtzuschlag = null;
List _zeitkonto = null;
List _spesen = null;
List _isurlaub = null;
int _u = 0;
_strucschichtitem _shift = null;
_struschichtzeiten _zeiten = null;
_struschichtzeititem _itm = null;
String[] _s = null;
List _newshifts = null;
_schichtnamen = new List();
// Each Split turns one literal into a list; for example, entry 3 of every list together describes
// "Urlaub": holiday flag true, surcharges false, time 08:00-16:00.
_schichtnamen = __c.ArrayToList(__c.Regex.Split("\\|","Frühschicht|Spätschicht|Nachtschicht|Urlaub|Krank"));
_sozialabgaben = new List();
_sozialabgaben = __c.ArrayToList(__c.Regex.Split("\\|","true|true|true|true|true"));
_schichtzeiten = new List();
_schichtzeiten = __c.ArrayToList(__c.Regex.Split("\\|","06:00-14:00|14:00-22:00|22:00-06:00|08:00-16:00|08:00-16:00"));
_farben = new List();
_farben = __c.ArrayToList(__c.Regex.Split("\\|","-14777335|-16087848|-5893672|-5893672|-5893672"));
_istueberstunden = new List();
_istueberstunden = __c.ArrayToList(__c.Regex.Split("\\|","true|true|true|true|true"));
_schichtzuschlag = new List();
_schichtzuschlag = __c.ArrayToList(__c.Regex.Split("\\|","true|true|true|false|false"));
_zeitkonto = new List();
_zeitkonto = __c.ArrayToList(__c.Regex.Split("\\|","false|false|false|false|false"));
_spesen = new List();
_spesen = __c.ArrayToList(__c.Regex.Split("\\|","true|true|true|false|false"));
_isurlaub = new List();
_isurlaub = __c.ArrayToList(__c.Regex.Split("\\|","false|false|false|true|false"));
_newshifts = new List();
_newshifts.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (_schichtnamen.getSize()-1);
_u = (int) (0) ;
for ( ;_u <= limit2 ;_u = _u + step2 ) {
_shift = new _strucschichtitem();
_shift.Initialize();
// Gives Schichtregeln an empty list, so the rules field written by _saveshifts is empty for
// default shifts.
_shift.Schichtregeln.Initialize();
_shift.Schichtname = BA.ObjectToString(_schichtnamen.Get(_u));
_shift.IsSpesen = BA.ObjectToBoolean(_spesen.Get(_u));
_shift.IsUrlaubSchicht = BA.ObjectToBoolean(_isurlaub.Get(_u));
_shift.IsSozialabgaben = BA.ObjectToBoolean(_sozialabgaben.Get(_u));
_shift.IsÜberstundenkonto = BA.ObjectToBoolean(_istueberstunden.Get(_u));
_shift.IsZeitkonto = BA.ObjectToBoolean(_zeitkonto.Get(_u));
// Defaults start with a wage of "0", stored as text like the value read back from index 7.
_shift.Stundenlohn = "0";
_shift.IsHided = __c.False;
_shift.IsContainer = __c.False;
_shift.IsZuschlägeVollVersteuert = __c.False;
_shift.IsSchichtzuschläge = BA.ObjectToBoolean(_schichtzuschlag.Get(_u));
_zeiten = new _struschichtzeiten();
_zeiten.Initialize();
_zeiten.lstZeiten.Initialize();
_zeiten.Name = _shift.Schichtname;
_itm = new _struschichtzeititem();
_itm.Initialize();
// Splits the range on "-": "22:00-06:00" gives start "22:00" and end "06:00"; no handling for
// crossing midnight happens here.
_s = __c.Regex.Split("-",BA.ObjectToString(_schichtzeiten.Get(_u)));
_itm.Startzeit = _s[(int) (0)];
_itm.Endezeit = _s[(int) (1)];
// The pause is derived by global from the whole range string with "30" passed alongside, instead
// of being taken from the split parts.
_itm.Pausezeit = _global._convertoldpausetonew(getActivityBA(),BA.ObjectToString(_schichtzeiten.Get(_u)),"30");
_itm.Schichtfarbe = BA.ObjectToString(_farben.Get(_u));
_zeiten.lstZeiten.Add((Object)(_itm));
// The shifts built here are collected and saved together after the loop.
_shift.Schichtzeiten = _zeiten;
_newshifts.Add((Object)(_shift));
 }
};
// One save for all five shifts, which also writes each shift's surcharge and expense items and
// clears the cache.
_saveshifts(_newshifts);
return "";
}
/**
 * The entire shift table lives in this one setting; an empty result is what _checkconvert treats
 * as no data.
 */
public String  _getdatastring() throws Exception{
return _mysql._getsetting("tmpfreetwentynine");
}
/**
 * Serializes each time item as delimiter4-prefixed fields in the order start, end, pause, minutes,
 * colour, with delimiter3 between items. For example, one item gives "◄06:00◄14:00◄p◄m◄c", and two
 * items give "◄…◄cτ◄…◄c". Minuten is empty for defaults, which produces an empty field.
 */
public String  _getsavestringshifttimes(_struschichtzeiten _schichtzeiten) throws Exception{
String _returnstring = "";
String _h = "";
int _s = 0;
_struschichtzeititem _itm = null;
_h = _delimiter4;
{
final int step3 = 1;
final int limit3 = (int) (_schichtzeiten.lstZeiten.getSize()-1);
_s = (int) (0) ;
for ( ;_s <= limit3 ;_s = _s + step3 ) {
_itm = (_struschichtzeititem)(_schichtzeiten.lstZeiten.Get(_s));
// Never empty after the first item, because every item begins with delimiter4, so the separator
// check works even when fields are blank.
if ((_returnstring).equals("") == false) { 
_returnstring = _returnstring+_delimiter3;};
_returnstring = _returnstring+_h+_itm.Startzeit+_h+_itm.Endezeit+_h+_itm.Pausezeit+_h+_itm.Minuten+_h+_itm.Schichtfarbe;
 }
};
return _returnstring;
}
/**
 * Parses the format written by _getsavestringshifttimes. For an empty string it returns a struct
 * that was never Initialized, so IsInitialized is false and lstZeiten and Name are null.
 */
public _struschichtzeiten  _getshifttimesfromsavestring(String _s,String _fromschicht) throws Exception{
_struschichtzeiten _returnitm = null;
String[] _h = null;
int _z = 0;
_struschichtzeititem _itm = null;
List _t = null;
_returnitm = new _struschichtzeiten();
if ((_s).equals("") == false) { 
_returnitm.Initialize();
_returnitm.lstZeiten.Initialize();
// Drops " PM" and " AM" suffixes without converting to 24-hour time; "08:00 PM" becomes "08:00".
_s = _s.replace(" PM","");
_s = _s.replace(" AM","");
_returnitm.Name = _fromschicht;
// Splitting on delimiter3 here is separate from Schichtregeln, which also uses delimiter3, because
// each sits in its own delimiter2 field of the record.
_h = __c.Regex.Split(_delimiter3,_s);
{
final int step8 = 1;
final int limit8 = (int) (_h.length-1);
_z = (int) (0) ;
for ( ;_z <= limit8 ;_z = _z + step8 ) {
_t = new List();
// Each segment starts with delimiter4, so element 0 of the split is empty and the fields start at
// index 1.
_t = _split(_h[_z],_delimiter4);
_itm = new _struschichtzeititem();
_itm.Initialize();
_itm.Startzeit = BA.ObjectToString(_t.Get((int) (1)));
_itm.Endezeit = BA.ObjectToString(_t.Get((int) (2)));
_itm.Pausezeit = BA.ObjectToString(_t.Get((int) (3)));
_itm.Minuten = BA.ObjectToString(_t.Get((int) (4)));
_itm.Schichtfarbe = BA.ObjectToString(_t.Get((int) (5)));
_returnitm.lstZeiten.Add((Object)(_itm));
 }
};
 };
return _returnitm;
}
/**
 * Must be called before any other method. The helpers assigned in _class_globals are replaced with
 * the ones global returns, so reads and writes go through those.
 */
public String  _initialize(BA ba,String _ownched) throws Exception{
innerInitialize(ba);
_mysql = _global._mysql(getActivityBA());
_mysqlex = _global._mysqlex(getActivityBA());
return "";
}
/**
 * Concatenates the items' string forms with del between them. For example, ["a","b"] with "τ"
 * gives "aτb". A separator is added only once the result is non-empty, so ["", "b"] gives "b".
 */
public String  _join(List _car,String _del) throws Exception{
int _size = 0;
String _returnstring = "";
int _i = 0;
String _itm = "";
_size = _car.getSize();
{
final int step4 = 1;
final int limit4 = (int) (_size-1);
_i = (int) (0) ;
for ( ;_i <= limit4 ;_i = _i + step4 ) {
_itm = BA.ObjectToString(_car.Get(_i));
if ((_returnstring).equals("") == false) { 
_returnstring = _returnstring+_del;};
_returnstring = _returnstring+_itm;
 }
};
return _returnstring;
}
/**
 * Returns all shifts, either from the _mylist cache or by parsing the setting. Record fields are
 * read by fixed index: 0 name, 1 times, 2–6 flags, 7 wage, 8 rules, 9–10 flags, 11 container list,
 * 12 flag, 13 id, 14 flag.
 */
public List  _loadshifts() throws Exception{
List _car = null;
List _car1 = null;
String _s = "";
String _t = "";
List _carconfig = null;
int _c = 0;
_strucschichtitem _schicht = null;
// _checkconvert runs before the read, so a default set it just wrote is what gets parsed. The
// string is still read and split when the cache is used.
_checkconvert();
_s = _getdatastring();
_car = new List();
_car = _split(_s,_delimiter1);
_carconfig = new List();
_carconfig.Initialize();
// the parsed shifts are cached in mylist until the next save
if (_mylist.IsInitialized()) { 
_carconfig = _mylist;
 }else {
{
final int step6 = 1;
final int limit6 = (int) (_car.getSize()-1);
_c = (int) (0) ;
for ( ;_c <= limit6 ;_c = _c + step6 ) {
_t = BA.ObjectToString(_car.Get(_c));
_car1 = new List();
_car1 = _split(_t,_delimiter2);
_schicht = new _strucschichtitem();
_schicht.Initialize();
_schicht.Schichtname = BA.ObjectToString(_car1.Get((int) (0)));
// The shift name is passed along so the parsed times carry it as their Name.
_schicht.Schichtzeiten = _getshifttimesfromsavestring(BA.ObjectToString(_car1.Get((int) (1))),_schicht.Schichtname);
_schicht.IsSpesen = BA.ObjectToBoolean(_car1.Get((int) (2)));
_schicht.IsUrlaubSchicht = BA.ObjectToBoolean(_car1.Get((int) (3)));
_schicht.IsSozialabgaben = BA.ObjectToBoolean(_car1.Get((int) (4)));
_schicht.IsÜberstundenkonto = BA.ObjectToBoolean(_car1.Get((int) (5)));
// Surcharge data is fetched from the database by shift name rather than from the string, so it
// follows the name the record holds.
_schicht.EigeneSchichtzuschläge = _mysqlex._schichtschichtzuschlag_get(_schicht.Schichtname);
_schicht.IsZeitkonto = BA.ObjectToBoolean(_car1.Get((int) (6)));
_schicht.Stundenlohn = BA.ObjectToString(_car1.Get((int) (7)));
// Rules are stored as one delimiter3-joined field, the reverse of _join in _saveshifts.
_schicht.Schichtregeln = _split(BA.ObjectToString(_car1.Get((int) (8))),_delimiter3);
_schicht.IsHided = BA.ObjectToBoolean(_car1.Get((int) (9)));
_schicht.IsContainer = BA.ObjectToBoolean(_car1.Get((int) (10)));
// Container entries use the same delimiter3 joining as the rules.
_schicht.Container = _split(BA.ObjectToString(_car1.Get((int) (11))),_delimiter3);
_schicht.IsZuschlägeVollVersteuert = BA.ObjectToBoolean(_car1.Get((int) (12)));
_schicht.SpesenSchichtItem = _mysql._getspesenschichten(_schicht.Schichtname);
// Index 13 is the position UniqueID takes in SaveShifts, and IsSchichtzuschläge is written at
// index 14.
_schicht.UniqueID = BA.ObjectToString(_car1.Get((int) (13)));
_schicht.IsSchichtzuschläge = BA.ObjectToBoolean(_car1.Get((int) (14)));
_carconfig.Add((Object)(_schicht));
 }
};
// The returned list is the cached object itself, so a caller that changes it in place alters the
// cache until _saveshifts resets it.
_mylist = _carconfig;
 };
return _carconfig;
}
/**
 * Rebuilds the whole string from the given list, in order. For each shift it also writes the
 * surcharge item through _mysqlex and the expense item through _mysql, before the string itself is
 * stored.
 */
public String  _saveshifts(List _car) throws Exception{
int _size = 0;
String _returnstring = "";
int _i = 0;
_strucschichtitem _schicht = null;
String _s1 = "";
String _s2 = "";
String _s3 = "";
_size = _car.getSize();
{
final int step3 = 1;
final int limit3 = (int) (_size-1);
_i = (int) (0) ;
for ( ;_i <= limit3 ;_i = _i + step3 ) {
_schicht = (_strucschichtitem)(_car.Get(_i));
if ((_returnstring).equals("") == false) { 
_returnstring = _returnstring+_delimiter1;};
_s1 = _getsavestringshifttimes(_schicht.Schichtzeiten);
_s2 = _join(_schicht.Schichtregeln,_delimiter3);
_s3 = _join(_schicht.Container,_delimiter3);
_mysqlex._schichtschichtzuschlag_addset(_schicht.EigeneSchichtzuschläge);
_mysql._setspesenschichten(_schicht.SpesenSchichtItem);
// Field order must match the indexes in _loadshifts: 17 fields, the last two being fixed filler
// strings that _loadshifts does not read.
_returnstring = _returnstring+_schicht.Schichtname+_delimiter2+_s1+_delimiter2+BA.ObjectToString(_schicht.IsSpesen)+_delimiter2+BA.ObjectToString(_schicht.IsUrlaubSchicht)+_delimiter2+BA.ObjectToString(_schicht.IsSozialabgaben)+_delimiter2+BA.ObjectToString(_schicht.IsÜberstundenkonto)+_delimiter2+BA.ObjectToString(_schicht.IsZeitkonto)+_delimiter2+_schicht.Stundenlohn+_delimiter2+_s2+_delimiter2+BA.ObjectToString(_schicht.IsHided)+_delimiter2+BA.ObjectToString(_schicht.IsContainer)+_delimiter2+_s3+_delimiter2+BA.ObjectToString(_schicht.IsZuschlägeVollVersteuert)+_delimiter2+_schicht.UniqueID+_delimiter2+BA.ObjectToString(_schicht.IsSchichtzuschläge)+_delimiter2+"dummmy"+_delimiter2+"dummy";
 }
};
_setdatastring(_returnstring);
// an uninitialized list makes the next LoadShifts parse the saved data again
_mylist = new List();
return "";
}
/**
 * Inserts or replaces a shift, matched by exact, case-sensitive name against the first hit. A new
 * shift gets a generated UniqueID; a replacement keeps whatever UniqueID the passed struct
 * carries.
 */
public String  _schicht_addset(_strucschichtitem _schicht) throws Exception{
List _shifts = null;
int _i = 0;
int _found = 0;
_shifts = new List();
_shifts = _loadshifts();
_found = -1;
{
final int step3 = 1;
final int limit3 = (int) (_shifts.getSize()-1);
_i = (int) (0) ;
for ( ;_i <= limit3 ;_i = _i + step3 ) {
if ((((_strucschichtitem)(_shifts.Get(_i))).Schichtname).equals(_schicht.Schichtname)) { 
_found = _i;
break;
 };
 }
};
if (_found==-1) { 
// new shifts get an id from the last five digits of the current time plus a random number
_schicht.UniqueID = BA.NumberToString(__c.DateTime.getNow());
_schicht.UniqueID = _schicht.UniqueID.substring((int) (_schicht.UniqueID.length()-5));
_schicht.UniqueID = _schicht.UniqueID+BA.NumberToString(__c.Rnd((int) (0),(int) (1000)));
_shifts.Add((Object)(_schicht));
 }else {
// Replaces the matched entry in place, so the shift keeps its position in the saved order.
_shifts.Set(_found,(Object)(_schicht));
 };
_saveshifts(_shifts);
return "";
}
/**
 * Removes the first shift with this exact name; when none matches, nothing is saved.
 */
public String  _schicht_delete(String _name) throws Exception{
List _shifts = null;
int _i = 0;
int _found = 0;
_shifts = new List();
_shifts = _loadshifts();
_found = -1;
{
final int step3 = 1;
final int limit3 = (int) (_shifts.getSize()-1);
_i = (int) (0) ;
for ( ;_i <= limit3 ;_i = _i + step3 ) {
if ((((_strucschichtitem)(_shifts.Get(_i))).Schichtname).equals(_name)) { 
_found = _i;
break;
 };
 }
};
if (_found!=-1) { 
_shifts.RemoveAt(_found);
_saveshifts(_shifts);
 };
return "";
}
/**
 * Returns the first shift whose name equals name. Otherwise it returns a new struct that was never
 * Initialized, so callers can test IsInitialized to detect a miss.
 */
public _strucschichtitem  _schicht_get(String _name) throws Exception{
List _shifts = null;
int _i = 0;
_strucschichtitem _schicht = null;
_shifts = new List();
_shifts = _loadshifts();
{
final int step3 = 1;
final int limit3 = (int) (_shifts.getSize()-1);
_i = (int) (0) ;
for ( ;_i <= limit3 ;_i = _i + step3 ) {
_schicht = (_strucschichtitem)(_shifts.Get(_i));
if ((_schicht.Schichtname).equals(_name)) { 
return _schicht;
 };
 }
};
_schicht = new _strucschichtitem();
return _schicht;
}
/**
 * Only Schichtname changes; all other fields, including UniqueID, are kept. When namefrom is not
 * found, nothing is saved.
 */
public String  _schicht_rename(String _namefrom,String _nameto) throws Exception{
List _shifts = null;
int _i = 0;
int _found = 0;
_strucschichtitem _schicht = null;
_shifts = new List();
_shifts = _loadshifts();
_found = -1;
{
final int step3 = 1;
final int limit3 = (int) (_shifts.getSize()-1);
_i = (int) (0) ;
for ( ;_i <= limit3 ;_i = _i + step3 ) {
if ((((_strucschichtitem)(_shifts.Get(_i))).Schichtname).equals(_namefrom)) { 
_found = _i;
break;
 };
 }
};
if (_found!=-1) { 
_schicht = (_strucschichtitem)(_shifts.Get(_found));
_schicht.Schichtname = _nameto;
_shifts.Set(_found,(Object)(_schicht));
_saveshifts(_shifts);
 };
return "";
}
/**
 * Overwrites the whole shift table in the one setting read by _getdatastring.
 */
public String  _setdatastring(String _data) throws Exception{
_mysql._savesetting("tmpfreetwentynine",_data);
return "";
}
/**
 * Every delimiter except "-" gets a backslash prefix, so it is matched literally as a regex. For
 * example, "a◙b" split with "◙" uses the pattern "\◙" and gives ["a","b"].
 */
public List  _split(String _s,String _del) throws Exception{
String _d = "";
// the delimiter is escaped for the regex, except for "-"
if ((_del).equals("-")) { 
return __c.ArrayToList(__c.Regex.Split(_del,_s));
 }else {
_d = "\\"+_del;
return __c.ArrayToList(__c.Regex.Split(_d,_s));
 }
}
/**
 * Only records the sender and reports SubNotFound, so no sub of this class is dispatched by name
 * through this path.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * One shift definition. Only Schichtname, the times, the flags, Stundenlohn, Schichtregeln,
 * Container and UniqueID go into the stored string. SpesenSchichtItem and EigeneSchichtzuschläge
 * are stored through the database helpers.
 */
public static class _strucschichtitem{
public boolean IsInitialized;
public String Schichtname;
public _struschichtzeiten Schichtzeiten;
public boolean IsSpesen;
public clssql._struspesenschichten SpesenSchichtItem;
public boolean IsUrlaubSchicht;
public boolean IsSozialabgaben;
public boolean IsÜberstundenkonto;
public clssqlex._strucschichtschichtzuschlue4ge EigeneSchichtzuschläge;
public boolean IsSchichtzuschläge;
public boolean IsZeitkonto;
public String Stundenlohn;
public List Schichtregeln;
public boolean IsHided;
public boolean IsContainer;
public List Container;
public boolean IsZuschlägeVollVersteuert;
public String UniqueID;
public void Initialize() {
IsInitialized = true;
Schichtname = "";
Schichtzeiten = new _struschichtzeiten();
IsSpesen = false;
SpesenSchichtItem = new clssql._struspesenschichten();
IsUrlaubSchicht = false;
IsSozialabgaben = false;
IsÜberstundenkonto = false;
EigeneSchichtzuschläge = new clssqlex._strucschichtschichtzuschlue4ge();
IsSchichtzuschläge = false;
IsZeitkonto = false;
Stundenlohn = "";
Schichtregeln = new List();
IsHided = false;
IsContainer = false;
Container = new List();
IsZuschlägeVollVersteuert = false;
UniqueID = "";
}
/**
 * Renders the struct's fields through BA.TypeToString, which is used when it is logged or shown as
 * text.
 */
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One time segment of a shift. All values are text and are written in the field order start, end,
 * pause, minutes, colour.
 */
public static class _struschichtzeititem{
public boolean IsInitialized;
public String Startzeit;
public String Endezeit;
public String Pausezeit;
public String Minuten;
public String Schichtfarbe;
public void Initialize() {
IsInitialized = true;
Startzeit = "";
Endezeit = "";
Pausezeit = "";
Minuten = "";
Schichtfarbe = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * A shift's list of time segments. Name is set to the owning shift's name when built or parsed; it
 * is not part of the saved segment string.
 */
public static class _struschichtzeiten{
public boolean IsInitialized;
public String Name;
public List lstZeiten;
public void Initialize() {
IsInitialized = true;
Name = "";
lstZeiten = new List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
