/*
 * Hosts an Android screen with two modes, chosen by a global view mode. In mode "0" it edits three
 * entries, each gated by a checkbox and holding a euro amount and a month; these are written to
 * storage only when OK is pressed. In mode "1" it edits travel values, and each field writes to
 * storage as soon as it changes. The Activity callbacks feed BA events: onCreate waits for the
 * first layout, then afterFirstLayout raises "globals" and "activity_create", and those reach the
 * static underscore methods. Those methods share static state, chiefly mostCurrent and the
 * vertical cursor _mytop, which each paint routine advances as it stacks views into the scroll
 * panel.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * An Activity that acts as a B4AActivity, so the BA runtime can feed it menu items and receive its
 * lifecycle events.
 */
public class osonderzahlungen extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause when the pause is real; every static
	 * handler below reads views and BA objects through it, so those handlers must run while an
	 * instance is current.
	 */
	public static osonderzahlungen mostCurrent;
	/**
	 * Stays false from onCreate until WaitForLayout first sees a non-zero width; it stops a second
	 * run of afterFirstLayout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has been raised, and it is passed to that event as
	 * its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One BA per process, created by the first onCreate and reused by later instances; events and
	 * hooks are raised through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to the layout; it stays null until afterFirstLayout, which lets
     * onResume and onPause tell whether creation has finished.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem before the options menu is built; null means no items were added, and
     * then onCreateOptionsMenu returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the BA unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    
/**
 * These cache whether the activity_keypress and activity_keyup subs exist, so each lookup runs
 * once per instance; null means not yet checked.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
	
    public osonderzahlungen() {
    }
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process builds processBA, loads its event subs and sets the
        // device scale; later instances reuse it and only finish the older instance.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.osonderzahlungen");
            processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (osonderzahlungen).");
				p.finish();
			}
		}
        // The BA stays paused until afterFirstLayout, so events are not delivered to views that do
        // not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// The window feature has to be requested before setContentView, which follows below.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Clears the weak activity BA of the old instance until the new one is built after layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout runs 5 ms later only if the starter helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then pins the layout's current size into its
	 * params and runs afterFirstLayout once; it does nothing if the layout already ran or no
	 * instance is current.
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
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending; in that case
        // the stale instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.osonderzahlungen");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the counter for view ids so the views of this screen are numbered from zero
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.osonderzahlungen", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then "globals" sets up this screen's fields through
        // _globals. This has to happen before activity_create, because _activity_create works on
        // _swipe, _pantop and the other fields that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (osonderzahlungen) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared after the create event, so only the first creation in the process
		// sees true.
		isFirst = false;
		// activity_create may have finished or replaced this instance; the resume step is skipped
		// then.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (osonderzahlungen) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and up, so the menu is rebuilt
        // with any items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
		try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists, and the call goes through reflection; any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each stored item becomes a menu entry with its optional icon; on API 11 and up, an item
		// flagged addToBar is passed to setShowAsAction with argument 1, by reflection.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul, so a click raises "<name>_click" in lower
			// case.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action-bar home button is the only item handled here; every other item goes to the
    // default handling.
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
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
}
    
    /**
     * Raises "<eventName>_click" on the UI path, with the item's title as the sender, and always
     * reports the click as consumed.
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
    	// The event is raised only when its sub exists, so screens without a handler pay no cost.
    	if (processBA.subExists("activity_windowfocuschanged"))
    		processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Returns the class object itself, which lets callers refer to this activity type.
	 */
	public static Class<?> getObject() {
		return osonderzahlungen.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any event logic runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and up, Back is answered with true at once and the keypress event is
            // posted to run afterwards; its result then decides whether finish() is called. Other
            // keys are handled synchronously.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && 
					android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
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
     * Raises activity_keypress with the key code. A null or true result consumes the key. A false
     * result for Back finishes the activity; a false result for any other key falls back to the
     * default handling.
     */
    private class HandleKeyDelayed implements Runnable {
        /**
         * Key code carried to the posted run().
         */
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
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
			// A null or true result from activity_keyup consumes the key; false passes it to the
			// default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent rather than the launching
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means creation has not finished; there is nothing to pause then.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (osonderzahlungen) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (osonderzahlungen) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause marks the BA paused and clears mostCurrent, so ResumeMessage and
        // WaitForLayout from this instance stop.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing this means a new instance will not try to finish one that is already destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Resume is raised through the handler queue, so it runs after onResume returns; during
        // the first creation afterFirstLayout raises it instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted by onResume. It raises activity_resume only if the activity it was built for is still
     * mostCurrent; by then the activity may have paused or been replaced.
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
            BA.LogInfo("** Activity (osonderzahlungen) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to processBA first, and then the hook gets the request and result codes
		// without the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which reaches _globals and rebuilds this screen's fields for the new
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One event per permission, with a boolean that is true when its grant result is 0; this
        // assumes grantResults is at least as long as permissions.
        for (int i = 0;i < permissions.length;i++) {
			Object[] param = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, param);
        }
        
    }
    /**
     * Calls the static initializeProcessGlobals of the package's "main" class by reflection; any
     * failure is wrapped in a RuntimeException, which aborts creation.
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
 * Views of this screen, each created fresh in _globals: the top panel, the scroll container, and
 * for each of the three entries a dropdown, a value field and a checkbox.
 */
public velveto.VerdienstplanerTrail.clsinterface _pantop = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public anywheresoftware.b4a.agraham.gestures.Gestures _g = null;
public velveto.VerdienstplanerTrail.clsinterface _spiurlaub = null;
public velveto.VerdienstplanerTrail.clsinterface _txturlaub = null;
public velveto.VerdienstplanerTrail.clsinterface _spiweihnacht = null;
public velveto.VerdienstplanerTrail.clsinterface _txtweihnacht = null;
public velveto.VerdienstplanerTrail.clsinterface _spipramie = null;
public velveto.VerdienstplanerTrail.clsinterface _txtpramie = null;
public velveto.VerdienstplanerTrail.clsinterface _chkpramie = null;
public velveto.VerdienstplanerTrail.clsinterface _chkweihnacht = null;
public velveto.VerdienstplanerTrail.clsinterface _chkurlaub = null;
/**
 * Event prefix passed to the controls this screen creates, so their events reach this module's
 * subs.
 */
public static String _actname = "";
/**
 * Translated texts filled by _loadstrings. The first three also act as checkbox tags, which
 * _chkbox_changed compares against.
 */
public static String _text_urlaubsgeld = "";
public static String _text_weihnachtsgeld = "";
public static String _text_prämie = "";
public static String _text_titel = "";
public static String _text_aktiv = "";
public static String _text_januar = "";
public static String _text_titel_arbeitsweg = "";
public static String _text_opt_pkw = "";
public static String _text_opt_offentlich = "";
public static String _text_grundlegendes = "";
public static String _text_gefahrene_km = "";
public static String _text_fahrzeit = "";
public static String _text_durchschnittsverbrauch = "";
public static String _text_erweitert = "";
public static String _text_stauzeit = "";
public static String _text_preis_monatskarte = "";
/**
 * Running vertical position inside the current container; every paint step places a view at _mytop
 * and then moves it down past that view.
 */
public static int _mytop = 0;
/**
 * TabletRatio parsed to a float; it scales header heights and _ydelta.
 */
public static float _tbratio = 0f;
public static int _ydelta = 0;
public static int _heighttext = 0;
/**
 * Horizontal anchor for placing views. It is the left edge of the dropdowns in the mode "0" view,
 * and the right edge that value fields are aligned to in the mode "1" view.
 */
public static int _left = 0;
public static int _abstandelements = 0;
public static int _cdelta = 0;
/**
 * Swipe state: the start point of the touch and whether a touch is active.
 */
public global._strucswipe _swipe = null;
public velveto.VerdienstplanerTrail.clsswitchbar _c = null;
public b4a.example.iimage _iimage = null;
/**
 * References to the app's other modules; the code below reaches _global, _modlayout and _dateutils
 * through them.
 */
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
public velveto.VerdienstplanerTrail.ofinanzeinstellungen _ofinanzeinstellungen = null;
public velveto.VerdienstplanerTrail.ohelp _ohelp = null;
public velveto.VerdienstplanerTrail.okumulative _okumulative = null;
public velveto.VerdienstplanerTrail.olayoutedit _olayoutedit = null;
public velveto.VerdienstplanerTrail.omusicchoose _omusicchoose = null;
public velveto.VerdienstplanerTrail.oprovision _oprovision = null;
public velveto.VerdienstplanerTrail.oresults _oresults = null;
public velveto.VerdienstplanerTrail.oschichtedit _oschichtedit = null;
public velveto.VerdienstplanerTrail.oschichtzuschlag _oschichtzuschlag = null;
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
 * Initializes all global data if its date is not yet initialized. The strings must load before
 * _initializeme, because painting uses them for titles, tags and the first month.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);
 };
