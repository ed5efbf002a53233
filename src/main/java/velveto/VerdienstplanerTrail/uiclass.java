/*
 * Builds and redraws a scrollable, grouped main menu of tappable rows for an Android screen, with
 * a single-column phone layout or a two-column tablet layout. _initialize places the views and
 * each group is registered with _mainmenu_panel_add. _show rebuilds every view from the registered
 * groups: _reset_all clears the old views, then _paintpanel or _paintpaneltab draws each group
 * while advancing the vertical cursors _mytop, _hleft and _hright. Taps arrive in
 * _paninterface_touch for group headers, which toggles expansion, and in _pansub_touch for rows,
 * which calls a sub in the owning module or, in hide/show mode, toggles the row's visibility. Row
 * visibility persists as one encoded string in a stored setting, and _init_modemainmenu must run
 * before _show draws anything.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Event names such as panSub_Touch resolve through BA to these lower-case underscore methods, so
 * renaming a method breaks its event wiring.
 */
public class uiclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Map of sub name to method, filled by reflection by the first instance and then shared by
     * every later instance through this static field.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // A BA is created only on the first call, so a second _initialize on the same object
        // reuses it, but _class_globals below still runs each time and resets every field.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.uiclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection, otherwise it is raised as the
        // class_globals event through BA; either way it runs before _initialize continues, because
        // the later steps use the objects it creates.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", uiclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the group headers on phones and the expanded rows on tablets; its inner panel height is
 * set from _mytop at the end of _show.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Parent view passed to _initialize; _formatcontrols casts it to a ViewGroup, so it must be one.
 */
public Object _myparent = null;
/**
 * Module that receives row clicks through CallSubDelayed2 in _returnvalue.
 */
public String _mymodname = "";
/**
 * Left column panel, initialized only in the tablet branch of _formatcontrols.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnwhite = null;
/**
 * When true the menu is in hide/show mode: every row is drawn with an eye button, hidden rows stay
 * on screen greyed out, and a tap toggles visibility instead of calling the module.
 */
public boolean _showhidemenu = false;
/**
 * Stays 0 until _init_modemainmenu copies _mode_mainmenu into it, and _show draws nothing while it
 * is 0.
 */
public int _mymode = 0;
/**
 * Tag of the last tapped row; the next draw paints that row blue and then clears the field, so the
 * highlight lasts for one redraw.
 */
public String _pushedtag = "";
/**
 * Set once a touch drifts more than 30 px from its down point; both touch handlers share it and it
 * is cleared on the next up.
 */
public boolean _moved = false;
public int _moved_startx = 0;
public int _moved_starty = 0;
/**
 * Registered groups in display order; _reset_all leaves it alone, so every redraw repeats the same
 * groups.
 */
public anywheresoftware.b4a.objects.collections.List _lstmainmenuitems = null;
/**
 * Captions of expanded groups; _reset_all leaves it alone as well, so expansion state carries
 * across redraws.
 */
public anywheresoftware.b4a.objects.collections.List _lstmainmenuexpand = null;
/**
 * Views added during the last draw, header panels here and row containers and rows in the lists
 * below, recorded so that _reset_all can empty them.
 */
public anywheresoftware.b4a.objects.collections.List _lstmainmenupanels = null;
public anywheresoftware.b4a.objects.collections.List _lstmainmenusubpanels = null;
/**
 * Captions of the groups drawn in the last draw; a header tap toggles expansion only for captions
 * found here.
 */
public anywheresoftware.b4a.objects.collections.List _lstmainmenuisexpandable = null;
public anywheresoftware.b4a.objects.collections.List _lstmainmenusubbuttons = null;
public boolean _istablet = false;
/**
 * Value that tags and mode checks compare against; _class_globals sets it to 1, so tags read like
 * 1|caption|item.
 */
public int _mode_mainmenu = 0;
/**
 * Two-entry colour pairs, start and end of a gradient, which the _setcolor_ methods replace
 * through _getcol.
 */
public int[] _colstoppanel = null;
public int[] _colsubpanel = null;
public int[] _colsubpanelbutton = null;
public int[] _colpushed = null;
public String _text_hilfe = "";
public String _text_verdienst_einstellung = "";
public String _text_schichtkalender = "";
public String _text_schichtwecker = "";
public String _text_benutzerverwaltung = "";
public String _text_synchronisation = "";
public String _text_falscher_benutzer_aktiv = "";
/**
 * Vertical draw cursor in pixels; after _show it equals the height given to the scroll panel.
 */
public int _mytop = 0;
/**
 * Initial header height, which _paintpanel and _paintpaneltab later shrink to fit each header's
 * labels.
 */
public int _height_field_mainmenu = 0;
/**
 * Width of the left column in the tablet layout.
 */
public int _widthtableftfield = 0;
/**
 * Next free y in the left column for tablet headers and in the scroll panel for tablet rows.
 */
public int _hleft = 0;
public int _hright = 0;
public String _text_grundeinstellung = "";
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
 * _add and _addright both place a view in the scroll panel; _addleft places it in the left column
 * and needs the tablet layout, because _pnwhite is initialized only there.
 */
public String  _add(Object _obj,int _left,int _top,int _width,int _height) throws Exception{
_myscroll.getPanel().AddView((android.view.View)(_obj),_left,_top,_width,_height);
return "";
}
public String  _addleft(Object _obj,int _left,int _top,int _width,int _height) throws Exception{
_pnwhite.AddView((android.view.View)(_obj),_left,_top,_width,_height);
return "";
}
public String  _addright(Object _obj,int _left,int _top,int _width,int _height) throws Exception{
_myscroll.getPanel().AddView((android.view.View)(_obj),_left,_top,_width,_height);
return "";
}
/**
 * Flips the stored visibility of one row tag and writes the whole map back. A tag not yet stored
 * counts as visible in _isvisibleinapp, so its first toggle stores false: tapping 1|A|B once hides
 * it, and tapping again reads false and stores true.
 */
public String  _addsetvisible(String _fld) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
_map = _getvisibledata();
if (_map.ContainsKey((Object)(_fld))) { 
// Values loaded by _getvisibledata are strings, so ObjectToBoolean turns the text into a boolean
// before it is negated.
_map.Put((Object)(_fld),(Object)(anywheresoftware.b4a.keywords.Common.Not(BA.ObjectToBoolean(_map.Get((Object)(_fld))))));
 }else {
_map.Put((Object)(_fld),(Object)(anywheresoftware.b4a.keywords.Common.False));
 };
