package velveto.VerdienstplanerTrail;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import java.util.Arrays;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public PanelWrapper _bgpanel = null;
public PanelWrapper _datebarpanel = null;
public PanelWrapper _moneybarpanel = null;
public PanelWrapper _bglbldate = null;
public PanelWrapper _tmpact = null;
public PanelWrapper _panshadow = null;
public PanelWrapper _panrightrand = null;
public PanelWrapper _menupanel = null;
public PanelWrapper _panfastchoose = null;
public PanelWrapper _panmenutouch = null;
public ButtonWrapper _butleft = null;
public ButtonWrapper _butright = null;
public ButtonWrapper _newmenu = null;
public ButtonWrapper _buttoday = null;
public LabelWrapper _lbldate = null;
public ScrollViewWrapper _scroll = null;
public CanvasWrapper _can = null;
public clssql._struappsettings _app = null;
public clslayout _clspaninfo = null;
public StringUtils _strutil = null;
public int _sizeleftdate = 0;
public int _sizeheightdate = 0;
public int _sizewidthdate = 0;
public int _last_panelmonthsub_pool_id = 0;
public int _last_label_pool_id = 0;
public List _lstlabelpool = null;
public List _lstpanelmonthsubpool = null;
public boolean _showui = false;
public boolean _old_load = false;
public global _global = null;
public modlayout _modlayout = null;
public String  _formatcontrols() throws Exception{
int _left = 0;
int _hz = 0;
_moneybarpanel.setVisible(__c.False);
_datebarpanel.setVisible(__c.False);
// A date label from an earlier call is removed together with its background panel, because
// _formatlbldate always adds new ones.
if (_lbldate.IsInitialized()) { 
_bglbldate.RemoveView();
 try {
_lbldate.RemoveView();
 } catch (Exception e8) {
			ba.setLastException(e8); 
__c.LogImpl("830277643","Fehler remove lbldate",0);
 };
 // reset the label so FormatLblDate creates a fresh one
_lbldate = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(__c.Null));
 };
if (__c.Not(_showui)) { 
_newmenu.setVisible(__c.True);
// Without the money bar, the arrow buttons are placed left of the menu button with a gap. With the
// money bar, they are placed at the right screen edge, and the bar's height is taken off the
// scroll height below.
_left = (int) (_newmenu.getLeft()-_butright.getWidth()-_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (4),ba),__c.PerXToCurrent((float) (2),ba)));
_panmenutouch.setLeft((int) (_butright.getWidth()+_left));
_panmenutouch.setVisible(__c.True);
_hz = (int) (0);
 }else {
_newmenu.setVisible(__c.False);
_panmenutouch.setVisible(__c.False);
_moneybarpanel.setVisible(__c.True);
_moneybarpanel.BringToFront();
_left = (int) (__c.PerXToCurrent((float) (100),ba)-_butright.getWidth());
_hz = _moneybarpanel.getHeight();
 };
_formatlbldate();
_butleft.BringToFront();
_butright.BringToFront();
_buttoday.BringToFront();
_panrightrand.BringToFront();
_panshadow.BringToFront();
_newmenu.BringToFront();
if (_menupanel.IsInitialized()) { 
_menupanel.BringToFront();};
// The buttons are placed from right to left, so _butright must get its position before _butleft
// and _buttoday take their positions from it.
_butright.setLeft((int) (_left));
_butleft.setLeft(_butright.getLeft()-_butleft.getWidth()-_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (1),ba)));
_buttoday.setLeft(_butleft.getLeft()-_buttoday.getWidth()-_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (1),ba)));
_butleft.setHeight(_newmenu.getHeight());
_butright.setHeight(_newmenu.getHeight());
_buttoday.setHeight(_newmenu.getHeight());
// Centres the buttons vertically in the top bar, whose height is the height of _newmenu.
_butleft.setTop((int) (_newmenu.getHeight()/(double)2-_butleft.getHeight()/(double)2));
_butright.setTop(_butleft.getTop());
_buttoday.setTop(_butleft.getTop());
// Only the visible one of _scroll and _bgpanel is placed below the top bar and given the remaining
// height.
if (_scroll.getVisible()==__c.True) { 
_scroll.setTop((int) (_newmenu.getHeight()));
_scroll.setVisible(__c.True);
_scroll.setHeight((int) (__c.PerYToCurrent((float) (100),ba)-_scroll.getTop()-_hz));
 }else {
_bgpanel.setTop((int) (_newmenu.getHeight()));
_bgpanel.setHeight((int) (__c.PerYToCurrent((float) (100),ba)-_bgpanel.getTop()-_hz));
 };