_loadstrings();
_initializeme();
return "";
}
public static String  _activity_resume() throws Exception{
// The same guard as at creation; it covers a resume when the global date is no longer initialized.
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);
 };
return "";
}
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
// _boverlayclick is true only for ACTION_UP, and it resets the swipe state at the end. ACTION_DOWN
// records the start point; ACTION_MOVE checks the distance.
boolean _boverlayclick = false;
int _const = 0;
_boverlayclick = false;
// Threshold is half the screen width: on a 1080 px wide screen _const is 540, so a move from x 900
// to x 300 covers 600 and closes the screen, while 900 to 400 covers only 500 and does not.
_const = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP,mostCurrent._activity.ACTION_MOVE)) {
case 0: {
mostCurrent._swipe.Touch = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._swipe.StartX = (int) (_x);
mostCurrent._swipe.StartY = (int) (_y);
_boverlayclick = anywheresoftware.b4a.keywords.Common.False;
 break;
}
case 1: {
_boverlayclick = anywheresoftware.b4a.keywords.Common.True;
 break;
}
case 2: {
// A move with no recorded ACTION_DOWN is ignored.
if (mostCurrent._swipe.Touch==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// swiping to the left by more than half the screen width closes the activity
if ((mostCurrent._swipe.StartX-_x)>_const) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
 break;
}
}
;
if (_boverlayclick) { 
mostCurrent._swipe.Touch = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._swipe.StartX = (int) (0);
mostCurrent._swipe.StartY = (int) (0);
 };
return "";
}
public static String  _add(Object _panel,int _left,int _top,int _width,int _height) throws Exception{
// Every content view goes into the scroll's inner panel, not into the activity; the panel's height
// is set afterwards from _mytop.
mostCurrent._scroll.getPanel().AddView((android.view.View)(_panel),_left,_top,_width,_height);
return "";
}
public static String  _butcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _butok_click() throws Exception{
// _save also finishes the activity, in both view modes.
_save();
return "";
}
public static String  _chkbox_changed(velveto.VerdienstplanerTrail.clsinterface _sender) throws Exception{
// The sender's tag is matched against the three title texts, and the first equal text wins; a tag
// with no match changes nothing. The amount field and the dropdown of the matched entry follow the
// checkbox state.
switch (BA.switchObjectToInt(_sender._tag,mostCurrent._text_urlaubsgeld,mostCurrent._text_weihnachtsgeld,mostCurrent._text_prämie)) {
case 0: {
mostCurrent._txturlaub._setenabled(_sender._getchecked());
mostCurrent._spiurlaub._setenabled(_sender._getchecked());
 break;
}
case 1: {
mostCurrent._txtweihnacht._setenabled(_sender._getchecked());
mostCurrent._spiweihnacht._setenabled(_sender._getchecked());
 break;
}
case 2: {
mostCurrent._txtpramie._setenabled(_sender._getchecked());
mostCurrent._spipramie._setenabled(_sender._getchecked());
 break;
}
}
;
return "";
}
/**
 * Builds one block at _mytop: a full-width header line showing _value1, a checkbox half a _ydelta
 * below it, and one row below that holding the month dropdown at _left, 60% wide, and the euro
 * field at 70%, 25% wide. The header is then stretched down to cover the whole block.
 */
