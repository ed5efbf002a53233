/*
 * Provides a sliding search screen: a header with a text field sits over a scrollable list of
 * results, and each typed query becomes a list of tappable entries. Typing runs a fixed series of
 * matchers (dates, menu captions, holidays, indexed notes and a special word). Each matcher
 * appends entries through CreateElement to a shared list, and ShowResults then paints them top to
 * bottom using a running y position. Tapping a row looks up its entry by UID and either moves the
 * main view to a date or opens a menu on the owner object passed to Initialize. Initialize must
 * run before Show, and FadeOut releases the background panel.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsui_mainmenu_search extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
	/**
	 * Sub table shared by every instance; the first instance to initialize loads it, and later
	 * instances reuse it.
	 */
	private static HashMap<String, Method> htSubs;

	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Owner that receives the chosen result; RaiseEvent and RunToDate cast it to the main-menu
	 * class, so it must be such an object.
	 */
	public Object _myreturnobject = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panheader = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _txtsearch = null;
	public anywheresoftware.b4a.objects.IME _ime1 = null;
	/**
	 * Panel created while the keyboard is shown; FadeOut removes it only if it was initialized.
	 */
	public anywheresoftware.b4a.objects.PanelWrapper _ppkey = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panpossible = null;
	public anywheresoftware.b4a.objects.StringUtils _strutil = null;
	/**
	 * Separator of the most recently painted row, removed after painting so the list does not end
	 * with a line.
	 */
	public anywheresoftware.b4a.objects.PanelWrapper _lastline = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblcounter = null;
	public anywheresoftware.b4a.objects.PanelWrapper _mybg = null;
	/**
	 * Both stay 0 until Initialize sets 200 ms and 8% of the screen height.
	 */
	public int _const_duration_fading = 0;
	public int _const_height_bg = 0;
	/**
	 * Mode codes 1 to 6 tag each entry; ShowEntry and RaiseEvent map them to cases by their order
	 * in the switch arguments, not by value.
	 */
	public int _const_mode_date = 0;
	public int _const_mode_event = 0;
	public int _const_mode_shift = 0;
	public int _const_mode_option = 0;
	public int _const_mode_holiday = 0;
	public int _const_mode_header = 0;
	/**
	 * Running y position for painting; ShowResults and ShowPossible reset it, and every painted
	 * row or label advances it.
	 */
	public int _mytop = 0;
	public int _colblue = 0;
	/**
	 * Set by the last keyboard height change; Pnl_Touch only acts while it is true.
	 */
	public boolean _keyboardvisible = false;
	/**
	 * Entries of the current search in creation order; FindString clears it for each query.
	 */
	public anywheresoftware.b4a.objects.collections.List _lstshowlist = null;
	/**
	 * Scroll height after the last keyboard change, applied to the background by the timer tick.
	 */
	public int _int_keyboardnewheight = 0;
	/**
	 * Counts every entry created since the last FindString, so it equals the list size.
	 */
	public int _countresults = 0;
	public String _text_hint_search = "";
	public String _text_search_desc_title = "";
	public anywheresoftware.b4a.objects.collections.List _list_search_desc_items = null;
	/**
	 * Base text size for the field and all labels; rows and the hint title add 2 or 3 to it.
	 */
	public int _size_searchtext = 0;
	public anywheresoftware.b4a.agraham.reflection.Reflection _reflect = null;
	public b4a.example.iimage _iimage = null;
	public velveto.VerdienstplanerTrail.main _main = null;
	public velveto.VerdienstplanerTrail.global _global = null;
	public velveto.VerdienstplanerTrail.oupdatelog _oupdatelog = null;
	public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
	public velveto.VerdienstplanerTrail.mcontrols _mcontrols = null;
	public velveto.VerdienstplanerTrail.mnumain _mnumain = null;
	public velveto.VerdienstplanerTrail.mnuschichten _mnuschichten = null;
	public velveto.VerdienstplanerTrail.modafterevent _modafterevent = null;
	public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
	public velveto.VerdienstplanerTrail.modwidget _modwidget = null;
	public velveto.VerdienstplanerTrail.ocolor _ocolor = null;
	public velveto.VerdienstplanerTrail.odayedit _odayedit = null;
	public velveto.VerdienstplanerTrail.odayrulesedit _odayrulesedit = null;
	public velveto.VerdienstplanerTrail.odayrulesoverview _odayrulesoverview = null;
	public velveto.VerdienstplanerTrail.ofailure _ofailure = null;
	public velveto.VerdienstplanerTrail.ofeiertage _ofeiertage = null;
	public velveto.VerdienstplanerTrail.ofeiertageedit _ofeiertageedit = null;
	public velveto.VerdienstplanerTrail.ofinanzeinstellungen _ofinanzeinstellungen = null;
	public velveto.VerdienstplanerTrail.ohelp _ohelp = null;
	public velveto.VerdienstplanerTrail.ointerval _ointerval = null;
	public velveto.VerdienstplanerTrail.okumulative _okumulative = null;
	public velveto.VerdienstplanerTrail.olayoutedit _olayoutedit = null;
	public velveto.VerdienstplanerTrail.omusicchoose _omusicchoose = null;
	public velveto.VerdienstplanerTrail.opdfexport _opdfexport = null;
	public velveto.VerdienstplanerTrail.oprovision _oprovision = null;
	public velveto.VerdienstplanerTrail.oresults _oresults = null;
	public velveto.VerdienstplanerTrail.oschichtedit _oschichtedit = null;
	public velveto.VerdienstplanerTrail.oschichtzuschlag _oschichtzuschlag = null;
	public velveto.VerdienstplanerTrail.osonderzahlungen _osonderzahlungen = null;
	public velveto.VerdienstplanerTrail.ospesen _ospesen = null;
	public velveto.VerdienstplanerTrail.ospesenvorlage _ospesenvorlage = null;
	public velveto.VerdienstplanerTrail.ospeziellesachen _ospeziellesachen = null;
	public velveto.VerdienstplanerTrail.ostatistik _ostatistik = null;
	public velveto.VerdienstplanerTrail.osupport _osupport = null;
	public velveto.VerdienstplanerTrail.osynchronisation _osynchronisation = null;
	public velveto.VerdienstplanerTrail.ouberstunden _ouberstunden = null;
	public velveto.VerdienstplanerTrail.ourlaubstage _ourlaubstage = null;
	public velveto.VerdienstplanerTrail.owizard _owizard = null;
	public velveto.VerdienstplanerTrail.oxinfo _oxinfo = null;
	public velveto.VerdienstplanerTrail.oxtraschichtedit _oxtraschichtedit = null;
	public velveto.VerdienstplanerTrail.oxtraschichtzuschlaegeubersicht _oxtraschichtzuschlaegeubersicht = null;
	public velveto.VerdienstplanerTrail.oxtrasetting _oxtrasetting = null;
	public velveto.VerdienstplanerTrail.oxubersicht _oxubersicht = null;
	public velveto.VerdienstplanerTrail.ozeitkonto _ozeitkonto = null;
	public velveto.VerdienstplanerTrail.starter _starter = null;
	public velveto.VerdienstplanerTrail.svcbackground _svcbackground = null;
	public velveto.VerdienstplanerTrail.svcgcal _svcgcal = null;
	public velveto.VerdienstplanerTrail.svcschichtwecker _svcschichtwecker = null;
	public velveto.VerdienstplanerTrail.svcshowchangelog _svcshowchangelog = null;
	public velveto.VerdienstplanerTrail.svcwebsync _svcwebsync = null;
	public velveto.VerdienstplanerTrail.uihelper _uihelper = null;
	public velveto.VerdienstplanerTrail.uusers _uusers = null;
	public velveto.VerdienstplanerTrail.uusersetting _uusersetting = null;
	public velveto.VerdienstplanerTrail.widgetservice _widgetservice = null;
	public velveto.VerdienstplanerTrail.widgetservice1 _widgetservice1 = null;
	public velveto.VerdienstplanerTrail.wringtoneedit _wringtoneedit = null;
	public velveto.VerdienstplanerTrail.wringtoneoverview _wringtoneoverview = null;
	public velveto.VerdienstplanerTrail.wscreenwecker _wscreenwecker = null;
	public velveto.VerdienstplanerTrail.wweckeroverview _wweckeroverview = null;
	public velveto.VerdienstplanerTrail.wweckersettings _wweckersettings = null;
	public velveto.VerdienstplanerTrail.wweckervorlage _wweckervorlage = null;
	public velveto.VerdienstplanerTrail.xbackup _xbackup = null;
	public velveto.VerdienstplanerTrail.xhelp _xhelp = null;
	public velveto.VerdienstplanerTrail.xnumberdialog _xnumberdialog = null;
	public velveto.VerdienstplanerTrail.xshiftstart _xshiftstart = null;
	public velveto.VerdienstplanerTrail.xtagesansicht _xtagesansicht = null;
	public velveto.VerdienstplanerTrail.httputils2service _httputils2service = null;
