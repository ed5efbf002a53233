/*
 * Runs one Android screen that shows one of three pages, chosen by global._viewmode: a help
 * browser built from a spreadsheet in the assets, the web-sync account pages (choose, login,
 * create, settings, calendar sharing), or a slider-driven tax breakdown. The Activity callbacks at
 * the top create a process-wide BA and then, once the root layout has a nonzero size, a
 * per-instance BA. They then raise named events such as globals, activity_create and
 * activity_resume, which the BA runtime dispatches to the underscore methods below. Those static
 * methods share state through static fields and the instance held in mostCurrent, and they stack
 * views from top to bottom by advancing _mytop after each one. Button, checkbox and Synch
 * callbacks change global._websyncmenumode and call _paintwebsyncbasic, which clears the screen
 * and repaints the page for the new mode.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can add menu items and drive lifecycle, key and menu
 * events. Only one instance is treated as live at a time, tracked through mostCurrent, and an
 * older instance kept in previousOne is finished when a new one is created.
 */
public class ohelp extends Activity implements B4AActivity{
	/**
	 * The live instance. Every static handler below reaches views, modules and activityBA through
	 * it. It is set in onCreate and onResume and cleared in onPause unless dontPause is set, so it
	 * can be null between a pause and the next resume.
	 */
	public static ohelp mostCurrent;
	/**
	 * Stays false until WaitForLayout has seen a nonzero layout width. Each onCreate resets it, so
	 * the poll starts again for every new instance, and the flag stops a late poll from running
	 * setup twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag and cleared right after that event. It is
	 * therefore true only for the first create in a process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA shared by every instance of this screen. It is created only by the first
	 * onCreate in a process and is then used for hooks, events and the paused flag.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to the root layout. It stays null until afterFirstLayout runs, and
     * onResume relies on that null to tell the first start from a later resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached result of the activity_keypress handler lookup. Null means the lookup has not run
     * yet, so it runs only on the first key press. onKeyUpSubExist works the same way for
     * activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
   
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in a process creates processBA, loads the handler table from
		// this class and records the screen density for BALayout. A later instance takes the else
		// branch and finishes an earlier instance that onPause left alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.ohelp");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps the new instance from finishing itself when the stored
			// reference already points to this object.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ohelp).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout has raised activity_create.
        // The mark is cleared there, or on later resumes by ResumeMessage.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature to be called before setContentView, so the title bar is
		// removed before the root layout is installed.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the shared activity BA reference from any earlier instance until afterFirstLayout
        // stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Views can be sized only after the first layout pass, so creation continues in
		// WaitForLayout. The first 5 ms poll is posted here only when the starter helper returns
		// true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then copies the measured
	 * width and height into the layout params and calls afterFirstLayout once. It stops early when
	 * setup already ran or when no instance is current.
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
			// Copies the measured size into the layout params, so the root keeps exactly the size
			// it had on its first layout pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout. In that case
        // this instance does no setup at all.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.ohelp");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the SHELL event (first instance only) and the CREATE event hand the BAs
        // and the activity wrapper to the shell before the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.ohelp", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are initialized through the main class first. The globals event then
        // resets this screen's fields in _globals, so activity_create always starts from those
        // defaults.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ohelp) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have started another screen or finished this one, which replaces
		// mostCurrent. In that case the resume part is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ohelp) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on and is called by reflection. This rebuilds
        // the options menu so it includes items added while create was running.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items added at runtime. onCreateOptionsMenu turns them into Android menu
	 * items, and a null list means no menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. onOptionsItemSelected then raises that event for android.R.id.home.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		}
        catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over building the menu, and the collected items are then
        // not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items collected, returning false tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is applied by
				        // reflection because the method exists only from API 11, and only for
				        // items marked addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul and given the _click suffix by the
			// listener, so an item with event name SaveFile raises savefile_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown after the hook has had a chance to change it.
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
    /**
     * Listener for runtime menu items. It raises the stored event name plus _click from the UI
     * thread, passing the item title as the sender, and always reports the click as handled.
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
     * Returns this class. _initializeall passes it to clssynch._initialize as the target for its
     * Synch events.
     */
    public static Class<?> getObject() {
		return ohelp.class;
	}
    /**
     * Returns true when the key is consumed. A hook gets the key first. After that, the key is
     * handled only if an activity_keypress handler exists. On API 18 and newer the back key is
     * posted to the handler queue and reported as consumed at once, while every other key runs the
     * handler directly. Without a handler the method returns false, and Android's default handling
     * applies.
     */
    private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
    	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
    		return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return false;
	}
    /**
     * Runs activity_keypress for the code in kc when posted, or for a given code through
     * runDirectly. The posted form cannot report a result, which is why the back key is treated as
     * consumed before it runs.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result or true counts as consumed. A false result for the back key finishes
			// the activity and also counts as consumed. A false result for any other key lets
			// Android handle it.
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
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeyDownHandler(keyCode, event)) 
        	return true;
		return super.onKeyDown(keyCode, event);
	}
	@Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Follows the same order as key down: a hook first, then the cached activity_keyup lookup.
		// A null or true result from that handler consumes the key.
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
		// setIntent makes later getIntent calls return this newest intent instead of the one that
		// first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when a pause arrives before afterFirstLayout has run, so there is no
        // handler state to notify yet.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
        	BA.LogInfo("** Activity (ohelp) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (ohelp) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that stays alive in the background is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted, not raised here, so it runs after onResume has returned.
        	// During first creation, afterFirstLayout raises it instead.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the instance weakly, so a queued message does not keep a destroyed activity alive.
      * When run, it clears the paused mark and raises activity_resume only if that instance is
      * still mostCurrent.
      */
     private static class ResumeMessage implements Runnable {
     	private final WeakReference<Activity> activity;
     	public ResumeMessage(Activity activity) {
     		this.activity = new WeakReference<Activity>(activity);
     	}
		public void run() {
			ohelp mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ohelp) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
     }
    @Override 
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first. The hook then receives only the request and result
		// codes, without the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which reaches _globals below and resets this screen's fields.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission with its name and whether its grant
     * result equals 0, Android's PERMISSION_GRANTED. Both arrays are read at the same index, so
     * grantResults must be at least as long as permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the main class of this app package by reflection. Any
     * failure, such as a missing class or method, is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _bgpanel = null;
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
public velveto.VerdienstplanerTrail.clsuser _myclsuser = null;
public velveto.VerdienstplanerTrail.clsinterface _txtuser = null;
/**
 * Name of a file in the internal directory. _initializeall falls back to mode 0 when the file is
 * missing, and _synch_failure deletes it after rejected credentials.
 */
public static String _const_lokal_id_file = "";
public anywheresoftware.b4a.objects.LabelWrapper _txtlink = null;
/**
 * Owner name given to clsinterface controls together with their event tags. _globals sets it to
 * oHelp.
 */
public static String _actname = "";
/**
 * Set by a login submit or by account creation. The next mode 3 paint then resets the sync
 * counters and enables sync, and afterwards clears the flag again.
 */
public static boolean _dosyncnow = false;
/**
 * Set when a login or a new account is submitted. Only _process_globals resets it; _globals leaves
 * it unchanged.
 */
public static boolean _wascreated = false;
/**
 * Texts start as the German strings set in _globals. In web-sync mode, _loadstrings replaces most
 * of them with translations.
 */
public static String _text_web_titel = "";
public static String _text_neu_anmelden = "";
public static String _text_login = "";
public static String _text_anmeldung_art = "";
public static String _text_login_header1 = "";
public static String _text_passwort = "";
public static String _text_expl_email = "";
public static String _text_email = "";
public static String _text_device = "";
public static String _text_benutzerid = "";
public static String _text_expl_userid = "";
public static String _text_neu = "";
public static String _text_sync = "";
public static String _text_sync_activ = "";
public static String _text_zugangsdaten = "";
public static String _text_expl_zugangsdaten = "";
public static String _text_devicename = "";
public static String _text_send_data = "";
public static String _text_fehler_zugsangsdaten = "";
public static String _text_device_blanko = "";
public static String _text_fehler_keine_verbindung = "";
public static String _text_fehler_email = "";
public static String _text_fehler_passwort = "";
public static String _text_load_data = "";
public static String _text_daten_gesendet = "";
public static String _text_logout = "";
public static String _text_sonstiges = "";
public static String _text_pw_reset = "";
public static String _text_pw_request = "";
public static String _text_kal_share = "";
public static String _text_link_copy = "";
public static String _text_fehler_whatsapp = "";
public static String _text_benutzer_löschen = "";
public static String _text_benutzer_löschen_desc = "";
/**
 * Container for the tax rows. _paintinfopanel clears and refills it, counting _mytop from 0 inside
 * the container.
 */
public anywheresoftware.b4a.objects.PanelWrapper _paninfo = null;
/**
 * Slider whose value is the gross amount passed to the tax calculation. Its change events are
 * named MoveL.
 */
public anywheresoftware.b4a.objects.SeekBarWrapper _dd = null;
/**
 * Spreadsheet column read by _getstring for the displayed texts. _globals sets it to 4.
 */
public static int _langid = 0;
public velveto.VerdienstplanerTrail.clsinterface _txtmail = null;
public velveto.VerdienstplanerTrail.clsinterface _txtpasswort = null;
public velveto.VerdienstplanerTrail.clsinterface _txtdevice = null;
public velveto.VerdienstplanerTrail.clswebsync_synchserver _clssynch = null;
public b4a.libHelpView.clshelpview _helpview = null;
public anywheresoftware.b4a.objects.WorkbookWrapper _rexc = null;
public anywheresoftware.b4a.objects.WorkbookWrapper.SheetWrapper _rtable = null;
/**
 * Keys from column 2 of the help sheet, starting at row 2. List position i corresponds to sheet
 * row i + 2.
 */
public anywheresoftware.b4a.objects.collections.List _searchindex = null;
/**
 * _lstsub and _lstmain hold sub-page keys and menu keys that _createmenu leaves out. They are
 * filled only in shift-planner-only mode.
 */
public anywheresoftware.b4a.objects.collections.List _lstsub = null;
public anywheresoftware.b4a.objects.collections.List _lstmain = null;
/**
 * Running y position shared by every builder. Each add helper places its view at this value and
 * then moves it below what it added.
 */
public static int _mytop = 0;
/**
 * Database user id loaded in web-sync mode. The create-account page shows it.
 */
public static String _myuid = "";
/**
 * _lastheader and _lastcontr hold the latest header line and the latest control. _paintsettings
 * uses them to stretch a header down to the last control of its section.
 */
