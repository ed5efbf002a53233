package velveto.VerdienstplanerTrail;

import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

import b4a.example.iimage;
import b4a.example.imagechooser;
import b4a.util.BClipboard;

import java.lang.reflect.Method;
import java.util.HashMap;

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
    public emusic _emusic = null;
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
_paintnotiz();
 break; }
case 1: {
// The new edit menu opens inline and returns at once, skipping the reset of the marked panel
// below.
if (_newshifteditmenu==Common.True) { 
_shift_unique_id = _adaten[(int) (1)];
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
}
