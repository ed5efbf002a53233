package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsinterface extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _bgpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _butok = null;
public anywheresoftware.b4a.objects.PanelWrapper _butcancel = null;
public anywheresoftware.b4a.objects.PanelWrapper _buthelp = null;
public anywheresoftware.b4a.objects.PanelWrapper _panbg = null;
public anywheresoftware.b4a.objects.LabelWrapper _txt = null;
public anywheresoftware.b4a.objects.PanelWrapper _butsort = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitel = null;
public anywheresoftware.b4a.objects.PanelWrapper _checkboxchangeditem = null;
public anywheresoftware.b4a.objects.Timer _tim_fadeincheckbox = null;
public int _checkboxchangedopacity = 0;
public boolean _fieldisshown = false;
public int _panelheight = 0;
public int _lefttopbaritem = 0;
public boolean _showfullbuttons = false;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gdshadow = null;
public int _valuefieldfontcolor = 0;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
/**
 * Rebuilds the bar's contents: a full-size "Pushed" panel first, then _panbg above it, 2dip
 * smaller in width and height, then the text inside _panbg. Requires _panbg and _txt to be
 * initialised.
 */
public String  _showpanel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pushed = null;
int _txtheight = 0;
int _txttop = 0;
_pushed = new anywheresoftware.b4a.objects.PanelWrapper();
_pushed.Initialize(ba,"Pushed");
_bgpanel.RemoveAllViews();
_bgpanel.AddView((android.view.View)(_pushed.getObject()),(int) (0),(int) (0),_bgpanel.getWidth(),_bgpanel.getHeight());
_bgpanel.AddView((android.view.View)(_panbg.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),(int) (_bgpanel.getWidth()-__c.DipToCurrent((int) (2))),(int) (_bgpanel.getHeight()-__c.DipToCurrent((int) (2))));
// the text takes 80% of the panel height, centred vertically
_txtheight = (int) (_panbg.getHeight()/(double)100*80);
_txttop = (int) (_panbg.getHeight()/(double)2-_txtheight/(double)2);
_panbg.RemoveAllViews();
// The text's left is _panbg's left within _bgpanel, used here as an offset inside _panbg itself.
_panbg.AddView((android.view.View)(_txt.getObject()),_panbg.getLeft(),_txttop,_panbg.getWidth(),_txtheight);
if (_showfullbuttons) { 
_pushed.setBackground((android.graphics.drawable.Drawable)(_gdshadow.getObject()));
 };
_txt.setTextColor(_valuefieldfontcolor);
_fieldisshown = __c.True;
return "";
}
/**
 * Each tick lowers alpha by 20; once it drops below 0 the timer stops and the view is removed and
 * cleared, so later ticks stop at the uninitialised check.
 */
public String  _tim_fadeincheckbox_tick() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _colours = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_colours = new int[(int) (2)];
if (_checkboxchangeditem.IsInitialized()==__c.False) { 
_tim_fadeincheckbox.setEnabled(__c.False);
 }else {
// Example: from 255 the alpha goes 235, 215, … 15, then -5 on the 13th tick, which ends the fade.
_checkboxchangedopacity = (int) (_checkboxchangedopacity-20);
if (_checkboxchangedopacity<0) { 
// fully faded: stop and drop the item
_tim_fadeincheckbox.setEnabled(__c.False);
_checkboxchangeditem.RemoveView();
_checkboxchangeditem = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Null));
 }else {
_colours[(int) (0)] = __c.Colors.ARGB(_checkboxchangedopacity,(int) (0),(int) (0),(int) (0));
_colours[(int) (1)] = __c.Colors.ARGB(_checkboxchangedopacity,(int) (0),(int) (0),(int) (0));
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colours);
_gd.setCornerRadius((float) (222));
_checkboxchangeditem.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
 };
 };
return "";
}
/**
 * Raises alpha by 20 per tick and finishes at exactly 255. It stops _tim_fadeincheckbox, so it
 * only ends if that timer is the one driving this sub.
 */