public velveto.VerdienstplanerTrail.clsinterface _lastheader = null;
public velveto.VerdienstplanerTrail.clsinterface _lastcontr = null;
public static int _textfarbe = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblbetrag = null;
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
 * Sets up the page chosen by global._viewmode through _initializeall. The first-time flag is not
 * used.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_initializeall();
return "";
}
/**
 * Returns true for every key, and the key handling above treats true as consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Adds a view to the activity root at pixel coordinates. Most builders place their views through
 * it.
 */
public static String  _add(Object _myview,int _left,int _top,int _width,int _height) throws Exception{
mostCurrent._activity.AddView((android.view.View)(_myview),_left,_top,_width,_height);
return "";
}
/**
 * Adds one account row: a caption label on the left and a right-aligned value field. It then moves
 * _mytop below the field, using the bottom position returned by mcontrols._createtextfield plus a
 * spacing step.
 */
public static String  _addaccentry(String _tag,String _str1,String _str2) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
int _val1x = 0;
int _size = 0;
velveto.VerdienstplanerTrail.clsinterface _c = null;
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
// The field height is 80% of the default field height, so 100 px gives 80 px.
_val1x = (int) (mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA)/(double)100*80);
_size = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA);
_c = new velveto.VerdienstplanerTrail.clsinterface();
_l1.Initialize(mostCurrent.activityBA,"");
_c._initialize(mostCurrent.activityBA,_actname,_tag);
_c._setisbutton(anywheresoftware.b4a.keywords.Common.True);
_add((_l1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._mcontrols._createlabel(mostCurrent.activityBA,_l1,_str1+" :");
// The left edge is 100%x - 10%x - 50%x. On a 1000 px wide screen that is 1000 - 100 - 500 = 400,
// so the field spans from 400 to 900.
_add((_c._createvaluefield().getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)-_size),_mytop,_size,_val1x);
_mytop = (int) (mostCurrent._mcontrols._createtextfield(mostCurrent.activityBA,_c,_str2,_str1)+mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
// User id and e-mail rows are switched to no-action mode. Password and device name keep their
// change handlers, _txtpasswortchange_changed_sender and _txtdevicechange_changed_sender.
if ((_str1).equals(_text_benutzerid)) { 
_c._setvaluefield_noaction();
 };
if ((_str1).equals(_text_email)) { 
_c._setvaluefield_noaction();
 };
// Centres the label vertically on the field as top + height / 2 - label height / 2. A field at 300
// with height 80 and a 40 px label gives 300 + 40 - 20 = 320.
_l1.setTop((int) ((_c._gettop()+((double)(_c._getheight())/(double)2-(double)(_l1.getHeight())/(double)2))));
// Recorded so _paintsettings can extend the section header down to this row.
mostCurrent._lastcontr = _c;
return "";
}
/**
 * Adds a horizontally centred button whose width, 65%x or 45%x, is chosen by
 * modlayout._convertdefaultvaluex. It then moves _mytop below the button plus a 3%y or 6%y step.
 */
public static String  _addbutton(String _tag,String _text) throws Exception{
int _width_button = 0;
velveto.VerdienstplanerTrail.clsinterface _but = null;
_but = new velveto.VerdienstplanerTrail.clsinterface();
_width_button = 0;
_width_button = (int) (mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)));
_but._initialize(mostCurrent.activityBA,_actname,_tag);
// The left edge is 50%x - width / 2. On a 1000 px screen with a 650 px button that is 500 - 325 =
// 175.
mostCurrent._activity.AddView((_but._createvaluefield().getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-_width_button/(double)2)),_mytop,_width_button,mostCurrent._modlayout._defaultvaluefieldheightx(mostCurrent.activityBA));
_mytop = (int) (mostCurrent._mcontrols._createbutton(mostCurrent.activityBA,_but,_text)+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA)));
mostCurrent._lastcontr = _but;
return "";
}
/**
 * Adds a wrapped text label at 3%x, 94%x wide. The next top is the value returned by
 * mcontrols._createlabel plus 2%y.
 */
public static String  _addexplain(String _text) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_add((_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_mytop = (int) (mostCurrent._mcontrols._createlabel(mostCurrent.activityBA,_lbl,_text)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
return "";
}
/**
 * Adds a full-width header line with height 0 at _mytop, sets its title and continues below it.
 * The line is kept in _lastheader, so callers can later stretch it to frame the whole section.
 */
public static String  _addheader(String _tag) throws Exception{
velveto.VerdienstplanerTrail.clsinterface _line = null;
_line = new velveto.VerdienstplanerTrail.clsinterface();
_line._initialize(mostCurrent.activityBA,"","");
mostCurrent._activity.AddView((_line._createheaderline().getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
_line._setvalue(_tag);
_mytop = (int) (_line._gettop()+_line._getheight());
mostCurrent._lastheader = _line;
return "";
}
/**
 * Adds one name and value row to _paninfo. The name column starts at 3%x and is 40%x wide, and the
 * value column starts at 40%x. Each label is sized to its measured text height.
 */
public static String  _addline(String _str1,String _str2) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lname = null;
anywheresoftware.b4a.objects.LabelWrapper _lval = null;
_lname = new anywheresoftware.b4a.objects.LabelWrapper();
_lname.Initialize(mostCurrent.activityBA,"");
mostCurrent._paninfo.AddView((android.view.View)(_lname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_lname.setTextSize(mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,BA.NumberToString(6)));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lname,"0002");
// The total row is recognised only by its exact caption "Gesamt :". Its name is drawn bold and its
// value in red.
if ((_str1).equals("Gesamt :")) { 
_lname.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
 };
_lname.setText(BA.ObjectToCharSequence(_str1));
_lname.setHeight(mostCurrent._strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lname.getObject()),BA.ObjectToCharSequence(_lname.getText())));
_lval = new anywheresoftware.b4a.objects.LabelWrapper();
_lval.Initialize(mostCurrent.activityBA,"");
mostCurrent._paninfo.AddView((android.view.View)(_lval.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_lval.setTextSize(mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,BA.NumberToString(8)));
_lval.setText(BA.ObjectToCharSequence(_str2));
if ((_str1).equals("Gesamt :")) { 
_lval.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lval,"0002");
 };
_lval.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lval.setHeight(mostCurrent._strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lval.getObject()),BA.ObjectToCharSequence(_lval.getText())));
// The next row starts under the value label alone, so the height of the value text sets the row
// spacing.
_mytop = (int) (_lval.getTop()+_lval.getHeight());
return "";
}
/**
 * Builds the share link from a user name and the sync UID, then writes it into _txtlink. When the
 * user dropdown exists, its text replaces the stored user name.
 */
public static String  _buildlink() throws Exception{
String _user = "";
String _myuid = "";
String _url = "";
_user = mostCurrent._myclsuser._getusername();
if (mostCurrent._txtuser.IsInitialized()) { 
_user = mostCurrent._txtuser._gettext();
 };
_myuid = mostCurrent._myclsuser._getsyncsettings().UID;
// Spaces become %20, so "Anna B" gives username=Anna%20B. The local _myuid here hides the static
// field of the same name.
_url = "https://calendar.example/html/kal.php?username="+(((_user.indexOf(" ")>-1)?_user.replace(" ","%20"):_user))+"&uid="+_myuid;
mostCurrent._txtlink.setText(BA.ObjectToCharSequence(_url));
return "";
}
/**
 * When calendar sharing (mode 4) is open in web-sync view (viewmode 2), the click steps back to
 * the settings page. Otherwise it moves the help view back, if the view was built, and closes the
 * screen.
 */
public static String  _butcancel_click() throws Exception{
if ((mostCurrent._global._websyncmenumode).equals(BA.NumberToString(4)) && (mostCurrent._global._viewmode).equals(BA.NumberToString(2))) { 
_returnback();
 }else {
if (mostCurrent._helpview.IsInitialized()) { 
mostCurrent._helpview._goback();
 };
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Shows a toast and copies the link label's text to the clipboard.
 */
public static String  _butcopy_click() throws Exception{
b4a.util.BClipboard _clip = null;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_text_link_copy),anywheresoftware.b4a.keywords.Common.False);
_clip = new b4a.util.BClipboard();
_clip.setText(mostCurrent.activityBA,mostCurrent._txtlink.getText());
return "";
}
/**
 * An empty password only shows a toast. Otherwise it sets _wascreated, runs _createuser and asks
 * svcwebsync for a full sync.
 */
public static String  _butcreatenew_click() throws Exception{
if ((mostCurrent._txtpasswort._gettext()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_text_fehler_passwort),anywheresoftware.b4a.keywords.Common.False);
 }else {
_wascreated = anywheresoftware.b4a.keywords.Common.True;
_createuser();
mostCurrent._svcwebsync._full_sync = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Starts the delete-account flow as a resumable sub. parent is null, but every use of it reads the
 * static mostCurrent, which Java resolves without touching the reference.
 */
public static void  _butdelete_click() throws Exception{
ResumableSub_butDelete_Click rsub = new ResumableSub_butDelete_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine: 0 shows the confirmation and waits for msgbox_result, 7 stores the chosen button,
 * 1 branches on it, 3 ends without deleting, 6 deletes the account through clssynch, and -1 stops
 * the loop.
 */
public static class ResumableSub_butDelete_Click extends BA.ResumableSub {
public ResumableSub_butDelete_Click(velveto.VerdienstplanerTrail.ohelp parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.ohelp parent;
String _text_ok = "";
String _text_cancel = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_text_ok = parent.mostCurrent._global._gettranslate(parent.mostCurrent.activityBA,"Setting","SETT_OK");
_text_cancel = parent.mostCurrent._global._gettranslate(parent.mostCurrent.activityBA,"Setting","SETT_ABBRECHEN");
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_text_benutzer_löschen_desc),BA.ObjectToCharSequence(""),_text_ok,_text_cancel,"",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.False);
// WaitFor suspends the sub. The BA runtime calls resume again with the dialog result in result[0],
// and state 7 reads it.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 7;
return;

case 7:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
// the user is deleted unless the dialog was cancelled
this.state = 6;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
this.state = 3;
}
break;

case 3:
// Returning from state 3 ends the sub for good, because nothing resumes it again. State 6 is
// therefore never reached after Cancel.
this.state = 6;
return;

case 6:
this.state = -1;
parent.mostCurrent._clssynch._deleteuser();
break;

            }
        }
    }
}
/**
 * Empty, because the dialog result reaches the waiting sub through WaitFor rather than through
 * this method.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Switches to mode 4 and repaints the page as the calendar-share page.
 */
