/*
 * Runs an input screen for a number, a clock time or an hour count, free text, or a month and
 * year, and forwards Android lifecycle, menu, key and permission callbacks as named events raised
 * through processBA. Callers fill the public static _show_* flags, _init_value, _init_unit and the
 * recall fields before the activity starts, and activity_create reads them to pick one of four
 * builders. Each builder stacks views downward in _pan by advancing _mytop. The click subs edit
 * the input field or the static _month, _year, _unit and _hoursmode, and OK validates through
 * _getinput, stores _result, hands the value to the recall target with delayed calls and finishes.
 * mostCurrent names the live instance, and WaitForLayout holds back the create events until the
 * root layout has a measured size.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;


import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class xnumberdialog extends Activity implements B4AActivity{
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; onPause sets it, onDestroy
     * clears it, and onCreate finishes that instance if it still exists.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Set in onCreate and onResume and cleared in onPause; the static event subs below reach the
     * views and activityBA through it, so they need a live instance.
     */
    public static xnumberdialog mostCurrent;
	/**
	 * Process-wide BA built by the first onCreate; every lifecycle method raises its events and
	 * hooks through it, so none of them may run before onCreate.
	 */
	public static BA processBA;
    /**
     * _activity and activityBA stay null until afterFirstLayout creates them; onPause returns
     * early while _activity is null.
     */
    ActivityWrapper _activity;
    BA activityBA;
    /**
     * Items collected through addMenuItem and turned into platform menu entries by
     * onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
    
	/**
	 * Posted from onCreate and re-posted by itself until the root layout is measured; it then
	 * calls afterFirstLayout on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Runs at most once per create: afterFirstLayout is reset to false in onCreate, and a
			// null mostCurrent means the activity has already paused away.
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the layout has not been measured yet, so it polls again every 5
            // ms until real sizes exist.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Pins the measured size into the layout params so views added later are placed
			// against fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Static, so one flag is shared by every instance; onCreate resets it and WaitForLayout sets
	 * it once the size is known.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first afterFirstLayout in this process, and passed to activity_create as
	 * its first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view set as content in onCreate; WaitForLayout polls its width.
	 */
	BALayout layout;

	
