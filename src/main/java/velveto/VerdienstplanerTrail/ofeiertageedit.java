/*
 * An Android screen, run through the B4A runtime, for creating or editing either a holiday
 * surcharge entry or a birthday with an optional reminder, chosen by global._viewmode ("0" for
 * holidays, "1" for birthdays). The lifecycle methods create a process-wide BA and, once the root
 * layout has a nonzero width, raise activity_create, which runs _initvar, _loadstrings and _paint
 * in that order. Painting rebuilds the form inside a scroll view from static state (the _tmp*
 * fields for a holiday, the shared _birthday record for a birthday), and the cntfield inputs,
 * created with the event name "Return", report changes through _return_change. The OK handler
 * validates and writes the holiday list or the birthday through the global SQL helpers, sets
 * refresh flags on main and ofeiertage, and finishes the activity. The reminder overlay built by
 * _createeventalarm keeps its choice in the _item_reminder_* fields, which _savegeburtstag copies
 * into the record.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

import b4a.example.iimage;
import b4a.example.imagechooser;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can hand over menu items through addMenuItem; the screen
 * logic lives in static underscore methods that reach the per-instance views through mostCurrent.
 */
public class ofeiertageedit extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; every static
	 * handler dereferences it, so those handlers must only run while an instance is current.
	 */
	public static ofeiertageedit mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout once the layout has a width; it
	 * keeps WaitForLayout from running afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as
	 * _firsttime and then cleared for good.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes that
     * instance if it is still alive and is not the new one, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the BA marked
     * as running.
     */
    public static boolean dontPause;
    /**
     * Cache of whether an activity_keypress sub (and, below, an activity_keyup sub) exists, looked
     * up on the first key event; null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Name of the holiday to edit; an empty value means a new holiday. It is process-wide, so _globals
 * does not reset it and only _process_globals sets it back to empty.
 */
public static String _name_vorlage = "";
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Birthday record edited on the birthday screen; when it is not initialized, _paintgeburtstag
 * fills in defaults and treats the entry as new.
 */
public static velveto.VerdienstplanerTrail.clssqlex._strucbirthday _birthday = null;
public velveto.VerdienstplanerTrail.clsinterface _pantop = null;
public velveto.VerdienstplanerTrail.clsinterface _txtname = null;
public velveto.VerdienstplanerTrail.cntfield _cntf_tag = null;
public velveto.VerdienstplanerTrail.cntfield _cntf_jahr = null;
public velveto.VerdienstplanerTrail.cntfield _cntf_monat = null;
public velveto.VerdienstplanerTrail.cntfield _cntf_zuschlag = null;
public velveto.VerdienstplanerTrail.clsinterface _butstart = null;
public velveto.VerdienstplanerTrail.clsinterface _butende = null;
public velveto.VerdienstplanerTrail.clsinterface _chkeveryyear = null;
public static String _actname = "";
public static String _text_titel = "";
public static String _text_name = "";
public static String _text_datum = "";
public static String _text_start = "";
public static String _text_ende = "";
public static String _text_zuschlag = "";
public static String _text_fehler_dollar = "";
public static String _text_monat = "";
public static String _text_tag = "";
public static String _text_uhrzeit = "";
public static String _text_zuschlag_explain = "";
public static String _text_msg_name = "";
public static String _text_name_wählen = "";
public static String _text_name_doppelt = "";
public static String _text_fehler = "";
public static String _text_monate = "";
public static String _text_jahr = "";
public static String _text_jedes_jahr = "";
public static String _text_name_b = "";
public static String _text_geburtstag = "";
public static String _text_farbe = "";
public anywheresoftware.b4a.objects.PanelWrapper _paneventalarm = null;
public static int _heighttext = 0;
public static int _heightbuttons = 0;
/**
 * True when a holiday is being created; _savefeiertag then appends instead of replacing and
 * rejects a name that is already in the list.
 */
public static boolean _newentry = false;
public anywheresoftware.b4a.objects.collections.List _feiertage = null;
/**
 * Holiday form values, seeded in _globals and overwritten by _loadfeiertag for an existing entry;
 * _paintuifeiertage fills the fields from them. The day is two-digit text, the month a name from
 * _lstmonate and the times HH:mm text.
 */
public static String _tmpname = "";
public static String _tmpdatumtag = "";
public static String _tmpdatummonat = "";
public static String _tmpdatumjahr = "";
public static String _tmpstart = "";
public static String _tmpende = "";
public static String _tmpzuschlag = "";
public imagechooser _ic = null;
public velveto.VerdienstplanerTrail.clsinterface _txtremindertime = null;
public static int _mytop = 0;
/**
 * _lstmonate holds the month names split on "-" from the translated SETT_MONATE text; throughout
 * this class a month's number is its list index plus one.
 */
public anywheresoftware.b4a.objects.collections.List _lsttage = null;
public anywheresoftware.b4a.objects.collections.List _lstmonate = null;
/**
 * When true the holiday repeats every year: the year field is not drawn and the year is saved as
 * "-1".
 */
public static boolean _showeveryyear = false;
/**
 * Labels for the reminder offsets 0 to -7 in the reminder overlay; each offset panel's tag is its
 * label's index in this list.
 */
public anywheresoftware.b4a.objects.collections.List _lstdaysbefore = null;
/**
 * Reminder state for a birthday: whether it is on, the alarm instant in ticks, the HH:mm time text
 * and the day offset as text such as "-3". _savegeburtstag copies the first two into _birthday.
 */
public static boolean _item_reminder_is_alarm = false;
public static long _item_reminder_lng_alarm = 0L;
public static String _item_reminder_time = "";
public static String _item_reminder_days = "";
public static String _text_geburtstag_jahr = "";
public iimage _iimage = null;
/**
 * Of these module references, only _global, _modlayout, _main, _ofeiertage and _dateutils are read
 * in this class.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The process BA is created only by the first instance in the process and loads this
        // class's sub table; later instances reuse it and instead finish an older instance still
        // held in previousOne.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "velveto.VerdienstplanerTrail",
                    "velveto.VerdienstplanerTrail.ofeiertageedit");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (ofeiertageedit).");
                previous.finish();
            }
        }
        // The activity stays marked as paused until afterFirstLayout or a ResumeMessage calls
        // setActivityPaused(false).
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // 1 = Window.FEATURE_NO_TITLE
        getWindow().requestFeature(1);
        // Drops the link to the previous activity BA; afterFirstLayout installs a weak link to the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // WaitForLayout is handed to startFromActivity as well; the 5 ms post happens only when
        // that call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Runs only for the current instance, so an instance replaced before its first layout
        // creates nothing.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail",
                    "velveto.VerdienstplanerTrail.ofeiertageedit");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Resets ViewWrapper.lastId to 0 before any view of this instance is created.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // In shell mode the SHELL and CREATE events are raised first and the activity wrapper
            // is re-created for the shell.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.ofeiertageedit",
                        processBA, activityBA, _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Process globals come before the per-activity globals, and both before
            // activity_create, because _activity_create reads the wrappers that _globals creates.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (ofeiertageedit) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again after activity_create; resume is raised only if this instance is still
            // the current one.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (ofeiertageedit) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // On API 11 and later invalidateOptionsMenu is called by reflection so Android
                // calls onCreateOptionsMenu again with the items added during activity_create; a
                // failure is only printed.
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created lazily; the items become real menu entries only in
        // onCreateOptionsMenu.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = false;
        super.onCreateOptionsMenu(menu);
        try {
            // When an activity_actionbarhomeclick sub exists, the action bar home button is
            // enabled by reflection; any failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over the menu; otherwise each stored B4AMenuItem becomes a
        // menu entry. The result stays false, so Android shows no menu, only when neither applies.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            result = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (item.addToBar) {
                            // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar go
                            // to the action bar when there is space.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Event names are lower-cased with BA.cul, and the listener raises "<name>_click"
                // for the item.
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            result = true;
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // android.R.id.home is the action bar home button; after raising the event it is always
        // reported as handled.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * The class object is passed as the event target to _ic and to the cntfield inputs when they
     * are initialized.
     */
    public static Class<?> getObject() {
        return ofeiertageedit.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        // The hook consumes the key when it returns true. Otherwise, when activity_keypress
        // exists, the key goes to it, and only a key it leaves unhandled reaches super.onKeyDown.
        if (!processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // back key on newer devices is handled asynchronously
                if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                    // The sub runs later on the handler while the key is reported as handled now;
                    // HandleKeyDelayed finishes the activity itself if the sub declines the back
                    // key.
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = keyCode;
                    BA.handler.post(delayed);
                    return handled;
                }
                // Other keys are handled synchronously; runDirectly returning false falls through
                // to the platform default.
                if (new HandleKeyDelayed().runDirectly(keyCode)) {
                    return handled;
                }
            }
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            handled = true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                // A null result counts as consumed just like true; only an explicit false lets
                // super.onKeyUp run.
                Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                if (result == null || result) {
                    return true;
                }
            }
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it rather than the intent the
        // activity was started with.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the current instance that has passed afterFirstLayout handles pause; before that
        // _activity is null and all of this is skipped.
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            if (!dontPause) {
                BA.LogInfo("** Activity (ofeiertageedit) Pause, UserClosed = " + activityBA.activity.isFinishing()
                        + " **");
            } else {
                BA.LogInfo("** Activity (ofeiertageedit) Pause event (activity is not paused). **");
            }
            if (mostCurrent != null) {
                // activity_pause receives whether the activity is finishing, the same UserClosed
                // value written to the log above.
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }
            // An instance that pauses without finishing is remembered so that the next instance's
            // onCreate can finish it.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forgets the remembered instance so a later onCreate does not try to finish a destroyed
        // one.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Before the first layout activityBA is null and afterFirstLayout raises activity_resume
        // itself; afterwards resume is posted and runs only if this instance is still current when
        // the message is handled.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The process BA receives the full result; the hook is given only the request and result
        // codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult event per permission, with true when its grant result is
        // 0, which is PackageManager.PERMISSION_GRANTED.
        for (int index = 0; index < permissions.length; index++) {
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls the main module's initializeProcessGlobals by reflection using the package
            // name; any failure is rethrown as a RuntimeException and stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String  _activity_click() throws Exception{
	return "";
}
/**
 * Order matters: _initvar prepares the global helpers and loads the holiday list, _loadstrings
 * fills the _text_* captions and _lstmonate, and _paint builds the form from both.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_initvar();
_loadstrings();
_paint();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
	return "";
}
public static String  _activity_resume() throws Exception{
	return "";
}
/**
 * Every form view goes into the scroll view's inner panel, so the _paintui* methods can clear all
 * of them with RemoveAllViews.
 */
