package velveto.VerdienstplanerTrail;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public PanelWrapper _bgpanel = null;
    public PanelWrapper _datebarpanel = null;
    public PanelWrapper _moneybarpanel = null;
    public PanelWrapper _pansubtime = null;
    public PanelWrapper _tmpact = null;
    public PanelWrapper _pansnooze = null;
    public PanelWrapper _panrightrand = null;
    public PanelWrapper _panuser = null;
    public PanelWrapper _pan_blink_aftersearchdate = null;
    public clsinterface _panswitch = null;
    public clsprovision _clspro = null;
    public clsprovision._strusettingprovision _settpro = null;
    public ButtonWrapper _newmenu = null;
    public LabelWrapper _lbldate = null;
    public ScrollViewWrapper _scroll = null;
    public clssql._struappsettings _app = null;
    public clsferien _ferien = null;
    public _strfastplan _myfastplan = null;
    public Timer _tim_blinkaftersearchdate = null;
    public int _this_day = 0;
    public int _wochen = 0;
    public int _mytop = 0;
    public int _lastrefreshday = 0;
    public int _actyear = 0;
    public List _arr = null;
    public List _lstotheruser = null;
    public List _lstlblfastchange = null;
    public List _lstplanday = null;
    public List _lstpantouchitems = null;
    public List _lstpantouchlabel = null;
    public List _lstwebsyncschichten = null;
    public List _lstwebsynctermine = null;
    public List _lstwebsyncgeburtstage = null;
    public boolean _showui = false;
    public boolean _ischangedpansubtime = false;
    public boolean _isshowpansubtime = false;
    public boolean _experimentheight = false;
    public boolean _showferien = false;
    public boolean _websync_aktiv = false;
    public int _viewmode = 0;
    public boolean _isshowntimeinmonth = false;
    public String _myshowworktimeincalendar = "";
    public List _blinklist = null;
    public List _lstbg_fields = null;
    public boolean _ismovemonthincalendar = false;
    public boolean _fast_repeat = false;
    public global._strprefmonth _pre_actmonth = null;
    public List _lstprefetched = null;
    public boolean _abortprefetch = false;
    public boolean _boolflownextmonth = false;
    public boolean _bool_blinkaftersearchdate = false;
    public int _int_countblinkaftersearchdate = 0;
    public String _text_list = "";
    public String _text_monat = "";
    public String _text_ansicht_wahl = "";
    public String _text_löschen = "";
    public String _text_mnu_hauptmenü = "";
    public String _text_mnu_berechnen = "";
    public String _text_mnu_benutzer = "";
    public String _text_mnu_schnellplanung = "";
    public String _text_mnu_synchronisieren = "";
    public String _text_mnu_beenden = "";
    public String _text_schichtfarben = "";
    public String _text_infofenster = "";
    public String _text_zeiterfassung = "";
    public String _text_ferien = "";
    public String _text_jahresansicht = "";
    public String _text_filter_wählen = "";
    public String _text_hilfe = "";
    public String _text_pdf_export = "";
    public main _main = null;
    public global _global = null;
    public dateutils _dateutils = null;
    public modlayout _modlayout = null;
    public olayoutedit _olayoutedit = null;

/**
 * Rebuilds the calendar for one month in the current view mode: 0 is the list, 1 the month grid, 2
 * the year. Month and year go to the provision class, the day loop and the fast read as given.
 */
