/*
 * Runs the app's main menu screen and turns Android lifecycle, key and menu callbacks into named
 * events such as activity_create, activity_resume and activity_keypress, which the shared process
 * BA sends to the static underscore methods below. Creation waits until the root layout has a
 * measured size, then builds the activity BA, resets per-screen state through _globals and raises
 * activity_create, which loads translated labels and paints the menu sections through the uiclass
 * in _te. Each menu entry's translated label is also its routing key: the *_clicked handlers
 * compare the clicked name with the same text fields and start the matching screen, often after
 * setting mode flags on it. An optional promotion strip and a pop-up promotion window are laid out
 * with the shared running coordinate _promotop.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Static fields are shared by every instance of this activity, so a new instance created while an
 * old one still exists sees the same processBA, flags and text fields; only layout, activityBA,
 * _activity and menuItems belong to one instance.
 */
public class mnumain extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; callbacks
	 * compare themselves with it so that an instance already replaced by a newer one ignores late
	 * events, and the static handlers reach per-instance state through it.
	 */
	public static mnumain mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a non-zero width; later polls that are still
	 * queued return at once, so afterFirstLayout runs once per create.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed on as
	 * that event's first-time flag and then cleared for every later instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate from the application context, so it outlives single
	 * activity instances; hooks, sub lookups and event raising all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the root layout; it stays null until afterFirstLayout creates it,
	 * and onResume uses that null to tell that creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; it stays null when no item was added, and onCreateOptionsMenu
     * then returns false so no options menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * With includeTitle false, onCreate asks the window for no title bar before any content is
	 * set.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it so only one instance stays alive, and the weak reference keeps it from holding the old
     * activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but neither marks the process BA paused nor
     * clears mostCurrent, so events keep reaching this instance.
     */
    public static boolean dontPause;

/**
 * Returns the class itself; the click handlers below pass other screens' getObject() results to
 * StartActivity the same way, so a class object is what serves as a start target.
 */