if (_panfastchoose.IsInitialized()) { 
_panfastchoose.BringToFront();};
_bgpanel.setWidth(__c.PerXToCurrent((float) (100),ba));
_scroll.setWidth(__c.PerXToCurrent((float) (100),ba));
return "";
}
public String  _formatinfopanel(anywheresoftware.b4a.objects.PanelWrapper _panday) throws Exception{
int _width = 0;
int _height = 0;
int _heightscroll = 0;
int _heightmargin = 0;
_clspaninfo._infopanel_visible(__c.False);
// The info panel is hidden first and shown again only when ShowInfoInCalendar equals 1.
if (_app.ShowInfoInCalendar==1) { 
_width = (int) (__c.PerXToCurrent((float) (75),ba));
_height = (int) (__c.PerYToCurrent((float) (75),ba));
if (__c.Not(_modlayout._ishochformat(ba))) { 
 // landscape: info panel sits to the right of the day panel
_height = (int) (__c.PerYToCurrent((float) (100),ba)-_panday.getTop());
_panday.setWidth((int) (_modlayout._convertdefaultvaluex(ba,(int) (0),_width)));
_scroll.setWidth((int) (_modlayout._convertdefaultvaluex(ba,(int) (0),_width)));
// In developer mode, or when the user name is shown, 5% of the screen height is taken off the info
// panel to make room for it.
if (_global._dbdevelop==__c.True || _global._mysql(ba)._getshowsettings().ShowUserName==__c.True) { 
_height = (int) (_height-_modlayout._convertdefaultvalue(ba,(int) (0),__c.PerYToCurrent((float) (5),ba)));
 };
_clspaninfo._infopanel_format(_width,_panday.getTop(),(int) (__c.PerXToCurrent((float) (100),ba)-_width),_height);
 }else {
 // portrait: info panel sits below the day panel
_heightscroll = (int) (_modlayout._convertdefaultvaluex(ba,_height,(int) (0)));
_heightmargin = (int) (0);
// A visible money bar takes space at the bottom, so the day panel and the scroll view are
// shortened by its height.
if (_moneybarpanel.IsInitialized()) { 
if (_moneybarpanel.getVisible()) { 
_heightmargin = _moneybarpanel.getHeight();
 };
 };
_panday.setHeight((int) (_heightscroll-_heightmargin));
_scroll.setHeight((int) (_heightscroll-_heightmargin));
// The info panel fills the space from the bottom of the day panel down to the bottom of _tmpact.
_clspaninfo._infopanel_format((int) (0),(int) (_panday.getTop()+_panday.getHeight()),__c.PerXToCurrent((float) (100),ba),(int) (_tmpact.getHeight()-_panday.getTop()-_heightscroll));
 };
 };
return "";
}
public String  _formatlabel(anywheresoftware.b4a.objects.LabelWrapper _lb,String _t,String _co,String _fsi) throws Exception{
_lb.setText(BA.ObjectToCharSequence(_t));
_modlayout._setfontsize(ba,_lb,_fsi);
_modlayout._setfontcolor(ba,_lb,_co);
// Measuring the text height can fail. In that case the error is logged and the label keeps its old
// height.
try { 
_lb.setHeight(_strutil.MeasureMultilineTextHeight((TextView)(_lb.getObject()),BA.ObjectToCharSequence(_t)));
 } 
       catch (Exception e4) {
			ba.setLastException(e4); 
__c.LogImpl("834865160","Fehler bei Labelheight",0);
 };
return "";
}
public String  _formatlbldate() throws Exception{
String _datetext = "";
anywheresoftware.b4a.objects.PanelWrapper _panfastchoose = null;
anywheresoftware.b4a.objects.PanelWrapper _pantransparentdate = null;
int[] _shadowcolor = null;
GradientDrawable _shadowgradient = null;
_lbldate = new LabelWrapper();
_lbldate.Initialize(ba,"panToday");
_datetext = _global._date.MonthString+" "+BA.NumberToString(_global._date.Year);
_bglbldate = new PanelWrapper();
_bglbldate.Initialize(ba,"");
_panfastchoose = new PanelWrapper();
_panfastchoose.Initialize(ba,"panToday");
_pantransparentdate = new PanelWrapper();
_pantransparentdate.Initialize(ba,"");
_shadowcolor = new int[(int) (2)];
_shadowcolor[(int) (0)] = __c.Colors.ARGB((int) (70),(int) (255),(int) (255),(int) (255));
_shadowcolor[(int) (1)] = __c.Colors.ARGB((int) (0),(int) (240),(int) (255),(int) (255));
_shadowgradient = new GradientDrawable();
_shadowgradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_shadowcolor);
_shadowgradient.setCornerRadius((float) (45));
// The background panel must be added before its height is read for centring the label. The label
// gets its left position only after the fast-choose panel has been added to the left of it.
_tmpact.AddView((android.view.View)(_bglbldate.getObject()),__c.PerXToCurrent((float) (0),ba),(int) (0),__c.PerXToCurrent((float) (100),ba),_newmenu.getHeight());
_bglbldate.AddView((android.view.View)(_lbldate.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (0),__c.PerXToCurrent((float) (60),ba),_newmenu.getHeight());
_modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_bglbldate.getObject())),"0001");
_lbldate.setText(BA.ObjectToCharSequence(_datetext));
_lbldate.setTextSize(_modlayout._getfontsizeratio(ba,_modlayout._consttextsizetitle));
_lbldate.setTypeface(__c.Typeface.DEFAULT_BOLD);
// The label width is the measured text width plus 5% of the screen width, so the bold title is not
// cut off.
_lbldate.setWidth(_getmeasurewidthsize(_lbldate.getText(),(int) (_lbldate.getTextSize()))+__c.PerXToCurrent((float) (5),ba));
_lbldate.setHeight(_strutil.MeasureMultilineTextHeight((TextView)(_lbldate.getObject()),BA.ObjectToCharSequence(_lbldate.getText())));
_modlayout._setfontcolor(ba,_lbldate,"0110");
_lbldate.setTop((int) (_bglbldate.getHeight()/(double)2-_lbldate.getHeight()/(double)2));
_bglbldate.AddView((android.view.View)(_panfastchoose.getObject()),(int) (0),(int) (0),_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (8),ba),__c.PerXToCurrent((float) (4),ba)),_newmenu.getHeight());
_panfastchoose.SetBackgroundImageNew(__c.LoadBitmapSample(__c.File.getDirAssets(),_modlayout._texture_punkte_vertikal,_panfastchoose.getWidth(),_panfastchoose.getHeight()).getObject());
_lbldate.setLeft((int) (_panfastchoose.getLeft()+_panfastchoose.getWidth()));
// The gradient overlay covers everything from the left edge up to the end of the label, inset by 2
// dip on the left and 1 dip at the top.
_bglbldate.AddView((android.view.View)(_pantransparentdate.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (1)),(int) (_lbldate.getLeft()+_lbldate.getWidth()),(int) (_newmenu.getHeight()-__c.DipToCurrent((int) (2))));
_pantransparentdate.setBackground(_shadowgradient.getObject());
return "";
}
public String  _formatvalue(String _value) throws Exception{
String[] _kommastellen = null;
// Rounds to two places, then rebuilds the text with a comma as decimal separator and exactly two
// decimals, e.g. "3.5" becomes "3,50", "7" becomes "7,00" and "2.456" rounds to 2.46 and becomes
// "2,46". Input that Double.parseDouble rejects throws out of this method.
_value = BA.NumberToString(__c.Round2((double)(Double.parseDouble(_value)),(int) (2)));
// Turns a comma from the number-to-string step into a dot, so the split below always works on a
// dot.
_value = _value.replace(",",".");
_kommastellen = new String[(int) (0)];
Arrays.fill(_kommastellen,"");
// The empty array created above is replaced here, so only this split decides the number of parts.
_kommastellen = __c.Regex.Split("\\.",_value);
if (_kommastellen.length==1) { 
_kommastellen[(int) (0)] = _value;
_value = _kommastellen[(int) (0)]+",00";
 }else {
_value = _kommastellen[(int) (0)];
if (_kommastellen[(int) (1)].length()>=1) { 
 // always two decimal places
if (_kommastellen[(int) (1)].length()>1) { 
_kommastellen[(int) (1)] = _kommastellen[(int) (1)].substring((int) (0),(int) (2));
 }else {
_kommastellen[(int) (1)] = _kommastellen[(int) (1)]+"0";
 };
_value = _value+","+_kommastellen[(int) (1)];
};
// Catches a trailing dot with no digits after it, which leaves no comma in the value, and appends
// ",00".
if (_value.indexOf(",")==-1) { 
_value = _value+",00";};
 };
return _value;
}
public String  _getdimensionsdateliste(anywheresoftware.b4a.objects.PanelWrapper _pan,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
boolean _success = false;
_lbl.setTextSize((float) (50));
_success = __c.False;
 // shrink the text size until the text fits into the label height
while (_success==__c.False) {
if (_strutil.MeasureMultilineTextHeight((TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight()) { 
_lbl.setTextSize((float) (_lbl.getTextSize()-1));
 }else {
_sizeheightdate = (int) (_lbl.getTextSize());
_success = __c.True;
 };
 }
;
// The width is measured with the final size in the regular typeface, and the text is then centred
// in _pan, for example a panel width of 300 and a text width of 100 give a left of 100.
_sizewidthdate = _getmeasurewidthsize(_lbl.getText(),_sizeheightdate);
_sizeleftdate = (int) (_pan.getWidth()/(double)2-_sizewidthdate/(double)2);
return "";
}
public LabelWrapper  _getlabelfrompool(String _tagvalue) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _leitem = null;
_leitem = new LabelWrapper();
// With _old_load set, no pooling happens. The label gets the tag value as its event name, which
// pooled labels never get.
if (_old_load==__c.True) { 
_leitem.Initialize(ba,_tagvalue);
 }else {
// The pool index equals the list size only when every pooled label has been handed out, so a new
// label is created and stored. Otherwise the next stored label is reused.
if (_lstlabelpool.getSize()==_last_label_pool_id) { 
_leitem.Initialize(ba,"");
_lstlabelpool.Add((Object)(_leitem.getObject()));
 }else {
 // reuse a pooled label and reset its state
_leitem = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_lstlabelpool.Get(_last_label_pool_id)));
// A reused label may still sit in an old parent, and a view that already has a parent cannot be
// added to another one. So it is detached first, and its text, tag, colours, font and size are put
// back to defaults.
_leitem.RemoveView();
_leitem.setVisible(__c.True);
_leitem.setText(BA.ObjectToCharSequence(""));
_leitem.setTag((Object)(""));
_leitem.setTextColor(__c.Colors.White);
_leitem.setTypeface(__c.Typeface.DEFAULT);
_leitem.setTextSize((float) (5));
_leitem.setColor(__c.Colors.Transparent);
 };
// The index only grows here. Labels are reused only if _last_label_pool_id is set back to zero
// from outside this method before a new layout pass.
_last_label_pool_id = (int) (_last_label_pool_id+1);
if (_leitem.IsInitialized()==__c.False) { 
_leitem.Initialize(ba,"");};
 };
