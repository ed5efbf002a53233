package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class clsinterface extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public String _myunit = "";
    public String _myvalue = "";
    public anywheresoftware.b4a.objects.PanelWrapper _dropdownbgpopup;
    public anywheresoftware.b4a.objects.PanelWrapper _no_touch_bg;
    public anywheresoftware.b4a.objects.PanelWrapper _bgpanel;
    public anywheresoftware.b4a.objects.PanelWrapper _panbg;
    public anywheresoftware.b4a.objects.LabelWrapper _txt;
    public anywheresoftware.b4a.objects.StringUtils _strutil;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can;
    public boolean _showunit;
    public int _mymode;
    public String _mode_tage = "";
    public String _mode_textfield = "";
    public String _mode_time = "";
    public String _mode_nothing = "";
    public String _mode_time_or_hours = "";
    public int _myshowmode;
    public int _mymode_valuefield;
    public boolean _noampmformat;
    public String _mybuttonaddtext = "";
    public boolean _istagesansicht;
    public int _forcelinecolor;
    public boolean _textfield_valuewasempty;

    public boolean _time_grayonzero;
    public boolean _showfullbuttons;
    public int _valuefieldfontcolor;

    public velveto.VerdienstplanerTrail.global _global;

    public velveto.VerdienstplanerTrail.modlayout _modlayout;
    public String  _modifypanel() throws Exception{
// taken before GetSizeValueField runs; decides between full button background and outline lines
boolean _fullbuttons = _showfullbuttons;
__c.DipToCurrent((int) (2));
// Styling runs only in value-field show mode and only when both panels exist; otherwise the method
// changes nothing and returns "".
if (_myshowmode==_mymode_valuefield && _bgpanel.IsInitialized() && _panbg.IsInitialized()) { 
String _fontcolor = BA.NumberToString(_valuefieldfontcolor);
if (_showfullbuttons==__c.True) { 
_fontcolor = BA.NumberToString(__c.Colors.Black);};
String _s = _myunit;
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// temporary view that the canvas uses to measure the text
anywheresoftware.b4a.objects.PanelWrapper _mylabel = new anywheresoftware.b4a.objects.PanelWrapper();
_mylabel.Initialize(ba,"");
_panbg.AddView((android.view.View)(_mylabel.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (1),ba),__c.PerYToCurrent((float) (1),ba));
_can.Initialize((android.view.View)(_mylabel.getObject()));
// An empty value shows as "0" in every mode except the text field, where empty text is kept and
// later drawn gray if the value was flagged empty.
if (_myvalue.equals("") && _mymode!=(double)(Double.parseDouble(_mode_textfield))) { 
_myvalue = "0";
 };
_txt.setText(BA.ObjectToCharSequence(_mybuttonaddtext+_myvalue));
if (_showunit) { 
// In day mode the unit text is replaced by the translated plural, or the singular when the value
// is exactly "1".
if (_mymode==(double)(Double.parseDouble(_mode_tage))) { 
_s = _global._gettranslate(ba,"Setting","SETT_TAGE");
if (_myvalue.equals("1")) { 
_s = _global._gettranslate(ba,"Setting","SETT_TAG");};
 };
if (_s.equals("")==__c.False) { 
_txt.setText(BA.ObjectToCharSequence(_txt.getText()+" "+_s));};
 };
// Time modes overwrite the text built above, so the button prefix and the day unit are dropped
// here. In 24-hour format, "8 : 30" with unit "h" becomes "8:30 h". Without a colon, or when AM/PM
// formatting is disabled, the earlier text stays.
if (_mymode==(double)(Double.parseDouble(_mode_time)) || _mymode==(double)(Double.parseDouble(_mode_time_or_hours))) { 
if (_global._is24format(ba)) { 
_txt.setText(BA.ObjectToCharSequence(_myvalue.replace(" ","")+" "+_myunit));
 }else if(_myvalue.indexOf(":")>-1 && _noampmformat==__c.False) { 
_txt.setText(BA.ObjectToCharSequence(_global._converttime24to12string(ba,_myvalue)));
 };
 };
// Sizing must run before the width measurement, because the measured width depends on the text
// size set there.
_getsizevaluefield();
int _textwidth = (int) (_can.MeasureStringWidth(_txt.getText(),__c.Typeface.DEFAULT,_txt.getTextSize()));
// Centers the text horizontally: with a panel width of 200 and a text width of 60, left is 70.
_txt.setLeft((int) (_bgpanel.getWidth()/(double)2-_textwidth/(double)2));
// Text fields drop the centering and span the panel width, less 2 dip and 2 percent of the screen
// width, starting 1 percent from the left.
if (_mymode==(double)(Double.parseDouble(_mode_textfield))) { 
_txt.setHeight(_bgpanel.getHeight());
_txt.setTop((int) (0));
_txt.setWidth((int) (_bgpanel.getWidth()-__c.DipToCurrent((int) (2))-__c.PerXToCurrent((float) (2),ba)));
_txt.setLeft((int) (1*__c.PerXToCurrent((float) (1),ba)));
if (_textfield_valuewasempty) { 
_fontcolor = BA.NumberToString(__c.Colors.Gray);};
_txt.setTextColor((int) (Double.parseDouble(_fontcolor)));
// Sizing runs again after the width change, so the multiline height below is measured with the
// final width and text size.
_getsizevaluefield();
_txt.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_txt.getObject()),(CharSequence)(_txt.getText())));
_txt.setTop((int) (_bgpanel.getHeight()/(double)2-_txt.getHeight()/(double)2));
 };