public static String  _add(Object _obj,int _left,int _top,int _width,int _height) throws Exception{
mostCurrent._myscroll.getPanel().AddView((View) _obj,_left,_top,_width,_height);
return "";
}
/**
 * Finishes without saving; changes already written into the process-wide _birthday by
 * _return_change and _txtname_changed remain in memory.
 */
public static String  _butcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Opens the colour dialog on the birthday's stored colour; _ic_color, whose name matches the "ic"
 * event prefix given to _ic in _paintgeburtstag, converts the dialog's "r,g,b" result.
 */
public static String  _butfarbe_click() throws Exception{
String _returndialog = "";
_returndialog = _birthday.Farbe;
_showcolordialog(_returndialog,"butNotizBG",_text_farbe,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _butok_click() throws Exception{
// View mode "0" saves a holiday and every other value saves a birthday, while _paint draws a form
// only for "0" and "1".
if ((mostCurrent._global._viewmode).equals(BA.NumberToString(0))) { 
_savefeiertag();
 }else {
_savegeburtstag();
 };
return "";
}
/**
 * Builds the reminder overlay: a half-transparent full-screen panel holding a rounded white card
 * with a title and OK text, eight day-offset choices, a time field and a "no reminder" row. It
 * needs _item_reminder_days to hold a number, as _paintgeburtstag sets it, or the parse just below
 * throws.
 */
public static String  _createeventalarm() throws Exception{
PanelWrapper _panel1 = new PanelWrapper();
// The card uses the "DoNothing" event prefix, whose click handler _donothing_click returns without
// doing anything.
_panel1.Initialize(mostCurrent.activityBA,"DoNothing");
new LabelWrapper().Initialize(mostCurrent.activityBA,"");
String _texterinnerung = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xTagesansicht","TEXT_ERINNERUNG");
String _texttagevorher = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xTagesansicht","TEXT_TAGE_VORHER");
String _textweckerzeit = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oDayEdit","TEXT_WECKER_ZEIT");
String _textok = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_OK");
String _textkeineerinnerung = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xTagesansicht","TEXT_KEINE_ERINNERUNG");
String _remindertime = _item_reminder_time;
int _reminderdays = (int) Double.parseDouble(_item_reminder_days);
// Both gradient colours are opaque white, so the drawable only supplies a white fill with a corner
// radius of 25.
GradientDrawable _d = new GradientDrawable();
int[] _gradientcolors = new int[2];
_gradientcolors[0] = Colors.ARGB(255,255,255,255);
_gradientcolors[1] = Colors.ARGB(255,255,255,255);
_d.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_gradientcolors);
_d.setCornerRadius(25.0F);
// A 2%x square panel exists only to back a canvas for MeasureStringWidth; it is removed again once
// all widths are measured.
CanvasWrapper _canvas = new CanvasWrapper();
PanelWrapper _pansmall = new PanelWrapper();
_pansmall.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(_pansmall.getObject(),0,0,Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerXToCurrent(2.0F,mostCurrent.activityBA));
_canvas.Initialize(_pansmall.getObject());
mostCurrent._paneventalarm.Initialize(mostCurrent.activityBA,"panEventAlarm");
// The overlay covers the whole activity in black at alpha 120, and its touches go to
// _paneventalarm_touch through the "panEventAlarm" prefix.
mostCurrent._activity.AddView(mostCurrent._paneventalarm.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._paneventalarm.setColor(Colors.ARGB(120,0,0,0));
// The card starts at 10%x, 30%y with a size of 80%x by 50%y; its height is shrunk to the content
// at the end.
mostCurrent._paneventalarm.AddView(_panel1.getObject(),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerYToCurrent(30.0F,mostCurrent.activityBA),Common.PerXToCurrent(80.0F,mostCurrent.activityBA),Common.PerYToCurrent(50.0F,mostCurrent.activityBA));
LabelWrapper _mylabel = new LabelWrapper();
_mylabel.Initialize(mostCurrent.activityBA,"");
int _fontsize = mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,"9");
_panel1.AddView(_mylabel.getObject(),0,Common.PerYToCurrent(1.0F,mostCurrent.activityBA),Common.PerXToCurrent(30.0F,mostCurrent.activityBA),Common.PerYToCurrent(8.0F,mostCurrent.activityBA));
_mylabel.setText(BA.ObjectToCharSequence(_texterinnerung));
_mylabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_mylabel.setTextSize(_fontsize);
_mylabel.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight(_mylabel.getObject(),BA.ObjectToCharSequence(_mylabel.getText())));
// Labels are sized to their measured text plus 1%x of padding so each text fits on one line.
_mylabel.setWidth((int) (_canvas.MeasureStringWidth(_texterinnerung,TypefaceWrapper.DEFAULT_BOLD,_fontsize)+Common.PerXToCurrent(1.0F,mostCurrent.activityBA)));
_mylabel.setLeft(mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerXToCurrent(4.0F,mostCurrent.activityBA),Common.PerXToCurrent(2.0F,mostCurrent.activityBA)));
_mylabel.setTextColor(Colors.Black);
// _yoff is the y just below the title plus a 1%y gap; the first divider line is placed there.
int _yoff = _mylabel.getHeight()+_mylabel.getTop()+Common.PerYToCurrent(1.0F,mostCurrent.activityBA);
PanelWrapper _panpicture = new PanelWrapper();
_panpicture.Initialize(mostCurrent.activityBA,"panReminder");
LabelWrapper _buttonreminder = new LabelWrapper();
_buttonreminder.Initialize(mostCurrent.activityBA,"");
// _convertdefaultvalue is given two candidate sizes, 8%x and 4%x here, and modlayout picks which
// one applies.
int _buttonwidth = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerXToCurrent(8.0F,mostCurrent.activityBA),Common.PerXToCurrent(4.0F,mostCurrent.activityBA));
// The OK area is right-aligned: card width minus its own width minus the same margin used for the
// title's left edge.
int _buttonleft = _panel1.getWidth()-_buttonwidth-mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerXToCurrent(4.0F,mostCurrent.activityBA),Common.PerXToCurrent(2.0F,mostCurrent.activityBA));
int _buttontop = Common.PerYToCurrent(1.0F,mostCurrent.activityBA);
_panel1.AddView(_panpicture.getObject(),_buttonleft,_buttontop,_buttonwidth,mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerYToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(9.0F,mostCurrent.activityBA)));
_panpicture.AddView(_buttonreminder.getObject(),0,0,_panpicture.getWidth(),_panpicture.getHeight());
_buttonreminder.setText(BA.ObjectToCharSequence(_textok));
_buttonreminder.setTypeface(TypefaceWrapper.DEFAULT);
_buttonreminder.setTextSize(_fontsize);
_buttonreminder.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight(_buttonreminder.getObject(),BA.ObjectToCharSequence(_buttonreminder.getText())));
_buttonreminder.setWidth((int) (_canvas.MeasureStringWidth(_textok,TypefaceWrapper.DEFAULT,_fontsize)+Common.PerXToCurrent(1.0F,mostCurrent.activityBA)));
// Centres the OK text in its panel; for example a panel 80 px wide and text 40 px wide give a left
// of 20.
_buttonreminder.setLeft((int) (_panpicture.getWidth()/(double)2-_buttonreminder.getWidth()/(double)2));
_buttonreminder.setTextColor(mostCurrent._modlayout._colblue);
PanelWrapper _line1 = new PanelWrapper();
_line1.Initialize(mostCurrent.activityBA,"");
_panel1.AddView(_line1.getObject(),0,_yoff,_panel1.getWidth(),Common.DipToCurrent(1));
_line1.setColor(Colors.LightGray);
LabelWrapper _lblprio = new LabelWrapper();
_lblprio.Initialize(mostCurrent.activityBA,"");
int _smallfontsize = mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,"7");
_panel1.AddView(_lblprio.getObject(),Common.PerXToCurrent(4.0F,mostCurrent.activityBA),_yoff+Common.PerYToCurrent(2.0F,mostCurrent.activityBA),Common.PerXToCurrent(30.0F,mostCurrent.activityBA),Common.PerYToCurrent(8.0F,mostCurrent.activityBA));
_lblprio.setText(BA.ObjectToCharSequence(_texttagevorher));
_lblprio.setTextSize(_smallfontsize);
_lblprio.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight(_lblprio.getObject(),BA.ObjectToCharSequence(_lblprio.getText())));
_lblprio.setWidth((int) (_canvas.MeasureStringWidth(_texttagevorher,TypefaceWrapper.DEFAULT,_smallfontsize)+Common.PerXToCurrent(1.0F,mostCurrent.activityBA)));
_lblprio.setTextColor(Colors.Black);
// _daystop is the top of the row of offset columns, 1%y below the "days before" caption.
int _daystop = _lblprio.getHeight()+_lblprio.getTop()+Common.PerYToCurrent(1.0F,mostCurrent.activityBA);
int _nextstart = Common.PerXToCurrent(2.0F,mostCurrent.activityBA);
// Splits the card width minus 4%x of margin into eight equal columns, one per offset; a card 800
// px wide on a 1000 px wide screen gives (800 - 40) / 8 = 95 px.
int _nextbreite = (int) ((_panel1.getWidth()-Common.PerXToCurrent(4.0F,mostCurrent.activityBA))/(double)8);
mostCurrent._lstdaysbefore.Initialize();
// One PanelWrapper is reused: each Initialize gives it a new panel, so after the loop it refers to
// the last column, whose top and height _returnint reads.
PanelWrapper _pan = new PanelWrapper();
// one clickable panel per offset from 0 to -7 days
for (int _cntday = 0; _cntday >= -7; _cntday--) {
_pan.Initialize(mostCurrent.activityBA,"panDaysBefore");
_panel1.AddView(_pan.getObject(),_nextstart,_daystop,_nextbreite,mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerYToCurrent(6.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA)));
LabelWrapper _tmplbl = new LabelWrapper();
_tmplbl.Initialize(mostCurrent.activityBA,"");
int _daysfontsize = mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,"7");
_pan.AddView(_tmplbl.getObject(),Common.PerXToCurrent(4.0F,mostCurrent.activityBA),_daystop+Common.PerYToCurrent(3.0F,mostCurrent.activityBA),Common.PerXToCurrent(30.0F,mostCurrent.activityBA),Common.PerYToCurrent(8.0F,mostCurrent.activityBA));
// The label shows the offset itself, from 0 down to -7.
_tmplbl.setText(BA.ObjectToCharSequence(Integer.valueOf(_cntday)));
_tmplbl.setTextSize(_daysfontsize);
_tmplbl.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_tmplbl.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight(_tmplbl.getObject(),BA.ObjectToCharSequence(_tmplbl.getText())));
_tmplbl.setWidth((int) _canvas.MeasureStringWidth(_texttagevorher,TypefaceWrapper.DEFAULT_BOLD,_daysfontsize));
_tmplbl.setTextColor(Colors.Black);
// The offset currently held in _item_reminder_days is highlighted in blue.
if (_cntday==_reminderdays) { 
_tmplbl.setTextColor(mostCurrent._modlayout._colblue);};
_tmplbl.setTop((int) (_pan.getHeight()/(double)2-_tmplbl.getHeight()/(double)2));
_tmplbl.setLeft((int) (_pan.getWidth()/(double)2-_tmplbl.getWidth()/(double)2));
// The label tag holds the offset and the panel tag holds the label's index in _lstdaysbefore;
// _pandaysbefore_click uses both.
_tmplbl.setTag(_cntday);
_pan.setTag(mostCurrent._lstdaysbefore.getSize());
mostCurrent._lstdaysbefore.Add(_tmplbl.getObject());
_nextstart += _nextbreite;
}
// Top of the time row: bottom of the last offset column plus 2%y.
int _returnint = _pan.getTop()+_pan.getHeight()+Common.PerYToCurrent(2.0F,mostCurrent.activityBA);
int _timewidth = Common.PerXToCurrent(30.0F,mostCurrent.activityBA);
mostCurrent._txtremindertime._initialize(mostCurrent.activityBA,_actname,"");
// The time field is right-aligned with a 2%x margin, shows _item_reminder_time in time mode and is
// read back by _panreminder_click.
View _timefield = mostCurrent._txtremindertime._createvaluefield().getObject();
int _timeleft = _panel1.getWidth()-Common.PerXToCurrent(2.0F,mostCurrent.activityBA)-_timewidth;
_panel1.AddView(_timefield,_timeleft,_returnint,_timewidth,mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
mostCurrent._txtremindertime._setmode(mostCurrent._txtremindertime._mode_time);
mostCurrent._txtremindertime._setvalue(_remindertime);
LabelWrapper _label1 = new LabelWrapper();
_label1.Initialize(mostCurrent.activityBA,"");
int _timefontsize = mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,"7");
_panel1.AddView(_label1.getObject(),Common.PerXToCurrent(4.0F,mostCurrent.activityBA),_returnint,Common.PerXToCurrent(30.0F,mostCurrent.activityBA),Common.PerYToCurrent(8.0F,mostCurrent.activityBA));
_label1.setText(BA.ObjectToCharSequence(_textweckerzeit));
_label1.setTextSize(_timefontsize);
_label1.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight(_label1.getObject(),BA.ObjectToCharSequence(_label1.getText())));
_label1.setWidth((int) (_canvas.MeasureStringWidth(_textweckerzeit,TypefaceWrapper.DEFAULT,_timefontsize)+Common.PerXToCurrent(1.0F,mostCurrent.activityBA)));
_label1.setTextColor(Colors.Black);
// Centres the caption vertically on the time field.
_label1.setTop((int) (mostCurrent._txtremindertime._gettop()+mostCurrent._txtremindertime._getheight()/(double)2-_label1.getHeight()/(double)2));
// The second divider sits 3%y below the time caption; the "no reminder" row starts just under it.
int _linetop = _label1.getHeight()+_label1.getTop()+Common.PerYToCurrent(3.0F,mostCurrent.activityBA);
PanelWrapper _line2 = new PanelWrapper();
_line2.Initialize(mostCurrent.activityBA,"");
_panel1.AddView(_line2.getObject(),0,_linetop,_panel1.getWidth(),Common.DipToCurrent(1));
_line2.setColor(Colors.LightGray);
LabelWrapper _labelnoreminder = new LabelWrapper();
_labelnoreminder.Initialize(mostCurrent.activityBA,"");
int _noreminderfontsize = mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,"8");
_panel1.AddView(_labelnoreminder.getObject(),Common.PerXToCurrent(4.0F,mostCurrent.activityBA),_linetop+Common.PerYToCurrent(1.0F,mostCurrent.activityBA),Common.PerXToCurrent(70.0F,mostCurrent.activityBA),Common.PerYToCurrent(8.0F,mostCurrent.activityBA));
_labelnoreminder.setText(BA.ObjectToCharSequence(_textkeineerinnerung));
_labelnoreminder.setTextSize(_noreminderfontsize);
_labelnoreminder.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_labelnoreminder.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight(_labelnoreminder.getObject(),BA.ObjectToCharSequence(_labelnoreminder.getText())));
_labelnoreminder.setWidth((int) (_canvas.MeasureStringWidth(_textkeineerinnerung,TypefaceWrapper.DEFAULT_BOLD,_noreminderfontsize)+Common.PerXToCurrent(1.0F,mostCurrent.activityBA)));
_labelnoreminder.setTextColor(mostCurrent._modlayout._colblue);
_labelnoreminder.setLeft((int) (_panel1.getWidth()/(double)2-_labelnoreminder.getWidth()/(double)2));
PanelWrapper _pannoalarmevent = new PanelWrapper();
_pannoalarmevent.Initialize(mostCurrent.activityBA,"panReminderNoAction");
// A 20%y tall area starting at the second divider takes "panReminderNoAction" clicks, which turn
// the reminder off.
_panel1.AddView(_pannoalarmevent.getObject(),0,_line2.getTop(),_panel1.getWidth(),Common.PerYToCurrent(20.0F,mostCurrent.activityBA));
// The card ends 1%y below the "no reminder" label, so its final height follows the measured
// content rather than the initial 50%y.
_panel1.setHeight(_labelnoreminder.getHeight()+_labelnoreminder.getTop()+Common.PerYToCurrent(1.0F,mostCurrent.activityBA));
_pansmall.RemoveView();
PanelWrapper _nullpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) Common.Null);
CanvasWrapper _nullcanvas = (CanvasWrapper) Common.Null;
_panel1.setBackground(_d.getObject());
return "";
}
public static String  _donothing_click() throws Exception{
return "";
}
/**
 * Pads values below 10 with a leading zero, so 7 gives "07" while 12 stays "12"; negative values
 * are below 10 as well and also get the "0" prefix.
 */
