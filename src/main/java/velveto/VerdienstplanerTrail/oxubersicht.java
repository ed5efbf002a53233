/*
 * Shows a scrollable list of rules read through `_global._mysqlex`, split by each rule's `Abzug`
 * flag into two groups under tappable headers, and lets the user check rules, edit them or delete
 * them. Startup runs in a fixed order. `onCreate` prepares `processBA` and posts `WaitForLayout`,
 * which polls until the layout has a width. Then `afterFirstLayout` raises `globals`,
 * `activity_create` (`_inititializeme` builds the frame) and `activity_resume` (`_paintnew` draws
 * the rows). Month mode (`_showmonth`/`_monthview`) is chosen when `_strschichtname` is empty;
 * otherwise the checked set belongs to that shift name. Every static sub works on the instance in
 * `mostCurrent` and on shared counters such as `_mytop` and `_actid`, so painting subs must run in
 * the order `_paintnew` calls them.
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
 * All view and list state is reached through `mostCurrent` or static fields, so the static subs
 * below act on whichever instance is current rather than on a passed object.
 */
public class oxubersicht extends Activity implements B4AActivity{
	/**
	 * Set in `onCreate` and `onResume` and cleared in `onPause` unless `dontPause` is set;
	 * `afterFirstLayout`, `WaitForLayout` and `ResumeMessage` compare against it so that work
	 * meant for a replaced instance is dropped.
	 */
	public static oxubersicht mostCurrent;
	/**
	 * Reset to false in every `onCreate` and set by `WaitForLayout` just before `afterFirstLayout`
	 * runs, so a repeated poll cannot build the activity twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first `activity_create` of the process has been raised; its value is
	 * passed to that event as the first-time flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created by the first `onCreate` and kept across instances;
	 * every lifecycle event and hook of this activity is raised through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * When true, `onPause` still raises `activity_pause` but keeps `mostCurrent` and does not mark
     * the activity paused.
     */
    public static boolean dontPause;
    /**
     * Weak reference to the last instance that paused without finishing; the next `onCreate`
     * finishes it so that only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached answer to whether an `activity_keypress` sub exists; null means it has not
     * been asked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Process global reset by `_process_globals`, forced true by `_inititializeme` when no shift
     * name is set. It selects between unit suffixes and interval text in `_paintitem`, and between
     * writing the rule and saving the checked list in `_chk_changed`.
     */
    public static boolean _showmonth = false;
/**
 * Shift name whose rule set is edited; an empty string switches the screen to month mode.
 */
public static String _strschichtname = "";
public static String _actname = "";
public static String _text_title = "";
public static String _text_einkommen = "";
public static String _text_ausgaben = "";
public static String _text_nachfrage_löschen = "";
public static String _text_löschen_msg = "";
public static String _text_ja = "";
public static String _text_nein = "";
public static String _text_betrag = "";
public static String _text_brutto = "";
public static String _text_netto = "";
public static String _text_opt_prostunde = "";
public static String _text_opt_protag = "";
public static String _text_interval_einmal = "";
public static String _text_interval_monatlich = "";
public static String _text_zeitraum = "";
/**
 * Copied from `_showmonth` in `_globals`, and set true again together with it in
 * `_inititializeme`. It picks which database calls `_loaditems`, `_getitems` and `_save` use.
 */
public static boolean _monthview = false;
/**
 * Parsed from the layout's `TabletRatio` in `_initvar`; header heights are 5% of the screen height
 * multiplied by it.
 */
public static float _tbratio = 0f;
/**
 * Running y position for the next view in the scroll panel. `_paintnew` resets it to 0, headers
 * and rows advance it, and its final value becomes the scroll panel's height.
 */
public static int _mytop = 0;
/**
 * Set to 1 in `_initvar`; half of it is added below each header before the cast to int, so a
 * header at top 0 with height 60 gives `_mytop` 60.
 */
public static int _ydelta = 0;
/**
 * Index into `_lstpanels` of the row whose option overlay is shown, or -1 when none is selected.
 */
public static int _actid = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public clsinterface _pantop = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
/**
 * Overlay laid over the selected row that holds the edit and delete buttons; its `panSelected`
 * click closes it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _optpanel = null;
/**
 * Canvas used only to measure text widths; `_paintitem` creates it on a temporary panel and sets
 * it back to Null when the rows are drawn.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butdelete = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butedit = null;
public anywheresoftware.b4a.objects.collections.List _lsteinkommen = null;
public anywheresoftware.b4a.objects.collections.List _lstausgaben = null;
/**
 * Header texts of the groups that are expanded; `_inititializeme` adds both and the header click
 * subs toggle them.
 */
public anywheresoftware.b4a.objects.collections.List _lstshow = null;
/**
 * Ids of the checked rules, trimmed by `_checkitems`; `_paintitem` reads it for the checkbox state
 * and `_save` persists it.
 */
public anywheresoftware.b4a.objects.collections.List _lstchecked = null;
/**
 * Row panels in paint order, so a row's index here is the value `_pansub_click` stores in
 * `_actid`.
 */
public anywheresoftware.b4a.objects.collections.List _lstpanels = null;
public b4a.example.iimage _iimage = null;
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
        // The first instance in the process builds `processBA` on the application context and
        // loads the subs by reflection. Later instances instead finish the previously paused
        // instance, if it is a different object.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.oxubersicht");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (oxubersicht).");
                p.finish();
            }
        }
        // Stays marked paused until `afterFirstLayout` or a `ResumeMessage` raises the resume
        // event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // 1 = no title bar
        getWindow().requestFeature(1);
        // Drops the link to the old `activityBA` so nothing is routed to a view tree that is being
        // replaced; `afterFirstLayout` publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The layout is not measured yet inside `onCreate`, so creation continues in
        // `WaitForLayout`; the first 5 ms poll is posted here only when
        // `StarterHelper.startFromActivity` returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Builds the activity's runtime and raises the create and resume events once the layout has
     * its size. It returns early if another instance became current while waiting.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.oxubersicht");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime receives the `CREATE` event with the wrapped activity, and the
        // wrapper is then reinitialized for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.oxubersicht", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals first, then `_globals`, which replaces every view and list field with a
        // fresh object; both must run before `activity_create` uses those fields.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (oxubersicht) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Checked again because `mostCurrent` may have changed while `activity_create` ran; resume
        // is then skipped for this instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (oxubersicht) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt through reflection, so items added
        // during `activity_create` appear.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects menu items before the menu exists; `onCreateOptionsMenu` turns each one into a
     * `MenuItem`.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar's home button is enabled only when an `activity_actionbarhomeclick`
            // sub exists, so a tap on it always has a handler.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu; with no collected items the method
        // returns false and no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with the runtime's locale, so a click raises
            // `<eventname>_click`.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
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
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    public static Class<?> getObject() {
        return oxubersicht.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks get the first chance at the key. The existence of `activity_keypress` is looked up
        // once and cached, and without that sub the default handling runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and above the back key is always reported as handled at once, and the
            // handler's answer decides later whether the activity finishes.
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                // back key is handled asynchronously on newer devices
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result from `activity_keypress` consumes the key. False on the back key
         * finishes the activity here, and false on any other key lets `onKeyDown` fall through to
         * the default.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == 4) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same order as `onKeyDown` but without the back-key special case: hook, cached sub check,
        // then default handling when the sub returns false.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later `getIntent` calls see the newest one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Does nothing for an instance that never finished its first layout or that is no longer
        // current.
        if (_activity == null || this != mostCurrent)
            return;
        // Open message boxes are dismissed before `activity_pause` is raised, whose argument is
        // whether the activity is finishing.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (oxubersicht) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (oxubersicht) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next `onCreate` can finish
        // it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on destroy so `onCreate` never tries to finish a destroyed instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // `activityBA` is null on the first start, where `afterFirstLayout` raises resume itself.
        // Later resumes are posted so the event runs after `onResume` returns.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Raises `activity_resume` for the instance it was created for, and only while that instance
     * is still `mostCurrent`; the weak reference keeps it from holding a finished activity.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            oxubersicht mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (oxubersicht) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The runtime gets the full result first; the hook receives only the request and result
        // codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises one `activity_permissionresult` per requested permission, with a grant result of 0
     * (`PERMISSION_GRANTED`) turned into true.
     */
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Re-posts itself every 5 ms while the layout width is still 0. Once measured, it freezes the
     * layout params to the measured size and hands over to `afterFirstLayout`.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Calls `initializeProcessGlobals` on the package's `main` class through reflection; any
     * failure is rethrown as a `RuntimeException` and stops startup.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Builds the frame only; rows are drawn in `_activity_resume`, so each return to the screen, for
 * example from the rule editor, redraws them from the database.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(_actname));
