/*
 * Builds the app's slide-in main menu on top of a caller's panel, paints its grouped entries, and
 * sends each tap to the screen or action behind it. The flow is _initialize, which loads the
 * translated texts, then _show, which builds the dimmed backdrop, the white sheet with its top and
 * right panels and a scroll view, fills the menu lists and slides the sheet in. Taps on rows come
 * back through _menuitemtouch_click, and taps on the right panel through
 * _clsrightpanel_buttonclicked. Closing goes through _fadeout and a timer whose tick removes the
 * views and calls back the caller. Which sub items are hidden is stored as one encoded setting
 * string, read and written by _getvisibledata and _savevisibledata.
 */
package velveto.VerdienstplanerTrail;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.iimage;

public class clsui_mainmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance of this class; it is filled by reflection on the
     * first innerInitialize only and reused for later instances.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context once per instance and then runs _class_globals, which replaces every
     * wrapper field with a fresh instance, so it must run before any other member touches the
     * fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsui_mainmenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called directly by reflection; otherwise it is raised as
        // the "class_globals" event through the BA context.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clsui_mainmenu.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Prefix for the callback subs invoked on the return object, such as "<name>_Close",
 * "<name>_StartQuickPlan" and "<name>_TextChange".
 */
public String _str_returnname = "";
/**
 * Receiver of those callbacks; _fadeout casts it to clsmain, so in practice it has to be a clsmain
 * instance.
 */
public Object _myreturnobject = null;
/**
 * Full-screen dimmed backdrop that holds the white sheet; removing it in _too_tick removes the
 * whole menu at once.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mybg = null;
/**
 * White sheet that slides in from the right edge; it hosts the top panel, right panel, scroll view
 * and the optional WebSync label.
 */
public anywheresoftware.b4a.objects.PanelWrapper _bg_white = null;
public velveto.VerdienstplanerTrail.clsui_mainmenu_topfield _clstoppanel = null;
public velveto.VerdienstplanerTrail.clsui_mainmenu_rightfield _clsrightpanel = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
public velveto.VerdienstplanerTrail.clsui_mainmenu_search _cls_clsui_mainmenu_search = null;
/**
 * One-shot delay timer started by _fadeout so the views are removed only after the fade animation
 * has had time to run.
 */
public anywheresoftware.b4a.objects.Timer _too = null;
public anywheresoftware.b4a.objects.PanelWrapper _targetpanel = null;
/**
 * Fade and slide duration in milliseconds, set to 100 by _initialize; _fadeout drops it to 1 for a
 * quick exit.
 */
public int _const_duration_fading = 0;
public int _const_width_bg = 0;
public int _const_wsubpictures = 0;
public String _text_schichtkalender = "";
public String _text_schicht_bearbeiten = "";
public String _text_feiertage = "";
public String _text_verdienst_einstellung = "";
public String _text_grundeinstellung = "";
public String _text_monatsregeln = "";
public String _text_schichteinstellung = "";
public String _text_zuschläge = "";
public String _text_sonderzahlung = "";
public String _text_spesen = "";
public String _text_urlaub = "";
public String _text_überstunden = "";
public String _text_zeitkonto = "";
public String _text_spezielle = "";
public String _text_hilfe = "";
public String _text_support = "";
public String _text_backup = "";
public String _text_wizard = "";
public String _text_layout = "";
public String _text_version = "";
public String _text_reset = "";
public String _text_ja = "";
public String _text_nein = "";
public String _text_schichtwecker = "";
public String _text_schichten_einstellen = "";
public String _text_wecker_einstellungen = "";
public String _text_zurück = "";
public String _text_alle_daten = "";
public String _text_aboutme = "";
public String _text_language = "";
public String _text_synchronisation = "";
public String _text_synch_settings = "";
public String _text_falscher_benutzer_aktiv = "";
public String _text_app_settings = "";
public String _text_ferien = "";
public String _text_provision = "";
public String _text_hilfe_sub = "";
public String _text_schichten_löschen = "";
public String _text_geburtstag = "";
public String _text_websync = "";
public String _text_zur_vollversion = "";
public String _text_wirklich_browser = "";
public String _text_www = "";
public String _text_fahrtweg = "";
public String _text_todo = "";
public String _text_user = "";
/**
 * Numeric codes of the right-panel buttons, built by _loadrightelements and handed to the right
 * panel in _show.
 */
public anywheresoftware.b4a.objects.collections.List _listof_elements = null;
/**
 * Running y position in the scroll panel; each painted row or line is placed here and then
 * advances it, and its final value becomes the scroll content height.
 */
public int _mytop = 0;
public int _colblue = 0;
/**
 * Names of the menu groups currently expanded; outside edit mode it holds at most one name because
 * a header tap clears it first.
 */
public anywheresoftware.b4a.objects.collections.List _lstvisibles = null;
/**
 * The group list that _showmenu paints, rebuilt by _loadelements whenever visibility changes.
 */
public anywheresoftware.b4a.objects.collections.List _mylistof_menu = null;
/**
 * When true, _showmenu expands all groups, shows hidden groups and items, and draws eye icons
 * instead of arrows so items can be toggled.
 */
public boolean _iseditmode = false;
/**
 * One-shot flag read and cleared by _fadeout; when set, the close animation runs in 1 ms instead
 * of the normal duration.
 */
public boolean _quickexit = false;
/**
 * Shared scratch flag: each group builder clears it, every _c call for a visible item sets it, and
 * the builder then marks the group hidden if it stayed false.
 */
public boolean _isanyvisibleinpart = false;
/**
 * Maps each painted sub item's text to its eye ImageView so a tap in edit mode can swap the icon
 * without repainting the menu; reset on every _showmenu.
 */
public anywheresoftware.b4a.objects.collections.Map _mapeyes = null;
/**
 * Left edge of the last header label painted, reused by _paintline as the indent of the separator
 * lines.
 */
public int _lblleftheader = 0;
/**
 * Base text size in sp for row labels; the top panel gets this value plus 10.
 */
public int _fontsize = 0;
public boolean _iswebsyncactivated = false;
public String _text_hint_search = "";
public String _text_search_desc_title = "";
public int _size_searchtext = 0;
public anywheresoftware.b4a.objects.collections.List _list_search_desc_items = null;
public b4a.example.iimage _iimage = null;
public main _main = null;
public global _global = null;
public oupdatelog _oupdatelog = null;
public dateutils _dateutils = null;
public mcontrols _mcontrols = null;
public mnumain _mnumain = null;
public mnuschichten _mnuschichten = null;
public modafterevent _modafterevent = null;
public modlayout _modlayout = null;
public modwidget _modwidget = null;
public ocolor _ocolor = null;
public odayedit _odayedit = null;
public odayrulesedit _odayrulesedit = null;
public odayrulesoverview _odayrulesoverview = null;
public ofailure _ofailure = null;
public ofeiertage _ofeiertage = null;
public ofeiertageedit _ofeiertageedit = null;
public ofinanzeinstellungen _ofinanzeinstellungen = null;
public ohelp _ohelp = null;
public ointerval _ointerval = null;
public okumulative _okumulative = null;
public olayoutedit _olayoutedit = null;
public omusicchoose _omusicchoose = null;
public opdfexport _opdfexport = null;
public oprovision _oprovision = null;
public oresults _oresults = null;
public oschichtedit _oschichtedit = null;
public oschichtzuschlag _oschichtzuschlag = null;
public osonderzahlungen _osonderzahlungen = null;
public ospesen _ospesen = null;
public ospesenvorlage _ospesenvorlage = null;
public ospeziellesachen _ospeziellesachen = null;
public ostatistik _ostatistik = null;
public osupport _osupport = null;
public osynchronisation _osynchronisation = null;
public ouberstunden _ouberstunden = null;
public ourlaubstage _ourlaubstage = null;
public owizard _owizard = null;
public oxinfo _oxinfo = null;
public oxtraschichtedit _oxtraschichtedit = null;
public oxtraschichtzuschlaegeubersicht _oxtraschichtzuschlaegeubersicht = null;
public oxtrasetting _oxtrasetting = null;
public oxubersicht _oxubersicht = null;
public ozeitkonto _ozeitkonto = null;
public starter _starter = null;
public svcbackground _svcbackground = null;
public svcgcal _svcgcal = null;
public svcschichtwecker _svcschichtwecker = null;
public svcshowchangelog _svcshowchangelog = null;
public svcwebsync _svcwebsync = null;
public uihelper _uihelper = null;
public uusers _uusers = null;
public uusersetting _uusersetting = null;
public widgetservice _widgetservice = null;
public widgetservice1 _widgetservice1 = null;
public wringtoneedit _wringtoneedit = null;
public wringtoneoverview _wringtoneoverview = null;
public wscreenwecker _wscreenwecker = null;
public wweckeroverview _wweckeroverview = null;
public wweckersettings _wweckersettings = null;
public wweckervorlage _wweckervorlage = null;
public xbackup _xbackup = null;
public xhelp _xhelp = null;
public xnumberdialog _xnumberdialog = null;
public xshiftstart _xshiftstart = null;
public xtagesansicht _xtagesansicht = null;
public httputils2service _httputils2service = null;
/**
 * Appends the shift alarm group to the given list, unless the install time is too recent or safe
 * mode or the hide flag is on.
 */