if (_mymode==(double)(Double.parseDouble(_mode_time)) || _mymode==(double)(Double.parseDouble(_mode_time_or_hours))) { 
String _r = _txt.getText();
// The zero check compares against "00:00 " plus the unit text. When the unit is empty, it only
// matches when the text ends in a space.
if (_time_grayonzero && (_r).equals("00:00 "+_s)) { 
_txt.setTextColor(__c.Colors.Gray);
 }else {
_txt.setTextColor((int) (Double.parseDouble(_fontcolor)));
 };
 };
if (_mymode==(double)(Double.parseDouble(_mode_tage))) { 
// In day mode a value of "0" is grayed. With the unit shown, this expects "0 " plus the plural
// unit text.
if ((_txt.getText()).equals("0 "+_s)) { 
_txt.setTextColor(__c.Colors.Gray);
 }else {
_txt.setTextColor((int) (Double.parseDouble(_fontcolor)));
 };
 };
// The choice uses the flag captured at entry, not the field's current value.
if (_fullbuttons) { 
if (_istagesansicht) { 
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panbg.getObject()))),"0201");
 }else {
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panbg.getObject()))),"0201");
 };
// With full buttons, this overrides any gray set above, so zero values are not grayed here.
_txt.setTextColor((int) (Double.parseDouble(_fontcolor)));
 }else { 
anywheresoftware.b4a.objects.PanelWrapper _lineleft = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.PanelWrapper _lineright = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.PanelWrapper _linebottom = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.PanelWrapper _linetop = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.PanelWrapper _b = new anywheresoftware.b4a.objects.PanelWrapper();
_linebottom.Initialize(ba,"");
_lineright.Initialize(ba,"");
_lineleft.Initialize(ba,"");
_linetop.Initialize(ba,"");
_b.Initialize(ba,"");
// layouts 5 and 10 get a gradient frame, the others thin outline lines
boolean _is_modern = __c.False;
int _layoutid = _modlayout._getlayoutid(ba);
int _line_size = (int) (__c.DipToCurrent((int) (1)));
// Layout IDs 5 and 10 switch to the gradient frame with 2 dip lines; every other layout uses 1 dip
// outlines.
if (_layoutid==5 || _layoutid==10) { 
_is_modern = __c.True;};
if (_is_modern==__c.False) { 
// Outline lines are drawn only for these modes; day mode gets no lines when the layout is not
// modern.
if (_mymode==(double)(Double.parseDouble(_mode_textfield)) || _mymode==(double)(Double.parseDouble(_mode_time)) || _mymode==(double)(Double.parseDouble(_mode_nothing)) || _mymode==(double)(Double.parseDouble(_mode_time_or_hours))) { 
// bottom
_bgpanel.AddView((android.view.View)(_linebottom.getObject()),(int) (0),(int) (_bgpanel.getHeight()-_line_size),_bgpanel.getWidth(),_line_size);
// -999 means no forced line color
if (_forcelinecolor==-999) { 
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_linebottom.getObject()))),"0002");
 }else {
_linebottom.setColor(_forcelinecolor);
 };
