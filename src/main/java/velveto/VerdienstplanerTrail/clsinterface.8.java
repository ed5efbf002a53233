package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsinterface extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public String _myunit = "";
public String _myvalue = "";
public Object _tmpobj = null;
public velveto.VerdienstplanerTrail.clsinterface _dropdownvaluefield = null;
public anywheresoftware.b4a.objects.PanelWrapper _dropdownbgpopup = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _act_scroll_view = null;
public anywheresoftware.b4a.objects.PanelWrapper _no_touch_bg = null;
public anywheresoftware.b4a.objects.PanelWrapper _bgpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _bgheader = null;
public anywheresoftware.b4a.objects.PanelWrapper _butok = null;
public anywheresoftware.b4a.objects.PanelWrapper _bgheadersub = null;
public anywheresoftware.b4a.objects.PanelWrapper _bggrayed = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnline = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlineshadow = null;
public anywheresoftware.b4a.objects.PanelWrapper _panbg = null;
public anywheresoftware.b4a.objects.LabelWrapper _txt = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllabellinetext = null;
public boolean _myactiv = false;
public boolean _myshowplusminus = false;
public int _mymode = 0;
public String _mode_textfield = "";
public String _mode_time = "";
public String _mode_nothing = "";
public String _mode_time_or_hours = "";
public int _myshowmode = 0;
public int _mymode_valuefield = 0;
public int _mymode_headerline = 0;
public int _mymode_checkbox = 0;
public int _mymode_labelline = 0;
public int _mymode_dropdown = 0;
public boolean _noampmformat = false;
public boolean _tmpnoshadowonlabelline = false;
public String _mydialogtext = "";
public boolean _fieldisshown = false;
public boolean _forcefontsize = false;
public boolean _forceheight = false;
public boolean _isautosize = false;
public boolean _istagesansicht = false;
public int _lenghtline = 0;
public anywheresoftware.b4a.objects.collections.List _myitemlist = null;
public boolean _chkred = false;
public boolean _chkrad = false;
public boolean _no_komma = false;
public boolean _zz_dont_remove_komma = false;
public String _textfield_standardtext = "";
public boolean _textfield_valuewasempty = false;
public boolean _showfullbuttons = false;
public int _fontsize_valuefield = 0;
public int[] _colsheaderline = null;
public int _headerlinefontcolor = 0;
public int _valuefieldfontcolor = 0;
public int _fontcolorcheckbox = 0;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
public String  _setenabled(boolean _enabled) throws Exception{
// The disabled branch always greys the text, whatever the button style.
if (_enabled==__c.True) { 
_txt.setTextColor(_modlayout._getcolorfont(ba,"0002"));
if (_showfullbuttons) { 
// Full-button style swaps the background and then forces black text over the font colour set just
// before.
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panbg.getObject()))),"0201");
if (_txt.IsInitialized()) { 
_txt.setTextColor(__c.Colors.Black);
 };
 };
 }else {
_txt.setTextColor(__c.Colors.Gray);
 };
// An attached dropdown field follows the same enabled state.
if (_dropdownvaluefield.IsInitialized()) { 
_dropdownvaluefield._setenabled(_enabled);
 };