_inititializeme();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Full repaint on every resume picks up rules added, edited or deleted while another activity was
 * in front.
 */
public static String  _activity_resume() throws Exception{
_paintnew();
return "";
}
/**
 * Every row, header and separator goes into the scroll view's inner panel, with coordinates
 * relative to that panel.
 */
public static String  _add(Object _vw,int _xpos,int _ypos,int _width,int _height) throws Exception{
mostCurrent._scroll.getPanel().AddView((android.view.View)(_vw),_xpos,_ypos,_width,_height);
return "";
}
/**
 * Removes any open overlay and, when `_actid` names a row, builds a new one over it. A full-size
 * tinted `_optpanel` holds a white rounded `_pan` on the right, and `_pan` holds `_panbak` with
 * fresh edit and delete buttons. Calling it with `_actid` at -1 just closes the overlay.
 */
public static String  _buildoptionpanel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.PanelWrapper _panbak = null;
anywheresoftware.b4a.objects.PanelWrapper _panleft = null;
int _w = 0;
int _idx = 0;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gradmain = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gradsub = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gradwhite = null;
int _buttonw = 0;
int _buttonh = 0;
mostCurrent._optpanel.RemoveView();
// Closing is the case chosen both by `_panselected_click` and by a row tap whose tag matched no
// row.
if (mostCurrent._lstpanels.getSize()==0 || _actid==-1) { 
return "";
 }else {
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
_panbak = new anywheresoftware.b4a.objects.PanelWrapper();
_panbak.Initialize(mostCurrent.activityBA,"");
_panleft = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._lstpanels.Get(_actid))));
// one percent of the row width in pixels
_w = (int) ((_panleft.getWidth()/(double)100));
_gradmain = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gradsub = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gradwhite = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gradmain.Initialize(anywheresoftware.b4a.keywords.Common.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (30),(int) (135),(int) (206),(int) (250)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (135),(int) (206),(int) (250))});
_gradmain.setCornerRadius((float) (0));
_gradwhite.Initialize(anywheresoftware.b4a.keywords.Common.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (240),(int) (255),(int) (255))});
_gradwhite.setCornerRadius((float) (45));
// Unlike the fixed two-colour gradients above, this one takes its colours from
// `_modlayout._getcolorarray`.
_gradsub.Initialize(anywheresoftware.b4a.keywords.Common.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),mostCurrent._modlayout._getcolorarray(mostCurrent.activityBA,"0702"));
_gradsub.setCornerRadius((float) (45));
// Each old button is detached from its parent before being replaced, so a previous overlay keeps
// no stale buttons. The new ones raise `butKill` and `butItem`.
mostCurrent._butdelete.RemoveView();
mostCurrent._butdelete = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._butdelete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butdelete.Initialize(mostCurrent.activityBA,"butKill");
mostCurrent._butedit.RemoveView();
mostCurrent._butedit = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._butedit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butedit.Initialize(mostCurrent.activityBA,"butItem");
// The overlay itself is detached and recreated with the `panSelected` event, which makes a tap on
// it close the overlay.
mostCurrent._optpanel.RemoveView();
mostCurrent._optpanel = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._optpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._optpanel.Initialize(mostCurrent.activityBA,"panSelected");
_pan.setBackground((android.graphics.drawable.Drawable)(_gradwhite.getObject()));
// `_pan` is added to the new `_optpanel` before that panel is attached to the row, so sizes here
// come from the row panel `_panleft`.
mostCurrent._optpanel.AddView((android.view.View)(_pan.getObject()),(int) (_panleft.getWidth()-(40*_w)),(int) (0),(int) (40*_w),(int) (_panleft.getHeight()));
_panbak.setBackground((android.graphics.drawable.Drawable)(_gradsub.getObject()));
_pan.AddView((android.view.View)(_panbak.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (0),(int) (40*_w),(int) (_panleft.getHeight()));
_buttonw = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA);
// Buttons are 80% of the row height and centred vertically: a 100 px row gives height 80 at top 50
// - 40 = 10.
_buttonh = (int) (80*(_panleft.getHeight()/(double)100));
_panbak.AddView((android.view.View)(mostCurrent._butedit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) ((_panleft.getHeight()/(double)2)-_buttonh/(double)2),_buttonw,_buttonh);
// Both buttons carry the row's tag, which is the rule id, so their click handlers know which rule
// to act on.
mostCurrent._butedit.setTag(_panleft.getTag());
mostCurrent._butedit.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modlayout._texture_edit_block).getObject()));
// The delete button sits to the right of the edit button, separated by the gap
// `_modlayout._convertdefaultvalue` returns for 8% and 4% of the width.
_panbak.AddView((android.view.View)(mostCurrent._butdelete.getObject()),(int) (mostCurrent._butedit.getLeft()+mostCurrent._butedit.getWidth()+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,_xx(BA.NumberToString(8)),_xx(BA.NumberToString(4)))),(int) ((_panleft.getHeight()/(double)2)-_buttonh/(double)2),_buttonw,_buttonh);
mostCurrent._butdelete.setTag(_panleft.getTag());
mostCurrent._butdelete.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_action_discard_white.png").getObject()));
mostCurrent._optpanel.setBackground((android.graphics.drawable.Drawable)(_gradmain.getObject()));
_panleft.AddView((android.view.View)(mostCurrent._optpanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (0),_panleft.getWidth(),_panleft.getHeight());
// `_idx` is the delete button's right edge in `_panbak` coordinates plus 3% of the width. `_pan`
// is then moved so only that much shows at the right: with `_optpanel` 1080 wide and `_idx` 330,
// `_pan` starts at 750.
_idx = (int) (mostCurrent._butdelete.getLeft()+mostCurrent._butdelete.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_pan.setLeft((int) (mostCurrent._optpanel.getWidth()-_idx));
};
return "";
}
public static String  _butcancel_click() throws Exception{
// Closes without `_save`; month-mode checkbox changes and shift-mode toggles were already written
// by `_chk_changed`.
mostCurrent._activity.Finish();
return "";
}
public static String  _buthelp_click() throws Exception{
// Opens help through `xhelp`'s `startHelp`, delayed until that component is ready. The topic is
// `oXUbersicht` followed by the month flag as a string.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._xhelp.getObject()),"startHelp",(Object)("oXUbersicht"+BA.ObjectToString(_monthview)));
return "";
}
public static String  _buthinzu_click() throws Exception{
// An empty `_regelunique` tells the rule editor to create a new rule, and `_monat` passes the
// current mode.
mostCurrent._oxtrasetting._monat = _monthview;
mostCurrent._oxtrasetting._regelunique = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._oxtrasetting.getObject()));
return "";
}
/**
 * Runs as a resumable sub so the pressed image can be drawn before the editor opens. The parent
 * passed is null, and all state is reached through `mostCurrent`.
 */
