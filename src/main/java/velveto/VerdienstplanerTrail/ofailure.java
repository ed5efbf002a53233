/*
 * Shows an error-report dialog over a dimmed screen and, when the user confirms, gathers
 * diagnostics and sends them by HTTP. Android lifecycle callbacks are forwarded to the B4A runtime
 * through the shared processBA, as named hooks and as events whose lowercase names match the
 * static subs further down. Creation is split in two: onCreate installs an empty BALayout, and
 * WaitForLayout polls until it has a real width before building activityBA and raising globals,
 * activity_create and activity_resume in that order. The static mostCurrent ties the static subs
 * to the live instance, so they assume it is set. The OK button starts ResumableSub_SendFailure, a
 * state machine that builds a diagnostic form string, uploads a database file, posts the string
 * and then marks the report as sent.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;

public class ofailure extends Activity implements B4AActivity{
	/**
	 * Instance currently in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set; the static subs reach every view through it.
	 */
	public static ofailure mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout; each onCreate resets it so the
	 * next instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to that
	 * event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created by the first onCreate of the process and reused by later
	 * instances.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime, null until afterFirstLayout runs; onResume relies on that null to know
	 * that creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so that only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the runtime
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Lazily cached result of the sub lookup: null means not checked yet, after which the first
     * answer is reused for every key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first creation in the process builds processBA, loads the table of subs and
		// records the display density; later creations instead close a stale earlier instance.
		if (processBA == null) {
			processBA = new anywheresoftware.b4a.BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.ofailure");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The identity check keeps a re-created activity from finishing itself when the weak
			// reference still points to this object.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ofailure).");
				p.finish();
			}
		}
        // Keeps the runtime marked as paused until afterFirstLayout clears it, so nothing treats
        // the activity as resumed before it has a layout.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android accepts requestFeature only before content is added, so this has to come before
		// setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
// Drops the link to the previous activity runtime until afterFirstLayout installs the new one.
processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout poll below does real work for this instance rather than
		// returning at once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll, after 5 ms, is scheduled here only when startFromActivity returns true;
        // the same WaitForLayout object is also handed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the root layout has a nonzero width. It stops
	 * without action if the layout was already handled or if no instance is current, for example
	 * after a pause in between.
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
			// Copies the first measured size into the layout params, so that size becomes the
			// fixed size of the root layout before any view is added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second stage of creation. Returns at once if another instance has become current, then
	 * builds activityBA and the ActivityWrapper and runs the globals before raising
	 * activity_create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.ofailure");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised only on the first creation, CREATE is raised
        // each time, and the wrapper is then re-initialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.ofailure", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the instance globals, and both run before activity_create,
        // because _activity_create uses the wrappers that _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ofailure) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may run long enough for the instance to be paused, which clears
		// mostCurrent; the resume part is then skipped and left to onResume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ofailure) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection on API 11 and later; any failure is
        // only printed, so the menu may simply stay as it was.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Creates the list on first use; items are kept in the order they are added, and adding the
	 * same item twice adds it twice.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when an activity_actionbarhomeclick sub exists. A
	 * hook that returns true takes over the menu completely; with no items the method returns
	 * false and no menu is shown.
	 */
	@Override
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
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, requested only for items
				        // flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so clicking an item with event "Save"
			// raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button has the fixed id android.R.id.home; every other item falls
    // through to the platform handler.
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
    // The hook's result is ignored and true is always returned, so the menu is always allowed to
    // show.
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
       // The event is raised only when the sub exists, which avoids a dispatch for every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu item to its event: a click raises eventName_click with the item title as
	 * sender and always counts as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Gives the HTTP jobs in the resumable sub this class as the target of their completion event.
     */
    public static Class<?> getObject() {
		return ofailure.class;
	}
    /**
     * A hook gets the first chance at the key. If activity_keypress exists, the back key on API 18
     * and later is consumed now and handled in a later message, while other keys are raised at
     * once; a key not consumed goes to the platform.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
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
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code, either when posted (run) or synchronously
	 * (runDirectly).
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result or true counts as consumed. With false, the back key finishes the
			// activity and any other key is handed back to the caller as not handled.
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
     * Same pattern as onKeyDown without deferral: after the hook, activity_keyup is raised if it
     * exists, and a null or true result consumes the key.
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the intent
		// that first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing if creation never reached afterFirstLayout (_activity is null) or if another
     * instance is current. Otherwise it closes open message boxes, raises activity_pause with
     * whether the activity is finishing, and, unless dontPause is set, marks the runtime paused
     * and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent) 
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (ofailure) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ofailure) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only paused, not finishing, is remembered so that a later onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets any remembered instance, including one other than this.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Always makes this instance current again. activity_resume is posted as a message only when
     * activityBA exists; during the first creation afterFirstLayout raises resume itself instead.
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
     * Holds the activity weakly so that a queued message does not keep a closed activity alive,
     * and runs only if that activity is still the current one.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ofailure) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The runtime handles the result first; the hook then sees only the two codes, not the
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    
    
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

	/**
	 * Raises one activity_permissionresult per permission with its name and a granted flag; a
	 * grant result of 0 is PERMISSION_GRANTED.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		for (int i = 0; i < permissions.length; i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}

	/**
	 * Calls initializeProcessGlobals on the package's main class by reflection; any failure is
	 * rethrown as a RuntimeException, which aborts creation.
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
 * Chooses the update notice over the error form; _activity_create reads it and resets it, so it
 * applies to one creation only.
 */
public static boolean _show_update_link = false;
/**
 * Set to true when sending starts.
 */
public static boolean _failuremodeactiv = false;
public anywheresoftware.b4a.objects.PanelWrapper _bgpanel = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Value-field versions of the email and note inputs, laid out by _paintoldfields and read by
 * _butok_click for the toast text.
 */
