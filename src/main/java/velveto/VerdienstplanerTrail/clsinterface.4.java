package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsinterface extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public String _myunit = "";
public String _myvalue = "";
public velveto.VerdienstplanerTrail.clsinterface _dropdownvaluefield = null;
public anywheresoftware.b4a.objects.PanelWrapper _dropdownvaluefieldpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _bgpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _boxbg = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
public boolean _checkboxchanged = false;
public anywheresoftware.b4a.objects.PanelWrapper _checkboxchangeditem = null;
public anywheresoftware.b4a.objects.Timer _tim_fadeincheckbox = null;
public int _checkboxchangedopacity = 0;
public String _mydialogtext = "";
public boolean _forcefontsize = false;
public boolean _ischecked = false;
public boolean _chkred = false;
public boolean _chkrad = false;
public boolean _font_bold = false;
public int _fontsize_valuefield = 0;
public int _fontcolorcheckbox = 0;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
/**
 * Rebuilds the whole checkbox inside _bgpanel from scratch on every call, then resizes _bgpanel to
 * fit the box and the label. Does nothing while _bgpanel is not initialized.
 */
public String  _modifycheckbox() throws Exception{
if (_bgpanel.IsInitialized()) { 
 // only the red and the radio variant are drawn here, all others use the new layout
if (!_chkred && !_chkrad) { 
_modifycheckboxnew();
return "";
 };
// All old child views are dropped first, so repeated calls never stack a second box or label on
// top of the first.
_bgpanel.RemoveAllViews();
int[] _grad_gray = new int[(int) (2)];
int[] _grad_olo = new int[(int) (2)];
anywheresoftware.b4a.objects.drawable.GradientDrawable _gr_status = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
anywheresoftware.b4a.objects.drawable.GradientDrawable _gr_box = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
anywheresoftware.b4a.objects.drawable.GradientDrawable _gr_gray = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
anywheresoftware.b4a.objects.drawable.GradientDrawable _gr_olo = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
anywheresoftware.b4a.objects.PanelWrapper _alphapanel = new anywheresoftware.b4a.objects.PanelWrapper();
_alphapanel.Initialize(ba,"");
anywheresoftware.b4a.objects.PanelWrapper _linepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_linepanel.Initialize(ba,"");
new anywheresoftware.b4a.objects.PanelWrapper().Initialize(ba,"");
anywheresoftware.b4a.objects.PanelWrapper _checkpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_checkpanel.Initialize(ba,"");
int _boxcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (116),(int) (178),(int) (239));
int[] _grad_status = velveto.VerdienstplanerTrail.modlayout._getcolorarray(ba,"0509");
if (_chkred) { 
_grad_status = velveto.VerdienstplanerTrail.modlayout._getcolorarray(ba,"0511");
 };
if (_chkrad) { 
// When both _chkred and _chkrad are set, the radio colors win because this check runs last.
_grad_status = velveto.VerdienstplanerTrail.modlayout._getcolorarray(ba,"0510");
 };
int[] _grad_box = velveto.VerdienstplanerTrail.modlayout._getcolorarray(ba,"0512");
 // dark gray
_grad_gray[(int) (0)] = -12303292;
_grad_gray[(int) (1)] = -12303292;
_grad_olo[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (140),(int) (0),(int) (0),(int) (0));
_grad_olo[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (140),(int) (0),(int) (0),(int) (0));
_gr_box.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_grad_box);
// A radius of 222 is larger than half of any box size used here, so every shape is drawn fully
// rounded.
_gr_box.setCornerRadius(222);
_gr_status.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_grad_status);
_gr_status.setCornerRadius(222);
_gr_gray.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_grad_gray);
_gr_gray.setCornerRadius(222);
_gr_olo.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_grad_olo);
_gr_olo.setCornerRadius(222);
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_can.Initialize((android.view.View)(_bgpanel.getObject()));
_checkpanel.setBackground((android.graphics.drawable.Drawable)(_gr_status.getObject()));
int _panelsize = 0;
int _panelwidth = 0;
// Upright screens size the box by screen width and other screens by screen height, so the box
// stays 9 percent of the shorter side.
if (_ishochformat()) { 
_panelsize = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),ba);
_panelwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),ba);
 }else {
_panelsize = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba);
_panelwidth = _panelsize;
 };