@Override
	 public void addMenuItem(B4AMenuItem item) {
		 // The list is made on first use, so it stays null when no items are added, and
		 // onCreateOptionsMenu then returns false.
		 if (menuItems == null)
			 menuItems = new ArrayList<B4AMenuItem>();
		 menuItems.add(item);
	 }

 public boolean onCreateOptionsMenu(android.view.Menu menu) {
     super.onCreateOptionsMenu(menu);
     try {
         // The home button is enabled only when an activity_actionbarhomeclick sub exists; the
         // reflective calls avoid a compile-time link to ActionBar, and any failure is only
         // printed.
         if (processBA.subExists("activity_actionbarhomeclick")) {
             Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                 getClass().getMethod("getActionBar").invoke(this), true);
         }
     } catch (Exception e) {
         e.printStackTrace();
     }
     // A hook that returns true has handled the menu, and the items below are not added.
     if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
         return true;
     if (menuItems == null)
         return false;
     for (B4AMenuItem bmi : menuItems) {
         android.view.MenuItem mi = menu.add(bmi.title);
         if (bmi.drawable != null)
             mi.setIcon(bmi.drawable);
         if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                if (bmi.addToBar) {
					// The value 1 passed to setShowAsAction means show the item in the action bar
					// if there is room.
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
				}
             } catch (Exception e) {
				e.printStackTrace();
			}
        }
        mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
     }
	return true;
 }	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // 16908332 is the platform id of the action bar home item, android.R.id.home.
     if (item.getItemId() == 16908332) {
         processBA.raiseEvent(null, "activity_actionbarhomeclick");
         return true;
     }
     else
         return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook result is ignored here, and true is returned so the menu is displayed.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    // onStart and onStop only pass through to hooks and raise no activity events.
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when the sub exists, with the new focus state as its
       // single argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The menu item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return xnumberdialog.class;
	}
    /**
     * Null until the first key event asks whether the keypress or keyup sub exists.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// Whether the keypress sub exists is looked up once and then cached for this instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From SDK 18 the back key is handled through a post instead of inside onKeyDown, and
			// the key is always reported as consumed.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				// The key code is stored on the runnable because run() takes no arguments.
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// For other keys, or back on platforms below SDK 18, the event runs at once and
				// its result decides whether the default handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress either at once through runDirectly or later through run; only the
	 * direct path returns its result to onKeyDown.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			// The event is raised with _activity as sender and the key code as its single
			// argument.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result from the event consumes the key; false on back finishes the
			// activity, and false on any other key falls through to the default handling.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Key-up follows the same hook, cached lookup and result rules as onKeyDown, but has no
		// back-key path and never finishes the activity.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this new intent instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        // Pause events are handled only for the current instance; a replaced instance that pauses
        // late does nothing.
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event runs.
		Msgbox.dismiss(true);
        // With dontPause set, the pause event is still raised, but the activity stays marked
        // active and mostCurrent is kept.
        if (!dontPause)
            BA.LogInfo("** Activity (xnumberdialog) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (xnumberdialog) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept as previousOne only when not finishing, so a later onCreate can finish the old
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared even if it names another instance, so a later onCreate finds nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current before the resume is posted, so ResumeMessage's identity check passes
        // unless another instance takes over first.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null while the first create is waiting for layout; afterFirstLayout raises
        // activity_resume itself in that case, so posting here would raise it twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume so the resume event runs after the lifecycle call returns; the activity
     * is held weakly so a pending message does not keep it alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Reads mostCurrent once so the null and identity checks compare the same instance; a
			// resume posted for an activity that has since been replaced or paused is dropped.
			xnumberdialog mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (xnumberdialog) Resume **");
		    // Re-checked after the log call because the event must go only to the instance that is
		    // still current.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		// Results go to processBA first; the hook then gets only the request and result codes, not
		// the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
     public void onRequestPermissionsResult(int requestCode,
         String permissions[], int[] grantResults) {
         // Raises one event per permission, carrying true only when the matching result is
         // PERMISSION_GRANTED.
         for (int i = 0;i < permissions.length;i++) {
             Object[] o;
             if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                 o = new Object[] {permissions[i], true};
             else
                 o = new Object[] {permissions[i], false};
             // Each permission raises its own event with a null sender, so a request for three
             // permissions raises three events.
             processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
         }
        
     }

public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	mostCurrent = this;
    // Only the first instance in the process creates processBA and sets the device scale; every
    // later instance reuses them.
    if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.xnumberdialog");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		// The p != this check keeps the new instance from finishing itself when the reference
		// already names it.
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (xnumberdialog).");
			p.finish();
		}
    }
    // Stays marked paused until afterFirstLayout has run the create and resume events.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
	// FEATURE_NO_TITLE has to be requested before setContentView, which follows below.
	if (!includeTitle) {
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    }
    // Clears the shared reference to the old activity BA until afterFirstLayout sets a new one.
    processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // The layout poll starts here only when the call returns true; otherwise it is left to that
    // helper to run wl.
    if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		BA.handler.postDelayed(wl, 5);

}
	private void afterFirstLayout() {
        // A newer instance may have been created while this one waited for layout; only the
        // current one builds its BA and raises create.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.xnumberdialog");
        
        // Stored weakly, so the shared process BA does not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views made by this create get ids from a fresh start.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        // From here on _activity exists, so onPause handles pause events for this instance.
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			// In shell mode the SHELL event is raised only on the very first create of this
			// process; CREATE is raised every time and hands over the new BA and wrapper.
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.xnumberdialog", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come before activity globals, and both come before activity_create, so
        // the event code sees initialised fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
            BA.LogInfo("** Activity (xnumberdialog) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later creates in the same process pass false to
		// activity_create.
		isFirst = false;
		// activity_create can start another activity or finish this one; in that case no resume is
		// raised.
		if (this != mostCurrent)
			return;
        // activity_resume is raised directly here, because onResume skipped posting it while
        // activityBA was still null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (xnumberdialog) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 // Called by reflection for SDK 11 and above, so the menu is rebuilt from the
                 // items added during create.
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
				e.printStackTrace();
			}
        }
    }

public static void initializeProcessGlobals() {
    
    try {
		// Process globals live in the package's main class; any failure to find or run them is
		// rethrown unchecked.
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}
/**
 * Call options set by the caller before each start; _show_date, then _show_textfield, then
 * _show_uhrzeit chooses the builder, and the other flags only add controls or checks inside that
 * builder.
 */
public static boolean _show_uhrzeit = false;
public static boolean _force_24_hours = false;
public static boolean _show_time_or_hours = false;
public static String _start_time_for_add_hours = "";
public static boolean _show_textfield = false;
public static boolean _show_date = false;
public static boolean _show_year = false;
public static boolean _show_date_day = false;
public static boolean _show_plusminus = false;
public static boolean _no_komma = false;
public static boolean _show_switch_euro_km = false;
public static boolean _show_percent_euro = false;
public static boolean _showpreset_notiz = false;
public static boolean _showpreset_termin = false;
public static String _show_text = "";
public static String _text_date_abbrechen = "";
/**
 * Starting text: the number or time to edit, or month$year for the date picker.
 */