public String  _tim_fadeoutcheckbox_tick() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _colours = null;
int[] _transcol = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_colours = new int[(int) (2)];
// Indexes 1 to 3 of the array are used as red, green and blue.
_transcol = _modlayout._transcol2(ba,__c.Colors.DarkGray);
if (_checkboxchangeditem.IsInitialized()==__c.False) { 
_tim_fadeincheckbox.setEnabled(__c.False);
 }else {
_checkboxchangedopacity = (int) (_checkboxchangedopacity+20);
// Past 255 the colour is set to full 255 instead, since ARGB expects an alpha of 0–255.
if (_checkboxchangedopacity>255) { 
_tim_fadeincheckbox.setEnabled(__c.False);
_colours[(int) (0)] = __c.Colors.ARGB((int) (255),_transcol[(int) (1)],_transcol[(int) (2)],_transcol[(int) (3)]);
_colours[(int) (1)] = __c.Colors.ARGB((int) (255),_transcol[(int) (1)],_transcol[(int) (2)],_transcol[(int) (3)]);
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colours);
_gd.setCornerRadius((float) (222));
_checkboxchangeditem.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
 }else {
_colours[(int) (0)] = __c.Colors.ARGB(_checkboxchangedopacity,_transcol[(int) (1)],_transcol[(int) (2)],_transcol[(int) (3)]);
_colours[(int) (1)] = __c.Colors.ARGB(_checkboxchangedopacity,_transcol[(int) (1)],_transcol[(int) (2)],_transcol[(int) (3)]);
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colours);
_gd.setCornerRadius((float) (222));
_checkboxchangeditem.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
 };
 };
return "";
}
public String  _toppanel_hidesort() throws Exception{
if (_butsort.IsInitialized()) { 
_butsort.setVisible(__c.False);};
return "";
}
public String  _toppanel_okbuttonreset() throws Exception{
if (_butok.IsInitialized()) { 
_butok.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._ok_button).getObject()));};
return "";
}
public String  _toppanel_showsort() throws Exception{
if (_butsort.IsInitialized()) { 
_butsort.setVisible(__c.True);};
return "";
}
public String  _toppaneladdsort() throws Exception{
int _addbut = 0;
int _addbutwidth = 0;
_butsort = new anywheresoftware.b4a.objects.PanelWrapper();
_addbutwidth = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (9),ba),__c.PerXToCurrent((float) (5),ba));
_butsort.Initialize(ba,"TopPanelButton");
// Example: if _lefttopbaritem is 80%x and the button is 9%x wide, the sort button starts at 80 - 4
// - 9 = 67%x.
_addbut = (int) (_lefttopbaritem-__c.PerXToCurrent((float) (4),ba)-_addbutwidth);
_bgpanel.AddView((android.view.View)(_butsort.getObject()),_addbut,__c.PerYToCurrent((float) (1),ba),_addbutwidth,_addbutwidth);
_butsort.setTag((Object)("butSort"));
_butsort.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_sort).getObject()));
_butsort.setTop((int) (_bgpanel.getHeight()/(double)2-_butsort.getHeight()/(double)2));
// Moves the title left to make room for the extra button; if this is called more than once, the
// shift adds up.
if (_lbltitel.IsInitialized()) { 
_lbltitel.setLeft((int) (_lbltitel.getLeft()-_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (8),ba),__c.PerXToCurrent((float) (5),ba))));
 };
return "";
}
/**
 * Hands the touch to a resumable sub, so handling can pause and continue after this method
 * returns.
 */
public void  _toppanelbutton_touch(int _action,float _x,float _y) throws Exception{
ResumableSub_TopPanelButton_Touch rsub = new ResumableSub_TopPanelButton_Touch(this,_action,_x,_y);
rsub.resume(ba, null);
}
/**
 * Lays out the top bar and places its buttons from right to left: each placed right-side button
 * moves _rightpos left, and the final value is stored in _lefttopbaritem so that _toppaneladdsort
 * can put the sort button further left. The title label is always added last, so it sits above the
 * buttons in the bar's view order.
 */
