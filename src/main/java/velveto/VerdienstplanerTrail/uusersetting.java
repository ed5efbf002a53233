/*
 * Edits one user's settings: the name, a background and a font colour, and, depending on the case,
 * options for creating a new user, a standard-user checkbox or a checkbox under a "Develop"
 * header. The Activity callbacks pass Android events into the BA runtime, which after the first
 * layout runs _globals and then _activity_create. That method loads the translated texts, builds
 * the title bar and scroll view, and paints the form. _paintnew rebuilds the form from scratch
 * whenever a choice changes, placing sections top to bottom through the shared _mytop cursor and
 * keeping pending edits in the _tmp statics. _save checks the name, then renames, copies or adds a
 * user through the user store and closes the screen.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One Activity class holds both the Android lifecycle glue and the screen logic; the screen logic
 * is the static underscore methods, which reach the live instance through mostCurrent.
 */
public class uusersetting extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set, so static methods must not rely on it while the activity is
	 * paused.
	 */
	public static uusersetting mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero layout width; it stops further polling
	 * and is reset to false on every onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create event has been raised in this process, which
	 * passes it as the firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event runtime, created on the first onCreate and reused by later instances;
	 * every event and hook of this screen is raised through it.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime bound to this activity and its layout; it stays null until
     * afterFirstLayout, which is why onResume checks it before posting a resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items collected through addMenuItem before the options menu is built; null until the
     * first item is added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
    /**
     * Caches whether an activity_keypress handler exists, so the lookup runs once per instance;
     * null means not looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to the last instance that paused without finishing, so a new onCreate can finish
     * that older instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause raises activity_pause but leaves the runtime marked active and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * True when the screen creates a user instead of editing one; _initializeme sets it when
     * _username is empty.
     */
    public static boolean _newuser = false;
    /**
     * Name of the user being edited; an empty value puts the screen into create mode.
     */
    public static String _username = "";
    /**
     * Module name passed to the translator and used as event prefix for the controls created here.
     */
    public static String _actname = "";
    /**
     * Layout metrics computed in _initvar: _cdelta is the small gap below a header, _heighttext
     * and _heightfield are the field height, _abstandelements is the gap between sections.
     */
    public static int _cdelta = 0;
    public static int _heighttext = 0;
    public static int _heightfield = 0;
    public static int _abstandelements = 0;
    /**
     * Running y position inside the scroll panel; every create method places its views at _mytop
     * and then moves it below them, so sections must be built in order.
     */
    public static int _mytop = 0;
    /**
     * Pending colours as ARGB ints, read from the user store in _initializeme and changed by the
     * colour dialogs.
     */
    public static int _tmpbg = 0;
    public static int _tmpfore = 0;
    /**
     * Name shown in the name field; it survives repaints because _txtname_changed copies every
     * edit into it.
     */
    public static String _tmpname = "";
    /**
     * Whether the new user should copy another user's data; it drives the source dropdown in
     * _createcreatesetting.
     */
    public static boolean _tmpcopy = false;
    /**
     * Translated UI texts, reset in _globals and filled by _loadstrings before the first paint.
     */
    public static String _text_standard_name = "";
    public static String _text_titel = "";
    public static String _text_name = "";
    public static String _text_schichtkalender_farben = "";
    public static String _text_farbe_schrift = "";
    public static String _text_farbe_hintergrund = "";
    public static String _text_color_bg = "";
    public static String _text_color_fore = "";
    public static String _text_create_header = "";
    public static String _text_nutzer_kopieren = "";
    public static String _text_fehler_name = "";
    public static String _text_fehler_default = "";
    public static String _text_standard_user_header = "";
    public static String _text_standard_user = "";
    public static String _text_develop_schalte_frei = "";
    public static String _text_freigeschaltet = "";
    public static String _text_cancel = "";
    public static String _text_ok = "";
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Scroll view whose inner panel holds the whole form; _paintnew empties and refills it.
     */
    public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
    public velveto.VerdienstplanerTrail.clsuser _user = null;
    /**
     * Form controls, kept as fields so event handlers and _save can read their state after
     * painting.
     */
    public velveto.VerdienstplanerTrail.clsinterface _txtname = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _butcolbackground = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _butcolforecolor = null;
    public velveto.VerdienstplanerTrail.clsinterface _chkcopy = null;
    public velveto.VerdienstplanerTrail.clsinterface _chkcopyuser = null;
    public velveto.VerdienstplanerTrail.clsinterface _pantop = null;
    public velveto.VerdienstplanerTrail.clsinterface _isstandarduser = null;
    public velveto.VerdienstplanerTrail.clsinterface _chkfree = null;
    public b4a.example.iimage _iimage = null;
    /**
     * Handles to the program's other modules, through which this screen reaches shared state such
     * as _global, _main, _mnumain and _modlayout.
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
     * Sets up the runtime and defers all screen building until the layout has a real size.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process creates processBA and loads its event subs; later
        // instances skip this and finish any older instance left in previousOne.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "velveto.VerdienstplanerTrail",
                    "velveto.VerdienstplanerTrail.uusersetting");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            // The check against this keeps a recreated instance from finishing itself.
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (uusersetting).");
                previous.finish();
            }
        }
        // Marks the runtime paused so no resume reaches the screen code before afterFirstLayout
        // has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Feature id 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView.
        getWindow().requestFeature(1);
        // Clears the shared activity runtime until afterFirstLayout sets the new one, so other
        // code cannot reach a stale screen.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // WaitForLayout is either run by the starter helper or, when the call returns true, polled
        // here every 5 ms until the layout has been measured.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once per instance after the first layout; it creates the activity runtime, runs globals
     * and activity_create, then raises the first activity_resume directly.
     */
    private void afterFirstLayout() {
        // A later instance may have replaced mostCurrent during the wait; the stale one then
        // builds nothing.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail",
                    "velveto.VerdienstplanerTrail.uusersetting");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Restarts view id numbering for the views this instance creates.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // In shell mode the SHELL and CREATE events are raised before the globals so the
            // runtime can take over this instance; SHELL is raised only on the first create.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.uusersetting", processBA,
                        activityBA, _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Process globals must exist before the activity globals, and both before
            // activity_create, because _activity_create reads the fields that _globals sets.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (uusersetting) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Cleared after the first create, so a later re-create gets firsttime false.
            isFirst = false;
            // Checked again because activity_create may have started another activity, which makes
            // this one no longer current.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (uusersetting) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // invalidateOptionsMenu is called by reflection because it exists only from API
                // level 11; the menu is rebuilt with the items added during create.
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

    /**
     * Items are only stored here; they appear when Android next calls onCreateOptionsMenu.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean handled = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists, found by reflection because ActionBar needs API level 11.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that handles the menu replaces the item loop; otherwise each stored item is
        // added, and the method returns false only when neither hook nor items exist.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            handled = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (item.addToBar) {
                            // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked addToBar
                            // go to the action bar when there is space.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The event name is lowercased because the runtime looks up subs in lower case; a
                // click raises eventName_click.
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // Only the home button is turned into an event; other items use the click listeners set in
        // onCreateOptionsMenu.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Always returns true so the menu is shown even when nothing is prepared.
     */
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
        // The event is raised only when a handler exists, so focus changes cost nothing otherwise.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Class object that the sync object in _save receives as its event target.
     */
    public static Class<?> getObject() {
        return uusersetting.class;
    }

    /**
     * The key goes to a hook first, then to activity_keypress if present, and only when neither
     * consumes it to the Android default.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            // For keys other than back, or on API levels below 18, the handler runs at once, and a
            // true result ends the method.
            if (onKeySubExist) {
                // the back key is handled asynchronously on newer Android versions
                if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = keyCode;
                    BA.handler.post(delayed);
                    return handled;
                }
                if (new HandleKeyDelayed().runDirectly(keyCode)) {
                    return handled;
                }
            }
            // Reached when no handler exists or the handler returned false for a key other than
            // back.
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * Unlike onKeyDown, a null result from activity_keyup also counts as consumed.
     */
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
        // Replaces the stored intent so later getIntent calls return the new one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Raises activity_pause and hands the screen over; only the current instance whose create has
     * run does this work.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity != null && this == mostCurrent) {
            // Open message boxes are closed first so none remains over a paused screen.
            Msgbox.dismiss(true);
            if (!dontPause) {
                BA.LogInfo("** Activity (uusersetting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            } else {
                BA.LogInfo("** Activity (uusersetting) Pause event (activity is not paused). **");
            }
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            // With dontPause the runtime stays active and mostCurrent keeps this instance.
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }
            // An instance paused without finishing is remembered so the next onCreate can close
            // it.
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
        // Dropping the weak link stops a later onCreate from finishing an already destroyed
        // instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Makes this instance current again and schedules activity_resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null on the first resume, because afterFirstLayout raises that first
        // resume itself; posting a ResumeMessage here would raise it twice.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * The runtime is given the result first, so a waiting sub can continue; the hook then gets
     * only the request and result codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raises the globals sub, which is _globals below.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * One activity_permissionresult event is raised per permission; a grant value of 0 is
     * PackageManager.PERMISSION_GRANTED, so the second argument is true for granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    /**
     * Calls initializeProcessGlobals on the package's main class by reflection; any failure is
     * rethrown unchecked, so the create stops.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Resets all screen state and creates fresh control wrappers for the current instance; it runs
     * on every create, so nothing from an earlier instance leaks into this one apart from
     * _username.
     */
    public static String _globals() throws Exception{
_actname = "uUserSetting";
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._user = new velveto.VerdienstplanerTrail.clsuser();
_newuser = false;
mostCurrent._txtname = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._butcolbackground = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butcolforecolor = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._chkcopy = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._chkcopyuser = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._pantop = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._isstandarduser = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._chkfree = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._text_standard_name = "";
mostCurrent._text_titel = "";
mostCurrent._text_name = "";
mostCurrent._text_schichtkalender_farben = "";
mostCurrent._text_farbe_schrift = "";
mostCurrent._text_farbe_hintergrund = "";
mostCurrent._text_color_bg = "";
mostCurrent._text_color_fore = "";
mostCurrent._text_create_header = "";
mostCurrent._text_nutzer_kopieren = "";
mostCurrent._text_fehler_name = "";
mostCurrent._text_fehler_default = "";
mostCurrent._text_standard_user_header = "";
mostCurrent._text_standard_user = "";
mostCurrent._text_develop_schalte_frei = "";
mostCurrent._text_freigeschaltet = "";
mostCurrent._text_cancel = "";
mostCurrent._text_ok = "";
_cdelta = 0;
_heighttext = 0;
_heightfield = 0;
_abstandelements = 0;
_mytop = 0;
_tmpbg = 0;
_tmpfore = 0;
_tmpname = "";
_tmpcopy = false;
return "";
}
/**
 * Builds the screen in a fixed order: strings and metrics first, then the title bar and scroll
 * view, then the form, because _paintnew needs the metrics and the scroll view.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// If the shared date has not been initialized, the shared module is initialized again before any
// of its data is used.
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
_initvar();
_loadstrings();
_initializeme();
_paintnew();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Repeats the initialization check from create, for a process in which the shared state was not
 * yet initialized when this screen resumed.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
return "";
}
/**
 * Every form view goes into the scroll's inner panel, so positions are relative to the panel and
 * _mytop grows with the content.
 */
public static String  _add(Object _obj,int _left,int _top,int _width,int _height) throws Exception{
mostCurrent._scroll.getPanel().AddView((android.view.View)(_obj),_left,_top,_width,_height);
return "";
}
/**
 * Closes the screen without saving; pending name and colour edits are dropped.
 */
public static String  _butcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Opens the colour dialog on the current background colour; only a positive answer stores the
 * colour and repaints so the button shows it.
 */
public static String  _butcolbackground_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorDialog _cd = null;
_cd = new anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorDialog();
_cd.setRGB(_tmpbg);
_cd.Show(mostCurrent._text_color_bg,mostCurrent._text_ok,mostCurrent._text_cancel,"",mostCurrent.activityBA, (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_cd.getResponse()==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_tmpbg = _cd.getRGB();
_paintnew();};
// The refresh flag on main is set whether or not the dialog was confirmed.
mostCurrent._main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Same flow as the background dialog, for the font colour and its own title text.
 */
public static String  _butcolforecolor_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorDialog _cd = null;
_cd = new anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorDialog();
_cd.setRGB(_tmpfore);
_cd.Show(mostCurrent._text_color_fore,mostCurrent._text_ok,mostCurrent._text_cancel,"",mostCurrent.activityBA, (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_cd.getResponse()==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_tmpfore = _cd.getRGB();
_paintnew();};
mostCurrent._main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _buthelp_click() throws Exception{
return "";
}
/**
 * Saves and closes on success; on failure _save resets the OK button and the screen stays open.
 */
public static String  _butok_click() throws Exception{
_save();
return "";
}
/**
 * Stores the checkbox state and repaints, which adds or removes the copy-source dropdown.
 */
public static String  _chkcopy_changed(velveto.VerdienstplanerTrail.clsinterface _me) throws Exception{
_tmpcopy = _me._getchecked();
_paintnew();
return "";
}
/**
 * Clears the imported flag of the edited user whatever the checkbox state, shows a toast, runs the
 * safe-mode check, sets the main menu's close flag and closes this screen.
 */
public static String  _chkfree_changed(velveto.VerdienstplanerTrail.clsinterface _me) throws Exception{
mostCurrent._global._getusercls(mostCurrent.activityBA)._importeduser_set(mostCurrent._username,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._text_freigeschaltet),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._global._checksafemode(mostCurrent.activityBA);
mostCurrent._mnumain._do_close = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds the colour section: a header, then a button per colour at 80% of the width with a label
 * on the left, each button inside a black 1-dip frame.
 */
public static String  _createcolors() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _me = null;
velveto.VerdienstplanerTrail.clsinterface _lbl = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _offset = 0;
_me = new velveto.VerdienstplanerTrail.clsinterface();
_me._initialize(mostCurrent.activityBA,"","");
_lbl = new velveto.VerdienstplanerTrail.clsinterface();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The header line is added 1 dip high and later stretched by _setheight so it runs behind the
// whole section.
_add(_me._createheaderline().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_me._setvalue(mostCurrent._text_schichtkalender_farben);
// Moves the cursor below the header plus the header gap, where the first colour row starts.
_mytop = (int) (_me._gettop()+_me._getheight()+_cdelta);
// background colour
mostCurrent._butcolbackground.Initialize(mostCurrent.activityBA,"butColBackground");
// Button width is 15% of the screen width scaled by TabletRatio; with a 1080 px screen, 15% is 162
// px, and a ratio of 1.5 gives 243 px.
_add(mostCurrent._butcolbackground.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),_mytop,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)),_heighttext);
mostCurrent._butcolbackground.setColor(_tmpbg);
// black frame behind the colour button
_p.Initialize(mostCurrent.activityBA,"");
// The frame is 1 dip bigger on every side: with a button at left 864, top 100, size 162 by 60 at
// density 1, the panel covers left 863, top 99, 164 by 62.
_add(_p.getObject(),mostCurrent._butcolbackground.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._butcolbackground.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._butcolbackground.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._butcolbackground.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Sending the frame back lets the button draw over it, so only the 1-dip black border stays
// visible.
_p.SendToBack();
_lbl._initialize(mostCurrent.activityBA,"","");
_add(_lbl._createlabelline().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),_heighttext);
// Links the label to the button, so the label belongs to that control.
_lbl._setlabelobject((Object)(mostCurrent._butcolbackground.getObject()));
_lbl._settext(mostCurrent._text_farbe_hintergrund);
_mytop = (int) (_lbl._gettop()+_lbl._getheight()+_cdelta);
// font colour
mostCurrent._butcolforecolor.Initialize(mostCurrent.activityBA,"butColForecolor");
_add(mostCurrent._butcolforecolor.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),_mytop,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)),_heighttext);
mostCurrent._butcolforecolor.setColor(_tmpfore);
_p.Initialize(mostCurrent.activityBA,"");
_add(_p.getObject(),mostCurrent._butcolforecolor.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._butcolforecolor.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._butcolforecolor.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._butcolforecolor.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p.SendToBack();
_lbl._initialize(mostCurrent.activityBA,"","");
// This label is 5% of the screen height high instead of _heighttext, so the next cursor step
// depends on that height.
_add(_lbl._createlabelline().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_lbl._setlabelobject((Object)(mostCurrent._butcolforecolor.getObject()));
_lbl._settext(mostCurrent._text_farbe_schrift);
// After the last row the cursor moves by the section gap instead of the header gap.
_mytop = (int) (_lbl._gettop()+_lbl._getheight()+_abstandelements);
// stretch the header line over the whole section
_offset = _lbl._gettop()-_me._gettop();
_me._setheight((int) (_lbl._getheight()+_offset+_cdelta));
return "";
}
/**
 * Builds the create section shown only for a new user: a copy checkbox and, when it is checked, a
 * dropdown of users to copy from.
 */
public static String  _createcreatesetting() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _me = null;
velveto.VerdienstplanerTrail.clsinterface _lbl = null;
anywheresoftware.b4a.objects.collections.List _useralles = null;
anywheresoftware.b4a.BA.IterableList _userlist = null;
int _index = 0;
int _count = 0;
Object _u = null;
_me = new velveto.VerdienstplanerTrail.clsinterface();
_me._initialize(mostCurrent.activityBA,"","");
_lbl = new velveto.VerdienstplanerTrail.clsinterface();
// Users are checked one by one for the imported flag; the filtered list is used only for the
// dropdown.
_userlist = mostCurrent._user._getshowusers();
// only users that were not imported can serve as copy source
_useralles = new anywheresoftware.b4a.objects.collections.List();
_useralles.Initialize();
_count = _userlist.getSize();
for (_index = 0; _index < _count; _index++){
_u = _userlist.Get(_index);
if (mostCurrent._user._importeduser_isimported(BA.ObjectToString(_u))==anywheresoftware.b4a.keywords.Common.False) { 
_useralles.Add(_u);};
 }
;
_add(_me._createheaderline().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_me._setvalue(mostCurrent._text_create_header);
// Moves the cursor below the header; in this section the header height is added before its top.
_mytop = (int) (_me._getheight()+_me._gettop()+_cdelta);
mostCurrent._chkcopy._initialize(mostCurrent.activityBA,_actname,"chkCopy");
// The checkbox sits at 86% of the width with the label at 2% running under it; the label is linked
// to the checkbox below.
_add(mostCurrent._chkcopy._createcheckbox().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._chkcopy._setchecked(_tmpcopy);
_lbl._initialize(mostCurrent.activityBA,"","");
_add(_lbl._createlabelline().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// Links the label to the checkbox itself, not to its view as in the colour section.
_lbl._setlabelobject((Object)(mostCurrent._chkcopy));
_lbl._settext(mostCurrent._text_nutzer_kopieren);
_mytop = (int) (_lbl._gettop()+_lbl._getheight()+_abstandelements);
// Reads the state just set from _tmpcopy, so the dropdown follows the pending choice across
// repaints.
if (mostCurrent._chkcopy._getchecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._chkcopyuser._initialize(mostCurrent.activityBA,_actname,"chkCopyUser");
_add(mostCurrent._chkcopyuser._createdropdownmenu().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),_heightfield);
// The first copy source is selected by default. If every user is imported the list is empty and
// no source is selected.
mostCurrent._chkcopyuser._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getObject())),_useralles,(_useralles.getSize()>0 ? BA.ObjectToString(_useralles.Get((int) (0))) : ""),"");
_mytop = (int) (mostCurrent._chkcopyuser._gettop()+mostCurrent._chkcopyuser._getheight()+_abstandelements);
// With the dropdown present the header reaches down to the dropdown's bottom plus _cdelta.
_me._setheight((int) (mostCurrent._chkcopyuser._gettop()+mostCurrent._chkcopyuser._getheight()-_me._gettop()+_cdelta));
 }else {
// Without the dropdown the header ends at the label's bottom plus _cdelta.
_me._setheight((int) (_lbl._gettop()+_lbl._getheight()-_me._gettop()+_cdelta));
 };
