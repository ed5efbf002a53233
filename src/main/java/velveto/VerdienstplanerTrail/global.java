/*
 * Holds shared static state and helper routines for the whole app. This includes a process-wide
 * log buffer and singletons for the user, database, language, calendar and holiday objects, most
 * of which are created on first use. It also covers time and text conversions, trial checks and
 * calendar synchronisation. _mysql makes sure the user object exists before it opens the database
 * for that user, and _mysqlex links to that same database object. _initializeall runs start-up in
 * order: it resets the temporaries, opens user and database, loads layout, vacation, date, shifts,
 * holidays and strings, then applies the trial limits. Calendar export, import and reset run as
 * resumable state machines that yield with Sleep(0). While they run they move the shared current
 * month in _date.
 */
package velveto.VerdienstplanerTrail;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.iimage;

import java.util.Arrays;

public class global {
    private static global mostCurrent = new global();
    /**
     * Start time in milliseconds, written by _starttimer and read by _stoptimer to print elapsed
     * seconds.
     */
    public static long _tmptimer = 0L;
    /**
     * In-memory log that holds at most 700 time-stamped lines. _initializeall points it at the
     * starter's list, so both modules write into one buffer.
     */
    public static List _mylogfile = null;
    public static _strudate _actdate = null;
    public static List _lstofremovingmenu = null;
    /**
     * Trial flag. _initializeall sets it when _test_for_abgelaufen is on and clears it when the
     * calculation settings report the app as unlocked. _enableapp also clears it.
     */
    public static boolean _testversion = false;
    public static boolean _dbdevelop = false;
    public static boolean _isvpversion = false;
    /**
     * Set by _initializeall when the trial period has run out. In that case the shift alarm is
     * hidden and the alarm service is stopped.
     */
    public static boolean _testversion_over = false;
    public static String _fsc = "";
    public static boolean _shiftalarm_only = false;
    public static boolean _hide_shiftalarm = false;
    public static boolean _new_pause_mode = false;
    public static String _backupname = "";
    public static String _copytext = "";
    public static boolean _shown_permission_warning = false;
    public static boolean _is_new_installation = false;
    public static boolean _dosyncextern = false;
    public static boolean _logclsuser = false;
    public static boolean _logalarm = false;
    public static boolean _logcalculation = false;
    public static boolean _logwebsyncall = false;
    public static boolean _logwebsyncsmall = false;
    public static boolean _logwidget = false;
    public static boolean _logclssql = false;
    public static boolean _logmain = false;
    public static boolean _logcalendar = false;
    /**
     * Time in milliseconds of the last call to _startwebsyncprocess that was accepted. Calls
     * within the following second are dropped.
     */
    public static long _laststartfromwebsync = 0L;
    public static boolean _tu_nicht_hochladen_nach_wechsel_von_benutzer = false;
    /**
     * Currently selected month and year. MonthID is 1-based and indexes Monate at MonthID - 1.
     * _setnewdate, the calendar export and the shift import all change it.
     */
    public static _strudate _date = null;
    /**
     * Database object, opened lazily by _mysql for the current user. _refresh_temporary replaces
     * it with a fresh instance.
     */
    public static clssql _mytmpsql = null;
    /**
     * Extended database object. When _mysqlex initializes it, it gets a reference to _mytmpsql.
     */
    public static clssqlex _mytmpsqlex = null;
    public static clsmonthdata _mymonthdata = null;
    /**
     * Cached vacation settings. They are loaded in _initializeall and loaded again by
     * _seturlaubsetting after each write, so reads through _geturlaubsetting match the database.
     */
    public static clssql._struurlaub _myurlaub = null;
    public static clslanguage _clsmylang = null;
    /**
     * Current user object. _getusercls and _mysql create and start it when it is null or not
     * initialized.
     */
    public static clsuser _tmpclsuser = null;
    /**
     * Calendar object, initialized on first use by _getclscalendar with the standard calendar from
     * the sync settings.
     */
    public static clscalendar _tmpcalendar = null;
    /**
     * Holiday object. The first call of _getferien loads it from the bundled spreadsheet; later
     * calls only update it.
     */
    public static clsferien _tmpclsferien = null;
    public static clswebsync_webserver _bb = null;
    /**
     * Regex pattern for a literal pipe. Regex.Split takes a regular expression, and an unescaped |
     * would match the empty string.
     */
    public static String _seperator = "";
    public static boolean _create_db = false;
    /**
     * User-defined holidays, set by _setfeiertageeigene from the database during _initializeall.
     */
    public static List _myfeiertageeigene = null;
    public static boolean _close_omain = false;
    /**
     * True while the current user is an imported one, as decided by _checksafemode. _initializeall
     * clears it once the vacation settings load.
     */
    public static boolean _safemode = false;
    public static boolean _dont_load_widget = false;
    public static String _viewmode = "";
    public static String _websyncmenumode = "";
    public static boolean _istestandfullinstalled = false;
    /**
     * Limits the calendar failure toast in _raisegsyncfailure to one showing. Only
     * _process_globals sets it back to false.
     */
    public static boolean _failuregsyncshow = false;
    /**
     * Hint texts for the clock change days, translated on the first call of _proofzeitumstellung
     * that has the hint enabled.
     */
    public static String _text_zeitumstellung_vor = "";
    public static String _text_zeitumstellung_nach = "";
    public static String _text_version_over = "";
    public static String _text_version_shiftalarm_over = "";
    public static String _text_abgelaufen = "";
    public static String _text_wochentag_alle = "";
    public static String _text_urlaub = "";
    public static String _text_krank = "";
    public static String _text_nachtschichtzuschlag_kurznacht = "";
    public static String _text_replacement_name = "";
    public static String _text_safemode = "";
    public static String _text_falsches_zeichen = "";
    public static String _text_fehler = "";
    public static String _text_frei = "";
    public static String _text_warten = "";
    public static String _text_feiertag = "";
    public static String _text_suchen_nach = "";
    public static String _text_mögliche_suchen = "";
    public static String _text_bestimmtes_datum = "";
    public static String _text_notizen = "";
    public static String _text_schichteinträge = "";
    public static String _text_app_einstellungen = "";
    public static String _text_feiertage = "";
    public static String _cont_path_standard_alarm = "";
    /**
     * Currency label set by _getwaehrungfromdatabase, either the stored value or a translated
     * default.
     */
    public static String _währung = "";
    public static String _uhrzeit = "";
    /**
     * Copied from the app settings in _initializeall. While false, _proofzeitumstellung always
     * returns an empty text.
     */
    public static boolean _show_zeitumstellung = false;
    public static boolean _wasaskedforactuallydatasourcefromwebsync = false;
    /**
     * When true, _initializeall puts the app in trial mode unless it is unlocked, and then treats
     * the trial as expired.
     */
    public static boolean _test_for_abgelaufen = false;
    public Common __c = null;
    public iimage _iimage = null;
    public main _main = null;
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
     * A code module has no object to hand out, so any call to this method ends in a
     * RuntimeException.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Starts the AddEntryEvent state machine. Its first Sleep comes only after the appointment is
     * written, so the write is done before this call returns. The processBA fallback passes the
     * process-level BA when the caller holds an activity BA.
     */
    public static void _addentryevent(BA ba, clscalendar._strucalendayentry _event) throws Exception {
        new ResumableSub_AddEntryEvent(null, ba, _event).resume(ba.processBA != null ? ba.processBA : ba, null);
    }

    /**
     * Starts the AddEntryShift state machine. Like _addentryevent, it reaches its first Sleep only
     * after _editschicht has run, so the shift is stored before the call returns.
     */
    public static void _addentryshift(BA ba, clscalendar._strucalendayentry _event, clsberechnung _tc) throws Exception {
        new ResumableSub_AddEntryShift(null, ba, _event, _tc).resume(ba.processBA != null ? ba.processBA : ba, null);
    }

    /**
     * Adds one log line of the form "HH:mm:ss text;". For example, "Start" at 9:05:07 is stored as
     * "09:05:07 Start;". The list is initialized on demand, and any error is recorded as last
     * exception and written to the system log instead of being thrown.
     */
    public static String _addtolog(BA ba, String text) throws Exception {
        try {
            if (!_mylogfile.IsInitialized()) {
                _mylogfile.Initialize();
            }
            // Dropping the oldest entry before the add keeps the buffer at 700 lines once it has
            // reached that size.
            if (_mylogfile.getSize() == 700) {
                _mylogfile.RemoveAt(0);
            }
            String log = text;
            if (!log.endsWith(";")) {
                log = log + ";";
            }
            String stund = BA.NumberToString(DateTime.GetHour(DateTime.getNow()));
            String minut = BA.NumberToString(DateTime.GetMinute(DateTime.getNow()));
            String sekun = BA.NumberToString(DateTime.GetSecond(DateTime.getNow()));
            // Each time field is padded to two characters, so 5 seconds becomes "05".
            if (sekun.length() == 1) {
                sekun = "0" + sekun;
            }
            if (minut.length() == 1) {
                minut = "0" + minut;
            }
            if (stund.length() == 1) {
                stund = "0" + stund;
            }
            log = stund + ":" + minut + ":" + sekun + " " + log;
            _mylogfile.Add(log);
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.LogImpl("88716303", "Fehler beim schreiben in AddLog", 0);
        }
        return "";
    }