public String  _toppanelconfig(String _titel,boolean _showhinzuzufuegen,boolean _showfragezeichen,boolean _showrightbutton,boolean _showbackbutton) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _buthinzu = null;
int _rightpos = 0;
int _lbllen = 0;
double _lentablet = 0;
int _lblheight = 0;
int _lblheighttablet = 0;
int _yummy = 0;
int _btnlen = 0;
int _butleft = 0;
int _tabletheight = 0;
anywheresoftware.b4a.objects.PanelWrapper _butcancellable = null;
_buthinzu = new anywheresoftware.b4a.objects.PanelWrapper();
_buthelp = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitel.Initialize(ba,"");
_rightpos = __c.PerXToCurrent((float) (100),ba);
_lbllen = (int) ((0*(double)(Double.parseDouble(_modlayout._layout.TabletRatio))));
_lentablet = _panelheight-__c.PerYToCurrent((float) (1),ba);
// The first assignment to _lbllen is always overwritten here; the length is the bar height minus
// 1% of screen height, scaled by TabletRatio. Double.parseDouble throws NumberFormatException if
// TabletRatio is not numeric, and NullPointerException if it is null.
_lbllen = (int) ((_lentablet*(double)(Double.parseDouble(_modlayout._layout.TabletRatio))));
_lblheight = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (2),ba),__c.PerYToCurrent((float) (1),ba));
_lblheighttablet = (int) (__c.PerXToCurrent((float) (1.5),ba)*(double)(Double.parseDouble(_modlayout._layout.TabletRatio)));
_yummy = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (1),ba));
_btnlen = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (9),ba),__c.PerXToCurrent((float) (5),ba));
_bgpanel.setTop((int) (0));
_bgpanel.setLeft((int) (0));
_bgpanel.setWidth(__c.PerXToCurrent((float) (100),ba));
_bgpanel.setHeight(_panelheight);
if (_showhinzuzufuegen) { 
_buthinzu.Initialize(ba,"TopPanelButton");
_bgpanel.AddView((android.view.View)(_buthinzu.getObject()),_yummy,__c.PerYToCurrent((float) (1),ba),_btnlen,_btnlen);
_buthinzu.setTag((Object)("buthinzu"));
_buthinzu.setTop((int) (_bgpanel.getHeight()/(double)2-_buthinzu.getHeight()/(double)2));
_buthinzu.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_plus).getObject()));
_yummy = (int) (_buthinzu.getLeft()+_buthinzu.getWidth()-_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (3),ba),__c.PerXToCurrent((float) (2),ba)));
 };
if (_showrightbutton) { 
_butok.Initialize(ba,"TopPanelButton");
// Example: with _rightpos at 100%x, a 2%x gap and a 9%x button on phone, the button starts at
// 89%x; _rightpos then becomes 89%x minus 1.5%x times TabletRatio.
_butleft = (int) (_rightpos-_lblheight-_btnlen);
if (_modlayout._layout.Is_Tablet==__c.False) { 
_bgpanel.AddView((android.view.View)(_butok.getObject()),_butleft,__c.PerYToCurrent((float) (2),ba),_btnlen,(int) (_btnlen-__c.PerYToCurrent((float) (0.6),ba)));
 }else {
_tabletheight = (int) (_panelheight-__c.PerYToCurrent((float) (1),ba));
_bgpanel.AddView((android.view.View)(_butok.getObject()),_butleft,(int) (_panelheight/(double)2-_tabletheight/(double)2),_btnlen,_tabletheight);
 };
_butok.setTag((Object)("butok"));
_rightpos = _butleft-_lblheighttablet;
_butok.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._ok_button).getObject()));
 };