/**
 * Creates the runtime object once per instance and loads the sub table once per class, then always
 * runs ClassGlobals, so every call resets all fields to their defaults. In shell mode ClassGlobals
 * is called by reflection, otherwise it is raised as an event.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsui_mainmenu_search");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", velveto.VerdienstplanerTrail.clsui_mainmenu_search.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * Returns the items of l1 whose text contains value regardless of case, keeping their order. With
 * an empty value every item matches, because indexOf of an empty string is 0; callers avoid that
 * by requiring at least one character. Example: items "Urlaub" and "Layout" searched with "LAY"
 * give just "Layout".
 */
public anywheresoftware.b4a.objects.collections.List  _checkfortext(anywheresoftware.b4a.objects.collections.List _l1,String _value) throws Exception{
anywheresoftware.b4a.objects.collections.List _li = null;
int _cnt = 0;
String _t = "";
_li = new anywheresoftware.b4a.objects.collections.List();
// Case-insensitive substring match; the result stays uninitialized when nothing matches
{
final int _step = 1;
final int _limit = (int) (_l1.getSize()-1);
_cnt = (int) (0) ;
for (;_cnt <= _limit ;_cnt = _cnt + _step ) {
_t = BA.ObjectToString(_l1.Get(_cnt));
if (_t.toLowerCase().indexOf(_value.toLowerCase())>-1) { 
if (_li.IsInitialized()==__c.False) { 
_li.Initialize();};
_li.Add((Object)(_t));
 };
 }
};
if (true) return _li;
return null;
}
/**
 * Resets every field to its default; the mode constants get the distinct values 1 to 6, and the
 * counter, cursor and keyboard state start at zero or false.
 */
public String  _class_globals() throws Exception{
_myreturnobject = new Object();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_panheader = new anywheresoftware.b4a.objects.PanelWrapper();
_txtsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
_ime1 = new anywheresoftware.b4a.objects.IME();
_ppkey = new anywheresoftware.b4a.objects.PanelWrapper();
_panpossible = new anywheresoftware.b4a.objects.PanelWrapper();
_strutil = new anywheresoftware.b4a.objects.StringUtils();
_lastline = new anywheresoftware.b4a.objects.PanelWrapper();
_lblcounter = new anywheresoftware.b4a.objects.LabelWrapper();
_mybg = new anywheresoftware.b4a.objects.PanelWrapper();
_const_duration_fading = 0;
_const_height_bg = 0;
_const_mode_date = (int) (1);
_const_mode_event = (int) (2);
_const_mode_shift = (int) (3);
_const_mode_option = (int) (4);
_const_mode_holiday = (int) (5);
_const_mode_header = (int) (6);
_mytop = 0;
_colblue = __c.Colors.RGB((int) (7),(int) (139),(int) (224));
_keyboardvisible = __c.False;
_lstshowlist = new anywheresoftware.b4a.objects.collections.List();
_int_keyboardnewheight = 0;
_countresults = 0;
_text_hint_search = "";
_text_search_desc_title = "";
_list_search_desc_items = new anywheresoftware.b4a.objects.collections.List();
_size_searchtext = 0;
_reflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
return "";
}
/**
 * Appends one entry to the result list and counts it. An empty UID is replaced by a generated one,
 * while a given UID, such as an index record's, is kept so a tap can find the row again. Nothing
 * is painted here; ShowResults does that later.
 */