public String  _addpanels(int _year,int _month) throws Exception{
int _i = 0;
global._strprefmonth _prefmonth = null;
int _counter = 0;
PanelWrapper _panrow = null;
_isshowntimeinmonth = global._mysql(ba)._getshowsettings().IsShownTimeInMonthView;
global._addtolog(ba,"clsMain_AddPanels : Laden von Monat");
global._logcal(ba,"clsMain_AddPanels : Laden von Monat");
dateutils._preparefeiertage(ba);
_showferien = _app.FerienAnzeigen;
if (_showferien) { 
_ferien = global._getferien(ba);};
_websync_aktiv = global._getusercls(ba)._getsyncsettings().Aktiviert;
// The background panel is recreated only inside this branch, so only when the prefetch list is
// already initialized. Months fetched ahead are removed from their parent and emptied before the
// list is cleared, so no stale panels stay attached.
if (_lstprefetched.IsInitialized()) { 
// discard the months fetched in advance
for (_i = 0; _i < _lstprefetched.getSize(); _i++) {
_prefmonth = (global._strprefmonth) _lstprefetched.Get(_i);
_prefmonth.PanBG.RemoveView();
_prefmonth.arr.Clear();
_prefmonth.BlinkList.Clear();
}
_lstprefetched.Clear();
_bgpanel = new PanelWrapper();
_bgpanel.Initialize(ba,"BG");
_bgpanel.setTag((Object)("BG"));
_tmpact.AddView((View)(_bgpanel.getObject()),(int) (0),_datebarpanel.getHeight(),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba)-_moneybarpanel.getHeight()-_datebarpanel.getHeight());
// The top set by AddView is replaced here by the menu button height, and the height is recomputed
// below from that top.
_bgpanel.setTop(_newmenu.getHeight());
_counter = (int) (0);
if (_showui) { 
_counter = (int) (_counter+_moneybarpanel.getHeight());};
if (_panuser.IsInitialized()) { 
_counter = _counter+_panuser.getHeight();};
// Example: a 1000 px screen, top 80 and bars adding up to 120 leave a height of 800. The money bar
// counts only when the UI is shown, and the user panel only when initialized.
_bgpanel.setHeight((int) (__c.PerYToCurrent((float) (100),ba)-_bgpanel.getTop()-_counter));
modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_bgpanel.getObject())),"0100");
 };
// The three sync lists are reset only when web sync is active; otherwise they keep their previous
// contents.
if (_websync_aktiv) { 
_lstwebsyncschichten.Initialize();
_lstwebsynctermine.Initialize();
_lstwebsyncgeburtstage.Initialize();
 };
// A fresh prefetch list and month record are created on every call. Any later prefetch works on
// these.
_pre_actmonth = new global._strprefmonth();
_lstprefetched = new List();
_lstprefetched.Initialize();
_abortprefetch = __c.False;
_boolflownextmonth = __c.False;
// The setting is parsed as a number, so a non-numeric value throws. Any value above zero turns the
// work time display on.
if (Double.parseDouble(global._mysql(ba)._getshowsettings().ZeigeArbeitszeit) > 0.0) { 
_myshowworktimeincalendar = BA.ObjectToString(__c.True);
 }else {
_myshowworktimeincalendar = BA.ObjectToString(__c.False);
 };
_lastrefreshday = __c.DateTime.GetDayOfMonth(__c.DateTime.getNow());
_prepareaddpanels();
global._addtolog(ba,"clsMain_AddPanels : Formatierung abgeschlossen.");
global._logcal(ba,"clsMain_AddPanels : Formatierung abgeschlossen");
switch (_viewmode) {
case 0: {
_clspro = new clsprovision();
_clspro._initialize(ba,_month,_year);
_settpro = _clspro._getsetting();
_lstotheruser = global._getusercls(ba)._getmonthdata();
_scroll.setVisible(__c.True);
_scroll.BringToFront();
_scroll.getPanel().RemoveAllViews();
modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_bgpanel.getObject())),"0100");
modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_scroll.getObject())),"0100");
 break; }
case 1: {
// In month view every per-month list lives in this record. The class fields are pointed at them
// once the days are built.
_pre_actmonth.Initialize();
_pre_actmonth.BlinkList.Initialize();
_pre_actmonth.Monat = _month;
_pre_actmonth.Jahr = _year;
_pre_actmonth.Wochen = _wochen;
_pre_actmonth.arr.Initialize();
_pre_actmonth.lstlblFastChange.Initialize();
_pre_actmonth.lstFastPlanItems.Initialize();
_pre_actmonth.lstPanTouchItems.Initialize();
_pre_actmonth.lstPanTouchLabel.Initialize();
_pre_actmonth.PanBG = _bgpanel;
_scroll.setVisible(__c.False);
if (_ismovemonthincalendar==__c.False) { 
modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pre_actmonth.PanBG.getObject())),"0000");};
_pre_actmonth.PanBG.RemoveAllViews();
 break; }
