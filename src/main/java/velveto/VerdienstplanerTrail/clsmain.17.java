package velveto.VerdienstplanerTrail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public Common __c = null;
public PanelWrapper _moneybarpanel = null;
public PanelWrapper _paninfosub = null;
public clssql._strushowsettings _showsetting = null;
public ButtonWrapper _butoptions = null;
public ButtonWrapper _butmoreinfo = null;
public LabelWrapper _labelmonth = null;
public LabelWrapper _labelmoney = null;
public ScrollViewWrapper _scroll = null;
public global._strucswipe _swipe = null;
public clssql._struappsettings _app = null;
public clslayout _clspaninfo = null;
public StringUtils _strutil = null;
public boolean _previewmode = false;
public int _scrollto = 0;
public int _lastrefreshday = 0;
public List _measurelist = null;
public List _lstpausestart = null;
public List _lstpauseend = null;
public List _tlist = null;
public boolean _showui = false;
public boolean _dontclick = false;
public boolean _ismenushow = false;
public int _viewmode = 0;
public boolean _showminipanel = false;
public boolean _refreshlater = false;
public List _lstremovepanels = null;
public boolean _dontwaitinprefetchmonth = false;
public boolean _oldmenu = false;
public String _text_wecker_noch = "";
public String _text_tage_aktiv = "";
public String _text_wecker_deaktiviert = "";
public main _main = null;
public global _global = null;
public dateutils _dateutils = null;
public mnumain _mnumain = null;
public modlayout _modlayout = null;
public String  _tmpact_create(boolean _firsttime) throws Exception{
// These lists must be initialized before _paintinterface and the other routines add items to them.
_lstremovepanels.Initialize();
_measurelist.Initialize();
_lstpausestart.Initialize();
_lstpauseend.Initialize();
_tlist.Initialize();
_swipe.Initialize();
_global._addtolog(ba,"clsMain_tmpAct_Create : Initialisierung");
_global._logcal(ba,"clsMain_tmpAct_Create : Initialisierung");
_loadstrings();
_global._addtolog(ba,"clsMain_tmpAct_Create : Strings geladen");
_app = _global._mysql(ba)._getappsettings();
_oldmenu = _global._mysql(ba)._getshowsettings().ShowOldMainMenu;
_global._addtolog(ba,"clsMain_tmpAct_Create : App Settings geladen");
_global._logcal(ba,"clsMain_tmpAct_Create : App Settings geladen");
// _showui simply mirrors the UIVerstecken setting.
if (_app.UIVerstecken==__c.True) { 
_showui = __c.True;}
else {
_showui = __c.False;};
_paintinterface();
_global._addtolog(ba,"clsMain_tmpAct_Create : Interface gezeichnet");
_global._logcal(ba,"clsMain_tmpAct_Create : Interface gezeichnet");
return "";
}
public boolean  _tmpact_keypress(int _keycode) throws Exception{
boolean _dummy = false;
switch (_keycode) {
// 82 = menu key
case 82: {
// Returning true consumes the menu key, so the system does not handle it as well.
_mnumain._do_close = __c.False;
_dummy = __c.True;
 break; }
}
;
return _dummy;
}
public String  _tmpact_resume() throws Exception{
if (_previewmode==__c.False) { 
_ismenushow = __c.False;
_global._addtolog(ba,"clsMain_tmpAct_Resume : Initialisierung");
_global._logcal(ba,"clsMain_tmpAct_Resume : Initialisierung");
_global._logcal(ba,"clsMain_tmpAct_Resume : Widget Refreshed");
if (_main._dont_refresh==__c.False) { 
if (_global._lstofremovingmenu.IsInitialized()) { 
// remove the first pending menu panel and replace the list with a fresh one
List _emptylist = new List();
PanelWrapper _menupanel = new PanelWrapper();
// Only the first pending menu panel is taken off its parent. The list is then swapped for a new,
// uninitialized List, so the IsInitialized check fails on later resumes until the list is filled
// again.
_menupanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_global._lstofremovingmenu.Get(0)));
_menupanel.RemoveView();
_global._lstofremovingmenu = _emptylist;
 };
 };
