/*
 * Builds and runs the main calendar screen of a shift planner inside a host panel (_tmpact): a
 * date bar, a money bar with action buttons, and a day area shown as a scrolling list (view mode
 * 0), a month grid (1) or a year view (2). _initialize stores the panel and calls _tmpact_create,
 * which loads texts and settings and calls _paintinterface. _addpanels then fills the day area for
 * one month from the database, reusing views from label, panel, button and touch pools. In month
 * view, neighbouring months are built off screen by resumable prefetch subs and slid in by
 * _movemonth, and fast-change mode marks days and saves them in one pass.
 */
package velveto.VerdienstplanerTrail;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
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
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;

import com.tchart.inputmenu.InputMenuWrapper;

import java.util.Arrays;
import java.util.HashMap;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Table of this class's subs by name. The first instance loads it in innerInitialize and
     * stores it in this static field, so every later instance reuses it without scanning the class
     * again.
     */
    static private HashMap<String, java.lang.reflect.Method> htSubs;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.PanelWrapper _bgpanel = null;
	public anywheresoftware.b4a.objects.PanelWrapper _datebarpanel = null;
	public anywheresoftware.b4a.objects.PanelWrapper _moneybarpanel = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pansubtime = null;
	public anywheresoftware.b4a.objects.PanelWrapper _bglbldate = null;
	public anywheresoftware.b4a.objects.PanelWrapper _tmpact = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pansnooze = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panshadow = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panrightrand = null;
	public anywheresoftware.b4a.objects.PanelWrapper _menupanel = null;
	public anywheresoftware.b4a.objects.PanelWrapper _menupanelview = null;
	public anywheresoftware.b4a.objects.PanelWrapper _paninfosub = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panfastchoose = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panmenutouch = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panuser = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pan_blink_aftersearchdate = null;
	public anywheresoftware.b4a.objects.PanelWrapper _lastpanferieninlistview = null;
	public anywheresoftware.b4a.objects.PanelWrapper _paninfotouch = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pclock = null;
	public anywheresoftware.b4a.objects.PanelWrapper _butrepeat = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panrequestwebsync_bg = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panfastplanintervall = null;
	/**
	 * While true, _click ignores every day tap before it even checks the fast-change state.
	 */
	public boolean _disable_events = false;
	/**
	 * Shared input widgets of the fast-change time panel. _subtimestart and _subtimeend are built
	 * by _paintshifttime, _chkkeinepause by _paintpausetime and _panswitch by
	 * _paintfastchoosemenu. _click reads their texts and checked state when it tags a day.
	 */
	public velveto.VerdienstplanerTrail.clsinterface _subtimestart = null;
	public velveto.VerdienstplanerTrail.clsinterface _subtimeend = null;
	public velveto.VerdienstplanerTrail.clsinterface _chkkeinepause = null;
	public velveto.VerdienstplanerTrail.clsinterface _panswitch = null;
	/**
	 * Day view opened by _click; several handlers check its _is_visible flag and close it before
	 * doing anything else.
	 */
	public velveto.VerdienstplanerTrail.clstagesansicht _clss = null;
	/**
	 * Provision helper and its settings, reloaded for the shown month by _addpanels in list view;
	 * _createfieldliste asks it for each shift's provision when _settpro.Enabled is set.
	 */
	public velveto.VerdienstplanerTrail.clsprovision _clspro = null;
	public velveto.VerdienstplanerTrail.clsprovision._strusettingprovision _settpro = null;
	public velveto.VerdienstplanerTrail.clsshiftadministration _clsshiftadmin = null;
	public velveto.VerdienstplanerTrail.clssql._strushowsettings _showsetting = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _butleft = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _butright = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _butoptions = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _butmoreinfo = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _butexit = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _butsnooze = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _newmenu = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _butclock = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _buttoday = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _butzeiterfassung = null;
	public anywheresoftware.b4a.objects.LabelWrapper _labelmonth = null;
	public anywheresoftware.b4a.objects.LabelWrapper _labelmoney = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblfastplandate = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollrules = null;
	/**
	 * Start point of the current gesture. Touch marks a press in progress; Act marks that this
	 * gesture already swiped, so the release that follows is not also taken as a tap.
	 */
	public velveto.VerdienstplanerTrail.global._strucswipe _swipe = null;
	public velveto.VerdienstplanerTrail.clssql._struspesen _spesen = null;
	public velveto.VerdienstplanerTrail.clssql._struweckersettings _wecker = null;
	/**
	 * Canvas used only to measure text widths. _paintinterface binds it to a tiny helper panel;
	 * _getsizetoppaneltext sets it to null when done, after which the measuring methods rebuild it
	 * inside their catch blocks.
	 */
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
	public velveto.VerdienstplanerTrail.clssql._struappsettings _app = null;
	public velveto.VerdienstplanerTrail.clsalarm _alarm = null;
	public velveto.VerdienstplanerTrail.clslayout _clspaninfo = null;
	public velveto.VerdienstplanerTrail.clsferien _ferien = null;
	public anywheresoftware.b4a.objects.StringUtils _strutil = null;
	public velveto.VerdienstplanerTrail.clssqlex _mysqlex = null;
	/**
	 * State of a month-view drag selection and of the start day of a repeat interval; its lstItems
	 * list points at the cell rectangles of the shown month.
	 */
	public clsmain._strfastplan _myfastplan = null;
	/**
	 * Month the arrows of the interval bar step through. _fastcancel_click replaces it with a new,
	 * uninitialized struct, so the next arrow tap starts again from the shown month.
	 */
	public velveto.VerdienstplanerTrail.global._strudate _datefastplan = null;
	public velveto.VerdienstplanerTrail.clshelperyearfield _clsyear = null;
	public anywheresoftware.b4a.objects.Timer _tim_blinkaftersearchdate = null;
	/**
	 * Set by _setispreview. While true, most handlers only ask the layout editor to close its
	 * preview through _checkpreview and then return.
	 */
	public boolean _previewmode = false;
	/**
	 * Day number of today while a list is drawn; _prepareaddpanels sets it back to 0 before each
	 * draw.
	 */
	public int _this_day = 0;
	/**
	 * Overwritten by every month cell with that cell's top; the prefetch sub saves and restores it
	 * per month through the struct's lastTop.
	 */
	public int _toptoday = 0;
	/**
	 * Text size, width and left of the list view's date number. -1 means not measured yet: the
	 * first row then calls _getdimensionsdateliste, and every handler that changes the row layout
	 * sets _sizeheightdate back to -1 before redrawing.
	 */
	public int _sizeleftdate = 0;
	public int _sizeheightdate = 0;
	public int _sizewidthdate = 0;
	/**
	 * Height of the weekday header drawn by _showwochentagename; the month grid rows start below
	 * it and share the remaining height.
	 */
	public int _heightmonthviewweekdaynames = 0;
	/**
	 * Scroll target of the list view. -1 turns the jump off; any other value lets
	 * _createfieldliste replace it with today's row top, and ScrollNowToTargetDay scrolls there
	 * and sets it back to -1.
	 */
	public int _scrollto = 0;
	/**
	 * Cursors into the four view pools. Each getter hands out the entry at its cursor and moves
	 * the cursor on; _prepareaddpanels rewinds them to 0 in every view except the month view.
	 */
	public int _last_panelmonthsub_pool_id = 0;
	public int _last_label_pool_id = 0;
	public int _last_button_pool_id = 0;
	public int _last_pantouch_pool_id = 0;
	/**
	 * Number of week rows of the shown month, computed in _prepareaddpanels and copied into the
	 * month struct by _addpanels.
	 */
	public int _wochen = 0;
	/**
	 * Running y offset of the list: each row is placed at _mytop and moves it to its own bottom,
	 * and the final value becomes the height of the scroll panel.
	 */
	public int _mytop = 0;
	/**
	 * Index into the chosen shift's stored time rows, used when a day is tagged without edits; it
	 * is reset to 0 whenever the chosen shift changes.
	 */
	public int _actpansubitem = 0;
	/**
	 * Size of the star and birthday icons, computed once in _createpictures from the screen size.
	 */
	public int _breitestern = 0;
	public int _höhestern = 0;
	/**
	 * Day of the month of the last full draw; _tmpact_resume redraws the month when today's day
	 * differs from it.
	 */
	public int _lastrefreshday = 0;
	/**
	 * Year shown by the year view. The arrow buttons move it on their own, without touching
	 * _global._date.
	 */
	public int _actyear = 0;
	/**
	 * Day panels of the shown month in day order, index = day - 1. In month view it is the arr
	 * list of _pre_actmonth, so it always follows the shown month.
	 */
	public anywheresoftware.b4a.objects.collections.List _arr = null;
	public anywheresoftware.b4a.objects.collections.List _measurelist = null;
	public anywheresoftware.b4a.objects.collections.List _tmplistweckernames = null;
	public anywheresoftware.b4a.objects.collections.List _lstotheruser = null;
	public anywheresoftware.b4a.objects.collections.List _lstlblfastchange = null;
	/**
	 * View pools that keep labels, month panels, shadows and alarm buttons after creation, so a
	 * redraw reuses them instead of creating new views.
	 */
	public anywheresoftware.b4a.objects.collections.List _lstlabelpool = null;
	public anywheresoftware.b4a.objects.collections.List _lstpanelmonthsubpool = null;
	public anywheresoftware.b4a.objects.collections.List _lstshadowpool = null;
	public anywheresoftware.b4a.objects.collections.List _lstplanday = null;
	public anywheresoftware.b4a.objects.collections.List _lstbuttonpool = null;
	/**
	 * Parallel lists of the break start and end fields painted by _paintpausetime; _click joins
	 * entry i of both lists into one break.
	 */
	public anywheresoftware.b4a.objects.collections.List _lstpausestart = null;
	public anywheresoftware.b4a.objects.collections.List _lstpauseend = null;
	public anywheresoftware.b4a.objects.collections.List _tlist = null;
	/**
	 * Day rules chosen in the fast-change panel. Once the rule section is painted, entry 0 is the
	 * "add rule" text, so _click reads the real rules from index 1.
	 */
	public anywheresoftware.b4a.objects.collections.List _lstrules = null;
	public anywheresoftware.b4a.objects.collections.List _lstschichtnamen = null;
	/**
	 * Per cell in month view: the hidden touch layer and its counter label, indexed like _arr;
	 * _markfastplanitem shows and numbers them while the user drags.
	 */
	public anywheresoftware.b4a.objects.collections.List _lstpantouchitems = null;
	public anywheresoftware.b4a.objects.collections.List _lstpantouchlabel = null;
	public anywheresoftware.b4a.objects.collections.List _lstpantouchitemspool = null;
	/**
	 * Per-day snapshots of entry ids, index = day - 1, that _compare builds and compares against
	 * to find the days a sync changed.
	 */
	public anywheresoftware.b4a.objects.collections.List _lstwebsyncschichten = null;
	public anywheresoftware.b4a.objects.collections.List _lstwebsynctermine = null;
	public anywheresoftware.b4a.objects.collections.List _lstwebsyncgeburtstage = null;
	/**
	 * True shows the money bar and hides the NewMenu button, false does the reverse (see
	 * _formatcontrols). It is set from the UIVerstecken setting in _tmpact_create.
	 */
	public boolean _showui = false;
	/**
	 * When true, every pool getter creates a fresh view instead of reusing one, and the pool
	 * cursors are left alone.
	 */
	public boolean _old_load = false;
	/**
	 * Records that the user edited the times of the fast-change panel, so _click takes the panel's
	 * times instead of the stored shift times.
	 */
	public boolean _ischangedpansubtime = false;
	/**
	 * Whether the fast-change time panel is open, and on which screen edge it sits (see
	 * _pansubtime_click).
	 */
	public boolean _isshowpansubtime = false;
	public boolean _istoppansubtime = false;
	/**
	 * Re-entry guard of _swipescreen: a second call while one is running returns at once.
	 */
	public boolean _mydoevents = false;
	public boolean _selectnobreak = false;
	/**
	 * Set by a swipe so that the tap that follows it is swallowed; _click clears it when it does
	 * so.
	 */
	public boolean _dontclick = false;
	public boolean _experimentheight = false;
	public boolean _showferien = false;
	public boolean _ismenushow = false;
	public boolean _ismodesavefast = false;
	public boolean _showresultfromshiftchoose = false;
	public boolean _showinfoisnotfull = false;
	public boolean _websync_aktiv = false;
	/**
	 * Result of the shift chooser as "name¶start-end¶pause"; an empty text means the stored shift
	 * times are used.
	 */
	public String _fastedit_entrys = "";
	/**
	 * 0 = list, 1 = month grid, 2 = year view; -1 until _paintinterface chooses a mode.
	 */
	public int _viewmode = 0;
	/**
	 * View mode forced by the creator of this class; -1 lets _paintinterface use the last saved
	 * mode instead.
	 */
	public int _hardlinkviewmode = 0;
	/**
	 * True while a menu panel is open in _panshadow. Redraws requested meanwhile are postponed
	 * through _refreshlater and run when the menu closes.
	 */
	public boolean _showminipanel = false;
	public anywheresoftware.b4a.objects.collections.List _lstwochentage = null;
	public anywheresoftware.b4a.objects.collections.List _lstwochentageshort = null;
	/**
	 * y of the edge swipe that opened the old menu, used once to centre the menu there; 0 places
	 * it below NewMenu.
	 */
	public int _pointofpress = 0;
	public boolean _ismodefastchange = false;
	public boolean _dont_start_menu = false;
	public boolean _userisshiftalarmuser = false;
	public boolean _isshowntimeinmonth = false;
	public String _tmpbundesland = "";
	/**
	 * Holds the text form of a boolean ("true" or "false"); the field builders read it with
	 * BA.ObjectToBoolean to decide whether each shift gets a work time line.
	 */
	public String _myshowworktimeincalendar = "";
	/**
	 * Set when a resume happened while a menu was open; closing the menu then runs _tmpact_resume.
	 */
	public boolean _refreshlater = false;
	public anywheresoftware.b4a.objects.collections.List _lstremovepanels = null;
	/**
	 * Views that blink, each tagged "step,direction,colour"; _timblink_tick walks this list every
	 * 100 ms.
	 */
	public anywheresoftware.b4a.objects.collections.List _blinklist = null;
	/**
	 * Month cells of the shown month, searched by _blinkdate for the cell to highlight.
	 */
	public anywheresoftware.b4a.objects.collections.List _lstbg_fields = null;
	public anywheresoftware.b4a.objects.Timer _timblink = null;
	public boolean _isrunningfastmarker = false;
	/**
	 * Set by the arrow buttons outside month view. The next draw then keeps the backgrounds and
	 * skips reloading alarm data; _prepareaddpanels clears it again.
	 */
	public boolean _ismovemonthincalendar = false;
	/**
	 * Repeat mode of the fast bar: taps choose the first and last day of an interval instead of
	 * single days.
	 */
	public boolean _fast_repeat = false;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tmpbutlinksclicked = null;
	/**
	 * Month struct the cell builders fill and the current lists point into. A running prefetch
	 * points it at the month being built between its steps and restores the previous one when it
	 * ends.
	 */
	public velveto.VerdienstplanerTrail.global._strprefmonth _pre_actmonth = null;
	/**
	 * Months built off screen, the shown one included; after _prefetchcleardouble it holds at most
	 * one struct per month and year.
	 */
	public anywheresoftware.b4a.objects.collections.List _lstprefetched = null;
	/**
	 * Tells a running prefetch to stop at its next step. MoveMonth sets it while it takes over;
	 * ResumableSub_Prefetch clears it before starting.
	 */
	public boolean _abortprefetch = false;
	/**
	 * When set, MoveMonth skips its first 30 ms wait once and clears the flag.
	 */
	public boolean _dontwaitinprefetchmonth = false;
	/**
	 * Set before a swipe so MoveMonth uses the slower animation when SwipeEffect is on; MoveMonth
	 * clears it.
	 */
	public boolean _boolflownextmonth = false;
	/**
	 * Blink state after a date search: the visibility toggle and the tick count used by
	 * _tim_blinkaftersearchdate_tick.
	 */
	public boolean _bool_blinkaftersearchdate = false;
	public int _int_countblinkaftersearchdate = 0;
	/**
	 * Chooses between the old panel menu built by clslayout and clsui_mainmenu; read from
	 * ShowOldMainMenu in _tmpact_create.
	 */
	public boolean _oldmenu = false;
	/**
	 * Translated texts filled by _loadstrings. The menu handlers compare clicked entries against
	 * them, so an entry's text is also how it is recognised.
	 */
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
	public String _text_wecker_noch = "";
	public String _text_tage_aktiv = "";
	public String _text_wecker_deaktiviert = "";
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
	public b4a.example.iimage _iimage = null;
	/**
	 * References to other modules and screens, used to reach shared state and to start activities.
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
	public velveto.VerdienstplanerTrail.xnumberdialog _xnumberdialog = null;
	public velveto.VerdienstplanerTrail.xshiftstart _xshiftstart = null;
	public velveto.VerdienstplanerTrail.xtagesansicht _xtagesansicht = null;
	public velveto.VerdienstplanerTrail.httputils2service _httputils2service = null;

/**
 * Creates the BA runtime object on the first call only, passing the cached sub table. The sub
 * table is read by reflection once per class and kept in the static htSubs.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
		ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsmain");
        if (htSubs == null) {
			ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
        
    }
		// Field defaults are set by _class_globals in both branches: called by reflection in shell
		// mode, raised as an event otherwise.
		if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", velveto.VerdienstplanerTrail.clsmain.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
}

 /**
  * Adds one day-rule chip, a value field raising AddDayRule events, at the given place in the rule
  * scroller; it shows the rule text and carries it as tag.
  */
 public String  _adddayrule(String _idstr,int _wi,int _left,int _top,int _he) throws Exception{
velveto.VerdienstplanerTrail.clsinterface _pan = null;
_pan = new velveto.VerdienstplanerTrail.clsinterface();
_pan._initialize(ba,"Main","AddDayRule");
// the height is scaled by the layout's tablet ratio
_scrollrules.getPanel().AddView((android.view.View)(_pan._createvaluefield().getObject()),_left,_top,_wi,(int) (_he*(double)(Double.parseDouble(_modlayout._layout.TabletRatio))));
_pan._setmode(_pan._mode_nothing);
_pan._settext(_idstr);
_pan._tag = (_idstr);
// The scroller grows to the chip's bottom plus 1% of the screen height, so it always ends just
// below the last chip.
_scrollrules.setHeight(_pan._gettop()+_pan._getheight()+__c.PerYToCurrent((float) (1),ba));
// the visible rule list is capped at 20% of the screen height
if (_scrollrules.getHeight()>__c.PerYToCurrent((float) (20),ba)) { 
_scrollrules.setHeight(__c.PerYToCurrent((float) (20),ba));};
// The inner panel always takes the full height, so rules below the 20% cap remain reachable by
// scrolling.
_scrollrules.getPanel().setHeight(_pan._gettop()+_pan._getheight()+__c.PerYToCurrent((float) (1),ba));
return "";
}
/**
 * Adds a rule chosen in the rule overview to the fast-change rule list unless it is already there.
 * Example: with [add text, "A"], adding "A" finds index 1 and changes nothing, while adding "B"
 * appends it.
 */
public String  _adddayruleitem(String _menutext) throws Exception{
int _i = 0;
{
final int step3 = 1;
final int limit3 = (int) (_lstrules.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
if (BA.ObjectToString(_lstrules.Get(_i)).equals(_menutext)) { 
break;
 };
 }
// -1 when the text is not in the list yet
if (_i > limit3) {
_i = -1;
 };
};
// Only a new rule marks the panel as edited and repaints it, so _click will store the rule with
// the day.
if (_i==-1) { 
_lstrules.Add((Object)(_menutext));
_subitemchanged_changed();
_painttimemenu();
};
return "";
}

/**
 * Selection state of the month view. StartIndex is the zero-based day where a drag began, lstItems
 * the cell rectangles, lstIDsActive the selected day indices and lastMoveID the last cell hit;
 * StartDay, StartMonth and StartYear hold the 1-based first day of a repeat interval, 0 when none
 * is chosen.
 */
public static class _strfastplan{
public boolean IsInitialized;
public int StartX;
public int StartY;
public int StartIndex;
public anywheresoftware.b4a.objects.collections.List lstItems;
public anywheresoftware.b4a.objects.collections.List lstIDsActive;
public int lastMoveID;
public int StartDay;
public int StartMonth;
public int StartYear;
public boolean IsActive;
public void Initialize() {
IsInitialized = true;
StartX = 0;
StartY = 0;
StartIndex = 0;
lstItems = new anywheresoftware.b4a.objects.collections.List();
lstIDsActive = new anywheresoftware.b4a.objects.collections.List();
lastMoveID = 0;
StartDay = 0;
StartMonth = 0;
StartYear = 0;
IsActive = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

/**
 * Draws the given month, or the year view, into the day area. It drops old prefetches, resets
 * per-draw state, builds one panel per day through _createfieldliste or _createfieldmonth inside
 * one fast-read bracket, hooks the current lists to the new month and starts scrolling, blinking
 * and the prefetch of the neighbour months. Callers change _viewmode or settings first and rely on
 * this full redraw.
 */
public String  _addpanels(int _year,int _month) throws Exception{
int _i = 0;
global._strprefmonth _prefmonth = null;
int _counter = 0;
PanelWrapper _panrow = null;
// Settings read once per draw: time lines in month cells, school holidays and web sync.
_isshowntimeinmonth = global._mysql(ba)._getshowsettings().IsShownTimeInMonthView;
global._addtolog(ba,"clsMain_AddPanels : Laden von Monat");
global._logcal(ba,"clsMain_AddPanels : Laden von Monat");
dateutils._preparefeiertage(ba);
_showferien = _app.FerienAnzeigen;
if (_showferien) { 
_ferien = global._getferien(ba);};
_websync_aktiv = global._getusercls(ba)._getsyncsettings().Aktiviert;
// Only from the second draw on, once the list exists: every prefetched month is detached and its
// lists cleared, and a fresh BG panel is created, because the old BG panel belonged to one of
// those prefetched months.
if (_lstprefetched.IsInitialized()) { 
// discard the months fetched in advance
for (_i = 0; _i < _lstprefetched.getSize(); _i++) {
_prefmonth = (global._strprefmonth) _lstprefetched.Get(_i);
_prefmonth.PanBG.RemoveView();
_prefmonth.arr.Clear();
_prefmonth.BlinkList.Clear();
}
_lstprefetched.Clear();
// The new BG panel is sized like in _paintinterface and then moved below the menu button.
_bgpanel = new PanelWrapper();
_bgpanel.Initialize(ba,"BG");
_bgpanel.setTag((Object)("BG"));
_tmpact.AddView((View)(_bgpanel.getObject()),(int) (0),_datebarpanel.getHeight(),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba)-_moneybarpanel.getHeight()-_datebarpanel.getHeight());
_bgpanel.setTop(_newmenu.getHeight());
_counter = (int) (0);
// Height left for the day area: below the menu button, minus the money bar when shown and the user
// bar when it exists. Example on a 2000 px screen with a 120 px menu button and a 200 px money
// bar: top 120, height 2000 - 120 - 200 = 1680.
if (_showui) { 
_counter = (int) (_counter+_moneybarpanel.getHeight());};
if (_panuser.IsInitialized()) { 
_counter = _counter+_panuser.getHeight();};
_bgpanel.setHeight((int) (__c.PerYToCurrent((float) (100),ba)-_bgpanel.getTop()-_counter));
modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_bgpanel.getObject())),"0100");
 };
// New, empty sync snapshots for the new month.
if (_websync_aktiv) { 
_lstwebsyncschichten.Initialize();
_lstwebsynctermine.Initialize();
_lstwebsyncgeburtstage.Initialize();
 };
// A fresh month struct and prefetch list; the abort and slow-animation flags are cleared for the
// new draw.
_pre_actmonth = new global._strprefmonth();
_lstprefetched = new List();
_lstprefetched.Initialize();
_abortprefetch = __c.False;
_boolflownextmonth = __c.False;
// A ZeigeArbeitszeit value above 0 turns on the work time line of every shift.
if (Double.parseDouble(global._mysql(ba)._getshowsettings().ZeigeArbeitszeit) > 0.0) { 
_myshowworktimeincalendar = BA.ObjectToString(__c.True);
 }else {
_myshowworktimeincalendar = BA.ObjectToString(__c.False);
 };
_lastrefreshday = __c.DateTime.GetDayOfMonth(__c.DateTime.getNow());
_prepareaddpanels();
global._addtolog(ba,"clsMain_AddPanels : Formatierung abgeschlossen.");
global._logcal(ba,"clsMain_AddPanels : Formatierung abgeschlossen");
// Mode-specific set-up before the day loop.
switch (_viewmode) {
case 0: {
// List view loads the month's provisions and other users' entries and empties the scroller.
_clspro = new clsprovision();
_clspro._initialize(ba,_month,_year);
_settpro = _clspro._getsetting();
_lstotheruser = global._getusercls(ba)._getmonthdata();
_scroll.setVisible(__c.True);
_scroll.BringToFront();
_scroll.getPanel().RemoveAllViews();
modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_bgpanel.getObject())),"0100");
modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_scroll.getObject())),"0100");
 break; }
// Month view starts the struct whose lists _createfieldmonth fills; it only becomes the shown
// month after the loop.
case 1: {
_pre_actmonth.Initialize();
_pre_actmonth.BlinkList.Initialize();
_pre_actmonth.Monat = _month;
_pre_actmonth.Jahr = _year;
_pre_actmonth.Wochen = _wochen;
_pre_actmonth.arr.Initialize();
_pre_actmonth.lstlblFastChange.Initialize();
_pre_actmonth.lstFastPlanItems.Initialize();
_pre_actmonth.lstPanTouchItems.Initialize();
_pre_actmonth.lstPanTouchLabel.Initialize();
_pre_actmonth.PanBG = _bgpanel;
_scroll.setVisible(__c.False);
if (_ismovemonthincalendar==__c.False) { 
modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pre_actmonth.PanBG.getObject())),"0000");};
_pre_actmonth.PanBG.RemoveAllViews();
 break; }
// Year view clears both areas and builds the year helper and the view menu.
case 2: {
_scroll.BringToFront();
_scroll.setVisible(__c.True);
if (_ismovemonthincalendar==__c.False) { 
modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_bgpanel.getObject())),"0000");
modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_scroll.getObject())),"0000");
 };
_bgpanel.RemoveAllViews();
_scroll.getPanel().RemoveAllViews();
_createyear();
_createmenuview();
 break; }
}
;
// While the repeat interval bar is open, bars and buttons keep their current layout.
if (__c.Not(_fast_repeat)) { 
_formatcontrols();};
global._addtolog(ba,"clsMain_AddPanels : Anzeigen fertig");
global._logcal(ba,"clsMain_AddPanels : Anzeigen fertig");
// The year view has no day fields: it only shows the year and skips the day loop, scrolling and
// prefetch.
if (_viewmode==2) { 
_lbldate.setText(BA.ObjectToCharSequence(_actyear));
 }else {
_formatinfopanel(_bgpanel);
global._addtolog(ba,"clsMain_AddPanels : Infopanel bearbeitet");
global._logcal(ba,"clsMain_AddPanels : Infopanel bearbeitet");
_showwochentagename(_bgpanel);
_showusername();
// All day fields are read inside one fast-read bracket, closed after the loop; _compare uses the
// same pattern.
global._mysqlex(ba)._beginfastread(BA.NumberToString(_month),BA.NumberToString(_year));
global._mysql(ba)._fastload = __c.True;
global._addtolog(ba,"clsMain_AddPanels : Datenbank geladen");
global._logcal(ba,"clsMain_AddPanels : Datenbank geladen");
_lstbg_fields.Initialize();
{
// One field per day, from 1 to the month's day count.
final int limit267 = dateutils._tageimmonat(ba,_month,_year);
for (_i = 1; _i <= limit267; _i++) {
switch (_viewmode) {
case 0: {
_panrow = _createfieldliste(BA.NumberToString(_i));
_arr.Add((Object)(_panrow.getObject()));
 break; }
case 1: {
_panrow = _createfieldmonth(BA.NumberToString(_i),BA.NumberToString(_month),BA.NumberToString(_year),_pre_actmonth.PanBG);
_pre_actmonth.arr.Add((Object)(_panrow.getObject()));
 break; }
}
;
 }
};
global._mysqlex(ba)._stopfastread();
global._mysql(ba)._fastload = __c.False;
global._addtolog(ba,"clsMain_AddPanels : Felder angezeigt");
global._logcal(ba,"clsMain_AddPanels : Felder geladen");
// In month view the class-wide lists switch to the new struct, so taps, fast change and blinking
// act on the month just built.
if (_viewmode==1) { 
_lstprefetched.Add((Object)(_pre_actmonth));
_arr = _pre_actmonth.arr;
_lstpantouchitems = _pre_actmonth.lstPanTouchItems;
_lstpantouchlabel = _pre_actmonth.lstPanTouchLabel;
_lstlblfastchange = _pre_actmonth.lstlblFastChange;
_myfastplan.lstItems = _pre_actmonth.lstFastPlanItems;
_blinklist = _pre_actmonth.BlinkList;
global._addtolog(ba,"clsMain_AddPanels : Blinklist erstellt");
global._logcal(ba,"clsMain_AddPanels : Blinklist erstellt");
 };
// In list view the scroll panel gets the sum of all row heights.
_scroll.getPanel().setHeight(_mytop);
if (_this_day>6) { 
_this_day = (int) (_this_day-2);};
// The edge strip and snooze bar must stay above the new day panels.
_panrightrand.BringToFront();
_pansnooze.BringToFront();
_scrollnowtotargetday();
_startblinkprocess();
global._addtolog(ba,"clsMain_AddPanels : Laden fertig");
global._logcal(ba,"clsMain_AddPanels : Laden fertig");
// holidays could not be built: reset the flag and load the month again
if (modlayout._failureexistsbuildholiday) { 
// The flag is cleared before the retry, so the month is drawn once more for each reported failure.
modlayout._failureexistsbuildholiday = __c.False;
__c.LogImpl("832047305","Feiertag nicht geladen. Nochmal.",0);
_addpanels(_year,_month);
 };
// Only the month view keeps its neighbour months ready.
if (_viewmode==1) { 
_prefetch();
 };
global._logcal(ba,"clsMain_AddPanels : Zeichnen beendet");
 };
return "";
}
public String  _arc_ended(boolean _success,String _message) throws Exception{
__c.LogImpl("835061761","Moved database",__c.Colors.Cyan);
return "";
}
/**
 * Highlights the month cell whose tag equals the given zero-based day index by laying a coloured
 * panel over it. Only month cells are in _lstbg_fields, so in list view no cell is found, but the
 * timer still runs its ticks.
 */
public String  _blinkdate(int _tag) throws Exception{
PanelWrapper _panchild = null;
List _lst = null;
int _i = 0;
_lst = _lstbg_fields;
for (_i = 0; _i < _lst.getSize(); _i++) {
_panchild = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_lst.Get(_i)));
if ((int) BA.ObjectToNumber(_panchild.getTag())==_tag) { 
_pan_blink_aftersearchdate.Initialize(ba,"");
_panchild.AddView((View)(_pan_blink_aftersearchdate.getObject()),(int) (0),(int) (0),_panchild.getWidth(),_panchild.getHeight());
_pan_blink_aftersearchdate.setColor(__c.Colors.ARGB((int) (120),(int) (155),(int) (48),(int) (255)));
 };
 }
// The 400 ms timer toggles the overlay four times and removes it on the fifth tick.
_int_countblinkaftersearchdate = (int) (0);
_bool_blinkaftersearchdate = __c.False;
_tim_blinkaftersearchdate.Initialize(ba,"tim_BlinkAfterSearchDate",(long) (400));
_tim_blinkaftersearchdate.setEnabled(__c.True);
return "";
}
/**
 * Texts of the old main menu, filtered by the show settings. _buildmenulisticons must add its
 * entries under exactly the same conditions and in the same order, because clslayout pairs the two
 * lists by index.
 */
public List  _buildmenulist() throws Exception{
List _myitem = null;
clssql._strushowsettings _sets = null;
_myitem = new List();
_myitem.Initialize();
_sets = global._mysql(ba)._getshowsettings();
_myitem.Add((Object)(_text_mnu_hauptmenü));
if (main._is_shiftplaner_only==__c.False) { 
_myitem.Add((Object)(_text_mnu_berechnen));};
// The users entry needs more than one user as well as the Benutzer setting.
if (global._getusercls(ba)._getshowusers().getSize()>1 && _sets.Benutzer==__c.True) { 
_myitem.Add((Object)(_text_mnu_benutzer));};
if (_sets.Monatsplanung) { 
_myitem.Add((Object)(_text_mnu_schnellplanung));};
if (global._synchisok(ba) && _sets.Importieren) { 
_myitem.Add((Object)(_text_mnu_synchronisieren));};
if (_sets.Zeiterfassung) { 
_myitem.Add((Object)(_text_zeiterfassung));};
if (_sets.PDFExport) { 
_myitem.Add((Object)(_text_pdf_export));};
if (global._islanguagegerman(ba) && _sets.Hilfe_Anzeigen) { 
_myitem.Add((Object)(_text_hilfe));};
if (_sets.Beenden==__c.True) { 
_myitem.Add((Object)(_text_mnu_beenden));};
return _myitem;
}
/**
 * Icons paired by index with _buildmenulist; any change to one list's conditions must be made in
 * the other too, or texts get the wrong icons.
 */
public List  _buildmenulisticons() throws Exception{
List _myitem = null;
clssql._strushowsettings _sets = null;
_myitem = new List();
_myitem.Initialize();
_sets = global._mysql(ba)._getshowsettings();
_myitem.Add((Object)(modlayout._texture_options));
if (main._is_shiftplaner_only==__c.False) { 
_myitem.Add((Object)(modlayout._texture_coins));};
if (global._getusercls(ba)._getshowusers().getSize()>1 && _sets.Benutzer==__c.True) { 
_myitem.Add((Object)(modlayout._texture_user));};
if (_sets.Monatsplanung) { 
_myitem.Add((Object)("fastedit.png"));};
if (global._synchisok(ba) && _sets.Importieren) { 
_myitem.Add((Object)("google.png"));};
if (_sets.Zeiterfassung) { 
_myitem.Add((Object)("shifttrans.png"));};
if (_sets.PDFExport) { 
_myitem.Add((Object)("pdf.png"));};
if (global._islanguagegerman(ba) && _sets.Hilfe_Anzeigen) { 
_myitem.Add((Object)("helpblue.png"));};
if (_sets.Beenden==__c.True) { 
_myitem.Add((Object)(modlayout._texture_red_cross));};
return _myitem;
}
/**
 * Entries of the view menu. Texts with a "$" prefix match none of the cases in
 * ResumableSub_MenuPanel_Click, so tapping them only closes the menu.
 */
public List  _buildmenuviewlist() throws Exception{
List _myitem = null;
_myitem = new List();
_myitem.Initialize();
// The year view offers the filter choice in place of the display options.
if (_viewmode==2) { 
_myitem.Add((Object)("$"+_text_ansicht_wahl));
_myitem.Add((Object)(_text_monat));
_myitem.Add((Object)(_text_list));
_myitem.Add((Object)(_text_jahresansicht));
_myitem.Add((Object)("$"+global._gettranslate(ba,"oResults","TEXT_FILTER")));
_myitem.Add((Object)(_text_filter_wählen));
 }else {
_myitem.Add((Object)("$"+_text_ansicht_wahl));
_myitem.Add((Object)(_text_monat));
_myitem.Add((Object)(_text_list));
_myitem.Add((Object)(_text_jahresansicht));
_myitem.Add((Object)("$"+global._gettranslate(ba,"xTermin","TEXT_ERWEITERT")));
_myitem.Add((Object)(_text_schichtfarben));
if (_experimentheight==__c.True) { 
_myitem.Add((Object)(_text_infofenster));};
// The school holiday entry is offered only for Germany with German language, and only while the
// test period has not run out.
if (global._testversion_over==__c.False && global._mysql(ba)._getappsettings().Land.equals("Deutschland") && global._islanguagegerman(ba)) { 
_myitem.Add((Object)(_text_ferien));};
if (global._dbdevelop) { 
_myitem.Add((Object)("Develop"));};
 };
return _myitem;
}
/**
 * Shared handler of the three date bar buttons, which all use the event name "but" and differ by
 * tag; ResumableSub_But_click does the work so the pressed image can show first.
 */
public void  _but_click() throws Exception{
ResumableSub_But_click rsub = new ResumableSub_But_click(this);
rsub.resume(ba, null);
}
/**
 * Development builds open the layout editor on a long press; other builds ignore it.
 */
public String  _but_longclick() throws Exception{
if (global._dbdevelop) { 
__c.StartActivity(ba,(Object)(olayoutedit.getObject()));};
return "";
}
/**
 * Shows or hides the fast-change time panel. _lstplanday is reset on every tap.
 */
public String  _butclock_click() throws Exception{
_lstplanday.Initialize();
if (_pansubtime.IsInitialized()==__c.False) { 
_pansubtime.Initialize(ba,"panSubTime");};
// With the delete entry chosen there are no times to edit, so nothing opens.
if (_panswitch._gettext().equals(_text_löschen)) { 
if (true) return "";};
// Hiding only hides. Showing reuses the edited panel when there are unsaved edits, otherwise it is
// painted afresh from the chosen shift.
if (_isshowpansubtime==__c.True) { 
_pansubtime.setVisible(__c.False);
_isshowpansubtime = __c.False;
if (_ischangedpansubtime==__c.True) { 
if (true) return "";};
 }else {
_isshowpansubtime = __c.True;
if (_ischangedpansubtime==__c.True) { 
_pansubtime.setVisible(__c.True);
 }else {
_painttimemenu();
 };
 };
return "";
}
/**
 * Leaves to the home screen unless a preview is open.
 */
public String  _butexit_click() throws Exception{
if (_checkpreview()==__c.False) { 
global._gotohome(ba);};
return "";
}

/**
 * Toggles whether days take the colour of their first shift and stores the setting.
 */
public String  _butfarbwechsel_click() throws Exception{
_app = _global._mysql(ba)._getappsettings();
if (_app.TageSchichtfarben==__c.True) { 
_app.TageSchichtfarben = __c.False;
 }else {
_app.TageSchichtfarben = __c.True;
 };
_global._mysql(ba)._setappsettings(_app);
// Reset so the list view measures the date size again during the redraw.
_sizeheightdate = (int) (-1);
_addpanels(_global._date.Year,_global._date.MonthID);
_createmenuview();
return "";
}
/**
 * Starts or stops fast change.
 */
