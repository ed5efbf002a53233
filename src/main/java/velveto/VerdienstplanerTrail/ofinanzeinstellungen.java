/*
 * Builds and runs an Android settings screen for wage and tax data: hourly wage versus fixed
 * salary, tax class, federal state, church tax, health insurance rate, child allowance, company
 * pension, disability grade and similar values, all read from and written back to the stored
 * calculation settings. The Activity lifecycle code at the top creates the runtime objects, waits
 * for the first layout pass and then raises activity_create, which runs _initvar, _loadstrings and
 * _initializeme in that order. _paintnew then stacks sections into one scroll panel, using the
 * shared cursor _mytop and the column state _layid that every create method reads and advances.
 * German-language users get the full set of sections and everyone else gets only a flat tax
 * section. Some changes are stored at once (insurer choice, social insurance switches), while the
 * rest are written only when OK runs the ResumableSub_SavePropertys state machine, which then
 * closes the screen or opens the results screen.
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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.iimage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity with static event handlers; the handlers reach their views through mostCurrent, so they
 * only work while a created instance is current.
 */
public class ofinanzeinstellungen extends Activity implements B4AActivity{
	/**
	 * Instance in the foreground, set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set; the static _ methods dereference it without a null check.
	 */
	public static ofinanzeinstellungen mostCurrent;
	/**
	 * False until WaitForLayout sees a non-zero layout width; reset on every onCreate so each
	 * instance runs afterFirstLayout once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; passed to
	 * _activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, built once when the first instance is created and reused by later
	 * instances of this activity.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime created in afterFirstLayout; while it is still null, onResume does not
     * post a resume message because afterFirstLayout raises resume itself.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; null means no item was added and onCreateOptionsMenu adds
     * nothing.
     */
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so that a later onCreate can
     * finish that stale instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * runtime paused.
     */
    public static boolean dontPause;
    /**
     * Cached result of the activity_keypress handler lookup; null means it has not been looked up
     * yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

public Common __c = null;
/**
 * Module name passed to controls that raise events; the handlers below follow the event names
 * given with it, for example "chkGleitzone" with _chkgleitzone_changed.
 */
public static String _actname = "";
/**
 * Caption strings: _globals sets defaults, and _loadstrings replaces most of them with
 * translations; _text_zusatzbeitrag, _text_sozis and _text_steuerfreibetrag keep their defaults.
 */
public static String _text_lohnsteuerklasse = "";
public static String _text_bundesland = "";
public static String _text_stundenlohn_gehalt = "";
public static String _text_stundenlohn = "";
public static String _text_festgehalt = "";
public static String _text_kirchensteuer = "";
public static String _text_titel = "";
/**
 * Title bar panel added at the top of the activity in _initializeme.
 */
public clsinterface _pantop = null;
public static String _text_grundeinstellung = "";
/**
 * Two-panel switch bar choosing hourly wage (index 0) or fixed salary (index 1); saving compares
 * its text with _text_stundenlohn to decide which one is stored.
 */
public clsswitchbar _c = null;
/**
 * Scroll view whose inner panel holds every settings row; _add always places views into that inner
 * panel.
 */
public ScrollViewWrapper _scroll = null;
public static String _text_kinderfreibetrag = "";
public static String _text_gleitzone = "";
public static String _text_beamter = "";
public static String _text_behinderten = "";
public static String _text_grad_wählen = "";
public static String _text_ein_prozent = "";
public static String _text_bruttopreis = "";
public static String _text_kilometer = "";
public clsinterface _headerlohn = null;
public clsinterface _linelohn = null;
public static String _text_zusatzbeitrag = "";
public static String _text_vwl = "";
public static String _text_vwl_alter = "";
public static String _text_lohnerhöhung = "";
public static String _text_unter_23_jahre = "";
/**
 * Four pipe-separated names; positions 0 to 3 stand for AV, KV, PV and RV in _createsozi and
 * _chksozi_changed, so the order must not change.
 */
public static String _text_tax = "";
public static String _text_tax_from_gros = "";
public static String _text_tax_included = "";
public static String _text_sozis = "";
public static String _text_steuerfreibetrag = "";
public static int[] _str = null;
/**
 * Two translucent ARGB colours with alpha 200, set in _globals.
 */
public static int[] _colsgrayed = null;
/**
 * Vertical gap between rows, 1% of screen height scaled by TabletRatio; it stays 0 until _initvar
 * runs.
 */
public static int _ydelta = 0;
/**
 * Gap placed after a whole section, taken from the layout module in _initvar.
 */
public static int _abstandelements = 0;
public clsinterface _txtbundesland1 = null;
public clsinterface _txtlsk = null;
public clsinterface _txtlohn = null;
public clsinterface _spibehinderten = null;
public clsinterface _spikinderfreibetrag = null;
public clsinterface _chkkirchensteuer = null;
public clsinterface _chkgleitzone = null;
public clsinterface _txtbruttopreis = null;
public clsinterface _txtunter23 = null;
public clsinterface _txtkilometer = null;
public clsinterface _txtzusatzbeitrag = null;
public clsinterface _txtvwl = null;
public clsinterface _chkvwlsteuerfrei = null;
public clsinterface _txttax = null;
public clsinterface _chktaxincluded = null;
public clsinterface _txtsteuerfrei = null;
public clsinterface _txtkk = null;
public clsinterface _txtbav_an = null;
public clsinterface _txtbav_ag = null;
/**
 * Swipe state, initialized in _initvar.
 */
public global._strucswipe _swipe = null;
/**
 * Working copy of the calculation settings; several handlers reload it from storage right before
 * changing a field and writing it back, so no stale copy overwrites newer values.
 */
public clssql._strucalcsettings _calc = null;
/**
 * One-percent-rule gross price and kilometre values as stored; a price of exactly "0" starts the
 * kilometre field disabled.
 */
public static String _valueprozvalu = "";
public static String _valueprozkm = "";
/**
 * Stored wage value with dots turned into commas, captured at screen start; saving compares
 * against it to detect a changed hourly wage.
 */
public static String _initvalstulohn = "";
/**
 * Flags captured from storage at start; the gleitzone and beamter flags are updated by checkbox
 * events and written on save.
 */
public static boolean _valuegleitzone = false;
public static boolean _valueunter23 = false;
public static boolean _valuebeamter = false;
/**
 * Index into _lstbehindert for the saved disability grade; -1 is treated as 0 when the dropdown is
 * built.
 */
public static int _valuebehindert = 0;
/**
 * Layout cursor: y position for the next row inside the scroll panel, reset to 0 by _paintnew and
 * advanced by every section; its final value becomes the scroll panel height.
 */
public static int _mytop = 0;
/**
 * When true, saving opens the results screen before closing this one.
 */
public static boolean _result_return = false;
/**
 * One-shot request from outside this screen; _initializeme moves it into _result_return and clears
 * it.
 */
public static boolean _return_to_result = false;
/**
 * One-shot flag; the next _paintkk colours the additional-contribution field red and clears it.
 */
public static boolean _hightlight_kv = false;
/**
 * True while the social insurance overlay is shown; the OK button then only closes the overlay
 * instead of saving.
 */
public static boolean _showsozi = false;
/**
 * Column state: -1 means one column, 0 the left and 1 the right column of the two-column tablet
 * landscape layout.
 */
public static int _layid = 0;
/**
 * Asset file name of the edit icon drawn on the panKK and panSozi panels.
 */
public static String _strbutedit = "";
/**
 * Full-screen overlay for the social insurance switches, created on first use and reused on every
 * later open.
 */
public PanelWrapper _pansozi = null;
/**
 * Choice lists for the federal state, disability grade and health insurer dropdowns.
 */
public List _lstbundesland = null;
public List _lstbehindert = null;
public List _lstkk = null;
public iimage _iimage = null;
public velveto.VerdienstplanerTrail.main _main = null;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.oupdatelog _oupdatelog = null;
public velveto.VerdienstplanerTrail.ointerval _ointerval = null;
public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
public velveto.VerdienstplanerTrail.mcontrols _mcontrols = null;
public velveto.VerdienstplanerTrail.mnumain _mnumain = null;
public velveto.VerdienstplanerTrail.mnuschichten _mnuschichten = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
public velveto.VerdienstplanerTrail.modwidget _modwidget = null;
public velveto.VerdienstplanerTrail.ocolor _ocolor = null;
public velveto.VerdienstplanerTrail.odayedit _odayedit = null;
public velveto.VerdienstplanerTrail.odayrulesedit _odayrulesedit = null;
public velveto.VerdienstplanerTrail.odayrulesoverview _odayrulesoverview = null;
public velveto.VerdienstplanerTrail.ofailure _ofailure = null;
public velveto.VerdienstplanerTrail.ofeiertage _ofeiertage = null;
public velveto.VerdienstplanerTrail.ofeiertageedit _ofeiertageedit = null;
public velveto.VerdienstplanerTrail.ohelp _ohelp = null;
public velveto.VerdienstplanerTrail.okumulative _okumulative = null;
public velveto.VerdienstplanerTrail.olayoutedit _olayoutedit = null;
public velveto.VerdienstplanerTrail.omusicchoose _omusicchoose = null;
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
        // Creation order matters: mostCurrent is set first so the runtime and the layout checks
        // below see this instance.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process builds the shared runtime and loads the handler table;
        // later creations instead finish a leftover paused instance, so only one stays alive.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "velveto.VerdienstplanerTrail",
                    "velveto.VerdienstplanerTrail.ofinanzeinstellungen");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (ofinanzeinstellungen).");
                previous.finish();
            }
        }
        // The runtime is marked paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        getWindow().requestFeature(1);
        // Clears the shared activity runtime so nothing uses a stale one before afterFirstLayout
        // sets the new instance.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // Cleared so the new WaitForLayout does its work even if an earlier instance had set it.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // WaitForLayout goes to the starter helper; when the call returns true it is also posted
        // after 5 ms to begin polling for a laid-out view.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one during the wait; only the current one builds
        // its runtime and raises events.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail",
                    "velveto.VerdienstplanerTrail.ofinanzeinstellungen");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // View ids restart at 0 for the views this instance creates.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Shell-mode branch: raises SHELL on the first run and CREATE with the runtime
            // objects, then rebinds the activity wrapper.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.ofinanzeinstellungen",
                        processBA, activityBA, _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Process globals come before activity globals, and both before activity_create,
            // because the create handlers read the fields they set.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (ofinanzeinstellungen) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Cleared only after activity_create, so the first create of the process sees true.
            isFirst = false;
            // Checked again because activity_create can start another activity or finish this one,
            // which changes mostCurrent.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (ofinanzeinstellungen) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // On API 11 and later, invalidateOptionsMenu is called by reflection so the menu
                // is rebuilt with items added during create.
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
        // The list is created on the first item, so a screen without items keeps menuItems null.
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
            // The action bar home button is turned on only when a handler for it exists;
            // reflection failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that handles menu creation replaces the item loop entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            handled = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                // Items are added in the order addMenuItem received them, with their title and
                // optional icon.
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (item.addToBar) {
                            // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged for the
                            // bar show there when space allows.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The event name is lowercased with the runtime culture; a click raises
                // name_click.
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        // Stays false when there is no hook and no item, so no options menu is shown.
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The home button raises activity_actionbarhomeclick; every other item uses the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Always returns true so the menu is shown; the hook can only change it.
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
        // The focus event is raised only when a handler exists.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return ofinanzeinstellungen.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        // A hook that handles the key ends processing with true; otherwise the keypress handler
        // may consume it.
        if (!processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // Key code 4 is the back key; on API 18 and later it is handled in a posted
                // runnable and reported as handled at once, and the runnable later decides whether
                // to finish.
                if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = keyCode;
                    BA.handler.post(delayed);
                    return handled;
                }
                // Other keys are handled right away; when the handler does not consume them,
                // default key handling runs.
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
                Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                // A null or true result consumes the key; only an explicit false falls through to
                // the default.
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
        // Stores the new intent so later getIntent calls return it instead of the launch intent.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the current, fully created instance raises pause; an instance still waiting for
        // layout has no _activity.
        if (_activity != null && this == mostCurrent) {
            // Open message boxes are dismissed before the pause event so handlers do not run
            // behind a dialog.
            Msgbox.dismiss(true);
            if (!dontPause) {
                BA.LogInfo("** Activity (ofinanzeinstellungen) Pause, UserClosed = " + activityBA.activity.isFinishing()
                        + " **");
            } else {
                BA.LogInfo("** Activity (ofinanzeinstellungen) Pause event (activity is not paused). **");
            }
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            // Unless dontPause is set, the runtime is marked paused and mostCurrent is cleared, so
            // static handlers stop seeing this instance.
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }
            // A pause that is not a finish keeps a weak reference, so a later onCreate can finish
            // this instance.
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
        // Dropped so onCreate does not try to finish a destroyed instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Before the first layout activityBA is null and afterFirstLayout raises resume itself, so
        // the message is only posted for a later resume.
        if (activityBA != null) {
            // Posted rather than raised here, so resume runs after the current lifecycle call
            // returns and only if this instance is still current.
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go first to the runtime's own waiting callers, then to hooks.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event, which resets this activity's fields through _globals.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each permission raises its own activity_permissionresult; grant code 0 is
        // PackageManager.PERMISSION_GRANTED.
        for (int i = 0; i < permissions.length; i++) {
            Object[] args = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

/**
 * Calls initializeProcessGlobals on the package's main class by reflection; any failure is
 * rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
       }
/**
 * Runs the setup chain in a fixed order: _initvar loads settings, lists and gaps; _loadstrings
 * loads captions; _initializeme builds the views that need both.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Shared globals are rebuilt when the process restarted while this screen was on top and no other
// screen initialized them.
if (!global._date.IsInitialized) {
global._initializeall(mostCurrent.activityBA);
}
_initvar();
_loadstrings();
_initializeme();
return "";
}
/**
 * Pause and resume do no work of their own beyond making sure the shared globals exist.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (!global._date.IsInitialized) {
global._initializeall(mostCurrent.activityBA);
}
return "";
}
public static String  _activity_resume() throws Exception{
if (!global._date.IsInitialized) {
global._initializeall(mostCurrent.activityBA);
}
return "";
}
/**
 * Every settings row goes into the scroll view's inner panel; _va must be an Android View.
 */
public static String  _add(Object _va,int _left,int _top,int _width,int _height) throws Exception{
mostCurrent._scroll.getPanel().AddView((View)(_va),_left,_top,_width,_height);
return "";
}
public static String  _butcancel_click() throws Exception{
// Cancel closes the screen without saving; changes that the insurer dropdown or the social
// insurance switches already stored stay stored.
mostCurrent._activity.Finish();
return "";
}
public static String  _buterh_click() throws Exception{
// The view mode is set before the rules overview opens, so that screen starts in wage-increase
// mode.
global._viewmode = "Lohnerhöhung";
Common.StartActivity(processBA,odayrulesoverview.getObject());
return "";
}
public static String  _buthelp_click() throws Exception{
// Help opens through a delayed call so it starts after this click handler returns.
Common.CallSubDelayed2(processBA,xhelp.getObject(),"startHelp","oFinanzeinstellungen");
return "";
}
public static String  _butok_click() throws Exception{
// With the overlay open, the first OK only closes it; the switches in it were saved as they
// changed, so closing needs no save.
if (_showsozi) {
mostCurrent._pansozi.RemoveView();
_showsozi = false;
 }else {
_savepropertys();
 }
return "";
}
public static String  _chkbeamter_changed(clsinterface _child) throws Exception{
// Only remembered here; the value reaches storage when OK saves.
_valuebeamter = _child._getchecked();
return "";
}
public static String  _chkgleitzone_changed(clsinterface _child) throws Exception{
_valuegleitzone = _child._getchecked();
return "";
}
public static String  _chksozi_changed(clsinterface _child) throws Exception{
// The checkbox tag holds one of the four names, and its position in this split picks which Sozis
// field changes.
String[] _arr = Regex.Split("\\|",_text_sozis);
clssql._strusozis _sozis = global._mysql(mostCurrent.activityBA)._getcalcsettings().Sozis;
// A tag that matches none of the four names changes nothing but still writes the settings back.
switch (BA.switchObjectToInt(_child._tag,_arr[0],_arr[1],_arr[2],_arr[3])) {
case 0:
_sozis.AV = _child._getchecked();
 break;
case 1:
_sozis.KV = _child._getchecked();
 break;
case 2:
_sozis.PV = _child._getchecked();
 break;
case 3:
_sozis.RV = _child._getchecked();
 break;
default:
 break;
}
// Settings are read again and the changed Sozis block is written at once, so the switch is saved
// without pressing OK.
clssql._strucalcsettings _calc = global._mysql(mostCurrent.activityBA)._getcalcsettings();
_calc.Sozis = _sozis;
global._mysql(mostCurrent.activityBA)._setcalcsettings(_calc);
return "";
}
/**
 * Adds the company pension section: a header, then employee and employer contribution fields in
 * euro mode, each with its own label row.
 */
public static String  _createbav() throws Exception{
// Despite its name, _right holds the value field height and is used as the height of each field.
int _right = modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
clsinterface _empty = new clsinterface();
_empty._initialize(mostCurrent.activityBA,"","");
clsinterface _label = new clsinterface();
int _width = modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerXToCurrent(55.0F,mostCurrent.activityBA),Common.PerXToCurrent(40.0F,mostCurrent.activityBA));
// Header height is 5% of screen height times TabletRatio, which must parse as a number or the
// section throws.
_add(_empty._createheaderline().getObject(),0,_mytop,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),(int) (Common.PerYToCurrent(5.0F,mostCurrent.activityBA)*Double.parseDouble(modlayout._layout.TabletRatio)));
_empty._setvalue("Betriebliche Altersvorsorge");
// The first row starts half a row gap below the header.
_mytop = (int) (_empty._gettop()+_empty._getheight()+_ydelta/2.0);
_width = modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(14.0F,mostCurrent.activityBA));
mostCurrent._txtbav_an._initialize(mostCurrent.activityBA,"","");
// The field's right edge sits on the current column's right edge from _getcontrmaxleft.
_add(mostCurrent._txtbav_an._createvaluefield().getObject(),_getcontrmaxleft()-_width,_mytop,_width,_right);
mostCurrent._txtbav_an._setmode(mostCurrent._txtbav_an._mode_euro);
mostCurrent._txtbav_an._setvalue(global._mysql(mostCurrent.activityBA)._getcalcsettings().BAV_AN);
mostCurrent._txtbav_an._setchecked(false);
_label._initialize(mostCurrent.activityBA,"","");
// The label is added with zero size and then bound to the field it describes.
_add(_label._createlabelline().getObject(),_getlineleft(),_mytop,0,0);
_label._setlabelobject(mostCurrent._txtbav_an);
_label._settext("Arbeitnehmerbeitrag");
// Moves the cursor below this label, or to the right column in the two-column layout.
_getcontrtop(_label);
_width = modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(14.0F,mostCurrent.activityBA));
mostCurrent._txtbav_ag._initialize(mostCurrent.activityBA,"","");
_add(mostCurrent._txtbav_ag._createvaluefield().getObject(),_getcontrmaxleft()-_width,_mytop,_width,_right);
mostCurrent._txtbav_ag._setmode(mostCurrent._txtbav_ag._mode_euro);
mostCurrent._txtbav_ag._setvalue(global._mysql(mostCurrent.activityBA)._getcalcsettings().BAV_AG);
mostCurrent._txtbav_ag._setchecked(false);
_label._initialize(mostCurrent.activityBA,"","");
_add(_label._createlabelline().getObject(),_getlineleft(),_mytop,0,0);
_label._setlabelobject(mostCurrent._txtbav_ag);
_label._settext("Arbeitgeberbeitrag");
_getcontrtop(_label);
// The header is stretched down to one row gap past the last label, so it spans the whole section.
_empty._setheight(_label._gettop()+_label._getheight()-_empty._gettop()+_ydelta);
// The next section starts one section gap below the last label.
_mytop = _label._gettop()+_label._getheight()+_abstandelements;
return "";
}
/**
 * Adds the disability section: a header and one dropdown of grades whose first selection comes
 * from _valuebehindert.
 */