// The stored state is written last, after all visual changes.
_myactiv = _enabled;
return "";
}
public String  _setheight(int _h) throws Exception{
if (_bgpanel.IsInitialized()) { 
_bgpanel.setHeight(_h);};
// switchObjectToInt gives the position of the first value equal to _myshowmode, so header line
// maps to case 0, value field to case 1, and any other mode skips both.
switch (BA.switchObjectToInt(_myshowmode,_mymode_headerline,_mymode_valuefield)) {
case 0:
if (_bgheader.IsInitialized()) { 
_bgheader.setHeight(_h);
_forceheight = __c.True;
_modifyheader();
 };
 break;
case 1:
if (_panbg.IsInitialized()) { 
// The inner panel stays 2 dip smaller than the outer panel, e.g. an outer height of 50 dip gives
// 48 dip.
_panbg.setHeight((int) (_bgpanel.getHeight()-__c.DipToCurrent((int) (2))));
// the text takes 90% of the background height
_txt.setHeight((int) ((_panbg.getHeight()/(double)100*90)));
_modifypanel();
 };
 break;
}
;
return "";
}
public String  _setisbutton(boolean _showbutton) throws Exception{
_showfullbuttons = __c.True;
return "";
}
public String  _setisvaluefieldtagesansicht(boolean _b) throws Exception{
_istagesansicht = _b;
return "";
}
public String  _setlabellinecolor(int[] _colors) throws Exception{
_colsheaderline = _colors;
return "";
}
public String  _setlabellinenoshadow(boolean _tag) throws Exception{
_tmpnoshadowonlabelline = _tag;
return "";
}
public String  _setlabelobject(Object _obj) throws Exception{
_tmpobj = _obj;
return "";
}
public String  _setleft(int _l) throws Exception{
if (_bgpanel.IsInitialized()) { 
_bgpanel.setLeft(_l);};
if (_bgheader.IsInitialized()) { 
_bgheader.setLeft(_l);};
return "";
}
public String  _setlenghtheaderline(String _l) throws Exception{
// Double.parseDouble throws NumberFormatException on text that is not a number; the cast
// truncates, so "12.7" becomes 12.
_lenghtline = (int)(Double.parseDouble(_l));
if ((_pnline.IsInitialized())) { 
_pnline.setWidth((int)(Double.parseDouble(_l)));
 };
return "";
}
public String  _setmode(String _tag) throws Exception{
// The mode arrives as text and must parse as a number; any fraction is cut off by the cast.
_mymode = (int)(Double.parseDouble(_tag));
// The panel is built only on the first call; later calls only reconfigure and redraw it.
if (_fieldisshown==__c.False) { 
_showpanel();};
_configdialog();
_modifypanel();
return "";
}
public String  _setnoam_pm_format(boolean _b) throws Exception{
_noampmformat = _b;
return "";
}
public String  _setplusminus(boolean _b) throws Exception{
_myshowplusminus = _b;
return "";
}
public String  _setsetcheckboxradio(boolean _b) throws Exception{
_chkrad = _b;
_modifycheckbox();
return "";
}
public String  _setsetcheckboxred(boolean _b) throws Exception{
_chkred = _b;
_modifycheckbox();
return "";
}
public String  _settext(String _text) throws Exception{
// Checkbox and label line keep the text as dialog text; every other mode treats it as the value.
switch (BA.switchObjectToInt(_myshowmode,_mymode_checkbox,_mymode_labelline)) {
case 0:
_mydialogtext = _text;
_modifycheckbox();
 break;
case 1:
_mydialogtext = _text;
_modifylabelline();
 break;
default:
_setvalue(_text);
 break;
}
;
return "";
}
public String  _settextautosize(boolean _b) throws Exception{
_isautosize = _b;
return "";
}
public String  _settextcolor(int _c) throws Exception{
if (_lbllabellinetext.IsInitialized()) { 
_lbllabellinetext.setTextColor(_c);
 };
if (_dropdownvaluefield.IsInitialized()) { 
_dropdownvaluefield._settextcolor(_c);
 };
_fontcolorcheckbox = _c;
// In value field mode the colour is kept as value field colour; otherwise it is kept as header
// line colour, only when the label exists.
if (_myshowmode==_mymode_valuefield) { 
_valuefieldfontcolor = _c;
if (_txt.IsInitialized()) { 
// The label may not exist yet; the stored colour is still kept for later.
_txt.setTextColor(_valuefieldfontcolor);}
;
 }else {
if (_txt.IsInitialized()) { 
_txt.setTextColor(_c);
_headerlinefontcolor = _c;}
;
 };
return "";
}
public String  _settextsize(int _size) throws Exception{
_forcefontsize = __c.True;
_fontsize_valuefield = _size;
return "";
}
public String  _settop(int _t) throws Exception{
if (_bgpanel.IsInitialized()) { 
_bgpanel.setTop(_t);};
if (_bgheader.IsInitialized()) { 
_bgheader.setTop(_t);};
return "";
}
public String  _settoppanel_okbuttonenabled(boolean _aktiviert) throws Exception{
if (_butok.IsInitialized()) { 
_butok.setEnabled(_aktiviert);
if (_aktiviert) { 
// Enabled and disabled states load different asset bitmaps, so the button look matches its state.
_butok.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._ok_button).getObject()));}
else {
_butok.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._ok_disabled).getObject()));};
 };
