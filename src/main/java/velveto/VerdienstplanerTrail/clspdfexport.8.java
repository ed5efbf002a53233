package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clspdfexport extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mypan = null;
public anywheresoftware.b4a.objects.PanelWrapper _panoptions = null;
public anywheresoftware.b4a.objects.PanelWrapper _panoptionssec = null;
public anywheresoftware.b4a.objects.PanelWrapper _panshadow = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public anywheresoftware.b4a.objects.PanelWrapper _pangray = null;
public String _text_arbeitszeit = "";
public String _text_notiz = "";
public String _text_spesen = "";
public String _text_provision = "";
public String _text_versteckt = "";
public String _text_anzeigen = "";
public String _text_richtung = "";
public anywheresoftware.b4a.objects.collections.List _lstoptions = null;
public anywheresoftware.b4a.objects.collections.List _lstmonthpunkte = null;
public anywheresoftware.b4a.objects.collections.List _lbllistmonth = null;
public anywheresoftware.b4a.objects.Timer _mytime = null;
public int _const_field_height = 0;
public int _mytop = 0;
public int _mycount = 0;
public anywheresoftware.b4a.objects.collections.Map _valmap = null;
public anywheresoftware.b4a.objects.collections.Map _loadsavemap = null;
public int _gray_isvalue = 0;
public boolean _vp = false;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;

/**
 * Adds one row with a caption and a right-aligned value to the scroll panel at mytop, then moves
 * mytop below the row.
 */
public String  _paintfield(String _text,String _value) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
anywheresoftware.b4a.objects.PanelWrapper _panbg = null;
anywheresoftware.b4a.objects.LabelWrapper _lblvalue = null;
anywheresoftware.b4a.objects.PanelWrapper _panline = null;
_panbg = new anywheresoftware.b4a.objects.PanelWrapper();
_panbg.Initialize(ba,"panBG");
_lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltext.Initialize(ba,"");
_lblvalue = new anywheresoftware.b4a.objects.LabelWrapper();
_lblvalue.Initialize(ba,"");
_panline = new anywheresoftware.b4a.objects.PanelWrapper();
_panline.Initialize(ba,"");
_myscroll.getPanel().AddView((android.view.View)(_panbg.getObject()),(int) (0),_mytop,__c.PerXToCurrent((float) (100),ba),_const_field_height);
_panbg.AddView((android.view.View)(_lbltext.getObject()),_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (5),ba),__c.PerXToCurrent((float) (2),ba)),_modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (1),ba),__c.PerYToCurrent((float) (2),ba)),__c.PerXToCurrent((float) (80),ba),__c.PerYToCurrent((float) (8),ba));
_lbltext.setText(BA.ObjectToCharSequence(_text));
_modlayout._setfontsize(ba,_lbltext,"q7");
_modlayout._setfontcolor(ba,_lbltext,"0002");
// The label is sized to its measured text height rather than the 8% slot it was added with.
_lbltext.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbltext.getObject()),BA.ObjectToCharSequence(_lbltext.getText())));
_panbg.AddView((android.view.View)(_lblvalue.getObject()),(int) (0),_modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (2),ba),__c.PerYToCurrent((float) (4),ba)),__c.PerXToCurrent((float) (80),ba),__c.PerYToCurrent((float) (8),ba));
_lblvalue.setText(BA.ObjectToCharSequence(_value));
_modlayout._setfontsize(ba,_lblvalue,"q5");
_modlayout._setfontcolor(ba,_lblvalue,"0002");
// The width fits the text exactly, so the right alignment below stays flush with the screen edge
// for any value length.
_lblvalue.setWidth(_getmeasurewidthsize(_lblvalue.getText(),(int) (_lblvalue.getTextSize())));
// value is right-aligned to the screen edge
_lblvalue.setLeft((int) (__c.PerXToCurrent((float) (100),ba)-_lblvalue.getWidth()));
_lblvalue.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblvalue.getObject()),BA.ObjectToCharSequence(_lblvalue.getText())));
// The value is bottom-aligned with a 1% gap. This uses the fixed row height, so a tall value can
// overlap the text label.
_lblvalue.setTop((int) (_panbg.getHeight()-_lblvalue.getHeight()-__c.PerYToCurrent((float) (1),ba)));
_panbg.AddView((android.view.View)(_panline.getObject()),__c.PerXToCurrent((float) (3),ba),(int) (_panbg.getHeight()-__c.DipToCurrent((int) (1))),__c.PerXToCurrent((float) (94),ba),__c.DipToCurrent((int) (1)));
_panline.setColor(__c.Colors.RGB((int) (207),(int) (207),(int) (207)));
// The tag has the form text|count, which panbg_click splits on "|". Text containing a "|" would
// shift the fields.
_panbg.setTag((Object)(_text+"|"+BA.NumberToString(_mycount)));
// Each call appends one row directly below the previous one, so the call order sets the display
// order.
_mytop = (int) (_panbg.getTop()+_panbg.getHeight());
return "";
}
/**
 * Builds the popup option list from liste, and for one position also the show/hide month list. All
 * panels are re-initialized on each call.
 */