public static String _init_value = "";
public static String _init_unit = "";
/**
 * Receives the result after OK: a cntfield, clsinterface or clsvaluefield instance gets Refresh,
 * while date mode calls _recall_sub_name in _recall_activity_name instead.
 */
public static Object _recall_class = null;
public static String _recall_activity_name = "";
public static String _recall_sub_name = "";
/**
 * Last accepted value: the typed text, or month$year after a date choice.
 */
public static String _result = "";
public static String _actname = "";
public static String _unit = "";
/**
 * True after the hours button is chosen in time mode; _getinput then adds the typed hours to
 * _start_time_for_add_hours.
 */
public static boolean _hoursmode = false;
/**
 * Month as a 0-based index into the month names, and the year, both edited by the date picker.
 */
public static int _month = 0;
public static int _year = 0;
/**
 * Top of the next row inside _pan; each add helper places its views at _mytop and then moves it
 * down.
 */
public static int _mytop = 0;
/**
 * Left edge and width of the centred column that every row shares, set in _initializeme.
 */
public static int _left = 0;
public static int _width = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public velveto.VerdienstplanerTrail.clsinterface _toppanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pan = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtvalue = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblunit = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblyear = null;
/**
 * Buttons kept for _markbuttons: the unit switch, the mode or step row, and the twelve months.
 */
public anywheresoftware.b4a.objects.collections.List _lstunitbuttons = null;
public anywheresoftware.b4a.objects.collections.List _lstmodebuttons = null;
public anywheresoftware.b4a.objects.collections.List _lstmonthbuttons = null;
public static String  _globals() throws Exception{
// View wrappers, _unit, _hoursmode and _mytop start fresh on every create, while the caller's
// static option fields keep the values set before the start.
_actname = "xNumberDialog";
mostCurrent._toppanel = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._pan = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txtvalue = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblunit = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblyear = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lstunitbuttons = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstmodebuttons = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstmonthbuttons = new anywheresoftware.b4a.objects.collections.List();
_unit = "";
_hoursmode = false;
_mytop = 0;
return "";
}
public static String  _process_globals() throws Exception{
_result = "";
return "";
}
public static String  _activity_create(boolean _firstTime) throws Exception{
// Shared date data is loaded on demand, because the date defaults and month names used below come
// from global._date.
if (anywheresoftware.b4a.keywords.Common.Not(velveto.VerdienstplanerTrail.global._date.IsInitialized)) { 
velveto.VerdienstplanerTrail.global._initializeall(mostCurrent.activityBA);
 };
// The unit is copied, so unit buttons change _unit and _init_unit only changes when OK stores it
// back.
_unit = _init_unit;
_initializeme();
// Date wins over text and text over time; when none is set the number input is built.
if (_show_date) { 
_createdate();
 }else if(_show_textfield) { 
_createtext();
 }else if(_show_uhrzeit) { 
_createtime();
 }else {
_createnumber();
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back acts like cancel and returns true, so HandleKeyDelayed counts the key as consumed and does
// not call finish a second time.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_butcancel_click();
return anywheresoftware.b4a.keywords.Common.True;};
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _initializeme() throws Exception{
String _titel = "";
anywheresoftware.b4a.BA _ba = mostCurrent.activityBA;
// The background goes on first, then the top panel, then _pan below it.
velveto.VerdienstplanerTrail.modlayout._setbackground(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(mostCurrent._activity.getObject()))),"0000");
_titel = velveto.VerdienstplanerTrail.global._gettranslate(_ba,_actname,"TEXT_TITEL");
mostCurrent._toppanel._initialize(_ba,_actname,"");
mostCurrent._activity.AddView(mostCurrent._toppanel._createtoppanel().getObject(),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),_ba));
mostCurrent._toppanel._toppanelconfig(_titel,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pan.Initialize(_ba,"");
// _pan starts at the top panel's height and takes the screen height minus that, so rows placed
// from _mytop never overlap the top panel.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pan.getObject()),(int) (0),mostCurrent._toppanel._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba)-mostCurrent._toppanel._getheight()));
if (velveto.VerdienstplanerTrail.modlayout._showpangray(_ba)) { 
mostCurrent._pan.setColor(velveto.VerdienstplanerTrail.modlayout._standardtransparentbg);};
_width = velveto.VerdienstplanerTrail.modlayout._defaultxnumberdialogwidth(_ba);
// Centres the column: on a 1080-pixel-wide layout with a width of 800, _left is (1080 - 800) / 2 =
// 140.
_left = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba)-_width)/(double)2);
_mytop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),_ba);
// "false" (and an empty text) means the caller gives no heading.
if (!_show_text.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)) && !_show_text.equals("")) { 
_addlabel(_show_text);};
return "";
}
public static String  _addlabel(String _text) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
// Labels get 6% of the layout height as their initial size.
mostCurrent._pan.AddView((android.view.View)(_lbl.getObject()),_left,_mytop,_width,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
// The next row's top is the value _createlabel returns plus a 2% gap.
_mytop = velveto.VerdienstplanerTrail.mcontrols._createlabel(mostCurrent.activityBA,_lbl,_text)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
return "";
}
/**
 * Places one button with the default field height; it does not move _mytop, so callers that put a
 * button on its own row advance it themselves.
 */
