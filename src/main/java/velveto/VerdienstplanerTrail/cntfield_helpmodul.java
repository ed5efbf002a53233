/*
 * Shows a dimmed overlay with a help card on top of the current screen. _initialize saves the help
 * text and climbs six parent levels up from the given panel through two calls of
 * _getparentactivity. It keeps that ancestor in _mypan when it is a ViewGroup, covers it with the
 * translucent _bg overlay and then calls _showhelp. _showhelp stacks a title, the help text and an
 * OK label inside a white rounded card on _bg, moving a running top offset down after each
 * measured label, with thin gray lines between them. Positions and sizes come mostly from _xx and
 * _yy, which turn screen percentages into pixels. Both _bg and the card raise NotTouch, and
 * _nottouch_click removes _bg together with the card it holds.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cntfield_helpmodul extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Sub name to method table shared by every instance of this class; the first instance whose BA is
 * created loads it by reflection, and later instances hand the stored table to their own BA.
 */
private static HashMap<String, Method> htSubs;
/**
 * Creates this instance's BA only once, then runs _class_globals, directly by reflection in shell
 * mode or as the class_globals event otherwise, which resets _mypan, _bg and _myhelptext; this
 * must therefore run before _initialize writes any field.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.cntfield_helpmodul");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(ba)) {
        this.getClass().getMethod("_class_globals", cntfield_helpmodul.class).invoke(this, new Object[] {null});
    } else {
        ba.raiseEvent2(null, true, "class_globals", false);
    }
}
public Common __c;
/**
 * Host view that receives the overlay; set in _initialize only when the found ancestor is a
 * ViewGroup, otherwise it keeps the empty wrapper made in _class_globals.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mypan;
/**
 * Full overlay and parent of the help card, so removing it removes the whole help display at once.
 */
public anywheresoftware.b4a.objects.PanelWrapper _bg;
/**
 * Text for the middle label; stored by _initialize before _showhelp reads it.
 */
public String _myhelptext = "";
/**
 * Of this block of module references, the code here uses only _modlayout, for font sizes, spacing
 * and the OK label colour.
 */