public String  _paintoptions(int _position,String _val,anywheresoftware.b4a.objects.collections.List _liste,int _start) throws Exception{
int[] _panfarben = null;
int[] _linefarben = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _linegd = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _secgd = null;
int _count = 0;
int _top = 0;
String _txt = "";
anywheresoftware.b4a.objects.PanelWrapper _panitem = null;
anywheresoftware.b4a.objects.LabelWrapper _lblitem = null;
anywheresoftware.b4a.objects.PanelWrapper _panc = null;
int _breite_input = 0;
int _hoehe_input = 0;
int _hoehe_bild = 0;
boolean _selected = false;
anywheresoftware.b4a.objects.PanelWrapper _panline2 = null;
int _count2 = 0;
int _top2 = 0;
String _txt2 = "";
int _codefuer = 0;
anywheresoftware.b4a.objects.PanelWrapper _panitem2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblitem2 = null;
anywheresoftware.b4a.objects.PanelWrapper _panc2 = null;
boolean _selected2 = false;
anywheresoftware.b4a.objects.PanelWrapper _panline3 = null;
_panfarben = new int[(int) (2)];
;
_panfarben[(int) (0)] = __c.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_panfarben[(int) (1)] = __c.Colors.ARGB((int) (255),(int) (240),(int) (240),(int) (240));
_linefarben = new int[(int) (2)];
;
_linefarben[(int) (0)] = __c.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0));
_linefarben[(int) (1)] = __c.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0));
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_secgd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_linegd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_count = 0;
_top = 0;
_hoehe_input = 0;
_hoehe_input = _modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (8),ba),__c.PerYToCurrent((float) (12),ba));
_panoptions.Initialize(ba,"panOptionsBG");
_panoptionssec.Initialize(ba,"panOptionsBG");
_panshadow.Initialize(ba,"");
// shadow panel is offset by 1dip behind the options panel
_mypan.AddView((android.view.View)(_panshadow.getObject()),(int) (__c.PerXToCurrent((float) (10),ba)+__c.DipToCurrent((int) (1))),(int) (0),__c.PerXToCurrent((float) (80),ba),__c.PerYToCurrent((float) (50),ba));
_mypan.AddView((android.view.View)(_panoptions.getObject()),__c.PerXToCurrent((float) (10),ba),(int) (0),__c.PerXToCurrent((float) (80),ba),__c.PerYToCurrent((float) (50),ba));
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_panfarben);
_gd.setCornerRadius((float) (15));
_linegd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_linefarben);
_linegd.setCornerRadius((float) (15));
_secgd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_panfarben);
_secgd.setCornerRadius((float) (15));
if ((_val).equals(_text_richtung)) { 
// For the direction option the position is forced to 12, so the month list test below never
// matches and the row tags carry 12.
_position = (int)(Double.parseDouble("12"));
 };
{
final int step38 = 1;
final int limit38 = (int) (_liste.getSize()-1);
for (_count = (int) (0) ; (step38 > 0 && _count <= limit38) || (step38 < 0 && _count >= limit38); _count = ((int)(0 + _count + step38)) ) {
_txt = BA.ObjectToString(_liste.Get(_count));
_panitem = new anywheresoftware.b4a.objects.PanelWrapper();
_panitem.Initialize(ba,"PanTouch");
_lblitem = new anywheresoftware.b4a.objects.LabelWrapper();
_lblitem.Initialize(ba,"");
_panc = new anywheresoftware.b4a.objects.PanelWrapper();
_panc.Initialize(ba,"");
_breite_input = 0;
_breite_input = _modlayout._defaultimagewidth(ba);
_hoehe_bild = _modlayout._defaultimageheight(ba);
_panline2 = new anywheresoftware.b4a.objects.PanelWrapper();
_panline2.Initialize(ba,"");
_selected = false;
// start is an index into lstoptions, not into liste. Each row whose text equals that entry gets
// the check mark, so duplicate texts are all marked. An out-of-range start throws on every pass.
if ((_txt).equals(BA.ObjectToString(_lstoptions.Get(_start)))) { 
_selected = __c.True;};
_panoptions.AddView((android.view.View)(_panitem.getObject()),(int) (0),_top,_panoptions.getWidth(),_hoehe_input);
_panitem.AddView((android.view.View)(_lblitem.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (0),__c.PerXToCurrent((float) (90),ba),__c.PerYToCurrent((float) (8),ba));
_lblitem.setText(BA.ObjectToCharSequence(_txt));
_modlayout._setfontsize(ba,_lblitem,"q7");
_lblitem.setTextColor(__c.Colors.Black);
_lblitem.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblitem.getObject()),BA.ObjectToCharSequence(_lblitem.getText())));
_lblitem.setTop((int) (_panitem.getHeight()/(double)2-_lblitem.getHeight()/(double)2));
_panitem.AddView((android.view.View)(_panc.getObject()),(int) (_panitem.getWidth()-__c.PerXToCurrent((float) (2),ba)-_breite_input),(int) (_panitem.getHeight()/(double)2-_hoehe_bild/(double)2),_breite_input,_hoehe_bild);
if (_selected==__c.True) { 
_panc.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_green_ok_small).getObject()));};
_panitem.AddView((android.view.View)(_panline2.getObject()),__c.PerXToCurrent((float) (3),ba),(int) (_panitem.getHeight()-__c.DipToCurrent((int) (1))),(int) (_panitem.getWidth()-__c.PerXToCurrent((float) (6),ba)),__c.DipToCurrent((int) (1)));
_panline2.setColor(__c.Colors.RGB((int) (207),(int) (207),(int) (207)));
// tag format: position|value|index
_panitem.setTag((Object)(BA.NumberToString(_position)+"|"+_val+"|"+BA.NumberToString(_count)));
_top = (int) (_panitem.getTop()+_panitem.getHeight());
// The panel grows one row at a time, and the shadow copies its height so both stay the same size.
_panoptions.setHeight(_top);
_panshadow.setHeight(_panoptions.getHeight());
 }
};
// By default the popup's bottom edge sits at 80% of the screen height. If the month list is shown,
// this value is moved up to just above it.
_top = (int) (__c.PerYToCurrent((float) (80),ba));
// the month list panel is only shown for one specific option position
if (_position==(_global._islanguagegerman(ba) ? (_vp ? 8 : 2) : 7)) { 
_mypan.AddView((android.view.View)(_panoptionssec.getObject()),__c.PerXToCurrent((float) (10),ba),(int) (0),__c.PerXToCurrent((float) (80),ba),__c.PerYToCurrent((float) (50),ba));
_top2 = 0;
_lbllistmonth.Initialize();
{
final int step74 = 1;
final int limit74 = (int) (_lstmonthpunkte.getSize()-1);
for (_count2 = (int) (0) ; (step74 > 0 && _count2 <= limit74) || (step74 < 0 && _count2 >= limit74); _count2 = ((int)(0 + _count2 + step74)) ) {
_txt2 = BA.ObjectToString(_lstmonthpunkte.Get(_count2));
// Code 0 means the text matched none of the four known entries. The matches are checked in order,
// so if two text constants are equal, the later one wins.
_codefuer = 0;
if ((_txt2).equals(_text_arbeitszeit)) { 
_codefuer = (int) (1);};
if ((_txt2).equals(_text_notiz)) { 
_codefuer = (int) (2);};
if ((_txt2).equals(_text_spesen)) { 
_codefuer = (int) (3);};
if ((_txt2).equals(_text_provision)) { 
_codefuer = (int) (4);};
_panitem2 = new anywheresoftware.b4a.objects.PanelWrapper();
_panitem2.Initialize(ba,"PanTouchID");
_lblitem2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblitem2.Initialize(ba,"");
_panc2 = new anywheresoftware.b4a.objects.PanelWrapper();
_panc2.Initialize(ba,"");
_modlayout._defaultimagewidth(ba);
_modlayout._defaultimageheight(ba);
_panline3 = new anywheresoftware.b4a.objects.PanelWrapper();
_panline3.Initialize(ba,"");
_selected2 = false;
// The code is passed as a string, so the visibility lookup works on the numeric code and not on
// the displayed text.
if (_isshowninmonthlist(BA.NumberToString(_codefuer))) { 
_selected2 = __c.True;
 }else {
_selected2 = __c.False;
 };
_panoptionssec.AddView((android.view.View)(_panitem2.getObject()),(int) (0),_top2,_panoptionssec.getWidth(),_hoehe_input);
_panitem2.AddView((android.view.View)(_lblitem2.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (0),__c.PerXToCurrent((float) (90),ba),__c.PerYToCurrent((float) (8),ba));
_lblitem2.setText(BA.ObjectToCharSequence(_txt2));
_modlayout._setfontsize(ba,_lblitem2,"q7");
_lblitem2.setTextColor(__c.Colors.Black);
_lblitem2.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblitem2.getObject()),BA.ObjectToCharSequence(_lblitem2.getText())));
_lblitem2.setTop((int) (_panitem2.getHeight()/(double)2-_lblitem2.getHeight()/(double)2));
if (_selected2==__c.False) { 
// The status suffix is appended after the height was measured, so a longer text can wrap past the
// measured height.
_lblitem2.setText(BA.ObjectToCharSequence(_lblitem2.getText()+" : "+_text_versteckt));
_lblitem2.setTextColor(__c.Colors.DarkGray);
 }else {
_lblitem2.setText(BA.ObjectToCharSequence(_lblitem2.getText()+" : "+_text_anzeigen));
 };
// The labels are kept so that their text can be changed later without searching through the views.
_lbllistmonth.Add((Object)(_lblitem2.getObject()));
_panitem2.AddView((android.view.View)(_panline3.getObject()),__c.PerXToCurrent((float) (3),ba),(int) (_panitem2.getHeight()-__c.DipToCurrent((int) (1))),(int) (_panitem2.getWidth()-__c.PerXToCurrent((float) (6),ba)),__c.DipToCurrent((int) (1)));
_panline3.setColor(__c.Colors.RGB((int) (207),(int) (207),(int) (207)));
// tag format: code,index
_panitem2.setTag((Object)(BA.NumberToString(_codefuer)+","+BA.NumberToString(_count2)));
_top2 = (int) (_panitem2.getTop()+_panitem2.getHeight());
_panoptionssec.setHeight(_top2);
 }
};
// The month list is anchored so that its bottom lies at 80% of the screen height. The main options
// then sit 5% of the screen height above its top.
_panoptionssec.setTop((int) (__c.PerYToCurrent((float) (80),ba)-_panoptionssec.getHeight()));
_panoptionssec.setBackground((android.graphics.drawable.Drawable)(_secgd.getObject()));
_top = (int) (_panoptionssec.getTop()-__c.PerYToCurrent((float) (5),ba));
 };