public String  _addschichtwecker(anywheresoftware.b4a.objects.collections.List _listof) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
clsuser _usr = null;
velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements _el = null;
boolean _ishere = false;
long _installtime = global._mysql(ba)._getinstalltime();
// setDateFormat changes the process-wide DateTime format, which the DateTimeParse call below
// depends on to read its day.month.year literal.
DateTime.setDateFormat("dd.MM.yyyy");
// the shift alarm menu is only offered to installations from before 01.05.2021
if (_installtime>DateTime.DateTimeParse("01.05.2021","00:00")) { 
if (true) return "";
 };
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// Clearing the shared flag here lets the _c calls below report whether any alarm sub item is
// visible.
if (global._safemode==__c.False && global._hide_shiftalarm==__c.False) { 
_isanyvisibleinpart = __c.False;
_el = new velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements();
_el.Initialize();
_el.Path /*String*/  = "n_icon_blanko.png";
_el.MenuName /*String*/  = _text_schichtwecker;
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Initialize();
// The stored standard user name "database" is compared as "Default" before it is matched against
// the current user name.
_usr = global._getusercls(ba);
// the alarm can only be set up while the standard user is active
_ishere = (_usr._getstandarduser().equals("database") ? "Default" : _usr._getstandarduser()).equals(_usr._getusername());
if (_ishere==__c.True) { 
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_schichten_einstellen,"n_icon_blanko.png")));
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_wecker_einstellungen,"n_icon_blanko.png")));
 }else {
// With another user active the group still appears, but only with the wrong-user text, which
// matches no case in OpenMenu and so opens nothing.
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_falscher_benutzer_aktiv,"n_icon_blanko.png")));
 };
// A group whose sub items are all hidden is flagged so _showmenu skips it outside edit mode.
if (_isanyvisibleinpart==__c.False) { 
_el.isHided /*boolean*/  = __c.True;};
_listof.Add((Object)(_el));
 };
return "";
}
/**
 * Flips the stored visibility of one sub item, persists it, and rebuilds the group list so each
 * group's hidden flag reflects the change; repainting is left to the caller.
 */
public String  _addsetvisible(String _name) throws Exception{
anywheresoftware.b4a.objects.collections.Map _data = null;
boolean _t = false;
_data = new anywheresoftware.b4a.objects.collections.Map();
_data = _getvisibledata();
// An existing entry is inverted, for example a stored false becomes true, and the new value is
// logged.
if (_data.ContainsKey((Object)(_name))) { 
_t = false;
_t = BA.ObjectToBoolean(_data.Get((Object)(_name)));
_t = __c.Not(_t);
_data.Put((Object)(_name),(Object)(_t));
__c.LogImpl("8116326407",_name+" hat Wert : "+BA.ObjectToString(_t),0);
 }else {
// first toggle of an entry hides it
_data.Put((Object)(_name),(Object)(__c.False));
 };
// The save must happen before _loadelements, because _loadelements reads the visibility back from
// the stored setting through _c.
_savevisibledata(_data);
_loadelements();
return "";
}
public String  _bg_white_click() throws Exception{
return "";
}
/**
 * Builds one sub item record and, as a side effect, sets _isanyvisibleinpart when the item is
 * visible, so the group builder can decide whether the whole group is hidden.
 */
public velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements_subitem  _c(String _name,String _path) throws Exception{
velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements_subitem _el = null;
_el = new velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements_subitem();
_el.Initialize();
_el.MenuName /*String*/  = _name;
_el.Path /*String*/  = _path;
if (_isvisibleinapp(_name)==__c.True) { 
_isanyvisibleinpart = __c.True;
 }else {
_el.isHided /*boolean*/  = __c.True;
 };
if (true) return _el;
return null;
}
/**
 * Returns the largest text size, starting at basefont and counting down by one, at which the bold,
 * wrapped text fits into 80% of the row height; tablets then get 3 added.
 */
public int  _checkfontheight(int _basefont,int _activitymax,String _text,anywheresoftware.b4a.objects.LabelWrapper _baseview) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
boolean _hold = false;
int _ret = 0;
int _maxone = 0;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_hold = false;
_hold = __c.False;
_ret = _basefont;
// A temporary label as wide as the target label is added to the scroll panel only so its wrapped
// text height can be measured, and it is removed after the loop.
_myscroll.getPanel().AddView(_lbl.getObject(),(int) (0),(int) (0),_baseview.getWidth(),_activitymax);
// Example: a row height of 120 px gives a limit of 96 px; at size 16 the text measures 110 px, so
// the size drops to 15 and then lower until it measures 96 px or less.
_maxone = (int) (_activitymax*0.8);
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl.setSingleLine(__c.False);
// shrink the font until the text fits into 80% of the row height
while (_hold==__c.False) {
_lbl.setTextSize((float) (_ret));
_lbl.setHeight(_strutil.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_text)));
if (_lbl.getHeight()>_maxone) { 
_ret = (int) (_ret-1);
 }else {
_hold = __c.True;
 };
 }
;
_lbl.RemoveView();
// The tablet bonus is added after fitting, so on tablets the returned size can exceed the size
// that was measured to fit.
if (modlayout._is_tablet) { 
_ret = (int) (_ret+3);};
if (true) return _ret;
return 0;
}
/**
 * Resets every field to its starting value; it is run from innerInitialize, so calling _initialize
 * again discards the old views and lists.
 */
