/*
 * Runs one Android screen for creating or editing a ringtone entry: a name, a sound chosen from
 * the system ringtone picker or another screen, a volume and a fading flag. The Activity lifecycle
 * methods at the top forward every Android callback to the BA runtime, which raises named events
 * that reach the static underscore methods further down. Creation waits for the first layout pass,
 * then runs globals, activity_create and activity_resume in that order. The edited values live in
 * the static _ringtone_item, which outlives any single instance, and _showsetting copies them into
 * the per-instance _actitem and the views. _save checks the form, merges _actitem into the stored
 * ringtone list by UniqueID and closes the screen.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

public class wringtoneedit extends Activity implements B4AActivity{
	/**
	 * Instance that currently receives events; reassigned in onCreate and onResume and cleared in
	 * onPause unless dontPause is set, so static event handlers must go through it rather than
	 * this.
	 */
	public static wringtoneedit mostCurrent;
	/**
	 * Set only by WaitForLayout once the root layout has a nonzero width, and reset in every
	 * onCreate, so afterFirstLayout runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, then false for all
	 * later instances; passed to activity_create as its firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created lazily by the first onCreate and reused by every later
	 * instance; most callbacks below dereference it and so require onCreate to have run first.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing; the next onCreate finishes it so
     * two copies of this screen do not stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance builds processBA and sets the device scale; later ones instead
		// close a stale instance left in previousOne, unless it is this one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.wringtoneedit");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (wringtoneedit).");
				p.finish();
			}
		}
        // Events are held as paused until afterFirstLayout has built activityBA, so nothing
        // reaches handlers that need the view tree.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// The window feature must be requested before setContentView below, or Android refuses
        	// it.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        // Clears the shared reference to the old activity context so nothing uses the previous
        // instance's BA until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted only when the starter helper returns true; WaitForLayout then
        // retries every 5 ms until the root has a size.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // A newer instance may have been created while the poll waited; only mostCurrent builds
        // its context.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.wringtoneedit");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so ids handed out to views of this instance start from zero
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime receives SHELL once per process and CREATE for each instance
        // before the regular events, and the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst) {
				processBA.raiseEvent2(null, true, "SHELL", false);
            }
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.wringtoneedit", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals of the main module run before this screen's globals, so shared modules
        // exist when _globals and _activity_create read them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (wringtoneedit) Create, isFirst = " + isFirst + " **");
        // activity_create is raised synchronously; isFirst is cleared right after so every later
        // instance sees false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can replace mostCurrent, for instance by starting another screen, so
		// resume is raised only if this is still the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (wringtoneedit) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // From API 11 the options menu is built lazily; invalidateOptionsMenu is called by
        // reflection so that menu items added during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new java.util.ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for
            // activity_actionbarhomeclick exists; reflection keeps this from failing where no
            // ActionBar class is present, and any error is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu entirely and the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were collected tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar are asked to appear in the action bar, and only
                    // from API 11.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each item raises its event name in lower case with _click appended; for an event
			// name of Save the runtime receives save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
				
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button of the action bar raises its own event and is consumed; other items fall
    // through to the framework, since their clicks go through the per-item listener.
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
    // The hook's result is ignored and true is always returned, so the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only if a matching handler exists, avoiding a lookup for every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the event sender; raiseEventFromUI delivers the event
            // without blocking the click callback.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return wringtoneedit.class;
	}
    /**
     * Lazily cached results of subExists, computed on the first key event and reused for the life
     * of this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks see the key first; a true result consumes it before any handler lookup.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 the Back key is consumed at once and the keypress handler runs later
			// from the message queue, so the handler can show dialogs outside the key callback.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the handler synchronously; a false result lets the framework
				// handle the key.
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
		public boolean runDirectly(int keyCode) {
			// A handler result of null or true consumes the key; false on Back closes this screen
			// itself, on any other key returns false to the caller.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same convention as keypress: null or true consumes the key, false passes it to the
			// framework.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout finished has no wrapper and raises no events.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause handler runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (wringtoneedit) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (wringtoneedit) Pause event (activity is not paused). **");
        // UserClosed is taken from isFinishing, so it is true for a finish call or Back and false
        // when another screen comes in front.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the runtime paused and drops mostCurrent; static handlers must
        // not touch views after this.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A screen that is merely hidden is remembered, so if Android recreates it the old copy is
        // finished in onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference lets the destroyed instance be collected and keeps onCreate from
		// finishing an already destroyed activity.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During creation activityBA is still null and afterFirstLayout raises the resume event
        // itself, so no message is posted then.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume that fires only if the instance it was made for is still mostCurrent when the
     * message runs; the weak reference keeps the queued message from holding the activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (wringtoneedit) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime dispatches the result to whichever wrapper started the request; the hook
		// receives only the codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises this screen's globals event, which reaches _globals and recreates the
		// per-instance views and lists.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
// permissions and grantResults are parallel arrays; a grant result of 0 is PERMISSION_GRANTED, so
// each permission is reported with true or false through activity_permissionresult.
for (int i = 0;i < permissions.length;i++) {
    Object [] o = new Object[] {permissions[i], grantResults[i] == 0};
    processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
        
}
public static void initializeProcessGlobals() {
    try {
        // Looks up the main class of the package by name and calls its static
        // initializeProcessGlobals; any failure is rethrown unchecked and stops creation.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public clsinterface _pantop = null;
public clsinterface _txtname = null;
public clsinterface _spivolume = null;
public clsinterface _txtpath = null;
public clsinterface _chkfading = null;
/**
 * Title and log prefix of this screen, set in _globals and reused as the event prefix for the text
 * fields.
 */
