/*
 * Shows one day of the current month in the day view and opens its inline shift editor, passing
 * Android lifecycle callbacks on as B4A events through the static processBA. onCreate builds the
 * BA and a BALayout, and WaitForLayout then polls until the layout has a width. Only then does
 * afterFirstLayout create the activity BA, run the global initializers and raise activity_create
 * and activity_resume. The static fields _act_day, _act_entry and _create_new_shift are read on
 * create to choose the day and the entry. _close and _do_refresh are checked on each resume to
 * finish the screen or reopen the editor. The static event subs reach the screen only through
 * mostCurrent.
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

public class odayedit extends Activity implements B4AActivity{
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance that paused without finishing. A later onCreate finishes
     * it if it is still alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent set and does not mark
     * the process as paused.
     */
    public static boolean dontPause;
    /**
     * Set in onCreate and onResume and cleared in onPause. Every static sub below dereferences it,
     * so those subs need an instance in front.
     */
    public static odayedit mostCurrent;
	public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    ArrayList<B4AMenuItem> menuItems;
    
	/**
	 * Runs on the handler every 5 ms until the layout reports a nonzero width. It then pins the
	 * measured width and height into the layout params and calls afterFirstLayout; the static flag
	 * stops any later run from repeating this.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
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
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of this process has been raised. That create
	 * receives true, and every later one receives false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;

	
@Override
	 public void addMenuItem(B4AMenuItem item) {
		 if (menuItems == null)
			 menuItems = new ArrayList<B4AMenuItem>();
		 menuItems.add(item);
	 }

 /**
  * If the oncreateoptionsmenu hook returns true, it takes over the menu. Otherwise each item
  * collected by addMenuItem is added with its icon and a listener that raises the lower-cased
  * event name plus _click. With no items, it returns false and no menu is shown.
  */
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
     super.onCreateOptionsMenu(menu);
     try {
         if (processBA.subExists("activity_actionbarhomeclick")) {
             Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                 getClass().getMethod("getActionBar").invoke(this), true);
         }
     } catch (Exception e) {
         e.printStackTrace();
     }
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
                // Items flagged addToBar are asked, by reflection, to show in the action bar; a
                // failure there is only printed.
                if (bmi.addToBar) {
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
     // This id raises activity_actionbarhomeclick; any other item goes to the default handling.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return odayedit.class;
	}
    /**
     * Cached on the first key event, so subExists is looked up once per instance for each sub.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is posted to the handler and reported as handled
			// at once. The posted run then raises activity_keypress and finishes the activity if
			// the sub returns false.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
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
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result counts as consumed. A false result for the back key finishes
			// the activity; any other key falls through to the default handling.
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
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing before afterFirstLayout has built _activity, or for an instance that is no
        // longer the one in front.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (odayedit) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (odayedit) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause that is not finishing keeps this instance as previousOne, so that a new
        // instance can finish it in onCreate.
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume. It raises activity_resume only if the same instance is still in front
     * when the message runs, so a pause or replacement in between drops the event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			odayedit mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (odayedit) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raising globals runs _globals, which creates the day view for the instance in front.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
     /**
      * Raises activity_permissionresult once for each requested permission, with its name and
      * whether it was granted.
      */
     public void onRequestPermissionsResult(int requestCode,
         String permissions[], int[] grantResults) {
         for (int i = 0;i < permissions.length;i++) {
             Object[] o;
             if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                 o = new Object[] {permissions[i], true};
             else
                 o = new Object[] {permissions[i], false};
             processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
         }
        
     }

