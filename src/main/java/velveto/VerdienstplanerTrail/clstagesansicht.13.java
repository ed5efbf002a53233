package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public String _tag_des_monats = "";
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public String _text_termin = "";
public String _text_alarm = "";
public String _text_uhr = "";
public String _text_tagesregel = "";
public String _text_provision = "";
public String _text_geburtstage = "";
public int _color_font = 0;
public int _schriftgröße_item = 0;
public int _mytop = 0;
public String _lastheader = "";
public int _actwidth = 0;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
/**
 * Builds one day entry as a white panel at _mytop inside the scroll panel. Labels are stacked
 * downwards, each placed at _top and then shrunk to its measured text height, so _top always holds
 * the bottom edge of the last label added. When done, _mytop is moved below the panel for the next
 * call.
 */
public String  _paintpanelnew(String _displayname,String _title,String _subtitle,String _tag,anywheresoftware.b4a.objects.collections.List _regeln,String _footer,String _alarm,String _rgbs,String _texture) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _ppp = null;
int _w = 0;
int _dw = 0;
int _buttonwidth = 0;
int _butbuttonheight = 0;
int _minheight = 0;
boolean _istermin = false;
boolean _isgeburtstag = false;
anywheresoftware.b4a.objects.LabelWrapper _lblitem = null;
int _top = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblaction = null;
anywheresoftware.b4a.objects.LabelWrapper _lblfooter = null;
anywheresoftware.b4a.objects.LabelWrapper _lblzeit = null;
clsprovision _provision = null;
clsprovision._strusettingprovision _provsetting = null;
String _eintragteil = "";
anywheresoftware.b4a.objects.LabelWrapper _lbltenacu = null;
String _provisiontext = "";
clsxtraday _dayrules = null;
int _size = 0;
Object _ruleid = null;
clsxtraday._strudayruleitem _dayruleitem = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltagesregeln = null;
anywheresoftware.b4a.objects.LabelWrapper _lblfootertext = null;
anywheresoftware.b4a.objects.PanelWrapper _panbutton = null;
anywheresoftware.b4a.objects.ButtonWrapper _butbutton = null;
anywheresoftware.b4a.objects.PanelWrapper _panbildpanel = null;
int _iconwidth = 0;
int _iconheight = 0;
String _fromrgb = "";
String _torgb = "";
String[] _parts = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _colors = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.PanelWrapper _panshadow = null;
_ppp = new anywheresoftware.b4a.objects.PanelWrapper();
_ppp.Initialize(ba,"panInterface");
// The text area takes 85% of the row width. For a 1000 px row, _w is 850 and the delete column
// gets the remaining 150 px.
_w = (int) (_actwidth/100.0*85.0);
_dw = __c.DipToCurrent((int) (5));
_buttonwidth = (int) (_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (8),ba),__c.PerXToCurrent((float) (5),ba)));
_butbuttonheight = (int) (_modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (5),ba),__c.PerYToCurrent((float) (8),ba)));
// smallest height the entry panel may have
_minheight = (int) (_modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (8),ba),__c.PerYToCurrent((float) (12),ba)));
_istermin = (_alarm).equals(_text_termin);
_isgeburtstag = (_alarm).equals(_text_geburtstage);
// The starting height is only a guess; it is raised further down once the labels have been
// measured.
_scroll.getPanel().AddView((android.view.View)(_ppp.getObject()),(int) (0),_mytop,_actwidth,_modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (8),ba),__c.PerYToCurrent((float) (15),ba)));
_ppp.setColor(__c.Colors.White);
// The tag is "header|name|tag". The delete button carries the same string, so a handler can find
// the entry from either view.
_ppp.setTag((Object)(_lastheader+"|"+_displayname+"|"+_tag));
_lblitem = new anywheresoftware.b4a.objects.LabelWrapper();
_lblitem.Initialize(ba,"");
_ppp.AddView((android.view.View)(_lblitem.getObject()),__c.PerXToCurrent((float) (3),ba),__c.PerYToCurrent((float) (0),ba),(int) (_w-__c.PerXToCurrent((float) (3),ba)),__c.PerYToCurrent((float) (8),ba));
_lblitem.setText(BA.ObjectToCharSequence(_global._convertshiftname(ba,_displayname)));
_lblitem.setTextColor(__c.Colors.Black);
_lblitem.setTextSize((float) (_modlayout._getfontsizeratio(ba,"7")));
_lblitem.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblitem.setHeight(_strutil.MeasureMultilineTextHeight(_lblitem.getObject(),BA.ObjectToCharSequence(_lblitem.getText())));
_top = (int) (_lblitem.getTop()+_lblitem.getHeight());
_lblfooter = new anywheresoftware.b4a.objects.LabelWrapper();
_lblfooter.Initialize(ba,"");
if ((_subtitle).equals("") == false) { 
_lblfooter.setText(BA.ObjectToCharSequence(_subtitle));
_lblfooter.setTextColor(__c.Colors.Black);
_lblfooter.setTextSize((float) (_modlayout._getfontsizeratio(ba,"6")));
_ppp.AddView((android.view.View)(_lblfooter.getObject()),__c.PerXToCurrent((float) (3),ba),_top,__c.PerXToCurrent((float) (50),ba),__c.PerYToCurrent((float) (8),ba));
_lblfooter.setHeight(_strutil.MeasureMultilineTextHeight(_lblfooter.getObject(),BA.ObjectToCharSequence(_lblfooter.getText())));
_top = (int) (_lblfooter.getTop()+_lblfooter.getHeight());
 };