public String  _createelement(int _mode,String _name,String _sub,String _path,String _uid) throws Exception{
velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements_subitem _entry = null;
if (_uid.equals("")) { 
_uid = _getuniqueid();};
_entry = new velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements_subitem();
_entry.Initialize();
_entry.Mode = _mode;
_entry.Path = _path;
_entry.Subinfo = _sub;
_entry.MenuName = _name;
_entry.UID = _uid;
_lstshowlist.Add((Object)(_entry));
_countresults = (int) (_countresults+1);
return "";
}
/**
 * Builds the header controls on the background panel, starting with the close icon because the
 * search field width is derived from its left edge. It then adds the field background, magnifier,
 * cancel icon, delete area and text field inside the field. Below the header it adds the scroll
 * view, hooks its touch listener and the keyboard height event, and sizes the counter label.
 */
public String  _createelements() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _close = null;
int _w = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _iconlupe = null;
int _buttonsize = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _lupe = null;
int _wbutton = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _cancelicon = null;
anywheresoftware.b4a.objects.PanelWrapper _pandelete = null;
int _w2 = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _g = null;
_close = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The close icon is square at 70% of the header height; a 160 px header gives 112 px. It is
// right-aligned 0.5% of the width from the edge and vertically centered.
_w = (int) (_panheader.getHeight()/(double)100*70);
_close.Initialize(ba,"imgCancel");
_mybg.AddView((android.view.View)(_close.getObject()),(int) (_mybg.getWidth()-_xx(BA.NumberToString(0.5))-_w),(int) (_panheader.getHeight()/(double)2-_w/(double)2),_w,_w);
_close.setGravity(__c.Gravity.FILL);
_close.SetBackgroundImageNew(__c.LoadBitmap(__c.File.getDirAssets(),"ic_action_undo.png").getObject());
// Search field background
_iconlupe = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iconlupe.Initialize(ba,"imgSearch");
// The field background starts at 2% of the width and is 4% narrower than the close icon's left
// edge, so it ends 2% of the width before the icon.
_buttonsize = (int) (_close.getLeft()-_xx(BA.NumberToString(4)));
_mybg.AddView((android.view.View)(_iconlupe.getObject()),_xx(BA.NumberToString(2)),_yy(BA.NumberToString(2)),_buttonsize,_yy(BA.NumberToString(5)));
_iconlupe.setGravity(__c.Gravity.FILL);
_iconlupe.SetBackgroundImageNew(__c.LoadBitmap(__c.File.getDirAssets(),"n_bg_searchfield.png").getObject());
_iconlupe.setTop((int) (_panheader.getHeight()/(double)2-_iconlupe.getHeight()/(double)2));
_lupe = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lupe.Initialize(ba,"imgSearch_l");
// The magnifier and the cancel icon are 60% of the field height and vertically centered inside the
// field.
_wbutton = (int) (_iconlupe.getHeight()/(double)100*60);
_mybg.AddView((android.view.View)(_lupe.getObject()),(int) (_iconlupe.getLeft()+_xx(BA.NumberToString(2))),_yy(BA.NumberToString(2)),_wbutton,_wbutton);
_lupe.setGravity(__c.Gravity.FILL);
_lupe.SetBackgroundImageNew(__c.LoadBitmap(__c.File.getDirAssets(),"n_but_lupe.png").getObject());
_lupe.setTop((int) (_iconlupe.getTop()+_iconlupe.getHeight()/(double)2-_lupe.getHeight()/(double)2));
_cancelicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_cancelicon.Initialize(ba,"");
_wbutton = (int) (_iconlupe.getHeight()/(double)100*60);
_mybg.AddView((android.view.View)(_cancelicon.getObject()),(int) (_iconlupe.getLeft()+_iconlupe.getWidth()-_xx(BA.NumberToString(2))-_wbutton),_yy(BA.NumberToString(2)),_wbutton,_wbutton);
_cancelicon.setGravity(__c.Gravity.FILL);
_cancelicon.SetBackgroundImageNew(__c.LoadBitmap(__c.File.getDirAssets(),"n_but_cancel.png").getObject());
_cancelicon.setTop((int) (_iconlupe.getTop()+_iconlupe.getHeight()/(double)2-_cancelicon.getHeight()/(double)2));
// Invisible touch area over the cancel icon that clears the search
_w2 = _xx(BA.NumberToString(13));
_pandelete = new anywheresoftware.b4a.objects.PanelWrapper();
_pandelete.Initialize(ba,"panDeleteSearch");
// The area is 13% of the width, covers the field's right end and spans the full header height, so
// it is larger than the cancel icon it lies over.
_mybg.AddView((android.view.View)(_pandelete.getObject()),(int) (_iconlupe.getLeft()+_iconlupe.getWidth()-_w2),(int) (0),_w2,_const_height_bg);
_txtsearch.Initialize(ba,"txtSearch");
// The text field fills the gap between magnifier and cancel icon minus 4% of the width, starting
// 2% right of the magnifier. It is 120% of the field height and transparent, so the background
// image shows through.
_buttonsize = (int) (_cancelicon.getLeft()-_lupe.getLeft()-_lupe.getWidth()-_xx(BA.NumberToString(4)));
_mybg.AddView((android.view.View)(_txtsearch.getObject()),(int) (_lupe.getLeft()+_lupe.getWidth()+_xx(BA.NumberToString(2))),_iconlupe.getTop(),_buttonsize,(int) (_iconlupe.getHeight()/(double)100*120));
_txtsearch.setHint(_text_hint_search);
_txtsearch.setColor(__c.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_txtsearch.setTextSize((float) (_size_searchtext));
// The inner panel starts at 1000 dip; ShowResults resets its height to fit the painted rows.
_myscroll.Initialize(ba,__c.DipToCurrent((int) (1000)));
_mybg.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_panheader.getHeight(),_mybg.getWidth(),(int) (_mybg.getHeight()-_panheader.getHeight()));
// Touches on the scroll view are routed to Pnl_Touch through reflection.
_reflect.Target = (Object)(_myscroll.getObject());
_reflect.SetOnTouchListener(ba,"Pnl_Touch");
// Keyboard height changes raise IME1_HeightChanged.
_ime1.Initialize("IME1");
_ime1.AddHeightChangedEvent(ba);
// Canvas is only used to measure the counter text
_g = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_g.Initialize((android.view.View)(_mybg.getObject()));
_lblcounter.Initialize(ba,"");
_mybg.AddView((android.view.View)(_lblcounter.getObject()),(int) (_mybg.getWidth()-_modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(10)),_xx(BA.NumberToString(8)))),(int) (_mybg.getHeight()-_modlayout._convertdefaultvalue(ba,_yy(BA.NumberToString(5)),_yy(BA.NumberToString(7)))),_xx(BA.NumberToString(8)),_yy(BA.NumberToString(5)));
// The label is sized for the sample text "100", so counts of up to three digits fit. It is then
// anchored to the bottom-right corner 1% in from the edge and cleared.
_lblcounter.setText(BA.ObjectToCharSequence("100"));
_lblcounter.setTextSize((float) (12));
_lblcounter.setTextColor(__c.Colors.DarkGray);
_lblcounter.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblcounter.getObject()),BA.ObjectToCharSequence(_lblcounter.getText())));
_lblcounter.setTop((int) (_mybg.getHeight()-_lblcounter.getHeight()));
_lblcounter.setWidth((int) (_g.MeasureStringWidth(_lblcounter.getText(),_lblcounter.getTypeface(),_lblcounter.getTextSize())));
_lblcounter.setLeft((int) (_mybg.getWidth()-_lblcounter.getWidth()-_xx(BA.NumberToString(1))));
_lblcounter.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Slides the background from its off-screen position to x = 0 over the fading duration, keeping
 * its top and size.
 */