    /**
     * Centers panel vertically inside sender and returns an empty string.
     */
    public static String _center(BA ba, Object sender, Object panel) throws Exception {
        ConcreteViewWrapper panbg = new ConcreteViewWrapper();
        int backheight = 0;
        // sender supplies the height to center in. It can be a native ViewGroup or a clsinterface
        // object; any other sender leaves the height at 0.
        if (sender instanceof ViewGroup) {
            PanelWrapper pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) sender);
            backheight = pan.getHeight();
        }
        if (sender instanceof clsinterface) {
            clsinterface cls = (clsinterface) sender;
            backheight = cls._getheight();
        }
        // A clsinterface panel keeps its own height and is only moved. Any other panel must be a
        // View and is first resized to 70 percent of the height. Example: backheight 1000 gives a
        // height of 700 and a top of 1000 / 2 - 700 / 2 = 150.
        if (panel instanceof clsinterface) {
            clsinterface cls = (clsinterface) panel;
            cls._settop((int) (backheight / 2.0 - cls._getheight() / 2.0));
        } else {
            panbg = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(panbg, (View) panel);
            panbg.setHeight((int) (backheight / 100.0 * 70.0));
            panbg.setTop((int) (backheight / 2.0 - panbg.getHeight() / 2.0));
        }
        return "";
    }

    /**
     * Delegates to the user object, which decides whether an automatic backup is due and performs
     * it.
     */
    public static String _checkforautomaticallybackup(BA ba) throws Exception {
        _getusercls(ba)._autobackup();
        return "";
    }

    /**
     * Validates a name against a fixed set of forbidden characters. On the first bad character it
     * shows an error box naming that character and returns false. Otherwise it returns true, but
     * only when the text is not empty.
     */
    public static boolean _checkname(BA ba, String text, boolean check1up) throws Exception {
        String forbidden_char = "|!§$%&\\/`°*'.?´~#¼";
        // With check1up set, the slash is removed from the forbidden set, so a text such as "a/b"
        // passes.
        if (check1up) {
            forbidden_char = forbidden_char.replace("/", "");
        }
        // Lowercasing does not affect any of the forbidden characters. Only the first offending
        // character is reported, because the loop returns at once.
        String str = text.toLowerCase();
        int nameLimit = str.length() - 1;
        for (int name = 0; name <= nameLimit; name++) {
            String ch = BA.ObjectToString(str.charAt(name));
            if (forbidden_char.indexOf(ch) > -1) {
                Common.MsgboxAsync(BA.ObjectToCharSequence(_text_falsches_zeichen + " : " + ch), BA.ObjectToCharSequence(_text_fehler), ba.processBA != null ? ba.processBA : ba);
                return false;
            }
        }
        return !str.equals("");
    }

    /**
     * Looser check used for event names. Only the pipe, which _seperator splits on, and the
     * section sign are refused. An empty text returns true, unlike in _checkname.
     */
    public static boolean _checknameevent(BA ba, String text) throws Exception {
        String forbidden_char = "|§";
        String str = text.toLowerCase();
        int nameLimit = str.length() - 1;
        for (int name = 0; name <= nameLimit; name++) {
            String ch = BA.ObjectToString(str.charAt(name));
            if (forbidden_char.indexOf(ch) > -1) {
                Common.MsgboxAsync(BA.ObjectToCharSequence(_text_falsches_zeichen + " : " + ch), BA.ObjectToCharSequence(_text_fehler), ba.processBA != null ? ba.processBA : ba);
                return false;
            }
        }
        return true;
    }

    /**
     * Turns safe mode on when the current user was imported and off otherwise. Other code reads
     * the result through _safemode.
     */
    public static String _checksafemode(BA ba) throws Exception {
        clsuser cls = _getusercls(ba);
        if (cls._importeduser_isimported(cls._getusername())) {
            _safemode = true;
        } else {
            _safemode = false;
        }
        return "";
    }

    /**
     * Writes 51 blank lines to the system log, since i runs from 0 to 50 inclusive.
     */
    public static String _clearlog(BA ba) throws Exception {
        for (int i = 0; i <= 50; i++) {
            Common.LogImpl("88192002", " ", 0);
        }
        return "";
    }

    /**
     * Converts an "H:MM" duration to total minutes as text; for example "01:30" becomes "90". Text
     * without a colon is returned unchanged, and so is any text containing a minus, such as a
     * range "08:00-09:00". A number that cannot be parsed yields "0" and a log line.
     */
    public static String _converthourtomins(BA ba, String input) throws Exception {
        String output = input;
        double d2;
        String[] arr;
        if (input.indexOf("-") <= -1) {
            try {
                if (input.indexOf(":") > -1) {
                    arr = Regex.Split(":", input);
                    d2 = Double.parseDouble(arr[0]) * 60;
                    d2 += Double.parseDouble(arr[1]);
                    output = BA.NumberToString(d2);
                }
            } catch (Exception e) {
                (ba.processBA != null ? ba.processBA : ba).setLastException(e);
                Common.LogImpl("86029322", Common.LastException(ba).getMessage(), 0);
                output = BA.NumberToString(0);
            }
        }
        return output;
    }

    /**
     * Converts a range that carries AM/PM markers into 24-hour form. For example, "08:00 AM-03:30
     * PM" becomes "08:00-15:30". Each end goes through _converttime12to24. The text must contain a
     * minus, otherwise arr[1] does not exist.
     */
    public static String _convertimestring12to24(BA ba, String time) throws Exception {
        String[] arr;
        if (time.toLowerCase().indexOf("pm") > -1 || time.toLowerCase().indexOf("am") > -1) {
            arr = Regex.Split("-", time);
            arr[0] = _converttime12to24(ba, arr[0]);
            arr[1] = _converttime12to24(ba, arr[1]);
            time = arr[0] + "-" + arr[1];
        }
        return time;
    }

    /**
     * Turns an old pause value, given as minutes or as an H:MM duration, into a pause range placed
     * inside the shift. The values "0", "x" and empty all give "00:00-00:00". So does an empty
     * shift range, or a shift whose start equals its end. A value that already holds a minus is
     * taken as a range and returned unchanged.
     */
    public static String _convertoldpausetonew(BA ba, String ranges, String value) throws Exception {
        String newvalue = "";
        String[] arr;
        if (value.equals("0") || value.equals("x") || value.equals("")) {
            newvalue = "00:00-00:00";
        } else if (value.indexOf("-") > -1) {
            newvalue = value;
        } else if (ranges.equals("00:00-00:00")) {
            newvalue = "00:00-00:00";
        } else {
            // Sets the global time format to HH:mm. TimeParse and Time below depend on it, and it
            // stays in effect for later DateTime calls elsewhere.
            DateTime.setTimeFormat("HH:mm");
            arr = Regex.Split("-", ranges);
            if (arr[0].equals(arr[1])) {
                newvalue = "00:00-00:00";
            } else {
                // start two hours after the shift begin, end after the pause duration in minutes
                long startzeit = DateTime.TimeParse(arr[0]) + (2 * 3600000L);
                long endzeit;
                // Example with ranges "06:00-14:00": the start is 08:00. A value of "0:45" means
                // 45 minutes, 45 * 60 * 1000 ms, giving "08:00-08:45". A value of "30" gives
                // "08:00-08:30".
                if (value.indexOf(":") > -1) {
                    arr = Regex.Split(":", value);
                    double d = Double.parseDouble(arr[0]) * 60;
                    d += Double.parseDouble(arr[1]);
                    d = d * 60 * 1000;
                    endzeit = (long) d + startzeit;
                } else {
                    endzeit = (long) (Double.parseDouble(value) * 60 * 1000) + startzeit;
                }
                String von = DateTime.Time(startzeit);
                String bis = DateTime.Time(endzeit);
                newvalue = von + "-" + bis;
            }
        }
        return newvalue;
    }

    /**
     * When the app language is not German, translates the five built-in German shift names into
     * the current language. Any other name, and every name in German mode, is returned unchanged.
     */
    public static String _convertshiftname(BA ba, String shift) throws Exception {
        if (!_islanguagegerman(ba)) {
            if (shift.equals("Frühschicht")) {
                shift = _clsmylang._gettext("Setting", "SETT_FRÜHSCHICHT");
            } else if (shift.equals("Spätschicht")) {
                shift = _clsmylang._gettext("Setting", "SETT_SPÄTSCHICHT");
            } else if (shift.equals("Nachtschicht")) {
                shift = _clsmylang._gettext("Setting", "SETT_NACHTSCHICHT");
            } else if (shift.equals("Urlaub")) {
                shift = _clsmylang._gettext("Setting", "SETT_URLAUB");
            } else if (shift.equals("Krank")) {
                shift = _clsmylang._gettext("Setting", "SETT_KRANK");
            }
        } else if (_clsmylang._lang_de) {
        }
        return shift;
    }

    /**
     * Removes an AM marker and moves PM hours up by 12. For example, "03:15 PM" gives "15:15" and
     * "07:00 AM" gives "07:00". Only upper-case markers are recognised, and the minute part after
     * the first colon is kept as written.
     */
    public static String _converttime12to24(BA ba, String time) throws Exception {
        String[] arr;
        if (time.indexOf("AM") > -1) {
            time = time.replace(" AM", "").replace("AM", "");
        }
        if (time.indexOf("PM") > -1) {
            time = time.replace(" PM", "").replace("PM", "");
            arr = Regex.Split(":", time);
            time = _format(ba, (int) (Double.parseDouble(arr[0]) + 12)) + ":" + arr[1];
        }
        return time;
    }

    /**
     * Acts only when the app is set to 12-hour mode. Hours above 12 lose 12 and get " PM"; all
     * other hours get " AM". For example, "15:30" becomes "03:30 PM" and "09:05" becomes "09:05
     * AM". In 24-hour mode the text comes back unchanged.
     */
    public static String _converttime24to12(BA ba, String time) throws Exception {
        String amPm = " AM";
        if (!_mysql(ba)._getappsettings().Is24HourFormat) {
            String[] stundMin = Regex.Split(":", time);
            int newStunde = (int) Double.parseDouble(stundMin[0]);
            if (newStunde > 12) {
                amPm = " PM";
                newStunde -= 12;
            }
            time = _format(ba, newStunde) + ":" + stundMin[1] + amPm;
        }
        return time;
    }

    /**
     * Like _converttime24to12, but also takes a range. A range is written with lower-case am/pm
     * and " - " between its ends, so "14:00-22:00" becomes "02:00pm - 10:00pm". Text already
     * holding AM or PM is left alone, and so is everything in 24-hour mode.
     */
    public static String _converttime24to12string(BA ba, String time) throws Exception {
        if (!_mysql(ba)._getappsettings().Is24HourFormat && time.indexOf("PM") <= -1 && time.indexOf("AM") <= -1) {
            if (time.indexOf("-") == -1) {
                time = _converttime24to12(ba, time);
            } else {
                String[] arr = Regex.Split("-", time);
                String Times = "";
                int ForEnd = 1;
                // ForEnd is fixed at 1, so only the first two parts of the range are converted.
                for (int i = 0; i <= ForEnd; i++) {
                    String amPm = "am";
                    String[] stundMin = Regex.Split(":", arr[i]);
                    if (!Times.equals("")) {
                        Times = Times + " - ";
                    }
                    int newStunde = (int) Double.parseDouble(stundMin[0]);
                    if (newStunde > 12) {
                        amPm = "pm";
                        newStunde -= 12;
                    }
                    Times = Times + _format(ba, newStunde) + ":" + stundMin[1] + amPm;
                }
                time = Times;
            }
        }
        return time;
    }

    /**
     * In 12-hour mode, converts the time one way or the other: text with " AM" or " PM" becomes
     * 24-hour, and anything else becomes 12-hour. In 24-hour mode nothing changes.
     */
    public static String _converttimeformat(BA ba, String time) throws Exception {
        if (!_mysql(ba)._getappsettings().Is24HourFormat) {
            if (time.indexOf(" AM") > -1 || time.indexOf(" PM") > -1) {
                time = _converttime12to24(ba, time);
            } else {
                time = _converttime24to12(ba, time);
            }
        }
        return time;
    }

    /**
     * Builds a content URI for filedir/filename through androidx FileProvider.getUriForFile. The
     * authority is the package name plus ".provider", which has to match a provider declared for
     * the app.
     */
    public static Object _createfileprovideruri(BA ba, String filedir, String filename) throws Exception {
        JavaObject target = new JavaObject();
        JavaObject bala = new JavaObject();
        bala.InitializeContext(ba.processBA != null ? ba.processBA : ba);
        target.InitializeStatic("androidx.core.content.FileProvider");
        JavaObject file = new JavaObject();
        file.InitializeNewInstance("java.io.File", new Object[]{filedir, filename});
        String str = B4AApplication.getPackageName();
        str = str + ".provider";
        return target.RunMethod("getUriForFile", new Object[]{bala.getObject(), str, file.getObject()});
    }

    /**
     * Writes a marker file named Rettungsprogramm into the internal folder. The file is opened in
     * append mode, so repeated calls add lines to the same file; _deleterettungsprogramm removes
     * it.
     */
    public static String _createrettungsprogramm(BA ba) throws Exception {
        _addtolog(ba, "Global_CreateRettungsprogramm : Erstelle Datei");
        File.TextWriterWrapper twr = new File.TextWriterWrapper();
        twr.Initialize(File.OpenOutput(File.getDirInternal(), "Rettungsprogramm", true).getObject());
        twr.WriteLine("Starte Reparaturmodus");
        twr.Close();
        return "";
    }

    /**
     * Clears the temporary vacation data held by the database object so that it is read again when
     * next needed.
     */
    public static String _datachanged(BA ba, String msg) throws Exception {
        _mysql(ba)._resettempurlaub();
        return "";
    }

    /**
     * On SDK 26 and higher, reads the wrapped database from the SQL object's "db" field through
     * reflection and calls disableWriteAheadLogging on it. A failure is only logged, and the
     * connection keeps its current mode.
     */
    public static String _deactivatewal(BA ba, SQL mysql) throws Exception {
        try {
            if (Phone.getSdkVersion() >= 26) {
                Reflection reflection = new Reflection();
                reflection.Target = mysql;
                reflection.Target = reflection.GetField("db");
                reflection.RunMethod("disableWriteAheadLogging");
            }
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.LogImpl("88650762", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Logs first, then deletes the marker file if it exists. Calling it without the file present
     * is harmless.
     */
    public static String _deleterettungsprogramm(BA ba) throws Exception {
        _addtolog(ba, "Global_DeleteRettungsprogramm : Datei gelöscht");
        if (File.Exists(File.getDirInternal(), "Rettungsprogramm")) {
            File.Delete(File.getDirInternal(), "Rettungsprogramm");
        }
        return "";
    }

    /**
     * Turns off seven module log flags, leaving _logmain and _logcalendar as they are.
     * _initializeall calls it, which also clears the _logwebsyncall default that _process_globals
     * sets to true.
     */
    public static String _disablelogginginproduction(BA ba) throws Exception {
        _logclsuser = false;
        _logalarm = false;
        _logcalculation = false;
        _logwebsyncall = false;
        _logwebsyncsmall = false;
        _logwidget = false;
        _logclssql = false;
        return "";
    }

    /**
     * Clears both trial flags, so checks on _testversion and _testversion_over pass from now on.
     */
    public static String _enableapp(BA ba) throws Exception {
        _testversion = false;
        _testversion_over = false;
        return "";
    }

    /**
     * Zero-pads a number to two digits: 7 gives "07" and 12 gives "12". Used for hours, days and
     * months in dates and times.
     */
    public static String _format(BA ba, int value) throws Exception {
        String back = "";
        if (value < 10) {
            back = "0" + BA.NumberToString(value);
        } else {
            back = BA.NumberToString(value);
        }
        return back;
    }

    /**
     * Returns minutes as an int. "07:45" gives 7 * 60 + 45 = 465, and a plain number such as "90"
     * gives 90. A fraction is cut off by the cast, so "7.5" gives 7. Unparseable text gives 0
     * after a log line.
     */
    public static int _formattimeintomins(BA ba, String time) throws Exception {
        int back = 0;
        String[] arr;
        double d;
        try {
            if (time.indexOf(":") > -1) {
                arr = Regex.Split(":", time);
                d = Double.parseDouble(arr[0]) * 60;
                d += Double.parseDouble(arr[1]);
            } else {
                d = Double.parseDouble(time);
            }
            back = (int) d;
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.LogImpl("87864329", Common.LastException(ba).getMessage(), 0);
            back = 0;
        }
        return back;
    }

    /**
     * Formats a dot-decimal number string with two decimals and a comma. "3.456" rounds to 3.46
     * and gives "3,46"; "1.5" gives "1,50"; "2" gives "2,00". Text that Double.parseDouble cannot
     * read throws to the caller.
     */
    public static String _formatvalue(BA ba, String value) throws Exception {
        String withcomma = "";
        String[] arr = new String[0];
        Arrays.fill(arr, "");
        String realvalue = "";
        realvalue = BA.NumberToString(Common.Round2(Double.parseDouble(value), 2));
        realvalue = realvalue.replace(",", ".");
        // The dot is escaped because Regex.Split takes a pattern. A result with one part means the
        // rounded number had no fraction.
        arr = Regex.Split("\\.", realvalue);
        if (arr.length == 1) {
            withcomma = realvalue + ",00";
        } else {
            withcomma = arr[0];
            // Decimals are cut to two characters, and a single decimal gets a trailing zero.
            if (arr[1].length() >= 1) {
                if (arr[1].length() > 1) {
                    arr[1] = arr[1].substring(0, 2);
                } else {
                    arr[1] = arr[1] + "0";
                }
                withcomma = withcomma + "," + arr[1];
            }
            if (withcomma.indexOf(",") == -1) {
                withcomma = withcomma + ",00";
            }
        }
        return withcomma;
    }

    /**
     * Initializes the shared calendar object once, using the standard calendar from the sync
     * settings. On failure it shows the one-time calendar error toast and still returns the shared
     * object, which may then be uninitialized.
     */
    public static clscalendar _getclscalendar(BA ba) throws Exception {
        try {
            String calendar = _getsynchsettings(ba).StandardKalender;
            if (!_tmpcalendar.IsInitialized()) {
                _tmpcalendar._initialize(ba.processBA != null ? ba.processBA : ba, calendar);
            }
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            _raisegsyncfailure(ba);
        }
        return _tmpcalendar;
    }

    /**
     * Initializes the shared language object on every call. If that returns the text "false", it
     * tries once more, and it returns the same object either way.
     */
    public static clslanguage _getclslanguage(BA ba) throws Exception {
        String result = _clsmylang._initialize(ba.processBA != null ? ba.processBA : ba);
        if (result.equals(BA.ObjectToString(false))) {
            _clsmylang._initialize(ba.processBA != null ? ba.processBA : ba);
        }
        return _clsmylang;
    }

    /**
     * Returns a new, freshly initialized day-rule object on each call; nothing is shared between
     * callers.
     */
    public static clsxtraday _getclsxtraday(BA ba) throws Exception {
        clsxtraday cls = new clsxtraday();
        cls._initialize(ba.processBA != null ? ba.processBA : ba);
        return cls;
    }

    public static List _getfeiertageeigene(BA ba) throws Exception {
        return _myfeiertageeigene;
    }

    /**
     * Returns the shared holiday object after syncing it with the stored app settings.
     */
    public static clsferien _getferien(BA ba) throws Exception {
        _addtolog(ba, "GetFerien : Ferien auslesen");
        clssql._struappsettings getappsettings = _mysql(ba)._getappsettings();
        // A missing state, stored as "0" or empty, is filled from _getbundesland and saved back to
        // the app settings before it is used.
        if (getappsettings.FerienBundesland.equals("0") || getappsettings.FerienBundesland.equals("")) {
            getappsettings.FerienBundesland = _mysql(ba)._getbundesland();
            _mysql(ba)._setappsettings(getappsettings);
        }
        // After the first load the object is reused: only its show flag and state are refreshed
        // here.
        if (_tmpclsferien.IsInitialized()) {
            _tmpclsferien._show = getappsettings.FerienAnzeigen;
            _tmpclsferien._setbundesland(getappsettings.FerienBundesland);
        } else {
            // First load: reads holiday data from the bundled xls asset for the stored state. The
            // German flag is cleared for other languages, and display is turned off unless the
            // country setting is Deutschland.
            _tmpclsferien._initialize(ba.processBA != null ? ba.processBA : ba, "xls/feriendeutschland.xls", _mysql(ba)._getappsettings().FerienBundesland);
            if (!_islanguagegerman(ba)) {
                _tmpclsferien._isdeutschland = false;
            }
            _tmpclsferien._show = getappsettings.FerienAnzeigen;
            if (!_mysql(ba)._getappsettings().Land.equals("Deutschland")) {
                _tmpclsferien._show = false;
            }
            _addtolog(ba, "GetFerien : Ferien auslesen erfolgreich");
        }
        return _tmpclsferien;
    }

    /**
     * Joins the log lines into one string with "****nl****" between them. The result is
     * "NoLogData" when the list is uninitialized or holds only empty text.
     */
    public static String _getfromlog(BA ba) throws Exception {
        String back = "";
        if (!_mylogfile.IsInitialized()) {
            back = "NoLogData";
        } else {
            BA.IterableList group1 = _mylogfile;
            int groupLen1 = group1.getSize();
            int index1 = 0;
            while (index1 < groupLen1) {
                String item = BA.ObjectToString(group1.Get(index1));
                if (!back.equals("")) {
                    back = back + "****nl****";
                }
                back = back + item;
                index1++;
            }
            if (back.equals("")) {
                back = "NoLogData";
            }
            // Reserved characters become placeholder tokens and umlauts are spelled out. For
            // example, "a=b?" becomes "a****::****b****Frage****" and "ö" becomes "oe".
            back = back.replace("&", "****und****");
            back = back.replace("\n", "****nl****");
            back = back.replace("'", "****apo****");
            back = back.replace("=", "****::****");
            back = back.replace("?", "****Frage****");
            back = back.replace("ö", "oe");
            back = back.replace("ä", "ae");
            back = back.replace("ü", "ue");
            back = back.replace("Ö", "Oe");
            back = back.replace("Ä", "Ae");
            back = back.replace("Ü", "Ue");
            back = back.replace("?", "****Frage****");
        }
        return back;
    }

    /**
     * Returns the shift names in the user's stored order, translated for display. Hidden names are
     * removed only when _ishidedempty returns false.
     */
    public static List _getlistshowfast(BA ba) throws Exception {
        clssql._struappsettings set = _mysql(ba)._getappsettings();
        List schichtennamen = new List();
        schichtennamen = set.ReihenfolgeSchichten;
        List back = new List();
        back.Initialize();
        if (_mysql(ba)._ishidedempty() == false) {
            schichtennamen = _mysql(ba)._filterhidednames(schichtennamen);
        }
        BA.IterableList group2 = schichtennamen;
        int groupLen2 = group2.getSize();
        int index2 = 0;
        while (index2 < groupLen2) {
            Object item = group2.Get(index2);
            back.Add(_convertshiftname(ba, BA.ObjectToString(item)));
            index2++;
        }
        return back;
    }

    /**
     * Reverses _convertshiftname. It looks up shiftname in the translated, filtered list and
     * returns the entry at the same index of the untranslated list filtered by the same rule. A
     * name that is not found comes back unchanged. Both lists must be filtered alike, or the index
     * would point at a different shift.
     */
    public static String _getoriginalshiftname(BA ba, String shiftname) throws Exception {
        clssql._struappsettings set = _mysql(ba)._getappsettings();
        List orignames = new List();
        orignames = set.ReihenfolgeSchichten;
        List allnames = new List();
        allnames = _getlistshowfast(ba);
        if (_mysql(ba)._ishidedempty() == false) {
            orignames = _mysql(ba)._filterhidednames(orignames);
        }
        int ForEnd = allnames.getSize() - 1;
        for (int i = 0; i <= ForEnd; i++) {
            if (allnames.Get(i).equals(shiftname)) {
                shiftname = BA.ObjectToString(orignames.Get(i));
                break;
            }
        }
        return shiftname;
    }

    /**
     * Returns the part after the last slash, so "a/b/c.txt" gives "c.txt". A name without a slash
     * is returned whole, because lastIndexOf gives -1 and the substring starts at 0.
     */
    public static String _getpathfilename(BA ba, String filename) throws Exception {
        filename = filename.substring(filename.lastIndexOf("/") + 1);
        return filename;
    }

    /**
     * Returns the folder part without a trailing slash. "a/b/c.txt" first becomes "a/b/" and then
     * "a/b". A name without any slash gives an empty string.
     */
    public static String _getpathroot(BA ba, String filename) throws Exception {
        String new_filename = "";
        if (filename.indexOf("/") == -1) {
            new_filename = "";
        } else {
            filename = filename.replace(filename.substring(filename.lastIndexOf("/") + 1), "");
            new_filename = filename;
            if (new_filename.substring(new_filename.length() - 1).equals("/")) {
                new_filename = new_filename.substring(0, new_filename.length() - 1);
            }
        }
        return new_filename;
    }

    /**
     * Lists the original shift names entered on one day of the current _date month. When there are
     * no entries, the list holds only _text_frei, so element 0 always exists.
     */
    public static List _getschichtfromday(BA ba, int day) throws Exception {
        List schichten = new List();
        schichten.Initialize();
        List schichtentag = new List();
        // day is zero-based here, so day 0 reads the entries of the 1st of the month.
        schichtentag = _mysqlex(ba)._tageseintrag_getuniqueids(BA.NumberToString(_date.MonthID), BA.NumberToString(_date.Year), day + 1);
        if (schichtentag.getSize() == 0) {
            schichten.Add(_text_frei);
        } else {
            int ForEnd = schichtentag.getSize() - 1;
            int i = 0;
            while (i <= ForEnd) {
                String UID = BA.ObjectToString(schichtentag.Get(i));
                clssqlex._strucdayentry data = _mysqlex(ba)._tageseintrag_get(BA.NumberToString(_date.MonthID), BA.NumberToString(_date.Year), UID);
                schichten.Add(_getoriginalshiftname(ba, data.Schichtname));
                // Each unique ID is loaded as a full day entry, and its stored name is passed
                // through _getoriginalshiftname.
                i = i + 0 + 1;
            }
        }
        return schichten;
    }

    /**
     * Returns the index of name in the shift name list. A miss also returns 0, the same value as a
     * match at the first position.
     */
    public static int _getschichtidnachname(BA ba, String name) throws Exception {
        int back = 0;
        List list = new List();
        list = _mysql(ba)._getschichtnamen();
        int ForEnd = list.getSize() - 1;
        for (int i = 0; i <= ForEnd; i++) {
            if (BA.ObjectToString(list.Get(i)).equals(name)) {
                return i;
            }
        }
        return back;
    }

    /**
     * Builds a shift record for index id. An index outside the list returns the default record:
     * green color, Exists false.
     */
    public static _struschichtdaten _getschichtinfo(BA ba, int id) throws Exception {
        _struschichtdaten data = new _struschichtdaten();
        data.Initialize();
        data.Farbe = BA.NumberToString(Colors.Green);
        List listnames = new List();
        listnames = _mysql(ba)._getschichtnamen();
        String name = "";
        try {
            name = BA.ObjectToString(listnames.Get(id));
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            return data;
        }
        // The markers "-$-", "-1" and the empty string count as no shift. In that case the record
        // keeps Exists false, SchichtID 0 and the green default color.
        if (!(name == null || name.equals("-$-") || name.equals("-1") || name.equals(""))) {
            data.SchichtID = id;
            data.Schichtname = name;
            // The color lookup uses id - 1, one below the index used for the name.
            data.Farbe = _mysql(ba)._getfarbenschichtenid(id - 1);
            data.Exists = true;
        }
        return data;
    }

    public static clssql._strusynchronisation _getsynchsettings(BA ba) throws Exception {
        return _mysql(ba)._getsynchsettings();
    }

    /**
     * Initializes the language object if needed, then looks up the text for key what in section
     * where.
     */
    public static String _gettranslate(BA ba, String where, String what) throws Exception {
        if (!_clsmylang.IsInitialized()) {
            _clsmylang._initialize(ba.processBA != null ? ba.processBA : ba);
        }
        return _clsmylang._gettext(where, what);
    }

    /**
     * Creates a commission object for the current _date month and year and returns its alternative
     * display name.
     */
    public static String _gettranslateprovision(BA ba) throws Exception {
        clsprovision prov = new clsprovision();
        prov._initialize(ba.processBA != null ? ba.processBA : ba, _date.MonthID, _date.Year);
        return prov._getsetting().AlternativerName;
    }

    /**
     * Fills _uhrzeit with the translated clock label from the Setting section.
     */
    public static String _getuhrzeitfromdatabase(BA ba) throws Exception {
        _uhrzeit = _gettranslate(ba, "Setting", "SETT_UHR");
        return "";
    }

    /**
     * Returns the cached vacation settings that _initializeall and _seturlaubsetting keep in step
     * with the database.
     */
    public static clssql._struurlaub _geturlaubsetting(BA ba) throws Exception {
        clssql._struurlaub back;
        try {
            back = _myurlaub;
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            back = _mysql(ba)._geturlaub();
        }
        return back;
    }

    /**
     * Returns the shared user object. It creates, initializes and starts a new one when the field
     * is null or not initialized, and logs each rebuild.
     */
    public static clsuser _getusercls(BA ba) throws Exception {
        if (_tmpclsuser == null) {
            _addtolog(ba, "getUserCLS : cls war Null");
            _tmpclsuser = new clsuser();
            _tmpclsuser._initialize(ba.processBA != null ? ba.processBA : ba);
            _tmpclsuser._start();
            _addtolog(ba, "getUserCLS : cls war Null. Neu initialisiert");
        }
        if (!_tmpclsuser.IsInitialized()) {
            _addtolog(ba, "Global : tmpClsUser nicht initialisiert.");
            _tmpclsuser = new clsuser();
            _tmpclsuser._initialize(ba.processBA != null ? ba.processBA : ba);
            _tmpclsuser._start();
            _addtolog(ba, "Global : tmpClsUser neu initialisiert");
        }
        return _tmpclsuser;
    }

    /**
     * Stores the currency label in _währung. A stored "-1" means no custom currency, so the
     * translated default is used.
     */
    public static String _getwaehrungfromdatabase(BA ba) throws Exception {
        String waehrung;
        waehrung = _mysql(ba)._getappsettings().Währung;
        if (waehrung.equals("-1")) {
            _währung = _gettranslate(ba, "Setting", "SETT_WÄHRUNG");
        } else {
            _währung = waehrung;
        }
        return "";
    }

    /**
     * Sends a MAIN intent with the HOME category, which brings up the device home screen. A
     * failure to start is only logged.
     */
    public static String _gotohome(BA ba) throws Exception {
        try {
            IntentWrapper i = new IntentWrapper();
            i.Initialize("android.intent.action.MAIN", "");
            i.AddCategory("android.intent.category.HOME");
            i.setFlags(268435456);
            Common.StartActivity(ba.processBA != null ? ba.processBA : ba, i.getObject());
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.LogImpl("86291468", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Start-up routine that rebuilds all shared objects and settings in a fixed order. Most steps
     * have their own try block, so one failing step shows a toast or a log line and the rest still
     * run.
     */
    public static String _initializeall(BA ba) throws Exception {
        // Uses the starter's log list, so lines logged before and after this point end up in one
        // buffer.
        _mylogfile = starter._mylogfile;
        // Creates fresh user, database, extended database and month objects. The block below
        // initializes the user before the database, because _opendatabase takes the user, and then
        // hands the same database object to the extended one.
        _refresh_temporary(ba);
        if (!_tmpclsuser.IsInitialized()) {
            _tmpclsuser._initialize(ba.processBA != null ? ba.processBA : ba);
            _tmpclsuser._start();
            _mytmpsql._initialize(ba.processBA != null ? ba.processBA : ba);
            _mytmpsql._opendatabase(_tmpclsuser, "");
            _mytmpsqlex._initialize(ba.processBA != null ? ba.processBA : ba);
            _mytmpsqlex._mysql = _mytmpsql;
            _addtolog(ba, "InitializeAll : User neu initialisiert");
        }
        _addtolog(ba, "InitializeAll : Themes aufrufen");
        // Layout comes next: themes, then the layout database, then the layout itself.
        modlayout._themes(ba);
        _addtolog(ba, "InitializeAll : Initialisieren der modLayout Datenbank");
        modlayout._initializedatabase(ba);
        _addtolog(ba, "InitializeAll : Layout initialisieren");
        modlayout._setlayout(ba);
        _disablelogginginproduction(ba);
        _wasaskedforactuallydatasourcefromwebsync = false;
        _mymonthdata._initialize(ba.processBA != null ? ba.processBA : ba);
        // A valid empty vacation record is in place before the load, so it stays usable if
        // _geturlaub throws.
        _myurlaub.Initialize();
        _myurlaub.NamenUrlaubsschichten.Initialize();
        try {
            _addtolog(ba, "InitializeAll : Urlaub initialisieren");
            _myurlaub = _mysql(ba)._geturlaub();
            _safemode = false;
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Can't initialize Vacation"), true);
        }
        _addtolog(ba, "InitializeAll : Zeitumstellung auslesen");
        clssql._struappsettings appeinst = _mysql(ba)._getappsettings();
        _show_zeitumstellung = appeinst.Show_Zeitumstellung;
        try {
            // Only the first run sets the date to the current month and year. Later calls keep any
            // month set through _setnewdate.
            if (!_date.IsInitialized) {
                _addtolog(ba, "InitializeAll : Datum initialisieren");
                _date.Initialize();
                _date.Monate.Initialize();
                _date.Monate = dateutils._getmonthnamesgerman(ba);
                _date.MonthID = DateTime.GetMonth(DateTime.getNow());
                // Month names are German here and indexed from 0, so March (MonthID 3) reads
                // element 2.
                _date.MonthString = BA.ObjectToString(_date.Monate.Get(_date.MonthID - 1));
                _date.Year = DateTime.GetYear(DateTime.getNow());
            }
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Can't initialize Date Info"), true);
        }
        try {
            _addtolog(ba, "InitializeAll : Schichten updaten");
            _mysql(ba)._updateschichten();
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            _addtolog(ba, "InitializeAll : Schichten updaten fehlgeschlagen");
            Common.ToastMessageShow(BA.ObjectToCharSequence("Can't initialize Update Shifts"), true);
        }
        try {
            _addtolog(ba, "InitializeAll : Liste Feiertage laden");
            _setfeiertageeigene(ba, _mysql(ba)._getlistefeiertage());
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            _addtolog(ba, "InitializeAll : Liste Feiertage fehlgeschlagen");
            Common.LogImpl("83080261", "Fehler Global.Init.SetFeiertageEigene", 0);
        }
        try {
            _addtolog(ba, "InitializeAll : LoadStrings");
            // Strings load after the date and holidays. They need the language object, which
            // _gettranslate initializes on demand.
            _loadstrings(ba);
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            _addtolog(ba, "InitializeAll : LoadStrings fehlgeschlagen");
            Common.ToastMessageShow(BA.ObjectToCharSequence("Can't initialize Global Strings"), true);
        }
        // Trial handling: the forced-expiry flag turns trial mode on, then an unlocked app turns
        // it off again before the period check.
        if (_test_for_abgelaufen) {
            _testversion = true;
        }
        _addtolog(ba, "InitializeAll : Aufrufen Calc Settings");
        if (_mysql(ba)._getcalcsettings().AppFreigeschalten) {
            _testversion = false;
        }
        if (_testversion) {
            _addtolog(ba, "InitializeAll : Prüfung Testzeitraum");
            _testversion_over = dateutils._ismonthover(ba);
            if (_test_for_abgelaufen) {
                _testversion_over = true;
            }
            // An expired trial hides the shift alarm, turns off holiday display in the stored
            // settings and stops the alarm service.
            if (_testversion_over) {
                _shiftalarm_only = false;
                _hide_shiftalarm = true;
                if (_mysql(ba)._getappsettings().FerienAnzeigen) {
                    appeinst = _mysql(ba)._getappsettings();
                    appeinst.FerienAnzeigen = false;
                    _mysql(ba)._setappsettings(appeinst);
                }
                Common.StopService(ba.processBA != null ? ba.processBA : ba, svcschichtwecker.getObject());
            }
        }
        _addtolog(ba, "InitializeAll : Währung auslesen");
        _getwaehrungfromdatabase(ba);
        _addtolog(ba, "InitializeAll : Format Uhrzeit auslesen");
        _getuhrzeitfromdatabase(ba);
        // Three conversion and clean-up steps share one try block, so a failure in the first skips
        // the others and shows the error text in a message box.
        try {
            _addtolog(ba, "InitializeAll : Konvertierung Monatsregeln");
            _mysqlex(ba)._proofforupdateshiftmonthrules();
            _addtolog(ba, "InitializeAll : Ringtones");
            _mysql(ba)._recreatealarms();
            _addtolog(ba, "InitializeAll : Tagesregeln aufräumen");
            _getclsxtraday(ba)._clearrules();
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            _addtolog(ba, "InitializeAll : Fehler bei Konvertierung");
            Common.MsgboxAsync(BA.ObjectToCharSequence("Convert Failure : " + Common.LastException(ba).getMessage()), BA.ObjectToCharSequence(""), ba.processBA != null ? ba.processBA : ba);
        }
        return "";
    }

    public static boolean _is24format(BA ba) throws Exception {
        return _mysql(ba)._getappsettings().Is24HourFormat;
    }

    /**
     * Reads the static debugMode field of the B4A runtime class through reflection. Any reflection
     * failure counts as not debug.
     */
    public static boolean _isdebug(BA ba) throws Exception {
        boolean back = false;
        try {
            Reflection r = new Reflection();
            back = BA.ObjectToBoolean(r.GetStaticField("anywheresoftware.b4a.BA", "debugMode"));
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            back = false;
        }
        return back;
    }

    public static boolean _isdevelop(BA ba) throws Exception {
        return _dbdevelop;
    }

    /**
     * Scans all installed package names for either of two fixed names and stops at the first hit.
     */
    public static boolean _isfullinstalled(BA ba) throws Exception {
        boolean fullpresent = false;
        PackageManagerWrapper pm = new PackageManagerWrapper();
        List list = new List();
        list.Initialize();
        list = pm.GetInstalledPackages();
        int ForEnd = list.getSize() - 1;
        int i = 0;
        while (i <= ForEnd) {
            if (list.Get(i).equals("velveto.Verdienstplaner") || list.Get(i).equals("velveto.Shiftplaner")) {
                fullpresent = true;
                break;
            }
            i = i + 0 + 1;
        }
        return fullpresent;
    }

    public static boolean _islanguagegerman(BA ba) throws Exception {
        if (!_clsmylang.IsInitialized()) {
            _clsmylang._initialize(ba.processBA != null ? ba.processBA : ba);
        }
        return _clsmylang._lang_de;
    }

    /**
     * Decides whether a time range ends on the following day. "0" and "00:00-00:00" mean no range
     * and give false.
     */
    public static boolean _isnextday(BA ba, String ranges) throws Exception {
        String neu;
        boolean back = false;
        if (ranges.equals("0")) {
            ranges = "00:00-00:00";
        }
        if (ranges.equals("00:00-00:00")) {
            back = false;
        } else {
            neu = ranges;
            // The literal text "30 PM" is replaced by the range 00:00-00:30 before conversion.
            if (neu.equals("30 PM")) {
                neu = "00:00-00:30";
            }
            neu = _converttime12to24(ba, neu);
            String[] strRanges = Regex.Split("-", neu);
            // Equal ends, such as "06:00-06:00", count as a full day that runs into the next one.
            // All other ranges are decided by dateutils._isnextday after 12-hour input has been
            // converted to 24-hour form.
            if (strRanges[0].equals(strRanges[1])) {
                back = true;
            } else {
                back = dateutils._isnextday(ba, strRanges[0], strRanges[1]);
            }
        }
        return back;
    }

    /**
     * Reads the week-start flag from the display settings on each call.
     */
    public static boolean _isstartwithsunday(BA ba) throws Exception {
        return _mysql(ba)._getshowsettings().StartWithSunday;
    }

    /**
     * Same scan as _isfullinstalled, but for two other fixed package names.
     */
    public static boolean _istrialinstalled(BA ba) throws Exception {
        boolean demopresent = false;
        PackageManagerWrapper pm = new PackageManagerWrapper();
        List list = new List();
        list.Initialize();
        list = pm.GetInstalledPackages();
        int ForEnd = list.getSize() - 1;
        int i = 0;
        while (i <= ForEnd) {
            if (list.Get(i).equals("velveto.VerdienstplanerTrail") || list.Get(i).equals("velveto.ShiftplanerTrail")) {
                demopresent = true;
                break;
            }
            i = i + 0 + 1;
        }
        return demopresent;
    }

    /**
     * Caches the translated texts that message boxes and checks in this module read. The texts
     * come from five sections: Setting, oMain, oLayoutEdit, Testversion and oSynchronisation. The
     * two expiry messages are three translated lines joined with newlines.
     */
    public static String _loadstrings(BA ba) throws Exception {
        _text_replacement_name = _gettranslate(ba, "Setting", "SETT_REPLACEMENT_NAME");
        _text_falsches_zeichen = _gettranslate(ba, "Setting", "SETT_FEHLER_ZEICHEN");
        _text_urlaub = _gettranslate(ba, "Setting", "SETT_URLAUB");
        _text_wochentag_alle = _gettranslate(ba, "Setting", "SETT_ALLE");
        _text_krank = _gettranslate(ba, "Setting", "SETT_KRANK");
        _text_fehler = _gettranslate(ba, "Setting", "SETT_EINGABEFEHLER");
        _text_safemode = _gettranslate(ba, "Setting", "SETT_SAFEMODE_ERROR");
        _text_suchen_nach = _getclslanguage(ba)._gettext("oMain", "TEXT_SUCHEN_NACH");
        _text_mögliche_suchen = _getclslanguage(ba)._gettext("oMain", "TEXT_MÖGLICHE_SUCHEN");
        _text_bestimmtes_datum = _getclslanguage(ba)._gettext("oMain", "TEXT_BESTIMMTES_DATUM");
        _text_notizen = _getclslanguage(ba)._gettext("oMain", "TEXT_NOTIZEN");
        _text_schichteinträge = _getclslanguage(ba)._gettext("oMain", "TEXT_SCHICHTEINTRÄGE");
        _text_app_einstellungen = _getclslanguage(ba)._gettext("oMain", "TEXT_APP_EINSTELLUNGEN");
        _text_feiertage = _getclslanguage(ba)._gettext("oMain", "TEXT_FEIERTAGE");
        _text_feiertag = _gettranslate(ba, "oLayoutEdit", "TEXT_FEIERTAG");
        _text_abgelaufen = _gettranslate(ba, "Testversion", "TEXT_ABGELAUFEN");
        _text_version_over = _gettranslate(ba, "Testversion", "TEXT_TEST_OVER1") + "\n" + _clsmylang._gettext("Testversion", "TEXT_TEST_OVER3") + "\n" + _gettranslate(ba, "Testversion", "TEXT_DANKE");
        _text_version_shiftalarm_over = _gettranslate(ba, "Testversion", "TEXT_TEST_OVER2") + "\n" + _clsmylang._gettext("Testversion", "TEXT_TEST_OVER3") + "\n" + _gettranslate(ba, "Testversion", "TEXT_DANKE");
        _text_warten = _gettranslate(ba, "oSynchronisation", "TEXT_WARTEN_IMPORT");
        return "";
    }

    /**
     * Writes to the system log in green, only while _logcalendar is set.
     */
    public static String _logcal(BA ba, String text) throws Exception {
        if (_logcalendar) {
            Common.LogImpl("88781826", text, Colors.Green);
        }
        return "";
    }

    /**
     * Chooses one of four subject lines from the trial flag and main._isschichtwecker. It then
     * starts a VIEW intent on a mailto link with an empty body; a failure to start is only logged.
     */
    public static String _mailto(BA ba) throws Exception {
        String subject = "Supportanfrage TVP";
        if (!_testversion) {
            subject = "Supportanfrage FVP";
        }
        if (main._isschichtwecker) {
            subject = "Supportanfrage Schicht Planer TVP";
            if (!_testversion) {
                subject = "Supportanfrage Schicht Planer FVP";
            }
        }
        try {
            String mailto = "mailto:support@shiftplanner.example?subject=" + subject + "&body=";
            IntentWrapper i = new IntentWrapper();
            i.Initialize("android.intent.action.VIEW", mailto);
            Common.StartActivity(ba.processBA != null ? ba.processBA : ba, i.getObject());
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.LogImpl("84128794", BA.ObjectToString(Common.LastException(ba)) + " - Sub StartEmailClient(StrSubject As String, StrBody As String)", Colors.Magenta);
        }
        return "";
    }

    /**
     * Returns the shared month data object that _setnewdate rebuilds for each new month.
     */
    public static clsmonthdata _monthdata(BA ba) throws Exception {
        return _mymonthdata;
    }

    /**
     * Makes sure the user object exists first, because opening the database takes the user. Then
     * it opens the database once and returns the shared object.
     */
    public static clssql _mysql(BA ba) throws Exception {
        if (!_tmpclsuser.IsInitialized()) {
            _getusercls(ba);
        }
        if (!_mytmpsql.IsInitialized()) {
            _mytmpsql._initialize(ba.processBA != null ? ba.processBA : ba);
            _mytmpsql._opendatabase(_tmpclsuser, "");
        }
        return _mytmpsql;
    }

    /**
     * On first use, links the extended database to whatever _mytmpsql holds at that moment,
     * without opening it. _mysql should therefore have run before, so queries reach an open
     * connection.
     */
    public static clssqlex _mysqlex(BA ba) throws Exception {
        if (!_mytmpsqlex.IsInitialized()) {
            _mytmpsqlex._initialize(ba.processBA != null ? ba.processBA : ba);
            _mytmpsqlex._mysql = _mytmpsql;
        }
        return _mytmpsqlex;
    }

    /**
     * Sets every static field of this module to its starting value and creates empty instances of
     * the shared objects. None of these objects is initialized until its getter or _initializeall
     * runs.
     */
    public static String _process_globals() throws Exception {
        _tmptimer = 0L;
        _mylogfile = new List();
        _actdate = new _strudate();
        _lstofremovingmenu = new List();
        _testversion = false;
        _dbdevelop = false;
        _isvpversion = false;
        _testversion_over = false;
        _fsc = "YOUR_FSC_SECRET";
        _shiftalarm_only = false;
        _hide_shiftalarm = false;
        // Pause mode starts on, and full web sync logging starts on; _initializeall turns the
        // logging off again through _disablelogginginproduction.
        _new_pause_mode = true;
        _backupname = "basic.db";
        _copytext = "";
        _shown_permission_warning = false;
        _is_new_installation = false;
        _dosyncextern = false;
        _logclsuser = false;
        _logalarm = false;
        _logcalculation = false;
        _logwebsyncall = true;
        _logwebsyncsmall = false;
        _logwidget = false;
        _logclssql = false;
        _logmain = false;
        _logcalendar = false;
        _laststartfromwebsync = 0;
        _tu_nicht_hochladen_nach_wechsel_von_benutzer = false;
        _date = new _strudate();
        _mytmpsql = new clssql();
        _mytmpsqlex = new clssqlex();
        _mymonthdata = new clsmonthdata();
        _myurlaub = new clssql._struurlaub();
        _clsmylang = new clslanguage();
        _tmpclsuser = new clsuser();
        _tmpcalendar = new clscalendar();
        _tmpclsferien = new clsferien();
        _bb = new clswebsync_webserver();
        _seperator = "\\|";
        _create_db = false;
        _myfeiertageeigene = new List();
        _close_omain = false;
        _safemode = false;
        _dont_load_widget = false;
        _viewmode = "";
        _websyncmenumode = "";
        _istestandfullinstalled = false;
        _failuregsyncshow = false;
        _text_zeitumstellung_vor = "";
        _text_zeitumstellung_nach = "";
        _text_version_over = "";
        _text_version_shiftalarm_over = "";
        _text_abgelaufen = "";
        _text_wochentag_alle = "";
        _text_urlaub = "";
        _text_krank = "";
        // Fixed German text for the short night shift bonus. _loadstrings does not replace it.
        _text_nachtschichtzuschlag_kurznacht = "Nachtschichtzuschlag 00:00-04:00 / 40%";
        _text_replacement_name = "";
        _text_safemode = "";
        _text_falsches_zeichen = "";
        _text_fehler = "";
        _text_frei = "";
        _text_warten = "";
        _text_feiertag = "";
        _text_suchen_nach = "";
        _text_mögliche_suchen = "";
        _text_bestimmtes_datum = "";
        _text_notizen = "";
        _text_schichteinträge = "";
        _text_app_einstellungen = "";
        _text_feiertage = "";
        _cont_path_standard_alarm = "alarm.mp3";
        _währung = "";
        _uhrzeit = "";
        _show_zeitumstellung = false;
        _wasaskedforactuallydatasourcefromwebsync = false;
        _test_for_abgelaufen = false;
        return "";
    }

    // Returns the hint text for the daylight saving time change days (end of March / end of October)
    public static String _proofzeitumstellung(BA ba, int tag, int monat, int jahr) throws Exception {
        String national_before = "";
        String national_after = "";
        String text_before = "";
        // With the hint disabled, the result is always an empty string.
        if (_show_zeitumstellung == false) {
            text_before = "";
        } else {
            // The texts are translated once, on the first call that has the hint enabled. They are
            // reloaded only while the first one is still empty.
            if (_text_zeitumstellung_vor.equals("")) {
                _text_zeitumstellung_vor = _gettranslate(ba, "xTagesansicht", "TEXT_EINE_STUNDE_VOR");
                _text_zeitumstellung_nach = _gettranslate(ba, "xTagesansicht", "TEXT_EINE_STUNDE_ZURÜCK");
            }
            // national_before holds the hour-back text and is used for the October dates;
            // national_after holds the hour-forward text and is used for the March dates.
            national_before = _text_zeitumstellung_nach;
            national_after = _text_zeitumstellung_vor;
            // The years 2015 to 2029 use fixed day numbers. For example, in 2024, tag 31 with
            // monat 3 gives the hour-forward text and tag 27 with monat 10 gives the hour-back
            // text. Years before 2015 always give an empty string.
            if (jahr == 2015) {
                if (tag == 29 && monat == 3) {
                    text_before = national_after;
                }
                if (tag == 25 && monat == 10) {
                    text_before = national_before;
                }
            }
            if (jahr == 2016) {
                if (tag == 27 && monat == 3) {
                    text_before = national_after;
                }
                if (tag == 30 && monat == 10) {
                    text_before = national_before;
                }
            }
            if (jahr == 2017) {
                if (tag == 26 && monat == 3) {
                    text_before = national_after;
                }
                if (tag == 29 && monat == 10) {
                    text_before = national_before;
                }
            }
            if (jahr == 2018) {
                if (tag == 25 && monat == 3) {
                    text_before = national_after;
                }
                if (tag == 28 && monat == 10) {
                    text_before = national_before;
                }
            }
            if (jahr == 2019) {
                if (tag == 31 && monat == 3) {
                    text_before = national_after;
                }
                if (tag == 27 && monat == 10) {
                    text_before = national_before;
                }
            }
            if (jahr == 2020) {
                if (tag == 29 && monat == 3) {
                    text_before = national_after;
                }
                if (tag == 25 && monat == 10) {
                    text_before = national_before;
                }
            }
            if (jahr == 2021) {
                if (tag == 28 && monat == 3) {
                    text_before = national_after;
                }
                if (tag == 31 && monat == 10) {
                    text_before = national_before;
                }
            }
            if (jahr == 2022) {
                if (tag == 27 && monat == 3) {
                    text_before = national_after;
                }
                if (tag == 30 && monat == 10) {
                    text_before = national_before;
                }
            }
            if (jahr == 2023) {
                if (tag == 26 && monat == 3) {
                    text_before = national_after;
                }
                if (tag == 29 && monat == 10) {
                    text_before = national_before;
                }
            }
            if (jahr == 2024) {
                if (tag == 31 && monat == 3) {
                    text_before = national_after;
                }
                if (tag == 27 && monat == 10) {
                    text_before = national_before;
                }
            }
            if (jahr == 2025) {
                if (tag == 30 && monat == 3) {
                    text_before = national_after;
                }
                if (tag == 26 && monat == 10) {
                    text_before = national_before;
                }
            }
            if (jahr == 2026) {
                if (tag == 29 && monat == 3) {
                    text_before = national_after;
                }
                if (tag == 25 && monat == 10) {
                    text_before = national_before;
                }
            }
            if (jahr == 2027) {
                if (tag == 28 && monat == 3) {
                    text_before = national_after;
                }
                if (tag == 31 && monat == 10) {
                    text_before = national_before;
                }
            }
            if (jahr == 2028) {
                if (tag == 26 && monat == 3) {
                    text_before = national_after;
                }
                if (tag == 29 && monat == 10) {
                    text_before = national_before;
                }
            }
            if (jahr == 2029) {
                if (tag == 25 && monat == 3) {
                    text_before = national_after;
                }
                if (tag == 28 && monat == 10) {
                    text_before = national_before;
                }
            }
            // From 2030 on, the day is computed as the last Sunday of March or October through
            // dateutils._letztersonntag.
            if (jahr > 2029) {
                if (tag == dateutils._letztersonntag(ba, 3, jahr) && monat == 3) {
                    text_before = national_after;
                }
                if (tag == dateutils._letztersonntag(ba, 10, jahr) && monat == 10) {
                    text_before = national_before;
                }
            }
        }
        return text_before;
    }

    /**
     * Shows the calendar sync error toast only the first time. The flag then keeps later failures
     * silent for the rest of the process.
     */
    public static String _raisegsyncfailure(BA ba) throws Exception {
        if (!_failuregsyncshow) {
            Common.ToastMessageShow(BA.ObjectToCharSequence(_gettranslate(ba, "oSynchronisation", "TEXT_FEHLER_GCAL")), true);
            _failuregsyncshow = true;
        }
        return "";
    }

    /**
     * Replaces the user, database and month objects with new, uninitialized instances. The getters
     * then rebuild them on next use, and _initializeall rebuilds them right away.
     */
    public static String _refresh_temporary(BA ba) throws Exception {
        _create_db = false;
        _mytmpsql = new clssql();
        _mytmpsqlex = new clssqlex();
        _tmpclsuser = new clsuser();
        _mymonthdata = new clsmonthdata();
        return "";
    }

    /**
     * Initializes the language object again, so texts fetched after this call follow the current
     * language setting.
     */
    public static String _resetlanguage(BA ba) throws Exception {
        _clsmylang._initialize(ba.processBA != null ? ba.processBA : ba);
        return "";
    }

    /**
     * Only when event sync is on. Calls ContentResolver.requestSync with a null account, a null
     * authority and an empty Bundle; an error only logs a line.
     */
    public static String _restartsync(BA ba) throws Exception {
        if (_synchevents(ba)) {
            try {
                JavaObject ru = new JavaObject();
                JavaObject rb = new JavaObject();
                JavaObject resolver = ru.InitializeStatic("android.content.ContentResolver");
                JavaObject bundle = rb.InitializeNewInstance("android.os.Bundle", (Object[]) Common.Null);
                resolver.RunMethod("requestSync", new Object[]{Common.Null, Common.Null, bundle.getObject()});
            } catch (Exception e) {
                (ba.processBA != null ? ba.processBA : ba).setLastException(e);
                Common.LogImpl("87733256", "Calendar Sync Failure", 0);
            }
        }
        return "";
    }

    /**
     * Restarts the shift alarm service unless an alarm is snoozed. Errors go to the system log and
     * the in-memory log.
     */
    public static String _restartweckerservice(BA ba) throws Exception {
        try {
            _saveintext(ba, "Restart Wecker Service");
            // A snoozed alarm keeps its scheduled run: a start now would ring it again at once.
            if (svcschichtwecker._issnoozemode) return "";
            // Cancelling first removes any pending scheduled start before the service starts now.
            Common.CancelScheduledService(ba.processBA != null ? ba.processBA : ba, svcschichtwecker.getObject());
            Common.StartService(ba.processBA != null ? ba.processBA : ba, svcschichtwecker.getObject());
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.LogImpl("88519688", "RestartWeckerService : " + Common.LastException(ba).getMessage(), Colors.Magenta);
            _addtolog(ba, "Global_RestartWeckerService : Fehler beim Starten");
        }
        return "";
    }

    /**
     * Logs alarm messages only while _logalarm is set. It also sets the shared time format to
     * HH:mm:ss, which stays in effect for later DateTime.Time calls.
     */
    public static String _saveintext(BA ba, String text) throws Exception {
        if (_logalarm) {
            DateTime.setTimeFormat("HH:mm:ss");
            Common.LogImpl("88454152", DateTime.Time(DateTime.getNow()) + " : " + text, 0);
        }
        return "";
    }

    /**
     * Replaces any pending schedule of the named service with one exact start at date_to_set. The
     * true argument lets the start happen while the device sleeps.
     */
    public static String _setexactandallowwhileidle(BA ba, long date_to_set, String servicename) throws Exception {
        _saveintext(ba, "Starte Service " + servicename + " um " + DateTime.Time(date_to_set));
        _saveintext(ba, "-----------------------------------------------");
        Common.CancelScheduledService(ba.processBA != null ? ba.processBA : ba, servicename);
        Common.StartServiceAtExact(ba.processBA != null ? ba.processBA : ba, servicename, date_to_set, true);
        return "";
    }

    /**
     * Stores the list reference as given. Changes made to that list by the caller show through
     * _getfeiertageeigene.
     */
    public static String _setfeiertageeigene(BA ba, List listefeiertage) throws Exception {
        _myfeiertageeigene = listefeiertage;
        return "";
    }

    /**
     * month is 1-based and must be between 1 and 12, because it indexes _date.Monate at month - 1,
     * a list that _initializeall fills. The month data object is rebuilt for the new month on
     * every call.
     */
    public static String _setnewdate(BA ba, int month, int jahr) throws Exception {
        _date.MonthID = month;
        _date.MonthString = BA.ObjectToString(_date.Monate.Get(_date.MonthID - 1));
        _date.Year = jahr;
        _addtolog(ba, "SetNewDate : Datum gesetzt = " + BA.NumberToString(month) + "-" + BA.NumberToString(jahr));
        _mymonthdata = new clsmonthdata();
        _mymonthdata._initialize(ba.processBA != null ? ba.processBA : ba);
        _mymonthdata._setmonth(_date.MonthID, _date.Year);
        return "";
    }

    /**
     * Writes the settings, then reads them back so the cache holds exactly what the database
     * stored.
     */
    public static String _seturlaubsetting(BA ba, clssql._struurlaub value) throws Exception {
        _mysql(ba)._seturlaub(value);
        _myurlaub = _mysql(ba)._geturlaub();
        return "";
    }

    /**
     * The shift-alarm wording is shown once: reading the flag clears it, so the next call shows
     * the general expiry text.
     */
    public static String _showtestover(BA ba) throws Exception {
        if (oresults._show_periodend_shiftalarm) {
            oresults._show_periodend_shiftalarm = false;
            Common.MsgboxAsync(BA.ObjectToCharSequence(_text_version_shiftalarm_over), BA.ObjectToCharSequence(_text_abgelaufen), ba.processBA != null ? ba.processBA : ba);
        } else {
            Common.MsgboxAsync(BA.ObjectToCharSequence(_text_version_over), BA.ObjectToCharSequence(_text_abgelaufen), ba.processBA != null ? ba.processBA : ba);
        }
        return "";
    }

    /**
     * Sorts appointments in place by Uhrzeit converted to minutes; unparseable times count as 0
     * and sort first. Elements swap only when the later one is strictly earlier, so equal times
     * keep their order. Example: 10:00, 08:30, 09:00 becomes 08:30, 09:00, 10:00 after one pass
     * with swaps and a final pass without any.
     */
    public static List _sortlisttermine(BA ba, List newlsttermates) throws Exception {
        int num = 0;
        int num2 = 0;
        boolean fromstart = false;
        // bubble sort by start time until a pass makes no swap
        while (!fromstart) {
            fromstart = true;
            int ForEnd = newlsttermates.getSize() - 1;
            for (int i = 1; i <= ForEnd; i++) {
                clssql._structerminvorlage term1 = (clssql._structerminvorlage) newlsttermates.Get(i - 1);
                num = _formattimeintomins(ba, term1.Uhrzeit);
                clssql._structerminvorlage term2 = (clssql._structerminvorlage) newlsttermates.Get(i);
                num2 = _formattimeintomins(ba, term2.Uhrzeit);
                if (num2 < num) {
                    newlsttermates.Set(i - 1, newlsttermates.Get(i));
                    newlsttermates.Set(i, term1);
                    fromstart = false;
                }
            }
        }
        return newlsttermates;
    }

    /**
     * Prints a block of separator lines and records the current time as the start of a new
     * measurement.
     */
    public static String _starttimer(BA ba) throws Exception {
        Common.LogImpl("89043969", "-----------------------------------------------------------------------------", Colors.Cyan);
        Common.LogImpl("89043970", "-----------------------------------------------------------------------------", Colors.Green);
        Common.LogImpl("89043971", "-----------------------------------------------------------------------------", Colors.Magenta);
        Common.LogImpl("89043972", "-----------------------------------------------------------------------------", Colors.Cyan);
        Common.LogImpl("89043973", "-----------------------------------------------------------------------------", Colors.Green);
        Common.LogImpl("89043974", "Neue Messung ---------------------", Colors.Cyan);
        Common.LogImpl("89043975", "-------------------------------------", Colors.Cyan);
        Common.LogImpl("89043976", "-----------------------------------------------------------------------------", Colors.Green);
        Common.LogImpl("89043977", "-----------------------------------------------------------------------------", Colors.Cyan);
        Common.LogImpl("89043978", "-----------------------------------------------------------------------------", Colors.Magenta);
        Common.LogImpl("89043979", "-----------------------------------------------------------------------------", Colors.Green);
        Common.LogImpl("89043980", "-----------------------------------------------------------------------------", Colors.Cyan);
        _tmptimer = DateTime.getNow();
        return "";
    }

    /**
     * Runs a web sync if it is turned on in the user's sync settings; otherwise it only logs that
     * the sync is inactive.
     */
    public static String _startwebsyncprocess(BA ba, boolean force_overwrite) throws Exception {
        // ignore repeated starts within one second
        if (DateTime.getNow() >= _laststartfromwebsync + 1000) {
            _laststartfromwebsync = DateTime.getNow();
            if (_getusercls(ba)._getsyncsettings().Aktiviert == false) {
                _writelogwebsync(ba, "WebSync nicht aktiv");
            } else {
                // A pending upload of the local user runs first. Its flag is cleared before the
                // upload, so it runs only once.
                if (main._websync_do_user_sync_to_server) {
                    _writelogwebsync(ba, "StartWebSyncProcess ::: WEBSYNC_DO_USER_SYNC_TO_SERVER");
                    main._websync_do_user_sync_to_server = false;
                    starter._websync._initialize(ba.processBA != null ? ba.processBA : ba, "", "Sync");
                    starter._websync._updatelocalusertoserver();
                }
                _writelogwebsync(ba, "Start Sync NEW !!!!");
                // The sync object is initialized again before the data sync, also after an upload
                // has just used it.
                starter._websync._initialize(ba.processBA != null ? ba.processBA : ba, "", "Sync");
                _writelogwebsync(ba, "StartWebSyncProcess ::: WebSync gestartet");
                starter._websync._syncdata();
                _addtolog(ba, "StartWebSyncProcess : WebSync gestartet");
            }
        }
        return "";
    }

    /**
     * Logs the seconds elapsed since _starttimer with one to four decimals; 1234 ms prints as
     * 1.234. Sections whose name starts with "Initphase vorbei." are logged in blue.
     */
    public static String _stoptimer(BA ba, String Abschnitt) throws Exception {
        double dtime = (DateTime.getNow() - _tmptimer) / 1000.0;
        String Sekund = Common.NumberFormat(dtime, 1, 4);
        if (Abschnitt.startsWith("Initphase vorbei.")) {
            Common.LogImpl("89109509", "Abschnitt : " + Abschnitt + " --- " + Sekund + " Sek", Colors.Blue);
        } else {
            Common.LogImpl("89109512", "Abschnitt : " + Abschnitt + " --- " + Sekund + " Sek", 0);
        }
        return "";
    }

    /**
     * Starts the export-then-import state machine for all months.
     */
    public static void _synchalldata(BA ba) throws Exception {
        new ResumableSub_SynchAllData(null, ba).resume(ba.processBA != null ? ba.processBA : ba, null);
    }

    /**
     * Starts the calendar export. An empty schicht exports every shift name; month -1 exports
     * every stored month.
     */
    public static void _synchallexport(BA ba, String schicht, int month, int jahr) throws Exception {
        new ResumableSub_SynchAllExport(null, ba, schicht, month, jahr).resume(ba.processBA != null ? ba.processBA : ba, null);
    }

    /**
     * Starts the import state machine, which shows a wait dialog and then imports all months.
     */
    public static void _synchallimport(BA ba) throws Exception {
        new ResumableSub_SynchAllImport(null, ba).resume(ba.processBA != null ? ba.processBA : ba, null);
    }

    /**
     * True only when sync is active and event sync is switched on.
     */
    public static boolean _synchevents(BA ba) throws Exception {
        boolean back = false;
        if (_synchisok(ba)) {
            if (_getsynchsettings(ba).SynchEvents) {
                back = true;
            }
        }
        return back;
    }

    /**
     * Exports one calendar event per entry. The four lists are parallel: index i of schichten,
     * von_zeiten, bis_zeiten and notizen describes one event. Every event gets the same start date
     * von and end date bis. Notes are copied only when ShowNotizen is set.
     */
    public static String _synchexportdata(BA ba, String von, String bis, List schichten, List von_zeiten, List bis_zeiten, List notizen) throws Exception {
        clscalendar cal;
        if (_synchshifts(ba)) {
            cal = _getclscalendar(ba);
            int ForEnd = schichten.getSize() - 1;
            int i = 0;
            while (i <= ForEnd) {
                clscalendar._strucalendayentry daten = new clscalendar._strucalendayentry();
                daten.Initialize();
                daten.EventName = _convertshiftname(ba, BA.ObjectToString(schichten.Get(i)));
                daten.StartDate = von;
                daten.EndDate = bis;
                if (_getsynchsettings(ba).ShowNotizen) {
                    daten.Description = BA.ObjectToString(notizen.Get(i));
                }
                daten.strStartTime = BA.ObjectToString(von_zeiten.Get(i));
                daten.strEndTime = BA.ObjectToString(bis_zeiten.Get(i));
                daten.Location = "";
                cal._addevent(daten);
                i = i + 0 + 1;
            }
        }
        return "";
    }

    /**
     * Exports one configured shift as a calendar event, unless its name is marked to be skipped
     * for calendar sync.
     */
    public static String _synchexportdataex(BA ba, clsberechnung._strugcalitem config) throws Exception {
        clscalendar cal;
        if (_synchshifts(ba)) {
            cal = _getclscalendar(ba);
            clscalendar._strucalendayentry daten = new clscalendar._strucalendayentry();
            daten.Initialize();
            if (_mysql(ba)._issyncignorewithgcal(config.Schichtname) == false) {
                daten.EventName = config.Schichtname;
                daten.StartDate = config.StartDatum;
                daten.EndDate = config.EndDatum;
                daten.Description = config.Notiz;
                daten.strStartTime = config.StartZeit;
                daten.strEndTime = config.EndZeit;
                daten.Location = "";
                cal._addevent(daten);
            }
        }
        return "";
    }

    /**
     * Exports an appointment as a single-day event. An end time that is empty or "00:00" is
     * replaced by the start time, so the event has zero length instead of ending at midnight.
     */
    public static String _synchexportevent(BA ba, String tag, String name, String von, String bis, String notizen) throws Exception {
        clscalendar cal;
        if (_synchevents(ba)) {
            cal = _getclscalendar(ba);
            clscalendar._strucalendayentry daten = new clscalendar._strucalendayentry();
            daten.Initialize();
            String endtime = bis;
            if (bis.equals("") || bis.equals("00:00")) {
                endtime = von;
            }
            daten.EventName = name;
            daten.StartDate = tag;
            daten.EndDate = tag;
            daten.Description = notizen;
            daten.strStartTime = von;
            daten.strEndTime = endtime;
            daten.Location = "";
            cal._addevent(daten);
        }
        return "";
    }

    /**
     * Starts the import state machine. MonatID -1 imports events from every month; otherwise only
     * events dated in that month and einzelnjahr are imported.
     */
    public static void _synchimportdata(BA ba, int MonatID, int einzelnjahr) throws Exception {
        new ResumableSub_SynchImportData(null, ba, MonatID, einzelnjahr).resume(ba.processBA != null ? ba.processBA : ba, null);
    }

    /**
     * True when calendar sync is switched on in the sync settings; the shift and event checks
     * build on this.
     */
    public static boolean _synchisok(BA ba) throws Exception {
        return _getsynchsettings(ba).Aktiv;
    }

    /**
     * Deletes the calendar events named shiftname on one date. The date is built as dd.MM.yyyy;
     * for example, entry 5, month 3 and year 2024 give "05.03.2024". Only events with an ID of 0
     * or more are deleted, and a sync request follows.
     */
    public static String _synchremoveentry(BA ba, String shiftname, int entry, int month, int year) throws Exception {
        if (_synchisok(ba)) {
            clscalendar cal = _getclscalendar(ba);
            String dat = _format(ba, entry) + "." + _format(ba, month) + "." + BA.NumberToString(year);
            List termine = new List();
            termine = cal._readevents3(dat, shiftname);
            BA.IterableList group3 = termine;
            int groupLen3 = group3.getSize();
            int index3 = 0;
            while (index3 < groupLen3) {
                clscalendar._strucalendayentry termin = (clscalendar._strucalendayentry) group3.Get(index3);
                if (termin.EventID > -1) {
                    cal._deleteevent(termin.EventID);
                }
                index3++;
            }
            _restartsync(ba);
        }
        return "";
    }

    /**
     * Deletes one calendar event by ID and requests a sync. Unlike the other removal routines, it
     * does not check whether sync is active.
     */
    public static String _synchremoveentry2(BA ba, int id) throws Exception {
        _getclscalendar(ba)._deleteevent(id);
        _restartsync(ba);
        return "";
    }

    /**
     * Same as _synchremoveentry, but takes the date already formatted in tag.
     */
    public static String _synchremoveentryex(BA ba, String schicht, String tag) throws Exception {
        clscalendar cal;
        if (_synchisok(ba)) {
            cal = _getclscalendar(ba);
            List termine = new List();
            termine = cal._readevents3(tag, schicht);
            BA.IterableList group4 = termine;
            int groupLen4 = group4.getSize();
            int index4 = 0;
            while (index4 < groupLen4) {
                clscalendar._strucalendayentry termin = (clscalendar._strucalendayentry) group4.Get(index4);
                if (termin.EventID > -1) {
                    cal._deleteevent(termin.EventID);
                }
                index4++;
            }
            _restartsync(ba);
        }
        return "";
    }

    /**
     * Starts the state machine that deletes every calendar event named like a shift.
     */
    public static void _synchresetallshiftsall(BA ba) throws Exception {
        new ResumableSub_SynchResetAllShiftsAll(null, ba).resume(ba.processBA != null ? ba.processBA : ba, null);
    }

    /**
     * Starts the state machine that deletes the shift events of one month. month is text and is
     * zero-padded inside the state machine.
     */
    public static void _synchresetallshiftsmonth(BA ba, String month, int jahr) throws Exception {
        new ResumableSub_SynchResetAllShiftsMonth(null, ba, month, jahr).resume(ba.processBA != null ? ba.processBA : ba, null);
    }

    /**
     * True only when sync is active and shift sync is switched on.
     */
    public static boolean _synchshifts(BA ba) throws Exception {
        boolean back = false;
        if (_synchisok(ba)) {
            if (_getsynchsettings(ba).SynchShifts) {
                back = true;
            }
        }
        return back;
    }

    // Deliberately accesses an uninitialized bitmap to raise an error
    public static String _throwfailure(BA ba) throws Exception {
        new CanvasWrapper.BitmapWrapper().getHeight();
        return "";
    }

    /**
     * Starts both widget services so the widgets redraw; a failure only logs a red line.
     */
    public static String _widgetrefresh(BA ba) throws Exception {
        try {
            Common.StartService(ba.processBA != null ? ba.processBA : ba, widgetservice.getObject());
            Common.StartService(ba.processBA != null ? ba.processBA : ba, widgetservice1.getObject());
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.LogImpl("83276807", "Fehler Widget Refresh", Colors.Red);
        }
        return "";
    }

    /**
     * Web sync logger with two modes. Small mode logs only SendMonthData and SendExecute lines.
     * Full mode logs every line with a color picked by its prefix.
     */
    public static String _writelogwebsync(BA ba, String text) throws Exception {
        int color = Colors.RGB(210, 105, 30);
        if (_logwebsyncall || _logwebsyncsmall) {
            if (_logwebsyncsmall) {
                if (text.startsWith("SendMonthData") || text.startsWith("SendExecute")) {
                    Common.LogImpl("88060939", text, Colors.RGB(159, 182, 205));
                }
            } else {
                // In full mode each later check overrides earlier ones, so the last matching rule
                // sets the color. Lines starting with Send or Inc also get a time stamp in front.
                if (text.startsWith("Send") || text.startsWith("Inc")) {
                    DateTime.setTimeFormat("HH:mm:ss");
                    text = DateTime.Time(DateTime.getNow()) + " " + text;
                    color = Colors.RGB(85, 26, 139);
                }
                if (text.startsWith("BuildExportData")) {
                    color = Colors.RGB(0, 139, 0);
                }
                if (text.startsWith("ReceiveData")) {
                    color = Colors.RGB(205, 102, 0);
                }
                if (text.startsWith("SyncData")) {
                    color = Colors.RGB(205, 179, 139);
                }
                if (text.startsWith("Call Result ")) {
                    color = Colors.RGB(69, 139, 0);
                }
                // Any text that contains -111 after its first character is replaced by a time
                // stamp and a fixed no-new-data line.
                if (text.indexOf("-111") > 0) {
                    text = DateTime.Time(DateTime.getNow()) + " Keine neue Daten";
                }
                if (text.startsWith("Verbindung ")) {
                    color = Colors.Cyan;
                }
                if (text.startsWith("Process :")) {
                    color = Colors.Green;
                }
                if (text.startsWith("WebSyncService :")) {
                    color = Colors.Red;
                }
                if (text.startsWith("SendMonthData") || text.startsWith("SendExecute")) {
                    color = Colors.RGB(159, 182, 205);
                }
                if (text.indexOf(" changes found.") > 0) {
                    color = Colors.Magenta;
                }
                if (text.startsWith("clsWebServer_getKey: SessionID Datei fehlt.")) {
                    color = Colors.Red;
                }
                if (text.indexOf("Received ") > 0) {
                    color = Colors.Magenta;
                }
                if (text.startsWith("clsSyncServer : WebSync refresh main.")) {
                    color = Colors.Red;
                }
                if (text.startsWith("BuildExportData ::: Falsche Rückgabe für Result")) {
                    color = Colors.Red;
                }
                text = DateTime.Time(DateTime.getNow()) + "  " + text;
                DateTime.setTimeFormat("HH:mm:ss");
                Common.LogImpl("88060968", text, color);
            }
        }
        return "";
    }

    /**
     * Logs widget messages with a "Widget: " prefix, only while _logwidget is set.
     */
    public static String _writelogwidget(BA ba, String text) throws Exception {
        if (_logwidget) {
            int color = Colors.RGB(210, 105, 30);
            Common.LogImpl("88126467", "Widget: " + text, color);
        }
        return "";
    }

    /**
     * Shift record returned by _getschichtinfo. Exists is true only when the name at the requested
     * index is a real entry.
     */
    public static class _struschichtdaten {
        public boolean IsInitialized;
        public String Schichtname;
        public int SchichtID;
        public String Stundenlohn;
        public String Arbeitsort;
        public String Farbe;
        public String Schichtpause;
        public String Schichtzeiten;
        public String Lohnnebenkosten;
        public boolean Exists;

        /**
         * Sets every field to an empty default and marks the record initialized. _getschichtinfo
         * sets Farbe to green right after this call.
         */
        public void Initialize() {
            IsInitialized = true;
            Schichtname = "";
            SchichtID = 0;
            Stundenlohn = "";
            Arbeitsort = "";
            Farbe = "";
            Schichtpause = "";
            Schichtzeiten = "";
            Lohnnebenkosten = "";
            Exists = false;
        }

        /**
         * BA.TypeToString prints the fields, which keeps log output of these records readable.
         */
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Day entry record. Initialize creates new lists and a new expense template, so none of the
     * object fields is null after it runs.
     */
    public static class _strudaydaten {
        public boolean IsInitialized;
        public String Schichtname;
        public int SchichtID;
        public String Arbeitsort;
        public String Schichtpause;
        public String Schichtzeiten;
        public boolean Exists;
        public int Day;
        public int Month;
        public int Year;
        public String UniqueID;
        public String Schichtfarbe;
        public clssql._strucspesenvorlage Spesen;
        public String BlinkSpeed;
        public String Entry;
        public boolean IsContainer;
        public List lstContainer;
        public List lstRegeln;

        public void Initialize() {
            IsInitialized = true;
            Schichtname = "";
            SchichtID = 0;
            Arbeitsort = "";
            Schichtpause = "";
            Schichtzeiten = "";
            Exists = false;
            Day = 0;
            Month = 0;
            Year = 0;
            Spesen = new clssql._strucspesenvorlage();
            Schichtfarbe = "";
            UniqueID = "";
            lstRegeln = new List();
            IsContainer = false;
            BlinkSpeed = "";
            lstContainer = new List();
            Entry = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Touch record that keeps a start point and two flags.
     */
    public static class _strucswipe {
        public boolean IsInitialized;
        public boolean Touch;
        public int StartX;
        public int StartY;
        public boolean Act;

        public void Initialize() {
            IsInitialized = true;
            Touch = false;
            StartX = 0;
            StartY = 0;
            Act = false;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Month selection record. MonthID is 1-based and Monate holds the month names that MonthString
     * is taken from.
     */
    public static class _strudate {
        public boolean IsInitialized;
        public String MonthString;
        public int MonthID;
        public int Year;
        public List Monate;
        public int Day;

        public void Initialize() {
            IsInitialized = true;
            MonthString = "";
            MonthID = 0;
            Year = 0;
            Monate = new List();
            Day = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Per-month view record: month, year, lists of touch panels, labels and quick-plan items, a
     * row counter and a background panel.
     */
    public static class _strprefmonth {
        public boolean IsInitialized;
        public int Monat;
        public int Jahr;
        public List lstPanTouchItems;
        public List lstPanTouchLabel;
        public List lstlblFastChange;
        public List lstFastPlanItems;
        public List BlinkList;
        public List arr;
        public int lastTop;
        public int Wochen;
        public PanelWrapper PanBG;

        public void Initialize() {
            IsInitialized = true;
            Monat = 0;
            Jahr = 0;
            lstPanTouchItems = new List();
            lstPanTouchLabel = new List();
            lstlblFastChange = new List();
            lstFastPlanItems = new List();
            BlinkList = new List();
            arr = new List();
            lastTop = 0;
            Wochen = 0;
            PanBG = new PanelWrapper();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Shows a progress dialog, runs the full calendar export, then the import, and finally flags
     * the main screen for a refresh.
     */
    public static class ResumableSub_SynchAllData extends BA.ResumableSub {
        global parent;
        BA _ba;

        public ResumableSub_SynchAllData(global parent, BA ba) {
            this.parent = parent;
            this._ba = ba;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each state sets the next state before it acts. Sleep(0) returns from resume, and the
            // runtime calls resume again later, which enters the loop at the saved state.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        // The Sleep lets the dialog appear before the export starts.
                        Common.ProgressDialogShow(_ba, BA.ObjectToCharSequence(""));
                        Common.Sleep(_ba, this, 0);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        // _synchallexport returns once the export reaches its own first Sleep, so
                        // the export finishes in later resumes while this machine moves on.
                        global._synchallexport(_ba, "", -1, -1);
                        Common.Sleep(_ba, this, 0);
                        state = 2;
                        return;
                    case 2:
                        state = -1;
                        global._synchallimport(_ba);
                        Common.ProgressDialogHide();
                        // Hides the dialog and sets main._do_refresh once the import has been
                        // started.
                        main._do_refresh = true;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Exports shifts, and appointments when event sync is on, from the database into the calendar.
     * It walks month by month and day by day. It moves the shared current month while it works,
     * restores the month that was current at the start, and then requests a sync.
     */
    public static class ResumableSub_SynchAllExport extends BA.ResumableSub {
        global parent;
        BA _ba;

        String _optionalname;
        int _monat;
        int _jahr;

        public ResumableSub_SynchAllExport(global parent, BA ba, String _optionalname, int _monat,
                                           int _jahr) {
            this.parent = parent;
            this._ba = ba;
            this._optionalname = _optionalname;
            this._monat = _monat;
            this._jahr = _jahr;
        }

        /**
         * Loop variables and values kept between states, since they must survive each Sleep.
         */
        BA.IterableList group8;
        List _lstmonth = null;
        int index8;
        int groupLen8;
        int _jetztmonat = 0;
        int _jetztjahr = 0;
        boolean _tmpiseventok = false;
        Object _item = null;
        String _mmmonth = "";
        String[] _str = null;
        int _i = 0;
        int step17;
        int limit17;
        String _datum = "";
        List _lstunique = null;
        BA.IterableList group20;
        int index20;
        int groupLen20;
        String _uniqueid = "";
        List _lstschicht = null;
        List _lstzeitstart = null;
        List _lstzeitende = null;
        List _lstnotiz = null;
        boolean _doexport = false;
        clssqlex._strucdayentry _tmp = null;
        String _enddatum = "";
        String[] _arr = null;
        BA.IterableList group45;
        List _termlist = null;
        int index45;
        int groupLen45;
        clssql._structerminvorlage _term = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            continue;
                        case 1:
                            state = 6;
                            // When shift sync is off, the machine stops here without exporting
                            // anything.
                            if (global._synchshifts(_ba) == false) {
                                state = 3;
                            }
                            continue;
                        case 3:
                            state = 6;
                            return;
                        case 6:
                            state = 7;
                            _lstmonth = new List();
                            // Stored months come as "month|year" text, for example "3|2024", which
                            // the loop below splits on the pipe.
                            _lstmonth = global._mysql(_ba)._getmonth();
                            // The month shown at the start is kept here and restored in state 52
                            // after the loop.
                            _jetztmonat = global._date.MonthID;
                            _jetztjahr = global._date.Year;
                            _tmpiseventok = global._synchevents(_ba);
                            Common.Sleep(_ba, this, 0);
                            state = 56;
                            return;
                        case 7:
                            state = 55;
                            // catchState 54 makes any exception from here to the end of the loop
                            // jump to state 54, which shows the one-time calendar error toast.
                            catchState = 54;
                            state = 9;
                            continue;
                        case 9:
                            state = 10;
                            catchState = 54;
                            continue;
                        case 10:
                            state = 52;
                            group8 = _lstmonth;
                            index8 = 0;
                            groupLen8 = group8.getSize();
                            state = 57;
                            continue;
                        case 12:
                            state = 13;
                            continue;
                        case 13:
                            state = 22;
                            if (_monat != -1) {
                                state = 15;
                            }
                            continue;
                        case 15:
                            state = 16;
                            // The requested month is compared without zero padding; _monat 3 with
                            // _jahr 2024 matches only the item "3|2024".
                            _mmmonth = BA.NumberToString(_monat);
                            continue;
                        case 16:
                            state = 21;
                            if ((_mmmonth + "|" + BA.NumberToString(_jahr)).equals(BA.ObjectToString(_item)) == false) {
                                state = 18;
                            }
                            continue;
                        case 18:
                            // skip months other than the requested one
                            state = 58;
                            continue;
                        case 21:
                            state = 22;
                            continue;
                        case 22:
                            state = 23;
                            _str = Regex.Split("\\|", BA.ObjectToString(_item));
                            // Switches the shared month to the item, so the day queries below read
                            // that month, and starts a fast read for it. The fast read is closed
                            // again in state 51.
                            global._setnewdate(_ba, (int) Double.parseDouble(_str[0]), (int) Double.parseDouble(_str[1]));
                            global._mysqlex(_ba)._beginfastread(_str[0], _str[1]);
                            Common.Sleep(_ba, this, 0);
                            state = 59;
                            return;
                        case 23:
                            state = 51;
                            step17 = 1;
                            // limit17 is the number of days in the month minus one, so _i runs
                            // from 0 to 30 for a 31-day month.
                            limit17 = dateutils._tageimmonat(_ba, (int) Double.parseDouble(_str[0]), (int) Double.parseDouble(_str[1])) - 1;
                            _i = 0;
                            state = 60;
                            continue;
                        case 25:
                            state = 26;
                            // _datum is the day as dd.MM.yyyy, for example "05.03.2024" for _i 4.
                            _datum = global._format(_ba, _i + 1) + "." + global._format(_ba, global._date.MonthID) + "." + BA.NumberToString(global._date.Year);
                            _lstunique = new List();
                            _lstunique = global._mysqlex(_ba)._tageseintrag_getuniqueids(BA.NumberToString(global._date.MonthID), BA.NumberToString(global._date.Year), _i + 1);
                            continue;
                        case 26:
                            state = 43;
                            group20 = _lstunique;
                            index20 = 0;
                            groupLen20 = group20.getSize();
                            state = 62;
                            continue;
                        case 28:
                            state = 29;
                            _lstschicht = new List();
                            _lstzeitstart = new List();
                            _lstzeitende = new List();
                            _lstnotiz = new List();
                            _doexport = true;
                            _tmp = global._mysqlex(_ba)._tageseintrag_get(BA.NumberToString(global._date.MonthID), BA.NumberToString(global._date.Year), _uniqueid);
                            _enddatum = _datum;
                            // Arbeitszeit holds "start-end". Its two halves become the start and
                            // end times of the event.
                            _arr = Regex.Split("-", _tmp.Arbeitszeit);
                            continue;
                        case 29:
                            state = 32;
                            // A shift that runs past midnight ends on the next calendar day.
                            // DateTime.Add moves the date by one day, so 31.03.2024 becomes
                            // 01.04.2024.
                            if (global._isnextday(_ba, _tmp.Arbeitszeit)) {
                                state = 31;
                            }
                            continue;
                        case 31:
                            state = 32;
                            DateTime.setDateFormat("dd.MM.yyyy");
                            _enddatum = DateTime.Date(DateTime.Add(DateTime.DateParse(_datum), 0, 0, 1));
                            continue;
                        case 32:
                            state = 33;
                            // Each list is emptied and gets exactly one item, so _synchexportdata
                            // sends one event per entry.
                            _lstschicht.Initialize();
                            _lstschicht.Add(_tmp.Schichtname);
                            _lstzeitstart.Initialize();
                            _lstzeitstart.Add(_arr[0]);
                            _lstzeitende.Initialize();
                            _lstzeitende.Add(_arr[1]);
                            _lstnotiz.Initialize();
                            _lstnotiz.Add(_tmp.Notiz);
                            continue;
                        case 33:
                            state = 38;
                            // A non-empty _optionalname limits the export to shifts with that
                            // exact stored name.
                            if (_optionalname.equals("") == false && _optionalname.equals(_tmp.Schichtname) == false) {
                                state = 35;
                            }
                            continue;
                        case 35:
                            state = 38;
                            _doexport = false;
                            continue;
                        case 38:
                            state = 39;
                            continue;
                        case 39:
                            state = 42;
                            if (_doexport) {
                                state = 41;
                            }
                            continue;
                        case 41:
                            state = 42;
                            global._synchexportdata(_ba, _datum, _enddatum, _lstschicht, _lstzeitstart, _lstzeitende, _lstnotiz);
                            continue;
                        case 42:
                            state = 63;
                            continue;
                        case 43:
                            state = 50;
                            // Appointments of the day are exported only when event sync was on at
                            // the start of the export.
                            if (_tmpiseventok) {
                                state = 45;
                            }
                            continue;
                        case 45:
                            state = 46;
                            _termlist = new List();
                            _termlist = global._mysql(_ba)._terminegetamtagex(_i + 1, global._date.MonthID, global._date.Year);
                            continue;
                        case 46:
                            state = 49;
                            group45 = _termlist;
                            index45 = 0;
                            groupLen45 = group45.getSize();
                            state = 64;
                            continue;
                        case 48:
                            state = 65;
                            _term = (clssql._structerminvorlage) _item;
                            global._synchexportevent(_ba, _datum, _term.Name, _term.Uhrzeit, _term.UhrzeitBis, _term.Notiz);
                            continue;
                        case 49:
                            state = 50;
                            continue;
                        case 50:
                            state = 61;
                            continue;
                        case 51:
                            state = 58;
                            // Closes the fast read that was opened for this month before moving to
                            // the next item.
                            global._mysqlex(_ba)._stopfastread();
                            continue;
                        case 52:
                            state = 55;
                            // After all months: requests a calendar sync, then restores the month
                            // that was current before the export.
                            global._restartsync(_ba);
                            global._setnewdate(_ba, _jetztmonat, _jetztjahr);
                            continue;
                        case 54:
                            state = 55;
                            catchState = 0;
                            // catchState is cleared first, so an error inside this handler
                            // propagates instead of looping.
                            global._raisegsyncfailure(_ba);
                            continue;
                        case 55:
                            state = -1;
                            catchState = 0;
                            Common.Sleep(_ba, this, 0);
                            state = 66;
                            return;
                        case 56:
                            state = 7;
                            continue;
                        case 57:
                            state = 52;
                            if (index8 < groupLen8) {
                                state = 12;
                                _item = group8.Get(index8);
                            }
                            continue;
                        case 58:
                            state = 57;
                            index8++;
                            continue;
                        case 59:
                            state = 23;
                            continue;
                        case 60:
                            state = 51;
                            if ((step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17)) {
                                state = 25;
                            }
                            continue;
                        case 61:
                            state = 60;
                            _i = _i + step17;
                            continue;
                        case 62:
                            state = 43;
                            if (index20 < groupLen20) {
                                state = 28;
                                _uniqueid = BA.ObjectToString(group20.Get(index20));
                            }
                            continue;
                        case 63:
                            state = 62;
                            index20++;
                            continue;
                        case 64:
                            state = 49;
                            if (index45 < groupLen45) {
                                state = 48;
                                _item = group45.Get(index45);
                            }
                            continue;
                        case 65:
                            state = 64;
                            index45++;
                            continue;
                        case 66:
                            state = -1;
                            continue;
                        default:
                            continue;
                    }
                } catch (Exception e) {
                    // With catchState 0 the exception leaves resume. Otherwise it is stored as
                    // last exception and execution continues at the handler state.
                    if (catchState == 0)
                        throw e;
                    else {
                        state = catchState;
                        (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
                    }
                }
            }
        }
    }

    /**
     * Prepares the UI for an import and then starts the import for all months.
     */
    public static class ResumableSub_SynchAllImport extends BA.ResumableSub {
        global parent;
        BA _ba;

        public ResumableSub_SynchAllImport(global parent, BA ba) {
            this.parent = parent;
            this._ba = ba;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            continue;
                        case 1:
                            state = 6;
                            // The dialog steps run under catchState 5, so a failure there only
                            // logs a line and the import still starts.
                            catchState = 5;
                            state = 3;
                            continue;
                        case 3:
                            state = 6;
                            catchState = 5;
                            // Any open dialog is hidden first, then after a Sleep a wait dialog
                            // that cannot be cancelled is shown.
                            Common.ProgressDialogHide();
                            Common.Sleep(_ba, this, 0);
                            state = 7;
                            return;
                        case 5:
                            state = 6;
                            catchState = 0;
                            Common.LogImpl("86815751", "Fehler ProgressDialog", 0);
                            continue;
                        case 6:
                            state = -1;
                            catchState = 0;
                            // Requests a calendar sync and yields once before importing, so the
                            // request goes out first.
                            global._restartsync(_ba);
                            Common.Sleep(_ba, this, 0);
                            state = 9;
                            return;
                        case 7:
                            state = 6;
                            Common.ProgressDialogShow2(_ba, BA.ObjectToCharSequence(global._text_warten), false);
                            Common.Sleep(_ba, this, 0);
                            state = 8;
                            return;
                        case 8:
                            state = 6;
                            continue;
                        case 9:
                            state = -1;
                            // Month and year -1 mean every event in the calendar is considered.
                            global._synchimportdata(_ba, -1, -1);
                            continue;
                        default:
                            continue;
                    }
                } catch (Exception e) {
                    if (catchState == 0)
                        throw e;
                    else {
                        state = catchState;
                        (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
                    }
                }
            }
        }
    }

    /**
     * Reads every event of the standard calendar and brings each one into the database. Events
     * named like a shift update or create that day's shift entry. All other events become
     * appointments through _addentryevent.
     */
    public static class ResumableSub_SynchImportData extends BA.ResumableSub {
        global parent;
        BA _ba;

        int _monat;
        int _jahr;

        public ResumableSub_SynchImportData(global parent, BA ba, int _monat, int _jahr) {
            this.parent = parent;
            this._ba = ba;
            this._monat = _monat;
            this._jahr = _jahr;
        }

        List _schichten = null;
        BA.IterableList group24;
        int index24;
        int groupLen24;
        clscalendar _cal = null;
        List _alle = null;
        clsberechnung _tc = null;
        BA.IterableList group13;
        int index13;
        int groupLen13;
        clscalendar._strucalendayentry _this = null;
        boolean _isshift = false;
        String _mmonth = "";
        int _tag = 0;
        int _emonat = 0;
        int _ejahr = 0;
        Object _name = null;
        List _entrys = null;
        boolean _found = false;
        boolean _changed = false;
        BA.IterableList group36;
        int index36;
        int groupLen36;
        String _uniqueid = "";
        clssqlex._strucdayentry _entry = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            continue;
                        case 1:
                            state = 6;
                            // When calendar sync is off, the machine stops without reading
                            // anything.
                            if (global._synchisok(_ba) == false) {
                                state = 3;
                            }
                            continue;
                        case 3:
                            state = 6;
                            return;
                        case 6:
                            state = 7;
                            // Sets the shared time format, which stays in effect after the import
                            // for other DateTime.Time calls.
                            DateTime.setTimeFormat("HH:mm");
                            _schichten = new List();
                            _schichten = global._mysql(_ba)._getschichtnamen();
                            Common.Sleep(_ba, this, 0);
                            state = 77;
                            return;
                        case 7:
                            state = 76;
                            catchState = 75;
                            state = 9;
                            continue;
                        case 9:
                            state = 10;
                            // From here on, any exception goes to state 75, which shows the
                            // calendar error toast and then hides the dialog in state 76.
                            catchState = 75;
                            _cal = new clscalendar();
                            _cal._initialize(_ba.processBA != null ? _ba.processBA : _ba, global._getsynchsettings(_ba).StandardKalender);
                            _alle = new List();
                            _alle = _cal._readevents2();
                            _tc = new clsberechnung();
                            _tc._initialize(_ba);
                            // The calculation object handed to _addentryshift gets _dont_sync set
                            // before any shift is added through it.
                            _tc._dont_sync = true;
                            // Start and end dates of each event are rebuilt below in dd.MM.yyyy
                            // form from their time values.
                            DateTime.setDateFormat("dd.MM.yyyy");
                            continue;
                        case 10:
                            state = 73;
                            group13 = _alle;
                            index13 = 0;
                            groupLen13 = group13.getSize();
                            state = 78;
                            continue;
                        case 12:
                            state = 13;
                            _isshift = false;
                            _mmonth = global._format(_ba, _monat);
                            _tag = 0;
                            _this.StartDate = DateTime.Date(_this.StartTime);
                            _this.EndDate = DateTime.Date(_this.EndTime);
                            continue;
                        case 13:
                            state = 22;
                            if (_monat > -1) {
                                state = 15;
                            }
                            continue;
                        case 15:
                            state = 16;
                            continue;
                        case 16:
                            state = 21;
                            // With a month filter, an event is skipped unless its start date
                            // contains "MM.yyyy", for example "03.2024".
                            if (_this.StartDate.indexOf(_mmonth + "." + BA.NumberToString(_jahr)) == -1) {
                                state = 18;
                            }
                            continue;
                        case 18:
                            state = 79;
                            continue;
                        case 21:
                            state = 22;
                            continue;
                        case 22:
                            state = 27;
                            // Uninitialized calendar records are skipped.
                            if (_this.IsInitialized == false) {
                                state = 24;
                            }
                            continue;
                        case 24:
                            state = 79;
                            continue;
                        case 27:
                            state = 28;
                            // "05.03.2024" gives _tag 5, _emonat 3 and _ejahr 2024. The first two
                            // characters lose any dot, so a one-digit day also parses.
                            _tag = (int) Double.parseDouble(_this.StartDate.substring(0, 2).replace(".", ""));
                            _emonat = (int) Double.parseDouble(Regex.Split("\\.", _this.StartDate)[1]);
                            _ejahr = (int) Double.parseDouble(Regex.Split("\\.", _this.StartDate)[2]);
                            continue;
                        case 28:
                            state = 35;
                            group24 = _schichten;
                            index24 = 0;
                            groupLen24 = group24.getSize();
                            state = 80;
                            continue;
                        case 30:
                            state = 31;
                            continue;
                        case 31:
                            state = 34;
                            // The event counts as a shift when its name, mapped back to the
                            // original through _getoriginalshiftname, equals one of the stored
                            // shift names.
                            if (_name.equals(global._getoriginalshiftname(_ba, _this.EventName))) {
                                state = 33;
                            }
                            continue;
                        case 33:
                            state = 35;
                            _isshift = true;
                            continue;
                        case 34:
                            state = 81;
                            continue;
                        case 35:
                            state = 38;
                            if (_this.EventName.equals("TTTT")) {
                                state = 37;
                            }
                            continue;
                        case 37:
                            state = 38;
                            Common.LogImpl("86881325", "Hier", 0);
                            continue;
                        case 38:
                            if (_isshift) {
                                state = 40;
                            } else {
                                state = 71;
                            }
                            continue;
                        case 40:
                            state = 41;
                            _entrys = new List();
                            // Loads the unique IDs of that day's entries, to look for an entry
                            // with the same shift name.
                            _entrys = global._mysqlex(_ba)._tageseintrag_getuniqueids(BA.NumberToString(_emonat), BA.NumberToString(_ejahr), _tag);
                            _found = false;
                            _changed = false;
                            continue;
                        case 41:
                            state = 60;
                            group36 = _entrys;
                            index36 = 0;
                            groupLen36 = group36.getSize();
                            state = 82;
                            continue;
                        case 43:
                            state = 44;
                            _entry = global._mysqlex(_ba)._tageseintrag_get(BA.NumberToString(_emonat), BA.NumberToString(_ejahr), _uniqueid);
                            continue;
                        case 44:
                            state = 59;
                            if (_entry.Schichtname.equals(_this.EventName)) {
                                state = 46;
                            }
                            continue;
                        case 46:
                            state = 47;
                            _found = true;
                            continue;
                        case 47:
                            state = 50;
                            // Time and note of a matching entry are compared separately; either
                            // difference marks it changed.
                            if (_entry.Arbeitszeit.equals(_this.strStartTime + "-" + _this.strEndTime) == false) {
                                state = 49;
                            }
                            continue;
                        case 49:
                            state = 50;
                            // The time is stored as "start-end" from the event's start and end
                            // times.
                            _entry.Arbeitszeit = _this.strStartTime + "-" + _this.strEndTime;
                            _changed = true;
                            continue;
                        case 50:
                            state = 53;
                            if (_this.Description.equals(_entry.Notiz) == false) {
                                state = 52;
                            }
                            continue;
                        case 52:
                            state = 53;
                            _entry.Notiz = _this.Description;
                            _changed = true;
                            continue;
                        case 53:
                            state = 58;
                            if (_changed) {
                                state = 55;
                            }
                            continue;
                        case 55:
                            state = 58;
                            // Writes the changed entry back for its month and year.
                            global._mysqlex(_ba)._tageseintrag_addset(BA.NumberToString(_emonat), BA.NumberToString(_ejahr), _entry);
                            continue;
                        case 58:
                            state = 59;
                            continue;
                        case 59:
                            state = 83;
                            continue;
                        case 60:
                            state = 65;
                            if (_changed) {
                                state = 62;
                            }
                            continue;
                        case 62:
                            state = 65;
                            // Tells the calendar service that the import changed data.
                            svcgcal._importedanything = true;
                            continue;
                        case 65:
                            state = 66;
                            continue;
                        case 66:
                            state = 69;
                            // When no entry of that name exists on the day, the shift is created
                            // from the event through _addentryshift.
                            if (_found == false) {
                                state = 68;
                            }
                            continue;
                        case 68:
                            state = 69;
                            global._addentryshift(_ba, _this, _tc);
                            svcgcal._importedanything = true;
                            continue;
                        case 69:
                            state = 72;
                            continue;
                        case 71:
                            state = 72;
                            // Events that are not shifts go to _addentryevent, which skips names
                            // already present as appointments on that day.
                            global._addentryevent(_ba, _this);
                            continue;
                        case 72:
                            state = 79;
                            continue;
                        case 73:
                            state = 76;
                            continue;
                        case 75:
                            state = 76;
                            catchState = 0;
                            global._raisegsyncfailure(_ba);
                            continue;
                        case 76:
                            state = -1;
                            catchState = 0;
                            // The dialog is hidden on both the normal path and the error path,
                            // since state 75 also continues to 76.
                            Common.ProgressDialogHide();
                            continue;
                        case 77:
                            state = 7;
                            continue;
                        case 78:
                            state = 73;
                            if (index13 < groupLen13) {
                                state = 12;
                                _this = (clscalendar._strucalendayentry) group13.Get(index13);
                            }
                            continue;
                        case 79:
                            state = 78;
                            index13++;
                            continue;
                        case 80:
                            state = 35;
                            if (index24 < groupLen24) {
                                state = 30;
                                _name = group24.Get(index24);
                            }
                            continue;
                        case 81:
                            state = 80;
                            index24++;
                            continue;
                        case 82:
                            state = 60;
                            if (index36 < groupLen36) {
                                state = 43;
                                _uniqueid = BA.ObjectToString(group36.Get(index36));
                            }
                            continue;
                        case 83:
                            state = 82;
                            index36++;
                            continue;
                        default:
                            continue;
                    }
                } catch (Exception e) {
                    if (catchState == 0)
                        throw e;
                    else {
                        state = catchState;
                        (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
                    }
                }
            }
        }
    }

    /**
     * Deletes from the calendar every event named like a stored shift whose start date falls in
     * the given month and year.
     */
    public static class ResumableSub_SynchResetAllShiftsMonth extends BA.ResumableSub {
        global parent;
        BA _ba;

        String _monat;
        int _jahr;

        public ResumableSub_SynchResetAllShiftsMonth(global parent, BA ba, String _monat, int _jahr) {
            this.parent = parent;
            this._ba = ba;
            this._monat = _monat;
            this._jahr = _jahr;
        }

        clssql._strusynchronisation _sett = null;
        clscalendar _cal = null;
        List _lst = null;
        List _lstschichten = null;
        BA.IterableList group8;
        int index8;
        int groupLen8;
        Object _item = null;
        clscalendar._strucalendayentry _tmp = null;
        boolean _found = false;
        String _strm = "";
        int _id = 0;
        int step15;
        int limit15;
        int _i = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _sett = global._mysql(_ba)._getsynchsettings();
                        continue;
                    case 1:
                        state = 6;
                        // Does nothing when sync is not active.
                        if (_sett.Aktiv == false) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        return;
                    case 6:
                        state = 7;
                        Common.Sleep(_ba, this, 0);
                        state = 30;
                        return;
                    case 7:
                        state = 29;
                        group8 = _lst;
                        index8 = 0;
                        groupLen8 = group8.getSize();
                        state = 31;
                        continue;
                    case 9:
                        state = 10;
                        _tmp = (clscalendar._strucalendayentry) _item;
                        _found = false;
                        // The month is zero-padded, so "3" becomes "03". Padding the value again
                        // on later events leaves it unchanged.
                        _monat = global._format(_ba, (int) Double.parseDouble(_monat));
                        _strm = DateTime.Date(_tmp.StartTime);
                        // DateTime.Date formats the event start as dd.MM.yyyy, so "03.2024" is
                        // looked for inside a text such as "15.03.2024".
                        _id = _strm.indexOf(_monat + "." + BA.NumberToString(_jahr));
                        continue;
                    case 10:
                        state = 15;
                        if (_id == -1) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 32;
                        continue;
                    case 15:
                        state = 16;
                        continue;
                    case 16:
                        state = 23;
                        step15 = 1;
                        limit15 = _lstschichten.getSize() - 1;
                        _i = 0;
                        state = 33;
                        continue;
                    case 18:
                        state = 19;
                        continue;
                    case 19:
                        state = 22;
                        // The inner loop marks the event as found when any stored shift name
                        // equals its name; it keeps scanning after a match.
                        if (_lstschichten.Get(_i).equals(_tmp.EventName)) {
                            state = 21;
                        }
                        continue;
                    case 21:
                        state = 34;
                        _found = true;
                        continue;
                    case 22:
                        state = 34;
                        continue;
                    case 23:
                        state = 28;
                        if (_found) {
                            state = 25;
                        }
                        continue;
                    case 25:
                        state = 28;
                        // Each deletion through _synchremoveentry2 also requests a sync.
                        global._synchremoveentry2(_ba, _tmp.EventID);
                        continue;
                    case 28:
                        state = 32;
                        continue;
                    case 29:
                        state = -1;
                        global._restartsync(_ba);
                        continue;
                    case 30:
                        state = 7;
                        // The calendar and shift names are read after a Sleep. The date format set
                        // here is what the month check in state 9 uses.
                        _cal = global._getclscalendar(_ba);
                        _lst = new List();
                        _lst = _cal._readevents2();
                        DateTime.setDateFormat("dd.MM.yyyy");
                        _lstschichten = new List();
                        _lstschichten = global._mysql(_ba)._getschichtnamen();
                        continue;
                    case 31:
                        state = 29;
                        if (index8 < groupLen8) {
                            state = 9;
                            _item = group8.Get(index8);
                        }
                        continue;
                    case 32:
                        state = 31;
                        index8++;
                        continue;
                    case 33:
                        state = 23;
                        if ((step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15)) {
                            state = 18;
                        }
                        continue;
                    case 34:
                        state = 33;
                        _i = _i + step15;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Deletes from the calendar every event named like a stored shift, in any month. At the end it
     * shows a toast, hides the progress dialog and requests a sync.
     */
    public static class ResumableSub_SynchResetAllShiftsAll extends BA.ResumableSub {
        global parent;
        BA _ba;

        public ResumableSub_SynchResetAllShiftsAll(global parent, BA ba) {
            this.parent = parent;
            this._ba = ba;
        }

        clssql._strusynchronisation _sett = null;
        clscalendar _cal = null;
        List _lst = null;
        List _lstschichten = null;
        BA.IterableList group7;
        int index7;
        int groupLen7;
        Object _item = null;
        clscalendar._strucalendayentry _tmp = null;
        boolean _found = false;
        int step10;
        int limit10;
        int _i = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _sett = global._mysql(_ba)._getsynchsettings();
                        continue;
                    case 1:
                        state = 6;
                        if (_sett.Aktiv == false) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        return;
                    case 6:
                        state = 7;
                        Common.Sleep(_ba, this, 0);
                        state = 24;
                        return;
                    case 7:
                        state = 23;
                        group7 = _lst;
                        index7 = 0;
                        groupLen7 = group7.getSize();
                        state = 25;
                        continue;
                    case 9:
                        state = 10;
                        _tmp = (clscalendar._strucalendayentry) _item;
                        _found = false;
                        continue;
                    case 10:
                        state = 17;
                        step10 = 1;
                        limit10 = _lstschichten.getSize() - 1;
                        _i = 0;
                        state = 27;
                        continue;
                    case 12:
                        state = 13;
                        continue;
                    case 13:
                        state = 16;
                        // Names are compared as stored, so only events whose name equals a stored
                        // shift name are deleted.
                        if (_lstschichten.Get(_i).equals(_tmp.EventName)) {
                            state = 15;
                        }
                        continue;
                    case 15:
                        state = 28;
                        _found = true;
                        continue;
                    case 16:
                        state = 28;
                        continue;
                    case 17:
                        state = 22;
                        if (_found) {
                            state = 19;
                        }
                        continue;
                    case 19:
                        state = 22;
                        global._synchremoveentry2(_ba, _tmp.EventID);
                        continue;
                    case 22:
                        state = 26;
                        continue;
                    case 23:
                        state = -1;
                        // The toast and the dialog hiding run once, after all events have been
                        // checked.
                        Common.ToastMessageShow(BA.ObjectToCharSequence(global._gettranslate(_ba, "oSynchronisation", "TEXT_SCHICHTEN_GELÖSCHT")), true);
                        Common.ProgressDialogHide();
                        global._restartsync(_ba);
                        continue;
                    case 24:
                        state = 7;
                        _cal = global._getclscalendar(_ba);
                        _lst = new List();
                        _lst = _cal._readevents2();
                        _lstschichten = new List();
                        _lstschichten = global._mysql(_ba)._getschichtnamen();
                        continue;
                    case 25:
                        state = 23;
                        if (index7 < groupLen7) {
                            state = 9;
                            _item = group7.Get(index7);
                        }
                        continue;
                    case 26:
                        state = 25;
                        index7++;
                        continue;
                    case 27:
                        state = 17;
                        if ((step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10)) {
                            state = 12;
                        }
                        continue;
                    case 28:
                        state = 27;
                        _i = _i + step10;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Stores a calendar event as an appointment on its start day, unless an appointment with the
     * same name already exists there.
     */
    public static class ResumableSub_AddEntryEvent extends BA.ResumableSub {
        global parent;
        BA _ba;

        clscalendar._strucalendayentry _event;

        public ResumableSub_AddEntryEvent(global parent, BA ba, clscalendar._strucalendayentry _event) {
            this.parent = parent;
            this._ba = ba;
            this._event = _event;
        }

        String[] _dd = null;
        List _termlist = null;
        BA.IterableList group10;
        int index10;
        int groupLen10;
        boolean _exists = false;
        Object _item = null;
        clssql._structerminvorlage _tmpterm = null;
        clssql._structerminvorlage _term = null;
        String _item_hintergrundfarbe = "";
        String _item_textfarbe = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        // Does nothing when event sync is off.
                        if (global._synchevents(_ba) == false) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        return;
                    case 6:
                        state = 7;
                        _dd = new String[0];
                        Arrays.fill(_dd, "");
                        continue;
                    case 7:
                        state = 10;
                        // A start date without a dot is rebuilt as dd.MM.yyyy from the event's
                        // start time.
                        if (_event.StartDate.indexOf(".") == -1) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        DateTime.setDateFormat("dd.MM.yyyy");
                        _event.StartDate = DateTime.Date(_event.StartTime);
                        continue;
                    case 10:
                        state = 11;
                        _dd = Regex.Split("\\.", _event.StartDate);
                        _termlist = new List();
                        // dd[0], dd[1] and dd[2] hold day, month and year; for example
                        // "05.03.2024" gives 5, 3 and 2024.
                        _termlist = global._mysql(_ba)._terminegetamtagex((int) Double.parseDouble(_dd[0]), (int) Double.parseDouble(_dd[1]), (int) Double.parseDouble(_dd[2]));
                        _exists = false;
                        continue;
                    case 11:
                        state = 18;
                        group10 = _termlist;
                        index10 = 0;
                        groupLen10 = group10.getSize();
                        state = 24;
                        continue;
                    case 13:
                        state = 14;
                        _tmpterm = (clssql._structerminvorlage) _item;
                        continue;
                    case 14:
                        state = 17;
                        // One appointment with the same name on that day is enough to skip the
                        // event.
                        if (_tmpterm.Name.equals(_event.EventName)) {
                            state = 16;
                        }
                        continue;
                    case 16:
                        state = 18;
                        _exists = true;
                        continue;
                    case 17:
                        state = 25;
                        continue;
                    case 18:
                        state = 23;
                        if (_exists) {
                            state = 20;
                        }
                        continue;
                    case 20:
                        state = 23;
                        return;
                    case 23:
                        state = -1;
                        _term = new clssql._structerminvorlage();
                        _term.Initialize();
                        _item_hintergrundfarbe = "";
                        _item_textfarbe = "";
                        // New appointments take the note colors of the current layout.
                        _item_hintergrundfarbe = modlayout._color.Notiz_BG;
                        _item_textfarbe = modlayout._color.Notiz_Font;
                        _term.Hintergrundfarbe = _item_hintergrundfarbe;
                        _term.Textfarbe = _item_textfarbe;
                        _term.Name = _event.EventName;
                        _term.Notiz = _event.Description;
                        _term.Uhrzeit = _event.strStartTime;
                        _term.UhrzeitBis = _event.strEndTime;
                        _term.Tag = _dd[0];
                        // Saves the appointment for the month and year split from the start date.
                        // The day is carried in Tag.
                        global._mysql(_ba)._terminaddchange(_term, (int) Double.parseDouble(_dd[1]), (int) Double.parseDouble(_dd[2]));
                        Common.Sleep(_ba, this, 0);
                        state = 26;
                        return;
                    case 24:
                        state = 18;
                        if (index10 < groupLen10) {
                            state = 13;
                            _item = group10.Get(index10);
                        }
                        continue;
                    case 25:
                        state = 24;
                        index10++;
                        continue;
                    case 26:
                        state = -1;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Enters a calendar event as a shift on its start day, with the event's times and description.
     * The shift's first stored time template supplies the pause.
     */
    public static class ResumableSub_AddEntryShift extends BA.ResumableSub {
        global parent;
        BA _ba;

        clscalendar._strucalendayentry _event;
        clsberechnung _tc;

        public ResumableSub_AddEntryShift(global parent, BA ba, clscalendar._strucalendayentry _event, clsberechnung _tc) {
            this.parent = parent;
            this._ba = ba;
            this._event = _event;
            this._tc = _tc;
        }

        int _entry = 0;
        String _schichtname = "";
        int _day = 0;
        String[] _dd = null;
        List _lstschichten = null;
        clsschicht._struschichtzeiten _lstzeiten = null;
        clsschicht._struschichtzeititem _timefirst = null;
        clsberechnung._clsberechnung_editschicht_parameters _paraedit = null;
        List _lstregeln = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        if (global._synchshifts(_ba) == false) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        return;
                    case 6:
                        state = 7;
                        _entry = 0;
                        // The event name is mapped back to the original shift name before the
                        // comparison and the lookups.
                        _schichtname = global._getoriginalshiftname(_ba, _event.EventName);
                        _day = 0;
                        continue;
                    case 7:
                        state = 10;
                        if (_event.StartDate.indexOf(".") == -1) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        DateTime.setDateFormat("dd.MM.yyyy");
                        _event.StartDate = DateTime.Date(_event.StartTime);
                        continue;
                    case 10:
                        state = 11;
                        _dd = Regex.Split("\\.", _event.StartDate);
                        // Moves the shared current month to the event's month, because
                        // _getschichtfromday reads the day from _date.
                        global._setnewdate(_ba, (int) Double.parseDouble(_dd[1]),
                                (int) Double.parseDouble(_dd[2]));
                        // _day is zero-based, matching _getschichtfromday; the 5th gives 4.
                        _day = (int) (Double.parseDouble(_dd[0]) - 1);
                        continue;
                    case 11:
                        state = 16;
                        if (global._synchshifts(_ba) == false) {
                            state = 13;
                        }
                        continue;
                    case 13:
                        state = 16;
                        return;
                    case 16:
                        state = 17;
                        _lstschichten = new List();
                        _lstschichten = global._getschichtfromday(_ba, _day);
                        continue;
                    case 17:
                        state = 22;
                        // Only the first entry of the day is compared. That element always exists,
                        // since the list holds _text_frei when the day is empty.
                        if (_lstschichten.Get(0).equals(_schichtname)) {
                            state = 19;
                        }
                        continue;
                    case 19:
                        // the shift is already entered on this day
                        state = 22;
                        return;
                    case 22:
                        state = -1;
                        _lstzeiten = global._mysql(_ba)._getschichtzeiten(_schichtname);
                        // The first time template of the shift supplies the stored pause value for
                        // _convertoldpausetonew.
                        _timefirst = (clsschicht._struschichtzeititem) _lstzeiten.lstZeiten.Get(0);
                        _paraedit = new clsberechnung._clsberechnung_editschicht_parameters();
                        _paraedit.Initialize();
                        _paraedit.DaysCount = 1;
                        _paraedit.DAYINFO.Initialize();
                        _paraedit.DAYINFO.Entry = BA.NumberToString(_entry);
                        _paraedit.DAYINFO.Day = _day;
                        _paraedit.DAYINFO.Exists = true;
                        _paraedit.DAYINFO.Month = (int) Double.parseDouble(_dd[1]);
                        _paraedit.DAYINFO.Year = (int) Double.parseDouble(_dd[2]);
                        _paraedit.DAYINFO.SchichtID = global._mysql(_ba)._getschichtennamesname(_schichtname);
                        _paraedit.DAYINFO.Schichtname = _schichtname;
                        // An old pause value becomes a range two hours after the event start. For
                        // example, a start of 06:00 with a pause of "30" gives "08:00-08:30".
                        _paraedit.DAYINFO.Schichtpause = global._convertoldpausetonew(_ba, _event.strStartTime +
                                "-" + _event.strEndTime, _timefirst.Pausezeit);
                        _paraedit.DAYINFO.Schichtzeiten = _event.strStartTime + "-" + _event.strEndTime;
                        // The event description is stored as the work place of the shift.
                        _paraedit.DAYINFO.Arbeitsort = _event.Description;
                        _paraedit.DAYINFO.Spesen.Initialize();
                        // The expense slot gets the name "!" and an empty value.
                        _paraedit.DAYINFO.Spesen.Name = "!";
                        _paraedit.DAYINFO.Spesen.Wert = "";
                        _lstregeln = new List();
                        _lstregeln.Initialize();
                        _paraedit.DAYINFO.lstRegeln = _lstregeln;
                        // The edit is made through the calculation object from the import, which
                        // has _dont_sync set.
                        _tc._editschicht(_paraedit);
                        Common.Sleep(_ba, this, 0);
                        state = 23;
                        return;
                    case 23:
                        state = -1;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
