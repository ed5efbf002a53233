package velveto.VerdienstplanerTrail;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Controller for the main screen. It holds the day panels, the fast-plan marker state, the menu
 * panels and the translated UI texts that the other subs read.
 */
public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public Common __c = null;
public PanelWrapper _moneybarpanel = null;
public PanelWrapper _panshadow = null;
public PanelWrapper _menupanel = null;
public PanelWrapper _menupanelview = null;
public clstagesansicht _clss = null;
public clsprovision _clspro = null;
public ButtonWrapper _butright = null;
public ButtonWrapper _newmenu = null;
public clssql._struweckersettings _wecker = null;
public clsalarm _alarm = null;
public _strfastplan _myfastplan = null;
public List _arr = null;
public List _lstpantouchitems = null;
public List _lstpantouchlabel = null;
public boolean _ismodesavefast = false;
public int _viewmode = 0;
public boolean _showminipanel = false;
public List _lstwochentage = null;
public List _lstwochentageshort = null;
public int _pointofpress = 0;
public boolean _refreshlater = false;
public List _blinklist = null;
public boolean _isrunningfastmarker = false;
public global._strprefmonth _pre_actmonth = null;
public boolean _oldmenu = false;
public String _text_list = "";
public String _text_monat = "";
public String _text_ansicht_wahl = "";
public String _text_weekdays_short = "";
public String _text_frei = "";
public String _text_montag = "";
public String _text_tagesregel = "";
public String _text_spesen = "";
public String _text_km = "";
public String _text_uhr = "";
public String _text_berechne = "";
public String _text_wochentage = "";
public String _text_samstag = "";
public String _text_sonntag = "";
public String _text_snooze_off = "";
public String _text_wait = "";
public String _text_snooze = "";
public String _text_löschen = "";
public String _text_erweiterte_ansicht = "";
public String _text_arbeitsbegin = "";
public String _text_schichtende = "";
public String _text_schichtzeiten = "";
public String _text_pausezeit = "";
public String _text_keine_pause = "";
public String _text_pause_beginn = "";
public String _text_pause_bis = "";
public String _text_mnu_hauptmenü = "";
public String _text_mnu_berechnen = "";
public String _text_mnu_ansicht = "";
public String _text_mnu_benutzer = "";
public String _text_mnu_schnellplanung = "";
public String _text_mnu_synchronisieren = "";
public String _text_mnu_beenden = "";
public String _text_tagesregeln = "";
public String _text_neue_tagesregel = "";
public String _text_vorschau = "";
public String _text_schichtfarben = "";
public String _text_infofenster = "";
public String _text_zeiterfassung = "";
public String _text_ferien = "";
public String _text_jahresansicht = "";
public String _text_filter_wählen = "";
public String _text_hilfe = "";
public String _text_arbeitszeit = "";
public String _text_username = "";
public String _text_jahre = "";
public String _text_wechseltag = "";
public String _text_pdf_export = "";
public main _main = null;
public global _global = null;
public modlayout _modlayout = null;

/**
 * Fills every text field from the translation tables and builds the weekday lists. Run it before
 * anything reads those fields or the weekday lists. The return value is always empty.
 */