public String  _fadein() throws Exception{
_mybg.SetLayoutAnimated(_const_duration_fading,(int) (0),_mybg.getTop(),_mybg.getWidth(),_mybg.getHeight());
return "";
}
/**
 * Hides the keyboard and removes the key panel if one exists, then the text field and the
 * background. The background wrapper is then replaced with an empty one, so later IsInitialized
 * checks on it return false.
 */
public String  _fadeout() throws Exception{
_ime1.HideKeyboard(ba);
if (_ppkey.IsInitialized()) { 
_ppkey.RemoveView();
 };
_txtsearch.RemoveView();
_mybg.RemoveView();
_mybg = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Null));
return "";
}
/**
 * Runs one complete search. It clears the entry list and counter, trims the query and runs the
 * matchers in a fixed order, which is also the order of rows on screen: dates, menu options,
 * holidays, then indexed notes and the special word. Finally it repaints.
 */
public String  _findstring(String _value) throws Exception{
_lstshowlist.Initialize();
_countresults = (int) (0);
_value = _value.trim();
_isdate(_value);
_isappsettings(_value);
_isfeiertag(_value);
_isferien(_value);
_isnotiz(_value);
_isspecial(_value);
_showresults();
return "";
}
/**
 * Example: a current time ending in 98765 and a random 42 give "9876542". The random upper bound
 * is exclusive, so that part ranges from 0 to 9998 and the ID length varies.
 */
public String  _getuniqueid() throws Exception{
String _now_ = "";
// Last five digits of the current time followed by a random number
_now_ = BA.NumberToString(__c.DateTime.getNow());
_now_ = _now_.substring((int) (_now_.length()-5));
if (true) return _now_+BA.NumberToString(__c.Rnd((int) (0),(int) (9999)));
return "";
}
/**
 * Fades the hint panel out over 200 ms; the panel stays in place so ShowPossible can show it
 * again.
 */
public String  _hidepossible() throws Exception{
_panpossible.SetVisibleAnimated((int) (200),__c.False);
return "";
}
/**
 * Sets the keyboard flag from the direction of the change and resizes the scroll view by the
 * difference. When the height grows, the list shrinks by that amount, comes to the front and a key
 * panel is created. Otherwise the list grows back and the text field is disabled and re-enabled;
 * going from 800 to 500 grows the list by 300. The resulting height is saved for the timer tick.
 */
public String  _ime1_heightchanged(int _oldheight,int _newheight) throws Exception{
_keyboardvisible = _oldheight<_newheight;
if (_keyboardvisible) { 
_myscroll.setHeight((int) (_myscroll.getHeight()-(_newheight-_oldheight)));
_myscroll.BringToFront();
_showkeyboardpanel();
 }else {
_myscroll.setHeight((int) (_myscroll.getHeight()+(_oldheight-_newheight)));
_txtsearch.setEnabled(__c.False);
_txtsearch.setEnabled(__c.True);
 };
_int_keyboardnewheight = _myscroll.getHeight();
__c.LogImpl("8118423564","New height : "+BA.NumberToString(_int_keyboardnewheight),(int) (0));
return "";
}
/**
 * Close icon tap; leaves the search screen without raising a result.
 */
public String  _imgcancel_click() throws Exception{
_fadeout();
return "";
}
public String  _imgsearch_click() throws Exception{
return "";
}
/**
 * Must be called before Show. Runs the class setup and stores the owner that receives results.
 * Sets a 200 ms fade and a header 8% of the screen height, then adds a white background as wide as
 * the parent and 100% of the screen high.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _par,Object _returnobject,String _eventname) throws Exception{
innerInitialize(_ba);
_myreturnobject = _returnobject;
_const_duration_fading = (int) (200);
_const_height_bg = _yy(BA.NumberToString(8));
_mybg.Initialize(ba,"myBG");
// Placed right of the parent so FadeIn can slide it in
_par.AddView((android.view.View)(_mybg.getObject()),_par.getWidth(),(int) (0),_par.getWidth(),_yy(BA.NumberToString(100)));
_mybg.setColor(__c.Colors.White);
return "";
}
/**
 * Matches the query against menu captions read from a fresh main-menu instance; the extra captions
 * are included only when the main module flag is set. Each match becomes an option entry with the
 * same settings icon and no sub info. RaiseEvent later passes its caption back to the owner as a
 * menu name. Needs at least one character.
 */
