/*
 * Shows a two-level or one-level help menu inside a host panel: menu names become tappable rows in
 * a scroll view, and picking an entry slides in either a submenu or a help page built from tagged
 * content strings. The order of use is _initialize with the host panel, then _addmenu, then _show;
 * _skalieren, run by _show, must set the ratios and font sizes before anything is painted. State
 * is shared through fields: _posmenu (0 for the main list, 1 for a submenu), the row lists
 * _lstpanels and _lstsubpanels, the content list _lstactshowtext and the running y cursor
 * _myhelptop. Row touches go through _panclick_touch into _clicked, which picks the next view.
 * Three timers animate the view: _timcol fades a pressed row, _timmove slides the rows sideways
 * and _timhelp slides the help page.
 */
package b4a.libHelpView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Event handlers such as panClick_Touch, timMove_Tick or Link_Click are reached by the event name
 * given when each view or timer is initialized, matched to the lower-case method names below.
 */
public class clshelpview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance: the first instance to initialize loads the method
     * table by reflection, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA context only once per instance. In shell mode it raises CREATE and returns
     * early; otherwise it raises class_globals, which resets every field, so calling _initialize
     * again discards all menu and view state.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.libHelpView.clshelpview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "b4a.libHelpView.clshelpview", ba);
                return;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Host panel passed to _initialize; the scroll view, the help header, the enlarged picture overlay
 * and the measuring panel are all added to it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mybg = null;
/**
 * Header bar with the back arrow shown above a help page. It is recreated on each
 * _showpanelhelper, and its clicks arrive as bgHelp events.
 */
public anywheresoftware.b4a.objects.PanelWrapper _bgfirst = null;
public anywheresoftware.b4a.objects.Timer _timcol = null;
public anywheresoftware.b4a.objects.Timer _timhelp = null;
public anywheresoftware.b4a.objects.Timer _timmove = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Set by _addmenu; while false, _show paints nothing.
 */
public boolean _isreadyforshow = false;
/**
 * Menu tree. If element 0 of its _lstobj is an objsubmenu, every element is treated as an
 * objsubmenu (two levels); otherwise every element is treated as an objshowtext (one level).
 */
public b4a.libHelpView.objmenu _menuitem = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
/**
 * Row whose colour the fade timer is changing; it is replaced by an uninitialized wrapper once the
 * fade is reset.
 */
public anywheresoftware.b4a.objects.PanelWrapper _actpanelcolor = null;
/**
 * Help page panel, placed inside the scroll view's inner panel; _paintall adds every content view
 * to it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _bghelp = null;
/**
 * Row views of the main menu, in order; each row's tag equals its index in this list.
 */
public anywheresoftware.b4a.objects.collections.List _lstpanels = null;
/**
 * Row views of the open submenu; index 0 is the back row, and each tag equals its index here.
 */
public anywheresoftware.b4a.objects.collections.List _lstsubpanels = null;
public int _colpanel = 0;
public int _coltext = 0;
public int _colline = 0;
/**
 * Row height, set by _skalieren as 8% (portrait) or 12% (landscape) of the screen height times
 * _tabletratio.
 */
public int _minheight = 0;
/**
 * Layout cursor for rows: _mytop is the y position of the next row, _myleft its x position and
 * _mywidth its width.
 */
public int _mytop = 0;
public int _myleft = 0;
public int _mywidth = 0;
public boolean _is_tablet = false;
/**
 * Ratios are kept as strings and turned into numbers with Double.parseDouble wherever they are
 * used.
 */
public String _ratio = "";
public String _tabletratio = "";
public int _standardfontsize = 0;
public int _font_menu = 0;
public int _font_menu_small = 0;
/**
 * Current colour of the fading row, held as a long and rebuilt on every fade tick.
 */
public long _timchangeis = 0L;
public long _ticks = 0L;
public long _tickscount = 0L;
/**
 * Per-tick red, green and blue decrements of the fade, kept as number strings.
 */
public String _timr = "";
public String _timg = "";
public String _timb = "";
/**
 * Index of the row that received the touch-down, as a string; a touch-up only fires _clicked when
 * it matches.
 */
public String _tmpclickedpanel = "";
/**
 * Direction for both slide timers: true moves views left, false moves them right.
 */
public boolean _timrighttoleft = false;
public int _timmovestep = 0;
public boolean _ismousedown = false;
/**
 * 0 while the main menu is shown, 1 while a submenu is shown; it decides what _clicked does with a
 * row index.
 */
public int _posmenu = 0;
public boolean _issubmenu = false;
/**
 * Index into _menuitem._lstobj of the chosen submenu, or of the chosen text in a one-level menu.
 */
public int _submenuid = 0;
public int _showtextid = 0;
/**
 * Content list that _paintall renders; each element is a string starting with a 7-character
 * marker.
 */
public anywheresoftware.b4a.objects.collections.List _lstactshowtext = null;
/**
 * Running y position in _bghelp where the next content view is placed; each paint method advances
 * it.
 */
public int _myhelptop = 0;
/**
 * Vertical gap put before content items; it starts at 1% of the screen height and is rescaled by
 * _skalieren.
 */
public int _absatzhöhe = 0;
/**
 * _jumpto holds the content list of a deep-link target, and _oldlist the list to go back to from
 * it.
 */
public anywheresoftware.b4a.objects.collections.List _jumpto = null;
public anywheresoftware.b4a.objects.collections.List _oldlist = null;
/**
 * True while a deep-link target is shown, so a click on the header returns to the previous content
 * instead of closing the page.
 */
public boolean _deeplinkclick = false;
public boolean _ishelpviewshown = false;
public boolean _issubmenushown = false;
public boolean _ishided = false;
/**
 * Handler for labels made by _painttargetactivity; the label's tag holds the target given in the
 * %%act%% entry and is passed to StartActivity.
 */
public String  _act_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(__c.Sender(ba)));
__c.StartActivity(ba,(Object)(_lb.getTag()));
return "";
}
/**
 * Keeps the menu object and marks the view ready; it must be called before _show.
 */
public String  _addmenu(b4a.libHelpView.objmenu _mnitems) throws Exception{
_isreadyforshow = __c.True;
_menuitem = _mnitems;
return "";
}
/**
 * Header click. Inside a deep-link target it restores the earlier content through code 998;
 * otherwise it slides the help page out to the right.
 */
public String  _bghelp_click() throws Exception{
if (_deeplinkclick) { 
_clicked((int) (998));
 }else {
_timrighttoleft = __c.True;
_starttimerhelp();
 };
return "";
}
/**
 * Runs from innerInitialize and sets every field back to a fresh object or a zero value.
 */
public String  _class_globals() throws Exception{
_mybg = new anywheresoftware.b4a.objects.PanelWrapper();
_bgfirst = new anywheresoftware.b4a.objects.PanelWrapper();
_timcol = new anywheresoftware.b4a.objects.Timer();
_timhelp = new anywheresoftware.b4a.objects.Timer();
_timmove = new anywheresoftware.b4a.objects.Timer();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_isreadyforshow = false;
_menuitem = new b4a.libHelpView.objmenu();
_strutil = new anywheresoftware.b4a.objects.StringUtils();
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_actpanelcolor = new anywheresoftware.b4a.objects.PanelWrapper();
_bghelp = new anywheresoftware.b4a.objects.PanelWrapper();
_lstpanels = new anywheresoftware.b4a.objects.collections.List();
_lstsubpanels = new anywheresoftware.b4a.objects.collections.List();
_colpanel = 0;
_coltext = 0;
_colline = 0;
_minheight = 0;
_mytop = 0;
_myleft = 0;
_mywidth = 0;
_is_tablet = false;
_ratio = "";
_tabletratio = "";
_standardfontsize = 0;
_font_menu = 0;
_font_menu_small = 0;
_timchangeis = 0L;
_ticks = 0L;
_tickscount = 0L;
_timr = "";
_timg = "";
_timb = "";
_tmpclickedpanel = "";
_timrighttoleft = false;
_timmovestep = 0;
_ismousedown = false;
_posmenu = 0;
_issubmenu = false;
_submenuid = 0;
_showtextid = 0;
_lstactshowtext = new anywheresoftware.b4a.objects.collections.List();
_myhelptop = 0;
_absatzhöhe = __c.PerYToCurrent((float) (1),ba);
_jumpto = new anywheresoftware.b4a.objects.collections.List();
_oldlist = new anywheresoftware.b4a.objects.collections.List();
_deeplinkclick = false;
_ishelpviewshown = false;
_issubmenushown = false;
_ishided = false;
return "";
}
/**
 * Codes 999 and 998 come from deep-link handling; any other id is a row index. Example for a
 * two-level menu: tapping main row 2 sets _posmenu to 1 and _submenuid to 2, and _show paints that
 * submenu. Tapping submenu row 3 then shows the entry at index 2 of submenu 2.
 */