public static String  _createfield(velveto.VerdienstplanerTrail.clsinterface _txt,velveto.VerdienstplanerTrail.clsinterface _spi,velveto.VerdienstplanerTrail.clsinterface _chk,String _value1,String _value2) throws Exception{
velveto.VerdienstplanerTrail.clsinterface _headerline = null;
anywheresoftware.b4a.objects.collections.List _listofmonths = null;
int _bottom = 0;
_headerline = new velveto.VerdienstplanerTrail.clsinterface();
_headerline._initialize(mostCurrent.activityBA,"","");
_listofmonths = new anywheresoftware.b4a.objects.collections.List();
_listofmonths = mostCurrent._dateutils._getmonthnamesgerman(mostCurrent.activityBA);
// The header height is 5% of screen height times _tbratio; at 1920 px and ratio 1 that is 96 px.
_add(_headerline._createheaderline().getObject(),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)*_tbratio));
_headerline._setvalue(_value1);
// Example with _mytop 0, header 96 and _ydelta 38: the checkbox goes to 0 + 96 + 19 = 115.
_mytop = (int) (_headerline._gettop()+_headerline._getheight()+_ydelta/(double)2);
// The event prefix _actname with "chkBox" routes the checkbox's change events to _chkbox_changed.
_chk._initialize(mostCurrent.activityBA,_actname,"chkBox");
_add(_chk._createcheckbox().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),_heighttext);
_chk._settext(_text_aktiv);
// the tag identifies the checkbox in chkBox_changed
_chk._tag = _value1;
_mytop = (int) (_chk._gettop()+_chk._getheight()+_ydelta);
_spi._initialize(mostCurrent.activityBA,"","");
_add(_spi._createdropdownmenu().getObject(),_left,_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),_heighttext);
// The dropdown gets the scroll view, the German month names as its items and the translated first
// month as its start text.
_spi._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getObject()))),_listofmonths,_text_januar,"");
_txt._initialize(mostCurrent.activityBA,_actname,"");
_add(_txt._createvaluefield().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),_heighttext);
_txt._setmode(_txt._mode_euro);
// Fields start at "0" in euro mode; _loadpropertys overwrites them later for any enabled entry.
_txt._setvalue("0");
_mytop = (int) (_txt._gettop()+_txt._getheight()+_ydelta);
_bottom = (int) (_txt._gettop()+_txt._getheight());
// Continuing the example: with the checkbox 80 high, the row sits at 115 + 80 + 38 = 233, and a
// field 80 high puts _bottom at 313. The header becomes 313 − 0 plus 1% of 1920 (19) = 332 high,
// and the next block starts at 351.
_headerline._setheight((int) ((_bottom-_headerline._gettop())+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
_mytop = (int) (_bottom+_ydelta);
return "";
}
/**
 * Matches the enabled state of each entry's field and dropdown to its checkbox; it runs after the
 * stored values are loaded, because loading can set checkboxes without a changed event.
 */
public static String  _endisable() throws Exception{
mostCurrent._txturlaub._setenabled(mostCurrent._chkurlaub._getchecked());
mostCurrent._spiurlaub._setenabled(mostCurrent._chkurlaub._getchecked());
mostCurrent._txtweihnacht._setenabled(mostCurrent._chkweihnacht._getchecked());
mostCurrent._spiweihnacht._setenabled(mostCurrent._chkweihnacht._getchecked());
mostCurrent._txtpramie._setenabled(mostCurrent._chkpramie._getchecked());
mostCurrent._spipramie._setenabled(mostCurrent._chkpramie._getchecked());
return "";
}
/**
 * Read-modify-write of the stored travel record: it fetches the record, replaces the daily km with
 * the field's value and stores it again at once.
 */
public static String  _gefahrenekm_changed_sender(velveto.VerdienstplanerTrail.clsinterface _sender) throws Exception{
velveto.VerdienstplanerTrail.clssqlex._strufahrtweg _fahrstruc = null;
_fahrstruc = mostCurrent._global._mysqlex(mostCurrent.activityBA)._getfahrtweg();
_fahrstruc.KMTag = _sender._getvalue();
mostCurrent._global._mysqlex(mostCurrent.activityBA)._setfahrtweg(_fahrstruc);
return "";
}
/**
 * Runs on every creation through the "globals" event: it builds new view objects and clears the
 * texts and layout numbers, so nothing carries over from an earlier instance.
 */
public static String  _globals() throws Exception{
_actname = "oSonderzahlungen";
mostCurrent._pantop = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._g = new anywheresoftware.b4a.agraham.gestures.Gestures();
mostCurrent._spiurlaub = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._txturlaub = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._spiweihnacht = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._txtweihnacht = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._spipramie = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._txtpramie = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._chkpramie = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._chkweihnacht = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._chkurlaub = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._swipe = new global._strucswipe();
mostCurrent._c = new velveto.VerdienstplanerTrail.clsswitchbar();
mostCurrent._text_urlaubsgeld = "";
mostCurrent._text_weihnachtsgeld = "";
mostCurrent._text_prämie = "";
mostCurrent._text_titel = "";
mostCurrent._text_aktiv = "";
mostCurrent._text_januar = "";
mostCurrent._text_titel_arbeitsweg = "";
mostCurrent._text_opt_pkw = "";
mostCurrent._text_opt_offentlich = "";
mostCurrent._text_grundlegendes = "";
mostCurrent._text_gefahrene_km = "";
mostCurrent._text_fahrzeit = "";
mostCurrent._text_durchschnittsverbrauch = "";
mostCurrent._text_erweitert = "";
mostCurrent._text_stauzeit = "";
mostCurrent._text_preis_monatskarte = "";
_mytop = 0;
_tbratio = 0f;
_ydelta = 0;
_heighttext = 0;
_left = 0;
_abstandelements = 0;
_cdelta = 0;
return "";
}
/**
 * Computes the layout constants from the screen and the layout module, then paints the view
 * selected by the global view mode; any other mode paints nothing.
 */
public static String  _initializeme() throws Exception{
mostCurrent._global._addtolog(mostCurrent.activityBA,"oSonderzahlungen_InitializeMe : Start");
mostCurrent._swipe.Initialize();
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"0000");
// Double.parseDouble throws if TabletRatio is not numeric, which aborts creation.
_tbratio = (float) (Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
// Example: 2% of 1920 px is 38, and times ratio 1.0 that stays 38.
_ydelta = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)*_tbratio);
_heighttext = mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
_abstandelements = mostCurrent._modlayout._shownewinterface_rangeelements(mostCurrent.activityBA);
// _cdelta is 1% of screen height times the ratio, e.g. 19 px at 1920 px and ratio 1; it spaces the
// mode "1" rows.
_cdelta = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
// view mode "0" shows the special payments, "1" the commute settings
switch (BA.switchObjectToInt(mostCurrent._global._viewmode,"0","1")) {
case 0: {
_paintsonderzahlung();
 break;
}
case 1: {
_paintarbeitsweg();
 break;
}
}
;
return "";
}
/**
 * Fills the controls from the stored entries only when the record is enabled. Within it, each
 * entry's month, amount and checkbox are set only if that entry's flag is true; otherwise the
 * controls keep their defaults of "0", the first month and unchecked.
 */
