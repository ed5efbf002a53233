/*
 * Builds and drives one reusable on-screen element that takes one of six shapes (value field,
 * header line, checkbox, label line, drop-down or top bar), chosen by whichever create method sets
 * _myshowmode. _initialize must run first, because it creates ba and initialises _panbg and _txt.
 * The caller then places the panel a create method returns and feeds it through setters such as
 * _setvalue, _settext, _setmode or _setwidth, which redraw through the matching modify method. A
 * tap on a value field copies its settings into xnumberdialog's shared members and starts that
 * activity. _refresh later reads the result back, redraws and raises change events on the owner
 * object by sub name.
 */
package velveto.VerdienstplanerTrail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

/**
 * Extends the runtime's class base and implements BA.SubDelegator, whose callSub at the end of the
 * class answers only the name REFRESH; every other sub is reached through the reflection map
 * below.
 */
public class clsinterface extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Reflection map of this class's subs, shared by every instance. The first instance fills it
     * through loadHtSubs, and later instances pass the filled map into their new BA instead of
     * loading it again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the per-instance BA only when none exists, so a repeated _initialize call keeps the
     * first BA. The globals step below still runs on every call.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsinterface");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection, otherwise it is raised as the
        // class_globals event. Either way all fields are reset on each call, not only the first,
        // so a second _initialize discards earlier settings.
        if (BA.isShellModeRuntimeCheck(ba)) {
           this.getClass().getMethod("_class_globals", velveto.VerdienstplanerTrail.clsinterface.class).invoke(this, new Object[] {null});
        
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Unit text shown after the value and handed to the number dialog. _configdialog overwrites it
 * according to _mymode. _initdropdownmenu stores "--" for "no unit", which _modifydropdownmenu
 * then skips.
 */
public String _myunit = "";
/**
 * Value as text. For value fields, _setvalue stores numbers with a decimal comma and _getvalue
 * turns it back into a point unless _zz_dont_remove_komma is set. Example in mode_km:
 * _setvalue("7.5") stores "7,5" and _getvalue returns "7.5".
 */
public String _myvalue = "";
/**
 * Reference object whose bounds _modifylabelline copies: a clsinterface, a panel or a button.
 * _initialize sets it to Null, so _setlabelobject has to run before a label line can frame
 * anything.
 */
public Object _tmpobj = null;
/**
 * Set only on the inner value field that a drop-down creates. When it is initialised, a tap on
 * that inner field goes to the parent's _clickeddropdownfield instead of opening the number
 * dialog.
 */
public velveto.VerdienstplanerTrail.clsinterface _dropdownparent = null;
/**
 * Inner value field that shows the chosen drop-down entry. In drop-down shape, the outer element's
 * _getvalue returns this field's _getvalue.
 */
public velveto.VerdienstplanerTrail.clsinterface _dropdownvaluefield = null;
public anywheresoftware.b4a.objects.PanelWrapper _dropdownvaluefieldpanel = null;
/**
 * When initialised, it marks an open list: _showdropdownlist and _nodrop_click remove it and reset
 * the wrapper to Null so that IsInitialized is false again.
 */
public anywheresoftware.b4a.objects.PanelWrapper _dropdownbgpopup = null;
/**
 * Container that holds the drop-down, set by _initdropdownmenu. If it wraps a ScrollView,
 * _showdropdownlist subtracts the scroll position so the list position follows the visible field.
 */
public anywheresoftware.b4a.objects.ConcreteViewWrapper _act_scroll_view = null;
/**
 * Dimmed full-screen backdrop behind an open list. Its event name NoDrop routes taps to
 * _nodrop_click, and picking an item removes it as well.
 */
public anywheresoftware.b4a.objects.PanelWrapper _no_touch_bg = null;
/**
 * When initialised, _pushed_click sends taps in mode_nothing to its rule or shift handler, chosen
 * by _myeventname.
 */
public velveto.VerdienstplanerTrail.clstagesansicht _returnclsxtagesansicht = null;
/**
 * Root panel of every shape except the header line, which lives on _bgheader. The position and
 * size getters and setters therefore try both panels.
 */
public anywheresoftware.b4a.objects.PanelWrapper _bgpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _bgheader = null;
/**
 * Top bar buttons. Their Tag strings butok, butcancel and buthelp select the branch taken by the
 * TopPanelButton touch handler.
 */
public anywheresoftware.b4a.objects.PanelWrapper _butok = null;
public anywheresoftware.b4a.objects.PanelWrapper _butcancel = null;
public anywheresoftware.b4a.objects.PanelWrapper _buthelp = null;
/**
 * Header parts added by _showheader: a band under the text, a sub panel, the line and its 1 dip
 * shadow. _modifyheader positions them after the text has been sized.
 */
public anywheresoftware.b4a.objects.PanelWrapper _bgheadersub = null;
public anywheresoftware.b4a.objects.PanelWrapper _bggrayed = null;
public anywheresoftware.b4a.objects.PanelWrapper _boxbg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnline = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlineshadow = null;
/**
 * Owner that receives events. Subs are looked up on it by _myeventname plus a suffix such as
 * _Click, _Changed or _Changed_Sender, and only called when SubExists finds them.
 */
public Object _mymodname = null;
public String _myeventname = "";
/**
 * Inner background of a value field, inset 2 dip from _bgpanel, that holds _txt. _modifypanel only
 * runs when both this and _bgpanel are initialised.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panbg = null;
/**
 * Text label of value fields and header lines. _configdialog strips units from its displayed text,
 * not from _myvalue, to get the start value for the dialog.
 */
public anywheresoftware.b4a.objects.LabelWrapper _txt = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Canvas used only to measure text. Each method that needs it binds it to a throwaway panel and
 * sets it back to Null at the end. _getsizevaluefield measures with it without binding it, so it
 * depends on _modifypanel having bound it first.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
/**
 * Scroll list of drop-down entries, created anew by _showdropdownlist and filled by
 * _paintnewdropdown.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllabellinetext = null;
public anywheresoftware.b4a.objects.PanelWrapper _butsort = null;
public anywheresoftware.b4a.objects.ButtonWrapper _myimg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitel = null;
/**
 * Checkbox animation state. _checkboxchanged makes the next _modifycheckbox add an overlay panel,
 * kept in _checkboxchangeditem, whose alpha _checkboxchangedopacity is stepped by 20 on each tick
 * of the timer.
 */
public boolean _checkboxchanged = false;
public anywheresoftware.b4a.objects.PanelWrapper _checkboxchangeditem = null;
public anywheresoftware.b4a.objects.Timer _tim_fadeincheckbox = null;
public int _checkboxchangedopacity = 0;
/**
 * Enabled flag. Each create method sets it true, _setvaluefield_noaction and _setenabled(false)
 * clear it, and _pushed_click ignores taps while it is false.
 */
public boolean _myactiv = false;
/**
 * Passed to the dialog as _show_plusminus. The year and date-day modes clear it in _configdialog.
 */
public boolean _myshowplusminus = false;
/**
 * When true, _modifypanel appends the unit, or the translated day word, to the displayed value.
 */
public boolean _showunit = false;
/**
 * Value kind: one of the mode_ numbers below, stored as an int by _setmode. It decides the unit,
 * the dialog options and the text formatting.
 */
public int _mymode = 0;
/**
 * Mode identifiers kept as the numeric strings "1" to "18". Callers pass them to _setmode, and
 * every comparison parses them back with Double.parseDouble.
 */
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
/**
 * Unit texts. _initialize replaces _unit_time with _global._uhrzeit, so only the other units keep
 * the values set here.
 */
public String _unit_tage = "";
public String _unit_km = "";
public String _unit_hour = "";
public String _unit_percent = "";
public String _unit_factor = "";
public String _unit_time = "";
public String _unit_mins = "";
/**
 * Shape of this element, one of the _mymode_ constants 1 to 6. It stays 0 until a create method
 * runs, so shape-dependent getters and setters fall to their default branch before that.
 */
public int _myshowmode = 0;
/**
 * Shape numbers: 1 value field, 2 header line, 3 checkbox, 4 label line, 5 drop-down, 6 top bar.
 */
public int _mymode_valuefield = 0;
public int _mymode_headerline = 0;
public int _mymode_checkbox = 0;
public int _mymode_labelline = 0;
public int _mymode_dropdown = 0;
public int _mymode_toppanel = 0;
/**
 * When true, time values are kept as entered: _setvalue and _getvalue skip conversion,
 * _modifypanel skips the 12-hour form and the dialog is forced to 24 hours.
 */
public boolean _noampmformat = false;
public boolean _tmpnoshadowonlabelline = false;
public String _mydialogtext = "";
/**
 * Set by _showpanel. _setmode and _setvalue build the value-field views only while it is false,
 * but _setwidth rebuilds them on every call.
 */
public boolean _fieldisshown = false;
public String _mybuttonaddtext = "";
/**
 * Set by _settextsize. It stops the red or radio checkbox from shrinking its caption to fit.
 */
public boolean _forcefontsize = false;
/**
 * Set when _setheight sizes a header line. _modifyheader then keeps the header height and extends
 * _bgheadersub below the line, instead of fitting the header to the line.
 */
public boolean _forceheight = false;
public boolean _ischecked = false;
/**
 * When true, _getsizetoppaneltext fits the title starting at size 50. _createtoppanel turns it on.
 */
public boolean _isautosize = false;
public boolean _istagesansicht = false;
/**
 * Width of the header line in pixels; the default is the full screen width. The getter and setter
 * exchange it as text.
 */
public int _lenghtline = 0;
/**
 * Drop-down entries. Each entry becomes one list item's label text and tag, and the tag is read
 * back as the chosen value.
 */
public anywheresoftware.b4a.objects.collections.List _myitemlist = null;
/**
 * Height of the top bar in pixels, set by _createtoppanel and read by _toppanelconfig.
 */
public int _panelheight = 0;
/**
 * Either flag makes _modifycheckbox draw the rounded gradient box. With both false it falls back
 * to the image checkbox built by _valfield.
 */
public boolean _chkred = false;
public boolean _chkrad = false;
/**
 * Forwarded to the dialog as _no_komma. Year, date-day and codenumber modes set it in
 * _configdialog, and it is not cleared there.
 */
public boolean _no_komma = false;
public String _tag = "";
/**
 * When true, _getvalue returns the value with its decimal comma instead of a point.
 * _setz_dont_remove_komma also copies it to the inner drop-down field.
 */
public boolean _zz_dont_remove_komma = false;
/**
 * Start time sent to the dialog in mode_time_or_hours. It is refreshed from _addhoursercontrol
 * when that element is initialised.
 */
public String _start_time_for_add_hours = "";
public int _forcelinecolor = 0;
public boolean _font_bold = false;
public boolean _showolddropdown = false;
/**
 * When true, pressing OK in the top bar shows a non-cancelable wait dialog.
 */
public boolean _on_okay_please_wait = false;
/**
 * Right edge left free by _toppanelconfig after placing its right-hand buttons. _toppaneladdsort
 * places the sort button to the left of it.
 */
public int _lefttopbaritem = 0;
/**
 * Placeholder for empty text fields. _textfield_valuewasempty records that the shown text is this
 * placeholder, so _getvalue and _configdialog treat the field as empty.
 */
public String _textfield_standardtext = "";
public boolean _textfield_valuewasempty = false;
/**
 * When true, time fields showing "00:00" plus the unit are drawn in grey.
 */
public boolean _time_grayonzero = false;
public boolean _header_nobg = false;
/**
 * Group of checkboxes that act like radio buttons. When it is initialised, a tap unchecks every
 * other member and checks this one. _class_globals leaves it uninitialised, so checkboxes toggle
 * on their own until _checkboxlist supplies a list.
 */
public anywheresoftware.b4a.objects.collections.List _lstcheckboxen = null;
public boolean _showpresets_notizen = false;
public boolean _showpresets_termine = false;
public boolean _showfullbuttons = false;
public int _fontsize_valuefield = 0;
/**
 * Colour pairs for the gradients. Both entries of _colsshadow are opaque black, so _gdshadow,
 * which _initialize builds from them, draws a flat colour.
 */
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
/**
 * Alternative event target checked before _mymodname. A clsshiftadministration here receives
 * checkbox changes and the sort button directly, and the named events are then skipped.
 */
public Object _seteventstoobject = null;
/**
 * Another element whose current value becomes the start time in mode_time_or_hours, used only when
 * it is initialised.
 */
public velveto.VerdienstplanerTrail.clsinterface _addhoursercontrol = null;
public b4a.example.iimage _iimage = null;
/**
 * Module fields from here on are never assigned in this class and stay null. Members reached
 * through them must be static, which Java resolves by declared type without reading the reference.
 */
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
/**
 * Stays null. The settings written through it are static members of xnumberdialog: _refresh
 * reaches _recall_class and _result through the class name, so every instance shares one set of
 * dialog settings.
 */
public velveto.VerdienstplanerTrail.xnumberdialog _xnumberdialog = null;
public velveto.VerdienstplanerTrail.xshiftstart _xshiftstart = null;
public velveto.VerdienstplanerTrail.xtagesansicht _xtagesansicht = null;
public velveto.VerdienstplanerTrail.httputils2service _httputils2service = null;
/**
 * Adds any view to the root panel. The second argument, named _rows, is the left position.
 * _showdropdownlist uses this to host a small measuring panel.
 */
public String  _add(Object _subpan,int _rows,int _b,int _c,int _d) throws Exception{
_bgpanel.AddView((android.view.View)(_subpan),_rows,_b,_c,_d);
return "";
}
/**
 * Opens the list, or closes it if it is already open, by the same path as a tap on the inner
 * field.
 */
public String  _calldropdown() throws Exception{
_showdropdownlist();
return "";
}
/**
 * Stores the group for radio-like behaviour. An initialised list is needed, since _pushed_click
 * checks IsInitialized.
 */
public String  _checkboxlist(anywheresoftware.b4a.objects.collections.List _list) throws Exception{
_lstcheckboxen = _list;
return "";
}
/**
 * Resets every field to its default. It runs on each _initialize through innerInitialize. Views
 * are only constructed here, so IsInitialized stays false on each of them until a create, show or
 * _initialize step initialises it.
 */
public String  _class_globals() throws Exception{
_myunit = "";
_myvalue = "0";
_tmpobj = new Object();
_dropdownparent = new velveto.VerdienstplanerTrail.clsinterface();
_dropdownvaluefield = new velveto.VerdienstplanerTrail.clsinterface();
_dropdownvaluefieldpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_dropdownbgpopup = new anywheresoftware.b4a.objects.PanelWrapper();
_act_scroll_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_no_touch_bg = new anywheresoftware.b4a.objects.PanelWrapper();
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
// Mode numbers stored as strings: 1 days, 2 km, 3 km and currency, up to 18 litres per 100 km.
// Comparisons parse them back to numbers.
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
_unit_tage = "d";
_unit_km = "km";
_unit_hour = "h";
_unit_percent = "%";
_unit_factor = "x";
_unit_time = "Uhr";
_unit_mins = "Min";
_myshowmode = 0;
// Shape numbers that the create methods store in _myshowmode, and that every shape switch compares
// against.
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
// The default header line length is 100% of the screen width.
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
// Constructed but not initialised, so the radio-group behaviour stays off until _checkboxlist
// replaces it.
_lstcheckboxen = new anywheresoftware.b4a.objects.collections.List();
_showpresets_notizen = __c.False;
_showpresets_termine = __c.False;
_showfullbuttons = __c.False;
_fontsize_valuefield = (int) (0);
_colsshadow = new int[(int) (2)];
;
_colsshadow[(int) (0)] = __c.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0));
_colsshadow[(int) (1)] = __c.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0));
_gdshadow = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_colsheaderline = new int[(int) (2)];
;
_colsheaderline[(int) (0)] = __c.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_colsheaderline[(int) (1)] = __c.Colors.ARGB((int) (200),(int) (240),(int) (50),(int) (55));
_colsgrayed = new int[(int) (2)];
;
_colsgrayed[(int) (0)] = __c.Colors.ARGB((int) (200),(int) (198),(int) (226),(int) (255));
_colsgrayed[(int) (1)] = __c.Colors.ARGB((int) (30),(int) (198),(int) (226),(int) (255));
_colsredline = new int[(int) (2)];
;
// Allocated with two zero entries. Only _createlabelline fills them.
_colssub = new int[(int) (2)];
;
_colssub[(int) (0)] = __c.Colors.ARGB((int) (40),(int) (255),(int) (255),(int) (255));
_colssub[(int) (1)] = __c.Colors.ARGB((int) (40),(int) (255),(int) (255),(int) (255));
_gdsub = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_headerlinefontcolor = (int) (0);
_valuefieldfontcolor = (int) (0);
// The value 12345 marks "no checkbox colour chosen". _modifycheckbox then uses the layout font
// colour, and _settextcolor replaces the marker.
_fontcolorcheckbox = (int) (12345);
_colordisabled = (int) (0);
_seteventstoobject = new Object();
// Left uninitialised, so _configdialog keeps the stored start time unless a caller assigns an
// initialised element.
_addhoursercontrol = new velveto.VerdienstplanerTrail.clsinterface();
return "";
}
public String  _clickeddropdownfield() throws Exception{
_showdropdownlist();
return "";
}

    /**
     * Prepares xnumberdialog's shared settings for this field before _pushed_click starts that
     * activity. Every flag is first reset, then the branch for _mymode sets the unit and options.
     * The shared tail passes the cleaned text as the start value, plus this element as
     * _recall_class. Mode_nothing returns before any of that, and mode_textfield sets its own
     * start value and recall class and returns early.
     */
    public String _configdialog() throws Exception {
        String _myneuervalue = "";
        boolean _showunitnew = false;
        boolean _show_percent_euro = false;
        // The start value is the displayed text, which can include the unit and spaces. The tail
        // removes them again.
        _myneuervalue = _txt.getText();

        // The note and appointment presets pass straight through to the dialog flags.
        if (_showpresets_notizen) {
            _xnumberdialog._showpreset_notiz = true;
        } else {
            _xnumberdialog._showpreset_notiz = false;
        }

        if (_showpresets_termine) {
            _xnumberdialog._showpreset_termin = true;
        } else {
            _xnumberdialog._showpreset_termin = false;
        }

        // The unit switch defaults to on, but every branch that reaches the tail turns it off
        // except mode_km_and_euro with a non-zero km rate, so only that case offers the switch.
        _showunitnew = true;
        _show_percent_euro = false;

        _xnumberdialog._show_textfield = false;
        _xnumberdialog._show_percent_euro = false;
        _xnumberdialog._show_date = false;
        _xnumberdialog._show_text = BA.ObjectToString(false);

        _xnumberdialog._show_uhrzeit = false;
        _xnumberdialog._show_date = false;
        _xnumberdialog._show_year = false;
        _xnumberdialog._start_time_for_add_hours = "";
        _xnumberdialog._show_time_or_hours = false;
        _xnumberdialog._show_date_day = false;


        _xnumberdialog._force_24_hours = false;

        _xnumberdialog._show_plusminus = false;
        _xnumberdialog._show_switch_euro_km = false;
        _xnumberdialog._no_komma = false;

        // Reset here because the mode_tage branch also sets it, and _modifypanel reads it on every
        // redraw.
        _showunit = true;

        // switchObjectToInt returns the position of _mymode in this list, or -1 for the default
        // branch. Example: _mymode 9 (mode_time) is the second entry, so case 1 runs. _mymode 1
        // (mode_tage) is the fifth entry, so case 4 runs.
        switch (BA.switchObjectToInt(_mymode, (int) Double.parseDouble(_mode_nothing), (int) Double.parseDouble(_mode_time), (int) Double.parseDouble(_mode_literaufhundert),
                (int) Double.parseDouble(_mode_time_or_hours), (int) Double.parseDouble(_mode_tage), (int) Double.parseDouble(_mode_km),
                (int) Double.parseDouble(_mode_km_and_euro), (int) Double.parseDouble(_mode_euro), (int) Double.parseDouble(_mode_hour),
                (int) Double.parseDouble(_mode_percent), (int) Double.parseDouble(_mode_factor), (int) Double.parseDouble(_mode_textfield),
                (int) Double.parseDouble(_mode_percent_and_euro), (int) Double.parseDouble(_mode_button_send_tag), (int) Double.parseDouble(_mode_literaufhundert),
                (int) Double.parseDouble(_mode_minutes), (int) Double.parseDouble(_mode_codenumber), (int) Double.parseDouble(_mode_year),
                (int) Double.parseDouble(_mode_date_day))) {
            // Mode_nothing has no dialog. It returns before the tail, so the shared start value
            // and recall class keep whatever the last configured field left there.
            case 0: {
                _myunit = "";
                return "";
            }
            // Time entry: the dialog shows the time picker, and the 24-hour form is forced when
            // AM/PM conversion is off.
            case 1: {
                _myunit = _unit_time;
                _xnumberdialog._show_uhrzeit = true;

                _showunitnew = false;

                if (_noampmformat == true) {
                    _xnumberdialog._force_24_hours = true;
                }
                break;
            }
            // Fuel consumption: the unit is the literal l/100km and the switch is hidden.
            case 2: {
                _myunit = "l/100km";
                _showunitnew = false;
                break;
            }
            // Time or hours: the linked element's value becomes the start time that added hours
            // count from. If that element is not initialised, the previously stored start time is
            // sent.
            case 3: {
                _myunit = _unit_time;
                _xnumberdialog._show_uhrzeit = true;
                _xnumberdialog._show_time_or_hours = true;

                if (_addhoursercontrol.IsInitialized()) {
                    _start_time_for_add_hours = _addhoursercontrol._getvalue();
                }
                _xnumberdialog._start_time_for_add_hours = _start_time_for_add_hours;

                _showunitnew = false;

                if (_noampmformat == true) {
                    _xnumberdialog._force_24_hours = true;
                }
                break;
            }
            // Days: both translated day words, plural first, are removed from the displayed text,
            // because _modifypanel shows one of them instead of _myunit.
            case 4: {
                _showunit = true;
                _myneuervalue = _txt.getText();
                _myneuervalue = _myneuervalue.replace(_global._gettranslate(ba, "Setting", "SETT_TAGE"), "");
                _myneuervalue = _myneuervalue.replace(_global._gettranslate(ba, "Setting", "SETT_TAG"), "");
                _myunit = _unit_tage;
                _showunitnew = false;
                break;
            }
            // Kilometres: a fixed km unit with no switch.
            case 5: {
                _myunit = _unit_km;
                _showunitnew = false;
                break;
            }
            // Km and currency: with a non-zero km rate the dialog may switch units. With rate "0",
            // a km unit becomes the currency and _myvalue becomes the daily money setting with a
            // decimal comma. A value still containing "km" loses it and gets the km unit back.
            case 6: {
                if (_global._mysql(ba)._getspesensetting().KMSatz.equals("0") == false) {
                    _showunitnew = true;
                } else {
                    if (_myunit.equals(_unit_km)) {
                        _myunit = _global._währung;
                        _myvalue = _global._mysql(ba)._getspesensetting().GeldProTag.replace(".", ",");
                    }
                    _showunitnew = false;
                }

                if (_myvalue.indexOf("km") > -1) {
                    _myvalue = _myvalue.replace("km", "");
                    _myunit = _unit_km;
                }

                break;
            }

            // Fixed-unit branches for currency, hours, percent and factor. Each of them hides the
            // unit switch.
            case 7: {
                _myunit = _global._währung;
                _showunitnew = false;
                break;
            }
            case 8: {
                _myunit = _unit_hour;
                _showunitnew = false;
                break;
            }
            case 9: {
                _myunit = _unit_percent;
                _showunitnew = false;
                break;
            }
            case 10: {
                _myunit = _unit_factor;
                _showunitnew = false;
                break;
            }
            // Text entry. A shown placeholder equal to _global._text_replacement_name is cleared,
            // and a field marked empty starts blank. The dialog gets _mydialogtext as its prompt,
            // and the method returns before the numeric tail so no unit stripping runs.
            case 11: {
                _myunit = "";

                if (_txt.getText().equals(_global._text_replacement_name)) {
                    _txt.setText(BA.ObjectToCharSequence(""));
                }

                String _textvalue = _txt.getText();

                if (_textfield_valuewasempty) _textvalue = "";

                _xnumberdialog._show_textfield = true;
                _xnumberdialog._show_text = _mydialogtext;
                _xnumberdialog._init_value = _textvalue;
                _xnumberdialog._recall_class = this;

                return "";
            }
            // Percent and currency: the dialog shows its percent/currency switch, and _myunit is
            // left unchanged.
            case 12: {
                _showunitnew = false;
                _show_percent_euro = true;
                break;
            }
            // Button mode: no unit. _pushed_click sends _tag for this mode instead of opening the
            // dialog.
            case 13: {
                _myunit = "";
                _showunitnew = false;
                break;
            }

            case 14: {
                _myunit = "l/100km";
                _showunitnew = false;
                break;
            }

            // Minutes: the unit is Min and the caption is passed as the dialog text.
            case 15: {
                _myunit = _unit_mins;
                _xnumberdialog._show_text = _mydialogtext;
                _showunitnew = false;
                break;
            }
            // Code number: whole numbers only, no unit.
            case 16: {
                _no_komma = true;
                _myunit = "";
                _showunitnew = false;
                break;
            }

            // Year: whole numbers, no plus/minus, and the dialog shows its year picker.
            case 17: {
                _no_komma = true;
                _myshowplusminus = false;
                _xnumberdialog._show_year = true;
                _myunit = "";
                _showunitnew = false;
                break;

            }
            // Day of month: whole numbers, the date-day picker, and unit "." so a shown "12."
            // starts the dialog at "12".
            case 18: {
                _no_komma = true;
                _myshowplusminus = false;
                _xnumberdialog._show_date_day = true;
                _myunit = ".";
                _showunitnew = false;
                break;

            }
            // A mode that matches none of the listed values just hides the switch and goes on to
            // the tail.
            default: {
                _showunitnew = false;
                break;
            }

        }
        // Strips the unit and every space from the shown text. Example: with _myunit "km" and text
        // "12,5 km", the dialog starts at "12,5".
        _myneuervalue = _myneuervalue.replace(_myunit, "");
        _myneuervalue = _myneuervalue.replace(" ", "");
        // _no_komma is copied as it stands. Because the branches above only ever set it, it stays
        // on for later calls once a year, date-day or codenumber mode has set it.
        _xnumberdialog._no_komma = _no_komma;

        _xnumberdialog._show_plusminus = _myshowplusminus;
        _xnumberdialog._show_switch_euro_km = _showunitnew;

        _xnumberdialog._show_percent_euro = _show_percent_euro;
        _xnumberdialog._init_value = _myneuervalue;
        _xnumberdialog._init_unit = _myunit;
        _xnumberdialog._recall_class = this;

        return "";

    }

    /**
     * Checkbox shape: the root panel raises Pushed events, and the caption size comes from the
     * layout module. Nothing is drawn until _settext, _setchecked or a style setter calls
     * _modifycheckbox.
     */
    public PanelWrapper _createcheckbox() throws Exception {
        _bgpanel.Initialize(ba, "Pushed");
        _myactiv = true;

        _myshowmode = _mymode_checkbox;

        _fontsize_valuefield = _modlayout._getfontsize(ba, "0003");

        return _bgpanel;
    }

    /**
     * Drop-down shape: an inner clsinterface in mode_nothing shows the value and hands its taps
     * back through _dropdownparent to _showdropdownlist. The root panel has no event name, so only
     * the inner field reacts to touch.
     */
    public PanelWrapper _createdropdownmenu() throws Exception {
        _bgpanel.Initialize(ba, "");

        // The inner field is initialised with an empty owner and event name, so its own _refresh
        // raises no events.
        _dropdownvaluefield._initialize(ba, "", "");
        _dropdownvaluefield._setdropdownvaluefield(this);
        _dropdownvaluefieldpanel = _dropdownvaluefield._createvaluefield();
        // Placeholder bounds of 20% by 20%. _modifydropdownmenu later stretches the inner field
        // over the whole root panel.
        _bgpanel.AddView((View) (_dropdownvaluefieldpanel.getObject()), (int) (0), (int) (0), (int) (Common.PerXToCurrent(20f, ba)), (int) (Common.PerYToCurrent(20f, ba)));

        _dropdownvaluefield._settextcolor(_modlayout._getcolorfont(ba, "0002"));
        // _setmode builds the inner field's views. Because the mode is mode_nothing, its
        // _configdialog returns at once.
        _dropdownvaluefield._setmode(_dropdownvaluefield._mode_nothing);

        _myactiv = true;

        _myshowmode = _mymode_dropdown;
        _fontsize_valuefield = _modlayout._getfontsize(ba, "0003");

        return _bgpanel;
    }

    /**
     * Header shape lives on _bgheader, not _bgpanel. Its lines and label are only added when
     * _setvalue first calls _showheader.
     */
    public PanelWrapper _createheaderline() throws Exception {
        _bgheader.Initialize(ba, "");

        _headerlinefontcolor = _modlayout._getcolorfont(ba, "0501");

        _myactiv = true;
        _myshowmode = _mymode_headerline;

        return _bgheader;
    }

    /**
     * Fills the two label-line colours into the array that _class_globals left empty. The line
     * itself is drawn when _settext calls _modifylabelline, after _setlabelobject has named the
     * object to frame.
     */
    public PanelWrapper _createlabelline() throws Exception {
        int _greencolor = 0;
        int _redcolor = 0;

        _redcolor = Common.Colors.ARGB(200, 0, 205, 205);
        _greencolor = Common.Colors.ARGB(255, 255, 255, 255);

        _colsredline[0] = _greencolor;
        _colsredline[1] = _redcolor;

        _bgpanel.Initialize(ba, "");

        _myactiv = true;

        _myshowmode = _mymode_labelline;

        return _bgpanel;
    }

    /**
     * _convertdefaultvalue chooses between 9% and 14% of screen height for the bar. Autosize is
     * switched on so the title shrinks to fit, and _toppanelconfig later adds buttons and title
     * using _panelheight.
     */
    public PanelWrapper _createtoppanel() throws Exception {
        int _panelheight2 = 0;

        _panelheight2 = _modlayout._convertdefaultvalue(ba, Common.PerYToCurrent(9f, ba), Common.PerYToCurrent(14f, ba));

        _bgpanel.Initialize(ba, "");

        _myactiv = true;

        _myshowmode = _mymode_toppanel;
        _isautosize = true;
        _panelheight = _panelheight2;

        return _bgpanel;
    }

    /**
     * Value field shape. The text and background are built when _setmode, _setvalue or _setwidth
     * first calls _showpanel.
     */
    public PanelWrapper _createvaluefield() throws Exception {
        _bgpanel.Initialize(ba, "Pushed");

        _myactiv = true;

        _myshowmode = _mymode_valuefield;
        _valuefieldfontcolor = _modlayout._getcolorfont(ba, "0002");

        return _bgpanel;
    }

    /**
     * Touch handler keyed by action code. switchObjectToInt maps action 0 to case 0, action 2 to
     * case 1 and action 1 to case 2. So action 0 paints the sender blue, action 2 tints every
     * ViewGroup item of the list, and action 1 does nothing.
     */
    public String _dropdown_click(Object _sender, int _action, int _x, float _y, float _z) throws Exception {
        PanelWrapper _p1 = null;

        _p1 = new PanelWrapper();
        _p1 = (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(_p1, (android.view.ViewGroup) (_sender)));

        switch (BA.switchObjectToInt(_action, 0, 2, 1)) {

            case 0: {
                _p1.setColor(Common.Colors.RGB(0, 100, 255));
                return "";
            }
            case 1: {
                ConcreteViewWrapper _fi = null;
                _fi = new ConcreteViewWrapper();
                // Walks the children of the list's inner panel and wraps each one to check whether
                // it is a ViewGroup.
                BA.IterableList group3 = _scroll.getPanel();
                int groupLen3 = group3.getSize();
                int index3 = 0;
                for (int i3 = 0; i3 < groupLen3; i3++) {
                    index3 = i3;
                    _fi = new ConcreteViewWrapper();
                    _fi = (ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(_fi, (android.view.View) (group3.Get(index3))));

                    if (_fi.getObjectOrNull() instanceof android.view.ViewGroup) {
                        _fi.setColor(Common.Colors.ARGB(200, 240, 255, 255));
                    }
                }
                break;
            }

            case 2: {
                break;
            }
        }

        return "";
    }

    /**
     * Detaches the inner drop-down field from its parent, if it exists.
     */
    public String _dropdown_removeview() throws Exception {
        if (_dropdownvaluefieldpanel.IsInitialized()) _dropdownvaluefieldpanel.RemoveView();
        return "";
    }

    /**
     * Event sub of each list item panel (event name DropDownItem). It runs as a resumable sub
     * because it sleeps once before completing the selection.
     */
    public void _dropdownitem_touch(int _index, float _x, float _y) throws Exception {
        new ResumableSub_DropDownItem_Touch(this, _index, _x, _y).resume(ba, null);
    }