public static void  _butitem_click() throws Exception{
ResumableSub_butItem_Click rsub = new ResumableSub_butItem_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_butItem_Click extends BA.ResumableSub {
public ResumableSub_butItem_Click(velveto.VerdienstplanerTrail.oxubersicht parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.oxubersicht parent;
anywheresoftware.b4a.objects.ButtonWrapper _tmp = null;
String _str = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_tmp = new anywheresoftware.b4a.objects.ButtonWrapper();
// The rule id is read from the sender's tag before sleeping, since `Sender` refers to the event's
// source only while the event runs.
_tmp = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_str = BA.ObjectToString(_tmp.getTag());
_tmp.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modlayout._texture_edit_block_pushed).getObject()));
// let the pressed image show before the next activity starts
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
// Opens the editor for the tapped rule by its id.
mostCurrent._oxtrasetting._regelunique = _str;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._oxtrasetting.getObject()));
return;

            }
        }
    }
}
/**
 * Deletes a rule after a Yes/No confirmation, as a resumable sub that waits for `msgbox_result`.
 */
public static void  _butkill_click() throws Exception{
ResumableSub_butKill_Click rsub = new ResumableSub_butKill_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_butKill_Click extends BA.ResumableSub {
public ResumableSub_butKill_Click(velveto.VerdienstplanerTrail.oxubersicht parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.oxubersicht parent;
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
// Entering the try block: any exception from here on is routed to state 11, which logs it, and the
// sub then ends at state 12.
this.state = 12;
this.catchState = 11;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 11;
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
// The dialog cannot be cancelled by tapping outside it, so it always ends with one of its two
// buttons.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_text_nachfrage_löschen),BA.ObjectToCharSequence(_text_löschen_msg),_text_ja,_text_nein,"",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
// Execution suspends here and resumes at state 13 when the dialog closes.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 4;
// `result[0]` carries the dialog response code from `msgbox_result`.
_result = (Integer) result[0];
break;

case 4:
this.state = 9;
// Any answer other than `POSITIVE` routes to state 6, which ends the sub without deleting.
if (_result!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}
break;

case 6:
// not confirmed: leave without deleting
this.state = 9;
return;

case 9:
this.state = 12;
// The rule id comes from the button's tag, copied from the row in `_buildoptionpanel`. The repaint
// clears the scroll panel, taking the overlay and the deleted row with it.
mostCurrent._global._mysqlex(mostCurrent.activityBA)._deleteshiftrule(BA.ObjectToString(_but.getTag()));
_paintnew();
break;

case 11:
this.state = 12;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8220266507",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
break;

case 12:
this.state = -1;
this.catchState = 0;
return;

            }
        }
        catch (Exception e) {
            // With `catchState` 0 the exception escapes the sub. Otherwise execution jumps to that
            // state, and the exception is stored so `LastException` can log it.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * The deletion flow receives `msgbox_result` through `WaitFor` in `butKill`, so this handler needs
 * no body.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _butok_click() throws Exception{
// Saves the checked list before closing.
_save();
mostCurrent._activity.Finish();
return "";
}
/**
 * Refills `_lstchecked` with the ids from `_getitems` and trims each one. This keeps `IndexOf`
 * comparisons in `_paintitem` and `_chk_changed` from being thrown off by surrounding spaces; an
 * empty source leaves an empty list and the loop runs zero times.
 */
public static String  _checkitems() throws Exception{
int _i = 0;
mostCurrent._lstchecked.Initialize();
mostCurrent._lstchecked.AddAll((java.util.List)(_getitems(_strschichtname).getObject()));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._lstchecked.IsInitialized())) { 
mostCurrent._lstchecked.Initialize();};
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._lstchecked.getSize()-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))) {
mostCurrent._lstchecked.Set(_i,(Object)(BA.ObjectToString(mostCurrent._lstchecked.Get(_i)).trim()));
 }
};
return "";
}
/**
 * In month mode the rule's `IsMonatActivated` flag is written straight to the database. Otherwise
 * the id is added to or removed from `_lstchecked`, without duplicates, and `_save` runs at once,
 * so the change persists without OK.
 */