public static Class<?> getObject() {
		return mnumain.class;
	}
	/**
	 * Three states: null means activity_keypress has not been looked up yet, after the first key
	 * press it holds the cached result of subExists so the lookup happens once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * Creates or reuses the process BA, retires a stale previous instance, installs an empty root
	 * layout and schedules WaitForLayout; no user-level event is raised here, activity_create
	 * comes later from afterFirstLayout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA, loads the event subs of this class
		// and records the display density for layout scaling; later creations reuse it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.mnumain");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// On a re-creation, an earlier instance still referenced through previousOne is
			// finished, unless the reference was cleared or points to this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mnumain).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or ResumeMessage clears the flag,
        // so it is not treated as visible while its views are not built yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android requires window features to be requested before setContentView, so this must
        	// stay ahead of the layout being set a few lines below.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Drops the shared reference to the previous activity BA so that, until afterFirstLayout
        // publishes the new one, nothing finds a BA that belongs to an old instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for every creation so that WaitForLayout does its work again for this instance
		// even though the flag is static.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when StarterHelper.startFromActivity returns true;
        // the 5 ms delay lets Android lay out the empty BALayout first.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the root layout until Android has measured it, then finishes the create sequence on
	 * whichever instance is current at that moment.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			//the layout has no size yet, try again shortly
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured pixel size before any view is added, so the
			// size the screen is built for stays fixed.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation, run once the layout has a size: creates the activity BA,
	 * initializes globals and raises activity_create and then activity_resume.
	 */
	private void afterFirstLayout() {
        // An instance replaced while the layout wait was pending does nothing here, because
        // another instance has taken over as mostCurrent.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.mnumain");
        
        // Published as a weak reference so the shared process state does not keep this activity
        // alive after it is destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the counter of generated view ids for this instance's new view tree.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        // The prefix "activity" is what turns lifecycle events into names such as activity_create,
        // activity_resume and activity_keypress.
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Extra SHELL and CREATE events are raised only in shell mode; SHELL is raised only on the
        // first creation in the process.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.mnumain", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals from the main class first, then this screen's globals
        // through _globals, and only then activity_create, whose handler reads fields these calls
        // set.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (mnumain) Create, isFirst = " + isFirst + " **");
        // The event carries isFirst: true for the first creation in the process, false for every
        // later creation, for example after a screen rotation.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may already have caused another instance to become current or cleared
		// mostCurrent; in that case no resume is raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mnumain) Resume **");
        // The first resume of a new instance is raised here, because onResume skipped
        // ResumeMessage while activityBA was still null; so each create yields exactly one
        // activity_resume.
        processBA.raiseEvent(null, "activity_resume");
        // On API level 11 and above the options menu is rebuilt through reflection so items added
        // during activity_create show up; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects menu items in the order they are added; onCreateOptionsMenu turns them into Android
	 * menu entries in that same order.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the Android options menu from menuItems unless the oncreateoptionsmenu hook has
	 * already handled it; returns false only when there are no items.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled through reflection only when a handler for
            // activity_actionbarhomeclick exists; any reflection failure is printed and menu
            // building goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely, and the stored items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // Items flagged addToBar are asked to show in the action bar through reflection, which
            // needs API level 11 or above; on older levels they stay in the overflow menu.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul so the handler name matches the event lookup
			// whatever the device language is.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 /**
  * Only one fixed item id is turned into activity_actionbarhomeclick; items created from menuItems
  * have their own click listeners, and anything else goes to the superclass.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true so the menu is shown; the hook may change the menu but its return value is
 * ignored.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to the process BA hooks; no user-level event is raised.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
 /**
  * activity_windowfocuschanged is raised only when such a sub exists, with the new focus state as
  * its argument.
  */
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * One listener per menu item; it raises the lowercased event name with "_click" appended,
	 * sending the item title as the sender.
	 */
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
    /**
     * Key handling order: hook first, then activity_keypress when it exists, then the superclass;
     * true means the key was consumed.
     */
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
    	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
    		return true;
		// The sub lookup is done once and cached, so the first key press pays for it and later
		// presses only read the Boolean.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API level 18 and above the back key is consumed at once and its handler runs in a
			// later message, so any finish() call happens outside this key callback.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously; only a handler result of false lets the
				// key fall through to the superclass.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Calls activity_keypress either straight away (runDirectly) or later from the handler queue
	 * (run, using kc set before posting).
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The event result is cast to Boolean; null means no value came back, which is treated
			// like true below.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Null or true consumes the key; false with the back key finishes the activity; false
			// with any other key returns false. The _activity_keypress handler in this file
			// returns True for back and False for other keys, so other keys reach the system.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	/**
	 * Same pattern as onKeyDown for activity_keyup, with a separate cached lookup and no special
	 * back-key case.
	 */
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
	/**
	 * Stores the new intent so that later getIntent calls return it instead of the one the
	 * activity started with.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause for the current, fully created instance and then either detaches it
     * from the process or keeps it current when dontPause is set.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a screen paused during creation
        // raises no pause event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event so none stays attached to a
		// screen that is leaving.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (mnumain) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (mnumain) Pause event (activity is not paused). **");
        // The finishing state is passed as the user-closed flag: true when the activity is
        // finishing, false when it only goes to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent cleared, so queued
        // ResumeMessage and WaitForLayout runs for this instance return without effect.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A screen that goes to the background without finishing is remembered so a later onCreate
        // of a new instance can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne whenever any instance is destroyed, so a following onCreate has nothing
	 * to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Becomes current at once but posts the resume event, so activity_resume is raised after the
     * lifecycle callback returns; during creation afterFirstLayout raises it instead.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its activity weakly so a queued message does not keep a closed screen alive; the
     * resume event is raised only if that activity is still current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			mnumain mc = mostCurrent;
			// The activity may have paused or been replaced between posting and running; in both
			// cases mostCurrent is no longer this activity and nothing happens.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (mnumain) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Results go to the process BA first; the hook then receives only the request and result
	 * codes, not the returned intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and resets this screen's per-instance fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per requested permission with the permission name and a
     * granted flag obtained by comparing its result with zero; grantResults needs at least as many
     * entries as permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
            
    }

/**
 * Looks up the main class by the application package name and runs its initializeProcessGlobals
 * through reflection; any failure, including a missing class or method, is rethrown unchecked and
 * ends creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide request flags read by _activity_resume and reset to false there once acted on:
 * _do_close finishes this screen, _do_refresh rebuilds it.
 */
public static boolean _do_refresh = false;
public static boolean _do_close = false;
/**
 * Used as the screen title and as the name passed to each clsinterface created in _addbutton.
 */
public static String _actname = "";
/**
 * Toggled by _buteye_click and handed to the menu builder in _paint as _te._showhidemenu.
 */
public static boolean _hidelist = false;
/**
 * The text fields below are filled by _loadstrings and serve both as menu labels and as switch
 * keys in the *_clicked handlers; if two of them translate to the same string, a click always goes
 * to the first matching case.
 */
public static String _text_titel = "";
public static String _text_schichtkalender = "";
public static String _text_schichtkalender_explain = "";
public static String _text_schicht_bearbeiten = "";
public static String _text_feiertage = "";
public static String _text_verdienst_einstellung = "";
public static String _text_verdienst_einstellung_explain = "";
public static String _text_grundeinstellung = "";
public static String _text_monatsregeln = "";
public static String _text_schichteinstellung = "";
public static String _text_zuschläge = "";
public static String _text_sonderzahlung = "";
public static String _text_spesen = "";
public static String _text_urlaub = "";
public static String _text_überstunden = "";
public static String _text_zeitkonto = "";
public static String _text_spezielle = "";
public static String _text_hilfe = "";
public static String _text_hilfe_explain = "";
public static String _text_support = "";
public static String _text_backup = "";
public static String _text_wizard = "";
public static String _text_layout = "";
public static String _text_version = "";
public static String _text_reset = "";
public static String _text_ja = "";
public static String _text_nein = "";
public static String _text_schichtwecker = "";
public static String _text_schichten_einstellen = "";
public static String _text_wecker_einstellungen = "";
public static String _text_schichtwecker_explain = "";
public static String _text_zurück = "";
public static String _text_alle_daten = "";
public static String _text_aboutme = "";
public static String _text_benutzerverwaltung = "";
public static String _text_benutzerverwaltung_explain = "";
public static String _text_benutzer_auswählen = "";
public static String _text_user = "";
public static String _text_language = "";
public static String _text_synchronisation = "";
public static String _text_synchronisation_des = "";
public static String _text_synch_settings = "";
public static String _text_falscher_benutzer_aktiv = "";
public static String _text_app_settings = "";
public static String _text_ferien = "";
public static String _text_provision = "";
public static String _text_hilfe_sub = "";
public static String _text_gdrive = "";
public static String _text_schichten_löschen = "";
public static String _text_geburtstag = "";
public static String _text_websync = "";
public static String _text_zur_vollversion = "";
public static String _text_wirklich_browser = "";
public static String _text_grundeinstellungen_explain = "";
public static String _text_www = "";
public static String _text_fahrtweg = "";
public static String _text_todo = "";
/**
 * Menu builder; _globals puts a fresh uiclass here, and _paint replaces it with the one returned
 * by _uihelper._create_ui.
 */
public uiclass _te = null;
public anywheresoftware.b4a.objects.PanelWrapper _pan = null;
/**
 * Promotion strip at the bottom of the screen; _paint initializes and places it only when the
 * promotion is shown.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panwerbung = null;
/**
 * Pop-up promotion window; it counts as open while initialized, and _pannoticebg_click replaces it
 * with an uninitialized wrapper to close it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panwerbefenster = null;
/**
 * Running y coordinate while the promotion window is laid out; each add helper places its view at
 * this value and then moves it below that view.
 */
public static int _promotop = 0;
/**
 * Set at the start of _paintui so _addhilfe can include the German-only entries.
 */
public static boolean _langgerman = false;
public b4a.example.iimage _iimage = null;
/**
 * References to the app's other screens and services; the click handlers use them as StartActivity
 * targets and write mode flags on them before starting.
 */
public velveto.VerdienstplanerTrail.main _main = null;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.oupdatelog _oupdatelog = null;
public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
public velveto.VerdienstplanerTrail.mcontrols _mcontrols = null;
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
/**
 * Empty handler; a click on the activity does nothing.
 */
public static String  _activity_click() throws Exception{
return "";
}
/**
 * Makes sure the global data is loaded, then resets the screen and strings with _initializeme and
 * builds the menu with _paint.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// An uninitialized global date means the global module has not been set up in this process yet, so
// everything is initialized before the menu reads user or settings data.
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
_initializeme();
_paint();
return "";
}
/**
 * Back closes an open promotion window; with none initialized it finishes the screen. Back returns
 * True in both cases, so HandleKeyDelayed does not finish the activity a second time.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// An initialized but hidden window makes back do nothing at all; since _pannoticebg_click leaves
// the field uninitialized, the next back after closing finishes the screen.
if (mostCurrent._panwerbefenster.IsInitialized()) { 
if (mostCurrent._panwerbefenster.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_pannoticebg_click();};
 }else {
mostCurrent._activity.Finish();
 };
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Empty handler; nothing is saved when the screen pauses.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Acts on the process-wide flags set elsewhere: a close request finishes the screen, a refresh
 * request rebuilds it; unless closing, the menu is shown again.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
// Close wins over refresh: with both flags set, only _do_close is reset and _do_refresh stays set
// for a later resume.
if (_do_close==anywheresoftware.b4a.keywords.Common.True) { 
_do_close = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
 }else {
if (_do_refresh==anywheresoftware.b4a.keywords.Common.True) { 
_do_refresh = anywheresoftware.b4a.keywords.Common.False;
// A refresh redoes the full build: background, translated strings, _initializeme and _paint,
// because settings changed elsewhere may alter labels, colors and which entries exist.
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"0000");
_loadstrings();
_initializeme();
_paint();
 };
mostCurrent._te._show();
 };
return "";
}
/**
 * Adds the blue earnings section with twelve entries in the order _verdienst_einstellungen_clicked
 * expects; nothing is added in safe mode or when main reports a non-VP version.
 */
public static String  _addberechnung() throws Exception{
anywheresoftware.b4a.objects.collections.List _list_clicks = null;
_list_clicks = new anywheresoftware.b4a.objects.collections.List();
_list_clicks.Initialize();
if (mostCurrent._global._safemode==anywheresoftware.b4a.keywords.Common.False && mostCurrent._main._isvpversion==anywheresoftware.b4a.keywords.Common.True) { 
_list_clicks.Add((Object)(mostCurrent._text_grundeinstellung));
_list_clicks.Add((Object)(mostCurrent._text_monatsregeln));
_list_clicks.Add((Object)(mostCurrent._text_schichteinstellung));
_list_clicks.Add((Object)(mostCurrent._text_zuschläge));
_list_clicks.Add((Object)(mostCurrent._text_sonderzahlung));
_list_clicks.Add((Object)(mostCurrent._text_spesen));
_list_clicks.Add((Object)(mostCurrent._text_urlaub));
_list_clicks.Add((Object)(mostCurrent._text_überstunden));
_list_clicks.Add((Object)(mostCurrent._text_zeitkonto));
_list_clicks.Add((Object)(mostCurrent._text_provision));
_list_clicks.Add((Object)(mostCurrent._text_fahrtweg));
_list_clicks.Add((Object)(mostCurrent._text_spezielle));
mostCurrent._te._mainmenu_panel_add(_text_verdienst_einstellung,_text_verdienst_einstellung_explain,anywheresoftware.b4a.keywords.Common.Colors.Blue,_list_clicks,anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Adds one clsinterface button to the promotion panel at _promotop, spanning the panel width less
 * 4 percent of the screen width; the tag stored as a string is what _but_changed_sender switches
 * on.
 */
public static String  _addbutton(anywheresoftware.b4a.objects.PanelWrapper _pan,String _text,int _tag) throws Exception{
velveto.VerdienstplanerTrail.clsinterface _f1 = null;
_f1 = new velveto.VerdienstplanerTrail.clsinterface();
_f1._initialize(mostCurrent.activityBA,_actname,"but");
_f1._setisvaluefieldtagesansicht(anywheresoftware.b4a.keywords.Common.True);
_pan.AddView((android.view.View)(_f1._createvaluefield().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_promotop,(int) (_pan.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
_f1._setisbutton(anywheresoftware.b4a.keywords.Common.True);
_f1._settextcolor(mostCurrent._modlayout._getcolorfont(mostCurrent.activityBA,"0202"));
_f1._setmode(_f1._mode_nothing);
_f1._settext(_text);
_f1._tag = anywheresoftware.b4a.keywords.Common.NumberToString(_tag);
// Moves _promotop below the button plus 3 percent of the screen height; for a button at top 600
// with height 80 on a 1000 px tall screen it becomes 710.
_promotop = (int) (_f1._gettop()+_f1._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
return "";
}
/**
 * Adds a red developer section with the single literal entry "Import User", only when the global
 * develop flag is set; _develop_clicked matches the same literal.
 */
public static String  _adddevelop() throws Exception{
anywheresoftware.b4a.objects.collections.List _list_clicks = null;
_list_clicks = new anywheresoftware.b4a.objects.collections.List();
_list_clicks.Initialize();
if (mostCurrent._global._dbdevelop==anywheresoftware.b4a.keywords.Common.True) { 
_list_clicks.Clear();
_list_clicks.Add((Object)("Import User"));
mostCurrent._te._mainmenu_panel_add("Develop"," ",anywheresoftware.b4a.keywords.Common.Colors.Red,_list_clicks,anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Adds a bullet line prefixed with "- ", indented 3 percent of the screen width, with font ratio
 * q5, and sets _promotop to the label's bottom with no extra gap.
 */
public static String  _addenu(anywheresoftware.b4a.objects.PanelWrapper _panel,String _text) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labattention = null;
int _left = 0;
_labattention = new anywheresoftware.b4a.objects.LabelWrapper();
_left = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA);
_text = "- "+_text;
_labattention.Initialize(mostCurrent.activityBA,"");
_panel.AddView((android.view.View)(_labattention.getObject()),_left,_promotop,(int) (_panel.getWidth()-_left),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._modlayout._flabsize(mostCurrent.activityBA,_labattention,_text,anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,"q5")));
_labattention.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_promotop = (int) (_labattention.getTop()+_labattention.getHeight());
return "";
}
/**
 * Adds the green basic settings section: layout, app settings and backup always, language outside
 * safe mode, the wizard outside safe mode and only for the VP version, and reset last.
 */
public static String  _addgrundeinstellungen() throws Exception{
anywheresoftware.b4a.objects.collections.List _list_clicks = null;
_list_clicks = new anywheresoftware.b4a.objects.collections.List();
_list_clicks.Initialize();
_list_clicks.Add((Object)(mostCurrent._text_layout));
_list_clicks.Add((Object)(mostCurrent._text_app_settings));
_list_clicks.Add((Object)(mostCurrent._text_backup));
if (mostCurrent._global._safemode==anywheresoftware.b4a.keywords.Common.False) { 
_list_clicks.Add((Object)(mostCurrent._text_language));};
if (mostCurrent._global._safemode==anywheresoftware.b4a.keywords.Common.False && mostCurrent._global._isvpversion==anywheresoftware.b4a.keywords.Common.True) { 
_list_clicks.Add((Object)(mostCurrent._text_wizard));};
_list_clicks.Add((Object)(mostCurrent._text_reset));
mostCurrent._te._mainmenu_panel_add(_text_grundeinstellung,_text_grundeinstellungen_explain,anywheresoftware.b4a.keywords.Common.Colors.Green,_list_clicks,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Adds the orange help section; website, help, to-do list and about-me entries appear only when
 * _langgerman is set, version always, and the full-version entry only for a test version.
 */
public static String  _addhilfe() throws Exception{
anywheresoftware.b4a.objects.collections.List _list_clicks = null;
_list_clicks = new anywheresoftware.b4a.objects.collections.List();
_list_clicks.Initialize();
_list_clicks.Clear();
if (_langgerman==anywheresoftware.b4a.keywords.Common.True) { 
_list_clicks.Add((Object)(mostCurrent._text_www));};
_list_clicks.Add((Object)(mostCurrent._text_support));
if (_langgerman==anywheresoftware.b4a.keywords.Common.True) { 
_list_clicks.Add((Object)(mostCurrent._text_hilfe_sub));
_list_clicks.Add((Object)(mostCurrent._text_todo));};
_list_clicks.Add((Object)(mostCurrent._text_version));
if (_langgerman==anywheresoftware.b4a.keywords.Common.True) { 
_list_clicks.Add((Object)(mostCurrent._text_aboutme));};
if (mostCurrent._global._testversion==anywheresoftware.b4a.keywords.Common.True) { 
_list_clicks.Add((Object)(mostCurrent._text_zur_vollversion));};
mostCurrent._te._mainmenu_panel_add(_text_hilfe,_text_hilfe_explain,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (165),(int) (0)),_list_clicks,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Adds the red shift calendar section; holidays appear only in German, and vacation appears here
 * only for the non-VP version, where the earnings section that also lists it is not added.
 */
public static String  _addschichtkalender() throws Exception{
anywheresoftware.b4a.objects.collections.List _list_clicks = null;
_list_clicks = new anywheresoftware.b4a.objects.collections.List();
_list_clicks.Initialize();
_list_clicks.Add((Object)(mostCurrent._text_schicht_bearbeiten));
_list_clicks.Add((Object)(mostCurrent._text_feiertage));
if (mostCurrent._global._islanguagegerman(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_list_clicks.Add((Object)(mostCurrent._text_ferien));};
_list_clicks.Add((Object)(mostCurrent._text_geburtstag));
if (mostCurrent._main._isvpversion==anywheresoftware.b4a.keywords.Common.False) { 
_list_clicks.Add((Object)(mostCurrent._text_urlaub));};
_list_clicks.Add((Object)(mostCurrent._text_schichten_löschen));
mostCurrent._te._mainmenu_panel_add(_text_schichtkalender,_text_schichtkalender_explain,anywheresoftware.b4a.keywords.Common.Colors.Red,_list_clicks,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Adds the yellow shift alarm section only for installations at or before a fixed cutoff, outside
 * safe mode and when the alarm is not hidden; its entries depend on which user is active.
 */
public static String  _addschichtwecker() throws Exception{
anywheresoftware.b4a.objects.collections.List _list_clicks = null;
velveto.VerdienstplanerTrail.clsuser _loaduser_cls = null;
String _currentuser = "";
String _oberfirma_mainusername = "";
long _installtime = 0L;
_installtime = mostCurrent._global._mysql(mostCurrent.activityBA)._getinstalltime();
// Sets the date format so the cutoff string below parses as day, month, year; the format is left
// set after this method returns.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
//the shift alarm menu is only offered to installations up to 01.05.2021
if (_installtime<=anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse("01.05.2021","00:00")) { 
_list_clicks = new anywheresoftware.b4a.objects.collections.List();
_list_clicks.Initialize();
if (mostCurrent._global._safemode==anywheresoftware.b4a.keywords.Common.False && mostCurrent._global._hide_shiftalarm==anywheresoftware.b4a.keywords.Common.False) { 
_list_clicks.Clear();
_loaduser_cls = mostCurrent._global._getusercls(mostCurrent.activityBA);
_currentuser = _loaduser_cls._getusername();
_oberfirma_mainusername = _loaduser_cls._getstandarduser();
// A stored standard user of "database" is treated as "Default" so it compares equal to the default
// user's name.
if ((_oberfirma_mainusername).equals("database")) { 
_oberfirma_mainusername = "Default";}
;
// Only the standard user gets the two alarm entries; any other user sees a single wrong-user
// entry, which matches no case in _schichtwecker_clicked, so tapping it does nothing.
if ((_oberfirma_mainusername).equals(_currentuser)) { 
_list_clicks.Add((Object)(mostCurrent._text_schichten_einstellen));
_list_clicks.Add((Object)(mostCurrent._text_wecker_einstellungen));
 }else {
_list_clicks.Add((Object)(mostCurrent._text_falscher_benutzer_aktiv));
 };
mostCurrent._te._mainmenu_panel_add(_text_schichtwecker,_text_schichtwecker_explain,anywheresoftware.b4a.keywords.Common.Colors.Yellow,_list_clicks,anywheresoftware.b4a.keywords.Common.False);
};
 };
return "";
}
/**
 * Adds the magenta synchronisation section with web sync and sync settings.
 */
public static String  _addsync() throws Exception{
anywheresoftware.b4a.objects.collections.List _list_clicks = null;
_list_clicks = new anywheresoftware.b4a.objects.collections.List();
_list_clicks.Initialize();
_list_clicks.Add((Object)(mostCurrent._text_websync));
_list_clicks.Add((Object)(mostCurrent._text_synch_settings));
mostCurrent._te._mainmenu_panel_add(_text_synchronisation,_text_synchronisation_des,anywheresoftware.b4a.keywords.Common.Colors.Magenta,_list_clicks,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Adds a paragraph label with 2 percent side margins and font ratio q6, then moves _promotop below
 * it plus 1 percent of the screen height.
 */
public static String  _addtext(anywheresoftware.b4a.objects.PanelWrapper _panel,String _text) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lab1 = null;
int _left = 0;
_lab1 = new anywheresoftware.b4a.objects.LabelWrapper();
_left = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA);
_lab1.Initialize(mostCurrent.activityBA,"");
_panel.AddView((android.view.View)(_lab1.getObject()),_left,_promotop,(int) (_panel.getWidth()-2*_left),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._modlayout._flabsize(mostCurrent.activityBA,_lab1,_text,anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,"q6")));
_lab1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// On a 1000 px tall screen a label at top 200 and 90 px high leaves _promotop at 300.
_promotop = (int) (_lab1.getTop()+_lab1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
return "";
}
/**
 * Adds the cyan user section with the single entry that opens the user list.
 */
public static String  _addusercontrol() throws Exception{
anywheresoftware.b4a.objects.collections.List _list_clicks = null;
_list_clicks = new anywheresoftware.b4a.objects.collections.List();
_list_clicks.Initialize();
_list_clicks.Add((Object)(mostCurrent._text_benutzer_auswählen));
mostCurrent._te._mainmenu_panel_add(_text_benutzerverwaltung,_text_benutzerverwaltung_explain,anywheresoftware.b4a.keywords.Common.Colors.Cyan,_list_clicks,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Places a view inside the promotion strip at the given position and size; _createwerbung builds
 * the strip only through this helper.
 */
public static String  _addw(Object _v,int _left,int _top,int _width,int _height) throws Exception{
mostCurrent._panwerbung.AddView((android.view.View)(_v),_left,_top,_width,_height);
return "";
}
/**
 * switchObjectToInt gives the index of the first matching label, or no case when nothing matches,
 * so unknown names are ignored.
 */
public static String  _benutzerverwaltung_clicked(String _name) throws Exception{
switch (BA.switchObjectToInt(_name,mostCurrent._text_benutzer_auswählen)) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._uusers.getObject()));
 break; }
}
;
return "";
}
/**
 * Handles both promotion window buttons; the window is closed first and the settings are saved
 * before anything else happens.
 */
public static String  _but_changed_sender(velveto.VerdienstplanerTrail.clsinterface _sender) throws Exception{
velveto.VerdienstplanerTrail.clssql._strushowsettings _strushow = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_strushow = mostCurrent._global._mysql(mostCurrent.activityBA)._getshowsettings();
_pannoticebg_click();
switch (BA.switchObjectToInt(_sender._tag,anywheresoftware.b4a.keywords.Common.NumberToString(0),anywheresoftware.b4a.keywords.Common.NumberToString(1))) {
case 0: {
// Tag "0" records the click, keeps the promotion visible, rebuilds the menu through
// _activity_resume with _do_refresh set, and then opens the store page in another activity.
_strushow.PromoWasClicked = anywheresoftware.b4a.keywords.Common.True;
_strushow.PromoHide = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._global._mysql(mostCurrent.activityBA)._setshowsettings(_strushow);
_do_refresh = anywheresoftware.b4a.keywords.Common.True;
_activity_resume();
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"market://details?id=velveto.VerdienstplanerTrail");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 break; }
case 1: {
// Tag "1" hides the promotion for good; the rebuild triggered here leaves out the strip because
// _paint checks PromoHide.
_strushow.PromoHide = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._global._mysql(mostCurrent.activityBA)._setshowsettings(_strushow);
_do_refresh = anywheresoftware.b4a.keywords.Common.True;
_activity_resume();
 break; }
}
;
return "";
}
/**
 * Keeps main from refreshing when it has no refresh pending, then closes the menu.
 */
public static String  _butcancel_click() throws Exception{
if (mostCurrent._main._do_refresh==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._dont_refresh = anywheresoftware.b4a.keywords.Common.True;};
mostCurrent._activity.Finish();
return "";
}
/**
 * Flips the show-or-hide state of the menu list and rebuilds it so _paint passes the new state to
 * the fresh uiclass.
 */
public static String  _buteye_click() throws Exception{
if (_hidelist==anywheresoftware.b4a.keywords.Common.True) { 
_hidelist = anywheresoftware.b4a.keywords.Common.False;
 }else {
_hidelist = anywheresoftware.b4a.keywords.Common.True;
 };
_paint();
mostCurrent._te._show();
return "";
}
/**
 * Fills the promotion strip with an app icon, a bold title to its right and a subtitle below; each
 * position is derived from the view placed before it.
 */
public static String  _createwerbung() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labicreate = null;
anywheresoftware.b4a.objects.LabelWrapper _labtextcreate = null;
anywheresoftware.b4a.objects.PanelWrapper _panicon = null;
int _height = 0;
int _width = 0;
int _leftanfang = 0;
_labicreate = new anywheresoftware.b4a.objects.LabelWrapper();
_labicreate.Initialize(mostCurrent.activityBA,"");
_labtextcreate = new anywheresoftware.b4a.objects.LabelWrapper();
_labtextcreate.Initialize(mostCurrent.activityBA,"");
_panicon = new anywheresoftware.b4a.objects.PanelWrapper();
_panicon.Initialize(mostCurrent.activityBA,"");
// _convertdefaultvalue picks one of two sizes, given as 6 or 10 percent of the screen height and
// 10 or 6 percent of the width; the same pairs size the strip itself in _paint.
_height = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_width = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
_leftanfang = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
_addw((Object)(_panicon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (0),_width,_height);
_panicon.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconvp.png").getObject()));
// The title starts 2 percent of the screen width right of the icon; the subtitle below starts at
// _leftanfang, computed from the same kind of pair.
_addw((Object)(_labtextcreate.getObject()),(int) (_panicon.getLeft()+_panicon.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_labtextcreate.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._modlayout._flabsize(mostCurrent.activityBA,_labtextcreate,"Verdienst Planer",anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,"q5")));
_addw((Object)(_labicreate.getObject()),_leftanfang,(int) (_labtextcreate.getTop()+_labtextcreate.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._modlayout._flabsize(mostCurrent.activityBA,_labicreate,"Erfahre, was du Netto auf dein Konto bekommst...",anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,"q4")));
return "";
}
/**
 * Sets both backup flags so the backup screen opens in user import mode, then starts it.
 */
public static String  _develop_clicked(String _name) throws Exception{
switch (BA.switchObjectToInt(_name,"Import User")) {
case 0: {
mostCurrent._xbackup._show_backup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._xbackup._import_user = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._xbackup.getObject()));
 break; }
}
;
return "";
}
/**
 * Resets this screen's state on every creation: a new placeholder uiclass and panels, list shown,
 * empty labels until _loadstrings runs, and _promotop back to 0.
 */
public static String  _globals() throws Exception{
_actname = "mnuMain";
mostCurrent._te = new velveto.VerdienstplanerTrail.uiclass();
mostCurrent._pan = new anywheresoftware.b4a.objects.PanelWrapper();
_hidelist = false;
mostCurrent._panwerbefenster = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panwerbung = new anywheresoftware.b4a.objects.PanelWrapper();
// The default title stays in place when _paint finds the default user outside develop mode.
mostCurrent._text_titel = "Hauptmenü";
mostCurrent._text_schichtkalender = "";
mostCurrent._text_schichtkalender_explain = "";
mostCurrent._text_schicht_bearbeiten = "";
mostCurrent._text_feiertage = "";
mostCurrent._text_verdienst_einstellung = "";
mostCurrent._text_verdienst_einstellung_explain = "";
mostCurrent._text_grundeinstellung = "";
mostCurrent._text_monatsregeln = "";
mostCurrent._text_schichteinstellung = "";
mostCurrent._text_zuschläge = "";
mostCurrent._text_sonderzahlung = "";
mostCurrent._text_spesen = "";
mostCurrent._text_urlaub = "";
mostCurrent._text_überstunden = "";
mostCurrent._text_zeitkonto = "";
mostCurrent._text_spezielle = "";
mostCurrent._text_hilfe = "";
mostCurrent._text_hilfe_explain = "";
mostCurrent._text_support = "";
mostCurrent._text_backup = "";
mostCurrent._text_wizard = "";
mostCurrent._text_layout = "";
mostCurrent._text_version = "";
mostCurrent._text_reset = "";
mostCurrent._text_ja = "";
mostCurrent._text_nein = "";
mostCurrent._text_schichtwecker = "";
mostCurrent._text_schichten_einstellen = "";
mostCurrent._text_wecker_einstellungen = "";
mostCurrent._text_schichtwecker_explain = "";
mostCurrent._text_zurück = "";
mostCurrent._text_alle_daten = "";
mostCurrent._text_aboutme = "";
mostCurrent._text_benutzerverwaltung = "";
mostCurrent._text_benutzerverwaltung_explain = "";
mostCurrent._text_benutzer_auswählen = "";
mostCurrent._text_user = "";
mostCurrent._text_language = "";
mostCurrent._text_synchronisation = "";
mostCurrent._text_synchronisation_des = "";
mostCurrent._text_synch_settings = "";
mostCurrent._text_falscher_benutzer_aktiv = "";
mostCurrent._text_app_settings = "";
mostCurrent._text_ferien = "";
mostCurrent._text_provision = "";
mostCurrent._text_hilfe_sub = "";
mostCurrent._text_gdrive = "";
mostCurrent._text_schichten_löschen = "";
mostCurrent._text_geburtstag = "";
mostCurrent._text_websync = "";
mostCurrent._text_zur_vollversion = "";
mostCurrent._text_wirklich_browser = "";
mostCurrent._text_grundeinstellungen_explain = "";
mostCurrent._text_www = "";
mostCurrent._text_fahrtweg = "";
mostCurrent._text_todo = "";
_promotop = 0;
_langgerman = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Starts the resumable handler for the basic settings section; resume runs until it waits for a
 * dialog or ends.
 */
public static void  _grundeinstellungen_clicked(String _name) throws Exception{
ResumableSub_Grundeinstellungen_Clicked rsub = new ResumableSub_Grundeinstellungen_Clicked(null,_name);
rsub.resume(processBA, null);
}
/**
 * State machine for the basic settings entries; each state sets the next one before doing its
 * work, and -1 ends it. Only the reset entry waits, for a confirmation dialog.
 */
public static class ResumableSub_Grundeinstellungen_Clicked extends BA.ResumableSub {
int _result = 0;
velveto.VerdienstplanerTrail.clsuser _usr = null;
velveto.VerdienstplanerTrail.mnumain parent;
String _name;
public ResumableSub_Grundeinstellungen_Clicked(velveto.VerdienstplanerTrail.mnumain parent,String _name) {
this.parent = parent;
this._name = _name;
}
@Override
public void resume(BA ba, Object[] result) throws Exception{
// Loops through states until one returns, either at -1 or after registering a wait; a later resume
// call continues from the saved state.
while (true) {
switch (state) {
case -1:
return;
case 0:
state = 1;
break;
case 1:
// 22 is preset as the next state, so a name that matches no label ends the handler without doing
// anything.
state = 22;
switch (BA.switchObjectToInt(_name,mostCurrent._text_app_settings,mostCurrent._text_backup,mostCurrent._text_layout,mostCurrent._text_language,mostCurrent._text_reset,mostCurrent._text_wizard)) {
case 0:
state = 3;
break;
case 1:
state = 5;
break;
case 2:
state = 7;
break;
case 3:
state = 9;
break;
case 4:
state = 11;
break;
case 5:
state = 21;
break;
}
break;
case 3:
state = 22;
mostCurrent._ocolor._showappsettings = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mnumain.processBA,(Object)(mostCurrent._ocolor.getObject()));
break;
case 5:
state = 22;
mostCurrent._xbackup._show_backup = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mnumain.processBA,(Object)(mostCurrent._xbackup.getObject()));
break;
case 7:
state = 22;
mostCurrent._ocolor._showlayoutsettings = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mnumain.processBA,(Object)(mostCurrent._ocolor.getObject()));
break;
case 9:
state = 22;
mostCurrent._owizard._show_language_only = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mnumain.processBA,(Object)(mostCurrent._owizard.getObject()));
break;
case 11:
//ask before resetting everything, continues in state 23
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(mostCurrent._text_alle_daten),BA.ObjectToCharSequence(""),mostCurrent._text_ja,mostCurrent._text_nein,"",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),mnumain.processBA,anywheresoftware.b4a.keywords.Common.False);
// The handler returns after registering for msgbox_result; the framework calls resume again with
// the chosen button in result[0], and state 23 continues from there.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", mnumain.processBA, this, null);
state = 23;
return;
case 23:
state = 12;
// The dialog's button code is read, then the menu is shown again whatever the choice was.
_result = (Integer) result[0];
mostCurrent._te._show();
break;
case 12:
state = 19;
// Any answer but the positive button skips from state 19 to 22 and ends, so tapping the negative
// button leaves all data untouched.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
state = 14;
}
break;
case 14:
state = 15;
anywheresoftware.b4a.keywords.Common.LogImpl("8138412059","ALLES ZURÜCKSETZEN",0);
// The reset clears the user database, reloads all global data, and tells main to refresh and
// restart the app.
mostCurrent._global._getusercls(mostCurrent.activityBA)._resetdatabase();
mostCurrent._global._initializeall(mostCurrent.activityBA);
mostCurrent._main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._restart_app = anywheresoftware.b4a.keywords.Common.True;
_usr = mostCurrent._global._getusercls(mostCurrent.activityBA);
// Marks the current version's update log as already shown and reloads colors from the freshly
// reset database.
_usr._setlastshownupdatelog(mostCurrent._main._version);
mostCurrent._modlayout._color = mostCurrent._global._mysql(mostCurrent.activityBA)._getcolors();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._text_zurück),anywheresoftware.b4a.keywords.Common.True);
break;
case 15:
state = 18;
// The database is flagged for creation and the wizard re-enabled only when the app is not in
// alarm-only mode; in both cases the wizard is requested and the menu closes.
if (mostCurrent._global._shiftalarm_only==anywheresoftware.b4a.keywords.Common.False) { 
state = 17;
}
break;
case 17:
state = 18;
mostCurrent._global._create_db = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._dont_show_wizard = anywheresoftware.b4a.keywords.Common.False;
break;
case 18:
state = 19;
mostCurrent._main._show_wizard = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
break;
case 19:
state = 22;
break;
case 21:
state = 22;
mostCurrent._owizard._show_language_only = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(mnumain.processBA,(Object)(mostCurrent._owizard.getObject()));
break;
case 22:
state = -1;
break;
}
}
}
}
//target of WaitFor("msgbox_result") in the resumable subs
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Starts the resumable handler for the help section; only the full-version entry waits, for a
 * confirmation dialog.
 */
public static void  _hilfe_clicked(String _name) throws Exception{
ResumableSub_Hilfe_Clicked rsub = new ResumableSub_Hilfe_Clicked(null,_name);
rsub.resume(processBA, null);
}
/**
 * State machine for the help entries; all branches meet at state 30, which additionally opens the
 * update log for the version entry.
 */
public static class ResumableSub_Hilfe_Clicked extends BA.ResumableSub {
String _msg = "";
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _intt = null;
velveto.VerdienstplanerTrail.mnumain parent;
String _name;
public ResumableSub_Hilfe_Clicked(velveto.VerdienstplanerTrail.mnumain parent,String _name) {
this.parent = parent;
this._name = _name;
}
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
state = 1;
break;
case 1:
// With 30 preset, unmatched names go straight to the version check, which is how the version
// entry, absent from this switch, is handled.
state = 30;
switch (BA.switchObjectToInt(_name,mostCurrent._text_aboutme,mostCurrent._text_hilfe_sub,mostCurrent._text_support,mostCurrent._text_zur_vollversion,mostCurrent._text_www,mostCurrent._text_todo)) {
case 0:
state = 3;
break;
case 1:
state = 5;
break;
case 2:
state = 7;
break;
case 3:
state = 9;
break;
case 4:
state = 27;
break;
case 5:
state = 29;
break;
}
break;
case 3:
state = 30;
mostCurrent._xhelp._show_about_me = anywheresoftware.b4a.keywords.Common.True;
// CallSubDelayed2 runs startHelp with the page name "xAboutMe" on the help screen, starting it if
// necessary, after the show-about-me flag is set.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(mnumain.processBA,(Object)(mostCurrent._xhelp.getObject()),"startHelp",(Object)("xAboutMe"));
break;
case 5:
state = 30;
mostCurrent._global._viewmode = BA.NumberToString(1);
anywheresoftware.b4a.keywords.Common.StartActivity(mnumain.processBA,(Object)(mostCurrent._ohelp.getObject()));
break;
case 7:
state = 30;
mostCurrent._global._viewmode = "0";
anywheresoftware.b4a.keywords.Common.StartActivity(mnumain.processBA,(Object)(mostCurrent._osupport.getObject()));
break;
case 9:
state = 10;
// The confirmation text starts with the browser question; German adds a blank line and a note from
// the Setting section.
_msg = mostCurrent._text_wirklich_browser;
break;
case 10:
state = 15;
if (mostCurrent._global._islanguagegerman(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
state = 12;
}
break;
case 12:
state = 15;
_msg = _msg+"\n\n"+mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_ALLES_ERHALTEN");
break;
case 15:
//ask before opening the store, continues in state 34
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence(""),mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_OK"),mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_ABBRECHEN"),"",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),mnumain.processBA,anywheresoftware.b4a.keywords.Common.False);
// The handler returns after registering for msgbox_result; the framework resumes it in state 34
// with the chosen button.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", mnumain.processBA, this, null);
state = 34;
return;
case 34:
state = 16;
_result = (Integer) result[0];
break;
case 16:
state = 25;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
state = 18;
}
break;
case 18:
state = 19;
_intt = new anywheresoftware.b4a.objects.IntentWrapper();
break;
case 19:
state = 24;
// A positive answer opens one of two store pages, chosen by main's version flag; any other answer
// ends without opening anything.
if (mostCurrent._main._isvpversion==anywheresoftware.b4a.keywords.Common.True) { 
state = 21;
}else {
state = 23;
}
break;
case 21:
state = 24;
_intt.Initialize(_intt.ACTION_VIEW,"market://details?id=velveto.Verdienstplaner");
break;
case 23:
state = 24;
_intt.Initialize(_intt.ACTION_VIEW,"market://details?id=velveto.Shiftplaner");
break;
case 24:
state = 25;
anywheresoftware.b4a.keywords.Common.StartActivity(mnumain.processBA,(Object)(_intt.getObject()));
break;
case 25:
state = 30;
break;
case 27:
state = 30;
// The website entry opens the fixed web address through an ACTION_VIEW intent with no
// confirmation.
_intt = new anywheresoftware.b4a.objects.IntentWrapper();
_intt.Initialize(_intt.ACTION_VIEW,"https://www.shiftplanner.example");
anywheresoftware.b4a.keywords.Common.StartActivity(mnumain.processBA,(Object)(_intt.getObject()));
break;
case 29:
state = 30;
// The to-do entry opens the update log with its to-do flag set; the version entry below opens the
// same screen with the flag cleared.
mostCurrent._oupdatelog._show_todo = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mnumain.processBA,(Object)(mostCurrent._oupdatelog.getObject()));
break;
case 30:
state = 33;
// startsWith is used because the version label carries the version number after a space; since
// _text_version is built the same way, the exact label matches.
if (_name.startsWith(mostCurrent._text_version)) { 
state = 32;
}
break;
case 32:
state = 33;
mostCurrent._oupdatelog._show_todo = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(mnumain.processBA,(Object)(mostCurrent._oupdatelog.getObject()));
break;
case 33:
state = -1;
break;
}
}
}
}
/**
 * Sets the title, clears all views, initializes the spare panel, tells main the user came back
 * from the main menu, and reloads the labels.
 */