public String  _isappsettings(String _value) throws Exception{
velveto.VerdienstplanerTrail.clsui_mainmenu _o = null;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.List _l2 = null;
int _cnt = 0;
String _t = "";
if (_value.length()>=1) { 
// The main menu instance supplies the captions of the menu entries
_o = new velveto.VerdienstplanerTrail.clsui_mainmenu();
_o._initialize(ba,_mybg,this,"");
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_l2 = new anywheresoftware.b4a.objects.collections.List();
_l.Add((Object)(_o._text_schicht_bearbeiten));
_l.Add((Object)(_o._text_feiertage));
_l.Add((Object)(_o._text_ferien));
_l.Add((Object)(_o._text_geburtstag));
_l.Add((Object)(_o._text_urlaub));
if (_main._isvpversion) { 
_l.Add((Object)(_o._text_grundeinstellung));
_l.Add((Object)(_o._text_monatsregeln));
_l.Add((Object)(_o._text_schichteinstellung));
_l.Add((Object)(_o._text_spesen));
_l.Add((Object)(_o._text_provision));
_l.Add((Object)(_o._text_überstunden));
_l.Add((Object)(_o._text_zeitkonto));
_l.Add((Object)(_o._text_fahrtweg));
_l.Add((Object)(_o._text_spezielle));
_l.Add((Object)(_o._text_zuschläge));
 };
_l.Add((Object)(_o._text_user));
_l.Add((Object)(_o._text_layout));
_l.Add((Object)(_o._text_app_settings));
_l.Add((Object)(_o._text_websync));
_l2 = _checkfortext(_l,_value);
// An uninitialized result means no caption matched, so no entries are added.
if (_l2.IsInitialized()) { 
{
final int _step = 1;
final int _limit = (int) (_l2.getSize()-1);
_cnt = (int) (0) ;
for (;_cnt <= _limit ;_cnt = _cnt + _step ) {
_t = BA.ObjectToString(_l2.Get(_cnt));
_createelement(_const_mode_option,_t,"","n_icon_spezielleeinstellungen.png","");
 }
};
 };
 };
return "";
}
/**
 * Recognizes day.month.year input of at most 10 characters with exactly three numeric parts and a
 * year of at least two digits. Example: "5.3.24" is padded to "05.03.2024"; a three-digit year
 * gets a trailing 0, so "202" becomes "2020". The normalized text becomes the entry caption, and
 * the weekday from the date helper becomes its sub info.
 */
public String  _isdate(String _value) throws Exception{
String _day = "";
String _month = "";
String _year = "";
String _pattern = "";
String[] _part = null;
if (_value.indexOf(".")>-1 && _value.length()<11) { 
_part = __c.Regex.Split("\\.",_value);
if (_part.length==3 && _part[(int) (2)].length()>1) { 
if (__c.IsNumber(_part[(int) (0)]) && __c.IsNumber(_part[(int) (1)]) && __c.IsNumber(_part[(int) (2)])) { 
_day = _part[(int) (0)];
_month = _part[(int) (1)];
_year = _part[(int) (2)];
// Pad day and month, complete two- and three-digit years
if (_day.length()==1) { 
_day = "0"+_day;};
if (_month.length()==1) { 
_month = "0"+_month;};
if (_year.length()==2) { 
_year = "20"+_part[(int) (2)];};
if (_year.length()==3) { 
_year = _part[(int) (2)]+"0";};
_pattern = _day+"."+_month+"."+_year;
// The global date format is set to dd.MM.yyyy before parsing and stays set after this method
// returns.
__c.DateTime.setDateFormat("dd.MM.yyyy");
// Not a valid date: no result
try { 
__c.DateTime.DateParse(_pattern);
 } 
       catch (Exception e) {
			ba.setLastException(e); 
if (true) return "";
 };
// Parsing through double accepts leading zeros such as "05".
_createelement(_const_mode_date,_pattern,_dateutils._getwochentag(ba,(int)(Double.parseDouble(_day)),(int)(Double.parseDouble(_month)),(int)(Double.parseDouble(_year))),"n_icon_feiertag.png","");
 };
 };
 };
return "";
}
/**
 * Matches the query against the holidays of the stored region for the year of the global date. The
 * whole item text is searched, including its date part, so a typed number can match a holiday's
 * day or month.
 */
public String  _isfeiertag(String _value) throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.List _list2 = null;
int _cnt = 0;
String _item = "";
String _caption = "";
String _sub = "";
if (_value.length()>=1) { 
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1 = _dateutils._getfeiertage(ba,_global._mysql(ba)._getbundesland(),BA.NumberToString(_global._date.Year));
_list2 = new anywheresoftware.b4a.objects.collections.List();
_list2 = _checkfortext(_list1,_value);
if (_list2.IsInitialized()) { 
{
final int _step = 1;
final int _limit = (int) (_list2.getSize()-1);
_cnt = (int) (0) ;
for (;_cnt <= _limit ;_cnt = _cnt + _step ) {
// Items have the form "<day.month> : <name>"
_item = BA.ObjectToString(_list2.Get(_cnt));
// The caption is the part after " : ", and the sub info is the date part with the year appended;
// RaiseEvent later splits it at the dots into day, month and year.
_caption = __c.Regex.Split(" : ",_item)[(int) (1)];
_sub = __c.Regex.Split(" : ",_item)[(int) (0)]+"."+BA.NumberToString(_global._date.Year);
_createelement(_const_mode_holiday,_caption,_sub,"n_icon_urlaub.png","");
 }
};
 };
 };
return "";
}
public String  _isferien(String _value) throws Exception{
if (_value.length()<3) { 
if (true) return "";};
return "";
}
/**
 * Needs at least three characters, then queries the note index. Event records become event entries
 * with the calendar icon, all others shift entries with the to-do icon. Both carry the record date
 * as day.month.year and the record's UID, so a tap maps back to that row.
 */