public static String  _chk_changed(velveto.VerdienstplanerTrail.clsinterface _chk) throws Exception{
velveto.VerdienstplanerTrail.clssqlex._strushiftrule _rule = null;
String _id = "";
_id = _chk._tag;
if (_showmonth) { 
_rule = mostCurrent._global._mysqlex(mostCurrent.activityBA)._getrulewithunique(_id);
_rule.IsMonatActivated = _chk._getchecked();
mostCurrent._global._mysqlex(mostCurrent.activityBA)._addsetshiftrule(_rule);
 }else {
if (_chk._getchecked()) { 
if (mostCurrent._lstchecked.IndexOf((Object)(_id))==-1) { 
mostCurrent._lstchecked.Add((Object)(_id));};
 }else {
if (mostCurrent._lstchecked.IndexOf((Object)(_id))>-1) { 
mostCurrent._lstchecked.RemoveAt(mostCurrent._lstchecked.IndexOf((Object)(_id)));};
 };
_save();
 };
return "";
}
/**
 * Returns a new list without the entries equal to `"-2"`: `["-2","5"]` gives `["5"]`, while
 * `["-2"]` filters to nothing and so returns the original list.
 */
public static anywheresoftware.b4a.objects.collections.List  _clearlist(anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
anywheresoftware.b4a.objects.collections.List _retlist = null;
int _ii = 0;
_retlist = new anywheresoftware.b4a.objects.collections.List();
_retlist.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_lst.getSize()-1);
for (_ii = (int) (0); (step3 > 0 && _ii <= limit3) || (step3 < 0 && _ii >= limit3); _ii = ((int)(0 + _ii + step3))) {
if ((_lst.Get(_ii)).equals((Object)("-2")) == false) { 
_retlist.Add(_lst.Get(_ii));};
 }
};
// fall back to the original list if nothing is left
if (_retlist.getSize()!=0) { 
return _retlist;}
else {
return _lst;}
}
/**
 * In month mode, returns the month-rule ids whose rule has `IsMonatActivated` set, or an empty
 * list when the id list is not initialized. Otherwise returns the item list stored for `_schicht`.
 */
public static anywheresoftware.b4a.objects.collections.List  _getitems(String _schicht) throws Exception{
anywheresoftware.b4a.objects.collections.List _items = null;
anywheresoftware.b4a.objects.collections.List _allids = null;
int _i = 0;
String _id = "";
velveto.VerdienstplanerTrail.clssqlex._strushiftrule _rule = null;
if (_monthview) { 
_allids = mostCurrent._global._mysqlex(mostCurrent.activityBA)._getmonthruleuniques();
_items = new anywheresoftware.b4a.objects.collections.List();
_items.Initialize();
if (_allids.IsInitialized()) { 
{
final int step5 = 1;
final int limit5 = (int) (_allids.getSize()-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_id = BA.ObjectToString(_allids.Get(_i));
_rule = mostCurrent._global._mysqlex(mostCurrent.activityBA)._getrulewithunique(_id);
if (_rule.IsMonatActivated) { 
_items.Add((Object)(_rule.UniqueID));
 };
 }
};
 };
 }else {
_items = mostCurrent._global._mysql(mostCurrent.activityBA)._xtragetitemsfromschicht(_schicht);
 };
return _items;
}
/**
 * Measures text with `_can`, which exists only while `_paintitem` runs, so only code reached from
 * `_paintitem` may call this.
 */