public String  _class_globals() throws Exception{
_str_returnname = "";
_myreturnobject = new Object();
_mybg = new anywheresoftware.b4a.objects.PanelWrapper();
_bg_white = new anywheresoftware.b4a.objects.PanelWrapper();
_clstoppanel = new velveto.VerdienstplanerTrail.clsui_mainmenu_topfield();
_clsrightpanel = new velveto.VerdienstplanerTrail.clsui_mainmenu_rightfield();
_strutil = new anywheresoftware.b4a.objects.StringUtils();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_cls_clsui_mainmenu_search = new velveto.VerdienstplanerTrail.clsui_mainmenu_search();
_too = new anywheresoftware.b4a.objects.Timer();
_targetpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_const_duration_fading = 0;
_const_width_bg = 0;
_const_wsubpictures = 0;
_text_schichtkalender = "";
_text_schicht_bearbeiten = "";
_text_feiertage = "";
_text_verdienst_einstellung = "";
_text_grundeinstellung = "";
_text_monatsregeln = "";
_text_schichteinstellung = "";
_text_zuschläge = "";
_text_sonderzahlung = "";
_text_spesen = "";
_text_urlaub = "";
_text_überstunden = "";
_text_zeitkonto = "";
_text_spezielle = "";
_text_hilfe = "";
_text_support = "";
_text_backup = "";
_text_wizard = "";
_text_layout = "";
_text_version = "";
_text_reset = "";
_text_ja = "";
_text_nein = "";
_text_schichtwecker = "";
_text_schichten_einstellen = "";
_text_wecker_einstellungen = "";
_text_zurück = "";
_text_alle_daten = "";
_text_aboutme = "";
_text_language = "";
_text_synchronisation = "";
_text_synch_settings = "";
_text_falscher_benutzer_aktiv = "";
_text_app_settings = "";
_text_ferien = "";
_text_provision = "";
_text_hilfe_sub = "";
_text_schichten_löschen = "";
_text_geburtstag = "";
_text_websync = "";
_text_zur_vollversion = "";
_text_wirklich_browser = "";
_text_www = "";
_text_fahrtweg = "";
_text_todo = "";
_text_user = "";
_listof_elements = new anywheresoftware.b4a.objects.collections.List();
_mytop = 0;
// Highlight colour for the label of an expanded group in _paintelement.
_colblue = __c.Colors.RGB((int) (7),(int) (139),(int) (224));
_lstvisibles = new anywheresoftware.b4a.objects.collections.List();
_mylistof_menu = new anywheresoftware.b4a.objects.collections.List();
_iseditmode = __c.False;
_quickexit = __c.False;
_isanyvisibleinpart = __c.False;
_mapeyes = new anywheresoftware.b4a.objects.collections.Map();
_lblleftheader = 0;
_fontsize = 0;
_iswebsyncactivated = __c.False;
_text_hint_search = "";
_text_search_desc_title = "";
_size_searchtext = 0;
_list_search_desc_items = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Closes the menu with the 1 ms quick fade instead of the animated one.
 */
public String  _close() throws Exception{
_quickexit = __c.True;
_fadeout();
return "";
}
/**
 * Handles a right-panel tap; the case numbers are the same codes that _loadrightelements puts into
 * _listof_elements.
 */
public String  _clsrightpanel_buttonclicked(int _index) throws Exception{
switch (_index) {
// Code 0 opens the calculation result screen, or the buy panel once the test period is over; only
// the calculation path sets the quick-exit flag.
case 0: {
if (global._testversion_over==__c.False) { 
_showcalculation();}
else {
_showbuyoption();};
_fadeout();
 break; }
case 1: {
// Code 1 hands off to the caller's "_StartQuickPlan" sub and removes the backdrop directly,
// without the fade, the timer or the "_Close" callback.
__c.CallSubNew(ba,_myreturnobject,_str_returnname+"_StartQuickPlan");
_mybg.RemoveView();
 break; }
case 2: {
// Code 2 builds a fresh search panel on the white sheet on each tap and copies the search texts
// and items into it before showing it.
_cls_clsui_mainmenu_search = (velveto.VerdienstplanerTrail.clsui_mainmenu_search) (__c.Null);
_cls_clsui_mainmenu_search = new velveto.VerdienstplanerTrail.clsui_mainmenu_search();
_cls_clsui_mainmenu_search._initialize /*String*/ (ba,_bg_white,clsui_mainmenu.this,"clsUI_MainMenu_Search");
_cls_clsui_mainmenu_search._text_hint_search /*String*/  = _text_hint_search;
_cls_clsui_mainmenu_search._size_searchtext /*int*/  = _size_searchtext;
_cls_clsui_mainmenu_search._text_search_desc_title /*String*/  = _text_search_desc_title;
_cls_clsui_mainmenu_search._list_search_desc_items /*anywheresoftware.b4a.objects.collections.List*/  = _list_search_desc_items;
_cls_clsui_mainmenu_search._show /*String*/ ();
 break; }
case 3: {
// Code 3 opens PDF export, or after the test period flags main and asks it to show the buy panel
// through a delayed call.
if (global._testversion_over==__c.False) { 
__c.StartActivity(ba,(Object)(opdfexport.getObject()));}
else {
main._show_panbuy_called_from_pdf /*boolean*/  = __c.True;
__c.CallSubDelayed(ba,(Object)(main.getObject()),"ShowBuyPanel");
 };
_quickexit = __c.True;
_fadeout();
 break; }
case 4: {
__c.StartActivity(ba,(Object)(xshiftstart.getObject()));
_quickexit = __c.True;
_fadeout();
 break; }
case 5: {
// Code 5 opens the help screen in view mode "1"; the global view mode has to be set before the
// activity starts, since it is read from there.
global._viewmode /*String*/  = BA.NumberToString(1);
__c.StartActivity(ba,(Object)(ohelp.getObject()));
_quickexit = __c.True;
_fadeout();
 break; }
case 6: {
// Code 6 returns to the home screen through global and then closes the menu quickly.
global._gotohome /*String*/ (ba);
_quickexit = __c.True;
_fadeout();
 break; }
}
;
return "";
}
public String  _clstoppanel_enddialog() throws Exception{
_fadeout();
return "";
}
/**
 * Toggles edit mode and repaints at once, so eyes appear on or disappear from every sub item.
 */
public String  _clstoppanel_menuedit() throws Exception{
if (_iseditmode==__c.False) { 
_iseditmode = __c.True;
 }else {
_iseditmode = __c.False;
 };
_showmenu();
return "";
}
/**
 * The menu is faded out quickly before the user management screen is started.
 */
public String  _clstoppanel_userbutton() throws Exception{
_quickexit = __c.True;
_fadeout();
__c.StartActivity(ba,(Object)(uusers.getObject()));
return "";
}
/**
 * Shows the search text in a message box with the "Ja : " prefix.
 */
public String  _clsui_mainmenu_search_searchclicked(String _searchtext) throws Exception{
__c.MsgboxAsync(BA.ObjectToCharSequence("Ja : "+_searchtext),BA.ObjectToCharSequence(""),ba);
return "";
}
/**
 * Forwards each change of the search text to the caller's "_TextChange" sub through a delayed
 * call.
 */
public String  _clsui_mainmenu_search_textchange(String _searchtext) throws Exception{
__c.CallSubDelayed2(ba,_myreturnobject,_str_returnname+"_TextChange",(Object)(_searchtext));
return "";
}
/**
 * Dims the backdrop from transparent to black at alpha 120 of 255 and slides the white sheet from
 * the right edge to its resting x over the fade duration.
 */
public String  _fadein() throws Exception{
int _d = 0;
_d = 0;
_d = _const_duration_fading;
_mybg.SetColorAnimated((int) (_d),__c.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)),__c.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
// Example: on a 1000 px wide screen with a 900 px sheet the target x is 1000 - 900 = 100, so the
// sheet covers the right 90% of the screen.
_bg_white.SetLayoutAnimated(_d,(int) (_xx(BA.NumberToString(100))-_const_width_bg),_bg_white.getTop(),_bg_white.getWidth(),_bg_white.getHeight());
return "";
}
/**
 * Reverses _fadein, starts the removal timer and tells the clsmain caller to show its controls
 * again; the removal itself happens in _too_tick.
 */
public String  _fadeout() throws Exception{
int _d = 0;
_d = 0;
_d = _const_duration_fading;
// A quick exit consumes the flag, so the next close animates normally unless the flag is set
// again.
if (_quickexit) { 
_quickexit = __c.False;
_d = (int) (1);
 };
_mybg.SetColorAnimated((int) (_d),__c.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)),__c.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_bg_white.SetLayoutAnimated(_d,_xx(BA.NumberToString(100)),_bg_white.getTop(),_bg_white.getWidth(),_bg_white.getHeight());
// The timer interval equals the animation duration, so the views are removed right after the slide
// ends: 100 ms normally, 1 ms on a quick exit.
_too.Initialize(ba,"too",(long) (_d));
_too.setEnabled(__c.True);
((velveto.VerdienstplanerTrail.clsmain)(_myreturnobject))._showhidecontrols(__c.True);
return "";
}
/**
 * Reads the visibility setting and decodes it into a map from item text to a "true" or "false"
 * string; a value that does not start with "X" yields an empty map.
 */
public anywheresoftware.b4a.objects.collections.Map  _getvisibledata() throws Exception{
anywheresoftware.b4a.objects.collections.Map _data = null;
String _t = "";
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.collections.List _lsttmp = null;
int _x = 0;
String _wert = "";
_data = new anywheresoftware.b4a.objects.collections.Map();
// Key of the stored setting that holds the whole encoded visibility map as one string.
_t = global._mysql(ba)._getsetting("tmpfreetwentysix");
_data.Initialize();
// stored as "X" followed by name╕value pairs separated by ¼
if (_t.startsWith("X")) { 
// This removes only the leading X, so names and values keep any X they contain.
_t = _t.substring(1);
_lst = new anywheresoftware.b4a.objects.collections.List();
_lsttmp = __c.ArrayToList(__c.Regex.Split("\\¼",_t));
{
final int step11 = 1;
final int limit11 = (int) (_lsttmp.getSize()-1);
_x = (int) (0) ;
for (;_x <= limit11 ;_x = _x + step11 ) {
_wert = BA.ObjectToString(_lsttmp.Get(_x));
// Each pair is split on ╕ into a name and a value; for example "Urlaub╕false" stores key "Urlaub"
// with value "false".
_lst = __c.ArrayToList(__c.Regex.Split("\\╕",_wert));
_data.Put(_lst.Get((int) (0)),_lst.Get((int) (1)));
 }
};
 };
if (true) return _data;
return null;
}
/**
 * Sets up the menu for a caller: runs innerInitialize first, because _class_globals resets all
 * fields, then stores the callback target, host panel and sizes and loads the texts.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _targetpanel1,Object _returnobject,String _returnname) throws Exception{
innerInitialize(_ba);
_str_returnname = _returnname;
_myreturnobject = _returnobject;
_targetpanel = _targetpanel1;
// Both candidate widths are 90% of the screen width, so the sheet is always 90% wide; on a 1080 px
// screen it is 972 px.
_const_width_bg = modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(90)),_xx(BA.NumberToString(90)));
_const_duration_fading = (int) (100);
// Icon size for sub rows, 6% or 3% of the screen width depending on which candidate
// convertdefaultvalue picks; header icons get an extra converted 1%.
_const_wsubpictures = modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(6)),_xx(BA.NumberToString(3)));
_loadstrings();
return "";
}
/**
 * An item without a stored entry counts as visible; each call reads and decodes the setting again.
 */
