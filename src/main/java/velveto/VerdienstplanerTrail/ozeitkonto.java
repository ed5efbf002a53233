/*
 * Drives a settings screen for one stored record, read with global._mysql()._getzeitkonto() and
 * written back with _setzeitkonto. It builds a scrollable form of headers, a dropdown, checkboxes
 * and value fields from that record. On first start the Activity callbacks create a process-wide
 * BA, wait until the root layout has a width, and then raise globals, activity_create and
 * activity_resume through BA's event dispatch. _activity_create runs _initvar, _loadstrings and
 * _initializeme in that order: _ladedaten copies the record into static fields, and _paintnew
 * rebuilds the scroll panel from them. Handlers such as _spisoll_changed and _return_change change
 * those static fields or the stored record and then repaint, so each rebuild reflects what earlier
 * handlers left behind.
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
import anywheresoftware.b4a.agraham.gestures.Gestures;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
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
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.iimage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class ozeitkonto extends Activity implements B4AActivity{
	/**
	 * Instance that was most recently created or resumed. onPause sets it to null unless dontPause
	 * is set, and every static handler below reaches its views and BA through it, so those
	 * handlers need it to be non-null.
	 */
	public static ozeitkonto mostCurrent;
	/**
	 * Reset to false in onCreate and set to true by WaitForLayout once the layout has a non-zero
	 * width, so afterFirstLayout runs at most once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the firstTime argument of activity_create; it stays true only until the first
	 * create event of the process has been raised.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
    BALayout layout;
	/**
	 * Process-wide BA. onCreate creates it only while it is null, so later instances reuse it
	 * along with the subs it loaded.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is not the new one, so at most one stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but does not mark the activity paused and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Looked up lazily on the first key press and cached; null means the sub has not been checked
     * yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * Builds or reuses processBA, finishes a stale earlier instance, and installs an empty
     * BALayout as the content view. It then defers all setup until the layout has been measured.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first instance in the process takes this branch. It loads the event subs and
        // the display density that later size conversions rely on.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "velveto.VerdienstplanerTrail",
                    "velveto.VerdienstplanerTrail.ozeitkonto");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity activity = previousOne.get();
            if (activity != null && activity != this) {
                BA.LogInfo("Killing previous instance (ozeitkonto).");
                activity.finish();
            }
        }
        // Stays marked paused until afterFirstLayout raises the resume event, so no resume logic
        // runs before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(1);
        // Drops the shared reference to the previous activity BA, so nothing resolves to an old
        // instance before afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        // The same runnable is handed to startFromActivity. When that call returns true, the
        // runnable is also posted after 5 ms and then keeps polling on its own.
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once the layout is measured. It creates the activity BA, raises globals and
     * activity_create, then marks the activity resumed and raises activity_resume. It does nothing
     * if another instance became current in the meantime.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail",
                    "velveto.VerdienstplanerTrail.ozeitkonto");
            // Stored as a weak reference so the shared process BA does not keep this activity
            // alive.
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Shell-mode runtime gets the extra SHELL and CREATE events, and the activity wrapper
            // is reinitialized for it before the normal create path runs.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.ozeitkonto", processBA,
                        activityBA, _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Process globals are initialized before the per-instance globals, and both come
            // before activity_create, because _activity_create reads fields that _globals has just
            // reset.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (ozeitkonto) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because the create handler runs in between and may change which
            // instance is current.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (ozeitkonto) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // invalidateOptionsMenu is called through reflection so the menu is rebuilt after
                // creation; any failure is printed and not rethrown.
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
     * Collects menu items lazily; they are added to the options menu in insertion order when
     * onCreateOptionsMenu runs.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * A registered oncreateoptionsmenu hook takes precedence over menuItems. With no hook and no
     * items it returns false, so no menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean handled = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick sub exists; reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The event name is lower-cased with BA.cul and gets a "_click" suffix in the
                // listener, which is the form the event dispatch looks up.
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    /**
     * The home item is turned into the activity_actionbarhomeclick event and consumed; every other
     * item goes to the framework default.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Lets a hook adjust the menu, then always returns true so the menu is displayed.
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

    /**
     * Raises activity_windowfocuschanged only when that sub exists, passing the new focus state.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Returns the class that static calls use as the event target, for example in cntfield
     * initialization and CallSubDelayed.
     */
    public static Class<?> getObject() {
        return ozeitkonto.class;
    }

    /**
     * A key consumed by the onkeydown hook returns true. Otherwise, when activity_keypress exists,
     * that sub decides whether the key is consumed; a false from the sub leaves a non-back key to
     * the framework default.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // the back key is handled delayed on newer devices
                if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                    // The key is reported as consumed right away, and the posted runnable later
                    // finishes the activity if the sub returns false.
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = keyCode;
                    BA.handler.post(delayed);
                    return handled;
                }
                if (new HandleKeyDelayed().runDirectly(keyCode)) {
                    return handled;
                }
            }
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * A null or true result from activity_keyup consumes the key; only an explicit false falls
     * through to the framework.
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

    /**
     * setIntent makes later getIntent calls return the new intent rather than the one that started
     * the activity.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Acts only for the current, fully set-up instance. It dismisses message boxes and raises
     * activity_pause with UserClosed taken from isFinishing. Unless dontPause is set, it also
     * marks the process paused and clears mostCurrent.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            if (!dontPause) {
                BA.LogInfo("** Activity (ozeitkonto) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            } else {
                BA.LogInfo("** Activity (ozeitkonto) Pause event (activity is not paused). **");
            }
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }
            // An instance that is not finishing is remembered, so the next onCreate can finish it
            // if a new instance appears.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    /**
     * Clears previousOne so a later onCreate has no stale instance to finish.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * activityBA is null on first creation, when afterFirstLayout raises the resume event instead.
     * On later resumes the event is posted through ResumeMessage, so it runs after this callback
     * returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Forwards the result to processBA first, then gives hooks the request and result codes; the
     * intent is not passed to the hook.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raises the "globals" event, which runs _globals and resets every per-instance field.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises one activity_permissionresult event per permission, pairing its name with true when
     * the grant result equals 0. Both arrays are indexed together, so they must have the same
     * length.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

public Common __c = null;
/**
 * Set to "oZeitkonto" in _globals. It is used as the event prefix for controls, as the log prefix
 * and as the activity the date dialog calls back.
 */
public static String _actname = "";
public static String _text_maximal_fest = "";
public static String _text_faktor_tag = "";
public static String _text_zeitkonto_aktiv = "";
public static String _text_sollstunden = "";
public static String _text_soll_menu_fix = "";
public static String _text_soll_menu_variabel = "";
public static String _text_sollstunde_spinner = "";
public static String _text_stundenkonto_header = "";
public static String _text_monatsstunden_aufüllen = "";
public static String _text_monatsstunden_aufüllen_desc = "";
public static String _text_automatisch_auszahlen = "";
public static String _text_ausgezahlt = "";
public static String _text_ausgezahlt_header = "";
public static String _text_auszahlungsoption = "";
public static String _text_stundenlohn_alternativ = "";
public static String _text_stundenlohn = "";
public static String _text_stundenkonto_stand = "";
public static String _text_abbrechen = "";
public static String _text_show_msg = "";
public static String _text_soll_menu_kernzeit = "";
public static String _text_beginn = "";
public static String _text_ende = "";
public static String _text_kernzeit_desc = "";
public static String _text_begr_header = "";
public static String _text_begr = "";
public static String _text_soll_pro_tag = "";
public static String _text_wochenarbeitszeit = "";
public static String _text_wochen_stunden = "";
public static String _text_zahlung_indirekt = "";
public static String _text_samstag_halber = "";
public static String _text_ignore_feiertage = "";
public static String _text_samstag_werktag = "";
/**
 * _heighttext, _widthtext, _heightfield and _cdelta are layout sizes in pixels, filled by _initvar
 * and zero before it runs.
 */