public static String _actname = "";
public anywheresoftware.b4a.objects.collections.List _lstvolvalue = null;
public static String _text_titel = "";
public static String _text_name = "";
public static String _text_volume = "";
public static String _text_media_info = "";
public static String _text_sonstige = "";
public static String _text_dialog_name = "";
public static String _text_standart_file_path = "";
public static String _text_fail_name = "";
public static String _text_fail_msgbox = "";
public static String _text_fail_path = "";
/**
 * Static working copy of the ringtone being edited; it survives recreation of this screen and is
 * filled by the picker, the name field and, by static access, possibly other screens; _save
 * reinitializes it after storing.
 */
public static clssql._struringtonefile _ringtone_item = null;
public static String _text_fading = "";
public static String _text_fehler_semikolion = "";
public static String _text_auswahl_ringtone = "";
public static String _text_auswahl_ringtone_titel = "";
public static String _text_standard = "";
public static String _text_eigene = "";
public static String _text_fehler_dollar = "";
public static String _text_name_empty = "";
/**
 * Per-instance record rebuilt by _showsetting from _ringtone_item and finally written to the
 * ringtone list by _save.
 */
public clssql._struringtonefile _actitem = null;
/**
 * Vertical gap after a section, derived in _initvar from 2 percent of the screen height times the
 * tablet ratio.
 */
public static int _delta = 0;
/**
 * Smaller gap inside a section, 1 percent of the screen height times the tablet ratio.
 */
public static int _cdelta = 0;
public static int _heighttext = 0;
public static int _left = 0;
/**
 * Running y position of the next view in the scroll panel; each paint step advances it and
 * _paintnew uses its final value as the panel height.
 */
public static int _mytop = 0;
public anywheresoftware.b4a.phone.RingtoneManagerWrapper _rm = null;
public b4a.example.iimage _iimage = null;
public main _main = null;
public global _global = null;
public oupdatelog _oupdatelog = null;
public ointerval _ointerval = null;
public dateutils _dateutils = null;
public mcontrols _mcontrols = null;
public mnumain _mnumain = null;
public mnuschichten _mnuschichten = null;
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
public okumulative _okumulative = null;
public olayoutedit _olayoutedit = null;
public omusicchoose _omusicchoose = null;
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
public svcgcal _svcgcal = null;
public svcschichtwecker _svcschichtwecker = null;
public svcshowchangelog _svcshowchangelog = null;
public svcwebsync _svcwebsync = null;
public uihelper _uihelper = null;
public uusers _uusers = null;
public uusersetting _uusersetting = null;
public widgetservice _widgetservice = null;
public widgetservice1 _widgetservice1 = null;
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
public static String  _activity_create(boolean _firsttime) throws Exception{
// The shared global module may not be set up when this screen is the first one started in a
// process, so it is initialized here before any translation or layout lookup.
if (Common.Not(mostCurrent._global._date.IsInitialized)) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);
 };
