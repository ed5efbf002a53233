package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import com.tchart.inputmenu.InputMenuWrapper;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public Common __c = null;
public PanelWrapper _tmpact = null;
public PanelWrapper _pansnooze = null;
public PanelWrapper _pclock = null;
public PanelWrapper _butrepeat = null;
public PanelWrapper _panfastplanintervall = null;
public clsinterface _panswitch = null;
public ButtonWrapper _butoptions = null;
public ButtonWrapper _butmoreinfo = null;
public ButtonWrapper _newmenu = null;
public LabelWrapper _labelmonth = null;
public LabelWrapper _labelmoney = null;
public LabelWrapper _lbldate = null;
public LabelWrapper _lblfastplandate = null;
public clssql._struappsettings _app = null;
public clslayout _clspaninfo = null;
public global._strudate _datefastplan = null;
public boolean _previewmode = false;
public int _sizeheightdate = 0;
public boolean _showui = false;
public boolean _isshowpansubtime = false;
public boolean _selectnobreak = false;
public int _viewmode = 0;
public boolean _ismodefastchange = false;
public List _lstremovepanels = null;
public boolean _fast_repeat = false;
public global._strprefmonth _pre_actmonth = null;
public boolean _abortprefetch = false;
public boolean _oldmenu = false;
public String _text_list = "";
public String _text_monat = "";
public String _text_ansicht_wahl = "";
public String _text_berechne = "";
public String _text_snooze_off = "";
public String _text_wait = "";
public String _text_löschen = "";
public String _text_erweiterte_ansicht = "";
public main _main = null;
public global _global = null;
public dateutils _dateutils = null;
public mnumain _mnumain = null;
public modlayout _modlayout = null;
public oresults _oresults = null;
public svcschichtwecker _svcschichtwecker = null;
public xshiftstart _xshiftstart = null;

public String  _butfarbwechsel_click() throws Exception{
_app = _global._mysql(ba)._getappsettings();
if (_app.TageSchichtfarben==__c.True) { 
_app.TageSchichtfarben = __c.False;
 }else {
_app.TageSchichtfarben = __c.True;
 };
_global._mysql(ba)._setappsettings(_app);
// Flipping the shift-colour setting changes how the day cells are drawn, so the height is reset
// and both the panels and the menu are rebuilt.
_sizeheightdate = (int) (-1);
_addpanels(_global._date.Year,_global._date.MonthID);
_createmenuview();
return "";
}
public String  _butfastchange_click() throws Exception{
if (_ismodefastchange) { 
_fastcancel_click();
 }else {
// Fast change only works in view mode 1. The menu is rebuilt before the panels, and only when the
// mode actually changes.
if (_viewmode!=1) { 
_viewmode = (int) (1);
_createmenuview();
_addpanels(_global._date.Year,_global._date.MonthID);
 };
_ismodefastchange = __c.True;
_paintfastchoosemenu();
_newmenu.setVisible(__c.False);
// The fast-plan tutorial is shown until the stored TutFastPlan flag says it has been seen.
if (_global._mysql(ba)._getshowsettings().TutFastPlan==__c.False) { 
_showtutfastplan();
 };
 };
return "";
}
public String  _butfastplannavigation_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
int _nextmonth = 0;
int _nextyear = 0;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_nextmonth = (int) (0);
_nextyear = (int) (0);
// The first click in fast-plan mode starts from day 1 of the month shown. Later clicks step from
// _datefastplan, not from the global date.
if (_datefastplan.IsInitialized==__c.False) { 
_datefastplan.Initialize();
_datefastplan.Day = (int) (1);
_datefastplan.MonthID = _global._date.MonthID;
_datefastplan.Year = _global._date.Year;
 };
// Tags other than "right" and "left" leave the month and year at 0, and those zeros are still
// passed to _setnewdate and _addpanels.
switch (BA.switchObjectToInt(_btn.getTag(),(Object)("right"),(Object)("left"))) {
case 0: {
_datefastplan = _dateutils._getnextmonth(ba,_datefastplan.MonthID,_datefastplan.Year);
_nextmonth = _datefastplan.MonthID;
_nextyear = _datefastplan.Year;
 break; }
case 1: {
_datefastplan = _dateutils._getlastmonth(ba,_datefastplan.MonthID,_datefastplan.Year);
_nextmonth = _datefastplan.MonthID;
_nextyear = _datefastplan.Year;
 break; }
}
;
_global._setnewdate(ba,_nextmonth,_nextyear);
_lblfastplandate.setText(BA.ObjectToCharSequence(_global._date.MonthString+" "+BA.NumberToString(_global._date.Year)));
// The three date labels are kept in step by copying the fast-plan label text.
_lbldate.setText(BA.ObjectToCharSequence(_lblfastplandate.getText()));
_labelmonth.setText(BA.ObjectToCharSequence(_lblfastplandate.getText()));
_addpanels(_nextyear,_nextmonth);
return "";
}
public String  _butmoreinfo_click() throws Exception{
// In preview mode the click only asks the layout editor to close the preview and does nothing
// else.
if (_checkpreview()) { 
if (true) return "";};
// Once the trial has run out, the buy panel is shown instead of computing results. CallSubDelayed
// runs it after this event returns.
if (_global._testversion_over==__c.True) { 
__c.CallSubDelayed(ba,(Object)(_main.getObject()),"ShowBuyPanel");
 }else {
__c.ProgressDialogShow(ba,BA.ObjectToCharSequence(_text_wait));
_labelmoney.setTextSize((float) (_modlayout._getfontsizeratio(ba,_modlayout._consttextsizenumberdialogzahl)));
_labelmoney.setText(BA.ObjectToCharSequence(_text_berechne));
if (_butmoreinfo.IsInitialized()) { 
_butmoreinfo.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_coins_clicked).getObject()));
 };
