/*
 * Keeps the app's look in table Basic of datacol.db and paints Android views from it. Each row has
 * an Option id (mostly four digits, such as "0002"), a Value, a Mark that tells _paintviewex how
 * to paint, and a FillID. A Value holds a packed colour, an "r,g,b" or "a,r,g,b" string, a
 * "from%to" gradient, a size level or an image path. _initializedatabase opens, creates or
 * upgrades the file, and _setlayout writes a theme's values and caches four background bitmaps.
 * _setbackground, _setfontcolor and _setfontsize read rows and paint views. _themes, through
 * _skalieren, fills the _layout ratios and the font factor that the size helpers need.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.BA;

import b4a.example.clsfilesex;
import b4a.example.iimage;

public class modlayout {
private static modlayout mostCurrent = new modlayout();
/**
 * Two-colour pairs (start, end) as packed ARGB ints, filled in _process_globals and usable
 * directly as gradient colour arrays.
 */
public static int[] _col_intswitchbardisabled = null;
public static int[] _col_intswitchbarenabled = null;
public static int[] _colsshadow = null;
/**
 * Pairs opaque white with a near-white of alpha 200. _initdb joins its two entries with "%" to
 * build the default values of settings "0600" and "0700".
 */
public static int[] _colsgray = null;
/**
 * Assigned the same array object as _colsgray, not a copy, so writing an element through either
 * name changes both. _themes assigns it again.
 */
public static int[] _colsbuttons = null;
public static int _standarddatefontcolor = 0;
/**
 * Packed black with low alpha. _process_globals sets alpha 90, _setlayout lowers it to 70 on every
 * run, and themes 11 and 12 lower it to 50.
 */
public static int _standardtransparentbg = 0;
/**
 * Set to true when _statedayfieldfullorleft cannot add its holiday overlay panel. No method in
 * this module sets it back to false after _process_globals.
 */
public static boolean _failureexistsbuildholiday = false;
/**
 * Asset file names of icons. When Grafische_Dialogsoptionen is on, _themes replaces several of
 * them with the ic_action_* names, so read them only after _themes has run.
 */
public static String _texture_export = "";
public static String _texture_export_off = "";
public static String _texture_user = "";
public static String _texture_newmenu = "";
public static String _texture_calender = "";
public static String _texture_coins = "";
public static String _texture_coins_clicked = "";
public static String _texture_coins_plus = "";
public static String _texture_coins_plus_off = "";
public static String _texture_edit_block = "";
public static String _texture_edit_block_pushed = "";
public static String _texture_plus = "";
public static String _texture_plus_yellow = "";
public static String _texture_folder_open = "";
public static String _texture_delete = "";
public static String _texture_delete_blue = "";
public static String _texture_delete_blue_click = "";
public static String _texture_arrow_back = "";
public static String _texture_lupe = "";
public static String _texture_close_gray = "";
public static String _texture_arrow_left = "";
public static String _texture_arrow_left_clicked = "";
public static String _texture_arrow_right = "";
public static String _texture_arrow_right_clicked = "";
public static String _texture_arrow_up_clicked = "";
public static String _texture_arrow_down_clicked = "";
public static String _texture_arrow_down_gray = "";
public static String _texture_arrow_up_gray = "";
public static String _texture_alarm = "";
public static String _texture_options = "";
public static String _texture_options_clicked = "";
public static String _ok_button = "";
public static String _texture_green_ok = "";
public static String _ok_click = "";
public static String _ok_disabled = "";
public static String _texture_abort_button = "";
public static String _texture_question_button = "";
public static String _texture_question_click = "";
public static String _back_button_check = "";
public static String _back_button_gray = "";
public static String _texture_plus_minus = "";
public static String _texture_bin = "";
public static String _texture_play_start = "";
public static String _texture_play_stop = "";
public static String _texture_testbutton = "";
public static String _texture_testbutton_click = "";
public static String _texture_snooze_activ = "";
public static String _texture_red_cross = "";
public static String _texture_sort = "";
public static String _texture_preview = "";
public static String _texture_preview_check = "";
public static String _texture_punkte_vertikal = "";
public static String _texture_green_ok_small = "";
public static String _texture_today = "";
public static String _texture_copy = "";
public static String _texture_paste = "";
public static String _texture_list = "";
public static String _texture_repeat_shifts = "";
public static String _texture_repeat_shifts_active = "";
/**
 * File helper that _getimage uses to split a stored path into folder and file name. _setlayout
 * initialises it with the process BA each time it runs.
 */
public static clsfilesex _files = null;
public static anywheresoftware.b4a.objects.StringUtils _strutils = null;
/**
 * Colour set loaded from the main database through global._mysql. _initdb copies its ActualDay,
 * Liste_Samstag and Liste_Sonntag values into settings "0104", "0120" and "0122".
 */
public static clssql._struccolors _color = null;
/**
 * Shared size values. _themes resets it, _skalieren fills Ratio, TabletRatio and Is_Tablet, and
 * the Default* helpers read TabletRatio through _convertdefaultvalue.
 */
public static modlayout._strulayout _layout = null;
public static boolean _oldstyle = false;
/**
 * Background bitmaps that _setlayout caches for the Marks "=1" (bg), "=2" (banner), "=3" and "=4"
 * (day field). _paintviewex paints from a cache only when it is initialised, and otherwise from
 * the stored setting.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tmpbg = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tmpdayfield = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tmpbanner = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tmpdayfieldright = null;
/**
 * Loaded on first use and then returned by _gettranslayer.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tmpfastpic = null;
/**
 * Percentage of the screen size that _getimage samples bitmaps towards. A value of 80 on a
 * 1080x1920 screen gives a target of 864x1536 px.
 */
public static int _quality = 0;
public static boolean _iszeilenumbruchmonat = false;
/**
 * Connection to datacol.db. _initializedatabase opens it, and _recreatedb and _testreset close it
 * and put a new, unopened wrapper in its place.
 */
public static anywheresoftware.b4a.sql.SQL _mysql = null;
public static String _database = "";
public static String _tablesettings = "";
public static String _tablefiles = "";
/**
 * Column names of table Basic, joined into every query string. They must match the table as
 * created: _initdb writes Option, Value and Mark literally in its CREATE TABLE, and _getsetting
 * and _getdbversion use those literals too.
 */
public static String _constname = "";
public static String _constvalue = "";
public static String _consttyp = "";
public static String _constfillid = "";
/**
 * _skalieren sets this from the approximate screen diagonal, where 6.4 inches or more counts as a
 * tablet. _istablethochformat and _istabletquerformat read it.
 */
public static boolean _is_tablet = false;
/**
 * Set by _getimage when a user file for "0000" exists, and cleared by _setlayout. While it is
 * true, _showpangray returns true without reading the theme id.
 */
public static boolean _showgray = false;
/**
 * Theme id last applied by _setlayout. _shownewinterface tests it for 11.
 */
public static int _actlayoutid = 0;
/**
 * Colour that _setlayout chooses per theme: gray unless the theme's case sets black or white.
 */
public static int _cntfield_value_color = 0;
/**
 * Font scale factor as text, written by _skalieren as 24 × Ratio plus 0 (phone) or 3 (tablet).
 * While it is empty, _getfontsizeratio stores and uses 50.
 */
public static String _constfontsizefaktor = "";
/**
 * Size keys with a "q" prefix. _flabsize and _setfontsize read such a key as a size level given
 * directly, not as an Option id. _skalieren raises the title key to "q9" on tablets.
 */
public static String _consttextsizetitle = "";
public static String _consttextsizetagesansichttitle = "";
public static String _consttextsizetitlevariantmenu = "";
public static String _consttextsizesubvariantmenu = "";
public static String _consttextsizenumberdialogzahl = "";
public static String _consttextsizefastplanningtext = "";
/**
 * UI schema version stored under Option "ver". On open, _initializedatabase compares it with the
 * stored value, runs the step for this target on a mismatch and writes the target back.
 */
public static String _consttargetuiversiondb = "";
/**
 * Set by _themes to RGB(7,139,224). It is 0 until then.
 */
public static int _colblue = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public iimage _iimage = null;
public velveto.VerdienstplanerTrail.main _main = null;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.oupdatelog _oupdatelog = null;
public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
public velveto.VerdienstplanerTrail.mcontrols _mcontrols = null;
public velveto.VerdienstplanerTrail.mnumain _mnumain = null;
public velveto.VerdienstplanerTrail.mnuschichten _mnuschichten = null;
public velveto.VerdienstplanerTrail.modafterevent _modafterevent = null;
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
 * The module is used through its static methods, so there is no instance object to hand out and
 * every call throws.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Shifts red, green and blue by _value each and returns the result as a packed RGB number string
 * with alpha 255. _colstr may be a packed colour number or a comma list whose first three parts
 * are read as red, green and blue. A channel whose raised value would reach 255 or more is lowered
 * by _value instead. Example: "100,250,30" with 60 gives 160, then 190 (250+60 is too high, so
 * 250-60), then 90.
 */
public static String  _brightcolor(anywheresoftware.b4a.BA _ba,String _colstr,int _value) throws Exception{
anywheresoftware.b4a.keywords.Regex _myrgx = null;
String[] _rgbstr = null;
String _colstr2 = "";
int _i = 0;
_myrgx = anywheresoftware.b4a.keywords.Common.Regex;
// Regex.Split takes a pattern, but "," has no special meaning there, so plain commas split the
// text.
_rgbstr = _myrgx.Split(",",_colstr);
// fewer than three parts: the value is a packed colour number
if (_rgbstr.length<3) { 
// A packed value such as -16777216 (opaque black) becomes "0,0,0" through _transcol, which drops
// the alpha; with 60 the result is then "60,60,60".
_colstr2 = _transcol(_ba,(int) (Double.parseDouble(_rgbstr[(int) (0)])));
 }else {
_colstr2 = _colstr;
 };
_rgbstr = _myrgx.Split(",",_colstr2);
for (_i = 0; _i <= 2; _i++) {
// The test is < 255, so a channel of 195 plus 60 (exactly 255) is lowered to 135 rather than
// raised.
if ((Double.parseDouble(_rgbstr[_i])+_value)<255) { 
_rgbstr[_i] = BA.NumberToString((double)(Double.parseDouble(_rgbstr[_i])+_value));}
else {
_rgbstr[_i] = BA.NumberToString((double)(Double.parseDouble(_rgbstr[_i])-_value));};
 }
return BA.NumberToString((anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (Double.parseDouble(_rgbstr[(int) (0)])),(int) (Double.parseDouble(_rgbstr[(int) (1)])),(int) (Double.parseDouble(_rgbstr[(int) (2)])))));
}
/**
 * Chooses the colour to show for one day entry. It returns the entry's Schichtfarbe unchanged when
 * the show setting FarbeSchichtZeitÄnderung is off, or when that colour differs from the colour
 * stored for the shift. Otherwise it checks the entry's Arbeitszeit against the shift's
 * "start-end" time pairs, and if none of them matches it returns the colour brightened by 60
 * through _brightcolor.
 */
public static String  _checkcolorshift(anywheresoftware.b4a.BA _ba,velveto.VerdienstplanerTrail.clssqlex._strucdayentry _akt) throws Exception{
String _schicht = "";
velveto.VerdienstplanerTrail.global._struschichtdaten _info = null;
velveto.VerdienstplanerTrail.clsschicht._struschichtzeiten _mschicht = null;
String _colstr = "";
anywheresoftware.b4a.objects.collections.List _lstzeiten = null;
String _item = "";
velveto.VerdienstplanerTrail.clsschicht._struschichtzeititem _sh = null;
BA.IterableList _zeiten;
int _index;
int _count;
if (!global._mysql(_ba)._getshowsettings().FarbeSchichtZeitÄnderung) { 
return _akt.Schichtfarbe;
 }
// The shift data is looked up by the name that global._getoriginalshiftname returns for the
// entry's Schichtname, in two steps: name to id, then id to info.
_schicht = global._getoriginalshiftname(_ba,_akt.Schichtname);
_info = global._getschichtinfo(_ba,global._getschichtidnachname(_ba,_schicht));
// colour differs from the shift's own colour: keep it as it is
if (!_akt.Schichtfarbe.equals(_info.Farbe)) { 
return _akt.Schichtfarbe;
 }
_mschicht = global._mysql(_ba)._getschichtzeiten(_schicht);
_colstr = _akt.Schichtfarbe;
_lstzeiten = new anywheresoftware.b4a.objects.collections.List();
_lstzeiten.Initialize();
_item = _akt.Arbeitszeit;
_zeiten = _mschicht.lstZeiten;
_count = _zeiten.getSize();
// Builds strings in the same "Startzeit-Endezeit" form as Arbeitszeit, so IndexOf compares whole
// strings exactly. Any difference in spacing or digits counts as a changed time.
for (_index = 0; _index < _count; _index++) {
_sh = (velveto.VerdienstplanerTrail.clsschicht._struschichtzeititem)(_zeiten.Get(_index));
_lstzeiten.Add((Object)(_sh.Startzeit+"-"+_sh.Endezeit));
 }
// working time differs from the shift's times: brighten the colour
if ((_lstzeiten.IndexOf((Object)(_item))==-1)) { 
// The brightened value comes back as a packed number string, even when the entry's colour was
// stored as a comma list.
_colstr = _brightcolor(_ba,_colstr,(int) (60));};
return _colstr;
}
/**
 * Returns a size scaled by _layout.TabletRatio, taking _perx in portrait and _pery in landscape.
 * The Default* helpers pass two pixel sizes, one for each orientation. Example: TabletRatio "0.95"
 * and 180 px in portrait give 171. If TabletRatio does not yet hold a number because _skalieren
 * has not run, parsing throws and the catch returns the full screen height (100%y).
 */
