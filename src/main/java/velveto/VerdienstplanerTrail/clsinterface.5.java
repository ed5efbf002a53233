package velveto.VerdienstplanerTrail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class clsinterface extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public Object _tmpobj = null;
public anywheresoftware.b4a.objects.PanelWrapper _bgpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _bgheader = null;
public anywheresoftware.b4a.objects.PanelWrapper _bgheadersub = null;
public anywheresoftware.b4a.objects.PanelWrapper _bggrayed = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnline = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlineshadow = null;
public anywheresoftware.b4a.objects.LabelWrapper _txt = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllabellinetext = null;
public boolean _tmpnoshadowonlabelline = false;
public String _mydialogtext = "";
public boolean _forceheight = false;
public boolean _header_nobg = false;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gdshadow = null;
public int[] _colsgrayed = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gdsub = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;

/**
 * _formatlabelheaderline is called before sizes are read, since the line and shadow positions
 * below depend on _txt's top and height.
 */
public String  _modifyheader() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _myt = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// The gradient uses _colsgrayed, which must already be set or initialization has no colours to
// use.
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_colsgrayed);
_gd.setCornerRadius((float) (0));
_myt = new anywheresoftware.b4a.objects.LabelWrapper();
_myt.Initialize(ba,"");
_formatlabelheaderline();
if (_header_nobg==__c.False) { 
 // grey copy of the header text, placed behind it
_bgheader.AddView((android.view.View)(_myt.getObject()),__c.PerXToCurrent((float) (3),ba)+__c.DipToCurrent((int) (1)),0+__c.DipToCurrent((int) (1)),__c.PerXToCurrent((float) (90),ba),__c.PerYToCurrent((float) (8),ba));
_myt.setText(BA.ObjectToCharSequence(_txt.getText()));
_myt.setTextColor(__c.Colors.DarkGray);
_myt.setHeight(_txt.getHeight());
_myt.setTextSize(_txt.getTextSize());
// SendToBack keeps the grey copy behind _txt. It is offset by 1 dip so it shows as a shadow.
_myt.SendToBack();
_bggrayed.setHeight(_txt.getHeight());
_bggrayed.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
_pnlineshadow.setBackground((android.graphics.drawable.Drawable)(_gdshadow.getObject()));
 }else {
_txt.setTextColor(__c.Colors.Gray);
 };
// The line sits directly under the header text, and the shadow goes 1 dip below the line.
_pnline.setTop((int) (_txt.getTop()+_txt.getHeight()));
_pnlineshadow.setTop((int) (_pnline.getTop()+_pnline.getHeight()+__c.DipToCurrent((int) (1))));
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnline.getObject()))),"0502");
// Without _forceheight the header shrinks to end at the shadow. With it, the header keeps its
// height and _bgheadersub fills the space below the line.
if (_forceheight==__c.False) { 
_bgheader.setHeight((int) (_pnlineshadow.getTop()+_pnlineshadow.getHeight()));
 }else {
_bgheadersub.setHeight((int) (_bgheader.getHeight()-_pnline.getTop()+_pnline.getHeight()));
_bgheadersub.setTop((int) (_pnline.getTop()+_pnline.getHeight()));
_bgheadersub.setBackground((android.graphics.drawable.Drawable)(_gdsub.getObject()));
 };
// When the new interface is active, white overrides the gradients set above, so it must run after
// them.
if (_modlayout._shownewinterface(ba,__c.Null)) { 
_bggrayed.setColor(__c.Colors.White);
_pnlineshadow.setColor(__c.Colors.White);
_bgheadersub.setColor(__c.Colors.White);
_txt.setTypeface(__c.Typeface.DEFAULT_BOLD);
 };
return "";
}