public String _loadstrings() throws Exception {
    _text_wechseltag = global._gettranslate(ba, "oMain", "TEXT_MONTAG");
    _text_samstag = global._gettranslate(ba, "oMain", "TEXT_SAMSTAG");
    _text_sonntag = global._gettranslate(ba, "oMain", "TEXT_SONNTAG");
    _text_list = global._gettranslate(ba, "oMain", "TEXT_LISTE");
    _text_monat = global._gettranslate(ba, "oMain", "TEXT_MONAT");
    _text_ansicht_wahl = global._gettranslate(ba, "oMain", "TEXT_ANSICHT");
    _text_weekdays_short = global._gettranslate(ba, "oMain", "TEXT_TAGE_KURZ");
    _text_frei = global._gettranslate(ba, "oMain", "TEXT_FREI");
    _text_montag = global._gettranslate(ba, "oMain", "TEXT_MONTAG");
    _text_spesen = global._gettranslate(ba, "oMain", "TEXT_SPESEN") + " : ";
    _text_wochentage = global._gettranslate(ba, "oMain", "TEXT_TAGE_LANG");
    _text_samstag = global._gettranslate(ba, "oMain", "TEXT_SAMSTAG");
    _text_sonntag = global._gettranslate(ba, "oMain", "TEXT_SONNTAG");
    _text_jahresansicht = global._gettranslate(ba, "oMain", "TEXT_JAHRESANSICHT");
    _text_snooze_off = global._gettranslate(ba, "oMain", "TEXT_SCHLUMMERN_AUS");
    _text_wait = global._gettranslate(ba, "oMain", "TEXT_WAIT");
    _text_snooze = global._gettranslate(ba, "oMain", "TEXT_SNOOZE");
    _text_erweiterte_ansicht = global._gettranslate(ba, "oMain", "TEXT_ERWEITERTE_ANSICHT");
    _text_arbeitsbegin = global._gettranslate(ba, "oMain", "TEXT_ARBEITSBEGIN");
    _text_schichtende = global._gettranslate(ba, "oMain", "TEXT_SCHICHTENDE");
    _text_schichtzeiten = global._gettranslate(ba, "oMain", "TEXT_SCHICHTZEITEN");
    _text_pausezeit = global._gettranslate(ba, "oMain", "TEXT_PAUSEZEIT");
    _text_keine_pause = global._gettranslate(ba, "oMain", "TEXT_KEINE_PAUSE");
    _text_pause_beginn = global._gettranslate(ba, "oMain", "TEXT_PAUSE_BEGINN");
    _text_pause_bis = global._gettranslate(ba, "oMain", "TEXT_PAUSE_BIS");
    _text_mnu_synchronisieren = global._gettranslate(ba, "oMain", "TEXT_SYNCHRONISIEREN");
    _text_mnu_berechnen = global._gettranslate(ba, "oMain", "TEXT_MNU_BERECHNEN");
    _text_mnu_ansicht = global._gettranslate(ba, "oMain", "TEXT_MNU_ANSICHT");
    _text_mnu_benutzer = global._gettranslate(ba, "oMain", "TEXT_MNU_BENUTZER");
    _text_mnu_schnellplanung = global._gettranslate(ba, "oMain", "TEXT_MNU_SCHNELLPLANUNG");
    _text_mnu_beenden = global._gettranslate(ba, "oMain", "TEXT_MNU_BEENDEN");
    _text_neue_tagesregel = global._gettranslate(ba, "oMain", "TEXT_NEUE_TAGESREGEL");
    _text_schichtfarben = global._gettranslate(ba, "oMain", "TEXT_SCHICHTFARBEN");
    _text_infofenster = global._gettranslate(ba, "oMain", "TEXT_INFOFENSTER");
    _text_ferien = global._gettranslate(ba, "oMain", "TEXT_FERIEN");
    _text_hilfe = global._gettranslate(ba, "oMain", "TEXT_HILFE");
    _text_pdf_export = global._gettranslate(ba, "oMain", "TEXT_PDF");
    _text_username = global._gettranslate(ba, "mnuSchichten", "TEXT_USER");
    _text_tagesregel = global._gettranslate(ba, "Setting", "SETT_TAGESREGEL");
    _text_löschen = global._gettranslate(ba, "Setting", "SETT_L\u00d6SCHEN");
    _text_uhr = global._gettranslate(ba, "Setting", "SETT_UHR");
    _text_berechne = global._gettranslate(ba, "Setting", "SETT_BERECHNE") + "...";
    _text_km = global._gettranslate(ba, "Setting", "SETT_KM");
    _text_jahre = global._gettranslate(ba, "Setting", "SETT_JAHRE");
    _text_tagesregeln = global._gettranslate(ba, "oDayEdit", "TEXT_TAGESREGELN");
    _text_filter_wählen = global._gettranslate(ba, "oResults", "TEXT_FILTER_W\u00c4HLEN");
    _text_arbeitszeit = global._gettranslate(ba, "oResults", "TEXT_ZEITEN");
    _text_mnu_hauptmenü = global._gettranslate(ba, "mnuMain", "TEXT_TITEL");
    _text_vorschau = global._gettranslate(ba, "oLayoutEdit", "TEXT_VORSCHAU");
    _text_zeiterfassung = global._gettranslate(ba, "xZeiterfassung", "TEXT_ZEITERFASSUNG");
    // The translation must hold at least seven entries separated by "|", because index 6 is read
    // below when the week starts on Sunday.
    _lstwochentage = Common.ArrayToList(Regex.Split("\\|", _text_wochentage));
    _lstwochentageshort = Common.ArrayToList(Regex.Split("\\|", _text_weekdays_short));
    // When the week starts on Sunday, move the last entry (Sunday) to the front
    if (global._isstartwithsunday(ba)) {
        // Sunday is assumed to be the seventh entry. For example, Mo|Di|Mi|Do|Fr|Sa|So becomes
        // So,Mo,Di,Mi,Do,Fr,Sa. The short list is rotated the same way so both lists keep the same
        // order.
        List days = new List();
        days.Initialize();
        List daysShort = new List();
        daysShort.Initialize();
        days.Add(_lstwochentage.Get(6));
        daysShort.Add(_lstwochentageshort.Get(6));
        for (int dayIndex = 0; dayIndex <= 5; dayIndex++) {
            days.Add(_lstwochentage.Get(dayIndex));
            daysShort.Add(_lstwochentageshort.Get(dayIndex));
        }
        // The lists are replaced as a whole rather than edited in place, so any code still holding
        // the old lists keeps the Monday-first order.
        _lstwochentage = days;
        _lstwochentageshort = daysShort;
        // With a Sunday start, the change day follows the first weekday, so it becomes Sunday.
        _text_wechseltag = _text_sonntag;
    }
    return "";
}