_lblaction = new anywheresoftware.b4a.objects.LabelWrapper();
_lblaction.Initialize(ba,"");
if ((_title).equals("") == false) { 
_ppp.AddView((android.view.View)(_lblaction.getObject()),__c.PerXToCurrent((float) (3),ba),_top,(int) (_w-__c.PerXToCurrent((float) (3),ba)),__c.PerYToCurrent((float) (8),ba));
_lblaction.setText(BA.ObjectToCharSequence(_title));
_lblaction.setTextColor(__c.Colors.Black);
_lblaction.setTextSize((float) (_schriftgröße_item));
_lblaction.setHeight(_strutil.MeasureMultilineTextHeight(_lblaction.getObject(),BA.ObjectToCharSequence(_lblaction.getText())));
_top = (int) (_lblaction.getHeight()+_lblaction.getTop());
 };
// appointments and birthdays show no alarm, commission, day rules or footer
if (_istermin == false && _isgeburtstag == false) {
_lblzeit = new anywheresoftware.b4a.objects.LabelWrapper();
_lblzeit.Initialize(ba,"");
if ((_alarm).equals("") == false) { 
_ppp.AddView((android.view.View)(_lblzeit.getObject()),__c.PerXToCurrent((float) (3),ba),_top,(int) (_w-__c.PerXToCurrent((float) (3),ba)),__c.PerYToCurrent((float) (8),ba));
_lblzeit.setText(BA.ObjectToCharSequence(_text_alarm+" : "+_alarm+" "+_text_uhr));
_lblzeit.setTextColor(__c.Colors.Black);
_lblzeit.setTextSize((float) (_schriftgröße_item));
_lblzeit.setHeight(_strutil.MeasureMultilineTextHeight(_lblzeit.getObject(),BA.ObjectToCharSequence(_lblzeit.getText())));
_top = (int) (_lblzeit.getHeight()+_lblzeit.getTop());
 };
_provision = new clsprovision();
_provision._initialize(ba,_global._date.MonthID,_global._date.Year);
_provsetting = new clsprovision._strusettingprovision();
_provsetting = _provision._getsetting();
if (_provsetting.Enabled) {
if ((_tag_des_monats).equals("")) { 
_tag_des_monats = BA.NumberToString(1);};
// The day of the month is parsed as a number, so a value that is not numeric throws here. An empty
// value is set to 1 just above, which avoids that case.
_eintragteil = _provision._getentryvalue((int)(Double.parseDouble(_tag_des_monats)),_lblitem.getText());
// A value of "-1" from _getentryvalue means this entry has no commission, so no label is shown.
if ((_eintragteil).equals("-1") == false) { 
_lbltenacu = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltenacu.Initialize(ba,"");
_provisiontext = _text_provision+" : "+_eintragteil+_global._währung;
_ppp.AddView((android.view.View)(_lbltenacu.getObject()),__c.PerXToCurrent((float) (3),ba),_top,(int) (_w-__c.PerXToCurrent((float) (3),ba)),__c.PerYToCurrent((float) (8),ba));
_lbltenacu.setText(BA.ObjectToCharSequence(_provisiontext));
_lbltenacu.setTextSize((float) (_schriftgröße_item));
_modlayout._setfontcolor(ba,_lbltenacu,"0203");
_lbltenacu.setHeight(_strutil.MeasureMultilineTextHeight(_lbltenacu.getObject(),BA.ObjectToCharSequence(_lbltenacu.getText())));
_top = (int) (_lbltenacu.getTop()+_lbltenacu.getHeight());
 };
 };
// A failing rule lookup is only logged, and the rest of the entry is still drawn. Any labels added
// before the failure stay on the panel.
try {
if (_regeln.getSize()>0) { 
_dayrules = _global._getclsxtraday(ba);
_size = _regeln.getSize();
for (int _x = 0; _x < _size; _x++) {
_ruleid = _regeln.Get(_x);
// an empty entry ends the list, "0" means no rule
if (_ruleid.equals("")) { 
break;
 }
if (_ruleid.equals("0") == false) { 
_dayruleitem = _dayrules._getregelfromid((int) (BA.ObjectToNumber(_ruleid)));
_lbltagesregeln = new anywheresoftware.b4a.objects.LabelWrapper();
// Rules named "DEL" are skipped. The label object is still created, but it is never initialised or
// added.
if ((_dayruleitem.Name).equals("DEL") == false) { 
_lbltagesregeln.Initialize(ba,"");
_ppp.AddView((android.view.View)(_lbltagesregeln.getObject()),__c.PerXToCurrent((float) (3),ba),_top,(int) (_w-__c.PerXToCurrent((float) (3),ba)),__c.PerYToCurrent((float) (8),ba));
_lbltagesregeln.setText(BA.ObjectToCharSequence(_text_tagesregel+" : "+_dayruleitem.Name));
_lbltagesregeln.setTextSize((float) (_schriftgröße_item));
_modlayout._setfontcolor(ba,_lbltagesregeln,"0203");
_lbltagesregeln.setHeight(_strutil.MeasureMultilineTextHeight(_lbltagesregeln.getObject(),BA.ObjectToCharSequence(_lbltagesregeln.getText())));
_top = (int) (_lbltagesregeln.getTop()+_lbltagesregeln.getHeight());
 };
 };
}
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("8105775200","PaintPanelNew "+_tag_des_monats+" : Tagesregel nicht gefunden",0);
 };
_lblfootertext = new anywheresoftware.b4a.objects.LabelWrapper();
_lblfootertext.Initialize(ba,"");
if ((_footer).equals("") == false) { 
_ppp.AddView((android.view.View)(_lblfootertext.getObject()),__c.PerXToCurrent((float) (3),ba),_top,(int) (_w-__c.PerXToCurrent((float) (3),ba)),__c.PerYToCurrent((float) (8),ba));
_lblfootertext.setText(BA.ObjectToCharSequence(_footer));
_lblfootertext.setTextColor(_color_font);
// Grow only when the running bottom edge comes within one 5 dip gap of the current panel height.
// The extra 1% of screen height leaves a margin below the last label.
_lblfootertext.setTextSize((float) (_schriftgröße_item));
_lblfootertext.setHeight(_strutil.MeasureMultilineTextHeight(_lblfootertext.getObject(),BA.ObjectToCharSequence(_lblfootertext.getText())));
_top = (int) (_lblfootertext.getHeight()+_lblfootertext.getTop()+__c.PerYToCurrent((float) (1),ba));
 };
 };
// grow the panel to fit its content
if (_top > _ppp.getHeight()-_dw) {
// Panel heights are fixed from here on, because the delete column, the gradient strip and the
// border lines below are all placed from getHeight().
_ppp.setHeight((int) (_top+_dw+_modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (1),ba),__c.PerYToCurrent((float) (1),ba))));
 };