public static int _heighttext = 0;
public static int _widthtext = 0;
public static int _heightfield = 0;
public static int _cdelta = 0;
/**
 * Mirrors the enable checkbox; when false, PaintNew clears the form and adds nothing.
 */
public static boolean _showinterface = false;
/**
 * Running y coordinate for the form. Each create method places its views at _mytop and advances
 * it, and PaintNew resets it to 0 and uses the final value as the panel height.
 */
public static int _mytop = 0;
/**
 * Target-hours mode 0..4, in the same order as the dropdown entries: 0 fixed, 1 stored with a "v"
 * prefix, 2 core time, 3 stored with an "x" prefix, 4 weekly hours.
 */
public static int _issollclear = 0;
public ScrollViewWrapper _scroll = null;
public clsinterface _chkaktiv = null;
public clsinterface _spisollstundenmodus = null;
public cntfield _cntf_mindeststunden = null;
/**
 * Target-hours value with any "v" or "x" prefix stripped, shown in the hours field.
 */
public static String _mindestsoll = "";
/**
 * Opening balance as text. _globals sets it to "0", _ladedaten loads it, _txtstandjetzt_changed
 * updates it, and _save stores it as StandBeginn.
 */
public static String _kontostart = "";
public clsinterface _linekonto = null;
/**
 * _monat is a month name taken from _mlist and _jahr is the year; together they label the balance
 * line.
 */
public static String _monat = "";
public static int _jahr = 0;
public clsinterface _txtstandjetzt = null;
public static boolean _autofullen = false;
/**
 * Raw stored string of AutomatischAusgezahltBool; _auszahlungshow is its boolean form.
 */
public static String _auszahlungab = "";
public static boolean _auszahlungshow = false;
public static boolean _stundenlohnshow = false;
/**
 * When true, the next completed PaintNew skips scrolling to the bottom, and PaintNew then sets it
 * back to false.
 */
public static boolean _noscroll = false;
/**
 * Extra vertical gap added after some sections, taken from modlayout in _initvar.
 */
public static int _abstandelements = 0;
/**
 * Touch state for the swipe handler: whether a touch is active and where it started.
 */
public global._strucswipe _swipe = null;
public Gestures _g = null;
public StringUtils _strutil = null;
public clsinterface _butvon = null;
public clsinterface _butbis = null;
public cntfield _cnt_chksamstagwerktag = null;
public cntfield _cnt_chksamstaghalber = null;
public cntfield _cnt_chkautoauszahlen = null;
public cntfield _cnt_chkberücksichtigefeiertage = null;
public cntfield _cnt_txtbegrenzt = null;
public cntfield _cnt_chkmonatsstundenauffuellen = null;
public cntfield _cnt_txtausgezahltab = null;
public cntfield _cnt_chkversetzt = null;
public cntfield _cnt_chkstundenlohn = null;
public cntfield _cnt_txtstundenlohn = null;
/**
 * Month names from dateutils. Index 0 holds the first month, so a stored MonatBeginn of "3" maps
 * to index 2.
 */
public List _mlist = null;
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
 * Calls main.initializeProcessGlobals by reflection using the app package name. Any failure is
 * rethrown as a RuntimeException and aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Initializes the shared global module only if its date object is not yet initialized. It sets
 * _noscroll so the first paint stays at the top. _initvar must run before _initializeme because
 * _ladedaten reads _mlist, and _loadstrings must run before it because the form is labelled with
 * those texts.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (global._date.IsInitialized==Common.False) { 
global._initializeall(mostCurrent.activityBA);};
_noscroll = Common.True;
_initvar();
_loadstrings();
_initializeme();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Every form view goes onto the scroll view's inner panel, so PaintNew's RemoveAllViews clears the
 * whole form in one call.
 */
public static String  _add(Object _cv,int _left,int _top,int _width,int _height) throws Exception{
mostCurrent._scroll.getPanel().AddView((View)(_cv),_left,_top,_width,_height);
return "";
}
/**
 * Closes without calling _save; values that change handlers already wrote to storage stay written.
 */
public static String  _butcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _buthelp_click() throws Exception{
Common.CallSubDelayed2(processBA,(Object)(xhelp.getObject()),"startHelp",(Object)("oZeitkonto"));
return "";
}
public static String  _butok_click() throws Exception{
_save();
return "";
}
/**
 * Only updates _showinterface and repaints; the enabled flag is stored later by _save.
 */
public static String  _chkaktiv_changed(clsinterface _control) throws Exception{
if (mostCurrent._chkaktiv._getchecked()) { 
_showinterface = Common.True;
 }else {
_showinterface = Common.False;
 };
_paintnew();
return "";
}
/**
 * Writes the Saturday-half flag to storage immediately on each change, by reading the record,
 * setting one field and saving it back.
 */
public static String  _chksamstaghalber_changed(clsinterface _control) throws Exception{
clssql._struzeitkonto _zeitkonto = null;
_zeitkonto = global._mysql(mostCurrent.activityBA)._getzeitkonto();
_zeitkonto.Sollstunden_SamstagHalber = _control._getchecked();
global._mysql(mostCurrent.activityBA)._setzeitkonto(_zeitkonto);
return "";
}
/**
 * Same read-modify-write pattern as above, for the VersetztBezahlen flag.
 */
public static String  _chkversetzt_changed(clsinterface _control) throws Exception{
clssql._struzeitkonto _zeitkonto = null;
_zeitkonto = global._mysql(mostCurrent.activityBA)._getzeitkonto();
_zeitkonto.VersetztBezahlen = _control._getchecked();
global._mysql(mostCurrent.activityBA)._setzeitkonto(_zeitkonto);
return "";
}
/**
 * Adds a header and a checkbox initialized from _autofullen, converted to the text form cntfield
 * expects. Each step moves _mytop below what it added.
 */
public static String  _createauffullen() throws Exception{
cntheader _cntheader1 = null;
_cntheader1 = new cntheader();
_mytop = (int) (_cntheader1._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),_text_monatsstunden_aufüllen_desc,_mytop)+_cdelta);
_mytop = (int) (mostCurrent._cnt_chkautoauszahlen._initialize(mostCurrent.activityBA,getObject(),"Return",(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_text_monatsstunden_aufüllen,BA.ObjectToString(_autofullen)));
mostCurrent._cnt_chkautoauszahlen._ischeckbox();
return "";
}
/**
 * Adds a header and the auto-payout checkbox. When the checkbox value is anything other than the
 * string of False, an hour field for the stored amount follows. _mytop is first pulled back by
 * _cdelta so the field sits directly under the checkbox.
 */