public static String  _initializeme() throws Exception{
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(_actname));
mostCurrent._activity.RemoveAllViews();
mostCurrent._pan.Initialize(mostCurrent.activityBA,"");
mostCurrent._main._returnfrommainmenu = anywheresoftware.b4a.keywords.Common.True;
_loadstrings();
return "";
}
/**
 * Fills every label from the translation tables by section and key; the click handlers compare
 * clicked names with these values, so they must be loaded before any click.
 */
public static String  _loadstrings() throws Exception{
mostCurrent._text_schichtkalender = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_SCHICHTKALENDER");
mostCurrent._text_schichtkalender_explain = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_SCHICHTKALENDER_SUB");
mostCurrent._text_schicht_bearbeiten = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_SCHICHT_ERSTELLEN");
mostCurrent._text_feiertage = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_FEIERTAGE");
mostCurrent._text_schichten_löschen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_SCHICHTEN_LÖSCHEN");
mostCurrent._text_verdienst_einstellung = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_VERDIENST");
mostCurrent._text_verdienst_einstellung_explain = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_VERDIENST_SUB");
mostCurrent._text_grundeinstellung = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_GRUNDEINSTELLUNG");
mostCurrent._text_grundeinstellungen_explain = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_GRUNDEINSTELLUNG_SUB");
mostCurrent._text_monatsregeln = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_MONATSREGELN");
mostCurrent._text_schichteinstellung = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_SCHICHTEINSTELLUNGEN");
mostCurrent._text_zuschläge = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_SCHICHTZUSCHLÄGE");
mostCurrent._text_sonderzahlung = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_SONDERZAHLUNGEN");
mostCurrent._text_spesen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_SPESEN");
mostCurrent._text_urlaub = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_URLAUB");
mostCurrent._text_überstunden = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_ÜBERSTUNDEN");
mostCurrent._text_zeitkonto = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_ZEITKONTO");
mostCurrent._text_spezielle = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_SPEZIELLE");
mostCurrent._text_hilfe = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_HILFE");
mostCurrent._text_hilfe_explain = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_HILFE_SUB");
mostCurrent._text_support = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_SUPPORT");
mostCurrent._text_backup = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_BACKUP");
mostCurrent._text_wizard = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_WIZARD");
mostCurrent._text_layout = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_LAYOUT");
// Built as the translated word, a space and main's version, for example "Version 5.2" when
// main._version is "5.2"; _hilfe_clicked relies on this prefix.
mostCurrent._text_version = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_VERSION")+" "+mostCurrent._main._version;
mostCurrent._text_reset = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_WERKSEINSTELLUNGEN");
mostCurrent._text_schichtwecker = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_SCHICHTWECKER");
mostCurrent._text_schichten_einstellen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_SCHICHTWECKER_HINZU");
mostCurrent._text_wecker_einstellungen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_WECKER");
mostCurrent._text_schichtwecker_explain = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_SETTING_SCHICHTWECKER");
mostCurrent._text_zurück = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_WERKSEINSTELLUNGEN_OK");
mostCurrent._text_alle_daten = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_FRAGE_FACTORY");
// A fixed German label rather than a translation; it appears only when _langgerman is set.
mostCurrent._text_aboutme = "Über den Entwickler";
mostCurrent._text_ferien = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_FERIEN");
mostCurrent._text_synchronisation = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_SYNCHRONISATION");
mostCurrent._text_synchronisation_des = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_SYNCHRONISATION_DES");
mostCurrent._text_synch_settings = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_SYNCH_SETTINGS");
mostCurrent._text_benutzerverwaltung = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_BENUTZER");
mostCurrent._text_benutzerverwaltung_explain = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_BENUTZER_SETTING");
mostCurrent._text_benutzer_auswählen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_BENUTZER_AUSWÄHLEN");
mostCurrent._text_user = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuSchichten","TEXT_USER");
mostCurrent._text_language = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_SPRACHE");
mostCurrent._text_app_settings = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_APP_SETTINGS");
mostCurrent._text_gdrive = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_GDRIVE");
mostCurrent._text_www = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_WWW");
mostCurrent._text_todo = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_TODO");
mostCurrent._text_ja = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_JA");
mostCurrent._text_nein = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_NEIN");
mostCurrent._text_falscher_benutzer_aktiv = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_FALSCHER_BENUTZER_AKTIV");
mostCurrent._text_zur_vollversion = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_ZUR_VOLLVERSION");
mostCurrent._text_wirklich_browser = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_WIRKLICH_BROWSER");
// The provision label comes from its own translation method rather than a section and key.
mostCurrent._text_provision = mostCurrent._global._gettranslateprovision(mostCurrent.activityBA);
mostCurrent._text_hilfe_sub = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oMain","TEXT_HILFE");
mostCurrent._text_geburtstag = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFeiertageEdit","TEXT_GEBURTSTAGE");
mostCurrent._text_fahrtweg = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Arbeitsweg","TEXT_TITEL_ARBEITSWEG");
mostCurrent._text_websync = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_WEB_TITEL");
return "";
}
/**
 * Rebuilds the whole screen: title, top panel, optional promotion strip at the bottom, background
 * panel between them, and the menu built by _paintui into a fresh uiclass.
 */