public String  _butfastchange_click() throws Exception{
if (_ismodefastchange) { 
_fastcancel_click();
 }else {
// Fast-change labels and touch layers exist only in month cells, so the month view is forced
// first.
if (_viewmode!=1) { 
_viewmode = (int) (1);
_createmenuview();
_addpanels(_global._date.Year,_global._date.MonthID);
 };
_ismodefastchange = __c.True;
_paintfastchoosemenu();
_newmenu.setVisible(__c.False);
// The tutorial is shown on the first start only; _showtutfastplan stores that it was seen.
if (_global._mysql(ba)._getshowsettings().TutFastPlan==__c.False) { 
_showtutfastplan();
 };
 };
return "";
}
/**
 * Arrow handler of the interval bar: the button tag "right" or "left" moves _datefastplan one
 * month, and the shared date and the month follow.
 */
public String  _butfastplannavigation_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
int _nextmonth = 0;
int _nextyear = 0;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_nextmonth = (int) (0);
_nextyear = (int) (0);
// On first use the navigation starts at day 1 of the shown month.
if (_datefastplan.IsInitialized==__c.False) { 
_datefastplan.Initialize();
_datefastplan.Day = (int) (1);
_datefastplan.MonthID = _global._date.MonthID;
_datefastplan.Year = _global._date.Year;
 };
switch (BA.switchObjectToInt(_btn.getTag(),(Object)("right"),(Object)("left"))) {
case 0: {
_datefastplan = _dateutils._getnextmonth(ba,_datefastplan.MonthID,_datefastplan.Year);
_nextmonth = _datefastplan.MonthID;
_nextyear = _datefastplan.Year;
 break; }
case 1: {
_datefastplan = _dateutils._getlastmonth(ba,_datefastplan.MonthID,_datefastplan.Year);
_nextmonth = _datefastplan.MonthID;
_nextyear = _datefastplan.Year;
 break; }
}
;
// The shared date follows, the three date labels show it, and the month is drawn again.
_global._setnewdate(ba,_nextmonth,_nextyear);
_lblfastplandate.setText(BA.ObjectToCharSequence(_global._date.MonthString+" "+BA.NumberToString(_global._date.Year)));
_lbldate.setText(BA.ObjectToCharSequence(_lblfastplandate.getText()));
_labelmonth.setText(BA.ObjectToCharSequence(_lblfastplandate.getText()));
_addpanels(_nextyear,_nextmonth);
return "";
}
/**
 * Opens the results screen; once the test period is over, the buy panel is requested from main
 * instead.
 */
public String  _butmoreinfo_click() throws Exception{
if (_checkpreview()) { 
if (true) return "";};
if (_global._testversion_over==__c.True) { 
__c.CallSubDelayed(ba,(Object)(_main.getObject()),"ShowBuyPanel");
 }else {
__c.ProgressDialogShow(ba,BA.ObjectToCharSequence(_text_wait));
_labelmoney.setTextSize((float) (_modlayout._getfontsizeratio(ba,_modlayout._consttextsizenumberdialogzahl)));
_labelmoney.setText(BA.ObjectToCharSequence(_text_berechne));
if (_butmoreinfo.IsInitialized()) { 
_butmoreinfo.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_coins_clicked).getObject()));
 };
// The results screen gets no month or year, and the money label shows the "calculating" text
// meanwhile.
_oresults._monat /*String*/  = "";
_oresults._jahr /*String*/  = "";
__c.StartActivity(ba,(Object)(_oresults.getObject()));
 };
return "";
}
/**
 * Opens the main menu: the old one as its own activity, the new one through _newmenu_click.
 */
public String  _butoptions_click() throws Exception{
if (_checkpreview()) { 
if (true) return "";};
if (_butoptions.IsInitialized()) { 
_butoptions.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_options).getObject()));
 };
_mnumain._do_close /*boolean*/  = __c.False;
_lstremovepanels.Clear();
if (_oldmenu) { 
__c.StartActivity(ba,(Object)(_mnumain.getObject()));
 }else {
_newmenu_click();
 };
return "";
}
/**
 * Covers the screen with a panel and lets clspdfexport draw the shown month into it.
 */
public String  _butpdf_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnltmp = null;
velveto.VerdienstplanerTrail.clspdfexport _pdf = null;
_pnltmp = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltmp.Initialize(ba,"");
_tmpact.AddView((android.view.View)(_pnltmp.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_showhidecontrols(__c.False);
_pdf = new velveto.VerdienstplanerTrail.clspdfexport();
_pdf._initialize(ba,this,"pdf",(anywheresoftware.b4a.objects.PanelWrapper)(_pnltmp));
_pdf._callbackcls /*Object*/  = this;
_pdf._showcalenderprint /*String*/ (_global._date.MonthID,_global._date.Year);
// The panel is remembered in _lstremovepanels; the navigation stays hidden until the export raises
// pdf_close.
_lstremovepanels.Add((Object)(_pnltmp.getObject()));
return "";
}
/**
 * Toggles repeat mode. On: the interval bar with month arrows replaces the clock and the shift
 * switch, and taps choose the interval's first and last day (see panMonth_Touch). Off: the clock
 * and switch return and the button image is reset.
 */
public String  _butrepeat_click() throws Exception{
if (_fast_repeat==__c.True) { 
_pclock.setVisible(__c.True);
_panswitch._setvisible(__c.True);
_panfastplanintervall.setVisible(__c.False);
_fast_repeat = __c.False;
_butrepeat.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_repeat_shifts).getObject()));
 }else {
__c.ToastMessageShow(BA.ObjectToCharSequence(_global._gettranslate(ba,"oMain","TEXT_INTERVALL_WÄHLEN")),__c.False);
_panfastplanintervall.setVisible(__c.True);
_pclock.setVisible(__c.False);
_panswitch._setvisible(__c.False);
_fast_repeat = __c.True;
_butrepeat.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_repeat_shifts_active).getObject()));
 };
return "";
}
/**
 * Ends snooze mode: clears the alarm service's flag, hides the bar and restarts the alarm service.
 */
public String  _butsnooze_click() throws Exception{
_svcschichtwecker._issnoozemode /*boolean*/  = __c.False;
_pansnooze.setVisible(__c.False);
__c.ToastMessageShow(BA.ObjectToCharSequence(_text_snooze_off),__c.True);
_global._restartweckerservice(ba);
return "";
}
/**
 * Lets the user pick list or month view from an input menu; cancel leaves everything as it is.
 */
public String  _butview_click() throws Exception{
InputMenuWrapper _m = null;
anywheresoftware.b4a.objects.collections.List _lstview = null;
int _res = 0;
if (_checkpreview()) { 
if (true) return "";};
_m = new InputMenuWrapper();
_lstview = new anywheresoftware.b4a.objects.collections.List();
_lstview.Initialize();
String _s = _text_list+"|"+_text_monat;
_lstview.AddAll(__c.ArrayToList(__c.Regex.Split("\\|",_s)));
if (_global._safemode) { 
_lstview.Clear();
_lstview.Add((Object)(_text_list));
_lstview.Add((Object)(_text_monat));
 };
// _res is the index of the chosen entry, e.g. 1 for the month entry, which the switch then maps to
// mode 1.
_res = _m.Show(_lstview,_text_ansicht_wahl,ba);
if (_res==__c.DialogResponse.CANCEL) { 
if (true) return "";};
// map the chosen entry to its view mode; unknown entries keep their index
switch (BA.switchObjectToInt(BA.ObjectToString(_lstview.Get(_res)),_text_list,_text_monat,_text_erweiterte_ansicht)) {
case 0: {
_res = (int) (0);
 break; }
case 1: {
_res = (int) (1);
 break; }
case 2: {
_res = (int) (3);
 break; }
}
;
// The chosen mode is stored only when LastListviewSetting is "0".
_app = _global._mysql(ba)._getappsettings();
if ((_app.LastListviewSetting).equals("0")) { 
_app.LastListviewMode = BA.NumberToString(_res);
_global._mysql(ba)._setappsettings(_app);
 };
if (_res==99) { 
_showui = __c.True;
 };
// The view is redrawn with a new measurement of the date size.
_viewmode = _res;
_sizeheightdate = (int) (-1);
_addpanels(_global._date.Year,_global._date.MonthID);
return "";
}
public String  _butzeiterfassung_click() throws Exception{
__c.StartActivity(ba,(Object)(_xshiftstart.getObject()));
return "";
}
/**
 * Sets how the info panel is shown: true (swipe down) stores 2, false (swipe up) stores 1. The
 * current result is reset first.
 */
public String  _changeinfofenster(boolean _bool) throws Exception{
int _showmode = 0;
_app = _global._mysql(ba)._getappsettings();
if (_clspaninfo.IsInitialized()) { 
_clspaninfo._res /*clscalculate._strucresult*/  = new velveto.VerdienstplanerTrail.clscalculate._strucresult();};
_showmode = 0;
if (_bool==__c.True) { 
_showmode = (int) (2);
 }else {
_showmode = (int) (1);
 };
// The month is redrawn only when the stored value changes, so repeated swipes in the same
// direction cost nothing.
if (_app.ShowInfoInCalendar!=_showmode) { 
_app.ShowInfoInCalendar = _showmode;
_global._mysql(ba)._setappsettings(_app);
_sizeheightdate = (int) (-1);
_addpanels(_global._date.Year,_global._date.MonthID);
 };
return "";
}
/**
 * Makes sure the months after and before the shown one are prefetched. Each prefetch is a
 * resumable sub that yields after every day, so both are under way together when this returns.
 */
public String  _checkprefetch() throws Exception{
velveto.VerdienstplanerTrail.global._strudate _prefdate = null;
velveto.VerdienstplanerTrail.global._strudate _tmpdate = null;
velveto.VerdienstplanerTrail.global._strprefmonth _tmpprefmonth = null;
new anywheresoftware.b4a.objects.collections.List().Initialize();
_prefdate = new velveto.VerdienstplanerTrail.global._strudate();
_prefdate.Initialize();
_tmpdate = new velveto.VerdienstplanerTrail.global._strudate();
_tmpprefmonth = _pre_actmonth;
_prefdate.MonthID = _global._date.MonthID;
_prefdate.Year = _global._date.Year;
// Duplicates are dropped first, so the lookups below see one struct per month.
_prefetchcleardouble();
// prefetch the month after the current one
_tmpdate = _dateutils._getnextmonth(ba,_prefdate.MonthID,_prefdate.Year);
if (_ismonthprefetched(_tmpdate.MonthID,_tmpdate.Year)==__c.False) { 
_prefetchmonthview(_tmpdate.MonthID,_tmpdate.Year,__c.False);
 };
if (_abortprefetch) { 
__c.LogImpl("832178191","Abort Prefetch",0);
 }else 
{if (_abortprefetch) { 
__c.LogImpl("832178197","Abort Prefetch",0);
 }else {
// prefetch the month before the current one
_tmpdate = _dateutils._getlastmonth(ba,_prefdate.MonthID,_prefdate.Year);
if (_ismonthprefetched(_tmpdate.MonthID,_tmpdate.Year)==__c.False) { 
_prefetchmonthview(_tmpdate.MonthID,_tmpdate.Year,__c.False);
 };
// _pre_actmonth is set back to the shown month here.
_pre_actmonth = _tmpprefmonth;
 }}
;
return "";
}
/**
 * While a preview is shown, asks the layout editor to close it and returns true; callers then
 * return at once.
 */
public boolean  _checkpreview() throws Exception{
if (_previewmode) { 
__c.CallSubDelayed(ba,(Object)("oLayoutEdit"),"Close_Preview");
if (true) return __c.True;
 };
if (true) return __c.False;
return false;
}
/**
 * While checked, _click stores "00:00-00:00" as the break of the day.
 */
public String  _chkkeinepause_changed(velveto.VerdienstplanerTrail.clsinterface _selbox) throws Exception{
_selectnobreak = _selbox._getchecked();
return "";
}
/**
 * A new shift in the chooser discards the panel state and repaints the time panel when it is open
 * and delete is not chosen.
 */
public String  _chooseshift_changed() throws Exception{
_resetfastauswahl();
if (_isshowpansubtime && _panswitch._gettext().equals(_text_löschen)==__c.False) { 
_painttimemenu();
 };
return "";
}

/**
 * Default values of all fields, run once through innerInitialize.
 */
public String  _class_globals() throws Exception{
_bgpanel = new PanelWrapper();
_datebarpanel = new PanelWrapper();
_moneybarpanel = new PanelWrapper();
_pansubtime = new PanelWrapper();
_bglbldate = new PanelWrapper();
_tmpact = new PanelWrapper();
_pansnooze = new PanelWrapper();
_panshadow = new PanelWrapper();
_panrightrand = new PanelWrapper();
_menupanel = new PanelWrapper();
_menupanelview = new PanelWrapper();
_paninfosub = new PanelWrapper();
_panfastchoose = new PanelWrapper();
_panmenutouch = new PanelWrapper();
_panuser = new PanelWrapper();
_pan_blink_aftersearchdate = new PanelWrapper();
_lastpanferieninlistview = new PanelWrapper();
_paninfotouch = new PanelWrapper();
_pclock = new PanelWrapper();
_butrepeat = new PanelWrapper();
_panrequestwebsync_bg = new PanelWrapper();
_panfastplanintervall = new PanelWrapper();
_disable_events = false;
_subtimestart = new clsinterface();
_subtimeend = new clsinterface();
_chkkeinepause = new clsinterface();
_panswitch = new clsinterface();
_clss = new clstagesansicht();
_clspro = new clsprovision();
_settpro = new clsprovision._strusettingprovision();
_clsshiftadmin = new clsshiftadministration();
_showsetting = new clssql._strushowsettings();
_butleft = new ButtonWrapper();
_butright = new ButtonWrapper();
_butoptions = new ButtonWrapper();
_butmoreinfo = new ButtonWrapper();
_butexit = new ButtonWrapper();
_butsnooze = new ButtonWrapper();
_newmenu = new ButtonWrapper();
_butclock = new ButtonWrapper();
_buttoday = new ButtonWrapper();
_butzeiterfassung = new ButtonWrapper();
_labelmonth = new LabelWrapper();
_labelmoney = new LabelWrapper();
_lbldate = new LabelWrapper();
_lblfastplandate = new LabelWrapper();
_scroll = new ScrollViewWrapper();
_scrollrules = new ScrollViewWrapper();
_swipe = new global._strucswipe();
_spesen = new clssql._struspesen();
_wecker = new clssql._struweckersettings();
_can = new CanvasWrapper();
_app = new clssql._struappsettings();
_alarm = new clsalarm();
_clspaninfo = new clslayout();
_ferien = new clsferien();
_strutil = new StringUtils();
_mysqlex = new clssqlex();
_myfastplan = new _strfastplan();
_datefastplan = new global._strudate();
_clsyear = new clshelperyearfield();
_tim_blinkaftersearchdate = new Timer();
_previewmode = false;
_this_day = 0;
_toptoday = 0;
// -1 means not measured yet; the first list row measures them.
_sizeleftdate = (int) (-1);
_sizeheightdate = (int) (-1);
_sizewidthdate = (int) (-1);
_heightmonthviewweekdaynames = 0;
_scrollto = 0;
_last_panelmonthsub_pool_id = 0;
_last_label_pool_id = 0;
_last_button_pool_id = 0;
_last_pantouch_pool_id = 0;
_wochen = 0;
_mytop = 0;
_actpansubitem = 0;
_breitestern = 0;
_höhestern = 0;
_lastrefreshday = 0;
_actyear = 0;
_arr = new List();
_measurelist = new List();
_tmplistweckernames = new List();
_lstotheruser = new List();
_lstlblfastchange = new List();
_lstlabelpool = new List();
_lstpanelmonthsubpool = new List();
_lstshadowpool = new List();
_lstplanday = new List();
_lstbuttonpool = new List();
_lstpausestart = new List();
_lstpauseend = new List();
_tlist = new List();
_lstrules = new List();
_lstschichtnamen = new List();
_lstpantouchitems = new List();
_lstpantouchlabel = new List();
_lstpantouchitemspool = new List();
_lstwebsyncschichten = new List();
_lstwebsynctermine = new List();
_lstwebsyncgeburtstage = new List();
// The money bar is shown until _tmpact_create reads the setting.
_showui = true;
_old_load = false;
_ischangedpansubtime = false;
_isshowpansubtime = false;
_istoppansubtime = false;
_mydoevents = false;
_selectnobreak = false;
_dontclick = false;
_experimentheight = true;
_showferien = false;
_ismenushow = false;
_ismodesavefast = false;
_showresultfromshiftchoose = false;
_showinfoisnotfull = false;
_websync_aktiv = false;
_fastedit_entrys = "";
// No mode until _paintinterface chooses one.
_viewmode = (int) (-1);
_hardlinkviewmode = (int) (-1);
_showminipanel = false;
_lstwochentage = new List();
_lstwochentageshort = new List();
_pointofpress = (int) (0);
_ismodefastchange = false;
_dont_start_menu = false;
_userisshiftalarmuser = false;
_isshowntimeinmonth = false;
_tmpbundesland = "";
_myshowworktimeincalendar = BA.ObjectToString(true);
_refreshlater = false;
_lstremovepanels = new List();
_blinklist = new List();
_lstbg_fields = new List();
_timblink = new Timer();
_isrunningfastmarker = false;
_ismovemonthincalendar = false;
_fast_repeat = false;
_tmpbutlinksclicked = new CanvasWrapper.BitmapWrapper();
_pre_actmonth = new global._strprefmonth();
_lstprefetched = new List();
_abortprefetch = false;
_dontwaitinprefetchmonth = false;
_boolflownextmonth = false;
_bool_blinkaftersearchdate = false;
_int_countblinkaftersearchdate = (int) (0);
_oldmenu = false;
_text_list = "";
_text_monat = "";
_text_ansicht_wahl = "";
_text_weekdays_short = "";
_text_frei = "";
_text_montag = "";
_text_tagesregel = "";
_text_spesen = "";
_text_km = "";
_text_uhr = "";
_text_berechne = "";
_text_wochentage = "";
_text_samstag = "";
_text_sonntag = "";
_text_snooze_off = "";
_text_wait = "";
_text_snooze = "";
_text_löschen = "";
_text_erweiterte_ansicht = "";
_text_arbeitsbegin = "";
_text_schichtende = "";
_text_schichtzeiten = "";
_text_pausezeit = "";
_text_keine_pause = "";
_text_pause_beginn = "";
_text_pause_bis = "";
_text_wecker_noch = "Wecker noch";
_text_tage_aktiv = "Tage aktiv";
_text_wecker_deaktiviert = "Wecker deaktiviert";
_text_mnu_hauptmenü = "";
_text_mnu_berechnen = "";
_text_mnu_ansicht = "";
_text_mnu_benutzer = "";
_text_mnu_schnellplanung = "";
_text_mnu_synchronisieren = "Sync mit Kalender";
_text_mnu_beenden = "";
_text_tagesregeln = "";
_text_neue_tagesregel = "Hinzufügen";
_text_vorschau = "";
_text_schichtfarben = "";
_text_infofenster = "";
_text_zeiterfassung = "";
_text_ferien = "";
_text_jahresansicht = "";
_text_filter_wählen = "";
_text_hilfe = "";
_text_arbeitszeit = "";
_text_username = "";
_text_jahre = "";
_text_sonntag = "";
_text_samstag = "";
_text_wechseltag = "";
_text_pdf_export = "";
return "";
}
/**
 * Handles a tap on a day, given as zero-based index. Outside fast change or month view it opens
 * the day view. In fast change it toggles the cell's hidden label: hiding drops the day's choice,
 * showing writes the chosen shift, its times and rules into the label's text and tag for
 * _savefast.
 */
public String  _click(int _index) throws Exception{
LabelWrapper _mylabel = null;
String _switchtext = "";
String _shiftname = "";
String _tagtext = "";
String _worktime = "";
clsschicht._struschichtzeititem _t = null;
String _pause = "";
String _rule = "";
String[] _tt = null;
int _ii = 0;
int _i = 0;
PanelWrapper _pan = null;
if (_checkpreview()) { 
if (true) return "";};
// A tap right after a swipe is swallowed once.
if (_disable_events) { 
if (true) return "";};
if (_dontclick==true) { 
_dontclick = false;
if (true) return "";};
if (_ismodefastchange==true && _viewmode==1) { 
_mylabel = new LabelWrapper();
// a label that cannot be taken from the list ends the click
try {
_mylabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_lstlblfastchange.Get(_index)));
} catch (Exception e) {
ba.setLastException(e);
return "";
}
_switchtext = _panswitch._gettext();
_modlayout._setfontsize(ba,_mylabel,"0126");
// A visible label means the day was already chosen, so a second tap removes the choice.
if (_mylabel.getVisible()) { 
_mylabel.setVisible(false);
 }else {
_mylabel.setColor(Colors.ARGB((int) (235),(int) (205),(int) (0),(int) (0)));
_mylabel.setVisible(true);
// Tag layout is "name|start-end|breaks|rules"; the name part is started here.
_shiftname = global._getoriginalshiftname(ba,_switchtext);
_tagtext = _shiftname+"|";
// A delete choice only shows the delete text; its tag stays as the pool reset it, and _saveitem
// recognises the delete text.
if ((_switchtext).equals(_text_löschen)) { 
_mylabel.setText(BA.ObjectToCharSequence(_text_löschen));
 }else {
// Edited times win over the stored ones.
if (_ischangedpansubtime==true) { 
_tagtext = _tagtext+_subtimestart._gettext()+"-"+_subtimeend._gettext()+"|";
// Breaks of the edited panel are joined with "§", e.g. rows 09:00-09:15 and 12:00-12:30 give
// "09:00-09:15§12:00-12:30".
if (_chkkeinepause._getchecked()==true) { 
_pause = "00:00-00:00";
 }else {
_pause = "";
{
final int step36 = 1;
final int limit36 = (int) (_lstpausestart.getSize()-1);
for (_i = (int) (0); (step36 > 0 && _i <= limit36) || (step36 < 0 && _i >= limit36); _i = ((int)(0 + _i + step36))) {
if (_pause.equals("") == false) { 
_pause = _pause+"§";
 };
_pause = _pause+((clsinterface) _lstpausestart.Get(_i))._gettext()+"-";
_pause = _pause+((clsinterface) _lstpauseend.Get(_i))._gettext();
 }
};
 };
_tagtext = _tagtext+_pause;
_mylabel.setText(BA.ObjectToCharSequence(_switchtext+" ("+_subtimestart._gettext()+"-"+_subtimeend._gettext()+")"));
_mylabel.setHeight(_strutil.MeasureMultilineTextHeight(_mylabel.getObject(),BA.ObjectToCharSequence(_mylabel.getText())));
 }else {
// Without edits: the stored time row _actpansubitem of the shift, or the times returned by the
// shift chooser.
if ((_fastedit_entrys).equals("")) { 
_t = (clsschicht._struschichtzeititem) global._mysql(ba)._getschichtzeiten(_shiftname).lstZeiten.Get(_actpansubitem);
_worktime = _t.Startzeit+"-"+_t.Endezeit;
if (_chkkeinepause._getchecked()==true) { 
_pause = "00:00-00:00";
 }else {
_pause = global._convertoldpausetonew(ba,_t.Startzeit+"-"+_t.Endezeit,_t.Pausezeit);
 };
 }else {
// stored entries: "¶" separated, [1] working time, [2] pause
_tt = Regex.Split("\\¶",_fastedit_entrys);
_worktime = _tt[(int) (1)];
_pause = _tt[(int) (2)];
 };
_mylabel.setText(BA.ObjectToCharSequence(_switchtext+" ("+_worktime+")"));
_mylabel.setHeight(_strutil.MeasureMultilineTextHeight(_mylabel.getObject(),BA.ObjectToCharSequence(_mylabel.getText())));
_tagtext = _tagtext+_worktime+"|"+_pause;
 };
// Rules start at index 1, since entry 0 is the add-rule text; they are joined with "$" and the
// label gets a leading "*". Example: [add, "R1", "R2"] gives "R1$R2".
_rule = "";
if (_lstrules.getSize()>1) { 
{
final int step72 = 1;
final int limit72 = (int) (_lstrules.getSize()-1);
for (_ii = (int) (1); (step72 > 0 && _ii <= limit72) || (step72 < 0 && _ii >= limit72); _ii = ((int)(0 + _ii + step72))) {
if (_rule.equals("") == false) { 
_rule = _rule+"$";
 };
_rule = _rule+BA.ObjectToString(_lstrules.Get(_ii));
 }
};
_mylabel.setText(BA.ObjectToCharSequence("*"+BA.ObjectToString(_mylabel.getText())));
 };
// "0" stands for no day rules
_mylabel.setTag((Object)(_tagtext+"|"+(_rule.equals("") ? "0" : _rule)));
_mylabel.setVisible(true);
_mylabel.setHeight(_strutil.MeasureMultilineTextHeight(_mylabel.getObject(),BA.ObjectToCharSequence(_mylabel.getText())));
 };
 };
 }else {
// Outside fast change, the tap opens the day view for this day on a full-screen panel.
_pan = new PanelWrapper();
_pan.Initialize(ba,"");
_tmpact.AddView((View)(_pan.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_ismenushow = true;
_clss = new clstagesansicht();
_clss._initialize(ba,_pan);
_clss._setdayofmonth(_index);
_clss._show_tagesansicht = true;
_clss._myclsmain = this;
_clss._show();
 };
return "";
}
/**
 * Handles a tap on a rule chip: the add entry opens the rule overview, which returns its choice to
 * this class.
 */
public String  _click_dayrule(String _text) throws Exception{
int _i = 0;
int _toremove = 0;
if ((_text).equals(_text_neue_tagesregel)) { 
global._viewmode = "oDayRules";
Common.CallSubDelayed2(ba,_odayrulesoverview.getObject(),"ReturnCls",this);
 }else {
// Any other text removes the first matching rule, and the panel is repainted without it.
_toremove = (int) (-1);
{
final int step5 = 1;
final int limit5 = (int) (_lstrules.getSize()-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
if (BA.ObjectToString(_lstrules.Get(_i)).equals(_text)) { 
_toremove = _i;
if (true) break;
 };
 }
};
if (_toremove>-1) { 
_lstrules.RemoveAt(_toremove);
 };
_painttimemenu();
 };
return "";
}
/**
 * Closes whichever menu is open.
 */
public String  _closesubmenu() throws Exception{
ConcreteViewWrapper _v = null;
// The day view closes itself; without it, the controls are restored and main is asked to refresh.
if (_clss.IsInitialized()) { 
_clss._close();
 }else {
// no day view was ever opened: only the main menu is shown; its close gives the controls back
_ismenushow = false;
_showhidecontrols(true);
__c.CallSubNew(ba,"Main","Refresh_Me");
 };
// The first view tagged "closemainmenu" is removed and the search ends there.
_v = new ConcreteViewWrapper();
{
final BA.IterableList group3 = _tmpact.GetAllViewsRecursive();
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(group3.Get(index3)));
// views without a tag are skipped
try {
if ((_v.getTag()).equals((Object)("closemainmenu"))) { 
_v.RemoveView();
if (true) return "";
 };
} catch (Exception e) {
ba.setLastException(e);
}
 }
};
return "";
}
/**
 * Restores the navigation buttons when the new main menu closes; NewMenu comes back only when the
 * money bar is hidden.
 */
public String  _clsui_mainmenu_close() throws Exception{
_butright.setVisible(true);
_butleft.setVisible(true);
_buttoday.setVisible(true);
if (_showui==false) { 
_newmenu.setVisible(true);};
return "";
}
public String  _clsui_mainmenu_startquickplan() throws Exception{
_butfastchange_click();
return "";
}
/**
 * Colours a date or weekday label. Each later call overrides the earlier one, so the arguments
 * rank menubackcolor < menufontcolor < subcolor < underline. The field builders pass (today,
 * Saturday, Sunday, holiday), so a holiday's colour beats today's, which beats Sunday's and
 * Saturday's.
 */
public String  _colortext(LabelWrapper _aktlabel,boolean _subcolor,boolean _menubackcolor,boolean _menufontcolor,boolean _underline) throws Exception{
if (_menubackcolor) { 
_modlayout._setfontcolor(ba,_aktlabel,"0121");
 };
if (_menufontcolor) { 
_modlayout._setfontcolor(ba,_aktlabel,"0123");
 };
if (_subcolor) { 
_modlayout._setfontcolor(ba,_aktlabel,"0105");
 };
if (_underline) { 
_modlayout._setfontcolor(ba,_aktlabel,"0112");
 };
return "";
}
/**
 * Finds the days of the shown month whose shifts, appointments or birthdays changed since the last
 * snapshot and rebuilds only those cells. It stores the new snapshots and restarts the prefetch.
 */
public boolean  _compare(int _month,int _year) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstwebsyncschichtentmp = null;
anywheresoftware.b4a.objects.collections.List _lstwebsynctermintmp = null;
anywheresoftware.b4a.objects.collections.List _lstwebsyncgeburtstagetmp = null;
String _packed = "";
int _i = 0;
int _numberofdays = 0;
int _modified = 0;
anywheresoftware.b4a.BA.IterableList _schichten = null;
String _mx = "";
anywheresoftware.b4a.objects.collections.List _termine = null;
anywheresoftware.b4a.BA.IterableList _sortedtermine = null;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _t = null;
anywheresoftware.b4a.BA.IterableList _geburtstage = null;
velveto.VerdienstplanerTrail.clssqlex._strucbirthday _birthday = null;
// List and year views have no snapshots and always return false.
if (_viewmode==0 || _viewmode==2) { 
if (true) return __c.False;
 }else {
_lstwebsyncschichtentmp = new anywheresoftware.b4a.objects.collections.List();
_lstwebsyncschichtentmp.Initialize();
_lstwebsynctermintmp = new anywheresoftware.b4a.objects.collections.List();
_lstwebsynctermintmp.Initialize();
_lstwebsyncgeburtstagetmp = new anywheresoftware.b4a.objects.collections.List();
_lstwebsyncgeburtstagetmp.Initialize();
// Number of days to check in this pass.
_numberofdays = _dateutils._tageimmonat(ba,_month,_year);
try { 
// With all three snapshot lists empty it returns false without a pass; an exception while reading
// them counts as a change and returns true.
if (_lstwebsyncschichten.getSize()>0 || _lstwebsynctermine.getSize()>0 || _lstwebsyncgeburtstage.getSize()>0) { 
 }else {
if (true) return __c.False;
 };
 } 
       catch (Exception e75) {
			ba.setLastException(e75);
__c.LogImpl("838207501",BA.ObjectToString(__c.LastException(ba)),0);
if (true) return __c.True;
 };
// The same fast-read bracket as in _addpanels, closed after the loop.
_global._mysqlex(ba)._beginfastread(BA.NumberToString(_month),BA.NumberToString(_year));
_global._mysql(ba)._fastload = __c.True;
// For each day the unique ids of its entries are packed into one string and compared with the previous state;
// a day is redrawn at most once per pass, birthdays only if neither shifts nor appointments changed it.
{
final int step28 = 1;
final int limit28 = _numberofdays;
_i = 1 ;
for (;_i <= limit28 ;_i = _i + step28 ) {
// Each day starts unchanged; _modified keeps a day from being rebuilt twice.
_packed = "";
_modified = 0;
try { 
_schichten = new anywheresoftware.b4a.objects.collections.List();
// Example: entries with ids "17" and "42" pack to "1742"; if the day's snapshot held "17", the
// cell is rebuilt.
_schichten = _global._mysqlex(ba)._tageseintrag_getuniqueids(BA.NumberToString(_month),BA.NumberToString(_year),_i);
{
final anywheresoftware.b4a.BA.IterableList group16 = _schichten;
final int groupLen16 = group16.getSize()
;int index16 = 0;
;
for (; index16 < groupLen16;index16++){
_mx = BA.ObjectToString(group16.Get(index16));
_packed = _packed+_mx;
 }
};
_lstwebsyncschichtentmp.Add((Object)(_packed));
if ((_packed).equals(BA.ObjectToString(_lstwebsyncschichten.Get((int) (_i-1))))) { 
 }else {
__c.LogImpl("838207524","Modify durch Schichten",0);
_modifypanel((int) (_i-1));
_modified = 1;
 };
 } 
       catch (Exception e122) {
			ba.setLastException(e122);
__c.LogImpl("838207528",BA.ObjectToString(__c.LastException(ba)),0);
_global._addtolog(ba,"clsMain_Compare: Fehler bei Schichten");
_modified = 0;
 };
// Appointments are compared in sorted order, so only a real change, not a different read order,
// rebuilds the day.
try { 
_termine = new anywheresoftware.b4a.objects.collections.List();
_termine = _global._mysql(ba)._terminegetamtagex(_i,_month,_year);
_sortedtermine = _global._sortlisttermine(ba,_termine);
_packed = "";
{
final anywheresoftware.b4a.BA.IterableList group40 = _sortedtermine;
final int groupLen40 = group40.getSize()
;int index40 = 0;
;
for (; index40 < groupLen40;index40++){
_t = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(group40.Get(index40));
_packed = _packed+_t.UID;
 }
};
_lstwebsynctermintmp.Add((Object)(_packed));
if ((_packed).equals(BA.ObjectToString(_lstwebsynctermine.Get((int) (_i-1))))) { 
 }else {
if (_modified==0) { 
__c.LogImpl("838207545","Modify durch Termine",0);
_modifypanel((int) (_i-1));
_modified = 1;
 };
 };
 } 
       catch (Exception e164) {
			ba.setLastException(e164);
__c.LogImpl("838207549",BA.ObjectToString(__c.LastException(ba)),0);
_global._addtolog(ba,"clsMain_Compare: Fehler bei Termine");
 };
// Birthdays are compared by their unique ids for day and month.
try { 
_geburtstage = new anywheresoftware.b4a.objects.collections.List();
_geburtstage = _global._mysqlex(ba)._proofbirthday(_i,_month);
_packed = "";
{
final anywheresoftware.b4a.BA.IterableList group48 = _geburtstage;
final int groupLen48 = group48.getSize()
;int index48 = 0;
;
for (; index48 < groupLen48;index48++){
_birthday = (velveto.VerdienstplanerTrail.clssqlex._strucbirthday)(group48.Get(index48));
_packed = _packed+_birthday.UniqueID;
 }
};
_lstwebsyncgeburtstagetmp.Add((Object)(_packed));
if ((_packed).equals(BA.ObjectToString(_lstwebsyncgeburtstage.Get((int) (_i-1))))) { 
 }else {
if (_modified==0) { 
__c.LogImpl("838207564","Modify durch Geburtstag",0);
__c.LogImpl("838207565","str = "+_packed+"    lst = "+BA.ObjectToString(_lstwebsyncgeburtstage.Get((int) (_i-1))),0);
_modifypanel((int) (_i-1));
 };
 };
 } 
       catch (Exception e201) {
			ba.setLastException(e201);
__c.LogImpl("838207569",BA.ObjectToString(__c.LastException(ba)),0);
_global._addtolog(ba,"clsMain_Compare: Fehler bei Geburtstag");
 };
 }
};
// The new snapshots replace the old ones only after every day was checked.
_lstwebsyncschichten = _lstwebsyncschichtentmp;
_lstwebsynctermine = _lstwebsynctermintmp;
_lstwebsyncgeburtstage = _lstwebsyncgeburtstagetmp;
_global._mysqlex(ba)._stopfastread();
_global._mysql(ba)._fastload = __c.False;
_prefetch();
if (true) return __c.True;
 };
return false;
}
/**
 * Builds the date bar with the month label and the three "but" buttons placed from the right edge:
 * right arrow at the edge, left arrow 3% further left, today button 3% left of that.
 */