public String  _clicked(int _id) throws Exception{
// 999 opens a deep link target, 998 returns from it
if (_id==999) { 
// The current list is saved first so that code 998 can bring it back.
_oldlist = _lstactshowtext;
_lstactshowtext = _jumpto;
// The page is cleared and repainted in place, with no slide animation.
_bghelp.RemoveAllViews();
_paintall();
_deeplinkclick = __c.True;
 }else if(_id==998) { 
_lstactshowtext = _oldlist;
_bghelp.RemoveAllViews();
_paintall();
_deeplinkclick = __c.False;
 }else {
_deeplinkclick = __c.False;
// In a one-level menu the row index selects the objshowtext directly, and the help page opens at
// once.
if (_posmenu==0) { 
if (_issubmenu==__c.True) { 
_posmenu = (int) (1);
_submenuid = _id;
_show();
 }else {
_submenuid = _id;
_lstactshowtext = ((b4a.libHelpView.objshowtext)_menuitem._lstobj.Get(_submenuid))._lstitems;
_showhelpmenu();
 };
 }else if(_posmenu==1) { 
// Row 0 is the ". . . " back row added first by _paintsubmenu.
if (_id==0) { 
_hidesubmenu();
_posmenu = (int) (0);
 }else {
// One is subtracted because the back row takes index 0, so submenu row n maps to entry n-1.
_showtextid = (int) (_id-1);
_lstactshowtext = ((b4a.libHelpView.objshowtext)((b4a.libHelpView.objsubmenu)_menuitem._lstobj.Get(_submenuid))._lstobj.Get(_showtextid))._lstitems;
// Stored so that leaving a deep-link target returns to this page.
_oldlist = _lstactshowtext;
_showhelpmenu();
 };
 };
 };
return "";
}
/**
 * Picks _int1 in portrait and _int2 in landscape, then scales it by _tabletratio. For example,
 * with _tabletratio "0.95" and a chosen value of 100, it returns 95. It relies on _skalieren
 * having already set _tabletratio.
 */
public int  _convertdefaultvalue(int _int1,int _int2) throws Exception{
if (_ishochformat()) { 
if (true) return (int) (_int1*Double.parseDouble(_tabletratio));
 }else {
if (true) return (int) (_int2*Double.parseDouble(_tabletratio));
 };
return 0;
}
/**
 * Same portrait/landscape choice as _convertdefaultvalue, but without scaling.
 */
public int  _convertdefaultvaluex(int _int1,int _int2) throws Exception{
if (_ishochformat()) { 
if (true) return _int1;
 }else {
if (true) return _int2;
 };
return 0;
}
/**
 * Handler for labels made by _painttargetdeeplink. The tag is a deep-link name, compared with the
 * name of every objshowtext: in a two-level menu every entry of every submenu is checked,
 * otherwise every top-level entry is. The first match is opened through code 999; if nothing
 * matches, nothing happens.
 */
public String  _deeplink_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
String _str = "";
b4a.libHelpView.objsubmenu _subof = null;
b4a.libHelpView.objshowtext _deepitem = null;
int _i = 0;
int _j = 0;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(__c.Sender(ba)));
_str = BA.ObjectToString(_lb.getTag());
if (_issubmenu==__c.True) { 
{
final int step7 = 1;
final int limit7 = (int) (_menuitem._lstobj.getSize()-1);
_i = (int) (0) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))  ) {
_subof = (b4a.libHelpView.objsubmenu) _menuitem._lstobj.Get(_i);
{
final int step11 = 1;
final int limit11 = (int) (_subof._lstobj.getSize()-1);
_j = (int) (0) ;
for (;(step11 > 0 && _j <= limit11) || (step11 < 0 && _j >= limit11) ;_j = ((int)(0 + _j + step11))  ) {
_deepitem = (b4a.libHelpView.objshowtext) _subof._lstobj.Get(_j);
if ((_deepitem._getdeeplinkname()).equals(_str)) { 
_jumpto = _deepitem._lstitems;
_clicked((int) (999));
return "";
 };
 }
};
 }
};
 }else {
{
final int step21 = 1;
final int limit21 = (int) (_menuitem._lstobj.getSize()-1);
_i = (int) (0) ;
for (;(step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21) ;_i = ((int)(0 + _i + step21))  ) {
_deepitem = (b4a.libHelpView.objshowtext) _menuitem._lstobj.Get(_i);
if ((_deepitem._getdeeplinkname()).equals(_str)) { 
_jumpto = _deepitem._lstitems;
_clicked((int) (999));
if (true) break;
 };
 }
};
 };
return "";
}
/**
 * Splits a packed colour into {alpha, red, green, blue}, each 0 to 255. For example, 0xFF00BFFF
 * gives {255, 0, 191, 255}. The alpha byte uses an unsigned shift, so the sign bit of the int does
 * not spread into the result.
 */
public int[]  _getargb(int _c) throws Exception{
int[] _rgba = null;
_rgba = new int[(int) (4)];
;
_rgba[(int) (0)] = __c.Bit.UnsignedShiftRight(__c.Bit.And(_c,0xff000000),(int) (24));
_rgba[(int) (1)] = __c.Bit.UnsignedShiftRight(__c.Bit.And(_c,0xff0000),(int) (16));
_rgba[(int) (2)] = __c.Bit.UnsignedShiftRight(__c.Bit.And(_c,0xff00),(int) (8));
_rgba[(int) (3)] = __c.Bit.And(_c,0xff);
if (true) return _rgba;
return null;
}
/**
 * Measures the text with the default typeface and adds 2% of the screen width as padding. _can
 * must have been made by _initcan(true) beforehand.
 */
public int  _getmeasurewidth(String _s,int _typefacesize) throws Exception{
if (true) return (int) (_can.MeasureStringWidth(_s,__c.Typeface.DEFAULT,(float) (_typefacesize))+__c.PerXToCurrent((float) (2),ba));
return 0;
}
/**
 * Goes three parents up from the child. If a step throws, the error is logged and _cvs keeps the
 * last parent it reached. If that view cannot be wrapped as an activity layout,
 * _getparentactivity_1 tries again with the direct parent.
 */
public anywheresoftware.b4a.objects.ActivityWrapper  _getparentactivity(anywheresoftware.b4a.objects.ConcreteViewWrapper _child) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvs = null;
anywheresoftware.b4a.objects.ActivityWrapper _ava = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_cvs = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Walk three levels up to reach the activity layout; fall back to the direct parent
try {
_r.Target = (Object)(_child.getObject());
_cvs.setObject((android.view.View)(_r.RunMethod("getParent")));
_r.Target = (Object)(_cvs.getObject());
_cvs.setObject((android.view.View)(_r.RunMethod("getParent")));
_r.Target = (Object)(_cvs.getObject());
_cvs.setObject((android.view.View)(_r.RunMethod("getParent")));
 } 
       catch (Exception e14) {
			ba.setLastException(e14);
__c.Log(__c.LastException(ba).getMessage());
 };