public static String  _format(int _zahl) throws Exception{
if (_zahl<10) { 
return "0"+BA.NumberToString(_zahl);};
return BA.NumberToString(_zahl);
}
/**
 * Re-creates the per-activity wrappers and resets the form state on every activity creation. The
 * holiday defaults are day "01", the current year, 00:00 to 00:00 and a surcharge of "100"; the
 * month stays empty until painting picks one.
 */
public static String  _globals() throws Exception{
_actname = "oFeiertageEdit";
mostCurrent._myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._pantop = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._txtname = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._cntf_tag = new velveto.VerdienstplanerTrail.cntfield();
mostCurrent._cntf_jahr = new velveto.VerdienstplanerTrail.cntfield();
mostCurrent._cntf_monat = new velveto.VerdienstplanerTrail.cntfield();
mostCurrent._cntf_zuschlag = new velveto.VerdienstplanerTrail.cntfield();
mostCurrent._butstart = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._butende = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._chkeveryyear = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._paneventalarm = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ic = new imagechooser();
mostCurrent._txtremindertime = new velveto.VerdienstplanerTrail.clsinterface();
_text_titel = "";
_text_name = "";
_text_datum = "";
_text_start = "";
_text_ende = "";
_text_zuschlag = "";
_text_fehler_dollar = "";
_text_monat = "";
_text_tag = "";
_text_uhrzeit = "";
_text_zuschlag_explain = "";
_text_msg_name = "";
_text_name_wählen = "";
_text_name_doppelt = "";
_text_fehler = "";
_text_monate = "";
_text_jahr = "";
_text_jedes_jahr = "";
_text_name_b = "";
_text_geburtstag = "";
_text_farbe = "";
_heighttext = 0;
_heightbuttons = 0;
_newentry = false;
mostCurrent._feiertage = new anywheresoftware.b4a.objects.collections.List();
_tmpname = "";
_tmpdatumtag = "01";
_tmpdatummonat = "";
_tmpdatumjahr = BA.NumberToString(DateTime.GetYear(DateTime.getNow()));
_tmpstart = "00:00";
_tmpende = "00:00";
_tmpzuschlag = "100";
_mytop = 0;
mostCurrent._lsttage = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstmonate = new anywheresoftware.b4a.objects.collections.List();
_showeveryyear = false;
mostCurrent._lstdaysbefore = new anywheresoftware.b4a.objects.collections.List();
_item_reminder_is_alarm = false;
_item_reminder_lng_alarm = 0L;
_item_reminder_time = "";
_item_reminder_days = "";
_text_geburtstag_jahr = "";
return "";
}
/**
 * Turns the dialog's "r,g,b" result into one opaque colour stored as decimal text, e.g. "255,0,0"
 * becomes 0xFFFF0000, stored as "-65536", then redraws so the colour button shows it. A string
 * with fewer than three parts makes the index access throw.
 */