public static int  _convertdefaultvalue(anywheresoftware.b4a.BA _ba,int _perx,int _pery) throws Exception{
try { 
if (_ishochformat(_ba)) { 
return (int) (_perx*Double.parseDouble(_layout.TabletRatio));}
else {
return (int) (_pery*Double.parseDouble(_layout.TabletRatio));}
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
return anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba);
 }
}
/**
 * Makes the same orientation choice as _convertdefaultvalue but without the TabletRatio factor. It
 * therefore does not depend on _skalieren having run and has no fallback.
 */
public static int  _convertdefaultvaluex(anywheresoftware.b4a.BA _ba,int _perx,int _pery) throws Exception{
if (_ishochformat(_ba)) { 
return _perx;}
else {
return _pery;}
}
/**
 * Inserts one row into Basic. The four values are bound to the ? marks, and the table and column
 * names come from the fixed name fields. It does not check whether the Option already exists.
 */
public static String  _createsetting(anywheresoftware.b4a.BA _ba,String _id,String _str,String _typ,String _fillid) throws Exception{
String _sql = "";
_sql = "INSERT INTO "+_tablesettings+" ("+_constname+","+_constvalue+","+_consttyp+","+_constfillid+") VALUES (?,?,?,?)";
_mysql.ExecNonQuery2(_sql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id,_str,_typ,_fillid}));
return "";
}
/**
 * Each Default* helper gives a portrait size first and a landscape size second, as a percentage of
 * screen height or width, and lets _convertdefaultvalue pick and scale one. Example for this one
 * on a 2000 px tall portrait phone: 9%y is 180, times 0.95 gives 171.
 */
public static int  _defaultfieldheightlist(anywheresoftware.b4a.BA _ba) throws Exception{
return _convertdefaultvalue(_ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),_ba));
}
public static int  _defaultimagecalendarheight(anywheresoftware.b4a.BA _ba) throws Exception{
return _convertdefaultvalue(_ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),_ba));
}
public static int  _defaultimagecalendarwidth(anywheresoftware.b4a.BA _ba) throws Exception{
return _convertdefaultvalue(_ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba));
}
public static int  _defaultimageheight(anywheresoftware.b4a.BA _ba) throws Exception{
return _convertdefaultvalue(_ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),_ba));
}
/**
 * Uses the unscaled variant, so on a 1080 px wide portrait screen the result is exactly 11%x,
 * close to 119 px, on phones and tablets alike.
 */
public static int  _defaultimagewidth(anywheresoftware.b4a.BA _ba) throws Exception{
return _convertdefaultvaluex(_ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),_ba));
}
public static int  _defaultshiftchooseheight(anywheresoftware.b4a.BA _ba) throws Exception{
return _convertdefaultvalue(_ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),_ba));
}
public static int  _defaultshiftchoosesubheight(anywheresoftware.b4a.BA _ba) throws Exception{
return _convertdefaultvalue(_ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),_ba));
}
public static int  _defaultswitchbarheight(anywheresoftware.b4a.BA _ba) throws Exception{
return _convertdefaultvalue(_ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),_ba));
}
public static int  _defaultvaluefieldheight(anywheresoftware.b4a.BA _ba) throws Exception{
return _convertdefaultvalue(_ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.5),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),_ba));
}
/**
 * Like _defaultvaluefieldheight but unscaled: 5.5%y in portrait and 9%y in landscape, whatever the
 * device.
 */
public static int  _defaultvaluefieldheightx(anywheresoftware.b4a.BA _ba) throws Exception{
return _convertdefaultvaluex(_ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.5),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),_ba));
}
/**
 * Width for the number dialog: 94%x in portrait and 65%x in landscape, both then multiplied by
 * TabletRatio.
 */
public static int  _defaultxnumberdialogwidth(anywheresoftware.b4a.BA _ba) throws Exception{
return _convertdefaultvalue(_ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),_ba));
}
/**
 * Paints a divider panel in the colour of setting "0002", the same colour that _flabsize and
 * _flabstandard give their label text.
 */
public static String  _fdivider(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pan) throws Exception{
_pan.setColor(_getcolorfont(_ba,"0002"));
return "";
}
/**
 * Fills a label, colours it from "0002" and fits its height to the text. Returns the y just below
 * the label (top + height + 1%y), ready to use as the top of the next view. _fontsize is either a
 * "q" level run through _getfontsizeratio or a plain number used as-is. Example: top 100, measured
 * height 40 and 1%y of 20 return 160.
 */
public static int  _flabsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lab,String _text,String _fontsize) throws Exception{
_lab.setText(BA.ObjectToCharSequence(_text));
_setfontcolor(_ba,_lab,"0002");
if (_fontsize.startsWith("q")) { 
_lab.setTextSize((float) (_getfontsizeratio(_ba,_fontsize)));}
else {
_lab.setTextSize((float) (Double.parseDouble(_fontsize)));};
// If measuring throws, the exception is recorded as the last exception and the label keeps its
// current height, which the returned y then uses.
try { 
_lab.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),BA.ObjectToCharSequence(_lab.getText())));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
 };
return (int) (_lab.getTop()+_lab.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),_ba));
}
/**
 * Same result as _flabsize with a fixed level 6 through _getfontsizeratio, but here a failed
 * measurement is not caught and reaches the caller. The colour is set after measuring, which does
 * not change the height.
 */
public static int  _flabstandard(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lab,String _text) throws Exception{
_lab.setText(BA.ObjectToCharSequence(_text));
_lab.setTextSize((float) (_getfontsizeratio(_ba,BA.NumberToString(6))));
_lab.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),BA.ObjectToCharSequence(_lab.getText())));
_setfontcolor(_ba,_lab,"0002");
return (int) (_lab.getTop()+_lab.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),_ba));
}
/**
 * Unpacks a packed colour into four channel values from 0 to 255 by masking and shifting. The
 * unsigned shift keeps alpha positive: a signed shift of 0xFF000000 by 24 would give -1, the
 * unsigned one gives 255. Example: Colors.Red (0xFFFF0000) gives {255, 255, 0, 0}.
 */
public static int[]  _getargb(anywheresoftware.b4a.BA _ba,int _col) throws Exception{
int[] _s = null;
// alpha, red, green, blue
_s = new int[(int) (4)];
_s[(int) (0)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_col,(int) (0xff000000)),(int) (24));
_s[(int) (1)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_col,(int) (0xff0000)),(int) (16));
_s[(int) (2)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_col,(int) (0xff00)),(int) (8));
_s[(int) (3)] = anywheresoftware.b4a.keywords.Common.Bit.And(_col,(int) (0xff));
return _s;
}
/**
 * Same unpacking as _getargb, but as decimal strings, the form _opaque needs to rebuild "a,r,g,b"
 * text. Example: Colors.White (-1) gives {"255","255","255","255"}.
 */
public static String[]  _getargbstr(anywheresoftware.b4a.BA _ba,int _col) throws Exception{
String[] _s = null;
_s = new String[(int) (4)];
java.util.Arrays.fill(_s,"");
_s[(int) (0)] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_col,(int) (0xff000000)),(int) (24)));
_s[(int) (1)] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_col,(int) (0xff0000)),(int) (16)));
_s[(int) (2)] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_col,(int) (0xff00)),(int) (8)));
_s[(int) (3)] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.And(_col,(int) (0xff)));
return _s;
}
/**
 * Reads the Value of Option _constfrom and turns its "from%to" text into two packed colours. Each
 * half is a packed number, "r,g,b" or "a,r,g,b", and the part count of the first half alone
 * decides whether both halves are read as packed numbers. The row must exist and the value must
 * contain "%". Example: "255,187,222,251%255,187,222,251" gives ARGB(255,187,222,251) twice.
 */
public static int[]  _getcolorarray(anywheresoftware.b4a.BA _ba,String _constfrom) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu = null;
String _bw = "";
anywheresoftware.b4a.keywords.Regex _rgx = null;
String[] _fill = null;
String[] _fillt = null;
String[] _fillb = null;
int[] _returnint = null;
_cu = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cu.setObject((android.database.Cursor)(_mysql.ExecQuery2("SELECT * FROM "+_tablesettings+" WHERE "+_constname+"=?",new String[]{_constfrom})));
_cu.setPosition((int) (0));
_bw = _cu.GetString(_constvalue);
_rgx = anywheresoftware.b4a.keywords.Common.Regex;
_fill = _rgx.Split("\\%",_bw);
_fillt = _rgx.Split("\\,",_fill[(int) (0)]);
_fillb = _rgx.Split("\\,",_fill[(int) (1)]);
_returnint = new int[(int) (2)];
// The cursor is closed before parsing, since everything still needed is already in _bw.
_cu.Close();
// A first half with a single part has no commas, so both halves are parsed as packed colour
// numbers.
if (_fillt.length==1) { 
_fill = _rgx.Split("\\%",_bw);
_returnint[(int) (0)] = (int) (Double.parseDouble(_fill[(int) (0)]));
_returnint[(int) (1)] = (int) (Double.parseDouble(_fill[(int) (1)]));
 }else {
// Three parts are red, green and blue with full alpha. Any other count is read as alpha, red,
// green, blue.
if (_fillt.length==3) { 
_returnint[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (Double.parseDouble(_fillt[(int) (0)])),(int) (Double.parseDouble(_fillt[(int) (1)])),(int) (Double.parseDouble(_fillt[(int) (2)])));
 }else {
_returnint[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (Double.parseDouble(_fillt[(int) (0)])),(int) (Double.parseDouble(_fillt[(int) (1)])),(int) (Double.parseDouble(_fillt[(int) (2)])),(int) (Double.parseDouble(_fillt[(int) (3)])));
 };
if (_fillb.length==3) { 
_returnint[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (Double.parseDouble(_fillb[(int) (0)])),(int) (Double.parseDouble(_fillb[(int) (1)])),(int) (Double.parseDouble(_fillb[(int) (2)])));
 }else {
_returnint[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (Double.parseDouble(_fillb[(int) (0)])),(int) (Double.parseDouble(_fillb[(int) (1)])),(int) (Double.parseDouble(_fillb[(int) (2)])),(int) (Double.parseDouble(_fillb[(int) (3)])));
 };
 };
return _returnint;
}
/**
 * Returns the Value of Option _constfrom as a packed colour int, opening the database first if it
 * is not open yet. The stored value must be a single number, since it goes straight into
 * parseDouble.
 */
public static int  _getcolorfont(anywheresoftware.b4a.BA _ba,String _constfrom) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu = null;
String _c = "";
_cu = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (_mysql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_initializedatabase(_ba);};
// Reads only the first matching row; later rows with the same Option are ignored.
_cu.setObject((android.database.Cursor)(_mysql.ExecQuery2("SELECT * FROM "+_tablesettings+" WHERE "+_constname+"=?",new String[]{_constfrom})));
_cu.setPosition((int) (0));
_c = _cu.GetString(_constvalue);
_cu.Close();
// empty value: show cyan so the missing colour is visible
if ((_c).equals("")) { 
_c = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Cyan);};
return (int) (Double.parseDouble(_c));
}
/**
 * Returns the Mark column of the given Option, the type code that _paintviewex works from. The row
 * must exist, since the cursor is moved to row 0 without a check.
 */