public boolean  _isvisibleinapp(String _name) throws Exception{
boolean _isvisible = false;
anywheresoftware.b4a.objects.collections.Map _data = null;
_isvisible = false;
_isvisible = __c.True;
_data = new anywheresoftware.b4a.objects.collections.Map();
_data = _getvisibledata();
if (_data.ContainsKey((Object)(_name))) { 
_isvisible = BA.ObjectToBoolean(_data.Get((Object)(_name)));
 };
if (true) return _isvisible;
return false;
}
/**
 * Rebuilds the menu group list from the current texts, flags and stored visibility; group order is
 * calendar, earnings, shift alarm, basic settings, help, synchronisation and, in development
 * builds, development.
 */
public String  _loadelements() throws Exception{
velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements _el = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
String _ico = "";
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_el = new velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements();
_isanyvisibleinpart = __c.False;
_el.Initialize();
_el.MenuName /*String*/  = _text_schichtkalender;
_el.Path /*String*/  = "n_icon_kalender.png";
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Initialize();
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_schicht_bearbeiten,"n_icon_schichtenverwalten.png")));
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_feiertage,"n_icon_feiertag.png")));
// Some entries are added only when the language is German, so the item set and the visibility keys
// differ between languages.
if (global._islanguagegerman /*boolean*/ (ba)==__c.True) { 
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_ferien,"n_icon_ferien.png")));};
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_geburtstag,"n_icon_geburtstag.png")));
// The vacation entry appears here only when the earnings group below is not built; in that version
// it is listed in the earnings group instead.
if (main._isvpversion /*boolean*/ ==__c.False) { 
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_urlaub,"n_icon_urlaub.png")));};
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_schichten_löschen,"n_icon_schichtenoverwrite.png")));
if (_isanyvisibleinpart==__c.False) { 
_el.isHided /*boolean*/  = __c.True;};
_lst.Add((Object)(_el));
if (main._isvpversion /*boolean*/ ==__c.True) { 
_isanyvisibleinpart = __c.False;
_el = new velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements();
_el.Initialize();
_el.Path /*String*/  = "n_icon_euro.png";
_el.MenuName /*String*/  = _text_verdienst_einstellung;
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Initialize();
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_grundeinstellung,"n_icon_finanzeinstellungen.png")));
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_monatsregeln,"n_icon_monatsregeln.png")));
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_schichteinstellung,"n_icon_schichtregeln.png")));
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_zuschläge,"n_icon_schichtzuschlaege.png")));
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_sonderzahlung,"n_icon_sonderzahlungen.png")));
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_spesen,"n_icon_spesen.png")));
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_urlaub,"n_icon_urlaub.png")));
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_überstunden,"n_icon_uberstunden.png")));
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_zeitkonto,"n_icon_zeitkonto.png")));
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_provision,"n_icon_trinkgeld.png")));
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_fahrtweg,"n_icon_arbeitsweg.png")));
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_spezielle,"n_icon_spezielleeinstellungen.png")));
if (_isanyvisibleinpart==__c.False) { 
_el.isHided /*boolean*/  = __c.True;};
_lst.Add((Object)(_el));
 };
// The alarm group is inserted after the calendar and earnings groups and keeps its place in the
// list.
_addschichtwecker(_lst);
_isanyvisibleinpart = __c.False;
_el = new velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements();
_el.Initialize();
_el.Path /*String*/  = "n_icon_mainsettings.png";
_el.MenuName /*String*/  = _text_grundeinstellung;
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Initialize();
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_layout,"n_icon_layoutsettings.png")));
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_app_settings,"n_icon_interface.png")));
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_backup,"n_icon_backup.png")));
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_language,"n_icon_sprache.png")));
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_wizard,"n_icon_wizard.png")));
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_reset,"n_icon_reset.png")));
if (_isanyvisibleinpart==__c.False) { 
_el.isHided /*boolean*/  = __c.True;};
_lst.Add((Object)(_el));
_isanyvisibleinpart = __c.False;
_el = new velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements();
_el.Initialize();
_el.Path /*String*/  = "n_icon_fragezeichen.png";
_el.MenuName /*String*/  = _text_hilfe;
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Initialize();
if (global._islanguagegerman /*boolean*/ (ba)==__c.True) { 
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_www,"n_icon_www.png")));};
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_support,"n_icon_support.png")));
if (global._islanguagegerman /*boolean*/ (ba)==__c.True) { 
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_todo,"n_icon_todo.png")));};
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_version,"n_icon_whatsnew.png")));
if (global._islanguagegerman /*boolean*/ (ba)==__c.True) { 
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_aboutme,"n_icon_aboutme.png")));};
if (global._testversion /*boolean*/ ) { 
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_zur_vollversion,"n_icon_blanko.png")));};
if (_isanyvisibleinpart==__c.False) { 
_el.isHided /*boolean*/  = __c.True;};
_lst.Add((Object)(_el));
_isanyvisibleinpart = __c.False;
_el = new velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements();
_ico = "";
// The synchronisation header shows an "activ" icon when the current user's sync settings are
// enabled.
_ico = (global._getusercls(ba)._getsyncsettings().Aktiviert ? "n_icon_synchronisation_activ.png" : "n_icon_synchronisation.png");
_el.Initialize();
_el.Path /*String*/  = _ico;
_el.MenuName /*String*/  = _text_synchronisation;
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Initialize();
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_websync,"n_icon_websync_off.png")));
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c(_text_synch_settings,"n_icon_google.png")));
if (_isanyvisibleinpart==__c.False) { 
_el.isHided /*boolean*/  = __c.True;};
_lst.Add((Object)(_el));
// The development group never gets the hidden flag, so it is always shown when the development
// flag is on.
if (global._dbdevelop /*boolean*/ ) { 
_el = new velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements();
_el.Initialize();
_el.Path /*String*/  = "n_icon_develop.png";
_el.MenuName /*String*/  = "Development";
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Initialize();
_el.ListOf_Submenu /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_c("Import User","n_icon_develop.png")));
_lst.Add((Object)(_el));
 };
// Replaces the list only after it is complete, so _showmenu never sees a half-built list.
_mylistof_menu = _lst;
return "";
}
/**
 * Builds the right-panel button codes 0 to 6 from the stored display settings and hands them to
 * _listof_elements in ascending order.
 */
public String  _loadrightelements() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
velveto.VerdienstplanerTrail.clssql._strushowsettings _kr = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_kr = global._mysql(ba)._getshowsettings();
// Code 0, earnings calculation, is left out when the app runs as a shift planner only.
if (main._is_shiftplaner_only==__c.False) { 
_lst.Add((Object)(0));};
if (_kr.Monatsplanung /*boolean*/ ==__c.True) { 
_lst.Add((Object)(1));};
// search is always shown
_lst.Add((Object)(2));
if (_kr.PDFExport /*boolean*/ ==__c.True) { 
_lst.Add((Object)(3));};
if (_kr.Zeiterfassung /*boolean*/ ==__c.True) { 
_lst.Add((Object)(4));};
// Code 5, help, needs both German language and the help display setting.
if (global._islanguagegerman /*boolean*/ (ba) && _kr.Hilfe_Anzeigen /*boolean*/ ) { 
_lst.Add((Object)(5));};
if (_kr.Beenden /*boolean*/ ==__c.True) { 
_lst.Add((Object)(6));};
_listof_elements = _lst;
return "";
}
/**
 * Fetches the translated texts, which serve as row labels, as keys in the visibility setting and
 * as case selectors in OpenMenu, so it must run before _loadelements.
 */
