/*
 * Android activity, run through the B4A runtime, that creates, copies or edits one shift: its
 * name, color, one or more time blocks with start, end and breaks, and several per-shift flags. A
 * caller sets the static _schichtname (empty for a new shift) and _copy before starting it.
 * onCreate waits for the first layout, and then activity_create runs _initializeme, _preparenew
 * and _paint in that order. Each user change updates static state or the _lstzeiten list and calls
 * _paintuinew, which rebuilds the scroll panel from that state. The OK button runs a resumable
 * check-and-rename routine that ends in _saveall, which writes everything and closes the activity.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.iimage;
import b4a.example.imagechooser;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressWarnings({"unused","UnusedAssignment","ResultOfMethodCallIgnored","FieldCanBeLocal","RedundantSuppression","RedundantCast","ConstantValue","UnnecessaryLabelOnContinueStatement","PointlessBooleanExpression","CodeBlock2Expr","ConstantConditions","UnnecessaryReturnStatement","SpellCheckingInspection","DanglingJavadoc","TextBlockMigration","UnaryPlus","UnnecessaryBoxing"})
public class oschichtedit extends Activity implements B4AActivity{
	// The running instance; the static sub code reaches all views and per-activity fields through
	// it. onCreate and onResume set it, and onPause clears it unless dontPause is set, so static
	// code that runs while paused sees null here.
	public static oschichtedit mostCurrent;
	// Set by WaitForLayout once the root layout has a real size, so afterFirstLayout runs at most
	// once per onCreate; onCreate resets it to false.
	static boolean afterFirstLayout;
	// Passed to activity_create as its first-time argument and cleared right after that event, so
	// only the first creation in a process sees true.
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	// Process-wide runtime object shared by every instance; onCreate builds it only when it is
	// still null, so later instances reuse the loaded subs and device scale.
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    // Weak reference to an instance that paused without finishing; a later onCreate finishes that
    // older instance so only one stays alive.
    public static WeakReference<Activity> previousOne;
    // When true, onPause still raises activity_pause but keeps the activity marked as running and
    // leaves mostCurrent set.
    public static boolean dontPause;
    // Cached answer to whether an activity_keypress sub exists; it is looked up once, on the first
    // key press, rather than on each press.
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
public Common __c = null;
public ScrollViewWrapper _myscroll = null;
public StringUtils _strutil = null;
public CanvasWrapper _can = null;
// Holds the touch-down position and a touching flag, which _activity_touch reads to detect a
// swipe.
public global._strucswipe _swipe = null;
// Shift to edit, set by the caller; an empty value means a new shift. It is cleared on cancel, on
// a key press and before saving, so the next opening starts clean unless the caller sets it again.
public static String _schichtname = "";
// When true together with a non-empty _schichtname, _preparenew loads that shift's times and color
// but clears the names, so saving creates a new shift.
public static boolean _copy = false;
public static String _actname = "";
public static boolean _init = false;
// Keeps the state of the overwrite checkbox across repaints, because _paintuinew recreates that
// checkbox and restores it from this value.
public static boolean _booloverwriteshifts = false;
// Shift color as an Android color int. Zero means unset: _paintuinew then picks a random color and
// _saveall falls back to green.
public static int _tmpcolorschicht = 0;
public static String _text_titel = "";
public static String _text_name = "";
public static String _text_arbeitsbegin = "";
public static String _text_farbe_wählen = "";
public static String _text_schichtende = "";
public static String _text_pause = "";
public static String _text_leerschicht = "";
public static String _text_existiert_schon = "";
public static String _text_fehler = "";
public static String _text_fehler_dollar = "";
public static String _text_zeiten = "";
public static String _text_pause_start = "";
public static String _text_pause_ende = "";
public static String _text_schichtzeiten = "";
public static String _text_schichtname_eingeben = "";
public static String _text_keinepause = "";
public static String _text_hide = "";
public static String _text_name_geändert = "";
public static String _text_ja = "";
public static String _text_nein = "";
public static String _text_fehler_schicht_änderung = "";
public static String _text_schichtname_unzulässig = "";
// Unlike the other texts, _globals gives this one a fixed value and _loadstrings does not
// overwrite it.
public static String _text_wait_rename_shift = "";
public static String _text_urlaub = "";
// Sizes in pixels computed in _initvar from the default field height, percentages of the screen
// and the layout's TabletRatio.
public static int _heighttext = 0;
public static int _heightbuttons = 0;
public static int _heightpause = 0;
public static int _widthpause = 0;
public static int _buttonwidth = 0;
public static boolean _show_header_sub_field = false;
// Two colors for the left-to-right gradient line drawn under each time block's header; _globals
// fills them.
public static int[] _colstextfield = null;
public static int _ydelta = 0;
public static int _delta = 0;
public static boolean _showchangecolor = false;
public static int _abstandelements = 0;
// True for a new shift or a copy; it selects the duplicate-name check, disables OK until a name
// exists, and chooses create over edit in _saveall.
public static boolean _newentry = false;
// Set in _preparenew when _convertshiftname changes the loaded name; the OK routine then renames
// without asking the user.
public static boolean _dont_ask_for_rename = false;
// True when the shift has no times. _createzeiten then hides all time blocks and _saveall stores a
// single zero block.
public static boolean _isleerschicht = false;
public static boolean _tmpiskeinepause = false;
// _newschichtname follows the text field, while _tmpschichtname keeps the name as loaded. A
// difference between them on an existing shift is what the OK routine treats as a rename.
public static String _newschichtname = "";
public static String _tmpschichtname = "";
// Vertical cursor in pixels. Each layout step places its view at this value and then moves it
// below that view, so the order of the layout calls decides the order on screen.
public static int _mytop = 0;
// When true, each time block gets an add or delete button; the numbering in _createzeitenitem
// counts these buttons.
public static boolean _showaddbuttons = false;
// Selects the break layout. False shows one break field in minutes per block; true shows start/end
// rows per break, built by _createpausenew. _initializeme copies it from global._new_pause_mode.
public static boolean _pausemodefull = false;
public clsinterface _txtname = null;
public iimage _iimage = null;
public imagechooser _ic = null;
public velveto.VerdienstplanerTrail.main _main = null;
public velveto.VerdienstplanerTrail.starter _starter = null;
public velveto.VerdienstplanerTrail.svcgcal _svcgcal = null;
public velveto.VerdienstplanerTrail.svcwebsync _svcwebsync = null;
public velveto.VerdienstplanerTrail.svcbackground _svcbackground = null;
public velveto.VerdienstplanerTrail.widgetservice _widgetservice = null;
public velveto.VerdienstplanerTrail.widgetservice1 _widgetservice1 = null;
public velveto.VerdienstplanerTrail.svcschichtwecker _svcschichtwecker = null;
public velveto.VerdienstplanerTrail.svcshowchangelog _svcshowchangelog = null;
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
public velveto.VerdienstplanerTrail.uihelper _uihelper = null;
public velveto.VerdienstplanerTrail.uusers _uusers = null;
public velveto.VerdienstplanerTrail.uusersetting _uusersetting = null;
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
public ButtonWrapper _scolor = null;
public clsinterface _pantop = null;
public clsinterface _butanfang = null;
public clsinterface _chkleer = null;
public clsinterface _butende = null;
public LabelWrapper _lblbeginn = null;
public LabelWrapper _lblende = null;
public LabelWrapper _lblpause = null;
public clsinterface _butpause = null;
// Shift times being edited. Each item of lstZeiten is one time block, and its index is the id that
// the block's fields and buttons carry in their tags.
public clsschicht._struschichtzeiten _lstzeiten = null;
// These four lists are refilled in each _createzeiten pass and line up with lstZeiten by index:
// entry i belongs to block i. _timechanged_changed depends on that alignment.
public List _lstactbuttons = null;
public List _lstbeginn = null;
public List _lstende = null;
public List _lstpause = null;
public clsinterface _chkkeinepause = null;
public clsinterface _chkhide = null;
public clsinterface _chknosync = null;
public clsinterface _chkchangecolor = null;
public clsinterface _chkoverwrite = null;
public clsinterface _chkshowsetting = null;
public clsinterface _chkurlaub = null;

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mostCurrent = this;
// Only the first instance in the process creates processBA, loads the event subs and sets the
// device scale; later instances reuse them.
if (processBA == null) {
	processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.oschichtedit");
	processBA.loadHtSubs(this.getClass());
	float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	BALayout.setDeviceScale(deviceScale);
}
else if (previousOne != null) {
	Activity p = previousOne.get();
	if (p != null && p != this) {
		BA.LogInfo("Killing previous instance (oschichtedit).");
		p.finish();
	}
}
// The activity counts as paused until afterFirstLayout raises the resume event.
processBA.setActivityPaused(true);
processBA.runHook("oncreate", this, null);
// The no-title feature must be requested before setContentView, which follows below.
getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
processBA.sharedProcessBA.activityBA = null;
layout = new BALayout(this);
setContentView(layout);
afterFirstLayout = false;
WaitForLayout wl = new WaitForLayout();
// When the starter helper returns true, layout polling begins after 5 ms; when it returns false,
// nothing is posted here.
if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
	BA.handler.postDelayed(wl, 5);
}
// Runs once the root layout has a size: it builds the activity-level BA, raises the create event
// and then resumes the activity.
private void afterFirstLayout() {
// A newer instance may have replaced this one during the wait, and then this stale one does
// nothing.
if (this != mostCurrent)
	return;
activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.oschichtedit");
processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
// View ids restart from zero for each new activity layout.
ViewWrapper.lastId = 0;
_activity = new ActivityWrapper(activityBA, "activity");
Msgbox.isDismissing = false;
if (BA.isShellModeRuntimeCheck(processBA)) {
	if (isFirst)
		processBA.raiseEvent2(null, true, "SHELL", false);
	processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.oschichtedit", processBA, activityBA, _activity, Common.Density, mostCurrent);
	_activity.reinitializeForShell(activityBA, "activity");
}
// Process globals of the main module come first, then this activity's _globals, and only then
// activity_create, because activity_create and the paint code it calls use the fields that
// _globals initializes.
initializeProcessGlobals();
initializeGlobals();
BA.LogInfo("** Activity (oschichtedit) Create, isFirst = " + isFirst + " **");
processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
isFirst = false;
// activity_create can finish or replace the activity, and in that case the resume step is skipped.
if (this != mostCurrent)
	return;
processBA.setActivityPaused(false);
BA.LogInfo("** Activity (oschichtedit) Resume **");
processBA.raiseEvent(null, "activity_resume");
// invalidateOptionsMenu is called through reflection and only from API level 11 on, so the menu is
// built again after creation.
if (Build.VERSION.SDK_INT >= 11) {
	try {
		Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
	} catch (Exception e) {
		e.printStackTrace();
	}
}
}
@Override
public void addMenuItem(B4AMenuItem item) {
// The list is created lazily on the first added item; onCreateOptionsMenu returns false while it
// is still null.
if (menuItems == null)
	menuItems = new ArrayList<B4AMenuItem>();
menuItems.add(item);
}
@Override
public boolean onCreateOptionsMenu(Menu menu) {
super.onCreateOptionsMenu(menu);
try {
	// When an action-bar home click handler exists, the home button is enabled through reflection,
	// so older platforms without ActionBar only print the exception.
	if (processBA.subExists("activity_actionbarhomeclick")) {
		Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
			getClass().getMethod("getActionBar").invoke(this), true);
	}
} catch (Exception e) {
	e.printStackTrace();
}
// A hook that returns true takes over the menu completely, and the registered items are then not
// added.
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
	// Each item raises the sub named after its lower-cased event name with "_click" appended.
	mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
}
return true;
}
@Override
public boolean onOptionsItemSelected(MenuItem item) {
// The action-bar home button raises activity_actionbarhomeclick; any other item goes to the
// default handling.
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
public static Class<?> getObject() {
return oschichtedit.class;
}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
// A hook that returns true consumes the key before the keypress sub is asked.
if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
	return true;
if (onKeySubExist == null)
	onKeySubExist = processBA.subExists("activity_keypress");
if (onKeySubExist) {
	// Back key is handled delayed on newer devices
	if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
		HandleKeyDelayed hk = new HandleKeyDelayed();
		hk.kc = keyCode;
		BA.handler.post(hk);
		return true;
	}
	else {
		// Other keys are handled right away; a false result lets the default handling run.
		boolean res = new HandleKeyDelayed().runDirectly(keyCode);
		if (res)
			return true;
	}
}
return super.onKeyDown(keyCode, event);
}
@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
	return true;
if (onKeyUpSubExist == null)
	onKeyUpSubExist = processBA.subExists("activity_keyup");
if (onKeyUpSubExist) {
	// The key counts as consumed when the keyup sub returns true or returns nothing (null).
	Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
	if (res == null || res == true)
		return true;
}
return super.onKeyUp(keyCode, event);
}
@Override
public void onNewIntent(Intent intent) {
super.onNewIntent(intent);
// Replaces the stored intent, so later getIntent calls see the newest one.
this.setIntent(intent);
processBA.runHook("onnewintent", this, new Object[] {intent});
}
@Override
public void onPause() {
super.onPause();
// A pause before afterFirstLayout has created _activity, or a pause of a replaced instance, raises
// no events.
if (_activity == null)
	return;
if (this != mostCurrent)
	return;
Msgbox.dismiss(true);
if (!dontPause)
	BA.LogInfo("** Activity (oschichtedit) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
else
	BA.LogInfo("** Activity (oschichtedit) Pause event (activity is not paused). **");
if (mostCurrent != null)
	processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
// Only a real pause clears mostCurrent and marks the process as paused; with dontPause the
// instance stays current.
if (!dontPause) {
	processBA.setActivityPaused(true);
	mostCurrent = null;
}
// An instance that is not finishing is remembered, so the next onCreate can finish it.
if (!activityBA.activity.isFinishing())
	previousOne = new WeakReference<Activity>(this);
Msgbox.isDismissing = false;
processBA.runHook("onpause", this, null);
}
@Override
public void onDestroy() {
super.onDestroy();
previousOne = null;
processBA.runHook("ondestroy", this, null);
}
@Override
public void onResume() {
super.onResume();
mostCurrent = this;
Msgbox.isDismissing = false;
// activityBA exists only after the first layout. The first resume event therefore comes from
// afterFirstLayout, and later resumes are posted through ResumeMessage.
if (activityBA != null) {
	ResumeMessage rm = new ResumeMessage(mostCurrent);
	BA.handler.post(rm);
}
processBA.runHook("onresume", this, null);
}
@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
processBA.onActivityResult(requestCode, resultCode, data);
processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
}
private static void initializeGlobals() {
processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
}
@Override
public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
for (int i = 0; i < permissions.length; i++) {
	// A grant result of 0 is PackageManager.PERMISSION_GRANTED, so each permission is reported
	// with a granted flag.
	Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
	processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
}
}
public static void initializeProcessGlobals() {
try {
	// Calls initializeProcessGlobals of the package's main class through reflection; any failure
	// is rethrown unchecked, which stops creation.
	Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
} catch (Exception e) {
	throw new RuntimeException(e);
}
}

// Runs once per creation. _initializeme computes sizes and loads texts, _preparenew fills the
// static state from the database, and _paint builds the views from that state. Changing this order
// would paint with empty texts or unloaded times.
public static String  _activity_create(boolean _firsttime) throws Exception{
if (!global._date.IsInitialized) { 
global._initializeall(mostCurrent.activityBA);};
_initializeme();
_preparenew();
_paint();
return "";
}
// Clears the requested shift and returns false, so a back press finishes the activity through
// HandleKeyDelayed and other keys fall through to the default handling.
public static boolean  _activity_keypress(int _keycode) throws Exception{
_schichtname = "";
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
IME _i1 = null;
if (!global._date.IsInitialized) { 
global._initializeall(mostCurrent.activityBA);};
// Hides the soft keyboard on each resume, so it does not stay open over the rebuilt form.
_i1 = new IME();
_i1.Initialize("");
_i1.HideKeyboard(mostCurrent.activityBA);
return "";
}
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
int _swppx = 0;
// Swipe threshold is half the screen width: on a 1080 px wide screen that is 540 px, so a finger
// that goes down at x 900 and moves to x 300 (600 px) closes the editor.
_swppx = Common.PerXToCurrent(50f,mostCurrent.activityBA);
switch (BA.switchObjectToInt(_action,PanelWrapper.TOUCH_ACTION_DOWN,PanelWrapper.TOUCH_ACTION_UP,PanelWrapper.TOUCH_ACTION_MOVE)) {
case 0: {
// A touch-down records the start point; MOVE events are ignored until this has happened.
mostCurrent._swipe.Touch = true;
mostCurrent._swipe.StartX = (int) (_x);
mostCurrent._swipe.StartY = (int) (_y);
 break; }
case 1: {
 break; }
case 2: {
if (!mostCurrent._swipe.Touch) { 
return "";};
// swipe to the left closes the activity
if (mostCurrent._swipe.StartX-_x>_swppx) { 
mostCurrent._activity.Finish();
return "";
 };
 break; }
}
;
// A finger lift clears the swipe state, so the next gesture must start with a new touch-down.
if (_action==PanelWrapper.TOUCH_ACTION_UP) { 
mostCurrent._swipe.Touch = false;
mostCurrent._swipe.StartX = 0;
mostCurrent._swipe.StartY = 0;
 };
return "";
}
public static String  _add(Object _view,int _x,int _y,int _width,int _height) throws Exception{
// All form views go into the scroll panel; _paintuinew empties that panel before each rebuild.
mostCurrent._myscroll.getPanel().AddView((View)(_view),_x,_y,_width,_height);
return "";
}
// The tag holds the block index. Tag 0 belongs to the first block's add button and appends a new
// block that copies the first block's start, end and breaks with Minuten "0"; any other tag
// deletes that block. The repaint then numbers the remaining blocks again, so tags stay equal to
// list indexes.
public static String  _butaction_click() throws Exception{
ButtonWrapper _but = null;
clsschicht._struschichtzeititem _zeit = null;
clsschicht._struschichtzeititem _tmp = null;
_but = new ButtonWrapper();
// The tapped button is found through the runtime's event sender.
_but = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(Common.Sender(mostCurrent.activityBA)));
if (0==BA.ObjectToNumber(_but.getTag())) { 
_zeit = new clsschicht._struschichtzeititem();
_zeit.Initialize();
_tmp = (clsschicht._struschichtzeititem)(mostCurrent._lstzeiten.lstZeiten.Get((int) (0)));
_zeit.Startzeit = _tmp.Startzeit;
_zeit.Endezeit = _tmp.Endezeit;
_zeit.Pausezeit = _tmp.Pausezeit;
_zeit.Minuten = "0";
mostCurrent._lstzeiten.lstZeiten.Add((Object)(_zeit));
 }else {
mostCurrent._lstzeiten.lstZeiten.RemoveAt((int) (BA.ObjectToNumber(_but.getTag())));
 };
_paintuinew();
return "";
}
public static String  _butcancel_click() throws Exception{
// Clearing the requested shift before finishing keeps a stale name from being loaded the next time
// the editor opens.
_schichtname = "";
mostCurrent._activity.Finish();
return "";
}
public static void  _butok_click() throws Exception{
// Starts the OK routine with no parent instance; it reaches the form through mostCurrent and the
// static fields.
ResumableSub_ButOK_click rsub = new ResumableSub_ButOK_click(null);
rsub.resume(processBA, null);
}
// State machine for the OK routine. Each case chooses the next state. A return ends the run, which
// either waits for a dialog or sleep (states 22 and 25 resume in 68 and 69) or stops after a
// failed check. After such a stop, a later OK tap starts a new run from state 0.
public static class ResumableSub_ButOK_click extends BA.ResumableSub {
public ResumableSub_ButOK_click(oschichtedit parent) {
this.parent = parent;
}
oschichtedit parent;
int _id = 0;
clssql._struappsettings _appsettings = null;
List _lstschichten = null;
int _result = 0;
int _myid = 0;
List _lst = null;
List _mylist = null;
List _schichtlist = null;
int _sid = 0;
clsalarm _clsal = null;
List _lstalarm = null;
clsschichtwecker._strualarm _tt = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_id = 0;
// Loads the stored shift order list, which is used to find a duplicate name.
_appsettings = global._mysql(mostCurrent.activityBA)._getappsettings();
_lstschichten = _appsettings.ReihenfolgeSchichten;
break;

case 1:
this.state = 4;
// A duplicate name is refused only for new shifts and copies; an existing shift that keeps its own
// name is in this list too, and passes.
if (_lstschichten.IndexOf((Object)(mostCurrent._txtname._gettext()))>-1 && _newentry) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Shows the duplicate error and disables OK. The run stops here, and the user must change the
// name, which enables OK again through _returntxtname_changed.
Common.MsgboxAsync(BA.ObjectToCharSequence(_text_existiert_schon),BA.ObjectToCharSequence(_text_fehler),processBA);
mostCurrent._pantop._settoppanel_okbuttonenabled(false);
return;

case 4:
this.state = 7;
// When global._checkname refuses the name, the OK button is reset and the run stops without a
// message from this routine.
if (!global._checkname(mostCurrent.activityBA,mostCurrent._txtname._gettext(),true)) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
mostCurrent._pantop._toppanel_okbuttonreset();
return;

case 7:
this.state = 10;
// The literal "-$-" and an empty name are refused with their own message, and OK is disabled.
if (mostCurrent._txtname._gettext().equals("-$-") || mostCurrent._txtname._gettext().equals("")) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
Common.MsgboxAsync(BA.ObjectToCharSequence(_text_schichtname_unzulässig),BA.ObjectToCharSequence(_text_fehler),processBA);
mostCurrent._pantop._settoppanel_okbuttonenabled(false);
return;

case 10:
this.state = 13;
// Any other name containing "$" is refused with the dollar message; this branch leaves the OK
// button as it is.
if (mostCurrent._txtname._gettext().contains("$")) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
Common.MsgboxAsync(BA.ObjectToCharSequence(_text_fehler_dollar),BA.ObjectToCharSequence(""),processBA);
return;

case 13:
this.state = 14;
// Every name check has passed at this point, so OK is enabled again.
mostCurrent._pantop._settoppanel_okbuttonenabled(true);
break;

case 14:
// Without a rename of an existing shift, the routine jumps straight to state 67 and saves.
this.state = 67;
// existing shift was renamed
if (!_tmpschichtname.equals(_newschichtname) && !_newentry) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
_result = 0;
break;

case 17:
this.state = 23;
// The user is asked to confirm the rename unless _preparenew already set _dont_ask_for_rename.
if (!_dont_ask_for_rename) { 
this.state = 19;
}
break;

case 19:
this.state = 22;
// Yes/no dialog with the loaded yes and no texts and no icon; its answer comes back as the
// msgbox_result event.
Common.Msgbox2Async(BA.ObjectToCharSequence(_text_name_geändert),BA.ObjectToCharSequence(""),_text_ja,_text_nein,"",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,false);
break;

case 22:
this.state = 23;
// Suspends the routine until msgbox_result fires; state 68 then stores the dialog response as an
// integer.
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 68;
return;

case 68:
this.state = 23;
_result = (Integer) result[0];
break;

case 23:
this.state = 66;
// The rename goes ahead on a positive answer or when no question was asked. Otherwise state 65
// puts the old name back into the field.
if (_result==Common.DialogResponse.POSITIVE || _dont_ask_for_rename) { 
this.state = 25;
}else {
this.state = 65;
}
break;

case 25:
this.state = 26;
_myid = 0;
_appsettings = global._mysql(mostCurrent.activityBA)._getappsettings();
// The progress dialog is shown and a zero sleep lets the UI draw it before the calendar rename in
// state 69 runs.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(_text_wait_rename_shift));
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 69;
return;

case 69:
this.state = 26;
// Calendar events are renamed first and then the stored shift times; the in-memory times take the
// new name, so _saveall writes them under it.
_synchrenameshiftname(_tmpschichtname,mostCurrent._txtname._gettext());
Common.ProgressDialogHide();
global._mysql(mostCurrent.activityBA)._renameschichtzeiten(_tmpschichtname,_newschichtname);
mostCurrent._lstzeiten.Name = _newschichtname;
// In the time-account and overtime lists the old name is replaced by the new one.
_lst = _appsettings.SchichtenZeitkonto;
_id = _lst.IndexOf((Object)(_tmpschichtname));
break;

case 26:
this.state = 31;
// A list index of -1 means the old name is absent from that list, and the list is then left
// unchanged.
if (_id>-1) { 
this.state = 28;
}
break;

case 28:
this.state = 31;
_lst.Set(_id,(Object)(mostCurrent._txtname._gettext()));
break;

case 31:
this.state = 32;
_lst = _appsettings.SchichtenUberstunden;
_id = _lst.IndexOf((Object)(_tmpschichtname));
break;

case 32:
this.state = 37;
if (_id>-1) { 
this.state = 34;
}
break;

case 34:
this.state = 37;
_lst.Set(_id,(Object)(mostCurrent._txtname._gettext()));
break;

case 37:
this.state = 38;
// The element at index 0 is removed before the search, and state 60 saves the list in that
// shortened form.
_mylist = global._mysql(mostCurrent.activityBA)._getschichtnamen();
_mylist.RemoveAt((int) (0));
_myid = _mylist.IndexOf((Object)(_tmpschichtname));
break;

case 38:
this.state = 63;
// When the old name is missing from the shift name list, state 62 shows an error, but the flow
// still goes on to save in state 67.
if (_myid>-1) { 
this.state = 40;
}else {
this.state = 62;
}
break;

case 40:
this.state = 41;
_schichtname = mostCurrent._txtname._gettext();
_mylist.Set(_myid,(Object)(_schichtname));
_schichtlist = _appsettings.ReihenfolgeSchichten;
_sid = _schichtlist.IndexOf((Object)(_tmpschichtname));
break;

case 41:
this.state = 46;
// A missing old name in the order list gets the new name appended at the end; otherwise the new
// name takes the old position, so the order is kept.
if (_sid==-1) { 
this.state = 43;
}else {
this.state = 45;
}
break;

case 43:
this.state = 46;
_schichtlist.Add((Object)(_schichtname));
break;

case 45:
this.state = 46;
_schichtlist.Set(_sid,(Object)(_schichtname));
break;

case 46:
this.state = 47;
_appsettings.ReihenfolgeSchichten = _schichtlist;
// The settings with the new order are saved before the hide entry of the old name is removed; the
// hide checkbox below adds the entry again under the new name.
global._mysql(mostCurrent.activityBA)._setappsettings(_appsettings);
global._mysql(mostCurrent.activityBA)._removehidename(_tmpschichtname);
break;

case 47:
this.state = 52;
if (mostCurrent._chkhide._getchecked()) { 
this.state = 49;
}
break;

case 49:
this.state = 52;
global._mysql(mostCurrent.activityBA)._addhidename(_schichtname);
break;

case 52:
this.state = 53;
// The settings are read again after the writes above, so the NormArbeitsName change is applied to
// the stored copy and saved in state 60.
_appsettings = global._mysql(mostCurrent.activityBA)._getappsettings();
break;

case 53:
this.state = 56;
if (_tmpschichtname.equals(_appsettings.NormArbeitsName)) { 
this.state = 55;
}
break;

case 55:
this.state = 56;
_appsettings.NormArbeitsName = _schichtname;
break;

case 56:
this.state = 57;
// An alarm type stored under the old name is saved under the new name and then deleted under the
// old one. Saving first means the alarm data exists under one of the names at each step.
_clsal = new clsalarm();
_clsal._initialize(processBA);
_lstalarm = _clsal._gettypealarmnames();
break;

case 57:
this.state = 60;
if (_lstalarm.IndexOf((Object)(_tmpschichtname))>-1) { 
this.state = 59;
}
break;

case 59:
this.state = 60;
_tt = _clsal._gettypealarm(_tmpschichtname);
_tt.Name = _schichtname;
_clsal._savetypalarm(_tt);
_clsal._deltypealarm(_tmpschichtname);
break;

case 60:
this.state = 63;
global._mysql(mostCurrent.activityBA)._setappsettings(_appsettings);
// From here on the loaded name equals the new one, so later comparisons no longer see a rename.
_tmpschichtname = _schichtname;
global._mysql(mostCurrent.activityBA)._setschichten(_mylist);
break;

case 62:
this.state = 63;
Common.MsgboxAsync(BA.ObjectToCharSequence(_text_fehler_schicht_änderung),BA.ObjectToCharSequence(""),processBA);
break;

case 63:
this.state = 66;
break;

case 65:
this.state = 66;
// Declining the rename puts the loaded name back into the field and stops without saving; the
// editor stays open.
mostCurrent._txtname._settext(_tmpschichtname);
return;

case 66:
this.state = 67;
break;

case 67:
this.state = -1;
// The requested shift is cleared, everything is saved, and the editor closes.
_schichtname = "";
_saveall();
mostCurrent._activity.Finish();
break;

default:
break;
            }
        }
    }
}
// Empty on purpose: the dialog answer reaches the OK routine through WaitFor, not through this
// sub.
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _color_click() throws Exception{
// Opens the color chooser preset with the current color; the chosen color comes back through
// _ic_color.
_showcolordialog(BA.NumberToString(_tmpcolorschicht),"schicht",_text_farbe_wählen,false);
return "";
}
public static String  _chkhide_changed(clsinterface _sender) throws Exception{
// The hide flag is written to the database at once under the current field name, before OK is
// pressed.
if (_sender._getchecked()) { 
global._mysql(mostCurrent.activityBA)._addhidename(_newschichtname);}
else {
global._mysql(mostCurrent.activityBA)._removehidename(_newschichtname);};
return "";
}
public static String  _chkkeinepause_changed(clsinterface _sender) throws Exception{
// Both checkboxes change the form's layout, so the whole form is repainted from the new flag.
_tmpiskeinepause = _sender._getchecked();
_paintuinew();
return "";
}
public static String  _chkleer_changed(clsinterface _schecked) throws Exception{
_isleerschicht = _schecked._getchecked();
_paintuinew();
return "";
}
public static String  _chknosync_changed(clsinterface _sender) throws Exception{
clssql._strusynchronisation _sappsett = null;
int _id = 0;
int _i = 0;
_sappsett = global._mysql(mostCurrent.activityBA)._getsynchsettings();
_id = -1;
// Looks up the shift in the calendar-ignore list and stops at the first match. Checking adds the
// name only when it is absent, so it never appears twice; unchecking removes only an entry that
// was found.
for (_i = 0; _i <= _sappsett.lstgCalIgnoreShifts.getSize()-1; _i++) {
if (BA.ObjectToString(_sappsett.lstgCalIgnoreShifts.Get(_i)).equals(_newschichtname)) { 
_id = _i;
break;
 };
 }
if (_sender._getchecked()) {
if (_id==-1) { 
_sappsett.lstgCalIgnoreShifts.Add((Object)(_newschichtname));};
 }else if (_id>-1) {
_sappsett.lstgCalIgnoreShifts.RemoveAt(_id);
 }
global._mysql(mostCurrent.activityBA)._setsynchsettings(_sappsett);
return "";
}
public static String  _chkurlaub_changed(clsinterface _sender) throws Exception{
// Written at once under the loaded name, _tmpschichtname; _saveall writes the flag again under the
// final name.
if (_sender._getchecked()) { 
global._mysql(mostCurrent.activityBA)._addurlaubschicht(_tmpschichtname);}
else {
global._mysql(mostCurrent.activityBA)._removeurlaubsschicht(_tmpschichtname);};
_paintuinew();
return "";
}
public static String  _chkversteuert_changed(clsinterface _sender) throws Exception{
// Written at once under the current field name, and then the form is repainted.
if (_sender._getchecked()) { 
global._mysql(mostCurrent.activityBA)._addvollversteuert(_newschichtname);}
else {
global._mysql(mostCurrent.activityBA)._removevollversteuert(_newschichtname);};
_paintuinew();
return "";
}
// Builds one row per break for a block in full break mode. _text holds breaks joined by "§", each
// one "start-end", so "12:00-12:30§15:00-15:15" gives two rows. Row 0 gets an add button and the
// other rows get delete buttons. The tags "block|row" and "block|row|start" or "block|row|ende"
// are decoded by _pauseevent_click and _pausechanged_changed_sender.
public static String  _createpausenew(String _text,String _id) throws Exception{
List _tmplist = null;
int _z = 0;
ButtonWrapper _pausebut = null;
clsinterface _beginn = null;
clsinterface _ende = null;
LabelWrapper _lblbeginn = null;
LabelWrapper _lblende = null;
String[] _tmp = null;
int _buttonwidth = 0;
int _buttonheight = 0;
String _tmpid = "";
_tmplist = Common.ArrayToList(Regex.Split("\\\u00a7",_text));
for (_z = 0; _z <= _tmplist.getSize()-1; _z++) {
_pausebut = new ButtonWrapper();
_pausebut.Initialize(mostCurrent.activityBA,"PauseEvent");
_beginn = new clsinterface();
_ende = new clsinterface();
// Each entry is split on "-": part 0 fills the start field and part 1 fills the end field.
_tmp = Regex.Split("-",BA.ObjectToString(_tmplist.Get(_z)));
_lblbeginn = new LabelWrapper();
_lblende = new LabelWrapper();
_buttonwidth = modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerXToCurrent(8f,mostCurrent.activityBA),Common.PerXToCurrent(5f,mostCurrent.activityBA));
_buttonheight = modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerYToCurrent(5f,mostCurrent.activityBA),Common.PerYToCurrent(8f,mostCurrent.activityBA));
_add(_pausebut.getObject(),Common.PerXToCurrent(4f,mostCurrent.activityBA),_mytop,_buttonwidth,_buttonheight);
if (_z==0) { 
_pausebut.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"transplus.png").getObject());
 }else {
_pausebut.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"transdelete.png").getObject());
 };
_pausebut.setTag((Object)(_id+"|"+BA.NumberToString(_z)));
_lblbeginn.Initialize(mostCurrent.activityBA,"");
_add(_lblbeginn.getObject(),Common.PerXToCurrent(2f,mostCurrent.activityBA),_mytop,Common.PerXToCurrent(50f,mostCurrent.activityBA),Common.PerYToCurrent(8f,mostCurrent.activityBA));
_lblbeginn.setText(BA.ObjectToCharSequence(BA.NumberToString(_z+1)+"."+_text_pause_start));
modlayout._setfontcolor(mostCurrent.activityBA,_lblbeginn,"0002");
modlayout._setfontsize(mostCurrent.activityBA,_lblbeginn,modlayout._consttextsizefastplanningtext);
// Labels are sized to their measured text plus 1% of the width and then centered over their field.
// This needs the temporary canvas that _paintuinew sets up.
_lblbeginn.setWidth((int) (mostCurrent._can.MeasureStringWidth(_lblbeginn.getText(),TypefaceWrapper.DEFAULT,_lblbeginn.getTextSize())+Common.PerXToCurrent(1f,mostCurrent.activityBA)));
_tmpid = _id+"|"+BA.NumberToString(_z)+"|start";
_beginn._initialize(mostCurrent.activityBA,_actname,"PauseChanged");
_add(_beginn._createvaluefield().getObject(),_pausebut.getLeft()+_pausebut.getWidth()+Common.PerXToCurrent(2f,mostCurrent.activityBA),_lblbeginn.getTop()+_lblbeginn.getHeight(),_widthpause,_heightpause);
_beginn._setmode(_beginn._mode_time);
_beginn._tag = _tmpid;
_beginn._setvalue(_tmp[0]);
_lblbeginn.setLeft((int) (_beginn._getleft()+_beginn._getwidth()/(double)2-_lblbeginn.getWidth()/(double)2));
_tmpid = _id+"|"+BA.NumberToString(_z)+"|ende";
_ende._initialize(mostCurrent.activityBA,_actname,"PauseChanged");
_add(_ende._createvaluefield().getObject(),_beginn._getleft()+_beginn._getwidth()+Common.PerXToCurrent(2f,mostCurrent.activityBA),_beginn._gettop(),_widthpause,_heightpause);
_ende._setmode(_ende._mode_time);
_ende._tag = _tmpid;
_ende._setvalue(_tmp[1]);
_lblende.Initialize(mostCurrent.activityBA,"");
_add(_lblende.getObject(),Common.PerXToCurrent(2f,mostCurrent.activityBA),_mytop,Common.PerXToCurrent(50f,mostCurrent.activityBA),Common.PerYToCurrent(8f,mostCurrent.activityBA));
_lblende.setText(BA.ObjectToCharSequence(BA.NumberToString(_z+1)+"."+_text_pause_ende));
modlayout._setfontcolor(mostCurrent.activityBA,_lblende,"0002");
modlayout._setfontsize(mostCurrent.activityBA,_lblende,modlayout._consttextsizefastplanningtext);
_lblende.setWidth((int) (mostCurrent._can.MeasureStringWidth(_lblende.getText(),TypefaceWrapper.DEFAULT,_lblende.getTextSize())+Common.PerXToCurrent(1f,mostCurrent.activityBA)));
_lblende.setLeft((int) (_ende._getleft()+_ende._getwidth()/(double)2-_lblende.getWidth()/(double)2));
// The add or delete button is centered vertically on the start field of its row.
_pausebut.setTop((int) (_beginn._gettop()+_beginn._getheight()/(double)2-_pausebut.getHeight()/(double)2));
// The cursor moves below the end field, so the next break row or the next block starts underneath.
_mytop = _ende._gettop()+_ende._getheight()+_ydelta;
 }
return "";
}
// Draws the times section: a header line, the no-times checkbox and, for a shift with times, the
// no-break checkbox and one block per item of lstZeiten. The four parallel field lists are emptied
// here before the blocks add their fields again, which keeps their indexes equal to block ids.
public static String  _createzeiten() throws Exception{
clsinterface _pan = null;
clsschicht._struschichtzeititem _zeititem = null;
int _id = 0;
_pan = new clsinterface();
_pan._initialize(mostCurrent.activityBA,"","");
_add(_pan._createheaderline().getObject(),Common.PerXToCurrent(0f,mostCurrent.activityBA),_mytop,Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.DipToCurrent(1));
_pan._setvalue(_text_schichtzeiten);
_mytop = _pan._gettop()+_pan._getheight()+_ydelta;
mostCurrent._chkleer._initialize(mostCurrent.activityBA,"oSchichtEdit","chkLeer");
_add(mostCurrent._chkleer._createcheckbox().getObject(),Common.PerXToCurrent(3f,mostCurrent.activityBA),_mytop,Common.PerXToCurrent(90f,mostCurrent.activityBA),Common.PerYToCurrent(7f,mostCurrent.activityBA));
mostCurrent._chkleer._settext(_text_leerschicht);
mostCurrent._chkleer._setchecked(_isleerschicht);
_mytop = mostCurrent._chkleer._gettop()+mostCurrent._chkleer._getheight()+_ydelta;
if (!_isleerschicht) { 
mostCurrent._chkkeinepause._initialize(mostCurrent.activityBA,"oSchichtEdit","chkKeinePause");
_add(mostCurrent._chkkeinepause._createcheckbox().getObject(),Common.PerXToCurrent(3f,mostCurrent.activityBA),_mytop,Common.PerXToCurrent(90f,mostCurrent.activityBA),Common.PerYToCurrent(7f,mostCurrent.activityBA));
mostCurrent._chkkeinepause._settext(_text_keinepause);
mostCurrent._chkkeinepause._setchecked(_tmpiskeinepause);
_mytop = mostCurrent._chkkeinepause._gettop()+mostCurrent._chkkeinepause._getheight()+_ydelta;
mostCurrent._lstactbuttons.Initialize();
mostCurrent._lstbeginn.Initialize();
mostCurrent._lstende.Initialize();
mostCurrent._lstpause.Initialize();
_id = 0;
{
final BA.IterableList group24 = mostCurrent._lstzeiten.lstZeiten;
final int groupLen24 = group24.getSize();
for (int index24 = 0; index24 < groupLen24;index24++){
_zeititem = (clsschicht._struschichtzeititem)(group24.Get(index24));
// In full break mode, each block's break text is converted with its "start-end" time and written
// back into the item, so lstZeiten keeps the converted form after painting.
if (_pausemodefull) { 
_zeititem.Pausezeit = global._convertoldpausetonew(mostCurrent.activityBA,_zeititem.Startzeit+"-"+_zeititem.Endezeit,_zeititem.Pausezeit);};
_createzeitenitem(_zeititem.Startzeit,_zeititem.Endezeit,_zeititem.Pausezeit,_id);
_id = _id+1;
 }
};
 };
// The section panel is sized up to the cursor minus _delta plus the element spacing, and the
// cursor then gets its _delta back for the next section.
_mytop = _mytop-_delta;
_pan._setheight(_mytop-_pan._gettop()+_abstandelements);
_mytop = _mytop+_delta;
return "";
}
// Lays out one time block: a numbered title, a gradient line, start and end fields and, depending
// on the break mode, one break field or the break rows. An add or delete button and a translucent
// backdrop follow. The fields are appended to the parallel lists, and their tags carry the block
// id.
public static String  _createzeitenitem(String _start,String _end,String _pause,int _id) throws Exception{
int _margin = 0;
int _lefttop = 0;
int _y = 0;
LabelWrapper _lblzeit = null;
GradientDrawable _gd = null;
int[] _headercolors = null;
boolean _oldpausemode = false;
PanelWrapper _p = null;
GradientDrawable _gdline = null;
PanelWrapper _line = null;
int _pauseleft = 0;
ButtonWrapper _plusbut = null;
int _plusbutwidth = 0;
int _plusbutheight = 0;
PanelWrapper _p2 = null;
_margin = Common.PerXToCurrent(30f,mostCurrent.activityBA);
_lefttop = Common.PerXToCurrent(2f,mostCurrent.activityBA);
_y = _mytop;
_lblzeit = new LabelWrapper();
_lblzeit.Initialize(mostCurrent.activityBA,"");
_gd = new GradientDrawable();
_headercolors = new int[]{Colors.ARGB(255,0,0,0),Colors.ARGB(0,225,225,225)};
_oldpausemode = !_pausemodefull;
// In minutes mode the three fields share one row, so each takes 26% of the width; in full mode
// only start and end share a row, at 40% each.
if (_oldpausemode) { 
_buttonwidth = Common.PerXToCurrent(26f,mostCurrent.activityBA);}
else {
_buttonwidth = Common.PerXToCurrent(40f,mostCurrent.activityBA);};
_lblzeit.Initialize(mostCurrent.activityBA,"");
_add(_lblzeit.getObject(),Common.PerXToCurrent(2f,mostCurrent.activityBA),_mytop,Common.PerXToCurrent(83f,mostCurrent.activityBA),Common.PerYToCurrent(8f,mostCurrent.activityBA));
// The number comes from how many add or delete buttons exist so far, so with _showaddbuttons set
// the blocks read 1, 2, 3 in order.
_lblzeit.setText(BA.ObjectToCharSequence(_text_zeiten+" "+BA.NumberToString(mostCurrent._lstactbuttons.getSize()+1)));
modlayout._setfontcolor(mostCurrent.activityBA,_lblzeit,"0002");
_lblzeit.setTextSize(modlayout._getfontsizeratio(mostCurrent.activityBA,modlayout._consttextsizefastplanningtext)+2);
_lblzeit.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight(_lblzeit.getObject(),BA.ObjectToCharSequence(_lblzeit.getText())));
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_headercolors);
_gd.setCornerRadius(0f);
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_add(_p.getObject(),Common.PerXToCurrent(0f,mostCurrent.activityBA),_lblzeit.getTop()+_lblzeit.getHeight(),Common.PerXToCurrent(80f,mostCurrent.activityBA),Common.DipToCurrent(1));
_p.setBackground(_gd.getObject());
_mytop = _p.getTop()+_p.getHeight()+Common.PerYToCurrent(1f,mostCurrent.activityBA);
_gdline = new GradientDrawable();
_gdline.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_colstextfield);
_gdline.setCornerRadius(0f);
_line = new PanelWrapper();
_line.Initialize(mostCurrent.activityBA,"");
_line.setBackground(_gdline.getObject());
_add(_line.getObject(),Common.PerXToCurrent(2f,mostCurrent.activityBA),_mytop,Common.PerXToCurrent(80f,mostCurrent.activityBA),Common.DipToCurrent(1));
_mytop = _line.getHeight()+_line.getTop();
mostCurrent._lblbeginn.Initialize(mostCurrent.activityBA,"");
_add(mostCurrent._lblbeginn.getObject(),Common.PerXToCurrent(2f,mostCurrent.activityBA),_mytop,Common.PerXToCurrent(50f,mostCurrent.activityBA),Common.PerYToCurrent(8f,mostCurrent.activityBA));
mostCurrent._lblbeginn.setText(BA.ObjectToCharSequence(_text_arbeitsbegin));
modlayout._setfontcolor(mostCurrent.activityBA,mostCurrent._lblbeginn,"0002");
modlayout._setfontsize(mostCurrent.activityBA,mostCurrent._lblbeginn,modlayout._consttextsizefastplanningtext);
mostCurrent._butanfang = new clsinterface();
mostCurrent._butanfang._initialize(mostCurrent.activityBA,_actname,"timechanged");
// _butanfang is replaced for each block; the list keeps every block's field, and index i belongs
// to block i.
mostCurrent._lstbeginn.Add((Object)(mostCurrent._butanfang));
_add(mostCurrent._butanfang._createvaluefield().getObject(),mostCurrent._lblbeginn.getLeft(),mostCurrent._lblbeginn.getTop()+mostCurrent._lblbeginn.getHeight(),_buttonwidth,_heightbuttons);
mostCurrent._butanfang._setmode(mostCurrent._butanfang._mode_time);
mostCurrent._butanfang._tag = BA.NumberToString(_id);
mostCurrent._butanfang._setvalue(_start);
mostCurrent._lblbeginn.setWidth((int) (mostCurrent._can.MeasureStringWidth(mostCurrent._lblbeginn.getText(),TypefaceWrapper.DEFAULT,mostCurrent._lblbeginn.getTextSize())+Common.PerXToCurrent(3f,mostCurrent.activityBA)));
mostCurrent._lblbeginn.setLeft((int) ((_buttonwidth/(double)2)-mostCurrent._lblbeginn.getWidth()/(double)2+mostCurrent._lblbeginn.getLeft()));
mostCurrent._lblbeginn.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight(mostCurrent._lblbeginn.getObject(),BA.ObjectToCharSequence(mostCurrent._lblbeginn.getText())));
mostCurrent._butende = new clsinterface();
mostCurrent._butende._initialize(mostCurrent.activityBA,_actname,"timechanged");
mostCurrent._lstende.Add((Object)(mostCurrent._butende));
_add(mostCurrent._butende._createvaluefield().getObject(),mostCurrent._butanfang._getleft()+mostCurrent._butanfang._getwidth()+_lefttop,mostCurrent._butanfang._gettop(),_buttonwidth,_heightbuttons);
// The end field accepts a time or hours and gets the block start through
// _start_time_for_add_hours; _timechanged_changed keeps that start up to date.
mostCurrent._butende._setmode(mostCurrent._butende._mode_time_or_hours);
mostCurrent._butende._tag = BA.NumberToString(_id);
mostCurrent._butende._start_time_for_add_hours = _start;
mostCurrent._butende._setvalue(_end);
mostCurrent._lblende.Initialize(mostCurrent.activityBA,"");
_add(mostCurrent._lblende.getObject(),Common.PerXToCurrent(50f,mostCurrent.activityBA),mostCurrent._lblbeginn.getTop(),_margin,Common.PerYToCurrent(8f,mostCurrent.activityBA));
mostCurrent._lblende.setText(BA.ObjectToCharSequence(_text_schichtende));
modlayout._setfontsize(mostCurrent.activityBA,mostCurrent._lblende,modlayout._consttextsizefastplanningtext);
modlayout._setfontcolor(mostCurrent.activityBA,mostCurrent._lblende,"0002");
mostCurrent._lblende.setWidth((int) (mostCurrent._can.MeasureStringWidth(mostCurrent._lblende.getText(),TypefaceWrapper.DEFAULT,mostCurrent._lblende.getTextSize())+Common.PerXToCurrent(2f,mostCurrent.activityBA)));
mostCurrent._lblende.setLeft((int) ((_buttonwidth/(double)2)-mostCurrent._lblende.getWidth()/(double)2+mostCurrent._butende._getleft()));
// In minutes mode the break field sits to the right of the end field in the same row.
if (_oldpausemode) { 
_mytop = _mytop;
_pauseleft = mostCurrent._butende._getleft()+mostCurrent._butende._getwidth()+_lefttop;
 }else {
_mytop = mostCurrent._butanfang._gettop();
_pauseleft = mostCurrent._butanfang._getleft();
 };
if (!_pausemodefull) { 
mostCurrent._lblpause.Initialize(mostCurrent.activityBA,"");
_add(mostCurrent._lblpause.getObject(),_pauseleft,_mytop,Common.PerXToCurrent(80f,mostCurrent.activityBA),Common.PerYToCurrent(8f,mostCurrent.activityBA));
mostCurrent._lblpause.setText(BA.ObjectToCharSequence(_text_pause));
modlayout._setfontcolor(mostCurrent.activityBA,mostCurrent._lblpause,"0002");
modlayout._setfontsize(mostCurrent.activityBA,mostCurrent._lblpause,modlayout._consttextsizefastplanningtext);
mostCurrent._butpause = new clsinterface();
mostCurrent._butpause._initialize(mostCurrent.activityBA,_actname,"timechanged");
mostCurrent._lstpause.Add((Object)(mostCurrent._butpause));
_add(mostCurrent._butpause._createvaluefield().getObject(),_pauseleft,mostCurrent._lblpause.getTop()+mostCurrent._lblpause.getHeight(),_buttonwidth,_heightbuttons);
mostCurrent._butpause._setmode(mostCurrent._butpause._mode_minutes);
mostCurrent._butpause._tag = BA.NumberToString(_id);
// The stored break is in hours, and it is converted to minutes for this minutes-mode field.
mostCurrent._butpause._setvalue(global._converthourtomins(mostCurrent.activityBA,_pause));
mostCurrent._lblpause.setWidth((int) (mostCurrent._can.MeasureStringWidth(mostCurrent._lblpause.getText(),TypefaceWrapper.DEFAULT,mostCurrent._lblpause.getTextSize())+Common.PerXToCurrent(1f,mostCurrent.activityBA)));
mostCurrent._lblpause.setLeft((int) ((_buttonwidth/(double)2)-mostCurrent._lblpause.getWidth()/(double)2+mostCurrent._lblpause.getLeft()));
mostCurrent._butpause._getleft();
_mytop = mostCurrent._butpause._gettop();
 }else {
// In full mode the break rows start below the end field, and none are drawn while no-break is
// checked.
_mytop = mostCurrent._butende._gettop()+mostCurrent._butende._getheight()+Common.PerYToCurrent(1f,mostCurrent.activityBA);
if (!_tmpiskeinepause) { 
_createpausenew(_pause,BA.NumberToString(_id));};
 };
_plusbut = new ButtonWrapper();
_plusbut.Initialize(mostCurrent.activityBA,"butaction");
if (_showaddbuttons) { 
_plusbutwidth = modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerXToCurrent(11f,mostCurrent.activityBA),Common.PerXToCurrent(8f,mostCurrent.activityBA));
_plusbutheight = modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerYToCurrent(6f,mostCurrent.activityBA),Common.PerYToCurrent(9f,mostCurrent.activityBA));
_plusbut.setTag((Object)(_id));
_add(_plusbut.getObject(),Common.PerXToCurrent(100f,mostCurrent.activityBA)-Common.PerXToCurrent(2f,mostCurrent.activityBA)-_plusbutwidth,_mytop,_plusbutwidth,_plusbutheight);
mostCurrent._lstactbuttons.Add((Object)(_plusbut.getObject()));
// Block 0 gets the add button and every later block a delete button; their tag is the block id
// read by _butaction_click.
if (_id==0) { 
_plusbut.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"transadd.png").getObject());
 }else {
_plusbut.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"transdelete.png").getObject());
 };
// The button is centered on the block's gradient line at the right edge.
_plusbut.setTop((int) (_line.getTop()+_line.getHeight()/(double)2-_plusbut.getHeight()/(double)2));
_plusbut.setLeft(Common.PerXToCurrent(100f,mostCurrent.activityBA)-_plusbut.getWidth()-Common.PerXToCurrent(3f,mostCurrent.activityBA));
if (!_pausemodefull) { 
_mytop = mostCurrent._butanfang._gettop()+mostCurrent._butanfang._getheight()+_ydelta;};
 };
// For a shift without times the labels and the button are hidden, and the cursor goes back to
// where the block began.
if (_isleerschicht) { 
mostCurrent._lblbeginn.setVisible(false);
mostCurrent._lblende.setVisible(false);
if (mostCurrent._lblpause.IsInitialized()) { 
mostCurrent._lblpause.setVisible(false);};
_mytop = _y;
_plusbut.setVisible(false);
 }else {
_p2 = new PanelWrapper();
_p2.Initialize(mostCurrent.activityBA,"");
// A translucent backdrop spans from the block's top down to the cursor, behind the fields added
// before it.
_add(_p2.getObject(),Common.PerXToCurrent(1f,mostCurrent.activityBA),_y,Common.PerXToCurrent(98f,mostCurrent.activityBA),_mytop-_y);
_p2.setColor(Colors.ARGB(30,255,255,255));
_mytop = _mytop+_delta;
 };
return "";
}
// Runs on each creation and resets the per-activity views and static form state, so nothing from
// an earlier opening is left. _schichtname and _copy are process globals and are not reset here,
// so the caller's values survive.
public static String  _globals() throws Exception{
_actname = "oSchichtEdit";
mostCurrent._myscroll = new ScrollViewWrapper();
mostCurrent._strutil = new StringUtils();
mostCurrent._can = new CanvasWrapper();
mostCurrent._swipe = new global._strucswipe();
mostCurrent._txtname = new clsinterface();
mostCurrent._butanfang = new clsinterface();
mostCurrent._butende = new clsinterface();
mostCurrent._butpause = new clsinterface();
mostCurrent._chkleer = new clsinterface();
mostCurrent._chkshowsetting = new clsinterface();
mostCurrent._pantop = new clsinterface();
mostCurrent._chkoverwrite = new clsinterface();
mostCurrent._chknosync = new clsinterface();
mostCurrent._chkchangecolor = new clsinterface();
mostCurrent._scolor = new ButtonWrapper();
mostCurrent._chkkeinepause = new clsinterface();
mostCurrent._chkhide = new clsinterface();
mostCurrent._ic = new imagechooser();
mostCurrent._chkurlaub = new clsinterface();
mostCurrent._lblbeginn = new LabelWrapper();
mostCurrent._lblende = new LabelWrapper();
mostCurrent._lblpause = new LabelWrapper();
_init = true;
_booloverwriteshifts = false;
_tmpcolorschicht = Colors.Green;
_text_titel = "";
_text_name = "";
_text_arbeitsbegin = "";
_text_farbe_wählen = "";
_text_schichtende = "";
_text_pause = "";
_text_leerschicht = "";
_text_existiert_schon = "";
_text_fehler = "";
_text_fehler_dollar = "";
_text_zeiten = "";
_text_pause_start = "";
_text_pause_ende = "";
_text_schichtzeiten = "";
_text_schichtname_eingeben = "";
_text_keinepause = "";
_text_hide = "";
_text_name_geändert = "";
_text_ja = "";
_text_nein = "";
_text_fehler_schicht_änderung = "";
_text_schichtname_unzulässig = "";
_text_wait_rename_shift = "Synchronisieren : Umbennen der Einträge. Bitte etwas Geduld";
_text_urlaub = "";
_heighttext = 0;
_heightbuttons = 0;
_heightpause = 0;
_widthpause = 0;
// This default is replaced in each _createzeitenitem call according to the break mode.
_buttonwidth = Common.PerXToCurrent(45f,mostCurrent.activityBA);
_show_header_sub_field = true;
_colstextfield = new int[2];
_colstextfield[0] = Colors.ARGB(255,255,255,255);
_colstextfield[1] = Colors.ARGB(70,250,255,255);
_ydelta = 0;
_delta = 0;
_showchangecolor = false;
_abstandelements = 0;
_newentry = false;
_dont_ask_for_rename = false;
_isleerschicht = false;
_tmpiskeinepause = false;
_newschichtname = "";
_tmpschichtname = "";
_mytop = 0;
mostCurrent._lstzeiten = new clsschicht._struschichtzeiten();
mostCurrent._lstactbuttons = new List();
mostCurrent._lstbeginn = new List();
mostCurrent._lstende = new List();
mostCurrent._lstpause = new List();
_showaddbuttons = true;
_pausemodefull = false;
return "";
}
// The chooser returns "r,g,b"; "255,128,0", for example, becomes Colors.RGB(255,128,0). Setting
// _showchangecolor makes the repaint show the checkbox that recolors days already planned with
// this shift.
public static String  _ic_color(String _color) throws Exception{
String[] _c = null;
_c = Regex.Split("\\,",_color);
_tmpcolorschicht = Colors.RGB((int) (Double.parseDouble(_c[0])),(int) (Double.parseDouble(_c[1])),(int) (Double.parseDouble(_c[2])));
mostCurrent._scolor.setColor(_tmpcolorschicht);
_showchangecolor = true;
_paintuinew();
return "";
}
public static String  _initializeme() throws Exception{
global._addtolog(mostCurrent.activityBA,"oSchichtEdit_InitializeMe : Start");
// _initvar computes sizes before any layout, and _loadstrings fills the texts that _paint and
// _paintuinew display.
_initvar();
_loadstrings();
mostCurrent._swipe.Initialize();
mostCurrent._myscroll.Initialize(mostCurrent.activityBA,Common.DipToCurrent(10));
mostCurrent._scolor.Initialize(mostCurrent.activityBA,"color");
mostCurrent._chkshowsetting._initialize(mostCurrent.activityBA,"","");
_pausemodefull = global._new_pause_mode;
return "";
}
public static String  _initvar() throws Exception{
_heighttext = modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
_heightbuttons = _heighttext;
// Each value is a screen percentage times TabletRatio, parsed from a string and truncated. With
// ratio "1.5" and 1% height equal to 19 px, _ydelta becomes 28 (28.5 truncated) and _delta, from
// 2% or 38 px, becomes 57.
_heightpause = (int) (_heighttext-Common.PerYToCurrent(1f,mostCurrent.activityBA)*Double.parseDouble(modlayout._layout.TabletRatio));
_widthpause = (int) (Common.PerXToCurrent(34f,mostCurrent.activityBA)*Double.parseDouble(modlayout._layout.TabletRatio));
_ydelta = (int) (Common.PerYToCurrent(1f,mostCurrent.activityBA)*Double.parseDouble(modlayout._layout.TabletRatio));
_delta = (int) (Common.PerYToCurrent(2f,mostCurrent.activityBA)*Double.parseDouble(modlayout._layout.TabletRatio));
_abstandelements = modlayout._shownewinterface_rangeelements(mostCurrent.activityBA);
return "";
}
public static String  _loadstrings() throws Exception{
// Texts are looked up by section and key. _text_zeiten and _text_schichtzeiten use the same key
// and so show the same text.
_text_fehler = global._gettranslate(mostCurrent.activityBA,"Setting","SETT_FEHLER");
_text_titel = global._gettranslate(mostCurrent.activityBA,"oSchichtEdit","TEXT_TITEL");
_text_name = global._gettranslate(mostCurrent.activityBA,"oSchichtEdit","TEXT_NAME");
_text_farbe_wählen = global._gettranslate(mostCurrent.activityBA,"oSchichtEdit","TEXT_FARBE");
_text_arbeitsbegin = global._gettranslate(mostCurrent.activityBA,"oSchichtEdit","TEXT_SCHICHTBEGINN");
_text_schichtende = global._gettranslate(mostCurrent.activityBA,"oSchichtEdit","TEXT_SCHICHTENDE");
_text_pause = global._gettranslate(mostCurrent.activityBA,"oSchichtEdit","TEXT_PAUSE");
_text_leerschicht = global._gettranslate(mostCurrent.activityBA,"oSchichtEdit","TEXT_KEINEZEITEN");
_text_existiert_schon = global._gettranslate(mostCurrent.activityBA,"oSchichtEdit","TEXT_EXISTIERT_SCHON");
_text_fehler_dollar = global._gettranslate(mostCurrent.activityBA,"oSchichtEdit","TEXT_DOLLAR");
_text_zeiten = global._gettranslate(mostCurrent.activityBA,"oSchichtEdit","TEXT_ZEITEN");
_text_urlaub = global._gettranslate(mostCurrent.activityBA,"oSchichtEdit","TEXT_URLAUB_ABZIEHEN");
_text_pause_start = global._gettranslate(mostCurrent.activityBA,"oSchichtEdit","TEXT_PAUSE_START");
_text_pause_ende = global._gettranslate(mostCurrent.activityBA,"oSchichtEdit","TEXT_PAUSE_ENDE");
_text_schichtzeiten = global._gettranslate(mostCurrent.activityBA,"oSchichtEdit","TEXT_ZEITEN");
_text_schichtname_eingeben = global._gettranslate(mostCurrent.activityBA,"oSchichtEdit","TEXT_SCHICHTNAME_EINGEBEN");
_text_keinepause = global._gettranslate(mostCurrent.activityBA,"oSchichtEdit","TEXT_KEINEPAUSE");
_text_hide = global._gettranslate(mostCurrent.activityBA,"oSchichtEdit","TEXT_HIDE");
_text_name_geändert = global._gettranslate(mostCurrent.activityBA,"oSchichtEdit","TEXT_NAME_GEÄNDERT");
_text_fehler_schicht_änderung = global._gettranslate(mostCurrent.activityBA,"oSchichtEdit","TEXT_FEHLER_SCHICHT_ÄNDERUNG");
_text_schichtname_unzulässig = global._gettranslate(mostCurrent.activityBA,"oSchichtEdit","TEXT_SCHICHTNAME_UNZULÄSSIG");
_text_ja = global._gettranslate(mostCurrent.activityBA,"Setting","SETT_JA");
_text_nein = global._gettranslate(mostCurrent.activityBA,"Setting","SETT_NEIN");
return "";
}
// Goes through every stored month and rewrites each day entry whose shift name equals the field
// text, giving it the shift's stored color. _saveall calls this after _editschicht, so the lookup
// finds the newly saved color.
public static String  _overwriteshifts() throws Exception{
List _lst = null;
List _lstday = null;
global._struschichtdaten _sd = null;
int _i = 0;
String[] _cell = null;
int _year = 0;
int _month = 0;
int _z = 0;
clssqlex._strucdayentry _newtag = null;
_lstday = new List();
_lst = global._mysql(mostCurrent.activityBA)._getmonth();
_sd = global._getschichtinfo(mostCurrent.activityBA,global._getschichtidnachname(mostCurrent.activityBA,mostCurrent._txtname._gettext()));
for (_i = 0; _i <= _lst.getSize()-1; _i++) {
// Each month row is split on "|", with the year in part 0 and the month in part 1, and all day
// entries of that month are loaded.
_cell = Regex.Split("\\|",BA.ObjectToString(_lst.Get(_i)));
_year = (int) (Double.parseDouble(_cell[0]));
_month = (int) (Double.parseDouble(_cell[1]));
_lstday.Initialize();
_lstday.AddAll(global._mysqlex(mostCurrent.activityBA)._tageseintrag_allinmonth_load(BA.NumberToString(_year),BA.NumberToString(_month)));
for (_z = 0; _z <= _lstday.getSize()-1; _z++) {
_newtag = (clssqlex._strucdayentry)(_lstday.Get(_z));
if (_newtag.Schichtname.equals(mostCurrent._txtname._gettext())) { 
_newtag.Schichtfarbe = _sd.Farbe;
global._mysqlex(mostCurrent.activityBA)._tageseintrag_addset(BA.NumberToString(_year),BA.NumberToString(_month),_newtag);
 };
 }
main._do_refresh = true;
 }
return "";
}
// Builds the fixed frame once: top panel, background panels, the color chooser's panel and the
// content panel that holds the scroll view. It then runs the first _paintuinew and clears _init.
public static String  _paint() throws Exception{
PanelWrapper _pan = null;
PanelWrapper _pannull = null;
PanelWrapper _pangray = null;
_pan = new PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
if (!global._date.IsInitialized) { 
global._initializeall(mostCurrent.activityBA);};
mostCurrent._pantop._initialize(mostCurrent.activityBA,"oSchichtEdit","");
mostCurrent._activity.AddView((View)(mostCurrent._pantop._createtoppanel().getObject()),0,0,Common.PerXToCurrent(1f,mostCurrent.activityBA),Common.PerYToCurrent(1f,mostCurrent.activityBA));
mostCurrent._pantop._toppanelconfig(_text_titel,false,false,true,true);
_pannull = new PanelWrapper();
_pannull.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((View)(_pannull.getObject()),0,mostCurrent._pantop._getheight(),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(100f,mostCurrent.activityBA));
if (modlayout._showpangray(mostCurrent.activityBA)) { 
_pannull.setColor(modlayout._standardtransparentbg);};
_pangray = new PanelWrapper();
_pangray.Initialize(mostCurrent.activityBA,"");
// The panel sent to the back is passed to the color chooser, which reports its results through
// "ic" events such as _ic_color.
mostCurrent._activity.AddView((View)(_pangray.getObject()),0,0,Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(100f,mostCurrent.activityBA));
_pangray.SendToBack();
mostCurrent._ic._initialize(mostCurrent.activityBA,getObject(),"ic",_pangray);
// A new shift starts with OK disabled; _returntxtname_changed enables it as soon as the name field
// has a value.
if (_newentry) { 
mostCurrent._pantop._settoppanel_okbuttonenabled(false);}
else {
mostCurrent._pantop._settoppanel_okbuttonenabled(true);};
modlayout._setbackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._activity.getObject()))),"0000");
modlayout._shownewinterface(mostCurrent.activityBA,mostCurrent._activity.getObject());
// The content panel fills the height left below the top panel, and the scroll view fills that
// panel.
mostCurrent._activity.AddView((View)(_pan.getObject()),0,mostCurrent._pantop._getheight(),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(100f,mostCurrent.activityBA)-mostCurrent._pantop._getheight());
_pan.AddView((View)(mostCurrent._myscroll.getObject()),0,0,Common.PerXToCurrent(100f,mostCurrent.activityBA),_pan.getHeight());
_paintuinew();
_init = false;
return "";
}
// Rebuilds the whole form from static state: it empties the scroll panel, lays out name, color,
// optional checkboxes and the times section from top to bottom with _mytop, and then sets the
// scroll panel height to the final cursor. Each edit handler calls it, so a value that is not
// stored in a field or list before the repaint is lost.
public static String  _paintuinew() throws Exception{
clsinterface _p_hstop = null;
clsinterface _p_hscolor = null;
clsinterface _p_hsbottom2 = null;
int _delta8 = 0;
PanelWrapper _p = null;
int _optionbottom = 0;
int _headerheight = 0;
PanelWrapper _r = null;
List _urlaubsschichten = null;
boolean _exist = false;
clssql._strusynchronisation _sappsett = null;
boolean _checked = false;
_p_hstop = new clsinterface();
_p_hstop._initialize(mostCurrent.activityBA,"","");
_p_hscolor = new clsinterface();
_p_hscolor._initialize(mostCurrent.activityBA,"","");
_p_hsbottom2 = new clsinterface();
_p_hsbottom2._initialize(mostCurrent.activityBA,"","");
_delta8 = Common.PerXToCurrent(5f,mostCurrent.activityBA);
mostCurrent._can = new CanvasWrapper();
// The overwrite checkbox is recreated below, so its current state is saved to _booloverwriteshifts
// first.
if (mostCurrent._chkoverwrite.IsInitialized()) { 
_booloverwriteshifts = mostCurrent._chkoverwrite._getchecked();};
// The name field is created again on each paint and refilled from _newschichtname, which keeps the
// typed name.
mostCurrent._txtname._initialize(mostCurrent.activityBA,_actname,"ReturntxtName");
// temporary panel used only for text measuring
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((View)(_p.getObject()),0,0,Common.PerXToCurrent(2f,mostCurrent.activityBA),Common.PerXToCurrent(2f,mostCurrent.activityBA));
// The canvas is used only to measure label text and exists only during this paint; it is cleared
// again at the end.
mostCurrent._can.Initialize((View)(_p.getObject()));
_mytop = Common.PerYToCurrent(0f,mostCurrent.activityBA);
mostCurrent._myscroll.getPanel().RemoveAllViews();
_add(_p_hstop._createheaderline().getObject(),0,_mytop,Common.PerXToCurrent(100f,mostCurrent.activityBA),(int) (Common.PerYToCurrent(5f,mostCurrent.activityBA)*Double.parseDouble(modlayout._layout.TabletRatio)));
_p_hstop._setvalue(_text_name);
_mytop = _p_hstop._gettop()+_p_hstop._getheight()+_ydelta;
_add(mostCurrent._txtname._createvaluefield().getObject(),_delta8,_mytop,mostCurrent._activity.getWidth()-_delta8*2,_heighttext);
mostCurrent._txtname._settextsize(modlayout._getfontsize(mostCurrent.activityBA,"0003"));
mostCurrent._txtname._setmode(mostCurrent._txtname._mode_textfield);
mostCurrent._txtname._setdialogtext(_text_schichtname_eingeben);
mostCurrent._txtname._setvalue(_newschichtname);
_p_hstop._setheight(mostCurrent._txtname._gettop()-_p_hstop._gettop()+mostCurrent._txtname._getheight()+Common.PerYToCurrent(1f,mostCurrent.activityBA));
// The overwrite option appears only for an existing shift and only when _init is false. _paint
// clears _init after its first paint, so the option shows from the first repaint after an edit
// onward.
if (!_newentry && !_init) { 
_mytop = mostCurrent._txtname._gettop()+mostCurrent._txtname._getheight()+_ydelta;
_optionbottom = _showoverwriteoption()-_p_hstop._gettop();
_mytop = _abstandelements+_optionbottom;
_headerheight = _optionbottom+_ydelta;
 }else {
_mytop = mostCurrent._txtname._gettop()+mostCurrent._txtname._getheight()+_abstandelements;
_headerheight = mostCurrent._txtname._gettop()-_p_hstop._gettop()+mostCurrent._txtname._getheight()+_ydelta;
 };
_p_hstop._setheight(_headerheight);
_add(_p_hscolor._createheaderline().getObject(),0,_mytop,Common.PerXToCurrent(100f,mostCurrent.activityBA),_heightpause);
_p_hscolor._setvalue(_text_farbe_wählen);
_mytop = _p_hscolor._gettop()+_p_hscolor._getheight()+_delta;
_add(mostCurrent._scolor.getObject(),_delta8,_mytop-Common.PerYToCurrent(0.5f,mostCurrent.activityBA),mostCurrent._activity.getWidth()-_delta8*2,_heightpause);
if (_show_header_sub_field) { 
_p_hscolor._setheight(mostCurrent._scolor.getTop()-_p_hscolor._gettop()+mostCurrent._scolor.getHeight()+Common.PerYToCurrent(1f,mostCurrent.activityBA));};
_mytop = mostCurrent._scolor.getTop()+mostCurrent._scolor.getHeight()+_delta;
// An unset color gets a random RGB value once; it is kept in _tmpcolorschicht, so later repaints
// reuse it.
if (_tmpcolorschicht==0) { 
_tmpcolorschicht = Colors.RGB(Common.Rnd(0,255),Common.Rnd(0,255),Common.Rnd(0,255));};
mostCurrent._scolor.setColor(_tmpcolorschicht);
// black frame behind the color button
_r = new PanelWrapper();
_r.Initialize(mostCurrent.activityBA,"");
_add(_r.getObject(),mostCurrent._scolor.getLeft()-Common.DipToCurrent(1),mostCurrent._scolor.getTop()-Common.DipToCurrent(1),mostCurrent._scolor.getWidth()+Common.DipToCurrent(2),mostCurrent._scolor.getHeight()+Common.DipToCurrent(2));
_r.setColor(Colors.Black);
_r.SendToBack();
// Shown only after a color was picked, and checked by default, so _saveall recolors the planned
// days unless the user clears it.
if (_showchangecolor) { 
mostCurrent._chkchangecolor._initialize(mostCurrent.activityBA,"","");
_add(mostCurrent._chkchangecolor._createcheckbox().getObject(),Common.PerXToCurrent(3f,mostCurrent.activityBA),_mytop,Common.PerXToCurrent(95f,mostCurrent.activityBA),Common.PerYToCurrent(8f,mostCurrent.activityBA));
mostCurrent._chkchangecolor._settextautosize(true);
mostCurrent._chkchangecolor._settext(global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_FARBE_EINGEPLANT"));
mostCurrent._chkchangecolor._setchecked(true);
_mytop = mostCurrent._chkchangecolor._gettop()+mostCurrent._chkchangecolor._getheight()+_ydelta+Common.PerYToCurrent(1f,mostCurrent.activityBA);
 };
_createzeiten();
_mytop = _mytop+Common.PerYToCurrent(3f,mostCurrent.activityBA);
mostCurrent._chkhide._initialize(mostCurrent.activityBA,_actname,"chkHide");
_add(mostCurrent._chkhide._createcheckbox().getObject(),Common.PerXToCurrent(3f,mostCurrent.activityBA),_mytop,Common.PerXToCurrent(95f,mostCurrent.activityBA),Common.PerYToCurrent(8f,mostCurrent.activityBA));
mostCurrent._chkhide._settextautosize(true);
mostCurrent._chkhide._settext(_text_hide);
// The hide checkbox reflects the stored state of the current name, which _chkhide_changed writes
// at once.
mostCurrent._chkhide._setchecked(global._mysql(mostCurrent.activityBA)._isshifthide(_newschichtname));
_mytop = mostCurrent._chkhide._gettop()+mostCurrent._chkhide._getheight()+_ydelta;
// The checkbox for _chkurlaub is added only when main._isvpversion is false, and it is checked
// when the name is already in the stored list.
if (!main._isvpversion) { 
_urlaubsschichten = global._geturlaubsetting(mostCurrent.activityBA).NamenUrlaubsschichten;
_exist = _urlaubsschichten.IndexOf((Object)(_newschichtname))>-1;
mostCurrent._chkurlaub._initialize(mostCurrent.activityBA,"","");
_add(mostCurrent._chkurlaub._createcheckbox().getObject(),Common.PerXToCurrent(3f,mostCurrent.activityBA),_mytop,Common.PerXToCurrent(95f,mostCurrent.activityBA),Common.PerYToCurrent(8f,mostCurrent.activityBA));
mostCurrent._chkurlaub._settextautosize(true);
mostCurrent._chkurlaub._settext(_text_urlaub);
mostCurrent._chkurlaub._setchecked(_exist);
_mytop = mostCurrent._chkurlaub._gettop()+mostCurrent._chkurlaub._getheight()+_ydelta;
 };
// This checkbox appears only when shift sync is on and the language is German, and it is checked
// when the name is in the calendar-ignore list.
if (global._synchshifts(mostCurrent.activityBA) && global._islanguagegerman(mostCurrent.activityBA)) { 
mostCurrent._chknosync._initialize(mostCurrent.activityBA,_actname,"chkNoSync");
_add(mostCurrent._chknosync._createcheckbox().getObject(),Common.PerXToCurrent(3f,mostCurrent.activityBA),_mytop,Common.PerXToCurrent(95f,mostCurrent.activityBA),Common.PerYToCurrent(8f,mostCurrent.activityBA));
mostCurrent._chknosync._settextautosize(true);
mostCurrent._chknosync._settext("Nicht mit Google Kalender synchronisieren");
_sappsett = global._mysql(mostCurrent.activityBA)._getsynchsettings();
_checked = false;
for (int _i = 0; _i <= _sappsett.lstgCalIgnoreShifts.getSize()-1; _i++) {
if (BA.ObjectToString(_sappsett.lstgCalIgnoreShifts.Get(_i)).equals(_newschichtname)) { 
_checked = true;
break;
 };
 }
mostCurrent._chknosync._setchecked(_checked);
_mytop = mostCurrent._chknosync._gettop()+mostCurrent._chknosync._getheight()+_ydelta+Common.PerYToCurrent(1f,mostCurrent.activityBA);
 };
if (_show_header_sub_field) { 
_p_hsbottom2._setheight(_mytop-_p_hsbottom2._gettop()+Common.PerYToCurrent(1.5f,mostCurrent.activityBA));};
// The measuring panel and the canvas are released, so measuring outside a paint is not possible.
_p.RemoveView();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Null));
mostCurrent._can = (CanvasWrapper) (Common.Null);
mostCurrent._myscroll.getPanel().setHeight(_mytop);
return "";
}
// The field tag is "block|row|start" or "block|row|ende". For block 0 with
// "12:00-12:30§15:00-15:15", tag "0|1|ende" and value "15:30", row 1 becomes "15:00-15:30" and the
// joined text becomes "12:00-12:30§15:00-15:30".
public static String  _pausechanged_changed_sender(clsinterface _sender) throws Exception{
String[] _tmp = null;
clsschicht._struschichtzeititem _zeititem = null;
String[] _pause = null;
String[] _zeit = null;
String _newpause = "";
String _pausezeit = "";
_tmp = Regex.Split("\\|",_sender._tag);
_zeititem = (clsschicht._struschichtzeititem)(mostCurrent._lstzeiten.lstZeiten.Get((int) (Double.parseDouble(_tmp[0]))));
_pause = Regex.Split("\\\u00a7",_zeititem.Pausezeit);
_zeit = Regex.Split("-",_pause[(int) (Double.parseDouble(_tmp[1]))]);
_newpause = "";
if (_tmp[2].equals("start")) { 
_zeit[0] = _sender._getvalue();};
if (_tmp[2].equals("ende")) { 
_zeit[1] = _sender._getvalue();};
_pausezeit = _zeit[0]+"-"+_zeit[1];
_pause[(int) (Double.parseDouble(_tmp[1]))] = _pausezeit;
// The breaks are joined again with "§" only between entries, so no separator is left at the start
// or the end.
for (String _t : _pause) {
if (!_newpause.equals("")) { 
_newpause = _newpause+"\u00a7";};
_newpause = _newpause+BA.ObjectToString(_t);
 }
_zeititem.Pausezeit = _newpause;
mostCurrent._lstzeiten.lstZeiten.Set((int) (Double.parseDouble(_tmp[0])),(Object)(_zeititem));
_paintuinew();
return "";
}
// The tag is "block|row". Row 0 appends a copy of the first break, so "12:00-12:30" becomes
// "12:00-12:30§12:00-12:30"; any other row is removed and the rest are joined again with "§".
public static String  _pauseevent_click() throws Exception{
ButtonWrapper _but = null;
String[] _tmp = null;
int _l = 0;
int _p = 0;
clsschicht._struschichtzeititem _h = null;
List _lst = null;
String _s = "";
_but = new ButtonWrapper();
_but = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(Common.Sender(mostCurrent.activityBA)));
_tmp = Regex.Split("\\|",BA.ObjectToString(_but.getTag()));
_l = (int) (Double.parseDouble(_tmp[0]));
_p = (int) (Double.parseDouble(_tmp[1]));
_h = (clsschicht._struschichtzeititem)(mostCurrent._lstzeiten.lstZeiten.Get(_l));
_lst = new List();
_lst.Initialize();
_lst.AddAll(Common.ArrayToList(Regex.Split("\\\u00a7",_h.Pausezeit)));
// the first button adds a break, the others remove theirs
if (_p==0) { 
_h.Pausezeit = _h.Pausezeit+"\u00a7"+BA.ObjectToString(_lst.Get(0));
 }else {
_lst.RemoveAt(_p);
_s = "";
for (int _i = 0; _i < _lst.getSize(); _i++) {
if (!_s.equals("")) { 
_s = _s+"\u00a7";};
_s = _s+BA.ObjectToString(_lst.Get(_i));
 }
_h.Pausezeit = _s;
 };
mostCurrent._lstzeiten.lstZeiten.Set(_l,(Object)(_h));
_paintuinew();
return "";
}
// The shift counts as having no times until a block with a start or end other than "00:00" is
// found, and then the loop stops. No-break is set when a zero break "00:00-00:00" appears in that
// block or in an all-zero block before it. An empty list leaves the shift marked as having no
// times.
public static String  _prepareloadzeiten() throws Exception{
clsschicht._struschichtzeititem _zeit = null;
int _i = 0;
_isleerschicht = true;
mostCurrent._lstzeiten = global._mysql(mostCurrent.activityBA)._getschichtzeiten(_schichtname);
for (_i = 0; _i <= mostCurrent._lstzeiten.lstZeiten.getSize()-1; _i++) {
_zeit = (clsschicht._struschichtzeititem)(mostCurrent._lstzeiten.lstZeiten.Get(_i));
if (!_zeit.Startzeit.equals("00:00") || !_zeit.Endezeit.equals("00:00")) { 
_isleerschicht = false;
if (_zeit.Pausezeit.equals("00:00-00:00")) { 
_tmpiskeinepause = true;};
break;
 }else {
if (_zeit.Pausezeit.equals("00:00-00:00")) { 
_tmpiskeinepause = true;};
 };
 }
return "";
}
// Three cases: a named shift is loaded for editing, a named shift with _copy becomes a new unnamed
// copy, and an empty name starts a new shift with one zero block.
public static String  _preparenew() throws Exception{
global._struschichtdaten _jd = null;
String _c = "";
String _nn = "";
clsschicht._struschichtzeiten _temp = null;
if (!_schichtname.equals("")) { 
_jd = global._getschichtinfo(mostCurrent.activityBA,global._getschichtidnachname(mostCurrent.activityBA,_schichtname));
_c = _jd.Farbe;
_prepareloadzeiten();
// A shift without a stored color shows gray.
if (_c.equals("")) { 
_c = BA.NumberToString(Colors.Gray);};
_tmpcolorschicht = (int) (Double.parseDouble(_c));
_tmpschichtname = _jd.Schichtname;
_newschichtname = _tmpschichtname;
_nn = global._convertshiftname(mostCurrent.activityBA,_tmpschichtname);
// When _convertshiftname changes the stored name, the new form is prefilled and the rename is done
// without asking when OK is pressed.
if (!_nn.equals(_tmpschichtname)) { 
_dont_ask_for_rename = true;
_newschichtname = _nn;
 };
// copy of an existing shift
if (_copy) { 
_newentry = true;
_tmpschichtname = "";
_newschichtname = "";
// The copy keeps the loaded times and color in a new container with an empty Name; _saveall fills
// that name from the text field.
_temp = new clsschicht._struschichtzeiten();
_temp.Initialize();
_temp.Name = "";
_temp.lstZeiten.Initialize();
_temp.lstZeiten.AddAll(mostCurrent._lstzeiten.lstZeiten);
mostCurrent._lstzeiten = _temp;
 };
 }else {
_newentry = true;
_preparenewzeiten();
 };
return "";
}
public static String  _preparenewzeiten() throws Exception{
clsschicht._struschichtzeititem _zeit = null;
// A new shift starts with exactly one block of zero start, end and break, and with both the
// no-times and no-break flags cleared.
mostCurrent._lstzeiten.Initialize();
mostCurrent._lstzeiten.lstZeiten.Initialize();
_zeit = new clsschicht._struschichtzeititem();
_zeit.Initialize();
_zeit.Startzeit = "00:00";
_zeit.Endezeit = "00:00";
_zeit.Pausezeit = "00:00-00:00";
_zeit.Minuten = "0";
mostCurrent._lstzeiten.lstZeiten.Add((Object)(_zeit));
_isleerschicht = false;
_tmpiskeinepause = false;
return "";
}
// Runs once per process, so the caller's _schichtname and _copy start empty.
public static String  _process_globals() throws Exception{
_schichtname = "";
_copy = false;
return "";
}
public static String  _returntxtname_changed() throws Exception{
// OK is enabled only while the field has a value, and _newschichtname follows the text so repaints
// and the rename check see it.
if (!mostCurrent._txtname._getvalue().equals("")) { 
mostCurrent._pantop._settoppanel_okbuttonenabled(true);
 }else {
mostCurrent._pantop._settoppanel_okbuttonenabled(false);
 };
_newschichtname = mostCurrent._txtname._gettext();
return "";
}
// Builds the shift record from the form and writes it together with the times, flags and settings;
// it then closes the editor. A new shift takes its option flags from the global settings and is
// inserted at the front of the order list. An existing shift reads its flags from the database
// under the current name.
public static String  _saveall() throws Exception{
clssql._struappsettings _app = null;
clssql._struschicht _jd = null;
clsschicht._struschichtzeititem _zeit = null;
int _i = 0;
clsschicht._struschichtzeititem _t = null;
_app = global._mysql(mostCurrent.activityBA)._getappsettings();
_jd = new clssql._struschicht();
if (_tmpcolorschicht==0) { 
_tmpcolorschicht = Colors.Green;};
// empty shift: store a single 00:00 entry
if (_isleerschicht || mostCurrent._chkleer._getchecked()) { 
_zeit = new clsschicht._struschichtzeititem();
_zeit.Initialize();
_zeit.Startzeit = "00:00";
_zeit.Endezeit = "00:00";
if (_pausemodefull) { 
_zeit.Pausezeit = "00:00-00:00";
 }else {
_zeit.Pausezeit = "00:00";
 };
_zeit.Minuten = "0";
mostCurrent._lstzeiten.lstZeiten.Clear();
mostCurrent._lstzeiten.lstZeiten.Add((Object)(_zeit));
 };
_jd.Farbe = BA.NumberToString(_tmpcolorschicht);
_jd.Arbeitsort = "0";
_jd.Name = mostCurrent._txtname._gettext();
_jd.IsÜberstunden = false;
_jd.Sozialabgaben = true;
_jd.Spesen = false;
// The hourly wage is copied from the stored wage value when the stored settings say wage mode, and
// it is "0" otherwise.
if (global._mysql(mostCurrent.activityBA)._getislohn()) { 
_jd.Stundenlohn = global._mysql(mostCurrent.activityBA)._getlohngehaltwert();
 }else {
_jd.Stundenlohn = "0";
 };
_jd.Zeitkonto = false;
_jd.Zuschläge = false;
if (!_newentry) { 
_jd.Sozialabgaben = global._mysql(mostCurrent.activityBA)._getissozialabgaben(_jd.Name);
_jd.Spesen = global._mysql(mostCurrent.activityBA)._getisspesen(_jd.Name);
_jd.Zeitkonto = global._mysql(mostCurrent.activityBA)._getiszeitkonto(_jd.Name);
_jd.Zuschläge = global._mysql(mostCurrent.activityBA)._getisschichtzuschlaegeschichten(_jd.Name);
_jd.IsÜberstunden = global._mysql(mostCurrent.activityBA)._getisuberstunden(_jd.Name);
 };
if (_newentry) { 
if (global._mysql(mostCurrent.activityBA)._getisschichtzuschlage()) { 
_jd.Zuschläge = true;};
if (global._mysql(mostCurrent.activityBA)._getueberstunden().Enabled) { 
_jd.IsÜberstunden = true;};
if (global._mysql(mostCurrent.activityBA)._getspesensetting().Exists) { 
_jd.Spesen = true;};
if (global._mysql(mostCurrent.activityBA)._getzeitkonto().Enabled) { 
_jd.Zeitkonto = true;};
global._mysql(mostCurrent.activityBA)._createnewschicht(_jd);
mostCurrent._lstzeiten.Name = _jd.Name;
_app.ReihenfolgeSchichten.InsertAt(0,(Object)(_jd.Name));
 }else {
try {
global._mysql(mostCurrent.activityBA)._editschicht(_jd);
 } 
       catch (Exception e13) {
			// If editing the existing shift fails, the exception is recorded and the method
			// returns before times or settings are saved; the editor stays open.
			processBA.setLastException(e13); return "";
 };
// Days already planned are recolored only when the recolor checkbox exists, a color was picked and
// the box is still checked.
if (mostCurrent._chkchangecolor.IsInitialized() && _showchangecolor && mostCurrent._chkchangecolor._getchecked()) { 
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(global._gettranslate(mostCurrent.activityBA,"oMain","TEXT_WAIT")));
_overwriteshifts();
Common.ProgressDialogHide();
 };
 };
// With no-break checked, every block's break is set to "00:00-00:00" before the times are saved.
if (_tmpiskeinepause) { 
for (_i = 0; _i <= mostCurrent._lstzeiten.lstZeiten.getSize()-1; _i++) {
_t = (clsschicht._struschichtzeititem)(mostCurrent._lstzeiten.lstZeiten.Get(_i));
_t.Pausezeit = "00:00-00:00";
mostCurrent._lstzeiten.lstZeiten.Set(_i,(Object)(_t));
 }
 };
if (mostCurrent._lstzeiten.Name.equals("")) { 
mostCurrent._lstzeiten.Name = mostCurrent._txtname._gettext();};
global._mysql(mostCurrent.activityBA)._setschichtzeiten(mostCurrent._lstzeiten);
if (!main._isvpversion) { 
if (mostCurrent._chkurlaub._getchecked()) { 
global._mysql(mostCurrent.activityBA)._addurlaubschicht(_jd.Name);}
else {
global._mysql(mostCurrent.activityBA)._removeurlaubsschicht(_jd.Name);};
 };
global._mysql(mostCurrent.activityBA)._setappsettings(_app);
modlayout._refreshcolors(mostCurrent.activityBA);
// A checked overwrite option opens the ospeziellesachen activity in view mode 1 with this shift's
// name.
if (mostCurrent._chkoverwrite.IsInitialized() && mostCurrent._chkoverwrite._getchecked()) { 
global._viewmode = BA.NumberToString(1);
ospeziellesachen._overwrite_shift_name = mostCurrent._txtname._gettext();
Common.StartActivity(processBA,ospeziellesachen.getObject());
 };
main._do_refresh = true;
mostCurrent._activity.Finish();
return "";
}
public static String  _showcolordialog(String _whichcolor,String _exectag,String _title,boolean _showalpha) throws Exception{
String[] _c = null;
mostCurrent._ic._settextheader(_title);
// Accepts a color int as text or "r,g,b"; "0,128,255" becomes Colors.RGB(0,128,255), and the value
// is passed through _transcol before the chooser opens.
if (_whichcolor.indexOf(",")>-1) { 
_c = Regex.Split("\\,",_whichcolor);
_whichcolor = BA.NumberToString(Colors.RGB((int) (Double.parseDouble(_c[0])),(int) (Double.parseDouble(_c[1])),(int) (Double.parseDouble(_c[2]))));
 };
mostCurrent._ic._showcolordialog(modlayout._transcol(mostCurrent.activityBA,(int) (Double.parseDouble(_whichcolor))),true,_showalpha,_exectag);
return "";
}
// Places the overwrite checkbox at the cursor and returns its bottom edge, which _paintuinew uses
// to size the name header.
public static int  _showoverwriteoption() throws Exception{
int _delta8 = 0;
_delta8 = Common.PerXToCurrent(5f,mostCurrent.activityBA);
mostCurrent._chkoverwrite._initialize(mostCurrent.activityBA,"","");
_add(mostCurrent._chkoverwrite._createcheckbox().getObject(),_delta8,_mytop,mostCurrent._activity.getWidth()-_delta8*2,_heighttext);
mostCurrent._chkoverwrite._settext(global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_FARBE_EINGEPLANT"));
mostCurrent._chkoverwrite._setchecked(_booloverwriteshifts);
return mostCurrent._chkoverwrite._gettop()+mostCurrent._chkoverwrite._getheight();
}
public static String  _synchrenameshiftname(String _oldname,String _newname) throws Exception{
clssql._strusynchronisation _sappsett = null;
clscalendar _gcal = null;
BA.IterableList _lst = null;
clscalendar._strucalendayentry _tt = null;
_sappsett = global._mysql(mostCurrent.activityBA)._getsynchsettings();
try {
// Runs only while calendar sync is active. Each event named with the old name is renamed. A failed
// update of one event is logged and the loop goes on; any other failure turns sync off and saves
// that setting.
if (_sappsett.Aktiv) { 
_gcal = global._getclscalendar(mostCurrent.activityBA);
_lst = _gcal._readevents2();
for (int _i = 0; _i < _lst.getSize(); _i++) {
_tt = (clscalendar._strucalendayentry)(_lst.Get(_i));
if (_tt.EventName.equals(_oldname)) { 
_tt.EventName = _newname;
try {
_gcal._updateevent(_tt);
 } 
       catch (Exception e20) {
			processBA.setLastException(e20); 
Common.LogImpl("8190119950","Fehler Rename Shift",0);
 };
 };
 }
 };
 } 
       catch (Exception e23) {
			processBA.setLastException(e23); 
// calendar sync failed: disable it
_sappsett.Aktiv = false;
global._mysql(mostCurrent.activityBA)._setsynchsettings(_sappsett);
Common.LogImpl("8190119957",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _timechanged_changed() throws Exception{
int _i = 0;
clsschicht._struschichtzeititem _z = null;
clsinterface _sbeg = null;
clsinterface _send = null;
clsinterface _spaus = null;
// Copies every field's text into lstZeiten by index, using the parallel lists, and then repaints.
// Minutes mode also copies the break field. Full mode passes each block's new start to its end
// field.
if (!_pausemodefull) { 
for (_i = 0; _i <= mostCurrent._lstzeiten.lstZeiten.getSize()-1; _i++) {
_z = (clsschicht._struschichtzeititem)(mostCurrent._lstzeiten.lstZeiten.Get(_i));
_sbeg = (clsinterface)(mostCurrent._lstbeginn.Get(_i));
_z.Startzeit = global._converttimeformat(mostCurrent.activityBA,_sbeg._gettext());
_send = (clsinterface)(mostCurrent._lstende.Get(_i));
_z.Endezeit = global._converttimeformat(mostCurrent.activityBA,_send._gettext());
_z.Endezeit = _send._gettext();
_spaus = (clsinterface)(mostCurrent._lstpause.Get(_i));
_z.Pausezeit = _spaus._gettext();
 }
 }else {
for (_i = 0; _i <= mostCurrent._lstzeiten.lstZeiten.getSize()-1; _i++) {
_z = (clsschicht._struschichtzeititem)(mostCurrent._lstzeiten.lstZeiten.Get(_i));
_sbeg = (clsinterface)(mostCurrent._lstbeginn.Get(_i));
_z.Startzeit = _sbeg._gettext();
_send = (clsinterface)(mostCurrent._lstende.Get(_i));
_z.Endezeit = _send._gettext();
_send._start_time_for_add_hours = _z.Startzeit;
 }
 };
_paintuinew();
return "";
}

// Posted from onResume to raise the resume event later, but only if the same instance is still the
// current one when it runs.
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
		oschichtedit mc = mostCurrent;
		if (mc == null || mc != activity.get())
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (oschichtedit) Resume **");
		// A second check, because the instance can change between the first check and raising the
		// event.
		if (mc != mostCurrent)
			return;
		processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
	}
}
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		// A keypress sub result of true or null (no result) consumes the key. A false result on
		// back finishes the activity; for other keys it returns false.
		Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		if (res == null || res == true) {
			return true;
		}
		else if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return false;
	}
}
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(MenuItem item) {
		// Each click raises the item's event sub with the item title as sender and always reports
		// the click as handled.
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		// Polls every 5 ms until the layout has a width. It then fixes the layout params to the
		// measured size, sets the flag and runs afterFirstLayout once.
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
}
