/*
 * Draws a tappable value field inside a host panel: a label shows the value, optionally followed
 * by a unit, on a gradient background that sits over a black shadow panel. Callers run _initialize
 * first, then _show to build the views; after that, _setvalue, _changemode and _enabled update the
 * display, with redrawing done by _modifypanel. A tap reaches _pushed_click, which uses
 * _configdialog to write the plain number, unit and switch flags into static fields of
 * xnumberdialog and then starts that activity. A REFRESH call through callSub redraws the field
 * and forwards a delayed event to the module and event given to _show.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsvaluefield extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates the BA for this instance only on the first call, then runs _class_globals so that
	 * every field gets its default value before _initialize sets anything.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsvaluefield");
            // The sub table is static, so it is loaded by reflection for the first instance and
            // shared by every later one.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection; otherwise it is raised as the
        // class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clsvaluefield.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panbg = null;
public anywheresoftware.b4a.objects.PanelWrapper _mypanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _txt = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public String _myunit = "";
/**
 * Held with a comma as decimal separator once _setvalue has run; _getvalue turns it back into a
 * dot.
 */
public String _myvalue = "";
public String _mymodname = "";
public String _myeventname = "";
/**
 * When false, taps are ignored and no dialog opens.
 */
public boolean _myactiv = false;
public boolean _myshowplusminus = false;
public boolean _showunit = false;
/**
 * One of the numeric mode codes below, compared after each code string is parsed.
 */
public int _mymode = 0;
/**
 * Mode codes are kept as numeric strings and parsed with Double.parseDouble wherever they are
 * compared with _mymode.
 */
public String _mode_tage = "";
public String _mode_km = "";
public String _mode_km_and_euro = "";
public String _mode_euro = "";
public String _mode_hour = "";
public String _mode_percent = "";
public String _mode_nothing = "";
public String _unit_tage = "";
public String _unit_km = "";
public String _unit_euro = "";
public String _unit_hour = "";
public String _unit_percent = "";
public int _color_font = 0;
public int[] _colsshadow = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gdshadow = null;
public int[] _colsbuttons = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gdbutton_small = null;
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
public velveto.VerdienstplanerTrail.uihelper _uihelper = null;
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
 * Places a view on the host panel at the given position and size; _showpanel uses it for both the
 * shadow and background panels.
 */