public String  _createdatebar() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panmeasure = null;
int _ebwidth = 0;
_panmeasure = new anywheresoftware.b4a.objects.PanelWrapper();
_panmeasure.Initialize(ba,"panToday");
// Button width comes from modlayout._convertdefaultvalue with 11% or 7% of the screen width.
_ebwidth = (int) (_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (11),ba),__c.PerXToCurrent((float) (7),ba)));
_datebarpanel.Initialize(ba,"Date");
_tmpact.AddView((android.view.View)(_datebarpanel.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),_modlayout._layout.HeightDateBar);
_labelmonth.Initialize(ba,"");
_datebarpanel.AddView((android.view.View)(_labelmonth.getObject()),__c.PerXToCurrent((float) (3),ba),(int) (0),__c.PerXToCurrent((float) (70),ba),_modlayout._layout.HeightDateBar);
_labelmonth.setText(BA.ObjectToCharSequence(_global._date.MonthString+" "+BA.NumberToString(_global._date.Year)));
_labelmonth.setTypeface(__c.Typeface.DEFAULT_BOLD);
_labelmonth.setTextColor(_modlayout._standarddatefontcolor);
// Shrinks the month text until it fits the label.
_getsizetoppaneltext(_labelmonth);
// center the month label vertically in the date bar
_labelmonth.setTop((int) ((_datebarpanel.getHeight()/(double)2-_labelmonth.getHeight()/(double)2)));
// All three buttons share the event name "but" and are told apart by tag in
// ResumableSub_But_click.
_butright.Initialize(ba,"but");
_butright.setTag((Object)("right"));
_tmpact.AddView((android.view.View)(_butright.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-_ebwidth),(int) (0),_ebwidth,_datebarpanel.getHeight());
_butright.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_arrow_right).getObject()));
_butleft.Initialize(ba,"but");
_butleft.setTag((Object)("left"));
_tmpact.AddView((android.view.View)(_butleft.getObject()),(int) (_butright.getLeft()-__c.PerXToCurrent((float) (3),ba)-_ebwidth),(int) (0),_ebwidth,_datebarpanel.getHeight());
_butleft.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_arrow_left).getObject()));
_buttoday.Initialize(ba,"but");
_buttoday.setTag((Object)("today"));
_tmpact.AddView((android.view.View)(_buttoday.getObject()),(int) (_butleft.getLeft()-__c.PerXToCurrent((float) (3),ba)-_ebwidth),(int) (0),_ebwidth,_datebarpanel.getHeight());
_buttoday.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_today).getObject()));
// A panToday strip over the month label, so tapping the title opens the view menu.
_datebarpanel.AddView((android.view.View)(_panmeasure.getObject()),__c.PerXToCurrent((float) (3),ba),_labelmonth.getTop(),_labelmonth.getWidth(),(int) (_labelmonth.getTop()+_labelmonth.getHeight()));
return "";
}
/**
 * Builds one list row for the day (1-based, as text) at _mytop. A left panel holds date, weekday
 * and week number; a right panel holds holiday, clock change, shifts, appointments, birthdays,
 * other users' shifts and school holidays. Each part moves _mtop down, the row's height follows
 * the content, and _mytop moves to the row's bottom.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _createfieldliste(String _day) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlmain = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
boolean _hasdayrule = false;
int _width = 0;
String _strtag = "";
String _strmonat = "";
String _strjahr = "";
String _datemonth = "";
String _monthid = "";
int _year = 0;
String _weekday = "";
anywheresoftware.b4a.objects.collections.List _lstbirthdays = null;
String _daytext = "";
boolean _issonntag = false;
boolean _issamstag = false;
boolean _isfeiertag = false;
boolean _istoday = false;
anywheresoftware.b4a.objects.LabelWrapper _lblweek = null;
int _mtop = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblfeiertag = null;
String _feiertagname = "";
anywheresoftware.b4a.objects.LabelWrapper _lblvar1 = null;
String _zeitumstellung = "";
boolean _hasentries = false;
anywheresoftware.b4a.objects.collections.List _liste = null;
int _shiftcount = 0;
velveto.VerdienstplanerTrail.clssqlex._strucdayentry _myshift = null;
anywheresoftware.b4a.objects.LabelWrapper _lbljobn = null;
anywheresoftware.b4a.objects.LabelWrapper _lblarbstatt = null;
String _worktime = "";
String _alarmtime = "";
int _left = 0;
anywheresoftware.b4a.objects.ButtonWrapper _btnclock = null;
int _mycol = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _schraffur = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnotify = null;
String _provision = "";
anywheresoftware.b4a.objects.LabelWrapper _lblpro = null;
anywheresoftware.b4a.objects.LabelWrapper _lblrule = null;
velveto.VerdienstplanerTrail.clsxtraday._strudayruleitem _item_play = null;
velveto.VerdienstplanerTrail.clssql._strucspesenvorlage _itemspesen = null;
String _textspesen = "";
anywheresoftware.b4a.objects.LabelWrapper _lblspesen = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ButtonWrapper _stern = null;
anywheresoftware.b4a.objects.collections.List _lsttermine = null;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _itemtermin = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltermin = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltermin = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltermintime = null;
String[] _rgb = null;
int _fcolornew = 0;
String _uhrzeit = "";
velveto.VerdienstplanerTrail.clssqlex._strucbirthday _birthday = null;
int _imgwidth = 0;
int _imgheight = 0;
String _age = "";
anywheresoftware.b4a.objects.LabelWrapper _lblbirthday = null;
anywheresoftware.b4a.objects.collections.List _userparts = null;
String _username = "";
String _usertime = "";
String _usershift = "";
anywheresoftware.b4a.objects.LabelWrapper _lbluser = null;
int _fieldheight = 0;
// Row, left and right panel all come from the month panel pool, so they raise panMonth events.
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel = _getmonthsubpanelfrompool();
// Both halves carry the zero-based day as tag, e.g. "5" gives 4.0, which panMonth_Touch and _click
// read.
_panel.setTag((Object)(Double.parseDouble(_day)-1));
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel1 = _getmonthsubpanelfrompool();
_panel1.setTag((Object)(Double.parseDouble(_day)-1));
_pnlmain = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmain = _getmonthsubpanelfrompool();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = _getlabelfrompool("");
_lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldate = _getlabelfrompool("");
// Width of the date part: 22% or 18% of the screen, chosen by modlayout.
_width = _modlayout._convertdefaultvaluex(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),ba));
// Today's day and month as zero-padded text, compared with the row's day and the shown month.
_strtag = _format(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_strmonat = _format(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_strjahr = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_datemonth = _format((int)(_global._date.MonthID));
_monthid = BA.NumberToString(_global._date.MonthID);
_year = _global._date.Year;
// dateutils' weekday number minus 1 is the index into _lstwochentage.
_weekday = BA.ObjectToString(_lstwochentage.Get(_dateutils._getwochentag3(ba,(int)(Double.parseDouble(_day)),(int)(Double.parseDouble(_monthid)),_year)-1));
// Birthdays of this day, drawn near the end of the row.
_lstbirthdays = _global._mysqlex(ba)._proofbirthday((int)(Double.parseDouble(_day)),_global._date.MonthID);
_daytext = _format((int)(Double.parseDouble(_day)));
// The row starts 1 dip below the previous one.
_scroll.getPanel().AddView((android.view.View)(_pnlmain.getObject()),(int) (0),(int) (_mytop+anywheresoftware.b4a.keywords.Common.DipToCurrent(1)),_scroll.getWidth(),_modlayout._layout.FieldHeight);
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlmain.getObject()))),"0100");
// The right half starts 1 dip right of the left half and takes the rest of the width.
_pnlmain.AddView((android.view.View)(_panel.getObject()),(int) (0),(int) (0),_width,_modlayout._layout.FieldHeight);
_pnlmain.AddView((android.view.View)(_panel1.getObject()),(int) (_panel.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent(1)),(int) (0),(int) (_scroll.getWidth()-_panel.getWidth()),_modlayout._layout.FieldHeight);
// Weekend is recognised by comparing the translated weekday name.
_issonntag = _weekday.equals(_text_sonntag);
_issamstag = _weekday.equals(_text_samstag);
// A public holiday of the saved state, or one of the user's own holidays.
_isfeiertag = _dateutils._isfeiertag(ba,_format((int)(Double.parseDouble(_daytext))),_format((int)(Double.parseDouble(_monthid))),_global._mysql(ba)._getbundesland(),BA.NumberToString(_year)) || _dateutils._iseigenerfeiertagbool(ba,BA.NumberToString(Double.parseDouble(_daytext)-1),_monthid,BA.NumberToString(_year));
_istoday = (_daytext.equals(_strtag) && _strmonat.equals(_datemonth) && _strjahr.equals(BA.NumberToString(_year)));
// Today's row remembers its number and, unless scrolling is off (-1), becomes the scroll target.
if (_istoday) {
_this_day = (int)(Double.parseDouble(_daytext));
if (_scrollto>-1) 
 _scrollto = _mytop;
};
// Background of the date part, depending on weekend, holiday and today.
_modlayout._statedayfieldfullorleft(ba,_panel,_issonntag,_issamstag,_isfeiertag,_istoday);
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel1.getObject()))),"0103");
_panel.AddView((android.view.View)(_lbldate.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),(int) (_panel.getHeight()/(double)100*60));
_lbldate.setText(BA.ObjectToCharSequence(_daytext));
_lbldate.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_modlayout._setfontcolor(ba,_lbldate,"0101");
_colortext(_lbldate,_istoday,_issamstag,_issonntag,_isfeiertag);
// The first row measures the date size; all later rows reuse it.
if (_sizeheightdate==-1) 
 _getdimensionsdateliste(_panel,_lbldate);
_lbldate.setTextSize((float) (_sizeheightdate));
_lbldate.setWidth(_sizewidthdate+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
_lbldate.setLeft(_sizeleftdate);
// The width just set is replaced by the bold text's measured width plus 1%.
_lbldate.setWidth((int) (_getmeasurewidthsizebold(_lbldate.getText(),(int) (_lbldate.getTextSize()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
_modlayout._setfontcolor(ba,_lbldate,"0101");
// Week numbers are shown on rows whose weekday equals the Monday text.
if (_showsetting.Wochennummern && _weekday.equals(_text_montag)) {
_lblweek = _getlabelfrompool("");
_panel.AddView((android.view.View)(_lblweek.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_formatlabel(_lblweek,BA.NumberToString(_dateutils._getwochennummer(ba,(int)(Double.parseDouble(_daytext)),(int)(Double.parseDouble(_monthid)),_year)),"0111","0114");
};
_panel.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (_lbldate.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_formatlabel(_lbl,_weekday,"0106","0114");
_colortext(_lbl,_istoday,_issamstag,_issonntag,_isfeiertag);
_colortext(_lbldate,_istoday,_issamstag,_issonntag,_isfeiertag);
// Centres the weekday name in the date part.
_lbl.setLeft((int) ((_width)/(double)2-_getmeasurewidthsize(_weekday,(int) (_lbl.getTextSize()))/(double)2));
_mtop = 0;
// The holiday name starts the right half; later lines go below it.
if (_isfeiertag) {
_feiertagname = _dateutils._getfeiertagname(ba,_daytext,BA.NumberToString(_global._date.MonthID),BA.NumberToString(_year));
_lblfeiertag = new anywheresoftware.b4a.objects.LabelWrapper();
_lblfeiertag.Initialize(ba,"");
_panel1.AddView((android.view.View)(_lblfeiertag.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_formatlabel(_lblfeiertag,_feiertagname,"0112","0118");
_lblfeiertag.setHeight(_strutil.MeasureMultilineTextHeight(_lblfeiertag.getObject(),BA.ObjectToCharSequence(_lblfeiertag.getText())));
_mtop = _lblfeiertag.getHeight()+_lblfeiertag.getTop();
};
// A clock change on this day adds a note line.
_zeitumstellung = _global._proofzeitumstellung(ba,(int)(Double.parseDouble(_daytext)),_global._date.MonthID,_global._date.Year);
if (_zeitumstellung.equals("")==false) {
_lblvar1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblvar1.Initialize(ba,"");
_panel1.AddView((android.view.View)(_lblvar1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),(int) (_mtop),_panel1.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba));
_formatlabel(_lblvar1,_zeitumstellung,"0112","0114");
_mtop = _lblvar1.getTop()+_lblvar1.getHeight();
};
_hasentries = false;
// One block per entry of the day, in the order of the ids.
_liste = _mysqlex._tageseintrag_getuniqueids(_monthid,BA.NumberToString(_year),(int)(Double.parseDouble(_daytext)));
_shiftcount = 0;
final int _idcount = _liste.getSize();
for (int _i = 0; _i < _idcount; _i++) {
_myshift = _mysqlex._tageseintrag_get(_monthid,BA.NumberToString(_year),BA.ObjectToString(_liste.Get(_i)));
// An entry whose labels or time cannot be prepared is skipped.
try {
_lbljobn = new anywheresoftware.b4a.objects.LabelWrapper();
_lbljobn = _getlabelfrompool("");
_lblarbstatt = new anywheresoftware.b4a.objects.LabelWrapper();
_lblarbstatt = _getlabelfrompool("");
_left = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba);
_btnclock = new anywheresoftware.b4a.objects.ButtonWrapper();
_worktime = _global._converttime24to12string(ba,_myshift.Arbeitszeit);
_alarmtime = "-1";
} catch (Exception e) {
ba.setLastException(e);
continue;
}
// A colour that cannot be read falls back to black.
try {
_mycol = (int)(Double.parseDouble(_modlayout._checkcolorshift(ba,_myshift)));
} catch (Exception e) {
ba.setLastException(e);_mycol = anywheresoftware.b4a.keywords.Common.Colors.Black;};
// A hatch picture fills the date part behind the texts.
if (_myshift.Schraffur.equals("")==false) {
_schraffur = new anywheresoftware.b4a.objects.ImageViewWrapper();
_schraffur.Initialize(ba,"");
_pnlmain.AddView((android.view.View)(_schraffur.getObject()),(int) (0),(int) (0),_panel.getWidth(),_modlayout._layout.FieldHeight);
_schraffur.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_myshift.Schraffur).getObject());
_schraffur.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
};
// The alarm icon appears only outside safe mode and an expired test, for the alarm user with
// calendar icons on, and only for shifts whose alarm time is not "-1"; the name then starts right
// of the icon.
if ((_global._testversion_over || _global._safemode ? false : _userisshiftalarmuser && _wecker.ShowIconInCalendar)) {
_alarmtime = _alarm._getalarmtimefromshift(_myshift);
if (_wecker.Aktiv && _wecker.ShowInCalendar && _alarmtime.equals("-1")==false) {
_btnclock = (anywheresoftware.b4a.objects.ButtonWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_getshiftclockfrompool().getObject())));
_panel1.AddView((android.view.View)(_btnclock.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),(int) (_mtop),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)*(double)Double.parseDouble(_modlayout._layout.TabletRatio)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),ba)*(double)Double.parseDouble(_modlayout._layout.TabletRatio)));
_btnclock.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_modlayout._texture_alarm).getObject());
_left = (int)(_btnclock.getLeft()+_btnclock.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));};
};
if (_lbljobn.IsInitialized()==false) 
 _lbljobn.Initialize(ba,"");
// The shift name goes 1% below the previous line, 55% wide.
_panel1.AddView((android.view.View)(_lbljobn.getObject()),(int) (_left),(int) (_mtop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lbljobn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbljobn.setText(BA.ObjectToCharSequence(_global._convertshiftname(ba,_myshift.Schichtname)));
_lbljobn.setTextColor(_mycol);
_modlayout._setfontsize(ba,_lbljobn,"0125");
_lbljobn.setHeight(_strutil.MeasureMultilineTextHeight(_lbljobn.getObject(),BA.ObjectToCharSequence(_lbljobn.getText())));
// The following lines start below the name.
_mtop = (int)(_lbljobn.getHeight()+_lbljobn.getTop());
// blinking views carry "interval,-,color" in their tag
if (Double.parseDouble(_myshift.BlinkIntervall)>0) {
_lbljobn.setTag((Object)(_myshift.BlinkIntervall+",-,"+BA.NumberToString(_mycol)));
_blinklist.Add(_lbljobn.getObject());};
// The clock icon is centred on the name's height.
if (_btnclock.IsInitialized()) 
 _btnclock.setTop((int) (_lbljobn.getTop()+_lbljobn.getHeight()/(double)2-_btnclock.getHeight()/(double)2));
// The work time label starts at 95% and is right-aligned at the end, centred on the name's height.
_panel1.AddView((android.view.View)(_lblarbstatt.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),ba)),(int) (_mtop),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),ba)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lblarbstatt.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// "00:00-00:00" means no working time, so no time is shown.
if (_myshift.Arbeitszeit.equals("00:00-00:00")==false) 
 _lblarbstatt.setText(BA.ObjectToCharSequence(_worktime));
// The alarm time is appended in brackets, e.g. "06:00-14:00 (05:15)" with 24-hour display.
if (_alarmtime.equals("-1")==false) 
 _lblarbstatt.setText(BA.ObjectToCharSequence(_lblarbstatt.getText()+" ("+_global._converttime24to12string(ba,_alarmtime)+")"));
_modlayout._setfontcolor(ba,_lblarbstatt,"0113");
_modlayout._setfontsize(ba,_lblarbstatt,"0119");
_lblarbstatt.setTop((int) (_lbljobn.getTop()+_lbljobn.getHeight()/(double)2-_lblarbstatt.getHeight()/(double)2));
_lblarbstatt.setWidth(_getmeasurewidthsize(_lblarbstatt.getText(),(int) (_lblarbstatt.getTextSize()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
_lblarbstatt.setLeft(_panel1.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)-_lblarbstatt.getWidth());
// Notes store "§" internally; it is shown as "-".
if (_myshift.Notiz.equals("")==false && _global._safemode==false) {
_lblnotify = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnotify = _getlabelfrompool("");
_panel1.AddView((android.view.View)(_lblnotify.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),(int) (_mtop),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_myshift.Notiz = _myshift.Notiz.replace("§","-");
if (_lblnotify.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Gray && _app.TageSchichtfarben==false) 
 _lblnotify.setTextColor(_lbljobn.getTextColor());
// Note text is 80% of the name's size.
_lblnotify.setTextSize((float) (_lbljobn.getTextSize()/(double)100*80));
_formatlabel(_lblnotify,_myshift.Notiz,"0107","0115");
_mtop = (int)(_lblnotify.getHeight()+_lblnotify.getTop());};
// Optional line with the entry's net work time from _getworktime.
if (BA.ObjectToBoolean(_myshowworktimeincalendar)) {
_lblnotify = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnotify.Initialize(ba,"");
_panel1.AddView((android.view.View)(_lblnotify.getObject()),(int) (_left),(int) (_mtop),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),ba),_lblarbstatt.getHeight());
_lblnotify.setText(BA.ObjectToCharSequence(_getworktime(_myshift)));
_formatlabel(_lblnotify,_getworktime(_myshift),"0107","0115");
_lblnotify.setTextColor((int)(_mycol));
_mtop = (int)(_lblnotify.getTop()+_lblnotify.getHeight());
};
// A provision of "-1" means none; the decimal point is shown as a comma.
if (_settpro.Enabled) {
_provision = _clspro._getentryvalue((int)(Double.parseDouble(_daytext)-1),_lbljobn.getText()).replace(".",",");
if (_provision.equals("-1")==false) {
_lblpro = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpro = _getlabelfrompool("");
_provision = _global._gettranslateprovision(ba)+" : "+_provision+_global._währung;
_panel1.AddView((android.view.View)(_lblpro.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),(int) (_mtop),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_formatlabel(_lblpro,_provision,"0108","0116");
_mtop = (int)(_lblpro.getHeight()+_lblpro.getTop());};
};
// Only the first valid rule is shown ("0", "" and deleted rules are skipped); showing it also sets
// the star.
try {
final BA.IterableList _regeln = _myshift.Regeln;
final int _regelcount = _regeln.getSize();
for (int _r = 0; _r < _regelcount; _r++) {
Object _regel = _regeln.Get(_r);
if (_regel.equals("0")==false && _regel.equals("")==false) {
_item_play = _global._getclsxtraday(ba)._getregelfromid((int) (BA.ObjectToNumber(_regel)));
if (_item_play.Name.equals("DEL")==false) {
_lblrule = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrule = _getlabelfrompool("");
_panel1.AddView((android.view.View)(_lblrule.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),(int) (_mtop),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_formatlabel(_lblrule,_text_tagesregel+" : "+_item_play.Name,"0108","0116");
_mtop = (int)(_lblrule.getHeight()+_lblrule.getTop());
_hasdayrule = true;
break;
};
};
};
} catch (Exception e) {
ba.setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("832702693","CreateFieldMonth "+_daytext+" : Tagesregel nicht gefunden",0);};
// Expense line: a value equal to the daily default is not repeated, the name "!" hides the line,
// other names are added in brackets, and names starting with "§" skip the value part. A "+" name
// means kilometres: rate "0.30" and value "12" give 3.6 in the currency, followed by "(12 km)".
if (_spesen.Exists && _global._safemode==false) {
_itemspesen = _myshift.Spesen;
if (_itemspesen.IsInitialized) {
_textspesen = "";
_lblspesen = new anywheresoftware.b4a.objects.LabelWrapper();
_lblspesen = _getlabelfrompool("");
if (_itemspesen.Wert.equals("")==false && _itemspesen.Name.equals("DEL")==false) {
if (_itemspesen.Name.startsWith("§")==false) {
if (_itemspesen.Wert.equals(_spesen.GeldProTag)==false) 
 _textspesen = _text_spesen+_itemspesen.Wert+" "+_global._währung;
if (_itemspesen.Name.equals("!")) {
_textspesen = "";
}else {
_textspesen = _textspesen+" ("+_itemspesen.Name+")";
};
};
// The kilometre text replaces whatever was built before.
if (_itemspesen.Name.startsWith("+") && _spesen.KMSatz.equals("0")==false) {
_textspesen = _text_spesen+" : "+_global._formatvalue(ba,BA.NumberToString(Double.parseDouble(_spesen.KMSatz)*Double.parseDouble(_itemspesen.Wert)))+" "+_global._währung+" ("+_itemspesen.Wert+" "+_text_km+")";
};
if (_textspesen.equals("")==false) {
_panel1.AddView((android.view.View)(_lblspesen.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),(int) (_mtop),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_textspesen = _textspesen.replace(".",",");
_formatlabel(_lblspesen,_textspesen,"0109","0117");
_mtop = (int)(_lblspesen.getHeight()+_lblspesen.getTop());
};
};
};
}
;
// Only the first entry colours the date part, and never on today's row; a blinking entry gets a
// coloured panel behind the texts instead.
if (_app.TageSchichtfarben && _shiftcount==0 && (_istoday==false)) {
if (Double.parseDouble(_myshift.BlinkIntervall)>0) {
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"");
_panel.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),_width,_modlayout._layout.FieldHeight);
_pnl.setTag((Object)(_myshift.BlinkIntervall+",-,"+BA.NumberToString(_mycol)));
_pnl.SendToBack();
_pnl.setColor(_mycol);
_blinklist.Add(_pnl.getObject());
}else {
_panel.setColor((int)(Double.parseDouble(_myshift.Schichtfarbe)));
};
};
// Counts entries so only the first one colours the date.
_shiftcount = _shiftcount+1;
_hasentries = true;
};
// Star in the corner of the date part when a rule was shown.
if (_hasdayrule) {
_stern = new anywheresoftware.b4a.objects.ButtonWrapper();
_stern.Initialize(ba,"");
_panel.AddView((android.view.View)(_stern.getObject()),(_panel.getWidth()-_breitestern-anywheresoftware.b4a.keywords.Common.DipToCurrent(2)),0,_breitestern,_höhestern);
_stern.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject());
};
// Days without entries may show the "free" text.
if (_hasentries==false && _app.ShowFreeInCalendar) {
_lbljobn = new anywheresoftware.b4a.objects.LabelWrapper();
_lbljobn = _getlabelfrompool("");
_panel1.AddView((android.view.View)(_lbljobn.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),(int) (_mtop),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lbljobn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbljobn.setText(BA.ObjectToCharSequence(_text_frei));
_modlayout._setfontsize(ba,_lbljobn,"0125");
_modlayout._setfontcolor(ba,_lbljobn,"0128");
_lbljobn.setHeight(_strutil.MeasureMultilineTextHeight(_lbljobn.getObject(),BA.ObjectToCharSequence(_lbljobn.getText())));
_mtop = (int)(_lbljobn.getHeight()+_lbljobn.getTop());
};
// Appointments of the day, sorted.
_lsttermine = new anywheresoftware.b4a.objects.collections.List();
_lsttermine = _global._mysql(ba)._terminegetamtagex((int)(Double.parseDouble(_daytext)),_global._date.MonthID,_global._date.Year);
_lsttermine = _global._sortlisttermine(ba,_lsttermine);
// With nothing drawn above, appointments start 2% down.
if (_mtop==0) 
 _mtop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba);
// Safe mode shows no appointments.
if (_global._safemode) 
 _lsttermine.Clear();
final int _terminecount = _lsttermine.getSize();
for (int _t = 0; _t < _terminecount; _t++) {
_pnltermin = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltermin.Initialize(ba,"");
_lbltermin = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltermin = _getlabelfrompool("");
_lbltermintime = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltermintime = _getlabelfrompool("");
_itemtermin = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_lsttermine.Get(_t));
// Colour "0" means the layout's note colours.
if (_itemtermin.Hintergrundfarbe.equals(BA.NumberToString(0))) 
 _itemtermin.Hintergrundfarbe = _modlayout._color.Notiz_BG;
if (_itemtermin.Textfarbe.equals(BA.NumberToString(0))) 
 _itemtermin.Textfarbe = _modlayout._color.Notiz_Font;
// text color is either a number or "r,g,b"
_rgb = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_itemtermin.Textfarbe);
// A plain number is a colour value; otherwise the three parts are used as red, green and blue.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_itemtermin.Textfarbe)) 
 _fcolornew = (int)(Double.parseDouble(_itemtermin.Textfarbe));
else 
 _fcolornew = anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(Double.parseDouble(_rgb[0])),(int)(Double.parseDouble(_rgb[1])),(int)(Double.parseDouble(_rgb[2])));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_left = (int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba));
// An appointment with a picture shows it on the left; the text then starts right of it.
if (_itemtermin.Bild.equals("")==false) {
_mtop += anywheresoftware.b4a.keywords.Common.DipToCurrent(2);
_pnl.Initialize(ba,"");
_panel1.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(2),_mtop,_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)),_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba)));
_pnl.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_itemtermin.Bild,_pnl.getWidth(),_pnl.getHeight()).getObject());
_left = (int)(_pnl.getLeft()+_pnl.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.5),ba));
};
_panel1.AddView((android.view.View)(_pnltermin.getObject()),_left,_mtop+anywheresoftware.b4a.keywords.Common.DipToCurrent(1),_panel1.getWidth()-_left,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_modlayout._paintviewex(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnltermin.getObject()))),"cg2-r",_itemtermin.Hintergrundfarbe);
_pnltermin.AddView((android.view.View)(_lbltermin.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),0,_panel1.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
// "00:00" means no time.
if (_itemtermin.Uhrzeit.equals("00:00")==false) {
_uhrzeit = _global._converttime24to12string(ba,_itemtermin.Uhrzeit);
if (_itemtermin.UhrzeitBis.equals("")==false) 
 _uhrzeit = _uhrzeit+"-"+_global._converttime24to12string(ba,_itemtermin.UhrzeitBis);
_pnltermin.AddView((android.view.View)(_lbltermintime.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),ba)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lbltermintime.setText(BA.ObjectToCharSequence(_uhrzeit+" "+_text_uhr));
// 12-hour texts ending in " AM" or " PM" drop the clock word.
if (_lbltermintime.getText().indexOf(" PM")>-1 || _lbltermintime.getText().indexOf(" AM")>-1) {
_lbltermintime.setText(BA.ObjectToCharSequence(_lbltermintime.getText().replace(" "+_text_uhr,"")));};
_modlayout._setfontsize(ba,_lbltermintime,"0127");
_lbltermintime.setTextColor(_fcolornew);
// The time label is right-aligned inside the appointment panel.
_lbltermintime.setLeft(_panel1.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)-_getmeasurewidthsize(_lbltermintime.getText(),(int) (_lbltermintime.getTextSize()))-_pnltermin.getLeft());
};
_modlayout._setfontsize(ba,_lbltermin,"0127");
// Appointment names are 110% of their font size.
_lbltermin.setTextSize((float) (_lbltermin.getTextSize()/(double)100*110));
_lbltermin.setTextColor(_fcolornew);
_lbltermin.setText(BA.ObjectToCharSequence(_itemtermin.Name));
// Blinking appointments get the tag format _timblink_tick reads.
if (Double.parseDouble(_itemtermin.BlinkIntervall)>0) {
_lbltermin.setTag((Object)(_itemtermin.BlinkIntervall+",-,"+BA.NumberToString(_fcolornew)));
_blinklist.Add(_lbltermin.getObject());};
_lbltermin.setHeight(_strutil.MeasureMultilineTextHeight(_lbltermin.getObject(),BA.ObjectToCharSequence(_lbltermin.getText())));
_pnltermin.setHeight(_lbltermin.getHeight());
// The next line starts 2 dip below the appointment.
_mtop = (int)(_pnltermin.getTop()+_pnltermin.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(2));
// A picture taller than the text moves the next line below the picture.
if (_pnl.IsInitialized()) {
_pnl.setTop((int) (_pnltermin.getTop()+_pnltermin.getHeight()/(double)2-_pnl.getHeight()/(double)2));
_mtop = (int)(_pnl.getTop()+_pnl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(2));
};
}
;
// Each birthday gets an icon and the name, with the age on a second line.
if (_lstbirthdays.getSize()>0) {
final int _birthdaycount = _lstbirthdays.getSize();
for (int _b = 0; _b < _birthdaycount; _b++) {
_birthday = (velveto.VerdienstplanerTrail.clssqlex._strucbirthday)(_lstbirthdays.Get(_b));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"");
_imgwidth = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
_imgheight = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),ba));
// Age for the shown year; an empty text shows no age.
_age = _global._mysqlex(ba)._calcbirthday(_birthday,_global._date.Year);
_panel1.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),_mtop,_imgwidth,_imgheight);
_pnl.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"birthday.png",_imgwidth,_imgheight).getObject());
_lblbirthday = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbirthday = _getlabelfrompool("");
_lblbirthday.setText(BA.ObjectToCharSequence(_birthday.Name));
if (_age.equals("")==false) 
 _lblbirthday.setText(BA.ObjectToCharSequence(_lblbirthday.getText()+"\n ("+_age+" "+_text_jahre+")"));
_panel1.AddView((android.view.View)(_lblbirthday.getObject()),_imgwidth+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),_mtop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lblbirthday.setTextColor((int)(Double.parseDouble(_birthday.Farbe)));
_lblbirthday.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_modlayout._setfontsize(ba,_lblbirthday,"0127");
_lblbirthday.setHeight(_strutil.MeasureMultilineTextHeight(_lblbirthday.getObject(),BA.ObjectToCharSequence(_lblbirthday.getText())));
_mtop = (int)(_lblbirthday.getTop()+_lblbirthday.getHeight());
}
};
if (_lstotheruser.getSize()>0) {
final BA.IterableList _others = _lstotheruser;
final int _othercount = _others.getSize();
for (int _o = 0; _o < _othercount; _o++) {
// entries of other users: user$time$day$shift
_userparts = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",BA.ObjectToString(_others.Get(_o))));
// Only entries of this row's day count, compared as zero-padded text.
if (_userparts.Get(2).equals(_global._format(ba,(int)(Double.parseDouble(_daytext))))) {
_username = BA.ObjectToString(_userparts.Get(0));
_usertime = BA.ObjectToString(_userparts.Get(1));
_usershift = BA.ObjectToString(_userparts.Get(3));
_lbluser = new anywheresoftware.b4a.objects.LabelWrapper();
_lbluser = _getlabelfrompool("");
_lbluser.setTextColor((int)(Double.parseDouble(_global._getusercls(ba)._forecolor_get(_username))));
_lbluser.setColor((int)(Double.parseDouble(_global._getusercls(ba)._backcolor_get(_username))));
_panel1.AddView((android.view.View)(_lbluser.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),_mtop,_panel1.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_modlayout._setfontsize(ba,_lbluser,"0129");
_usershift = _global._convertshiftname(ba,_usershift);
_lbluser.setText(BA.ObjectToCharSequence(_username+" ("+_global._converttime24to12string(ba,_usertime)+") ("+_usershift+")"));
_mtop = (int)(_lbluser.getTop()+_lbluser.getHeight());
};
}
};
// School holidays are shown on weekdays only.
if (_issamstag==false && _issonntag==false) 
 _mtop = _paintholidaylist((int) (Double.parseDouble(_daytext)),_panel,_panel1,_mtop);
// Row height: content plus 1%, but at least the layout's field height.
_fieldheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)+_mtop;
if (_fieldheight<_modlayout._layout.FieldHeight) 
 _fieldheight = _modlayout._layout.FieldHeight;
_panel.setHeight(_fieldheight);
_panel1.setHeight(_fieldheight);
_pnlmain.setHeight(_fieldheight);
// The school holiday stripe drawn for this row still has the old row height; it is stretched to
// the final height, then forgotten so the next row cannot change it.
if (_lastpanferieninlistview.IsInitialized()) 
 _lastpanferieninlistview.setHeight(_pnlmain.getHeight());
// The next row starts below this one.
_mytop = (int)(_pnlmain.getHeight()+_pnlmain.getTop());
_lastpanferieninlistview = new anywheresoftware.b4a.objects.PanelWrapper();
// The row carries the day text as tag.
_pnlmain.setTag(_daytext);
return _pnlmain;
}
/**
 * Builds the month grid cell of one day on panBG: seven columns below the weekday names, one row
 * per week. The cell (tag = zero-based day index, "panMonth" touch events) shows the day number,
 * the shifts (name or time, work note, work time), "free", appointments, the birthday and day-rule
 * marks and the school-holiday line, and fills the slot of the day in _pre_actmonth's lists:
 * fast-change label, touch layer with its counter label, fast-plan rectangle and blinking views.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _createfieldmonth(String _day,String _month,String _year,anywheresoftware.b4a.objects.PanelWrapper _panbg) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
anywheresoftware.b4a.objects.collections.List _liste = null;
velveto.VerdienstplanerTrail.clssqlex._strucdayentry _myshift = null;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _itemtermin = null;
int _d = 0;
int _m = 0;
int _y = 0;
int _index = 0;
int _wd = 0;
int _width = 0;
int _height = 0;
int _left = 0;
int _top = 0;
int _mtop = 0;
int _mycol = 0;
int _i = 0;
boolean _issonntag = false;
boolean _issamstag = false;
boolean _isfeiertag = false;
boolean _istoday = false;
boolean _hasdayrule = false;
String _text = "";
String[] _rgb = null;
// Day, month and year come in as text and are read as whole numbers.
_d = (int)(Double.parseDouble(_day));
_m = (int)(Double.parseDouble(_month));
_y = (int)(Double.parseDouble(_year));
_index = (int) (_d-1);
// column from the configured first weekday, row from the position of day 1 in its week
_wd = _dateutils._getwochentagtagesansicht(ba,1,_m,_y)-1+_index;
// Example: if day 1 gives position 2 and this is day 10, wd is 11, which means column 4 and row 1;
// on a 700 px panel that is left 400.
_width = (int) (_panbg.getWidth()/(double)7);
// Rows share the height below the weekday header equally, e.g. 900 px, a 60 px header and 5 weeks
// give 168 px.
_height = (int) ((_panbg.getHeight()-_heightmonthviewweekdaynames)/(double)_dateutils._getweeksinmonth(ba,_m,_y));
_left = (int) ((_wd%7)*_width);
_top = (int) (_heightmonthviewweekdaynames+(_wd/7)*_height);
// Every cell overwrites it; the prefetch keeps it per month through lastTop.
_toptoday = _top;
_panel = _getmonthsubpanelfrompool();
_panel.setTag((Object)(_index));
// The cell is 1 dip smaller than its slot, which leaves a grid line.
_panbg.AddView((android.view.View)(_panel.getObject()),_left,_top,(int) (_width-__c.DipToCurrent((int) (1))),(int) (_height-__c.DipToCurrent((int) (1))));
// Weekday number 7 is Sunday and 6 is Saturday here.
_issonntag = _dateutils._getwochentag3(ba,_d,_m,_y)==7;
_issamstag = _dateutils._getwochentag3(ba,_d,_m,_y)==6;
_isfeiertag = _dateutils._isfeiertag(ba,_format(_d),_format(_m),_global._mysql(ba)._getbundesland(),BA.NumberToString(_y)) || _dateutils._iseigenerfeiertagbool(ba,BA.NumberToString(_index),BA.NumberToString(_m),BA.NumberToString(_y));
// Today is compared as numbers against the current date.
_istoday = _d==__c.DateTime.GetDayOfMonth(__c.DateTime.getNow()) && _m==__c.DateTime.GetMonth(__c.DateTime.getNow()) && _y==__c.DateTime.GetYear(__c.DateTime.getNow());
_modlayout._statedayfieldfullorleft(ba,_panel,_issonntag,_issamstag,_isfeiertag,_istoday);
_lbldate = _getlabelfrompool("");
// Day number in the top-left quarter of the cell.
_panel.AddView((android.view.View)(_lbldate.getObject()),__c.DipToCurrent((int) (3)),(int) (0),(int) (_panel.getWidth()/(double)2),(int) (_panel.getHeight()/(double)4));
_lbldate.setText(BA.ObjectToCharSequence(BA.NumberToString(_d)));
_lbldate.setTypeface(__c.Typeface.DEFAULT_BOLD);
_modlayout._setfontsize(ba,_lbldate,"0126");
_modlayout._setfontcolor(ba,_lbldate,"0101");
_colortext(_lbldate,_istoday,_issamstag,_issonntag,_isfeiertag);
// Following lines start below the day number.
_mtop = (int) (_lbldate.getTop()+_lbldate.getHeight());
// Week numbers appear on Mondays, right-aligned in the upper half.
if (_showsetting.Wochennummern && _dateutils._getwochentag3(ba,_d,_m,_y)==1) { 
_lbl = _getlabelfrompool("");
_panel.AddView((android.view.View)(_lbl.getObject()),(int) (_panel.getWidth()/(double)2),(int) (0),(int) (_panel.getWidth()/(double)2-__c.DipToCurrent((int) (3))),_lbldate.getHeight());
_formatlabel(_lbl,BA.NumberToString(_dateutils._getwochennummer(ba,_d,_m,_y)),"0111","0114");
_lbl.setGravity(__c.Gravity.RIGHT);
 };
// a birthday shows its icon in the upper right corner
if (_global._mysqlex(ba)._proofbirthday(_d,_m).getSize()>0) { 
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"");
_panel.AddView((android.view.View)(_pnl.getObject()),(int) (_panel.getWidth()-_breitestern-__c.DipToCurrent((int) (2))),_lbldate.getHeight(),_breitestern,_höhestern);
_pnl.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmapSample(__c.File.getDirAssets(),"birthday.png",_breitestern,_höhestern).getObject()));
 };
// One block of lines per entry of the day.
_liste = _mysqlex._tageseintrag_getuniqueids(BA.NumberToString(_m),BA.NumberToString(_y),_d);
for (_i = 0; _i < _liste.getSize(); _i++) {
_myshift = _mysqlex._tageseintrag_get(BA.NumberToString(_m),BA.NumberToString(_y),BA.ObjectToString(_liste.Get(_i)));
try { 
_mycol = (int)(Double.parseDouble(_modlayout._checkcolorshift(ba,_myshift)));
 } 
       catch (Exception e) {
			ba.setLastException(e);
_mycol = __c.Colors.Black;
 };
// the first shift colours the whole cell (blinking shifts through a panel behind the labels)
if (_i==0 && _app.TageSchichtfarben && _istoday==false) { 
if (Double.parseDouble(_myshift.BlinkIntervall)>0) { 
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"");
_panel.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),_panel.getWidth(),_panel.getHeight());
_pnl.setTag((Object)(_myshift.BlinkIntervall+",-,"+BA.NumberToString(_mycol)));
_pnl.SendToBack();
_pnl.setColor(_mycol);
_pre_actmonth.BlinkList.Add(_pnl.getObject());
 }else {
_panel.setColor((int)(Double.parseDouble(_myshift.Schichtfarbe)));
// the texts of a cell in the shift colour take the day number's colour, else they would vanish
_mycol = _lbldate.getTextColor();
 };
 };
// A hatch picture lies behind everything else in the cell.
if ((_myshift.Schraffur).equals("")==false) { 
anywheresoftware.b4a.objects.ImageViewWrapper _schraffur = new anywheresoftware.b4a.objects.ImageViewWrapper();
_schraffur.Initialize(ba,"");
_panel.AddView((android.view.View)(_schraffur.getObject()),(int) (0),(int) (0),_panel.getWidth(),_panel.getHeight());
_schraffur.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),_myshift.Schraffur).getObject());
_schraffur.setGravity(__c.Gravity.FILL);
_schraffur.SendToBack();
 };
// a valid day rule ("0"/"" = none, "DEL" = deleted) puts the star on the cell
try { 
for (int _r = 0; _r < _myshift.Regeln.getSize(); _r++) {
_text = BA.ObjectToString(_myshift.Regeln.Get(_r));
if (!(_text.equals("0") || _text.equals("")) && (_global._getclsxtraday(ba)._getregelfromid((int)(Double.parseDouble(_text))).Name).equals("DEL")==false) { 
_hasdayrule = __c.True;};
 }
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
// the name (or the working time instead of it), below it the time, the work note and the work time
_text = _app.Monat_Uhrzeit_statt_Namen ? _global._converttime24to12string(ba,_myshift.Arbeitszeit) : _global._convertshiftname(ba,_myshift.Schichtname);
_lbl = _monthlabel(_panel,_text,_mycol,"0126",_mtop);
_lbl.setTypeface(__c.Typeface.DEFAULT_BOLD);
// Blinking names get the tag format _timblink_tick reads.
if (Double.parseDouble(_myshift.BlinkIntervall)>0) { 
_lbl.setTag((Object)(_myshift.BlinkIntervall+",-,"+BA.NumberToString(_mycol)));
_pre_actmonth.BlinkList.Add(_lbl.getObject());};
_mtop = (int) (_lbl.getTop()+_lbl.getHeight());
if (_isshowntimeinmonth && _app.Monat_Uhrzeit_statt_Namen==false && (_myshift.Arbeitszeit).equals("00:00-00:00")==false) { 
_lbl = _monthlabel(_panel,_global._converttime24to12string(ba,_myshift.Arbeitszeit),_mycol,"0131",_mtop);
_mtop = (int) (_lbl.getTop()+_lbl.getHeight());};
// Notes store "§" internally and show it as "-".
if ((_myshift.Notiz).equals("")==false && _global._safemode==false) { 
_lbl = _monthlabel(_panel,_myshift.Notiz.replace("§","-"),_mycol,"0115",_mtop);
_modlayout._setfontcolor(ba,_lbl,"0107");
_mtop = (int) (_lbl.getTop()+_lbl.getHeight());};
// The work time line uses the smaller font id of the time line.
if (BA.ObjectToBoolean(_myshowworktimeincalendar)) { 
_lbl = _monthlabel(_panel,_getworktime(_myshift),_mycol,"0131",_mtop);
_mtop = (int) (_lbl.getTop()+_lbl.getHeight());};
 }
;
// The star sits in the top-right corner.
if (_hasdayrule) { 
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"");
_panel.AddView((android.view.View)(_pnl.getObject()),(int) (_panel.getWidth()-_breitestern-__c.DipToCurrent((int) (2))),(int) (0),_breitestern,_höhestern);
_pnl.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"star.png").getObject()));
 };
// An empty day may show the "free" text.
if (_liste.getSize()==0 && _app.ShowFreeInCalendar) { 
_lbl = _monthlabel(_panel,_text_frei,0,"0126",_mtop);
_modlayout._setfontcolor(ba,_lbl,"0128");
_mtop = (int) (_lbl.getTop()+_lbl.getHeight());
 };
// appointments (none in safe mode), coloured like in the list view
if (_global._safemode==false) { 
_liste = _global._sortlisttermine(ba,_global._mysql(ba)._terminegetamtagex(_d,_m,_y));
for (_i = 0; _i < _liste.getSize(); _i++) {
_itemtermin = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_liste.Get(_i));
if ((_itemtermin.Hintergrundfarbe).equals("0")) { 
_itemtermin.Hintergrundfarbe = _modlayout._color.Notiz_BG;};
if ((_itemtermin.Textfarbe).equals("0")) { 
_itemtermin.Textfarbe = _modlayout._color.Notiz_Font;};
_rgb = __c.Regex.Split(",",_itemtermin.Textfarbe);
_mycol = __c.IsNumber(_itemtermin.Textfarbe) ? (int)(Double.parseDouble(_itemtermin.Textfarbe)) : __c.Colors.RGB((int)(Double.parseDouble(_rgb[0])),(int)(Double.parseDouble(_rgb[1])),(int)(Double.parseDouble(_rgb[2])));
_lbl = _monthlabel(_panel,_itemtermin.Name,_mycol,"0127",_mtop);
_modlayout._paintviewex(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject())),"cg2-r",_itemtermin.Hintergrundfarbe);
if (Double.parseDouble(_itemtermin.BlinkIntervall)>0) { 
_lbl.setTag((Object)(_itemtermin.BlinkIntervall+",-,"+BA.NumberToString(_mycol)));
_pre_actmonth.BlinkList.Add(_lbl.getObject());};
_mtop = (int) (_lbl.getTop()+_lbl.getHeight()+__c.DipToCurrent((int) (1)));
 }
;
 };
// Draws the school holiday line along the bottom when the day is in school holidays.
_paintholidaymonth(_d,_panel,_m,_y);
// hidden label that shows the shift chosen in fast change mode (_click, _savefast)
_lbl = _getlabelfrompool("");
_panel.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_panel.getWidth(),_panel.getHeight());
_lbl.setTextColor(__c.Colors.White);
_lbl.setVisible(__c.False);
_putat(_pre_actmonth.lstlblFastChange,_index,_lbl.getObject());
// hidden layer that marks the day while a fast plan is dragged, with its running number
_pnl = _getpantouchfrompool();
// The touch layer carries the zero-based day like the cell.
_pnl.setTag((Object)(_index));
_panel.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),_panel.getWidth(),_panel.getHeight());
_pnl.SetBackgroundImageNew((android.graphics.Bitmap)(_modlayout._gettranslayer(ba).getObject()));
_lbl = _getlabelfrompool("");
_pnl.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_panel.getWidth(),_panel.getHeight());
_modlayout._setfontsize(ba,_lbl,"0126");
_lbl.setHeight(_panel.getHeight());
_lbl.setGravity(__c.Gravity.CENTER);
// Slot index equals day index, so a rebuilt cell replaces its own entries.
_putat(_pre_actmonth.lstPanTouchItems,_index,_pnl.getObject());
_putat(_pre_actmonth.lstPanTouchLabel,_index,_lbl.getObject());
// The cell rectangle in BG coordinates, hit-tested by _markfastplanitem while dragging.
_putat(_pre_actmonth.lstFastPlanItems,_index,(Object)(new Rect(_left,_top,(int) (_left+_width),(int) (_top+_height))));
// Only month cells are collected; _blinkdate searches them.
_lstbg_fields.Add((Object)(_panel.getObject()));
return _panel;
}
/**
 * One text line of a month cell below top, in the given colour and font size id. The text is cut
 * to the cell width unless line breaks for shift names are set.
 */