// Order matters: _initvar computes the spacing, _loadstrings fills the texts, _paint creates the
// views using both, and _showsetting can only fill views that already exist.
_initvar();
_loadstrings();
_initializeme();
_paint();
_showsetting();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
// Only a denied external storage write permission closes the screen; the toast language follows
// the global language check, and all other results are ignored.
if ((_permission).equals(_rp.PERMISSION_WRITE_EXTERNAL_STORAGE) && _result==false) { 
if (Common.Not(mostCurrent._global._islanguagegerman(mostCurrent.activityBA))) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Permission : Can't access to file system"),Common.True);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Berechtigung : Kein Zugriff auf das Dateisystem möglich."),Common.True);
 };
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _butcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _butok_click() throws Exception{
// Validation, storing and closing all happen in _save; on a failed check the screen stays open.
_save();
return "";
}
public static String  _globals() throws Exception{
// Recreates every view wrapper and resets the texts for the new instance; the static
// _ringtone_item is untouched, so the edit state carries over.
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pantop = new clsinterface();
mostCurrent._txtname = new clsinterface();
mostCurrent._spivolume = new clsinterface();
mostCurrent._txtpath = new clsinterface();
mostCurrent._chkfading = new clsinterface();
_actname = "wRingtoneEdit";
mostCurrent._text_titel = "";
mostCurrent._text_name = "";
mostCurrent._text_volume = "";
mostCurrent._text_media_info = "";
mostCurrent._text_sonstige = "";
mostCurrent._text_dialog_name = "";
mostCurrent._text_standart_file_path = "";
mostCurrent._text_fail_name = "";
mostCurrent._text_fail_msgbox = "";
mostCurrent._text_fail_path = "";
mostCurrent._text_fading = "";
mostCurrent._text_fehler_semikolion = "";
mostCurrent._text_auswahl_ringtone = "";
mostCurrent._text_auswahl_ringtone_titel = "";
mostCurrent._text_standard = "";
mostCurrent._text_eigene = "";
mostCurrent._text_fehler_dollar = "";
mostCurrent._text_name_empty = "";
_delta = 0;
_cdelta = 0;
_heighttext = 0;
// Horizontal margin of 3 percent of the screen width, about 32 pixels on a 1080 pixel wide screen;
// used on both sides of value fields.
_left = Common.PerXToCurrent((float) (3),mostCurrent.activityBA);
_mytop = 0;
mostCurrent._lstvolvalue = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._actitem = new clssql._struringtonefile();
mostCurrent._rm = new anywheresoftware.b4a.phone.RingtoneManagerWrapper();
return "";
}
public static String  _initializeme() throws Exception{
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(_actname));
return "";
}
public static String  _initvar() throws Exception{
anywheresoftware.b4a.objects.RuntimePermissions _p = null;
_p = new anywheresoftware.b4a.objects.RuntimePermissions();
// The shared record is initialized only when empty, so values already set by the picker or another
// screen are kept.
if (Common.Not(_ringtone_item.IsInitialized)) { 
_ringtone_item.Initialize();};
mostCurrent._lstvolvalue.Initialize();
// TabletRatio is stored as text and parsed here; with a screen height of 1000 pixels and a ratio
// of 1.5, _delta is 20 times 1.5, which is 30, and _cdelta below is 15.
_delta = (int) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
_cdelta = (int) (Common.PerYToCurrent((float) (1),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
_heighttext = mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
// Asks for external storage write access; the answer arrives later through
// activity_permissionresult, and a denial closes the screen.
_p.CheckAndRequest(processBA,_p.PERMISSION_WRITE_EXTERNAL_STORAGE);
return "";
}
public static String  _loadstrings() throws Exception{
// Every label is looked up by screen name and key in the translation table of the global module.
mostCurrent._text_titel = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wRingtoneEdit","TEXT_TITEL");
mostCurrent._text_name = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wRingtoneEdit","TEXT_NAME");
mostCurrent._text_volume = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wRingtoneEdit","TEXT_VOLUME");
mostCurrent._text_media_info = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wRingtoneEdit","TEXT_MEDIA_INFO");
mostCurrent._text_sonstige = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wRingtoneEdit","TEXT_SONSTIGES");
mostCurrent._text_dialog_name = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wRingtoneEdit","TEXT_DIALOG_NAME");
mostCurrent._text_standart_file_path = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wRingtoneEdit","TEXT_STANDART_FILE_PATH");
mostCurrent._text_fail_name = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wRingtoneEdit","TEXT_FAIL_NAME");
mostCurrent._text_fail_msgbox = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wRingtoneEdit","TEXT_FAIL_MSGBOX");
mostCurrent._text_fail_path = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wRingtoneEdit","TEXT_FAIL_PATH");
mostCurrent._text_fading = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wRingtoneEdit","TEXT_FADING");
mostCurrent._text_fehler_semikolion = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wRingtoneEdit","TEXT_FEHLER_SEMIKOLION");
mostCurrent._text_auswahl_ringtone = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wRingtoneEdit","TEXT_AUSWAHL_RINGTONE");
mostCurrent._text_auswahl_ringtone_titel = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wRingtoneEdit","TEXT_AUSWAHL_RINGTONE_TITEL");
mostCurrent._text_standard = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wRingtoneEdit","TEXT_STANDARD");
mostCurrent._text_eigene = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wRingtoneEdit","TEXT_EIGENE");
// The dollar error text is taken from the oSchichtEdit section, not from this screen's own
// entries.
mostCurrent._text_fehler_dollar = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtEdit","TEXT_DOLLAR");
// Placeholder shown in an empty name field; _save treats this text like an empty name.
mostCurrent._text_name_empty = mostCurrent._global._text_replacement_name;
return "";
}
public static String  _paint() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panbackground = null;
if (Common.Not(mostCurrent._global._date.IsInitialized)) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);
 };