/**
 * The bounds are strict on all four sides, so a point lying exactly on an edge counts as outside
 * the rectangle.
 */
public boolean _markfastplanisinitem(CanvasWrapper.RectWrapper rect, int x, int y) throws Exception {
    boolean inside;
    if (x > rect.getLeft() && x < rect.getRight()) {
        inside = true;
    } else {
        inside = false;
    }
    if (inside) {
        inside = y > rect.getTop() && y < rect.getBottom();
    }
    return inside;
}

/**
 * Handles a touch move during fast planning. It marks every touch panel whose tag lies between the
 * start item and the item under the finger, whichever way the drag runs.
 */
public String _markfastplanitem(int x, int y) throws Exception {
    int rangeStart = _myfastplan.StartIndex;
    int lastItem = _myfastplan.lstItems.getSize() - 1;
    // Find the item under the touch point, -1 if none
    int hitIndex = 0;
    while (true) {
        if (hitIndex > lastItem) {
            hitIndex = -1;
            break;
        }
        CanvasWrapper.RectWrapper rect = (CanvasWrapper.RectWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.RectWrapper(),
                (Rect) _myfastplan.lstItems.Get(hitIndex));
        if (_markfastplanisinitem(rect, x, y)) {
            break;
        }
        hitIndex++;
    }
    // Moves that stay on the same item, including repeated -1, are ignored. The redraw only runs
    // when the hovered item changes.
    if (hitIndex != _myfastplan.lastMoveID) {
        _myfastplan.lastMoveID = hitIndex;
        // Guards against a second pass starting while the panels are still being updated. The flag
        // is cleared again after the block.
        if (!_isrunningfastmarker) {
            _isrunningfastmarker = true;
            // When the finger leaves all items (-1), lastMoveID is still updated, but the current
            // marking is left unchanged.
            if (hitIndex > -1) {
                int counter = 0;
                int touchCount = _lstpantouchitems.getSize();
                for (int touchIndex = 0; touchIndex < touchCount; touchIndex++) {
                    PanelWrapper touchPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                            (ViewGroup) _lstpantouchitems.Get(touchIndex));
                    touchPanel.setVisible(false);
                }
                int rangeEnd;
                // Normalises the range for an upward drag. For example, StartIndex 5 and hit 2
                // mark the tags 2 to 5.
                if (rangeStart > hitIndex) {
                    rangeEnd = rangeStart;
                    rangeStart = hitIndex;
                } else {
                    rangeEnd = hitIndex;
                }
                _myfastplan.lstIDsActive.Clear();
                // The start item always comes first in the active list, even if no touch panel
                // carries its tag.
                _myfastplan.lstIDsActive.Add(_myfastplan.StartIndex);
                int lastTouch = _lstpantouchitems.getSize() - 1;
                for (int touchIndex = 0; touchIndex <= lastTouch; touchIndex++) {
                    PanelWrapper touchPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                            (ViewGroup) _lstpantouchitems.Get(touchIndex));
                    LabelWrapper touchLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                            (TextView) _lstpantouchlabel.Get(touchIndex));
                    // Panels are numbered 1, 2, 3 in list order, not by tag value. Tags must be
                    // numeric, and _lstpantouchlabel must have at least as many entries as
                    // _lstpantouchitems.
                    if (BA.ObjectToNumber(touchPanel.getTag()) >= rangeStart && BA.ObjectToNumber(touchPanel.getTag()) <= rangeEnd) {
                        touchPanel.setVisible(true);
                        counter++;
                        touchLabel.setText(BA.ObjectToCharSequence(Integer.valueOf(counter)));
                        // This skips the start tag and any duplicate tags, so each ID appears once
                        // in the active list.
                        if (_myfastplan.lstIDsActive.IndexOf(touchPanel.getTag()) == -1) {
                            _myfastplan.lstIDsActive.Add(touchPanel.getTag());
                        }
                    }
                }
            }
            _isrunningfastmarker = false;
        }
    }
    return "";
}