// Empty month and year are set before the results activity starts. Starting activities is
// asynchronous, so these fields must be set first.
_oresults._monat /*String*/  = "";
_oresults._jahr /*String*/  = "";
__c.StartActivity(ba,(Object)(_oresults.getObject()));
 };
return "";
}
public String  _butoptions_click() throws Exception{
if (_checkpreview()) { 
if (true) return "";};
if (_butoptions.IsInitialized()) { 
_butoptions.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_options).getObject()));
 };
_mnumain._do_close /*boolean*/  = __c.False;
// The panels queued for removal are dropped before the menu opens.
_lstremovepanels.Clear();
if (_oldmenu) { 
__c.StartActivity(ba,(Object)(_mnumain.getObject()));
 }else {
_newmenu_click();
 };
return "";
}
public String  _butpdf_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnltmp = null;
velveto.VerdienstplanerTrail.clspdfexport _pdf = null;
_pnltmp = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltmp.Initialize(ba,"");
// A full-screen host panel covers the calendar while the PDF is rendered. It is listed in
// _lstremovepanels so it can be taken away later.
_tmpact.AddView((android.view.View)(_pnltmp.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_showhidecontrols(__c.False);
_pdf = new velveto.VerdienstplanerTrail.clspdfexport();
_pdf._initialize(ba,this,"pdf",(anywheresoftware.b4a.objects.PanelWrapper)(_pnltmp));
_pdf._callbackcls /*Object*/  = this;
_pdf._showcalenderprint /*String*/ (_global._date.MonthID,_global._date.Year);
_lstremovepanels.Add((Object)(_pnltmp.getObject()));
return "";
}
public String  _butrepeat_click() throws Exception{
// This toggles between the clock/shift switch and the interval picker. The two are never visible
// at the same time, and the button image follows the state.
if (_fast_repeat==__c.True) { 
_pclock.setVisible(__c.True);
_panswitch._setvisible(__c.True);
_panfastplanintervall.setVisible(__c.False);
_fast_repeat = __c.False;
_butrepeat.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_repeat_shifts).getObject()));
 }else {
__c.ToastMessageShow(BA.ObjectToCharSequence(_global._gettranslate(ba,"oMain","TEXT_INTERVALL_WÄHLEN")),__c.False);
_panfastplanintervall.setVisible(__c.True);
_pclock.setVisible(__c.False);
_panswitch._setvisible(__c.False);
_fast_repeat = __c.True;
_butrepeat.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_repeat_shifts_active).getObject()));
 };
