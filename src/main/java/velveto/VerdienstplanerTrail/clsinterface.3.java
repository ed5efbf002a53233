package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsinterface extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _myunit = "";
public String _myvalue = "";
public Object _tmpobj = null;
public velveto.VerdienstplanerTrail.clsinterface _dropdownvaluefield = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _act_scroll_view = null;
public anywheresoftware.b4a.objects.PanelWrapper _no_touch_bg = null;
public anywheresoftware.b4a.objects.PanelWrapper _bgpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _bgheader = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnline = null;
public Object _mymodname = null;
public String _myeventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _panbg = null;
public anywheresoftware.b4a.objects.LabelWrapper _txt = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
public boolean _myactiv = false;
public boolean _myshowplusminus = false;
public int _mymode = 0;
public String _mode_textfield = "";
public String _mode_time = "";
public String _mode_time_or_hours = "";
public String _unit_time = "";
public int _myshowmode = 0;
public int _mymode_valuefield = 0;
public int _mymode_headerline = 0;
public int _mymode_checkbox = 0;
public int _mymode_labelline = 0;
public int _mymode_dropdown = 0;
public boolean _noampmformat = false;
public String _mydialogtext = "";
public boolean _ischecked = false;
public boolean _isautosize = false;
public int _lenghtline = 0;
public anywheresoftware.b4a.objects.collections.List _myitemlist = null;
public boolean _zz_dont_remove_komma = false;
public String _textfield_standardtext = "";
public boolean _textfield_valuewasempty = false;
public boolean _showfullbuttons = false;
public int _fontsize_valuefield = 0;
public int[] _colsshadow = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gdshadow = null;
public int[] _colssub = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gdsub = null;
public int _headerlinefontcolor = 0;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
public String  _formatlabelheaderline() throws Exception{
int _font_big = 0;
anywheresoftware.b4a.objects.PanelWrapper _tempo = null;
_font_big = _fontsize_valuefield;
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// temporary panel that only hosts the measuring canvas
_tempo = new anywheresoftware.b4a.objects.PanelWrapper();
_tempo.Initialize(ba,"");
_bgheader.AddView((android.view.View)(_tempo.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
_can.Initialize((android.view.View)(_tempo.getObject()));
_txt.setText(BA.ObjectToCharSequence(_myvalue));
_txt.setTextColor(_headerlinefontcolor);
// shrink the text until it fits into the header width
while (true) {
_txt.setTextSize(_font_big);
// The text size is applied before each measurement; the width check uses a bold typeface and adds
// a 1% screen-width margin. There is no lower bound, so text that never fits keeps lowering the
// size below zero.
if ((int) (_can.MeasureStringWidth(_txt.getText(),__c.Typeface.DEFAULT_BOLD,(float) (_font_big))+__c.PerXToCurrent((float) (1),ba))<=_bgheader.getWidth()) { 
break;
 };
_font_big = (int) (_font_big-1);
 }
;
_txt.setTextSize(_font_big);
_txt.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_txt.getObject()),BA.ObjectToCharSequence(_txt.getText())));
_tempo.RemoveView();
_tempo = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Null));
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) (__c.Null);
return "";
}
public boolean  _getchecked() throws Exception{
return _ischecked;
}
public boolean  _getenabled() throws Exception{
return _myactiv;
}
public int  _getheight() throws Exception{
int _height = 0;
_height = (int) (0);
// switchObjectToInt yields 0 only when the show mode equals the label-line mode; every other mode
// goes to default.
switch (BA.switchObjectToInt(_myshowmode,_mymode_labelline)) {
case 0: {
if (_bgpanel.IsInitialized()) { 
_height = _bgpanel.getHeight();
break;
 };
 }
// falls through when bgpanel is not initialized
default: {
// The header panel takes precedence over the background panel when both exist; with neither
// initialized the height stays 0.
if (_bgheader.IsInitialized()) { 
_height = _bgheader.getHeight();
 }else if(_bgpanel.IsInitialized()) { 
_height = _bgpanel.getHeight();
 };
 break; }
}
;
return _height;
}
public int  _getleft() throws Exception{
if (_bgpanel.IsInitialized()) { 
return _bgpanel.getLeft();
 }else if(_bgheader.IsInitialized()) { 
return _bgheader.getLeft();
 }else {
return (int) (0);
 }
}
public String  _getlenghtheaderline() throws Exception{
return BA.NumberToString(_lenghtline);
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpantopbg() throws Exception{
return _bgpanel;
}
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _getparentactivity(anywheresoftware.b4a.objects.ConcreteViewWrapper _cv) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _current = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_current = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// walks three levels up the view hierarchy
try {
_r.Target = (Object)(_cv.getObject());
_current = (anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_r.RunMethod("getParent")));
_r.Target = (Object)(_current.getObject());
_current = (anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_r.RunMethod("getParent")));
_r.Target = (Object)(_current.getObject());
_current = (anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_r.RunMethod("getParent")));
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
 };