/**
 * Shortens text to fit maxWidth at the given text size, ending it with "..". A null text gives "",
 * and text that already fits is returned unchanged.
 */
public String _measurestring(String text, int maxWidth, int textSize) throws Exception {
    if (text == null) {
        text = "";
    } else {
        String shortened;
        if (_getmeasurewidthsize(text, textSize) > maxWidth) {
            // About 3% of the screen width is reserved for the "..". For example, with a
            // 1000px-wide screen and maxWidth 300, the text is cut until it measures 270 or less.
            int targetWidth = maxWidth - Common.PerXToCurrent(3.0F, ba);
            boolean searching = true;
            shortened = text;
            // Remove trailing characters until the text plus ".." fits
            while (searching) {
                // One character is removed per pass, so each pass measures the text again. The
                // cost grows with the length of the overflow.
                shortened = shortened.substring(0, shortened.length() - 1);
                // If no prefix fits, the original full text is returned, not an empty string.
                if (shortened.equals("")) {
                    return text;
                }
                if (_getmeasurewidthsize(shortened, textSize) <= targetWidth) {
                    shortened = shortened + "..";
                    searching = false;
                }
            }
        } else {
            shortened = text;
        }
        text = shortened;
    }
    return text;
}

public void _menupanel_click(String tag) throws Exception {
    // The click is handled in a resumable sub, so this call returns before the handling finishes.
    new ResumableSub_MenuPanel_Click(this, tag).resume(ba, null);
}

public String _menupanelempty_click() throws Exception {
    return "";
}

/**
 * Rebuilds the panel for the day at the given zero-based index after its data has changed. The
 * alarm, provision and alarm-clock settings are created once, lazily, for the current global
 * month.
 */
public String _modifypanel(int index) throws Exception {
    _loadactprefetched();
    if (!_alarm.IsInitialized()) {
        _alarm = new clsalarm();
        _alarm._initialize(ba);
        _alarm._month = global._date.MonthID;
        _alarm._year = global._date.Year;
        _clspro = new clsprovision();
        _clspro._initialize(ba, global._date.MonthID, global._date.Year);
        _wecker = global._mysql(ba)._getweckersettings();
    }
    PanelWrapper panel;
    // If the index is missing from _arr, a refresh is flagged and the screen is resumed instead of
    // the panel being rebuilt.
    try {
        panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _arr.Get(index));
    } catch (Exception e) {
        ba.setLastException(e);
        main._do_refresh = true;
        _tmpact_resume();
        return "";
    }
    // In list view, a panel taller than one field is expanded, so the pictures are redrawn instead
    // of a single field being replaced.
    if (panel.getHeight() > modlayout._layout.FieldHeight && _viewmode == 0) {
        _createpictures();
    } else {
        // Day numbers are one-based, while the index is zero-based.
        int dayNumber = index + 1;
        String monthText = BA.NumberToString(global._date.MonthID);
        int year = global._date.Year;
        if (!_blinklist.IsInitialized()) {
            _blinklist.Initialize();
        }
        switch (_viewmode) {
            case 0:
                {
                    int top = panel.getTop();
                    PanelWrapper newPanel = _createfieldliste(BA.NumberToString(dayNumber));
                    newPanel.setTop(top);
                    // The tag keeps the zero-based index so later handlers can map the panel back
                    // to its day.
                    newPanel.setTag(index);
                    _arr.Set(index, newPanel.getObject());
                    // Shift the following panels below the replaced one
                    int lastIndex = _arr.getSize() - 1;
                    // A new panel may differ in height, so every following panel is restacked with
                    // a 1dip gap. The loop runs in order because each top depends on the one
                    // before it.
                    for (int nextIndex = index + 1; nextIndex <= lastIndex; nextIndex++) {
                        PanelWrapper previous = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) _arr.Get(nextIndex - 1));
                        PanelWrapper current = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) _arr.Get(nextIndex));
                        current.setTop(previous.getTop() + previous.getHeight() + Common.DipToCurrent(1));
                    }
                    break;
                }
            case 1:
                {
                    PanelWrapper oldPanel;
                    // Month view uses the prefetched month's panel list, so a missing entry there
                    // triggers the same refresh-and-resume path.
                    try {
                        oldPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) _pre_actmonth.arr.Get(index));
                    } catch (Exception e) {
                        ba.setLastException(e);
                        main._do_refresh = true;
                        _tmpact_resume();
                        return "";
                    }
                    int top = oldPanel.getTop();
                    int left = oldPanel.getLeft();
                    PanelWrapper newPanel = _createfieldmonth(BA.NumberToString(dayNumber), monthText, BA.NumberToString(year),
                            _pre_actmonth.PanBG);
                    // The new panel is placed at the old position while hidden, then faded in over
                    // 500 ms.
                    newPanel.setVisible(false);
                    newPanel.setLeft(left);
                    newPanel.setTop(top);
                    _pre_actmonth.arr.Set(index, newPanel.getObject());
                    newPanel.SetVisibleAnimated(500, true);
                    break;
                }
            default:
                break;
        }
        _startblinkprocess();
        // During fast saving, the info panel refresh is skipped to avoid one refresh per modified
        // day.
        if (!_ismodesavefast) {
            _infopanelrefresh();
        }
    }
    return "";
}