public b4a.example.iimage _iimage;
public velveto.VerdienstplanerTrail.main _main;
public velveto.VerdienstplanerTrail.global _global;
public velveto.VerdienstplanerTrail.oupdatelog _oupdatelog;
public velveto.VerdienstplanerTrail.dateutils _dateutils;
public velveto.VerdienstplanerTrail.mcontrols _mcontrols;
public velveto.VerdienstplanerTrail.mnumain _mnumain;
public velveto.VerdienstplanerTrail.mnuschichten _mnuschichten;
public velveto.VerdienstplanerTrail.modafterevent _modafterevent;
public velveto.VerdienstplanerTrail.modlayout _modlayout;
public velveto.VerdienstplanerTrail.modwidget _modwidget;
public velveto.VerdienstplanerTrail.ocolor _ocolor;
public velveto.VerdienstplanerTrail.odayedit _odayedit;
public velveto.VerdienstplanerTrail.odayrulesedit _odayrulesedit;
public velveto.VerdienstplanerTrail.odayrulesoverview _odayrulesoverview;
public velveto.VerdienstplanerTrail.ofailure _ofailure;
public velveto.VerdienstplanerTrail.ofeiertage _ofeiertage;
public velveto.VerdienstplanerTrail.ofeiertageedit _ofeiertageedit;
public velveto.VerdienstplanerTrail.ofinanzeinstellungen _ofinanzeinstellungen;
public velveto.VerdienstplanerTrail.ohelp _ohelp;
public velveto.VerdienstplanerTrail.ointerval _ointerval;
public velveto.VerdienstplanerTrail.okumulative _okumulative;
public velveto.VerdienstplanerTrail.olayoutedit _olayoutedit;
public velveto.VerdienstplanerTrail.omusicchoose _omusicchoose;
public velveto.VerdienstplanerTrail.opdfexport _opdfexport;
public velveto.VerdienstplanerTrail.oprovision _oprovision;
public velveto.VerdienstplanerTrail.oresults _oresults;
public velveto.VerdienstplanerTrail.oschichtedit _oschichtedit;
public velveto.VerdienstplanerTrail.oschichtzuschlag _oschichtzuschlag;
public velveto.VerdienstplanerTrail.osonderzahlungen _osonderzahlungen;
public velveto.VerdienstplanerTrail.ospesen _ospesen;
public velveto.VerdienstplanerTrail.ospesenvorlage _ospesenvorlage;
public velveto.VerdienstplanerTrail.ospeziellesachen _ospeziellesachen;
public velveto.VerdienstplanerTrail.ostatistik _ostatistik;
public velveto.VerdienstplanerTrail.osupport _osupport;
public velveto.VerdienstplanerTrail.osynchronisation _osynchronisation;
public velveto.VerdienstplanerTrail.ouberstunden _ouberstunden;
public velveto.VerdienstplanerTrail.ourlaubstage _ourlaubstage;
public velveto.VerdienstplanerTrail.owizard _owizard;
public velveto.VerdienstplanerTrail.oxinfo _oxinfo;
public velveto.VerdienstplanerTrail.oxtraschichtedit _oxtraschichtedit;
public velveto.VerdienstplanerTrail.oxtraschichtzuschlaegeubersicht _oxtraschichtzuschlaegeubersicht;
public velveto.VerdienstplanerTrail.oxtrasetting _oxtrasetting;
public velveto.VerdienstplanerTrail.oxubersicht _oxubersicht;
public velveto.VerdienstplanerTrail.ozeitkonto _ozeitkonto;
public velveto.VerdienstplanerTrail.starter _starter;
public velveto.VerdienstplanerTrail.svcbackground _svcbackground;
public velveto.VerdienstplanerTrail.svcgcal _svcgcal;
public velveto.VerdienstplanerTrail.svcschichtwecker _svcschichtwecker;
public velveto.VerdienstplanerTrail.svcshowchangelog _svcshowchangelog;
public velveto.VerdienstplanerTrail.svcwebsync _svcwebsync;
public velveto.VerdienstplanerTrail.uihelper _uihelper;
public velveto.VerdienstplanerTrail.uusers _uusers;
public velveto.VerdienstplanerTrail.uusersetting _uusersetting;
public velveto.VerdienstplanerTrail.widgetservice _widgetservice;
public velveto.VerdienstplanerTrail.widgetservice1 _widgetservice1;
public velveto.VerdienstplanerTrail.wringtoneedit _wringtoneedit;
public velveto.VerdienstplanerTrail.wringtoneoverview _wringtoneoverview;
public velveto.VerdienstplanerTrail.wscreenwecker _wscreenwecker;
public velveto.VerdienstplanerTrail.wweckeroverview _wweckeroverview;
public velveto.VerdienstplanerTrail.wweckersettings _wweckersettings;
public velveto.VerdienstplanerTrail.wweckervorlage _wweckervorlage;
public velveto.VerdienstplanerTrail.xbackup _xbackup;
public velveto.VerdienstplanerTrail.xhelp _xhelp;
public velveto.VerdienstplanerTrail.xnumberdialog _xnumberdialog;
public velveto.VerdienstplanerTrail.xshiftstart _xshiftstart;
public velveto.VerdienstplanerTrail.xtagesansicht _xtagesansicht;
public velveto.VerdienstplanerTrail.httputils2service _httputils2service;
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 3;BA.debugLine="Private mypan As Panel";
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 4;BA.debugLine="Private bg As Panel";
_bg = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 5;BA.debugLine="Private myhelptext As String";
_myhelptext = "";
 //BA.debugLineNum = 6;BA.debugLine="End Sub";