/**
 * Sets the header text to _myvalue and lowers the size by one step at a time, starting at
 * _fontsize_valuefield, until the bold width plus 1% of screen width fits _bgheader. Example: a
 * text 320 px wide at size 20 in a 300 px header is retried at 19, 18 and so on until it fits.
 */
public String  _formatlabelheaderline() throws Exception{
int _font_big = 0;
anywheresoftware.b4a.objects.PanelWrapper _tempo = null;
_font_big = _fontsize_valuefield;
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// temporary panel that only hosts the measuring canvas
_tempo = new anywheresoftware.b4a.objects.PanelWrapper();
_tempo.Initialize(ba,"");
// The canvas needs a view to bind to, so a 2% panel is added here and removed at the end.
_bgheader.AddView((android.view.View)(_tempo.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
_can.Initialize((android.view.View)(_tempo.getObject()));
_txt.setText(BA.ObjectToCharSequence(_myvalue));
_txt.setTextColor(_headerlinefontcolor);
// shrink the text until it fits into the header width
while (true) {
_txt.setTextSize(_font_big);
if ((int) (_can.MeasureStringWidth(_txt.getText(),__c.Typeface.DEFAULT_BOLD,(float) (_font_big))+__c.PerXToCurrent((float) (1),ba))<=_bgheader.getWidth()) { 
break;
 };
_font_big = (int) (_font_big-1);
 }
;
_txt.setTextSize(_font_big);
// The label height follows the wrapped text at the final size, and _modifyheader places the line
// under it.
_txt.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_txt.getObject()),BA.ObjectToCharSequence(_txt.getText())));
_tempo.RemoveView();
// Both the panel and the canvas wrappers are reset to Null so that they keep no view.
_tempo = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Null));
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) (__c.Null);
return "";
}
public boolean  _getchecked() throws Exception{
return _ischecked;
}
public boolean  _getenabled() throws Exception{
return _myactiv;
}
/**
 * Label lines report _bgpanel's height. Every other shape prefers _bgheader, then _bgpanel, and
 * returns 0 when neither is initialised.
 */