public static int  _getmeasurewidth(String _str,int _size) throws Exception{
return (int) (mostCurrent._can.MeasureStringWidth(_str,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_size));
}
/**
 * Resets all per-activity state before each `activity_create`. The German defaults are overwritten
 * by `_loadstrings`, and `_monthview` starts as a copy of `_showmonth`.
 */
public static String  _globals() throws Exception{
mostCurrent._actname = "oXUbersicht";
mostCurrent._pantop = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._optpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._butdelete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butedit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._text_title = "Monatsregeln";
mostCurrent._text_einkommen = "Einkommen";
mostCurrent._text_ausgaben = "Abzug";
mostCurrent._text_nachfrage_löschen = "Eintrag entfernen ?";
mostCurrent._text_löschen_msg = "Diesen Eintrag löschen";
mostCurrent._text_ja = "Ja";
mostCurrent._text_nein = "Nein";
mostCurrent._text_betrag = "";
mostCurrent._text_brutto = "";
mostCurrent._text_netto = "";
mostCurrent._text_opt_prostunde = "";
mostCurrent._text_opt_protag = "";
mostCurrent._text_interval_einmal = "";
mostCurrent._text_interval_monatlich = "";
mostCurrent._text_zeitraum = "";
_monthview = _showmonth;
_tbratio = 0f;
_mytop = 0;
_ydelta = 0;
mostCurrent._lsteinkommen = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstausgaben = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstshow = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstchecked = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstpanels = new anywheresoftware.b4a.objects.collections.List();
_actid = (int) (-1);
return "";
}
public static String  _headerausgaben_click() throws Exception{
// Toggles whether the `Abzug` group is expanded by adding or removing its header text in
// `_lstshow`, then redraws everything.
if (mostCurrent._lstshow.IndexOf((Object)(mostCurrent._text_ausgaben))==-1) { 
mostCurrent._lstshow.Add((Object)(mostCurrent._text_ausgaben));}
else {
mostCurrent._lstshow.RemoveAt(mostCurrent._lstshow.IndexOf((Object)(mostCurrent._text_ausgaben)));};
_paintnew();
return "";
}
public static String  _headereinkommen_click() throws Exception{
// Same toggle for the income group; the full repaint recomputes every position below the header.
if (mostCurrent._lstshow.IndexOf((Object)(mostCurrent._text_einkommen))==-1) { 
mostCurrent._lstshow.Add((Object)(mostCurrent._text_einkommen));}
else {
mostCurrent._lstshow.RemoveAt(mostCurrent._lstshow.IndexOf((Object)(mostCurrent._text_einkommen)));};
_paintnew();
return "";
}
/**
 * Builds the fixed frame, and the order matters. `_initvar` and `_loadstrings` run before any text
 * is used, and the mode and title are settled before the top panel is configured. The scroll view
 * then fills the space below the top panel, and both groups start expanded.
 */
public static String  _inititializeme() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
mostCurrent._global._addtolog(mostCurrent.activityBA,_actname+"_InitializeMe : "+"Start");
_initvar();
_loadstrings();
// no shift name given: show the month rules
if ((mostCurrent._strschichtname).equals("")) { 
_showmonth = anywheresoftware.b4a.keywords.Common.True;
_monthview = anywheresoftware.b4a.keywords.Common.True;};
if (_showmonth==anywheresoftware.b4a.keywords.Common.False) { 
// Shift mode replaces the translated month title with the converted shift name.
mostCurrent._text_title = mostCurrent._global._convertshiftname(mostCurrent.activityBA,_strschichtname);};
mostCurrent._pantop._initialize(mostCurrent.activityBA,_actname,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pantop._createtoppanel().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._pantop._toppanelconfig(_text_title,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"0000");
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
// A background panel under the scroll view, tinted only when `_modlayout._showpangray` returns
// true.
mostCurrent._activity.AddView((android.view.View)(_pan.getObject()),(int) (0),mostCurrent._pantop._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)) { 
_pan.setColor(mostCurrent._modlayout._standardtransparentbg);};
// Scroll height is the full screen height minus the top panel, e.g. 1920 - 150 = 1770 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scroll.getObject()),(int) (0),mostCurrent._pantop._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pantop._getheight()));
mostCurrent._lstshow.Initialize();
mostCurrent._lstshow.Add((Object)(mostCurrent._text_einkommen));
mostCurrent._lstshow.Add((Object)(mostCurrent._text_ausgaben));
return "";
}
public static String  _initvar() throws Exception{
// Shared data is initialized on demand when `_global._date` is not yet initialized, for example
// after the process was restarted directly into this screen.
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
// The inner panel starts 10 dip high; `_paintnew` later sets its real height.
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lstpanels.Initialize();
mostCurrent._butdelete.Initialize(mostCurrent.activityBA,"");
mostCurrent._butedit.Initialize(mostCurrent.activityBA,"");
mostCurrent._optpanel.Initialize(mostCurrent.activityBA,"panSelected");
_ydelta = (int) (1);
// A `TabletRatio` that is not numeric throws a `NumberFormatException` here and aborts creation.
_tbratio = (float)(Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
return "";
}
/**
 * Loads every rule id of the current mode, not only the checked ones, and splits them by `Abzug`
 * into the two group lists. Both lists are reinitialized first, so repeated paints do not
 * accumulate entries.
 */
public static String  _loaditems() throws Exception{
anywheresoftware.b4a.objects.collections.List _allids = null;
int _i = 0;
String _id = "";
velveto.VerdienstplanerTrail.clssqlex._strushiftrule _rule = null;
_allids = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lsteinkommen.Initialize();
mostCurrent._lstausgaben.Initialize();
if (_monthview) { 
_allids = mostCurrent._global._mysqlex(mostCurrent.activityBA)._getmonthruleuniques();
 }else {
_allids = mostCurrent._global._mysqlex(mostCurrent.activityBA)._getshiftruleuniques();
 };
if (_allids.IsInitialized()) { 
{
final int step4 = 1;
final int limit4 = (int) (_allids.getSize()-1);
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
_id = BA.ObjectToString(_allids.Get(_i));
_rule = mostCurrent._global._mysqlex(mostCurrent.activityBA)._getrulewithunique(_id);
if (_rule.Abzug) { 
mostCurrent._lstausgaben.Add((Object)(_rule.UniqueID));
 }else {
mostCurrent._lsteinkommen.Add((Object)(_rule.UniqueID));
 };
 }
};
 };
return "";
}
/**
 * Replaces the defaults from `_globals` with translations looked up by section and key.
 */
