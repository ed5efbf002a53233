/*
 * Builds the data for a widget that shows ten consecutive days, starting with
 * widgetservice._actdate as day zero. Each day becomes one _struwidgetfield holding a short date,
 * a two-letter weekday, colours and up to two entry lines. _getnextdays opens the standard user's
 * database and calls _themes, which picks the background texture and stores three font colours as
 * settings. It then fills each day's slots from shift entries first, then one birthday, then
 * appointments, and falls back to a "free" text. Every slot write goes through _paint, which uses
 * the static counter _myloop to choose between slot one and slot two, so the counter must be reset
 * to 0 before each day is filled.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class modwidget {
	/**
	 * Static instance through which _themes reaches the _modlayout module.
	 */
	private static modwidget mostCurrent = new modwidget();
	/**
	 * Path of the widget background image relative to the theme folders, for example
	 * "theme3/bgdayfield.jpg"; it stays empty until _themes runs.
	 */
	public static String _texture_bg_menu_banner = "";
	/**
	 * Arrow image file names, assigned in _process_globals and not read elsewhere in this module.
	 */
	public static String _texture_arrow_down = "";
	public static String _texture_arrow_down_clicked = "";
	public static String _texture_arrow_up = "";
	public static String _texture_arrow_up_clicked = "";
	// number of entries already placed in the current widget field (at most two)
	public static int _myloop = 0;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public b4a.example.iimage _iimage = null;
	public velveto.VerdienstplanerTrail.main _main = null;
	public velveto.VerdienstplanerTrail.global _global = null;
	public velveto.VerdienstplanerTrail.oupdatelog _oupdatelog = null;
	public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
	public velveto.VerdienstplanerTrail.mcontrols _mcontrols = null;
	public velveto.VerdienstplanerTrail.mnumain _mnumain = null;
	public velveto.VerdienstplanerTrail.mnuschichten _mnuschichten = null;
	public velveto.VerdienstplanerTrail.modafterevent _modafterevent = null;
	public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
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
 * Always throws, because this module only offers static members and has no object to return.
 */
public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
}
/**
 * Resets the globals to their start values: arrow file names, an empty banner path and a slot
 * counter of 0.
 */
public static String  _process_globals() throws Exception{
		_texture_bg_menu_banner = "";
		_texture_arrow_down = "arrowdown.png";
		_texture_arrow_down_clicked = "arrowdownclicked.png";
		_texture_arrow_up = "arrowup.png";
		_texture_arrow_up_clicked = "arrowupclicked.png";
		_myloop = 0;
		return "";
}
/**
 * Chooses the widget theme from the LayoutIDWidget app setting, publishes the background path in
 * _texture_bg_menu_banner, and writes the three font colours to layout settings 0803, 0804 and
 * 0808. Those colours are read back through _getcolorfont while the days are built. The method has
 * no catch, so a non-numeric layout id propagates out of _getnextdays.
 */