public String  _add(Object _mHandle,int _mleft,int _mtop,int _mwidth,int _mheight) throws Exception{
_mypanel.AddView((android.view.View)(_mHandle),_mleft,_mtop,_mwidth,_mheight);
return "";
}
public String  _changemode(String _newmode) throws Exception{
// The string is parsed as a double and truncated, so "3" and "3.0" both select mode 3 (km and
// euro); a non-numeric string throws NumberFormatException.
_mymode = (int)(Double.parseDouble(_newmode));
_configdialog();
_modifypanel();
return "";
}
public String  _class_globals() throws Exception{
_panbg = new anywheresoftware.b4a.objects.PanelWrapper();
_mypanel = new anywheresoftware.b4a.objects.PanelWrapper();
_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_strutil = new anywheresoftware.b4a.objects.StringUtils();
_myunit = "";
// A new field starts at "0", which is the same value _refresh substitutes for an empty one.
_myvalue = "0";
_mymodname = "";
_myeventname = "";
_myactiv = false;
_myshowplusminus = false;
_showunit = anywheresoftware.b4a.keywords.Common.True;
_mymode = (int) (0);
_mode_tage = "1";
_mode_km = "2";
_mode_km_and_euro = "3";
_mode_euro = "7";
_mode_hour = "4";
_mode_percent = "5";
_mode_nothing = "6";
_unit_tage = "d";
_unit_km = "km";
_unit_euro = "€";
_unit_hour = "h";
_unit_percent = "%";
_color_font = anywheresoftware.b4a.keywords.Common.Colors.Black;
// Both shadow colours are opaque black, so the LEFT_RIGHT gradient built from them shows as a
// single solid colour.
_colsshadow = new int[(int) (2)];
_colsshadow[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0));
_colsshadow[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0));
_gdshadow = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_colsbuttons = new int[(int) (2)];
_colsbuttons[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
// The button gradient runs from opaque white to a slightly transparent light cyan (alpha 200).
_colsbuttons[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (240),(int) (255),(int) (255));
_gdbutton_small = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
return "";
}
public String  _configdialog() throws Exception{
boolean _showswitch_euro_km = false;
String _myvalueohneeinheit = "";
// Both flags are reset on every call, so only the current mode decides whether the unit is shown
// and the switch is offered.
_showswitch_euro_km = anywheresoftware.b4a.keywords.Common.False;
_showunit = anywheresoftware.b4a.keywords.Common.True;
// switchObjectToInt returns the position of the matching code in this list. For example, mode 7
// (euro) gives case 3 and mode 4 (hour) gives case 4. A mode not in the list matches no case and
// leaves _myunit unchanged.
switch (BA.switchObjectToInt(_mymode,(int)(Double.parseDouble(_mode_tage)),(int)(Double.parseDouble(_mode_km)),(int)(Double.parseDouble(_mode_km_and_euro)),(int)(Double.parseDouble(_mode_euro)),(int)(Double.parseDouble(_mode_hour)),(int)(Double.parseDouble(_mode_percent)),(int)(Double.parseDouble(_mode_nothing)))) {
case 0: {
// Days mode hides the unit on the label but still sets _myunit, so the dialog receives it and the
// stripping step below works.
_showunit = anywheresoftware.b4a.keywords.Common.False;
_myunit = _unit_tage;
 break; }
case 1: {
_myunit = _unit_km;
 break; }
case 2: {
// with a mileage rate set the dialog may switch between km and money, otherwise fall back to the daily allowance
if ((velveto.VerdienstplanerTrail.global._mysql(ba)._getspesensetting().KMSatz).equals("0")==anywheresoftware.b4a.keywords.Common.False) { 
_showswitch_euro_km = anywheresoftware.b4a.keywords.Common.True;
 }else {
// The value is replaced only while the unit is still km. It becomes the daily money amount,
// written with a comma.
if ((_myunit).equals(_unit_km)) { 
_myunit = _unit_euro;
_myvalue = velveto.VerdienstplanerTrail.global._mysql(ba)._getspesensetting().GeldProTag.replace(".",",");
 };
 };
 break; }
case 3: {
_myunit = _unit_euro;
 break; }
case 4: {
_myunit = _unit_hour;
 break; }
case 5: {
_myunit = _unit_percent;
 break; }
case 6: {
_myunit = "x";
 break; }
}
// strip the unit from the shown text to get the plain number for the dialog
_myvalueohneeinheit = _txt.getText();
// For example, label text "12,5 km" with unit km becomes "12,5 " here and "12,5" after the spaces
// are removed.
_myvalueohneeinheit = _myvalueohneeinheit.replace(_myunit,"");
_myvalueohneeinheit = _myvalueohneeinheit.replace(" ","");
// These are static fields of xnumberdialog, so the dialog sees the settings of whichever field was
// configured last, including this instance as the recall class.
velveto.VerdienstplanerTrail.xnumberdialog._show_plusminus = _myshowplusminus;
velveto.VerdienstplanerTrail.xnumberdialog._show_switch_euro_km = _showswitch_euro_km;
velveto.VerdienstplanerTrail.xnumberdialog._init_value = _myvalueohneeinheit;
velveto.VerdienstplanerTrail.xnumberdialog._init_unit = _myunit;
velveto.VerdienstplanerTrail.xnumberdialog._recall_class = this;
return "";
}
public String  _enabled(boolean _mactiv) throws Exception{
if (_mactiv) { 
// An active field gets the gradient drawable back; an inactive one is plain gray, and _myactiv
// then blocks taps in _pushed_click.
_panbg.setBackground(_gdbutton_small.getObject());
 }else {
_panbg.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
_myactiv = _mactiv;
return "";
}
public boolean  _getplusminus() throws Exception{
return _myshowplusminus;
}
public int  _getsize() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _mylbl = null;
anywheresoftware.b4a.objects.PanelWrapper _mpanel = null;
int _mwerter = 0;
boolean _stop = false;
anywheresoftware.b4a.objects.LabelWrapper _nulllabel = null;
anywheresoftware.b4a.objects.LabelWrapper _vgl = null;
_mylbl = new anywheresoftware.b4a.objects.LabelWrapper();
_mylbl.Initialize(ba,"");
_mpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// The measuring label is added to _mypanel for the measurement, then hidden and removed
// afterwards.
_mypanel.AddView((android.view.View)(_mylbl.getObject()),(int) (0),(int) (0),_mypanel.getWidth(),_mypanel.getHeight());
_mylbl.setText(BA.ObjectToCharSequence("UpqÖÄ"));
// The search starts at text size 50 and counts down one step at a time.
_mwerter = (int) (50);
_stop = anywheresoftware.b4a.keywords.Common.False;
// shrink the text size until the sample text fits into the background panel
while (_stop==anywheresoftware.b4a.keywords.Common.False) {
_mylbl.setTextSize((float) (_mwerter));
_mylbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_mylbl.getObject()),BA.ObjectToCharSequence(_mylbl.getText())));
// The loop stops at the first size whose measured multiline height fits the background panel's
// height.
if (_mylbl.getHeight()<=_panbg.getHeight()) { 
_stop = anywheresoftware.b4a.keywords.Common.True;
 }else {
_mwerter = (int) (_mwerter-1);
 };
 }
_mylbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mylbl.RemoveView();
_nulllabel = new anywheresoftware.b4a.objects.LabelWrapper();
_vgl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_nulllabel,(android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Null));
// The result is one below the first size that fits. If size 30 is the first to fit, for example,
// 29 is returned.
return (int) (_mwerter-1);
}
public int  _gettextsize() throws Exception{
return (int) (_txt.getTextSize());
}
public String  _getunit() throws Exception{
return _myunit;
}
public String  _getvalue() throws Exception{
// Callers get the value with a dot as decimal separator, so "12,5" is returned as "12.5".
return _myvalue.replace(",",".");
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _mpanel,int _mode,String _value,String _unit) throws Exception{
innerInitialize(_ba);
// Initialises the background panel, the label and both gradients before any panel code uses them.
_initvariables();
_mypanel = _mpanel;
_myactiv = anywheresoftware.b4a.keywords.Common.True;
_mymode = _mode;
_myvalue = _value;
// At this point _txt has no text yet, so the number passed to the dialog here is empty; a tap runs
// _configdialog again with the text that is showing by then.
_configdialog();
// An empty unit in km-and-euro mode falls back to the global currency; any other non-empty unit
// argument overrides the unit chosen by _configdialog.
if (_mymode==Double.parseDouble(_mode_km_and_euro) && (_unit).equals("")) { 
_myunit = velveto.VerdienstplanerTrail.global._währung;
 }else if((_unit).equals("") == false) { 
_myunit = _unit;
 };
return "";
}
public String  _initvariables() throws Exception{
// The background panel and the label share the event prefix Pushed, so a tap on either one calls
// _pushed_click.
_panbg.Initialize(ba,"Pushed");
_txt.Initialize(ba,"Pushed");
_gdshadow.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_colsshadow);
_gdshadow.setCornerRadius((float) (5));
_gdbutton_small.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colsbuttons);
_gdbutton_small.setCornerRadius((float) (5));
return "";
}
public String  _modifypanel() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
int _largebounds = 0;
// Does nothing until a host panel has been assigned and the background panel has been initialised,
// so calling _setvalue before _initialize leaves the display untouched.
if (_mypanel.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && _panbg.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize((android.view.View)(_mypanel.getObject()));
_txt.setText(BA.ObjectToCharSequence(_myvalue));
if (_showunit) { 
_txt.setText(BA.ObjectToCharSequence(_txt.getText()+" "+_myunit));};
// The text size comes from _getsize, which measures against the background panel's height, so the
// label always fits that height whatever the text is.
_txt.setTextSize((float) (_getsize()));
// center the text horizontally within the panel
_largebounds = (int) (_cv.MeasureStringWidth(_txt.getText(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_txt.getTextSize()));
// For example, with a panel 200 wide and text measured at 80, the label's left edge is placed at
// 100 - 40 = 60.
_txt.setLeft((int) ((_mypanel.getWidth()/2.0)-(_largebounds/2.0)));
_txt.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_cv = (anywheresoftware.b4a.objects.drawable.CanvasWrapper)(anywheresoftware.b4a.keywords.Common.Null);
 };
return "";
}
public String  _pushed_click() throws Exception{
// The dialog is reconfigured on every tap so that it receives the text and mode shown at that
// moment.
if (_myactiv) { 
_configdialog();
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(velveto.VerdienstplanerTrail.xnumberdialog.getObject()));
 };
return "";
}
public String  _refresh() throws Exception{
// An empty value is replaced by "0" before redrawing, so the label never shows a unit alone.
if ((_myvalue).equals("")) { 
_myvalue = "0";};
_modifypanel();
// The host is notified only when both names were given to _show and the sub exists; CallSubDelayed
// runs that sub after the current event has finished.
if (_mymodname.equals("") == false && _myeventname.equals("") == false) { 
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mymodname,_myeventname)) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_mymodname,_myeventname);
 };
 };
return "";
}
public String  _setplusminus(boolean _plusminus) throws Exception{
_myshowplusminus = _plusminus;
return "";
}
public String  _setunit(String _unit) throws Exception{
_myunit = _unit;
return "";
}
public String  _setvalue(String _value) throws Exception{
_myvalue = _value;
// For example, "12.5" is stored as "12,5" and shown that way on the label.
_myvalue = _myvalue.replace(".",",");
_modifypanel();
return "";
}
public String  _show(String _mmodname,String _meventname) throws Exception{
// These names are kept only for _refresh, which calls that sub after a redraw.
_mymodname = _mmodname;
_myeventname = _meventname;
_showpanel();
return "";
}
public String  _showpanel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"Pushed");
// The shadow panel fills the host panel minus one pixel, and the background panel is 2 dip
// smaller, so the shadow shows along the right and bottom edges.
_add((Object)(_p.getObject()),(int) (0),(int) (0),_mypanel.getWidth()-1,_mypanel.getHeight()-1);
_add((Object)(_panbg.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_mypanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_mypanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// The label fills the background panel. Its left and top come from the background panel's own
// position, which is 0,0 because it was just added there.
_panbg.AddView((android.view.View)(_txt.getObject()),_panbg.getLeft(),_panbg.getTop(),_panbg.getWidth(),_panbg.getHeight());
// The redraw has to come after the label is attached, because the text size is measured against
// the background panel that is now in place.
_modifypanel();
_p.setBackground(_gdshadow.getObject());
_panbg.setBackground(_gdbutton_small.getObject());
_txt.setTextColor(_color_font);
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Stores the sender, then dispatches only REFRESH, whatever its letter case; any other sub name
// returns SubNotFound.
return BA.fastSubCompare(sub, "REFRESH") ? _refresh() : BA.SubDelegator.SubNotFound;
}
}