public velveto.VerdienstplanerTrail.clsinterface _email = null;
public velveto.VerdienstplanerTrail.clsinterface _txtnotiz = null;
/**
 * Plain EditText inputs laid out by _paintups; their text is what _butok_click actually sends.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _emaile = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnotizt = null;
public b4a.example.iimage _iimage = null;
public static String _path_smiley = "";
public static String _text_fehler = "";
public static String _text_fehler_expl = "";
public static String _text_notiz = "";
public static String _text_gesendet = "";
public static String _text_email_zusatz = "";
public static String _text_fehler_update = "";
/**
 * Reset by _globals and _activity_create, and set once the report post has completed; a send
 * attempted after that exits the application instead.
 */
public static boolean _failurewassendet = false;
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
public velveto.VerdienstplanerTrail.ofeiertage _ofeiertage = null;
public velveto.VerdienstplanerTrail.ofeiertageedit _ofeiertageedit = null;
public velveto.VerdienstplanerTrail.ofinanzeinstellungen _ofinanzeinstellungen = null;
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

/**
 * Dims the whole screen with black at alpha 150 and places a white panel at 10 percent of width
 * and height, sized 80 percent of each. On a 1080 by 1920 screen that is a 864 by 1536 panel at
 * 108, 192. Translations load before painting, and a pending update notice replaces the error
 * form.
 */