public static String  _themes(BA ba,clssql _mysql) throws Exception{
int _layout_id = 0;
String _folder_long = "";
String _filename_shift_inputfields = "";
int _farbewochentag = 0;
int _farbedatum = 0;
int _farbehintergrundmonatsanzeige = 0;
mostCurrent._modlayout._initializedatabase(ba);
// The setting is held as a string and parsed through double, so a value such as "3.0" also yields
// 3.
_layout_id = (int)(Double.parseDouble(_mysql._getappsettings().LayoutIDWidget));
_folder_long = "theme1/";
_filename_shift_inputfields = "widget.png";
// -1 is white as an ARGB int, which themes without their own colour keep for all three colours.
_farbewochentag = (int) (-1);
_farbedatum = (int) (-1);
_farbehintergrundmonatsanzeige = (int) (-1);
// theme folder and background image per widget layout; some themes use black font colours
switch (BA.switchObjectToInt(_layout_id,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12))) {
case 0: {
_folder_long = "theme1/";
_filename_shift_inputfields = "widget.png";
 break; }
case 1: {
_folder_long = "theme2/";
_filename_shift_inputfields = "widget.png";
_farbedatum = anywheresoftware.b4a.keywords.Common.Colors.Black;
_farbewochentag = anywheresoftware.b4a.keywords.Common.Colors.Black;
_farbehintergrundmonatsanzeige = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 2: {
_folder_long = "theme3/";
_filename_shift_inputfields = "bgdayfield.jpg";
_farbedatum = anywheresoftware.b4a.keywords.Common.Colors.Black;
_farbewochentag = anywheresoftware.b4a.keywords.Common.Colors.Black;
_farbehintergrundmonatsanzeige = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 3: {
_folder_long = "theme4/";
_filename_shift_inputfields = "widget.png";
 break; }
case 4: {
_folder_long = "theme5/";
_filename_shift_inputfields = "bgdayfield.jpg";
 break; }
case 5: {
_folder_long = "theme6/";
_filename_shift_inputfields = "bgbanner.jpg";
 break; }
case 6: {
_folder_long = "theme9/";
_filename_shift_inputfields = "widget.png";
 break; }
case 7: {
_folder_long = "theme7/";
_filename_shift_inputfields = "bgdayfield.jpg";
 break; }
case 8: {
_folder_long = "theme8/";
_filename_shift_inputfields = "bgbanner.jpg";
 break; }
case 9: {
_folder_long = "theme10/";
_filename_shift_inputfields = "bgbanner.jpg";
 break; }
case 10: {
_folder_long = "theme11/";
_filename_shift_inputfields = "bgwidget.png";
_farbedatum = anywheresoftware.b4a.keywords.Common.Colors.Black;
_farbewochentag = anywheresoftware.b4a.keywords.Common.Colors.Black;
_farbehintergrundmonatsanzeige = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 11: {
_folder_long = "theme12/";
_filename_shift_inputfields = "widget.png";
 break; }
default: {
_folder_long = "theme1/";
_filename_shift_inputfields = "widget.png";
 break; }
}
;
// Opens the layout database again if its connection is not initialized, before the setting writes
// that follow.
if (!mostCurrent._modlayout._mysql.IsInitialized()) { 
mostCurrent._modlayout._initializedatabase(ba);
 };
_texture_bg_menu_banner = _folder_long+_filename_shift_inputfields;
// The final False argument and the "cs" type are passed identically for all three colour settings.
mostCurrent._modlayout._updatesetting(ba,"0803",BA.NumberToString(_farbedatum),"cs",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._modlayout._updatesetting(ba,"0804",BA.NumberToString(_farbewochentag),"cs",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._modlayout._updatesetting(ba,"0808",BA.NumberToString(_farbehintergrundmonatsanzeige),"cs",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Returns the date lying _index days after _aktdatum, by parsing it to ticks and adding days. For
 * example, Day 30 and MonthID 1 with index 2 gives Day 1 and MonthID 2, with rollover into the
 * next month or year handled by DateTime. If parsing fails, the exception is logged and null is
 * returned.
 */
public static velveto.VerdienstplanerTrail.global._strudate  _getnextxday(BA ba,velveto.VerdienstplanerTrail.global._strudate _aktdatum,int _index) throws Exception{
velveto.VerdienstplanerTrail.global._strudate _mydate = null;
long _akttab = 0L;
// Sets the process-wide DateTime date format, which the DateParse call below relies on and which
// stays in effect for later date formatting elsewhere.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
try { 
// missing date parts fall back to defaults
if (_aktdatum.Year==0) { 
// The defaults are written into the caller's object, so a zero Year, MonthID or Day in
// widgetservice._actdate is replaced permanently.
_aktdatum.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());};
if (_aktdatum.MonthID==0) { 
_aktdatum.MonthID = (int) (2);};
if (_aktdatum.Day==0) { 
_aktdatum.Day = (int) (1);};
// Builds a day.month.year string for the dd.MM.yyyy format set above.
_akttab = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(velveto.VerdienstplanerTrail.global._format(ba,_aktdatum.Day)+"."+velveto.VerdienstplanerTrail.global._format(ba,_aktdatum.MonthID)+"."+BA.NumberToString(_aktdatum.Year));
// Adds zero years, zero months and _index days.
_akttab = anywheresoftware.b4a.keywords.Common.DateTime.Add(_akttab,(int) (0),(int) (0),_index);
_mydate = new velveto.VerdienstplanerTrail.global._strudate();
_mydate.Day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_akttab);
_mydate.MonthID = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_akttab));
_mydate.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_akttab);
 } 
       catch (Exception e12) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("8144965644",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return _mydate;
}
/**
 * Produces the ten widget fields. The method opens its own clssql and clssqlex connection for the
 * standard user and applies the theme first. Each loop pass computes one day and appends its
 * field; a pass that throws is logged and leaves that day out, so the list can hold fewer than ten
 * items.
 */
public static List  _getnextdays(BA ba) throws Exception{
clssql _con = null;
clssqlex _sqlex = null;
BA.IterableList _myentries = null;
List _monate_namen = null;
List _birthdays = null;
BA.IterableList _termine = null;
String _monatname_now = "";
String _monatname_akt = "";
String _now_day = "";
String _now_year = "";
int _day = 0;
int _month_id = 0;
int _year = 0;
boolean _besonderertag = false;
List _mylist = null;
velveto.VerdienstplanerTrail.global._strudate _mydate = null;
velveto.VerdienstplanerTrail.modwidget._struwidgetfield _mywidget_field = null;
velveto.VerdienstplanerTrail.clsuser _user = null;
_con = new clssql();
_sqlex = new clssqlex();
_monate_namen = velveto.VerdienstplanerTrail.dateutils._getmonthnamesgerman(ba);
_mylist = new List();
_mylist.Initialize();
_user = velveto.VerdienstplanerTrail.global._getusercls(ba);
_con._initialize(ba.processBA == null ? ba : ba.processBA);
_con._opendatabase(_user,_user._getstandarduser());
_sqlex._initialize(ba.processBA == null ? ba : ba.processBA);
_sqlex._mysql = _con;
_themes(ba,_con);
// Runs for _x from 0 to 9; index 0 is the current widget date itself.
for (int _x = 0; _x <= 9; _x++) {
try { 
_mydate = _getnextxday(ba,velveto.VerdienstplanerTrail.widgetservice._actdate,_x);
_day = _mydate.Day;
_month_id = _mydate.MonthID;
_year = _mydate.Year;
_mywidget_field = new velveto.VerdienstplanerTrail.modwidget._struwidgetfield();
_mywidget_field.Initialize();
_myentries = _sqlex._tageseintrag_getuniqueids(BA.NumberToString(_month_id),BA.NumberToString(_year),_day);
// Month names are indexed from zero, so month id 1 reads element 0.
_monatname_now = BA.ObjectToString(_monate_namen.Get((int) (anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-1)));
_monatname_akt = BA.ObjectToString(_monate_namen.Get((int) (_month_id-1)));
_now_day = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_now_year = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mywidget_field.Initialize();
// Date label such as the formatted day, a dot, and the first three letters of the month name. A
// month name shorter than three characters throws here, and the day is skipped.
_mywidget_field.Datum = velveto.VerdienstplanerTrail.global._format(ba,_day)+"."+_monatname_akt.substring((int) (0),(int) (3));
_mywidget_field.Wochentag = velveto.VerdienstplanerTrail.dateutils._getwochentag(ba,_day,_month_id,_year).substring((int) (0),(int) (2));
_mywidget_field.ID = BA.NumberToString(_x);
// The weekday colour is stored as a decimal string, unlike the long-valued date and slot colours.
_mywidget_field.FarbeWochentag = BA.NumberToString(velveto.VerdienstplanerTrail.modlayout._getcolorfont(ba,"0803"));
// today's date gets its own colour
if (_day==Double.parseDouble(_now_day) && _monatname_akt.equals(_monatname_now) && _year==Double.parseDouble(_now_year)) { 
_mywidget_field.FarbeDatum = velveto.VerdienstplanerTrail.modlayout._getcolorfont(ba,"0809");
 }else {
_mywidget_field.FarbeDatum = velveto.VerdienstplanerTrail.modlayout._getcolorfont(ba,"0804");
 };
// Sunday, abbreviated "So" or "Su", overrides the weekday colour with the fixed RGB(13,38,142).
if (_mywidget_field.Wochentag.equals("So") || _mywidget_field.Wochentag.equals("Su")) { 
_mywidget_field.FarbeWochentag = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (13),(int) (38),(int) (142)));
 };
// Resets the slot counter for this day; without it, slots left over from the previous day would
// block _paint.
_myloop = (int) (0);
final int _entrycount = _myentries.getSize();
for (int _y = 0; _y < _entrycount; _y++) {
// Each unique entry id is loaded and painted. The loop stops once two slots are filled, so further
// entries are never fetched.
_mywidget_field = _createentryshift(ba,_mywidget_field,_sqlex._tageseintrag_get(BA.NumberToString(_month_id),BA.NumberToString(_year),BA.ObjectToString(_myentries.Get(_y))));
if (_myloop==2) { 
break;};
 }
_besonderertag = anywheresoftware.b4a.keywords.Common.False;
// Only the first birthday of the day is painted, and only if a slot is still free, because _paint
// ignores writes once _myloop is 2. The day is still marked as special in either case.
_birthdays = _sqlex._proofbirthday(_day,_month_id);
if (_birthdays.getSize()>0) { 
_mywidget_field = _createentrybirthday(ba,_mywidget_field,(velveto.VerdienstplanerTrail.clssqlex._strucbirthday)(_birthdays.Get((int) (0))),_sqlex);
_besonderertag = anywheresoftware.b4a.keywords.Common.True;
 };
// appointments only fill remaining slots on days without a birthday
if (_con._getappsettings().ShowTerminInWidget && _myloop<2 && !_besonderertag) { 
_termine = _con._terminegetamtagex(_day,_month_id,_year);
final int _terminecount = _termine.getSize();
for (int _y = 0; _y < _terminecount; _y++) {
_mywidget_field = _createentryevent(ba,_mywidget_field,(clssql._structerminvorlage)(_termine.Get(_y)));
if (_myloop==2) { 
break;};
 }
 };
// A day with no painted entry shows the translated free-day text in slot one.
if (_myloop==0) { 
_mywidget_field = _createnoshifttoday(ba,_mywidget_field);
 };
_mylist.Add((Object)(_mywidget_field));
 } 
       catch (Exception e205) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e205);
anywheresoftware.b4a.keywords.Common.LogImpl("8144769105",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
 }
return _mylist;
}
/**
 * Copies text, time and the parsed colour from the three-element array into slot one and counts
 * the slot as used.
 */