public static String  _butkal_click() throws Exception{
mostCurrent._global._websyncmenumode = BA.NumberToString(4);
_paintwebsyncbasic();
return "";
}
/**
 * Switches to the login page and sets main._restart_app.
 */
public static String  _butlogin_click() throws Exception{
mostCurrent._global._websyncmenumode = BA.NumberToString(1);
mostCurrent._main._restart_app = anywheresoftware.b4a.keywords.Common.True;
_paintwebsyncbasic();
return "";
}
/**
 * Submits login data: the first field holds either a user id or a mail address, and the second
 * field holds the password.
 */
public static String  _butlogindata_click() throws Exception{
String _mailuid = "";
String _easymode = "";
String _uid = "";
_mailuid = mostCurrent._txtmail._gettext();
_easymode = mostCurrent._txtpasswort._gettext();
// Both the password characters and the mail format must pass before an empty password is reported.
if (_checkname(_easymode) && _checkmail()) { 
if ((_easymode).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_text_fehler_passwort),anywheresoftware.b4a.keywords.Common.False);
 }else {
// a numeric entry is a user id, anything else is sent as mail address with id -2
if (anywheresoftware.b4a.keywords.Common.IsNumber(_mailuid)==anywheresoftware.b4a.keywords.Common.False) { 
_uid = BA.NumberToString(-2);
 }else {
_uid = _mailuid;
_mailuid = "";
 };
// With _dosyncnow set, the settings paint that follows a successful connection resets the sync
// counters.
_dosyncnow = anywheresoftware.b4a.keywords.Common.True;
_wascreated = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._clssynch._setnewconnection(_uid,_easymode,_mailuid);
 };
 };
return "";
}
/**
 * Logs out through clssynch and returns to mode 0, which shows the choice page when no password is
 * stored.
 */
public static String  _butlogout_click() throws Exception{
mostCurrent._clssynch._logout();
mostCurrent._global._websyncmenumode = BA.NumberToString(0);
_paintwebsyncbasic();
return "";
}
public static String  _butneu_click() throws Exception{
mostCurrent._global._websyncmenumode = BA.NumberToString(2);
_paintwebsyncbasic();
return "";
}
/**
 * Viewmode 3 resets viewmode to 0 and closes the screen. Calendar sharing in web-sync view returns
 * to settings in mode 3. Every other case closes the screen.
 */
public static String  _butok_click() throws Exception{
if ((mostCurrent._global._viewmode).equals(BA.NumberToString(3))) { 
mostCurrent._global._viewmode = BA.NumberToString(0);
mostCurrent._activity.Finish();
 }else 
{ if ((mostCurrent._global._websyncmenumode).equals(BA.NumberToString(4)) && (mostCurrent._global._viewmode).equals(BA.NumberToString(2))) { 
mostCurrent._global._websyncmenumode = BA.NumberToString(3);
_paintwebsyncbasic();
 }else {
mostCurrent._activity.Finish();
 }}
;
return "";
}
/**
 * Requests a password reset only when the mail field passes _checkmail.
 */
public static String  _butresetpw_click() throws Exception{
if (_checkmail()) { 
_resetpw();
 };
return "";
}
/**
 * Shows the confirmation toast before clssynch sends the access data by mail.
 */
public static String  _butsenddata_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_text_daten_gesendet),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clssynch._usersendmailaccess();
return "";
}
/**
 * Validates the mail field and shows a single toast when it fails. Develop mode skips every check
 * and returns true.
 */
public static boolean  _checkmail() throws Exception{
boolean _ok = false;
String _mymail = "";
int _lastdot = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._global._isdevelop(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
// Spaces are removed in the field itself, so the cleaned text stays visible to the user.
mostCurrent._txtmail._settext(mostCurrent._txtmail._gettext().replace(" ",""));
_mymail = mostCurrent._txtmail._gettext();
// A purely numeric entry is taken as a user id and accepted without further checks.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_mymail)==anywheresoftware.b4a.keywords.Common.False) { 
if ((_mymail).equals("")) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
if (_mymail.indexOf("@")==-1) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
_lastdot = _mymail.lastIndexOf(".");
if (_lastdot==-1) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else if (_lastdot<_mymail.indexOf("@")) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
if (_ok==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_text_fehler_email),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
return _ok;
}
/**
 * Returns false at the first character from the set ? = & ' and shows that character in a message.
 * An empty string loops zero times, because the limit is -1, and passes.
 */
public static boolean  _checkname(String _searchtext) throws Exception{
String _ori = "";
String _b = "";
int _index = 0;
int _i = 0;
_ori = _searchtext.toLowerCase();
_b = "";
{
final int step6 = 1;
final int limit6 = (int) (_ori.length()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_b = BA.ObjectToString(_ori.charAt(_i));
_index = "?=&'".indexOf(_b);
if (_index>-1) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_FEHLER_ZEICHEN")+" : "+_b),BA.ObjectToCharSequence(mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_EINGABEFEHLER")),processBA);
return anywheresoftware.b4a.keywords.Common.False;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * The three share boxes act as buttons. A check with tag 1, 2 or 3 runs the messenger share, the
 * system chooser or the mail intent, and the box is unchecked again.
 */
public static String  _chkmodus_changed(velveto.VerdienstplanerTrail.clsinterface _sender) throws Exception{
if (_sender._getchecked()) { 
switch (BA.switchObjectToInt(_sender._tag,BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3))) {
case 0: {
_sender._setchecked(anywheresoftware.b4a.keywords.Common.False);
_sendcaltowhatsapp(mostCurrent._txtlink.getText());
 break; }
case 1: {
_sender._setchecked(anywheresoftware.b4a.keywords.Common.False);
_sendtext();
 break; }
case 2: {
_sender._setchecked(anywheresoftware.b4a.keywords.Common.False);
_mailto();
 break; }
default: {
 break; }
}
;
// Unchecked once more after the switch, which also covers tags outside 1 to 3.
_sender._setchecked(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Stores the checkbox state as the Aktiviert flag of the current user's sync settings.
 */
public static String  _chksync_changed(velveto.VerdienstplanerTrail.clsinterface _sender) throws Exception{
velveto.VerdienstplanerTrail.clsuser _cls = null;
velveto.VerdienstplanerTrail.clsuser._struwebsyncsettings _synch = null;
_cls = mostCurrent._global._getusercls(mostCurrent.activityBA);
_synch = _cls._getsyncsettings();
_synch.Aktiviert = _sender._getchecked();
_cls._setsyncsettings(_synch);
if (anywheresoftware.b4a.keywords.Common.Not(_sender._getchecked())) { 
 };
return "";
}
/**
 * Builds the help browser from the workbook loaded by _initxls. Menu keys come from row 1, each
 * key's sub keys from column 3 of its row, and each page's entries from column 3 of the page row.
 * Titles and contents are read from column _langid. The finished menu is added to the help view,
 * which is then shown.
 */
public static String  _createmenu() throws Exception{
b4a.libHelpView.objmenu _mnu = null;
b4a.libHelpView.objsubmenu _submnu = null;
String[] _test = null;
String _txtkey = "";
String _style = "";
String _txt = "";
String[] _parts = null;
b4a.libHelpView.objshowtext _list = null;
_mnu = new b4a.libHelpView.objmenu();
_mnu._initialize(processBA);
_submnu = new b4a.libHelpView.objsubmenu();
_submnu._initialize(processBA);
_test = new String[(int) (0)];
java.util.Arrays.fill(_test,"");
// The help view draws into _bgpanel, which _paint has already placed below the title bar.
mostCurrent._helpview._initialize(mostCurrent.activityBA,mostCurrent._bgpanel);
mostCurrent._helpview._setcolortext(_textfarbe);
mostCurrent._helpview._setcolorpanel(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._global._viewmode = "0";
for (String _key : anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",mostCurrent._rtable.GetCellValue((int) (3),(int) (1)))) {
if ((mostCurrent._rtable.GetCellValue((int) (3),(int) (1))).equals("") == false) { 
_submnu = new b4a.libHelpView.objsubmenu();
_submnu._initialize(processBA);
_test = new String[(int) (0)];
java.util.Arrays.fill(_test,"");
// Column 3 of a key's row holds its sub keys. Keys listed in _lstmain, or keys without sub keys,
// are left out.
_txtkey = _getstring(_findindex(_key),(int) (3));
if (mostCurrent._lstmain.IndexOf((Object)(_key))<=-1 && (_txtkey).equals("") == false) { 
_submnu._setname(_getstring(_findindex(_key),_langid));
for (String _subkey : anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_txtkey)) {
// Sub keys listed in _lstsub are skipped. Every other sub key becomes one page, titled with its
// translation and followed by a heading paragraph and a rule.
if (mostCurrent._lstsub.IndexOf((Object)(_subkey))<=-1) { 
_list = new b4a.libHelpView.objshowtext();
_list._initialize(processBA);
_list._setname(_getstring(_findindex(_subkey),_langid));
_style = _getstring(_findindex(_subkey),(int) (3));
_list._addparagraph(_list._getname());
_list._addline();
// Entries are added in the order they are listed, so the order in the sheet becomes the order on
// the page.
for (String _entry : anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_style)) {
_txt = _getstring(_findindex(_entry),_langid);
// column 3 of each entry holds the kind of content, the language column the content itself
switch (BA.switchObjectToInt(_getstring(_findindex(_entry),(int) (3)),"%%str%%","%%red%%","%%enu%%","%%lnk%%","%%par%%","%%pic%%","%%pic%%","%%lin%%","%%ssl%%","%%ltc%%")) {
case 0: {
_list._addtext(_txt);
 break; }
case 1: {
_list._addtextcolor(_txt,anywheresoftware.b4a.keywords.Common.Colors.Red);
 break; }
case 2: {
_list._addenumeration(_txt);
 break; }
case 3: {
// Link content must hold three |-separated parts, which are passed to _addlink in order.
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_txt);
_list._addlink(_parts[(int) (0)],_parts[(int) (1)],_parts[(int) (2)],anywheresoftware.b4a.keywords.Common.Colors.Blue);
 break; }
case 4: {
_list._addparagraph(_txt);
_list._addline();
 break; }
case 5: {
// Picture names are relative to the hilfe folder in the assets.
_list._addpicture(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hilfe/"+_txt);
 break; }
case 6: {
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_txt);
_list._addpicturewithtext(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_parts[(int) (0)],_parts[(int) (1)]);
 break; }
case 7: {
_list._addline();
 break; }
case 8: {
_list._setdeeplinkname(_txt);
 break; }
case 9: {
// Page links take two |-separated parts.
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_txt);
_list._addlinktopage(_parts[(int) (0)],_parts[(int) (1)],anywheresoftware.b4a.keywords.Common.Colors.Blue);
 break; }
default: {
 break; }
}
;
 }
_submnu._addshowtextitem(_list);
 };
 }
_mnu._addsubmenu(_submnu);
 };
 };
 }
// The menu is attached and shown only after all of its submenus are built.
mostCurrent._helpview._addmenu(_mnu);
mostCurrent._helpview._show();
return "";
}
/**
 * Validates the form, then sends a new web user built from the form and the local user data to
 * clssynch and sets _dosyncnow. A validation failure shows a message and sends nothing.
 */