public String  _loadstrings() throws Exception{
_text_schichtkalender = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_SCHICHTKALENDER");
_text_schicht_bearbeiten = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_SCHICHT_ERSTELLEN");
_text_feiertage = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_FEIERTAGE");
_text_schichten_löschen = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_SCHICHTEN_LÖSCHEN");
_text_verdienst_einstellung = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_VERDIENST");
_text_grundeinstellung = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_GRUNDEINSTELLUNG");
_text_monatsregeln = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_MONATSREGELN");
_text_schichteinstellung = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_SCHICHTEINSTELLUNGEN");
_text_zuschläge = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_SCHICHTZUSCHLÄGE");
_text_sonderzahlung = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_SONDERZAHLUNGEN");
_text_spesen = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_SPESEN");
_text_urlaub = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_URLAUB");
_text_überstunden = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_ÜBERSTUNDEN");
_text_zeitkonto = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_ZEITKONTO");
_text_spezielle = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_SPEZIELLE");
_text_hilfe = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_HILFE");
_text_support = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_SUPPORT");
_text_backup = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_BACKUP");
_text_wizard = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_WIZARD");
_text_layout = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_LAYOUT");
// The version label carries the current version after a space, so it changes with every release.
_text_version = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_VERSION")+" "+main._version /*String*/ ;
_text_reset = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_WERKSEINSTELLUNGEN");
_text_schichtwecker = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_SCHICHTWECKER");
_text_schichten_einstellen = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_SCHICHTWECKER_HINZU");
_text_wecker_einstellungen = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_WECKER");
_text_zurück = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_WERKSEINSTELLUNGEN_OK");
_text_alle_daten = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_FRAGE_FACTORY");
// Set directly rather than fetched from the translations.
_text_aboutme = "Über den Entwickler";
_text_ferien = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_FERIEN");
_text_synchronisation = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_SYNCHRONISATION");
_text_synch_settings = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_SYNCH_SETTINGS");
_text_user = global._gettranslate /*String*/ (ba,"mnuSchichten","TEXT_USER");
_text_language = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_SPRACHE");
_text_app_settings = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_APP_SETTINGS");
_text_www = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_WWW");
_text_todo = global._gettranslate /*String*/ (ba,"mnuMain","TEXT_TODO");
_text_ja = global._gettranslate /*String*/ (ba,"Setting","SETT_JA");
_text_nein = global._gettranslate /*String*/ (ba,"Setting","SETT_NEIN");
_text_falscher_benutzer_aktiv = global._gettranslate /*String*/ (ba,"Setting","SETT_FALSCHER_BENUTZER_AKTIV");
_text_zur_vollversion = global._gettranslate /*String*/ (ba,"Setting","SETT_ZUR_VOLLVERSION");
_text_wirklich_browser = global._gettranslate /*String*/ (ba,"Setting","SETT_WIRKLICH_BROWSER");
_text_provision = global._gettranslateprovision /*String*/ (ba);
_text_hilfe_sub = global._gettranslate /*String*/ (ba,"oMain","TEXT_HILFE");
_text_geburtstag = global._gettranslate /*String*/ (ba,"oFeiertageEdit","TEXT_GEBURTSTAGE");
_text_fahrtweg = global._gettranslate /*String*/ (ba,"Arbeitsweg","TEXT_TITEL_ARBEITSWEG");
_text_websync = global._gettranslate /*String*/ (ba,"WebSync","TEXT_WEB_TITEL");
return "";
}
/**
 * Handles a tap on a menu row: a header toggles its group, a sub item in edit mode toggles its
 * visibility, and any other sub item opens its target.
 */
public String  _menuitemtouch_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
String[] _tag = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((ViewGroup)(__c.Sender(ba)));
// tag is "<menu name>|0" for a group header and "<menu name>|1" for a sub item
_tag = __c.Regex.Split("\\|",BA.ObjectToString(_pnl.getTag()));
// A header in edit mode ignores taps because every group is already expanded there.
if ((_tag[(int) (1)]).equals(BA.NumberToString(0))) { 
if (_iseditmode==__c.False) { 
// Tapping a closed header collapses any other group and opens this one, while tapping the open
// header closes all groups; the menu is then repainted.
if (_lstvisibles.IndexOf((Object)(_tag[(int) (0)]))==-1) { 
_lstvisibles.Clear();
_lstvisibles.Add((Object)(_tag[(int) (0)]));
 }else {
_lstvisibles.Clear();
 };
_showmenu();
 };
 }else if (_iseditmode) { 
_addsetvisible(_tag[(int) (0)]);
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The eye is looked up by item text, so this relies on the _mapeyes entry made when the row was
// painted in edit mode.
_img.setObject((ImageView)(_mapeyes.Get((Object)(_tag[(int) (0)]))));
if (_isvisibleinapp(_tag[(int) (0)])==__c.True) { 
_img.SetBackgroundImageNew((Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"augeon.png").getObject()));
 }else {
_img.SetBackgroundImageNew((Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"augeoff.png").getObject()));
 };
 }else {
// Clears the quick-exit flag so a later close animates normally unless an action sets the flag
// again.
_quickexit = __c.False;
_openmenu(_tag[(int) (0)]);
 };
return "";
}
public String  _mybg_click() throws Exception{
_fadeout();
return "";
}
/**
 * Starts OpenMenu as a resumable sub, so the reset confirmation dialog can wait for the user
 * without blocking.
 */
public void  _openmenu(String _txt) throws Exception{
ResumableSub_OpenMenu rsub = new ResumableSub_OpenMenu(this,_txt);
rsub.resume(ba, null);
}
/**
 * Target name for the WaitFor in OpenMenu; the dialog result reaches the resumable sub directly,
 * so no code is needed here.
 */
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * Adds one row panel at _mytop with icon, label and either an arrow for headers or an eye for sub
 * items in edit mode, then advances _mytop by the row height.
 */
public String  _paintelement(String _path,String _text,boolean _isopen,boolean _issub) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgarrow = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgeye = null;
int _wright = 0;
int _wimg = 0;
int _height = 0;
int _bigfont = 0;
int _left = 0;
String _arrowpic = "";
int _lblleft = 0;
int _lblwidth = 0;
int _warrow = 0;
int _arrowleft = 0;
int _eyetop = 0;
int _eyewidth = 0;
int _eyeleft = 0;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"MenuItemTouch");
_pnl.setTag((Object)(_text));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_imgarrow = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Right-hand margin used in the label width calculation below.
_wright = modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(8)),_xx(BA.NumberToString(3)));
_wimg = _const_wsubpictures;
// Row height, chosen from two percentages of the screen height by modlayout.
_height = modlayout._convertdefaultvaluex(ba,_yy(BA.NumberToString(6)),_yy(BA.NumberToString(10)));
_bigfont = (int) (_fontsize+3);
// The tag is the item text plus "|1" for a sub item or "|0" for a header; _menuitemtouch_click
// splits it on "|" to tell the two apart.
if (_issub) { 
_left = _xx(BA.NumberToString(3));
_pnl.setTag((Object)(BA.ObjectToString(_pnl.getTag())+"|1"));
 }else {
_left = _xx(BA.NumberToString(1));
_pnl.setTag((Object)(BA.ObjectToString(_pnl.getTag())+"|0"));
 };
