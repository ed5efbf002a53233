package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    	
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _datebarpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pansubtime = null;
public anywheresoftware.b4a.objects.PanelWrapper _tmpact = null;
public anywheresoftware.b4a.objects.PanelWrapper _panshadow = null;
public anywheresoftware.b4a.objects.PanelWrapper _panrightrand = null;
public anywheresoftware.b4a.objects.PanelWrapper _menupanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _menupanelview = null;
public anywheresoftware.b4a.objects.PanelWrapper _panfastchoose = null;
public anywheresoftware.b4a.objects.PanelWrapper _panuser = null;
public anywheresoftware.b4a.objects.PanelWrapper _paninfotouch = null;
public anywheresoftware.b4a.objects.PanelWrapper _panrequestwebsync_bg = null;
public clsinterface _subtimestart = null;
public clsinterface _subtimeend = null;
public clsinterface _panswitch = null;
public clstagesansicht _clss = null;
public anywheresoftware.b4a.objects.ButtonWrapper _newmenu = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public clssql._struweckersettings _wecker = null;
public clsalarm _alarm = null;
public clslayout _clspaninfo = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public _strfastplan _myfastplan = null;
public int _this_day = 0;
public int _toptoday = 0;
public int _last_panelmonthsub_pool_id = 0;
public int _last_label_pool_id = 0;
public int _last_button_pool_id = 0;
public int _last_pantouch_pool_id = 0;
public int _wochen = 0;
public int _mytop = 0;
public int _actpansubitem = 0;
public anywheresoftware.b4a.objects.collections.List _arr = null;
public anywheresoftware.b4a.objects.collections.List _tmplistweckernames = null;
public anywheresoftware.b4a.objects.collections.List _lstlblfastchange = null;
public boolean _ischangedpansubtime = false;
public boolean _isshowpansubtime = false;
public boolean _istoppansubtime = false;
public boolean _showresultfromshiftchoose = false;
public String _fastedit_entrys = "";
public int _viewmode = 0;
public boolean _showminipanel = false;
public int _pointofpress = 0;
public boolean _dont_start_menu = false;
public anywheresoftware.b4a.objects.collections.List _blinklist = null;
public boolean _ismovemonthincalendar = false;
public anywheresoftware.b4a.objects.collections.List _lstprefetched = null;
public String _text_löschen = "";
public String _text_arbeitsbegin = "";
public String _text_schichtende = "";
public String _text_schichtzeiten = "";
public main _main = null;
public global _global = null;
public dateutils _dateutils = null;
public modlayout _modlayout = null;