return "";
}
public String  _setunit(String _u) throws Exception{
_myunit = _u;
return "";
}
public String  _setvalue(String _v) throws Exception{
_myvalue = _v;
switch (BA.switchObjectToInt(_myshowmode,_mymode_headerline,_mymode_valuefield,_mymode_dropdown)) {
case 0:
if ((_pnline.IsInitialized()!=__c.True)) { 
_showheader();};
_modifyheader();
 break;
case 1:
// numeric values are shown with a decimal comma
if (_mymode!=(double)(Double.parseDouble(_mode_nothing))) { 
if (_mymode!=(double)(Double.parseDouble(_mode_textfield))) { 
// Only numeric modes reach this, e.g. "3.5" becomes "3,5"; text and nothing modes keep the dot.
_myvalue = _myvalue.replace(".",",");}}
;
if (_mymode==(double)(Double.parseDouble(_mode_time)) || _mymode==(double)(Double.parseDouble(_mode_time_or_hours))) { 
if (_noampmformat==__c.False) { 
// The time conversion starts from the raw _v, so its result replaces the comma-converted value.
_myvalue = _global._converttimeformat(ba,_v);};
 };
if (_mymode==(double)(Double.parseDouble(_mode_textfield))) {
// An empty entry in text mode shows the standard text instead, and the flag records that the real
// value was empty.
if (_v.equals("")==__c.True && _textfield_standardtext.equals("")==__c.False) { 
_myvalue = _textfield_standardtext;
_textfield_valuewasempty = __c.True;
 };};
// Builds the panel once; later values only repaint it.
if ((_fieldisshown==__c.False)) { 
_showpanel();};
_modifypanel();
 break;
case 2:
_myvalue = _v;
_modifydropdownmenu();
 break;
}
;
return "";
}
public String  _setvaluefield_noaction() throws Exception{
_myactiv = __c.False;
return "";
}
public String  _setvaluefield_nokomma(boolean _b) throws Exception{
_no_komma = _b;
return "";
}
public String  _setvisible(boolean _b) throws Exception{
if (_pnline.IsInitialized()) { 
_bgheader.setVisible(_b);};
if (_bgpanel.IsInitialized()) { 
_bgpanel.setVisible(_b);};
return "";
}
public String  _setwidth(int _w) throws Exception{
if (_bgpanel.IsInitialized()) { 
_bgpanel.setWidth(_w);};
if (_panbg.IsInitialized()) { 
// Width changes rebuild and redraw the value panel so the label fills the new inner width.
_panbg.setWidth((int) (_bgpanel.getWidth()-__c.DipToCurrent((int) (2))));
_txt.setWidth(_panbg.getWidth());
_showpanel();
_modifypanel();
 };
if (_bgheader.IsInitialized()) { 
_bgheader.setWidth(_w);};
return "";
}
public String  _setz_dont_remove_komma(boolean _b) throws Exception{
if (_dropdownvaluefield.IsInitialized()) { 
_dropdownvaluefield._zz_dont_remove_komma = _b;};
_zz_dont_remove_komma = __c.True;
return "";
}
public String  _showdropdownlist() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _popup = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
int _top = 0;
anywheresoftware.b4a.objects.ScrollViewWrapper _svw = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _parent = null;
// A list with a single item offers no choice, so no popup opens.
if (_myitemlist.getSize()==1) { 
if (true) return "";};
// a second call closes the open list
if (_dropdownbgpopup.IsInitialized()==__c.True) { 
_dropdownbgpopup.RemoveView();
// Resetting to an uninitialized wrapper makes the next call take the open branch again.
_dropdownbgpopup = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Null));
 }else {
new anywheresoftware.b4a.objects.collections.List().Initialize();
_top = (int) (_bgpanel.getTop()+_bgpanel.getHeight());
// inside a scroll view the list opens below the visible position of the field
if (_act_scroll_view.IsInitialized()) { 
if (_act_scroll_view.getObjectOrNull() instanceof android.widget.ScrollView) { 
_svw = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_svw.setObject((android.widget.ScrollView)(_act_scroll_view.getObject()));
// Converts to window position by adding the scroll view top and subtracting the scroll offset,
// e.g. top 300, height 50, scroll top 100, scrolled 120 gives 330.
_top = (int) (_bgpanel.getTop()+_bgpanel.getHeight()+_svw.getTop()-_svw.getScrollPosition());
 }else {
// For a parent that is not a ScrollView, only its top offset is added, with no scroll correction.
_top = (int) (_bgpanel.getTop()+_bgpanel.getHeight()+_act_scroll_view.getTop());
 };
 };
_popup = new anywheresoftware.b4a.objects.PanelWrapper();
_popup.Initialize(ba,"");
_no_touch_bg = new anywheresoftware.b4a.objects.PanelWrapper();
_no_touch_bg.Initialize(ba,"NoDrop");
// Alpha 120 of 255 dims everything behind the list to about half.
_no_touch_bg.setColor(__c.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
_scroll.Initialize(ba,__c.DipToCurrent((int) (10)));
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
// Starts from the parent of the field panel and climbs from there.
_p2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_p2, (android.view.ViewGroup)(_getparentactivity((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bgpanel.getObject())))).getObject()));
// walk up to the top-most view group
while (__c.True) {
_parent = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_parent = _getparentactivity((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p2.getObject()))));
// The loop ends at the first parent that is not a ViewGroup, leaving _p2 as the highest view group
// reached.
if (_parent.getObjectOrNull() instanceof android.view.ViewGroup) { 
_p2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_p2, (android.view.ViewGroup)(_parent.getObject()));
 }else {
if (true) break;
 };
 }