try {
_ava = (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_cvs.getObject()));
 } 
       catch (Exception e20) {
			ba.setLastException(e20);
_ava = _getparentactivity_1(_child);
 };
if (true) return _ava;
return null;
}
/**
 * Treats the direct parent of the child as the activity layout; it throws if that parent is not a
 * BALayout.
 */
public anywheresoftware.b4a.objects.ActivityWrapper  _getparentactivity_1(anywheresoftware.b4a.objects.ConcreteViewWrapper _child) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvs = null;
anywheresoftware.b4a.objects.ActivityWrapper _ava = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_child.getObject());
_cvs = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cvs.setObject((android.view.View)(_r.RunMethod("getParent")));
_ava = (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_cvs.getObject()));
if (true) return _ava;
return null;
}
/**
 * Chooses a size ratio from the device scale and screen width. Examples: scale 1.5 with width 1200
 * gives "2"; scale 1 with width 480 gives "1"; scale 2 with width 1080 keeps the starting "1.2";
 * any scale not listed gives "1".
 */
public String  _getscreenratio() throws Exception{
anywheresoftware.b4a.phone.Phone _sdmodel = null;
String _modellong = "";
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
String _rat = "";
_sdmodel = new anywheresoftware.b4a.phone.Phone();
_modellong = _sdmodel.getModel().toLowerCase();
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = __c.GetDeviceLayoutValues(ba);
_rat = "1.2";
// The cases in order match scales 3, 2, 1.5 and 1.
switch (BA.switchObjectToInt(_lv.Scale,(float) (3),(float) (2),(float) (1.5),(float) (1))) {
case 0: {
if (_lv.Width==1080 && _lv.Height==1776) { 
_rat = "1.1";
 }else {
_rat = BA.NumberToString(1.1);
 };
 break; }
case 1: {
// The model name was lowercased above, so this substring test ignores case.
if (_modellong.indexOf("sm-p600")>-1) { 
_rat = BA.NumberToString(1.4);
 };
if (_lv.Width==1600) { 
_rat = BA.NumberToString(2);};
 break; }
case 2: {
if (_lv.Width>1100) { 
_rat = BA.NumberToString(2);
 }else {
_rat = BA.NumberToString(1);
 };
 break; }
case 3: {
if (_lv.Width>1100) { 
_rat = BA.NumberToString(2);
 }else {
if (_lv.Width<600) { 
_rat = "1";
 }else {
_rat = "2";
 };
 };
 break; }
default: {
_rat = "1";
 break; }
}
;
if (true) return _rat;
return "";
}
/**
 * Intended for a back action. An open help page slides out, otherwise an open submenu slides back
 * to the main menu, and otherwise nothing happens.
 */
public String  _goback() throws Exception{
if (_ishelpviewshown==__c.True) { 
_bghelp_click();
 }else if(_issubmenushown==__c.True) { 
_hidesubmenu();
_posmenu = (int) (0);
 };
return "";
}
/**
 * Only hides the host panel; the next _show makes it visible again without repainting.
 */
public String  _hide() throws Exception{
_ishided = __c.True;
_mybg.setVisible(__c.False);
return "";
}
/**
 * Removes the header if there is one, then slides all rows to the right, bringing the main menu
 * back into view.
 */
public String  _hidesubmenu() throws Exception{
_timrighttoleft = __c.False;
if (_bgfirst.IsInitialized()) { 
_bgfirst.RemoveView();
_bgfirst.setObject((android.view.ViewGroup)(__c.Null));
 };
_starttimermove();
return "";
}
/**
 * Makes a canvas on a small throwaway panel, only so that text can be measured. The panel is
 * removed from mybg again once the canvas is made.
 */
public String  _initcan(boolean _onoff) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _tmppan = null;
if (_onoff) { 
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_tmppan = new anywheresoftware.b4a.objects.PanelWrapper();
_tmppan.Initialize(ba,"");
_mybg.AddView((android.view.View)(_tmppan.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (2),ba),__c.PerYToCurrent((float) (2),ba));
_can.Initialize((android.view.View)(_tmppan.getObject()));
_tmppan.RemoveView();
 }else {
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) (__c.Null);
 };
return "";
}
/**
 * innerInitialize resets every field first, so the default colours and the font size 18 must be
 * set after it. Views are only built when _bg wraps a ViewGroup that is initialized; otherwise a
 * toast is shown, or nothing happens when _bg does not wrap a ViewGroup.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _bg) throws Exception{
innerInitialize(_ba);
_colpanel = __c.Colors.White;
_coltext = __c.Colors.Black;
_colline = __c.Colors.RGB((int) (0),(int) (191),(int) (255));
_standardfontsize = (int) (18);
if (_bg.getObjectOrNull() instanceof android.view.ViewGroup) {
if (_bg.IsInitialized()) { 
_mybg = _bg;
_myscroll.Initialize2(ba,__c.DipToCurrent((int) (199)),"myScrollView");
_lstpanels.Initialize();
_lstsubpanels.Initialize();
_bghelp.Initialize(ba,"tt");
// The scroll view takes the host panel's size as it is at this moment; its inner panel starts at
// 199 dip and is resized later by the paint methods.
_mybg.AddView((android.view.View)(_myscroll.getObject()),(int) (0),(int) (0),_mybg.getWidth(),_mybg.getHeight());
 }else {
__c.ToastMessageShow("Backgroundpanel is not initialized.",__c.True);
 };
 };
return "";
}
/**
 * True only when the screen height is greater than its width; a square screen counts as landscape.
 */
public boolean  _ishochformat() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
boolean _hoch = false;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = __c.GetDeviceLayoutValues(ba);
_hoch = false;
if (_lv.Height>_lv.Width) { 
_hoch = __c.True;
 }else {
_hoch = __c.False;
 };
if (true) return _hoch;
return false;
}
/**
 * The tag holds the whole %%lnk%% value, text%%module%%sub%%colour, so parts 1 and 2 name the
 * module and the sub. The sub is called delayed, and only if it exists.
 */
public String  _link_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
String[] _splittext = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(__c.Sender(ba)));
_splittext = __c.Regex.Split("%%",BA.ObjectToString(_pnl.getTag()));
if (__c.SubExists(ba,_splittext[(int) (1)],_splittext[(int) (2)])) { 
__c.CallSubDelayed(ba,_splittext[(int) (1)],_splittext[(int) (2)]);
 };
return "";
}
/**
 * Any scrolling cancels a row highlight that is in progress, so that a scroll does not end as a
 * tap.
 */
public String  _myscrollview_scrollchanged(int _position) throws Exception{
_resettimercolor();
return "";
}
/**
 * Renders _lstactshowtext into _bghelp, starting just below the header. The first 7 characters of
 * each entry select the painter. For example, "%%str%%Hello" gives the marker "%%str%%" and the
 * value "Hello", which is painted as text in the text colour. An unknown marker paints nothing,
 * and an entry shorter than 7 characters throws.
 */
