/*
 * Static helpers that prepare UI controls, either a clsinterface control or a plain label, by
 * setting text, mode and font values taken from modlayout by key. Each helper returns the
 * control's bottom edge (top plus height), so a caller can use it as the top of the next control
 * when stacking them vertically. The helpers read shared module references through mostCurrent, so
 * its __c and _modlayout fields must be set before any helper runs. _process_globals must run
 * first, because the label helpers measure text with _strutils, which it creates.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.StringUtils;

import b4a.example.iimage;

public class mcontrols {
/**
 * Shared instance whose fields hold the module references that the static helpers reach through
 * it.
 */
private static mcontrols mostCurrent = new mcontrols();
/**
 * Stays null until _process_globals runs; calling a label helper before that throws a
 * NullPointerException.
 */
public static StringUtils _strutils = null;
public Common __c = null;
public iimage _iimage = null;
public main _main = null;
public global _global = null;
public oupdatelog _oupdatelog = null;
public dateutils _dateutils = null;
public mnumain _mnumain = null;
public mnuschichten _mnuschichten = null;
public modafterevent _modafterevent = null;
public modlayout _modlayout = null;
public modwidget _modwidget = null;
public ocolor _ocolor = null;
public odayedit _odayedit = null;
public odayrulesedit _odayrulesedit = null;
public odayrulesoverview _odayrulesoverview = null;
public ofailure _ofailure = null;
public ofeiertage _ofeiertage = null;
public ofeiertageedit _ofeiertageedit = null;
public ofinanzeinstellungen _ofinanzeinstellungen = null;
public ohelp _ohelp = null;
public ointerval _ointerval = null;
public okumulative _okumulative = null;
public olayoutedit _olayoutedit = null;
public omusicchoose _omusicchoose = null;
public opdfexport _opdfexport = null;
public oprovision _oprovision = null;
public oresults _oresults = null;
public oschichtedit _oschichtedit = null;
public oschichtzuschlag _oschichtzuschlag = null;
public osonderzahlungen _osonderzahlungen = null;
public ospesen _ospesen = null;
public ospesenvorlage _ospesenvorlage = null;
public ospeziellesachen _ospeziellesachen = null;
public ostatistik _ostatistik = null;
public osupport _osupport = null;
public osynchronisation _osynchronisation = null;
public ouberstunden _ouberstunden = null;
public ourlaubstage _ourlaubstage = null;
public owizard _owizard = null;
public oxinfo _oxinfo = null;
public oxtraschichtedit _oxtraschichtedit = null;
public oxtraschichtzuschlaegeubersicht _oxtraschichtzuschlaegeubersicht = null;
public oxtrasetting _oxtrasetting = null;
public oxubersicht _oxubersicht = null;
public ozeitkonto _ozeitkonto = null;
public starter _starter = null;
public svcbackground _svcbackground = null;
public svcgcal _svcgcal = null;
public svcschichtwecker _svcschichtwecker = null;
public svcshowchangelog _svcshowchangelog = null;
public svcwebsync _svcwebsync = null;
public uihelper _uihelper = null;
public uusers _uusers = null;
public uusersetting _uusersetting = null;
public widgetservice _widgetservice = null;
public widgetservice1 _widgetservice1 = null;
public wringtoneedit _wringtoneedit = null;
public wringtoneoverview _wringtoneoverview = null;
public wscreenwecker _wscreenwecker = null;
public wweckeroverview _wweckeroverview = null;
public wweckersettings _wweckersettings = null;
public wweckervorlage _wweckervorlage = null;
public xbackup _xbackup = null;
public xhelp _xhelp = null;
public xnumberdialog _xnumberdialog = null;
public xshiftstart _xshiftstart = null;
public xtagesansicht _xtagesansicht = null;
public httputils2service _httputils2service = null;
/**
 * The module is used only through its static methods and offers no instance object, so this call
 * always throws.
 */
public static Object  getObject() {
		throw new RuntimeException("Code module does not support this method.");}
// Configures the control as a button and returns its bottom edge.
public static int  _createbutton(BA ba,clsinterface _class,String _text) throws Exception{
_class._setisvaluefieldtagesansicht(true);
_class._setisbutton(mostCurrent.__c.True);
// The font colour is looked up by layout key through _getcolorfont, not given as a colour value.
_class._settextcolor(mostCurrent._modlayout._getcolorfont(ba,"0202"));
_class._setmode(_class._mode_nothing);
_class._settext(_text);
// The height is not changed here, so the control's existing height counts; with top 100 and height
// 40 this returns 140.
return _class._gettop()+_class._getheight();
}
// Sets the label text and style, fits its height to the text and returns its bottom edge.
public static int  _createlabel(BA ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text) throws Exception{
_lbl.setText(BA.ObjectToCharSequence(_text));
mostCurrent._modlayout._setfontcolor(ba,_lbl,"0002");
mostCurrent._modlayout._setfontsize(ba,_lbl,"0003");
// Text and font size are set before measuring because the measured height depends on the label's
// current text, font and width; measuring earlier would size the label for the old font.
_lbl.setHeight(_strutils.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_text)));
// The label's height was just replaced by the measured value, so the bottom edge follows the text;
// a label at top 20 with a measured height of 55 returns 75.
return _lbl.getTop()+_lbl.getHeight();
}
// Like _createlabel, but with the given font size key.
public static int  _createlabel2(BA ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text,String _sfontsize) throws Exception{
_lbl.setText(BA.ObjectToCharSequence(_text));
mostCurrent._modlayout._setfontcolor(ba,_lbl,"0002");
// The caller's key goes straight to modlayout, so it must be a key modlayout can resolve.
mostCurrent._modlayout._setfontsize(ba,_lbl,_sfontsize);
_lbl.setHeight(_strutils.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_text)));
return _lbl.getTop()+_lbl.getHeight();
}
// Configures the control as a text field and returns its bottom edge.
public static int  _createtextfield(BA ba,clsinterface _class,String _value,String _dialogtxt) throws Exception{
// Uses the same font size key as _createlabel, so text fields and labels built here get matching
// text sizes.
_class._settextsize(mostCurrent._modlayout._getfontsize(ba,"0003"));
_class._setmode(_class._mode_textfield);
_class._setvalue(_value);
_class._setdialogtext(_dialogtxt);
// Unlike the label helpers, this keeps the control's current height instead of fitting it to the
// value.
return _class._gettop()+_class._getheight();
}
/**
 * The empty return string carries no result; the only setup done here is creating _strutils.
 */
public static String  _process_globals() throws Exception{
_strutils = new StringUtils();
return "";
}
}