public static String  _paint() throws Exception{
velveto.VerdienstplanerTrail.clsuser _currentuser = null;
velveto.VerdienstplanerTrail.clsinterface _cl = null;
int _werbeheight = 0;
velveto.VerdienstplanerTrail.clssql._strushowsettings _strushowsettings = null;
anywheresoftware.b4a.objects.PanelWrapper _panwindow = null;
mostCurrent._activity.RemoveAllViews();
mostCurrent._global._addtolog(mostCurrent.activityBA,"mnuMain: Start");
_currentuser = mostCurrent._global._getusercls(mostCurrent.activityBA);
// For the default user the title changes only in develop mode; any other user's name is shown,
// with a "$" prefix and a safe-mode suffix when safe mode is on.
if ((_currentuser._getusername()).equals("Default")) { 
if (mostCurrent._global._dbdevelop==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._text_titel = mostCurrent._text_user+" : "+_currentuser._getusername();
 };
 }else {
mostCurrent._text_titel = mostCurrent._text_user+" : "+_currentuser._getusername();
if (mostCurrent._global._safemode==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._text_titel = "$"+mostCurrent._text_user+" : "+_currentuser._getusername()+" (Safemode)";};
 };
_cl = new velveto.VerdienstplanerTrail.clsinterface();
_cl._initialize(mostCurrent.activityBA,"mnuMain","");
// The top panel is added at 1 by 1 percent of the screen; its height, read later through
// _cl._getheight, positions everything below it.
mostCurrent._activity.AddView((android.view.View)(_cl._createtoppanel().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_cl._toppanelconfig(mostCurrent._text_titel,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
_werbeheight = 0;
_strushowsettings = mostCurrent._global._mysql(mostCurrent.activityBA)._getshowsettings();
// The strip appears only when the promotion has not been shown, is not hidden and main reports a
// non-VP version; otherwise _werbeheight stays 0 and the menu gets the full height.
if (_strushowsettings.WerbungAngezeigt==anywheresoftware.b4a.keywords.Common.False && _strushowsettings.PromoHide==anywheresoftware.b4a.keywords.Common.False && mostCurrent._main._isvpversion==anywheresoftware.b4a.keywords.Common.False) { 
_werbeheight = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._panwerbung.Initialize(mostCurrent.activityBA,"panWerbung");
// The strip sits flush with the bottom: on a 1000 px tall screen with a 60 px strip its top is
// 940.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panwerbung.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_werbeheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_werbeheight);
_createwerbung();
 };
_panwindow = new anywheresoftware.b4a.objects.PanelWrapper();
_panwindow.Initialize(mostCurrent.activityBA,"");
// Fills the gap between top panel and strip: with a 100 px top panel and a 60 px strip on a 1000
// px screen it is 840 px high.
mostCurrent._activity.AddView((android.view.View)(_panwindow.getObject()),(int) (0),_cl._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_cl._getheight()-_werbeheight);
_panwindow.setColor(mostCurrent._modlayout._standardtransparentbg);
// The menu area is 1 percent of the screen height shorter than the background panel, so 830 px in
// the same example.
mostCurrent._te = mostCurrent._uihelper._create_ui(mostCurrent.activityBA,mostCurrent._activity.getObject(),_cl._getheight(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_cl._getheight()-_werbeheight-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),"mnuMain");
// The show-or-hide state is set on the new uiclass before _init_modemainmenu, so the menu is built
// in that state.
mostCurrent._te._showhidemenu = _hidelist;
mostCurrent._te._init_modemainmenu();
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"0000");
_paintui();
return "";
}
/**
 * Adds the menu sections in a fixed order: shift calendar, earnings, shift alarm, users, basic
 * settings, help, sync and develop; each helper decides on its own whether it adds anything.
 */
public static String  _paintui() throws Exception{
// Must come first because _addhilfe reads _langgerman to decide which help entries to add.
_langgerman = mostCurrent._global._islanguagegerman(mostCurrent.activityBA);
_addschichtkalender();
_addberechnung();
_addschichtwecker();
_addusercontrol();
_addgrundeinstellungen();
_addhilfe();
_addsync();
_adddevelop();
return "";
}
/**
 * Builds the pop-up promotion window over the whole screen and lays out its content top to bottom
 * through _promotop, then shrinks the panel to its content and centers it vertically.
 */
public static String  _paintwerbefenster() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.PanelWrapper _panclose = null;
anywheresoftware.b4a.objects.PanelWrapper _pancloseimage = null;
anywheresoftware.b4a.objects.LabelWrapper _labtitel = null;
anywheresoftware.b4a.objects.PanelWrapper _panline = null;
String[] _strenu = null;
String _ii = "";
int _imageheight = 0;
int _imagewidth = 0;
int _imageheightcenter = 0;
int _imagewidthcenter = 0;
anywheresoftware.b4a.objects.PanelWrapper _pangroup = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
_panclose = new anywheresoftware.b4a.objects.PanelWrapper();
// The close button's event name makes taps on it run _pannoticebg_click, which removes the window.
_panclose.Initialize(mostCurrent.activityBA,"panNoticeBG");
_pancloseimage = new anywheresoftware.b4a.objects.PanelWrapper();
_pancloseimage.Initialize(mostCurrent.activityBA,"");
_labtitel = new anywheresoftware.b4a.objects.LabelWrapper();
_panline = new anywheresoftware.b4a.objects.PanelWrapper();
_imagewidth = mostCurrent._modlayout._defaultimagewidth(mostCurrent.activityBA);
_imageheight = mostCurrent._modlayout._defaultimageheight(mostCurrent.activityBA);
_imageheightcenter = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_imagewidthcenter = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
_pangroup = new anywheresoftware.b4a.objects.PanelWrapper();
_pangroup.Initialize(mostCurrent.activityBA,"");
// The feature bullets are one string split at each "|", so nine items result, each added as one
// bullet line.
_strenu = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","Lohnberechnung der eingegebenen Daten|Berechnung von Schichtzuschlägen|Urlaubskonto|Überstundenkonto/Zeitkonto|Spesenberechnung|Eigene Regeln für einzelne Monate/Schichten und Tage|Provision berechnen|Alle Funktionen dieses Schichtkalenders|Daten werden übernommen");
// The dimmed background uses the event name panWerbungBack, whose click handler is empty, so
// tapping outside the panel does not close it.
mostCurrent._panwerbefenster.Initialize(mostCurrent.activityBA,"panWerbungBack");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panwerbefenster.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Black at alpha 200 of 255 dims the menu behind the window.
mostCurrent._panwerbefenster.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
mostCurrent._panwerbefenster.AddView((android.view.View)(_panel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The close button sits 1 percent of the screen width inside the panel's right edge and 1 percent
// of the height from its top, sized with the default image dimensions.
_panel.AddView((android.view.View)(_panclose.getObject()),(int) (_panel.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)-_imagewidth),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),_imagewidth,_imageheight);
_panclose.AddView((android.view.View)(_pancloseimage.getObject()),(int) (0),(int) (0),_panclose.getWidth(),_panclose.getHeight());
_pancloseimage.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modlayout._texture_close_gray).getObject()));
// The icon is centered vertically on the close button: its top is the button's middle minus half
// the icon height.
_panel.AddView((android.view.View)(_pangroup.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_panclose.getTop()+_panclose.getHeight()/(double)2-_imageheightcenter/(double)2),_imagewidthcenter,_imageheightcenter);
_pangroup.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconvp.png").getObject()));
_labtitel.Initialize(mostCurrent.activityBA,"");
_panel.AddView((android.view.View)(_labtitel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+_pangroup.getLeft()+_pangroup.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._modlayout._flabsize(mostCurrent.activityBA,_labtitel,"Verdienst Planer",anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,"q10")));
// After _flabsize has set the label height, the title is moved so its middle lines up with the
// icon's middle.
_labtitel.setTop((int) (_pangroup.getTop()+_pangroup.getHeight()/(double)2-_labtitel.getHeight()/(double)2));
_labtitel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Content starts 1 percent of the screen height below the icon; a 1 dip line follows, and the text
// starts another 1 percent below that line.
_promotop = (int) (_pangroup.getTop()+_pangroup.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_panline.Initialize(mostCurrent.activityBA,"");
_panel.AddView((android.view.View)(_panline.getObject()),(int) (0),_promotop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_panline.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_promotop = (int) (_panline.getTop()+_panline.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_ii = "Möchtest du wissen, wieviel Gehalt/Lohn am Ende des Monats inklusive der Schichtzuschläge auf dein Konto kommt ? Dann teste jetzt 30 Tage meine andere App.";
_addtext(_panel,_ii);
_ii = "Hier ein paar weitere Funktionen :";
_addtext(_panel,_ii);
{
final String[] group65 = _strenu;
final int groupLen65 = group65.length
;int index65 = 0;
;
// Each bullet is placed at the current _promotop, which _addenu moves down by that bullet's
// height.
for (; index65 < groupLen65;index65++){
_ii = group65[index65];
_addenu(_panel,_ii);
 }
};
// A gap of 7 percent of the screen height separates the list from the buttons.
_promotop = (int) (_promotop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
// Tag 0 and tag 1 are the values _but_changed_sender switches on for opening the store and for
// hiding the promotion.
_addbutton(_panel,"Im Playstore öffnen",(int) (0));
_addbutton(_panel,"Werbung nicht mehr anzeigen",(int) (1));
// The panel height becomes the final _promotop, so the panel ends right after the second button's
// trailing gap.
_panel.setHeight(_promotop);
// Vertical centering: a 700 px panel on a 1000 px screen gets top 150.
_panel.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)2-_panel.getHeight()/(double)2));
return "";
}
/**
 * Closes the promotion window if one is open; replacing the field with a new uninitialized wrapper
 * is what _activity_keypress and later calls read as closed.
 */
