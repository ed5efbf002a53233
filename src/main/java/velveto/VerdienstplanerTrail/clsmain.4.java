package velveto.VerdienstplanerTrail;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public PanelWrapper _bgpanel = null;
public PanelWrapper _datebarpanel = null;
public PanelWrapper _moneybarpanel = null;
public PanelWrapper _pansubtime = null;
public PanelWrapper _bglbldate = null;
public PanelWrapper _tmpact = null;
public PanelWrapper _pansnooze = null;
public PanelWrapper _panshadow = null;
public PanelWrapper _panrightrand = null;
public PanelWrapper _menupanel = null;
public PanelWrapper _menupanelview = null;
public PanelWrapper _paninfosub = null;
public PanelWrapper _panfastchoose = null;
public PanelWrapper _panmenutouch = null;
public PanelWrapper _panuser = null;
public PanelWrapper _pan_blink_aftersearchdate = null;
public PanelWrapper _lastpanferieninlistview = null;
public PanelWrapper _paninfotouch = null;
public PanelWrapper _pclock = null;
public PanelWrapper _butrepeat = null;
public PanelWrapper _panrequestwebsync_bg = null;
public PanelWrapper _panfastplanintervall = null;
public boolean _disable_events = false;
public clsinterface _subtimestart = null;
public clsinterface _subtimeend = null;
public clsinterface _chkkeinepause = null;
public clsinterface _panswitch = null;
public clstagesansicht _clss = null;
public clsprovision _clspro = null;
public clsprovision._strusettingprovision _settpro = null;
public clsshiftadministration _clsshiftadmin = null;
public clssql._strushowsettings _showsetting = null;
public ButtonWrapper _butleft = null;
public ButtonWrapper _butright = null;
public ButtonWrapper _butoptions = null;
public ButtonWrapper _butmoreinfo = null;
public ButtonWrapper _butexit = null;
public ButtonWrapper _butsnooze = null;
public ButtonWrapper _newmenu = null;
public ButtonWrapper _butclock = null;
public ButtonWrapper _buttoday = null;
public ButtonWrapper _butzeiterfassung = null;
public LabelWrapper _labelmonth = null;
public LabelWrapper _labelmoney = null;
public LabelWrapper _lbldate = null;
public LabelWrapper _lblfastplandate = null;
public ScrollViewWrapper _scroll = null;
public ScrollViewWrapper _scrollrules = null;
public global._strucswipe _swipe = null;
public clssql._struspesen _spesen = null;
public clssql._struweckersettings _wecker = null;
public CanvasWrapper _can = null;
public clssql._struappsettings _app = null;
public clsalarm _alarm = null;
public clslayout _clspaninfo = null;
public clsferien _ferien = null;
public StringUtils _strutil = null;
public clssqlex _mysqlex = null;
public _strfastplan _myfastplan = null;
public global._strudate _datefastplan = null;
public clshelperyearfield _clsyear = null;
public Timer _tim_blinkaftersearchdate = null;
public boolean _previewmode = false;
public int _this_day = 0;
public int _toptoday = 0;
public int _sizeleftdate = 0;
public int _sizeheightdate = 0;
public int _sizewidthdate = 0;
public int _heightmonthviewweekdaynames = 0;
public int _scrollto = 0;
public int _last_panelmonthsub_pool_id = 0;
public int _last_label_pool_id = 0;
public int _last_button_pool_id = 0;
public int _last_pantouch_pool_id = 0;
public int _wochen = 0;
public int _mytop = 0;
public int _actpansubitem = 0;
public int _breitestern = 0;
public int _höhestern = 0;
public int _lastrefreshday = 0;
public int _actyear = 0;
public List _arr = null;
public List _measurelist = null;
public List _tmplistweckernames = null;
public List _lstotheruser = null;
public List _lstlblfastchange = null;
public List _lstlabelpool = null;
public List _lstpanelmonthsubpool = null;
public List _lstshadowpool = null;
public List _lstplanday = null;
public List _lstbuttonpool = null;
public List _lstpausestart = null;
public List _lstpauseend = null;
public List _tlist = null;
public List _lstrules = null;
public List _lstschichtnamen = null;
public List _lstpantouchitems = null;
public List _lstpantouchlabel = null;
public List _lstpantouchitemspool = null;
public List _lstwebsyncschichten = null;
public List _lstwebsynctermine = null;
public List _lstwebsyncgeburtstage = null;
public boolean _showui = false;
public boolean _old_load = false;
public boolean _ischangedpansubtime = false;
public boolean _isshowpansubtime = false;
public boolean _istoppansubtime = false;
public boolean _mydoevents = false;
public boolean _selectnobreak = false;
public boolean _dontclick = false;
public boolean _experimentheight = false;
public boolean _showferien = false;
public boolean _ismenushow = false;
public boolean _ismodesavefast = false;
public global _global = null;