public int  _paintshifttime(String _startzeit,String _endezeit,int _top) throws Exception{
int _fieldheight = 0;
int _breite = 0;
int _abstand = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblstart = null;
anywheresoftware.b4a.objects.LabelWrapper _lblende = null;
clsinterface _sub_pan = null;
int _bottomspace = 0;
int _gap = 0;
int _topvalue = 0;
int _measuredwidth = 0;
int _bottom = 0;
_fieldheight = _modlayout._defaultvaluefieldheight(ba);
_breite = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba);
_abstand = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba);
_lblstart = new anywheresoftware.b4a.objects.LabelWrapper();
_lblende = new anywheresoftware.b4a.objects.LabelWrapper();
_sub_pan = new clsinterface();
_sub_pan._initialize(ba,"Main","panSubTime");
// spacings scaled by the tablet ratio of the layout
_bottomspace = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba)*Double.parseDouble(_modlayout._layout.TabletRatio));
_gap = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)*Double.parseDouble(_modlayout._layout.TabletRatio));
_pansubtime.AddView(_sub_pan._createheaderline().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_sub_pan._setvalue(_text_schichtzeiten);
_sub_pan._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Times start one gap below the header line. The header's height is fixed later, once the bottom
// of the fields is known.
_topvalue = (int) (_sub_pan._gettop()+_sub_pan._getheight()+_gap);
_lblstart.Initialize(ba,"");
_pansubtime.AddView(_lblstart.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),_topvalue,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lblstart.setText(BA.ObjectToCharSequence(_text_arbeitsbegin));
_lblstart.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_modlayout._setfontsize(ba,_lblstart,_modlayout._consttextsizefastplanningtext);
// The height is measured before the value field is placed, because the field's top is the
// caption's bottom.
_lblstart.setHeight(_strutil.MeasureMultilineTextHeight(_lblstart.getObject(),BA.ObjectToCharSequence(_lblstart.getText())));
_subtimestart._initialize(ba,"Main","SubItemChanged");
_pansubtime.AddView(_subtimestart._createvaluefield().getObject(),_lblstart.getLeft(),(int) (_lblstart.getTop()+_lblstart.getHeight()),_breite,_fieldheight);
_subtimestart._setmode(_subtimestart._mode_time);
_subtimestart._setvalue(_startzeit);
// The caption width is measured only after the field has been placed at the caption's original
// left. Narrowing the caption first would not move the field.
_measuredwidth = _getmeasurewidthsize(_lblstart.getText(),(int) (_lblstart.getTextSize()));
_lblstart.setWidth((int) (_measuredwidth+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
// center the caption above its value field
_lblstart.setLeft((int) (_breite/(double)2-_lblstart.getWidth()/(double)2+_lblstart.getLeft()));
_subtimeend._initialize(ba,"Main","SubItemChanged");
// The end field sits one abstand to the right of the start field, on the same row.
_pansubtime.AddView(_subtimeend._createvaluefield().getObject(),(int) (_subtimestart._getleft()+_subtimestart._getwidth()+_abstand),_subtimestart._gettop(),_breite,_fieldheight);
_subtimeend._setmode(_subtimeend._mode_time);
_subtimeend._setvalue(_endezeit);
_bottom = (int) (_subtimeend._gettop()+_subtimeend._getheight());
_lblende.Initialize(ba,"");
_pansubtime.AddView(_lblende.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),_lblstart.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lblende.setText(BA.ObjectToCharSequence(_text_schichtende));
_lblende.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_modlayout._setfontsize(ba,_lblende,_modlayout._consttextsizefastplanningtext);
_measuredwidth = _getmeasurewidthsize(_lblende.getText(),(int) (_lblende.getTextSize()));
_lblende.setWidth((int) (_measuredwidth+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
// Centered on the end field rather than on its own initial left, because the caption was added at
// a fixed 50 % position.
_lblende.setLeft((int) (_breite/(double)2-_lblende.getWidth()/(double)2+_subtimeend._getleft()));
// The header panel is stretched down to just past the time fields, so it frames the whole block.
_sub_pan._setheight((int) (_bottom-_sub_pan._gettop()+_gap));
// Returns the next free top for the caller: the field bottom plus the bottom spacing.
return (int) (_bottom+_bottomspace);
}
public String  _painttimemenu() throws Exception{
int[] _colors = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
clsschicht._struschichtzeititem _item = null;
int _top = 0;
String[] _parts = null;
String[] _zeiten = null;
_colors = new int[(int) (2)];
_colors[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (105),(int) (176),(int) (205));
_colors[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (125),(int) (196),(int) (225));
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colors);
_gd.setCornerRadius((float) (0));
_item = new clsschicht._struschichtzeititem();
_item.Initialize();
_top = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),ba);
if (_pansubtime.IsInitialized()) { 
_pansubtime.RemoveView();};
_pansubtime.Initialize(ba,"panSubTime");
// Any earlier panSubTime is detached first and then rebuilt, so repeated calls replace the panel
// instead of stacking copies. It sits directly below panFastChoose.
_tmpact.AddView(_pansubtime.getObject(),(int) (0),_panfastchoose.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),ba));
_pansubtime.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pansubtime.setBackground(_gd.getObject());
if (_showresultfromshiftchoose) { 
// entry format: <name>¶<start>-<end>¶<pause>
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("\\¶",_fastedit_entrys);
_zeiten = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_parts[(int) (1)]);
_item.Startzeit = _zeiten[(int) (0)];
_item.Endezeit = _zeiten[(int) (1)];
_item.Pausezeit = _parts[(int) (2)];
// The flag is used once only, so the next repaint reads the shift times from the database again.
_showresultfromshiftchoose = anywheresoftware.b4a.keywords.Common.False;
 }else {
// This uses the stored time item at index actPanSubItem for the shift shown on panSwitch. The
// index must exist in lstZeiten.
_item = (clsschicht._struschichtzeititem)(_global._mysql(ba)._getschichtzeiten(_global._getoriginalshiftname(ba,_panswitch._gettext())).lstZeiten.Get(_actpansubitem));
 };