public static String  _pannoticebg_click() throws Exception{
if (mostCurrent._panwerbefenster.IsInitialized()) { 
mostCurrent._panwerbefenster.RemoveView();
mostCurrent._panwerbefenster = new anywheresoftware.b4a.objects.PanelWrapper();
 };
return "";
}
/**
 * A tap on the promotion strip opens the promotion window.
 */
public static String  _panwerbung_click() throws Exception{
_paintwerbefenster();
return "";
}
/**
 * Empty on purpose for the dimmed background, so taps there do nothing.
 */
public static String  _panwerbungback_click() throws Exception{
return "";
}
/**
 * Runs once per process and clears both request flags.
 */
public static String  _process_globals() throws Exception{
_do_refresh = false;
_do_close = false;
return "";
}
/**
 * Opens the shift calendar screens; holidays, school holidays and birthdays share ofeiertage and
 * differ only by viewmode "0", "1" and "2", and deleting shifts opens ospeziellesachen with
 * viewmode "1".
 */
public static String  _schichtkalender_clicked(String _name) throws Exception{
switch (BA.switchObjectToInt(_name,mostCurrent._text_schicht_bearbeiten,mostCurrent._text_feiertage,mostCurrent._text_ferien,mostCurrent._text_geburtstag,mostCurrent._text_schichten_löschen,mostCurrent._text_urlaub)) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._mnuschichten.getObject()));
 break; }