public static String _activity_create(boolean _firsttime) throws Exception {
    mostCurrent._activity.setColor(Colors.ARGB(150, 0, 0, 0));
    _failurewassendet = false;
    mostCurrent._bgpanel.Initialize(mostCurrent.activityBA, "");
    mostCurrent._activity.AddView(mostCurrent._bgpanel.getObject(),
            Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(10.0F, mostCurrent.activityBA),
            Common.PerXToCurrent(80.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(80.0F, mostCurrent.activityBA));
    mostCurrent._bgpanel.setColor(Colors.White);
    _loadstrings();
    if (_show_update_link) {
        _show_update_link = false;
        _paintupdate();
    } else {
        _paintups();
    }
    return "";
}

/**
 * Returning true consumes every key, including back, so runDirectly never finishes the activity on
 * back.
 */
public static boolean _activity_keypress(int _keycode) throws Exception {
    return true;
}

public static String _activity_pause(boolean _userclosed) throws Exception {
    return "";
}

public static String _activity_resume() throws Exception {
    return "";
}

/**
 * Cancel ends the whole application, not just this screen.
 */
public static String _butcancel_click() throws Exception {
    Common.ExitApplication();
    return "";
}

/**
 * The toast gets the extra reply sentence only when the value-field email is nonempty. The
 * placeholder texts "eMail" and the note label still sit in the inputs if untouched; the resumable
 * sub strips them before sending.
 */
public static String _butok_click() throws Exception {
    String msg = _text_gesendet;
    if (!mostCurrent._email._gettext().equals("")) {
        msg = msg + " " + _text_email_zusatz;
    }
    Common.ToastMessageShow(BA.ObjectToCharSequence(msg), false);
    // fall back to the value fields when the plain edit fields were not created
    if (!mostCurrent._emaile.IsInitialized()) {
        mostCurrent._emaile.Initialize(mostCurrent.activityBA, "");
        mostCurrent._emaile.setText(BA.ObjectToCharSequence(mostCurrent._email._gettext()));
    }
    if (!mostCurrent._txtnotizt.IsInitialized()) {
        mostCurrent._txtnotizt.Initialize(mostCurrent.activityBA, "");
        mostCurrent._txtnotizt.setText(BA.ObjectToCharSequence(mostCurrent._txtnotiz._gettext()));
    }
    _sendfailure(mostCurrent._emaile.getText(), mostCurrent._txtnotizt.getText());
    return "";
}

/**
 * Mutates the shared starter._lasterrormessage, which later becomes the fehlertext field; each
 * call appends the separator and users setting again.
 */
public static String _checkdatabaseerror() throws Exception {
    // Appends the user settings only when "no such table" is found anywhere in the last error
    // message.
    if (starter._lasterrormessage.indexOf("no such table") > -1) {
        String users = global._getusercls(mostCurrent.activityBA)._getsetting("Users", "Value");
        starter._lasterrormessage = starter._lasterrormessage + "\u00c3\u00bf\n" + users;
    }
    return "";
}

// replaces umlauts and the characters that would break the form-encoded request
public static String _convertumlaute(String _text, boolean _withmarker) throws Exception {
    String marker = "\u045f";
    if (!_withmarker) {
        marker = "";
    }
    return _text.replace("\u00c4", marker + "Ae" + marker).replace("\u00e4", marker + "ae" + marker).replace("\u00dc", marker + "Ue" + marker).replace("\u00fc", marker + "ue" + marker)
            .replace("\u00d6", marker + "Oe" + marker).replace("\u00f6", marker + "oe" + marker).replace("?", "--FRAGEZEICHEN--")
            .replace("&", "--AND--").replace("=", "--GLEICH--").replace("+", "--PLUS--");
}

/**
 * Placeholder behaviour: on focus the gray "eMail" text is cleared and the colour turns black, and
 * on losing focus an empty field gets the gray placeholder back. Text the user typed is never
 * touched.
 */
public static String _emaile_focuschanged(boolean _hasfocus) throws Exception {
    if (_hasfocus) {
        if (mostCurrent._emaile.getText().equals("eMail")) {
            mostCurrent._emaile.setText(BA.ObjectToCharSequence(""));
            mostCurrent._emaile.setTextColor(Colors.Black);
        }
    } else if (mostCurrent._emaile.getText().equals("")) {
        mostCurrent._emaile.setText(BA.ObjectToCharSequence("eMail"));
        mostCurrent._emaile.setTextColor(Colors.Gray);
    }
    return "";
}

/**
 * Runs for each new instance before activity_create, allocating the wrappers and setting German
 * defaults. _loadstrings then overrides five of the texts, while the update text and the image
 * name keep these values.
 */
public static String _globals() throws Exception {
    mostCurrent._bgpanel = new PanelWrapper();
    mostCurrent._strutil = new StringUtils();
    mostCurrent._email = new clsinterface();
    mostCurrent._txtnotiz = new clsinterface();
    mostCurrent._emaile = new EditTextWrapper();
    mostCurrent._txtnotizt = new EditTextWrapper();
    _path_smiley = "smileyups.png";
    _text_fehler = "Fehler";
    _text_fehler_expl = "Leider ist ein Fehler aufgetreten. Ich bitte dies zu entschuldigen. Du hast nun die M\u00f6glichkeit, mir direkt und anonym den Fehler zu melden. Wenn du m\u00f6chtest, kannst du deine eMail Adresse angeben, damit ich dir zur\u00fcckschreiben kann. M\u00f6chtest du den Fehler senden ?";
    _text_notiz = "Zus\u00e4tzliche Informationen";
    _text_gesendet = "Fehlermeldung wurde gesendet. Ich bitte um etwas Geduld.";
    _text_email_zusatz = "Ich melde mich umgehend.";
    _text_fehler_update = "Ein Update auf die neueste Programmversion ist notwendig. Bitte lade dies im Playstore herunter, damit du das Programm weiterhin verwenden kann.\n\n";
    _text_fehler_update = _text_fehler_update
            + "Dies ist leider notwendig, da sich die Datenbankstruktur ge\u00e4ndert hat. Ich versuche, dies zu vermeiden, was jedoch in diesem Fall nicht m\u00f6glich war.";
    _failurewassendet = false;
    return "";
}

public static String _jobdone(velveto.VerdienstplanerTrail.httpjob _job) throws Exception {
    return "";
}

/**
 * Each text is looked up in the Fehler section under its key, so a language change shows up on the
 * next creation.
 */
public static String _loadstrings() throws Exception {
    _text_fehler = global._gettranslate(mostCurrent.activityBA, "Fehler", "TEXT_FEHLER");
    _text_fehler_expl = global._gettranslate(mostCurrent.activityBA, "Fehler", "TEXT_FEHLER_EXPL");
    _text_notiz = global._gettranslate(mostCurrent.activityBA, "Fehler", "TEXT_NOTIZ");
    _text_gesendet = global._gettranslate(mostCurrent.activityBA, "Fehler", "TEXT_GESENDET");
    _text_email_zusatz = global._gettranslate(mostCurrent.activityBA, "Fehler", "TEXT_EMAIL_ZUSATZ");
    return "";
}

/**
 * Stacks two value fields of equal height in the panel with 2 percent side margins, the second 1
 * percent of screen height below the first. It returns the y position 1 percent below the second
 * field, so the caller can continue laying out from there.
 */
public static int _paintoldfields(int _top) throws Exception {
    int fieldHeight = modlayout._convertdefaultvaluex(mostCurrent.activityBA,
            Common.PerYToCurrent(7.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(11.0F, mostCurrent.activityBA));
    mostCurrent._email._initialize(mostCurrent.activityBA, "", "");
    mostCurrent._bgpanel.AddView(mostCurrent._email._createvaluefield().getObject(),
            Common.PerXToCurrent(2.0F, mostCurrent.activityBA), _top,
            mostCurrent._bgpanel.getWidth() - Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
            fieldHeight);
    mostCurrent._email._forcelinecolor = Colors.DarkGray;
    mostCurrent._email._setdialogtext("");
    mostCurrent._email._setmode(mostCurrent._email._mode_textfield);
    mostCurrent._email._textfield_standardtext = "eMail";
    mostCurrent._email._settextcolor(Colors.Black);
    mostCurrent._email._setvalue("");
    mostCurrent._email._showpresets_notizen = true;
    int top = mostCurrent._email._gettop() + mostCurrent._email._getheight()
            + Common.PerYToCurrent(1.0F, mostCurrent.activityBA);
    mostCurrent._txtnotiz._initialize(mostCurrent.activityBA, "", "");
    mostCurrent._bgpanel.AddView(mostCurrent._txtnotiz._createvaluefield().getObject(),
            Common.PerXToCurrent(2.0F, mostCurrent.activityBA), top,
            mostCurrent._bgpanel.getWidth() - Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
            fieldHeight);
    mostCurrent._txtnotiz._forcelinecolor = Colors.DarkGray;
    mostCurrent._txtnotiz._setdialogtext("");
    mostCurrent._txtnotiz._setmode(mostCurrent._txtnotiz._mode_textfield);
    mostCurrent._txtnotiz._textfield_standardtext = _text_notiz;
    mostCurrent._txtnotiz._settextcolor(Colors.Black);
    mostCurrent._txtnotiz._setvalue("");
    mostCurrent._txtnotiz._showpresets_notizen = true;
    return mostCurrent._txtnotiz._gettop() + mostCurrent._txtnotiz._getheight()
            + Common.PerYToCurrent(1.0F, mostCurrent.activityBA);
}

/**
 * Paints a centred smiley, the update explanation and a blue link label. The two flags pick one of
 * four store pages, and the initial value matches the first case. The label's event prefix routes
 * clicks to _updatelink_click, and its tag carries the address.
 */
public static String _paintupdate() throws Exception {
    String link = "https://play.google.com/store/apps/details?id=velveto.VerdienstplanerTrail&hl=de";
    PanelWrapper smiley = new PanelWrapper();
    smiley.Initialize(mostCurrent.activityBA, "");
    int smileyWidth = modlayout._convertdefaultvalue(mostCurrent.activityBA,
            Common.PerXToCurrent(40.0F, mostCurrent.activityBA),
            Common.PerXToCurrent(45.0F, mostCurrent.activityBA));
    int smileyHeight = modlayout._convertdefaultvalue(mostCurrent.activityBA,
            Common.PerYToCurrent(20.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(55.0F, mostCurrent.activityBA));
    // store link depends on the program variant and whether it is the test version
    if (main._isvpversion && global._testversion) {
        link = "https://play.google.com/store/apps/details?id=velveto.VerdienstplanerTrail&hl=de";
    }
    if (main._isvpversion && !global._testversion) {
        link = "https://play.google.com/store/apps/details?id=velveto.Verdienstplaner&hl=de";
    }
    if (!main._isvpversion && global._testversion) {
        link = "https://play.google.com/store/apps/details?id=velveto.ShiftplanerTrail&hl=de";
    }
    if (!main._isvpversion && !global._testversion) {
        link = "https://play.google.com/store/apps/details?id=velveto.Shiftplaner&hl=de";
    }
    // Centring: with a panel 864 wide and a smiley 432 wide, x is (864 - 432) / 2 = 216.
    mostCurrent._bgpanel.AddView(smiley.getObject(),
            (int) ((mostCurrent._bgpanel.getWidth() - smileyWidth) / 2.0),
            Common.PerYToCurrent(1.0F, mostCurrent.activityBA), smileyWidth, smileyHeight);
    smiley.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), _path_smiley).getObject());
    int top = smiley.getTop() + smiley.getHeight();
    LabelWrapper lblText = new LabelWrapper();
    lblText.Initialize(mostCurrent.activityBA, "");
    mostCurrent._bgpanel.AddView(lblText.getObject(),
            Common.PerXToCurrent(2.0F, mostCurrent.activityBA), top,
            mostCurrent._bgpanel.getWidth() - Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
    lblText.setTextSize(modlayout._getfontsizeratio(mostCurrent.activityBA, BA.NumberToString(7)));
    lblText.setText(BA.ObjectToCharSequence(_text_fehler_update));
    lblText.setTextColor(Colors.Black);
    // Each label is first added 8 percent of screen height tall, then resized to its measured text
    // height, so the next view starts right under the real text.
    lblText.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight(lblText.getObject(),
            BA.ObjectToCharSequence(lblText.getText())));
    top = lblText.getTop() + lblText.getHeight() + Common.PerYToCurrent(2.0F, mostCurrent.activityBA);
    LabelWrapper lblLink = new LabelWrapper();
    lblLink.Initialize(mostCurrent.activityBA, "UpdateLink");
    mostCurrent._bgpanel.AddView(lblLink.getObject(),
            Common.PerXToCurrent(2.0F, mostCurrent.activityBA), top,
            mostCurrent._bgpanel.getWidth() - Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
    lblLink.setTextSize(modlayout._getfontsizeratio(mostCurrent.activityBA, BA.NumberToString(7)));
    lblLink.setText(BA.ObjectToCharSequence(link));
    lblLink.setTag(link);
    lblLink.setTextColor(Colors.Blue);
    lblLink.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight(lblLink.getObject(),
            BA.ObjectToCharSequence(lblLink.getText())));
    top = lblLink.getTop() + lblLink.getHeight();
    return "";
}