public String  _paintall() throws Exception{
anywheresoftware.b4a.objects.collections.List _tmplst = null;
anywheresoftware.b4a.objects.collections.List _tmplist = null;
String _item = "";
String _value = "";
String _headline = "";
String[] _arr = null;
int _i = 0;
int _j = 0;
_tmplst = new anywheresoftware.b4a.objects.collections.List();
_tmplst.setObject((java.util.List)(_lstactshowtext.getObject()));
_myhelptop = (int) (_bgfirst.getTop()+_bgfirst.getHeight());
{
final int step7 = 1;
final int limit7 = (int) (_tmplst.getSize()-1);
_i = (int) (0) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))  ) {
// Each entry starts with a 7-character type marker such as %%pic%%
_item = BA.ObjectToString(_tmplst.Get(_i));
_value = BA.ObjectToString(_tmplst.Get(_i));
_headline = _item.substring((int) (0),(int) (7));
// replace removes every copy of the marker from the entry, not only the leading one.
_value = _value.replace(_headline,"");
switch (BA.switchObjectToInt(_headline,"%%pic%%","%%ptx%%","%%lnk%%","%%par%%","%%str%%","%%enu%%","%%act%%","%%lin%%","%%stc%%","%%ltp%%")) {
case 0: {
_paintpicture(_value);
 break; }
case 1: {
_paintpictext(_value);
 break; }
case 2: {
_paintlink(_value);
 break; }
case 3: {
_paintpara(_value);
 break; }
case 4: {
_painttext(_value,_coltext);
 break; }
case 5: {
// An %%enu%% value is split on "|", with one bullet for each part; for example "A|B" gives two
// bullets.
_tmplist = __c.ArrayToList(__c.Regex.Split("\\|",_value));
{
final int step11 = 1;
final int limit11 = (int) (_tmplist.getSize()-1);
_j = (int) (0) ;
for (;(step11 > 0 && _j <= limit11) || (step11 < 0 && _j >= limit11) ;_j = ((int)(0 + _j + step11))  ) {
_paintenumeration(BA.ObjectToString(_tmplist.Get(_j)));
 }
};
 break; }
case 6: {
// An %%act%% value is text|target|colour, and the colour is parsed as a number.
_arr = __c.Regex.Split("\\|",_value);
_painttargetactivity(_arr[(int) (0)],_arr[(int) (1) ],(int)(Double.parseDouble(_arr[(int) (2) ])));
 break; }
case 7: {
_paintline();
 break; }
case 8: {
// An %%stc%% value is text%%colour, drawn as plain text in that colour.
_arr = __c.Regex.Split("%%",_value);
_painttext(_arr[(int) (0)],(int)(Double.parseDouble(_arr[(int) (1) ])));
 break; }
case 9: {
// An %%ltp%% value is text|target|colour, with the same layout as %%act%%.
_arr = __c.Regex.Split("\\|",_value);
_painttargetdeeplink(_arr[(int) (0)],_arr[(int) (1) ],(int)(Double.parseDouble(_arr[(int) (2) ])));
 break; }
}
;
 }
};
_bghelp.setColor(__c.Colors.White);
_bghelp.setVisible(__c.True);
// Adds 1% of the screen height as a bottom margin after the last item.
_myhelptop = (int) (_myhelptop+__c.PerYToCurrent((float) (1),ba));
_myscroll.setHeight(_mybg.getHeight());
_myscroll.getPanel().setHeight(_mybg.getHeight());
// The inner panel is at least as tall as the host panel and as tall as the content. With a host
// height of 800, content ending at 1200 gives 1200, and content ending at 500 gives 800.
if (_myhelptop>_myscroll.getPanel().getHeight()) { 
_myscroll.getPanel().setHeight(_myhelptop);};
if (_myscroll.getPanel().getHeight()<_mybg.getHeight()) { 
_myscroll.getPanel().setHeight(_mybg.getHeight());};
_bghelp.setHeight(_myscroll.getPanel().getHeight());
return "";
}
/**
 * "~" in the text becomes a line break. The gap above is half a percent of the height smaller than
 * usual, and the text is indented 5%. The label starts 8% high, is then set to its measured text
 * height, and the cursor moves to its bottom.
 */
public String  _paintenumeration(String _text) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
String _str = "";
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"");
_str = _text.replace("~",__c.CRLF);
_myhelptop = (int) (_myhelptop+_absatzhöhe-__c.PerYToCurrent((float) (0.5),ba));
_bghelp.AddView((android.view.View)(_lb.getObject()),__c.PerXToCurrent((float) (5),ba),_myhelptop,__c.PerXToCurrent((float) (92),ba),__c.PerYToCurrent((float) (8),ba));
_lb.setTextSize((float) (_font_menu_small));
_lb.setText((Object)("●  "+_str));
_lb.setTextColor(_coltext);
_lb.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),_lb.getText()));
_myhelptop = (int) (_lb.getTop()+_lb.getHeight());
return "";
}
/**
 * Draws a 1-dip rule across the full page width in the text colour. The cursor moves only by the
 * gap above the rule, not past the rule itself.
 */
public String  _paintline() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"");
_pan.setColor(_coltext);
_myhelptop = (int) (_myhelptop+_absatzhöhe);
_bghelp.AddView((android.view.View)(_pan.getObject()),(int) (0),_myhelptop,_bghelp.getWidth(),__c.DipToCurrent((int) (1)));
return "";
}
/**
 * The value is text%%module%%sub%%colour. The label shows part 0 in colour part 3, and parts 1 and
 * 2 are read by _link_click through the overlay panel's tag.
 */
public String  _paintlink(String _text) throws Exception{
String[] _arr = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_arr = __c.Regex.Split("%%",_text);
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl1.Initialize(ba,"");
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"Link");
_myhelptop = (int) (_myhelptop+_absatzhöhe);
_bghelp.AddView((android.view.View)(_lbl1.getObject()),__c.PerXToCurrent((float) (2),ba),_myhelptop,__c.PerXToCurrent((float) (98),ba),__c.PerYToCurrent((float) (8),ba));
_lbl1.setTextSize((float) (_font_menu_small));
_lbl1.setText((Object)(_arr[(int) (0)]));
_lbl1.setTextColor((int)(Double.parseDouble(_arr[(int) (3)])));
_lbl1.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl1.getObject()),_lbl1.getText()));
// Transparent panel over the label catches the click
_bghelp.AddView((android.view.View)(_pnl.getObject()),_lbl1.getLeft(),_lbl1.getTop(),_lbl1.getWidth(),_lbl1.getHeight());
_myhelptop = (int) (_lbl1.getTop()+_lbl1.getHeight());
_pnl.setTag((Object)(_text));
return "";
}
/**
 * Removes the old rows and rebuilds them from the top, one _showpanel call per menu name. Element
 * 0 is read to choose the kind of entry, so the menu list must not be empty.
 */
public String  _paintmainmenu() throws Exception{
int _i = 0;
b4a.libHelpView.objshowtext _tmp = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
for (_i = 0; _i < _lstpanels.getSize(); _i++) {
_pan.setObject((android.view.ViewGroup)(_lstpanels.Get(_i)));
_pan.RemoveView();
}
_lstpanels.Clear();
_mytop = (int) (0);
if (_menuitem._lstobj.Get((int) (0)) instanceof b4a.libHelpView.objsubmenu) { 
{
final int step3 = 1;
final int limit3 = (int) (_menuitem._lstobj.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_showpanel(((b4a.libHelpView.objsubmenu)_menuitem._lstobj.Get(_i))._getname());
 }
};
 }else {
{
final int step6 = 1;
final int limit6 = (int) (_menuitem._lstobj.getSize()-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
_tmp = (b4a.libHelpView.objshowtext) _menuitem._lstobj.Get(_i);
_showpanel(_tmp._getname());
 }
};
 };
return "";
}
/**
 * Paragraph heading: bold, in the larger menu font, with an extra 2% of the height added above it.
 */
public String  _paintpara(String _text) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
String _str = "";
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"tt");
_str = _text.replace("~",__c.CRLF);
_myhelptop = (int) (_myhelptop+_absatzhöhe+__c.PerYToCurrent((float) (2),ba));
_bghelp.AddView((android.view.View)(_lb.getObject()),__c.PerXToCurrent((float) (2),ba),_myhelptop,__c.PerXToCurrent((float) (98),ba),__c.PerYToCurrent((float) (8),ba));
_lb.setTextSize((float) (_font_menu));
_lb.setText((Object)(_str));
_lb.setTextColor(_coltext);
_lb.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lb.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),_lb.getText()));
_myhelptop = (int) (_lb.getTop()+_lb.getHeight());
return "";
}
/**
 * The value is dir%%file%%caption. The picture is 60% of the width by 30% of the height in
 * portrait and 30% by 50% in landscape, centred horizontally. Its tag keeps the value for
 * _picpush_click.
 */