public int  _getheight() throws Exception{
int _height = 0;
_height = (int) (0);
switch (BA.switchObjectToInt(_myshowmode,_mymode_labelline)) {
case 0: {
if (_bgpanel.IsInitialized()) { 
_height = _bgpanel.getHeight();
break;
 };
 }
// falls through when bgpanel is not initialized
default: {
if (_bgheader.IsInitialized()) { 
_height = _bgheader.getHeight();
 }else if(_bgpanel.IsInitialized()) { 
_height = _bgpanel.getHeight();
 };
 break; }
}
;
return _height;
}
/**
 * Tries _bgpanel first, then _bgheader, and returns 0 when neither exists, as before any create
 * method has run.
 */
public int  _getleft() throws Exception{
if (_bgpanel.IsInitialized()) { 
return _bgpanel.getLeft();
 }else if(_bgheader.IsInitialized()) { 
return _bgheader.getLeft();
 }else {
return (int) (0);
 }
}
/**
 * Returns the length as text, the form that _setlenghtheaderline parses back.
 */
public String  _getlenghtheaderline() throws Exception{
return BA.NumberToString(_lenghtline);
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpantopbg() throws Exception{
return _bgpanel;
}
/**
 * Returns the view three parents above _cv by calling getParent through reflection three times. If
 * a call throws, the exception is stored with setLastException and the level reached so far is
 * returned. That may be an empty wrapper, which ends the upward walk in _showdropdownlist.
 */
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _getparentactivity(anywheresoftware.b4a.objects.ConcreteViewWrapper _cv) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _current = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_current = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// walks three levels up the view hierarchy
try {
_r.Target = (Object)(_cv.getObject());
_current = (anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_r.RunMethod("getParent")));
_r.Target = (Object)(_current.getObject());
_current = (anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_r.RunMethod("getParent")));
_r.Target = (Object)(_current.getObject());
_current = (anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_r.RunMethod("getParent")));
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
 };
return _current;
}
public boolean  _getplusminus() throws Exception{
return _myshowplusminus;
}
/**
 * Fits a title label. _maxheight is _prozent percent of 47 pixels, and _toppanelconfig passes the
 * bar height in pixels. Example: 150 gives 150/100*47 = 70.5, truncated to 70.
 */
public String  _getsizetoppaneltext(anywheresoftware.b4a.objects.LabelWrapper _label,int _prozent) throws Exception{
int _maxheight = 0;
int _font_big = 0;
int _width = 0;
anywheresoftware.b4a.objects.PanelWrapper _tempo = null;
anywheresoftware.b4a.objects.LabelWrapper _mylabel = null;
_maxheight = (int) ((_prozent/(double)100)*47);
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// temporary panel that hosts the measuring canvas and a copy of the label
_tempo = new anywheresoftware.b4a.objects.PanelWrapper();
_tempo.Initialize(ba,"");
// The measuring panel sits at 100% of screen width, past the right edge. It holds a full-width
// copy of the label whose wrapped height can be measured without disturbing the real title.
_bgpanel.AddView((android.view.View)(_tempo.getObject()),__c.PerXToCurrent((float) (100),ba),(int) (0),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
_can.Initialize((android.view.View)(_tempo.getObject()));
_mylabel = new anywheresoftware.b4a.objects.LabelWrapper();
_mylabel.Initialize(ba,"");
_tempo.AddView((android.view.View)(_mylabel.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (8),ba));
_mylabel.setText(BA.ObjectToCharSequence(_label.getText()));
_mylabel.setTextSize(_label.getTextSize());
_mylabel.setTypeface(_label.getTypeface());
// Starting at 50, the first size whose bold width plus 1% fits the label width and whose copy
// stays below _maxheight wins. Without autosize, the stored value-field size is applied unchanged.
if (_isautosize) { 
_font_big = (int) (50);
// shrink until the text fits both in width and in the allowed height
while (true) {
_label.setTextSize(_font_big);
_mylabel.setTextSize(_font_big);
_width = (int) (_can.MeasureStringWidth(_label.getText(),__c.Typeface.DEFAULT_BOLD,(float) (_font_big))+__c.PerXToCurrent((float) (1),ba));
_mylabel.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_mylabel.getObject()),BA.ObjectToCharSequence(_mylabel.getText())));
if (_width<=_label.getWidth() && _mylabel.getHeight()<_maxheight) { 
break;
 };
_font_big = (int) (_font_big-1);
 }
;
_label.setTextSize(_font_big);
 }else {
_label.setTextSize(_fontsize_valuefield);
 };
_tempo.RemoveView();
_tempo = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Null));
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) (__c.Null);
return "";
}
/**
 * Fits _txt inside its own box. It starts at 30, or at the q7 ratio for text fields, and lowers
 * the size until the wrapped height is below the label height and the width plus 1% is below its
 * width. It stops early at the q6 floor, or after 100 rounds with size 10.
 */
public int  _getsizevaluefield() throws Exception{
int _gr = 0;
int _fsize = 0;
int _maxfs = 0;
int _counter = 0;
int _width = 0;
boolean _done = false;
_gr = (int) (30);
if (_mymode==Double.parseDouble(_mode_textfield)) { 
_gr = _modlayout._getfontsizeratio(ba,"q7");};
_fsize = _gr;
_maxfs = _modlayout._getfontsizeratio(ba,"q6");
_counter = (int) (0);
// Each round remeasures at the new size. _done ends the loop either on a fit or when the floor is
// passed.
while (!_done) {
_txt.setTextSize(_fsize);
_width = (int) (_can.MeasureStringWidth(_txt.getText(),__c.Typeface.DEFAULT,(float) (_fsize))+__c.PerXToCurrent((float) (1),ba));
if (_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_txt.getObject()),BA.ObjectToCharSequence(_txt.getText()))<_txt.getHeight() && _width<_txt.getWidth()) { 
_done = true;
 }else {
_fsize = (int) (_fsize-1);
if (_fsize<_maxfs) { 
_done = true;};
 };
_counter = (int) (_counter+1);
// give up after 100 rounds with a fixed size
if (_counter==100) { 
_fsize = (int) (10);
_done = true;
 };
 }
;
// The label gets 3 less than the size found, and _fontsize_valuefield takes the size read back
// from the label. The return value is the size before the reduction. Example: a fit at 18 applies
// 15 and returns 18.
_txt.setTextSize(_fsize-3);
_fontsize_valuefield = (int) (_txt.getTextSize());
_txt.setGravity(__c.Gravity.FILL);
// Centres _txt vertically in _panbg using the label's current height.
_txt.setTop((int) (_panbg.getHeight()/(double)2-_txt.getHeight()/(double)2));
return _fsize;
}
/**
 * Checkboxes and label lines report their caption text. Every other shape reports its value
 * through _getvalue.
 */
public String  _gettext() throws Exception{
switch (BA.switchObjectToInt(_myshowmode,_mymode_checkbox,_mymode_labelline)) {
case 0: 
case 1: {
return _mydialogtext;
 }
default: {
return _getvalue();
 }
}
}
/**
 * Only value fields compute a size on demand, and only when none is stored yet. Other shapes
 * return the stored size, which can be 0.
 */
public int  _gettextsize() throws Exception{
switch (BA.switchObjectToInt(_myshowmode,_mymode_valuefield)) {
case 0: {
if (_fontsize_valuefield==0) { 
_fontsize_valuefield = _getsizevaluefield();};
 break; }
}
;
return _fontsize_valuefield;
}
/**
 * Header lines report _bgheader's top. The other shapes prefer _bgpanel, then _bgheader, and
 * return 0 when neither exists.
 */
public int  _gettop() throws Exception{
int _top = 0;
_top = (int) (0);
switch (BA.switchObjectToInt(_myshowmode,_mymode_headerline)) {
case 0: {
if (_bgheader.IsInitialized()) { 
_top = _bgheader.getTop();
break;
 };
 }
// falls through when bgheader is not initialized
default: {
if (_bgpanel.IsInitialized()) { 
_top = _bgpanel.getTop();
 }else if(_bgheader.IsInitialized()) { 
_top = _bgheader.getTop();
 };
 break; }
}
;
return _top;
}
public String  _getunit() throws Exception{
return _myunit;
}
/**
 * Returns the value in the form callers store: header lines give the raw text, value fields undo
 * display formatting, and drop-downs ask the inner field.
 */
public String  _getvalue() throws Exception{
switch (BA.switchObjectToInt(_myshowmode,_mymode_headerline,_mymode_valuefield,_mymode_dropdown)) {
case 0: {
return _myvalue;
 }
case 1: {
// Time values go through _global._converttimeformat unless AM/PM conversion is switched off.
if (_mymode==Double.parseDouble(_mode_time) || _mymode==Double.parseDouble(_mode_time_or_hours)) {
if (_noampmformat==__c.True) { 
return _myvalue;
 }else {
return _global._converttimeformat(ba,_myvalue);
 }
 }else if(_mymode==Double.parseDouble(_mode_textfield)) { 
if (_textfield_valuewasempty==__c.True) { 
return "";
 }else {
if (_myvalue.equals(_textfield_standardtext)) { 
return "";
 }else {
return _myvalue;
 }
 }
 }else {
// Numbers come back with a decimal point. Example: a stored "12,5" returns "12.5".
if (_zz_dont_remove_komma==__c.True) { 
return _myvalue;
 }else {
return _myvalue.replace(",",".");
 }
 }
 }
case 2: {
return _dropdownvaluefield._getvalue();
 }
// Checkboxes, label lines, top bars and elements without a shape return empty text.
default: {
return "";
 }
}
}
/**
 * Header shapes are recognised by an initialised _pnline. Other shapes report _bgpanel's
 * visibility, and false is returned when nothing has been built.
 */
public boolean  _getvisible() throws Exception{
if (_pnline.IsInitialized()) { 
return _bgheader.getVisible();
 }else if(_bgpanel.IsInitialized()) { 
return _bgpanel.getVisible();
 }else {
return __c.False;
 }
}
public int  _getwidth() throws Exception{
if (_bgpanel.IsInitialized()) { 
return _bgpanel.getWidth();
 }else if(_bgheader.IsInitialized()) { 
return _bgheader.getWidth();
 }else {
return (int) (0);
 }
}
/**
 * Must follow _createdropdownmenu. Stores the container, the entries, the current value and the
 * unit, then redraws. An empty unit is stored as "--", which _modifydropdownmenu treats as no
 * unit.
 */
public String  _initdropdownmenu(anywheresoftware.b4a.objects.ConcreteViewWrapper _scrollview,anywheresoftware.b4a.objects.collections.List _myitemlist1,String _myvalue1,String _myunit1) throws Exception{
_act_scroll_view = _scrollview;
_myitemlist = _myitemlist1;
_myvalue = _myvalue1;
if (_myunit1.equals("")==__c.False) { 
_myunit = _myunit1;
 }else {
_myunit = "--";
 };
_modifydropdownmenu();
return "";
}
/**
 * First call for each instance. It sets up BA and the field defaults, initialises the shared inner
 * views, builds the two gradients from the colour arrays, and stores the owner and event name. The
 * create and set methods depend on these steps.
 */
public String  _initialize(anywheresoftware.b4a.BA ba,Object _mymodname1,String _myeventname1) throws Exception{
innerInitialize(ba);
// App settings are read from _global._mysql below, so _global is initialised first if its date
// object is not yet initialised.
if (_global._date.IsInitialized==__c.False) { 
_global._initializeall(this.ba);};
_showfullbuttons = _global._mysql(this.ba)._getappsettings().ShowOldButtons;
_panbg.Initialize(this.ba,"Pushed");
_txt.Initialize(this.ba,"Pushed");
// Initialised here, but _showdropdownlist creates a fresh backdrop each time it opens the list.
_no_touch_bg.Initialize(this.ba,"NoDrop");
_gdshadow.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_colsshadow);
_gdshadow.setCornerRadius((float) (5));
_gdsub.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_colssub);
_gdsub.setCornerRadius((float) (0));
_headerlinefontcolor = _modlayout._getcolorfont(this.ba,"0407");
_mymodname = _mymodname1;
_myeventname = _myeventname1;
// The time unit comes from _global here and replaces the default set by _class_globals.
_unit_time = _global._uhrzeit;
// With Null here, label lines need _setlabelobject before they can draw around anything.
_tmpobj = __c.Null;
return "";
}
/**
 * True in portrait, comparing the device layout height with the width. A square screen counts as
 * landscape.
 */
public boolean  _ishochformat() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = __c.GetDeviceLayoutValues(ba);
if (_lv.Height>_lv.Width) { 
return __c.True;
 }else {
return __c.False;
 }
}
/**
 * Redraws the red or radio checkbox and its caption from scratch on each call; the plain style
 * goes to _modifycheckboxnew. Nothing happens before a create method initialises _bgpanel. Sizes
 * come from a box of 9% of the shorter screen side, the tablet ratio and the panel height.
 */
public String  _modifycheckbox() throws Exception{
if (_bgpanel.IsInitialized()) { 
 // only the red and the radio variant are drawn here, all others use the new layout
if (!_chkred && !_chkrad) { 
_modifycheckboxnew();
return "";
 };
// Every redraw starts from an empty panel, so earlier boxes, labels and overlays never pile up.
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
// Status colours come from a layout key: red replaces the default and radio replaces red, so radio
// wins when both flags are set.
int[] _grad_status = velveto.VerdienstplanerTrail.modlayout._getcolorarray(ba,"0509");
if (_chkred) { 
_grad_status = velveto.VerdienstplanerTrail.modlayout._getcolorarray(ba,"0511");
 };
if (_chkrad) { 
_grad_status = velveto.VerdienstplanerTrail.modlayout._getcolorarray(ba,"0510");
 };
int[] _grad_box = velveto.VerdienstplanerTrail.modlayout._getcolorarray(ba,"0512");
_grad_gray[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
_grad_gray[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
_grad_olo[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (140),(int) (0),(int) (0),(int) (0));
_grad_olo[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (140),(int) (0),(int) (0),(int) (0));
_gr_box.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_grad_box);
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
// Portrait uses 9% of the width and landscape 9% of the height, so in both orientations the box is
// 9% of the shorter side.
if (_ishochformat()) { 
_panelsize = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),ba);
_panelwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),ba);
 }else {
_panelsize = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba);
_panelwidth = _panelsize;
 };