return "";
}
public String  _butsnooze_click() throws Exception{
_svcschichtwecker._issnoozemode /*boolean*/  = __c.False;
_pansnooze.setVisible(__c.False);
__c.ToastMessageShow(BA.ObjectToCharSequence(_text_snooze_off),__c.True);
// The alarm service is restarted so that snooze mode being off takes effect.
_global._restartweckerservice(ba);
return "";
}
public String  _butview_click() throws Exception{
InputMenuWrapper _m = null;
anywheresoftware.b4a.objects.collections.List _lstview = null;
int _res = 0;
if (_checkpreview()) { 
if (true) return "";};
_m = new InputMenuWrapper();
_lstview = new anywheresoftware.b4a.objects.collections.List();
_lstview.Initialize();
String _s = _text_list+"|"+_text_monat;
_lstview.AddAll(__c.ArrayToList(__c.Regex.Split("\\|",_s)));
// Safe mode offers only the list and month views, without any labels added by splitting on "|".
if (_global._safemode) { 
_lstview.Clear();
_lstview.Add((Object)(_text_list));
_lstview.Add((Object)(_text_monat));
 };
_res = _m.Show(_lstview,_text_ansicht_wahl,ba);
// -3: the menu was cancelled
if (_res==-3) { 
if (true) return "";};
// map the chosen entry to its view mode; unknown entries keep their index
switch (BA.switchObjectToInt(BA.ObjectToString(_lstview.Get(_res)),_text_list,_text_monat,_text_erweiterte_ansicht)) {
case 0: {
_res = (int) (0);
 break; }
case 1: {
_res = (int) (1);
 break; }
case 2: {
_res = (int) (3);
 break; }
}
;
_app = _global._mysql(ba)._getappsettings();
// The chosen mode is stored as LastListviewMode only while LastListviewSetting is the string "0".
// Any other setting leaves the stored mode unchanged.
if ((_app.LastListviewSetting).equals("0")) { 
_app.LastListviewMode = BA.NumberToString(_res);
_global._mysql(ba)._setappsettings(_app);
 };
// A mode of 99 turns on _showui. The switch above never maps to 99, so this only fires when the
// raw index passes through unmapped.
if (_res==99) { 
_showui = __c.True;
 };
_viewmode = _res;
// A height of -1 makes _addpanels lay the date rows out again. Every path that changes the layout
// sets it before rebuilding the panels.
_sizeheightdate = (int) (-1);
_addpanels(_global._date.Year,_global._date.MonthID);
return "";
}
public String  _butzeiterfassung_click() throws Exception{
__c.StartActivity(ba,(Object)(_xshiftstart.getObject()));
return "";
}
public String  _changeinfofenster(boolean _bool) throws Exception{
int _showmode = 0;
_app = _global._mysql(ba)._getappsettings();
if (_clspaninfo.IsInitialized()) { 
// The cached calculation result is reset so the info window is computed again.
_clspaninfo._res /*clscalculate._strucresult*/  = new velveto.VerdienstplanerTrail.clscalculate._strucresult();};
_showmode = 0;
// The check box maps to ShowInfoInCalendar: checked gives 2, unchecked gives 1. Settings are
// written and panels rebuilt only when the value changes.
if (_bool==__c.True) { 
_showmode = (int) (2);
 }else {
_showmode = (int) (1);
 };
if (_app.ShowInfoInCalendar!=_showmode) { 
_app.ShowInfoInCalendar = _showmode;
_global._mysql(ba)._setappsettings(_app);
_sizeheightdate = (int) (-1);
_addpanels(_global._date.Year,_global._date.MonthID);
 };
return "";
}
public String  _checkprefetch() throws Exception{
velveto.VerdienstplanerTrail.global._strudate _prefdate = null;
velveto.VerdienstplanerTrail.global._strudate _tmpdate = null;
velveto.VerdienstplanerTrail.global._strprefmonth _tmpprefmonth = null;
new anywheresoftware.b4a.objects.collections.List().Initialize();
_prefdate = new velveto.VerdienstplanerTrail.global._strudate();
_prefdate.Initialize();
_tmpdate = new velveto.VerdienstplanerTrail.global._strudate();
_tmpprefmonth = _pre_actmonth;
_prefdate.MonthID = _global._date.MonthID;
_prefdate.Year = _global._date.Year;
// Duplicate prefetched months are removed first, so the checks below do not count stale copies.
_prefetchcleardouble();
// prefetch the month after the current one
_tmpdate = _dateutils._getnextmonth(ba,_prefdate.MonthID,_prefdate.Year);
if (_ismonthprefetched(_tmpdate.MonthID,_tmpdate.Year)==__c.False) { 
_prefetchmonthview(_tmpdate.MonthID,_tmpdate.Year,__c.False);
 };
// If an abort is requested during the next-month prefetch, the previous month is skipped and
// _pre_actmonth is not restored.
if (_abortprefetch) { 
__c.LogImpl("832178191","Abort Prefetch",0);
 }else 
{if (_abortprefetch) { 
__c.LogImpl("832178197","Abort Prefetch",0);
 }else {
// prefetch the month before the current one
_tmpdate = _dateutils._getlastmonth(ba,_prefdate.MonthID,_prefdate.Year);
if (_ismonthprefetched(_tmpdate.MonthID,_tmpdate.Year)==__c.False) { 
_prefetchmonthview(_tmpdate.MonthID,_tmpdate.Year,__c.False);
 };
// The month selection in effect before prefetching is restored, because the prefetch calls may
// replace it.
_pre_actmonth = _tmpprefmonth;
 }}
;
return "";
}
public boolean  _checkpreview() throws Exception{
if (_previewmode) { 
__c.CallSubDelayed(ba,(Object)("oLayoutEdit"),"Close_Preview");
if (true) return __c.True;
 };
if (true) return __c.False;
return false;
}
public String  _chkkeinepause_changed(velveto.VerdienstplanerTrail.clsinterface _selbox) throws Exception{
_selectnobreak = _selbox._getchecked();
return "";
}
public String  _chooseshift_changed() throws Exception{
_resetfastauswahl();
// The time menu is repainted only when its sub-panel is open and the switch is not set to delete.
if (_isshowpansubtime && _panswitch._gettext().equals(_text_löschen)==__c.False) { 
_painttimemenu();
 };
return "";
}
}