public String  _paintpictext(String _text) throws Exception{
String[] _tmp = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlpic = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
int _hgt = 0;
_tmp = __c.Regex.Split("%%",_text);
_pnlpic = new anywheresoftware.b4a.objects.PanelWrapper();
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"");
_myhelptop = (int) (_myhelptop+(_absatzhöhe*2));
_pnlpic.Initialize(ba,"picPush");
_pnlpic.SetBackgroundImageNew((__c.LoadBitmap(_tmp[(int) (0)],_tmp[(int) (1)]).getObject()));
_bghelp.AddView((android.view.View)(_pnlpic.getObject()),__c.PerXToCurrent((float) (2),ba),_myhelptop,_convertdefaultvaluex(__c.PerXToCurrent((float) (60),ba),__c.PerXToCurrent((float) (30),ba)),_convertdefaultvaluex(__c.PerYToCurrent((float) (30),ba),__c.PerYToCurrent((float) (50),ba)));
_pnlpic.setLeft((int) (__c.PerXToCurrent((float) (50),ba)-(_pnlpic.getWidth()/(double)2)));
_pnlpic.setTag((Object)(_text));
_bghelp.AddView((android.view.View)(_lb.getObject()),__c.PerXToCurrent((float) (2),ba),_myhelptop,__c.PerXToCurrent((float) (98),ba),__c.PerYToCurrent((float) (8),ba));
_lb.setTextSize((float) (_font_menu_small-1));
_lb.setText((Object)(_tmp[(int) (2)]));
_lb.setTextColor(_coltext);
_lb.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),_lb.getText()));
// Portrait puts the caption under the picture, sized to the measured text width and centred under
// it.
if (_ishochformat()) { 
// Portrait: caption centred below the picture
_initcan(__c.True);
_lb.setTop((int) (_pnlpic.getTop()+_pnlpic.getHeight()));
_lb.setWidth(_getmeasurewidth(_lb.getText(),(int) (_lb.getTextSize())));
_lb.setLeft((int) (_pnlpic.getLeft()+(_pnlpic.getWidth()/(double)2)-(_lb.getWidth()/(double)2)));
_initcan(__c.False);
 }else {
// Landscape: caption to the right of the picture
_pnlpic.setLeft(__c.PerXToCurrent((float) (3),ba));
_lb.setWidth((int) (__c.PerXToCurrent((float) (100),ba)-__c.PerXToCurrent((float) (5),ba)-_pnlpic.getWidth()));
_lb.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),_lb.getText()));
_lb.setTop((int) (_pnlpic.getTop()+(_pnlpic.getHeight()/(double)2)-(_lb.getHeight()/(double)2)));
_lb.setLeft(_pnlpic.getLeft()+_pnlpic.getWidth()+__c.PerXToCurrent((float) (3),ba));
if (_lb.getTop()<_pnlpic.getTop()) { 
_lb.setTop(_pnlpic.getTop());};
 };
// The cursor moves to the lower of the two bottoms. For example, a picture from 100 to 400 and a
// caption from 220 to 280 leave it at 400.
_hgt = (int) (_pnlpic.getTop()+_pnlpic.getHeight());
_myhelptop = (int) (((_lb.getTop()+_lb.getHeight())>_hgt) ? (_lb.getTop()+_lb.getHeight()) : (_hgt));
return "";
}
/**
 * Same picture layout as _paintpictext but without a caption; tapping the picture enlarges it
 * through _picpush_click.
 */
public String  _paintpicture(String _text) throws Exception{
String[] _tmp = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlpic = null;
_tmp = __c.Regex.Split("%%",_text);
_pnlpic = new anywheresoftware.b4a.objects.PanelWrapper();
_myhelptop = (int) (_myhelptop+(_absatzhöhe*2));
_pnlpic.Initialize(ba,"picPush");
_pnlpic.SetBackgroundImageNew((__c.LoadBitmap(_tmp[(int) (0)],_tmp[(int) (1)]).getObject()));
_bghelp.AddView((android.view.View)(_pnlpic.getObject()),__c.PerXToCurrent((float) (2),ba),_myhelptop,_convertdefaultvaluex(__c.PerXToCurrent((float) (60),ba),__c.PerXToCurrent((float) (30),ba)),_convertdefaultvaluex(__c.PerYToCurrent((float) (30),ba),__c.PerYToCurrent((float) (50),ba)));
_pnlpic.setLeft((int) (__c.PerXToCurrent((float) (50),ba)-(_pnlpic.getWidth()/(double)2)));
_pnlpic.setTag((Object)(_text));
_myhelptop = (int) (_pnlpic.getTop()+_pnlpic.getHeight());
return "";
}
/**
 * Rebuilds the submenu rows at a left of 100% of the width, which is just off-screen to the right.
 * The back row comes first, then each entry name, and then all rows slide left.
 */
public String  _paintsubmenu() throws Exception{
b4a.libHelpView.objsubmenu _submenu = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _i = 0;
b4a.libHelpView.objshowtext _tmp = null;
_submenu = (b4a.libHelpView.objsubmenu) _menuitem._lstobj.Get(_submenuid);
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
{
final int step3 = 1;
final int limit3 = (int) (_lstsubpanels.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_pan.setObject((android.view.ViewGroup)(_lstsubpanels.Get(_i)));
_pan.RemoveView();
 }
};
_lstsubpanels.Clear();
_mytop = (int) (0);
_myleft = __c.PerXToCurrent((float) (100),ba);
_showsubpanel(". . . ");
{
final int step9 = 1;
final int limit9 = (int) (_submenu._lstobj.getSize()-1);
_i = (int) (0) ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ;_i = ((int)(0 + _i + step9))  ) {
_tmp = (b4a.libHelpView.objshowtext) _submenu._lstobj.Get(_i);
_showsubpanel(_tmp._getname());
 }
};
_timrighttoleft = __c.True;
_starttimermove();
return "";
}
/**
 * Label with the Act event; its tag is the target that _act_click opens.
 */
public String  _painttargetactivity(String _text,String _target,int _texcol) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
String _str = "";
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"Act");
_lb.setTag((Object)(_target));
_str = _text.replace("~",__c.CRLF);
_myhelptop = (int) (_myhelptop+_absatzhöhe);
_bghelp.AddView((android.view.View)(_lb.getObject()),__c.PerXToCurrent((float) (2),ba),_myhelptop,__c.PerXToCurrent((float) (98),ba),__c.PerYToCurrent((float) (8),ba));
_lb.setTextSize((float) (_font_menu_small));
_lb.setText((Object)(_str));
_lb.setTextColor(_texcol);
_lb.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),_lb.getText()));
_myhelptop = (int) (_lb.getTop()+_lb.getHeight());
return "";
}
/**
 * Label with the DeepLink event; its tag is the deep-link name that _deeplink_click looks for.
 */
public String  _painttargetdeeplink(String _text,String _target,int _texcol) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
String _str = "";
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"DeepLink");
_lb.setTag((Object)(_target));
_str = _text.replace("~",__c.CRLF);
_myhelptop = (int) (_myhelptop+_absatzhöhe);
_bghelp.AddView((android.view.View)(_lb.getObject()),__c.PerXToCurrent((float) (2),ba),_myhelptop,__c.PerXToCurrent((float) (98),ba),__c.PerYToCurrent((float) (8),ba));
_lb.setTextSize((float) (_font_menu_small));
_lb.setText((Object)(_str));
_lb.setTextColor(_texcol);
_lb.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),_lb.getText()));
_myhelptop = (int) (_lb.getTop()+_lb.getHeight());
return "";
}
/**
 * Plain multi-line text in the given colour, with "~" turned into line breaks; the cursor moves to
 * the label's bottom.
 */