public static String  _createbehinderten() throws Exception{
int _right = modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
clsinterface _empty = new clsinterface();
_empty._initialize(mostCurrent.activityBA,"","");
clsinterface _label = new clsinterface();
int _left_offset = Common.PerXToCurrent(95.0F,mostCurrent.activityBA);
int _width = modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerXToCurrent(55.0F,mostCurrent.activityBA),Common.PerXToCurrent(40.0F,mostCurrent.activityBA));
// A stored -1 means no grade and is shown as the first list entry, because Get(-1) would fail.
if (_valuebehindert==-1) {
_valuebehindert = 0;
}
_add(_empty._createheaderline().getObject(),0,_mytop,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),(int) (Common.PerYToCurrent(5.0F,mostCurrent.activityBA)*Double.parseDouble(modlayout._layout.TabletRatio)));
_empty._setvalue(_text_behinderten);
_mytop = (int) (_empty._gettop()+_empty._getheight()+_ydelta/2.0);
mostCurrent._spibehinderten._initialize(mostCurrent.activityBA,"","");
// This section ignores the column helpers and always aligns the dropdown's right edge at 95% of
// the screen width.
_add(mostCurrent._spibehinderten._createdropdownmenu().getObject(),_left_offset-_width,_mytop,_width,_right);
// The selection is the list text at the stored index; an index past the end of the list would
// throw here.
mostCurrent._spibehinderten._initdropdownmenu((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._scroll.getObject()),mostCurrent._lstbehindert,BA.ObjectToString(mostCurrent._lstbehindert.Get(_valuebehindert)),"");
_label._initialize(mostCurrent.activityBA,"","");
_add(_label._createlabelline().getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),_mytop,Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
_label._setlabelobject(mostCurrent._spibehinderten);
_label._settext(_text_grad_wählen);
_empty._setheight(_label._gettop()+_label._getheight()-_empty._gettop()+_ydelta);
_mytop = _label._gettop()+_label._getheight()+_abstandelements;
return "";
}
/**
 * Adds the one-percent-rule section: a gross list price field without decimals and a kilometre
 * field below it.
 */