public static String  _createuser() throws Exception{
velveto.VerdienstplanerTrail.clswebsync_webserver._webuser _temp = null;
anywheresoftware.b4a.objects.collections.List _lstshow = null;
String _str = "";
int _i = 0;
String _myuser = "";
String _mail = "";
String _easymode = "";
_temp = new velveto.VerdienstplanerTrail.clswebsync_webserver._webuser();
_temp.Initialize();
_lstshow = new anywheresoftware.b4a.objects.collections.List();
_str = "";
_lstshow = mostCurrent._myclsuser._getshowusers();
_mail = mostCurrent._txtmail._gettext();
_easymode = mostCurrent._txtpasswort._gettext();
// Forbidden characters in the password or the mail end the method, with only _checkname's own
// message shown.
if (_checkname(_easymode)==anywheresoftware.b4a.keywords.Common.False || _checkname(_mail)==anywheresoftware.b4a.keywords.Common.False) { 
return "";
 };
// Outside develop mode, the mail must contain both a dot and an @.
if (mostCurrent._global._isdevelop(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False && (_mail.indexOf(".")==-1 || _mail.indexOf("@")==-1)) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_text_fehler_email),BA.ObjectToCharSequence(""),processBA);
 }else 
{ if ((_easymode).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_text_fehler_passwort),BA.ObjectToCharSequence(""),processBA);
 }else {
{
final int step5 = 1;
final int limit5 = (int) (_lstshow.getSize()-1);
_i = (int) (0) ;
// Joins the shown users with |, so Anna and Ben give "Anna|Ben". The separator is added only
// before the second and later names.
for (;_i <= limit5 ;_i = _i + step5 ) {
_myuser = BA.ObjectToString(_lstshow.Get(_i));
if ((_str).equals("") == false) { 
_str = _str+"|";
 };
_str = _str+_myuser;
 }
};
// Spaces are stripped from the address that is sent, while the field keeps its text.
_temp.eMail = _mail.replace(" ","");
_temp.UID = mostCurrent._myclsuser._getdbuid();
_temp.pw = mostCurrent._txtpasswort._gettext();
_temp.DeviceName = mostCurrent._txtdevice._gettext();
// A new account starts with share mode 0 and an empty share password.
_temp.ShareDataMode = (int) (0);
_temp.sharepw = "";
_temp.UsedUser = _str;
_temp.StandardUser = mostCurrent._myclsuser._getstandarduser();
mostCurrent._clssynch._createnewuser(_temp);
_dosyncnow = anywheresoftware.b4a.keywords.Common.True;
 }};
return "";
}
/**
 * Returns the key's position in _searchindex, or -1 when the key is missing. With -1, _getstring
 * reads sheet row 1.
 */
public static int  _findindex(String _searchwert) throws Exception{
return mostCurrent._searchindex.IndexOf((Object)(_searchwert));
}
/**
 * Turns a number written with a dot or a comma into text with a comma and two decimals.
 */
public static String  _formatvalue(String _zahl) throws Exception{
String[] _nk = null;
_nk = new String[(int) (0)];
java.util.Arrays.fill(_nk,"");
// "12,5" becomes 12.5, is rounded to two places and split at the dot into 12 and 5, then padded to
// "12,50". "1234,567" gives "1234,57".
_zahl = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(_zahl.replace(",","."))),(int) (2)));
_nk = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_zahl);
// A result without a dot, such as "3", gets ",00" appended. "3.0" takes the other branch and also
// ends as "3,00".
if (_nk.length==1) { 
_zahl = _zahl+",00";
 }else {
_zahl = _nk[(int) (0)];
if (_nk[(int) (1)].length()>=1) { 
// keep exactly two decimal places
if (_nk[(int) (1)].length()>1) { 
_nk[(int) (1)] = _nk[(int) (1)].substring((int) (0),(int) (2));
 }else {
_nk[(int) (1)] = _nk[(int) (1)]+"0";
 };
_zahl = _zahl+","+_nk[(int) (1)];
 };
if (_zahl.indexOf(",")==-1) { 
_zahl = _zahl+",00";};
 };
return _zahl;
}
/**
 * Reads the cell in column _spalte of row index + 2, the offset at which _initxls started the
 * index.
 */
public static String  _getstring(int _index,int _spalte) throws Exception{
return mostCurrent._rtable.GetCellValue(_spalte,(int) (_index+2));
}
/**
 * Resets every screen field. It runs through the globals event in afterFirstLayout before
 * activity_create, so each new instance starts from these defaults.
 */
public static String  _globals() throws Exception{
mostCurrent._bgpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._strutils = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._myclsuser = new velveto.VerdienstplanerTrail.clsuser();
mostCurrent._txtuser = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._txtlink = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._paninfo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dd = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._txtmail = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._txtpasswort = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._txtdevice = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._clssynch = new velveto.VerdienstplanerTrail.clswebsync_synchserver();
_const_lokal_id_file = "Accessdata.ttt";
_actname = "oHelp";
_text_web_titel = "WebSync";
_text_neu_anmelden = "Neuen Zugang erstellen";
_text_login = "Einloggen";
_text_anmeldung_art = "Art der Anmeldung w\u00e4hlen";
_text_login_header1 = "BenutzerID oder eMail";
_text_passwort = "Passwort";
_text_expl_email = "Die eMail Adresse ist optional. Es erleichtert jedoch den Zugang, falls das vergebene Passwort vergessen wurde und kann als Zugangskennung verwendet werden.";
_text_email = "eMail Adresse";
_text_device = "Ger\u00e4tename w\u00e4hlen";
_text_benutzerid = "BenutzerID";
_text_expl_userid = "Diese Nummer ist zum Einloggen notwendig, sofern kein eMail angegeben wurde. Durch diese Nummer kann ohne der eMail Adresse von anderen Ger\u00e4ten auf die Daten zugegriffen werden.";
_text_neu = "Neuen Zugang erstellen";
_text_sync = "Synchronisierung";
_text_sync_activ = "Synchronisierung aktivieren";
_text_zugangsdaten = "Zugangsdaten";
_text_expl_zugangsdaten = "Die Zugangsdaten k\u00f6nnen an die eingegebene eMail Adresse zur Aufbewahrung versendet werden.";
_text_devicename = "Ger\u00e4tename";
_text_send_data = "Zugangsdaten versenden";
_text_fehler_zugsangsdaten = "Zugangsdaten falsch";
_text_device_blanko = "Smartphone";
_text_fehler_keine_verbindung = "Keine Internetverbindung aktiv.";
_text_fehler_email = "Die eMail Adresse hat kein g\u00fcltiges Format.";
_text_fehler_passwort = "Bitte Passwort vergeben.";
_text_send_data = "Sende Daten";
_text_load_data = "Verbindung zum Server wird hergestellt.";
_text_daten_gesendet = "Daten wurden per eMail versendet.";
_text_logout = "Abmelden";
_text_sonstiges = "Sonstige Optionen";
_text_pw_reset = "Passwort vergessen ?";
_text_pw_request = "Passwort zur\u00fcckgesetzt. Bitte eMails pr\u00fcfen.";
_text_kal_share = "Kalender teilen";
_text_link_copy = "Link kopiert";
_text_fehler_whatsapp = "Kein Whatsapp gefunden.";
_text_benutzer_löschen = "";
_text_benutzer_löschen_desc = "";
mostCurrent._helpview = new b4a.libHelpView.clshelpview();
// Column 4 is the language column that _getstring reads for titles and contents.
_langid = (int) (4);
mostCurrent._rexc = new anywheresoftware.b4a.objects.WorkbookWrapper();
mostCurrent._rtable = new anywheresoftware.b4a.objects.WorkbookWrapper.SheetWrapper();
mostCurrent._searchindex = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstsub = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstmain = new anywheresoftware.b4a.objects.collections.List();
_mytop = (int) (0);
_myuid = "";
mostCurrent._lastheader = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._lastcontr = new velveto.VerdienstplanerTrail.clsinterface();
_textfarbe = anywheresoftware.b4a.keywords.Common.Colors.Black;
mostCurrent._lblbetrag = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Logs the start, then sets up the page for global._viewmode.
 */
public static String  _initializeall() throws Exception{
mostCurrent._global._addtolog(mostCurrent.activityBA,"oHelp_InitializeAll: Start");
// switchObjectToInt gives 0, 1 or 2 for viewmode 1, 2 or 3. Case 0 is the help page, case 1 web
// sync and case 2 the tax page, and any other viewmode paints nothing.
switch (BA.switchObjectToInt(mostCurrent._global._viewmode,BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3))) {
case 0: {
mostCurrent._lstsub.Initialize();
mostCurrent._lstmain.Initialize();
// In shift-planner-only mode, fixed lists of menu keys and page keys are excluded from the help.
if (mostCurrent._main._is_shiftplaner_only) { 
mostCurrent._lstmain = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","A0004|A0007"));
mostCurrent._lstsub = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","B0023|B0001|B0012"));
 };
// _paint must run before _initlibrary, because _createmenu hands _bgpanel to the help view.
_paint();
_initxls();
_initlibrary();
 break; }
case 1: {
_loadstrings();
// The progress dialog is hidden at the end of _paintwebsyncbasic. Branches that return early leave
// it shown until a later repaint reaches that hide.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(_text_load_data));
mostCurrent._myclsuser = mostCurrent._global._getusercls(mostCurrent.activityBA);
_myuid = mostCurrent._myclsuser._getdbuid();
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"0000");
// Without the local id file, the flow starts at mode 0.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_const_lokal_id_file))) { 
mostCurrent._global._websyncmenumode = BA.NumberToString(0);
 };
// clssynch raises its events under the Synch prefix toward this class, where _synch_failure and
// _synch_isconnected handle them.
mostCurrent._clssynch._initialize(processBA,ohelp.getObject(),"Synch");
_paintwebsyncbasic();
 break; }