case 2: {
_scroll.BringToFront();
_scroll.setVisible(__c.True);
if (_ismovemonthincalendar==__c.False) { 
modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_bgpanel.getObject())),"0000");
modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_scroll.getObject())),"0000");
 };
_bgpanel.RemoveAllViews();
_scroll.getPanel().RemoveAllViews();
_createyear();
_createmenuview();
 break; }
}
;
// Fast repeats skip control formatting to save time. The controls keep the formatting from the
// earlier call.
if (__c.Not(_fast_repeat)) { 
_formatcontrols();};
global._addtolog(ba,"clsMain_AddPanels : Anzeigen fertig");
global._logcal(ba,"clsMain_AddPanels : Anzeigen fertig");
if (_viewmode==2) { 
_lbldate.setText(BA.ObjectToCharSequence(_actyear));
 }else {
_formatinfopanel(_bgpanel);
global._addtolog(ba,"clsMain_AddPanels : Infopanel bearbeitet");
global._logcal(ba,"clsMain_AddPanels : Infopanel bearbeitet");
_showwochentagename(_bgpanel);
_showusername();
// Fast read and the fastload flag bracket the day loop. An exception inside the loop leaves both
// switched on, because they are turned off only after the loop.
global._mysqlex(ba)._beginfastread(BA.NumberToString(_month),BA.NumberToString(_year));
global._mysql(ba)._fastload = __c.True;
global._addtolog(ba,"clsMain_AddPanels : Datenbank geladen");
global._logcal(ba,"clsMain_AddPanels : Datenbank geladen");
_lstbg_fields.Initialize();
{
// Days run from 1 to the month length inclusive. View mode 2 never reaches this loop.
final int limit267 = dateutils._tageimmonat(ba,_month,_year);
for (_i = 1; _i <= limit267; _i++) {
switch (_viewmode) {
case 0: {
_panrow = _createfieldliste(BA.NumberToString(_i));
_arr.Add((Object)(_panrow.getObject()));
 break; }
case 1: {
_panrow = _createfieldmonth(BA.NumberToString(_i),BA.NumberToString(_month),BA.NumberToString(_year),_pre_actmonth.PanBG);
_pre_actmonth.arr.Add((Object)(_panrow.getObject()));
 break; }
}
;
 }
};
global._mysqlex(ba)._stopfastread();
global._mysql(ba)._fastload = __c.False;
global._addtolog(ba,"clsMain_AddPanels : Felder angezeigt");
global._logcal(ba,"clsMain_AddPanels : Felder geladen");
// The class fields now share references with the month record, so clearing the prefetch list later
// also clears these lists.
if (_viewmode==1) { 
_lstprefetched.Add((Object)(_pre_actmonth));
_arr = _pre_actmonth.arr;
_lstpantouchitems = _pre_actmonth.lstPanTouchItems;
_lstpantouchlabel = _pre_actmonth.lstPanTouchLabel;
_lstlblfastchange = _pre_actmonth.lstlblFastChange;
_myfastplan.lstItems = _pre_actmonth.lstFastPlanItems;
_blinklist = _pre_actmonth.BlinkList;
global._addtolog(ba,"clsMain_AddPanels : Blinklist erstellt");
global._logcal(ba,"clsMain_AddPanels : Blinklist erstellt");
 };
_scroll.getPanel().setHeight(_mytop);
// Values above 6 are lowered by 2, for example 8 becomes 6. Values up to 6 stay as they are.
if (_this_day>6) { 
_this_day = (int) (_this_day-2);};
_panrightrand.BringToFront();
_pansnooze.BringToFront();
_scrollnowtotargetday();
_startblinkprocess();
global._addtolog(ba,"clsMain_AddPanels : Laden fertig");
global._logcal(ba,"clsMain_AddPanels : Laden fertig");
// holidays could not be built: reset the flag and load the month again
if (modlayout._failureexistsbuildholiday) { 
modlayout._failureexistsbuildholiday = __c.False;
__c.LogImpl("832047305","Feiertag nicht geladen. Nochmal.",0);
_addpanels(_year,_month);
 };
// Prefetching starts only after the current month is fully drawn and only in month view.
if (_viewmode==1) { 
_prefetch();
 };
global._logcal(ba,"clsMain_AddPanels : Zeichnen beendet");
 };