public static String  _loadpropertys() throws Exception{
velveto.VerdienstplanerTrail.clssql._strusonderzahlungen _structure = null;
_structure = mostCurrent._global._mysql(mostCurrent.activityBA)._getsonderzahlungen();
if (_structure.IsEnabled==anywheresoftware.b4a.keywords.Common.True) { 
if (_structure.Urlaubsgeld==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._spiurlaub._settext(_structure.UrlaubsgeldMonat);};
if (_structure.Urlaubsgeld==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._txturlaub._settext(_structure.UrlaubsgeldEuro);};
if (_structure.Urlaubsgeld==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._chkurlaub._setchecked(_structure.Urlaubsgeld);};
if (_structure.Weihnachtsgeld==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._spiweihnacht._settext(_structure.WeihnachtsgeldMonat);};
if (_structure.Weihnachtsgeld==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._txtweihnacht._settext(_structure.WeihnachtsgeldEuro);};
if (_structure.Weihnachtsgeld==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._chkweihnacht._setchecked(_structure.Weihnachtsgeld);};
if (_structure.Prämie==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._spipramie._settext(_structure.PrämieMonat);};
if (_structure.Prämie==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._txtpramie._settext(_structure.PrämieEuro);};
if (_structure.Prämie==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._chkpramie._setchecked(_structure.Prämie);};
 };
return "";
}
public static String  _loadstrings() throws Exception{
anywheresoftware.b4a.objects.collections.List _tmplist = null;
mostCurrent._text_urlaubsgeld = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSonderzahlungen","TEXT_URLAUBSGELD");
mostCurrent._text_weihnachtsgeld = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSonderzahlungen","TEXT_WEIHNACHTSGELD");
mostCurrent._text_prämie = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSonderzahlungen","TEXT_PRÄMIE");
mostCurrent._text_titel = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSonderzahlungen","TEXT_TITEL");
mostCurrent._text_aktiv = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSonderzahlungen","TEXT_AKTIV");
_tmplist = new anywheresoftware.b4a.objects.collections.List();
// the month names are stored as one string separated by "-"
_tmplist = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\-",mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_MONATE")));
// Only the first month is kept; if the translation contains no "-", the whole string becomes that
// first month.
mostCurrent._text_januar = BA.ObjectToString(_tmplist.Get((int) (0)));
mostCurrent._text_titel_arbeitsweg = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Arbeitsweg","TEXT_TITEL_ARBEITSWEG");
mostCurrent._text_opt_pkw = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Arbeitsweg","TEXT_OPT_PKW");
mostCurrent._text_opt_offentlich = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Arbeitsweg","TEXT_OPT_OFFENTLICH");
mostCurrent._text_grundlegendes = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Arbeitsweg","TEXT_GRUNDLEGENDES");
mostCurrent._text_gefahrene_km = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Arbeitsweg","TEXT_GEFAHRENE_KM");
mostCurrent._text_fahrzeit = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Arbeitsweg","TEXT_FAHRZEIT");
mostCurrent._text_durchschnittsverbrauch = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Arbeitsweg","TEXT_DURCHSCHNITTSVERBRAUCH");
mostCurrent._text_erweitert = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Arbeitsweg","TEXT_ERWEITERT");
mostCurrent._text_stauzeit = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Arbeitsweg","TEXT_STAUZEIT");
mostCurrent._text_preis_monatskarte = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Arbeitsweg","TEXT_PREIS_MONATSKARTE");
return "";
}
/**
 * Builds the mode "1" screen: a title bar, a gray backing panel, a two-option bar in a panel 90%
 * wide, and the scroll area below it, then fills the scroll area through _paintmenuarbeitsweg.
 */