int _boxbgwidth = (int) (_panelwidth*Double.parseDouble(velveto.VerdienstplanerTrail.modlayout._layout.TabletRatio));
// The height is a little smaller than the width. With a ratio of 1.0 and a size of 100 px, the box
// is 100 px wide and 95 px high.
int _boxbgheight = (int) (_panelsize*(Double.parseDouble(velveto.VerdienstplanerTrail.modlayout._layout.TabletRatio)-(0.044)));
int _fixboxbgheight = (int) (_panelsize*(Double.parseDouble(velveto.VerdienstplanerTrail.modlayout._layout.TabletRatio)-(0.044)));
int _gesamthoehe = _bgpanel.getHeight();
int _boxleft = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)*Double.parseDouble(velveto.VerdienstplanerTrail.modlayout._layout.TabletRatio));
int _innerleftmark = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3));
int _innertopmark = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
 // the box is never higher than the panel
int _boxheight = _gesamthoehe <= _boxbgheight ? _gesamthoehe : _boxbgheight;
_boxbg.Initialize(ba,"Pushed");
_boxbg.setColor(_boxcolor);
_boxbg.setBackground((android.graphics.drawable.Drawable)(_gr_box.getObject()));
// The box starts 1 dip left of _boxleft and is 2 dip narrower, while the shade panel below it is
// offset by 1 dip and shows as a thin shadow edge.
_bgpanel.AddView((android.view.View)(_boxbg.getObject()),(int) (_boxleft-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (0),(int) (_boxbgwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_boxheight);
_bgpanel.AddView((android.view.View)(_alphapanel.getObject()),(int) (_boxbg.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_boxbg.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_boxbgwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),_boxbg.getHeight());
_alphapanel.setBackground((android.graphics.drawable.Drawable)(_gr_olo.getObject()));
// The box is added before the shade panel, so it must be raised again or the shade would cover it.
_boxbg.BringToFront();
_boxbg.AddView((android.view.View)(_linepanel.getObject()),_innertopmark,_innertopmark,(int) (_boxbg.getWidth()-_innertopmark*2),(int) (_boxbg.getHeight()-_innertopmark*2));
 // gray
_linepanel.setColor(-7829368);
_linepanel.setBackground((android.graphics.drawable.Drawable)(_gr_gray.getObject()));
anywheresoftware.b4a.objects.LabelWrapper _lbldialog = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldialog.Initialize(ba,"");
int _labelleft = _boxbg.getLeft()+_boxbg.getWidth();
int _labelgap = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba);
new anywheresoftware.b4a.objects.collections.List().Initialize();
// The label may grow to 150 percent of the panel height. A 60 px panel allows text up to 90 px
// high.
int _maxheight = (int) (_bgpanel.getHeight()/(double)100*150);
if (_mydialogtext.equals("")) { 
// Without text no gap is kept, so the panel can later shrink to the box width alone.
_labelgap = 0;
 };
_bgpanel.AddView((android.view.View)(_lbldialog.getObject()),(int) (_labelleft+_labelgap),_boxbg.getTop(),(int) (_bgpanel.getWidth()-_boxbg.getLeft()-_boxbg.getWidth()-_labelgap),_bgpanel.getHeight());
_lbldialog.setText(BA.ObjectToCharSequence(_mydialogtext));
if (_font_bold) { 
_lbldialog.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);};
int _fontsizeit = _fontsize_valuefield;
if (_chkred) { 
// The red variant uses text at 150 percent size. A field size of 14 becomes 21.
_fontsizeit = (int) ((_fontsizeit/(double)100)*150);
 };