public String  _modifylabelline() throws Exception{
int _pad = 0;
int _myleft = 0;
int _mywidth = 0;
int _mytop = 0;
int _myheight = 0;
int _panelheight = 0;
boolean _done = false;
int _spaceheight = 0;
int _textheight = 0;
LabelWrapper _t = null;
PanelWrapper _pna = null;
PanelWrapper _pnb = null;
PanelWrapper _pnc = null;
PanelWrapper _pnd = null;
PanelWrapper _pne = null;
PanelWrapper _pnf = null;
// Without an initialized _bgpanel there is nothing to draw into, so nothing is built.
if (_bgpanel.IsInitialized()==__c.False) {
return "";
}
_pad = __c.PerYToCurrent((float) (1),ba);
_myleft = 0;
_mywidth = 0;
_mytop = 0;
_myheight = 0;
// Views are cleared first so that repeated calls do not stack duplicate lines and labels on
// _bgpanel.
_bgpanel.RemoveAllViews();
if (_tmpobj instanceof clsinterface) { 
clsinterface _myobj = (clsinterface)(_tmpobj);
_myleft = _myobj._getleft();
_mywidth = _myobj._getwidth();
_mytop = _myobj._gettop();
_myheight = _myobj._getheight();
}
// These type checks are not exclusive; if _tmpobj matched more than one, the later branch's bounds
// win. When _tmpobj matches none, all bounds stay zero and the line collapses to the left edge.
if (_tmpobj instanceof ViewGroup) { 
PanelWrapper _box = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_tmpobj));
_myleft = _box.getLeft();
_mywidth = _box.getWidth();
_mytop = _box.getTop();
_myheight = _box.getHeight();
}
if (_tmpobj instanceof Button) { 
ButtonWrapper _btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_tmpobj));
_myleft = _btn.getLeft();
_mywidth = _btn.getWidth();
_mytop = _btn.getTop();
_myheight = _btn.getHeight();
}
_lbllabellinetext = new LabelWrapper();
_lbllabellinetext.Initialize(ba,"");
_t = new LabelWrapper();
_t.Initialize(ba,"");
_pna = new PanelWrapper();
_pna.Initialize(ba,"");
_pnb = new PanelWrapper();
_pnb.Initialize(ba,"");
_pnc = new PanelWrapper();
_pnc.Initialize(ba,"");
_pnd = new PanelWrapper();
_pnd.Initialize(ba,"");
_pne = new PanelWrapper();
_pne.Initialize(ba,"");
_pnf = new PanelWrapper();
_pnf.Initialize(ba,"");
// One pad below the target gives room for the line. For example, a 120 px tall target with a 20 px
// pad gives a 140 px panel.
_panelheight = _myheight+_pad;
_bgpanel.setHeight(_panelheight);
_bgpanel.setTop(_mytop);
_bgpanel.setWidth((int) (_myleft+_mywidth));
 // bottom line with short vertical ticks at both ends, plus offset shadow copies sent to back