return _current;
}
public boolean  _getplusminus() throws Exception{
return _myshowplusminus;
}
public String  _getsizetoppaneltext(anywheresoftware.b4a.objects.LabelWrapper _label,int _prozent) throws Exception{
int _maxheight = 0;
int _font_big = 0;
int _width = 0;
anywheresoftware.b4a.objects.PanelWrapper _tempo = null;
anywheresoftware.b4a.objects.LabelWrapper _mylabel = null;
// Maximum text height is a share of 47 pixels, e.g. 50 percent gives (50/100)*47 = 23.
_maxheight = (int) ((_prozent/(double)100)*47);
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// temporary panel that hosts the measuring canvas and a copy of the label
_tempo = new anywheresoftware.b4a.objects.PanelWrapper();
_tempo.Initialize(ba,"");
// The temporary panel is placed at 100% of the screen width, to the right of the visible area.
_bgpanel.AddView((android.view.View)(_tempo.getObject()),__c.PerXToCurrent((float) (100),ba),(int) (0),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
_can.Initialize((android.view.View)(_tempo.getObject()));
_mylabel = new anywheresoftware.b4a.objects.LabelWrapper();
_mylabel.Initialize(ba,"");
// The copy label is only used to measure the wrapped text height, so the real label's height is
// not changed while searching.
_tempo.AddView((android.view.View)(_mylabel.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (8),ba));
_mylabel.setText(BA.ObjectToCharSequence(_label.getText()));
_mylabel.setTextSize(_label.getTextSize());
_mylabel.setTypeface(_label.getTypeface());
if (_isautosize) { 
// Auto-size starts at 50 and lowers one step per round until the text is no wider than the label
// and strictly lower than the height limit.
_font_big = (int) (50);
// shrink until the text fits both in width and in the allowed height
while (true) {
_label.setTextSize(_font_big);
_mylabel.setTextSize(_font_big);
_width = (int) (_can.MeasureStringWidth(_label.getText(),__c.Typeface.DEFAULT_BOLD,(float) (_font_big))+__c.PerXToCurrent((float) (1),ba));
_mylabel.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_mylabel.getObject()),BA.ObjectToCharSequence(_mylabel.getText())));
if (_width<=_label.getWidth() && _mylabel.getHeight()<_maxheight) { 
break;
 };
_font_big = (int) (_font_big-1);
 }
;
_label.setTextSize(_font_big);
 }else {
_label.setTextSize(_fontsize_valuefield);
 };
// The temporary panel and canvas are released after every call, so each call builds new ones.
_tempo.RemoveView();
_tempo = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Null));
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) (__c.Null);
return "";
}
public int  _getsizevaluefield() throws Exception{
int _gr = 0;
int _fsize = 0;
int _maxfs = 0;
int _counter = 0;
int _width = 0;
boolean _done = false;
_gr = (int) (30);
// The mode fields are strings, so they are parsed to numbers before comparing with the integer
// mode.
if (_mymode==Double.parseDouble(_mode_textfield)) { 
_gr = _modlayout._getfontsizeratio(ba,"q7");};
_fsize = _gr;
_maxfs = _modlayout._getfontsizeratio(ba,"q6");
_counter = (int) (0);
while (!_done) {
_txt.setTextSize(_fsize);
// This loop uses the canvas field without creating it here; it must already be initialized when
// this is called.
_width = (int) (_can.MeasureStringWidth(_txt.getText(),__c.Typeface.DEFAULT,(float) (_fsize))+__c.PerXToCurrent((float) (1),ba));
// A size is accepted only when the text height is strictly below the label height and the width
// strictly below the label width.
if (_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_txt.getObject()),BA.ObjectToCharSequence(_txt.getText()))<_txt.getHeight() && _width<_txt.getWidth()) { 
_done = true;
 }else {
_fsize = (int) (_fsize-1);
// Once the size drops below the q6 ratio the loop stops and that smaller size is kept.
if (_fsize<_maxfs) { 
_done = true;};
 };
_counter = (int) (_counter+1);
// give up after 100 rounds with a fixed size
if (_counter==100) { 
_fsize = (int) (10);
_done = true;
 };
 }
