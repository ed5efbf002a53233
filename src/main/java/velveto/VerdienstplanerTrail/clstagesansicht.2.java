package velveto.VerdienstplanerTrail;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import b4a.example.imagechooser;
import b4a.util.BClipboard;

/**
 * Screen class for a single day in the planner: shift editing, appointment items, templates and
 * the agenda menu. Most fields are set up in _class_globals, which must run before any handler
 * touches them.
 */
public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public String _activity_name = "";
public String _sub_name = "";
public String _tag_des_monats = "";
public Timer _timanimation = null;
public Timer _timagendabuttons = null;
public boolean _show_tagesansicht = false;
public boolean _standard_ui = false;
public boolean _is_visible = false;
public clsmain _myclsmain = null;
public boolean _preview_mode = false;
public clswiki_show _clswikishow = null;
public String _actname = "";
public PanelWrapper _bg = null;
public PanelWrapper _panback = null;
public PanelWrapper _panheader = null;
public PanelWrapper _butstar = null;
public PanelWrapper _butagenda = null;
public PanelWrapper _panbgagendamenu = null;
public PanelWrapper _butcolor = null;
public PanelWrapper _panrequest = null;
public PanelWrapper _paneventalarm = null;
public clsinterface _dnask = null;
public clsinterface _txtremindertime = null;
public global._strucswipe _swipe = null;
public boolean _dontclick = false;
public StringUtils _strutil = null;
public clsinterface _radschicht = null;
public clsinterface _butstart = null;
public clsinterface _butende = null;
public clsinterface _txtnotiz = null;
public clsinterface _txttageterminwiederholen = null;
public clsinterface _txtintervall = null;
public clsinterface _txtweckzeit = null;
public CanvasWrapper _can = null;
public ScrollViewWrapper _scroll = null;
public clsinterface _txtname = null;
public clsinterface _txtuhrzeit = null;
public clsinterface _txtuhrzeitbis = null;
public clsinterface _txtspesen = null;
public imagechooser _ic = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkvorlage = null;
public PanelWrapper _panfarben = null;
public ButtonWrapper _buttextfarbe = null;
public ButtonWrapper _buthintergrundfarbe = null;
public clsshiftadministration _clsshiftadmin = null;
public String _text_neue_schicht = "";
public String _text_interval_planer = "";
public String _text_termin = "";
public String _text_neuer_termin = "";
public String _text_vorlage_termin = "";
public String _text_keine_vorlage = "";
public String _text_km = "";
public String _text_schicht = "";
public String _text_schicht_direkt = "";
public String _text_msg_notiz = "";
public String _text_alarm = "";
public String _text_uhr = "";
public String _text_schraffur = "";
public String _fehler_keine_schicht = "";
public String _text_schichten = "";
public String _text_spesenänderung = "";
public String _text_km_unit = "";
public String _text_tagesregel = "";
public String _text_währung = "";
public String _text_provision = "";
public String _text_wochentage = "";
public String _text_speichern = "";
public String _text_abbrechen = "";
public String _text_name = "";
public String _text_beschreibung = "";
public String _text_textfarbe = "";
public String _text_hintergrundfarbe = "";
public String _text_uhrzeit = "";
public String _text_vorlage_speichern = "";
public String _text_terminvorlage_laden = "";
public String _text_geburtstage = "";
public String _text_schichtregel_wählen = "";
public int _color_font = 0;
public int _color_clicked = 0;
public int _buttonheight = 0;
public GradientDrawable _gdshadow = null;
public int[] _colsbuttons = null;
public int _schriftgröße_header = 0;
public int _schriftgröße_item = 0;
public int _zielhöhe = 0;
public int _delta = 0;
public int _cdelta = 0;
public int _heighttext = 0;
public int _heighttoppanel = 0;
public int _mytop = 0;
public List _lstshowpanels = null;
public List _lstpanels = null;
public List _lstintervallnames = null;
public String _lastheader = "";
public int _itemcount = 0;
public int _actwidth = 0;
public int _timeraufklappen = 0;
public int _schrittemax = 0;
public int _bgtransp = 0;
public int _timestep = 0;
public float _timechangevalue = 0.0F;
public float _timechangebgvalue = 0.0F;
public int _timenowbgtr = 0;
public int _initheight = 0;
public int _inittop = 0;
public int _blinkspeed = 0;
public boolean _shownewmenu = false;
public int _leftmenu = 0;
public List _lstmenupanel = null;
public String _showname = "";
public boolean _dorefreshonexit = false;
public boolean _bg_is_dark = false;
public String _name_termin = "";
public String _item_name = "";
public String _item_notiz = "";
public String _item_uhrzeit = "";
public String _item_hintergrundfarbe = "";
public String _item_textfarbe = "";
public String _item_icon = "";
public boolean _item_vorlage = false;
public boolean _chkisweckeractiv = false;
public clssqlex._strucdayentry _temp_shift = null;
public List _lsttmpregeln = null;
public global _global = null;
public xtagesansicht _xtagesansicht = null;