if (_ppp.getHeight() < _minheight) {
_ppp.setHeight(_minheight);
 };
if (_isgeburtstag == false) {
_panbutton = new anywheresoftware.b4a.objects.PanelWrapper();
_panbutton.Initialize(ba,"butDelete");
_butbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_butbutton.Initialize(ba,"butDelete");
_butbutton.setTag((Object)(_lastheader+"|"+_displayname+"|"+_tag));
_panbutton.setTag(_butbutton.getObject());
_ppp.AddView((android.view.View)(_panbutton.getObject()),_w,(int) (0),(int) (_ppp.getWidth()-_w),_ppp.getHeight());
_panbutton.AddView((android.view.View)(_butbutton.getObject()),(int) (0),(int) (0),_buttonwidth,_butbuttonheight);
_butbutton.setTop((int) (_panbutton.getHeight()/(double)2-_butbutton.getHeight()/(double)2));
_butbutton.setLeft((int) (_panbutton.getWidth()/(double)2-_butbutton.getWidth()/(double)2));
_butbutton.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_delete_blue).getObject()));
 }else {
// Birthdays have no delete button. The texture branch below reads _panbutton.getLeft(), and this
// cannot fail here because birthdays take the first branch.
_panbutton = null;
 };
_panbildpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_panbildpanel.Initialize(ba,"");
if (_isgeburtstag) { 
_iconwidth = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (6),ba),__c.PerXToCurrent((float) (4),ba));
_iconheight = _modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (6),ba),__c.PerYToCurrent((float) (6),ba));
_ppp.AddView((android.view.View)(_panbildpanel.getObject()),(int) (_ppp.getWidth()-__c.PerXToCurrent((float) (1),ba)-_iconwidth),__c.PerYToCurrent((float) (1),ba),_iconwidth,_iconheight);
_panbildpanel.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmapSample(__c.File.getDirAssets(),"birthday.png",_iconwidth,_iconheight).getObject()));
// For birthdays the gradient strip further down spans the full panel width, since there is no
// delete column.
_w = _ppp.getWidth();
 }else if ((_texture).equals("") == false) {
_iconwidth = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (6),ba),__c.PerXToCurrent((float) (4),ba));
_iconheight = _modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (4),ba),__c.PerYToCurrent((float) (6),ba));
// The texture icon sits just left of the delete column, 1% of the screen width away from it.
_ppp.AddView((android.view.View)(_panbildpanel.getObject()),(int) (_panbutton.getLeft()-__c.PerXToCurrent((float) (1),ba)-_iconwidth),__c.PerYToCurrent((float) (1),ba),_iconwidth,_iconheight);
_panbildpanel.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmapSample(__c.File.getDirAssets(),_texture,_iconwidth,_iconheight).getObject()));
 };
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
// Rgbs is either one colour or "from%to"; a colour given as "r,g,b" is converted to its int value
_torgb = _rgbs;
if (_rgbs.indexOf("%")>-1) { 
_parts = __c.Regex.Split("\\%",_rgbs);
_fromrgb = _parts[(int) (0)];
_torgb = _parts[(int) (1)];
 }else {
_fromrgb = _rgbs;
 };