return "";
}
/**
 * Builds the develop section, shown only for an imported user while the develop database flag is
 * set; its one checkbox starts unchecked.
 */
public static String  _createdevelop() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _me = null;
_me = new velveto.VerdienstplanerTrail.clsinterface();
_me._initialize(mostCurrent.activityBA,"","");
_add(_me._createheaderline().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_me._setvalue("Develop");
_mytop = (int) (_me._getheight()+_me._gettop()+_cdelta);
mostCurrent._chkfree._initialize(mostCurrent.activityBA,_actname,"chkFree");
_add(mostCurrent._chkfree._createcheckbox().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._chkfree._settext(mostCurrent._text_develop_schalte_frei);
// Starting unchecked means the first tap raises chkFree_Changed, which clears the imported flag
// and closes the screen.
mostCurrent._chkfree._setchecked(anywheresoftware.b4a.keywords.Common.False);
_mytop = (int) (mostCurrent._chkfree._gettop()+mostCurrent._chkfree._getheight()+_abstandelements);
// Stretches the header from its top to the checkbox's bottom plus _cdelta, as in the other
// sections.
_me._setheight((int) (mostCurrent._chkfree._gettop()-_me._gettop()+mostCurrent._chkfree._getheight()+_cdelta));
return "";
}
/**
 * Adds a titled header and a text value field below it, initializes the given control with the
 * given event name, and moves _mytop below the field plus the section gap.
 */
public static String  _createfieldname(velveto.VerdienstplanerTrail.clsinterface _me,String _titel,String _value,String _dialogtext,String _name) throws Exception{
int _tmp = 0;
int _pix = 0;
velveto.VerdienstplanerTrail.clsinterface _lblline = null;
_lblline = new velveto.VerdienstplanerTrail.clsinterface();
_lblline._initialize(mostCurrent.activityBA,"","");
// Side margin is 5% of the screen width: on a 1080 px screen _pix is 54 and the field is 1080 -
// 108 = 972 px wide.
_pix = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_add(_lblline._createheaderline().getObject(),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_lblline._setvalue(_titel);
_mytop = (int) (_lblline._gettop()+_lblline._getheight()+_cdelta);
_me._initialize(mostCurrent.activityBA,_actname,_name);
// The field is left at _pix wide of the margin on each side, so it is centred.
_add(_me._createvaluefield().getObject(),_pix,_mytop,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_pix*2),_heighttext);
_me._setdialogtext(_dialogtext);
_me._setmode(_me._mode_textfield);
_me._setvalue(_value);
// _tmp is the field's bottom edge; the header is stretched to it and the next section starts one
// gap below it.
_tmp = (int) (_me._gettop()+_me._getheight());
_lblline._setheight((int) (_tmp-_lblline._gettop()+_cdelta));
_mytop = (int) (_tmp+_abstandelements);
return "";
}
/**
 * Builds the standard-user section with one checkbox, checked when the stored standard user is the
 * user being edited.
 */
public static String  _createstandarduser() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _me = null;
boolean _i = false;
String _s = "";
_me = new velveto.VerdienstplanerTrail.clsinterface();
_me._initialize(mostCurrent.activityBA,"","");
_s = mostCurrent._user._getstandarduser();
// the database user is shown as "Default"
if (_s.equals("database")) { 
_s = "Default";}
;
// The comparison uses the mapped name, so a user actually named Default also matches when the
// stored standard user is database.
if (_s.equals(_username)) { 
_i = anywheresoftware.b4a.keywords.Common.True;};
_add(_me._createheaderline().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_me._setvalue(mostCurrent._text_standard_user_header);
_mytop = (int) (_me._getheight()+_me._gettop()+_cdelta);
mostCurrent._isstandarduser._initialize(mostCurrent.activityBA,_actname,"IsStandardUser");
_add(mostCurrent._isstandarduser._createcheckbox().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._isstandarduser._settext(mostCurrent._text_standard_user);
// Only ever preset to checked or unchecked here; unchecking is undone by _isstandarduser_changed.
mostCurrent._isstandarduser._setchecked(_i);
_mytop = (int) (mostCurrent._isstandarduser._gettop()+mostCurrent._isstandarduser._getheight()+_abstandelements);
_me._setheight((int) (mostCurrent._isstandarduser._gettop()-_me._gettop()+mostCurrent._isstandarduser._getheight()+_cdelta));
return "";
}
/**
 * Loads the pending name and colours, then adds the title bar, a background panel and the scroll
 * view to the activity; the form itself is drawn later by _paintnew.
 */
public static String  _initializeme() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
mostCurrent._user = mostCurrent._global._getusercls(mostCurrent.activityBA);
mostCurrent._global._addtolog(mostCurrent.activityBA,_actname+"_InitializeMe : Start");
// An empty _username switches to create mode, and the replacement name is used both as shown name
// and as key for the default colours.
_tmpname = _username;
if ((_tmpname).equals("")) { 
_tmpname = mostCurrent._text_standard_name;
_newuser = anywheresoftware.b4a.keywords.Common.True;
 };
if ((_username).equals("") == false) { 
 };
// The stored colours are numeric strings; a non-numeric value makes parseDouble throw and stops
// the create.
_tmpbg = (int) (Double.parseDouble(mostCurrent._user._backcolor_get(_tmpname)));
_tmpfore = (int) (Double.parseDouble(mostCurrent._user._forecolor_get(_tmpname)));
mostCurrent._pantop = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._pantop._initialize(mostCurrent.activityBA,_actname,"");
// The top panel is added at 1% by 1% of the screen and then configured with the title and four
// flags.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pantop._createtoppanel().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._pantop._toppanelconfig(mostCurrent._text_titel,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
// panel below the title bar, darkened when required
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// Panel and scroll view both start at the title bar's height, which is why the title bar is
// configured first.
mostCurrent._activity.AddView((android.view.View)(_p.getObject()),(int) (0),mostCurrent._pantop._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)) { 
_p.setColor(mostCurrent._modlayout._standardtransparentbg);};
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject())),"0000");
mostCurrent._modlayout._shownewinterface(mostCurrent.activityBA,mostCurrent._activity.getObject());
// The scroll view is set up again here, with a height of 10% of the screen for its inner panel;
// _paintnew later sets the panel's real height.
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// The scroll view fills the screen below the title bar: screen height minus title height, e.g.
// 1920 - 160 = 1760 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scroll.getObject()),(int) (0),mostCurrent._pantop._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pantop._getheight()));
return "";
}
/**
 * Computes the layout metrics from screen size and layout settings; it must run before any create
 * method, which all read these values.
 */