public static String  _ic_color(String _color) throws Exception{
String[] _colarr = null;
_colarr = Regex.Split("\\,",_color);
_birthday.Farbe = BA.NumberToString(Colors.RGB((int)(Double.parseDouble(_colarr[0])),(int)(Double.parseDouble(_colarr[1])),(int)(Double.parseDouble(_colarr[2]))));
_paintuibirthday();
return "";
}
public static String  _initvar() throws Exception{
if (!mostCurrent._global._date.IsInitialized) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
// The scroll view starts with an inner height of 10 dip; each painter sets the real height after
// adding its views.
mostCurrent._myscroll.Initialize(mostCurrent.activityBA,Common.DipToCurrent(10));
// Holiday list read through the SQL helper; _loadfeiertag and _savefeiertag both work on it, and a
// save writes the whole list back.
mostCurrent._feiertage = mostCurrent._global._mysql(mostCurrent.activityBA)._getlistefeiertage();
_heighttext = mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
_heightbuttons = mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
return "";
}
/**
 * Copies the first holiday whose name equals _name_vorlage into the _tmp* fields; with no match
 * the _globals defaults stay.
 */
public static String  _loadfeiertag() throws Exception{
velveto.VerdienstplanerTrail.clssql._strufeiertage _myfeiertaga = null;
String[] _tmpdatum = null;
{
final anywheresoftware.b4a.BA.IterableList group1 = mostCurrent._feiertage;
final int groupLen1 = group1.getSize()
;int index1 = 0;
;
for (; index1 < groupLen1;index1++){
_myfeiertaga = (velveto.VerdienstplanerTrail.clssql._strufeiertage)(group1.Get(index1));
if ((_myfeiertaga.Name).equals(_name_vorlage)) { 
// Datum has the form "day.month", e.g. "24.12" gives day "24" and entry 11 of _lstmonate; the
// month number must lie between 1 and the list size or Get throws.
_tmpdatum = Regex.Split("\\.",_myfeiertaga.Datum);
_tmpname = _myfeiertaga.Name;
_tmpstart = _myfeiertaga.AbUhrzeit;
_tmpende = _myfeiertaga.BisUhrzeit;
_tmpzuschlag = _myfeiertaga.Zuschlag;
_tmpdatumtag = _format((int)(Double.parseDouble(_tmpdatum[0])));
_tmpdatummonat = BA.ObjectToString(mostCurrent._lstmonate.Get((int)(Double.parseDouble(_tmpdatum[1])-1)));
if ((_tmpdatummonat).equals(BA.NumberToString(-1))) { 
_tmpdatummonat = BA.NumberToString(1);};
_tmpdatumjahr = _myfeiertaga.Jahr;
// An empty year or "-1" marks a yearly holiday: the year field gets the current year as its value
// and the every-year box starts ticked.
if (_tmpdatumjahr.equals("") || _tmpdatumjahr.equals("-1")) { 
_tmpdatumjahr = BA.NumberToString(DateTime.GetYear(DateTime.getNow()));
_showeveryyear = anywheresoftware.b4a.keywords.Common.True;
 };
if (true) break;
 };
 }
};
return "";
}
/**
 * Captions come from global._gettranslate by section and key, some taken from other screens'
 * sections. The month list is rebuilt at the end, so the translated SETT_MONATE text has to list
 * the months separated by "-".
 */
public static String  _loadstrings() throws Exception{
_text_titel = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFeiertageEdit","TEXT_TITEL");
_text_name = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFeiertageEdit","TEXT_NAME");
_text_datum = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFeiertageEdit","TEXT_DATUM");
_text_start = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFeiertageEdit","TEXT_BEGINN");
_text_ende = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFeiertageEdit","TEXT_ENDE");
_text_zuschlag = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFeiertageEdit","TEXT_ZUSCHLAG");
_text_zuschlag_explain = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFeiertageEdit","TEXT_ZUSCHLAG_EXPLAIN");
_text_monat = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFeiertageEdit","TEXT_MONAT");
_text_tag = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFeiertageEdit","TEXT_TAG");
_text_uhrzeit = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFeiertageEdit","TEXT_UHRZEIT");
_text_name_wählen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFeiertageEdit","TEXT_NAME_W\u00c4HLEN");
_text_name_doppelt = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFeiertageEdit","TEXT_NAME_DOPPELT");
_text_geburtstag = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFeiertageEdit","TEXT_GEBURTSTAG");
_text_jedes_jahr = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFeiertageEdit","TEXT_JEDES_JAHR");
_text_geburtstag_jahr = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFeiertageEdit","TEXT_JAHR_GEBURTSTAG");
_text_fehler_dollar = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtEdit","TEXT_DOLLAR");
_text_msg_name = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oDayRulesEdit","TEXT_MSG_NAME");
_text_fehler = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_FEHLER");
_text_monate = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_MONATE");
_text_jahr = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_JAHR");
_text_farbe = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_FARBE");
_text_name_b = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSetting","TEXT_NAME");
mostCurrent._lstmonate = Common.ArrayToList(Regex.Split("-",_text_monate));
return "";
}
/**
 * Draws the holiday form for view mode "0" and the birthday form for "1"; any other mode leaves
 * the activity without a form.
 */
public static String  _paint() throws Exception{
if (!mostCurrent._global._date.IsInitialized) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
mostCurrent._global._addtolog(mostCurrent.activityBA,"oFeiertageEdit_InitializeAll: Start");
switch (BA.switchObjectToInt(mostCurrent._global._viewmode,BA.NumberToString(0),BA.NumberToString(1))) {
case 0:
_paintfeiertage();
 break;
case 1:
_paintgeburtstag();
 break;
}
;
return "";
}
/**
 * Builds the holiday screen's frame: top bar, optional grey background, scroll view and the day
 * list 01 to 31. OK starts disabled for a new holiday and is enabled by _txtname_changed once a
 * name is typed.
 */
