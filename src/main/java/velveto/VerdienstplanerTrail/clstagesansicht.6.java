package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public anywheresoftware.b4a.keywords.Common __c = null;
public String _actname = "";
public anywheresoftware.b4a.objects.PanelWrapper _bg = null;
public anywheresoftware.b4a.objects.PanelWrapper _butcolor = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public velveto.VerdienstplanerTrail.clsinterface _radschicht = null;
public velveto.VerdienstplanerTrail.clsinterface _txtnotiz = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public velveto.VerdienstplanerTrail.clsinterface _txtname = null;
public anywheresoftware.b4a.objects.PanelWrapper _panfarben = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttextfarbe = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buthintergrundfarbe = null;
public String _text_schicht = "";
public String _text_name = "";
public String _text_beschreibung = "";
public String _text_textfarbe = "";
public String _text_hintergrundfarbe = "";
public int _color_font = 0;
public int _buttonheight = 0;
public int _delta = 0;
public int _heighttext = 0;
public int _mytop = 0;
public int _actwidth = 0;
public String _item_name = "";
public String _item_notiz = "";
public String _item_hintergrundfarbe = "";
public String _item_textfarbe = "";
public boolean _show_color = false;
public velveto.VerdienstplanerTrail.clssqlex._strucdayentry _temp_shift = null;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
public String  _createnameex() throws Exception{
int _addy = 0;
anywheresoftware.b4a.objects.PanelWrapper _pandummy = null;
anywheresoftware.b4a.objects.PanelWrapper _pandummy2 = null;
_addy = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
// white background behind the name and note fields
_pandummy = new anywheresoftware.b4a.objects.PanelWrapper();
_pandummy.Initialize(ba,"");
_scroll.getPanel().AddView((android.view.View)(_pandummy.getObject()),(int) (0),_mytop,_actwidth,_heighttext);
_pandummy.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_txtname._initialize(ba,this,"txtName");
// This line color is set on _txtnotiz before that field is initialized at the next field. The
// field's own gray line color is set again after its creation.
_txtnotiz._forcelinecolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_scroll.getPanel().AddView((android.view.View)(_txtname._createvaluefield().getObject()),_addy,_mytop,(int) (_actwidth-_addy*2),_heighttext);
_txtname._forcelinecolor = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
_txtname._setmode(_txtname._mode_textfield);
_txtname._textfield_standardtext = _text_name;
_txtname._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_txtname._setvalue(_item_name);
_txtname._setdialogtext(_text_name);
_txtname._showpresets_termine = anywheresoftware.b4a.keywords.Common.True;
// Each field's top plus height becomes the next _mytop, so the note field is stacked directly
// under the name field.
_mytop = (int) (_txtname._gettop()+_txtname._getheight());
_txtnotiz._initialize(ba,this,"txtNotiz");
// The note field is 1.3 times the text height, for example 40 px gives 52 px.
_scroll.getPanel().AddView((android.view.View)(_txtnotiz._createvaluefield().getObject()),_addy,_mytop,(int) (_actwidth-_addy*2),(int) (_heighttext*1.3));
_txtnotiz._forcelinecolor = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
_txtnotiz._setmode(_txtnotiz._mode_textfield);
_txtnotiz._textfield_standardtext = _text_beschreibung;
_txtnotiz._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_txtnotiz._setvalue(_item_notiz);
_txtnotiz._setdialogtext(_text_beschreibung);
_mytop = (int) (_txtnotiz._gettop()+_txtnotiz._getheight());
// The white background is stretched to the end of the note field plus half a delta. For example,
// top 100, _mytop 230 and delta 20 gives a height of 140.
_pandummy.setHeight((int) ((_mytop-_pandummy.getTop()+_delta/(double)2)));
// thin gray separator line below the section
_pandummy2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pandummy2.Initialize(ba,"");
// The separator is 1 dip tall and as wide as _bg, not _actwidth. It sits right at the bottom edge
// of the white panel, so the panel height must be final before this line.
_scroll.getPanel().AddView((android.view.View)(_pandummy2.getObject()),(int) (0),(int) (_pandummy.getTop()+_pandummy.getHeight()),_bg.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pandummy2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// The next section starts one full delta below the note field. Half of that gap is covered by the
// white panel and half is left open.
_mytop = (int) (_mytop+_delta);
return "";
}
public String  _createschichtauswahlex() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _radschichtnichts = null;
anywheresoftware.b4a.objects.PanelWrapper _panrahmen = null;
anywheresoftware.b4a.objects.PanelWrapper _pandummy = null;
anywheresoftware.b4a.objects.PanelWrapper _pandummy2 = null;
int _ww = 0;
int _hh = 0;
int _buttonheightmax = 0;
_radschichtnichts = new velveto.VerdienstplanerTrail.clsinterface();
_radschichtnichts._initialize(ba,"","");
// black frame drawn behind the shift color button
_panrahmen = new anywheresoftware.b4a.objects.PanelWrapper();
_panrahmen.Initialize(ba,"");
_ww = 0;
_hh = 0;
_ww = (int) (_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),ba)));
_hh = (int) (_modlayout._defaultvaluefieldheight(ba));
// Every step of the shift section runs inside this try. If any step throws, the exception is only
// logged, and the views added so far stay in the scroll panel without their separator line.
try { _pandummy = new anywheresoftware.b4a.objects.PanelWrapper();
_pandummy.Initialize(ba,"");
_scroll.getPanel().AddView((android.view.View)(_pandummy.getObject()),(int) (0),_mytop,_actwidth,_heighttext);
_pandummy.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_buttonheightmax = (int) (_buttonheight);
if (_modlayout._is_tablet /*boolean*/ ) { 
// On a tablet the row height is raised to 120 percent, for example 50 becomes 60. A landscape
// tablet then overrides both this height and the button height with 5 percent of the screen
// height.
_buttonheightmax = (int) (_buttonheightmax/(double)100*120);
 };
if (_modlayout._istabletquerformat(ba)) { 
_buttonheightmax = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba));
_hh = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba));
 };