public static String  _initvar() throws Exception{
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// The cursor starts at 1% of the screen height, though _paintnew sets it to 0 before drawing.
_mytop = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_abstandelements = (int) (mostCurrent._modlayout._shownewinterface_rangeelements(mostCurrent.activityBA));
_cdelta = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
// Text and other fields share the default value-field height.
_heighttext = (int) (mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
_heightfield = _heighttext;
return "";
}
/**
 * Makes the edited user the standard user whenever the box changes, then keeps it checked, so this
 * choice can only be set, not cleared here.
 */
public static String  _isstandarduser_changed(velveto.VerdienstplanerTrail.clsinterface _me) throws Exception{
mostCurrent._user._setstandarduser(mostCurrent._username);
// the menu has to be refreshed
mostCurrent._mnumain._do_refresh = anywheresoftware.b4a.keywords.Common.True;
_me._setchecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Fills the texts through the translator under this module's name; the cancel and OK texts come
 * from the Setting module, and the standard name is the shared replacement name, not a
 * translation.
 */
public static String  _loadstrings() throws Exception{
mostCurrent._text_standard_name = mostCurrent._global._text_replacement_name;
mostCurrent._text_titel = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_TITEL");
mostCurrent._text_name = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_NAME");
mostCurrent._text_schichtkalender_farben = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_SCHICHTKALENDER_FARBEN");
mostCurrent._text_farbe_schrift = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_FARBE_SCHRIFT");
mostCurrent._text_farbe_hintergrund = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_FARBE_HINTERGRUND");
mostCurrent._text_color_bg = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_COLOR_BG");
mostCurrent._text_color_fore = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_COLOR_FORE");
mostCurrent._text_create_header = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_CREATE_HEADER");
mostCurrent._text_nutzer_kopieren = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_NUTZER_KOPIEREN");
mostCurrent._text_fehler_name = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_FEHLER_NAME");
mostCurrent._text_fehler_default = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_FEHLER_DEFAULT");
mostCurrent._text_standard_user_header = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_STANDARD_USER_HEADER");
mostCurrent._text_standard_user = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_STANDARD_USER");
mostCurrent._text_develop_schalte_frei = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_DEVELOP_SCHALTE_FREI");
mostCurrent._text_freigeschaltet = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_FREIGESCHALTET");
mostCurrent._text_cancel = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_ABBRECHEN");
mostCurrent._text_ok = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_OK");
return "";
}
/**
 * Rebuilds the form: name and colours always, then one extra section chosen by the mode: create
 * options for a new user, the standard-user choice for an existing user that is not imported, the
 * develop section for an imported user in develop mode, and none otherwise.
 */
public static String  _paintnew() throws Exception{
// All views are removed first so a repaint does not stack a second copy of the form over the
// first.
mostCurrent._scroll.getPanel().RemoveAllViews();
_mytop = (int) (0);
// The name field is filled from _tmpname, not from _username, so a typed name survives colour and
// checkbox repaints.
_createfieldname(mostCurrent._txtname,mostCurrent._text_name,_tmpname,mostCurrent._text_name,"txtName");
_createcolors();
if (_newuser==anywheresoftware.b4a.keywords.Common.True) { 
_createcreatesetting();};
if (_newuser==anywheresoftware.b4a.keywords.Common.False && mostCurrent._user._importeduser_isimported(_username)==anywheresoftware.b4a.keywords.Common.False) { 
_createstandarduser();};
if (mostCurrent._global._dbdevelop==anywheresoftware.b4a.keywords.Common.True && _newuser==anywheresoftware.b4a.keywords.Common.False && mostCurrent._user._importeduser_isimported(_username)==anywheresoftware.b4a.keywords.Common.True) { 
_createdevelop();};
// The inner panel takes the final cursor height so the scroll view can scroll over exactly the
// built content.
mostCurrent._scroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * Clears _username once per process; callers set it before opening the screen to edit a given
 * user.
 */
public static String _process_globals() throws Exception{
_username = "";
return "";
}
/**
 * Validates the entered name and applies it; it returns false and resets the OK button on each
 * rejection, and true after closing the screen.
 */
public static boolean  _save() throws Exception{
velveto.VerdienstplanerTrail.clsuser._struusers _struuser = null;
velveto.VerdienstplanerTrail.clswebsync_synchserver _sync = null;
String _copyuser = "";
// The name check runs first; when it fails it leaves the screen open without a message from here.
if (mostCurrent._global._checkname(mostCurrent.activityBA,mostCurrent._txtname._gettext(),anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pantop._toppanel_okbuttonreset();
return false;
 };
// The replacement name is refused as a real user name for both new and existing users.
if (mostCurrent._txtname._gettext().equals(mostCurrent._text_standard_name)) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._text_fehler_name),BA.ObjectToCharSequence(""),processBA);
mostCurrent._pantop._toppanel_okbuttonreset();
return false;
 };
// an existing user was renamed
if (_newuser==anywheresoftware.b4a.keywords.Common.False && (_username).equals(mostCurrent._txtname._gettext()) == false) { 
// Only the spellings Default and default are refused for a rename.
if (mostCurrent._txtname._gettext().equals("Default") || mostCurrent._txtname._gettext().equals("default")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._text_fehler_default),BA.ObjectToCharSequence(""),processBA);
mostCurrent._pantop._toppanel_okbuttonreset();
return false;
 };
// The rename runs before the standard-user check, which still compares the old name held in
// _username.
mostCurrent._user._user_rename(_username,mostCurrent._txtname._gettext());
// If the renamed user was the standard user, the standard points to the new name so it is kept.
if ((_username).equals(mostCurrent._user._getstandarduser())) { 
mostCurrent._user._setstandarduser(mostCurrent._txtname._gettext());};
// the menu has to be refreshed
mostCurrent._mnumain._do_refresh = anywheresoftware.b4a.keywords.Common.True;
// After a rename the local user list is pushed to the server, with Sync as event prefix on this
// module.
_sync = new velveto.VerdienstplanerTrail.clswebsync_synchserver();
_sync._initialize(processBA,getObject(),"Sync");
_sync._updatelocalusertoserver();
 };
