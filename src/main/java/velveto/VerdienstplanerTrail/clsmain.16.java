package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _bgpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _moneybarpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _tmpact = null;
public anywheresoftware.b4a.objects.PanelWrapper _pansnooze = null;
public anywheresoftware.b4a.objects.PanelWrapper _panuser = null;
public anywheresoftware.b4a.objects.PanelWrapper _pan_blink_aftersearchdate = null;
public anywheresoftware.b4a.objects.PanelWrapper _panrequestwebsync_bg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butclock = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelmonth = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public velveto.VerdienstplanerTrail.global._strucswipe _swipe = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public anywheresoftware.b4a.objects.Timer _tim_blinkaftersearchdate = null;
public int _heightmonthviewweekdaynames = 0;
public boolean _showui = false;
public boolean _ischangedpansubtime = false;
public boolean _mydoevents = false;
public int _viewmode = 0;
public anywheresoftware.b4a.objects.collections.List _lstwochentageshort = null;
public anywheresoftware.b4a.objects.collections.List _blinklist = null;
public anywheresoftware.b4a.objects.Timer _timblink = null;
public boolean _bool_blinkaftersearchdate = false;
public int _int_countblinkaftersearchdate = 0;
public String _text_username = "";
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
public velveto.VerdienstplanerTrail.svcschichtwecker _svcschichtwecker = null;
public String  _showrequestforwebsync() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.PanelWrapper _panbg = null;
anywheresoftware.b4a.objects.PanelWrapper _panserver = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"");
_panbg = new anywheresoftware.b4a.objects.PanelWrapper();
_panbg.Initialize(ba,"RequestForWebSyncResult");
// Both option panels raise the same event and are told apart by their tags: "lokal" for this
// device and an empty string for WebSync.
_panbg.setTag((Object)("lokal"));
_panserver = new anywheresoftware.b4a.objects.PanelWrapper();
_panserver.Initialize(ba,"RequestForWebSyncResult");
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(ba,"");
// The full-screen background dims the screen with alpha 70 and receives its own events, separate
// from the option panels.
_panrequestwebsync_bg.Initialize(ba,"RequestForWebSyncBG");
_tmpact.AddView((android.view.View)(_panrequestwebsync_bg.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_panrequestwebsync_bg.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (70),(int) (0),(int) (0),(int) (0)));
// the panel starts below the screen and slides in at the end
_panrequestwebsync_bg.AddView((android.view.View)(_pan.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),ba));
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pan.AddView((android.view.View)(_lab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lab.setText(BA.ObjectToCharSequence("Wo sind die aktuellsten Daten gespeichert ?"));
_lab.setTextSize(_modlayout._getfontsizeratio(ba,"6"));
_lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lab.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),BA.ObjectToCharSequence(_lab.getText())));
_pan.AddView((android.view.View)(_panbg.getObject()),(int) (0),(int) (_lab.getTop()+_lab.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
// Initializing again creates a new label. The previous label stays in its parent, so one variable
// can build all three labels.
_lab.Initialize(ba,"");
_panbg.AddView((android.view.View)(_lab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lab.setText(BA.ObjectToCharSequence("Auf diesem Gerät"));
_lab.setTextSize(_modlayout._getfontsizeratio(ba,"7"));
_lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lab.setWidth(_getmeasurewidthsize(_lab.getText(),(int) (_lab.getTextSize()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba));
// The label is centered after its width has been set from the measured text plus 3% of the screen
// width.
_lab.setLeft((int) ((_panbg.getWidth()/(double)2)-(_lab.getWidth()/(double)2)));
_lab.setTop((int) ((_panbg.getHeight()/(double)2)-(_lab.getHeight()/(double)2)));
_lab.setTextColor(_modlayout._colblue);
_pan.AddView((android.view.View)(_panserver.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),_panbg.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_panserver.setTag((Object)(""));
_lab.Initialize(ba,"");
_panserver.AddView((android.view.View)(_lab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lab.setText(BA.ObjectToCharSequence("WebSync"));
_lab.setTextSize(_modlayout._getfontsizeratio(ba,"7"));
_lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lab.setWidth(_getmeasurewidthsize(_lab.getText(),(int) (_lab.getTextSize()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba));
_lab.setLeft((int) ((_panserver.getWidth()/(double)2)-(_lab.getWidth()/(double)2)));
_lab.setTop((int) ((_panserver.getHeight()/(double)2)-(_lab.getHeight()/(double)2)));
_lab.setTextColor(_modlayout._colblue);
// The option panel is enlarged after the label is centered, so the label stays in its upper part.
_panserver.setHeight((int) (_panserver.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba)));
// The slide ends with the panel's top at 100% minus the server option's height. That option is 8%
// + 8% = 16% of the screen after it was enlarged above, so the top lands at 84% and only the upper
// 16% of the 20%-high panel shows.
_pan.SetLayoutAnimated((int) (700),_pan.getLeft(),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_panserver.getHeight()),_pan.getWidth(),_pan.getHeight());
return "";
}
public String  _showsnooze() throws Exception{
// The snooze panel is moved above the money bar only when the UI is shown. It is made visible
// whenever snooze mode is on.
if (_svcschichtwecker._issnoozemode==anywheresoftware.b4a.keywords.Common.True) { 
if (_showui) { 
_pansnooze.setTop((int) (_moneybarpanel.getTop()-_pansnooze.getHeight()));};
_pansnooze.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_pansnooze.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public String  _showtutfastplan() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
velveto.VerdienstplanerTrail.clshelpscreen _clshelp = null;
velveto.VerdienstplanerTrail.clssql._strushowsettings _showsettings = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_clshelp = new velveto.VerdienstplanerTrail.clshelpscreen();
_pan.Initialize(ba,"tt");
_tmpact.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_clshelp._initialize(ba,_pan,_global._gettranslate(ba,"FastPlanHelp","TEXT_HEADER"));
// The help screen reports back to this object when it is closed.
_clshelp._resultcls = clsmain.this;
_clshelp._addpage("helpfastplan/1.png",_global._gettranslate(ba,"FastPlanHelp","TEXT_P1"));
_clshelp._addpage("helpfastplan/2.png",_global._gettranslate(ba,"FastPlanHelp","TEXT_P2"));
_clshelp._addpage("helpfastplan/3.png",_global._gettranslate(ba,"FastPlanHelp","TEXT_P3"));
_clshelp._addpage("helpfastplan/4.png",_global._gettranslate(ba,"FastPlanHelp","TEXT_P4"));
_clshelp._addpage("helpfastplan/5.png",_global._gettranslate(ba,"FastPlanHelp","TEXT_P5"));
_clshelp._show();
// remember that the tutorial has been shown
_showsettings = _global._mysql(ba)._getshowsettings();
_showsettings.TutFastPlan = anywheresoftware.b4a.keywords.Common.True;
_global._mysql(ba)._setshowsettings(_showsettings);
return "";
}
public String  _showusername() throws Exception{
String _username = "";
anywheresoftware.b4a.objects.LabelWrapper _laball = null;
_username = "";
// outside of development builds the name is hidden when disabled or in view mode 2
if (anywheresoftware.b4a.keywords.Common.False==_global._dbdevelop && (_global._mysql(ba)._getshowsettings().ShowUserName==anywheresoftware.b4a.keywords.Common.False || _viewmode==2)) { 
if (true) return "";
 };
_username = _global._getusercls(ba)._getusername();
_panuser.Initialize(ba,"");
_laball = new anywheresoftware.b4a.objects.LabelWrapper();
_laball.Initialize(ba,"");
_tmpact.AddView((android.view.View)(_panuser.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_panuser.AddView((android.view.View)(_laball.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_modlayout._flabstandard(ba,_laball,_text_username+" : "+_username);
// The panel takes the height the label got from the standard label setup.
_panuser.setHeight(_laball.getHeight());
_modlayout._setfontcolor(ba,_laball,"0110");
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panuser.getObject()))),"0001");
// shrink the visible content and put the user panel below it
if (_scroll.getVisible()) { 
_scroll.setHeight(_scroll.getHeight()-_panuser.getHeight());
_panuser.setTop(_scroll.getHeight()+_scroll.getTop());
 }else {
_bgpanel.setHeight(_bgpanel.getHeight()-_panuser.getHeight());
_panuser.setTop(_bgpanel.getHeight()+_bgpanel.getTop());
 };
return "";
}
public String  _showwochentagename(anywheresoftware.b4a.objects.PanelWrapper _pan_monthname) throws Exception{
int _x = 0;
int _y = 0;
anywheresoftware.b4a.BA.IterableList group3;
int index3;
int groupLen3;
Object _value = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
_x = 0;
_y = 0;
// The first weekday starts at 5% of the screen width. Each following weekday is one seventh of the
// panel width further right.
_x = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba);
_y = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),ba);
group3 = _lstwochentageshort;
index3 = 0;
groupLen3 = group3.getSize();
while (index3 < groupLen3) {
_value = group3.Get(index3);
index3++;
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab = _getlabelfrompool("");
_lab.setText(BA.ObjectToCharSequence(_value));
_modlayout._setfontsize(ba,_lab,"0003");
_modlayout._setfontcolor(ba,_lab,"0130");
_pan_monthname.AddView((android.view.View)(_lab.getObject()),_x,_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lab.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),BA.ObjectToCharSequence(_lab.getText())));
// one column per weekday
_x = (int) (_x+(_pan_monthname.getWidth()/(double)7));
// After the loop this holds the bottom edge of the last weekday label, which is the height of the
// weekday row. It stays unchanged if the list is empty.
_heightmonthviewweekdaynames = (int) (_lab.getTop()+_lab.getHeight());
 }
;
return "";
}
public String  _startblinkprocess() throws Exception{
if (_blinklist.getSize()==0) { 
if (true) return "";};
// Any running blink timer is stopped before it is set up again, so two ticks never run at once. An
// empty list starts nothing.
if (_timblink.IsInitialized()) { 
_timblink.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
_timblink.Initialize(ba,"TimBlink",(long) (100));
_timblink.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _subitemchanged_changed() throws Exception{
// The change flag is set before the image is loaded, so a failed image load still marks the item
// as changed. The failure is only logged.
_ischangedpansubtime = anywheresoftware.b4a.keywords.Common.True;
try {
_butclock.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"clockclick.png").getObject()));
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("833423365",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
public String  _swipescreen(boolean _tr) throws Exception{
velveto.VerdienstplanerTrail.global._strudate _my_date = null;
velveto.VerdienstplanerTrail.global._strudate _my_newdate = null;
int _month = 0;
int _year = 0;
// The current month is kept before it changes, so the month view can animate from the old month to
// the new one.
_my_date = new velveto.VerdienstplanerTrail.global._strudate();
_my_newdate = new velveto.VerdienstplanerTrail.global._strudate();
_month = 0;
_year = 0;
_month = _global._date.MonthID;
_year = _global._date.Year;
_my_date.Initialize();
_my_date.MonthID = _month;
_my_date.Year = _year;
// ignore swipes while one is still being processed
if (_mydoevents==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
_mydoevents = anywheresoftware.b4a.keywords.Common.True;
// True steps one month back, and January wraps to December of the previous year. False steps
// forward, and December wraps to January of the next year.
if (_tr==anywheresoftware.b4a.keywords.Common.True) { 
if (_month>1) { 
_month = (int) (_month-1);
 }else {
_month = (int) (12);
_year = (int) (_year-1);
 };
 };
if (_tr==anywheresoftware.b4a.keywords.Common.False) { 
if (_month<12) { 
_month = (int) (_month+1);
 }else {
_month = (int) (1);
_year = (int) (_year+1);
 };
 };
_global._setnewdate(ba,_month,_year);
_labelmonth.setText(BA.ObjectToCharSequence(_global._date.MonthString+" "+BA.NumberToString(_global._date.Year)));
_my_newdate.Initialize();
_my_newdate.MonthID = _month;
_my_newdate.Year = _year;
// Only view mode 1 animates between months. Other modes rebuild the panels for the new month.
if (_viewmode==1) { 
_movemonth(_tr,_my_date,_my_newdate);
 }else {
_addpanels(_year,_month);
 };
_mydoevents = anywheresoftware.b4a.keywords.Common.False;
// Clearing the swipe state lets the next gesture be recognized from scratch.
_swipe.Act = anywheresoftware.b4a.keywords.Common.False;
_swipe.Touch = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _test_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
// The event sender must be a panel. That panel removes itself from its parent.
_panel.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_panel.RemoveView();
return "";
}
public String  _tim_blinkaftersearchdate_tick() throws Exception{
try {
// Four ticks alternate the panel between shown and hidden twice. The fifth tick stops the timer
// and removes the panel.
if (_int_countblinkaftersearchdate==4) { 
_tim_blinkaftersearchdate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_pan_blink_aftersearchdate.IsInitialized()) { 
_pan_blink_aftersearchdate.RemoveView();
 };
 }else {
_int_countblinkaftersearchdate = (int) (_int_countblinkaftersearchdate+1);
if (_bool_blinkaftersearchdate) { 
_bool_blinkaftersearchdate = anywheresoftware.b4a.keywords.Common.False;
if (_pan_blink_aftersearchdate.IsInitialized()) { 
_pan_blink_aftersearchdate.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
_bool_blinkaftersearchdate = anywheresoftware.b4a.keywords.Common.True;
if (_pan_blink_aftersearchdate.IsInitialized()) { 
_pan_blink_aftersearchdate.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
 } 
       catch (Exception e15) {
			// Any error stops the blinking so the tick does not keep failing every interval.
			ba.setLastException(e15);
_tim_blinkaftersearchdate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public String  _timblink_tick() throws Exception{
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
Object _value = null;
String[] _data = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _min = 0;
String _plusminus = "";
String _changevalue = "";
int[] _cols = null;
int _newcol = 0;
int _addcol = 0;
_min = 0;
_plusminus = "";
_changevalue = "";
group1 = _blinklist;
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_value = group1.Get(index1);
index1++;
_data = new String[(int) (0)];
java.util.Arrays.fill(_data,"");
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
// the tag holds "step level,direction,color"
if ((_value) instanceof android.view.ViewGroup) { 
_pan.setObject((android.view.ViewGroup)(_value));
_data = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_pan.getTag()));
_changevalue = _data[(int) (2)];
 }else {
_changevalue = "";
 };
if ((_value) instanceof android.widget.TextView) { 
_lab.setObject((android.widget.TextView)(_value));
_data = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_lab.getTag()));
_changevalue = BA.NumberToString(_lab.getTextColor());
 };
// The tag must hold at least the step level and direction. A level other than 1, 2 or 3 leaves the
// step at 0, so that view never changes.
_min = (int)(Double.parseDouble(_data[(int) (0)]));
// The first entry of the returned array is used as the alpha value and the next three as the color
// channels.
_cols = _modlayout._transcol2(ba,(int)(Double.parseDouble(_changevalue)));
_newcol = 0;
_newcol = _cols[(int) (0)];
_addcol = 0;
_plusminus = _data[(int) (1)];
switch (_min) {
case 1: {
_addcol = (int) (20);
 break; }
case 2: {
_addcol = (int) (50);
 break; }
case 3: {
_addcol = (int) (100);
 break; }
}
;
// fade the alpha value and turn around at the limits
switch (BA.switchObjectToInt(_plusminus,"-","+")) {
case 0: {
_newcol = (int) (_newcol-_addcol);
if (_newcol<=0) { 
_newcol = (int) (0);
_plusminus = "+";
 };
 break; }
case 1: {
_newcol = (int) (_newcol+_addcol);
if (_newcol>=255) { 
_newcol = (int) (255);
_plusminus = "-";
 };
 break; }
}
;
if (_pan.IsInitialized()) { 
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_newcol,_cols[(int) (1)],_cols[(int) (2)],_cols[(int) (3)]));
// The tag is written back with the new direction and color so the next tick continues the fade
// from here.
_pan.setTag((Object)(BA.NumberToString(_min)+","+_plusminus+","+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_newcol,_cols[(int) (1)],_cols[(int) (2)],_cols[(int) (3)]))));
 };
if (_lab.IsInitialized()) { 
_lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_newcol,_cols[(int) (1)],_cols[(int) (2)],_cols[(int) (3)]));
_lab.setTag((Object)(BA.NumberToString(_min)+","+_plusminus+","+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_newcol,_cols[(int) (1)],_cols[(int) (2)],_cols[(int) (3)]))));
 };
 }
;
return "";
}
}