public String  _painttext(String _text,int _texcol) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
String _str = "";
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"");
_str = _text.replace("~",__c.CRLF);
_myhelptop = (int) (_myhelptop+_absatzhöhe);
_bghelp.AddView((android.view.View)(_lb.getObject()),__c.PerXToCurrent((float) (2),ba),_myhelptop,__c.PerXToCurrent((float) (98),ba),__c.PerYToCurrent((float) (8),ba));
_lb.setTextSize((float) (_font_menu_small));
_lb.setText((Object)(_str));
_lb.setTextColor(_texcol);
_lb.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),_lb.getText()));
_myhelptop = (int) (_lb.getTop()+_lb.getHeight());
return "";
}
/**
 * Tapping the enlarged picture overlay removes it from the host panel.
 */
public String  _panbig_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(__c.Sender(ba)));
_pnl.RemoveView();
_pnl.setObject((android.view.ViewGroup)(__c.Null));
return "";
}
/**
 * The row's tag gives its index. A touch-down starts the fade only when no press is active and the
 * fade timer is idle. A touch-up stops the fade, repaints every main-menu row, and fires _clicked
 * only if the same row was pressed and the finger is released inside the row's height.
 */
public String  _panclick_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _i = 0;
int _j = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnlastn = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(__c.Sender(ba)));
_i = (int)(BA.ObjectToNumber(_pnl.getTag()));
if (_action==anywheresoftware.b4a.objects.PanelWrapper.TOUCH_ACTION_DOWN) { 
if (_ismousedown==__c.False && _timcol.getEnabled()==__c.False) { 
_starttimercolor(_i);
_tmpclickedpanel = BA.NumberToString(_i);
_ismousedown = __c.True;
 };
 };
if (_action==anywheresoftware.b4a.objects.PanelWrapper.TOUCH_ACTION_UP) { 
_ismousedown = __c.False;
_resettimercolor();
{
final int step18 = 1;
final int limit18 = (int) (_lstpanels.getSize()-1);
_j = (int) (0) ;
for (;(step18 > 0 && _j <= limit18) || (step18 < 0 && _j >= limit18) ;_j = ((int)(0 + _j + step18))  ) {
_pnlastn = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlastn.setObject((android.view.ViewGroup)(_lstpanels.Get(_j)));
_pnlastn.setColor(_colpanel);
 }
};
if ((_tmpclickedpanel).equals(BA.NumberToString(_i))) { 
if (_y>0 && _y<_pnl.getHeight()) { 
_clicked(_i);
 };
 };
 };
// Moving outside the row vertically cancels the highlight at once.
if (_y<0 || _y>_pnl.getHeight()) { 
_resettimercolor();};
return "";
}
/**
 * Covers the host panel with the picture. In portrait the image fills the whole overlay. In
 * landscape it sits in a centred column on a dark translucent backdrop. Example: width 1000 and
 * _tabletratio 0.95 give a column 665 wide starting at 167.
 */
public String  _picpush_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
String[] _arr = null;
anywheresoftware.b4a.objects.PanelWrapper _panbig = null;
anywheresoftware.b4a.objects.PanelWrapper _tmp = null;
int _w = 0;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(__c.Sender(ba)));
_arr = __c.Regex.Split("%%",BA.ObjectToString(_pnl.getTag()));
_panbig = new anywheresoftware.b4a.objects.PanelWrapper();
_panbig.Initialize(ba,"panBig");
if (_ishochformat()) { 
_panbig.SetBackgroundImageNew((__c.LoadBitmap(_arr[(int) (0)],_arr[(int) (1)]).getObject()));
 }else {
_tmp = new anywheresoftware.b4a.objects.PanelWrapper();
_tmp.Initialize(ba,"");
_w = _convertdefaultvalue(__c.PerXToCurrent((float) (70),ba),__c.PerXToCurrent((float) (70),ba));
_panbig.setColor(__c.Colors.ARGB((int) (180),(int) (0),(int) (0),(int) (0)));
_panbig.AddView((android.view.View)(_tmp.getObject()),(int) (__c.PerXToCurrent((float) (50),ba)-(_w/(double)2)),(int) (0),_w,__c.PerYToCurrent((float) (100),ba));
_tmp.SetBackgroundImageNew((__c.LoadBitmap(_arr[(int) (0)],_arr[(int) (1)]).getObject()));
 };
_mybg.AddView((android.view.View)(_panbig.getObject()),(int) (0),(int) (0),_mybg.getWidth(),_mybg.getHeight());
return "";
}
/**
 * Stops the fade and restores the row colour. Replacing _actpanelcolor with an uninitialized
 * wrapper makes a second call only stop the timer. Exceptions are logged instead of being raised.
 */
public String  _resettimercolor() throws Exception{
try {
_timcol.setEnabled(__c.False);
if (_actpanelcolor.IsInitialized()==__c.True) { 
_actpanelcolor.setColor(_colpanel);
_ismousedown = __c.False;
_actpanelcolor = new anywheresoftware.b4a.objects.PanelWrapper();
_ticks = (long) (0);
 };
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
__c.Log("To long");
 };
return "";
}
/**
 * Colour and size setters take effect at the next paint; the text size is only applied when _show
 * runs _skalieren again.
 */
public String  _setcolorline(int _col) throws Exception{
_colline = _col;
return "";
}
public String  _setcolorpanel(int _col) throws Exception{
_colpanel = _col;
return "";
}
public String  _setcolortext(int _col) throws Exception{
_coltext = _col;
return "";
}
public String  _settextsize(int _size) throws Exception{
_standardfontsize = _size;
return "";
}
/**
 * After _hide this only makes the panel visible again. Otherwise it finds out whether the menu has
 * two levels, rescales, and paints the list that matches _posmenu. When the view is not ready and
 * the menu is not initialized, a toast is shown.
 */
public String  _show() throws Exception{
if (_ishided) { 
_mybg.setVisible(__c.True);
_ishided = __c.False;
 }else {
if (_menuitem._lstobj.Get((int) (0)) instanceof b4a.libHelpView.objsubmenu) { 
_issubmenu = __c.True;};
_skalieren();
if (_isreadyforshow) { 
_mywidth = __c.PerXToCurrent((float) (100),ba);
_myleft = (int) (0);
if (_posmenu==0) { 
_paintmainmenu();
 };
if (_posmenu==1) { 
_paintsubmenu();
 };
 }else {
if (_menuitem.IsInitialized()==__c.False) { 
__c.ToastMessageShow("Can't show. Failure : Panel is not initialized.",__c.False);};
 };
 };
return "";
}
/**
 * The header and the help page are both placed at a left of 100% of the width, just off-screen to
 * the right. The content is painted, then the page slides left into view.
 */