// The box width scales with the tablet ratio, and its height uses the ratio minus 0.044. Example:
// size 90 px with ratio 1 gives width 90 and height int(90*0.956) = 86.
int _boxbgwidth = (int) (_panelwidth*Double.parseDouble(velveto.VerdienstplanerTrail.modlayout._layout.TabletRatio));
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
// The box sits 1 dip left of _boxleft and 2 dip narrower. The dark alpha panel behind it, offset
// by 1 dip, shows as its shadow, and BringToFront keeps the box above that panel.
_bgpanel.AddView((android.view.View)(_boxbg.getObject()),(int) (_boxleft-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (0),(int) (_boxbgwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_boxheight);
_bgpanel.AddView((android.view.View)(_alphapanel.getObject()),(int) (_boxbg.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_boxbg.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_boxbgwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),_boxbg.getHeight());
_alphapanel.setBackground((android.graphics.drawable.Drawable)(_gr_olo.getObject()));
_boxbg.BringToFront();
// The grey inner panel is inset 2 dip on every side of the box and later holds the status panel.
_boxbg.AddView((android.view.View)(_linepanel.getObject()),_innertopmark,_innertopmark,(int) (_boxbg.getWidth()-_innertopmark*2),(int) (_boxbg.getHeight()-_innertopmark*2));
_linepanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_linepanel.setBackground((android.graphics.drawable.Drawable)(_gr_gray.getObject()));
anywheresoftware.b4a.objects.LabelWrapper _lbldialog = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldialog.Initialize(ba,"");
int _labelleft = _boxbg.getLeft()+_boxbg.getWidth();
int _labelgap = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba);
new anywheresoftware.b4a.objects.collections.List().Initialize();
// The caption may grow to 150% of the panel height. Example: a 60 px panel allows a 90 px caption.
int _maxheight = (int) (_bgpanel.getHeight()/(double)100*150);
// Without a caption the gap is 0, and the empty label starts right at the box edge.
if (_mydialogtext.equals("")) { 
_labelgap = 0;
 };
_bgpanel.AddView((android.view.View)(_lbldialog.getObject()),(int) (_labelleft+_labelgap),_boxbg.getTop(),(int) (_bgpanel.getWidth()-_boxbg.getLeft()-_boxbg.getWidth()-_labelgap),_bgpanel.getHeight());
_lbldialog.setText(BA.ObjectToCharSequence(_mydialogtext));
if (_font_bold) { 
_lbldialog.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);};
int _fontsizeit = _fontsize_valuefield;
if (_chkred) { 
// The red style enlarges the caption to 150%. Example: size 20 becomes 30.
_fontsizeit = (int) ((_fontsizeit/(double)100)*150);
 };
if (!_lbldialog.getText().equals("")) { 
_lbldialog.setTextSize((float) (_fontsizeit));
_lbldialog.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbldialog.getObject()),BA.ObjectToCharSequence(_lbldialog.getText())));
// Unless _settextsize forced a size, a caption taller than _maxheight is shrunk one step at a
// time. With a forced size, the else branch keeps that size and only measures the height.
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
// Centres the caption on the box and clamps its top to the box top when it would start above the
// panel.
_lbldialog.setTop((int) ((_boxbg.getTop()+_boxbg.getHeight()/(double)2)-(_lbldialog.getHeight()/(double)2)));
if (_lbldialog.getTop()<0) { 
_lbldialog.setTop(_boxbg.getTop());};
 }else {
// With an empty caption, the box moves so that its centre lines up with half the measured
// empty-label height, and the alpha panel follows 1 dip lower.
_lbldialog.setTextSize((float) (_fontsize_valuefield));
_lbldialog.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbldialog.getObject()),BA.ObjectToCharSequence(_lbldialog.getText())));
_boxbg.setTop((int) ((_lbldialog.getHeight()/(double)2)-(_boxbg.getHeight()/(double)2)));
_alphapanel.setTop((int) (_boxbg.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };
 };
int _myfontcolor = velveto.VerdienstplanerTrail.modlayout._getcolorfont(ba,"0002");
// The 12345 marker means no colour was chosen through _settextcolor, so the layout font colour
// stays.
if (_fontcolorcheckbox!=12345) { 
_myfontcolor = _fontcolorcheckbox;
 };
// Checked state: a status-coloured panel fills the inner panel. Unchecked and unchanged boxes show
// only the grey inner panel.
if (_ischecked) { 
_linepanel.AddView((android.view.View)(_checkpanel.getObject()),_innerleftmark,_innerleftmark,(int) (_linepanel.getWidth()-_innerleftmark*2),(int) (_linepanel.getHeight()-_innerleftmark*2));
_checkpanel.setBackground((android.graphics.drawable.Drawable)(_gr_status.getObject()));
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
// Fade-in: the dark overlay starts at alpha 140 and each 40 ms tick lowers it by 20. After 7 ticks
// it reaches 0, and the 8th tick (about 320 ms) removes it.
_tim_fadeincheckbox.Initialize(ba,"tim_FadeInCheckBox",(long) (40));
_tim_fadeincheckbox.setEnabled(true);
 };
_lbldialog.setTextColor(_myfontcolor);
 }else {
// Unchecked after a tap: the status panel stays for now, covered by a dark grey overlay that
// starts fully transparent.
if (_checkboxchanged) { 
_linepanel.AddView((android.view.View)(_checkpanel.getObject()),_innerleftmark,_innerleftmark,(int) (_linepanel.getWidth()-_innerleftmark*2),(int) (_linepanel.getHeight()-_innerleftmark*2));
_checkpanel.setBackground((android.graphics.drawable.Drawable)(_gr_status.getObject()));
 // transparent overlay that the timer fades in
anywheresoftware.b4a.objects.drawable.GradientDrawable _gr_gwg = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Entries 1 to 3 of the returned array are used as red, green and blue; entry 0 is not used.
int[] _rgb = velveto.VerdienstplanerTrail.modlayout._transcol2(ba,_grad_gray[(int) (0)]);
int[] _grad_gwg = new int[(int) (2)];
_checkboxchangedopacity = (int) (0);
_grad_gwg[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB(_checkboxchangedopacity,_rgb[(int) (1)],_rgb[(int) (2)],_rgb[(int) (3)]);
_grad_gwg[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB(_checkboxchangedopacity,_rgb[(int) (1)],_rgb[(int) (2)],_rgb[(int) (3)]);
_gr_gwg.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_grad_gwg);
_gr_gwg.setCornerRadius(222);
_checkboxchangeditem = new anywheresoftware.b4a.objects.PanelWrapper();
_checkboxchangeditem.Initialize(ba,"");
_linepanel.AddView((android.view.View)(_checkboxchangeditem.getObject()),_innerleftmark,_innerleftmark,(int) (_linepanel.getWidth()-_innerleftmark*2),(int) (_linepanel.getHeight()-_innerleftmark*2));
_checkboxchangeditem.setBackground((android.graphics.drawable.Drawable)(_gr_gwg.getObject()));
// The same timer object is re-initialised with the event name tim_FadeOutCheckBox. Each 30 ms tick
// raises the alpha by 20, and the 13th tick (about 390 ms) reaches 260, which is above 255 and
// ends the fade.
_tim_fadeincheckbox.Initialize(ba,"tim_FadeOutCheckBox",(long) (30));
_tim_fadeincheckbox.setEnabled(true);
 };
_lbldialog.setTextColor(_myfontcolor);
 };
if (_boxbg.getTop()+_boxbg.getHeight()>_bgpanel.getHeight()) { 
_bgpanel.setHeight((int) (_boxbg.getTop()+_boxbg.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };
if (_mydialogtext.equals("")) { 
_bgpanel.setWidth((int) (_boxbg.getLeft()+_boxbg.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
_bgpanel.setHeight((int) (_alphapanel.getTop()+_alphapanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };
// This last rule always sets the final height: the caption's bottom when it reaches below the
// fixed box height, otherwise the box height plus 2 dip. It replaces the heights set just above.
if (_lbldialog.getTop()+_lbldialog.getHeight()>_fixboxbgheight && !_lbldialog.getText().equals("")) { 
_bgpanel.setHeight((int) (_lbldialog.getTop()+_lbldialog.getHeight()+_innertopmark));
 }else {
_bgpanel.setHeight((int) (_fixboxbgheight+_innertopmark));
 };
if (_boxbg.getTop()<0) { 
_boxbg.setTop((int) (0));};
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper)(anywheresoftware.b4a.keywords.Common.Null);
 };
return "";
}
/**
 * The plain checkbox style is the image version built by _valfield.
 */
public String  _modifycheckboxnew() throws Exception{
_valfield();
return "";
}
/**
 * Stretches the inner value field over the whole root panel, pushes the value and the unit into
 * it, and redraws it. Nothing happens until _bgpanel is initialised by _createdropdownmenu.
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
// Redraws the inner field through its _refresh, which also clears xnumberdialog's shared recall
// class and activity name.
_dropdownvaluefield._refresh();
 };
return "";
}

/**
 * Lays out the header after _showheader has added its parts. It fits the text, adds a grey copy
 * behind it unless _header_nobg is set, then puts the line under the text and the shadow 1 dip
 * under the line.
 */
public String  _modifyheader() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _myt = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// The grey band's gradient comes from _colsgrayed, which _setcolorgradientlabel can replace before
// a redraw.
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
_myt.SendToBack();
_bggrayed.setHeight(_txt.getHeight());
_bggrayed.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
_pnlineshadow.setBackground((android.graphics.drawable.Drawable)(_gdshadow.getObject()));
 }else {
_txt.setTextColor(__c.Colors.Gray);
 };
// The line follows the text's fitted height, so a larger font pushes the line and its shadow down.
_pnline.setTop((int) (_txt.getTop()+_txt.getHeight()));
_pnlineshadow.setTop((int) (_pnline.getTop()+_pnline.getHeight()+__c.DipToCurrent((int) (1))));
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnline.getObject()))),"0502");
// Normally the header ends at the shadow's bottom. After _setheight the header keeps its height,
// and _bgheadersub fills the area below the line with the sub gradient.
if (_forceheight==__c.False) { 
_bgheader.setHeight((int) (_pnlineshadow.getTop()+_pnlineshadow.getHeight()));
 }else {
_bgheadersub.setHeight((int) (_bgheader.getHeight()-_pnline.getTop()+_pnline.getHeight()));
_bgheadersub.setTop((int) (_pnline.getTop()+_pnline.getHeight()));
_bgheadersub.setBackground((android.graphics.drawable.Drawable)(_gdsub.getObject()));
 };
// The new interface style turns the band, the shadow and the sub panel white and makes the header
// text bold.
if (_modlayout._shownewinterface(ba,__c.Null)) { 
_bggrayed.setColor(__c.Colors.White);
_pnlineshadow.setColor(__c.Colors.White);
_bgheadersub.setColor(__c.Colors.White);
_txt.setTypeface(__c.Typeface.DEFAULT_BOLD);
 };
return "";
}

/**
 * Draws a bracket-shaped line under a reference object, with the caption to its left. The bounds
 * are read from a clsinterface, a panel or a button. Any other object, including the Null set by
 * _initialize, leaves every bound at 0.
 */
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
// Returns before a create method has initialised the root panel.
if (_bgpanel.IsInitialized()==__c.False) {
return "";
}
_pad = __c.PerYToCurrent((float) (1),ba);
_myleft = 0;
_mywidth = 0;
_mytop = 0;
_myheight = 0;
_bgpanel.RemoveAllViews();
// Each matching type overwrites the bounds, and the checks run in order: clsinterface, then panel,
// then button.
if (_tmpobj instanceof clsinterface) { 
clsinterface _myobj = (clsinterface)(_tmpobj);
_myleft = _myobj._getleft();
_mywidth = _myobj._getwidth();
_mytop = _myobj._gettop();
_myheight = _myobj._getheight();
}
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
// The panel spans from the screen's left edge to the reference's right edge, starts at the
// reference's top and is 1% of screen height taller. Example: a reference with top 200 and height
// 80, with a 12 px pad, gives top 200 and height 92.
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
// _t is a black copy of the caption, 2 dip lower and to the right, acting as its shadow. The
// caption ends 6% before the reference's left edge.
_bgpanel.AddView((View)(_t.getObject()),__c.PerXToCurrent((float) (3),ba)+__c.DipToCurrent((int) (2)),0+__c.DipToCurrent((int) (2)),(int) (_myleft-__c.PerXToCurrent((float) (3),ba)-_bgpanel.getLeft()),__c.PerYToCurrent((float) (8),ba));
_bgpanel.AddView((View)(_lbllabellinetext.getObject()),__c.PerXToCurrent((float) (3),ba),(int) (0),(int) (_myleft-__c.PerXToCurrent((float) (6),ba)-_bgpanel.getLeft()),__c.PerYToCurrent((float) (8),ba));
// The shadow is hidden when the layout font colour for key 0407 is black.
if (_modlayout._getcolorfont(ba,"0407")==__c.Colors.Black) { 
_t.setVisible(__c.False);
}
_lbllabellinetext.setText(BA.ObjectToCharSequence(_mydialogtext));
_modlayout._setfontcolor(ba,_lbllabellinetext,"0002");
_modlayout._setfontsize(ba,_lbllabellinetext,"0516");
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
// The caption sits on the space above the padding with its bottom edge aligned, after the loop has
// shrunk it step by step toward the fast-planning minimum.
_lbllabellinetext.setTop((int) (_spaceheight-_textheight));
_lbllabellinetext.setHeight(_textheight);
_t.setText(BA.ObjectToCharSequence(_mydialogtext));
_t.setTextColor(__c.Colors.Black);
_t.setTextSize(_lbllabellinetext.getTextSize());
_t.setHeight(_lbllabellinetext.getHeight());
_t.setWidth(_lbllabellinetext.getWidth());
_t.setTop((int) (_lbllabellinetext.getTop()+__c.DipToCurrent((int) (2))));
// The shadow is also hidden when it would match the caption colour, or when _setlabellinenoshadow
// asked for no shadow.
if (_t.getTextColor()==_lbllabellinetext.getTextColor()) { 
_t.setVisible(__c.False);
}
if (_tmpnoshadowonlabelline) { 
_t.setVisible(__c.False);
}
return "";
}
    /**
     * Redraws a value field's text and frame, but only for the value-field shape with both panels
     * initialised. It builds the text from _mybuttonaddtext, _myvalue and the unit, fits and
     * centres it, greys zero values, then adds either the full-button background or outline lines.
     */
    public String  _modifypanel() throws Exception{
// taken before GetSizeValueField runs; decides between full button background and outline lines
boolean _fullbuttons = _showfullbuttons;
__c.DipToCurrent((int) (2));
if (_myshowmode==_mymode_valuefield && _bgpanel.IsInitialized() && _panbg.IsInitialized()) { 
// The font colour is kept as a number string and parsed wherever it is applied. Full buttons use
// black.
String _fontcolor = BA.NumberToString(_valuefieldfontcolor);
if (_showfullbuttons==__c.True) { 
_fontcolor = BA.NumberToString(__c.Colors.Black);};
String _s = _myunit;
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// temporary view that the canvas uses to measure the text
anywheresoftware.b4a.objects.PanelWrapper _mylabel = new anywheresoftware.b4a.objects.PanelWrapper();
_mylabel.Initialize(ba,"");
_panbg.AddView((android.view.View)(_mylabel.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (1),ba),__c.PerYToCurrent((float) (1),ba));
_can.Initialize((android.view.View)(_mylabel.getObject()));
// An empty value is shown as "0", except in text fields.
if (_myvalue.equals("") && _mymode!=(double)(Double.parseDouble(_mode_textfield))) { 
_myvalue = "0";
 };
_txt.setText(BA.ObjectToCharSequence(_mybuttonaddtext+_myvalue));
// The unit is appended after a space. Days use the translated plural, or the singular when the
// value is "1". Example: value "12,5" in mode_km shows "12,5 km".
if (_showunit) { 
if (_mymode==(double)(Double.parseDouble(_mode_tage))) { 
_s = _global._gettranslate(ba,"Setting","SETT_TAGE");
if (_myvalue.equals("1")) { 
_s = _global._gettranslate(ba,"Setting","SETT_TAG");};
 };
if (_s.equals("")==__c.False) { 
_txt.setText(BA.ObjectToCharSequence(_txt.getText()+" "+_s));};
 };
// Time modes replace the text just built. In 24-hour format they show the value without spaces
// plus the unit. Otherwise a value containing ":" is converted to the 12-hour form unless AM/PM
// conversion is off.
if (_mymode==(double)(Double.parseDouble(_mode_time)) || _mymode==(double)(Double.parseDouble(_mode_time_or_hours))) { 
if (_global._is24format(ba)) { 
_txt.setText(BA.ObjectToCharSequence(_myvalue.replace(" ","")+" "+_myunit));
 }else if(_myvalue.indexOf(":")>-1 && _noampmformat==__c.False) { 
_txt.setText(BA.ObjectToCharSequence(_global._converttime24to12string(ba,_myvalue)));
 };
 };
// The size is fitted before the width is measured. The text is then centred horizontally in
// _bgpanel using that width.
_getsizevaluefield();
int _textwidth = (int) (_can.MeasureStringWidth(_txt.getText(),__c.Typeface.DEFAULT,_txt.getTextSize()));
_txt.setLeft((int) (_bgpanel.getWidth()/(double)2-_textwidth/(double)2));
// Text fields fill the panel height and start at 1% from the left. They turn grey while showing
// the placeholder, then are refitted and centred vertically on their measured height.
if (_mymode==(double)(Double.parseDouble(_mode_textfield))) { 
_txt.setHeight(_bgpanel.getHeight());
_txt.setTop((int) (0));
_txt.setWidth((int) (_bgpanel.getWidth()-__c.DipToCurrent((int) (2))-__c.PerXToCurrent((float) (2),ba)));
_txt.setLeft((int) (1*__c.PerXToCurrent((float) (1),ba)));
if (_textfield_valuewasempty) { 
_fontcolor = BA.NumberToString(__c.Colors.Gray);};
_txt.setTextColor((int) (Double.parseDouble(_fontcolor)));
_getsizevaluefield();
_txt.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_txt.getObject()),(CharSequence)(_txt.getText())));
_txt.setTop((int) (_bgpanel.getHeight()/(double)2-_txt.getHeight()/(double)2));
 };