public void _movemonth(boolean leftButton, global._strudate monthPressed, global._strudate monthToTurn) throws Exception {
    // Month changes also run as a resumable sub and complete asynchronously.
    new ResumableSub_MoveMonth(this, leftButton, monthPressed, monthToTurn).resume(ba, null);
}

/**
 * Toggles the menu. If the mini panel is open, it is closed and any deferred refresh is run. If
 * the full menu is open, the day view is closed. Otherwise the menu is built. Nothing happens
 * while the preview is showing.
 */
public String _newmenu_click() throws Exception {
    if (!_checkpreview()) {
        if (_showminipanel) {
            _menupanel.setVisible(false);
            _showminipanel = false;
            _panshadow.setVisible(false);
            // Refreshes that were requested while the menu was open are postponed until it closes.
            if (_refreshlater) {
                _refreshlater = false;
                _tmpact_resume();
            }
        } else if (_isvisiblemenu()) {
            _clss._close();
        } else {
            _createmenu();
            // With the new menu style, only the right button is hidden and the mini panel is not
            // shown.
            if (!_oldmenu) {
                _butright.setVisible(false);
            } else {
                if (_pointofpress > 0) {
                    // Center the menu on the pressed point, kept inside the visible area
                    _menupanel.setTop((int) (_pointofpress - _menupanel.getHeight() / 2.0));
                    if (_menupanel.getTop() < _newmenu.getTop() + _newmenu.getHeight()) {
                        _menupanel.setTop(_newmenu.getTop() + _newmenu.getHeight() + Common.PerYToCurrent(1.0F, ba));
                    }
                    // The money bar check comes last, so it takes priority over the screen bottom
                    // limit.
                    if (_menupanel.getTop() + _menupanel.getHeight() > Common.PerYToCurrent(100.0F, ba)) {
                        _menupanel.setTop(Common.PerYToCurrent(100.0F, ba) - _menupanel.getHeight());
                    }
                    if (_moneybarpanel.getVisible() && _menupanel.getTop() + _menupanel.getHeight() > _moneybarpanel.getTop()) {
                        _menupanel.setTop(_moneybarpanel.getTop() - _menupanel.getHeight());
                    }
                    // The press point is used only once, so the next opening falls back to the
                    // default position under the button unless a new press is recorded.
                    _pointofpress = 0;
                } else {
                    _menupanel.setTop(_newmenu.getTop() + _newmenu.getHeight());
                }
                _menupanelview.setVisible(false);
                if (!_showminipanel) {
                    _menupanel.setVisible(true);
                    _showminipanel = true;
                    // The shadow is brought to the front before it is shown, so it covers the
                    // views behind the menu.
                    _panshadow.BringToFront();
                    _panshadow.setVisible(true);
                } else {
                    _menupanel.setVisible(false);
                    _showminipanel = false;
                    _panshadow.setVisible(false);
                    if (_refreshlater) {
                        _refreshlater = false;
                        _tmpact_resume();
                    }
                }
            }
        }
    }
    return "";
}
}