public String  _class_globals() throws Exception{
_bgpanel = new PanelWrapper();
_datebarpanel = new PanelWrapper();
_moneybarpanel = new PanelWrapper();
_pansubtime = new PanelWrapper();
_bglbldate = new PanelWrapper();
_tmpact = new PanelWrapper();
_pansnooze = new PanelWrapper();
_panshadow = new PanelWrapper();
_panrightrand = new PanelWrapper();
_menupanel = new PanelWrapper();
_menupanelview = new PanelWrapper();
_paninfosub = new PanelWrapper();
_panfastchoose = new PanelWrapper();
_panmenutouch = new PanelWrapper();
_panuser = new PanelWrapper();
_pan_blink_aftersearchdate = new PanelWrapper();
_lastpanferieninlistview = new PanelWrapper();
_paninfotouch = new PanelWrapper();
_pclock = new PanelWrapper();
_butrepeat = new PanelWrapper();
_panrequestwebsync_bg = new PanelWrapper();
_panfastplanintervall = new PanelWrapper();
_disable_events = false;
_subtimestart = new clsinterface();
_subtimeend = new clsinterface();
_chkkeinepause = new clsinterface();
_panswitch = new clsinterface();
_clss = new clstagesansicht();
_clspro = new clsprovision();
_settpro = new clsprovision._strusettingprovision();
_clsshiftadmin = new clsshiftadministration();
_showsetting = new clssql._strushowsettings();
_butleft = new ButtonWrapper();
_butright = new ButtonWrapper();
_butoptions = new ButtonWrapper();
_butmoreinfo = new ButtonWrapper();
_butexit = new ButtonWrapper();
_butsnooze = new ButtonWrapper();
_newmenu = new ButtonWrapper();
_butclock = new ButtonWrapper();
_buttoday = new ButtonWrapper();
_butzeiterfassung = new ButtonWrapper();
_labelmonth = new LabelWrapper();
_labelmoney = new LabelWrapper();
_lbldate = new LabelWrapper();
_lblfastplandate = new LabelWrapper();
_scroll = new ScrollViewWrapper();
_scrollrules = new ScrollViewWrapper();
_swipe = new global._strucswipe();
_spesen = new clssql._struspesen();
_wecker = new clssql._struweckersettings();
_can = new CanvasWrapper();
_app = new clssql._struappsettings();
_alarm = new clsalarm();
_clspaninfo = new clslayout();
_ferien = new clsferien();
_strutil = new StringUtils();
_mysqlex = new clssqlex();
_myfastplan = new _strfastplan();
_datefastplan = new global._strudate();
_clsyear = new clshelperyearfield();
_tim_blinkaftersearchdate = new Timer();
_previewmode = false;
_this_day = 0;
_toptoday = 0;
// -1 marks the date sizes as not yet measured.
_sizeleftdate = (int) (-1);
_sizeheightdate = (int) (-1);
_sizewidthdate = (int) (-1);
_heightmonthviewweekdaynames = 0;
_scrollto = 0;
_last_panelmonthsub_pool_id = 0;
_last_label_pool_id = 0;
_last_button_pool_id = 0;
_last_pantouch_pool_id = 0;
_wochen = 0;
_mytop = 0;
_actpansubitem = 0;
_breitestern = 0;
_höhestern = 0;
_lastrefreshday = 0;
_actyear = 0;
_arr = new List();
_measurelist = new List();
_tmplistweckernames = new List();
_lstotheruser = new List();
_lstlblfastchange = new List();
_lstlabelpool = new List();
_lstpanelmonthsubpool = new List();
_lstshadowpool = new List();
_lstplanday = new List();
_lstbuttonpool = new List();
_lstpausestart = new List();
_lstpauseend = new List();
_tlist = new List();
_lstrules = new List();
_lstschichtnamen = new List();
_lstpantouchitems = new List();
_lstpantouchlabel = new List();
_lstpantouchitemspool = new List();
_lstwebsyncschichten = new List();
_lstwebsynctermine = new List();
_lstwebsyncgeburtstage = new List();
_showui = true;
_old_load = false;
_ischangedpansubtime = false;
_isshowpansubtime = false;
_istoppansubtime = false;
_mydoevents = false;
_selectnobreak = false;
_dontclick = false;
_experimentheight = true;
_showferien = false;
_ismenushow = false;
_ismodesavefast = false;
_showresultfromshiftchoose = false;
_showinfoisnotfull = false;
_websync_aktiv = false;
_fastedit_entrys = "";
// -1 means no view mode chosen yet; click compares against 1.
_viewmode = (int) (-1);
_hardlinkviewmode = (int) (-1);
_showminipanel = false;
_lstwochentage = new List();
_lstwochentageshort = new List();
_pointofpress = (int) (0);
_ismodefastchange = false;
_dont_start_menu = false;
_userisshiftalarmuser = false;
_isshowntimeinmonth = false;
_tmpbundesland = "";
// Holds the text form of true, not a boolean.
_myshowworktimeincalendar = BA.ObjectToString(true);
_refreshlater = false;
_lstremovepanels = new List();
_blinklist = new List();
_lstbg_fields = new List();
_timblink = new Timer();
_isrunningfastmarker = false;
_ismovemonthincalendar = false;
_fast_repeat = false;
_tmpbutlinksclicked = new CanvasWrapper.BitmapWrapper();
_pre_actmonth = new global._strprefmonth();
_lstprefetched = new List();
_abortprefetch = false;
_dontwaitinprefetchmonth = false;
_boolflownextmonth = false;
_bool_blinkaftersearchdate = false;
_int_countblinkaftersearchdate = (int) (0);
_oldmenu = false;
_text_list = "";
_text_monat = "";
_text_ansicht_wahl = "";
_text_weekdays_short = "";
_text_frei = "";
_text_montag = "";
_text_tagesregel = "";
_text_spesen = "";
_text_km = "";
_text_uhr = "";
_text_berechne = "";
_text_wochentage = "";
_text_samstag = "";
_text_sonntag = "";
_text_snooze_off = "";
_text_wait = "";
_text_snooze = "";
_text_löschen = "";
_text_erweiterte_ansicht = "";
_text_arbeitsbegin = "";
_text_schichtende = "";
_text_schichtzeiten = "";
_text_pausezeit = "";
_text_keine_pause = "";
_text_pause_beginn = "";
_text_pause_bis = "";
// These few texts have a fixed default; the others start empty.
_text_wecker_noch = "Wecker noch";
_text_tage_aktiv = "Tage aktiv";
_text_wecker_deaktiviert = "Wecker deaktiviert";
_text_mnu_hauptmenü = "";
_text_mnu_berechnen = "";
_text_mnu_ansicht = "";
_text_mnu_benutzer = "";
_text_mnu_schnellplanung = "";
_text_mnu_synchronisieren = "Sync mit Kalender";
_text_mnu_beenden = "";
_text_tagesregeln = "";
_text_neue_tagesregel = "Hinzufügen";
_text_vorschau = "";
_text_schichtfarben = "";
_text_infofenster = "";
_text_zeiterfassung = "";
_text_ferien = "";
_text_jahresansicht = "";
_text_filter_wählen = "";
_text_hilfe = "";
_text_arbeitszeit = "";
_text_username = "";
_text_jahre = "";
_text_sonntag = "";
_text_samstag = "";
_text_wechseltag = "";
_text_pdf_export = "";
return "";
}
public String  _click(int _index) throws Exception{
LabelWrapper _mylabel = null;
String _switchtext = "";
String _shiftname = "";
String _tagtext = "";
String _worktime = "";
clsschicht._struschichtzeititem _t = null;
String _pause = "";
String _rule = "";
String[] _tt = null;
int _ii = 0;
int _i = 0;
PanelWrapper _pan = null;
// Preview mode and disabled events both end the click before anything changes.
if (_checkpreview()) { 
if (true) return "";};
if (_disable_events) { 
if (true) return "";};
// One click after this flag is set is swallowed and the flag is cleared, so only that single click
// is dropped.
if (_dontclick==true) { 
_dontclick = false;
if (true) return "";};
// Fast change edits labels in place only in view mode 1; every other case opens the day view.
if (_ismodefastchange==true && _viewmode==1) { 
_mylabel = new LabelWrapper();
// a label that cannot be taken from the list ends the click
try {
_mylabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_lstlblfastchange.Get(_index)));
} catch (Exception e) {
ba.setLastException(e);
return "";
}
_switchtext = _panswitch._gettext();
_modlayout._setfontsize(ba,_mylabel,"0126");
// A second click on a visible label hides it again, so the fast change toggles per day.
if (_mylabel.getVisible()) { 
_mylabel.setVisible(false);
 }else {
_mylabel.setColor(Colors.ARGB((int) (235),(int) (205),(int) (0),(int) (0)));
_mylabel.setVisible(true);
_shiftname = global._getoriginalshiftname(ba,_switchtext);
// Tag layout is "shift|time|pause|rules"; each branch below appends its parts in this order.
_tagtext = _shiftname+"|";
// Choosing the delete entry shows only its text; the tag then keeps just the shift name and the
// rule part.
if ((_switchtext).equals(_text_löschen)) { 
_mylabel.setText(BA.ObjectToCharSequence(_text_löschen));
 }else {
if (_ischangedpansubtime==true) { 
_tagtext = _tagtext+_subtimestart._gettext()+"-"+_subtimeend._gettext()+"|";
if (_chkkeinepause._getchecked()==true) { 
// Checked "no pause" is stored as the fixed span "00:00-00:00" instead of an empty pause field.
_pause = "00:00-00:00";
 }else {
_pause = "";
{
final int step36 = 1;
final int limit36 = (int) (_lstpausestart.getSize()-1);
// Collects every pause pair as "start-end", joined by "§"; pause start and end lists are read at
// the same index, so both must have the same size.
for (_i = (int) (0); (step36 > 0 && _i <= limit36) || (step36 < 0 && _i >= limit36); _i = ((int)(0 + _i + step36))) {
if (_pause.equals("") == false) { 
_pause = _pause+"§";
 };
_pause = _pause+((clsinterface) _lstpausestart.Get(_i))._gettext()+"-";
_pause = _pause+((clsinterface) _lstpauseend.Get(_i))._gettext();
 }
};
 };
_tagtext = _tagtext+_pause;
_mylabel.setText(BA.ObjectToCharSequence(_switchtext+" ("+_subtimestart._gettext()+"-"+_subtimeend._gettext()+")"));
_mylabel.setHeight(_strutil.MeasureMultilineTextHeight(_mylabel.getObject(),BA.ObjectToCharSequence(_mylabel.getText())));
 }else {
if ((_fastedit_entrys).equals("")) { 
// Takes the shift time at the currently chosen sub item from the stored shift times of this shift
// name.
_t = (clsschicht._struschichtzeititem) global._mysql(ba)._getschichtzeiten(_shiftname).lstZeiten.Get(_actpansubitem);
_worktime = _t.Startzeit+"-"+_t.Endezeit;
if (_chkkeinepause._getchecked()==true) { 
_pause = "00:00-00:00";
 }else {
// Builds the pause from the shift's start and end plus its stored pause time, so the result
// matches the "start-end" form used above.
_pause = global._convertoldpausetonew(ba,_t.Startzeit+"-"+_t.Endezeit,_t.Pausezeit);
 };
 }else {
// stored entries: "¶" separated, [1] working time, [2] pause
_tt = Regex.Split("\\¶",_fastedit_entrys);
// Needs at least three parts in the stored entries, or the index throws; part 0 is not read here.
_worktime = _tt[(int) (1)];
_pause = _tt[(int) (2)];
 };
_mylabel.setText(BA.ObjectToCharSequence(_switchtext+" ("+_worktime+")"));
_mylabel.setHeight(_strutil.MeasureMultilineTextHeight(_mylabel.getObject(),BA.ObjectToCharSequence(_mylabel.getText())));
_tagtext = _tagtext+_worktime+"|"+_pause;
 };
_rule = "";
if (_lstrules.getSize()>1) { 
{
final int step72 = 1;
final int limit72 = (int) (_lstrules.getSize()-1);
// Starts at 1, so the first rule entry is never written to the tag; with one entry or none the
// rule part stays empty.
for (_ii = (int) (1); (step72 > 0 && _ii <= limit72) || (step72 < 0 && _ii >= limit72); _ii = ((int)(0 + _ii + step72))) {
if (_rule.equals("") == false) { 
_rule = _rule+"$";
 };
_rule = _rule+BA.ObjectToString(_lstrules.Get(_ii));
 }
};
// The leading "*" marks a label whose day carries extra day rules.
_mylabel.setText(BA.ObjectToCharSequence("*"+BA.ObjectToString(_mylabel.getText())));
 };
// "0" stands for no day rules
_mylabel.setTag((Object)(_tagtext+"|"+(_rule.equals("") ? "0" : _rule)));
_mylabel.setVisible(true);
_mylabel.setHeight(_strutil.MeasureMultilineTextHeight(_mylabel.getObject(),BA.ObjectToCharSequence(_mylabel.getText())));
 };
 };
 }else {
// The day view gets its own full size panel on top of the current activity panel.
_pan = new PanelWrapper();
_pan.Initialize(ba,"");
_tmpact.AddView((View)(_pan.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_ismenushow = true;
// A new day view object is made per click, so no state carries over from an earlier one.
_clss = new clstagesansicht();
_clss._initialize(ba,_pan);
_clss._setdayofmonth(_index);
_clss._show_tagesansicht = true;
// Gives the day view a back reference to this class for its callbacks.
_clss._myclsmain = this;
_clss._show();
 };
return "";
}
public String  _click_dayrule(String _text) throws Exception{
int _i = 0;
int _toremove = 0;
// The add entry opens the day rule overview; any other text removes the first rule with exactly
// that text.
if ((_text).equals(_text_neue_tagesregel)) { 
global._viewmode = "oDayRules";
// Delayed call so the overview starts after this event has finished; it gets this class back to
// return to.
Common.CallSubDelayed2(ba,_odayrulesoverview.getObject(),"ReturnCls",this);
 }else {
_toremove = (int) (-1);
{
final int step5 = 1;
final int limit5 = (int) (_lstrules.getSize()-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
if (BA.ObjectToString(_lstrules.Get(_i)).equals(_text)) { 
_toremove = _i;
if (true) break;
 };
 }
};
// Text with no matching rule leaves the list as it is, but the menu is still repainted.
if (_toremove>-1) { 
_lstrules.RemoveAt(_toremove);
 };
_painttimemenu();
 };
return "";
}
public String  _closesubmenu() throws Exception{
ConcreteViewWrapper _v = null;
// The day view is closed before its menu panel is removed from the activity panel.
_clss._close();
_v = new ConcreteViewWrapper();
{
final BA.IterableList group3 = _tmpact.GetAllViewsRecursive();
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(group3.Get(index3)));
// views without a tag are skipped
try {
// Only the first view tagged "closemainmenu" is removed; the search stops there.
if ((_v.getTag()).equals((Object)("closemainmenu"))) { 
_v.RemoveView();
if (true) return "";
 };
} catch (Exception e) {
ba.setLastException(e);
}
 }
};
return "";
}
public String  _clsui_mainmenu_close() throws Exception{
_butright.setVisible(true);
_butleft.setVisible(true);
_buttoday.setVisible(true);
// The new menu button comes back only when the UI flag is off.
if (_showui==false) { 
_newmenu.setVisible(true);};
return "";
}
public String  _clsui_mainmenu_startquickplan() throws Exception{
_butfastchange_click();
return "";
}
/**
 * Flags apply in order menu back, menu font, sub, underline; each sets the font color, so the last
 * set flag wins.
 */
public String  _colortext(LabelWrapper _aktlabel,boolean _subcolor,boolean _menubackcolor,boolean _menufontcolor,boolean _underline) throws Exception{
if (_menubackcolor) { 
_modlayout._setfontcolor(ba,_aktlabel,"0121");
 };
if (_menufontcolor) { 
_modlayout._setfontcolor(ba,_aktlabel,"0123");
 };
if (_subcolor) { 
_modlayout._setfontcolor(ba,_aktlabel,"0105");
 };
if (_underline) { 
_modlayout._setfontcolor(ba,_aktlabel,"0112");
 };
return "";
}
}
