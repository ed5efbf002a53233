package velveto.VerdienstplanerTrail;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public String _tag_des_monats = "";
    public Timer _timanimation = null;
    public boolean _show_tagesansicht = false;
    public clsmain _myclsmain = null;
    public boolean _preview_mode = false;
    public PanelWrapper _bg = null;
    public PanelWrapper _panback = null;
    public PanelWrapper _panheader = null;
    public PanelWrapper _butagenda = null;
    public StringUtils _strutil = null;
    public CanvasWrapper _can = null;
    public String _text_wochentage = "";
    public int _zielhöhe = 0;
    public int _heighttoppanel = 0;
    public List _lstshowpanels = null;
    public List _lstpanels = null;
    public int _actwidth = 0;
    public int _schrittemax = 0;
    public int _bgtransp = 0;
    public float _timechangevalue = 0f;
    public float _timechangebgvalue = 0f;
    public int _timenowbgtr = 0;
    public int _initheight = 0;
    public int _inittop = 0;
    public int _leftmenu = 0;

    public boolean _isshownagenda = false;
    public boolean _firstrunwithanimation = false;
    public int _widthagenda = 0;
    public PanelWrapper _pangray = null;
    public global _global = null;
    public dateutils _dateutils = null;
    public modlayout _modlayout = null;

    public String _painttop() throws Exception {
        List _monate = new List();
        String _str = BA.NumberToString(_global._date.Year);

        clsferien _myferien = _global._getferien(ba);
        // _tag_des_monats holds a zero-based day as text, so adding 1 gives the calendar day; for
        // "4" this checks day 5.
        String _stron = _myferien._checkdate((int) (Double.parseDouble(_tag_des_monats) + 1), _global._date.MonthID, (int) Double.parseDouble(_str));

        String _dth = _dateutils._getfeiertagname(ba, BA.NumberToString(Double.parseDouble(_tag_des_monats) + 1), BA.NumberToString(_global._date.MonthID), _str);
        String _staticef = BA.NumberToString(_modlayout._standarddatefontcolor);
        String _wtime = _global._proofzeitumstellung(ba, (int) (Double.parseDouble(_tag_des_monats) + 1), _global._date.MonthID, _global._date.Year);
        List _wochenday = Common.ArrayToList(Regex.Split("\\|", _text_wochentage));

        // Week starting on Sunday: move the last entry to the front
        List _wochentag = new List();
        if (_global._isstartwithsunday(ba) == true) {
            _wochentag.Initialize();
            _wochentag.Add(_wochenday.Get(6));
            // Indices 0..5 follow the moved entry, giving seven names; _text_wochentage must split
            // into at least seven parts or Get(6) fails.
            for (int i = 0; i <= 5; i++) {
                _wochentag.Add(_wochenday.Get(i));
            }
        } else {
            _wochentag = _wochenday;
        }

        int _id_day = _dateutils._getwochentagtagesansicht(ba, (int) (Double.parseDouble(_tag_des_monats) + 1), _global._date.MonthID, _global._date.Year);

        // _id_day is 1-based after any Sunday shift, so 1 selects the first name in _wochentag; a
        // value outside 1..7 fails the Get.
        String _day = BA.ObjectToString(_wochentag.Get(_id_day - 1));

        _bg.SetBackgroundImageNew((Bitmap) (Common.LoadBitmap(File.getDirAssets(), "bgsidepanel.png").getObject()));

        _bg.RemoveAllViews();

        // Width and position are set here only when no slide-in is running, because _paintui
        // already sized and placed _bg off-screen before the animation.
        if (_firstrunwithanimation == false) {

            if (_isshownagenda == false) {
                // In the agenda-hidden case the panel covers the right part of the screen; e.g. on
                // a 1000 px wide screen a width of 700 puts its left edge at 300.
                _actwidth = _modlayout._convertdefaultvalue(ba, Common.PerXToCurrent((float) (70), ba), Common.PerXToCurrent((float) (60), ba));
                if (_modlayout._istablethochformat(ba) == true) {
                    _actwidth = Common.PerXToCurrent((float) (60), ba);
                }
            } else {
                _actwidth = _widthagenda;
            }

            _bg.setWidth(_actwidth);

            // Aligns the panel's right edge with the screen's right edge.
            _bg.setLeft(Common.PerXToCurrent(100, ba) - _bg.getWidth());
        }


        LabelWrapper _wolabel = new LabelWrapper();
        LabelWrapper _datumlabel = new LabelWrapper();
        LabelWrapper _dthlabel = new LabelWrapper();
        LabelWrapper _fnferien = new LabelWrapper();
        LabelWrapper _label_button = new LabelWrapper();


        _panheader.Initialize(ba, "");
        _datumlabel.Initialize(ba, "");
        _wolabel.Initialize(ba, "");
        _dthlabel.Initialize(ba, "");
        _fnferien.Initialize(ba, "");
        _label_button.Initialize(ba, "");


        int _tfbig = _modlayout._getfontsizeratio(ba, "6");
        int _tf = _modlayout._getfontsizeratio(ba, "9");

        double _y1 = 10;
        double _y2 = 10;
        // The header gets a provisional 10 percent height; it is resized to the measured content
        // at the end.
        _bg.AddView((View) _panheader.getObject(), 0, 0, _actwidth, Common.PerYToCurrent((float) (_y1), ba));
        _modlayout._setbackground(ba, (ConcreteViewWrapper) (ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_panheader.getObject()))), "0001");

        // Tablets in landscape use the smaller font ratios 5 and 7 in place of 6 and 9.
        if (_modlayout._istabletquerformat(ba) == true) {
            _tfbig = _modlayout._getfontsizeratio(ba, BA.NumberToString(5));
            _tf = _modlayout._getfontsizeratio(ba, BA.NumberToString(7));
        }
        _panheader.AddView((View) _wolabel.getObject(), (int) (Common.PerXToCurrent(1, ba)), (int) (Common.PerYToCurrent((float) (0.5), ba)), _actwidth, Common.PerYToCurrent((float) (_y2 - 2), ba));
        _wolabel.setText(BA.ObjectToCharSequence(_day));
        _wolabel.setTextSize(_tfbig);
        _wolabel.setTextColor((int) (Double.parseDouble(_staticef)));
        // The label height is measured from its text so the next line can start right below it.
        _wolabel.setHeight(_strutil.MeasureMultilineTextHeight((TextView) (_wolabel.getObject()), BA.ObjectToCharSequence(_wolabel.getText())

        ));


        _panheader.AddView((View) _datumlabel.getObject(), (int) (Common.PerXToCurrent(1, ba)), (int) (Double.parseDouble(BA.NumberToString(_wolabel.getTop() + _wolabel.getHeight()))), _actwidth, Common.PerYToCurrent((float) (_y2 - 2), ba));
        String _datumstr = _format((int) (Double.parseDouble(_tag_des_monats) + 1));
        _monate = _global._date.Monate;
        String _monatstr = BA.ObjectToString(_monate.Get(_global._date.MonthID - 1));
        _datumlabel.setText(BA.ObjectToCharSequence(_datumstr + "." + _monatstr + " " + BA.NumberToString(_global._date.Year)));
        _datumlabel.setTextSize(_tf);
        _datumlabel.setTextColor((int) (Double.parseDouble(_staticef)));
        _datumlabel.setHeight(_strutil.MeasureMultilineTextHeight((TextView) (_datumlabel.getObject()), BA.ObjectToCharSequence(_datumlabel.getText())));

        // Bottom of the last header line; the next optional line is placed there
        double _y3 = _datumlabel.getTop() + _datumlabel.getHeight();

        ImageViewWrapper _moonimg = new ImageViewWrapper();
        _moonimg.Initialize(ba, "");

        // The date format is set globally before DateParse, so _fjd must be built in the same
        // dd.MM.yyyy order.
        DateTime.setDateFormat("dd.MM.yyyy");

        String _fjd = _global._format(ba, (int) (Double.parseDouble(_tag_des_monats) + 1)) + "." + _global._format(ba, _global._date.MonthID) + "." + BA.NumberToString(_global._date.Year);
        // The moon phase number selects the asset "moon<phase>.png", so every returned phase needs
        // a matching image file.
        int _phaz = _dateutils._berechnemondphase(ba, DateTime.DateParse(_fjd));

        // The moon icon is a square sized to the weekday label's height and sits where that label
        // started.
        _panheader.AddView((View) _moonimg.getObject(), (int) (Common.PerXToCurrent(1, ba)), (int) (Common.PerYToCurrent((float) (0.5), ba)), _wolabel.getHeight(), _wolabel.getHeight());
        _moonimg.setBitmap((Bitmap) (Common.LoadBitmap(File.getDirAssets(), "moon" + BA.NumberToString(_phaz) + ".png").getObject()));
        _moonimg.setGravity(Gravity.FILL);
        // The weekday label is shifted right past the icon plus a 2 percent gap; the date label
        // keeps its original left.
        _wolabel.setLeft((int) (_moonimg.getLeft() + _moonimg.getWidth() + Common.PerXToCurrent(2, ba)));


        _butagenda.Initialize(ba, "butAgenda");

        ButtonWrapper _b = new ButtonWrapper();
        _b.Initialize(ba, "butAgenda");

        String _img = "agenda.png";

        if (_isshownagenda == true) {
            _img = "agendaoff.png";
        }

        int _wb = _modlayout._convertdefaultvalue(ba, (int) (_modlayout._defaultimagewidth(ba) / (double) 100 * 120), (int) (_modlayout._defaultimagewidth(ba) / (double) 100 * 80));

        // The button is right-aligned with a 1 percent margin; its width is 120 or 80 percent of
        // the default image width as chosen by _convertdefaultvalue.
        _panheader.AddView((View) _butagenda.getObject(), (int) (_panheader.getWidth() - Common.PerXToCurrent(1, ba) - _wb), (int) (_modlayout._convertdefaultvaluex(ba, 0, Common.PerYToCurrent((float) (2), ba))), _wb, _modlayout._defaultimageheight(ba));
        _butagenda.AddView((View) _b.getObject(), 0, 0, _butagenda.getWidth(), _butagenda.getHeight());
        // Vertically centers the button on the block from the weekday label's top to the date
        // label's bottom, measured from that block's top.
        _butagenda.setTop((int) (((_datumlabel.getTop() + _datumlabel.getHeight()) - _wolabel.getTop()) / (double) 2 - _butagenda.getHeight() / (double) 2));

        _b.SetBackgroundImageNew((Bitmap) (Common.LoadBitmap(File.getDirAssets(), _img).getObject()));

        _can = new CanvasWrapper();
        PanelWrapper _p = new PanelWrapper();
        _p.Initialize(ba, "");
        // A 2 percent square panel is added only as the view that _can draws on.
        _bg.AddView((View) _p.getObject(), 0, 0, Common.PerXToCurrent((float) (2), ba), Common.PerXToCurrent((float) (2), ba));
        _can.Initialize((View) _p.getObject());


        // An empty holiday name means no holiday; then the line is skipped and _y3 stays below the
        // date.
        if (_dth.equals("") == false) {
            _panheader.AddView((View) _dthlabel.getObject(), (int) (Common.PerXToCurrent(1, ba)), (int) (Double.parseDouble(BA.NumberToString(_datumlabel.getTop() + _datumlabel.getHeight()))), _actwidth, Common.PerYToCurrent((float) (_y2 - 2), ba));
            _dthlabel.setText(BA.ObjectToCharSequence(_dth));
            _dthlabel.setTextSize(_tfbig);
            _dthlabel.setTextColor((int) (Double.parseDouble(_staticef)));
            _dthlabel.setHeight(_strutil.MeasureMultilineTextHeight((TextView) (_dthlabel.getObject()), BA.ObjectToCharSequence(_dthlabel.getText())));

            // In landscape the holiday line shares its row with the vacation line
            if (_modlayout._ishochformat(ba) == false) {
                // In landscape, when a vacation line follows, _y3 is left unchanged so that line
                // is placed on the holiday row instead of beneath it.
                if (_stron.equals("") == true) {
                    _y3 = _dthlabel.getTop() + _dthlabel.getHeight();
                }
            } else {
                _y3 = _dthlabel.getTop() + _dthlabel.getHeight();
            }
        }


        if (_stron.equals("") == false) {
            _panheader.AddView((View) _fnferien.getObject(), (int) (Common.PerXToCurrent(1, ba)), (int) (Double.parseDouble(BA.NumberToString(_y3))), _actwidth, Common.PerYToCurrent((float) (_y2 - 2), ba));
            _fnferien.setText(BA.ObjectToCharSequence(_stron));
            _fnferien.setTextSize(_tfbig);
            _fnferien.setTextColor((int) (Double.parseDouble(_staticef)));
            _fnferien.setHeight(_strutil.MeasureMultilineTextHeight((TextView) (_fnferien.getObject()), BA.ObjectToCharSequence(_fnferien.getText())));

            _fnferien.setTypeface(Typeface.DEFAULT);
            // The width is measured after the typeface is set to default so that it matches what
            // is drawn.
            int _w = _getmeasurewidthsize(_fnferien.getText(), (int) (_fnferien.getTextSize()), ((TypefaceWrapper) (AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), (_fnferien.getTypeface())))));

            _fnferien.setWidth(_w);

            // Right-aligns the vacation text inside the header.
            _fnferien.setLeft(_actwidth - _fnferien.getWidth());

            _y3 = _fnferien.getTop() + _fnferien.getHeight();
        }

        if (_wtime.equals("") == false) {
            _panheader.AddView((View) _label_button.getObject(), (int) (Common.PerXToCurrent(1, ba)), (int) (Double.parseDouble(BA.NumberToString(_y3))), _actwidth, Common.PerYToCurrent((float) (_y2 - 2), ba));
            _label_button.setText(BA.ObjectToCharSequence(_wtime));
            _label_button.setTextSize(_tfbig);
            _label_button.setTextColor((int) (Double.parseDouble(_staticef)));
            _label_button.setHeight(_strutil.MeasureMultilineTextHeight((TextView) (_label_button.getObject()), BA.ObjectToCharSequence(_label_button.getText())));

            _label_button.setTypeface(Typeface.DEFAULT);

            // The width is measured with the vacation label's typeface, which is also default, so
            // it matches this label.
            int _wfn = _getmeasurewidthsize(_label_button.getText(), (int) (_label_button.getTextSize()), ((TypefaceWrapper) (AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), (_fnferien.getTypeface())))));

            _label_button.setWidth(_wfn);

            _label_button.setLeft(_actwidth - _label_button.getWidth());

            _y3 = _label_button.getTop() + _label_button.getHeight();
        }

        // The final _y3 is the bottom of the last line shown, so the header shrinks or grows to
        // fit its content.
        _panheader.setHeight((int) (Double.parseDouble(BA.NumberToString(_y3))));


        // _heighttoppanel keeps the header height for laying out content below it.
        _heighttoppanel = _panheader.getHeight();

        return "";
    }

    /**
     * Builds the day view. When shown it slides the panel in from the right over a gray overlay;
     * otherwise it starts the timer-driven height animation.
     */
    public String _paintui() throws Exception {
        PanelWrapper _p = null;
        ViewGroup _pxx = null;
        _resettempvariables();

        _global._addtolog(ba, "clsTagesansicht: PaintUI");

        {
            final List group5 = _lstpanels;
            final int groupLen5 = group5.getSize();
            for (int index5 = 0; index5 < groupLen5; index5++) {
                _pxx = (ViewGroup) group5.Get(index5);
                _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (View) _pxx);
                _p.RemoveAllViews();
            }

        }

        {
            final List group9 = _lstshowpanels;
            final int groupLen9 = group9.getSize();
            for (int index9 = 0; index9 < groupLen9; index9++) {
                _pxx = (ViewGroup) group9.Get(index9);
                _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (View) _pxx);
                _p.RemoveAllViews();
            }

        }

        _lstpanels.Clear();
        _lstshowpanels.Clear();
        _panback.RemoveAllViews();

        _bg.RemoveAllViews();

        // Hidden during the rebuild; the branches below decide how it reappears.
        _showhide(false);


        if (_preview_mode == true) {

            _paintpreview();
            // Preview mode applies to one paint only and is reset after use.
            _preview_mode = false;
        }

        if (_show_tagesansicht == true) {
            _myclsmain._showhidecontrols(false);

            _inittop = 0;


            _widthagenda = _modlayout._convertdefaultvalue(ba, Common.PerXToCurrent((float) (80), ba), Common.PerXToCurrent((float) (60), ba));

            if (_modlayout._is_tablet == false) {
                _leftmenu = _modlayout._convertdefaultvalue(ba, Common.PerXToCurrent((float) (20), ba), Common.PerXToCurrent((float) (40), ba));

            } else {
                _leftmenu = _modlayout._convertdefaultvalue(ba, Common.PerXToCurrent((float) (55), ba), Common.PerXToCurrent((float) (40), ba));
            }
            // When the agenda is shown the panel's left edge is set so its width equals
            // _widthagenda.
            if (_global._mysql(ba)._getshowsettings().IsAgendaShown == true) {
                _leftmenu = Common.PerXToCurrent(100, ba) - _widthagenda;
            }

            _bg.setTop(0);
            _bg.setHeight(Common.PerYToCurrent((float) (100), ba) - _bg.getTop());


            _bg.setWidth(Common.PerXToCurrent((float) (100), ba) - _leftmenu);

            // Start off-screen on the right; slid in below
            _bg.setLeft(Common.PerXToCurrent((float) (100), ba));


            _schrittemax = 6;
            _bgtransp = 210;

            // Per-step distance over _schrittemax steps; for a 1000 px screen with _leftmenu 200
            // that is 800 / 6, about 133 px per step.
            _timechangevalue = (float) (((Common.PerXToCurrent((float) (100), ba) - _leftmenu)) / (double) _schrittemax);
            // 210 / 6 = 35 alpha per step, so the overlay reaches 210 after six steps.
            _timechangebgvalue = (float) (_bgtransp / (double) _schrittemax);

            // Set before _paintnewinterface so _painttop keeps the size and off-screen position
            // chosen here.
            _firstrunwithanimation = true;

            _paintnewinterface();

            _pangray.setLeft(0);
            _pangray.setWidth(Common.PerXToCurrent((float) (100), ba));
            _pangray.setTop(0);
            _pangray.setHeight(Common.PerYToCurrent((float) (100), ba));
            // The overlay is brought to the front before the slide so it covers the content behind
            // the panel.
            _pangray.BringToFront();

            // Slide the panel in and fade in the gray overlay
            _bg.SetLayoutAnimated(100, _leftmenu, _bg.getTop(), _bg.getWidth(), _bg.getHeight());

            _pangray.SetColorAnimated(150, Common.Colors.ARGB(0, (int) (0), (int) (0), (int) (0)), Common.Colors.ARGB(_bgtransp, (int) (0), (int) (0), (int) (0)));
        } else {
            _bg.setTop(_inittop);
            _bg.setHeight(_initheight);
            // In this branch the per-step value is a height change, from _initheight toward
            // _zielhöhe; _schrittemax must not be 0 here or the division yields infinity or NaN.
            _timechangevalue = (int) (_zielhöhe - _initheight);
            _timechangevalue = (float) (_timechangevalue / (double) _schrittemax);
            _timechangebgvalue = (float) (_bgtransp / (double) _schrittemax);
            // The fade alpha restarts at 0 for the timer animation.
            _timenowbgtr = 0;
            _timanimation.setEnabled(true);
        }

        return "";
    }

}
