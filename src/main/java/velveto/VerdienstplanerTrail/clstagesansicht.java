package velveto.VerdienstplanerTrail;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.iimage;
import b4a.example.imagechooser;
import b4a.util.BClipboard;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Screen class for a single day in the planner: shift editing, appointment items, templates and
 * the agenda menu. Most fields are set up in _class_globals, which must run before any handler
 * touches them.
 *
 * Builds the day view by stacking sections into the scroll panel; each section reads _mytop as its
 * start and leaves it at the next free y position, so the create methods must run in display
 * order.
 *
 * Day view of one date. It builds the shift, event and birthday list, the event editor form and
 * the delete confirmation dialog on the shared background panels.
 *
 * Builds and stacks bottom menu panels on _bg; each call adds one panel to _lstmenupanel, so the
 * last entry is always the topmost panel.
 *
 * Builds the quick menus for a shift or an appointment; each "_show_" flag set to true hides the
 * matching item.
 *
 * Day-view editor for shifts and appointments. It holds the shift being edited in _temp_shift and
 * the input fields, and writes them through the global SQL helpers.
 *
 * Builds and fills the day view: shifts, appointments, birthdays and the agenda slide-in menu. The
 * layout fields (_mytop, _heighttoppanel, _itemcount) carry state between the paint steps.
 *
 * Day view. Draws one white row per hour of the day into a scroll view, then lays a coloured info
 * panel over the rows for each agenda item or shift. Every hour row goes into lstpanagenda and
 * every item's mark panel into lstpanmarkbg.
 */
public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA only once per instance; the method table is loaded once and shared by all
     * instances through the static htSubs.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clstagesansicht");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called by reflection, otherwise it is raised as an event;
        // either way the globals are reset on every call.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", clstagesansicht.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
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
    public float _timechangevalue = 0f;
    public float _timechangebgvalue = 0f;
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
    public String _item_uhrzeitbis = "";
    public String _item_reminder_alarm = "";
    public int _item_reminder_days = 0;
    public String _item_reminder_time = "";
    public boolean _show_repeat = false;
    public boolean _show_color = false;
    public boolean _show_clock = false;
    public boolean _show_reminder = false;
    public boolean _show_bookmark = false;
    public boolean _show_notice = false;
    public boolean _show_break = false;
    public boolean _show_spesen = false;
    public boolean _show_provision = false;
    public boolean _show_alarm = false;
    public boolean _show_rules = false;
    public boolean _show_schraffur = false;
    public boolean _show_icon = false;
    public boolean _boolalarmaktiv = false;
    public boolean _chkisweckeractiv = false;
    public String _tmpweckerzeit = "";
    public boolean _wecker_isweckershift = false;
    public boolean _wecker_tagesalarm_wurde_gesetzt = false;
    public boolean _isshownagenda = false;
    public boolean _firstrunwithanimation = false;
    public List _lstpanagenda = null;
    public List _lstagenda_menubuttons = null;
    public boolean _movemenuin = false;
    public List _lstpanmarkbg = null;
    public PanelWrapper _panagendamarked = null;
    public int _widthagenda = 0;
    public boolean _newshifteditmenu = false;
    public String _shift_unique_id = "";
    public clssqlex._strucdayentry _temp_shift = null;
    public List _lstradrules = null;
    public List _lsttmpregeln = null;
    public List _lstdaysbefore = null;
    public clsxtraday _rules = null;
    public boolean _schongeladen = false;
    public PanelWrapper _pangray = null;
    public PanelWrapper _thisact = null;
    public iimage _iimage = null;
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
public String  _activity_resume() throws Exception{
return "";
}
/**
 * Queues the current _temp_shift as a calendar item for the given day, month and year; it reads
 * _temp_shift, so that must be set first.
 */
public String  _addgcalevent(int _today,int _month,int _year) throws Exception{
String _stime = "";
String _name = "";
String[] _aszeit = null;
String _startdatum = "";
String _enddatum = "";
clsberechnung._strugcalitem _x = null;
_stime = _temp_shift.Arbeitszeit;
_name = _temp_shift.Schichtname;
// Arbeitszeit is expected as "start-end"; without a '-' the split gives one element and reading
// index 1 further down fails.
_aszeit = Regex.Split("-",_stime);
// Example: day 5, month 3, year 2024 gives "05.03.2024" when global._format pads to two digits.
_startdatum = global._format(ba,_today)+"."+global._format(ba,_month)+"."+BA.NumberToString(_year);
// The start date is built as "dd.MM.yyyy", so the parse below needs this format; the format is
// process-wide and stays set after this method returns.
DateTime.setDateFormat("dd.MM.yyyy");
try {
 // a shift running past midnight ends on the following day
if (_isnextday(_stime)) { 
_enddatum = DateTime.Date(DateTime.Add(DateTime.DateParse(_startdatum),(int) (0),(int) (0),(int) (1)));
 }else {
_enddatum = _startdatum;
 };
 } 
       catch (Exception e80) {
			ba.setLastException(e80);
return "";
 };
// The shared list in svcgcal may not exist yet, so it is created on first use; earlier items are
// kept and this one is appended.
if (svcgcal._lstitem.IsInitialized()==Common.False) { 
svcgcal._lstitem.Initialize();};
_x = new clsberechnung._strugcalitem();
_x.Initialize();
_x.Schichtname = _name;
_x.StartZeit = _aszeit[(int) (0)];
_x.EndZeit = _aszeit[(int) (1)];
_x.Notiz = _temp_shift.Notiz;
_x.StartDatum = _startdatum;
_x.EndDatum = _enddatum;
// Mode 0 is the only mode this method sets for the queued item.
_x.Mode = (int) (0);
svcgcal._lstitem.Add((Object)(_x));
return "";
}
/**
 * Dispatches by the tag of the tapped menu panel; the agenda menu is removed first in every case,
 * and the marked entry is replaced by an empty panel at the end, unless a branch returned early.
 */
public String  _agendaedit_click() throws Exception{
PanelWrapper _panel = null;
String _daten = "";
String[] _adaten = null;
int _tag = 0;
_panel = new PanelWrapper();
_panel.setObject((ViewGroup)(Common.Sender(ba)));
_panbgagendamenu.RemoveView();
switch (BA.switchObjectToInt(_panel.getTag(),(Object)("edit"),(Object)("delete"),(Object)("close"),(Object)("event"),(Object)("shift"),(Object)("fastshift"),(Object)("interval"))) {
case 0: {
 // the tag of the marked agenda entry holds "type|name[|...]"
_daten = BA.ObjectToString(_panagendamarked.getTag());
_adaten = Regex.Split("\\|",_daten);
_isshownagenda = Common.False;
// The first field is compared with the localized entry labels, so the tags must be built with the
// same _text_termin and _text_schicht strings or no branch matches.
switch (BA.switchObjectToInt(_adaten[(int) (0)],_text_termin,_text_schicht)) {
case 0: {
_isshownagenda = Common.False;
_name_termin = _adaten[(int) (1)];
_schongeladen = Common.False;
_paintnotiz();
 break; }
case 1: {
// The new edit menu opens inline and returns at once, skipping the reset of the marked panel
// below.
if (_newshifteditmenu==Common.True) { 
_shift_unique_id = _adaten[(int) (1)];
_temp_shift = new clssqlex._strucdayentry();
_lsttmpregeln = new List();
_createdirektplanungex();
if (true) return "";
 }else {
// The old path hands the entry and the day to odayedit through its static fields before starting
// it, and FormatViewData is queued to run once it is up.
odayedit._act_entry = _adaten[(int) (1)];
odayedit._act_day = _tag_des_monats;
_close();
_pangray.setVisible(Common.False);
Common.StartActivity(ba,(Object)(odayedit.getObject()));
Common.CallSubDelayed(ba,(Object)(odayedit.getObject()),"FormatViewData");
 };
 break; }
}
;
 break; }
case 1: {
_daten = BA.ObjectToString(_panagendamarked.getTag());
_adaten = Regex.Split("\\|",_daten);
switch (BA.switchObjectToInt(_adaten[(int) (0)],_text_termin,_text_schicht)) {
case 0: {
// The day is stored zero-based here, so 1 is added for the database; "4" becomes day 5.
_tag = (int) (Double.parseDouble(_tag_des_monats)+1);
try {
// A failure while deleting is only logged; the refresh flag, sync removal and widget refresh after
// the failing call are skipped.
global._mysql(ba)._terminkill(_adaten[(int) (1)],_tag,global._date.MonthID,global._date.Year);
main._do_refresh_calender_only = Common.True;
global._synchremoveentry(ba,_adaten[(int) (1)],_tag,global._date.MonthID,global._date.Year);
global._widgetrefresh(ba);
 } 
       catch (Exception e52) {
			ba.setLastException(e52);
Common.LogImpl("8111870009",BA.ObjectToString(Common.LastException(ba)),0);
 };
// With the new menu the interface is repainted here and the method returns, so it is not painted
// twice.
if (_shownewmenu==Common.True) { 
_dorefreshonexit = Common.True;
_paintnewinterface();
if (true) return "";
 };
 break; }
case 1: {
// Shift tags need a third field; index 2 is read as the second argument of _delete.
_delete(_adaten[(int) (1)],_adaten[(int) (2)]);
main._do_refresh_calender_only = Common.True;
global._widgetrefresh(ba);
 break; }
}
;
_paintnewinterface();
 break; }
case 2: {
_closeagendamenu_click();
_close();
 break; }
case 3: {
_isshownagenda = Common.False;
_item_name = "";
_name_termin = "";
_paintnotiz();
 break; }
case 4: {
odayedit._act_day = _tag_des_monats;
odayedit._act_entry = "";
odayedit._create_new_shift = Common.True;
_close();
Common.StartActivity(ba,(Object)(odayedit.getObject()));
_pangray.setVisible(Common.False);
 break; }
case 5: {
_isshownagenda = Common.False;
// A fresh empty entry with no unique id makes the inline editor create a new shift instead of
// editing one.
_temp_shift = new clssqlex._strucdayentry();
_shift_unique_id = "";
_createdirektplanungex();
 break; }
case 6: {
// Here the day is again taken as zero-based and made one-based when the start date is built, for
// example "4" becomes "05.MM.yyyy".
_tag = (int) (Double.parseDouble(_tag_des_monats));
_myclsmain._showhidecontrols(Common.True);
ointerval._read_fast_from_calendar = Common.False;
ointerval._start_date = _format((int) (_tag+1))+"."+_format(global._date.MonthID);
ointerval._start_date = ointerval._start_date+"."+BA.NumberToString(global._date.Year);
_close();
Common.StartActivity(ba,(Object)(ointerval.getObject()));
_pangray.setVisible(Common.False);
 break; }
}
;
_panagendamarked = new PanelWrapper();
return "";
}
public String  _bg_click() throws Exception{
IME _ime = null;
_ime = new IME();
_ime.Initialize("");
_ime.HideKeyboard(ba);
return "";
}
/**
 * Toggles the agenda and writes the flag to the stored show settings before repainting, so the
 * choice is kept across sessions.
 */
public String  _butagenda_click() throws Exception{
clssql._strushowsettings _x = null;
_x = global._mysql(ba)._getshowsettings();
if (_isshownagenda==Common.True) { 
_isshownagenda = Common.False;
_x.IsAgendaShown = _isshownagenda;
global._mysql(ba)._setshowsettings(_x);
_paintui();
 }else {
_isshownagenda = Common.True;
_x.IsAgendaShown = _isshownagenda;
global._mysql(ba)._setshowsettings(_x);
_paintui();
 };
return "";
}
public String  _butcopy_click() throws Exception{
// An empty note only shows a toast; otherwise the text goes both to the app-wide copy buffer and
// to the system clipboard.
if ((_txtnotiz._gettext()).equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(global._gettranslate(ba,"oDayEdit","TEXT_KEINE_NOTIZ")),Common.False);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(global._gettranslate(ba,"oDayEdit","TEXT_NOTIZ_KOPIERT")),Common.False);
global._copytext = _txtnotiz._gettext();
BClipboard.setText(ba,_txtnotiz._gettext());
 };
return "";
}
/**
 * Runs as a resumable sub so it can wait for user input without blocking.
 */
public void  _butdelete_click() throws Exception{
ResumableSub_butDelete_Click rsub = new ResumableSub_butDelete_Click(this);
rsub.resume(ba, null);
}
/**
 * Replaces only the end time and keeps the start; Arbeitszeit must already hold "start-end" or
 * index 1 fails.
 */
public String  _butende_click() throws Exception{
String[] _a = null;
_a = Regex.Split("-",_temp_shift.Arbeitszeit);
_a[(int) (1)] = _butende._gettext();
_temp_shift.Arbeitszeit = _a[(int) (0)]+"-"+_a[(int) (1)];
return "";
}
public String  _buthintergrundfarbe_click() throws Exception{
_showcolordialog(_item_hintergrundfarbe,"butColHintergrund",_text_hintergrundfarbe,Common.True,Common.False);
return "";
}
public String  _butok_click() throws Exception{
LabelWrapper _tmp = null;
_tmp = new LabelWrapper();
_tmp.setObject((TextView)(Common.Sender(ba)));
// Only the km dialog calls back into the calling activity's sub, queued with CallSubDelayed; every
// other OK only closes.
if ((_tmp.getTag()).equals((Object)(_text_km))) { 
Common.CallSubDelayed(ba,_activity_name,_sub_name);
_close();
 }else {
_close();
 };
return "";
}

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

    /**
     * Adds the note section when the shift has a note or _show_notice is already set; otherwise
     * nothing is added and _mytop stays unchanged.
     */
    public String _createdirekt_notizex() throws Exception{
        //Notiz-------------------------
        if (_temp_shift.Notiz.equals("")==false || _show_notice==true){
            // Latched to true so a later rebuild keeps the section even after the note is cleared.
            _show_notice = true;
			
			PanelWrapper p = new PanelWrapper();
			p.Initialize(ba,"");
			// The white background starts at _heighttext high and is resized once the section's
			// full height is known.
			_scroll.getPanel().AddView(p.getObject(),0,_mytop,_actwidth,_heighttext);
			p.setColor(Colors.White);
			// Content starts half a _delta below the panel top; the closing resize subtracts the
			// same half, so the padding is symmetric.
			_mytop = (int)(_mytop + _delta/2.0);
			
			int h = modlayout._convertdefaultvaluex(ba,Common.PerYToCurrent(7,ba),Common.PerYToCurrent(11,ba));
			// Tablet landscape overrides the converted height with a fixed 5% of screen height.
			if (modlayout._istabletquerformat(ba)==true) {
				h = Common.PerYToCurrent(5,ba);}
			
			_txtnotiz._initialize(ba,this,"txtArbeitsnotiz");
            // Indented 1% of width on the left and narrowed by 2%, leaving 1% on each side.
            _scroll.getPanel().AddView(_txtnotiz._createvaluefield().getObject(),Common.PerXToCurrent(1,ba),_mytop,_actwidth-Common.PerXToCurrent(2,ba),h);
			_txtnotiz._forcelinecolor = Colors.DarkGray;
            _txtnotiz._setdialogtext(_text_msg_notiz);
            _txtnotiz._setmode(_txtnotiz._mode_textfield);
            _txtnotiz._textfield_standardtext = global._gettranslate(ba,"xTagesansicht","TEXT_SCHICHTNOTIZ_ANZEIGEN");
            _txtnotiz._settextcolor(Colors.Black);
            _txtnotiz._setvalue(_temp_shift.Notiz);
            _txtnotiz._showpresets_notizen = true;
			_mytop = (int)(_txtnotiz._gettop() +_txtnotiz._getheight() +_delta/2.0);
			
			ButtonWrapper butCopy = new ButtonWrapper();
            ButtonWrapper butPaste = new ButtonWrapper();
            butCopy.Initialize(ba,"butCopy");
			butPaste.Initialize(ba,"butPaste");
            int pxdiff = modlayout._convertdefaultvaluex(ba,Common.PerXToCurrent(5,ba),Common.PerXToCurrent(3,ba));
            int px = modlayout._convertdefaultvalue(ba,Common.PerXToCurrent(8,ba),Common.PerXToCurrent(6,ba));
			int py = modlayout._convertdefaultvalue(ba,Common.PerYToCurrent(5,ba),Common.PerYToCurrent(7,ba));
            // Paste is placed first from the right edge because copy is positioned relative to
            // paste's left.
            _scroll.getPanel().AddView(butPaste.getObject(),_actwidth-pxdiff-px,_mytop,px,py);
            butPaste.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),modlayout._texture_paste).getObject());
            // Copy sits one gap (pxdiff) left of paste, so the two buttons share the same width
            // and spacing.
            _scroll.getPanel().AddView(butCopy.getObject(),(butPaste.getLeft())-pxdiff-px,_mytop,px,py);
            butCopy.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),modlayout._texture_copy).getObject());
			_mytop = butCopy.getTop()+butCopy.getHeight()+_delta;
			// Background height runs from its top to _mytop minus half a _delta, e.g. top 100,
			// _mytop 260, _delta 20 gives 150.
			p.setHeight((int)(_mytop -p.getTop() -_delta/2.0));
			
			PanelWrapper imglist = new PanelWrapper();
            imglist.Initialize(ba,"");
            // A 1-dip gray line under the background separates this section from the next; it
            // spans _bg's width, not _actwidth.
            _scroll.getPanel().AddView(imglist.getObject(),0,p.getTop()+p.getHeight(),_bg.getWidth(),Common.DipToCurrent(1));
            imglist.setColor(Colors.Gray);

        }

        //--------------------------
        return "";}
		/**
		 * Adds the commission section only when the commission setting is enabled and the value is
		 * non-zero or _show_provision is already set.
		 */
		public String _createdirekt_provision() throws Exception{
        //Provision----------------------------
        clsinterface txt = new clsinterface();
        txt._initialize(ba,this,"txtProvision");
        clsinterface lbl = new clsinterface();
        lbl._initialize(ba,"","");
        clsprovision prov = new clsprovision();
        prov._initialize(ba,global._date.MonthID,global._date.Year);
       if (prov._getsetting().Enabled){
             //Wert holen
            String s = prov._getentryvalue(_temp_shift.Tag-1,_temp_shift.Schichtname);
            // "-1" is read as no entry and shown as zero.
            if (s.equals("-1")){s = "0";}
            // Decimal point is switched to a comma for display.
            s = s.replace(".",",");
           if (s.equals("0")==false || _show_provision==true){
               String sProv = global._gettranslateprovision(ba);
               String sPreText = global._gettranslate(ba,"Setting","SETT_EINGEBEN");
                String sTmp = "";
               // Word order of the label differs for German; other languages put the prompt first.
               if (global._islanguagegerman(ba)){
                   sTmp = sProv + " " + sPreText;
               }
               else{
                   sTmp = sPreText + " " + sProv;
               }


               PanelWrapper p = new PanelWrapper();
               p.Initialize(ba,"");
               _scroll.getPanel().AddView(p.getObject(),0,_mytop,_actwidth,_heighttext);
               p.setColor(Colors.White);
               _mytop = (int)(_mytop + _delta/2.0);_show_provision = true;
               //Textfeld anfügen
               int px = modlayout._convertdefaultvalue(ba,Common.PerXToCurrent(20,ba),Common.PerXToCurrent(16,ba));
               // The value field is right-aligned with a 1% margin and offset one _delta below the
               // section start.
               _scroll.getPanel().AddView(txt._createvaluefield().getObject(),_actwidth-px-Common.PerXToCurrent(1,ba),_mytop+_delta,px,_heighttext);
               txt._settextcolor(Colors.Black);
               txt._forcelinecolor = Colors.Black;
               txt._setmode(txt._mode_euro);
               txt._setvalue(s);
               txt._setchecked(false);
               //Label einbinden---------------
               lbl._initialize(ba,"","");
               lbl._setlabellinenoshadow(true);
               // Label is added with zero size; its real height is read back through
               // _gettop/_getheight below.
               _scroll.getPanel().AddView(lbl._createlabelline().getObject(),Common.PerXToCurrent(2,ba),_mytop,0,0);
               lbl._setlabelobject(txt);
               lbl._settext(sTmp);
               lbl._settextcolor(modlayout._getcolorfont(ba,"0206"));
			   _mytop = lbl._gettop()+lbl._getheight()+_delta;
			   p.setHeight((int)(_mytop -p.getTop() -_delta/2.0));
			   
			   PanelWrapper imglist = new PanelWrapper();
			   imglist.Initialize(ba,"");
			   _scroll.getPanel().AddView(imglist.getObject(),0,p.getTop()+p.getHeight(),_bg.getWidth(),Common.DipToCurrent(1));
			   imglist.setColor(Colors.Gray);
          }
       }

        //--------------------------
        return "";}
	/**
	 * Adds the shift-rule section only in the VP version, when rules are forced visible or the
	 * list holds exactly one non-empty entry.
	 */
	public String _createdirekt_rules() throws Exception{
	    //Rules-------------------------
		if (global._isvpversion){
		    int lastPos;int pos; int posx; String tmp;
		    PanelWrapper p = new PanelWrapper();
		    p.Initialize(ba,"");
            int px = Common.PerXToCurrent(2,ba);
            int pxwith = modlayout._convertdefaultvalue(ba,Common.PerXToCurrent(8,ba),Common.PerXToCurrent(4,ba));
			int py = modlayout._convertdefaultvalue(ba,Common.PerYToCurrent(4,ba),Common.PerYToCurrent(8,ba));
            clsinterface last = new clsinterface();
            //Zählt nur die angezeigten Regeln
            posx = 0;
			if (_lsttmpregeln.IsInitialized()==false){_lsttmpregeln.Initialize();}

		    if (_show_rules || (_lsttmpregeln.getSize()==1 && _lsttmpregeln.Get(0).equals("")==false)){
		        lastPos = (_lsttmpregeln.getSize()-1);
		        for (pos = 0;pos <=lastPos;pos++){

		            // Empty entries are replaced by the "choose rule" prompt text so they render
		            // as a selectable placeholder.
		            if (_lsttmpregeln.Get(pos).equals("")){_lsttmpregeln.Set(pos,_text_schichtregel_wählen);}
		        }
		        _scroll.getPanel().AddView(p.getObject(),0,_mytop,_actwidth,_heighttext);
		        p.setColor(Colors.White);
		        _mytop = _mytop + _cdelta;

		        //Buttons einbinden. Vorher die Liste leeren
		        _lstradrules.Initialize();
		        // Only reachable when _show_rules is true with an empty list; one placeholder row
		        // is then shown.
		        if (_lsttmpregeln.getSize()==0){
		            //Default anzeigen
		            _lsttmpregeln.InsertAt(0,_text_schichtregel_wählen);
		        }
		        lastPos = (_lsttmpregeln.getSize()-1);
				clsxtraday._strudayruleitem r;

		        for (pos = 0;pos <=lastPos;pos++){
					r = new clsxtraday._strudayruleitem();
		            clsinterface txt = new clsinterface();
		            txt._initialize(ba,this,"Rule");
		            ButtonWrapper but = new ButtonWrapper();
		            but.Initialize(ba,"butRule");

		            tmp = "";
		            String st = BA.ObjectToString(_lsttmpregeln.Get(pos));
		            // Placeholder rows are shown as is, without a rule lookup.
		            if (st.startsWith(_text_schichtregel_wählen)){}
		            else{
						try{ //Evtl. ein Fehler
							if (st.equals("")){continue;}
							// Non-placeholder entries are stored as numeric rule IDs; fractions
							// are truncated by the int cast.
							double d = Double.parseDouble(st);
		                	int i = (int)(d);
		                	tmp = _rules._getregelfromid(i).Name;
			                // Rules named "DEL" are skipped entirely and do not advance posx.
			                if (tmp.equals("DEL")){continue;}
			                st = tmp;
						}
						catch(Exception eee){
							ba.setLastException(eee);
							Common.LogImpl("8107610168", Common.LastException(ba).getMessage(), 0);
                            st = tmp;
						}
		            }
		            //Hinzufügen Button
		            if (posx == 0){
		                _scroll.getPanel().AddView(but.getObject(),px,_mytop,pxwith,py);
                        but.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"addblue.png").getObject());
		            }
		            else{
		                //Minus-Button
		                _scroll.getPanel().AddView(but.getObject(),px,_mytop,pxwith,py);
                        but.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"removeblue.png").getObject());
		            }
		            // Tag 0 marks the add button; remove buttons hold the list index of their
		            // rule.
		            but.setTag(posx == 0 ? 0 : pos);
		            int txtx; int txtwidth;
		            // Every row after the first reuses the first field's left and width, keeping
		            // the fields aligned.
		            if (last.IsInitialized()){txtx=last._getleft();txtwidth=last._getwidth();}
		            else{txtx=but.getLeft()+but.getWidth()+Common.PerXToCurrent(1,ba);
		                txtwidth = _actwidth-but.getLeft()-but.getWidth()-Common.PerXToCurrent(3,ba);
		            }
		            txt._forcelinecolor = Colors.DarkGray;
		            // Field height is 80% of _buttonheight, e.g. 50 gives 40.
		            _scroll.getPanel().AddView(txt._createvaluefield().getObject(),txtx,_mytop,txtwidth,(int)(_buttonheight /100d*80));
		            txt._returnclsxtagesansicht = this;
		            txt._setisbutton(true);
		            txt._setmode(txt._mode_nothing);
		            txt._settext(st);
		            txt._tag = BA.NumberToString(pos);
		            _lstradrules.Add(txt);
		            // Overwritten two lines below; the row spacing actually used is _cdelta.
		            _mytop = txt._gettop() +txt._getheight()+Common.PerYToCurrent(2,ba);
					if (last.IsInitialized()==false){last = txt;}
					_mytop = txt._gettop() + txt._getheight() + _cdelta;
					posx++;
                }
				
				_mytop = _mytop+_delta;
				p.setHeight((int)(_mytop -p.getTop() -_delta/2.0));
				
				PanelWrapper imglist = new PanelWrapper();
				imglist.Initialize(ba,"");
				_scroll.getPanel().AddView(imglist.getObject(),0,p.getTop()+p.getHeight(),_bg.getWidth(),Common.DipToCurrent(1));
				imglist.setColor(Colors.Gray);
			}
		}

		//--------------------------
		return "";}
	/**
	 * Adds the hatching section when the shift has a hatching or _show_schraffur is already set;
	 * the flag latches true.
	 */
	public String _createdirekt_schraffur() throws Exception{
	    //Schraffur-------------------------------------------------------------------------------------------------------
 	   if (_temp_shift.Schraffur.equals("")==false){_show_schraffur=true;}
       if (_show_schraffur){

			int px = modlayout._convertdefaultvalue(ba,Common.PerXToCurrent(10,ba),Common.PerXToCurrent(6,ba));
			int py = modlayout._convertdefaultvalue(ba,Common.PerYToCurrent(6,ba),Common.PerYToCurrent(10,ba));
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba,"");
            // Panel height is 120% of the icon height, e.g. py 50 gives 60, leaving room to center
            // the icon.
            _scroll.getPanel().AddView(p.getObject(),0,_mytop,_actwidth,(int)(py /100d*120));
            p.setColor(Colors.White);
            //txtWert
            LabelWrapper txt = new LabelWrapper();
            txt.Initialize(ba,"");
            p.AddView(txt.getObject(),Common.PerXToCurrent(2,ba),Common.PerYToCurrent(1,ba),Common.PerXToCurrent(70,ba),Common.PerYToCurrent(8,ba));
            txt.setText(BA.ObjectToCharSequence(_text_schraffur));
            txt.setTextColor(Colors.Black);
            txt.setTextSize(modlayout._getfontsizeratio(ba, BA.NumberToString(6)));
            // Label height is fitted to its text, then the label is centered vertically in the
            // panel.
            txt.setHeight(_strutil.MeasureMultilineTextHeight(txt.getObject(),BA.ObjectToCharSequence(txt.getText())));
           txt.setTop((int)(p.getHeight()/2.0-txt.getHeight()/2.0));
            //Schraffur einbinden
            PanelWrapper iconschraffur = new PanelWrapper();
            iconschraffur.Initialize(ba,"icoSchraffur");
            PanelWrapper bmpBG = new PanelWrapper();
            bmpBG.Initialize(ba,"");
            String s = "";
           if (_temp_shift.Schraffur.equals("")==false){s = _temp_shift.Schraffur;}else{
               // Fallback asset is used when only the flag, not the shift, requests the section.
               s = "1489040000_bg.png";
           }
            p.AddView(iconschraffur.getObject(),(p.getWidth()-Common.PerXToCurrent(2,ba)-px),Common.PerYToCurrent(1,ba),px,py);
            iconschraffur.AddView(bmpBG.getObject(),0,0,iconschraffur.getWidth(),iconschraffur.getHeight());
            // Bitmap is sampled to the icon size to limit memory use.
            bmpBG.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),s,bmpBG.getWidth(),bmpBG.getHeight()).getObject());
            iconschraffur.setTop((int)(p.getHeight()/2.0-bmpBG.getHeight()/2.0));
            // Unlike the other sections, no separator line is added and the full panel height plus
            // _delta advances _mytop.
            _mytop = p.getTop() +p.getHeight();
			
			_mytop = _mytop +_delta;
		}


		//--------------------------
		return "";}
    public String _createdirekt_spesen() throws Exception{
// The expense row is built only in the VP version and only when an expense setting exists.
// Otherwise nothing is added and _mytop stays unchanged.
if (_global._isvpversion==__c.False) { 
if (true) return "";};
if (_global._mysql(ba)._getspesensetting().Exists==__c.False) { 
if (true) return "";};
clssql._strucspesenvorlage _spe = _temp_shift.Spesen;
String _währung = _global._währung;
// The name "!" with _show_spesen False skips the row. Any other template is always shown.
if ((_spe.Name.equals("!")) && _show_spesen==__c.False) { 
if (true) return "";};
String _wertxin = _währung;
// A name starting with "+" is shown in km instead of the currency.
if (_spe.Name.startsWith("+")) { 
_wertxin = "km";};
String _wert = "";
// "!" stands for the default expense setting
if ((_spe.Name.equals("!"))) { 
_wert = _global._mysql(ba)._getspesensetting().GeldProTag;
 }else {
_wert = _spe.Wert;
 };
anywheresoftware.b4a.objects.PanelWrapper _mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_mypan.Initialize(ba,"");
_scroll.getPanel().AddView((android.view.View)(_mypan.getObject()),(int) (0),_mytop,_actwidth,_heighttext);
_mypan.setColor(__c.Colors.White);
_mytop = (int) (_mytop+_delta/(double)2);
// Once the row has been drawn, the flag stays True, so a later rebuild shows the row even for the
// "!" default.
_show_spesen = __c.True;
anywheresoftware.b4a.objects.ButtonWrapper _butspesen = new anywheresoftware.b4a.objects.ButtonWrapper();
int _bwidth = (int) (_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (8),ba),__c.PerXToCurrent((float) (5),ba)));
int _bheight = _modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (5),ba),__c.PerYToCurrent((float) (8),ba));
_butspesen.Initialize(ba,"butSpesenauswahl");
_scroll.getPanel().AddView((android.view.View)(_butspesen.getObject()),(int) (_actwidth-__c.PerXToCurrent((float) (1),ba)-_bwidth),_mytop,_bwidth,_bheight);
_butspesen.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_folder_open).getObject()));
int _textobject_width = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (20),ba),__c.PerXToCurrent((float) (16),ba));
_txtspesen._initialize(ba,this,"chkSpesenChange");
_txtspesen._forcelinecolor = __c.Colors.DarkGray;
_scroll.getPanel().AddView((android.view.View)(_txtspesen._createvaluefield().getObject()),(int) (_butspesen.getLeft()-_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (1.5),ba))-_textobject_width),_mytop,_textobject_width,_heighttext);
_txtspesen._setunit(_wertxin);
_txtspesen._setmode(_txtspesen._mode_km_and_euro);
_txtspesen._settextcolor(__c.Colors.Black);
_txtspesen._settext(_wert);
// The button is centred vertically on the value field. For example, field top 110, field height 60
// and button height 40 give a button top of 110 + 30 - 20 = 120.
_butspesen.setTop((int) (_txtspesen._gettop()+_txtspesen._getheight()/(double)2-_butspesen.getHeight()/(double)2));
clsinterface _tline = new clsinterface();
_tline._initialize(ba,"","");
_tline._setlabellinenoshadow(__c.True);
// The label line is added with zero size. _mytop is then read back from its top and height after
// the label object and text are set.
_scroll.getPanel().AddView((android.view.View)(_tline._createlabelline().getObject()),(int) (0),_mytop,(int) (0),(int) (0));
_tline._setlabelobject((android.view.View)(_butspesen.getObject()));
_tline._settext(_global._gettranslate(ba,"oDayRulesEdit","TEXT_SPESEN_VERÄNDERN"));
_tline._settextcolor(_modlayout._getcolorfont(ba,"0206"));
_mytop = (int) (_tline._gettop()+_tline._getheight()+_delta);
// The white background covers the row up to half a delta above the new _mytop. For example, a top
// of 100, a delta of 20 and a label ending at 180 give _mytop = 200 and a height of 200 - 100 - 10
// = 90. The grey 1dip separator then sits at 190.
_mypan.setHeight((int) ((_mytop-_mypan.getTop()-_delta/(double)2)));
anywheresoftware.b4a.objects.PanelWrapper _tpan = new anywheresoftware.b4a.objects.PanelWrapper();
_tpan.Initialize(ba,"");
_scroll.getPanel().AddView((android.view.View)(_tpan.getObject()),(int) (0),(int) (_mypan.getTop()+_mypan.getHeight()),_bg.getWidth(),__c.DipToCurrent((int) (1)));
_tpan.setColor(__c.Colors.Gray);
return "";
}
public String _createdirektplanungex() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstshow = null;
anywheresoftware.b4a.objects.collections.List _lstshownames = null;
anywheresoftware.b4a.objects.PanelWrapper _t = null;
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
_global._addtolog(ba,"clsTagesansicht_CreateDirektPlanungEx : Schicht anzeigen Start");
_lstshow = new anywheresoftware.b4a.objects.collections.List();
_lstshow = _global._getlistshowfast(ba);
_lstshownames = new anywheresoftware.b4a.objects.collections.List();
_lstshownames = _global._mysql(ba)._getappsettings().ReihenfolgeSchichten;
// _blinkspeed is reset to 0 and then used as an index into _lstintervallnames below, so that list
// must hold at least one entry before this method runs.
_blinkspeed = (int) (0);
// Hidden shift names are filtered out of the order list only when _ishidedempty reports False.
if (_global._mysql(ba)._ishidedempty()==__c.False) { 
_global._mysql(ba)._filterhidednames(_lstshownames);};
// With no shifts to show, the user sees a message and the view closes, and none of the rows are
// built.
if (_lstshow.getSize()==0) { 
__c.MsgboxAsync(BA.ObjectToCharSequence(_fehler_keine_schicht),BA.ObjectToCharSequence(""),ba);
_close();
 }else {
_bg.RemoveAllViews();
_showname = _text_schicht_direkt;
_loadshift();
// temporary panel that only serves as the canvas target while the header is painted
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_t = new anywheresoftware.b4a.objects.PanelWrapper();
_t.Initialize(ba,"");
_bg.AddView((android.view.View)(_t.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
_can.Initialize((android.view.View)(_t.getObject()));
_painttop();
_butagenda.setVisible(__c.False);
int _dimm = _modlayout._convertdefaultvalue(ba,(int) ((_modlayout._defaultimagewidth(ba)/(double)100)*60),(int) ((_modlayout._defaultimagewidth(ba)/(double)100)*60));
int _my = (int) ((_modlayout._defaultimageheight(ba)/(double)100)*60);
_butstar.Initialize(ba,"butStar");
_panheader.AddView((android.view.View)(_butstar.getObject()),(int) (_actwidth-_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (3),ba),__c.PerXToCurrent((float) (2),ba))-_dimm),__c.PerYToCurrent((float) (2),ba),_dimm,_my);
_butstar.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"staroff.png").getObject()));
try { 
// A BlinkIntervall that does not parse as a number throws here; the catch only logs it, so the
// star keeps the "staroff" image and the layout continues.
if (Double.parseDouble(_temp_shift.BlinkIntervall)>0) { 
_butstar.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"star.png").getObject()));};
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("8107085861",BA.ObjectToString(__c.LastException(ba)),(int) (0));
 };
_txtintervall._initialize(ba,this,"txtIntervall");
// At -100%X the dropdown sits outside the visible area.
_panheader.AddView((android.view.View)(_txtintervall._createdropdownmenu().getObject()),(int) (-__c.PerXToCurrent((float) (100),ba)),(int) (0),__c.PerXToCurrent((float) (30),ba),_heighttext);
_txtintervall._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(__c.Null)),_lstintervallnames,BA.ObjectToString(_lstintervallnames.Get(_blinkspeed)),"");
_scroll.Initialize(ba,__c.PerYToCurrent((float) (1),ba));
// The height given here is only a placeholder until the option panels exist and the real height is
// set further down.
_bg.AddView((android.view.View)(_scroll.getObject()),(int) (0),_heighttoppanel,_actwidth,__c.PerYToCurrent((float) (5),ba));
_mytop = __c.PerYToCurrent((float) (0.5),ba);
// The order of these builders is the on-screen order. Each one adds its row at _mytop and moves
// _mytop past it, so reordering the calls reorders the rows, and a builder that returns early
// leaves no gap.
_createschichtauswahlex();
_paintdirekt_pausenex();
_createdirekt_notizex();
_createdirekt_spesen();
_createdirekt_provision();
_createdirkt_alarm();
_createdirekt_schraffur();
_createtermrepeatex();
if (_global._islanguagegerman(ba)) { 
_createdirekt_rules();};
_paintshift_quickmenu();
_showicon();
_lstmenupanel.Initialize();
_paintoptionpanel(_text_abbrechen,"abort.png");
_paintoptionpanel(_text_speichern,"ok.png");
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
_pp = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstmenupanel.Get(_lstmenupanel.getSize()-1)));
// The scroll view is sized to end at the top of the last option panel painted above. This is why
// the two _paintoptionpanel calls must come first; with an empty _lstmenupanel the Get(size-1)
// call would fail.
_scroll.setHeight((int) (_pp.getTop()-_heighttoppanel));
// The inner panel height equals the final _mytop, so every row added after this line would fall
// outside the scrollable area.
_scroll.getPanel().setHeight(_mytop);
// The temporary canvas panel is only needed while the header is painted. It is removed and both
// references are cleared so the canvas no longer points at a detached view.
_t.RemoveView();
_t = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Null));
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) __c.Null;
 };
return "";
}
public String _createdirkt_alarm() throws Exception{
clsinterface _txt = null;
anywheresoftware.b4a.objects.PanelWrapper _mpan = null;
anywheresoftware.b4a.objects.PanelWrapper _pic = null;
String _fileimg = "";
anywheresoftware.b4a.objects.PanelWrapper _tpan = null;
// _proofwecker runs first because it sets _wecker_tagesalarm_wurde_gesetzt, which decides whether
// the alarm row appears. The row is skipped only when no day alarm was set and the row has not
// been shown before.
_proofwecker();
if (_wecker_tagesalarm_wurde_gesetzt==__c.False && _show_alarm==__c.False) { 
if (true) return "";};
_txt = new clsinterface();
_txt._initialize(ba,"","");
_mpan = new anywheresoftware.b4a.objects.PanelWrapper();
_mpan.Initialize(ba,"");
_pic = new anywheresoftware.b4a.objects.PanelWrapper();
_pic.Initialize(ba,"picAlarm");
_txtweckzeit._initialize(ba,this,"txtWeckzeit");
_scroll.getPanel().AddView((android.view.View)(_mpan.getObject()),(int) (0),_mytop,_actwidth,_heighttext);
_mpan.setColor(__c.Colors.White);
_mytop = (int) (_mytop+_delta/(double)2);
// As with expenses, the row stays visible on later rebuilds once it has been drawn.
_show_alarm = __c.True;
int _bwidth = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (8),ba),__c.PerXToCurrent((float) (5),ba));
int _bheight = _modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (5),ba),__c.PerYToCurrent((float) (8),ba));
_scroll.getPanel().AddView((android.view.View)(_pic.getObject()),(int) (_actwidth-_bwidth-__c.PerXToCurrent((float) (1),ba)),_mytop,_bwidth,_bheight);
// The icon reflects _boolalarmaktiv: "alarmoff" when it is False, "alarmon" otherwise.
_fileimg = (_boolalarmaktiv==__c.False) ? "alarmoff.png" : "alarmon.png";
_pic.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_fileimg).getObject()));
int _textobject_width = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (20),ba),__c.PerXToCurrent((float) (16),ba));
_scroll.getPanel().AddView((android.view.View)(_txtweckzeit._createvaluefield().getObject()),(int) (_pic.getLeft()-__c.PerXToCurrent((float) (2),ba)-_textobject_width),_mytop,_textobject_width,_heighttext);
_txtweckzeit._settextcolor(__c.Colors.Black);
_txtweckzeit._forcelinecolor = __c.Colors.Black;
_txtweckzeit._setmode(_txtweckzeit._mode_time);
_txtweckzeit._setvalue(_tmpweckerzeit);
// _mytop is advanced before the icon is recentred, so the label line below starts under the value
// field rather than under the icon.
_mytop = (int) (_txtweckzeit._gettop()+_txtweckzeit._getheight()+_delta);
_pic.setTop((int) (_txtweckzeit._gettop()+_txtweckzeit._getheight()/(double)2-_pic.getHeight()/(double)2));
_txt._initialize(ba,"","");
_txt._setlabellinenoshadow(__c.True);
_scroll.getPanel().AddView((android.view.View)(_txt._createlabelline().getObject()),__c.PerXToCurrent((float) (1),ba),_mytop,__c.PerXToCurrent((float) (10),ba),_modlayout._defaultvaluefieldheight(ba));
_txt._setlabelobject((android.view.View)(_pic.getObject()));
_txt._settext(_global._gettranslate(ba,"oDayEdit","TEXT_WECKER"));
_txt._settextcolor(_modlayout._getcolorfont(ba,"0206"));
_mytop = (int) (_txt._gettop()+_txt._getheight()+_delta);
// The same height rule as the expense row applies: the background ends half a delta above the next
// row's start.
_mpan.setHeight((int) ((_mytop-_mpan.getTop()-_delta/(double)2)));
_tpan = new anywheresoftware.b4a.objects.PanelWrapper();
_tpan.Initialize(ba,"");
_scroll.getPanel().AddView((android.view.View)(_tpan.getObject()),(int) (0),(int) (_mpan.getTop()+_mpan.getHeight()),_bg.getWidth(),__c.DipToCurrent((int) (1)));
_tpan.setColor(__c.Colors.Gray);
return "";
}

/**
 * Builds the reminder dialog inside _pangray: a title with an OK button, a row of day offsets, a
 * time field and a "no reminder" option. It always returns an empty string.
 */
public String  _createeventalarm() throws Exception{
PanelWrapper _pn = new PanelWrapper();
_pn.Initialize(ba,"DoNothing");
new LabelWrapper().Initialize(ba,"");
String _translationtext_erinnerung = _global._gettranslate(ba,"xTagesansicht","TEXT_ERINNERUNG");
String _translationtext_tage_vorher = _global._gettranslate(ba,"xTagesansicht","TEXT_TAGE_VORHER");
String _translationtext_wecker_zeit = _global._gettranslate(ba,"oDayEdit","TEXT_WECKER_ZEIT");
String _translationtext_ok = _global._gettranslate(ba,"Setting","SETT_OK");
String _translationtext_keine_erinnerung = _global._gettranslate(ba,"xTagesansicht","TEXT_KEINE_ERINNERUNG");
// Works from copies of the stored reminder, so the dialog shows the values as they were when it
// was built.
String _item_reminder_time_local = _item_reminder_time;
int _item_reminder_days_local = _item_reminder_days;

GradientDrawable _pnbackground = new GradientDrawable();
_pnbackground.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{__c.Colors.ARGB(255,255,255,255),__c.Colors.ARGB(255,255,255,255)});
_pnbackground.setCornerRadius(25.0F);

// Small helper panel that only hosts the canvas used to measure text widths.
CanvasWrapper _canvas = new CanvasWrapper();
PanelWrapper _canvashost = new PanelWrapper();
_canvashost.Initialize(ba,"");
_bg.AddView(_canvashost.getObject(),0,0,__c.PerXToCurrent(2.0F,ba),__c.PerXToCurrent(2.0F,ba));
_canvas.Initialize(_canvashost.getObject());

_paneventalarm.Initialize(ba,"panEventAlarm");
// Full-screen overlay; the semi-transparent black colour dims everything behind the dialog.
_pangray.AddView(_paneventalarm.getObject(),0,0,__c.PerXToCurrent(100.0F,ba),__c.PerYToCurrent(100.0F,ba));
_paneventalarm.setColor(__c.Colors.ARGB(120,0,0,0));
// The dialog spans 10%x to 90%x horizontally and starts at 30%y. Its height is replaced at the end
// once the content is known.
_paneventalarm.AddView(_pn.getObject(),__c.PerXToCurrent(10.0F,ba),__c.PerYToCurrent(30.0F,ba),__c.PerXToCurrent(80.0F,ba),__c.PerYToCurrent(50.0F,ba));

LabelWrapper _lbltitle = new LabelWrapper();
_lbltitle.Initialize(ba,"");
int _labelfontsize = _modlayout._getfontsizeratio(ba,"9");
_pn.AddView(_lbltitle.getObject(),0,__c.PerYToCurrent(1.0F,ba),__c.PerXToCurrent(30.0F,ba),__c.PerYToCurrent(8.0F,ba));
_lbltitle.setText(BA.ObjectToCharSequence(_translationtext_erinnerung));
_lbltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbltitle.setTextSize(_labelfontsize);
// Height comes from the measured text and width from the canvas plus 1%x of slack, so long
// translations are not clipped.
_lbltitle.setHeight(_strutil.MeasureMultilineTextHeight(_lbltitle.getObject(),BA.ObjectToCharSequence(_lbltitle.getText())));
_lbltitle.setWidth((int) (_canvas.MeasureStringWidth(_translationtext_erinnerung,__c.Typeface.DEFAULT_BOLD,_labelfontsize)+__c.PerXToCurrent(1.0F,ba)));
_lbltitle.setLeft(_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent(4.0F,ba),__c.PerXToCurrent(2.0F,ba)));
_lbltitle.setTextColor(__c.Colors.Black);
// The separator line sits 1%y below the title's bottom edge. Later rows are stacked from this
// value.
int _calc_line_top = _lbltitle.getHeight()+_lbltitle.getTop()+__c.PerYToCurrent(1.0F,ba);

PanelWrapper _panreminder = new PanelWrapper();
_panreminder.Initialize(ba,"panReminder");
LabelWrapper _lblokreminder = new LabelWrapper();
_lblokreminder.Initialize(ba,"");
int _pnwidth = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent(8.0F,ba),__c.PerXToCurrent(4.0F,ba));
// Places the OK panel flush right, leaving the same margin the title keeps on the left.
_pn.AddView(_panreminder.getObject(),_pn.getWidth()-_pnwidth-_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent(4.0F,ba),__c.PerXToCurrent(2.0F,ba)),__c.PerYToCurrent(1.0F,ba),_pnwidth,_modlayout._convertdefaultvalue(ba,__c.PerYToCurrent(5.0F,ba),__c.PerYToCurrent(9.0F,ba)));
_panreminder.AddView(_lblokreminder.getObject(),0,0,_panreminder.getWidth(),_panreminder.getHeight());
_lblokreminder.setText(BA.ObjectToCharSequence(_translationtext_ok));
_lblokreminder.setTypeface(__c.Typeface.DEFAULT);
_lblokreminder.setTextSize(_labelfontsize);
_lblokreminder.setHeight(_strutil.MeasureMultilineTextHeight(_lblokreminder.getObject(),BA.ObjectToCharSequence(_lblokreminder.getText())));
_lblokreminder.setWidth((int) (_canvas.MeasureStringWidth(_translationtext_ok,__c.Typeface.DEFAULT,_labelfontsize)+__c.PerXToCurrent(1.0F,ba)));
// Centres the OK text horizontally inside its panel.
_lblokreminder.setLeft((int) (_panreminder.getWidth()/2.0-_lblokreminder.getWidth()/2.0));
_lblokreminder.setTextColor(_modlayout._colblue);

PanelWrapper _panline = new PanelWrapper();
_panline.Initialize(ba,"");
_pn.AddView(_panline.getObject(),0,_calc_line_top,_pn.getWidth(),__c.DipToCurrent(1));
_panline.setColor(__c.Colors.LightGray);

LabelWrapper _lbldaysbefore = new LabelWrapper();
_lbldaysbefore.Initialize(ba,"");
int _labelfontsizesmall = _modlayout._getfontsizeratio(ba,"7");
_pn.AddView(_lbldaysbefore.getObject(),__c.PerXToCurrent(4.0F,ba),_calc_line_top+__c.PerYToCurrent(2.0F,ba),__c.PerXToCurrent(30.0F,ba),__c.PerYToCurrent(8.0F,ba));
_lbldaysbefore.setText(BA.ObjectToCharSequence(_translationtext_tage_vorher));
_lbldaysbefore.setTextSize(_labelfontsizesmall);
_lbldaysbefore.setHeight(_strutil.MeasureMultilineTextHeight(_lbldaysbefore.getObject(),BA.ObjectToCharSequence(_lbldaysbefore.getText())));
_lbldaysbefore.setWidth((int) (_canvas.MeasureStringWidth(_translationtext_tage_vorher,__c.Typeface.DEFAULT,_labelfontsizesmall)+__c.PerXToCurrent(1.0F,ba)));
_lbldaysbefore.setTextColor(__c.Colors.Black);

int _item_top = _lbldaysbefore.getHeight()+_lbldaysbefore.getTop()+__c.PerYToCurrent(1.0F,ba);
int _item_days_width = __c.PerXToCurrent(2.0F,ba);
// Eight cells share the dialog width minus 4%x. For example, a width of 840 px with 4%x = 40 px
// gives (840 - 40) / 8 = 100 px per cell.
int _item_calendar_width = (int) ((_pn.getWidth()-__c.PerXToCurrent(4.0F,ba))/8.0);
_lstdaysbefore.Initialize();
PanelWrapper _panday = new PanelWrapper();
// One selectable cell per offset, from 0 down to -7 days before the event.
for (int _tempz = 0; _tempz >= -7; _tempz--) {
_panday.Initialize(ba,"panDaysBefore");
_pn.AddView(_panday.getObject(),_item_days_width,_item_top,_item_calendar_width,_modlayout._convertdefaultvalue(ba,__c.PerYToCurrent(6.0F,ba),__c.PerYToCurrent(10.0F,ba)));
LabelWrapper _lblday = new LabelWrapper();
_lblday.Initialize(ba,"");
int _dayfontsize = _modlayout._getfontsizeratio(ba,"7");
_panday.AddView(_lblday.getObject(),__c.PerXToCurrent(4.0F,ba),_item_top+__c.PerYToCurrent(3.0F,ba),__c.PerXToCurrent(30.0F,ba),__c.PerYToCurrent(8.0F,ba));
_lblday.setText(BA.ObjectToCharSequence(_tempz));
_lblday.setTextSize(_dayfontsize);
_lblday.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblday.setHeight(_strutil.MeasureMultilineTextHeight(_lblday.getObject(),BA.ObjectToCharSequence(_lblday.getText())));
_lblday.setWidth((int) _canvas.MeasureStringWidth(_lblday.getText(),__c.Typeface.DEFAULT_BOLD,_dayfontsize));
_lblday.setTextColor(__c.Colors.Black);
// Only the offset equal to the stored reminder days is shown in blue. A stored value outside 0..-7
// leaves every cell black.
if (_tempz==_item_reminder_days_local) {
_lblday.setTextColor(_modlayout._colblue);
}
_lblday.setTop((int) (_panday.getHeight()/2.0-_lblday.getHeight()/2.0));
_lblday.setLeft((int) (_panday.getWidth()/2.0-_lblday.getWidth()/2.0));
// The label tag holds the offset itself (0, -1, ... -7).
_lblday.setTag(_tempz);
// The panel tag is read before the Add, so it equals the label's index in _lstdaysbefore. For
// example, the cell for -3 gets tag 3.
_panday.setTag(_lstdaysbefore.getSize());
_lstdaysbefore.Add(_lblday.getObject());
// Advances the x position so the cells sit side by side from 2%x onward.
_item_days_width += _item_calendar_width;
}

// All cells share the same top and height, so the last cell (-7) is enough to place the next row
// 2%y below them.
int _calc_line_top_2 = _panday.getTop()+_panday.getHeight()+__c.PerYToCurrent(2.0F,ba);
int _item_time_width = __c.PerXToCurrent(30.0F,ba);
_txtremindertime._initialize(ba,_actname,"");
// The time field is right-aligned with a 2%x margin and sits on the same row as its caption.
_pn.AddView(_txtremindertime._createvaluefield().getObject(),_pn.getWidth()-__c.PerXToCurrent(2.0F,ba)-_item_time_width,_calc_line_top_2,_item_time_width,_modlayout._defaultvaluefieldheight(ba));
_txtremindertime._setmode(_txtremindertime._mode_time);
// Fills the field from the local copy, so the stored reminder value itself is not read again here.
_txtremindertime._setvalue(_item_reminder_time_local);

LabelWrapper _lbldaysbefore2 = new LabelWrapper();
_lbldaysbefore2.Initialize(ba,"");
int _labelfontsizetime = _modlayout._getfontsizeratio(ba,"7");
_pn.AddView(_lbldaysbefore2.getObject(),__c.PerXToCurrent(4.0F,ba),_calc_line_top_2,__c.PerXToCurrent(30.0F,ba),__c.PerYToCurrent(8.0F,ba));
_lbldaysbefore2.setText(BA.ObjectToCharSequence(_translationtext_wecker_zeit));
_lbldaysbefore2.setTextSize(_labelfontsizetime);
_lbldaysbefore2.setHeight(_strutil.MeasureMultilineTextHeight(_lbldaysbefore2.getObject(),BA.ObjectToCharSequence(_lbldaysbefore2.getText())));
_lbldaysbefore2.setWidth((int) (_canvas.MeasureStringWidth(_translationtext_wecker_zeit,__c.Typeface.DEFAULT,_labelfontsizetime)+__c.PerXToCurrent(1.0F,ba)));
_lbldaysbefore2.setTextColor(__c.Colors.Black);
// Vertically centred on the time field.
_lbldaysbefore2.setTop((int) (_txtremindertime._gettop()+_txtremindertime._getheight()/2.0-_lbldaysbefore2.getHeight()/2.0));

// The second separator is placed 3%y below the time row.
int _calc_line_top_3 = _lbldaysbefore2.getHeight()+_lbldaysbefore2.getTop()+__c.PerYToCurrent(3.0F,ba);
PanelWrapper _panline2 = new PanelWrapper();
_panline2.Initialize(ba,"");
_pn.AddView(_panline2.getObject(),0,_calc_line_top_3,_pn.getWidth(),__c.DipToCurrent(1));
_panline2.setColor(__c.Colors.LightGray);

LabelWrapper _lblnoalarm = new LabelWrapper();
_lblnoalarm.Initialize(ba,"");
int _labelfontsizenoalarm = _modlayout._getfontsizeratio(ba,"8");
_pn.AddView(_lblnoalarm.getObject(),__c.PerXToCurrent(4.0F,ba),_calc_line_top_3+__c.PerYToCurrent(1.0F,ba),__c.PerXToCurrent(70.0F,ba),__c.PerYToCurrent(8.0F,ba));
_lblnoalarm.setText(BA.ObjectToCharSequence(_translationtext_keine_erinnerung));
_lblnoalarm.setTextSize(_labelfontsizenoalarm);
_lblnoalarm.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblnoalarm.setHeight(_strutil.MeasureMultilineTextHeight(_lblnoalarm.getObject(),BA.ObjectToCharSequence(_lblnoalarm.getText())));
_lblnoalarm.setWidth((int) (_canvas.MeasureStringWidth(_translationtext_keine_erinnerung,__c.Typeface.DEFAULT_BOLD,_labelfontsizenoalarm)+__c.PerXToCurrent(1.0F,ba)));
_lblnoalarm.setTextColor(_modlayout._colblue);
// Centres the "no reminder" text across the whole dialog width.
_lblnoalarm.setLeft((int) (_pn.getWidth()/2.0-_lblnoalarm.getWidth()/2.0));

// Transparent panel that catches taps on the "no reminder" area.
PanelWrapper _pannoalarm = new PanelWrapper();
_pannoalarm.Initialize(ba,"panReminderNoAction");
// Starts at the second separator and spans the full width, so a tap anywhere in that band is
// caught, not just on the text.
_pn.AddView(_pannoalarm.getObject(),0,_panline2.getTop(),_pn.getWidth(),__c.PerYToCurrent(20.0F,ba));

// Shrinks or grows the dialog to end 1%y below the last label. This relies on every child being
// positioned before this point.
_pn.setHeight(_lblnoalarm.getHeight()+_lblnoalarm.getTop()+__c.PerYToCurrent(1.0F,ba));

// Measuring is finished. The helper panel is detached from _bg and both references are dropped.
_canvashost.RemoveView();
_canvashost = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) __c.Null);
_canvas = (CanvasWrapper) __c.Null;
// Rounded white background with 25 px corners. Both gradient colours are identical, so the result
// is a plain fill.
_pn.setBackground(_pnbackground.getObject());
return "";
}
public String  _createnameex() throws Exception{
int _addy = 0;
anywheresoftware.b4a.objects.PanelWrapper _pandummy = null;
anywheresoftware.b4a.objects.PanelWrapper _pandummy2 = null;
_addy = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
// white background behind the name and note fields
_pandummy = new anywheresoftware.b4a.objects.PanelWrapper();
_pandummy.Initialize(ba,"");
_scroll.getPanel().AddView((android.view.View)(_pandummy.getObject()),(int) (0),_mytop,_actwidth,_heighttext);
_pandummy.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_txtname._initialize(ba,this,"txtName");
// This line color is set on _txtnotiz before that field is initialized at the next field. The
// field's own gray line color is set again after its creation.
_txtnotiz._forcelinecolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_scroll.getPanel().AddView((android.view.View)(_txtname._createvaluefield().getObject()),_addy,_mytop,(int) (_actwidth-_addy*2),_heighttext);
_txtname._forcelinecolor = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
_txtname._setmode(_txtname._mode_textfield);
_txtname._textfield_standardtext = _text_name;
_txtname._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_txtname._setvalue(_item_name);
_txtname._setdialogtext(_text_name);
_txtname._showpresets_termine = anywheresoftware.b4a.keywords.Common.True;
// Each field's top plus height becomes the next _mytop, so the note field is stacked directly
// under the name field.
_mytop = (int) (_txtname._gettop()+_txtname._getheight());
_txtnotiz._initialize(ba,this,"txtNotiz");
// The note field is 1.3 times the text height, for example 40 px gives 52 px.
_scroll.getPanel().AddView((android.view.View)(_txtnotiz._createvaluefield().getObject()),_addy,_mytop,(int) (_actwidth-_addy*2),(int) (_heighttext*1.3));
_txtnotiz._forcelinecolor = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
_txtnotiz._setmode(_txtnotiz._mode_textfield);
_txtnotiz._textfield_standardtext = _text_beschreibung;
_txtnotiz._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_txtnotiz._setvalue(_item_notiz);
_txtnotiz._setdialogtext(_text_beschreibung);
_mytop = (int) (_txtnotiz._gettop()+_txtnotiz._getheight());
// The white background is stretched to the end of the note field plus half a delta. For example,
// top 100, _mytop 230 and delta 20 gives a height of 140.
_pandummy.setHeight((int) ((_mytop-_pandummy.getTop()+_delta/(double)2)));
// thin gray separator line below the section
_pandummy2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pandummy2.Initialize(ba,"");
// The separator is 1 dip tall and as wide as _bg, not _actwidth. It sits right at the bottom edge
// of the white panel, so the panel height must be final before this line.
_scroll.getPanel().AddView((android.view.View)(_pandummy2.getObject()),(int) (0),(int) (_pandummy.getTop()+_pandummy.getHeight()),_bg.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pandummy2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// The next section starts one full delta below the note field. Half of that gap is covered by the
// white panel and half is left open.
_mytop = (int) (_mytop+_delta);
return "";
}
public String  _createschichtauswahlex() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _radschichtnichts = null;
anywheresoftware.b4a.objects.PanelWrapper _panrahmen = null;
anywheresoftware.b4a.objects.PanelWrapper _pandummy = null;
anywheresoftware.b4a.objects.PanelWrapper _pandummy2 = null;
int _ww = 0;
int _hh = 0;
int _buttonheightmax = 0;
_radschichtnichts = new velveto.VerdienstplanerTrail.clsinterface();
_radschichtnichts._initialize(ba,"","");
// black frame drawn behind the shift color button
_panrahmen = new anywheresoftware.b4a.objects.PanelWrapper();
_panrahmen.Initialize(ba,"");
_ww = 0;
_hh = 0;
_ww = (int) (_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),ba)));
_hh = (int) (_modlayout._defaultvaluefieldheight(ba));
// Every step of the shift section runs inside this try. If any step throws, the exception is only
// logged, and the views added so far stay in the scroll panel without their separator line.
try { _pandummy = new anywheresoftware.b4a.objects.PanelWrapper();
_pandummy.Initialize(ba,"");
_scroll.getPanel().AddView((android.view.View)(_pandummy.getObject()),(int) (0),_mytop,_actwidth,_heighttext);
_pandummy.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_buttonheightmax = (int) (_buttonheight);
if (_modlayout._is_tablet /*boolean*/ ) { 
// On a tablet the row height is raised to 120 percent, for example 50 becomes 60. A landscape
// tablet then overrides both this height and the button height with 5 percent of the screen
// height.
_buttonheightmax = (int) (_buttonheightmax/(double)100*120);
 };
if (_modlayout._istabletquerformat(ba)) { 
_buttonheightmax = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba));
_hh = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba));
 };
// The header line is placed at 0,0 with zero height. The next top is read back from the header
// afterwards, so its real position and height must come from inside _createheaderline.
_scroll.getPanel().AddView((android.view.View)(_radschichtnichts._createheaderline().getObject()),(int) (0),(int) (0),_actwidth,(int) (0));
_radschichtnichts._settextcolor(_modlayout._getcolorfont(ba,"0206"));
// header without background
_radschichtnichts._header_nobg = anywheresoftware.b4a.keywords.Common.True;
_radschichtnichts._setvalue(_text_schicht);
_mytop = (int) (_radschichtnichts._gettop()+_radschichtnichts._getheight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_butcolor.Initialize(ba,"butShiftcolor");
_scroll.getPanel().AddView((android.view.View)(_butcolor.getObject()),(int) (_actwidth-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)-_ww),_mytop,_ww,_hh);
// The shift color comes back as a string and is parsed as a double before the int cast, so a value
// with a fraction is truncated. A value that does not parse throws, and the catch below then skips
// the rest of the section.
_butcolor.setColor((int)(Double.parseDouble(_modlayout._checkcolorshift(ba,_temp_shift))));
// The frame is added after the button at one dip outside each edge, 2 dips wider and taller.
// Adding a view puts it on top, so BringToFront is needed to keep the button above its frame.
_scroll.getPanel().AddView((android.view.View)(_panrahmen.getObject()),(int) (_butcolor.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_butcolor.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_butcolor.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_butcolor.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_panrahmen.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_butcolor.BringToFront();
_radschicht._initialize(ba,_actname,"radSchicht");
_radschicht._forcelinecolor = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
// The shift field fills the width from 1 percent of the screen to 4 percent short of the color
// button's left edge. For this, the button must already be placed.
_scroll.getPanel().AddView((android.view.View)(_radschicht._createvaluefield().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),_mytop,(int) (_butcolor.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)),_buttonheightmax);
_radschicht._setisbutton(anywheresoftware.b4a.keywords.Common.True);
_radschicht._setmode(_radschicht._mode_nothing);
if (_global._mysql(ba)._getappsettings().ShowOldButtons==anywheresoftware.b4a.keywords.Common.False) { 
_radschicht._settextcolor(_modlayout._getcolorfont(ba,"0207"));
 };
// The field keeps a reference back to this view, which it can use to report the chosen shift.
_radschicht._returnclsxtagesansicht = this;
_radschicht._settext(_temp_shift.Schichtname);
_mytop = (int) (_radschicht._gettop()+_radschicht._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba));
// The time section is built while the white panel is still open, so its views fall inside this
// section. The panel height is only set after it returns.
_createuhrzeitex();
// The white panel here ends half a delta above the current top, while the other two sections
// extend it half a delta below. _mytop is also not advanced by delta at the end, so the next
// section starts right at _mytop.
_pandummy.setHeight((int) ((_mytop-_pandummy.getTop()-_delta/(double)2)));
_pandummy2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pandummy2.Initialize(ba,"");
_scroll.getPanel().AddView((android.view.View)(_pandummy2.getObject()),(int) (0),(int) (_pandummy.getTop()+_pandummy.getHeight()),_bg.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pandummy2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 } 
       catch (Exception e271) {
			ba.setLastException(e271); anywheresoftware.b4a.keywords.Common.LogImpl("8107151413",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
public String  _createtermcolorex() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labtext = null;
anywheresoftware.b4a.objects.LabelWrapper _labhintergrundfarbe = null;
anywheresoftware.b4a.objects.LabelWrapper _lab3 = null;
anywheresoftware.b4a.objects.PanelWrapper _pandummy = null;
anywheresoftware.b4a.objects.PanelWrapper _pandummy2 = null;
int _wwcolor = 0;
int _hhcolor = 0;
int _delta01 = 0;
int _fontsize = 0;
int _fontsize2 = 0;
String[] _coloritems = null;
// When colors are hidden, nothing is added and _mytop does not change.
if (_show_color) { 
_labtext = new anywheresoftware.b4a.objects.LabelWrapper();
_labtext.Initialize(ba,"");
_labhintergrundfarbe = new anywheresoftware.b4a.objects.LabelWrapper();
_labhintergrundfarbe.Initialize(ba,"");
_pandummy = new anywheresoftware.b4a.objects.PanelWrapper();
_pandummy.Initialize(ba,"");
_pandummy2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pandummy2.Initialize(ba,"");
_hhcolor = (int) (_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba)));
_wwcolor = (int) (_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)));
_fontsize = (int) (_modlayout._getfontsizeratio(ba,"q5"));
_delta01 = (int) (_modlayout._convertdefaultvaluex(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)));
_scroll.getPanel().AddView((android.view.View)(_pandummy.getObject()),(int) (0),_mytop,_actwidth,_heighttext);
_pandummy.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lab3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab3.Initialize(ba,"");
_fontsize2 = (int) (_modlayout._getfontsizeratio(ba,"5"));
_scroll.getPanel().AddView((android.view.View)(_lab3.getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lab3.setText(BA.ObjectToCharSequence(_global._gettranslate(ba,"xTagesansicht","TEXT_FARBE_W\u00c4HLEN")));
_lab3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_lab3.setTextSize((float) (_fontsize2));
_lab3.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab3.getObject()),BA.ObjectToCharSequence(_lab3.getText())));
// The label width is the measured text width plus 1 percent of the screen width, so the text does
// not wrap.
_lab3.setWidth((int) (_can.MeasureStringWidth(_global._gettranslate(ba,"xTagesansicht","TEXT_FARBE_W\u00c4HLEN"),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_fontsize2))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
_lab3.setLeft(_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)));
_lab3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_mytop = (int) (_lab3.getHeight()+_lab3.getTop());
_panfarben.Initialize(ba,"");
_buttextfarbe.Initialize(ba,"butTextfarbe");
_buthintergrundfarbe.Initialize(ba,"butHintergrundfarbe");
_scroll.getPanel().AddView((android.view.View)(_panfarben.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),_mytop,(int) (_actwidth-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)),_hhcolor);
_panfarben.AddView((android.view.View)(_buttextfarbe.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba),_wwcolor,_hhcolor);
_panfarben.AddView((android.view.View)(_buthintergrundfarbe.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba),_buttextfarbe.getTop(),_buttextfarbe.getWidth(),_buttextfarbe.getHeight());
_panfarben.AddView((android.view.View)(_labtext.getObject()),(int) (_buttextfarbe.getLeft()+_buttextfarbe.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba));
_panfarben.AddView((android.view.View)(_labhintergrundfarbe.getObject()),(int) (_buthintergrundfarbe.getLeft()+_buthintergrundfarbe.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba));
// This height is provisional, the button top doubled plus the button height. It is replaced below
// once the buttons are laid out again.
_panfarben.setHeight((int) (_buttextfarbe.getTop()*2+_buttextfarbe.getHeight()));
_labtext.setText(BA.ObjectToCharSequence(_text_textfarbe));
_labtext.setTextColor(_color_font);
_labtext.setTextSize((float) (_fontsize));
_labhintergrundfarbe.setText(BA.ObjectToCharSequence(_text_hintergrundfarbe));
_labhintergrundfarbe.setTextColor(_color_font);
_labhintergrundfarbe.setTextSize((float) (_fontsize));
// Widths come from the measured text plus _delta01, using a null typeface. The lefts below then
// chain button, label, button, label, each separated by _delta01, or by half of it between the
// first button and its label. These new lefts overwrite the first placements made with AddView.
_labhintergrundfarbe.setWidth((int) (_getmeasurewidthsize(_labhintergrundfarbe.getText(),(int) (_labhintergrundfarbe.getTextSize()),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Null)))+_delta01));
_labtext.setWidth((int) (_getmeasurewidthsize(_labtext.getText(),(int) (_labtext.getTextSize()),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Null)))+_delta01));
_labtext.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_labtext.getObject()),BA.ObjectToCharSequence(_labtext.getText())));
_labhintergrundfarbe.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_labhintergrundfarbe.getObject()),BA.ObjectToCharSequence(_labhintergrundfarbe.getText())));
_buttextfarbe.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)));
_labtext.setLeft((int) (_buttextfarbe.getLeft()+_buttextfarbe.getWidth()+(double)(_delta01)/(double)2));
_buthintergrundfarbe.setLeft((int) (_labtext.getLeft()+_labtext.getWidth()+_delta01));
_labhintergrundfarbe.setLeft((int) (_buthintergrundfarbe.getLeft()+_buthintergrundfarbe.getWidth()+_delta01));
// center the labels vertically next to their buttons
_labtext.setTop((int) (_buttextfarbe.getTop()+_buttextfarbe.getHeight()/(double)2-_labtext.getHeight()/(double)2));
_labhintergrundfarbe.setTop((int) (_buthintergrundfarbe.getTop()+_buthintergrundfarbe.getHeight()/(double)2-_labhintergrundfarbe.getHeight()/(double)2));
// text color is stored either as "r,g,b" or as a single color value
if (_item_textfarbe.indexOf(",")>-1) { 
_coloritems = new String[]{""};
_coloritems = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_item_textfarbe);
_buttextfarbe.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(Double.parseDouble(_coloritems[(int) (0)])),(int)(Double.parseDouble(_coloritems[(int) (1)])),(int)(Double.parseDouble(_coloritems[(int) (2)]))));
 }else {
_buttextfarbe.setColor((int)(Double.parseDouble(_item_textfarbe)));
 };
_modlayout._paintviewex(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_buthintergrundfarbe.getObject())),"cg2",_item_hintergrundfarbe);
// The final height ends exactly at the bottom of the buttons, with no bottom padding.
_panfarben.setHeight((int) (_buthintergrundfarbe.getTop()+_buthintergrundfarbe.getHeight()));
_mytop = (int) (_panfarben.getTop()+_panfarben.getHeight());
_pandummy.setHeight((int) ((_mytop-_pandummy.getTop()+_delta/(double)2)));
_scroll.getPanel().AddView((android.view.View)(_pandummy2.getObject()),(int) (0),(int) (_pandummy.getTop()+_pandummy.getHeight()),_bg.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pandummy2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_mytop = (int) (_mytop+_delta);
 };
return "";
}
	/**
	 * Builds the reminder row (caption left, date and time or "no reminder" right) plus a gray
	 * one-pixel-high divider, only when _show_reminder is set.
	 */
	public String  _createtermreminder() throws Exception{
		if (__c.True != _show_reminder) 
			return "";
		String _text_erinnerung = "";
		anywheresoftware.b4a.objects.drawable.CanvasWrapper _cw2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
		anywheresoftware.b4a.objects.LabelWrapper _lblrem = new anywheresoftware.b4a.objects.LabelWrapper();
		anywheresoftware.b4a.objects.PanelWrapper _pan = new anywheresoftware.b4a.objects.PanelWrapper();
		anywheresoftware.b4a.objects.PanelWrapper _panline = new anywheresoftware.b4a.objects.PanelWrapper();
		anywheresoftware.b4a.objects.LabelWrapper _reminder = new anywheresoftware.b4a.objects.LabelWrapper();
		anywheresoftware.b4a.objects.PanelWrapper _mypanel = new anywheresoftware.b4a.objects.PanelWrapper();
		int _lblremsize = 0;
		int _remindersize = 0;
		int _remindertop = 0;
		int _nexttop = 0;
		_text_erinnerung = _global._gettranslate(ba,"xTagesansicht","TEXT_ERINNERUNG");
		 
		 //Create a canvas to measure some label properties
		_panline.Initialize(ba,"");
		_bg.AddView(_panline.getObject(),(int) (0),(int) (0),__c.PerXToCurrent((float) (2),(ba)),__c.PerXToCurrent((float) (2),(ba)));
		_cw2.Initialize(_panline.getObject());
		 
		_pan.Initialize(ba,"panReminderStart");
		_scroll.getPanel().AddView(_pan.getObject(),(int) (0),_mytop,_actwidth,(int) (_heighttext));
		_pan.setColor(__c.Colors.White);
		 
		 //Set label Erinnerungen
		_lblrem.Initialize(ba,"");
		_lblremsize = _modlayout._getfontsizeratio(ba,"5");
		_pan.AddView(_lblrem.getObject(),(int) (0),__c.PerYToCurrent((float) (0),(ba)),__c.PerXToCurrent((float) (50),(ba)),__c.PerYToCurrent((float) (8),(ba)));
		_lblrem.setText(BA.ObjectToCharSequence(_text_erinnerung));
		_lblrem.setTypeface(__c.Typeface.DEFAULT);
		_lblrem.setTextSize(_lblremsize);
		_lblrem.setHeight(_strutil.MeasureMultilineTextHeight(_lblrem.getObject(),BA.ObjectToCharSequence(_lblrem.getText())));
		_lblrem.setWidth((int) (_cw2.MeasureStringWidth(_text_erinnerung,__c.Typeface.DEFAULT,_lblremsize)+__c.PerXToCurrent((float) (1),(ba))));
		_lblrem.setLeft(_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (2),(ba)),__c.PerXToCurrent((float) (2),(ba))));
		_lblrem.setTextColor(__c.Colors.Gray);
		_remindertop = _lblrem.getHeight()+_lblrem.getTop()+__c.PerYToCurrent((float) (0.3),(ba));
		 
		 //Set label Eridt Reminder, Aktueller Wert
		_reminder.Initialize(ba,"");
		_remindersize = _modlayout._getfontsizeratio(ba,"6");
		_pan.AddView(_reminder.getObject(),(int) (0),_remindertop,__c.PerXToCurrent((float) (80),(ba)),__c.PerYToCurrent((float) (8),(ba)));
		 
		 //If Timer (Reminder) nicht gesetzt dann als Text "Keine Erinnerung" anzeigen!!!
		DateTime.setTimeFormat("HH:mm");
		DateTime.setDateFormat("dd.MM.yyyy");
		// The stored alarm is a tick value in text form; Double.parseDouble throws on an empty or
		// non-numeric string, so callers must always set it, using 0 or less for "no reminder".
		if (Double.parseDouble(_item_reminder_alarm)>0) { 
			_reminder.setText(BA.ObjectToCharSequence(DateTime.Date((long) (Double.parseDouble(_item_reminder_alarm)))+"  "+DateTime.Time((long) (Double.parseDouble(_item_reminder_alarm)))+" "+_text_uhr));
		}
		else {
			_reminder.setText(BA.ObjectToCharSequence(_global._gettranslate(ba,"xTagesansicht","TEXT_KEINE_ERINNERUNG")));
		};
		_reminder.setTypeface(__c.Typeface.DEFAULT_BOLD);
		_reminder.setTextSize(_remindersize);
		_reminder.setHeight(_strutil.MeasureMultilineTextHeight(_reminder.getObject(),BA.ObjectToCharSequence(_reminder.getText())));
		_reminder.setWidth((int) (_cw2.MeasureStringWidth(_reminder.getText(),__c.Typeface.DEFAULT_BOLD,_remindersize)+__c.PerXToCurrent((float) (1),(ba))));
		// The reminder text is right-aligned: its left edge is the panel width minus a 2% margin
		// minus its measured width, so long texts grow to the left.
		_reminder.setLeft(_pan.getWidth()-__c.PerXToCurrent((float) (2),(ba))-_reminder.getWidth());
		_reminder.setTextColor(_modlayout._colblue);
		// This value is computed but the vertical cursor for the next block is taken from the
		// panel bottom plus delta below.
		_nexttop = _reminder.getTop()+_reminder.getHeight()+__c.PerYToCurrent((float) (1),(ba));
		// The panel shrinks to end exactly at the reminder's bottom, so the spacer line below sits
		// directly under the text.
		_pan.setHeight(_reminder.getTop()+_reminder.getHeight());
		 
		 //Spacer - Panel
		_mypanel.Initialize(ba,"");
		_scroll.getPanel().AddView(_mypanel.getObject(),(int) (0),_pan.getTop()+_pan.getHeight(),_pan.getWidth(),__c.DipToCurrent(1));
		_mypanel.setColor(__c.Colors.Gray);
		// Moves the shared vertical cursor past this block; every create method appends at _mytop
		// and advances it, so the call order defines the on-screen order.
		_mytop = _pan.getTop()+_pan.getHeight()+_delta;
		 
		_panline.RemoveView();
		_cw2 = (anywheresoftware.b4a.objects.drawable.CanvasWrapper)(__c.Null);
		_pan = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Null)));
		return "";
	}
	/**
	 * Builds the repeat-days row: a day-count field on the right with its caption label attached,
	 * then a divider; skipped unless _show_repeat is set.
	 */
	public String  _createtermrepeatex() throws Exception{
		if (__c.True != _show_repeat) 
			return "";
		String _text_wiederholen = "";
		anywheresoftware.b4a.objects.PanelWrapper _pan4 = new anywheresoftware.b4a.objects.PanelWrapper();
		clsinterface _lblrep = new clsinterface();
		anywheresoftware.b4a.objects.PanelWrapper _mypanel = new anywheresoftware.b4a.objects.PanelWrapper();
		int _fieldwidth = 0;
		_text_wiederholen = _global._gettranslate(ba,"oDayEdit","TEXT_WIEDERHOLEN");
		_pan4.Initialize(ba,"");
		_scroll.getPanel().AddView(_pan4.getObject(),(int) (0),_mytop,_actwidth,(int) (_heighttext));
		_pan4.setColor(__c.Colors.White);
		 
		_fieldwidth = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (25),(ba)),__c.PerXToCurrent((float) (18),(ba)));
		_txttageterminwiederholen._initialize(ba,"","");
		// The field's left edge keeps a 1% margin from the right side: for _actwidth 1000 and a 1%
		// margin of 10, a field width of 180 starts at 810.
		_scroll.getPanel().AddView(_txttageterminwiederholen._createvaluefield().getObject(),_actwidth-__c.PerXToCurrent((float) (1),(ba))-_fieldwidth,_mytop,_fieldwidth,_modlayout._defaultvaluefieldheight(ba));
		_txttageterminwiederholen._settextcolor(__c.Colors.Black);
		_txttageterminwiederholen._forcelinecolor = __c.Colors.Black;
		_txttageterminwiederholen._setmode(_txttageterminwiederholen._mode_tage);
		 
		// The caption label is placed below the field, so the cursor must move past the field
		// first.
		_mytop = _txttageterminwiederholen._gettop()+_txttageterminwiederholen._getheight();
		 
		_lblrep._initialize(ba,"","");
		_lblrep._setlabellinenoshadow(true);
		_scroll.getPanel().AddView(_lblrep._createlabelline().getObject(),__c.PerXToCurrent((float) (1),(ba)),_mytop,(int) (0),(int) (0));
		_lblrep._setlabelobject(_txttageterminwiederholen);
		_lblrep._settext(_text_wiederholen);
		_lblrep._settextcolor(_modlayout._getcolorfont(ba,"0206"));
		_mytop = _lblrep._gettop()+_lblrep._getheight()+_delta;
		// The white background covers from its own top to the cursor plus half a delta, e.g. top
		// 400, cursor 520, delta 20 gives height 130.
		_pan4.setHeight((int)((_mytop-_pan4.getTop()+(_delta/(double)2))));
		 //Spacer - Panel
		_mypanel.Initialize(ba,"");
		_scroll.getPanel().AddView(_mypanel.getObject(),(int) (0),_pan4.getTop()+_pan4.getHeight(),_bg.getWidth(),__c.DipToCurrent(1));
		_mypanel.setColor(__c.Colors.Gray);
		// The cursor gets the full delta beyond the panel, leaving a gap after the divider that
		// sits at half a delta.
		_mytop = (int) (_mytop+_delta);
		return "";
	}
	/**
	 * Builds the start and end time rows when the clock is shown; both fields are bound to events
	 * on this class under the names passed to _initialize.
	 */
	public String  _createtermtime() throws Exception{
		String _text_uhrzeitbis = "";
		anywheresoftware.b4a.objects.PanelWrapper _pan5 = null;
		anywheresoftware.b4a.objects.LabelWrapper _lblclock = null;
		clsinterface _lbluhr1 = null;
		clsinterface _lbluhr2 = null;
		anywheresoftware.b4a.objects.PanelWrapper _mypanel = null;
		int _clocksize = 0;
		int _fieldwidth = 0;
		int _fieldwidthbis = 0;
		 //A start time other than 00:00 always shows the clock fields
		if ((_item_uhrzeit).equals("00:00") == false) { 
			_show_clock = __c.True;
		};
		if (_show_clock==__c.True) {
			_pan5 = new anywheresoftware.b4a.objects.PanelWrapper();
			_pan5.Initialize(ba,"");
			_scroll.getPanel().AddView(_pan5.getObject(),(int) (0),_mytop,_actwidth,(int) (_heighttext));
			_pan5.setColor(__c.Colors.White);
			 //Without a start time there is no end time either
			if ((_item_uhrzeit).equals("00:00")) { 
				_item_uhrzeitbis = "";
			};
			// An empty end time is shown as 00:00 so the field, which grays zero values, always
			// gets a parseable time.
			if ((_item_uhrzeitbis).equals("")) { 
				_text_uhrzeitbis = "00:00";
			}
			else {
				_text_uhrzeitbis = _item_uhrzeitbis;
			};
			_lblclock = new anywheresoftware.b4a.objects.LabelWrapper();
			_lblclock.Initialize(ba,"");
			_clocksize = _modlayout._getfontsizeratio(ba,"5");
			_lblclock.setTextSize(_clocksize);
			_scroll.getPanel().AddView(_lblclock.getObject(),(int) (0),_mytop,__c.PerXToCurrent((float) (50),(ba)),__c.PerYToCurrent((float) (8),(ba)));
			_lblclock.setText(BA.ObjectToCharSequence(_global._gettranslate(ba,"Setting","SETT_UHRZEIT_WÄHLEN")));
			_lblclock.setTypeface(__c.Typeface.DEFAULT);
			_lblclock.setHeight(_strutil.MeasureMultilineTextHeight(_lblclock.getObject(),BA.ObjectToCharSequence(_lblclock.getText())));
			_lblclock.setWidth((int) (_can.MeasureStringWidth(_global._gettranslate(ba,"Setting","SETT_UHRZEIT_WÄHLEN"),__c.Typeface.DEFAULT,_clocksize)+__c.PerXToCurrent((float) (1),(ba))));
			_lblclock.setLeft(_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (2),(ba)),__c.PerXToCurrent((float) (2),(ba))));
			_lblclock.setTextColor(__c.Colors.Gray);
			// Pulls the cursor half a percent of screen height back up so the first time field
			// tucks under the caption.
			_mytop = (int) (_lblclock.getTop()+_lblclock.getHeight()-__c.PerYToCurrent((float) (0.5),(ba)));
			_fieldwidth = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (30),(ba)),__c.PerXToCurrent((float) (18),(ba)));
			_txtuhrzeit._initialize(ba,this,"txtTermUhrzeit");
			_txtuhrzeit._forcelinecolor = __c.Colors.DarkGray;
			// The field is first placed from the background's right edge, then moved by _setleft
			// below to line up with the right edge of the note field.
			_scroll.getPanel().AddView(_txtuhrzeit._createvaluefield().getObject(),_bg.getWidth()-_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (3),(ba)),__c.PerXToCurrent((float) (1.5),(ba)))-_fieldwidth,(int) (_mytop+_delta/(double)2),_fieldwidth,_heighttext);
			_txtuhrzeit._time_grayonzero = __c.True;
			_txtuhrzeit._setmode(_txtuhrzeit._mode_time);
			_txtuhrzeit._settextcolor(__c.Colors.Black);
			_txtuhrzeit._setvalue(_item_uhrzeit);
			// Right-aligns the time field with the note field; _txtnotiz must already be laid out
			// before this method runs.
			_txtuhrzeit._setleft((int) (_txtnotiz._getleft()+_txtnotiz._getwidth()-_txtuhrzeit._getwidth()));
			_lbluhr1 = new clsinterface();
			_lbluhr1._initialize(ba,"","");
			_lbluhr1._setlabellinenoshadow(__c.True);
			_scroll.getPanel().AddView(_lbluhr1._createlabelline().getObject(),(int) (0),_mytop,(int) (0),(int) (0));
			_lbluhr1._setlabelobject(_txtuhrzeit);
			_lbluhr1._settext(_text_uhrzeit);
			_lbluhr1._settextcolor(_modlayout._getcolorfont(ba,"0206"));
			_mytop = (int) (_lbluhr1._gettop()+_lbluhr1._getheight());
			_fieldwidthbis = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (30),(ba)),__c.PerXToCurrent((float) (18),(ba)));
			_txtuhrzeitbis._initialize(ba,this,"txtTermBisUhrzeit");
			_txtuhrzeitbis._forcelinecolor = __c.Colors.DarkGray;
			_scroll.getPanel().AddView(_txtuhrzeitbis._createvaluefield().getObject(),_bg.getWidth()-_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (3),(ba)),__c.PerXToCurrent((float) (1.5),(ba)))-_fieldwidthbis,(int) (_mytop+_delta/(double)2),_fieldwidthbis,_heighttext);
			_txtuhrzeitbis._time_grayonzero = __c.True;
			_txtuhrzeitbis._setmode(_txtuhrzeitbis._mode_time);
			_txtuhrzeitbis._settextcolor(__c.Colors.Black);
			_txtuhrzeitbis._setvalue(_text_uhrzeitbis);
			_txtuhrzeitbis._setleft((int) (_txtnotiz._getleft()+_txtnotiz._getwidth()-_txtuhrzeitbis._getwidth()));
			_lbluhr2 = new clsinterface();
			_lbluhr2._initialize(ba,"","");
			_lbluhr2._setlabellinenoshadow(__c.True);
			_scroll.getPanel().AddView(_lbluhr2._createlabelline().getObject(),(int) (0),_mytop,(int) (0),(int) (0));
			_lbluhr2._setlabelobject(_txtuhrzeitbis);
			_lbluhr2._settext(_global._gettranslate(ba,"xTermin","TEXT_UHRZEIT_BIS"));
			_lbluhr2._settextcolor(_modlayout._getcolorfont(ba,"0206"));
			_mytop = (int) (_lbluhr2._gettop()+_lbluhr2._getheight());
			// The background panel spans both time rows plus half a delta, matching the repeat
			// row's layout.
			_pan5.setHeight((int) ((_mytop-_pan5.getTop()+(_delta/(double)2))));
			 //Spacer - Panel
			_mypanel = new anywheresoftware.b4a.objects.PanelWrapper();
			_mypanel.Initialize(ba,"");
			_scroll.getPanel().AddView(_mypanel.getObject(),(int) (0),_pan5.getTop()+_pan5.getHeight(),_bg.getWidth(),__c.DipToCurrent(1));
			_mypanel.setColor(__c.Colors.Gray);
			_mytop = (int) (_mytop+_delta);
		}
		return "";
	}

    public String _createuhrzeitex() throws Exception {
        int breite = modlayout._convertdefaultvalue(ba, Common.PerXToCurrent(25, ba), Common.PerXToCurrent(20, ba));
        int hoehe = modlayout._convertdefaultvaluex(ba, Common.PerYToCurrent(5, ba), Common.PerYToCurrent(9, ba));
        PanelWrapper panGlobal = new PanelWrapper();
        panGlobal.Initialize(ba, "");

        LabelWrapper labmarker = new LabelWrapper();
        labmarker.Initialize(ba, "");

        // Arbeitszeit must have the form "start-end", because index 1 is read without checking the
        // length.
        String[] timestring = Regex.Split("-", _temp_shift.Arbeitszeit);

        // Tablets use 80% of the default height. Landscape tablets then override this with a flat
        // 5% of the screen height.
        if (modlayout._is_tablet) hoehe = (int)((double)hoehe / 100d * 80d);

        if (modlayout._istabletquerformat(ba)) hoehe = Common.PerYToCurrent(5, ba);

        // The panel is first added with a provisional height of 8%. Its height is set to the end
        // button's bottom once the button sizes are known.
        _scroll.getPanel().AddView((View)(panGlobal.getObject()), 0, _mytop, _actwidth, Common.PerYToCurrent(8, ba));
        _butstart._initialize(ba, this, "butStart");
        _butstart._setisvaluefieldtagesansicht(true);

        panGlobal.AddView((View)(_butstart._createvaluefield().getObject()), 0, 0, breite, hoehe);

        _butstart._setisbutton(true);
        _butstart._settextcolor(modlayout._getcolorfont(ba, "0202"));
        _butstart._setmode(_butstart._mode_time);
        _butstart._setvalue(timestring[0]);


        _butende._initialize(ba, this, "butEnde");
        _butende._setisvaluefieldtagesansicht(true);

        panGlobal.AddView((View)(_butende._createvaluefield().getObject()), panGlobal.getWidth() - breite, 0, breite, hoehe);

        _butende._setisbutton(true);
        _butende._settextcolor(modlayout._getcolorfont(ba, "0202"));
        _butende._setmode(_butende._mode_time_or_hours);
        _butende._setvalue(timestring[1]);
        // The end field is linked to the start field, which its hours mode depends on.
        _butende._addhoursercontrol = _butstart;

        // The buttons are centred on the 25% and 75% marks. With a width of 400 and buttons 100
        // wide, the lefts are 50 and 250.
        _butstart._setleft((int)(((double)_actwidth / 100d) * 25d - ((double)_butstart._getwidth() / 2d)));
        _butende._setleft((int)(((double)_actwidth / 100d) * 75d - ((double)_butende._getwidth() / 2d)));

        panGlobal.AddView((View)(labmarker.getObject()), _butstart._getleft() + _butstart._getwidth() + Common.PerXToCurrent(1, ba), 0, Common.PerXToCurrent(5, ba), Common.PerYToCurrent(8, ba));
        labmarker.setText(BA.ObjectToCharSequence("-"));

        labmarker.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        labmarker.setTextColor(Colors.Black);

        labmarker.setTextSize(modlayout._getfontsizeratio(ba, BA.NumberToString(10)));
        // The marker is sized to its measured text, so that centring it on the width uses the real
        // glyph size.
        labmarker.setWidth((int)(_can.MeasureStringWidth(labmarker.getText(), labmarker.getTypeface(), labmarker.getTextSize())));
        labmarker.setHeight(_strutil.MeasureMultilineTextHeight((TextView)(labmarker.getObject()), labmarker.getText()));
        labmarker.setTop((int)(_butstart._gettop() + ((double)_butstart._getheight() / 2d) - ((double)labmarker.getHeight() / 2d)));

        labmarker.setLeft((int)(_actwidth / 2d - labmarker.getWidth() / 2d));
        panGlobal.setLeft((int)(_actwidth / 2d - panGlobal.getWidth() / 2d));
        panGlobal.setHeight(_butende._gettop() + _butende._getheight());

        // _mytop moves below this block, plus the _delta gap, for the next element.
        _mytop = panGlobal.getTop() + panGlobal.getHeight() + _delta;

        return "";
    }

    public String _createvorlage() throws Exception {

        List lsttemp = global._mysql(ba)._terminvorlagegetall();

        boolean gefunden = false;
        for (int i = 0; i <= lsttemp.getSize() - 1; i++) {
            clssql._structerminvorlage timetemp = (clssql._structerminvorlage) lsttemp.Get(i);
            // The bookmark checkbox appears only when a template with the same name, background
            // and text colour exists, and it ends up checked whenever it is shown.
            if (timetemp.Name.equals(_item_name) && timetemp.Hintergrundfarbe.equals(_item_hintergrundfarbe) && timetemp.Textfarbe.equals(_item_textfarbe)) {
                gefunden = true;
                _show_bookmark = true;
                break;
            }
        }

        if (_show_bookmark) {
            PanelWrapper panelchkVorlage = new PanelWrapper();
            panelchkVorlage.Initialize(ba, "chkVorlage");
            _chkvorlage.Initialize(ba, "chkVorlage");
            _scroll.getPanel().AddView((View)(_chkvorlage.getObject()), Common.PerXToCurrent(2, ba), _mytop, Common.PerXToCurrent(70, ba), Common.PerYToCurrent(8, ba));

            _chkvorlage.setText(BA.ObjectToCharSequence(_text_vorlage_speichern));

            modlayout._setfontcolor(ba, (LabelWrapper)AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_chkvorlage.getObject())), "0206");

            _chkvorlage.setChecked(_item_vorlage);


            _scroll.getPanel().AddView((View)(panelchkVorlage.getObject()), Common.PerXToCurrent(2, ba), _mytop, _chkvorlage.getWidth(), _chkvorlage.getHeight());

            // This replaces the earlier _item_vorlage check state.
            _chkvorlage.setChecked(gefunden);

            _mytop = _chkvorlage.getTop() + _chkvorlage.getHeight();

            // The scroll content height is grown to end at the checkbox.
            _scroll.getPanel().setHeight(_mytop);

        }

        return "";
    }

    public String _donothing_click() throws Exception {

        return "";
    }

    public String _format(int zahl) throws Exception {
        // Pads single digits to two places, so 7 becomes "07"; negative numbers are padded as
        // well, giving "0-3".
        if (zahl < 10) return "0" + BA.NumberToString(zahl);
        return BA.NumberToString(zahl);
    }


    /**
     * Returns the first agenda panel whose tag equals the number; if none matches, an
     * uninitialized panel is returned, so callers should check IsInitialized.
     */
    public PanelWrapper _findagendapanel(int tag) throws Exception {
        PanelWrapper pan = new PanelWrapper();
        PanelWrapper tempweiter;
        for (int i = 0; i <= _lstpanagenda.getSize() - 1; i++) {
            tempweiter = (PanelWrapper)AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)_lstpanagenda.Get(i));
            if (tag == BA.ObjectToNumber(tempweiter.getTag())) {
                pan = tempweiter; break;
            }
        }

        return pan;
    }

    public String _formatblock(List neuherausgeh, List lstevents) throws Exception {
        // An empty list leaves lstevents untouched, and no sentinel is added.
        if (neuherausgeh.getSize() > 0) {
            int imax;
            if (neuherausgeh.getSize() > 0) {
                // A sentinel index one past the last collected index is appended, so the block
                // covers one more event than was collected. For indices 3 and 4, it becomes 3, 4,
                // 5, and each of the three events gets MaxCount 3 and SizeID 1, 2 or 3.
                neuherausgeh.Add(1 + BA.ObjectToNumber(neuherausgeh.Get(neuherausgeh.getSize() - 1)));
            }
            imax = neuherausgeh.getSize() - 1;
            double t = 0;
            for (int j = 0; j <= imax; j++) {
                _struagendaevent neuinst;
                neuinst = (_struagendaevent)lstevents.Get((int)(BA.ObjectToNumber(neuherausgeh.Get(j))));
                t++;
                neuinst.MaxCount = neuherausgeh.getSize();
                neuinst.SizeID = (int)(t);
                lstevents.Set((int)(BA.ObjectToNumber(neuherausgeh.Get(j))), neuinst);
            }
            // The list is cleared so the caller can reuse it to collect the next overlapping
            // block.
            neuherausgeh.Clear();
        }
        return "";
    }

    public List _getagendaschichten(List lstevents) throws Exception {
        // Shift sorting is forced before both helper calls, so the two lists come back in a
        // consistent order.
        global._mysqlex(ba)._force_sorting_shifts = true;

        int monat = global._date.MonthID;
        int jahr = global._date.Year;
        // _tag_des_monats is zero-based, so day 1 of the month is stored as "0"; every database
        // lookup here adds one, while the refresh id is set from the raw value.
        int tag = (int)(Double.parseDouble(_tag_des_monats) + 1d); //_tag_des_monats ist nullbasiert
        global._strudate neu = dateutils._getpreviousday(ba, dateutils._convertdatetostrudate(ba, tag, monat, jahr));
        // Shifts from the previous day are collected first so that night shifts reaching past
        // midnight also appear in this day's agenda; the true flag marks that pass.
        lstevents = _getagendaschichtenhelper(neu.Day, neu.MonthID, neu.Year, lstevents, true);

        return _getagendaschichtenhelper(tag, global._date.MonthID, global._date.Year, lstevents, false);
    }

    public List _getagendaitems() throws Exception {
        List lstevents = new List();
        lstevents.Initialize();

        List lstschichten = _getagendaschichten(lstevents);

        List lsttemp = global._sortlisttermine(ba, global._mysql(ba)._terminegetamtagex((int)(Double.parseDouble(_tag_des_monats) + 1d), global._date.MonthID, global._date.Year));

        _struagendaevent neuinst;

        for (int i = 0; i <= lsttemp.getSize() - 1; i++) {

            clssql._structerminvorlage timetemp = (clssql._structerminvorlage) lsttemp.Get(i);

            String[] coltemp = Regex.Split(",", timetemp.Hintergrundfarbe);
            String uhrzeit = timetemp.Uhrzeit;
            String timestring = uhrzeit;
            if (!timetemp.UhrzeitBis.equals("")) {
                timestring = timestring + "-" + timetemp.UhrzeitBis;
            }

            String farbe;
            // A colour stored as "r,g,b" is turned into a packed colour number; any other value is
            // passed on unchanged.
            if (coltemp.length == 3) farbe = BA.NumberToString(Colors.RGB((int)(Double.parseDouble(coltemp[0])), (int)(Double.parseDouble(coltemp[1])), (int)(Double.parseDouble(coltemp[2]))));
            else farbe = timetemp.Hintergrundfarbe;
            String startetemp;
            String endetemp;
            String endetemp_real;
            boolean termin_only_von;
            String proofTime;
            // An appointment with no time, or exactly 00:00, is drawn as a fixed block from hour 1
            // to hour 3, and its shown end time is 00:00.
            if (timestring.equals("00:00") || timestring.equals("")) {
                startetemp = "01";
                if (!timetemp.Notiz.equals("")) {
                }
                termin_only_von = false;
                endetemp_real = "00:00";
                endetemp = "03";
                proofTime = "00:00-01:00";
            }
            else {
                String[] timestempex = Regex.Split("-", timestring);
                // Only the first two characters are used as the hour, so times must be
                // zero-padded, as in "09:15".
                startetemp = timestempex[0].substring(0, 2);
                // Start time only: the drawn end is two hours later. The shown end hour is capped
                // at 24, so 23:30 becomes 24:30, while the drawn end hour 25 is not capped.
                if (timestempex.length == 1) {
                    //Nur Startzeit: Ende zwei Stunden später, höchstens 24 Uhr
                    endetemp = BA.NumberToString(Double.parseDouble(startetemp) + 2);

                    String[] stundeminute = Regex.Split(":", uhrzeit);
                    stundeminute[0] = BA.NumberToString(Double.parseDouble(stundeminute[0]) + 2);
                    if (Double.parseDouble(stundeminute[0]) >= 24) {
                        stundeminute[0] = BA.NumberToString(24);
                    }
                    endetemp_real = global._format(ba, (int)(Double.parseDouble(stundeminute[0]))) + ":" + stundeminute[1];
                    termin_only_von = true;
                    proofTime = uhrzeit + "-" + endetemp_real;
                }
                else {
                    endetemp = timestempex[1].substring(0, 2);
                    endetemp_real = timestempex[1];
                    // An end hour of 00 means midnight at the end of the day, so it is drawn as 24
                    // and a late block does not end before it starts.
                    if (endetemp.equals("00")) endetemp = BA.NumberToString(24);
                    proofTime = uhrzeit + "-" + endetemp_real;
                    termin_only_von = false;
                }
            }

            neuinst = new _struagendaevent();
            neuinst.Initialize();
            neuinst.Name = timetemp.Name;
            // The shown string always has an end part. For start-only appointments it is the
            // computed end, not the stored UhrzeitBis.
            neuinst.UhrzeitString = uhrzeit + "-" + endetemp_real;
            neuinst.Farbe = farbe;

            neuinst.StundeStart = (int)(Double.parseDouble(startetemp));
            neuinst.StundeEnde = (int)(Double.parseDouble(endetemp));
            neuinst.MaxCount = 1;
            neuinst.SizeID = 1;
            neuinst.IsTermin = true;
            neuinst.Notiz = timetemp.Notiz;
            neuinst.Termin_FontColor = timetemp.Textfarbe;
            neuinst.Termin_OnlyVon = termin_only_von;
            neuinst.ProofTime = proofTime;

            neuinst.Tag = (int)(Double.parseDouble(_tag_des_monats) + 1d);
            neuinst.Monat = global._date.MonthID;
            neuinst.Jahr = global._date.Year;

            lstschichten.Add(neuinst);
        }
        return lstschichten;
    }

    public String _delete(String time, String name) throws Exception {

        clsberechnung calc = new clsberechnung();
        calc._initialize(ba);

        int month, year;

        if (_panagendamarked.IsInitialized()) {
            String tag = BA.ObjectToString(_panagendamarked.getTag());
            //Felder 5 und 6 des Tags enthalten Monat und Jahr
            String[] ex = Regex.Split("\\|", tag);
            month = (int)(Double.parseDouble(ex[5]));
            year = (int)(Double.parseDouble(ex[6]));

        }
        else {
            month = global._date.MonthID;
            year = global._date.Year;
        }


        clssqlex._strucdayentry temp = global._mysqlex(ba)._tageseintrag_get(BA.NumberToString(month), BA.NumberToString(year), time);

        // Only the affected day is refreshed on return. temp.Tag is one-based, so one is
        // subtracted to match the zero-based id.
        main._one_day_refresh = true;
        main._one_day_refresh_id = temp.Tag - 1;
        global._saveintext(ba, "Schicht gelöscht");

        calc._killschicht(temp.Tag, temp.Monat, temp.Jahr, time, name);

        // The sync is set to export only, so the deletion is pushed out without importing remote
        // entries first; the calendar service is then started separately.
        svcwebsync._only_export = true;
        global._startwebsyncprocess(ba, true);

        Common.StartService(ba, svcgcal.getObject());

        return "";
    }


    public String _deleteevent(String ein) throws Exception {
        global._mysql(ba)._terminkill(ein, (int)(Double.parseDouble(_tag_des_monats) + 1d),
                global._date.MonthID, global._date.Year);
        main._one_day_refresh = true;
        // Unlike the other lookups, the refresh id uses the zero-based day unchanged.
        main._one_day_refresh_id = (int)(Double.parseDouble(_tag_des_monats));

        global._synchremoveentry(ba, ein, (int)(Double.parseDouble(_tag_des_monats) + 1d),
                global._date.MonthID, global._date.Year);
        // The redraw is still requested on exit, even though the view is repainted at once.
        _dorefreshonexit = true;

        svcwebsync._only_export = true;
        global._startwebsyncprocess(ba, true);

        this._paintnewinterface();
        return "";
    }

	/**
	 * On the first call the gray overlay is created full-screen and filled; later calls only show
	 * it again, so layout and strings are built once per overlay.
	 */
	public String _initialize(BA ba, PanelWrapper thisact) throws Exception {
		innerInitialize(ba);
		// Marks that the main screen is returned to from a menu.
		main._returnfrommainmenu = Common.True;
		global._addtolog(this.ba, "clsTagesansicht: Initialisiert");
		_initvariables();
		_thisact = thisact;
		
		// The overlay starts with alpha _timenowbgtr, which _initializeme resets to 0, so it
		// begins fully transparent.
		if (_pangray.IsInitialized() == Common.False)
		{
			_pangray.Initialize(this.ba, "PanGray");
			_thisact.AddView((View)(_pangray.getObject()), 0, 0, Common.PerXToCurrent((float)(100),this.ba), 
			Common.PerYToCurrent((float)(100),this.ba));
			_pangray.BringToFront();
			_pangray.setColor(Common.Colors.ARGB(_timenowbgtr, (int)(0),(int)(0),(int)(0)));
			
			_initvar();
			_loadstrings();
			_initializeme();
		}
		else
		{
			_pangray.setVisible(Common.True);
		}

		return "";
	}

	public String _hideifvisble() throws Exception {
		if (_pangray.IsInitialized() && _pangray.getVisible() == Common.True) {
			_pangray.setVisible(Common.False);
		}
		return "";
	}

	/**
	 * ncolor must be "R,G,B" as numbers; the colour is saved under the tag of the image chooser.
	 */
	public String _ic_color(String ncolor) throws Exception {
		String _teiw = "";
		_teiw = _ic._tag;
		String[] _colors = null;
		_colors = Common.Regex.Split("\\,", ncolor);
		_savecolor(_teiw, BA.NumberToString(Common.Colors.RGB((int)(Double.parseDouble(_colors[(int)(0)])),
						(int)(Double.parseDouble(_colors[(int)(1)])),
						(int)(Double.parseDouble(_colors[(int)(2)])))));
		return "";
	}
	
	/**
	 * Both colours use the "R,G,B" format; they are saved as one string joined by "%".
	 */
	public String _ic_gradient(String ncolor1, String ncolor2) throws Exception {
		String _teiw;
		String[] _colors;
		String[] _colors2;
		int _col1;
		int _col2;

		_teiw = _ic._tag;
		_colors = Common.Regex.Split("\\,", ncolor1);
		_colors2 = Common.Regex.Split("\\,", ncolor2);
		_col1 = Common.Colors.RGB((int)(Double.parseDouble(_colors[(int)(0)])),
						(int)(Double.parseDouble(_colors[(int)(1)])),
						(int)(Double.parseDouble(_colors[(int)(2)])));
		_col2 = Common.Colors.RGB((int)(Double.parseDouble(_colors2[(int)(0)])),
						(int)(Double.parseDouble(_colors2[(int)(1)])),
						(int)(Double.parseDouble(_colors2[(int)(2)])));
		_savecolor(_teiw, (BA.NumberToString(_col1) + "%" + BA.NumberToString(_col2)));
		return "";
	}

	public String _iconchoose_icon(String sNewIcon) throws Exception {
		_item_icon = sNewIcon;
		_paintnotiz();
		return "";
	}

	public String _icoschraffur_click() throws Exception {
		clslayout _cl = new clslayout();
		_cl._initialize(ba);
		PanelWrapper _pan = new PanelWrapper();
		_pan.Initialize(ba, "panCloseIcon");
		_thisact.AddView((View)(_pan.getObject()), 0, 0, 0, 0);
		_cl._createschraffurchoose(this, "SchraffurChoose", _pan);
		return "";
	}

	public String _initvar() throws Exception {
		_lstshowpanels.Initialize();
		_lstpanels.Initialize();
		_schriftgröße_header = _modlayout._getfontsize(ba, "0003") ;
		// Item text is 3 units smaller than the header text.
		_schriftgröße_item = _modlayout._getfontsize(ba, "0003")-3;
		_buttonheight = _modlayout._defaultvaluefieldheight(ba);
		_text_währung = global._währung;
		_swipe.Initialize();
		_gdshadow.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "LEFT_RIGHT"),
				_modlayout._colsshadow);
		_gdshadow.setCornerRadius(5);
		return "";
	}

	public String _initvariables() throws Exception {
		_bg.Initialize(ba, "bg");
		_panback.Initialize(ba, "butBack");
		// Spacing uses 2% or 4% of the screen height, and 1% or 2% for _cdelta, as chosen by
		// _convertdefaultvalue.
		_delta = _modlayout._convertdefaultvalue(ba, (int) (Common.PerYToCurrent((float) (2), ba)),
				(int) (Common.PerYToCurrent((float) (4), ba)));
		_cdelta = _modlayout._convertdefaultvalue(ba, (int) (Common.PerYToCurrent((float) (1), ba)),
				(int) (Common.PerYToCurrent((float) (2), ba)));
		_heighttext = _modlayout._defaultvaluefieldheight(ba);
		_rules._initialize(ba);
		return "";
	}

	public String _initializeme() throws Exception {
		_timenowbgtr = 0;
		if (_timanimation.IsInitialized() == Common.False) {
			_timanimation.Initialize(ba, "timAnimation", _timeraufklappen);
		}
		int _width = _modlayout._convertdefaultvaluex(ba, (int) (Common.PerXToCurrent((float) (94), ba)),
				(int) (Common.PerXToCurrent((float) (90), ba)));
		// Centers the panel horizontally, e.g. a width of 90% leaves 5% on each side.
		int _left = (int) ((Common.PerXToCurrent((float) (100), ba) - _width) / 2.0);
		_pangray.setColor(Common.Colors.ARGB(_timenowbgtr, (int)(0), (int)(0), (int)(0)));
		_pangray.AddView((View) (_bg.getObject()), _left, (_inittop), _width, _initheight);
		_pangray.BringToFront();
		
		// These gradient colours are built but not applied; the panel gets a solid light blue.
		int[] _colors = new int[2];
		_colors[0] = Common.Colors.ARGB(255, (int) (30), (int) (144), (int) (255));
		_colors[1] = Common.Colors.ARGB(200, (int) (0),(int) (191), (int) (255));
		_bg.setColor(Common.Colors.RGB((int) (176),(int) (226), (int) (255)));
		return "";
	}

	/**
	 * Returns the overlap in minutes between the shift span _doit and the window _weektostring,
	 * both "HH:MM-HH:MM"; spans that cross midnight are shifted by 1440 so both sit on one number
	 * line.
	 */
	public int _isintime(String _doit, String _weektostring) throws Exception {
		int _result = 0;

		// A window of the whole day in either spelling is normalised to "00:00-00:00", which later
		// becomes 0..1440.
		if (_weektostring.equals("00:00-23:59")) {
			_weektostring = "00:00-00:00";
		}
		if (_weektostring.equals("00:00")) {
			_weektostring = "00:00-00:00";
		}

		// A value without "-" is an older single-value format and is converted with the shift time
		// before parsing.
		if (_weektostring.indexOf("-") == -1) {
			_weektostring = global._convertoldpausetonew(ba, _doit, _weektostring);
		}
		String _doit2 = _doit;
		if (_doit.equals("00:00")) {
			_doit2 = "00:00-00:00";
		}

		// Only " PM" is stripped; the window is parsed as 24-hour "HH:MM" after that.
		String _weekto = _weektostring.replace(" PM", "");
		String[] _times = Common.Regex.Split("-", _weekto);
		String[] _timestart = Common.Regex.Split(":", _times[(int) (0)]);
		String[] _timeend = Common.Regex.Split(":", _times[(int) (1)]);
		int _do_start_minutes = (int) (Double.parseDouble(_timestart[(int) (0)]) * 60 + Double.parseDouble(_timestart[(int) (1)]));
		int _do_end_minutes = (int) ((Double.parseDouble(_timeend[(int) (0)])) * 60 + Double.parseDouble(_timeend[(int) (1)]));
		String[] _doitstring = Common.Regex.Split("-", _doit2);
		// Shift times are read by fixed position, so each part must be exactly "HH:MM".
		int _doit_start_minutes = (int) ((Double.parseDouble(_doitstring[(int) (0)].substring((int) (0), (int) (2)))) * 60
				+ Double.parseDouble(_doitstring[(int) (0)].substring((int) (3), (int) (5))));
		int _doit_end_minutes = (int) (Double.parseDouble(_doitstring[(int) (1)].substring((int) (0), (int) (2))) * 60
				+ Double.parseDouble(_doitstring[(int) (1)].substring((int) (3), (int) (5))));

		// An end of exactly midnight after a non-zero start means midnight of the next day, e.g.
		// "22:00-00:00" gives end 0+1440 = 1440, duration 120.
		if (_doit_start_minutes > 0 && _doit_end_minutes == 0) {
			_doit_end_minutes = (int) ((Double.parseDouble(_doitstring[(int) (1)].substring((int) (3), (int) (5)))) + 24 * 60);
		}
		// kein null datum
		if (_times[(int) (0)].equals("00:00") && _times[(int) (1)].equals("00:00")) {
			_do_end_minutes = 24 * 60;
		}
		// Sonderlogik für Nachtschichten?
		if (_doit_start_minutes > _doit_end_minutes) {
			_doit_end_minutes = _doit_end_minutes + 60 * 24;
			// erst am nächsten Tag?
			if (_do_start_minutes < _doit_start_minutes) {
				_do_start_minutes += 24 * 60;
				_do_end_minutes += 24 * 60;
			}
		}
		// Logik für mehrere Tage (weektostring)
		if (_do_end_minutes < _do_start_minutes) {
			// Über Nacht
			// Rufe alle Dinge ab, die zeitlich übergehen
			if (_doit_start_minutes < _doit_end_minutes && _doit_end_minutes < _do_start_minutes) {
				_doit_start_minutes += 60 * 24;
			}
			if (_doit_end_minutes < _doit_start_minutes) {
				_doit_end_minutes += 24 * 60;
			}
			int _daysuntil24hm = 24 * 60;
			if (_doit_start_minutes >= _do_start_minutes && _doit_end_minutes <= _do_end_minutes + _daysuntil24hm) {
				_result = _checkresultfor0(_doit_end_minutes - _doit_start_minutes);
			} else if (_doit_start_minutes < _do_start_minutes && _doit_end_minutes <= _do_end_minutes + _daysuntil24hm) {
				_result = _checkresultfor0(_doit_end_minutes - _do_start_minutes);
			} else if (_doit_start_minutes >= _do_start_minutes && _doit_end_minutes >= _do_end_minutes + _daysuntil24hm) {
				_result = _checkresultfor0((_do_end_minutes + _daysuntil24hm) - _doit_start_minutes);
			} else if (_doit_start_minutes < _do_start_minutes && _doit_end_minutes > _do_end_minutes + _daysuntil24hm) {
				_result = _checkresultfor0((_do_end_minutes + _daysuntil24hm) - _do_start_minutes);
			}
		} else {
			// gleichtägig
			_result = 0;
			// This branch leaves the result at 0, which it already is; the cases below only
			// overwrite it.
			if (_doit_start_minutes >= _do_end_minutes && _doit_end_minutes <= _do_start_minutes) {
				_result = 0;
			}
			// vollständig = volle Dauer
			if (_doit_start_minutes >= _do_start_minutes && _doit_end_minutes <= _do_end_minutes) {
				_result = _checkresultfor0(_doit_end_minutes - _doit_start_minutes);
			}
			else if (_doit_start_minutes >= _do_start_minutes && _doit_end_minutes >= _do_start_minutes)
			{
				_result = _checkresultfor0((_do_end_minutes - _doit_start_minutes) > 0 ? (_do_end_minutes - _doit_start_minutes) : 0);
			}
			else if (_doit_start_minutes < _do_start_minutes && _doit_end_minutes <= _do_end_minutes && _doit_end_minutes >= _do_start_minutes)
			{
				_result = _checkresultfor0(_doit_end_minutes - _do_start_minutes);
			}
			else if (_doit_start_minutes <= _do_start_minutes && _doit_end_minutes >= _do_end_minutes)
			{
				_result = _checkresultfor0(_do_end_minutes - _do_start_minutes);
			}
		}
		return _result;
	}

	/**
	 * Appends one agenda event per stored entry of the given day to _list and returns that same
	 * list; with _isnextdayregelnonly set, only entries that run into the next day are added,
	 * clipped to start at midnight.
	 */
	public List _getagendaschichtenhelper(int _tagx, int _monatx, int _jahrx, List _list, boolean _isnextdayregelnonly)
			throws Exception {
		String _shiftcolor = "";
		String _shiftname = "";
		String _shiftnotiz = "";
		String _shifttime = "";
		String _uhrzeitstring = "";
		String[] _times = null;
		String _timestart = "";
		String _timeend = "";

		clssqlex _mysqlex = global._mysqlex(ba);
		clsalarm _ca = new clsalarm();
		_ca._initialize(ba);
		List _lst = new List();
		// die Ids der Schichten des Tages
		BA.IterableList _lstuniqueids = _mysqlex._tageseintrag_getuniqueids(BA.NumberToString(_monatx), BA.NumberToString(_jahrx),
				_tagx);
		_ca._month = _monatx;
		_ca._year = _jahrx;
		for (int _i = 0; _i <= _lstuniqueids.getSize() - 1; _i++) {
			String _uid = BA.ObjectToString(_lstuniqueids.Get(_i));
			clssqlex._strucdayentry _se = _mysqlex._tageseintrag_get(BA.NumberToString(_monatx),
					BA.NumberToString(_jahrx), _uid);
			_shiftcolor = _se.Schichtfarbe;
			_shiftname = _se.Schichtname;
			_shiftnotiz = "";
			_shiftcolor = _modlayout._checkcolorshift(ba, _se);
			_shifttime = _se.Arbeitszeit;
			_uhrzeitstring = global._converttime24to12string(ba, _se.Arbeitszeit);
			if (_uhrzeitstring.equals("00:00-00:00"))
			{
				_uhrzeitstring = "";
			}
			// The note from the entry is copied with "§" replaced by "-"; the event itself gets
			// the raw note from _se.Notiz.
			if (_se.Notiz.equals("") == false)
				_shiftnotiz = _se.Notiz;
			_shiftnotiz = _shiftnotiz.replace("§", "-");

			boolean _isprevday = false;
			if (_shifttime.equals("") == false)
			{
				_times = Common.Regex.Split("-", _shifttime);
				_timestart = _times[0].substring(0, 2);
				_timeend = _times[1].substring(0, 2);
			}
			else
			{
				// Ohne Arbeitszeit: Platzhalter von 03 bis 05 Uhr
				_shifttime = "03:00-05:00";
				_uhrzeitstring = "";
				_timestart = "03";
				_timeend = "05";
			}

			// _times is set only when the entry has a working time; the placeholder "03:00-05:00"
			// is not split, so this branch relies on _isnextday rejecting it first.
			if (_isnextdayregelnonly)
			{
				if (_isnextday(_shifttime) == false)
					continue;
				
				// Folgetag: ab Mitternacht
				_timestart = BA.NumberToString(0);
				_shifttime = "00:00-" + _times[1];
				_isprevday = true;
			}

			// Weckereintrag?
			clsuser _user = global._getusercls(ba);
			String _u = _user._getusername();
			String _s = _user._getstandarduser();
			// The stored standard user name "database" is compared as "Default".
			if (_s.equals("database"))
			{
				_s = "Default";
			}
			if (global._mysql(ba)._getweckersettings().Aktiv == true)
			{
				if (_u.equals(_s) == true)
				{
					String _alert = _ca._getalarmtimefromshift(_se);
					if (_alert.equals("-1") == false)
					{
						// Einbauen
					}
				}
			}
			
			_struagendaevent _sa = new _struagendaevent();
			_sa.Initialize();
			_sa.Name = _shiftname;
			_sa.UhrzeitString = _uhrzeitstring;
			_sa.UniqueShiftID = _se.UniqueID;
			_sa.Farbe = _shiftcolor;
			// Start and end hours come from the first two characters of each time, so an event
			// covers whole hours only.
			_sa.StundeStart = (int) (Double.parseDouble(_timestart));
			_sa.StundeEnde = (int) (Double.parseDouble(_timeend));
			_sa.MaxCount = 1;
			_sa.SizeID = 1;
			_sa.ProofTime = _shifttime;
			_sa.IsPreviousDay = _isprevday;
			_sa.Notiz = _se.Notiz;
			_sa.Tag = _tagx;
			_sa.Monat = _monatx;
			_sa.Jahr = _jahrx;
			_list.Add(_sa);
		}
		return _list;
	}

	public int _getmeasurewidthheader(String _txt) throws Exception {
		return (int) _can.MeasureStringWidth(_txt, Common.Typeface.DEFAULT,
				(int) (_schriftgröße_header));
	}

	public int _getmeasurewidthnormal(String _txt) throws Exception {
		return (int) _can.MeasureStringWidth(_txt, Common.Typeface.DEFAULT,
				(int) (_schriftgröße_item));
	}

	/**
	 * An uninitialised typeface falls back to the default one; the result adds 2% of the screen
	 * width as padding.
	 */
	public int _getmeasurewidthsize(String _txt, int _fontsize, TypefaceWrapper _typ) throws Exception {
		if (_typ.IsInitialized() == false) {
			_typ = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.DEFAULT);
		}

		return (int) (_can.MeasureStringWidth(_txt, _typ.getObject(), (int) (_fontsize))
				+ Common.PerXToCurrent((float) (2), ba));
	}

	/**
	 * True when the time span ends on the following day; equal start and end, other than
	 * "00:00-00:00", count as a full 24 hours and so as next day.
	 */
	public boolean _isnextday(String _times) throws Exception
	{
		boolean _ret = false;
		// "0" and "00:00-00:00" both mean no working time, which is never next day.
		if (_times.equals("0")) _times = "00:00-00:00";
		if (_times.equals("00:00-00:00"))
		{
			// keine Zeit => blank
		}
		else
		{
			if (_times.equals("30 PM")) _times = "00:00-00:30";
			_times = global._converttime12to24(ba, _times);
				String[] _lst = Common.Regex.Split("-", _times);
				if (_lst[(int) (0)].equals(_lst[(int) (1)]))
				{
					_ret = true;
				}
				else
				{
					_ret = _dateutils._isnextday(ba,_lst[0], _lst[1]);
				}
		}
		return _ret;
	}

	/**
	 * With a shift id, the entry for the current month is loaded once together with a copy of its
	 * rules; without one, a new entry is built from the first shift in the quick list and its
	 * first stored times.
	 */
	public String _loadshift() throws Exception {
		if (!_shift_unique_id.equals("")) {
			if (!_temp_shift.IsInitialized) {
				_temp_shift = global._mysqlex(this.ba)._tageseintrag_get(BA.NumberToString(global._date.MonthID),
						BA.NumberToString(global._date.Year), _shift_unique_id);
				if (_lsttmpregeln.IsInitialized() == false) {
					// If the stored rules can't be added, the rule list is kept empty instead of
					// failing the load.
					try {
						_lsttmpregeln.Initialize();
						_lsttmpregeln.AddAll(_temp_shift.Regeln);
					} catch (Exception e1) {
						ba.setLastException(e1);
						_lsttmpregeln.Initialize();
					}
				}
			}
		} else {
			if (!_temp_shift.IsInitialized) {
				_temp_shift.Initialize();
				clssql._strucspesenvorlage _spesen = new clssql._strucspesenvorlage();
				List _shiftlst = new List();
				_shiftlst = global._getlistshowfast(this.ba);
				// Takes the first entry of the quick list; an empty list throws here.
				String _lastshift = BA.ObjectToString(_shiftlst.Get(0));
				int _shiftid = global._getschichtidnachname(this.ba, _lastshift);
				_spesen.Initialize();
				_spesen.Name = "!";
				_spesen.Wert = global._mysql(this.ba)._getspesensetting().GeldProTag;
				_spesen.Bild = "0";
				clsschicht._struschichtzeiten _sz = global._mysql(this.ba)
						._getschichtzeiten(global._getoriginalshiftname(this.ba, _lastshift));
				clsschicht._struschichtzeititem _item = new clsschicht._struschichtzeititem();
				String _colorlst = global._getschichtinfo(this.ba, _shiftid).Farbe;
				_temp_shift.Schichtname = _lastshift;
				_temp_shift.SchichtID = BA.NumberToString(_shiftid);
				// A shift without stored times gets "00:00-00:00" and a single zero pause so later
				// parsing always finds a "-".
				if (_sz.lstZeiten.getSize() > 0) {
					_item = (clsschicht._struschichtzeititem) (_sz.lstZeiten.Get(0));
					_temp_shift.Arbeitszeit = _item.Startzeit + "-" + _item.Endezeit;
					_temp_shift.Pausen.Initialize();
					_temp_shift.Pausen.AddAll(Common.ArrayToList(Common.Regex.Split("\\§", _item.Pausezeit)));
				} else {
					_temp_shift.Arbeitszeit = "00:00-00:00";
					_temp_shift.Pausen.Initialize();
					_temp_shift.Pausen.Add("00:00-00:00");
				}
				_temp_shift.Schichtfarbe = _colorlst;
				_temp_shift.BlinkIntervall = BA.NumberToString(0);
				_temp_shift.Jahr = global._date.Year;
				// Month and day are stored one-based here; global._date.MonthID is already
				// one-based, while _tag_des_monats is zero-based.
				_temp_shift.Monat = global._date.MonthID;
				_temp_shift.Tag = (int) (Double.parseDouble(_tag_des_monats) + 1);
				_temp_shift.Notiz = "";
				_temp_shift.Regeln.Initialize();
				_temp_shift.Spesen = _spesen;
				_lsttmpregeln.Initialize();
			}
		}
		return "";
	}

  /**
   * Loads all display strings for the current language; it must run before any painting that uses
   * these fields.
   */
  public String _loadstrings() throws Exception {
_text_neue_schicht = _global._clsmylang._gettext("xTagesansicht","TEXT_NEUE");
_text_interval_planer = _global._clsmylang._gettext("xTagesansicht","TEXT_INTERVAL");
_text_termin = _global._clsmylang._gettext("xTagesansicht","TEXT_TERMIN");
_text_neuer_termin = _global._clsmylang._gettext("xTagesansicht","TEXT_NEU_TERMIN");
_text_vorlage_termin = _global._clsmylang._gettext("xTagesansicht","TEXT_TERMINVORLAGE");
_text_km = _global._clsmylang._gettext("xTagesansicht","TEXT_KM_MANUELL");
_text_schicht_direkt = _global._clsmylang._gettext("xTagesansicht","TEXT_SCHNELLPLANUNG");
_text_msg_notiz = _global._clsmylang._gettext("xTagesansicht","TEXT_MSG_NOTIZ");
_text_alarm = _global._clsmylang._gettext("xTagesansicht","TEXT_ALARM");
_fehler_keine_schicht = _global._clsmylang._gettext("xTagesansicht","TEXT_FEHLER_KEINE_SCHICHT");
_text_terminvorlage_laden = _global._gettranslate(ba,"xTagesansicht","TEXT_TERMINVORLAGE_LADEN");
_text_schichten = _global._clsmylang._gettext("xTagesansicht","TEXT_SCHICHTEN");
_text_spesenänderung = _global._clsmylang._gettext("xTagesansicht","TEXT_SPESEN\u00c4NDERUNG");
_text_keine_vorlage = _global._clsmylang._gettext("xTagesansicht","TEXT_KEINE_TERMINE");
_text_schraffur = _global._clsmylang._gettext("xTagesansicht","TEXT_SCHRAFFUR_W\u00c4HLEN");
_text_wochentage = _global._gettranslate(ba,"oMain","TEXT_TAGE_LANG");
_text_tagesregel = _global._clsmylang._gettext("Setting","SETT_TAGESREGEL");
_text_uhr = _global._clsmylang._gettext("Setting","SETT_UHR");
_text_km_unit = _global._clsmylang._gettext("Setting","SETT_KM");
_text_schicht = _global._clsmylang._gettext("Setting","SETT_SCHICHT_W\u00c4HLEN");
_text_provision = _global._gettranslateprovision(ba);
_text_speichern = _global._clsmylang._gettext("Setting","SETT_SPEICHERN");
_text_abbrechen = _global._clsmylang._gettext("Setting","SETT_ABBRECHEN");
// The interval names come as one comma-separated translated string, split into a list in order.
_lstintervallnames = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_global._gettranslate(ba,"Setting","SETT_BLINK_SPEEDS")));
_text_name = _global._clsmylang._gettext("xTermin","TEXT_NAME");
_text_beschreibung = _global._clsmylang._gettext("xTermin","TEXT_BESCHREIBUNG");
_text_textfarbe = _global._gettranslate(ba,"xTermin","TEXT_TEXTFARBE");
_text_hintergrundfarbe = _global._gettranslate(ba,"xTermin","TEXT_HINTERGRUND");
_text_uhrzeit = _global._gettranslate(ba,"xTermin","TEXT_UHRZEIT");
_text_vorlage_speichern = _global._gettranslate(ba,"xTermin","TEXT_VORLAGE");
_text_geburtstage = _global._gettranslate(ba,"oFeiertageEdit","TEXT_GEBURTSTAG");
// Built from the tagesregel text, so it must follow that assignment.
_text_schichtregel_wählen = _text_tagesregel+" ...";
return "";
}

  // Shortens the text character by character until it fits the width minus a margin, then appends "..".
  public String _measurestring(String _text, int _maxwidth) throws Exception {
int _limit = 0;
boolean _weiter = false;
if (_getmeasurewidthheader(_text)>_maxwidth) { 
// The limit is 3 percent of the screen width below the maximum, leaving room for the appended
// "..".
_limit = (int) (_maxwidth-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba));
_weiter = anywheresoftware.b4a.keywords.Common.True;
// The loop drops one trailing character per pass and stops on the first fit; the text is only
// shortened when it was too wide to begin with, otherwise it is returned unchanged.
while (_weiter) {
_text = _text.substring((int) (0),(int) (_text.length()-1));
if (_getmeasurewidthheader(_text)<=_limit) { 
_text = _text+"..";
_weiter = anywheresoftware.b4a.keywords.Common.False;
 };
 }
 };
return _text;
}

  /**
   * Painting runs as a resumable sub, so this returns before the agenda is drawn completely.
   */
  public void _paintagenda() throws Exception {
new ResumableSub_PaintAgenda(this).resume(ba, null);
}

  /**
   * Draws one row per pause of _temp_shift below _mytop, with start and end time fields, and
   * advances _mytop past them.
   */
  public String _paintdirekt_pausenex() throws Exception {
anywheresoftware.b4a.objects.collections.List _lstpausen = null;
anywheresoftware.b4a.objects.PanelWrapper _pbg = null;
int _schriftgröße = 0;
int _breite = 0;
int _btnleft = 0;
int _add_breite = 0;
int _add_hoehe = 0;
velveto.VerdienstplanerTrail.clsinterface _firstfield = null;
String _strbeginn = "";
String _strende = "";
int _i = 0;
int _col = 0;
anywheresoftware.b4a.objects.ButtonWrapper _buttons = null;
velveto.VerdienstplanerTrail.clsinterface _tb = null;
velveto.VerdienstplanerTrail.clsinterface _tv = null;
String[] _info = null;
anywheresoftware.b4a.objects.LabelWrapper _lblbeginn = null;
anywheresoftware.b4a.objects.LabelWrapper _lblende = null;
int _aktheight = 0;
String _strtag = "";
int _tmpleft = 0;
anywheresoftware.b4a.objects.PanelWrapper _trenn = null;
_lstpausen = new anywheresoftware.b4a.objects.collections.List();
// The new List above is replaced at once; _lstpausen refers to the Pausen list of _temp_shift,
// which must be set before this call.
_lstpausen = _temp_shift.Pausen;
_pbg = new anywheresoftware.b4a.objects.PanelWrapper();
_pbg.Initialize(ba,"");
_schriftgröße = modlayout._getfontsizeratio(ba,BA.NumberToString(5));
_breite = modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba));
_btnleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba);
_add_breite = modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba));
_add_hoehe = modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
// The first start field fixes the left edge of the start fields of all later pauses.
_firstfield = new velveto.VerdienstplanerTrail.clsinterface();
_strbeginn = _global._gettranslate(ba,"oDayEdit","TEXT_PAUSE_START");
_strende = _global._gettranslate(ba,"oDayEdit","TEXT_PAUSE_ENDE");
_i = 0;
_col = 0;
_show_break = anywheresoftware.b4a.keywords.Common.False;
// The pause list must hold at least one entry; a first entry of "00:00-00:00" means no pauses, so
// nothing is drawn and _show_break stays False for later layout.
if ((_lstpausen.Get((int) (0))).equals((Object)("00:00-00:00"))) { 
return "";};
_show_break = anywheresoftware.b4a.keywords.Common.True;
_scroll.getPanel().AddView((android.view.View)(_pbg.getObject()),(int) (_col*_breite),_mytop,(int) (_actwidth),_heighttext);
_pbg.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
{
final int step32 = 1;
final int limit32 = (int) (_lstpausen.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit32 ;_i = _i + step32 ) {
_buttons = new anywheresoftware.b4a.objects.ButtonWrapper();
_buttons.Initialize(ba,"PauseEvent");
_tb = new velveto.VerdienstplanerTrail.clsinterface();
_tv = new velveto.VerdienstplanerTrail.clsinterface();
// Each entry is split on "-" into start and end time; an entry without "-" leaves _info with one
// element and reading _info[1] below throws.
_info = anywheresoftware.b4a.keywords.Common.Regex.Split("-",BA.ObjectToString(_lstpausen.Get(_i)));
_lblbeginn = new anywheresoftware.b4a.objects.LabelWrapper();
_lblende = new anywheresoftware.b4a.objects.LabelWrapper();
_aktheight = (int) (0);
_aktheight = modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba));
if (modlayout._istabletquerformat(ba)) { 
_aktheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba);};
// Only the first row gets the add button; every later row gets a remove button, and the tag set
// below carries the row index so the click handler knows which pause to act on.
if (_i==0) { 
_scroll.getPanel().AddView((android.view.View)(_buttons.getObject()),_btnleft,_mytop,_add_breite,_add_hoehe);
_buttons.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"addblue.png").getObject());
 }else {
_scroll.getPanel().AddView((android.view.View)(_buttons.getObject()),_btnleft,_mytop,_add_breite,_add_hoehe);
_buttons.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"removeblue.png").getObject());
 };
_buttons.setTag((Object)(_i));
_lblbeginn.Initialize(ba,"");
_scroll.getPanel().AddView((android.view.View)(_lblbeginn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lblbeginn.setTextSize((float) (_schriftgröße));
_lblbeginn.setText(BA.ObjectToCharSequence(BA.NumberToString(_col+1)+"."+_strbeginn));
_lblbeginn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblbeginn.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblbeginn.getObject()),BA.ObjectToCharSequence(_lblbeginn.getText())));
_lblbeginn.setWidth((int) (_can.MeasureStringWidth(_lblbeginn.getText(),anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT,(float) (_lblbeginn.getTextSize()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
// Tags have the form "index|start" or "index|ende" so the PauseChanged handler can tell the row
// and which end of the pause changed.
_strtag = BA.NumberToString(_i)+"|"+"start";
_tb._initialize(ba,clstagesansicht.this,"PauseChanged");
_tmpleft = (int) (0);
// After the first start field is placed, every later start field reuses its left edge, so all rows
// line up even though each row's button position is computed again.
if (_firstfield.IsInitialized()) { 
_tmpleft = (int) (_firstfield._getleft());
 }else {
_tmpleft = (int) (_buttons.getLeft()+_buttons.getWidth()+modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)));
 };
// The start field sits directly under its label, so the label must be measured and given its
// height before this line.
_scroll.getPanel().AddView((android.view.View)(_tb._createvaluefield().getObject()),_tmpleft,(int) (_lblbeginn.getTop()+_lblbeginn.getHeight()),_breite,_aktheight);
_tb._setisbutton(anywheresoftware.b4a.keywords.Common.True);
_tb._setmode(_tb._mode_time);
_tb._tag = (_strtag);
_tb._setvalue(_info[(int) (0)]);
// Only the first start field is kept as the alignment reference; later ones do not replace it.
if (_firstfield.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_firstfield = _tb;
 };
// The label is centred over its field: left = field left + field width / 2 - label width / 2; for
// a field at 100 px, 200 px wide and a 60 px label this gives 170.
_lblbeginn.setLeft((int) (_tb._getleft()+(_tb._getwidth()/(double)2-_lblbeginn.getWidth()/(double)2)));
_strtag = BA.NumberToString(_i)+"|"+"ende";
_tv._initialize(ba,clstagesansicht.this,"PauseChanged");
// The end field goes to the right of the start field with the same gap used between button and
// start field, and on the same top.
_scroll.getPanel().AddView((android.view.View)(_tv._createvaluefield().getObject()),(int) (_tb._getleft()+_tb._getwidth()+modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba))),_tb._gettop(),_breite,_aktheight);
_tv._setisbutton(anywheresoftware.b4a.keywords.Common.True);
_tv._setmode(_tv._mode_time);
_tv._tag = (_strtag);
_tv._setvalue(_info[(int) (1)]);
_lblende.Initialize(ba,"");
_scroll.getPanel().AddView((android.view.View)(_lblende.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lblende.setTextSize((float) (_schriftgröße));
_lblende.setText(BA.ObjectToCharSequence(BA.NumberToString(_col+1)+"."+_strende));
_lblende.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblende.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblende.getObject()),BA.ObjectToCharSequence(_lblende.getText())));
_lblende.setWidth((int) (_can.MeasureStringWidth(_lblende.getText(),anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT,(float) (_lblende.getTextSize()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
_lblende.setLeft((int) (_tv._getleft()+(_tv._getwidth()/(double)2-_lblende.getWidth()/(double)2)));
// The button is moved vertically to the centre of the start field, which is known only after that
// field is added.
_buttons.setTop((int) (_tb._gettop()+(_tb._getheight()/(double)2-_buttons.getHeight()/(double)2)));
_col = (int) (_col+1);
// The next row starts below the end field plus the row gap _cdelta; _mytop is shared state, so
// later painting continues below the pauses.
_mytop = (int) (_tv._gettop()+_tv._getheight()+_cdelta);
 }
};
// The closing _delta separates the pause block from what follows; the white background ends half
// of that gap early so the gray divider sits inside the spacing.
_mytop = (int) (_mytop+_delta);
// The background height is known only after all rows are laid out, so it is added first with a
// placeholder height and sized here.
_pbg.setHeight((int) (_mytop-_pbg.getTop()-_delta/(double)2));
_trenn = new anywheresoftware.b4a.objects.PanelWrapper();
_trenn.Initialize(ba,"");
// The one-dp gray line spans the full width of _bg directly below the pause background.
_scroll.getPanel().AddView((android.view.View)(_trenn.getObject()),(int) (0),(int) (_pbg.getTop()+_pbg.getHeight()),_bg.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_trenn.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
return "";
}

  /**
   * Adds a title label at _mytop, centred in _actwidth, and moves _mytop to its bottom edge.
   */
  public String _paintheadernew(String _titel) throws Exception {
anywheresoftware.b4a.objects.LabelWrapper _lblheader = null;
_lblheader = new anywheresoftware.b4a.objects.LabelWrapper();
_lblheader.Initialize(ba,"");
_scroll.getPanel().AddView((android.view.View)(_lblheader.getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba));
_lblheader.setText(BA.ObjectToCharSequence(_titel));
_lblheader.setTextSize((float) (modlayout._getfontsizeratio(ba,"6")));
_lblheader.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT);
// Height is set from the measured text so long titles wrap to more lines rather than being cut
// off.
_lblheader.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblheader.getObject()),BA.ObjectToCharSequence(_lblheader.getText())));
_lblheader.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblheader.setWidth(_getmeasurewidthsize(_lblheader.getText(),(int) (_lblheader.getTextSize()),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),_lblheader.getTypeface())));
// Centring uses the measured text width, so the width must be set first.
_lblheader.setLeft((int) (_actwidth/(double)2-_lblheader.getWidth()/(double)2));
_mytop = (int) (_lblheader.getTop()+_lblheader.getHeight());
return "";
}

/**
 * Deletes the event with this id, either right away or after a confirmation dialog drawn over
 * _pangray. The dialog's OK and Cancel panels raise panOk and panCancel.
 */
public String _paintkillterminrequest(String _id) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.PanelWrapper _panform = null;
String _txtokok = "";
String _txtabbrechenok = "";
String _txtquestion = "";
String _txtnask = "";
anywheresoftware.b4a.objects.LabelWrapper _labnask = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
anywheresoftware.b4a.objects.PanelWrapper _panline = null;
anywheresoftware.b4a.objects.PanelWrapper _panok = null;
anywheresoftware.b4a.objects.LabelWrapper _labok = null;
anywheresoftware.b4a.objects.PanelWrapper _pancancel = null;
anywheresoftware.b4a.objects.LabelWrapper _labcancel = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_panform = new anywheresoftware.b4a.objects.PanelWrapper();
_panform.Initialize(ba,"");
// without the confirmation setting the event is deleted right away
if (_global._mysql(ba)._getshowsettings().RequestForDeleteEvent==false) { 
_deleteevent(_id);
 }else {
_txtokok = _global._gettranslate(ba,"Setting","SETT_OK");
_txtabbrechenok = _global._gettranslate(ba,"Setting","SETT_ABBRECHEN");
if (_global._islanguagegerman(ba)==__c.False) { 
_txtquestion = "Do you want to delete the event ?";
_txtnask = "Do not ask";
 }else {
_txtquestion = "Möchtest du den Termin wirklich löschen ?";
_txtnask = "Nicht mehr nachfragen";
 };
_panrequest.Initialize(ba,"panRequest");
// Full-size translucent overlay (alpha 120 of 255) that dims the view behind the dialog.
_pangray.AddView((android.view.View)(_panrequest.getObject()),(int) (0),(int) (0),_xx(BA.NumberToString(100)),_yy(BA.NumberToString(100)));
_panrequest.setColor(__c.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
// The id travels in the overlay's tag so the OK handler knows which event to delete.
_panrequest.setTag((Object)(_id));
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{__c.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)),__c.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255))});
_gd.setCornerRadius((float) (15));
_panrequest.AddView((android.view.View)(_panform.getObject()),_xx(BA.NumberToString(10)),_yy(BA.NumberToString(20)),_xx(BA.NumberToString(80)),_yy(BA.NumberToString(40)));
_panform.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(ba,"");
_panform.AddView((android.view.View)(_lab.getObject()),_xx(BA.NumberToString(2)),_yy(BA.NumberToString(1)),(int) (_panform.getWidth()-_xx(BA.NumberToString(2))),_yy(BA.NumberToString(8)));
_lab.setText(BA.ObjectToCharSequence(_txtquestion));
_lab.setTextColor(_modlayout._colblue);
_lab.setTextSize((float) (_modlayout._getfontsizeratio(ba,"7")));
_lab.setHeight((int) (_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),(java.lang.CharSequence)(_lab.getText()))));
_labnask = new anywheresoftware.b4a.objects.LabelWrapper();
_labnask.Initialize(ba,"");
_panform.AddView((android.view.View)(_labnask.getObject()),_xx(BA.NumberToString(2)),(int) (_lab.getTop()+_lab.getHeight()+_yy(BA.NumberToString(2))),(int) (_panform.getWidth()-_xx(BA.NumberToString(2))),_yy(BA.NumberToString(8)));
_labnask.setText(BA.ObjectToCharSequence(_txtnask));
_labnask.setTextColor(__c.Colors.Black);
_labnask.setTextSize((float) (_modlayout._getfontsizeratio(ba,"6")));
_labnask.setHeight((int) (_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_labnask.getObject()),(java.lang.CharSequence)(_labnask.getText()))));
_dnask._initialize(ba,_actname,"dnask");
_panform.AddView((android.view.View)(_dnask._createcheckbox().getObject()),__c.PerXToCurrent((float) (70),ba),_labnask.getTop(),__c.PerXToCurrent((float) (10),ba),_heighttext);
_dnask._setchecked(__c.False);
// center the label vertically beside the checkbox
_labnask.setTop((int) (_dnask._gettop()+_dnask._getheight()/(double)2-_labnask.getHeight()/(double)2));
_panline = new anywheresoftware.b4a.objects.PanelWrapper();
_panline.Initialize(ba,"");
_panform.AddView((android.view.View)(_panline.getObject()),(int) (0),(int) (_dnask._gettop()+_dnask._getheight()+_yy(BA.NumberToString(2))),_panform.getWidth(),__c.DipToCurrent((int) (1)));
_panline.setColor(__c.Colors.DarkGray);
_panok = new anywheresoftware.b4a.objects.PanelWrapper();
_panok.Initialize(ba,"panOk");
// OK and Cancel each take half of the form width, side by side under the divider line.
_panform.AddView((android.view.View)(_panok.getObject()),(int) (0),(int) (_panline.getTop()+_panline.getHeight()),(int) (_panform.getWidth()/(double)2),_yy(BA.NumberToString(8)));
_labok = new anywheresoftware.b4a.objects.LabelWrapper();
_labok.Initialize(ba,"");
_panok.AddView((android.view.View)(_labok.getObject()),(int) (0),(int) (0),_panok.getWidth(),_panok.getHeight());
_labok.setText(BA.ObjectToCharSequence(_txtokok));
_labok.setTextColor(_modlayout._colblue);
_labok.setTextSize((float) (_modlayout._getfontsizeratio(ba,"7")));
_labok.setTypeface(__c.Typeface.DEFAULT_BOLD);
_labok.setHeight((int) (_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_labok.getObject()),(java.lang.CharSequence)(_labok.getText()))));
_labok.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_labok.setTop((int) (_panok.getHeight()/(double)2-_labok.getHeight()/(double)2));
_pancancel = new anywheresoftware.b4a.objects.PanelWrapper();
_pancancel.Initialize(ba,"panCancel");
_panform.AddView((android.view.View)(_pancancel.getObject()),(int) (_panform.getWidth()/(double)2),(int) (_panline.getTop()+_panline.getHeight()),(int) (_panform.getWidth()/(double)2),_yy(BA.NumberToString(8)));
_labcancel = new anywheresoftware.b4a.objects.LabelWrapper();
_labcancel.Initialize(ba,"");
_pancancel.AddView((android.view.View)(_labcancel.getObject()),(int) (0),(int) (0),_pancancel.getWidth(),_pancancel.getHeight());
_labcancel.setText(BA.ObjectToCharSequence(_txtabbrechenok));
_labcancel.setTextColor(_modlayout._colblue);
_labcancel.setTextSize((float) (_modlayout._getfontsizeratio(ba,"7")));
_labcancel.setTypeface(__c.Typeface.DEFAULT_BOLD);
_labcancel.setHeight((int) (_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_labcancel.getObject()),(java.lang.CharSequence)(_labcancel.getText()))));
_labcancel.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_labcancel.setTop((int) (_pancancel.getHeight()/(double)2-_labcancel.getHeight()/(double)2));
// The form height is known only after all children are placed, so it is set last.
_panform.setHeight((int) (_pancancel.getTop()+_pancancel.getHeight()));
// Centers the form vertically around 50 percent of the screen height.
_panform.setTop((int) (_yy(BA.NumberToString(50))-_panform.getHeight()/(double)2));
 };
return "";
}
/**
 * Builds the day overview. It shows the agenda if that setting is on, otherwise a scrolling list
 * of shifts, events and birthdays.
 */
public String _paintnewinterface() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pancolor = null;
anywheresoftware.b4a.objects.PanelWrapper _pansw = null;
_showname = _text_schicht;
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// small helper panel that serves as the canvas target
_pancolor = new anywheresoftware.b4a.objects.PanelWrapper();
_pancolor.Initialize(ba,"");
_bg.AddView((android.view.View)(_pancolor.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
_can.Initialize((android.view.View)(_pancolor.getObject()));
_actwidth = _bg.getWidth();
_painttop();
if (_global._mysql(ba)._getshowsettings().IsAgendaShown) { 
_isshownagenda = __c.True;
_paintagenda();
 }else {
_scroll.Initialize(ba,__c.PerYToCurrent((float) (1),ba));
_bg.AddView((android.view.View)(_scroll.getObject()),(int) (0),(int) (0),_actwidth,__c.PerYToCurrent((float) (5),ba));
_pansw = new anywheresoftware.b4a.objects.PanelWrapper();
_pansw.Initialize(ba,"panSwipe");
// The swipe panel is oversized, at twice the screen width and height, so swipes register across
// the whole scroll area.
_scroll.getPanel().AddView((android.view.View)(_pansw.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (200),ba),__c.PerYToCurrent((float) (200),ba));
_mytop = __c.PerYToCurrent((float) (1),ba);
// _lastheader is set before each section, so each section is drawn under its own heading. The
// order of the three calls sets the order on screen.
_lastheader = _text_schichten;
_showentryschichten();
_lastheader = _text_termin;
_showentrytermine();
_lastheader = _text_geburtstage;
_showgeburtstage();
// Keeps the inner panel at least as tall as the scroll view, so a short list still fills the
// visible area.
if (_scroll.getPanel().getHeight()<_scroll.getHeight()) { 
_scroll.getPanel().setHeight(_scroll.getHeight());
 };
_pancolor.RemoveView();
// clear the canvas
_pancolor = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Null));
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper)(__c.Null);
 };
return "";
}
/**
 * Builds the event editor for a new, preset or existing event, followed by the Load template,
 * Cancel and Save option panels.
 */
public String _paintnotiz() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pancolor = null;
Object _oo = null;
BA.IterableList _termine;
int _index;
int _count;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _terf = null;
long _dblalarm = 0;
long _dblevent = 0;
long _daydiff = 0;
int _butstarwidth = 0;
int _butstarheight = 0;
anywheresoftware.b4a.objects.PanelWrapper _pantemp = null;
_global._addtolog(ba,"clsTagesansicht_PaintNotiz : Start");
// The editor replaces everything currently on the background.
_bg.RemoveAllViews();
_showname = _text_termin;
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// small helper panel that serves as the canvas target
_pancolor = new anywheresoftware.b4a.objects.PanelWrapper();
_pancolor.Initialize(ba,"");
_bg.AddView((android.view.View)(_pancolor.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
_can.Initialize((android.view.View)(_pancolor.getObject()));
_painttop();
_butagenda.setVisible(__c.False);
_scroll.Initialize(ba,__c.PerYToCurrent((float) (1),ba));
_bg.AddView((android.view.View)(_scroll.getObject()),(int) (0),_heighttoppanel,_actwidth,__c.PerYToCurrent((float) (5),ba));
_mytop = __c.PerYToCurrent((float) (0.5),ba);
// Case 0 is an empty name, meaning a new event. Case 1 is a preset that has already loaded its
// values, so nothing is changed. Any other value is the name of an existing event on this day.
switch (BA.switchObjectToInt(_name_termin,"","IsLoadedFromPreset")) {
case 0: {
// new event: fill in the defaults unless values are already set
if ((_item_name.equals("")) && (_item_uhrzeit.equals(""))) { 
_item_name = "";
_item_notiz = "";
_item_uhrzeit = "00:00";
_item_uhrzeitbis = "";
_item_vorlage = __c.False;
_item_reminder_alarm = BA.NumberToString(0);
_item_reminder_days = (int) (0);
_item_reminder_time = "12:00";
_item_hintergrundfarbe = _modlayout._color.Notiz_BG;
_item_textfarbe = _modlayout._color.Notiz_Font;
_blinkspeed = (int) (0);
_item_icon = "";
 };
 break; }
case 1: {
 break; }
default: {
// load the existing event of this day with the given name
new anywheresoftware.b4a.objects.collections.List();
// _tag_des_monats holds a zero-based day, so one is added for the query. For example, "4" asks for
// day 5 of the current global month and year.
_termine = _global._mysql(ba)._terminegetamtagex((int) (Double.parseDouble(_tag_des_monats)+1),_global._date.MonthID,_global._date.Year);
_index = 0;
_count = _termine.getSize();
while (_index < _count) {
_oo = _termine.Get(_index);
// The flag stays set after the first match and is never reset here. Later calls therefore skip
// loading entirely, and within one call only the first event with a matching name is taken.
if (_schongeladen) { 
 break; }
_terf = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_oo);
if ((_terf.Name).equals(_name_termin)) { 
_item_name = _terf.Name;
_item_notiz = _terf.Notiz;
_item_uhrzeit = _terf.Uhrzeit;
_item_uhrzeitbis = _terf.UhrzeitBis;
_item_vorlage = _terf.AutomatischGeplant;
_item_hintergrundfarbe = _terf.Hintergrundfarbe;
_item_textfarbe = _terf.Textfarbe;
_item_icon = _terf.Bild;
_blinkspeed = (int) (Double.parseDouble(_terf.BlinkIntervall));
_item_reminder_alarm = _terf.lngAlarm;
// lngAlarm is a numeric string of tick values. Zero or less means no reminder, and the defaults
// below apply.
if (Double.parseDouble(_item_reminder_alarm)>0) { 
// These set the global DateTime formats, which also affect other code that parses or formats dates
// afterwards. DateParse below depends on the dd.MM.yyyy layout set here.
__c.DateTime.setTimeFormat("HH:mm");
__c.DateTime.setDateFormat("dd.MM.yyyy");
_dblalarm = (long) (Double.parseDouble(_item_reminder_alarm));
// Builds the event date as day.month.year, for example "05.03.2024", using the same one-based day
// as the query above.
_dblevent = __c.DateTime.DateParse(_format((int) (Double.parseDouble(_tag_des_monats)+1))+"."+_format(_global._date.MonthID)+"."+BA.NumberToString(_global._date.Year));
_daydiff = (long) (__c.Abs(_dblevent-__c.DateTime.DateParse(__c.DateTime.Date(_dblalarm))));
_item_reminder_time = __c.DateTime.Time(_dblalarm);
// The reminder offset is stored as zero or negative. An alarm after the event date is forced to 0
// just below.
_item_reminder_days = (int) (0-Math.round(_daydiff/(double)DateTime.TicksPerDay));
if (_dblevent-_dblalarm<0) { 
_item_reminder_days = (int) (0);};
_show_reminder = __c.True;
 }else {
_item_reminder_days = (int) (0);
_item_reminder_time = "12:00";
 };
_schongeladen = __c.True;
 };
_index++;
}
;
 break; }
}
// The star button is 60 percent of the default image size. For example, a default width of 100
// gives 60.
_butstarwidth = (int) (_modlayout._defaultimagewidth(ba)/(double)100*60);
_butstarheight = (int) (_modlayout._defaultimageheight(ba)/(double)100*60);
_butstar.Initialize(ba,"butStar");
_panheader.AddView((android.view.View)(_butstar.getObject()),(int) (_actwidth-__c.PerXToCurrent((float) (3),ba)-_butstarwidth),__c.PerYToCurrent((float) (2),ba),_butstarwidth,_butstarheight);
_butstar.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"staroff.png").getObject()));
// A blink interval above 0 marks the event as starred, so the filled star replaces the empty one.
if (_blinkspeed>0) { 
_butstar.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"star.png").getObject()));
 };
_txtintervall._initialize(ba,this,"txtIntervall");
// The dropdown is placed one full screen width to the left, which keeps it off screen. It serves
// only as the interval selector behind the star button.
_panheader.AddView((android.view.View)(_txtintervall._createdropdownmenu().getObject()),(int) (-__c.PerXToCurrent((float) (100),ba)),(int) (0),__c.PerXToCurrent((float) (30),ba),_heighttext);
// _blinkspeed is used directly as an index into _lstintervallnames, so it must stay between 0 and
// the list size minus one. A stored BlinkIntervall outside that range makes this Get fail.
_txtintervall._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(__c.Null)),_lstintervallnames,BA.ObjectToString(_lstintervallnames.Get(_blinkspeed)),BA.ObjectToString(""));
_createnameex();
_createtermtime();
_createtermreminder();
_createtermcolorex();
_createtermrepeatex();
_showicon();
_paintterm_quickmenu();
_createvorlage();
_lstmenupanel.Initialize();
// Order matters here. The panel added last, Save, is the one the scroll height is measured against
// below.
_paintoptionpanel(_text_terminvorlage_laden,"folder_open.png");
_paintoptionpanel(_text_abbrechen,"abort.png");
_paintoptionpanel(_text_speichern,"ok.png");
// the scroll view ends above the last menu panel
_pantemp = new anywheresoftware.b4a.objects.PanelWrapper();
// Takes the last panel in _lstmenupanel. This needs at least one option panel, otherwise the index
// becomes -1.
_pantemp = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstmenupanel.Get(_lstmenupanel.getSize()-1)));
// The scroll view fills the space from below the header down to the top of the menu panels.
_scroll.setHeight((int) (_pantemp.getTop()-_heighttoppanel));
// _mytop was advanced by the create methods above, so it equals the total content height.
_scroll.getPanel().setHeight(_mytop);
_pancolor.RemoveView();
// clear the canvas
_pancolor = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Null));
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper)(__c.Null);
return "";
}
	public String  _paintoptionpanel(String _action,String _imgfile) throws Exception{
		anywheresoftware.b4a.objects.PanelWrapper _panelmenu = null;
		anywheresoftware.b4a.objects.LabelWrapper _lvl = null;
		int _height = 0;
		anywheresoftware.b4a.objects.PanelWrapper _horizontallines = null;
		anywheresoftware.b4a.objects.PanelWrapper _pan = null;
		String _menuname = "";
		anywheresoftware.b4a.objects.PanelWrapper _img = null;
		int _imgheight = 0;
		int _imgwidth = 0;
		int _distance = 0;
		_panelmenu = new anywheresoftware.b4a.objects.PanelWrapper();
		_panelmenu.Initialize(ba,"panInterface");
		_panelmenu.setTag((Object)(_action));
		_lvl = new anywheresoftware.b4a.objects.LabelWrapper();
		_lvl.Initialize(ba,"");
		_menuname = _text_schichten;
		_height = _modlayout._convertdefaultvaluex(ba,__c.PerYToCurrent((float) (7),ba),__c.PerYToCurrent((float) (10),ba));
		// tablets in landscape get a lower menu panel
		if (_modlayout._is_tablet && _modlayout._ishochformat(ba)==__c.False) {
			// Scales to 80 percent, e.g. a height of 100 becomes 80.
			_height = (int) (_height/(double)100*80);
		};
		_bg.AddView((android.view.View)(_panelmenu.getObject()),(int) (0),__c.PerYToCurrent((float) (60),ba),_actwidth,_height);
		_panelmenu.setColor(__c.Colors.White);
		_horizontallines = new anywheresoftware.b4a.objects.PanelWrapper();
		_horizontallines.Initialize(ba,"");
		_panelmenu.AddView((android.view.View)(_horizontallines.getObject()),(int) (0),(int) (0),_panelmenu.getWidth(),__c.DipToCurrent((int) (1)));
		_horizontallines.setColor(__c.Colors.DarkGray);
		// bottom line
		_horizontallines.Initialize(ba,"");
		// getHeight here is the height passed to AddView, so the line sits 1 dip above the panel's
		// lower edge.
		_panelmenu.AddView((android.view.View)(_horizontallines.getObject()),(int) (0),(int) (_panelmenu.getHeight()-__c.DipToCurrent((int) (1))),_actwidth,__c.DipToCurrent((int) (1)));
		_horizontallines.setColor(__c.Colors.DarkGray);
		_panelmenu.AddView((android.view.View)(_lvl.getObject()),(int) (0),(int) (0),(int) (__c.PerXToCurrent((float) (100),ba)),_modlayout._convertdefaultvaluex(ba,__c.PerYToCurrent((float) (5),ba),__c.PerYToCurrent((float) (8),ba)));
		_lvl.setText(BA.ObjectToCharSequence(_action));
		_lvl.setTextSize((float) (_modlayout._getfontsizeratio(ba,"6")));
		_lvl.setTextColor(__c.Colors.Black);
		_lvl.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
		// Height is measured from the text first, because the centering below needs the final
		// label size.
		_lvl.setHeight(_strutil.MeasureMultilineTextHeight(_lvl.getObject(), BA.ObjectToCharSequence(_lvl.getText())));
		_lvl.setWidth((int) (_getmeasurewidthsize(_lvl.getText(),(int) (_lvl.getTextSize()),(TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), _lvl.getTypeface())))));
		// Centers the label vertically, e.g. panel 80 and label 30 give top 25.
		_lvl.setTop((int) ((_panelmenu.getHeight()/(double)2-_lvl.getHeight()/(double)2)));
		_lvl.setLeft((int) ((_panelmenu.getWidth()/(double)2-_lvl.getWidth()/(double)2)));
		// stack the new panel above the last one added
		if (_lstmenupanel.getSize()>0) {
			_pan = new anywheresoftware.b4a.objects.PanelWrapper();
			_pan = (anywheresoftware.b4a.objects.PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_lstmenupanel.Get(_lstmenupanel.getSize()-1))));
			// Places the new panel directly above the previous one, so panels grow upward from the
			// bottom of _bg.
			_panelmenu.setTop((int) (_pan.getTop()-_panelmenu.getHeight()));
		}else {
			// The first panel is anchored to the bottom of _bg, overriding the top given in
			// AddView.
			_panelmenu.setTop((int) (_bg.getHeight()-_panelmenu.getHeight()));
		};
		if ((_action).equals(_text_neue_schicht)) { 
			_menuname = _text_schichten;};
		if ((_action).equals(_text_interval_planer)) { 
			_menuname = _text_schichten;};
		if ((_action).equals(_text_neuer_termin)) { 
			_menuname = _text_termin;};
		if ((_showname).equals(_text_termin)) { 
			_menuname = _text_termin;};
		// An empty file name means no icon is added.
		if ((_imgfile).equals("") == false) {
			_img = new anywheresoftware.b4a.objects.PanelWrapper();
			_img.Initialize(ba,"");
			// The icon is 60 percent of the default image size, e.g. 100 becomes 60.
			_imgheight = (int) (_modlayout._defaultimageheight(ba)/(double)100*60);
			_imgwidth = (int) (_modlayout._defaultimagewidth(ba)/(double)100*60);
			_imgwidth = _modlayout._convertdefaultvalue(ba,_imgwidth,(int) (_modlayout._defaultimagewidth(ba)/(double)100*60));
			_distance = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (4),ba),__c.PerXToCurrent((float) (3),ba));
			if (_modlayout._is_tablet && _modlayout._ishochformat(ba)) {
				_distance = __c.PerXToCurrent((float) (2),ba);};
			// The icon sits left of the label with _distance between them, centered vertically in
			// the panel.
			_panelmenu.AddView((android.view.View)(_img.getObject()),(int) (_lvl.getLeft()-_distance-_imgwidth),(int) (_panelmenu.getHeight()/(double)2-_imgheight/(double)2),_imgwidth,_imgheight);
			_img.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_imgfile).getObject()));
		};
		// tag format: menu name | action | 0
		_panelmenu.setTag((Object)(_menuname+"|"+_action+"|0"));
		_lstmenupanel.Add((Object)(_panelmenu.getObject()));
		return "";
	}
/**
 * Builds one day entry as a white panel at _mytop inside the scroll panel. Labels are stacked
 * downwards, each placed at _top and then shrunk to its measured text height, so _top always holds
 * the bottom edge of the last label added. When done, _mytop is moved below the panel for the next
 * call.
 */
public String  _paintpanelnew(String _displayname,String _title,String _subtitle,String _tag,anywheresoftware.b4a.objects.collections.List _regeln,String _footer,String _alarm,String _rgbs,String _texture) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _entrypanel = null;
int _w = 0;
int _dw = 0;
int _buttonwidth = 0;
int _butbuttonheight = 0;
int _minheight = 0;
boolean _istermin = false;
boolean _isgeburtstag = false;
anywheresoftware.b4a.objects.LabelWrapper _lblitem = null;
int _top = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblaction = null;
anywheresoftware.b4a.objects.LabelWrapper _lblfooter = null;
anywheresoftware.b4a.objects.LabelWrapper _lblzeit = null;
clsprovision _provision = null;
clsprovision._strusettingprovision _provsetting = null;
String _eintragteil = "";
anywheresoftware.b4a.objects.LabelWrapper _lbltenacu = null;
String _provisiontext = "";
clsxtraday _dayrules = null;
int _size = 0;
Object _ruleid = null;
clsxtraday._strudayruleitem _dayruleitem = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltagesregeln = null;
anywheresoftware.b4a.objects.LabelWrapper _lblfootertext = null;
anywheresoftware.b4a.objects.PanelWrapper _panbutton = null;
anywheresoftware.b4a.objects.ButtonWrapper _butbutton = null;
anywheresoftware.b4a.objects.PanelWrapper _panbildpanel = null;
int _iconwidth = 0;
int _iconheight = 0;
String _fromrgb = "";
String _torgb = "";
String[] _parts = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _colors = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.PanelWrapper _panshadow = null;
_entrypanel = new anywheresoftware.b4a.objects.PanelWrapper();
_entrypanel.Initialize(ba,"panInterface");
// The text area takes 85% of the row width. For a 1000 px row, _w is 850 and the delete column
// gets the remaining 150 px.
_w = (int) (_actwidth/100.0*85.0);
_dw = __c.DipToCurrent((int) (5));
_buttonwidth = (int) (_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (8),ba),__c.PerXToCurrent((float) (5),ba)));
_butbuttonheight = (int) (_modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (5),ba),__c.PerYToCurrent((float) (8),ba)));
// smallest height the entry panel may have
_minheight = (int) (_modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (8),ba),__c.PerYToCurrent((float) (12),ba)));
_istermin = (_alarm).equals(_text_termin);
_isgeburtstag = (_alarm).equals(_text_geburtstage);
// The starting height is only a guess; it is raised further down once the labels have been
// measured.
_scroll.getPanel().AddView((android.view.View)(_entrypanel.getObject()),(int) (0),_mytop,_actwidth,_modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (8),ba),__c.PerYToCurrent((float) (15),ba)));
_entrypanel.setColor(__c.Colors.White);
// The tag is "header|name|tag". The delete button carries the same string, so a handler can find
// the entry from either view.
_entrypanel.setTag((Object)(_lastheader+"|"+_displayname+"|"+_tag));
_lblitem = new anywheresoftware.b4a.objects.LabelWrapper();
_lblitem.Initialize(ba,"");
_entrypanel.AddView((android.view.View)(_lblitem.getObject()),__c.PerXToCurrent((float) (3),ba),__c.PerYToCurrent((float) (0),ba),(int) (_w-__c.PerXToCurrent((float) (3),ba)),__c.PerYToCurrent((float) (8),ba));
_lblitem.setText(BA.ObjectToCharSequence(_global._convertshiftname(ba,_displayname)));
_lblitem.setTextColor(__c.Colors.Black);
_lblitem.setTextSize((float) (_modlayout._getfontsizeratio(ba,"7")));
_lblitem.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblitem.setHeight(_strutil.MeasureMultilineTextHeight(_lblitem.getObject(),BA.ObjectToCharSequence(_lblitem.getText())));
_top = (int) (_lblitem.getTop()+_lblitem.getHeight());
_lblfooter = new anywheresoftware.b4a.objects.LabelWrapper();
_lblfooter.Initialize(ba,"");
if ((_subtitle).equals("") == false) { 
_lblfooter.setText(BA.ObjectToCharSequence(_subtitle));
_lblfooter.setTextColor(__c.Colors.Black);
_lblfooter.setTextSize((float) (_modlayout._getfontsizeratio(ba,"6")));
_entrypanel.AddView((android.view.View)(_lblfooter.getObject()),__c.PerXToCurrent((float) (3),ba),_top,__c.PerXToCurrent((float) (50),ba),__c.PerYToCurrent((float) (8),ba));
_lblfooter.setHeight(_strutil.MeasureMultilineTextHeight(_lblfooter.getObject(),BA.ObjectToCharSequence(_lblfooter.getText())));
_top = (int) (_lblfooter.getTop()+_lblfooter.getHeight());
 };
_lblaction = new anywheresoftware.b4a.objects.LabelWrapper();
_lblaction.Initialize(ba,"");
if ((_title).equals("") == false) { 
_entrypanel.AddView((android.view.View)(_lblaction.getObject()),__c.PerXToCurrent((float) (3),ba),_top,(int) (_w-__c.PerXToCurrent((float) (3),ba)),__c.PerYToCurrent((float) (8),ba));
_lblaction.setText(BA.ObjectToCharSequence(_title));
_lblaction.setTextColor(__c.Colors.Black);
_lblaction.setTextSize((float) (_schriftgröße_item));
_lblaction.setHeight(_strutil.MeasureMultilineTextHeight(_lblaction.getObject(),BA.ObjectToCharSequence(_lblaction.getText())));
_top = (int) (_lblaction.getHeight()+_lblaction.getTop());
 };
// appointments and birthdays show no alarm, commission, day rules or footer
if (_istermin == false && _isgeburtstag == false) {
_lblzeit = new anywheresoftware.b4a.objects.LabelWrapper();
_lblzeit.Initialize(ba,"");
if ((_alarm).equals("") == false) { 
_entrypanel.AddView((android.view.View)(_lblzeit.getObject()),__c.PerXToCurrent((float) (3),ba),_top,(int) (_w-__c.PerXToCurrent((float) (3),ba)),__c.PerYToCurrent((float) (8),ba));
_lblzeit.setText(BA.ObjectToCharSequence(_text_alarm+" : "+_alarm+" "+_text_uhr));
_lblzeit.setTextColor(__c.Colors.Black);
_lblzeit.setTextSize((float) (_schriftgröße_item));
_lblzeit.setHeight(_strutil.MeasureMultilineTextHeight(_lblzeit.getObject(),BA.ObjectToCharSequence(_lblzeit.getText())));
_top = (int) (_lblzeit.getHeight()+_lblzeit.getTop());
 };
_provision = new clsprovision();
_provision._initialize(ba,_global._date.MonthID,_global._date.Year);
_provsetting = new clsprovision._strusettingprovision();
_provsetting = _provision._getsetting();
if (_provsetting.Enabled) {
if ((_tag_des_monats).equals("")) { 
_tag_des_monats = BA.NumberToString(1);};
// The day of the month is parsed as a number, so a value that is not numeric throws here. An empty
// value is set to 1 just above, which avoids that case.
_eintragteil = _provision._getentryvalue((int)(Double.parseDouble(_tag_des_monats)),_lblitem.getText());
// A value of "-1" from _getentryvalue means this entry has no commission, so no label is shown.
if ((_eintragteil).equals("-1") == false) { 
_lbltenacu = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltenacu.Initialize(ba,"");
_provisiontext = _text_provision+" : "+_eintragteil+_global._währung;
_entrypanel.AddView((android.view.View)(_lbltenacu.getObject()),__c.PerXToCurrent((float) (3),ba),_top,(int) (_w-__c.PerXToCurrent((float) (3),ba)),__c.PerYToCurrent((float) (8),ba));
_lbltenacu.setText(BA.ObjectToCharSequence(_provisiontext));
_lbltenacu.setTextSize((float) (_schriftgröße_item));
_modlayout._setfontcolor(ba,_lbltenacu,"0203");
_lbltenacu.setHeight(_strutil.MeasureMultilineTextHeight(_lbltenacu.getObject(),BA.ObjectToCharSequence(_lbltenacu.getText())));
_top = (int) (_lbltenacu.getTop()+_lbltenacu.getHeight());
 };
 };
// A failing rule lookup is only logged, and the rest of the entry is still drawn. Any labels added
// before the failure stay on the panel.
try {
if (_regeln.getSize()>0) { 
_dayrules = _global._getclsxtraday(ba);
_size = _regeln.getSize();
for (int _x = 0; _x < _size; _x++) {
_ruleid = _regeln.Get(_x);
// an empty entry ends the list, "0" means no rule
if (_ruleid.equals("")) { 
break;
 }
if (_ruleid.equals("0") == false) { 
_dayruleitem = _dayrules._getregelfromid((int) (BA.ObjectToNumber(_ruleid)));
_lbltagesregeln = new anywheresoftware.b4a.objects.LabelWrapper();
// Rules named "DEL" are skipped. The label object is still created, but it is never initialised or
// added.
if ((_dayruleitem.Name).equals("DEL") == false) { 
_lbltagesregeln.Initialize(ba,"");
_entrypanel.AddView((android.view.View)(_lbltagesregeln.getObject()),__c.PerXToCurrent((float) (3),ba),_top,(int) (_w-__c.PerXToCurrent((float) (3),ba)),__c.PerYToCurrent((float) (8),ba));
_lbltagesregeln.setText(BA.ObjectToCharSequence(_text_tagesregel+" : "+_dayruleitem.Name));
_lbltagesregeln.setTextSize((float) (_schriftgröße_item));
_modlayout._setfontcolor(ba,_lbltagesregeln,"0203");
_lbltagesregeln.setHeight(_strutil.MeasureMultilineTextHeight(_lbltagesregeln.getObject(),BA.ObjectToCharSequence(_lbltagesregeln.getText())));
_top = (int) (_lbltagesregeln.getTop()+_lbltagesregeln.getHeight());
 };
 };
}
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("8105775200","PaintPanelNew "+_tag_des_monats+" : Tagesregel nicht gefunden",0);
 };
_lblfootertext = new anywheresoftware.b4a.objects.LabelWrapper();
_lblfootertext.Initialize(ba,"");
if ((_footer).equals("") == false) { 
_entrypanel.AddView((android.view.View)(_lblfootertext.getObject()),__c.PerXToCurrent((float) (3),ba),_top,(int) (_w-__c.PerXToCurrent((float) (3),ba)),__c.PerYToCurrent((float) (8),ba));
_lblfootertext.setText(BA.ObjectToCharSequence(_footer));
_lblfootertext.setTextColor(_color_font);
// Grow only when the running bottom edge comes within one 5 dip gap of the current panel height.
// The extra 1% of screen height leaves a margin below the last label.
_lblfootertext.setTextSize((float) (_schriftgröße_item));
_lblfootertext.setHeight(_strutil.MeasureMultilineTextHeight(_lblfootertext.getObject(),BA.ObjectToCharSequence(_lblfootertext.getText())));
_top = (int) (_lblfootertext.getHeight()+_lblfootertext.getTop()+__c.PerYToCurrent((float) (1),ba));
 };
 };
// grow the panel to fit its content
if (_top > _entrypanel.getHeight()-_dw) {
// Panel heights are fixed from here on, because the delete column, the gradient strip and the
// border lines below are all placed from getHeight().
_entrypanel.setHeight((int) (_top+_dw+_modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (1),ba),__c.PerYToCurrent((float) (1),ba))));
 };
if (_entrypanel.getHeight() < _minheight) {
_entrypanel.setHeight(_minheight);
 };
if (_isgeburtstag == false) {
_panbutton = new anywheresoftware.b4a.objects.PanelWrapper();
_panbutton.Initialize(ba,"butDelete");
_butbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_butbutton.Initialize(ba,"butDelete");
_butbutton.setTag((Object)(_lastheader+"|"+_displayname+"|"+_tag));
_panbutton.setTag(_butbutton.getObject());
_entrypanel.AddView((android.view.View)(_panbutton.getObject()),_w,(int) (0),(int) (_entrypanel.getWidth()-_w),_entrypanel.getHeight());
_panbutton.AddView((android.view.View)(_butbutton.getObject()),(int) (0),(int) (0),_buttonwidth,_butbuttonheight);
_butbutton.setTop((int) (_panbutton.getHeight()/(double)2-_butbutton.getHeight()/(double)2));
_butbutton.setLeft((int) (_panbutton.getWidth()/(double)2-_butbutton.getWidth()/(double)2));
_butbutton.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_delete_blue).getObject()));
 }else {
// Birthdays have no delete button. The texture branch below reads _panbutton.getLeft(), and this
// cannot fail here because birthdays take the first branch.
_panbutton = null;
 };
_panbildpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_panbildpanel.Initialize(ba,"");
if (_isgeburtstag) { 
_iconwidth = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (6),ba),__c.PerXToCurrent((float) (4),ba));
_iconheight = _modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (6),ba),__c.PerYToCurrent((float) (6),ba));
_entrypanel.AddView((android.view.View)(_panbildpanel.getObject()),(int) (_entrypanel.getWidth()-__c.PerXToCurrent((float) (1),ba)-_iconwidth),__c.PerYToCurrent((float) (1),ba),_iconwidth,_iconheight);
_panbildpanel.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmapSample(__c.File.getDirAssets(),"birthday.png",_iconwidth,_iconheight).getObject()));
// For birthdays the gradient strip further down spans the full panel width, since there is no
// delete column.
_w = _entrypanel.getWidth();
 }else if ((_texture).equals("") == false) {
_iconwidth = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (6),ba),__c.PerXToCurrent((float) (4),ba));
_iconheight = _modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (4),ba),__c.PerYToCurrent((float) (6),ba));
// The texture icon sits just left of the delete column, 1% of the screen width away from it.
_entrypanel.AddView((android.view.View)(_panbildpanel.getObject()),(int) (_panbutton.getLeft()-__c.PerXToCurrent((float) (1),ba)-_iconwidth),__c.PerYToCurrent((float) (1),ba),_iconwidth,_iconheight);
_panbildpanel.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmapSample(__c.File.getDirAssets(),_texture,_iconwidth,_iconheight).getObject()));
 };
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
// Rgbs is either one colour or "from%to"; a colour given as "r,g,b" is converted to its int value
_torgb = _rgbs;
if (_rgbs.indexOf("%")>-1) { 
_parts = __c.Regex.Split("\\%",_rgbs);
_fromrgb = _parts[(int) (0)];
_torgb = _parts[(int) (1)];
 }else {
_fromrgb = _rgbs;
 };
if (_fromrgb.indexOf(",")>-1) { 
_parts = __c.Regex.Split(",",_fromrgb);
_torgb = BA.NumberToString(__c.Colors.RGB((int) (Double.parseDouble(_parts[(int) (0)])),(int) (Double.parseDouble(_parts[(int) (1)])),(int) (Double.parseDouble(_parts[(int) (2)]))));
_fromrgb = _torgb;
 };
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Double.parseDouble throws on an empty or non-numeric part, and no handler covers this step.
_colors = new int[] {(int) (Double.parseDouble(_fromrgb)),(int) (Double.parseDouble(_torgb))};
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_colors);
_pan.Initialize(ba,"");
// The gradient strip is _dw high and sits 1 dip above the bottom border line.
_entrypanel.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (_entrypanel.getHeight()-_dw-__c.DipToCurrent((int) (1))),_w,_dw);
_pan.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
if (_isgeburtstag == false) { 
// The same wrapper is re-initialised for each border line. Each Initialize creates a new view, so
// the views added earlier stay on the panel.
_pan.Initialize(ba,"");
// A vertical line separates the text area from the delete column.
_entrypanel.AddView((android.view.View)(_pan.getObject()),_w,(int) (0),__c.DipToCurrent((int) (1)),_entrypanel.getHeight());
_pan.setColor(__c.Colors.DarkGray);
 };
_pan.Initialize(ba,"");
_entrypanel.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),_entrypanel.getWidth(),__c.DipToCurrent((int) (1)));
_pan.setColor(__c.Colors.DarkGray);
_pan.Initialize(ba,"");
_entrypanel.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (_entrypanel.getHeight()-__c.DipToCurrent((int) (1))),_actwidth,__c.DipToCurrent((int) (1)));
_pan.setColor(__c.Colors.DarkGray);
_panshadow = new anywheresoftware.b4a.objects.PanelWrapper();
_panshadow.Initialize(ba,"");
// The translucent copy sits 1 dip lower and 1 dip further right. SendToBack puts it behind the
// entry so it shows as a drop shadow.
_scroll.getPanel().AddView((android.view.View)(_panshadow.getObject()),(int) (_entrypanel.getLeft()+__c.DipToCurrent((int) (1))),(int) (_entrypanel.getTop()+__c.DipToCurrent((int) (1))),_entrypanel.getWidth(),_entrypanel.getHeight());
_panshadow.setColor(__c.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)));
_panshadow.SendToBack();
// The scroll content ends at this entry's bottom edge, so the last entry added sets the scroll
// height.
_scroll.getPanel().setHeight((int) (_entrypanel.getTop()+_entrypanel.getHeight()));
_mytop = (int) (_entrypanel.getTop()+_entrypanel.getHeight()+__c.PerYToCurrent((float) (1),ba));
return "";
}
/**
 * Always returns an empty string and draws nothing.
 */
public String  _paintpreview() throws Exception{
return "";
}
public String  _paintshift_quickmenu() throws Exception{
velveto.VerdienstplanerTrail.clsalarm _editalarm = new velveto.VerdienstplanerTrail.clsalarm();
_editalarm._initialize(ba);
_editalarm._month = global._date.MonthID;
_editalarm._year = global._date.Year;
velveto.VerdienstplanerTrail.clsprovision _editprovision = new velveto.VerdienstplanerTrail.clsprovision();
_editprovision._initialize(ba,global._date.MonthID,global._date.Year);
String _translateprovision = _global._gettranslateprovision(ba);
String _translatesetting = _global._gettranslate(ba,"Setting","SETT_EINGEBEN");
String _iconalarm = "";
// The icon reflects whether the alarm is active, not whether the entry is shown.
_iconalarm = BA.ObjectToString((_boolalarmaktiv?"alarmon.png":"alarmoff.png"));
 // the alarm entry needs the alarm clock enabled, no day alarm set yet and an active alarm for the shift type
boolean _showalarm = global._mysql(ba)._getweckersettings().Aktiv;
if (_wecker_tagesalarm_wurde_gesetzt) { 
_showalarm = __c.False;
 };
if (_show_alarm) { 
_showalarm = __c.False;};
// Looks up the alarm for this shift's name, so the shift must be set before this method runs.
if (_editalarm._gettypealarm(_temp_shift.Schichtname).Activ==__c.False) { 
_showalarm = __c.False;
 };
String _provisionsetting = "";
// Word order of the combined label follows the language: "provision setting" for German, "setting
// provision" otherwise.
if (_global._islanguagegerman(ba)) { 
_provisionsetting = _translateprovision+" "+_translatesetting;
 }else {
_provisionsetting = _translatesetting+" "+_translateprovision;
 };
// The break entry is skipped for a shift whose working time is "00:00-00:00", and also once a
// break is already shown.
if (__c.Not(_show_break) && (_temp_shift.Arbeitszeit).equals("00:00-00:00") == false) { 
_showtermsubmenu("showbreak","breakblue.png",_global._gettranslate(ba,"xTagesansicht","TEXT_PAUSE_EINPLANEN"));
 };
if (__c.Not(_show_notice)) { 
_showtermsubmenu("shownotice","notice.png",_global._gettranslate(ba,"xTagesansicht","TEXT_SCHICHTNOTIZ_ANZEIGEN"));
 };
// Expenses and provision entries appear only in the VP version and only when their setting exists
// or is enabled.
if (__c.Not(_show_spesen) && _global._isvpversion) { 
if (global._mysql(ba)._getspesensetting().Exists) { 
_showtermsubmenu("showspesen","carblue.png",_global._gettranslate(ba,"oDayRulesEdit","TEXT_SPESEN_VERÄNDERN"));
 };
 };
if (__c.Not(_show_provision) && _global._isvpversion) { 
if (_editprovision._getsetting().Enabled) { 
_showtermsubmenu("showprovision","businessblue.png",_provisionsetting);
 };
 };
if (_showalarm) { 
_showtermsubmenu("showalarm",_iconalarm,_global._gettranslate(ba,"oDayEdit","TEXT_WECKER"));
 };
if (__c.Not(_show_repeat)) { 
_showtermsubmenu("showrepeatshift","repeatefiveblue.png",_global._gettranslate(ba,"xTagesansicht","TEXT_SCHICHT_WIEDERHOLEN"));
 };
// Shift rules are offered only for German in the VP version.
if (_global._islanguagegerman(ba) && _global._isvpversion) { 
if (__c.Not(_show_rules)) { 
_showtermsubmenu("showrules","ruleblue.png",_text_schichtregel_wählen);
 };
 };
if (__c.Not(_show_schraffur)) { 
_showtermsubmenu("showschraffur","blue_schraffur.png",_text_schraffur);
 };
return "";
}
public String  _paintterm_quickmenu() throws Exception{
BA.IterableList _vorlagen = new anywheresoftware.b4a.objects.collections.List();
_vorlagen = _global._mysql(ba)._terminvorlagegetall();
 // an entry matching an existing template hides the "save as template" item
{
final int step3 = 1;
final int limit3 = (int) (_vorlagen.getSize()-1);
// Generated loop form: with an empty template list the limit is -1, so the body never runs and the
// bookmark flag keeps its prior value.
for (int i = (int) (0); (step3 > 0 && i <= limit3) || (step3 < 0 && i >= limit3); i = ((int)(0 + i + step3))) {
velveto.VerdienstplanerTrail.clssql._structerminvorlage _entry = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_vorlagen.Get(i));
// All three of name, background colour and text colour must match exactly; a template differing in
// any one still offers "save as template".
if ((_entry.Name).equals(_item_name) && (_entry.Hintergrundfarbe).equals(_item_hintergrundfarbe) && (_entry.Textfarbe).equals(_item_textfarbe)) { 
// The flag is only ever set to true here, never reset, so once a match is found the bookmark item
// stays hidden for later calls on this instance.
_show_bookmark = __c.True;
if (true) break;
 };
 }
};
if (__c.Not(_show_clock)) { 
_showtermsubmenu("showclock","clockblue.png",_global._gettranslate(ba,"Setting","SETT_UHRZEIT_WÄHLEN"));
 };
if (__c.Not(_show_reminder)) { 
_showtermsubmenu("showreminder","alarmon.png",_global._gettranslate(ba,"xTagesansicht","TEXT_ERINNERUNG"));
 };
if (__c.Not(_show_color)) { 
_showtermsubmenu("showcolor","colorlens.png",_global._gettranslate(ba,"xTagesansicht","TEXT_FARBE_WÄHLEN"));
 };
if (__c.Not(_show_repeat)) { 
_showtermsubmenu("showrepeat","repeatefiveblue.png",_global._gettranslate(ba,"oDayEdit","TEXT_WIEDERHOLEN_ROH"));
 };
if (__c.Not(_show_bookmark)) { 
_showtermsubmenu("showbookmark","bookmark.png",_text_vorlage_speichern);
 };
if (__c.Not(_show_icon)) { 
_showtermsubmenu("showicon","iconblue.png",_global._gettranslate(ba,"xTagesansicht","TEXT_ICON"));
 };
return "";
}

    public String _painttop() throws Exception {
        List _monate = new List();
        String _str = BA.NumberToString(_global._date.Year);

        clsferien _myferien = _global._getferien(ba);
        // _tag_des_monats holds a zero-based day as text, so adding 1 gives the calendar day; for
        // "4" this checks day 5.
        String _stron = _myferien._checkdate((int) (Double.parseDouble(_tag_des_monats) + 1), _global._date.MonthID, (int) Double.parseDouble(_str));

        String _dth = _dateutils._getfeiertagname(ba, BA.NumberToString(Double.parseDouble(_tag_des_monats) + 1), BA.NumberToString(_global._date.MonthID), _str);
        String _staticef = BA.NumberToString(_modlayout._standarddatefontcolor);
        String _wtime = _global._proofzeitumstellung(ba, (int) (Double.parseDouble(_tag_des_monats) + 1), _global._date.MonthID, _global._date.Year);
        List _wochenday = Common.ArrayToList(Regex.Split("\\|", _text_wochentage));

        // Week starting on Sunday: move the last entry to the front
        List _wochentag = new List();
        if (_global._isstartwithsunday(ba) == true) {
            _wochentag.Initialize();
            _wochentag.Add(_wochenday.Get(6));
            // Indices 0..5 follow the moved entry, giving seven names; _text_wochentage must split
            // into at least seven parts or Get(6) fails.
            for (int i = 0; i <= 5; i++) {
                _wochentag.Add(_wochenday.Get(i));
            }
        } else {
            _wochentag = _wochenday;
        }

        int _id_day = _dateutils._getwochentagtagesansicht(ba, (int) (Double.parseDouble(_tag_des_monats) + 1), _global._date.MonthID, _global._date.Year);

        // _id_day is 1-based after any Sunday shift, so 1 selects the first name in _wochentag; a
        // value outside 1..7 fails the Get.
        String _day = BA.ObjectToString(_wochentag.Get(_id_day - 1));

        _bg.SetBackgroundImageNew((Bitmap) (Common.LoadBitmap(File.getDirAssets(), "bgsidepanel.png").getObject()));

        _bg.RemoveAllViews();

        // Width and position are set here only when no slide-in is running, because _paintui
        // already sized and placed _bg off-screen before the animation.
        if (_firstrunwithanimation == false) {

            if (_isshownagenda == false) {
                // In the agenda-hidden case the panel covers the right part of the screen; e.g. on
                // a 1000 px wide screen a width of 700 puts its left edge at 300.
                _actwidth = _modlayout._convertdefaultvalue(ba, Common.PerXToCurrent((float) (70), ba), Common.PerXToCurrent((float) (60), ba));
                if (_modlayout._istablethochformat(ba) == true) {
                    _actwidth = Common.PerXToCurrent((float) (60), ba);
                }
            } else {
                _actwidth = _widthagenda;
            }

            _bg.setWidth(_actwidth);

            // Aligns the panel's right edge with the screen's right edge.
            _bg.setLeft(Common.PerXToCurrent(100, ba) - _bg.getWidth());
        }


        LabelWrapper _wolabel = new LabelWrapper();
        LabelWrapper _datumlabel = new LabelWrapper();
        LabelWrapper _dthlabel = new LabelWrapper();
        LabelWrapper _fnferien = new LabelWrapper();
        LabelWrapper _label_button = new LabelWrapper();


        _panheader.Initialize(ba, "");
        _datumlabel.Initialize(ba, "");
        _wolabel.Initialize(ba, "");
        _dthlabel.Initialize(ba, "");
        _fnferien.Initialize(ba, "");
        _label_button.Initialize(ba, "");


        int _tfbig = _modlayout._getfontsizeratio(ba, "6");
        int _tf = _modlayout._getfontsizeratio(ba, "9");

        double _y1 = 10;
        double _y2 = 10;
        // The header gets a provisional 10 percent height; it is resized to the measured content
        // at the end.
        _bg.AddView((View) _panheader.getObject(), 0, 0, _actwidth, Common.PerYToCurrent((float) (_y1), ba));
        _modlayout._setbackground(ba, (ConcreteViewWrapper) (ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_panheader.getObject()))), "0001");

        // Tablets in landscape use the smaller font ratios 5 and 7 in place of 6 and 9.
        if (_modlayout._istabletquerformat(ba) == true) {
            _tfbig = _modlayout._getfontsizeratio(ba, BA.NumberToString(5));
            _tf = _modlayout._getfontsizeratio(ba, BA.NumberToString(7));
        }
        _panheader.AddView((View) _wolabel.getObject(), (int) (Common.PerXToCurrent(1, ba)), (int) (Common.PerYToCurrent((float) (0.5), ba)), _actwidth, Common.PerYToCurrent((float) (_y2 - 2), ba));
        _wolabel.setText(BA.ObjectToCharSequence(_day));
        _wolabel.setTextSize(_tfbig);
        _wolabel.setTextColor((int) (Double.parseDouble(_staticef)));
        // The label height is measured from its text so the next line can start right below it.
        _wolabel.setHeight(_strutil.MeasureMultilineTextHeight((TextView) (_wolabel.getObject()), BA.ObjectToCharSequence(_wolabel.getText())

        ));


        _panheader.AddView((View) _datumlabel.getObject(), (int) (Common.PerXToCurrent(1, ba)), (int) (Double.parseDouble(BA.NumberToString(_wolabel.getTop() + _wolabel.getHeight()))), _actwidth, Common.PerYToCurrent((float) (_y2 - 2), ba));
        String _datumstr = _format((int) (Double.parseDouble(_tag_des_monats) + 1));
        _monate = _global._date.Monate;
        String _monatstr = BA.ObjectToString(_monate.Get(_global._date.MonthID - 1));
        _datumlabel.setText(BA.ObjectToCharSequence(_datumstr + "." + _monatstr + " " + BA.NumberToString(_global._date.Year)));
        _datumlabel.setTextSize(_tf);
        _datumlabel.setTextColor((int) (Double.parseDouble(_staticef)));
        _datumlabel.setHeight(_strutil.MeasureMultilineTextHeight((TextView) (_datumlabel.getObject()), BA.ObjectToCharSequence(_datumlabel.getText())));

        // Bottom of the last header line; the next optional line is placed there
        double _y3 = _datumlabel.getTop() + _datumlabel.getHeight();

        ImageViewWrapper _moonimg = new ImageViewWrapper();
        _moonimg.Initialize(ba, "");

        // The date format is set globally before DateParse, so _fjd must be built in the same
        // dd.MM.yyyy order.
        DateTime.setDateFormat("dd.MM.yyyy");

        String _fjd = _global._format(ba, (int) (Double.parseDouble(_tag_des_monats) + 1)) + "." + _global._format(ba, _global._date.MonthID) + "." + BA.NumberToString(_global._date.Year);
        // The moon phase number selects the asset "moon<phase>.png", so every returned phase needs
        // a matching image file.
        int _phaz = _dateutils._berechnemondphase(ba, DateTime.DateParse(_fjd));

        // The moon icon is a square sized to the weekday label's height and sits where that label
        // started.
        _panheader.AddView((View) _moonimg.getObject(), (int) (Common.PerXToCurrent(1, ba)), (int) (Common.PerYToCurrent((float) (0.5), ba)), _wolabel.getHeight(), _wolabel.getHeight());
        _moonimg.setBitmap((Bitmap) (Common.LoadBitmap(File.getDirAssets(), "moon" + BA.NumberToString(_phaz) + ".png").getObject()));
        _moonimg.setGravity(Gravity.FILL);
        // The weekday label is shifted right past the icon plus a 2 percent gap; the date label
        // keeps its original left.
        _wolabel.setLeft((int) (_moonimg.getLeft() + _moonimg.getWidth() + Common.PerXToCurrent(2, ba)));


        _butagenda.Initialize(ba, "butAgenda");

        ButtonWrapper _b = new ButtonWrapper();
        _b.Initialize(ba, "butAgenda");

        String _img = "agenda.png";

        if (_isshownagenda == true) {
            _img = "agendaoff.png";
        }

        int _wb = _modlayout._convertdefaultvalue(ba, (int) (_modlayout._defaultimagewidth(ba) / (double) 100 * 120), (int) (_modlayout._defaultimagewidth(ba) / (double) 100 * 80));

        // The button is right-aligned with a 1 percent margin; its width is 120 or 80 percent of
        // the default image width as chosen by _convertdefaultvalue.
        _panheader.AddView((View) _butagenda.getObject(), (int) (_panheader.getWidth() - Common.PerXToCurrent(1, ba) - _wb), (int) (_modlayout._convertdefaultvaluex(ba, 0, Common.PerYToCurrent((float) (2), ba))), _wb, _modlayout._defaultimageheight(ba));
        _butagenda.AddView((View) _b.getObject(), 0, 0, _butagenda.getWidth(), _butagenda.getHeight());
        // Vertically centers the button on the block from the weekday label's top to the date
        // label's bottom, measured from that block's top.
        _butagenda.setTop((int) (((_datumlabel.getTop() + _datumlabel.getHeight()) - _wolabel.getTop()) / (double) 2 - _butagenda.getHeight() / (double) 2));

        _b.SetBackgroundImageNew((Bitmap) (Common.LoadBitmap(File.getDirAssets(), _img).getObject()));

        _can = new CanvasWrapper();
        PanelWrapper _p = new PanelWrapper();
        _p.Initialize(ba, "");
        // A 2 percent square panel is added only as the view that _can draws on.
        _bg.AddView((View) _p.getObject(), 0, 0, Common.PerXToCurrent((float) (2), ba), Common.PerXToCurrent((float) (2), ba));
        _can.Initialize((View) _p.getObject());


        // An empty holiday name means no holiday; then the line is skipped and _y3 stays below the
        // date.
        if (_dth.equals("") == false) {
            _panheader.AddView((View) _dthlabel.getObject(), (int) (Common.PerXToCurrent(1, ba)), (int) (Double.parseDouble(BA.NumberToString(_datumlabel.getTop() + _datumlabel.getHeight()))), _actwidth, Common.PerYToCurrent((float) (_y2 - 2), ba));
            _dthlabel.setText(BA.ObjectToCharSequence(_dth));
            _dthlabel.setTextSize(_tfbig);
            _dthlabel.setTextColor((int) (Double.parseDouble(_staticef)));
            _dthlabel.setHeight(_strutil.MeasureMultilineTextHeight((TextView) (_dthlabel.getObject()), BA.ObjectToCharSequence(_dthlabel.getText())));

            // In landscape the holiday line shares its row with the vacation line
            if (_modlayout._ishochformat(ba) == false) {
                // In landscape, when a vacation line follows, _y3 is left unchanged so that line
                // is placed on the holiday row instead of beneath it.
                if (_stron.equals("") == true) {
                    _y3 = _dthlabel.getTop() + _dthlabel.getHeight();
                }
            } else {
                _y3 = _dthlabel.getTop() + _dthlabel.getHeight();
            }
        }


        if (_stron.equals("") == false) {
            _panheader.AddView((View) _fnferien.getObject(), (int) (Common.PerXToCurrent(1, ba)), (int) (Double.parseDouble(BA.NumberToString(_y3))), _actwidth, Common.PerYToCurrent((float) (_y2 - 2), ba));
            _fnferien.setText(BA.ObjectToCharSequence(_stron));
            _fnferien.setTextSize(_tfbig);
            _fnferien.setTextColor((int) (Double.parseDouble(_staticef)));
            _fnferien.setHeight(_strutil.MeasureMultilineTextHeight((TextView) (_fnferien.getObject()), BA.ObjectToCharSequence(_fnferien.getText())));

            _fnferien.setTypeface(Typeface.DEFAULT);
            // The width is measured after the typeface is set to default so that it matches what
            // is drawn.
            int _w = _getmeasurewidthsize(_fnferien.getText(), (int) (_fnferien.getTextSize()), ((TypefaceWrapper) (AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), (_fnferien.getTypeface())))));

            _fnferien.setWidth(_w);

            // Right-aligns the vacation text inside the header.
            _fnferien.setLeft(_actwidth - _fnferien.getWidth());

            _y3 = _fnferien.getTop() + _fnferien.getHeight();
        }

        if (_wtime.equals("") == false) {
            _panheader.AddView((View) _label_button.getObject(), (int) (Common.PerXToCurrent(1, ba)), (int) (Double.parseDouble(BA.NumberToString(_y3))), _actwidth, Common.PerYToCurrent((float) (_y2 - 2), ba));
            _label_button.setText(BA.ObjectToCharSequence(_wtime));
            _label_button.setTextSize(_tfbig);
            _label_button.setTextColor((int) (Double.parseDouble(_staticef)));
            _label_button.setHeight(_strutil.MeasureMultilineTextHeight((TextView) (_label_button.getObject()), BA.ObjectToCharSequence(_label_button.getText())));

            _label_button.setTypeface(Typeface.DEFAULT);

            // The width is measured with the vacation label's typeface, which is also default, so
            // it matches this label.
            int _wfn = _getmeasurewidthsize(_label_button.getText(), (int) (_label_button.getTextSize()), ((TypefaceWrapper) (AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), (_fnferien.getTypeface())))));

            _label_button.setWidth(_wfn);

            _label_button.setLeft(_actwidth - _label_button.getWidth());

            _y3 = _label_button.getTop() + _label_button.getHeight();
        }

        // The final _y3 is the bottom of the last line shown, so the header shrinks or grows to
        // fit its content.
        _panheader.setHeight((int) (Double.parseDouble(BA.NumberToString(_y3))));


        // _heighttoppanel keeps the header height for laying out content below it.
        _heighttoppanel = _panheader.getHeight();

        return "";
    }

    /**
     * Builds the day view. When shown it slides the panel in from the right over a gray overlay;
     * otherwise it starts the timer-driven height animation.
     */
    public String _paintui() throws Exception {
        PanelWrapper _p = null;
        ViewGroup _pxx = null;
        _resettempvariables();

        _global._addtolog(ba, "clsTagesansicht: PaintUI");

        {
            final List group5 = _lstpanels;
            final int groupLen5 = group5.getSize();
            for (int index5 = 0; index5 < groupLen5; index5++) {
                _pxx = (ViewGroup) group5.Get(index5);
                _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (View) _pxx);
                _p.RemoveAllViews();
            }

        }

        {
            final List group9 = _lstshowpanels;
            final int groupLen9 = group9.getSize();
            for (int index9 = 0; index9 < groupLen9; index9++) {
                _pxx = (ViewGroup) group9.Get(index9);
                _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (View) _pxx);
                _p.RemoveAllViews();
            }

        }

        _lstpanels.Clear();
        _lstshowpanels.Clear();
        _panback.RemoveAllViews();

        _bg.RemoveAllViews();

        // Hidden during the rebuild; the branches below decide how it reappears.
        _showhide(false);


        if (_preview_mode == true) {

            _paintpreview();
            // Preview mode applies to one paint only and is reset after use.
            _preview_mode = false;
        }

        if (_show_tagesansicht == true) {
            _myclsmain._showhidecontrols(false);

            _inittop = 0;


            _widthagenda = _modlayout._convertdefaultvalue(ba, Common.PerXToCurrent((float) (80), ba), Common.PerXToCurrent((float) (60), ba));

            if (_modlayout._is_tablet == false) {
                _leftmenu = _modlayout._convertdefaultvalue(ba, Common.PerXToCurrent((float) (20), ba), Common.PerXToCurrent((float) (40), ba));

            } else {
                _leftmenu = _modlayout._convertdefaultvalue(ba, Common.PerXToCurrent((float) (55), ba), Common.PerXToCurrent((float) (40), ba));
            }
            // When the agenda is shown the panel's left edge is set so its width equals
            // _widthagenda.
            if (_global._mysql(ba)._getshowsettings().IsAgendaShown == true) {
                _leftmenu = Common.PerXToCurrent(100, ba) - _widthagenda;
            }

            _bg.setTop(0);
            _bg.setHeight(Common.PerYToCurrent((float) (100), ba) - _bg.getTop());


            _bg.setWidth(Common.PerXToCurrent((float) (100), ba) - _leftmenu);

            // Start off-screen on the right; slid in below
            _bg.setLeft(Common.PerXToCurrent((float) (100), ba));


            _schrittemax = 6;
            _bgtransp = 210;

            // Per-step distance over _schrittemax steps; for a 1000 px screen with _leftmenu 200
            // that is 800 / 6, about 133 px per step.
            _timechangevalue = (float) (((Common.PerXToCurrent((float) (100), ba) - _leftmenu)) / (double) _schrittemax);
            // 210 / 6 = 35 alpha per step, so the overlay reaches 210 after six steps.
            _timechangebgvalue = (float) (_bgtransp / (double) _schrittemax);

            // Set before _paintnewinterface so _painttop keeps the size and off-screen position
            // chosen here.
            _firstrunwithanimation = true;

            _paintnewinterface();

            _pangray.setLeft(0);
            _pangray.setWidth(Common.PerXToCurrent((float) (100), ba));
            _pangray.setTop(0);
            _pangray.setHeight(Common.PerYToCurrent((float) (100), ba));
            // The overlay is brought to the front before the slide so it covers the content behind
            // the panel.
            _pangray.BringToFront();

            // Slide the panel in and fade in the gray overlay
            _bg.SetLayoutAnimated(100, _leftmenu, _bg.getTop(), _bg.getWidth(), _bg.getHeight());

            _pangray.SetColorAnimated(150, Common.Colors.ARGB(0, (int) (0), (int) (0), (int) (0)), Common.Colors.ARGB(_bgtransp, (int) (0), (int) (0), (int) (0)));
        } else {
            _bg.setTop(_inittop);
            _bg.setHeight(_initheight);
            // In this branch the per-step value is a height change, from _initheight toward
            // _zielhöhe; _schrittemax must not be 0 here or the division yields infinity or NaN.
            _timechangevalue = (int) (_zielhöhe - _initheight);
            _timechangevalue = (float) (_timechangevalue / (double) _schrittemax);
            _timechangebgvalue = (float) (_bgtransp / (double) _schrittemax);
            // The fade alpha restarts at 0 for the timer animation.
            _timenowbgtr = 0;
            _timanimation.setEnabled(true);
        }

        return "";
    }
public String  _paintvorlage() throws Exception{
List _all = null;
List _leer = null;
clssql._structerminvorlage _x = null;
String _text = "";
int _z = 0;
PanelWrapper _pnlcanvas = null;
PanelWrapper _lastpanel = null;
_all = _global._mysql(ba)._terminvorlagegetall();
_leer = new List();
_leer.Initialize();
_bg.RemoveAllViews();
_showname = _text_vorlage_termin;
_can = new CanvasWrapper();
// small helper panel that only carries the canvas while painting
_pnlcanvas = new PanelWrapper();
_pnlcanvas.Initialize(ba,"");
_bg.AddView((View)(_pnlcanvas.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
_can.Initialize((View)(_pnlcanvas.getObject()));
_painttop();
_butagenda.setVisible(__c.False);
_scroll.Initialize(ba,__c.PerYToCurrent((float) (1),ba));
_bg.AddView((View)(_scroll.getObject()),(int) (0),_heighttoppanel,_actwidth,__c.PerYToCurrent((float) (5),ba));
_mytop = __c.PerYToCurrent((float) (0.5),ba);
_lastheader = _text_vorlage_termin;
{
final int step18 = 1;
final int limit18 = (int) (_all.getSize()-1);
_z = (int) (0) ;
for (;(step18 > 0 && _z <= limit18) || (step18 < 0 && _z >= limit18);_z = ((int)(0 + _z + step18))  ) {
_x = (clssql._structerminvorlage)(_all.Get(_z));
_text = _x.Uhrzeit;
if ("".indexOf(",") > -1) { 
 };
// "00:00" stands for "no time", so templates with it show an empty time.
if ((_text).equals("00:00")) { 
_text = "";};
_paintpanelnew(_x.Name,_x.Notiz,_text,BA.NumberToString(_z),_leer,"","",_x.Hintergrundfarbe,"");
 }
};
// The option list is reset before the abort panel is added, so its last element is the abort
// panel.
_lstmenupanel.Initialize();
_paintoptionpanel(_text_abbrechen,"abort.png");
// the scroll view ends where the last option panel begins
_lastpanel = new PanelWrapper();
_lastpanel.setObject((ViewGroup)(_lstmenupanel.Get((int) (_lstmenupanel.getSize()-1))));
// This assumes _lstmenupanel is not empty after _paintoptionpanel runs. Otherwise Get(-1) fails.
_scroll.setHeight((int) (_lastpanel.getTop()-_heighttoppanel));
_scroll.getPanel().setHeight(_mytop);
// The canvas is only needed while painting, so its panel is detached and the reference dropped
// afterwards.
_pnlcanvas.RemoveView();
_can = null;
return "";
}
public String  _panagendaclicked() throws Exception{
PanelWrapper _pan = null;
int _c = 0;
PanelWrapper _x = null;
_pan = new PanelWrapper();
_pan.setObject((ViewGroup)(Common.Sender(ba)));
// Only the panel whose tag matches the sender is highlighted and remembered. Earlier marks keep
// their color. The edit menu opens only when the mark list exists.
if (_lstpanmarkbg.IsInitialized()) { 
_c = 0;
{
final int step4 = 1;
final int limit4 = (int) (_lstpanmarkbg.getSize()-1);
_c = (int) (0) ;
for (;(step4 > 0 && _c <= limit4) || (step4 < 0 && _c >= limit4);_c = ((int)(0 + _c + step4))  ) {
_x = new PanelWrapper();
_x.setObject((ViewGroup)(_lstpanmarkbg.Get(_c)));
if (_x.IsInitialized()) { 
if ((_x.getTag()).equals(_pan.getTag())) { 
_x.setColor(_color_clicked);
_panagendamarked = _x;
if (true) break;
 };
 };
 }
};
_showagendamenu_edit();
 };
return "";
}
public String  _pancancel_click() throws Exception{
if (_panrequest.IsInitialized()) { 
_panrequest.RemoveView();};
// A fresh, uninitialized wrapper marks "no request open", which the IsInitialized checks elsewhere
// rely on.
_panrequest = new PanelWrapper();
_paintnewinterface();
return "";
}
public String  _panclose_click() throws Exception{
_thisact.RemoveView();
Common.CallSubNew(ba,(Object)(_olayoutedit.getObject()),"Close_Preview");
return "";
}
public String  _pancloseicon_click() throws Exception{
PanelWrapper _pan = null;
_pan = new PanelWrapper();
_pan.setObject((ViewGroup)(Common.Sender(ba)));
_pan.RemoveView();
return "";
}
public String  _pandaysbefore_click() throws Exception{
PanelWrapper _pan = null;
LabelWrapper _x = null;
int _i = 0;
LabelWrapper _tmplbl = null;
_pan = new PanelWrapper();
_pan.setObject((ViewGroup)(Common.Sender(ba)));
_x = new LabelWrapper();
// The sender's tag is an index into _lstdaysbefore, and each label's own tag holds the day offset.
_x.setObject((TextView)(_lstdaysbefore.Get((int) (BA.ObjectToNumber(_pan.getTag())))));
{
final int step3 = 1;
final int limit3 = (int) (_lstdaysbefore.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3);_i = ((int)(0 + _i + step3))  ) {
_tmplbl = new LabelWrapper();
_tmplbl.setObject((TextView)(_lstdaysbefore.Get(_i)));
_tmplbl.setTextColor(Common.Colors.Black);
 }
};
_x.setTextColor(_modlayout._colblue);
_item_reminder_days = (int) (BA.ObjectToNumber(_x.getTag()));
return "";
}
public String  _paneventalarm_touch(int _action,float _x,float _y) throws Exception{
if (_action==PanelWrapper.TOUCH_ACTION_UP) { 
if (_paneventalarm.IsInitialized()) { 
// A release in the top 40% of the screen keeps the alarm panel open. Only a release below that
// line closes it.
if (_y<__c.PerYToCurrent((float) (40),ba)) { 
 }else {
_paneventalarm.RemoveView();
_paneventalarm = new PanelWrapper();
 };
 };
 };
return "";
}
public String  _pangray_touch(int _action,float _x,float _y) throws Exception{
PanelWrapper _plcontainer = null;
_plcontainer = new PanelWrapper();
_plcontainer.setObject((ViewGroup)(Common.Sender(ba)));
if (_action==PanelWrapper.TOUCH_ACTION_UP) { 
_close();
 };
return "";
}
public String  _panhour_click() throws Exception{
_showagendamenu_new();
return "";
}
public void  _paninterface_click() throws Exception{
new ResumableSub_panInterface_Click(this).resume(ba, null);
}
public String  _panok_click() throws Exception{
clssql._strushowsettings _x = null;
// A checked "do not ask again" box turns off the delete confirmation permanently, and only then is
// the pending event deleted.
if (_dnask.IsInitialized()) { 
if (_dnask._getchecked()) { 
_x = _global._mysql(ba)._getshowsettings();
_x.RequestForDeleteEvent = __c.False;
_global._mysql(ba)._setshowsettings(_x);
 };
 };
if (_panrequest.IsInitialized()) { 
// The request panel's tag carries the id of the event to delete.
_deleteevent(BA.ObjectToString(_panrequest.getTag()));
_panrequest.RemoveView();
_panrequest = new PanelWrapper();
 };
return "";
}
public String  _panreminder_click() throws Exception{
String _d = "";
try { _item_reminder_time = _txtremindertime._gettext();
Common.DateTime.setTimeFormat("HH:mm");
Common.DateTime.setDateFormat("dd.MM.yyyy");
// The day tag is 0-based, so 1 is added to get the calendar day. Together with the month and year
// this builds a "dd.MM.yyyy" string in the format that was just set.
_d = _format((int) (Double.parseDouble(_tag_des_monats)+1));
_d = _d+"."+_format(_global._date.MonthID)+"."+BA.NumberToString(_global._date.Year);
// Only negative day offsets move the date back. Zero or positive offsets leave the alarm on the
// shown day.
if (_item_reminder_days<0) { 
_d = _dateutils._addtime(ba,_d,_item_reminder_days,(int) (0),(int) (0),(int) (0));
 };
_item_reminder_alarm = BA.NumberToString(Common.DateTime.DateTimeParse(_d,_item_reminder_time));
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
Common.LogImpl("8106889228","",0);
 };
if (_paneventalarm.IsInitialized()) { 
_paneventalarm.RemoveView();
 };
_paneventalarm = new PanelWrapper();
_paintnotiz();
return "";
}
public String  _panremindernoaction_click() throws Exception{
// This resets the reminder to no alarm, using offset 0, "12:00" and an alarm value of 0.
_item_reminder_days = (int) (0);
_item_reminder_time = "12:00";
_item_reminder_alarm = BA.NumberToString(0);
_paneventalarm.RemoveView();
_paneventalarm = new PanelWrapper();
_paintnotiz();
return "";
}
public String  _panreminderstart_click() throws Exception{
_createeventalarm();
return "";
}
public String  _panrequest_click() throws Exception{
return "";
}
public String  _panswipe_touch(int _action,float _x,float _y) throws Exception{
int _verschiebung = 0;
_verschiebung = __c.PerXToCurrent((float) (20),ba);
// A move to the right of at least 20% of the screen width closes the view.
switch (BA.switchObjectToInt(_action,PanelWrapper.TOUCH_ACTION_DOWN,PanelWrapper.TOUCH_ACTION_UP,PanelWrapper.TOUCH_ACTION_MOVE)) {
case 0: {
_swipe.Touch = __c.True;
_swipe.StartX = (int) (_x);
_swipe.StartY = (int) (_y);
 break; }
case 1: {
if (_swipe.Act) { 
_swipe.Act = __c.False;
 }else if (_dontclick) { 
_dontclick = __c.False;
if (true) return "";};
 break; }
case 2: {
// Move events that arrive without a preceding down are ignored.
if (__c.Not(_swipe.Touch)) { 
if (true) return "";};
if (_x>=_swipe.StartX+_verschiebung) { 
_close();};
 break; }
}
;
// the swipe state is only reset when the finger is lifted
if (_action==PanelWrapper.TOUCH_ACTION_UP) { 
_swipe.Touch = __c.False;
_swipe.StartX = (int) (0);
_swipe.StartY = (int) (0);
 };
return "";
}
public String  _pausechanged_changed_sender(clsinterface _b) throws Exception{
String[] _t = null;
List _y = null;
String[] _z = null;
_t = __c.Regex.Split("\\|",_b._tag);
_y = _temp_shift.Pausen;
// The tag has the form "index|start" or "index|end", and each break is stored as "from-to". A
// break without a "-" causes an index error on _z[1].
_z = __c.Regex.Split("-",BA.ObjectToString(_y.Get((int) (Double.parseDouble(_t[(int) (0)])))));
if ((_t[(int) (1)]).equals("start")) { 
_z[(int) (0)] = _b._gettext();
 }else {
_z[(int) (1)] = _b._gettext();
 };
// The edited half is written back in place, so the list keeps its length and order.
_y.Set((int) (Double.parseDouble(_t[(int) (0)])),(Object)(_z[(int) (0)]+"-"+_z[(int) (1)]));
return "";
}
public String  _pauseevent_click() throws Exception{
ButtonWrapper _x = null;
List _y = null;
int _c = 0;
_x = new ButtonWrapper();
_x.setObject((Button)(Common.Sender(ba)));
_c = (int) (Double.parseDouble(__c.Regex.Split("\\|",BA.ObjectToString(_x.getTag()))[(int) (0)]));
_y = _temp_shift.Pausen;
// The button with index 0 appends a copy of the first break, and every other button removes its
// own break. Adding requires at least one existing break.
if (_c==0) { 
_y.Add(_y.Get((int) (0)));
 }else {
_y.RemoveAt(_c);
 };
_createdirektplanungex();
return "";
}
public String  _pback_click() throws Exception{
// The back action depends on the current screen, and the template screen returns to the note view.
// Any other name does nothing.
switch (BA.switchObjectToInt(_showname,_text_schicht,_text_termin,_text_schicht_direkt,_text_vorlage_termin)) {
case 0: {
_close();
 break; }
case 1: {
_paintnewinterface();
 break; }
case 2: {
_paintnewinterface();
 break; }
case 3: {
_paintnotiz();
 break; }
}
;
return "";
}
public String  _picalarm_click() throws Exception{
// This toggles the alarm, saves it and then rebuilds the planning view so the icon reflects the
// new state.
if (_boolalarmaktiv==__c.True) { 
_boolalarmaktiv = __c.False;
 }else {
_boolalarmaktiv = __c.True;
 };
_savealarm();
_createdirektplanungex();
return "";
}
public String  _proofwecker() throws Exception{
String _src = "";
int _tmppos = 0;
clsalarm _s = null;
String _t = "";
String[] _z = null;
clsschichtwecker._strualarm _q = null;
clsschichtwecker._strualarmaktiv _b = null;
String[] _w = null;
long _diff = 0;
// Nothing is computed while the global alarm setting is off, so the wake-time fields keep their
// previous values.
if (_global._mysql(ba)._getweckersettings().Aktiv==__c.False) { 
if (true) return "";};
_src = _global._getusercls(ba)._getstandarduser();
if ((_src).equals("database")) { 
_src = "Default";};
// Alarms are only evaluated for the standard user, and a stored "database" counts as "Default".
// Any other user returns early.
if ((_global._getusercls(ba)._getusername()).equals((_src)) == false) { 
Common.LogImpl("8114622470","Ungleicher Nutzer",0);
if (true) return "";
 };
// The shift day is 1-based, while the day-alarm lookups below are called with a 0-based position.
_tmppos = _temp_shift.Tag;
_tmppos = (int) (_tmppos-1);
_src = _temp_shift.Schichtname;
_chkisweckeractiv = __c.False;
_wecker_isweckershift = __c.False;
_wecker_tagesalarm_wurde_gesetzt = __c.False;
if (_global._mysql(ba)._getweckersettings().Aktiv) { 
_s = new clsalarm();
_s._initialize(ba);
_s._month = _global._date.MonthID;
_s._year = _global._date.Year;
_t = "";
if (_s._gettypealarmnames().IndexOf((Object)(_src))>-1) { 
_z = __c.Regex.Split("-",_temp_shift.Arbeitszeit);
// the alarm is based on the start of the working time
_t = _z[(int) (0)];
_q = _s._gettypealarm(_src);
if (_q.Activ) { 
_chkisweckeractiv = __c.True;
_wecker_isweckershift = __c.True;
// A stored per-day alarm takes precedence over the shift type's fixed or computed time.
if (_s._getisdayalarm(_tmppos,_src)) { 
_b = _s._getdayalarm(_tmppos,_src);
_tmpweckerzeit = _b.Weckzeit;
_boolalarmaktiv = _b.Aktiv;
_wecker_tagesalarm_wurde_gesetzt = __c.True;
 }else {
_boolalarmaktiv = __c.True;
if (_q.FesteWeckzeit) { 
_tmpweckerzeit = _q.WeckzeitValue;
 }else {
// start time in minutes minus the lead time in minutes
_w = __c.Regex.Split("-",_t);
// Only the first "-" piece is kept, so a value such as "07:30-16:00" is reduced to "07:30" before
// it is split into hour and minute.
_w = __c.Regex.Split(":",_w[(int) (0)]);
// Worked example: a start of "07:30" with a lead time of 45 gives 30 + 7*60 - 45 = 405 minutes,
// which becomes "06:45". A lead time larger than the start minutes wraps to the previous evening.
_diff = (long) ((long) (Double.parseDouble(_w[(int) (1)])+Double.parseDouble(_w[(int) (0)])*60)-Double.parseDouble(_q.WeckzeitValue));
if (_diff<0) { 
_diff = _diff+24*60;};
_tmpweckerzeit = _format((int) (long) (_diff/60.0))+":"+_format((int) (_diff%60));
 };
 };
 };
 };
// A stored wake time of "-1" falls back to the shift's start time. If the shift name has no type
// alarm, _t stays "" and the wake time becomes empty.
if ((_tmpweckerzeit).equals("-1")) { 
_tmpweckerzeit = _t;};
 };
return "";
}
public String  _radrule_click(clsinterface _x) throws Exception{
_global._viewmode = "oDayRules";
_odayrulesoverview._recall_clsinterface = this;
_odayrulesoverview._recall_item_id = (int) (Double.parseDouble(_x._tag));
_odayrulesoverview._recall_item_name = _x._gettext();
Common.StartActivity(ba,(Object)(_odayrulesoverview.getObject()));
return "";
}
public String  _radrule_recall(int _id,String _value) throws Exception{
String _add = "";
_add = "";
if ((_value).equals("") == false) { 
_add = _rules._getidfromregel(_value);};
// An empty value stores "" for this rule slot. Otherwise it stores the id resolved from the rule
// text.
_lsttmpregeln.Set(_id,(Object)(_add));
_createdirektplanungex();
return "";
}
public String  _radschicht_click() throws Exception{
PanelWrapper _x = null;
_x = new PanelWrapper();
_x.Initialize(ba,"");
_thisact.AddView((View)(_x.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_clsshiftadmin._initialize(ba,_x,this);
_clsshiftadmin._show_shiftswitch();
return "";
}

    public String _radschicht_return(String value) throws Exception {
        // Set before any text is assigned, so the shift name keeps its commas when written into
        // the field.
        _radschicht._zz_dont_remove_komma = true;
        String beginn;
        String ende;
        String pause;
        if (value.startsWith("&")) {
            // Result comes from the shift administration
            value = value.replace("&", "");
            beginn = _clsshiftadmin._result_beginn;
            ende = _clsshiftadmin._result_ende;
            pause = _clsshiftadmin._result_pause;
            // The leading "&" marks a pick from the shift administration; its times come from the
            // _result_ fields, which are then cleared so a later pick cannot reuse them.
            _radschicht._settext(value);
            _clsshiftadmin._result_beginn = "";
            _clsshiftadmin._result_ende = "";
            _clsshiftadmin._result_pause = "";
            _clsshiftadmin._result_schichtname = "";
        } else {
            clsschicht._struschichtzeiten schichtzeiten = global._mysql(ba)._getschichtzeiten(value);
            clsschicht._struschichtzeititem zeititem = new clsschicht._struschichtzeititem();
            // A shift with no stored times still gets a complete entry: begin and end 00:00 and a
            // zero-length break, so the Arbeitszeit and Pausen built below are never empty.
            if (schichtzeiten.lstZeiten.getSize() == 0) {
                zeititem.Initialize();
                zeititem.Startzeit = "00:00";
                zeititem.Endezeit = "00:00";
                zeititem.Pausezeit = "00:00-00:00";
            } else {
                zeititem = (clsschicht._struschichtzeititem) schichtzeiten.lstZeiten.Get(0);
            }
            pause = zeititem.Pausezeit;
            beginn = zeititem.Startzeit;
            ende = zeititem.Endezeit;
            _radschicht._settext(value);
        }
        String schichtname = _radschicht._gettext();
        // The ID is looked up from value, which is the name without the "&" marker, not from the
        // text read back from the field.
        int schichtId = global._getschichtidnachname(ba, value);
        _temp_shift.Schichtname = schichtname;
        _temp_shift.SchichtID = BA.NumberToString(schichtId);
        _temp_shift.Arbeitszeit = beginn + "-" + ende;
        _temp_shift.Pausen.Clear();
        // The pause string may hold several breaks separated by the section sign; each part
        // becomes one entry, so "12:00-12:30§15:00-15:15" gives two breaks. Pausen is cleared
        // first so re-picking a shift never mixes old and new breaks.
        _temp_shift.Pausen.AddAll(Common.ArrayToList(Regex.Split("\\\u00a7", pause)));
        _temp_shift.Schichtfarbe = global._getschichtinfo(ba, schichtId).Farbe;
        if (_newshifteditmenu) {
            _createdirektplanungex();
        }
        return "";
    }

    public String _resettempvariables() throws Exception {
        _show_repeat = false;
        _show_color = false;
        _show_clock = false;
        _show_bookmark = false;
        _show_spesen = false;
        _show_notice = false;
        _show_break = false;
        _show_provision = false;
        _show_alarm = false;
        _show_rules = false;
        _show_reminder = false;
        _show_schraffur = false;
        _show_icon = false;
        return "";
    }

    public String _savealarm() throws Exception {
        clsuser user = global._getusercls(ba);
        String username = user._getusername();
        String standardUser = user._getstandarduser();
        // Tag is 1-based while the alarm helpers take a 0-based day index, so day 5 is passed as
        // 4.
        int tag = _temp_shift.Tag - 1;
        // A standard user stored as "database" stands for the user named "Default"; alarms are
        // only saved when the current user matches.
        boolean isDefaultUser = username.equals(standardUser.equals("database") ? "Default" : standardUser);
        if (isDefaultUser) {
            String schichtname = _temp_shift.Schichtname;
            if (_wecker_isweckershift) {
                clsalarm alarm = new clsalarm();
                alarm._initialize(ba);
                alarm._month = global._date.MonthID;
                alarm._year = global._date.Year;
                // Only the first of the "|"-separated alarm times for the day is compared against
                // the entered time.
                String firstAlarmTime = Regex.Split("\\|", alarm._getalarmtimesday(tag))[0];
                if (_wecker_tagesalarm_wurde_gesetzt) {
                    if (alarm._getisdayalarm(tag, schichtname)) {
                        alarm._deldayweckerinfo(tag, schichtname);
                    }
                } else {
                    clsschichtwecker._strualarmaktiv alarmAktiv;
                    if (alarm._getisdayalarm(tag, schichtname)) {
                        alarmAktiv = alarm._getdayalarm(tag, schichtname);
                        // If the entered time is the day's first alarm time and the alarm is
                        // active, the day-specific entry is deleted and nothing new is written;
                        // this path also returns before the alarm service is restarted.
                        if (_txtweckzeit._gettext().equals(firstAlarmTime) && _boolalarmaktiv) {
                            alarm._deldayweckerinfo(tag, schichtname);
                            return "";
                        }
                    } else {
                        alarmAktiv = new clsschichtwecker._strualarmaktiv();
                        alarmAktiv.Initialize();
                    }
                    alarmAktiv.Aktiv = _boolalarmaktiv;
                    alarmAktiv.Alarmname = schichtname;
                    alarmAktiv.Exists = true;
                    alarmAktiv.Tag = tag;
                    alarmAktiv.Weckzeit = _txtweckzeit._gettext();
                    alarm._setdayweckerinfo(tag, alarmAktiv);
                }
                // Every change made for an alarm shift ends with a service restart so the new
                // times are picked up.
                global._restartweckerservice(ba);
            }
        }
        return "";
    }

    public String _savecolor(String buttonName, String color) throws Exception {
        switch (BA.switchObjectToInt(buttonName, "butColHintergrund", "butColTextfarbe", "butShiftColor")) {
            case 0:
                {
                    _item_hintergrundfarbe = color;
                    modlayout._paintviewex(ba,
                            (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                            (View) _buthintergrundfarbe.getObject()), "cg2", color);
                    break;
                }
            case 1:
                _item_textfarbe = color;
                // Colors arrive as numeric strings; parsing via double also accepts a value such
                // as "-16777216.0" before narrowing to int.
                _buttextfarbe.setColor((int) Double.parseDouble(color));
                break;
            case 2:
                _temp_shift.Schichtfarbe = color;
                _butcolor.setColor((int) Double.parseDouble(color));
                break;
            default:
                break;
        }
        return "";
    }

    public String _savedirekt() throws Exception {
        boolean repeated = false;
        global._starttimer(this.ba);
        String schichtname = _temp_shift.Schichtname;
        int day = _temp_shift.Tag;
        int month = global._date.MonthID;
        int year = global._date.Year;
        List regelnItems = new List();
        regelnItems.Initialize();
        List raisedAlarms = new List();
        raisedAlarms.Initialize();
        // A fresh list replaces the alarm service's record of raised alarms before saving.
        svcschichtwecker._raisedalarms = raisedAlarms;
        if (main._isvpversion) {
            if (!_lsttmpregeln.IsInitialized()) {
                _lsttmpregeln.Initialize();
            }
            // On an empty list last is -1 and the loop does not run. Entries equal to the
            // placeholder text are dropped so only chosen rules are stored.
            int last = _lsttmpregeln.getSize() - 1;
            for (int index = 0; index <= last; index++) {
                String regel = BA.ObjectToString(_lsttmpregeln.Get(index));
                if (!regel.equals(_text_schichtregel_wählen)) {
                    regelnItems.Add(regel);
                }
            }
        }
        _temp_shift.Regeln = regelnItems;
        global._mysqlex(this.ba)._tageseintrag_addset(BA.NumberToString(month), BA.NumberToString(year), _temp_shift);
        global._datachanged(this.ba, schichtname);
        _addgcalevent(day, month, year);
        if (_txttageterminwiederholen.IsInitialized()) {
            // The repeat field holds how many extra following days get a copy; 0 stores only the
            // selected day.
            int count = (int) Double.parseDouble(_txttageterminwiederholen._gettext());
            for (int index = 1; index <= count; index++) {
                // Each step moves one day from the last stored date, so repeats cross month and
                // year ends, e.g. 31.12 with count 2 gives 1.1 and 2.1.
                global._strudate nextDay = dateutils._getnextday(this.ba,
                        dateutils._convertdatetostrudate(this.ba, day, month, year));
                day = nextDay.Day;
                month = nextDay.MonthID;
                year = nextDay.Year;
                // UniqueID is emptied for each copy so every repeated day is stored as its own
                // entry.
                _temp_shift.UniqueID = "";
                _temp_shift.Tag = day;
                _temp_shift.Monat = month;
                _temp_shift.Jahr = year;
                _addgcalevent(day, month, year);
                global._mysqlex(this.ba)._tageseintrag_addset(BA.NumberToString(month), BA.NumberToString(year), _temp_shift);
            }
            repeated = true;
        }
        // Repeats can span several days or months, so the whole calendar is refreshed; otherwise
        // only the single day at its 0-based index is refreshed.
        if (repeated) {
            main._do_refresh_calender_only = true;
        } else {
            main._one_day_refresh = true;
            main._one_day_refresh_id = day - 1;
        }
        global._saveintext(this.ba, "Schicht ver\u00e4ndert/erstellt");
        global._restartsync(this.ba);
        global._restartweckerservice(this.ba);
        global._startwebsyncprocess(this.ba, true);
        Common.StartService(this.ba, svcgcal.getObject());
        return "";
    }

    public String _savetermin() throws Exception {
        // _tag_des_monats is 0-based, so 4 becomes day "5", padded by _format.
        String day = _format((int) (Double.parseDouble(_tag_des_monats) + 1.0));
        String month = _format(global._date.MonthID);
        int year = global._date.Year;
        // A blank name or one flagged as an unedited default is rejected with a toast.
        if (!_txtname._gettext().equals("") && !_txtname._textfield_valuewasempty) {
            int count;
            if (_txttageterminwiederholen.IsInitialized()) {
                count = (int) Double.parseDouble(_txttageterminwiederholen._getvalue());
            } else {
                count = 0;
            }
            boolean nameOk = global._checknameevent(this.ba, _txtname._gettext());
            if (nameOk) {
                clssql._structerminvorlage terminvorlage = new clssql._structerminvorlage();
                terminvorlage.Initialize();
                String uhrzeit = _txtuhrzeit.IsInitialized() ? _txtuhrzeit._gettext().replace(" Uhr", "") : "00:00";
                if (_txtuhrzeitbis.IsInitialized()) {
                    _item_uhrzeitbis = _txtuhrzeitbis._gettext();
                    // An end time of 00:00 counts as no end time and is stored as empty.
                    if (_item_uhrzeitbis.equals("00:00")) {
                        _item_uhrzeitbis = "";
                    }
                }
                terminvorlage.Hintergrundfarbe = _item_hintergrundfarbe;
                terminvorlage.Textfarbe = _item_textfarbe;
                terminvorlage.Name = _txtname._gettext();
                terminvorlage.Notiz = _txtnotiz._gettext();
                terminvorlage.Uhrzeit = uhrzeit;
                terminvorlage.BlinkIntervall = BA.NumberToString(_blinkspeed);
                terminvorlage.Bild = _item_icon;
                terminvorlage.UhrzeitBis = _item_uhrzeitbis;
                terminvorlage.lngAlarm = _item_reminder_alarm;
                terminvorlage.Tag = day;
                if (count == 0) {
                    clssql sql = global._mysql(this.ba);
                    sql._terminaddchange(terminvorlage, global._date.MonthID, global._date.Year);
                    global._synchexportevent(this.ba, day + "." + month + "." + BA.NumberToString(year),
                            terminvorlage.Name, terminvorlage.Uhrzeit, terminvorlage.UhrzeitBis,
                            terminvorlage.Notiz);
                    main._one_day_refresh = true;
                    main._one_day_refresh_id = (int) (Double.parseDouble(day) - 1.0);
                    global._restartsync(this.ba);
                    global._restartweckerservice(this.ba);
                    global._startwebsyncprocess(this.ba, true);
                    // A single appointment either repaints for the next entry or closes and
                    // resumes the main view.
                    if (_shownewmenu) {
                        _paintnewinterface();
                    } else {
                        _close();
                        _myclsmain._tmpact_resume();
                    }
                } else {
                    DateTime.setDateFormat("dd.MM.yyyy");
                    global._strudate tempDate = new global._strudate();
                    tempDate.Day = (int) Double.parseDouble(day);
                    tempDate.MonthID = (int) Double.parseDouble(month);
                    tempDate.Year = year;
                    // The loop runs count + 1 times: index 0 is the chosen day itself, later
                    // passes add one day each, parsing the previous date with the dd.MM.yyyy
                    // format set above.
                    for (int index = 0; index <= count; index++) {
                        if (index > 0) {
                            long nextTicks = DateTime.Add(DateTime.DateParse(_format(tempDate.Day) + "."
                                    + _format(tempDate.MonthID) + "." + BA.NumberToString(tempDate.Year)), 0, 0, 1);
                            tempDate.Day = DateTime.GetDayOfMonth(nextTicks);
                            tempDate.MonthID = DateTime.GetMonth(nextTicks);
                            tempDate.Year = DateTime.GetYear(nextTicks);
                        }
                        int currentDay = tempDate.Day;
                        // Each day gets its own copy of the template so changing Tag does not
                        // alter terminvorlage.
                        clssql._structerminvorlage terminCopy = global._mysql(this.ba)
                                ._copyterm(terminvorlage);
                        terminCopy.Tag = BA.NumberToString(currentDay);
                        // A failure on one day is logged and the loop carries on with the next
                        // day, so the other copies are still saved.
                        try {
                            global._mysql(this.ba)
                                    ._terminaddchange(terminCopy, tempDate.MonthID, tempDate.Year);
                            global._synchexportevent(this.ba,
                                    _format(tempDate.Day) + "." + _format(tempDate.MonthID) + "."
                                    + BA.NumberToString(tempDate.Year), terminvorlage.Name, terminvorlage.Uhrzeit,
                                    terminvorlage.UhrzeitBis, terminvorlage.Notiz);
                        } catch (Exception e) {
                            this.ba.setLastException(e);
                            Common.LogImpl("8113311812", BA.ObjectToString(Common.LastException(this.ba)), 0);
                        }
                    }
                    main._do_refresh_calender_only = true;
                    global._restartsync(this.ba);
                    svcwebsync._only_export = true;
                    global._widgetrefresh(this.ba);
                    _close();
                    _myclsmain._tmpact_resume();
                }
            }
        } else {
            String message = global._gettranslate(this.ba, "xTermin", "TEXT_NAME_W\u00c4HLEN");
            Common.ToastMessageShow(BA.ObjectToCharSequence(message), false);
        }
        return "";
    }

    public String _schraffurchoose_schraffur(String imagename) throws Exception {
        // The plain background image means no hatching
        String schraffur = imagename.equals("1489040000_bg.png") ? "" : imagename;
        _temp_shift.Schraffur = schraffur;
        _createdirektplanungex();
        return "";
    }

    public String _setdayofmonth(int dayNumber) throws Exception {
        _tag_des_monats = BA.NumberToString(dayNumber);
        // The day is kept in both this object and the shared xtagesansicht field so both views use
        // the same day.
        xtagesansicht._tag_des_monats = BA.NumberToString(dayNumber);
        return "";
    }

    public String _show() throws Exception {
        _pangray.setVisible(true);
        _paintui();
        _is_visible = true;
        return "";
    }

    public String _showagendamenu_edit() throws Exception {
        // The full-size overlay panel sends its clicks to closeAgendaMenu, so tapping beside the
        // buttons closes the menu.
        _panbgagendamenu.Initialize(this.ba, "closeAgendaMenu");
        int top = Common.PerYToCurrent(25.0F, this.ba);
        int panelHeight = modlayout._convertdefaultvalue(this.ba, Common.PerYToCurrent(7.0F, this.ba),
                Common.PerYToCurrent(11.0F, this.ba));
        int panelWidth = modlayout._convertdefaultvalue(this.ba, Common.PerXToCurrent(25.0F, this.ba),
                Common.PerXToCurrent(15.0F, this.ba));
        int spacing = modlayout._convertdefaultvalue(this.ba, Common.PerYToCurrent(1.0F, this.ba),
                Common.PerYToCurrent(4.0F, this.ba));
        PanelWrapper menuIcon = new PanelWrapper();
        // The overlay must be added to _bg before its width is read below, since that width is the
        // off-screen start position of the buttons.
        _bg.AddView(_panbgagendamenu.getObject(), 0, 0, _bg.getWidth(), _bg.getHeight());
        // The list collects the buttons in top-to-bottom order for the timer that slides them in.
        _lstagenda_menubuttons.Initialize();

        // Buttons start outside the right edge and are moved in by the timer
        menuIcon.Initialize(this.ba, "AgendaEdit");
        menuIcon.setTag("edit");
        _panbgagendamenu.AddView(menuIcon.getObject(), _panbgagendamenu.getWidth(), top, panelWidth, panelHeight);
        menuIcon.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "agenda/edit.png").getObject());
        _lstagenda_menubuttons.Add(menuIcon.getObject());
        top = menuIcon.getTop() + menuIcon.getHeight() + spacing;

        // The same wrapper is re-initialized for each button; every AddView already holds its own
        // view, and only the most recent one is set up through menuIcon.
        menuIcon.Initialize(this.ba, "AgendaEdit");
        menuIcon.setTag("close");
        _panbgagendamenu.AddView(menuIcon.getObject(), _panbgagendamenu.getWidth(), top, panelWidth, panelHeight);
        _lstagenda_menubuttons.Add(menuIcon.getObject());
        menuIcon.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "agenda/close.png").getObject());
        top = menuIcon.getTop() + menuIcon.getHeight() + spacing;

        menuIcon.Initialize(this.ba, "AgendaEdit");
        menuIcon.setTag("delete");
        // The delete button gets an extra gap of 10% of the screen height to keep it apart from
        // edit and close.
        _panbgagendamenu.AddView(menuIcon.getObject(), _panbgagendamenu.getWidth(),
                top + Common.PerYToCurrent(10.0F, this.ba), panelWidth, panelHeight);
        menuIcon.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "agenda/delete.png").getObject());
        _lstagenda_menubuttons.Add(menuIcon.getObject());
        top = menuIcon.getTop() + menuIcon.getHeight() + spacing;

        // Ticks every 5 ms; with _movemenuin true the timer moves the buttons in rather than out.
        _timagendabuttons.Initialize(this.ba, "timAgendaButtons", 5L);
        _movemenuin = true;
        _timagendabuttons.setEnabled(true);
        return "";
    }
/**
 * Builds the agenda menu overlay with four buttons that a timer later moves into view. It
 * re-initializes _panbgagendamenu and _lstagenda_menubuttons on each call.
 */
public String  _showagendamenu_new() throws Exception{
int _farray_offset = 0;
int _buttonheight = 0;
int _buttonwidth = 0;
int _space = 0;
String _fastshift = "";
String _insertevent = "";
String _interval = "";
anywheresoftware.b4a.objects.PanelWrapper _bt = null;
// The overlay covers all of _bg and raises closeAgendaMenu, so a tap outside the buttons can close
// the menu.
_panbgagendamenu.Initialize(ba,"closeAgendaMenu");
_farray_offset = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),ba);
// _convertdefaultvalue gets two candidate sizes, here 7% and 11% of the screen height, and
// _modlayout decides which one is used.
_buttonheight = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),ba));
_buttonwidth = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba));
_space = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba));
_fastshift = "agenda/newshift.png";
_insertevent = "agenda/newevent.png";
_interval = "agenda/inter.png";
// One wrapper is re-initialized for each button. Every Initialize creates a new view, and the
// previous one stays reachable through _lstagenda_menubuttons.
_bt = new anywheresoftware.b4a.objects.PanelWrapper();
_bg.AddView((android.view.View)(_panbgagendamenu.getObject()),(int) (0),(int) (0),_bg.getWidth(),_bg.getHeight());
if (_global._islanguagegerman(ba)==anywheresoftware.b4a.keywords.Common.False) { 
_interval = "agenda/intereng.png";
_fastshift = "agenda/newshifteng.png";
_insertevent = "agenda/neweventeng.png";
 };
_lstagenda_menubuttons.Initialize();
_bt.Initialize(ba,"AgendaEdit");
_bt.setTag((Object)("fastshift"));
// Buttons start at x = panel width, fully off the right edge. The timer started below slides them
// in. Their size is 120% of the base, so a base height of 100 px gives 120 px.
_panbgagendamenu.AddView((android.view.View)(_bt.getObject()),_panbgagendamenu.getWidth(),_farray_offset,(int) ((_buttonwidth/(double)100)*120),(int) ((_buttonheight/(double)100)*120));
_bt.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_fastshift).getObject()));
_lstagenda_menubuttons.Add((Object)(_bt.getObject()));
// The next button's top is the previous top plus its height plus _space. Starting at 25% of the
// height with a 120 px button and 10 px space, the second button sits 130 px lower.
_farray_offset = (int) (_bt.getTop()+_bt.getHeight()+_space);
_bt.Initialize(ba,"AgendaEdit");
_bt.setTag((Object)("event"));
_panbgagendamenu.AddView((android.view.View)(_bt.getObject()),_panbgagendamenu.getWidth(),_farray_offset,(int) ((_buttonwidth/(double)100)*120),(int) ((_buttonheight/(double)100)*120));
_bt.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_insertevent).getObject()));
_lstagenda_menubuttons.Add((Object)(_bt.getObject()));
_farray_offset = (int) (_bt.getTop()+_bt.getHeight()+_space);
_bt.Initialize(ba,"AgendaEdit");
_bt.setTag((Object)("close"));
// The close button keeps the unscaled base size. _farray_offset is not advanced after it, because
// the interval button is positioned from the bottom.
_panbgagendamenu.AddView((android.view.View)(_bt.getObject()),_panbgagendamenu.getWidth(),_farray_offset,_buttonwidth,_buttonheight);
_lstagenda_menubuttons.Add((Object)(_bt.getObject()));
_bt.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"agenda/close.png").getObject()));
_bt.Initialize(ba,"AgendaEdit");
_bt.setTag((Object)("interval"));
// The interval button sits at the bottom of the background panel
_panbgagendamenu.AddView((android.view.View)(_bt.getObject()),_panbgagendamenu.getWidth(),(int) (_bg.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba)-(int) ((_buttonheight/(double)100)*120)),(int) ((_buttonwidth/(double)100)*120),(int) ((_buttonheight/(double)100)*120));
_lstagenda_menubuttons.Add((Object)(_bt.getObject()));
_bt.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_interval).getObject()));
// A 5 ms tick drives the slide animation. _movemenuin tells the tick handler to move the buttons
// inward.
_timagendabuttons.Initialize(ba,"timAgendaButtons",(long) (5));
_movemenuin = anywheresoftware.b4a.keywords.Common.True;
_timagendabuttons.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _showalarm_click() throws Exception{
_show_alarm = anywheresoftware.b4a.keywords.Common.True;
_createdirektplanungex();
return "";
}
public String  _showbookmark_click() throws Exception{
_show_bookmark = anywheresoftware.b4a.keywords.Common.True;
_paintnotiz();
return "";
}
public String  _showbreak_click() throws Exception{
// Break 0 is set to 30 minutes, converted against the shift's working time, and the planning view
// is then rebuilt.
_temp_shift.Pausen.Set((int) (0),(Object)(_global._convertoldpausetonew(ba,_temp_shift.Arbeitszeit,"00:30")));
_createdirektplanungex();
return "";
}
public String  _showclock_click() throws Exception{
_show_clock = anywheresoftware.b4a.keywords.Common.True;
_paintnotiz();
return "";
}
public String  _showcolor_click() throws Exception{
_show_color = anywheresoftware.b4a.keywords.Common.True;
_paintnotiz();
return "";
}
/**
 * Opens the color or gradient picker for a stored color string. Three formats are accepted:
 * "r,g,b", "from%to" and a single number.
 */
public String  _showcolordialog(String _backcol,String _returnevent,String _header,boolean _showcolorarray,boolean _cancontrast) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _grayarea = null;
_grayarea = new anywheresoftware.b4a.objects.PanelWrapper();
_grayarea.Initialize(ba,"");
// The picker is hosted in a hidden full-screen panel inside _pangray.
_pangray.AddView((android.view.View)(_grayarea.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_grayarea.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ic._initialize(ba,this,"ic",_grayarea);
_ic._settextheader(_header);
// "r,g,b" is turned into a single color value first
if (_backcol.indexOf(",")>-1) { 
String[] _st = null;
// Fewer than three parts, or a non-numeric part, throws from the index access or from parseDouble.
_st = anywheresoftware.b4a.keywords.Common.Regex.Split("\\,",_backcol);
_backcol = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (Double.parseDouble(_st[(int) (0)])),(int) (Double.parseDouble(_st[(int) (1)])),(int) (Double.parseDouble(_st[(int) (2)]))));
 };
// "from%to" holds the two colors of a gradient
if (_backcol.indexOf("%")>-1) { 
String[] _st = null;
_st = anywheresoftware.b4a.keywords.Common.Regex.Split("\\%",_backcol);
String _from = "";
_from = _modlayout._transcol(ba,(int) (Double.parseDouble(_st[(int) (0)])));
String _to = "";
_to = _modlayout._transcol(ba,(int) (Double.parseDouble(_st[(int) (1)])));
// _showcolorarray chooses the gradient dialog over the single color dialog. In the single-number
// case both gradient ends are the same color.
if (_showcolorarray) { 
_ic._showgradientdialog(_from,_to,anywheresoftware.b4a.keywords.Common.True,_cancontrast,_returnevent);
 }else {
_ic._showcolordialog(_from,anywheresoftware.b4a.keywords.Common.True,_cancontrast,_returnevent);
 };
 // values containing "$" open no dialog
 }else if(_backcol.indexOf("$")<=-1) { 
// A non-numeric value that has no "$" makes parseDouble throw.
if (_showcolorarray) { 
_ic._showgradientdialog(_modlayout._transcol(ba,(int) (Double.parseDouble(_backcol))),_modlayout._transcol(ba,(int) (Double.parseDouble(_backcol))),anywheresoftware.b4a.keywords.Common.True,_cancontrast,_returnevent);
 }else {
_ic._showcolordialog(_modlayout._transcol(ba,(int) (Double.parseDouble(_backcol))),anywheresoftware.b4a.keywords.Common.True,_cancontrast,_returnevent);
 };
 };
return "";
}
/**
 * Paints the shift entries for the selected day, followed by the option panels and the book icon.
 * It resets _itemcount to the number of shifts painted.
 */
public String  _showentryschichten() throws Exception{
velveto.VerdienstplanerTrail.clsalarm _myalarm = null;
anywheresoftware.b4a.objects.collections.List _dbleistekdtmp = null;
anywheresoftware.b4a.objects.collections.List _dbleistekd = null;
velveto.VerdienstplanerTrail.clssql._struspesen _s = null;
int _i = 0;
boolean _wecker = false;
velveto.VerdienstplanerTrail.clssqlex _sqlex = null;
anywheresoftware.b4a.objects.collections.List _lsttmp = null;
velveto.VerdienstplanerTrail.clssqlex._strucdayentry _shifttmp = null;
String _shiftnametmp = "";
String _shiftcolortmp = "";
velveto.VerdienstplanerTrail.clssql._strucspesenvorlage _spesentmp = null;
String _spesen = "";
anywheresoftware.b4a.objects.collections.List _regeln = null;
String _schichtfarbe = "";
String _schichtzeit = "";
String _schichtnotiz = "";
velveto.VerdienstplanerTrail.clsuser _myuser = null;
String _username = "";
String _custuser = "";
String _tmp = "";
anywheresoftware.b4a.objects.PanelWrapper _visionpanel = null;
velveto.VerdienstplanerTrail.clsschichtwecker._strualarm _alarmst = null;
anywheresoftware.b4a.objects.ImageViewWrapper _im = null;
int _savesize = 0;
_global._addtolog(ba,"clsTagesansicht_ShowEntrySchichten : Start");
_myalarm = new velveto.VerdienstplanerTrail.clsalarm();
_myalarm._initialize(ba);
_myalarm._month = _global._date.MonthID;
_myalarm._year = _global._date.Year;
_dbleistekdtmp = new anywheresoftware.b4a.objects.collections.List();
_dbleistekdtmp.Initialize();
_itemcount = (int) (0);
_s = _global._mysql(ba)._getspesensetting();
_dbleistekd = new anywheresoftware.b4a.objects.collections.List();
_dbleistekd.Initialize();
_rules = _global._getclsxtraday(ba);
_wecker = _global._mysql(ba)._getweckersettings().Aktiv;
_sqlex = _global._mysqlex(ba);
_lsttmp = new anywheresoftware.b4a.objects.collections.List();
// The query day is _tag_des_monats + 1, while the alarm lookup at 205 uses the raw value.
_lsttmp = _sqlex._tageseintrag_getuniqueids(BA.NumberToString(_global._date.MonthID),BA.NumberToString(_global._date.Year),(int) (Double.parseDouble(_tag_des_monats)+1));
_myuser = _global._getusercls(ba);
_username = _myuser._getusername();
_custuser = _myuser._getstandarduser();
if ((_username).equals(_custuser)) { 
_global._mysql(ba)._converttolistsetting(_myalarm._getalarmtimesday((int) (Double.parseDouble(_tag_des_monats))),"\\|");
 };
// The header is painted only when at least one shift exists. With an empty list, the loop below
// does not run.
if (_lsttmp.getSize()>0) { 
_paintheadernew(_text_schichten);
 };
{
final int step90 = 1;
final int limit90 = (int) (_lsttmp.getSize()-1);
for (_i = (int) (0); (step90 > 0 && _i <= limit90) || (step90 < 0 && _i >= limit90); _i = ((int)(0 + _i + step90))) {
_shifttmp = _sqlex._tageseintrag_get(BA.NumberToString(_global._date.MonthID),BA.NumberToString(_global._date.Year),BA.ObjectToString(_lsttmp.Get(_i)));
_shiftcolortmp = _shifttmp.Schichtfarbe;
_shiftnametmp = _shifttmp.Schichtname;
_spesentmp = _shifttmp.Spesen;
_spesen = "";
_regeln = new anywheresoftware.b4a.objects.collections.List();
_regeln = _shifttmp.Regeln;
_schichtfarbe = _modlayout._checkcolorshift(ba,_shifttmp);
if (_spesentmp.IsInitialized) { 
// An expense line appears only when the value is set and differs from the configured daily amount.
if ((_spesentmp.Wert).equals(_s.GeldProTag) == false && (_spesentmp.Wert).equals("") == false) { 
_spesen = _text_spesenänderung+" : "+_spesentmp.Wert+" "+_text_währung;
 };
// The name "!" suppresses the expense text entirely. Otherwise decimal points are shown as commas.
if ((_spesentmp.Name).equals("!") == false) { 
_spesen = _spesen.replace(".",",")+" ("+_spesentmp.Name+")";
 }else {
_spesen = "";
 };
// A name starting with "+" replaces the text with a distance form. For example, "+Trip" with value
// 40 gives "… : Trip (40 km-unit)".
if (_spesentmp.Name.startsWith("+")) { 
_spesen = _text_spesenänderung+" : "+_spesentmp.Name.replace("+","")+" ("+_spesentmp.Wert+" "+_text_km_unit+")";
 };
 };
_schichtzeit = _global._converttime24to12string(ba,_shifttmp.Arbeitszeit);
// A 00:00-00:00 working time means no time is set, so none is shown.
if ((_schichtzeit).equals("00:00-00:00")) { 
_schichtzeit = "";};
_schichtnotiz = "";
if ((_shifttmp.Notiz).equals("") == false) { 
_schichtnotiz = _shifttmp.Notiz;};
// "§" is stored inside notes and is shown as "-".
_schichtnotiz = _schichtnotiz.replace("§","-");
_myuser = _global._getusercls(ba);
_username = _myuser._getusername();
_custuser = _myuser._getstandarduser();
// The standard user "database" is compared as "Default".
if ((_custuser).equals("database")) { 
_custuser = "Default";};
// Alarm times are shown only when the alarm clock is active and the current user is the standard
// user.
if (_wecker && (_username).equals(_custuser)) { 
_alarmst = _myalarm._gettypealarm(_shiftnametmp);
_tmp = _myalarm._getalarmtimefromshift(_shifttmp);
if (_alarmst.Activ==anywheresoftware.b4a.keywords.Common.False) { 
_tmp = "";};
// The value "-1" from the alarm lookup means no alarm time, and it is shown as empty.
if ((_tmp).equals("-1")) { 
_tmp = "";};
 }else {
_tmp = "";
 };
_paintpanelnew(_shiftnametmp,_schichtnotiz,_schichtzeit,_shifttmp.UniqueID,_regeln,_spesen,_tmp,_schichtfarbe,"");
_itemcount = (int) (_itemcount+1);
 }
};
_lstmenupanel.Initialize();
// The interval planner option is offered only when the day has no shifts.
if (_itemcount<1) { 
_paintoptionpanel(_text_interval_planer,"");
 };
_paintoptionpanel(_text_neuer_termin,"");
_paintoptionpanel(_text_neue_schicht,"");
// The last option panel marks the lower end of the scroll area
_visionpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// The scroll area ends at the top of the last option panel. This relies on _paintoptionpanel
// having added panels to _lstmenupanel.
_visionpanel.setObject((android.view.ViewGroup)(_lstmenupanel.Get((int) (_lstmenupanel.getSize()-1))));
_scroll.setHeight((int) (_visionpanel.getTop()-_panheader.getHeight()));
_scroll.setTop(_panheader.getHeight());
_global._addtolog(ba,"clsTagesansicht_ShowEntrySchichten : Fertig");
_im = new anywheresoftware.b4a.objects.ImageViewWrapper();
_im.Initialize(ba,"WikiLoad");
_savesize = _modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(12)),_xx(BA.NumberToString(8)));
// The icon sits right-aligned, just above the last option panel.
_bg.AddView((android.view.View)(_im.getObject()),(int) (_bg.getWidth()-_xx(BA.NumberToString(3))-_savesize),(int) (_visionpanel.getTop()-_savesize-_yy(BA.NumberToString(1))),_savesize,_savesize);
_im.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icobook.png").getObject());
_im.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return "";
}
/**
 * Paints the day's appointments, sorted, under their own header.
 */
public String  _showentrytermine() throws Exception{
anywheresoftware.b4a.objects.collections.List _terminlist = null;
int _i = 0;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _terminvorlage = null;
anywheresoftware.b4a.objects.collections.List _dbleistekdtmp = null;
String _backgroundcolor = "";
String[] _thecolor = null;
String _uhrzeit = "";
_terminlist = new anywheresoftware.b4a.objects.collections.List();
_terminlist = _global._mysql(ba)._terminegetamtagex((int) (Double.parseDouble(_tag_des_monats)+1),_global._date.MonthID,_global._date.Year);
_terminlist = _global._sortlisttermine(ba,_terminlist);
_mytop = (int) (_mytop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
if (_terminlist.getSize()>0) { 
_paintheadernew(_text_termin);};
{
final int step5 = 1;
final int limit5 = (int) (_terminlist.getSize()-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_terminvorlage = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_terminlist.Get(_i));
_dbleistekdtmp = new anywheresoftware.b4a.objects.collections.List();
_dbleistekdtmp.Initialize();
_backgroundcolor = "";
// A "r,g,b" background becomes a single color value. Any other format is passed on unchanged.
_thecolor = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_terminvorlage.Hintergrundfarbe);
_uhrzeit = _terminvorlage.Uhrzeit;
if (_thecolor.length==3) { 
_backgroundcolor = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (Double.parseDouble(_thecolor[(int) (0)])),(int) (Double.parseDouble(_thecolor[(int) (1)])),(int) (Double.parseDouble(_thecolor[(int) (2)]))));
 }else {
_backgroundcolor = _terminvorlage.Hintergrundfarbe;
 };
// A start time of 00:00 means all-day, and no time is shown. Otherwise the end time is appended
// when it is present.
if ((_uhrzeit).equals("00:00")) { 
_uhrzeit = "";}
else if((_terminvorlage.UhrzeitBis).equals("") == false) { 
_uhrzeit = _uhrzeit+"-"+_terminvorlage.UhrzeitBis;};
// The id is the 1-based position in the sorted list, not a database key.
_paintpanelnew(_terminvorlage.Name,_terminvorlage.Notiz,_uhrzeit,BA.NumberToString(_i+1),_dbleistekdtmp,"",_lastheader,_backgroundcolor,_terminvorlage.Bild);
 }
};
return "";
}
/**
 * Paints the birthdays of the selected day. This is a compact label list in agenda mode and
 * header-plus-panel rows otherwise.
 */
public String  _showgeburtstage() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstbirth = null;
String _syear = "";
int _i = 0;
velveto.VerdienstplanerTrail.clssqlex._strucbirthday _birthday = null;
anywheresoftware.b4a.objects.LabelWrapper _bx = null;
anywheresoftware.b4a.objects.PanelWrapper _pa = null;
String _myage = "";
anywheresoftware.b4a.objects.collections.List _dbleistekdtmp = null;
_lstbirth = new anywheresoftware.b4a.objects.collections.List();
_lstbirth = _global._mysqlex(ba)._proofbirthday((int) (Double.parseDouble(_tag_des_monats)+1),_global._date.MonthID);
_syear = "";
_syear = _global._gettranslate(ba,"Setting","SETT_JAHRE");
// With no birthdays, nothing is painted and _mytop stays unchanged.
if (_lstbirth.getSize()==0) { 
if (true) return "";};
if (_isshownagenda==anywheresoftware.b4a.keywords.Common.True) { 
{
final int step5 = 1;
final int limit5 = (int) (_lstbirth.getSize()-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_birthday = (velveto.VerdienstplanerTrail.clssqlex._strucbirthday)(_lstbirth.Get(_i));
_bx = new anywheresoftware.b4a.objects.LabelWrapper();
_pa = new anywheresoftware.b4a.objects.PanelWrapper();
_pa.Initialize(ba,"");
_myage = _global._mysqlex(ba)._calcbirthday(_birthday,_global._date.Year);
_bx.Initialize(ba,"");
_bg.AddView((android.view.View)(_pa.getObject()),(int) (0),_mytop,_actwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba));
_pa.AddView((android.view.View)(_bx.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),(int) (0),_actwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba));
_bx.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pa.getObject()))),"0001");
// This semi-transparent white replaces the solid white set two lines earlier.
_bx.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)));
// Farbe must be a numeric color string, or parseDouble throws.
_bx.setTextColor((int) (Double.parseDouble(_birthday.Farbe)));
_bx.setTextSize(_modlayout._getfontsizeratio(ba,BA.NumberToString(6)));
_bx.setText(BA.ObjectToCharSequence(" "+_text_geburtstage+" : "+_birthday.Name));
if ((_myage).equals("") == false) { 
_bx.setText(BA.ObjectToCharSequence(_bx.getText()+" ("+_myage+" "+_syear+" )"));
 };
// The label height is measured from the final text, so long names wrap without being clipped. The
// row top of the next birthday follows from it.
_bx.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_bx.getObject()),BA.ObjectToCharSequence(_bx.getText())));
_pa.setHeight(_bx.getHeight());
_heighttoppanel = (int) (_pa.getTop()+_pa.getHeight());
_mytop = (int) (_pa.getTop()+_pa.getHeight());
 }
};
 }else {
_mytop = (int) (_mytop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_paintheadernew(_text_geburtstage);
{
final int step47 = 1;
final int limit47 = (int) (_lstbirth.getSize()-1);
for (_i = (int) (0); (step47 > 0 && _i <= limit47) || (step47 < 0 && _i >= limit47); _i = ((int)(0 + _i + step47))) {
_birthday = (velveto.VerdienstplanerTrail.clssqlex._strucbirthday)(_lstbirth.Get(_i));
_dbleistekdtmp = new anywheresoftware.b4a.objects.collections.List();
_dbleistekdtmp.Initialize();
_myage = _global._mysqlex(ba)._calcbirthday(_birthday,_global._date.Year);
if ((_myage).equals("") == false) { 
_myage = _myage+" "+_syear;};
// The age text, if any, is passed in the note slot of the panel.
_paintpanelnew(_birthday.Name,_myage,"",BA.NumberToString(_i+1),_dbleistekdtmp,"",_lastheader,_birthday.Farbe,"");
 }
};
 };
return "";
}

public String  _showhide(boolean _istdin) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _mypan = null;
// Panels in lstshowpanels are shown or hidden together.
if (_lstshowpanels.getSize()>0) { 
{
final int step3 = 1;
final int limit3 = (int) (_lstshowpanels.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_mypan.setObject((android.view.ViewGroup)(_lstshowpanels.Get(_i)));
_mypan.setVisible(_istdin);
 }
};
 };
// The standard UI uses a different background style code than the alternate UI.
if (_standard_ui==__c.True) { 
_modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _bg.getObject()),"0000");
 }else {
_modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _bg.getObject()),"0204");
 };
// Centres the panel vertically on the screen after its background changes.
_bg.setTop((int) (__c.PerYToCurrent((float) (100),ba)/(double)2-_bg.getHeight()/(double)2));
return "";
}
public String  _showicon() throws Exception{
int _maxbuttonhight = 0;
int _maxbuttonwidth = 0;
anywheresoftware.b4a.objects.PanelWrapper _panieveryticon = null;
anywheresoftware.b4a.objects.LabelWrapper _lbliconname = null;
anywheresoftware.b4a.objects.PanelWrapper _pancrossyseticon = null;
anywheresoftware.b4a.objects.PanelWrapper _imgturismodesmall = null;
String _show_icon_image = "";
// A non-empty icon name forces the icon row on even if it was not requested.
if (_item_icon.equals("")==__c.False) { 
_show_icon = __c.True;};
if (_show_icon==__c.True) { 
_maxbuttonhight = (int) (_modlayout._convertdefaultvalue(ba,(int) (__c.PerYToCurrent((float) (6),ba)),(int) (__c.PerYToCurrent((float) (10),ba))));
_maxbuttonwidth = (int) (_modlayout._convertdefaultvalue(ba,(int) (__c.PerXToCurrent((float) (10),ba)),(int) (__c.PerXToCurrent((float) (6),ba))));
_panieveryticon = new anywheresoftware.b4a.objects.PanelWrapper();
_panieveryticon.Initialize(ba,"");
// The row is 120% of the button height, giving room above and below the icon.
_scroll.getPanel().AddView((android.view.View)(_panieveryticon.getObject()),(int) (0),_mytop,_actwidth,(int) (_maxbuttonhight/(double)100*120));
_panieveryticon.setColor(__c.Colors.White);
_lbliconname = new anywheresoftware.b4a.objects.LabelWrapper();
_lbliconname.Initialize(ba,"");
_panieveryticon.AddView((android.view.View)(_lbliconname.getObject()),__c.PerXToCurrent((float) (2),ba),__c.PerYToCurrent((float) (1),ba),__c.PerXToCurrent((float) (70),ba),__c.PerYToCurrent((float) (8),ba));
_lbliconname.setText(BA.ObjectToCharSequence(_global._gettranslate(ba,"xTagesansicht","TEXT_ICON")));
_lbliconname.setTextColor(__c.Colors.Black);
_lbliconname.setTextSize((float) (_modlayout._getfontsizeratio(ba,BA.NumberToString(6))));
_lbliconname.setHeight((int) (_strutil.MeasureMultilineTextHeight(_lbliconname.getObject(),(java.lang.CharSequence)(_lbliconname.getText()))));
_lbliconname.setTop((int) (_panieveryticon.getHeight()/(double)2-_lbliconname.getHeight()/(double)2));
_pancrossyseticon = new anywheresoftware.b4a.objects.PanelWrapper();
_pancrossyseticon.Initialize(ba,"TermIcon");
_imgturismodesmall = new anywheresoftware.b4a.objects.PanelWrapper();
_imgturismodesmall.Initialize(ba,"");
// Asset file used when the item has no icon of its own.
_show_icon_image = "1489040000_bg.png";
if (_item_icon.equals("")==__c.False) { 
_show_icon_image = _item_icon;};
_panieveryticon.AddView((android.view.View)(_pancrossyseticon.getObject()),(int) (_panieveryticon.getWidth()-__c.PerXToCurrent((float) (2),ba)-_maxbuttonwidth),__c.PerYToCurrent((float) (1),ba),_maxbuttonwidth,_maxbuttonhight);
_pancrossyseticon.AddView((android.view.View)(_imgturismodesmall.getObject()),(int) (0),(int) (0),_pancrossyseticon.getWidth(),_pancrossyseticon.getHeight());
// The bitmap is sampled to the panel's size to keep memory use low for large asset images.
_imgturismodesmall.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmapSample(__c.File.getDirAssets(),_show_icon_image,_imgturismodesmall.getWidth(),_imgturismodesmall.getHeight()).getObject()));
_pancrossyseticon.setTop((int) ((_panieveryticon.getHeight()/(double)2)-(_imgturismodesmall.getHeight()/(double)2)));
// mytop is the running y position in the scroll panel; each row moves it below itself plus the
// delta gap.
_mytop = (int) (_panieveryticon.getTop()+_panieveryticon.getHeight());
_mytop = (int) (_mytop+_delta);
 };
return "";
}
public String  _showicon_click() throws Exception{
// Each click handler sets its section's flag before rebuilding, so the new section appears in the
// redrawn layout.
_show_icon = __c.True;
_paintnotiz();
return "";
}
public String  _shownotice_click() throws Exception{
_show_notice = __c.True;
_createdirektplanungex();
return "";
}
public String  _showprovision_click() throws Exception{
_show_provision = __c.True;
_createdirektplanungex();
return "";
}
public String  _showreminder_click() throws Exception{
_show_reminder = __c.True;
_paintnotiz();
return "";
}
public String  _showrepeat_click() throws Exception{
_show_repeat = __c.True;
_paintnotiz();
return "";
}
public String  _showrepeatshift_click() throws Exception{
_show_repeat = __c.True;
_createdirektplanungex();
return "";
}
public String  _showrules_click() throws Exception{
_show_rules = __c.True;
_createdirektplanungex();
return "";
}
public String  _showschraffur_click() throws Exception{
_show_schraffur = __c.True;
_createdirektplanungex();
return "";
}
public String  _showspesen_click() throws Exception{
_show_spesen = __c.True;
_createdirektplanungex();
return "";
}
public String  _showtermsubmenu(String _panelname,String _iconpicturename,String _itemname) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panshowrep = null;
anywheresoftware.b4a.objects.PanelWrapper _panimage = null;
anywheresoftware.b4a.objects.LabelWrapper _lblshowrep = null;
int _maxbuttonwidth = 0;
int _maxbuttonhight = 0;
_panshowrep = new anywheresoftware.b4a.objects.PanelWrapper();
_panshowrep.Initialize(ba,_panelname);
_panimage = new anywheresoftware.b4a.objects.PanelWrapper();
_panimage.Initialize(ba,"");
_lblshowrep = new anywheresoftware.b4a.objects.LabelWrapper();
_lblshowrep.Initialize(ba,"");
_maxbuttonwidth = (int) (_modlayout._convertdefaultvalue(ba,(int) (__c.PerXToCurrent((float) (5),ba)),(int) (__c.PerXToCurrent((float) (3),ba))));
_maxbuttonhight = (int) (_modlayout._convertdefaultvalue(ba,(int) (__c.PerYToCurrent((float) (3),ba)),(int) (__c.PerYToCurrent((float) (5),ba))));
// The submenu row starts 2% of the screen height below the current mytop.
_scroll.getPanel().AddView((android.view.View)(_panshowrep.getObject()),__c.PerXToCurrent((float) (4),ba),(int) (_mytop+__c.PerYToCurrent((float) (2),ba)),__c.PerXToCurrent((float) (70),ba),__c.PerYToCurrent((float) (8),ba));
_panshowrep.AddView((android.view.View)(_panimage.getObject()),(int) (0),(int) (0),_maxbuttonwidth,_maxbuttonhight);
_panimage.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_iconpicturename).getObject()));
_panshowrep.AddView((android.view.View)(_lblshowrep.getObject()),(int) (_panimage.getLeft()+_maxbuttonwidth+__c.PerXToCurrent((float) (1),ba)),(int) (0),__c.PerXToCurrent((float) (80),ba),__c.PerYToCurrent((float) (8),ba));
_lblshowrep.setText(BA.ObjectToCharSequence(_itemname));
_lblshowrep.setTextColor(__c.Colors.RGB((int) (0),(int) (128),(int) (193)));
_lblshowrep.setTextSize((float) (_modlayout._getfontsizeratio(ba,"6")));
_lblshowrep.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblshowrep.setHeight((int) (_strutil.MeasureMultilineTextHeight(_lblshowrep.getObject(),(java.lang.CharSequence)(_lblshowrep.getText()))));
_lblshowrep.setTop((int) (_panimage.getTop()+_panimage.getHeight()/(double)2-_lblshowrep.getHeight()/(double)2));
// The row takes the taller of the icon and the label, so neither is clipped.
if (_panimage.getHeight()>_lblshowrep.getHeight()) { 
_panshowrep.setHeight(_panimage.getHeight());}
else {
_panshowrep.setHeight((int) (_lblshowrep.getTop()+_lblshowrep.getHeight()));};
// Unlike the icon row, no delta gap is added after a submenu row.
_mytop = (int) (_panshowrep.getTop()+_panshowrep.getHeight());
return "";
}
public List  _sortagendaterms(List _mylistevents) throws Exception{
// Sorts by start time first, then passes the sorted list through the range check.
return _checkinrangeex(_sortterms(_mylistevents));
}
public List  _sortterms(List _mylistevents) throws Exception{
anywheresoftware.b4a.objects.collections.List _tmplst = null;
anywheresoftware.b4a.objects.collections.List _templateevents = null;
String _time = "";
int _i = 0;
int _maxi = 0;
int _index = 0;
_tmplst = new anywheresoftware.b4a.objects.collections.List();
_tmplst.Initialize();
_templateevents = new anywheresoftware.b4a.objects.collections.List();
_templateevents.Initialize();
// An empty input list is returned as it came in, without building the sorted copy.
if (_mylistevents.getSize()!=0) { 
_time = "";
// sort keys: first two characters of ProofTime, then "|" and the original index
{
final int step5 = 1;
final int limit5 = (int) (_mylistevents.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_time = ((_struagendaevent)_mylistevents.Get(_i)).ProofTime;
// Only the first two characters of ProofTime take part in the ordering; events sharing that prefix
// are ordered by the rest of the key.
_time = _time.substring((int) (0),(int) (2));
_tmplst.Add((Object)(_time+"|"+BA.NumberToString(_i)));
 }
};
// Ascending text sort, so the keys order by their two-character time prefix first.
_tmplst.Sort(__c.True);
_maxi = (int) (_tmplst.getSize()-1);
{
final int step10 = 1;
final int limit10 = _maxi;
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
// The part after "|" is the event's position in the input list, so each sorted key leads back to
// its original event object.
_index = (int) (Double.parseDouble(__c.Regex.Split("\\|",BA.ObjectToString(_tmplst.Get(_i)))[(int) (1)]));
_templateevents.Add(_mylistevents.Get(_index));
 }
};
_mylistevents = _templateevents;
 };
return _mylistevents;
}
public String  _termicon_click() throws Exception{
clslayout _mylayouts = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_mylayouts = new clslayout();
_mylayouts._initialize(ba);
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"panCloseIcon");
// A zero-size panel serves as the anchor for the icon chooser, whose close event is
// "panCloseIcon".
_thisact.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_mylayouts._createiconchoose(this,"IconChoose",_pan);
return "";
}
public String  _timagendabuttons_tick() throws Exception{
int _i = 0;
int _i2 = 0;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
boolean _stillmoving = false;
if (_movemenuin==__c.True) { 
_stillmoving = __c.False;
{
final int step2 = 1;
final int limit2 = (int) (_lstagenda_menubuttons.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.setObject((android.view.ViewGroup)(_lstagenda_menubuttons.Get(_i)));
_pan.setLeft((int) (_pan.getLeft()-__c.PerXToCurrent((float) (3),ba)));
// Each tick slides a button 3% of the screen width left until its left edge reaches the menu's
// right edge minus its own width, where it is clamped.
if (_pan.getLeft()<=_panbgagendamenu.getWidth()-_pan.getWidth()) { 
_pan.setLeft((int) (_panbgagendamenu.getWidth()-_pan.getWidth()));
 }else {
_stillmoving = __c.True;
 };
// the timer stops as long as no button checked so far is still on its way
if (_stillmoving==__c.False) { 
_timagendabuttons.setEnabled(__c.False);
 };
 }
};
 }else {
// Moving out: each button slides 5% right per tick; once one reaches the menu's width the timer
// stops and the whole menu panel is removed from its parent.
_i2 = 0;
{
final int step10 = 1;
final int limit10 = (int) (_lstagenda_menubuttons.getSize()-1);
_i2 = (int) (0) ;
for (;_i2 <= limit10 ;_i2 = _i2 + step10 ) {
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.setObject((android.view.ViewGroup)(_lstagenda_menubuttons.Get(_i2)));
_pan.setLeft((int) (_pan.getLeft()+__c.PerXToCurrent((float) (5),ba)));
if (_pan.getLeft()>=_panbgagendamenu.getWidth()) { 
_pan.setLeft(_panbgagendamenu.getWidth());
_timagendabuttons.setEnabled(__c.False);
_panbgagendamenu.RemoveView();
 };
 }
};
 };
return "";
}
public String  _timanimation_tick() throws Exception{
// The step counter rises here and again on each moving tick, so the slide ends after about half of
// schrittemax ticks.
_timestep = (int) (_timestep+1);
if (_shownewmenu==__c.True) { 
// While steps remain, the panel moves left by timechangevalue and the gray overlay alpha grows by
// timechangebgvalue per tick.
if (_timestep<_schrittemax) { 
_bg.setLeft((int) (_bg.getLeft()-_timechangevalue));
_timestep = (int) (_timestep+1);
// A negative timenowbgtr skips the overlay fade entirely.
if (_timenowbgtr>-1) { 
_timenowbgtr = (int) (_timenowbgtr+_timechangebgvalue);
if (_bg_is_dark==__c.False) { 
_pangray.setColor(__c.Colors.ARGB(_timenowbgtr,(int) (0),(int) (0),(int) (0)));};
 };
 }else {
// The final step snaps the panel to leftmenu, so rounding in the per-tick moves never leaves it
// off target.
_bg.setLeft(_leftmenu);
_timanimation.setEnabled(__c.False);
_timestep = (int) (0);
if (_bg_is_dark==__c.False) { 
_pangray.setColor(__c.Colors.ARGB(_bgtransp,(int) (0),(int) (0),(int) (0)));};
_firstrunwithanimation = __c.False;
// Marking the background dark keeps later runs from repainting the overlay.
_bg_is_dark = __c.True;
 };
 };
return "";
}
public String  _txtarbeitsnotiz_textchanged() throws Exception{
// Text equal to the field's placeholder is not stored as a note, so the placeholder never becomes
// the shift's Notiz.
if (_txtnotiz._gettext().equals(_txtnotiz._textfield_standardtext)==__c.False) { 
_temp_shift.Notiz = _txtnotiz._gettext();
_createdirektplanungex();
 };
return "";
}
public String  _txtintervall_changed() throws Exception{
// The interval index is its position in lstintervallnames; an unknown text yields -1, and both -1
// and 0 show the "off" star.
_blinkspeed = _lstintervallnames.IndexOf((Object)(_txtintervall._gettext()));
_temp_shift.BlinkIntervall = BA.NumberToString(_blinkspeed);
if (_blinkspeed>0) { 
_butstar.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"star.png").getObject()));
 }else {
_butstar.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"staroff.png").getObject()));
 };
// Flags main to redraw after the blink interval changes.
_main._do_refresh = __c.True;
return "";
}
public String  _txtname_textchanged(String _neuername) throws Exception{
_item_name = _neuername;
// Editing the name or note turns off the template checkbox, since the item no longer matches the
// saved template.
if (_chkvorlage.IsInitialized() && _chkvorlage.getChecked()) { 
_chkvorlage.setChecked(__c.False);
_item_vorlage = __c.False;
 };
return "";
}
public String  _txtnotiz_textchanged(String _neueernotiz) throws Exception{
_item_notiz = _neueernotiz;
if (_chkvorlage.IsInitialized() && _chkvorlage.getChecked()) { 
_chkvorlage.setChecked(__c.False);
_item_vorlage = __c.False;
 };
return "";
}
public String  _txtprovision_changed_sender(clsinterface _txtprovision) throws Exception{
clsprovision _mynew = null;
String _betrag = "";
_mynew = new clsprovision();
_mynew._initialize(ba,_global._date.MonthID,_global._date.Year);
_betrag = _txtprovision._gettext();
// A comma decimal separator is turned into a dot before the amount is stored or compared.
_betrag = _betrag.replace(",",".");
// An amount of 0 is treated like -1, which removes the commission entry instead of saving zero.
if ((_betrag).equals(BA.NumberToString(0))) { 
_betrag = BA.NumberToString(-1);};
if ((_betrag).equals(BA.NumberToString(-1))) { 
// Tag is one-based while the commission entries use a zero-based day index.
_mynew._removeentry((int) (_temp_shift.Tag-1),_temp_shift.Schichtname);
 }else {
_mynew._addsetentry((int) (_temp_shift.Tag-1),_temp_shift.Schichtname,_betrag);
 };
return "";
}
public String  _txtspesenchanged() throws Exception{
String _defaultspese = "";
clssql._strucspesenvorlage _spesen = null;
// The default daily allowance is read from the settings on every change.
_defaultspese = _global._mysql(ba)._getspesensetting().GeldProTag;
_spesen = _temp_shift.Spesen;
_spesen.Name = _global._gettranslate(ba,"oDayEdit","TEXT_MANUELL");
_spesen.Wert = _txtspesen._getvalue();
// A value in km is marked with a leading "+" on the manual name.
if (_txtspesen._getunit().equals("km")) { 
_spesen.Name = "+"+_spesen.Name;
_spesen.Wert = _txtspesen._getvalue();
 }else {
// A value equal to the default daily allowance is stored with the name "§" and the default value.
if (_defaultspese.equals(_txtspesen._getvalue())) { 
_spesen.Name = "§";
_spesen.Wert = _defaultspese;
 }else {
_spesen.Wert = _txtspesen._getvalue();
 };
 };
_temp_shift.Spesen = _spesen;
return "";
}
public String  _txttermbisuhrzeit_changed_sender(clsinterface _txttermbisuhrzeit) throws Exception{
// The end time is stored without a repaint, unlike the start time.
_item_uhrzeitbis = _txttermbisuhrzeit._gettext();
return "";
}
public String  _txttermuhrzeit_changed_sender(clsinterface _txttermuhrzeit) throws Exception{
_item_uhrzeit = _txttermuhrzeit._gettext();
_paintnotiz();
return "";
}
public String  _txtweckzeit_click(clsinterface _txtweckzeit) throws Exception{
_savealarm();
return "";
}
    public String  _vorlage_returnvorlage(String _welche) throws Exception{
velveto.VerdienstplanerTrail.clssql._structerminvorlage _new = null;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _vorlageitem = null;
anywheresoftware.b4a.BA.IterableList _terminvorlagen = null;
int _x = 0;
_vorlageitem = new velveto.VerdienstplanerTrail.clssql._structerminvorlage();
_terminvorlagen = new anywheresoftware.b4a.objects.collections.List();
_vorlageitem.Initialize();
_terminvorlagen = _global._mysql(ba)._terminvorlagegetall();
// the last template with a matching name wins
{
final int step5 = 1;
final int limit5 = (int) (_terminvorlagen.getSize()-1);
_x = (int) (0) ;
// The loop does not stop at the first match: every template whose Name equals _welche overwrites
// _vorlageitem, so with duplicate names the one with the highest index is used. An empty list
// gives a limit of -1 and the body never runs.
for (;(step5 > 0 && _x <= limit5) || (step5 < 0 && _x >= limit5) ;_x = ((int)(0 + _x + step5))  ) {
_new = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_terminvorlagen.Get(_x));
if ((_new.Name).equals(_welche)) { 
_vorlageitem = _new;
 };
 }
};
// Vorlageitem was initialized with an empty Name, so an empty Name here means no stored template
// matched _welche; the note is then painted with whatever item fields are already set, and nothing
// is copied from a template.
if ((_vorlageitem.Name).equals("")) { 
_paintnotiz();
 }else {
_item_name = _vorlageitem.Name;
_item_notiz = _vorlageitem.Notiz;
_item_uhrzeit = _vorlageitem.Uhrzeit;
_item_vorlage = anywheresoftware.b4a.keywords.Common.True;
_item_textfarbe = _vorlageitem.Textfarbe;
_item_hintergrundfarbe = _vorlageitem.Hintergrundfarbe;
// This marker in _name_termin records that the note fields were filled from a template rather than
// typed or taken from an existing entry.
_name_termin = "IsLoadedFromPreset";
_paintnotiz();
 };
return "";
}
public String  _wikiload_click() throws Exception{
_clswikishow._initialize(ba);
// _tag_des_monats holds the day as text and is parsed as a double, so a value such as "5" or "5.0"
// both work; a non-numeric value throws NumberFormatException.
_clswikishow._show(_pangray,_bg,(int)(Double.parseDouble(_tag_des_monats)),_global._date.MonthID,_global._date.MonthString);
return "";
}
public String  _xtagesansicht_return() throws Exception{
velveto.VerdienstplanerTrail.clssql._strucspesenvorlage _spesen = null;
_spesen = _temp_shift.Spesen;
// "$$" prefix: result carries the name of a stored expense item
if (_xtagesansicht._result.startsWith("$$")) { 
_xtagesansicht._result = _xtagesansicht._result.replace("$$","");
_spesen = _global._mysql(ba)._getspesenitem(_xtagesansicht._result);
_xtagesansicht._result = "";
 };
// "!" marks a manually entered amount: the expense keeps the current shift's record but takes the
// per-day amount from the settings, with the decimal point turned into a comma for display, e.g.
// "12.50" becomes "12,50".
if ((_xtagesansicht._result).equals("!")) { 
// manuell angegeben
_spesen.Name = "!";
_spesen.Wert = _global._mysql(ba)._getspesensetting().GeldProTag.replace(".",",");
 };
_txtspesen._setvalue(_spesen.Wert);
// The expense shown in the field and the one stored on the temporary shift are the same object, so
// later edits to either stay in step.
_temp_shift.Spesen = _spesen;
return "";
}
/**
 * Converts a percentage of the screen width to pixels, e.g. with a current width of 1080 px,
 * _xx("25") gives 1080/100*25 = 270. Fractions are truncated, and a non-numeric string throws.
 */
public int  _xx(String _percent) throws Exception{
return (int)(((double)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100)*(double)(Double.parseDouble(_percent))));
}
/**
 * Same as _xx for the screen height, e.g. with 1920 px, _yy("10") gives 192.
 */
public int  _yy(String _percent) throws Exception{
return (int)(((double)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)100)*(double)(Double.parseDouble(_percent))));
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception{
// The sender is stored before dispatch so that Common.Sender inside the called sub sees the view
// that raised the event.
BA.senderHolder.set(_sender);
return BA.fastSubCompare(_sub, "ACTIVITY_RESUME") ? _activity_resume()
        : BA.fastSubCompare(_sub, "BUTOK_CLICK") ? _butok_click() : BA.SubDelegator.SubNotFound;
}
/**
 * Handles a click on any interface panel. The panel's tag names the group in part 0 and the item
 * in part 1; part 2, the entry id, is read only for existing shift entries, so tags without it
 * would fail there with an index error.
 */
public static class ResumableSub_panInterface_Click extends BA.ResumableSub {
    PanelWrapper _tmp = null;
    String[] _arr = null;
    List _info = null;
    int _cint = 0;
    clstagesansicht parent;

    public ResumableSub_panInterface_Click(clstagesansicht parent) {
        this.parent = parent;
    }

    // state machine: "continue" moves on to the next state, "break" leaves the sub
    // (or waits for the Sleep to resume it in state 83)
    @Override
    public void resume(BA ba, Object[] _args) throws Exception {
        while (true) {
            switch (state) {
                case -1:
                    break;
                case 0:
                    state = 1;
                    _tmp = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                            (ViewGroup) Common.Sender(ba));
                    // tag layout: group|item[|entry id]
                    _arr = Regex.Split("\\|", BA.ObjectToString(_tmp.getTag()));
                    _info = new List();
                    _info.Initialize();
                    continue;
                case 1:
                    state = 4;
                    if (parent._isshownagenda) {
                        state = 3;
                    }
                    continue;
                case 3:
                    state = 4;
                    parent._panagendaclicked();
                    // Break leaves the sub here, so when the agenda is shown a click only closes
                    // the agenda and is not handled further.
                    break;
                case 4:
                    state = 9;
                    if (_arr[0].equals(parent._text_geburtstage)) {
                        state = 6;
                    }
                    continue;
                case 6:
                    state = 9;
                    // Birthday entries are not interactive: the sub ends without colouring the
                    // panel.
                    break;
                case 9:
                    state = 10;
                    _tmp.setColor(parent._color_clicked);
                    // Sleep(0) lets the click colour be drawn before the possibly slow work that
                    // follows; execution resumes in state 83, which then continues at state 10.
                    Common.Sleep(ba, this, 0);
                    state = 83;
                    break;
                case 10:
                    state = 19;
                    if (parent._showname.equals(parent._text_vorlage_termin)) {
                        state = 12;
                    }
                    continue;
                case 12:
                    state = 13;
                    parent._butstar.setVisible(true);
                    continue;
                case 13:
                    state = 18;
                    // With one case, switchObjectToInt yields 0 only for the cancel text; every
                    // other item text is taken as a template name.
                    switch (BA.switchObjectToInt(_arr[1], parent._text_abbrechen)) {
                        case 0:
                            state = 15;
                            continue;
                        default:
                            state = 17;
                            continue;
                    }
                case 15:
                    state = 18;
                    parent._paintnotiz();
                    continue;
                case 17:
                    state = 18;
                    parent._vorlage_returnvorlage(_arr[1]);
                    continue;
                case 18:
                    state = 19;
                    break;
                case 19:
                    state = 40;
                    if (parent._showname.equals(parent._text_schicht_direkt)) {
                        state = 21;
                    }
                    continue;
                case 21:
                    state = 22;
                    continue;
                case 22:
                    state = 39;
                    switch (BA.switchObjectToInt(_arr[1], parent._text_abbrechen)) {
                        case 0:
                            state = 24;
                            continue;
                        default:
                            state = 38;
                            continue;
                    }
                case 24:
                    state = 25;
                    continue;
                case 25:
                    state = 30;
                    if (parent._butstar.IsInitialized()) {
                        state = 27;
                    }
                    continue;
                case 27:
                    state = 30;
                    // The star button is removed only if it was created, since RemoveView on an
                    // uninitialized wrapper would fail.
                    parent._butstar.RemoveView();
                    continue;
                case 30:
                    state = 31;
                    parent._shift_unique_id = "";
                    parent._lsttmpregeln = new List();
                    parent._butagenda.setVisible(true);
                    continue;
                case 31:
                    state = 36;
                    // The agenda flag is taken from the stored settings so that the rebuilt
                    // interface opens in the user's chosen view.
                    if (global._mysql(ba)._getshowsettings().IsAgendaShown) {
                        state = 33;
                    }
                    continue;
                case 33:
                    state = 36;
                    parent._isshownagenda = true;
                    continue;
                case 36:
                    state = 39;
                    parent._paintnewinterface();
                    continue;
                case 38:
                    state = 39;
                    // Any item other than cancel in direct mode saves at once and closes the view.
                    parent._savedirekt();
                    parent._close();
                    continue;
                case 39:
                    state = 40;
                    break;
                case 40:
                    state = 82;
                    // Unmatched groups fall through the default and the state stays at 82, which
                    // ends the sub.
                    switch (BA.switchObjectToInt(_arr[0], parent._text_schichten, parent._text_termin)) {
                        case 0:
                            state = 42;
                            continue;
                        case 1:
                            state = 61;
                            continue;
                        default:
                            continue;
                    }
                case 42:
                    state = 43;
                    continue;
                case 43:
                    state = 50;
                    if (_arr[1].equals(parent._text_schicht_direkt)) {
                        state = 45;
                    }
                    continue;
                case 45:
                    state = 46;
                    global._addtolog(ba, "clsTagesansicht_panInterface_Click : Schnellplanung anzeigen Start");
                    continue;
                case 46:
                    state = 49;
                    if (parent._shownewmenu) {
                        state = 48;
                    }
                    continue;
                case 48:
                    state = 49;
                    parent._isshownagenda = false;
                    parent._shift_unique_id = "";
                    parent._temp_shift = new clssqlex._strucdayentry();
                    parent._createdirektplanungex();
                    break;
                case 49:
                    state = 50;
                    parent._paintui();
                    break;
                case 50:
                    state = 53;
                    if (_arr[1].equals(parent._text_interval_planer)) {
                        state = 52;
                    }
                    continue;
                case 52:
                    state = 53;
                    // The interval planner starts one day after the shown day: day 14 in month 3
                    // of 2024 gives a start date built as "15.03.2024", assuming _format pads to
                    // two digits. Day 31 would yield 32 and is not rolled into the next month
                    // here.
                    _cint = (int) Double.parseDouble(parent._tag_des_monats);
                    parent._myclsmain._showhidecontrols(true);
                    // Fast read from the calendar is switched off before the activity starts so it
                    // reads the start date set here.
                    ointerval._read_fast_from_calendar = false;
                    ointerval._start_date = parent._format(_cint + 1) + "." + parent._format(global._date.MonthID);
                    ointerval._start_date = ointerval._start_date + "." + BA.NumberToString(global._date.Year);
                    parent._close();
                    Common.StartActivity(ba, ointerval.getObject());
                    parent._pangray.setVisible(false);
                    break;
                case 53:
                    state = 56;
                    if (_arr[1].equals(parent._text_neue_schicht)) {
                        state = 55;
                    }
                    continue;
                case 55:
                    state = 56;
                    global._addtolog(ba, "clsTagesansicht_panInterface_Click : Schicht anzeigen Start");
                    parent._isshownagenda = false;
                    parent._shift_unique_id = "";
                    parent._temp_shift = new clssqlex._strucdayentry();
                    parent._lsttmpregeln = new List();
                    parent._createdirektplanungex();
                    break;
                case 56:
                    state = 59;
                    if (parent._newshifteditmenu) {
                        state = 58;
                    }
                    continue;
                case 58:
                    state = 59;
                    // With the new edit menu, part 2 of the tag is the entry id of the shift to
                    // edit in place; otherwise the same id is handed to the odayedit activity.
                    parent._shift_unique_id = _arr[2];
                    parent._temp_shift = new clssqlex._strucdayentry();
                    parent._lsttmpregeln = new List();
                    parent._createdirektplanungex();
                    break;
                case 59:
                    state = 82;
                    odayedit._act_entry = _arr[2];
                    odayedit._act_day = parent._tag_des_monats;
                    parent._close();
                    parent._pangray.setVisible(false);
                    Common.StartActivity(ba, odayedit.getObject());
                    // CallSubDelayed runs FormatViewData only after odayedit has started, so its
                    // views exist when they are formatted.
                    Common.CallSubDelayed(ba, odayedit.getObject(), "FormatViewData");
                    break;
                case 61:
                    state = 62;
                    continue;
                case 62:
                    state = 81;
                    switch (BA.switchObjectToInt(_arr[1], parent._text_neuer_termin,
                            parent._text_abbrechen, parent._text_speichern,
                            parent._text_terminvorlage_laden)) {
                        case 0:
                            state = 64;
                            continue;
                        case 1:
                            state = 70;
                            continue;
                        case 2:
                            state = 72;
                            continue;
                        case 3:
                            state = 74;
                            continue;
                        default:
                            state = 76;
                            continue;
                    }
                case 64:
                    state = 65;
                    global._addtolog(ba, "clsTagesansicht_panInterface_Click :Neuer Termin Start");
                    continue;
                case 65:
                    state = 68;
                    if (parent._shownewmenu) {
                        state = 67;
                    }
                    continue;
                case 67:
                    state = 68;
                    parent._name_termin = "";
                    parent._item_name = "";
                    parent._item_notiz = "";
                    parent._paintnotiz();
                    break;
                case 68:
                    state = 81;
                    continue;
                case 70:
                    state = 81;
                    parent._name_termin = "";
                    parent._item_name = "";
                    parent._item_notiz = "";
                    parent._paintnewinterface();
                    break;
                case 72:
                    state = 81;
                    global._addtolog(ba, "clsTagesansicht_panInterface_Click : Neuer Termin speichern");
                    // The panel is reset to white because saving keeps the view open, unlike the
                    // other branches that close or repaint it.
                    _tmp.setColor(Colors.White);
                    parent._savetermin();
                    // Set so the caller refreshes its data when this view closes, showing the
                    // saved entry.
                    parent._dorefreshonexit = true;
                    continue;
                case 74:
                    state = 81;
                    _tmp.setColor(Colors.White);
                    parent._callterminvorlage();
                    continue;
                case 76:
                    state = 77;
                    continue;
                case 77:
                    state = 80;
                    if (parent._shownewmenu) {
                        state = 79;
                    }
                    continue;
                case 79:
                    state = 80;
                    // Any other item text in the appointment group is treated as the name of an
                    // existing appointment, which is then shown for editing.
                    parent._name_termin = _arr[1];
                    parent._paintnotiz();
                    break;
                case 80:
                    state = 81;
                    parent._pangray.setVisible(false);
                    continue;
                case 81:
                    state = 82;
                    continue;
                case 82:
                    state = -1;
                    continue;
                case 83:
                    state = 10;
                    // Cleared after the click colour has been shown so that the next paint reloads
                    // the data instead of reusing what was loaded.
                    parent._schongeladen = false;
                    continue;
                default:
                    continue;
            }
            return;
        }
    }
}
/**
 * Resumable body of PaintAgenda. Locals live as fields so they survive the Sleep at the end.
 * group51/index51/groupLen51 drive the item loop, and step30/limit30 drive the hour loop.
 *
 * Holds the state that the resumable agenda painter keeps across its waits; the group, index and
 * limit fields carry loop positions from one resume to the next.
 */
public static class ResumableSub_PaintAgenda extends BA.ResumableSub {
velveto.VerdienstplanerTrail.clstagesansicht parent;

    public ResumableSub_PaintAgenda(clstagesansicht parent) {
        this.parent = parent;
    }
anywheresoftware.b4a.objects.collections.List _res = null;
String _startstunde = "";
String _endestunde = "";
int _abstandzurschrift = 0;
int _widthdat = 0;
anywheresoftware.b4a.objects.PanelWrapper _canpan = null;
anywheresoftware.b4a.objects.PanelWrapper _panswipe = null;
int _textsize = 0;
int _height_fields_agenda = 0;
int _i = 0;
String _txt = "";
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
velveto.VerdienstplanerTrail.clstagesansicht._struagendaevent _item = null;
String _start = "";
String _ende = "";
anywheresoftware.b4a.objects.PanelWrapper _pan2 = null;
int _top = 0;
int _height = 0;
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
anywheresoftware.b4a.objects.LabelWrapper _lblzeit = null;
int _fontsize = 0;
int _widthleft = 0;
int _colbigborder = 0;
int _colborder = 0;
String _name = "";
String _zeit = "";
int _feld_left = 0;
int _feld_breite = 0;
int _count = 0;
boolean _twolines = false;
String _textcolor = "";
int _abstandfelder = 0;
int _sizeid = 0;
int _stammbreite = 0;
anywheresoftware.b4a.objects.PanelWrapper _panmark = null;
String _schichtfarbe = "";
String _schichtfarbe2 = "";
anywheresoftware.b4a.objects.drawable.GradientDrawable _gdd = null;
int[] _ss = null;
String[] _arr = null;
int[] _arr1 = null;
int[] _arr2 = null;
String[] _brr = null;
velveto.VerdienstplanerTrail.clssqlex._strucdayentry _shift = null;
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
int _breitestern = 0;
int _höhestern = 0;
anywheresoftware.b4a.objects.PanelWrapper _ln1 = null;
anywheresoftware.b4a.objects.PanelWrapper _ln2 = null;
anywheresoftware.b4a.objects.PanelWrapper _ln3 = null;
anywheresoftware.b4a.objects.PanelWrapper _ln4 = null;
anywheresoftware.b4a.objects.PanelWrapper _ln5 = null;
int _heightline = 0;
anywheresoftware.b4a.BA.IterableList group51;
int index51;
int groupLen51;
int step30;
int limit30;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 //BA.debugLineNum = 203;BA.debugLine="Dim res As List";
_res = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 204;BA.debugLine="res = getAgendaItems";
_res = parent._getagendaitems();
 //BA.debugLineNum = 205;BA.debugLine="Dim startstunde As String=\"\",endestunde As String";
_startstunde = "";
_endestunde = "";
 //BA.debugLineNum = 206;BA.debugLine="Dim abstandzurschrift As Int = modlayout.convertD";
_abstandzurschrift = parent._modlayout._convertdefaultvalue(ba,parent.__c.PerYToCurrent((float) (0.8),ba),parent.__c.PerYToCurrent((float) (1.5),ba));
 //BA.debugLineNum = 207;BA.debugLine="Dim widthdat As Int = -1";
_widthdat = (int) (-1);
 //BA.debugLineNum = 209;BA.debugLine="resetTempVariables";
parent._resettempvariables();
 //BA.debugLineNum = 211;BA.debugLine="res = sortAgendaTerms(res)";
_res = parent._sortagendaterms(_res);
 //BA.debugLineNum = 213;BA.debugLine="paintTop";
parent._painttop();
 //BA.debugLineNum = 216;BA.debugLine="mytop = panHeader.top+heighttoppanel";
parent._mytop = (int) (parent._panheader.getTop()+parent._heighttoppanel);
// Creates a fresh canvas on every paint. It is bound to a temporary 2%x square panel, which is
// removed again at the end of the paint.
parent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 //BA.debugLineNum = 219;BA.debugLine="Dim canPan As Panel";
_canpan = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 220;BA.debugLine="canPan.Initialize(\"\")";
_canpan.Initialize(ba,"");
 //BA.debugLineNum = 221;BA.debugLine="bg.AddView(canPan,0,0,2%x,2%x)";
parent._bg.AddView((android.view.View)(_canpan.getObject()),(int) (0),(int) (0),parent.__c.PerXToCurrent((float) (2),ba),parent.__c.PerXToCurrent((float) (2),ba));
 //BA.debugLineNum = 223;BA.debugLine="can.Initialize(canPan)";
parent._can.Initialize((android.view.View)(_canpan.getObject()));
 //BA.debugLineNum = 226;BA.debugLine="ShowGeburtstage";
parent._showgeburtstage();
 //BA.debugLineNum = 228;BA.debugLine="scroll.Initialize(1%y)";
parent._scroll.Initialize(ba,parent.__c.PerYToCurrent((float) (1),ba));
 //BA.debugLineNum = 230;BA.debugLine="bg.AddView(scroll,0,heighttoppanel,actwidth,5%y";
parent._bg.AddView((android.view.View)(parent._scroll.getObject()),(int) (0),parent._heighttoppanel,parent._actwidth,parent.__c.PerYToCurrent((float) (5),ba));
 //BA.debugLineNum = 231;BA.debugLine="scroll.Height=100%y-heighttoppanel";
parent._scroll.setHeight((int) (parent.__c.PerYToCurrent((float) (100),ba)-parent._heighttoppanel));
 //BA.debugLineNum = 233;BA.debugLine="Dim panSwipe As Panel";
_panswipe = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 234;BA.debugLine="panSwipe.Initialize(\"panSwipe\")";
_panswipe.Initialize(ba,"panSwipe");
 //BA.debugLineNum = 235;BA.debugLine="scroll.Panel.AddView(panSwipe,0,0,200%x,200%y)";
parent._scroll.getPanel().AddView((android.view.View)(_panswipe.getObject()),(int) (0),(int) (0),parent.__c.PerXToCurrent((float) (200),ba),parent.__c.PerYToCurrent((float) (200),ba));
 //BA.debugLineNum = 236;BA.debugLine="mytop = 0";
parent._mytop = (int) (0);
 //BA.debugLineNum = 238;BA.debugLine="startstunde = \"00\"";
_startstunde = "00";
 //BA.debugLineNum = 239;BA.debugLine="endestunde = \"23\"";
_endestunde = "23";
 //BA.debugLineNum = 242;BA.debugLine="lstPanAgenda.Initialize";
parent._lstpanagenda.Initialize();
 //BA.debugLineNum = 243;BA.debugLine="lstPanMarkBG.Initialize";
parent._lstpanmarkbg.Initialize();
 //BA.debugLineNum = 256;BA.debugLine="Dim textsize As Int = 7";
_textsize = (int) (7);
 //BA.debugLineNum = 257;BA.debugLine="If modlayout.isHochFormat(ba)=True And modlayout.";
if (true) break;

case 1:
//if
this.state = 6;
// Portrait phones get the smaller hour-label text size. Tablets and landscape keep 7.
if (parent._modlayout._ishochformat(ba)==parent.__c.True && parent._modlayout._is_tablet==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 6;
 //BA.debugLineNum = 259;BA.debugLine="textsize=6";
_textsize = (int) (6);
 if (true) break;

case 6:
//C
this.state = 7;
;
 //BA.debugLineNum = 261;BA.debugLine="Dim height_fields_agenda As Int = 5%y";
_height_fields_agenda = parent.__c.PerYToCurrent((float) (5),ba);
 //BA.debugLineNum = 262;BA.debugLine="If modlayout.is_tablet And modlayout.isHochFormat";
if (true) break;

case 7:
//if
this.state = 12;
// On a portrait tablet the row height is the scroll height divided by 25, so about 25 rows fill
// the visible area. Everywhere else it stays 5%y.
if (parent._modlayout._is_tablet && parent._modlayout._ishochformat(ba)==parent.__c.True) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 12;
 //BA.debugLineNum = 263;BA.debugLine="height_fields_agenda = 1px * (scroll.Height/25)";
_height_fields_agenda = (int) (parent._scroll.getHeight()/(double)25);
 if (true) break;

case 12:
//C
this.state = 13;
;
 //BA.debugLineNum = 265;BA.debugLine="For i=startstunde To endestunde";
if (true) break;

case 13:
//for
this.state = 25;
step30 = 1;
// The hours run from 0 to 23 inclusive. The bounds start as the strings "00" and "23" and are
// parsed as numbers here.
limit30 = (int) (Double.parseDouble(_endestunde));
_i = (int) (Double.parseDouble(_startstunde)) ;
this.state = 118;
if (true) break;

case 118:
//C
this.state = 25;
// The loop keeps going while i <= limit. With step 1 this makes 24 rows, each tagged with its
// hour, so findAgendaPanel can find a row by hour later.
if ((step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30)) this.state = 15;
if (true) break;

case 119:
//C
this.state = 118;
// Moves to the next hour, then goes back to the bound check in case 118.
_i = ((int)(0 + _i + step30)) ;
if (true) break;

case 15:
//C
this.state = 16;
 //BA.debugLineNum = 266;BA.debugLine="Dim txt As String=format(i)";
_txt = parent._global._format(ba,_i);
 //BA.debugLineNum = 267;BA.debugLine="Dim pan As Panel,lbl As Label";
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 268;BA.debugLine="pan.Initialize(\"panHour\")";
_pan.Initialize(ba,"panHour");
// The label starts 8%y high and is then cut to its measured text height. This keeps a row from
// taking the label's full layout height.
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 269;BA.debugLine="lbl.Initialize(\"\")";
_lbl.Initialize(ba,"");
 //BA.debugLineNum = 270;BA.debugLine="scroll.Panel.AddView(pan,0,mytop,actwidth,height_";
parent._scroll.getPanel().AddView((android.view.View)(_pan.getObject()),(int) (0),parent._mytop,parent._actwidth,_height_fields_agenda);
 //BA.debugLineNum = 271;BA.debugLine="pan.Color=Colors.white";
_pan.setColor(parent.__c.Colors.White);
 //BA.debugLineNum = 272;BA.debugLine="pan.Tag=i";
_pan.setTag((Object)(_i));
 //BA.debugLineNum = 273;BA.debugLine="lstPanAgenda.Add(pan)";
parent._lstpanagenda.Add((Object)(_pan.getObject()));
 //BA.debugLineNum = 275;BA.debugLine="pan.AddView(lbl,2%x,abstandzurschrift,10%x,8%y)";
_pan.AddView((android.view.View)(_lbl.getObject()),parent.__c.PerXToCurrent((float) (2),ba),_abstandzurschrift,parent.__c.PerXToCurrent((float) (10),ba),parent.__c.PerYToCurrent((float) (8),ba));
 //BA.debugLineNum = 276;BA.debugLine="lbl.TextColor = Colors.Gray";
_lbl.setTextColor(parent.__c.Colors.Gray);
 //BA.debugLineNum = 277;BA.debugLine="lbl.TextSize = modlayout.getFontSizeRatio(textsiz";
_lbl.setTextSize(parent._modlayout._getfontsizeratio(ba,BA.NumberToString(_textsize)));
 //BA.debugLineNum = 278;BA.debugLine="lbl.Text = txt";
_lbl.setText(BA.ObjectToCharSequence(_txt));
 //BA.debugLineNum = 279;BA.debugLine="lbl.Height = strutil.MeasureMultilineTextHeight(";
_lbl.setHeight(parent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
 //BA.debugLineNum = 281;BA.debugLine="If widthdat = -1 Then widthdat = getMeasureWidthS";
if (true) break;

case 16:
//if
this.state = 19;
// The width of the hour column is measured only once, from the first hour's label, plus a margin.
// Every later item panel starts at this x, so the first label's text sets the column width for the
// whole view.
if (_widthdat==-1) { 
this.state = 18;
}if (true) break;

case 18:
//C
this.state = 19;
_widthdat = (int) (parent._getmeasurewidthsize(_lbl.getText(),(int) (_lbl.getTextSize()),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT))+parent._modlayout._convertdefaultvalue(ba,parent.__c.PerXToCurrent((float) (2),ba),parent.__c.PerXToCurrent((float) (1),ba)));
 if (true) break;

case 19:
//if
this.state = 24;
 //BA.debugLineNum = 283;BA.debugLine="If modlayout.is_tablet=False Then";
if (parent._modlayout._is_tablet==parent.__c.False) { 
// On phones each row shrinks to fit its label plus the top gap on both sides. On tablets the row
// keeps height_fields_agenda.
this.state = 21;
}if (true) break;

case 21:
//C
this.state = 24;
 //BA.debugLineNum = 284;BA.debugLine="pan.Height=lbl.Height+abstandzurschrift+lbl.Top";
_pan.setHeight(_lbl.getHeight()+_abstandzurschrift+_lbl.getTop());
 if (true) break;

case 24:
//C
this.state = 119;
 //BA.debugLineNum = 287;BA.debugLine="mytop = pan.Top + pan.Height+2dip";
parent._mytop = (int) (_pan.getTop()+_pan.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 // Rows are stacked with a 2dip gap. When the loop ends, mytop holds the total content height, and
 // that becomes the scroll panel height.
 if (true) break;

case 25:
//for
this.state = 117;
// Goes through the agenda items in sorted order. A list of size 0 skips straight to the final
// step.
group51 = _res;
index51 = 0;
groupLen51 = group51.getSize();
this.state = 120;
if (true) break;

case 120:
//C
this.state = 117;
if (index51 < groupLen51) {
this.state = 27;
// The cast assumes that every entry in the list returned by sortAgendaTerms is a _struagendaevent.
_item = (velveto.VerdienstplanerTrail.clstagesansicht._struagendaevent)(group51.Get(index51));}
if (true) break;

case 121:
//C
this.state = 120;
index51++;
if (true) break;

case 27:
//C
this.state = 28;
 //BA.debugLineNum = 291;BA.debugLine="Dim start As String=item.StundeStart,ende As Stri";
_start = BA.NumberToString(_item.StundeStart);
_ende = BA.NumberToString(_item.StundeEnde);
 //BA.debugLineNum = 292;BA.debugLine="If ende > 23 Or Not(IsNumber(ende)) Then";
if (true) break;

case 28:
//if
this.state = 33;
// An end hour above 23 is clamped to the last row. The IsNumber test runs only after parseDouble
// has already succeeded, because || evaluates left to right.
if (Double.parseDouble(_ende)>23 || !parent.__c.IsNumber(_ende)) { 
this.state = 30;
}if (true) break;

case 30:
//C
this.state = 33;
 //BA.debugLineNum = 293;BA.debugLine="ende = 23";
_ende = BA.NumberToString(23);
 if (true) break;

case 33:
//C
this.state = 34;
 //BA.debugLineNum = 294;BA.debugLine="Dim pan As Panel=findAgendaPanel(start),pan2 As P";
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = parent._findagendapanel((int) (Double.parseDouble(_start)));
_pan2 = new anywheresoftware.b4a.objects.PanelWrapper();
// The top and height of an item come from the rows for its start and end hours. For example, start
// 8 and end 10 give height = row10.top - row8.top, which is two rows plus their gaps.
_pan2 = parent._findagendapanel((int) (Double.parseDouble(_ende)));
 //BA.debugLineNum = 295;BA.debugLine="Dim top As Int=pan.Top,height As Int=pan2.top-top";
_top = _pan.getTop();
// The end row's own height is not included, so an item that starts and ends in the same hour gets
// height 0. The next step catches that case.
_height = (int) (_pan2.getTop()-_top);
if (_height<0) { 
_height = (int) (parent._findagendapanel((int) (23)).getTop()-_top);};
 //BA.debugLineNum = 296;BA.debugLine="Dim pp As Panel'...Info-Panel";
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 297;BA.debugLine="pp.Initialize(\"panInterface\")";
_pp.Initialize(ba,"panInterface");
 //BA.debugLineNum = 298;BA.debugLine="Dim lblName As Label,lblZeit As Label" ;
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 299;BA.debugLine="lblName.Initialize(\"\")";
_lblname.Initialize(ba,"");
_lblzeit = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 300;BA.debugLine="lblZeit.Initialize(\"\")";
_lblzeit.Initialize(ba,"");
 //BA.debugLineNum = 301;BA.debugLine="Dim fontsize As Int = modlayout.getFontSizeRatio(";
_fontsize = parent._modlayout._getfontsizeratio(ba,"6");
 //BA.debugLineNum = 302;BA.debugLine="Dim widthleft As Int = modlayout.convertDefaultVa";
_widthleft = parent._modlayout._convertdefaultvalue(ba,parent.__c.PerXToCurrent((float) (2),ba),parent.__c.PerXToCurrent((float) (1),ba));
 //BA.debugLineNum = 303;BA.debugLine="Dim colbigborder As Int = Colors.ARGB(150,255,255";
_colbigborder = parent.__c.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255));
 //BA.debugLineNum = 304;BA.debugLine="Dim colborder As Int = Colors.Gray";
_colborder = parent.__c.Colors.Gray;
 //BA.debugLineNum = 306;BA.debugLine="Dim name As String=item.Name,zeit As String=item.";
_name = _item.Name;
_zeit = _item.UhrzeitString;
 //BA.debugLineNum = 308;BA.debugLine="Dim feld_left As Int = widthdat,feld_breite As In";
_feld_left = _widthdat;
// By default the item spans the full width to the right of the hour column, minus a right margin.
_feld_breite = (int) (parent._actwidth-parent._modlayout._convertdefaultvalue(ba,parent.__c.PerXToCurrent((float) (3),ba),parent.__c.PerXToCurrent((float) (1),ba))-_widthdat);
_count = _item.MaxCount;
 //BA.debugLineNum = 310;BA.debugLine="Dim twolines As Boolean=False 'Name und Zeit in z";
_twolines = parent.__c.False;
 //BA.debugLineNum = 312;BA.debugLine="Dim textcolor As String = Colors.Black";
_textcolor = BA.NumberToString(parent.__c.Colors.Black);
 //BA.debugLineNum = 313;BA.debugLine="pp.Tag = text_schicht & \"|\" & item.UniqueShiftID";
_pp.setTag((Object)(parent._text_schicht+"|"+_item.UniqueShiftID+"|"+_item.Name+"|"+BA.ObjectToString(_item.IsPreviousDay)));
 //BA.debugLineNum = 314;BA.debugLine="pp.Tag=pp.Tag & \"|\" & item.Tag & \"|\" & item.Mona";
_pp.setTag((Object)(BA.ObjectToString(_pp.getTag())+"|"+BA.NumberToString(_item.Tag)+"|"+BA.NumberToString(_item.Monat)+"|"+BA.NumberToString(_item.Jahr)));
 //BA.debugLineNum = 318;BA.debugLine="If height = 0 Then height = height_fields_agenda";
if (true) break;

case 34:
//if
this.state = 39;
// A zero-height item would be invisible, so it gets one default row height instead.
if (_height==0) { 
this.state = 36;
}if (true) break;

case 36:
//C
this.state = 39;
_height = _height_fields_agenda;
 if (true) break;

case 39:
//C
this.state = 40;
 //BA.debugLineNum = 322;BA.debugLine="If count>1 Then";
if (true) break;

case 40:
//if
this.state = 49;
// Several items share the same time slot: count is how many there are, and SizeID is the 1-based
// position of this item. Each column gets 120% of an equal share, which makes neighbouring columns
// overlap.
if (_count>1) { 
this.state = 42;
}if (true) break;

case 42:
//C
this.state = 43;
 //BA.debugLineNum = 323;BA.debugLine="Dim abstandfelder As Int = 0.5%x";
_abstandfelder = parent.__c.PerXToCurrent((float) (0.5),ba);
 //BA.debugLineNum = 326;BA.debugLine="Dim sizeid As Int = item.SizeID,stammbreite As I";
_sizeid = _item.SizeID;
_stammbreite = (int) (_feld_breite/(double)_count);
 //BA.debugLineNum = 327;BA.debugLine="feld_breite = actwidth-modlayout.convertDefaultVa";
_feld_breite = (int) (parent._actwidth-parent._modlayout._convertdefaultvalue(ba,parent.__c.PerXToCurrent((float) (3),ba),parent.__c.PerXToCurrent((float) (1),ba))-_widthdat);
 //BA.debugLineNum = 328;BA.debugLine="feld_breite = stammbreite / 100 * 120 'Plus 20%";
_feld_breite = (int) (_stammbreite/(double)100*120);
 //BA.debugLineNum = 329;BA.debugLine="feld_left = (item.SizeID-1) * feld_breite + widt";
_feld_left = (int) ((_item.SizeID-1)*_feld_breite+_widthdat+(_sizeid-1)*_abstandfelder);
 //BA.debugLineNum = 331;BA.debugLine="twolines = True";
_twolines = parent.__c.True;
 if (true) break;

case 43:
//if
this.state = 48;
// Columns after the first are pulled left by 40% of a share for each earlier column. This undoes
// the extra 20% width and makes each panel overlap the one before it.
if (_sizeid>1) { 
this.state = 45;
}if (true) break;

case 45:
//C
this.state = 48;
 //BA.debugLineNum = 332;BA.debugLine="feld_left = feld_left - ((sizeid-1) * (stammbreit";
_feld_left = (int) (_feld_left-(_sizeid-1)*(_stammbreite/(double)100*40));
 if (true) break;

case 48:
//C
this.state = 49;
 //BA.debugLineNum = 335;BA.debugLine="End If";
;
 if (true) break;

case 49:
//C
this.state = 50;
;
 //BA.debugLineNum = 338;BA.debugLine="scroll.Panel.AddView(pp,feld_left,top,feld_breite";
parent._scroll.getPanel().AddView((android.view.View)(_pp.getObject()),_feld_left,_top,_feld_breite,_height);
 //BA.debugLineNum = 339;BA.debugLine="Dim panmark As Panel";
_panmark = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 340;BA.debugLine="panmark.Initialize(\"\")";
_panmark.Initialize(ba,"");
 //BA.debugLineNum = 341;BA.debugLine="pp.AddView(panmark,0,0,pp.Width,pp.Height)";
_pp.AddView((android.view.View)(_panmark.getObject()),(int) (0),(int) (0),_pp.getWidth(),_pp.getHeight());
 //BA.debugLineNum = 342;BA.debugLine="panmark.Tag=pp.Tag";
_panmark.setTag(_pp.getTag());
 //BA.debugLineNum = 343;BA.debugLine="lstPanMarkBG.Add(panmark)";
parent._lstpanmarkbg.Add((Object)(_panmark.getObject()));
 //BA.debugLineNum = 345;BA.debugLine="Dim schichtfarbe As String = item.Farbe,schichtfa";
_schichtfarbe = _item.Farbe;
_schichtfarbe2 = _schichtfarbe;
 //BA.debugLineNum = 347;BA.debugLine="Dim gdd As GradientDrawable";
_gdd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 //BA.debugLineNum = 348;BA.debugLine="Dim SS(2) As Int";
_ss = new int[(int) (2)];
;
 //BA.debugLineNum = 350;BA.debugLine="If schichtfarbe.IndexOf(\"%\") > -1 Then";
if (true) break;

case 50:
//if
this.state = 53;
// An item colour can be "first%second", which draws a two-colour gradient. Without a "%", both
// ends of the gradient use the same colour.
if (_schichtfarbe.indexOf("%")>-1) { 
this.state = 52;
}if (true) break;

case 52:
//C
this.state = 53;
 //BA.debugLineNum = 351;BA.debugLine="Dim arr() As String=Regex.Split(\"\\%\",schichtfarb";
_arr = parent.__c.Regex.Split("\\%",_schichtfarbe);
 //BA.debugLineNum = 352;BA.debugLine="schichtfarbe = arr(0)";
_schichtfarbe = _arr[(int) (0)];
 //BA.debugLineNum = 353;BA.debugLine="schichtfarbe2 = arr(1)";
_schichtfarbe2 = _arr[(int) (1)];
 if (true) break;

case 53:
//if
this.state = 56;
 //BA.debugLineNum = 356;BA.debugLine="If schichtfarbe.IndexOf(\",\") > -1 Then";
if (_schichtfarbe.indexOf(",")>-1) { 
this.state = 55;
}if (true) break;

case 55:
//C
this.state = 56;
 //BA.debugLineNum = 357;BA.debugLine="Dim arr() As String=Regex.Split(\",\",schichtfarbe)";
_arr = parent.__c.Regex.Split(",",_schichtfarbe);
 //BA.debugLineNum = 358;BA.debugLine="schichtfarbe=Colors.RGB(arr(0),arr(1),arr(2))";
_schichtfarbe = BA.NumberToString(parent.__c.Colors.RGB((int) (Double.parseDouble(_arr[(int) (0)])),(int) (Double.parseDouble(_arr[(int) (1)])),(int) (Double.parseDouble(_arr[(int) (2)]))));
 //BA.debugLineNum = 359;BA.debugLine="schichtfarbe2 = schichtfarbe";
_schichtfarbe2 = _schichtfarbe;
 if (true) break;

case 56:
//C
this.state = 57;
;
 //BA.debugLineNum = 363;BA.debugLine="Dim arr() As Int=modlayout.transCol2(ba,schichtfa";
_arr1 = parent._modlayout._transcol2(ba,(int) (Double.parseDouble(_schichtfarbe)));
 //BA.debugLineNum = 364;BA.debugLine="Dim brr() As Int=modlayout.transCol2(ba,schichtfa";
_arr2 = parent._modlayout._transcol2(ba,(int) (Double.parseDouble(_schichtfarbe2)));
 //BA.debugLineNum = 365;BA.debugLine="ss(0) = Colors.ARGB(220,arr(1),arr(2),arr(3))";
_ss[(int) (0)] = parent.__c.Colors.ARGB((int) (220),_arr1[(int) (1)],_arr1[(int) (2)],_arr1[(int) (3)]);
 //BA.debugLineNum = 366;BA.debugLine="ss(1) = Colors.ARGB(220,brr(1),brr(2),brr(3))";
_ss[(int) (1)] = parent.__c.Colors.ARGB((int) (220),_arr2[(int) (1)],_arr2[(int) (2)],_arr2[(int) (3)]);
 //BA.debugLineNum = 367;BA.debugLine="gdd.Initialize(\"LEFT_RIGHT\",ss)";
_gdd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_ss);
 //BA.debugLineNum = 369;BA.debugLine="pp.Background = gdd.Object";
_pp.setBackground((android.graphics.drawable.Drawable)(_gdd.getObject()));
 //BA.debugLineNum = 372;BA.debugLine="If item.IsTermin = True Then";
if (true) break;

case 57:
//if
this.state = 83;
if (_item.IsTermin==parent.__c.True) { 
this.state = 59;
}if (true) break;

case 59:
//C
this.state = 60;
 //BA.debugLineNum = 373;BA.debugLine="pp.Tag = text_termin & \"|\" & name";
_pp.setTag((Object)(parent._text_termin+"|"+_name));
 //BA.debugLineNum = 374;BA.debugLine="panmark.Tag=pp.Tag";
_panmark.setTag(_pp.getTag());
 //BA.debugLineNum = 376;BA.debugLine="If zeit = \"00:00-00:00\" Then";
if (true) break;

case 60:
//if
this.state = 77;
// An all-day appointment ("00:00-00:00") shows no time. An appointment with the same start and end
// time shows only the start, and so does one marked Termin_OnlyVon.
if (_zeit.equals("00:00-00:00")) { 
this.state = 76;
}else {
this.state = 62;
}if (true) break;

case 62:
//C
this.state = 63;
 //BA.debugLineNum = 379;BA.debugLine="Dim arr() As String= Regex.Split(\"-\",zeit)";
_arr = parent.__c.Regex.Split("-",_zeit);
if (true) break;

case 63:
//if
this.state = 68;
if (_arr[(int) (0)].equals(_arr[(int) (1)])) { 
this.state = 65;
}if (true) break;

case 65:
//C
this.state = 68;
 //BA.debugLineNum = 380;BA.debugLine="zeit = arr(0)";
_zeit = _arr[(int) (0)];
 if (true) break;

case 68:
//C
this.state = 69;
;
 //BA.debugLineNum = 382;BA.debugLine="If item.Termin_OnlyVon = True Then";
if (true) break;

case 69:
//if
this.state = 74;
if (_item.Termin_OnlyVon==parent.__c.True) { 
this.state = 71;
}if (true) break;

case 71:
//C
this.state = 74;
 //BA.debugLineNum = 383;BA.debugLine="zeit = arr(0)";
_zeit = _arr[(int) (0)];
 if (true) break;

case 74:
//C
this.state = 77;
;
 if (true) break;

case 76:
//C
this.state = 77;
 //BA.debugLineNum = 386;BA.debugLine="zeit=\"\"";
_zeit = "";
 if (true) break;

case 77:
//if
this.state = 82;
 //BA.debugLineNum = 389;BA.debugLine="If item.Termin_FontColor.IndexOf(\",\") > -1 Then";
if (_item.Termin_FontColor.indexOf(",")>-1) { 
this.state = 79;
}else {
this.state = 81;
}if (true) break;

case 79:
//C
this.state = 82;
 //BA.debugLineNum = 390;BA.debugLine="Dim brr() As String=Regex.Split(\",\",item.Termin_F";
_brr = parent.__c.Regex.Split(",",_item.Termin_FontColor);
 //BA.debugLineNum = 391;BA.debugLine="textcolor=Colors.RGB(brr(0),brr(1),brr(2))";
_textcolor = BA.NumberToString(parent.__c.Colors.RGB((int) (Double.parseDouble(_brr[(int) (0)])),(int) (Double.parseDouble(_brr[(int) (1)])),(int) (Double.parseDouble(_brr[(int) (2)]))));
 if (true) break;

case 81:
//C
this.state = 82;
 //BA.debugLineNum = 393;BA.debugLine="textcolor = item.Termin_FontColor";
_textcolor = _item.Termin_FontColor;
 if (true) break;

case 82:
//C
this.state = 83;
;
 if (true) break;

case 83:
//C
this.state = 84;
;
 //BA.debugLineNum = 397;BA.debugLine="pp.AddView(lblName,widthleft,1dip,pp.Width,8%y)";
_pp.AddView((android.view.View)(_lblname.getObject()),_widthleft,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_pp.getWidth(),parent.__c.PerYToCurrent((float) (8),ba));
 //BA.debugLineNum = 398;BA.debugLine="lblName.Text = name";
_lblname.setText(BA.ObjectToCharSequence(_name));
 //BA.debugLineNum = 399;BA.debugLine="lblName.TextSize=fontsize";
_lblname.setTextSize(_fontsize);
 //BA.debugLineNum = 400;BA.debugLine="lblName.Color=colbigborder";
_lblname.setColor(_colbigborder);
 //BA.debugLineNum = 401;BA.debugLine="lblName.TextColor=textcolor";
_lblname.setTextColor((int) (Double.parseDouble(_textcolor)));
 //BA.debugLineNum = 402;BA.debugLine="lblName.Height = strutil.MeasureMultilineTextHeig";
_lblname.setHeight(parent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblname.getObject()),BA.ObjectToCharSequence(_lblname.getText())));
 //BA.debugLineNum = 403;BA.debugLine="If twolines=True Then";
if (true) break;

case 84:
//if
this.state = 89;
// Only panels in a shared slot (count > 1) use two lines: the time goes under the name, 70% as
// large. On a single-width panel, name and time share one line.
if (_twolines==parent.__c.True) { 
this.state = 86;
}else {
this.state = 88;
}if (true) break;

case 86:
//C
this.state = 89;
 //BA.debugLineNum = 404;BA.debugLine="pp.AddView(lblZeit,0,lblName.top+lblName.Height,";
_pp.AddView((android.view.View)(_lblzeit.getObject()),(int) (0),(int) (_lblname.getTop()+_lblname.getHeight()),_pp.getWidth(),parent.__c.PerYToCurrent((float) (8),ba));
 //BA.debugLineNum = 405;BA.debugLine="fontsize=fontsize/100*70";
_fontsize = (int) (_fontsize/(double)100*70);
 if (true) break;

case 88:
//C
this.state = 89;
 //BA.debugLineNum = 407;BA.debugLine="pp.AddView(lblZeit,0,1dip,pp.Width,8%y)";
_pp.AddView((android.view.View)(_lblzeit.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_pp.getWidth(),parent.__c.PerYToCurrent((float) (8),ba));
 if (true) break;

case 89:
//C
this.state = 90;
;
 //BA.debugLineNum = 409;BA.debugLine="lblZeit.Text = zeit";
_lblzeit.setText(BA.ObjectToCharSequence(_zeit));
 //BA.debugLineNum = 410;BA.debugLine="lblZeit.TextSize=fontsize";
_lblzeit.setTextSize(_fontsize);
 //BA.debugLineNum = 411;BA.debugLine="lblZeit.TextColor=textcolor";
_lblzeit.setTextColor((int) (Double.parseDouble(_textcolor)));
 //BA.debugLineNum = 412;BA.debugLine="lblZeit.Height = strutil.MeasureMultilineTextHeig";
_lblzeit.setHeight(parent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblzeit.getObject()),BA.ObjectToCharSequence(_lblzeit.getText())));
 //BA.debugLineNum = 413;BA.debugLine="If twolines=False Then";
if (true) break;

case 90:
//if
this.state = 103;
if (_twolines==parent.__c.False) { 
this.state = 98;
}else {
this.state = 92;
}if (true) break;

case 92:
//C
this.state = 93;
 //BA.debugLineNum = 414;BA.debugLine="lblName.Height = lblZeit.Top + lblZeit.Height - l";
_lblname.setHeight((int) (_lblzeit.getTop()+_lblzeit.getHeight()-_lblname.getTop()));
 //BA.debugLineNum = 415;BA.debugLine="lblZeit.Left = lblName.Left";
_lblzeit.setLeft(_lblname.getLeft());
 if (true) break;

case 93:
//if
this.state = 96;
// A note is added under the time in two-line mode. In one-line mode it goes under the name, and
// the time label is right-aligned to its own measured width.
if (_item.Notiz.equals("") == false) { 
this.state = 95;
}if (true) break;

case 95:
//C
this.state = 96;
 //BA.debugLineNum = 417;BA.debugLine="lblZeit.Text = lblZeit.Text & CRLF & item.Notiz";
_lblzeit.setText(BA.ObjectToCharSequence(_lblzeit.getText()+anywheresoftware.b4a.keywords.Common.CRLF+_item.Notiz));
 //BA.debugLineNum = 418;BA.debugLine="lblZeit.Height = strutil.MeasureMultilineTextHei";
_lblzeit.setHeight(parent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblzeit.getObject()),BA.ObjectToCharSequence(_lblzeit.getText())));
 //BA.debugLineNum = 419;BA.debugLine="lblName.Height = lblZeit.Top + lblZeit.Height -";
_lblname.setHeight((int) (_lblzeit.getTop()+_lblzeit.getHeight()-_lblname.getTop()));
 if (true) break;

case 96:
//C
this.state = 103;
;
 if (true) break;

case 98:
//C
this.state = 99;
 //BA.debugLineNum = 421;BA.debugLine="lblZeit.Width = getMeasureWidthSize(zeit,";
_lblzeit.setWidth(parent._getmeasurewidthsize(_zeit,(int) (_lblzeit.getTextSize()),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT)));
 //BA.debugLineNum = 422;BA.debugLine="lblZeit.Left = pp.Width - lblZeit.Width";
_lblzeit.setLeft((int) (_pp.getWidth()-_lblzeit.getWidth()));
 //BA.debugLineNum = 423;BA.debugLine="If item.Notiz.Equals(\"\") = False Then";
if (true) break;

case 99:
//if
this.state = 102;
if (_item.Notiz.equals("") == parent.__c.False) { 
this.state = 101;
}if (true) break;

case 101:
//C
this.state = 102;
 //BA.debugLineNum = 424;BA.debugLine="lblName.Text = lblName.Text & CRLF & item.Notiz";
_lblname.setText(BA.ObjectToCharSequence(_lblname.getText()+anywheresoftware.b4a.keywords.Common.CRLF+_item.Notiz));
 //BA.debugLineNum = 425;BA.debugLine="lblName.Height = strutil.MeasureMultilineTextHei";
_lblname.setHeight(parent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblname.getObject()),BA.ObjectToCharSequence(_lblname.getText())));
 if (true) break;

case 102:
//C
this.state = 103;
;
 if (true) break;

case 103:
//if
this.state = 116;
 //BA.debugLineNum = 427;BA.debugLine="If item.IsTermin = False Then";
if (_item.IsTermin==parent.__c.False) { 
this.state = 105;
}if (true) break;

case 105:
//C
this.state = 106;
 //BA.debugLineNum = 428;BA.debugLine="Dim shift As strucDayEntry = mysql.tageseintrag_g";
_shift = parent._global._mysqlex(ba)._tageseintrag_get(BA.NumberToString(_item.Monat),BA.NumberToString(_item.Jahr),_item.UniqueShiftID);
 //BA.debugLineNum = 429;BA.debugLine="If shift.Regeln.Get(0).Equals(\"\") = False Then";
if (true) break;

case 106:
//if
this.state = 115;
if (_shift.Regeln.Get((int) (0)).equals("") == parent.__c.False) { 
this.state = 108;
}if (true) break;

case 108:
//C
this.state = 109;
 //BA.debugLineNum = 432;BA.debugLine="Dim but As Button : but.Initialize(\"\")";
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.Initialize(ba,"");
 //BA.debugLineNum = 433;BA.debugLine="Dim breitestern As Int = modlayout.convertDefault";
_breitestern = parent._modlayout._convertdefaultvalue(ba,parent.__c.PerXToCurrent((float) (3),ba),parent.__c.PerXToCurrent((float) (2),ba));
 //BA.debugLineNum = 434;BA.debugLine="Dim höhestern As Int = modlayout.convertDefaultVa";
_höhestern = parent._modlayout._convertdefaultvalue(ba,parent.__c.PerYToCurrent((float) (2),ba),parent.__c.PerYToCurrent((float) (5),ba));
 //BA.debugLineNum = 435;BA.debugLine="Dim top As Int = lblName.Top+lblName.Height,left";
_top = (int) (_lblname.getTop()+_lblname.getHeight());
 //BA.debugLineNum = 436;BA.debugLine="If lblZeit.Top+lblZeit.Height > top Then top =lb";
if (true) break;

case 109:
//if
this.state = 114;
// The star goes under whichever label ends lower, so it never covers text.
if (_lblzeit.getTop()+_lblzeit.getHeight()>_top) { 
this.state = 111;
}if (true) break;

case 111:
//C
this.state = 114;
_top = (int) (_lblzeit.getTop()+_lblzeit.getHeight());
 if (true) break;

case 114:
//C
this.state = 115;
;
 //BA.debugLineNum = 437;BA.debugLine="pp.AddView(but,lblName.Left,top,breitestern,höhe";
_pp.AddView((android.view.View)(_but.getObject()),_lblname.getLeft(),_top,_breitestern,_höhestern);
 //BA.debugLineNum = 438;BA.debugLine="but.SetBackgroundImageNew(LoadBitmap(File.DirAss";
_but.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"star.png").getObject()));
 if (true) break;

case 115:
//C
this.state = 116;
;
 if (true) break;

case 116:
//C
this.state = 121;
 //BA.debugLineNum = 441;BA.debugLine="Dim ln1 As Panel";
_ln1 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 442;BA.debugLine="Dim ln2 As Panel";
_ln2 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 443;BA.debugLine="Dim ln3 As Panel";
_ln3 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 444;BA.debugLine="Dim ln4 As Panel";
_ln4 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 445;BA.debugLine="Dim ln5 As Panel";
_ln5 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 447;BA.debugLine="Dim heightline As Int = 1dip";
_heightline = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
 //BA.debugLineNum = 448;BA.debugLine="ln1.Initialize(\"\")";
_ln1.Initialize(ba,"");
 //BA.debugLineNum = 449;BA.debugLine="ln2.Initialize(\"\")";
_ln2.Initialize(ba,"");
 //BA.debugLineNum = 450;BA.debugLine="ln3.Initialize(\"\")";
_ln3.Initialize(ba,"");
 //BA.debugLineNum = 451;BA.debugLine="ln4.Initialize(\"\")";
_ln4.Initialize(ba,"");
 //BA.debugLineNum = 452;BA.debugLine="ln5.Initialize(\"\")";
_ln5.Initialize(ba,"");
 //BA.debugLineNum = 453;BA.debugLine="pp.AddView(ln2,0,0,widthleft,pp.Height)";
_pp.AddView((android.view.View)(_ln2.getObject()),(int) (0),(int) (0),_widthleft,_pp.getHeight());
 //BA.debugLineNum = 454;BA.debugLine="ln2.Color=colbigborder";
_ln2.setColor(_colbigborder);
 //BA.debugLineNum = 455;BA.debugLine="pp.AddView(ln1,0,0,pp.Width,heightline) 'Oberer R";
_pp.AddView((android.view.View)(_ln1.getObject()),(int) (0),(int) (0),_pp.getWidth(),_heightline);
 //BA.debugLineNum = 456;BA.debugLine="ln1.Color=colborder";
_ln1.setColor(_colborder);
 //BA.debugLineNum = 457;BA.debugLine="pp.AddView(ln3,pp.Width-heightline,0,heightline,p";
_pp.AddView((android.view.View)(_ln3.getObject()),(int) (_pp.getWidth()-_heightline),(int) (0),_heightline,_pp.getHeight());
 //BA.debugLineNum = 458;BA.debugLine="ln3.Color=colborder";
_ln3.setColor(_colborder);
 //BA.debugLineNum = 459;BA.debugLine="pp.AddView(ln4,0,pp.Height-heightline,pp.Width,he";
_pp.AddView((android.view.View)(_ln4.getObject()),(int) (0),(int) (_pp.getHeight()-_heightline),_pp.getWidth(),_heightline);
 //BA.debugLineNum = 460;BA.debugLine="ln4.Color=colborder";
_ln4.setColor(_colborder);
 //BA.debugLineNum = 461;BA.debugLine="pp.AddView(ln5,0,0,heightline,pp.Height)";
_pp.AddView((android.view.View)(_ln5.getObject()),(int) (0),(int) (0),_heightline,_pp.getHeight());
 //BA.debugLineNum = 462;BA.debugLine="ln5.Color=colborder";
_ln5.setColor(_colborder);
 //BA.debugLineNum = 463;BA.debugLine="Next";
if (true) break;

// After the loop the content height is set from mytop. The zero-length Sleep yields once so that
// layout and drawing can run before the temporary canvas panel is removed.
case 117:
//C
this.state = -1;
 //BA.debugLineNum = 466;BA.debugLine="scroll.Panel.Height=mytop";
parent._scroll.getPanel().setHeight(parent._mytop);
 //BA.debugLineNum = 467;BA.debugLine="Wait For (`Sleep`) Complete (Result As Boolean)";
parent.__c.Sleep(ba,this,0);
this.state = 122;
return;
case 122:
//C
this.state = -1;
;
 //BA.debugLineNum = 468;BA.debugLine="canPan.RemoveView";
_canpan.RemoveView();
 //BA.debugLineNum = 469;BA.debugLine="canPan = Null : can = Null";
_canpan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent.__c.Null));
// Clears the canvas reference so the next paint has to create a new one.
parent._can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) parent.__c.Null;
 //BA.debugLineNum = 470;BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}

	/**
	 * Resumable handler for the delete action, driven as a state machine; resume re-enters at the
	 * saved state after Sleep.
	 */
	public static class ResumableSub_butDelete_Click extends BA.ResumableSub {
		public ResumableSub_butDelete_Click(velveto.VerdienstplanerTrail.clstagesansicht parent) {
			this.parent = parent;
		}
		velveto.VerdienstplanerTrail.clstagesansicht parent;
		Object _obj = null;
		anywheresoftware.b4a.objects.ButtonWrapper _tmp = null;
		String[] _arr = null;
		anywheresoftware.b4a.objects.PanelWrapper _tmp1 = null;
		anywheresoftware.b4a.BA.IterableList group6;
		int index6;
		int groupLen6;
		Object _item = null;
		anywheresoftware.b4a.objects.ButtonWrapper _tmpbutt = null;
		anywheresoftware.b4a.objects.collections.List _lst = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
		switch (state) {
			case -1: {
			return;}
			case 0:
this.state = 1;
_obj = parent.__c.Sender(ba);
if (true) break;
case 1:
//if
this.state = 14;
if ((_obj instanceof android.widget.Button)) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
// a single delete button was pressed: its tag holds the entry data
this.state = 14;
_tmp = new anywheresoftware.b4a.objects.ButtonWrapper();
_tmp = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(parent.__c.Sender(ba)));
// Tag layout is "kind|id|..." split on a literal pipe; a shift tag also needs a third field, since
// the shift branch reads index 2.
_arr = parent.__c.Regex.Split("\\|",BA.ObjectToString(_tmp.getTag()));
_tmp.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),parent._modlayout._texture_delete_blue_click).getObject()));
 if (true) break;

case 5:
// a panel was pressed: its buttons carry the entry data
this.state = 6;
_tmp1 = new anywheresoftware.b4a.objects.PanelWrapper();
_tmp1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent.__c.Sender(ba)));
 if (true) break;

case 6:
//for
this.state = 13;
// The panel's children are walked by index; groupLen6 is fixed before the loop, so children added
// during it are not visited.
group6 = _tmp1;
index6 = 0;
groupLen6 = group6.getSize();
this.state = 47;
if (true) break;

case 8:
this.state = 9;
 if (true) break;

case 9:
//if
this.state = 12;
if ((_item instanceof android.widget.Button)) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
_tmpbutt = new anywheresoftware.b4a.objects.ButtonWrapper();
_tmpbutt = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_item));
_tmpbutt.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),parent._modlayout._texture_delete_blue_click).getObject()));
// Each button in the panel overwrites _arr, so the last button child decides which entry is
// deleted; if the panel holds no button, _arr stays null and the switch on _arr[0] fails.
_arr = parent.__c.Regex.Split("\\|",BA.ObjectToString(_tmpbutt.getTag()));
 if (true) break;

case 12:
this.state = 48;
;
 if (true) break;

case 13:
this.state = 14;
;
 if (true) break;

case 14:
this.state = 15;
;
// yield once to the message loop before continuing
parent.__c.Sleep(ba,this,0);
this.state = 49;
return;
case 49:
this.state = 15;
;
if (true) break;

case 15:
//select
this.state = 46;
// The first tag field selects the entry kind: index 0 matches _text_schichten, 1 _text_termin, 2
// _text_vorlage_termin; any other value falls through to the common repaint in state 46.
switch (BA.switchObjectToInt(_arr[(int) (0)],parent._text_schichten,parent._text_termin,parent._text_vorlage_termin)) {
case 0: {
this.state = 17;
if (true) break;
}
case 1: {
this.state = 29;
if (true) break;
}
case 2: {
this.state = 31;
if (true) break;
}
}
if (true) break;

case 17:
this.state = 18;
parent._global._addtolog(ba,"clsTagesansicht_butDelete_Click : Schicht löschen");
// Arguments are passed as (field 2, field 1), the reverse of their order in the tag.
parent._delete(_arr[(int) (2)],_arr[(int) (1)]);
parent._global._widgetrefresh(ba);
if (true) break;

case 18:
//if
this.state = 27;
if (parent._shownewmenu) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
_lst = new anywheresoftware.b4a.objects.collections.List();
// Asks for the entries of the following day: _tag_des_monats is parsed as a number and one is
// added, so "14" queries day 15 of the current month and year.
_lst = parent._global._mysqlex(ba)._tageseintrag_getuniqueids(BA.NumberToString(parent._global._date.MonthID),BA.NumberToString(parent._global._date.Year),(int) (Double.parseDouble(parent._tag_des_monats)+1.0));
 if (true) break;

case 21:
//if
this.state = 26;
// An empty list closes the view; otherwise the new-entry interface is repainted.
if (_lst.getSize()==0) { 
this.state = 23;
}else {
this.state = 25;
}if (true) break;

case 23:
this.state = 26;
parent._close();
 if (true) break;

case 25:
this.state = 26;
parent._paintnewinterface();
 if (true) break;

case 26:
this.state = 27;
;
 if (true) break;

case 27:
this.state = 46;
parent._pangray.setVisible(parent.__c.False);
 if (true) break;

case 29:
this.state = 46;
parent._global._addtolog(ba,"clsTagesansicht_butDelete_Click : Termin löschen");
// Appointments are only requested for deletion here; the actual removal is left to the request
// dialog.
parent._paintkillterminrequest(_arr[(int) (1)]);
// A shown delete request waits for its OK; the common end below would close it unseen.
if (parent._panrequest.IsInitialized()) {
this.state = -1;}
 if (true) break;

case 31:
this.state = 32;
parent._global._addtolog(ba,"clsTagesansicht_butDelete_Click : Terminvorlage löschen");
parent._global._mysql(ba)._terminvorlagekill(_arr[(int) (1)]);
if (true) break;

case 32:
//if
this.state = 45;
if (parent._shownewmenu) { 
this.state = 34;
}else {
this.state = 44;
}if (true) break;

case 34:
this.state = 35;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = parent._global._mysql(ba)._terminvorlagegetall();
 if (true) break;

case 35:
//if
this.state = 42;
// With templates left the template list is shown again, otherwise the note view.
if (_lst.getSize()>0) { 
this.state = 37;
}else {
this.state = 39;
}if (true) break;

case 37:
this.state = 42;
parent._paintvorlage();
 if (true) break;

case 39:
this.state = 42;
parent._paintnotiz();
 if (true) break;

case 42:
this.state = 45;
;
 if (true) break;

case 44:
this.state = 45;
parent._close();
 if (true) break;

case 45:
this.state = 46;
;
 if (true) break;

// Every branch ends here: the panel is cleared and rebuilt, then the widget is refreshed and the
// view closed, so this also runs after _close or _paintnewinterface above.
case 46:
this.state = -1;
;
parent._bg.RemoveAllViews();
parent._paintui();
parent._showhide(parent.__c.True);
parent._bg.setHeight(parent._mytop);
// center the panel vertically inside the gray background
parent._bg.setTop((int) ((parent._pangray.getHeight()/(double)2)-(parent._bg.getHeight()/(double)2)));
parent._global._widgetrefresh(ba);
parent._close();
if (true) break;

case 47:
//for
this.state = 13;
if (index6 < groupLen6) {
this.state = 8;
_item = group6.Get(index6);}
if (true) break;

case 48:
this.state = 47;
index6++;
if (true) break;
}
        }
    }
}




/**
 * Record for one calendar entry, shift or appointment; Initialize sets every field to an empty or
 * zero value and marks it initialized.
 */
public static class _struagendaevent{
public boolean IsInitialized;
public int Tag;
public int Monat;
public int Jahr;
public String Name;
public int StundeStart;
public int StundeEnde;
public String UhrzeitString;
public String ProofTime;
public int SizeID;
public String UniqueShiftID;
public int MaxCount;
public boolean Termin_OnlyVon;
public String Termin_FontColor;
public boolean IsPreviousDay;
public boolean IsTermin;
public String Farbe;
public boolean IsAlarm;
public String Notiz;
public void Initialize() {
IsInitialized = true;
Name = "";
StundeStart = 0;
StundeEnde = 0;
UhrzeitString = "";
ProofTime = "";
UniqueShiftID = "";
SizeID = 0;
MaxCount = 0;
Notiz = "";
Tag = 0;
Monat = 0;
Jahr = 0;
Termin_OnlyVon = false;
Termin_FontColor = "";
IsPreviousDay = false;
IsTermin = false;
IsAlarm = false;
Farbe = "";
}
@Override
 public String toString() {
      return BA.TypeToString(this, false);}
}
}