// The header line is placed at 0,0 with zero height. The next top is read back from the header
// afterwards, so its real position and height must come from inside _createheaderline.
_scroll.getPanel().AddView((android.view.View)(_radschichtnichts._createheaderline().getObject()),(int) (0),(int) (0),_actwidth,(int) (0));
_radschichtnichts._settextcolor(_modlayout._getcolorfont(ba,"0206"));
// header without background
_radschichtnichts._header_nobg = anywheresoftware.b4a.keywords.Common.True;
_radschichtnichts._setvalue(_text_schicht);
_mytop = (int) (_radschichtnichts._gettop()+_radschichtnichts._getheight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_butcolor.Initialize(ba,"butShiftcolor");
_scroll.getPanel().AddView((android.view.View)(_butcolor.getObject()),(int) (_actwidth-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)-_ww),_mytop,_ww,_hh);
// The shift color comes back as a string and is parsed as a double before the int cast, so a value
// with a fraction is truncated. A value that does not parse throws, and the catch below then skips
// the rest of the section.
_butcolor.setColor((int)(Double.parseDouble(_modlayout._checkcolorshift(ba,_temp_shift))));
// The frame is added after the button at one dip outside each edge, 2 dips wider and taller.
// Adding a view puts it on top, so BringToFront is needed to keep the button above its frame.
_scroll.getPanel().AddView((android.view.View)(_panrahmen.getObject()),(int) (_butcolor.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_butcolor.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_butcolor.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_butcolor.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_panrahmen.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_butcolor.BringToFront();
_radschicht._initialize(ba,_actname,"radSchicht");
_radschicht._forcelinecolor = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
// The shift field fills the width from 1 percent of the screen to 4 percent short of the color
// button's left edge. For this, the button must already be placed.
_scroll.getPanel().AddView((android.view.View)(_radschicht._createvaluefield().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),_mytop,(int) (_butcolor.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)),_buttonheightmax);
_radschicht._setisbutton(anywheresoftware.b4a.keywords.Common.True);
_radschicht._setmode(_radschicht._mode_nothing);
if (_global._mysql(ba)._getappsettings().ShowOldButtons==anywheresoftware.b4a.keywords.Common.False) { 
_radschicht._settextcolor(_modlayout._getcolorfont(ba,"0207"));
 };
// The field keeps a reference back to this view, which it can use to report the chosen shift.
_radschicht._returnclsxtagesansicht = this;
_radschicht._settext(_temp_shift.Schichtname);
_mytop = (int) (_radschicht._gettop()+_radschicht._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba));
// The time section is built while the white panel is still open, so its views fall inside this
// section. The panel height is only set after it returns.
_createuhrzeitex();
// The white panel here ends half a delta above the current top, while the other two sections
// extend it half a delta below. _mytop is also not advanced by delta at the end, so the next
// section starts right at _mytop.
_pandummy.setHeight((int) ((_mytop-_pandummy.getTop()-_delta/(double)2)));
_pandummy2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pandummy2.Initialize(ba,"");
_scroll.getPanel().AddView((android.view.View)(_pandummy2.getObject()),(int) (0),(int) (_pandummy.getTop()+_pandummy.getHeight()),_bg.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pandummy2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 } 
       catch (Exception e271) {
			ba.setLastException(e271); anywheresoftware.b4a.keywords.Common.LogImpl("8107151413",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
public String  _createtermcolorex() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labtext = null;
anywheresoftware.b4a.objects.LabelWrapper _labhintergrundfarbe = null;
anywheresoftware.b4a.objects.LabelWrapper _lab3 = null;
anywheresoftware.b4a.objects.PanelWrapper _pandummy = null;
anywheresoftware.b4a.objects.PanelWrapper _pandummy2 = null;
int _wwcolor = 0;
int _hhcolor = 0;
int _delta01 = 0;
int _fontsize = 0;
int _fontsize2 = 0;
String[] _coloritems = null;
// When colors are hidden, nothing is added and _mytop does not change.
if (_show_color) { 
_labtext = new anywheresoftware.b4a.objects.LabelWrapper();
_labtext.Initialize(ba,"");
_labhintergrundfarbe = new anywheresoftware.b4a.objects.LabelWrapper();
_labhintergrundfarbe.Initialize(ba,"");
_pandummy = new anywheresoftware.b4a.objects.PanelWrapper();
_pandummy.Initialize(ba,"");
_pandummy2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pandummy2.Initialize(ba,"");
_hhcolor = (int) (_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba)));
_wwcolor = (int) (_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)));
_fontsize = (int) (_modlayout._getfontsizeratio(ba,"q5"));
_delta01 = (int) (_modlayout._convertdefaultvaluex(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)));
_scroll.getPanel().AddView((android.view.View)(_pandummy.getObject()),(int) (0),_mytop,_actwidth,_heighttext);
_pandummy.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lab3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab3.Initialize(ba,"");
_fontsize2 = (int) (_modlayout._getfontsizeratio(ba,"5"));
_scroll.getPanel().AddView((android.view.View)(_lab3.getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lab3.setText(BA.ObjectToCharSequence(_global._gettranslate(ba,"xTagesansicht","TEXT_FARBE_W\u00c4HLEN")));
_lab3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_lab3.setTextSize((float) (_fontsize2));
_lab3.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab3.getObject()),BA.ObjectToCharSequence(_lab3.getText())));
// The label width is the measured text width plus 1 percent of the screen width, so the text does
// not wrap.
_lab3.setWidth((int) (_can.MeasureStringWidth(_global._gettranslate(ba,"xTagesansicht","TEXT_FARBE_W\u00c4HLEN"),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_fontsize2))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
_lab3.setLeft(_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)));
_lab3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_mytop = (int) (_lab3.getHeight()+_lab3.getTop());
_panfarben.Initialize(ba,"");
_buttextfarbe.Initialize(ba,"butTextfarbe");
_buthintergrundfarbe.Initialize(ba,"butHintergrundfarbe");
_scroll.getPanel().AddView((android.view.View)(_panfarben.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),_mytop,(int) (_actwidth-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)),_hhcolor);
_panfarben.AddView((android.view.View)(_buttextfarbe.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba),_wwcolor,_hhcolor);
_panfarben.AddView((android.view.View)(_buthintergrundfarbe.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba),_buttextfarbe.getTop(),_buttextfarbe.getWidth(),_buttextfarbe.getHeight());
_panfarben.AddView((android.view.View)(_labtext.getObject()),(int) (_buttextfarbe.getLeft()+_buttextfarbe.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba));
_panfarben.AddView((android.view.View)(_labhintergrundfarbe.getObject()),(int) (_buthintergrundfarbe.getLeft()+_buthintergrundfarbe.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba));
// This height is provisional, the button top doubled plus the button height. It is replaced below
// once the buttons are laid out again.
_panfarben.setHeight((int) (_buttextfarbe.getTop()*2+_buttextfarbe.getHeight()));
_labtext.setText(BA.ObjectToCharSequence(_text_textfarbe));
_labtext.setTextColor(_color_font);
_labtext.setTextSize((float) (_fontsize));
_labhintergrundfarbe.setText(BA.ObjectToCharSequence(_text_hintergrundfarbe));
_labhintergrundfarbe.setTextColor(_color_font);
_labhintergrundfarbe.setTextSize((float) (_fontsize));
// Widths come from the measured text plus _delta01, using a null typeface. The lefts below then
// chain button, label, button, label, each separated by _delta01, or by half of it between the
// first button and its label. These new lefts overwrite the first placements made with AddView.
_labhintergrundfarbe.setWidth((int) (_getmeasurewidthsize(_labhintergrundfarbe.getText(),(int) (_labhintergrundfarbe.getTextSize()),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Null)))+_delta01));
_labtext.setWidth((int) (_getmeasurewidthsize(_labtext.getText(),(int) (_labtext.getTextSize()),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Null)))+_delta01));
_labtext.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_labtext.getObject()),BA.ObjectToCharSequence(_labtext.getText())));
_labhintergrundfarbe.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_labhintergrundfarbe.getObject()),BA.ObjectToCharSequence(_labhintergrundfarbe.getText())));
_buttextfarbe.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)));
_labtext.setLeft((int) (_buttextfarbe.getLeft()+_buttextfarbe.getWidth()+(double)(_delta01)/(double)2));
_buthintergrundfarbe.setLeft((int) (_labtext.getLeft()+_labtext.getWidth()+_delta01));
_labhintergrundfarbe.setLeft((int) (_buthintergrundfarbe.getLeft()+_buthintergrundfarbe.getWidth()+_delta01));
// center the labels vertically next to their buttons
_labtext.setTop((int) (_buttextfarbe.getTop()+_buttextfarbe.getHeight()/(double)2-_labtext.getHeight()/(double)2));
_labhintergrundfarbe.setTop((int) (_buthintergrundfarbe.getTop()+_buthintergrundfarbe.getHeight()/(double)2-_labhintergrundfarbe.getHeight()/(double)2));
// text color is stored either as "r,g,b" or as a single color value
if (_item_textfarbe.indexOf(",")>-1) { 
_coloritems = new String[]{""};
_coloritems = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_item_textfarbe);
_buttextfarbe.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(Double.parseDouble(_coloritems[(int) (0)])),(int)(Double.parseDouble(_coloritems[(int) (1)])),(int)(Double.parseDouble(_coloritems[(int) (2)]))));
 }else {
_buttextfarbe.setColor((int)(Double.parseDouble(_item_textfarbe)));
 };
_modlayout._paintviewex(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_buthintergrundfarbe.getObject())),"cg2",_item_hintergrundfarbe);
// The final height ends exactly at the bottom of the buttons, with no bottom padding.
_panfarben.setHeight((int) (_buthintergrundfarbe.getTop()+_buthintergrundfarbe.getHeight()));
_mytop = (int) (_panfarben.getTop()+_panfarben.getHeight());
_pandummy.setHeight((int) ((_mytop-_pandummy.getTop()+_delta/(double)2)));
_scroll.getPanel().AddView((android.view.View)(_pandummy2.getObject()),(int) (0),(int) (_pandummy.getTop()+_pandummy.getHeight()),_bg.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pandummy2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_mytop = (int) (_mytop+_delta);
 };
return "";
}
}