// The arrow points down when the group is open and right when it is closed.
_arrowpic = (!_isopen ? "n_icon_gray_arrowright.png" : "n_icon_gray_arrowdown.png");
if (!_issub) { 
// Header icons are a converted 1% of the screen width larger than sub icons.
_wimg = (int) (_wimg+modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(1)),_xx(BA.NumberToString(1))));};
_myscroll.getPanel().AddView(_pnl.getObject(),(int) (0),_mytop,_bg_white.getWidth(),_height);
_img.Initialize(ba,"");
// The icon is placed at the given left inset and centred vertically by half of
// _const_wsubpictures.
_pnl.AddView(_img.getObject(),_left,(int) (_pnl.getHeight()/(double)2-_const_wsubpictures/(double)2),_wimg,_wimg);
_img.setGravity(__c.Gravity.FILL);
_img.SetBackgroundImageNew((Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_path).getObject()));
// The label starts 2% of the screen width to the right of the icon.
_lblleft = (int) (_img.getLeft()+_img.getWidth()+_xx(BA.NumberToString(2)));
// Example, if convertdefaultvalue returns its first candidate on a 1000 px screen: a 900 px panel
// gives 900 - 150 = 750, then 750 - 20 - 80 - 100 = 550 px when the label starts at 100 px.
_lblwidth = (int) (_pnl.getWidth()-modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(15)),_xx(BA.NumberToString(9))));
_lblwidth = (int) (_lblwidth-modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(2)),_xx(BA.NumberToString(2)))-_wright-_lblleft);
_lbl.Initialize(ba,"");
_pnl.AddView(_lbl.getObject(),_lblleft,(int) (0),_lblwidth,_yy(BA.NumberToString(8)));
_lbl.setSingleLine(__c.False);
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTypeface(__c.Typeface.DEFAULT_BOLD);
// The text size is the base size shrunk until the text fits 80% of the row height.
_lbl.setTextSize((float) (_checkfontheight(_fontsize,_height,_text,_lbl)));
_lbl.setTag(_pnl.getTag());
_lbl.setTextColor(__c.Colors.Black);
if (_issub) { 
_lbl.setTextColor(__c.Colors.RGB((int) (120),(int) (120),(int) (120)));
 }else {
// Only header labels update the separator indent, so lines follow the header text alignment.
_lblleftheader = _lbl.getLeft();
 };
// the opened group is highlighted
if (_lstvisibles.IndexOf((Object)(_text))>-1) { 
_lbl.setTextColor(_colblue);};
_lbl.setHeight(_strutil.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText())));
_lbl.setTop((int) (_img.getTop()+_img.getHeight()/(double)2-_lbl.getHeight()/(double)2));
// Arrows are drawn only on headers and only outside edit mode, placed just left of the right
// panel's width.
if (!_issub && _iseditmode==__c.False) { 
_warrow = modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(3)),_xx(BA.NumberToString(2)));
// The arrow's x is the panel width minus the right panel width, a 2% gap and the arrow width.
_arrowleft = (int) (_pnl.getWidth()-_clsrightpanel._widthbg-_xx(BA.NumberToString(2))-_warrow);
_imgarrow.Initialize(ba,"");
_pnl.AddView(_imgarrow.getObject(),_arrowleft,(int) (_pnl.getHeight()/(double)2-_warrow/(double)2),_warrow,_warrow);
_imgarrow.setGravity(__c.Gravity.FILL);
_imgarrow.SetBackgroundImageNew((Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_arrowpic).getObject()));
 };
// In edit mode each sub item gets an eye showing its stored visibility.
if (_iseditmode && _issub) { 
_imgeye = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgeye.Initialize(ba,"imgEye");
_eyetop = _xx(BA.NumberToString(8));
_eyewidth = modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(8)),_yy(BA.NumberToString(11)));
_imgeye.setTag((Object)(_text));
_eyeleft = (int) (_pnl.getWidth()-_clsrightpanel._widthbg-modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(2.5)),_xx(BA.NumberToString(1)))-_eyewidth);
_pnl.AddView(_imgeye.getObject(),_eyeleft,(int) (_pnl.getHeight()/(double)2-_eyetop/(double)2),_eyewidth,modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(6)),_yy(BA.NumberToString(7))));
_imgeye.setGravity(__c.Gravity.FILL);
if (_isvisibleinapp(_text)) { 
_imgeye.SetBackgroundImageNew((Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"augeon.png").getObject()));
 }else {
_imgeye.SetBackgroundImageNew((Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"augeoff.png").getObject()));
 };
_imgeye.setTop((int) (_pnl.getHeight()/(double)2-_imgeye.getHeight()/(double)2));
// The eye is recorded under the item text for _menuitemtouch_click; a duplicate text keeps only
// the last eye painted.
_mapeyes.Put((Object)(_text),(Object)(_imgeye.getObject()));
 };
// The next row starts directly below this one.
_mytop = (int) (_pnl.getTop()+_pnl.getHeight());
return "";
}
/**
 * Draws a 1 dip light grey separator at _mytop, indented by the header label's left edge on both
 * sides and stopping short of the right panel; it does not advance _mytop.
 */
public String  _paintline() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _line = null;
_line = new anywheresoftware.b4a.objects.PanelWrapper();
_line.Initialize(ba,"");
_myscroll.getPanel().AddView(_line.getObject(),_lblleftheader,_mytop,(int) (_bg_white.getWidth()-_clsrightpanel._widthbg-_lblleftheader*2),__c.DipToCurrent((int) (1)));
_line.setColor(__c.Colors.RGB((int) (235),(int) (235),(int) (235)));
return "";
}
/**
 * Encodes the map as "X" followed by name╕value pairs joined with ¼ and stores it in the setting
 * that _getvisibledata reads.
 */
public String  _savevisibledata(anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
BA.IterableList _keys = null;
String _t = "";
String _key = "";
int _x = 0;
_keys = _data.Keys();
_t = "X";
// Example: entries A=false and B=true produce "XA╕false¼B╕true"; the ¼ is added before every pair
// except the first, detected by the string still being just "X".
for (_x = 0; _x < _keys.getSize(); _x++) {
_key = BA.ObjectToString(_keys.Get(_x));
if (!_t.equals("X")) { 
_t = _t+"¼";};
_t = _t+_key+"╕"+BA.ObjectToString(_data.Get((Object)(_key)));
 }
;
global._mysql(ba)._savesetting("tmpfreetwentysix",_t);
return "";
}
/**
 * Builds and shows the menu; _initialize must have run first, and the order below matters because
 * each panel is sized from the one created before it.
 */
public String  _show() throws Exception{
_lstvisibles.Initialize();
_mybg.Initialize(ba,"myBG");
_mybg.setTag((Object)("closemainmenu"));
// The global removal list is reset to hold only this backdrop.
global._lstofremovingmenu.Initialize();
global._lstofremovingmenu.Add((Object)(_mybg.getObject()));
_bg_white.Initialize(ba,"bg_white");
// The backdrop covers the whole host panel and receives taps that close the menu through
// _mybg_click.
_targetpanel.AddView(_mybg.getObject(),(int) (0),(int) (0),_xx(BA.NumberToString(100)),_yy(BA.NumberToString(100)));
_loadrightelements();
_loadelements();
_mybg.BringToFront();
// The sheet starts at x equal to the full screen width, just off the right edge, so _fadein can
// slide it in.
_mybg.AddView(_bg_white.getObject(),_xx(BA.NumberToString(100)),(int) (0),_const_width_bg,_yy(BA.NumberToString(100)));
_bg_white.setColor(__c.Colors.White);
_clstoppanel._initialize(ba,_bg_white,clsui_mainmenu.this,"clsTopPanel");
_clstoppanel._fontsize = (int) (_fontsize+10);
_clstoppanel._username = global._getusercls(ba)._getusername();
_clstoppanel._show();
// The right panel is created with the top panel's height, so the top panel must be shown first.
_clsrightpanel._initialize(ba,_bg_white,clsui_mainmenu.this,"clsRightPanel",_clstoppanel._height);
_clsrightpanel._listof_elements = _listof_elements;
_clsrightpanel._show();
// The 1000 dip height is only a starting value; _showmenu sets the real content height from
// _mytop.
_myscroll.Initialize(ba,__c.DipToCurrent((int) (1000)));
_bg_white.AddView(_myscroll.getObject(),(int) (0),_clstoppanel._height,(int) (_bg_white.getWidth()-_clsrightpanel._widthbg),(int) (_yy(BA.NumberToString(100))-_clstoppanel._height));
// Paints the rows before the slide-in starts, so the sheet arrives filled.
_showmenu();
_fadein();
return "";
}
/**
 * Asks main through a delayed call to show its buy panel.
 */
public String  _showbuyoption() throws Exception{
__c.CallSubDelayed(ba,(Object)(main.getObject()),"ShowBuyPanel");
return "";
}
/**
 * Clears the month and year in the results screen before starting it, and sets the quick-exit flag
 * for the close that follows.
 */
public String  _showcalculation() throws Exception{
oresults._monat = "";
oresults._jahr = "";
__c.StartActivity(ba,(Object)(oresults.getObject()));
_quickexit = __c.True;
return "";
}
/**
 * Repaints the scroll content from _mylistof_menu, _lstvisibles and edit mode, after clearing all
 * rows and eye references.
 */