public static String  _createeinprozentregelung() throws Exception{
int _right = modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
clsinterface _empty = new clsinterface();
_empty._initialize(mostCurrent.activityBA,"","");
clsinterface _label = new clsinterface();
int _left_offset = Common.PerXToCurrent(95.0F,mostCurrent.activityBA);
int _width = modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(14.0F,mostCurrent.activityBA));
_add(_empty._createheaderline().getObject(),0,_mytop,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),(int) (Common.PerYToCurrent(5.0F,mostCurrent.activityBA)*Double.parseDouble(modlayout._layout.TabletRatio)));
_empty._setvalue(_text_ein_prozent);
_mytop = (int) (_empty._gettop()+_empty._getheight()+_ydelta/2.0);
// Registered with the "txtBruttopreis" event name, so edits run _txtbruttopreis_changed, which
// enables or clears the kilometre field.
mostCurrent._txtbruttopreis._initialize(mostCurrent.activityBA,_actname,"txtBruttopreis");
_add(mostCurrent._txtbruttopreis._createvaluefield().getObject(),_left_offset-_width,_mytop,_width,_right);
mostCurrent._txtbruttopreis._setmode(mostCurrent._txtbruttopreis._mode_euro);
mostCurrent._txtbruttopreis._setvalue(_valueprozvalu);
mostCurrent._txtbruttopreis._setvaluefield_nokomma(true);
// This section does not use _getcontrtop; each field moves the cursor one row gap below itself.
_mytop = mostCurrent._txtbruttopreis._gettop()+mostCurrent._txtbruttopreis._getheight()+_ydelta;
_label._initialize(mostCurrent.activityBA,"","");
_add(_label._createlabelline().getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),0,0,0);
_label._setlabelobject(mostCurrent._txtbruttopreis);
_label._settext(_text_bruttopreis);
mostCurrent._txtkilometer._initialize(mostCurrent.activityBA,"","");
_add(mostCurrent._txtkilometer._createvaluefield().getObject(),_left_offset-_width,_mytop,_width,_right);
mostCurrent._txtkilometer._setmode(mostCurrent._txtkilometer._mode_km);
mostCurrent._txtkilometer._setvalue(_valueprozkm);
// Only the exact text "0" disables the kilometre field; for example "0,00" would leave it enabled.
if (_valueprozvalu.equals("0")) {
mostCurrent._txtkilometer._setenabled(false);
}
_mytop = mostCurrent._txtkilometer._gettop()+mostCurrent._txtkilometer._getheight()+_ydelta;
_label._initialize(mostCurrent.activityBA,"","");
_add(_label._createlabelline().getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
_label._setlabelobject(mostCurrent._txtkilometer);
_label._settext(_text_kilometer);
_empty._setheight(_label._gettop()+_label._getheight()-_empty._gettop()+_ydelta);
// The next section starts below the stretched header, not below the last label.
_mytop = _empty._gettop()+_empty._getheight()+_abstandelements;
return "";
}
/**
 * Adds the basic section: tax class, federal state, church tax, the health insurer row from
 * _paintkk, child allowance, under-23 flag, gleitzone, the civil-servant icon, capital-forming
 * payments, their tax-free flag and the yearly tax-free amount.
 */