/**
 * Paints the error form: a smiley, a red title, an explanation, the email and note inputs with
 * gray placeholders, and OK and Cancel image buttons in the bottom corners. Each view's top comes
 * from the bottom of the one before, using measured label heights.
 */
public static String _paintups() throws Exception {
    PanelWrapper smiley = new PanelWrapper();
    smiley.Initialize(mostCurrent.activityBA, "");
    int smileyWidth = Common.PerXToCurrent(40.0F, mostCurrent.activityBA);
    int smileyHeight = Common.PerYToCurrent(20.0F, mostCurrent.activityBA);
    mostCurrent._bgpanel.AddView(smiley.getObject(),
            (int) ((mostCurrent._bgpanel.getWidth() - smileyWidth) / 2.0),
            Common.PerYToCurrent(1.0F, mostCurrent.activityBA), smileyWidth, smileyHeight);
    smiley.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), _path_smiley).getObject());
    int top = smiley.getTop() + smiley.getHeight();
    LabelWrapper lblTitle = new LabelWrapper();
    lblTitle.Initialize(mostCurrent.activityBA, "");
    mostCurrent._bgpanel.AddView(lblTitle.getObject(),
            Common.PerXToCurrent(2.0F, mostCurrent.activityBA), top,
            mostCurrent._bgpanel.getWidth() - Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
    lblTitle.setTextSize(15.0F);
    lblTitle.setText(BA.ObjectToCharSequence(_text_fehler));
    lblTitle.setTextColor(Colors.Red);
    lblTitle.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight(lblTitle.getObject(),
            BA.ObjectToCharSequence(lblTitle.getText())));
    top = lblTitle.getTop() + lblTitle.getHeight();
    LabelWrapper lblExpl = new LabelWrapper();
    lblExpl.Initialize(mostCurrent.activityBA, "");
    mostCurrent._bgpanel.AddView(lblExpl.getObject(),
            Common.PerXToCurrent(2.0F, mostCurrent.activityBA), top,
            mostCurrent._bgpanel.getWidth() - Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
    lblExpl.setTextSize(14.0F);
    lblExpl.setText(BA.ObjectToCharSequence(_text_fehler_expl));
    lblExpl.setTextColor(Colors.Black);
    lblExpl.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight(lblExpl.getObject(),
            BA.ObjectToCharSequence(lblExpl.getText())));
    top = lblExpl.getTop() + lblExpl.getHeight();
    int emailHeight = Common.PerYToCurrent(7.0F, mostCurrent.activityBA);
    // A fresh wrapper replaces the one from _globals, while the note input below reuses its
    // _globals wrapper. The lowercased event prefixes, emaile and txtnotizt, route focus changes
    // to the two focuschanged subs.
    mostCurrent._emaile = new EditTextWrapper();
    mostCurrent._emaile.Initialize(mostCurrent.activityBA, "eMailE");
    mostCurrent._bgpanel.AddView(mostCurrent._emaile.getObject(),
            Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
            top + Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
            mostCurrent._bgpanel.getWidth() - Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
            emailHeight);
    mostCurrent._emaile.setText(BA.ObjectToCharSequence("eMail"));
    mostCurrent._emaile.setTextColor(Colors.Gray);
    top = mostCurrent._emaile.getTop() + mostCurrent._emaile.getHeight()
            + Common.PerYToCurrent(1.0F, mostCurrent.activityBA);
    int notizHeight = Common.PerYToCurrent(7.0F, mostCurrent.activityBA);
    mostCurrent._txtnotizt.Initialize(mostCurrent.activityBA, "txtNotizT");
    mostCurrent._bgpanel.AddView(mostCurrent._txtnotizt.getObject(),
            Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
            top + Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
            mostCurrent._bgpanel.getWidth() - Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
            notizHeight);
    mostCurrent._txtnotizt.setText(BA.ObjectToCharSequence(_text_notiz));
    mostCurrent._txtnotizt.setTextColor(Colors.Gray);
    top = mostCurrent._txtnotizt.getTop() + mostCurrent._txtnotizt.getHeight()
            + Common.PerYToCurrent(1.0F, mostCurrent.activityBA);
    ButtonWrapper butOK = new ButtonWrapper();
    butOK.Initialize(mostCurrent.activityBA, "butOK");
    int buttonHeight = Common.PerYToCurrent(7.0F, mostCurrent.activityBA);
    int buttonWidth = Common.PerXToCurrent(11.0F, mostCurrent.activityBA);
    // Buttons are anchored to the panel bottom: y is the panel height minus 2 percent of screen
    // height minus the button height. With a 1536 panel on a 1920 screen that is about 1536 - 38 -
    // 134, so roughly 1364.
    mostCurrent._bgpanel.AddView(butOK.getObject(),
            Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
            mostCurrent._bgpanel.getHeight() - Common.PerYToCurrent(2.0F, mostCurrent.activityBA) - buttonHeight,
            buttonWidth, buttonHeight);
    butOK.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "ok.png").getObject());
    ButtonWrapper butCancel = new ButtonWrapper();
    butCancel.Initialize(mostCurrent.activityBA, "butCancel");
    mostCurrent._bgpanel.AddView(butCancel.getObject(),
            mostCurrent._bgpanel.getWidth() - Common.PerXToCurrent(2.0F, mostCurrent.activityBA) - buttonWidth,
            mostCurrent._bgpanel.getHeight() - Common.PerYToCurrent(2.0F, mostCurrent.activityBA) - buttonHeight,
            buttonWidth, buttonHeight);
    butCancel.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "abort.png").getObject());
    return "";
}

