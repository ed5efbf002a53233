/*
 * Groups helpers and data records for building user interface pieces: a factory that creates and
 * initializes a uiclass object, and three plain record types for menu entries, colours and colour
 * pairs. The module is used through its static members only, and getObject throws because it has
 * no object form. Each record type needs Initialize called before use, which sets IsInitialized
 * and fills in default values, and each prints itself through BA.TypeToString.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.BA;

public class uihelper {
	/**
	 * Single shared instance of the module, created when the class loads.
	 */
	private static uihelper mostCurrent = new uihelper();
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.iimage _iimage = null;
public velveto.VerdienstplanerTrail.main _main = null;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.oupdatelog _oupdatelog = null;
public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
public velveto.VerdienstplanerTrail.mcontrols _mcontrols = null;
public velveto.VerdienstplanerTrail.mnumain _mnumain = null;
public velveto.VerdienstplanerTrail.mnuschichten _mnuschichten = null;
public velveto.VerdienstplanerTrail.modafterevent _modafterevent = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
public velveto.VerdienstplanerTrail.modwidget _modwidget = null;
public velveto.VerdienstplanerTrail.ocolor _ocolor = null;
public velveto.VerdienstplanerTrail.odayedit _odayedit = null;
public velveto.VerdienstplanerTrail.odayrulesedit _odayrulesedit = null;
public velveto.VerdienstplanerTrail.odayrulesoverview _odayrulesoverview = null;
public velveto.VerdienstplanerTrail.ofailure _ofailure = null;
public velveto.VerdienstplanerTrail.ofeiertage _ofeiertage = null;
public velveto.VerdienstplanerTrail.ofeiertageedit _ofeiertageedit = null;
public velveto.VerdienstplanerTrail.ofinanzeinstellungen _ofinanzeinstellungen = null;
public velveto.VerdienstplanerTrail.ohelp _ohelp = null;
public velveto.VerdienstplanerTrail.ointerval _ointerval = null;
public velveto.VerdienstplanerTrail.okumulative _okumulative = null;
public velveto.VerdienstplanerTrail.olayoutedit _olayoutedit = null;
public velveto.VerdienstplanerTrail.omusicchoose _omusicchoose = null;
public velveto.VerdienstplanerTrail.opdfexport _opdfexport = null;
public velveto.VerdienstplanerTrail.oprovision _oprovision = null;
public velveto.VerdienstplanerTrail.oresults _oresults = null;
public velveto.VerdienstplanerTrail.oschichtedit _oschichtedit = null;
public velveto.VerdienstplanerTrail.oschichtzuschlag _oschichtzuschlag = null;
public velveto.VerdienstplanerTrail.osonderzahlungen _osonderzahlungen = null;
public velveto.VerdienstplanerTrail.ospesen _ospesen = null;
public velveto.VerdienstplanerTrail.ospesenvorlage _ospesenvorlage = null;
public velveto.VerdienstplanerTrail.ospeziellesachen _ospeziellesachen = null;
public velveto.VerdienstplanerTrail.ostatistik _ostatistik = null;
public velveto.VerdienstplanerTrail.osupport _osupport = null;
public velveto.VerdienstplanerTrail.osynchronisation _osynchronisation = null;
public velveto.VerdienstplanerTrail.ouberstunden _ouberstunden = null;
public velveto.VerdienstplanerTrail.ourlaubstage _ourlaubstage = null;
public velveto.VerdienstplanerTrail.owizard _owizard = null;
public velveto.VerdienstplanerTrail.oxinfo _oxinfo = null;
public velveto.VerdienstplanerTrail.oxtraschichtedit _oxtraschichtedit = null;
public velveto.VerdienstplanerTrail.oxtraschichtzuschlaegeubersicht _oxtraschichtzuschlaegeubersicht = null;
public velveto.VerdienstplanerTrail.oxtrasetting _oxtrasetting = null;
public velveto.VerdienstplanerTrail.oxubersicht _oxubersicht = null;
public velveto.VerdienstplanerTrail.ozeitkonto _ozeitkonto = null;
public velveto.VerdienstplanerTrail.starter _starter = null;
public velveto.VerdienstplanerTrail.svcbackground _svcbackground = null;
public velveto.VerdienstplanerTrail.svcgcal _svcgcal = null;
public velveto.VerdienstplanerTrail.svcschichtwecker _svcschichtwecker = null;
public velveto.VerdienstplanerTrail.svcshowchangelog _svcshowchangelog = null;
public velveto.VerdienstplanerTrail.svcwebsync _svcwebsync = null;
public velveto.VerdienstplanerTrail.uusers _uusers = null;
public velveto.VerdienstplanerTrail.uusersetting _uusersetting = null;
public velveto.VerdienstplanerTrail.widgetservice _widgetservice = null;
public velveto.VerdienstplanerTrail.widgetservice1 _widgetservice1 = null;
public velveto.VerdienstplanerTrail.wringtoneedit _wringtoneedit = null;
public velveto.VerdienstplanerTrail.wringtoneoverview _wringtoneoverview = null;
public velveto.VerdienstplanerTrail.wscreenwecker _wscreenwecker = null;
public velveto.VerdienstplanerTrail.wweckeroverview _wweckeroverview = null;
public velveto.VerdienstplanerTrail.wweckersettings _wweckersettings = null;
public velveto.VerdienstplanerTrail.wweckervorlage _wweckervorlage = null;
public velveto.VerdienstplanerTrail.xbackup _xbackup = null;
public velveto.VerdienstplanerTrail.xhelp _xhelp = null;
public velveto.VerdienstplanerTrail.xnumberdialog _xnumberdialog = null;
public velveto.VerdienstplanerTrail.xshiftstart _xshiftstart = null;
public velveto.VerdienstplanerTrail.xtagesansicht _xtagesansicht = null;
public velveto.VerdienstplanerTrail.httputils2service _httputils2service = null;
/**
 * Always throws, because this code module cannot be passed around as an object the way services
 * are through their getObject.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * Creates a new uiclass and runs its _initialize with the given BA, owner, _breite_parent,
 * _hoehe_parent and background string exactly as passed; nothing is checked or changed here, and
 * each call returns a fresh object.
 */