_bgpanel.AddView((View)(_pna.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_panelheight-__c.DipToCurrent((int) (2))),(int) (_myleft+_mywidth-__c.PerXToCurrent((float) (1),ba)-_bgpanel.getLeft()),__c.DipToCurrent((int) (1)));
_bgpanel.AddView((View)(_pnc.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (_pna.getTop()-__c.PerYToCurrent((float) (2),ba)),__c.DipToCurrent((int) (1)),__c.PerYToCurrent((float) (2),ba));
_bgpanel.AddView((View)(_pne.getObject()),(int) (_pna.getLeft()+_pna.getWidth()),(int) (_pna.getTop()-__c.PerYToCurrent((float) (2),ba)),__c.DipToCurrent((int) (1)),__c.PerYToCurrent((float) (2),ba));
_bgpanel.AddView((View)(_pnb.getObject()),(int) (_pna.getLeft()+__c.DipToCurrent((int) (1))),(int) (_panelheight-__c.DipToCurrent((int) (1))),(int) (_myleft+_mywidth-__c.PerXToCurrent((float) (1),ba)-_bgpanel.getLeft()),__c.DipToCurrent((int) (1)));
_pnb.SendToBack();
_bgpanel.AddView((View)(_pnd.getObject()),__c.PerXToCurrent((float) (2),ba)+__c.DipToCurrent((int) (1)),(int) (_pna.getTop()-__c.PerYToCurrent((float) (2),ba)+__c.DipToCurrent((int) (1))),__c.DipToCurrent((int) (1)),__c.PerYToCurrent((float) (2),ba));
_pnd.SendToBack();
_bgpanel.AddView((View)(_pnf.getObject()),(int) (_pna.getLeft()+_pna.getWidth()),(int) (_pna.getTop()-__c.PerYToCurrent((float) (2),ba)),__c.DipToCurrent((int) (1)),__c.PerYToCurrent((float) (2),ba));
_pnf.SendToBack();
_bgpanel.AddView((View)(_t.getObject()),__c.PerXToCurrent((float) (3),ba)+__c.DipToCurrent((int) (2)),0+__c.DipToCurrent((int) (2)),(int) (_myleft-__c.PerXToCurrent((float) (3),ba)-_bgpanel.getLeft()),__c.PerYToCurrent((float) (8),ba));
_bgpanel.AddView((View)(_lbllabellinetext.getObject()),__c.PerXToCurrent((float) (3),ba),(int) (0),(int) (_myleft-__c.PerXToCurrent((float) (6),ba)-_bgpanel.getLeft()),__c.PerYToCurrent((float) (8),ba));
// When the theme font is black, a black shadow copy would be indistinguishable, so it is hidden.
if (_modlayout._getcolorfont(ba,"0407")==__c.Colors.Black) { 
_t.setVisible(__c.False);
}
_lbllabellinetext.setText(BA.ObjectToCharSequence(_mydialogtext));
_modlayout._setfontcolor(ba,_lbllabellinetext,"0002");
_modlayout._setfontsize(ba,_lbllabellinetext,"0516");
// This provisional top is replaced after the fitting loop sets the final height.
_lbllabellinetext.setTop((int) (_panelheight-_pad-_lbllabellinetext.getHeight()));
_done = __c.False;
_spaceheight = (int) (_panelheight-_pad);
_textheight = _strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbllabellinetext.getObject()),BA.ObjectToCharSequence(_lbllabellinetext.getText()));
 // shrink the text until it fits or the minimum font size is reached
while (_done==__c.False) {
if (_spaceheight-_textheight<=0 && !(_lbllabellinetext.getTextSize()<=_modlayout._getfontsizeratio(ba,_modlayout._consttextsizefastplanningtext))) { 
_lbllabellinetext.setTextSize((float) (_lbllabellinetext.getTextSize()-1));
_textheight = _strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbllabellinetext.getObject()),BA.ObjectToCharSequence(_lbllabellinetext.getText()));
}else {
_done = __c.True;
}
}
// The label is bottom-aligned above the pad: with a 120 px space and 50 px of text, the top is 70.
_lbllabellinetext.setTop((int) (_spaceheight-_textheight));
_lbllabellinetext.setHeight(_textheight);
_t.setText(BA.ObjectToCharSequence(_mydialogtext));
_t.setTextColor(__c.Colors.Black);
_t.setTextSize(_lbllabellinetext.getTextSize());
_t.setHeight(_lbllabellinetext.getHeight());
_t.setWidth(_lbllabellinetext.getWidth());
_t.setTop((int) (_lbllabellinetext.getTop()+__c.DipToCurrent((int) (2))));
// The shadow label is hidden when it would match the main text colour, since an offset copy in the
// same colour would only blur the text.
if (_t.getTextColor()==_lbllabellinetext.getTextColor()) { 
_t.setVisible(__c.False);
}
if (_tmpnoshadowonlabelline) { 
_t.setVisible(__c.False);
}
return "";
}
}