if (_showsetting.OnStartToActMonth==__c.True) { 
if (_main._returnfrommainmenu==__c.False) { 
_global._logcal(ba,"clsMain_tmpAct_Resume : ReturnFromMainMenu");
_dontwaitinprefetchmonth = __c.True;
// _datstr1 records the month shown before the jump to today. _movemonth then gets both the old
// month and the new one.
global._strudate _datstr1 = new global._strudate();
global._strudate _datstr2 = new global._strudate();
_datstr1.Initialize();
_datstr1.MonthID = _global._date.MonthID;
_datstr1.Year = _global._date.Year;
// This jumps to the current month and year whenever the app is not coming back from the main menu.
_global._setnewdate(ba,__c.DateTime.GetMonth(__c.DateTime.getNow()),__c.DateTime.GetYear(__c.DateTime.getNow()));
_labelmonth.setText(BA.ObjectToCharSequence(_global._date.MonthString+" "+BA.NumberToString(_global._date.Year)));
if (_viewmode==1) { 
_datstr2.Initialize();
_datstr2.MonthID = _global._date.MonthID;
_datstr2.Year = _global._date.Year;
_movemonth(__c.True,_datstr1,_datstr2);
 }else {
_main._do_refresh = __c.True;
 };
 }else {
_main._returnfrommainmenu = __c.False;
 };
 };
// While the mini panel is visible, the refresh is put off by setting _refreshlater, and nothing
// below is redrawn.
if (_showminipanel==__c.True) { 
_refreshlater = __c.True;
_global._logcal(ba,"clsMain_tmpAct_Resume : Später");
__c.LogImpl("834930741","Später!!",0);
 }else {
// The calendar panels are rebuilt when the day of the month differs from the last refresh, so the
// highlighted "today" stays current.
if (_lastrefreshday!=__c.DateTime.GetDayOfMonth(__c.DateTime.getNow())) { 
_global._logcal(ba,"clsMain_tmpAct_Resume : LastRefreshDay");
_addpanels(_global._date.Year,_global._date.MonthID);
 };
if (_butoptions.IsInitialized()) { 
_butoptions.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_options).getObject()));
 };
if (_butmoreinfo.IsInitialized()) { 
_butmoreinfo.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_coins).getObject()));
 };