if (!_lbldialog.getText().equals("")) { 
_lbldialog.setTextSize((float) (_fontsizeit));
_lbldialog.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbldialog.getObject()),BA.ObjectToCharSequence(_lbldialog.getText())));
if (!_forcefontsize) { 
if (_lbldialog.getHeight()>_maxheight) { 
 // shrink the text until it fits
int _sum = (int) (_lbldialog.getTextSize());
boolean _isfontsizedone = false;
while (!_isfontsizedone) {
_sum = (int) (_sum-1);
_lbldialog.setTextSize((float) (_sum));
_lbldialog.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbldialog.getObject()),BA.ObjectToCharSequence(_lbldialog.getText())));
if (_lbldialog.getHeight()<=_maxheight) { 
_isfontsizedone = true;};
 }
;
 }else {
_lbldialog.setTextSize((float) (_fontsizeit));
_lbldialog.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbldialog.getObject()),BA.ObjectToCharSequence(_lbldialog.getText())));
 };
// Centers the label vertically on the box. If the label is taller than the box, the label is
// pinned to the box top so it never starts above the panel.
_lbldialog.setTop((int) ((_boxbg.getTop()+_boxbg.getHeight()/(double)2)-(_lbldialog.getHeight()/(double)2)));
if (_lbldialog.getTop()<0) { 
_lbldialog.setTop(_boxbg.getTop());};
 }else {
_lbldialog.setTextSize((float) (_fontsize_valuefield));
_lbldialog.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbldialog.getObject()),BA.ObjectToCharSequence(_lbldialog.getText())));
// An empty label still has a measured height, and the box plus its shade are centered on it. This
// can give the box a negative top, which is reset at the end.
_boxbg.setTop((int) ((_lbldialog.getHeight()/(double)2)-(_boxbg.getHeight()/(double)2)));
_alphapanel.setTop((int) (_boxbg.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };
 };
int _myfontcolor = velveto.VerdienstplanerTrail.modlayout._getcolorfont(ba,"0002");
// 12345 marks that no checkbox font color was chosen, so the layout font color "0002" stays in
// use.
if (_fontcolorcheckbox!=12345) { 
_myfontcolor = _fontcolorcheckbox;
 };
