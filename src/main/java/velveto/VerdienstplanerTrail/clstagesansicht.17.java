package velveto.VerdienstplanerTrail;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Day-view editor for shifts and appointments. It holds the shift being edited in _temp_shift and
 * the input fields, and writes them through the global SQL helpers.
 */
public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public String _tag_des_monats = "";
    public Timer _timagendabuttons = null;
    public boolean _is_visible = false;
    public clsmain _myclsmain = null;
    public PanelWrapper _bg = null;
    public PanelWrapper _panbgagendamenu = null;
    public PanelWrapper _butcolor = null;
    public clsinterface _radschicht = null;
    public clsinterface _txtnotiz = null;
    public clsinterface _txttageterminwiederholen = null;
    public clsinterface _txtweckzeit = null;
    public clsinterface _txtname = null;
    public clsinterface _txtuhrzeit = null;
    public clsinterface _txtuhrzeitbis = null;
    public ButtonWrapper _buttextfarbe = null;
    public ButtonWrapper _buthintergrundfarbe = null;
    public clsshiftadministration _clsshiftadmin = null;
    public String _text_schichtregel_wählen = "";
    public int _blinkspeed = 0;
    public boolean _shownewmenu = false;
    public String _item_hintergrundfarbe = "";
    public String _item_textfarbe = "";
    public String _item_icon = "";
    public String _item_uhrzeitbis = "";
    public String _item_reminder_alarm = "";
    public boolean _show_repeat = false;
    public boolean _show_color = false;
    public boolean _show_clock = false;
    public boolean _show_bookmark = false;
    public boolean _show_notice = false;
    public boolean _show_break = false;
    public boolean _show_spesen = false;
    public boolean _show_provision = false;
    public boolean _show_alarm = false;
    public boolean _show_rules = false;
    public boolean _boolalarmaktiv = false;
    public boolean _wecker_isweckershift = false;
    public boolean _wecker_tagesalarm_wurde_gesetzt = false;
    public List _lstagenda_menubuttons = null;
    public boolean _movemenuin = false;
    public boolean _newshifteditmenu = false;
    public clssqlex._strucdayentry _temp_shift = null;
    public List _lsttmpregeln = null;
    public PanelWrapper _pangray = null;
    public main _main = null;
    public global _global = null;
    public dateutils _dateutils = null;
    public modlayout _modlayout = null;
    public svcgcal _svcgcal = null;
    public svcschichtwecker _svcschichtwecker = null;
    public svcwebsync _svcwebsync = null;
    public xtagesansicht _xtagesansicht = null;

    public String _radschicht_return(String value) throws Exception {
        // Set before any text is assigned, so the shift name keeps its commas when written into
        // the field.
        _radschicht._zz_dont_remove_komma = true;
        String beginn;
        String ende;
        String pause;
        if (value.startsWith("&")) {
            // Result comes from the shift administration
            value = value.replace("&", "");
            beginn = _clsshiftadmin._result_beginn;
            ende = _clsshiftadmin._result_ende;
            pause = _clsshiftadmin._result_pause;
            // The leading "&" marks a pick from the shift administration; its times come from the
            // _result_ fields, which are then cleared so a later pick cannot reuse them.
            _radschicht._settext(value);
            _clsshiftadmin._result_beginn = "";
            _clsshiftadmin._result_ende = "";
            _clsshiftadmin._result_pause = "";
            _clsshiftadmin._result_schichtname = "";
        } else {
            clsschicht._struschichtzeiten schichtzeiten = global._mysql(ba)._getschichtzeiten(value);
            clsschicht._struschichtzeititem zeititem = new clsschicht._struschichtzeititem();
            // A shift with no stored times still gets a complete entry: begin and end 00:00 and a
            // zero-length break, so the Arbeitszeit and Pausen built below are never empty.
            if (schichtzeiten.lstZeiten.getSize() == 0) {
                zeititem.Initialize();
                zeititem.Startzeit = "00:00";
                zeititem.Endezeit = "00:00";
                zeititem.Pausezeit = "00:00-00:00";
            } else {
                zeititem = (clsschicht._struschichtzeititem) schichtzeiten.lstZeiten.Get(0);
            }
            pause = zeititem.Pausezeit;
            beginn = zeititem.Startzeit;
            ende = zeititem.Endezeit;
            _radschicht._settext(value);
        }
        String schichtname = _radschicht._gettext();
        // The ID is looked up from value, which is the name without the "&" marker, not from the
        // text read back from the field.
        int schichtId = global._getschichtidnachname(ba, value);
        _temp_shift.Schichtname = schichtname;
        _temp_shift.SchichtID = BA.NumberToString(schichtId);
        _temp_shift.Arbeitszeit = beginn + "-" + ende;
        _temp_shift.Pausen.Clear();
        // The pause string may hold several breaks separated by the section sign; each part
        // becomes one entry, so "12:00-12:30§15:00-15:15" gives two breaks. Pausen is cleared
        // first so re-picking a shift never mixes old and new breaks.
        _temp_shift.Pausen.AddAll(Common.ArrayToList(Regex.Split("\\\u00a7", pause)));
        _temp_shift.Schichtfarbe = global._getschichtinfo(ba, schichtId).Farbe;
        if (_newshifteditmenu) {
            _createdirektplanungex();
        }
        return "";
    }

    public String _resettempvariables() throws Exception {
        _show_repeat = false;
        _show_color = false;
        _show_clock = false;
        _show_bookmark = false;
        _show_spesen = false;
        _show_notice = false;
        _show_break = false;
        _show_provision = false;
        _show_alarm = false;
        _show_rules = false;
        return "";
    }

    public String _savealarm() throws Exception {
        clsuser user = global._getusercls(ba);
        String username = user._getusername();
        String standardUser = user._getstandarduser();
        // Tag is 1-based while the alarm helpers take a 0-based day index, so day 5 is passed as
        // 4.
        int tag = _temp_shift.Tag - 1;
        // A standard user stored as "database" stands for the user named "Default"; alarms are
        // only saved when the current user matches.
        boolean isDefaultUser = username.equals(standardUser.equals("database") ? "Default" : standardUser);
        if (isDefaultUser) {
            String schichtname = _temp_shift.Schichtname;
            if (_wecker_isweckershift) {
                clsalarm alarm = new clsalarm();
                alarm._initialize(ba);
                alarm._month = global._date.MonthID;
                alarm._year = global._date.Year;
                // Only the first of the "|"-separated alarm times for the day is compared against
                // the entered time.
                String firstAlarmTime = Regex.Split("\\|", alarm._getalarmtimesday(tag))[0];
                if (_wecker_tagesalarm_wurde_gesetzt) {
                    if (alarm._getisdayalarm(tag, schichtname)) {
                        alarm._deldayweckerinfo(tag, schichtname);
                    }
                } else {
                    clsschichtwecker._strualarmaktiv alarmAktiv;
                    if (alarm._getisdayalarm(tag, schichtname)) {
                        alarmAktiv = alarm._getdayalarm(tag, schichtname);
                        // If the entered time is the day's first alarm time and the alarm is
                        // active, the day-specific entry is deleted and nothing new is written;
                        // this path also returns before the alarm service is restarted.
                        if (_txtweckzeit._gettext().equals(firstAlarmTime) && _boolalarmaktiv) {
                            alarm._deldayweckerinfo(tag, schichtname);
                            return "";
                        }
                    } else {
                        alarmAktiv = new clsschichtwecker._strualarmaktiv();
                        alarmAktiv.Initialize();
                    }
                    alarmAktiv.Aktiv = _boolalarmaktiv;
                    alarmAktiv.Alarmname = schichtname;
                    alarmAktiv.Exists = true;
                    alarmAktiv.Tag = tag;
                    alarmAktiv.Weckzeit = _txtweckzeit._gettext();
                    alarm._setdayweckerinfo(tag, alarmAktiv);
                }
                // Every change made for an alarm shift ends with a service restart so the new
                // times are picked up.
                global._restartweckerservice(ba);
            }
        }
        return "";
    }

    public String _savecolor(String buttonName, String color) throws Exception {
        switch (BA.switchObjectToInt(buttonName, "butColHintergrund", "butColTextfarbe", "butShiftColor")) {
            case 0:
                {
                    _item_hintergrundfarbe = color;
                    modlayout._paintviewex(ba,
                            (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                            (View) _buthintergrundfarbe.getObject()), "cg2", color);
                    break;
                }
            case 1:
                _item_textfarbe = color;
                // Colors arrive as numeric strings; parsing via double also accepts a value such
                // as "-16777216.0" before narrowing to int.
                _buttextfarbe.setColor((int) Double.parseDouble(color));
                break;
            case 2:
                _temp_shift.Schichtfarbe = color;
                _butcolor.setColor((int) Double.parseDouble(color));
                break;
            default:
                break;
        }
        return "";
    }

    public String _savedirekt() throws Exception {
        boolean repeated = false;
        global._starttimer(this.ba);
        String schichtname = _temp_shift.Schichtname;
        int day = _temp_shift.Tag;
        int month = global._date.MonthID;
        int year = global._date.Year;
        List regelnItems = new List();
        regelnItems.Initialize();
        List raisedAlarms = new List();
        raisedAlarms.Initialize();
        // A fresh list replaces the alarm service's record of raised alarms before saving.
        svcschichtwecker._raisedalarms = raisedAlarms;
        if (main._isvpversion) {
            if (!_lsttmpregeln.IsInitialized()) {
                _lsttmpregeln.Initialize();
            }
            // On an empty list last is -1 and the loop does not run. Entries equal to the
            // placeholder text are dropped so only chosen rules are stored.
            int last = _lsttmpregeln.getSize() - 1;
            for (int index = 0; index <= last; index++) {
                String regel = BA.ObjectToString(_lsttmpregeln.Get(index));
                if (!regel.equals(_text_schichtregel_wählen)) {
                    regelnItems.Add(regel);
                }
            }
        }
        _temp_shift.Regeln = regelnItems;
        global._mysqlex(this.ba)._tageseintrag_addset(BA.NumberToString(month), BA.NumberToString(year), _temp_shift);
        global._datachanged(this.ba, schichtname);
        _addgcalevent(day, month, year);
        if (_txttageterminwiederholen.IsInitialized()) {
            // The repeat field holds how many extra following days get a copy; 0 stores only the
            // selected day.
            int count = (int) Double.parseDouble(_txttageterminwiederholen._gettext());
            for (int index = 1; index <= count; index++) {
                // Each step moves one day from the last stored date, so repeats cross month and
                // year ends, e.g. 31.12 with count 2 gives 1.1 and 2.1.
                global._strudate nextDay = dateutils._getnextday(this.ba,
                        dateutils._convertdatetostrudate(this.ba, day, month, year));
                day = nextDay.Day;
                month = nextDay.MonthID;
                year = nextDay.Year;
                // UniqueID is emptied for each copy so every repeated day is stored as its own
                // entry.
                _temp_shift.UniqueID = "";
                _temp_shift.Tag = day;
                _temp_shift.Monat = month;
                _temp_shift.Jahr = year;
                _addgcalevent(day, month, year);
                global._mysqlex(this.ba)._tageseintrag_addset(BA.NumberToString(month), BA.NumberToString(year), _temp_shift);
            }
            repeated = true;
        }
        // Repeats can span several days or months, so the whole calendar is refreshed; otherwise
        // only the single day at its 0-based index is refreshed.
        if (repeated) {
            main._do_refresh_calender_only = true;
        } else {
            main._one_day_refresh = true;
            main._one_day_refresh_id = day - 1;
        }
        global._saveintext(this.ba, "Schicht ver\u00e4ndert/erstellt");
        global._restartsync(this.ba);
        global._restartweckerservice(this.ba);
        global._startwebsyncprocess(this.ba, true);
        Common.StartService(this.ba, svcgcal.getObject());
        return "";
    }

    public String _savetermin() throws Exception {
        // _tag_des_monats is 0-based, so 4 becomes day "5", padded by _format.
        String day = _format((int) (Double.parseDouble(_tag_des_monats) + 1.0));
        String month = _format(global._date.MonthID);
        int year = global._date.Year;
        // A blank name or one flagged as an unedited default is rejected with a toast.
        if (!_txtname._gettext().equals("") && !_txtname._textfield_valuewasempty) {
            int count;
            if (_txttageterminwiederholen.IsInitialized()) {
                count = (int) Double.parseDouble(_txttageterminwiederholen._getvalue());
            } else {
                count = 0;
            }
            boolean nameOk = global._checknameevent(this.ba, _txtname._gettext());
            if (nameOk) {
                clssql._structerminvorlage terminvorlage = new clssql._structerminvorlage();
                terminvorlage.Initialize();
                String uhrzeit = _txtuhrzeit.IsInitialized() ? _txtuhrzeit._gettext().replace(" Uhr", "") : "00:00";
                if (_txtuhrzeitbis.IsInitialized()) {
                    _item_uhrzeitbis = _txtuhrzeitbis._gettext();
                    // An end time of 00:00 counts as no end time and is stored as empty.
                    if (_item_uhrzeitbis.equals("00:00")) {
                        _item_uhrzeitbis = "";
                    }
                }
                terminvorlage.Hintergrundfarbe = _item_hintergrundfarbe;
                terminvorlage.Textfarbe = _item_textfarbe;
                terminvorlage.Name = _txtname._gettext();
                terminvorlage.Notiz = _txtnotiz._gettext();
                terminvorlage.Uhrzeit = uhrzeit;
                terminvorlage.BlinkIntervall = BA.NumberToString(_blinkspeed);
                terminvorlage.Bild = _item_icon;
                terminvorlage.UhrzeitBis = _item_uhrzeitbis;
                terminvorlage.lngAlarm = _item_reminder_alarm;
                terminvorlage.Tag = day;
                if (count == 0) {
                    clssql sql = global._mysql(this.ba);
                    sql._terminaddchange(terminvorlage, global._date.MonthID, global._date.Year);
                    global._synchexportevent(this.ba, day + "." + month + "." + BA.NumberToString(year),
                            terminvorlage.Name, terminvorlage.Uhrzeit, terminvorlage.UhrzeitBis,
                            terminvorlage.Notiz);
                    main._one_day_refresh = true;
                    main._one_day_refresh_id = (int) (Double.parseDouble(day) - 1.0);
                    global._restartsync(this.ba);
                    global._restartweckerservice(this.ba);
                    global._startwebsyncprocess(this.ba, true);
                    // A single appointment either repaints for the next entry or closes and
                    // resumes the main view.
                    if (_shownewmenu) {
                        _paintnewinterface();
                    } else {
                        _close();
                        _myclsmain._tmpact_resume();
                    }
                } else {
                    DateTime.setDateFormat("dd.MM.yyyy");
                    global._strudate tempDate = new global._strudate();
                    tempDate.Day = (int) Double.parseDouble(day);
                    tempDate.MonthID = (int) Double.parseDouble(month);
                    tempDate.Year = year;
                    // The loop runs count + 1 times: index 0 is the chosen day itself, later
                    // passes add one day each, parsing the previous date with the dd.MM.yyyy
                    // format set above.
                    for (int index = 0; index <= count; index++) {
                        if (index > 0) {
                            long nextTicks = DateTime.Add(DateTime.DateParse(_format(tempDate.Day) + "."
                                    + _format(tempDate.MonthID) + "." + BA.NumberToString(tempDate.Year)), 0, 0, 1);
                            tempDate.Day = DateTime.GetDayOfMonth(nextTicks);
                            tempDate.MonthID = DateTime.GetMonth(nextTicks);
                            tempDate.Year = DateTime.GetYear(nextTicks);
                        }
                        int currentDay = tempDate.Day;
                        // Each day gets its own copy of the template so changing Tag does not
                        // alter terminvorlage.
                        clssql._structerminvorlage terminCopy = global._mysql(this.ba)
                                ._copyterm(terminvorlage);
                        terminCopy.Tag = BA.NumberToString(currentDay);
                        // A failure on one day is logged and the loop carries on with the next
                        // day, so the other copies are still saved.
                        try {
                            global._mysql(this.ba)
                                    ._terminaddchange(terminCopy, tempDate.MonthID, tempDate.Year);
                            global._synchexportevent(this.ba,
                                    _format(tempDate.Day) + "." + _format(tempDate.MonthID) + "."
                                    + BA.NumberToString(tempDate.Year), terminvorlage.Name, terminvorlage.Uhrzeit,
                                    terminvorlage.UhrzeitBis, terminvorlage.Notiz);
                        } catch (Exception e) {
                            this.ba.setLastException(e);
                            Common.LogImpl("8113311812", BA.ObjectToString(Common.LastException(this.ba)), 0);
                        }
                    }
                    main._do_refresh_calender_only = true;
                    global._restartsync(this.ba);
                    svcwebsync._only_export = true;
                    global._widgetrefresh(this.ba);
                    _close();
                    _myclsmain._tmpact_resume();
                }
            }
        } else {
            String message = global._gettranslate(this.ba, "xTermin", "TEXT_NAME_W\u00c4HLEN");
            Common.ToastMessageShow(BA.ObjectToCharSequence(message), false);
        }
        return "";
    }

    public String _schraffurchoose_schraffur(String imagename) throws Exception {
        // The plain background image means no hatching
        String schraffur = imagename.equals("1489040000_bg.png") ? "" : imagename;
        _temp_shift.Schraffur = schraffur;
        _createdirektplanungex();
        return "";
    }

    public String _setdayofmonth(int dayNumber) throws Exception {
        _tag_des_monats = BA.NumberToString(dayNumber);
        // The day is kept in both this object and the shared xtagesansicht field so both views use
        // the same day.
        xtagesansicht._tag_des_monats = BA.NumberToString(dayNumber);
        return "";
    }

    public String _show() throws Exception {
        _pangray.setVisible(true);
        _paintui();
        _is_visible = true;
        return "";
    }

    public String _showagendamenu_edit() throws Exception {
        // The full-size overlay panel sends its clicks to closeAgendaMenu, so tapping beside the
        // buttons closes the menu.
        _panbgagendamenu.Initialize(this.ba, "closeAgendaMenu");
        int top = Common.PerYToCurrent(25.0F, this.ba);
        int panelHeight = modlayout._convertdefaultvalue(this.ba, Common.PerYToCurrent(7.0F, this.ba),
                Common.PerYToCurrent(11.0F, this.ba));
        int panelWidth = modlayout._convertdefaultvalue(this.ba, Common.PerXToCurrent(25.0F, this.ba),
                Common.PerXToCurrent(15.0F, this.ba));
        int spacing = modlayout._convertdefaultvalue(this.ba, Common.PerYToCurrent(1.0F, this.ba),
                Common.PerYToCurrent(4.0F, this.ba));
        PanelWrapper menuIcon = new PanelWrapper();
        // The overlay must be added to _bg before its width is read below, since that width is the
        // off-screen start position of the buttons.
        _bg.AddView(_panbgagendamenu.getObject(), 0, 0, _bg.getWidth(), _bg.getHeight());
        // The list collects the buttons in top-to-bottom order for the timer that slides them in.
        _lstagenda_menubuttons.Initialize();

        // Buttons start outside the right edge and are moved in by the timer
        menuIcon.Initialize(this.ba, "AgendaEdit");
        menuIcon.setTag("edit");
        _panbgagendamenu.AddView(menuIcon.getObject(), _panbgagendamenu.getWidth(), top, panelWidth, panelHeight);
        menuIcon.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "agenda/edit.png").getObject());
        _lstagenda_menubuttons.Add(menuIcon.getObject());
        top = menuIcon.getTop() + menuIcon.getHeight() + spacing;

        // The same wrapper is re-initialized for each button; every AddView already holds its own
        // view, and only the most recent one is set up through menuIcon.
        menuIcon.Initialize(this.ba, "AgendaEdit");
        menuIcon.setTag("close");
        _panbgagendamenu.AddView(menuIcon.getObject(), _panbgagendamenu.getWidth(), top, panelWidth, panelHeight);
        _lstagenda_menubuttons.Add(menuIcon.getObject());
        menuIcon.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "agenda/close.png").getObject());
        top = menuIcon.getTop() + menuIcon.getHeight() + spacing;

        menuIcon.Initialize(this.ba, "AgendaEdit");
        menuIcon.setTag("delete");
        // The delete button gets an extra gap of 10% of the screen height to keep it apart from
        // edit and close.
        _panbgagendamenu.AddView(menuIcon.getObject(), _panbgagendamenu.getWidth(),
                top + Common.PerYToCurrent(10.0F, this.ba), panelWidth, panelHeight);
        menuIcon.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "agenda/delete.png").getObject());
        _lstagenda_menubuttons.Add(menuIcon.getObject());
        top = menuIcon.getTop() + menuIcon.getHeight() + spacing;

        // Ticks every 5 ms; with _movemenuin true the timer moves the buttons in rather than out.
        _timagendabuttons.Initialize(this.ba, "timAgendaButtons", 5L);
        _movemenuin = true;
        _timagendabuttons.setEnabled(true);
        return "";
    }
}
