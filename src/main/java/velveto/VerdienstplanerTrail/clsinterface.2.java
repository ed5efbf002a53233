package velveto.VerdienstplanerTrail;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

public class clsinterface extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public String _myunit = "";
    public String _myvalue = "";
    public clsinterface _dropdownvaluefield = null;
    public PanelWrapper _dropdownvaluefieldpanel = null;
    public PanelWrapper _bgpanel = null;
    public PanelWrapper _bgheader = null;
    public LabelWrapper _txt = null;
    public ScrollViewWrapper _scroll = null;
    public boolean _myactiv = false;
    public boolean _myshowplusminus = false;
    public boolean _showunit = false;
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
    public int _myshowmode = 0;
    public int _mymode_valuefield = 0;
    public int _mymode_headerline = 0;
    public int _mymode_checkbox = 0;
    public int _mymode_labelline = 0;
    public int _mymode_dropdown = 0;
    public int _mymode_toppanel = 0;
    public boolean _noampmformat = false;
    public String _mydialogtext = "";
    public boolean _isautosize = false;
    public int _panelheight = 0;
    public boolean _no_komma = false;
    public String _start_time_for_add_hours = "";
    public boolean _textfield_valuewasempty = false;
    public boolean _showpresets_notizen = false;
    public boolean _showpresets_termine = false;
    public int _fontsize_valuefield = 0;
    public int[] _colsredline = null;
    public int _headerlinefontcolor = 0;
    public int _valuefieldfontcolor = 0;
    public clsinterface _addhoursercontrol = null;
    public global _global = null;
    public modlayout _modlayout = null;
    public xnumberdialog _xnumberdialog = null;

    public String _configdialog() throws Exception {
        String _myneuervalue = "";
        boolean _showunitnew = false;
        boolean _show_percent_euro = false;
        _myneuervalue = _txt.getText();

        // Every dialog flag is written on each call because the dialog object is shared between
        // controls; a flag left from a previous control would otherwise carry over.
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

        // Defaults before the mode switch: most cases turn the euro/km switch off, and only the
        // km-and-euro case can leave it on.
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

        _showunit = true;

        // The mode constants are numeric strings parsed here, so each must hold a number or this
        // throws; the case index is the position in this list, not the mode's value. Mode
        // literaufhundert appears twice, so it always lands on case 2 and case 14 is reachable
        // only if another listed mode shares its value.
        switch (BA.switchObjectToInt(_mymode, (int) Double.parseDouble(_mode_nothing), (int) Double.parseDouble(_mode_time), (int) Double.parseDouble(_mode_literaufhundert),
                (int) Double.parseDouble(_mode_time_or_hours), (int) Double.parseDouble(_mode_tage), (int) Double.parseDouble(_mode_km),
                (int) Double.parseDouble(_mode_km_and_euro), (int) Double.parseDouble(_mode_euro), (int) Double.parseDouble(_mode_hour),
                (int) Double.parseDouble(_mode_percent), (int) Double.parseDouble(_mode_factor), (int) Double.parseDouble(_mode_textfield),
                (int) Double.parseDouble(_mode_percent_and_euro), (int) Double.parseDouble(_mode_button_send_tag), (int) Double.parseDouble(_mode_literaufhundert),
                (int) Double.parseDouble(_mode_minutes), (int) Double.parseDouble(_mode_codenumber), (int) Double.parseDouble(_mode_year),
                (int) Double.parseDouble(_mode_date_day))) {
            case 0: {
                _myunit = "";
                // Mode nothing returns before any dialog value or recall class is set, so no
                // dialog input is prepared for this control.
                return "";
            }
            case 1: {
                _myunit = _unit_time;
                _xnumberdialog._show_uhrzeit = true;

                _showunitnew = false;

                if (_noampmformat == true) {
                    _xnumberdialog._force_24_hours = true;
                }
                break;
            }
            case 2: {
                _myunit = "l/100km";
                _showunitnew = false;
                break;
            }
            case 3: {
                _myunit = _unit_time;
                _xnumberdialog._show_uhrzeit = true;
                _xnumberdialog._show_time_or_hours = true;

                // The start time comes from the linked control only when it has been initialized;
                // otherwise the previously stored start time is passed on unchanged.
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
            case 4: {
                _showunit = true;
                _myneuervalue = _txt.getText();
                // The plural day word is removed before the singular one, since the singular is
                // likely contained in the plural and removing it first would leave a fragment
                // behind.
                _myneuervalue = _myneuervalue.replace(_global._gettranslate(ba, "Setting", "SETT_TAGE"), "");
                _myneuervalue = _myneuervalue.replace(_global._gettranslate(ba, "Setting", "SETT_TAG"), "");
                _myunit = _unit_tage;
                _showunitnew = false;
                break;
            }
            case 5: {
                _myunit = _unit_km;
                _showunitnew = false;
                break;
            }
            case 6: {
                // A km rate of exactly "0" means no per-km rate is configured, so the control
                // switches from km to the currency and shows the daily money amount with a decimal
                // comma, e.g. "12.5" becomes "12,5".
                if (_global._mysql(ba)._getspesensetting().KMSatz.equals("0") == false) {
                    _showunitnew = true;
                } else {
                    if (_myunit.equals(_unit_km)) {
                        _myunit = _global._währung;
                        _myvalue = _global._mysql(ba)._getspesensetting().GeldProTag.replace(".", ",");
                    }
                    _showunitnew = false;
                }

                // A stored value carrying "km" forces the km unit regardless of the branch above,
                // and the suffix is dropped from the value.
                if (_myvalue.indexOf("km") > -1) {
                    _myvalue = _myvalue.replace("km", "");
                    _myunit = _unit_km;
                }

                break;
            }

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
            case 11: {
                _myunit = "";

                // The placeholder name text is cleared so the dialog does not open with it as its
                // initial text.
                if (_txt.getText().equals(_global._text_replacement_name)) {
                    _txt.setText(BA.ObjectToCharSequence(""));
                }

                String _textvalue = _txt.getText();

                // When the value was flagged empty, the dialog starts blank even if the label
                // shows text.
                if (_textfield_valuewasempty) _textvalue = "";

                _xnumberdialog._show_textfield = true;
                _xnumberdialog._show_text = _mydialogtext;
                _xnumberdialog._init_value = _textvalue;
                _xnumberdialog._recall_class = this;

                // The text field mode returns early so the unit and number handling below never
                // touches free text.
                return "";
            }
            case 12: {
                _showunitnew = false;
                _show_percent_euro = true;
                break;
            }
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

            case 15: {
                _myunit = _unit_mins;
                _xnumberdialog._show_text = _mydialogtext;
                _showunitnew = false;
                break;
            }
            case 16: {
                // These modes set the no-comma flag on the control itself, so it stays set for
                // later calls; only the dialog's copy is reset each time.
                _no_komma = true;
                _myunit = "";
                _showunitnew = false;
                break;
            }

            case 17: {
                _no_komma = true;
                _myshowplusminus = false;
                _xnumberdialog._show_year = true;
                _myunit = "";
                _showunitnew = false;
                break;

            }
            case 18: {
                _no_komma = true;
                _myshowplusminus = false;
                _xnumberdialog._show_date_day = true;
                // The day-of-date unit is a dot, so a label such as "5." yields "5" as the initial
                // value.
                _myunit = ".";
                _showunitnew = false;
                break;

            }
            default: {
                _showunitnew = false;
                break;
            }

        }
        // The unit is stripped from the displayed text so the dialog gets a bare number; an empty
        // unit is first made safe by cases 0 and 11 returning early, but modes 13, 16 and 17 reach
        // this with an empty unit.
        _myneuervalue = _myneuervalue.replace(_myunit, "");
        // Spaces are removed after the unit so a gap such as between number and unit does not
        // survive into the initial value.
        _myneuervalue = _myneuervalue.replace(" ", "");
        _xnumberdialog._no_komma = _no_komma;

        _xnumberdialog._show_plusminus = _myshowplusminus;
        _xnumberdialog._show_switch_euro_km = _showunitnew;

        _xnumberdialog._show_percent_euro = _show_percent_euro;
        _xnumberdialog._init_value = _myneuervalue;
        _xnumberdialog._init_unit = _myunit;
        _xnumberdialog._recall_class = this;

        return "";

    }

    public PanelWrapper _createcheckbox() throws Exception {
        // Value-style panels register the "Pushed" event prefix so taps reach this class; header,
        // label line, top panel and dropdown panels get no event name.
        _bgpanel.Initialize(ba, "Pushed");
        _myactiv = true;

        _myshowmode = _mymode_checkbox;

        _fontsize_valuefield = _modlayout._getfontsize(ba, "0003");

        return _bgpanel;
    }

    public PanelWrapper _createdropdownmenu() throws Exception {
        _bgpanel.Initialize(ba, "");

        // The dropdown owns a second instance of this class as its value field and links it back
        // to this one, so that field can report selections to its parent.
        _dropdownvaluefield._initialize(ba, "", "");
        _dropdownvaluefield._setdropdownvaluefield(this);
        _dropdownvaluefieldpanel = _dropdownvaluefield._createvaluefield();
        // The inner value field fills 20% of screen width and height at the panel origin.
        _bgpanel.AddView((View) (_dropdownvaluefieldpanel.getObject()), (int) (0), (int) (0), (int) (Common.PerXToCurrent(20f, ba)), (int) (Common.PerYToCurrent(20f, ba)));

        _dropdownvaluefield._settextcolor(_modlayout._getcolorfont(ba, "0002"));
        _dropdownvaluefield._setmode(_dropdownvaluefield._mode_nothing);

        _myactiv = true;

        _myshowmode = _mymode_dropdown;
        _fontsize_valuefield = _modlayout._getfontsize(ba, "0003");

        return _bgpanel;
    }

    public PanelWrapper _createheaderline() throws Exception {
        _bgheader.Initialize(ba, "");

        _headerlinefontcolor = _modlayout._getcolorfont(ba, "0501");

        _myactiv = true;
        _myshowmode = _mymode_headerline;

        return _bgheader;
    }

    public PanelWrapper _createlabelline() throws Exception {
        int _greencolor = 0;
        int _redcolor = 0;

        _redcolor = Common.Colors.ARGB(200, 0, 205, 205);
        _greencolor = Common.Colors.ARGB(255, 255, 255, 255);

        // Index 0 holds white and index 1 the translucent cyan, so the array must have room for at
        // least two entries.
        _colsredline[0] = _greencolor;
        _colsredline[1] = _redcolor;

        _bgpanel.Initialize(ba, "");

        _myactiv = true;

        _myshowmode = _mymode_labelline;

        return _bgpanel;
    }

    public PanelWrapper _createtoppanel() throws Exception {
        int _panelheight2 = 0;

        // The top panel height is picked between 9% and 14% of screen height; autosize marks the
        // panel as sized from this value.
        _panelheight2 = _modlayout._convertdefaultvalue(ba, Common.PerYToCurrent(9f, ba), Common.PerYToCurrent(14f, ba));

        _bgpanel.Initialize(ba, "");

        _myactiv = true;

        _myshowmode = _mymode_toppanel;
        _isautosize = true;
        _panelheight = _panelheight2;

        return _bgpanel;
    }

    public PanelWrapper _createvaluefield() throws Exception {
        _bgpanel.Initialize(ba, "Pushed");

        _myactiv = true;

        _myshowmode = _mymode_valuefield;
        _valuefieldfontcolor = _modlayout._getcolorfont(ba, "0002");

        return _bgpanel;
    }

    public String _dropdown_click(Object _sender, int _action, int _x, float _y, float _z) throws Exception {
        PanelWrapper _p1 = null;

        _p1 = new PanelWrapper();
        _p1 = (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(_p1, (android.view.ViewGroup) (_sender)));

        // The touch action maps to a case by position: action 0 is case 0, action 2 is case 1 and
        // action 1 is case 2; any other action falls through with no change.
        switch (BA.switchObjectToInt(_x, 0, 2, 1)) {

            case 0: {
                // Touch down highlights the pressed item in blue.
                _p1.setColor(Common.Colors.RGB(0, 100, 255));
                return "";
            }
            case 1: {
                ConcreteViewWrapper _fi = null;
                _fi = new ConcreteViewWrapper();
                // Touch up resets every child of the scroll panel that is itself a view group to
                // the light item colour, clearing the highlight; plain views are left alone.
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

    public String _dropdown_removeview() throws Exception {
        // The inner value field panel is only removed when it exists, so calling this before a
        // dropdown was built does nothing.
        if (_dropdownvaluefieldpanel.IsInitialized()) _dropdownvaluefieldpanel.RemoveView();
        return "";
    }

    public void _dropdownitem_touch(int _index, float _x, float _y) throws Exception {
        // Item touch handling runs as a resumable sub, so it may pause and finish after this
        // method returns.
        new ResumableSub_DropDownItem_Touch(this, _index, _x, _y).resume(ba, null);
    }
}