// Grey is chosen only when the text equals "00:00 " plus the unit, which only the 24-hour form
// built above can produce.
if (_mymode==(double)(Double.parseDouble(_mode_time)) || _mymode==(double)(Double.parseDouble(_mode_time_or_hours))) { 
String _r = _txt.getText();
if (_time_grayonzero && (_r).equals("00:00 "+_s)) { 
_txt.setTextColor(__c.Colors.Gray);
 }else {
_txt.setTextColor((int) (Double.parseDouble(_fontcolor)));
 };
 };
// Days are grey at exactly "0 " plus the plural day word.
if (_mymode==(double)(Double.parseDouble(_mode_tage))) { 
if ((_txt.getText()).equals("0 "+_s)) { 
_txt.setTextColor(__c.Colors.Gray);
 }else {
_txt.setTextColor((int) (Double.parseDouble(_fontcolor)));
 };
 };
// Full buttons get the layout background on _panbg, and the text colour is applied again.
if (_fullbuttons) { 
if (_istagesansicht) { 
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panbg.getObject()))),"0201");
 }else {
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panbg.getObject()))),"0201");
 };
_txt.setTextColor((int) (Double.parseDouble(_fontcolor)));
 }else { 
anywheresoftware.b4a.objects.PanelWrapper _lineleft = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.PanelWrapper _lineright = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.PanelWrapper _linebottom = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.PanelWrapper _linetop = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.PanelWrapper _b = new anywheresoftware.b4a.objects.PanelWrapper();
_linebottom.Initialize(ba,"");
_lineright.Initialize(ba,"");
_lineleft.Initialize(ba,"");
_linetop.Initialize(ba,"");
_b.Initialize(ba,"");
// layouts 5 and 10 get a gradient frame, the others thin outline lines
boolean _is_modern = __c.False;
int _layoutid = _modlayout._getlayoutid(ba);
int _line_size = (int) (__c.DipToCurrent((int) (1)));
if (_layoutid==5 || _layoutid==10) { 
_is_modern = __c.True;};
if (_is_modern==__c.False) { 
// In the classic layouts only text, time, nothing and time-or-hours modes get outlines: a
// full-width bottom line and side lines over the lower half. Example: an 80 px panel gets side
// lines from y 40, 40 px tall. Other modes get no lines here.
if (_mymode==(double)(Double.parseDouble(_mode_textfield)) || _mymode==(double)(Double.parseDouble(_mode_time)) || _mymode==(double)(Double.parseDouble(_mode_nothing)) || _mymode==(double)(Double.parseDouble(_mode_time_or_hours))) { 
// bottom
_bgpanel.AddView((android.view.View)(_linebottom.getObject()),(int) (0),(int) (_bgpanel.getHeight()-_line_size),_bgpanel.getWidth(),_line_size);
// -999 means no forced line color
if (_forcelinecolor==-999) { 
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_linebottom.getObject()))),"0002");
 }else {
_linebottom.setColor(_forcelinecolor);
 };
// left
_bgpanel.AddView((android.view.View)(_lineleft.getObject()),(int) (0),(int) (_bgpanel.getHeight()/(double)2),_line_size,(int) (_bgpanel.getHeight()/(double)2));
if (_forcelinecolor==-999) { 
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lineleft.getObject()))),"0002");
 }else {
_lineleft.setColor(_forcelinecolor);
 };
// right
_bgpanel.AddView((android.view.View)(_lineright.getObject()),(int) (_bgpanel.getWidth()-_line_size),(int) (_bgpanel.getHeight()/(double)2),_line_size,(int) (_bgpanel.getHeight()/(double)2));
if (_forcelinecolor==-999) { 
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lineright.getObject()))),"0002");
 }else {
_lineright.setColor(_forcelinecolor);
 };
 };
 }else {
// The layouts with ids 5 and 10 use 2 dip lines on the left, right and top, plus a faint gradient
// fill sent to the back.
_line_size = (int) (__c.DipToCurrent((int) (2)));
int[] _lc = new int[(int) (2)];
anywheresoftware.b4a.objects.drawable.GradientDrawable _lg = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_lc[(int) (0)] = __c.Colors.ARGB((int) (20),(int) (255),(int) (255),(int) (255));
_lc[(int) (1)] = __c.Colors.ARGB((int) (20),(int) (70),(int) (130),(int) (180));
_lg.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_lc);
_lg.setCornerRadius((float) (5));
_bgpanel.AddView((android.view.View)(_b.getObject()),(int) (0),(int) (0),_bgpanel.getWidth(),_bgpanel.getHeight());
_b.setBackground((android.graphics.drawable.Drawable)(_lg.getObject()));
_b.SendToBack();
_bgpanel.AddView((android.view.View)(_lineleft.getObject()),(int) (0),(int) (0),_line_size,_bgpanel.getHeight());
if (_forcelinecolor==-999) { 
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lineleft.getObject()))),"0503");
 }else {
_lineleft.setColor(_forcelinecolor);
 };
_bgpanel.AddView((android.view.View)(_lineright.getObject()),(int) (_bgpanel.getWidth()-_line_size),(int) (0),_line_size,_bgpanel.getHeight());
if (_forcelinecolor==-999) { 
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lineright.getObject()))),"0503");
 }else {
_lineright.setColor(_forcelinecolor);
 };
_bgpanel.AddView((android.view.View)(_linetop.getObject()),(int) (0),(int) (0),_bgpanel.getWidth(),_line_size);
if (_forcelinecolor==-999) { 
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_linetop.getObject()))),"0503");
 }else {
_linetop.setColor(_forcelinecolor);
 };
 };
 };
// The measuring view is removed and the canvas is cleared, so _can is Null again after every
// redraw.
_mylabel.RemoveView();
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) (__c.Null);
 };
return "";
}
/**
 * A tap on the dim backdrop closes the list. Both wrappers are reset to Null, so the next
 * _showdropdownlist opens instead of closing.
 */
public String  _nodrop_click() throws Exception{
if (_dropdownbgpopup.IsInitialized()) { 
_dropdownbgpopup.RemoveView();
_dropdownbgpopup = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup) (__c.Null));
 };
if (_no_touch_bg.IsInitialized()) { 
_no_touch_bg.RemoveView();
_no_touch_bg = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup) (__c.Null));
 };
return "";
}
// Builds the drop-down list panel and handles clicks, value refresh and the
// setters of the interface element.

    public String _paintnewdropdown(PanelWrapper panel) throws Exception {
        // _convertdefaultvalue chooses item heights of 7% or 11% of screen height and list widths
        // of 80% or 60% of screen width. Tablets in landscape use 50% of the width.
        int itemHeight = modlayout._convertdefaultvalue(this.ba, Common.PerYToCurrent(7.0F, this.ba),
                Common.PerYToCurrent(11.0F, this.ba));
        int listWidth = modlayout._convertdefaultvalue(this.ba, Common.PerXToCurrent(80.0F, this.ba),
                Common.PerXToCurrent(60.0F, this.ba));
        if (modlayout._istabletquerformat(this.ba)) {
            listWidth = Common.PerXToCurrent(50.0F, this.ba);
        }
        GradientDrawable itemBackground = new GradientDrawable();
        GradientDrawable borderBackground = new GradientDrawable();
        int[] itemColors = new int[2];
        itemColors[0] = Colors.ARGB(255, 255, 255, 255);
        itemColors[1] = Colors.ARGB(255, 240, 240, 240);
        int[] borderColors = new int[2];
        borderColors[0] = Colors.ARGB(255, 0, 0, 0);
        borderColors[1] = Colors.ARGB(255, 0, 0, 0);
        itemBackground.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM"), itemColors);
        itemBackground.setCornerRadius(15.0F);
        borderBackground.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM"), borderColors);
        borderBackground.setCornerRadius(15.0F);
        panel.setTop(0);
        panel.setWidth(Common.PerXToCurrent(100.0F, this.ba));
        panel.setHeight(Common.PerYToCurrent(100.0F, this.ba));
        panel.setLeft(0);
        View scrollView = _scroll.getObject();
        // Centres the list horizontally. Example: on a 1080 px screen with an 864 px list, left =
        // 540 - 432 = 108.
        int scrollLeft = (int) (Common.PerXToCurrent(50.0F, this.ba) - listWidth / 2.0);
        panel.AddView(scrollView, scrollLeft, 0, listWidth, Common.PerYToCurrent(8.0F, this.ba));
        // Panel behind the list, shifted by one dip, acts as its shadow/border
        PanelWrapper borderPanel = new PanelWrapper();
        borderPanel.Initialize(this.ba, "");
        panel.AddView(borderPanel.getObject(), _scroll.getLeft() + Common.DipToCurrent(1),
                _scroll.getTop() + Common.DipToCurrent(1), _scroll.getWidth(), Common.PerYToCurrent(8.0F, this.ba));
        BA.IterableList items = _myitemlist;
        int size = items.getSize();
        int nextTop = 0;
        // Each entry gets a panel with event name DropDownItem, a label and a 1 dip separator.
        // Items are stacked using nextTop, and the inner panel grows with each item.
        for (int index = 0; index < size; index++) {
            Object item = items.Get(index);
            PanelWrapper itemPanel = new PanelWrapper();
            itemPanel.Initialize(this.ba, "DropDownItem");
            LabelWrapper itemLabel = new LabelWrapper();
            itemLabel.Initialize(this.ba, "");
            PanelWrapper separator = new PanelWrapper();
            separator.Initialize(this.ba, "");
            _scroll.getPanel().AddView(itemPanel.getObject(), 0, nextTop, listWidth, itemHeight);
            itemPanel.AddView(itemLabel.getObject(), Common.PerXToCurrent(2.0F, this.ba), 0,
                    listWidth - Common.PerXToCurrent(4.0F, this.ba), Common.PerYToCurrent(8.0F, this.ba));
            itemLabel.setText(BA.ObjectToCharSequence(item));
            modlayout._setfontsize(this.ba, itemLabel, "q6");
            itemLabel.setTextColor(Colors.Black);
            itemLabel.setHeight(_strutil.MeasureMultilineTextHeight(itemLabel.getObject(),
                    BA.ObjectToCharSequence(itemLabel.getText())));
            // Center the label vertically in its item panel
            itemLabel.setTop((int) (itemPanel.getHeight() / 2.0 - itemLabel.getHeight() / 2.0));
            itemPanel.AddView(separator.getObject(), Common.PerXToCurrent(1.0F, this.ba),
                    itemPanel.getHeight() - Common.DipToCurrent(1),
                    itemPanel.getWidth() - Common.PerXToCurrent(2.0F, this.ba), Common.DipToCurrent(1));
            separator.setColor(Colors.RGB(207, 207, 207));
            // The tag holds the entry itself, which the DropDownItem touch handler reads back as
            // the chosen value.
            itemPanel.setTag(item);
            nextTop = itemPanel.getTop() + itemPanel.getHeight();
            // Highlight the currently selected value
            if (itemLabel.getText().equals(_myvalue)) {
                itemLabel.setTextColor(Colors.RGB(0, 100, 255));
            }
            _scroll.getPanel().setHeight(nextTop);
        }
        // The list height equals its content, capped at 80% of screen height, and the list is
        // centred vertically. Example: 12 items of 120 px on a 1600 px screen are capped at 1280,
        // with top 800 - 640 = 160.
        _scroll.setHeight(_scroll.getPanel().getHeight());
        if (_scroll.getHeight() > Common.PerYToCurrent(80.0F, this.ba)) {
            _scroll.setHeight(Common.PerYToCurrent(80.0F, this.ba));
        }
        _scroll.setTop((int) (Common.PerYToCurrent(50.0F, this.ba) - _scroll.getHeight() / 2.0));
        borderPanel.setHeight(_scroll.getHeight());
        borderPanel.setTop(_scroll.getTop() + Common.DipToCurrent(1));
        borderPanel.setHeight(_scroll.getHeight());
        // Keeps the list above the border panel, which was added after it.
        _scroll.BringToFront();
        borderPanel.setBackground(borderBackground.getObject());
        _scroll.getPanel().setBackground(itemBackground.getObject());
        return "";
    }

    /**
     * Redraws the image checkbox, then handles the tap as a normal push, which toggles the state
     * and redraws it again.
     */
    public String _panvalueimg_click() throws Exception {
        _valfield();
        _pushed_click();
        return "";
    }

    /**
     * Central handler for Pushed taps on value fields, checkboxes and header lines. Disabled
     * elements, with _myactiv false, ignore every tap.
     */
    public String _pushed_click() throws Exception {
        if (_myactiv) {
            if (_myshowmode == _mymode_valuefield) {
                // Mode_nothing maps to case 0 and mode_button_send_tag to case 1. Every other mode
                // takes the default branch and opens the number dialog.
                switch (BA.switchObjectToInt(_mymode, (int) Double.parseDouble(_mode_nothing),
                        (int) Double.parseDouble(_mode_button_send_tag))) {
                    case 0:
                        {
                            // In mode_nothing, the first matching target handles the tap and
                            // returns: the drop-down parent, then the day-view handlers, then
                            // clsmain, then the named events.
                            clsinterface parent = _dropdownparent;
                            if (parent.IsInitialized()) {
                                parent._clickeddropdownfield();
                                return "";
                            }
                            if (_returnclsxtagesansicht.IsInitialized()) {
                                if (_myeventname.equals("Rule")) {
                                    _returnclsxtagesansicht._radrule_click(this);
                                }
                                if (_myeventname.equals("radSchicht")) {
                                    _returnclsxtagesansicht._radschicht_click();
                                }
                                return "";
                            }
                            if (_mymodname instanceof clsmain) {
                                ((clsmain) _mymodname)._fast_chooseswitch_click();
                                return "";
                            }
                            // Both named events are delayed, so they run after this handler
                            // returns.
                            if (Common.SubExists(this.ba, _mymodname, _myeventname + "_Click")) {
                                Common.CallSubDelayed(this.ba, _mymodname, _myeventname + "_Click");
                            }
                            if (Common.SubExists(this.ba, _mymodname, _myeventname + "_Changed_Sender")) {
                                Common.CallSubDelayed2(this.ba, _mymodname, _myeventname + "_Changed_Sender", this);
                            }
                            return "";
                        }
                    case 1:
                        {
                            if (Common.SubExists(this.ba, _mymodname, _myeventname + "_Click")) {
                                // Button mode sends _tag as the event argument.
                                Common.CallSubDelayed2(this.ba, _mymodname, _myeventname + "_Click", _tag);
                            }
                            break;
                        }
                    default:
                        {
                            if (!_myactiv) {
                                return "";
                            }
                            // _configdialog stores this element as the dialog's _recall_class
                            // before the activity starts.
                            _configdialog();
                            Common.StartActivity(this.ba, xnumberdialog.getObject());
                            break;
                        }
                }
            }
            if (_myshowmode == _mymode_checkbox) {
                // In a group the tapped box is always checked and every other member is unchecked.
                // On its own, a box flips its state.
                if (_lstcheckboxen.IsInitialized()) {
                    // Checkbox group: uncheck all others and check this one
                    BA.IterableList checkboxes = _lstcheckboxen;
                    int size = checkboxes.getSize();
                    for (int index = 0; index < size; index++) {
                        clsinterface checkbox = (clsinterface) checkboxes.Get(index);
                        if (!checkbox.equals(this)) {
                            checkbox._setchecked(false);
                        }
                    }
                    _ischecked = true;
                } else if (_ischecked) {
                    _ischecked = false;
                } else {
                    _ischecked = true;
                }
                // The changed flag is set before the redraw so that _modifycheckbox adds the
                // fading overlay.
                _checkboxchanged = true;
                _modifycheckbox();
                // A clsshiftadministration target receives the new state directly, and no named
                // event is raised.
                if (_seteventstoobject instanceof clsshiftadministration) {
                    ((clsshiftadministration) _seteventstoobject)._show_hidden_shifts(_ischecked);
                    return "";
                }
                // Elements with an empty owner or event name, such as the inner drop-down field,
                // raise nothing here.
                if (!_mymodname.equals("") && !_myeventname.equals("")) {
                    if (Common.SubExists(this.ba, _mymodname, _myeventname + "_Changed")) {
                        Common.CallSubDelayed2(this.ba, _mymodname, _myeventname + "_Changed", this);
                    }
                }
            }
            // Header lines raise the owner's _click sub, with a lowercase suffix.
            if (_myshowmode == _mymode_headerline) {
                if (Common.SubExists(this.ba, _mymodname, _myeventname + "_click")) {
                    Common.CallSubDelayed(this.ba, _mymodname, _myeventname + "_click");
                }
            }
        }
        return "";
    }

    /**
     * Lets code trigger the same handling as a user tap.
     */
    public String _raiseevent() throws Exception {
        _pushed_click();
        return "";
    }

    /**
     * Runs after the number dialog and from _modifydropdownmenu. It clears the dialog's shared
     * recall members and takes the dialog result where this shape or mode reads it, normalises
     * empty values, redraws with _modifypanel and notifies the owner.
     */
    public String _refresh() throws Exception {
        xnumberdialog._recall_class = Common.Null;
        xnumberdialog._recall_activity_name = "";
        if (_myshowmode == _mymode_dropdown) {
            // Drop-downs take the dialog result and clear it, so a later refresh does not pick up
            // the same result again.
            _myvalue = xnumberdialog._result;
            xnumberdialog._result = "";
            _modifydropdownmenu();
        }
        if (_myvalue.equals("") && _mymode != Double.parseDouble(_mode_textfield)) {
            _myvalue = "0";
        }
        // A field marked empty loses the mark when the dialog returned text. The text-field check
        // below then re-evaluates it.
        if (_textfield_valuewasempty) {
            if (!xnumberdialog._result.equals("")) {
                _textfield_valuewasempty = false;
            }
        }
        // Example: with standard text "Name" and value "", the flag is set and "Name" is shown,
        // while _getvalue reports "".
        if (_mymode == Double.parseDouble(_mode_textfield)) {
            if (!_myvalue.equals("") && !_myvalue.equals(_textfield_standardtext)) {
                _textfield_valuewasempty = false;
            } else {
                // Empty text field shows the standard text instead
                _textfield_valuewasempty = true;
                if (!_textfield_standardtext.equals("")) {
                    _myvalue = _textfield_standardtext;
                }
            }
        }
        // Time modes take the dialog result even when it is empty. Because this runs after the
        // empty-value rule, an empty result stays empty.
        if (_mymode == Double.parseDouble(_mode_time) || _mymode == Double.parseDouble(_mode_time_or_hours)) {
            _myvalue = xnumberdialog._result;
        }
        _modifypanel();
        if (!_mymodname.equals("") && !_myeventname.equals("")) {
            // Day-view owners get direct calls matched by event name. An exception is recorded and
            // logged, so the generic events below still run.
            if (_mymodname instanceof clstagesansicht) {
                try {
                    clstagesansicht dayView = (clstagesansicht) _mymodname;
                    if (_myeventname.equals("txtName")) {
                        dayView._txtname_textchanged(_getvalue());
                    }
                    if (_myeventname.equals("txtNotiz")) {
                        dayView._txtnotiz_textchanged(_getvalue());
                    }
                    if (_myeventname.equals("PauseChanged")) {
                        dayView._pausechanged_changed_sender(this);
                    }
                    if (_myeventname.equals("txtArbeitsnotiz")) {
                        dayView._txtarbeitsnotiz_textchanged();
                    }
                    if (_myeventname.equals("butEnde")) {
                        dayView._butende_click();
                    }
                    if (_myeventname.equals("butStart")) {
                        dayView._butstart_click();
                    }
                    if (_myeventname.equals("radSchicht")) {
                        dayView._radschicht_return(_getvalue());
                    }
                    if (_myeventname.equals("chkSpesenChange")) {
                        dayView._txtspesenchanged();
                    }
                    if (_myeventname.equals("txtProvision")) {
                        dayView._txtprovision_changed_sender(this);
                    }
                    if (_myeventname.equals("txtWeckzeit")) {
                        dayView._txtweckzeit_click(this);
                    }
                    if (_myeventname.equals("txtTermUhrzeit")) {
                        dayView._txttermuhrzeit_changed_sender(this);
                    }
                } catch (Exception e) {
                    ba.setLastException(e);
                    Common.LogImpl("876742704", "Jetzt endlich txtArbeitsnotizfehler weg ? ", 0);
                }
            }
            // Each generic event is raised only when the owner has that sub. All three can fire on
            // one refresh.
            try {
                if (Common.SubExists(ba, _mymodname, _myeventname + "_Changed")) {
                    Common.CallSubDelayed(ba, _mymodname, _myeventname + "_Changed");
                }
                if (Common.SubExists(ba, _mymodname, _myeventname + "_TextChanged")) {
                    Common.CallSubDelayed2(ba, _mymodname, _myeventname + "_TextChanged", _getvalue());
                }
                if (Common.SubExists(ba, _mymodname, _myeventname + "_Changed_Sender")) {
                    Common.CallSubDelayed2(ba, _mymodname, _myeventname + "_Changed_Sender", this);
                }
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("876742714", BA.ObjectToString(Common.LastException(ba)), 0);
            }
        }
        return "";
    }

    /**
     * The prefix is shown before the value from the next redraw on.
     */
    public String _setbuttonaddtext(String text) throws Exception {
        _mybuttonaddtext = text;
        return "";
    }

    /**
     * Redraws only checkboxes. It does not set _checkboxchanged itself.
     */
    public String _setchecked(boolean checked) throws Exception {
        _ischecked = checked;
        if (_myshowmode == _mymode_checkbox) {
            _modifycheckbox();
        }
        return "";
    }

    /**
     * Stores the colours for header lines only. The redraw through _modifyheader runs only when
     * _bgpanel is initialised.
     */
    public String _setcolorgradient(int[] colors) throws Exception {
        switch (BA.switchObjectToInt(_myshowmode, _mymode_headerline)) {
            case 0:
                _colsheaderline = colors;
                if (_bgpanel.IsInitialized()) {
                    _modifyheader();
                }
                break;
            default:
                break;
        }
        return "";
    }

    /**
     * Replaces the grey band colours used by _modifyheader and redraws when _bgpanel is
     * initialised.
     */
    public String _setcolorgradientlabel(int[] colors) throws Exception {
        _colsgrayed = colors;
        if (_bgpanel.IsInitialized()) {
            _modifyheader();
        }
        return "";
    }

    /**
     * Stores the caption, or dialog prompt, and reconfigures the shared dialog settings at once.
     */
    public String _setdialogtext(String text) throws Exception {
        _mydialogtext = text;
        _configdialog();
        return "";
    }

    /**
     * Marks this element as the inner field of a drop-down, whose taps then go to that parent.
     */
    public String _setdropdownvaluefield(clsinterface parent) throws Exception {
        _dropdownparent = parent;
        return "";
    }
