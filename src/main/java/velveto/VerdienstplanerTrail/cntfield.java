/*
 * Builds one labelled settings row inside a caller's panel: a description label, a right-aligned
 * value label below it or on the same line, and an invisible touch panel over both. _initialize
 * stores the owner callback and the starting top, then _showtext lays out the views and returns
 * the next free top coordinate. Touches reach _touched_touch, which, depending on the mode,
 * toggles a checkbox, opens a list helper, raises a button event, or fills the shared
 * xnumberdialog statics through _configdialog and starts that activity. callSub routes a REFRESH
 * call to _refresh. Each value change ends in _raiseevent, which calls the owner's "<name>_Change"
 * sub.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

import b4a.example.iimage;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cntfield
        extends B4AClass.ImplB4AClass
        implements BA.SubDelegator {
    /**
     * Sub lookup table shared by every instance of this class. It is filled by reflection on the
     * first innerInitialize and reused afterwards.
     */
    private static HashMap<String, Method> htSubs;

    public Common __c = null;

    public anywheresoftware.b4a.objects.PanelWrapper _mypan = null;
    /**
     * Running vertical position in the parent panel. _showtext advances it past each view it adds,
     * and _initialize returns it so the caller can place the next row below this one.
     */
    public int _mytop = 0;
    public String _mytext = "";
    public String _myvalue = "";
    /**
     * Value as it was when _initialize ran, with numeric values already in decimal-comma form;
     * _getinitvalue returns it unchanged.
     */
    public String _myinit = "";
    /**
     * Top passed to _initialize. _showtext restarts layout from here, so a rebuild such as the one
     * in _isbigfont lands in the same place.
     */
    public int _inittop = 0;
    /**
     * Last value that _raiseevent reported. It starts empty, so the first report fires for any
     * non-empty value even if the user picked the value already shown.
     */
    public String _myoldvalue = "";
    /**
     * Holds either a small code (1 to 4 below) or one of the numeric value-mode codes (10 to 27)
     * parsed from the string constants. The ranges do not overlap, so one int can hold either
     * kind.
     */
    public int _mymode = 0;
    public boolean _myishelpmode = false;
    public String _myhelptext = "";
    public String _myunit = "";
    /**
     * Set by _checkheight when description and value do not fit on one line. _showtext then gives
     * the touch panel less extra height.
     */
    public boolean _istwoline = false;

    public int _mymode_listbox = 0;
    public int _mymode_checkbox = 0;
    public int _mymode_value = 0;
    public int _mymode_date = 0;

    public anywheresoftware.b4a.objects.LabelWrapper _lblval = null;
    public anywheresoftware.b4a.objects.collections.List _mylstvalues = null;
    /**
     * Canvas attached to a temporary panel in _checkheight, used only to measure text widths.
     */
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper _mycan = null;
    public String _mytag = "";
    /**
     * Owner module or class whose "<_myreturnname>_Change" sub is called when the value changes.
     */
    public Object _myreturnobj = null;
    public String _myreturnname = "";
    public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
    /**
     * Checkbox image panel, created by _ischeckbox with event prefix "panValueImg", so its clicks
     * arrive in _panvalueimg_click.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _myimg = null;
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
    public String _mode_button = "";
    public String _mode_minutes = "";
    public String _mode_codenumber = "";
    public String _mode_time_or_hours = "";
    public String _mode_year = "";
    public String _mode_date_day = "";
    public String _mode_literaufhundert = "";
    public int _myfontsize_desc = 0;
    public int _myfontsize_value = 0;
    public boolean _noampmformat = false;
    public String _textfield_standardtext = "";
    public String _mydialogtext = "";
    public boolean _myhidecomma = false;
    public boolean _myshowplusminus = false;
    public anywheresoftware.b4a.objects.StringUtils _strutil = null;
    public boolean _isenabled = false;
    public boolean _isbig = false;
    public iimage _iimage = null;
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
     * Creates this instance's BA on first use. The static htSubs means only the first instance
     * pays for reflecting over the methods. _class_globals then runs, directly through reflection
     * in shell mode or otherwise as an event, and resets every field. This is why _initialize
     * calls it before assigning anything.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.cntfield");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", velveto.VerdienstplanerTrail.cntfield.class).invoke(this, new Object[] {null});
        } else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Shows the check state by parsing _myvalue as a boolean ("true" gives checkon.png, anything
     * else checkoff.png) and loading the matching asset as the image panel's background.
     */
    public String _checkcheckbox() throws Exception {
        if (BA.ObjectToBoolean(_myvalue)) {
            _myimg.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"checkon.png").getObject());
        } else {
            _myimg.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"checkoff.png").getObject());
        }
        return "";
    }

    /**
     * Measures the two texts on a throwaway 100% x 8% panel, because the canvas needs a view to
     * attach to. It decides whether the value can share the description's line. For example, with
     * a 1080 px width, description left 40 and text width 300, value label width 1026 and value
     * text width 120, the margin is 15% of 1080 = 162. Then 340 < 1026 − 120 − 162 = 744, so the
     * row collapses to one line.
     */
    public String _checkheight() throws Exception {
        PanelWrapper _pan = new PanelWrapper();

        int _one_line_text_height = 0;

        String _text_width = "";

        String _value_width = "";

        _pan.Initialize(ba,"");
        _mypan.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),_xx(BA.NumberToString(100)),_yy(BA.NumberToString(8)));
        _mycan.Initialize((android.view.View)(_pan.getObject()));
        // Reference height for a single-line row, taken from modlayout._convertdefaultvalue with
        // 8% and 10% of the screen height as inputs.
        _one_line_text_height = modlayout._convertdefaultvalue(ba,_yy(BA.NumberToString(8)),_yy(BA.NumberToString(10)));