public static String  _paintarbeitsweg() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pangray = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.collections.List _tmplist = null;
// The inner panel starts 10 dip high; _paintmenuarbeitsweg later sets it to the content height.
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// Right edge at 95% of width; the value fields are placed to end there.
_left = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA);
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"0000");
mostCurrent._modlayout._shownewinterface(mostCurrent.activityBA,mostCurrent._activity.getObject());
mostCurrent._pantop._initialize(mostCurrent.activityBA,_actname,"");
mostCurrent._activity.AddView(mostCurrent._pantop._createtoppanel().getObject(),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._pantop._toppanelconfig(mostCurrent._text_titel_arbeitsweg,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
// The switch bar sits one _ydelta below the title panel.
_mytop = (int) (mostCurrent._pantop._getheight()+_ydelta);
_pangray = new anywheresoftware.b4a.objects.PanelWrapper();
_pangray.Initialize(mostCurrent.activityBA,"");
// The gray panel covers everything below the title; it is colored only when the layout module asks
// for it.
mostCurrent._activity.AddView((android.view.View)(_pangray.getObject()),(int) (0),(int) (mostCurrent._pantop._getheight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)) { 
_pangray.setColor(mostCurrent._modlayout._standardtransparentbg);};
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_panel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),mostCurrent._modlayout._defaultswitchbarheight(mostCurrent.activityBA));
// "Switch_Bar" with _actname routes the bar's click events to _switch_bar_clicked.
mostCurrent._c._initialize(mostCurrent.activityBA,(Object)(_panel.getObject()),_actname,"Switch_Bar");
_tmplist = new anywheresoftware.b4a.objects.collections.List();
// The two option texts are joined with "|" and split again, which gives a two-item list, provided
// neither text contains "|" itself.
_tmplist = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",mostCurrent._text_opt_pkw+"|"+mostCurrent._text_opt_offentlich));
mostCurrent._c._createpanels(mostCurrent._modlayout._getfontsize(mostCurrent.activityBA,"0003"),_tmplist,mostCurrent._modlayout._col_intswitchbarenabled,mostCurrent._modlayout._col_intswitchbardisabled);
mostCurrent._c._setspeed((int) (1));
mostCurrent._c._setanimation(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._c._setroundedborders(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._c._setfontcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// second tab (public transport) is preselected when no car is used
if (mostCurrent._global._mysqlex(mostCurrent.activityBA)._getfahrtweg().IsPKW==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._c._setnew((int) (1));};
_mytop = (int) (_panel.getTop()+_panel.getHeight()+_ydelta);
// The scroll area takes the remaining height: with a 1920 px screen and _mytop 300, it is 1620 px
// high.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scroll.getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_mytop));
mostCurrent._g.SetOnTouchListener(mostCurrent.activityBA,mostCurrent._scroll.getObject(),"listgesture_Click");
_paintmenuarbeitsweg();
return "";
}
/**
 * Rebuilds only the scroll content, so switching options does not recreate the title or the bar;
 * the branch is chosen by the stored IsPKW flag.
 */
public static String  _paintmenuarbeitsweg() throws Exception{
mostCurrent._scroll.getPanel().RemoveAllViews();
_mytop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA);
switch (BA.switchObjectToInt(mostCurrent._global._mysqlex(mostCurrent.activityBA)._getfahrtweg().IsPKW,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False)) {
case 0: {
_paintpkw();
 break;
}
case 1: {
_paintoffis();
 break;
}
}
;
// Sizes the inner panel to the final cursor so the scroll range matches the content.
mostCurrent._scroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * Lays out the three entry blocks from the top of the scroll panel. The stored values are loaded
 * only after all controls exist, and the enabled states are applied last.
 */
public static String  _paintnew() throws Exception{
_mytop = (int) (0);
mostCurrent._scroll.getPanel().RemoveAllViews();
_left = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
_createfield(mostCurrent._txturlaub,mostCurrent._spiurlaub,mostCurrent._chkurlaub,mostCurrent._text_urlaubsgeld,BA.NumberToString(0));
_createfield(mostCurrent._txtweihnacht,mostCurrent._spiweihnacht,mostCurrent._chkweihnacht,mostCurrent._text_weihnachtsgeld,BA.NumberToString(0));
_createfield(mostCurrent._txtpramie,mostCurrent._spipramie,mostCurrent._chkpramie,mostCurrent._text_prämie,BA.NumberToString(0));
mostCurrent._scroll.getPanel().setHeight(_mytop);
_loadpropertys();
_endisable();
return "";
}
/**
 * Paints the branch for IsPKW false: one header with a minutes field and a euro field, each
 * right-aligned at _left with a label line tied to it, and the header stretched to cover both
 * rows.
 */
public static String  _paintoffis() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _header = null;
int _controllength = 0;
velveto.VerdienstplanerTrail.clsinterface _cls = null;
velveto.VerdienstplanerTrail.clsinterface _cls2 = null;
_header = new velveto.VerdienstplanerTrail.clsinterface();
_header._initialize(mostCurrent.activityBA,"","");
// Field width comes from the layout module, given 20% and 14% of screen width.
_controllength = (int) (mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA)));
_cls2 = new velveto.VerdienstplanerTrail.clsinterface();
_cls2._initialize(mostCurrent.activityBA,"","");
_add(_header._createheaderline().getObject(),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
_header._setvalue(mostCurrent._text_grundlegendes);
_mytop = (int) (_header._gettop()+_header._getheight()+_cdelta);
_cls = new velveto.VerdienstplanerTrail.clsinterface();
_cls._initialize(mostCurrent.activityBA,_actname,"txtFahrzeit");
// Right-aligned: with _left at 1026 and a width of 216, the field spans x 810 to 1026.
_add(_cls._createvaluefield().getObject(),_left-_controllength,_mytop,_controllength,_heighttext);
_cls._setmode(_cls._mode_minutes);
_cls._setvalue(mostCurrent._global._mysqlex(mostCurrent.activityBA)._getfahrtweg().FahrzeitTag);
_cls._setvaluefield_nokomma(anywheresoftware.b4a.keywords.Common.True);
_cls2._initialize(mostCurrent.activityBA,"","");
// The label is added with zero size and then tied to the value field, and _mytop moves on from the
// label's top and height.
_add(_cls2._createlabelline().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),(int) (0),(int) (0));
_cls2._setlabelobject(_cls);
_cls2._settext(mostCurrent._text_fahrzeit);
_mytop = (int) (_cls2._gettop()+_cls2._getheight()+_cdelta);
_cls = new velveto.VerdienstplanerTrail.clsinterface();
// The event name "txtMonatskarte" shares its prefix with _txtmonatskarte_changed_sender below.
_cls._initialize(mostCurrent.activityBA,_actname,"txtMonatskarte");
_add(_cls._createvaluefield().getObject(),_left-_controllength,_mytop,_controllength,_heighttext);
_cls._setmode(_cls._mode_euro);
_cls._setvalue(mostCurrent._global._mysqlex(mostCurrent.activityBA)._getfahrtweg().PreisMonatskarte);
_cls2._initialize(mostCurrent.activityBA,"","");
_add(_cls2._createlabelline().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),(int) (0),(int) (0));
_cls2._setlabelobject(_cls);
_cls2._settext(mostCurrent._text_preis_monatskarte);
_mytop = (int) (_cls2._gettop()+_cls2._getheight()+_abstandelements);
// The header must be stretched now, while _cls2 still holds the last label of this group.
_header._setheight((int) ((_cls2._gettop()+_cls2._getheight())-_header._gettop()+_cdelta));
return "";
}
/**
 * Paints the branch for IsPKW true: a first group with km, minutes and consumption fields, then a
 * second header with a minutes field, each field right-aligned at _left with a tied label.
 */