public static String  _loadstrings() throws Exception{
mostCurrent._text_ja = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_JA");
mostCurrent._text_nein = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_NEIN");
mostCurrent._text_brutto = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_BRUTTO");
mostCurrent._text_netto = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_NETTO");
mostCurrent._text_title = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXUbersicht","TEXT_TITEL_MONAT");
mostCurrent._text_einkommen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXUbersicht","TEXT_EINKOMMEN");
mostCurrent._text_ausgaben = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXUbersicht","TEXT_AUSGABEN");
mostCurrent._text_nachfrage_löschen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXUbersicht","TEXT_NACHFRAGE_LÖSCHEN");
mostCurrent._text_löschen_msg = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXUbersicht","TEXT_LÖSCHEN_MSG");
mostCurrent._text_betrag = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXUbersicht","TEXT_BETRAG");
mostCurrent._text_opt_prostunde = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSetting","TEXT_STUNDE");
mostCurrent._text_opt_protag = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSetting","TEXT_TAG");
mostCurrent._text_interval_einmal = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSetting","TEXT_EINMALIG");
mostCurrent._text_interval_monatlich = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSetting","TEXT_MONATLICH");
mostCurrent._text_zeitraum = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXTraSetting","TEXT_ZEITRAUM");
return "";
}
/**
 * Draws one row per id in `_items` below the header `_iface`. For each rule it builds the trail
 * text (brutto or netto) and a description, then calls `_paintpaneledit`. Any exception is logged,
 * and the rows drawn up to that point remain.
 */
public static String  _paintitem(velveto.VerdienstplanerTrail.clsinterface _iface,anywheresoftware.b4a.objects.collections.List _items) throws Exception{
anywheresoftware.b4a.objects.collections.List _visiblepanel = null;
int _i = 0;
String _id = "";
velveto.VerdienstplanerTrail.clssqlex._strushiftrule _rule = null;
String _abzugstr = "";
String _intstr = "";
String _prozentstr = "";
String _basisstr = "";
String _einheit = "";
String _vonbis = "";
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
String _vonstr = "";
String _bisstr = "";
String[] _vb = null;
String _betrag = "";
boolean _ischecked = false;
try {
_visiblepanel = new anywheresoftware.b4a.objects.collections.List();
_visiblepanel.Initialize();
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
// temporary panel that hosts the canvas used for text measuring
mostCurrent._activity.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._can.Initialize((android.view.View)(_pan.getObject()));
{
final int step11 = 1;
final int limit11 = (int) (_items.getSize()-1);
for (_i = (int) (0); (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11))) {
_id = BA.ObjectToString(_items.Get(_i));
_ischecked = false;
_einheit = "";
_vonbis = "";
_intstr = "";
_rule = mostCurrent._global._mysqlex(mostCurrent.activityBA)._getrulewithunique(_id);
if (_rule.Brutto) { 
_abzugstr = mostCurrent._text_brutto;
 }else {
_abzugstr = mostCurrent._text_netto;
 };
// The checkbox is checked when the id is in `_lstchecked`, which in month mode holds the
// month-activated ids.
if (mostCurrent._lstchecked.IndexOf((Object)(_id))>-1) { 
_ischecked = anywheresoftware.b4a.keywords.Common.True;
 };
if (_showmonth==anywheresoftware.b4a.keywords.Common.False) { 
// A `Quelle` value of 0 selects the per-hour suffix; every other value selects the per-day suffix.
if (_rule.Quelle==0) { 
_einheit = " "+mostCurrent._text_opt_prostunde;}
else {
_einheit = " "+mostCurrent._text_opt_protag;};
 }else {
if ((_rule.VonBis).equals("")) { 
_vonbis = mostCurrent._text_interval_monatlich;
 }else if(_rule.VonBis.indexOf("-")==-1) { 
_vb = anywheresoftware.b4a.keywords.Common.Regex.Split("_",_rule.VonBis);
_vonbis = mostCurrent._text_interval_einmal+" "+mostCurrent._global._format(mostCurrent.activityBA,(int) ((double)(Double.parseDouble(_vb[0]))+1))+"/"+_vb[1];
 }else {
// A range `from-to` needs at least 6 characters on each side, split after the second character:
// `"123456-654321"` becomes `12/3456-65/4321`. A shorter side throws, and the catch below stops
// the remaining rows.
_vb = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_rule.VonBis);
_vonstr = _vb[0];
_vonstr = _vonstr.substring((int) (0),(int) (2))+"/"+_vonstr.substring((int) (2),(int) (6));
_bisstr = _vb[1];
_bisstr = _bisstr.substring((int) (0),(int) (2))+"/"+_bisstr.substring((int) (2),(int) (6));
_vonbis = mostCurrent._text_zeitraum+" "+_vonstr+"-"+_bisstr;
 };
 };
// The currency text is shown unless `Prozent` is `"1"`; then the suffix is `"% "` plus the base
// text, which depends on whether the language is German.
_prozentstr = mostCurrent._global._währung;
_basisstr = " von Brutto";
if (mostCurrent._global._islanguagegerman(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
_basisstr = " from gros";
 };
if ((_rule.Prozent).equals("1")) { 
_prozentstr = "% "+_basisstr;
 };
if ((_vonbis).equals("") == false) { 
_intstr = " ("+_vonbis+")";};
// The decimal point is shown as a comma: a `Value` of `"2.5"` with `Prozent` `"1"` in German reads
// as amount text + `"2,5 %  von Brutto"`, then the unit suffix and the interval in brackets.
_betrag = mostCurrent._text_betrag+_rule.Value.replace(".",",")+" "+_prozentstr+_einheit+_intstr;
_paintpaneledit(_rule.Name,_abzugstr,_betrag,_ischecked,_id);
 }
};
// The measuring canvas and its temporary panel are discarded once all rows are drawn, so
// `_getmeasurewidth` is only valid inside this loop.
mostCurrent._can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper)(anywheresoftware.b4a.keywords.Common.Null);
_pan.RemoveView();
// The header object's height is stretched to cover its rows: with the header at top 0 and `_mytop`
// 900 after the rows, the height becomes 900.
_iface._setheight(_mytop-_iface._gettop());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8219086911",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Rebuilds the whole list. It clears the scroll panel and `_lstpanels`, reloads the ids and
 * checked set, then stacks the income header and rows followed by the `Abzug` header and rows,
 * advancing `_mytop` as it goes. A group with no rules gets no header.
 */