_text_width = BA.NumberToString(_mycan.MeasureStringWidth(_lbl.getText(),_lbl.getTypeface(),(float) (_lbl.getTextSize())));
_value_width = BA.NumberToString(_mycan.MeasureStringWidth(_lblval.getText(),_lblval.getTypeface(),(float) (_lblval.getTextSize())));
// Description and value fit side by side: put the value on the description's line
if ((int) (_lbl.getLeft()+Double.parseDouble(_text_width))< (int) (_lblval.getWidth()-Double.parseDouble(_value_width)-_xx(BA.NumberToString(100))/(double)100*15)) {
_lblval.setTop(_lbl.getTop());
// In the one-line case the panel height becomes 70% of the reference height, for example 100 → 70.
// _mytop then moves to the label top plus that height, replacing the two-line value that _showtext
// computed.
_mypan.setHeight((int) ((_one_line_text_height/(double)100)*70));
_mytop = (int) (_lbl.getTop()+_mypan.getHeight());
 }else {
_istwoline = anywheresoftware.b4a.keywords.Common.True;
 };
// Takes the measuring panel out again so it leaves nothing visible in the row.
_pan.RemoveView();
return "";
    }

    /**
     * Resets every field to its default. The mode constants are kept as strings and parsed with
     * Double.parseDouble wherever they are compared with _mymode, and _isvaluefield receives them
     * as strings.
     */
    public String _class_globals() throws Exception {
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = 0;
_mytext = "";
_myvalue = "";
_myinit = "";
_inittop = 0;
_myoldvalue = "";
_mymode = 0;
_myishelpmode = false;
_myhelptext = "";
_myunit = "";
_istwoline = false;
_mymode_listbox = (int) (1);
_mymode_checkbox = (int) (2);
_mymode_value = (int) (3);
_mymode_date = (int) (4);
_lblval = new anywheresoftware.b4a.objects.LabelWrapper();
_mylstvalues = new anywheresoftware.b4a.objects.collections.List();
_mycan = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_mytag = "";
_myreturnobj = new Object();
_myreturnname = "";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_myimg = new anywheresoftware.b4a.objects.PanelWrapper();
_mode_tage = "19";
_mode_km = "20";
_mode_km_and_euro = "21";
_mode_euro = "22";
_mode_hour = "23";
_mode_percent = "24";
_mode_factor = "25";
_mode_textfield = "26";
_mode_time = "27";
_mode_nothing = "10";
_mode_percent_and_euro = "11";
_mode_button = "12";
_mode_minutes = "13";
_mode_codenumber = "14";
_mode_time_or_hours = "15";
_mode_year = "16";
_mode_date_day = "17";
_mode_literaufhundert = "18";
_myfontsize_desc = 0;
_myfontsize_value = 0;
_noampmformat = false;
_textfield_standardtext = "";
_mydialogtext = "";
_myhidecomma = false;
_myshowplusminus = false;
_strutil = new anywheresoftware.b4a.objects.StringUtils();
_isenabled = false;
_isbig = anywheresoftware.b4a.keywords.Common.False;
return "";
    }

    /**
     * Prepares the shared xnumberdialog statics for this field before the caller starts that
     * activity. It picks the unit and dialog flags from _mymode, strips the unit and spaces from
     * the current value, and registers this instance as the recall class.
     */
    public String _configdialog() throws Exception {
        boolean _switch_km_to_euro = false;
        String _clear_value = "";

        boolean _showpercentandeuro = false;

        _switch_km_to_euro = true;
        // Copy of the value in decimal-comma form, for example "12.5" → "12,5". This is the text
        // the dialog will start from.
        _clear_value = _myvalue.replace(".",",");
// The statics are process-wide and may still hold flags from another field's dialog, so each one
// is cleared before this mode sets its own.
xnumberdialog._show_textfield = anywheresoftware.b4a.keywords.Common.False;
xnumberdialog._show_percent_euro = anywheresoftware.b4a.keywords.Common.False;
xnumberdialog._show_date = anywheresoftware.b4a.keywords.Common.False;
xnumberdialog._show_text = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
xnumberdialog._show_uhrzeit = anywheresoftware.b4a.keywords.Common.False;
xnumberdialog._show_date = anywheresoftware.b4a.keywords.Common.False;
xnumberdialog._show_year = anywheresoftware.b4a.keywords.Common.False;
xnumberdialog._start_time_for_add_hours = "";
xnumberdialog._show_time_or_hours = anywheresoftware.b4a.keywords.Common.False;
xnumberdialog._show_date_day = anywheresoftware.b4a.keywords.Common.False;
xnumberdialog._force_24_hours = anywheresoftware.b4a.keywords.Common.False;
xnumberdialog._show_plusminus = anywheresoftware.b4a.keywords.Common.False;
xnumberdialog._show_switch_euro_km = anywheresoftware.b4a.keywords.Common.False;
xnumberdialog._no_komma = anywheresoftware.b4a.keywords.Common.False;
// switchObjectToInt returns the position of the first matching code, or −1 for the default branch.
// The cases therefore follow the argument order, not the numeric codes. For example, mode 27
// (time) is position 1 and mode 11 (percent and euro) is position 12. The list, checkbox, value
// and date codes 1 to 4 match nothing and fall to the default branch.
switch (BA.switchObjectToInt(_mymode,(int) Double.parseDouble(_mode_nothing),(int) Double.parseDouble(_mode_time),(int) Double.parseDouble(_mode_literaufhundert),(int) Double.parseDouble(_mode_time_or_hours),(int) Double.parseDouble(_mode_tage),(int) Double.parseDouble(_mode_km),(int) Double.parseDouble(_mode_km_and_euro),(int) Double.parseDouble(_mode_euro),(int) Double.parseDouble(_mode_hour),(int) Double.parseDouble(_mode_percent),(int) Double.parseDouble(_mode_factor),(int) Double.parseDouble(_mode_textfield),(int) Double.parseDouble(_mode_percent_and_euro),(int) Double.parseDouble(_mode_button),(int) Double.parseDouble(_mode_literaufhundert),(int) Double.parseDouble(_mode_minutes),(int) Double.parseDouble(_mode_codenumber),(int) Double.parseDouble(_mode_year),(int) Double.parseDouble(_mode_date_day))) {
// Mode 10: no unit; the dialog is set up with this field's own value and callback target.
case 0: {
_myunit = "";
_switch_km_to_euro = anywheresoftware.b4a.keywords.Common.False;
 break; }
// Time mode: the unit comes from global._uhrzeit and the dialog shows time input, forced to 24
// hours when _setnoam_pm_format(true) was called.
case 1: {
_myunit = global._uhrzeit;
xnumberdialog._show_uhrzeit = anywheresoftware.b4a.keywords.Common.True;
if (_noampmformat) { 
xnumberdialog._force_24_hours = anywheresoftware.b4a.keywords.Common.True;};
_switch_km_to_euro = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 2: {
_myunit = "l/100km";
_switch_km_to_euro = anywheresoftware.b4a.keywords.Common.False;
 break; }
// Time-or-hours mode: like time mode, but the dialog also offers the choice between a clock time
// and a number of hours.
case 3: {
_myunit = global._uhrzeit;
xnumberdialog._show_uhrzeit = anywheresoftware.b4a.keywords.Common.True;
xnumberdialog._show_time_or_hours = anywheresoftware.b4a.keywords.Common.True;
if (_noampmformat) { 
xnumberdialog._force_24_hours = anywheresoftware.b4a.keywords.Common.True;};
_switch_km_to_euro = anywheresoftware.b4a.keywords.Common.False;
 break; }
// Day-count mode picks the plural or singular translated unit from the numeric value. For example,
// "1,5" becomes 1.5 > 1, which gives the plural. A value that does not parse as a number makes
// Double.parseDouble throw.
case 4: {
if (Double.parseDouble(_myvalue.replace(",","."))>1) { 
_myunit = global._gettranslate(ba,"Setting","SETT_TAGE");
_switch_km_to_euro = anywheresoftware.b4a.keywords.Common.False;
 }else {
_myunit = global._gettranslate(ba,"Setting","SETT_TAG");
_switch_km_to_euro = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
case 5: {
_myunit = "km";
_switch_km_to_euro = anywheresoftware.b4a.keywords.Common.False;
 break; }
// Kilometre-and-money mode. A value that carries "km", for example "30km", loses the suffix and
// takes the unit "km". Because _clear_value was copied earlier, the strip after the switch turns
// it into "30" as well.
case 6: {
if (!global._mysql(ba)._getspesensetting().KMSatz.equals("0")) { 
 }else {
if (_myunit.equals("km")) { 
_myunit = global._währung;
_myvalue = global._mysql(ba)._getspesensetting().GeldProTag.replace(".",",");
 };
_switch_km_to_euro = anywheresoftware.b4a.keywords.Common.False;
 };
if (_myvalue.indexOf("km")>-1) { 
_myvalue = _myvalue.replace("km","");
_myunit = "km";
 };
 break; }
case 7: {
_myunit = global._währung;
_switch_km_to_euro = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 8: {
_myunit = "h";
_switch_km_to_euro = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 9: {
_myunit = "%";
_switch_km_to_euro = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 10: {
_myunit = "x";
_switch_km_to_euro = anywheresoftware.b4a.keywords.Common.False;
 break; }
// Text-field mode returns early. It skips the unit and space stripping below and hands the dialog
// the label's current text, the dialog caption and this instance as the recall target.
case 11: {
_myunit = "";
// Placeholder text is not handed to the dialog as a value
if ((_lblval.getText()).equals(global._text_replacement_name)) { 
_lblval.setText(BA.ObjectToCharSequence(""));
 };
if (!(_textfield_standardtext).equals("")) { 
 };
_clear_value = _lblval.getText();
xnumberdialog._show_textfield = anywheresoftware.b4a.keywords.Common.True;
xnumberdialog._show_text = _mydialogtext;
xnumberdialog._init_value = _clear_value;
xnumberdialog._recall_class = this;
return ""; }
// Percent-and-money mode leaves _myunit as it is and only asks the dialog to show the
// percent/money choice.
case 12: {
_switch_km_to_euro = anywheresoftware.b4a.keywords.Common.False;
_showpercentandeuro = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 13: {
_myunit = ">";
_switch_km_to_euro = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 14: {
_myunit = "l/100km";
_switch_km_to_euro = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 15: {
_myunit = "min";
xnumberdialog._show_text = _mydialogtext;
_switch_km_to_euro = anywheresoftware.b4a.keywords.Common.False;
 break; }
// Year mode: the value is entered without a comma or plus/minus and has no unit.
case 16: {
_myhidecomma = anywheresoftware.b4a.keywords.Common.True;
_myunit = "";
_switch_km_to_euro = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 17: {
_myhidecomma = anywheresoftware.b4a.keywords.Common.True;
_myshowplusminus = anywheresoftware.b4a.keywords.Common.False;
xnumberdialog._show_year = anywheresoftware.b4a.keywords.Common.True;
_myunit = "";
_switch_km_to_euro = anywheresoftware.b4a.keywords.Common.False;
 break; }
// Day-of-month mode: entered without a comma, with "." as the unit suffix.
case 18: {
_myhidecomma = anywheresoftware.b4a.keywords.Common.True;
_myshowplusminus = anywheresoftware.b4a.keywords.Common.False;
xnumberdialog._show_date_day = anywheresoftware.b4a.keywords.Common.True;
_myunit = ".";
_switch_km_to_euro = anywheresoftware.b4a.keywords.Common.False;
 break; }
default: {
_switch_km_to_euro = anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
// Removes the unit text so that only the number reaches the dialog. For example, "22,50 €" with
// unit "€" gives "22,50 ", and the next step removes the space.
if (_clear_value.contains(_myunit)) { 
_clear_value = _clear_value.replace(_myunit,"");};
_clear_value = _clear_value.replace(" ","");
// Per-field flags are written last, so any that a mode case changed, such as _myhidecomma, reach
// the dialog.
xnumberdialog._no_komma = _myhidecomma;
xnumberdialog._show_plusminus = _myshowplusminus;
xnumberdialog._show_switch_euro_km = _switch_km_to_euro;
xnumberdialog._show_percent_euro = _showpercentandeuro;
xnumberdialog._init_value = _clear_value;
xnumberdialog._init_unit = _myunit;
xnumberdialog._recall_class = this;
return "";
    }

    public boolean _getenabled() throws Exception {
return _isenabled;
    }

    public String _getinitvalue() throws Exception {
return _myinit;
    }

    public String _gettag() throws Exception {
return _mytag;
    }

    public String _gettext() throws Exception {
return _mytext;
    }

    /**
     * Unit without surrounding spaces.
     */
    public String _getunit() throws Exception {
return _myunit.trim();
    }

    /**
     * Returns numbers with a dot as the decimal separator, whatever form they are stored in. For
     * example, "12,5" → "12.5". Non-numeric text is returned trimmed.
     */
    public String _getvalue() throws Exception {
String _tmpvalue = _myvalue;
_tmpvalue = _tmpvalue.replace(",",".");
if (anywheresoftware.b4a.keywords.Common.IsNumber(_tmpvalue)) { 
return _tmpvalue;
 }else {
return _myvalue.trim();
 }
    }

    public String _init() throws Exception {
return "";
    }

    /**
     * The target must wrap a ViewGroup, since it is cast to one and used as the row's parent
     * panel. The fields below are set before _showtext because that method reads them. The
     * returned int is the top for the next row. A numeric start value such as "7.5" is stored as
     * "7,5".
     */
    public int _initialize(BA _ba,Object _owner,String _methodname,anywheresoftware.b4a.objects.ConcreteViewWrapper _target,int _top,String _text,String _value) throws Exception {
        innerInitialize(_ba);
_mypan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_target.getObject()));
_inittop = _top;
_mytext = _text;
_isenabled = anywheresoftware.b4a.keywords.Common.True;
_mytag = _text;
_myreturnname = _methodname;
_myreturnobj = _owner;
// Font sizes come from modlayout._getfontsizeratio with 7 for the value and 6.5 for the
// description; _isbigfont raises both to 8.
_myfontsize_value = modlayout._getfontsizeratio(ba,BA.NumberToString(7));
_myfontsize_desc = modlayout._getfontsizeratio(ba,BA.NumberToString(6.5));
_myvalue = _value.trim();
if (anywheresoftware.b4a.keywords.Common.IsNumber(_myvalue)) { 
_myvalue = _myvalue.replace(".",",");};
_myinit = _myvalue;
_init();
_showtext();
return _mytop;
    }

    /**
     * Switches to the larger bold style and rebuilds the row so the new sizes apply. _showtext
     * removes the old labels first.
     */
    public String _isbigfont() throws Exception {
_myfontsize_value = modlayout._getfontsizeratio(ba,BA.NumberToString(8));
_myfontsize_desc = modlayout._getfontsizeratio(ba,BA.NumberToString(8));
_isbig = anywheresoftware.b4a.keywords.Common.True;
_showtext();
return "";
    }

    /**
     * Turns the row into a checkbox. The value label is hidden and a square image is placed with
     * its right edge at 96% of the width. It is centred on the description's vertical middle. The
     * description is then narrowed to 85% of the width, remeasured and re-centred on the image.
     */
    public String _ischeckbox() throws Exception {
        int _checksize = 0;

_mymode = _mymode_checkbox;
_lblval.setVisible(anywheresoftware.b4a.keywords.Common.False);
_checksize = (int) (modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),ba)));
modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba));
_myimg.Initialize(ba,"panValueImg");
_mypan.AddView((android.view.View)(_myimg.getObject()),(int) (modlayout._convertdefaultvaluex(ba,_xx(BA.NumberToString(96)),_xx(BA.NumberToString(96)))-_checksize),(int) (_lbl.getTop()+_lbl.getHeight()/(double)2-_checksize/(double)2),_checksize,_checksize);
_lbl.setWidth(_xx(BA.NumberToString(85)));
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),(CharSequence)(_lbl.getText())));
_lbl.setTop((int) (_myimg.getTop()+_myimg.getHeight()/(double)2-_lbl.getHeight()/(double)2));
_checkcheckbox();
return "";
    }

    public String _iscolor() throws Exception {
return "";
    }

    public String _isdate() throws Exception {
_mymode = _mymode_date;
return "";
    }

    /**
     * Adds a help icon at the left edge, vertically centred on the description, and moves the
     * description right to make room. _touched_touch later opens _myhelptext for touches in the
     * left part of the row.
     */
    public String _ishelpmode(String _helptext) throws Exception {
        int _helpsize = 0;

        anywheresoftware.b4a.objects.PanelWrapper _pan = null;

_myishelpmode = anywheresoftware.b4a.keywords.Common.True;
_myhelptext = _helptext;
if (_myishelpmode==anywheresoftware.b4a.keywords.Common.True) { 
_helpsize = (int) (modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(5)),_xx(BA.NumberToString(1))));
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"");
_mypan.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (_lbl.getTop()+_lbl.getHeight()/(double)2-_helpsize/(double)2),_helpsize,_helpsize);
_pan.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icohelp.png").getObject());
_lbl.setLeft((int) (_lbl.getLeft()+modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(2)),_xx(BA.NumberToString(1)))));
 };
