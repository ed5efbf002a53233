package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsinterface extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance; filled once from the first instance's class by reflection, then
     * passed to each new BA so later instances skip the method lookup.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Runs only on the first call for this object, so a second call keeps the existing BA and
        // sub table.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsinterface");
            // The first instance loads the table and publishes it; instances built before that
            // point were given a null table and rely on this assignment for later ones.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, so every field gets its default before any other sub
        // is used. Shell mode calls it by reflection; otherwise it goes through the BA event
        // dispatch.
        if (BA.isShellModeRuntimeCheck(ba)) {
           // A single null argument is passed because the looked-up signature takes one
           // clsinterface parameter.
           this.getClass().getMethod("_class_globals", velveto.VerdienstplanerTrail.clsinterface.class).invoke(this, new Object[] {null});
        
        } else {
            // The false flag means no error is raised if "class_globals" is missing from the sub
            // table.
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

/**
 * Null until the runtime assigns it; _class_globals reads __c.False, __c.True, __c.Colors and
 * PerXToCurrent, so it must be set before that sub runs.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public String _myunit = "";
public String _myvalue = "";
public Object _tmpobj = null;
public velveto.VerdienstplanerTrail.clsinterface _dropdownparent = null;
public velveto.VerdienstplanerTrail.clsinterface _dropdownvaluefield = null;
public anywheresoftware.b4a.objects.PanelWrapper _dropdownvaluefieldpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _dropdownbgpopup = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _act_scroll_view = null;
public anywheresoftware.b4a.objects.PanelWrapper _no_touch_bg = null;
public velveto.VerdienstplanerTrail.clstagesansicht _returnclsxtagesansicht = null;
public anywheresoftware.b4a.objects.PanelWrapper _bgpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _bgheader = null;
public anywheresoftware.b4a.objects.PanelWrapper _butok = null;
public anywheresoftware.b4a.objects.PanelWrapper _butcancel = null;
public anywheresoftware.b4a.objects.PanelWrapper _buthelp = null;
public anywheresoftware.b4a.objects.PanelWrapper _bgheadersub = null;
public anywheresoftware.b4a.objects.PanelWrapper _bggrayed = null;
public anywheresoftware.b4a.objects.PanelWrapper _boxbg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnline = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlineshadow = null;
public Object _mymodname = null;
public String _myeventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _panbg = null;
public anywheresoftware.b4a.objects.LabelWrapper _txt = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllabellinetext = null;
public anywheresoftware.b4a.objects.PanelWrapper _butsort = null;
public anywheresoftware.b4a.objects.ButtonWrapper _myimg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitel = null;
public boolean _checkboxchanged = false;
public anywheresoftware.b4a.objects.PanelWrapper _checkboxchangeditem = null;
public anywheresoftware.b4a.objects.Timer _tim_fadeincheckbox = null;
public int _checkboxchangedopacity = 0;
public boolean _myactiv = false;
public boolean _myshowplusminus = false;
public boolean _showunit = false;
/**
 * Holds one of the _mode_* codes, which are stored as strings ("1" to "18"); comparing it to them
 * needs a string-to-number conversion.
 */
public int _mymode = 0;
public String _mode_tage = "";
public String _mode_km = "";
public String _mode_km_and_euro = "";
public String _mode_euro = "";
public String _mode_hour = "";
public String _mode_percent = "";
public String _mode_factor = "";
public String _mode_textfield = "";
public String _mode_time = "";
public String _mode_nothing = "";
public String _mode_percent_and_euro = "";
public String _mode_button_send_tag = "";
public String _mode_minutes = "";
public String _mode_codenumber = "";
public String _mode_time_or_hours = "";
public String _mode_year = "";
public String _mode_date_day = "";
public String _mode_literaufhundert = "";
public String _unit_tage = "";
public String _unit_km = "";
public String _unit_hour = "";
public String _unit_percent = "";
public String _unit_factor = "";
public String _unit_time = "";
public String _unit_mins = "";
/**
 * Takes one of _mymode_valuefield (1) to _mymode_toppanel (6); 0 is the value set in
 * _class_globals.
 */
public int _myshowmode = 0;
public int _mymode_valuefield = 0;
public int _mymode_headerline = 0;
public int _mymode_checkbox = 0;
public int _mymode_labelline = 0;
public int _mymode_dropdown = 0;
public int _mymode_toppanel = 0;
public boolean _noampmformat = false;
public boolean _tmpnoshadowonlabelline = false;
public String _mydialogtext = "";
public boolean _fieldisshown = false;
public String _mybuttonaddtext = "";
public boolean _forcefontsize = false;
public boolean _forceheight = false;
public boolean _ischecked = false;
public boolean _isautosize = false;
public boolean _istagesansicht = false;
public int _lenghtline = 0;
/**
 * Replaced in _class_globals with a new, uninitialized List wrapper, so it must be initialized
 * before items are added.
 */
public anywheresoftware.b4a.objects.collections.List _myitemlist = null;
public int _panelheight = 0;
public boolean _chkred = false;
public boolean _chkrad = false;
public boolean _no_komma = false;
public String _tag = "";
public boolean _zz_dont_remove_komma = false;
public String _start_time_for_add_hours = "";
public int _forcelinecolor = 0;
public boolean _font_bold = false;
public boolean _showolddropdown = false;
public boolean _on_okay_please_wait = false;
public int _lefttopbaritem = 0;
public String _textfield_standardtext = "";
public boolean _textfield_valuewasempty = false;
public boolean _time_grayonzero = false;
public boolean _header_nobg = false;
/**
 * _checkboxlist stores the caller's List object here and does not copy it, so later changes by the
 * caller show up in this field.
 */
public anywheresoftware.b4a.objects.collections.List _lstcheckboxen = null;
public boolean _showpresets_notizen = false;
public boolean _showpresets_termine = false;
public boolean _showfullbuttons = false;
public int _fontsize_valuefield = 0;
public int[] _colsshadow = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gdshadow = null;
public int[] _colsheaderline = null;
public int[] _colsgrayed = null;
public int[] _colsredline = null;
public int[] _colssub = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gdsub = null;
public int _headerlinefontcolor = 0;
public int _valuefieldfontcolor = 0;
public int _fontcolorcheckbox = 0;
public int _colordisabled = 0;
public Object _seteventstoobject = null;
public velveto.VerdienstplanerTrail.clsinterface _addhoursercontrol = null;
public b4a.example.iimage _iimage = null;
public velveto.VerdienstplanerTrail.main _main = null;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.oupdatelog _oupdatelog = null;
public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
public velveto.VerdienstplanerTrail.emusic _emusic = null;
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
 * Forwards to _bgpanel.AddView, so the panel must already be initialized. _subpan is cast straight
 * to android.view.View and must be a View object, not a wrapper. The four ints are left, top,
 * width and height in that order, so _rows is the left position.
 */
public String  _add(Object _subpan,int _rows,int _b,int _c,int _d) throws Exception{
_bgpanel.AddView((android.view.View)(_subpan),_rows,_b,_c,_d);
return "";
}
/**
 * Same body as _clickeddropdownfield; both just call _showdropdownlist.
 */
public String  _calldropdown() throws Exception{
_showdropdownlist();
return "";
}
/**
 * An empty list is stored as given; nothing is checked here.
 */
public String  _checkboxlist(anywheresoftware.b4a.objects.collections.List _list) throws Exception{
_lstcheckboxen = _list;
return "";
}
/**
 * Resets every field to its default and returns "". Calling it again on a live instance throws
 * away the existing views, lists and timer and puts new, uninitialized wrappers in their place.
 */
public String  _class_globals() throws Exception{
_myunit = "";
_myvalue = "0";
_tmpobj = new Object();
// Each clsinterface created here is also a new instance of this class. Its own BA and globals are
// only set up when it is initialized, not by this constructor call.
_dropdownparent = new velveto.VerdienstplanerTrail.clsinterface();
_dropdownvaluefield = new velveto.VerdienstplanerTrail.clsinterface();
_dropdownvaluefieldpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_dropdownbgpopup = new anywheresoftware.b4a.objects.PanelWrapper();
_act_scroll_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_no_touch_bg = new anywheresoftware.b4a.objects.PanelWrapper();
// Creates a new, uninitialized clstagesansicht; this sub does not set it up further.
_returnclsxtagesansicht = new velveto.VerdienstplanerTrail.clstagesansicht();
_bgpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_bgheader = new anywheresoftware.b4a.objects.PanelWrapper();
_butok = new anywheresoftware.b4a.objects.PanelWrapper();
_butcancel = new anywheresoftware.b4a.objects.PanelWrapper();
_buthelp = new anywheresoftware.b4a.objects.PanelWrapper();
_bgheadersub = new anywheresoftware.b4a.objects.PanelWrapper();
_bggrayed = new anywheresoftware.b4a.objects.PanelWrapper();
_boxbg = new anywheresoftware.b4a.objects.PanelWrapper();
_pnline = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlineshadow = new anywheresoftware.b4a.objects.PanelWrapper();
_mymodname = new Object();
_myeventname = "";
_panbg = new anywheresoftware.b4a.objects.PanelWrapper();
_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_strutil = new anywheresoftware.b4a.objects.StringUtils();
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_lbllabellinetext = new anywheresoftware.b4a.objects.LabelWrapper();
_butsort = new anywheresoftware.b4a.objects.PanelWrapper();
_myimg = new anywheresoftware.b4a.objects.ButtonWrapper();
_lbltitel = new anywheresoftware.b4a.objects.LabelWrapper();
_checkboxchanged = __c.False;
_checkboxchangeditem = new anywheresoftware.b4a.objects.PanelWrapper();
_tim_fadeincheckbox = new anywheresoftware.b4a.objects.Timer();
_checkboxchangedopacity = (int) (0);
_myactiv = __c.False;
_myshowplusminus = __c.False;
_showunit = __c.True;
_mymode = 0;
// The mode codes are stored as number strings: "1" is _mode_tage and "18" is
// _mode_literaufhundert. Code that compares them with _mymode relies on these exact values.
_mode_tage = BA.NumberToString(1);
_mode_km = BA.NumberToString(2);
_mode_km_and_euro = BA.NumberToString(3);
_mode_euro = BA.NumberToString(4);
_mode_hour = BA.NumberToString(5);
_mode_percent = BA.NumberToString(6);
_mode_factor = BA.NumberToString(7);
_mode_textfield = BA.NumberToString(8);
_mode_time = BA.NumberToString(9);
_mode_nothing = BA.NumberToString(10);
_mode_percent_and_euro = BA.NumberToString(11);
_mode_button_send_tag = BA.NumberToString(12);
_mode_minutes = BA.NumberToString(13);
_mode_codenumber = BA.NumberToString(14);
_mode_time_or_hours = BA.NumberToString(15);
_mode_year = BA.NumberToString(16);
_mode_date_day = BA.NumberToString(17);
_mode_literaufhundert = BA.NumberToString(18);
// Unit suffixes used alongside the modes above. Changing the text changes the labels shown next to
// values.
_unit_tage = "d";
_unit_km = "km";
_unit_hour = "h";
_unit_percent = "%";
_unit_factor = "x";
_unit_time = "Uhr";
_unit_mins = "Min";
_myshowmode = 0;
// The _mymode_* layout kinds are numbered 1 to 6, so 0 in _myshowmode matches none of them.
_mymode_valuefield = (int) (1);
_mymode_headerline = (int) (2);
_mymode_checkbox = (int) (3);
_mymode_labelline = (int) (4);
_mymode_dropdown = (int) (5);
_mymode_toppanel = (int) (6);
_noampmformat = __c.False;
_tmpnoshadowonlabelline = __c.False;
_mydialogtext = "";
_fieldisshown = __c.False;
_mybuttonaddtext = "";
_forcefontsize = __c.False;
_forceheight = __c.False;
_ischecked = __c.False;
_isautosize = __c.False;
_istagesansicht = __c.False;
// The line length is 100% of the current width in pixels. For example, on a 720 px wide layout it
// is 720.
_lenghtline = __c.PerXToCurrent((float) (100),ba);
_myitemlist = new anywheresoftware.b4a.objects.collections.List();
_panelheight = (int) (0);
_chkred = __c.False;
_chkrad = __c.False;
_no_komma = __c.False;
_tag = "";
_zz_dont_remove_komma = __c.False;
_start_time_for_add_hours = "";
// -999 means no forced line color
_forcelinecolor = -999;
_font_bold = __c.False;
_showolddropdown = __c.False;
_on_okay_please_wait = __c.False;
_lefttopbaritem = (int) (0);
_textfield_standardtext = "";
_textfield_valuewasempty = __c.False;
_time_grayonzero = __c.False;
_header_nobg = __c.False;
_lstcheckboxen = new anywheresoftware.b4a.objects.collections.List();
_showpresets_notizen = __c.False;
_showpresets_termine = __c.False;
_showfullbuttons = __c.False;
_fontsize_valuefield = (int) (0);
// Both shadow stops are opaque black (ARGB 255,0,0,0), so the gradient looks like one solid color.
_colsshadow = new int[(int) (2)];
;
_colsshadow[(int) (0)] = __c.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0));
_colsshadow[(int) (1)] = __c.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0));
_gdshadow = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_colsheaderline = new int[(int) (2)];
;
_colsheaderline[(int) (0)] = __c.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
// The header line fades from opaque white to a red at alpha 200.
_colsheaderline[(int) (1)] = __c.Colors.ARGB((int) (200),(int) (240),(int) (50),(int) (55));
_colsgrayed = new int[(int) (2)];
;
// Same light blue at both ends, with alpha falling from 200 to 30, so only the transparency
// changes.
_colsgrayed[(int) (0)] = __c.Colors.ARGB((int) (200),(int) (198),(int) (226),(int) (255));
_colsgrayed[(int) (1)] = __c.Colors.ARGB((int) (30),(int) (198),(int) (226),(int) (255));
// Left as a two-element array of zeros. ARGB 0 is fully transparent black.
_colsredline = new int[(int) (2)];
;
_colssub = new int[(int) (2)];
;
// Both stops are white at alpha 40, which gives a faint flat overlay.
_colssub[(int) (0)] = __c.Colors.ARGB((int) (40),(int) (255),(int) (255),(int) (255));
_colssub[(int) (1)] = __c.Colors.ARGB((int) (40),(int) (255),(int) (255),(int) (255));
_gdsub = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_headerlinefontcolor = (int) (0);
_valuefieldfontcolor = (int) (0);
_fontcolorcheckbox = (int) (12345);
_colordisabled = (int) (0);
_seteventstoobject = new Object();
// Another clsinterface instance. It is only constructed here and is not initialized.
_addhoursercontrol = new velveto.VerdienstplanerTrail.clsinterface();
return "";
}
/**
 * Same body as _calldropdown.
 */
public String  _clickeddropdownfield() throws Exception{
_showdropdownlist();
return "";
}
}