public static String  _paintfeiertage() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panbg = null;
mostCurrent._pantop._initialize(mostCurrent.activityBA,"oFeiertageEdit","");
mostCurrent._activity.AddView(mostCurrent._pantop._createtoppanel().getObject(),0,0,Common.PerXToCurrent(1.0F,mostCurrent.activityBA),Common.PerYToCurrent(1.0F,mostCurrent.activityBA));
mostCurrent._pantop._toppanelconfig(_text_titel,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
_panbg = new anywheresoftware.b4a.objects.PanelWrapper();
_panbg.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(_panbg.getObject(),0,mostCurrent._pantop._getheight(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)) { 
_panbg.setColor(mostCurrent._modlayout._standardtransparentbg);};
if (_name_vorlage.equals("")) { 
mostCurrent._pantop._settoppanel_okbuttonenabled(anywheresoftware.b4a.keywords.Common.False);}
else {
mostCurrent._pantop._settoppanel_okbuttonenabled(anywheresoftware.b4a.keywords.Common.True);};
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._activity.getObject()),"0000");
// The scroll view starts below the top panel and takes the rest of the activity height.
mostCurrent._activity.AddView(mostCurrent._myscroll.getObject(),0,mostCurrent._pantop._getheight(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),mostCurrent._activity.getHeight()-mostCurrent._pantop._getheight());
mostCurrent._lsttage = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lsttage.Initialize();
for (int _cnti = 1; _cnti <= 31; _cnti++) {
mostCurrent._lsttage.Add(_format(_cnti));
}
mostCurrent._lstmonate = Common.ArrayToList(Regex.Split("-",_text_monate));
// An empty template name means a new holiday; otherwise the stored values are loaded into _tmp*
// before the fields are drawn.
if (_name_vorlage.equals("")) { 
_newentry = anywheresoftware.b4a.keywords.Common.True;
 }else {
_loadfeiertag();
 };
_paintuifeiertage();
return "";
}
/**
 * Builds the birthday screen, gives a new _birthday the current year, 1 January and a default font
 * colour, and derives the reminder offset and time from a stored alarm.
 */
public static String  _paintgeburtstag() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panbg = null;
anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
mostCurrent._pantop._initialize(mostCurrent.activityBA,"oFeiertageEdit","");
mostCurrent._activity.AddView(mostCurrent._pantop._createtoppanel().getObject(),0,0,Common.PerXToCurrent(1.0F,mostCurrent.activityBA),Common.PerYToCurrent(1.0F,mostCurrent.activityBA));
mostCurrent._pantop._toppanelconfig(_text_geburtstag,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
_panbg = new anywheresoftware.b4a.objects.PanelWrapper();
_panbg.Initialize(mostCurrent.activityBA,"");
// The background panel covers the whole activity and is sent to the back; it is passed to
// _ic._initialize together with the "ic" event prefix.
mostCurrent._activity.AddView(_panbg.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
_panbg.SendToBack();
mostCurrent._ic._initialize(mostCurrent.activityBA,getObject(),"ic",_panbg);
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(_panel1.getObject(),0,mostCurrent._pantop._getheight(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)) { 
_panel1.setColor(mostCurrent._modlayout._standardtransparentbg);};
// In view mode "1" nothing in this class sets _newentry, so this enables OK and the _birthday
// check below decides the final state.
if (_newentry) { 
mostCurrent._pantop._settoppanel_okbuttonenabled(anywheresoftware.b4a.keywords.Common.False);}
else {
mostCurrent._pantop._settoppanel_okbuttonenabled(anywheresoftware.b4a.keywords.Common.True);};
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._activity.getObject()),"0000");
mostCurrent._activity.AddView(mostCurrent._myscroll.getObject(),0,mostCurrent._pantop._getheight(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),mostCurrent._activity.getHeight()-mostCurrent._pantop._getheight());
// An uninitialized record counts as new: OK stays disabled until a name is entered, and the date
// starts at 1 January of the current year.
if (!_birthday.IsInitialized) { 
mostCurrent._pantop._settoppanel_okbuttonenabled(anywheresoftware.b4a.keywords.Common.False);
_birthday.Initialize();
_birthday.Jahr = DateTime.GetYear(DateTime.getNow());
_birthday.Tag = 1;
_birthday.Monat = 1;
_birthday.Farbe = BA.NumberToString(mostCurrent._modlayout._getcolorfont(mostCurrent.activityBA,"0112"));
 }else {
mostCurrent._pantop._settoppanel_okbuttonenabled(anywheresoftware.b4a.keywords.Common.True);
 };
_item_reminder_is_alarm = _birthday.boolErinnerung;
if (_item_reminder_is_alarm) { 
// DateTime formats are process-wide settings; the DateParse, Date and Time calls below depend on
// dd.MM.yyyy and HH:mm.
DateTime.setTimeFormat("HH:mm");
DateTime.setDateFormat("dd.MM.yyyy");
_item_reminder_lng_alarm = _birthday.Alarmzeit;
long _getreminder = _item_reminder_lng_alarm;
String _tag = _format(_birthday.Tag);
String _monat = _format(_birthday.Monat);
// The event is placed in global._date's year, not the birth year, so the offset compares the
// reminder with this year's birthday.
long _getevent = DateTime.DateParse(_tag+"."+_monat+"."+BA.NumberToString(mostCurrent._global._date.Year));
long _absvalue = (long) Common.Abs(_getevent-DateTime.DateParse(DateTime.Date(_getreminder)));
_item_reminder_time = DateTime.Time(_getreminder);
// The day offset is the gap between the event day and the reminder's day in whole days, so a gap
// of 3 days yields "-3".
_item_reminder_days = BA.NumberToString(0-Math.round(_absvalue/(double)DateTime.TicksPerDay));
// A reminder later than the event day gives an offset of 0 instead of a positive count.
if (_getevent-_getreminder<0L) { 
_item_reminder_days = BA.NumberToString(0);
 };
 }else {
// Without a stored reminder the overlay opens at offset 0 and 12:00, the same values
// _panremindernoaction_click restores.
_item_reminder_days = BA.NumberToString(0);
_item_reminder_time = "12:00";
 };
mostCurrent._lstmonate = Common.ArrayToList(Regex.Split("-",_text_monate));
mostCurrent._lsttage = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lsttage.Initialize();
for (int _cntday = 1; _cntday <= 31; _cntday++) {
mostCurrent._lsttage.Add(_format(_cntday));
}
_paintuibirthday();
return "";
}
/**
 * Clears and redraws the birthday fields in the scroll panel from _birthday: name, colour button,
 * year, month and day. It runs again after every colour or reminder change, so the fields show the
 * record's current values.
 */