public anywheresoftware.b4a.objects.LabelWrapper  _monthlabel(anywheresoftware.b4a.objects.PanelWrapper _panel,String _text,int _color,String _fsi,int _top) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = _getlabelfrompool("");
// A line is the cell width minus 3 dip; it starts 3% high and is then fitted to the text.
_panel.AddView((android.view.View)(_lbl.getObject()),__c.DipToCurrent((int) (2)),_top,(int) (_panel.getWidth()-__c.DipToCurrent((int) (3))),__c.PerYToCurrent((float) (3),ba));
_lbl.setTextColor(_color);
_modlayout._setfontsize(ba,_lbl,_fsi);
// Without line breaks the text is cut to one line with ".." by _measurestring.
if (_modlayout._iszeilenumbruchmonat==__c.False) { 
_text = _measurestring(_text,_lbl.getWidth(),(int) (_lbl.getTextSize()));};
_lbl.setText(BA.ObjectToCharSequence(_text));
// The final height comes from the text, so the caller's next line goes below it.
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_text)));
return _lbl;
}
/**
 * Sets the list entry at index, or appends it when the list is shorter: a rebuilt cell
 * (_modifypanel) replaces the entries of its day.
 */
public String  _putat(anywheresoftware.b4a.objects.collections.List _l,int _index,Object _o) throws Exception{
// Example: a list of 3 entries with index 3 gets an Add, with index 1 a Set.
if (_l.getSize()>_index) { 
_l.Set(_index,_o);
 }else {
_l.Add(_o);
 };
return "";
}
public String _createlist() throws Exception{
// Inner panel starts at 1000 dip; _addpanels sets the real height after the rows are built.
_scroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent(1000));
// the list fills the space between the date bar and the money bar
_tmpact.AddView((android.view.View)(_scroll.getObject()),(int) (0),_datebarpanel.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_datebarpanel.getHeight()-_moneybarpanel.getHeight());
return "";
}
/**
 * Opens the main menu.
 */
public String _createmenu() throws Exception{
clslayout _lay = null;
List _li = null;
clsui_mainmenu _mm = null;
// The old menu is a clslayout panel inside _panshadow below NewMenu, built from the paired text
// and icon lists.
if (_oldmenu) { 
_menupanel.Initialize(ba,"MenuPanelEmpty");
_lay = new clslayout();
_lay._initialize(ba);
_menupanel.BringToFront();
_panshadow.RemoveAllViews();
_panshadow.AddView((android.view.View)(_menupanel.getObject()),(int) (0),_newmenu.getTop()+_newmenu.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba));
_lay._getmainpanel1(_menupanel,this,_buildmenulist(),_buildmenulisticons());
 }else {
_butright.setVisible(anywheresoftware.b4a.keywords.Common.False);
_butleft.setVisible(anywheresoftware.b4a.keywords.Common.False);
_buttoday.setVisible(anywheresoftware.b4a.keywords.Common.False);
_newmenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
// descriptions of the possible searches shown in the main menu
_li = new List();
_li.Initialize();
_li.Add((Object)(_global._text_bestimmtes_datum));
_li.Add((Object)(_global._text_notizen));
_li.Add((Object)(_global._text_schichteinträge));
_li.Add((Object)(_global._text_app_einstellungen));
_li.Add((Object)(_global._text_feiertage));
// The new menu hides the navigation and shows clsui_mainmenu over the screen; its close event
// restores the buttons.
_mm = new clsui_mainmenu();
_mm._initialize(ba,_tmpact,this,"clsUI_MainMenu");
_mm._iswebsyncactivated = anywheresoftware.b4a.keywords.Common.False;
_mm._fontsize = (int) (13);
_mm._size_searchtext = (int) (15);
_mm._text_hint_search = _global._text_suchen_nach;
_mm._text_search_desc_title = _global._text_mögliche_suchen;
_mm._list_search_desc_items = _li;
_mm._show();
_ismenushow = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Rebuilds the view menu in _panshadow from _buildmenuviewlist.
 */
public String _createmenuview() throws Exception{
List _li = null;
clslayout _lay = null;
_li = new List();
// An older view menu is removed before a new one is built.
if (_menupanelview.IsInitialized()) { 
_menupanelview.RemoveView();
 };
_menupanelview.Initialize(ba,"MenuPanelEmpty");
_lay = new clslayout();
_lay._initialize(ba);
_lay._lefthandside = anywheresoftware.b4a.keywords.Common.True;
// The year view asks clslayout for its year list.
if (_viewmode==2) { 
_lay._showyearlist = anywheresoftware.b4a.keywords.Common.True;
 };
if (_menupanel.IsInitialized()) { 
_menupanel.BringToFront();
 };
// Clearing _panshadow also takes out a main menu panel placed there, so only one of the two menus
// sits in the shadow at a time.
_panshadow.RemoveAllViews();
_panshadow.AddView((android.view.View)(_menupanelview.getObject()),(int) (0),_newmenu.getTop()+_newmenu.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba));
_lay._getmainpanel1(_menupanelview,this,_buildmenuviewlist(),_li);
return "";
}
/**
 * Builds the bottom bar: options, exit and time capture from the left; coins, fast change, colour
 * change and PDF from the right, each only when its setting allows it.
 */
public String _createmoneybar() throws Exception{
ButtonWrapper _but = null;
LabelWrapper _lab = null;
int _offsetx = 0;
int _butheight = 0;
int _maxleft = 0;
_but = new ButtonWrapper();
_showsetting = _global._mysql(ba)._getshowsettings();
// An existing bar is removed and rebuilt from scratch.
if (_moneybarpanel.IsInitialized()) { 
_moneybarpanel.RemoveView();
_moneybarpanel = new PanelWrapper();
 };
_moneybarpanel.Initialize(ba,"e");
_tmpact.AddView((android.view.View)(_moneybarpanel.getObject()),(int) (0),_modlayout._layout.TopMoneyBar,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_modlayout._layout.HeightMoneyBar);
// the money bar sits at the bottom of the screen
_moneybarpanel.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_moneybarpanel.getHeight());
// size of the buttons in the money bar
_offsetx = (int) (_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba)));
_butheight = (int) (_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),ba)));
_butoptions.Initialize(ba,"butoptions");
// Options is always present, at the left edge.
_moneybarpanel.AddView((android.view.View)(_butoptions.getObject()),(int) (0),(int) (0),_offsetx,_butheight);
_global._center(ba,_moneybarpanel.getObject(),_butoptions.getObject());
// Left buttons are spaced by 4% or 3% of the width.
_maxleft = (int) (_butoptions.getLeft()+_butoptions.getWidth()+_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)));
if (_showsetting.Beenden==anywheresoftware.b4a.keywords.Common.True) { 
_butexit.Initialize(ba,"ButExit");
_moneybarpanel.AddView((android.view.View)(_butexit.getObject()),_maxleft,(int) (0),_offsetx,_butheight);
_global._center(ba,_moneybarpanel.getObject(),_butexit.getObject());
_maxleft = (int) (_butexit.getLeft()+_butexit.getWidth()+_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)));
 };
if (_showsetting.Zeiterfassung==anywheresoftware.b4a.keywords.Common.True) { 
_butzeiterfassung.Initialize(ba,"butZeiterfassung");
_moneybarpanel.AddView((android.view.View)(_butzeiterfassung.getObject()),_maxleft,(int) (0),_offsetx,_butheight);
_global._center(ba,_moneybarpanel.getObject(),_butzeiterfassung.getObject());
 };
// the remaining buttons are placed from the right edge to the left
_maxleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba);
if (_main._is_shiftplaner_only==anywheresoftware.b4a.keywords.Common.False) { 
_butmoreinfo.Initialize(ba,"butmoreinfo");
_moneybarpanel.AddView((android.view.View)(_butmoreinfo.getObject()),_maxleft-_offsetx,(int) (0),_offsetx,_butheight);
_butmoreinfo.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_modlayout._texture_coins).getObject()));
_global._center(ba,_moneybarpanel.getObject(),_butmoreinfo.getObject());
_maxleft = _butmoreinfo.getLeft();
 };
// Each right-side button sits 2% or 1% left of the previous one.
if (_global._mysql(ba)._getshowsettings().Monatsplanung==anywheresoftware.b4a.keywords.Common.True) { 
_but.Initialize(ba,"butFastChange");
_moneybarpanel.AddView((android.view.View)(_but.getObject()),_maxleft-_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba))-_offsetx,(int) (0),_offsetx,_butheight);
_but.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fastedit.png").getObject()));
_global._center(ba,_moneybarpanel.getObject(),_but.getObject());
_maxleft = (int) (_but.getLeft());
 };
if (_showsetting.FarblicheMarkierung==anywheresoftware.b4a.keywords.Common.True) { 
_but = new ButtonWrapper();
_but.Initialize(ba,"butFarbwechsel");
_moneybarpanel.AddView((android.view.View)(_but.getObject()),_maxleft-_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba))-_offsetx,(int) (0),_offsetx,_butheight);
_but.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"schichtfarbwechsel.png").getObject()));
_global._center(ba,_moneybarpanel.getObject(),_but.getObject());
_maxleft = (int) (_but.getLeft());
 };
if (_showsetting.PDFExport==anywheresoftware.b4a.keywords.Common.True) { 
_but = new ButtonWrapper();
_but.Initialize(ba,"butPDF");
_moneybarpanel.AddView((android.view.View)(_but.getObject()),_maxleft-_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba))-_offsetx,(int) (0),_offsetx,_butheight);
_but.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pdfvar.png").getObject()));
_global._center(ba,_moneybarpanel.getObject(),_but.getObject());
 };
_labelmoney.Initialize(ba,"labMoney");
// The money label is hidden until a caller fills it.
_moneybarpanel.AddView((android.view.View)(_labelmoney.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),ba),_modlayout._layout.HeightMoneyBar-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),ba));
_labelmoney.setTextSize(_modlayout._getfontsizeratio(ba,_modlayout._consttextsizenumberdialogzahl));
// The height is measured with a fixed sample text, so it does not depend on the shown content.
_labelmoney.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_labelmoney.getObject()),BA.ObjectToCharSequence("Das ist ein Test")));
_labelmoney.setTop((int) (((_moneybarpanel.getHeight()/(double)2)-(_labelmoney.getHeight()/(double)2))));
_modlayout._setfontcolor(ba,_labelmoney,"0110");
_labelmoney.setVisible(anywheresoftware.b4a.keywords.Common.False);
// marks development builds with a label in the money bar
if (_global._dbdevelop) { 
_lab = new LabelWrapper();
_lab.Initialize(ba,"");
_lab.setText(BA.ObjectToCharSequence("DEVELOP"));
_modlayout._setfontsize(ba,_lab,"0003");
_lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_moneybarpanel.AddView((android.view.View)(_lab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lab.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),BA.ObjectToCharSequence(_lab.getText())));
_lab.setWidth(_getmeasurewidthsize(_lab.getText(),(int) (_lab.getTextSize()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
_lab.setTop(_moneybarpanel.getHeight()-_lab.getHeight());
_lab.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-(_lab.getWidth()/(double)2))));
 };
// List height is the screen minus the money and date bars.
_modlayout._layout.HeightList = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_moneybarpanel.getHeight()-_datebarpanel.getHeight();
return "";
}
/**
 * Loads bar and button images, makes sure the pools exist and caches values the field builders
 * need. It ends with a full redraw once _arr exists, which _paintinterface ensures before calling
 * it.
 */
public String  _createpictures() throws Exception{
velveto.VerdienstplanerTrail.clsuser _xuser = null;
String _username = "";
String _standard = "";
// The shared date is set up here if nothing did it before.
if (_global._date.IsInitialized==__c.False) { 
_global._initializeall(ba);
 };
_modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _datebarpanel.getObject()),"0001");
_modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _moneybarpanel.getObject()),"0001");
if (_butexit.IsInitialized()) { 
_butexit.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_abort_button).getObject()));
 };
if (_butzeiterfassung.IsInitialized()) { 
_butzeiterfassung.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmapSample(__c.File.getDirAssets(),"shifttrans.png",_butzeiterfassung.getWidth(),_butzeiterfassung.getHeight()).getObject()));
 };
if (_butmoreinfo.IsInitialized()) { 
_butmoreinfo.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_coins).getObject()));
 };
_butoptions.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_options).getObject()));
// Pools are only created when missing, so views already in them survive.
if (_lstlabelpool.IsInitialized()==__c.False) { 
_lstlabelpool.Initialize();};
if (_lstpanelmonthsubpool.IsInitialized()==__c.False) { 
_lstpanelmonthsubpool.Initialize();};
if (_lstpantouchitemspool.IsInitialized()==__c.False) { 
_lstpantouchitemspool.Initialize();};
if (_lstshadowpool.IsInitialized()==__c.False) { 
_lstshadowpool.Initialize();};
if (_lstlblfastchange.IsInitialized()==__c.False) { 
_lstlblfastchange.Initialize();};
if (_lstbuttonpool.IsInitialized()==__c.False) { 
_lstbuttonpool.Initialize();};
if (_lstpantouchitems.IsInitialized()==__c.False) { 
_lstpantouchitems.Initialize();};
if (_lstpantouchlabel.IsInitialized()==__c.False) { 
_lstpantouchlabel.Initialize();};
// An empty state falls back to "Bayern".
_tmpbundesland = _global._mysql(ba)._getbundesland();
if ((_tmpbundesland).equals("")) { 
_tmpbundesland = "Bayern";};
// Star and birthday icon size for both views.
_breitestern = (int) (_modlayout._convertdefaultvalue(ba,(int) (__c.PerXToCurrent((float) (4),ba)),(int) (__c.PerXToCurrent((float) (2),ba))));
_höhestern = (int) (_modlayout._convertdefaultvalue(ba,(int) (__c.PerYToCurrent((float) (3),ba)),(int) (__c.PerYToCurrent((float) (5),ba))));
// Converted shift names, rebuilt from the current shift list.
_measurelist.Clear();
{
final int step24 = 1;
final int limit24 = (int) (_lstschichtnamen.getSize()-1);
for (int i = (int) (0) ; (step24 > 0 && i <= limit24) || (step24 < 0 && i >= limit24); i = ((int)(0 + i + step24)) ) {
_measurelist.Add((Object)(_global._convertshiftname(ba,BA.ObjectToString(_lstschichtnamen.Get(i)))));
 }
};
// Expense settings read by _createfieldliste.
_spesen = _global._mysql(ba)._getspesensetting();
_xuser = _global._getusercls(ba);
_username = _xuser._getusername();
_standard = _xuser._getstandarduser();
// the standard user "database" is compared as "Default"
if ((_username).equals(_standard.equals("database") ? "Default" : _standard)) { 
_userisshiftalarmuser = __c.True;
 };
// Draws the shown month with the new values.
if (_arr.IsInitialized()) { 
_addpanels(_global._date.Year,_global._date.MonthID);};
return "";
}
/**
 * Builds the snooze bar at the bottom with its button and text; it stays hidden until _showsnooze
 * finds the alarm service in snooze mode.
 */
public String  _createsnooze() throws Exception{
int[] _farben = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gradient = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltxt = null;
_farben = new int[(int) (2)];
;
_farben[(int) (0)] = __c.Colors.ARGB((int) (161),(int) (255),(int) (0),(int) (0));
_farben[(int) (1)] = __c.Colors.ARGB((int) (161),(int) (220),(int) (0),(int) (0));
_gradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_farben);
_gradient.setCornerRadius((float) (10));
_lbltxt = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltxt.Initialize(ba,"");
_butsnooze.Initialize(ba,"butSnooze");
_pansnooze.Initialize(ba,"butSnooze");
// The bar is the money bar's height minus 3%, at the bottom edge.
_tmpact.AddView((android.view.View)(_pansnooze.getObject()),(int) (0),(int) (__c.PerYToCurrent((float) (100),ba)-(_modlayout._layout.HeightMoneyBar-__c.PerYToCurrent((float) (3),ba))),__c.PerXToCurrent((float) (100),ba),(int) (_modlayout._layout.HeightMoneyBar-__c.PerYToCurrent((float) (3),ba)));
_pansnooze.setBackground((android.graphics.drawable.Drawable)(_gradient.getObject()));
_pansnooze.AddView((android.view.View)(_butsnooze.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (0),(int) (__c.PerXToCurrent((float) (12),ba)*Double.parseDouble(_modlayout._layout.TabletRatio)),(int) ((_modlayout._layout.HeightMoneyBar-__c.PerYToCurrent((float) (3),ba))*Double.parseDouble(_modlayout._layout.TabletRatio)));
_pansnooze.AddView((android.view.View)(_lbltxt.getObject()),(_butsnooze.getLeft()+_butsnooze.getWidth())+__c.PerXToCurrent((float) (2),ba),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (10),ba));
_lbltxt.setText(BA.ObjectToCharSequence(_text_snooze));
_lbltxt.setTextColor(__c.Colors.White);
_lbltxt.setTextSize((float) (_modlayout._getfontsizeratio(ba,_modlayout._consttextsizetagesansichttitle)));
_lbltxt.setHeight((int) (_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbltxt.getObject()),BA.ObjectToCharSequence(_lbltxt.getText()))));
// center the label vertically next to the snooze button
_lbltxt.setTop((int) (_butsnooze.getTop()+_butsnooze.getHeight()/(double)2-_lbltxt.getHeight()/(double)2));
_butsnooze.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_snooze_activ).getObject()));
// Hidden until _showsnooze.
_pansnooze.setVisible(__c.False);
return "";
}
/**
 * The year helper draws into the list scroller and reports back to this class.
 */
public String  _createyear() throws Exception{
_clsyear._initialize(ba,_scroll,this);
return "";
}
/**
 * Full refresh: resets alarm data, forgets prefetched months, reloads texts and repaints the whole
 * interface, which removes all old views.
 */
public String  _dorefreshnow() throws Exception{
_tmplistweckernames = new anywheresoftware.b4a.objects.collections.List();
_wecker = new velveto.VerdienstplanerTrail.clssql._struweckersettings();
_alarm = new velveto.VerdienstplanerTrail.clsalarm();
try {
// Errors while clearing are only logged, so the refresh continues.
if (_lstprefetched.IsInitialized()) { 
_lstprefetched.Clear();
_lstprefetched.Initialize();};
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
__c.LogImpl("835258384",BA.ObjectToString(__c.LastException(ba)),__c.Colors.Red);
 };
// Texts first, since the repaint uses them.
_loadstrings();
// the month names may have changed with the language; the date bar painted next shows them
_global._date.Monate = _dateutils._getmonthnamesgerman(ba);
_global._date.MonthString = BA.ObjectToString(_global._date.Monate.Get(_global._date.MonthID-1));
// The repaint also redraws the month through _createpictures.
_paintinterface();
_main._do_refresh = __c.False;
_labelmonth.setText(BA.ObjectToCharSequence(_global._date.MonthString+" "+BA.NumberToString(_global._date.Year)));
return "";
}
/**
 * Fades the whole screen in over the given time; _fadeout hides it the same way.
 */
public String  _fadein(long _timems) throws Exception{
_tmpact.SetVisibleAnimated((int) (_timems),__c.True);
return "";
}
public String  _fadeout(long _timems) throws Exception{
_tmpact.SetVisibleAnimated((int) (_timems),__c.False);
return "";
}
/**
 * Opens the shift chooser on a full-screen panel; the choice comes back through
 * _fastedit_return_chooseswitch.
 */
public String  _fast_chooseswitch_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panshiftadmin = null;
_panshiftadmin = new anywheresoftware.b4a.objects.PanelWrapper();
_panshiftadmin.Initialize(ba,"");
_tmpact.AddView((android.view.View)(_panshiftadmin.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_clsshiftadmin._initialize(ba,_panshiftadmin,this);
// The chooser also offers the delete entry.
_clsshiftadmin._show_text_delete = __c.True;
_clsshiftadmin._show_shiftswitch();
return "";
}
/**
 * Leaves fast change and resets all its state.
 */
public String  _fastcancel_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblitem = null;
if (_panfastchoose.IsInitialized()) { 
_panfastchoose.setVisible(__c.False);};
if (_panswitch.IsInitialized()) { 
_panswitch._setvisible(__c.False);};
_ismodefastchange = __c.False;
_isshowpansubtime = __c.False;
// Rules, selection, start day and repeat mode are cleared.
_lstrules.Clear();
if (_myfastplan.IsInitialized) { 
_myfastplan.IsActive = __c.False;};
if (_myfastplan.IsInitialized) { 
_myfastplan.StartDay = (int) (0);};
_fast_repeat = __c.False;
_lblitem = new anywheresoftware.b4a.objects.LabelWrapper();
{
final BA.IterableList group32 = _lstlblfastchange;
final int groupLen32 = group32.getSize()
;int index32 = 0;
;
for (; index32 < groupLen32;index32++){
_lblitem.setObject((android.widget.TextView)(group32.Get(index32)));
if (_lblitem.IsInitialized()) { 
_lblitem.setVisible(__c.False);};
 }
};
// Touch layers are hidden and the drag selection ends.
_hidelstpantocuchitems();
if (_pansubtime.IsInitialized()) { 
_pansubtime.RemoveView();};
_butright.setVisible(__c.True);
_butleft.setVisible(__c.True);
_buttoday.setVisible(__c.True);
if (_showui==__c.False) { 
_newmenu.setVisible(__c.True);
 };
// The interval bar starts from the shown month next time.
_datefastplan = new global._strudate();
return "";
}
/**
 * Receives the chooser's result; an empty text only closes the chooser.
 */
public String  _fastedit_return_chooseswitch(String _shiftswitch) throws Exception{
String _text = "";
String _beginn = "";
String _ende = "";
String _pause = "";
clsschicht._struschichtzeititem _sl = null;
_clsshiftadmin._close();
// Otherwise _fastedit_entrys becomes "name¶start-end¶pause", e.g. "Spät¶14:00-22:00¶<pause>",
// taken from the chooser's times or the shift's first stored time row.
if ((_shiftswitch).equals("")==__c.False) { 
_text = _global._convertshiftname(ba,_shiftswitch);
_beginn = "";
_ende = "";
_pause = "";
// The next paint of the time panel uses these entries once.
_showresultfromshiftchoose = __c.True;
// a leading "&" means the times come from the shift dialog's results
if (_text.startsWith("&")) { 
_beginn = _clsshiftadmin._result_beginn;
_ende = _clsshiftadmin._result_ende;
_pause = _clsshiftadmin._result_pause;
_text = _text.replace("&","");
_clsshiftadmin._result_beginn = "";
_clsshiftadmin._result_ende = "";
_clsshiftadmin._result_pause = "";
_clsshiftadmin._result_schichtname = "";
 }else {
// A plain shift name uses its first stored time row.
_sl = (clsschicht._struschichtzeititem)(_global._mysql(ba)._getschichtzeiten(_text).lstZeiten.Get((int) (0)));
_beginn = _sl.Startzeit;
_ende = _sl.Endezeit;
_pause = _sl.Pausezeit;
// The stored break is converted to the newer format only when that mode is on.
if (_global._new_pause_mode) { 
_pause = _global._convertoldpausetonew(ba,_sl.Startzeit+"-"+_sl.Endezeit,_sl.Pausezeit);};
 };
_panswitch._settext(_text);
_fastedit_entrys = _text+"¶"+_beginn+"-"+_ende+"¶"+_pause;
// Choosing a shift discards edits and resets the time row.
_ischangedpansubtime = __c.False;
_actpansubitem = (int) (0);
_resetfastauswahl();
if (_isshowpansubtime==__c.True && (_panswitch._gettext()).equals(_text_löschen)==__c.False) { 
_painttimemenu();
 };
 };
return "";
}
/**
 * Starts ResumableSub_FastOK_Click, which saves and closes.
 */
public void  _fastok_click() throws Exception{
ResumableSub_FastOK_Click rsub = new ResumableSub_FastOK_Click(this);
rsub.resume(ba, null);
}
/**
 * Forwards a filter choice of the view menu to the year view.
 */
public String  _filterclicked(String _id) throws Exception{
_clsyear._filterclicked(_id);
return "";
}
/**
 * Pads to two digits: 7 gives "07", 12 gives "12". Any value below 10, negatives included, gets
 * the "0" prefix, so -1 gives "0-1".
 */
public String  _format(int _n) throws Exception{
if (_n<10) { 
return "0"+BA.NumberToString(_n);
 }else {
return BA.NumberToString(_n);
 }
}
/**
 * Lays out the top bar after a draw and sizes the visible day area.
 */
public String  _formatcontrols() throws Exception{
int _left = 0;
int _hz = 0;
_moneybarpanel.setVisible(__c.False);
_datebarpanel.setVisible(__c.False);
// The previous date title panel is removed; _formatlbldate creates a new one.
if (_lbldate.IsInitialized()) { 
_bglbldate.RemoveView();
 try {
_lbldate.RemoveView();
 } catch (Exception e8) {
			ba.setLastException(e8); 
__c.LogImpl("830277643","Fehler remove lbldate",0);
 };
 // reset the label so FormatLblDate creates a fresh one
_lbldate = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(__c.Null));
 };
// Hidden money bar: NewMenu and its touch strip are shown, and the arrows go left of NewMenu.
if (__c.Not(_showui)) { 
_newmenu.setVisible(__c.True);
// Example: NewMenu at 950, buttons 100 wide, a 40 px gap: the right arrow sits at 810, the touch
// strip at 910.
_left = (int) (_newmenu.getLeft()-_butright.getWidth()-_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (4),ba),__c.PerXToCurrent((float) (2),ba)));
_panmenutouch.setLeft((int) (_butright.getWidth()+_left));
_panmenutouch.setVisible(__c.True);
_hz = (int) (0);
 }else {
_newmenu.setVisible(__c.False);
_panmenutouch.setVisible(__c.False);
_moneybarpanel.setVisible(__c.True);
_moneybarpanel.BringToFront();
// Money bar shown: the arrows go to the right edge and the day area ends above the bar.
_left = (int) (__c.PerXToCurrent((float) (100),ba)-_butright.getWidth());
_hz = _moneybarpanel.getHeight();
 };
// The title must exist before the buttons are brought in front of it.
_formatlbldate();
_butleft.BringToFront();
_butright.BringToFront();
_buttoday.BringToFront();
_panrightrand.BringToFront();
_panshadow.BringToFront();
_newmenu.BringToFront();
if (_menupanel.IsInitialized()) { 
_menupanel.BringToFront();};
_butright.setLeft((int) (_left));
_butleft.setLeft(_butright.getLeft()-_butleft.getWidth()-_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (1),ba)));
_buttoday.setLeft(_butleft.getLeft()-_buttoday.getWidth()-_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (1),ba)));
_butleft.setHeight(_newmenu.getHeight());
_butright.setHeight(_newmenu.getHeight());
_buttoday.setHeight(_newmenu.getHeight());
_butleft.setTop((int) (_newmenu.getHeight()/(double)2-_butleft.getHeight()/(double)2));
_butright.setTop(_butleft.getTop());
_buttoday.setTop(_butleft.getTop());
// Whichever area is visible fills the space from the button row down to the bottom offset _hz.
if (_scroll.getVisible()==__c.True) { 
_scroll.setTop((int) (_newmenu.getHeight()));
_scroll.setVisible(__c.True);
_scroll.setHeight((int) (__c.PerYToCurrent((float) (100),ba)-_scroll.getTop()-_hz));
 }else {
_bgpanel.setTop((int) (_newmenu.getHeight()));
_bgpanel.setHeight((int) (__c.PerYToCurrent((float) (100),ba)-_bgpanel.getTop()-_hz));
 };
if (_panfastchoose.IsInitialized()) { 
_panfastchoose.BringToFront();};
// Both areas take the full width again after a possible landscape info panel.
_bgpanel.setWidth(__c.PerXToCurrent((float) (100),ba));
_scroll.setWidth(__c.PerXToCurrent((float) (100),ba));
return "";
}
/**
 * Fits the day area and the info panel together.
 */
public String  _formatinfopanel(anywheresoftware.b4a.objects.PanelWrapper _panday) throws Exception{
int _width = 0;
int _height = 0;
int _heightscroll = 0;
int _heightmargin = 0;
// Hidden unless ShowInfoInCalendar is 1, and the day area keeps its size then.
_clspaninfo._infopanel_visible(__c.False);
if (_app.ShowInfoInCalendar==1) { 
_width = (int) (__c.PerXToCurrent((float) (75),ba));
_height = (int) (__c.PerYToCurrent((float) (75),ba));
if (__c.Not(_modlayout._ishochformat(ba))) { 
 // landscape: info panel sits to the right of the day panel
_height = (int) (__c.PerYToCurrent((float) (100),ba)-_panday.getTop());
_panday.setWidth((int) (_modlayout._convertdefaultvaluex(ba,(int) (0),_width)));
_scroll.setWidth((int) (_modlayout._convertdefaultvaluex(ba,(int) (0),_width)));
if (_global._dbdevelop==__c.True || _global._mysql(ba)._getshowsettings().ShowUserName==__c.True) { 
_height = (int) (_height-_modlayout._convertdefaultvalue(ba,(int) (0),__c.PerYToCurrent((float) (5),ba)));
 };
_clspaninfo._infopanel_format(_width,_panday.getTop(),(int) (__c.PerXToCurrent((float) (100),ba)-_width),_height);
 }else {
 // portrait: info panel sits below the day panel
_heightscroll = (int) (_modlayout._convertdefaultvaluex(ba,_height,(int) (0)));
// The money bar is subtracted only when it is visible.
_heightmargin = (int) (0);
if (_moneybarpanel.IsInitialized()) { 
if (_moneybarpanel.getVisible()) { 
_heightmargin = _moneybarpanel.getHeight();
 };
 };
// Day panel and list shrink to the space above the info panel.
_panday.setHeight((int) (_heightscroll-_heightmargin));
_scroll.setHeight((int) (_heightscroll-_heightmargin));
// The info panel fills the rest below the day panel.
_clspaninfo._infopanel_format((int) (0),(int) (_panday.getTop()+_panday.getHeight()),__c.PerXToCurrent((float) (100),ba),(int) (_tmpact.getHeight()-_panday.getTop()-_heightscroll));
 };
 };
return "";
}
/**
 * Sets text, font size and colour, then the height the text needs; a failed measurement is logged
 * and leaves the height as it was.
 */
public String  _formatlabel(anywheresoftware.b4a.objects.LabelWrapper _lb,String _t,String _co,String _fsi) throws Exception{
_lb.setText(BA.ObjectToCharSequence(_t));
_modlayout._setfontsize(ba,_lb,_fsi);
_modlayout._setfontcolor(ba,_lb,_co);
try { 
_lb.setHeight(_strutil.MeasureMultilineTextHeight((TextView)(_lb.getObject()),BA.ObjectToCharSequence(_t)));
 } 
       catch (Exception e4) {
			ba.setLastException(e4); 
__c.LogImpl("834865160","Fehler bei Labelheight",0);
 };
return "";
}
/**
 * Creates a new date title on every call, since _formatcontrols removes the old one.
 */