_savevisibledata(_map);
return "";
}
/**
 * Resets every field to its start value; innerInitialize runs this on each _initialize, so
 * re-initializing drops registered groups, expansion state and colours.
 */
public String  _class_globals() throws Exception{
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_myparent = new Object();
_mymodname = "";
_pnwhite = new anywheresoftware.b4a.objects.PanelWrapper();
_showhidemenu = false;
_mymode = 0;
_pushedtag = "";
_moved = false;
_moved_startx = 0;
_moved_starty = 0;
_lstmainmenuitems = new anywheresoftware.b4a.objects.collections.List();
_lstmainmenuexpand = new anywheresoftware.b4a.objects.collections.List();
_lstmainmenupanels = new anywheresoftware.b4a.objects.collections.List();
_lstmainmenusubpanels = new anywheresoftware.b4a.objects.collections.List();
_lstmainmenuisexpandable = new anywheresoftware.b4a.objects.collections.List();
_lstmainmenusubbuttons = new anywheresoftware.b4a.objects.collections.List();
_istablet = false;
_mode_mainmenu = (int) (1);
_colstoppanel = new int[(int) (2)];
// Default pairs used until a _setcolor_ call replaces them, each given as alpha, red, green, blue.
_colstoppanel[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (255),(int) (255),(int) (255));
_colstoppanel[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (240),(int) (255),(int) (255));
_colsubpanel = new int[(int) (2)];
_colsubpanel[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (240),(int) (255),(int) (255));
_colsubpanel[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (145),(int) (240),(int) (255),(int) (255));
_colsubpanelbutton = new int[(int) (2)];
_colsubpanelbutton[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (155),(int) (155),(int) (155),(int) (155));
_colsubpanelbutton[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (195),(int) (0),(int) (44),(int) (44));
_colpushed = new int[(int) (2)];
_colpushed[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (155),(int) (0),(int) (0),(int) (238));
_colpushed[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (195),(int) (0),(int) (0),(int) (238));
_text_hilfe = "";
_text_verdienst_einstellung = "";
_text_schichtkalender = "";
_text_schichtwecker = "";
_text_benutzerverwaltung = "";
_text_synchronisation = "";
_text_falscher_benutzer_aktiv = "";
_mytop = (int) (0);
// TabletRatio is a string parsed as a double; for example 9% of a 1280 px high screen is 115,
// which times a ratio of 1.5 gives 172.5, truncated to 172.
_height_field_mainmenu = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba)*(double)Double.parseDouble(_modlayout._layout.TabletRatio));
_widthtableftfield = (int) (0);
_hleft = (int) (0);
_hright = (int) (0);
_text_grundeinstellung = "";
return "";
}
/**
 * Places the scroll view into the parent at the given top and height, and on tablets also the left
 * column and a separator.
 */
public String  _formatcontrols(int _top,int _height) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnswipe = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
int _swipewidth = 0;
_panel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_myparent));
if (_istablet) { 
 // left column, separator line and scroll area side by side
_pnswipe = new anywheresoftware.b4a.objects.PanelWrapper();
_pnswipe.Initialize(ba,"");
_pnswipe.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_swipewidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
_pnwhite.Initialize(ba,"");
_pnwhite.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_panel.AddView((android.view.View)(_pnwhite.getObject()),(int) (0),_top,_widthtableftfield,_height);
_panel.AddView((android.view.View)(_pnswipe.getObject()),_widthtableftfield,_top,_swipewidth,_height);
// The scroll view takes the rest of the full width: on a 1000 px wide screen with a 400 px column
// and a 2 dip separator at density 2, which is 4 px, it starts at 404 and is 596 px wide.
_panel.AddView((android.view.View)(_myscroll.getObject()),(int) (_widthtableftfield+_swipewidth),_top,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_widthtableftfield-_swipewidth),_height);
 }else {
// Phones get only the scroll view, at full width and shifted down by 1% of screen height below the
// given top.
_panel.AddView((android.view.View)(_myscroll.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)+_top),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_height);
 };
return "";
}
/**
 * Turns a colour description into a gradient pair. A _ui_color gives its own colour first; the
 * second entry is either the same colour or, with Gradient set, that colour with alpha lowered by
 * 50 but not below 0, so alpha 200 gives 150 and alpha 30 gives 0. A _ui_color_phase gives Col1
 * and Col2. Any other object leaves both entries 0, the value of a new int array.
 */