case 1: {
mostCurrent._global._viewmode = BA.NumberToString(0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ofeiertage.getObject()));
 break; }
case 2: {
mostCurrent._global._viewmode = BA.NumberToString(1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ofeiertage.getObject()));
 break; }
case 3: {
mostCurrent._global._viewmode = BA.NumberToString(2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ofeiertage.getObject()));
 break; }
case 4: {
mostCurrent._global._viewmode = BA.NumberToString(1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ospeziellesachen.getObject()));
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ourlaubstage.getObject()));
 break; }
}
;
return "";
}
/**
 * Entering shifts opens the alarm overview, or, once the test period is over, the results screen
 * in its period-end alarm mode with month and year cleared; alarm settings always open their own
 * screen.
 */
public static String  _schichtwecker_clicked(String _name) throws Exception{
switch (BA.switchObjectToInt(_name,mostCurrent._text_schichten_einstellen,mostCurrent._text_wecker_einstellungen)) {
case 0: {
if (mostCurrent._global._testversion_over==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._wweckeroverview.getObject()));
 }else {
mostCurrent._oresults._show_periodend_shiftalarm = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._oresults._monat = "";
mostCurrent._oresults._jahr = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._oresults.getObject()));
 };
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._wweckersettings.getObject()));
 break; }
}
;
return "";
}
/**
 * Web sync opens the help screen with viewmode "2" and web sync menu mode "0"; the Google Drive
 * and sync settings labels open osynchronisation with viewmode "1" and "0".
 */