public static String  _creategrundeinstellung() throws Exception{
clsinterface _empty = new clsinterface();
_empty._initialize(mostCurrent.activityBA,"","");
clsinterface _label = new clsinterface();
_label._initialize(mostCurrent.activityBA,"","");
// Tax classes 1 to 6 as dropdown texts.
List _buchstabe = Common.ArrayToList(Regex.Split("\\|","1|2|3|4|5|6"));
int _right = modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
List _arr = new List();
_arr.Initialize();
// Child allowance choices 0, 0.5, 1.0 up to 6.0: thirteen steps of one half.
for (int _i1 = 0; _i1 <= 12; _i1++) {
_arr.Add(_i1/2.0);
}
// two-column layout only on tablets in landscape
if (modlayout._is_tablet) {
if (!modlayout._isquerformat(mostCurrent.activityBA)) {
_layid = -1;
 }
 }else {
_layid = -1;
 }
// This header starts at 1% of screen height and is stretched over the section at the end.
_add(_empty._createheaderline().getObject(),0,_mytop,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(1.0F,mostCurrent.activityBA));
_empty._setvalue(_text_grundeinstellung);
_mytop = (int) (_empty._gettop()+_empty._getheight()+_ydelta/2.0);
int _width = modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(14.0F,mostCurrent.activityBA));
mostCurrent._txtlsk._initialize(mostCurrent.activityBA,"","");
_add(mostCurrent._txtlsk._createdropdownmenu().getObject(),_getcontrmaxleft()-_width,_mytop,_width,_right);
// The default selection "1" is replaced by the stored tax class in _loadpropertys.
mostCurrent._txtlsk._initdropdownmenu((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._scroll.getObject()),_buchstabe,"1","");
_label._initialize(mostCurrent.activityBA,"","");
_add(_label._createlabelline().getObject(),_getlineleft(),_mytop,0,0);
_label._setlabelobject(mostCurrent._txtlsk);
_label._settext(_text_lohnsteuerklasse);
_getcontrtop(_label);
_width = modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerXToCurrent(55.0F,mostCurrent.activityBA),Common.PerXToCurrent(40.0F,mostCurrent.activityBA));
mostCurrent._txtbundesland1._initialize(mostCurrent.activityBA,"","");
_add(mostCurrent._txtbundesland1._createdropdownmenu().getObject(),_getcontrmaxleft()-_width,_mytop,_width,_right);
// The default "Bayern" is replaced by the stored federal state in _loadpropertys.
mostCurrent._txtbundesland1._initdropdownmenu((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._scroll.getObject()),mostCurrent._lstbundesland,"Bayern","");
main._do_refresh = true;
_label._initialize(mostCurrent.activityBA,"","");
_add(_label._createlabelline().getObject(),_getlineleft(),_mytop,0,0);
_label._setlabelobject(mostCurrent._txtbundesland1);
_label._settext(_text_bundesland);
_getcontrtop(_label);
mostCurrent._chkkirchensteuer._initialize(mostCurrent.activityBA,"","");
// The checkbox is created first and then moved left by its own width, so its right edge lines up
// with the column edge.
_add(mostCurrent._chkkirchensteuer._createcheckbox().getObject(),_getcontrmaxleft()+mostCurrent._txtbundesland1._getwidth(),_mytop,Common.PerXToCurrent(55.0F,mostCurrent.activityBA),_right);
mostCurrent._chkkirchensteuer._setchecked(false);
mostCurrent._chkkirchensteuer._setleft(_getcontrmaxleft()-mostCurrent._chkkirchensteuer._getwidth());
_label._initialize(mostCurrent.activityBA,"","");
_add(_label._createlabelline().getObject(),_getlineleft(),_mytop,0,0);
_label._setlabelobject(mostCurrent._chkkirchensteuer);
_label._settext(_text_kirchensteuer);
_getcontrtop(_label);
// The health insurer row sits between church tax and child allowance and uses and advances the
// same cursor and column state.
_paintkk();
_width = modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(14.0F,mostCurrent.activityBA));
mostCurrent._spikinderfreibetrag._initialize(mostCurrent.activityBA,"","");
_add(mostCurrent._spikinderfreibetrag._createdropdownmenu().getObject(),_getcontrmaxleft()-_width,_mytop,_width,_right);
// The default "0" is replaced by the stored child allowance in _loadpropertys.
mostCurrent._spikinderfreibetrag._initdropdownmenu((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._scroll.getObject()),_arr,"0","");
_label._initialize(mostCurrent.activityBA,"","");
_add(_label._createlabelline().getObject(),_getlineleft(),_mytop,Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
_label._setlabelobject(mostCurrent._spikinderfreibetrag);
_label._settext(_text_kinderfreibetrag);
_getcontrtop(_label);
mostCurrent._txtunter23._initialize(mostCurrent.activityBA,"","");
// The start position is only provisional; _setleft then aligns the checkbox by its own width.
_add(mostCurrent._txtunter23._createcheckbox().getObject(),_getcontrmaxleft()-mostCurrent._chkkirchensteuer._getwidth(),_mytop,Common.PerXToCurrent(55.0F,mostCurrent.activityBA),_right);
mostCurrent._txtunter23._setchecked(_valueunter23);
mostCurrent._txtunter23._setleft(_getcontrmaxleft()-mostCurrent._txtunter23._getwidth());
_label._initialize(mostCurrent.activityBA,"","");
_add(_label._createlabelline().getObject(),_getlineleft(),_mytop,Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
_label._setlabelobject(mostCurrent._txtunter23);
_label._settext(_text_unter_23_jahre);
_getcontrtop(_label);
// Registered with the "chkGleitzone" event name, so toggling updates _valuegleitzone through
// _chkgleitzone_changed.
mostCurrent._chkgleitzone._initialize(mostCurrent.activityBA,_actname,"chkGleitzone");
_add(mostCurrent._chkgleitzone._createcheckbox().getObject(),_getcontrmaxleft()-mostCurrent._txtunter23._getwidth(),_mytop,Common.PerXToCurrent(55.0F,mostCurrent.activityBA),_right);
mostCurrent._chkgleitzone._setchecked(_valuegleitzone);
mostCurrent._chkgleitzone._setleft(_getcontrmaxleft()-mostCurrent._chkgleitzone._getwidth());
_label._initialize(mostCurrent.activityBA,"","");
_add(_label._createlabelline().getObject(),_getlineleft(),_mytop,Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
_label._setlabelobject(mostCurrent._chkgleitzone);
_label._settext(_text_gleitzone);
_getcontrtop(_label);
// The edit icon panel is 80% of the checkbox size; for example a 200 by 60 checkbox gives a 160 by
// 48 icon.
_width = (int) (mostCurrent._chkgleitzone._getwidth()/100.0*80.0);
int _height = (int) (mostCurrent._chkgleitzone._getheight()/100.0*80.0);
PanelWrapper _pan = new PanelWrapper();
// Named "panSozi", so a tap runs _pansozi_click and opens the social insurance overlay.
_pan.Initialize(mostCurrent.activityBA,"panSozi");
_add(_pan.getObject(),_getcontrmaxleft()-_width,_mytop,_width,_height);
_pan.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),_strbutedit).getObject());
_label._initialize(mostCurrent.activityBA,"","");
_add(_label._createlabelline().getObject(),_getlineleft(),_mytop,Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
_label._setlabelobject(_pan.getObject());
_label._settext(_text_beamter);
_getcontrtop(_label);
int _width3 = modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(14.0F,mostCurrent.activityBA));
mostCurrent._txtvwl._initialize(mostCurrent.activityBA,"","");
_add(mostCurrent._txtvwl._createvaluefield().getObject(),_getcontrmaxleft()-_width3,_mytop,_width3,_right);
mostCurrent._txtvwl._setmode(mostCurrent._txtvwl._mode_euro);
// The stored value uses a dot and is shown with a comma, for example "40.00" becomes "40,00";
// saving turns it back.
mostCurrent._txtvwl._setvalue(global._mysql(mostCurrent.activityBA)._getcalcsettings().VWL.replace(".",","));
mostCurrent._txtvwl._setchecked(false);
_label._initialize(mostCurrent.activityBA,"","");
_add(_label._createlabelline().getObject(),_getlineleft(),_mytop,0,0);
_label._setlabelobject(mostCurrent._txtvwl);
_label._settext(_text_vwl);
_getcontrtop(_label);
mostCurrent._chkvwlsteuerfrei._initialize(mostCurrent.activityBA,_actname,"");
_add(mostCurrent._chkvwlsteuerfrei._createcheckbox().getObject(),_getcontrmaxleft()-mostCurrent._chkgleitzone._getwidth(),_mytop,Common.PerXToCurrent(55.0F,mostCurrent.activityBA),_right);
mostCurrent._chkvwlsteuerfrei._setchecked(global._mysql(mostCurrent.activityBA)._getcalcsettings().VWLSteuerfrei);
mostCurrent._chkvwlsteuerfrei._setleft(_getcontrmaxleft()-mostCurrent._chkvwlsteuerfrei._getwidth());
_label._initialize(mostCurrent.activityBA,"","");
_add(_label._createlabelline().getObject(),_getlineleft(),_mytop,Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
_label._setlabelobject(mostCurrent._chkvwlsteuerfrei);
_label._settext(_text_vwl_alter);
_getcontrtop(_label);
// The yearly tax-free field is wider than the other value fields.
int _width4 = modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerXToCurrent(25.0F,mostCurrent.activityBA),Common.PerXToCurrent(18.0F,mostCurrent.activityBA));
mostCurrent._txtsteuerfrei._initialize(mostCurrent.activityBA,"","");
_add(mostCurrent._txtsteuerfrei._createvaluefield().getObject(),_getcontrmaxleft()-_width4,_mytop,_width4,_right);
mostCurrent._txtsteuerfrei._setmode(mostCurrent._txtsteuerfrei._mode_euro);
mostCurrent._txtsteuerfrei._setvalue(global._mysql(mostCurrent.activityBA)._getcalcsettings().JahresSteuerFreibetrag.replace(".",","));
_label._initialize(mostCurrent.activityBA,"","");
_add(_label._createlabelline().getObject(),_getlineleft(),_mytop,0,0);
_label._setlabelobject(mostCurrent._txtsteuerfrei);
_label._settext(_text_steuerfreibetrag);
// The header spans the section and the cursor moves one section gap below the last label.
_empty._setheight(_label._gettop()+_label._getheight()-_empty._gettop()+_ydelta);
_mytop = _label._gettop()+_label._getheight()+_abstandelements;
return "";
}
/**
 * Adds the wage section: a header, the wage-type switch bar, the amount field with a label that
 * names the chosen type, and in German a wage-increase button.
 */
public static String  _createlohn() throws Exception{
PanelWrapper _pan = new PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
int _left_offset = Common.PerXToCurrent(95.0F,mostCurrent.activityBA);
clsinterface _butloehnerh = new clsinterface();
int _width = modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerXToCurrent(45.0F,mostCurrent.activityBA),Common.PerXToCurrent(25.0F,mostCurrent.activityBA));
mostCurrent._headerlohn._initialize(mostCurrent.activityBA,"","");
// The header starts with zero height and is stretched once the rows below it exist.
_add(mostCurrent._headerlohn._createheaderline().getObject(),0,_mytop,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),0);
mostCurrent._headerlohn._setvalue(_text_stundenlohn_gehalt);
_mytop = (int) (mostCurrent._headerlohn._gettop()+mostCurrent._headerlohn._getheight()+_ydelta/2.0);
_add(_pan.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),_mytop,Common.PerXToCurrent(90.0F,mostCurrent.activityBA),modlayout._defaultswitchbarheight(mostCurrent.activityBA));
// The switch bar raises its events on this activity with the prefix "Switch_Bar", which reaches
// _switch_bar_clicked.
mostCurrent._c._initialize(mostCurrent.activityBA,_pan.getObject(),"oFinanzeinstellungen","Switch_Bar");
// Panel order fixes the index: 0 is hourly wage and 1 is fixed salary, which _switch_bar_clicked
// and _loadpropertys depend on.
List _panels = Common.ArrayToList(Regex.Split("\\|",_text_stundenlohn+"|"+_text_festgehalt));
mostCurrent._c._createpanels(modlayout._getfontsize(mostCurrent.activityBA,"0003"),_panels,modlayout._col_intswitchbarenabled,modlayout._col_intswitchbardisabled);
mostCurrent._c._setspeed(1);
mostCurrent._c._setanimation(false);
mostCurrent._c._setroundedborders(false);
mostCurrent._c._setfontcolor(Colors.Black);
_mytop = _pan.getTop()+_pan.getHeight()+_ydelta;
mostCurrent._txtlohn._initialize(mostCurrent.activityBA,"oFeiertageEdit","");
_add(mostCurrent._txtlohn._createvaluefield().getObject(),_left_offset-_width,_mytop,_width,modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
mostCurrent._txtlohn._setmode(mostCurrent._txtlohn._mode_euro);
// Placeholder amount; _loadpropertys sets the stored value right after the sections are built.
mostCurrent._txtlohn._setvalue("13");
_mytop = mostCurrent._txtlohn._gettop()+mostCurrent._txtlohn._getheight()+_ydelta;
mostCurrent._linelohn._initialize(mostCurrent.activityBA,"","");
_add(mostCurrent._linelohn._createlabelline().getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA),0,0);
mostCurrent._linelohn._setlabelobject(mostCurrent._txtlohn);
// Placeholder label text; _loadpropertys and _switch_bar_clicked set it to the caption for the
// chosen type.
mostCurrent._linelohn._settext("Stundenlohn");
mostCurrent._headerlohn._setheight(mostCurrent._linelohn._gettop()+mostCurrent._linelohn._getheight()-mostCurrent._headerlohn._gettop()+_ydelta);
_mytop = mostCurrent._linelohn._gettop()+mostCurrent._linelohn._getheight()+_abstandelements;
// The wage-increase button exists only for German; it is registered as "ButErh" and so runs
// _buterh_click.
if (global._islanguagegerman(mostCurrent.activityBA)) {
_butloehnerh._initialize(mostCurrent.activityBA,_actname,"ButErh");
_add(_butloehnerh._createvaluefield().getObject(),(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/2.0-_width/2.0),_mytop,_width,modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
mostCurrent._headerlohn._setheight(_butloehnerh._gettop()+_butloehnerh._getheight()-mostCurrent._headerlohn._gettop()+_ydelta);
// The button helper's return value plus the section gap becomes the next row's top.
_mytop = mcontrols._createbutton(mostCurrent.activityBA,_butloehnerh,_text_lohnerhöhung)+_abstandelements;
 }
return "";
}
/**
 * Shows the social insurance overlay over the whole activity: a title bar, a background panel and
 * one checkbox row for each of the four insurances.
 */