public static String  _getdatabasemark(anywheresoftware.b4a.BA _ba,String _frid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu = null;
String _b = "";
_cu = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cu.setObject((android.database.Cursor)(_mysql.ExecQuery2("SELECT * FROM "+_tablesettings+" WHERE "+_constname+"=?",new String[]{_frid})));
_cu.setPosition((int) (0));
_b = _cu.GetString(_consttyp);
_cu.Close();
return _b;
}
/**
 * Returns the raw Value text of the given Option without parsing. Unlike _getsetting it has no
 * catch, so a missing row throws to the caller.
 */
public static String  _getdatabasestring(anywheresoftware.b4a.BA _ba,String _frid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu = null;
String _b = "";
_cu = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cu.setObject((android.database.Cursor)(_mysql.ExecQuery2("SELECT * FROM "+_tablesettings+" WHERE "+_constname+"=?",new String[]{_frid})));
_cu.setPosition((int) (0));
_b = _cu.GetString(_constvalue);
_cu.Close();
return _b;
}
/**
 * Returns the stored UI schema version, or "-0" when the query or the row fails. The literal
 * column names Value and Option match _constvalue and _constname.
 */
public static String  _getdbversion(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu = null;
String _c = "";
_c = "-0";
try { 
_cu = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cu.setObject((android.database.Cursor)(_mysql.ExecQuery("SELECT Value FROM "+_tablesettings+" WHERE Option='ver'")));
_cu.setPosition((int) (0));
_c = _cu.GetString("Value");
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8142934028","ID not Found. Recreate Database",0);
 };
// The cursor is closed after the try block, so it is released on both paths. The IsInitialized
// test covers a failed query, which leaves no cursor set.
if (_cu.IsInitialized()) { 
_cu.Close();};
return _c;
}
/**
 * Returns the FillID column of an Option. On any failure it shows two long toasts, the exception
 * and then the database state with the requested id, and returns "" instead of throwing.
 */
public static String  _getfillid(anywheresoftware.b4a.BA _ba,String _constfrom) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu = null;
String _c = "";
try { 
_cu = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cu.setObject((android.database.Cursor)(_mysql.ExecQuery2("SELECT * FROM "+_tablesettings+" WHERE "+_constname+"=?",new String[]{_constfrom})));
_cu.setPosition((int) (0));
_c = _cu.GetString(_constfillid);
_cu.Close();
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(_ba).getObject()),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Fehler : DB Status "+BA.ObjectToString(_mysql.IsInitialized())+" | Var : "+_constfrom),anywheresoftware.b4a.keywords.Common.True);
_c = "";
 };
return _c;
}
/**
 * Maps a layout id to its asset folder. 0 gives "..", which _setlayout treats as no theme folder,
 * and ids 1 to 12 give theme folders, with 7, 8 and 9 mapped to theme9/, theme7/ and theme8/. Any
 * other id, -1 included, gives "theme1/". File names such as "bg.jpg" are appended directly, which
 * is why each theme folder string ends in "/".
 */
public static String  _getfoldertheme(anywheresoftware.b4a.BA _ba,int _layoutid) throws Exception{
String _folder = "";
switch (_layoutid) {
case 0: {
_folder = "..";
 break; }
case 1: {
_folder = "theme1/";
 break; }
case 2: {
_folder = "theme2/";
 break; }
case 3: {
_folder = "theme3/";
 break; }
case 4: {
_folder = "theme4/";
 break; }
case 5: {
_folder = "theme5/";
 break; }
case 6: {
_folder = "theme6/";
 break; }
case 7: {
_folder = "theme9/";
 break; }
case 8: {
_folder = "theme7/";
 break; }
case 9: {
_folder = "theme8/";
 break; }
case 10: {
_folder = "theme10/";
 break; }
case 11: {
_folder = "theme11/";
 break; }
case 12: {
_folder = "theme12/";
 break; }
default: {
_folder = "theme1/";
 break; }
}
;
return _folder;
}
/**
 * Looks up a font size level stored under Option _constfrom and scales it with _getfontsizeratio.
 * The stored value is truncated to a whole number first, so "5.5" counts as 5.
 */
public static int  _getfontsize(anywheresoftware.b4a.BA _ba,String _constfrom) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu = null;
int _c = 0;
_cu = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (_mysql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_initializedatabase(_ba);};
_cu.setObject((android.database.Cursor)(_mysql.ExecQuery2("SELECT * FROM "+_tablesettings+" WHERE "+_constname+"=?",new String[]{_constfrom})));
_cu.setPosition((int) (0));
_c = (int) (Double.parseDouble(_cu.GetString(_constvalue)));
_cu.Close();
return _getfontsizeratio(_ba,BA.NumberToString(_c));
}
/**
 * Turns a size level into a text size. Every "q" is removed, an empty level counts as 7, and the
 * level is multiplied by _constfontsizefaktor / 10. Landscape tablets then lose 2 before
 * truncation. Example: factor "25.08" and "q6" give 6 × 2.508 = 15.05, so 15; on a landscape
 * tablet 13.05, so 13.
 */
public static int  _getfontsizeratio(anywheresoftware.b4a.BA _ba,String _fontsize) throws Exception{
String _fontsizestring = "";
float _result = 0f;
_fontsizestring = _fontsize.replace("q","");
if ((_fontsizestring).equals("")) { 
_fontsizestring = BA.NumberToString(7);};
// The default is written back into the shared field, so if this runs before _skalieren the factor
// stays 50 until _skalieren overwrites it.
if ((_constfontsizefaktor).equals("")) { 
_constfontsizefaktor = BA.NumberToString(50);};
double _p = Double.parseDouble(_constfontsizefaktor)/(double)10;
_result = (float) ((Double.parseDouble(_fontsizestring))*_p);
if (_istabletquerformat(_ba)) { 
_result = (float) (_result-2);};
return (int) (_result);
}
/**
 * Loads the image named by the Value of Option _constname, sampled towards _quality percent of the
 * screen size. A path whose file exists is loaded from storage, and for "0000" this also sets
 * _showgray; any other value is taken as an asset file name. A value containing "%" is a colour,
 * and the returned bitmap then stays uninitialised, which lets _paintviewex paint the colour
 * instead.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getimage(anywheresoftware.b4a.BA _ba,String _constname) throws Exception{
String _str = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
int _xbreite = 0;
int _yhoehe = 0;
// Target size: with _quality 80 and a screen 1080 px wide, 1080 / 100 × 80 = 864 px.
_xbreite = (int) (((double)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba))/(double)100)*_quality);
_yhoehe = (int) (((double)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba))/(double)100)*_quality);
_str = _getdatabasestring(_ba,_constname);
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("8143785990",_str,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// a colour value ("%") has no image
if (_str.indexOf("%")>-1) { 
return _bmp;};
if (anywheresoftware.b4a.keywords.Common.File.Exists(global._getpathroot(_ba,_str),global._getpathfilename(_ba,_str))) { 
if ((_constname).equals("0000")) { 
_showgray = anywheresoftware.b4a.keywords.Common.True;};
_bmp = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_files._getpath(_str),_files._getfilename(_str),_xbreite,_yhoehe);
 }else {
_bmp = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_str,_xbreite,_yhoehe);
};
return _bmp;
}
/**
 * Reads Option "layoutID" as an int. The stored value must be numeric, because the "" that
 * _getsetting returns on error does not parse.
 */
public static int  _getlayoutid(anywheresoftware.b4a.BA _ba) throws Exception{
return (int) (Double.parseDouble(_getsetting(_ba,"layoutID")));
}
/**
 * Chooses a base scale string from the display density (Scale) and the width; _skalieren
 * multiplies it by TabletRatio. Scale 3 gives "1.1". Scale 2 gives "1.2", raised to "1.4" for one
 * model and to "2" at a width of 1600 px, which wins because it is tested last. Scale 1.5 gives
 * "2" above 1100 px wide and "1" otherwise. Scale 1 gives "2" above 1100 px, "1" below 600 px and
 * "2" between. Other scales give "1".
 */
public static String  _getscreenratio(anywheresoftware.b4a.BA _ba) throws Exception{
String _model = "";
String _scale = "";
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_model = anywheresoftware.b4a.phone.Phone.getModel().toLowerCase();
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba);
_scale = "1.2";
// switchObjectToInt returns the position of the matching value, so case 0 is scale 3, case 1 scale
// 2, case 2 scale 1.5 and case 3 scale 1.
switch (BA.switchObjectToInt(_lv.Scale,(float) (3),(float) (2),(float) (1.5),(float) (1))) {
case 0: {
_scale = ((_lv.Width==1080 && _lv.Height==1776) ? "1.1" : "1.1");
 break; }
case 1: {
if (_model.indexOf("sm-p600")>-1) { 
_scale = BA.NumberToString(1.4);};
if (_lv.Width==1600) { 
_scale = "2";};
 break; }
case 2: {
_scale = (_lv.Width>1100)?BA.NumberToString(2):"1";
 break; }
case 3: {
_scale = ((_lv.Width>1100) ? "2" : ((_lv.Width<600) ? "1" : "2"));
 break; }
default: {
_scale = "1";
 break; }
}
;
return _scale;
}
/**
 * Reads the Value of an Option by name. On any failure, such as a missing row or a closed
 * database, it shows two long toasts with the exception and the database state and returns ""
 * instead of throwing.
 */
public static String  _getsetting(anywheresoftware.b4a.BA _ba,String _val) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu = null;
String _c = "";
try { 
_cu = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cu.setObject((android.database.Cursor)(_mysql.ExecQuery2("SELECT Value FROM "+_tablesettings+" WHERE Option=?",new String[]{_val})));
_cu.setPosition((int) (0));
_c = _cu.GetString("Value");
_cu.Close();
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(_ba).getObject()),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Fehler : DB Status "+BA.ObjectToString(_mysql.IsInitialized())+" | Var : "+_val),anywheresoftware.b4a.keywords.Common.True);
_c = "";
 };
return _c;
}
/**
 * Loads translayer.png from the assets on the first call and returns the same cached bitmap on
 * later calls. _process_globals must already have created the _tmpfastpic wrapper.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _gettranslayer(anywheresoftware.b4a.BA _ba) throws Exception{
if (_tmpfastpic.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_tmpfastpic.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"translayer.png");};
return _tmpfastpic;
}
/**
 * Creates tables Basic and Files and inserts the full default row set into Basic, starting from
 * the layout id in the app settings. Each row gets an Option id, a default Value, a Mark for
 * _paintviewex (such as "=1", "cs", "fs", "cg3", "x" or empty) and a FillID. Rows are inserted
 * without any existence check into a table without a key, so this needs an empty table, and
 * readers always take the first matching row.
 */