/**
 * Runs once per process and clears both flags before any instance exists.
 */
public static String _process_globals() throws Exception {
    _show_update_link = false;
    _failuremodeactiv = false;
    return "";
}

/**
 * Starts the state machine with a null parent. It runs synchronously up to its first WaitFor and
 * continues when the HTTP job's jobdone event arrives.
 */
public static void _sendfailure(String _stremail, String _notiz) throws Exception {
    new ResumableSub_SendFailure(null, _stremail, _notiz).resume(processBA, null);
}

/**
 * Same placeholder handling as the email input, using the translated note label as placeholder
 * text.
 */
public static String _txtnotizt_focuschanged(boolean _hasfocus) throws Exception {
    if (_hasfocus) {
        if (mostCurrent._txtnotizt.getText().equals(_text_notiz)) {
            mostCurrent._txtnotizt.setText(BA.ObjectToCharSequence(""));
            mostCurrent._txtnotizt.setTextColor(Colors.Black);
        }
    } else if (mostCurrent._txtnotizt.getText().equals("")) {
        mostCurrent._txtnotizt.setText(BA.ObjectToCharSequence(_text_notiz));
        mostCurrent._txtnotizt.setTextColor(Colors.Gray);
    }
    return "";
}

/**
 * The sender is the clicked link label; its tag holds the address, which is opened with a VIEW
 * intent.
 */
public static String _updatelink_click() throws Exception {
    LabelWrapper lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
            (TextView) Common.Sender(mostCurrent.activityBA));
    IntentWrapper intent = new IntentWrapper();
    intent.Initialize("android.intent.action.VIEW", BA.ObjectToString(lbl.getTag()));
    Common.StartActivity(processBA, intent.getObject());
    return "";
}

/**
 * State machine for the send. The state field selects the next step, and catchState names the step
 * an exception jumps to, where 0 means rethrow. Loops become groups of states, and every local
 * lives in a field so that it survives the returns at each WaitFor.
 */