public String  _formatlbldate() throws Exception{
String _datetext = "";
anywheresoftware.b4a.objects.PanelWrapper _panfastchoose = null;
anywheresoftware.b4a.objects.PanelWrapper _pantransparentdate = null;
int[] _shadowcolor = null;
GradientDrawable _shadowgradient = null;
// The title label and the dots icon both raise panToday, so tapping either opens the view menu.
_lbldate = new LabelWrapper();
_lbldate.Initialize(ba,"panToday");
_datetext = _global._date.MonthString+" "+BA.NumberToString(_global._date.Year);
_bglbldate = new PanelWrapper();
_bglbldate.Initialize(ba,"");
_panfastchoose = new PanelWrapper();
_panfastchoose.Initialize(ba,"panToday");
_pantransparentdate = new PanelWrapper();
_pantransparentdate.Initialize(ba,"");
_shadowcolor = new int[(int) (2)];
_shadowcolor[(int) (0)] = __c.Colors.ARGB((int) (70),(int) (255),(int) (255),(int) (255));
_shadowcolor[(int) (1)] = __c.Colors.ARGB((int) (0),(int) (240),(int) (255),(int) (255));
_shadowgradient = new GradientDrawable();
_shadowgradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_shadowcolor);
_shadowgradient.setCornerRadius((float) (45));
_tmpact.AddView((android.view.View)(_bglbldate.getObject()),__c.PerXToCurrent((float) (0),ba),(int) (0),__c.PerXToCurrent((float) (100),ba),_newmenu.getHeight());
_bglbldate.AddView((android.view.View)(_lbldate.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (0),__c.PerXToCurrent((float) (60),ba),_newmenu.getHeight());
_modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_bglbldate.getObject())),"0001");
_lbldate.setText(BA.ObjectToCharSequence(_datetext));
_lbldate.setTextSize(_modlayout._getfontsizeratio(ba,_modlayout._consttextsizetitle));
_lbldate.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbldate.setWidth(_getmeasurewidthsize(_lbldate.getText(),(int) (_lbldate.getTextSize()))+__c.PerXToCurrent((float) (5),ba));
_lbldate.setHeight(_strutil.MeasureMultilineTextHeight((TextView)(_lbldate.getObject()),BA.ObjectToCharSequence(_lbldate.getText())));
_modlayout._setfontcolor(ba,_lbldate,"0110");
_lbldate.setTop((int) (_bglbldate.getHeight()/(double)2-_lbldate.getHeight()/(double)2));
// The dots icon sits at the left; the text starts right of it.
_bglbldate.AddView((android.view.View)(_panfastchoose.getObject()),(int) (0),(int) (0),_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (8),ba),__c.PerXToCurrent((float) (4),ba)),_newmenu.getHeight());
_panfastchoose.SetBackgroundImageNew(__c.LoadBitmapSample(__c.File.getDirAssets(),_modlayout._texture_punkte_vertikal,_panfastchoose.getWidth(),_panfastchoose.getHeight()).getObject());
_lbldate.setLeft((int) (_panfastchoose.getLeft()+_panfastchoose.getWidth()));
// A fading highlight spans icon and text.
_bglbldate.AddView((android.view.View)(_pantransparentdate.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (1)),(int) (_lbldate.getLeft()+_lbldate.getWidth()),(int) (_newmenu.getHeight()-__c.DipToCurrent((int) (2))));
_pantransparentdate.setBackground(_shadowgradient.getObject());
return "";
}
/**
 * Rounds to two decimals and writes them with a comma: "3.456" gives "3,46", "1.5" gives "1,50".
 */
public String  _formatvalue(String _value) throws Exception{
String[] _kommastellen = null;
_value = BA.NumberToString(__c.Round2((double)(Double.parseDouble(_value)),(int) (2)));
_value = _value.replace(",",".");
_kommastellen = new String[(int) (0)];
Arrays.fill(_kommastellen,"");
_kommastellen = __c.Regex.Split("\\.",_value);
// A number without a decimal part gets ",00".
if (_kommastellen.length==1) { 
_kommastellen[(int) (0)] = _value;
_value = _kommastellen[(int) (0)]+",00";
 }else {
_value = _kommastellen[(int) (0)];
if (_kommastellen[(int) (1)].length()>=1) { 
 // always two decimal places
if (_kommastellen[(int) (1)].length()>1) { 
_kommastellen[(int) (1)] = _kommastellen[(int) (1)].substring((int) (0),(int) (2));
 }else {
_kommastellen[(int) (1)] = _kommastellen[(int) (1)]+"0";
 };
_value = _value+","+_kommastellen[(int) (1)];
};
if (_value.indexOf(",")==-1) { 
_value = _value+",00";};
 };
return _value;
}
/**
 * Finds the largest text size, from 50 down in steps of 1, at which the date text fits the label's
 * height.
 */
public String  _getdimensionsdateliste(anywheresoftware.b4a.objects.PanelWrapper _pan,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
boolean _success = false;
_lbl.setTextSize((float) (50));
_success = __c.False;
 // shrink the text size until the text fits into the label height
while (_success==__c.False) {
if (_strutil.MeasureMultilineTextHeight((TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight()) { 
_lbl.setTextSize((float) (_lbl.getTextSize()-1));
 }else {
_sizeheightdate = (int) (_lbl.getTextSize());
_success = __c.True;
 };
 }
;
// The width is measured at the found size.
_sizewidthdate = _getmeasurewidthsize(_lbl.getText(),_sizeheightdate);
// The left offset centres the date in the panel.
_sizeleftdate = (int) (_pan.getWidth()/(double)2-_sizewidthdate/(double)2);
return "";
}
/**
 * Hands out the next label from the pool.
 */
public LabelWrapper  _getlabelfrompool(String _tagvalue) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _leitem = null;
_leitem = new LabelWrapper();
// With _old_load every call creates a new label and the pool is not touched.
if (_old_load==__c.True) { 
_leitem.Initialize(ba,_tagvalue);
 }else {
// When the cursor equals the pool size a new label is created and appended; otherwise the label at
// the cursor is detached and its text, tag, colours, typeface and size are reset.
if (_lstlabelpool.getSize()==_last_label_pool_id) { 
_leitem.Initialize(ba,"");
_lstlabelpool.Add((Object)(_leitem.getObject()));
 }else {
 // reuse a pooled label and reset its state
_leitem = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_lstlabelpool.Get(_last_label_pool_id)));
_leitem.RemoveView();
_leitem.setVisible(__c.True);
_leitem.setText(BA.ObjectToCharSequence(""));
_leitem.setTag((Object)(""));
_leitem.setTextColor(__c.Colors.White);
_leitem.setTypeface(__c.Typeface.DEFAULT);
_leitem.setTextSize((float) (5));
_leitem.setColor(__c.Colors.Transparent);
 };
// Example: 40 labels and cursor 40 give a new label and cursor 41. The month view never rewinds
// the cursor, so labels still shown by prefetched months are not handed out again.
_last_label_pool_id = (int) (_last_label_pool_id+1);
if (_leitem.IsInitialized()==__c.False) { 
_leitem.Initialize(ba,"");};
 };
return _leitem;
}
/**
 * Width of a text in the default typeface at the given size.
 */
public int  _getmeasurewidthsize(String _t,int _ts) throws Exception{
int _w = 0;
anywheresoftware.b4a.objects.PanelWrapper _pan_0 = null;
try { 
_w = (int) (_can.MeasureStringWidth(_t,__c.Typeface.DEFAULT,(float) (_ts)));
 } 
       catch (Exception e4) {
			ba.setLastException(e4); 
 // canvas not ready yet: create it on a small helper panel
_can = new CanvasWrapper();
_pan_0 = new PanelWrapper();
_pan_0.Initialize(ba,"");
_datebarpanel.AddView((android.view.View)(_pan_0.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
_can.Initialize((View)(_pan_0.getObject()));
_w = (int) (_can.MeasureStringWidth(_t,__c.Typeface.DEFAULT,(float) (_ts)));
 };
return _w;
}
/**
 * Same as _getmeasurewidthsize, with the bold typeface.
 */
public int  _getmeasurewidthsizebold(String _t,int _ts) throws Exception{
int _w = 0;
anywheresoftware.b4a.objects.PanelWrapper _pan_0 = null;
try { 
_w = (int) (_can.MeasureStringWidth(_t,__c.Typeface.DEFAULT_BOLD,(float) (_ts)));
 } 
       catch (Exception e4) {
			ba.setLastException(e4); 
 // canvas not ready yet: create it on a small helper panel
_can = new CanvasWrapper();
_pan_0 = new PanelWrapper();
_pan_0.Initialize(ba,"");
_datebarpanel.AddView((android.view.View)(_pan_0.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
_can.Initialize((View)(_pan_0.getObject()));
_w = (int) (_can.MeasureStringWidth(_t,__c.Typeface.DEFAULT_BOLD,(float) (_ts)));
 };
return _w;
}
/**
 * Month panel pool with the same cursor rules as the label pool; every pooled panel raises
 * panMonth events, and a reused one loses its children.
 */
public PanelWrapper  _getmonthsubpanelfrompool() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_pan = new PanelWrapper();
if (_old_load==__c.True) { 
_pan.Initialize(ba,"panMonth");
 }else {
if (_lstpanelmonthsubpool.getSize()==_last_panelmonthsub_pool_id) { 
_pan.Initialize(ba,"panMonth");
_lstpanelmonthsubpool.Add((Object)(_pan.getObject()));
 }else {
 // reuse a pooled panel and clear its children
_pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_lstpanelmonthsubpool.Get(_last_panelmonthsub_pool_id)));
_pan.RemoveView();
_pan.RemoveAllViews();
_pan.setVisible(__c.True);
 };
_last_panelmonthsub_pool_id = (int) (_last_panelmonthsub_pool_id+1);
 };
return _pan;
}

// Hands out the next touch panel from the pool, creating a new one when the pool is exhausted.
public PanelWrapper  _getpantouchfrompool() throws Exception{
PanelWrapper _outpan = null;
_outpan = new PanelWrapper();
if (_old_load) { 
_outpan.Initialize(ba,"");
 }else {
// New touch layers start hidden; reused ones are detached, emptied and hidden.
if (_lstpantouchitemspool.getSize()==_last_pantouch_pool_id) { 
_outpan.Initialize(ba,"");
_outpan.setVisible(__c.False);
_lstpantouchitemspool.Add((Object)(_outpan.getObject()));
 }else {
_outpan.setObject((ViewGroup)(_lstpantouchitemspool.Get(_last_pantouch_pool_id)));
_outpan.RemoveView();
_outpan.RemoveAllViews();
_outpan.setVisible(__c.False);
 };
_last_pantouch_pool_id = (int) (_last_pantouch_pool_id+1);
 };
return _outpan;
}
/**
 * Returns the prefetched struct for month and year.
 */
public global._strprefmonth  _getprefetchedmonth(int _iactmonth,int _iactyear) throws Exception{
int _i = 0;
global._strprefmonth _strdummy = null;
// Duplicates are removed first, so the first match is the only one.
_prefetchcleardouble();
_i = 0;
_strdummy = new global._strprefmonth();
{
final int step3 = 1;
final int limit3 = (int) (_lstprefetched.getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
if ((((global._strprefmonth)(_lstprefetched.Get(_i))).Monat==_iactmonth && ((global._strprefmonth)(_lstprefetched.Get(_i))).Jahr==_iactyear)) { 
return ((global._strprefmonth)(_lstprefetched.Get(_i)));
 };
 }
};
// Not found: a new struct whose IsInitialized is false, which MoveMonth checks.
return _strdummy;
}
// Hands out the next alarm button from the pool as a label, creating a new one when the pool is exhausted.
public LabelWrapper  _getshiftclockfrompool() throws Exception{
LabelWrapper _return_label = null;
ButtonWrapper _btn = null;
_return_label = new LabelWrapper();
// Alarm buttons are returned as labels so callers can handle them like the other pooled views.
if (_old_load) { 
_btn = new ButtonWrapper();
_btn.Initialize(ba,"");
_return_label.setObject((TextView)(_btn.getObject()));
 }else {
_btn = new ButtonWrapper();
if (_lstbuttonpool.getSize()==_last_button_pool_id) { 
_btn.Initialize(ba,"");
_lstbuttonpool.Add((Object)(_btn.getObject()));
// The alarm image is set only when a button is created; reused ones keep it.
_btn.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_alarm).getObject()));
 }else {
_btn.setObject((Button)(_lstbuttonpool.Get(_last_button_pool_id)));
_btn.RemoveView();
 };
_last_button_pool_id = (int) (_last_button_pool_id+1);
if (_btn.IsInitialized()==__c.False) { 
_btn.Initialize(ba,"");};
_return_label.setObject((TextView)(_btn.getObject()));
};
return _return_label;
}
	/**
	 * Shrinks the label's text size, starting at the title size, until the bold text fits both
	 * width and height.
	 */
	public String  _getsizetoppaneltext(LabelWrapper _toppanelpan) throws Exception{
int _mypix = 0;
boolean _mybool = false;
int _mytextwidth = 0;
int _mytextheight = 0;
PanelWrapper _myonlypan = null;
PanelWrapper _dummypanel = null;
_mypix = (int) (_modlayout._getfontsizeratio(ba,_modlayout._consttextsizetagesansichttitle));
_mybool = false;
_can = new CanvasWrapper();
_myonlypan = new PanelWrapper();
_myonlypan.Initialize(ba,"");
_datebarpanel.AddView((View)(_myonlypan.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
_can.Initialize((View)(_myonlypan.getObject()));
// Shrink the text size until the text fits into the label.
while (_mybool!=__c.True) {
_toppanelpan.setTextSize((float) (_mypix));
_mytextwidth = (int) (_can.MeasureStringWidth(_toppanelpan.getText(),__c.Typeface.DEFAULT_BOLD,_mypix)+__c.PerXToCurrent((float) (1),ba));
_mytextheight = (int) (_strutil.MeasureMultilineTextHeight((TextView)(_toppanelpan.getObject()),BA.ObjectToCharSequence(_toppanelpan.getText())));
if (_mytextwidth<=_toppanelpan.getWidth() && _mytextheight<=_toppanelpan.getHeight()) { 
_mybool = __c.True;
 }else {
_mypix = (int) (_mypix-1);
 };
 }
;
_toppanelpan.setTextSize((float) (_mypix));
_toppanelpan.setHeight(_strutil.MeasureMultilineTextHeight((TextView)(_toppanelpan.getObject()),BA.ObjectToCharSequence(_toppanelpan.getText())));
// The helper panel is removed and _can left null; the measuring methods rebuild it when next
// needed.
_myonlypan.RemoveView();
_dummypanel = new PanelWrapper();
_dummypanel.setObject((ViewGroup) (__c.Null));
_can = (CanvasWrapper) (__c.Null);
return "";
}
	/**
	 * Index of a weekday name in _lstwochentage, -1 when absent; with the week starting on Sunday,
	 * Sunday is 0.
	 */
	public int  _getwochtentagid(String _tagnr) throws Exception{
List _mylist = null;
int _return_int = 0;
_mylist = new List();
_return_int = 0;
_return_int = _lstwochentage.IndexOf((Object)(_tagnr));
return _return_int;
}
	/**
	 * Net work time of an entry as text: minutes from start to end, overnight wrapped, minus
	 * breaks inside the shift. Example: "22:00-06:00" with a break "02:00-02:30" gives 480 - 30 =
	 * 450 minutes.
	 */
	public String  _getworktime(clssqlex._strucdayentry _mydayentry) throws Exception{
long _start_int = 0L;
long _ende_int = 0L;
long _differenz = 0L;
long _pause_int = 0L;
int _i = 0;
String _sdatum = "";
String _edatum = "";
clssqlex._strucdayentry _arbeitszeit = null;
String _myactstring = "";
long _pausestart = 0L;
long _pauseende = 0L;
global._strudate _strdate = null;
clssqlex._strucdayentry _mystruc = null;
String _String_Return = "";
String _sarbzeit = "";
String _smin = "";
String[] _itemsstring = null;
String[] _item = null;
// These set the shared DateTime formats for the whole app.
__c.DateTime.setDateFormat("dd.MM.yyyy");
__c.DateTime.setTimeFormat("HH:mm");
_arbeitszeit = _mydayentry;
// Working time comes as "start-end".
_itemsstring = __c.Regex.Split("-",_arbeitszeit.Arbeitszeit);
// "24:00" and "0" stand for midnight.
if ((_itemsstring[(int) (0)]).equals("24:00")) { 
_itemsstring[(int) (0)] = "00:00";};
if ((_itemsstring[(int) (0)]).equals("0")) { 
_itemsstring[(int) (0)] = "00:00";};
if ((_itemsstring[(int) (1)]).equals("24:00")) { 
_itemsstring[(int) (1)] = "00:00";};
if ((_itemsstring[(int) (1)]).equals("0")) { 
_itemsstring[(int) (1)] = "00:00";};
// Parsing checks the date and both times; a malformed entry yields an empty string.
try { _sdatum = _format(_arbeitszeit.Tag)+"."+_format(_arbeitszeit.Monat)+"."+BA.NumberToString(_arbeitszeit.Jahr);
_start_int = __c.DateTime.DateTimeParse(_sdatum,_itemsstring[(int) (0)]);
_edatum = _format(_arbeitszeit.Tag)+"."+_format(_arbeitszeit.Monat)+"."+BA.NumberToString(_arbeitszeit.Jahr);
_ende_int = __c.DateTime.DateTimeParse(_edatum,_itemsstring[(int) (1)]);
_start_int = _getworktimehelper(_arbeitszeit,_itemsstring[(int) (0)]);
_ende_int = _getworktimehelper(_arbeitszeit,_itemsstring[(int) (1)]);
 } 
       catch (Exception e23) {
			ba.setLastException(e23);
return "";
 };
// An end before the start lies on the next day: 1440 minutes are added.
if (_ende_int<_start_int) { 
_ende_int = (long) (_ende_int+24*60);};
_differenz = (long) (_ende_int-_start_int);
if (_differenz<0) { 
_differenz = (long) (_differenz+24*60);
 };
// Breaks come as "start-end"; "0" means no break.
_pause_int = (long) (0);
try { {
final int step87 = 1;
final int limit87 = (int) (_mydayentry.Pausen.getSize()-1);
for (_i = (int) (0) ; (step87 > 0 && _i <= limit87) || (step87 < 0 && _i >= limit87); _i = ((int)(0 + _i + step87)) ) {
_myactstring = BA.ObjectToString(_mydayentry.Pausen.Get(_i));
if ((_myactstring).equals("0")) { 
_myactstring = "00:00-00:00";};
_item = __c.Regex.Split("-",_myactstring);
try { _pausestart = _getworktimehelper(_arbeitszeit,_item[(int) (0)]);
_pauseende = _getworktimehelper(_arbeitszeit,_item[(int) (1)]);
// A break crossing midnight ends on the next day.
if (_pauseende<_pausestart) { 
_pauseende = (long) (_pauseende+24*60);};
 } 
       catch (Exception e100) {
			ba.setLastException(e100);
return "";
 };
_strdate = new global._strudate();
// A break before the shift start belongs to the following day.
if (_pausestart<_start_int) { 
_strdate = _dateutils._getnextday2(ba,_arbeitszeit.Tag,_arbeitszeit.Monat,_arbeitszeit.Jahr);
_mystruc = new clssqlex._strucdayentry();
_mystruc.Initialize();
_mystruc.Tag = (int) (_strdate.Day);
_mystruc.Monat = (int) (_strdate.MonthID);
_mystruc.Jahr = (int) (_strdate.Year);
_pausestart = _getworktimehelper(_mystruc,_item[(int) (0)]);
_pauseende = _getworktimehelper(_mystruc,_item[(int) (1)]);
 };
// Only breaks strictly inside the shift are subtracted.
if (_pausestart>_start_int && _pauseende<_ende_int) { 
_pause_int = (long) (_pause_int+(_pauseende-_pausestart));
 };
 }
};
 } 
       catch (Exception e122) {
			ba.setLastException(e122);
__c.LogImpl("838076488","Fehler Pause",0);
 };
// The list view puts the work time caption in front.
if (_viewmode==0) { 
_String_Return = _text_arbeitszeit+" : ";
 }else {
_String_Return = "";
 };
// Hours as a decimal, e.g. 450 / 60 = 7.5.
_sarbzeit = BA.NumberToString((_differenz-_pause_int)/60.0);
// ZeigeArbeitszeit "1" gives decimal hours, e.g. "7,50h"; the month view puts the text in
// brackets.
try { if (_global._mysql(ba)._getshowsettings().ZeigeArbeitszeit.equals(BA.NumberToString(1))) { 
if (_viewmode==1) { 
_String_Return = _String_Return+"("+_formatvalue(_sarbzeit)+"h)";
 }else {
_String_Return = _String_Return+_formatvalue(_sarbzeit)+"h";
 };
 }else {
// Otherwise hours and minutes: "7.5" gives 60 × 0.5 = 30, i.e. "7:30".
_itemsstring = __c.Regex.Split("\\.",_sarbzeit);
if (_itemsstring.length==1) { 
_smin = "00";
 }else {
_smin = BA.NumberToString(__c.Round(60.0*Double.parseDouble("0."+_itemsstring[(int) (1)])));
if (_smin.length()==1) { 
_smin = "0"+_smin;};
 };
if (_viewmode==1) { 
_String_Return = _String_Return+"("+_itemsstring[(int) (0)]+":"+_smin+")";
 }else {
_String_Return = _String_Return+_itemsstring[(int) (0)]+":"+_smin;
 };
 };
_String_Return = _String_Return.replace("0-1","00");
 } 
       catch (Exception e155) {
			ba.setLastException(e155);
__c.LogImpl("838076528",BA.ObjectToString(__c.LastException(ba)),0);
 };
// An empty work time in month view shows nothing.
if ((_String_Return).equals("(00:00)")) { 
_String_Return = "";
 };
return _String_Return;
}
// Converts a day entry and an "HH:mm" time into minutes on a rough scale (365-day years, 30-day months) used for comparisons.
	public long  _getworktimehelper(clssqlex._strucdayentry _mydayentry,String _timestr) throws Exception{
String[] _itemsstring = null;
double _minutes = 0;
long _start_int = 0L;
// The time comes as "HH:mm".
_itemsstring = __c.Regex.Split(":",_timestr);
if ((_itemsstring[(int) (0)]).equals("24")) { 
_itemsstring[(int) (0)] = "00";};
if ((_itemsstring[(int) (0)]).equals("0")) { 
_itemsstring[(int) (0)] = "00";};
// Example: day 5, month 3, year 2024 at "06:30" gives 2024 × 525600 + 3 × 43200 + 5 × 1440 + 390 =
// 1,063,951,590. Hour "24" counts as hour 0 of the same day.
_minutes = (long) (_mydayentry.Jahr*365*24*60)+_mydayentry.Monat*30*24*60+_mydayentry.Tag*24*60+Double.parseDouble(_itemsstring[(int) (0)])*60.0;
_start_int = (long) (Double.parseDouble(_itemsstring[(int) (1)])+_minutes);
return _start_int;
}
/**
 * Hides every touch layer of the shown month and ends any drag selection.
 */
public String  _hidelstpantocuchitems() throws Exception{
PanelWrapper _pan = null;
int _i = 0;
if (_lstpantouchitems.IsInitialized()==__c.False) { 
_lstpantouchitems.Initialize();};
_pan = new PanelWrapper();
{
final int step3 = 1;
final int limit3 = (int) (_lstpantouchitems.getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_pan.setObject((ViewGroup)(_lstpantouchitems.Get(_i)));
_pan.setVisible(__c.False);
 }
};
// The fast plan struct is created when missing.
if (_myfastplan.IsInitialized==__c.False) { 
_myfastplan.Initialize();};
_myfastplan.IsActive = __c.False;
_myfastplan.lstIDsActive.Initialize();
return "";
}
/**
 * Recalculates the info panel and fits it to the day area.
 */
public String  _infopanelrefresh() throws Exception{
_clspaninfo._infopanel_newcalculate();
_formatinfopanel(_bgpanel);
return "";
}
/**
 * Entry point: binds the runtime, takes the host panel and a forced view mode (-1 for the saved
 * one), loads shift names and builds everything.
 */
public String  _initialize(BA _ba,PanelWrapper _panactpanel,int _paymode) throws Exception{
innerInitialize(_ba);
_actyear = _global._date.Year;
_mysqlex = _global._mysqlex(ba);
_tmpact = _panactpanel;
// Forces the view mode for _paintinterface.
_hardlinkviewmode = _paymode;
_lstschichtnamen = _global._mysql(ba)._getschichtnamen();
// _tmpact must be set before this call, since every view is added to it.
_tmpact_create(__c.True);
return "";
}
	/**
	 * True only when the month is in the list and its panel still has a parent.
	 */
	public boolean  _ismonthprefetched(int _iactmonth,int _iactjahr) throws Exception{
int _i = 0;
_prefetchcleardouble();
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (_lstprefetched.getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
if ((((global._strprefmonth)(_lstprefetched.Get(_i))).Monat==_iactmonth && ((global._strprefmonth)(_lstprefetched.Get(_i))).Jahr==_iactjahr)) { 
// A detached panel counts as missing, so the month gets built again.
if (((global._strprefmonth)(_lstprefetched.Get(_i))).PanBG.getParent()==__c.Null) { 
return __c.False;
 }else {
return __c.True;
 }
 };
 }
};
return __c.False;
}
/**
 * Whether the day view is visible; false when it cannot be read.
 */
public boolean  _isvisiblemenu() throws Exception{
boolean _return_bool = false;
_return_bool = false;
try { _return_bool = _clss._is_visible;
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
__c.LogImpl("834406404",BA.ObjectToString(__c.LastException(ba)),0);
_return_bool = __c.False;
 };
return _return_bool;
}
public String  _lblpage_click() throws Exception{
return "";
}
/**
 * Points _pre_actmonth at the shown month's struct, or an uninitialized one when there is none.
 */
public String  _loadactprefetched() throws Exception{
_pre_actmonth = _getprefetchedmonth(_global._date.MonthID,_global._date.Year);
return "";
}

/**
 * Loads all texts in the current language and builds the long and short weekday lists.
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
    // The weekday texts are "|"-separated and must have seven entries.
    _lstwochentage = Common.ArrayToList(Regex.Split("\\|", _text_wochentage));
    _lstwochentageshort = Common.ArrayToList(Regex.Split("\\|", _text_weekdays_short));
    // When the week starts on Sunday, move the last entry (Sunday) to the front
    if (global._isstartwithsunday(ba)) {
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
        _lstwochentage = days;
        _lstwochentageshort = daysShort;
        _text_wechseltag = _text_sonntag;
    }
    return "";
}

/**
 * Strict bounds test: a point on the border is outside. Example: for (100,50)-(200,150), x = 100
 * is out and x = 101 is in.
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
 * Marks all cells from the drag start to the cell under (x, y).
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
    // Nothing happens while the finger stays on the same cell; leaving all cells only records -1.
    if (hitIndex != _myfastplan.lastMoveID) {
        _myfastplan.lastMoveID = hitIndex;
        // A second pass cannot start while one is running.
        if (!_isrunningfastmarker) {
            _isrunningfastmarker = true;
            if (hitIndex > -1) {
                int counter = 0;
                int touchCount = _lstpantouchitems.getSize();
                for (int touchIndex = 0; touchIndex < touchCount; touchIndex++) {
                    PanelWrapper touchPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                            (ViewGroup) _lstpantouchitems.Get(touchIndex));
                    touchPanel.setVisible(false);
                }
                int rangeEnd;
                // A backward drag swaps the bounds: start 3 and hit 1 give range 1..3.
                if (rangeStart > hitIndex) {
                    rangeEnd = rangeStart;
                    rangeStart = hitIndex;
                } else {
                    rangeEnd = hitIndex;
                }
                // lstIDsActive always starts with the drag's start index.
                _myfastplan.lstIDsActive.Clear();
                _myfastplan.lstIDsActive.Add(_myfastplan.StartIndex);
                int lastTouch = _lstpantouchitems.getSize() - 1;
                for (int touchIndex = 0; touchIndex <= lastTouch; touchIndex++) {
                    PanelWrapper touchPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                            (ViewGroup) _lstpantouchitems.Get(touchIndex));
                    LabelWrapper touchLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                            (TextView) _lstpantouchlabel.Get(touchIndex));
                    // Example: start 3 and hit 7 show layers 3..7, numbered 1 to 5.
                    if (BA.ObjectToNumber(touchPanel.getTag()) >= rangeStart && BA.ObjectToNumber(touchPanel.getTag()) <= rangeEnd) {
                        touchPanel.setVisible(true);
                        counter++;
                        touchLabel.setText(BA.ObjectToCharSequence(Integer.valueOf(counter)));
                        if (_myfastplan.lstIDsActive.IndexOf(touchPanel.getTag()) == -1) {
                            _myfastplan.lstIDsActive.Add(touchPanel.getTag());
                        }
                    }
                }
            }
            // The guard is released after the pass.
            _isrunningfastmarker = false;
        }
    }
    return "";
}

/**
 * Cuts text so it fits maxWidth.
 */
public String _measurestring(String text, int maxWidth, int textSize) throws Exception {
    if (text == null) {
        text = "";
    } else {
        String shortened;
        if (_getmeasurewidthsize(text, textSize) > maxWidth) {
            // Characters are removed from the end until the rest fits 3% less than maxWidth; then
            // ".." is appended.
            int targetWidth = maxWidth - Common.PerXToCurrent(3.0F, ba);
            boolean searching = true;
            shortened = text;
            // Remove trailing characters until the text plus ".." fits
            while (searching) {
                shortened = shortened.substring(0, shortened.length() - 1);
                // If nothing fits, the full text is returned.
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

/**
 * Starts ResumableSub_MenuPanel_Click with the tapped entry's text.
 */
public void _menupanel_click(String tag) throws Exception {
    new ResumableSub_MenuPanel_Click(this, tag).resume(ba, null);
}

/**
 * Taps on empty menu space do nothing.
 */
public String _menupanelempty_click() throws Exception {
    return "";
}

/**
 * Redraws one day after its data changed.
 */
public String _modifypanel(int index) throws Exception {
    _loadactprefetched();
    // Alarm and provision data are loaded only if no draw prepared them yet.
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
    try {
        // A missing index requests a full refresh through _tmpact_resume.
        panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _arr.Get(index));
    } catch (Exception e) {
        ba.setLastException(e);
        main._do_refresh = true;
        _tmpact_resume();
        return "";
    }
    // A list row already taller than the default triggers a full redraw through _createpictures
    // instead of a single-row rebuild.
    if (panel.getHeight() > modlayout._layout.FieldHeight && _viewmode == 0) {
        _createpictures();
    } else {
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
                    newPanel.setTag(index);
                    _arr.Set(index, newPanel.getObject());
                    // Shift the following panels below the replaced one
                    int lastIndex = _arr.getSize() - 1;
                    // Example: with row 0 grown to 140 px, row 1 moves to 141 and each later row
                    // sits 1 dip below the previous one.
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
                    // Month view: the cell is rebuilt in place of the old one and fades in.
                    PanelWrapper oldPanel;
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
                    // Hidden first so the new cell can fade in.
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
        // The blink timer restarts with the new views.
        _startblinkprocess();
        // During _savefast the info panel is refreshed once at the end instead.
        if (!_ismodesavefast) {
            _infopanelrefresh();
        }
    }
    return "";
}

/**
 * Slides to another month in month view; see ResumableSub_MoveMonth.
 */
public void _movemonth(boolean leftButton, global._strudate monthPressed, global._strudate monthToTurn) throws Exception {
    new ResumableSub_MoveMonth(this, leftButton, monthPressed, monthToTurn).resume(ba, null);
}

/**
 * Menu toggle.
 */
public String _newmenu_click() throws Exception {
    if (!_checkpreview()) {
        // An open menu panel is closed, and a postponed refresh runs.
        if (_showminipanel) {
            _menupanel.setVisible(false);
            _showminipanel = false;
            _panshadow.setVisible(false);
            if (_refreshlater) {
                _refreshlater = false;
                _tmpact_resume();
            }
        } else if (_isvisiblemenu()) {
            _clss._close();
        } else {
            _createmenu();
            // Otherwise the main menu opens; the old one is placed at the press point or below
            // NewMenu.
            if (!_oldmenu) {
                _butright.setVisible(false);
            } else {
                if (_pointofpress > 0) {
                    // Center the menu on the pressed point, kept inside the visible area
                    _menupanel.setTop((int) (_pointofpress - _menupanel.getHeight() / 2.0));
                    if (_menupanel.getTop() < _newmenu.getTop() + _newmenu.getHeight()) {
                        _menupanel.setTop(_newmenu.getTop() + _newmenu.getHeight() + Common.PerYToCurrent(1.0F, ba));
                    }
                    if (_menupanel.getTop() + _menupanel.getHeight() > Common.PerYToCurrent(100.0F, ba)) {
                        _menupanel.setTop(Common.PerYToCurrent(100.0F, ba) - _menupanel.getHeight());
                    }
                    if (_moneybarpanel.getVisible() && _menupanel.getTop() + _menupanel.getHeight() > _moneybarpanel.getTop()) {
                        _menupanel.setTop(_moneybarpanel.getTop() - _menupanel.getHeight());
                    }
                    _pointofpress = 0;
                } else {
                    _menupanel.setTop(_newmenu.getTop() + _newmenu.getHeight());
                }
                _menupanelview.setVisible(false);
                if (!_showminipanel) {
                    _menupanel.setVisible(true);
                    _showminipanel = true;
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
// Painting code for the day rules, the fast-choose menu and the holiday highlights,
// plus the long-click handler of the new menu.

    public String _newmenu_longclick() throws Exception {
        // A long press on the menu button opens the colour settings.
        Common.StartActivity(this.ba, ocolor.getObject());
        return "";
    }

    /**
     * Paints the day rule section of the time panel from startValue down and returns its bottom
     * for the next section.
     */
    public int _paintdayrules(int _startvalue) throws Exception {
        // Spacings are scaled by the tablet ratio.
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
        // The scroller starts empty; _adddayrule grows it chip by chip.
        _scrollrules.Initialize(this.ba, Common.DipToCurrent(10));
        _pansubtime.AddView(_scrollrules.getObject(), Common.PerXToCurrent(1.0F, this.ba), _rulestop,
                Common.PerXToCurrent(98.0F, this.ba), 0);
        // An empty list gets the add-rule entry, which _click later skips.
        if (_lstrules.getSize() == 0) {
            _lstrules.Add(_text_neue_tagesregel);
        }
        // One chip per rule.
        _showdayrules();
        int _bottom = _scrollrules.getTop() + _scrollrules.getHeight() + _offs;
        // The header frames the whole section.
        _header._setheight(_bottom - _header._gettop() + _offs2);
        return _bottom;
    }

    /**
     * Builds the fast-change bar, only when at least one quick shift exists.
     */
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
        int _tsoffsy = (int) ((_newmenu.getHeight() - Common.PerYToCurrent(1.0F, this.ba))
                * Double.parseDouble(modlayout._layout.TabletRatio));
        // Quick shifts for the switch.
        List _lst = global._getlistshowfast(this.ba);
        if (_lst.getSize() != 0) {
            _panfastchoose.Initialize(this.ba, "panFastChoose");
            _tmpact.AddView(_panfastchoose.getObject(), 0, 0, Common.PerXToCurrent(100.0F, this.ba), _newmenu.getHeight());
            _panfastchoose.setBackground(_gdtemp.getObject());

            // OK sits at the right edge.
            _pansave.Initialize(this.ba, "FastOK");
            _panfastchoose.AddView(_pansave.getObject(), Common.PerXToCurrent(99.0F, this.ba) - _tsoffsx,
                    Common.PerYToCurrent(1.0F, this.ba), _tsoffsx, _tsoffsy);
            _pansave.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), modlayout._ok_button).getObject());
            global._center(this.ba, _panfastchoose.getObject(), _pansave.getObject());

            // Repeat sits 4% left of OK.
            _butrepeat.Initialize(this.ba, "butRepeat");
            _panfastchoose.AddView(_butrepeat.getObject(), _pansave.getLeft() - Common.PerXToCurrent(4.0F, this.ba) - _tsoffsx,
                    Common.PerYToCurrent(0.5F, this.ba), _tsoffsx, _tsoffsy);
            _butrepeat.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), modlayout._texture_repeat_shifts).getObject());
            global._center(this.ba, _panfastchoose.getObject(), _butrepeat.getObject());

            // The clock panel sits 4% left of repeat.
            _pclock.Initialize(this.ba, "butClock");
            _panfastchoose.AddView(_pclock.getObject(), _butrepeat.getLeft() - Common.PerXToCurrent(4.0F, this.ba) - _tsoffsx,
                    0, Common.PerXToCurrent(2.0F, this.ba) + _tsoffsx, _datebarpanel.getHeight());
            _butclock.Initialize(this.ba, "butClock");
            _pclock.AddView(_butclock.getObject(), Common.PerXToCurrent(1.0F, this.ba), 0, _tsoffsx, _tsoffsy);
            _butclock.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "clock.png").getObject());
            global._center(this.ba, _panfastchoose.getObject(), _butclock.getObject());

            // Delete sits at the left edge.
            _butdel.Initialize(this.ba, "FastCancel");
            _panfastchoose.AddView(_butdel.getObject(), Common.PerXToCurrent(1.0F, this.ba),
                    Common.PerYToCurrent(1.0F, this.ba), _tsoffsx, _tsoffsy);
            _butdel.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), modlayout._texture_delete).getObject());
            global._center(this.ba, _panfastchoose.getObject(), _butdel.getObject());

            String _firstitem;
            // The switch starts with the chooser's pending result, otherwise with the first quick
            // shift.
            if (_showresultfromshiftchoose) {
                _firstitem = Regex.Split("\\\u00b6", _fastedit_entrys)[0];
            } else {
                _firstitem = BA.ObjectToString(_lst.Get(0));
            }

            // value field between the cancel button and the clock
            _panswitch._initialize(this.ba, this, "panSwitch");
            // The switch takes the space between delete and the clock.
            int _switchwidth = _pclock.getLeft() - _butdel.getWidth() - _butdel.getLeft() - Common.PerXToCurrent(3.0F, this.ba);
            // 10% margin above and below: a 100 px bar gives a field 80 px high at top 10.
            int _switchtop = (int) (_panfastchoose.getHeight() / 100.0 * 10.0);
            _tmpact.AddView(_panswitch._createvaluefield().getObject(),
                    _butdel.getLeft() + _butdel.getWidth() + Common.PerXToCurrent(3.0F, this.ba), _switchtop, _switchwidth,
                    _panfastchoose.getHeight() - _switchtop * 2);
            _panswitch._zz_dont_remove_komma = true;
            _panswitch._settextcolor(Colors.Black);
            _panswitch._setmode(_panswitch._mode_nothing);
            _panswitch._settext(_firstitem);

            // The interval bar covers the same space and stays hidden until repeat mode.
            _panfastplanintervall.Initialize(this.ba, "empty");
            _panfastchoose.AddView(_panfastplanintervall.getObject(), _butdel.getLeft() + _butdel.getWidth(), 0,
                    Common.PerXToCurrent(100.0F, this.ba), _panfastchoose.getHeight());
            _lblfastplandate.Initialize(this.ba, "");
            _panfastplanintervall.AddView(_lblfastplandate.getObject(), 0, 0, Common.PerXToCurrent(50.0F, this.ba),
                    _panfastchoose.getHeight());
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
            // Arrow buttons take the full bar height.
            int _buttonheight = (int) (_panfastplanintervall.getHeight() / 100.0 * 100.0);
            int _offs = modlayout._convertdefaultvalue(this.ba, Common.PerXToCurrent(11.0F, this.ba),
                    Common.PerXToCurrent(7.0F, this.ba));
            // The right arrow sits left of the repeat button.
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

            // Navigation buttons stay hidden while the bar is up.
            _butright.setVisible(false);
            _butleft.setVisible(false);
            _buttoday.setVisible(false);
            _panfastplanintervall.setVisible(false);
            _chkkeinepause._initialize(this.ba, "", "");
            // A pending chooser result is dropped unless the time panel is open.
            if (!_isshowpansubtime) {
                _showresultfromshiftchoose = false;
            }
        }
        return "";
    }

    /**
     * School holidays in the list view; returns the new top.
     */
    public int _paintholidaylist(int _day, PanelWrapper _panmonth, PanelWrapper _parent, int _current_top) throws Exception {
        int _holidaycolor = Colors.RGB(255, 140, 0);
        String _ferienname;
        if (_showferien) {
            _ferienname = _ferien._checkdate(_day, global._date.MonthID, global._date.Year);
        } else {
            _ferienname = "";
        }
        // An empty name means no school holiday on this day.
        boolean _show_holiday_id = !_ferienname.equals("");
        if (_show_holiday_id) {
            PanelWrapper _pansub = _getmonthsubpanelfrompool();
            // A 4 dip stripe on the left of the date part.
            _panmonth.AddView(_pansub.getObject(), 0, 0, Common.DipToCurrent(4), _panmonth.getHeight());
            _pansub.setColor(_holidaycolor);
            // Remembered so _createfieldliste can stretch it to the final row height.
            _lastpanferieninlistview = _pansub;
            LabelWrapper _butcaption = _getlabelfrompool("");
            _parent.AddView(_butcaption.getObject(), Common.PerXToCurrent(2.0F, ba), _current_top, _parent.getWidth(),
                    Common.PerYToCurrent(5.0F, ba));
            _butcaption.setText(BA.ObjectToCharSequence(_ferienname));
            modlayout._setfontsize(ba, _butcaption, "0127");
            _butcaption.setHeight(_strutil.MeasureMultilineTextHeight(_butcaption.getObject(),
                    BA.ObjectToCharSequence(_butcaption.getText())));
            _butcaption.setTextColor(_holidaycolor);
            // The next line starts below the name.
            _current_top = _butcaption.getTop() + _butcaption.getHeight();
        }
        return _current_top;
    }

    /**
     * School holidays in the month view: a line along the bottom of the cell.
     */
    public String _paintholidaymonth(int _day, PanelWrapper _panmonth, int _month, int _year) throws Exception {
        String _ferienname = "";
        // 2 dip, or 4 dip with bold holiday lines.
        int _lineheight = Common.DipToCurrent(2);
        if (global._mysql(ba)._getshowsettings().ShowBoldHolidayLine) {
            _lineheight = Common.DipToCurrent(4);
        }
        // An empty name means no school holiday on this day.
        boolean _show_holiday_id = !(_showferien ? _ferien._checkdate(_day, _month, _year) : _ferienname).equals("");
        if (_show_holiday_id) {
            int _holidaycolor = Colors.RGB(255, 140, 0);
            // layout -1 takes the user's own holiday colour
            if (modlayout._getlayoutid(ba) == -1) {
                _holidaycolor = (int) Double.parseDouble(global._mysql(ba)._getcolors().Ferien);
            }
            // Layouts 2 and 8 use their own line colour.
            if (modlayout._getlayoutid(ba) == 2) {
                _holidaycolor = Colors.RGB(255, 69, 0);
            }
            if (modlayout._getlayoutid(ba) == 8) {
                _holidaycolor = Colors.RGB(255, 64, 64);
            }
            PanelWrapper _pansub = _getmonthsubpanelfrompool();
            // The line lies on the cell's bottom edge.
            _panmonth.AddView(_pansub.getObject(), 0, _panmonth.getHeight() - _lineheight, _panmonth.getWidth(), _lineheight);
            _pansub.setColor(_holidaycolor);
        }
        return "";
    }