public static String  _initdb(anywheresoftware.b4a.BA _ba) throws Exception{
velveto.VerdienstplanerTrail.clssql._struappsettings _appset = null;
int _i = 0;
_appset = global._mysql(_ba)._getappsettings();
_i = (int) (Double.parseDouble(_appset.LayoutID));
// The colour set is fetched only when _color is not yet initialised; values that _themes loaded
// earlier are reused as they are.
if (_color.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
_color.Initialize();
_color = global._mysql(_ba)._getcolors();};
// -1 has no theme folder of its own, so new databases start from id 8, whose folder is theme7/.
if (_i==-1) { 
_i = (int) (8);};
// IF NOT EXISTS makes both statements do nothing when the table is already there.
_mysql.ExecNonQuery("CREATE TABLE IF NOT EXISTS "+_tablesettings+" (Option TEXT, Value TEXT, Mark TEXT, "+_constfillid+" TEXT)");
_mysql.ExecNonQuery("CREATE TABLE IF NOT EXISTS "+_tablefiles+" (Option TEXT, Value TEXT)");
// Stores the target version, so the next _initializedatabase finds no mismatch and runs no upgrade
// step.
_createsetting(_ba,"ver",_consttargetuiversiondb,"","");
_createsetting(_ba,"layoutID",BA.NumberToString(_i),"","");
_createsetting(_ba,"layoutIDwidget",_appset.LayoutIDWidget,"","");
// Image rows store the theme folder plus a file name, for example "theme7/bg.jpg" for id 8. Their
// Marks "=1" to "=4" send painting to the bitmaps that _setlayout caches.
_createsetting(_ba,"0000",_getfoldertheme(_ba,_i)+"bg.jpg","=1","3");
_createsetting(_ba,"0001",_getfoldertheme(_ba,_i)+"bgbanner.jpg","=2","3");
_createsetting(_ba,"0002",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs","1");
_createsetting(_ba,"0003",BA.NumberToString(6),"fs","4");
_createsetting(_ba,"0004","","","3");
_createsetting(_ba,"0005","","","3");
_createsetting(_ba,"0006",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"","1");
_createsetting(_ba,"0007",BA.NumberToString(4),"fs","4");
_createsetting(_ba,"0008",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Cyan),"cs","1");
_createsetting(_ba,"0009","","","x");
_createsetting(_ba,"0010","","","x");
_createsetting(_ba,"0011","","","x");
_createsetting(_ba,"0100",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs","1");
_createsetting(_ba,"0101",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs","1");
_createsetting(_ba,"0102",_getfoldertheme(_ba,_i)+"bgdayfield.jpg","=3","3");
_createsetting(_ba,"0103",_getfoldertheme(_ba,_i)+"bgdayfield.jpg","=4","3");
_createsetting(_ba,"0104",_color.ActualDay,"rnd","3");
_createsetting(_ba,"0105",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs","1");
_createsetting(_ba,"0106",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs","1");
_createsetting(_ba,"0107",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black),"cs","1");
_createsetting(_ba,"0108",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Yellow),"cs","1");
_createsetting(_ba,"0109",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Yellow),"cs","1");
_createsetting(_ba,"0110",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs","1");
_createsetting(_ba,"0111",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Yellow),"cs","1");
_createsetting(_ba,"0112",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Cyan),"cs","1");
_createsetting(_ba,"0113",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs","1");
_createsetting(_ba,"0114",BA.NumberToString(5),"fs","4");
_createsetting(_ba,"0115",BA.NumberToString(5),"fs","4");
_createsetting(_ba,"0116",BA.NumberToString(5),"fs","4");
_createsetting(_ba,"0117",BA.NumberToString(5),"fs","4");
_createsetting(_ba,"0118",BA.NumberToString(5),"fs","4");
_createsetting(_ba,"0119",BA.NumberToString(4),"fs","4");
_createsetting(_ba,"0120",_color.Liste_Samstag,"","3");
_createsetting(_ba,"0121",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"","1");
_createsetting(_ba,"0122",_color.Liste_Sonntag,"","3");
_createsetting(_ba,"0123",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"","1");
_createsetting(_ba,"0124",BA.NumberToString(5),"fs","4");
_createsetting(_ba,"0125",BA.NumberToString(7),"fs","4");
_createsetting(_ba,"0126",BA.NumberToString(5),"fs","4");
_createsetting(_ba,"0127",BA.NumberToString(5),"fs","4");
_createsetting(_ba,"0128",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs","1");
_createsetting(_ba,"0129","5","fs","4");
_createsetting(_ba,"0130",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs","1");
_createsetting(_ba,"0131","4","fs","4");
_createsetting(_ba,"0200",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs","1");
// Gradient rows store "from%to" pairs with each side in "a,r,g,b" or "r,g,b" form. _opaque may
// replace the alphas of some of them when they are painted.
_createsetting(_ba,"0201","255,187,222,251%255,187,222,251","cg4","3");
_createsetting(_ba,"0202",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black),"cs","1");
_createsetting(_ba,"0203",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Red),"cs","1");
_createsetting(_ba,"0204","255,255,255,255%230,244,244,244","cg3","3");
_createsetting(_ba,"0205","255,66,165,245%230,66,165,245","cg3-r","3");
_createsetting(_ba,"0206",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black),"cs","1");
_createsetting(_ba,"0207",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black),"","1");
_createsetting(_ba,"0208","255,128,222,234%255,128,222,234","cg3","3");
_createsetting(_ba,"0209",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black),"","1");
_createsetting(_ba,"0210","","","x");
_createsetting(_ba,"0211","","","x");
_createsetting(_ba,"0212","","","x");
_createsetting(_ba,"0300","255,225,255,255%255,225,255,255","cg3","3");
_createsetting(_ba,"0301",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black),"cs","1");
_createsetting(_ba,"0302","","","x");
_createsetting(_ba,"0303","","","x");
_createsetting(_ba,"0304","","","x");
_createsetting(_ba,"0305","","","x");
_createsetting(_ba,"0306","","","x");
_createsetting(_ba,"0400","200,255,255,255%150,240,255,255","cg3","3");
_createsetting(_ba,"0401",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black),"cs","1");
_createsetting(_ba,"0402",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black),"cs","1");
_createsetting(_ba,"0403",BA.NumberToString(7),"fs","4");
_createsetting(_ba,"0404",BA.NumberToString(5),"fs","4");
_createsetting(_ba,"0405","255,240,255,255%145,240,255,255","cg3","3");
_createsetting(_ba,"0406","255,255,255,255%255,255,255,255","cg3","3");
_createsetting(_ba,"0407",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs","1");
_createsetting(_ba,"0408",BA.NumberToString(6),"fs","4");
_createsetting(_ba,"0409","155,0,0,238%195,0,0,238","cg3","3");
_createsetting(_ba,"0410","","","x");
_createsetting(_ba,"0411","","","x");
_createsetting(_ba,"0412","","","x");
_createsetting(_ba,"0413","","","x");
_createsetting(_ba,"0414","","","x");
_createsetting(_ba,"0500",BA.NumberToString(2),"fs","4");
_createsetting(_ba,"0501",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs","1");
_createsetting(_ba,"0502","255,255,255,255%200,0,50,255","cg4","3");
_createsetting(_ba,"0503","150,255,255,255%150,255,255,255","cg3","3");
_createsetting(_ba,"0504",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs","1");
_createsetting(_ba,"0505",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black),"cs","1");
_createsetting(_ba,"0506",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs","1");
_createsetting(_ba,"0507","255,255,255,255%200,0,205,205","cg4","3");
_createsetting(_ba,"0508","255,102,205,170%100,102,205,170","cg4","3");
_createsetting(_ba,"0509","124,252,0%124,252,0","cg2","3");
_createsetting(_ba,"0510","255,102,205,170%100,102,205,170","cg3","3");
_createsetting(_ba,"0511","255, 255,165,0%100, 255,165,0","cg3","3");
_createsetting(_ba,"0512","116,178,239%116,178,239","cg1","3");
_createsetting(_ba,"0513",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black),"cs","1");
_createsetting(_ba,"0514",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs","1");
_createsetting(_ba,"0515",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Cyan),"cs","1");
_createsetting(_ba,"0516","6","fs","4");
_createsetting(_ba,"0517","","","x");
_createsetting(_ba,"0518","","","x");
// Joins the two packed ints of _colsgray with "%". Both _getcolorarray and _transstringcolortoview
// read such halves as plain numbers.
_createsetting(_ba,"0600",BA.NumberToString(_colsgray[(int) (0)])+"%"+BA.NumberToString(_colsgray[(int) (1)]),"cg1","3");
_createsetting(_ba,"0601",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black),"cs","1");
_createsetting(_ba,"0602","150,255,255,255%120,244,244,244","cg3","3");
_createsetting(_ba,"0603",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black),"cs","1");
_createsetting(_ba,"0604","250,135,206,250%180,135,206,250","cg3","3");
_createsetting(_ba,"0605","250,255,255,255%200,244,244,244","cg3","3");
_createsetting(_ba,"0606","","","x");
_createsetting(_ba,"0607","","","x");
_createsetting(_ba,"0608","","","x");
_createsetting(_ba,"0609","","","x");
_createsetting(_ba,"0610","","","x");
_createsetting(_ba,"0700",BA.NumberToString(_colsgray[(int) (0)])+"%"+BA.NumberToString(_colsgray[(int) (1)]),"cg2","3");
_createsetting(_ba,"0701",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black),"","1");
_createsetting(_ba,"0702","255,30,144,255%200,0,191,255","cg4","3");
_createsetting(_ba,"0703","","","x");
_createsetting(_ba,"0704","","","x");
_createsetting(_ba,"0705","","","x");
_createsetting(_ba,"0706","","","x");
_createsetting(_ba,"0707","","","x");
_createsetting(_ba,"0800","x","x","x");
_createsetting(_ba,"0801","x","x","x");
_createsetting(_ba,"0802","x","x","x");
_createsetting(_ba,"0803",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs","1");
_createsetting(_ba,"0804",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs","1");
_createsetting(_ba,"0805","x","x","x");
_createsetting(_ba,"0806","x","x","x");
_createsetting(_ba,"0807",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs","1");
_createsetting(_ba,"0808",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs","1");
_createsetting(_ba,"0809",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Red),"cs","1");
_createsetting(_ba,"0810","x","x","x");
_createsetting(_ba,"0811","x","x","x");
_createsetting(_ba,"0812","x","x","x");
_createsetting(_ba,"0900",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Green),"cs","1");
_createsetting(_ba,"0901",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs","1");
_createsetting(_ba,"0902",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Red),"cs","1");
_createsetting(_ba,"0903",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs","1");
_createsetting(_ba,"0904","255,10,10,10%200,80,80,255","cg3","3");
_createsetting(_ba,"0905",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs","1");
_createsetting(_ba,"0906","","","x");
_createsetting(_ba,"0907","","","x");
_createsetting(_ba,"0908","","","x");
_createsetting(_ba,"0909","","","x");
_createsetting(_ba,"0910","","","x");
return "";
}
/**
 * Opens datacol.db in internal storage, creates and fills it when the file is missing, and brings
 * an existing file up to _consttargetuiversiondb. When _mysql is already open it only writes log
 * entries. That makes repeat calls cheap enough for _getcolorfont and _getfontsize to call it
 * lazily.
 */
public static String  _initializedatabase(anywheresoftware.b4a.BA _ba) throws Exception{
boolean _exist = false;
global._addtolog(_ba,"modlayout_InitializeDatabase : Initialisierung");
_exist = anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_database);
if (_mysql.IsInitialized()) { 
global._addtolog(_ba,"modlayout_InitializeDatabase : MySQL nicht initialisiert");
 }else {
if (_exist) { 
// The existing file is opened with create set to false, since it is known to exist.
_mysql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_database,anywheresoftware.b4a.keywords.Common.False);
global._deactivatewal(_ba,_mysql);
// stored UI version differs: apply the changes of the target version
if ((_getdbversion(_ba)).equals(_consttargetuiversiondb) == false) { 
// The branch is chosen by the target version, not the stored one. With target "4", every
// mismatched database gets case 4, which sets the layout id to -1 through _setlayoutid and so
// rebuilds the layout. Target "-0" would delete and rebuild the whole file.
switch (BA.switchObjectToInt(_consttargetuiversiondb,"-0","1","2","3","4")) {
case 0: {
anywheresoftware.b4a.keywords.Common.LogImpl("8142868502","DBVersion UI is not correct. Rebuild UI Database.",anywheresoftware.b4a.keywords.Common.Colors.Red);
_recreatedb(_ba);
 break; }
case 1: {
_updatesetting(_ba,"0130",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs",anywheresoftware.b4a.keywords.Common.False);
_setfillid(_ba,"0130","1");
 break; }
case 3: {
_updatesetting(_ba,"0008",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Cyan),"cs",anywheresoftware.b4a.keywords.Common.False);
_setfillid(_ba,"0008","1");
_updatesetting(_ba,"0206",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black),"cs",anywheresoftware.b4a.keywords.Common.False);
_setfillid(_ba,"0206","1");
 break; }
case 4: {
_setlayoutid(_ba,(int) (-1));
 break; }
default: {
 break; }
}
;
// The target version is written only after the step has run. If the step throws, the old version
// stays and the step runs again on the next open.
_updatesetting(_ba,"ver",_consttargetuiversiondb,"",anywheresoftware.b4a.keywords.Common.False);
 };
// Repairs row "0131" whatever the version: a Mark "x" or an empty Value gets level 4 with Mark
// "fs" and FillID "4".
if ((_getdatabasemark(_ba,"0131")).equals("x") || (_getdatabasestring(_ba,"0131")).equals("")) { 
_updatesetting(_ba,"0131","4","fs",anywheresoftware.b4a.keywords.Common.False);
_setfillid(_ba,"0131","4");
 };
// Replaces one exact stored gradient value of "0406" with opaque white at both ends; any other
// value is left alone.
if ((_getdatabasestring(_ba,"0406")).equals("155,155,155,155%195,0,44,44")) { 
_updatesetting(_ba,"0406","255,255,255,255%255,255,255,255","cg3",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
global._addtolog(_ba,"modlayout_InitializeDatabase : Neue Datenbank erstellt");
if (_mysql.IsInitialized()) { 
_mysql.Close();};
// The file does not exist, so it is created (third argument true) and then filled with defaults by
// _initdb.
_mysql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_database,anywheresoftware.b4a.keywords.Common.True);
_initdb(_ba);
 };
global._addtolog(_ba,"modlayout_InitializeDatabase : Zugriff erfolgreich");
 };
return "";
}
/**
 * Portrait means strictly taller than wide, so a square layout counts as landscape for
 * _isquerformat.
 */
public static boolean  _ishochformat(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba);
return _lv.Height>_lv.Width;
}
public static boolean  _isquerformat(anywheresoftware.b4a.BA _ba) throws Exception{
return anywheresoftware.b4a.keywords.Common.Not(_ishochformat(_ba));
}
/**
 * Both tablet checks combine _is_tablet, which _skalieren sets, with the current orientation;
 * before _skalieren has run they return false.
 */