public int[]  _getcol(Object _col) throws Exception{
int[] _temp = null;
velveto.VerdienstplanerTrail.uihelper._ui_color _color = null;
velveto.VerdienstplanerTrail.uihelper._ui_color_phase _phase = null;
_temp = new int[(int) (2)];
;
if (_col instanceof velveto.VerdienstplanerTrail.uihelper._ui_color) { 
_color = (velveto.VerdienstplanerTrail.uihelper._ui_color)(_col);
_temp[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB(_color.Alpha,_color.Red,_color.Green,_color.Blue);
if (_color.Gradient) { 
_temp[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (Math.max(0,_color.Alpha-50)),_color.Red,_color.Green,_color.Blue);
 }else {
_temp[(int) (1)] = _temp[(int) (0)];
 };
 };
if (_col instanceof velveto.VerdienstplanerTrail.uihelper._ui_color_phase) { 
_phase = (velveto.VerdienstplanerTrail.uihelper._ui_color_phase)(_col);
_temp[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB(_phase.Col1.Alpha,_phase.Col1.Red,_phase.Col1.Green,_phase.Col1.Blue);
_temp[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB(_phase.Col2.Alpha,_phase.Col2.Red,_phase.Col2.Green,_phase.Col2.Blue);
 };
return _temp;
}
/**
 * Reads the visibility map from the setting tmpfreetwentysix; a value that does not start with X
 * yields an empty map, so every row counts as visible.
 */
public anywheresoftware.b4a.objects.collections.Map  _getvisibledata() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
String _mypart = "";
anywheresoftware.b4a.objects.collections.List _datalst = null;
int _i = 0;
String _daten = "";
String[] _bereich = null;
_map = new anywheresoftware.b4a.objects.collections.Map();
_mypart = _global._mysql(ba)._getsetting("tmpfreetwentysix");
_map.Initialize();
 // stored as "X" followed by key/value pairs: pairs separated by \u00bc, key and value by \u2555
if (_mypart.startsWith("X")) { 
// Each piece is split at the key/value separator and its first two parts are stored as key and
// value. The values stay strings as written by _savevisibledata, and a repeated key overwrites the
// earlier one.
_mypart = _mypart.substring(1);
_datalst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\\u00bc",_mypart));
{
final int limit5 = _datalst.getSize();
_i = (int) (0) ;
for (;_i < limit5 ;_i++ ) {
_daten = BA.ObjectToString(_datalst.Get(_i));
_bereich = anywheresoftware.b4a.keywords.Common.Regex.Split("\\\u2555",_daten);
_map.Put((Object)(_bereich[(int) (0)]),(Object)(_bereich[(int) (1)]));
 }
};
 };
return _map;
}
/**
 * Must be called before _show, which returns without drawing while _mymode is 0.
 */
public String  _init_modemainmenu() throws Exception{
_mymode = _mode_mainmenu;
return "";
}
/**
 * Sets the menu up inside a parent view. Order matters: innerInitialize resets the fields first,
 * then the lists are initialized, strings loaded and the layout type decided, and only then does
 * _formatcontrols place views, because it reads _istablet and _widthtableftfield.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _parent,int _top,int _height,String _modname) throws Exception{
float _screensize = 0f;
innerInitialize(_ba);
_mymodname = _modname;
_myparent = _parent;
// Scroll view created with an inner height of 1000 dip; _show later replaces that height with the
// drawn content height.
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
_lstmainmenuitems.Initialize();
_lstmainmenuexpand.Initialize();
_lstmainmenupanels.Initialize();
_lstmainmenusubpanels.Initialize();
_lstmainmenuisexpandable.Initialize();
_lstmainmenusubbuttons.Initialize();
_loadstrings();
_screensize = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).getApproximateScreenSize());
// Either test can set _istablet and nothing here clears it, so one true test is enough.
if (_modlayout._is_tablet) { 
_istablet = anywheresoftware.b4a.keywords.Common.True;
 };
 // larger screens in landscape also get the two-column layout
if (_screensize>4.361) { 
if (_modlayout._isquerformat(ba)) { 
_istablet = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// Left column width, derived from 40% of the screen width through
// _modlayout._convertdefaultvaluex.
_widthtableftfield = _modlayout._convertdefaultvaluex(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba));
_formatcontrols(_top,_height);
return "";
}
/**
 * Returns the stored flag for a row tag, or true when the tag was never stored, so new rows start
 * visible; each call re-reads and parses the whole setting.
 */
public boolean  _isvisibleinapp(String _fld) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
_map = _getvisibledata();
if (_map.ContainsKey((Object)(_fld))) { 
if (true) return BA.ObjectToBoolean(_map.Get((Object)(_fld)));
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * _pansub_touch compares a group caption against these texts to pick the sub name, so groups must
 * be registered with the same translated captions for their clicks to reach the fixed names.
 */
public String  _loadstrings() throws Exception{
_text_falscher_benutzer_aktiv = _global._gettranslate(ba,"Setting","SETT_FALSCHER_BENUTZER_AKTIV");
_text_hilfe = _global._gettranslate(ba,"mnuMain","TEXT_HILFE");
_text_verdienst_einstellung = _global._gettranslate(ba,"mnuMain","TEXT_VERDIENST");
_text_schichtkalender = _global._gettranslate(ba,"mnuMain","TEXT_SCHICHTKALENDER");
_text_schichtwecker = _global._gettranslate(ba,"mnuMain","TEXT_SCHICHTWECKER");
_text_benutzerverwaltung = _global._gettranslate(ba,"mnuMain","TEXT_BENUTZER");
_text_synchronisation = _global._gettranslate(ba,"mnuMain","TEXT_SYNCHRONISATION");
_text_grundeinstellung = _global._gettranslate(ba,"mnuMain","TEXT_GRUNDEINSTELLUNG");
return "";
}
/**
 * Adds or removes a caption from the expanded set without creating duplicates; collapsing a
 * missing caption or expanding a present one changes nothing. The list is initialized here if
 * needed, so this can run before _initialize.
 */
public String  _mainmenu_item_expand(String _caption,boolean _toexpand) throws Exception{
int _index = 0;
if (_lstmainmenuexpand.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_lstmainmenuexpand.Initialize();};
_index = _lstmainmenuexpand.IndexOf((Object)(_caption));
if (_toexpand) { 
if (_index==-1) { 
_lstmainmenuexpand.Add((Object)(_caption));};
 }else {
if (_index>-1) { 
_lstmainmenuexpand.RemoveAt(_index);};
 };
return "";
}
/**
 * Collapses every group without redrawing; _mainmenu_panel_clear does the same and then redraws.
 */
public String  _mainmenu_item_expandreset() throws Exception{
_lstmainmenuexpand.Clear();
return "";
}
/**
 * Compares with equals, so the caption must match the registered one exactly.
 */
public boolean  _mainmenu_item_isexpand(String _caption) throws Exception{
if (true) return (_lstmainmenuexpand.IndexOf((Object)(_caption))>-1);
return false;
}
/**
 * Registers one group for later drawing; nothing is drawn until _show. The sub item texts are
 * added into the item's own list, so later changes to the caller's list do not reach it.
 */
public String  _mainmenu_panel_add(String _caption,String _subtext,int _strichfarbe,anywheresoftware.b4a.objects.collections.List _subitems,boolean _isexpand) throws Exception{
velveto.VerdienstplanerTrail.uihelper._ui_modusmain_item _item = null;
_item = new velveto.VerdienstplanerTrail.uihelper._ui_modusmain_item();
_item.Initialize();
_item.Menupunkte.Initialize();
_item.Name = _caption;
_item.Menupunkte.AddAll(_subitems);
_item.Subtext = _subtext;
_item.Strichfarbe = _strichfarbe;
_lstmainmenuitems.Add((Object)(_item));
// In hide/show mode, a group added while nothing is expanded opens automatically, so the editor
// shows some rows.
if (_showhidemenu) { 
if (_lstmainmenuexpand.getSize()==0) { 
_isexpand = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// Adds the caption without checking for an existing entry.
if (_isexpand) { 
_lstmainmenuexpand.Add((Object)(_caption));};
return "";
}
/**
 * Collapses all groups and redraws at once.
 */
public String  _mainmenu_panel_clear() throws Exception{
_lstmainmenuexpand.Clear();
_show();
return "";
}
/**
 * Forwards a row click to _returnvalue; _pansub_touch has already mapped the caption to a fixed
 * sub prefix.
 */
public String  _mainmenucall(String _menuname,String _tag) throws Exception{
_returnvalue(_menuname,_tag);
return "";
}
/**
 * Draws one group for the phone layout at the cursor _mytop in the scroll panel: a header panel
 * with caption, coloured line and subtext, then a panel of rows below it when the group is
 * expanded. _strichfarbe is a colour int in text form. Each drawn view is recorded in the lists
 * that _reset_all empties, and _mytop ends below the group.
 */
public String  _paintpanel(String _caption,String _subtext,String _strichfarbe,anywheresoftware.b4a.objects.collections.List _subitems) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panmain = null;
anywheresoftware.b4a.objects.PanelWrapper _pnsubs = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gdsubtitle = null;
int _back = 0;
int _panheight = 0;
anywheresoftware.b4a.objects.collections.List _tmpvalidcontrols = null;
String _fulltag = "";
int _i = 0;
int _rowheight = 0;
int _panwidth = 0;
int _widthmain = 0;
anywheresoftware.b4a.objects.LabelWrapper _labeloverview = null;
anywheresoftware.b4a.objects.PanelWrapper _pnline = null;
anywheresoftware.b4a.objects.LabelWrapper _labelsubtext = null;
int _y = 0;
anywheresoftware.b4a.objects.PanelWrapper _pninline = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsub = null;
anywheresoftware.b4a.objects.PanelWrapper _pnline3 = null;
anywheresoftware.b4a.objects.ButtonWrapper _augeo = null;
int _augewidth = 0;
int _augeheight = 0;
_panmain = new anywheresoftware.b4a.objects.PanelWrapper();
_panmain.Initialize(ba,"panInterface");
_pnsubs = new anywheresoftware.b4a.objects.PanelWrapper();
_pnsubs.Initialize(ba,"");
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colstoppanel);
_gd.setCornerRadius((float) (2));
_gdsubtitle = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gdsubtitle.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_colsubpanel);
_gdsubtitle.setCornerRadius((float) (4));
// 2% of the screen width, used as the left inset of header and row container.
_back = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba);
_panheight = _height_field_mainmenu;
// Outside hide/show mode, row tags are built the same way as in the draw loop, mode|caption|item,
// and tested; the list is used only for its size. In hide/show mode every group is drawn.
if (_showhidemenu==anywheresoftware.b4a.keywords.Common.False) { 
_tmpvalidcontrols = new anywheresoftware.b4a.objects.collections.List();
_tmpvalidcontrols.Initialize();
{
final int limit42 = (int) (_subitems.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit42 ;_i++ ) {
_fulltag = BA.NumberToString(_mode_mainmenu)+"|"+_caption+"|"+BA.ObjectToString(_subitems.Get(_i));
if (_isvisibleinapp(_fulltag)) { 
_tmpvalidcontrols.Add((Object)(_fulltag));};
 }
};
 // nothing of this group is visible, so the group is not drawn
if (_tmpvalidcontrols.getSize()==0) { 
if (true) return "";};
 };
// Row height picked from 5% or 10% of screen height by _modlayout._convertdefaultvalue.
_rowheight = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba));
_panwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba);
_widthmain = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba);
// The header is added with the preset height and later shrunk to fit its labels.
_add(_panmain.getObject(),_back,_mytop,_panwidth,_panheight);
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panmain.getObject()))),"0400");
_labeloverview = new anywheresoftware.b4a.objects.LabelWrapper();
_labeloverview.Initialize(ba,"");
_panmain.AddView((android.view.View)(_labeloverview.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_widthmain,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba));
_labeloverview.setText(BA.ObjectToCharSequence(_caption));
_modlayout._setfontcolor(ba,(anywheresoftware.b4a.objects.LabelWrapper)(_labeloverview),"0401");
_modlayout._setfontsize(ba,(anywheresoftware.b4a.objects.LabelWrapper)(_labeloverview),"0403");
_pnline = new anywheresoftware.b4a.objects.PanelWrapper();
_pnline.Initialize(ba,"");
_panmain.AddView((android.view.View)(_pnline.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),(int) (_labeloverview.getTop()+_labeloverview.getHeight()),(int) (_widthmain-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// Parses the colour text passed in from _showmainmenu back to an int.
_pnline.setColor((int)(Double.parseDouble(_strichfarbe)));
_labelsubtext = new anywheresoftware.b4a.objects.LabelWrapper();
_labelsubtext.Initialize(ba,"");
_panmain.AddView((android.view.View)(_labelsubtext.getObject()),_labeloverview.getLeft(),(int) (_pnline.getTop()+_pnline.getHeight()),(int) (_widthmain-_labeloverview.getLeft()*2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba));
_labelsubtext.setText(BA.ObjectToCharSequence(_subtext));
_modlayout._setfontsize(ba,(anywheresoftware.b4a.objects.LabelWrapper)(_labelsubtext),"0404");
_modlayout._setfontcolor(ba,(anywheresoftware.b4a.objects.LabelWrapper)(_labelsubtext),"0402");
_panmain.setHeight((int) (_labelsubtext.getTop()+_labelsubtext.getHeight()));
// The cursor moves to 2 dip below the header: with 64 px labels, a 4 px top gap and a 4 px line,
// the subtext bottom is 136, so _mytop grows by 140.
_mytop = (int) (_mytop+_labelsubtext.getTop()+_labelsubtext.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// The row container starts with height 0 and grows as rows are added.
_add(_pnsubs.getObject(),_back,_mytop,_panmain.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),ba));
// Records the caption so that a header tap may toggle it.
_lstmainmenuisexpandable.Add((Object)(_caption));
if (_mainmenu_item_isexpand(_caption)) { 
_y = 0;
{
final int limit122 = (int) (_subitems.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit122 ;_i++ ) {
_pninline = new anywheresoftware.b4a.objects.PanelWrapper();
_lblsub = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsub.Initialize(ba,"");
// The row whose text equals _text_falscher_benutzer_aktiv gets no event name, so tapping it raises
// no panSub_Touch.
if (_subitems.Get(_i).equals((Object)(_text_falscher_benutzer_aktiv))) {
_pninline.Initialize(ba,"");
 }else {
_pninline.Initialize(ba,"panSub");
 };
// The tag identifies the row for visibility lookup, highlighting and _pansub_touch, which splits
// it at each |; an item text that contains | shifts the parts.
_pninline.setTag((Object)(BA.NumberToString(_mode_mainmenu)+"|"+_caption+"|"+BA.ObjectToString(_subitems.Get(_i))));
// Hidden rows are skipped only outside hide/show mode, and _y does not advance for them.
if (_showhidemenu==anywheresoftware.b4a.keywords.Common.False) { 
if (_isvisibleinapp(BA.ObjectToString(_pninline.getTag()))==anywheresoftware.b4a.keywords.Common.False) { 
continue;};
 };
_pnsubs.AddView((android.view.View)(_pninline.getObject()),(int) (0),_y,_pnsubs.getWidth(),_rowheight);
// The label gets the whole row height and is offset by 1% of screen height, so the row then grows
// to label top plus label height.
_pninline.AddView((android.view.View)(_lblsub.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba),_pninline.getWidth(),_pninline.getHeight());
_lblsub.setText(BA.ObjectToCharSequence(_subitems.Get(_i)));
_modlayout._setfontsize(ba,(anywheresoftware.b4a.objects.LabelWrapper)(_lblsub),"0408");
_modlayout._setfontcolor(ba,(anywheresoftware.b4a.objects.LabelWrapper)(_lblsub),"0407");
_pninline.setHeight((int) (_lblsub.getTop()+_lblsub.getHeight()));
_lblsub.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// A shorter row is raised to _rowheight and the label centred: a 128 px row with a 100 px label
// puts the label at 14.
if (_pninline.getHeight()<_rowheight) { 
_pninline.setHeight(_rowheight);
_lblsub.setTop((int) ((_pninline.getHeight()/(double)2-_lblsub.getHeight()/(double)2)));
 };
// The test uses the index in the full item list, so when trailing items are hidden the last drawn
// row keeps its line.
if (_i<_subitems.getSize()-1) { 
 // separator line below every entry except the last one
_pnline3 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnline3.Initialize(ba,"");
_pninline.AddView((android.view.View)(_pnline3.getObject()),(int) (0),_pninline.getHeight(),_pninline.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pnline3.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_pninline.setHeight((int) (_pnline3.getTop()+_pnline3.getHeight()));
 };
// The next row starts at the bottom of this one, and the container is kept 0.3% of screen height
// taller than its last row.
_y = (int) (_pninline.getTop()+_pninline.getHeight());
_pnsubs.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.3),ba)+_y));
// The tapped row is painted blue only outside hide/show mode, and clearing _pushedtag limits the
// highlight to this one draw.
if ((_pninline.getTag()).equals((Object)(_pushedtag)) && _showhidemenu==anywheresoftware.b4a.keywords.Common.False) { 
_pninline.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (99),(int) (184),(int) (255)));
_pushedtag = "";
 }else {
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pninline.getObject()))),"0406");
 };