if (_main._do_refresh_calender_only==__c.True) { 
_global._logcal(ba,"clsMain_tmpAct_Resume : DO_REFRESH_CALENDER_ONLY");
_addpanels(_global._date.Year,_global._date.MonthID);
_main._do_refresh_calender_only = __c.False;
_global._widgetrefresh(ba);
 }else {
if (_global._synchshifts(ba)==__c.True) { 
_global._logcal(ba,"clsMain_tmpAct_Resume : Global.SynchShifts");
_global._restartsync(ba);
 };
// The dont_refresh flag only wins when no full refresh was asked for. Then only the info panel is
// redrawn and the method returns early, skipping safemode, settings reload and snooze.
if ((_main._dont_refresh==__c.True) && (_main._do_refresh==__c.False)) { 
_main._dont_refresh = __c.False;
if (_clspaninfo.IsInitialized() && _paninfosub.IsInitialized()) { 
_global._addtolog(ba,"clsMain_tmpAct_Resume : Infofenster gezeichnet");
_infopanelrefresh();
 };
_global._logcal(ba,"clsMain_tmpAct_Resume : DONT_REFRESH");
return "";
 };
_main._dont_refresh = __c.False;
_global._logcal(ba,"clsMain_tmpAct_Resume : Safemode");
_global._checksafemode(ba);
// Errors here are only logged in red. The resume carries on.
try {
if (_main._ispreloading==__c.False) { 
if (_global._dosyncextern==__c.True) { 
_global._logcal(ba,"clsMain_tmpAct_Resume : MoveDatabaseToExtern");
 };
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("834930794",__c.LastException(ba).getMessage(),__c.Colors.Red);
__c.LogImpl("834930795","Fehler",0);
 };
try {
// If loading fails, the previous _app value stays in use and only a toast is shown.
_app = _global._mysql(ba)._getappsettings();
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.ToastMessageShow(BA.ObjectToCharSequence("Can't initialize AppSettings"),__c.True);
 };
// When the main screen is closing, the refresh steps below are skipped and the mark-as-changed
// suppression is lifted.
if (_global._close_omain==__c.True) { 
_global._close_omain = __c.False;
_global._mysql(ba)._dont_mark_as_changed = __c.False;
_global._logcal(ba,"clsMain_tmpAct_Resume : CLOSE_OMAIN fertig");
 }else {
_global._logcal(ba,"clsMain_tmpAct_Resume : DO_REFRESH");
if (_main._do_refresh==__c.True) { 
_global._logcal(ba,"clsMain_tmpAct_Resume : DO_REFRESH Refresh fertig");
_dorefreshnow();
// -1 means no date to blink. The value is reset after use so the blink happens once.
if (_main._showblinkdate>-1) { 
_blinkdate(_main._showblinkdate);
_main._showblinkdate = (int) (-1);
 };
 };
_global._logcal(ba,"clsMain_tmpAct_Resume : One day refresh");
if (_main._one_day_refresh==__c.True) { 
_global._logcal(ba,"clsMain_tmpAct_Resume : ONE_DAY_REFRESH");
_modifypanel(_main._one_day_refresh_id);
_main._one_day_refresh = __c.False;
// -1 marks that no single day is waiting to be refreshed.
_main._one_day_refresh_id = (int) (-1);
_startblinkprocess();
 };
if (_global._shiftalarm_only==__c.True) { 
_modlayout._setfontsize(ba,_labelmoney,"0007");
if (_butmoreinfo.IsInitialized()) { 
_butmoreinfo.setVisible(__c.False);
 };
if (_global._testversion==__c.True) { 
if (_global._testversion_over==__c.False) { 
_labelmoney.setText(BA.ObjectToCharSequence(_text_wecker_noch+" "+BA.NumberToString(_dateutils._daysleft(ba))+" "+_text_tage_aktiv));
 }else {
_labelmoney.setText(BA.ObjectToCharSequence(_text_wecker_deaktiviert));
 };
 };
// The label is resized to fit its text, then set at the bottom edge of the money bar.
_labelmoney.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_labelmoney.getObject()),BA.ObjectToCharSequence(_labelmoney.getText())));
_labelmoney.setTop((int) (_moneybarpanel.getHeight()-_labelmoney.getHeight()));
// center the label horizontally in the money bar
int _dummy = _getmeasurewidthsize(_labelmoney.getText(),(int) (_labelmoney.getTextSize()));
// This centers the label using its measured width. For example, a 400 px bar and 100 px of text
// give left = 200 - 50 = 150.
_labelmoney.setLeft((int) (_moneybarpanel.getWidth()/(double)2-_dummy/(double)2));
_global._logcal(ba,"clsMain_tmpAct_Resume : TEXT_WECKER_DEAKTIVIERT");
 };
_global._logcal(ba,"clsMain_tmpAct_Resume : ShowSnooze");
_showsnooze();
_global._logcal(ba,"clsMain_tmpAct_Resume : ShowInfoFullInstalled");
_showinfofullinstalled();
_global._logcal(ba,"clsMain_tmpAct_Resume : Gezeichnet");
_global._addtolog(ba,"clsMain_tmpAct_Resume : Gezeichnet");
 };
 };
 };
 };
return "";
}
public String  _touch_event_tick() throws Exception{
// Timer tick that lets clicks through again after _dontclick blocked them.
_dontclick = __c.False;
return "";
}
public String  _tt_click() throws Exception{
return "";
}
@Override
public Object callSub(String s, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// No sub is handled here. The sender is stored and SubNotFound is always returned.
return BA.SubDelegator.SubNotFound;
}
public Bitmap screenShot(View view) {
// The view must already have a nonzero width and height, or createBitmap throws. ARGB_8888 uses 4
// bytes per pixel.
Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
view.draw(new Canvas(bitmap));
return bitmap;
}
public static class ResumableSub_ScrollNowToTargetDay extends BA.ResumableSub {
public ResumableSub_ScrollNowToTargetDay(clsmain parent) {
this.parent = parent;
}
clsmain parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case runs once and then moves state along. The code returns after Sleep(0) so that the
    // scroll happens on a later message loop pass, after pending layout is done. Scrolling
    // straight away could use a ScrollView that has not been measured yet.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.Sleep(ba,this,(int) (0));
this.state = 7;
return;
case 7:
this.state = 1;

case 1:
this.state = 6;
// A _scrollto of -1 means no scroll is pending. In that case the code skips straight to the reset.
if (parent._scrollto>-1) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
parent._scroll.setScrollPosition(parent._scrollto);
break;

case 6:
this.state = -1;
// The target is reset every time, so a later resume does not scroll to the same position again.
parent._scrollto = (int) (-1);
break;

            }
        }
    }
}
}