public String  _showmenu() throws Exception{
velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements _el = null;
velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements_subitem _sub = null;
boolean _isopen = false;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _x = 0;
int _y = 0;
// The old rows are removed first, so a repaint never stacks rows.
_myscroll.getPanel().RemoveAllViews();
_mytop = _yy(BA.NumberToString(0));
_mapeyes.Initialize();
for (_x = 0; _x < _mylistof_menu.getSize(); _x++) {
_el = (velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements)(_mylistof_menu.Get(_x));
// hidden groups are only shown in edit mode
if (_el.isHided && _iseditmode==__c.False) { 
continue;};
// A group is open when its name is in _lstvisibles; edit mode forces every group open.
if (_lstvisibles.IndexOf((Object)(_el.MenuName))==-1) { 
_isopen = __c.False;
 }else {
_isopen = __c.True;
 };
// Since edit mode opens all groups and shows hidden ones, the whole menu is laid out for toggling.
if (_iseditmode) { 
_isopen = __c.True;};
_paintelement(_el.Path,_el.MenuName,_isopen,__c.False);
if (_isopen==__c.False) { 
_paintline();
 }else {
for (_y = 0; _y < _el.ListOf_Submenu.getSize(); _y++) {
_sub = (velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements_subitem)(_el.ListOf_Submenu.Get(_y));
// Outside edit mode hidden sub items are skipped, so a group shows only its visible items.
if (_iseditmode || !_sub.isHided) { 
_paintelement(_sub.Path,_sub.MenuName,__c.True,__c.True);};
 }
;
// An open group gets an extra gap of 2% of the screen height before its separator line.
_mytop = (int) (_mytop+_yy(BA.NumberToString(2)));
_paintline();
 };
 }
;
// The WebSync status label is added to the sheet, not to the scroll panel, so it is not cleared
// with the rows and sits at the bottom of the screen.
if (_iswebsyncactivated) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_bg_white.AddView(_lbl.getObject(),_xx(BA.NumberToString(1)),(int) (0),_xx(BA.NumberToString(50)),_yy(BA.NumberToString(8)));
_lbl.setText(BA.ObjectToCharSequence("WebSync ok"));
_lbl.setTextSize((float) (10));
_lbl.setTextColor(__c.Colors.RGB((int) (0),(int) (54),(int) (8)));
_lbl.setHeight(_strutil.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText())));
_lbl.setTop((int) (_yy(BA.NumberToString(100))-_lbl.getHeight()));
 };
// Sets the scroll content height to the bottom of the last row, so scrolling covers exactly the
// painted menu.
_myscroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * Runs once after the fade: removes the backdrop with all its children, stops the timer and calls
 * the caller's "_Close" sub if it exists.
 */
public String  _too_tick() throws Exception{
_mybg.RemoveView();
_too.setEnabled(__c.False);
if (__c.SubExists(ba,_myreturnobject,_str_returnname+"_Close")) { 
__c.CallSubNew(ba,_myreturnobject,_str_returnname+"_Close");};
return "";
}
/**
 * Converts a percentage string to pixels of the screen width; for example "90" on a 1080 px screen
 * gives 1080 / 100 * 90 = 972, and "2.5" gives 27 after truncation.
 */
public int  _xx(String _pro) throws Exception{
if (true) return (int) (__c.PerXToCurrent((float) (100),ba)/(double)100*(double)(Double.parseDouble(_pro)));
return 0;
}
/**
 * Same conversion for the screen height; for example "8" on a 2000 px screen gives 160.
 */
public int  _yy(String _pro) throws Exception{
if (true) return (int) (__c.PerYToCurrent((float) (100),ba)/(double)100*(double)(Double.parseDouble(_pro)));
return 0;
}
/**
 * Records the event sender and reports that no sub is handled here, so the runtime resolves event
 * subs through the reflected sub table.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Resumable form of OpenMenu: a state machine that maps the tapped item text to the screen or
 * action to start, pausing once for the factory reset confirmation.
 */