if (_showhidemenu) { 
 // eye button toggles the visibility of the entry
_augeo = new anywheresoftware.b4a.objects.ButtonWrapper();
_augeo.Initialize(ba,"");
_augewidth = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba));
_augeheight = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba));
// The eye button sits 3 dip from the right edge and is centred vertically once the row height is
// final.
_pninline.AddView((android.view.View)(_augeo.getObject()),(int) (_pninline.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))-_augewidth),(int) (0),_augewidth,_augeheight);
if (_isvisibleinapp(BA.ObjectToString(_pninline.getTag()))==anywheresoftware.b4a.keywords.Common.False) { 
_lblsub.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_augeo.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"augeoff.png").getObject()));
 }else {
_augeo.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"augeon.png").getObject()));
 };
_augeo.setTop((int) (_pninline.getHeight()/(double)2-_augeheight/(double)2));
 };
// Recorded so that _reset_all can empty it.
_lstmainmenusubbuttons.Add((Object)(_pninline.getObject()));
// Rows whose text contains Datenverlust are greyed in every mode.
if (_lblsub.getText().indexOf("Datenverlust")>-1) { 
_lblsub.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
 }
};
 };
// A collapsed group's container is shrunk to 0; for an expanded group the cursor moves past the
// container plus 1% of screen height and the container turns white.
if (anywheresoftware.b4a.keywords.Common.Not(_mainmenu_item_isexpand(_caption))) { 
_pnsubs.setHeight((int) (0));
 }else {
_mytop = (int) (_mytop+_pnsubs.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_pnsubs.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
_lstmainmenusubpanels.Add((Object)(_pnsubs.getObject()));
// A collapsed group gets a 0.3% gap instead; an expanded group whose rows were all skipped keeps
// height 0 and receives both gaps.
if (_pnsubs.getHeight()==0) { 
_mytop = (int) (_mytop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.3),ba));};
// Header tag mode|caption, which _paninterface_touch splits.
_panmain.setTag((Object)(BA.NumberToString(_mode_mainmenu)+"|"+_caption));
_lstmainmenupanels.Add((Object)(_panmain.getObject()));
return "";
}
/**
 * Draws one group for the tablet layout: the header goes into the left column at _hleft and the
 * rows into the scroll panel at _hright. Only expanded groups take space on the right, so every
 * header stays listed on the left while the right shows the rows of the open groups. At the end
 * _mytop is set to _hright, the height that _show gives the scroll panel.
 */