/**
 * Enabled elements use the layout font colour, or black on full buttons; disabled ones turn grey.
 * The state is passed on to the inner drop-down field, and _myactiv is updated last.
 */
public String  _setenabled(boolean _enabled) throws Exception{
if (_enabled==__c.True) { 
_txt.setTextColor(_modlayout._getcolorfont(ba,"0002"));
if (_showfullbuttons) { 
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panbg.getObject()))),"0201");
if (_txt.IsInitialized()) { 
_txt.setTextColor(__c.Colors.Black);
 };
 };
 }else {
_txt.setTextColor(__c.Colors.Gray);
 };
// Only an initialised inner field is updated, so plain value fields skip this.
if (_dropdownvaluefield.IsInitialized()) { 
_dropdownvaluefield._setenabled(_enabled);
 };
_myactiv = _enabled;
return "";
}
/**
 * Sizes _bgpanel first. Header lines also size _bgheader and force their height, while value
 * fields resize their inner parts and redraw.
 */
public String  _setheight(int _h) throws Exception{
if (_bgpanel.IsInitialized()) { 
_bgpanel.setHeight(_h);};
switch (BA.switchObjectToInt(_myshowmode,_mymode_headerline,_mymode_valuefield)) {
case 0:
if (_bgheader.IsInitialized()) { 
_bgheader.setHeight(_h);
_forceheight = __c.True;
_modifyheader();
 };
 break;
case 1:
// Example at density 1: height 100 gives _panbg 98 and text int(98*0.9) = 88.
if (_panbg.IsInitialized()) { 
_panbg.setHeight((int) (_bgpanel.getHeight()-__c.DipToCurrent((int) (2))));
// the text takes 90% of the background height
_txt.setHeight((int) ((_panbg.getHeight()/(double)100*90)));
_modifypanel();
 };
 break;
}
;
return "";
}
/**
 * Switches between full-button and outline styles for the next _showpanel and _modifypanel.
 */
public String  _setisbutton(boolean _showbutton) throws Exception{
_showfullbuttons = _showbutton;
return "";
}
public String  _setisvaluefieldtagesansicht(boolean _b) throws Exception{
_istagesansicht = _b;
return "";
}
public String  _setlabellinecolor(int[] _colors) throws Exception{
_colsheaderline = _colors;
return "";
}
public String  _setlabellinenoshadow(boolean _tag) throws Exception{
_tmpnoshadowonlabelline = _tag;
return "";
}
/**
 * Sets the object that the next _modifylabelline frames.
 */
public String  _setlabelobject(Object _obj) throws Exception{
_tmpobj = _obj;
return "";
}
/**
 * Moves whichever root panels exist.
 */
public String  _setleft(int _l) throws Exception{
if (_bgpanel.IsInitialized()) { 
_bgpanel.setLeft(_l);};
if (_bgheader.IsInitialized()) { 
_bgheader.setLeft(_l);};
return "";
}
/**
 * Parses the text as a number and truncates it. Example: "250.7" becomes 250. The line width
 * changes only once _showheader has built it.
 */
public String  _setlenghtheaderline(String _l) throws Exception{
_lenghtline = (int)(Double.parseDouble(_l));
if ((_pnline.IsInitialized())) { 
_pnline.setWidth((int)(Double.parseDouble(_l)));
 };
return "";
}
/**
 * Takes a mode string such as _mode_km ("2"). It builds the value-field views on first use,
 * updates the dialog settings and redraws.
 */
public String  _setmode(String _tag) throws Exception{
_mymode = (int)(Double.parseDouble(_tag));
if (_fieldisshown==__c.False) { 
_showpanel();};
_configdialog();
_modifypanel();
return "";
}
/**
 * Affects only later conversions, with no redraw.
 */
public String  _setnoam_pm_format(boolean _b) throws Exception{
_noampmformat = _b;
return "";
}
public String  _setplusminus(boolean _b) throws Exception{
_myshowplusminus = _b;
return "";
}
public String  _setsetcheckboxradio(boolean _b) throws Exception{
_chkrad = _b;
_modifycheckbox();
return "";
}
public String  _setsetcheckboxred(boolean _b) throws Exception{
_chkred = _b;
_modifycheckbox();
return "";
}
/**
 * Checkboxes and label lines take the text as their caption and redraw. Every other shape takes it
 * as its value through _setvalue.
 */
public String  _settext(String _text) throws Exception{
switch (BA.switchObjectToInt(_myshowmode,_mymode_checkbox,_mymode_labelline)) {
case 0:
_mydialogtext = _text;
_modifycheckbox();
 break;
case 1:
_mydialogtext = _text;
_modifylabelline();
 break;
default:
_setvalue(_text);
 break;
}
;
return "";
}
/**
 * Read by _getsizetoppaneltext, so it takes effect on the next top bar layout.
 */
public String  _settextautosize(boolean _b) throws Exception{
_isautosize = _b;
return "";
}
/**
 * Updates every text part that exists and replaces the 12345 marker, so checkboxes use this colour
 * from now on. Value fields keep the colour for later redraws, while other shapes also change the
 * header font colour.
 */
public String  _settextcolor(int _c) throws Exception{
if (_lbllabellinetext.IsInitialized()) { 
_lbllabellinetext.setTextColor(_c);
 };
if (_dropdownvaluefield.IsInitialized()) { 
_dropdownvaluefield._settextcolor(_c);
 };
// Stored for every shape, so a later _modifycheckbox uses it instead of the layout colour.
_fontcolorcheckbox = _c;
if (_myshowmode==_mymode_valuefield) { 
_valuefieldfontcolor = _c;
if (_txt.IsInitialized()) { 
_txt.setTextColor(_valuefieldfontcolor);}
;
 }else {
if (_txt.IsInitialized()) { 
_txt.setTextColor(_c);
_headerlinefontcolor = _c;}
;
 };
return "";
}
/**
 * Forces the size: value fields keep it, header lines start fitting from it, and checkboxes stop
 * shrinking their caption. Nothing is redrawn here.
 */
public String  _settextsize(int _size) throws Exception{
_forcefontsize = __c.True;
_fontsize_valuefield = _size;
return "";
}
public String  _settop(int _t) throws Exception{
if (_bgpanel.IsInitialized()) { 
_bgpanel.setTop(_t);};
if (_bgheader.IsInitialized()) { 
_bgheader.setTop(_t);};
return "";
}
/**
 * Enables or disables the OK button and swaps its image. Nothing happens before _toppanelconfig
 * has created it.
 */
public String  _settoppanel_okbuttonenabled(boolean _aktiviert) throws Exception{
if (_butok.IsInitialized()) { 
_butok.setEnabled(_aktiviert);
if (_aktiviert) { 
_butok.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._ok_button).getObject()));}
else {
_butok.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._ok_disabled).getObject()));};
 };
return "";
}
/**
 * Takes effect on the next redraw.
 */
public String  _setunit(String _u) throws Exception{
_myunit = _u;
return "";
}
/**
 * Header lines build their parts on the first call and redraw. Value fields format the text, build
 * their views if needed and redraw. Drop-downs pass the value to the inner field.
 */
public String  _setvalue(String _v) throws Exception{
_myvalue = _v;
switch (BA.switchObjectToInt(_myshowmode,_mymode_headerline,_mymode_valuefield,_mymode_dropdown)) {
case 0:
if ((_pnline.IsInitialized()!=__c.True)) { 
_showheader();};
_modifyheader();
 break;
case 1:
// numeric values are shown with a decimal comma
if (_mymode!=(double)(Double.parseDouble(_mode_nothing))) { 
if (_mymode!=(double)(Double.parseDouble(_mode_textfield))) { 
_myvalue = _myvalue.replace(".",",");}}
;
// The time conversion starts again from the original _v, so the comma replacement above has no
// effect in time modes.
if (_mymode==(double)(Double.parseDouble(_mode_time)) || _mymode==(double)(Double.parseDouble(_mode_time_or_hours))) { 
if (_noampmformat==__c.False) { 
_myvalue = _global._converttimeformat(ba,_v);};
 };
// Empty text with a placeholder shows the placeholder and marks the field empty.
if (_mymode==(double)(Double.parseDouble(_mode_textfield))) {
if (_v.equals("")==__c.True && _textfield_standardtext.equals("")==__c.False) { 
_myvalue = _textfield_standardtext;
_textfield_valuewasempty = __c.True;
 };};
// The views are built only once here, then the panel is redrawn with the new text.
if ((_fieldisshown==__c.False)) { 
_showpanel();};
_modifypanel();
 break;
case 2:
_myvalue = _v;
_modifydropdownmenu();
 break;
}
;
return "";
}
/**
 * Makes taps do nothing by disabling the element without changing its colours.
 */
public String  _setvaluefield_noaction() throws Exception{
_myactiv = __c.False;
return "";
}
/**
 * Read by _configdialog when the dialog is opened.
 */