public static boolean  _istablethochformat(anywheresoftware.b4a.BA _ba) throws Exception{
return _is_tablet && _ishochformat(_ba);
}
public static boolean  _istabletquerformat(anywheresoftware.b4a.BA _ba) throws Exception{
return _is_tablet && _isquerformat(_ba);
}
/**
 * Rewrites a gradient value with fixed alpha values for certain Option ids and keeps the colours.
 * Values without "%" and values starting with "ContentDir" pass through. For the listed ids the
 * result is "a,r,g,b%a,r,g,b" with that id's alpha pair; any other id gets _str back unchanged.
 * Example: "0204" with "198,226,255%198,226,255" becomes "255,198,226,255%230,198,226,255".
 */
public static String  _opaque(anywheresoftware.b4a.BA _ba,String _constname,String _str) throws Exception{
anywheresoftware.b4a.keywords.Regex _rgx = null;
String[] _colors = null;
String[] _fillf = null;
String[] _fillb = null;
boolean _hq = false;
String _alphaf = "";
String _alphab = "";
int _idx = 0;
if (_str.indexOf("%")==-1 || _str.startsWith("ContentDir")) { 
return _str;};
_rgx = anywheresoftware.b4a.keywords.Common.Regex;
_colors = _rgx.Split("\\%",_str);
// Halves without commas are packed numbers. _getargbstr turns each into four strings with alpha
// first, which the four-part test below then detects.
if (_colors[(int) (0)].indexOf(",")==-1) { 
_fillf = _getargbstr(_ba,(int) (Double.parseDouble(_colors[(int) (0)])));
_fillb = _getargbstr(_ba,(int) (Double.parseDouble(_colors[(int) (1)])));
 }else {
_fillf = _rgx.Split("\\,",_colors[(int) (0)]);
_fillb = _rgx.Split("\\,",_colors[(int) (1)]);
 };
// four parts: the first one is the alpha value
_hq = _fillf.length==4;
// fixed alpha values for the gradient settings
if ((_constname).equals("0201") || (_constname).equals("0208")) { 
_alphaf = "255";
_alphab = "255";
 };
if ((_constname).equals("0204") || (_constname).equals("0205")) { 
_alphaf = "255";
_alphab = "230";
 };
if ((_constname).equals("0400") || (_constname).equals("0300")) { 
_alphaf = "200";
_alphab = "150";
 };
if ((_constname).equals("0405")) { 
_alphaf = "255";
_alphab = "145";
 };
if ((_constname).equals("0406") || (_constname).equals("0409")) { 
_alphaf = "155";
_alphab = "195";
 };
// This switch runs after the if blocks, so for "0300", which is also in the 0400/0300 test above,
// the pair 255/200 replaces 200/150.
switch (BA.switchObjectToInt(_constname,"0502","0507","0605","0702","0904","0300")) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: {
_alphaf = "255";
_alphab = "200";
 break; }
}
;
if ((_constname).equals("0503")) { 
_alphaf = "150";
_alphab = "150";
 };
if ((_constname).equals("0508") || (_constname).equals("0510") || (_constname).equals("0511")) { 
_alphaf = "255";
_alphab = "100";
 };
if ((_constname).equals("0602")) { 
_alphaf = "150";
_alphab = "120";
 };
if ((_constname).equals("0604")) { 
_alphaf = "250";
_alphab = "180";
 };
// _idx skips the old alpha when the halves had four parts, so only red, green and blue are copied
// behind the new alpha.
if ((_alphaf).equals("") == false) { 
_idx = _hq ? 1 : 0;
return _alphaf+","+_fillf[_idx]+","+_fillf[_idx+1]+","+_fillf[_idx+2]+"%"+_alphab+","+_fillb[_idx]+","+_fillb[_idx+1]+","+_fillb[_idx+2];}
else {
return _str;}
}
/**
 * Colours a Button or a panel (any ViewGroup) from a colour string. A plain number sets a solid
 * colour, and "from%to" with two packed numbers sets a gradient in _orientation, which must be a
 * GradientDrawable.Orientation name and is "TOP_BOTTOM" when empty. Other objects are left
 * untouched, because neither wrapper gets initialised. Unlike _transstringcolortoview, both halves
 * must be plain numbers here.
 */
public static String  _paintitem(anywheresoftware.b4a.BA _ba,Object _pitm,String _col,String _orientation) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.keywords.Regex _rgx = null;
String[] _colors = null;
int[] _intcol = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _golddraw = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
if (_pitm instanceof android.widget.Button) { 
_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_pitm));};
if (_pitm instanceof android.view.ViewGroup) { 
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pitm));};
if ((_orientation).equals("")) { 
_orientation = "TOP_BOTTOM";};
if (anywheresoftware.b4a.keywords.Common.IsNumber(_col)) { 
if (_btn.IsInitialized()) { 
_btn.setColor((int) (Double.parseDouble(_col)));};
if (_pan.IsInitialized()) { 
_pan.setColor((int) (Double.parseDouble(_col)));};
 }else if(_col.indexOf("%")>-1) { 
_rgx = anywheresoftware.b4a.keywords.Common.Regex;
_colors = _rgx.Split("\\%",_col);
_intcol = new int[(int) (2)];
_intcol[(int) (0)] = (int) (Double.parseDouble(_colors[(int) (0)]));
_intcol[(int) (1)] = (int) (Double.parseDouble(_colors[(int) (1)]));
_golddraw = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// getEnumFromString needs an exact Orientation constant name, and this method has no catch around
// it.
_golddraw.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,_orientation),_intcol);
if (_btn.IsInitialized()) { 
_btn.setBackground((android.graphics.drawable.Drawable)(_golddraw.getObject()));};
if (_pan.IsInitialized()) { 
_pan.setBackground((android.graphics.drawable.Drawable)(_golddraw.getObject()));};
 }else if(_col.indexOf("$")>-1) { 
 };
return "";
}
/**
 * Paints a view according to a Mark and a Value. "=1" to "=4" use the bitmaps cached by _setlayout
 * when loaded, and otherwise paint settings "0000", "0001", "0102" or "0103" as colours. "*" loads
 * an asset image and "$" a file path, falling back to the theme11 background. "§" paints nothing,
 * and every other Mark paints _constvalue as a colour or gradient.
 */
public static String  _paintviewex(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,String _constname,String _constvalue) throws Exception{
String _dir = "";
String _file = "";
String _orientation = "";
int _rounded = 0;
// "=1".."=4": cached theme bitmaps, otherwise the stored setting is painted
if ((_constname).equals("=1")) { 
if (_tmpbg.IsInitialized()) { 
_view.SetBackgroundImageNew((android.graphics.Bitmap)(_tmpbg.getObject()));
return "";
 };
// Type "cg2" starts with "cg2" and has no "-r", so this fallback gets a left-to-right gradient
// with a corner radius of 5.
_constname = "cg2";
_constvalue = _getsetting(_ba,"0000");
 };
if ((_constname).equals("=2")) { 
if (_tmpbanner.IsInitialized()) { 
_view.SetBackgroundImageNew((android.graphics.Bitmap)(_tmpbanner.getObject()));
return "";
 };
// The "-r" suffix gives the banner and day-field fallbacks a radius of 0, so they keep square
// corners.
_constname = "cg2-r";
_constvalue = _getsetting(_ba,"0001");
 };
if ((_constname).equals("=3")) { 
if (_tmpdayfield.IsInitialized()) { 
_view.SetBackgroundImageNew((android.graphics.Bitmap)(_tmpdayfield.getObject()));
return "";
 };
_constname = "cg2-r";
_constvalue = _getsetting(_ba,"0102");
 };
if ((_constname).equals("=4")) { 
if (_tmpdayfieldright.IsInitialized()) { 
_view.SetBackgroundImageNew((android.graphics.Bitmap)(_tmpdayfieldright.getObject()));
return "";
 };
_constname = "cg2-r";
_constvalue = _getsetting(_ba,"0103");
 };
switch (BA.switchObjectToInt(_constname,"*","$","§")) {
case 0: {
// Images are sampled towards the view's current size, so the view must already have its width and
// height.
_view.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_constvalue,_view.getWidth(),_view.getHeight()).getObject()));
 break; }
case 1: {
_dir = global._getpathroot(_ba,_constvalue);
_file = global._getpathfilename(_ba,_constvalue);
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,_file)) { 
_view.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_dir,_file,_view.getWidth(),_view.getHeight()).getObject()));
 }else {
_view.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"theme11/bg.jpg",_view.getWidth(),_view.getHeight()).getObject()));
 };
 break; }
case 2: {
 break; }
default: {
_orientation = "";
// Types starting with "cg2" or "cg4" get a left-to-right gradient. All others, "cs" and "fs"
// included, get the TOP_BOTTOM default that _transstringcolortoview applies to an empty
// orientation.
if (_constname.startsWith("cg2") || _constname.startsWith("cg4")) { 
_orientation = "LEFT_RIGHT";};
// "-r" in the type: no rounded corners
if (_constname.indexOf("-r")<=-1) { 
_rounded = 5;}
else {
_rounded = 0;};
// Orientation and radius matter only for "%" values. Plain numbers and single colour strings set a
// flat colour.
_transstringcolortoview(_ba,_view,_constvalue,_orientation,_rounded);
 break; }
}
;
return "";
}
/**
 * Sets the panel background to the hatch asset "feiertage/<n>.png", where n is IDSchraffurFeiertag
 * from the show settings. LoadBitmap loads it at full size, without sampling.
 */
public static String  _panelfeiertag(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pan) throws Exception{
velveto.VerdienstplanerTrail.clssql._strushowsettings _show = null;
_show = global._mysql(_ba)._getshowsettings();
_pan.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"feiertage/"+BA.NumberToString(_show.IDSchraffurFeiertag)+".png").getObject()));
return "";
}
/**
 * Gives every static field its start value without touching the database. Colours, texture names
 * and size keys set here are later changed by _themes, _setlayout and _skalieren.
 */