public static class ResumableSub_SendFailure extends BA.ResumableSub {
/**
 * The members reached directly through parent in resume are static members of ofailure, which Java
 * resolves by type, so the null parent passed by _sendfailure is never dereferenced there.
 */
public ResumableSub_SendFailure(velveto.VerdienstplanerTrail.ofailure parent,String _stremail,String _notiz) {
this.parent = parent;
this._stremail = _stremail;
this._notiz = _notiz;
}
velveto.VerdienstplanerTrail.ofailure parent;
String _stremail;
String _notiz;
anywheresoftware.b4a.objects.collections.Map _m = null;
velveto.VerdienstplanerTrail.httpjob _job = null;
velveto.VerdienstplanerTrail.httpjob _tt = null;
String _str = "";
String _ver = "";
String _lang = "";
String _sdk = "";
anywheresoftware.b4a.phone.Phone _p = null;
String _websyncon = "";
String _prog = "";
String _dbuid = "";
boolean _erstinstallation = false;
String _strinfo = "";
velveto.VerdienstplanerTrail.clsuser _user = null;
anywheresoftware.b4a.objects.collections.List _l = null;
String _name = "";
BA.IterableList group31;
int index31;
int groupLen31;
velveto.VerdienstplanerTrail.clsuser._struusers _u = null;
BA.IterableList group36;
int index36;
int groupLen36;
velveto.VerdienstplanerTrail.clssql _msql = null;
String _bundesland = "";
String _item = "";
BA.IterableList group75;
int index75;
int groupLen75;
velveto.VerdienstplanerTrail.clsuser._struwebsyncsettings _sett = null;
String _pathtoserver = "";
String _pathtoserverupload = "";
anywheresoftware.b4a.objects.collections.List _files = null;
velveto.VerdienstplanerTrail.httpjob._multipartfiledata _fd = null;

/**
 * Loops until a case returns. A WaitFor step saves the next state and returns, and the runtime
 * calls resume again with the job in result[0].
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

// Initialises every collected value; the version string has its spaces removed, so "1.2 b" becomes
// "1.2b".
case 0:
this.state = 1;
_tt = new velveto.VerdienstplanerTrail.httpjob();
_str = "";
_ver = parent.mostCurrent._main._version.replace(" ","");
_lang = "";
_sdk = "";
_p = new anywheresoftware.b4a.phone.Phone();
_websyncon = "";
_prog = "";
_dbuid = "";
_erstinstallation = false;
_strinfo = "";
if (true) break;

// A report already sent ends the application; otherwise collection begins at state 4.
case 1:
this.state = 4;
if (parent._failurewassendet) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ExitApplication();
return;

// Marks failure mode, then lets _checkdatabaseerror extend the error message before it is encoded.
case 4:
this.state = 5;
parent._failuremodeactiv = true;
_checkdatabaseerror();
if (true) break;

// The program code is VP or SP from the variant flag; states 13 to 15 then override it with DEV in
// a development build.
case 5:
this.state = 12;
if (parent.mostCurrent._main._isvpversion) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 12;
_prog = "VP";
if (true) break;

case 9:
this.state = 12;
_prog = "SP";
if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
if (parent.mostCurrent._global._isdevelop(parent.mostCurrent.activityBA)) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
_prog = "DEV";
if (true) break;

case 18:
this.state = 19;
if (true) break;

// First protected step: reading the database id. Success and failure write different start texts
// into _strinfo, and on failure _dbuid stays empty.
case 19:
this.state = 24;
this.catchState = 23;
this.state = 21;
if (true) break;

case 21:
this.state = 24;
this.catchState = 23;
_user = parent.mostCurrent._global._getusercls(parent.mostCurrent.activityBA);
_dbuid = _user._getdbuid();
_strinfo = "Zugriff auf clsUser ok";
 if (true) break;

case 23:
this.state = 24;
this.catchState = 0;
_strinfo = "Zugriff auf clsUser NEIN";
 if (true) break;

// Second protected step, which lists users and tables. For one user A with table tabA and tables
// User and tabA, the text grows by "|Usernames:;A=tabA::Tablenames=;tabA::". An exception midway
// jumps to 42 and appends the failure note after whatever was already added.
case 24:
this.state = 43;
this.catchState = 0;
this.catchState = 42;
this.state = 26;
if (true) break;

case 26:
this.state = 27;
this.catchState = 42;
_user = parent.mostCurrent._global._getusercls(parent.mostCurrent.activityBA);
_l = new anywheresoftware.b4a.objects.collections.List();
_l = _user._getuser_list();
_strinfo = _strinfo+"|Usernames:";
 if (true) break;

// Loop over user names: 124 tests the index and loads the name, 29 appends it, 125 increments; the
// end of the list goes on to 30.
case 27:
this.state = 30;
group31 = _l;
index31 = 0;
groupLen31 = group31.getSize();
this.state = 124;
if (true) break;

case 29:
this.state = 125;
_u = _user._user_aftername(_name);
_strinfo = _strinfo+";"+_u.Username+"="+_u.TableName;
 if (true) break;

case 30:
this.state = 31;
_strinfo = _strinfo+"::Tablenames=";
if (true) break;

case 31:
this.state = 40;
group36 = _user._gettables();
index36 = 0;
groupLen36 = group36.getSize();
this.state = 126;
if (true) break;

case 33:
this.state = 34;
if (true) break;

// The table named User is skipped by jumping straight to the increment in 127.
case 34:
this.state = 39;
if ((_name).equals("User")) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 39;
this.state = 127;
if (true) break;

case 39:
this.state = 127;
_strinfo = _strinfo+";"+_name;
 if (true) break;

case 40:
this.state = 43;
_strinfo = _strinfo+"::";
 if (true) break;

case 42:
this.state = 43;
this.catchState = 0;
_strinfo = _strinfo+"|Zugriff auf Userdatenbanken NEIN";
 if (true) break;

// Probe only: the month list is discarded, and only whether the read threw decides which note is
// appended.
case 43:
this.state = 48;
this.catchState = 0;
this.catchState = 47;
this.state = 45;
if (true) break;

case 45:
this.state = 48;
this.catchState = 47;
_msql = parent.mostCurrent._global._mysql(parent.mostCurrent.activityBA);
_l = new anywheresoftware.b4a.objects.collections.List();
_l = _msql._getmonth();
_strinfo = _strinfo+"|Zugriff tabData ok";
 if (true) break;

case 47:
this.state = 48;
this.catchState = 0;
_strinfo = _strinfo+"|Zugriff tabData NEIN";
 if (true) break;

// Same kind of probe against the settings read; the result is not used afterwards.
case 48:
this.state = 53;
this.catchState = 0;
this.catchState = 52;
this.state = 50;
if (true) break;

case 50:
this.state = 53;
this.catchState = 52;
_msql = parent.mostCurrent._global._mysql(parent.mostCurrent.activityBA);
_bundesland = _msql._getbundesland();
_strinfo = _strinfo+"|Zugriff tabSettings ok";
 if (true) break;

case 52:
this.state = 53;
this.catchState = 0;
_strinfo = _strinfo+"|Zugriff tabSettings NEIN";
 if (true) break;

// Records whether a file of that name exists in the app's internal directory.
case 53:
this.state = 58;
this.catchState = 0;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Rettungsprogramm")) { 
this.state = 55;
}else {
this.state = 57;
}if (true) break;

case 55:
this.state = 58;
_strinfo = _strinfo+"|Datei Rettungsprogramm VORHANDEN";
 if (true) break;

case 57:
this.state = 58;
_strinfo = _strinfo+"|Datei Rettungsprogramm nicht vorhanden";
 if (true) break;

// Checks for the backup file under the VP folder of external storage; an exception from the file
// system jumps to 68.
case 58:
this.state = 69;
this.catchState = 68;
this.state = 60;
if (true) break;

case 60:
this.state = 61;
this.catchState = 68;
if (true) break;

case 61:
this.state = 66;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/VP","backupSchichtkalender.db")) { 
this.state = 63;
}else {
this.state = 65;
}if (true) break;

case 63:
this.state = 66;
_strinfo = _strinfo+"|backupSchichtkalender ok";
 if (true) break;

case 65:
this.state = 66;
_strinfo = _strinfo+"|backupSchichtkalender NEIN";
 if (true) break;

case 66:
this.state = 69;
 if (true) break;

case 68:
this.state = 69;
this.catchState = 0;
_strinfo = _strinfo+"|Zugriff Dateisystem NEIN";
 if (true) break;

// This step sits outside any protected range (catchState 0), so an exception from listing the
// internal directory leaves resume. Every file name is appended followed by a comma.
case 69:
this.state = 70;
this.catchState = 0;
_l = new anywheresoftware.b4a.objects.collections.List();
_l = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternal());
_strinfo = _strinfo+"|Filesystem internal : ";
if (true) break;

case 70:
this.state = 73;
group75 = _l;
index75 = 0;
groupLen75 = group75.getSize();
this.state = 128;
if (true) break;

case 72:
this.state = 129;
_strinfo = _strinfo+_item+",";
 if (true) break;

// The sync settings give Ja or Nein. On failure the error text is appended to whatever was there,
// and both it and the last exception are logged.
case 73:
this.state = 86;
this.catchState = 85;
this.state = 75;
if (true) break;

case 75:
this.state = 76;
this.catchState = 85;
_user = parent.mostCurrent._global._getusercls(parent.mostCurrent.activityBA);
_dbuid = _user._getdbuid();
_sett = _user._getsyncsettings();
if (true) break;

case 76:
this.state = 83;
if (_sett.Aktiviert) { 
this.state = 78;
}else {
this.state = 80;
}if (true) break;

case 78:
this.state = 83;
_websyncon = "Ja";
 if (true) break;

case 80:
this.state = 83;
_websyncon = "Nein";
 if (true) break;

case 83:
this.state = 86;
 if (true) break;

case 85:
this.state = 86;
this.catchState = 0;
_websyncon = _websyncon+"Datenbankfehler:Zugriff auf SyncSettings nicht möglich.";
anywheresoftware.b4a.keywords.Common.LogImpl("2150732905",_websyncon,0);
anywheresoftware.b4a.keywords.Common.LogImpl("2150732906",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

// App settings and language are read in one protected range; if the settings read throws, the
// language stays empty and the database note is added instead.
case 86:
this.state = 105;
this.catchState = 0;
this.catchState = 98;
this.state = 88;
if (true) break;

case 88:
this.state = 89;
this.catchState = 98;
_erstinstallation = parent.mostCurrent._global._mysql(parent.mostCurrent.activityBA)._getappsettings().ErstInstalltionErledigt;
if (true) break;

case 89:
this.state = 96;
if (parent.mostCurrent._global._islanguagegerman(parent.mostCurrent.activityBA)) {
this.state = 91;
}else {
this.state = 93;
}if (true) break;

case 91:
this.state = 96;
_lang = "Deutsch";
 if (true) break;

case 93:
this.state = 96;
_lang = "Andere";
 if (true) break;

case 96:
this.state = 105;
 if (true) break;

case 98:
this.state = 99;
this.catchState = 0;
if (true) break;

// A line break separates the new note only when _websyncon already holds text. For example, "Ja"
// becomes "Ja" plus CRLF plus the user-table note.
case 99:
this.state = 104;
if ((_websyncon).equals("") == false) { 
this.state = 101;
}if (true) break;

case 101:
this.state = 104;
_websyncon = _websyncon+anywheresoftware.b4a.keywords.Common.CRLF;
if (true) break;

case 104:
this.state = 105;
_websyncon = _websyncon+"Datenbankfehler:Zugriff auf UserTabelle nicht möglich.";
anywheresoftware.b4a.keywords.Common.LogImpl("2150732915",_websyncon,0);
 if (true) break;

case 105:
this.state = 106;
this.catchState = 0;
_sdk = BA.NumberToString(_p.getSdkVersion());
if (true) break;

// Untouched placeholders are sent as empty strings; typed values pass through unchanged.
case 106:
this.state = 111;
if ((_stremail).equals("eMail")) { 
this.state = 108;
}if (true) break;

case 108:
this.state = 111;
_stremail = "";
if (true) break;

case 111:
this.state = 112;
if (true) break;

case 112:
this.state = 117;
if ((_notiz).equals(parent.mostCurrent._text_notiz)) { 
this.state = 114;
}if (true) break;

case 114:
this.state = 117;
_notiz = "";
if (true) break;

// Builds the form body. The values that could hold user or system text go through _convertumlaute
// with the marker, while version, language, websync, model and program are sent as they are. The
// log text rides in the sdk field after the ****nl**** separator, and _strinfo follows the install
// flag after a bar.
case 117:
this.state = 118;
_str = "fehlertext="+_convertumlaute(parent.mostCurrent._starter._lasterrormessage,anywheresoftware.b4a.keywords.Common.True);
_str = _str+"&stacktrace="+_convertumlaute(parent.mostCurrent._starter._laststacktrace,anywheresoftware.b4a.keywords.Common.True);
_str = _str+"&email="+_convertumlaute(_stremail,anywheresoftware.b4a.keywords.Common.True);
_str = _str+"&userinfo="+_convertumlaute(_notiz,anywheresoftware.b4a.keywords.Common.True);
_str = _str+"&dbuid="+_convertumlaute(_dbuid,anywheresoftware.b4a.keywords.Common.True);
_str = _str+"&ver="+_ver;
_str = _str+"&lang="+_lang;
_str = _str+"&sdk="+_sdk+"****nl****"+_convertumlaute(parent.mostCurrent._global._getfromlog(parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
_str = _str+"&websync="+_websyncon;
_str = _str+"&model="+_p.getModel();
_str = _str+"&prog="+_prog;
_str = _str+"&erstinstallation="+BA.ObjectToString(_erstinstallation)+"|"+_strinfo;
_str = _str+"&controlmode="+BA.NumberToString(121);
// Logs the whole request body in colour before it is sent.
anywheresoftware.b4a.keywords.Common.LogImpl("2150732936",_str,anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (0),(int) (255)));
_pathtoserver = "";
_pathtoserverupload = "";
_pathtoserver = "https://www.failure-reports.example/vp/failure.php";
_pathtoserverupload = "https://www.failure-reports.example/vp/failureupload.php";
 if (true) break;

case 118:
this.state = 123;
this.catchState = 122;
this.state = 120;
if (true) break;

// Uploads basic.db from the internal directory as a multipart field named db, with the database id
// in both form fields. An exception here is logged in 122 and the report is posted anyway.
case 120:
this.state = 123;
this.catchState = 122;
_files = new anywheresoftware.b4a.objects.collections.List();
_files.Initialize();
_fd = new velveto.VerdienstplanerTrail.httpjob._multipartfiledata();
_fd.Initialize();
_fd.Dir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_fd.FileName = "basic.db";
_fd.KeyName = "db";
_fd.ContentType = "database";
_files.Add((Object)(_fd));
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("pictures"),(Object)(_convertumlaute(_dbuid,anywheresoftware.b4a.keywords.Common.True)));
_m.Put((Object)("name"),(Object)(_convertumlaute(_dbuid,anywheresoftware.b4a.keywords.Common.True)));
anywheresoftware.b4a.keywords.Common.LogImpl("2150732968","File send now",0);
_tt._initialize(ofailure.processBA,"",ofailure.getObject());
_tt._postmultipart(_pathtoserverupload,_m,_files);
// Suspends until the job's jobdone event; resume then continues at state 130 with the finished
// job.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", parent.processBA, this, (Object)(_tt));
this.state = 130;
return;
case 130:
this.state = 123;
_job = (velveto.VerdienstplanerTrail.httpjob) result[0];
if (true) break;

case 122:
this.state = 123;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("2150732975",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

// The same job object is initialised again and posts the form string, whether or not the upload
// succeeded.
case 123:
this.state = -1;
this.catchState = 0;
_tt._initialize(ofailure.processBA,"getdata",ofailure.getObject());
_tt._poststring(_pathtoserver+"?",_str);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", parent.processBA, this, (Object)(_tt));
this.state = 131;
return;
// After the post completes, the response is logged and the job released. Only then is the report
// marked as sent, so a failure before this point leaves the flag false.
case 131:
this.state = -1;
_job = (velveto.VerdienstplanerTrail.httpjob) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("2150732980",_tt._getstring(),0);
_tt._release();
parent._failurewassendet = true;
 if (true) break;

// Loop control states for the three loops: each test state loads the next element or leaves the
// loop, and each increment state returns to its test.
case 124:
this.state = 30;
if (index31 < groupLen31) {
this.state = 29;
_name = BA.ObjectToString(group31.Get(index31));}
if (true) break;

case 125:
this.state = 124;
index31++;
if (true) break;

case 126:
this.state = 40;
if (index36 < groupLen36) {
this.state = 33;
_name = BA.ObjectToString(group36.Get(index36));}
if (true) break;

case 127:
this.state = 126;
index36++;
if (true) break;

case 128:
this.state = 73;
if (index75 < groupLen75) {
this.state = 72;
_item = BA.ObjectToString(group75.Get(index75));}
if (true) break;

case 129:
this.state = 128;
index75++;
if (true) break;
}
        } catch (Exception e) {
            // With no protected range active the exception leaves resume. Otherwise the machine
            // jumps to the handler state and records the exception, where LastException in
            // handlers such as 85 and 122 can read it.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ofailure.processBA.setLastException(e);
        }
}
}
}
}
