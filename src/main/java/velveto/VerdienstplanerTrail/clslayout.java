/*
 * Builds an Android side menu (titles, lines, clickable items, sub-menus), an info panel showing
 * one month's calculated results, and an overlay for choosing an asset image. Menu builders share
 * the cursor _mptop, the tag counter _countpanels and the widest extent _widthest, then stretch
 * the collected labels, panels and arrows to that width. The info panel path is _infopanel_create,
 * then _infopanel_visible(true), which takes results from _getres and lets _returnaftercalc frame
 * the panel and fill two blocks placed through _setlposition. _initialize must run first, since it
 * resets the working fields and prepares lists, the button drawable and translated texts.
 */
package velveto.VerdienstplanerTrail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.iimage;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clslayout extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Map of sub names to methods, filled once from the class by innerInitialize and then shared
     * by every instance through the static field.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    //results
    public clsmonthdata _month = null;
    //the main panel
    public PanelWrapper _mainpanel = null;
    /**
     * Vertical cursor for the next menu element on _mainpanel; each title, line or item is placed
     * at it and pushes it down by its own height.
     */
    public int _mptop = 0;
    public CanvasWrapper _can = null;
    /**
     * Counts titles, main entries and items in creation order; the value becomes the tag of each
     * item and is later used as an index into _mynames, so titles must also increment it to keep
     * indexes aligned with the source list.
     */
    public int _countpanels = 0;
    /**
     * Largest right edge (left plus width) of any menu label measured so far; after building,
     * labels, panels and arrows are resized to it.
     */
    public int _widthest = 0;
    public clsmain _clsm = null;
    /**
     * Indexed by the tag of a touched item or clicked symbol button to get the name passed to
     * _clsm._menupanel_click.
     */
    public List _mynames = null; //names in the list src
    public PanelWrapper _subpanel = null;
    public StringUtils _strutil = null;
    /**
     * Together with _newview selects the left-hand layout: left menu, panel at x 0 and a sub
     * panel, instead of a right-aligned panel.
     */
    public boolean _lefthandside = false;
    /**
     * Gap added below each menu item; _initialize sets it to 1 dip and _getmainpanel1 subtracts it
     * once from the final panel height.
     */
    public int _abstandelemente = 0;
    /**
     * Title labels from _createtitle, widened to _widthest after building.
     */
    public List _lstlabels = null;
    /**
     * Main entries and items; widened likewise, and _createleftmenu reads their tags to find their
     * sub panels.
     */
    public List _lstpanels = null;
    /**
     * Arrow panels, moved to the right edge of the menu after widening.
     */
    public List _lstarrows = null;
    //position of the current info block
    public int _ltop = 0;
    public int _lleft = 0;
    public int _lwidth = 0;
    public int _lheight = 0;
    /**
     * Last calculation result; _getres reuses it while its IsInitialized flag is set and
     * recalculates otherwise.
     */
    public clscalculate._strucresult _res = null;
    public clscalculate _clscalc = null;
    public int _standardfontsize = 0;
    public int _standardfontcolor = 0;
    /**
     * Scroll view holding the shift list of the info panel; created once and emptied on later
     * renders.
     */
    public ScrollViewWrapper _scrollpanel = null;
    /**
     * Scroll view holding the info list (work days, hours, vacation, weekends, next shift), also
     * reused across renders.
     */
    public ScrollViewWrapper _scrollmisc = null;
    public int _linewidth = 0; //height of shown lines
    /**
     * Inset of the frame lines from the panel edges, 1 dip; _linewidth (3 dip) is their thickness.
     */
    public int _empty = 0;
    //all the Strings for the output of the calculation
    public String _strtage = "";
    public String _strtag = "";
    public String _strarbeitstage = "";
    public String _strarbeitsstunden = "";
    public String _strgeschafft = "";
    public String _strsamstage = "";
    public String _strsonntage = "";
    public String _strtagefrei = "";
    public String _text_monat = "";
    public String _text_list = "";
    public String _text_jahr = "";  //translation of Year
    public List _lstlabelpool = null;   //labels pool
    /**
     * Index of the next label _getlabelfrompool hands out; reset to 0 at the start of
     * _addschichttoinfo so each render reuses the pool from its start.
     */
    public int _last_label_pool_id = 0;
    public String _text_urlaub_resturlaub = "";
    /**
     * Label for the time until the next shift, filled by _updatenextshift.
     */
    public LabelWrapper _lblnextshift = null;
    public boolean _showarrow = false; //show arrow in main menu?
    public List _lstsubpanels = null; //list with subpanels
    public List _lstmainpanelnames = null;   //names of the main panels
    public int _mytopsubpanel = 0; //top of the submenu
    /**
     * Selects the newer menu layout; only with it does _createsubpanel add a sub panel, and
     * together with _lefthandside it changes label indents and routes _getmainpanel1 to
     * _createleftmenu.
     */
    public boolean _newview = false;
    public boolean _showyearlist = false;
    /**
     * Two gradient stops for _gdbutton; both are opaque white, so the drawable is a flat white
     * background for menu panels.
     */
    public int[] _colsbuttons = null;
    public GradientDrawable _gdbutton = null;
    public Object _myreturnobj = null;  //object that gets called back
    public String _myreturnfunc = "";   //sub that gets called
    public PanelWrapper _mypanicon = null;  //panel for edit the symbol
    public PanelWrapper _paniconwhite = null; //white panel holding the icons
    public boolean _isschraffur = false;   //hatching chooser active
    public Map _mapschichtlist = null; //list of the shifts in the calculation
    public Map _countweekends = null; //weekends map
    public int _intuberstundensollminuten = 0; //in minutes
    public int _intzeitkontosollminuten = 0; //in minutes
    public List _lstres = null;        //list of the results
    public List _lstcalc = null;       //list of all calculations
    public List _lstofviewobjects = null; //all created menu item panels
    public List _lstofviewobjectslines = null;
    public iimage _iimage = null;
    public main _main = null;
    public global _global = null;
    public oupdatelog _oupdatelog = null;
    public dateutils _dateutils = null;
    public mcontrols _mcontrols = null;
    public mnumain _mnumain = null;
    public mnuschichten _mnuschichten = null;
    public modafterevent _modafterevent = null;
    public modlayout _modlayout = null;
    public modwidget _modwidget = null;
    public ocolor _ocolor = null;
    public odayedit _odayedit = null;
    public odayrulesedit _odayrulesedit = null;
    public odayrulesoverview _odayrulesoverview = null;
    public ofailure _ofailure = null;
    public ofeiertage _ofeiertage = null;
    public ofeiertageedit _ofeiertageedit = null;
    public ofinanzeinstellungen _ofinanzeinstellungen = null;
    public ohelp _ohelp = null;
    public ointerval _ointerval = null;
    public okumulative _okumulative = null;
    public olayoutedit _olayoutedit = null;
    public omusicchoose _omusicchoose = null;
    public opdfexport _opdfexport = null;
    public oprovision _oprovision = null;
    public oresults _oresults = null;
    public oschichtedit _oschichtedit = null;
    public oschichtzuschlag _oschichtzuschlag = null;
    public osonderzahlungen _osonderzahlungen = null;
    public ospesen _ospesen = null;
    public ospesenvorlage _ospesenvorlage = null;
    public ospeziellesachen _ospeziellesachen = null;
    public ostatistik _ostatistik = null;
    public osupport _osupport = null;
    public osynchronisation _osynchronisation = null;
    public ouberstunden _ouberstunden = null;
    public ourlaubstage _ourlaubstage = null;
    public owizard _owizard = null;
    public oxinfo _oxinfo = null;
    public oxtraschichtedit _oxtraschichtedit = null;
    public oxtraschichtzuschlaegeubersicht _oxtraschichtzuschlaegeubersicht = null;
    public oxtrasetting _oxtrasetting = null;
    public oxubersicht _oxubersicht = null;
    public ozeitkonto _ozeitkonto = null;
    public starter _starter = null;
    public svcbackground _svcbackground = null;
    public svcgcal _svcgcal = null;
    public svcschichtwecker _svcschichtwecker = null;
    public svcshowchangelog _svcshowchangelog = null;
    public svcwebsync _svcwebsync = null;
    public uihelper _uihelper = null;
    public uusers _uusers = null;
    public uusersetting _uusersetting = null;
    public widgetservice _widgetservice = null;
    public widgetservice1 _widgetservice1 = null;
    public wringtoneedit _wringtoneedit = null;
    public wringtoneoverview _wringtoneoverview = null;
    public wscreenwecker _wscreenwecker = null;
    public wweckeroverview _wweckeroverview = null;
    public wweckersettings _wweckersettings = null;
    public wweckervorlage _wweckervorlage = null;
    public xbackup _xbackup = null;
    public xhelp _xhelp = null;
    public xnumberdialog _xnumberdialog = null;
    public xshiftstart _xshiftstart = null;
    public xtagesansicht _xtagesansicht = null;
    public httputils2service _httputils2service = null;

    /**
     * Creates the BA context on the first call only; the sub table is loaded from the class by the
     * first instance and cached in the static htSubs for all later ones. Then _class_globals
     * resets the fields, called by reflection in shell mode and raised as an event otherwise.
     */
    private void innerInitialize(BA parentBa) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(parentBa, this, htSubs, "velveto.VerdienstplanerTrail.clslayout");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", clslayout.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Fills the info block at (_lleft, _ltop, _lwidth, _lheight) with a heading, a separator and
     * the reused _scrollmisc, stacking pooled labels so each starts at the previous label's getTop
     * plus getHeight, because heights are known only after measuring. Reads _res, _countweekends,
     * _intuberstundensollminuten and _intzeitkontosollminuten, so _getres must have run. Most
     * lines appear only when the month has work days (_res.TageC above 0); the vacation line
     * depends on the vacation setting instead.
     */
    public String _addschichttoinfo() throws Exception {
        // Rewinding the pool index makes this render reuse the labels of the previous one in the
        // same order, creating new ones only beyond the old count.
        _last_label_pool_id = 0;
        LabelWrapper lblHeading = _getlabelfrompool();
        int workDays = _res.TageC;
        String strDays = _strtage;
        Map weekends = _countweekends;
        // 8% of screen height is only a starting size; the height is replaced by the measured text
        // height two lines below, and the separator is placed from that result.
        _mainpanel.AddView(lblHeading.getObject(), _lleft, _ltop + _linewidth, _lwidth,
                Common.PerYToCurrent(8.0F, ba));
        lblHeading.setText(BA.ObjectToCharSequence(global._gettranslate(ba, "oMain", "TEXT_VERSCHIEDENES")));
        lblHeading.setTextSize(_standardfontsize);
        lblHeading.setTextColor(_standardfontcolor);
        lblHeading.setHeight(_strutil.MeasureMultilineTextHeight(lblHeading.getObject(),
                BA.ObjectToCharSequence(lblHeading.getText())));
        PanelWrapper separator = new PanelWrapper();
        separator.Initialize(ba, "");
        _mainpanel.AddView(separator.getObject(), _lleft, lblHeading.getTop() + lblHeading.getHeight(), _lwidth,
                Common.DipToCurrent(1));
        separator.setColor(Colors.LightGray);
        // Initialized once with a 10 dip inner height; later calls only empty its inner panel,
        // whose height is set again after the labels are added.
        if (!_scrollmisc.IsInitialized()) {
            _scrollmisc.Initialize(ba, Common.DipToCurrent(10));
        } else {
            _scrollmisc.getPanel().RemoveAllViews();
        }
        // The scroll area fills the block below heading and separator; its inner panel is later
        // made as tall as the content so it can scroll when the list is longer.
        _mainpanel.AddView(_scrollmisc.getObject(), _lleft, separator.getTop() + separator.getHeight(), _lwidth,
                _lheight - lblHeading.getHeight() - separator.getHeight());
        int top;
        if (workDays > 0) {
            LabelWrapper lblWorkDays = _getlabelfrompool();
            _scrollmisc.getPanel().AddView(lblWorkDays.getObject(), 0, 0, _lwidth, Common.PerYToCurrent(1.0F, ba));
            // Singular unit only for exactly one day: 1 gives _strtag, 5 gives _strtage.
            String dayUnit = workDays == 1 ? _strtag : strDays;
            _formatlabel(lblWorkDays, _strarbeitstage + ": " + BA.NumberToString(workDays) + " " + dayUnit);
            int nextTop = lblWorkDays.getHeight() + lblWorkDays.getTop();
            LabelWrapper lblWorkHours = _getlabelfrompool();
            _scrollmisc.getPanel().AddView(lblWorkHours.getObject(), 0, nextTop, _lwidth,
                    Common.PerYToCurrent(1.0F, ba));
            // Example: 9750 minutes give 162.5, _formatvalue makes "162,50" and _converttohourtime
            // "162 h 30 min", so the label shows the hour time followed by " (162,50)".
            String decimalHours = _formatvalue(BA.NumberToString(_res.MinutenGesamt / 60.0));
            String hourTime = _converttohourtime(decimalHours);
            // The decimal form is left out when it contains ",00"; _formatvalue always yields
            // exactly two decimals, so that happens only for whole hours, where it would add
            // nothing.
            String detailText = decimalHours.indexOf(",00") > -1 ? "" : " (" + decimalHours + ")";
            _formatlabel(lblWorkHours, _strarbeitsstunden + ": \n" + hourTime + detailText);
            top = lblWorkHours.getHeight() + lblWorkHours.getTop();
            // Overtime and time-account lines exist only when main._isvpversion is set, and each
            // also needs its setting enabled and its target string not starting with "x".
            if (main._isvpversion) {
                clssql._struueberstunden overtime = global._mysql(ba)._getueberstunden();
                if (overtime.Enabled && !overtime.StundenMin.startsWith("x")) {
                    LabelWrapper lblOvertime = _getlabelfrompool();
                    _scrollmisc.getPanel().AddView(lblOvertime.getObject(), 0, top, _lwidth,
                            Common.PerYToCurrent(1.0F, ba));
                    // Shown as actual over target in hours, e.g. 90 actual minutes and 600 target
                    // minutes give "1,50h / 10,00h".
                    String overtimeValue = _formatvalue(BA.NumberToString(_res.Uberstunden / 60.0)) + "h / "
                            + _formatvalue(BA.NumberToString(_intuberstundensollminuten / 60.0)) + "h";
                    String overtimeText = global._gettranslate(ba, "oUberstunden", "TEXT_IST_SOLL");
                    _formatlabel(lblOvertime, overtimeText + " : \n" + overtimeValue);
                    top = lblOvertime.getHeight() + lblOvertime.getTop();
                }
                clssql._struzeitkonto timeAccount = global._mysql(ba)._getzeitkonto();
                // The time-account line is also suppressed while KernzeitActiv is set.
                if (timeAccount.Enabled && !timeAccount.Sollstunden.startsWith("x") && !timeAccount.KernzeitActiv) {
                    LabelWrapper lblTimeAccount = _getlabelfrompool();
                    _scrollmisc.getPanel().AddView(lblTimeAccount.getObject(), 0, top, _lwidth,
                            Common.PerYToCurrent(1.0F, ba));
                    // The int cast applies to the minute difference before dividing, so fractions
                    // of a minute are dropped first: IST 615, payment 0 and target "480.5" give
                    // 134.5, cast to 134, then 2.23 h. Double.parseDouble throws if
                    // _zeitkonto_sollminuten is not numeric.
                    String timeAccountValue = _formatvalue(BA.NumberToString((int) (_res.ZeitkontoIST
                            - _res.ZeitkontoSchichtZahlung - Double.parseDouble(_clscalc._zeitkonto_sollminuten))
                            / 60.0)) + "h / " + _formatvalue(BA.NumberToString(_intzeitkontosollminuten / 60.0))
                            + "h";
                    String timeAccountText = global._gettranslate(ba, "oZeitkonto", "TEXT_IST_SOLL");
                    _formatlabel(lblTimeAccount, timeAccountText + " : \n" + timeAccountValue);
                    top = lblTimeAccount.getHeight() + lblTimeAccount.getTop();
                }
            }
            // The "done" line appears only once some work time is recorded (WorktimeToYet above 0)
            // and uses the same hour and decimal format as the work-hours line.
            if (_res.WorktimeToYet > 0) {
                LabelWrapper lblDone = _getlabelfrompool();
                _scrollmisc.getPanel().AddView(lblDone.getObject(), 0, top, _lwidth, Common.PerYToCurrent(1.0F, ba));
                String doneHours = _formatvalue(BA.NumberToString(_res.WorktimeToYet / 60.0));
                String doneHourTime = _converttohourtime(doneHours);
                String doneDetail = doneHours.indexOf(",00") > -1 ? "" : " (" + doneHours + ")";
                _formatlabel(lblDone, _strgeschafft + ": " + doneHourTime + doneDetail);
                top = lblDone.getHeight() + lblDone.getTop();
            }
            // The days-off line is present whenever the month has work days, also for zero free
            // days.
            LabelWrapper lblDaysOff = _getlabelfrompool();
            _scrollmisc.getPanel().AddView(lblDaysOff.getObject(), 0, top, _lwidth, Common.PerYToCurrent(1.0F, ba));
            _formatlabel(lblDaysOff, _strtagefrei + ": " + BA.NumberToString(_res.TageFrei));
            top = lblDaysOff.getHeight() + lblDaysOff.getTop();
        } else {
            // Without work days the vacation line, if shown, starts at the top of the scroll area.
            top = 0;
        }
        // The vacation line needs a created vacation setting and a day count other than -999 from
        // _calcurlaubdays for the displayed year.
        clssql._struurlaub vacationSetting = global._geturlaubsetting(ba);
        int vacationDays = global._mysql(ba)._calcurlaubdays(BA.NumberToString(global._date.Year));
        if (vacationSetting.IsCreated && vacationDays != -999) {
            String vacationText = _text_urlaub_resturlaub + " : " + BA.NumberToString(_res.Urlaubstage) + "/"
                    + BA.NumberToString(vacationDays);
            // With no vacation days in the result the taken/total form is replaced by a
            // remaining-days text: Urlaubstage 3 and total 28 give "… : 3/28", Urlaubstage 0 gives
            // "<remaining> : 28 <days>".
            if (_res.Urlaubstage == 0) {
                vacationText = global._gettranslate(ba, "oResults", "TEXT_RESTURLAUB") + " : "
                        + BA.NumberToString(vacationDays) + " " + global._gettranslate(ba, "oResults", "TEXT_TAGE");
            }
            LabelWrapper lblVacation = _getlabelfrompool();
            _scrollmisc.getPanel().AddView(lblVacation.getObject(), 0, top, _lwidth, Common.PerYToCurrent(1.0F, ba));
            _formatlabel(lblVacation, vacationText);
            top = lblVacation.getHeight() + lblVacation.getTop();
            // Inner height grows to the content bottom plus 1% of screen height so the last line
            // is not clipped when scrolling; it is set again after each later block.
            _scrollmisc.getPanel().setHeight(Common.PerYToCurrent(1.0F, ba) + top);
        }
        // Weekend values come from _clscalc._getweekends() via _getres; each line shows worked
        // over total, e.g. WorkSamstag 2 and CountSamstag 4 give "…: 2/4".
        if (_res.TageC > 0) {
            String saturdayText = _strsamstage + ": " + BA.ObjectToString(weekends.Get("WorkSamstag")) + "/"
                    + BA.ObjectToString(weekends.Get("CountSamstag"));
            LabelWrapper lblSaturday = _getlabelfrompool();
            _scrollmisc.getPanel().AddView(lblSaturday.getObject(), 0, top, _lwidth, Common.PerYToCurrent(1.0F, ba));
            _formatlabel(lblSaturday, saturdayText);
            int sundayTop = lblSaturday.getHeight() + lblSaturday.getTop();
            String sundayText = _strsonntage + ": " + BA.ObjectToString(weekends.Get("WorkSonntag")) + "/"
                    + BA.ObjectToString(weekends.Get("CountSonntag"));
            LabelWrapper lblSunday = _getlabelfrompool();
            _scrollmisc.getPanel().AddView(lblSunday.getObject(), 0, sundayTop, _lwidth,
                    Common.PerYToCurrent(1.0F, ba));
            _formatlabel(lblSunday, sundayText);
            int holidayTop = lblSunday.getHeight() + lblSunday.getTop();
            _scrollmisc.getPanel().setHeight(Common.PerYToCurrent(1.0F, ba) + holidayTop);
            // Holiday counts are converted to int first, so the line shows plain integers such as
            // "1/2".
            int workedHolidays = (int) BA.ObjectToNumber(weekends.Get("WorkFeiertag"));
            int countHolidays = (int) BA.ObjectToNumber(weekends.Get("CountFeiertag"));
            String holidayText = global._gettranslate(ba, "mnuMain", "TEXT_FEIERTAGE") + ": "
                    + BA.NumberToString(workedHolidays) + "/" + BA.NumberToString(countHolidays);
            LabelWrapper lblHoliday = _getlabelfrompool();
            _scrollmisc.getPanel().AddView(lblHoliday.getObject(), 0, holidayTop, _lwidth,
                    Common.PerYToCurrent(1.0F, ba));
            _formatlabel(lblHoliday, holidayText);
            int bottom = lblHoliday.getHeight() + lblHoliday.getTop();
            _scrollmisc.getPanel().setHeight(Common.PerYToCurrent(1.0F, ba) + bottom);
            //the next shift is only shown for the current month
            if (global._date.MonthID == DateTime.GetMonth(DateTime.getNow())
                    && global._date.Year == DateTime.GetYear(DateTime.getNow())) {
                // Pooled like the other labels and filled by _updatenextshift, which may hide it
                // and shrink the scroll height when no next shift exists.
                _lblnextshift = _getlabelfrompool();
                _scrollmisc.getPanel().AddView(_lblnextshift.getObject(), 0, bottom, _lwidth,
                        Common.PerYToCurrent(1.0F, ba));
                _formatlabel(_lblnextshift, "");
                _updatenextshift();
                // Read after _updatenextshift so the bottom reflects the label's newly measured
                // height.
                bottom = _lblnextshift.getHeight() + _lblnextshift.getTop();
            }
            _scrollmisc.getPanel().setHeight(Common.PerYToCurrent(1.0F, ba) + bottom);
        }
        return "";
    }

    /**
     * Returns the green ok symbol's asset name when strname names the active option and ""
     * otherwise, so _createpanelitem shows a check mark only for active entries. The view names
     * map to _clsm._viewmode values: list text to 0, month text to 1, year text to 2; the other
     * three compare translated texts with app settings.
     */
    public String _checksymbol(String strname) throws Exception {
        clssql._struappsettings appSettings = _clsm._app;
        //Find the ok symbol
        String okSymbol = modlayout._texture_green_ok_small;
        // switchObjectToInt gives the index of the first equal entry; the three translations are
        // fetched anew on every call.
        switch (BA.switchObjectToInt(strname, _text_list, _text_monat, _text_jahr,
                global._gettranslate(ba, "oMain", "TEXT_SCHICHTFARBEN"),
                global._gettranslate(ba, "oMain", "TEXT_INFOFENSTER"),
                global._gettranslate(ba, "oMain", "TEXT_FERIEN"))) {
            case 0:
                if (_clsm._viewmode == 0) {
                    return okSymbol;
                }
                break;
            case 1:
                if (_clsm._viewmode == 1) {
                    return okSymbol;
                }
                break;
            case 2:
                if (_clsm._viewmode == 2) {
                    return okSymbol;
                }
                break;
            case 3:
                if (appSettings.TageSchichtfarben) {
                    return okSymbol;
                }
                break;
            case 4:
                // The info window counts as active only when ShowInfoInCalendar equals 1; any
                // other value returns "".
                switch (BA.switchObjectToInt(appSettings.ShowInfoInCalendar, 1)) {
                    case 0:
                        return okSymbol;
                    default:
                        return "";
                }
            case 5:
                if (appSettings.FerienAnzeigen) {
                    return okSymbol;
                }
                break;
            default:
                break;
        }
        return "";
    }

    /**
     * Resets every working field to a new empty object, zero or "", and gives _linewidth and
     * _empty their dip values; it runs from innerInitialize, so each _initialize call discards
     * earlier state.
     */
    public String _class_globals() throws Exception {
        _month = new clsmonthdata();
        _mainpanel = new PanelWrapper();
        _mptop = 0;
        _can = new CanvasWrapper();
        _countpanels = 0;
        _widthest = 0;
        _clsm = new clsmain();
        _mynames = new List();
        _subpanel = new PanelWrapper();
        _strutil = new StringUtils();
        _lefthandside = false;
        _abstandelemente = 0;
        _lstlabels = new List();
        _lstpanels = new List();
        _lstarrows = new List();
        _ltop = 0;
        _lleft = 0;
        _lwidth = 0;
        _lheight = 0;
        _res = new clscalculate._strucresult();
        _clscalc = new clscalculate();
        _standardfontsize = 0;
        _standardfontcolor = 0;
        _scrollpanel = new ScrollViewWrapper();
        _scrollmisc = new ScrollViewWrapper();
        _linewidth = Common.DipToCurrent(3);
        _empty = Common.DipToCurrent(1);
        _strtage = "";
        _strtag = "";
        _strarbeitstage = "";
        _strarbeitsstunden = "";
        _strgeschafft = "";
        _strsamstage = "";
        _strsonntage = "";
        _strtagefrei = "";
        _text_monat = "";
        _text_list = "";
        _text_jahr = "";
        _lstlabelpool = new List();
        _last_label_pool_id = 0;
        _text_urlaub_resturlaub = "";
        _lblnextshift = new LabelWrapper();
        _showarrow = false;
        _lstsubpanels = new List();
        _lstmainpanelnames = new List();
        _mytopsubpanel = 0;
        _newview = false;
        _showyearlist = false;
        _colsbuttons = new int[2];
        _gdbutton = new GradientDrawable();
        _myreturnobj = new Object();
        _myreturnfunc = "";
        _mypanicon = new PanelWrapper();
        _paniconwhite = new PanelWrapper();
        _isschraffur = false;
        _mapschichtlist = new Map();
        _countweekends = new Map();
        _intuberstundensollminuten = 0;
        _intzeitkontosollminuten = 0;
        _lstres = new List();
        _lstcalc = new List();
        _lstofviewobjects = new List();
        _lstofviewobjectslines = new List();
        return "";
    }

    /**
     * Turns a decimal hour string into hours and minutes, reading the digits after the separator
     * as hundredths of an hour and multiplying by 0.6: "7,75" becomes "7 h 45 min", "8,00" becomes
     * "8 h". The input must contain "," or ".", otherwise indexOf returns -1 and substring throws;
     * _formatvalue output always has a comma.
     */
    public String _converttohourtime(String decimalHours) throws Exception {
        String result = decimalHours.replace(",", ".");
        int separatorPos = result.indexOf(".");
        String hours = result.substring(0, separatorPos);
        String fraction = result.substring(separatorPos + 1, result.length());
        if (fraction.equals("00")) {
            result = hours + " h";
        }
        if (!fraction.equals("00")) {
            //hundredths of an hour to minutes
            String minutes = BA.NumberToString(Double.parseDouble(fraction) * 0.6);
            result = hours + " h " + _format((int) Double.parseDouble(BA.NumberToString(Common.Round(Double.parseDouble(minutes)))))
                    + " min";
        }
        return result;
    }

    /**
     * Turns the given panel into a full-screen dimmed overlay and fills it with selectable icon
     * assets; _picchoose_click later sends the choice to returnFunc + "_Icon" on returnObj.
     */
    public String _createiconchoose(Object returnObj, String returnFunc, PanelWrapper panel) throws Exception {
        _myreturnfunc = returnFunc;
        _myreturnobj = returnObj;
        panel.setTop(0);
        panel.setHeight(Common.PerYToCurrent(100.0F, ba));
        panel.setWidth(Common.PerXToCurrent(100.0F, ba));
        panel.setLeft(0);
        // Alpha 150 of 255 dims whatever lies beneath the overlay.
        panel.setColor(Colors.ARGB(150, 0, 0, 0));
        _mypanicon = panel;
        _isschraffur = false;
        // Only assets whose names start with this prefix are offered.
        _createiconsubpanel("14891");
        return "";
    }

    /**
     * Builds the white chooser box on _mypanicon: a scroll view filled row by row with icon panels
     * for each asset starting with prefix, each tagged with its file name and raising "picChoose"
     * clicks. Afterwards the box is sized to the content, capped at 90% of screen height, and
     * centered. _mypanicon must already be set, as both create…choose methods do before calling.
     */
    public String _createiconsubpanel(String prefix) throws Exception {
        List iconList = new List();
        int panelWidth = modlayout._convertdefaultvaluex(ba, Common.PerXToCurrent(80.0F, ba),
                Common.PerXToCurrent(60.0F, ba));
        int panelHeight = modlayout._convertdefaultvaluex(ba, Common.PerYToCurrent(40.0F, ba),
                Common.PerYToCurrent(60.0F, ba));
        // Both gradient stops are opaque white, so the background is a flat white fill with
        // 15-pixel rounded corners.
        int[] backgroundColors = new int[2];
        backgroundColors[0] = Colors.ARGB(255, 255, 255, 255);
        backgroundColors[1] = Colors.ARGB(255, 255, 255, 255);
        GradientDrawable background = new GradientDrawable();
        background.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM"), backgroundColors);
        background.setCornerRadius(15.0F);
        int margin = Common.PerXToCurrent(2.0F, ba);
        int iconWidth = modlayout._convertdefaultvalue(ba, Common.PerXToCurrent(12.0F, ba),
                Common.PerXToCurrent(8.0F, ba));
        int iconHeight = modlayout._convertdefaultvalue(ba, Common.PerYToCurrent(8.0F, ba),
                Common.PerYToCurrent(12.0F, ba));
        ScrollViewWrapper scroll = new ScrollViewWrapper();
        int rowWidth = 0;
        scroll.Initialize(ba, Common.DipToCurrent(1));
        _paniconwhite.Initialize(ba, "MyPan");
        // Placed horizontally centered and 10% from the top at first; size and position are
        // recomputed after the icons are laid out.
        _mypanicon.AddView(_paniconwhite.getObject(), (int) ((Common.PerXToCurrent(100.0F, ba) - panelWidth) / 2.0),
                Common.PerYToCurrent(10.0F, ba), panelWidth, panelHeight);
        // The scroll view takes the box's current size; its inner panel height is set from the
        // content at the end.
        _paniconwhite.AddView(scroll.getObject(), 0, 0, _paniconwhite.getWidth(), _paniconwhite.getHeight());
        iconList.Initialize();
        BA.IterableList assets = File.ListFiles(File.getDirAssets());
        int top = Common.PerYToCurrent(2.0F, ba);
        int size = assets.getSize();
        int left = margin;
        for (int index = 0; index < size; index++) {
            String fileName = BA.ObjectToString(assets.Get(index));
            // Non-matching names beginning with a digit are skipped and the scan goes on; the loop
            // ends only at a name beginning with a non-digit or at the end of the list.
            if (!fileName.startsWith(prefix)) {
                //stop at the first asset that doesn't start with a digit
                if (!Common.IsNumber(fileName.substring(0, 1))) {
                    break;
                }
            } else {
                PanelWrapper iconPanel = new PanelWrapper();
                iconPanel.Initialize(ba, "picChoose");
                PanelWrapper imagePanel = new PanelWrapper();
                imagePanel.Initialize(ba, "");
                // The tag carries the asset file name to _picchoose_click, which passes it to the
                // callback.
                iconPanel.setTag(fileName);
                scroll.getPanel().AddView(iconPanel.getObject(), left, top, iconWidth, iconHeight);
                iconPanel.AddView(imagePanel.getObject(), 0, 0, iconWidth, iconHeight);
                // LoadBitmapSample loads the image scaled toward the icon size rather than at full
                // resolution.
                imagePanel.SetBackgroundImageNew(
                        Common.LoadBitmapSample(File.getDirAssets(), fileName, iconWidth, iconHeight).getObject());
                //start a new row when 90% of the width is used
                if (iconPanel.getLeft() + iconPanel.getWidth() > _paniconwhite.getWidth() / 100.0 * 90.0) {
                    // An icon that crosses the 90% line stays on its row; only the next one starts
                    // a new row. Example: box width 600 gives a limit of 540; an icon at left 500
                    // with width 60 ends at 560, so top moves down one icon height plus 1% and
                    // left returns to the margin.
                    top = iconPanel.getTop() + iconPanel.getHeight() + Common.PerYToCurrent(1.0F, ba);
                    // Right edge of the row just closed; the last stored value becomes the box
                    // width below.
                    rowWidth = iconPanel.getLeft() + iconPanel.getWidth();
                    left = margin;
                } else {
                    left = iconPanel.getLeft() + iconPanel.getWidth() + Common.PerXToCurrent(1.0F, ba);
                }
            }
        }
        // Content ends one icon height plus 1% below the top of the current row.
        int contentHeight = top + iconHeight + Common.PerYToCurrent(1.0F, ba);
        // Caps the box at 90% of screen height; longer content scrolls, since the scroll view's
        // inner panel keeps the full contentHeight.
        if (contentHeight > Common.PerYToCurrent(90.0F, ba)) {
            _paniconwhite.setHeight(Common.PerYToCurrent(90.0F, ba));
        } else {
            _paniconwhite.setHeight(contentHeight);
        }
        scroll.setHeight(_paniconwhite.getHeight());
        scroll.getPanel().setHeight(contentHeight);
        // Centered vertically around 50% of screen height and, after the width is set,
        // horizontally around 50% of screen width; adding margin to rowWidth gives right padding
        // equal to the left margin.
        _paniconwhite.setTop((int) (Common.PerYToCurrent(50.0F, ba) - _paniconwhite.getHeight() / 2.0));
        _paniconwhite.setWidth(rowWidth + margin);
        _paniconwhite.setLeft((int) (Common.PerXToCurrent(50.0F, ba) - _paniconwhite.getWidth() / 2.0));
        _paniconwhite.setBackground(background.getObject());
        return "";
    }

    /**
     * Builds the left-hand menu of the new layout on a full-screen _mainpanel: either a view entry
     * whose sub panel lists the three view names plus a filter item, or a title with view and
     * extended entries that have no sub panels. Then each panel in _lstpanels narrower than
     * _widthest is widened, and every panel gets a right arrow and light gray left, bottom and
     * right borders.
     */
    public String _createleftmenu() throws Exception {
        String strView = global._gettranslate(ba, "oMain", "TEXT_ANSICHT");
        String strExtended = global._gettranslate(ba, "xTermin", "TEXT_ERWEITERT");
        String strFilter = global._gettranslate(ba, "oResults", "TEXT_FILTER_W\u00c4HLEN");
        // Joining with "|" and splitting again yields a three-element list in the order month,
        // list, year.
        List viewNames = Common.ArrayToList(Regex.Split("\\|", _text_monat + "|" + _text_list + "|" + _text_jahr));
        _mainpanel.setWidth(Common.PerXToCurrent(100.0F, ba));
        _mainpanel.setHeight(Common.PerYToCurrent(100.0F, ba));
        if (_showyearlist) {
            _createpanelwithsub(strView, viewNames);
            _createpanelitem(strFilter, "");
        } else {
            _createtitle("Anzeige");
            // An uninitialized list makes _createpanelwithsub skip the sub panel, so these two
            // entries have none.
            _createpanelwithsub(strView, (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
            _createpanelwithsub(strExtended, (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
        }
        BA.IterableList panels = _lstpanels;
        int size = panels.getSize();
        for (int index = 0; index < size; index++) {
            PanelWrapper menuPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) panels.Get(index));
            int arrowWidth = modlayout._convertdefaultvalue(ba, Common.PerXToCurrent(2.0F, ba),
                    Common.PerYToCurrent(2.0F, ba));
            // Only panels narrower than _widthest are widened, and then by the arrow width as
            // well, so the arrow added below sits past the text.
            if (menuPanel.getWidth() < _widthest) {
                // The first tag field is the creation index set by _getpanel ("index|title"); it
                // selects the matching sub panel, which moves to start 1 dip right of _widthest.
                String[] tagParts = Regex.Split("\\|", BA.ObjectToString(menuPanel.getTag()));
                menuPanel.setWidth(_widthest + arrowWidth);
                if (_lstsubpanels.IsInitialized()) {
                    PanelWrapper subPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                            (ViewGroup) _lstsubpanels.Get((int) Double.parseDouble(tagParts[0])));
                    subPanel.setLeft(_widthest + Common.DipToCurrent(1));
                }
            }
            PanelWrapper arrow = new PanelWrapper();
            arrow.Initialize(ba, "");
            int arrowHeight = modlayout._convertdefaultvalue(ba, Common.PerYToCurrent(2.0F, ba),
                    Common.PerYToCurrent(3.0F, ba));
            // The arrow sits at the right edge, vertically centered: a 100-pixel panel and a
            // 20-pixel arrow give top 40.
            menuPanel.AddView(arrow.getObject(), menuPanel.getWidth() - arrowWidth,
                    (int) (menuPanel.getHeight() / 2.0 - arrowHeight / 2.0), arrowWidth, arrowHeight);
            arrow.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "own_pfeil_rechts.png").getObject());
            _showarrow = false;
            _lstarrows.Add(arrow.getObject());
            //left, bottom and right border
            PanelWrapper borderLine = new PanelWrapper();
            int width = menuPanel.getWidth();
            int height = menuPanel.getHeight();
            int lineSize = Common.DipToCurrent(1);
            borderLine.Initialize(ba, "");
            borderLine.setColor(Colors.LightGray);
            menuPanel.AddView(borderLine.getObject(), 0, 0, lineSize, height);
            // Initializing the same wrapper again creates a new view, so the three AddView calls
            // add three separate border lines.
            borderLine.Initialize(ba, "");
            borderLine.setColor(Colors.LightGray);
            menuPanel.AddView(borderLine.getObject(), 0, height - lineSize, width, lineSize);
            borderLine.Initialize(ba, "");
            borderLine.setColor(Colors.LightGray);
            menuPanel.AddView(borderLine.getObject(), width - lineSize, 0, lineSize, height);
        }
        return "";
    }

    /**
     * Adds a 1 dip light gray divider across 80% of screen width at _mptop and moves the cursor
     * below it; it does not count toward _countpanels, so item tags keep matching source indexes.
     */
    public String _createline() throws Exception {
        PanelWrapper line = new PanelWrapper();
        line.Initialize(ba, "");
        _mainpanel.AddView(line.getObject(), 0, _mptop, Common.PerXToCurrent(80.0F, ba), Common.DipToCurrent(1));
        line.setColor(Colors.LightGray);
        _mptop = _mptop + Common.DipToCurrent(1);
        return "";
    }

    /**
     * Adds one clickable menu row at _mptop: a label, an optional symbol button on the left and an
     * optional right arrow, raising "mpItem" and "mpItemSymb" events. Panel and button both get
     * the current _countpanels as tag, which the handlers use as index into _mynames. The row
     * updates _widthest, the height of _mainpanel and _mptop, and is recorded in _lstpanels and
     * _lstofviewobjects.
     */
    public String _createpanelitem(String itemText, String iconFile) throws Exception {
        PanelWrapper itemPanel = new PanelWrapper();
        itemPanel.Initialize(ba, "mpItem");
        ButtonWrapper symbolButton = new ButtonWrapper();
        symbolButton.Initialize(ba, "mpItemSymb");
        LabelWrapper lblItem = new LabelWrapper();
        lblItem.Initialize(ba, "");
        // A new white drawable per row; _getpanel later uses whichever _gdbutton is current.
        _colsbuttons = new int[2];
        _colsbuttons[0] = Colors.ARGB(255, 255, 255, 255);
        _colsbuttons[1] = Colors.ARGB(255, 255, 255, 255);
        _gdbutton = new GradientDrawable();
        _gdbutton.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM"), _colsbuttons);
        _gdbutton.setCornerRadius(0.0F);
        int itemHeight = modlayout._convertdefaultvalue(ba, Common.PerYToCurrent(9.0F, ba),
                Common.PerYToCurrent(11.0F, ba));
        int labelLeft = modlayout._convertdefaultvalue(ba, Common.PerXToCurrent(15.0F, ba),
                Common.PerXToCurrent(9.0F, ba));
        // In the new left-hand layout labels sit closer to the left edge.
        if (_newview && _lefthandside) {
            labelLeft = modlayout._convertdefaultvalue(ba, Common.PerXToCurrent(7.0F, ba),
                    Common.PerXToCurrent(4.0F, ba));
        }
        // Without an explicit icon the row gets the ok symbol when _checksymbol finds its option
        // active, otherwise no symbol.
        if (iconFile.equals("")) {
            iconFile = _checksymbol(itemText);
        }
        _mainpanel.AddView(itemPanel.getObject(), 0, _mptop, Common.PerXToCurrent(70.0F, ba), itemHeight);
        itemPanel.AddView(lblItem.getObject(), labelLeft, Common.PerYToCurrent(1.0F, ba),
                Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(5.0F, ba));
        lblItem.setText(BA.ObjectToCharSequence(itemText));
        modlayout._setfontcolor(ba, lblItem, "0301");
        modlayout._setfontsize(ba, lblItem, "q6");
        // _getmeasurewidthsize attaches a temporary panel to _mainpanel, so _mainpanel must
        // already be set.
        int textWidth = _getmeasurewidthsize(lblItem.getText(), (int) lblItem.getTextSize());
        lblItem.setWidth(textWidth + Common.PerXToCurrent(4.0F, ba));
        lblItem.setHeight(_strutil.MeasureMultilineTextHeight(lblItem.getObject(),
                BA.ObjectToCharSequence(lblItem.getText())));
        if (!iconFile.equals("")) {
            int symbolWidth = modlayout._convertdefaultvalue(ba, Common.PerXToCurrent(10.0F, ba),
                    Common.PerXToCurrent(6.0F, ba));
            int symbolHeight = modlayout._convertdefaultvalue(ba, Common.PerYToCurrent(6.0F, ba),
                    Common.PerYToCurrent(10.0F, ba));
            // With a symbol the row height follows it: 1% of screen height plus symbolHeight.
            itemPanel.setHeight(Common.PerYToCurrent(1.0F, ba) + symbolHeight);
            itemPanel.AddView(symbolButton.getObject(),
                    modlayout._convertdefaultvalue(ba, Common.PerXToCurrent(2.0F, ba), Common.PerXToCurrent(1.0F, ba)),
                    (int) (itemPanel.getHeight() / 2.0 - symbolHeight / 2.0), symbolWidth, symbolHeight);
            symbolButton.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), iconFile).getObject());
            // Centers the label on the button's vertical middle; it is re-centered on the panel
            // below once the panel height is final.
            lblItem.setTop((int) (symbolButton.getTop() + symbolButton.getHeight() / 2.0 - lblItem.getHeight() / 2.0));
            if (lblItem.getLeft() + lblItem.getWidth() > _widthest) {
                _widthest = lblItem.getLeft() + lblItem.getWidth();
            }
            // The button tag mirrors the panel tag so a click on the symbol selects the same
            // _mynames entry.
            symbolButton.setTag(_countpanels);
        } else {
            if (lblItem.getLeft() + lblItem.getWidth() > _widthest) {
                _widthest = lblItem.getLeft() + lblItem.getWidth();
            }
            // Without a symbol the panel is cut to the widest label extent; its left is 0 here, so
            // the width equals _widthest.
            itemPanel.setWidth(_widthest - itemPanel.getLeft());
        }
        _lstpanels.Add(itemPanel.getObject());
        double itemBottom = itemPanel.getTop() + itemPanel.getHeight();
        double spacing = Common.PerYToCurrent(1.0F, ba);
        // The main panel ends one spacing below this row, scaled by modlayout._layout.TabletRatio,
        // which must parse as a number; bottom 300, spacing 10 and ratio "1.5" give 315.
        _mainpanel.setHeight((int) (itemBottom + spacing * Double.parseDouble(modlayout._layout.TabletRatio)));
        lblItem.setTop((int) (itemPanel.getHeight() / 2.0 - lblItem.getHeight() / 2.0));
        // The next element starts _abstandelemente below this row.
        _mptop = itemPanel.getTop() + itemPanel.getHeight() + _abstandelemente;
        // The arrow flag applies to one row only and is cleared after use.
        if (_showarrow) {
            PanelWrapper arrow = new PanelWrapper();
            arrow.Initialize(ba, "");
            int arrowWidth = modlayout._convertdefaultvalue(ba, Common.PerXToCurrent(3.0F, ba),
                    Common.PerYToCurrent(2.0F, ba));
            int arrowHeight = modlayout._convertdefaultvalue(ba, Common.PerYToCurrent(2.0F, ba),
                    Common.PerYToCurrent(3.0F, ba));
            itemPanel.AddView(arrow.getObject(), itemPanel.getWidth() - arrowWidth,
                    (int) (itemPanel.getHeight() / 2.0 - arrowHeight / 2.0), arrowWidth, arrowHeight);
            arrow.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "own_pfeil_rechts.png").getObject());
            _showarrow = false;
            _lstarrows.Add(arrow.getObject());
        }
        itemPanel.setBackground(_gdbutton.getObject());
        // Example: with src ["$Views", "Month", "List"] the title raises _countpanels to 1, so
        // "Month" gets tag 1 and "List" tag 2, matching their positions in src.
        itemPanel.setTag(_countpanels);
        _countpanels++;
        _lstofviewobjects.Add(itemPanel.getObject());
        return "";
    }

    /**
     * Adds a main entry via _getpanel and, when subItems is initialized, a sub panel to its right
     * holding one _getpanel sub item per name, sized to the last sub item's bottom. The sub panel
     * goes into _lstsubpanels, the main entry into _lstpanels and its title into
     * _lstmainpanelnames.
     */
    public String _createpanelwithsub(String title, List subItems) throws Exception {
        new ButtonWrapper().Initialize(ba, "");
        new LabelWrapper().Initialize(ba, "");
        PanelWrapper mainItem = _getpanel(title, _mainpanel, false);
        if (subItems.IsInitialized()) {
            _mytopsubpanel = 0;
            PanelWrapper subPanel = new PanelWrapper();
            subPanel.Initialize(ba, "");
            // The sub panel starts 1 dip right of the main entry at the entry's top, 40% wide and
            // 50% tall until resized in the loop.
            _mainpanel.AddView(subPanel.getObject(), mainItem.getWidth() + Common.DipToCurrent(1), mainItem.getTop(),
                    Common.PerXToCurrent(40.0F, ba), Common.PerYToCurrent(50.0F, ba));
            int size = subItems.getSize();
            for (int index = 0; index < size; index++) {
                String subTitle = BA.ObjectToString(subItems.Get(index));
                PanelWrapper subItem = _getpanel(subTitle, subPanel, true);
                int subTop = subItem.getTop();
                // Height becomes the bottom of the latest sub item, so after the loop it fits the
                // last one.
                subPanel.setHeight(subItem.getHeight() + subTop);
            }
            if (!_lstsubpanels.IsInitialized()) {
                _lstsubpanels.Initialize();
            }
            _lstsubpanels.Add(subPanel.getObject());
        }
        if (!_lstmainpanelnames.IsInitialized()) {
            _lstmainpanelnames.Initialize();
        }
        if (!_lstpanels.IsInitialized()) {
            _lstpanels.Initialize();
        }
        _lstmainpanelnames.Add(title);
        _lstpanels.Add(mainItem.getObject());
        return "";
    }

    /**
     * Fills the shift block at (_lleft, _ltop, _lwidth, _lheight) with a heading, a separator and
     * _scrollpanel listing each shift in _mapschichtlist as "name : N days"; shifts with zero days
     * are left out. Reads _mapschichtlist, so _getres must have run; afterwards _ltop moves below
     * the block.
     */
    public String _createschichten() throws Exception {
        new PanelWrapper().Initialize(ba, "");
        LabelWrapper lblHeading = new LabelWrapper();
        lblHeading.Initialize(ba, "");
        Map shiftList = _mapschichtlist;
        // Day-unit texts are reloaded here; _addschichttoinfo uses the same fields.
        _strtage = global._gettranslate(ba, "Setting", "SETT_TAGE");
        _strtag = global._gettranslate(ba, "Setting", "SETT_TAG");
        _mainpanel.AddView(lblHeading.getObject(), _lleft, _ltop + _linewidth + Common.DipToCurrent(1), _lwidth,
                Common.PerYToCurrent(4.0F, ba));
        lblHeading.setText(BA.ObjectToCharSequence(global._gettranslate(ba, "xTagesansicht", "TEXT_SCHICHTEN")));
        lblHeading.setTextSize(_standardfontsize);
        lblHeading.setTextColor(_standardfontcolor);
        lblHeading.setHeight(_strutil.MeasureMultilineTextHeight(lblHeading.getObject(),
                BA.ObjectToCharSequence(lblHeading.getText())));
        PanelWrapper separator = new PanelWrapper();
        separator.Initialize(ba, "");
        _mainpanel.AddView(separator.getObject(), _lleft, lblHeading.getTop() + lblHeading.getHeight(), _lwidth,
                Common.DipToCurrent(1));
        separator.setColor(Colors.LightGray);
        // The first call initializes it with a 1000 dip inner height; later calls empty it and
        // detach it from _mainpanel so it can be added again.
        if (!_scrollpanel.IsInitialized()) {
            _scrollpanel.Initialize(ba, Common.DipToCurrent(1000));
        } else {
            _scrollpanel.getPanel().RemoveAllViews();
            _scrollpanel.RemoveView();
        }
        _mainpanel.AddView(_scrollpanel.getObject(), _lleft, separator.getTop() + separator.getHeight(), _lwidth,
                _lheight - lblHeading.getTop() - lblHeading.getHeight());
        // Map entries are read by position: the key is the shift identifier shown through
        // global._convertshiftname, the value its day count.
        int last = shiftList.getSize() - 1;
        int top = 0;
        for (int index = 0; index <= last; index++) {
            int shiftDays = (int) BA.ObjectToNumber(shiftList.GetValueAt(index));
            String shiftName = global._convertshiftname(ba, BA.ObjectToString(shiftList.GetKeyAt(index)));
            LabelWrapper lblShift = new LabelWrapper();
            lblShift.Initialize(ba, "");
            // A label is created for each entry but added only for non-zero counts, so zero-day
            // shifts take no space.
            if (shiftDays != 0) {
                String dayUnit = shiftDays == 1 ? _strtag : _strtage;
                _scrollpanel.getPanel().AddView(lblShift.getObject(), 0, top, _scrollpanel.getWidth(),
                        Common.PerYToCurrent(3.0F, ba));
                lblShift.setText(BA.ObjectToCharSequence(shiftName + " : " + BA.NumberToString(shiftDays) + " " + dayUnit));
                lblShift.setTextSize(_standardfontsize);
                lblShift.setTextColor(_standardfontcolor);
                lblShift.setVisible(true);
                lblShift.setHeight(_strutil.MeasureMultilineTextHeight(lblShift.getObject(),
                        BA.ObjectToCharSequence(lblShift.getText())));
                top = lblShift.getHeight() + lblShift.getTop();
            }
        }
        // Inner height is the content bottom plus 1% of screen height, so the list scrolls when
        // taller than the block.
        _scrollpanel.getPanel().setHeight(Common.PerYToCurrent(1.0F, ba) + top);
        // Moves _ltop past this block plus 2% of screen height.
        _ltop = _ltop + _lheight + Common.PerYToCurrent(2.0F, ba);
        return "";
    }

    /**
     * Same overlay as _createiconchoose but for hatching patterns: another asset prefix and
     * _isschraffur set, so _picchoose_click calls returnFunc + "_Schraffur".
     */
    public String _createschraffurchoose(Object returnObj, String returnFunc, PanelWrapper panel) throws Exception {
        _myreturnfunc = returnFunc;
        _myreturnobj = returnObj;
        panel.setTop(0);
        panel.setHeight(Common.PerYToCurrent(100.0F, ba));
        panel.setWidth(Common.PerXToCurrent(100.0F, ba));
        panel.setLeft(0);
        panel.setColor(Colors.ARGB(150, 0, 0, 0));
        _mypanicon = panel;
        _isschraffur = true;
        _createiconsubpanel("14890");
        return "";
    }

    /**
     * In the new layout adds or re-adds _subpanel directly right of the menu, as wide as the menu
     * and 88% of screen height, and widens _mainpanel to include it; _widthest 300 gives a sub
     * panel from x 300 to 600 and a main panel width of 600.
     */
    public String _createsubpanel() throws Exception {
        if (_newview) {
            if (!_subpanel.IsInitialized()) {
                _subpanel.Initialize(ba, "");
            } else {
                // Detaching the existing sub panel first lets AddView attach it again.
                _subpanel.RemoveView();
            }
            _mainpanel.AddView(_subpanel.getObject(), _widthest, 0, _widthest, Common.PerYToCurrent(88.0F, ba));
            _mainpanel.setWidth(_subpanel.getLeft() + _subpanel.getWidth());
            _subpanel.setColor(Colors.White);
        }
        return "";
    }

    /**
     * Adds a heading label at _mptop with any "$" removed, so "$Extras" shows as "Extras". Its
     * width is measured from the text; it advances _mptop by the label height, joins _lstlabels
     * for later widening and increments _countpanels so the indexes of following items still match
     * their positions in the source list.
     */
    public String _createtitle(String title) throws Exception {
        LabelWrapper l = new LabelWrapper();
        l.Initialize(ba, "");
        String strText = title.replace("$", "");
        _mainpanel.AddView(l.getObject(),
                modlayout._convertdefaultvalue(ba, Common.PerXToCurrent(2.0F, ba), Common.PerXToCurrent(1.0F, ba)),
                _mptop, Common.PerXToCurrent(10.0F, ba), Common.PerYToCurrent(1.0F, ba));
        l.setText(BA.ObjectToCharSequence(strText));
        l.setTextColor(Colors.DarkGray);
        // measure size
        int textWidth = _getmeasurewidthsize(l.getText(), (int) l.getTextSize());
        // Measured with the label's text size at this point, before modlayout._setfontsize applies
        // "q5".
        l.setWidth(textWidth + Common.PerXToCurrent(2.0F, ba));
        modlayout._setfontsize(ba, l, "q5");
        _mptop = l.getTop() + l.getHeight();
        _lstlabels.Add(l.getObject());
        _countpanels++;
        return "";
    }

    /**
     * Pads numbers below 10 with a leading zero: 7 gives "07", 12 gives "12".
     */
    public String _format(int count) throws Exception {
        return (count < 10) ? ("0" + BA.NumberToString(count)) : BA.NumberToString(count);
    }

    /**
     * Applies the info panel's text size and color, then sets the height to the measured multiline
     * height, so callers read getHeight after this call to place the next label.
     */
    public String _formatlabel(LabelWrapper lbl, String strtext) throws Exception {
        lbl.setText(BA.ObjectToCharSequence(strtext));
        lbl.setTextSize(_standardfontsize);
        lbl.setTextColor(_standardfontcolor);
        lbl.setHeight(_strutil.MeasureMultilineTextHeight(lbl.getObject(), BA.ObjectToCharSequence(lbl.getText())));
        return "";
    }

    /**
     * Formats a number string with exactly two decimals and a comma: "8" gives "8,00", "7.5" gives
     * "7,50", "7.456" gives "7,46" after Round2. Commas are first changed to dots so the split on
     * "." finds the fraction.
     */
    public String _formatvalue(String value) throws Exception {
        String rounded = BA.NumberToString(Common.Round2(Double.parseDouble(value), 2)).replace(",", ".");
        String[] parts = Regex.Split("\\.", rounded);
        String result;
        if (parts.length == 1) {
            result = rounded + ",00";
        } else {
            result = parts[0];
            if (parts[1].length() >= 1) {
                // Longer fractions are cut to two digits, one-digit fractions padded with "0".
                if (parts[1].length() > 1) {
                    parts[1] = parts[1].substring(0, 2);
                } else {
                    parts[1] = parts[1] + "0";
                }
                result = result + "," + parts[1];
            }
            // Covers a trailing dot with nothing after it, where no decimals were appended.
            if (result.indexOf(",") == -1) {
                result = result + ",00";
            }
        }
        return result;
    }

    /**
     * Hands out labels from _lstlabelpool by _last_label_pool_id: when the index reaches the pool
     * size a new label is created and pooled, otherwise the pooled label at that index is detached
     * and reset (visible, empty text and tag, white, default typeface, size 5, transparent).
     * Example: a render using 8 labels leaves a pool of 8; after the index is reset to 0 the next
     * render reuses them and creates only the ninth and beyond.
     */
    public LabelWrapper _getlabelfrompool() throws Exception {
        if (!_lstlabelpool.IsInitialized()) {
            _lstlabelpool.Initialize();
        }
        LabelWrapper lbl;
        if (_lstlabelpool.getSize() == _last_label_pool_id) {
            lbl = new LabelWrapper();
            lbl.Initialize(ba, "");
            _lstlabelpool.Add(lbl.getObject());
        } else {
            //reuse a pooled label and reset it
            lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) _lstlabelpool.Get(_last_label_pool_id));
            // Detaching lets the caller add it to a new parent with AddView.
            lbl.RemoveView();
            lbl.setVisible(true);
            lbl.setText(BA.ObjectToCharSequence(""));
            lbl.setTag("");
            lbl.setTextColor(Colors.White);
            lbl.setTypeface(TypefaceWrapper.DEFAULT);
            lbl.setTextSize(5.0F);
            lbl.setColor(Colors.Transparent);
        }
        // Advanced for reused and new labels alike.
        _last_label_pool_id++;
        if (!lbl.IsInitialized()) {
            lbl.Initialize(ba, "");
        }
        return lbl;
    }

    /**
     * Builds a menu on pan from the names in src, with optional icon file names in icons at the
     * same indexes, and returns the panel; src is kept as _mynames so item tags index into it.
     * Names starting with "$" become titles, others items, each followed by a line. Afterwards all
     * rows are aligned to _widthest and the panel gets an outline and is placed at the left with a
     * sub panel or aligned to the right. In the left-hand new layout it delegates to
     * _createleftmenu.
     */
    public PanelWrapper _getmainpanel1(PanelWrapper pan, clsmain cls, List src, List icons) throws Exception {
        _mainpanel = pan;
        _mptop = 0;
        _countpanels = 0;
        _clsm = cls;
        _lstofviewobjects.Initialize();
        _lstofviewobjectslines.Initialize();
        _mynames = src;
        PanelWrapper result;
        if (_lefthandside && _newview) {
            _createleftmenu();
            result = _mainpanel;
        } else {
            if (_newview && _lefthandside) {
                _createtitle("Ansicht w\u00e4hlen");
                _createline();
                _showarrow = true;
                _createpanelitem("Monatsansicht", "");
                _createtitle("Erweitert");
                _createline();
                _showarrow = true;
                _createpanelitem("Extras", "");
                _createline();
                _showarrow = true;
                _createpanelitem("Benutzer", "");
            } else {
                int last = src.getSize() - 1;
                for (int index = 0; index <= last; index++) {
                    String nameOfItem = BA.ObjectToString(src.Get(index));
                    // An uninitialized icons list means no explicit icons; otherwise icons needs
                    // an entry for every src index.
                    String myIcon = !icons.IsInitialized() ? "" : BA.ObjectToString(icons.Get(index));
                    //names starting with "$" are headings
                    if (nameOfItem.startsWith("$")) {
                        _createtitle(nameOfItem);
                        _createline();
                    } else {
                        _createpanelitem(nameOfItem, myIcon);
                        _createline();
                    }
                }
            }
            // Widening every label, panel and arrow to _widthest gives all rows one common width.
            BA.IterableList labels = _lstlabels;
            int labelCount = labels.getSize();
            for (int index = 0; index < labelCount; index++) {
                ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) labels.Get(index)))
                        .setWidth(_widthest);
            }
            BA.IterableList panels = _lstpanels;
            int panelCount = panels.getSize();
            for (int index = 0; index < panelCount; index++) {
                ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panels.Get(index)))
                        .setWidth(_widthest);
            }
            BA.IterableList arrows = _lstarrows;
            int arrowCount = arrows.getSize();
            for (int index = 0; index < arrowCount; index++) {
                PanelWrapper arrow = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                        (ViewGroup) arrows.Get(index));
                arrow.setLeft(_widthest - arrow.getWidth());
            }
            _mainpanel.setWidth(_widthest);
            _mainpanel.setColor(Colors.White);
            // Drops the spacing after the last row plus 1 dip from the height set by the last
            // _createpanelitem.
            _mainpanel.setHeight(_mainpanel.getHeight() - _abstandelemente - Common.DipToCurrent(1));
            _showoutlines();
            // Right-aligned placement: with menu width W and X the value from
            // _convertdefaultvaluex, left is 110% of screen width minus W minus X; when X is 10%
            // of screen width the right edge meets the screen edge, e.g. W 300 on a 1000-pixel
            // screen gives left 700.
            if (!_lefthandside) {
                _widthest = _widthest + modlayout._convertdefaultvaluex(ba, Common.PerXToCurrent(10.0F, ba),
                        Common.PerXToCurrent(10.0F, ba));
                _mainpanel.setLeft(Common.PerXToCurrent(110.0F, ba) - _widthest);
            } else {
                _mainpanel.setLeft(0);
                _createsubpanel();
            }
            result = _mainpanel;
        }
        return result;
    }

    /**
     * Measures text width in pixels by attaching a temporary 2% square panel to _mainpanel, using
     * a canvas on it only for MeasureStringWidth with the default typeface, then detaching it; the
     * result is truncated to int.
     */
    public int _getmeasurewidthsize(String text, int intfontsize) throws Exception {
        PanelWrapper pan = new PanelWrapper();
        pan.Initialize(ba, "");
        _mainpanel.AddView(pan.getObject(), 0, 0, Common.PerXToCurrent(2.0F, ba), Common.PerXToCurrent(2.0F, ba));
        _can = new CanvasWrapper();
        _can.Initialize(pan.getObject());
        int width = (int) _can.MeasureStringWidth(text, TypefaceWrapper.DEFAULT, intfontsize);
        // Releases the canvas and the temporary panel so nothing stays attached to _mainpanel.
        _can = (CanvasWrapper) Common.Null;
        pan.RemoveView();
        pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Null);
        return width;
    }

    /**
     * Creates one menu entry with a vertically centered title label. Sub items go into parentPanel
     * at (labelLeft, _mytopsubpanel) and raise "mpItem" events; main items go into _mainpanel at
     * (0, _mptop), raise "mpMain" events, get the tag "count|title", increment _countpanels,
     * update _widthest and advance _mptop. Both use the current _gdbutton as background, so it
     * must already be initialized.
     */
    public PanelWrapper _getpanel(String title, PanelWrapper parentPanel, boolean isSubItem) throws Exception {
        LabelWrapper lblTitle = new LabelWrapper();
        lblTitle.Initialize(ba, "");
        PanelWrapper itemPanel = new PanelWrapper();
        int labelLeft = modlayout._convertdefaultvalue(ba, Common.PerXToCurrent(15.0F, ba),
                Common.PerXToCurrent(9.0F, ba));
        if (isSubItem) {
            itemPanel.Initialize(ba, "mpItem");
        } else {
            itemPanel.Initialize(ba, "mpMain");
        }
        if (!isSubItem) {
            labelLeft = modlayout._convertdefaultvalue(ba, Common.PerXToCurrent(4.0F, ba),
                    Common.PerXToCurrent(4.0F, ba));
        }
        if (isSubItem) {
            parentPanel.AddView(itemPanel.getObject(), labelLeft, _mytopsubpanel, Common.PerXToCurrent(40.0F, ba),
                    modlayout._convertdefaultvalue(ba, Common.PerYToCurrent(9.0F, ba), Common.PerYToCurrent(11.0F, ba)));
        }
        if (!isSubItem) {
            _mainpanel.AddView(itemPanel.getObject(), 0, _mptop, Common.PerXToCurrent(11.0F, ba),
                    modlayout._convertdefaultvalue(ba, Common.PerYToCurrent(9.0F, ba), Common.PerYToCurrent(11.0F, ba)));
            if (!_lstmainpanelnames.IsInitialized()) {
                _lstmainpanelnames.Initialize();
            }
            _lstmainpanelnames.Add(title);
            // Example: the element created when _countpanels is 2, titled "Extras", gets
            // "2|Extras"; _createleftmenu splits on "|" and uses 2 as the sub panel index.
            itemPanel.setTag(BA.NumberToString(_countpanels) + "|" + title);
            _countpanels++;
        }
        itemPanel.AddView(lblTitle.getObject(), labelLeft, Common.PerYToCurrent(1.0F, ba),
                Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(5.0F, ba));
        lblTitle.setText(BA.ObjectToCharSequence(title));
        modlayout._setfontcolor(ba, lblTitle, "0301");
        modlayout._setfontsize(ba, lblTitle, "q6");
        int textWidth = _getmeasurewidthsize(lblTitle.getText(), (int) lblTitle.getTextSize());
        lblTitle.setWidth(textWidth + Common.PerXToCurrent(4.0F, ba));
        lblTitle.setHeight(_strutil.MeasureMultilineTextHeight(lblTitle.getObject(),
                BA.ObjectToCharSequence(lblTitle.getText())));
        if (!isSubItem && lblTitle.getLeft() + lblTitle.getWidth() > _widthest) {
            _widthest = lblTitle.getLeft() + lblTitle.getWidth();
        }
        // Centered in the entry: a 100-pixel entry and a 40-pixel label give top 30.
        lblTitle.setTop((int) (itemPanel.getHeight() / 2.0 - lblTitle.getHeight() / 2.0));
        if (!isSubItem) {
            _mptop = itemPanel.getTop() + itemPanel.getHeight();
        }
        itemPanel.setBackground(_gdbutton.getObject());
        return itemPanel;
    }

    /**
     * Returns the calculation for the displayed month in global._date, recalculating only when
     * _res is not initialized and returning the cached _res otherwise. A recalculation reloads the
     * month data, publishes the deducted overtime and time account to oresults, runs a new
     * clscalculate in short-info mode and appends result and calculator to _lstres and _lstcalc.
     * In both cases the shift map, weekend map and target minutes are copied from the current
     * _clscalc for the drawing methods.
     */
    public clscalculate._strucresult _getres() throws Exception {
        if (global._date.MonthID == DateTime.GetMonth(DateTime.getNow())) {
            if (global._date.Year == DateTime.GetYear(DateTime.getNow())) {
            }
        }
        if (!_lstres.IsInitialized()) {
            _lstres.Initialize();
            _lstcalc.Initialize();
        }
        if (!_res.IsInitialized) {
            // A fresh clscalculate replaces the old one only when the old one is initialized, as
            // _infopanel_create ensures; otherwise the existing object is used as it is.
            if (_clscalc.IsInitialized()) {
                _month._initialize(ba);
                _month._setmonth(global._date.MonthID, global._date.Year);
                oresults._paramminusuberstunden = _month._getuberstundenabgezogen();
                oresults._paramminuszeitkonto = _month._getzeitkontoabgezogen();
                _clscalc = (clscalculate) Common.Null;
                _clscalc = new clscalculate();
                _clscalc._initialize(ba, 1, global._date.MonthID, global._date.Year, 0, 0, 0);
            }
            _clscalc._shortinfocalc = true;
            _res = _clscalc._calc();
            _lstres.Add(_res);
            _lstcalc.Add(_clscalc);
        }
        // Refreshed on every call, also for a cached result, so these values always come from the
        // current _clscalc.
        _mapschichtlist = _clscalc._mapschichtlist;
        _countweekends = _clscalc._getweekends();
        _intuberstundensollminuten = _clscalc._überstunden_sollminuten;
        // The target minutes arrive as a string and must parse as a number.
        _intzeitkontosollminuten = (int) Double.parseDouble(_clscalc._zeitkonto_sollminuten);
        return _res;
    }

    /**
     * Binds the info panel to panel, paints it white and initializes the calculator for the
     * displayed month and year; this must precede _infopanel_format or _infopanel_visible.
     */
    public String _infopanel_create(PanelWrapper panel) throws Exception {
        _mainpanel = panel;
        _mainpanel.setColor(Colors.White);
        _clscalc._initialize(ba, 1, global._date.MonthID, global._date.Year, 0, 0, 0);
        return "";
    }

    /**
     * Sets the panel's bounds and renders it; any exception during layout or rendering is stored
     * as the last exception and logged instead of being thrown.
     */
    public String _infopanel_format(int left, int top, int width, int height) throws Exception {
        try {
            _mainpanel.SetLayout(left, top, width, height);
            _infopanel_visible(true);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("878708741", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Replaces the cached result with a new struct so the next _getres call, which tests
     * _res.IsInitialized, calculates again.
     */
    public String _infopanel_newcalculate() throws Exception {
        _res = new clscalculate._strucresult();
        return "";
    }

    /**
     * Hiding only changes visibility; showing removes all child views, resets the block cursor,
     * fetches the result (cached or new) and draws everything again, so each show rebuilds the
     * panel from scratch.
     */
    public String _infopanel_visible(boolean visible) throws Exception {
        if (!visible) {
            _mainpanel.setVisible(false);
        } else {
            _mainpanel.setVisible(true);
            _mainpanel.RemoveAllViews();
            _ltop = 0;
            _res = _getres();
            _returnaftercalc(_res);
        }
        return "";
    }

    /**
     * Must run before any other method: innerInitialize resets the fields through _class_globals,
     * then this sets spacing, initializes the three menu lists, picks the font size ("q6" on
     * tablets, otherwise "q5"), builds the white button drawable and loads the translated texts.
     */
    public String _initialize(BA parentBa) throws Exception {
        innerInitialize(parentBa);
        _abstandelemente = Common.DipToCurrent(1);
        _lstlabels.Initialize();
        _lstpanels.Initialize();
        _lstarrows.Initialize();
        _standardfontsize = modlayout._getfontsizeratio(ba, "q5");
        if (modlayout._is_tablet) {
            _standardfontsize = modlayout._getfontsizeratio(ba, "q6");
        }
        _standardfontcolor = Colors.Black;
        _colsbuttons[0] = Colors.ARGB(255, 255, 255, 255);
        _colsbuttons[1] = Colors.ARGB(255, 255, 255, 255);
        _gdbutton.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM"), _colsbuttons);
        _gdbutton.setCornerRadius(0.0F);
        //all the Strings
        _strtage = global._gettranslate(ba, "Setting", "SETT_TAGE");
        _strtag = global._gettranslate(ba, "Setting", "SETT_TAG");
        _strarbeitstage = global._gettranslate(ba, "Setting", "SETT_ARBEITSTAGE");
        _strarbeitsstunden = global._gettranslate(ba, "Setting", "SETT_ARBEITSSTUNDEN");
        _strsamstage = global._gettranslate(ba, "oResults", "TEXT_SAMSTAGE");
        _strsonntage = global._gettranslate(ba, "oResults", "TEXT_SONNTAGE");
        _strgeschafft = global._gettranslate(ba, "oResults", "TEXT_STUNDEN_GESCHAFFT");
        _strtagefrei = global._gettranslate(ba, "oResults", "TEXT_TAGE_FREI");
        _text_monat = global._gettranslate(ba, "oMain", "TEXT_MONAT");
        _text_jahr = global._gettranslate(ba, "oMain", "TEXT_JAHRESANSICHT");
        _text_list = global._gettranslate(ba, "oMain", "TEXT_LISTE");
        _text_urlaub_resturlaub = global._gettranslate(ba, "mnuMain", "TEXT_URLAUB_RESTURLAUB");
        return "";
    }

    /**
     * Touch events of "mpItem" panels go through a resumable state machine so the press highlight
     * can be drawn before the release is handled.
     */
    public void _mpitem_touch(int action, float x, float y) throws Exception {
        new ResumableSub_mpItem_Touch(this, action, x, y).resume(ba, null);
    }

    /**
     * Click on an item's symbol button: its tag is the row index into _mynames, and the name at
     * that index goes to _clsm._menupanel_click.
     */
    public String _mpitemsymb_click() throws Exception {
        ButtonWrapper sender = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                (Button) Common.Sender(ba));
        _clsm._menupanel_click(BA.ObjectToString(_mynames.Get((int) BA.ObjectToNumber(sender.getTag()))));
        return "";
    }

    // click event
    public String _mpmain_touch(int action, float x, float y) throws Exception {
        // Touch handler for main entries ("mpMain"): on any action other than down or move, such
        // as release, every sub panel in _lstsubpanels is hidden.
        PanelWrapper sender = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(ba));
        //0 = touch down, 2 = touch move
        if (action != 0 && action != 2) {
            BA.IterableList subPanels = _lstsubpanels;
            int size = subPanels.getSize();
            for (int index = 0; index < size; index++) {
                PanelWrapper subPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                        (ViewGroup) subPanels.Get(index));
                //subpanels not visible
                subPanel.setVisible(false);
            }
        }
        return "";
    }

    /**
     * Handler for the "MyPan" event name given to the white icon box; it does nothing.
     */
    public String _mypan_click() throws Exception {
        return "";
    }

    /**
     * Click on an icon in the chooser: the overlay is removed first, then the asset file name from
     * the icon's tag goes to the stored callback, whose sub name gets "_Schraffur" or "_Icon"
     * appended by mode; nothing is called when that sub does not exist.
     */
    public String _picchoose_click() throws Exception {
        PanelWrapper sendpan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(ba));
        _mypanicon.RemoveView();
        if (_isschraffur) {
            if (Common.SubExists(ba, _myreturnobj, _myreturnfunc + "_Schraffur")) {
                Common.CallSubNew2(ba, _myreturnobj, _myreturnfunc + "_Schraffur", sendpan.getTag());
            }
        } else {
            if (Common.SubExists(ba, _myreturnobj, _myreturnfunc + "_Icon")) {
                Common.CallSubNew2(ba, _myreturnobj, _myreturnfunc + "_Icon", sendpan.getTag());
            }
        }
        return "";
    }

    // timer
    public String _refreshtimer_tick() throws Exception {
        return "";
    }

    /**
     * Stores res and draws the info content: a black frame of thickness _linewidth inset by
     * _empty, then the shift block via _createschichten and the info block via _addschichttoinfo,
     * each positioned first with _setlposition. Portrait places two columns side by side;
     * landscape stacks the shift block above the info block.
     */
    public String _returnaftercalc(clscalculate._strucresult res) throws Exception {
        _res = res;
        PanelWrapper lineTop = new PanelWrapper();
        PanelWrapper lineLeft = new PanelWrapper();
        PanelWrapper lineRight = new PanelWrapper();
        PanelWrapper lineBottom = new PanelWrapper();
        lineTop.Initialize(ba, "");
        lineLeft.Initialize(ba, "");
        lineRight.Initialize(ba, "");
        lineBottom.Initialize(ba, "");
        lineTop.setColor(Colors.Black);
        lineLeft.setColor(Colors.Black);
        lineRight.setColor(Colors.Black);
        lineBottom.setColor(Colors.Black);
        //draw frame
        _mainpanel.AddView(lineTop.getObject(), _empty, _empty, _mainpanel.getWidth() - _empty * 2, _linewidth);
        _mainpanel.AddView(lineBottom.getObject(), lineTop.getLeft(), _mainpanel.getHeight() - _linewidth - _empty,
                lineTop.getWidth(), _linewidth);
        _mainpanel.AddView(lineLeft.getObject(), lineTop.getLeft(), lineTop.getTop() + lineTop.getHeight(), _linewidth,
                lineBottom.getTop() - lineTop.getTop() - lineTop.getHeight());
        _mainpanel.AddView(lineRight.getObject(), lineTop.getLeft() + lineTop.getWidth() - _linewidth,
                lineTop.getTop() + lineTop.getHeight(), _linewidth,
                lineBottom.getTop() - lineTop.getTop() - lineTop.getHeight());
        // Portrait columns, e.g. panel width 1000: left block at 20 with width 460, right block at
        // 520; at 1 pixel per dip its width is 1000 − 520 − 2 − 3 = 475.
        if (modlayout._ishochformat(ba)) {
            int leftOfLeft = (int) (_mainpanel.getWidth() / 100.0 * 2.0);
            int widthOfLeft = (int) (_mainpanel.getWidth() / 100.0 * 46.0);
            int leftOfRight = (int) (_mainpanel.getWidth() / 100.0 * 52.0);
            int widthOfRight = _mainpanel.getWidth() - leftOfRight - _empty * 2 - _linewidth;
            _setlposition(leftOfLeft, 0, widthOfLeft, _mainpanel.getHeight() - _linewidth - _empty);
            _createschichten();
            _setlposition(leftOfRight, Common.PerYToCurrent(0.0F, ba), widthOfRight,
                    _mainpanel.getHeight() - _linewidth - _empty);
            _addschichttoinfo();
        } else {
            // Landscape: the shift block gets 30% of the height on tablets and 50% otherwise;
            // height 800 on a phone at 1 pixel per dip gives 400 − 1 − 3 = 396, then 395, and
            // _setlposition receives 392.
            int percent = modlayout._is_tablet ? 30 : 50;
            int left = lineLeft.getLeft() + lineLeft.getWidth() + Common.DipToCurrent(1);
            int width = _mainpanel.getWidth() - left - _empty - _linewidth - Common.DipToCurrent(1);
            // pd is 2·_empty − 2·_linewidth; at 1 pixel per dip it is −4, so the block top becomes
            // −4 + 3 = −1.
            int pd = _empty * 2 - _linewidth * 2;
            double shiftsHeight = _mainpanel.getHeight() / 100.0 * percent - _empty - _linewidth;
            int height = (int) (shiftsHeight - Common.DipToCurrent(1));
            _setlposition(left, pd + Common.DipToCurrent(3), width, height - Common.DipToCurrent(3));
            _createschichten();
            // The info block starts where _scrollpanel ends and stops above the bottom frame line,
            // leaving _empty, _linewidth and 1 dip of space.
            int infoHeight = lineBottom.getTop() - _scrollpanel.getTop() - _scrollpanel.getHeight() - _empty - _linewidth
                    - Common.DipToCurrent(1);
            _setlposition(left, _scrollpanel.getTop() + _scrollpanel.getHeight(), width, infoHeight);
            _addschichttoinfo();
        }
        return "";
    }

    //set position and size of the next block
    public String _setlposition(int left, int top, int width, int height) throws Exception {
        // These four fields are read by _createschichten and _addschichttoinfo; _createschichten
        // also moves _ltop after drawing.
        _lleft = left;
        _ltop = top;
        _lwidth = width;
        _lheight = height;
        return "";
    }

    /**
     * Draws black 1 dip lines on the left, bottom and right edges of _mainpanel from its size at
     * call time, with no top line; re-initializing the wrapper creates a new view for each line.
     */
    public String _showoutlines() throws Exception {
        PanelWrapper outline = new PanelWrapper();
        int width = _mainpanel.getWidth();
        int height = _mainpanel.getHeight();
        int lineSize = Common.DipToCurrent(1);
        outline.Initialize(ba, "");
        outline.setColor(Colors.Black);
        _mainpanel.AddView(outline.getObject(), 0, 0, lineSize, height);
        outline.Initialize(ba, "");
        outline.setColor(Colors.Black);
        _mainpanel.AddView(outline.getObject(), 0, height - lineSize, width, lineSize);
        outline.Initialize(ba, "");
        outline.setColor(Colors.Black);
        _mainpanel.AddView(outline.getObject(), width - lineSize, 0, lineSize, height);
        return "";
    }

    /**
     * Fills _lblnextshift with the time until the next shift from
     * _clscalc._checkfornextschicht(false): the translated heading, then days and hours when above
     * zero, and minutes always, each zero-padded. Example: 1 day, 3 hours and 5 minutes give
     * "…:\n01 <day> 03 h 05 Min". Without a next shift the label is hidden and the scroll content
     * is cut off at its top.
     */
    public String _updatenextshift() throws Exception {
        if (_lblnextshift.IsInitialized()) {
            List nextShift = _clscalc._checkfornextschicht(false);
            // An uninitialized list is handled as no next shift.
            if (!nextShift.IsInitialized()) {
                if (_lblnextshift.IsInitialized()) {
                    _lblnextshift.setVisible(false);
                    _scrollmisc.getPanel().setHeight(_lblnextshift.getTop());
                }
            } else {
                // Element 1 of the returned list holds the period.
                dateutils._period period = (dateutils._period) nextShift.Get(1);
                String strDays = _strtage;
                String text = global._gettranslate(ba, "oResults", "TEXT_NEXTSHIFT") + ":\n";
                if (period.Days > 0) {
                    String dayUnit = period.Days == 1 ? _strtag : strDays;
                    text = text + _format(period.Days) + " " + dayUnit + " ";
                }
                try {
                    String fullText = (period.Hours > 0 ? text + _format(period.Hours) + " h " : text)
                            + _format(period.Minutes) + " Min";
                    _lblnextshift.setText(BA.ObjectToCharSequence(fullText));
                    _lblnextshift.setHeight(_strutil.MeasureMultilineTextHeight(_lblnextshift.getObject(),
                            BA.ObjectToCharSequence(_lblnextshift.getText())));
                    _scrollmisc.getPanel().setHeight(_lblnextshift.getTop() + _lblnextshift.getHeight()
                            + Common.PerYToCurrent(1.0F, ba));
                } catch (Exception e) {
                    // Formatting errors are stored and logged instead of thrown.
                    ba.setLastException(e);
                    Common.LogImpl("879233056", "Komischer Fehler", 0);
                }
            }
        }
        return "";
    }

    /**
     * Records the sender in BA.senderHolder and always answers SubNotFound, so this delegate runs
     * no sub itself.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * State machine behind _mpitem_touch: down highlights the row, up resets its color and, when
     * the release point lies inside the row, opens the entry named by the row's tag. Each touch
     * event creates a new instance starting at state 0; state -1 ends it.
     */
    public static class ResumableSub_mpItem_Touch extends BA.ResumableSub {
        /**
         * The touched row, taken from Common.Sender at state 0 before any pause.
         */
        PanelWrapper _tmp = null;
        clslayout parent;
        int _action;
        float _x;
        float _y;

        public ResumableSub_mpItem_Touch(clslayout parent, int action, float x, float y) {
            this.parent = parent;
            this._action = action;
            this._x = x;
            this._y = y;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _tmp = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) Common.Sender(ba));
                        break;
                    case 1:
                        state = 18;
                        // DOWN leads to state 3, UP to state 5; any other action such as move goes
                        // to 18 and ends.
                        switch (BA.switchObjectToInt(_action, PanelWrapper.TOUCH_ACTION_DOWN, PanelWrapper.TOUCH_ACTION_UP)) {
                            case 0:
                                state = 3;
                                break;
                            case 1:
                                state = 5;
                                break;
                            default:
                                break;
                        }
                        break;
                    case 3:
                        state = 18;
                        // Light blue marks the pressed row until a release resets it to white.
                        _tmp.setColor(Colors.RGB(99, 184, 255));
                        // Sleep(0) returns control and later resumes this instance at state 19,
                        // which ends it.
                        Common.Sleep(ba, this, 0);
                        state = 19;
                        return;
                    case 5:
                        state = 6;
                        _tmp.setColor(Colors.White);
                        break;
                    case 6:
                        state = 11;
                        // Release coordinates are relative to the row; x outside 0 to width means
                        // the finger left the row, e.g. x = −5.
                        if (_x < 0.0F || _x > _tmp.getWidth()) {
                            state = 8;
                        }
                        break;
                    case 8:
                        //released outside of the item
                        state = 11;
                        // Returning here without a pending Sleep ends the run, so state 17 and the
                        // click are never reached.
                        return;
                    case 11:
                        state = 12;
                        break;
                    case 12:
                        state = 17;
                        if (_y < 0.0F || _y > _tmp.getHeight()) {
                            state = 14;
                        }
                        break;
                    case 14:
                        //released outside of the item
                        state = 17;
                        return;
                    case 17:
                        state = 18;
                        // The row's tag is its index into _mynames; the name found there is handed
                        // to _clsm._menupanel_click.
                        parent._clsm._menupanel_click(BA.ObjectToString(parent._mynames.Get((int) BA.ObjectToNumber(_tmp.getTag()))));
                        break;
                    case 18:
                        state = -1;
                        break;
                    case 19:
                        state = 18;
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