if (_showbackbutton) { 
_butcancel.Initialize(ba,"TopPanelButton");
_bgpanel.AddView((android.view.View)(_butcancel.getObject()),_yummy,__c.PerYToCurrent((float) (0),ba),_btnlen,_btnlen);
_butcancel.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._back_button_gray).getObject()));
_butcancel.setTag((Object)("butcancel"));
// wider invisible touch area around the back button
_butcancellable = new anywheresoftware.b4a.objects.PanelWrapper();
_butcancellable.Initialize(ba,"TopPanelButton");
_butcancellable.setTag((Object)("butcancel"));
_bgpanel.AddView((android.view.View)(_butcancellable.getObject()),(int) (_butcancel.getLeft()-__c.PerXToCurrent((float) (1),ba)),__c.PerYToCurrent((float) (0),ba),(int) (_butcancel.getWidth()+__c.PerXToCurrent((float) (2),ba)),_panelheight);
 };
if (_showfragezeichen) { 
// The help button is only created for German, so _buthelp stays uninitialised otherwise and the
// centring step below skips it.
if (_global._islanguagegerman(ba)) { 
_buthelp.Initialize(ba,"TopPanelButton");
// Uses _rightpos as already moved by the OK button, so when both are shown the help button sits to
// its left.
_butleft = (int) (_rightpos-_lblheight-_btnlen);
if (_modlayout._layout.Is_Tablet==__c.False) { 
_bgpanel.AddView((android.view.View)(_buthelp.getObject()),_butleft,__c.PerYToCurrent((float) (2),ba),_btnlen,(int) (_btnlen-__c.PerYToCurrent((float) (0.6),ba)));
 }else {
_tabletheight = (int) (_panelheight-__c.PerYToCurrent((float) (1),ba));
_bgpanel.AddView((android.view.View)(_buthelp.getObject()),_butleft,(int) (_panelheight/(double)2-_tabletheight/(double)2),_btnlen,_tabletheight);
 };
_buthelp.setTag((Object)("buthelp"));
_buthelp.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_question_button).getObject()));
_rightpos = _butleft-_lblheighttablet;
 };
 };
_bgpanel.AddView((android.view.View)(_lbltitel.getObject()),__c.PerXToCurrent((float) (20),ba),(int) (0),__c.PerXToCurrent((float) (60),ba),_panelheight);
_lbltitel.setText(BA.ObjectToCharSequence(_titel));
_modlayout._setfontcolor(ba,_lbltitel,"0006");
_lbltitel.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbltitel.setGravity(__c.Gravity.CENTER);
_getsizetoppaneltext(_lbltitel,_bgpanel.getHeight());
// With both right-side buttons the title is shifted left so it does not run into them.
if (_showfragezeichen && _showrightbutton) { 
_lbltitel.setLeft((int) (_lbltitel.getLeft()-_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (8),ba),__c.PerXToCurrent((float) (5),ba))));
 };
// Buttons are centred vertically only after every view has been added, using the height each one
// ended up with; uninitialised buttons are skipped.
if (_butok.IsInitialized()) { 
_butok.setTop((int) (_bgpanel.getHeight()/(double)2-_butok.getHeight()/(double)2));};
if (_butcancel.IsInitialized()) { 
_butcancel.setTop((int) (_bgpanel.getHeight()/(double)2-_butcancel.getHeight()/(double)2));};
if (_buthinzu.IsInitialized()) { 
_buthinzu.setTop((int) (_bgpanel.getHeight()/(double)2-_buthinzu.getHeight()/(double)2));};
if (_buthelp.IsInitialized()) { 
_buthelp.setTop((int) (_bgpanel.getHeight()/(double)2-_buthelp.getHeight()/(double)2));};
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bgpanel.getObject()))),"0001");
_bgpanel.setTag((Object)("bg"));
// Must stay the last layout step; _toppaneladdsort reads this value to place the sort button left
// of the OK and help buttons, so calling _toppaneladdsort before _toppanelconfig places it from 0.
_lefttopbaritem = _rightpos;
return "";
}
}