if (_fromrgb.indexOf(",")>-1) { 
_parts = __c.Regex.Split(",",_fromrgb);
_torgb = BA.NumberToString(__c.Colors.RGB((int) (Double.parseDouble(_parts[(int) (0)])),(int) (Double.parseDouble(_parts[(int) (1)])),(int) (Double.parseDouble(_parts[(int) (2)]))));
_fromrgb = _torgb;
 };
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Double.parseDouble throws on an empty or non-numeric part, and no handler covers this step.
_colors = new int[] {(int) (Double.parseDouble(_fromrgb)),(int) (Double.parseDouble(_torgb))};
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_colors);
_pan.Initialize(ba,"");
// The gradient strip is _dw high and sits 1 dip above the bottom border line.
_ppp.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (_ppp.getHeight()-_dw-__c.DipToCurrent((int) (1))),_w,_dw);
_pan.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
if (_isgeburtstag == false) { 
// The same wrapper is re-initialised for each border line. Each Initialize creates a new view, so
// the views added earlier stay on the panel.
_pan.Initialize(ba,"");
// A vertical line separates the text area from the delete column.
_ppp.AddView((android.view.View)(_pan.getObject()),_w,(int) (0),__c.DipToCurrent((int) (1)),_ppp.getHeight());
_pan.setColor(__c.Colors.DarkGray);
 };
_pan.Initialize(ba,"");
_ppp.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),_ppp.getWidth(),__c.DipToCurrent((int) (1)));
_pan.setColor(__c.Colors.DarkGray);
_pan.Initialize(ba,"");
_ppp.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (_ppp.getHeight()-__c.DipToCurrent((int) (1))),_actwidth,__c.DipToCurrent((int) (1)));
_pan.setColor(__c.Colors.DarkGray);
_panshadow = new anywheresoftware.b4a.objects.PanelWrapper();
_panshadow.Initialize(ba,"");
// The translucent copy sits 1 dip lower and 1 dip further right. SendToBack puts it behind the
// entry so it shows as a drop shadow.
_scroll.getPanel().AddView((android.view.View)(_panshadow.getObject()),(int) (_ppp.getLeft()+__c.DipToCurrent((int) (1))),(int) (_ppp.getTop()+__c.DipToCurrent((int) (1))),_ppp.getWidth(),_ppp.getHeight());
_panshadow.setColor(__c.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)));
_panshadow.SendToBack();
// The scroll content ends at this entry's bottom edge, so the last entry added sets the scroll
// height.
_scroll.getPanel().setHeight((int) (_ppp.getTop()+_ppp.getHeight()));
_mytop = (int) (_ppp.getTop()+_ppp.getHeight()+__c.PerYToCurrent((float) (1),ba));
return "";
}
/**
 * Always returns an empty string and draws nothing.
 */
public String  _paintpreview() throws Exception{
return "";
}
}