_panshadow.setBackground((android.graphics.drawable.Drawable)(_linegd.getObject()));
_panoptions.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
// The bottom of the options panel is placed at top. If that pushes the panel above the screen, it
// is centered vertically instead, which can make it overlap the month list.
_panoptions.setTop((int) (_top-_panoptions.getHeight()));
if (_panoptions.getTop()<0) { 
_panoptions.setTop((int) (__c.PerYToCurrent((float) (50),ba)-_panoptions.getHeight()/(double)2));};
// The shadow follows the final top of the options panel, staying 1dip below it, so this must run
// after every repositioning.
_panshadow.setTop((int) (_panoptions.getTop()+__c.DipToCurrent((int) (1))));
return "";
}
/**
 * Opens the options popup for the tapped row, using the options configured for that row's text.
 */
public String  _panbg_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
String[] _blas = null;
String _id = "";
int _tagvalue = 0;
String[] _values = null;
int _count = 0;
anywheresoftware.b4a.objects.collections.List _optionlst = null;
int _position = 0;
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Sender(ba)));
// The tag was written by paintfield as "text|count", so index 0 is the field text (the valmap key)
// and index 1 is the row counter (the loadsavemap key and the option position). A tag without a
// "|" throws here.
_blas = __c.Regex.Split("\\|",BA.ObjectToString(_pan.getTag()));
_id = _blas[(int) (1)];
_tagvalue = (int) (BA.ObjectToNumber(_loadsavemap.Get((Object)(_id))));
// valmap holds a comma-separated list of indexes into lstoptions for each field text. Every entry
// must parse as a number and be a valid index, or the loop below throws.
_values = __c.Regex.Split(",",BA.ObjectToString(_valmap.Get((Object)(_blas[(int) (0)]))));
_optionlst = new anywheresoftware.b4a.objects.collections.List();
_optionlst.Initialize();
{
final int step17 = 1;
final int limit17 = (int) (_values.length-1);
for (_count = (int) (0) ; (step17 > 0 && _count <= limit17) || (step17 < 0 && _count >= limit17); _count = ((int)(0 + _count + step17)) ) {
_position = (int)(Double.parseDouble(_values[_count]));
_optionlst.Add(_lstoptions.Get(_position));
 }
};
// The gray overlay covers the whole screen and is added before the options panels, so those panels
// draw above it. Tapping it closes the popup through pangray_click.
_pangray.Initialize(ba,"panGray");
_mypan.AddView((android.view.View)(_pangray.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
// The id is parsed with Double.parseDouble and truncated to an int, so it must be numeric.
// tagvalue is passed as the start index, which paintoptions looks up in lstoptions, not in
// optionlst.
_paintoptions((int)(Double.parseDouble(_id)),_blas[(int) (0)],_optionlst,_tagvalue);
// This resets the gray-panel state before the timer starts. The timer handler is expected to read
// it.
_gray_isvalue = (int) (0);
_mytime.setEnabled(__c.True);
return "";
}
/**
 * Closes the popup by removing the overlay and all option panels. Calling RemoveView on a panel
 * that was never added does nothing.
 */
public String  _pangray_click() throws Exception{
_pangray.RemoveView();
_panoptions.RemoveView();
_panshadow.RemoveView();
_panoptionssec.RemoveView();
return "";
}
/**
 * This empty handler consumes taps on the popup background so they do not reach the gray overlay
 * and close the popup.
 */
public String  _panoptionsbg_click() throws Exception{
return "";
}
}