public static velveto.VerdienstplanerTrail.modwidget._struwidgetfield  _createinfirst(BA ba,velveto.VerdienstplanerTrail.modwidget._struwidgetfield _mywidget_field,String[] _mystring) throws Exception{
_mywidget_field.Schicht1 = _mystring[(int) (0)];
_mywidget_field.Uhrzeit1 = _mystring[(int) (1)];
// The colour string may be negative, because ARGB ints with full alpha are negative; it is parsed
// through double and truncated to long.
_mywidget_field.FarbeSchicht1 = (long) (Double.parseDouble(_mystring[(int) (2)]));
_myloop = (int) (_myloop+1);
return _mywidget_field;
}
/**
 * Same as _createinfirst, but writes slot two.
 */
public static velveto.VerdienstplanerTrail.modwidget._struwidgetfield  _createinsecond(BA ba,velveto.VerdienstplanerTrail.modwidget._struwidgetfield _mywidget_field,String[] _mystring) throws Exception{
_mywidget_field.Schicht2 = _mystring[(int) (0)];
_mywidget_field.Uhrzeit2 = _mystring[(int) (1)];
_mywidget_field.FarbeSchicht2 = (long) (Double.parseDouble(_mystring[(int) (2)]));
_myloop = (int) (_myloop+1);
return _mywidget_field;
}
/**
 * Turns a stored colour code into an ARGB int. "r,g,b" such as "255,0,0" becomes RGB(255,0,0), and
 * any parts after the third are ignored. Otherwise any text from the first "%" on is dropped, so
 * "12345%abc" yields 12345. A comma form with fewer than three parts, or a non-numeric value,
 * throws.
 */
