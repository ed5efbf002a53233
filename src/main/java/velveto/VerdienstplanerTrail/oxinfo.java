/*
 * Shows one screen where the user picks a shift and edits that shift's settings: its extra-pay
 * options, its own hourly wage, its tax flag and several further flags. Each change is written
 * straight to storage through the `_mysql` and `_mysqlex` objects reached from `_global`. The
 * Android callbacks are turned into named BA events such as activity_create, activity_resume and
 * activity_pause, which match the static `_activity_*` methods. `_activity_create` loads the shift
 * names and, if there are any, the translated texts, then calls `_start`. `_start` builds the
 * layout with `_paint` and fills the option checkboxes for the selected shift with
 * `_checkcheckbox`. Screen state lives in static fields and on the `mostCurrent` instance, and the
 * option buttons, option checkboxes and option labels are kept in three lists where the same index
 * means the same option.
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
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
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
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.iimage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * All screen logic is in static methods that reach views and lists through `mostCurrent`. They can
 * only run while an instance is current and has its activity BA, which `afterFirstLayout` creates.
 */
public class oxinfo extends Activity implements B4AActivity {
    /**
     * Set in `onCreate` and `onResume`. `onPause` clears it unless `dontPause` is set.
     * `WaitForLayout`, `afterFirstLayout` and `ResumeMessage` compare against it so they skip
     * instances that have since been replaced.
     */
    public static oxinfo mostCurrent;
    /**
     * `onCreate` resets it to false. `WaitForLayout` sets it to true once the root layout has a
     * width, so `afterFirstLayout` runs once per creation.
     */
    static boolean afterFirstLayout;
    /**
     * Passed to activity_create as its first-time flag and cleared right after. Because it is
     * static, every later instance in the same process sees false.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Looked up lazily on the first key press and then cached; null means it has not been looked
     * up yet. `onKeyUpSubExist` works the same way.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. `onCreate` finishes that
     * instance if it is not the new one, and `onDestroy` clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, `onPause` still raises activity_pause but keeps `mostCurrent` and does not mark
     * the process BA as paused.
     */
    public static boolean dontPause;
    public Common __c = null;
    /**
     * `_process_globals` sets this once per process. `_createschicht` pre-checks the shift whose
     * 1-based position equals this value, so 1 pre-checks the first shift.
     */
    public static int _act_schicht = 0;
    /**
     * When not empty at `_start`, the shift with this name is selected and scrolled to, and the
     * field is then reset to "".
     */
    public static String _start_schicht_name = "";
    public static String _actname = "";
    public ScrollViewWrapper _scroll = null;
    public ScrollViewWrapper _scrollbottom = null;
    /**
     * Keeps the Touch flag and the touch-down position between calls to `_activity_touch`.
     */
    public global._strucswipe _swipe = null;
    public static String _text_titel = "";
    public clsinterface _panbgschichtauswahl = null;
    public static String _text_schichtauswahl = "";
    public static String _text_schichtzuschläge = "";
    public static String _text_zeitkonto = "";
    public static String _text_überstunden = "";
    public static String _text_spesen = "";
    public static String _text_steuern = "";
    public static String _text_stundenlohn = "";
    public clsinterface _panbgoptionen = null;
    public static String _text_optionen = "";
    public static String _text_schichtregeln = "";
    public static String _text_fehler_schichten = "";
    public static String _text_kein_schichtzuschlag = "";
    public static String _text_kein_überstunden = "";
    public static String _text_kein_zeitkonto = "";
    public static String _text_keine_spesen = "";
    public static String _text_urlaub = "";
    public static String _text_ignore = "";
    public static String _text_uberstunden = "";
    public static String _text_zeitkonto_abziehen = "";
    public static String _text_voll_versteuert = "";
    public static String _text_ignore_summary = "";
    public static int _abstand_schicht_left = 0;
    /**
     * True only while `_checkcheckbox` fills the option checkboxes from storage.
     * `_chkoption_changed` ignores change events while it is set, so filling the boxes in code
     * writes nothing back.
     */
    public static boolean _no_save = false;
    public static int _buttonheight = 0;
    /**
     * The index of the selected shift in `_mylist`, kept as a decimal string; "" means no shift is
     * selected. Each reader converts it with `Double.parseDouble` and an int cast, so "2" becomes
     * index 2.
     */
    public static String _actschicht = "";
    /**
     * An int copy of the selected shift index, set by `_chk_changed`. It is used as the slot in
     * the wage array when the wage is saved.
     */
    public static int _checkedid = 0;
    /**
     * The running y position inside the bottom scroll panel. Each builder places its views at this
     * position and then moves it down below what it added.
     */
    public static int _mytop = 0;
    /**
     * File name in the assets of the normal edit-button image. It is put back after `_opti_click`
     * has shown the pressed image.
     */
    public static String _strbutedit = "";
    public clsinterface _pantop = null;
    public clsinterface _txtstundenlohn = null;
    public clsinterface _chkstundenlohn = null;
    public clsinterface _chksteuern = null;
    public StringUtils _strutil = null;
    public clssql._struschichteinstellungen _schichtinfo = null;
    /**
     * The shift names in storage order. An index into this list is what `_actschicht`, the shift
     * checkbox tags and `_checkedid` refer to.
     */
    public List _mylist = null;
    /**
     * The option buttons. Each option adds one entry here, one in `_chklstoptins` and one in
     * `_optilist`, so the three lists line up by index.
     */
    public List _lstoptions = null;
    public List _chklstoptins = null;
    /**
     * One radio-style checkbox per shift, in `_mylist` order. Each checkbox tag holds its
     * zero-based index as a string.
     */
    public List _lstchkschichten = null;
    public List _optilist = null;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else because `WaitForLayout` and `afterFirstLayout` only act on the
        // instance stored here.
        mostCurrent = this;
        // The process BA is static and created once, for the first instance. Any later creation
        // instead finishes a previous instance that paused without finishing, as long as it is not
        // this one.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "velveto.VerdienstplanerTrail",
                    "velveto.VerdienstplanerTrail.oxinfo");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (oxinfo).");
                previous.finish();
            }
        }
        // The process BA stays marked as paused until `afterFirstLayout` raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // 1 = Window.FEATURE_NO_TITLE
        getWindow().requestFeature(1);
        // Cleared so nothing reaches the old activity BA until `afterFirstLayout` stores the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The layout wait is scheduled here, 5 ms later, only when the starter helper returns
        // true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once the root layout has a size. It creates the activity BA, runs the process and
     * screen globals, and raises create and then resume. The `mostCurrent` check skips an instance
     * that was replaced while it waited for layout.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail",
                    "velveto.VerdienstplanerTrail.oxinfo");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // In shell mode, SHELL is raised only for the first creation, and CREATE then hands
            // over the objects before the activity wrapper is set up again.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.oxinfo", processBA,
                        activityBA, _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Both kinds of globals must be in place before activity_create, because
            // `_activity_create` uses the lists and wrappers that `_globals` creates.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (oxinfo) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because event code ran in between. Resume is raised only if this
            // instance is still the current one.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (oxinfo) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        // `invalidateOptionsMenu` exists from API 11 and is called through
                        // reflection. It rebuilds the options menu so that items added during
                        // create are shown.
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
        // Items can be added before the menu exists. They are collected here and turned into real
        // menu entries in `onCreateOptionsMenu`.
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
            // The action bar home button is enabled through reflection, and only when a handler
            // for its click exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that handles the menu replaces the default building. Without one, each collected
        // item becomes a menu entry, and the result is true only if any items were collected.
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
                            // Value 1 is `MenuItem.SHOW_AS_ACTION_IF_ROOM`, which puts the item in
                            // the action bar when there is room.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The click raises the lower-cased event name plus "_click". For example, an item
                // with event name "Mnu" raises "mnu_click".
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // `android.R.id.home` is the action bar home button; its click becomes the
        // activity_actionbarhomeclick event.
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
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        // Returns true so the menu is always shown after the hook has had a chance to change it.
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
        // The event is raised only if a handler exists, so no empty event is raised on every focus
        // change.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return oxinfo.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Starts as true so the key counts as consumed when the hook handles it.
        boolean handled = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // From API 18 the back key is handled in a posted runnable, after `onKeyDown` has
                // returned. The key is reported as consumed at once, and the handler may finish
                // the activity later.
                if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = keyCode;
                    BA.handler.post(delayed);
                    return handled;
                }
                // Other keys are handled right away. If the handler leaves a key unhandled, it
                // goes on to the default Android handling.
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
                // A null result or true counts as consumed. Only an explicit false passes the key
                // on to `super.onKeyUp`.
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
        // Stores the new intent so that later calls to `getIntent` return it rather than the one
        // that started the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the current instance that has finished its first layout raises pause; `_activity`
        // is null before `afterFirstLayout`.
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            if (!dontPause) {
                // `isFinishing` tells the handler whether the activity is closing; it is passed as
                // the UserClosed flag.
                BA.LogInfo("** Activity (oxinfo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            } else {
                BA.LogInfo("** Activity (oxinfo) Pause event (activity is not paused). **");
            }
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            // Clears `mostCurrent`, so static code sees no live screen until the next resume.
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }
            // A paused instance that is not finishing is remembered so that a new instance created
            // later can finish it.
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
        // The instance is gone, so a later `onCreate` has nothing to finish.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // `activityBA` is still null on the first resume, before layout, so that resume is raised
        // by `afterFirstLayout` instead. Later resumes post a `ResumeMessage`, which runs after
        // the current callback.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes first to the process BA's own handling, then to the hook, which gets
        // only the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One event is raised per permission. A grant result of 0 is
        // `PackageManager.PERMISSION_GRANTED`, so the event gets true for a granted permission.
        for (int index = 0; index < permissions.length; index++) {
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // The package's main class is found by reflection. Any failure, such as a missing
            // class or method, is wrapped in a RuntimeException and stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Initialises the global state once if its date object is not yet initialised, then reloads
     * the shift list. The texts are loaded on both branches because the error message needs its
     * translation too.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        if (!mostCurrent._global._date.IsInitialized) {
            mostCurrent._global._initializeall(mostCurrent.activityBA);
        }
        _initvar();
        // With no shifts there is nothing to show, so an error box is shown without waiting and
        // the screen closes. Every later builder relies on `_mylist` having at least one entry.
        if (mostCurrent._mylist.getSize() == 0) {
            _loadstrings();
            Common.MsgboxAsync(BA.ObjectToCharSequence(_text_fehler_schichten), BA.ObjectToCharSequence(""), processBA);
            mostCurrent._activity.Finish();
        } else {
            _loadstrings();
            _start();
        }
        return "";
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    /**
     * Reads the selected shift's settings back into the checkboxes and resets every option button
     * to the normal image, undoing the pressed image that `_opti_click` set.
     */
    public static String _activity_resume() throws Exception {
        _checkcheckbox();
        BA.IterableList group = mostCurrent._lstoptions;
        int groupLen = group.getSize();
        for (int index = 0; index < groupLen; index++) {
            ButtonWrapper _but = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                    (Button) group.Get(index));
            _but.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), _strbutedit).getObject());
        }
        return "";
    }

    /**
     * Recognises a swipe to the left over half the screen width and closes the screen when it sees
     * one. `_dis` is 50 % of the width; on a 1080 px wide screen it is 540, so a touch-down at x
     * 900 followed by a move to x 300 covers 600 and closes the screen.
     */
    public static String _activity_touch(int _action, float _x, float _y) throws Exception {
        // when set, the swipe state is reset after the switch
        boolean _a = true;
        int _dis = Common.PerXToCurrent(50.0F, mostCurrent.activityBA);
        // Turns the action into 0 for down, 1 for up, 2 for move and -1 for any other action. Only
        // up, case 1, leaves `_a` true, so lifting the finger resets the swipe state.
        switch (BA.switchObjectToInt(_action, PanelWrapper.TOUCH_ACTION_DOWN, PanelWrapper.TOUCH_ACTION_UP, PanelWrapper.TOUCH_ACTION_MOVE)) {
            case 0:
                mostCurrent._swipe.Touch = true;
                mostCurrent._swipe.StartX = (int) _x;
                mostCurrent._swipe.StartY = (int) _y;
                _a = false;
                break;
            case 1:
                break;
            case 2:
                if (!mostCurrent._swipe.Touch) {
                    return "";
                }
                // a swipe to the left over half the screen width closes the activity
                if (mostCurrent._swipe.StartX - _x > _dis) {
                    mostCurrent._activity.Finish();
                    return "";
                }
                _a = false;
                break;
            default:
                _a = false;
                break;
        }
        if (_a) {
            mostCurrent._swipe.Touch = false;
            mostCurrent._swipe.StartX = 0;
            mostCurrent._swipe.StartY = 0;
        }
        return "";
    }

    /**
     * Adds the view directly to the activity. `_addb` adds to the bottom (options) scroll panel
     * and `_adds` to the top (shift) scroll panel.
     */
    public static String _add(Object _v, int _links, int _oben, int _breite, int _hoehe) throws Exception {
        mostCurrent._activity.AddView((View) _v, _links, _oben, _breite, _hoehe);
        return "";
    }

    public static String _addb(Object _v, int _links, int _oben, int _breite, int _hoehe) throws Exception {
        mostCurrent._scrollbottom.getPanel().AddView((View) _v, _links, _oben, _breite, _hoehe);
        return "";
    }

    /**
     * Searches the ignore list by exact string match and adds the name only if it is missing, so
     * the list never holds duplicates. The calculation settings are saved only when the list
     * changed.
     */
    public static String _addignoreshift(String _strname) throws Exception {
        clssql._strucalcsettings _calc = mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings();
        List _lsttemp = _calc.lstIgnoreSchichten;
        int _pos = -1;
        for (int _i = 0; _i <= _lsttemp.getSize() - 1; _i++) {
            if (_lsttemp.Get(_i).equals(_strname)) {
                _pos = _i;
                break;
            }
        }
        if (_pos == -1) {
            _lsttemp.Add(_strname);
            _calc.lstIgnoreSchichten = _lsttemp;
            mostCurrent._global._mysql(mostCurrent.activityBA)._setcalcsettings(_calc);
        }
        return "";
    }

    public static String _adds(Object _v, int _links, int _oben, int _breite, int _hoehe) throws Exception {
        mostCurrent._scroll.getPanel().AddView((View) _v, _links, _oben, _breite, _hoehe);
        return "";
    }

    /**
     * Creates a label in the bottom panel at `_mytop`, 92 % of the width wide and first 8 % of the
     * height high, then sets its height to the measured height of its text. The caller sets its
     * final top, and `_mytop` is not moved.
     */
    public static LabelWrapper _addtext(String _text) throws Exception {
        LabelWrapper _lbl = new LabelWrapper();
        _lbl.Initialize(mostCurrent.activityBA, "");
        _addb(_lbl.getObject(),
                mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA, _xx(BA.NumberToString(3)),
                        _xx(BA.NumberToString(4))), _mytop, _xx(BA.NumberToString(92)), _yy(BA.NumberToString(8)));
        _lbl.setText(BA.ObjectToCharSequence(_text));
        _lbl.setTextSize(mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA, BA.NumberToString(6.5)));
        _lbl.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight(_lbl.getObject(),
                BA.ObjectToCharSequence(_lbl.getText())));
        _lbl.setTextColor(mostCurrent._modlayout._getcolorfont(mostCurrent.activityBA, "0002"));
        return _lbl;
    }

    public static String _butcancel_click() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _buthelp_click() throws Exception {
        // Opens help with the key "oXInfo", delayed until the current event has finished.
        Common.CallSubDelayed2(processBA, xhelp.getObject(), "startHelp", "oXInfo");
        return "";
    }

    public static String _butok_click() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Fills the option checkboxes in the same order the options were created: first the enabled
     * feature options and the rules option, then the holiday option, and in German the ignore,
     * overtime, time-account and fully-taxed options, and finally the summary option. For example,
     * with only overtime and expenses enabled, positions 0 to 3 receive overtime, expenses, rules
     * and holiday. Any change to the build order must be made here as well.
     */
    public static String _checkcheckbox() throws Exception {
        if (!_actschicht.equals("")) {
            clssql._struappsettings _app = mostCurrent._global._mysql(mostCurrent.activityBA)._getappsettings();
            // Both the shift name and its settings row come from the selected index.
            String _shiftname = BA.ObjectToString(mostCurrent._mylist.Get((int) Double.parseDouble(_actschicht)));
            mostCurrent._schichtinfo = mostCurrent._global._mysql(mostCurrent.activityBA)._fillschichteinstellungen(_shiftname);
            _no_save = true;
            // the checkboxes are filled in the order in which the options were created
            int _pos = 0;
            if (mostCurrent._optilist.IndexOf(_text_schichtzuschläge) > -1) {
                _setcheckbox(_pos, mostCurrent._schichtinfo.Schichtzuschläge);
                _pos++;
            }
            if (mostCurrent._optilist.IndexOf(_text_überstunden) > -1) {
                _setcheckbox(_pos, mostCurrent._schichtinfo.Überstunden);
                _pos++;
            }
            if (mostCurrent._optilist.IndexOf(_text_zeitkonto) > -1) {
                _setcheckbox(_pos, mostCurrent._schichtinfo.Zeitkonto);
                _pos++;
            }
            if (mostCurrent._optilist.IndexOf(_text_spesen) > -1) {
                _setcheckbox(_pos, mostCurrent._schichtinfo.Spesen);
                _pos++;
            }
            if (mostCurrent._optilist.IndexOf(_text_schichtregeln) > -1) {
                _setcheckbox(_pos, mostCurrent._global._mysql(mostCurrent.activityBA)._xtraisitems(
                        BA.ObjectToString(mostCurrent._mylist.Get((int) Double.parseDouble(_actschicht)))));
                _pos++;
            }
            // The holiday option is always created, so its checkbox always takes the next
            // position.
            _setcheckbox(_pos,
                    mostCurrent._global._geturlaubsetting(mostCurrent.activityBA).NamenUrlaubsschichten.IndexOf(_shiftname) > -1);
            _pos++;
            if (mostCurrent._global._islanguagegerman(mostCurrent.activityBA)) {
                _setcheckbox(_pos, _isignoreshift(_shiftname));
                _pos++;
                if (mostCurrent._global._mysql(mostCurrent.activityBA)._getueberstunden().Enabled) {
                    _setcheckbox(_pos, _app.SchichtenUberstunden.IndexOf(_shiftname) > -1);
                    _pos++;
                }
                if (mostCurrent._global._mysql(mostCurrent.activityBA)._getzeitkonto().Enabled) {
                    _setcheckbox(_pos, _app.SchichtenZeitkonto.IndexOf(_shiftname) > -1);
                    _pos++;
                }
                _setcheckbox(_pos, mostCurrent._global._mysql(mostCurrent.activityBA)._isvollversteuert(_shiftname));
                _pos++;
            }
            // Only the last option reads from `_mysqlex`. If that read fails, the error is logged,
            // that checkbox is left as it is, and `_no_save` is still reset.
            try {
                clssqlex._struschichtbezogeneeinstellungen _setting = mostCurrent._global._mysqlex(mostCurrent.activityBA)
                        ._getschichtbezeinstellungen(_shiftname);
                _setcheckbox(_pos, _setting.NichtZuGesamtstundenBerechnen);
                _pos++;
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("8213516349", "Fehler oXInfo->SetCheckbox", 0);
            }
            _no_save = false;
        }
        return "";
    }

    /**
     * Makes the shift checkboxes behave as radio buttons: it unchecks every other shift and
     * re-checks the clicked one if the user unchecked it, so one shift always stays selected. It
     * then reloads the option checkboxes, the wage and the tax box for the new shift.
     */
    public static String _chk_changed(clsinterface _f) throws Exception {
        boolean _insta = false;
        BA.IterableList group = mostCurrent._lstchkschichten;
        int groupLen = group.getSize();
        // radio behaviour: uncheck all other shifts
        for (int index = 0; index < groupLen; index++) {
            clsinterface _in = (clsinterface) group.Get(index);
            if (!_in.equals(_f)) {
                if (_in._getchecked()) {
                    _in._setchecked(false);
                }
            } else if (_f._getchecked()) {
                _insta = true;
            }
        }
        if (!_insta) {
            _f._setchecked(true);
        }
        // The tag is the zero-based index that `_createschicht` gave this shift.
        _actschicht = _f._tag;
        _checkcheckbox();
        _showlohn(BA.ObjectToString(mostCurrent._mylist.Get((int) Double.parseDouble(_actschicht))));
        _checkedid = (int) Double.parseDouble(_actschicht);
        // The tax checkbox is created only for German, so it is updated only if it was created.
        if (mostCurrent._chksteuern.IsInitialized()) {
            mostCurrent._chksteuern._setchecked(mostCurrent._global._mysql(mostCurrent.activityBA)
                    ._getissozialabgaben(BA.ObjectToString(mostCurrent._mylist.Get((int) Double.parseDouble(_actschicht)))));
        }
        return "";
    }

    /**
     * Saves a single option for the selected shift. Changes made while `_no_save` is set are
     * ignored. The option's edit button is enabled only while its checkbox is checked.
     */
    public static String _chkoption_changed(clsinterface _f) throws Exception {
        if (!_no_save) {
            clssql._struappsettings _app = mostCurrent._global._mysql(mostCurrent.activityBA)._getappsettings();
            ((ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                    (Button) mostCurrent._lstoptions.Get(mostCurrent._optilist.IndexOf(_f._tag))))
                    .setEnabled(_f._getchecked());
            // The checked state is saved as text, for example "true".
            String _checkedstring = BA.ObjectToString(_f._getchecked());
            String _shiftname = BA.ObjectToString(mostCurrent._mylist.Get((int) Double.parseDouble(_actschicht)));
            // The option is identified by its label text, as values 0 to 10 in the order listed.
            // If two option texts were equal, the first one in the list would always match.
            switch (BA.switchObjectToInt(_f._tag, _text_schichtzuschläge, _text_überstunden, _text_zeitkonto,
                    _text_spesen, _text_schichtregeln, _text_urlaub, _text_ignore, _text_uberstunden,
                    _text_zeitkonto_abziehen, _text_voll_versteuert, _text_ignore_summary)) {
                case 0: {
                    // Options for a feature that is switched off cannot be turned on: the checkbox
                    // is reset and a long toast explains why. Cases 1 to 3 work the same way.
                    if (!mostCurrent._global._mysql(mostCurrent.activityBA)._getschichtzuschlaege().IsSchichtzuschlag) {
                        _f._setchecked(false);
                        Common.ToastMessageShow(BA.ObjectToCharSequence(_text_kein_schichtzuschlag), true);
                    } else {
                        mostCurrent._global._mysql(mostCurrent.activityBA)._setisschichtzuschlaege(_shiftname, _checkedstring);
                    }
                    break;
                }
                case 1: {
                    if (!mostCurrent._global._mysql(mostCurrent.activityBA)._getueberstunden().Enabled) {
                        _f._setchecked(false);
                        Common.ToastMessageShow(BA.ObjectToCharSequence(_text_kein_überstunden), true);
                    } else {
                        mostCurrent._global._mysql(mostCurrent.activityBA)._setisuberstunden(_shiftname, _checkedstring);
                    }
                    break;
                }
                case 2: {
                    if (!mostCurrent._global._mysql(mostCurrent.activityBA)._getzeitkonto().Enabled) {
                        _f._setchecked(false);
                        Common.ToastMessageShow(BA.ObjectToCharSequence(_text_kein_zeitkonto), true);
                    } else {
                        mostCurrent._global._mysql(mostCurrent.activityBA)._setiszeitkonto(_shiftname, _checkedstring);
                    }
                    break;
                }
                case 3: {
                    if (!mostCurrent._global._mysql(mostCurrent.activityBA)._getspesensetting().Exists) {
                        _f._setchecked(false);
                        Common.ToastMessageShow(BA.ObjectToCharSequence(_text_keine_spesen), true);
                    } else {
                        mostCurrent._global._mysql(mostCurrent.activityBA)._setisspesen(_shiftname, _checkedstring);
                    }
                    break;
                }
                case 4: {
                    List _xtra = new List();
                    _xtra.Initialize();
                    if (_f._getchecked()) {
                        _xtra.Add("-2");
                    } else {
                        _xtra.Add("-1");
                    }
                    mostCurrent._global._mysql(mostCurrent.activityBA)._xtrasetitemsinschicht(_shiftname, _xtra);
                    // Checking the rules option also opens the overview screen for this shift,
                    // with the month view off.
                    if (_f._getchecked()) {
                        mostCurrent._oxubersicht._showmonth = false;
                        mostCurrent._oxubersicht._strschichtname = _shiftname;
                        Common.StartActivity(processBA, oxubersicht.getObject());
                    }
                    break;
                }
                case 5: {
                    if (_f._getchecked()) {
                        mostCurrent._global._mysql(mostCurrent.activityBA)._addurlaubschicht(_shiftname);
                    } else {
                        mostCurrent._global._mysql(mostCurrent.activityBA)._removeurlaubsschicht(_shiftname);
                    }
                    break;
                }
                case 6: {
                    if (_f._getchecked()) {
                        _addignoreshift(_shiftname);
                    } else {
                        _removeignoreshift(_shiftname);
                    }
                    break;
                }
                case 7: {
                    if (_f._getchecked()) {
                        // Adds the shift name only if it is missing and removes it only if
                        // present, then saves the whole app settings object. Case 8 does the same
                        // for the time-account list.
                        if (_app.SchichtenUberstunden.IndexOf(_shiftname) == -1) {
                            _app.SchichtenUberstunden.Add(_shiftname);
                        }
                    } else {
                        int _index = _app.SchichtenUberstunden.IndexOf(_shiftname);
                        if (_index > -1) {
                            _app.SchichtenUberstunden.RemoveAt(_index);
                        }
                    }
                    mostCurrent._global._mysql(mostCurrent.activityBA)._setappsettings(_app);
                    break;
                }
                case 8: {
                    if (_f._getchecked()) {
                        if (_app.SchichtenZeitkonto.IndexOf(_shiftname) == -1) {
                            _app.SchichtenZeitkonto.Add(_shiftname);
                        }
                    } else {
                        int _index = _app.SchichtenZeitkonto.IndexOf(_shiftname);
                        if (_index > -1) {
                            _app.SchichtenZeitkonto.RemoveAt(_index);
                        }
                    }
                    mostCurrent._global._mysql(mostCurrent.activityBA)._setappsettings(_app);
                    break;
                }
                case 9: {
                    if (_f._getchecked()) {
                        mostCurrent._global._mysql(mostCurrent.activityBA)._addvollversteuert(_shiftname);
                    } else {
                        mostCurrent._global._mysql(mostCurrent.activityBA)._removevollversteuert(_shiftname);
                    }
                    break;
                }
                case 10: {
                    // `_mysqlex` is initialised on demand before the per-shift settings are read
                    // and written back.
                    if (!mostCurrent._global._mysqlex(mostCurrent.activityBA).IsInitialized()) {
                        mostCurrent._global._mysqlex(mostCurrent.activityBA)._initialize(processBA);
                    }
                    clssqlex._struschichtbezogeneeinstellungen _s = mostCurrent._global._mysqlex(mostCurrent.activityBA)
                            ._getschichtbezeinstellungen(_shiftname);
                    _s.NichtZuGesamtstundenBerechnen = _f._getchecked();
                    mostCurrent._global._mysqlex(mostCurrent.activityBA)._addsetschichtbezeinstellungen(_s);
                    break;
                }
                default:
                    break;
            }
        }
        return "";
    }

    /**
     * Only when both the tax box and the wage box are unchecked is the wage box checked and the
     * wage field enabled; every other combination unchecks the wage box and disables the field.
     * The tax flag is then saved for the selected shift.
     */
    public static String _chksteuern_changed(clsinterface _f) throws Exception {
        if (!_f._getchecked() && !mostCurrent._chkstundenlohn._getchecked()) {
            mostCurrent._chkstundenlohn._setchecked(true);
            _endisablelohn(true);
        } else {
            mostCurrent._chkstundenlohn._setchecked(false);
            _endisablelohn(false);
        }
        mostCurrent._global._mysql(mostCurrent.activityBA)._setissozialabgaben(
                BA.ObjectToString(mostCurrent._mylist.Get((int) Double.parseDouble(_actschicht))),
                BA.ObjectToString(_f._getchecked()));
        return "";
    }

    /**
     * Decides what wage text to save. With the general-wage mode on and the box unchecked, the
     * field shows the general value. Otherwise an empty field or an unchecked box becomes "0". For
     * example, with the general mode off and the box unchecked, "0" is saved. The text goes into
     * slot `_checkedid` of the shift wage array, and the field is enabled only while the box is
     * checked.
     */
    public static String _chkstundenlohn_changed(clsinterface _f) throws Exception {
        if (mostCurrent._global._mysql(mostCurrent.activityBA)._getislohn() && !mostCurrent._chkstundenlohn._getchecked()) {
            mostCurrent._txtstundenlohn._settext(mostCurrent._global._mysql(mostCurrent.activityBA)._getlohngehaltwert());
        } else if (mostCurrent._txtstundenlohn._gettext().equals("") || !mostCurrent._chkstundenlohn._getchecked()) {
            mostCurrent._txtstundenlohn._settext("0");
        }
        clssql._strulohn _lohn = mostCurrent._global._mysql(mostCurrent.activityBA)._getlohn();
        List _arr = _lohn.SchichtArray;
        _arr.Set(_checkedid, mostCurrent._txtstundenlohn._gettext());
        _lohn.SchichtArray = _arr;
        mostCurrent._global._mysql(mostCurrent.activityBA)._setlohn(_lohn);
        _endisablelohn(_f._getchecked());
        return "";
    }

    /**
     * Builds the first option block: one row with a visible edit button for each enabled feature
     * and one row for the rules, which is always present. In German a tax checkbox with its label
     * is added below. The panel height is then set to `_mytop` so the scroll view covers the rows.
     */
    public static String _create_auswahldialog() throws Exception {
        clsinterface _no = new clsinterface();
        _no._initialize(mostCurrent.activityBA, "", "");
        // The label list is reset here so it lines up with the checkbox and button lists, which
        // `_initvar` has just cleared.
        mostCurrent._optilist.Initialize();
        if (mostCurrent._global._mysql(mostCurrent.activityBA)._getschichtzuschlaege().IsSchichtzuschlag) {
            mostCurrent._optilist.Add(_text_schichtzuschläge);
        }
        if (mostCurrent._global._mysql(mostCurrent.activityBA)._getueberstunden().Enabled) {
            mostCurrent._optilist.Add(_text_überstunden);
        }
        if (mostCurrent._global._mysql(mostCurrent.activityBA)._getzeitkonto().Enabled) {
            mostCurrent._optilist.Add(_text_zeitkonto);
        }
        if (mostCurrent._global._mysql(mostCurrent.activityBA)._getspesensetting().Exists) {
            mostCurrent._optilist.Add(_text_spesen);
        }
        mostCurrent._optilist.Add(_text_schichtregeln);
        int _limit = mostCurrent._optilist.getSize() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _mytop = _create_option(BA.ObjectToString(mostCurrent._optilist.Get(_i)), _mytop, true);
        }
        if (mostCurrent._global._islanguagegerman(mostCurrent.activityBA)) {
            mostCurrent._chksteuern._initialize(mostCurrent.activityBA, _actname, "chkSteuern");
            _addb(mostCurrent._chksteuern._createcheckbox().getObject(), 0, _mytop,
                    Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
            mostCurrent._chksteuern._setchecked(mostCurrent._global._mysql(mostCurrent.activityBA)._getissozialabgaben(
                    BA.ObjectToString(mostCurrent._mylist.Get((int) Double.parseDouble(_actschicht)))));
            // The tax checkbox takes the left position of the last option checkbox, so it lines up
            // in the same column.
            clsinterface _chk = (clsinterface) mostCurrent._chklstoptins.Get(mostCurrent._chklstoptins.getSize() - 1);
            mostCurrent._chksteuern._setleft(_chk._getleft());
            LabelWrapper _lbl = _addtext(_text_steuern);
            // Centres the label on the checkbox: the checkbox top plus half its height minus half
            // the label height. For example, 400 + 60/2 - 40/2 gives 410.
            _lbl.setTop((int) (mostCurrent._chksteuern._gettop()
                    + mostCurrent._chksteuern._getheight() / 2.0 - _lbl.getHeight() / 2.0));
            _mytop = mostCurrent._chksteuern._gettop() + mostCurrent._chksteuern._getheight();
        }
        mostCurrent._scrollbottom.getPanel().setHeight(_mytop);
        return "";
    }

    /**
     * Builds one option row in the bottom panel: a checkbox raising chkOption, an edit button
     * raising opti that is shown only when the flag is set, and a label on the left. The checkbox
     * and button are both tagged with the option text. The next free top, which is the checkbox
     * bottom plus 2 % of the height, is stored in `_mytop` and also returned.
     */
    public static int _create_option(String _texti, int _ttop, boolean _createchkbooputton) throws Exception {
        ButtonWrapper _but = new ButtonWrapper();
        _but.Initialize(mostCurrent.activityBA, "opti");
        _but.setTag(_texti);
        clsinterface _inter = new clsinterface();
        _inter._initialize(mostCurrent.activityBA, _actname, "chkOption");
        _inter._tag = _texti;
        new clsinterface()._initialize(mostCurrent.activityBA, "", "");
        _addb(_inter._createcheckbox().getObject(), 0, _ttop,
                Common.PerXToCurrent(5.0F, mostCurrent.activityBA), _buttonheight);
        _inter._setchecked(false);
        // Puts the checkbox at the right edge minus 3 % of the width scaled by the tablet ratio.
        // With a 1000 px panel, ratio 1.0 and a 50 px checkbox this gives 1000 - 30 - 50 = 920. It
        // is moved again when the button is shown.
        _inter._setleft((int) (mostCurrent._scrollbottom.getWidth()
                - Common.PerXToCurrent(3.0F, mostCurrent.activityBA) * Double.parseDouble(modlayout._layout.TabletRatio)
                - _inter._getwidth()));
        // The button is 80 % of the checkbox size, so a 50 px checkbox gives a 40 px button.
        int _h = (int) (_inter._getheight() / 100.0 * 80.0);
        int _w = (int) (_inter._getwidth() / 100.0 * 80.0);
        _addb(_but.getObject(), 0, _ttop, _w, _h);
        _but.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), _strbutedit).getObject());
        // The button sits 2 % from the right edge, for example 1000 - 20 - 40 = 940. The checkbox
        // is then placed 2 % left of it, at 940 - 20 - 50 = 870.
        _but.setLeft(mostCurrent._scrollbottom.getWidth() - Common.PerXToCurrent(2.0F, mostCurrent.activityBA) - _w);
        if (_createchkbooputton) {
            _inter._setleft(_but.getLeft() - Common.PerXToCurrent(2.0F, mostCurrent.activityBA) - _inter._getwidth());
        } else {
            _but.setVisible(false);
        }
        LabelWrapper _lbl = new LabelWrapper();
        _lbl.Initialize(mostCurrent.activityBA, "");
        _addb(_lbl.getObject(),
                mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA, _xx(BA.NumberToString(3)),
                        _xx(BA.NumberToString(4))), _mytop, _xx(BA.NumberToString(92)), _yy(BA.NumberToString(8)));
        _lbl.setText(BA.ObjectToCharSequence(_texti));
        _lbl.setTextSize(mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA, BA.NumberToString(6.5)));
        _lbl.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight(_lbl.getObject(),
                BA.ObjectToCharSequence(_lbl.getText())));
        _lbl.setTextColor(mostCurrent._modlayout._getcolorfont(mostCurrent.activityBA, "0002"));
        // The button and the label are both centred vertically on the checkbox.
        _but.setTop((int) (_inter._gettop() + _inter._getheight() / 2.0 - _but.getHeight() / 2.0));
        _lbl.setTop((int) (_inter._gettop() + _inter._getheight() / 2.0 - _lbl.getHeight() / 2.0));
        int _myt = _mytop = _inter._getheight() + _inter._gettop()
                + Common.PerYToCurrent(2.0F, mostCurrent.activityBA);
        mostCurrent._lstoptions.Add(_but.getObject());
        mostCurrent._chklstoptins.Add(_inter);
        return _myt;
    }

    /**
     * Builds the further-options block: a header with the translated text found under "WebSync",
     * then option rows without edit buttons. The holiday and summary rows are always added. The
     * ignore, overtime, time-account and fully-taxed rows are added only in German, and overtime
     * and time-account only when those features are enabled.
     */
    public static String _createerweitert() throws Exception {
        clsinterface _no = new clsinterface();
        _no._initialize(mostCurrent.activityBA, "", "");
        int _bordertop = Common.PerYToCurrent(1.0F, mostCurrent.activityBA);
        _addb(_no._createheaderline().getObject(), 0, _mytop, Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                (int) (Common.PerYToCurrent(5.0F, mostCurrent.activityBA) * Double.parseDouble(modlayout._layout.TabletRatio)));
        _no._setvalue(mostCurrent._global._gettranslate(mostCurrent.activityBA, "WebSync", "TEXT_SONSTIGES"));
        // The first row starts below the header with a gap of 1 % of the height.
        _mytop = _bordertop + (_no._gettop() + _no._getheight());
        mostCurrent._optilist.Add(_text_urlaub);
        _mytop = _create_option(_text_urlaub, _mytop, false);
        if (mostCurrent._global._islanguagegerman(mostCurrent.activityBA)) {
            mostCurrent._optilist.Add(_text_ignore);
            _mytop = _create_option(_text_ignore, _mytop, false);
            if (mostCurrent._global._mysql(mostCurrent.activityBA)._getueberstunden().Enabled) {
                mostCurrent._optilist.Add(_text_uberstunden);
                _mytop = _create_option(_text_uberstunden, _mytop, false);
            }
            if (mostCurrent._global._mysql(mostCurrent.activityBA)._getzeitkonto().Enabled) {
                mostCurrent._optilist.Add(_text_zeitkonto_abziehen);
                _mytop = _create_option(_text_zeitkonto_abziehen, _mytop, false);
            }
            mostCurrent._optilist.Add(_text_voll_versteuert);
            _mytop = _create_option(_text_voll_versteuert, _mytop, false);
        }
        mostCurrent._optilist.Add(_text_ignore_summary);
        _mytop = _create_option(_text_ignore_summary, _mytop, false);
        // The header is stretched to 1.5 % of the height below the last row, so it forms the
        // background behind the whole block. The panel height then follows its bottom.
        _no._setheight(_mytop - _no._gettop() + Common.PerYToCurrent(1.5F, mostCurrent.activityBA));
        PanelWrapper _panel = mostCurrent._scrollbottom.getPanel();
        _panel.setHeight(_no._getheight() + _no._gettop());
        return "";
    }

    /**
     * Adds one radio checkbox per shift to the top scroll panel. In portrait the shifts fill two
     * columns and the top moves down only after the right-hand column. For example, with three
     * shifts, shifts 0 and 1 share the first row and shift 2 starts the second row on the left.
     */
    public static String _createschicht() throws Exception {
        int _col = 0;
        int _myleft = _abstand_schicht_left;
        int _myleftk = _abstand_schicht_left + Common.PerXToCurrent(50.0F, mostCurrent.activityBA);
        clsinterface _g = new clsinterface();
        // Each checkbox is half the scroll width wide. In tablet landscape it is widened to the
        // scroll width minus the left margin and a 2 % gap.
        int _mywidth = (int) (mostCurrent._scroll.getWidth() / 2.0);
        // Outside portrait the right-column position is the same as the left, so every shift goes
        // into a single column.
        if (!mostCurrent._modlayout._ishochformat(mostCurrent.activityBA)) {
            _myleftk = _abstand_schicht_left;
        }
        if (mostCurrent._modlayout._istabletquerformat(mostCurrent.activityBA)) {
            _mywidth = mostCurrent._scroll.getWidth() - _myleft - Common.PerXToCurrent(2.0F, mostCurrent.activityBA);
        }
        int _top = Common.PerYToCurrent(1.0F, mostCurrent.activityBA);
        BA.IterableList group = mostCurrent._mylist;
        int groupLen = group.getSize();
        for (int index = 0; index < groupLen; index++) {
            Object _shift = group.Get(index);
            _col++;
            _g = new clsinterface();
            _g._initialize(mostCurrent.activityBA, "oXInfo", "chk");
            _g._setsetcheckboxradio(true);
            _g._tag = BA.NumberToString(_col - 1);
            _adds(_g._createcheckbox().getObject(), _abstand_schicht_left, _top, _mywidth, _buttonheight);
            _g._settext(mostCurrent._global._convertshiftname(mostCurrent.activityBA, BA.ObjectToString(_shift)));
            if (mostCurrent._modlayout._ishochformat(mostCurrent.activityBA)) {
                // portrait: two columns, next row after the right column
                if (_abstand_schicht_left == _myleft) {
                    _abstand_schicht_left = _myleftk;
                } else {
                    _abstand_schicht_left = _myleft;
                    _top = _g._gettop() + _g._getheight() + Common.PerYToCurrent(2.0F, mostCurrent.activityBA);
                }
            } else {
                _top = _g._gettop() + _g._getheight() + Common.PerYToCurrent(2.0F, mostCurrent.activityBA);
            }
            // Pre-checks the shift whose 1-based position equals `_act_schicht`.
            if (_col == _act_schicht) {
                _g._setchecked(true);
                _actschicht = BA.NumberToString(0);
            }
            mostCurrent._lstchkschichten.Add(_g);
        }
        // Uses the last checkbox created for the panel height. This relies on `_mylist` not being
        // empty, which `_activity_create` ensures before building.
        int _bottom = _g._gettop() + _g._getheight();
        mostCurrent._scroll.getPanel().setHeight(_bottom + Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
        return "";
    }

    /**
     * Builds the own-wage block: a header, a euro value field on the right that is 20 % of the
     * width, a checkbox on the left and its label. The field starts disabled and the box unchecked
     * until `_showlohn` loads the shift's values.
     */
    public static String _createstundenlohn() throws Exception {
        clsinterface _no = new clsinterface();
        _no._initialize(mostCurrent.activityBA, "", "");
        _addb(_no._createheaderline().getObject(), 0,
                _mytop + Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), _buttonheight);
        _no._settext(_text_stundenlohn);
        _mytop = _no._gettop() + _no._getheight() + Common.PerYToCurrent(1.0F, mostCurrent.activityBA);
        mostCurrent._txtstundenlohn._initialize(mostCurrent.activityBA, _actname, "txtStundenlohn");
        // The field's left edge is the panel width minus 3 % scaled by the tablet ratio minus its
        // own 20 % width, for example 1000 - 30 - 200 = 770.
        _addb(mostCurrent._txtstundenlohn._createvaluefield().getObject(),
                (int) (mostCurrent._scrollbottom.getWidth()
                        - Common.PerXToCurrent(3.0F, mostCurrent.activityBA) * Double.parseDouble(modlayout._layout.TabletRatio)
                        - Common.PerXToCurrent(20.0F, mostCurrent.activityBA)), _mytop,
                Common.PerXToCurrent(20.0F, mostCurrent.activityBA), _buttonheight);
        mostCurrent._txtstundenlohn._setmode(mostCurrent._txtstundenlohn._mode_euro);
        mostCurrent._txtstundenlohn._setenabled(false);
        mostCurrent._chkstundenlohn._initialize(mostCurrent.activityBA, _actname, "chkStundenlohn");
        _addb(mostCurrent._chkstundenlohn._createcheckbox().getObject(), 0, _mytop,
                Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
        mostCurrent._chkstundenlohn._setchecked(false);
        // The checkbox is centred vertically on the value field.
        mostCurrent._chkstundenlohn._settop((int) (_mytop + mostCurrent._txtstundenlohn._getheight() / 2.0
                - mostCurrent._chkstundenlohn._getheight() / 2.0));
        LabelWrapper _lbl = _addtext(_text_stundenlohn);
        _lbl.setTop((int) (mostCurrent._chkstundenlohn._gettop()
                + mostCurrent._chkstundenlohn._getheight() / 2.0 - _lbl.getHeight() / 2.0));
        _lbl.setLeft(mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA, _xx(BA.NumberToString(12)),
                _xx(BA.NumberToString(10))));
        _mytop = mostCurrent._chkstundenlohn._gettop() + mostCurrent._chkstundenlohn._getheight()
                + Common.PerYToCurrent(2.0F, mostCurrent.activityBA);
        mostCurrent._scrollbottom.getPanel().setHeight(_mytop);
        // The header is stretched to 1 % of the height below the checkbox so it forms the
        // background behind the wage row.
        _no._setheight(mostCurrent._chkstundenlohn._gettop()
                + mostCurrent._chkstundenlohn._getheight() - _no._gettop()
                + Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
        return "";
    }

    public static String _endisablelohn(boolean _enabled) throws Exception {
        mostCurrent._txtstundenlohn._setenabled(_enabled);
        return "";
    }

    /**
     * Creates fresh wrappers and lists for the new instance and resets the screen state. It is
     * raised before activity_create, when `activityBA` already exists, so the percentage sizes can
     * be computed. Most texts stay empty until `_loadstrings` fills them.
     */
    public static String _globals() throws Exception {
        _actname = "oXInfo";
        mostCurrent._scroll = new ScrollViewWrapper();
        mostCurrent._scrollbottom = new ScrollViewWrapper();
        mostCurrent._swipe = new global._strucswipe();
        mostCurrent._panbgschichtauswahl = new clsinterface();
        mostCurrent._panbgoptionen = new clsinterface();
        mostCurrent._pantop = new clsinterface();
        mostCurrent._txtstundenlohn = new clsinterface();
        mostCurrent._chkstundenlohn = new clsinterface();
        mostCurrent._chksteuern = new clsinterface();
        mostCurrent._strutil = new StringUtils();
        mostCurrent._schichtinfo = new clssql._struschichteinstellungen();
        _text_titel = "";
        _text_schichtauswahl = "";
        _text_schichtzuschläge = "";
        _text_zeitkonto = "";
        _text_überstunden = "";
        _text_spesen = "";
        _text_steuern = "";
        _text_stundenlohn = "";
        _text_optionen = "";
        _text_schichtregeln = "";
        _text_fehler_schichten = "";
        _text_kein_schichtzuschlag = "Die Schichtzuschl\u00e4ge sind nicht aktiviert.";
        _text_kein_überstunden = "Das \u00dcberstundenkonto ist nicht aktiviert.";
        _text_kein_zeitkonto = "Das Zeitkonto ist nicht aktiviert.";
        _text_keine_spesen = "Spesen sind nicht aktiviert.";
        _text_urlaub = "";
        _text_ignore = "";
        _text_uberstunden = "";
        _text_zeitkonto_abziehen = "";
        _text_voll_versteuert = "";
        _text_ignore_summary = "";
        // The left margin of the shift checkboxes is 2 % of the width. `_createschicht` changes
        // this value as it moves between columns.
        _abstand_schicht_left = Common.PerXToCurrent(2.0F, mostCurrent.activityBA);
        mostCurrent._mylist = new List();
        mostCurrent._lstoptions = new List();
        mostCurrent._chklstoptins = new List();
        mostCurrent._lstchkschichten = new List();
        mostCurrent._optilist = new List();
        _no_save = false;
        _buttonheight = 0;
        _actschicht = "";
        _checkedid = 0;
        _mytop = Common.PerYToCurrent(1.0F, mostCurrent.activityBA);
        _strbutedit = "transedit.png";
        return "";
    }

    /**
     * Prepares the screen before it is built. It loads the shift names and standard field height
     * and clears the option lists, so a rebuild starts with empty lists. `_paint` and
     * `_checkcheckbox` rely on it having run first.
     */
    public static String _initvar() throws Exception {
        mostCurrent._swipe.Initialize();
        mostCurrent._panbgschichtauswahl._initialize(mostCurrent.activityBA, "", "");
        mostCurrent._panbgoptionen._initialize(mostCurrent.activityBA, "", "");
        _buttonheight = mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
        // The order of these names fixes every index used later: `_actschicht`, the shift checkbox
        // tags and the wage array slot.
        mostCurrent._mylist = mostCurrent._global._mysql(mostCurrent.activityBA)._getschichtnames();
        // The top scroll view starts at 20 % of the height; `_createschicht` later sets its panel
        // height from the shifts actually added.
        mostCurrent._scroll.Initialize(mostCurrent.activityBA, Common.PerYToCurrent(20.0F, mostCurrent.activityBA));
        mostCurrent._scroll.getPanel().Initialize(mostCurrent.activityBA, "");
        mostCurrent._lstoptions.Initialize();
        mostCurrent._chklstoptins.Initialize();
        mostCurrent._lstchkschichten.Initialize();
        return "";
    }

    /**
     * Returns true only if the ignore list holds an exact match for the name, using the same
     * search as adding and removing.
     */
    public static boolean _isignoreshift(String _strname) throws Exception {
        clssql._strucalcsettings _calc = mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings();
        List _lsttemp = _calc.lstIgnoreSchichten;
        int _pos = -1;
        for (int _i = 0; _i <= _lsttemp.getSize() - 1; _i++) {
            if (_lsttemp.Get(_i).equals(_strname)) {
                _pos = _i;
                break;
            }
        }
        return _pos != -1;
    }

    /**
     * Loads the screen texts from the "oXInfo" section of the translations; the last six come from
     * the "oSchichtEdit" section. It must run before `_paint`, because these texts label the
     * options and are also what the change and click handlers use to tell the options apart.
     */
    public static String _loadstrings() throws Exception {
        _text_schichtauswahl = mostCurrent._global._gettranslate(mostCurrent.activityBA, _actname, "TEXT_SCHICHTAUSWAHL");
        _text_titel = mostCurrent._global._gettranslate(mostCurrent.activityBA, _actname, "TEXT_TITEL");
        _text_schichtzuschläge = mostCurrent._global._gettranslate(mostCurrent.activityBA, _actname, "TEXT_SCHICHTZUSCHLÄGE");
        _text_zeitkonto = mostCurrent._global._gettranslate(mostCurrent.activityBA, _actname, "TEXT_ZEITKONTO");
        _text_überstunden = mostCurrent._global._gettranslate(mostCurrent.activityBA, _actname, "TEXT_ÜBERSTUNDEN");
        _text_spesen = mostCurrent._global._gettranslate(mostCurrent.activityBA, _actname, "TEXT_SPESEN");
        _text_steuern = mostCurrent._global._gettranslate(mostCurrent.activityBA, _actname, "TEXT_STEUERN");
        _text_stundenlohn = mostCurrent._global._gettranslate(mostCurrent.activityBA, _actname, "TEXT_EIGENER_STUNDENLOHN");
        _text_optionen = mostCurrent._global._gettranslate(mostCurrent.activityBA, _actname, "TEXT_OPTIONEN");
        // The rules option takes its text from the TEXT_ZULAGEN key.
        _text_schichtregeln = mostCurrent._global._gettranslate(mostCurrent.activityBA, _actname, "TEXT_ZULAGEN");
        _text_fehler_schichten = mostCurrent._global._gettranslate(mostCurrent.activityBA, _actname, "TEXT_FEHLER_SCHICHTEN");
        _text_kein_schichtzuschlag = mostCurrent._global._gettranslate(mostCurrent.activityBA, _actname, "TEXT_KEIN_SCHICHTZUSCHLAG");
        _text_kein_überstunden = mostCurrent._global._gettranslate(mostCurrent.activityBA, _actname, "TEXT_KEIN_ÜBERSTUNDEN");
        _text_kein_zeitkonto = mostCurrent._global._gettranslate(mostCurrent.activityBA, _actname, "TEXT_KEIN_ZEITKONTO");
        _text_keine_spesen = mostCurrent._global._gettranslate(mostCurrent.activityBA, _actname, "TEXT_KEINE_SPESEN");
        _text_urlaub = mostCurrent._global._gettranslate(mostCurrent.activityBA, "oSchichtEdit", "TEXT_URLAUB_ABZIEHEN");
        _text_ignore = mostCurrent._global._gettranslate(mostCurrent.activityBA, "oSchichtEdit", "TEXT_IGNORE");
        _text_zeitkonto_abziehen = mostCurrent._global._gettranslate(mostCurrent.activityBA, "oSchichtEdit", "TEXT_SCHICHT_ZEITKONTO");
        _text_uberstunden = mostCurrent._global._gettranslate(mostCurrent.activityBA, "oSchichtEdit", "TEXT_SCHICHT_ÜBERSTUNDEN");
        _text_voll_versteuert = mostCurrent._global._gettranslate(mostCurrent.activityBA, "oSchichtEdit", "TEXT_VOLL_VERSTEUERT");
        _text_ignore_summary = mostCurrent._global._gettranslate(mostCurrent.activityBA, "oSchichtEdit", "TEXT_IGNORE_SUMMARY");
        return "";
    }

    /**
     * Starts the button handler as a resumable sub. The first `resume` runs state 0 straight away.
     */
    public static void _opti_click() throws Exception {
        ResumableSub_opti_Click rsub = new ResumableSub_opti_Click(null);
        rsub.resume(processBA, null);
    }

    /**
     * A state machine that shows the pressed image, yields once, and then opens the screen that
     * belongs to the button's option.
     */
    public static class ResumableSub_opti_Click extends BA.ResumableSub {
        public ResumableSub_opti_Click(oxinfo parent) {
            this.parent = parent;
        }

        oxinfo parent;
        ButtonWrapper _but = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Runs states until one of them returns: either to wait for the sleep or to end the
            // sub.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // The sender is the option button that was pressed.
                        _but = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                                (Button) Common.Sender(mostCurrent.activityBA));
                        _but.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),
                                mostCurrent._modlayout._texture_edit_block_pushed).getObject());
                        // let the pressed image be drawn before continuing
                        Common.Sleep(mostCurrent.activityBA, this, 0);
                        // After the sleep, `resume` continues at state 21, which leads on to the
                        // dispatch in state 1.
                        state = 21;
                        return;
                    case 21:
                        state = 1;
                        break;
                    case 1:
                        state = 20;
                        // Chooses the next state from the button tag: expenses 3, shift surcharges
                        // 9, overtime 15, time account 17, rules 19. Any other tag goes to state
                        // 20 and ends the sub.
                        switch (BA.switchObjectToInt(_but.getTag(), _text_spesen, _text_schichtzuschläge,
                                _text_überstunden, _text_zeitkonto, _text_schichtregeln)) {
                            case 0:
                                state = 3;
                                break;
                            case 1:
                                state = 9;
                                break;
                            case 2:
                                state = 15;
                                break;
                            case 3:
                                state = 17;
                                break;
                            case 4:
                                state = 19;
                                break;
                            default:
                                break;
                        }
                        break;
                    case 3:
                        state = 4;
                        break;
                    case 4:
                        state = 7;
                        // If expenses are switched off, state 6 shows a long toast, restores the
                        // normal image and returns, which ends the click here.
                        if (!mostCurrent._global._mysql(mostCurrent.activityBA)._getspesensetting().Exists) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 7;
                        Common.ToastMessageShow(BA.ObjectToCharSequence(_text_keine_spesen), true);
                        _but.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), _strbutedit).getObject());
                        return;
                    case 7:
                        state = 20;
                        // The view mode and the shift name are set on the target screen's module
                        // before it is started.
                        mostCurrent._global._viewmode = "1";
                        mostCurrent._ospesen._shiftname = BA.ObjectToString(
                                mostCurrent._mylist.Get((int) Double.parseDouble(_actschicht)));
                        Common.StartActivity(processBA, ospesen.getObject());
                        break;
                    case 9:
                        state = 10;
                        break;
                    case 10:
                        state = 13;
                        if (!mostCurrent._global._mysql(mostCurrent.activityBA)._getschichtzuschlaege().IsSchichtzuschlag) {
                            state = 12;
                        }
                        break;
                    // The surcharge case works like the expenses case, but its toast is short.
                    case 12:
                        state = 13;
                        Common.ToastMessageShow(BA.ObjectToCharSequence(_text_kein_schichtzuschlag), false);
                        _but.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), _strbutedit).getObject());
                        return;
                    case 13:
                        state = 20;
                        mostCurrent._global._viewmode = "1";
                        mostCurrent._oschichtzuschlag._shiftname = BA.ObjectToString(
                                mostCurrent._mylist.Get((int) Double.parseDouble(_actschicht)));
                        Common.StartActivity(processBA, oschichtzuschlag.getObject());
                        break;
                    // Overtime and the time account open without any check and without passing a
                    // shift name. The pressed image stays until `_activity_resume` resets it.
                    case 15:
                        state = 20;
                        Common.StartActivity(processBA, ouberstunden.getObject());
                        break;
                    case 17:
                        state = 20;
                        Common.StartActivity(processBA, ozeitkonto.getObject());
                        break;
                    case 19:
                        state = 20;
                        mostCurrent._oxubersicht._showmonth = false;
                        mostCurrent._oxubersicht._strschichtname = BA.ObjectToString(
                                mostCurrent._mylist.Get((int) Double.parseDouble(_actschicht)));
                        Common.StartActivity(processBA, oxubersicht.getObject());
                        break;
                    case 20:
                        state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Builds the whole screen: the top bar, a work panel, the shift area with its header and
     * scroll view, and the options area with its header and scroll view filled by the three block
     * builders. In portrait the shift area gets 30 % of the height below the top bar and the
     * options go below it across the full width. In landscape the shift area takes the left 30 %
     * of the width and the options take the right 70 %.
     */
    public static String _paint() throws Exception {
        if (!mostCurrent._global._date.IsInitialized) {
            mostCurrent._global._initializeall(mostCurrent.activityBA);
        }
        int _pantopheight = (int) (Common.PerYToCurrent(5.0F, mostCurrent.activityBA)
                * Double.parseDouble(modlayout._layout.TabletRatio));
        mostCurrent._pantop._initialize(mostCurrent.activityBA, _actname, "");
        // The top panel is added at 1 % size and then set up by `_toppanelconfig`.
        mostCurrent._activity.AddView((View) mostCurrent._pantop._createtoppanel().getObject(), 0, 0,
                Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
        mostCurrent._pantop._toppanelconfig(_text_titel, false, true, true, false);
        PanelWrapper _panwork = new PanelWrapper();
        _panwork.Initialize(mostCurrent.activityBA, "");
        mostCurrent._activity.AddView((View) _panwork.getObject(), 0, mostCurrent._pantop._getheight(),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)) {
            _panwork.setColor(mostCurrent._modlayout._standardtransparentbg);
        }
        int _panworkheight = Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - mostCurrent._pantop._getheight();
        int _top1;
        int _top2;
        int _left2;
        int _width1;
        int _width2;
        if (mostCurrent._modlayout._ishochformat(mostCurrent.activityBA)) {
            // portrait: shifts on top (30 %), options below
            _top1 = mostCurrent._pantop._getheight();
            // For example, a 2000 px screen with a 150 px top bar leaves 1850 px, and 30 % of that
            // is 555 px for the shift scroll.
            _panworkheight = (int) (_panworkheight / 100.0 * 30.0);
            _width1 = Common.PerXToCurrent(100.0F, mostCurrent.activityBA);
            _top2 = _top1 + _panworkheight + Common.PerYToCurrent(1.0F, mostCurrent.activityBA);
            _width2 = Common.PerXToCurrent(100.0F, mostCurrent.activityBA);
            _left2 = 0;
        } else {
            // landscape: shifts on the left (30 %), options on the right
            _top1 = mostCurrent._pantop._getheight();
            _left2 = Common.PerXToCurrent(30.0F, mostCurrent.activityBA);
            _top2 = mostCurrent._pantop._getheight();
            _width2 = Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - _left2;
            _width1 = _left2;
        }
        mostCurrent._activity.AddView((View) mostCurrent._panbgschichtauswahl._createheaderline().getObject(), 0,
                _top1, _width1, _pantopheight);
        mostCurrent._panbgschichtauswahl._settext(_text_schichtauswahl);
        // In landscape the shift scroll loses the header height from the full work height. In
        // portrait the 30 % share is used as it is.
        int _scrollheight = !mostCurrent._modlayout._ishochformat(mostCurrent.activityBA)
                ? _panworkheight - mostCurrent._panbgschichtauswahl._getheight() : _panworkheight;
        _add(mostCurrent._scroll.getObject(), 0,
                mostCurrent._panbgschichtauswahl._gettop() + mostCurrent._panbgschichtauswahl._getheight(),
                _width1, _scrollheight);
        mostCurrent._scroll.getPanel().setBackground(mostCurrent._panbgschichtauswahl._gdsub.getObject());
        _createschicht();
        // The options header goes below the shift scroll in portrait and at the top of the right
        // column in landscape.
        int _optionstop = mostCurrent._modlayout._ishochformat(mostCurrent.activityBA)
                ? mostCurrent._scroll.getTop() + mostCurrent._scroll.getHeight() : _top2;
        mostCurrent._activity.AddView((View) mostCurrent._panbgoptionen._createheaderline().getObject(), _left2,
                _optionstop, _width2, _pantopheight);
        mostCurrent._panbgoptionen._settext(_text_optionen);
        mostCurrent._scrollbottom.Initialize(mostCurrent.activityBA, Common.DipToCurrent(10));
        _add(mostCurrent._scrollbottom.getObject(), _left2,
                mostCurrent._panbgoptionen._gettop() + mostCurrent._panbgoptionen._getheight(), _width2,
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                        - mostCurrent._panbgoptionen._gettop() - mostCurrent._panbgoptionen._getheight());
        // The order matters: each block starts at the `_mytop` the previous one left, and
        // `_checkcheckbox` expects the options in this creation order.
        _create_auswahldialog();
        _createstundenlohn();
        _createerweitert();
        // If no shift was pre-checked, the first one is checked and selected.
        if (_actschicht.equals("")) {
            _actschicht = "0";
            ((clsinterface) mostCurrent._lstchkschichten.Get(0))._setchecked(true);
        }
        mostCurrent._modlayout._setbackground(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._scroll.getObject()), "0001");
        mostCurrent._modlayout._setbackground(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._activity.getObject()), "0000");
        return "";
    }

    /**
     * Runs once per process, so the pre-selection of the first shift survives new instances.
     */
    public static String _process_globals() throws Exception {
        _act_schicht = 1;
        _start_schicht_name = "";
        return "";
    }

    /**
     * Removes the first exact match, if any, and saves the calculation settings only when
     * something was removed.
     */
    public static String _removeignoreshift(String _strname) throws Exception {
        clssql._strucalcsettings _calc = mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings();
        List _lsttemp = _calc.lstIgnoreSchichten;
        int _pos = -1;
        for (int _i = 0; _i <= _lsttemp.getSize() - 1; _i++) {
            if (_lsttemp.Get(_i).equals(_strname)) {
                _pos = _i;
                break;
            }
        }
        if (_pos > -1) {
            _lsttemp.RemoveAt(_pos);
            _calc.lstIgnoreSchichten = _lsttemp;
            mostCurrent._global._mysql(mostCurrent.activityBA)._setcalcsettings(_calc);
        }
        return "";
    }

    /**
     * Sets the checkbox at this position, and makes the button usable only when the box is
     * checked. For the surcharge, time-account, expenses and rules options, a switched-off feature
     * overrides this: the checkbox is disabled and unchecked while the button stays enabled. The
     * rules checkbox is always re-read from storage. The option is recognised by its checkbox
     * text.
     */
    public static String _setcheckbox(int _pos, boolean _checke) throws Exception {
        clsinterface _f = (clsinterface) mostCurrent._chklstoptins.Get(_pos);
        ButtonWrapper _g = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                (Button) mostCurrent._lstoptions.Get(_pos));
        _f._setenabled(true);
        _f._setchecked(_checke);
        _g.setEnabled(_checke);
        switch (BA.switchObjectToInt(_f._gettext(), _text_schichtzuschläge, _text_zeitkonto, _text_spesen,
                _text_schichtregeln)) {
            case 0: {
                if (!mostCurrent._global._mysql(mostCurrent.activityBA)._getisschichtzuschlage()) {
                    _f._setenabled(false);
                    _f._setchecked(false);
                    _g.setEnabled(true);
                }
                break;
            }
            case 1: {
                if (!mostCurrent._global._mysql(mostCurrent.activityBA)._getzeitkonto().Enabled) {
                    _f._setenabled(false);
                    _f._setchecked(false);
                    _g.setEnabled(true);
                }
                break;
            }
            case 2: {
                if (!mostCurrent._global._mysql(mostCurrent.activityBA)._getspesensetting().Exists) {
                    _f._setenabled(false);
                    _f._setchecked(false);
                    _g.setEnabled(true);
                }
                break;
            }
            case 3: {
                if (mostCurrent._global._mysql(mostCurrent.activityBA)._xtraisitems(
                        BA.ObjectToString(mostCurrent._mylist.Get((int) Double.parseDouble(_actschicht))))) {
                    _f._setchecked(true);
                } else {
                    _f._setchecked(false);
                }
                break;
            }
            default:
                break;
        }
        return "";
    }

    /**
     * Shows the stored wage for a shift, using the slot that `_getschichtnamesname` returns for
     * the name. With the general-wage mode on, a value equal to the general wage is shown disabled
     * and unchecked, and any other value enabled and checked. With it off, a value equal to the
     * general wage counts as empty. For example, a stored "12.50" that equals a general "12.50"
     * shows a blank, unchecked field, and "0" or "" is shown the same way.
     */
    public static String _showlohn(String _schicht) throws Exception {
        clssql._strulohn _lohn = mostCurrent._global._mysql(mostCurrent.activityBA)._getlohn();
        List _arr = _lohn.SchichtArray;
        int _pos = mostCurrent._global._mysql(mostCurrent.activityBA)._getschichtnamesname(_schicht);
        if (mostCurrent._global._mysql(mostCurrent.activityBA)._getislohn()) {
            if (_arr.Get(_pos).equals(mostCurrent._global._mysql(mostCurrent.activityBA)._getlohngehaltwert())) {
                mostCurrent._txtstundenlohn._settext(mostCurrent._global._mysql(mostCurrent.activityBA)._getlohngehaltwert());
                _endisablelohn(false);
                mostCurrent._chkstundenlohn._setchecked(false);
            } else {
                mostCurrent._txtstundenlohn._settext(BA.ObjectToString(_arr.Get(_pos)));
                _endisablelohn(true);
                mostCurrent._chkstundenlohn._setchecked(true);
            }
        } else {
            String _wert = BA.ObjectToString(_arr.Get(_pos));
            if (_wert.equals(mostCurrent._global._mysql(mostCurrent.activityBA)._getlohngehaltwert())) {
                _wert = "";
            }
            if (_wert.equals("0") || _wert.equals("")) {
                mostCurrent._chkstundenlohn._setchecked(false);
                mostCurrent._txtstundenlohn._settext("");
                _endisablelohn(false);
            } else {
                mostCurrent._chkstundenlohn._setchecked(true);
                mostCurrent._txtstundenlohn._settext(_wert);
                _endisablelohn(true);
            }
        }
        return "";
    }

    /**
     * Logs, builds the screen and loads the checkboxes. It then chooses the first shift, or the
     * shift named in `_start_schicht_name`, and shows its wage. A named start shift is looked up
     * by its position in `_mylist`, checked, and the shift scroll is moved to its end.
     */
    public static String _start() throws Exception {
        mostCurrent._global._addtolog(mostCurrent.activityBA, _actname + "_InitializeMe : Paint");
        _paint();
        _checkcheckbox();
        if (mostCurrent._lstchkschichten.getSize() != 0) {
            clsinterface _f;
            if (_start_schicht_name.equals("")) {
                _f = (clsinterface) mostCurrent._lstchkschichten.Get(0);
            } else {
                _f = (clsinterface) mostCurrent._lstchkschichten.Get(mostCurrent._mylist.IndexOf(_start_schicht_name));
                _start_schicht_name = "";
                _f._setchecked(true);
                mostCurrent._scroll.FullScroll(true);
            }
            _showlohn(BA.ObjectToString(mostCurrent._mylist.Get((int) Double.parseDouble(_f._tag))));
        }
        return "";
    }

    /**
     * Saves the edited wage the same way the wage checkbox does, but leaves the field's enabled
     * state unchanged.
     */
    public static String _txtstundenlohn_changed() throws Exception {
        if (mostCurrent._global._mysql(mostCurrent.activityBA)._getislohn() && !mostCurrent._chkstundenlohn._getchecked()) {
            mostCurrent._txtstundenlohn._settext(mostCurrent._global._mysql(mostCurrent.activityBA)._getlohngehaltwert());
        } else if (mostCurrent._txtstundenlohn._gettext().equals("") || !mostCurrent._chkstundenlohn._getchecked()) {
            mostCurrent._txtstundenlohn._settext("0");
        }
        clssql._strulohn _lohn = mostCurrent._global._mysql(mostCurrent.activityBA)._getlohn();
        List _arr = _lohn.SchichtArray;
        _arr.Set(_checkedid, mostCurrent._txtstundenlohn._gettext());
        _lohn.SchichtArray = _arr;
        mostCurrent._global._mysql(mostCurrent.activityBA)._setlohn(_lohn);
        return "";
    }

    /**
     * Converts a percentage of the width, given as text, into pixels and truncates the result. For
     * example, a width of 1080 and "92" gives 1080 / 100 * 92 = 993.6, which becomes 993. `_yy`
     * does the same for the height.
     */
    public static int _xx(String _i) throws Exception {
        return (int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / 100.0 * Double.parseDouble(_i));
    }

    public static int _yy(String _i) throws Exception {
        return (int) (Common.PerYToCurrent(100.0F, mostCurrent.activityBA) / 100.0 * Double.parseDouble(_i));
    }

    /**
     * Holds the activity only weakly, so a pending message does not keep a closed screen in
     * memory. Resume is raised only if that same instance is still current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            oxinfo current = oxinfo.mostCurrent;
            if (current != null && current == activity.get()) {
                oxinfo.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (oxinfo) Resume **");
                if (current == oxinfo.mostCurrent) {
                    oxinfo.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    /**
     * Raises activity_keypress. An explicit false for the back key finishes the activity, and
     * false for any other key leaves it unhandled. A null or true result counts as handled.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean result = (Boolean) oxinfo.processBA.raiseEvent2(oxinfo.this._activity, false, "activity_keypress",
                    false, keyCode);
            if (result != null && !result) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    oxinfo.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    /**
     * Turns a menu click into the item's "_click" event, with the item title as the sender, and
     * always reports the click as consumed.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            oxinfo.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Checks every 5 ms until the root layout has a width, then runs `afterFirstLayout` once for
     * the current instance. It stops if another run has already finished or no instance is
     * current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!oxinfo.afterFirstLayout && oxinfo.mostCurrent != null) {
                if (oxinfo.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // Fixes the layout parameters to the first measured size, so later layout
                    // passes keep that size.
                    oxinfo.mostCurrent.layout.getLayoutParams().height = oxinfo.mostCurrent.layout.getHeight();
                    oxinfo.mostCurrent.layout.getLayoutParams().width = oxinfo.mostCurrent.layout.getWidth();
                    oxinfo.afterFirstLayout = true;
                    oxinfo.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