// Writes the paint start to the application log with the screen name as prefix.
mostCurrent._global._addtolog(mostCurrent.activityBA,_actname+"_Paint : Start");
mostCurrent._pantop._initialize(mostCurrent.activityBA,_actname,"");
// The top panel is added at 1 percent by 1 percent and configured right after; later views are
// placed below _getheight, so they depend on the height it reports once configured.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pantop._createtoppanel().getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._pantop._toppanelconfig(mostCurrent._text_titel,Common.False,Common.False,Common.True,Common.True);
_panbackground = new anywheresoftware.b4a.objects.PanelWrapper();
_panbackground.Initialize(mostCurrent.activityBA,"");
// Background panel below the top panel, tinted with a translucent color only when the layout
// module asks for a gray panel.
mostCurrent._activity.AddView((android.view.View)(_panbackground.getObject()),(int) (0),(int) (mostCurrent._pantop._getheight()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)) { 
_panbackground.setColor(mostCurrent._modlayout._standardtransparentbg);};
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"0000");
// The scroll view starts with an inner height of 1000 dip; _paintnew later sets the real height
// from _mytop.
mostCurrent._scroll.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (1000)));
// The scroll view fills the remaining height; on a 2000 pixel screen with a 150 pixel top panel it
// gets 1850 pixels.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scroll.getObject()),(int) (0),(int) (mostCurrent._pantop._getheight()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pantop._getheight()));
mostCurrent._scroll.getPanel().RemoveAllViews();
// volume choices 0..100 in steps of 10
{
final int step163 = 10;
final int limit163 = (int) (100);
// The loop runs from 0 to 100 inclusive and adds 11 integers; the dropdown uses them as its
// choices.
for (int _i = (int) (0); (step163 > 0 && _i <= limit163) || (step163 < 0 && _i >= limit163); _i = ((int)(0 + _i + step163))) {
mostCurrent._lstvolvalue.Add((Object)(_i));
 }
};
// _paintnew clears the scroll panel again, so rebuilding the content through it never duplicates
// views.
_paintnew();
return "";
}
public static String  _paintname() throws Exception{
clsinterface _mylabelline = null;
_mylabelline = new clsinterface();
_mylabelline._initialize(mostCurrent.activityBA,"","");
// The header line is 5 percent of the screen height times the tablet ratio tall at first and is
// stretched below to enclose the field it heads.
mostCurrent._scroll.getPanel().AddView((android.view.View)(_mylabelline._createheaderline().getObject()),(int) (0),_mytop,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
_mylabelline._setvalue(mostCurrent._text_name);
// The field starts half a small gap below the header; with the header at 0 and 75 tall and _cdelta
// 15, _mytop becomes 82.
_mytop = (int) (_mylabelline._gettop()+_mylabelline._getheight()+_cdelta/(double)2);
mostCurrent._txtname._initialize(mostCurrent.activityBA,_actname,"txtName");
// The field spans the width less the margin on both sides; on 1080 pixels with _left 32 that is
// 1016 pixels.
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._txtname._createvaluefield().getObject()),_left,_mytop,(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_left*2),_heighttext);
mostCurrent._txtname._setdialogtext(mostCurrent._text_dialog_name);
// Keeps commas in the name as typed; the event prefix txtName makes edits reach _txtname_changed.
mostCurrent._txtname._setz_dont_remove_komma(Common.True);
mostCurrent._txtname._setmode(mostCurrent._txtname._mode_textfield);
mostCurrent._txtname._setvalue(mostCurrent._text_name_empty);
_mytop = (int) (mostCurrent._txtname._gettop()+mostCurrent._txtname._getheight()+_delta);
// Stretches the header line from its own top to the bottom of the name field plus a small gap, so
// the header frame encloses the field.
_mylabelline._setheight((int) ((mostCurrent._txtname._gettop()-_mylabelline._gettop())+mostCurrent._txtname._getheight()+_cdelta));
return "";
}
public static String  _paintnew() throws Exception{
// Starting again at 0 and removing all views lets this method rebuild the content any number of
// times.
_mytop = (int) (0);
mostCurrent._scroll.getPanel().RemoveAllViews();
_paintname();
_paintsoundinfo();
_paintvolume();
// The scroll panel becomes exactly as tall as the stacked sections, so scrolling ends after the
// last view.
mostCurrent._scroll.getPanel().setHeight(_mytop);
return "";
}
public static String  _paintsoundinfo() throws Exception{
clsinterface _mylabelline = null;
_mylabelline = new clsinterface();
_mylabelline._initialize(mostCurrent.activityBA,"","");
mostCurrent._scroll.getPanel().AddView((android.view.View)(_mylabelline._createheaderline().getObject()),(int) (0),_mytop,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
_mylabelline._setvalue(mostCurrent._text_media_info);
_mytop = (int) (_mylabelline._gettop()+_mylabelline._getheight()+_cdelta/(double)2);
mostCurrent._txtpath._initialize(mostCurrent.activityBA,_actname,"txtPath");
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._txtpath._createvaluefield().getObject()),_left,_mytop,(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_left*2),_heighttext);
// The path field cannot be typed into; the txtPath prefix routes taps to _txtpath_click.
mostCurrent._txtpath._setmode(mostCurrent._txtpath._mode_nothing);
mostCurrent._txtpath._setz_dont_remove_komma(Common.True);
// The default path text also serves as a marker: _save refuses to store while the field still
// shows it.
mostCurrent._txtpath._setvalue(mostCurrent._text_standart_file_path);
_mytop = (int) (mostCurrent._txtpath._gettop()+mostCurrent._txtpath._getheight()+_cdelta);
_mylabelline._setheight((int) ((mostCurrent._txtpath._gettop()-_mylabelline._gettop())+mostCurrent._txtpath._getheight()+_cdelta));
return "";
}
public static String  _paintvolume() throws Exception{
clsinterface _mylabelline = null;
clsinterface _mylabeltext = null;
_mylabelline = new clsinterface();
_mylabeltext = new clsinterface();
_mylabeltext._initialize(mostCurrent.activityBA,"","");
_mylabelline._initialize(mostCurrent.activityBA,"","");
mostCurrent._scroll.getPanel().AddView((android.view.View)(_mylabelline._createheaderline().getObject()),(int) (0),_mytop,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
_mylabelline._setvalue(mostCurrent._text_sonstige);
_mytop = (int) (_mylabelline._gettop()+_mylabelline._getheight()+_cdelta/(double)2);
mostCurrent._spivolume._initialize(mostCurrent.activityBA,_actname,"");
// The dropdown sits right-aligned at 74 percent of the width and is 16 percent wide; on 1080
// pixels it starts near 799 and is about 172 wide.
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._spivolume._createdropdownmenu().getObject()),(int) (Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-Common.PerXToCurrent((float) (16),mostCurrent.activityBA)),_mytop,Common.PerXToCurrent((float) (16),mostCurrent.activityBA),_heighttext);
// The scroll view is passed as the parent for the dropdown list; the values are the 11 volume
// steps, shown with a percent sign and preset to 100.
mostCurrent._spivolume._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getObject()))),mostCurrent._lstvolvalue,"100","%");
_mytop = (int) (mostCurrent._spivolume._gettop()+mostCurrent._spivolume._getheight()+_cdelta);
mostCurrent._scroll.getPanel().AddView((android.view.View)(_mylabeltext._createlabelline().getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_mytop,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// The label is tied to the dropdown via setlabelobject.
_mylabeltext._setlabelobject(mostCurrent._spivolume);
_mylabeltext._settext(mostCurrent._text_volume);
_mytop = (int) (_mylabeltext._gettop()+_mylabeltext._getheight()+_delta);
mostCurrent._chkfading._initialize(mostCurrent.activityBA,"","");
// The checkbox starts at 80 percent of the width and always starts unchecked; _showsetting then
// sets it from the stored fading flag.
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._chkfading._createcheckbox().getObject()),(int) (Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),_mytop,Common.PerXToCurrent((float) (55),mostCurrent.activityBA),_heighttext);
mostCurrent._chkfading._setchecked(Common.False);
// The same label wrapper is initialized again and reused for a second label, so it refers to the
// fading label afterwards.
_mylabeltext._initialize(mostCurrent.activityBA,"","");
mostCurrent._scroll.getPanel().AddView((android.view.View)(_mylabeltext._createlabelline().getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_mytop,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_mylabeltext._setlabelobject(mostCurrent._chkfading);
_mylabeltext._settext(mostCurrent._text_fading);
_mytop = (int) (_mylabeltext._gettop()+_mylabeltext._getheight()+_delta);
// The section header is stretched to end 1 percent of the screen height below the last label.
_mylabelline._setheight((int) (_mylabeltext._gettop()+_mylabeltext._getheight()-_mylabelline._gettop()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process, so the shared edit record starts empty only then and not each time the
// screen opens.
_ringtone_item = new clssql._struringtonefile();
return "";
}
public static String  _rm_pickerresult(boolean _success,String _dir) throws Exception{
anywheresoftware.b4a.objects.MediaPlayerWrapper _mp_profil = null;
try { 
// An empty directory leaves the form unchanged; otherwise the full path is shown and the name
// defaults to the part after the last slash, for /sdcard/Music/song.mp3 that is song.mp3.
if ((_dir).equals("") == false) { 
_mp_profil = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mp_profil.Initialize();
// The sound is loaded into a media player only to read its length, which is stored as both
// Duration and Endtime, with Starttime 0.
_mp_profil.Load(mostCurrent._rm.GetContentDir(),_dir);
mostCurrent._actitem.Pfad = _dir;
mostCurrent._txtpath._settext(mostCurrent._actitem.Pfad);
mostCurrent._txtname._settext(mostCurrent._actitem.Pfad.substring((int) (mostCurrent._actitem.Pfad.lastIndexOf("/")+1)));
// A newly picked sound resets the volume to 100.
mostCurrent._spivolume._setvalue("100");
_ringtone_item.Pfad = mostCurrent._actitem.Pfad;
_ringtone_item.Starttime = "0";
_ringtone_item.Duration = BA.NumberToString(_mp_profil.getDuration());
_ringtone_item.Endtime = BA.NumberToString(_mp_profil.getDuration());
_mp_profil.Release();
_ringtone_item.Volume = "100";
// Rebuilds _actitem from the updated shared record, which also replaces the name field with any
// name already in it.
_showsetting();
 };
 } 
       catch (Exception e28) {
			// Any failure while loading the sound is recorded and logged, and the picker result is
			// otherwise dropped without closing the screen.
			processBA.setLastException(e28);Common.LogImpl("2227213330",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);};
return "";
}
public static String  _save() throws Exception{
clssql._struringtonefile _mp = null;
anywheresoftware.b4a.objects.collections.List _mylist = null;
int _index = 0;
int _max = 0;
int _z = 0;
_mylist = new anywheresoftware.b4a.objects.collections.List();
_index = 0;
_max = 0;
_z = 0;
if (Common.Not(mostCurrent._actitem.IsInitialized)) { 
mostCurrent._actitem.Initialize();};
// Checks run in this order and stop at the first failure: missing name, rejected name, no sound
// chosen, dollar sign, then semicolon.
if ((mostCurrent._txtname._gettext()).equals(mostCurrent._text_name_empty) || (mostCurrent._txtname._gettext()).equals("")) { 
Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._text_fail_name),BA.ObjectToCharSequence(mostCurrent._text_fail_msgbox),mostCurrent.activityBA);
mostCurrent._pantop._toppanel_okbuttonreset();
 }else 
{if (mostCurrent._global._checkname(mostCurrent.activityBA,mostCurrent._txtname._gettext(),Common.True)==Common.False) { 
mostCurrent._pantop._toppanel_okbuttonreset();
 }else 
{if ((mostCurrent._txtpath._gettext()).equals(mostCurrent._text_standart_file_path)) { 
Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._text_fail_path),BA.ObjectToCharSequence(mostCurrent._text_fail_msgbox),mostCurrent.activityBA);
mostCurrent._pantop._toppanel_okbuttonreset();
 }else 
{if (mostCurrent._txtname._gettext().contains("$")) { 
Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._text_fehler_dollar),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else 
{if (mostCurrent._txtname._gettext().contains(";")) { 
Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._text_fehler_semikolion),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else {
// Name, volume and fading come from the views, while path and times come from the shared record,
// so a sound must have been picked into it first.
mostCurrent._actitem.Name = mostCurrent._txtname._gettext();
mostCurrent._actitem.Pfad = _ringtone_item.Pfad;
mostCurrent._actitem.Starttime = _ringtone_item.Starttime;
mostCurrent._actitem.Endtime = _ringtone_item.Endtime;
mostCurrent._actitem.Volume = mostCurrent._spivolume._gettext();
mostCurrent._actitem.Fading = mostCurrent._chkfading._getchecked();
// An existing id is carried over so the entry replaces the stored one instead of being added
// again.
if ((_ringtone_item.UniqueID).equals("") == false) { 
mostCurrent._actitem.UniqueID = _ringtone_item.UniqueID;};
_mylist = mostCurrent._global._mysql(mostCurrent.activityBA)._loadringtonetypes();
// position of an existing entry with the same id, -1 if new
_index = (int) (-1);
// A record without an id skips the search and keeps -1, so it is stored as a new entry.
if ((mostCurrent._actitem.UniqueID).equals("") == false) { 
_max = (int) (_mylist.getSize()-1);
{
final int step318 = 1;
final int limit318 = _max;
// Linear search over the stored list; with entries A, B and C and an id of B the loop stops at 1.
for (_z = (int) (0); (step318 > 0 && _z <= limit318) || (step318 < 0 && _z >= limit318); _z = ((int)(0 + _z + step318))) {
_mp = (clssql._struringtonefile)(_mylist.Get(_z));
if ((_mp.UniqueID).equals(mostCurrent._actitem.UniqueID)) { 
_index = _z;
if (true) break;
 };
 }
};
 };
if (_index>-1) { 
// Replacing in place keeps the position of the entry in the list; a new entry gets a fresh id and
// goes to the end.
_mylist.Set(_index,(Object)(mostCurrent._actitem));
 }else {
mostCurrent._actitem.UniqueID = mostCurrent._global._mysql(mostCurrent.activityBA)._getuniqueid();
_mylist.Add((Object)(mostCurrent._actitem));
 };
// The whole list is written back through the global SQL helper at once.
mostCurrent._global._mysql(mostCurrent.activityBA)._saveringtonetypes(_mylist);
// The shared record is emptied so the next opening of this screen starts blank.
_ringtone_item.Initialize();
mostCurrent._activity.Finish();
 }}}}};