public String  _setvaluefield_nokomma(boolean _b) throws Exception{
_no_komma = _b;
return "";
}
/**
 * Header shapes are recognised by their line panel. Both root panels follow the flag when they
 * exist.
 */
public String  _setvisible(boolean _b) throws Exception{
if (_pnline.IsInitialized()) { 
_bgheader.setVisible(_b);};
if (_bgpanel.IsInitialized()) { 
_bgpanel.setVisible(_b);};
return "";
}
/**
 * Value fields make _panbg 2 dip narrower than the root, match the text width, and rebuild and
 * redraw their views on every call.
 */
public String  _setwidth(int _w) throws Exception{
if (_bgpanel.IsInitialized()) { 
_bgpanel.setWidth(_w);};
if (_panbg.IsInitialized()) { 
_panbg.setWidth((int) (_bgpanel.getWidth()-__c.DipToCurrent((int) (2))));
_txt.setWidth(_panbg.getWidth());
_showpanel();
_modifypanel();
 };
if (_bgheader.IsInitialized()) { 
_bgheader.setWidth(_w);};
return "";
}
/**
 * Also sets the flag on the inner drop-down field, whose _getvalue is what drop-downs report.
 */
public String  _setz_dont_remove_komma(boolean _b) throws Exception{
if (_dropdownvaluefield.IsInitialized()) { 
_dropdownvaluefield._zz_dont_remove_komma = _b;};
_zz_dont_remove_komma = _b;
return "";
}
/**
 * Opens the list, or closes it when it is already open. A single-entry list never opens.
 */
public String  _showdropdownlist() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _popup = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
int _top = 0;
anywheresoftware.b4a.objects.ScrollViewWrapper _svw = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _parent = null;
if (_myitemlist.getSize()==1) { 
if (true) return "";};
// a second call closes the open list
if (_dropdownbgpopup.IsInitialized()==__c.True) { 
_dropdownbgpopup.RemoveView();
_dropdownbgpopup = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Null));
 }else {
new anywheresoftware.b4a.objects.collections.List().Initialize();
// By default the list position is just below the field.
_top = (int) (_bgpanel.getTop()+_bgpanel.getHeight());
// inside a scroll view the list opens below the visible position of the field
if (_act_scroll_view.IsInitialized()) { 
if (_act_scroll_view.getObjectOrNull() instanceof android.widget.ScrollView) { 
_svw = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_svw.setObject((android.widget.ScrollView)(_act_scroll_view.getObject()));
_top = (int) (_bgpanel.getTop()+_bgpanel.getHeight()+_svw.getTop()-_svw.getScrollPosition());
 }else {
_top = (int) (_bgpanel.getTop()+_bgpanel.getHeight()+_act_scroll_view.getTop());
 };
 };
// The popup starts at _top with the field's left and width, and _paintnewdropdown later resets its
// bounds.
_popup = new anywheresoftware.b4a.objects.PanelWrapper();
_popup.Initialize(ba,"");
_no_touch_bg = new anywheresoftware.b4a.objects.PanelWrapper();
_no_touch_bg.Initialize(ba,"NoDrop");
// A semi-transparent black backdrop whose event name NoDrop closes the list on a tap.
_no_touch_bg.setColor(__c.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
// A new scroll view, whose inner panel starts at 10 dip and grows as _paintnewdropdown adds items.
_scroll.Initialize(ba,__c.DipToCurrent((int) (10)));
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
// Starts three parents above the root panel.
_p2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_p2, (android.view.ViewGroup)(_getparentactivity((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bgpanel.getObject())))).getObject()));
// walk up to the top-most view group
while (__c.True) {
_parent = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Each round moves three more levels up. The walk stops when the result is not a ViewGroup, for
// example an empty wrapper after a failed getParent.
_parent = _getparentactivity((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p2.getObject()))));
if (_parent.getObjectOrNull() instanceof android.view.ViewGroup) { 
_p2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_p2, (android.view.ViewGroup)(_parent.getObject()));
 }else {
if (true) break;
 };
 }
;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
// Adds a 2% panel to the root panel and binds the canvas to it.
_add((Object)(_p.getObject()),(int) (0),(int) (0),(int) (__c.PerXToCurrent((float) (2.0),ba)),(int) (__c.PerXToCurrent((float) (2.0),ba)));
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_can.Initialize((android.view.View)(_p.getObject()));
_p2.AddView((android.view.View)(_no_touch_bg.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100.0),ba),__c.PerYToCurrent((float) (105.0),ba));
// The backdrop covers 100% of the width and 105% of the height of the top-most view group found.
_no_touch_bg.AddView((android.view.View)(_popup.getObject()),(int) (0),_top,(int) (__c.PerXToCurrent((float) (4.0),ba)),__c.PerYToCurrent((float) (4.0),ba));
_popup.setWidth(_bgpanel.getWidth());
_popup.setLeft(_bgpanel.getLeft());
_paintnewdropdown(_popup);
};
return "";
}
/**
 * Builds the header parts once, called by _setvalue. The line and text height is 8% or 6% of
 * screen height, as _convertdefaultvalue chooses.
 */
public String  _showheader() throws Exception{
int _linetop = 0;
_linetop = _modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (8),ba),__c.PerYToCurrent((float) (6),ba));
_pnline.Initialize(ba,"");
_pnlineshadow.Initialize(ba,"");
_bggrayed.Initialize(ba,"");
_bgheadersub.Initialize(ba,"");
_bgheader.AddView((android.view.View)(_bggrayed.getObject()),__c.PerXToCurrent((float) (0),ba),(int) (0),_lenghtline,__c.DipToCurrent((int) (2)));
_bgheader.AddView((android.view.View)(_txt.getObject()),__c.PerXToCurrent((float) (3),ba),(int) (0),__c.PerXToCurrent((float) (97.0),ba),_linetop);
_bgheader.AddView((android.view.View)(_bgheadersub.getObject()),(int) (0),_linetop,__c.PerXToCurrent((float) (100.0),ba),_linetop);
_bgheader.AddView((android.view.View)(_pnline.getObject()),__c.PerXToCurrent((float) (0),ba),(int) (0),__c.PerXToCurrent((float) (100.0),ba),__c.DipToCurrent((int) (2)));
_bgheader.AddView((android.view.View)(_pnlineshadow.getObject()),__c.PerXToCurrent((float) (0),ba),__c.DipToCurrent((int) (1)),__c.PerXToCurrent((float) (100.0),ba),__c.DipToCurrent((int) (1)));
// When no size is stored, the layout size is used. Tablets in landscape then lose 2 more points.
if (_fontsize_valuefield==0) { 
_fontsize_valuefield = (int) (_modlayout._getfontsize(ba,"0003"));};
// smaller font on tablets in landscape
if (_modlayout._istabletquerformat(ba)) { 
_fontsize_valuefield = (int) (_fontsize_valuefield-2);};
return "";
}
/**
 * Rebuilds a value field from scratch: a touch catcher over the full panel, _panbg 2 dip smaller,
 * and _txt inside it. Example: a 98 px _panbg gives text height 78 and top 49 - 39 = 10.
 */
public String  _showpanel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pushed = null;
int _txtheight = 0;
int _txttop = 0;
_pushed = new anywheresoftware.b4a.objects.PanelWrapper();
// The touch catcher raises Pushed too, so taps outside the text still reach _pushed_click. With
// full buttons it shows the shadow gradient.
_pushed.Initialize(ba,"Pushed");
_bgpanel.RemoveAllViews();
_bgpanel.AddView((android.view.View)(_pushed.getObject()),(int) (0),(int) (0),_bgpanel.getWidth(),_bgpanel.getHeight());
_bgpanel.AddView((android.view.View)(_panbg.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),(int) (_bgpanel.getWidth()-__c.DipToCurrent((int) (2))),(int) (_bgpanel.getHeight()-__c.DipToCurrent((int) (2))));
// the text takes 80% of the panel height, centred vertically
_txtheight = (int) (_panbg.getHeight()/(double)100*80);
_txttop = (int) (_panbg.getHeight()/(double)2-_txtheight/(double)2);
_panbg.RemoveAllViews();
_panbg.AddView((android.view.View)(_txt.getObject()),_panbg.getLeft(),_txttop,_panbg.getWidth(),_txtheight);
if (_showfullbuttons) { 
_pushed.setBackground((android.graphics.drawable.Drawable)(_gdshadow.getObject()));
 };
_txt.setTextColor(_valuefieldfontcolor);
_fieldisshown = __c.True;
return "";
}
/**
 * Tick of the fade-in timer: lowers the overlay alpha by 20 and redraws it, until the alpha drops
 * below 0.
 */
public String  _tim_fadeincheckbox_tick() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _colours = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_colours = new int[(int) (2)];
// The overlay is already gone, for example after a redraw, so the timer just stops.
if (_checkboxchangeditem.IsInitialized()==__c.False) { 
_tim_fadeincheckbox.setEnabled(__c.False);
 }else {
_checkboxchangedopacity = (int) (_checkboxchangedopacity-20);
if (_checkboxchangedopacity<0) { 
// fully faded: stop and drop the item
_tim_fadeincheckbox.setEnabled(__c.False);
_checkboxchangeditem.RemoveView();
_checkboxchangeditem = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Null));
 }else {
_colours[(int) (0)] = __c.Colors.ARGB(_checkboxchangedopacity,(int) (0),(int) (0),(int) (0));
_colours[(int) (1)] = __c.Colors.ARGB(_checkboxchangedopacity,(int) (0),(int) (0),(int) (0));
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colours);
_gd.setCornerRadius((float) (222));
_checkboxchangeditem.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
 };
 };
return "";
}
/**
 * Tick of the fade-out timer: raises the alpha of the dark grey overlay by 20. Once above 255 it
 * stops at full opacity and keeps the overlay.
 */
public String  _tim_fadeoutcheckbox_tick() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _colours = null;
int[] _transcol = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_colours = new int[(int) (2)];
_transcol = _modlayout._transcol2(ba,__c.Colors.DarkGray);
if (_checkboxchangeditem.IsInitialized()==__c.False) { 
_tim_fadeincheckbox.setEnabled(__c.False);
 }else {
// Example: 0 + 20 * 13 = 260 on the 13th tick, which is the first value above 255.
_checkboxchangedopacity = (int) (_checkboxchangedopacity+20);
if (_checkboxchangedopacity>255) { 
_tim_fadeincheckbox.setEnabled(__c.False);
_colours[(int) (0)] = __c.Colors.ARGB((int) (255),_transcol[(int) (1)],_transcol[(int) (2)],_transcol[(int) (3)]);
_colours[(int) (1)] = __c.Colors.ARGB((int) (255),_transcol[(int) (1)],_transcol[(int) (2)],_transcol[(int) (3)]);
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colours);
_gd.setCornerRadius((float) (222));
_checkboxchangeditem.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
 }else {
_colours[(int) (0)] = __c.Colors.ARGB(_checkboxchangedopacity,_transcol[(int) (1)],_transcol[(int) (2)],_transcol[(int) (3)]);
_colours[(int) (1)] = __c.Colors.ARGB(_checkboxchangedopacity,_transcol[(int) (1)],_transcol[(int) (2)],_transcol[(int) (3)]);
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colours);
_gd.setCornerRadius((float) (222));
_checkboxchangeditem.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
 };
 };
return "";
}
/**
 * These top bar helpers do nothing before the button they refer to is initialised.
 */
public String  _toppanel_hidesort() throws Exception{
if (_butsort.IsInitialized()) { 
_butsort.setVisible(__c.False);};
return "";
}
public String  _toppanel_okbuttonreset() throws Exception{
if (_butok.IsInitialized()) { 
_butok.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._ok_button).getObject()));};
return "";
}
public String  _toppanel_showsort() throws Exception{
if (_butsort.IsInitialized()) { 
_butsort.setVisible(__c.True);};
return "";
}
/**
 * Must follow _toppanelconfig, which sets _lefttopbaritem. The sort button goes left of that edge,
 * and the title moves left to make room.
 */
public String  _toppaneladdsort() throws Exception{
int _addbut = 0;
int _addbutwidth = 0;
_butsort = new anywheresoftware.b4a.objects.PanelWrapper();
_addbutwidth = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (9),ba),__c.PerXToCurrent((float) (5),ba));
_butsort.Initialize(ba,"TopPanelButton");
// Example: edge 900 px on a 1080 px screen with a 97 px button gives 900 - 43 - 97 = 760.
_addbut = (int) (_lefttopbaritem-__c.PerXToCurrent((float) (4),ba)-_addbutwidth);
_bgpanel.AddView((android.view.View)(_butsort.getObject()),_addbut,__c.PerYToCurrent((float) (1),ba),_addbutwidth,_addbutwidth);
_butsort.setTag((Object)("butSort"));
_butsort.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_sort).getObject()));
_butsort.setTop((int) (_bgpanel.getHeight()/(double)2-_butsort.getHeight()/(double)2));
if (_lbltitel.IsInitialized()) { 
_lbltitel.setLeft((int) (_lbltitel.getLeft()-_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (8),ba),__c.PerXToCurrent((float) (5),ba))));
 };
return "";
}
/**
 * Event sub of all top bar buttons (event name TopPanelButton). It runs as a resumable sub because
 * the OK press can sleep.
 */
public void  _toppanelbutton_touch(int _action,float _x,float _y) throws Exception{
ResumableSub_TopPanelButton_Touch rsub = new ResumableSub_TopPanelButton_Touch(this,_action,_x,_y);
rsub.resume(ba, null);
}
/**
 * Lays out the top bar: an optional add button on the left, OK and help buttons from the right
 * edge, a back button with a wider touch area, and the bold title centred in the middle 60%.
 * Requires _createtoppanel for _panelheight.
 */
public String  _toppanelconfig(String _titel,boolean _showhinzuzufuegen,boolean _showfragezeichen,boolean _showrightbutton,boolean _showbackbutton) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _buthinzu = null;
int _rightpos = 0;
int _lbllen = 0;
double _lentablet = 0;
int _lblheight = 0;
int _lblheighttablet = 0;
int _yummy = 0;
int _btnlen = 0;
int _butleft = 0;
int _tabletheight = 0;
anywheresoftware.b4a.objects.PanelWrapper _butcancellable = null;
_buthinzu = new anywheresoftware.b4a.objects.PanelWrapper();
_buthelp = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitel.Initialize(ba,"");
_rightpos = __c.PerXToCurrent((float) (100),ba);
_lbllen = (int) ((0*(double)(Double.parseDouble(_modlayout._layout.TabletRatio))));
_lentablet = _panelheight-__c.PerYToCurrent((float) (1),ba);
_lbllen = (int) ((_lentablet*(double)(Double.parseDouble(_modlayout._layout.TabletRatio))));
_lblheight = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (2),ba),__c.PerYToCurrent((float) (1),ba));
_lblheighttablet = (int) (__c.PerXToCurrent((float) (1.5),ba)*(double)(Double.parseDouble(_modlayout._layout.TabletRatio)));
_yummy = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (1),ba));
_btnlen = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (9),ba),__c.PerXToCurrent((float) (5),ba));
_bgpanel.setTop((int) (0));
_bgpanel.setLeft((int) (0));
_bgpanel.setWidth(__c.PerXToCurrent((float) (100),ba));
_bgpanel.setHeight(_panelheight);
// The add button sits at _yummy. _yummy then moves to just inside its right edge, so a back button
// placed next starts there.
if (_showhinzuzufuegen) { 
_buthinzu.Initialize(ba,"TopPanelButton");
_bgpanel.AddView((android.view.View)(_buthinzu.getObject()),_yummy,__c.PerYToCurrent((float) (1),ba),_btnlen,_btnlen);
_buthinzu.setTag((Object)("buthinzu"));
_buthinzu.setTop((int) (_bgpanel.getHeight()/(double)2-_buthinzu.getHeight()/(double)2));
_buthinzu.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_plus).getObject()));
_yummy = (int) (_buthinzu.getLeft()+_buthinzu.getWidth()-_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (3),ba),__c.PerXToCurrent((float) (2),ba)));
 };
// Phones use a fixed top with a slightly shorter button, tablets a button 1% shorter than the bar.
// _rightpos then moves to the button's left minus spacing.
if (_showrightbutton) { 
_butok.Initialize(ba,"TopPanelButton");
_butleft = (int) (_rightpos-_lblheight-_btnlen);
if (_modlayout._layout.Is_Tablet==__c.False) { 
_bgpanel.AddView((android.view.View)(_butok.getObject()),_butleft,__c.PerYToCurrent((float) (2),ba),_btnlen,(int) (_btnlen-__c.PerYToCurrent((float) (0.6),ba)));
 }else {
_tabletheight = (int) (_panelheight-__c.PerYToCurrent((float) (1),ba));
_bgpanel.AddView((android.view.View)(_butok.getObject()),_butleft,(int) (_panelheight/(double)2-_tabletheight/(double)2),_btnlen,_tabletheight);
 };
_butok.setTag((Object)("butok"));
_rightpos = _butleft-_lblheighttablet;
_butok.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._ok_button).getObject()));
 };
