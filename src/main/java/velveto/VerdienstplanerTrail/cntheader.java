/*
 * Adds a bold light-blue heading label to a given panel at a given y position and reports where
 * the next view can start. _initialize stores the panel, top and text, calls _show to create and
 * measure the label, and returns the label's bottom plus yy(1). _getheight reports the measured
 * label height afterwards. Sizes come from the _xx and _yy percentage helpers and from modlayout.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cntheader extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Sub name to method table shared by all instances of this class, loaded by reflection the first
 * time a BA is created and passed to each later BA.
 */
private static HashMap<String, Method> htSubs;
/**
 * The BA is built once per instance; then _class_globals runs and resets _mypan, _mytop, _mytext
 * and _lbl, so _initialize calls this before storing its arguments.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.cntheader");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(ba)) {
        this.getClass().getMethod("_class_globals", cntheader.class).invoke(this, new Object[] {null});
    } else {
        ba.raiseEvent2(null, true, "class_globals", false);
    }
}
public Common __c;
/**
 * Caller's panel the heading is added to; the reference is stored, no new panel is made.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mypan;
/**
 * y offset in pixels at which the label is placed.
 */
public int _mytop;
public String _mytext = "";
/**
 * The heading label; _show assigns a new wrapper on every call.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbl;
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
 //BA.debugLineNum = 4;BA.debugLine="Private mytop As Int";
_mytop = 0;
 //BA.debugLineNum = 5;BA.debugLine="Private mytext As String";
_mytext = "";
 //BA.debugLineNum = 7;BA.debugLine="Private lbl As Label";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 8;BA.debugLine="End Sub";
return "";
}
/**
 * Meaningful only after _initialize, because the height is measured in _show from the text at
 * width xx(90).
 */
public int  _getheight() throws Exception{
 //BA.debugLineNum = 33;BA.debugLine="Public Sub getheight As Int";
 //BA.debugLineNum = 35;BA.debugLine="Return lbl.Height";
return _lbl.getHeight();
}
/**
 * Parameters share names with fields, hence this. on the assignments. Returns the y just below the
 * heading, where lbl.Top is mytop: for mytop 100, a measured height of 60 and a 1920 px high
 * screen, 100 + 60 + yy(1) = 19 gives 179.
 */
public int  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _mymainpanel,String _mytext,int _mytop) throws Exception{
innerInitialize(_ba);
 //BA.debugLineNum = 22;BA.debugLine="Public Sub Initialize(mymainpanel As Panel, mytext";
 //BA.debugLineNum = 24;BA.debugLine="mypan = mymainpanel";
_mypan = _mymainpanel;
 //BA.debugLineNum = 25;BA.debugLine="mytop = mytop";
this._mytop = _mytop;
 //BA.debugLineNum = 26;BA.debugLine="mytext = mytext";
this._mytext = _mytext;
 //BA.debugLineNum = 28;BA.debugLine="show";
_show();
 //BA.debugLineNum = 29;BA.debugLine="Return lbl.Top + lbl.Height + yy(1)";
return (int) (_lbl.getTop()+_lbl.getHeight()+_yy(BA.NumberToString(1)));
}
/**
 * Places the label at y _mytop with width xx(90) and starting height yy(8), then replaces the
 * height with the measured text height once the width is set; the x offset comes from
 * convertdefaultvalue with xx(2) for both arguments. Colour RGB(69, 188, 244) and the default bold
 * typeface mark it as a heading.
 */
public String  _show() throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
 //BA.debugLineNum = 39;BA.debugLine="Private Sub show";
 //BA.debugLineNum = 40;BA.debugLine="Private  su  As StringUtils";
_su = new anywheresoftware.b4a.objects.StringUtils();
// A new wrapper on each call; a label added by an earlier call stays in mypan while _lbl points
// only at the newest one.
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 42;BA.debugLine="lbl.Initialize(\"\")";
_lbl.Initialize(ba,"");
 //BA.debugLineNum = 43;BA.debugLine="mypan.AddView(lbl,convertdefaultvalue(xx(2),xx(2)";
_mypan.AddView((android.view.View)(_lbl.getObject()),(int) (_modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(2)),_xx(BA.NumberToString(2)))),_mytop,_xx(BA.NumberToString(90)),_yy(BA.NumberToString(8)));
 //BA.debugLineNum = 44;BA.debugLine="lbl.Text = mytext";
_lbl.setText(BA.ObjectToCharSequence(_mytext));
 //BA.debugLineNum = 45;BA.debugLine="lbl.TextSize = getfontsizeratio(7)";
_lbl.setTextSize(_modlayout._getfontsizeratio(ba,BA.NumberToString(7)));
 //BA.debugLineNum = 46;BA.debugLine="lbl.Height = su.MeasureMultilineTextHeight(lbl.Obj";
_lbl.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
 //BA.debugLineNum = 47;BA.debugLine="lbl.TextColor = Colors.RGB(69, 188, 244)";
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (69),(int) (188),(int) (244)));
 //BA.debugLineNum = 48;BA.debugLine="lbl.Typeface = Typeface.DEFAULT_BOLD";
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
 //BA.debugLineNum = 50;BA.debugLine="End Sub";
return "";
}
/**
 * Percent of width to pixels: on a 1080 px wide screen xx("90") = 10.8 * 90 = 972 and xx("2") =
 * 21, truncating 21.6.
 */
public int  _xx(String _p) throws Exception{
 //BA.debugLineNum = 10;BA.debugLine="Private Sub xx(p As String) As Int";
 //BA.debugLineNum = 11;BA.debugLine="Return 100%x / 100.0 * p";
return (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100.0*(double)(Double.parseDouble(_p)));
}
/**
 * Percent of height to pixels: on a 1920 px high screen yy("1") = 19, truncating 19.2, and yy("8")
 * = 153.
 */
public int  _yy(String _p) throws Exception{
 //BA.debugLineNum = 14;BA.debugLine="Private Sub yy(p As String) As Int";
 //BA.debugLineNum = 15;BA.debugLine="Return 100%y / 100.0 * p";
return (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)100.0*(double)(Double.parseDouble(_p)));
}
/**
 * Records the sender and returns SubNotFound for every name, so no sub of this class runs through
 * this path.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