public String  _showhelpmenu() throws Exception{
_showpanelhelper("⇤   ");
_myscroll.getPanel().AddView((android.view.View)(_bghelp.getObject()),__c.PerXToCurrent((float) (100),ba),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_paintall();
_timrighttoleft = __c.False;
_starttimerhelp();
return "";
}
/**
 * Adds one main-menu row at the layout cursor, _minheight high. The tag is set before the add, so
 * it equals the row's index. The row grows when its label is taller than the row minus the 1-dip
 * line. For example, a row 96 high with a label 40 high puts the label at 28.
 */
public String  _showpanel(String _title) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlcut = null;
anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
int _cuthgt = 0;
int _res = 0;
_pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmenu.Initialize(ba,"panClick");
_pnlcut = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcut.Initialize(ba,"");
_lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb1.Initialize(ba,"");
_cuthgt = __c.DipToCurrent((int) (1));
_pnlmenu.setTag((Object)(_lstpanels.getSize()));
_myscroll.getPanel().AddView((android.view.View)(_pnlmenu.getObject()),_myleft,_mytop,_mywidth,_minheight);
_pnlmenu.setColor(_colpanel);
_pnlmenu.AddView((android.view.View)(_lb1.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (0),(int) (_pnlmenu.getWidth()-__c.PerXToCurrent((float) (4),ba)),__c.PerYToCurrent((float) (8),ba));
_lb1.setTextSize((float) (_font_menu));
_lb1.setText((Object)(_title));
_lb1.setTextColor(_coltext);
_lb1.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lb1.getObject()),_lb1.getText()));
if (_lb1.getHeight()>_pnlmenu.getHeight()-_cuthgt) { 
_pnlmenu.setHeight((int) (_lb1.getHeight()+__c.DipToCurrent((int) (2))));};
// Centre the label vertically
_res = (int) (_pnlmenu.getHeight()/(double)2-_lb1.getHeight()/(double)2);
_lb1.setTop((int) (_res));
_pnlmenu.AddView((android.view.View)(_pnlcut.getObject()),(int) (0),(int) (_pnlmenu.getHeight()-_cuthgt),__c.PerXToCurrent((float) (100),ba),_cuthgt);
_pnlcut.setColor(_colline);
_mytop = (int) (_pnlmenu.getHeight()+_pnlmenu.getTop());
// The inner panel grows with every row, so it always ends at the last row.
_myscroll.getPanel().setHeight(_mytop);
_lstpanels.Add((Object)(_pnlmenu.getObject()));
return "";
}
/**
 * Builds the header on the host panel, not in the scroll view, so it does not scroll with the
 * page. It is 2% of the height shorter than a row, uses the menu font plus 9, and sets the help
 * cursor just below itself.
 */
public String  _showpanelhelper(String _title) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlcut = null;
anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
int _cuthgt = 0;
int _res = 0;
_bgfirst = new anywheresoftware.b4a.objects.PanelWrapper();
_bgfirst.Initialize(ba,"bgHelp");
_pnlcut = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcut.Initialize(ba,"");
_lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb1.Initialize(ba,"");
_cuthgt = __c.DipToCurrent((int) (1));
_mybg.AddView((android.view.View)(_bgfirst.getObject()),__c.PerXToCurrent((float) (100),ba),(int) (0),__c.PerXToCurrent((float) (100),ba),_minheight-__c.PerYToCurrent((float) (2),ba));
_bgfirst.setColor(__c.Colors.LightGray);
_bgfirst.AddView((android.view.View)(_lb1.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (0),(int) (_bgfirst.getWidth()-__c.PerXToCurrent((float) (4),ba)),__c.PerYToCurrent((float) (8),ba));
_lb1.setTextSize((float) (_font_menu+9));
_lb1.setText((Object)(_title));
_lb1.setTextColor(_coltext);
_lb1.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lb1.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lb1.getObject()),_lb1.getText()));
if (_lb1.getHeight()>_bgfirst.getHeight()-_cuthgt) { 
_bgfirst.setHeight((int) (_lb1.getHeight()+__c.DipToCurrent((int) (2))));};
_res = (int) (_bgfirst.getHeight()/(double)2-_lb1.getHeight()/(double)2);
_lb1.setTop((int) (_res));
_bgfirst.AddView((android.view.View)(_pnlcut.getObject()),(int) (0),(int) (_bgfirst.getHeight()-_cuthgt),__c.PerXToCurrent((float) (100),ba),_cuthgt);
_pnlcut.setColor(_colline);
_myhelptop = (int) (_bgfirst.getTop()+_bgfirst.getHeight());
return "";
}
/**
 * Works like _showpanel but fills _lstsubpanels. It reads the last main-menu row, so the main menu
 * must already be painted.
 */
public String  _showsubpanel(String _title) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlcut = null;
anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
int _cuthgt = 0;
int _res = 0;
anywheresoftware.b4a.objects.PanelWrapper _last = null;
_pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmenu.Initialize(ba,"panClick");
_pnlcut = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcut.Initialize(ba,"");
_lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb1.Initialize(ba,"");
_cuthgt = __c.DipToCurrent((int) (1));
_pnlmenu.setTag((Object)(_lstsubpanels.getSize()));
_myscroll.getPanel().AddView((android.view.View)(_pnlmenu.getObject()),_myleft,_mytop,_mywidth,_minheight);
_pnlmenu.setColor(_colpanel);
_pnlmenu.AddView((android.view.View)(_lb1.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (0),(int) (_pnlmenu.getWidth()-__c.PerXToCurrent((float) (4),ba)),__c.PerYToCurrent((float) (8),ba));
_lb1.setTextSize((float) (_font_menu));
_lb1.setText((Object)(_title));
_lb1.setTextColor(_coltext);
_lb1.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lb1.getObject()),_lb1.getText()));
if (_lb1.getHeight()>_pnlmenu.getHeight()-_cuthgt) { 
_pnlmenu.setHeight((int) (_lb1.getHeight()+__c.DipToCurrent((int) (2))));};
_res = (int) (_pnlmenu.getHeight()/(double)2-_lb1.getHeight()/(double)2);
_lb1.setTop((int) (_res));
_pnlmenu.AddView((android.view.View)(_pnlcut.getObject()),(int) (0),(int) (_pnlmenu.getHeight()-_cuthgt),__c.PerXToCurrent((float) (100),ba),_cuthgt);
_pnlcut.setColor(_colline);
_mytop = (int) (_pnlmenu.getHeight()+_pnlmenu.getTop());
// Grow the scroll panel only when the submenu is longer than the main menu
_last = new anywheresoftware.b4a.objects.PanelWrapper();
_last.setObject((android.view.ViewGroup)(_lstpanels.Get((int) (_lstpanels.getSize()-1))));
if (_mytop>(_last.getTop()+_last.getHeight())) { 
_myscroll.getPanel().setHeight(_mytop);};
_lstsubpanels.Add((Object)(_pnlmenu.getObject()));
return "";
}
/**
 * Derives font sizes and gaps from the screen. Example: a 5-inch phone (not a tablet, so
 * _tabletratio "0.95" and no extra) with screen ratio "1.2" gives ratio 1.14. The menu font is
 * then 18 × 1.14 = 20.52, giving 20, and the small font 15 × 1.14 = 17.1, giving 17. A tablet uses
 * 0.6 and adds 3 to each font size.
 */
public String  _skalieren() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
int _tempfont = 0;
float _inch = 0f;
String _t = "";
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_tabletratio = "";
_tempfont = _standardfontsize;
_inch = (float) (__c.GetDeviceLayoutValues(ba).getApproximateScreenSize());
// Screens from 6.4 inch on count as tablets
if (_inch<6.4) { 
_is_tablet = __c.False;
 }else {
_is_tablet = __c.True;
 };
if (_is_tablet) { 
_tabletratio = "0.6";
_t = BA.NumberToString(3);
 }else {
_tabletratio = "0.95";
_t = BA.NumberToString(0);
 };
_ratio = BA.NumberToString(Double.parseDouble(_getscreenratio())*Double.parseDouble(_tabletratio));
_font_menu = (int) ((_tempfont*Double.parseDouble(_ratio))+Double.parseDouble(_t));
_minheight = (int) (_convertdefaultvalue(__c.PerYToCurrent((float) (8),ba),__c.PerYToCurrent((float) (12),ba)));
_tempfont = (int) (_tempfont-3);
_font_menu_small = (int) ((_tempfont*Double.parseDouble(_ratio))+Double.parseDouble(_t));
_absatzhöhe = (int) (__c.PerYToCurrent((float) (1),ba)*Double.parseDouble(_tabletratio));
return "";
}
/**
 * Picks the pressed row from the main or sub list by _posmenu. Each channel step is (panel − line)
 * / 30. For a white panel and an RGB(0,191,255) line, the steps are 8.5 for red, 2.13 for green
 * and 0 for blue. Ticks come every 50 ms.
 */