/**
 * Rebuilds the whole screen.
 */
public String  _paintinterface() throws Exception{
 _tmpact.RemoveAllViews();
 // the menu and the day view went with the views
 _ismenushow = false;
 // Rule list is emptied together with the old views.
 _lstrules.Initialize();
 global._addtolog(ba,"clsMain_PaintInterface : Start");
 global._logcal(ba,"clsMain_PaintInterface : Start");
 // A forced mode beats the saved one.
 if (_hardlinkviewmode>-1) { 
     _viewmode = _hardlinkviewmode;
 }
 else {
 _viewmode = (int)(Double.parseDouble(_app.LastListviewMode));
 };
 // Rows are cleared for the new draw.
 _arr.Initialize();
 //Positionen für Zeichnung berechnen
 modlayout._layout.TopMoneyBar = (int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent(90,ba));
 modlayout._layout.TopModulBar = (int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent(87,ba));
 // Bar heights: 10% or 12% and 6% or 10%, as modlayout chooses.
 modlayout._layout.HeightMoneyBar = modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),ba));
 modlayout._layout.HeightDateBar = modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba));
 //Creation Bars
 global._addtolog(ba,"clsMain_PaintInterface : Zeichnen Menübar");
 // Bars come first; later views use their heights.
 _createdatebar();
 _createmoneybar();
 global._logcal(ba,"clsMain_PaintInterface : Zeichnen Menübar Fertig");
 //Backdrop für Datumsbar
 _can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 //Dummy Panel für Canvas Initialisierung
 anywheresoftware.b4a.objects.PanelWrapper _tmppan = null;
 // Helper panel that _can binds to for measuring.
 _tmppan = new anywheresoftware.b4a.objects.PanelWrapper();
 _tmppan.Initialize(ba,"");
 _datebarpanel.AddView((android.view.View)(_tmppan.getObject()),(int) (0),(int) (0),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)));
 _can.Initialize((android.view.View)(_tmppan.getObject()));
 //Hintergrund
 _bgpanel.Initialize(ba,"BG");
 // Background of the day area, sized between the bars.
 _bgpanel.setTag("BG");
 _tmpact.AddView((android.view.View)(_bgpanel.getObject()),(int) (0),_datebarpanel.getHeight(),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_moneybarpanel.getHeight()-_datebarpanel.getHeight()));
 // The date bar is hidden; _formatcontrols builds the visible title.
 _datebarpanel.setVisible(false);
 //Standardbreite Buttons
 int _menuwidth = modlayout._convertdefaultvaluex(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),ba));
 // Button width and height for NewMenu.
 int _menuheight = modlayout._layout.HeightDateBar;
 //---Menü Initialisieren
 _newmenu.Initialize(ba,"NewMenu");
 // NewMenu starts hidden; _formatcontrols shows it when the money bar is hidden.
 _tmpact.AddView((android.view.View)(_newmenu.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (105),ba)-_menuwidth),(int) (0),_menuwidth,_menuheight);
 _newmenu.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),modlayout._texture_newmenu).getObject());
 _newmenu.setVisible(false);
 // Touch strip left of NewMenu, also raising NewMenu events.
 _panmenutouch.Initialize(ba,"NewMenu");
 _tmpact.AddView((android.view.View)(_panmenutouch.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)),(int) (0),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),ba)),_menuheight);
 // Edge strip at the right edge, 3% wide times the tablet ratio.
 _panrightrand.Initialize(ba,"panRightRand");
 _tmpact.AddView((android.view.View)(_panrightrand.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)*(Double.parseDouble(modlayout._layout.TabletRatio))),_menuheight,(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)));
 //Schatten erstellen
 int[] _colorvalues = new int[2];
 _colorvalues[(int) (0)] = Colors.ARGB((int) (111),(int) (0),(int) (0),(int) (0));
 _colorvalues[(int) (1)] = Colors.ARGB((int) (111),(int) (0),(int) (0),(int) (0));
 anywheresoftware.b4a.objects.drawable.GradientDrawable _d = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 _d.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"), _colorvalues);
 _d.setCornerRadius((float) 0);
 // Full-screen shadow behind menus, hidden until a menu opens.
 _panshadow.Initialize(ba,"panShadow");
 _tmpact.AddView((android.view.View)(_panshadow.getObject()),(int) (0),(int) (0),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)));
 _panshadow.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
 _panshadow.setVisible(false);
 global._addtolog(ba,"clsMain_PaintInterface : Hintergrund gezeichnet");
 global._logcal(ba,"clsMain_PaintInterface : Hintergrund gezeichnet");
 //Menü Initialieren
 if (_oldmenu==true) { 
 //Button
 _createmenu();
 //Menü Aufbauen
 _createmenuview();};
 //Snooze Menü
 _createsnooze();
 //Klasse Infofenster
 _clspaninfo._initialize(ba);
 // Info panel container.
 _paninfosub.Initialize(ba,"");
 _tmpact.AddView((android.view.View)(_paninfosub.getObject()),(int) (0),(int) (0),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),ba)));
 _clspaninfo._infopanel_create(_paninfosub);
 global._addtolog(ba,"clsMain_PaintInterface : Infofenster gezeichnet");
 global._logcal(ba,"clsMain_PaintInterface : Infofenster gezeichnet");
 // List scroller.
 _createlist();
 // Last step: images, pools and the first month.
 _createpictures();
 global._addtolog(ba,"clsMain_PaintInterface : Bilder gezeichnet");
 global._logcal(ba,"clsMain_PaintInterface : Bilder gezeichnet");
 //Höhe der Listansicht erstellen
 modlayout._layout.HeightList = _bgpanel.getHeight();
 return "";
}

/**
 * Paints the break section of the time panel and returns the new top.
 */
public int  _paintpausetime(String _text,int _top) throws Exception{
 //pausenzeit
 if (_text.equals("00:00-00:00")==false) { 
 // "00:00-00:00" paints nothing and returns top unchanged.
 clsinterface _instheader = new clsinterface();
 _instheader._initialize(ba,"Main","panSubTime");
 int _gap = Common.PerXToCurrent((float) (2),ba);
 LabelWrapper _labstart = new LabelWrapper();
 LabelWrapper _labend = new LabelWrapper();
 // Field size shared with the shift time section.
 int _fieldheight = modlayout._defaultvaluefieldheight(ba);
 int _fieldwidth = Common.PerXToCurrent((float) (45),ba);
 int _bottomspace = (int) (Common.PerYToCurrent((float) (2),ba)*Double.parseDouble(modlayout._layout.TabletRatio));
 int _linespace = (int) (Common.PerYToCurrent((float) (1),ba)*Double.parseDouble(modlayout._layout.TabletRatio));
 clsinterface _instlabel = new clsinterface();
 _pansubtime.AddView((View)(_instheader._createheaderline().getObject()),Common.PerXToCurrent((float) (0),ba),_top,Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent(1));
 _instheader._setvalue(_text_pausezeit);
 _instheader._settextcolor(Colors.Black);
 int _currenttop = _instheader._gettop()+_instheader._getheight();
 //Pausen sind mit § getrennt, Beginn und Ende mit -
 List _arr = Common.ArrayToList(Regex.Split("\\§",_text));
 // Lists are refilled from the text.
 _lstpausestart.Clear();
 _lstpauseend.Clear();
 // Example: "09:00-09:15§12:00-12:30" gives two rows of start and end fields.
 int _pausemulti = _arr.getSize()-1;
 for (int _intmulti = 0; _intmulti <= _pausemulti; _intmulti++) {
 // Each break splits into start and end at "-".
 String[] _tmp = Regex.Split("-",BA.ObjectToString(_arr.Get(_intmulti)));
 String _pausestart = _tmp[(int) (0)];
 String _pauseend = _tmp[(int) (1)];
 clsinterface _inststart = new clsinterface();
 clsinterface _instend = new clsinterface();
 //Beschriftung "Beginn" nur einmal über der ersten Zeile
 if (_labstart.IsInitialized()==false) {
 _labstart.Initialize(ba,"");
 _pansubtime.AddView((View)(_labstart.getObject()),Common.PerXToCurrent((float) (2),ba),_currenttop,Common.PerXToCurrent((float) (50),ba),Common.PerYToCurrent((float) (8),ba));
 _labstart.setText(BA.ObjectToCharSequence(_text_pause_beginn));
 _labstart.setTextColor(Colors.Black);
 modlayout._setfontsize(ba,_labstart,modlayout._consttextsizefastplanningtext);
 _labstart.setHeight(_strutil.MeasureMultilineTextHeight(_labstart.getObject(),BA.ObjectToCharSequence(_labstart.getText())));
 _currenttop = _labstart.getTop()+_labstart.getHeight();
 }
 // Start field; edits raise SubItemChanged.
 _inststart._initialize(ba,"Main","SubItemChanged");
 _pansubtime.AddView((View)(_inststart._createvaluefield().getObject()),Common.PerXToCurrent((float) (2),ba),_currenttop,_fieldwidth,_fieldheight);
 _inststart._setmode(_inststart._mode_time);
 _inststart._setvalue(_pausestart);
 //Beschriftung über dem Feld zentrieren
 _labstart.setWidth(_getmeasurewidthsize(_labstart.getText(),(int) _labstart.getTextSize())+Common.PerXToCurrent((float) (1),ba));
 _labstart.setLeft((int) (_inststart._getleft()+_inststart._getwidth()/(double)2-_labstart.getWidth()/(double)2));
 _instend._initialize(ba,"Main","SubItemChanged");
 // End field right of the start field.
 _pansubtime.AddView((View)(_instend._createvaluefield().getObject()),_inststart._getleft()+_inststart._getwidth()+_gap,_inststart._gettop(),_fieldwidth,_fieldheight);
 _instend._setmode(_instend._mode_time);
 _instend._setvalue(_pauseend);
 // Next row below.
 _currenttop = _instend._gettop()+_instend._getheight()+_linespace;
 //Beschriftung "bis" nur einmal über der ersten Zeile
 if (_labend.IsInitialized()==false) {
 _labend.Initialize(ba,"");
 _pansubtime.AddView((View)(_labend.getObject()),Common.PerXToCurrent((float) (50),ba),_labstart.getTop(),Common.PerXToCurrent((float) (30),ba),Common.PerYToCurrent((float) (8),ba));
 _labend.setText(BA.ObjectToCharSequence(_text_pause_bis));
 _labend.setTextColor(Colors.Black);
 modlayout._setfontsize(ba,_labend,modlayout._consttextsizefastplanningtext);
 _labend.setWidth(_getmeasurewidthsize(_labend.getText(),(int) _labend.getTextSize())+Common.PerXToCurrent((float) (1),ba));
 _labend.setLeft((int) (_fieldwidth/(double)2-_labend.getWidth()/(double)2+_instend._getleft()));
 }
 //in Listen speichern
 _lstpausestart.Add((Object)(_inststart));
 _lstpauseend.Add((Object)(_instend));
 }
 //Keine Pause Anzeigefeld
 _chkkeinepause._initialize(ba,"Main","chkKeinePause");
 // Checkbox "no break" at the right.
 _pansubtime.AddView((View)(_chkkeinepause._createcheckbox().getObject()),Common.PerXToCurrent((float) (86),ba),_currenttop,Common.PerXToCurrent((float) (55),ba),modlayout._defaultvaluefieldheight(ba));
 // Shows the last choice.
 _chkkeinepause._setchecked(_selectnobreak);
 _instlabel._initialize(ba,"","");
 _pansubtime.AddView((View)(_instlabel._createlabelline().getObject()),Common.PerXToCurrent((float) (2),ba),_currenttop,Common.PerXToCurrent((float) (90),ba),Common.PerYToCurrent((float) (5),ba));
 _instlabel._setlabelobject(_chkkeinepause);
 _instlabel._settext(_text_keine_pause);
 // Section bottom.
 int _bottom = _instlabel._gettop()+_instlabel._getheight();
 // The header frames the whole section.
 _instheader._setheight(_bottom-_instheader._gettop()+_linespace);
 // Next section starts below plus spacing.
 _top = _bottom+_bottomspace;
 };
 return _top;
}

/**
 * Paints the shift time section: header, start and end fields with centred captions.
 */
public int  _paintshifttime(String _startzeit,String _endezeit,int _top) throws Exception{
int _fieldheight = 0;
int _breite = 0;
int _abstand = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblstart = null;
anywheresoftware.b4a.objects.LabelWrapper _lblende = null;
clsinterface _sub_pan = null;
int _bottomspace = 0;
int _gap = 0;
int _topvalue = 0;
int _measuredwidth = 0;
int _bottom = 0;
// Field size shared with the break section.
_fieldheight = _modlayout._defaultvaluefieldheight(ba);
_breite = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba);
_abstand = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba);
_lblstart = new anywheresoftware.b4a.objects.LabelWrapper();
_lblende = new anywheresoftware.b4a.objects.LabelWrapper();
_sub_pan = new clsinterface();
_sub_pan._initialize(ba,"Main","panSubTime");
// spacings scaled by the tablet ratio of the layout
_bottomspace = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba)*Double.parseDouble(_modlayout._layout.TabletRatio));
_gap = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)*Double.parseDouble(_modlayout._layout.TabletRatio));
_pansubtime.AddView(_sub_pan._createheaderline().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_sub_pan._setvalue(_text_schichtzeiten);
_sub_pan._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Fields start below the header.
_topvalue = (int) (_sub_pan._gettop()+_sub_pan._getheight()+_gap);
_lblstart.Initialize(ba,"");
_pansubtime.AddView(_lblstart.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),_topvalue,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lblstart.setText(BA.ObjectToCharSequence(_text_arbeitsbegin));
_lblstart.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_modlayout._setfontsize(ba,_lblstart,_modlayout._consttextsizefastplanningtext);
_lblstart.setHeight(_strutil.MeasureMultilineTextHeight(_lblstart.getObject(),BA.ObjectToCharSequence(_lblstart.getText())));
_subtimestart._initialize(ba,"Main","SubItemChanged");
// Start field below its caption; edits raise SubItemChanged.
_pansubtime.AddView(_subtimestart._createvaluefield().getObject(),_lblstart.getLeft(),(int) (_lblstart.getTop()+_lblstart.getHeight()),_breite,_fieldheight);
_subtimestart._setmode(_subtimestart._mode_time);
_subtimestart._setvalue(_startzeit);
_measuredwidth = _getmeasurewidthsize(_lblstart.getText(),(int) (_lblstart.getTextSize()));
_lblstart.setWidth((int) (_measuredwidth+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
// center the caption above its value field
_lblstart.setLeft((int) (_breite/(double)2-_lblstart.getWidth()/(double)2+_lblstart.getLeft()));
_subtimeend._initialize(ba,"Main","SubItemChanged");
_pansubtime.AddView(_subtimeend._createvaluefield().getObject(),(int) (_subtimestart._getleft()+_subtimestart._getwidth()+_abstand),_subtimestart._gettop(),_breite,_fieldheight);
_subtimeend._setmode(_subtimeend._mode_time);
_subtimeend._setvalue(_endezeit);
// Section bottom.
_bottom = (int) (_subtimeend._gettop()+_subtimeend._getheight());
_lblende.Initialize(ba,"");
_pansubtime.AddView(_lblende.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),_lblstart.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lblende.setText(BA.ObjectToCharSequence(_text_schichtende));
_lblende.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_modlayout._setfontsize(ba,_lblende,_modlayout._consttextsizefastplanningtext);
_measuredwidth = _getmeasurewidthsize(_lblende.getText(),(int) (_lblende.getTextSize()));
_lblende.setWidth((int) (_measuredwidth+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
_lblende.setLeft((int) (_breite/(double)2-_lblende.getWidth()/(double)2+_subtimeend._getleft()));
// The header frames the section.
_sub_pan._setheight((int) (_bottom-_sub_pan._gettop()+_gap));
// Next section starts below plus spacing.
return (int) (_bottom+_bottomspace);
}
/**
 * Repaints the time panel below the fast bar.
 */
public String  _painttimemenu() throws Exception{
int[] _colors = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
clsschicht._struschichtzeititem _item = null;
int _top = 0;
String[] _parts = null;
String[] _zeiten = null;
_colors = new int[(int) (2)];
_colors[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (105),(int) (176),(int) (205));
_colors[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (125),(int) (196),(int) (225));
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colors);
_gd.setCornerRadius((float) (0));
_item = new clsschicht._struschichtzeititem();
_item.Initialize();
_top = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),ba);
// An older panel is removed first.
if (_pansubtime.IsInitialized()) { 
_pansubtime.RemoveView();};
_pansubtime.Initialize(ba,"panSubTime");
// Panel below the fast bar, full width.
_tmpact.AddView(_pansubtime.getObject(),(int) (0),_panfastchoose.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),ba));
_pansubtime.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pansubtime.setBackground(_gd.getObject());
if (_showresultfromshiftchoose) { 
// entry format: <name>¶<start>-<end>¶<pause>
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("\\¶",_fastedit_entrys);
_zeiten = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_parts[(int) (1)]);
_item.Startzeit = _zeiten[(int) (0)];
_item.Endezeit = _zeiten[(int) (1)];
_item.Pausezeit = _parts[(int) (2)];
_showresultfromshiftchoose = anywheresoftware.b4a.keywords.Common.False;
 }else {
// Otherwise the shift's stored time row _actpansubitem.
_item = (clsschicht._struschichtzeititem)(_global._mysql(ba)._getschichtzeiten(_global._getoriginalshiftname(ba,_panswitch._gettext())).lstZeiten.Get(_actpansubitem));
 };
// Sections are stacked: shift times, then breaks, then rules.
_top = _paintshifttime(_item.Startzeit,_item.Endezeit,_top);
_top = (int) (_top+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
if (_item.Pausezeit.indexOf("-")==-1) { 
_item.Pausezeit = _global._convertoldpausetonew(ba,_item.Startzeit+"-"+_item.Endezeit,_item.Pausezeit);
 };
_top = _paintpausetime(_item.Pausezeit,_top);
// With main._isschichtwecker set, the rule section is left out.
if (_main._isschichtwecker==anywheresoftware.b4a.keywords.Common.False) { 
_top = _paintdayrules(_top);};
// The panel ends at the last section.
_pansubtime.setHeight(_top);
return "";
}
/**
 * Taps on the bar background do nothing.
 */
public String  _panfastchoose_click() throws Exception{
return "";
}
/**
 * Tapping the full-version notice removes it.
 */
public String  _paninfotouch_click() throws Exception{
_paninfotouch.RemoveView();
return "";
}
/**
 * Starts ResumableSub_panMonth_Touch for the touch event.
 */
public void  _panmonth_touch(int _action,float _x,float _y) throws Exception{
ResumableSub_panMonth_Touch rsub = new ResumableSub_panMonth_Touch(this,_action,_x,_y);
rsub.resume(ba, null);
}
/**
 * Right edge strip that opens the menu by a swipe to the left.
 */
public String  _panrightrand_touch(int _action,float _x,float _y) throws Exception{
if (_checkpreview()) { 
if (true) return "";};
// On press the strip widens to half the screen, so the drag stays on it.
if (_action==PanelWrapper.TOUCH_ACTION_DOWN) { 
_panrightrand.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba));
_dont_start_menu = anywheresoftware.b4a.keywords.Common.False;
 }else if(_action==PanelWrapper.TOUCH_ACTION_MOVE) { 
// One menu per gesture.
if (_dont_start_menu) { 
if (true) return "";};
// x is relative to the strip, so 25% here is about 75% of the screen.
if (_x<=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),ba)) { 
_panrightrand.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)*Double.parseDouble(_modlayout._layout.TabletRatio))));
_pointofpress = (int) (_y);
_newmenu_click();
_dont_start_menu = anywheresoftware.b4a.keywords.Common.True;
if (true) return "";
 };
 }else if(_action==PanelWrapper.TOUCH_ACTION_UP) { 
// Release puts the strip back to the edge.
_dont_start_menu = anywheresoftware.b4a.keywords.Common.False;
_panrightrand.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)*Double.parseDouble(_modlayout._layout.TabletRatio))));
 };
return "";
}
/**
 * Tapping the shadow closes the open menu.
 */
public String  _panshadow_click() throws Exception{
_newmenu_click();
return "";
}
/**
 * Toggles the time panel between the bottom of the screen and right below the date bar.
 */
public String  _pansubtime_click() throws Exception{
if (_istoppansubtime) { 
_pansubtime.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_pansubtime.getHeight()));
_istoppansubtime = anywheresoftware.b4a.keywords.Common.False;
 }else {
_pansubtime.setTop(_datebarpanel.getHeight());
_istoppansubtime = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Shift switched: edits are discarded, the time row reset, and the panel repainted when it is open
 * and delete is not chosen.
 */
public String  _panswitch_changed() throws Exception{
if (_pansubtime.IsInitialized()) { 
_ischangedpansubtime = anywheresoftware.b4a.keywords.Common.False;
_actpansubitem = (int) (0);
_resetfastauswahl();
if (_isshowpansubtime) { 
if ((_panswitch._gettext()).equals(_text_löschen) == false) { 
_painttimemenu();
 };
 };
 };
return "";
}
/**
 * Toggles the view menu in the shadow.
 */
public String  _pantoday_click() throws Exception{
clslayout _dummy = null;
if (_checkpreview()) { 
if (true) return "";};
// An open day view is closed instead.
if (_clss.IsInitialized() && _clss._is_visible) { 
_clss._close();
if (true) return "";};
// The main menu panel is placed empty and hidden.
_menupanel.Initialize(ba,"MenuPanelEmpty");
_dummy = new clslayout();
_dummy._initialize(ba);
_panshadow.RemoveAllViews();
_panshadow.AddView(_menupanel.getObject(),(int) (0),(int) (_newmenu.getTop()+_newmenu.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba));
_menupanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Opens the view menu, or closes it when already open.
if (_showminipanel==anywheresoftware.b4a.keywords.Common.False) { 
_panshadow.BringToFront();
_createmenuview();
_menupanelview.setVisible(anywheresoftware.b4a.keywords.Common.True);
_showminipanel = anywheresoftware.b4a.keywords.Common.True;
_panshadow.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_menupanelview.setVisible(anywheresoftware.b4a.keywords.Common.False);
_showminipanel = anywheresoftware.b4a.keywords.Common.False;
_panshadow.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * The PDF export closed, so the navigation comes back.
 */
public String  _pdf_close() throws Exception{
_showhidecontrols(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Starts ResumableSub_Prefetch.
 */
public void  _prefetch() throws Exception{
ResumableSub_Prefetch rsub = new ResumableSub_Prefetch(this);
rsub.resume(ba, null);
}
/**
 * Keeps the first prefetched struct of each month and year and detaches the panels of later
 * duplicates.
 */
public String  _prefetchcleardouble() throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
anywheresoftware.b4a.objects.collections.List _test = null;
int _i = 0;
global._strprefmonth _m = null;
String _s = "";
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.Initialize();
_test = new anywheresoftware.b4a.objects.collections.List();
_test.Initialize();
// keep only the first prefetched panel per month and year
{
final int step = 1;
final int limit = (int) (_lstprefetched.getSize()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
_m = (global._strprefmonth)(_lstprefetched.Get(_i));
_s = _format(_m.Monat)+"-"+BA.NumberToString(_m.Jahr);
// Example: [03-2024, 04-2024, 03-2024] keeps the first two.
if (_test.IndexOf((Object)(_s))==-1) { 
_test.Add((Object)(_s));
_mylist.Add((Object)(_m));
 }else {
_m.PanBG.RemoveView();
 };
 }
};
if (_lstprefetched.getSize()!=_mylist.getSize()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("832505869","Cleared Prefetches",0);
 };
// The filtered list replaces the old one.
_lstprefetched = _mylist;
return "";
}
/**
 * Starts ResumableSub_PrefetchMonthView for month and year; _now builds without pausing.
 */
public void  _prefetchmonthview(int _panmonthindex,int _jahr,boolean _now) throws Exception{
ResumableSub_PrefetchMonthView rsub = new ResumableSub_PrefetchMonthView(this,_panmonthindex,_jahr,_now);
rsub.resume(ba, null);
}
/**
 * Resets per-draw state before _addpanels builds the days.
 */
public String  _prepareaddpanels() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
// After an arrow move outside month view, loaded alarm data is kept and only the flag cleared.
if (_ismovemonthincalendar && _alarm.IsInitialized()) { 
_ismovemonthincalendar = anywheresoftware.b4a.keywords.Common.False;
 }else {
if (_alarm.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_alarm._initialize(ba);};
if (_wecker.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
_wecker = _global._mysql(ba)._getweckersettings();};
_alarm._month = _global._date.MonthID;
_alarm._year = _global._date.Year;
if (_tmplistweckernames.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_tmplistweckernames = _alarm._gettypeactalarmnames();};
 };
// The info panel is recalculated for the month.
_clspaninfo._infopanel_newcalculate();
// MonthID 0 is treated as January.
if (_global._date.MonthID==0) { 
_global._date.MonthID = (int) (1);};
// Week rows of the month.
_wochen = _dateutils._getweeksinmonth(ba,_global._date.MonthID,_global._date.Year);
if (_myfastplan.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
_myfastplan.Initialize();};
// Selection and rectangles start empty.
_myfastplan.lstIDsActive.Initialize();
_myfastplan.lstItems.Initialize();
_arr.Clear();
_blinklist.Initialize();
// Pools are rewound except in month view, where prefetched months still show their views.
if (_viewmode!=1) { 
_last_panelmonthsub_pool_id = (int) (0);
_last_pantouch_pool_id = (int) (0);
_last_label_pool_id = (int) (0);
_last_button_pool_id = (int) (0);
 };
// Rows start at the top; no today yet.
_mytop = (int) (0);
_this_day = (int) (0);
_toptoday = (int) (0);
try {
if (_panuser.IsInitialized()) { 
_panuser.RemoveView();};
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("832833589","PanUser failure",0);
 };
// Field height from the layout.
_modlayout._layout.FieldHeight = _modlayout._defaultfieldheightlist(ba);
// The list scroller is emptied.
_scroll.getPanel().RemoveAllViews();
{
final anywheresoftware.b4a.BA.IterableList group = _lstlblfastchange;
final int groupLen = group.getSize()
;int index = 0;
;
for (; index < groupLen;index++){
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(group.Get(index)));
try {
_lbl.RemoveView();
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("832833604","Fehler lblFastChange",0);
 };
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_l, (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Null));
 }
};
// Fast-change labels of the old month are detached and forgotten.
_lstlblfastchange.Clear();
return "";
}
/**
 * Taps on the dimmed background do nothing.
 */
public String  _requestforwebsyncbg_click() throws Exception{
return "";
}
/**
 * Answer to the sync question: the "lokal" panel gives 0, the other 1.
 */
public String  _requestforwebsyncresult_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_p, (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_main._restart_sync_after_choose = anywheresoftware.b4a.keywords.Common.True;
if ((_p.getTag()).equals((Object)("lokal"))) { 
_main._restart_sync_after_choose_value = (int) (0);
 }else {
_main._restart_sync_after_choose_value = (int) (1);
 };
// The question is closed and main continues with the choice.
_panrequestwebsync_bg.RemoveView();
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_main.getObject()),"ShowRequestWindowForWebSyncChooseActData_Result");
return "";
}
/**
 * Discards the time panel and its state.
 */
public String  _resetfastauswahl() throws Exception{
if (_pansubtime.IsInitialized()) {
_pansubtime.RemoveView();};
_selectnobreak = __c.False;
_istoppansubtime = __c.True;
if (_lstrules.IsInitialized()) {
_lstrules.Clear();};
// The clock shows unpressed again.
_butclock.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"clock.png").getObject()));
return "";
}
/**
 * Does nothing.
 */
public String  _restarttouch() throws Exception{
return "";
}
/**
 * Resume with change marking switched off, so the redraw does not mark data as changed.
 */
public String  _resume() throws Exception{
_global._logcal(ba,"Resume : Resume gestartet");
_global._mysql(ba)._dont_mark_as_changed = __c.True;
_tmpact_resume();
_global._mysql(ba)._dont_mark_as_changed = __c.False;
_global._logcal(ba,"Resume : Resume beendet");
return "";
}
/**
 * Saves every day marked in fast change.
 */
public String  _savefast() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
// During saving, _modifypanel skips the info panel refresh.
_ismodesavefast = __c.True;
try {
{
final int step3 = 1;
final int limit3 = (int) (_lstlblfastchange.getSize()-1);
for (int i = (int) (0) ; (step3 > 0 && i <= limit3) || (step3 < 0 && i >= limit3); i = ((int)(0 + i + step3)) ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_lstlblfastchange.Get(i)));
// Only labels that are still visible hold an unsaved change
if (_lbl.getVisible()==__c.False) { 
if (true) continue;};
_lbl.setVisible(__c.False);
try {
// Each day is saved and its cell rebuilt, with errors logged per day.
_saveitem(_lbl.getText(),i,BA.ObjectToString(_lbl.getTag()));
 } 
       catch (Exception e13) {
			ba.setLastException(e13);Common.LogImpl("836765707","Fehler SaveFast : "+BA.ObjectToString(__c.LastException(ba)),0);
 };
try {
_modifypanel(i);
 } 
       catch (Exception e18) {
			ba.setLastException(e18);Common.LogImpl("836765713","Fehler SaveFast",Colors.Red);
 };
 }
};
 } 
       catch (Exception e21) {
			ba.setLastException(e21);Common.LogImpl("836765718",BA.ObjectToString(__c.LastException(ba)),0);
 };
// Starts the calendar service.
__c.ProgressDialogShow(ba,BA.ObjectToCharSequence(_text_wait));
__c.StartService(ba,(Object)(_svcgcal.getObject()));
_ismodesavefast = __c.False;
__c.ProgressDialogHide();
_infopanelrefresh();
// After saving, a backup is made.
_global._getusercls(ba)._backupdatabase("Autobackup");
__c.LogImpl("836765731","Make extern backup",__c.Colors.Red);
// Marks data for the external sync.
_global._dosyncextern = __c.True;
// Leaves fast change.
_fastcancel_click();
_global._startwebsyncprocess(ba,__c.True);
return "";
}
/**
 * Stores one day's fast-change choice.
 */
public String  _saveitem(String _lbltext,int _itemindex,String _itemtag) throws Exception{
anywheresoftware.b4a.objects.collections.List _tu = null;
String _month = "";
int _year = 0;
int _dayentry = 0;
anywheresoftware.b4a.objects.collections.List _current_shift_uniqueids = null;
velveto.VerdienstplanerTrail.clsberechnung _berechnung = null;
velveto.VerdienstplanerTrail.clssqlex._strucdayentry _entry1 = null;
velveto.VerdienstplanerTrail.global._strudaydaten _dayinfo = null;
anywheresoftware.b4a.objects.collections.List _rulesid = null;
velveto.VerdienstplanerTrail.clssql._strucspesenvorlage _spesen = null;
velveto.VerdienstplanerTrail.clsberechnung._clsberechnung_editschicht_parameters _par = null;
String _shiftname = "";
String _tagshiftname = "";
velveto.VerdienstplanerTrail.clsschicht._struschichtzeititem _newitem = null;
anywheresoftware.b4a.objects.collections.List _all_rules = null;
anywheresoftware.b4a.objects.collections.List _userrules = null;
velveto.VerdienstplanerTrail.clsxtraday _xtraday = null;
String _uniqueid = "";
// ItemTag: Schichtname|Schichtzeiten|Schichtpause|Regeln ('$'-getrennt, "0" = keine)
_tu = new anywheresoftware.b4a.objects.collections.List();
// Tag parts: 0 name, 1 times, 2 breaks, 3 rules.
_tu = __c.ArrayToList(__c.Regex.Split("\\|",_itemtag));
_month = BA.NumberToString(_global._date.MonthID);
_year = _global._date.Year;
// The index is zero-based, the day number 1-based.
_dayentry = (int) (_itemindex+1);
_current_shift_uniqueids = new anywheresoftware.b4a.objects.collections.List();
// Entries the day already has.
_current_shift_uniqueids = _global._mysqlex(ba)._tageseintrag_getuniqueids(_month,BA.NumberToString(_year),_dayentry);
_berechnung = new velveto.VerdienstplanerTrail.clsberechnung();
_berechnung._initialize(ba);
// The delete text removes every entry of the day.
if (_lbltext.equals(_text_löschen)) { 
if (_current_shift_uniqueids.getSize()!=0) { 
{
final int step18 = 1;
final int limit18 = (int) (_current_shift_uniqueids.getSize()-1);
for (int i = (int) (0) ; (step18 > 0 && i <= limit18) || (step18 < 0 && i >= limit18); i = ((int)(0 + i + step18)) ) {
_entry1 = _global._mysqlex(ba)._tageseintrag_get(_month,BA.NumberToString(_year),BA.ObjectToString(_current_shift_uniqueids.Get(i)));
_berechnung._killschicht(_dayentry,(int)(Double.parseDouble(_month)),_year,BA.ObjectToString(_current_shift_uniqueids.Get(i)),_entry1.Schichtname);
 }
};
 };
 }else {
_dayinfo = new velveto.VerdienstplanerTrail.global._strudaydaten();
_rulesid = new anywheresoftware.b4a.objects.collections.List();
_rulesid.Initialize();
_spesen = new velveto.VerdienstplanerTrail.clssql._strucspesenvorlage();
_spesen.Initialize();
// Expense name "!" hides the line in the list view; the value is the daily default with a comma.
_spesen.Name = "!";
_spesen.Wert = _global._mysql(ba)._getspesensetting().GeldProTag.replace(".",",");
_par = new velveto.VerdienstplanerTrail.clsberechnung._clsberechnung_editschicht_parameters();
_dayinfo.Initialize();
_dayinfo.Entry = BA.NumberToString(0);
// Day takes the zero-based index, while the entry lookups use dayentry = index + 1.
_dayinfo.Day = _itemindex;
_dayinfo.Arbeitsort = "";
_dayinfo.Month = _global._date.MonthID;
_dayinfo.Year = _global._date.Year;
// Without a tag, the shift's first stored time row is used.
_shiftname = _global._getoriginalshiftname(ba,_lbltext);
if (_itemtag.equals("")) { 
// No tag: take the first stored time of the shift
_newitem = (velveto.VerdienstplanerTrail.clsschicht._struschichtzeititem)(_global._mysql(ba)._getschichtzeiten(_shiftname).lstZeiten.Get((int) (0)));
_dayinfo.SchichtID = _global._mysql(ba)._getschichtennamesname(_shiftname);
_dayinfo.Schichtname = _shiftname;
_dayinfo.Schichtzeiten = _newitem.Startzeit+"-"+_newitem.Endezeit;
_dayinfo.Schichtpause = _global._convertoldpausetonew(ba,_newitem.Startzeit+"-"+_newitem.Endezeit,_newitem.Pausezeit);
 }else {
_tagshiftname = _global._getoriginalshiftname(ba,BA.ObjectToString(_tu.Get((int) (0))));
_dayinfo.SchichtID = _global._mysql(ba)._getschichtennamesname(_tagshiftname);
_dayinfo.Schichtname = _tagshiftname;
_dayinfo.Schichtzeiten = BA.ObjectToString(_tu.Get((int) (1)));
_dayinfo.Schichtpause = BA.ObjectToString(_tu.Get((int) (2)));
// "0" means no rules.
if (_tu.Get((int) (3)).equals((Object)("0"))==false) { 
_all_rules = new anywheresoftware.b4a.objects.collections.List();
_all_rules.Initialize();
_rulesid.Initialize();
// Rules are "$"-separated names, e.g. "R1$R2", turned into ids.
_userrules = __c.ArrayToList(__c.Regex.Split("\\$",BA.ObjectToString(_tu.Get((int) (3)))));
_xtraday = _global._getclsxtraday(ba);
{
final int step71 = 1;
final int limit71 = (int) (_userrules.getSize()-1);
for (int x = (int) (0) ; (step71 > 0 && x <= limit71) || (step71 < 0 && x >= limit71); x = ((int)(0 + x + step71)) ) {
_rulesid.Add((Object)((int)(Double.parseDouble(_xtraday._getidfromregel(BA.ObjectToString(_userrules.Get(x)))))));
 }
};
 };
 };
// An existing entry of the same shift on this day is removed first
{
final int step90 = 1;
final int limit90 = (int) (_current_shift_uniqueids.getSize()-1);
for (int i = (int) (0) ; (step90 > 0 && i <= limit90) || (step90 < 0 && i >= limit90); i = ((int)(0 + i + step90)) ) {
_uniqueid = BA.ObjectToString(_current_shift_uniqueids.Get(i));
_entry1 = _mysqlex._tageseintrag_get(_month,BA.NumberToString(_year),_uniqueid);
if (_entry1.Schichtname.equals(_dayinfo.Schichtname) && _entry1.Tag==_dayentry) { 
// The delete call removes every entry of the day, not only the matching one.
_saveitem(_text_löschen,(int) (_dayentry-1),_itemtag);
 };
 }
};
// Rules and expenses go with the day record.
_dayinfo.lstRegeln = _rulesid;
_dayinfo.Spesen = _spesen;
_par.DaysCount = (int) (1);
_par.DAYINFO = _dayinfo;
// The calendar is not refreshed per save; _savefast rebuilds the cell itself.
_berechnung._dont_refresh_calendar = __c.True;
_berechnung._editschicht(_par);
_berechnung = (velveto.VerdienstplanerTrail.clsberechnung) (__c.Null);
 }
;
return "";
}
/**
 * Starts ResumableSub_ScrollNowToTargetDay.
 */