public static String  _createsozi() throws Exception{
clsinterface _tpl = new clsinterface();
String[] _arr = Regex.Split("\\|",_text_sozis);
clssql._strusozis _sozi = global._mysql(mostCurrent.activityBA)._getcalcsettings().Sozis;
// The overlay panel is built once and reused; clearing it first keeps repeated opens from stacking
// rows.
if (!mostCurrent._pansozi.IsInitialized()) {
mostCurrent._pansozi.Initialize(mostCurrent.activityBA,"");
}
mostCurrent._pansozi.RemoveAllViews();
_showsozi = true;
mostCurrent._activity.AddView(mostCurrent._pansozi.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
_tpl._initialize(mostCurrent.activityBA,"oFinanzeinstellungen","");
mostCurrent._pansozi.AddView(_tpl._createtoppanel().getObject(),0,0,Common.PerXToCurrent(1.0F,mostCurrent.activityBA),Common.PerYToCurrent(1.0F,mostCurrent.activityBA));
_tpl._toppanelconfig(_text_beamter,false,false,true,false);
// Rows start 2% of screen height below the title bar, measured inside the overlay panel.
int _top = _tpl._getheight()+Common.PerYToCurrent(2.0F,mostCurrent.activityBA);
PanelWrapper _pan = new PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
mostCurrent._pansozi.AddView(_pan.getObject(),0,_tpl._getheight(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-_tpl._getheight());
if (modlayout._showpangray(mostCurrent.activityBA)) {
_pan.setColor(modlayout._standardtransparentbg);
}
// The overlay gets the standard background so the settings behind it are hidden.
modlayout._setbackground(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._pansozi.getObject()),"0000");
for (String _selection : _arr) {
// Each name gets the flag from its matching Sozis field; this works because the four names differ,
// so only one branch applies.
boolean _sel = _selection.equals(_arr[0]) ? _sozi.AV : false;
if (_selection.equals(_arr[1])) {
_sel = _sozi.KV;
}
if (_selection.equals(_arr[2])) {
_sel = _sozi.PV;
}
if (_selection.equals(_arr[3])) {
_sel = _sozi.RV;
}
// Each row returns the top for the next one, one row gap below its label.
_top = _paintsozi(_selection,_top,_sel);
}
return "";
}
/**
 * Adds the tax section used outside German: a percentage field for tax taken from gross pay and a
 * checkbox for tax included in the shift allowance.
 */
public static String  _createtax() throws Exception{
clsinterface _empty = new clsinterface();
_empty._initialize(mostCurrent.activityBA,"","");
clsinterface _label = new clsinterface();
int _left_offset = Common.PerXToCurrent(95.0F,mostCurrent.activityBA);
mostCurrent._calc = new clssql._strucalcsettings();
// Settings are reloaded so the fields show the stored percentage and flag.
mostCurrent._calc = global._mysql(mostCurrent.activityBA)._getcalcsettings();
int _width = modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerXToCurrent(45.0F,mostCurrent.activityBA),Common.PerXToCurrent(25.0F,mostCurrent.activityBA));
_add(_empty._createheaderline().getObject(),0,_mytop,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),(int) (Common.PerYToCurrent(5.0F,mostCurrent.activityBA)*Double.parseDouble(modlayout._layout.TabletRatio)));
_empty._setvalue(_text_tax);
_mytop = (int) (_empty._gettop()+_empty._getheight()+_ydelta/2.0);
mostCurrent._txttax._initialize(mostCurrent.activityBA,"","");
_add(mostCurrent._txttax._createvaluefield().getObject(),_left_offset-_width,_mytop,_width,modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
mostCurrent._txttax._setmode(mostCurrent._txttax._mode_percent);
mostCurrent._txttax._setvalue(mostCurrent._calc.TaxFromGros);
_mytop = mostCurrent._txttax._gettop()+mostCurrent._txttax._getheight()+_ydelta;
_label._initialize(mostCurrent.activityBA,"","");
_add(_label._createlabelline().getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),_mytop,Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
_label._setlabelobject(mostCurrent._txttax);
_label._settext(_text_tax_from_gros);
mostCurrent._chktaxincluded._initialize(mostCurrent.activityBA,"","");
// The checkbox is placed at the current cursor and then aligned so its right edge is at 95% of the
// width.
_add(mostCurrent._chktaxincluded._createcheckbox().getObject(),Common.PerXToCurrent(86.0F,mostCurrent.activityBA),_mytop,Common.PerXToCurrent(55.0F,mostCurrent.activityBA),modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
mostCurrent._chktaxincluded._setchecked(mostCurrent._calc.TaxIncludedShiftallowance);
mostCurrent._chktaxincluded._setleft(_left_offset-mostCurrent._chktaxincluded._getwidth());
_label._initialize(mostCurrent.activityBA,"","");
_add(_label._createlabelline().getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),_mytop,0,0);
_label._setlabelobject(mostCurrent._chktaxincluded);
_label._settext(_text_tax_included);
_mytop = _label._gettop()+_label._getheight()+_ydelta;
_empty._setheight(_label._gettop()+_label._getheight()-_empty._gettop()+_ydelta);
// The next section starts one section gap below the last label.
_mytop = _label._gettop()+_label._getheight()+_abstandelements;
return "";
}
/**
 * Stores a wage list with one copy of _value for each shift name; for example three shifts and
 * "12,50" give three entries of "12,50".
 */
public static String  _filltmplohn(String _value) throws Exception{
clssql._strulohn _sl = new clssql._strulohn();
int _size = global._mysql(mostCurrent.activityBA)._getschichtnames().getSize();
List _schichtarray = new List();
_schichtarray.Initialize();
// With no shift names the limit is -1, the loop does not run and an empty list is stored.
int _limit = _size-1;
for (int _i = 0; _i <= _limit; _i++) {
_schichtarray.Add(_value);
}
_sl.SchichtArray = _schichtarray;
global._mysql(mostCurrent.activityBA)._setlohn(_sl);
return "";
}
/**
 * Right edge for controls: 98% of the width in one column or the right column, 48% in the left
 * column; for example on a 1080 pixel screen, 1058 or 518.
 */
public static int  _getcontrmaxleft() throws Exception{
int _val;
if (_layid==-1) {
_val = Common.PerXToCurrent(98.0F,mostCurrent.activityBA);
 }else if(_layid==0) {
_val = Common.PerXToCurrent(48.0F,mostCurrent.activityBA);
 }else {
_val = Common.PerXToCurrent(98.0F,mostCurrent.activityBA);
 }
return _val;
}
/**
 * Advances the row after a control: in one column the cursor moves below _parent; in the
 * two-column layout rows alternate between left and right.
 */
public static String  _getcontrtop(clsinterface _parent) throws Exception{
boolean _layouta = false;
if (modlayout._is_tablet) {
if (modlayout._isquerformat(mostCurrent.activityBA)) {
_layouta = true;
}
 }
// Two columns apply only to landscape tablets; otherwise _layid is ignored here and each row gets
// its own line.
if (_layouta) {
// in landscape the left column keeps the row, the right column moves on
if (_layid==0) {
_layid = 1;
return "";
 }else {
_layid = 0;
 }
}
_mytop = _parent._gettop()+_parent._getheight()+_ydelta;
return "";
}
/**
 * Left edge for labels: 2% of the width in one column or the left column, 52% in the right column.
 */
public static int  _getlineleft() throws Exception{
int _val;
if (_layid==-1) {
_val = Common.PerXToCurrent(2.0F,mostCurrent.activityBA);
 }else if(_layid==0) {
_val = Common.PerXToCurrent(2.0F,mostCurrent.activityBA);
 }else {
_val = Common.PerXToCurrent(52.0F,mostCurrent.activityBA);
 }
return _val;
}
/**
 * Resets the activity fields before each activity_create: fresh control wrappers, default
 * captions, zero gaps and no open overlay.
 */