public static velveto.VerdienstplanerTrail.uiclass  _create_ui(anywheresoftware.b4a.BA _ba,Object _owner,int _breite_parent,int _hoehe_parent,String _background) throws Exception{
velveto.VerdienstplanerTrail.uiclass _result = new velveto.VerdienstplanerTrail.uiclass();
_result._initialize(_ba,_owner,_breite_parent,_hoehe_parent,_background);
return _result;
}
/**
 * Has no process globals to reset and returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Record holding Name, Subtext, Strichfarbe and the Menupunkte list; its fields are public and are
 * read directly.
 */
public static class _ui_modusmain_item{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.collections.List Menupunkte;
public String Name;
public int Strichfarbe;
public String Subtext;
/**
 * Sets defaults: empty strings for Name and Subtext, 0 for Strichfarbe and a new List wrapper for
 * Menupunkte.
 */
public void Initialize() {
IsInitialized = true;
Name = "";
Subtext = "";
Strichfarbe = 0;
Menupunkte = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			// Formats the record's fields through BA.TypeToString, for example when it is logged.
			return BA.TypeToString(this, false);
		}}
/**
 * Pairs two _ui_color values, Col1 and Col2.
 */
public static class _ui_color_phase{
public uihelper._ui_color Col1;
public uihelper._ui_color Col2;
public boolean IsInitialized;
/**
 * Allocates Col1 and Col2 but does not call their Initialize, so their IsInitialized flags stay
 * false and their channels and Gradient keep the Java defaults of 0 and false.
 */
public void Initialize() {
IsInitialized = true;
Col1 = new uihelper._ui_color();
Col2 = new uihelper._ui_color();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Colour record with separate Alpha, Red, Green and Blue ints and a Gradient flag; no range is
 * enforced on the channels.
 */
public static class _ui_color{
public int Alpha;
public int Blue;
public boolean Gradient;
public int Green;
public boolean IsInitialized;
public int Red;
/**
 * Resets all four channels to 0 and Gradient to false, and marks the record initialized.
 */
public void Initialize() {
IsInitialized = true;
Alpha = 0;
Red = 0;
Green = 0;
Blue = 0;
Gradient = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