public void  _scrollnowtotargetday() throws Exception{
ResumableSub_ScrollNowToTargetDay rsub = new ResumableSub_ScrollNowToTargetDay(this);
rsub.resume(ba, null);
}
/**
 * Waits one turn so the rows are laid out, scrolls to _scrollto unless it is -1, and then always
 * sets it back to -1.
 */
public static class ResumableSub_ScrollNowToTargetDay extends BA.ResumableSub {
public ResumableSub_ScrollNowToTargetDay(velveto.VerdienstplanerTrail.clsmain parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.clsmain parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 7;
return;
case 7:
this.state = 1;
;
if (true) break;

case 1:
this.state = 6;
if (parent._scrollto>-1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent._scroll.setScrollPosition(parent._scrollto);
 if (true) break;

case 6:
this.state = -1;
;
parent._scrollto = (int) (-1);
if (true) break;

            }
        }
    }
}
/**
 * Switches to preview mode and shows the preview title.
 */
public String  _setispreview(boolean _b) throws Exception{
_previewmode = __c.True;
if (_lbldate.IsInitialized()) {
_lbldate.setText(BA.ObjectToCharSequence(_text_vorschau));};
if (_labelmonth.IsInitialized()) {
_labelmonth.setText(BA.ObjectToCharSequence(_text_vorschau));};
return "";
}
/**
 * Lays the rule chips out in a grid of 4 columns, 3 in portrait.
 */
public String  _showdayrules() throws Exception{
int _y = 0;
int _w = 0;
int _h = 0;
int _xpos = 0;
int _xpos2 = 0;
int _x = 0;
anywheresoftware.b4a.BA.IterableList group17;
int index17;
int groupLen17;
String _rule = "";
_y = __c.PerYToCurrent((float) (1),ba);
_h = _modlayout._defaultvaluefieldheight(ba);
_w = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (27),ba),__c.PerXToCurrent((float) (23),ba));
_x = (int) (0);
int _columns = (int) (4);
// Portrait uses 3 columns.
if (_modlayout._ishochformat(ba)) { 
_columns = (int) (3);};
_rule = "";
group17 = _lstrules;
index17 = 0;
groupLen17 = group17.getSize();
while (index17 < groupLen17) {
_rule = BA.ObjectToString(group17.Get(index17));
index17++;
_x = (int) (_x+1);
// Chip k of a row sits at 5% + k × (w + 5%): on 1000 px with w = 230, at 50, 330 and 610.
_xpos = (int) ((_x-1)*_w+__c.PerXToCurrent((float) (5),ba));
_xpos2 = (int) (__c.PerXToCurrent((float) (5),ba)*(_x-1)+_xpos);
_adddayrule(_rule,_w,_xpos2,_y,_h);
// Row full: start the next row
if (_x==_columns) { 
_x = (int) (0);
_y = (int) (_y+(__c.PerYToCurrent((float) (1),ba)+_h)*Double.parseDouble(_modlayout._layout.TabletRatio))
;};
 }
;
return "";
}
/**
 * Shows or hides the navigation buttons and keeps them on top; NewMenu only when the money bar is
 * hidden.
 */
public String  _showhidecontrols(boolean _show) throws Exception{
try {
_butleft.setVisible(_show);
_butright.setVisible(_show);
_buttoday.setVisible(_show);
// NewMenu belongs to the hidden money bar layout.
if (_showui==__c.False) { 
_newmenu.setVisible(_show);};
_newmenu.BringToFront();
_butright.BringToFront();
_butleft.BringToFront();
 } 
       catch (Exception e8) {
			ba.setLastException(e8);Common.LogImpl("836569099","",0);
 };
return "";
}
/**
 * Shows once a notice that both app editions are installed and stores that it was shown.
 */
public String  _showinfofullinstalled() throws Exception{
int[] _clr = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
velveto.VerdienstplanerTrail.clssql._struappsettings _set = null;
// Shown once per flag.
if (_showinfoisnotfull) { 
_showinfoisnotfull = __c.False;
_clr = new int[(int) (2)];
;
_clr[(int) (0)] = __c.Colors.ARGB((int) (191),(int) (0),(int) (0),(int) (0));
_clr[(int) (1)] = __c.Colors.ARGB((int) (191),(int) (0),(int) (0),(int) (0));
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_clr);
_gd.setCornerRadius((float) (15));
_lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_lblinfo.Initialize(ba,"");
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
// Tapping anywhere removes it.
_paninfotouch.Initialize(ba,"panInfoTouch");
_tmpact.AddView((android.view.View)(_paninfotouch.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_paninfotouch.AddView((android.view.View)(_p.getObject()),__c.PerXToCurrent((float) (10),ba),(int) (0),__c.PerXToCurrent((float) (80),ba),__c.PerYToCurrent((float) (8),ba));
_p.AddView((android.view.View)(_lblinfo.getObject()),__c.PerXToCurrent((float) (3),ba),__c.PerYToCurrent((float) (2),ba),(int) (_p.getWidth()-__c.PerXToCurrent((float) (6),ba)),__c.PerYToCurrent((float) (8),ba));
_p.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
_lblinfo.setText(BA.ObjectToCharSequence("Du hast soeben die Lite Version gestartet. Es wurde jedoch festgestellt, dass die Vollversion ebenfalls installiert ist."+__c.CRLF+__c.CRLF+"War das so beabsichtigt ? "+__c.CRLF+__c.CRLF+"Wenn nein, deinstalliere die Lite Version, bevor es zu Verwechslungen kommt. Die Daten bleiben in der Vollversion erhalten."));
_lblinfo.setTextSize(_modlayout._getfontsizeratio(ba,"6"));
_lblinfo.setTextColor(__c.Colors.White);
_lblinfo.setHeight(_strutil.MeasureMultilineTextHeight(_lblinfo.getObject(),_lblinfo.getText()));
_p.setHeight((int) (_lblinfo.getTop()+_lblinfo.getHeight()+__c.PerYToCurrent((float) (2),ba)));
// The notice sits 6% above the bottom.
_p.setTop((int) (__c.PerYToCurrent((float) (100),ba)-__c.PerYToCurrent((float) (6),ba)-_p.getHeight()));
// Remember that the notice has been shown
_set = new velveto.VerdienstplanerTrail.clssql._struappsettings();
_set = _global._mysql(ba)._getappsettings();
_set.ShownFullVersion = __c.True;
_global._mysql(ba)._setappsettings(_set);
 };
return "";
}
/**
 * Asks where the newest data are: a dimmed overlay with a white panel that slides up from below
 * the screen in 700 ms.
 */
public String  _showrequestforwebsync() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.PanelWrapper _panbg = null;
anywheresoftware.b4a.objects.PanelWrapper _panserver = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"");
_panbg = new anywheresoftware.b4a.objects.PanelWrapper();
_panbg.Initialize(ba,"RequestForWebSyncResult");
// The device choice carries "lokal"; the other choice's tag is empty.
_panbg.setTag((Object)("lokal"));
_panserver = new anywheresoftware.b4a.objects.PanelWrapper();
_panserver.Initialize(ba,"RequestForWebSyncResult");
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(ba,"");
_panrequestwebsync_bg.Initialize(ba,"RequestForWebSyncBG");
_tmpact.AddView((android.view.View)(_panrequestwebsync_bg.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_panrequestwebsync_bg.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (70),(int) (0),(int) (0),(int) (0)));
// the panel starts below the screen and slides in at the end
_panrequestwebsync_bg.AddView((android.view.View)(_pan.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),ba));
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pan.AddView((android.view.View)(_lab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lab.setText(BA.ObjectToCharSequence("Wo sind die aktuellsten Daten gespeichert ?"));
_lab.setTextSize(_modlayout._getfontsizeratio(ba,"6"));
_lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lab.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),BA.ObjectToCharSequence(_lab.getText())));
_pan.AddView((android.view.View)(_panbg.getObject()),(int) (0),(int) (_lab.getTop()+_lab.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lab.Initialize(ba,"");
_panbg.AddView((android.view.View)(_lab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lab.setText(BA.ObjectToCharSequence("Auf diesem Gerät"));
_lab.setTextSize(_modlayout._getfontsizeratio(ba,"7"));
_lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lab.setWidth(_getmeasurewidthsize(_lab.getText(),(int) (_lab.getTextSize()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba));
_lab.setLeft((int) ((_panbg.getWidth()/(double)2)-(_lab.getWidth()/(double)2)));
_lab.setTop((int) ((_panbg.getHeight()/(double)2)-(_lab.getHeight()/(double)2)));
_lab.setTextColor(_modlayout._colblue);
_pan.AddView((android.view.View)(_panserver.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),_panbg.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
// Empty tag: the handler reads it as the sync choice.
_panserver.setTag((Object)(""));
_lab.Initialize(ba,"");
_panserver.AddView((android.view.View)(_lab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lab.setText(BA.ObjectToCharSequence("WebSync"));
_lab.setTextSize(_modlayout._getfontsizeratio(ba,"7"));
_lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lab.setWidth(_getmeasurewidthsize(_lab.getText(),(int) (_lab.getTextSize()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba));
_lab.setLeft((int) ((_panserver.getWidth()/(double)2)-(_lab.getWidth()/(double)2)));
_lab.setTop((int) ((_panserver.getHeight()/(double)2)-(_lab.getHeight()/(double)2)));
_lab.setTextColor(_modlayout._colblue);
_panserver.setHeight((int) (_panserver.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba)));
// The panel slides up to show both choices.
_pan.SetLayoutAnimated((int) (700),_pan.getLeft(),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_panserver.getHeight()),_pan.getWidth(),_pan.getHeight());
return "";
}
/**
 * Shows the snooze bar while the alarm service is in snooze mode.
 */
public String  _showsnooze() throws Exception{
if (_svcschichtwecker._issnoozemode==anywheresoftware.b4a.keywords.Common.True) { 
if (_showui) { 
// Above the money bar when that is shown.
_pansnooze.setTop((int) (_moneybarpanel.getTop()-_pansnooze.getHeight()));};
_pansnooze.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_pansnooze.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Shows the five-page fast plan tutorial.
 */
public String  _showtutfastplan() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
velveto.VerdienstplanerTrail.clshelpscreen _clshelp = null;
velveto.VerdienstplanerTrail.clssql._strushowsettings _showsettings = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_clshelp = new velveto.VerdienstplanerTrail.clshelpscreen();
_pan.Initialize(ba,"tt");
_tmpact.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_clshelp._initialize(ba,_pan,_global._gettranslate(ba,"FastPlanHelp","TEXT_HEADER"));
// The tutorial reports back to this class.
_clshelp._resultcls = clsmain.this;
_clshelp._addpage("helpfastplan/1.png",_global._gettranslate(ba,"FastPlanHelp","TEXT_P1"));
_clshelp._addpage("helpfastplan/2.png",_global._gettranslate(ba,"FastPlanHelp","TEXT_P2"));
_clshelp._addpage("helpfastplan/3.png",_global._gettranslate(ba,"FastPlanHelp","TEXT_P3"));
_clshelp._addpage("helpfastplan/4.png",_global._gettranslate(ba,"FastPlanHelp","TEXT_P4"));
_clshelp._addpage("helpfastplan/5.png",_global._gettranslate(ba,"FastPlanHelp","TEXT_P5"));
_clshelp._show();
// remember that the tutorial has been shown
_showsettings = _global._mysql(ba)._getshowsettings();
_showsettings.TutFastPlan = anywheresoftware.b4a.keywords.Common.True;
_global._mysql(ba)._setshowsettings(_showsettings);
return "";
}
/**
 * Shows the current user's name in a bar below the day area.
 */
public String  _showusername() throws Exception{
String _username = "";
anywheresoftware.b4a.objects.LabelWrapper _laball = null;
_username = "";
// outside of development builds the name is hidden when disabled or in view mode 2
if (anywheresoftware.b4a.keywords.Common.False==_global._dbdevelop && (_global._mysql(ba)._getshowsettings().ShowUserName==anywheresoftware.b4a.keywords.Common.False || _viewmode==2)) { 
if (true) return "";
 };
_username = _global._getusercls(ba)._getusername();
// The bar is 8% high at first, then fitted to the text.
_panuser.Initialize(ba,"");
_laball = new anywheresoftware.b4a.objects.LabelWrapper();
_laball.Initialize(ba,"");
_tmpact.AddView((android.view.View)(_panuser.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_panuser.AddView((android.view.View)(_laball.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_modlayout._flabstandard(ba,_laball,_text_username+" : "+_username);
_panuser.setHeight(_laball.getHeight());
_modlayout._setfontcolor(ba,_laball,"0110");
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panuser.getObject()))),"0001");
// shrink the visible content and put the user panel below it
if (_scroll.getVisible()) { 
_scroll.setHeight(_scroll.getHeight()-_panuser.getHeight());
_panuser.setTop(_scroll.getHeight()+_scroll.getTop());
 }else {
_bgpanel.setHeight(_bgpanel.getHeight()-_panuser.getHeight());
_panuser.setTop(_bgpanel.getHeight()+_bgpanel.getTop());
 };
return "";
}
/**
 * Adds the seven short weekday names as column headers.
 */
public String  _showwochentagename(anywheresoftware.b4a.objects.PanelWrapper _pan_monthname) throws Exception{
int _x = 0;
int _y = 0;
anywheresoftware.b4a.BA.IterableList group3;
int index3;
int groupLen3;
Object _value = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
_x = 0;
_y = 0;
// Names start 5% from the left.
_x = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba);
_y = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),ba);
group3 = _lstwochentageshort;
index3 = 0;
groupLen3 = group3.getSize();
while (index3 < groupLen3) {
_value = group3.Get(index3);
index3++;
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab = _getlabelfrompool("");
_lab.setText(BA.ObjectToCharSequence(_value));
_modlayout._setfontsize(ba,_lab,"0003");
_modlayout._setfontcolor(ba,_lab,"0130");
_pan_monthname.AddView((android.view.View)(_lab.getObject()),_x,_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lab.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),BA.ObjectToCharSequence(_lab.getText())));
// one column per weekday
_x = (int) (_x+(_pan_monthname.getWidth()/(double)7));
// The header height is stored for the grid.
_heightmonthviewweekdaynames = (int) (_lab.getTop()+_lab.getHeight());
 }
;
return "";
}
/**
 * Restarts the blink timer when there is something to blink.
 */
public String  _startblinkprocess() throws Exception{
if (_blinklist.getSize()==0) { 
if (true) return "";};
// An older timer is stopped first.
if (_timblink.IsInitialized()) { 
_timblink.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
// Ticks every 100 ms.
_timblink.Initialize(ba,"TimBlink",(long) (100));
_timblink.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Marks the time panel as edited.
 */
public String  _subitemchanged_changed() throws Exception{
_ischangedpansubtime = anywheresoftware.b4a.keywords.Common.True;
try {
_butclock.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"clockclick.png").getObject()));
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("833423365",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Moves the shared date one month: true goes back, false forward, e.g. January 2024 back gives
 * December 2023.
 */
public String  _swipescreen(boolean _tr) throws Exception{
velveto.VerdienstplanerTrail.global._strudate _my_date = null;
velveto.VerdienstplanerTrail.global._strudate _my_newdate = null;
int _month = 0;
int _year = 0;
_my_date = new velveto.VerdienstplanerTrail.global._strudate();
_my_newdate = new velveto.VerdienstplanerTrail.global._strudate();
_month = 0;
_year = 0;
_month = _global._date.MonthID;
_year = _global._date.Year;
_my_date.Initialize();
_my_date.MonthID = _month;
_my_date.Year = _year;
// ignore swipes while one is still being processed
if (_mydoevents==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
_mydoevents = anywheresoftware.b4a.keywords.Common.True;
// Back: December of the previous year after January.
if (_tr==anywheresoftware.b4a.keywords.Common.True) { 
if (_month>1) { 
_month = (int) (_month-1);
 }else {
_month = (int) (12);
_year = (int) (_year-1);
 };
 };
if (_tr==anywheresoftware.b4a.keywords.Common.False) { 
if (_month<12) { 
_month = (int) (_month+1);
 }else {
_month = (int) (1);
_year = (int) (_year+1);
 };
 };
// The shared date and the title follow.
_global._setnewdate(ba,_month,_year);
_labelmonth.setText(BA.ObjectToCharSequence(_global._date.MonthString+" "+BA.NumberToString(_global._date.Year)));
_my_newdate.Initialize();
_my_newdate.MonthID = _month;
_my_newdate.Year = _year;
// Month view slides with MoveMonth; other views redraw.
if (_viewmode==1) { 
_movemonth(_tr,_my_date,_my_newdate);
 }else {
_addpanels(_year,_month);
 };
// The gesture is reset after the move.
_mydoevents = anywheresoftware.b4a.keywords.Common.False;
_swipe.Act = anywheresoftware.b4a.keywords.Common.False;
_swipe.Touch = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Removes the sender.
 */
public String  _test_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_panel.RemoveView();
return "";
}
/**
 * Blink after a date search: with the 400 ms timer, ticks 1 to 4 hide, show, hide and show the
 * overlay.
 */
public String  _tim_blinkaftersearchdate_tick() throws Exception{
try {
// Tick 5 stops the timer and removes the overlay; any error stops the timer.
if (_int_countblinkaftersearchdate==4) { 
_tim_blinkaftersearchdate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_pan_blink_aftersearchdate.IsInitialized()) { 
_pan_blink_aftersearchdate.RemoveView();
 };
 }else {
_int_countblinkaftersearchdate = (int) (_int_countblinkaftersearchdate+1);
// The flag alternates the visibility.
if (_bool_blinkaftersearchdate) { 
_bool_blinkaftersearchdate = anywheresoftware.b4a.keywords.Common.False;
if (_pan_blink_aftersearchdate.IsInitialized()) { 
_pan_blink_aftersearchdate.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
_bool_blinkaftersearchdate = anywheresoftware.b4a.keywords.Common.True;
if (_pan_blink_aftersearchdate.IsInitialized()) { 
_pan_blink_aftersearchdate.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
_tim_blinkaftersearchdate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Fades every blinking view.
 */
public String  _timblink_tick() throws Exception{
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
Object _value = null;
String[] _data = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _min = 0;
String _plusminus = "";
String _changevalue = "";
int[] _cols = null;
int _newcol = 0;
int _addcol = 0;
_min = 0;
_plusminus = "";
_changevalue = "";
group1 = _blinklist;
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_value = group1.Get(index1);
index1++;
// Panels use their tag colour, labels their text colour.
_data = new String[(int) (0)];
java.util.Arrays.fill(_data,"");
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
// the tag holds "step level,direction,color"
if ((_value) instanceof android.view.ViewGroup) { 
_pan.setObject((android.view.ViewGroup)(_value));
_data = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_pan.getTag()));
_changevalue = _data[(int) (2)];
 }else {
_changevalue = "";
 };
if ((_value) instanceof android.widget.TextView) { 
_lab.setObject((android.widget.TextView)(_value));
_data = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_lab.getTag()));
_changevalue = BA.NumberToString(_lab.getTextColor());
 };
// The step size of the fade.
_min = (int)(Double.parseDouble(_data[(int) (0)]));
// cols[0] is used as alpha, 1 to 3 as red, green and blue.
_cols = _modlayout._transcol2(ba,(int)(Double.parseDouble(_changevalue)));
_newcol = 0;
_newcol = _cols[(int) (0)];
_addcol = 0;
_plusminus = _data[(int) (1)];
// Step 1: 20, 2: 50, 3: 100, other: 0 per tick.
switch (_min) {
case 1: {
_addcol = (int) (20);
 break; }
case 2: {
_addcol = (int) (50);
 break; }
case 3: {
_addcol = (int) (100);
 break; }
}
;
// fade the alpha value and turn around at the limits
switch (BA.switchObjectToInt(_plusminus,"-","+")) {
case 0: {
_newcol = (int) (_newcol-_addcol);
if (_newcol<=0) { 
_newcol = (int) (0);
_plusminus = "+";
 };
 break; }
case 1: {
_newcol = (int) (_newcol+_addcol);
if (_newcol>=255) { 
_newcol = (int) (255);
_plusminus = "-";
 };
 break; }
}
;
// Example: alpha 255, step 2, "-" goes 205, 155, 105, 55, 5, 0 and then turns to "+".
if (_pan.IsInitialized()) { 
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_newcol,_cols[(int) (1)],_cols[(int) (2)],_cols[(int) (3)]));
_pan.setTag((Object)(BA.NumberToString(_min)+","+_plusminus+","+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_newcol,_cols[(int) (1)],_cols[(int) (2)],_cols[(int) (3)]))));
 };
if (_lab.IsInitialized()) { 
_lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_newcol,_cols[(int) (1)],_cols[(int) (2)],_cols[(int) (3)]));
_lab.setTag((Object)(BA.NumberToString(_min)+","+_plusminus+","+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_newcol,_cols[(int) (1)],_cols[(int) (2)],_cols[(int) (3)]))));
 };
 }
;
return "";
}
/**
 * Initial set-up: helper lists, texts, settings, then the interface.
 */
public String  _tmpact_create(boolean _firsttime) throws Exception{
_lstremovepanels.Initialize();
_measurelist.Initialize();
_lstpausestart.Initialize();
_lstpauseend.Initialize();
_tlist.Initialize();
_swipe.Initialize();
_global._addtolog(ba,"clsMain_tmpAct_Create : Initialisierung");
_global._logcal(ba,"clsMain_tmpAct_Create : Initialisierung");
// Texts first, since the interface uses them.
_loadstrings();
_global._addtolog(ba,"clsMain_tmpAct_Create : Strings geladen");
_app = _global._mysql(ba)._getappsettings();
// Which main menu to use.
_oldmenu = _global._mysql(ba)._getshowsettings().ShowOldMainMenu;
_global._addtolog(ba,"clsMain_tmpAct_Create : App Settings geladen");
_global._logcal(ba,"clsMain_tmpAct_Create : App Settings geladen");
// UIVerstecken decides _showui.
if (_app.UIVerstecken==__c.True) { 
_showui = __c.True;}
else {
_showui = __c.False;};
// Paints everything.
_paintinterface();
_global._addtolog(ba,"clsMain_tmpAct_Create : Interface gezeichnet");
_global._logcal(ba,"clsMain_tmpAct_Create : Interface gezeichnet");
return "";
}
/**
 * The menu key resets the main menu's close flag.
 */
public boolean  _tmpact_keypress(int _keycode) throws Exception{
boolean _dummy = false;
switch (_keycode) {
// 82 = menu key
case 82: {
_mnumain._do_close = __c.False;
_dummy = __c.True;
 break; }
}
;
return _dummy;
}
/**
 * Refresh on return to the screen; skipped in preview.
 */
public String  _tmpact_resume() throws Exception{
// Only outside preview.
if (_previewmode==__c.False) { 
_global._addtolog(ba,"clsMain_tmpAct_Resume : Initialisierung");
_global._logcal(ba,"clsMain_tmpAct_Resume : Initialisierung");
_global._logcal(ba,"clsMain_tmpAct_Resume : Widget Refreshed");
// A pending menu panel is removed.
if (_main._dont_refresh==__c.False) { 
_ismenushow = __c.False;
if (_global._lstofremovingmenu.IsInitialized()) { 
// remove the first pending menu panel and replace the list with a fresh one
List _emptylist = new List();
PanelWrapper _menupanel = new PanelWrapper();
_menupanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_global._lstofremovingmenu.Get(0)));
_menupanel.RemoveView();
_global._lstofremovingmenu = _emptylist;
 };
 };
// With OnStartToActMonth the screen jumps to today's month unless the user comes back from the
// main menu.
if (_showsetting.OnStartToActMonth==__c.True) { 
if (_main._returnfrommainmenu==__c.False) { 
_global._logcal(ba,"clsMain_tmpAct_Resume : ReturnFromMainMenu");
// MoveMonth skips its wait for this jump.
_dontwaitinprefetchmonth = __c.True;
global._strudate _datstr1 = new global._strudate();
global._strudate _datstr2 = new global._strudate();
_datstr1.Initialize();
_datstr1.MonthID = _global._date.MonthID;
_datstr1.Year = _global._date.Year;
_global._setnewdate(ba,__c.DateTime.GetMonth(__c.DateTime.getNow()),__c.DateTime.GetYear(__c.DateTime.getNow()));
_labelmonth.setText(BA.ObjectToCharSequence(_global._date.MonthString+" "+BA.NumberToString(_global._date.Year)));
// Month view slides; other views request a full refresh.
if (_viewmode==1) { 
_datstr2.Initialize();
_datstr2.MonthID = _global._date.MonthID;
_datstr2.Year = _global._date.Year;
_movemonth(__c.True,_datstr1,_datstr2);
 }else {
_main._do_refresh = __c.True;
 };
 }else {
// The main menu return flag is consumed.
_main._returnfrommainmenu = __c.False;
 };
 };
// With a menu open, the refresh is postponed.
if (_showminipanel==__c.True) { 
_refreshlater = __c.True;
_global._logcal(ba,"clsMain_tmpAct_Resume : Später");
__c.LogImpl("834930741","Später!!",0);
 }else {
// A new day redraws the month.
if (_lastrefreshday!=__c.DateTime.GetDayOfMonth(__c.DateTime.getNow())) { 
_global._logcal(ba,"clsMain_tmpAct_Resume : LastRefreshDay");
_addpanels(_global._date.Year,_global._date.MonthID);
 };
if (_butoptions.IsInitialized()) { 
_butoptions.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_options).getObject()));
 };
if (_butmoreinfo.IsInitialized()) { 
_butmoreinfo.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_coins).getObject()));
 };
// Calendar-only redraw.
if (_main._do_refresh_calender_only==__c.True) { 
_global._logcal(ba,"clsMain_tmpAct_Resume : DO_REFRESH_CALENDER_ONLY");
_addpanels(_global._date.Year,_global._date.MonthID);
_main._do_refresh_calender_only = __c.False;
_global._widgetrefresh(ba);
 }else {
// Shift sync restarts when required.
if (_global._synchshifts(ba)==__c.True) { 
_global._logcal(ba,"clsMain_tmpAct_Resume : Global.SynchShifts");
_global._restartsync(ba);
 };
// Returning with dont_refresh and no refresh request only refreshes the info panel.
if ((_main._dont_refresh==__c.True) && (_main._do_refresh==__c.False)) { 
_main._dont_refresh = __c.False;
if (_clspaninfo.IsInitialized() && _paninfosub.IsInitialized()) { 
_global._addtolog(ba,"clsMain_tmpAct_Resume : Infofenster gezeichnet");
_infopanelrefresh();
 };
_global._logcal(ba,"clsMain_tmpAct_Resume : DONT_REFRESH");
return "";
 };
// The flag is consumed.
_main._dont_refresh = __c.False;
_global._logcal(ba,"clsMain_tmpAct_Resume : Safemode");
// Safe mode is checked on each resume.
_global._checksafemode(ba);
try {
if (_main._ispreloading==__c.False) { 
if (_global._dosyncextern==__c.True) { 
_global._logcal(ba,"clsMain_tmpAct_Resume : MoveDatabaseToExtern");
 };
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("834930794",__c.LastException(ba).getMessage(),__c.Colors.Red);
__c.LogImpl("834930795","Fehler",0);
 };
try {
// Settings are read again; a failure shows a toast.
_app = _global._mysql(ba)._getappsettings();
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.ToastMessageShow(BA.ObjectToCharSequence("Can't initialize AppSettings"),__c.True);
 };
// A close request skips the rest.
if (_global._close_omain==__c.True) { 
_global._close_omain = __c.False;
_global._mysql(ba)._dont_mark_as_changed = __c.False;
_global._logcal(ba,"clsMain_tmpAct_Resume : CLOSE_OMAIN fertig");
 }else {
_global._logcal(ba,"clsMain_tmpAct_Resume : DO_REFRESH");
// A full refresh, then an optional blinking date.
if (_main._do_refresh==__c.True) { 
_global._logcal(ba,"clsMain_tmpAct_Resume : DO_REFRESH Refresh fertig");
_dorefreshnow();
// The date blinks once and the request is consumed.
if (_main._showblinkdate>-1) { 
_blinkdate(_main._showblinkdate);
_main._showblinkdate = (int) (-1);
 };
 };
_global._logcal(ba,"clsMain_tmpAct_Resume : One day refresh");
// Single-day refresh.
if (_main._one_day_refresh==__c.True) { 
_global._logcal(ba,"clsMain_tmpAct_Resume : ONE_DAY_REFRESH");
_modifypanel(_main._one_day_refresh_id);
_main._one_day_refresh = __c.False;
_main._one_day_refresh_id = (int) (-1);
_startblinkprocess();
 };
// Alarm-only builds show the days left or that the alarm is off.
if (_global._shiftalarm_only==__c.True) { 
_modlayout._setfontsize(ba,_labelmoney,"0007");
if (_butmoreinfo.IsInitialized()) { 
_butmoreinfo.setVisible(__c.False);
 };
// Test builds show their status.
if (_global._testversion==__c.True) { 
if (_global._testversion_over==__c.False) { 
_labelmoney.setText(BA.ObjectToCharSequence(_text_wecker_noch+" "+BA.NumberToString(_dateutils._daysleft(ba))+" "+_text_tage_aktiv));
 }else {
_labelmoney.setText(BA.ObjectToCharSequence(_text_wecker_deaktiviert));
 };
 };
_labelmoney.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_labelmoney.getObject()),BA.ObjectToCharSequence(_labelmoney.getText())));
// The label sits at the bottom of the bar.
_labelmoney.setTop((int) (_moneybarpanel.getHeight()-_labelmoney.getHeight()));
// center the label horizontally in the money bar
int _dummy = _getmeasurewidthsize(_labelmoney.getText(),(int) (_labelmoney.getTextSize()));
_labelmoney.setLeft((int) (_moneybarpanel.getWidth()/(double)2-_dummy/(double)2));
_global._logcal(ba,"clsMain_tmpAct_Resume : TEXT_WECKER_DEAKTIVIERT");
 };
_global._logcal(ba,"clsMain_tmpAct_Resume : ShowSnooze");
// Snooze bar visibility.
_showsnooze();
_global._logcal(ba,"clsMain_tmpAct_Resume : ShowInfoFullInstalled");
// Full-version notice when due.
_showinfofullinstalled();
_global._logcal(ba,"clsMain_tmpAct_Resume : Gezeichnet");
_global._addtolog(ba,"clsMain_tmpAct_Resume : Gezeichnet");
 };
 };
 };
 };
return "";
}
/**
 * Allows taps again.
 */
public String  _touch_event_tick() throws Exception{
_dontclick = __c.False;
return "";
}
public String  _tt_click() throws Exception{
return "";
}
/**
 * Stores the sender for Sender() and reports every sub as not found.
 */
@Override
public Object callSub(String s, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Draws the view into a new ARGB_8888 bitmap of its current size; a view of zero width or height
 * makes createBitmap throw.
 */
public Bitmap screenShot(View view) {
Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
view.draw(new Canvas(bitmap));
return bitmap;
}

/**
 * Builds a month grid off screen, one day per resumption unless _donow.
 */
public static class ResumableSub_PrefetchMonthView extends BA.ResumableSub {
    /**
     * Loop bounds of the day loop, kept across resumptions.
     */
    int limit;
    int step;
    PanelWrapper _bbgpanel = null;
    PanelWrapper _pan = null;
    int _heightmoneypanel = 0;
    global._strprefmonth _old = null;
    global._strprefmonth _act = null;
    int _monthid = 0;
    int _item = 0;
    clsmain parent;
    int _monat;
    int _jahr;
    boolean _donow;

    public ResumableSub_PrefetchMonthView(velveto.VerdienstplanerTrail.clsmain parent,int _monat,int _jahr,boolean _donow) {
this.parent = parent;
            this._monat = _monat;
            this._jahr = _jahr;
            this._donow = _donow;
        }
		@Override
        public void resume(BA ba, Object[] result) throws Exception{
        // state machine: each Sleep returns and resumes at the next state
        while (true) {
            switch (state) {
                case -1:
                    return;
case 0:
    state = 1;
_bbgpanel = new PanelWrapper();
_bbgpanel.Initialize(ba,"BG");
_bbgpanel.setTag((Object)("BG"));
_pan = new PanelWrapper();
_heightmoneypanel = 0;
// The shown month, restored when the loop ends or is aborted.
_old = parent._pre_actmonth;
_act = new global._strprefmonth();
if (true) break;

case 1:
this.state = 6;
// The money bar and user bar heights are summed.
if (parent._showui) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 6;
_heightmoneypanel = parent._moneybarpanel.getHeight();
 if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
if (parent._panuser.IsInitialized()) { 
this.state = 9;
;}
if (true) break;

case 9:
this.state = 12;
_heightmoneypanel = (int) (_heightmoneypanel+parent._panuser.getHeight());
 if (true) break;

case 12:
this.state = 13;
// The new panel sits at x = 100%, just right of the screen, with the shown month's top and size.
parent._tmpact.AddView((android.view.View)(_bbgpanel.getObject()),Common.PerXToCurrent((float) (100),ba),_old.PanBG.getTop(),_old.PanBG.getWidth(),_old.PanBG.getHeight());
modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bbgpanel.getObject())),"0100");
// Behind everything and hidden while it is built.
_bbgpanel.SendToBack();
_bbgpanel.setVisible(false);
_monthid = _monat;
 if (true) break;

case 13:
this.state = 18;
// Month 0 is built as month 1.
if (_monthid==0) { 
this.state = 15;
;}
if (true) break;

case 15:
this.state = 18;
_monat = (int) (1);
 if (true) break;

case 18:
this.state = 19;
_act.Initialize();
_act.BlinkList.Initialize();
// Week rows of the month.
_act.Wochen = dateutils._getweeksinmonth(ba,_monat,_jahr);
_act.Monat = _monat;
_act.Jahr = _jahr;
_act.arr.Initialize();
_act.lstlblFastChange.Initialize();
_act.lstFastPlanItems.Initialize();
_act.lstPanTouchItems.Initialize();
_act.lstPanTouchLabel.Initialize();
_act.PanBG = _bbgpanel;
// Row state is reset because _createfieldmonth shares these fields.
parent._mytop = (int) (0);
parent._this_day = (int) (0);
parent._toptoday = (int) (0);
 if (true) break;

case 19:
this.state = 24;
// A jump via the arrows keeps the background.
if (!parent._ismovemonthincalendar) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_act.PanBG.getObject())),"0000");
 if (true) break;

case 24:
this.state = 25;
// Weekday header first, since the grid starts below it.
_act.PanBG.RemoveAllViews();
parent._showwochentagename(_act.PanBG);
if (true) break;

case 25:
//for
this.state = 41;
step = 1;
// Days 1 to the month's day count.
limit = dateutils._tageimmonat(ba,_monat,_jahr);
_item = (int) (1) ;
this.state = 42;
if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 33;
// Without _donow each day waits one turn, where an abort can stop it.
if (!_donow) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 33;
Common.Sleep(ba,this,(int) (0));
this.state = 44;
return;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 37;
// Only an unforced run can be aborted.
if (parent._abortprefetch && !_donow) { 
this.state = 36;
;}if (true) break;

case 36:
// aborted: restore the previous month and drop the unfinished panel
this.state = 37;
parent._pre_actmonth = _old;
_bbgpanel.RemoveView();
return;

case 37:
this.state = 40;
// Only month view builds cells.
switch (parent._viewmode) {
case 1: {
this.state = 39;
;}
if (true) break;
}
;
if (true) break;