public static anywheresoftware.b4a.objects.ButtonWrapper  _addbutton(String _eventname,String _text,Object _tag,int _l,int _t,int _w) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.Initialize(mostCurrent.activityBA,_eventname);
_but.setText(BA.ObjectToCharSequence(_text));
_but.setTag(_tag);
_but.setTextSize((float) (velveto.VerdienstplanerTrail.modlayout._getfontsize(mostCurrent.activityBA,"0003")));
mostCurrent._pan.AddView((android.view.View)(_but.getObject()),_l,_t,_w,velveto.VerdienstplanerTrail.modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
return _but;
}
/**
 * The input field with the unit label right of it. The digits the field takes depend on the mode.
 */
public static String  _addinput(String _value,String _digits,int _inputtype) throws Exception{
anywheresoftware.b4a.BA _ba = mostCurrent.activityBA;
int _h = velveto.VerdienstplanerTrail.modlayout._defaultvaluefieldheight(_ba);
// The unit label takes a quarter of the column and the field the rest: for a width of 800 the
// field is 600 and the label 200 pixels wide.
int _wunit = (int) (_width/(double)4);
mostCurrent._txtvalue.Initialize(_ba,"txtValue");
mostCurrent._pan.AddView((android.view.View)(mostCurrent._txtvalue.getObject()),_left,_mytop,_width-_wunit,_h);
mostCurrent._txtvalue.setTextSize((float) (velveto.VerdienstplanerTrail.modlayout._getfontsize(_ba,"0003")));
mostCurrent._txtvalue.getObject().setPadding(0,0,0,0);
mostCurrent._txtvalue.setTextColor(velveto.VerdienstplanerTrail.modlayout._getcolorfont(_ba,"0002"));
// With no digit list the input type alone sets the keyboard; otherwise DigitsKeyListener limits
// the accepted characters, and setRawInputType changes only the keyboard type so that listener is
// kept.
if (_digits.equals("")) { 
mostCurrent._txtvalue.getObject().setInputType(_inputtype);
 }else {
mostCurrent._txtvalue.getObject().setKeyListener(android.text.method.DigitsKeyListener.getInstance(_digits));
mostCurrent._txtvalue.getObject().setRawInputType(_inputtype);
mostCurrent._txtvalue.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._txtvalue.setText(BA.ObjectToCharSequence(_value));
// The start value is selected and focused, so the first key press replaces it.
mostCurrent._txtvalue.getObject().selectAll();
mostCurrent._txtvalue.getObject().requestFocus();
mostCurrent._lblunit.Initialize(_ba,"");
mostCurrent._pan.AddView((android.view.View)(mostCurrent._lblunit.getObject()),_left+_width-_wunit,_mytop,_wunit,_h);
velveto.VerdienstplanerTrail.modlayout._setfontcolor(_ba,mostCurrent._lblunit,"0002");
velveto.VerdienstplanerTrail.modlayout._setfontsize(_ba,mostCurrent._lblunit,"0003");
mostCurrent._lblunit.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblunit.setText(BA.ObjectToCharSequence(_unit));
_mytop = _mytop+_h+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),_ba);
return "";
}
/**
 * A row of buttons of equal width; the list keeps them so the chosen one can be marked.
 */