public String  _isnotiz(String _value) throws Exception{
velveto.VerdienstplanerTrail.clsindex _objnew = null;
anywheresoftware.b4a.BA.IterableList _l2 = null;
int _cnt = 0;
velveto.VerdienstplanerTrail.clsindex._structure_index _x = null;
int _typ = 0;
String _pic = "";
String _dat = "";
if (_value.length()>=3) { 
_objnew = new velveto.VerdienstplanerTrail.clsindex();
_objnew._initialize(ba);
_l2 = _objnew._searchfor(_value);
{
final int _step = 1;
final int _limit = (int) (_l2.getSize()-1);
_cnt = (int) (0) ;
for (;_cnt <= _limit ;_cnt = _cnt + _step ) {
_x = (velveto.VerdienstplanerTrail.clsindex._structure_index)(_l2.Get(_cnt));
_typ = _const_mode_shift;
_pic = "n_icon_todo.png";
if (_x.Typ==_objnew._const_event) { 
_typ = _const_mode_event;
_pic = "n_icon_kalender.png";
 };
_dat = _global._format(ba,_x.Day)+"."+_global._format(ba,_x.Month)+"."+BA.NumberToString(_x.Year);
_createelement(_typ,_x.Text,_dat,_pic,BA.NumberToString(_x.UID)+"");
__c.LogImpl("8119406607",_dat,(int) (0));
}
};
 };
return "";
}
/**
 * Adds a fixed event entry only when the trimmed query equals one exact word, case-sensitive.
 */
public String  _isspecial(String _value) throws Exception{
if (_value.equals("Sommerfeld")) { 
_createelement(_const_mode_event,"Sommerfeld Event","Hanno","n_icon_develop.png","");
 };
return "";
}
public String  _mybg_click() throws Exception{
return "";
}
/**
 * Any scrolling of the results hides the keyboard.
 */
public String  _myscroll_scrollchanged(int _offset) throws Exception{
_ime1.HideKeyboard(ba);
return "";
}
/**
 * Paints a heading label at the current y position and advances the cursor by its measured height
 * plus 1% of the screen height.
 */
public String  _paintheader(velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements_subitem _entry) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(ba,"");
_myscroll.getPanel().AddView((android.view.View)(_lab.getObject()),_xx(BA.NumberToString(2)),_mytop,(int) (_mybg.getWidth()-_xx(BA.NumberToString(2))),_yy(BA.NumberToString(8)));
_lab.setText(BA.ObjectToCharSequence(_entry.MenuName));
_lab.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lab.setTextSize((float) (_size_searchtext));
_lab.setTextColor(_colblue);
_lab.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),BA.ObjectToCharSequence(_lab.getText())));
_mytop = (int) (_lab.getTop()+_lab.getHeight()+_yy(BA.NumberToString(1)));
return "";
}
/**
 * Paints one tappable row at the current y position: an icon at the left, a bold caption at base
 * size plus 2 and grey sub info below it. With sub info the row ends 1% of the height below it.
 * Without it, the row is the caption height plus 4% and the caption is centered. The icon is
 * centered on the final row height, so it is placed only after the height is settled.
 */
public String  _paintshifteventoption(velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements_subitem _entry) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
anywheresoftware.b4a.objects.LabelWrapper _lab2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _wimage = 0;
anywheresoftware.b4a.objects.PanelWrapper _line = null;
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(ba,"");
_lab2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab2.Initialize(ba,"");
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_wimage = _xx(BA.NumberToString(7));
_line = new anywheresoftware.b4a.objects.PanelWrapper();
// The tag links the touched row to its entry
_pan.Initialize(ba,"panTouch");
_pan.setTag((Object)(_entry.UID));
_myscroll.getPanel().AddView((android.view.View)(_pan.getObject()),(int) (0),_mytop,_myscroll.getWidth(),_yy(BA.NumberToString(8)));
_pan.AddView((android.view.View)(_lab.getObject()),(int) (_xx(BA.NumberToString(4))+_wimage),_yy(BA.NumberToString(1)),(int) (_mybg.getWidth()-_xx(BA.NumberToString(2))),_yy(BA.NumberToString(8)));
_lab.setText(BA.ObjectToCharSequence(_entry.MenuName));
_lab.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lab.setTextSize((float) (_size_searchtext+2));
_lab.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),BA.ObjectToCharSequence(_lab.getText())));
_lab.setTextColor(__c.Colors.Black);
_lab2.Initialize(ba,"");
_pan.AddView((android.view.View)(_lab2.getObject()),_lab.getLeft(),(int) (_lab.getTop()+_lab.getHeight()),(int) (_mybg.getWidth()-_xx(BA.NumberToString(2))),_yy(BA.NumberToString(8)));
_lab2.setText(BA.ObjectToCharSequence(_entry.Subinfo));
_lab2.setTextSize((float) (_size_searchtext));
_lab2.setTextColor(__c.Colors.DarkGray);
_lab2.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab2.getObject()),BA.ObjectToCharSequence(_lab2.getText())));
_pan.setHeight((int) (_lab2.getTop()+_lab2.getHeight()+_yy(BA.NumberToString(1))));
// Without sub info the caption is centered vertically
if ((_lab2.getText()).equals("")) { 
_pan.setHeight((int) (_lab.getTop()+_lab.getHeight()+_yy(BA.NumberToString(4))));
_lab.setTop((int) (_pan.getHeight()/(double)2-_lab.getHeight()/(double)2));
 };
_mytop = (int) (_pan.getTop()+_pan.getHeight());
_img.Initialize(ba,"");
_pan.AddView((android.view.View)(_img.getObject()),_xx(BA.NumberToString(1)),(int) (_pan.getHeight()/(double)2-_wimage/(double)2),_wimage,_wimage);
_img.setGravity(__c.Gravity.FILL);
_img.SetBackgroundImageNew(__c.LoadBitmap(__c.File.getDirAssets(),_entry.Path).getObject());
// Separator line; the last one is removed after all rows are painted
_line.Initialize(ba,"");
_pan.AddView((android.view.View)(_line.getObject()),_lab.getLeft(),(int) (_pan.getHeight()-__c.DipToCurrent((int) (1))),_xx(BA.NumberToString(90)),__c.DipToCurrent((int) (1)));
_line.setColor(__c.Colors.Gray);
_lastline = _line;
return "";
}
/**
 * Clearing the text raises TextChanged with an empty value, which shows the hints and runs an
 * empty search that clears the list.
 */