public String  _paintpaneltab(String _caption,String _subtext,String _strichfarbe,anywheresoftware.b4a.objects.collections.List _subitems) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panmain = null;
anywheresoftware.b4a.objects.PanelWrapper _pnsubs = null;
int _y = 0;
anywheresoftware.b4a.objects.PanelWrapper _lastpn = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gdsubtitle = null;
int _back = 0;
int _panheight = 0;
int _margin = 0;
anywheresoftware.b4a.objects.collections.List _tmpvalidcontrols = null;
String _fulltag = "";
int _i = 0;
int _rowheight = 0;
int _widthleft = 0;
anywheresoftware.b4a.objects.LabelWrapper _labeloverview = null;
anywheresoftware.b4a.objects.PanelWrapper _pnline = null;
anywheresoftware.b4a.objects.LabelWrapper _labelsubtext = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlinedash = null;
int _skipped = 0;
anywheresoftware.b4a.objects.PanelWrapper _pninline = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsub = null;
anywheresoftware.b4a.objects.PanelWrapper _pnmark = null;
anywheresoftware.b4a.objects.PanelWrapper _pnline3 = null;
anywheresoftware.b4a.objects.ButtonWrapper _augeo = null;
int _augewidth = 0;
int _augeheight = 0;
_panmain = new anywheresoftware.b4a.objects.PanelWrapper();
_panmain.Initialize(ba,"panInterface");
_pnsubs = new anywheresoftware.b4a.objects.PanelWrapper();
_pnsubs.Initialize(ba,"");
_y = (int) (0);
_lastpn = new anywheresoftware.b4a.objects.PanelWrapper();
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colstoppanel);
_gd.setCornerRadius((float) (2));
_gdsubtitle = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gdsubtitle.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_colsubpanel);
_gdsubtitle.setCornerRadius((float) (4));
_back = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba);
_panheight = _height_field_mainmenu;
// Inner margin of 3% of the column width: a 400 px column gives 12, and _widthleft becomes 376.
_margin = (int) (_widthtableftfield/(double)100*3);
if (_showhidemenu==anywheresoftware.b4a.keywords.Common.False) { 
_tmpvalidcontrols = new anywheresoftware.b4a.objects.collections.List();
_tmpvalidcontrols.Initialize();
{
final int limit41 = (int) (_subitems.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit41 ;_i++ ) {
_fulltag = BA.NumberToString(_mode_mainmenu)+"|"+_caption+"|"+BA.ObjectToString(_subitems.Get(_i));
if (_isvisibleinapp(_fulltag)) { 
_tmpvalidcontrols.Add((Object)(_fulltag));};
 }
};
 // nothing of this group is visible, so the group is not drawn
if (_tmpvalidcontrols.getSize()==0) { 
if (true) return "";};
 };