public static String  _paintpkw() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _header = null;
velveto.VerdienstplanerTrail.clsinterface _cls = null;
velveto.VerdienstplanerTrail.clsinterface _cls2 = null;
int _controllength = 0;
int _controllength2 = 0;
_header = new velveto.VerdienstplanerTrail.clsinterface();
_header._initialize(mostCurrent.activityBA,"","");
_cls2 = new velveto.VerdienstplanerTrail.clsinterface();
_cls2._initialize(mostCurrent.activityBA,"","");
_cls = new velveto.VerdienstplanerTrail.clsinterface();
_controllength = (int) (mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA)));
_add(_header._createheaderline().getObject(),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
_header._setvalue(mostCurrent._text_grundlegendes);
_mytop = (int) (_header._gettop()+_header._getheight()+_cdelta);
_cls = new velveto.VerdienstplanerTrail.clsinterface();
// The event name "GefahreneKM" shares its prefix with _gefahrenekm_changed_sender below.
_cls._initialize(mostCurrent.activityBA,_actname,"GefahreneKM");
_add(_cls._createvaluefield().getObject(),_left-_controllength,_mytop,_controllength,_heighttext);
_cls._setmode(_cls._mode_km);
_cls._setvalue(mostCurrent._global._mysqlex(mostCurrent.activityBA)._getfahrtweg().KMTag);
_cls2._initialize(mostCurrent.activityBA,"","");
_add(_cls2._createlabelline().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_cls2._setlabelobject(_cls);
_cls2._settext(mostCurrent._text_gefahrene_km);
_mytop = (int) (_cls2._gettop()+_cls2._getheight()+_cdelta);
_cls = new velveto.VerdienstplanerTrail.clsinterface();
_cls._initialize(mostCurrent.activityBA,_actname,"txtFahrzeit");
_add(_cls._createvaluefield().getObject(),_left-_controllength,_mytop,_controllength,_heighttext);
_cls._setmode(_cls._mode_minutes);
_cls._setvalue(mostCurrent._global._mysqlex(mostCurrent.activityBA)._getfahrtweg().FahrzeitTag);
_cls._setvaluefield_nokomma(anywheresoftware.b4a.keywords.Common.True);
_cls2._initialize(mostCurrent.activityBA,"","");
_add(_cls2._createlabelline().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),(int) (0),(int) (0));
_cls2._setlabelobject(_cls);
_cls2._settext(mostCurrent._text_fahrzeit);
_mytop = (int) (_cls2._gettop()+_cls2._getheight()+_cdelta);
_cls = new velveto.VerdienstplanerTrail.clsinterface();
_cls._initialize(mostCurrent.activityBA,_actname,"txtVerbrauch");
// the consumption field is 40% wider than the other value fields
_controllength2 = (int) ((_controllength/(double)100)*140);
// Example: a field width of 150 gives 150 / 100 × 140 = 210, so this field spans from _left − 210
// to _left.
_add(_cls._createvaluefield().getObject(),_left-_controllength2,_mytop,_controllength2,_heighttext);
_cls._setmode(_cls._mode_literaufhundert);
_cls._setvalue(mostCurrent._global._mysqlex(mostCurrent.activityBA)._getfahrtweg().Verbrauch);
_cls2._initialize(mostCurrent.activityBA,"","");
_add(_cls2._createlabelline().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),(int) (0),(int) (0));
_cls2._setlabelobject(_cls);
_cls2._settext(mostCurrent._text_durchschnittsverbrauch);
_mytop = (int) (_cls2._gettop()+_cls2._getheight()+_abstandelements);
// The first header must be sized before _header is reinitialized below for the second group; after
// that, the variable refers to the new header line.
_header._setheight((int) ((_cls2._gettop()+_cls2._getheight())-_header._gettop()+_cdelta));
_header._initialize(mostCurrent.activityBA,"","");
_add(_header._createheaderline().getObject(),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
_header._setvalue(mostCurrent._text_erweitert);
_mytop = (int) (_header._gettop()+_header._getheight()+_cdelta);
_cls = new velveto.VerdienstplanerTrail.clsinterface();
_cls._initialize(mostCurrent.activityBA,_actname,"txtStauzeit");
_add(_cls._createvaluefield().getObject(),_left-_controllength,_mytop,_controllength,_heighttext);
_cls._setmode(_cls._mode_minutes);
_cls._setvalue(mostCurrent._global._mysqlex(mostCurrent.activityBA)._getfahrtweg().StauTag);
_cls2._initialize(mostCurrent.activityBA,"","");
_add(_cls2._createlabelline().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),(int) (0),(int) (0));
_cls2._setlabelobject(_cls);
_cls2._settext(mostCurrent._text_stauzeit);
// The cursor moves past the last label by _abstandelements, the gap the layout module provides
// between groups.
_mytop = (int) (_cls2._gettop()+_cls2._getheight()+_abstandelements);
_header._setheight((int) ((_cls2._gettop()+_cls2._getheight())-_header._gettop()+_cdelta));
return "";
}
/**
 * Builds the mode "0" screen: the title panel, a gray backing panel, and a scroll area from the
 * bottom of the title to the bottom of the screen, then fills it through _paintnew.
 */