public static String  _process_globals() throws Exception{
_col_intswitchbardisabled = new int[]{anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.Gray};
_col_intswitchbarenabled = new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (198),(int) (226),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (148),(int) (206),(int) (215))};
_colsshadow = new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0))};
_colsgray = new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (240),(int) (255),(int) (255))};
_colsbuttons = _colsgray;
_standarddatefontcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_standardtransparentbg = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (90),(int) (0),(int) (0),(int) (0));
_failureexistsbuildholiday = false;
_texture_export = "export.png";
_texture_export_off = "exportoff.png";
_texture_user = "user.png";
_texture_newmenu = "newmenu.png";
_texture_calender = "kalender.png";
_texture_coins = "coins.png";
_texture_coins_clicked = "coinsclicked.png";
_texture_coins_plus = "coinsplus.png";
_texture_coins_plus_off = "coinsplusoff.png";
_texture_edit_block = "edit.png";
_texture_edit_block_pushed = "editp.png";
_texture_plus = "add.png";
_texture_plus_yellow = "addyellow.png";
_texture_folder_open = "folder_open.png";
_texture_delete = "abort.png";
_texture_delete_blue = "ic_action_discard1.png";
_texture_delete_blue_click = "ic_action_discard1click.png";
_texture_arrow_back = "arrowback.png";
_texture_lupe = "lupe.png";
_texture_close_gray = "close_gray.png";
_texture_arrow_left = "arrowleft.png";
_texture_arrow_left_clicked = "arrowleftclicked.png";
_texture_arrow_right = "arrowright.png";
_texture_arrow_right_clicked = "arrowrightclicked.png";
_texture_arrow_up_clicked = "arrowupclicked.png";
_texture_arrow_down_clicked = "arrowdownclicked.png";
_texture_arrow_down_gray = "arrowdowngray.png";
_texture_arrow_up_gray = "arrowupgray.png";
_texture_alarm = "bell.png";
_texture_options = "options.png";
_texture_options_clicked = "optionsclicked.png";
_ok_button = "ok.png";
_texture_green_ok = "ok.png";
_ok_click = "okclick.png";
_ok_disabled = "okdisabled.png";
_texture_abort_button = "abort.png";
_texture_question_button = "quest.png";
_texture_question_click = "quest.png";
_back_button_check = "backbuttoncheck.png";
_back_button_gray = "backgray.png";
_texture_plus_minus = "plusminus.png";
_texture_bin = "bin.png";
_texture_play_start = "playerstart.png";
_texture_play_stop = "playerstop.png";
_texture_testbutton = "test.png";
_texture_testbutton_click = "testclick.png";
_texture_snooze_activ = "bellsnoozeoff.png";
_texture_red_cross = "abort.png";
_texture_sort = "sort.png";
_texture_preview = "ic_launch_white_36dp.png";
_texture_preview_check = "ic_launch_white_36dp1.png";
_texture_punkte_vertikal = "ic_more_vert_white_36dp.png";
_texture_green_ok_small = "greenok.png";
_texture_today = "ic_today_white_36dp.png";
_texture_copy = "copy.png";
_texture_paste = "paste.png";
_texture_list = "ic_list_black_36dp.png";
_texture_repeat_shifts = "ic_update_white_24dp.png";
_texture_repeat_shifts_active = "ic_update_white_24dp1.png";
// Fresh, empty wrappers. The cached bitmaps start uninitialised, so _paintviewex paints stored
// settings until _setlayout loads images.
_files = new clsfilesex();
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_color = new velveto.VerdienstplanerTrail.clssql._struccolors();
_layout = new velveto.VerdienstplanerTrail.modlayout._strulayout();
_oldstyle = anywheresoftware.b4a.keywords.Common.False;
_tmpbg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tmpdayfield = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tmpbanner = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tmpdayfieldright = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tmpfastpic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_quality = (int) (80);
_iszeilenumbruchmonat = false;
_mysql = new anywheresoftware.b4a.sql.SQL();
// File name in internal storage; _recreatedb and _testreset delete this file.
_database = "datacol.db";
_tablesettings = "Basic";
_tablefiles = "Files";
_constname = "Option";
_constvalue = "Value";
_consttyp = "Mark";
_constfillid = "FillID";
_is_tablet = anywheresoftware.b4a.keywords.Common.False;
_showgray = anywheresoftware.b4a.keywords.Common.False;
_actlayoutid = 0;
_cntfield_value_color = 0;
_constfontsizefaktor = "";
_consttextsizetitle = "q8";
_consttextsizetagesansichttitle = "q8";
_consttextsizetitlevariantmenu = "q8";
_consttextsizesubvariantmenu = "q6";
_consttextsizenumberdialogzahl = "q10";
_consttextsizefastplanningtext = "q5";
// Changing this value makes _initializedatabase run the matching switch case on existing databases
// and rewrite their "ver" row the next time they are opened.
_consttargetuiversiondb = "4";
_colblue = 0;
return "";
}
/**
 * Deletes datacol.db and builds it again with defaults through _initdb, so all stored layout
 * values are lost. A closed connection is swapped for a new SQL wrapper before Initialize is
 * called on it.
 */
public static String  _recreatedb(anywheresoftware.b4a.BA _ba) throws Exception{
if (_mysql.IsInitialized()) { 
_mysql.Close();
_mysql = new anywheresoftware.b4a.sql.SQL();};
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_database);
anywheresoftware.b4a.keywords.Common.LogImpl("8142802952","LayoutDB deleted for reset...",anywheresoftware.b4a.keywords.Common.Colors.Blue);
_mysql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_database,anywheresoftware.b4a.keywords.Common.True);
_initdb(_ba);
return "";
}
/**
 * Reruns _themes, which resets _layout and reloads the colour set, the icon names and the scaling.
 */
public static String  _refreshcolors(anywheresoftware.b4a.BA _ba) throws Exception{
_themes(_ba);
return "";
}
/**
 * Overrides the stored Mark for a few ids before painting. "0001", "0102" and "0103" always go to
 * the cached bitmaps "=2", "=3" and "=4". "0120" and "0122" become "cg1-r", a top-to-bottom
 * gradient with square corners. Every other id keeps _typ, so "0000" depends on the Mark stored in
 * its row.
 */
public static String  _roundededges(anywheresoftware.b4a.BA _ba,String _idid,String _typ) throws Exception{
if ((_idid).equals("0001")) { 
_typ = "=2";};
if ((_idid).equals("0102")) { 
_typ = "=3";};
if ((_idid).equals("0103")) { 
_typ = "=4";};
if ((_idid).equals("0120")) { 
_typ = "cg1-r";};
if ((_idid).equals("0122")) { 
_typ = "cg1-r";};
return _typ;
}
public static String  _saveext(anywheresoftware.b4a.BA _ba) throws Exception{
return "";
}
/**
 * Paints a view from one stored row. The Mark, adjusted by _roundededges, picks how to paint, and
 * the Value, adjusted by _opaque, gives the colours or path. The row must exist, since the cursor
 * is moved to row 0 without a check.
 */
public static String  _setbackground(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _panel,String _frid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu = null;
String _typ = "";
String _value = "";
_cu = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cu.setObject((android.database.Cursor)(_mysql.ExecQuery2("SELECT * FROM "+_tablesettings+" WHERE "+_constname+"=?",new String[]{_frid})));
_cu.setPosition((int) (0));
_typ = _cu.GetString(_consttyp);
// "§" marks a setting that is not painted
if (!_typ.equals("§")) { 
_value = _cu.GetString(_constvalue);
_paintviewex(_ba,_panel,_roundededges(_ba,_frid,_typ),_opaque(_ba,_frid,_value));
 };
_cu.Close();
return "";
}
/**
 * Changes only FillID. _updatesetting leaves that column alone, which is why the version steps in
 * _initializedatabase call both methods.
 */
public static String  _setfillid(anywheresoftware.b4a.BA _ba,String _id,String _fillid) throws Exception{
_mysql.ExecNonQuery2("UPDATE "+_tablesettings+" SET "+_constfillid+"=? WHERE "+_constname+"=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_fillid,_id}));
return "";
}
/**
 * Sets a label's text colour from the Value of Option _id. A plain number is used as a packed
 * colour; otherwise the first three comma parts are red, green and blue with full alpha.
 */
public static String  _setfontcolor(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lab,String _id) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu = null;
String _value = "";
String _c = "";
String[] _pha = null;
anywheresoftware.b4a.keywords.Regex _rgx = null;
_cu = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cu.setObject((android.database.Cursor)(_mysql.ExecQuery2("SELECT * FROM "+_tablesettings+" WHERE "+_constname+"=?",new String[]{_id})));
_cu.setPosition((int) (0));
_value = _cu.GetString(_constvalue);
_cu.Close();
_c = _testcode(_ba,_id,_value);
// IsNumber is true for packed colours such as -1 (white), so they are used as they are.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_c)) { 
_lab.setTextColor((int) (Double.parseDouble(_c)));}
else {
_rgx = anywheresoftware.b4a.keywords.Common.Regex;
_pha = _rgx.Split("\\,",_c);
_lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (Double.parseDouble(_pha[(int) (0)])),(int) (Double.parseDouble(_pha[(int) (1)])),(int) (Double.parseDouble(_pha[(int) (2)]))));
 };
return "";
}
/**
 * Sets a label's text size from a "q" level or from a level stored under Option _id, fits the
 * label's height to its text, and returns the text size the label reports. Example with factor
 * "25.08": "q6" sets 15. If measuring fails, the label keeps its old height.
 */
public static int  _setfontsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lab,String _id) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu = null;
int _c = 0;
// "q" prefix: the size is given directly
if (_id.startsWith("q")) { 
_c = (int) (Double.parseDouble(_id.replace("q","")));
 }else {
_cu = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cu.setObject((android.database.Cursor)(_mysql.ExecQuery2("SELECT * FROM "+_tablesettings+" WHERE "+_constname+"=?",new String[]{_id})));
_cu.setPosition((int) (0));
_c = (int) (Double.parseDouble(_cu.GetString(_constvalue)));
_cu.Close();
 };
// Both paths truncate the level to an int, so "q5.5" and a stored "5.5" both scale as 5.
_lab.setTextSize((float) (_getfontsizeratio(_ba,BA.NumberToString(_c))));
try { 
_lab.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),BA.ObjectToCharSequence(_lab.getText())));
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
 };
return (int) (_lab.getTextSize());
}
/**
 * Applies the theme stored under Option "layoutID". It starts from default colours, lets the
 * theme's case override them, writes the results into the settings table and reloads the four
 * cached background bitmaps. Every write passes false for applylayout, because true would call
 * _setlayout again from inside itself. Themes with a folder load bg, banner and day field from
 * that asset folder; the ".." folder (id 0 or -1) loads the user's images through _getimage
 * instead.
 */
public static String  _setlayout(anywheresoftware.b4a.BA _ba) throws Exception{
int _i = 0;
velveto.VerdienstplanerTrail.clssql._struappsettings _appset = null;
int _textcolor = 0;
int _hue0504 = 0;
int _hue0100 = 0;
String _hue0110 = "";
String _hue0130 = "";
String _hue0112 = "";
String _hue0108 = "";
String _hue0109 = "";
String _hue0501 = "";
String _hue0506 = "";
String _hue0111 = "";
String _hue0002 = "";
String _hue0407 = "";
String _hue0008 = "";
String _textcolor0107 = "";
String _gray0503 = "";
String _folder = "";
String _hue0104 = "";
String _hue0120 = "";
String _hue0105 = "";
String _hue0122 = "";
// New empty bitmaps first, so the previous theme's images are dropped before any new one loads.
_tmpbg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tmpdayfield = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tmpbanner = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tmpdayfieldright = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_files._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_i = (int) (Double.parseDouble(_getsetting(_ba,"layoutID")));
_appset = global._mysql(_ba)._getappsettings();
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_hue0504 = anywheresoftware.b4a.keywords.Common.Colors.White;
_hue0110 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
_hue0130 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
_hue0112 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_hue0108 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_hue0109 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_hue0501 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
_hue0506 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
_hue0111 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_hue0002 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
_hue0407 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
_hue0008 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_textcolor0107 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_showgray = anywheresoftware.b4a.keywords.Common.False;
// ShowOldButtons picks the default gradient for "0503" and a black "0504"; themes 8 and 9 replace
// the gradient pair below.
if (_appset.ShowOldButtons) { 
_hue0504 = anywheresoftware.b4a.keywords.Common.Colors.Black;
_gray0503 = "255,225,225,225%255,185,185,185";
 }else {
_gray0503 = "150,255,255,255%140,245,245,245";
 };
_folder = _getfoldertheme(_ba,_i);
// Resets the shared fields that other code reads: gray for _cntfield_value_color, alpha 70 for the
// transparent background, and the current id in _actlayoutid.
_cntfield_value_color = anywheresoftware.b4a.keywords.Common.Colors.Gray;
_standardtransparentbg = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (70),(int) (0),(int) (0),(int) (0));
_actlayoutid = _i;
// colours of each theme
switch (_i) {
case 1: {
_hue0120 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (80),(int) (80),(int) (80)));
_hue0122 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (139),(int) (137),(int) (137)));
_hue0104 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (139),(int) (58),(int) (58)));
_hue0105 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
_hue0100 = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
case 2: {
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_hue0120 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (105),(int) (30)));
_hue0122 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (244),(int) (164),(int) (96)));
_hue0104 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (139),(int) (62),(int) (47)));
_hue0105 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
_hue0501 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The common block below writes "0107" again with _textcolor0107, and that later write is the
// value the row holds when this method returns. The same applies to case 11.
_updatesetting(_ba,"0107",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.DarkGray),"cs",anywheresoftware.b4a.keywords.Common.False);
_cntfield_value_color = anywheresoftware.b4a.keywords.Common.Colors.Black;
_hue0100 = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 3: {
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_hue0120 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (79),(int) (148),(int) (205)));
_hue0122 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (255),(int) (212)));
_hue0104 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (39),(int) (64),(int) (139)));
_hue0105 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
_hue0501 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black);
_hue0002 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
_cntfield_value_color = anywheresoftware.b4a.keywords.Common.Colors.Black;
_hue0100 = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 4: {
_hue0120 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (139),(int) (62),(int) (47)));
_hue0122 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (139),(int) (0),(int) (0)));
_hue0104 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (121),(int) (66)));
_hue0105 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
_cntfield_value_color = anywheresoftware.b4a.keywords.Common.Colors.White;
_hue0100 = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
case 5: {
_hue0120 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (108),(int) (166),(int) (205)));
_hue0122 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (176),(int) (224),(int) (230)));
_hue0104 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (255)));
_hue0105 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black);
_cntfield_value_color = anywheresoftware.b4a.keywords.Common.Colors.White;
_hue0100 = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
case 6: {
_hue0120 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (128)));
_hue0122 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (205)));
_hue0104 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (224),(int) (238),(int) (238)));
_hue0105 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black);
_cntfield_value_color = anywheresoftware.b4a.keywords.Common.Colors.White;
_hue0100 = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
case 7: {
_hue0120 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (105),(int) (105),(int) (105)));
_hue0122 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (139),(int) (137),(int) (137)));
_hue0104 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (139),(int) (58),(int) (58)));
_hue0105 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
_cntfield_value_color = anywheresoftware.b4a.keywords.Common.Colors.White;
_hue0100 = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
case 8: {
// Themes 8 and 9 set their own "0503" pair, replacing the one chosen from ShowOldButtons above.
if (_appset.ShowOldButtons) { 
_hue0504 = anywheresoftware.b4a.keywords.Common.Colors.White;
_gray0503 = "255,99,184,255%255,79,154,225";
 }else {
_gray0503 = "150,99,184,255%150,89,174,245";
 };
_hue0120 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (139),(int) (139)));
_hue0122 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (205),(int) (205)));
_hue0104 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (50),(int) (50),(int) (255)));
_hue0105 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
_cntfield_value_color = anywheresoftware.b4a.keywords.Common.Colors.White;
_hue0100 = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
case 9: {
if (_appset.ShowOldButtons) { 
_hue0504 = anywheresoftware.b4a.keywords.Common.Colors.White;
_gray0503 = "255,0,185,0%255,0,175,0";
 }else {
_gray0503 = "150,0,185,0%140,0,175,0";
 };
_hue0120 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (34),(int) (139),(int) (34)));
_hue0122 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (50),(int) (205),(int) (50)));
_hue0104 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (127),(int) (0)));
_hue0105 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
_cntfield_value_color = anywheresoftware.b4a.keywords.Common.Colors.White;
_hue0100 = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
// Each of these six rows is written again in the common block below, and that block sets their
// final values.
case 10: {
_updatesetting(_ba,"0002",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0006",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0102",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0103",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0100",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black),"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0111",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Blue),"cs",anywheresoftware.b4a.keywords.Common.False);
_hue0120 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (104),(int) (131),(int) (139)));
_hue0122 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (154),(int) (192),(int) (205)));
_hue0104 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (139),(int) (87)));
_hue0105 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
_cntfield_value_color = anywheresoftware.b4a.keywords.Common.Colors.White;
_hue0100 = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
case 11: {
_hue0111 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (255)));
_gray0503 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black);
_hue0130 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black);
_hue0112 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_hue0501 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black);
_hue0506 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black);
_standardtransparentbg = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (50),(int) (0),(int) (0),(int) (0));
_hue0002 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black);
_hue0008 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (205)));
_hue0120 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (179),(int) (179),(int) (179)));
_hue0122 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (158),(int) (158),(int) (158)));
_hue0104 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (238),(int) (0)));
_hue0105 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black);
_textcolor0107 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_updatesetting(_ba,"0107",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.DarkGray),"cs",anywheresoftware.b4a.keywords.Common.False);
_hue0504 = anywheresoftware.b4a.keywords.Common.Colors.Black;
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_hue0100 = anywheresoftware.b4a.keywords.Common.Colors.Black;
// Copies the blue set at the top of this case into the "0108" and "0109" values, so those three
// rows share one colour.
_hue0109 = _hue0111;
_hue0108 = _hue0111;
 break; }