public static String  _paintuibirthday() throws Exception{
cntheader _geburtstagsnamelabel = null;
cntheader _datumlabel = null;
anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
anywheresoftware.b4a.objects.PanelWrapper _pancolor = null;
clsinterface _header1 = null;
clsinterface _lblfarbe = null;
int _rangeelements = 0;
int _lblteilerx = 0;
int _marginx = 0;
anywheresoftware.b4a.objects.PanelWrapper _pansmall = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _nullcanvas = null;
mostCurrent._myscroll.getPanel().RemoveAllViews();
_mytop = 0;
_header1 = new clsinterface();
_header1._initialize(mostCurrent.activityBA,"","");
new clsinterface()._initialize(mostCurrent.activityBA,"","");
new clsinterface()._initialize(mostCurrent.activityBA,"","");
new clsinterface()._initialize(mostCurrent.activityBA,"","");
new clsinterface()._initialize(mostCurrent.activityBA,"","");
_button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_button1.Initialize(mostCurrent.activityBA,"butFarbe");
new clsinterface()._initialize(mostCurrent.activityBA,"","");
_lblfarbe = new clsinterface();
_lblfarbe._initialize(mostCurrent.activityBA,"","");
new clsinterface()._initialize(mostCurrent.activityBA,"","");
new LabelWrapper().Initialize(mostCurrent.activityBA,"");
_rangeelements = mostCurrent._modlayout._shownewinterface_rangeelements(mostCurrent.activityBA);
// The vertical gap is 1%y scaled by the layout's TabletRatio, which is kept as text and parsed on
// each paint.
_lblteilerx = (int) (Common.PerYToCurrent(1.0F,mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
_marginx = Common.PerXToCurrent(5.0F,mostCurrent.activityBA);
_pansmall = new anywheresoftware.b4a.objects.PanelWrapper();
_pansmall.Initialize(mostCurrent.activityBA,"");
_add(_pansmall.getObject(),0,0,Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerXToCurrent(2.0F,mostCurrent.activityBA));
new CanvasWrapper().Initialize(_pansmall.getObject());
_geburtstagsnamelabel = new cntheader();
// cntheader._initialize returns the y position used as the next top; half a gap is added below the
// header.
_mytop = (int) (_geburtstagsnamelabel._initialize(mostCurrent.activityBA,mostCurrent._myscroll.getPanel(),_text_name_b,_mytop)+_lblteilerx/(double)2);
mostCurrent._txtname._initialize(mostCurrent.activityBA,"oFeiertageEdit","txtName");
_add(mostCurrent._txtname._createvaluefield().getObject(),_marginx,_mytop,Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-_marginx*2,_heighttext);
mostCurrent._txtname._setdialogtext(_text_msg_name);
mostCurrent._txtname._setmode(mostCurrent._txtname._mode_textfield);
mostCurrent._txtname._setvalue(_birthday.Name);
_mytop = mostCurrent._txtname._gettop()+mostCurrent._txtname._getheight()+_lblteilerx;
// Colour button at 80%x with a width of 15%x times TabletRatio; its fill is the stored colour
// parsed from its decimal text.
_add(_button1.getObject(),Common.PerXToCurrent(80.0F,mostCurrent.activityBA),_mytop,(int) (Common.PerXToCurrent(15.0F,mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)),_heighttext);
_button1.setColor((int)(Double.parseDouble(_birthday.Farbe)));
_pancolor = new anywheresoftware.b4a.objects.PanelWrapper();
_pancolor.Initialize(mostCurrent.activityBA,"");
// A black panel 1 dip larger on each side, sent behind the button, draws a 1 dip frame around it.
_add(_pancolor.getObject(),_button1.getLeft()-Common.DipToCurrent(1),_button1.getTop()-Common.DipToCurrent(1),_button1.getWidth()+Common.DipToCurrent(2),_button1.getHeight()+Common.DipToCurrent(2));
_pancolor.setColor(Colors.Black);
_pancolor.SendToBack();
_lblfarbe._initialize(mostCurrent.activityBA,"","");
_add(_lblfarbe._createlabelline().getObject(),Common.PerXToCurrent(3.0F,mostCurrent.activityBA),_mytop,Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
_lblfarbe._setlabelobject(_button1.getObject());
_lblfarbe._settext(_text_farbe);
_header1._setheight(_lblfarbe._gettop()+_lblfarbe._getheight()-_header1._gettop()+_lblteilerx);
_mytop = _lblfarbe._gettop()+_lblfarbe._getheight()+_rangeelements;
_datumlabel = new cntheader();
_mytop = (int) (_datumlabel._initialize(mostCurrent.activityBA,mostCurrent._myscroll.getPanel(),_text_datum,_mytop)+_lblteilerx/(double)2);
_mytop = mostCurrent._cntf_jahr._initialize(mostCurrent.activityBA,getObject(),"Return",(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._myscroll.getPanel().getObject()),_mytop,_text_geburtstag_jahr,BA.NumberToString(_birthday.Jahr))+_lblteilerx;
mostCurrent._cntf_jahr._isvaluefield(mostCurrent._cntf_jahr._mode_year);
// The month field shows _lstmonate entry Monat - 1, so Monat must be at least 1; _return_change
// raises lower values to 1.
_mytop = mostCurrent._cntf_monat._initialize(mostCurrent.activityBA,getObject(),"Return",(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._myscroll.getPanel().getObject()),_mytop,_text_monat,BA.ObjectToString(mostCurrent._lstmonate.Get(_birthday.Monat-1)))+_lblteilerx;
mostCurrent._cntf_monat._islist(mostCurrent._lstmonate);
_mytop = mostCurrent._cntf_tag._initialize(mostCurrent.activityBA,getObject(),"Return",(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._myscroll.getPanel().getObject()),_mytop,_text_tag,BA.NumberToString(_birthday.Tag))+_lblteilerx;
mostCurrent._cntf_tag._isvaluefield(mostCurrent._cntf_tag._mode_date_day);
_nullcanvas = (CanvasWrapper) Common.Null;
// The inner panel height is set to the last bottom so the scroll range covers exactly the drawn
// fields.
mostCurrent._myscroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * Clears and redraws the holiday fields from the _tmp* values and _showeveryyear; toggling the
 * every-year box calls it again, so the year field appears or disappears.
 */
public static String  _paintuifeiertage() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _headerzeit = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblende = null;
int _rangeelements = 0;
int _lblteilerx = 0;
int _marginx = 0;
int _lblx = 0;
anywheresoftware.b4a.objects.PanelWrapper _pansmall = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _nullcanvas = null;
anywheresoftware.b4a.objects.collections.List _jahre = null;
cntheader _namelabel = null;
cntheader _datumlabel = null;
cntheader _uhrzeitlabel = null;
cntheader _zuschlaglabel = null;
cntfield _everyyear = null;
mostCurrent._myscroll.getPanel().RemoveAllViews();
_mytop = 0;
new clsinterface()._initialize(mostCurrent.activityBA,"","");
new clsinterface()._initialize(mostCurrent.activityBA,"","");
_headerzeit = new velveto.VerdienstplanerTrail.clsinterface();
_headerzeit._initialize(mostCurrent.activityBA,"","");
new clsinterface()._initialize(mostCurrent.activityBA,"","");
new clsinterface()._initialize(mostCurrent.activityBA,"","");
new clsinterface()._initialize(mostCurrent.activityBA,"","");
new clsinterface()._initialize(mostCurrent.activityBA,"","");
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_rangeelements = mostCurrent._modlayout._shownewinterface_rangeelements(mostCurrent.activityBA);
_lblteilerx = (int) (Common.PerYToCurrent(1.0F,mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
_marginx = Common.PerXToCurrent(5.0F,mostCurrent.activityBA);
_lblx = Common.PerXToCurrent(45.0F,mostCurrent.activityBA);
_pansmall = new anywheresoftware.b4a.objects.PanelWrapper();
_pansmall.Initialize(mostCurrent.activityBA,"");
_add(_pansmall.getObject(),0,0,Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerXToCurrent(2.0F,mostCurrent.activityBA));
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvas.Initialize(_pansmall.getObject());
_namelabel = new cntheader();
_mytop = _namelabel._initialize(mostCurrent.activityBA,mostCurrent._myscroll.getPanel(),_text_name,_mytop)+_lblteilerx;
mostCurrent._txtname._initialize(mostCurrent.activityBA,"oFeiertageEdit","txtName");
_add(mostCurrent._txtname._createvaluefield().getObject(),_marginx,_mytop,Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-_marginx*2,_heighttext);
mostCurrent._txtname._setdialogtext(_text_msg_name);
mostCurrent._txtname._setmode(mostCurrent._txtname._mode_textfield);
mostCurrent._txtname._setvalue(_tmpname);
// An existing holiday's name is locked, because _savefeiertag finds the entry to replace by that
// name.
if (!_tmpname.equals("")) { 
mostCurrent._txtname._setenabled(anywheresoftware.b4a.keywords.Common.False);};
_mytop = mostCurrent._txtname._gettop()+mostCurrent._txtname._getheight()+_rangeelements;
_datumlabel = new cntheader();
_mytop = _datumlabel._initialize(mostCurrent.activityBA,mostCurrent._myscroll.getPanel(),_text_datum,_mytop)+_lblteilerx;
_everyyear = new cntfield();
// The checkbox value is the text form of _showeveryyear.
_mytop = _everyyear._initialize(mostCurrent.activityBA,getObject(),"Return",(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._myscroll.getPanel().getObject()),_mytop,_text_jedes_jahr,BA.ObjectToString(_showeveryyear))+_lblteilerx;
_everyyear._ischeckbox();
// The year field is created only for a holiday tied to one year; _savefeiertag reads its value and
// uses "-1" when the field is not initialized.
if (!_showeveryyear) { 
_jahre = new anywheresoftware.b4a.objects.collections.List();
_jahre.Initialize();
for (int _cntjahr = 2019; _cntjahr <= 2030; _cntjahr++) {
_jahre.Add(_cntjahr);
}
_mytop = mostCurrent._cntf_jahr._initialize(mostCurrent.activityBA,getObject(),"Return",(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._myscroll.getPanel().getObject()),_mytop,_text_jahr,_tmpdatumjahr)+_lblteilerx;
mostCurrent._cntf_jahr._isvaluefield(mostCurrent._cntf_jahr._mode_year);
 };
// With no month chosen yet, the month field starts at the literal value "Januar".
if (_tmpdatummonat.equals("")) { 
_tmpdatummonat = "Januar";};
_mytop = mostCurrent._cntf_monat._initialize(mostCurrent.activityBA,getObject(),"Return",(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._myscroll.getPanel().getObject()),_mytop,_text_monat,_tmpdatummonat)+_lblteilerx;
mostCurrent._cntf_monat._islist(mostCurrent._lstmonate);
_mytop = mostCurrent._cntf_tag._initialize(mostCurrent.activityBA,getObject(),"Return",(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._myscroll.getPanel().getObject()),_mytop,_text_tag,_tmpdatumtag)+_lblteilerx;
mostCurrent._cntf_tag._isvaluefield(mostCurrent._cntf_tag._mode_date_day);
// Time range and surcharge are drawn only when global._shiftalarm_only is false; otherwise
// _savefeiertag writes 00:00, 00:00 and "0".
if (!mostCurrent._global._shiftalarm_only) { 
_uhrzeitlabel = new cntheader();
_mytop = _uhrzeitlabel._initialize(mostCurrent.activityBA,mostCurrent._myscroll.getPanel(),_text_uhrzeit,_mytop)+_lblteilerx;
_lbl.Initialize(mostCurrent.activityBA,"");
_add(_lbl.getObject(),Common.PerXToCurrent(3.0F,mostCurrent.activityBA),_mytop,Common.PerXToCurrent(50.0F,mostCurrent.activityBA),Common.PerYToCurrent(8.0F,mostCurrent.activityBA));
_lbl.setText(BA.ObjectToCharSequence(_text_start));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lbl,"0002");
mostCurrent._modlayout._setfontsize(mostCurrent.activityBA,_lbl,"0408");
mostCurrent._butstart._initialize(mostCurrent.activityBA,"","");
_add(mostCurrent._butstart._createvaluefield().getObject(),_lbl.getLeft(),_lbl.getTop()+_lbl.getHeight(),_lblx,_heightbuttons);
mostCurrent._butstart._setmode(mostCurrent._butstart._mode_time);
mostCurrent._butstart._setvalue(_tmpstart);
_lbl.setWidth((int) (_canvas.MeasureStringWidth(_lbl.getText(),TypefaceWrapper.DEFAULT,_lbl.getTextSize())+Common.PerXToCurrent(1.0F,mostCurrent.activityBA)));
// Centres the start caption over the start field: with _lblx 450, a caption 100 wide and a left of
// 30, the new left is 30 + 225 - 50 = 205.
_lbl.setLeft((int) (_lblx/(double)2-_lbl.getWidth()/(double)2+_lbl.getLeft()));
mostCurrent._butende._initialize(mostCurrent.activityBA,"","");
// The end field sits 5%x to the right of the start field's width, on the same row.
_add(mostCurrent._butende._createvaluefield().getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA)+_lblx,mostCurrent._butstart._gettop(),_lblx,_heightbuttons);
mostCurrent._butende._setmode(mostCurrent._butende._mode_time);
mostCurrent._butende._setvalue(_tmpende);
_lblende = new anywheresoftware.b4a.objects.LabelWrapper();
_lblende.Initialize(mostCurrent.activityBA,"");
_add(_lblende.getObject(),Common.PerXToCurrent(50.0F,mostCurrent.activityBA),_lbl.getTop(),Common.PerXToCurrent(50.0F,mostCurrent.activityBA),Common.PerYToCurrent(8.0F,mostCurrent.activityBA));
_lblende.setText(BA.ObjectToCharSequence(_text_ende));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lblende,"0002");
mostCurrent._modlayout._setfontsize(mostCurrent.activityBA,_lblende,"0408");
_lblende.setWidth((int) (_canvas.MeasureStringWidth(_lblende.getText(),TypefaceWrapper.DEFAULT,_lblende.getTextSize())+Common.PerXToCurrent(1.0F,mostCurrent.activityBA)));
// Centres the end caption over the end field in the same way.
_lblende.setLeft((int) (mostCurrent._butende._getleft()+mostCurrent._butende._getwidth()/(double)2-_lblende.getWidth()/(double)2));
_headerzeit._setheight(mostCurrent._butende._gettop()+mostCurrent._butende._getheight()-_headerzeit._gettop()+_lblteilerx);
_mytop = mostCurrent._butende._gettop()+mostCurrent._butende._getheight()+_rangeelements;
_zuschlaglabel = new cntheader();
_mytop = _zuschlaglabel._initialize(mostCurrent.activityBA,mostCurrent._myscroll.getPanel(),_text_zuschlag,_mytop)+_lblteilerx;
_mytop = mostCurrent._cntf_zuschlag._initialize(mostCurrent.activityBA,getObject(),"Return",(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._myscroll.getPanel().getObject()),_mytop,_text_zuschlag_explain,_tmpzuschlag)+_lblteilerx;
mostCurrent._cntf_zuschlag._isvaluefield(mostCurrent._cntf_zuschlag._mode_percent_and_euro);
// A stored surcharge starting with "€" is a fixed amount: the unit shows global._währung and the
// sign is removed from the value; any other value is shown as a percentage.
if (_tmpzuschlag.startsWith("€")) { 
mostCurrent._cntf_zuschlag._setunit(mostCurrent._global._währung);
_tmpzuschlag = _tmpzuschlag.replace("€","");
 }else {
mostCurrent._cntf_zuschlag._setunit("%");
 };
mostCurrent._cntf_zuschlag._setvalue(_tmpzuschlag);
 };
_nullcanvas = (CanvasWrapper) Common.Null;
mostCurrent._myscroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * The sender panel's tag is an index into _lstdaysbefore; all offset labels turn black, the chosen
 * one blue, and its tag, an offset from 0 to -7, becomes _item_reminder_days as text such as "-2".
 */
public static String  _pandaysbefore_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panclick = null;
anywheresoftware.b4a.objects.LabelWrapper _lblclick = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_panclick = new anywheresoftware.b4a.objects.PanelWrapper();
_panclick = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_lblclick = new anywheresoftware.b4a.objects.LabelWrapper();
_lblclick = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._lstdaysbefore.Get((int)(BA.ObjectToNumber(_panclick.getTag())))));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
{
final anywheresoftware.b4a.BA.IterableList group5 = mostCurrent._lstdaysbefore;
final int groupLen5 = group5.getSize()
;int index5 = 0;
;
for (; index5 < groupLen5;index5++){
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(group5.Get(index5)));
_lbl.setTextColor(Colors.Black);
 }
};
_lblclick.setTextColor(mostCurrent._modlayout._colblue);
_item_reminder_days = BA.ObjectToString(_lblclick.getTag());
return "";
}
/**
 * A close replaces the overlay wrapper with a new uninitialized one, so IsInitialized is false
 * until _createeventalarm builds the overlay again.
 */