public static String  _addbuttonrow(String _eventname,String[] _texts,anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
// Integer division splits the width: 800 over two buttons gives 400 each, and any remainder pixels
// stay empty at the right.
int _w = (int) (_width/(double)_texts.length);
// The list starts empty before this row's buttons are added.
_lst.Initialize();
for (int _i = 0; _i < _texts.length; _i++) {
// Each button's tag is its own text, which _markbuttons and the click subs compare against.
_lst.Add((Object)(_addbutton(_eventname,_texts[_i],(Object)(_texts[_i]),_left+_i*_w,_mytop,_w).getObject()));
}
_mytop = _mytop+velveto.VerdienstplanerTrail.modlayout._defaultvaluefieldheight(mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
return "";
}
public static String  _markbuttons(anywheresoftware.b4a.objects.collections.List _lst,Object _chosen) throws Exception{
for (int _i = 0; _i < _lst.getSize(); _i++) {
anywheresoftware.b4a.objects.ButtonWrapper _but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.setObject((android.widget.Button)(_lst.Get(_i)));
// Tags are compared with equals, so the chosen value must have the same type as the tags: month
// tags are Integer, the others String.
if (_but.getTag().equals(_chosen)) { 
// The chosen button turns light blue and every other button light gray.
_but.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (191),(int) (255)));
 }else {
_but.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 };
}
return "";
}
public static String  _createnumber() throws Exception{
// Accepted characters grow with the options: with decimals allowed and the sign button shown, the
// list becomes 0123456789,.- and the type gains the decimal and signed flags.
String _digits = "0123456789";
int _type = android.text.InputType.TYPE_CLASS_NUMBER;
if (_no_komma==anywheresoftware.b4a.keywords.Common.False) { 
_digits = _digits+",.";
_type = _type|android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL;
 };
if (_show_plusminus) { 
_digits = _digits+"-";
_type = _type|android.text.InputType.TYPE_NUMBER_FLAG_SIGNED;
 };
_addinput(_init_value,_digits,_type);
// The sign button sits on its own row at a third of the width, so _mytop is moved down here.
if (_show_plusminus) { 
_addbutton("butPlusMinus","+/-",(Object)(""),_left,_mytop,(int) (_width/(double)3));
_mytop = _mytop+velveto.VerdienstplanerTrail.modlayout._defaultvaluefieldheight(mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
 };
// Year and day modes get a -1/+1 row whose clicks go to _butstep_click.
if (_show_year || _show_date_day) { 
_addbuttonrow("butStep",new String[]{"-1","+1"},mostCurrent._lstmodebuttons);
 };
if (_show_switch_euro_km) { 
_addbuttonrow("butUnit",new String[]{"km",velveto.VerdienstplanerTrail.global._währung},mostCurrent._lstunitbuttons);
 };
if (_show_percent_euro) { 
_addbuttonrow("butUnit",new String[]{"%",velveto.VerdienstplanerTrail.global._währung},mostCurrent._lstunitbuttons);
 };
// Marking runs only when a unit row was built, since the list is otherwise left uninitialised
// after _globals.
if (mostCurrent._lstunitbuttons.IsInitialized()) { 
_markbuttons(mostCurrent._lstunitbuttons,(Object)(_unit));};
return "";
}
public static String  _createtime() throws Exception{
String _value = _init_value.trim();
// A value with AM or PM is put into 24-hour form before it is shown.
if (_value.contains("AM") || _value.contains("PM")) { 
_value = velveto.VerdienstplanerTrail.global._converttime12to24(mostCurrent.activityBA,_value);};
_addinput(_value,"0123456789:,.",android.text.InputType.TYPE_CLASS_DATETIME|android.text.InputType.TYPE_DATETIME_VARIATION_TIME);
// The time/hours switch appears only when there is a start time to add hours to; it starts marked
// on the time button, matching _hoursmode false from _globals.
if (_show_time_or_hours && !_start_time_for_add_hours.equals("")) { 
_addlabel(velveto.VerdienstplanerTrail.global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_STUNDEN")+" + "+_start_time_for_add_hours);
_addbuttonrow("butMode",new String[]{velveto.VerdienstplanerTrail.global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_UHRZEIT"),velveto.VerdienstplanerTrail.global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_STUNDEN")},mostCurrent._lstmodebuttons);
_markbuttons(mostCurrent._lstmodebuttons,(Object)(velveto.VerdienstplanerTrail.global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_UHRZEIT")));
 };
return "";
}
public static String  _createtext() throws Exception{
anywheresoftware.b4a.BA _ba = mostCurrent.activityBA;
anywheresoftware.b4a.objects.collections.List _presets = new anywheresoftware.b4a.objects.collections.List();
anywheresoftware.b4a.objects.collections.List _vorlagen = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
int _h = 0;
int _top = 0;
// Text has no unit, so the unit label stays empty.
_unit = "";
_addinput(_init_value,"",android.text.InputType.TYPE_CLASS_TEXT|android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE|android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
// Multi-line is set after _addinput, and the field is resized to three rows high and the full
// column width, covering the unit label's place.
mostCurrent._txtvalue.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtvalue.setHeight(velveto.VerdienstplanerTrail.modlayout._defaultvaluefieldheight(_ba)*3);
mostCurrent._txtvalue.setWidth(_width);
// _mytop is recomputed from the resized field instead of keeping the value _addinput left.
_mytop = mostCurrent._txtvalue.getTop()+mostCurrent._txtvalue.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),_ba);
// Presets: appointment template names, or the notes stored in those templates.
_presets.Initialize();
if (_showpreset_termin || _showpreset_notiz) { 
_vorlagen = velveto.VerdienstplanerTrail.global._mysql(_ba)._loadalleterminvorlagen();
for (int _i = 0; _i < _vorlagen.getSize(); _i++) {
velveto.VerdienstplanerTrail.clssql._structerminvorlage _v = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_vorlagen.Get(_i));
// Termin presets show template names, otherwise the notes; when both flags are set, names win.
String _s = _showpreset_termin ? _v.Name : _v.Notiz;
// Empty texts and duplicates are skipped, so three templates with the same name give one button.
if (!_s.equals("") && _presets.IndexOf((Object)(_s))==-1) { 
_presets.Add((Object)(_s));};
}
 };
// Without presets the screen ends at the input field and no heading is added.
if (_presets.getSize()==0) { 
return "";};
_addlabel(velveto.VerdienstplanerTrail.global._gettranslate(_ba,_actname,"TEXT_VORLAGEN"));
_h = velveto.VerdienstplanerTrail.modlayout._defaultvaluefieldheight(_ba);
// The inner panel is one field height per preset: five presets at 120 pixels make 600.
_scroll.Initialize(_ba,_h*_presets.getSize());
// The scroll view fills _pan from _mytop to its bottom, so a long list scrolls.
mostCurrent._pan.AddView((android.view.View)(_scroll.getObject()),_left,_mytop,_width,(int) (mostCurrent._pan.getHeight()-_mytop));
for (int _i = 0; _i < _presets.getSize(); _i++) {
anywheresoftware.b4a.objects.ButtonWrapper _but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.Initialize(_ba,"butPreset");
_but.setText(BA.ObjectToCharSequence(_presets.Get(_i)));
_but.setTag(_presets.Get(_i));
_but.setTextSize((float) (velveto.VerdienstplanerTrail.modlayout._getfontsize(_ba,"0003")));
_scroll.getPanel().AddView((android.view.View)(_but.getObject()),(int) (0),_top,_width,_h);
_top = _top+_h;
}
_scroll.getPanel().setHeight(_top);
return "";
}
public static String  _createdate() throws Exception{
anywheresoftware.b4a.BA _ba = mostCurrent.activityBA;
// The init value has the form month$year; the $ is escaped because Split takes a regular
// expression.
String[] _parts = anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",_init_value);
int _h = velveto.VerdienstplanerTrail.modlayout._defaultvaluefieldheight(_ba);
int _w = (int) (_width/(double)3);
// The defaults are the current month as a 0-based index and the current year; parsing runs in
// order, so a value with a month but no year part keeps the parsed month and the default year, and
// the error is recorded with setLastException.
_month = velveto.VerdienstplanerTrail.global._date.MonthID-1;
_year = velveto.VerdienstplanerTrail.global._date.Year;
try { 
_month = (int) (Double.parseDouble(_parts[0]));
_year = (int) (Double.parseDouble(_parts[1]));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
mostCurrent._lstmonthbuttons.Initialize();
// Twelve month buttons in three columns and four rows: index 7 goes to column 7 % 3 = 1 and row 7
// / 3 = 2, and each tag is the month's 0-based index.
for (int _i = 0; _i < 12; _i++) {
mostCurrent._lstmonthbuttons.Add((Object)(_addbutton("butMonth",BA.ObjectToString(velveto.VerdienstplanerTrail.global._date.Monate.Get(_i)),(Object)(_i),_left+(_i%3)*_w,_mytop+(_i/3)*_h,_w).getObject()));
}
_markbuttons(mostCurrent._lstmonthbuttons,(Object)(_month));
// Moves past the four month rows plus a 2% gap.
_mytop = _mytop+4*_h+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),_ba);
// Year row: a -1 button, the year label and a +1 button, each a third of the width.
_addbutton("butStep","-1",(Object)("-1"),_left,_mytop,_w);
mostCurrent._lblyear.Initialize(_ba,"");
mostCurrent._pan.AddView((android.view.View)(mostCurrent._lblyear.getObject()),_left+_w,_mytop,_w,_h);
velveto.VerdienstplanerTrail.modlayout._setfontcolor(_ba,mostCurrent._lblyear,"0002");
velveto.VerdienstplanerTrail.modlayout._setfontsize(_ba,mostCurrent._lblyear,"0003");
mostCurrent._lblyear.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblyear.setText(BA.ObjectToCharSequence(BA.NumberToString(_year)));
_addbutton("butStep","+1",(Object)("+1"),_left+2*_w,_mytop,_w);
_mytop = _mytop+_h+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),_ba);
_addbutton("butCancel",_text_date_abbrechen,(Object)(""),_left+_w,_mytop,_w);
return "";
}
public static String  _butmonth_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag holds the month index, so the click sets _month directly and re-marks the month grid.
_month = (int) (BA.ObjectToNumber(_but.getTag()));
_markbuttons(mostCurrent._lstmonthbuttons,(Object)(_month));
return "";
}
/**
 * -1/+1 steps the year of the date picker, or the year or day typed in the input field.
 */