public static int  _getcolorfromevent(BA ba,String _farbecode) throws Exception{
int _farbe = 0;
String[] _str = null;
// colour is either "r,g,b" or a number, optionally followed by "%..."
if (_farbecode.indexOf(",")>-1) { 
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("\\,",_farbecode);
_farbe = anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(Double.parseDouble(_str[(int) (0)])),(int)(Double.parseDouble(_str[(int) (1)])),(int)(Double.parseDouble(_str[(int) (2)])));
 }else {
if (_farbecode.indexOf("%")>-1) { 
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("\\%",_farbecode);
_farbecode = _str[(int) (0)];
 };
_farbe = (int)(Double.parseDouble(_farbecode));
 };
return _farbe;
}
/**
 * Paints the translated "free" text with no time, using the colour from setting 0808.
 */
public static velveto.VerdienstplanerTrail.modwidget._struwidgetfield  _createnoshifttoday(BA ba,velveto.VerdienstplanerTrail.modwidget._struwidgetfield _mywidget_field) throws Exception{
String _ausgegebener_text = "";
String[] _mystring = null;
_ausgegebener_text = velveto.VerdienstplanerTrail.global._gettranslate(ba,"oMain","TEXT_FREI");
_mystring = new String[(int) (3)];
java.util.Arrays.fill(_mystring,"");
_mystring[(int) (0)] = _ausgegebener_text;
_mystring[(int) (1)] = "";
_mystring[(int) (2)] = BA.NumberToString(velveto.VerdienstplanerTrail.modlayout._getcolorfont(ba,"0808"));
return _paint(ba,_mywidget_field,_mystring);
}
/**
 * Routes an entry to the first free slot: slot one when _myloop is 0 and slot two when it is 1. At
 * 2 or more the field is returned unchanged and the counter is not advanced.
 */