public static String  _paintnew() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _header1 = null;
velveto.VerdienstplanerTrail.clsinterface _header2 = null;
_header1 = new velveto.VerdienstplanerTrail.clsinterface();
_header1._initialize(mostCurrent.activityBA,_actname,"HeaderEinkommen");
_header2 = new velveto.VerdienstplanerTrail.clsinterface();
_header2._initialize(mostCurrent.activityBA,_actname,"HeaderAusgaben");
_mytop = (int) (0);
mostCurrent._scroll.getPanel().RemoveAllViews();
mostCurrent._lstpanels.Initialize();
_loaditems();
_checkitems();
if (mostCurrent._lsteinkommen.getSize()>0) { 
_add((Object)(_header1._createheaderline().getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)*_tbratio));
_header1._setvalue(mostCurrent._text_einkommen);
_mytop = (int) ((_header1._gettop()+_header1._getheight()+_ydelta/(double)2));
// When the group is expanded, its rows are drawn and 5% of the screen height is added as a gap
// below them.
if (mostCurrent._lstshow.IndexOf((Object)(mostCurrent._text_einkommen))>-1) { 
if (mostCurrent._lstshow.IndexOf((Object)(mostCurrent._text_einkommen))>-1) { 
_paintitem(_header1,mostCurrent._lsteinkommen);};
_mytop = (int) (_mytop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
 };
 };
// With both groups present and income collapsed, the same 5% gap is added, so the second header
// sits the same distance below.
if (mostCurrent._lsteinkommen.getSize()>0 && mostCurrent._lstausgaben.getSize()>0) { 
if (mostCurrent._lstshow.IndexOf((Object)(mostCurrent._text_einkommen))==-1) { 
_mytop = (int) (_mytop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
 };
 };
if (mostCurrent._lstausgaben.getSize()>0) { 
_add((Object)(_header2._createheaderline().getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)*_tbratio));
_header2._setvalue(mostCurrent._text_ausgaben);
_mytop = (int) ((_header2._gettop()+_header2._getheight()+_ydelta/(double)2));
if (mostCurrent._lstshow.IndexOf((Object)(mostCurrent._text_ausgaben))>-1) { 
_paintitem(_header2,mostCurrent._lstausgaben);
 };
 };
// The inner panel takes the final `_mytop` as its height, so the scroll range ends at the last
// row.
mostCurrent._scroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * Appends one row at `_mytop`: a panel tagged with the rule id, a checkbox whose tag is that id,
 * the title and description stacked on the left, and the trail text right-aligned. It then
 * advances `_mytop` past the row, adds separator lines and registers the panel in `_lstpanels`.
 */