public static class ResumableSub_OpenMenu extends BA.ResumableSub {
int _result = 0;
clsuser _usr = null;
IntentWrapper _intt = null;
clsui_mainmenu parent;
String _txt;
public ResumableSub_OpenMenu(clsui_mainmenu parent,String _txt) {
this.parent = parent;
this._txt = _txt;
}

/**
 * Each state sets the next state and continues; states ending in break return, and the run resumes
 * only when the awaited dialog result arrives.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
break;
case 0: {
state = 1;
// Before any target is chosen, main is told not to refresh.
main._dont_refresh = parent.__c.True;
continue; }
case 1:
state = 86;
// The text is matched against the loaded item texts and returns the index of the first match, so
// if two items share a text only the earlier case runs.
switch (BA.switchObjectToInt(_txt,parent._text_schicht_bearbeiten,parent._text_feiertage,parent._text_ferien,parent._text_geburtstag,parent._text_schichten_löschen,parent._text_urlaub,parent._text_grundeinstellung,parent._text_monatsregeln,parent._text_schichteinstellung,parent._text_zuschläge,parent._text_sonderzahlung,parent._text_spesen,parent._text_urlaub,parent._text_überstunden,parent._text_zeitkonto,parent._text_spezielle,parent._text_provision,parent._text_fahrtweg,parent._text_schichten_einstellen,parent._text_wecker_einstellungen,parent._text_app_settings,parent._text_backup,parent._text_layout,parent._text_language,parent._text_reset,parent._text_wizard,parent._text_aboutme,parent._text_hilfe_sub,parent._text_support,parent._text_zur_vollversion,parent._text_www,parent._text_todo,parent._text_websync,parent._text_synch_settings,"Import User",parent._text_user)) {
case 0: state = 3; continue;
case 1: state = 5; continue;
case 2: state = 7; continue;
case 3: state = 9; continue;
case 4: state = 11; continue;
case 5: state = 13; continue;
case 6: state = 15; continue;
case 7: state = 17; continue;
case 8: state = 19; continue;
case 9: state = 21; continue;
case 10: state = 23; continue;
case 11: state = 25; continue;
case 12: state = 27; continue;
case 13: state = 29; continue;
case 14: state = 31; continue;
case 15: state = 33; continue;
case 16: state = 35; continue;
case 17: state = 37; continue;
case 18: state = 39; continue;
case 19: state = 45; continue;
case 20: state = 47; continue;
case 21: state = 49; continue;
case 22: state = 51; continue;
case 23: state = 53; continue;
case 24: state = 55; continue;
case 25: state = 65; continue;
case 26: state = 67; continue;
case 27: state = 69; continue;
case 28: state = 71; continue;
case 29: state = 73; continue;
case 30: state = 75; continue;
case 31: state = 77; continue;
case 32: state = 79; continue;
case 33: state = 81; continue;
case 34: state = 83; continue;
case 35: state = 85; continue;
// An unmatched text keeps state 86, so only the version check below can still act on it.
default: continue;
}
case 3: {
state = 86;
parent.__c.StartActivity(ba,(Object)(mnuschichten.getObject()));
continue; }
case 5: {
state = 86;
// The same holiday screen opens in view mode "0", "1" or "2" for holidays, school holidays or
// birthdays.
global._viewmode = BA.NumberToString(0);
parent.__c.StartActivity(ba,(Object)(ofeiertage.getObject()));
continue; }
case 7: {
state = 86;
global._viewmode = BA.NumberToString(1);
parent.__c.StartActivity(ba,(Object)(ofeiertage.getObject()));
continue; }
case 9: {
state = 86;
global._viewmode = BA.NumberToString(2);
parent.__c.StartActivity(ba,(Object)(ofeiertage.getObject()));
continue; }
case 11: {
state = 86;
global._viewmode = BA.NumberToString(1);
parent.__c.StartActivity(ba,(Object)(ospeziellesachen.getObject()));
// This case breaks instead of continuing, so the run returns here and the version check in state
// 86 is not reached.
break; }
case 13: {
state = 86;
parent.__c.StartActivity(ba,(Object)(ourlaubstage.getObject()));
continue; }
case 15: {
state = 86;
parent.__c.StartActivity(ba,(Object)(ofinanzeinstellungen.getObject()));
continue; }
case 17: {
state = 86;
// The overview screen is told to show the month view with no shift preselected.
oxubersicht._showmonth = parent.__c.True;
oxubersicht._strschichtname = "";
parent.__c.StartActivity(ba,(Object)(oxubersicht.getObject()));
continue; }
case 19: {
state = 86;
parent.__c.StartActivity(ba,(Object)(oxinfo.getObject()));
continue; }
case 21: {
state = 86;
global._viewmode = "0";
parent.__c.StartActivity(ba,(Object)(oschichtzuschlag.getObject()));
continue; }
case 23: {
state = 86;
global._viewmode = "0";
parent.__c.StartActivity(ba,(Object)(osonderzahlungen.getObject()));
continue; }
case 25: {
state = 86;
global._viewmode = "0";
parent.__c.StartActivity(ba,(Object)(ospesen.getObject()));
continue; }
case 27: {
state = 86;
parent.__c.StartActivity(ba,(Object)(ourlaubstage.getObject()));
continue; }
case 29: {
state = 86;
parent.__c.StartActivity(ba,(Object)(ouberstunden.getObject()));
continue; }
case 31: {
state = 86;
parent.__c.StartActivity(ba,(Object)(ozeitkonto.getObject()));
continue; }
case 33: {
state = 86;
global._viewmode = BA.NumberToString(0);
parent.__c.StartActivity(ba,(Object)(ospeziellesachen.getObject()));
continue; }
case 35: {
state = 86;
parent.__c.StartActivity(ba,(Object)(oprovision.getObject()));
continue; }
// The travel way item opens the special payments screen in view mode "1".
case 37: {
state = 86;
global._viewmode = "1";
parent.__c.StartActivity(ba,(Object)(osonderzahlungen.getObject()));
continue; }
case 39:
state = 40;
continue;
case 40: {
state = 43;
// After the test period ends, states 42 and 43 replace the alarm overview with the results screen.
if (global._testversion_over) { 
state = 42;};
continue; }
case 42: {
state = 43;
oresults._show_periodend_shiftalarm = parent.__c.True;
oresults._monat = "";
oresults._jahr = "";
parent.__c.StartActivity(ba,(Object)(oresults.getObject()));
// Breaking here ends the run, so only the results screen opens and state 43 is not executed.
break; }
case 43: {
state = 86;
parent.__c.StartActivity(ba,(Object)(wweckeroverview.getObject()));
continue; }
case 45: {
state = 86;
parent.__c.StartActivity(ba,(Object)(wweckersettings.getObject()));
continue; }
case 47: {
state = 86;
ocolor._showappsettings = parent.__c.True;
parent.__c.StartActivity(ba,(Object)(ocolor.getObject()));
continue; }
case 49: {
state = 86;
xbackup._show_backup = parent.__c.True;
parent.__c.StartActivity(ba,(Object)(xbackup.getObject()));
continue; }
case 51: {
state = 86;
ocolor._showlayoutsettings = parent.__c.True;
parent.__c.StartActivity(ba,(Object)(ocolor.getObject()));
continue; }
case 53: {
state = 86;
owizard._show_language_only = parent.__c.True;
parent.__c.StartActivity(ba,(Object)(owizard.getObject()));
continue; }
case 55: {
state = 56;
// ask before resetting everything to factory settings
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._text_alle_daten),BA.ObjectToCharSequence(""),parent._text_ja,parent._text_nein,"",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,parent.__c.False);
// Waits for the dialog's "msgbox_result" event; the result comes back through state 90, which
// stores it and returns to state 56.
parent.__c.WaitFor("msgbox_result", ba, this, null);
state = 90;
break; }
case 56: {
state = 63;
// Anything other than the positive button skips the reset and ends through state 63.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
state = 58;};
continue; }
case 58: {
state = 59;
parent.__c.LogImpl("8116981866","ALLES ZURÜCKSETZEN",0);
// The reset clears the user database, reinitialises globals, flags main to refresh and restart,
// and marks the current version's update log as shown.
global._getusercls(ba)._resetdatabase();
global._initializeall(ba);
main._do_refresh = parent.__c.True;
main._restart_app = parent.__c.True;
_usr = global._getusercls(ba);
_usr._setlastshownupdatelog(main._version);
// Colours are reloaded from the reset database so the layout uses the default values.
modlayout._color = global._mysql(ba)._getcolors();
parent.__c.ToastMessageShow(BA.ObjectToCharSequence(parent._text_zurück),parent.__c.True);
continue; }
case 59: {
state = 62;
// Unless the app runs in shift alarm only mode, the database is marked for creation and the wizard
// is allowed again.
if (global._shiftalarm_only==parent.__c.False) { 
state = 61;};
continue; }
case 61: {
state = 62;
global._create_db = parent.__c.True;
main._dont_show_wizard = parent.__c.False;
continue; }
case 62: {
state = 63;
// The wizard is requested, the menu is faded out, and main's Activity_Resume is called so main
// acts on the reset flags right away.
main._show_wizard = parent.__c.True;
parent._fadeout();
parent.__c.CallSubNew(ba,(Object)(main.getObject()),"Activity_Resume");
continue; }
case 63:
state = 86;
continue;
case 65: {
state = 86;
owizard._show_language_only = parent.__c.False;
parent.__c.StartActivity(ba,(Object)(owizard.getObject()));
continue; }
case 67: {
state = 86;
xhelp._show_about_me = parent.__c.True;
parent.__c.CallSubDelayed2(ba,(Object)(xhelp.getObject()),"startHelp",(Object)("xAboutMe"));
continue; }
case 69: {
state = 86;
global._viewmode = BA.NumberToString(1);
parent.__c.StartActivity(ba,(Object)(ohelp.getObject()));
continue; }
case 71: {
state = 86;
global._viewmode = "0";
parent.__c.StartActivity(ba,(Object)(osupport.getObject()));
continue; }
case 73: {
state = 86;
parent._showbuyoption();
parent._fadeout();
continue; }
case 75: {
state = 86;
_intt = new IntentWrapper();
// Opens the address in the device's browser through a VIEW intent.
_intt.Initialize("android.intent.action.VIEW","https://www.homepage.example");
parent.__c.StartActivity(ba,(Object)(_intt.getObject()));
continue; }
case 77: {
state = 86;
oupdatelog._show_todo = parent.__c.True;
parent.__c.StartActivity(ba,(Object)(oupdatelog.getObject()));
continue; }
case 79: {
state = 86;
global._viewmode = BA.NumberToString(2);
global._websyncmenumode = BA.NumberToString(0);
parent.__c.StartActivity(ba,(Object)(ohelp.getObject()));
continue; }
case 81: {
state = 86;
global._viewmode = "0";
parent.__c.StartActivity(ba,(Object)(osynchronisation.getObject()));
continue; }
case 83: {
state = 86;
xbackup._show_backup = parent.__c.True;
xbackup._import_user = parent.__c.True;
parent.__c.StartActivity(ba,(Object)(xbackup.getObject()));
continue; }
case 85: {
state = 86;
parent.__c.StartActivity(ba,(Object)(uusers.getObject()));
continue; }
case 86:
state = 89;
// the version entry carries the version number, so it is matched by prefix
if (_txt.startsWith(parent._text_version)) { 
state = 88;};
continue;
case 88: {
state = 89;
oupdatelog._show_todo = parent.__c.False;
parent.__c.StartActivity(ba,(Object)(oupdatelog.getObject()));
continue; }
case 89:
state = -1;
continue;
// Stores the dialog result from the resume arguments before the answer is evaluated in state 56.
case 90:
state = 56;
_result = (Integer) result[0];
continue;
default:
continue;
}
return;
}
}
}
/**
 * One menu group: header text, icon asset name and its sub item records; Initialize must be called
 * before ListOf_Submenu is used.
 */
public static class _clsui_mainmenu_elements{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.collections.List ListOf_Submenu;
public String MenuName;
public String Path;
/**
 * Set when none of the group's sub items is visible; _showmenu then skips the group outside edit
 * mode.
 */
public boolean isHided;
public void Initialize() {
IsInitialized = true;
MenuName = "";
Path = "";
ListOf_Submenu = new anywheresoftware.b4a.objects.collections.List();
isHided = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One sub item row: text, icon asset name and a hidden flag taken from the stored visibility when
 * _c builds it.
 */
public static class _clsui_mainmenu_elements_subitem{
public boolean IsInitialized;
public String MenuName;
public int Mode;
public String Path;
public String Subinfo;
public String UID;
public boolean isHided;
public void Initialize() {
IsInitialized = true;
MenuName = "";
Subinfo = "";
Mode = 0;
Path = "";
UID = "";
isHided = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