_top = _paintshifttime(_item.Startzeit,_item.Endezeit,_top);
_top = (int) (_top+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
// A pause value without "-" is treated as the old format and converted using the shift's start-end
// range before it is painted.
if (_item.Pausezeit.indexOf("-")==-1) { 
_item.Pausezeit = _global._convertoldpausetonew(ba,_item.Startzeit+"-"+_item.Endezeit,_item.Pausezeit);
 };
_top = _paintpausetime(_item.Pausezeit,_top);
// Day rules are painted only when the panel is not in shift-alarm mode.
if (_main._isschichtwecker==anywheresoftware.b4a.keywords.Common.False) { 
_top = _paintdayrules(_top);};
// The panel height is the accumulated bottom of everything painted, so it grows with its content.
_pansubtime.setHeight(_top);
return "";
}
public String  _panfastchoose_click() throws Exception{
return "";
}
public String  _paninfotouch_click() throws Exception{
_paninfotouch.RemoveView();
return "";
}
public void  _panmonth_touch(int _action,float _x,float _y) throws Exception{
ResumableSub_panMonth_Touch rsub = new ResumableSub_panMonth_Touch(this,_action,_x,_y);
rsub.resume(ba, null);
}
public String  _panrightrand_touch(int _action,float _x,float _y) throws Exception{
if (_checkpreview()) { 
if (true) return "";};
// action 0 = down, 2 = move, 1 = up
if (_action==0) { 
_panrightrand.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba));
_dont_start_menu = anywheresoftware.b4a.keywords.Common.False;
 }else if(_action==2) { 
if (_dont_start_menu) { 
if (true) return "";};
// The menu opens only after the finger has moved into the left quarter of the screen width. The
// panel then snaps back to its narrow edge position.
if (_x<=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),ba)) { 
_panrightrand.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)*Double.parseDouble(_modlayout._layout.TabletRatio))));
// Remembers the vertical touch position for the menu that is about to open.
_pointofpress = (int) (_y);
_newmenu_click();
_dont_start_menu = anywheresoftware.b4a.keywords.Common.True;
if (true) return "";
 };
 }else if(_action==1) { 
_dont_start_menu = anywheresoftware.b4a.keywords.Common.False;
_panrightrand.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)*Double.parseDouble(_modlayout._layout.TabletRatio))));
 };