return "";
}
/**
 * Returns the view three parent levels above the given view, calling getParent through the
 * Reflector and wrapping each result as a view. Example: for a panel inside A inside B inside C,
 * the result wraps C. If any step throws, the exception is stored with setLastException and
 * whatever _p1 held at that moment is returned, so the result can be a nearer ancestor or the
 * empty wrapper made before the try.
 */
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _getparentactivity(anywheresoftware.b4a.objects.ConcreteViewWrapper _apanel) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
// One variable holds each ancestor in turn; every step overwrites it, so only the last level
// reached is returned.
anywheresoftware.b4a.objects.ConcreteViewWrapper _p1 = null;
 //BA.debugLineNum = 17;BA.debugLine="Private Sub getParentActivity(ActivityPanel As Vie";
 //BA.debugLineNum = 18;BA.debugLine="Dim r As Reflector";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
 //BA.debugLineNum = 19;BA.debugLine="Dim pa, pa1, pa2 As View";
_p1 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
 //BA.debugLineNum = 20;BA.debugLine="Try";
try { //BA.debugLineNum = 21;BA.debugLine="r.Target = ActivityPanel";
// The walk starts at the given view; each later Target assignment moves it to the ancestor just
// found, so each getParent call asks for the parent of the previous result.
_r.Target = (Object)(_apanel.getObject());
 //BA.debugLineNum = 22;BA.debugLine="pa = r.RunMethod(\"getParent\")";
_p1 = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_r.RunMethod("getParent")));
 //BA.debugLineNum = 23;BA.debugLine="r.Target = pa";
_r.Target = (Object)(_p1.getObject());
 //BA.debugLineNum = 24;BA.debugLine="pa1 = r.RunMethod(\"getParent\")";
_p1 = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_r.RunMethod("getParent")));
 //BA.debugLineNum = 25;BA.debugLine="r.Target = pa1";
_r.Target = (Object)(_p1.getObject());
 //BA.debugLineNum = 26;BA.debugLine="pa2 = r.RunMethod(\"getParent\")";
_p1 = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_r.RunMethod("getParent")));
 //BA.debugLineNum = 27;BA.debugLine="Catch";
} 
       catch (Exception e) {
			// The failure is not rethrown; the caller gets a partial result and the exception
			// stays available as the BA's last exception.
			ba.setLastException(e);
 };
 //BA.debugLineNum = 31;BA.debugLine="Return pa2";