// The back button's invisible neighbour carries the same tag, so taps beside it count as back.
if (_showbackbutton) { 
_butcancel.Initialize(ba,"TopPanelButton");
_bgpanel.AddView((android.view.View)(_butcancel.getObject()),_yummy,__c.PerYToCurrent((float) (0),ba),_btnlen,_btnlen);
_butcancel.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._back_button_gray).getObject()));
_butcancel.setTag((Object)("butcancel"));
// wider invisible touch area around the back button
_butcancellable = new anywheresoftware.b4a.objects.PanelWrapper();
_butcancellable.Initialize(ba,"TopPanelButton");
_butcancellable.setTag((Object)("butcancel"));
_bgpanel.AddView((android.view.View)(_butcancellable.getObject()),(int) (_butcancel.getLeft()-__c.PerXToCurrent((float) (1),ba)),__c.PerYToCurrent((float) (0),ba),(int) (_butcancel.getWidth()+__c.PerXToCurrent((float) (2),ba)),_panelheight);
 };
// The help button is only added when the app language is German.
if (_showfragezeichen) { 
if (_global._islanguagegerman(ba)) { 
_buthelp.Initialize(ba,"TopPanelButton");
_butleft = (int) (_rightpos-_lblheight-_btnlen);
if (_modlayout._layout.Is_Tablet==__c.False) { 
_bgpanel.AddView((android.view.View)(_buthelp.getObject()),_butleft,__c.PerYToCurrent((float) (2),ba),_btnlen,(int) (_btnlen-__c.PerYToCurrent((float) (0.6),ba)));
 }else {
_tabletheight = (int) (_panelheight-__c.PerYToCurrent((float) (1),ba));
_bgpanel.AddView((android.view.View)(_buthelp.getObject()),_butleft,(int) (_panelheight/(double)2-_tabletheight/(double)2),_btnlen,_tabletheight);
 };
_buthelp.setTag((Object)("buthelp"));
_buthelp.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_question_button).getObject()));
_rightpos = _butleft-_lblheighttablet;
 };
 };
// The title spans 20% to 80% of the width. _getsizetoppaneltext gets the bar height as its limit.
_bgpanel.AddView((android.view.View)(_lbltitel.getObject()),__c.PerXToCurrent((float) (20),ba),(int) (0),__c.PerXToCurrent((float) (60),ba),_panelheight);
_lbltitel.setText(BA.ObjectToCharSequence(_titel));
_modlayout._setfontcolor(ba,_lbltitel,"0006");
_lbltitel.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbltitel.setGravity(__c.Gravity.CENTER);
_getsizetoppaneltext(_lbltitel,_bgpanel.getHeight());
if (_showfragezeichen && _showrightbutton) { 
_lbltitel.setLeft((int) (_lbltitel.getLeft()-_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (8),ba),__c.PerXToCurrent((float) (5),ba))));
 };
// Each button is centred vertically once the bar height is final.
if (_butok.IsInitialized()) { 
_butok.setTop((int) (_bgpanel.getHeight()/(double)2-_butok.getHeight()/(double)2));};
if (_butcancel.IsInitialized()) { 
_butcancel.setTop((int) (_bgpanel.getHeight()/(double)2-_butcancel.getHeight()/(double)2));};
if (_buthinzu.IsInitialized()) { 
_buthinzu.setTop((int) (_bgpanel.getHeight()/(double)2-_buthinzu.getHeight()/(double)2));};
if (_buthelp.IsInitialized()) { 
_buthelp.setTop((int) (_bgpanel.getHeight()/(double)2-_buthelp.getHeight()/(double)2));};
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bgpanel.getObject()))),"0001");
_bgpanel.setTag((Object)("bg"));
// Stores the free right edge for _toppaneladdsort.
_lefttopbaritem = _rightpos;
return "";
}
/**
 * Image checkbox: a button with event name panValueImg shows checkon.png or checkoff.png from the
 * assets, with the caption to its right.
 */
public String  _valfield() throws Exception{
if (_bgpanel.IsInitialized()) { 
_bgpanel.RemoveAllViews();
// The image is 9% or 6% of the screen width wide and 6% or 9% of the height tall, as
// _convertdefaultvalue chooses.
final int _w = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),ba));
final int _h = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba));
_myimg.Initialize(ba,"panValueImg");
_bgpanel.AddView((android.view.View)(_myimg.getObject()),(int) (0),(int) (0),_w,_h);
if (_ischecked==anywheresoftware.b4a.keywords.Common.True) { 
_myimg.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"checkon.png").getObject());
 }else {
_myimg.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"checkoff.png").getObject());
 };
// Without a caption the panel shrinks to the image. Otherwise it grows when the caption is taller.
if ((_mydialogtext).equals("")) { 
_bgpanel.setWidth(_w);
_bgpanel.setHeight(_h);
 }else {
final anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_bgpanel.AddView((android.view.View)(_lbl.getObject()),(int) (_myimg.getLeft()+_myimg.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),(int) (0),(int) (_bgpanel.getWidth()-_myimg.getLeft()-_myimg.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),_bgpanel.getHeight());
_lbl.setText(BA.ObjectToCharSequence(_mydialogtext));
_lbl.setTextSize(_modlayout._getfontsizeratio(ba,BA.NumberToString(6)));
_modlayout._setfontcolor(ba,_lbl,"0002");
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
// center the label vertically next to the check image
_lbl.setTop((int) ((_myimg.getHeight()/(double)2)-(_lbl.getHeight()/(double)2)));
if (_lbl.getTop()+_lbl.getHeight()>_bgpanel.getHeight()) { 
_bgpanel.setHeight((int) (_lbl.getTop()+_lbl.getHeight()));
 };
 };
 };
return "";
}
/**
 * Lets the runtime call _refresh by name. The sender is stored first, and any other name returns
 * the SubNotFound marker.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "REFRESH"))
	return _refresh();
return BA.SubDelegator.SubNotFound;
}
/**
 * State machine for the top bar touch sub. resume runs states until it returns, and Sleep stores a
 * resume state so it continues later. DOWN swaps in pressed images and may show a wait dialog,
 * while UP dispatches by the sender's tag.
 */
public static class ResumableSub_TopPanelButton_Touch extends BA.ResumableSub {
public ResumableSub_TopPanelButton_Touch(velveto.VerdienstplanerTrail.clsinterface parent,int _action,float _x,float _y) {
this.parent = parent;
this._action = _action;
this._x = _x;
this._y = _y;
}
velveto.VerdienstplanerTrail.clsinterface parent;
int _action;
float _x;
float _y;
/**
 * The touched panel, whose tag selects the branch.
 */
anywheresoftware.b4a.objects.PanelWrapper _tmp = null;
String _str = "";
velveto.VerdienstplanerTrail.clstagesansicht _shiftadm = null;
velveto.VerdienstplanerTrail.clsmain _clsmai = null;
velveto.VerdienstplanerTrail.clshelperyearfield _helper = null;
velveto.VerdienstplanerTrail.clsshiftadministration _cc = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_tmp = new anywheresoftware.b4a.objects.PanelWrapper();
_tmp = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup) anywheresoftware.b4a.keywords.Common.Sender(ba));
if (true) break;

case 1:
this.state = 95;
// DOWN leads to state 3 and UP to state 24. Any other action goes to 95 and ends.
switch (BA.switchObjectToInt(_action,PanelWrapper.TOUCH_ACTION_DOWN,PanelWrapper.TOUCH_ACTION_UP)) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 24;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 11;
if (_tmp.getTag().equals("butok")) {
this.state = 6;
}
if (true) break;

case 6:
this.state = 7;
parent._butok.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent._modlayout._ok_click).getObject());
if (true) break;

case 7:
this.state = 10;
if (parent._on_okay_please_wait) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// The wait dialog cannot be cancelled. Sleep(0) suspends here and resumes at state 96 from the
// message queue.
_str = parent._global._gettranslate(ba,"oMain","TEXT_WAIT");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence(_str),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 96;
return;
case 96:
this.state = 10;
 if (true) break;

case 10:
this.state = 11;
 if (true) break;

case 11:
this.state = 16;
if (_tmp.getTag().equals("butcancel")) {
this.state = 13;
}
if (true) break;

case 13:
this.state = 16;
parent._butcancel.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent._modlayout._back_button_check).getObject());
 if (true) break;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 22;
if (_tmp.getTag().equals("buthelp")) {
this.state = 19;
}
if (true) break;

case 19:
this.state = 22;
parent._buthelp.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent._modlayout._texture_question_click).getObject());
 if (true) break;

case 22:
this.state = 95;
 if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 94;
// UP dispatches by tag: buthelp, butcancel, butok, buthinzu, bg, butSort and buteye map to the
// states listed. Any other tag ends.
switch (BA.switchObjectToInt(_tmp.getTag(),"buthelp","butcancel","butok","buthinzu","bg","butSort","buteye")) {
case 0: {
this.state = 27;
if (true) break;
}
case 1: {
this.state = 35;
if (true) break;
}
case 2: {
this.state = 49;
if (true) break;
}
case 3: {
this.state = 60;
if (true) break;
}
case 4: {
this.state = 68;
if (true) break;
}
case 5: {
this.state = 76;
if (true) break;
}
case 6: {
this.state = 87;
if (true) break;
}
}
if (true) break;

// Help calls the owner's butHelp_click synchronously, then restores the normal help image.
case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 33;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._mymodname,"butHelp_click")) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 33;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,parent._mymodname,"butHelp_click");
 if (true) break;

case 33:
this.state = 94;
parent._buthelp.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent._modlayout._texture_question_button).getObject());
 if (true) break;

// Back goes first to a day view, which closes its shift chooser, then to clsmain, which gets an
// empty choice, and otherwise to butCancel_click. The first match ends the sub.
case 35:
this.state = 36;
if (true) break;

case 36:
this.state = 39;
if (parent._mymodname instanceof velveto.VerdienstplanerTrail.clstagesansicht) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
_shiftadm = (velveto.VerdienstplanerTrail.clstagesansicht) parent._mymodname;
_shiftadm._closeradschicht();
return;

case 39:
this.state = 42;
if (parent._mymodname instanceof velveto.VerdienstplanerTrail.clsmain) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
_clsmai = (velveto.VerdienstplanerTrail.clsmain) parent._mymodname;
_clsmai._fastedit_return_chooseswitch("");
return;

case 42:
this.state = 47;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._mymodname,"butCancel_click")) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 47;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,parent._mymodname,"butCancel_click");
 if (true) break;

case 47:
this.state = 94;
 if (true) break;

// OK goes to a year field helper, otherwise to butOK_click. The pressed OK image stays until
// _toppanel_okbuttonreset or _settoppanel_okbuttonenabled swaps it.
case 49:
this.state = 50;
if (true) break;

case 50:
this.state = 53;
if (parent._mymodname instanceof velveto.VerdienstplanerTrail.clshelperyearfield) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 53;
_helper = (velveto.VerdienstplanerTrail.clshelperyearfield) parent._mymodname;
_helper._returnpress_ok();
return;

case 53:
this.state = 58;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._mymodname,"butOK_click")) { 
this.state = 55;
}if (true) break;

case 55:
this.state = 58;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,parent._mymodname,"butOK_click");
 if (true) break;

case 58:
this.state = 94;
 if (true) break;

// The add button calls the owner's butHinzu_click.
case 60:
this.state = 61;
if (true) break;

case 61:
this.state = 66;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._mymodname,"butHinzu_click")) { 
this.state = 63;
}if (true) break;

case 63:
this.state = 66;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,parent._mymodname,"butHinzu_click");
 if (true) break;

case 66:
this.state = 94;
 if (true) break;

// A tap on the bar background raises the owner's event name plus _click.
case 68:
this.state = 69;
if (true) break;

case 69:
this.state = 74;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._mymodname,parent._myeventname+"_click")) { 
this.state = 71;
}if (true) break;

case 71:
this.state = 74;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,parent._mymodname,parent._myeventname+"_click");
 if (true) break;

case 74:
this.state = 94;
 if (true) break;

// Sort goes to a clsshiftadministration in _seteventstoobject when there is one, otherwise to
// butSort_click.
case 76:
this.state = 77;
if (true) break;

case 77:
this.state = 80;
if (parent._seteventstoobject instanceof velveto.VerdienstplanerTrail.clsshiftadministration) { 
this.state = 79;
}if (true) break;

case 79:
this.state = 80;
_cc = (velveto.VerdienstplanerTrail.clsshiftadministration) parent._seteventstoobject;
_cc._askforsort();
return;

case 80:
this.state = 85;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._mymodname,"butSort_click")) { 
this.state = 82;
}if (true) break;

case 82:
this.state = 85;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,parent._mymodname,"butSort_click");
 if (true) break;

case 85:
this.state = 94;
 if (true) break;

// The eye tag calls the owner's buteye_Click when that sub exists.
case 87:
this.state = 88;
if (true) break;

case 88:
this.state = 93;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._mymodname,"buteye_Click")) { 
this.state = 90;
}if (true) break;

case 90:
this.state = 93;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,parent._mymodname,"buteye_Click");
 if (true) break;

case 93:
this.state = 94;
 if (true) break;

case 94:
this.state = 95;
 if (true) break;

case 95:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * State machine for a list item touch. Only UP selects; MOVE and DOWN end without action.
 */
public static class ResumableSub_DropDownItem_Touch extends BA.ResumableSub {
public ResumableSub_DropDownItem_Touch(velveto.VerdienstplanerTrail.clsinterface parent,int _action,float _x,float _y) {
this.parent = parent;
this._action = _action;
this._x = _x;
this._y = _y;
}
velveto.VerdienstplanerTrail.clsinterface parent;
int _action;
float _x;
float _y;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
velveto.VerdienstplanerTrail.clshelperyearfield _helper = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup) anywheresoftware.b4a.keywords.Common.Sender(ba));
if (true) break;

case 1:
this.state = 27;
// UP maps to case 0, MOVE to case 1 and DOWN to case 2.
switch (BA.switchObjectToInt(_action,PanelWrapper.TOUCH_ACTION_UP,PanelWrapper.TOUCH_ACTION_MOVE,PanelWrapper.TOUCH_ACTION_DOWN)) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 24;
if (true) break;
}
case 2: {
this.state = 26;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 4;
// Paints the item blue, then sleeps once so the highlight can show before the list closes.
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (255)));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 28;
return;
case 28:
this.state = 4;
 if (true) break;

case 4:
this.state = 9;
if (parent._dropdownvaluefield.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
// The tag text becomes the value of both the inner field and this element. The inner field redraws
// through its _setvalue.
parent._dropdownvaluefield._setvalue(BA.ObjectToString(_pan.getTag()));
 if (true) break;

case 9:
this.state = 10;
parent._myvalue = BA.ObjectToString(_pan.getTag());
if (true) break;

case 10:
this.state = 13;
// Removing the backdrop also removes the list inside it.
if (parent._no_touch_bg.IsInitialized()) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent._no_touch_bg.RemoveView();
parent._no_touch_bg = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup) anywheresoftware.b4a.keywords.Common.Null);
 if (true) break;

case 13:
this.state = 16;
// A year field helper gets the position of the current value in the entries, or -1 if it is
// missing, and no events follow.
if (parent._mymodname instanceof velveto.VerdienstplanerTrail.clshelperyearfield) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_helper = (velveto.VerdienstplanerTrail.clshelperyearfield) parent._mymodname;
_helper._returnpress_changemode(parent._myitemlist.IndexOf((Object)(parent._gettext())));
return;

case 16:
this.state = 19;
// Otherwise the owner's _Changed and _Changed_Sender subs are queued when they exist.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._mymodname,parent._myeventname+"_Changed")) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent._mymodname,parent._myeventname+"_Changed");
 if (true) break;

case 19:
this.state = 22;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._mymodname,parent._myeventname+"_Changed_Sender")) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._mymodname,parent._myeventname+"_Changed_Sender",(Object)(parent));
 if (true) break;

case 22:
this.state = 27;
if (true) break;

case 24:
this.state = 27;
 if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
this.state = -1;
if (true) break;
}
}
}
}
}