public static String  _butstep_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _but = new anywheresoftware.b4a.objects.ButtonWrapper();
int _step = 0;
int _v = 0;
_but.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Tags are +1 or -1; the plus sign is removed before parsing, so +1 gives 1 and -1 gives -1.
_step = (int) (Double.parseDouble(BA.ObjectToString(_but.getTag()).replace("+","")));
if (_show_date) { 
_year = _year+_step;
mostCurrent._lblyear.setText(BA.ObjectToCharSequence(BA.NumberToString(_year)));
return "";
 };
try { 
// A field that does not parse falls back to the current year in year mode, or 1 otherwise; with an
// empty day field, -1 gives 1 - 1 = 0, which the clamp below raises to 1.
_v = (int) (Double.parseDouble(mostCurrent._txtvalue.getText().trim()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_v = _show_year ? velveto.VerdienstplanerTrail.global._date.Year : 1;
 };
_v = _v+_step;
if (_show_date_day) { 
// Days are kept within 1 to 31.
_v = Math.max(1,Math.min(31,_v));};
mostCurrent._txtvalue.setText(BA.ObjectToCharSequence(BA.NumberToString(_v)));
return "";
}
public static String  _butplusminus_click() throws Exception{
String _v = mostCurrent._txtvalue.getText().trim();
// Toggles a leading minus: 5 becomes -5, -5 becomes 5, and an empty field becomes a lone -.
mostCurrent._txtvalue.setText(BA.ObjectToCharSequence(_v.startsWith("-") ? _v.substring(1) : "-"+_v));
return "";
}
public static String  _butunit_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag is the unit text, so the label, _unit and the marked button stay in step.
_unit = BA.ObjectToString(_but.getTag());
mostCurrent._lblunit.setText(BA.ObjectToCharSequence(_unit));
_markbuttons(mostCurrent._lstunitbuttons,(Object)(_unit));
return "";
}
public static String  _butmode_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Hours mode is on only when the tapped button's tag equals the translated hours text; the field
// is cleared because a time and an hour count are read differently.
_hoursmode = BA.ObjectToString(_but.getTag()).equals(velveto.VerdienstplanerTrail.global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_STUNDEN"));
_markbuttons(mostCurrent._lstmodebuttons,_but.getTag());
mostCurrent._txtvalue.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _butpreset_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The preset replaces the whole field text rather than being inserted at the cursor.
mostCurrent._txtvalue.setText(BA.ObjectToCharSequence(_but.getTag()));
return "";
}
/**
 * "H:mm", "HHmm" or "H" as minutes of the day; -1 when it is no valid time.
 */