return _p1;
}
/**
 * Must be the first call on a new instance, because innerInitialize resets the fields before
 * mytext is stored and _showhelp at the end reads _myhelptext and _bg. The overlay is added at 0,0
 * with width xx(100) and height yy(130), which on a 1080 by 1920 screen is 1080 by 2496 pixels,
 * reaching past the screen height; it gets alpha 120 of 255 black, is hidden and then fades in
 * over 200 ms.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _mymainpanel,String _mytext) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
// Ancestor six levels above mymainpanel: pan is three levels up and this is three levels above
// pan.
anywheresoftware.b4a.objects.ConcreteViewWrapper _outerpanel = null;
// Loop counter; the loop below runs exactly once, for i equal to 0, and the body does not read it.
int _i = 0;
 //BA.debugLineNum = 38;BA.debugLine="Public Sub Initialize(mymainpanel As Panel, mytext";
 //BA.debugLineNum = 40;BA.debugLine="myhelptext = mytext";
_myhelptext = _mytext;
 //BA.debugLineNum = 42;BA.debugLine="Dim pan As Panel";
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 43;BA.debugLine="pan = getParentActivity(mymainpanel)";
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_getparentactivity(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mymainpanel.getObject()))).getObject()));
 //BA.debugLineNum = 47;BA.debugLine="For i=0 To 0";
{
final int step5 = 1;
final int limit5 = 0;
_i = (int) (0) ;
// With start 0, limit 0 and step 1 the condition holds only for the first pass.
for (;_i <= limit5 ;_i = _i + step5 ) {
 //BA.debugLineNum = 49;BA.debugLine="Dim outerpanel As ConcreteViewWrapper = getParen";
_outerpanel = _getparentactivity(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject())));
 //BA.debugLineNum = 54;BA.debugLine="If outerpanel.ObjectOrNull Is Panel Then mypan =";
if (_outerpanel.getObjectOrNull() instanceof android.view.ViewGroup) { 
// When the ancestor is not a ViewGroup this assignment is skipped and _mypan keeps its earlier
// wrapper.
_mypan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_outerpanel.getObject()));};
 }
};
 //BA.debugLineNum = 57;BA.debugLine="bg.Initialize(\"NotTouch\")";
_bg.Initialize(ba,"NotTouch");
 //BA.debugLineNum = 58;BA.debugLine="mypan.AddView(bg,0,0, xx(100), yy(130))";
_mypan.AddView((android.view.View)(_bg.getObject()),(int) (0),(int) (0),_xx(BA.NumberToString(100)),_yy(BA.NumberToString(130)));
 //BA.debugLineNum = 60;BA.debugLine="bg.Color = ARGB(120,0,0,0) 'halbtransparent";
_bg.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
 //BA.debugLineNum = 61;BA.debugLine="bg.Visible=False";
_bg.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 62;BA.debugLine="bg.SetVisibleAnimated(200,True)";
_bg.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 64;BA.debugLine="showhelp";
_showhelp();
 //BA.debugLineNum = 66;BA.debugLine="End Sub";
return "";
}
/**
 * Handles clicks from both _bg and the card, which share the NotTouch event name; removing _bg
 * from _mypan also takes the card away, since the card is a child of _bg.
 */
public String  _nottouch_click() throws Exception{
 //BA.debugLineNum = 34;BA.debugLine="Sub NotTouch_Click";
 //BA.debugLineNum = 35;BA.debugLine="bg.RemoveView";
_bg.RemoveView();
 //BA.debugLineNum = 36;BA.debugLine="End Sub";
return "";
}
/**
 * Builds the help card on _bg, so it must run after _bg has been added to _mypan. The card starts
 * at x xx(5), y yy(20), width xx(90) and height yy(8); its final height is set only at the end,
 * from the running top offset plus a bottom margin from convertdefaultvalue. Each label is added
 * with its width before MeasureMultilineTextHeight sets its height, so the text wraps at that
 * width. The card is then hidden and faded in over 200 ms.
 */