;
// The applied size is 3 below the found one, e.g. found 24 gives 21, while the method still
// returns 24.
_txt.setTextSize(_fsize-3);
_fontsize_valuefield = (int) (_txt.getTextSize());
_txt.setGravity(__c.Gravity.FILL);
// Centers the label vertically in panbg, e.g. panel 100 and label 40 gives top 30.
_txt.setTop((int) (_panbg.getHeight()/(double)2-_txt.getHeight()/(double)2));
return _fsize;
}
public String  _gettext() throws Exception{
switch (BA.switchObjectToInt(_myshowmode,_mymode_checkbox,_mymode_labelline)) {
case 0: 
case 1: {
return _mydialogtext;
 }
default: {
return _getvalue();
 }
}
}
public int  _gettextsize() throws Exception{
switch (BA.switchObjectToInt(_mymode,_mymode_valuefield)) {
case 0: {
// A zero size means not yet measured; the value is computed once and cached afterwards.
if (_fontsize_valuefield==0) { 
_fontsize_valuefield = _getsizevaluefield();};
 break; }
}
;
return _fontsize_valuefield;
}
public int  _gettop() throws Exception{
int _top = 0;
_top = (int) (0);
// Case 0 is the header-line mode; it prefers the header's top, other modes prefer the background
// panel.
switch (BA.switchObjectToInt(_myshowmode,_mymode_headerline)) {
case 0: {
if (_bgheader.IsInitialized()) { 
_top = _bgheader.getTop();
break;
 };
 }
// falls through when bgheader is not initialized
default: {
if (_bgpanel.IsInitialized()) { 
_top = _bgpanel.getTop();
 }else if(_bgheader.IsInitialized()) { 
_top = _bgheader.getTop();
 };
 break; }
}
;
return _top;
}
public String  _getunit() throws Exception{
return _myunit;
}
public String  _getvalue() throws Exception{
switch (BA.switchObjectToInt(_myshowmode,_mymode_headerline,_mymode_valuefield,_mymode_dropdown)) {
case 0: {
return _myvalue;
 }
case 1: {
// Time modes return the raw value when AM/PM format is off, otherwise the global conversion is
// applied.
if (_mymode==Double.parseDouble(_mode_time) || _mymode==Double.parseDouble(_mode_time_or_hours)) {
if (_noampmformat==__c.True) { 
return _myvalue;
 }else {
return _global._converttimeformat(ba,_myvalue);
 }
 }else if(_mymode==Double.parseDouble(_mode_textfield)) { 
// For text fields an empty original value or the placeholder text both read back as an empty
// string.
if (_textfield_valuewasempty==__c.True) { 
return "";
 }else {
if (_myvalue.equals(_textfield_standardtext)) { 
return "";
 }else {
return _myvalue;
 }
 }
 }else {
if (_zz_dont_remove_komma==__c.True) { 
return _myvalue;
 }else {
// Other modes return the number with commas turned into dots unless the keep-comma flag is set.
return _myvalue.replace(",",".");
 }
 }
 }
case 2: {
// Dropdown mode reads its value from the linked value-field instance.
return _dropdownvaluefield._getvalue();
 }
default: {
return "";
 }
}
}
public boolean  _getvisible() throws Exception{
// Visibility is taken from bgheader when pnline exists, otherwise from bgpanel; with neither,
// false.
if (_pnline.IsInitialized()) { 
return _bgheader.getVisible();
 }else if(_bgpanel.IsInitialized()) { 
return _bgpanel.getVisible();
 }else {
return __c.False;
 }
}
public int  _getwidth() throws Exception{
if (_bgpanel.IsInitialized()) { 
return _bgpanel.getWidth();
 }else if(_bgheader.IsInitialized()) { 
return _bgheader.getWidth();
 }else {
return (int) (0);
 }
}
public String  _initdropdownmenu(anywheresoftware.b4a.objects.ConcreteViewWrapper _scrollview,anywheresoftware.b4a.objects.collections.List _myitemlist1,String _myvalue1,String _myunit1) throws Exception{
_act_scroll_view = _scrollview;
_myitemlist = _myitemlist1;
_myvalue = _myvalue1;
// An empty unit is replaced by "--".
if (_myunit1.equals("")==__c.False) { 
_myunit = _myunit1;
 }else {
_myunit = "--";
 };
_modifydropdownmenu();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA ba,Object _mymodname1,String _myeventname1) throws Exception{
innerInitialize(ba);
// Global data is initialized on first use, before its app settings are read below.
if (_global._date.IsInitialized==__c.False) { 
_global._initializeall(this.ba);};
_showfullbuttons = _global._mysql(this.ba)._getappsettings().ShowOldButtons;
_panbg.Initialize(this.ba,"Pushed");
_txt.Initialize(this.ba,"Pushed");
_no_touch_bg.Initialize(this.ba,"NoDrop");
// The gradient colour arrays must be set before initialize, since they are passed here.
_gdshadow.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_colsshadow);
_gdshadow.setCornerRadius((float) (5));
_gdsub.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_colssub);
_gdsub.setCornerRadius((float) (0));
_headerlinefontcolor = _modlayout._getcolorfont(this.ba,"0407");
_mymodname = _mymodname1;
_myeventname = _myeventname1;
_unit_time = _global._uhrzeit;
_tmpobj = __c.Null;
return "";
}
public boolean  _ishochformat() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = __c.GetDeviceLayoutValues(ba);
// Portrait is true only when height is strictly greater than width; a square screen counts as
// landscape.
if (_lv.Height>_lv.Width) { 
return __c.True;
 }else {
return __c.False;
 }
}
}