public static String  _paintsonderzahlung() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pangray = null;
// The inner panel starts at 80% of screen height; _paintnew resets it to the content height.
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
_tbratio = (float) (Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
mostCurrent._pantop._initialize(mostCurrent.activityBA,_actname,"");
mostCurrent._activity.AddView(mostCurrent._pantop._createtoppanel().getObject(),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._pantop._toppanelconfig(mostCurrent._text_titel,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_pangray = new anywheresoftware.b4a.objects.PanelWrapper();
_pangray.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_pangray.getObject()),(int) (0),(int) (mostCurrent._pantop._getheight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)) { 
_pangray.setColor(mostCurrent._modlayout._standardtransparentbg);};
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scroll.getObject()),(int) (0),(int) (mostCurrent._pantop._getheight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pantop._getheight()));
mostCurrent._g.SetOnTouchListener(mostCurrent.activityBA,mostCurrent._scroll.getObject(),"listgesture_Click");
_paintnew();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * In mode "0" this copies the checkbox states into the stored record and saves it; any other mode
 * only closes the screen, because those fields save on every change.
 */
public static String  _save() throws Exception{
velveto.VerdienstplanerTrail.clssql._strusonderzahlungen _structure = null;
// only the special payments view has data to save
if ((mostCurrent._global._viewmode).equals("0") == false) { 
mostCurrent._activity.Finish();
 }else {
_structure = mostCurrent._global._mysql(mostCurrent.activityBA)._getsonderzahlungen();
// The record counts as enabled when at least one of the three checkboxes is checked.
if (mostCurrent._chkurlaub._getchecked() || mostCurrent._chkweihnacht._getchecked() || mostCurrent._chkpramie._getchecked()) { 
_structure.IsEnabled = anywheresoftware.b4a.keywords.Common.True;
 }else {
_structure.IsEnabled = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._global._mysql(mostCurrent.activityBA)._setsonderzahlungen(_structure);
 };
// For an unchecked entry only its flag changes; its stored amount and month stay as they were, so
// re-checking it later shows the old values.
_structure.Urlaubsgeld = mostCurrent._chkurlaub._getchecked();
if (_structure.Urlaubsgeld==anywheresoftware.b4a.keywords.Common.True) { 
_structure.UrlaubsgeldEuro = mostCurrent._txturlaub._gettext();
_structure.UrlaubsgeldMonat = mostCurrent._spiurlaub._gettext();
 };
_structure.Weihnachtsgeld = mostCurrent._chkweihnacht._getchecked();
if (_structure.Weihnachtsgeld==anywheresoftware.b4a.keywords.Common.True) { 
_structure.WeihnachtsgeldEuro = mostCurrent._txtweihnacht._gettext();
_structure.WeihnachtsgeldMonat = mostCurrent._spiweihnacht._gettext();
 };
_structure.Prämie = mostCurrent._chkpramie._getchecked();
if (_structure.Prämie==anywheresoftware.b4a.keywords.Common.True) { 
_structure.PrämieEuro = mostCurrent._txtpramie._gettext();
_structure.PrämieMonat = mostCurrent._spipramie._gettext();
 };
mostCurrent._global._mysql(mostCurrent.activityBA)._setsonderzahlungen(_structure);
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * The index of the tapped option decides the branch: 1 stores IsPKW false and repaints the
 * _paintoffis fields, while 0 stores true and repaints the _paintpkw fields.
 */
public static String  _switch_bar_clicked(int _textright) throws Exception{
velveto.VerdienstplanerTrail.clssqlex._strufahrtweg _fahrstruc = null;
_fahrstruc = mostCurrent._global._mysqlex(mostCurrent.activityBA)._getfahrtweg();
// tab 0 is the car, tab 1 public transport
_fahrstruc.IsPKW = _textright == 0;
mostCurrent._global._mysqlex(mostCurrent.activityBA)._setfahrtweg(_fahrstruc);
// The bar is updated to the tapped index before the content is repainted.
mostCurrent._c._setnew(_textright);
_paintmenuarbeitsweg();
return "";
}
/**
 * Each of these handlers re-reads the stored travel record, changes one field and writes it back,
 * so two quick edits cannot overwrite each other's fields.
 */
public static String  _txtfahrzeit_changed_sender(velveto.VerdienstplanerTrail.clsinterface _sender) throws Exception{
velveto.VerdienstplanerTrail.clssqlex._strufahrtweg _fahrstruc = null;
_fahrstruc = mostCurrent._global._mysqlex(mostCurrent.activityBA)._getfahrtweg();
_fahrstruc.FahrzeitTag = _sender._getvalue();
mostCurrent._global._mysqlex(mostCurrent.activityBA)._setfahrtweg(_fahrstruc);
return "";
}
public static String  _txtmonatskarte_changed_sender(velveto.VerdienstplanerTrail.clsinterface _sender) throws Exception{
velveto.VerdienstplanerTrail.clssqlex._strufahrtweg _fahrstruc = null;
_fahrstruc = mostCurrent._global._mysqlex(mostCurrent.activityBA)._getfahrtweg();
_fahrstruc.PreisMonatskarte = _sender._getvalue();
mostCurrent._global._mysqlex(mostCurrent.activityBA)._setfahrtweg(_fahrstruc);
return "";
}
public static String  _txtstauzeit_changed_sender(velveto.VerdienstplanerTrail.clsinterface _sender) throws Exception{
velveto.VerdienstplanerTrail.clssqlex._strufahrtweg _fahrstruc = null;
_fahrstruc = mostCurrent._global._mysqlex(mostCurrent.activityBA)._getfahrtweg();
_fahrstruc.StauTag = _sender._getvalue();
mostCurrent._global._mysqlex(mostCurrent.activityBA)._setfahrtweg(_fahrstruc);
return "";
}
public static String  _txtverbrauch_changed_sender(velveto.VerdienstplanerTrail.clsinterface _sender) throws Exception{
velveto.VerdienstplanerTrail.clssqlex._strufahrtweg _fahrstruc = null;
_fahrstruc = mostCurrent._global._mysqlex(mostCurrent.activityBA)._getfahrtweg();
// Consumption is written as the field reports it, with the same read-modify-write as the other
// travel fields.
_fahrstruc.Verbrauch = _sender._getvalue();
mostCurrent._global._mysqlex(mostCurrent.activityBA)._setfahrtweg(_fahrstruc);
return "";
}
}