public String  _showhelp() throws Exception{
// The card; it raises NotTouch like _bg, so a tap on it also closes the help.
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
// Title label with the fixed text Information, centered and black, font ratio 8.
anywheresoftware.b4a.objects.LabelWrapper _infolbl = null;
// Body label showing _myhelptext at font ratio 7 with wrapping enabled.
anywheresoftware.b4a.objects.LabelWrapper _hinlbl = null;
// OK label spanning the card width from x 0, centered, in modlayout's blue; it is initialized with
// an empty event name.
anywheresoftware.b4a.objects.LabelWrapper _oklbl = null;
// Running y offset inside the card; after each label it becomes that label's bottom plus a gap,
// and the next label is placed there.
int _top = 0;
// Starting height for the title and body labels before each is replaced by its measured text
// height.
int _titlehochehöhe = 0;
// Measures the wrapped text height of a label at its current width.
anywheresoftware.b4a.objects.StringUtils _su = null;
// Both gradient colours are opaque white, so the gradient paints a plain white fill and mainly
// supplies the rounded corners.
int[] _colors = null;
// Card background with corner radius 5; it is assigned after the layout and replaces the plain
// white colour set earlier.
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
// Lower gray line, 1 dip tall and xx(95) wide, separating the body text from the OK label.
anywheresoftware.b4a.objects.PanelWrapper _tempimage = null;
// y of the lower line: oklbl.Top minus yy(2), so it sits just above the OK label.
int _poslinie = 0;
// Upper gray line, 1 dip tall and xx(95) wide, under the title.
anywheresoftware.b4a.objects.PanelWrapper _tempimage2 = null;
// y of the upper line: title bottom plus yy(2).
int _poslinie2 = 0;
 //BA.debugLineNum = 68;BA.debugLine="Private Sub showhelp";
 //BA.debugLineNum = 70;BA.debugLine="Private pan As Panel";
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 71;BA.debugLine="pan.Initialize(\"NotTouch\")";
_pan.Initialize(ba,"NotTouch");
 //BA.debugLineNum = 72;BA.debugLine="Private infolbl, hinlbl, oklbl As Label";
_infolbl = new anywheresoftware.b4a.objects.LabelWrapper();
_hinlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_oklbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 73;BA.debugLine="Private top, titlehochehöhe As Int : top = yy(1)";
_top = 0;
_titlehochehöhe = 0;
// Example on a 1920 px high screen: top = yy(1) = 19 and titlehochehöhe = yy(8) = 153, the int
// cast in _yy truncating 153.6.
_top = _yy(BA.NumberToString(1));
 //BA.debugLineNum = 73;BA.debugLine="Private top, titlehochehöhe As Int : top = yy(1)";
_titlehochehöhe = _yy(BA.NumberToString(8));
 //BA.debugLineNum = 74;BA.debugLine="Private  su  As StringUtils";
_su = new anywheresoftware.b4a.objects.StringUtils();
 //BA.debugLineNum = 75;BA.debugLine="Dim colors(2), gd As GradientDrawable : colors =";
_colors = new int[(int) (2)];
;
// With two equal colours the LEFT_RIGHT orientation given below has no visible effect.
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 //BA.debugLineNum = 75;BA.debugLine="Dim colors(2), gd As GradientDrawable : colors =";
_colors[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
 //BA.debugLineNum = 75;BA.debugLine="Dim colors(2), gd As GradientDrawable : colors =";
_colors[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
 //BA.debugLineNum = 76;BA.debugLine="gd.Initialize(\"LEFT_RIGHT\", colors)";
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_colors);
 //BA.debugLineNum = 77;BA.debugLine="gd.CornerRadius = 5";
_gd.setCornerRadius(5);
 //BA.debugLineNum = 79;BA.debugLine="bg.AddView(pan,xx(5), yy(20),xx(90), yy(8))";
_bg.AddView((android.view.View)(_pan.getObject()),_xx(BA.NumberToString(5)),_yy(BA.NumberToString(20)),_xx(BA.NumberToString(90)),_yy(BA.NumberToString(8)));
 //BA.debugLineNum = 80;BA.debugLine="pan.Color = Colors.White";
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLineNum = 87;BA.debugLine="infolbl.Initialize(\"\")";
_infolbl.Initialize(ba,"");
 //BA.debugLineNum = 88;BA.debugLine="pan.AddView(infolbl,xx(2),top,xx(86), titlehochehöhe)";
_pan.AddView((android.view.View)(_infolbl.getObject()),_xx(BA.NumberToString(2)),_top,_xx(BA.NumberToString(86)),_titlehochehöhe);
 //BA.debugLineNum = 89;BA.debugLine="infolbl.Text = \"Information\"";
_infolbl.setText(BA.ObjectToCharSequence("Information"));
 //BA.debugLineNum = 90;BA.debugLine="infolbl.SingleLine = False";
_infolbl.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 91;BA.debugLine="infolbl.Gravity = Gravity.CENTER";
_infolbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 //BA.debugLineNum = 92;BA.debugLine="infolbl.TextSize = getfontsizeratio(8)";
_infolbl.setTextSize(_modlayout._getfontsizeratio(ba,BA.NumberToString(8)));
 //BA.debugLineNum = 93;BA.debugLine="infolbl.Height = su.MeasureMultilineTextHeight(i";
_infolbl.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_infolbl.getObject()),BA.ObjectToCharSequence(_infolbl.getText())));
 //BA.debugLineNum = 95;BA.debugLine="infolbl.TextColor = Colors.Black";
_infolbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLineNum = 97;BA.debugLine="top = infolbl.Top + infolbl.Height + convertdefau";
_top = (int) (_infolbl.getTop()+_infolbl.getHeight()+_modlayout._convertdefaultvalue(ba,_yy(BA.NumberToString(4)),_yy(BA.NumberToString(8))));
 //BA.debugLineNum = 101;BA.debugLine="Dim tempimage2 As Panel";
_tempimage2 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 102;BA.debugLine="tempimage2.Initialize(\"\")";
_tempimage2.Initialize(ba,"");
 //BA.debugLineNum = 103;BA.debugLine="Dim poslinie2 As Int";
_poslinie2 = 0;
 //BA.debugLineNum = 104;BA.debugLine="poslinie2 = infolbl.Top + infolbl.Height + yy(2)";
_poslinie2 = (int) (_infolbl.getTop()+_infolbl.getHeight()+_yy(BA.NumberToString(2)));
 //BA.debugLineNum = 105;BA.debugLine="pan.AddView(tempimage2,0,poslinie2,xx(95),1dips";
_pan.AddView((android.view.View)(_tempimage2.getObject()),(int) (0),_poslinie2,_xx(BA.NumberToString(95)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 //BA.debugLineNum = 106;BA.debugLine="tempimage2.Color = Colors.LightGray";
_tempimage2.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 //BA.debugLineNum = 110;BA.debugLine="hinlbl.Initialize(\"\")";
_hinlbl.Initialize(ba,"");
 //BA.debugLineNum = 111;BA.debugLine="pan.AddView(hinlbl,xx(2),top,xx(86), titlehochehöhe)";
_pan.AddView((android.view.View)(_hinlbl.getObject()),_xx(BA.NumberToString(2)),_top,_xx(BA.NumberToString(86)),_titlehochehöhe);
 //BA.debugLineNum = 112;BA.debugLine="hinlbl.Text = myhelptext";
_hinlbl.setText(BA.ObjectToCharSequence(_myhelptext));
 //BA.debugLineNum = 113;BA.debugLine="hinlbl.SingleLine = False";
_hinlbl.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 114;BA.debugLine="hinlbl.TextSize = getfontsizeratio(7)";
_hinlbl.setTextSize(_modlayout._getfontsizeratio(ba,BA.NumberToString(7)));
 //BA.debugLineNum = 115;BA.debugLine="hinlbl.Height = su.MeasureMultilineTextHeight(hi";
_hinlbl.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_hinlbl.getObject()),BA.ObjectToCharSequence(_hinlbl.getText())));
 //BA.debugLineNum = 116;BA.debugLine="hinlbl.TextColor = Colors.Black";
_hinlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLineNum = 117;BA.debugLine="top = hinlbl.Top + hinlbl.Height + convertdefault";
_top = (int) (_hinlbl.getTop()+_hinlbl.getHeight()+_modlayout._convertdefaultvalue(ba,_yy(BA.NumberToString(5)),_yy(BA.NumberToString(8))));
 //BA.debugLineNum = 130;BA.debugLine="oklbl.Initialize(\"\")";
_oklbl.Initialize(ba,"");
 //BA.debugLineNum = 131;BA.debugLine="pan.AddView(oklbl,xx(0),top,xx(90),convertdefaul";
_pan.AddView((android.view.View)(_oklbl.getObject()),_xx(BA.NumberToString(0)),_top,_xx(BA.NumberToString(90)),_modlayout._convertdefaultvalue(ba,_yy(BA.NumberToString(8)),_yy(BA.NumberToString(12))));
 //BA.debugLineNum = 132;BA.debugLine="oklbl.Text = \"OK\"";