_rowheight = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba));
_widthleft = (int) (_widthtableftfield-_margin*2);
// The header spans the full column width with the preset height, then shrinks to fit its labels.
_addleft(_panmain.getObject(),(int) (0),_hleft,_widthtableftfield,_panheight);
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panmain.getObject()))),"0400");
_labeloverview = new anywheresoftware.b4a.objects.LabelWrapper();
_labeloverview.Initialize(ba,"");
_panmain.AddView((android.view.View)(_labeloverview.getObject()),_back,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_widthleft,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba));
_labeloverview.setText(BA.ObjectToCharSequence(_caption));
_modlayout._setfontcolor(ba,(anywheresoftware.b4a.objects.LabelWrapper)(_labeloverview),"0401");
_modlayout._setfontsize(ba,(anywheresoftware.b4a.objects.LabelWrapper)(_labeloverview),"0403");
_pnline = new anywheresoftware.b4a.objects.PanelWrapper();
_pnline.Initialize(ba,"");
_panmain.AddView((android.view.View)(_pnline.getObject()),_margin,(int) (_labeloverview.getTop()+_labeloverview.getHeight()),_widthleft,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_pnline.setColor((int)(Double.parseDouble(_strichfarbe)));
_labelsubtext = new anywheresoftware.b4a.objects.LabelWrapper();
_labelsubtext.Initialize(ba,"");
_panmain.AddView((android.view.View)(_labelsubtext.getObject()),_labeloverview.getLeft(),(int) (_pnline.getTop()+_pnline.getHeight()),(int) (_widthleft-_labeloverview.getLeft()*2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba));
_labelsubtext.setText(BA.ObjectToCharSequence(_subtext));
_modlayout._setfontsize(ba,(anywheresoftware.b4a.objects.LabelWrapper)(_labelsubtext),"0404");
_modlayout._setfontcolor(ba,(anywheresoftware.b4a.objects.LabelWrapper)(_labelsubtext),"0402");
_panmain.setHeight((int) (_labelsubtext.getTop()+_labelsubtext.getHeight()));
_pnlinedash = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlinedash.Initialize(ba,"");
_pnlinedash.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_addleft(_pnlinedash.getObject(),(int) (0),(int) (_panmain.getTop()+_panmain.getHeight()),_widthleft,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// _hleft moves below the separator plus a gap of the same height: a header bottom of 136 and a 2
// px line give 140.
_hleft = (int) (_pnlinedash.getTop()+_pnlinedash.getHeight()+_pnlinedash.getHeight());
// Row container on the right at _hright, as wide as the scroll view, starting at height 0.
_addright(_pnsubs.getObject(),(int) (0),_hright,_myscroll.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),ba));
_lstmainmenuisexpandable.Add((Object)(_caption));
if (_mainmenu_item_isexpand(_caption)) { 
// _skipped is 1 right after a hidden row and 0 right after a drawn one.
_skipped = (int) (0);
{
final int limit79 = (int) (_subitems.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit79 ;_i++ ) {
_pninline = new anywheresoftware.b4a.objects.PanelWrapper();
_lblsub = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsub.Initialize(ba,"");
if (_istablet) { 
 // highlight the expanded group in the left column
_pnmark = new anywheresoftware.b4a.objects.PanelWrapper();
// _showmainmenu calls this method only when _istablet is true, so this runs on each row pass of an
// expanded group; the mark covers the header area and the header is brought in front of it.
_pnmark.Initialize(ba,"");
_addleft(_pnmark.getObject(),(int) (0),_panmain.getTop(),_widthtableftfield,_panmain.getHeight());
_pnmark.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (99),(int) (184),(int) (255)));
_panmain.BringToFront();
 };
if (_subitems.Get(_i).equals((Object)(_text_falscher_benutzer_aktiv))) {
_pninline.Initialize(ba,"");
 }else {
_pninline.Initialize(ba,"panSub");
 };
_pninline.setTag((Object)(BA.NumberToString(_mode_mainmenu)+"|"+_caption+"|"+BA.ObjectToString(_subitems.Get(_i))));
if (_showhidemenu==anywheresoftware.b4a.keywords.Common.False) { 
if (_isvisibleinapp(BA.ObjectToString(_pninline.getTag()))==anywheresoftware.b4a.keywords.Common.False) { 
// When the final item is hidden and the item before it was hidden too, the last drawn row is
// shortened by 0.3% of screen height.
if (_i==_subitems.getSize()-1 && _skipped!=0) { 
if (_lastpn.IsInitialized()) { 
_lastpn.setHeight((int) (_lastpn.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.3),ba)));};
 };
_skipped = (int) (1);
continue;
 };
 };
// Rows are sized as in _paintpanel.
_pnsubs.AddView((android.view.View)(_pninline.getObject()),(int) (0),_y,_pnsubs.getWidth(),_rowheight);
_pninline.AddView((android.view.View)(_lblsub.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba),_pninline.getWidth(),_pninline.getHeight());
_lblsub.setText(BA.ObjectToCharSequence(_subitems.Get(_i)));
_modlayout._setfontsize(ba,(anywheresoftware.b4a.objects.LabelWrapper)(_lblsub),"0408");
_modlayout._setfontcolor(ba,(anywheresoftware.b4a.objects.LabelWrapper)(_lblsub),"0407");
_pninline.setHeight((int) (_lblsub.getTop()+_lblsub.getHeight()));
_lblsub.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
if (_pninline.getHeight()<_rowheight) { 
_pninline.setHeight(_rowheight);
_lblsub.setTop((int) ((_pninline.getHeight()/(double)2-_lblsub.getHeight()/(double)2)));
 };