return _leitem;
}
public int  _getmeasurewidthsize(String _t,int _ts) throws Exception{
int _w = 0;
anywheresoftware.b4a.objects.PanelWrapper _pan_0 = null;
// The first measure throws while _can has not been set up. The catch then ties the canvas to a
// small panel inside _datebarpanel and measures again, so _datebarpanel must be set up before this
// call.
try { 
_w = (int) (_can.MeasureStringWidth(_t,__c.Typeface.DEFAULT,(float) (_ts)));
 } 
       catch (Exception e4) {
			ba.setLastException(e4); 
 // canvas not ready yet: create it on a small helper panel
_can = new CanvasWrapper();
_pan_0 = new PanelWrapper();
_pan_0.Initialize(ba,"");
_datebarpanel.AddView((android.view.View)(_pan_0.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
_can.Initialize((View)(_pan_0.getObject()));
_w = (int) (_can.MeasureStringWidth(_t,__c.Typeface.DEFAULT,(float) (_ts)));
 };
return _w;
}
public int  _getmeasurewidthsizebold(String _t,int _ts) throws Exception{
int _w = 0;
anywheresoftware.b4a.objects.PanelWrapper _pan_0 = null;
// This is the same lazy canvas setup as in _getmeasurewidthsize, but it measures with the bold
// typeface.
try { 
_w = (int) (_can.MeasureStringWidth(_t,__c.Typeface.DEFAULT_BOLD,(float) (_ts)));
 } 
       catch (Exception e4) {
			ba.setLastException(e4); 
 // canvas not ready yet: create it on a small helper panel
_can = new CanvasWrapper();
_pan_0 = new PanelWrapper();
_pan_0.Initialize(ba,"");
_datebarpanel.AddView((android.view.View)(_pan_0.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
_can.Initialize((View)(_pan_0.getObject()));
_w = (int) (_can.MeasureStringWidth(_t,__c.Typeface.DEFAULT_BOLD,(float) (_ts)));
 };
return _w;
}
public PanelWrapper  _getmonthsubpanelfrompool() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_pan = new PanelWrapper();
if (_old_load==__c.True) { 
_pan.Initialize(ba,"panMonth");
 }else {
// Uses the same rule as the label pool: a new panel is created only when all pooled panels are
// already in use. A reused panel keeps the "panMonth" event name it was first created with.
if (_lstpanelmonthsubpool.getSize()==_last_panelmonthsub_pool_id) { 
_pan.Initialize(ba,"panMonth");
_lstpanelmonthsubpool.Add((Object)(_pan.getObject()));
 }else {
 // reuse a pooled panel and clear its children
_pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_lstpanelmonthsubpool.Get(_last_panelmonthsub_pool_id)));
// Detaches the panel from its old parent and drops its old children, so it can be filled and added
// again.
_pan.RemoveView();
_pan.RemoveAllViews();
_pan.setVisible(__c.True);
 };
// The counter must be set back to zero from outside before panels are reused. Otherwise the pool
// only grows.
_last_panelmonthsub_pool_id = (int) (_last_panelmonthsub_pool_id+1);
 };
return _pan;
}
}