// For an existing user whose name is unchanged, neither this block nor the rename block runs, and
// the screen just closes.
if (_newuser==anywheresoftware.b4a.keywords.Common.True) { 
if (_tmpcopy==anywheresoftware.b4a.keywords.Common.True) { 
_copyuser = "";
// The dropdown exists only if it was painted, i.e. copy was checked during a repaint; otherwise an
// empty source name is passed.
if (mostCurrent._chkcopyuser.IsInitialized()) { 
_copyuser = mostCurrent._chkcopyuser._getvalue();};
// Creates the new user as a copy of the chosen source; its result is not checked here.
mostCurrent._user._user_copytonew(mostCurrent._txtname._gettext(),_copyuser);
 }else {
// create a new empty user
_struuser = new velveto.VerdienstplanerTrail.clsuser._struusers();
// The record gets only the name; every other field keeps its Initialize default.
_struuser.Initialize();
_struuser.Username = mostCurrent._txtname._gettext();
// A result of -1 means the name is already taken. The error is shown and the activity stays
// open.
if (mostCurrent._user._user_addset(_struuser)==-1) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._global._getclslanguage(mostCurrent.activityBA)._gettext("uUserSetting","TEXT_FEHLER_DOPPELT")),BA.ObjectToCharSequence(""),processBA);
mostCurrent._pantop._toppanel_okbuttonreset();
return false;
 }else {
// Sets the flag on main that asks for a user sync to the server after a new empty user is added.
mostCurrent._main._websync_do_user_sync_to_server = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// This sync runs after the new user was created.
_sync = new velveto.VerdienstplanerTrail.clswebsync_synchserver();
_sync._initialize(processBA,getObject(),"Sync");
_sync._updatelocalusertoserver();
 };