public static String  _paneventalarm_touch(int _action,float _x,float _y) throws Exception{
ActivityWrapper _act = mostCurrent._activity;
// touches in the upper area are ignored
if (_action==PanelWrapper.TOUCH_ACTION_UP && mostCurrent._paneventalarm.IsInitialized() && !(_y<Common.PerYToCurrent(40.0F,mostCurrent.activityBA))) { 
mostCurrent._paneventalarm.RemoveView();
mostCurrent._paneventalarm = new PanelWrapper();
 };
return "";
}
/**
 * Confirms the reminder: builds the event date from the day and month fields in global._date's
 * year, moves it back by a negative offset with dateutils._addtime and parses it with the entered
 * time into ticks. Day 5, month index 2 and offset "-3" start from "05.03.<year>" and shift three
 * days back.
 */
public static String  _panreminder_click() throws Exception{
String _eventstartdt = "";
_item_reminder_time = mostCurrent._txtremindertime._gettext();
// DateTimeParse below depends on these process-wide formats matching the "dd.MM.yyyy" text built
// here.
DateTime.setTimeFormat("HH:mm");
DateTime.setDateFormat("dd.MM.yyyy");
_eventstartdt = _format((int)(Double.parseDouble(mostCurrent._cntf_tag._getvalue())))+"."+_format((mostCurrent._lstmonate.IndexOf(mostCurrent._cntf_monat._getvalue())+1))+"."+BA.NumberToString(mostCurrent._global._date.Year);
if ((double)(Double.parseDouble(_item_reminder_days))<0) { 
_eventstartdt = mostCurrent._dateutils._addtime(mostCurrent.activityBA,_eventstartdt,(int)(Double.parseDouble(_item_reminder_days)),0,0,0);};
_item_reminder_lng_alarm = DateTime.DateTimeParse(_eventstartdt,_item_reminder_time);
_item_reminder_is_alarm = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._paneventalarm.RemoveView();
mostCurrent._paneventalarm = new PanelWrapper();
// The overlay is removed and the birthday form redrawn; the reminder is only stored in _birthday
// when the birthday is saved.
_paintuibirthday();
return "";
}
/**
 * Turns the reminder off and restores the defaults _paintgeburtstag uses for a birthday without a
 * reminder: offset 0 and 12:00.
 */
public static String  _panremindernoaction_click() throws Exception{
_item_reminder_days = BA.NumberToString(0);
_item_reminder_time = "12:00";
_item_reminder_lng_alarm = 0L;
_item_reminder_is_alarm = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._paneventalarm.RemoveView();
mostCurrent._paneventalarm = new PanelWrapper();
_paintuibirthday();
return "";
}
/**
 * Each call builds a fresh overlay from the current _item_reminder_* values.
 */
public static String  _panreminderstart_click() throws Exception{
_createeventalarm();
return "";
}
/**
 * Runs once per process; _name_vorlage and _birthday then keep their values across instances of
 * this screen.
 */
public static String  _process_globals() throws Exception{
_name_vorlage = "";
_birthday = new velveto.VerdienstplanerTrail.clssqlex._strucbirthday();
return "";
}
/**
 * Dispatches on the changed field's tag compared with the captions; switchObjectToInt takes the
 * first caption that matches, so if two translations were equal the earlier case wins. On the
 * holiday screen the month and day cases write into _birthday too, while the holiday save reads
 * the fields directly.
 */