public static String  _globals() throws Exception{
_actname = "oFinanzeinstellungen";
mostCurrent._pantop = new clsinterface();
mostCurrent._txtlsk = new clsinterface();
mostCurrent._txtbundesland1 = new clsinterface();
mostCurrent._chkkirchensteuer = new clsinterface();
mostCurrent._txtlohn = new clsinterface();
mostCurrent._linelohn = new clsinterface();
mostCurrent._spikinderfreibetrag = new clsinterface();
mostCurrent._txtunter23 = new clsinterface();
mostCurrent._chkgleitzone = new clsinterface();
mostCurrent._c = new clsswitchbar();
mostCurrent._scroll = new ScrollViewWrapper();
mostCurrent._headerlohn = new clsinterface();
mostCurrent._spibehinderten = new clsinterface();
mostCurrent._txtbruttopreis = new clsinterface();
mostCurrent._txtkilometer = new clsinterface();
mostCurrent._txtzusatzbeitrag = new clsinterface();
mostCurrent._txtvwl = new clsinterface();
mostCurrent._txtbav_an = new clsinterface();
mostCurrent._txtbav_ag = new clsinterface();
mostCurrent._chkvwlsteuerfrei = new clsinterface();
mostCurrent._txttax = new clsinterface();
mostCurrent._chktaxincluded = new clsinterface();
mostCurrent._txtsteuerfrei = new clsinterface();
mostCurrent._txtkk = new clsinterface();
mostCurrent._swipe = new global._strucswipe();
mostCurrent._calc = new clssql._strucalcsettings();
mostCurrent._pansozi = new PanelWrapper();
_text_lohnsteuerklasse = "Lohnsteuerklasse";
_text_bundesland = "Bundesland";
_text_stundenlohn_gehalt = "Stundenlohn/Festgehalt";
_text_stundenlohn = "Stundenlohn";
_text_festgehalt = "Festgehalt";
_text_kirchensteuer = "Kirchensteuer";
_text_titel = "Finanzeinstellung";
_text_grundeinstellung = "Grundeinstellung";
_text_kinderfreibetrag = "Kinderfreibetrag";
_text_gleitzone = "Gleitzonenregelung/Minijob";
_text_beamter = "Beamtenstatus";
_text_behinderten = "";
_text_grad_wählen = "";
_text_ein_prozent = "";
_text_bruttopreis = "";
_text_kilometer = "";
_text_zusatzbeitrag = "Zusatzbeitrag Krankenversicherung";
_text_vwl = "";
_text_vwl_alter = "";
_text_lohnerhöhung = "";
_text_unter_23_jahre = "";
_text_tax = "";
_text_tax_from_gros = "";
_text_tax_included = "";
// The order of these four names fixes which Sozis field each overlay checkbox sets.
_text_sozis = "Arbeitslosenversicherung|Krankenversicherung|Pflegeversicherung|Rentenversicherung";
_text_steuerfreibetrag = "Jährl. Steuerfreibetrag";
_str = new int[]{Colors.LightGray,Colors.Gray};
_colsgrayed = new int[]{Colors.ARGB(200,198,226,255),Colors.ARGB(200,148,206,215)};
// Both gaps stay 0 until _initvar computes them from the screen size.
_ydelta = 0;
_abstandelements = 0;
mostCurrent._lstbundesland = new List();
mostCurrent._lstbehindert = new List();
mostCurrent._lstkk = new List();
_valuegleitzone = false;
_valueunter23 = false;
_valuebeamter = false;
_valuebehindert = 0;
_valueprozvalu = "";
_valueprozkm = "";
_initvalstulohn = "";
_mytop = 0;
_result_return = false;
_showsozi = false;
// Two-column layouts start in the left column.
_layid = 0;
_strbutedit = "transedit_black.png";
return "";
}
/**
 * Builds the activity frame: background, title bar, a backdrop panel and the scroll view under the
 * title bar, then fills it through _paintnew.
 */
public static String  _initializeme() throws Exception{
global._addtolog(mostCurrent.activityBA,"oFinanzeinstellungen_InitializeAll: Start");
// The request to return to the results screen is used once and cleared, so a later opening of this
// screen closes normally.
if (_return_to_result) {
_result_return = true;
_return_to_result = false;
 }
modlayout._setbackground(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._activity.getObject()),"0000");
modlayout._shownewinterface(mostCurrent.activityBA,mostCurrent._activity.getObject());
mostCurrent._pantop._initialize(mostCurrent.activityBA,"oFinanzeinstellungen","");
mostCurrent._activity.AddView(mostCurrent._pantop._createtoppanel().getObject(),0,0,Common.PerXToCurrent(1.0F,mostCurrent.activityBA),Common.PerYToCurrent(1.0F,mostCurrent.activityBA));
mostCurrent._pantop._toppanelconfig(_text_titel,false,false,true,true);
PanelWrapper _panscroll = new PanelWrapper();
_panscroll.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(_panscroll.getObject(),0,mostCurrent._pantop._getheight(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
if (modlayout._showpangray(mostCurrent.activityBA)) {
_panscroll.setColor(modlayout._standardtransparentbg);
}
// The civil-servant and disability values come from _calc, which _initvar loaded just before.
_valuegleitzone = global._mysql(mostCurrent.activityBA)._getisgleitzone();
_valuebeamter = mostCurrent._calc.Beamter;
_valuebehindert = mostCurrent._calc.BehindertenID;
// Stored with commas so the save step can compare it with the field text after the same
// conversion.
_initvalstulohn = global._mysql(mostCurrent.activityBA)._getlohngehaltwert().replace(".",",");
// The scroll panel starts at 1000 dip high; _paintnew sets the real height once all rows are
// placed.
mostCurrent._scroll.Initialize(mostCurrent.activityBA,Common.DipToCurrent(1000));
// The scroll view fills the screen below the title bar, so the title stays in place while the rows
// scroll.
mostCurrent._activity.AddView(mostCurrent._scroll.getObject(),0,mostCurrent._pantop._getheight(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._pantop._getheight());
_paintnew();
return "";
}
/**
 * Loads the data the layout needs: disability grades, calculation settings, the one-percent
 * values, the state list and the two gaps.
 */
public static String  _initvar() throws Exception{
clsnetto _net = new clsnetto();
_net._initialize(processBA);
// The disability grade list comes from the net pay calculator and must stay index-aligned with the
// stored BehindertenID.
mostCurrent._lstbehindert = _net._getlstbehindertenfreibetragdisc2021();
mostCurrent._swipe.Initialize();
mostCurrent._calc = global._mysql(mostCurrent.activityBA)._getcalcsettings();
_valueprozvalu = mostCurrent._calc.EinProzentBruttoPreis;
_valueprozkm = mostCurrent._calc.EinProzentKilometer;
_valueunter23 = mostCurrent._calc.Unter23Jahre;
mostCurrent._lstbundesland.Initialize();
mostCurrent._lstbundesland.AddAll(dateutils._getbundeslaender(mostCurrent.activityBA));
// For example 2000 pixels of screen height and TabletRatio "1" give a row gap of 20 pixels.
_ydelta = (int) (Common.PerYToCurrent(1.0F,mostCurrent.activityBA)*Double.parseDouble(modlayout._layout.TabletRatio));
_abstandelements = modlayout._shownewinterface_rangeelements(mostCurrent.activityBA);
return "";
}
/**
 * Puts stored values into the built controls; it must run after the sections exist because it
 * writes into their fields.
 */
public static String  _loadpropertys() throws Exception{
boolean _islohn = global._mysql(mostCurrent.activityBA)._getislohn();
String _bundesland_value = global._mysql(mostCurrent.activityBA)._getbundesland();
// The tax fields are built only for German, so outside German they are not touched.
if (global._islanguagegerman(mostCurrent.activityBA)) {
mostCurrent._chkkirchensteuer._setchecked(global._mysql(mostCurrent.activityBA)._getkirchensteuer());
// older settings store the federal state as its index in the list
if (Common.IsNumber(_bundesland_value)) {
_bundesland_value = BA.ObjectToString(mostCurrent._lstbundesland.Get((int) Double.parseDouble(_bundesland_value)));
 }
mostCurrent._txtbundesland1._settext(_bundesland_value);
mostCurrent._txtlsk._settext(global._mysql(mostCurrent.activityBA)._getsteuerklasse());
mostCurrent._spikinderfreibetrag._settext(global._mysql(mostCurrent.activityBA)._getkinderfreibetrag());
 }
// For fixed salary the switch bar moves to panel 1 and the amount label follows; hourly wage keeps
// panel 0.
if (!_islohn) {
mostCurrent._c._setnew(1);
mostCurrent._linelohn._settext(_text_festgehalt);
 }else {
mostCurrent._linelohn._settext(_text_stundenlohn);
 }
// The stored amount is shown as stored, without the dot-to-comma step used for _initvalstulohn.
mostCurrent._txtlohn._settext(global._mysql(mostCurrent.activityBA)._getlohngehaltwert());
return "";
}
/**
 * Replaces captions with translations from the "oFinanzeinstellung" section; call it before any
 * section is built.
 */
public static String  _loadstrings() throws Exception{
_text_lohnsteuerklasse = global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_LSK");
_text_bundesland = global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_BUNDESLAND");
_text_stundenlohn_gehalt = global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_LOHN");
_text_stundenlohn = global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_STUNDENLOHN");
_text_festgehalt = global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_FESTGEHALT");
_text_kirchensteuer = global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_KIRCHENSTEUER");
_text_titel = global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_TITEL");
_text_grundeinstellung = global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_GRUNDEINSTELLUNG");
_text_kinderfreibetrag = global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_KINDERFREIBETRAG");
_text_gleitzone = global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_GLEITZONE");
_text_beamter = global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_BEAMTER");
_text_behinderten = global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_BEHINDERTEN");
_text_grad_wählen = global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_GRAD_WÄHLEN");
_text_ein_prozent = global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_EIN_PROZENT");
_text_bruttopreis = global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_BRUTTOPREIS");
_text_kilometer = global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_KILOMETER");
_text_vwl = global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_VWL");
_text_vwl_alter = global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_VWL_ALTER");
_text_lohnerhöhung = global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_LOHNERHÖHUNG");
_text_unter_23_jahre = global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_UNTER_23_JAHRE");
_text_tax = global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_TAX");
_text_tax_from_gros = global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_TAX_FROM_GROS");
_text_tax_included = global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_TAX_INCLUDED");
return "";
}
/**
 * Adds the health insurer row: a rate field, an off-screen insurer dropdown and an edit icon that
 * opens it, all sharing one label.
 */
public static String  _paintkk() throws Exception{
int _right = modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
clsinterface _label = new clsinterface();
String _kkname = global._mysql(mostCurrent.activityBA)._getcalcsettings().KK_Name;
mostCurrent._lstkk.Initialize();
// The insurer list is for the current year, so the rates shown follow the year the screen is
// opened in.
mostCurrent._lstkk.AddAll(global._mysqlex(mostCurrent.activityBA)._getkk_auflistung(DateTime.GetYear(DateTime.getNow())));
int _width3 = modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerXToCurrent(17.0F,mostCurrent.activityBA),Common.PerXToCurrent(14.0F,mostCurrent.activityBA));
// Registered as "txtZusatz", so typing a rate runs _txtzusatz_changed, which clears the chosen
// insurer.
mostCurrent._txtzusatzbeitrag._initialize(mostCurrent.activityBA,_actname,"txtZusatz");
_add(mostCurrent._txtzusatzbeitrag._createvaluefield().getObject(),_getcontrmaxleft()-_width3,_mytop,_width3,_right);
// The red highlight is shown once and the flag cleared, so the next opening of this screen is
// plain again.
if (_hightlight_kv) {
_hightlight_kv = false;
mostCurrent._txtzusatzbeitrag._settextcolor(Colors.Red);
 }
// every entry shows the health insurer together with its current rate
int _limit = mostCurrent._lstkk.getSize()-1;
for (int _i = 0; _i <= _limit; _i++) {
String _s = BA.ObjectToString(mostCurrent._lstkk.Get(_i));
// Each entry becomes "name / rate% "; _txtkk_changed splits on " /" to get the name back, so names
// must not contain that sequence.
mostCurrent._lstkk.Set(_i,_s+" / "+global._mysqlex(mostCurrent.activityBA)._getkk_value(_s,DateTime.GetYear(DateTime.getNow()))+"% ");
}
String _zam;
// With no insurer chosen (empty or "0") the manually entered rate is shown; otherwise the rate
// comes from the insurer table for this year.
if (_kkname.equals("") || _kkname.equals("0")) {
_zam = global._mysql(mostCurrent.activityBA)._getcalcsettings().KrankenZusatzBetrag.replace(".",",");
 }else {
_zam = global._mysqlex(mostCurrent.activityBA)._getkk_value(_kkname,DateTime.GetYear(DateTime.getNow()));
 }
mostCurrent._txtzusatzbeitrag._setmode(mostCurrent._txtzusatzbeitrag._mode_percent);
mostCurrent._txtzusatzbeitrag._setvalue(_zam);
// The selection is rebuilt in the same "name / rate% " form as the list entries; an empty name
// stays empty.
_kkname = global._mysql(mostCurrent.activityBA)._getcalcsettings().KK_Name;
if (!_kkname.equals("")) {
_kkname = _kkname+" / "+global._mysqlex(mostCurrent.activityBA)._getkk_value(_kkname,DateTime.GetYear(DateTime.getNow()))+"% ";
 }
// Registered as "txtKK", so a choice runs _txtkk_changed, which stores the insurer and shows its
// rate.
mostCurrent._txtkk._initialize(mostCurrent.activityBA,_actname,"txtKK");
// the dropdown itself stays off screen and is opened via panKK
_add(mostCurrent._txtkk._createdropdownmenu().getObject(),-Common.PerXToCurrent(120.0F,mostCurrent.activityBA),_mytop,_width3,_right);
mostCurrent._txtkk._initdropdownmenu((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._scroll.getObject()),mostCurrent._lstkk,_kkname,"");
// The icon is 80% of the church tax checkbox size, which must already exist when this runs.
int _width = (int) (mostCurrent._chkkirchensteuer._getwidth()/100.0*80.0);
int _height = (int) (mostCurrent._chkkirchensteuer._getheight()/100.0*80.0);
PanelWrapper _pan = new PanelWrapper();
// Named "panKK", so a tap runs _pankk_click and opens the hidden dropdown.
_pan.Initialize(mostCurrent.activityBA,"panKK");
// The icon sits 2% of the width left of the rate field.
_add(_pan.getObject(),mostCurrent._txtzusatzbeitrag._getleft()-Common.PerXToCurrent(2.0F,mostCurrent.activityBA)-_width,_mytop,_width,_height);
_pan.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),_strbutedit).getObject());
_label._initialize(mostCurrent.activityBA,"","");
_add(_label._createlabelline().getObject(),_getlineleft(),_mytop,0,0);
_label._setlabelobject(mostCurrent._txtzusatzbeitrag);
_label._settext(_text_zusatzbeitrag);
_getcontrtop(_label);
return "";
}
/**
 * Rebuilds the scroll content from the top: clears the panel, resets the cursor, builds the
 * sections for the language and loads stored values into them.
 */