return "";
    }

    /**
     * Stores the caller's list as the choices for the list helper that _touched_touch opens.
     */
    public String _islist(anywheresoftware.b4a.objects.collections.List _listvalues) throws Exception {
_mymode = _mymode_listbox;
_mylstvalues = _listvalues;
return "";
    }

    /**
     * _valuetyp must be one of the numeric mode strings, because it is parsed directly. Button
     * mode shows ">>" in place of a value. Other modes set a unit where one is defined, strip any
     * " unit" already on the label and append it once. For example, "5 km" → "5" → "5 km", so
     * repeated calls do not stack the unit.
     */
    public String _isvaluefield(String _valuetyp) throws Exception {
_mymode = (int)(Double.parseDouble(_valuetyp));
if (_valuetyp.equals(_mode_button)) { 
_mymode = (int)(Double.parseDouble(_mode_button));
_lblval.setText(BA.ObjectToCharSequence(">>"));
 }else {
if (_valuetyp.equals(_mode_euro)) { 
_myunit = global._währung;};
if (_valuetyp.equals(_mode_percent)) { 
_myunit = "%";};
if (_valuetyp.equals(_mode_tage)) { 
_myunit = global._gettranslate(ba,"Setting","SETT_TAGE");};
if (_valuetyp.equals(_mode_hour)) { 
_myunit = "h";};
if (_valuetyp.equals(_mode_km)) { 
_myunit = "km";};
if (_valuetyp.equals(_mode_minutes)) { 
_myunit = "Min";};
if (_valuetyp.equals(_mode_literaufhundert)) { 
_myunit = "l/100km";};
_lblval.setText(BA.ObjectToCharSequence(_lblval.getText().replace(" "+_myunit,"")));
_lblval.setText(BA.ObjectToCharSequence(_lblval.getText()+" "+_myunit));
 };
return "";
    }

    /**
     * Receives the choice made in the list helper, shows it and reports it to the owner.
     */
    public String _listbox_click(String _selectedvalue) throws Exception {
_myvalue = _selectedvalue;
_lblval.setText(BA.ObjectToCharSequence(_selectedvalue));
_raiseevent();
return "";
    }

    public String _panvalueimg_click() throws Exception {
// a release at coordinates outside the help area
_touched_touch(PanelWrapper.TOUCH_ACTION_UP,(float) (-1),(float) (-1));
return "";
    }

    /**
     * Reports only real changes: the current value must differ from the last reported one. Button
     * mode is the exception and reports every press. The owner's sub is called delayed through
     * CallSubDelayed2 and only when it exists, with this field as the argument so the owner can
     * read its tag and value.
     */
    public String _raiseevent() throws Exception {
if (!(_myoldvalue).equals(_myvalue) || _mymode==Double.parseDouble(_mode_button)) { 
_myoldvalue = _myvalue;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_myreturnname+"_Change")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,_myreturnname+"_Change",this);
 };
 };