public String _butpaste_click() throws Exception{
new BClipboard();
String text;
// A note copied inside the app via global._copytext takes priority over the system clipboard. The
// clipboard is read only when that text is empty.
if (global._copytext.equals("")) {
// With no internal copy and no clipboard text, a toast is shown and neither the note field nor
// _temp_shift is changed.
if (!BClipboard.hasText(ba)) {
Common.ToastMessageShow(BA.ObjectToCharSequence(global._gettranslate(ba,"oDayEdit","TEXT_NOTIZ_NICHT_GESPEICHERT")),false);
return "";
}
text = BClipboard.getText(ba);
}else {
text = global._copytext;
}
Common.ToastMessageShow(BA.ObjectToCharSequence(global._gettranslate(ba,"oDayEdit","TEXT_NOTIZ_EINGEF\u00dcGT")),false);
// The field and _temp_shift.Notiz are both set so the shown note and the stored entry agree before
// the panel is rebuilt.
_txtnotiz._settext(text);
_temp_shift.Notiz = text;
_createdirektplanungex();
return "";
}
public String _butrule_click() throws Exception{
ButtonWrapper sender = new ButtonWrapper();
sender = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(ba));
// The rule button's tag holds its list position, so tags must match the order of _lsttmpregeln
// when the buttons are built.
int index = (int) BA.ObjectToNumber(sender.getTag());
// Tag 0 adds a new empty rule, any other tag removes the rule at that position
if (index == 0) {
_lsttmpregeln.Add("");
}else {
// RemoveAt with tag 0 is never reached, so the entry at position 0 cannot be removed through this
// handler.
_lsttmpregeln.RemoveAt(index);
}
// The panel is rebuilt after every add or remove so the rule buttons get fresh tags that match the
// new list positions.
_createdirektplanungex();
return "";
}
public String _butshiftcolor_click() throws Exception{
_showcolordialog(_temp_shift.Schichtfarbe,"butShiftColor","",false,false);
return "";
}
public String _butspesenauswahl_click() throws Exception{
// In the test version, spesen templates are blocked only once the test period is over. A running
// test version passes through.
if (global._testversion) {
if (global._testversion_over) {
Common.ToastMessageShow(BA.ObjectToCharSequence(global._gettranslate(ba,"xTagesansicht","TEXT_TESTVERSION_VORBEI_VORLAGEN")),false);
return "";
}
}
// xtagesansicht reads this instance and the flag as statics when it starts, so both must be set
// before StartActivity.
xtagesansicht._objcls = this;
xtagesansicht._show_spesenvorlagen = true;
Common.StartActivity(ba,xtagesansicht.getObject());
return "";
}
public String _butstar_click() throws Exception{
// _blinkspeed is used as an index into _lstintervallnames, so it must stay below that list's size
// when this is clicked.
_txtintervall._settext(BA.ObjectToString(_lstintervallnames.Get(_blinkspeed)));
_txtintervall._calldropdown();
return "";
}
public String _butstart_click() throws Exception{
// Arbeitszeit is expected as "start-end", giving at least two parts after the split; with no "-"
// present, times[1] throws.
String[] times = Regex.Split("-",_temp_shift.Arbeitszeit);
// Only the start half is replaced. For example, "06:00-14:00" with a new start of 07:00 becomes
// "07:00-14:00".
times[0] = _butstart._gettext();
_temp_shift.Arbeitszeit = times[0]+"-"+times[1];
// The panel is rebuilt only when the alarm is active, since the displayed wake time depends on the
// start time.
if (_chkisweckeractiv) {
_createdirektplanungex();
}
return "";
}
public String _buttextfarbe_click() throws Exception{
_showcolordialog(_item_textfarbe,"butColTextfarbe",_text_textfarbe,false,false);
return "";
}
public String _callterminvorlage() throws Exception{
if (global._testversion) {
if (global._testversion_over) {
Common.ToastMessageShow(BA.ObjectToCharSequence(global._gettranslate(ba,"Setting","SETT_TESTPERIODE_VORLAGEN")),false);
return "";
}
}
new List();
// The template list is fetched only to check whether it is empty. With no templates a toast is
// shown and the star button stays visible.
if (global._mysql(ba)._terminvorlagegetall().getSize()==0) {
Common.ToastMessageShow(BA.ObjectToCharSequence(_text_keine_vorlage),false);
}else {
_butstar.setVisible(false);
_paintvorlage();
}
return "";
}
public List _checkinrangeex(List events) throws Exception{
// Lists with zero or one event are returned unchanged, since there is no neighbour to compare
// against.
if (events.getSize()!=0 && events.getSize()!=1) {
List block = new List();
block.Initialize();
int last = events.getSize()-1;
// Each event is compared with the one before it, for positions 1 up to the last.
for (int index = 1; index <= last; index++) {
_struagendaevent previous = (_struagendaevent) events.Get(index-1);
_struagendaevent current = (_struagendaevent) events.Get(index);
String prooftime = previous.ProofTime;
// An event that falls on the next day is skipped and neither closes nor extends the current block.
if (!_isnextday(current.ProofTime)) {
// When the previous event does not reach into the current one and has MaxCount of 1 or less, the
// collected block is handed to _formatblock. Otherwise the previous position is added to the
// block.
if (_isintime(previous.ProofTime,current.ProofTime)<=0 && previous.MaxCount<=1) {
_formatblock(block,events);
}else {
block.Add(index-1);
}
}
}
// A block still open after the last pair is formatted here, so trailing overlapping events are not
// left out.
_formatblock(block,events);
}
// The input list itself is returned, with any changes made by _formatblock.
return events;
}
public int _checkresultfor0(int value) throws Exception{
// Clamps negative values to 0. For example, -5 gives 0 and 12 stays 12.
return value < 0 ? 0 : value;
}
public String _chkvorlage_checkedchange(boolean checked) throws Exception{
// A template is saved or deleted only for a name the user actually entered. An empty name, or one
// flagged as originally empty, instead shows a toast and unchecks the box.
if (!_txtname._gettext().equals("") && !_txtname._textfield_valuewasempty) {
// If the time field was never created, the template uses "00:00". The localized clock suffix is
// stripped so only the time value is stored.
String uhrzeit = _txtuhrzeit.IsInitialized() ? _txtuhrzeit._gettext().replace(" "+_text_uhr,"") : "00:00";
clssql._structerminvorlage vorlage = new clssql._structerminvorlage();
vorlage.Initialize();
vorlage.Hintergrundfarbe = _item_hintergrundfarbe;
vorlage.Textfarbe = _item_textfarbe;
vorlage.Name = _txtname._gettext();
vorlage.Notiz = _txtnotiz._gettext();
vorlage.Uhrzeit = uhrzeit;
// Checking the box adds or updates the template under its name. Unchecking it deletes the template
// with that name.
if (_chkvorlage.getChecked()) {
global._mysql(ba)._terminvorlageaddchange(vorlage);
}else {
global._mysql(ba)._terminvorlagekill(vorlage.Name);
}
}else {
Common.ToastMessageShow(BA.ObjectToCharSequence(global._gettranslate(ba,"xTermin","TEXT_NAME_W\u00c4HLEN")),false);
// Unchecking here calls this handler again, but the same name check fails, so it only repeats the
// toast.
_chkvorlage.setChecked(false);
}
return "";
}
public String _class_globals() throws Exception{
_activity_name = "";
_sub_name = "";
_tag_des_monats = "";
_timanimation = new anywheresoftware.b4a.objects.Timer();
_timagendabuttons = new anywheresoftware.b4a.objects.Timer();
_show_tagesansicht = false;
_standard_ui = false;
_is_visible = false;
_myclsmain = new velveto.VerdienstplanerTrail.clsmain();
_preview_mode = false;
_clswikishow = new velveto.VerdienstplanerTrail.clswiki_show();
_actname = "xTagesansicht";
_bg = new anywheresoftware.b4a.objects.PanelWrapper();
_panback = new anywheresoftware.b4a.objects.PanelWrapper();
_panheader = new anywheresoftware.b4a.objects.PanelWrapper();
_butstar = new anywheresoftware.b4a.objects.PanelWrapper();
_butagenda = new anywheresoftware.b4a.objects.PanelWrapper();
_panbgagendamenu = new anywheresoftware.b4a.objects.PanelWrapper();
_butcolor = new anywheresoftware.b4a.objects.PanelWrapper();
_panrequest = new anywheresoftware.b4a.objects.PanelWrapper();
_paneventalarm = new anywheresoftware.b4a.objects.PanelWrapper();
_dnask = new velveto.VerdienstplanerTrail.clsinterface();
_txtremindertime = new velveto.VerdienstplanerTrail.clsinterface();
_swipe = new velveto.VerdienstplanerTrail.global._strucswipe();
_dontclick = false;
_strutil = new anywheresoftware.b4a.objects.StringUtils();
_radschicht = new velveto.VerdienstplanerTrail.clsinterface();
_butstart = new velveto.VerdienstplanerTrail.clsinterface();
_butende = new velveto.VerdienstplanerTrail.clsinterface();
_txtnotiz = new velveto.VerdienstplanerTrail.clsinterface();
_txttageterminwiederholen = new velveto.VerdienstplanerTrail.clsinterface();
_txtintervall = new velveto.VerdienstplanerTrail.clsinterface();
_txtweckzeit = new velveto.VerdienstplanerTrail.clsinterface();
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_txtname = new velveto.VerdienstplanerTrail.clsinterface();
_txtnotiz = new velveto.VerdienstplanerTrail.clsinterface();
_txtuhrzeit = new velveto.VerdienstplanerTrail.clsinterface();
_txtuhrzeitbis = new velveto.VerdienstplanerTrail.clsinterface();
_txtspesen = new velveto.VerdienstplanerTrail.clsinterface();
_ic = new b4a.example.imagechooser();
_chkvorlage = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_panfarben = new anywheresoftware.b4a.objects.PanelWrapper();
_buttextfarbe = new anywheresoftware.b4a.objects.ButtonWrapper();
_buthintergrundfarbe = new anywheresoftware.b4a.objects.ButtonWrapper();
_clsshiftadmin = new velveto.VerdienstplanerTrail.clsshiftadministration();
_text_neue_schicht = "";
_text_interval_planer = "";
_text_termin = "";
_text_neuer_termin = "";
_text_vorlage_termin = "";
_text_keine_vorlage = "";
_text_km = "";
_text_schicht = "";
_text_schicht_direkt = "";
_text_msg_notiz = "";
_text_alarm = "";
_text_uhr = "";
_text_schraffur = "";
_fehler_keine_schicht = "";
_text_schichten = "";
_text_spesenänderung = "";
_text_km_unit = "";
_text_tagesregel = "";
_text_währung = "";
_text_provision = "";
_text_wochentage = "";
_text_speichern = "";
_text_abbrechen = "";
_text_name = "";
_text_beschreibung = "";
_text_textfarbe = "";
_text_hintergrundfarbe = "";
_text_uhrzeit = "";
_text_vorlage_speichern = "";
_text_terminvorlage_laden = "";
_text_geburtstage = "";
_text_schichtregel_wählen = "";
_color_font = anywheresoftware.b4a.keywords.Common.Colors.Black;
// Highlight color for pressed items.
_color_clicked = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (187),(int) (255),(int) (255));
_buttonheight = (int) (0);
_gdshadow = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Two alternating button background colors: opaque white and a translucent cyan.
_colsbuttons = new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (200),(int) (255),(int) (255))};
_schriftgröße_header = (int) (0);
_schriftgröße_item = (int) (0);
// Sizes here are fractions of the current screen height: 70% as the target height, 7% as the top
// offset.
_zielhöhe = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),ba));
_delta = (int) (0);
_cdelta = (int) (0);
_heighttext = (int) (0);
_heighttoppanel = (int) (0);
_mytop = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba));
_lstshowpanels = new anywheresoftware.b4a.objects.collections.List();
_lstpanels = new anywheresoftware.b4a.objects.collections.List();
_lstintervallnames = new anywheresoftware.b4a.objects.collections.List();
_lastheader = "";
_itemcount = (int) (0);
_actwidth = (int) (0);
_timeraufklappen = (int) (10);
_schrittemax = (int) (1);
_bgtransp = (int) (130);
_timestep = (int) (0);
_timechangevalue = (float) (0);
_timechangebgvalue = (float) (0);
_timenowbgtr = (int) (0);
_initheight = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba));
_inittop = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),ba));
_blinkspeed = (int) (0);
_shownewmenu = anywheresoftware.b4a.keywords.Common.True;
_leftmenu = (int) (0);
_lstmenupanel = new anywheresoftware.b4a.objects.collections.List();
_showname = "";
_dorefreshonexit = false;
_bg_is_dark = false;
_name_termin = "";
_item_name = "";
_item_notiz = "";
_item_uhrzeit = "";
// Item colors are stored as "R,G,B" text. The defaults are yellow for the background and a
// near-black value for the text.
_item_hintergrundfarbe = "255,255,0";
_item_textfarbe = "0,7,0";
_item_icon = "";
_item_vorlage = anywheresoftware.b4a.keywords.Common.False;
_item_uhrzeitbis = "00:00";
_item_reminder_alarm = "";
_item_reminder_days = (int) (0);
_item_reminder_time = "";
_show_repeat = false;
_show_color = false;
_show_clock = false;
_show_reminder = false;
_show_bookmark = false;
_show_notice = false;
_show_break = false;
_show_spesen = false;
_show_provision = false;
_show_alarm = false;
_show_rules = false;
_show_schraffur = false;
_show_icon = false;
_boolalarmaktiv = false;
_chkisweckeractiv = false;
_tmpweckerzeit = "";
_wecker_isweckershift = false;
_wecker_tagesalarm_wurde_gesetzt = false;
_isshownagenda = false;
_firstrunwithanimation = false;
_lstpanagenda = new anywheresoftware.b4a.objects.collections.List();
_lstagenda_menubuttons = new anywheresoftware.b4a.objects.collections.List();
_movemenuin = false;
_lstpanmarkbg = new anywheresoftware.b4a.objects.collections.List();
_panagendamarked = new anywheresoftware.b4a.objects.PanelWrapper();
_widthagenda = (int) (0);
_newshifteditmenu = anywheresoftware.b4a.keywords.Common.True;
_shift_unique_id = "";
_temp_shift = new velveto.VerdienstplanerTrail.clssqlex._strucdayentry();
_lstradrules = new anywheresoftware.b4a.objects.collections.List();
_lsttmpregeln = new anywheresoftware.b4a.objects.collections.List();
_lstdaysbefore = new anywheresoftware.b4a.objects.collections.List();
_rules = new velveto.VerdienstplanerTrail.clsxtraday();
_schongeladen = false;
_pangray = new anywheresoftware.b4a.objects.PanelWrapper();
_thisact = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public String _close() throws Exception{
global._saveintext(ba,"Closing Daymenu");
// Hides the gray overlay first so it does not stay over the main screen once the day panel is
// removed.
if (_pangray.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_pangray.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (_thisact.IsInitialized()) { 
_thisact.setVisible(anywheresoftware.b4a.keywords.Common.False);
_thisact.RemoveView();
// _thisact is reset to a null wrapper so later IsInitialized checks report the panel as gone.
_thisact = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
 };
_is_visible = anywheresoftware.b4a.keywords.Common.False;
_myclsmain._showhidecontrols(anywheresoftware.b4a.keywords.Common.True);
_myclsmain._ismenushow = anywheresoftware.b4a.keywords.Common.False;
// The main class is resumed directly only when the new menu is in use and a refresh was requested.
// Every other case goes through Main's Refresh_Me.
if (_shownewmenu && _dorefreshonexit) { 
_myclsmain._tmpact_resume();
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,"Main","Refresh_Me");
 };
return "";
}
public String _closeagendamenu_click() throws Exception{
// Runs the timer every 5 ms to animate the agenda buttons. With _movemenuin false, the menu moves
// out.
_timagendabuttons.Initialize(ba,"timAgendaButtons",(long) (5));
if (_panagendamarked.IsInitialized()) { 
_panagendamarked.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The marked panel is reset to a fresh wrapper so it reads as uninitialized until another entry is
// marked.
_panagendamarked = new anywheresoftware.b4a.objects.PanelWrapper();
 };
_movemenuin = anywheresoftware.b4a.keywords.Common.False;
_timagendabuttons.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String _closeradschicht() throws Exception{
_clsshiftadmin._close();
return "";
}
}