public String  _starttimercolor(int _i) throws Exception{
int[] _argb = null;
int[] _colorarr = null;
if (_posmenu==0) { 
_actpanelcolor.setObject((android.view.ViewGroup)(_lstpanels.Get(_i)));
 }else {
_actpanelcolor.setObject((android.view.ViewGroup)(_lstsubpanels.Get(_i)));
 };
_tickscount = (long) (30);
_argb = _getargb(_colpanel);
_colorarr = _getargb(_colline);
// Per-tick colour step from panel colour towards line colour
_timr = BA.NumberToString(_argb[(int) (1)]-_colorarr[(int) (1)]);
_timr = BA.NumberToString(Double.parseDouble(_timr)/(double)_tickscount);
_timg = BA.NumberToString(_argb[(int) (2)]-_colorarr[(int) (2)]);
_timg = BA.NumberToString(Double.parseDouble(_timg)/(double)_tickscount);
_timb = BA.NumberToString(_argb[(int) (3)]-_colorarr[(int) (3)]);
_timb = BA.NumberToString(Double.parseDouble(_timb)/(double)_tickscount);
_timchangeis = _colpanel;
_timcol.Initialize(ba,"timColor",(long) (50));
_timcol.setEnabled(__c.True);
return "";
}
/**
 * Each 2-ms tick moves the page by a tenth of the screen width, so a full slide takes about ten
 * ticks.
 */
public String  _starttimerhelp() throws Exception{
_timmovestep = (int) (__c.PerXToCurrent((float) (100),ba)/(double)10);
_timmovestep = _timmovestep;
_timhelp.Initialize(ba,"timHelp",(long) (2));
_timhelp.setEnabled(__c.True);
return "";
}
/**
 * The rows move by a fifteenth of the width on each 5-ms tick. Before sliding right, the inner
 * panel is cut back to the main menu's bottom.
 */
public String  _starttimermove() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _last = null;
_timmovestep = (int) (__c.PerXToCurrent((float) (100),ba)/(double)15);
if (_timrighttoleft==__c.False) { 
_timmovestep = (int) (0-_timmovestep);
_last = new anywheresoftware.b4a.objects.PanelWrapper();
_last.setObject((android.view.ViewGroup)(_lstpanels.Get((int) (_lstpanels.getSize()-1))));
_myscroll.getPanel().setHeight(_last.getTop()+_last.getHeight());
 };
_timmove.Initialize(ba,"timMove",(long) (5));
_timmove.setEnabled(__c.True);
return "";
}
/**
 * A released press ends the fade. Otherwise each tick subtracts the step from every channel and
 * truncates. For example, red 255 becomes 246 and then 237; alpha is dropped, since Colors.RGB
 * gives an opaque colour. The fade is reset when the tick count reaches 28, two below the 30
 * planned.
 */
public String  _timcolor_tick() throws Exception{
int[] _rgb = null;
if (_ismousedown==__c.False) { 
_resettimercolor();
 }else {
_ticks = (long) (_ticks+1);
_rgb = _getargb((int) (_timchangeis));
_rgb[(int) (1)] = (int) (_rgb[(int) (1)]-Double.parseDouble(_timr));
_rgb[(int) (2)] = (int) (_rgb[(int) (2)]-Double.parseDouble(_timg));
_rgb[(int) (3)] = (int) (_rgb[(int) (3)]-Double.parseDouble(_timb));
_timchangeis = __c.Colors.RGB(_rgb[(int) (1)],_rgb[(int) (2)],_rgb[(int) (3)]);
_actpanelcolor.setColor((int) (_timchangeis));
__c.DoEvents();
if (_ticks==_tickscount-2) { 
_resettimercolor();};
 };
return "";
}
/**
 * Sliding left, the page stops when the next step would pass 0 and snaps to 0. With a width of
 * 1000 and a step of 100 starting at 1000, it stops at 0 after ten ticks. Sliding right, once the
 * next step would pass the screen width, the page and header are removed and the inner panel is
 * cut back to the last row of the list behind it.
 */
public String  _timhelp_tick() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _last = null;
if (_timrighttoleft==__c.False) { 
_bghelp.setLeft((int) (_bghelp.getLeft()-_timmovestep));
if ((_bghelp.getLeft()-_timmovestep)<0) { 
_bghelp.setLeft((int) (0));
_timhelp.setEnabled(__c.False);
 };
_ishelpviewshown = __c.True;
 }else {
_bghelp.setLeft((int) (_bghelp.getLeft()+_timmovestep));
if ((_bghelp.getLeft()+_timmovestep)>__c.PerXToCurrent((float) (100),ba)) { 
_bghelp.RemoveAllViews();
_bghelp.RemoveView();
_bgfirst.RemoveView();
_timhelp.setEnabled(__c.False);
if (_menuitem._lstobj.Get((int) (0)) instanceof b4a.libHelpView.objsubmenu) { 
_last = new anywheresoftware.b4a.objects.PanelWrapper();
_last.setObject((android.view.ViewGroup)(_lstsubpanels.Get((int) (_lstsubpanels.getSize()-1))));
_myscroll.getPanel().setHeight(_last.getTop()+_last.getHeight());
 }else {
_last = new anywheresoftware.b4a.objects.PanelWrapper();
_last.setObject((android.view.ViewGroup)(_lstpanels.Get((int) (_lstpanels.getSize()-1))));
_myscroll.getPanel().setHeight(_last.getTop()+_last.getHeight());
 };
_ishelpviewshown = __c.False;
 };
 };
// The header follows the page so the two move as one.
_bgfirst.setLeft(_bghelp.getLeft());
return "";
}
/**
 * Every main and submenu row moves by the same step. For a leftward slide with width 1000 and step
 * 66, main row 0 stops after 15 ticks at −990, since it must fall below −934. A rightward slide
 * stops once main row 0 is further right than one step.
 */
public String  _timmove_tick() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnlsub = null;
anywheresoftware.b4a.objects.PanelWrapper _firstobj = null;
anywheresoftware.b4a.objects.PanelWrapper _firstsub = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
{
final int step2 = 1;
final int limit2 = (int) (_lstpanels.getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_pnl.setObject((android.view.ViewGroup)(_lstpanels.Get(_i)));
_pnl.setLeft((int) (_pnl.getLeft()-_timmovestep));
 }
};
_pnlsub = new anywheresoftware.b4a.objects.PanelWrapper();
{
final int step6 = 1;
final int limit6 = (int) (_lstsubpanels.getSize()-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
_pnlsub.setObject((android.view.ViewGroup)(_lstsubpanels.Get(_i)));
_pnlsub.setLeft((int) (_pnlsub.getLeft()-_timmovestep));
 }
};
if (_timrighttoleft==__c.True) { 
_firstobj = new anywheresoftware.b4a.objects.PanelWrapper();
_firstobj.setObject((android.view.ViewGroup)(_lstpanels.Get((int) (0))));
if (_firstobj.getLeft()<0-_mywidth+_timmovestep) { 
_timmove.setEnabled(__c.False);
 };
_issubmenushown = __c.True;
 }else {
_firstsub = new anywheresoftware.b4a.objects.PanelWrapper();
_firstsub.setObject((android.view.ViewGroup)(_lstpanels.Get((int) (0))));
if (_firstsub.getLeft()>0+_timmovestep) { 
_timmove.setEnabled(__c.False);
 };
_issubmenushown = __c.False;
 };
return "";
}
/**
 * Empty handler for tt events from the help page and paragraph headings, so taps there do nothing.
 */
public String  _tt_click() throws Exception{
return "";
}
/**
 * Stores the sender, then reports that no sub matched here; events are then looked up by name in
 * the method table loaded into htSubs.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