// Every successful path ends here, closing the screen.
mostCurrent._activity.Finish();
return true;
}
/**
 * Keeps the pending name in step with the field so the next repaint shows the text typed so far.
 */
public static String  _txtname_changed() throws Exception{
_tmpname = mostCurrent._txtname._gettext();
return "";
}

    /**
     * Posted by onResume to raise activity_resume after the current message; it holds only a weak
     * link so a destroyed activity is not kept alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            uusersetting current = uusersetting.mostCurrent;
            // Runs only if the instance that posted the message is still current, so a resume
            // queued before another activity took over is dropped.
            if (current != null && current == activity.get()) {
                uusersetting.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (uusersetting) Resume **");
                // Checked again after logging, with the same condition, before the event is
                // raised.
                if (current == uusersetting.mostCurrent) {
                    uusersetting.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    /**
     * Runs activity_keypress either at once or posted to the handler, as chosen in onKeyDown.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * Only an explicit false leaves a key unhandled; for back it then finishes the activity
         * itself, and a null or true result counts as handled.
         */
        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean result = (Boolean) uusersetting.processBA.raiseEvent2(uusersetting.this._activity, false,
                    "activity_keypress", false, keyCode);
            // For the posted back key, the return value is ignored, so a false result only has
            // effect through the finish call.
            if (result != null && !result) {
                if (keyCode == 4) {
                    uusersetting.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    /**
     * Bridges a native menu item to the eventName_click sub stored when the menu was built.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as sender, and true always consumes the click.
            uusersetting.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the layout has a width, then fixes the layout size and runs
     * afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops polling once the layout was handled or when no instance is current, e.g. after
            // onPause cleared mostCurrent.
            if (!uusersetting.afterFirstLayout && uusersetting.mostCurrent != null) {
                if (uusersetting.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // Pins the measured size into the layout params so the views built afterwards
                    // use a fixed size.
                    uusersetting.mostCurrent.layout.getLayoutParams().height = uusersetting.mostCurrent.layout.getHeight();
                    uusersetting.mostCurrent.layout.getLayoutParams().width = uusersetting.mostCurrent.layout.getWidth();
                    uusersetting.afterFirstLayout = true;
                    uusersetting.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
