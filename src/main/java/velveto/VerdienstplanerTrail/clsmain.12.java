package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;

// Painting code for the day rules, the fast-choose menu and the holiday highlights,
// plus the long-click handler of the new menu.
public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public PanelWrapper _datebarpanel = null;
    public PanelWrapper _pansubtime = null;
    public PanelWrapper _tmpact = null;
    public PanelWrapper _panfastchoose = null;
    public PanelWrapper _lastpanferieninlistview = null;
    public PanelWrapper _pclock = null;
    public PanelWrapper _butrepeat = null;
    public PanelWrapper _panfastplanintervall = null;
    public clsinterface _chkkeinepause = null;
    public clsinterface _panswitch = null;
    public ButtonWrapper _butleft = null;
    public ButtonWrapper _butright = null;
    public ButtonWrapper _newmenu = null;
    public ButtonWrapper _butclock = null;
    public ButtonWrapper _buttoday = null;
    public LabelWrapper _lblfastplandate = null;
    public ScrollViewWrapper _scrollrules = null;
    public clsferien _ferien = null;
    public StringUtils _strutil = null;
    public List _lstrules = null;
    public boolean _isshowpansubtime = false;
    public boolean _showferien = false;
    public boolean _showresultfromshiftchoose = false;
    public String _fastedit_entrys = "";
    public String _text_tagesregeln = "";
    public String _text_neue_tagesregel = "";
    public global _global = null;
    public modlayout _modlayout = null;
    public ocolor _ocolor = null;

    public String _newmenu_longclick() throws Exception {
        Common.StartActivity(this.ba, ocolor.getObject());
        return "";
    }

    public int _paintdayrules(int _startvalue) throws Exception {
        // The two vertical margins are 2% and 1% of the screen height, scaled by the tablet ratio.
        // TabletRatio is a string and must parse as a double, or this throws.
        int _offs = (int) (Common.PerYToCurrent(2.0F, this.ba) * Double.parseDouble(modlayout._layout.TabletRatio));
        int _offs2 = (int) (Common.PerYToCurrent(1.0F, this.ba) * Double.parseDouble(modlayout._layout.TabletRatio));
        clsinterface _header = new clsinterface();
        _header._initialize(this.ba, "Main", "panSubTime");
        _pansubtime.AddView(_header._createheaderline().getObject(), Common.PerXToCurrent(0.0F, this.ba), _startvalue,
                Common.PerXToCurrent(100.0F, this.ba), Common.DipToCurrent(1));
        _header._setvalue(_text_tagesregeln);
        _header._settextcolor(Colors.Black);
        int _rulestop = _header._gettop() + _header._getheight();
        int[] _clr = new int[2];
        _clr[0] = Colors.ARGB(255, 193, 205, 193);
        _clr[1] = Colors.ARGB(225, 183, 195, 183);
        GradientDrawable _gdtemp = new GradientDrawable();
        _gdtemp.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM"), _clr);
        _gdtemp.setCornerRadius(5.0F);
        _scrollrules.Initialize(this.ba, Common.DipToCurrent(10));
        // The scroll view starts with height 0 directly below the header. The rule display is
        // expected to size it, and the bottom below is read only afterwards.
        _pansubtime.AddView(_scrollrules.getObject(), Common.PerXToCurrent(1.0F, this.ba), _rulestop,
                Common.PerXToCurrent(98.0F, this.ba), 0);
        // An empty rule list gets a single "new rule" entry, so there is always something to tap.
        if (_lstrules.getSize() == 0) {
            _lstrules.Add(_text_neue_tagesregel);
        }
        _showdayrules();
        int _bottom = _scrollrules.getTop() + _scrollrules.getHeight() + _offs;
        // The header's height is stretched to wrap the rules plus the 1% margin, so its background
        // frames the whole block.
        _header._setheight(_bottom - _header._gettop() + _offs2);
        // The returned bottom includes the 2% margin and is where the caller places the next
        // section.
        return _bottom;
    }

    public String _paintfastchoosemenu() throws Exception {
        int[] _clr = new int[2];
        _clr[0] = Colors.ARGB(255, 135, 206, 235);
        _clr[1] = Colors.ARGB(255, 125, 196, 225);
        GradientDrawable _gdtemp = new GradientDrawable();
        _gdtemp.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM"), _clr);
        _gdtemp.setCornerRadius(0.0F);
        PanelWrapper _pansave = new PanelWrapper();
        ButtonWrapper _butdel = new ButtonWrapper();
        _butclock = new ButtonWrapper();
        int _tsoffsx = (int) (Common.PerXToCurrent(11.0F, this.ba) * Double.parseDouble(modlayout._layout.TabletRatio));
        // Icon height is the new-menu height less 1% of the screen height, scaled by the tablet
        // ratio, so the icons fit inside a bar that is exactly as tall as the new menu.
        int _tsoffsy = (int) ((_newmenu.getHeight() - Common.PerYToCurrent(1.0F, this.ba))
                * Double.parseDouble(modlayout._layout.TabletRatio));
        List _lst = global._getlistshowfast(this.ba);
        // With an empty fast list nothing is built and no navigation is hidden, so the screen
        // keeps its normal bar.
        if (_lst.getSize() != 0) {
            _panfastchoose.Initialize(this.ba, "panFastChoose");
            _tmpact.AddView(_panfastchoose.getObject(), 0, 0, Common.PerXToCurrent(100.0F, this.ba), _newmenu.getHeight());
            _panfastchoose.setBackground(_gdtemp.getObject());

            _pansave.Initialize(this.ba, "FastOK");
            _panfastchoose.AddView(_pansave.getObject(), Common.PerXToCurrent(99.0F, this.ba) - _tsoffsx,
                    Common.PerYToCurrent(1.0F, this.ba), _tsoffsx, _tsoffsy);
            _pansave.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), modlayout._ok_button).getObject());
            global._center(this.ba, _panfastchoose.getObject(), _pansave.getObject());

            _butrepeat.Initialize(this.ba, "butRepeat");
            // The buttons are laid out right to left, each one left of the previous with a 4% gap.
            // The save button has to be added first, because its left edge is read here.
            _panfastchoose.AddView(_butrepeat.getObject(), _pansave.getLeft() - Common.PerXToCurrent(4.0F, this.ba) - _tsoffsx,
                    Common.PerYToCurrent(0.5F, this.ba), _tsoffsx, _tsoffsy);
            _butrepeat.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), modlayout._texture_repeat_shifts).getObject());
            global._center(this.ba, _panfastchoose.getObject(), _butrepeat.getObject());

            _pclock.Initialize(this.ba, "butClock");
            // The clock panel is as tall as the date bar, not the fast-choose bar. It is 2% wider
            // than an icon so the button can sit 1% in from each side.
            _panfastchoose.AddView(_pclock.getObject(), _butrepeat.getLeft() - Common.PerXToCurrent(4.0F, this.ba) - _tsoffsx,
                    0, Common.PerXToCurrent(2.0F, this.ba) + _tsoffsx, _datebarpanel.getHeight());
            _butclock.Initialize(this.ba, "butClock");
            _pclock.AddView(_butclock.getObject(), Common.PerXToCurrent(1.0F, this.ba), 0, _tsoffsx, _tsoffsy);
            _butclock.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "clock.png").getObject());
            global._center(this.ba, _panfastchoose.getObject(), _butclock.getObject());

            _butdel.Initialize(this.ba, "FastCancel");
            _panfastchoose.AddView(_butdel.getObject(), Common.PerXToCurrent(1.0F, this.ba),
                    Common.PerYToCurrent(1.0F, this.ba), _tsoffsx, _tsoffsy);
            _butdel.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), modlayout._texture_delete).getObject());
            global._center(this.ba, _panfastchoose.getObject(), _butdel.getObject());

            String _firstitem;
            if (_showresultfromshiftchoose) {
                // The stored entries are split on the pilcrow character and only the first piece
                // is shown. So after a shift choice the field shows the chosen shift rather than
                // the first list entry.
                _firstitem = Regex.Split("\\\u00b6", _fastedit_entrys)[0];
            } else {
                _firstitem = BA.ObjectToString(_lst.Get(0));
            }

            // value field between the cancel button and the clock
            _panswitch._initialize(this.ba, this, "panSwitch");
            // Width is whatever lies between the cancel button's right edge plus a 3% gap and the
            // clock panel's left edge, minus that gap again. If the clock sits too far left this
            // goes negative, so the value field is only as wide as the button row leaves room for.
            int _switchwidth = _pclock.getLeft() - _butdel.getWidth() - _butdel.getLeft() - Common.PerXToCurrent(3.0F, this.ba);
            // The value field is inset 10% of the bar height top and bottom. For a 100 px bar that
            // gives top 10 and height 80.
            int _switchtop = (int) (_panfastchoose.getHeight() / 100.0 * 10.0);
            _tmpact.AddView(_panswitch._createvaluefield().getObject(),
                    _butdel.getLeft() + _butdel.getWidth() + Common.PerXToCurrent(3.0F, this.ba), _switchtop, _switchwidth,
                    _panfastchoose.getHeight() - _switchtop * 2);
            // This flag is set after the field has been created and before the text is assigned,
            // so it is already in effect when the first item is written.
            _panswitch._zz_dont_remove_komma = true;
            _panswitch._settextcolor(Colors.Black);
            _panswitch._setmode(_panswitch._mode_nothing);
            _panswitch._settext(_firstitem);

            _panfastplanintervall.Initialize(this.ba, "empty");
            _panfastchoose.AddView(_panfastplanintervall.getObject(), _butdel.getLeft() + _butdel.getWidth(), 0,
                    Common.PerXToCurrent(100.0F, this.ba), _panfastchoose.getHeight());
            _lblfastplandate.Initialize(this.ba, "");
            _panfastplanintervall.AddView(_lblfastplandate.getObject(), 0, 0, Common.PerXToCurrent(50.0F, this.ba),
                    _panfastchoose.getHeight());
            // The date label uses 90% of the title font size. Its height is then measured from the
            // text so it can be centred vertically.
            _lblfastplandate.setTextSize((float) (modlayout._getfontsizeratio(this.ba, modlayout._consttextsizetitle) / 100.0 * 90.0));
            _lblfastplandate.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            _lblfastplandate.setText(BA.ObjectToCharSequence(global._date.MonthString + " " + BA.NumberToString(global._date.Year)));
            _lblfastplandate.setWidth(Common.PerXToCurrent(60.0F, this.ba));
            _lblfastplandate.setHeight(_strutil.MeasureMultilineTextHeight(_lblfastplandate.getObject(),
                    BA.ObjectToCharSequence(_lblfastplandate.getText())));
            modlayout._setfontcolor(this.ba, _lblfastplandate, "0110");
            _lblfastplandate.setTop((int) (_panfastchoose.getHeight() / 2.0 - _lblfastplandate.getHeight() / 2.0));

            ButtonWrapper _butfastleft = new ButtonWrapper();
            ButtonWrapper _butfastright = new ButtonWrapper();
            // Dividing by 100 and multiplying by 100 leaves the full interval panel height, so the
            // arrows fill the bar vertically.
            int _buttonheight = (int) (_panfastplanintervall.getHeight() / 100.0 * 100.0);
            int _offs = modlayout._convertdefaultvalue(this.ba, Common.PerXToCurrent(11.0F, this.ba),
                    Common.PerXToCurrent(7.0F, this.ba));
            // The right arrow ends 2% short of the repeat button. Its left edge is worked out
            // relative to the interval panel, because that is the panel it is added to.
            int _rightleft = _butrepeat.getLeft() - _panfastplanintervall.getLeft() - Common.PerXToCurrent(2.0F, this.ba) - _offs;
            _butfastright.Initialize(this.ba, "butFastPlanNavigation");
            _butfastright.setTag("right");
            _panfastplanintervall.AddView(_butfastright.getObject(), _rightleft, 0, _offs, _buttonheight);
            _butfastright.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), modlayout._texture_arrow_right).getObject());
            _butfastleft.Initialize(this.ba, "butFastPlanNavigation");
            _butfastleft.setTag("left");
            _panfastplanintervall.AddView(_butfastleft.getObject(),
                    _butfastright.getLeft() - Common.PerXToCurrent(2.0F, this.ba) - _offs, 0, _offs, _buttonheight);
            _butfastleft.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), modlayout._texture_arrow_left).getObject());

            // Once the fast-choose bar is painted, the month navigation and the today button are
            // hidden. The fast-plan interval panel, with its own arrows, is also built hidden.
            _butright.setVisible(false);
            _butleft.setVisible(false);
            _buttoday.setVisible(false);
            _panfastplanintervall.setVisible(false);
            _chkkeinepause._initialize(this.ba, "", "");
            // The flag from the shift choice is kept only while the sub-time panel is showing.
            // Otherwise it is cleared so the next paint falls back to the first list entry.
            if (!_isshowpansubtime) {
                _showresultfromshiftchoose = false;
            }
        }
        return "";
    }

    public int _paintholidaylist(int _day, PanelWrapper _panmonth, PanelWrapper _parent, int _current_top) throws Exception {
        int _holidaycolor = Colors.RGB(255, 140, 0);
        String _ferienname;
        if (_showferien) {
            _ferienname = _ferien._checkdate(_day, global._date.MonthID, global._date.Year);
        } else {
            _ferienname = "";
        }
        // A day is marked only when holidays are shown and the check returns a non-empty name.
        boolean _show_holiday_id = !_ferienname.equals("");
        if (_show_holiday_id) {
            PanelWrapper _pansub = _getmonthsubpanelfrompool();
            // This is a 4 dp coloured stripe along the left edge of the month row. It is kept so a
            // later paint can find the last holiday stripe.
            _panmonth.AddView(_pansub.getObject(), 0, 0, Common.DipToCurrent(4), _panmonth.getHeight());
            _pansub.setColor(_holidaycolor);
            _lastpanferieninlistview = _pansub;
            LabelWrapper _butcaption = _getlabelfrompool("");
            _parent.AddView(_butcaption.getObject(), Common.PerXToCurrent(2.0F, ba), _current_top, _parent.getWidth(),
                    Common.PerYToCurrent(5.0F, ba));
            _butcaption.setText(BA.ObjectToCharSequence(_ferienname));
            modlayout._setfontsize(ba, _butcaption, "0127");
            _butcaption.setHeight(_strutil.MeasureMultilineTextHeight(_butcaption.getObject(),
                    BA.ObjectToCharSequence(_butcaption.getText())));
            _butcaption.setTextColor(_holidaycolor);
            // Returns the next free top. It is unchanged when the day is not in a holiday, so the
            // caller can keep stacking rows.
            _current_top = _butcaption.getTop() + _butcaption.getHeight();
        }
        return _current_top;
    }

    public String _paintholidaymonth(int _day, PanelWrapper _panmonth, int _month, int _year) throws Exception {
        String _ferienname = "";
        // The holiday underline is 2 dp, or 4 dp when the bold-line setting is on. It sits flush
        // with the bottom of the month cell.
        int _lineheight = Common.DipToCurrent(2);
        if (global._mysql(ba)._getshowsettings().ShowBoldHolidayLine) {
            _lineheight = Common.DipToCurrent(4);
        }
        // When holidays are hidden the compared name is the empty string, so no line is drawn.
        boolean _show_holiday_id = !(_showferien ? _ferien._checkdate(_day, _month, _year) : _ferienname).equals("");
        if (_show_holiday_id) {
            int _holidaycolor = Colors.RGB(255, 140, 0);
            // layout -1 takes the user's own holiday colour
            if (modlayout._getlayoutid(ba) == -1) {
                // The user colour is stored as a numeric string and must parse, otherwise this
                // throws.
                _holidaycolor = (int) Double.parseDouble(global._mysql(ba)._getcolors().Ferien);
            }
            // Layouts 2 and 8 use fixed shades of red instead of the default orange.
            if (modlayout._getlayoutid(ba) == 2) {
                _holidaycolor = Colors.RGB(255, 69, 0);
            }
            if (modlayout._getlayoutid(ba) == 8) {
                _holidaycolor = Colors.RGB(255, 64, 64);
            }
            PanelWrapper _pansub = _getmonthsubpanelfrompool();
            _panmonth.AddView(_pansub.getObject(), 0, _panmonth.getHeight() - _lineheight, _panmonth.getWidth(), _lineheight);
            _pansub.setColor(_holidaycolor);
        }
        return "";
    }
}