public static int  _parsetime(String _s) throws Exception{
int _h = 0;
int _m = 0;
// Three forms are read: with a colon, 7:05 gives 7*60+5 = 425; without a colon and longer than two
// characters the last two digits are minutes, so 730 gives 450; otherwise the whole text is hours,
// so 9 gives 540.
_s = _s.trim();
if (_s.contains("AM") || _s.contains("PM")) { 
_s = velveto.VerdienstplanerTrail.global._converttime12to24(mostCurrent.activityBA,_s).trim();};
try { 
if (_s.contains(":")) { 
String[] _a = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_s);
_h = Integer.parseInt(_a[0].trim());
_m = Integer.parseInt(_a[1].trim());
 }else if(_s.length()>2) { 
_h = Integer.parseInt(_s.substring(0,_s.length()-2));
_m = Integer.parseInt(_s.substring(_s.length()-2));
 }else {
_h = Integer.parseInt(_s);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
return (int) (-1);
 };
// Out-of-range parts give -1, so 25 or 7:60 fail just like text that does not parse.
if (_h<0 || _h>23 || _m<0 || _m>59) { 
return (int) (-1);};
return (int) (_h*60+_m);
}
public static String  _formattime(int _minutes) throws Exception{
String _s = "";
// Pads both parts to two digits, so 425 minutes gives 07:05, then converts to 12-hour form unless
// _force_24_hours is set.
_s = (_minutes/60<10 ? "0" : "")+BA.NumberToString(_minutes/60)+":"+(_minutes%60<10 ? "0" : "")+BA.NumberToString(_minutes%60);
if (_force_24_hours==anywheresoftware.b4a.keywords.Common.False) { 
_s = velveto.VerdienstplanerTrail.global._converttime24to12(mostCurrent.activityBA,_s);};
return _s;
}
/**
 * The typed value as the caller stores it, or null when it is not valid for the mode.
 */
