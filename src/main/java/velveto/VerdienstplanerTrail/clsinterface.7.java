package velveto.VerdienstplanerTrail;

import android.view.View;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

// Builds the drop-down list panel and handles clicks, value refresh and the
// setters of the interface element.
public class clsinterface extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public String _myvalue = "";
    public clsinterface _dropdownparent = null;
    public clstagesansicht _returnclsxtagesansicht = null;
    public PanelWrapper _bgpanel = null;
    public Object _mymodname = null;
    public String _myeventname = "";
    public StringUtils _strutil = null;
    public ScrollViewWrapper _scroll = null;
    public boolean _checkboxchanged = false;
    public boolean _myactiv = false;
    public int _mymode = 0;
    public String _mode_textfield = "";
    public String _mode_time = "";
    public String _mode_nothing = "";
    public String _mode_button_send_tag = "";
    public String _mode_time_or_hours = "";
    public int _myshowmode = 0;
    public int _mymode_valuefield = 0;
    public int _mymode_headerline = 0;
    public int _mymode_checkbox = 0;
    public int _mymode_dropdown = 0;
    public String _mydialogtext = "";
    public String _mybuttonaddtext = "";
    public boolean _ischecked = false;
    public List _myitemlist = null;
    public String _tag = "";
    public String _textfield_standardtext = "";
    public boolean _textfield_valuewasempty = false;
    public List _lstcheckboxen = null;
    public int[] _colsheaderline = null;
    public int[] _colsgrayed = null;
    public Object _seteventstoobject = null;
    public modlayout _modlayout = null;
    public xnumberdialog _xnumberdialog = null;

    public String _paintnewdropdown(PanelWrapper panel) throws Exception {
        // Item height and list width are chosen by device layout through the layout module, and a
        // landscape tablet then overrides the width to half the screen.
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
        // The panel is stretched over the whole screen, so it becomes the backdrop that the
        // centered list sits on.
        panel.setTop(0);
        panel.setWidth(Common.PerXToCurrent(100.0F, this.ba));
        panel.setHeight(Common.PerYToCurrent(100.0F, this.ba));
        panel.setLeft(0);
        View scrollView = _scroll.getObject();
        // Centers the list horizontally: with a list width of 80% of the screen, the left edge
        // sits at 50% - 40% = 10% of the screen width.
        int scrollLeft = (int) (Common.PerXToCurrent(50.0F, this.ba) - listWidth / 2.0);
        // The height of 8% is only a placeholder; the real height is set after all items are
        // added, once their total is known.
        panel.AddView(scrollView, scrollLeft, 0, listWidth, Common.PerYToCurrent(8.0F, this.ba));
        // Panel behind the list, shifted by one dip, acts as its shadow/border
        PanelWrapper borderPanel = new PanelWrapper();
        borderPanel.Initialize(this.ba, "");
        panel.AddView(borderPanel.getObject(), _scroll.getLeft() + Common.DipToCurrent(1),
                _scroll.getTop() + Common.DipToCurrent(1), _scroll.getWidth(), Common.PerYToCurrent(8.0F, this.ba));
        BA.IterableList items = _myitemlist;
        int size = items.getSize();
        int nextTop = 0;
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
            itemLabel.setTextColor(-16777216);
            // The label is resized to its measured text height, so long entries wrap across
            // several lines rather than being cut off at the initial 8% height.
            itemLabel.setHeight(_strutil.MeasureMultilineTextHeight(itemLabel.getObject(),
                    BA.ObjectToCharSequence(itemLabel.getText())));
            // Center the label vertically in its item panel
            itemLabel.setTop((int) (itemPanel.getHeight() / 2.0 - itemLabel.getHeight() / 2.0));
            itemPanel.AddView(separator.getObject(), Common.PerXToCurrent(1.0F, this.ba),
                    itemPanel.getHeight() - Common.DipToCurrent(1),
                    itemPanel.getWidth() - Common.PerXToCurrent(2.0F, this.ba), Common.DipToCurrent(1));
            separator.setColor(Colors.RGB(207, 207, 207));
            // The tag carries the raw list entry, so a click handler can read back the chosen
            // value without parsing the label text.
            itemPanel.setTag(item);
            // Items are stacked with no gap: each new item starts at the bottom of the previous
            // one, so n items take n times the item height.
            nextTop = itemPanel.getTop() + itemPanel.getHeight();
            // Highlight the currently selected value
            if (itemLabel.getText().equals(_myvalue)) {
                itemLabel.setTextColor(Colors.RGB(0, 100, 255));
            }
            // The inner panel height is updated after every item, so after the loop it always
            // equals the bottom edge of the last item, or stays unchanged when the item list is
            // empty.
            _scroll.getPanel().setHeight(nextTop);
        }
        _scroll.setHeight(_scroll.getPanel().getHeight());
        // Caps the visible list at 80% of the screen height; longer lists scroll inside the scroll
        // view instead of growing past the screen.
        if (_scroll.getHeight() > Common.PerYToCurrent(80.0F, this.ba)) {
            _scroll.setHeight(Common.PerYToCurrent(80.0F, this.ba));
        }
        // Centers the list vertically on the screen using its final, possibly capped height.
        _scroll.setTop((int) (Common.PerYToCurrent(50.0F, this.ba) - _scroll.getHeight() / 2.0));
        borderPanel.setHeight(_scroll.getHeight());
        borderPanel.setTop(_scroll.getTop() + Common.DipToCurrent(1));
        borderPanel.setHeight(_scroll.getHeight());
        // The list is brought in front of the border panel, which was added after it and would
        // otherwise cover it.
        _scroll.BringToFront();
        borderPanel.setBackground(borderBackground.getObject());
        _scroll.getPanel().setBackground(itemBackground.getObject());
        return "";
    }

    public String _panvalueimg_click() throws Exception {
        _valfield();
        _pushed_click();
        return "";
    }

    public String _pushed_click() throws Exception {
        if (_myactiv) {
            if (_myshowmode == _mymode_valuefield) {
                // The mode constants are stored as strings and parsed to numbers here; case 0
                // means the "nothing" mode, case 1 means the send-tag mode, and every other mode
                // opens the number dialog.
                switch (BA.switchObjectToInt(_mymode, (int) Double.parseDouble(_mode_nothing),
                        (int) Double.parseDouble(_mode_button_send_tag))) {
                    case 0:
                        {
                            // A field attached to a drop-down forwards its click to the parent and
                            // skips all other handlers; after that the day view, then the main
                            // class, and last the named subs are tried, in that order.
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
                            // Both the "_Click" and "_Changed_Sender" subs are called when they
                            // exist, and they are queued with delayed calls, so they run after
                            // this method returns.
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
                                Common.CallSubDelayed2(this.ba, _mymodname, _myeventname + "_Click", _tag);
                            }
                            break;
                        }
                    default:
                        {
                            // This check cannot fail here, because the outer branch already
                            // requires the element to be active.
                            if (!_myactiv) {
                                return "";
                            }
                            _configdialog();
                            Common.StartActivity(this.ba, xnumberdialog.getObject());
                            break;
                        }
                }
            }
            if (_myshowmode == _mymode_checkbox) {
                // When the element belongs to a group of checkboxes, it behaves like a radio
                // button: a click always checks it, and it never clears it. A standalone checkbox
                // toggles.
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
                _checkboxchanged = true;
                _modifycheckbox();
                // For the shift administration owner, only its hidden-shifts handler runs, and the
                // generic "_Changed" event is not raised.
                if (_seteventstoobject instanceof clsshiftadministration) {
                    ((clsshiftadministration) _seteventstoobject)._show_hidden_shifts(_ischecked);
                    return "";
                }
                if (!_mymodname.equals("") && !_myeventname.equals("")) {
                    if (Common.SubExists(this.ba, _mymodname, _myeventname + "_Changed")) {
                        Common.CallSubDelayed2(this.ba, _mymodname, _myeventname + "_Changed", this);
                    }
                }
            }
            if (_myshowmode == _mymode_headerline) {
                if (Common.SubExists(this.ba, _mymodname, _myeventname + "_click")) {
                    Common.CallSubDelayed(this.ba, _mymodname, _myeventname + "_click");
                }
            }
        }
        return "";
    }

    public String _raiseevent() throws Exception {
        _pushed_click();
        return "";
    }

    public String _refresh() throws Exception {
        // Clears the dialog's return target first, so a later dialog result is not routed back to
        // this element.
        xnumberdialog._recall_class = Common.Null;
        xnumberdialog._recall_activity_name = "";
        if (_myshowmode == _mymode_dropdown) {
            // For a drop-down, the dialog result is taken as the value and then cleared, so the
            // checks below see an empty result.
            _myvalue = xnumberdialog._result;
            xnumberdialog._result = "";
            _modifydropdownmenu();
        }
        // Every mode except the text field falls back to "0" when the value is empty, so numeric
        // fields never display blank.
        if (_myvalue.equals("") && _mymode != Double.parseDouble(_mode_textfield)) {
            _myvalue = "0";
        }
        if (_textfield_valuewasempty) {
            if (!xnumberdialog._result.equals("")) {
                _textfield_valuewasempty = false;
            }
        }
        // A text field that is empty or still holds its standard text is marked as empty; it then
        // shows the standard text when one is set.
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
        // Time modes always take the dialog result as their value, even when that result is empty.
        if (_mymode == Double.parseDouble(_mode_time) || _mymode == Double.parseDouble(_mode_time_or_hours)) {
            _myvalue = xnumberdialog._result;
        }
        _modifypanel();
        if (!_mymodname.equals("") && !_myeventname.equals("")) {
            // A day view owner gets its handler called directly, matched by event name, before the
            // generic delayed events below; an exception there is logged and the generic events
            // still run.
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
            try {
                // The generic events are raised only when the owner defines the matching sub, and
                // an exception here is logged and not rethrown.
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

    public String _setbuttonaddtext(String text) throws Exception {
        _mybuttonaddtext = text;
        return "";
    }

    public String _setchecked(boolean checked) throws Exception {
        _ischecked = checked;
        if (_myshowmode == _mymode_checkbox) {
            _modifycheckbox();
        }
        return "";
    }

    public String _setcolorgradient(int[] colors) throws Exception {
        // A gradient is stored only when the element is shown as a header line; in any other mode
        // the colors are ignored.
        switch (BA.switchObjectToInt(_myshowmode, _mymode_headerline)) {
            case 0:
                _colsheaderline = colors;
                // The header is repainted only once its background panel exists; before that, the
                // colors are kept and used when the panel is first built.
                if (_bgpanel.IsInitialized()) {
                    _modifyheader();
                }
                break;
            default:
                break;
        }
        return "";
    }

    public String _setcolorgradientlabel(int[] colors) throws Exception {
        _colsgrayed = colors;
        if (_bgpanel.IsInitialized()) {
            _modifyheader();
        }
        return "";
    }

    public String _setdialogtext(String text) throws Exception {
        _mydialogtext = text;
        // The dialog is reconfigured right away so that the new text takes effect on the next
        // open.
        _configdialog();
        return "";
    }

    public String _setdropdownvaluefield(clsinterface parent) throws Exception {
        _dropdownparent = parent;
        return "";
    }
}