return "";
}
public static String  _showsetting() throws Exception{
String _txt = "";
_txt = "";
// Reinitializing the record clears anything earlier, including its name and id, before the values
// are copied from the shared record.
mostCurrent._actitem.Initialize();
// A stored volume of 0 is shown as 100.
if ((_ringtone_item.Volume).equals("0")) { 
_ringtone_item.Volume = "100";};
mostCurrent._actitem.Duration = _ringtone_item.Duration;
mostCurrent._actitem.Volume = _ringtone_item.Volume;
mostCurrent._actitem.Pfad = _ringtone_item.Pfad;
mostCurrent._actitem.Starttime = _ringtone_item.Starttime;
mostCurrent._actitem.Endtime = _ringtone_item.Endtime;
mostCurrent._actitem.Fading = _ringtone_item.Fading;
if ((_ringtone_item.Pfad).equals("") == false) { 
// Only the file name after the last slash is shown; a path without a slash gives lastIndexOf -1
// plus 1, which is 0, so the whole path is shown.
_txt = mostCurrent._actitem.Pfad.substring((int) (mostCurrent._actitem.Pfad.lastIndexOf("/")+1));
mostCurrent._txtpath._settext(_txt);
 };
mostCurrent._spivolume._settext(mostCurrent._actitem.Volume);
mostCurrent._chkfading._setchecked(mostCurrent._actitem.Fading);
// A stored name replaces the field text; if both are empty the placeholder is shown, which _save
// rejects as a missing name.
if ((_ringtone_item.Name).equals("") == false) { 
_txt = _ringtone_item.Name;
mostCurrent._txtname._settext(_txt);
 };
if ((mostCurrent._txtname._gettext()).equals("")) { 
mostCurrent._txtname._settext(mostCurrent._text_name_empty);
 };
return "";
}
public static String  _txtname_changed() throws Exception{
String _txt = "";
// Every edit of the name is copied into the shared record, so it survives until the screen is
// recreated and reappears through _showsetting.
_txt = mostCurrent._txtname._getvalue();
_ringtone_item.Name = _txt;
return "";
}
public static String  _txtpath_click() throws Exception{
int _result = 0;
// positive button: system ringtone picker, cancel button: own music file
_result = Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._text_auswahl_ringtone),BA.ObjectToCharSequence(mostCurrent._text_auswahl_ringtone_titel),mostCurrent._text_standard,mostCurrent._text_eigene,"",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
// The dialog is modal; a positive answer maps to case 0, cancel to case 1, and closing the dialog
// any other way does nothing.
switch (BA.switchObjectToInt(_result,DialogResponse.POSITIVE,DialogResponse.CANCEL)) {
case 0: {
// A fresh picker wrapper is made for each choice; the event prefix RM sends the result to
// _rm_pickerresult.
mostCurrent._rm = new anywheresoftware.b4a.phone.RingtoneManagerWrapper();
mostCurrent._rm.ShowRingtonePicker(processBA,"RM",android.media.RingtoneManager.TYPE_ALARM,Common.True,"");
 break; }
case 1: {
// The other screen is started without a result; any file it chooses must reach this screen through
// shared state such as _ringtone_item.
Common.StartActivity(processBA,(Object)(omusicchoose.getObject()));
 break; }
default: {
 break; }
}
;
return "";
}
	static class WaitForLayout implements Runnable {
		public void run() {
			// Ends the polling once the layout was handled or when no instance is current any
			// more.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Width stays 0 until Android has measured the root layout, so the check runs again 5
			// ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is written into the layout params so the root keeps this size
			// while the views are added by afterFirstLayout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