public static String  _getinput() throws Exception{
String _s = mostCurrent._txtvalue.getText();
double _d = 0;
int _start = 0;
// Text is returned untrimmed and unchecked.
if (_show_textfield) { 
return _s;};
_s = _s.trim();
if (_show_uhrzeit) { 
if (_hoursmode) { 
// Hours mode adds the typed hours to the start time and wraps past midnight: a start of 22:30 is
// 1350 minutes, 2,5 hours is 150, and (1350 + 150) % 1440 = 60 gives 01:00.
_start = _parsetime(_start_time_for_add_hours);
try { 
_d = Double.parseDouble(_s.replace(",","."));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
return null;
 };
// A start time that does not parse or a negative hour count makes the input invalid.
if (_start<0 || _d<0) { 
return null;};
return _formattime((int) ((_start+Math.round(_d*60))%1440));
 };
_start = _parsetime(_s);
return _start<0 ? null : _formattime(_start);
 };
// An empty field or a lone minus counts as 0.
if (_s.equals("") || _s.equals("-")) { 
_s = "0";};
try { 
// Comma and point are both read as the decimal sign.
_d = Double.parseDouble(_s.replace(",","."));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
return null;
 };
// Integer-only modes reject fractions, so 1,5 fails when decimals are off or a year or day is
// asked for.
if ((_no_komma || _show_year || _show_date_day) && _d!=Math.floor(_d)) { 
return null;};
if (_show_date_day && (_d<1 || _d>31)) { 
return null;};
if (_show_year && (_d<1900 || _d>2200)) { 
return null;};
return _s.replace(".",",");
}
public static String  _butok_click() throws Exception{
String _value = "";
Object _rc = _recall_class;
if (_show_date) { 
// The result has the same month$year form that _createdate reads, while the callback gets month
// and year as two separate arguments.
_result = BA.NumberToString(_month)+"$"+BA.NumberToString(_year);
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(_recall_activity_name),_recall_sub_name,(Object)(_month),(Object)(_year));
mostCurrent._activity.Finish();
return "";
 };
_value = _getinput();
// Invalid input shows a toast and leaves the dialog open for correction.
if (_value==null) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(velveto.VerdienstplanerTrail.global._gettranslate(mostCurrent.activityBA,"Setting","SETT_EINGABEFEHLER")),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
_result = _value;
// The chosen unit becomes the start unit for the next opening.
_init_unit = _unit;
// cntfield takes the value as argument and reads the unit back; clsinterface and clsvaluefield
// get value and unit set first and then repaint in their Refresh.
if (_rc instanceof velveto.VerdienstplanerTrail.cntfield) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_rc,"Refresh",(Object)(_value));
 }else if(_rc instanceof velveto.VerdienstplanerTrail.clsinterface) { 
// A text dialog leaves the clsinterface unit as it is.
if (_show_textfield==anywheresoftware.b4a.keywords.Common.False) { 
((velveto.VerdienstplanerTrail.clsinterface)(_rc))._setunit(_unit);};
((velveto.VerdienstplanerTrail.clsinterface)(_rc))._setvalue(_value);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_rc,"Refresh");
 }else if(_rc instanceof velveto.VerdienstplanerTrail.clsvaluefield) { 
((velveto.VerdienstplanerTrail.clsvaluefield)(_rc))._setunit(_unit);
((velveto.VerdienstplanerTrail.clsvaluefield)(_rc))._setvalue(_value);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_rc,"Refresh");
 };
// The Refresh calls above are delayed, so they run after this sub has returned.
mostCurrent._activity.Finish();
return "";
}
public static String  _butcancel_click() throws Exception{
// The date callers take year -1 as "cancelled".
if (_show_date) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(_recall_activity_name),_recall_sub_name,(Object)(_month),(Object)(-1));};
// Non-date modes close without any callback and leave _result as it was.
mostCurrent._activity.Finish();
return "";
}
}