// left
_bgpanel.AddView((android.view.View)(_lineleft.getObject()),(int) (0),(int) (_bgpanel.getHeight()/(double)2),_line_size,(int) (_bgpanel.getHeight()/(double)2));
if (_forcelinecolor==-999) { 
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lineleft.getObject()))),"0002");
 }else {
_lineleft.setColor(_forcelinecolor);
 };
// right
_bgpanel.AddView((android.view.View)(_lineright.getObject()),(int) (_bgpanel.getWidth()-_line_size),(int) (_bgpanel.getHeight()/(double)2),_line_size,(int) (_bgpanel.getHeight()/(double)2));
if (_forcelinecolor==-999) { 
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lineright.getObject()))),"0002");
 }else {
_lineright.setColor(_forcelinecolor);
 };
 };
 }else {
_line_size = (int) (__c.DipToCurrent((int) (2)));
int[] _lc = new int[(int) (2)];
anywheresoftware.b4a.objects.drawable.GradientDrawable _lg = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_lc[(int) (0)] = __c.Colors.ARGB((int) (20),(int) (255),(int) (255),(int) (255));
_lc[(int) (1)] = __c.Colors.ARGB((int) (20),(int) (70),(int) (130),(int) (180));
_lg.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_lc);
_lg.setCornerRadius((float) (5));
_bgpanel.AddView((android.view.View)(_b.getObject()),(int) (0),(int) (0),_bgpanel.getWidth(),_bgpanel.getHeight());
_b.setBackground((android.graphics.drawable.Drawable)(_lg.getObject()));
// The gradient panel fills the whole background and is sent to the back, so it stays behind the
// text and the frame lines.
_b.SendToBack();
_bgpanel.AddView((android.view.View)(_lineleft.getObject()),(int) (0),(int) (0),_line_size,_bgpanel.getHeight());
if (_forcelinecolor==-999) { 
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lineleft.getObject()))),"0503");
 }else {
_lineleft.setColor(_forcelinecolor);
 };
_bgpanel.AddView((android.view.View)(_lineright.getObject()),(int) (_bgpanel.getWidth()-_line_size),(int) (0),_line_size,_bgpanel.getHeight());
if (_forcelinecolor==-999) { 
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lineright.getObject()))),"0503");
 }else {
_lineright.setColor(_forcelinecolor);
 };
_bgpanel.AddView((android.view.View)(_linetop.getObject()),(int) (0),(int) (0),_bgpanel.getWidth(),_line_size);
if (_forcelinecolor==-999) { 
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_linetop.getObject()))),"0503");
 }else {
_linetop.setColor(_forcelinecolor);
 };
 };
 };
// The measuring panel is removed and the canvas is released after every call, so repeated calls do
// not pile up helper views. Line panels are added again on every call, though.
_mylabel.RemoveView();
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) (__c.Null);
 };
return "";
}
/**
 * Closes the dropdown popup and its touch-blocking background. Each one is only removed if it
 * exists, then reset to an uninitialized wrapper, so a second call does nothing.
 */
public String  _nodrop_click() throws Exception{
if (_dropdownbgpopup.IsInitialized()) { 
_dropdownbgpopup.RemoveView();
_dropdownbgpopup = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup) (__c.Null));
 };
if (_no_touch_bg.IsInitialized()) { 
_no_touch_bg.RemoveView();
_no_touch_bg = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup) (__c.Null));
 };
return "";
}
}
