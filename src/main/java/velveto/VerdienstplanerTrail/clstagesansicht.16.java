package velveto.VerdienstplanerTrail;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public Common __c = null;
public String  _tag_des_monats = "";
public PanelWrapper _bg = null;
public PanelWrapper _butagenda = null;
public PanelWrapper _panrequest = null;
public PanelWrapper _paneventalarm = null;
public clsinterface _dnask = null;
public clsinterface _txtremindertime = null;
public global._strucswipe _swipe = null;
public boolean  _dontclick = false;
public CanvasWrapper _can = null;
public ScrollViewWrapper _scroll = null;
public clsshiftadministration _clsshiftadmin = null;
public String  _text_termin = "";
public String  _text_vorlage_termin = "";
public String  _text_schicht = "";
public String  _text_schicht_direkt = "";
public String  _text_abbrechen = "";
public int  _color_clicked = 0;
public int  _heighttoppanel = 0;
public int  _mytop = 0;
public String  _lastheader = "";
public int  _actwidth = 0;
public List _lstmenupanel = null;
public String  _showname = "";
public String  _item_reminder_alarm = "";
public int  _item_reminder_days = 0;
public String  _item_reminder_time = "";
public boolean  _boolalarmaktiv = false;
public boolean  _chkisweckeractiv = false;
public String  _tmpweckerzeit = "";
public boolean  _wecker_isweckershift = false;
public boolean  _wecker_tagesalarm_wurde_gesetzt = false;
public List _lstpanmarkbg = null;
public PanelWrapper _panagendamarked = null;
public clssqlex._strucdayentry _temp_shift = null;
public List _lsttmpregeln = null;
public List _lstdaysbefore = null;
public clsxtraday _rules = null;
public PanelWrapper _thisact = null;
public global _global = null;
public dateutils _dateutils = null;
public modlayout _modlayout = null;
public odayrulesoverview _odayrulesoverview = null;
public olayoutedit _olayoutedit = null;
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
if (_action==1) { 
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
if (_action==1) { 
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
// 0 is down, 1 is up and 2 is move. A move to the right of at least 20% of the screen width closes
// the view.
switch (BA.switchObjectToInt(_action,0,1,2)) {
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
if (_action==1) { 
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
// which becomes "06:45". A lead time larger than the start minutes gives a negative difference and
// a negative hour.
_diff = (long) ((long) (Double.parseDouble(_w[(int) (1)])+Double.parseDouble(_w[(int) (0)])*60)-Double.parseDouble(_q.WeckzeitValue));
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
}