public static String  _return_change(velveto.VerdienstplanerTrail.cntfield _mycntfield) throws Exception{
switch (BA.switchObjectToInt(_mycntfield._gettag(),_text_jedes_jahr,_text_geburtstag_jahr,_text_jahr,_text_monat,_text_tag)) {
case 0:
_showeveryyear = BA.ObjectToBoolean(_mycntfield._getvalue());
_paintuifeiertage();
 break;
case 1:
case 2:
_birthday.Jahr = (int)(Double.parseDouble(mostCurrent._cntf_jahr._getvalue()));
 break;
case 3:
// IndexOf gives -1 for a name that is not in the list, so the month becomes 0 and is then raised
// to 1.
_birthday.Monat = mostCurrent._lstmonate.IndexOf(mostCurrent._cntf_monat._getvalue())+1;
if (_birthday.Monat<1) { 
_birthday.Monat = 1;};
 break;
case 4:
_birthday.Tag = (int)(Double.parseDouble(mostCurrent._cntf_tag._getvalue()));
 break;
}
;
return "";
}
public static String  _savefeiertag() throws Exception{
int _cnti = 0;
int _found = 0;
velveto.VerdienstplanerTrail.clssql._strufeiertage _myfeiertag = null;
String _year = "";
String _value = "";
try { 
// The year comes from the year field when it exists; a field that is not drawn, or a failure
// reading it, gives "-1", the every-year marker.
if (mostCurrent._cntf_jahr.IsInitialized()) { 
_year = mostCurrent._cntf_jahr._getvalue();
 }else {
_year = "-1";
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8164888590",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_year = "-1";
 };
mostCurrent._main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
// _found ends at the last list index whose name equals the typed name, or -1 when none does.
_found = -1;
{
final int limit6 = mostCurrent._feiertage.getSize()-1;
_cnti = 0;
for (;_cnti <= limit6 ;_cnti++ ) {
if ((((velveto.VerdienstplanerTrail.clssql._strufeiertage)mostCurrent._feiertage.Get(_cnti)).Name).equals(mostCurrent._txtname._gettext())) { 
_found = _cnti;};
 }
};
// Checks in order: _checkname (a false result ends the save here without a message), a duplicate
// name for a new holiday, an empty name, then a "$" in the name; the entry is written only when
// all of them pass.
if (mostCurrent._global._checkname(mostCurrent.activityBA,mostCurrent._txtname._gettext(),anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
 }else if(_newentry && _found>-1) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_text_name_doppelt),BA.ObjectToCharSequence(_text_fehler),processBA);
mostCurrent._pantop._settoppanel_okbuttonenabled(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._txtname._gettext().equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_text_name_wählen),BA.ObjectToCharSequence(_text_fehler),processBA);
mostCurrent._pantop._settoppanel_okbuttonenabled(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._txtname._gettext().contains("$")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_text_fehler_dollar),BA.ObjectToCharSequence(""),processBA);
 }else {
_myfeiertag = new velveto.VerdienstplanerTrail.clssql._strufeiertage();
_myfeiertag.Initialize();
// Datum is stored as "dd.MM", e.g. day "5" and month index 2 give "05.03"; the year is stored
// separately in Jahr.
_myfeiertag.Datum = _format((int)(Double.parseDouble(mostCurrent._cntf_tag._getvalue())))+"."+_format((mostCurrent._lstmonate.IndexOf(mostCurrent._cntf_monat._getvalue())+1));
_myfeiertag.Name = mostCurrent._txtname._gettext();
if (_showeveryyear) { 
_myfeiertag.Jahr = "-1";
 }else {
_myfeiertag.Jahr = _year;
 };
if (mostCurrent._global._shiftalarm_only==anywheresoftware.b4a.keywords.Common.False) { 
_value = mostCurrent._cntf_zuschlag._getvalue();
// Spaces are removed from the time texts before storing them.
_myfeiertag.AbUhrzeit = mostCurrent._butstart._gettext().replace(" ","");
_myfeiertag.BisUhrzeit = mostCurrent._butende._gettext().replace(" ","");
// With the unit "€" the amount is stored with a leading "€", the form that _paintuifeiertage
// recognises when loading.
if (mostCurrent._cntf_zuschlag._getunit().equals("€")) { 
_value = "€"+_value;
 };
_myfeiertag.Zuschlag = _value;
 }else {
_myfeiertag.AbUhrzeit = "00:00";
_myfeiertag.BisUhrzeit = "00:00";
_myfeiertag.Zuschlag = "0";
 };
// A new holiday is appended and an edited one replaces the entry at _found; the full list is then
// written back and ofeiertage is flagged to refresh before finishing.
if (_newentry) { 
mostCurrent._feiertage.Add((Object)(_myfeiertag));
 }else {
mostCurrent._feiertage.Set(_found,(Object)(_myfeiertag));
 };
mostCurrent._global._mysql(mostCurrent.activityBA)._setlistefeiertage(mostCurrent._feiertage);
mostCurrent._ofeiertage._do_refresh = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Validates only the name through _checkname; then copies the form and reminder state into
 * _birthday, stores it with _addsetbirthday, calls _restartweckerservice, sets the refresh flags
 * and finishes.
 */
public static String  _savegeburtstag() throws Exception{
if (mostCurrent._global._checkname(mostCurrent.activityBA,mostCurrent._txtname._gettext(),anywheresoftware.b4a.keywords.Common.False)) { 
_birthday.Name = mostCurrent._txtname._gettext();
_birthday.Tag = (int)(Double.parseDouble(mostCurrent._cntf_tag._getvalue()));
_birthday.Monat = mostCurrent._lstmonate.IndexOf(mostCurrent._cntf_monat._getvalue())+1;
_birthday.Jahr = (int)(Double.parseDouble(mostCurrent._cntf_jahr._getvalue()));
_birthday.boolErinnerung = _item_reminder_is_alarm;
_birthday.Alarmzeit = _item_reminder_lng_alarm;
if (_birthday.Monat==-1) { 
_birthday.Monat = 1;};
mostCurrent._global._mysqlex(mostCurrent.activityBA)._addsetbirthday(_birthday);
mostCurrent._global._restartweckerservice(mostCurrent.activityBA);
mostCurrent._main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._ofeiertage._do_refresh = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Opens _ic's single-colour or gradient dialog for a colour given as "r,g,b", as two values joined
 * by "%", or as one decimal colour number; _tagtext is passed through to the dialog.
 */
public static String  _showcolordialog(String _color,String _tagtext,String _header,boolean _isgradient,boolean _showalpha) throws Exception{
String[] _colarr = null;
String _vg = "";
String _hg = "";
mostCurrent._ic._settextheader(_header);
// A null colour falls back to green.
if (_color== null) { 
_color = BA.NumberToString(Colors.Green);};
// An "r,g,b" string is first turned into one packed colour number, so the later branches only see
// numbers.
if (_color.indexOf(",")>-1) { 
_colarr = Regex.Split("\\,",_color);
_color = BA.NumberToString(Colors.RGB((int)(Double.parseDouble(_colarr[0])),(int)(Double.parseDouble(_colarr[1])),(int)(Double.parseDouble(_colarr[2]))));
 };
// A "%" string holds two colours, each passed through modlayout._transcol; a plain number is used
// for both ends of a gradient, and a colour containing "$" opens no dialog.
if (_color.indexOf("%")>-1) { 
_colarr = Regex.Split("\\%",_color);
_vg = mostCurrent._modlayout._transcol(mostCurrent.activityBA,(int)(Double.parseDouble(_colarr[0])));
_hg = mostCurrent._modlayout._transcol(mostCurrent.activityBA,(int)(Double.parseDouble(_colarr[1])));
if (_isgradient) { 
mostCurrent._ic._showgradientdialog(_vg,_hg,anywheresoftware.b4a.keywords.Common.True,_showalpha,_tagtext);
 }else {
mostCurrent._ic._showcolordialog(mostCurrent._modlayout._transcol(mostCurrent.activityBA,(int)(Double.parseDouble(_vg))),anywheresoftware.b4a.keywords.Common.True,_showalpha,_tagtext);
 };
 }else if(_color.indexOf("$")>-1) { 
 }else {
if (_isgradient) { 
_vg = mostCurrent._modlayout._transcol(mostCurrent.activityBA,(int)(Double.parseDouble(_color)));
_hg = mostCurrent._modlayout._transcol(mostCurrent.activityBA,(int)(Double.parseDouble(_color)));
mostCurrent._ic._showgradientdialog(_vg,_hg,anywheresoftware.b4a.keywords.Common.True,_showalpha,_tagtext);
 }else {
mostCurrent._ic._showcolordialog(mostCurrent._modlayout._transcol(mostCurrent.activityBA,(int)(Double.parseDouble(_color))),anywheresoftware.b4a.keywords.Common.True,_showalpha,_tagtext);
 };
 };
return "";
}
/**
 * Enables OK once the name is not empty but never disables it again; the text is copied to
 * _tmpname, which a holiday repaint shows, and to _birthday.Name.
 */
public static String  _txtname_changed() throws Exception{
if (mostCurrent._txtname._gettext().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pantop._settoppanel_okbuttonenabled(anywheresoftware.b4a.keywords.Common.True);};
_tmpname = mostCurrent._txtname._gettext();
_birthday.Name = _tmpname;
return "";
}

    /**
     * Posted by onResume; it holds the instance weakly and raises activity_resume only if that
     * instance is still mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            ofeiertageedit current = ofeiertageedit.mostCurrent;
            if (current != null && current == activity.get()) {
                ofeiertageedit.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (ofeiertageedit) Resume **");
                if (current == ofeiertageedit.mostCurrent) {
                    ofeiertageedit.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    /**
     * Passes a key to activity_keypress. A result of false means the key was not consumed, and for
     * the back key the activity then finishes itself; true or no result counts as consumed.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean result = (Boolean) ofeiertageedit.processBA.raiseEvent2(ofeiertageedit.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (result != null && !result) {
                if (keyCode == 4) {
                    ofeiertageedit.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    /**
     * Raises "<event>_click" with the item title as sender and always reports the click as
     * handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            ofeiertageedit.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has a width, then fixes its layout params to the
     * measured size and runs afterFirstLayout once; it stops without action when that already
     * happened or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!ofeiertageedit.afterFirstLayout && ofeiertageedit.mostCurrent != null) {
                if (ofeiertageedit.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    ofeiertageedit.mostCurrent.layout.getLayoutParams().height = ofeiertageedit.mostCurrent.layout.getHeight();
                    ofeiertageedit.mostCurrent.layout.getLayoutParams().width = ofeiertageedit.mostCurrent.layout.getWidth();
                    ofeiertageedit.afterFirstLayout = true;
                    ofeiertageedit.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