public static String  _paintnew() throws Exception{
PanelWrapper _pan = new PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
_add(_pan.getObject(),0,0,Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerXToCurrent(2.0F,mostCurrent.activityBA));
CanvasWrapper _c1 = new CanvasWrapper();
_c1.Initialize(_pan.getObject());
// Clearing first keeps a repaint from stacking a second copy of every row.
mostCurrent._scroll.getPanel().RemoveAllViews();
_mytop = 0;
// Sections stack in call order, since each one starts at the cursor the one before it left.
_createlohn();
if (global._islanguagegerman(mostCurrent.activityBA)) {
_creategrundeinstellung();
_createbav();
_createbehinderten();
_createeinprozentregelung();
 }else {
_createtax();
 }
// Stored values are loaded only after every control exists.
_loadpropertys();
// The scroll panel ends right below the last section, so scrolling covers exactly the built rows.
mostCurrent._scroll.getPanel().setHeight(_mytop);
_c1 = (CanvasWrapper) Common.Null;
return "";
}
/**
 * Adds one checkbox row to the overlay at _top and returns the top for the next row, one row gap
 * below its label.
 */
public static int  _paintsozi(String _selection,int _top,boolean _selected) throws Exception{
clsinterface _chk = new clsinterface();
clsinterface _label = new clsinterface();
int _left_offset = Common.PerXToCurrent(95.0F,mostCurrent.activityBA);
int _height = Common.PerYToCurrent(5.0F,mostCurrent.activityBA);
// All overlay checkboxes share the "chkSozi" event name; the tag set below tells them apart in
// _chksozi_changed.
_chk._initialize(mostCurrent.activityBA,_actname,"chkSozi");
mostCurrent._pansozi.AddView(_chk._createcheckbox().getObject(),Common.PerXToCurrent(85.0F,mostCurrent.activityBA),_top,Common.PerXToCurrent(55.0F,mostCurrent.activityBA),_height);
_chk._setchecked(_selected);
// The checkbox is aligned so its right edge is at 95% of the width.
_chk._setleft(_left_offset-_chk._getwidth());
_chk._tag = _selection;
_label._initialize(mostCurrent.activityBA,"","");
mostCurrent._pansozi.AddView(_label._createlabelline().getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),_top,0,0);
_label._setlabelobject(_chk);
_label._settext(_selection);
return _label._gettop()+_label._getheight()+_ydelta;
}
public static String  _pankk_click() throws Exception{
// Opens the insurer dropdown, which itself sits off screen.
mostCurrent._txtkk._calldropdown();
return "";
}
public static String  _pansozi_click() throws Exception{
// Each tap rebuilds the overlay from the stored Sozis flags.
_createsozi();
return "";
}
/**
 * Runs once per process; both one-shot flags start cleared.
 */
public static String  _process_globals() throws Exception{
_return_to_result = false;
_hightlight_kv = false;
return "";
}
/**
 * Starts the save state machine; it has no parent instance and reaches the screen through the
 * static fields and mostCurrent.
 */
public static void  _savepropertys() throws Exception{
ResumableSub_SavePropertys rsub = new ResumableSub_SavePropertys(null);
rsub.resume(processBA, null);
}
/**
 * Switching the wage type relabels the amount and sets it to "0", so the previous amount is not
 * kept.
 */
public static String  _switch_bar_clicked(int _index) throws Exception{
if (_index==0) {
mostCurrent._linelohn._settext(_text_stundenlohn);
mostCurrent._txtlohn._setvalue("0");
 }else {
mostCurrent._linelohn._settext(_text_festgehalt);
mostCurrent._txtlohn._setvalue("0");
 }
return "";
}
public static String  _txtbruttopreis_changed() throws Exception{
// Any price other than exactly "0" enables the kilometre field; "0" disables it and sets it to
// "0", so no distance is saved without a price.
if (!mostCurrent._txtbruttopreis._gettext().equals("0")) {
mostCurrent._txtkilometer._setenabled(true);
 }else {
mostCurrent._txtkilometer._setenabled(false);
mostCurrent._txtkilometer._settext("0");
 }
return "";
}
public static String  _txtkk_changed() throws Exception{
String _text = mostCurrent._txtkk._gettext();
// Example: "X / 1,3% " splits to "X", the insurer name.
String _kkname = Regex.Split(" /",_text)[0];
// Settings are reloaded and the insurer stored right away, before OK is pressed.
mostCurrent._calc = global._mysql(mostCurrent.activityBA)._getcalcsettings();
mostCurrent._calc.KK_Name = _kkname;
global._mysql(mostCurrent.activityBA)._setcalcsettings(mostCurrent._calc);
String _value = global._mysqlex(mostCurrent.activityBA)._getkk_value(_kkname,DateTime.GetYear(DateTime.getNow()));
// The rate field shows the chosen insurer's rate for the current year.
mostCurrent._txtzusatzbeitrag._settext(_value);
return "";
}
public static String  _txtzusatz_changed() throws Exception{
// A manual rate clears the stored insurer so _paintkk shows the manual rate next time; the rate
// itself is stored only when OK saves.
mostCurrent._calc = global._mysql(mostCurrent.activityBA)._getcalcsettings();
mostCurrent._calc.KK_Name = "";
global._mysql(mostCurrent.activityBA)._setcalcsettings(mostCurrent._calc);
return "";
}
/**
 * Save sequence as a state machine: each case sets the next state and the loop runs until a
 * return; the Sleep step returns control and the runtime calls resume again later.
 */