public static velveto.VerdienstplanerTrail.modwidget._struwidgetfield  _paint(BA ba,velveto.VerdienstplanerTrail.modwidget._struwidgetfield _mywidget_field,String[] _mystring) throws Exception{
if (_myloop==0) { 
_mywidget_field = _createinfirst(ba,_mywidget_field,_mystring);
 }else if(_myloop==1) { 
_mywidget_field = _createinsecond(ba,_mywidget_field,_mystring);
 };
return _mywidget_field;
}
/**
 * Paints a shift using its converted name, working time and colour.
 */
public static velveto.VerdienstplanerTrail.modwidget._struwidgetfield  _createentryshift(BA ba,velveto.VerdienstplanerTrail.modwidget._struwidgetfield _mywidget_field,velveto.VerdienstplanerTrail.clssqlex._strucdayentry _tageseintrag) throws Exception{
String[] _mystring = null;
_mystring = new String[(int) (3)];
java.util.Arrays.fill(_mystring,"");
_mystring[(int) (0)] = velveto.VerdienstplanerTrail.global._convertshiftname(ba,_tageseintrag.Schichtname);
_mystring[(int) (1)] = _tageseintrag.Arbeitszeit;
_mystring[(int) (2)] = BA.NumberToString(_getcolorfromevent(ba,_tageseintrag.Schichtfarbe));
// A working time of "00:00-00:00" is shown as an empty time.
if ((_mystring[(int) (1)]).equals("00:00-00:00")) { 
_mystring[(int) (1)] = "";};
return _paint(ba,_mywidget_field,_mystring);
}
/**
 * Paints a birthday with the person's name and, when _calcbirthday yields a non-empty value for
 * the current year, that value in parentheses after leading spaces as the time text.
 */