case 12: {
_hue0130 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
_hue0112 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_hue0108 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (185),(int) (15)));
_hue0501 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black);
_hue0506 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
_standardtransparentbg = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (50),(int) (0),(int) (0),(int) (0));
_hue0002 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
_hue0008 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (135),(int) (206),(int) (255)));
_hue0120 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (192),(int) (203)));
_hue0122 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (169),(int) (184)));
_hue0104 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (0)));
_hue0105 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
_hue0504 = anywheresoftware.b4a.keywords.Common.Colors.White;
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_hue0100 = anywheresoftware.b4a.keywords.Common.Colors.Black;
// The colour just set for _hue0108 is shared with "0111" and "0109".
_hue0111 = _hue0108;
_hue0109 = _hue0108;
 break; }
// Id -1, set by the version-4 step in _initializedatabase, forces the ".." folder. The common
// block is then skipped, and the cached bitmaps come from the user's stored images.
case -1: {
_folder = "..";
_hue0104 = "";
_hue0120 = "";
_hue0100 = anywheresoftware.b4a.keywords.Common.Colors.White;
_hue0105 = "";
_hue0122 = "";
 break; }
// Ids without their own case keep the defaults with empty day-field hues. Id 0 maps to "..", so
// its empty values are never written.
default: {
_hue0104 = "";
_hue0120 = "";
_hue0100 = anywheresoftware.b4a.keywords.Common.Colors.White;
_hue0105 = "";
_hue0122 = "";
 break; }
}
;
// ".." is no theme folder: use the user's own images
if (_folder.equals("..")==anywheresoftware.b4a.keywords.Common.False) { 
_updatesetting(_ba,"0000",_folder+"bg.jpg","=1",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0001",_folder+"bgbanner.jpg","=2",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0002",_hue0002,"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0006",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White),"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0008",_hue0008,"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0101",BA.NumberToString(_textcolor),"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0100",BA.NumberToString(_hue0100),"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0102",_folder+"bgdayfield.jpg","=3",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0103",_folder+"bgdayfield.jpg","=4",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0106",BA.NumberToString(_textcolor),"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0107",_textcolor0107,"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0108",_hue0108,"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0109",_hue0109,"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0110",_hue0110,"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0111",_hue0111,"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0112",_hue0112,"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0113",BA.NumberToString(_textcolor),"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0121",BA.NumberToString(_textcolor),"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0123",BA.NumberToString(_textcolor),"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0128",BA.NumberToString(_textcolor),"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0130",_hue0130,"cs",anywheresoftware.b4a.keywords.Common.False);
// "0201" and "0208" get three-part colours; _opaque adds alpha 255 to both ends when they are
// painted.
_updatesetting(_ba,"0201","198,226,255%198,226,255","cg3",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0208","224,224,224%224,224,224","cg3",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0406","255,255,255,255%255,255,255,255","cg3",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0407",_hue0407,"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0501",_hue0501,"cs",anywheresoftware.b4a.keywords.Common.False);
// Mark "gd3" does not start with "cg2" or "cg4", so "0503" is painted top to bottom with rounded
// corners, and _opaque sets alpha 150 on both ends of a "%" value. Theme 11's plain black has no
// "%" and is painted flat.
_updatesetting(_ba,"0503",_gray0503,"gd3",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0504",BA.NumberToString(_hue0504),"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0506",_hue0506,"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0104",_hue0104,"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0105",_hue0105,"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0120",_hue0120,"cs",anywheresoftware.b4a.keywords.Common.False);
_updatesetting(_ba,"0122",_hue0122,"cs",anywheresoftware.b4a.keywords.Common.False);
// Both day-field caches load the same bgdayfield.jpg. LoadBitmap loads at full size, unlike the
// sampled loads in _getimage.
_tmpbg = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_folder+"bg.jpg");
_tmpbanner = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_folder+"bgbanner.jpg");
_tmpdayfield = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_folder+"bgdayfield.jpg");
_tmpdayfieldright = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_folder+"bgdayfield.jpg");
 }else {
// For the user folder the caches come from the stored paths. A stored colour leaves a cache
// uninitialised, and _paintviewex then paints the colour.
_tmpbg = _getimage(_ba,"0000");
_tmpbanner = _getimage(_ba,"0001");
_tmpdayfield = _getimage(_ba,"0102");
_tmpdayfieldright = _getimage(_ba,"0103");
 };
return "";
}
/**
 * Stores a new theme id and rebuilds the layout, but only when it differs from the stored id, so
 * repeating the same id writes nothing.
 */
public static String  _setlayoutid(anywheresoftware.b4a.BA _ba,int _newid) throws Exception{
int _oldid = 0;
_oldid = (int) (Double.parseDouble(_getsetting(_ba,"layoutID")));
if (_oldid!=_newid) { 
_updatesetting(_ba,"layoutID",BA.NumberToString(_newid),"",anywheresoftware.b4a.keywords.Common.False);
_setlayout(_ba);};
return "";
}
/**
 * Stores the widget's layout id when it has changed. Unlike _setlayoutid, it rebuilds nothing.
 */
public static String  _setlayoutidwidget(anywheresoftware.b4a.BA _ba,int _newid) throws Exception{
int _oldid = 0;
_oldid = (int) (Double.parseDouble(_getsetting(_ba,"layoutIDwidget")));
if (_oldid!=_newid) { 
_updatesetting(_ba,"layoutIDwidget",BA.NumberToString(_newid),"",anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * Returns true only while 11 is the theme last applied by _setlayout. In that case it also tints
 * the given header, which must wrap a BALayout, with RGB(237,237,237). A null header is allowed
 * and only skips the tint.
 */
public static boolean  _shownewinterface(anywheresoftware.b4a.BA _ba,Object _headermworkaktelement) throws Exception{
anywheresoftware.b4a.objects.ActivityWrapper _header = null;
if (_actlayoutid==11) { 
if (_headermworkaktelement!= null) { 
_header = (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_headermworkaktelement));
_header.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (237),(int) (237),(int) (237)));};
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * A 2%y spacing scaled by TabletRatio. On a screen 2000 px tall that is 40 × 0.95 = 38 px on a
 * phone and 40 × 0.6 = 24 px on a tablet.
 */
public static int  _shownewinterface_rangeelements(anywheresoftware.b4a.BA _ba) throws Exception{
return (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),_ba)*Double.parseDouble(_layout.TabletRatio));
}
/**
 * Returns true when _showgray is set or the stored theme is 4, 5 or 10, and false for every other
 * theme. Traced: 5 and 10 set _re and return it; 4 leaves _re false but skips the early return and
 * reaches the final true; all others return false. Unless _showgray is set, each call reads
 * "layoutID" from the database.
 */
public static boolean  _showpangray(anywheresoftware.b4a.BA _ba) throws Exception{
boolean _re = false;
int _theme = 0;
if (_showgray==anywheresoftware.b4a.keywords.Common.True) { 
return _showgray;};
_re = anywheresoftware.b4a.keywords.Common.False;
_theme = _getlayoutid(_ba);
if (_theme==5) { 
_re = anywheresoftware.b4a.keywords.Common.True;};
if (_theme==10) { 
_re = anywheresoftware.b4a.keywords.Common.True;};
if (_theme!=4) { 
return _re;};
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Derives the tablet flag, the layout ratios and the font factor from the screen. A screen of 6.4
 * inches or more is a tablet, with TabletRatio 0.6, title key "q9" and +3 on the factor; smaller
 * screens use 0.95. Ratio is the user's Skalierungsfaktor × TabletRatio; for factor "0" it is
 * _getscreenratio × TabletRatio, or 2.3 × TabletRatio above 7 inches. Example phone: 1.1 × 0.95 =
 * 1.045, factor 24 × 1.045 = 25.08.
 */
public static String  _skalieren(anywheresoftware.b4a.BA _ba) throws Exception{
velveto.VerdienstplanerTrail.clssql._struappsettings _appset = null;
float _screensize = 0f;
String _sizeresult = "";
_appset = new velveto.VerdienstplanerTrail.clssql._struappsettings();
// The approximate screen size is the diagonal in inches, computed from the device layout values.
_screensize = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize());
if (_screensize<6.4) { 
_is_tablet = anywheresoftware.b4a.keywords.Common.False;}
else {
_is_tablet = anywheresoftware.b4a.keywords.Common.True;};
_sizeresult = "0";
if (_is_tablet==anywheresoftware.b4a.keywords.Common.True) { 
_consttextsizetitle = "q9";
_sizeresult = "3";
_layout.TabletRatio = "0.6";
_layout.Is_Tablet = anywheresoftware.b4a.keywords.Common.True;
 }else {
_layout.TabletRatio = "0.95";
_layout.Is_Tablet = anywheresoftware.b4a.keywords.Common.False;
 };
try { 
_appset = global._mysql(_ba)._getappsettings();
// "0": scale from the device, otherwise the user's factor
if ((_appset.Skalierungsfaktor).equals("0")) { 
_layout.Ratio = BA.NumberToString(Double.parseDouble(_getscreenratio(_ba))*Double.parseDouble(_layout.TabletRatio));
if (_screensize>7) { 
_layout.Ratio = BA.NumberToString((2.3*Double.parseDouble(_layout.TabletRatio)));};
 }else {
_layout.Ratio = BA.NumberToString(Double.parseDouble(_appset.Skalierungsfaktor)*Double.parseDouble(_layout.TabletRatio));
 };
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
_layout.Ratio = BA.NumberToString(Double.parseDouble(_appset.Skalierungsfaktor)*Double.parseDouble(_layout.TabletRatio));
anywheresoftware.b4a.keywords.Common.LogImpl("8141033510",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
// Example: a tablet above 7 inches with factor "0" gets Ratio 2.3 × 0.6 = 1.38 and factor 24 ×
// 1.38 + 3 = 36.12, so _getfontsizeratio turns level 6 into 21.
_constfontsizefaktor = BA.NumberToString(24*Double.parseDouble(_layout.Ratio)+Double.parseDouble(_sizeresult));
return "";
}
/**
 * Paints a day field panel and, when asked, lays a holiday hatch over it. With _x5, _x6 and
 * _aktuellereintrag all false it gets "0102". Otherwise, with WochenendenMarkieren on, _x5 paints
 * "0122" and _x6 "0120"; with it off, the panel gets "0102". _aktuellereintrag then paints "0104"
 * over whatever was set before.
 */
public static String  _statedayfieldfullorleft(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pan,boolean _x5,boolean _x6,boolean _feiertageschraffieren,boolean _aktuellereintrag) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _rangepan = null;
if (_x5==anywheresoftware.b4a.keywords.Common.False && _x6==anywheresoftware.b4a.keywords.Common.False && _aktuellereintrag==anywheresoftware.b4a.keywords.Common.False) { 
_setbackground(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject()))),"0102");
 }else {
if (global._mysql(_ba)._getappsettings().WochenendenMarkieren) { 
if (_x5==anywheresoftware.b4a.keywords.Common.True) { 
_setbackground(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject()))),"0122");};
if (_x6==anywheresoftware.b4a.keywords.Common.True) { 
_setbackground(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject()))),"0120");};
 }else {
_setbackground(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject()))),"0102");
 };