if (_i<_subitems.getSize()-1) { 
 // separator line below every entry except the last one
_pnline3 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnline3.Initialize(ba,"");
_pninline.AddView((android.view.View)(_pnline3.getObject()),(int) (0),_pninline.getHeight(),_pninline.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pnline3.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_pninline.setHeight((int) (_pnline3.getTop()+_pnline3.getHeight()));
 };
_y = (int) (_pninline.getTop()+_pninline.getHeight());
_pnsubs.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.3),ba)+_y));
// The highlight works as in _paintpanel, but other rows get plain white here instead of the
// _modlayout background.
if ((_pninline.getTag()).equals((Object)(_pushedtag)) && _showhidemenu==anywheresoftware.b4a.keywords.Common.False) { 
_pninline.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (99),(int) (184),(int) (255)));
_pushedtag = "";
 }else {
_pninline.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
if (_showhidemenu) { 
 // eye button toggles the visibility of the entry
_augeo = new anywheresoftware.b4a.objects.ButtonWrapper();
_augeo.Initialize(ba,"");
_augewidth = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba));
_augeheight = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba));
_pninline.AddView((android.view.View)(_augeo.getObject()),(int) (_pninline.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))-_augewidth),(int) (0),_augewidth,_augeheight);
if (_isvisibleinapp(BA.ObjectToString(_pninline.getTag()))==anywheresoftware.b4a.keywords.Common.False) { 
_lblsub.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_augeo.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"augeoff.png").getObject()));
 }else {
_augeo.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"augeon.png").getObject()));
 };
_augeo.setTop((int) (_pninline.getHeight()/(double)2-_augeheight/(double)2));
 };
_lstmainmenusubbuttons.Add((Object)(_pninline.getObject()));
_skipped = (int) (0);
// Remembered so that a hidden trailing item can shorten it.
_lastpn = _pninline;
 }
};
 };
// Collapsed groups add nothing to _hright; expanded ones add their container height plus 1% of
// screen height.
if (anywheresoftware.b4a.keywords.Common.Not(_mainmenu_item_isexpand(_caption))) { 
_pnsubs.setHeight((int) (0));
 }else {
_hright = (int) (_hright+_pnsubs.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_pnsubs.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
_lstmainmenusubpanels.Add((Object)(_pnsubs.getObject()));
_panmain.setTag((Object)(BA.NumberToString(_mode_mainmenu)+"|"+_caption));
_lstmainmenupanels.Add((Object)(_panmain.getObject()));
// Hands the right-column height to _show through _mytop.
_mytop = _hright;
return "";
}
/**
 * Touch handler for group headers, raised for panels created with the event name panInterface; it
 * splits the tag mode|caption and acts only on an up without movement.
 */
public String  _paninterface_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
String _aktiontag = "";
String[] _split = null;
int _mode = 0;
String _id = "";
int _index = 0;
_panel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_aktiontag = BA.ObjectToString(_panel.getTag());
_split = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_aktiontag);
_mode = (int) (Double.parseDouble(_split[(int) (0)]));
_id = _split[(int) (1)];
 // 0 = down, 2 = move, 1 = up
switch (_action) {
// Down records the start point used by the move test.
case 0: {
_moved_startx = (int) (_x);
_moved_starty = (int) (_y);
 break; }
case 2: {
if (anywheresoftware.b4a.keywords.Common.Abs(_x-_moved_startx)>30 || anywheresoftware.b4a.keywords.Common.Abs(_y-_moved_starty)>30) { 
_moved = anywheresoftware.b4a.keywords.Common.True;
 };
 break; }
case 1: {
 // a moved touch is treated as scrolling, not as a click
if (_moved) { 
_moved = anywheresoftware.b4a.keywords.Common.False;
 }else {
// switchObjectToInt returns the index of the first matching value, so case 0 means the tag mode
// equals _mode_mainmenu.
switch (BA.switchObjectToInt(_mode,_mode_mainmenu)) {
case 0: {
// On tablets the expanded set is emptied first, so at most one group is open, and tapping the open
// group adds it back so it stays open. On phones the tap toggles: an open group is removed and
// closes, a closed one is added and opens.
if (_istablet) { 
_lstmainmenuexpand.Clear();};
if (_lstmainmenuisexpandable.IndexOf((Object)(_id))>-1) { 
_index = _lstmainmenuexpand.IndexOf((Object)(_id));
if (_index==-1) { 
_lstmainmenuexpand.Add((Object)(_id));}
else if(_index>-1) { 
_lstmainmenuexpand.RemoveAt(_index);};
 };
// Redraws in every case, even when the caption is not among the drawn groups.
_show();
 break; }
}
;
 };
 break; }
}
;
return "";
}
/**
 * Touch handler for rows with the event name panSub; it uses the same down, move and up logic as
 * the header handler on the same _moved and start fields.
 */
public String  _pansub_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
String _aktiontag = "";
String[] _split = null;
int _mode = 0;
String _value = "";
String _menuname = "";
_panel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_aktiontag = BA.ObjectToString(_panel.getTag());
_split = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_aktiontag);
_mode = (int) (Double.parseDouble(_split[(int) (0)]));
 // 0 = down, 2 = move, 1 = up
switch (_action) {
case 0: {
_moved_startx = (int) (_x);
_moved_starty = (int) (_y);
 break; }
case 2: {
if (anywheresoftware.b4a.keywords.Common.Abs(_x-_moved_startx)>30 || anywheresoftware.b4a.keywords.Common.Abs(_y-_moved_starty)>30) { 
_moved = anywheresoftware.b4a.keywords.Common.True;
 };
 break; }
case 1: {
 // a moved touch is treated as scrolling, not as a click
if (_moved) { 
_moved = anywheresoftware.b4a.keywords.Common.False;
 }else {
// Any earlier highlight is dropped before the tap is handled.
_pushedtag = "";
if (_showhidemenu) { 
// In hide/show mode the tap flips the row's stored visibility and redraws, so the eye icon and
// grey text update.
_addsetvisible(BA.ObjectToString(_panel.getTag()));
_show();
 }else {
switch (BA.switchObjectToInt(_mode,_mode_mainmenu)) {
case 0: {
// Tag parts: index 0 is the mode, 1 the caption, 2 the item text.
_value = _split[(int) (2)];
_menuname = _split[(int) (1)];
// Set before _show, so the redraw paints this row blue before the module is called.
_pushedtag = BA.ObjectToString(_panel.getTag());
_show();
 // map the translated group caption to the fixed sub name prefix
switch (BA.switchObjectToInt(_menuname,_text_hilfe,_text_grundeinstellung,_text_verdienst_einstellung,_text_schichtkalender,_text_schichtwecker,_text_benutzerverwaltung,_text_synchronisation)) {
// A caption that matches none of the translated texts stays unchanged and becomes the sub prefix
// once _returnvalue turns its spaces into underscores.
case 0: {
_menuname = "Hilfe";
 break; }
case 1: {
_menuname = "Grundeinstellungen";
 break; }
case 2: {
_menuname = "Verdienst_Einstellungen";
 break; }
case 3: {
_menuname = "Schichtkalender";
 break; }
case 4: {
_menuname = "Schichtwecker";
 break; }
case 5: {
_menuname = "Benutzerverwaltung";
 break; }
case 6: {
_menuname = "Synchronisation";
 break; }
}
;
_mainmenucall(_menuname,_value);
 break; }
}
;
 };
 };
 break; }
}
;
return "";
}
/**
 * Empties every view from the last draw and resets the three cursors: the children of each
 * recorded row, header and container are removed, the record lists cleared, and the left column
 * and scroll panel emptied, while _lstmainmenuitems and _lstmainmenuexpand stay as they are.
 */