case 2: {
_paintspe();
 break; }
}
;
return "";
}
public static String  _initlibrary() throws Exception{
_createmenu();
return "";
}
/**
 * Loads sheet 0 of the help workbook and indexes column 2 from row 2 to the last row. A sheet with
 * 10 rows gives 8 keys, for rows 2 to 9.
 */
public static String  _initxls() throws Exception{
int _i = 0;
mostCurrent._rexc.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hilfe/langhelp.xls");
mostCurrent._rtable = mostCurrent._rexc.GetSheet((int) (0));
mostCurrent._searchindex.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._rtable.getRowsCount()-1);
_i = (int) (2) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
mostCurrent._searchindex.Add((Object)(mostCurrent._rtable.GetCellValue((int) (2),_i)));
 }
};
return "";
}
/**
 * Replaces texts with translations from the WebSync section. The static fields are written through
 * mostCurrent, which Java treats as plain static access. The calendar-share, link-copy and
 * messenger-error texts keep their _globals defaults.
 */
public static String  _loadstrings() throws Exception{
mostCurrent._text_web_titel = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_WEB_TITEL");
mostCurrent._text_neu_anmelden = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_NEU_ANMELDEN");
mostCurrent._text_login = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_LOGIN");
mostCurrent._text_anmeldung_art = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_ANMELDUNG_ART");
mostCurrent._text_login_header1 = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_LOGIN_HEADER1");
mostCurrent._text_passwort = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_PASSWORT");
mostCurrent._text_expl_email = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_EXPL_EMAIL");
mostCurrent._text_email = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_EMAIL");
mostCurrent._text_device = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_DEVICE");
mostCurrent._text_benutzerid = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_BENUTZERID");
mostCurrent._text_expl_userid = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_EXPL_USERID");
mostCurrent._text_neu = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_NEU");
mostCurrent._text_sync = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_SYNC");
mostCurrent._text_sync_activ = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_SYNC_ACTIV");
mostCurrent._text_zugangsdaten = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_ZUGANGSDATEN");
mostCurrent._text_expl_zugangsdaten = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_EXPL_ZUGANGSDATEN");
mostCurrent._text_devicename = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_DEVICENAME");
mostCurrent._text_send_data = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_SEND_DATA");
mostCurrent._text_fehler_zugsangsdaten = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_FEHLER_ZUGSANGSDATEN");
mostCurrent._text_device_blanko = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_DEVICE_BLANKO");
mostCurrent._text_fehler_keine_verbindung = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_FEHLER_KEINE_VERBINDUNG");
mostCurrent._text_fehler_email = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_FEHLER_EMAIL");
mostCurrent._text_load_data = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_LOAD_DATA");
mostCurrent._text_fehler_passwort = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_FEHLER_PASSWORT");
mostCurrent._text_daten_gesendet = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_DATEN_GESENDET");
mostCurrent._text_logout = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_LOGOUT");
mostCurrent._text_sonstiges = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_SONSTIGES");
mostCurrent._text_pw_request = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_PW_REQUEST");
mostCurrent._text_pw_reset = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_PW_RESET");
mostCurrent._text_benutzer_löschen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_USER_LOSCHEN");
mostCurrent._text_benutzer_löschen_desc = mostCurrent._global._gettranslate(mostCurrent.activityBA,"WebSync","TEXT_USER_LOSCHEN_DES");
return "";
}
/**
 * Opens a mailto: address with a fixed subject and the share link as the body. If the start fails,
 * the exception is stored and logged, and the user sees nothing.
 */
public static String  _mailto() throws Exception{
String _link = "";
String _str = "";
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_link = mostCurrent._txtlink.getText();
try {
_str = "mailto:?subject=Mein Schichtplan&body="+_link;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,_str);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("8170524691",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA))+" - Sub StartEmailClient(StrSubject As String, StrBody As String)",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
 };
return "";
}
/**
 * Handles the MoveL slider events: it updates the amount label and rebuilds the tax rows for the
 * new value.
 */
public static String  _movel_valuechanged(int _value,boolean _userchanged) throws Exception{
mostCurrent._lblbetrag.setText(BA.ObjectToCharSequence("Betrag : "+BA.NumberToString(_value)+" €"));
_paintinfopanel();
return "";
}
/**
 * Help page layout: a light grey background, a top bar titled with the translated help text, and
 * _bgpanel filling the rest of the height below the bar for the help view.
 */
public static String  _paint() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _txt = null;
String _title = "";
velveto.VerdienstplanerTrail.clsinterface _line = null;
_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_txt.Initialize(mostCurrent.activityBA,"");
_title = mostCurrent._global._getclslanguage(mostCurrent.activityBA)._gettext("oMain","TEXT_HILFE");
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_line = new velveto.VerdienstplanerTrail.clsinterface();
_line._initialize(mostCurrent.activityBA,"oHelp","");
mostCurrent._activity.AddView((_line._createtoppanel().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_line._toppanelconfig(_title,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bgpanel.Initialize(mostCurrent.activityBA,"bgPanel");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bgpanel.getObject()),(int) (0),_line._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_line._getheight()));
return "";
}
/**
 * Rebuilds the tax rows for the slider amount. It clears _paninfo, runs the net calculation with
 * tax settings read from clssql and the current year and month, then adds a header and the wage
 * tax, solidarity and total rows.
 */