public static velveto.VerdienstplanerTrail.modwidget._struwidgetfield  _createentrybirthday(BA ba,velveto.VerdienstplanerTrail.modwidget._struwidgetfield _mywidget_field,velveto.VerdienstplanerTrail.clssqlex._strucbirthday _birthday,velveto.VerdienstplanerTrail.clssqlex _sqlex) throws Exception{
String _age = "";
String[] _mystring = null;
_mystring = new String[(int) (3)];
java.util.Arrays.fill(_mystring,"");
_age = _sqlex._calcbirthday(_birthday,anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mystring[(int) (0)] = _birthday.Name;
if (_age.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_mystring[(int) (1)] = "      ("+_age+")";
 }else {
_mystring[(int) (1)] = "";
 };
_mystring[(int) (2)] = BA.NumberToString(_getcolorfromevent(ba,_birthday.Farbe));
return _paint(ba,_mywidget_field,_mystring);
}
/**
 * Delegates to dateutils and adds no logic of its own.
 */
public static velveto.VerdienstplanerTrail.global._strudate  _nextday(BA ba,velveto.VerdienstplanerTrail.global._strudate _datum) throws Exception{
return velveto.VerdienstplanerTrail.dateutils._getnextday(ba,_datum);
}
/**
 * Delegates to dateutils and adds no logic of its own.
 */
public static velveto.VerdienstplanerTrail.global._strudate  _previousday(BA ba,velveto.VerdienstplanerTrail.global._strudate _datum) throws Exception{
return velveto.VerdienstplanerTrail.dateutils._getpreviousday(ba,_datum);
}
/**
 * Paints an appointment with its name, time and background colour; a time of "00:00" is shown as
 * empty.
 */
public static velveto.VerdienstplanerTrail.modwidget._struwidgetfield  _createentryevent(BA ba,velveto.VerdienstplanerTrail.modwidget._struwidgetfield _mywidget_field,velveto.VerdienstplanerTrail.clssql._structerminvorlage _eintrag) throws Exception{
String[] _mystring = null;
_mystring = new String[(int) (3)];
java.util.Arrays.fill(_mystring,"");
_mystring[(int) (0)] = _eintrag.Name;
_mystring[(int) (1)] = _eintrag.Uhrzeit;
_mystring[(int) (2)] = BA.NumberToString(_getcolorfromevent(ba,_eintrag.Hintergrundfarbe));
if ((_mystring[(int) (1)]).equals("00:00")) { 
_mystring[(int) (1)] = "";};
return _paint(ba,_mywidget_field,_mystring);
}
/**
 * One widget day. The date and weekday labels come with their colours, and there are two entry
 * slots, each with text, time and colour. FarbeWochentag is a string, while the other colours are
 * longs.
 */
public static class _struwidgetfield {
	public String Datum;
	public long FarbeDatum;
	public long FarbeSchicht1;
	public long FarbeSchicht2;
	public String FarbeWochentag;
	public String ID;
	public boolean IsInitialized;
	public String Schicht1;
	public String Schicht2;
	public String Uhrzeit1;
	public String Uhrzeit2;
	public String Wochentag;

	/**
	 * Sets every text to empty and every numeric colour to 0. _getnextdays calls it twice on the
	 * same field, and the second call simply clears it again.
	 */
	public void Initialize() {
		IsInitialized = true;
		ID = "";
		Datum = "";
		Wochentag = "";
		Schicht1 = "";
		FarbeSchicht1 = 0L;
		Schicht2 = "";
		FarbeSchicht2 = 0L;
		Uhrzeit1 = "";
		Uhrzeit2 = "";
		FarbeDatum = 0L;
		FarbeWochentag = "";
	}

	/**
	 * Delegates to BA.TypeToString for a readable dump of all the fields.
	 */
	@Override
	public String toString() {
		return BA.TypeToString(this, false);
	}
}
}