public String  _reset_all() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
_mytop = (int) (0);
_hright = (int) (0);
_hleft = (int) (0);
{
final int limit1 = (int) (_lstmainmenusubbuttons.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i++ ) {
_pn = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstmainmenusubbuttons.Get(_i)));
_pn.RemoveAllViews();
 }
};
{
final int limit7 = (int) (_lstmainmenupanels.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i++ ) {
_pn = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstmainmenupanels.Get(_i)));
_pn.RemoveAllViews();
 }
};
{
final int limit13 = (int) (_lstmainmenusubpanels.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit13 ;_i++ ) {
_pn = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstmainmenusubpanels.Get(_i)));
_pn.RemoveAllViews();
 }
};
_lstmainmenusubbuttons.Clear();
_lstmainmenupanels.Clear();
_lstmainmenusubpanels.Clear();
_lstmainmenuisexpandable.Clear();
// Needed because _pnwhite is initialized only in the tablet layout.
if (_pnwhite.IsInitialized()) { 
_pnwhite.RemoveAllViews();};
_myscroll.getPanel().RemoveAllViews();
return "";
}
/**
 * Builds the sub name from the menu name with spaces replaced by underscores plus _Clicked, so
 * Verdienst_Einstellungen gives Verdienst_Einstellungen_Clicked, then calls it in module
 * _mymodname with the item text after the current event finishes. A missing sub is ignored, and
 * nothing happens unless _mymode equals _mode_mainmenu.
 */
public String  _returnvalue(String _menuname,String _itemname) throws Exception{
String _subname = "";
_subname = _menuname.replace(" ","_")+"_Clicked";
switch (BA.switchObjectToInt(_mymode,_mode_mainmenu)) {
case 0: {
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mymodname,_subname)) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mymodname,_subname,(Object)(_itemname));};
 break; }
}
;
return "";
}
/**
 * Encodes the map back into one string: X, then for each entry the key, the key/value separator
 * and the value as text. The check against X puts a pair separator only before the second and
 * later entries. An empty map stores just X, and the result replaces the whole setting.
 */
public String  _savevisibledata(anywheresoftware.b4a.objects.collections.Map _map) throws Exception{
anywheresoftware.b4a.BA.IterableList _mykeys = null;
String _mykey = "";
String _mypart = "";
int _i = 0;
_mykeys = _map.Keys();
_mypart = "X";
{
final int limit4 = _mykeys.getSize();
_i = (int) (0) ;
for (;_i < limit4 ;_i++ ) {
_mykey = BA.ObjectToString(_mykeys.Get(_i));
if ((_mypart).equals("X") == false) { 
_mypart = _mypart+"\u00bc";};
_mypart = _mypart+_mykey+"\u2555"+BA.ObjectToString(_map.Get((Object)(_mykey)));
 }
};
_global._mysql(ba)._savesetting("tmpfreetwentysix",_mypart);
return "";
}
/**
 * Each setter replaces one stored colour pair with the result of _getcol.
 */
public String  _setcolor_subpanel(Object _col) throws Exception{
_colsubpanel = _getcol(_col);
return "";
}
public String  _setcolor_subpanelbutton(Object _col) throws Exception{
_colsubpanelbutton = _getcol(_col);
return "";
}
public String  _setcolor_subpanelbuttonpushed(Object _col) throws Exception{
_colpushed = _getcol(_col);
return "";
}
public String  _setcolor_toppanel(Object _col) throws Exception{
_colstoppanel = _getcol(_col);
return "";
}
/**
 * Rebuilds the whole menu from the registered groups. It returns without drawing while _mymode is
 * 0, and an exception raised by that check is logged while drawing goes on. It then clears the old
 * views, draws for the current mode and sizes the scroll panel to _mytop.
 */
public String  _show() throws Exception{
try {
if (_mymode==0) { 
if (true) return "";};
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8227672071","Fehler MainMenu",0);
 };
_reset_all();
switch (BA.switchObjectToInt(_mymode,_mode_mainmenu)) {
case 0: {
_showmainmenu();
 break; }
}
;
// Sets the scroll range to the content height: phones end at the last group's bottom, tablets at
// _hright.
_myscroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * Draws each registered group in order; it returns at once if the list is uninitialized or empty,
 * which leaves _mytop at 0 after _reset_all.
 */
public String  _showmainmenu() throws Exception{
boolean _localistablet = false;
velveto.VerdienstplanerTrail.uihelper._ui_modusmain_item _item = null;
if (_lstmainmenuitems.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || _lstmainmenuitems.getSize()==0) { 
if (true) return "";
 };
// The layout is picked once for the whole pass.
_localistablet = _istablet;
{
final anywheresoftware.b4a.BA.IterableList group3 = _lstmainmenuitems;
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_item = (velveto.VerdienstplanerTrail.uihelper._ui_modusmain_item)(group3.Get(index3));
if (_localistablet==anywheresoftware.b4a.keywords.Common.False) { 
_paintpanel(_item.Name,_item.Subtext,BA.NumberToString(_item.Strichfarbe),_item.Menupunkte);
 }else {
_paintpaneltab(_item.Name,_item.Subtext,BA.NumberToString(_item.Strichfarbe),_item.Menupunkte);
 };
 }
};
return "";
}
/**
 * Sets the sender for the call and returns SubNotFound for every name, so no sub is dispatched
 * here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