public String  _pandeletesearch_click() throws Exception{
_txtsearch.setText(BA.ObjectToCharSequence(""));
_txtsearch.setEnabled(__c.False);
_txtsearch.setEnabled(__c.True);
_ime1.HideKeyboard(ba);
return "";
}
/**
 * Finds the tapped row through the sender's tag and raises the first entry whose UID equals it; if
 * none matches, nothing happens.
 */
public String  _pantouch_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
String _uid = "";
velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements_subitem _entry = null;
anywheresoftware.b4a.BA.IterableList _entries;
int _index;
int _count;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.setObject((android.view.ViewGroup)(__c.Sender(ba)));
_uid = BA.ObjectToString(_pan.getTag());
_entries = _lstshowlist;
_count = _entries.getSize();
for (_index = 0; _index < _count; _index++) {
_entry = (velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements_subitem)(_entries.Get(_index));
if ((_entry.UID).equals(_uid)) { 
_raiseevent(_entry);
break;
 };
}
;
return "";
}
/**
 * With an empty field, the hint panel is shown again as well.
 */
public boolean  _pnl_touch(Object _viewtag,int _action,float _x,float _y,Object _motionevent) throws Exception{
// A touch on the result list closes an open keyboard; the touch is never consumed
if (_keyboardvisible==__c.False) { 
if (true) return __c.False;
 }else {
_ime1.HideKeyboard(ba);
_txtsearch.setEnabled(__c.False);
_txtsearch.setEnabled(__c.True);
if (_txtsearch.getText().equals("")) { 
_showpossible();
 };
if (true) return __c.False;
 };
return false;
}
public String  _ppkey_click() throws Exception{
_ime1.HideKeyboard(ba);
_ppkey.RemoveView();
return "";
}
/**
 * Dispatches a tapped entry by mode; the switch cases follow the argument order date, event,
 * option, holiday, shift. A date entry takes day, month and year from its caption; event, holiday
 * and shift entries take them from the sub info, so "05.03.2024" gives 5, 3 and 2024. An option
 * closes this screen, asks the owner to open the menu named by the caption and then closes the
 * owner.
 */
public String  _raiseevent(velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements_subitem _entry) throws Exception{
velveto.VerdienstplanerTrail.clsui_mainmenu _o = null;
String[] _pat = null;
_o = (velveto.VerdienstplanerTrail.clsui_mainmenu)(_myreturnobject);
switch (BA.switchObjectToInt(_entry.Mode,_const_mode_date,_const_mode_event,_const_mode_option,_const_mode_holiday,_const_mode_shift)) {
case 0:
_pat = __c.Regex.Split("\\.",_entry.MenuName);
_runtodate((int)(Double.parseDouble(_pat[(int) (0)])),(int)(Double.parseDouble(_pat[(int) (1)])),(int)(Double.parseDouble(_pat[(int) (2)])));
 break;
case 1:
_pat = __c.Regex.Split("\\.",_entry.Subinfo);
_runtodate((int)(Double.parseDouble(_pat[(int) (0)])),(int)(Double.parseDouble(_pat[(int) (1)])),(int)(Double.parseDouble(_pat[(int) (2)])));
 break;
case 2:
_fadeout();
_o._openmenu(_entry.MenuName);
_o._close();
 break;
case 3:
_pat = __c.Regex.Split("\\.",_entry.Subinfo);
_runtodate((int)(Double.parseDouble(_pat[(int) (0)])),(int)(Double.parseDouble(_pat[(int) (1)])),(int)(Double.parseDouble(_pat[(int) (2)])));
 break;
case 4:
_pat = __c.Regex.Split("\\.",_entry.Subinfo);
_runtodate((int)(Double.parseDouble(_pat[(int) (0)])),(int)(Double.parseDouble(_pat[(int) (1)])),(int)(Double.parseDouble(_pat[(int) (2)])));
 break;
}
;
return "";
}
/**
 * Moves the main view to the given month and year, flags a refresh and stores the day to blink as
 * a zero-based index (day 5 gives 4). It closes the owner menu and this screen, and only then
 * calls Activity_Resume, so the resume sees the new flags.
 */
public String  _runtodate(int _day,int _month,int _year) throws Exception{
velveto.VerdienstplanerTrail.clsui_mainmenu _o = null;
_o = (velveto.VerdienstplanerTrail.clsui_mainmenu)(_myreturnobject);
_global._setnewdate(ba,_month,_year);
_main._do_refresh = __c.True;
_main._showblinkdate = (int) (_day-1);
_o._close();
_fadeout();
__c.CallSubNew(ba,(Object)(_main.getObject()),"Activity_Resume");
return "";
}
/**
 * Rebuilds the screen: clears the background, adds the header with its image, creates the
 * controls, slides in and shows the hints. Needs Initialize first, because it uses the background
 * and the header height set there.
 */
public String  _show() throws Exception{
_mybg.RemoveAllViews();
_panheader.Initialize(ba,"");
_mybg.AddView((android.view.View)(_panheader.getObject()),(int) (0),(int) (0),_mybg.getWidth(),_const_height_bg);
_panheader.SetBackgroundImageNew(__c.LoadBitmap(__c.File.getDirAssets(),"n_bg_top.png").getObject());
_createelements();
_fadein();
_showpossible();
return "";
}
/**
 * Paints an entry according to its mode; a header first removes the separator of the row above, so
 * no line sits directly over the heading.
 */