public static String  _createausgezahlt() throws Exception{
cntheader _cntheader1 = null;
_cntheader1 = new cntheader();
_mytop = (int) (_cntheader1._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),_text_ausgezahlt_header,_mytop)+_cdelta);
_mytop = (int) (mostCurrent._cnt_chkmonatsstundenauffuellen._initialize(mostCurrent.activityBA,getObject(),"Return",(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_text_automatisch_auszahlen,BA.ObjectToString(_auszahlungshow)));
mostCurrent._cnt_chkmonatsstundenauffuellen._ischeckbox();
if (mostCurrent._cnt_chkmonatsstundenauffuellen._getvalue().equals(BA.ObjectToString(Common.False))==Common.False) { 
_mytop = (int) (_mytop-_cdelta);
_mytop = (int) (mostCurrent._cnt_txtausgezahltab._initialize(mostCurrent.activityBA,getObject(),"Return",(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_text_ausgezahlt,global._mysql(mostCurrent.activityBA)._getzeitkonto().AutomatischAusgezahltBetrag));
mostCurrent._cnt_txtausgezahltab._isvaluefield(mostCurrent._cnt_txtausgezahltab._mode_hour);
 };
return "";
}
/**
 * Lays out two time fields for the core-time range with a centred label above each and a
 * description below. The stored range is split on "-", the first part going to the start field and
 * the second to the end field. A temporary button serves only as a canvas for measuring label
 * widths and is removed at the end.
 */
public static String  _createkernzeiten() throws Exception{
clsinterface _ukernzeit2bis = null;
LabelWrapper _lblkernzeit2 = null;
LabelWrapper _lblbis = null;
LabelWrapper _lbl_header = null;
String _kernzeit = "";
String[] _b4xsortstring1 = null;
int _thesize1 = 0;
ButtonWrapper _temp = null;
CanvasWrapper _mcanvas1 = null;
_ukernzeit2bis = new clsinterface();
_ukernzeit2bis._initialize(mostCurrent.activityBA,"","");
_lblkernzeit2 = new LabelWrapper();
_lblbis = new LabelWrapper();
_lbl_header = new LabelWrapper();
_kernzeit = global._mysql(mostCurrent.activityBA)._getzeitkonto().Kernzeit;
_b4xsortstring1 = new String[(int) (0)];
Arrays.fill(_b4xsortstring1,"");
// Used only as the initial left edge of the end label; it is overwritten once the label has been
// measured and centred.
_thesize1 = Common.PerXToCurrent((float) (30),mostCurrent.activityBA);
if (_kernzeit.equals("")) { 
_kernzeit = "08:00-16:00";};
_b4xsortstring1 = Regex.Split("-",_kernzeit);
// temporary button only used as canvas target to measure text widths
_temp = new ButtonWrapper();
_temp.Initialize(mostCurrent.activityBA,"");
_add((View)(_temp.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_mcanvas1 = new CanvasWrapper();
_mcanvas1.Initialize((View)(_temp.getObject()));
_lblkernzeit2.Initialize(mostCurrent.activityBA,"");
_add((View)(_lblkernzeit2.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_mytop+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_lblkernzeit2.setText(BA.ObjectToCharSequence(_text_beginn));
modlayout._setfontcolor(mostCurrent.activityBA,_lblkernzeit2,"0002");
modlayout._setfontsize(mostCurrent.activityBA,_lblkernzeit2,"0003");
// Shrinks the label to the height its text needs, so the start field can be placed right below it.
_lblkernzeit2.setHeight((int) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblkernzeit2.getObject()),BA.ObjectToCharSequence(_lblkernzeit2.getText()))));
mostCurrent._butvon._initialize(mostCurrent.activityBA,"","");
_add((View)(mostCurrent._butvon._createvaluefield().getObject()),_lblkernzeit2.getLeft(),(int) (_lblkernzeit2.getTop()+_lblkernzeit2.getHeight()),Common.PerXToCurrent((float) (45),mostCurrent.activityBA),modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
mostCurrent._butvon._setmode(mostCurrent._butvon._mode_time);
mostCurrent._butvon._setvalue(_b4xsortstring1[(int) (0)]);
_lblkernzeit2.setWidth((int) (_mcanvas1.MeasureStringWidth(_lblkernzeit2.getText(),TypefaceWrapper.DEFAULT,(float) (_lblkernzeit2.getTextSize()))+Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
// Centres the label over the start field: left = field width/2 - label width/2 + label left. For
// example, with a field width of 450, a label width of 100 and a left edge of 30, the label moves
// to 205.
_lblkernzeit2.setLeft((int) (((mostCurrent._butvon._getwidth()/(double)2.0)-(_lblkernzeit2.getWidth()/(double)2.0)+_lblkernzeit2.getLeft())));
mostCurrent._butbis._initialize(mostCurrent.activityBA,"","");
// The end field starts at 50% of the width (45% + 5%) and shares the start field's top.
_add((View)(mostCurrent._butbis._createvaluefield().getObject()),(int) (Common.PerXToCurrent((float) (45),mostCurrent.activityBA)+Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),mostCurrent._butvon._gettop(),Common.PerXToCurrent((float) (45),mostCurrent.activityBA),modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
mostCurrent._butbis._setmode(mostCurrent._butbis._mode_time);
mostCurrent._butbis._setvalue(_b4xsortstring1[(int) (1)]);
_lblbis.Initialize(mostCurrent.activityBA,"");
_add((View)(_lblbis.getObject()),_thesize1,_lblkernzeit2.getTop(),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_lblbis.setText(BA.ObjectToCharSequence(_text_ende));
modlayout._setfontcolor(mostCurrent.activityBA,_lblbis,"0002");
modlayout._setfontsize(mostCurrent.activityBA,_lblbis,"0003");
_lblbis.setWidth((int) (_mcanvas1.MeasureStringWidth(_lblbis.getText(),TypefaceWrapper.DEFAULT,(float) (_lblbis.getTextSize()))+Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
// Centred the same way over the end field, using that field's own left edge.
_lblbis.setLeft((int) (((mostCurrent._butbis._getwidth()/(double)2.0)-(_lblbis.getWidth()/(double)2.0)+mostCurrent._butbis._getleft())));
_lbl_header.Initialize(mostCurrent.activityBA,"");
_add((View)(_lbl_header.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (mostCurrent._butbis._gettop()+mostCurrent._butbis._getheight()+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (96),mostCurrent.activityBA),Common.PerYToCurrent((float) (18),mostCurrent.activityBA));
_lbl_header.setText(BA.ObjectToCharSequence(_text_kernzeit_desc));
modlayout._setfontcolor(mostCurrent.activityBA,_lbl_header,"0002");
modlayout._setfontsize(mostCurrent.activityBA,_lbl_header,"0003");
_lbl_header.setHeight((int) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl_header.getObject()),BA.ObjectToCharSequence(_lbl_header.getText()))));
// Continues the form below the description's measured height.
_mytop = (int) (_lbl_header.getTop()+_lbl_header.getHeight()+_cdelta);
_mcanvas1 = (CanvasWrapper) (Common.Null);
_temp.RemoveView();
return "";
}
/**
 * Adds a header and an hour field for the per-month limit. The stored value uses "." and is shown
 * with ",", for example "10.5" becomes "10,5", and _save converts it back.
 */
public static String  _createmaxstunden() throws Exception{
cntheader _cntheader1 = null;
_cntheader1 = new cntheader();
_mytop = (int) (_cntheader1._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),_text_begr_header,_mytop)+_cdelta);
_mytop = (int) (mostCurrent._cnt_txtbegrenzt._initialize(mostCurrent.activityBA,getObject(),"Return",(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_text_begr,global._mysql(mostCurrent.activityBA)._getzeitkonto().BegrenzungProMonat.replace(".",",")));
mostCurrent._cnt_txtbegrenzt._isvaluefield(mostCurrent._cnt_txtbegrenzt._mode_hour);
return "";
}
/**
 * Adds the mode dropdown, preselected with the entry at index _issollclear, then either the
 * target-hours field with its mode-specific checkboxes or, in mode 2, the core-time fields.
 * _issollclear must be 0..4 for the list lookup to succeed.
 */
public static String  _createsollstunden() throws Exception{
clsinterface _ulblhilfe = null;
List _listsollauswahl = null;
cntheader _cntheader1 = null;
_ulblhilfe = new clsinterface();
_ulblhilfe._initialize(mostCurrent.activityBA,"","");
_listsollauswahl = new List();
// Splits the pipe-joined spinner text from _loadstrings into five entries; "\\|" escapes the pipe
// for the regex split.
_listsollauswahl = Common.ArrayToList(Regex.Split("\\|",_text_sollstunde_spinner));
_cntheader1 = new cntheader();
_mytop = (int) (_cntheader1._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),_text_sollstunden,_mytop)+_cdelta);
mostCurrent._spisollstundenmodus._initialize(mostCurrent.activityBA,_actname,"SpiSoll");
_add((View)(mostCurrent._spisollstundenmodus._createdropdownmenu().getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),_mytop,Common.PerXToCurrent((float) (80),mostCurrent.activityBA),_heightfield);
// The dropdown is initialized against the scroll view itself, not its inner panel, while the field
// was added to the panel.
mostCurrent._spisollstundenmodus._initdropdownmenu((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(mostCurrent._scroll.getObject()))),_listsollauswahl,BA.ObjectToString(_listsollauswahl.Get(_issollclear)),"");
_mytop = (int) (mostCurrent._spisollstundenmodus._gettop()+mostCurrent._spisollstundenmodus._getheight()+_cdelta);
// core time mode (2) shows the start/end fields instead of the target hours
if (_issollclear!=2) { 
_mytop = (int) (_mytop+_cdelta);
// The field's label comes from _getsollstundentext, so it changes with the mode.
_mytop = (int) (mostCurrent._cntf_mindeststunden._initialize(mostCurrent.activityBA,getObject(),"Return",(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_getsollstundentext(),_mindestsoll)+_cdelta);
mostCurrent._cntf_mindeststunden._isvaluefield(mostCurrent._cntf_mindeststunden._mode_hour);
mostCurrent._cntf_mindeststunden._isbigfont();
// Modes 1 and 4 get the Saturday-workday checkbox. Only mode 1 gets the holidays checkbox, and the
// Saturday-half checkbox appears only while Saturday-workday is checked.
if (_issollclear==1 || _issollclear==4) { 
_ulblhilfe = new clsinterface();
_ulblhilfe._initialize(mostCurrent.activityBA,"","");
if (_issollclear==1) { 
_mytop = (int) (mostCurrent._cnt_chkberücksichtigefeiertage._initialize(mostCurrent.activityBA,getObject(),"Return",(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_text_ignore_feiertage,BA.ObjectToString(global._mysql(mostCurrent.activityBA)._getzeitkonto().SollWerktTage_FeiertageBeachten))+_cdelta);
mostCurrent._cnt_chkberücksichtigefeiertage._ischeckbox();
 };
_mytop = (int) (mostCurrent._cnt_chksamstagwerktag._initialize(mostCurrent.activityBA,getObject(),"Return",(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_text_samstag_werktag,BA.ObjectToString(global._mysql(mostCurrent.activityBA)._getzeitkonto().SamstagIstWerktag))+_cdelta);
mostCurrent._cnt_chksamstagwerktag._ischeckbox();
if (BA.ObjectToBoolean(mostCurrent._cnt_chksamstagwerktag._getvalue())) { 
_mytop = (int) (mostCurrent._cnt_chksamstaghalber._initialize(mostCurrent.activityBA,getObject(),"Return",(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_text_samstag_halber,BA.ObjectToString(global._mysql(mostCurrent.activityBA)._getzeitkonto().Sollstunden_SamstagHalber))+_cdelta);
mostCurrent._cnt_chksamstaghalber._ischeckbox();
 };
 };
_mytop = (int) (_mytop+_abstandelements);
 }else {
_createkernzeiten();
 };
return "";
}
/**
 * Adds the payout-options header, the VersetztBezahlen checkbox and the alternative-wage checkbox.
 * The wage field appears in euro mode only while that checkbox does not read as the string of
 * False.
 */
public static String  _createstundelohn() throws Exception{
cntheader _cntheader1 = null;
_cntheader1 = new cntheader();
_mytop = (int) (_cntheader1._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),_text_auszahlungsoption,_mytop)+_cdelta);
_mytop = (int) (mostCurrent._cnt_chkversetzt._initialize(mostCurrent.activityBA,getObject(),"Return",(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_text_zahlung_indirekt,BA.ObjectToString(global._mysql(mostCurrent.activityBA)._getzeitkonto().VersetztBezahlen)));
mostCurrent._cnt_chkversetzt._ischeckbox();
_mytop = (int) (mostCurrent._cnt_chkstundenlohn._initialize(mostCurrent.activityBA,getObject(),"Return",(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_text_stundenlohn_alternativ,BA.ObjectToString(_stundenlohnshow)));
mostCurrent._cnt_chkstundenlohn._ischeckbox();
if (mostCurrent._cnt_chkstundenlohn._getvalue().equals(BA.ObjectToString(Common.False))==Common.False) { 
_mytop = (int) (_mytop-_cdelta);
_mytop = (int) (mostCurrent._cnt_txtstundenlohn._initialize(mostCurrent.activityBA,getObject(),"Return",(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_text_stundenlohn,global._mysql(mostCurrent.activityBA)._getzeitkonto().AlternativerStundenlohn));
mostCurrent._cnt_txtstundenlohn._isvaluefield(mostCurrent._cnt_txtstundenlohn._mode_euro);
 };
return "";
}
/**
 * Adds a calendar button, a right-aligned signed hour field for the opening balance, and a label
 * line linked to that field. The label uses the shared _linekonto object so _xgetdate_return can
 * later change its month and year text.
 */
public static String  _createstundenkonto() throws Exception{
clsinterface _ulblstundenkontostand = null;
cntheader _cntheader1 = null;
ButtonWrapper _piccalender = null;
_ulblstundenkontostand = mostCurrent._linekonto;
_cntheader1 = new cntheader();
_mytop = (int) (_cntheader1._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),_text_stundenkonto_header,_mytop)+_cdelta);
_piccalender = new ButtonWrapper();
_piccalender.Initialize(mostCurrent.activityBA,"picCalender");
_add((View)(_piccalender.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_mytop,modlayout._defaultimagecalendarwidth(mostCurrent.activityBA),modlayout._defaultimagecalendarheight(mostCurrent.activityBA));
_piccalender.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),modlayout._texture_calender).getObject()));
mostCurrent._txtstandjetzt._initialize(mostCurrent.activityBA,_actname,"txtStandJetzt");
// Right-aligned: left = 96% of the width minus _widthtext, so the field ends 4% from the right
// edge.
_add((View)(mostCurrent._txtstandjetzt._createvaluefield().getObject()),(int) (Common.PerXToCurrent((float) (96),mostCurrent.activityBA)-_widthtext),_mytop,_widthtext,_heighttext);
mostCurrent._txtstandjetzt._setplusminus(Common.True);
mostCurrent._txtstandjetzt._setmode(mostCurrent._txtstandjetzt._mode_hour);
mostCurrent._txtstandjetzt._setvalue(_kontostart);
_ulblstundenkontostand._initialize(mostCurrent.activityBA,"","");
_add((View)(_ulblstundenkontostand._createlabelline().getObject()),(int) (_piccalender.getLeft()+_piccalender.getWidth()+Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),_mytop,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_ulblstundenkontostand._setlabelobject(mostCurrent._txtstandjetzt);
// Label text is the balance caption, then " : ", the month name and the year.
_ulblstundenkontostand._settext(_text_stundenkonto_stand+" : "+_monat+" "+BA.NumberToString(_jahr));
_mytop = (int) (_ulblstundenkontostand._gettop()+_ulblstundenkontostand._getheight()+_abstandelements);
return "";
}
/**
 * Maps _issollclear to the label of the hours field. Modes 1 and 3 share the factor text, and any
 * value outside 0..4 yields "".
 */
public static String  _getsollstundentext() throws Exception{
String _return = "";
_return = "";
if (_issollclear==0) { 
_return = _text_maximal_fest;};
if (_issollclear==1) { 
_return = _text_faktor_tag;};
if (_issollclear==2) { 
_return = _text_soll_menu_kernzeit;};
if (_issollclear==3) { 
_return = _text_faktor_tag;};
if (_issollclear==4) { 
_return = _text_wochen_stunden;};
return _return;
}
/**
 * Runs through the "globals" event before each activity_create. It gives every new instance fresh
 * wrapper objects and resets all static settings, with _kontostart defaulting to "0".
 */
public static String  _globals() throws Exception{
_actname = "oZeitkonto";
mostCurrent._scroll = new ScrollViewWrapper();
mostCurrent._chkaktiv = new clsinterface();
mostCurrent._spisollstundenmodus = new clsinterface();
mostCurrent._cntf_mindeststunden = new cntfield();
mostCurrent._linekonto = new clsinterface();
mostCurrent._txtstandjetzt = new clsinterface();
mostCurrent._swipe = new global._strucswipe();
mostCurrent._g = new Gestures();
mostCurrent._strutil = new StringUtils();
mostCurrent._butvon = new clsinterface();
mostCurrent._butbis = new clsinterface();
mostCurrent._cnt_chksamstagwerktag = new cntfield();
mostCurrent._cnt_chksamstaghalber = new cntfield();
mostCurrent._cnt_chkautoauszahlen = new cntfield();
mostCurrent._cnt_chkberücksichtigefeiertage = new cntfield();
mostCurrent._cnt_txtbegrenzt = new cntfield();
mostCurrent._cnt_chkmonatsstundenauffuellen = new cntfield();
mostCurrent._cnt_txtausgezahltab = new cntfield();
mostCurrent._cnt_chkversetzt = new cntfield();
mostCurrent._cnt_chkstundenlohn = new cntfield();
mostCurrent._cnt_txtstundenlohn = new cntfield();
_text_maximal_fest = "";
_text_faktor_tag = "";
_text_zeitkonto_aktiv = "";
_text_sollstunden = "";
_text_soll_menu_fix = "";
_text_soll_menu_variabel = "";
_text_sollstunde_spinner = "";
_text_stundenkonto_header = "";
_text_monatsstunden_aufüllen = "";
_text_monatsstunden_aufüllen_desc = "";
_text_automatisch_auszahlen = "";
_text_ausgezahlt = "";
_text_ausgezahlt_header = "";
_text_auszahlungsoption = "";
_text_stundenlohn_alternativ = "";
_text_stundenlohn = "";
_text_stundenkonto_stand = "";
_text_abbrechen = "";
_text_show_msg = "";
_text_soll_menu_kernzeit = "";
_text_beginn = "";
_text_ende = "";
_text_kernzeit_desc = "";
_text_begr_header = "";
_text_begr = "";
_text_soll_pro_tag = "";
_text_wochenarbeitszeit = "";
_text_wochen_stunden = "";
_text_zahlung_indirekt = "";
_text_samstag_halber = "";
_text_ignore_feiertage = "";
_text_samstag_werktag = "";
_heighttext = 0;
_widthtext = 0;
_heightfield = 0;
_cdelta = 0;
_showinterface = false;
_mytop = 0;
_issollclear = 0;
_mindestsoll = "";
_kontostart = "0";
_monat = "";
_jahr = 0;
mostCurrent._mlist = new List();
_autofullen = false;
_auszahlungab = "";
_auszahlungshow = false;
_stundenlohnshow = false;
_noscroll = false;
_abstandelements = 0;
return "";
}
/**
 * Loads the record into fields, then builds the fixed top panel, a background panel, the enable
 * checkbox and the scroll view, and finally paints the form. The checkbox is added to the activity
 * itself, so it stays visible when the form is empty.
 */
public static String  _initializeme() throws Exception{
clsinterface _uhead = null;
PanelWrapper _t = null;
global._addtolog(mostCurrent.activityBA,_actname+"_InitializeMe : Start");
_ladedaten();
_uhead = new clsinterface();
_uhead._initialize(mostCurrent.activityBA,_actname,"");
mostCurrent._activity.AddView((View)(_uhead._createtoppanel().getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_uhead._toppanelconfig(_text_zeitkonto_aktiv,Common.False,Common.True,Common.True,Common.False);
_t = new PanelWrapper();
_t.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((View)(_t.getObject()),(int) (0),_uhead._getheight(),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (modlayout._showpangray(mostCurrent.activityBA)) { 
_t.setColor(modlayout._standardtransparentbg);};
mostCurrent._chkaktiv._initialize(mostCurrent.activityBA,_actname,"chkAktiv");
mostCurrent._chkaktiv._setsetcheckboxred(Common.True);
mostCurrent._chkaktiv._settextcolor(modlayout._getcolorfont(mostCurrent.activityBA,"0006"));
mostCurrent._activity.AddView((View)(mostCurrent._chkaktiv._createcheckbox().getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._chkaktiv._settext("");
mostCurrent._chkaktiv._setchecked(_showinterface);
// Centres the checkbox vertically in the head panel: top = head height/2 - box height/2. For
// example, a 120 px head and a 50 px box give a top of 35.
mostCurrent._chkaktiv._settop((int) (_uhead._getheight()/(double)2.0-mostCurrent._chkaktiv._getheight()/(double)2.0));
modlayout._setbackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(mostCurrent._activity.getObject()))),"0000");
// Re-initializes the scroll view that _initvar had set up, now with a 10 dip inner height;
// PaintNew later sets the real height from _mytop.
mostCurrent._scroll.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (10)));
mostCurrent._activity.AddView((View)(mostCurrent._scroll.getObject()),(int) (0),_uhead._getheight(),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_uhead._getheight()));
_paintnew();
return "";
}
/**
 * Fills the layout sizes and month names used by the later steps. Double.parseDouble throws if
 * TabletRatio is not numeric, which stops activity_create.
 */
public static String  _initvar() throws Exception{
mostCurrent._scroll.Initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._swipe.Initialize();
_heighttext = modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
_widthtext = modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_heightfield = _heighttext;
_abstandelements = modlayout._shownewinterface_rangeelements(mostCurrent.activityBA);
// _cdelta is 1% of the height times TabletRatio, truncated. For example, 19 px and "1.5" give
// 28.5, stored as 28.
_cdelta = (int) (Common.PerYToCurrent((float) (1),mostCurrent.activityBA)*Double.parseDouble(modlayout._layout.TabletRatio));
mostCurrent._mlist = dateutils._getmonthnamesgerman(mostCurrent.activityBA);
return "";
}
/**
 * Copies the stored record into the static fields the form is built from. The mode checks run in
 * order, and each match overrides the earlier ones: weekly hours beats core time, which beats the
 * "v" or "x" prefix. Without any match, _issollclear keeps its previous value, which is 0 after
 * _globals. For example, Sollstunden "v8" with both flags false gives mode 1 and _mindestsoll "8".
 */
public static String  _ladedaten() throws Exception{
clssql._struzeitkonto _zeitkonto = null;
_zeitkonto = global._mysql(mostCurrent.activityBA)._getzeitkonto();
_showinterface = _zeitkonto.Enabled;
// prefix "v" = factor per working day, "x" = hours per day
if (_zeitkonto.Sollstunden.startsWith("v")) { 
_issollclear = (int) (1);
 };
if (_zeitkonto.Sollstunden.startsWith("x")) { 
_issollclear = (int) (3);
 };
if (_zeitkonto.KernzeitActiv==Common.True) { 
_issollclear = (int) (2);
 };
if (_zeitkonto.Wochenarbeitszeit==Common.True) { 
_issollclear = (int) (4);};
_mindestsoll = _zeitkonto.Sollstunden.replace("v","").replace("x","");
_kontostart = _zeitkonto.StandBeginn;
// MonatBeginn is one-based and _mlist is zero-based, so "3" selects index 2. A value outside the
// list makes Get fail.
_monat = BA.ObjectToString(mostCurrent._mlist.Get((int) (((double)(Double.parseDouble(_zeitkonto.MonatBeginn))-1))));
_jahr = (int) (Double.parseDouble(_zeitkonto.JahrBeginn));
// Only a stored value of exactly 0 leaves auto-fill off; any other number turns it on.
if (_zeitkonto.AutomatischesAuffuellen==Double.parseDouble("0")) { 
_autofullen = Common.False;
 }else {
_autofullen = Common.True;
 };
_auszahlungab = _zeitkonto.AutomatischAusgezahltBool;
_auszahlungshow = BA.ObjectToBoolean(_auszahlungab);
// Only switched on here when the stored wage is not "0"; otherwise it keeps the false that
// _globals set.
if (_zeitkonto.AlternativerStundenlohn.equals("0")==Common.False) { 
_stundenlohnshow = Common.True;
 };
return "";
}
/**
 * Action codes are mapped to 0 (down), 1 (up) or 2 (move). Down records the start point, up clears
 * the touch state, and a move without an active touch is ignored. For example, on a 1080 px wide
 * screen the threshold is 540, so a move from x 900 to x 300 (600 px) finishes the activity.
 */
public static String  _listgesture_click(Object _v,int _index,int _action,float _x,float _y) throws Exception{
int _swiped = 0;
int _minswiped = 0;
_swiped = (int) (0);
_minswiped = Common.PerXToCurrent((float) (50),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_action,mostCurrent._g.ACTION_DOWN,mostCurrent._g.ACTION_UP,mostCurrent._g.ACTION_MOVE)) {
case 0: {
mostCurrent._swipe.Touch = Common.True;
mostCurrent._swipe.StartX = (int) (_x);
mostCurrent._swipe.StartY = (int) (_y);
 break; }
case 1: {
_swiped = (int) (1);
 break; }
case 2: {
if (mostCurrent._swipe.Touch==Common.False) { 
if (true) return "";};
// swipe to the left closes the activity
if (mostCurrent._swipe.StartX-_x>_minswiped) { 
mostCurrent._activity.Finish();
 };
 break; }
}
;
if (_swiped==1) { 
mostCurrent._swipe.Touch = Common.False;
mostCurrent._swipe.StartX = (int) (0);
mostCurrent._swipe.StartY = (int) (0);
 };
return "";
}
public static String  _loadstrings() throws Exception{
_text_auszahlungsoption = global._gettranslate(mostCurrent.activityBA,"oZeitkonto","TEXT_AUSZAHLUNGSOPTION");
_text_maximal_fest = global._gettranslate(mostCurrent.activityBA,"oZeitkonto","TEXT_MAXIMAL_FEST");
_text_zeitkonto_aktiv = global._gettranslate(mostCurrent.activityBA,"oZeitkonto","TEXT_TITEL");
_text_monatsstunden_aufüllen = global._gettranslate(mostCurrent.activityBA,"oZeitkonto","TEXT_AUFFÜLLEN_DES");
_text_monatsstunden_aufüllen_desc = global._gettranslate(mostCurrent.activityBA,"oZeitkonto","TEXT_AUFFÜLLEN");
_text_automatisch_auszahlen = global._gettranslate(mostCurrent.activityBA,"oZeitkonto","TEXT_AUSZAHLUNG_DES");
_text_stundenlohn_alternativ = global._gettranslate(mostCurrent.activityBA,"oZeitkonto","TEXT_AUSZAHLUNGSOPTION_DES");
_text_kernzeit_desc = global._gettranslate(mostCurrent.activityBA,"oZeitkonto","TEXT_KERNZEIT_DESC");
_text_begr_header = global._gettranslate(mostCurrent.activityBA,"oZeitkonto","TEXT_BEGR_HEADER");
_text_begr = global._gettranslate(mostCurrent.activityBA,"oZeitkonto","TEXT_BEGR");
_text_wochenarbeitszeit = global._gettranslate(mostCurrent.activityBA,"oZeitkonto","TEXT_WOCHENARBEITSZEIT");
_text_wochen_stunden = global._gettranslate(mostCurrent.activityBA,"oZeitkonto","TEXT_WOCHEN_STUNDEN");
_text_zahlung_indirekt = global._gettranslate(mostCurrent.activityBA,"oZeitkonto","TEXT_MONATSVERSETZT");
_text_samstag_halber = global._gettranslate(mostCurrent.activityBA,"oZeitkonto","TEXT_SAMSTAG_HALBER");
_text_ignore_feiertage = global._gettranslate(mostCurrent.activityBA,"oZeitkonto","TEXT_IGNORE_FEIERAGE");
_text_samstag_werktag = global._gettranslate(mostCurrent.activityBA,"oZeitkonto","TEXT_SAMSTAG_WERKTAG");
_text_stundenlohn = global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_STUNDENLOHN");
_text_ausgezahlt = global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_AUSGEZAHLT_AB");
_text_ausgezahlt_header = global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_AUTOMATISCHES_AUSZAHLEN");
_text_faktor_tag = global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_FAKTOR");
_text_stundenkonto_header = global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_STUNDENKONTO_HEADER");
_text_soll_menu_fix = global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_SOLL_MENU_FIX");
_text_soll_menu_variabel = global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_SOLL_MENU_VARIABEL");
_text_soll_menu_kernzeit = global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_SOLL_MENU_KERNZEIT");
_text_soll_pro_tag = global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_SOLL_PRO_TAG");
// spinner entries in the order of the issollclear modes 0..4
_text_sollstunde_spinner = _text_soll_menu_fix+"|"+_text_soll_menu_variabel+"|"+_text_soll_menu_kernzeit+"|"+_text_soll_pro_tag+"|"+_text_wochenarbeitszeit;
_text_sollstunden = global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_SOLLSTUNDEN");
_text_stundenkonto_stand = global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_STUNDENKONTO_STAND");
_text_show_msg = global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_STAND_STUNDENKONTO");
_text_abbrechen = global._gettranslate(mostCurrent.activityBA,"Setting","SETT_ABBRECHEN");
_text_beginn = global._gettranslate(mostCurrent.activityBA,"oSchichtzuschlag","TEXT_BEGINN");
_text_ende = global._gettranslate(mostCurrent.activityBA,"oSchichtzuschlag","TEXT_ENDE");
return "";
}
/**
 * Starts the PaintNew state machine. The call returns once it reaches Sleep, and the scrolling
 * part runs on a later message.
 */
public static void  _paintnew() throws Exception{
ResumableSub_PaintNew rsub = new ResumableSub_PaintNew(null);
rsub.resume(processBA, null);
}
/**
 * State machine for PaintNew: resume loops over state, and each case runs one step and sets the
 * next state. The parent is null, but every member used through it is static, which Java resolves
 * without dereferencing the reference.
 */
public static class ResumableSub_PaintNew extends BA.ResumableSub {
public ResumableSub_PaintNew(ozeitkonto parent) {
this.parent = parent;
}
ozeitkonto parent;
clssql._struzeitkonto _zeitkonto = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Clears the previous form and restarts layout at y 0, so a repaint never stacks views.
parent.mostCurrent._scroll.getPanel().RemoveAllViews();
parent._mytop = (int) (0);
// Fresh copy of the stored record. It is used here only to decide whether the fill-up section is
// shown.
_zeitkonto = global._mysql(parent.mostCurrent.activityBA)._getzeitkonto();
if (true) break;

case 1:
this.state = 6;
// Inactive: the run ends at state 3, leaving the form panel empty.
if (parent._showinterface==Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return;
if (true) break;

case 6:
this.state = 7;
// Sections are added top to bottom in this order: target hours and balance, then fill-up only when
// core time is inactive, the monthly limit only in German, then payout and wage.
_createsollstunden();
_createstundenkonto();
if (true) break;

case 7:
this.state = 12;
if (_zeitkonto.KernzeitActiv==Common.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
_createauffullen();
 if (true) break;

case 12:
this.state = 13;
;
if (true) break;

case 13:
this.state = 18;
if (global._islanguagegerman(parent.mostCurrent.activityBA)) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
_createmaxstunden();
 if (true) break;

case 18:
this.state = 19;
_createausgezahlt();
_createstundelohn();
// The inner panel's height becomes the final _mytop, so the scroll range matches the content.
parent.mostCurrent._scroll.getPanel().setHeight(parent._mytop);
// Sleep(0) yields to the message queue and resumes at state 25 once pending layout work has run,
// before the optional scroll.
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 25;
return;
case 25:
this.state = 19;
;
 if (true) break;

case 19:
this.state = 24;
if (parent._noscroll==Common.False) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
// Scrolls to the end after a repaint unless _noscroll was set by the caller.
parent.mostCurrent._scroll.FullScroll(Common.True);
 if (true) break;

case 24:
this.state = -1;
parent._noscroll = Common.False;
if (true) break;

            }
        }
    }
}
/**
 * Passes the dialog's settings through xnumberdialog's static fields before starting it. The
 * initial value is "monthIndex$year", for example index 2 and year Y give "2$Y". The dialog
 * reports back to XgetDate_Return on this activity.
 */
public static String  _piccalender_click() throws Exception{
xnumberdialog._show_date = Common.True;
xnumberdialog._show_text = _text_show_msg;
xnumberdialog._recall_activity_name = _actname;
xnumberdialog._recall_sub_name = "XgetDate_Return";
xnumberdialog._init_value = BA.NumberToString(mostCurrent._mlist.IndexOf((Object)(_monat)))+"$"+BA.NumberToString(_jahr);
xnumberdialog._text_date_abbrechen = _text_abbrechen;
Common.StartActivity(processBA,(Object)(xnumberdialog.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Dispatches a cntfield change by comparing its tag with the label texts in order; the first match
 * wins. Cases 0-2 change the stored record, while cases 3 and 4 only change show flags and
 * repaint. The record is written back in every case, even when no case matched.
 */
public static String  _return_change(cntfield _source) throws Exception{
clssql._struzeitkonto _zeitkonto = null;
_zeitkonto = global._mysql(mostCurrent.activityBA)._getzeitkonto();
switch (BA.switchObjectToInt(_source._gettag(),_text_ignore_feiertage,_text_samstag_halber,_text_samstag_werktag,_text_automatisch_auszahlen,_text_stundenlohn_alternativ)) {
case 0: {
_zeitkonto.SollWerktTage_FeiertageBeachten = BA.ObjectToBoolean(_source._getvalue());
 break; }
case 1: {
_zeitkonto.Sollstunden_SamstagHalber = BA.ObjectToBoolean(_source._getvalue());
 break; }
case 2: {
_zeitkonto.SamstagIstWerktag = BA.ObjectToBoolean(_source._getvalue());
// The repaint keeps its scroll position because the Saturday-half checkbox appears or disappears
// in the middle of the form.
_noscroll = Common.True;
_paintnew();
 break; }
case 3: {
_auszahlungshow = BA.ObjectToBoolean(_source._getvalue());
_paintnew();
 break; }
case 4: {
_stundenlohnshow = BA.ObjectToBoolean(_source._getvalue());
_paintnew();
 break; }
}
;
global._mysql(mostCurrent.activityBA)._setzeitkonto(_zeitkonto);
return "";
}
/**
 * Reads the form back into the record only while the enable checkbox is checked; otherwise only
 * Enabled changes. It saves the record and the activation flag, then finishes the activity.
 */
public static String  _save() throws Exception{
clssql._struzeitkonto _zeitkonto = null;
String _mynewinput = "";
_zeitkonto = global._mysql(mostCurrent.activityBA)._getzeitkonto();
_zeitkonto.Enabled = mostCurrent._chkaktiv._getchecked();
if (_zeitkonto.Enabled) { 
_mynewinput = "";
_mynewinput = mostCurrent._cntf_mindeststunden._getvalue();
// Both flags are cleared first so only the mode branch below can set them again. KernzeitActiv is
// not cleared here because _spisoll_changed already writes it false whenever the mode changes.
_zeitkonto.Wochenarbeitszeit = Common.False;
_zeitkonto.Sollstunden_SamstagHalber = Common.False;
if (mostCurrent._spisollstundenmodus._gettext().equals(_text_soll_menu_fix)) { 
_zeitkonto.Sollstunden = _mynewinput;
 };
if (mostCurrent._spisollstundenmodus._gettext().equals(_text_soll_menu_variabel)) { 
_zeitkonto.SollWerktTage_FeiertageBeachten = BA.ObjectToBoolean(mostCurrent._cnt_chkberücksichtigefeiertage._getvalue());
_zeitkonto.SamstagIstWerktag = BA.ObjectToBoolean(mostCurrent._cnt_chksamstagwerktag._getvalue());
// Guarded with IsInitialized because these fields are set up only when their section was drawn,
// for example the Saturday-half checkbox only while Saturday-workday is checked.
if (mostCurrent._cnt_chksamstaghalber.IsInitialized()) { 
_zeitkonto.Sollstunden_SamstagHalber = BA.ObjectToBoolean(mostCurrent._cnt_chksamstaghalber._getvalue());};
// The prefix marks the mode for _ladedaten. For example, an input of "8" in the variable mode is
// stored as "v8", and in the per-day mode as "x8".
_zeitkonto.Sollstunden = "v"+_mynewinput;
 };
if (mostCurrent._spisollstundenmodus._gettext().equals(_text_wochenarbeitszeit)) { 
_zeitkonto.Sollstunden = _mynewinput;
_zeitkonto.Wochenarbeitszeit = Common.True;
_zeitkonto.SamstagIstWerktag = BA.ObjectToBoolean(mostCurrent._cnt_chksamstagwerktag._getvalue());
if (mostCurrent._cnt_chksamstaghalber.IsInitialized()) { 
_zeitkonto.Sollstunden_SamstagHalber = BA.ObjectToBoolean(mostCurrent._cnt_chksamstaghalber._getvalue());};
 };
if (mostCurrent._spisollstundenmodus._gettext().equals(_text_soll_menu_kernzeit)) { 
// Joins the two time fields as "start-end", the form _createkernzeiten splits on "-".
_zeitkonto.Kernzeit = mostCurrent._butvon._getvalue()+"-"+mostCurrent._butbis._getvalue();
_zeitkonto.KernzeitActiv = Common.True;
 };
if (mostCurrent._spisollstundenmodus._gettext().equals(_text_soll_pro_tag)) { 
_zeitkonto.Sollstunden = "x"+_mynewinput;
 };
_zeitkonto.StandBeginn = _kontostart;
_zeitkonto.ZuschlageWeiterbezahlt = Common.True;
if (mostCurrent._cnt_chkautoauszahlen.IsInitialized()) { 
if (BA.ObjectToBoolean(mostCurrent._cnt_chkautoauszahlen._getvalue())) { 
_zeitkonto.AutomatischesAuffuellen = 1;
 }else {
_zeitkonto.AutomatischesAuffuellen = 0;
 };
 };
// The payout amount is stored only when auto-payout is on; when it is off, the previous amount is
// left unchanged.
if (BA.ObjectToBoolean(mostCurrent._cnt_chkmonatsstundenauffuellen._getvalue())) { 
_zeitkonto.AutomatischAusgezahltBool = BA.ObjectToString(Common.True);
_zeitkonto.AutomatischAusgezahltBetrag = mostCurrent._cnt_txtausgezahltab._getvalue();
 }else {
_zeitkonto.AutomatischAusgezahltBool = BA.ObjectToString(Common.False);
 };
if (mostCurrent._cnt_txtstundenlohn.IsInitialized()) { 
_zeitkonto.AlternativerStundenlohn = mostCurrent._cnt_txtstundenlohn._getvalue();};
// An unchecked wage option resets the wage to "0" only when _getislohn is true.
if (mostCurrent._cnt_chkstundenlohn._getvalue().equals(BA.ObjectToString(Common.False))) { 
if (global._mysql(mostCurrent.activityBA)._getislohn()) { 
_zeitkonto.AlternativerStundenlohn = "0";};
 };
// Converts back to a one-based month, for example index 2 gives "3". A name not found in _mlist
// gives IndexOf -1 and stores "0".
_zeitkonto.MonatBeginn = BA.NumberToString(mostCurrent._mlist.IndexOf((Object)(_monat))+1);
_zeitkonto.JahrBeginn = BA.NumberToString(_jahr);
if (mostCurrent._cnt_txtbegrenzt.IsInitialized()) { 
// The limit is shown with "," and stored with ".", for example "10,5" is stored as "10.5".
_mynewinput = mostCurrent._cnt_txtbegrenzt._getvalue().replace(",",".");
_zeitkonto.BegrenzungProMonat = _mynewinput;
 };
_zeitkonto.VersetztBezahlen = BA.ObjectToBoolean(mostCurrent._cnt_chkversetzt._getvalue());
 };
global._mysql(mostCurrent.activityBA)._setzeitkonto(_zeitkonto);
global._mysql(mostCurrent.activityBA)._setzeitkontoactivate(mostCurrent._chkaktiv._getchecked());
// Sets main's refresh flags before closing.
main._dont_refresh = Common.True;
main._do_refresh = Common.False;
mostCurrent._activity.Finish();
return "";
}
/**
 * Strips any "v" or "x" prefix and clears both mode flags in the stored record. It then picks the
 * new mode from the dropdown text, sets the matching flag, saves, and repaints without scrolling.
 * For example, "v8" becomes "8" before the new mode is chosen.
 */
public static String  _spisoll_changed() throws Exception{
clssql._struzeitkonto _zeitkonto = null;
_zeitkonto = global._mysql(mostCurrent.activityBA)._getzeitkonto();
_zeitkonto.KernzeitActiv = Common.False;
_zeitkonto.Wochenarbeitszeit = Common.False;
_zeitkonto.Sollstunden = _zeitkonto.Sollstunden.replace("x","").replace("v","");
_noscroll = Common.True;
if (mostCurrent._spisollstundenmodus._gettext().equals(_text_soll_menu_fix)) { 
_issollclear = (int) (0);
 };
if (mostCurrent._spisollstundenmodus._gettext().equals(_text_soll_menu_variabel)) { 
_issollclear = (int) (1);
 };
if (mostCurrent._spisollstundenmodus._gettext().equals(_text_soll_menu_kernzeit)) { 
_zeitkonto.KernzeitActiv = Common.True;
_issollclear = (int) (2);
 };
if (mostCurrent._spisollstundenmodus._gettext().equals(_text_wochenarbeitszeit)) { 
_zeitkonto.Wochenarbeitszeit = Common.True;
_issollclear = (int) (4);
 };
if (mostCurrent._spisollstundenmodus._gettext().equals(_text_soll_pro_tag)) { 
_issollclear = (int) (3);
 };
global._mysql(mostCurrent.activityBA)._setzeitkonto(_zeitkonto);
_paintnew();
return "";
}
/**
 * Keeps the latest text of the balance field so _save can store it.
 */
public static String  _txtstandjetzt_changed() throws Exception{
_kontostart = mostCurrent._txtstandjetzt._gettext();
return "";
}
/**
 * Receives the month index as text and the year. On success it updates _monat and _jahr and
 * relabels the balance line; for example, "2" selects the third name in _mlist.
 */
public static String  _xgetdate_return(Object _x,Object _jahrx) throws Exception{
String _monatindex = "";
// -1 as year means the dialog was cancelled
if (-1!=BA.ObjectToNumber(_jahrx)) { 
_monatindex = BA.ObjectToString(_x);
_jahr = (int) (BA.ObjectToNumber(_jahrx));
_monat = BA.ObjectToString(mostCurrent._mlist.Get((int) (Double.parseDouble(_monatindex))));
mostCurrent._linekonto._settext(_text_stundenkonto_stand+" : "+_monat+" "+BA.NumberToString(_jahr));
 };
return "";
}

    /**
     * Posted from onResume. The weak reference does not keep the activity alive, and the resume
     * event is raised only if this activity is still mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            ozeitkonto current = ozeitkonto.mostCurrent;
            if (current != null && current == activity.get()) {
                ozeitkonto.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (ozeitkonto) Resume **");
                if (current == ozeitkonto.mostCurrent) {
                    ozeitkonto.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    /**
     * Calls activity_keypress and turns its result into whether the key was consumed. A null or
     * true result consumes the key. A false result finishes the activity for key code 4 and leaves
     * any other key unconsumed.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        /**
         * Posted path for the back key: the return value of runDirectly is not used, because
         * onKeyDown already reported the key as consumed.
         */
        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean result = (Boolean) ozeitkonto.processBA.raiseEvent2(ozeitkonto.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (result != null && !result) {
                if (keyCode == 4) {
                    ozeitkonto.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    /**
     * Raises the item's event with its title as the sender and always reports the click as
     * handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            ozeitkonto.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the layout has a non-zero width. It then fixes the layout params to
     * the measured size, sets afterFirstLayout and calls the instance's afterFirstLayout. It stops
     * without action if the flag is already set or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!ozeitkonto.afterFirstLayout && ozeitkonto.mostCurrent != null) {
                if (ozeitkonto.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    ozeitkonto.mostCurrent.layout.getLayoutParams().height = ozeitkonto.mostCurrent.layout.getHeight();
                    ozeitkonto.mostCurrent.layout.getLayoutParams().width = ozeitkonto.mostCurrent.layout.getWidth();
                    ozeitkonto.afterFirstLayout = true;
                    ozeitkonto.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