return "";
}
public String  _panshadow_click() throws Exception{
_newmenu_click();
return "";
}
public String  _pansubtime_click() throws Exception{
// Toggles the panel between being docked at the screen bottom and sitting directly under the date
// bar.
if (_istoppansubtime) { 
_pansubtime.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_pansubtime.getHeight()));
_istoppansubtime = anywheresoftware.b4a.keywords.Common.False;
 }else {
_pansubtime.setTop(_datebarpanel.getHeight());
_istoppansubtime = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public String  _panswitch_changed() throws Exception{
// Does nothing until the time panel has been built at least once.
if (_pansubtime.IsInitialized()) { 
_ischangedpansubtime = anywheresoftware.b4a.keywords.Common.False;
// Switching shifts always restarts at the first time entry and discards unsaved edits.
_actpansubitem = (int) (0);
_resetfastauswahl();
if (_isshowpansubtime) { 
// No time menu is painted when the delete entry is selected.
if ((_panswitch._gettext()).equals(_text_löschen) == false) { 
_painttimemenu();
 };
 };
 };
return "";
}
public String  _pantoday_click() throws Exception{
clslayout _dummy = null;
if (_checkpreview()) { 
if (true) return "";};
// While the day view is open, the tap only closes it and does not toggle the menu.
if (_clss.IsInitialized() && _clss._is_visible) { 
_clss._close();
if (true) return "";};
_menupanel.Initialize(ba,"MenuPanelEmpty");
_dummy = new clslayout();
_dummy._initialize(ba);
_panshadow.RemoveAllViews();
// The empty menu panel is placed just below the newMenu button, at 60 % of the width and 50 % of
// the height, but it stays hidden.
_panshadow.AddView(_menupanel.getObject(),(int) (0),(int) (_newmenu.getTop()+_newmenu.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba));
_menupanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Each tap flips the mini menu between shown and hidden, and showMiniPanel tracks the current
// state.
if (_showminipanel==anywheresoftware.b4a.keywords.Common.False) { 
_panshadow.BringToFront();
_createmenuview();
_menupanelview.setVisible(anywheresoftware.b4a.keywords.Common.True);
_showminipanel = anywheresoftware.b4a.keywords.Common.True;
_panshadow.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_menupanelview.setVisible(anywheresoftware.b4a.keywords.Common.False);
_showminipanel = anywheresoftware.b4a.keywords.Common.False;
_panshadow.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public String  _pdf_close() throws Exception{
_showhidecontrols(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public void  _prefetch() throws Exception{
ResumableSub_Prefetch rsub = new ResumableSub_Prefetch(this);
rsub.resume(ba, null);
}
public String  _prefetchcleardouble() throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
anywheresoftware.b4a.objects.collections.List _test = null;
int _i = 0;
global._strprefmonth _m = null;
String _s = "";
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.Initialize();
_test = new anywheresoftware.b4a.objects.collections.List();
_test.Initialize();
// keep only the first prefetched panel per month and year
{
final int step = 1;
final int limit = (int) (_lstprefetched.getSize()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
_m = (global._strprefmonth)(_lstprefetched.Get(_i));
// The key is the formatted month plus the year, so the same month in different years is kept.
_s = _format(_m.Monat)+"-"+BA.NumberToString(_m.Jahr);
if (_test.IndexOf((Object)(_s))==-1) { 
_test.Add((Object)(_s));
_mylist.Add((Object)(_m));
 }else {
// Duplicates are taken off their parent view as well as out of the list, so no orphan panel stays
// on screen.
_m.PanBG.RemoveView();
 };
 }
};
if (_lstprefetched.getSize()!=_mylist.getSize()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("832505869","Cleared Prefetches",0);
 };
// The list is replaced rather than edited in place, so the loop above never sees its own removals.
_lstprefetched = _mylist;
return "";
}
public void  _prefetchmonthview(int _panmonthindex,int _jahr,boolean _now) throws Exception{
ResumableSub_PrefetchMonthView rsub = new ResumableSub_PrefetchMonthView(this,_panmonthindex,_jahr,_now);
rsub.resume(ba, null);
}
public String  _prepareaddpanels() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
// When moving between calendar months with the alarm already set up, the alarm and alarm-settings
// reload is skipped once and the flag is consumed.
if (_ismovemonthincalendar && _alarm.IsInitialized()) { 
_ismovemonthincalendar = anywheresoftware.b4a.keywords.Common.False;
 }else {
// Each part is loaded only if it has not been loaded yet.
if (_alarm.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_alarm._initialize(ba);};
if (_wecker.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
_wecker = _global._mysql(ba)._getweckersettings();};
_alarm._month = _global._date.MonthID;
_alarm._year = _global._date.Year;
if (_tmplistweckernames.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_tmplistweckernames = _alarm._gettypeactalarmnames();};
 };
_clspaninfo._infopanel_newcalculate();
// A MonthID of 0 is treated as January before the weeks are counted.
if (_global._date.MonthID==0) { 
_global._date.MonthID = (int) (1);};
_wochen = _dateutils._getweeksinmonth(ba,_global._date.MonthID,_global._date.Year);
if (_myfastplan.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
_myfastplan.Initialize();};
// The fast-plan lists are emptied on every call, even when the structure already exists.
_myfastplan.lstIDsActive.Initialize();
_myfastplan.lstItems.Initialize();
_arr.Clear();
_blinklist.Initialize();
// Pool counters restart from zero except in view mode 1, where the existing pool positions are
// kept.
if (_viewmode!=1) { 
_last_panelmonthsub_pool_id = (int) (0);
_last_pantouch_pool_id = (int) (0);
_last_label_pool_id = (int) (0);
_last_button_pool_id = (int) (0);
 };
_mytop = (int) (0);
_this_day = (int) (0);
_toptoday = (int) (0);
// A failing removal of PanUser is only logged, so the rebuild continues.
try {
if (_panuser.IsInitialized()) { 
_panuser.RemoveView();};
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("832833589","PanUser failure",0);
 };
_modlayout._layout.FieldHeight = _modlayout._defaultfieldheightlist(ba);
_scroll.getPanel().RemoveAllViews();
{
// Each fast-change label is detached from its parent. Failures are logged per label, and the list
// is then cleared.
final anywheresoftware.b4a.BA.IterableList group = _lstlblfastchange;
final int groupLen = group.getSize()
;int index = 0;
;
for (; index < groupLen;index++){
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(group.Get(index)));
try {
_lbl.RemoveView();
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("832833604","Fehler lblFastChange",0);
 };
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_l, (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Null));
 }
};
_lstlblfastchange.Clear();
return "";
}
public String  _requestforwebsyncbg_click() throws Exception{
return "";
}
public String  _requestforwebsyncresult_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_p, (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// Both sync values are set before Main's result sub is called, so that sub reads the choice.
_main._restart_sync_after_choose = anywheresoftware.b4a.keywords.Common.True;
// The panel tag selects the sync choice: "lokal" gives 0, and any other tag gives 1.
if ((_p.getTag()).equals((Object)("lokal"))) { 
_main._restart_sync_after_choose_value = (int) (0);
 }else {
_main._restart_sync_after_choose_value = (int) (1);
 };
_panrequestwebsync_bg.RemoveView();
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_main.getObject()),"ShowRequestWindowForWebSyncChooseActData_Result");
return "";
}
}