return "";
    }

    /**
     * Takes the value and unit back from xnumberdialog, clears the recall target that
     * _configdialog set, redraws the value and reports the change.
     */
    public String _refresh(String _value) throws Exception {
xnumberdialog._recall_class = anywheresoftware.b4a.keywords.Common.Null;
xnumberdialog._recall_activity_name = "";
_myvalue = _value;
_myunit = xnumberdialog._init_unit;
_lblval.setText(BA.ObjectToCharSequence(_myvalue+" "+_myunit));
_raiseevent();
return "";
    }

    public String _setdialogtext(String _text) throws Exception {
_mydialogtext = _text;
return "";
    }

    /**
     * Colours change only once the value label exists, that is after _showtext; the flag is stored
     * in every case. Disabled rows get light gray and stop reacting in _touched_touch.
     */
    public String _setenabled(boolean _val) throws Exception {
if (_lblval.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if (_val==anywheresoftware.b4a.keywords.Common.False) { 
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_lblval.setTextColor(_lbl.getTextColor());
 }else {
_lbl.setTextColor(modlayout._getcolorfont(ba,"0002"));
_lblval.setTextColor(modlayout._cntfield_value_color);
 };
 };
_isenabled = _val;
return "";
    }

    public String _setnoam_pm_format(boolean _val) throws Exception {
_noampmformat = _val;
return "";
    }

    public String _setshowplusminus(boolean _val) throws Exception {
_myshowplusminus = _val;
return "";
    }

    public String _settag(String _tag) throws Exception {
_mytag = _tag;
return "";
    }

    public String _settext(String _text) throws Exception {
_mytext = _text;
_lbl.setText(BA.ObjectToCharSequence(_text));
return "";
    }

    public String _settextfield_standardtext(String _standardtext) throws Exception {
_textfield_standardtext = _standardtext;
return "";
    }

    /**
     * Removes a trailing " unit" before appending one, so the unit appears once. The final trim
     * drops the lone space when the value text is empty.
     */
    public String _setunit(String _unit) throws Exception {
_myunit = _unit;
_lblval.setText(BA.ObjectToCharSequence(_lblval.getText().replace(" "+_myunit,"")));
_lblval.setText(BA.ObjectToCharSequence(_lblval.getText()+" "+_myunit));
_lblval.setText(BA.ObjectToCharSequence(_lblval.getText().trim()));
return "";
    }

    /**
     * Stores numbers with a dot, for example "3,25" → "3.25". This differs from _initialize, which
     * stores the comma form.
     */
    public String _setvalue(String _value) throws Exception {
String _tmpvalue = _value.replace(",",".");
if (anywheresoftware.b4a.keywords.Common.IsNumber(_tmpvalue)) { 
_myvalue = _tmpvalue;}
else {
_myvalue = _value;};
_lblval.setText(BA.ObjectToCharSequence(_myvalue+" "+_myunit));
_lblval.setText(BA.ObjectToCharSequence(_lblval.getText().trim()));
return "";
    }

    /**
     * Rebuilds the row from _inittop. It first removes any labels from a previous build, then
     * stacks the description (92% wide, left inset from modlayout) over the value (95% wide,
     * right-aligned). _checkheight may then pull the value up onto the description's line. Last,
     * it adds a touch panel over both.
     */
    public String _showtext() throws Exception {
        PanelWrapper _touched = null;

        int _topmax = 0;

        int _center = 0;

        int _totaltext_height = 0;

        int _maxpanheight = 0;

_touched = new PanelWrapper();
// The event prefix "Touched" makes this panel's touches arrive in _touched_touch.
_touched.Initialize(ba,"Touched");
_topmax = (int) (modlayout._convertdefaultvalue(ba,_yy(BA.NumberToString(8)),_yy(BA.NumberToString(14))));
if (_lbl.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_lbl.RemoveView();
_lblval.RemoveView();
if (_myimg.IsInitialized()) { 
_myimg.RemoveView();};
 };
_mytop = _inittop;
_lbl.Initialize(ba,"");
_mypan.AddView((android.view.View)(_lbl.getObject()),(int) (modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(3)),_xx(BA.NumberToString(4)))),_mytop,_xx(BA.NumberToString(92)),_topmax);
_lbl.setText(BA.ObjectToCharSequence(_mytext));
_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_lbl.setTextSize((float) (_myfontsize_desc));
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),(CharSequence)(_lbl.getText())));
if (_isbig) { 
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);};
_lbl.setTextColor(modlayout._getcolorfont(ba,"0002"));
// The value label starts 0.5% of the screen height below the description.
_mytop = (int) (_lbl.getTop()+_lbl.getHeight()+_yy(BA.NumberToString(0.5)));
_lblval.Initialize(ba,"");
_mypan.AddView((android.view.View)(_lblval.getObject()),(int) (0),_mytop,_xx(BA.NumberToString(95)),_yy(BA.NumberToString(8)));
_lblval.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblval.setText(BA.ObjectToCharSequence(_myvalue+" "+_myunit));
_lblval.setTextSize((float) (_myfontsize_value));
_lblval.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblval.getObject()),(CharSequence)(_lblval.getText())));
_lblval.setTextColor(modlayout._cntfield_value_color);
if (_isbig) { 
_lblval.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);};
// _mytop moves past the value label plus a gap from modlayout based on 2% and 5% of the height.
// _checkheight may still replace it.
_mytop = (int) (_lblval.getTop()+_lblval.getHeight()+modlayout._convertdefaultvalue(ba,_yy(BA.NumberToString(2)),_yy(BA.NumberToString(5))));
// Numbers are shown with a decimal comma
if (anywheresoftware.b4a.keywords.Common.IsNumber(_myvalue)) { 
_lblval.setText(BA.ObjectToCharSequence(_myvalue.replace(".",",")+" "+_myunit));};
_checkheight();
_center = (int) (_lbl.getTop()+(_lblval.getTop()+_lblval.getHeight()-_lbl.getTop())/(double)2);
_totaltext_height = (int) (_lblval.getTop()+_lblval.getHeight()-_lbl.getTop());
// The touch panel is twice the text block's height, or 1.2 times for a two-line row. For example,
// a 100 px block gives 200 or 120. This makes it easier to hit than the text itself.
_maxpanheight = (int) ((_totaltext_height/(double)100)*200);
if (_istwoline==anywheresoftware.b4a.keywords.Common.True) { 
_maxpanheight = (int) ((_totaltext_height/(double)100)*120);};
// Invisible touch area over description and value, centred on both
_mypan.AddView((android.view.View)(_touched.getObject()),_lbl.getLeft(),_lbl.getTop(),_lblval.getLeft()+_lblval.getWidth(),_maxpanheight);
// Moves the panel so that its middle lines up with _center, the middle of the description-to-value
// block.
_touched.setTop((int) (_center-_touched.getHeight()/(double)2));
return "";
    }

    /**
     * Acts only on release and only while enabled. The help area takes precedence when help mode
     * is on. Otherwise the mode decides the action: a button reports a press, a list opens the
     * helper, and a checkbox flips between "true" and "false", redraws and reports. Every other
     * mode, including value and date, prepares xnumberdialog and starts it.
     */
    public String _touched_touch(int _action,float _x,float _y) throws Exception {
        cntfield_helpmodul _hmod = null;
        cntfield_helper_list _hdialog = null;

if (_isenabled==anywheresoftware.b4a.keywords.Common.True) { 
if (_action==PanelWrapper.TOUCH_ACTION_UP) { 
// Touch on the help icon area opens the help text
if (_myishelpmode==anywheresoftware.b4a.keywords.Common.True && _x<modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(25)),_xx(BA.NumberToString(20))) && _x>-1) { 
_hmod = new cntfield_helpmodul();
_hmod._initialize(ba,_mypan,_myhelptext);
return "";
 };
switch (BA.switchObjectToInt(_mymode,(int) Double.parseDouble(_mode_button),_mymode_listbox,_mymode_checkbox)) {
case 0: {
_raiseevent();
 break; }
case 1: {
// The helper is given this field and the name "ListBox", which matches _listbox_click.
_hdialog = new cntfield_helper_list();
_hdialog._initialize(ba,_mypan,_mylstvalues,_myvalue,this,"ListBox");
 break; }
case 2: {
if (BA.ObjectToBoolean(_myvalue)==anywheresoftware.b4a.keywords.Common.True) { 
_myvalue = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
 }else {
_myvalue = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
_checkcheckbox();
_raiseevent();
 break; }
default: {
_configdialog();
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(xnumberdialog.getObject()));
 break; }
}
;
 };
 };
return "";
    }

    /**
     * Converts a percentage of the screen width given as text to pixels. For example, at 1080 px,
     * "15" gives 1080 / 100 × 15 = 162. The text must parse as a number.
     */
    public int _xx(String _pertext) throws Exception {
return (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100*Double.parseDouble(_pertext));
    }

    /**
     * Same conversion for the screen height. For example, at 1920 px, "8" gives 153.
     */
    public int _yy(String _pertext) throws Exception {
return (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)100*Double.parseDouble(_pertext));
    }
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "REFRESH"))
             {return _refresh((String) args[0]);}
        return BA.SubDelegator.SubNotFound;
    }
}