public static String  _synchronisation_clicked(String _name) throws Exception{
switch (BA.switchObjectToInt(_name,mostCurrent._text_websync,mostCurrent._text_gdrive,mostCurrent._text_synch_settings)) {
case 0: {
mostCurrent._global._viewmode = "2";
mostCurrent._global._websyncmenumode = "0";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ohelp.getObject()));
 break; }
case 1: {
mostCurrent._global._viewmode = "1";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._osynchronisation.getObject()));
 break; }
case 2: {
mostCurrent._global._viewmode = "0";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._osynchronisation.getObject()));
 break; }
}
;
return "";
}
/**
 * Case numbers follow the order of labels in the switch, which matches the order _addberechnung
 * adds them; the commute entry reuses osonderzahlungen with viewmode "1", special payments use
 * "0".
 */
public static String  _verdienst_einstellungen_clicked(String _name) throws Exception{
switch (BA.switchObjectToInt(_name,mostCurrent._text_grundeinstellung,mostCurrent._text_monatsregeln,mostCurrent._text_schichteinstellung,mostCurrent._text_zuschläge,mostCurrent._text_sonderzahlung,mostCurrent._text_spesen,mostCurrent._text_urlaub,mostCurrent._text_überstunden,mostCurrent._text_zeitkonto,mostCurrent._text_spezielle,mostCurrent._text_provision,mostCurrent._text_fahrtweg)) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ofinanzeinstellungen.getObject()));
 break; }
case 1: {
mostCurrent._oxubersicht._showmonth = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._oxubersicht._strschichtname = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._oxubersicht.getObject()));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._oxinfo.getObject()));
 break; }
case 3: {
mostCurrent._global._viewmode = "0";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._oschichtzuschlag.getObject()));
 break; }
case 4: {
mostCurrent._global._viewmode = "0";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._osonderzahlungen.getObject()));
 break; }
case 5: {
mostCurrent._global._viewmode = "0";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ospesen.getObject()));
 break; }
case 6: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ourlaubstage.getObject()));
 break; }
case 7: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ouberstunden.getObject()));
 break; }
case 8: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ozeitkonto.getObject()));
 break; }
case 9: {
mostCurrent._global._viewmode = anywheresoftware.b4a.keywords.Common.NumberToString(0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ospeziellesachen.getObject()));
 break; }
case 10: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._oprovision.getObject()));
 break; }
case 11: {
mostCurrent._global._viewmode = "1";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._osonderzahlungen.getObject()));
 break; }
}
;
return "";
}
}