if (_ischecked) { 
_linepanel.AddView((android.view.View)(_checkpanel.getObject()),_innerleftmark,_innerleftmark,(int) (_linepanel.getWidth()-_innerleftmark*2),(int) (_linepanel.getHeight()-_innerleftmark*2));
_checkpanel.setBackground((android.graphics.drawable.Drawable)(_gr_status.getObject()));
// The overlay starts at alpha 140 and the fade-in timer, ticking every 40 ms, works on
// _checkboxchangeditem and _checkboxchangedopacity from there.
if (_checkboxchanged) { 
 // dark overlay that the timer fades out
anywheresoftware.b4a.objects.drawable.GradientDrawable _gr_opo = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
int[] _grad_opo = new int[(int) (2)];
_checkboxchangedopacity = (int) (140);
_grad_opo[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB(_checkboxchangedopacity,(int) (0),(int) (0),(int) (0));
_grad_opo[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB(_checkboxchangedopacity,(int) (0),(int) (0),(int) (0));
_gr_opo.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_grad_opo);
_gr_opo.setCornerRadius(222);
_checkboxchangeditem = new anywheresoftware.b4a.objects.PanelWrapper();
_checkboxchangeditem.Initialize(ba,"");
_linepanel.AddView((android.view.View)(_checkboxchangeditem.getObject()),_innerleftmark,_innerleftmark,(int) (_linepanel.getWidth()-_innerleftmark*2),(int) (_linepanel.getHeight()-_innerleftmark*2));
_checkboxchangeditem.setBackground((android.graphics.drawable.Drawable)(_gr_opo.getObject()));
// The event name chooses which timer handler runs. This one timer object is reused for both fading
// directions.
_tim_fadeincheckbox.Initialize(ba,"tim_FadeInCheckBox",(long) (40));
_tim_fadeincheckbox.setEnabled(true);
 };
_lbldialog.setTextColor(_myfontcolor);
 }else {
// An unchecked box only gets a status panel while a change is being animated. Without a change,
// the box stays empty.
if (_checkboxchanged) { 
_linepanel.AddView((android.view.View)(_checkpanel.getObject()),_innerleftmark,_innerleftmark,(int) (_linepanel.getWidth()-_innerleftmark*2),(int) (_linepanel.getHeight()-_innerleftmark*2));
_checkpanel.setBackground((android.graphics.drawable.Drawable)(_gr_status.getObject()));
 // transparent overlay that the timer fades in
anywheresoftware.b4a.objects.drawable.GradientDrawable _gr_gwg = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Index 0 of the result is skipped, and indices 1 to 3 are used as the red, green and blue parts.
int[] _rgb = velveto.VerdienstplanerTrail.modlayout._transcol2(ba,_grad_gray[(int) (0)]);
int[] _grad_gwg = new int[(int) (2)];
// Starts fully transparent in the gray tone, so the fade-out handler can raise the opacity toward
// gray over the status color.
_checkboxchangedopacity = (int) (0);
_grad_gwg[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB(_checkboxchangedopacity,_rgb[(int) (1)],_rgb[(int) (2)],_rgb[(int) (3)]);
_grad_gwg[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB(_checkboxchangedopacity,_rgb[(int) (1)],_rgb[(int) (2)],_rgb[(int) (3)]);
_gr_gwg.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_grad_gwg);
_gr_gwg.setCornerRadius(222);
_checkboxchangeditem = new anywheresoftware.b4a.objects.PanelWrapper();
_checkboxchangeditem.Initialize(ba,"");
_linepanel.AddView((android.view.View)(_checkboxchangeditem.getObject()),_innerleftmark,_innerleftmark,(int) (_linepanel.getWidth()-_innerleftmark*2),(int) (_linepanel.getHeight()-_innerleftmark*2));
_checkboxchangeditem.setBackground((android.graphics.drawable.Drawable)(_gr_gwg.getObject()));
_tim_fadeincheckbox.Initialize(ba,"tim_FadeOutCheckBox",(long) (30));
_tim_fadeincheckbox.setEnabled(true);
 };
_lbldialog.setTextColor(_myfontcolor);
 };
if (_boxbg.getTop()+_boxbg.getHeight()>_bgpanel.getHeight()) { 
_bgpanel.setHeight((int) (_boxbg.getTop()+_boxbg.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };
// Without text, the panel is reduced to the box plus 1 percent of the screen width and to the
// height of the shade panel.
if (_mydialogtext.equals("")) { 
_bgpanel.setWidth((int) (_boxbg.getLeft()+_boxbg.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
_bgpanel.setHeight((int) (_alphapanel.getTop()+_alphapanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };
// This runs last, so it overrides the two height changes above. The panel ends up at the label
// bottom when the text reaches below the box, and otherwise at the fixed box height, plus the
// inner margin in both cases.
if (_lbldialog.getTop()+_lbldialog.getHeight()>_fixboxbgheight && !_lbldialog.getText().equals("")) { 
_bgpanel.setHeight((int) (_lbldialog.getTop()+_lbldialog.getHeight()+_innertopmark));
 }else {
_bgpanel.setHeight((int) (_fixboxbgheight+_innertopmark));
 };
if (_boxbg.getTop()<0) { 
_boxbg.setTop((int) (0));};
// The canvas is only used during the build, and the reference is released once the build is done.
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper)(anywheresoftware.b4a.keywords.Common.Null);
 };
return "";
}
public String  _modifycheckboxnew() throws Exception{
_valfield();
return "";
}
/**
 * Shows the dropdown value field over the full size of _bgpanel. The value "--" in _myunit means
 * the unit is left as it is.
 */
public String  _modifydropdownmenu() throws Exception{
if (_bgpanel.IsInitialized()) { 
_bgpanel.RemoveAllViews();
_bgpanel.AddView((android.view.View)(_dropdownvaluefieldpanel.getObject()),(int) (0),(int) (0),_bgpanel.getWidth(),_bgpanel.getHeight());
_dropdownvaluefield._setwidth(_bgpanel.getWidth());
_dropdownvaluefield._setheight(_bgpanel.getHeight());
_dropdownvaluefield._setvalue(_myvalue);
if (!_myunit.equals("--")) { 
_dropdownvaluefield._setunit(_myunit);};
_dropdownvaluefield._refresh();
 };
return "";
}
}