public String  _showentry(velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements_subitem _entry) throws Exception{
switch (BA.switchObjectToInt(_entry.Mode,_const_mode_date,_const_mode_event,_const_mode_header,_const_mode_holiday,_const_mode_option,_const_mode_shift)) {
case 0:
_paintshifteventoption(_entry);
 break;
case 1:
_paintshifteventoption(_entry);
 break;
case 2:
if (_lastline.IsInitialized()) { 
_lastline.RemoveView();};
_paintheader(_entry);
 break;
case 3:
_paintshifteventoption(_entry);
 break;
case 4:
_paintshifteventoption(_entry);
 break;
case 5:
_paintshifteventoption(_entry);
 break;
}
;
return "";
}
public String  _showkeyboardpanel() throws Exception{
_ppkey = new anywheresoftware.b4a.objects.PanelWrapper();
_ppkey.Initialize(ba,"ppKey");
return "";
}
/**
 * Shows the hint panel, building it on first use below the header with the shared y cursor: a
 * centered bold title, then one "- " line per description item. Building it also clears the views
 * of the result list. Later calls only make it visible, so text changes made after the first build
 * do not appear.
 */
public String  _showpossible() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
String _k2 = "";
anywheresoftware.b4a.objects.LabelWrapper _lab2 = null;
anywheresoftware.b4a.BA.IterableList _items;
int _index;
int _count;
// Built once, afterwards only shown again
if (_panpossible.IsInitialized()) { 
_panpossible.setVisible(__c.True);
 }else {
_panpossible.Initialize(ba,"");
_mybg.AddView((android.view.View)(_panpossible.getObject()),(int) (0),_panheader.getHeight(),_mybg.getWidth(),(int) (_yy(BA.NumberToString(100))-_panheader.getHeight()));
_mytop = _yy(BA.NumberToString(2));
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(ba,"");
_panpossible.AddView((android.view.View)(_lab.getObject()),_xx(BA.NumberToString(2)),_mytop,(int) (_mybg.getWidth()-_xx(BA.NumberToString(2))),_yy(BA.NumberToString(8)));
_lab.setText(BA.ObjectToCharSequence(_text_search_desc_title));
_lab.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lab.setTextSize((float) (_size_searchtext+3));
_lab.setTextColor(__c.Colors.RGB((int) (80),(int) (80),(int) (80)));
_lab.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),BA.ObjectToCharSequence(_lab.getText())));
_lab.setGravity(__c.Gravity.CENTER);
_mytop = (int) (_lab.getTop()+_lab.getHeight()+_yy(BA.NumberToString(4)));
_items = _list_search_desc_items;
_count = _items.getSize();
for (_index = 0; _index < _count; _index++) {
_k2 = BA.ObjectToString(_items.Get(_index));
_lab2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab2.Initialize(ba,"");
_panpossible.AddView((android.view.View)(_lab2.getObject()),_xx(BA.NumberToString(2)),_mytop,_xx(BA.NumberToString(90)),_yy(BA.NumberToString(8)));
_lab2.setText(BA.ObjectToCharSequence("- "+_k2));
_lab2.setTextSize((float) (_size_searchtext));
_lab2.setTextColor(__c.Colors.RGB((int) (120),(int) (120),(int) (120)));
_lab2.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab2.getObject()),BA.ObjectToCharSequence(_lab2.getText())));
_mytop = (int) (_lab2.getTop()+_lab2.getHeight()+_yy(BA.NumberToString(2)));
}
;
if (_myscroll.IsInitialized()) { 
_myscroll.getPanel().RemoveAllViews();};
 };
return "";
}
/**
 * Repaints all entries from the top, removes the trailing separator and sets the inner panel
 * height to the cursor plus 2%, so the last row scrolls fully into view. The counter shows the
 * count, or stays blank for zero results.
 */
public String  _showresults() throws Exception{
velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements_subitem _entry = null;
anywheresoftware.b4a.BA.IterableList _entries;
int _index;
int _count;
_myscroll.getPanel().RemoveAllViews();
_mytop = _yy(BA.NumberToString(1));
_entries = _lstshowlist;
_count = _entries.getSize();
for (_index = 0; _index < _count; _index++) {
_entry = (velveto.VerdienstplanerTrail.clsui_mainmenu._clsui_mainmenu_elements_subitem)(_entries.Get(_index));
_showentry(_entry);
}
;
if (_lastline.IsInitialized()) { 
_lastline.RemoveView();
 };
_myscroll.getPanel().setHeight((int) (_mytop+_yy(BA.NumberToString(2))));
if (_countresults>0) { 
_lblcounter.setText(BA.ObjectToCharSequence(_countresults));
 }else {
_lblcounter.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Applies the height saved by the last keyboard change to the background, skipping it once FadeOut
 * has released the panel.
 */
public String  _tim_movescrollview_tick() throws Exception{
if (_mybg.IsInitialized()) { 
_mybg.setHeight(_int_keyboardnewheight);
__c.LogImpl("8118489091","New height! : "+BA.NumberToString(_int_keyboardnewheight),(int) (0));
 };
return "";
}
/**
 * Gaining focus hides the hints; losing focus shows them again only if the field is empty.
 */
public String  _txtsearch_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_hidepossible();
 }else {
if (_txtsearch.getText().equals("")) { 
_showpossible();
 };
 };
return "";
}
/**
 * Hints appear only for an empty field. The search runs on every change, even an empty one. An
 * empty query matches nothing, since each matcher needs at least one character, so the list and
 * counter are cleared.
 */
public String  _txtsearch_textchanged(String _old,String _new) throws Exception{
if (_new.equals("")==__c.True) { 
_showpossible();
 }else {
_hidepossible();
 };
_findstring(_new);
return "";
}
/**
 * Example: on a 1080 px wide screen, "2" gives 1080 / 100 × 2 = 21.6, truncated to 21 px. The
 * value arrives as text and is parsed as a double, so "0.5" also works.
 */
public int  _xx(String _value) throws Exception{
// Percentage of the screen width in pixels
if (true) return (int) (__c.PerXToCurrent((float) (100),ba)/(double)100*Double.parseDouble(_value));
return 0;
}
/**
 * Same calculation on the screen height: "8" on 1920 px gives 153.6, truncated to 153 px.
 */
public int  _yy(String _value) throws Exception{
// Percentage of the screen height in pixels
if (true) return (int) (__c.PerYToCurrent((float) (100),ba)/(double)100*Double.parseDouble(_value));
return 0;
}
/**
 * Records the sender for Sender lookups and reports that no sub is handled here, so event dispatch
 * goes through the sub table.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