public static String  _paintinfopanel() throws Exception{
velveto.VerdienstplanerTrail.clssql _sql = null;
velveto.VerdienstplanerTrail.clsnetto _net = null;
velveto.VerdienstplanerTrail.clssql._strucalcsettings _calc = null;
velveto.VerdienstplanerTrail.clsinterface _line = null;
String _prozent1 = "";
String _prozent2 = "";
String _prozentgesamt = "";
mostCurrent._paninfo.RemoveAllViews();
_mytop = (int) (0);
_sql = mostCurrent._global._mysql(mostCurrent.activityBA);
_net = new velveto.VerdienstplanerTrail.clsnetto();
_net._initialize(processBA);
_calc = _sql._getcalcsettings();
_net._getnetto(BA.NumberToString(mostCurrent._dd.getValue()),(int)(Double.parseDouble(_sql._getsteuerklasse())),_sql._getkinderfreibetrag(),_sql._getbundesland(),_sql._getkirchensteuer(),_sql._getisgleitzone(),_calc.Unter23Jahre,anywheresoftware.b4a.keywords.DateTime.GetYear(anywheresoftware.b4a.keywords.DateTime.getNow()),anywheresoftware.b4a.keywords.DateTime.GetMonth(anywheresoftware.b4a.keywords.DateTime.getNow()));
_line = new velveto.VerdienstplanerTrail.clsinterface();
_line._initialize(mostCurrent.activityBA,"","");
mostCurrent._paninfo.AddView((android.view.View)(_line._createheaderline().getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
_line._setvalue("Steuern");
_mytop = (int) (_line._gettop()+_line._getheight()+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
// Each percentage is tax * 100 / amount, so a tax of 150 on 2000 gives 7.5, shown as "7,50".
_prozent1 = BA.NumberToString((double)(Double.parseDouble(_net._lohnsteuer)*100/(double)mostCurrent._dd.getValue()));
_addline("Lohnsteuer :",_formatvalue(_net._lohnsteuer)+" € / "+_formatvalue(_prozent1)+"%");
_prozent2 = BA.NumberToString((double)(Double.parseDouble(_net._soli)*100/(double)mostCurrent._dd.getValue()));
_addline("Solidaritätsbeitrag :",_formatvalue(_net._soli)+" € / "+_formatvalue(_prozent2)+"%");
// The total percentage is the sum of the two percentages, and the total amount the sum of the two
// taxes.
_prozentgesamt = BA.NumberToString(Double.parseDouble(_prozent2)+Double.parseDouble(_prozent1));
_addline("Gesamt :",_formatvalue(BA.NumberToString(Double.parseDouble(_net._soli)+Double.parseDouble(_net._lohnsteuer)))+" € / "+_formatvalue(_prozentgesamt)+"%");
_mytop = (int) (_mytop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
// Stretches the header so it ends 1%y above the next top and frames the three rows.
_line._setheight((int) (_mytop-_line._gettop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
return "";
}
/**
 * Calendar-share page: an explanation, an optional user dropdown, three share boxes, the link
 * label and a copy button, stacked downward from _mytop.
 */
public static String  _paintkal() throws Exception{
velveto.VerdienstplanerTrail.clsuser _cls = null;
anywheresoftware.b4a.objects.collections.List _lstshow = null;
int _size = 0;
int _width_button = 0;
velveto.VerdienstplanerTrail.clsinterface _whatsapp = null;
velveto.VerdienstplanerTrail.clsinterface _otherc = null;
velveto.VerdienstplanerTrail.clsinterface _mail = null;
velveto.VerdienstplanerTrail.clsinterface _copy = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_cls = mostCurrent._myclsuser;
_size = _cls._getshowusers().getSize();
_width_button = (int) (mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)));
_otherc = new velveto.VerdienstplanerTrail.clsinterface();
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_copy = new velveto.VerdienstplanerTrail.clsinterface();
_addheader("Was macht diese Funktion ?");
_addexplain("Du kannst deinen Schichtkalender mit anderen Leuten teilen. Dieser ist auf einer Webseite sichtbar, so dass es egal ist, ob man sich diesen Plan mit mobilen Geräten betrachtet, oder mit einem PC. Die eingegebenen Daten werden in Echtzeit mit diesem Kalender synchronisiert. ");
// The user dropdown appears only when more than one user is shown, and _buildlink reads it only
// after it has been initialized here.
if (_size>1) { 
_lstshow = new anywheresoftware.b4a.objects.collections.List();
_lstshow = _cls._getshowusers();
_addheader("Benutzer auswählen");
mostCurrent._txtuser._initialize(mostCurrent.activityBA,_actname,"SwitchUser");
_add((mostCurrent._txtuser._createdropdownmenu().getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-_width_button/(double)2),_mytop,_width_button,mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
mostCurrent._txtuser._initdropdownmenu(((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Null)))),_lstshow,_cls._getusername(),"");
_mytop = (int) (mostCurrent._txtuser._gettop()+mostCurrent._txtuser._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
 };
_addheader("Teilen");
_addexplain("Das Teilen ist über mehrere Wege möglich : ");
_whatsapp = new velveto.VerdienstplanerTrail.clsinterface();
// The three radio-style boxes share the chkModus event and differ only in their tag and their left
// edge (1%x, 40%x, 70%x).
_whatsapp._initialize(mostCurrent.activityBA,_actname,"chkModus");
_whatsapp._setsetcheckboxradio(anywheresoftware.b4a.keywords.Common.True);
_add((_whatsapp._createcheckbox().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_whatsapp._settext("Whatsapp");
_whatsapp._tag = BA.NumberToString(1);
_otherc._initialize(mostCurrent.activityBA,_actname,"chkModus");
_otherc._setsetcheckboxradio(anywheresoftware.b4a.keywords.Common.True);
_add((_otherc._createcheckbox().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_otherc._settext("Andere");
_otherc._tag = BA.NumberToString(2);
_mail = new velveto.VerdienstplanerTrail.clsinterface();
_mail._initialize(mostCurrent.activityBA,_actname,"chkModus");
_mail._setsetcheckboxradio(anywheresoftware.b4a.keywords.Common.True);
_add((_mail._createcheckbox().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_mail._settext("eMail");
_mail._tag = BA.NumberToString(3);
_mytop = (int) (_otherc._gettop()+_otherc._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_addexplain("Direkter Link :");
// Pulls the link 2%y closer to its caption.
_mytop = (int) (_mytop-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_pan.Initialize(mostCurrent.activityBA,"txtLink");
_add((_pan.getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
// The txtLink event name routes taps to _txtlink_click, which opens the link.
mostCurrent._txtlink.Initialize(mostCurrent.activityBA,"txtLink");
_pan.AddView((android.view.View)(mostCurrent._txtlink.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
// A three-line placeholder sizes the label before the real link is written, and the panel then
// takes that height.
_mytop = mostCurrent._mcontrols._createlabel(mostCurrent.activityBA,mostCurrent._txtlink," "+anywheresoftware.b4a.keywords.Common.CRLF+" "+anywheresoftware.b4a.keywords.Common.CRLF+" ");
mostCurrent._txtlink.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_pan.setHeight(mostCurrent._txtlink.getHeight());
_mytop = (int) (_pan.getTop()+_pan.getHeight());
_buildlink();
// The copy button's butCopy tag routes its clicks to _butcopy_click.
_copy._initialize(mostCurrent.activityBA,_actname,"butCopy");
_copy._setisvaluefieldtagesansicht(anywheresoftware.b4a.keywords.Common.True);
_add((_copy._createvaluefield().getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-_width_button/(double)2),_mytop,_width_button,mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
_copy._setisbutton(anywheresoftware.b4a.keywords.Common.True);
_copy._settextcolor(mostCurrent._modlayout._getcolorfont(mostCurrent.activityBA,"0202"));
_copy._setmode(_copy._mode_nothing);
_copy._settext("Kopieren");
_mytop = (int) (_copy._gettop()+_copy._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
return "";
}
/**
 * Login page: a header and field for the user id or mail, a header and field for the password,
 * then the login and password-reset buttons, stacked downward.
 */
public static String  _paintlogin() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _header = null;
int _buttonwidth = 0;
int _seitenabstand = 0;
int _hoehetextfield = 0;
velveto.VerdienstplanerTrail.clsinterface _line = null;
velveto.VerdienstplanerTrail.clsinterface _lost = null;
_header = new velveto.VerdienstplanerTrail.clsinterface();
_buttonwidth = (int) (mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)));
_seitenabstand = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
// Fields are 110% of the default height, so 100 gives 110. They span the activity width minus 5%x
// on each side.
_hoehetextfield = (int) (mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA)/(double)100*110);
_header._initialize(mostCurrent.activityBA,"","");
mostCurrent._activity.AddView((_header._createheaderline().getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
_header._setvalue(_text_login_header1);
_mytop = (int) (_header._gettop()+_header._getheight());
_mytop = (int) (_mytop+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._txtmail._initialize(mostCurrent.activityBA,_actname,"txtMail");
_add((mostCurrent._txtmail._createvaluefield().getObject()),_seitenabstand,_mytop,(int) (mostCurrent._activity.getWidth()-_seitenabstand*2),_hoehetextfield);
_mytop = (int) (mostCurrent._mcontrols._createtextfield(mostCurrent.activityBA,mostCurrent._txtmail,"",_text_login_header1)+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
_header._initialize(mostCurrent.activityBA,"","");
mostCurrent._activity.AddView((_header._createheaderline().getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
_header._setvalue(_text_passwort);
_mytop = (int) (_header._gettop()+_header._getheight());
_mytop = (int) (_mytop+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._txtpasswort._initialize(mostCurrent.activityBA,_actname,"txtLoginPasswort");
_add((mostCurrent._txtpasswort._createvaluefield().getObject()),_seitenabstand,_mytop,(int) (mostCurrent._activity.getWidth()-_seitenabstand*2),_hoehetextfield);
_mytop = (int) (mostCurrent._mcontrols._createtextfield(mostCurrent.activityBA,mostCurrent._txtpasswort,"",_text_passwort)+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)));
_line = new velveto.VerdienstplanerTrail.clsinterface();
_line._initialize(mostCurrent.activityBA,_actname,"butLoginData");
mostCurrent._activity.AddView((_line._createvaluefield().getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-_buttonwidth/(double)2),_mytop,_buttonwidth,mostCurrent._modlayout._defaultvaluefieldheightx(mostCurrent.activityBA));
_mytop = (int) (mostCurrent._mcontrols._createbutton(mostCurrent.activityBA,_line,_text_login)+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA)));
_lost = new velveto.VerdienstplanerTrail.clsinterface();
_lost._initialize(mostCurrent.activityBA,_actname,"butResetPW");
mostCurrent._activity.AddView((_lost._createvaluefield().getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-_buttonwidth/(double)2),_mytop,_buttonwidth,mostCurrent._modlayout._defaultvaluefieldheightx(mostCurrent.activityBA));
_mytop = (int) (mostCurrent._mcontrols._createbutton(mostCurrent.activityBA,_lost,_text_pw_reset)+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA)));
return "";
}
/**
 * New-account page: fields for mail, password and device name, the local user id, an explanation
 * and the create button.
 */
public static String  _paintneuerstellen() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _header = null;
int _seitenabstand = 0;
int _hoehetextfield = 0;
int _buttonwidth = 0;
velveto.VerdienstplanerTrail.clsinterface _c = null;
String _tmip = "";
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_header = new velveto.VerdienstplanerTrail.clsinterface();
_seitenabstand = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
// Creates new clsinterface objects, so the fields that _createuser reads belong to this page and
// not to an earlier login page.
mostCurrent._txtmail = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._txtpasswort = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._txtdevice = new velveto.VerdienstplanerTrail.clsinterface();
_hoehetextfield = (int) (mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA)/(double)100*110);
_buttonwidth = (int) (mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)));
_c = new velveto.VerdienstplanerTrail.clsinterface();
_tmip = _myuid;
_header._initialize(mostCurrent.activityBA,"","");
mostCurrent._activity.AddView((_header._createheaderline().getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
_header._setvalue(_text_email);
_mytop = (int) (_header._gettop()+_header._getheight());
_mytop = (int) (_mytop+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._txtmail._initialize(mostCurrent.activityBA,_actname,"txtMail");
_add((mostCurrent._txtmail._createvaluefield().getObject()),_seitenabstand,_mytop,(int) (mostCurrent._activity.getWidth()-_seitenabstand*2),_hoehetextfield);
_mytop = (int) (mostCurrent._mcontrols._createtextfield(mostCurrent.activityBA,mostCurrent._txtmail,"",_text_login_header1)+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
// In develop mode, the mail field is set back to empty text after it is built, and the password
// field is handled the same way below.
if (mostCurrent._global._isdevelop(mostCurrent.activityBA)) { 
mostCurrent._txtmail._settext("");};
_addexplain(_text_expl_email);
_header._initialize(mostCurrent.activityBA,"","");
mostCurrent._activity.AddView((_header._createheaderline().getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
_header._setvalue(_text_passwort);
_mytop = (int) (_header._gettop()+_header._getheight());
_mytop = (int) (_mytop+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._txtpasswort._initialize(mostCurrent.activityBA,_actname,"txtLoginPasswort");
_add((mostCurrent._txtpasswort._createvaluefield().getObject()),_seitenabstand,_mytop,(int) (mostCurrent._activity.getWidth()-_seitenabstand*2),_hoehetextfield);
_mytop = (int) (mostCurrent._mcontrols._createtextfield(mostCurrent.activityBA,mostCurrent._txtpasswort,"",_text_passwort)+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
if (mostCurrent._global._isdevelop(mostCurrent.activityBA)) { 
mostCurrent._txtpasswort._settext("");};
_header._initialize(mostCurrent.activityBA,"","");
mostCurrent._activity.AddView((_header._createheaderline().getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
_header._setvalue(_text_device);
_mytop = (int) (_header._gettop()+_header._getheight());
_mytop = (int) (_mytop+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._txtdevice._initialize(mostCurrent.activityBA,_actname,"txtLoginDevice");
_add((mostCurrent._txtdevice._createvaluefield().getObject()),_seitenabstand,_mytop,(int) (mostCurrent._activity.getWidth()-_seitenabstand*2),_hoehetextfield);
_mytop = (int) (mostCurrent._mcontrols._createtextfield(mostCurrent.activityBA,mostCurrent._txtdevice,_text_device_blanko,_text_device)+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
_header._initialize(mostCurrent.activityBA,"","");
mostCurrent._activity.AddView((_header._createheaderline().getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
_header._setvalue(_text_benutzerid);
_mytop = (int) (_header._gettop()+_header._getheight()+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"");
_add((_l.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
// Shows the local user id. _sizewidth then shrinks the label to its text so it can be centred at
// 50%x - width / 2.
_mytop = (int) (mostCurrent._mcontrols._createlabel2(mostCurrent.activityBA,_l,_tmip,"q9")+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_sizewidth(_l);
_l.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-_l.getWidth()/(double)2));
_addexplain(_text_expl_userid);
_c._initialize(mostCurrent.activityBA,_actname,"butCreateNew");
mostCurrent._activity.AddView((_c._createvaluefield().getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-_buttonwidth/(double)2),_mytop,_buttonwidth,mostCurrent._modlayout._defaultvaluefieldheightx(mostCurrent.activityBA));
_mytop = (int) (mostCurrent._mcontrols._createbutton(mostCurrent.activityBA,_c,_text_neu)+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA)));
return "";
}
/**
 * Settings page for a connected account: the sync switch, account data rows with a send button,
 * and other options. Each section header is stretched to its last control.
 */
public static String  _paintsettings() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _enabled = null;
velveto.VerdienstplanerTrail.clsinterface _header2 = null;
int _hoehelabl = 0;
int _seitenabstand = 0;
velveto.VerdienstplanerTrail.clswebsync_webserver._webuser _temp = null;
velveto.VerdienstplanerTrail.clsuser _cls = null;
boolean _ison = false;
String _y = "";
String _mail = "";
String _pw = "";
String _device = "";
velveto.VerdienstplanerTrail.clssql._strusynchronisation _syn = null;
_enabled = new velveto.VerdienstplanerTrail.clsinterface();
_header2 = new velveto.VerdienstplanerTrail.clsinterface();
_hoehelabl = (int) (mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
_seitenabstand = (int) (mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
// Account values come from clssynch's current user, while the sync switch state comes from the
// local user's settings.
_temp = mostCurrent._clssynch._getuser();
_cls = mostCurrent._global._getusercls(mostCurrent.activityBA);
_ison = _cls._getsyncsettings().Aktiviert;
_y = "";
_mail = "";
_pw = "";
_device = "";
_y = _temp.UID;
_mail = _temp.eMail;
_pw = _temp.pw;
_device = _temp.DeviceName;
_addheader(_text_sync);
_mytop = (int) (_mytop+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_enabled._initialize(mostCurrent.activityBA,_actname,"chkSync");
_add((_enabled._createcheckbox().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA),_hoehelabl);
_enabled._setchecked(_ison);
// The checkbox is created at 85%x, then moved so its right edge sits at 95%x.
_enabled._setleft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-_enabled._getwidth()));
_header2._initialize(mostCurrent.activityBA,"","");
_add((_header2._createlabelline().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_mytop,(int) (0),(int) (0));
_header2._setlabelobject(_enabled);
_header2._settext(_text_sync_activ);
_mytop = (int) (_header2._gettop()+_header2._getheight()+_seitenabstand);
// Stretches the sync header to 1%y below the label line.
mostCurrent._lastheader._setheight((int) ((_header2._gettop()+_header2._getheight())-mostCurrent._lastheader._gettop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
_addheader(_text_zugangsdaten);
_addexplain(_text_expl_zugangsdaten);
_addaccentry("txtUserID",_text_benutzerid,_y);
_addaccentry("txtMailChange",_text_email,_mail);
_addaccentry("txtPasswortChange",_text_passwort,_pw);
_addaccentry("txtDeviceChange",_text_devicename,_device);
_mytop = (int) (_mytop+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
_addbutton("butSendData",_text_send_data);
// Uses _lastcontr, the send button that _addbutton has just recorded, to close the account-data
// section.
mostCurrent._lastheader._setheight((int) (mostCurrent._lastcontr._gettop()+mostCurrent._lastcontr._getheight()-mostCurrent._lastheader._gettop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
_addheader(_text_sonstiges);
// The calendar-share button is added only when the app language is German.
if (mostCurrent._global._islanguagegerman(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_mytop = (int) (_mytop+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
_addbutton("butKal",_text_kal_share);
 };
_mytop = (int) (_mytop+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
_addbutton("butLogOut",_text_logout);
_mytop = (int) (_mytop+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
_addbutton("butDelete",_text_benutzer_löschen);
mostCurrent._lastheader._setheight((int) (mostCurrent._lastcontr._gettop()+mostCurrent._lastcontr._getheight()-mostCurrent._lastheader._gettop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
_mytop = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lastheader._gettop()+mostCurrent._lastheader._getheight());
// Painting this page stores the registered web-sync state in the synch settings.
_syn = mostCurrent._global._mysql(mostCurrent.activityBA)._getsynchsettings();
_syn.WebSyncIsRequested = mostCurrent._global._mysql(mostCurrent.activityBA)._const_websync_registered;
mostCurrent._global._mysql(mostCurrent.activityBA)._setsynchsettings(_syn);
return "";
}
/**
 * Tax-per-euro page: a top bar, an amount slider with its label, and _paninfo below them for the
 * tax rows.
 */
public static String  _paintspe() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _line = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
velveto.VerdienstplanerTrail.clsinterface _header = null;
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_line = new velveto.VerdienstplanerTrail.clsinterface();
_line._initialize(mostCurrent.activityBA,_actname,"");
mostCurrent._activity.AddView((_line._createtoppanel().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_line._toppanelconfig("Steuern pro Euro",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_mytop = _line._getheight();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
_add((_panel.getObject()),(int) (0),_line._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)) { 
_panel.setColor(mostCurrent._modlayout._standardtransparentbg);};
_header = new velveto.VerdienstplanerTrail.clsinterface();
_header._initialize(mostCurrent.activityBA,"","");
mostCurrent._activity.AddView((_header._createheaderline().getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
_header._setvalue("Betrag wählen");
_mytop = (int) (_header._gettop()+_header._getheight());
_mytop = (int) (_mytop+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
mostCurrent._dd.Initialize(mostCurrent.activityBA,"MoveL");
_add((mostCurrent._dd.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._dd.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// The slider's maximum is 5000 and its start value 2000, which matches the label's initial text.
mostCurrent._dd.setMax((int) (5000));
mostCurrent._dd.setValue((int) (2000));
_mytop = (int) (mostCurrent._dd.getTop()+mostCurrent._dd.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._lblbetrag.Initialize(mostCurrent.activityBA,"");
_add((mostCurrent._lblbetrag.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,mostCurrent._lblbetrag,"0002");
mostCurrent._lblbetrag.setTextSize(mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,BA.NumberToString(9)));
mostCurrent._lblbetrag.setText(BA.ObjectToCharSequence("Betrag : 2000 €"));
mostCurrent._lblbetrag.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lblbetrag.setHeight(mostCurrent._strutils.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lblbetrag.getObject()),BA.ObjectToCharSequence(mostCurrent._lblbetrag.getText())));
_mytop = (int) (mostCurrent._lblbetrag.getTop()+mostCurrent._lblbetrag.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
// Stretches the amount header down to 1%y above the info panel.
_header._setheight((int) (_mytop-_line._getheight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._paninfo.Initialize(mostCurrent.activityBA,"");
// _paninfo takes the rest of the screen height below the amount label.
_add((mostCurrent._paninfo.getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_mytop));
return "";
}
/**
 * Choice page inside a scroll view: an explanation (German only), the new-account and login
 * buttons, and a German-only privacy note.
 */
public static String  _paintwebchoose() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _butneu = null;
velveto.VerdienstplanerTrail.clsinterface _butlogin = null;
int _buttonwidth = 0;
velveto.VerdienstplanerTrail.clsinterface _line = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
String _str = "";
_butneu = new velveto.VerdienstplanerTrail.clsinterface();
_butlogin = new velveto.VerdienstplanerTrail.clsinterface();
_buttonwidth = (int) (mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)));
_line = new velveto.VerdienstplanerTrail.clsinterface();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_add((_sv.getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_mytop));
// Positions inside the scroll panel start again from 0.
_mytop = (int) (0);
_line._initialize(mostCurrent.activityBA,"","");
_sv.getPanel().AddView((_line._createheaderline().getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
_line._setvalue(_text_anmeldung_art);
_mytop = (int) (_line._gettop()+_line._getheight());
if (mostCurrent._global._islanguagegerman(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_str = "";
_str = _str+"Die Synchronisierung zwischen Geräten sowie das Backup der eigenen Daten ist durch eine Anmeldung ganz einfach."+anywheresoftware.b4a.keywords.Common.CRLF;
_str = _str+"Solltest du dein Gerät wechseln, reicht es aus, bei dem Ersatzgerät die Zugangsdaten einzugeben und die Daten werden automatisch wieder eingespielt."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF;
_str = _str+"Auch das Synchronisieren zwischen Geräten und das Abgleichen der Daten zwischen mehreren Benutzern wie zum Beispiel dem Lebenspartner ist möglich."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF;
_str = _str+"Des Weiteren kann man seine Schichtplandaten online weitergeben, damit Freunde und Familie wissen, ob sie dich einplanen oder anrufen können. Dies geschieht durch Teilen einer Internetadresse und benötigt dieses Programm nicht.";
_lbl.Initialize(mostCurrent.activityBA,"");
_sv.getPanel().AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._modlayout._flabstandard(mostCurrent.activityBA,_lbl,_str);
_lbl.setHeight(mostCurrent._strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_mytop = (int) (_lbl.getTop()+_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
 };
_butneu._initialize(mostCurrent.activityBA,_actname,"butNeu");
_sv.getPanel().AddView((_butneu._createvaluefield().getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-_buttonwidth/(double)2),_mytop,_buttonwidth,mostCurrent._modlayout._defaultvaluefieldheightx(mostCurrent.activityBA));
_mytop = (int) (mostCurrent._mcontrols._createbutton(mostCurrent.activityBA,_butneu,_text_neu_anmelden)+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)));
_butlogin._initialize(mostCurrent.activityBA,_actname,"butLogin");
_sv.getPanel().AddView((_butlogin._createvaluefield().getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-_buttonwidth/(double)2),_mytop,_buttonwidth,mostCurrent._modlayout._defaultvaluefieldheightx(mostCurrent.activityBA));
_mytop = (int) (mostCurrent._mcontrols._createbutton(mostCurrent.activityBA,_butlogin,_text_login)+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA)));
if (mostCurrent._global._islanguagegerman(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_line._initialize(mostCurrent.activityBA,"","");
_sv.getPanel().AddView((_line._createheaderline().getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
_line._setvalue("Datenschutz");
_mytop = (int) (_line._gettop()+_line._getheight());
_str = "";
_str = _str+"Die Benutzerdaten werden auf einem von mir verwalteten Server in Deutschland hinterlegt und sind für mich nicht auswertbar."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF;
_str = _str+"Etwaige eMail Adressen werden vertraulich behandelt und nicht weiter gegeben. Ich werde diese auch nicht benutzen, um Werbung oder Informationen an dich zu versenden."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF;
_str = _str+"Solltest du wollen, dass deine Daten gelöscht werden, reicht eine kurze eMail an mich und ich werde diese umgehend entfernen.";
_lbl.Initialize(mostCurrent.activityBA,"");
_sv.getPanel().AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._modlayout._flabstandard(mostCurrent.activityBA,_lbl,_str);
_lbl.setHeight(mostCurrent._strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_mytop = (int) (_lbl.getTop()+_lbl.getHeight());
 };
// The inner panel height is set to the end of the content plus 2%y, which gives the scroll range.
_sv.getPanel().setHeight((int) (_mytop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
return "";
}
/**
 * Central dispatcher for web sync. It clears the screen, adds the top bar and background panel,
 * then paints the page for global._websyncmenumode: 0 choose or connect, 1 login, 2 new account, 3
 * settings, 4 calendar sharing.
 */
public static String  _paintwebsyncbasic() throws Exception{
String _title = "";
velveto.VerdienstplanerTrail.clsinterface _c = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
velveto.VerdienstplanerTrail.clsuser _cls = null;
velveto.VerdienstplanerTrail.clsuser._struwebsyncsettings _synch = null;
mostCurrent._global._wasaskedforactuallydatasourcefromwebsync = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.RemoveAllViews();
_title = _text_web_titel;
_c = new velveto.VerdienstplanerTrail.clsinterface();
_c._initialize(mostCurrent.activityBA,_actname,"");
mostCurrent._activity.AddView((_c._createtoppanel().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_c._toppanelconfig(_title,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_mytop = _c._getheight();
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_pan.getObject()),(int) (0),_c._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)) { 
_pan.setColor(mostCurrent._modlayout._standardtransparentbg);};
// Mode 0 with no stored password shows the choice page. With a password it connects and returns,
// and the Synch events then repaint in a new mode.
if ((mostCurrent._global._websyncmenumode).equals(BA.NumberToString(0))) { 
if ((mostCurrent._global._getusercls(mostCurrent.activityBA)._getsyncsettings().pw).equals("")) { 
_paintwebchoose();
 }else {
mostCurrent._clssynch._connect();
return "";
 };
 }else 
{ if ((mostCurrent._global._websyncmenumode).equals(BA.NumberToString(1))) { 
_paintlogin();
 }else 
{ if ((mostCurrent._global._websyncmenumode).equals(BA.NumberToString(2))) { 
_paintneuerstellen();
 }else 
{ if ((mostCurrent._global._websyncmenumode).equals(BA.NumberToString(3))) { 
if (_dosyncnow) { 
// a fresh connection starts a full sync
_cls = mostCurrent._global._getusercls(mostCurrent.activityBA);
_synch = _cls._getsyncsettings();
_synch.lastAcc = BA.NumberToString(0);
_synch.lastAccMonth = BA.NumberToString(0);
_synch.Aktiviert = anywheresoftware.b4a.keywords.Common.True;
_cls._setsyncsettings(_synch);
 };
_paintsettings();
// After a fresh login, the flag is cleared and the method returns before the progress dialog is
// hidden.
if (_dosyncnow) { 
_dosyncnow = anywheresoftware.b4a.keywords.Common.False;
return "";
 };
 }else 
{ if ((mostCurrent._global._websyncmenumode).equals(BA.NumberToString(4))) { 
_paintkal();
 }}}}}
;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Runs once per process and clears both login flags.
 */
public static String  _process_globals() throws Exception{
_dosyncnow = anywheresoftware.b4a.keywords.Common.False;
_wascreated = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * This handler and the ones after it open other screens by name. Some first set a flag or
 * global._viewmode that the target screen reads.
 */
public static String  _raisebackup_click() throws Exception{
mostCurrent._xbackup._show_backup = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("xBackup"));
return "";
}
public static String  _raisefeiertage_click() throws Exception{
// The holidays screen is opened with viewmode 0 here and with viewmode 1 in _raiseferien_click.
mostCurrent._global._viewmode = BA.NumberToString(0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("oFeiertage"));
return "";
}
public static String  _raiseferien_click() throws Exception{
mostCurrent._global._viewmode = BA.NumberToString(1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("oFeiertage"));
return "";
}
public static String  _raisefinanzeinstellungen_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("oFinanzeinstellungen"));
return "";
}
public static String  _raisemonatsregeln_click() throws Exception{
// Opens the overview in month mode with no shift name selected.
mostCurrent._oxubersicht._showmonth = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._oxubersicht._strschichtname = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("oXUbersicht"));
return "";
}
public static String  _raiseprovision_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("oProvision"));
return "";
}
public static String  _raiseschichtzuschlag_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("oSchichtzuschlag"));
return "";
}
public static String  _raisesonderzahlungen_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("oSonderzahlungen"));
return "";
}
public static String  _raisespesen_click() throws Exception{
mostCurrent._global._viewmode = "0";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("oSpesen"));
return "";
}
public static String  _raisespeziellesachen_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("oSpezielleSachen"));
return "";
}
public static String  _raisesupport_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("oSupport"));
return "";
}
public static String  _raisesynchronisation_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("oSynchronisation"));
return "";
}
public static String  _raiseuberstunden_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("oUberstunden"));
return "";
}
public static String  _raiseurlaubstage_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("oUrlaubstage"));
return "";
}
public static String  _raiseusers_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("uUsers"));
return "";
}
public static String  _raisexinfo_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("oXInfo"));
return "";
}
public static String  _raisezeitkonto_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("oZeitkonto"));
return "";
}
/**
 * Requests a password reset for the typed mail and shows a long toast.
 */
public static String  _resetpw() throws Exception{
String _mymail = "";
_mymail = mostCurrent._txtmail._gettext();
// Unlike _checkmail, this only requires that a dot and an @ appear anywhere in the text, and
// develop mode skips the test.
if (mostCurrent._global._isdevelop(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False && (_mymail.indexOf(".")==-1 || _mymail.indexOf("@")==-1)) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_text_fehler_email),BA.ObjectToCharSequence(""),processBA);
 }else {
mostCurrent._clssynch._userresetpassword(_mymail);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_text_pw_request),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Steps back one level: the login and new-account pages go to mode 0, and calendar sharing goes to
 * settings in mode 3. Other modes stay unchanged and nothing is repainted.
 */
public static String  _returnback() throws Exception{
if ((mostCurrent._global._websyncmenumode).equals(BA.NumberToString(1)) || (mostCurrent._global._websyncmenumode).equals(BA.NumberToString(2))) { 
mostCurrent._global._websyncmenumode = BA.NumberToString(0);
_paintwebsyncbasic();
 }else 
{ if ((mostCurrent._global._websyncmenumode).equals(BA.NumberToString(4))) { 
mostCurrent._global._websyncmenumode = BA.NumberToString(3);
_paintwebsyncbasic();
 }}
;
return "";
}
/**
 * Sends the text as plain text to a fixed messenger component. If that component cannot be
 * started, StartActivity throws and a toast reports it.
 */
public static String  _sendcaltowhatsapp(String _str) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ii = null;
try {
_ii = new anywheresoftware.b4a.objects.IntentWrapper();
_ii.Initialize(_ii.ACTION_SEND,"");
_ii.SetType("text/plain");
_ii.SetComponent("com.whatsapp/.ContactPicker");
_ii.PutExtra("android.intent.extra.TEXT",(Object)(_str));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_ii.getObject()));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_text_fehler_whatsapp),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Shares the link as plain text through the system chooser titled "Share Via".
 */
public static String  _sendtext() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_SEND,"");
_i.PutExtra("android.intent.extra.TEXT",(Object)(mostCurrent._txtlink.getText()));
_i.SetType("text/plain");
_i.WrapAsIntentChooser("Share Via");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
/**
 * Sets a label's width to its measured text width plus 2%x of padding.
 */
public static String  _sizewidth(anywheresoftware.b4a.objects.LabelWrapper _lb) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cav = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_cav = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
_add((_pan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
// a temporary panel provides the canvas used to measure the text
_cav.Initialize((android.view.View)(_pan.getObject()));
// Text measured at 300 px on a 1000 px wide screen gives 300 + 20 = 320 px.
_lb.setWidth((int) (_cav.MeasureStringWidth(_lb.getText(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_lb.getTextSize()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
// The measuring panel is removed again, so only the label's width changes.
_pan.RemoveView();
_cav = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
return "";
}
/**
 * Rebuilds the link when another user is picked in the SwitchUser dropdown.
 */
public static String  _switchuser_changed() throws Exception{
_buildlink();
return "";
}
/**
 * Handles a failed Synch request. Code -2 means rejected credentials: a log entry and a toast, and
 * when this happens in mode 0 the local id file is deleted and the page repainted. Code -3 means
 * no connection and shows the settings page.
 */
public static String  _synch_failure(String _str) throws Exception{
if ((_str).equals(BA.NumberToString(-2))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("8170262530",_text_fehler_zugsangsdaten,anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_text_fehler_zugsangsdaten),anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._global._websyncmenumode).equals(BA.NumberToString(0))) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_const_lokal_id_file);
mostCurrent._global._websyncmenumode = BA.NumberToString(0);
_paintwebsyncbasic();
 };
 };
if ((_str).equals(BA.NumberToString(-3))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_text_fehler_keine_verbindung),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._global._websyncmenumode = BA.NumberToString(3);
_paintwebsyncbasic();
 };
return "";
}
/**
 * A successful connection shows the settings page in mode 3.
 */
public static String  _synch_isconnected() throws Exception{
mostCurrent._global._websyncmenumode = BA.NumberToString(3);
_paintwebsyncbasic();
return "";
}
/**
 * Tapping the top bar has no action here.
 */
public static String  _top_click() throws Exception{
return "";
}
/**
 * Checks the new value for forbidden characters, then stores the field text as the device name of
 * clssynch's current user.
 */
public static String  _txtdevicechange_changed_sender(velveto.VerdienstplanerTrail.clsinterface _sender) throws Exception{
velveto.VerdienstplanerTrail.clswebsync_webserver._webuser _temp = null;
if (_checkname(_sender._getvalue())) { 
_temp = mostCurrent._clssynch._getuser();
_temp.DeviceName = _sender._gettext();
mostCurrent._clssynch._setuser(_temp);
 };
return "";
}
/**
 * Opens the link label's text with ACTION_VIEW.
 */
public static String  _txtlink_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,mostCurrent._txtlink.getText());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
/**
 * Checks the new value for forbidden characters, then stores the field text as the password of
 * clssynch's current user.
 */
public static String  _txtpasswortchange_changed_sender(velveto.VerdienstplanerTrail.clsinterface _sender) throws Exception{
velveto.VerdienstplanerTrail.clswebsync_webserver._webuser _temp = null;
_temp = mostCurrent._clssynch._getuser();
if (_checkname(_sender._getvalue())) { 
_temp.pw = _sender._gettext();
mostCurrent._clssynch._setuser(_temp);
 };
return "";
}
}