public static class ResumableSub_SavePropertys extends BA.ResumableSub {
public ResumableSub_SavePropertys(ofinanzeinstellungen parent) {
this.parent = parent;
}
ofinanzeinstellungen parent;
/**
 * True when the switch bar shows the hourly wage caption; it decides both the stored wage type and
 * the per-shift wage update.
 */
boolean _islohn = false;
/**
 * Index of the selected disability grade in _lstbehindert, or 0 when the text is not found.
 */
int _behindi = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
// Fixed salary is the default; state 1 switches to hourly only when the switch bar text matches.
_islohn = false;
break;

case 1:
this.state = 6;
if (ofinanzeinstellungen.mostCurrent._c._gettext().equals(ofinanzeinstellungen._text_stundenlohn)) {
this.state = 3;
}
break;

case 3:
this.state = 6;
_islohn = true;
break;

case 6:
this.state = 7;
// Settings are reloaded before the fields are copied in, so values stored earlier on this screen
// are kept.
ofinanzeinstellungen.mostCurrent._calc = global._mysql(ofinanzeinstellungen.mostCurrent.activityBA)._getcalcsettings();
// Sleep with 0 ms suspends the sub here; the next resume enters state 32, which continues at 7.
Common.Sleep(ofinanzeinstellungen.mostCurrent.activityBA,this,0);
this.state = 32;
return;

case 7:
// German users save the full tax settings, all others only the flat tax
this.state = 18;
if (global._islanguagegerman(ofinanzeinstellungen.mostCurrent.activityBA)) {
this.state = 9;
}else {
this.state = 17;
}
break;

case 9:
this.state = 10;
// The dropdown text is searched in the grade list; a text not found gives -1.
_behindi = ofinanzeinstellungen.mostCurrent._lstbehindert.IndexOf(ofinanzeinstellungen.mostCurrent._spibehinderten._gettext());
break;

case 10:
this.state = 15;
// -1 is stored as 0, the first grade, matching how _createbehinderten reads -1.
if (_behindi==-1) {
this.state = 12;
}
break;

case 12:
this.state = 15;
_behindi = 0;
break;

case 15:
this.state = 18;
// These five values use their own setters and are written at once; the _calc fields below reach
// storage in state 18.
global._mysql(ofinanzeinstellungen.mostCurrent.activityBA)._setkirchensteuer(ofinanzeinstellungen.mostCurrent._chkkirchensteuer._getchecked());
global._mysql(ofinanzeinstellungen.mostCurrent.activityBA)._setbundesland(ofinanzeinstellungen.mostCurrent._txtbundesland1._gettext());
global._mysql(ofinanzeinstellungen.mostCurrent.activityBA)._setsteuerklasse(ofinanzeinstellungen.mostCurrent._txtlsk._gettext());
global._mysql(ofinanzeinstellungen.mostCurrent.activityBA)._setkinderfreibetrag(ofinanzeinstellungen.mostCurrent._spikinderfreibetrag._gettext());
global._mysql(ofinanzeinstellungen.mostCurrent.activityBA)._setisgleitzone(ofinanzeinstellungen._valuegleitzone);
ofinanzeinstellungen.mostCurrent._calc.Beamter = ofinanzeinstellungen._valuebeamter;
ofinanzeinstellungen.mostCurrent._calc.BehindertenID = _behindi;
// The one-percent values are stored as displayed, while the amounts below have their commas turned
// into dots.
ofinanzeinstellungen.mostCurrent._calc.EinProzentBruttoPreis = ofinanzeinstellungen.mostCurrent._txtbruttopreis._gettext();
ofinanzeinstellungen.mostCurrent._calc.EinProzentKilometer = ofinanzeinstellungen.mostCurrent._txtkilometer._gettext();
ofinanzeinstellungen.mostCurrent._calc.KrankenZusatzBetrag = ofinanzeinstellungen.mostCurrent._txtzusatzbeitrag._gettext().replace(",",".");
ofinanzeinstellungen.mostCurrent._calc.VWL = ofinanzeinstellungen.mostCurrent._txtvwl._gettext().replace(",",".");
ofinanzeinstellungen.mostCurrent._calc.VWLSteuerfrei = ofinanzeinstellungen.mostCurrent._chkvwlsteuerfrei._getchecked();
ofinanzeinstellungen.mostCurrent._calc.Unter23Jahre = ofinanzeinstellungen.mostCurrent._txtunter23._getchecked();
ofinanzeinstellungen.mostCurrent._calc.JahresSteuerFreibetrag = ofinanzeinstellungen.mostCurrent._txtsteuerfrei._gettext().replace(",",".");
ofinanzeinstellungen.mostCurrent._calc.BAV_AG = ofinanzeinstellungen.mostCurrent._txtbav_ag._gettext().replace(",",".");
ofinanzeinstellungen.mostCurrent._calc.BAV_AN = ofinanzeinstellungen.mostCurrent._txtbav_an._gettext().replace(",",".");
break;

case 17:
this.state = 18;
// Outside German only the tax percentage and the included-in-allowance flag change.
ofinanzeinstellungen.mostCurrent._calc.TaxFromGros = ofinanzeinstellungen.mostCurrent._txttax._gettext();
ofinanzeinstellungen.mostCurrent._calc.TaxIncludedShiftallowance = ofinanzeinstellungen.mostCurrent._chktaxincluded._getchecked();
break;

case 18:
this.state = 19;
// The settings, wage type and amount are written before the per-shift wages, which state 24 reads
// back.
global._mysql(ofinanzeinstellungen.mostCurrent.activityBA)._setcalcsettings(ofinanzeinstellungen.mostCurrent._calc);
global._mysql(ofinanzeinstellungen.mostCurrent.activityBA)._setislohn(_islohn);
global._mysql(ofinanzeinstellungen.mostCurrent.activityBA)._setlohngehaltwert(ofinanzeinstellungen.mostCurrent._txtlohn._gettext());
break;

case 19:
this.state = 28;
// Hourly wages may need the per-shift list updated; fixed salaries always zero it.
if (_islohn) {
this.state = 21;
}else {
this.state = 27;
}
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 25;
// The per-shift list is rewritten only when the amount differs from the value at screen start
// after the same dot-to-comma step; for example "12.50" against "12,50" counts as unchanged.
if (!ofinanzeinstellungen._initvalstulohn.equals(ofinanzeinstellungen.mostCurrent._txtlohn._gettext().replace(".",","))) {
this.state = 24;
}
break;

case 24:
this.state = 25;
// Each shift gets the amount just stored.
ofinanzeinstellungen._filltmplohn(global._mysql(ofinanzeinstellungen.mostCurrent.activityBA)._getlohngehaltwert());
break;

case 25:
this.state = 28;
break;

case 27:
this.state = 28;
// For fixed salary every shift wage is set to 0.
ofinanzeinstellungen._filltmplohn(BA.NumberToString(0));
// Web sync is turned off only while the month data records the salary change, then turned back on.
global._mysql(ofinanzeinstellungen.mostCurrent.activityBA)._dontsyncwebsync = true;
global._monthdata(ofinanzeinstellungen.mostCurrent.activityBA)._setfestgehaltchange();
global._mysql(ofinanzeinstellungen.mostCurrent.activityBA)._dontsyncwebsync = false;
break;

case 28:
this.state = 31;
// When this screen was opened with a request to return, the results screen opens with month and
// year cleared.
if (ofinanzeinstellungen._result_return) {
this.state = 30;
}
break;

case 30:
this.state = 31;
oresults._monat = "";
oresults._jahr = "";
Common.StartActivity(ofinanzeinstellungen.processBA,oresults.getObject());
break;

case 31:
this.state = -1;
// The screen always closes at the end; state -1 then ends the loop on the next pass.
ofinanzeinstellungen.mostCurrent._activity.Finish();
break;

case 32:
// Continuation after the Sleep; goes on with the language-dependent branch.
this.state = 7;
break;

default:
break;
}
}
}
}

    /**
     * Posted by onResume to raise activity_resume once the lifecycle call has returned.
     */
    private static class ResumeMessage implements Runnable {
        /**
         * Weak, so a pending message does not keep a destroyed instance in memory.
         */
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            ofinanzeinstellungen current = ofinanzeinstellungen.mostCurrent;
            // Resume is raised only when the instance that posted the message is still current.
            if (current != null && current == activity.get()) {
                ofinanzeinstellungen.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (ofinanzeinstellungen) Resume **");
                if (current == ofinanzeinstellungen.mostCurrent) {
                    ofinanzeinstellungen.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    /**
     * Raises activity_keypress for one key, either posted (back key on newer APIs) or run
     * directly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean result = (Boolean) ofinanzeinstellungen.processBA.raiseEvent2(ofinanzeinstellungen.this._activity, false,
                    "activity_keypress", false, keyCode);
            // Only an explicit false leaves the key to the screen; for the back key that means
            // finishing the activity, other keys stay unhandled.
            if (result != null && !result) {
                if (keyCode == 4) {
                    ofinanzeinstellungen.this.finish();
                    handled = true;
                }
            } else {
                // A null or true result counts as handled, so the key is consumed.
                handled = true;
            }
            return handled;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as sender and the event is raised as name_click; the click
            // is always reported as handled.
            ofinanzeinstellungen.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has a width, then runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops when the layout was already processed or no instance is current anymore.
            if (!ofinanzeinstellungen.afterFirstLayout && ofinanzeinstellungen.mostCurrent != null) {
                if (ofinanzeinstellungen.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // The layout size is fixed to its first measured size so views added later do
                    // not change it.
                    ofinanzeinstellungen.mostCurrent.layout.getLayoutParams().height = ofinanzeinstellungen.mostCurrent.layout.getHeight();
                    ofinanzeinstellungen.mostCurrent.layout.getLayoutParams().width = ofinanzeinstellungen.mostCurrent.layout.getWidth();
                    // Set before afterFirstLayout so a second posted run does nothing.
                    ofinanzeinstellungen.afterFirstLayout = true;
                    ofinanzeinstellungen.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