_oklbl.setText(BA.ObjectToCharSequence("OK"));
 //BA.debugLineNum = 133;BA.debugLine="oklbl.SingleLine = False";
_oklbl.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 134;BA.debugLine="oklbl.Gravity = Gravity.CENTER";
_oklbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 //BA.debugLineNum = 135;BA.debugLine="oklbl.TextSize = getfontsizeratio(8)";
_oklbl.setTextSize(_modlayout._getfontsizeratio(ba,BA.NumberToString(8)));
 //BA.debugLineNum = 136;BA.debugLine="oklbl.Height = su.MeasureMultilineTextHeight(oklb";
_oklbl.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_oklbl.getObject()),BA.ObjectToCharSequence(_oklbl.getText())));
 //BA.debugLineNum = 138;BA.debugLine="oklbl.TextColor = colblue";
_oklbl.setTextColor(_modlayout._colblue);
 //BA.debugLineNum = 140;BA.debugLine="top = oklbl.Top + oklbl.Height + yy(0.5)";
_top = (int) (_oklbl.getTop()+_oklbl.getHeight()+_yy(BA.NumberToString(0.5)));
 //BA.debugLineNum = 143;BA.debugLine="Dim tempimage As Panel";
_tempimage = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 144;BA.debugLine="tempimage.Initialize(\"\")";
_tempimage.Initialize(ba,"");
 //BA.debugLineNum = 145;BA.debugLine="Dim poslinie As Int";
_poslinie = 0;
 //BA.debugLineNum = 146;BA.debugLine="poslinie = oklbl.Top - yy(2)";
_poslinie = (int) (_oklbl.getTop()-_yy(BA.NumberToString(2)));
 //BA.debugLineNum = 147;BA.debugLine="pan.AddView(tempimage,0,poslinie,xx(95),1dips)";
_pan.AddView((android.view.View)(_tempimage.getObject()),(int) (0),_poslinie,_xx(BA.NumberToString(95)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 //BA.debugLineNum = 148;BA.debugLine="tempimage.Color = Colors.LightGray";
_tempimage.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 //BA.debugLineNum = 152;BA.debugLine="pan.Height=convertdefaultvalue(yy(2),yy(4)) + top";
_pan.setHeight((int) (_modlayout._convertdefaultvalue(ba,_yy(BA.NumberToString(2)),_yy(BA.NumberToString(4)))+_top));
 //BA.debugLineNum = 154;BA.debugLine="pan.Background = gd";
_pan.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
 //BA.debugLineNum = 156;BA.debugLine="pan.Visible=False";
_pan.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 157;BA.debugLine="pan.SetVisibleAnimated(200,True)";
_pan.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 159;BA.debugLine="End Sub";
return "";
}
/**
 * Converts a percentage of the activity width to pixels: full width from PerXToCurrent(100),
 * divided by 100, times p parsed as a double, truncated to int. Example: width 1080 gives xx("90")
 * = 10.8 * 90 = 972. p must be a numeric string, or Double.parseDouble throws
 * NumberFormatException.
 */
public int  _xx(String _p) throws Exception{
 //BA.debugLineNum = 8;BA.debugLine="Private Sub xx(p As String) As Int";
 //BA.debugLineNum = 9;BA.debugLine="Return 100%x / 100.0 * p";
return (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100.0*(double)(Double.parseDouble(_p)));
}
/**
 * Same conversion for height: on 1920 px, yy("0.5") = 19.2 * 0.5 = 9.6, truncated to 9, and
 * yy("130") = 2496, beyond the screen, as used for _bg.
 */
public int  _yy(String _p) throws Exception{
 //BA.debugLineNum = 12;BA.debugLine="Private Sub yy(p As String) As Int";
 //BA.debugLineNum = 13;BA.debugLine="Return 100%y / 100.0 * p";
return (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)100.0*(double)(Double.parseDouble(_p)));
}
/**
 * Stores the sender and answers SubNotFound for every name, so no sub is ever run through this
 * method.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