public static String  _paintpaneledit(String _title,String _trailstr,String _desc,boolean _ischecked,String _id) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldesc = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltrail = null;
anywheresoftware.b4a.objects.PanelWrapper _panbot = null;
velveto.VerdienstplanerTrail.clsinterface _chk = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gradient = null;
int _ftsizetitle = 0;
int _ftsizesub = 0;
int _theY = 0;
int _titlew = 0;
int _trailw = 0;
int _textleft = 0;
anywheresoftware.b4a.objects.PanelWrapper _line = null;
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA,"");
_lbldesc = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldesc.Initialize(mostCurrent.activityBA,"");
_lbltrail = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltrail.Initialize(mostCurrent.activityBA,"");
_panbot = new anywheresoftware.b4a.objects.PanelWrapper();
_panbot.Initialize(mostCurrent.activityBA,"panSub");
_chk = new velveto.VerdienstplanerTrail.clsinterface();
_chk._initialize(mostCurrent.activityBA,_actname,"chk");
anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA);
_gradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_ftsizetitle = mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,mostCurrent._modlayout._consttextsizetitlevariantmenu);
_ftsizesub = mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,mostCurrent._modlayout._consttextsizesubvariantmenu);
// Starting row height of 8% of the screen height times `TabletRatio`; the height is recomputed
// from the labels further down.
_theY = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
// Label widths are the measured text width plus 1% of the screen width, so the text is not clipped
// at the edge.
_titlew = _getmeasurewidth(_title,_ftsizetitle)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA);
_trailw = _getmeasurewidth(_trailstr,_ftsizesub)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA);
_gradient.Initialize(anywheresoftware.b4a.keywords.Common.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (170),(int) (225),(int) (225),(int) (225)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (225),(int) (225),(int) (225))});
_gradient.setCornerRadius((float) (0));
_add((Object)(_panbot.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_theY);
_panbot.setBackground((android.graphics.drawable.Drawable)(_gradient.getObject()));
_panbot.setTag((Object)(_id));
_panbot.AddView((android.view.View)(_chk._createcheckbox().getObject()),(int) (0),_mytop,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
_chk._tag = BA.ObjectToString(_panbot.getTag());
_chk._setchecked(_ischecked);
// Text starts 2% of the width right of the checkbox: a checkbox at left 0 and 65 px wide, with 2%
// = 22 px, gives 87.
_textleft = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+_chk._getwidth()+_chk._getleft());
_panbot.AddView((android.view.View)(_lbltitle.getObject()),_textleft,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA),_titlew,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_lbltitle.setText(BA.ObjectToCharSequence(_title));
_lbltitle.setTextSize((float) (_ftsizetitle));
// Each label's height is set to the measured height of its wrapped text, so long texts grow the
// row instead of being cut off.
_lbltitle.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbltitle.getObject()),BA.ObjectToCharSequence(_lbltitle.getText())));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lbltitle,"0701");
// The description width subtracts `_textleft` twice, leaving the same margin on the right as on
// the left.
_panbot.AddView((android.view.View)(_lbldesc.getObject()),_textleft,(int) (_lbltitle.getTop()+_lbltitle.getHeight()),(int) (_panbot.getWidth()-_textleft*2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_lbldesc.setText(BA.ObjectToCharSequence(_desc));
_lbldesc.setTextSize((float) (_ftsizesub));
_lbldesc.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbldesc.getObject()),BA.ObjectToCharSequence(_lbldesc.getText())));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lbldesc,"0701");
// Right-aligned: x is the panel width minus the trail width minus 2%, e.g. 1080 - 120 - 22 = 938.
_panbot.AddView((android.view.View)(_lbltrail.getObject()),(int) (_panbot.getWidth()-_trailw-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),_lbltitle.getTop(),_trailw,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_lbltrail.setText(BA.ObjectToCharSequence(_trailstr));
_lbltrail.setTextSize((float) (_ftsizesub));
_lbltrail.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbltrail.getObject()),BA.ObjectToCharSequence(_lbltrail.getText())));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lbltrail,"0701");
// The row ends 1% of the screen height below the description: top 60, height 40 and 1% = 19 give a
// height of 119.
_panbot.setHeight((int) (_lbldesc.getHeight()+_lbldesc.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
_mytop = (int) (_mytop+_panbot.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
// The checkbox is centred vertically only now, because the row's final height was not known
// before.
_chk._settop((int) (_panbot.getHeight()/(double)2-_chk._getheight()/(double)2));
// separator lines above and below the row
_line = new anywheresoftware.b4a.objects.PanelWrapper();
_line.Initialize(mostCurrent.activityBA,"");
_line.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The top line sits 1 dip above the row. The row then grows by 1 dip so the bottom line, placed
// over its last dip, stays inside it.
_add((Object)(_line.getObject()),(int) (0),(int) (_panbot.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_panbot.setHeight((int) (_panbot.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_line.Initialize(mostCurrent.activityBA,"");
_line.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_add((Object)(_line.getObject()),(int) (0),(int) (_panbot.getTop()+_panbot.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// Registered last, so the row's index matches its paint order, which `_pansub_click` relies on.
mostCurrent._lstpanels.Add((Object)(_panbot.getObject()));
return "";
}
public static String  _panselected_click() throws Exception{
// A tap on the overlay closes it, because `_buildoptionpanel` with -1 only removes the old
// overlay.
_actid = (int) (-1);
_buildoptionpanel();
return "";
}
/**
 * Finds the tapped row's index by comparing tags with the panels in `_lstpanels`, then opens the
 * overlay there. A tap on another row moves the overlay; no match leaves -1 and just closes it.
 */
public static String  _pansub_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _i = 0;
_pan = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_actid = (int) (-1);
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._lstpanels.getSize()-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))) {
if ((((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._lstpanels.Get(_i))))).getTag()).equals(_pan.getTag())) { 
_actid = _i;
break;};
 }
};
_buildoptionpanel();
return "";
}
public static String  _process_globals() throws Exception{
// Process-level defaults: month mode off and no shift name, until other code assigns them before
// this screen starts.
_showmonth = anywheresoftware.b4a.keywords.Common.False;
_strschichtname = "";
return "";
}
public static String  _save() throws Exception{
// Month mode stores `_lstchecked` as is. Shift mode first removes the `"-2"` entries through
// `_clearlist` and keeps the filtered list in `_lstchecked`.
if (_monthview==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._global._mysql(mostCurrent.activityBA)._xtramonthsetitems(mostCurrent._lstchecked);
 }else {
mostCurrent._lstchecked = _clearlist(mostCurrent._lstchecked);
mostCurrent._global._mysql(mostCurrent.activityBA)._xtrasetitemsinschicht(_strschichtname,mostCurrent._lstchecked);
 };
return "";
}
/**
 * Converts a percentage string to pixels of screen width: with a full width of 1080, `"8"` gives
 * 1080 / 100 * 8 = 86.4, cast to 86.
 */
public static int  _xx(String _p) throws Exception{
return (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)100*(double)(Double.parseDouble(_p)));
}
/**
 * Same conversion against the screen height: with a full height of 1920, `"5"` gives 96.
 */
public static int  _yy(String _p) throws Exception{
return (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)100*(double)(Double.parseDouble(_p)));
}
}