return "";
}
public String  _arc_ended(boolean _success,String _message) throws Exception{
__c.LogImpl("835061761","Moved database",__c.Colors.Cyan);
return "";
}
/**
 * Marks every field whose numeric tag equals the given day with a translucent overlay, then starts
 * the blink timer. Tags must convert to numbers or the conversion fails.
 */
public String  _blinkdate(int _tag) throws Exception{
PanelWrapper _panchild = null;
List _lst = null;
int _i = 0;
_lst = _lstbg_fields;
for (_i = 0; _i < _lst.getSize(); _i++) {
_panchild = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_lst.Get(_i)));
if ((int) BA.ObjectToNumber(_panchild.getTag())==_tag) { 
// The single overlay panel is re-initialized for each match, so the panel object ends up belonging
// to the last matching field.
_pan_blink_aftersearchdate.Initialize(ba,"");
_panchild.AddView((View)(_pan_blink_aftersearchdate.getObject()),(int) (0),(int) (0),_panchild.getWidth(),_panchild.getHeight());
// Alpha 120 of 255 makes the overlay roughly half transparent.
_pan_blink_aftersearchdate.setColor(__c.Colors.ARGB((int) (120),(int) (155),(int) (48),(int) (255)));
 };
 }
// Count and state are reset before the timer starts, so each search starts its blink sequence from
// zero. The timer fires every 400 ms.
_int_countblinkaftersearchdate = (int) (0);
_bool_blinkaftersearchdate = __c.False;
_tim_blinkaftersearchdate.Initialize(ba,"tim_BlinkAfterSearchDate",(long) (400));
_tim_blinkaftersearchdate.setEnabled(__c.True);
return "";
}
/**
 * Must stay in step with the icon list below: the same conditions in the same order, because
 * entries are matched by position.
 */
public List  _buildmenulist() throws Exception{
List _myitem = null;
clssql._strushowsettings _sets = null;
_myitem = new List();
_myitem.Initialize();
_sets = global._mysql(ba)._getshowsettings();
_myitem.Add((Object)(_text_mnu_hauptmenü));
if (main._is_shiftplaner_only==__c.False) { 
_myitem.Add((Object)(_text_mnu_berechnen));};
if (global._getusercls(ba)._getshowusers().getSize()>1 && _sets.Benutzer==__c.True) { 
_myitem.Add((Object)(_text_mnu_benutzer));};
if (_sets.Monatsplanung) { 
_myitem.Add((Object)(_text_mnu_schnellplanung));};
if (global._synchisok(ba) && _sets.Importieren) { 
_myitem.Add((Object)(_text_mnu_synchronisieren));};
if (_sets.Zeiterfassung) { 
_myitem.Add((Object)(_text_zeiterfassung));};
if (_sets.PDFExport) { 
_myitem.Add((Object)(_text_pdf_export));};
if (global._islanguagegerman(ba) && _sets.Hilfe_Anzeigen) { 
_myitem.Add((Object)(_text_hilfe));};
if (_sets.Beenden==__c.True) { 
_myitem.Add((Object)(_text_mnu_beenden));};
return _myitem;
}
/**
 * Icons for the menu entries above, one per entry, in the same order and under the same
 * conditions.
 */