case 39:
this.state = 40;
parent._pre_actmonth = _act;
// _toptoday is restored per month before each cell and saved after it.
parent._toptoday = parent._pre_actmonth.lastTop;
_pan = parent._createfieldmonth(BA.NumberToString(_item),BA.NumberToString(_monat),BA.NumberToString(_jahr),parent._pre_actmonth.PanBG);
parent._pre_actmonth.arr.Add((Object)(_pan.getObject()));
// Saved for the next cell.
parent._pre_actmonth.lastTop = parent._toptoday;
 if (true) break;

case 40:
this.state = 43;
 if (true) break;

case 41:
this.state = -1;
// Done: the panel becomes visible but stays off screen at x = 100%.
_bbgpanel.setVisible(true);
parent._lstprefetched.Add((Object)(_act));
// The shown month is restored and duplicates dropped.
parent._pre_actmonth = _old;
parent._prefetchcleardouble();
 if (true) break;

case 42:
//for
this.state = 41;
if ((step > 0 && _item <= limit) || (step < 0 && _item >= limit)) this.state = 27;
if (true) break;

case 43:
this.state = 42;
_item = _item + 0 *step + step;
if (true) break;

case 44:
this.state = 33;
 if (true) break;
            }
        }
        
    }
}
/**
 * Waits one turn, in month view only, then clears the abort flag and prefetches the neighbour
 * months.
 */
public static class ResumableSub_Prefetch extends BA.ResumableSub {
    clsmain parent;

    public ResumableSub_Prefetch(velveto.VerdienstplanerTrail.clsmain parent) {
this.parent = parent;
        }
		@Override
        public void resume(BA ba, Object[] result) throws Exception{
        while (true) {
            switch (state) {
                case -1:
                    return;
case 0:
    state = 1;
if (true) break;

case 1:
this.state = 4;
// Other views prefetch nothing.
if (parent._viewmode==1) { 
this.state = 3;
;}if (true) break;

case 3:
this.state = 4;
Common.Sleep(ba,this,(int) (0));
this.state = 5;
return;

case 4:
this.state = -1;
 if (true) break;

case 5:
this.state = 4;
// Abort cleared before a new prefetch.
parent._abortprefetch = false;
parent._checkprefetch();
 if (true) break;
            }
        }
        
    }
}

// Touch handler of the month panels: tap, fast plan selection and swipe between months
public static class ResumableSub_panMonth_Touch extends BA.ResumableSub {
/**
 * Stores the touch data; state is kept across resumptions.
 */
public ResumableSub_panMonth_Touch(velveto.VerdienstplanerTrail.clsmain parent,int _action,float _x,float _y) {
this.parent = parent;
this._action = _action;
this._x = _x;
this._y = _y;
}
velveto.VerdienstplanerTrail.clsmain parent;
int _action;
float _x;
float _y;
int _swipestrecke = 0;
boolean _reset = false;
anywheresoftware.b4a.objects.PanelWrapper _mypan = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
boolean _dont_click = false;
int _count = 0;
int _day = 0;
int _tagday = 0;
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
anywheresoftware.b4a.objects.PanelWrapper _rowpanel = null;
int _absx = 0;
int _absy = 0;
anywheresoftware.b4a.BA.IterableList group25;
int index25;
int groupLen25;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent._checkpreview()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return ;

case 6:
this.state = 7;
// Swipes need 20% of the width, e.g. 216 px on 1080: a finger going from 800 to 560 moves to the
// next month.
_swipestrecke = parent.__c.PerXToCurrent((float) (20), ba);
_reset = false;
if (true) break;

case 7:
this.state = 121;
// DOWN records the start; UP ends selections or counts as a tap; MOVE handles drags and swipes.
switch (BA.switchObjectToInt(_action,(Object)(parent._tmpact.TOUCH_ACTION_DOWN),(Object)(parent._tmpact.TOUCH_ACTION_UP),(Object)(parent._tmpact.TOUCH_ACTION_MOVE))) {
case 0: {
this.state = 9;
if (true) break;
}
case 1: {
this.state = 21;
if (true) break;
}
case 2: {
this.state = 79;
if (true) break;
}
}
if (true) break;

case 9:
this.state = 10;
// The press is remembered.
parent._swipe.Touch = parent.__c.True;
parent._swipe.StartX = (int) (_x);
parent._swipe.StartY = (int) (_y);
if (true) break;

case 10:
this.state = 19;
// Repeat mode with a start chosen: the pressed cell gets a pressed overlay.
if (parent._fast_repeat && parent._myfastplan.StartDay>0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_mypan.setObject((android.view.ViewGroup)(parent.__c.Sender(ba)));
if (true) break;

case 13:
this.state = 18;
this.catchState = 17;
this.state = 15;
if (true) break;

case 15:
this.state = 18;
this.catchState = 17;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
// The touch layer of the pressed cell.
_pan.setObject((android.view.ViewGroup)(parent._lstpantouchitems.Get((int) (BA.ObjectToNumber(_mypan.getTag())))));
_pan.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"translayer3.png").getObject()));
_pan.setVisible(parent.__c.True);
if (true) break;

case 17:
this.state = 18;
this.catchState = 0;
if (true) return ;

case 18:
this.state = 19;
this.catchState = 0;
if (true) break;

case 19:
this.state = 121;
if (true) break;

case 21:
this.state = 22;
// A release always ends the gesture.
_dont_click = false;
_reset = parent.__c.True;
if (true) break;

case 22:
this.state = 41;
// Release after a drag selection.
if (parent._myfastplan.IsActive) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 40;
// Normal mode taps every selected day through _click; repeat mode opens the interval screen.
if (parent._fast_repeat==parent.__c.False) { 
this.state = 27;
}else {
this.state = 33;
}if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 31;
group25 = parent._myfastplan.lstIDsActive;
index25 = 0;
groupLen25 = group25.getSize();
this.state = 125;
if (true) break;

case 125:
this.state = 31;
if (index25 < groupLen25) {
this.state = 30;
_count = (int)(BA.ObjectToNumber(group25.Get(index25)));}
if (true) break;

case 126:
this.state = 125;
index25++;
if (true) break;

case 30:
this.state = 126;
// Each selected day toggles its fast label.
parent._click(_count);
if (true) break;

case 31:
this.state = 40;
// Layers hidden, selection ended.
parent._hidelstpantocuchitems();
if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 39;
this.catchState = 38;
this.state = 36;
if (true) break;

case 36:
this.state = 39;
this.catchState = 38;
// Interval from the drag start to the last selected day in the shown month.
parent._ointerval._fast_startdate = parent._format(parent._myfastplan.StartIndex+1)+"."+parent._format(parent._global._date.MonthID)+"."+BA.NumberToString(parent._global._date.Year);
parent._ointerval._fast_enddate = parent._format((int) (BA.ObjectToNumber(parent._myfastplan.lstIDsActive.Get(parent._myfastplan.lstIDsActive.getSize()-1))+1))+"."+parent._format(parent._global._date.MonthID)+"."+BA.NumberToString(parent._global._date.Year);
parent._ointerval._read_fast_from_calendar = parent.__c.True;
parent.__c.StartActivity(ba,(Object)(parent._ointerval.getObject()));
if (true) break;

case 38:
this.state = 39;
this.catchState = 0;
parent.__c.LogImpl("835782702","Fehler panMonth_Touch",0);
if (true) break;

case 39:
this.state = 40;
this.catchState = 0;
// Repeat mode ends after the interval screen opens.
parent._fast_repeat = parent.__c.False;
parent._fastcancel_click();
_dont_click = parent.__c.True;
if (true) break;

case 40:
this.state = 41;
if (true) break;

case 41:
this.state = 66;
// Repeat mode taps: the first sets the start day, the same day again clears it, another day opens
// the interval screen.
if (parent._fast_repeat) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 44;
if (true) break;

case 44:
this.state = 65;
// No start yet: this tap sets it.
if (parent._myfastplan.StartDay==0) { 
this.state = 46;
}else {
this.state = 54;
}if (true) break;

case 46:
this.state = 47;
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_mypan.setObject((android.view.ViewGroup)(parent.__c.Sender(ba)));
if (true) break;

case 47:
this.state = 52;
this.catchState = 51;
this.state = 49;
if (true) break;

case 49:
this.state = 52;
this.catchState = 51;
// Start day, month and year are stored 1-based.
parent._myfastplan.StartDay = (int) (BA.ObjectToNumber(_mypan.getTag())+1);
parent._myfastplan.StartMonth = parent._global._date.MonthID;
parent._myfastplan.StartYear = parent._global._date.Year;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.setObject((android.view.ViewGroup)(parent._lstpantouchitems.Get(parent._myfastplan.StartDay-1)));
_pan.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"translayer2.png").getObject()));
_pan.setVisible(parent.__c.True);
if (true) break;

case 51:
this.state = 52;
this.catchState = 0;
// A failure starts a fresh fast plan.
parent._myfastplan = new velveto.VerdienstplanerTrail.clsmain._strfastplan();
parent._myfastplan.Initialize();
if (true) break;

case 52:
this.state = 65;
this.catchState = 0;
if (true) return ;

case 54:
this.state = 55;
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_mypan.setObject((android.view.ViewGroup)(parent.__c.Sender(ba)));
_day = parent._myfastplan.StartDay-1;
_tagday = (int) (BA.ObjectToNumber(_mypan.getTag()));
if (true) break;

case 55:
this.state = 64;
// The same day in the same month clears the start.
if (_tagday==_day && parent._global._date.MonthID==parent._myfastplan.StartMonth) { 
this.state = 57;
}if (true) break;

case 57:
this.state = 58;
if (true) break;

case 58:
this.state = 63;
this.catchState = 62;
this.state = 60;
if (true) break;

case 60:
this.state = 63;
this.catchState = 62;
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
_pp.setObject((android.view.ViewGroup)(parent._lstpantouchitems.Get((int) (BA.ObjectToNumber(_mypan.getTag())))));
if (true) break;

case 62:
this.state = 63;
this.catchState = 0;
if (true) return ;

case 63:
this.state = 64;
this.catchState = 0;
// Start cleared, layer reset.
parent._myfastplan.StartDay = (int) (0);
_pp.setVisible(parent.__c.False);
_pp.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"translayer.png").getObject()));
if (true) return ;

case 64:
this.state = 65;
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
_pp.setObject((android.view.ViewGroup)(parent._lstpantouchitems.Get(parent._myfastplan.StartDay-1)));
_pp.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"translayer.png").getObject()));
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
_pp.setObject((android.view.ViewGroup)(parent._lstpantouchitems.Get((int) (BA.ObjectToNumber(_mypan.getTag())))));
_pp.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"translayer.png").getObject()));
// Interval from the start to this day, across months.
parent._ointerval._fast_startdate = parent._format(parent._myfastplan.StartDay)+"."+parent._format(parent._myfastplan.StartMonth)+"."+BA.NumberToString(parent._myfastplan.StartYear);
parent._ointerval._fast_enddate = parent._format((int) (BA.ObjectToNumber(_mypan.getTag())+1))+"."+parent._format(parent._global._date.MonthID)+"."+BA.NumberToString(parent._global._date.Year);
parent._ointerval._read_fast_from_calendar = parent.__c.True;
parent._myfastplan.StartDay = (int) (0);
parent._myfastplan.StartMonth = (int) (0);
parent._myfastplan.StartYear = (int) (0);
parent._fast_repeat = parent.__c.False;
parent._fastcancel_click();
_dont_click = parent.__c.True;
parent.__c.StartActivity(ba,(Object)(parent._ointerval.getObject()));
if (true) return ;

case 65:
this.state = 66;
if (true) break;

case 66:
this.state = 77;
// A release that ended a swipe is not a tap.
if (parent._swipe.Act==parent.__c.False) { 
this.state = 68;
}else {
this.state = 76;
}if (true) break;

case 68:
this.state = 69;
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_mypan.setObject((android.view.ViewGroup)(parent.__c.Sender(ba)));
if (true) break;

case 69:
this.state = 74;
// A tap opens or toggles the day only when no drag selection is active.
if (_mypan.getTag()!= null && parent._myfastplan.IsActive==parent.__c.False && _dont_click==parent.__c.False) { 
this.state = 71;
}if (true) break;

case 71:
this.state = 74;
parent._click((int) (BA.ObjectToNumber(_mypan.getTag())));
if (true) break;

case 74:
this.state = 77;
if (true) break;

case 76:
this.state = 77;
parent._swipe.Act = parent.__c.False;
if (true) break;

case 77:
this.state = 121;
// Taps are allowed again.
parent._dontclick = parent.__c.False;
if (true) break;

case 79:
this.state = 80;
if (true) break;

case 80:
this.state = 102;
// Fast change: moves drive the drag selection.
if (parent._ismodefastchange) { 
this.state = 82;
}if (true) break;

case 82:
this.state = 83;
if (true) break;

case 83:
this.state = 101;
this.catchState = 100;
this.state = 85;
if (true) break;

case 85:
this.state = 86;
this.catchState = 100;
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_mypan.setObject((android.view.ViewGroup)(parent.__c.Sender(ba)));
_rowpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_rowpanel.setObject((android.view.ViewGroup)(parent._arr.Get((int) (BA.ObjectToNumber(_mypan.getTag())))));
// Coordinates become absolute using the cell's position.
_absx = (int) (_rowpanel.getLeft()+_x);
_absy = (int) (_rowpanel.getTop()+_y);
if (true) break;

case 86:
this.state = 95;
// While a selection runs, moves mark cells.
if (parent._myfastplan.IsActive) { 
this.state = 88;
}if (true) break;

case 88:
this.state = 89;
if (true) break;

case 89:
this.state = 94;
// While a repeat start day is set, moves are ignored.
if (parent._myfastplan.StartDay>0) { 
this.state = 91;
}if (true) break;

case 91:
this.state = 94;
if (true) return ;

case 94:
this.state = 95;
parent._markfastplanitem(_absx,_absy);
if (true) return ;

case 95:
this.state = 98;
// A move of more than 50 px from the start begins a selection at this cell.
if (parent.__c.Abs(parent._swipe.StartX-_x)>50 || parent.__c.Abs(parent._swipe.StartY-_y)>50) { 
this.state = 97;
}if (true) break;

case 97:
this.state = 98;
parent._myfastplan.IsActive = parent.__c.True;
parent._myfastplan.StartIndex = (int) (BA.ObjectToNumber(_mypan.getTag()));
parent._myfastplan.StartX = _absx;
parent._myfastplan.StartY = _absy;
if (true) break;

case 98:
this.state = 101;
if (true) break;

case 100:
this.state = 101;
this.catchState = 0;
parent.__c.LogImpl("835782803","Fehler abgefangen",0);
if (true) break;

case 101:
this.state = 102;
this.catchState = 0;
if (true) return ;

case 102:
this.state = 107;
// Without a recorded press there is nothing to swipe.
if (parent._swipe.Touch==parent.__c.False) { 
this.state = 104;
}if (true) break;

case 104:
this.state = 107;
if (true) return ;

case 107:
this.state = 108;
if (true) break;

case 108:
this.state = 111;
// Left swipe: next month; right swipe: previous month.
if (parent._swipe.StartX-_x>_swipestrecke) { 
this.state = 110;
}if (true) break;

case 110:
this.state = 111;
parent._butright.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),parent._modlayout._texture_arrow_right_clicked).getObject()));
// The arrow shows pressed for one turn.
parent.__c.Sleep(ba,this,(int) (0));
this.state = 127;
if (true) return ;

case 127:
this.state = 111;
_reset = parent.__c.True;
parent._swipe.Act = parent.__c.True;
parent._dontclick = parent.__c.True;
parent._boolflownextmonth = parent.__c.True;
parent._swipescreen(parent.__c.False);
parent._restarttouch();
parent._butright.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),parent._modlayout._texture_arrow_right).getObject()));
if (true) break;

case 111:
this.state = 114;
// Right swipe: previous month.
if (_x>=parent._swipe.StartX+_swipestrecke) { 
this.state = 113;
}if (true) break;

case 113:
this.state = 114;
parent._butleft.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),parent._modlayout._texture_arrow_left_clicked).getObject()));
parent.__c.Sleep(ba,this,(int) (0));
this.state = 128;
if (true) return ;

case 128:
this.state = 114;
parent._butleft.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),parent._modlayout._texture_arrow_left).getObject()));
_reset = parent.__c.True;
parent._swipe.Act = parent.__c.True;
parent._dontclick = parent.__c.True;
parent._boolflownextmonth = parent.__c.True;
parent._swipescreen(parent.__c.True);
parent._restarttouch();
if (true) break;

case 114:
this.state = 117;
// Vertical swipes switch the info panel: down to 2, up to 1.
if (_y>=parent._swipe.StartY+_swipestrecke) { 
this.state = 116;
}if (true) break;

case 116:
this.state = 117;
_reset = parent.__c.True;
parent._swipe.Act = parent.__c.True;
parent._restarttouch();
parent._changeinfofenster(parent.__c.True);
if (true) break;

case 117:
this.state = 120;
// Swipe up.
if (parent._swipe.StartY-_y>_swipestrecke) { 
this.state = 119;
}if (true) break;

case 119:
this.state = 120;
_reset = parent.__c.True;
parent._swipe.Act = parent.__c.True;
parent._restarttouch();
parent._changeinfofenster(parent.__c.False);
if (true) break;

case 120:
this.state = 121;
if (true) break;

case 121:
this.state = 124;
// A finished gesture clears the start point.
if (_reset) { 
this.state = 123;
}if (true) break;

case 123:
this.state = 124;
parent._swipe.Touch = parent.__c.False;
parent._swipe.StartX = (int) (0);
parent._swipe.StartY = (int) (0);
_swipestrecke = (int) (0);
if (true) return ;

case 124:
this.state = -1;
if (true) break;

default:
if (true) break;
}
        } catch (Exception e) {
            // Errors inside a try region jump to its catch state; elsewhere they are thrown on.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}

	/**
	 * Slides from one month to the target in month view.
	 */
	public static class ResumableSub_MoveMonth extends BA.ResumableSub {
		public ResumableSub_MoveMonth(velveto.VerdienstplanerTrail.clsmain parent,boolean _forward,global._strudate _frommonth,global._strudate _tomonth) {
			this.parent = parent;
			this._forward = _forward;
			this._frommonth = _frommonth;
			this._tomonth = _tomonth;
		}
		velveto.VerdienstplanerTrail.clsmain parent;
		boolean _forward;
		global._strudate _frommonth;
		global._strudate _tomonth;
		int _speed = 0;
		int _counter = 0;
		global._strprefmonth _altermonat = null;
		global._strprefmonth _neuermonat = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_speed = (int) (0);
_counter = (int) (0);
// Running prefetches stop.
parent._abortprefetch = parent.__c.True;
if (true) break;

case 1:
this.state = 6;
// Waits 30 ms unless told not to.
if (parent._dontwaitinprefetchmonth==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
// resumes at state 51 after the pause
parent.__c.Sleep(ba,this,(int) (30));
this.state = 51;
return;

case 6:
this.state = 7;
parent._dontwaitinprefetchmonth = parent.__c.False;
if (true) break;

case 7:
this.state = 14;
// With SwipeEffect a swipe animates in 150 ms; everything else in 1 ms.
if (parent._boolflownextmonth==parent.__c.True && parent._showsetting.SwipeEffect) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 14;
_speed = (int) (150);
 if (true) break;

case 11:
this.state = 14;
_speed = (int) (1);
 if (true) break;

case 14:
this.state = 15;
parent._boolflownextmonth = parent.__c.False;
if (true) break;

case 15:
this.state = 26;
// The target must be prefetched first.
if (parent.__c.Not(parent._ismonthprefetched(_tomonth.MonthID,_tomonth.Year))) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
 if (true) break;

case 18:
// repeat until the target month is prefetched
this.state = 25;
if (!(parent._ismonthprefetched(_tomonth.MonthID,_tomonth.Year))) { 
this.state = 20;
}
if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 24;
// After three tries the whole screen is refreshed instead.
if (_counter==3) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
// give up after three attempts and redraw everything
parent._dorefreshnow();
if (true) return ;
 if (true) break;

case 24:
this.state = 18;
// A forced build without pauses.
parent._prefetchmonthview(_tomonth.MonthID,_tomonth.Year,parent.__c.True);
_counter = (int) (_counter+1);
 if (true) break;

case 25:
this.state = 26;
 if (true) break;

case 26:
this.state = 27;
parent._abortprefetch = parent.__c.False;
// Both months are looked up.
_altermonat = parent._getprefetchedmonth(_frommonth.MonthID,_frommonth.Year);
_neuermonat = parent._getprefetchedmonth(_tomonth.MonthID,_tomonth.Year);
if (true) break;

case 27:
this.state = 30;
// A missing month leads to a full refresh.
if (_altermonat.IsInitialized==parent.__c.False || _neuermonat.IsInitialized==parent.__c.False) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
parent.__c.LogImpl("832309277","Fehler MoveMonth",0);
parent._dorefreshnow();
if (true) return ;
 if (true) break;

case 30:
this.state = 35;
// _forward false (used for the next month): the new month enters from the right; true (previous
// month and the jump to today): from the left.
if (_forward==parent.__c.False) { 
this.state = 32;
}else {
this.state = 34;
}if (true) break;

case 32:
this.state = 35;
_neuermonat.PanBG.setLeft(parent.__c.PerXToCurrent((float) (100),ba));
_altermonat.PanBG.SetLayoutAnimated(_speed,(int) (-parent.__c.PerXToCurrent((float) (100),ba)),_altermonat.PanBG.getTop(),parent.__c.PerXToCurrent((float) (100),ba),_altermonat.PanBG.getHeight());
_neuermonat.PanBG.SetLayoutAnimated(_speed,(int) (0),_neuermonat.PanBG.getTop(),parent.__c.PerXToCurrent((float) (100),ba),_neuermonat.PanBG.getHeight());
 if (true) break;

case 34:
this.state = 35;
_neuermonat.PanBG.setLeft((int) (-parent.__c.PerXToCurrent((float) (100),ba)));
_altermonat.PanBG.SetLayoutAnimated(_speed,parent.__c.PerXToCurrent((float) (100),ba),_altermonat.PanBG.getTop(),parent.__c.PerXToCurrent((float) (100),ba),_altermonat.PanBG.getHeight());
_neuermonat.PanBG.SetLayoutAnimated(_speed,(int) (0),_neuermonat.PanBG.getTop(),parent.__c.PerXToCurrent((float) (100),ba),_neuermonat.PanBG.getHeight());
 if (true) break;

case 35:
this.state = 36;
// The new month becomes the shown one.
parent._clspaninfo._infopanel_newcalculate();
parent._formatinfopanel(_neuermonat.PanBG);
// Lists, fast plan rectangles and blink list follow it.
parent._pre_actmonth = _neuermonat;
parent._arr = parent._pre_actmonth.arr;
parent._lstpantouchitems = parent._pre_actmonth.lstPanTouchItems;
parent._lstpantouchlabel = parent._pre_actmonth.lstPanTouchLabel;
parent._lstlblfastchange = parent._pre_actmonth.lstlblFastChange;
parent._myfastplan.lstItems = parent._pre_actmonth.lstFastPlanItems;
parent._blinklist = parent._pre_actmonth.BlinkList;
// The new month lies on top.
_neuermonat.PanBG.BringToFront();
// New date title.
parent._formatlbldate();
 if (true) break;

case 36:
this.state = 45;
// The old menu is rebuilt and buttons brought to the front.
if (parent._oldmenu) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
parent._createmenu();
parent._butleft.BringToFront();
parent._butright.BringToFront();
parent._buttoday.BringToFront();
parent._panrightrand.BringToFront();
if (true) break;

case 39:
this.state = 44;
if (parent._showui==parent.__c.False) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 44;
parent._newmenu.BringToFront();
 if (true) break;

case 44:
this.state = 45;
 if (true) break;

case 45:
this.state = 50;
if (parent._panuser.IsInitialized()) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 50;
parent._panuser.BringToFront();
 if (true) break;

case 50:
this.state = -1;
// Blinking restarts and the neighbours get prefetched.
parent._startblinkprocess();
parent._prefetch();
 if (true) break;

case 51:
this.state = 6;
 if (true) break;
            }
        }
    }
}
/**
 * Runs a tapped menu entry, matched by its text.
 */
public static class ResumableSub_MenuPanel_Click extends BA.ResumableSub {
	public ResumableSub_MenuPanel_Click(velveto.VerdienstplanerTrail.clsmain parent,String _arg) {
		this.parent = parent;
		this._arg = _arg;
	}
	velveto.VerdienstplanerTrail.clsmain parent;
	String _arg;
	clscalculate._strucresult _tt = null;

	@Override
	public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// Nothing happens in preview.
if (parent._checkpreview()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return ;
 if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 80;
// Case order follows the texts: 0 main menu, 1 calculate, 2 view, 3 users, 4 fast planning, 5
// sync, 6 list, 7 info window, 8 month, 9 exit, 10 shift colours, 11 school holidays, 12 time
// capture, 13 year, 14 filter, 15 help, 16 PDF, 17 "Develop".
switch (BA.switchObjectToInt(_arg,parent._text_mnu_hauptmenü,parent._text_mnu_berechnen,parent._text_mnu_ansicht,parent._text_mnu_benutzer,parent._text_mnu_schnellplanung,parent._text_mnu_synchronisieren,parent._text_list,parent._text_infofenster,parent._text_monat,parent._text_mnu_beenden,parent._text_schichtfarben,parent._text_ferien,parent._text_zeiterfassung,parent._text_jahresansicht,parent._text_filter_wählen,parent._text_hilfe,parent._text_pdf_export,"Develop")) {
case 0: {
this.state = 9;
continue;
}
case 1: {
this.state = 11;
continue;
}
case 2: {
this.state = 13;
continue;
}
case 3: {
this.state = 15;
continue;
}
case 4: {
this.state = 17;
continue;
}
case 5: {
this.state = 19;
continue;
}
case 6: {
this.state = 21;
continue;
}
case 7: {
this.state = 27;
continue;
}
case 8: {
this.state = 37;
continue;
}
case 9: {
this.state = 43;
continue;
}
case 10: {
this.state = 45;
continue;
}
case 11: {
this.state = 55;
continue;
}
case 12: {
this.state = 65;
continue;
}
case 13: {
this.state = 67;
continue;
}
case 14: {
this.state = 73;
continue;
}
case 15: {
this.state = 75;
continue;
}
case 16: {
this.state = 77;
continue;
}
case 17: {
this.state = 79;
continue;
}
}
if (true) break;

case 9:
this.state = 80;
parent._butoptions_click();
 if (true) break;

case 11:
this.state = 80;
parent._butmoreinfo_click();
 if (true) break;

// "View" has no action of its own.
case 13:
this.state = 80;
if (true) break;

case 15:
this.state = 80;
parent.__c.StartActivity(ba,(Object)(parent._uusers.getObject()));
 if (true) break;

case 17:
this.state = 80;
parent._butfastchange_click();
 if (true) break;

case 19:
this.state = 80;
// Sync: shows the wait screen and lets it draw first.
parent.__c.CallSubNew(ba,(Object)("main"),"Event_ShowWait");
// resumes at state 81 after the pause
parent.__c.Sleep(ba,this,(int) (0));
this.state = 81;
return;

case 21:
this.state = 22;
parent._app = global._mysql(ba)._getappsettings();
 if (true) break;

case 22:
this.state = 25;
// The list mode is stored only when LastListviewSetting is "0".
if (parent._app.LastListviewSetting.equals(BA.NumberToString(0))) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
parent._app.LastListviewMode = BA.NumberToString(0);
global._mysql(ba)._setappsettings(parent._app);
 if (true) break;

case 25:
this.state = 80;
parent._viewmode = 0;
parent._sizeheightdate = (int) (-1);
parent._createmenuview();
parent._addpanels(global._date.Year,global._date.MonthID);
 if (true) break;

case 27:
this.state = 28;
parent._app = global._mysql(ba)._getappsettings();
 if (true) break;

case 28:
this.state = 35;
// Info panel cycles 0 → 1, 1 → 2, 2 → 1.
switch (BA.switchObjectToInt(parent._app.ShowInfoInCalendar,(int) (0),(int) (1),(int) (2))) {
case 0: {
this.state = 30;
continue;
}
case 1: {
this.state = 32;
continue;
}
case 2: {
this.state = 34;
continue;
}
}
if (true) break;

case 30:
this.state = 35;
parent._app.ShowInfoInCalendar = (int) (1);
 if (true) break;

case 32:
this.state = 35;
parent._app.ShowInfoInCalendar = (int) (2);
 if (true) break;

case 34:
this.state = 35;
parent._app.ShowInfoInCalendar = (int) (1);
// Leaving 2 resets the shown result.
_tt = new clscalculate._strucresult();
parent._clspaninfo._res = _tt;
 if (true) break;

case 35:
this.state = 80;
global._mysql(ba)._setappsettings(parent._app);
parent._sizeheightdate = (int) (-1);
parent._createmenuview();
parent._addpanels(global._date.Year,global._date.MonthID);
 if (true) break;

case 37:
this.state = 38;
parent._app = global._mysql(ba)._getappsettings();
 if (true) break;

case 38:
this.state = 41;
if (parent._app.LastListviewSetting.equals(BA.NumberToString(0))) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
parent._app.LastListviewMode = BA.NumberToString(1);
global._mysql(ba)._setappsettings(parent._app);
 if (true) break;

case 41:
this.state = 80;
parent._viewmode = 1;
parent._sizeheightdate = (int) (-1);
parent._createmenuview();
parent._addpanels(global._date.Year,global._date.MonthID);
 if (true) break;

case 43:
this.state = 80;
// Exit closes the menu and leaves to the home screen.
parent._newmenu_click();
global._gotohome(ba);
if (true) return ;
 if (true) break;

case 45:
this.state = 46;
parent._app = global._mysql(ba)._getappsettings();
if (true) break;

case 46:
this.state = 53;
if (parent._app.TageSchichtfarben==parent.__c.True) { 
this.state = 48;
}else {
this.state = 50;
}if (true) break;

case 48:
this.state = 53;
parent._app.TageSchichtfarben = parent.__c.False;
 if (true) break;

case 50:
this.state = 53;
parent._app.TageSchichtfarben = parent.__c.True;
 if (true) break;

case 53:
this.state = 80;
global._mysql(ba)._setappsettings(parent._app);
parent._sizeheightdate = (int) (-1);
parent._addpanels(global._date.Year,global._date.MonthID);
parent._createmenuview();
 if (true) break;

case 55:
this.state = 56;
parent._app = global._mysql(ba)._getappsettings();
if (true) break;

case 56:
this.state = 63;
if (parent._app.FerienAnzeigen==parent.__c.True) { 
this.state = 58;
}else {
this.state = 60;
}if (true) break;

case 58:
this.state = 63;
parent._app.FerienAnzeigen = parent.__c.False;
 if (true) break;

case 60:
this.state = 63;
parent._app.FerienAnzeigen = parent.__c.True;
 if (true) break;

case 63:
this.state = 80;
global._mysql(ba)._setappsettings(parent._app);
parent._sizeheightdate = (int) (-1);
parent._addpanels(global._date.Year,global._date.MonthID);
parent._createmenuview();
 if (true) break;

case 65:
this.state = 80;
parent.__c.StartActivity(ba,(Object)(parent._xshiftstart.getObject()));
 if (true) break;

case 67:
this.state = 68;
parent._app = global._mysql(ba)._getappsettings();
if (true) break;

case 68:
this.state = 71;
if (parent._app.LastListviewSetting.equals(BA.NumberToString(0))) { 
this.state = 70;
}if (true) break;

case 70:
this.state = 71;
parent._app.LastListviewMode = BA.NumberToString(2);
global._mysql(ba)._setappsettings(parent._app);
 if (true) break;

case 71:
this.state = 80;
parent._actyear = global._date.Year;
parent._viewmode = 2;
// The year view ignores the month arguments; _actyear picks the year.
parent._addpanels((int) (0),(int) (0));
 if (true) break;

case 73:
this.state = 80;
// Opens the year view's filter.
parent._clsyear._filter();
 if (true) break;

case 75:
this.state = 80;
global._viewmode = BA.NumberToString(1);
parent.__c.StartActivity(ba,(Object)(parent._ohelp.getObject()));
 if (true) break;

case 77:
this.state = 80;
parent._butpdf_click();
 if (true) break;

case 79:
this.state = 80;
parent.__c.CallSubNew(ba,(Object)(parent._main.getObject()),"Refresh_Me");
 if (true) break;

case 80:
this.state = -1;
// Every entry except exit ends here, closing the menu.
parent._newmenu_click();
if (true) break;

case 81:
this.state = 80;
// Sync runs, the month is imported, then everything refreshes.
global._restartsync(ba);
global._synchimportdata(ba,global._date.MonthID,global._date.Year);
parent._dorefreshnow();
parent.__c.CallSubNew(ba,(Object)("main"),"Event_EndShowWait");
 if (true) break;
            }
        }
    }
}

/**
 * Shows the OK button pressed for one turn, then saves and closes the time panel.
 */
public static class ResumableSub_FastOK_Click extends BA.ResumableSub {
public ResumableSub_FastOK_Click(velveto.VerdienstplanerTrail.clsmain parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.clsmain parent;
anywheresoftware.b4a.objects.PanelWrapper _but = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_but = new PanelWrapper();
_but = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(parent.__c.Sender(ba)));
// Pressed image first.
_but.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),parent._modlayout._ok_click).getObject()));
// let the pressed image show before saving
parent.__c.Sleep(ba,this,0);
this.state = 7;
return;
case 7:
this.state = 1;
// Save all marked days.
parent._savefast();
 if (true) break;

case 1:
this.state = 6;
if (parent._pansubtime.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent._pansubtime.RemoveView();
if (true) break;

case 6:
this.state = -1;
// The time panel counts as closed.
parent._isshowpansubtime = parent.__c.False;
if (true) break;

            }
        }
    }
}
/**
 * Date bar buttons.
 */
public static class ResumableSub_But_click extends BA.ResumableSub {
public ResumableSub_But_click(velveto.VerdienstplanerTrail.clsmain parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.clsmain parent;
anywheresoftware.b4a.objects.ButtonWrapper _bybut = null;
global._strudate _frommonth = null;
global._strudate _tomonth = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent._checkpreview()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
// do nothing while the preview is open
if (true) return ;
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
// An open day view is closed instead.
if (parent._clss._is_visible) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._clss._close();
if (true) return ;
if (true) break;

case 10:
this.state = 11;
_bybut = new ButtonWrapper();
_bybut = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(parent.__c.Sender(ba)));
if (true) break;

case 11:
this.state = 16;
if (parent._viewmode!=1) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 16;
// Outside month view the next draw keeps backgrounds.
parent._ismovemonthincalendar = parent.__c.True;
if (true) break;

case 16:
this.state = 17;
// 0 lets the list jump to today's row if the new month holds it, otherwise to the top.
parent._scrollto = (int) (0);
if (true) break;

case 17:
// previous month
this.state = 32;
if (_bybut.getTag().equals((Object)("left"))) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = 25;
// The pressed image is loaded once and kept.
if (parent._tmpbutlinksclicked.IsInitialized()==parent.__c.False) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 25;
parent._tmpbutlinksclicked = parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),parent._modlayout._texture_arrow_left_clicked);
if (true) break;

case 25:
this.state = 26;
parent._butleft.SetBackgroundImageNew((android.graphics.Bitmap)(parent._tmpbutlinksclicked.getObject()));
parent.__c.Sleep(ba,this,0);
this.state = 55;
return;
case 55:
this.state = 26;
if (true) break;

case 26:
// year view
this.state = 31;
if (parent._viewmode==2) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
this.state = 31;
// Year view: one year back.
parent._actyear = (int) (parent._actyear-1);
parent._addpanels(parent._global._date.Year,parent._global._date.MonthID);
if (true) break;

case 30:
this.state = 31;
// Other views: one month back.
parent._swipescreen(parent.__c.True);
if (true) break;

case 31:
this.state = 32;
parent._butleft.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),parent._modlayout._texture_arrow_left).getObject()));
if (true) break;

case 32:
// next month
this.state = 41;
if (_bybut.getTag().equals((Object)("right"))) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
parent._butright.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),parent._modlayout._texture_arrow_right_clicked).getObject()));
parent.__c.Sleep(ba,this,0);
this.state = 56;
return;
case 56:
this.state = 35;
if (true) break;

case 35:
// year view
this.state = 40;
if (parent._viewmode==2) { 
this.state = 37;
}else {
this.state = 39;
}if (true) break;

case 37:
this.state = 40;
parent._actyear = (int) (parent._actyear+1);
parent._addpanels(parent._global._date.Year,parent._global._date.MonthID);
if (true) break;

case 39:
this.state = 40;
parent._swipescreen(parent.__c.False);
if (true) break;

case 40:
this.state = 41;
parent._butright.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),parent._modlayout._texture_arrow_right).getObject()));
if (true) break;

case 41:
// today
this.state = 54;
if (_bybut.getTag().equals((Object)("today"))) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 44;
if (true) break;

case 44:
this.state = 53;
if (parent._viewmode==2) { 
this.state = 46;
}else {
this.state = 48;
}if (true) break;

case 46:
this.state = 53;
parent._actyear = parent._global._date.Year;
parent._addpanels(parent._global._date.Year,parent._global._date.MonthID);
if (true) break;

case 48:
this.state = 49;
_frommonth = new global._strudate();
_tomonth = new global._strudate();
_frommonth.Initialize();
_frommonth.MonthID = parent._global._date.MonthID;
_frommonth.Year = parent._global._date.Year;
// Today: the shared date moves to the current month.
global._setnewdate(ba,DateTime.GetMonth(DateTime.getNow()),DateTime.GetYear(DateTime.getNow()));
parent._labelmonth.setText(BA.ObjectToCharSequence(parent._global._date.MonthString+" "+BA.NumberToString(parent._global._date.Year)));
if (true) break;

case 49:
this.state = 52;
if (parent._viewmode==1) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 52;
_tomonth.Initialize();
_tomonth.MonthID = parent._global._date.MonthID;
_tomonth.Year = parent._global._date.Year;
// Month view slides there.
parent._movemonth(parent.__c.True,_frommonth,_tomonth);
if (true) return ;
if (true) break;

case 52:
this.state = 53;
// Other views redraw.
parent._addpanels(parent._global._date.Year,parent._global._date.MonthID);
if (true) break;

case 53:
this.state = 54;
if (true) break;

case 54:
this.state = -1;
if (true) break;

            }
        }
    }
}
}