public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	mostCurrent = this;
    // The first create in the process builds processBA and loads the subs. Later creates instead
    // finish a previous instance that is still alive.
    if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.odayedit");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (odayedit).");
			p.finish();
		}
    }
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
	if (!includeTitle) {
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    }
    // Cleared here and set again in afterFirstLayout, so nothing holds the old activity BA while
    // the new layout is pending.
    processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // The layout wait is posted here only when startFromActivity returns true; wl is also handed
    // to that helper.
    if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		BA.handler.postDelayed(wl, 5);

}
	/**
	 * Runs once per instance. It builds the activity BA and wrapper, runs the process globals and
	 * then the activity globals, and raises activity_create. activity_resume is raised only if the
	 * instance is still in front afterwards. The menu is invalidated last, so items added during
	 * create appear.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.odayedit");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.odayedit", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
            BA.LogInfo("** Activity (odayedit) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (odayedit) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
				e.printStackTrace();
			}
        }
    }

/**
 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure is
 * rethrown as a RuntimeException, which stops the create.
 */
public static void initializeProcessGlobals() {
    
    try {
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}
/**
 * Id of the shift entry to edit. It is handed to the editor unless _create_new_shift is set, and
 * cleared when the user closes the screen.
 */
public static String _act_entry = "";
/**
 * Parsed as a double and truncated to an int, so "5" and "5.0" both select day 5, while
 * non-numeric text throws.
 */
public static String _act_day = "";
public static boolean _create_new_shift = false;
public static String _act_schicht_name = "";
public static boolean _close = false;
public static velveto.VerdienstplanerTrail.global._strudaydaten _thisday = null;
public static boolean _do_refresh = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public velveto.VerdienstplanerTrail.clstagesansicht _dayview = null;
/**
 * Runs for each new instance through initializeGlobals, so each screen gets its own day view.
 */
public static String  _globals() throws Exception{
mostCurrent._dayview = new velveto.VerdienstplanerTrail.clstagesansicht();
return "";
}
public static String  _process_globals() throws Exception{
_act_entry = "";
_act_day = "";
_create_new_shift = false;
_act_schicht_name = "";
_close = false;
_thisday = new velveto.VerdienstplanerTrail.global._strudaydaten();
_do_refresh = false;
return "";
}
/**
 * Editing a day's shift is done by the day view's own inline editor, which this screen hosts for
 * the day in _act_day (0-based) of the shown month.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// Initializes the shared globals when global._date has not been set up yet, before the day view
// reads from them.
if (anywheresoftware.b4a.keywords.Common.Not(velveto.VerdienstplanerTrail.global._date.IsInitialized)) { 
velveto.VerdienstplanerTrail.global._initializeall(mostCurrent.activityBA);
 };
// Resets both flags, so that requests left over from an earlier screen neither close nor refresh
// this one.
_close = false;
_do_refresh = false;
_pnl.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._dayview._initialize(mostCurrent.activityBA,_pnl);
mostCurrent._dayview._setdayofmonth((int) (Double.parseDouble(_act_day)));
mostCurrent._dayview._show_tagesansicht = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._dayview._show();
// For a new shift the editor opens straight away. Otherwise only the day view is shown until a
// resume with _do_refresh set.
if (_create_new_shift) { 
_formatviewdata();};
return "";
}
public static String  _activity_resume() throws Exception{
// _close is checked first, so a pending close finishes the screen without refreshing.
if (_close) { 
mostCurrent._activity.Finish();
return "";
 };
if (_do_refresh) { 
// Cleared before refreshing, so each request reopens the editor only once.
_do_refresh = false;
_formatviewdata();
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Only a close by the user clears the selection. A pause by the system keeps it for the next
// resume.
if (_userclosed) { 
_create_new_shift = false;
_act_entry = "";
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back finishes the screen here and returns true. The keypress handling treats true as consumed,
// so it does not finish a second time.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
return anywheresoftware.b4a.keywords.Common.True;};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Opens the inline editor on the entry in _act_entry, or on a new shift.
 */
public static String  _formatviewdata() throws Exception{
// New shift: empty id ("" gives the editor no existing entry). Otherwise: the id of the entry to
// edit.
mostCurrent._dayview._shift_unique_id = _create_new_shift ? "" : _act_entry;
mostCurrent._dayview._createdirektplanungex();
return "";
}
public static String  _returnschicht() throws Exception{
// Replaces _thisday with an empty structure and reopens the editor with the current selection.
_thisday = new velveto.VerdienstplanerTrail.global._strudaydaten();
_formatviewdata();
return "";
}
}