if (_aktuellereintrag==anywheresoftware.b4a.keywords.Common.True) { 
_setbackground(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject()))),"0104");};
 };
if (_feiertageschraffieren==anywheresoftware.b4a.keywords.Common.True) { 
if (global._mysql(_ba)._getshowsettings().FeiertageHervorheben) { 
// The hatch goes on a new child panel that reaches 5% past every edge, so it covers the whole
// field; "pan" is its event prefix.
_rangepan = new anywheresoftware.b4a.objects.PanelWrapper();
_rangepan.Initialize(_ba,"pan");
try { 
_pan.AddView((android.view.View)(_rangepan.getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba)),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),_ba)),(int) (_pan.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),_ba)),(int) (_pan.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),_ba)));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
// If adding the panel fails, the flag records it, and the hatch is still set on the panel that was
// not added.
_failureexistsbuildholiday = anywheresoftware.b4a.keywords.Common.True;
 };
_panelfeiertag(_ba,_rangepan);
 };
 };
return "";
}
public static String  _testcode(anywheresoftware.b4a.BA _ba,String _constname,String _constvalue) throws Exception{
if ((_constname).equals("0126")) { 
 };
return _constvalue;
}
/**
 * Closes and deletes datacol.db without creating it again. The new SQL wrapper is not opened, so
 * _getcolorfont and _getfontsize reopen it through _initializedatabase, which builds a new default
 * file. Other readers fail until _initializedatabase runs.
 */
public static String  _testreset(anywheresoftware.b4a.BA _ba) throws Exception{
if (_mysql.IsInitialized()) { 
_mysql.Close();
_mysql = new anywheresoftware.b4a.sql.SQL();};
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_database);
anywheresoftware.b4a.keywords.Common.LogImpl("8142737416","LayoutDB deleted for reset...",anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
/**
 * Resets and reloads the shared look state. It clears _layout, reloads the colour set and copies
 * Zeilenumbruch_Schichtname. It also switches icon file names when Grafische_Dialogsoptionen is
 * on, then runs _skalieren. It must run before the Default* size helpers, because
 * _layout.Initialize empties TabletRatio and _skalieren fills it again.
 */
public static String  _themes(anywheresoftware.b4a.BA _ba) throws Exception{
velveto.VerdienstplanerTrail.clssql._struappsettings _appset = null;
_appset = global._mysql(_ba)._getappsettings();
_layout.Initialize();
_color.Initialize();
_color = global._mysql(_ba)._getcolors();
_iszeilenumbruchmonat = _appset.Zeilenumbruch_Schichtname;
// While global._create_db is true, the app settings are saved back with SchichtkalenderOnly
// switched on.
if (global._create_db==anywheresoftware.b4a.keywords.Common.True) { 
_appset.SchichtkalenderOnly = anywheresoftware.b4a.keywords.Common.True;
global._mysql(_ba)._setappsettings(_appset);
 };
_colsbuttons = _colsgray;
_standarddatefontcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
if (_appset.Grafische_Dialogsoptionen) { 
_back_button_check = "ic_action_undo1.png";
_back_button_gray = "ic_action_undo.png";
_ok_button = "ic_action_accept.png";
_ok_click = "ic_action_accept1.png";
_ok_disabled = "ic_action_accept2.png";
_texture_question_button = "ic_action_help.png";
_texture_question_click = "ic_action_help1.png";
_texture_plus = "ic_action_new.png";
_texture_arrow_left = "ic_action_back.png";
_texture_arrow_left_clicked = "ic_action_back1.png";
_texture_arrow_right = "ic_action_forward.png";
_texture_arrow_right_clicked = "ic_action_forward1.png";
_texture_bin = "ic_action_discard.png";
_texture_delete = "ic_action_discard.png";
_texture_edit_block = "ic_action_edit.png";
_texture_edit_block_pushed = "ic_action_edit1.png";
_texture_plus_yellow = "addyellow1.png";
_texture_abort_button = "ic_cancel_white_36dp.png";
 };
_skalieren(_ba);
_layout.HeightList = (int) (_layout.TopModulBar-_layout.HeightDateBar);
_colblue = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (7),(int) (139),(int) (224));
return "";
}
/**
 * Turns a packed colour into "r,g,b" text. Example: Colors.Red gives "255,0,0", and a
 * half-transparent colour loses its alpha.
 */
public static String  _transcol(anywheresoftware.b4a.BA _ba,int _color) throws Exception{
int[] _f = null;
_f = _getargb(_ba,_color);
// only the RGB part
return BA.NumberToString(_f[(int) (1)])+","+BA.NumberToString(_f[(int) (2)])+","+BA.NumberToString(_f[(int) (3)]);
}
public static int[]  _transcol2(anywheresoftware.b4a.BA _ba,int _color) throws Exception{
return _getargb(_ba,_color);
}
/**
 * Paints a view from a colour string. A plain number sets a packed colour. "from%to" builds a
 * gradient whose halves may each be a packed number, "r,g,b" or "a,r,g,b", with corners of
 * _rounded px. Anything else is read as one "r,g,b" or "a,r,g,b" colour. Parse errors are logged
 * and the view keeps its background. Example: "255,66,165,245%230,66,165,245" fades one colour
 * from alpha 255 to 230.
 */
public static String  _transstringcolortoview(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _vact,String _rgbact,String _orientation,int _rounded) throws Exception{
anywheresoftware.b4a.keywords.Regex _rgx = null;
String[] _colors = null;
String[] _fillact = null;
String[] _fillend = null;
int[] _intcol = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _GoldDraw = null;
String[] _colstr = null;
try { 
if ((_orientation).equals("")) { 
_orientation = "TOP_BOTTOM";};
// IsNumber is tested first, so a negative packed colour such as -16777216 is not read as a comma
// list.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_rgbact)) { 
_vact.setColor((int) (Double.parseDouble(_rgbact)));}
else if(_rgbact.indexOf("%")>-1) { 
// two colours: gradient
_rgx = anywheresoftware.b4a.keywords.Common.Regex;
_colors = _rgx.Split("\\%",_rgbact);
_fillact = _rgx.Split("\\,",_colors[(int) (0)]);
_fillend = _rgx.Split("\\,",_colors[(int) (1)]);
_intcol = new int[(int) (2)];
// Each half is tested on its own, so "-1%200,0,50,255" mixes a packed white start with an ARGB
// end.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_colors[(int) (0)])) { 
_intcol[(int) (0)] = (int) (Double.parseDouble(_colors[(int) (0)]));
 }else if(_fillact.length==3) { 
_intcol[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (Double.parseDouble(_fillact[(int) (0)])),(int) (Double.parseDouble(_fillact[(int) (1)])),(int) (Double.parseDouble(_fillact[(int) (2)])));
 }else {
_intcol[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (Double.parseDouble(_fillact[(int) (0)])),(int) (Double.parseDouble(_fillact[(int) (1)])),(int) (Double.parseDouble(_fillact[(int) (2)])),(int) (Double.parseDouble(_fillact[(int) (3)])));
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(_colors[(int) (1)])) { 
_intcol[(int) (1)] = (int) (Double.parseDouble(_colors[(int) (1)]));
 }else if(_fillend.length==3) { 
_intcol[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (Double.parseDouble(_fillend[(int) (0)])),(int) (Double.parseDouble(_fillend[(int) (1)])),(int) (Double.parseDouble(_fillend[(int) (2)])));
 }else {
_intcol[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (Double.parseDouble(_fillend[(int) (0)])),(int) (Double.parseDouble(_fillend[(int) (1)])),(int) (Double.parseDouble(_fillend[(int) (2)])),(int) (Double.parseDouble(_fillend[(int) (3)])));
 };
_GoldDraw = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_GoldDraw.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,_orientation),_intcol);
_GoldDraw.setCornerRadius((float) (_rounded));
_vact.setBackground((android.graphics.drawable.Drawable)(_GoldDraw.getObject()));
 }else {
// single colour: "r,g,b" or "a,r,g,b"
_rgx = anywheresoftware.b4a.keywords.Common.Regex;
_colstr = _rgx.Split("\\,",_rgbact);
if (_colstr.length==3) { 
_vact.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (Double.parseDouble(_colstr[(int) (0)])),(int) (Double.parseDouble(_colstr[(int) (1)])),(int) (Double.parseDouble(_colstr[(int) (2)]))));
 }else {
_vact.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (Double.parseDouble(_colstr[(int) (0)])),(int) (Double.parseDouble(_colstr[(int) (1)])),(int) (Double.parseDouble(_colstr[(int) (2)])),(int) (Double.parseDouble(_colstr[(int) (3)]))));
 };
 };
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8143589433",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 };
return "";
}
/**
 * Writes Value and Mark of an existing Option. Because this is an UPDATE, an id with no row
 * changes nothing, and FillID stays as it was. With _applylayout true, _setlayout then rebuilds
 * the whole theme and rewrites many rows itself.
 */
public static String  _updatesetting(anywheresoftware.b4a.BA _ba,String _id,String _value,String _typ,boolean _applylayout) throws Exception{
_mysql.ExecNonQuery2("UPDATE "+_tablesettings+" SET "+_constvalue+"=?, "+_consttyp+"=? WHERE "+_constname+"=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_value,_typ,_id}));
if (_applylayout) { 
_setlayout(_ba);};
return "";
}
/**
 * Turns a percentage given as text into pixels of the screen width, for example "50" on a 1080 px
 * wide screen gives 540. _yy does the same for the height.
 */
public static int  _xx(anywheresoftware.b4a.BA _ba,String _pro) throws Exception{
return (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba)/(double)100*Double.parseDouble(_pro));
}
public static int  _yy(anywheresoftware.b4a.BA _ba,String _pro) throws Exception{
return (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba)/(double)100*Double.parseDouble(_pro));
}
/**
 * Mutable holder for the shared layout sizes. Ratio and TabletRatio are kept as number strings and
 * parsed wherever they are used, so after _skalieren they must hold parseable numbers. Initialize
 * sets every field to zero, empty or false and marks the holder initialised.
 */
public static class _strulayout{
public boolean IsInitialized;
public int FieldHeight;
public int HeightDateBar;
public int HeightList;
public int HeightMoneyBar;
public int TopMoneyBar;
public int TopModulBar;
public String Ratio;
public String TabletRatio;
public boolean Is_Tablet;
public int DialogTopMenuBarHeight;
public void Initialize() {
IsInitialized = true;
FieldHeight = 0;
HeightDateBar = 0;
HeightList = 0;
HeightMoneyBar = 0;
TopMoneyBar = 0;
TopModulBar = 0;
Ratio = "";
TabletRatio = "";
Is_Tablet = false;
DialogTopMenuBarHeight = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}
}
}