;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
// A small helper panel of 2% of screen width is added and used as the canvas target.
_add((Object)(_p.getObject()),(int) (0),(int) (0),(int) (__c.PerXToCurrent((float) (2.0),ba)),(int) (__c.PerXToCurrent((float) (2.0),ba)));
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_can.Initialize((android.view.View)(_p.getObject()));
// The dimming layer spans the full width and 105% of the height so touches anywhere outside the
// list go to the "NoDrop" handler instead of the views beneath.
_p2.AddView((android.view.View)(_no_touch_bg.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100.0),ba),__c.PerYToCurrent((float) (105.0),ba));
// The popup starts with placeholder size 4% and right under the field; width and left are then
// matched to the field.
_no_touch_bg.AddView((android.view.View)(_popup.getObject()),(int) (0),_top,(int) (__c.PerXToCurrent((float) (4.0),ba)),__c.PerYToCurrent((float) (4.0),ba));
_popup.setWidth(_bgpanel.getWidth());
_popup.setLeft(_bgpanel.getLeft());
// The popup must be attached before painting so it can be filled with the items.
_paintnewdropdown(_popup);
};
return "";
}
public String  _showheader() throws Exception{
int _linetop = 0;
// The line top depends on layout defaults, taking 8% or 6% of screen height.
_linetop = _modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (8),ba),__c.PerYToCurrent((float) (6),ba));
_pnline.Initialize(ba,"");
_pnlineshadow.Initialize(ba,"");
_bggrayed.Initialize(ba,"");
_bgheadersub.Initialize(ba,"");
// The grayed strip takes the configured header line length and a height of 2 dip.
_bgheader.AddView((android.view.View)(_bggrayed.getObject()),__c.PerXToCurrent((float) (0),ba),(int) (0),_lenghtline,__c.DipToCurrent((int) (2)));
_bgheader.AddView((android.view.View)(_txt.getObject()),__c.PerXToCurrent((float) (3),ba),(int) (0),__c.PerXToCurrent((float) (97.0),ba),_linetop);
_bgheader.AddView((android.view.View)(_bgheadersub.getObject()),(int) (0),_linetop,__c.PerXToCurrent((float) (100.0),ba),_linetop);
_bgheader.AddView((android.view.View)(_pnline.getObject()),__c.PerXToCurrent((float) (0),ba),(int) (0),__c.PerXToCurrent((float) (100.0),ba),__c.DipToCurrent((int) (2)));
// The shadow sits 1 dip below the line top, so it overlaps the lower half of the 2 dip line.
_bgheader.AddView((android.view.View)(_pnlineshadow.getObject()),__c.PerXToCurrent((float) (0),ba),__c.DipToCurrent((int) (1)),__c.PerXToCurrent((float) (100.0),ba),__c.DipToCurrent((int) (1)));
// A size of 0 means none was set through _settextsize, so the layout default applies.
if (_fontsize_valuefield==0) { 
_fontsize_valuefield = (int) (_modlayout._getfontsize(ba,"0003"));};
// smaller font on tablets in landscape
if (_modlayout._istabletquerformat(ba)) { 
// Tablets in landscape get a font 2 points smaller, e.g. 18 becomes 16.
_fontsize_valuefield = (int) (_fontsize_valuefield-2);};
return "";
}
}