public List  _buildmenulisticons() throws Exception{
List _myitem = null;
clssql._strushowsettings _sets = null;
_myitem = new List();
_myitem.Initialize();
_sets = global._mysql(ba)._getshowsettings();
_myitem.Add((Object)(modlayout._texture_options));
if (main._is_shiftplaner_only==__c.False) { 
_myitem.Add((Object)(modlayout._texture_coins));};
if (global._getusercls(ba)._getshowusers().getSize()>1 && _sets.Benutzer==__c.True) { 
_myitem.Add((Object)(modlayout._texture_user));};
if (_sets.Monatsplanung) { 
_myitem.Add((Object)("fastedit.png"));};
if (global._synchisok(ba) && _sets.Importieren) { 
_myitem.Add((Object)("google.png"));};
if (_sets.Zeiterfassung) { 
_myitem.Add((Object)("shifttrans.png"));};
if (_sets.PDFExport) { 
_myitem.Add((Object)("pdf.png"));};
if (global._islanguagegerman(ba) && _sets.Hilfe_Anzeigen) { 
_myitem.Add((Object)("helpblue.png"));};
if (_sets.Beenden==__c.True) { 
_myitem.Add((Object)(modlayout._texture_red_cross));};
return _myitem;
}
/**
 * Both views start with the same four entries. Entries prefixed with "$" are marked by that prefix
 * for the menu.
 */
public List  _buildmenuviewlist() throws Exception{
List _myitem = null;
_myitem = new List();
_myitem.Initialize();
if (_viewmode==2) { 
_myitem.Add((Object)("$"+_text_ansicht_wahl));
_myitem.Add((Object)(_text_monat));
_myitem.Add((Object)(_text_list));
_myitem.Add((Object)(_text_jahresansicht));
_myitem.Add((Object)("$"+global._gettranslate(ba,"oResults","TEXT_FILTER")));
_myitem.Add((Object)(_text_filter_wählen));
 }else {
_myitem.Add((Object)("$"+_text_ansicht_wahl));
_myitem.Add((Object)(_text_monat));
_myitem.Add((Object)(_text_list));
_myitem.Add((Object)(_text_jahresansicht));
_myitem.Add((Object)("$"+global._gettranslate(ba,"xTermin","TEXT_ERWEITERT")));
_myitem.Add((Object)(_text_schichtfarben));
if (_experimentheight==__c.True) { 
_myitem.Add((Object)(_text_infofenster));};
// Holidays are offered only to German users in Germany while the test period has not ended.
if (global._testversion_over==__c.False && global._mysql(ba)._getappsettings().Land.equals("Deutschland") && global._islanguagegerman(ba)) { 
_myitem.Add((Object)(_text_ferien));};
if (global._dbdevelop) { 
_myitem.Add((Object)("Develop"));};
 };
return _myitem;
}
/**
 * Runs as a resumable sub, so the click handler returns before the routine finishes.
 */
public void  _but_click() throws Exception{
ResumableSub_But_click rsub = new ResumableSub_But_click(this);
rsub.resume(ba, null);
}
public String  _but_longclick() throws Exception{
if (global._dbdevelop) { 
__c.StartActivity(ba,(Object)(olayoutedit.getObject()));};
return "";
}
public String  _butclock_click() throws Exception{
// The plan day list is emptied on every click, including clicks that return early below.
_lstplanday.Initialize();
if (_pansubtime.IsInitialized()==__c.False) { 
_pansubtime.Initialize(ba,"panSubTime");};
// While the switch shows the delete text, the click does nothing more.
if (_panswitch._gettext().equals(_text_löschen)) { 
if (true) return "";};
// Toggles the time panel. Once it has been changed, it is only shown or hidden again and not
// repainted.
if (_isshowpansubtime==__c.True) { 
_pansubtime.setVisible(__c.False);
_isshowpansubtime = __c.False;
if (_ischangedpansubtime==__c.True) { 
if (true) return "";};
 }else {
_isshowpansubtime = __c.True;
if (_ischangedpansubtime==__c.True) { 
_pansubtime.setVisible(__c.True);
 }else {
_painttimemenu();
 };
 };
return "";
}
public String  _butexit_click() throws Exception{
// Goes home only when the preview check reports false.
if (_checkpreview()==__c.False) { 
global._gotohome(ba);};
return "";
}
}
